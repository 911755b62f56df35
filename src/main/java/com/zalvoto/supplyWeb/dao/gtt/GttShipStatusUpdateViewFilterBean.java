package com.zalvoto.supplyWeb.dao.gtt;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for GttShipStatusUpdateView
 */

public class GttShipStatusUpdateViewFilterBean extends GttShipStatusUpdateViewBean
{

    /**
     * GttStCheckpointStatusId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opGttStCheckpointStatusId = FilterBeanOp.IS_EQUAL;

    /**
     * CheckpointNm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opCheckpointNm = FilterBeanOp.IS_EQUAL;

    /**
     * ScAsnId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opScAsnId = FilterBeanOp.IS_EQUAL;

    /**
     * ActualDeliveryTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opActualDeliveryTs = FilterBeanOp.IS_EQUAL;

    /**
     * OrderNo filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opOrderNo = FilterBeanOp.IS_EQUAL;


    /**
     * GttStCheckpointStatusId filter values
     */
    protected Collection colGttStCheckpointStatusId = new ArrayList();

    /**
     * CheckpointNm filter values
     */
    protected Collection colCheckpointNm = new ArrayList();

    /**
     * ScAsnId filter values
     */
    protected Collection colScAsnId = new ArrayList();

    /**
     * ActualDeliveryTs filter values
     */
    protected Collection colActualDeliveryTs = new ArrayList();

    /**
     * OrderNo filter values
     */
    protected Collection colOrderNo = new ArrayList();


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
     * Set ScAsnId op
     */
    public void setOpScAsnId (FilterBeanOp op)
    {
        opScAsnId = op;
    }
    /**
     * Get ScAsnId op
     */
    public FilterBeanOp getOpScAsnId ()
    {
        return opScAsnId;
    }

    /**
     * Add ScAsnId to filter
     */
    public void addScAsnId (Long in)
    {
        colScAsnId.add (in);
    }

    /**
     * Add ScAsnId to filter
     */
    public void addScAsnId (Collection in)
    {
        colScAsnId.addAll (in);
    }

    /**
     * Get ScAsnId params
     */
    public Collection getScAsnIdParams ()
    {
        return colScAsnId;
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
     * Reset all field ops to default value (IS EQUAL).
     * Reset all cols.
     */
    public void resetOps ()
    {
        opGttStCheckpointStatusId = FilterBeanOp.IS_EQUAL;
        colGttStCheckpointStatusId.clear ();

        opCheckpointNm = FilterBeanOp.IS_EQUAL;
        colCheckpointNm.clear ();

        opScAsnId = FilterBeanOp.IS_EQUAL;
        colScAsnId.clear ();

        opActualDeliveryTs = FilterBeanOp.IS_EQUAL;
        colActualDeliveryTs.clear ();

        opOrderNo = FilterBeanOp.IS_EQUAL;
        colOrderNo.clear ();
    }
    /**
     * Return string representation of bean
     * Name=[value];op=[op], ...
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ("GttShipStatusUpdateView filter:");

        if (GttStCheckpointStatusId != null || opGttStCheckpointStatusId.equals (FilterBeanOp.IS_NULL) || opGttStCheckpointStatusId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("GttStCheckpointStatusId=[");
            sb.append (getGttStCheckpointStatusId ());
            sb.append ("];op=[");
            sb.append (opGttStCheckpointStatusId.getOpName ());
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

        if (ScAsnId != null || opScAsnId.equals (FilterBeanOp.IS_NULL) || opScAsnId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ScAsnId=[");
            sb.append (getScAsnId ());
            sb.append ("];op=[");
            sb.append (opScAsnId.getOpName ());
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

        if (OrderNo != null || opOrderNo.equals (FilterBeanOp.IS_NULL) || opOrderNo.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("OrderNo=[");
            sb.append (getOrderNo ());
            sb.append ("];op=[");
            sb.append (opOrderNo.getOpName ());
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
