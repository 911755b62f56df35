package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for BilProdInvoice
 */

public class BilProdInvoiceFilterBean extends BilProdInvoiceBean
{

    /**
     * BilProdInvoiceId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opBilProdInvoiceId = FilterBeanOp.IS_EQUAL;

    /**
     * InCurrencyId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opInCurrencyId = FilterBeanOp.IS_EQUAL;

    /**
     * EzBuyerSupplierId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;

    /**
     * ScShipperHdrId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opScShipperHdrId = FilterBeanOp.IS_EQUAL;

    /**
     * EzShipToId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;

    /**
     * EzFacilityId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;

    /**
     * EzShipFromId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;

    /**
     * BillToAddressId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opBillToAddressId = FilterBeanOp.IS_EQUAL;

    /**
     * RemitToAddressId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opRemitToAddressId = FilterBeanOp.IS_EQUAL;

    /**
     * AetcTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opAetcTx = FilterBeanOp.IS_EQUAL;

    /**
     * CreateUserId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;

    /**
     * InvoiceNumberTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opInvoiceNumberTx = FilterBeanOp.IS_EQUAL;

    /**
     * CreateTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;

    /**
     * InvoiceDt filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opInvoiceDt = FilterBeanOp.IS_EQUAL;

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
     * SupplierTaxIdTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opSupplierTaxIdTx = FilterBeanOp.IS_EQUAL;

    /**
     * CustomerTaxIdTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opCustomerTaxIdTx = FilterBeanOp.IS_EQUAL;

    /**
     * FreightCd filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opFreightCd = FilterBeanOp.IS_EQUAL;

    /**
     * BillOfLadingTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opBillOfLadingTx = FilterBeanOp.IS_EQUAL;

    /**
     * TermsNetDaysAm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opTermsNetDaysAm = FilterBeanOp.IS_EQUAL;

    /**
     * InquiryAddressId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opInquiryAddressId = FilterBeanOp.IS_EQUAL;

    /**
     * ShipperNoTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opShipperNoTx = FilterBeanOp.IS_EQUAL;

    /**
     * ShippingFeeAm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opShippingFeeAm = FilterBeanOp.IS_EQUAL;

    /**
     * HandlingFeeAm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opHandlingFeeAm = FilterBeanOp.IS_EQUAL;

    /**
     * ShipperDt filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opShipperDt = FilterBeanOp.IS_EQUAL;

    /**
     * FfValueCd filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opFfValueCd = FilterBeanOp.IS_EQUAL;

    /**
     * TermsDiscountDaysAm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opTermsDiscountDaysAm = FilterBeanOp.IS_EQUAL;

    /**
     * TermsDiscountPercentAm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opTermsDiscountPercentAm = FilterBeanOp.IS_EQUAL;

    /**
     * StatusCd filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opStatusCd = FilterBeanOp.IS_EQUAL;

    /**
     * LineItemQty filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opLineItemQty = FilterBeanOp.IS_EQUAL;

    /**
     * LineItemAm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opLineItemAm = FilterBeanOp.IS_EQUAL;

    /**
     * TaxAm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opTaxAm = FilterBeanOp.IS_EQUAL;

    /**
     * TaxPercent filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opTaxPercent = FilterBeanOp.IS_EQUAL;

    /**
     * TaxCodeIdTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opTaxCodeIdTx = FilterBeanOp.IS_EQUAL;

    /**
     * TaxCodeDescrTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opTaxCodeDescrTx = FilterBeanOp.IS_EQUAL;

    /**
     * DiscountAm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opDiscountAm = FilterBeanOp.IS_EQUAL;

    /**
     * SurchargeAm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opSurchargeAm = FilterBeanOp.IS_EQUAL;

    /**
     * InvoiceAm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opInvoiceAm = FilterBeanOp.IS_EQUAL;

    /**
     * ShippingCostAm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opShippingCostAm = FilterBeanOp.IS_EQUAL;

    /**
     * HandlingCostAm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opHandlingCostAm = FilterBeanOp.IS_EQUAL;

    /**
     * SupplierCommentTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opSupplierCommentTx = FilterBeanOp.IS_EQUAL;

    /**
     * InvoiceTypeCd filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opInvoiceTypeCd = FilterBeanOp.IS_EQUAL;

    /**
     * CustomerCommentTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opCustomerCommentTx = FilterBeanOp.IS_EQUAL;

    /**
     * CommentTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opCommentTx = FilterBeanOp.IS_EQUAL;


    /**
     * BilProdInvoiceId filter values
     */
    protected Collection colBilProdInvoiceId = new ArrayList();

    /**
     * InCurrencyId filter values
     */
    protected Collection colInCurrencyId = new ArrayList();

    /**
     * EzBuyerSupplierId filter values
     */
    protected Collection colEzBuyerSupplierId = new ArrayList();

    /**
     * ScShipperHdrId filter values
     */
    protected Collection colScShipperHdrId = new ArrayList();

    /**
     * EzShipToId filter values
     */
    protected Collection colEzShipToId = new ArrayList();

    /**
     * EzFacilityId filter values
     */
    protected Collection colEzFacilityId = new ArrayList();

    /**
     * EzShipFromId filter values
     */
    protected Collection colEzShipFromId = new ArrayList();

    /**
     * BillToAddressId filter values
     */
    protected Collection colBillToAddressId = new ArrayList();

    /**
     * RemitToAddressId filter values
     */
    protected Collection colRemitToAddressId = new ArrayList();

    /**
     * AetcTx filter values
     */
    protected Collection colAetcTx = new ArrayList();

    /**
     * CreateUserId filter values
     */
    protected Collection colCreateUserId = new ArrayList();

    /**
     * InvoiceNumberTx filter values
     */
    protected Collection colInvoiceNumberTx = new ArrayList();

    /**
     * CreateTs filter values
     */
    protected Collection colCreateTs = new ArrayList();

    /**
     * InvoiceDt filter values
     */
    protected Collection colInvoiceDt = new ArrayList();

    /**
     * UpdateUserId filter values
     */
    protected Collection colUpdateUserId = new ArrayList();

    /**
     * UpdateTs filter values
     */
    protected Collection colUpdateTs = new ArrayList();

    /**
     * SupplierTaxIdTx filter values
     */
    protected Collection colSupplierTaxIdTx = new ArrayList();

    /**
     * CustomerTaxIdTx filter values
     */
    protected Collection colCustomerTaxIdTx = new ArrayList();

    /**
     * FreightCd filter values
     */
    protected Collection colFreightCd = new ArrayList();

    /**
     * BillOfLadingTx filter values
     */
    protected Collection colBillOfLadingTx = new ArrayList();

    /**
     * TermsNetDaysAm filter values
     */
    protected Collection colTermsNetDaysAm = new ArrayList();

    /**
     * InquiryAddressId filter values
     */
    protected Collection colInquiryAddressId = new ArrayList();

    /**
     * ShipperNoTx filter values
     */
    protected Collection colShipperNoTx = new ArrayList();

    /**
     * ShippingFeeAm filter values
     */
    protected Collection colShippingFeeAm = new ArrayList();

    /**
     * HandlingFeeAm filter values
     */
    protected Collection colHandlingFeeAm = new ArrayList();

    /**
     * ShipperDt filter values
     */
    protected Collection colShipperDt = new ArrayList();

    /**
     * FfValueCd filter values
     */
    protected Collection colFfValueCd = new ArrayList();

    /**
     * TermsDiscountDaysAm filter values
     */
    protected Collection colTermsDiscountDaysAm = new ArrayList();

    /**
     * TermsDiscountPercentAm filter values
     */
    protected Collection colTermsDiscountPercentAm = new ArrayList();

    /**
     * StatusCd filter values
     */
    protected Collection colStatusCd = new ArrayList();

    /**
     * LineItemQty filter values
     */
    protected Collection colLineItemQty = new ArrayList();

    /**
     * LineItemAm filter values
     */
    protected Collection colLineItemAm = new ArrayList();

    /**
     * TaxAm filter values
     */
    protected Collection colTaxAm = new ArrayList();

    /**
     * TaxPercent filter values
     */
    protected Collection colTaxPercent = new ArrayList();

    /**
     * TaxCodeIdTx filter values
     */
    protected Collection colTaxCodeIdTx = new ArrayList();

    /**
     * TaxCodeDescrTx filter values
     */
    protected Collection colTaxCodeDescrTx = new ArrayList();

    /**
     * DiscountAm filter values
     */
    protected Collection colDiscountAm = new ArrayList();

    /**
     * SurchargeAm filter values
     */
    protected Collection colSurchargeAm = new ArrayList();

    /**
     * InvoiceAm filter values
     */
    protected Collection colInvoiceAm = new ArrayList();

    /**
     * ShippingCostAm filter values
     */
    protected Collection colShippingCostAm = new ArrayList();

    /**
     * HandlingCostAm filter values
     */
    protected Collection colHandlingCostAm = new ArrayList();

    /**
     * SupplierCommentTx filter values
     */
    protected Collection colSupplierCommentTx = new ArrayList();

    /**
     * InvoiceTypeCd filter values
     */
    protected Collection colInvoiceTypeCd = new ArrayList();

    /**
     * CustomerCommentTx filter values
     */
    protected Collection colCustomerCommentTx = new ArrayList();

    /**
     * CommentTx filter values
     */
    protected Collection colCommentTx = new ArrayList();


    /**
     * Set BilProdInvoiceId op
     */
    public void setOpBilProdInvoiceId (FilterBeanOp op)
    {
        opBilProdInvoiceId = op;
    }
    /**
     * Get BilProdInvoiceId op
     */
    public FilterBeanOp getOpBilProdInvoiceId ()
    {
        return opBilProdInvoiceId;
    }

    /**
     * Add BilProdInvoiceId to filter
     */
    public void addBilProdInvoiceId (long in)
    {
        colBilProdInvoiceId.add (new Long (in));
    }

    /**
     * Add BilProdInvoiceId to filter
     */
    public void addBilProdInvoiceId (Long in)
    {
        colBilProdInvoiceId.add (in);
    }

    /**
     * Add BilProdInvoiceId to filter
     */
    public void addBilProdInvoiceId (Collection in)
    {
        colBilProdInvoiceId.addAll (in);
    }

    /**
     * Get BilProdInvoiceId params
     */
    public Collection getBilProdInvoiceIdParams ()
    {
        return colBilProdInvoiceId;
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
     * Set ScShipperHdrId op
     */
    public void setOpScShipperHdrId (FilterBeanOp op)
    {
        opScShipperHdrId = op;
    }
    /**
     * Get ScShipperHdrId op
     */
    public FilterBeanOp getOpScShipperHdrId ()
    {
        return opScShipperHdrId;
    }

    /**
     * Add ScShipperHdrId to filter
     */
    public void addScShipperHdrId (Long in)
    {
        colScShipperHdrId.add (in);
    }

    /**
     * Add ScShipperHdrId to filter
     */
    public void addScShipperHdrId (Collection in)
    {
        colScShipperHdrId.addAll (in);
    }

    /**
     * Get ScShipperHdrId params
     */
    public Collection getScShipperHdrIdParams ()
    {
        return colScShipperHdrId;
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
     * Set AetcTx op
     */
    public void setOpAetcTx (FilterBeanOp op)
    {
        opAetcTx = op;
    }
    /**
     * Get AetcTx op
     */
    public FilterBeanOp getOpAetcTx ()
    {
        return opAetcTx;
    }

    /**
     * Add AetcTx to filter
     */
    public void addAetcTx (String in)
    {
        colAetcTx.add (in);
    }

    /**
     * Add AetcTx to filter
     */
    public void addAetcTx (Collection in)
    {
        colAetcTx.addAll (in);
    }

    /**
     * Get AetcTx params
     */
    public Collection getAetcTxParams ()
    {
        return colAetcTx;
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
     * Set InvoiceDt op
     */
    public void setOpInvoiceDt (FilterBeanOp op)
    {
        opInvoiceDt = op;
    }
    /**
     * Get InvoiceDt op
     */
    public FilterBeanOp getOpInvoiceDt ()
    {
        return opInvoiceDt;
    }

    /**
     * Add InvoiceDt to filter
     */
    public void addInvoiceDt (EzDate in)
    {
        colInvoiceDt.add (in);
    }

    /**
     * Add InvoiceDt to filter
     */
    public void addInvoiceDt (Collection in)
    {
        colInvoiceDt.addAll (in);
    }

    /**
     * Get InvoiceDt params
     */
    public Collection getInvoiceDtParams ()
    {
        return colInvoiceDt;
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
     * Set SupplierTaxIdTx op
     */
    public void setOpSupplierTaxIdTx (FilterBeanOp op)
    {
        opSupplierTaxIdTx = op;
    }
    /**
     * Get SupplierTaxIdTx op
     */
    public FilterBeanOp getOpSupplierTaxIdTx ()
    {
        return opSupplierTaxIdTx;
    }

    /**
     * Add SupplierTaxIdTx to filter
     */
    public void addSupplierTaxIdTx (String in)
    {
        colSupplierTaxIdTx.add (in);
    }

    /**
     * Add SupplierTaxIdTx to filter
     */
    public void addSupplierTaxIdTx (Collection in)
    {
        colSupplierTaxIdTx.addAll (in);
    }

    /**
     * Get SupplierTaxIdTx params
     */
    public Collection getSupplierTaxIdTxParams ()
    {
        return colSupplierTaxIdTx;
    }


    /**
     * Set CustomerTaxIdTx op
     */
    public void setOpCustomerTaxIdTx (FilterBeanOp op)
    {
        opCustomerTaxIdTx = op;
    }
    /**
     * Get CustomerTaxIdTx op
     */
    public FilterBeanOp getOpCustomerTaxIdTx ()
    {
        return opCustomerTaxIdTx;
    }

    /**
     * Add CustomerTaxIdTx to filter
     */
    public void addCustomerTaxIdTx (String in)
    {
        colCustomerTaxIdTx.add (in);
    }

    /**
     * Add CustomerTaxIdTx to filter
     */
    public void addCustomerTaxIdTx (Collection in)
    {
        colCustomerTaxIdTx.addAll (in);
    }

    /**
     * Get CustomerTaxIdTx params
     */
    public Collection getCustomerTaxIdTxParams ()
    {
        return colCustomerTaxIdTx;
    }


    /**
     * Set FreightCd op
     */
    public void setOpFreightCd (FilterBeanOp op)
    {
        opFreightCd = op;
    }
    /**
     * Get FreightCd op
     */
    public FilterBeanOp getOpFreightCd ()
    {
        return opFreightCd;
    }

    /**
     * Add FreightCd to filter
     */
    public void addFreightCd (String in)
    {
        colFreightCd.add (in);
    }

    /**
     * Add FreightCd to filter
     */
    public void addFreightCd (Collection in)
    {
        colFreightCd.addAll (in);
    }

    /**
     * Get FreightCd params
     */
    public Collection getFreightCdParams ()
    {
        return colFreightCd;
    }


    /**
     * Set BillOfLadingTx op
     */
    public void setOpBillOfLadingTx (FilterBeanOp op)
    {
        opBillOfLadingTx = op;
    }
    /**
     * Get BillOfLadingTx op
     */
    public FilterBeanOp getOpBillOfLadingTx ()
    {
        return opBillOfLadingTx;
    }

    /**
     * Add BillOfLadingTx to filter
     */
    public void addBillOfLadingTx (String in)
    {
        colBillOfLadingTx.add (in);
    }

    /**
     * Add BillOfLadingTx to filter
     */
    public void addBillOfLadingTx (Collection in)
    {
        colBillOfLadingTx.addAll (in);
    }

    /**
     * Get BillOfLadingTx params
     */
    public Collection getBillOfLadingTxParams ()
    {
        return colBillOfLadingTx;
    }


    /**
     * Set TermsNetDaysAm op
     */
    public void setOpTermsNetDaysAm (FilterBeanOp op)
    {
        opTermsNetDaysAm = op;
    }
    /**
     * Get TermsNetDaysAm op
     */
    public FilterBeanOp getOpTermsNetDaysAm ()
    {
        return opTermsNetDaysAm;
    }

    /**
     * Add TermsNetDaysAm to filter
     */
    public void addTermsNetDaysAm (Long in)
    {
        colTermsNetDaysAm.add (in);
    }

    /**
     * Add TermsNetDaysAm to filter
     */
    public void addTermsNetDaysAm (Collection in)
    {
        colTermsNetDaysAm.addAll (in);
    }

    /**
     * Get TermsNetDaysAm params
     */
    public Collection getTermsNetDaysAmParams ()
    {
        return colTermsNetDaysAm;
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
     * Set ShipperNoTx op
     */
    public void setOpShipperNoTx (FilterBeanOp op)
    {
        opShipperNoTx = op;
    }
    /**
     * Get ShipperNoTx op
     */
    public FilterBeanOp getOpShipperNoTx ()
    {
        return opShipperNoTx;
    }

    /**
     * Add ShipperNoTx to filter
     */
    public void addShipperNoTx (String in)
    {
        colShipperNoTx.add (in);
    }

    /**
     * Add ShipperNoTx to filter
     */
    public void addShipperNoTx (Collection in)
    {
        colShipperNoTx.addAll (in);
    }

    /**
     * Get ShipperNoTx params
     */
    public Collection getShipperNoTxParams ()
    {
        return colShipperNoTx;
    }


    /**
     * Set ShippingFeeAm op
     */
    public void setOpShippingFeeAm (FilterBeanOp op)
    {
        opShippingFeeAm = op;
    }
    /**
     * Get ShippingFeeAm op
     */
    public FilterBeanOp getOpShippingFeeAm ()
    {
        return opShippingFeeAm;
    }

    /**
     * Add ShippingFeeAm to filter
     */
    public void addShippingFeeAm (Double in)
    {
        colShippingFeeAm.add (in);
    }

    /**
     * Add ShippingFeeAm to filter
     */
    public void addShippingFeeAm (Collection in)
    {
        colShippingFeeAm.addAll (in);
    }

    /**
     * Get ShippingFeeAm params
     */
    public Collection getShippingFeeAmParams ()
    {
        return colShippingFeeAm;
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
     * Set ShipperDt op
     */
    public void setOpShipperDt (FilterBeanOp op)
    {
        opShipperDt = op;
    }
    /**
     * Get ShipperDt op
     */
    public FilterBeanOp getOpShipperDt ()
    {
        return opShipperDt;
    }

    /**
     * Add ShipperDt to filter
     */
    public void addShipperDt (EzDate in)
    {
        colShipperDt.add (in);
    }

    /**
     * Add ShipperDt to filter
     */
    public void addShipperDt (Collection in)
    {
        colShipperDt.addAll (in);
    }

    /**
     * Get ShipperDt params
     */
    public Collection getShipperDtParams ()
    {
        return colShipperDt;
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
     * Set TermsDiscountDaysAm op
     */
    public void setOpTermsDiscountDaysAm (FilterBeanOp op)
    {
        opTermsDiscountDaysAm = op;
    }
    /**
     * Get TermsDiscountDaysAm op
     */
    public FilterBeanOp getOpTermsDiscountDaysAm ()
    {
        return opTermsDiscountDaysAm;
    }

    /**
     * Add TermsDiscountDaysAm to filter
     */
    public void addTermsDiscountDaysAm (Long in)
    {
        colTermsDiscountDaysAm.add (in);
    }

    /**
     * Add TermsDiscountDaysAm to filter
     */
    public void addTermsDiscountDaysAm (Collection in)
    {
        colTermsDiscountDaysAm.addAll (in);
    }

    /**
     * Get TermsDiscountDaysAm params
     */
    public Collection getTermsDiscountDaysAmParams ()
    {
        return colTermsDiscountDaysAm;
    }


    /**
     * Set TermsDiscountPercentAm op
     */
    public void setOpTermsDiscountPercentAm (FilterBeanOp op)
    {
        opTermsDiscountPercentAm = op;
    }
    /**
     * Get TermsDiscountPercentAm op
     */
    public FilterBeanOp getOpTermsDiscountPercentAm ()
    {
        return opTermsDiscountPercentAm;
    }

    /**
     * Add TermsDiscountPercentAm to filter
     */
    public void addTermsDiscountPercentAm (Double in)
    {
        colTermsDiscountPercentAm.add (in);
    }

    /**
     * Add TermsDiscountPercentAm to filter
     */
    public void addTermsDiscountPercentAm (Collection in)
    {
        colTermsDiscountPercentAm.addAll (in);
    }

    /**
     * Get TermsDiscountPercentAm params
     */
    public Collection getTermsDiscountPercentAmParams ()
    {
        return colTermsDiscountPercentAm;
    }


    /**
     * Set StatusCd op
     */
    public void setOpStatusCd (FilterBeanOp op)
    {
        opStatusCd = op;
    }
    /**
     * Get StatusCd op
     */
    public FilterBeanOp getOpStatusCd ()
    {
        return opStatusCd;
    }

    /**
     * Add StatusCd to filter
     */
    public void addStatusCd (String in)
    {
        colStatusCd.add (in);
    }

    /**
     * Add StatusCd to filter
     */
    public void addStatusCd (Collection in)
    {
        colStatusCd.addAll (in);
    }

    /**
     * Get StatusCd params
     */
    public Collection getStatusCdParams ()
    {
        return colStatusCd;
    }


    /**
     * Set LineItemQty op
     */
    public void setOpLineItemQty (FilterBeanOp op)
    {
        opLineItemQty = op;
    }
    /**
     * Get LineItemQty op
     */
    public FilterBeanOp getOpLineItemQty ()
    {
        return opLineItemQty;
    }

    /**
     * Add LineItemQty to filter
     */
    public void addLineItemQty (Double in)
    {
        colLineItemQty.add (in);
    }

    /**
     * Add LineItemQty to filter
     */
    public void addLineItemQty (Collection in)
    {
        colLineItemQty.addAll (in);
    }

    /**
     * Get LineItemQty params
     */
    public Collection getLineItemQtyParams ()
    {
        return colLineItemQty;
    }


    /**
     * Set LineItemAm op
     */
    public void setOpLineItemAm (FilterBeanOp op)
    {
        opLineItemAm = op;
    }
    /**
     * Get LineItemAm op
     */
    public FilterBeanOp getOpLineItemAm ()
    {
        return opLineItemAm;
    }

    /**
     * Add LineItemAm to filter
     */
    public void addLineItemAm (Double in)
    {
        colLineItemAm.add (in);
    }

    /**
     * Add LineItemAm to filter
     */
    public void addLineItemAm (Collection in)
    {
        colLineItemAm.addAll (in);
    }

    /**
     * Get LineItemAm params
     */
    public Collection getLineItemAmParams ()
    {
        return colLineItemAm;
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
     * Set TaxPercent op
     */
    public void setOpTaxPercent (FilterBeanOp op)
    {
        opTaxPercent = op;
    }
    /**
     * Get TaxPercent op
     */
    public FilterBeanOp getOpTaxPercent ()
    {
        return opTaxPercent;
    }

    /**
     * Add TaxPercent to filter
     */
    public void addTaxPercent (Double in)
    {
        colTaxPercent.add (in);
    }

    /**
     * Add TaxPercent to filter
     */
    public void addTaxPercent (Collection in)
    {
        colTaxPercent.addAll (in);
    }

    /**
     * Get TaxPercent params
     */
    public Collection getTaxPercentParams ()
    {
        return colTaxPercent;
    }


    /**
     * Set TaxCodeIdTx op
     */
    public void setOpTaxCodeIdTx (FilterBeanOp op)
    {
        opTaxCodeIdTx = op;
    }
    /**
     * Get TaxCodeIdTx op
     */
    public FilterBeanOp getOpTaxCodeIdTx ()
    {
        return opTaxCodeIdTx;
    }

    /**
     * Add TaxCodeIdTx to filter
     */
    public void addTaxCodeIdTx (String in)
    {
        colTaxCodeIdTx.add (in);
    }

    /**
     * Add TaxCodeIdTx to filter
     */
    public void addTaxCodeIdTx (Collection in)
    {
        colTaxCodeIdTx.addAll (in);
    }

    /**
     * Get TaxCodeIdTx params
     */
    public Collection getTaxCodeIdTxParams ()
    {
        return colTaxCodeIdTx;
    }


    /**
     * Set TaxCodeDescrTx op
     */
    public void setOpTaxCodeDescrTx (FilterBeanOp op)
    {
        opTaxCodeDescrTx = op;
    }
    /**
     * Get TaxCodeDescrTx op
     */
    public FilterBeanOp getOpTaxCodeDescrTx ()
    {
        return opTaxCodeDescrTx;
    }

    /**
     * Add TaxCodeDescrTx to filter
     */
    public void addTaxCodeDescrTx (String in)
    {
        colTaxCodeDescrTx.add (in);
    }

    /**
     * Add TaxCodeDescrTx to filter
     */
    public void addTaxCodeDescrTx (Collection in)
    {
        colTaxCodeDescrTx.addAll (in);
    }

    /**
     * Get TaxCodeDescrTx params
     */
    public Collection getTaxCodeDescrTxParams ()
    {
        return colTaxCodeDescrTx;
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
     * Set ShippingCostAm op
     */
    public void setOpShippingCostAm (FilterBeanOp op)
    {
        opShippingCostAm = op;
    }
    /**
     * Get ShippingCostAm op
     */
    public FilterBeanOp getOpShippingCostAm ()
    {
        return opShippingCostAm;
    }

    /**
     * Add ShippingCostAm to filter
     */
    public void addShippingCostAm (Double in)
    {
        colShippingCostAm.add (in);
    }

    /**
     * Add ShippingCostAm to filter
     */
    public void addShippingCostAm (Collection in)
    {
        colShippingCostAm.addAll (in);
    }

    /**
     * Get ShippingCostAm params
     */
    public Collection getShippingCostAmParams ()
    {
        return colShippingCostAm;
    }


    /**
     * Set HandlingCostAm op
     */
    public void setOpHandlingCostAm (FilterBeanOp op)
    {
        opHandlingCostAm = op;
    }
    /**
     * Get HandlingCostAm op
     */
    public FilterBeanOp getOpHandlingCostAm ()
    {
        return opHandlingCostAm;
    }

    /**
     * Add HandlingCostAm to filter
     */
    public void addHandlingCostAm (Double in)
    {
        colHandlingCostAm.add (in);
    }

    /**
     * Add HandlingCostAm to filter
     */
    public void addHandlingCostAm (Collection in)
    {
        colHandlingCostAm.addAll (in);
    }

    /**
     * Get HandlingCostAm params
     */
    public Collection getHandlingCostAmParams ()
    {
        return colHandlingCostAm;
    }


    /**
     * Set SupplierCommentTx op
     */
    public void setOpSupplierCommentTx (FilterBeanOp op)
    {
        opSupplierCommentTx = op;
    }
    /**
     * Get SupplierCommentTx op
     */
    public FilterBeanOp getOpSupplierCommentTx ()
    {
        return opSupplierCommentTx;
    }

    /**
     * Add SupplierCommentTx to filter
     */
    public void addSupplierCommentTx (String in)
    {
        colSupplierCommentTx.add (in);
    }

    /**
     * Add SupplierCommentTx to filter
     */
    public void addSupplierCommentTx (Collection in)
    {
        colSupplierCommentTx.addAll (in);
    }

    /**
     * Get SupplierCommentTx params
     */
    public Collection getSupplierCommentTxParams ()
    {
        return colSupplierCommentTx;
    }


    /**
     * Set InvoiceTypeCd op
     */
    public void setOpInvoiceTypeCd (FilterBeanOp op)
    {
        opInvoiceTypeCd = op;
    }
    /**
     * Get InvoiceTypeCd op
     */
    public FilterBeanOp getOpInvoiceTypeCd ()
    {
        return opInvoiceTypeCd;
    }

    /**
     * Add InvoiceTypeCd to filter
     */
    public void addInvoiceTypeCd (String in)
    {
        colInvoiceTypeCd.add (in);
    }

    /**
     * Add InvoiceTypeCd to filter
     */
    public void addInvoiceTypeCd (Collection in)
    {
        colInvoiceTypeCd.addAll (in);
    }

    /**
     * Get InvoiceTypeCd params
     */
    public Collection getInvoiceTypeCdParams ()
    {
        return colInvoiceTypeCd;
    }


    /**
     * Set CustomerCommentTx op
     */
    public void setOpCustomerCommentTx (FilterBeanOp op)
    {
        opCustomerCommentTx = op;
    }
    /**
     * Get CustomerCommentTx op
     */
    public FilterBeanOp getOpCustomerCommentTx ()
    {
        return opCustomerCommentTx;
    }

    /**
     * Add CustomerCommentTx to filter
     */
    public void addCustomerCommentTx (String in)
    {
        colCustomerCommentTx.add (in);
    }

    /**
     * Add CustomerCommentTx to filter
     */
    public void addCustomerCommentTx (Collection in)
    {
        colCustomerCommentTx.addAll (in);
    }

    /**
     * Get CustomerCommentTx params
     */
    public Collection getCustomerCommentTxParams ()
    {
        return colCustomerCommentTx;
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
        opBilProdInvoiceId = FilterBeanOp.IS_EQUAL;
        colBilProdInvoiceId.clear ();

        opInCurrencyId = FilterBeanOp.IS_EQUAL;
        colInCurrencyId.clear ();

        opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        colEzBuyerSupplierId.clear ();

        opScShipperHdrId = FilterBeanOp.IS_EQUAL;
        colScShipperHdrId.clear ();

        opEzShipToId = FilterBeanOp.IS_EQUAL;
        colEzShipToId.clear ();

        opEzFacilityId = FilterBeanOp.IS_EQUAL;
        colEzFacilityId.clear ();

        opEzShipFromId = FilterBeanOp.IS_EQUAL;
        colEzShipFromId.clear ();

        opBillToAddressId = FilterBeanOp.IS_EQUAL;
        colBillToAddressId.clear ();

        opRemitToAddressId = FilterBeanOp.IS_EQUAL;
        colRemitToAddressId.clear ();

        opAetcTx = FilterBeanOp.IS_EQUAL;
        colAetcTx.clear ();

        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear ();

        opInvoiceNumberTx = FilterBeanOp.IS_EQUAL;
        colInvoiceNumberTx.clear ();

        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear ();

        opInvoiceDt = FilterBeanOp.IS_EQUAL;
        colInvoiceDt.clear ();

        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear ();

        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear ();

        opSupplierTaxIdTx = FilterBeanOp.IS_EQUAL;
        colSupplierTaxIdTx.clear ();

        opCustomerTaxIdTx = FilterBeanOp.IS_EQUAL;
        colCustomerTaxIdTx.clear ();

        opFreightCd = FilterBeanOp.IS_EQUAL;
        colFreightCd.clear ();

        opBillOfLadingTx = FilterBeanOp.IS_EQUAL;
        colBillOfLadingTx.clear ();

        opTermsNetDaysAm = FilterBeanOp.IS_EQUAL;
        colTermsNetDaysAm.clear ();

        opInquiryAddressId = FilterBeanOp.IS_EQUAL;
        colInquiryAddressId.clear ();

        opShipperNoTx = FilterBeanOp.IS_EQUAL;
        colShipperNoTx.clear ();

        opShippingFeeAm = FilterBeanOp.IS_EQUAL;
        colShippingFeeAm.clear ();

        opHandlingFeeAm = FilterBeanOp.IS_EQUAL;
        colHandlingFeeAm.clear ();

        opShipperDt = FilterBeanOp.IS_EQUAL;
        colShipperDt.clear ();

        opFfValueCd = FilterBeanOp.IS_EQUAL;
        colFfValueCd.clear ();

        opTermsDiscountDaysAm = FilterBeanOp.IS_EQUAL;
        colTermsDiscountDaysAm.clear ();

        opTermsDiscountPercentAm = FilterBeanOp.IS_EQUAL;
        colTermsDiscountPercentAm.clear ();

        opStatusCd = FilterBeanOp.IS_EQUAL;
        colStatusCd.clear ();

        opLineItemQty = FilterBeanOp.IS_EQUAL;
        colLineItemQty.clear ();

        opLineItemAm = FilterBeanOp.IS_EQUAL;
        colLineItemAm.clear ();

        opTaxAm = FilterBeanOp.IS_EQUAL;
        colTaxAm.clear ();

        opTaxPercent = FilterBeanOp.IS_EQUAL;
        colTaxPercent.clear ();

        opTaxCodeIdTx = FilterBeanOp.IS_EQUAL;
        colTaxCodeIdTx.clear ();

        opTaxCodeDescrTx = FilterBeanOp.IS_EQUAL;
        colTaxCodeDescrTx.clear ();

        opDiscountAm = FilterBeanOp.IS_EQUAL;
        colDiscountAm.clear ();

        opSurchargeAm = FilterBeanOp.IS_EQUAL;
        colSurchargeAm.clear ();

        opInvoiceAm = FilterBeanOp.IS_EQUAL;
        colInvoiceAm.clear ();

        opShippingCostAm = FilterBeanOp.IS_EQUAL;
        colShippingCostAm.clear ();

        opHandlingCostAm = FilterBeanOp.IS_EQUAL;
        colHandlingCostAm.clear ();

        opSupplierCommentTx = FilterBeanOp.IS_EQUAL;
        colSupplierCommentTx.clear ();

        opInvoiceTypeCd = FilterBeanOp.IS_EQUAL;
        colInvoiceTypeCd.clear ();

        opCustomerCommentTx = FilterBeanOp.IS_EQUAL;
        colCustomerCommentTx.clear ();

        opCommentTx = FilterBeanOp.IS_EQUAL;
        colCommentTx.clear ();
    }
    /**
     * Return string representation of bean
     * Name=[value];op=[op], ...
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ("BilProdInvoice filter:");

        if (BilProdInvoiceId != -1 || opBilProdInvoiceId.equals (FilterBeanOp.IS_NULL) || opBilProdInvoiceId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("BilProdInvoiceId=[");
            sb.append (getBilProdInvoiceId ());
            sb.append ("];op=[");
            sb.append (opBilProdInvoiceId.getOpName ());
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

        if (EzBuyerSupplierId != null || opEzBuyerSupplierId.equals (FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("EzBuyerSupplierId=[");
            sb.append (getEzBuyerSupplierId ());
            sb.append ("];op=[");
            sb.append (opEzBuyerSupplierId.getOpName ());
            sb.append ("], ");
        }

        if (ScShipperHdrId != null || opScShipperHdrId.equals (FilterBeanOp.IS_NULL) || opScShipperHdrId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ScShipperHdrId=[");
            sb.append (getScShipperHdrId ());
            sb.append ("];op=[");
            sb.append (opScShipperHdrId.getOpName ());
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

        if (EzFacilityId != null || opEzFacilityId.equals (FilterBeanOp.IS_NULL) || opEzFacilityId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("EzFacilityId=[");
            sb.append (getEzFacilityId ());
            sb.append ("];op=[");
            sb.append (opEzFacilityId.getOpName ());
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

        if (BillToAddressId != null || opBillToAddressId.equals (FilterBeanOp.IS_NULL) || opBillToAddressId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("BillToAddressId=[");
            sb.append (getBillToAddressId ());
            sb.append ("];op=[");
            sb.append (opBillToAddressId.getOpName ());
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

        if (AetcTx != null || opAetcTx.equals (FilterBeanOp.IS_NULL) || opAetcTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("AetcTx=[");
            sb.append (getAetcTx ());
            sb.append ("];op=[");
            sb.append (opAetcTx.getOpName ());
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

        if (InvoiceNumberTx != null || opInvoiceNumberTx.equals (FilterBeanOp.IS_NULL) || opInvoiceNumberTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("InvoiceNumberTx=[");
            sb.append (getInvoiceNumberTx ());
            sb.append ("];op=[");
            sb.append (opInvoiceNumberTx.getOpName ());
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

        if (InvoiceDt != null || opInvoiceDt.equals (FilterBeanOp.IS_NULL) || opInvoiceDt.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("InvoiceDt=[");
            sb.append (getInvoiceDt ());
            sb.append ("];op=[");
            sb.append (opInvoiceDt.getOpName ());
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

        if (SupplierTaxIdTx != null || opSupplierTaxIdTx.equals (FilterBeanOp.IS_NULL) || opSupplierTaxIdTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("SupplierTaxIdTx=[");
            sb.append (getSupplierTaxIdTx ());
            sb.append ("];op=[");
            sb.append (opSupplierTaxIdTx.getOpName ());
            sb.append ("], ");
        }

        if (CustomerTaxIdTx != null || opCustomerTaxIdTx.equals (FilterBeanOp.IS_NULL) || opCustomerTaxIdTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("CustomerTaxIdTx=[");
            sb.append (getCustomerTaxIdTx ());
            sb.append ("];op=[");
            sb.append (opCustomerTaxIdTx.getOpName ());
            sb.append ("], ");
        }

        if (FreightCd != null || opFreightCd.equals (FilterBeanOp.IS_NULL) || opFreightCd.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("FreightCd=[");
            sb.append (getFreightCd ());
            sb.append ("];op=[");
            sb.append (opFreightCd.getOpName ());
            sb.append ("], ");
        }

        if (BillOfLadingTx != null || opBillOfLadingTx.equals (FilterBeanOp.IS_NULL) || opBillOfLadingTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("BillOfLadingTx=[");
            sb.append (getBillOfLadingTx ());
            sb.append ("];op=[");
            sb.append (opBillOfLadingTx.getOpName ());
            sb.append ("], ");
        }

        if (TermsNetDaysAm != null || opTermsNetDaysAm.equals (FilterBeanOp.IS_NULL) || opTermsNetDaysAm.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("TermsNetDaysAm=[");
            sb.append (getTermsNetDaysAm ());
            sb.append ("];op=[");
            sb.append (opTermsNetDaysAm.getOpName ());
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

        if (ShipperNoTx != null || opShipperNoTx.equals (FilterBeanOp.IS_NULL) || opShipperNoTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ShipperNoTx=[");
            sb.append (getShipperNoTx ());
            sb.append ("];op=[");
            sb.append (opShipperNoTx.getOpName ());
            sb.append ("], ");
        }

        if (ShippingFeeAm != null || opShippingFeeAm.equals (FilterBeanOp.IS_NULL) || opShippingFeeAm.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ShippingFeeAm=[");
            sb.append (getShippingFeeAm ());
            sb.append ("];op=[");
            sb.append (opShippingFeeAm.getOpName ());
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

        if (ShipperDt != null || opShipperDt.equals (FilterBeanOp.IS_NULL) || opShipperDt.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ShipperDt=[");
            sb.append (getShipperDt ());
            sb.append ("];op=[");
            sb.append (opShipperDt.getOpName ());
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

        if (TermsDiscountDaysAm != null || opTermsDiscountDaysAm.equals (FilterBeanOp.IS_NULL) || opTermsDiscountDaysAm.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("TermsDiscountDaysAm=[");
            sb.append (getTermsDiscountDaysAm ());
            sb.append ("];op=[");
            sb.append (opTermsDiscountDaysAm.getOpName ());
            sb.append ("], ");
        }

        if (TermsDiscountPercentAm != null || opTermsDiscountPercentAm.equals (FilterBeanOp.IS_NULL) || opTermsDiscountPercentAm.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("TermsDiscountPercentAm=[");
            sb.append (getTermsDiscountPercentAm ());
            sb.append ("];op=[");
            sb.append (opTermsDiscountPercentAm.getOpName ());
            sb.append ("], ");
        }

        if (StatusCd != null || opStatusCd.equals (FilterBeanOp.IS_NULL) || opStatusCd.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("StatusCd=[");
            sb.append (getStatusCd ());
            sb.append ("];op=[");
            sb.append (opStatusCd.getOpName ());
            sb.append ("], ");
        }

        if (LineItemQty != null || opLineItemQty.equals (FilterBeanOp.IS_NULL) || opLineItemQty.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("LineItemQty=[");
            sb.append (getLineItemQty ());
            sb.append ("];op=[");
            sb.append (opLineItemQty.getOpName ());
            sb.append ("], ");
        }

        if (LineItemAm != null || opLineItemAm.equals (FilterBeanOp.IS_NULL) || opLineItemAm.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("LineItemAm=[");
            sb.append (getLineItemAm ());
            sb.append ("];op=[");
            sb.append (opLineItemAm.getOpName ());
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

        if (TaxPercent != null || opTaxPercent.equals (FilterBeanOp.IS_NULL) || opTaxPercent.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("TaxPercent=[");
            sb.append (getTaxPercent ());
            sb.append ("];op=[");
            sb.append (opTaxPercent.getOpName ());
            sb.append ("], ");
        }

        if (TaxCodeIdTx != null || opTaxCodeIdTx.equals (FilterBeanOp.IS_NULL) || opTaxCodeIdTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("TaxCodeIdTx=[");
            sb.append (getTaxCodeIdTx ());
            sb.append ("];op=[");
            sb.append (opTaxCodeIdTx.getOpName ());
            sb.append ("], ");
        }

        if (TaxCodeDescrTx != null || opTaxCodeDescrTx.equals (FilterBeanOp.IS_NULL) || opTaxCodeDescrTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("TaxCodeDescrTx=[");
            sb.append (getTaxCodeDescrTx ());
            sb.append ("];op=[");
            sb.append (opTaxCodeDescrTx.getOpName ());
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

        if (SurchargeAm != null || opSurchargeAm.equals (FilterBeanOp.IS_NULL) || opSurchargeAm.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("SurchargeAm=[");
            sb.append (getSurchargeAm ());
            sb.append ("];op=[");
            sb.append (opSurchargeAm.getOpName ());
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

        if (ShippingCostAm != null || opShippingCostAm.equals (FilterBeanOp.IS_NULL) || opShippingCostAm.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ShippingCostAm=[");
            sb.append (getShippingCostAm ());
            sb.append ("];op=[");
            sb.append (opShippingCostAm.getOpName ());
            sb.append ("], ");
        }

        if (HandlingCostAm != null || opHandlingCostAm.equals (FilterBeanOp.IS_NULL) || opHandlingCostAm.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("HandlingCostAm=[");
            sb.append (getHandlingCostAm ());
            sb.append ("];op=[");
            sb.append (opHandlingCostAm.getOpName ());
            sb.append ("], ");
        }

        if (SupplierCommentTx != null || opSupplierCommentTx.equals (FilterBeanOp.IS_NULL) || opSupplierCommentTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("SupplierCommentTx=[");
            sb.append (getSupplierCommentTx ());
            sb.append ("];op=[");
            sb.append (opSupplierCommentTx.getOpName ());
            sb.append ("], ");
        }

        if (InvoiceTypeCd != null || opInvoiceTypeCd.equals (FilterBeanOp.IS_NULL) || opInvoiceTypeCd.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("InvoiceTypeCd=[");
            sb.append (getInvoiceTypeCd ());
            sb.append ("];op=[");
            sb.append (opInvoiceTypeCd.getOpName ());
            sb.append ("], ");
        }

        if (CustomerCommentTx != null || opCustomerCommentTx.equals (FilterBeanOp.IS_NULL) || opCustomerCommentTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("CustomerCommentTx=[");
            sb.append (getCustomerCommentTx ());
            sb.append ("];op=[");
            sb.append (opCustomerCommentTx.getOpName ());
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
