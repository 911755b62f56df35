package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for BilHandlingProfile
 */

public class BilHandlingProfileFilterBean extends BilHandlingProfileBean
{

    /**
     * BilHandlingProfileId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opBilHandlingProfileId = FilterBeanOp.IS_EQUAL;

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
     * HandlingFeeAm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opHandlingFeeAm = FilterBeanOp.IS_EQUAL;


    /**
     * BilHandlingProfileId filter values
     */
    protected Collection colBilHandlingProfileId = new ArrayList();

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
     * HandlingFeeAm filter values
     */
    protected Collection colHandlingFeeAm = new ArrayList();


    /**
     * Set BilHandlingProfileId op
     */
    public void setOpBilHandlingProfileId (FilterBeanOp op)
    {
        opBilHandlingProfileId = op;
    }
    /**
     * Get BilHandlingProfileId op
     */
    public FilterBeanOp getOpBilHandlingProfileId ()
    {
        return opBilHandlingProfileId;
    }

    /**
     * Add BilHandlingProfileId to filter
     */
    public void addBilHandlingProfileId (long in)
    {
        colBilHandlingProfileId.add (new Long (in));
    }

    /**
     * Add BilHandlingProfileId to filter
     */
    public void addBilHandlingProfileId (Long in)
    {
        colBilHandlingProfileId.add (in);
    }

    /**
     * Add BilHandlingProfileId to filter
     */
    public void addBilHandlingProfileId (Collection in)
    {
        colBilHandlingProfileId.addAll (in);
    }

    /**
     * Get BilHandlingProfileId params
     */
    public Collection getBilHandlingProfileIdParams ()
    {
        return colBilHandlingProfileId;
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
     * Set HandlingFeeAm op
     */
    public void setOpHandlingFeeAm (FilterBeanOp op)
    {
        opHandlingFeeAm = op;
    }
    /**
     * Get HandlingFeeAm op
     */
    public FilterBeanOp getOpHandlingFeeAm ()
    {
        return opHandlingFeeAm;
    }

    /**
     * Add HandlingFeeAm to filter
     */
    public void addHandlingFeeAm (Double in)
    {
        colHandlingFeeAm.add (in);
    }

    /**
     * Add HandlingFeeAm to filter
     */
    public void addHandlingFeeAm (Collection in)
    {
        colHandlingFeeAm.addAll (in);
    }

    /**
     * Get HandlingFeeAm params
     */
    public Collection getHandlingFeeAmParams ()
    {
        return colHandlingFeeAm;
    }


    /**
     * Reset all field ops to default value (IS EQUAL).
     * Reset all cols.
     */
    public void resetOps ()
    {
        opBilHandlingProfileId = FilterBeanOp.IS_EQUAL;
        colBilHandlingProfileId.clear ();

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

        opHandlingFeeAm = FilterBeanOp.IS_EQUAL;
        colHandlingFeeAm.clear ();
    }
    /**
     * Return string representation of bean
     * Name=[value];op=[op], ...
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ("BilHandlingProfile filter:");

        if (BilHandlingProfileId != -1 || opBilHandlingProfileId.equals (FilterBeanOp.IS_NULL) || opBilHandlingProfileId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("BilHandlingProfileId=[");
            sb.append (getBilHandlingProfileId ());
            sb.append ("];op=[");
            sb.append (opBilHandlingProfileId.getOpName ());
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

        if (HandlingFeeAm != null || opHandlingFeeAm.equals (FilterBeanOp.IS_NULL) || opHandlingFeeAm.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("HandlingFeeAm=[");
            sb.append (getHandlingFeeAm ());
            sb.append ("];op=[");
            sb.append (opHandlingFeeAm.getOpName ());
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
