package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for BilBuyerProfile
 */

public class BilBuyerProfileFilterBean extends BilBuyerProfileBean
{

    /**
     * BilBuyerProfileId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opBilBuyerProfileId = FilterBeanOp.IS_EQUAL;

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
     * TaxIdTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opTaxIdTx = FilterBeanOp.IS_EQUAL;

    /**
     * BillToAddressId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opBillToAddressId = FilterBeanOp.IS_EQUAL;


    /**
     * BilBuyerProfileId filter values
     */
    protected Collection colBilBuyerProfileId = new ArrayList();

    /**
     * EzBuyerId filter values
     */
    protected Collection colEzBuyerId = new ArrayList();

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
     * TaxIdTx filter values
     */
    protected Collection colTaxIdTx = new ArrayList();

    /**
     * BillToAddressId filter values
     */
    protected Collection colBillToAddressId = new ArrayList();


    /**
     * Set BilBuyerProfileId op
     */
    public void setOpBilBuyerProfileId (FilterBeanOp op)
    {
        opBilBuyerProfileId = op;
    }
    /**
     * Get BilBuyerProfileId op
     */
    public FilterBeanOp getOpBilBuyerProfileId ()
    {
        return opBilBuyerProfileId;
    }

    /**
     * Add BilBuyerProfileId to filter
     */
    public void addBilBuyerProfileId (long in)
    {
        colBilBuyerProfileId.add (new Long (in));
    }

    /**
     * Add BilBuyerProfileId to filter
     */
    public void addBilBuyerProfileId (Long in)
    {
        colBilBuyerProfileId.add (in);
    }

    /**
     * Add BilBuyerProfileId to filter
     */
    public void addBilBuyerProfileId (Collection in)
    {
        colBilBuyerProfileId.addAll (in);
    }

    /**
     * Get BilBuyerProfileId params
     */
    public Collection getBilBuyerProfileIdParams ()
    {
        return colBilBuyerProfileId;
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
     * Set TaxIdTx op
     */
    public void setOpTaxIdTx (FilterBeanOp op)
    {
        opTaxIdTx = op;
    }
    /**
     * Get TaxIdTx op
     */
    public FilterBeanOp getOpTaxIdTx ()
    {
        return opTaxIdTx;
    }

    /**
     * Add TaxIdTx to filter
     */
    public void addTaxIdTx (String in)
    {
        colTaxIdTx.add (in);
    }

    /**
     * Add TaxIdTx to filter
     */
    public void addTaxIdTx (Collection in)
    {
        colTaxIdTx.addAll (in);
    }

    /**
     * Get TaxIdTx params
     */
    public Collection getTaxIdTxParams ()
    {
        return colTaxIdTx;
    }

    /**
     * Set BillToAddressId op
     */
    public void setOpBillToAddressId (FilterBeanOp op)
    {
        opBillToAddressId = op;
    }
    /**
     * Get BillToAddressId op
     */
    public FilterBeanOp getOpBillToAddressId ()
    {
        return opBillToAddressId;
    }

    /**
     * Add BillToAddressId to filter
     */
    public void addBillToAddressId (Long in)
    {
        colBillToAddressId.add (in);
    }

    /**
     * Add BillToAddressId to filter
     */
    public void addBillToAddressId (Collection in)
    {
        colBillToAddressId.addAll (in);
    }

    /**
     * Get BillToAddressId params
     */
    public Collection getBillToAddressIdParams ()
    {
        return colBillToAddressId;
    }


    /**
     * Reset all field ops to default value (IS EQUAL).
     * Reset all cols.
     */
    public void resetOps ()
    {
        opBilBuyerProfileId = FilterBeanOp.IS_EQUAL;
        colBilBuyerProfileId.clear ();

        opEzBuyerId = FilterBeanOp.IS_EQUAL;
        colEzBuyerId.clear ();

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

        opTaxIdTx = FilterBeanOp.IS_EQUAL;
        colTaxIdTx.clear ();

        opBillToAddressId = FilterBeanOp.IS_EQUAL;
        colBillToAddressId.clear ();
    }
    /**
     * Return string representation of bean
     * Name=[value];op=[op], ...
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ("BilBuyerProfile filter:");

        if (BilBuyerProfileId != -1 || opBilBuyerProfileId.equals (FilterBeanOp.IS_NULL) || opBilBuyerProfileId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("BilBuyerProfileId=[");
            sb.append (getBilBuyerProfileId ());
            sb.append ("];op=[");
            sb.append (opBilBuyerProfileId.getOpName ());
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

        if (TaxIdTx != null || opTaxIdTx.equals (FilterBeanOp.IS_NULL) || opTaxIdTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("TaxIdTx=[");
            sb.append (getTaxIdTx ());
            sb.append ("];op=[");
            sb.append (opTaxIdTx.getOpName ());
            sb.append ("], ");
        }

        if (BillToAddressId != null || opBillToAddressId.equals (FilterBeanOp.IS_NULL) || opBillToAddressId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("BillToAddressId=[");
            sb.append (getBillToAddressId ());
            sb.append ("];op=[");
            sb.append (opBillToAddressId.getOpName ());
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
