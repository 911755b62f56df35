package com.zalvoto.supplyWeb.dao.gtt;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for GttStModelRoute
 */

public class GttStModelRouteFilterBean extends GttStModelRouteBean
{

    /**
     * GttStModelRouteId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opGttStModelRouteId = FilterBeanOp.IS_EQUAL;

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
     * ModelRouteNm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opModelRouteNm = FilterBeanOp.IS_EQUAL;

    /**
     * TotalInTransitDaysNo filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opTotalInTransitDaysNo = FilterBeanOp.IS_EQUAL;

    /**
     * TotalInTransitHoursNo filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opTotalInTransitHoursNo = FilterBeanOp.IS_EQUAL;

    /**
     * DescriptionTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opDescriptionTx = FilterBeanOp.IS_EQUAL;


    /**
     * GttStModelRouteId filter values
     */
    protected Collection colGttStModelRouteId = new ArrayList();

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
     * ModelRouteNm filter values
     */
    protected Collection colModelRouteNm = new ArrayList();

    /**
     * TotalInTransitDaysNo filter values
     */
    protected Collection colTotalInTransitDaysNo = new ArrayList();

    /**
     * TotalInTransitHoursNo filter values
     */
    protected Collection colTotalInTransitHoursNo = new ArrayList();

    /**
     * DescriptionTx filter values
     */
    protected Collection colDescriptionTx = new ArrayList();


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
    public void addGttStModelRouteId (long in)
    {
        colGttStModelRouteId.add (new Long (in));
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
     * Set ModelRouteNm op
     */
    public void setOpModelRouteNm (FilterBeanOp op)
    {
        opModelRouteNm = op;
    }
    /**
     * Get ModelRouteNm op
     */
    public FilterBeanOp getOpModelRouteNm ()
    {
        return opModelRouteNm;
    }

    /**
     * Add ModelRouteNm to filter
     */
    public void addModelRouteNm (String in)
    {
        colModelRouteNm.add (in);
    }

    /**
     * Add ModelRouteNm to filter
     */
    public void addModelRouteNm (Collection in)
    {
        colModelRouteNm.addAll (in);
    }

    /**
     * Get ModelRouteNm params
     */
    public Collection getModelRouteNmParams ()
    {
        return colModelRouteNm;
    }


    /**
     * Set TotalInTransitDaysNo op
     */
    public void setOpTotalInTransitDaysNo (FilterBeanOp op)
    {
        opTotalInTransitDaysNo = op;
    }
    /**
     * Get TotalInTransitDaysNo op
     */
    public FilterBeanOp getOpTotalInTransitDaysNo ()
    {
        return opTotalInTransitDaysNo;
    }

    /**
     * Add TotalInTransitDaysNo to filter
     */
    public void addTotalInTransitDaysNo (Long in)
    {
        colTotalInTransitDaysNo.add (in);
    }

    /**
     * Add TotalInTransitDaysNo to filter
     */
    public void addTotalInTransitDaysNo (Collection in)
    {
        colTotalInTransitDaysNo.addAll (in);
    }

    /**
     * Get TotalInTransitDaysNo params
     */
    public Collection getTotalInTransitDaysNoParams ()
    {
        return colTotalInTransitDaysNo;
    }


    /**
     * Set TotalInTransitHoursNo op
     */
    public void setOpTotalInTransitHoursNo (FilterBeanOp op)
    {
        opTotalInTransitHoursNo = op;
    }
    /**
     * Get TotalInTransitHoursNo op
     */
    public FilterBeanOp getOpTotalInTransitHoursNo ()
    {
        return opTotalInTransitHoursNo;
    }

    /**
     * Add TotalInTransitHoursNo to filter
     */
    public void addTotalInTransitHoursNo (Long in)
    {
        colTotalInTransitHoursNo.add (in);
    }

    /**
     * Add TotalInTransitHoursNo to filter
     */
    public void addTotalInTransitHoursNo (Collection in)
    {
        colTotalInTransitHoursNo.addAll (in);
    }

    /**
     * Get TotalInTransitHoursNo params
     */
    public Collection getTotalInTransitHoursNoParams ()
    {
        return colTotalInTransitHoursNo;
    }


    /**
     * Set DescriptionTx op
     */
    public void setOpDescriptionTx (FilterBeanOp op)
    {
        opDescriptionTx = op;
    }
    /**
     * Get DescriptionTx op
     */
    public FilterBeanOp getOpDescriptionTx ()
    {
        return opDescriptionTx;
    }

    /**
     * Add DescriptionTx to filter
     */
    public void addDescriptionTx (String in)
    {
        colDescriptionTx.add (in);
    }

    /**
     * Add DescriptionTx to filter
     */
    public void addDescriptionTx (Collection in)
    {
        colDescriptionTx.addAll (in);
    }

    /**
     * Get DescriptionTx params
     */
    public Collection getDescriptionTxParams ()
    {
        return colDescriptionTx;
    }


    /**
     * Reset all field ops to default value (IS EQUAL).
     * Reset all cols.
     */
    public void resetOps ()
    {
        opGttStModelRouteId = FilterBeanOp.IS_EQUAL;
        colGttStModelRouteId.clear ();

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

        opModelRouteNm = FilterBeanOp.IS_EQUAL;
        colModelRouteNm.clear ();

        opTotalInTransitDaysNo = FilterBeanOp.IS_EQUAL;
        colTotalInTransitDaysNo.clear ();

        opTotalInTransitHoursNo = FilterBeanOp.IS_EQUAL;
        colTotalInTransitHoursNo.clear ();

        opDescriptionTx = FilterBeanOp.IS_EQUAL;
        colDescriptionTx.clear ();
    }
    /**
     * Return string representation of bean
     * Name=[value];op=[op], ...
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ("GttStModelRoute filter:");

        if (GttStModelRouteId != -1 || opGttStModelRouteId.equals (FilterBeanOp.IS_NULL) || opGttStModelRouteId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("GttStModelRouteId=[");
            sb.append (getGttStModelRouteId ());
            sb.append ("];op=[");
            sb.append (opGttStModelRouteId.getOpName ());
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

        if (ModelRouteNm != null || opModelRouteNm.equals (FilterBeanOp.IS_NULL) || opModelRouteNm.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ModelRouteNm=[");
            sb.append (getModelRouteNm ());
            sb.append ("];op=[");
            sb.append (opModelRouteNm.getOpName ());
            sb.append ("], ");
        }

        if (TotalInTransitDaysNo != null || opTotalInTransitDaysNo.equals (FilterBeanOp.IS_NULL) || opTotalInTransitDaysNo.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("TotalInTransitDaysNo=[");
            sb.append (getTotalInTransitDaysNo ());
            sb.append ("];op=[");
            sb.append (opTotalInTransitDaysNo.getOpName ());
            sb.append ("], ");
        }

        if (TotalInTransitHoursNo != null || opTotalInTransitHoursNo.equals (FilterBeanOp.IS_NULL) || opTotalInTransitHoursNo.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("TotalInTransitHoursNo=[");
            sb.append (getTotalInTransitHoursNo ());
            sb.append ("];op=[");
            sb.append (opTotalInTransitHoursNo.getOpName ());
            sb.append ("], ");
        }

        if (DescriptionTx != null || opDescriptionTx.equals (FilterBeanOp.IS_NULL) || opDescriptionTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("DescriptionTx=[");
            sb.append (getDescriptionTx ());
            sb.append ("];op=[");
            sb.append (opDescriptionTx.getOpName ());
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
