package com.zalvoto.supplyWeb.dao.gtt;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for GttLongDistanceShipView
 */

public class GttLongDistanceShipViewFilterBean extends GttLongDistanceShipViewBean
{

    /**
     * GttStShipmentDefinitionId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opGttStShipmentDefinitionId = FilterBeanOp.IS_EQUAL;

    /**
     * EzBuyerSupplierId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;

    /**
     * EzSupplierId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;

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
     * EzShipToId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;

    /**
     * HighLateArrivalThreshold filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opHighLateArrivalThreshold = FilterBeanOp.IS_EQUAL;

    /**
     * HighEarlyArrivalThreshold filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opHighEarlyArrivalThreshold = FilterBeanOp.IS_EQUAL;

    /**
     * MediumLateArrivalThreshold filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opMediumLateArrivalThreshold = FilterBeanOp.IS_EQUAL;

    /**
     * MediumEarlyArrivalThreshold filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opMediumEarlyArrivalThreshold = FilterBeanOp.IS_EQUAL;

    /**
     * ShipmentDefinitionNm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opShipmentDefinitionNm = FilterBeanOp.IS_EQUAL;

    /**
     * BuyerSupplierNm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;

    /**
     * SupplierNm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opSupplierNm = FilterBeanOp.IS_EQUAL;

    /**
     * ShipFromNm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opShipFromNm = FilterBeanOp.IS_EQUAL;

    /**
     * FacilityNm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opFacilityNm = FilterBeanOp.IS_EQUAL;

    /**
     * ShipToNm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;


    /**
     * GttStShipmentDefinitionId filter values
     */
    protected Collection colGttStShipmentDefinitionId = new ArrayList();

    /**
     * EzBuyerSupplierId filter values
     */
    protected Collection colEzBuyerSupplierId = new ArrayList();

    /**
     * EzSupplierId filter values
     */
    protected Collection colEzSupplierId = new ArrayList();

    /**
     * EzShipFromId filter values
     */
    protected Collection colEzShipFromId = new ArrayList();

    /**
     * EzFacilityId filter values
     */
    protected Collection colEzFacilityId = new ArrayList();

    /**
     * EzShipToId filter values
     */
    protected Collection colEzShipToId = new ArrayList();

    /**
     * HighLateArrivalThreshold filter values
     */
    protected Collection colHighLateArrivalThreshold = new ArrayList();

    /**
     * HighEarlyArrivalThreshold filter values
     */
    protected Collection colHighEarlyArrivalThreshold = new ArrayList();

    /**
     * MediumLateArrivalThreshold filter values
     */
    protected Collection colMediumLateArrivalThreshold = new ArrayList();

    /**
     * MediumEarlyArrivalThreshold filter values
     */
    protected Collection colMediumEarlyArrivalThreshold = new ArrayList();

    /**
     * ShipmentDefinitionNm filter values
     */
    protected Collection colShipmentDefinitionNm = new ArrayList();

    /**
     * BuyerSupplierNm filter values
     */
    protected Collection colBuyerSupplierNm = new ArrayList();

    /**
     * SupplierNm filter values
     */
    protected Collection colSupplierNm = new ArrayList();

    /**
     * ShipFromNm filter values
     */
    protected Collection colShipFromNm = new ArrayList();

    /**
     * FacilityNm filter values
     */
    protected Collection colFacilityNm = new ArrayList();

    /**
     * ShipToNm filter values
     */
    protected Collection colShipToNm = new ArrayList();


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
     * Set EzSupplierId op
     */
    public void setOpEzSupplierId (FilterBeanOp op)
    {
        opEzSupplierId = op;
    }
    /**
     * Get EzSupplierId op
     */
    public FilterBeanOp getOpEzSupplierId ()
    {
        return opEzSupplierId;
    }

    /**
     * Add EzSupplierId to filter
     */
    public void addEzSupplierId (Long in)
    {
        colEzSupplierId.add (in);
    }

    /**
     * Add EzSupplierId to filter
     */
    public void addEzSupplierId (Collection in)
    {
        colEzSupplierId.addAll (in);
    }

    /**
     * Get EzSupplierId params
     */
    public Collection getEzSupplierIdParams ()
    {
        return colEzSupplierId;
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
     * Set HighLateArrivalThreshold op
     */
    public void setOpHighLateArrivalThreshold (FilterBeanOp op)
    {
        opHighLateArrivalThreshold = op;
    }
    /**
     * Get HighLateArrivalThreshold op
     */
    public FilterBeanOp getOpHighLateArrivalThreshold ()
    {
        return opHighLateArrivalThreshold;
    }

    /**
     * Add HighLateArrivalThreshold to filter
     */
    public void addHighLateArrivalThreshold (Long in)
    {
        colHighLateArrivalThreshold.add (in);
    }

    /**
     * Add HighLateArrivalThreshold to filter
     */
    public void addHighLateArrivalThreshold (Collection in)
    {
        colHighLateArrivalThreshold.addAll (in);
    }

    /**
     * Get HighLateArrivalThreshold params
     */
    public Collection getHighLateArrivalThresholdParams ()
    {
        return colHighLateArrivalThreshold;
    }


    /**
     * Set HighEarlyArrivalThreshold op
     */
    public void setOpHighEarlyArrivalThreshold (FilterBeanOp op)
    {
        opHighEarlyArrivalThreshold = op;
    }
    /**
     * Get HighEarlyArrivalThreshold op
     */
    public FilterBeanOp getOpHighEarlyArrivalThreshold ()
    {
        return opHighEarlyArrivalThreshold;
    }

    /**
     * Add HighEarlyArrivalThreshold to filter
     */
    public void addHighEarlyArrivalThreshold (Long in)
    {
        colHighEarlyArrivalThreshold.add (in);
    }

    /**
     * Add HighEarlyArrivalThreshold to filter
     */
    public void addHighEarlyArrivalThreshold (Collection in)
    {
        colHighEarlyArrivalThreshold.addAll (in);
    }

    /**
     * Get HighEarlyArrivalThreshold params
     */
    public Collection getHighEarlyArrivalThresholdParams ()
    {
        return colHighEarlyArrivalThreshold;
    }


    /**
     * Set MediumLateArrivalThreshold op
     */
    public void setOpMediumLateArrivalThreshold (FilterBeanOp op)
    {
        opMediumLateArrivalThreshold = op;
    }
    /**
     * Get MediumLateArrivalThreshold op
     */
    public FilterBeanOp getOpMediumLateArrivalThreshold ()
    {
        return opMediumLateArrivalThreshold;
    }

    /**
     * Add MediumLateArrivalThreshold to filter
     */
    public void addMediumLateArrivalThreshold (Long in)
    {
        colMediumLateArrivalThreshold.add (in);
    }

    /**
     * Add MediumLateArrivalThreshold to filter
     */
    public void addMediumLateArrivalThreshold (Collection in)
    {
        colMediumLateArrivalThreshold.addAll (in);
    }

    /**
     * Get MediumLateArrivalThreshold params
     */
    public Collection getMediumLateArrivalThresholdParams ()
    {
        return colMediumLateArrivalThreshold;
    }


    /**
     * Set MediumEarlyArrivalThreshold op
     */
    public void setOpMediumEarlyArrivalThreshold (FilterBeanOp op)
    {
        opMediumEarlyArrivalThreshold = op;
    }
    /**
     * Get MediumEarlyArrivalThreshold op
     */
    public FilterBeanOp getOpMediumEarlyArrivalThreshold ()
    {
        return opMediumEarlyArrivalThreshold;
    }

    /**
     * Add MediumEarlyArrivalThreshold to filter
     */
    public void addMediumEarlyArrivalThreshold (Long in)
    {
        colMediumEarlyArrivalThreshold.add (in);
    }

    /**
     * Add MediumEarlyArrivalThreshold to filter
     */
    public void addMediumEarlyArrivalThreshold (Collection in)
    {
        colMediumEarlyArrivalThreshold.addAll (in);
    }

    /**
     * Get MediumEarlyArrivalThreshold params
     */
    public Collection getMediumEarlyArrivalThresholdParams ()
    {
        return colMediumEarlyArrivalThreshold;
    }


    /**
     * Set ShipmentDefinitionNm op
     */
    public void setOpShipmentDefinitionNm (FilterBeanOp op)
    {
        opShipmentDefinitionNm = op;
    }
    /**
     * Get ShipmentDefinitionNm op
     */
    public FilterBeanOp getOpShipmentDefinitionNm ()
    {
        return opShipmentDefinitionNm;
    }

    /**
     * Add ShipmentDefinitionNm to filter
     */
    public void addShipmentDefinitionNm (String in)
    {
        colShipmentDefinitionNm.add (in);
    }

    /**
     * Add ShipmentDefinitionNm to filter
     */
    public void addShipmentDefinitionNm (Collection in)
    {
        colShipmentDefinitionNm.addAll (in);
    }

    /**
     * Get ShipmentDefinitionNm params
     */
    public Collection getShipmentDefinitionNmParams ()
    {
        return colShipmentDefinitionNm;
    }


    /**
     * Set BuyerSupplierNm op
     */
    public void setOpBuyerSupplierNm (FilterBeanOp op)
    {
        opBuyerSupplierNm = op;
    }
    /**
     * Get BuyerSupplierNm op
     */
    public FilterBeanOp getOpBuyerSupplierNm ()
    {
        return opBuyerSupplierNm;
    }

    /**
     * Add BuyerSupplierNm to filter
     */
    public void addBuyerSupplierNm (String in)
    {
        colBuyerSupplierNm.add (in);
    }

    /**
     * Add BuyerSupplierNm to filter
     */
    public void addBuyerSupplierNm (Collection in)
    {
        colBuyerSupplierNm.addAll (in);
    }

    /**
     * Get BuyerSupplierNm params
     */
    public Collection getBuyerSupplierNmParams ()
    {
        return colBuyerSupplierNm;
    }


    /**
     * Set SupplierNm op
     */
    public void setOpSupplierNm (FilterBeanOp op)
    {
        opSupplierNm = op;
    }
    /**
     * Get SupplierNm op
     */
    public FilterBeanOp getOpSupplierNm ()
    {
        return opSupplierNm;
    }

    /**
     * Add SupplierNm to filter
     */
    public void addSupplierNm (String in)
    {
        colSupplierNm.add (in);
    }

    /**
     * Add SupplierNm to filter
     */
    public void addSupplierNm (Collection in)
    {
        colSupplierNm.addAll (in);
    }

    /**
     * Get SupplierNm params
     */
    public Collection getSupplierNmParams ()
    {
        return colSupplierNm;
    }


    /**
     * Set ShipFromNm op
     */
    public void setOpShipFromNm (FilterBeanOp op)
    {
        opShipFromNm = op;
    }
    /**
     * Get ShipFromNm op
     */
    public FilterBeanOp getOpShipFromNm ()
    {
        return opShipFromNm;
    }

    /**
     * Add ShipFromNm to filter
     */
    public void addShipFromNm (String in)
    {
        colShipFromNm.add (in);
    }

    /**
     * Add ShipFromNm to filter
     */
    public void addShipFromNm (Collection in)
    {
        colShipFromNm.addAll (in);
    }

    /**
     * Get ShipFromNm params
     */
    public Collection getShipFromNmParams ()
    {
        return colShipFromNm;
    }


    /**
     * Set FacilityNm op
     */
    public void setOpFacilityNm (FilterBeanOp op)
    {
        opFacilityNm = op;
    }
    /**
     * Get FacilityNm op
     */
    public FilterBeanOp getOpFacilityNm ()
    {
        return opFacilityNm;
    }

    /**
     * Add FacilityNm to filter
     */
    public void addFacilityNm (String in)
    {
        colFacilityNm.add (in);
    }

    /**
     * Add FacilityNm to filter
     */
    public void addFacilityNm (Collection in)
    {
        colFacilityNm.addAll (in);
    }

    /**
     * Get FacilityNm params
     */
    public Collection getFacilityNmParams ()
    {
        return colFacilityNm;
    }


    /**
     * Set ShipToNm op
     */
    public void setOpShipToNm (FilterBeanOp op)
    {
        opShipToNm = op;
    }
    /**
     * Get ShipToNm op
     */
    public FilterBeanOp getOpShipToNm ()
    {
        return opShipToNm;
    }

    /**
     * Add ShipToNm to filter
     */
    public void addShipToNm (String in)
    {
        colShipToNm.add (in);
    }

    /**
     * Add ShipToNm to filter
     */
    public void addShipToNm (Collection in)
    {
        colShipToNm.addAll (in);
    }

    /**
     * Get ShipToNm params
     */
    public Collection getShipToNmParams ()
    {
        return colShipToNm;
    }


    /**
     * Reset all field ops to default value (IS EQUAL).
     * Reset all cols.
     */
    public void resetOps ()
    {
        opGttStShipmentDefinitionId = FilterBeanOp.IS_EQUAL;
        colGttStShipmentDefinitionId.clear ();

        opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        colEzBuyerSupplierId.clear ();

        opEzSupplierId = FilterBeanOp.IS_EQUAL;
        colEzSupplierId.clear ();

        opEzShipFromId = FilterBeanOp.IS_EQUAL;
        colEzShipFromId.clear ();

        opEzFacilityId = FilterBeanOp.IS_EQUAL;
        colEzFacilityId.clear ();

        opEzShipToId = FilterBeanOp.IS_EQUAL;
        colEzShipToId.clear ();

        opHighLateArrivalThreshold = FilterBeanOp.IS_EQUAL;
        colHighLateArrivalThreshold.clear ();

        opHighEarlyArrivalThreshold = FilterBeanOp.IS_EQUAL;
        colHighEarlyArrivalThreshold.clear ();

        opMediumLateArrivalThreshold = FilterBeanOp.IS_EQUAL;
        colMediumLateArrivalThreshold.clear ();

        opMediumEarlyArrivalThreshold = FilterBeanOp.IS_EQUAL;
        colMediumEarlyArrivalThreshold.clear ();

        opShipmentDefinitionNm = FilterBeanOp.IS_EQUAL;
        colShipmentDefinitionNm.clear ();

        opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
        colBuyerSupplierNm.clear ();

        opSupplierNm = FilterBeanOp.IS_EQUAL;
        colSupplierNm.clear ();

        opShipFromNm = FilterBeanOp.IS_EQUAL;
        colShipFromNm.clear ();

        opFacilityNm = FilterBeanOp.IS_EQUAL;
        colFacilityNm.clear ();

        opShipToNm = FilterBeanOp.IS_EQUAL;
        colShipToNm.clear ();
    }
    /**
     * Return string representation of bean
     * Name=[value];op=[op], ...
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ("GttLongDistanceShipView filter:");

        if (GttStShipmentDefinitionId != null || opGttStShipmentDefinitionId.equals (FilterBeanOp.IS_NULL) || opGttStShipmentDefinitionId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("GttStShipmentDefinitionId=[");
            sb.append (getGttStShipmentDefinitionId ());
            sb.append ("];op=[");
            sb.append (opGttStShipmentDefinitionId.getOpName ());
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

        if (EzSupplierId != null || opEzSupplierId.equals (FilterBeanOp.IS_NULL) || opEzSupplierId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("EzSupplierId=[");
            sb.append (getEzSupplierId ());
            sb.append ("];op=[");
            sb.append (opEzSupplierId.getOpName ());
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

        if (EzShipToId != null || opEzShipToId.equals (FilterBeanOp.IS_NULL) || opEzShipToId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("EzShipToId=[");
            sb.append (getEzShipToId ());
            sb.append ("];op=[");
            sb.append (opEzShipToId.getOpName ());
            sb.append ("], ");
        }

        if (HighLateArrivalThreshold != null || opHighLateArrivalThreshold.equals (FilterBeanOp.IS_NULL) || opHighLateArrivalThreshold.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("HighLateArrivalThreshold=[");
            sb.append (getHighLateArrivalThreshold ());
            sb.append ("];op=[");
            sb.append (opHighLateArrivalThreshold.getOpName ());
            sb.append ("], ");
        }

        if (HighEarlyArrivalThreshold != null || opHighEarlyArrivalThreshold.equals (FilterBeanOp.IS_NULL) || opHighEarlyArrivalThreshold.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("HighEarlyArrivalThreshold=[");
            sb.append (getHighEarlyArrivalThreshold ());
            sb.append ("];op=[");
            sb.append (opHighEarlyArrivalThreshold.getOpName ());
            sb.append ("], ");
        }

        if (MediumLateArrivalThreshold != null || opMediumLateArrivalThreshold.equals (FilterBeanOp.IS_NULL) || opMediumLateArrivalThreshold.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("MediumLateArrivalThreshold=[");
            sb.append (getMediumLateArrivalThreshold ());
            sb.append ("];op=[");
            sb.append (opMediumLateArrivalThreshold.getOpName ());
            sb.append ("], ");
        }

        if (MediumEarlyArrivalThreshold != null || opMediumEarlyArrivalThreshold.equals (FilterBeanOp.IS_NULL) || opMediumEarlyArrivalThreshold.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("MediumEarlyArrivalThreshold=[");
            sb.append (getMediumEarlyArrivalThreshold ());
            sb.append ("];op=[");
            sb.append (opMediumEarlyArrivalThreshold.getOpName ());
            sb.append ("], ");
        }

        if (ShipmentDefinitionNm != null || opShipmentDefinitionNm.equals (FilterBeanOp.IS_NULL) || opShipmentDefinitionNm.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ShipmentDefinitionNm=[");
            sb.append (getShipmentDefinitionNm ());
            sb.append ("];op=[");
            sb.append (opShipmentDefinitionNm.getOpName ());
            sb.append ("], ");
        }

        if (BuyerSupplierNm != null || opBuyerSupplierNm.equals (FilterBeanOp.IS_NULL) || opBuyerSupplierNm.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("BuyerSupplierNm=[");
            sb.append (getBuyerSupplierNm ());
            sb.append ("];op=[");
            sb.append (opBuyerSupplierNm.getOpName ());
            sb.append ("], ");
        }

        if (SupplierNm != null || opSupplierNm.equals (FilterBeanOp.IS_NULL) || opSupplierNm.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("SupplierNm=[");
            sb.append (getSupplierNm ());
            sb.append ("];op=[");
            sb.append (opSupplierNm.getOpName ());
            sb.append ("], ");
        }

        if (ShipFromNm != null || opShipFromNm.equals (FilterBeanOp.IS_NULL) || opShipFromNm.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ShipFromNm=[");
            sb.append (getShipFromNm ());
            sb.append ("];op=[");
            sb.append (opShipFromNm.getOpName ());
            sb.append ("], ");
        }

        if (FacilityNm != null || opFacilityNm.equals (FilterBeanOp.IS_NULL) || opFacilityNm.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("FacilityNm=[");
            sb.append (getFacilityNm ());
            sb.append ("];op=[");
            sb.append (opFacilityNm.getOpName ());
            sb.append ("], ");
        }

        if (ShipToNm != null || opShipToNm.equals (FilterBeanOp.IS_NULL) || opShipToNm.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ShipToNm=[");
            sb.append (getShipToNm ());
            sb.append ("];op=[");
            sb.append (opShipToNm.getOpName ());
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
