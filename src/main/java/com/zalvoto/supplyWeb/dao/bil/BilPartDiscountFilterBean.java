package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for BilPartDiscount
 */

public class BilPartDiscountFilterBean extends BilPartDiscountBean
{

    /**
     * BilPartDiscountId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opBilPartDiscountId = FilterBeanOp.IS_EQUAL;

    /**
     * EzSupplierId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;

    /**
     * PtBuyerPartMstrId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;

    /**
     * EzShipFromId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;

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
     * TierQty filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opTierQty = FilterBeanOp.IS_EQUAL;

    /**
     * DiscountPercentAm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opDiscountPercentAm = FilterBeanOp.IS_EQUAL;

    /**
     * TierId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opTierId = FilterBeanOp.IS_EQUAL;


    /**
     * BilPartDiscountId filter values
     */
    protected Collection colBilPartDiscountId = new ArrayList();

    /**
     * EzSupplierId filter values
     */
    protected Collection colEzSupplierId = new ArrayList();

    /**
     * PtBuyerPartMstrId filter values
     */
    protected Collection colPtBuyerPartMstrId = new ArrayList();

    /**
     * EzShipFromId filter values
     */
    protected Collection colEzShipFromId = new ArrayList();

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
     * TierQty filter values
     */
    protected Collection colTierQty = new ArrayList();

    /**
     * DiscountPercentAm filter values
     */
    protected Collection colDiscountPercentAm = new ArrayList();

    /**
     * TierId filter values
     */
    protected Collection colTierId = new ArrayList();


    /**
     * Set BilPartDiscountId op
     */
    public void setOpBilPartDiscountId (FilterBeanOp op)
    {
        opBilPartDiscountId = op;
    }
    /**
     * Get BilPartDiscountId op
     */
    public FilterBeanOp getOpBilPartDiscountId ()
    {
        return opBilPartDiscountId;
    }

    /**
     * Add BilPartDiscountId to filter
     */
    public void addBilPartDiscountId (long in)
    {
        colBilPartDiscountId.add (new Long (in));
    }

    /**
     * Add BilPartDiscountId to filter
     */
    public void addBilPartDiscountId (Long in)
    {
        colBilPartDiscountId.add (in);
    }

    /**
     * Add BilPartDiscountId to filter
     */
    public void addBilPartDiscountId (Collection in)
    {
        colBilPartDiscountId.addAll (in);
    }

    /**
     * Get BilPartDiscountId params
     */
    public Collection getBilPartDiscountIdParams ()
    {
        return colBilPartDiscountId;
    }


    /**
     * Set EzSupplierId op
     */
    public void setOpEzSupplierId (FilterBeanOp op)
    {
        opEzSupplierId = op;
    }
    /**
     * Get EzSupplierId op
     */
    public FilterBeanOp getOpEzSupplierId ()
    {
        return opEzSupplierId;
    }

    /**
     * Add EzSupplierId to filter
     */
    public void addEzSupplierId (Long in)
    {
        colEzSupplierId.add (in);
    }

    /**
     * Add EzSupplierId to filter
     */
    public void addEzSupplierId (Collection in)
    {
        colEzSupplierId.addAll (in);
    }

    /**
     * Get EzSupplierId params
     */
    public Collection getEzSupplierIdParams ()
    {
        return colEzSupplierId;
    }


    /**
     * Set PtBuyerPartMstrId op
     */
    public void setOpPtBuyerPartMstrId (FilterBeanOp op)
    {
        opPtBuyerPartMstrId = op;
    }
    /**
     * Get PtBuyerPartMstrId op
     */
    public FilterBeanOp getOpPtBuyerPartMstrId ()
    {
        return opPtBuyerPartMstrId;
    }

    /**
     * Add PtBuyerPartMstrId to filter
     */
    public void addPtBuyerPartMstrId (Long in)
    {
        colPtBuyerPartMstrId.add (in);
    }

    /**
     * Add PtBuyerPartMstrId to filter
     */
    public void addPtBuyerPartMstrId (Collection in)
    {
        colPtBuyerPartMstrId.addAll (in);
    }

    /**
     * Get PtBuyerPartMstrId params
     */
    public Collection getPtBuyerPartMstrIdParams ()
    {
        return colPtBuyerPartMstrId;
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
     * Set TierQty op
     */
    public void setOpTierQty (FilterBeanOp op)
    {
        opTierQty = op;
    }
    /**
     * Get TierQty op
     */
    public FilterBeanOp getOpTierQty ()
    {
        return opTierQty;
    }

    /**
     * Add TierQty to filter
     */
    public void addTierQty (Double in)
    {
        colTierQty.add (in);
    }

    /**
     * Add TierQty to filter
     */
    public void addTierQty (Collection in)
    {
        colTierQty.addAll (in);
    }

    /**
     * Get TierQty params
     */
    public Collection getTierQtyParams ()
    {
        return colTierQty;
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
     * Set TierId op
     */
    public void setOpTierId (FilterBeanOp op)
    {
        opTierId = op;
    }
    /**
     * Get TierId op
     */
    public FilterBeanOp getOpTierId ()
    {
        return opTierId;
    }

    /**
     * Add TierId to filter
     */
    public void addTierId (Long in)
    {
        colTierId.add (in);
    }

    /**
     * Add TierId to filter
     */
    public void addTierId (Collection in)
    {
        colTierId.addAll (in);
    }

    /**
     * Get TierId params
     */
    public Collection getTierIdParams ()
    {
        return colTierId;
    }


    /**
     * Reset all field ops to default value (IS EQUAL).
     * Reset all cols.
     */
    public void resetOps ()
    {
        opBilPartDiscountId = FilterBeanOp.IS_EQUAL;
        colBilPartDiscountId.clear ();

        opEzSupplierId = FilterBeanOp.IS_EQUAL;
        colEzSupplierId.clear ();

        opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
        colPtBuyerPartMstrId.clear ();

        opEzShipFromId = FilterBeanOp.IS_EQUAL;
        colEzShipFromId.clear ();

        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear ();

        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear ();

        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear ();

        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear ();

        opTierQty = FilterBeanOp.IS_EQUAL;
        colTierQty.clear ();

        opDiscountPercentAm = FilterBeanOp.IS_EQUAL;
        colDiscountPercentAm.clear ();

        opTierId = FilterBeanOp.IS_EQUAL;
        colTierId.clear ();
    }
    /**
     * Return string representation of bean
     * Name=[value];op=[op], ...
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ("BilPartDiscount filter:");

        if (BilPartDiscountId != -1 || opBilPartDiscountId.equals (FilterBeanOp.IS_NULL) || opBilPartDiscountId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("BilPartDiscountId=[");
            sb.append (getBilPartDiscountId ());
            sb.append ("];op=[");
            sb.append (opBilPartDiscountId.getOpName ());
            sb.append ("], ");
        }

        if (EzSupplierId != null || opEzSupplierId.equals (FilterBeanOp.IS_NULL) || opEzSupplierId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("EzSupplierId=[");
            sb.append (getEzSupplierId ());
            sb.append ("];op=[");
            sb.append (opEzSupplierId.getOpName ());
            sb.append ("], ");
        }

        if (PtBuyerPartMstrId != null || opPtBuyerPartMstrId.equals (FilterBeanOp.IS_NULL) || opPtBuyerPartMstrId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("PtBuyerPartMstrId=[");
            sb.append (getPtBuyerPartMstrId ());
            sb.append ("];op=[");
            sb.append (opPtBuyerPartMstrId.getOpName ());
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

        if (TierQty != null || opTierQty.equals (FilterBeanOp.IS_NULL) || opTierQty.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("TierQty=[");
            sb.append (getTierQty ());
            sb.append ("];op=[");
            sb.append (opTierQty.getOpName ());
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

        if (TierId != null || opTierId.equals (FilterBeanOp.IS_NULL) || opTierId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("TierId=[");
            sb.append (getTierId ());
            sb.append ("];op=[");
            sb.append (opTierId.getOpName ());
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
