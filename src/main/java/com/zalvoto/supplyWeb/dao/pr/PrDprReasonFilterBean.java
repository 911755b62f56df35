package com.zalvoto.supplyWeb.dao.pr;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for PrDprReason
 */

public class PrDprReasonFilterBean extends PrDprReasonBean
{

    /**
     * PrDprReasonId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPrDprReasonId = FilterBeanOp.IS_EQUAL;

    /**
     * EzBuyerId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;

    /**
     * EzFacilityId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;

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
     * DemeritsNo filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opDemeritsNo = FilterBeanOp.IS_EQUAL;

    /**
     * ReasonCd filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opReasonCd = FilterBeanOp.IS_EQUAL;

    /**
     * ReasonDescTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opReasonDescTx = FilterBeanOp.IS_EQUAL;


    /**
     * PrDprReasonId filter values
     */
    protected Collection colPrDprReasonId = new ArrayList();

    /**
     * EzBuyerId filter values
     */
    protected Collection colEzBuyerId = new ArrayList();

    /**
     * EzFacilityId filter values
     */
    protected Collection colEzFacilityId = new ArrayList();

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
     * DemeritsNo filter values
     */
    protected Collection colDemeritsNo = new ArrayList();

    /**
     * ReasonCd filter values
     */
    protected Collection colReasonCd = new ArrayList();

    /**
     * ReasonDescTx filter values
     */
    protected Collection colReasonDescTx = new ArrayList();


    /**
     * Set PrDprReasonId op
     */
    public void setOpPrDprReasonId (FilterBeanOp op)
    {
        opPrDprReasonId = op;
    }
    /**
     * Get PrDprReasonId op
     */
    public FilterBeanOp getOpPrDprReasonId ()
    {
        return opPrDprReasonId;
    }

    /**
     * Add PrDprReasonId to filter
     */
    public void addPrDprReasonId (long in)
    {
        colPrDprReasonId.add (new Long (in));
    }

    /**
     * Add PrDprReasonId to filter
     */
    public void addPrDprReasonId (Long in)
    {
        colPrDprReasonId.add (in);
    }

    /**
     * Add PrDprReasonId to filter
     */
    public void addPrDprReasonId (Collection in)
    {
        colPrDprReasonId.addAll (in);
    }

    /**
     * Get PrDprReasonId params
     */
    public Collection getPrDprReasonIdParams ()
    {
        return colPrDprReasonId;
    }


    /**
     * Set EzBuyerId op
     */
    public void setOpEzBuyerId (FilterBeanOp op)
    {
        opEzBuyerId = op;
    }
    /**
     * Get EzBuyerId op
     */
    public FilterBeanOp getOpEzBuyerId ()
    {
        return opEzBuyerId;
    }

    /**
     * Add EzBuyerId to filter
     */
    public void addEzBuyerId (Long in)
    {
        colEzBuyerId.add (in);
    }

    /**
     * Add EzBuyerId to filter
     */
    public void addEzBuyerId (Collection in)
    {
        colEzBuyerId.addAll (in);
    }

    /**
     * Get EzBuyerId params
     */
    public Collection getEzBuyerIdParams ()
    {
        return colEzBuyerId;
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
     * Set DemeritsNo op
     */
    public void setOpDemeritsNo (FilterBeanOp op)
    {
        opDemeritsNo = op;
    }
    /**
     * Get DemeritsNo op
     */
    public FilterBeanOp getOpDemeritsNo ()
    {
        return opDemeritsNo;
    }

    /**
     * Add DemeritsNo to filter
     */
    public void addDemeritsNo (Long in)
    {
        colDemeritsNo.add (in);
    }

    /**
     * Add DemeritsNo to filter
     */
    public void addDemeritsNo (Collection in)
    {
        colDemeritsNo.addAll (in);
    }

    /**
     * Get DemeritsNo params
     */
    public Collection getDemeritsNoParams ()
    {
        return colDemeritsNo;
    }


    /**
     * Set ReasonCd op
     */
    public void setOpReasonCd (FilterBeanOp op)
    {
        opReasonCd = op;
    }
    /**
     * Get ReasonCd op
     */
    public FilterBeanOp getOpReasonCd ()
    {
        return opReasonCd;
    }

    /**
     * Add ReasonCd to filter
     */
    public void addReasonCd (String in)
    {
        colReasonCd.add (in);
    }

    /**
     * Add ReasonCd to filter
     */
    public void addReasonCd (Collection in)
    {
        colReasonCd.addAll (in);
    }

    /**
     * Get ReasonCd params
     */
    public Collection getReasonCdParams ()
    {
        return colReasonCd;
    }


    /**
     * Set ReasonDescTx op
     */
    public void setOpReasonDescTx (FilterBeanOp op)
    {
        opReasonDescTx = op;
    }
    /**
     * Get ReasonDescTx op
     */
    public FilterBeanOp getOpReasonDescTx ()
    {
        return opReasonDescTx;
    }

    /**
     * Add ReasonDescTx to filter
     */
    public void addReasonDescTx (String in)
    {
        colReasonDescTx.add (in);
    }

    /**
     * Add ReasonDescTx to filter
     */
    public void addReasonDescTx (Collection in)
    {
        colReasonDescTx.addAll (in);
    }

    /**
     * Get ReasonDescTx params
     */
    public Collection getReasonDescTxParams ()
    {
        return colReasonDescTx;
    }


    /**
     * Reset all field ops to default value (IS EQUAL).
     * Reset all cols.
     */
    public void resetOps ()
    {
        opPrDprReasonId = FilterBeanOp.IS_EQUAL;
        colPrDprReasonId.clear ();

        opEzBuyerId = FilterBeanOp.IS_EQUAL;
        colEzBuyerId.clear ();

        opEzFacilityId = FilterBeanOp.IS_EQUAL;
        colEzFacilityId.clear ();

        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear ();

        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear ();

        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear ();

        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear ();

        opDemeritsNo = FilterBeanOp.IS_EQUAL;
        colDemeritsNo.clear ();

        opReasonCd = FilterBeanOp.IS_EQUAL;
        colReasonCd.clear ();

        opReasonDescTx = FilterBeanOp.IS_EQUAL;
        colReasonDescTx.clear ();
    }
    /**
     * Return string representation of bean
     * Name=[value];op=[op], ...
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ("PrDprReason filter:");

        if (PrDprReasonId != -1 || opPrDprReasonId.equals (FilterBeanOp.IS_NULL) || opPrDprReasonId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("PrDprReasonId=[");
            sb.append (getPrDprReasonId ());
            sb.append ("];op=[");
            sb.append (opPrDprReasonId.getOpName ());
            sb.append ("], ");
        }

        if (EzBuyerId != null || opEzBuyerId.equals (FilterBeanOp.IS_NULL) || opEzBuyerId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("EzBuyerId=[");
            sb.append (getEzBuyerId ());
            sb.append ("];op=[");
            sb.append (opEzBuyerId.getOpName ());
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

        if (DemeritsNo != null || opDemeritsNo.equals (FilterBeanOp.IS_NULL) || opDemeritsNo.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("DemeritsNo=[");
            sb.append (getDemeritsNo ());
            sb.append ("];op=[");
            sb.append (opDemeritsNo.getOpName ());
            sb.append ("], ");
        }

        if (ReasonCd != null || opReasonCd.equals (FilterBeanOp.IS_NULL) || opReasonCd.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ReasonCd=[");
            sb.append (getReasonCd ());
            sb.append ("];op=[");
            sb.append (opReasonCd.getOpName ());
            sb.append ("], ");
        }

        if (ReasonDescTx != null || opReasonDescTx.equals (FilterBeanOp.IS_NULL) || opReasonDescTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ReasonDescTx=[");
            sb.append (getReasonDescTx ());
            sb.append ("];op=[");
            sb.append (opReasonDescTx.getOpName ());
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
