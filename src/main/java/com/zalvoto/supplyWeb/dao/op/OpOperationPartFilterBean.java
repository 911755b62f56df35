package com.zalvoto.supplyWeb.dao.op;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for OpOperationPart
 */

public class OpOperationPartFilterBean extends OpOperationPartBean
{

    /**
     * OpOperationPartId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opOpOperationPartId = FilterBeanOp.IS_EQUAL;

    /**
     * OpOperationId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opOpOperationId = FilterBeanOp.IS_EQUAL;

    /**
     * PtBuyerPartMstrIdIn filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPtBuyerPartMstrIdIn = FilterBeanOp.IS_EQUAL;

    /**
     * PtBuyerPartMstrIdOut filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPtBuyerPartMstrIdOut = FilterBeanOp.IS_EQUAL;

    /**
     * EzNoteId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzNoteId = FilterBeanOp.IS_EQUAL;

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
     * ActiveYn filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opActiveYn = FilterBeanOp.IS_EQUAL;

    /**
     * DefectToleranceWarningNo filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opDefectToleranceWarningNo = FilterBeanOp.IS_EQUAL;

    /**
     * ActiveDeactiveTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opActiveDeactiveTs = FilterBeanOp.IS_EQUAL;

    /**
     * DefectToleranceSevereNo filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opDefectToleranceSevereNo = FilterBeanOp.IS_EQUAL;

    /**
     * ScrapToleranceWarningNo filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opScrapToleranceWarningNo = FilterBeanOp.IS_EQUAL;

    /**
     * ScrapToleranceSevereNo filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opScrapToleranceSevereNo = FilterBeanOp.IS_EQUAL;

    /**
     * ReceiptDiscrepancyWarningNo filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opReceiptDiscrepancyWarningNo = FilterBeanOp.IS_EQUAL;

    /**
     * ReceiptDiscrepancySevereNo filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opReceiptDiscrepancySevereNo = FilterBeanOp.IS_EQUAL;

    /**
     * TimelinessWarningDaysNo filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opTimelinessWarningDaysNo = FilterBeanOp.IS_EQUAL;

    /**
     * TimelinessSevereDaysNo filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opTimelinessSevereDaysNo = FilterBeanOp.IS_EQUAL;


    /**
     * OpOperationPartId filter values
     */
    protected Collection colOpOperationPartId = new ArrayList();

    /**
     * OpOperationId filter values
     */
    protected Collection colOpOperationId = new ArrayList();

    /**
     * PtBuyerPartMstrIdIn filter values
     */
    protected Collection colPtBuyerPartMstrIdIn = new ArrayList();

    /**
     * PtBuyerPartMstrIdOut filter values
     */
    protected Collection colPtBuyerPartMstrIdOut = new ArrayList();

    /**
     * EzNoteId filter values
     */
    protected Collection colEzNoteId = new ArrayList();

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
     * ActiveYn filter values
     */
    protected Collection colActiveYn = new ArrayList();

    /**
     * DefectToleranceWarningNo filter values
     */
    protected Collection colDefectToleranceWarningNo = new ArrayList();

    /**
     * ActiveDeactiveTs filter values
     */
    protected Collection colActiveDeactiveTs = new ArrayList();

    /**
     * DefectToleranceSevereNo filter values
     */
    protected Collection colDefectToleranceSevereNo = new ArrayList();

    /**
     * ScrapToleranceWarningNo filter values
     */
    protected Collection colScrapToleranceWarningNo = new ArrayList();

    /**
     * ScrapToleranceSevereNo filter values
     */
    protected Collection colScrapToleranceSevereNo = new ArrayList();

    /**
     * ReceiptDiscrepancyWarningNo filter values
     */
    protected Collection colReceiptDiscrepancyWarningNo = new ArrayList();

    /**
     * ReceiptDiscrepancySevereNo filter values
     */
    protected Collection colReceiptDiscrepancySevereNo = new ArrayList();

    /**
     * TimelinessWarningDaysNo filter values
     */
    protected Collection colTimelinessWarningDaysNo = new ArrayList();

    /**
     * TimelinessSevereDaysNo filter values
     */
    protected Collection colTimelinessSevereDaysNo = new ArrayList();


    /**
     * Set OpOperationPartId op
     */
    public void setOpOpOperationPartId (FilterBeanOp op)
    {
        opOpOperationPartId = op;
    }
    /**
     * Get OpOperationPartId op
     */
    public FilterBeanOp getOpOpOperationPartId ()
    {
        return opOpOperationPartId;
    }

    /**
     * Add OpOperationPartId to filter
     */
    public void addOpOperationPartId (long in)
    {
        colOpOperationPartId.add (new Long (in));
    }

    /**
     * Add OpOperationPartId to filter
     */
    public void addOpOperationPartId (Long in)
    {
        colOpOperationPartId.add (in);
    }

    /**
     * Add OpOperationPartId to filter
     */
    public void addOpOperationPartId (Collection in)
    {
        colOpOperationPartId.addAll (in);
    }

    /**
     * Get OpOperationPartId params
     */
    public Collection getOpOperationPartIdParams ()
    {
        return colOpOperationPartId;
    }


    /**
     * Set OpOperationId op
     */
    public void setOpOpOperationId (FilterBeanOp op)
    {
        opOpOperationId = op;
    }
    /**
     * Get OpOperationId op
     */
    public FilterBeanOp getOpOpOperationId ()
    {
        return opOpOperationId;
    }

    /**
     * Add OpOperationId to filter
     */
    public void addOpOperationId (Long in)
    {
        colOpOperationId.add (in);
    }

    /**
     * Add OpOperationId to filter
     */
    public void addOpOperationId (Collection in)
    {
        colOpOperationId.addAll (in);
    }

    /**
     * Get OpOperationId params
     */
    public Collection getOpOperationIdParams ()
    {
        return colOpOperationId;
    }


    /**
     * Set PtBuyerPartMstrIdIn op
     */
    public void setOpPtBuyerPartMstrIdIn (FilterBeanOp op)
    {
        opPtBuyerPartMstrIdIn = op;
    }
    /**
     * Get PtBuyerPartMstrIdIn op
     */
    public FilterBeanOp getOpPtBuyerPartMstrIdIn ()
    {
        return opPtBuyerPartMstrIdIn;
    }

    /**
     * Add PtBuyerPartMstrIdIn to filter
     */
    public void addPtBuyerPartMstrIdIn (Long in)
    {
        colPtBuyerPartMstrIdIn.add (in);
    }

    /**
     * Add PtBuyerPartMstrIdIn to filter
     */
    public void addPtBuyerPartMstrIdIn (Collection in)
    {
        colPtBuyerPartMstrIdIn.addAll (in);
    }

    /**
     * Get PtBuyerPartMstrIdIn params
     */
    public Collection getPtBuyerPartMstrIdInParams ()
    {
        return colPtBuyerPartMstrIdIn;
    }


    /**
     * Set PtBuyerPartMstrIdOut op
     */
    public void setOpPtBuyerPartMstrIdOut (FilterBeanOp op)
    {
        opPtBuyerPartMstrIdOut = op;
    }
    /**
     * Get PtBuyerPartMstrIdOut op
     */
    public FilterBeanOp getOpPtBuyerPartMstrIdOut ()
    {
        return opPtBuyerPartMstrIdOut;
    }

    /**
     * Add PtBuyerPartMstrIdOut to filter
     */
    public void addPtBuyerPartMstrIdOut (Long in)
    {
        colPtBuyerPartMstrIdOut.add (in);
    }

    /**
     * Add PtBuyerPartMstrIdOut to filter
     */
    public void addPtBuyerPartMstrIdOut (Collection in)
    {
        colPtBuyerPartMstrIdOut.addAll (in);
    }

    /**
     * Get PtBuyerPartMstrIdOut params
     */
    public Collection getPtBuyerPartMstrIdOutParams ()
    {
        return colPtBuyerPartMstrIdOut;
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
     * Set ActiveYn op
     */
    public void setOpActiveYn (FilterBeanOp op)
    {
        opActiveYn = op;
    }
    /**
     * Get ActiveYn op
     */
    public FilterBeanOp getOpActiveYn ()
    {
        return opActiveYn;
    }

    /**
     * Add ActiveYn to filter
     */
    public void addActiveYn (Boolean in)
    {
        colActiveYn.add (in);
    }

    /**
     * Add ActiveYn to filter
     */
    public void addActiveYn (Collection in)
    {
        colActiveYn.addAll (in);
    }

    /**
     * Get ActiveYn params
     */
    public Collection getActiveYnParams ()
    {
        return colActiveYn;
    }


    /**
     * Set DefectToleranceWarningNo op
     */
    public void setOpDefectToleranceWarningNo (FilterBeanOp op)
    {
        opDefectToleranceWarningNo = op;
    }
    /**
     * Get DefectToleranceWarningNo op
     */
    public FilterBeanOp getOpDefectToleranceWarningNo ()
    {
        return opDefectToleranceWarningNo;
    }

    /**
     * Add DefectToleranceWarningNo to filter
     */
    public void addDefectToleranceWarningNo (Long in)
    {
        colDefectToleranceWarningNo.add (in);
    }

    /**
     * Add DefectToleranceWarningNo to filter
     */
    public void addDefectToleranceWarningNo (Collection in)
    {
        colDefectToleranceWarningNo.addAll (in);
    }

    /**
     * Get DefectToleranceWarningNo params
     */
    public Collection getDefectToleranceWarningNoParams ()
    {
        return colDefectToleranceWarningNo;
    }


    /**
     * Set ActiveDeactiveTs op
     */
    public void setOpActiveDeactiveTs (FilterBeanOp op)
    {
        opActiveDeactiveTs = op;
    }
    /**
     * Get ActiveDeactiveTs op
     */
    public FilterBeanOp getOpActiveDeactiveTs ()
    {
        return opActiveDeactiveTs;
    }

    /**
     * Add ActiveDeactiveTs to filter
     */
    public void addActiveDeactiveTs (EzDate in)
    {
        colActiveDeactiveTs.add (in);
    }

    /**
     * Add ActiveDeactiveTs to filter
     */
    public void addActiveDeactiveTs (Collection in)
    {
        colActiveDeactiveTs.addAll (in);
    }

    /**
     * Get ActiveDeactiveTs params
     */
    public Collection getActiveDeactiveTsParams ()
    {
        return colActiveDeactiveTs;
    }


    /**
     * Set DefectToleranceSevereNo op
     */
    public void setOpDefectToleranceSevereNo (FilterBeanOp op)
    {
        opDefectToleranceSevereNo = op;
    }
    /**
     * Get DefectToleranceSevereNo op
     */
    public FilterBeanOp getOpDefectToleranceSevereNo ()
    {
        return opDefectToleranceSevereNo;
    }

    /**
     * Add DefectToleranceSevereNo to filter
     */
    public void addDefectToleranceSevereNo (Long in)
    {
        colDefectToleranceSevereNo.add (in);
    }

    /**
     * Add DefectToleranceSevereNo to filter
     */
    public void addDefectToleranceSevereNo (Collection in)
    {
        colDefectToleranceSevereNo.addAll (in);
    }

    /**
     * Get DefectToleranceSevereNo params
     */
    public Collection getDefectToleranceSevereNoParams ()
    {
        return colDefectToleranceSevereNo;
    }


    /**
     * Set ScrapToleranceWarningNo op
     */
    public void setOpScrapToleranceWarningNo (FilterBeanOp op)
    {
        opScrapToleranceWarningNo = op;
    }
    /**
     * Get ScrapToleranceWarningNo op
     */
    public FilterBeanOp getOpScrapToleranceWarningNo ()
    {
        return opScrapToleranceWarningNo;
    }

    /**
     * Add ScrapToleranceWarningNo to filter
     */
    public void addScrapToleranceWarningNo (Long in)
    {
        colScrapToleranceWarningNo.add (in);
    }

    /**
     * Add ScrapToleranceWarningNo to filter
     */
    public void addScrapToleranceWarningNo (Collection in)
    {
        colScrapToleranceWarningNo.addAll (in);
    }

    /**
     * Get ScrapToleranceWarningNo params
     */
    public Collection getScrapToleranceWarningNoParams ()
    {
        return colScrapToleranceWarningNo;
    }


    /**
     * Set ScrapToleranceSevereNo op
     */
    public void setOpScrapToleranceSevereNo (FilterBeanOp op)
    {
        opScrapToleranceSevereNo = op;
    }
    /**
     * Get ScrapToleranceSevereNo op
     */
    public FilterBeanOp getOpScrapToleranceSevereNo ()
    {
        return opScrapToleranceSevereNo;
    }

    /**
     * Add ScrapToleranceSevereNo to filter
     */
    public void addScrapToleranceSevereNo (Long in)
    {
        colScrapToleranceSevereNo.add (in);
    }

    /**
     * Add ScrapToleranceSevereNo to filter
     */
    public void addScrapToleranceSevereNo (Collection in)
    {
        colScrapToleranceSevereNo.addAll (in);
    }

    /**
     * Get ScrapToleranceSevereNo params
     */
    public Collection getScrapToleranceSevereNoParams ()
    {
        return colScrapToleranceSevereNo;
    }


    /**
     * Set ReceiptDiscrepancyWarningNo op
     */
    public void setOpReceiptDiscrepancyWarningNo (FilterBeanOp op)
    {
        opReceiptDiscrepancyWarningNo = op;
    }
    /**
     * Get ReceiptDiscrepancyWarningNo op
     */
    public FilterBeanOp getOpReceiptDiscrepancyWarningNo ()
    {
        return opReceiptDiscrepancyWarningNo;
    }

    /**
     * Add ReceiptDiscrepancyWarningNo to filter
     */
    public void addReceiptDiscrepancyWarningNo (Long in)
    {
        colReceiptDiscrepancyWarningNo.add (in);
    }

    /**
     * Add ReceiptDiscrepancyWarningNo to filter
     */
    public void addReceiptDiscrepancyWarningNo (Collection in)
    {
        colReceiptDiscrepancyWarningNo.addAll (in);
    }

    /**
     * Get ReceiptDiscrepancyWarningNo params
     */
    public Collection getReceiptDiscrepancyWarningNoParams ()
    {
        return colReceiptDiscrepancyWarningNo;
    }


    /**
     * Set ReceiptDiscrepancySevereNo op
     */
    public void setOpReceiptDiscrepancySevereNo (FilterBeanOp op)
    {
        opReceiptDiscrepancySevereNo = op;
    }
    /**
     * Get ReceiptDiscrepancySevereNo op
     */
    public FilterBeanOp getOpReceiptDiscrepancySevereNo ()
    {
        return opReceiptDiscrepancySevereNo;
    }

    /**
     * Add ReceiptDiscrepancySevereNo to filter
     */
    public void addReceiptDiscrepancySevereNo (Long in)
    {
        colReceiptDiscrepancySevereNo.add (in);
    }

    /**
     * Add ReceiptDiscrepancySevereNo to filter
     */
    public void addReceiptDiscrepancySevereNo (Collection in)
    {
        colReceiptDiscrepancySevereNo.addAll (in);
    }

    /**
     * Get ReceiptDiscrepancySevereNo params
     */
    public Collection getReceiptDiscrepancySevereNoParams ()
    {
        return colReceiptDiscrepancySevereNo;
    }


    /**
     * Set TimelinessWarningDaysNo op
     */
    public void setOpTimelinessWarningDaysNo (FilterBeanOp op)
    {
        opTimelinessWarningDaysNo = op;
    }
    /**
     * Get TimelinessWarningDaysNo op
     */
    public FilterBeanOp getOpTimelinessWarningDaysNo ()
    {
        return opTimelinessWarningDaysNo;
    }

    /**
     * Add TimelinessWarningDaysNo to filter
     */
    public void addTimelinessWarningDaysNo (Long in)
    {
        colTimelinessWarningDaysNo.add (in);
    }

    /**
     * Add TimelinessWarningDaysNo to filter
     */
    public void addTimelinessWarningDaysNo (Collection in)
    {
        colTimelinessWarningDaysNo.addAll (in);
    }

    /**
     * Get TimelinessWarningDaysNo params
     */
    public Collection getTimelinessWarningDaysNoParams ()
    {
        return colTimelinessWarningDaysNo;
    }


    /**
     * Set TimelinessSevereDaysNo op
     */
    public void setOpTimelinessSevereDaysNo (FilterBeanOp op)
    {
        opTimelinessSevereDaysNo = op;
    }
    /**
     * Get TimelinessSevereDaysNo op
     */
    public FilterBeanOp getOpTimelinessSevereDaysNo ()
    {
        return opTimelinessSevereDaysNo;
    }

    /**
     * Add TimelinessSevereDaysNo to filter
     */
    public void addTimelinessSevereDaysNo (Long in)
    {
        colTimelinessSevereDaysNo.add (in);
    }

    /**
     * Add TimelinessSevereDaysNo to filter
     */
    public void addTimelinessSevereDaysNo (Collection in)
    {
        colTimelinessSevereDaysNo.addAll (in);
    }

    /**
     * Get TimelinessSevereDaysNo params
     */
    public Collection getTimelinessSevereDaysNoParams ()
    {
        return colTimelinessSevereDaysNo;
    }


    /**
     * Reset all field ops to default value (IS EQUAL).
     * Reset all cols.
     */
    public void resetOps ()
    {
        opOpOperationPartId = FilterBeanOp.IS_EQUAL;
        colOpOperationPartId.clear ();

        opOpOperationId = FilterBeanOp.IS_EQUAL;
        colOpOperationId.clear ();

        opPtBuyerPartMstrIdIn = FilterBeanOp.IS_EQUAL;
        colPtBuyerPartMstrIdIn.clear ();

        opPtBuyerPartMstrIdOut = FilterBeanOp.IS_EQUAL;
        colPtBuyerPartMstrIdOut.clear ();

        opEzNoteId = FilterBeanOp.IS_EQUAL;
        colEzNoteId.clear ();

        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear ();

        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear ();

        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear ();

        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear ();

        opActiveYn = FilterBeanOp.IS_EQUAL;
        colActiveYn.clear ();

        opDefectToleranceWarningNo = FilterBeanOp.IS_EQUAL;
        colDefectToleranceWarningNo.clear ();

        opActiveDeactiveTs = FilterBeanOp.IS_EQUAL;
        colActiveDeactiveTs.clear ();

        opDefectToleranceSevereNo = FilterBeanOp.IS_EQUAL;
        colDefectToleranceSevereNo.clear ();

        opScrapToleranceWarningNo = FilterBeanOp.IS_EQUAL;
        colScrapToleranceWarningNo.clear ();

        opScrapToleranceSevereNo = FilterBeanOp.IS_EQUAL;
        colScrapToleranceSevereNo.clear ();

        opReceiptDiscrepancyWarningNo = FilterBeanOp.IS_EQUAL;
        colReceiptDiscrepancyWarningNo.clear ();

        opReceiptDiscrepancySevereNo = FilterBeanOp.IS_EQUAL;
        colReceiptDiscrepancySevereNo.clear ();

        opTimelinessWarningDaysNo = FilterBeanOp.IS_EQUAL;
        colTimelinessWarningDaysNo.clear ();

        opTimelinessSevereDaysNo = FilterBeanOp.IS_EQUAL;
        colTimelinessSevereDaysNo.clear ();
    }
    /**
     * Return string representation of bean
     * Name=[value];op=[op], ...
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ("OpOperationPart filter:");

        if (OpOperationPartId != -1 || opOpOperationPartId.equals (FilterBeanOp.IS_NULL) || opOpOperationPartId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("OpOperationPartId=[");
            sb.append (getOpOperationPartId ());
            sb.append ("];op=[");
            sb.append (opOpOperationPartId.getOpName ());
            sb.append ("], ");
        }

        if (OpOperationId != null || opOpOperationId.equals (FilterBeanOp.IS_NULL) || opOpOperationId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("OpOperationId=[");
            sb.append (getOpOperationId ());
            sb.append ("];op=[");
            sb.append (opOpOperationId.getOpName ());
            sb.append ("], ");
        }

        if (PtBuyerPartMstrIdIn != null || opPtBuyerPartMstrIdIn.equals (FilterBeanOp.IS_NULL) || opPtBuyerPartMstrIdIn.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("PtBuyerPartMstrIdIn=[");
            sb.append (getPtBuyerPartMstrIdIn ());
            sb.append ("];op=[");
            sb.append (opPtBuyerPartMstrIdIn.getOpName ());
            sb.append ("], ");
        }

        if (PtBuyerPartMstrIdOut != null || opPtBuyerPartMstrIdOut.equals (FilterBeanOp.IS_NULL) || opPtBuyerPartMstrIdOut.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("PtBuyerPartMstrIdOut=[");
            sb.append (getPtBuyerPartMstrIdOut ());
            sb.append ("];op=[");
            sb.append (opPtBuyerPartMstrIdOut.getOpName ());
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

        if (ActiveYn != null || opActiveYn.equals (FilterBeanOp.IS_NULL) || opActiveYn.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ActiveYn=[");
            sb.append (getActiveYn ());
            sb.append ("];op=[");
            sb.append (opActiveYn.getOpName ());
            sb.append ("], ");
        }

        if (DefectToleranceWarningNo != null || opDefectToleranceWarningNo.equals (FilterBeanOp.IS_NULL) || opDefectToleranceWarningNo.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("DefectToleranceWarningNo=[");
            sb.append (getDefectToleranceWarningNo ());
            sb.append ("];op=[");
            sb.append (opDefectToleranceWarningNo.getOpName ());
            sb.append ("], ");
        }

        if (ActiveDeactiveTs != null || opActiveDeactiveTs.equals (FilterBeanOp.IS_NULL) || opActiveDeactiveTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ActiveDeactiveTs=[");
            sb.append (getActiveDeactiveTs ());
            sb.append ("];op=[");
            sb.append (opActiveDeactiveTs.getOpName ());
            sb.append ("], ");
        }

        if (DefectToleranceSevereNo != null || opDefectToleranceSevereNo.equals (FilterBeanOp.IS_NULL) || opDefectToleranceSevereNo.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("DefectToleranceSevereNo=[");
            sb.append (getDefectToleranceSevereNo ());
            sb.append ("];op=[");
            sb.append (opDefectToleranceSevereNo.getOpName ());
            sb.append ("], ");
        }

        if (ScrapToleranceWarningNo != null || opScrapToleranceWarningNo.equals (FilterBeanOp.IS_NULL) || opScrapToleranceWarningNo.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ScrapToleranceWarningNo=[");
            sb.append (getScrapToleranceWarningNo ());
            sb.append ("];op=[");
            sb.append (opScrapToleranceWarningNo.getOpName ());
            sb.append ("], ");
        }

        if (ScrapToleranceSevereNo != null || opScrapToleranceSevereNo.equals (FilterBeanOp.IS_NULL) || opScrapToleranceSevereNo.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ScrapToleranceSevereNo=[");
            sb.append (getScrapToleranceSevereNo ());
            sb.append ("];op=[");
            sb.append (opScrapToleranceSevereNo.getOpName ());
            sb.append ("], ");
        }

        if (ReceiptDiscrepancyWarningNo != null || opReceiptDiscrepancyWarningNo.equals (FilterBeanOp.IS_NULL) || opReceiptDiscrepancyWarningNo.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ReceiptDiscrepancyWarningNo=[");
            sb.append (getReceiptDiscrepancyWarningNo ());
            sb.append ("];op=[");
            sb.append (opReceiptDiscrepancyWarningNo.getOpName ());
            sb.append ("], ");
        }

        if (ReceiptDiscrepancySevereNo != null || opReceiptDiscrepancySevereNo.equals (FilterBeanOp.IS_NULL) || opReceiptDiscrepancySevereNo.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ReceiptDiscrepancySevereNo=[");
            sb.append (getReceiptDiscrepancySevereNo ());
            sb.append ("];op=[");
            sb.append (opReceiptDiscrepancySevereNo.getOpName ());
            sb.append ("], ");
        }

        if (TimelinessWarningDaysNo != null || opTimelinessWarningDaysNo.equals (FilterBeanOp.IS_NULL) || opTimelinessWarningDaysNo.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("TimelinessWarningDaysNo=[");
            sb.append (getTimelinessWarningDaysNo ());
            sb.append ("];op=[");
            sb.append (opTimelinessWarningDaysNo.getOpName ());
            sb.append ("], ");
        }

        if (TimelinessSevereDaysNo != null || opTimelinessSevereDaysNo.equals (FilterBeanOp.IS_NULL) || opTimelinessSevereDaysNo.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("TimelinessSevereDaysNo=[");
            sb.append (getTimelinessSevereDaysNo ());
            sb.append ("];op=[");
            sb.append (opTimelinessSevereDaysNo.getOpName ());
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
