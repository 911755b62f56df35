package com.zalvoto.supplyWeb.dao.pr;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for PrDmn
 */

public class PrDmnFilterBean extends PrDmnBean
{

    /**
     * PrDmnId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPrDmnId = FilterBeanOp.IS_EQUAL;

    /**
     * PrActivityId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPrActivityId = FilterBeanOp.IS_EQUAL;

    /**
     * EzBuyerSupplierId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;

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
     * EzFacilityId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;

    /**
     * InCurrencyId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opInCurrencyId = FilterBeanOp.IS_EQUAL;

    /**
     * PrDmnReasonId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPrDmnReasonId = FilterBeanOp.IS_EQUAL;

    /**
     * PrDmnDefectSourceId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPrDmnDefectSourceId = FilterBeanOp.IS_EQUAL;

    /**
     * PrDmnDispositionId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPrDmnDispositionId = FilterBeanOp.IS_EQUAL;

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
     * RejectedQty filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opRejectedQty = FilterBeanOp.IS_EQUAL;

    /**
     * DmnIdTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opDmnIdTx = FilterBeanOp.IS_EQUAL;

    /**
     * PoNoTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPoNoTx = FilterBeanOp.IS_EQUAL;

    /**
     * PartRejectTagNo filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPartRejectTagNo = FilterBeanOp.IS_EQUAL;

    /**
     * WarningOnlyYn filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opWarningOnlyYn = FilterBeanOp.IS_EQUAL;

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
     * PartReceivedTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPartReceivedTs = FilterBeanOp.IS_EQUAL;

    /**
     * SampledQty filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opSampledQty = FilterBeanOp.IS_EQUAL;

    /**
     * NonConformQty filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opNonConformQty = FilterBeanOp.IS_EQUAL;

    /**
     * PartRejectedByTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPartRejectedByTx = FilterBeanOp.IS_EQUAL;

    /**
     * PartRejectedTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPartRejectedTs = FilterBeanOp.IS_EQUAL;

    /**
     * ProblemDescTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opProblemDescTx = FilterBeanOp.IS_EQUAL;

    /**
     * SupplierChargeNo filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opSupplierChargeNo = FilterBeanOp.IS_EQUAL;

    /**
     * DispositionNotes filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opDispositionNotes = FilterBeanOp.IS_EQUAL;

    /**
     * ChargeDescTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opChargeDescTx = FilterBeanOp.IS_EQUAL;

    /**
     * SupplierAuthTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opSupplierAuthTx = FilterBeanOp.IS_EQUAL;

    /**
     * AuthorizationTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opAuthorizationTs = FilterBeanOp.IS_EQUAL;

    /**
     * ReturnAuthNo filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opReturnAuthNo = FilterBeanOp.IS_EQUAL;

    /**
     * RetAuthPhoneTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opRetAuthPhoneTx = FilterBeanOp.IS_EQUAL;

    /**
     * ResponseReqCd filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opResponseReqCd = FilterBeanOp.IS_EQUAL;

    /**
     * ContRespDueTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opContRespDueTs = FilterBeanOp.IS_EQUAL;

    /**
     * CorrRespDueTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opCorrRespDueTs = FilterBeanOp.IS_EQUAL;

    /**
     * RootCauseTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opRootCauseTx = FilterBeanOp.IS_EQUAL;

    /**
     * ContActionTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opContActionTx = FilterBeanOp.IS_EQUAL;

    /**
     * CorrActionTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opCorrActionTx = FilterBeanOp.IS_EQUAL;

    /**
     * CorrShipTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opCorrShipTs = FilterBeanOp.IS_EQUAL;

    /**
     * ContRespTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opContRespTs = FilterBeanOp.IS_EQUAL;

    /**
     * CorrRespTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opCorrRespTs = FilterBeanOp.IS_EQUAL;

    /**
     * DmnEntryTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opDmnEntryTs = FilterBeanOp.IS_EQUAL;

    /**
     * FfValueCd filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opFfValueCd = FilterBeanOp.IS_EQUAL;


    /**
     * PrDmnId filter values
     */
    protected Collection colPrDmnId = new ArrayList();

    /**
     * PrActivityId filter values
     */
    protected Collection colPrActivityId = new ArrayList();

    /**
     * EzBuyerSupplierId filter values
     */
    protected Collection colEzBuyerSupplierId = new ArrayList();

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
     * EzFacilityId filter values
     */
    protected Collection colEzFacilityId = new ArrayList();

    /**
     * InCurrencyId filter values
     */
    protected Collection colInCurrencyId = new ArrayList();

    /**
     * PrDmnReasonId filter values
     */
    protected Collection colPrDmnReasonId = new ArrayList();

    /**
     * PrDmnDefectSourceId filter values
     */
    protected Collection colPrDmnDefectSourceId = new ArrayList();

    /**
     * PrDmnDispositionId filter values
     */
    protected Collection colPrDmnDispositionId = new ArrayList();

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
     * RejectedQty filter values
     */
    protected Collection colRejectedQty = new ArrayList();

    /**
     * DmnIdTx filter values
     */
    protected Collection colDmnIdTx = new ArrayList();

    /**
     * PoNoTx filter values
     */
    protected Collection colPoNoTx = new ArrayList();

    /**
     * PartRejectTagNo filter values
     */
    protected Collection colPartRejectTagNo = new ArrayList();

    /**
     * WarningOnlyYn filter values
     */
    protected Collection colWarningOnlyYn = new ArrayList();

    /**
     * ReceiptNoTx filter values
     */
    protected Collection colReceiptNoTx = new ArrayList();

    /**
     * ReceivedQty filter values
     */
    protected Collection colReceivedQty = new ArrayList();

    /**
     * PartReceivedTs filter values
     */
    protected Collection colPartReceivedTs = new ArrayList();

    /**
     * SampledQty filter values
     */
    protected Collection colSampledQty = new ArrayList();

    /**
     * NonConformQty filter values
     */
    protected Collection colNonConformQty = new ArrayList();

    /**
     * PartRejectedByTx filter values
     */
    protected Collection colPartRejectedByTx = new ArrayList();

    /**
     * PartRejectedTs filter values
     */
    protected Collection colPartRejectedTs = new ArrayList();

    /**
     * ProblemDescTx filter values
     */
    protected Collection colProblemDescTx = new ArrayList();

    /**
     * SupplierChargeNo filter values
     */
    protected Collection colSupplierChargeNo = new ArrayList();

    /**
     * DispositionNotes filter values
     */
    protected Collection colDispositionNotes = new ArrayList();

    /**
     * ChargeDescTx filter values
     */
    protected Collection colChargeDescTx = new ArrayList();

    /**
     * SupplierAuthTx filter values
     */
    protected Collection colSupplierAuthTx = new ArrayList();

    /**
     * AuthorizationTs filter values
     */
    protected Collection colAuthorizationTs = new ArrayList();

    /**
     * ReturnAuthNo filter values
     */
    protected Collection colReturnAuthNo = new ArrayList();

    /**
     * RetAuthPhoneTx filter values
     */
    protected Collection colRetAuthPhoneTx = new ArrayList();

    /**
     * ResponseReqCd filter values
     */
    protected Collection colResponseReqCd = new ArrayList();

    /**
     * ContRespDueTs filter values
     */
    protected Collection colContRespDueTs = new ArrayList();

    /**
     * CorrRespDueTs filter values
     */
    protected Collection colCorrRespDueTs = new ArrayList();

    /**
     * RootCauseTx filter values
     */
    protected Collection colRootCauseTx = new ArrayList();

    /**
     * ContActionTx filter values
     */
    protected Collection colContActionTx = new ArrayList();

    /**
     * CorrActionTx filter values
     */
    protected Collection colCorrActionTx = new ArrayList();

    /**
     * CorrShipTs filter values
     */
    protected Collection colCorrShipTs = new ArrayList();

    /**
     * ContRespTs filter values
     */
    protected Collection colContRespTs = new ArrayList();

    /**
     * CorrRespTs filter values
     */
    protected Collection colCorrRespTs = new ArrayList();

    /**
     * DmnEntryTs filter values
     */
    protected Collection colDmnEntryTs = new ArrayList();

    /**
     * FfValueCd filter values
     */
    protected Collection colFfValueCd = new ArrayList();


    /**
     * Set PrDmnId op
     */
    public void setOpPrDmnId (FilterBeanOp op)
    {
        opPrDmnId = op;
    }
    /**
     * Get PrDmnId op
     */
    public FilterBeanOp getOpPrDmnId ()
    {
        return opPrDmnId;
    }

    /**
     * Add PrDmnId to filter
     */
    public void addPrDmnId (long in)
    {
        colPrDmnId.add (new Long (in));
    }

    /**
     * Add PrDmnId to filter
     */
    public void addPrDmnId (Long in)
    {
        colPrDmnId.add (in);
    }

    /**
     * Add PrDmnId to filter
     */
    public void addPrDmnId (Collection in)
    {
        colPrDmnId.addAll (in);
    }

    /**
     * Get PrDmnId params
     */
    public Collection getPrDmnIdParams ()
    {
        return colPrDmnId;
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
     * Set PrDmnReasonId op
     */
    public void setOpPrDmnReasonId (FilterBeanOp op)
    {
        opPrDmnReasonId = op;
    }
    /**
     * Get PrDmnReasonId op
     */
    public FilterBeanOp getOpPrDmnReasonId ()
    {
        return opPrDmnReasonId;
    }

    /**
     * Add PrDmnReasonId to filter
     */
    public void addPrDmnReasonId (Long in)
    {
        colPrDmnReasonId.add (in);
    }

    /**
     * Add PrDmnReasonId to filter
     */
    public void addPrDmnReasonId (Collection in)
    {
        colPrDmnReasonId.addAll (in);
    }

    /**
     * Get PrDmnReasonId params
     */
    public Collection getPrDmnReasonIdParams ()
    {
        return colPrDmnReasonId;
    }


    /**
     * Set PrDmnDefectSourceId op
     */
    public void setOpPrDmnDefectSourceId (FilterBeanOp op)
    {
        opPrDmnDefectSourceId = op;
    }
    /**
     * Get PrDmnDefectSourceId op
     */
    public FilterBeanOp getOpPrDmnDefectSourceId ()
    {
        return opPrDmnDefectSourceId;
    }

    /**
     * Add PrDmnDefectSourceId to filter
     */
    public void addPrDmnDefectSourceId (Long in)
    {
        colPrDmnDefectSourceId.add (in);
    }

    /**
     * Add PrDmnDefectSourceId to filter
     */
    public void addPrDmnDefectSourceId (Collection in)
    {
        colPrDmnDefectSourceId.addAll (in);
    }

    /**
     * Get PrDmnDefectSourceId params
     */
    public Collection getPrDmnDefectSourceIdParams ()
    {
        return colPrDmnDefectSourceId;
    }


    /**
     * Set PrDmnDispositionId op
     */
    public void setOpPrDmnDispositionId (FilterBeanOp op)
    {
        opPrDmnDispositionId = op;
    }
    /**
     * Get PrDmnDispositionId op
     */
    public FilterBeanOp getOpPrDmnDispositionId ()
    {
        return opPrDmnDispositionId;
    }

    /**
     * Add PrDmnDispositionId to filter
     */
    public void addPrDmnDispositionId (Long in)
    {
        colPrDmnDispositionId.add (in);
    }

    /**
     * Add PrDmnDispositionId to filter
     */
    public void addPrDmnDispositionId (Collection in)
    {
        colPrDmnDispositionId.addAll (in);
    }

    /**
     * Get PrDmnDispositionId params
     */
    public Collection getPrDmnDispositionIdParams ()
    {
        return colPrDmnDispositionId;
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
     * Set RejectedQty op
     */
    public void setOpRejectedQty (FilterBeanOp op)
    {
        opRejectedQty = op;
    }
    /**
     * Get RejectedQty op
     */
    public FilterBeanOp getOpRejectedQty ()
    {
        return opRejectedQty;
    }

    /**
     * Add RejectedQty to filter
     */
    public void addRejectedQty (Double in)
    {
        colRejectedQty.add (in);
    }

    /**
     * Add RejectedQty to filter
     */
    public void addRejectedQty (Collection in)
    {
        colRejectedQty.addAll (in);
    }

    /**
     * Get RejectedQty params
     */
    public Collection getRejectedQtyParams ()
    {
        return colRejectedQty;
    }


    /**
     * Set DmnIdTx op
     */
    public void setOpDmnIdTx (FilterBeanOp op)
    {
        opDmnIdTx = op;
    }
    /**
     * Get DmnIdTx op
     */
    public FilterBeanOp getOpDmnIdTx ()
    {
        return opDmnIdTx;
    }

    /**
     * Add DmnIdTx to filter
     */
    public void addDmnIdTx (String in)
    {
        colDmnIdTx.add (in);
    }

    /**
     * Add DmnIdTx to filter
     */
    public void addDmnIdTx (Collection in)
    {
        colDmnIdTx.addAll (in);
    }

    /**
     * Get DmnIdTx params
     */
    public Collection getDmnIdTxParams ()
    {
        return colDmnIdTx;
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
     * Set PartRejectTagNo op
     */
    public void setOpPartRejectTagNo (FilterBeanOp op)
    {
        opPartRejectTagNo = op;
    }
    /**
     * Get PartRejectTagNo op
     */
    public FilterBeanOp getOpPartRejectTagNo ()
    {
        return opPartRejectTagNo;
    }

    /**
     * Add PartRejectTagNo to filter
     */
    public void addPartRejectTagNo (String in)
    {
        colPartRejectTagNo.add (in);
    }

    /**
     * Add PartRejectTagNo to filter
     */
    public void addPartRejectTagNo (Collection in)
    {
        colPartRejectTagNo.addAll (in);
    }

    /**
     * Get PartRejectTagNo params
     */
    public Collection getPartRejectTagNoParams ()
    {
        return colPartRejectTagNo;
    }


    /**
     * Set WarningOnlyYn op
     */
    public void setOpWarningOnlyYn (FilterBeanOp op)
    {
        opWarningOnlyYn = op;
    }
    /**
     * Get WarningOnlyYn op
     */
    public FilterBeanOp getOpWarningOnlyYn ()
    {
        return opWarningOnlyYn;
    }

    /**
     * Add WarningOnlyYn to filter
     */
    public void addWarningOnlyYn (Boolean in)
    {
        colWarningOnlyYn.add (in);
    }

    /**
     * Add WarningOnlyYn to filter
     */
    public void addWarningOnlyYn (Collection in)
    {
        colWarningOnlyYn.addAll (in);
    }

    /**
     * Get WarningOnlyYn params
     */
    public Collection getWarningOnlyYnParams ()
    {
        return colWarningOnlyYn;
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
     * Set PartReceivedTs op
     */
    public void setOpPartReceivedTs (FilterBeanOp op)
    {
        opPartReceivedTs = op;
    }
    /**
     * Get PartReceivedTs op
     */
    public FilterBeanOp getOpPartReceivedTs ()
    {
        return opPartReceivedTs;
    }

    /**
     * Add PartReceivedTs to filter
     */
    public void addPartReceivedTs (EzDate in)
    {
        colPartReceivedTs.add (in);
    }

    /**
     * Add PartReceivedTs to filter
     */
    public void addPartReceivedTs (Collection in)
    {
        colPartReceivedTs.addAll (in);
    }

    /**
     * Get PartReceivedTs params
     */
    public Collection getPartReceivedTsParams ()
    {
        return colPartReceivedTs;
    }


    /**
     * Set SampledQty op
     */
    public void setOpSampledQty (FilterBeanOp op)
    {
        opSampledQty = op;
    }
    /**
     * Get SampledQty op
     */
    public FilterBeanOp getOpSampledQty ()
    {
        return opSampledQty;
    }

    /**
     * Add SampledQty to filter
     */
    public void addSampledQty (Double in)
    {
        colSampledQty.add (in);
    }

    /**
     * Add SampledQty to filter
     */
    public void addSampledQty (Collection in)
    {
        colSampledQty.addAll (in);
    }

    /**
     * Get SampledQty params
     */
    public Collection getSampledQtyParams ()
    {
        return colSampledQty;
    }


    /**
     * Set NonConformQty op
     */
    public void setOpNonConformQty (FilterBeanOp op)
    {
        opNonConformQty = op;
    }
    /**
     * Get NonConformQty op
     */
    public FilterBeanOp getOpNonConformQty ()
    {
        return opNonConformQty;
    }

    /**
     * Add NonConformQty to filter
     */
    public void addNonConformQty (Double in)
    {
        colNonConformQty.add (in);
    }

    /**
     * Add NonConformQty to filter
     */
    public void addNonConformQty (Collection in)
    {
        colNonConformQty.addAll (in);
    }

    /**
     * Get NonConformQty params
     */
    public Collection getNonConformQtyParams ()
    {
        return colNonConformQty;
    }


    /**
     * Set PartRejectedByTx op
     */
    public void setOpPartRejectedByTx (FilterBeanOp op)
    {
        opPartRejectedByTx = op;
    }
    /**
     * Get PartRejectedByTx op
     */
    public FilterBeanOp getOpPartRejectedByTx ()
    {
        return opPartRejectedByTx;
    }

    /**
     * Add PartRejectedByTx to filter
     */
    public void addPartRejectedByTx (String in)
    {
        colPartRejectedByTx.add (in);
    }

    /**
     * Add PartRejectedByTx to filter
     */
    public void addPartRejectedByTx (Collection in)
    {
        colPartRejectedByTx.addAll (in);
    }

    /**
     * Get PartRejectedByTx params
     */
    public Collection getPartRejectedByTxParams ()
    {
        return colPartRejectedByTx;
    }


    /**
     * Set PartRejectedTs op
     */
    public void setOpPartRejectedTs (FilterBeanOp op)
    {
        opPartRejectedTs = op;
    }
    /**
     * Get PartRejectedTs op
     */
    public FilterBeanOp getOpPartRejectedTs ()
    {
        return opPartRejectedTs;
    }

    /**
     * Add PartRejectedTs to filter
     */
    public void addPartRejectedTs (EzDate in)
    {
        colPartRejectedTs.add (in);
    }

    /**
     * Add PartRejectedTs to filter
     */
    public void addPartRejectedTs (Collection in)
    {
        colPartRejectedTs.addAll (in);
    }

    /**
     * Get PartRejectedTs params
     */
    public Collection getPartRejectedTsParams ()
    {
        return colPartRejectedTs;
    }


    /**
     * Set ProblemDescTx op
     */
    public void setOpProblemDescTx (FilterBeanOp op)
    {
        opProblemDescTx = op;
    }
    /**
     * Get ProblemDescTx op
     */
    public FilterBeanOp getOpProblemDescTx ()
    {
        return opProblemDescTx;
    }

    /**
     * Add ProblemDescTx to filter
     */
    public void addProblemDescTx (String in)
    {
        colProblemDescTx.add (in);
    }

    /**
     * Add ProblemDescTx to filter
     */
    public void addProblemDescTx (Collection in)
    {
        colProblemDescTx.addAll (in);
    }

    /**
     * Get ProblemDescTx params
     */
    public Collection getProblemDescTxParams ()
    {
        return colProblemDescTx;
    }


    /**
     * Set SupplierChargeNo op
     */
    public void setOpSupplierChargeNo (FilterBeanOp op)
    {
        opSupplierChargeNo = op;
    }
    /**
     * Get SupplierChargeNo op
     */
    public FilterBeanOp getOpSupplierChargeNo ()
    {
        return opSupplierChargeNo;
    }

    /**
     * Add SupplierChargeNo to filter
     */
    public void addSupplierChargeNo (Double in)
    {
        colSupplierChargeNo.add (in);
    }

    /**
     * Add SupplierChargeNo to filter
     */
    public void addSupplierChargeNo (Collection in)
    {
        colSupplierChargeNo.addAll (in);
    }

    /**
     * Get SupplierChargeNo params
     */
    public Collection getSupplierChargeNoParams ()
    {
        return colSupplierChargeNo;
    }


    /**
     * Set DispositionNotes op
     */
    public void setOpDispositionNotes (FilterBeanOp op)
    {
        opDispositionNotes = op;
    }
    /**
     * Get DispositionNotes op
     */
    public FilterBeanOp getOpDispositionNotes ()
    {
        return opDispositionNotes;
    }

    /**
     * Add DispositionNotes to filter
     */
    public void addDispositionNotes (String in)
    {
        colDispositionNotes.add (in);
    }

    /**
     * Add DispositionNotes to filter
     */
    public void addDispositionNotes (Collection in)
    {
        colDispositionNotes.addAll (in);
    }

    /**
     * Get DispositionNotes params
     */
    public Collection getDispositionNotesParams ()
    {
        return colDispositionNotes;
    }


    /**
     * Set ChargeDescTx op
     */
    public void setOpChargeDescTx (FilterBeanOp op)
    {
        opChargeDescTx = op;
    }
    /**
     * Get ChargeDescTx op
     */
    public FilterBeanOp getOpChargeDescTx ()
    {
        return opChargeDescTx;
    }

    /**
     * Add ChargeDescTx to filter
     */
    public void addChargeDescTx (String in)
    {
        colChargeDescTx.add (in);
    }

    /**
     * Add ChargeDescTx to filter
     */
    public void addChargeDescTx (Collection in)
    {
        colChargeDescTx.addAll (in);
    }

    /**
     * Get ChargeDescTx params
     */
    public Collection getChargeDescTxParams ()
    {
        return colChargeDescTx;
    }


    /**
     * Set SupplierAuthTx op
     */
    public void setOpSupplierAuthTx (FilterBeanOp op)
    {
        opSupplierAuthTx = op;
    }
    /**
     * Get SupplierAuthTx op
     */
    public FilterBeanOp getOpSupplierAuthTx ()
    {
        return opSupplierAuthTx;
    }

    /**
     * Add SupplierAuthTx to filter
     */
    public void addSupplierAuthTx (String in)
    {
        colSupplierAuthTx.add (in);
    }

    /**
     * Add SupplierAuthTx to filter
     */
    public void addSupplierAuthTx (Collection in)
    {
        colSupplierAuthTx.addAll (in);
    }

    /**
     * Get SupplierAuthTx params
     */
    public Collection getSupplierAuthTxParams ()
    {
        return colSupplierAuthTx;
    }


    /**
     * Set AuthorizationTs op
     */
    public void setOpAuthorizationTs (FilterBeanOp op)
    {
        opAuthorizationTs = op;
    }
    /**
     * Get AuthorizationTs op
     */
    public FilterBeanOp getOpAuthorizationTs ()
    {
        return opAuthorizationTs;
    }

    /**
     * Add AuthorizationTs to filter
     */
    public void addAuthorizationTs (EzDate in)
    {
        colAuthorizationTs.add (in);
    }

    /**
     * Add AuthorizationTs to filter
     */
    public void addAuthorizationTs (Collection in)
    {
        colAuthorizationTs.addAll (in);
    }

    /**
     * Get AuthorizationTs params
     */
    public Collection getAuthorizationTsParams ()
    {
        return colAuthorizationTs;
    }


    /**
     * Set ReturnAuthNo op
     */
    public void setOpReturnAuthNo (FilterBeanOp op)
    {
        opReturnAuthNo = op;
    }
    /**
     * Get ReturnAuthNo op
     */
    public FilterBeanOp getOpReturnAuthNo ()
    {
        return opReturnAuthNo;
    }

    /**
     * Add ReturnAuthNo to filter
     */
    public void addReturnAuthNo (Long in)
    {
        colReturnAuthNo.add (in);
    }

    /**
     * Add ReturnAuthNo to filter
     */
    public void addReturnAuthNo (Collection in)
    {
        colReturnAuthNo.addAll (in);
    }

    /**
     * Get ReturnAuthNo params
     */
    public Collection getReturnAuthNoParams ()
    {
        return colReturnAuthNo;
    }


    /**
     * Set RetAuthPhoneTx op
     */
    public void setOpRetAuthPhoneTx (FilterBeanOp op)
    {
        opRetAuthPhoneTx = op;
    }
    /**
     * Get RetAuthPhoneTx op
     */
    public FilterBeanOp getOpRetAuthPhoneTx ()
    {
        return opRetAuthPhoneTx;
    }

    /**
     * Add RetAuthPhoneTx to filter
     */
    public void addRetAuthPhoneTx (String in)
    {
        colRetAuthPhoneTx.add (in);
    }

    /**
     * Add RetAuthPhoneTx to filter
     */
    public void addRetAuthPhoneTx (Collection in)
    {
        colRetAuthPhoneTx.addAll (in);
    }

    /**
     * Get RetAuthPhoneTx params
     */
    public Collection getRetAuthPhoneTxParams ()
    {
        return colRetAuthPhoneTx;
    }


    /**
     * Set ResponseReqCd op
     */
    public void setOpResponseReqCd (FilterBeanOp op)
    {
        opResponseReqCd = op;
    }
    /**
     * Get ResponseReqCd op
     */
    public FilterBeanOp getOpResponseReqCd ()
    {
        return opResponseReqCd;
    }

    /**
     * Add ResponseReqCd to filter
     */
    public void addResponseReqCd (String in)
    {
        colResponseReqCd.add (in);
    }

    /**
     * Add ResponseReqCd to filter
     */
    public void addResponseReqCd (Collection in)
    {
        colResponseReqCd.addAll (in);
    }

    /**
     * Get ResponseReqCd params
     */
    public Collection getResponseReqCdParams ()
    {
        return colResponseReqCd;
    }


    /**
     * Set ContRespDueTs op
     */
    public void setOpContRespDueTs (FilterBeanOp op)
    {
        opContRespDueTs = op;
    }
    /**
     * Get ContRespDueTs op
     */
    public FilterBeanOp getOpContRespDueTs ()
    {
        return opContRespDueTs;
    }

    /**
     * Add ContRespDueTs to filter
     */
    public void addContRespDueTs (EzDate in)
    {
        colContRespDueTs.add (in);
    }

    /**
     * Add ContRespDueTs to filter
     */
    public void addContRespDueTs (Collection in)
    {
        colContRespDueTs.addAll (in);
    }

    /**
     * Get ContRespDueTs params
     */
    public Collection getContRespDueTsParams ()
    {
        return colContRespDueTs;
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
     * Set RootCauseTx op
     */
    public void setOpRootCauseTx (FilterBeanOp op)
    {
        opRootCauseTx = op;
    }
    /**
     * Get RootCauseTx op
     */
    public FilterBeanOp getOpRootCauseTx ()
    {
        return opRootCauseTx;
    }

    /**
     * Add RootCauseTx to filter
     */
    public void addRootCauseTx (String in)
    {
        colRootCauseTx.add (in);
    }

    /**
     * Add RootCauseTx to filter
     */
    public void addRootCauseTx (Collection in)
    {
        colRootCauseTx.addAll (in);
    }

    /**
     * Get RootCauseTx params
     */
    public Collection getRootCauseTxParams ()
    {
        return colRootCauseTx;
    }


    /**
     * Set ContActionTx op
     */
    public void setOpContActionTx (FilterBeanOp op)
    {
        opContActionTx = op;
    }
    /**
     * Get ContActionTx op
     */
    public FilterBeanOp getOpContActionTx ()
    {
        return opContActionTx;
    }

    /**
     * Add ContActionTx to filter
     */
    public void addContActionTx (String in)
    {
        colContActionTx.add (in);
    }

    /**
     * Add ContActionTx to filter
     */
    public void addContActionTx (Collection in)
    {
        colContActionTx.addAll (in);
    }

    /**
     * Get ContActionTx params
     */
    public Collection getContActionTxParams ()
    {
        return colContActionTx;
    }


    /**
     * Set CorrActionTx op
     */
    public void setOpCorrActionTx (FilterBeanOp op)
    {
        opCorrActionTx = op;
    }
    /**
     * Get CorrActionTx op
     */
    public FilterBeanOp getOpCorrActionTx ()
    {
        return opCorrActionTx;
    }

    /**
     * Add CorrActionTx to filter
     */
    public void addCorrActionTx (String in)
    {
        colCorrActionTx.add (in);
    }

    /**
     * Add CorrActionTx to filter
     */
    public void addCorrActionTx (Collection in)
    {
        colCorrActionTx.addAll (in);
    }

    /**
     * Get CorrActionTx params
     */
    public Collection getCorrActionTxParams ()
    {
        return colCorrActionTx;
    }


    /**
     * Set CorrShipTs op
     */
    public void setOpCorrShipTs (FilterBeanOp op)
    {
        opCorrShipTs = op;
    }
    /**
     * Get CorrShipTs op
     */
    public FilterBeanOp getOpCorrShipTs ()
    {
        return opCorrShipTs;
    }

    /**
     * Add CorrShipTs to filter
     */
    public void addCorrShipTs (EzDate in)
    {
        colCorrShipTs.add (in);
    }

    /**
     * Add CorrShipTs to filter
     */
    public void addCorrShipTs (Collection in)
    {
        colCorrShipTs.addAll (in);
    }

    /**
     * Get CorrShipTs params
     */
    public Collection getCorrShipTsParams ()
    {
        return colCorrShipTs;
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
     * Set CorrRespTs op
     */
    public void setOpCorrRespTs (FilterBeanOp op)
    {
        opCorrRespTs = op;
    }
    /**
     * Get CorrRespTs op
     */
    public FilterBeanOp getOpCorrRespTs ()
    {
        return opCorrRespTs;
    }

    /**
     * Add CorrRespTs to filter
     */
    public void addCorrRespTs (EzDate in)
    {
        colCorrRespTs.add (in);
    }

    /**
     * Add CorrRespTs to filter
     */
    public void addCorrRespTs (Collection in)
    {
        colCorrRespTs.addAll (in);
    }

    /**
     * Get CorrRespTs params
     */
    public Collection getCorrRespTsParams ()
    {
        return colCorrRespTs;
    }


    /**
     * Set DmnEntryTs op
     */
    public void setOpDmnEntryTs (FilterBeanOp op)
    {
        opDmnEntryTs = op;
    }
    /**
     * Get DmnEntryTs op
     */
    public FilterBeanOp getOpDmnEntryTs ()
    {
        return opDmnEntryTs;
    }

    /**
     * Add DmnEntryTs to filter
     */
    public void addDmnEntryTs (EzDate in)
    {
        colDmnEntryTs.add (in);
    }

    /**
     * Add DmnEntryTs to filter
     */
    public void addDmnEntryTs (Collection in)
    {
        colDmnEntryTs.addAll (in);
    }

    /**
     * Get DmnEntryTs params
     */
    public Collection getDmnEntryTsParams ()
    {
        return colDmnEntryTs;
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
        opPrDmnId = FilterBeanOp.IS_EQUAL;
        colPrDmnId.clear ();

        opPrActivityId = FilterBeanOp.IS_EQUAL;
        colPrActivityId.clear ();

        opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        colEzBuyerSupplierId.clear ();

        opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
        colEzFacilitySupplierId.clear ();

        opEzShipToId = FilterBeanOp.IS_EQUAL;
        colEzShipToId.clear ();

        opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
        colPtBuyerPartMstrId.clear ();

        opEzFacilityId = FilterBeanOp.IS_EQUAL;
        colEzFacilityId.clear ();

        opInCurrencyId = FilterBeanOp.IS_EQUAL;
        colInCurrencyId.clear ();

        opPrDmnReasonId = FilterBeanOp.IS_EQUAL;
        colPrDmnReasonId.clear ();

        opPrDmnDefectSourceId = FilterBeanOp.IS_EQUAL;
        colPrDmnDefectSourceId.clear ();

        opPrDmnDispositionId = FilterBeanOp.IS_EQUAL;
        colPrDmnDispositionId.clear ();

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

        opRejectedQty = FilterBeanOp.IS_EQUAL;
        colRejectedQty.clear ();

        opDmnIdTx = FilterBeanOp.IS_EQUAL;
        colDmnIdTx.clear ();

        opPoNoTx = FilterBeanOp.IS_EQUAL;
        colPoNoTx.clear ();

        opPartRejectTagNo = FilterBeanOp.IS_EQUAL;
        colPartRejectTagNo.clear ();

        opWarningOnlyYn = FilterBeanOp.IS_EQUAL;
        colWarningOnlyYn.clear ();

        opReceiptNoTx = FilterBeanOp.IS_EQUAL;
        colReceiptNoTx.clear ();

        opReceivedQty = FilterBeanOp.IS_EQUAL;
        colReceivedQty.clear ();

        opPartReceivedTs = FilterBeanOp.IS_EQUAL;
        colPartReceivedTs.clear ();

        opSampledQty = FilterBeanOp.IS_EQUAL;
        colSampledQty.clear ();

        opNonConformQty = FilterBeanOp.IS_EQUAL;
        colNonConformQty.clear ();

        opPartRejectedByTx = FilterBeanOp.IS_EQUAL;
        colPartRejectedByTx.clear ();

        opPartRejectedTs = FilterBeanOp.IS_EQUAL;
        colPartRejectedTs.clear ();

        opProblemDescTx = FilterBeanOp.IS_EQUAL;
        colProblemDescTx.clear ();

        opSupplierChargeNo = FilterBeanOp.IS_EQUAL;
        colSupplierChargeNo.clear ();

        opDispositionNotes = FilterBeanOp.IS_EQUAL;
        colDispositionNotes.clear ();

        opChargeDescTx = FilterBeanOp.IS_EQUAL;
        colChargeDescTx.clear ();

        opSupplierAuthTx = FilterBeanOp.IS_EQUAL;
        colSupplierAuthTx.clear ();

        opAuthorizationTs = FilterBeanOp.IS_EQUAL;
        colAuthorizationTs.clear ();

        opReturnAuthNo = FilterBeanOp.IS_EQUAL;
        colReturnAuthNo.clear ();

        opRetAuthPhoneTx = FilterBeanOp.IS_EQUAL;
        colRetAuthPhoneTx.clear ();

        opResponseReqCd = FilterBeanOp.IS_EQUAL;
        colResponseReqCd.clear ();

        opContRespDueTs = FilterBeanOp.IS_EQUAL;
        colContRespDueTs.clear ();

        opCorrRespDueTs = FilterBeanOp.IS_EQUAL;
        colCorrRespDueTs.clear ();

        opRootCauseTx = FilterBeanOp.IS_EQUAL;
        colRootCauseTx.clear ();

        opContActionTx = FilterBeanOp.IS_EQUAL;
        colContActionTx.clear ();

        opCorrActionTx = FilterBeanOp.IS_EQUAL;
        colCorrActionTx.clear ();

        opCorrShipTs = FilterBeanOp.IS_EQUAL;
        colCorrShipTs.clear ();

        opContRespTs = FilterBeanOp.IS_EQUAL;
        colContRespTs.clear ();

        opCorrRespTs = FilterBeanOp.IS_EQUAL;
        colCorrRespTs.clear ();

        opDmnEntryTs = FilterBeanOp.IS_EQUAL;
        colDmnEntryTs.clear ();

        opFfValueCd = FilterBeanOp.IS_EQUAL;
        colFfValueCd.clear ();
    }
    /**
     * Return string representation of bean
     * Name=[value];op=[op], ...
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ("PrDmn filter:");

        if (PrDmnId != -1 || opPrDmnId.equals (FilterBeanOp.IS_NULL) || opPrDmnId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("PrDmnId=[");
            sb.append (getPrDmnId ());
            sb.append ("];op=[");
            sb.append (opPrDmnId.getOpName ());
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

        if (EzBuyerSupplierId != null || opEzBuyerSupplierId.equals (FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("EzBuyerSupplierId=[");
            sb.append (getEzBuyerSupplierId ());
            sb.append ("];op=[");
            sb.append (opEzBuyerSupplierId.getOpName ());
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

        if (EzFacilityId != null || opEzFacilityId.equals (FilterBeanOp.IS_NULL) || opEzFacilityId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("EzFacilityId=[");
            sb.append (getEzFacilityId ());
            sb.append ("];op=[");
            sb.append (opEzFacilityId.getOpName ());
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

        if (PrDmnReasonId != null || opPrDmnReasonId.equals (FilterBeanOp.IS_NULL) || opPrDmnReasonId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("PrDmnReasonId=[");
            sb.append (getPrDmnReasonId ());
            sb.append ("];op=[");
            sb.append (opPrDmnReasonId.getOpName ());
            sb.append ("], ");
        }

        if (PrDmnDefectSourceId != null || opPrDmnDefectSourceId.equals (FilterBeanOp.IS_NULL) || opPrDmnDefectSourceId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("PrDmnDefectSourceId=[");
            sb.append (getPrDmnDefectSourceId ());
            sb.append ("];op=[");
            sb.append (opPrDmnDefectSourceId.getOpName ());
            sb.append ("], ");
        }

        if (PrDmnDispositionId != null || opPrDmnDispositionId.equals (FilterBeanOp.IS_NULL) || opPrDmnDispositionId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("PrDmnDispositionId=[");
            sb.append (getPrDmnDispositionId ());
            sb.append ("];op=[");
            sb.append (opPrDmnDispositionId.getOpName ());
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

        if (RejectedQty != null || opRejectedQty.equals (FilterBeanOp.IS_NULL) || opRejectedQty.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("RejectedQty=[");
            sb.append (getRejectedQty ());
            sb.append ("];op=[");
            sb.append (opRejectedQty.getOpName ());
            sb.append ("], ");
        }

        if (DmnIdTx != null || opDmnIdTx.equals (FilterBeanOp.IS_NULL) || opDmnIdTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("DmnIdTx=[");
            sb.append (getDmnIdTx ());
            sb.append ("];op=[");
            sb.append (opDmnIdTx.getOpName ());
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

        if (PartRejectTagNo != null || opPartRejectTagNo.equals (FilterBeanOp.IS_NULL) || opPartRejectTagNo.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("PartRejectTagNo=[");
            sb.append (getPartRejectTagNo ());
            sb.append ("];op=[");
            sb.append (opPartRejectTagNo.getOpName ());
            sb.append ("], ");
        }

        if (WarningOnlyYn != null || opWarningOnlyYn.equals (FilterBeanOp.IS_NULL) || opWarningOnlyYn.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("WarningOnlyYn=[");
            sb.append (getWarningOnlyYn ());
            sb.append ("];op=[");
            sb.append (opWarningOnlyYn.getOpName ());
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

        if (PartReceivedTs != null || opPartReceivedTs.equals (FilterBeanOp.IS_NULL) || opPartReceivedTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("PartReceivedTs=[");
            sb.append (getPartReceivedTs ());
            sb.append ("];op=[");
            sb.append (opPartReceivedTs.getOpName ());
            sb.append ("], ");
        }

        if (SampledQty != null || opSampledQty.equals (FilterBeanOp.IS_NULL) || opSampledQty.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("SampledQty=[");
            sb.append (getSampledQty ());
            sb.append ("];op=[");
            sb.append (opSampledQty.getOpName ());
            sb.append ("], ");
        }

        if (NonConformQty != null || opNonConformQty.equals (FilterBeanOp.IS_NULL) || opNonConformQty.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("NonConformQty=[");
            sb.append (getNonConformQty ());
            sb.append ("];op=[");
            sb.append (opNonConformQty.getOpName ());
            sb.append ("], ");
        }

        if (PartRejectedByTx != null || opPartRejectedByTx.equals (FilterBeanOp.IS_NULL) || opPartRejectedByTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("PartRejectedByTx=[");
            sb.append (getPartRejectedByTx ());
            sb.append ("];op=[");
            sb.append (opPartRejectedByTx.getOpName ());
            sb.append ("], ");
        }

        if (PartRejectedTs != null || opPartRejectedTs.equals (FilterBeanOp.IS_NULL) || opPartRejectedTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("PartRejectedTs=[");
            sb.append (getPartRejectedTs ());
            sb.append ("];op=[");
            sb.append (opPartRejectedTs.getOpName ());
            sb.append ("], ");
        }

        if (ProblemDescTx != null || opProblemDescTx.equals (FilterBeanOp.IS_NULL) || opProblemDescTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ProblemDescTx=[");
            sb.append (getProblemDescTx ());
            sb.append ("];op=[");
            sb.append (opProblemDescTx.getOpName ());
            sb.append ("], ");
        }

        if (SupplierChargeNo != null || opSupplierChargeNo.equals (FilterBeanOp.IS_NULL) || opSupplierChargeNo.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("SupplierChargeNo=[");
            sb.append (getSupplierChargeNo ());
            sb.append ("];op=[");
            sb.append (opSupplierChargeNo.getOpName ());
            sb.append ("], ");
        }

        if (DispositionNotes != null || opDispositionNotes.equals (FilterBeanOp.IS_NULL) || opDispositionNotes.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("DispositionNotes=[");
            sb.append (getDispositionNotes ());
            sb.append ("];op=[");
            sb.append (opDispositionNotes.getOpName ());
            sb.append ("], ");
        }

        if (ChargeDescTx != null || opChargeDescTx.equals (FilterBeanOp.IS_NULL) || opChargeDescTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ChargeDescTx=[");
            sb.append (getChargeDescTx ());
            sb.append ("];op=[");
            sb.append (opChargeDescTx.getOpName ());
            sb.append ("], ");
        }

        if (SupplierAuthTx != null || opSupplierAuthTx.equals (FilterBeanOp.IS_NULL) || opSupplierAuthTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("SupplierAuthTx=[");
            sb.append (getSupplierAuthTx ());
            sb.append ("];op=[");
            sb.append (opSupplierAuthTx.getOpName ());
            sb.append ("], ");
        }

        if (AuthorizationTs != null || opAuthorizationTs.equals (FilterBeanOp.IS_NULL) || opAuthorizationTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("AuthorizationTs=[");
            sb.append (getAuthorizationTs ());
            sb.append ("];op=[");
            sb.append (opAuthorizationTs.getOpName ());
            sb.append ("], ");
        }

        if (ReturnAuthNo != null || opReturnAuthNo.equals (FilterBeanOp.IS_NULL) || opReturnAuthNo.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ReturnAuthNo=[");
            sb.append (getReturnAuthNo ());
            sb.append ("];op=[");
            sb.append (opReturnAuthNo.getOpName ());
            sb.append ("], ");
        }

        if (RetAuthPhoneTx != null || opRetAuthPhoneTx.equals (FilterBeanOp.IS_NULL) || opRetAuthPhoneTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("RetAuthPhoneTx=[");
            sb.append (getRetAuthPhoneTx ());
            sb.append ("];op=[");
            sb.append (opRetAuthPhoneTx.getOpName ());
            sb.append ("], ");
        }

        if (ResponseReqCd != null || opResponseReqCd.equals (FilterBeanOp.IS_NULL) || opResponseReqCd.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ResponseReqCd=[");
            sb.append (getResponseReqCd ());
            sb.append ("];op=[");
            sb.append (opResponseReqCd.getOpName ());
            sb.append ("], ");
        }

        if (ContRespDueTs != null || opContRespDueTs.equals (FilterBeanOp.IS_NULL) || opContRespDueTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ContRespDueTs=[");
            sb.append (getContRespDueTs ());
            sb.append ("];op=[");
            sb.append (opContRespDueTs.getOpName ());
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

        if (RootCauseTx != null || opRootCauseTx.equals (FilterBeanOp.IS_NULL) || opRootCauseTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("RootCauseTx=[");
            sb.append (getRootCauseTx ());
            sb.append ("];op=[");
            sb.append (opRootCauseTx.getOpName ());
            sb.append ("], ");
        }

        if (ContActionTx != null || opContActionTx.equals (FilterBeanOp.IS_NULL) || opContActionTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ContActionTx=[");
            sb.append (getContActionTx ());
            sb.append ("];op=[");
            sb.append (opContActionTx.getOpName ());
            sb.append ("], ");
        }

        if (CorrActionTx != null || opCorrActionTx.equals (FilterBeanOp.IS_NULL) || opCorrActionTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("CorrActionTx=[");
            sb.append (getCorrActionTx ());
            sb.append ("];op=[");
            sb.append (opCorrActionTx.getOpName ());
            sb.append ("], ");
        }

        if (CorrShipTs != null || opCorrShipTs.equals (FilterBeanOp.IS_NULL) || opCorrShipTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("CorrShipTs=[");
            sb.append (getCorrShipTs ());
            sb.append ("];op=[");
            sb.append (opCorrShipTs.getOpName ());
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

        if (CorrRespTs != null || opCorrRespTs.equals (FilterBeanOp.IS_NULL) || opCorrRespTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("CorrRespTs=[");
            sb.append (getCorrRespTs ());
            sb.append ("];op=[");
            sb.append (opCorrRespTs.getOpName ());
            sb.append ("], ");
        }

        if (DmnEntryTs != null || opDmnEntryTs.equals (FilterBeanOp.IS_NULL) || opDmnEntryTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("DmnEntryTs=[");
            sb.append (getDmnEntryTs ());
            sb.append ("];op=[");
            sb.append (opDmnEntryTs.getOpName ());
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
