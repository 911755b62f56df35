package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for BilSupplierProfile
 */

public class BilSupplierProfileFilterBean extends BilSupplierProfileBean
{

    /**
     * BilSupplierProfileId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opBilSupplierProfileId = FilterBeanOp.IS_EQUAL;

    /**
     * EzSupplierId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;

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
     * TaxIdTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opTaxIdTx = FilterBeanOp.IS_EQUAL;

    /**
     * RemitToAddressId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opRemitToAddressId = FilterBeanOp.IS_EQUAL;

    /**
     * InquiryAddressId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opInquiryAddressId = FilterBeanOp.IS_EQUAL;

    /**
     * InCurrencyId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opInCurrencyId = FilterBeanOp.IS_EQUAL;


    /**
     * BilSupplierProfileId filter values
     */
    protected Collection colBilSupplierProfileId = new ArrayList();

    /**
     * EzSupplierId filter values
     */
    protected Collection colEzSupplierId = new ArrayList();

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
     * TaxIdTx filter values
     */
    protected Collection colTaxIdTx = new ArrayList();

    /**
     * RemitToAddressId filter values
     */
    protected Collection colRemitToAddressId = new ArrayList();

    /**
     * InquiryAddressId filter values
     */
    protected Collection colInquiryAddressId = new ArrayList();

    /**
     * InCurrencyId filter values
     */
    protected Collection colInCurrencyId = new ArrayList();


    /**
     * Set BilSupplierProfileId op
     */
    public void setOpBilSupplierProfileId (FilterBeanOp op)
    {
        opBilSupplierProfileId = op;
    }
    /**
     * Get BilSupplierProfileId op
     */
    public FilterBeanOp getOpBilSupplierProfileId ()
    {
        return opBilSupplierProfileId;
    }

    /**
     * Add BilSupplierProfileId to filter
     */
    public void addBilSupplierProfileId (long in)
    {
        colBilSupplierProfileId.add (new Long (in));
    }

    /**
     * Add BilSupplierProfileId to filter
     */
    public void addBilSupplierProfileId (Long in)
    {
        colBilSupplierProfileId.add (in);
    }

    /**
     * Add BilSupplierProfileId to filter
     */
    public void addBilSupplierProfileId (Collection in)
    {
        colBilSupplierProfileId.addAll (in);
    }

    /**
     * Get BilSupplierProfileId params
     */
    public Collection getBilSupplierProfileIdParams ()
    {
        return colBilSupplierProfileId;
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
     * Set RemitToAddressId op
     */
    public void setOpRemitToAddressId (FilterBeanOp op)
    {
        opRemitToAddressId = op;
    }
    /**
     * Get RemitToAddressId op
     */
    public FilterBeanOp getOpRemitToAddressId ()
    {
        return opRemitToAddressId;
    }

    /**
     * Add RemitToAddressId to filter
     */
    public void addRemitToAddressId (Long in)
    {
        colRemitToAddressId.add (in);
    }

    /**
     * Add RemitToAddressId to filter
     */
    public void addRemitToAddressId (Collection in)
    {
        colRemitToAddressId.addAll (in);
    }

    /**
     * Get RemitToAddressId params
     */
    public Collection getRemitToAddressIdParams ()
    {
        return colRemitToAddressId;
    }

    /**
     * Set InquiryAddressId op
     */
    public void setOpInquiryAddressId (FilterBeanOp op)
    {
        opInquiryAddressId = op;
    }
    /**
     * Get InquiryAddressId op
     */
    public FilterBeanOp getOpInquiryAddressId ()
    {
        return opInquiryAddressId;
    }

    /**
     * Add InquiryAddressId to filter
     */
    public void addInquiryAddressId (Long in)
    {
        colInquiryAddressId.add (in);
    }

    /**
     * Add InquiryAddressId to filter
     */
    public void addInquiryAddressId (Collection in)
    {
        colInquiryAddressId.addAll (in);
    }

    /**
     * Get InquiryAddressId params
     */
    public Collection getInquiryAddressIdParams ()
    {
        return colInquiryAddressId;
    }

    /**
     * Set InCurrencyId op
     */
    public void setOpInCurrencyId (FilterBeanOp op)
    {
        opInCurrencyId = op;
    }
    /**
     * Get InCurrencyId op
     */
    public FilterBeanOp getOpInCurrencyId ()
    {
        return opInCurrencyId;
    }

    /**
     * Add InCurrencyId to filter
     */
    public void addInCurrencyId (Long in)
    {
        colInCurrencyId.add (in);
    }

    /**
     * Add InCurrencyId to filter
     */
    public void addInCurrencyId (Collection in)
    {
        colInCurrencyId.addAll (in);
    }

    /**
     * Get InCurrencyId params
     */
    public Collection getInCurrencyIdParams ()
    {
        return colInCurrencyId;
    }


    /**
     * Reset all field ops to default value (IS EQUAL).
     * Reset all cols.
     */
    public void resetOps ()
    {
        opBilSupplierProfileId = FilterBeanOp.IS_EQUAL;
        colBilSupplierProfileId.clear ();

        opEzSupplierId = FilterBeanOp.IS_EQUAL;
        colEzSupplierId.clear ();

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

        opTaxIdTx = FilterBeanOp.IS_EQUAL;
        colTaxIdTx.clear ();

        opRemitToAddressId = FilterBeanOp.IS_EQUAL;
        colRemitToAddressId.clear ();

        opInquiryAddressId = FilterBeanOp.IS_EQUAL;
        colInquiryAddressId.clear ();

        opInCurrencyId = FilterBeanOp.IS_EQUAL;
        colInCurrencyId.clear ();
    }
    /**
     * Return string representation of bean
     * Name=[value];op=[op], ...
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ("BilSupplierProfile filter:");

        if (BilSupplierProfileId != -1 || opBilSupplierProfileId.equals (FilterBeanOp.IS_NULL) || opBilSupplierProfileId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("BilSupplierProfileId=[");
            sb.append (getBilSupplierProfileId ());
            sb.append ("];op=[");
            sb.append (opBilSupplierProfileId.getOpName ());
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

        if (TaxIdTx != null || opTaxIdTx.equals (FilterBeanOp.IS_NULL) || opTaxIdTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("TaxIdTx=[");
            sb.append (getTaxIdTx ());
            sb.append ("];op=[");
            sb.append (opTaxIdTx.getOpName ());
            sb.append ("], ");
        }

        if (RemitToAddressId != null || opRemitToAddressId.equals (FilterBeanOp.IS_NULL) || opRemitToAddressId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("RemitToAddressId=[");
            sb.append (getRemitToAddressId ());
            sb.append ("];op=[");
            sb.append (opRemitToAddressId.getOpName ());
            sb.append ("], ");
        }

        if (InquiryAddressId != null || opInquiryAddressId.equals (FilterBeanOp.IS_NULL) || opInquiryAddressId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("InquiryAddressId=[");
            sb.append (getInquiryAddressId ());
            sb.append ("];op=[");
            sb.append (opInquiryAddressId.getOpName ());
            sb.append ("], ");
        }

        if (InCurrencyId != null || opInCurrencyId.equals (FilterBeanOp.IS_NULL) || opInCurrencyId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("InCurrencyId=[");
            sb.append (getInCurrencyId ());
            sb.append ("];op=[");
            sb.append (opInCurrencyId.getOpName ());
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
