package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for BilSelfBillInvoiceHdr
 */

public class BilSelfBillInvoiceHdrFilterBean extends BilSelfBillInvoiceHdrBean
{

    /**
     * BilSelfBillInvoiceHdrId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opBilSelfBillInvoiceHdrId = FilterBeanOp.IS_EQUAL;

    /**
     * EzBuyerSupplierId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;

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
     * EzShipFromId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;

    /**
     * InCurrencyId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opInCurrencyId = FilterBeanOp.IS_EQUAL;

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
     * InvoiceNumberTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opInvoiceNumberTx = FilterBeanOp.IS_EQUAL;

    /**
     * InvoiceTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opInvoiceTs = FilterBeanOp.IS_EQUAL;

    /**
     * DueTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opDueTs = FilterBeanOp.IS_EQUAL;

    /**
     * NetAm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opNetAm = FilterBeanOp.IS_EQUAL;

    /**
     * TotalAm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opTotalAm = FilterBeanOp.IS_EQUAL;

    /**
     * TotalTaxAm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opTotalTaxAm = FilterBeanOp.IS_EQUAL;

    /**
     * SurchargeAm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opSurchargeAm = FilterBeanOp.IS_EQUAL;

    /**
     * TaxIdTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opTaxIdTx = FilterBeanOp.IS_EQUAL;

    /**
     * RepublishedTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opRepublishedTs = FilterBeanOp.IS_EQUAL;

    /**
     * CancelledTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opCancelledTs = FilterBeanOp.IS_EQUAL;

    /**
     * FfValueCd filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opFfValueCd = FilterBeanOp.IS_EQUAL;


    /**
     * BilSelfBillInvoiceHdrId filter values
     */
    protected Collection colBilSelfBillInvoiceHdrId = new ArrayList();

    /**
     * EzBuyerSupplierId filter values
     */
    protected Collection colEzBuyerSupplierId = new ArrayList();

    /**
     * EzFacilityId filter values
     */
    protected Collection colEzFacilityId = new ArrayList();

    /**
     * EzShipToId filter values
     */
    protected Collection colEzShipToId = new ArrayList();

    /**
     * EzShipFromId filter values
     */
    protected Collection colEzShipFromId = new ArrayList();

    /**
     * InCurrencyId filter values
     */
    protected Collection colInCurrencyId = new ArrayList();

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
     * InvoiceNumberTx filter values
     */
    protected Collection colInvoiceNumberTx = new ArrayList();

    /**
     * InvoiceTs filter values
     */
    protected Collection colInvoiceTs = new ArrayList();

    /**
     * DueTs filter values
     */
    protected Collection colDueTs = new ArrayList();

    /**
     * NetAm filter values
     */
    protected Collection colNetAm = new ArrayList();

    /**
     * TotalAm filter values
     */
    protected Collection colTotalAm = new ArrayList();

    /**
     * TotalTaxAm filter values
     */
    protected Collection colTotalTaxAm = new ArrayList();

    /**
     * SurchargeAm filter values
     */
    protected Collection colSurchargeAm = new ArrayList();

    /**
     * TaxIdTx filter values
     */
    protected Collection colTaxIdTx = new ArrayList();

    /**
     * RepublishedTs filter values
     */
    protected Collection colRepublishedTs = new ArrayList();

    /**
     * CancelledTs filter values
     */
    protected Collection colCancelledTs = new ArrayList();

    /**
     * FfValueCd filter values
     */
    protected Collection colFfValueCd = new ArrayList();


    /**
     * Set BilSelfBillInvoiceHdrId op
     */
    public void setOpBilSelfBillInvoiceHdrId (FilterBeanOp op)
    {
        opBilSelfBillInvoiceHdrId = op;
    }
    /**
     * Get BilSelfBillInvoiceHdrId op
     */
    public FilterBeanOp getOpBilSelfBillInvoiceHdrId ()
    {
        return opBilSelfBillInvoiceHdrId;
    }

    /**
     * Add BilSelfBillInvoiceHdrId to filter
     */
    public void addBilSelfBillInvoiceHdrId (long in)
    {
        colBilSelfBillInvoiceHdrId.add (new Long (in));
    }

    /**
     * Add BilSelfBillInvoiceHdrId to filter
     */
    public void addBilSelfBillInvoiceHdrId (Long in)
    {
        colBilSelfBillInvoiceHdrId.add (in);
    }

    /**
     * Add BilSelfBillInvoiceHdrId to filter
     */
    public void addBilSelfBillInvoiceHdrId (Collection in)
    {
        colBilSelfBillInvoiceHdrId.addAll (in);
    }

    /**
     * Get BilSelfBillInvoiceHdrId params
     */
    public Collection getBilSelfBillInvoiceHdrIdParams ()
    {
        return colBilSelfBillInvoiceHdrId;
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
     * Set InvoiceNumberTx op
     */
    public void setOpInvoiceNumberTx (FilterBeanOp op)
    {
        opInvoiceNumberTx = op;
    }
    /**
     * Get InvoiceNumberTx op
     */
    public FilterBeanOp getOpInvoiceNumberTx ()
    {
        return opInvoiceNumberTx;
    }

    /**
     * Add InvoiceNumberTx to filter
     */
    public void addInvoiceNumberTx (String in)
    {
        colInvoiceNumberTx.add (in);
    }

    /**
     * Add InvoiceNumberTx to filter
     */
    public void addInvoiceNumberTx (Collection in)
    {
        colInvoiceNumberTx.addAll (in);
    }

    /**
     * Get InvoiceNumberTx params
     */
    public Collection getInvoiceNumberTxParams ()
    {
        return colInvoiceNumberTx;
    }


    /**
     * Set InvoiceTs op
     */
    public void setOpInvoiceTs (FilterBeanOp op)
    {
        opInvoiceTs = op;
    }
    /**
     * Get InvoiceTs op
     */
    public FilterBeanOp getOpInvoiceTs ()
    {
        return opInvoiceTs;
    }

    /**
     * Add InvoiceTs to filter
     */
    public void addInvoiceTs (EzDate in)
    {
        colInvoiceTs.add (in);
    }

    /**
     * Add InvoiceTs to filter
     */
    public void addInvoiceTs (Collection in)
    {
        colInvoiceTs.addAll (in);
    }

    /**
     * Get InvoiceTs params
     */
    public Collection getInvoiceTsParams ()
    {
        return colInvoiceTs;
    }


    /**
     * Set DueTs op
     */
    public void setOpDueTs (FilterBeanOp op)
    {
        opDueTs = op;
    }
    /**
     * Get DueTs op
     */
    public FilterBeanOp getOpDueTs ()
    {
        return opDueTs;
    }

    /**
     * Add DueTs to filter
     */
    public void addDueTs (EzDate in)
    {
        colDueTs.add (in);
    }

    /**
     * Add DueTs to filter
     */
    public void addDueTs (Collection in)
    {
        colDueTs.addAll (in);
    }

    /**
     * Get DueTs params
     */
    public Collection getDueTsParams ()
    {
        return colDueTs;
    }


    /**
     * Set NetAm op
     */
    public void setOpNetAm (FilterBeanOp op)
    {
        opNetAm = op;
    }
    /**
     * Get NetAm op
     */
    public FilterBeanOp getOpNetAm ()
    {
        return opNetAm;
    }

    /**
     * Add NetAm to filter
     */
    public void addNetAm (Double in)
    {
        colNetAm.add (in);
    }

    /**
     * Add NetAm to filter
     */
    public void addNetAm (Collection in)
    {
        colNetAm.addAll (in);
    }

    /**
     * Get NetAm params
     */
    public Collection getNetAmParams ()
    {
        return colNetAm;
    }


    /**
     * Set TotalAm op
     */
    public void setOpTotalAm (FilterBeanOp op)
    {
        opTotalAm = op;
    }
    /**
     * Get TotalAm op
     */
    public FilterBeanOp getOpTotalAm ()
    {
        return opTotalAm;
    }

    /**
     * Add TotalAm to filter
     */
    public void addTotalAm (Double in)
    {
        colTotalAm.add (in);
    }

    /**
     * Add TotalAm to filter
     */
    public void addTotalAm (Collection in)
    {
        colTotalAm.addAll (in);
    }

    /**
     * Get TotalAm params
     */
    public Collection getTotalAmParams ()
    {
        return colTotalAm;
    }


    /**
     * Set TotalTaxAm op
     */
    public void setOpTotalTaxAm (FilterBeanOp op)
    {
        opTotalTaxAm = op;
    }
    /**
     * Get TotalTaxAm op
     */
    public FilterBeanOp getOpTotalTaxAm ()
    {
        return opTotalTaxAm;
    }

    /**
     * Add TotalTaxAm to filter
     */
    public void addTotalTaxAm (Double in)
    {
        colTotalTaxAm.add (in);
    }

    /**
     * Add TotalTaxAm to filter
     */
    public void addTotalTaxAm (Collection in)
    {
        colTotalTaxAm.addAll (in);
    }

    /**
     * Get TotalTaxAm params
     */
    public Collection getTotalTaxAmParams ()
    {
        return colTotalTaxAm;
    }


    /**
     * Set SurchargeAm op
     */
    public void setOpSurchargeAm (FilterBeanOp op)
    {
        opSurchargeAm = op;
    }
    /**
     * Get SurchargeAm op
     */
    public FilterBeanOp getOpSurchargeAm ()
    {
        return opSurchargeAm;
    }

    /**
     * Add SurchargeAm to filter
     */
    public void addSurchargeAm (Double in)
    {
        colSurchargeAm.add (in);
    }

    /**
     * Add SurchargeAm to filter
     */
    public void addSurchargeAm (Collection in)
    {
        colSurchargeAm.addAll (in);
    }

    /**
     * Get SurchargeAm params
     */
    public Collection getSurchargeAmParams ()
    {
        return colSurchargeAm;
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
     * Set RepublishedTs op
     */
    public void setOpRepublishedTs (FilterBeanOp op)
    {
        opRepublishedTs = op;
    }
    /**
     * Get RepublishedTs op
     */
    public FilterBeanOp getOpRepublishedTs ()
    {
        return opRepublishedTs;
    }

    /**
     * Add RepublishedTs to filter
     */
    public void addRepublishedTs (EzDate in)
    {
        colRepublishedTs.add (in);
    }

    /**
     * Add RepublishedTs to filter
     */
    public void addRepublishedTs (Collection in)
    {
        colRepublishedTs.addAll (in);
    }

    /**
     * Get RepublishedTs params
     */
    public Collection getRepublishedTsParams ()
    {
        return colRepublishedTs;
    }


    /**
     * Set CancelledTs op
     */
    public void setOpCancelledTs (FilterBeanOp op)
    {
        opCancelledTs = op;
    }
    /**
     * Get CancelledTs op
     */
    public FilterBeanOp getOpCancelledTs ()
    {
        return opCancelledTs;
    }

    /**
     * Add CancelledTs to filter
     */
    public void addCancelledTs (EzDate in)
    {
        colCancelledTs.add (in);
    }

    /**
     * Add CancelledTs to filter
     */
    public void addCancelledTs (Collection in)
    {
        colCancelledTs.addAll (in);
    }

    /**
     * Get CancelledTs params
     */
    public Collection getCancelledTsParams ()
    {
        return colCancelledTs;
    }


    /**
     * Set FfValueCd op
     */
    public void setOpFfValueCd (FilterBeanOp op)
    {
        opFfValueCd = op;
    }
    /**
     * Get FfValueCd op
     */
    public FilterBeanOp getOpFfValueCd ()
    {
        return opFfValueCd;
    }

    /**
     * Add FfValueCd to filter
     */
    public void addFfValueCd (Long in)
    {
        colFfValueCd.add (in);
    }

    /**
     * Add FfValueCd to filter
     */
    public void addFfValueCd (Collection in)
    {
        colFfValueCd.addAll (in);
    }

    /**
     * Get FfValueCd params
     */
    public Collection getFfValueCdParams ()
    {
        return colFfValueCd;
    }


    /**
     * Reset all field ops to default value (IS EQUAL).
     * Reset all cols.
     */
    public void resetOps ()
    {
        opBilSelfBillInvoiceHdrId = FilterBeanOp.IS_EQUAL;
        colBilSelfBillInvoiceHdrId.clear ();

        opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        colEzBuyerSupplierId.clear ();

        opEzFacilityId = FilterBeanOp.IS_EQUAL;
        colEzFacilityId.clear ();

        opEzShipToId = FilterBeanOp.IS_EQUAL;
        colEzShipToId.clear ();

        opEzShipFromId = FilterBeanOp.IS_EQUAL;
        colEzShipFromId.clear ();

        opInCurrencyId = FilterBeanOp.IS_EQUAL;
        colInCurrencyId.clear ();

        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear ();

        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear ();

        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear ();

        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear ();

        opInvoiceNumberTx = FilterBeanOp.IS_EQUAL;
        colInvoiceNumberTx.clear ();

        opInvoiceTs = FilterBeanOp.IS_EQUAL;
        colInvoiceTs.clear ();

        opDueTs = FilterBeanOp.IS_EQUAL;
        colDueTs.clear ();

        opNetAm = FilterBeanOp.IS_EQUAL;
        colNetAm.clear ();

        opTotalAm = FilterBeanOp.IS_EQUAL;
        colTotalAm.clear ();

        opTotalTaxAm = FilterBeanOp.IS_EQUAL;
        colTotalTaxAm.clear ();

        opSurchargeAm = FilterBeanOp.IS_EQUAL;
        colSurchargeAm.clear ();

        opTaxIdTx = FilterBeanOp.IS_EQUAL;
        colTaxIdTx.clear ();

        opRepublishedTs = FilterBeanOp.IS_EQUAL;
        colRepublishedTs.clear ();

        opCancelledTs = FilterBeanOp.IS_EQUAL;
        colCancelledTs.clear ();

        opFfValueCd = FilterBeanOp.IS_EQUAL;
        colFfValueCd.clear ();
    }
    /**
     * Return string representation of bean
     * Name=[value];op=[op], ...
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ("BilSelfBillInvoiceHdr filter:");

        if (BilSelfBillInvoiceHdrId != -1 || opBilSelfBillInvoiceHdrId.equals (FilterBeanOp.IS_NULL) || opBilSelfBillInvoiceHdrId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("BilSelfBillInvoiceHdrId=[");
            sb.append (getBilSelfBillInvoiceHdrId ());
            sb.append ("];op=[");
            sb.append (opBilSelfBillInvoiceHdrId.getOpName ());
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

        if (EzShipFromId != null || opEzShipFromId.equals (FilterBeanOp.IS_NULL) || opEzShipFromId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("EzShipFromId=[");
            sb.append (getEzShipFromId ());
            sb.append ("];op=[");
            sb.append (opEzShipFromId.getOpName ());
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

        if (InvoiceNumberTx != null || opInvoiceNumberTx.equals (FilterBeanOp.IS_NULL) || opInvoiceNumberTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("InvoiceNumberTx=[");
            sb.append (getInvoiceNumberTx ());
            sb.append ("];op=[");
            sb.append (opInvoiceNumberTx.getOpName ());
            sb.append ("], ");
        }

        if (InvoiceTs != null || opInvoiceTs.equals (FilterBeanOp.IS_NULL) || opInvoiceTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("InvoiceTs=[");
            sb.append (getInvoiceTs ());
            sb.append ("];op=[");
            sb.append (opInvoiceTs.getOpName ());
            sb.append ("], ");
        }

        if (DueTs != null || opDueTs.equals (FilterBeanOp.IS_NULL) || opDueTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("DueTs=[");
            sb.append (getDueTs ());
            sb.append ("];op=[");
            sb.append (opDueTs.getOpName ());
            sb.append ("], ");
        }

        if (NetAm != null || opNetAm.equals (FilterBeanOp.IS_NULL) || opNetAm.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("NetAm=[");
            sb.append (getNetAm ());
            sb.append ("];op=[");
            sb.append (opNetAm.getOpName ());
            sb.append ("], ");
        }

        if (TotalAm != null || opTotalAm.equals (FilterBeanOp.IS_NULL) || opTotalAm.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("TotalAm=[");
            sb.append (getTotalAm ());
            sb.append ("];op=[");
            sb.append (opTotalAm.getOpName ());
            sb.append ("], ");
        }

        if (TotalTaxAm != null || opTotalTaxAm.equals (FilterBeanOp.IS_NULL) || opTotalTaxAm.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("TotalTaxAm=[");
            sb.append (getTotalTaxAm ());
            sb.append ("];op=[");
            sb.append (opTotalTaxAm.getOpName ());
            sb.append ("], ");
        }

        if (SurchargeAm != null || opSurchargeAm.equals (FilterBeanOp.IS_NULL) || opSurchargeAm.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("SurchargeAm=[");
            sb.append (getSurchargeAm ());
            sb.append ("];op=[");
            sb.append (opSurchargeAm.getOpName ());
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

        if (RepublishedTs != null || opRepublishedTs.equals (FilterBeanOp.IS_NULL) || opRepublishedTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("RepublishedTs=[");
            sb.append (getRepublishedTs ());
            sb.append ("];op=[");
            sb.append (opRepublishedTs.getOpName ());
            sb.append ("], ");
        }

        if (CancelledTs != null || opCancelledTs.equals (FilterBeanOp.IS_NULL) || opCancelledTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("CancelledTs=[");
            sb.append (getCancelledTs ());
            sb.append ("];op=[");
            sb.append (opCancelledTs.getOpName ());
            sb.append ("], ");
        }

        if (FfValueCd != null || opFfValueCd.equals (FilterBeanOp.IS_NULL) || opFfValueCd.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("FfValueCd=[");
            sb.append (getFfValueCd ());
            sb.append ("];op=[");
            sb.append (opFfValueCd.getOpName ());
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
