package com.zalvoto.supplyWeb.dao.pr;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for PrPpapHeader
 */

public class PrPpapHeaderFilterBean extends PrPpapHeaderBean
{

    /**
     * PrPpapHeaderId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPrPpapHeaderId = FilterBeanOp.IS_EQUAL;

    /**
     * EzBuyerSupplierId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;

    /**
     * PrActivityId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPrActivityId = FilterBeanOp.IS_EQUAL;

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
     * EzFacilitySupplierId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;

    /**
     * EzShipFromId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;

    /**
     * PtBuyerPartMstrId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;

    /**
     * PrPpapDecisionId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPrPpapDecisionId = FilterBeanOp.IS_EQUAL;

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
     * BlueprintTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opBlueprintTs = FilterBeanOp.IS_EQUAL;

    /**
     * Notes filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opNotes = FilterBeanOp.IS_EQUAL;

    /**
     * PoNoTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPoNoTx = FilterBeanOp.IS_EQUAL;

    /**
     * CheckedByTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opCheckedByTx = FilterBeanOp.IS_EQUAL;

    /**
     * PpapIdTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPpapIdTx = FilterBeanOp.IS_EQUAL;

    /**
     * DecisionByTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opDecisionByTx = FilterBeanOp.IS_EQUAL;

    /**
     * DecisionTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opDecisionTs = FilterBeanOp.IS_EQUAL;

    /**
     * PpapEntryTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPpapEntryTs = FilterBeanOp.IS_EQUAL;

    /**
     * SampleQty filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opSampleQty = FilterBeanOp.IS_EQUAL;

    /**
     * PartDueTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPartDueTs = FilterBeanOp.IS_EQUAL;

    /**
     * EngLevelTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEngLevelTx = FilterBeanOp.IS_EQUAL;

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
     * ReceiptTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opReceiptTs = FilterBeanOp.IS_EQUAL;

    /**
     * FfValueCd filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opFfValueCd = FilterBeanOp.IS_EQUAL;


    /**
     * PrPpapHeaderId filter values
     */
    protected Collection colPrPpapHeaderId = new ArrayList();

    /**
     * EzBuyerSupplierId filter values
     */
    protected Collection colEzBuyerSupplierId = new ArrayList();

    /**
     * PrActivityId filter values
     */
    protected Collection colPrActivityId = new ArrayList();

    /**
     * EzFacilityId filter values
     */
    protected Collection colEzFacilityId = new ArrayList();

    /**
     * EzShipToId filter values
     */
    protected Collection colEzShipToId = new ArrayList();

    /**
     * EzFacilitySupplierId filter values
     */
    protected Collection colEzFacilitySupplierId = new ArrayList();

    /**
     * EzShipFromId filter values
     */
    protected Collection colEzShipFromId = new ArrayList();

    /**
     * PtBuyerPartMstrId filter values
     */
    protected Collection colPtBuyerPartMstrId = new ArrayList();

    /**
     * PrPpapDecisionId filter values
     */
    protected Collection colPrPpapDecisionId = new ArrayList();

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
     * BlueprintTs filter values
     */
    protected Collection colBlueprintTs = new ArrayList();

    /**
     * Notes filter values
     */
    protected Collection colNotes = new ArrayList();

    /**
     * PoNoTx filter values
     */
    protected Collection colPoNoTx = new ArrayList();

    /**
     * CheckedByTx filter values
     */
    protected Collection colCheckedByTx = new ArrayList();

    /**
     * PpapIdTx filter values
     */
    protected Collection colPpapIdTx = new ArrayList();

    /**
     * DecisionByTx filter values
     */
    protected Collection colDecisionByTx = new ArrayList();

    /**
     * DecisionTs filter values
     */
    protected Collection colDecisionTs = new ArrayList();

    /**
     * PpapEntryTs filter values
     */
    protected Collection colPpapEntryTs = new ArrayList();

    /**
     * SampleQty filter values
     */
    protected Collection colSampleQty = new ArrayList();

    /**
     * PartDueTs filter values
     */
    protected Collection colPartDueTs = new ArrayList();

    /**
     * EngLevelTx filter values
     */
    protected Collection colEngLevelTx = new ArrayList();

    /**
     * ReceiptNoTx filter values
     */
    protected Collection colReceiptNoTx = new ArrayList();

    /**
     * ReceivedQty filter values
     */
    protected Collection colReceivedQty = new ArrayList();

    /**
     * ReceiptTs filter values
     */
    protected Collection colReceiptTs = new ArrayList();

    /**
     * FfValueCd filter values
     */
    protected Collection colFfValueCd = new ArrayList();


    /**
     * Set PrPpapHeaderId op
     */
    public void setOpPrPpapHeaderId (FilterBeanOp op)
    {
        opPrPpapHeaderId = op;
    }
    /**
     * Get PrPpapHeaderId op
     */
    public FilterBeanOp getOpPrPpapHeaderId ()
    {
        return opPrPpapHeaderId;
    }

    /**
     * Add PrPpapHeaderId to filter
     */
    public void addPrPpapHeaderId (long in)
    {
        colPrPpapHeaderId.add (new Long (in));
    }

    /**
     * Add PrPpapHeaderId to filter
     */
    public void addPrPpapHeaderId (Long in)
    {
        colPrPpapHeaderId.add (in);
    }

    /**
     * Add PrPpapHeaderId to filter
     */
    public void addPrPpapHeaderId (Collection in)
    {
        colPrPpapHeaderId.addAll (in);
    }

    /**
     * Get PrPpapHeaderId params
     */
    public Collection getPrPpapHeaderIdParams ()
    {
        return colPrPpapHeaderId;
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
     * Set PrPpapDecisionId op
     */
    public void setOpPrPpapDecisionId (FilterBeanOp op)
    {
        opPrPpapDecisionId = op;
    }
    /**
     * Get PrPpapDecisionId op
     */
    public FilterBeanOp getOpPrPpapDecisionId ()
    {
        return opPrPpapDecisionId;
    }

    /**
     * Add PrPpapDecisionId to filter
     */
    public void addPrPpapDecisionId (Long in)
    {
        colPrPpapDecisionId.add (in);
    }

    /**
     * Add PrPpapDecisionId to filter
     */
    public void addPrPpapDecisionId (Collection in)
    {
        colPrPpapDecisionId.addAll (in);
    }

    /**
     * Get PrPpapDecisionId params
     */
    public Collection getPrPpapDecisionIdParams ()
    {
        return colPrPpapDecisionId;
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
     * Set BlueprintTs op
     */
    public void setOpBlueprintTs (FilterBeanOp op)
    {
        opBlueprintTs = op;
    }
    /**
     * Get BlueprintTs op
     */
    public FilterBeanOp getOpBlueprintTs ()
    {
        return opBlueprintTs;
    }

    /**
     * Add BlueprintTs to filter
     */
    public void addBlueprintTs (EzDate in)
    {
        colBlueprintTs.add (in);
    }

    /**
     * Add BlueprintTs to filter
     */
    public void addBlueprintTs (Collection in)
    {
        colBlueprintTs.addAll (in);
    }

    /**
     * Get BlueprintTs params
     */
    public Collection getBlueprintTsParams ()
    {
        return colBlueprintTs;
    }


    /**
     * Set Notes op
     */
    public void setOpNotes (FilterBeanOp op)
    {
        opNotes = op;
    }
    /**
     * Get Notes op
     */
    public FilterBeanOp getOpNotes ()
    {
        return opNotes;
    }

    /**
     * Add Notes to filter
     */
    public void addNotes (String in)
    {
        colNotes.add (in);
    }

    /**
     * Add Notes to filter
     */
    public void addNotes (Collection in)
    {
        colNotes.addAll (in);
    }

    /**
     * Get Notes params
     */
    public Collection getNotesParams ()
    {
        return colNotes;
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
     * Set CheckedByTx op
     */
    public void setOpCheckedByTx (FilterBeanOp op)
    {
        opCheckedByTx = op;
    }
    /**
     * Get CheckedByTx op
     */
    public FilterBeanOp getOpCheckedByTx ()
    {
        return opCheckedByTx;
    }

    /**
     * Add CheckedByTx to filter
     */
    public void addCheckedByTx (String in)
    {
        colCheckedByTx.add (in);
    }

    /**
     * Add CheckedByTx to filter
     */
    public void addCheckedByTx (Collection in)
    {
        colCheckedByTx.addAll (in);
    }

    /**
     * Get CheckedByTx params
     */
    public Collection getCheckedByTxParams ()
    {
        return colCheckedByTx;
    }


    /**
     * Set PpapIdTx op
     */
    public void setOpPpapIdTx (FilterBeanOp op)
    {
        opPpapIdTx = op;
    }
    /**
     * Get PpapIdTx op
     */
    public FilterBeanOp getOpPpapIdTx ()
    {
        return opPpapIdTx;
    }

    /**
     * Add PpapIdTx to filter
     */
    public void addPpapIdTx (String in)
    {
        colPpapIdTx.add (in);
    }

    /**
     * Add PpapIdTx to filter
     */
    public void addPpapIdTx (Collection in)
    {
        colPpapIdTx.addAll (in);
    }

    /**
     * Get PpapIdTx params
     */
    public Collection getPpapIdTxParams ()
    {
        return colPpapIdTx;
    }


    /**
     * Set DecisionByTx op
     */
    public void setOpDecisionByTx (FilterBeanOp op)
    {
        opDecisionByTx = op;
    }
    /**
     * Get DecisionByTx op
     */
    public FilterBeanOp getOpDecisionByTx ()
    {
        return opDecisionByTx;
    }

    /**
     * Add DecisionByTx to filter
     */
    public void addDecisionByTx (String in)
    {
        colDecisionByTx.add (in);
    }

    /**
     * Add DecisionByTx to filter
     */
    public void addDecisionByTx (Collection in)
    {
        colDecisionByTx.addAll (in);
    }

    /**
     * Get DecisionByTx params
     */
    public Collection getDecisionByTxParams ()
    {
        return colDecisionByTx;
    }


    /**
     * Set DecisionTs op
     */
    public void setOpDecisionTs (FilterBeanOp op)
    {
        opDecisionTs = op;
    }
    /**
     * Get DecisionTs op
     */
    public FilterBeanOp getOpDecisionTs ()
    {
        return opDecisionTs;
    }

    /**
     * Add DecisionTs to filter
     */
    public void addDecisionTs (EzDate in)
    {
        colDecisionTs.add (in);
    }

    /**
     * Add DecisionTs to filter
     */
    public void addDecisionTs (Collection in)
    {
        colDecisionTs.addAll (in);
    }

    /**
     * Get DecisionTs params
     */
    public Collection getDecisionTsParams ()
    {
        return colDecisionTs;
    }


    /**
     * Set PpapEntryTs op
     */
    public void setOpPpapEntryTs (FilterBeanOp op)
    {
        opPpapEntryTs = op;
    }
    /**
     * Get PpapEntryTs op
     */
    public FilterBeanOp getOpPpapEntryTs ()
    {
        return opPpapEntryTs;
    }

    /**
     * Add PpapEntryTs to filter
     */
    public void addPpapEntryTs (EzDate in)
    {
        colPpapEntryTs.add (in);
    }

    /**
     * Add PpapEntryTs to filter
     */
    public void addPpapEntryTs (Collection in)
    {
        colPpapEntryTs.addAll (in);
    }

    /**
     * Get PpapEntryTs params
     */
    public Collection getPpapEntryTsParams ()
    {
        return colPpapEntryTs;
    }


    /**
     * Set SampleQty op
     */
    public void setOpSampleQty (FilterBeanOp op)
    {
        opSampleQty = op;
    }
    /**
     * Get SampleQty op
     */
    public FilterBeanOp getOpSampleQty ()
    {
        return opSampleQty;
    }

    /**
     * Add SampleQty to filter
     */
    public void addSampleQty (Double in)
    {
        colSampleQty.add (in);
    }

    /**
     * Add SampleQty to filter
     */
    public void addSampleQty (Collection in)
    {
        colSampleQty.addAll (in);
    }

    /**
     * Get SampleQty params
     */
    public Collection getSampleQtyParams ()
    {
        return colSampleQty;
    }


    /**
     * Set PartDueTs op
     */
    public void setOpPartDueTs (FilterBeanOp op)
    {
        opPartDueTs = op;
    }
    /**
     * Get PartDueTs op
     */
    public FilterBeanOp getOpPartDueTs ()
    {
        return opPartDueTs;
    }

    /**
     * Add PartDueTs to filter
     */
    public void addPartDueTs (EzDate in)
    {
        colPartDueTs.add (in);
    }

    /**
     * Add PartDueTs to filter
     */
    public void addPartDueTs (Collection in)
    {
        colPartDueTs.addAll (in);
    }

    /**
     * Get PartDueTs params
     */
    public Collection getPartDueTsParams ()
    {
        return colPartDueTs;
    }


    /**
     * Set EngLevelTx op
     */
    public void setOpEngLevelTx (FilterBeanOp op)
    {
        opEngLevelTx = op;
    }
    /**
     * Get EngLevelTx op
     */
    public FilterBeanOp getOpEngLevelTx ()
    {
        return opEngLevelTx;
    }

    /**
     * Add EngLevelTx to filter
     */
    public void addEngLevelTx (String in)
    {
        colEngLevelTx.add (in);
    }

    /**
     * Add EngLevelTx to filter
     */
    public void addEngLevelTx (Collection in)
    {
        colEngLevelTx.addAll (in);
    }

    /**
     * Get EngLevelTx params
     */
    public Collection getEngLevelTxParams ()
    {
        return colEngLevelTx;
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
     * Set ReceiptTs op
     */
    public void setOpReceiptTs (FilterBeanOp op)
    {
        opReceiptTs = op;
    }
    /**
     * Get ReceiptTs op
     */
    public FilterBeanOp getOpReceiptTs ()
    {
        return opReceiptTs;
    }

    /**
     * Add ReceiptTs to filter
     */
    public void addReceiptTs (EzDate in)
    {
        colReceiptTs.add (in);
    }

    /**
     * Add ReceiptTs to filter
     */
    public void addReceiptTs (Collection in)
    {
        colReceiptTs.addAll (in);
    }

    /**
     * Get ReceiptTs params
     */
    public Collection getReceiptTsParams ()
    {
        return colReceiptTs;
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
        opPrPpapHeaderId = FilterBeanOp.IS_EQUAL;
        colPrPpapHeaderId.clear ();

        opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        colEzBuyerSupplierId.clear ();

        opPrActivityId = FilterBeanOp.IS_EQUAL;
        colPrActivityId.clear ();

        opEzFacilityId = FilterBeanOp.IS_EQUAL;
        colEzFacilityId.clear ();

        opEzShipToId = FilterBeanOp.IS_EQUAL;
        colEzShipToId.clear ();

        opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
        colEzFacilitySupplierId.clear ();

        opEzShipFromId = FilterBeanOp.IS_EQUAL;
        colEzShipFromId.clear ();

        opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
        colPtBuyerPartMstrId.clear ();

        opPrPpapDecisionId = FilterBeanOp.IS_EQUAL;
        colPrPpapDecisionId.clear ();

        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear ();

        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear ();

        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear ();

        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear ();

        opBlueprintTs = FilterBeanOp.IS_EQUAL;
        colBlueprintTs.clear ();

        opNotes = FilterBeanOp.IS_EQUAL;
        colNotes.clear ();

        opPoNoTx = FilterBeanOp.IS_EQUAL;
        colPoNoTx.clear ();

        opCheckedByTx = FilterBeanOp.IS_EQUAL;
        colCheckedByTx.clear ();

        opPpapIdTx = FilterBeanOp.IS_EQUAL;
        colPpapIdTx.clear ();

        opDecisionByTx = FilterBeanOp.IS_EQUAL;
        colDecisionByTx.clear ();

        opDecisionTs = FilterBeanOp.IS_EQUAL;
        colDecisionTs.clear ();

        opPpapEntryTs = FilterBeanOp.IS_EQUAL;
        colPpapEntryTs.clear ();

        opSampleQty = FilterBeanOp.IS_EQUAL;
        colSampleQty.clear ();

        opPartDueTs = FilterBeanOp.IS_EQUAL;
        colPartDueTs.clear ();

        opEngLevelTx = FilterBeanOp.IS_EQUAL;
        colEngLevelTx.clear ();

        opReceiptNoTx = FilterBeanOp.IS_EQUAL;
        colReceiptNoTx.clear ();

        opReceivedQty = FilterBeanOp.IS_EQUAL;
        colReceivedQty.clear ();

        opReceiptTs = FilterBeanOp.IS_EQUAL;
        colReceiptTs.clear ();

        opFfValueCd = FilterBeanOp.IS_EQUAL;
        colFfValueCd.clear ();
    }
    /**
     * Return string representation of bean
     * Name=[value];op=[op], ...
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ("PrPpapHeader filter:");

        if (PrPpapHeaderId != -1 || opPrPpapHeaderId.equals (FilterBeanOp.IS_NULL) || opPrPpapHeaderId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("PrPpapHeaderId=[");
            sb.append (getPrPpapHeaderId ());
            sb.append ("];op=[");
            sb.append (opPrPpapHeaderId.getOpName ());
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

        if (PrActivityId != null || opPrActivityId.equals (FilterBeanOp.IS_NULL) || opPrActivityId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("PrActivityId=[");
            sb.append (getPrActivityId ());
            sb.append ("];op=[");
            sb.append (opPrActivityId.getOpName ());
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

        if (EzFacilitySupplierId != null || opEzFacilitySupplierId.equals (FilterBeanOp.IS_NULL) || opEzFacilitySupplierId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("EzFacilitySupplierId=[");
            sb.append (getEzFacilitySupplierId ());
            sb.append ("];op=[");
            sb.append (opEzFacilitySupplierId.getOpName ());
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

        if (PtBuyerPartMstrId != null || opPtBuyerPartMstrId.equals (FilterBeanOp.IS_NULL) || opPtBuyerPartMstrId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("PtBuyerPartMstrId=[");
            sb.append (getPtBuyerPartMstrId ());
            sb.append ("];op=[");
            sb.append (opPtBuyerPartMstrId.getOpName ());
            sb.append ("], ");
        }

        if (PrPpapDecisionId != null || opPrPpapDecisionId.equals (FilterBeanOp.IS_NULL) || opPrPpapDecisionId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("PrPpapDecisionId=[");
            sb.append (getPrPpapDecisionId ());
            sb.append ("];op=[");
            sb.append (opPrPpapDecisionId.getOpName ());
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

        if (BlueprintTs != null || opBlueprintTs.equals (FilterBeanOp.IS_NULL) || opBlueprintTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("BlueprintTs=[");
            sb.append (getBlueprintTs ());
            sb.append ("];op=[");
            sb.append (opBlueprintTs.getOpName ());
            sb.append ("], ");
        }

        if (Notes != null || opNotes.equals (FilterBeanOp.IS_NULL) || opNotes.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("Notes=[");
            sb.append (getNotes ());
            sb.append ("];op=[");
            sb.append (opNotes.getOpName ());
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

        if (CheckedByTx != null || opCheckedByTx.equals (FilterBeanOp.IS_NULL) || opCheckedByTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("CheckedByTx=[");
            sb.append (getCheckedByTx ());
            sb.append ("];op=[");
            sb.append (opCheckedByTx.getOpName ());
            sb.append ("], ");
        }

        if (PpapIdTx != null || opPpapIdTx.equals (FilterBeanOp.IS_NULL) || opPpapIdTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("PpapIdTx=[");
            sb.append (getPpapIdTx ());
            sb.append ("];op=[");
            sb.append (opPpapIdTx.getOpName ());
            sb.append ("], ");
        }

        if (DecisionByTx != null || opDecisionByTx.equals (FilterBeanOp.IS_NULL) || opDecisionByTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("DecisionByTx=[");
            sb.append (getDecisionByTx ());
            sb.append ("];op=[");
            sb.append (opDecisionByTx.getOpName ());
            sb.append ("], ");
        }

        if (DecisionTs != null || opDecisionTs.equals (FilterBeanOp.IS_NULL) || opDecisionTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("DecisionTs=[");
            sb.append (getDecisionTs ());
            sb.append ("];op=[");
            sb.append (opDecisionTs.getOpName ());
            sb.append ("], ");
        }

        if (PpapEntryTs != null || opPpapEntryTs.equals (FilterBeanOp.IS_NULL) || opPpapEntryTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("PpapEntryTs=[");
            sb.append (getPpapEntryTs ());
            sb.append ("];op=[");
            sb.append (opPpapEntryTs.getOpName ());
            sb.append ("], ");
        }

        if (SampleQty != null || opSampleQty.equals (FilterBeanOp.IS_NULL) || opSampleQty.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("SampleQty=[");
            sb.append (getSampleQty ());
            sb.append ("];op=[");
            sb.append (opSampleQty.getOpName ());
            sb.append ("], ");
        }

        if (PartDueTs != null || opPartDueTs.equals (FilterBeanOp.IS_NULL) || opPartDueTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("PartDueTs=[");
            sb.append (getPartDueTs ());
            sb.append ("];op=[");
            sb.append (opPartDueTs.getOpName ());
            sb.append ("], ");
        }

        if (EngLevelTx != null || opEngLevelTx.equals (FilterBeanOp.IS_NULL) || opEngLevelTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("EngLevelTx=[");
            sb.append (getEngLevelTx ());
            sb.append ("];op=[");
            sb.append (opEngLevelTx.getOpName ());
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

        if (ReceiptTs != null || opReceiptTs.equals (FilterBeanOp.IS_NULL) || opReceiptTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ReceiptTs=[");
            sb.append (getReceiptTs ());
            sb.append ("];op=[");
            sb.append (opReceiptTs.getOpName ());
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
