package com.zalvoto.supplyWeb.dao.gtt;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for GttStShipmentStatus
 */

public class GttStShipmentStatusFilterBean extends GttStShipmentStatusBean
{

    /**
     * GttStShipmentStatusId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opGttStShipmentStatusId = FilterBeanOp.IS_EQUAL;

    /**
     * MpAsnId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opMpAsnId = FilterBeanOp.IS_EQUAL;

    /**
     * GttStShipmentManagerId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opGttStShipmentManagerId = FilterBeanOp.IS_EQUAL;

    /**
     * GttStShipmentDefinitionId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opGttStShipmentDefinitionId = FilterBeanOp.IS_EQUAL;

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
     * ActualDeliveryTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opActualDeliveryTs = FilterBeanOp.IS_EQUAL;

    /**
     * ReceivedYn filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opReceivedYn = FilterBeanOp.IS_EQUAL;

    /**
     * CurrentEstimatedDeliveryTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opCurrentEstimatedDeliveryTs = FilterBeanOp.IS_EQUAL;

    /**
     * OriginalEstimatedDeliveryTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opOriginalEstimatedDeliveryTs = FilterBeanOp.IS_EQUAL;


    /**
     * GttStShipmentStatusId filter values
     */
    protected Collection colGttStShipmentStatusId = new ArrayList();

    /**
     * MpAsnId filter values
     */
    protected Collection colMpAsnId = new ArrayList();

    /**
     * GttStShipmentManagerId filter values
     */
    protected Collection colGttStShipmentManagerId = new ArrayList();

    /**
     * GttStShipmentDefinitionId filter values
     */
    protected Collection colGttStShipmentDefinitionId = new ArrayList();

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
     * ActualDeliveryTs filter values
     */
    protected Collection colActualDeliveryTs = new ArrayList();

    /**
     * ReceivedYn filter values
     */
    protected Collection colReceivedYn = new ArrayList();

    /**
     * CurrentEstimatedDeliveryTs filter values
     */
    protected Collection colCurrentEstimatedDeliveryTs = new ArrayList();

    /**
     * OriginalEstimatedDeliveryTs filter values
     */
    protected Collection colOriginalEstimatedDeliveryTs = new ArrayList();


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
    public void addGttStShipmentStatusId (long in)
    {
        colGttStShipmentStatusId.add (new Long (in));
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
     * Set MpAsnId op
     */
    public void setOpMpAsnId (FilterBeanOp op)
    {
        opMpAsnId = op;
    }
    /**
     * Get MpAsnId op
     */
    public FilterBeanOp getOpMpAsnId ()
    {
        return opMpAsnId;
    }

    /**
     * Add MpAsnId to filter
     */
    public void addMpAsnId (Long in)
    {
        colMpAsnId.add (in);
    }

    /**
     * Add MpAsnId to filter
     */
    public void addMpAsnId (Collection in)
    {
        colMpAsnId.addAll (in);
    }

    /**
     * Get MpAsnId params
     */
    public Collection getMpAsnIdParams ()
    {
        return colMpAsnId;
    }


    /**
     * Set GttStShipmentManagerId op
     */
    public void setOpGttStShipmentManagerId (FilterBeanOp op)
    {
        opGttStShipmentManagerId = op;
    }
    /**
     * Get GttStShipmentManagerId op
     */
    public FilterBeanOp getOpGttStShipmentManagerId ()
    {
        return opGttStShipmentManagerId;
    }

    /**
     * Add GttStShipmentManagerId to filter
     */
    public void addGttStShipmentManagerId (Long in)
    {
        colGttStShipmentManagerId.add (in);
    }

    /**
     * Add GttStShipmentManagerId to filter
     */
    public void addGttStShipmentManagerId (Collection in)
    {
        colGttStShipmentManagerId.addAll (in);
    }

    /**
     * Get GttStShipmentManagerId params
     */
    public Collection getGttStShipmentManagerIdParams ()
    {
        return colGttStShipmentManagerId;
    }


    /**
     * Set GttStShipmentDefinitionId op
     */
    public void setOpGttStShipmentDefinitionId (FilterBeanOp op)
    {
        opGttStShipmentDefinitionId = op;
    }
    /**
     * Get GttStShipmentDefinitionId op
     */
    public FilterBeanOp getOpGttStShipmentDefinitionId ()
    {
        return opGttStShipmentDefinitionId;
    }

    /**
     * Add GttStShipmentDefinitionId to filter
     */
    public void addGttStShipmentDefinitionId (Long in)
    {
        colGttStShipmentDefinitionId.add (in);
    }

    /**
     * Add GttStShipmentDefinitionId to filter
     */
    public void addGttStShipmentDefinitionId (Collection in)
    {
        colGttStShipmentDefinitionId.addAll (in);
    }

    /**
     * Get GttStShipmentDefinitionId params
     */
    public Collection getGttStShipmentDefinitionIdParams ()
    {
        return colGttStShipmentDefinitionId;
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
     * Set ActualDeliveryTs op
     */
    public void setOpActualDeliveryTs (FilterBeanOp op)
    {
        opActualDeliveryTs = op;
    }
    /**
     * Get ActualDeliveryTs op
     */
    public FilterBeanOp getOpActualDeliveryTs ()
    {
        return opActualDeliveryTs;
    }

    /**
     * Add ActualDeliveryTs to filter
     */
    public void addActualDeliveryTs (EzDate in)
    {
        colActualDeliveryTs.add (in);
    }

    /**
     * Add ActualDeliveryTs to filter
     */
    public void addActualDeliveryTs (Collection in)
    {
        colActualDeliveryTs.addAll (in);
    }

    /**
     * Get ActualDeliveryTs params
     */
    public Collection getActualDeliveryTsParams ()
    {
        return colActualDeliveryTs;
    }


    /**
     * Set ReceivedYn op
     */
    public void setOpReceivedYn (FilterBeanOp op)
    {
        opReceivedYn = op;
    }
    /**
     * Get ReceivedYn op
     */
    public FilterBeanOp getOpReceivedYn ()
    {
        return opReceivedYn;
    }

    /**
     * Add ReceivedYn to filter
     */
    public void addReceivedYn (String in)
    {
        colReceivedYn.add (in);
    }

    /**
     * Add ReceivedYn to filter
     */
    public void addReceivedYn (Collection in)
    {
        colReceivedYn.addAll (in);
    }

    /**
     * Get ReceivedYn params
     */
    public Collection getReceivedYnParams ()
    {
        return colReceivedYn;
    }


    /**
     * Set CurrentEstimatedDeliveryTs op
     */
    public void setOpCurrentEstimatedDeliveryTs (FilterBeanOp op)
    {
        opCurrentEstimatedDeliveryTs = op;
    }
    /**
     * Get CurrentEstimatedDeliveryTs op
     */
    public FilterBeanOp getOpCurrentEstimatedDeliveryTs ()
    {
        return opCurrentEstimatedDeliveryTs;
    }

    /**
     * Add CurrentEstimatedDeliveryTs to filter
     */
    public void addCurrentEstimatedDeliveryTs (EzDate in)
    {
        colCurrentEstimatedDeliveryTs.add (in);
    }

    /**
     * Add CurrentEstimatedDeliveryTs to filter
     */
    public void addCurrentEstimatedDeliveryTs (Collection in)
    {
        colCurrentEstimatedDeliveryTs.addAll (in);
    }

    /**
     * Get CurrentEstimatedDeliveryTs params
     */
    public Collection getCurrentEstimatedDeliveryTsParams ()
    {
        return colCurrentEstimatedDeliveryTs;
    }


    /**
     * Set OriginalEstimatedDeliveryTs op
     */
    public void setOpOriginalEstimatedDeliveryTs (FilterBeanOp op)
    {
        opOriginalEstimatedDeliveryTs = op;
    }
    /**
     * Get OriginalEstimatedDeliveryTs op
     */
    public FilterBeanOp getOpOriginalEstimatedDeliveryTs ()
    {
        return opOriginalEstimatedDeliveryTs;
    }

    /**
     * Add OriginalEstimatedDeliveryTs to filter
     */
    public void addOriginalEstimatedDeliveryTs (EzDate in)
    {
        colOriginalEstimatedDeliveryTs.add (in);
    }

    /**
     * Add OriginalEstimatedDeliveryTs to filter
     */
    public void addOriginalEstimatedDeliveryTs (Collection in)
    {
        colOriginalEstimatedDeliveryTs.addAll (in);
    }

    /**
     * Get OriginalEstimatedDeliveryTs params
     */
    public Collection getOriginalEstimatedDeliveryTsParams ()
    {
        return colOriginalEstimatedDeliveryTs;
    }


    /**
     * Reset all field ops to default value (IS EQUAL).
     * Reset all cols.
     */
    public void resetOps ()
    {
        opGttStShipmentStatusId = FilterBeanOp.IS_EQUAL;
        colGttStShipmentStatusId.clear ();

        opMpAsnId = FilterBeanOp.IS_EQUAL;
        colMpAsnId.clear ();

        opGttStShipmentManagerId = FilterBeanOp.IS_EQUAL;
        colGttStShipmentManagerId.clear ();

        opGttStShipmentDefinitionId = FilterBeanOp.IS_EQUAL;
        colGttStShipmentDefinitionId.clear ();

        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear ();

        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear ();

        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear ();

        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear ();

        opActualDeliveryTs = FilterBeanOp.IS_EQUAL;
        colActualDeliveryTs.clear ();

        opReceivedYn = FilterBeanOp.IS_EQUAL;
        colReceivedYn.clear ();

        opCurrentEstimatedDeliveryTs = FilterBeanOp.IS_EQUAL;
        colCurrentEstimatedDeliveryTs.clear ();

        opOriginalEstimatedDeliveryTs = FilterBeanOp.IS_EQUAL;
        colOriginalEstimatedDeliveryTs.clear ();
    }
    /**
     * Return string representation of bean
     * Name=[value];op=[op], ...
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ("GttStShipmentStatus filter:");

        if (GttStShipmentStatusId != -1 || opGttStShipmentStatusId.equals (FilterBeanOp.IS_NULL) || opGttStShipmentStatusId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("GttStShipmentStatusId=[");
            sb.append (getGttStShipmentStatusId ());
            sb.append ("];op=[");
            sb.append (opGttStShipmentStatusId.getOpName ());
            sb.append ("], ");
        }

        if (MpAsnId != null || opMpAsnId.equals (FilterBeanOp.IS_NULL) || opMpAsnId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("MpAsnId=[");
            sb.append (getMpAsnId ());
            sb.append ("];op=[");
            sb.append (opMpAsnId.getOpName ());
            sb.append ("], ");
        }

        if (GttStShipmentManagerId != null || opGttStShipmentManagerId.equals (FilterBeanOp.IS_NULL) || opGttStShipmentManagerId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("GttStShipmentManagerId=[");
            sb.append (getGttStShipmentManagerId ());
            sb.append ("];op=[");
            sb.append (opGttStShipmentManagerId.getOpName ());
            sb.append ("], ");
        }

        if (GttStShipmentDefinitionId != null || opGttStShipmentDefinitionId.equals (FilterBeanOp.IS_NULL) || opGttStShipmentDefinitionId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("GttStShipmentDefinitionId=[");
            sb.append (getGttStShipmentDefinitionId ());
            sb.append ("];op=[");
            sb.append (opGttStShipmentDefinitionId.getOpName ());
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

        if (ActualDeliveryTs != null || opActualDeliveryTs.equals (FilterBeanOp.IS_NULL) || opActualDeliveryTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ActualDeliveryTs=[");
            sb.append (getActualDeliveryTs ());
            sb.append ("];op=[");
            sb.append (opActualDeliveryTs.getOpName ());
            sb.append ("], ");
        }

        if (ReceivedYn != null || opReceivedYn.equals (FilterBeanOp.IS_NULL) || opReceivedYn.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ReceivedYn=[");
            sb.append (getReceivedYn ());
            sb.append ("];op=[");
            sb.append (opReceivedYn.getOpName ());
            sb.append ("], ");
        }

        if (CurrentEstimatedDeliveryTs != null || opCurrentEstimatedDeliveryTs.equals (FilterBeanOp.IS_NULL) || opCurrentEstimatedDeliveryTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("CurrentEstimatedDeliveryTs=[");
            sb.append (getCurrentEstimatedDeliveryTs ());
            sb.append ("];op=[");
            sb.append (opCurrentEstimatedDeliveryTs.getOpName ());
            sb.append ("], ");
        }

        if (OriginalEstimatedDeliveryTs != null || opOriginalEstimatedDeliveryTs.equals (FilterBeanOp.IS_NULL) || opOriginalEstimatedDeliveryTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("OriginalEstimatedDeliveryTs=[");
            sb.append (getOriginalEstimatedDeliveryTs ());
            sb.append ("];op=[");
            sb.append (opOriginalEstimatedDeliveryTs.getOpName ());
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
