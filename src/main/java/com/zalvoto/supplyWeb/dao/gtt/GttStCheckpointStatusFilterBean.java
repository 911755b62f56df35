package com.zalvoto.supplyWeb.dao.gtt;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for GttStCheckpointStatus
 */

public class GttStCheckpointStatusFilterBean extends GttStCheckpointStatusBean
{

    /**
     * GttStCheckpointStatusId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opGttStCheckpointStatusId = FilterBeanOp.IS_EQUAL;

    /**
     * GttStShipmentStatusId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opGttStShipmentStatusId = FilterBeanOp.IS_EQUAL;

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
     * OrderNo filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opOrderNo = FilterBeanOp.IS_EQUAL;

    /**
     * ActualArrivalTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opActualArrivalTs = FilterBeanOp.IS_EQUAL;

    /**
     * CurrentEstimatedArrivalTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opCurrentEstimatedArrivalTs = FilterBeanOp.IS_EQUAL;

    /**
     * ReasonCd filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opReasonCd = FilterBeanOp.IS_EQUAL;

    /**
     * CommentsBt filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opCommentsBt = FilterBeanOp.IS_EQUAL;

    /**
     * ReferenceNoTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opReferenceNoTx = FilterBeanOp.IS_EQUAL;

    /**
     * ReferenceTypeTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opReferenceTypeTx = FilterBeanOp.IS_EQUAL;

    /**
     * ScacTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opScacTx = FilterBeanOp.IS_EQUAL;

    /**
     * TransportationModeTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opTransportationModeTx = FilterBeanOp.IS_EQUAL;

    /**
     * CheckpointNm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opCheckpointNm = FilterBeanOp.IS_EQUAL;

    /**
     * OriginalEstimatedArrivalTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opOriginalEstimatedArrivalTs = FilterBeanOp.IS_EQUAL;

    /**
     * CheckpointSn filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opCheckpointSn = FilterBeanOp.IS_EQUAL;


    /**
     * GttStCheckpointStatusId filter values
     */
    protected Collection colGttStCheckpointStatusId = new ArrayList();

    /**
     * GttStShipmentStatusId filter values
     */
    protected Collection colGttStShipmentStatusId = new ArrayList();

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
     * OrderNo filter values
     */
    protected Collection colOrderNo = new ArrayList();

    /**
     * ActualArrivalTs filter values
     */
    protected Collection colActualArrivalTs = new ArrayList();

    /**
     * CurrentEstimatedArrivalTs filter values
     */
    protected Collection colCurrentEstimatedArrivalTs = new ArrayList();

    /**
     * ReasonCd filter values
     */
    protected Collection colReasonCd = new ArrayList();

    /**
     * CommentsBt filter values
     */
    protected Collection colCommentsBt = new ArrayList();

    /**
     * ReferenceNoTx filter values
     */
    protected Collection colReferenceNoTx = new ArrayList();

    /**
     * ReferenceTypeTx filter values
     */
    protected Collection colReferenceTypeTx = new ArrayList();

    /**
     * ScacTx filter values
     */
    protected Collection colScacTx = new ArrayList();

    /**
     * TransportationModeTx filter values
     */
    protected Collection colTransportationModeTx = new ArrayList();

    /**
     * CheckpointNm filter values
     */
    protected Collection colCheckpointNm = new ArrayList();

    /**
     * OriginalEstimatedArrivalTs filter values
     */
    protected Collection colOriginalEstimatedArrivalTs = new ArrayList();

    /**
     * CheckpointSn filter values
     */
    protected Collection colCheckpointSn = new ArrayList();


    /**
     * Set GttStCheckpointStatusId op
     */
    public void setOpGttStCheckpointStatusId (FilterBeanOp op)
    {
        opGttStCheckpointStatusId = op;
    }
    /**
     * Get GttStCheckpointStatusId op
     */
    public FilterBeanOp getOpGttStCheckpointStatusId ()
    {
        return opGttStCheckpointStatusId;
    }

    /**
     * Add GttStCheckpointStatusId to filter
     */
    public void addGttStCheckpointStatusId (long in)
    {
        colGttStCheckpointStatusId.add (new Long (in));
    }

    /**
     * Add GttStCheckpointStatusId to filter
     */
    public void addGttStCheckpointStatusId (Long in)
    {
        colGttStCheckpointStatusId.add (in);
    }

    /**
     * Add GttStCheckpointStatusId to filter
     */
    public void addGttStCheckpointStatusId (Collection in)
    {
        colGttStCheckpointStatusId.addAll (in);
    }

    /**
     * Get GttStCheckpointStatusId params
     */
    public Collection getGttStCheckpointStatusIdParams ()
    {
        return colGttStCheckpointStatusId;
    }


    /**
     * Set GttStShipmentStatusId op
     */
    public void setOpGttStShipmentStatusId (FilterBeanOp op)
    {
        opGttStShipmentStatusId = op;
    }
    /**
     * Get GttStShipmentStatusId op
     */
    public FilterBeanOp getOpGttStShipmentStatusId ()
    {
        return opGttStShipmentStatusId;
    }

    /**
     * Add GttStShipmentStatusId to filter
     */
    public void addGttStShipmentStatusId (Long in)
    {
        colGttStShipmentStatusId.add (in);
    }

    /**
     * Add GttStShipmentStatusId to filter
     */
    public void addGttStShipmentStatusId (Collection in)
    {
        colGttStShipmentStatusId.addAll (in);
    }

    /**
     * Get GttStShipmentStatusId params
     */
    public Collection getGttStShipmentStatusIdParams ()
    {
        return colGttStShipmentStatusId;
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
     * Set OrderNo op
     */
    public void setOpOrderNo (FilterBeanOp op)
    {
        opOrderNo = op;
    }
    /**
     * Get OrderNo op
     */
    public FilterBeanOp getOpOrderNo ()
    {
        return opOrderNo;
    }

    /**
     * Add OrderNo to filter
     */
    public void addOrderNo (Long in)
    {
        colOrderNo.add (in);
    }

    /**
     * Add OrderNo to filter
     */
    public void addOrderNo (Collection in)
    {
        colOrderNo.addAll (in);
    }

    /**
     * Get OrderNo params
     */
    public Collection getOrderNoParams ()
    {
        return colOrderNo;
    }


    /**
     * Set ActualArrivalTs op
     */
    public void setOpActualArrivalTs (FilterBeanOp op)
    {
        opActualArrivalTs = op;
    }
    /**
     * Get ActualArrivalTs op
     */
    public FilterBeanOp getOpActualArrivalTs ()
    {
        return opActualArrivalTs;
    }

    /**
     * Add ActualArrivalTs to filter
     */
    public void addActualArrivalTs (EzDate in)
    {
        colActualArrivalTs.add (in);
    }

    /**
     * Add ActualArrivalTs to filter
     */
    public void addActualArrivalTs (Collection in)
    {
        colActualArrivalTs.addAll (in);
    }

    /**
     * Get ActualArrivalTs params
     */
    public Collection getActualArrivalTsParams ()
    {
        return colActualArrivalTs;
    }


    /**
     * Set CurrentEstimatedArrivalTs op
     */
    public void setOpCurrentEstimatedArrivalTs (FilterBeanOp op)
    {
        opCurrentEstimatedArrivalTs = op;
    }
    /**
     * Get CurrentEstimatedArrivalTs op
     */
    public FilterBeanOp getOpCurrentEstimatedArrivalTs ()
    {
        return opCurrentEstimatedArrivalTs;
    }

    /**
     * Add CurrentEstimatedArrivalTs to filter
     */
    public void addCurrentEstimatedArrivalTs (EzDate in)
    {
        colCurrentEstimatedArrivalTs.add (in);
    }

    /**
     * Add CurrentEstimatedArrivalTs to filter
     */
    public void addCurrentEstimatedArrivalTs (Collection in)
    {
        colCurrentEstimatedArrivalTs.addAll (in);
    }

    /**
     * Get CurrentEstimatedArrivalTs params
     */
    public Collection getCurrentEstimatedArrivalTsParams ()
    {
        return colCurrentEstimatedArrivalTs;
    }


    /**
     * Set ReasonCd op
     */
    public void setOpReasonCd (FilterBeanOp op)
    {
        opReasonCd = op;
    }
    /**
     * Get ReasonCd op
     */
    public FilterBeanOp getOpReasonCd ()
    {
        return opReasonCd;
    }

    /**
     * Add ReasonCd to filter
     */
    public void addReasonCd (String in)
    {
        colReasonCd.add (in);
    }

    /**
     * Add ReasonCd to filter
     */
    public void addReasonCd (Collection in)
    {
        colReasonCd.addAll (in);
    }

    /**
     * Get ReasonCd params
     */
    public Collection getReasonCdParams ()
    {
        return colReasonCd;
    }


    /**
     * Set CommentsBt op
     */
    public void setOpCommentsBt (FilterBeanOp op)
    {
        opCommentsBt = op;
    }
    /**
     * Get CommentsBt op
     */
    public FilterBeanOp getOpCommentsBt ()
    {
        return opCommentsBt;
    }

    /**
     * Add CommentsBt to filter
     */
    public void addCommentsBt (String in)
    {
        colCommentsBt.add (in);
    }

    /**
     * Add CommentsBt to filter
     */
    public void addCommentsBt (Collection in)
    {
        colCommentsBt.addAll (in);
    }

    /**
     * Get CommentsBt params
     */
    public Collection getCommentsBtParams ()
    {
        return colCommentsBt;
    }


    /**
     * Set ReferenceNoTx op
     */
    public void setOpReferenceNoTx (FilterBeanOp op)
    {
        opReferenceNoTx = op;
    }
    /**
     * Get ReferenceNoTx op
     */
    public FilterBeanOp getOpReferenceNoTx ()
    {
        return opReferenceNoTx;
    }

    /**
     * Add ReferenceNoTx to filter
     */
    public void addReferenceNoTx (String in)
    {
        colReferenceNoTx.add (in);
    }

    /**
     * Add ReferenceNoTx to filter
     */
    public void addReferenceNoTx (Collection in)
    {
        colReferenceNoTx.addAll (in);
    }

    /**
     * Get ReferenceNoTx params
     */
    public Collection getReferenceNoTxParams ()
    {
        return colReferenceNoTx;
    }


    /**
     * Set ReferenceTypeTx op
     */
    public void setOpReferenceTypeTx (FilterBeanOp op)
    {
        opReferenceTypeTx = op;
    }
    /**
     * Get ReferenceTypeTx op
     */
    public FilterBeanOp getOpReferenceTypeTx ()
    {
        return opReferenceTypeTx;
    }

    /**
     * Add ReferenceTypeTx to filter
     */
    public void addReferenceTypeTx (String in)
    {
        colReferenceTypeTx.add (in);
    }

    /**
     * Add ReferenceTypeTx to filter
     */
    public void addReferenceTypeTx (Collection in)
    {
        colReferenceTypeTx.addAll (in);
    }

    /**
     * Get ReferenceTypeTx params
     */
    public Collection getReferenceTypeTxParams ()
    {
        return colReferenceTypeTx;
    }


    /**
     * Set ScacTx op
     */
    public void setOpScacTx (FilterBeanOp op)
    {
        opScacTx = op;
    }
    /**
     * Get ScacTx op
     */
    public FilterBeanOp getOpScacTx ()
    {
        return opScacTx;
    }

    /**
     * Add ScacTx to filter
     */
    public void addScacTx (String in)
    {
        colScacTx.add (in);
    }

    /**
     * Add ScacTx to filter
     */
    public void addScacTx (Collection in)
    {
        colScacTx.addAll (in);
    }

    /**
     * Get ScacTx params
     */
    public Collection getScacTxParams ()
    {
        return colScacTx;
    }


    /**
     * Set TransportationModeTx op
     */
    public void setOpTransportationModeTx (FilterBeanOp op)
    {
        opTransportationModeTx = op;
    }
    /**
     * Get TransportationModeTx op
     */
    public FilterBeanOp getOpTransportationModeTx ()
    {
        return opTransportationModeTx;
    }

    /**
     * Add TransportationModeTx to filter
     */
    public void addTransportationModeTx (String in)
    {
        colTransportationModeTx.add (in);
    }

    /**
     * Add TransportationModeTx to filter
     */
    public void addTransportationModeTx (Collection in)
    {
        colTransportationModeTx.addAll (in);
    }

    /**
     * Get TransportationModeTx params
     */
    public Collection getTransportationModeTxParams ()
    {
        return colTransportationModeTx;
    }


    /**
     * Set CheckpointNm op
     */
    public void setOpCheckpointNm (FilterBeanOp op)
    {
        opCheckpointNm = op;
    }
    /**
     * Get CheckpointNm op
     */
    public FilterBeanOp getOpCheckpointNm ()
    {
        return opCheckpointNm;
    }

    /**
     * Add CheckpointNm to filter
     */
    public void addCheckpointNm (String in)
    {
        colCheckpointNm.add (in);
    }

    /**
     * Add CheckpointNm to filter
     */
    public void addCheckpointNm (Collection in)
    {
        colCheckpointNm.addAll (in);
    }

    /**
     * Get CheckpointNm params
     */
    public Collection getCheckpointNmParams ()
    {
        return colCheckpointNm;
    }


    /**
     * Set OriginalEstimatedArrivalTs op
     */
    public void setOpOriginalEstimatedArrivalTs (FilterBeanOp op)
    {
        opOriginalEstimatedArrivalTs = op;
    }
    /**
     * Get OriginalEstimatedArrivalTs op
     */
    public FilterBeanOp getOpOriginalEstimatedArrivalTs ()
    {
        return opOriginalEstimatedArrivalTs;
    }

    /**
     * Add OriginalEstimatedArrivalTs to filter
     */
    public void addOriginalEstimatedArrivalTs (EzDate in)
    {
        colOriginalEstimatedArrivalTs.add (in);
    }

    /**
     * Add OriginalEstimatedArrivalTs to filter
     */
    public void addOriginalEstimatedArrivalTs (Collection in)
    {
        colOriginalEstimatedArrivalTs.addAll (in);
    }

    /**
     * Get OriginalEstimatedArrivalTs params
     */
    public Collection getOriginalEstimatedArrivalTsParams ()
    {
        return colOriginalEstimatedArrivalTs;
    }


    /**
     * Set CheckpointSn op
     */
    public void setOpCheckpointSn (FilterBeanOp op)
    {
        opCheckpointSn = op;
    }
    /**
     * Get CheckpointSn op
     */
    public FilterBeanOp getOpCheckpointSn ()
    {
        return opCheckpointSn;
    }

    /**
     * Add CheckpointSn to filter
     */
    public void addCheckpointSn (String in)
    {
        colCheckpointSn.add (in);
    }

    /**
     * Add CheckpointSn to filter
     */
    public void addCheckpointSn (Collection in)
    {
        colCheckpointSn.addAll (in);
    }

    /**
     * Get CheckpointSn params
     */
    public Collection getCheckpointSnParams ()
    {
        return colCheckpointSn;
    }


    /**
     * Reset all field ops to default value (IS EQUAL).
     * Reset all cols.
     */
    public void resetOps ()
    {
        opGttStCheckpointStatusId = FilterBeanOp.IS_EQUAL;
        colGttStCheckpointStatusId.clear ();

        opGttStShipmentStatusId = FilterBeanOp.IS_EQUAL;
        colGttStShipmentStatusId.clear ();

        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear ();

        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear ();

        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear ();

        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear ();

        opOrderNo = FilterBeanOp.IS_EQUAL;
        colOrderNo.clear ();

        opActualArrivalTs = FilterBeanOp.IS_EQUAL;
        colActualArrivalTs.clear ();

        opCurrentEstimatedArrivalTs = FilterBeanOp.IS_EQUAL;
        colCurrentEstimatedArrivalTs.clear ();

        opReasonCd = FilterBeanOp.IS_EQUAL;
        colReasonCd.clear ();

        opCommentsBt = FilterBeanOp.IS_EQUAL;
        colCommentsBt.clear ();

        opReferenceNoTx = FilterBeanOp.IS_EQUAL;
        colReferenceNoTx.clear ();

        opReferenceTypeTx = FilterBeanOp.IS_EQUAL;
        colReferenceTypeTx.clear ();

        opScacTx = FilterBeanOp.IS_EQUAL;
        colScacTx.clear ();

        opTransportationModeTx = FilterBeanOp.IS_EQUAL;
        colTransportationModeTx.clear ();

        opCheckpointNm = FilterBeanOp.IS_EQUAL;
        colCheckpointNm.clear ();

        opOriginalEstimatedArrivalTs = FilterBeanOp.IS_EQUAL;
        colOriginalEstimatedArrivalTs.clear ();

        opCheckpointSn = FilterBeanOp.IS_EQUAL;
        colCheckpointSn.clear ();
    }
    /**
     * Return string representation of bean
     * Name=[value];op=[op], ...
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ("GttStCheckpointStatus filter:");

        if (GttStCheckpointStatusId != -1 || opGttStCheckpointStatusId.equals (FilterBeanOp.IS_NULL) || opGttStCheckpointStatusId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("GttStCheckpointStatusId=[");
            sb.append (getGttStCheckpointStatusId ());
            sb.append ("];op=[");
            sb.append (opGttStCheckpointStatusId.getOpName ());
            sb.append ("], ");
        }

        if (GttStShipmentStatusId != null || opGttStShipmentStatusId.equals (FilterBeanOp.IS_NULL) || opGttStShipmentStatusId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("GttStShipmentStatusId=[");
            sb.append (getGttStShipmentStatusId ());
            sb.append ("];op=[");
            sb.append (opGttStShipmentStatusId.getOpName ());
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

        if (OrderNo != null || opOrderNo.equals (FilterBeanOp.IS_NULL) || opOrderNo.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("OrderNo=[");
            sb.append (getOrderNo ());
            sb.append ("];op=[");
            sb.append (opOrderNo.getOpName ());
            sb.append ("], ");
        }

        if (ActualArrivalTs != null || opActualArrivalTs.equals (FilterBeanOp.IS_NULL) || opActualArrivalTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ActualArrivalTs=[");
            sb.append (getActualArrivalTs ());
            sb.append ("];op=[");
            sb.append (opActualArrivalTs.getOpName ());
            sb.append ("], ");
        }

        if (CurrentEstimatedArrivalTs != null || opCurrentEstimatedArrivalTs.equals (FilterBeanOp.IS_NULL) || opCurrentEstimatedArrivalTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("CurrentEstimatedArrivalTs=[");
            sb.append (getCurrentEstimatedArrivalTs ());
            sb.append ("];op=[");
            sb.append (opCurrentEstimatedArrivalTs.getOpName ());
            sb.append ("], ");
        }

        if (ReasonCd != null || opReasonCd.equals (FilterBeanOp.IS_NULL) || opReasonCd.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ReasonCd=[");
            sb.append (getReasonCd ());
            sb.append ("];op=[");
            sb.append (opReasonCd.getOpName ());
            sb.append ("], ");
        }

        if (CommentsBt != null || opCommentsBt.equals (FilterBeanOp.IS_NULL) || opCommentsBt.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("CommentsBt=[");
            sb.append (getCommentsBt ());
            sb.append ("];op=[");
            sb.append (opCommentsBt.getOpName ());
            sb.append ("], ");
        }

        if (ReferenceNoTx != null || opReferenceNoTx.equals (FilterBeanOp.IS_NULL) || opReferenceNoTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ReferenceNoTx=[");
            sb.append (getReferenceNoTx ());
            sb.append ("];op=[");
            sb.append (opReferenceNoTx.getOpName ());
            sb.append ("], ");
        }

        if (ReferenceTypeTx != null || opReferenceTypeTx.equals (FilterBeanOp.IS_NULL) || opReferenceTypeTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ReferenceTypeTx=[");
            sb.append (getReferenceTypeTx ());
            sb.append ("];op=[");
            sb.append (opReferenceTypeTx.getOpName ());
            sb.append ("], ");
        }

        if (ScacTx != null || opScacTx.equals (FilterBeanOp.IS_NULL) || opScacTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ScacTx=[");
            sb.append (getScacTx ());
            sb.append ("];op=[");
            sb.append (opScacTx.getOpName ());
            sb.append ("], ");
        }

        if (TransportationModeTx != null || opTransportationModeTx.equals (FilterBeanOp.IS_NULL) || opTransportationModeTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("TransportationModeTx=[");
            sb.append (getTransportationModeTx ());
            sb.append ("];op=[");
            sb.append (opTransportationModeTx.getOpName ());
            sb.append ("], ");
        }

        if (CheckpointNm != null || opCheckpointNm.equals (FilterBeanOp.IS_NULL) || opCheckpointNm.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("CheckpointNm=[");
            sb.append (getCheckpointNm ());
            sb.append ("];op=[");
            sb.append (opCheckpointNm.getOpName ());
            sb.append ("], ");
        }

        if (OriginalEstimatedArrivalTs != null || opOriginalEstimatedArrivalTs.equals (FilterBeanOp.IS_NULL) || opOriginalEstimatedArrivalTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("OriginalEstimatedArrivalTs=[");
            sb.append (getOriginalEstimatedArrivalTs ());
            sb.append ("];op=[");
            sb.append (opOriginalEstimatedArrivalTs.getOpName ());
            sb.append ("], ");
        }

        if (CheckpointSn != null || opCheckpointSn.equals (FilterBeanOp.IS_NULL) || opCheckpointSn.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("CheckpointSn=[");
            sb.append (getCheckpointSn ());
            sb.append ("];op=[");
            sb.append (opCheckpointSn.getOpName ());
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
