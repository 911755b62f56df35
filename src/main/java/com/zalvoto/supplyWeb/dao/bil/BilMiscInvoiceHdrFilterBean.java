package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for BilMiscInvoiceHdr
 */

public class BilMiscInvoiceHdrFilterBean extends BilMiscInvoiceHdrBean
{

    /**
     * BilMiscInvoiceHdrId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opBilMiscInvoiceHdrId = FilterBeanOp.IS_EQUAL;

    /**
     * EzNoteId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzNoteId = FilterBeanOp.IS_EQUAL;

    /**
     * BilTaxCodeId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opBilTaxCodeId = FilterBeanOp.IS_EQUAL;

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
     * InvoiceStateIdTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opInvoiceStateIdTx = FilterBeanOp.IS_EQUAL;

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
     * InvoiceAm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opInvoiceAm = FilterBeanOp.IS_EQUAL;

    /**
     * InvoiceDueTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opInvoiceDueTs = FilterBeanOp.IS_EQUAL;

    /**
     * DiscountDt filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opDiscountDt = FilterBeanOp.IS_EQUAL;

    /**
     * DiscountAm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opDiscountAm = FilterBeanOp.IS_EQUAL;

    /**
     * TaxPercentAm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opTaxPercentAm = FilterBeanOp.IS_EQUAL;

    /**
     * TaxAm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opTaxAm = FilterBeanOp.IS_EQUAL;

    /**
     * PublishedTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPublishedTs = FilterBeanOp.IS_EQUAL;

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
     * PaidTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPaidTs = FilterBeanOp.IS_EQUAL;

    /**
     * FfValueCd filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opFfValueCd = FilterBeanOp.IS_EQUAL;


    /**
     * BilMiscInvoiceHdrId filter values
     */
    protected Collection colBilMiscInvoiceHdrId = new ArrayList();

    /**
     * EzNoteId filter values
     */
    protected Collection colEzNoteId = new ArrayList();

    /**
     * BilTaxCodeId filter values
     */
    protected Collection colBilTaxCodeId = new ArrayList();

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
     * InvoiceStateIdTx filter values
     */
    protected Collection colInvoiceStateIdTx = new ArrayList();

    /**
     * InvoiceNumberTx filter values
     */
    protected Collection colInvoiceNumberTx = new ArrayList();

    /**
     * InvoiceTs filter values
     */
    protected Collection colInvoiceTs = new ArrayList();

    /**
     * InvoiceAm filter values
     */
    protected Collection colInvoiceAm = new ArrayList();

    /**
     * InvoiceDueTs filter values
     */
    protected Collection colInvoiceDueTs = new ArrayList();

    /**
     * DiscountDt filter values
     */
    protected Collection colDiscountDt = new ArrayList();

    /**
     * DiscountAm filter values
     */
    protected Collection colDiscountAm = new ArrayList();

    /**
     * TaxPercentAm filter values
     */
    protected Collection colTaxPercentAm = new ArrayList();

    /**
     * TaxAm filter values
     */
    protected Collection colTaxAm = new ArrayList();

    /**
     * PublishedTs filter values
     */
    protected Collection colPublishedTs = new ArrayList();

    /**
     * RepublishedTs filter values
     */
    protected Collection colRepublishedTs = new ArrayList();

    /**
     * CancelledTs filter values
     */
    protected Collection colCancelledTs = new ArrayList();

    /**
     * PaidTs filter values
     */
    protected Collection colPaidTs = new ArrayList();

    /**
     * FfValueCd filter values
     */
    protected Collection colFfValueCd = new ArrayList();


    /**
     * Set BilMiscInvoiceHdrId op
     */
    public void setOpBilMiscInvoiceHdrId (FilterBeanOp op)
    {
        opBilMiscInvoiceHdrId = op;
    }
    /**
     * Get BilMiscInvoiceHdrId op
     */
    public FilterBeanOp getOpBilMiscInvoiceHdrId ()
    {
        return opBilMiscInvoiceHdrId;
    }

    /**
     * Add BilMiscInvoiceHdrId to filter
     */
    public void addBilMiscInvoiceHdrId (long in)
    {
        colBilMiscInvoiceHdrId.add (new Long (in));
    }

    /**
     * Add BilMiscInvoiceHdrId to filter
     */
    public void addBilMiscInvoiceHdrId (Long in)
    {
        colBilMiscInvoiceHdrId.add (in);
    }

    /**
     * Add BilMiscInvoiceHdrId to filter
     */
    public void addBilMiscInvoiceHdrId (Collection in)
    {
        colBilMiscInvoiceHdrId.addAll (in);
    }

    /**
     * Get BilMiscInvoiceHdrId params
     */
    public Collection getBilMiscInvoiceHdrIdParams ()
    {
        return colBilMiscInvoiceHdrId;
    }


    /**
     * Set EzNoteId op
     */
    public void setOpEzNoteId (FilterBeanOp op)
    {
        opEzNoteId = op;
    }
    /**
     * Get EzNoteId op
     */
    public FilterBeanOp getOpEzNoteId ()
    {
        return opEzNoteId;
    }

    /**
     * Add EzNoteId to filter
     */
    public void addEzNoteId (Long in)
    {
        colEzNoteId.add (in);
    }

    /**
     * Add EzNoteId to filter
     */
    public void addEzNoteId (Collection in)
    {
        colEzNoteId.addAll (in);
    }

    /**
     * Get EzNoteId params
     */
    public Collection getEzNoteIdParams ()
    {
        return colEzNoteId;
    }


    /**
     * Set BilTaxCodeId op
     */
    public void setOpBilTaxCodeId (FilterBeanOp op)
    {
        opBilTaxCodeId = op;
    }
    /**
     * Get BilTaxCodeId op
     */
    public FilterBeanOp getOpBilTaxCodeId ()
    {
        return opBilTaxCodeId;
    }

    /**
     * Add BilTaxCodeId to filter
     */
    public void addBilTaxCodeId (Long in)
    {
        colBilTaxCodeId.add (in);
    }

    /**
     * Add BilTaxCodeId to filter
     */
    public void addBilTaxCodeId (Collection in)
    {
        colBilTaxCodeId.addAll (in);
    }

    /**
     * Get BilTaxCodeId params
     */
    public Collection getBilTaxCodeIdParams ()
    {
        return colBilTaxCodeId;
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
     * Set InvoiceStateIdTx op
     */
    public void setOpInvoiceStateIdTx (FilterBeanOp op)
    {
        opInvoiceStateIdTx = op;
    }
    /**
     * Get InvoiceStateIdTx op
     */
    public FilterBeanOp getOpInvoiceStateIdTx ()
    {
        return opInvoiceStateIdTx;
    }

    /**
     * Add InvoiceStateIdTx to filter
     */
    public void addInvoiceStateIdTx (String in)
    {
        colInvoiceStateIdTx.add (in);
    }

    /**
     * Add InvoiceStateIdTx to filter
     */
    public void addInvoiceStateIdTx (Collection in)
    {
        colInvoiceStateIdTx.addAll (in);
    }

    /**
     * Get InvoiceStateIdTx params
     */
    public Collection getInvoiceStateIdTxParams ()
    {
        return colInvoiceStateIdTx;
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
     * Set InvoiceAm op
     */
    public void setOpInvoiceAm (FilterBeanOp op)
    {
        opInvoiceAm = op;
    }
    /**
     * Get InvoiceAm op
     */
    public FilterBeanOp getOpInvoiceAm ()
    {
        return opInvoiceAm;
    }

    /**
     * Add InvoiceAm to filter
     */
    public void addInvoiceAm (Double in)
    {
        colInvoiceAm.add (in);
    }

    /**
     * Add InvoiceAm to filter
     */
    public void addInvoiceAm (Collection in)
    {
        colInvoiceAm.addAll (in);
    }

    /**
     * Get InvoiceAm params
     */
    public Collection getInvoiceAmParams ()
    {
        return colInvoiceAm;
    }


    /**
     * Set InvoiceDueTs op
     */
    public void setOpInvoiceDueTs (FilterBeanOp op)
    {
        opInvoiceDueTs = op;
    }
    /**
     * Get InvoiceDueTs op
     */
    public FilterBeanOp getOpInvoiceDueTs ()
    {
        return opInvoiceDueTs;
    }

    /**
     * Add InvoiceDueTs to filter
     */
    public void addInvoiceDueTs (EzDate in)
    {
        colInvoiceDueTs.add (in);
    }

    /**
     * Add InvoiceDueTs to filter
     */
    public void addInvoiceDueTs (Collection in)
    {
        colInvoiceDueTs.addAll (in);
    }

    /**
     * Get InvoiceDueTs params
     */
    public Collection getInvoiceDueTsParams ()
    {
        return colInvoiceDueTs;
    }


    /**
     * Set DiscountDt op
     */
    public void setOpDiscountDt (FilterBeanOp op)
    {
        opDiscountDt = op;
    }
    /**
     * Get DiscountDt op
     */
    public FilterBeanOp getOpDiscountDt ()
    {
        return opDiscountDt;
    }

    /**
     * Add DiscountDt to filter
     */
    public void addDiscountDt (EzDate in)
    {
        colDiscountDt.add (in);
    }

    /**
     * Add DiscountDt to filter
     */
    public void addDiscountDt (Collection in)
    {
        colDiscountDt.addAll (in);
    }

    /**
     * Get DiscountDt params
     */
    public Collection getDiscountDtParams ()
    {
        return colDiscountDt;
    }


    /**
     * Set DiscountAm op
     */
    public void setOpDiscountAm (FilterBeanOp op)
    {
        opDiscountAm = op;
    }
    /**
     * Get DiscountAm op
     */
    public FilterBeanOp getOpDiscountAm ()
    {
        return opDiscountAm;
    }

    /**
     * Add DiscountAm to filter
     */
    public void addDiscountAm (Double in)
    {
        colDiscountAm.add (in);
    }

    /**
     * Add DiscountAm to filter
     */
    public void addDiscountAm (Collection in)
    {
        colDiscountAm.addAll (in);
    }

    /**
     * Get DiscountAm params
     */
    public Collection getDiscountAmParams ()
    {
        return colDiscountAm;
    }


    /**
     * Set TaxPercentAm op
     */
    public void setOpTaxPercentAm (FilterBeanOp op)
    {
        opTaxPercentAm = op;
    }
    /**
     * Get TaxPercentAm op
     */
    public FilterBeanOp getOpTaxPercentAm ()
    {
        return opTaxPercentAm;
    }

    /**
     * Add TaxPercentAm to filter
     */
    public void addTaxPercentAm (Double in)
    {
        colTaxPercentAm.add (in);
    }

    /**
     * Add TaxPercentAm to filter
     */
    public void addTaxPercentAm (Collection in)
    {
        colTaxPercentAm.addAll (in);
    }

    /**
     * Get TaxPercentAm params
     */
    public Collection getTaxPercentAmParams ()
    {
        return colTaxPercentAm;
    }


    /**
     * Set TaxAm op
     */
    public void setOpTaxAm (FilterBeanOp op)
    {
        opTaxAm = op;
    }
    /**
     * Get TaxAm op
     */
    public FilterBeanOp getOpTaxAm ()
    {
        return opTaxAm;
    }

    /**
     * Add TaxAm to filter
     */
    public void addTaxAm (Double in)
    {
        colTaxAm.add (in);
    }

    /**
     * Add TaxAm to filter
     */
    public void addTaxAm (Collection in)
    {
        colTaxAm.addAll (in);
    }

    /**
     * Get TaxAm params
     */
    public Collection getTaxAmParams ()
    {
        return colTaxAm;
    }


    /**
     * Set PublishedTs op
     */
    public void setOpPublishedTs (FilterBeanOp op)
    {
        opPublishedTs = op;
    }
    /**
     * Get PublishedTs op
     */
    public FilterBeanOp getOpPublishedTs ()
    {
        return opPublishedTs;
    }

    /**
     * Add PublishedTs to filter
     */
    public void addPublishedTs (EzDate in)
    {
        colPublishedTs.add (in);
    }

    /**
     * Add PublishedTs to filter
     */
    public void addPublishedTs (Collection in)
    {
        colPublishedTs.addAll (in);
    }

    /**
     * Get PublishedTs params
     */
    public Collection getPublishedTsParams ()
    {
        return colPublishedTs;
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
     * Set PaidTs op
     */
    public void setOpPaidTs (FilterBeanOp op)
    {
        opPaidTs = op;
    }
    /**
     * Get PaidTs op
     */
    public FilterBeanOp getOpPaidTs ()
    {
        return opPaidTs;
    }

    /**
     * Add PaidTs to filter
     */
    public void addPaidTs (EzDate in)
    {
        colPaidTs.add (in);
    }

    /**
     * Add PaidTs to filter
     */
    public void addPaidTs (Collection in)
    {
        colPaidTs.addAll (in);
    }

    /**
     * Get PaidTs params
     */
    public Collection getPaidTsParams ()
    {
        return colPaidTs;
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
        opBilMiscInvoiceHdrId = FilterBeanOp.IS_EQUAL;
        colBilMiscInvoiceHdrId.clear ();

        opEzNoteId = FilterBeanOp.IS_EQUAL;
        colEzNoteId.clear ();

        opBilTaxCodeId = FilterBeanOp.IS_EQUAL;
        colBilTaxCodeId.clear ();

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

        opInvoiceStateIdTx = FilterBeanOp.IS_EQUAL;
        colInvoiceStateIdTx.clear ();

        opInvoiceNumberTx = FilterBeanOp.IS_EQUAL;
        colInvoiceNumberTx.clear ();

        opInvoiceTs = FilterBeanOp.IS_EQUAL;
        colInvoiceTs.clear ();

        opInvoiceAm = FilterBeanOp.IS_EQUAL;
        colInvoiceAm.clear ();

        opInvoiceDueTs = FilterBeanOp.IS_EQUAL;
        colInvoiceDueTs.clear ();

        opDiscountDt = FilterBeanOp.IS_EQUAL;
        colDiscountDt.clear ();

        opDiscountAm = FilterBeanOp.IS_EQUAL;
        colDiscountAm.clear ();

        opTaxPercentAm = FilterBeanOp.IS_EQUAL;
        colTaxPercentAm.clear ();

        opTaxAm = FilterBeanOp.IS_EQUAL;
        colTaxAm.clear ();

        opPublishedTs = FilterBeanOp.IS_EQUAL;
        colPublishedTs.clear ();

        opRepublishedTs = FilterBeanOp.IS_EQUAL;
        colRepublishedTs.clear ();

        opCancelledTs = FilterBeanOp.IS_EQUAL;
        colCancelledTs.clear ();

        opPaidTs = FilterBeanOp.IS_EQUAL;
        colPaidTs.clear ();

        opFfValueCd = FilterBeanOp.IS_EQUAL;
        colFfValueCd.clear ();
    }
    /**
     * Return string representation of bean
     * Name=[value];op=[op], ...
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ("BilMiscInvoiceHdr filter:");

        if (BilMiscInvoiceHdrId != -1 || opBilMiscInvoiceHdrId.equals (FilterBeanOp.IS_NULL) || opBilMiscInvoiceHdrId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("BilMiscInvoiceHdrId=[");
            sb.append (getBilMiscInvoiceHdrId ());
            sb.append ("];op=[");
            sb.append (opBilMiscInvoiceHdrId.getOpName ());
            sb.append ("], ");
        }

        if (EzNoteId != null || opEzNoteId.equals (FilterBeanOp.IS_NULL) || opEzNoteId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("EzNoteId=[");
            sb.append (getEzNoteId ());
            sb.append ("];op=[");
            sb.append (opEzNoteId.getOpName ());
            sb.append ("], ");
        }

        if (BilTaxCodeId != null || opBilTaxCodeId.equals (FilterBeanOp.IS_NULL) || opBilTaxCodeId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("BilTaxCodeId=[");
            sb.append (getBilTaxCodeId ());
            sb.append ("];op=[");
            sb.append (opBilTaxCodeId.getOpName ());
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

        if (InvoiceStateIdTx != null || opInvoiceStateIdTx.equals (FilterBeanOp.IS_NULL) || opInvoiceStateIdTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("InvoiceStateIdTx=[");
            sb.append (getInvoiceStateIdTx ());
            sb.append ("];op=[");
            sb.append (opInvoiceStateIdTx.getOpName ());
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

        if (InvoiceAm != null || opInvoiceAm.equals (FilterBeanOp.IS_NULL) || opInvoiceAm.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("InvoiceAm=[");
            sb.append (getInvoiceAm ());
            sb.append ("];op=[");
            sb.append (opInvoiceAm.getOpName ());
            sb.append ("], ");
        }

        if (InvoiceDueTs != null || opInvoiceDueTs.equals (FilterBeanOp.IS_NULL) || opInvoiceDueTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("InvoiceDueTs=[");
            sb.append (getInvoiceDueTs ());
            sb.append ("];op=[");
            sb.append (opInvoiceDueTs.getOpName ());
            sb.append ("], ");
        }

        if (DiscountDt != null || opDiscountDt.equals (FilterBeanOp.IS_NULL) || opDiscountDt.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("DiscountDt=[");
            sb.append (getDiscountDt ());
            sb.append ("];op=[");
            sb.append (opDiscountDt.getOpName ());
            sb.append ("], ");
        }

        if (DiscountAm != null || opDiscountAm.equals (FilterBeanOp.IS_NULL) || opDiscountAm.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("DiscountAm=[");
            sb.append (getDiscountAm ());
            sb.append ("];op=[");
            sb.append (opDiscountAm.getOpName ());
            sb.append ("], ");
        }

        if (TaxPercentAm != null || opTaxPercentAm.equals (FilterBeanOp.IS_NULL) || opTaxPercentAm.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("TaxPercentAm=[");
            sb.append (getTaxPercentAm ());
            sb.append ("];op=[");
            sb.append (opTaxPercentAm.getOpName ());
            sb.append ("], ");
        }

        if (TaxAm != null || opTaxAm.equals (FilterBeanOp.IS_NULL) || opTaxAm.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("TaxAm=[");
            sb.append (getTaxAm ());
            sb.append ("];op=[");
            sb.append (opTaxAm.getOpName ());
            sb.append ("], ");
        }

        if (PublishedTs != null || opPublishedTs.equals (FilterBeanOp.IS_NULL) || opPublishedTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("PublishedTs=[");
            sb.append (getPublishedTs ());
            sb.append ("];op=[");
            sb.append (opPublishedTs.getOpName ());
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

        if (PaidTs != null || opPaidTs.equals (FilterBeanOp.IS_NULL) || opPaidTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("PaidTs=[");
            sb.append (getPaidTs ());
            sb.append ("];op=[");
            sb.append (opPaidTs.getOpName ());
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
