package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for BilTermsSale
 */

public class BilTermsSaleFilterBean extends BilTermsSaleBean
{

    /**
     * BilTermsSaleId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opBilTermsSaleId = FilterBeanOp.IS_EQUAL;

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
     * DiscountPercent filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opDiscountPercent = FilterBeanOp.IS_EQUAL;

    /**
     * DiscountDaysDue filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opDiscountDaysDue = FilterBeanOp.IS_EQUAL;

    /**
     * NetDaysDue filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opNetDaysDue = FilterBeanOp.IS_EQUAL;


    /**
     * BilTermsSaleId filter values
     */
    protected Collection colBilTermsSaleId = new ArrayList();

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
     * DiscountPercent filter values
     */
    protected Collection colDiscountPercent = new ArrayList();

    /**
     * DiscountDaysDue filter values
     */
    protected Collection colDiscountDaysDue = new ArrayList();

    /**
     * NetDaysDue filter values
     */
    protected Collection colNetDaysDue = new ArrayList();


    /**
     * Set BilTermsSaleId op
     */
    public void setOpBilTermsSaleId (FilterBeanOp op)
    {
        opBilTermsSaleId = op;
    }
    /**
     * Get BilTermsSaleId op
     */
    public FilterBeanOp getOpBilTermsSaleId ()
    {
        return opBilTermsSaleId;
    }

    /**
     * Add BilTermsSaleId to filter
     */
    public void addBilTermsSaleId (long in)
    {
        colBilTermsSaleId.add (new Long (in));
    }

    /**
     * Add BilTermsSaleId to filter
     */
    public void addBilTermsSaleId (Long in)
    {
        colBilTermsSaleId.add (in);
    }

    /**
     * Add BilTermsSaleId to filter
     */
    public void addBilTermsSaleId (Collection in)
    {
        colBilTermsSaleId.addAll (in);
    }

    /**
     * Get BilTermsSaleId params
     */
    public Collection getBilTermsSaleIdParams ()
    {
        return colBilTermsSaleId;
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
     * Set DiscountPercent op
     */
    public void setOpDiscountPercent (FilterBeanOp op)
    {
        opDiscountPercent = op;
    }
    /**
     * Get DiscountPercent op
     */
    public FilterBeanOp getOpDiscountPercent ()
    {
        return opDiscountPercent;
    }

    /**
     * Add DiscountPercent to filter
     */
    public void addDiscountPercent (Double in)
    {
        colDiscountPercent.add (in);
    }

    /**
     * Add DiscountPercent to filter
     */
    public void addDiscountPercent (Collection in)
    {
        colDiscountPercent.addAll (in);
    }

    /**
     * Get DiscountPercent params
     */
    public Collection getDiscountPercentParams ()
    {
        return colDiscountPercent;
    }

    /**
     * Set DiscountDaysDue op
     */
    public void setOpDiscountDaysDue (FilterBeanOp op)
    {
        opDiscountDaysDue = op;
    }
    /**
     * Get DiscountDaysDue op
     */
    public FilterBeanOp getOpDiscountDaysDue ()
    {
        return opDiscountDaysDue;
    }

    /**
     * Add DiscountDaysDue to filter
     */
    public void addDiscountDaysDue (Long in)
    {
        colDiscountDaysDue.add (in);
    }

    /**
     * Add DiscountDaysDue to filter
     */
    public void addDiscountDaysDue (Collection in)
    {
        colDiscountDaysDue.addAll (in);
    }

    /**
     * Get DiscountDaysDue params
     */
    public Collection getDiscountDaysDueParams ()
    {
        return colDiscountDaysDue;
    }

    /**
     * Set NetDaysDue op
     */
    public void setOpNetDaysDue (FilterBeanOp op)
    {
        opNetDaysDue = op;
    }
    /**
     * Get NetDaysDue op
     */
    public FilterBeanOp getOpNetDaysDue ()
    {
        return opNetDaysDue;
    }

    /**
     * Add NetDaysDue to filter
     */
    public void addNetDaysDue (Long in)
    {
        colNetDaysDue.add (in);
    }

    /**
     * Add NetDaysDue to filter
     */
    public void addNetDaysDue (Collection in)
    {
        colNetDaysDue.addAll (in);
    }

    /**
     * Get NetDaysDue params
     */
    public Collection getNetDaysDueParams ()
    {
        return colNetDaysDue;
    }


    /**
     * Reset all field ops to default value (IS EQUAL).
     * Reset all cols.
     */
    public void resetOps ()
    {
        opBilTermsSaleId = FilterBeanOp.IS_EQUAL;
        colBilTermsSaleId.clear ();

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

        opDiscountPercent = FilterBeanOp.IS_EQUAL;
        colDiscountPercent.clear ();

        opDiscountDaysDue = FilterBeanOp.IS_EQUAL;
        colDiscountDaysDue.clear ();

        opNetDaysDue = FilterBeanOp.IS_EQUAL;
        colNetDaysDue.clear ();
    }
    /**
     * Return string representation of bean
     * Name=[value];op=[op], ...
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ("BilTermsSale filter:");

        if (BilTermsSaleId != -1 || opBilTermsSaleId.equals (FilterBeanOp.IS_NULL) || opBilTermsSaleId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("BilTermsSaleId=[");
            sb.append (getBilTermsSaleId ());
            sb.append ("];op=[");
            sb.append (opBilTermsSaleId.getOpName ());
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

        if (DiscountPercent != null || opDiscountPercent.equals (FilterBeanOp.IS_NULL) || opDiscountPercent.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("DiscountPercent=[");
            sb.append (getDiscountPercent ());
            sb.append ("];op=[");
            sb.append (opDiscountPercent.getOpName ());
            sb.append ("], ");
        }

        if (DiscountDaysDue != null || opDiscountDaysDue.equals (FilterBeanOp.IS_NULL) || opDiscountDaysDue.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("DiscountDaysDue=[");
            sb.append (getDiscountDaysDue ());
            sb.append ("];op=[");
            sb.append (opDiscountDaysDue.getOpName ());
            sb.append ("], ");
        }

        if (NetDaysDue != null || opNetDaysDue.equals (FilterBeanOp.IS_NULL) || opNetDaysDue.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("NetDaysDue=[");
            sb.append (getNetDaysDue ());
            sb.append ("];op=[");
            sb.append (opNetDaysDue.getOpName ());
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
