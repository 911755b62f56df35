package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for BilDiscountProfile
 */

public class BilDiscountProfileFilterBean extends BilDiscountProfileBean
{

    /**
     * BilDiscountProfileId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opBilDiscountProfileId = FilterBeanOp.IS_EQUAL;

    /**
     * EzBuyerSupplierId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;

    /**
     * EzShipFromId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;

    /**
     * EzFacilityId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;

    /**
     * EzShipToId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;

    /**
     * CreateUserId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;

    /**
     * CreateTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;

    /**
     * UpdateUserId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;

    /**
     * UpdateTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;

    /**
     * PoNoTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPoNoTx = FilterBeanOp.IS_EQUAL;

    /**
     * DiscountPercentAm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opDiscountPercentAm = FilterBeanOp.IS_EQUAL;

    /**
     * CommentTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opCommentTx = FilterBeanOp.IS_EQUAL;


    /**
     * BilDiscountProfileId filter values
     */
    protected Collection colBilDiscountProfileId = new ArrayList();

    /**
     * EzBuyerSupplierId filter values
     */
    protected Collection colEzBuyerSupplierId = new ArrayList();

    /**
     * EzShipFromId filter values
     */
    protected Collection colEzShipFromId = new ArrayList();

    /**
     * EzFacilityId filter values
     */
    protected Collection colEzFacilityId = new ArrayList();

    /**
     * EzShipToId filter values
     */
    protected Collection colEzShipToId = new ArrayList();

    /**
     * CreateUserId filter values
     */
    protected Collection colCreateUserId = new ArrayList();

    /**
     * CreateTs filter values
     */
    protected Collection colCreateTs = new ArrayList();

    /**
     * UpdateUserId filter values
     */
    protected Collection colUpdateUserId = new ArrayList();

    /**
     * UpdateTs filter values
     */
    protected Collection colUpdateTs = new ArrayList();

    /**
     * PoNoTx filter values
     */
    protected Collection colPoNoTx = new ArrayList();

    /**
     * DiscountPercentAm filter values
     */
    protected Collection colDiscountPercentAm = new ArrayList();

    /**
     * CommentTx filter values
     */
    protected Collection colCommentTx = new ArrayList();


    /**
     * Set BilDiscountProfileId op
     */
    public void setOpBilDiscountProfileId (FilterBeanOp op)
    {
        opBilDiscountProfileId = op;
    }
    /**
     * Get BilDiscountProfileId op
     */
    public FilterBeanOp getOpBilDiscountProfileId ()
    {
        return opBilDiscountProfileId;
    }

    /**
     * Add BilDiscountProfileId to filter
     */
    public void addBilDiscountProfileId (long in)
    {
        colBilDiscountProfileId.add (new Long (in));
    }

    /**
     * Add BilDiscountProfileId to filter
     */
    public void addBilDiscountProfileId (Long in)
    {
        colBilDiscountProfileId.add (in);
    }

    /**
     * Add BilDiscountProfileId to filter
     */
    public void addBilDiscountProfileId (Collection in)
    {
        colBilDiscountProfileId.addAll (in);
    }

    /**
     * Get BilDiscountProfileId params
     */
    public Collection getBilDiscountProfileIdParams ()
    {
        return colBilDiscountProfileId;
    }

    /**
     * Set EzBuyerSupplierId op
     */
    public void setOpEzBuyerSupplierId (FilterBeanOp op)
    {
        opEzBuyerSupplierId = op;
    }
    /**
     * Get EzBuyerSupplierId op
     */
    public FilterBeanOp getOpEzBuyerSupplierId ()
    {
        return opEzBuyerSupplierId;
    }

    /**
     * Add EzBuyerSupplierId to filter
     */
    public void addEzBuyerSupplierId (Long in)
    {
        colEzBuyerSupplierId.add (in);
    }

    /**
     * Add EzBuyerSupplierId to filter
     */
    public void addEzBuyerSupplierId (Collection in)
    {
        colEzBuyerSupplierId.addAll (in);
    }

    /**
     * Get EzBuyerSupplierId params
     */
    public Collection getEzBuyerSupplierIdParams ()
    {
        return colEzBuyerSupplierId;
    }

    /**
     * Set EzShipFromId op
     */
    public void setOpEzShipFromId (FilterBeanOp op)
    {
        opEzShipFromId = op;
    }
    /**
     * Get EzShipFromId op
     */
    public FilterBeanOp getOpEzShipFromId ()
    {
        return opEzShipFromId;
    }

    /**
     * Add EzShipFromId to filter
     */
    public void addEzShipFromId (Long in)
    {
        colEzShipFromId.add (in);
    }

    /**
     * Add EzShipFromId to filter
     */
    public void addEzShipFromId (Collection in)
    {
        colEzShipFromId.addAll (in);
    }

    /**
     * Get EzShipFromId params
     */
    public Collection getEzShipFromIdParams ()
    {
        return colEzShipFromId;
    }

    /**
     * Set EzFacilityId op
     */
    public void setOpEzFacilityId (FilterBeanOp op)
    {
        opEzFacilityId = op;
    }
    /**
     * Get EzFacilityId op
     */
    public FilterBeanOp getOpEzFacilityId ()
    {
        return opEzFacilityId;
    }

    /**
     * Add EzFacilityId to filter
     */
    public void addEzFacilityId (Long in)
    {
        colEzFacilityId.add (in);
    }

    /**
     * Add EzFacilityId to filter
     */
    public void addEzFacilityId (Collection in)
    {
        colEzFacilityId.addAll (in);
    }

    /**
     * Get EzFacilityId params
     */
    public Collection getEzFacilityIdParams ()
    {
        return colEzFacilityId;
    }

    /**
     * Set EzShipToId op
     */
    public void setOpEzShipToId (FilterBeanOp op)
    {
        opEzShipToId = op;
    }
    /**
     * Get EzShipToId op
     */
    public FilterBeanOp getOpEzShipToId ()
    {
        return opEzShipToId;
    }

    /**
     * Add EzShipToId to filter
     */
    public void addEzShipToId (Long in)
    {
        colEzShipToId.add (in);
    }

    /**
     * Add EzShipToId to filter
     */
    public void addEzShipToId (Collection in)
    {
        colEzShipToId.addAll (in);
    }

    /**
     * Get EzShipToId params
     */
    public Collection getEzShipToIdParams ()
    {
        return colEzShipToId;
    }

    /**
     * Set CreateUserId op
     */
    public void setOpCreateUserId (FilterBeanOp op)
    {
        opCreateUserId = op;
    }
    /**
     * Get CreateUserId op
     */
    public FilterBeanOp getOpCreateUserId ()
    {
        return opCreateUserId;
    }

    /**
     * Add CreateUserId to filter
     */
    public void addCreateUserId (Long in)
    {
        colCreateUserId.add (in);
    }

    /**
     * Add CreateUserId to filter
     */
    public void addCreateUserId (Collection in)
    {
        colCreateUserId.addAll (in);
    }

    /**
     * Get CreateUserId params
     */
    public Collection getCreateUserIdParams ()
    {
        return colCreateUserId;
    }

    /**
     * Set CreateTs op
     */
    public void setOpCreateTs (FilterBeanOp op)
    {
        opCreateTs = op;
    }
    /**
     * Get CreateTs op
     */
    public FilterBeanOp getOpCreateTs ()
    {
        return opCreateTs;
    }

    /**
     * Add CreateTs to filter
     */
    public void addCreateTs (EzDate in)
    {
        colCreateTs.add (in);
    }

    /**
     * Add CreateTs to filter
     */
    public void addCreateTs (Collection in)
    {
        colCreateTs.addAll (in);
    }

    /**
     * Get CreateTs params
     */
    public Collection getCreateTsParams ()
    {
        return colCreateTs;
    }

    /**
     * Set UpdateUserId op
     */
    public void setOpUpdateUserId (FilterBeanOp op)
    {
        opUpdateUserId = op;
    }
    /**
     * Get UpdateUserId op
     */
    public FilterBeanOp getOpUpdateUserId ()
    {
        return opUpdateUserId;
    }

    /**
     * Add UpdateUserId to filter
     */
    public void addUpdateUserId (Long in)
    {
        colUpdateUserId.add (in);
    }

    /**
     * Add UpdateUserId to filter
     */
    public void addUpdateUserId (Collection in)
    {
        colUpdateUserId.addAll (in);
    }

    /**
     * Get UpdateUserId params
     */
    public Collection getUpdateUserIdParams ()
    {
        return colUpdateUserId;
    }

    /**
     * Set UpdateTs op
     */
    public void setOpUpdateTs (FilterBeanOp op)
    {
        opUpdateTs = op;
    }
    /**
     * Get UpdateTs op
     */
    public FilterBeanOp getOpUpdateTs ()
    {
        return opUpdateTs;
    }

    /**
     * Add UpdateTs to filter
     */
    public void addUpdateTs (EzDate in)
    {
        colUpdateTs.add (in);
    }

    /**
     * Add UpdateTs to filter
     */
    public void addUpdateTs (Collection in)
    {
        colUpdateTs.addAll (in);
    }

    /**
     * Get UpdateTs params
     */
    public Collection getUpdateTsParams ()
    {
        return colUpdateTs;
    }

    /**
     * Set PoNoTx op
     */
    public void setOpPoNoTx (FilterBeanOp op)
    {
        opPoNoTx = op;
    }
    /**
     * Get PoNoTx op
     */
    public FilterBeanOp getOpPoNoTx ()
    {
        return opPoNoTx;
    }

    /**
     * Add PoNoTx to filter
     */
    public void addPoNoTx (String in)
    {
        colPoNoTx.add (in);
    }

    /**
     * Add PoNoTx to filter
     */
    public void addPoNoTx (Collection in)
    {
        colPoNoTx.addAll (in);
    }

    /**
     * Get PoNoTx params
     */
    public Collection getPoNoTxParams ()
    {
        return colPoNoTx;
    }

    /**
     * Set DiscountPercentAm op
     */
    public void setOpDiscountPercentAm (FilterBeanOp op)
    {
        opDiscountPercentAm = op;
    }
    /**
     * Get DiscountPercentAm op
     */
    public FilterBeanOp getOpDiscountPercentAm ()
    {
        return opDiscountPercentAm;
    }

    /**
     * Add DiscountPercentAm to filter
     */
    public void addDiscountPercentAm (Double in)
    {
        colDiscountPercentAm.add (in);
    }

    /**
     * Add DiscountPercentAm to filter
     */
    public void addDiscountPercentAm (Collection in)
    {
        colDiscountPercentAm.addAll (in);
    }

    /**
     * Get DiscountPercentAm params
     */
    public Collection getDiscountPercentAmParams ()
    {
        return colDiscountPercentAm;
    }

    /**
     * Set CommentTx op
     */
    public void setOpCommentTx (FilterBeanOp op)
    {
        opCommentTx = op;
    }
    /**
     * Get CommentTx op
     */
    public FilterBeanOp getOpCommentTx ()
    {
        return opCommentTx;
    }

    /**
     * Add CommentTx to filter
     */
    public void addCommentTx (String in)
    {
        colCommentTx.add (in);
    }

    /**
     * Add CommentTx to filter
     */
    public void addCommentTx (Collection in)
    {
        colCommentTx.addAll (in);
    }

    /**
     * Get CommentTx params
     */
    public Collection getCommentTxParams ()
    {
        return colCommentTx;
    }


    /**
     * Reset all field ops to default value (IS EQUAL).
     * Reset all cols.
     */
    public void resetOps ()
    {
        opBilDiscountProfileId = FilterBeanOp.IS_EQUAL;
        colBilDiscountProfileId.clear ();

        opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        colEzBuyerSupplierId.clear ();

        opEzShipFromId = FilterBeanOp.IS_EQUAL;
        colEzShipFromId.clear ();

        opEzFacilityId = FilterBeanOp.IS_EQUAL;
        colEzFacilityId.clear ();

        opEzShipToId = FilterBeanOp.IS_EQUAL;
        colEzShipToId.clear ();

        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear ();

        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear ();

        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear ();

        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear ();

        opPoNoTx = FilterBeanOp.IS_EQUAL;
        colPoNoTx.clear ();

        opDiscountPercentAm = FilterBeanOp.IS_EQUAL;
        colDiscountPercentAm.clear ();

        opCommentTx = FilterBeanOp.IS_EQUAL;
        colCommentTx.clear ();
    }
    /**
     * Return string representation of bean
     * Name=[value];op=[op], ...
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ("BilDiscountProfile filter:");

        if (BilDiscountProfileId != -1 || opBilDiscountProfileId.equals (FilterBeanOp.IS_NULL) || opBilDiscountProfileId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("BilDiscountProfileId=[");
            sb.append (getBilDiscountProfileId ());
            sb.append ("];op=[");
            sb.append (opBilDiscountProfileId.getOpName ());
            sb.append ("], ");
        }

        if (EzBuyerSupplierId != null || opEzBuyerSupplierId.equals (FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("EzBuyerSupplierId=[");
            sb.append (getEzBuyerSupplierId ());
            sb.append ("];op=[");
            sb.append (opEzBuyerSupplierId.getOpName ());
            sb.append ("], ");
        }

        if (EzShipFromId != null || opEzShipFromId.equals (FilterBeanOp.IS_NULL) || opEzShipFromId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("EzShipFromId=[");
            sb.append (getEzShipFromId ());
            sb.append ("];op=[");
            sb.append (opEzShipFromId.getOpName ());
            sb.append ("], ");
        }

        if (EzFacilityId != null || opEzFacilityId.equals (FilterBeanOp.IS_NULL) || opEzFacilityId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("EzFacilityId=[");
            sb.append (getEzFacilityId ());
            sb.append ("];op=[");
            sb.append (opEzFacilityId.getOpName ());
            sb.append ("], ");
        }

        if (EzShipToId != null || opEzShipToId.equals (FilterBeanOp.IS_NULL) || opEzShipToId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("EzShipToId=[");
            sb.append (getEzShipToId ());
            sb.append ("];op=[");
            sb.append (opEzShipToId.getOpName ());
            sb.append ("], ");
        }

        if (CreateUserId != null || opCreateUserId.equals (FilterBeanOp.IS_NULL) || opCreateUserId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("CreateUserId=[");
            sb.append (getCreateUserId ());
            sb.append ("];op=[");
            sb.append (opCreateUserId.getOpName ());
            sb.append ("], ");
        }

        if (CreateTs != null || opCreateTs.equals (FilterBeanOp.IS_NULL) || opCreateTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("CreateTs=[");
            sb.append (getCreateTs ());
            sb.append ("];op=[");
            sb.append (opCreateTs.getOpName ());
            sb.append ("], ");
        }

        if (UpdateUserId != null || opUpdateUserId.equals (FilterBeanOp.IS_NULL) || opUpdateUserId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("UpdateUserId=[");
            sb.append (getUpdateUserId ());
            sb.append ("];op=[");
            sb.append (opUpdateUserId.getOpName ());
            sb.append ("], ");
        }

        if (UpdateTs != null || opUpdateTs.equals (FilterBeanOp.IS_NULL) || opUpdateTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("UpdateTs=[");
            sb.append (getUpdateTs ());
            sb.append ("];op=[");
            sb.append (opUpdateTs.getOpName ());
            sb.append ("], ");
        }

        if (PoNoTx != null || opPoNoTx.equals (FilterBeanOp.IS_NULL) || opPoNoTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("PoNoTx=[");
            sb.append (getPoNoTx ());
            sb.append ("];op=[");
            sb.append (opPoNoTx.getOpName ());
            sb.append ("], ");
        }

        if (DiscountPercentAm != null || opDiscountPercentAm.equals (FilterBeanOp.IS_NULL) || opDiscountPercentAm.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("DiscountPercentAm=[");
            sb.append (getDiscountPercentAm ());
            sb.append ("];op=[");
            sb.append (opDiscountPercentAm.getOpName ());
            sb.append ("], ");
        }

        if (CommentTx != null || opCommentTx.equals (FilterBeanOp.IS_NULL) || opCommentTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("CommentTx=[");
            sb.append (getCommentTx ());
            sb.append ("];op=[");
            sb.append (opCommentTx.getOpName ());
            sb.append ("], ");
        }

        sb.append ('.');

        return sb.toString ();
    }



    /**
     * Delegates to the bean's equals.
     */
    public boolean equals (Object obj)
    {
        return (super.equals (obj));
    }



    public int hashCode ()
    {
        return super.hashCode ();
    }
}
