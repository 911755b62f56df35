package com.zalvoto.supplyWeb.dao.pr;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for PrDprHeader
 */

public class PrDprHeaderFilterBean extends PrDprHeaderBean
{

    /**
     * PrDprHeaderId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPrDprHeaderId = FilterBeanOp.IS_EQUAL;

    /**
     * EzFacilitySupplierId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;

    /**
     * EzShipToId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;

    /**
     * PtBuyerPartMstrId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;

    /**
     * EzBuyerSupplierId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;

    /**
     * InCurrencyId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opInCurrencyId = FilterBeanOp.IS_EQUAL;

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
     * PrActivityId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPrActivityId = FilterBeanOp.IS_EQUAL;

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
     * DprIdTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opDprIdTx = FilterBeanOp.IS_EQUAL;

    /**
     * PoNoTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPoNoTx = FilterBeanOp.IS_EQUAL;

    /**
     * SupplierContactNmTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opSupplierContactNmTx = FilterBeanOp.IS_EQUAL;

    /**
     * SupplierContactPhoneTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opSupplierContactPhoneTx = FilterBeanOp.IS_EQUAL;

    /**
     * SupplierContactTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opSupplierContactTs = FilterBeanOp.IS_EQUAL;

    /**
     * ResponseReqYn filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opResponseReqYn = FilterBeanOp.IS_EQUAL;

    /**
     * CorrRespDueTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opCorrRespDueTs = FilterBeanOp.IS_EQUAL;

    /**
     * ExpectedQty filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opExpectedQty = FilterBeanOp.IS_EQUAL;

    /**
     * ExpectedTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opExpectedTs = FilterBeanOp.IS_EQUAL;

    /**
     * TotalAmt filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opTotalAmt = FilterBeanOp.IS_EQUAL;

    /**
     * ReceiptNoTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opReceiptNoTx = FilterBeanOp.IS_EQUAL;

    /**
     * ReceivedQty filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opReceivedQty = FilterBeanOp.IS_EQUAL;

    /**
     * ReceivedTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opReceivedTs = FilterBeanOp.IS_EQUAL;

    /**
     * AsnIdTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opAsnIdTx = FilterBeanOp.IS_EQUAL;

    /**
     * ReleaseNoTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opReleaseNoTx = FilterBeanOp.IS_EQUAL;

    /**
     * SmiMinLevelQty filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opSmiMinLevelQty = FilterBeanOp.IS_EQUAL;

    /**
     * SmiMaxLevelQty filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opSmiMaxLevelQty = FilterBeanOp.IS_EQUAL;

    /**
     * DprEntryTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opDprEntryTs = FilterBeanOp.IS_EQUAL;

    /**
     * CustomerRemarksTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opCustomerRemarksTx = FilterBeanOp.IS_EQUAL;

    /**
     * CorrectiveRemarksTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opCorrectiveRemarksTx = FilterBeanOp.IS_EQUAL;

    /**
     * ContRespTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opContRespTs = FilterBeanOp.IS_EQUAL;

    /**
     * FfValueCd filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opFfValueCd = FilterBeanOp.IS_EQUAL;


    /**
     * PrDprHeaderId filter values
     */
    protected Collection colPrDprHeaderId = new ArrayList();

    /**
     * EzFacilitySupplierId filter values
     */
    protected Collection colEzFacilitySupplierId = new ArrayList();

    /**
     * EzShipToId filter values
     */
    protected Collection colEzShipToId = new ArrayList();

    /**
     * PtBuyerPartMstrId filter values
     */
    protected Collection colPtBuyerPartMstrId = new ArrayList();

    /**
     * EzBuyerSupplierId filter values
     */
    protected Collection colEzBuyerSupplierId = new ArrayList();

    /**
     * InCurrencyId filter values
     */
    protected Collection colInCurrencyId = new ArrayList();

    /**
     * EzShipFromId filter values
     */
    protected Collection colEzShipFromId = new ArrayList();

    /**
     * EzFacilityId filter values
     */
    protected Collection colEzFacilityId = new ArrayList();

    /**
     * PrActivityId filter values
     */
    protected Collection colPrActivityId = new ArrayList();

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
     * DprIdTx filter values
     */
    protected Collection colDprIdTx = new ArrayList();

    /**
     * PoNoTx filter values
     */
    protected Collection colPoNoTx = new ArrayList();

    /**
     * SupplierContactNmTx filter values
     */
    protected Collection colSupplierContactNmTx = new ArrayList();

    /**
     * SupplierContactPhoneTx filter values
     */
    protected Collection colSupplierContactPhoneTx = new ArrayList();

    /**
     * SupplierContactTs filter values
     */
    protected Collection colSupplierContactTs = new ArrayList();

    /**
     * ResponseReqYn filter values
     */
    protected Collection colResponseReqYn = new ArrayList();

    /**
     * CorrRespDueTs filter values
     */
    protected Collection colCorrRespDueTs = new ArrayList();

    /**
     * ExpectedQty filter values
     */
    protected Collection colExpectedQty = new ArrayList();

    /**
     * ExpectedTs filter values
     */
    protected Collection colExpectedTs = new ArrayList();

    /**
     * TotalAmt filter values
     */
    protected Collection colTotalAmt = new ArrayList();

    /**
     * ReceiptNoTx filter values
     */
    protected Collection colReceiptNoTx = new ArrayList();

    /**
     * ReceivedQty filter values
     */
    protected Collection colReceivedQty = new ArrayList();

    /**
     * ReceivedTs filter values
     */
    protected Collection colReceivedTs = new ArrayList();

    /**
     * AsnIdTx filter values
     */
    protected Collection colAsnIdTx = new ArrayList();

    /**
     * ReleaseNoTx filter values
     */
    protected Collection colReleaseNoTx = new ArrayList();

    /**
     * SmiMinLevelQty filter values
     */
    protected Collection colSmiMinLevelQty = new ArrayList();

    /**
     * SmiMaxLevelQty filter values
     */
    protected Collection colSmiMaxLevelQty = new ArrayList();

    /**
     * DprEntryTs filter values
     */
    protected Collection colDprEntryTs = new ArrayList();

    /**
     * CustomerRemarksTx filter values
     */
    protected Collection colCustomerRemarksTx = new ArrayList();

    /**
     * CorrectiveRemarksTx filter values
     */
    protected Collection colCorrectiveRemarksTx = new ArrayList();

    /**
     * ContRespTs filter values
     */
    protected Collection colContRespTs = new ArrayList();

    /**
     * FfValueCd filter values
     */
    protected Collection colFfValueCd = new ArrayList();


    /**
     * Set PrDprHeaderId op
     */
    public void setOpPrDprHeaderId (FilterBeanOp op)
    {
        opPrDprHeaderId = op;
    }
    /**
     * Get PrDprHeaderId op
     */
    public FilterBeanOp getOpPrDprHeaderId ()
    {
        return opPrDprHeaderId;
    }

    /**
     * Add PrDprHeaderId to filter
     */
    public void addPrDprHeaderId (long in)
    {
        colPrDprHeaderId.add (new Long (in));
    }

    /**
     * Add PrDprHeaderId to filter
     */
    public void addPrDprHeaderId (Long in)
    {
        colPrDprHeaderId.add (in);
    }

    /**
     * Add PrDprHeaderId to filter
     */
    public void addPrDprHeaderId (Collection in)
    {
        colPrDprHeaderId.addAll (in);
    }

    /**
     * Get PrDprHeaderId params
     */
    public Collection getPrDprHeaderIdParams ()
    {
        return colPrDprHeaderId;
    }


    /**
     * Set EzFacilitySupplierId op
     */
    public void setOpEzFacilitySupplierId (FilterBeanOp op)
    {
        opEzFacilitySupplierId = op;
    }
    /**
     * Get EzFacilitySupplierId op
     */
    public FilterBeanOp getOpEzFacilitySupplierId ()
    {
        return opEzFacilitySupplierId;
    }

    /**
     * Add EzFacilitySupplierId to filter
     */
    public void addEzFacilitySupplierId (Long in)
    {
        colEzFacilitySupplierId.add (in);
    }

    /**
     * Add EzFacilitySupplierId to filter
     */
    public void addEzFacilitySupplierId (Collection in)
    {
        colEzFacilitySupplierId.addAll (in);
    }

    /**
     * Get EzFacilitySupplierId params
     */
    public Collection getEzFacilitySupplierIdParams ()
    {
        return colEzFacilitySupplierId;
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
     * Set PrActivityId op
     */
    public void setOpPrActivityId (FilterBeanOp op)
    {
        opPrActivityId = op;
    }
    /**
     * Get PrActivityId op
     */
    public FilterBeanOp getOpPrActivityId ()
    {
        return opPrActivityId;
    }

    /**
     * Add PrActivityId to filter
     */
    public void addPrActivityId (Long in)
    {
        colPrActivityId.add (in);
    }

    /**
     * Add PrActivityId to filter
     */
    public void addPrActivityId (Collection in)
    {
        colPrActivityId.addAll (in);
    }

    /**
     * Get PrActivityId params
     */
    public Collection getPrActivityIdParams ()
    {
        return colPrActivityId;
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
     * Set DprIdTx op
     */
    public void setOpDprIdTx (FilterBeanOp op)
    {
        opDprIdTx = op;
    }
    /**
     * Get DprIdTx op
     */
    public FilterBeanOp getOpDprIdTx ()
    {
        return opDprIdTx;
    }

    /**
     * Add DprIdTx to filter
     */
    public void addDprIdTx (String in)
    {
        colDprIdTx.add (in);
    }

    /**
     * Add DprIdTx to filter
     */
    public void addDprIdTx (Collection in)
    {
        colDprIdTx.addAll (in);
    }

    /**
     * Get DprIdTx params
     */
    public Collection getDprIdTxParams ()
    {
        return colDprIdTx;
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
     * Set SupplierContactNmTx op
     */
    public void setOpSupplierContactNmTx (FilterBeanOp op)
    {
        opSupplierContactNmTx = op;
    }
    /**
     * Get SupplierContactNmTx op
     */
    public FilterBeanOp getOpSupplierContactNmTx ()
    {
        return opSupplierContactNmTx;
    }

    /**
     * Add SupplierContactNmTx to filter
     */
    public void addSupplierContactNmTx (String in)
    {
        colSupplierContactNmTx.add (in);
    }

    /**
     * Add SupplierContactNmTx to filter
     */
    public void addSupplierContactNmTx (Collection in)
    {
        colSupplierContactNmTx.addAll (in);
    }

    /**
     * Get SupplierContactNmTx params
     */
    public Collection getSupplierContactNmTxParams ()
    {
        return colSupplierContactNmTx;
    }


    /**
     * Set SupplierContactPhoneTx op
     */
    public void setOpSupplierContactPhoneTx (FilterBeanOp op)
    {
        opSupplierContactPhoneTx = op;
    }
    /**
     * Get SupplierContactPhoneTx op
     */
    public FilterBeanOp getOpSupplierContactPhoneTx ()
    {
        return opSupplierContactPhoneTx;
    }

    /**
     * Add SupplierContactPhoneTx to filter
     */
    public void addSupplierContactPhoneTx (String in)
    {
        colSupplierContactPhoneTx.add (in);
    }

    /**
     * Add SupplierContactPhoneTx to filter
     */
    public void addSupplierContactPhoneTx (Collection in)
    {
        colSupplierContactPhoneTx.addAll (in);
    }

    /**
     * Get SupplierContactPhoneTx params
     */
    public Collection getSupplierContactPhoneTxParams ()
    {
        return colSupplierContactPhoneTx;
    }


    /**
     * Set SupplierContactTs op
     */
    public void setOpSupplierContactTs (FilterBeanOp op)
    {
        opSupplierContactTs = op;
    }
    /**
     * Get SupplierContactTs op
     */
    public FilterBeanOp getOpSupplierContactTs ()
    {
        return opSupplierContactTs;
    }

    /**
     * Add SupplierContactTs to filter
     */
    public void addSupplierContactTs (EzDate in)
    {
        colSupplierContactTs.add (in);
    }

    /**
     * Add SupplierContactTs to filter
     */
    public void addSupplierContactTs (Collection in)
    {
        colSupplierContactTs.addAll (in);
    }

    /**
     * Get SupplierContactTs params
     */
    public Collection getSupplierContactTsParams ()
    {
        return colSupplierContactTs;
    }


    /**
     * Set ResponseReqYn op
     */
    public void setOpResponseReqYn (FilterBeanOp op)
    {
        opResponseReqYn = op;
    }
    /**
     * Get ResponseReqYn op
     */
    public FilterBeanOp getOpResponseReqYn ()
    {
        return opResponseReqYn;
    }

    /**
     * Add ResponseReqYn to filter
     */
    public void addResponseReqYn (Boolean in)
    {
        colResponseReqYn.add (in);
    }

    /**
     * Add ResponseReqYn to filter
     */
    public void addResponseReqYn (Collection in)
    {
        colResponseReqYn.addAll (in);
    }

    /**
     * Get ResponseReqYn params
     */
    public Collection getResponseReqYnParams ()
    {
        return colResponseReqYn;
    }


    /**
     * Set CorrRespDueTs op
     */
    public void setOpCorrRespDueTs (FilterBeanOp op)
    {
        opCorrRespDueTs = op;
    }
    /**
     * Get CorrRespDueTs op
     */
    public FilterBeanOp getOpCorrRespDueTs ()
    {
        return opCorrRespDueTs;
    }

    /**
     * Add CorrRespDueTs to filter
     */
    public void addCorrRespDueTs (EzDate in)
    {
        colCorrRespDueTs.add (in);
    }

    /**
     * Add CorrRespDueTs to filter
     */
    public void addCorrRespDueTs (Collection in)
    {
        colCorrRespDueTs.addAll (in);
    }

    /**
     * Get CorrRespDueTs params
     */
    public Collection getCorrRespDueTsParams ()
    {
        return colCorrRespDueTs;
    }


    /**
     * Set ExpectedQty op
     */
    public void setOpExpectedQty (FilterBeanOp op)
    {
        opExpectedQty = op;
    }
    /**
     * Get ExpectedQty op
     */
    public FilterBeanOp getOpExpectedQty ()
    {
        return opExpectedQty;
    }

    /**
     * Add ExpectedQty to filter
     */
    public void addExpectedQty (Double in)
    {
        colExpectedQty.add (in);
    }

    /**
     * Add ExpectedQty to filter
     */
    public void addExpectedQty (Collection in)
    {
        colExpectedQty.addAll (in);
    }

    /**
     * Get ExpectedQty params
     */
    public Collection getExpectedQtyParams ()
    {
        return colExpectedQty;
    }


    /**
     * Set ExpectedTs op
     */
    public void setOpExpectedTs (FilterBeanOp op)
    {
        opExpectedTs = op;
    }
    /**
     * Get ExpectedTs op
     */
    public FilterBeanOp getOpExpectedTs ()
    {
        return opExpectedTs;
    }

    /**
     * Add ExpectedTs to filter
     */
    public void addExpectedTs (EzDate in)
    {
        colExpectedTs.add (in);
    }

    /**
     * Add ExpectedTs to filter
     */
    public void addExpectedTs (Collection in)
    {
        colExpectedTs.addAll (in);
    }

    /**
     * Get ExpectedTs params
     */
    public Collection getExpectedTsParams ()
    {
        return colExpectedTs;
    }


    /**
     * Set TotalAmt op
     */
    public void setOpTotalAmt (FilterBeanOp op)
    {
        opTotalAmt = op;
    }
    /**
     * Get TotalAmt op
     */
    public FilterBeanOp getOpTotalAmt ()
    {
        return opTotalAmt;
    }

    /**
     * Add TotalAmt to filter
     */
    public void addTotalAmt (Double in)
    {
        colTotalAmt.add (in);
    }

    /**
     * Add TotalAmt to filter
     */
    public void addTotalAmt (Collection in)
    {
        colTotalAmt.addAll (in);
    }

    /**
     * Get TotalAmt params
     */
    public Collection getTotalAmtParams ()
    {
        return colTotalAmt;
    }


    /**
     * Set ReceiptNoTx op
     */
    public void setOpReceiptNoTx (FilterBeanOp op)
    {
        opReceiptNoTx = op;
    }
    /**
     * Get ReceiptNoTx op
     */
    public FilterBeanOp getOpReceiptNoTx ()
    {
        return opReceiptNoTx;
    }

    /**
     * Add ReceiptNoTx to filter
     */
    public void addReceiptNoTx (String in)
    {
        colReceiptNoTx.add (in);
    }

    /**
     * Add ReceiptNoTx to filter
     */
    public void addReceiptNoTx (Collection in)
    {
        colReceiptNoTx.addAll (in);
    }

    /**
     * Get ReceiptNoTx params
     */
    public Collection getReceiptNoTxParams ()
    {
        return colReceiptNoTx;
    }


    /**
     * Set ReceivedQty op
     */
    public void setOpReceivedQty (FilterBeanOp op)
    {
        opReceivedQty = op;
    }
    /**
     * Get ReceivedQty op
     */
    public FilterBeanOp getOpReceivedQty ()
    {
        return opReceivedQty;
    }

    /**
     * Add ReceivedQty to filter
     */
    public void addReceivedQty (Double in)
    {
        colReceivedQty.add (in);
    }

    /**
     * Add ReceivedQty to filter
     */
    public void addReceivedQty (Collection in)
    {
        colReceivedQty.addAll (in);
    }

    /**
     * Get ReceivedQty params
     */
    public Collection getReceivedQtyParams ()
    {
        return colReceivedQty;
    }


    /**
     * Set ReceivedTs op
     */
    public void setOpReceivedTs (FilterBeanOp op)
    {
        opReceivedTs = op;
    }
    /**
     * Get ReceivedTs op
     */
    public FilterBeanOp getOpReceivedTs ()
    {
        return opReceivedTs;
    }

    /**
     * Add ReceivedTs to filter
     */
    public void addReceivedTs (EzDate in)
    {
        colReceivedTs.add (in);
    }

    /**
     * Add ReceivedTs to filter
     */
    public void addReceivedTs (Collection in)
    {
        colReceivedTs.addAll (in);
    }

    /**
     * Get ReceivedTs params
     */
    public Collection getReceivedTsParams ()
    {
        return colReceivedTs;
    }


    /**
     * Set AsnIdTx op
     */
    public void setOpAsnIdTx (FilterBeanOp op)
    {
        opAsnIdTx = op;
    }
    /**
     * Get AsnIdTx op
     */
    public FilterBeanOp getOpAsnIdTx ()
    {
        return opAsnIdTx;
    }

    /**
     * Add AsnIdTx to filter
     */
    public void addAsnIdTx (String in)
    {
        colAsnIdTx.add (in);
    }

    /**
     * Add AsnIdTx to filter
     */
    public void addAsnIdTx (Collection in)
    {
        colAsnIdTx.addAll (in);
    }

    /**
     * Get AsnIdTx params
     */
    public Collection getAsnIdTxParams ()
    {
        return colAsnIdTx;
    }


    /**
     * Set ReleaseNoTx op
     */
    public void setOpReleaseNoTx (FilterBeanOp op)
    {
        opReleaseNoTx = op;
    }
    /**
     * Get ReleaseNoTx op
     */
    public FilterBeanOp getOpReleaseNoTx ()
    {
        return opReleaseNoTx;
    }

    /**
     * Add ReleaseNoTx to filter
     */
    public void addReleaseNoTx (String in)
    {
        colReleaseNoTx.add (in);
    }

    /**
     * Add ReleaseNoTx to filter
     */
    public void addReleaseNoTx (Collection in)
    {
        colReleaseNoTx.addAll (in);
    }

    /**
     * Get ReleaseNoTx params
     */
    public Collection getReleaseNoTxParams ()
    {
        return colReleaseNoTx;
    }


    /**
     * Set SmiMinLevelQty op
     */
    public void setOpSmiMinLevelQty (FilterBeanOp op)
    {
        opSmiMinLevelQty = op;
    }
    /**
     * Get SmiMinLevelQty op
     */
    public FilterBeanOp getOpSmiMinLevelQty ()
    {
        return opSmiMinLevelQty;
    }

    /**
     * Add SmiMinLevelQty to filter
     */
    public void addSmiMinLevelQty (Double in)
    {
        colSmiMinLevelQty.add (in);
    }

    /**
     * Add SmiMinLevelQty to filter
     */
    public void addSmiMinLevelQty (Collection in)
    {
        colSmiMinLevelQty.addAll (in);
    }

    /**
     * Get SmiMinLevelQty params
     */
    public Collection getSmiMinLevelQtyParams ()
    {
        return colSmiMinLevelQty;
    }


    /**
     * Set SmiMaxLevelQty op
     */
    public void setOpSmiMaxLevelQty (FilterBeanOp op)
    {
        opSmiMaxLevelQty = op;
    }
    /**
     * Get SmiMaxLevelQty op
     */
    public FilterBeanOp getOpSmiMaxLevelQty ()
    {
        return opSmiMaxLevelQty;
    }

    /**
     * Add SmiMaxLevelQty to filter
     */
    public void addSmiMaxLevelQty (Double in)
    {
        colSmiMaxLevelQty.add (in);
    }

    /**
     * Add SmiMaxLevelQty to filter
     */
    public void addSmiMaxLevelQty (Collection in)
    {
        colSmiMaxLevelQty.addAll (in);
    }

    /**
     * Get SmiMaxLevelQty params
     */
    public Collection getSmiMaxLevelQtyParams ()
    {
        return colSmiMaxLevelQty;
    }


    /**
     * Set DprEntryTs op
     */
    public void setOpDprEntryTs (FilterBeanOp op)
    {
        opDprEntryTs = op;
    }
    /**
     * Get DprEntryTs op
     */
    public FilterBeanOp getOpDprEntryTs ()
    {
        return opDprEntryTs;
    }

    /**
     * Add DprEntryTs to filter
     */
    public void addDprEntryTs (EzDate in)
    {
        colDprEntryTs.add (in);
    }

    /**
     * Add DprEntryTs to filter
     */
    public void addDprEntryTs (Collection in)
    {
        colDprEntryTs.addAll (in);
    }

    /**
     * Get DprEntryTs params
     */
    public Collection getDprEntryTsParams ()
    {
        return colDprEntryTs;
    }


    /**
     * Set CustomerRemarksTx op
     */
    public void setOpCustomerRemarksTx (FilterBeanOp op)
    {
        opCustomerRemarksTx = op;
    }
    /**
     * Get CustomerRemarksTx op
     */
    public FilterBeanOp getOpCustomerRemarksTx ()
    {
        return opCustomerRemarksTx;
    }

    /**
     * Add CustomerRemarksTx to filter
     */
    public void addCustomerRemarksTx (String in)
    {
        colCustomerRemarksTx.add (in);
    }

    /**
     * Add CustomerRemarksTx to filter
     */
    public void addCustomerRemarksTx (Collection in)
    {
        colCustomerRemarksTx.addAll (in);
    }

    /**
     * Get CustomerRemarksTx params
     */
    public Collection getCustomerRemarksTxParams ()
    {
        return colCustomerRemarksTx;
    }


    /**
     * Set CorrectiveRemarksTx op
     */
    public void setOpCorrectiveRemarksTx (FilterBeanOp op)
    {
        opCorrectiveRemarksTx = op;
    }
    /**
     * Get CorrectiveRemarksTx op
     */
    public FilterBeanOp getOpCorrectiveRemarksTx ()
    {
        return opCorrectiveRemarksTx;
    }

    /**
     * Add CorrectiveRemarksTx to filter
     */
    public void addCorrectiveRemarksTx (String in)
    {
        colCorrectiveRemarksTx.add (in);
    }

    /**
     * Add CorrectiveRemarksTx to filter
     */
    public void addCorrectiveRemarksTx (Collection in)
    {
        colCorrectiveRemarksTx.addAll (in);
    }

    /**
     * Get CorrectiveRemarksTx params
     */
    public Collection getCorrectiveRemarksTxParams ()
    {
        return colCorrectiveRemarksTx;
    }


    /**
     * Set ContRespTs op
     */
    public void setOpContRespTs (FilterBeanOp op)
    {
        opContRespTs = op;
    }
    /**
     * Get ContRespTs op
     */
    public FilterBeanOp getOpContRespTs ()
    {
        return opContRespTs;
    }

    /**
     * Add ContRespTs to filter
     */
    public void addContRespTs (EzDate in)
    {
        colContRespTs.add (in);
    }

    /**
     * Add ContRespTs to filter
     */
    public void addContRespTs (Collection in)
    {
        colContRespTs.addAll (in);
    }

    /**
     * Get ContRespTs params
     */
    public Collection getContRespTsParams ()
    {
        return colContRespTs;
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
        opPrDprHeaderId = FilterBeanOp.IS_EQUAL;
        colPrDprHeaderId.clear ();

        opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
        colEzFacilitySupplierId.clear ();

        opEzShipToId = FilterBeanOp.IS_EQUAL;
        colEzShipToId.clear ();

        opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
        colPtBuyerPartMstrId.clear ();

        opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        colEzBuyerSupplierId.clear ();

        opInCurrencyId = FilterBeanOp.IS_EQUAL;
        colInCurrencyId.clear ();

        opEzShipFromId = FilterBeanOp.IS_EQUAL;
        colEzShipFromId.clear ();

        opEzFacilityId = FilterBeanOp.IS_EQUAL;
        colEzFacilityId.clear ();

        opPrActivityId = FilterBeanOp.IS_EQUAL;
        colPrActivityId.clear ();

        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear ();

        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear ();

        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear ();

        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear ();

        opDprIdTx = FilterBeanOp.IS_EQUAL;
        colDprIdTx.clear ();

        opPoNoTx = FilterBeanOp.IS_EQUAL;
        colPoNoTx.clear ();

        opSupplierContactNmTx = FilterBeanOp.IS_EQUAL;
        colSupplierContactNmTx.clear ();

        opSupplierContactPhoneTx = FilterBeanOp.IS_EQUAL;
        colSupplierContactPhoneTx.clear ();

        opSupplierContactTs = FilterBeanOp.IS_EQUAL;
        colSupplierContactTs.clear ();

        opResponseReqYn = FilterBeanOp.IS_EQUAL;
        colResponseReqYn.clear ();

        opCorrRespDueTs = FilterBeanOp.IS_EQUAL;
        colCorrRespDueTs.clear ();

        opExpectedQty = FilterBeanOp.IS_EQUAL;
        colExpectedQty.clear ();

        opExpectedTs = FilterBeanOp.IS_EQUAL;
        colExpectedTs.clear ();

        opTotalAmt = FilterBeanOp.IS_EQUAL;
        colTotalAmt.clear ();

        opReceiptNoTx = FilterBeanOp.IS_EQUAL;
        colReceiptNoTx.clear ();

        opReceivedQty = FilterBeanOp.IS_EQUAL;
        colReceivedQty.clear ();

        opReceivedTs = FilterBeanOp.IS_EQUAL;
        colReceivedTs.clear ();

        opAsnIdTx = FilterBeanOp.IS_EQUAL;
        colAsnIdTx.clear ();

        opReleaseNoTx = FilterBeanOp.IS_EQUAL;
        colReleaseNoTx.clear ();

        opSmiMinLevelQty = FilterBeanOp.IS_EQUAL;
        colSmiMinLevelQty.clear ();

        opSmiMaxLevelQty = FilterBeanOp.IS_EQUAL;
        colSmiMaxLevelQty.clear ();

        opDprEntryTs = FilterBeanOp.IS_EQUAL;
        colDprEntryTs.clear ();

        opCustomerRemarksTx = FilterBeanOp.IS_EQUAL;
        colCustomerRemarksTx.clear ();

        opCorrectiveRemarksTx = FilterBeanOp.IS_EQUAL;
        colCorrectiveRemarksTx.clear ();

        opContRespTs = FilterBeanOp.IS_EQUAL;
        colContRespTs.clear ();

        opFfValueCd = FilterBeanOp.IS_EQUAL;
        colFfValueCd.clear ();
    }
    /**
     * Return string representation of bean
     * Name=[value];op=[op], ...
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ("PrDprHeader filter:");

        if (PrDprHeaderId != -1 || opPrDprHeaderId.equals (FilterBeanOp.IS_NULL) || opPrDprHeaderId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("PrDprHeaderId=[");
            sb.append (getPrDprHeaderId ());
            sb.append ("];op=[");
            sb.append (opPrDprHeaderId.getOpName ());
            sb.append ("], ");
        }

        if (EzFacilitySupplierId != null || opEzFacilitySupplierId.equals (FilterBeanOp.IS_NULL) || opEzFacilitySupplierId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("EzFacilitySupplierId=[");
            sb.append (getEzFacilitySupplierId ());
            sb.append ("];op=[");
            sb.append (opEzFacilitySupplierId.getOpName ());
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

        if (PtBuyerPartMstrId != null || opPtBuyerPartMstrId.equals (FilterBeanOp.IS_NULL) || opPtBuyerPartMstrId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("PtBuyerPartMstrId=[");
            sb.append (getPtBuyerPartMstrId ());
            sb.append ("];op=[");
            sb.append (opPtBuyerPartMstrId.getOpName ());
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

        if (InCurrencyId != null || opInCurrencyId.equals (FilterBeanOp.IS_NULL) || opInCurrencyId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("InCurrencyId=[");
            sb.append (getInCurrencyId ());
            sb.append ("];op=[");
            sb.append (opInCurrencyId.getOpName ());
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

        if (PrActivityId != null || opPrActivityId.equals (FilterBeanOp.IS_NULL) || opPrActivityId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("PrActivityId=[");
            sb.append (getPrActivityId ());
            sb.append ("];op=[");
            sb.append (opPrActivityId.getOpName ());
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

        if (DprIdTx != null || opDprIdTx.equals (FilterBeanOp.IS_NULL) || opDprIdTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("DprIdTx=[");
            sb.append (getDprIdTx ());
            sb.append ("];op=[");
            sb.append (opDprIdTx.getOpName ());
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

        if (SupplierContactNmTx != null || opSupplierContactNmTx.equals (FilterBeanOp.IS_NULL) || opSupplierContactNmTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("SupplierContactNmTx=[");
            sb.append (getSupplierContactNmTx ());
            sb.append ("];op=[");
            sb.append (opSupplierContactNmTx.getOpName ());
            sb.append ("], ");
        }

        if (SupplierContactPhoneTx != null || opSupplierContactPhoneTx.equals (FilterBeanOp.IS_NULL) || opSupplierContactPhoneTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("SupplierContactPhoneTx=[");
            sb.append (getSupplierContactPhoneTx ());
            sb.append ("];op=[");
            sb.append (opSupplierContactPhoneTx.getOpName ());
            sb.append ("], ");
        }

        if (SupplierContactTs != null || opSupplierContactTs.equals (FilterBeanOp.IS_NULL) || opSupplierContactTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("SupplierContactTs=[");
            sb.append (getSupplierContactTs ());
            sb.append ("];op=[");
            sb.append (opSupplierContactTs.getOpName ());
            sb.append ("], ");
        }

        if (ResponseReqYn != null || opResponseReqYn.equals (FilterBeanOp.IS_NULL) || opResponseReqYn.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ResponseReqYn=[");
            sb.append (getResponseReqYn ());
            sb.append ("];op=[");
            sb.append (opResponseReqYn.getOpName ());
            sb.append ("], ");
        }

        if (CorrRespDueTs != null || opCorrRespDueTs.equals (FilterBeanOp.IS_NULL) || opCorrRespDueTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("CorrRespDueTs=[");
            sb.append (getCorrRespDueTs ());
            sb.append ("];op=[");
            sb.append (opCorrRespDueTs.getOpName ());
            sb.append ("], ");
        }

        if (ExpectedQty != null || opExpectedQty.equals (FilterBeanOp.IS_NULL) || opExpectedQty.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ExpectedQty=[");
            sb.append (getExpectedQty ());
            sb.append ("];op=[");
            sb.append (opExpectedQty.getOpName ());
            sb.append ("], ");
        }

        if (ExpectedTs != null || opExpectedTs.equals (FilterBeanOp.IS_NULL) || opExpectedTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ExpectedTs=[");
            sb.append (getExpectedTs ());
            sb.append ("];op=[");
            sb.append (opExpectedTs.getOpName ());
            sb.append ("], ");
        }

        if (TotalAmt != null || opTotalAmt.equals (FilterBeanOp.IS_NULL) || opTotalAmt.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("TotalAmt=[");
            sb.append (getTotalAmt ());
            sb.append ("];op=[");
            sb.append (opTotalAmt.getOpName ());
            sb.append ("], ");
        }

        if (ReceiptNoTx != null || opReceiptNoTx.equals (FilterBeanOp.IS_NULL) || opReceiptNoTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ReceiptNoTx=[");
            sb.append (getReceiptNoTx ());
            sb.append ("];op=[");
            sb.append (opReceiptNoTx.getOpName ());
            sb.append ("], ");
        }

        if (ReceivedQty != null || opReceivedQty.equals (FilterBeanOp.IS_NULL) || opReceivedQty.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ReceivedQty=[");
            sb.append (getReceivedQty ());
            sb.append ("];op=[");
            sb.append (opReceivedQty.getOpName ());
            sb.append ("], ");
        }

        if (ReceivedTs != null || opReceivedTs.equals (FilterBeanOp.IS_NULL) || opReceivedTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ReceivedTs=[");
            sb.append (getReceivedTs ());
            sb.append ("];op=[");
            sb.append (opReceivedTs.getOpName ());
            sb.append ("], ");
        }

        if (AsnIdTx != null || opAsnIdTx.equals (FilterBeanOp.IS_NULL) || opAsnIdTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("AsnIdTx=[");
            sb.append (getAsnIdTx ());
            sb.append ("];op=[");
            sb.append (opAsnIdTx.getOpName ());
            sb.append ("], ");
        }

        if (ReleaseNoTx != null || opReleaseNoTx.equals (FilterBeanOp.IS_NULL) || opReleaseNoTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ReleaseNoTx=[");
            sb.append (getReleaseNoTx ());
            sb.append ("];op=[");
            sb.append (opReleaseNoTx.getOpName ());
            sb.append ("], ");
        }

        if (SmiMinLevelQty != null || opSmiMinLevelQty.equals (FilterBeanOp.IS_NULL) || opSmiMinLevelQty.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("SmiMinLevelQty=[");
            sb.append (getSmiMinLevelQty ());
            sb.append ("];op=[");
            sb.append (opSmiMinLevelQty.getOpName ());
            sb.append ("], ");
        }

        if (SmiMaxLevelQty != null || opSmiMaxLevelQty.equals (FilterBeanOp.IS_NULL) || opSmiMaxLevelQty.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("SmiMaxLevelQty=[");
            sb.append (getSmiMaxLevelQty ());
            sb.append ("];op=[");
            sb.append (opSmiMaxLevelQty.getOpName ());
            sb.append ("], ");
        }

        if (DprEntryTs != null || opDprEntryTs.equals (FilterBeanOp.IS_NULL) || opDprEntryTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("DprEntryTs=[");
            sb.append (getDprEntryTs ());
            sb.append ("];op=[");
            sb.append (opDprEntryTs.getOpName ());
            sb.append ("], ");
        }

        if (CustomerRemarksTx != null || opCustomerRemarksTx.equals (FilterBeanOp.IS_NULL) || opCustomerRemarksTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("CustomerRemarksTx=[");
            sb.append (getCustomerRemarksTx ());
            sb.append ("];op=[");
            sb.append (opCustomerRemarksTx.getOpName ());
            sb.append ("], ");
        }

        if (CorrectiveRemarksTx != null || opCorrectiveRemarksTx.equals (FilterBeanOp.IS_NULL) || opCorrectiveRemarksTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("CorrectiveRemarksTx=[");
            sb.append (getCorrectiveRemarksTx ());
            sb.append ("];op=[");
            sb.append (opCorrectiveRemarksTx.getOpName ());
            sb.append ("], ");
        }

        if (ContRespTs != null || opContRespTs.equals (FilterBeanOp.IS_NULL) || opContRespTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ContRespTs=[");
            sb.append (getContRespTs ());
            sb.append ("];op=[");
            sb.append (opContRespTs.getOpName ());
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
