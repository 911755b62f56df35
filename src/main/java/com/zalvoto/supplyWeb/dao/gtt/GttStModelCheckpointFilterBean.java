package com.zalvoto.supplyWeb.dao.gtt;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for GttStModelCheckpoint
 */

public class GttStModelCheckpointFilterBean extends GttStModelCheckpointBean
{

    /**
     * GttStModelCheckpointId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opGttStModelCheckpointId = FilterBeanOp.IS_EQUAL;

    /**
     * GttStModelRouteId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opGttStModelRouteId = FilterBeanOp.IS_EQUAL;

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
     * CheckpointSn filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opCheckpointSn = FilterBeanOp.IS_EQUAL;

    /**
     * CheckpointNm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opCheckpointNm = FilterBeanOp.IS_EQUAL;

    /**
     * InTransitDaysNo filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opInTransitDaysNo = FilterBeanOp.IS_EQUAL;

    /**
     * InTransitHoursNo filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opInTransitHoursNo = FilterBeanOp.IS_EQUAL;


    /**
     * GttStModelCheckpointId filter values
     */
    protected Collection colGttStModelCheckpointId = new ArrayList();

    /**
     * GttStModelRouteId filter values
     */
    protected Collection colGttStModelRouteId = new ArrayList();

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
     * CheckpointSn filter values
     */
    protected Collection colCheckpointSn = new ArrayList();

    /**
     * CheckpointNm filter values
     */
    protected Collection colCheckpointNm = new ArrayList();

    /**
     * InTransitDaysNo filter values
     */
    protected Collection colInTransitDaysNo = new ArrayList();

    /**
     * InTransitHoursNo filter values
     */
    protected Collection colInTransitHoursNo = new ArrayList();


    /**
     * Set GttStModelCheckpointId op
     */
    public void setOpGttStModelCheckpointId (FilterBeanOp op)
    {
        opGttStModelCheckpointId = op;
    }
    /**
     * Get GttStModelCheckpointId op
     */
    public FilterBeanOp getOpGttStModelCheckpointId ()
    {
        return opGttStModelCheckpointId;
    }

    /**
     * Add GttStModelCheckpointId to filter
     */
    public void addGttStModelCheckpointId (long in)
    {
        colGttStModelCheckpointId.add (new Long (in));
    }

    /**
     * Add GttStModelCheckpointId to filter
     */
    public void addGttStModelCheckpointId (Long in)
    {
        colGttStModelCheckpointId.add (in);
    }

    /**
     * Add GttStModelCheckpointId to filter
     */
    public void addGttStModelCheckpointId (Collection in)
    {
        colGttStModelCheckpointId.addAll (in);
    }

    /**
     * Get GttStModelCheckpointId params
     */
    public Collection getGttStModelCheckpointIdParams ()
    {
        return colGttStModelCheckpointId;
    }


    /**
     * Set GttStModelRouteId op
     */
    public void setOpGttStModelRouteId (FilterBeanOp op)
    {
        opGttStModelRouteId = op;
    }
    /**
     * Get GttStModelRouteId op
     */
    public FilterBeanOp getOpGttStModelRouteId ()
    {
        return opGttStModelRouteId;
    }

    /**
     * Add GttStModelRouteId to filter
     */
    public void addGttStModelRouteId (Long in)
    {
        colGttStModelRouteId.add (in);
    }

    /**
     * Add GttStModelRouteId to filter
     */
    public void addGttStModelRouteId (Collection in)
    {
        colGttStModelRouteId.addAll (in);
    }

    /**
     * Get GttStModelRouteId params
     */
    public Collection getGttStModelRouteIdParams ()
    {
        return colGttStModelRouteId;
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
     * Set InTransitDaysNo op
     */
    public void setOpInTransitDaysNo (FilterBeanOp op)
    {
        opInTransitDaysNo = op;
    }
    /**
     * Get InTransitDaysNo op
     */
    public FilterBeanOp getOpInTransitDaysNo ()
    {
        return opInTransitDaysNo;
    }

    /**
     * Add InTransitDaysNo to filter
     */
    public void addInTransitDaysNo (Long in)
    {
        colInTransitDaysNo.add (in);
    }

    /**
     * Add InTransitDaysNo to filter
     */
    public void addInTransitDaysNo (Collection in)
    {
        colInTransitDaysNo.addAll (in);
    }

    /**
     * Get InTransitDaysNo params
     */
    public Collection getInTransitDaysNoParams ()
    {
        return colInTransitDaysNo;
    }


    /**
     * Set InTransitHoursNo op
     */
    public void setOpInTransitHoursNo (FilterBeanOp op)
    {
        opInTransitHoursNo = op;
    }
    /**
     * Get InTransitHoursNo op
     */
    public FilterBeanOp getOpInTransitHoursNo ()
    {
        return opInTransitHoursNo;
    }

    /**
     * Add InTransitHoursNo to filter
     */
    public void addInTransitHoursNo (Long in)
    {
        colInTransitHoursNo.add (in);
    }

    /**
     * Add InTransitHoursNo to filter
     */
    public void addInTransitHoursNo (Collection in)
    {
        colInTransitHoursNo.addAll (in);
    }

    /**
     * Get InTransitHoursNo params
     */
    public Collection getInTransitHoursNoParams ()
    {
        return colInTransitHoursNo;
    }


    /**
     * Reset all field ops to default value (IS EQUAL).
     * Reset all cols.
     */
    public void resetOps ()
    {
        opGttStModelCheckpointId = FilterBeanOp.IS_EQUAL;
        colGttStModelCheckpointId.clear ();

        opGttStModelRouteId = FilterBeanOp.IS_EQUAL;
        colGttStModelRouteId.clear ();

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

        opCheckpointSn = FilterBeanOp.IS_EQUAL;
        colCheckpointSn.clear ();

        opCheckpointNm = FilterBeanOp.IS_EQUAL;
        colCheckpointNm.clear ();

        opInTransitDaysNo = FilterBeanOp.IS_EQUAL;
        colInTransitDaysNo.clear ();

        opInTransitHoursNo = FilterBeanOp.IS_EQUAL;
        colInTransitHoursNo.clear ();
    }
    /**
     * Return string representation of bean
     * Name=[value];op=[op], ...
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ("GttStModelCheckpoint filter:");

        if (GttStModelCheckpointId != -1 || opGttStModelCheckpointId.equals (FilterBeanOp.IS_NULL) || opGttStModelCheckpointId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("GttStModelCheckpointId=[");
            sb.append (getGttStModelCheckpointId ());
            sb.append ("];op=[");
            sb.append (opGttStModelCheckpointId.getOpName ());
            sb.append ("], ");
        }

        if (GttStModelRouteId != null || opGttStModelRouteId.equals (FilterBeanOp.IS_NULL) || opGttStModelRouteId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("GttStModelRouteId=[");
            sb.append (getGttStModelRouteId ());
            sb.append ("];op=[");
            sb.append (opGttStModelRouteId.getOpName ());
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

        if (CheckpointSn != null || opCheckpointSn.equals (FilterBeanOp.IS_NULL) || opCheckpointSn.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("CheckpointSn=[");
            sb.append (getCheckpointSn ());
            sb.append ("];op=[");
            sb.append (opCheckpointSn.getOpName ());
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

        if (InTransitDaysNo != null || opInTransitDaysNo.equals (FilterBeanOp.IS_NULL) || opInTransitDaysNo.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("InTransitDaysNo=[");
            sb.append (getInTransitDaysNo ());
            sb.append ("];op=[");
            sb.append (opInTransitDaysNo.getOpName ());
            sb.append ("], ");
        }

        if (InTransitHoursNo != null || opInTransitHoursNo.equals (FilterBeanOp.IS_NULL) || opInTransitHoursNo.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("InTransitHoursNo=[");
            sb.append (getInTransitHoursNo ());
            sb.append ("];op=[");
            sb.append (opInTransitHoursNo.getOpName ());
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
