package com.zalvoto.supplyWeb.dao.gtt;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for GttStConsoleView
 */

public class GttStConsoleViewFilterBean extends GttStConsoleViewBean
{

    /**
     * ScAsnId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opScAsnId = FilterBeanOp.IS_EQUAL;

    /**
     * GttStShipmentStatusId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opGttStShipmentStatusId = FilterBeanOp.IS_EQUAL;

    /**
     * EzBuyerSupplierId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;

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
     * UpdateTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;

    /**
     * OriginalEstimatedDeliveryTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opOriginalEstimatedDeliveryTs = FilterBeanOp.IS_EQUAL;

    /**
     * CurrentEstimatedDeliveryTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opCurrentEstimatedDeliveryTs = FilterBeanOp.IS_EQUAL;

    /**
     * BuyerSupplierNm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;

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
     * ShipperIdTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opShipperIdTx = FilterBeanOp.IS_EQUAL;

    /**
     * ShipTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opShipTs = FilterBeanOp.IS_EQUAL;

    /**
     * ActualDeliveryTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opActualDeliveryTs = FilterBeanOp.IS_EQUAL;

    /**
     * StatusCd filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opStatusCd = FilterBeanOp.IS_EQUAL;


    /**
     * ScAsnId filter values
     */
    protected Collection colScAsnId = new ArrayList();

    /**
     * GttStShipmentStatusId filter values
     */
    protected Collection colGttStShipmentStatusId = new ArrayList();

    /**
     * EzBuyerSupplierId filter values
     */
    protected Collection colEzBuyerSupplierId = new ArrayList();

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
     * UpdateTs filter values
     */
    protected Collection colUpdateTs = new ArrayList();

    /**
     * OriginalEstimatedDeliveryTs filter values
     */
    protected Collection colOriginalEstimatedDeliveryTs = new ArrayList();

    /**
     * CurrentEstimatedDeliveryTs filter values
     */
    protected Collection colCurrentEstimatedDeliveryTs = new ArrayList();

    /**
     * BuyerSupplierNm filter values
     */
    protected Collection colBuyerSupplierNm = new ArrayList();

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
     * ShipperIdTx filter values
     */
    protected Collection colShipperIdTx = new ArrayList();

    /**
     * ShipTs filter values
     */
    protected Collection colShipTs = new ArrayList();

    /**
     * ActualDeliveryTs filter values
     */
    protected Collection colActualDeliveryTs = new ArrayList();

    /**
     * StatusCd filter values
     */
    protected Collection colStatusCd = new ArrayList();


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
     * Set ShipperIdTx op
     */
    public void setOpShipperIdTx (FilterBeanOp op)
    {
        opShipperIdTx = op;
    }
    /**
     * Get ShipperIdTx op
     */
    public FilterBeanOp getOpShipperIdTx ()
    {
        return opShipperIdTx;
    }

    /**
     * Add ShipperIdTx to filter
     */
    public void addShipperIdTx (String in)
    {
        colShipperIdTx.add (in);
    }

    /**
     * Add ShipperIdTx to filter
     */
    public void addShipperIdTx (Collection in)
    {
        colShipperIdTx.addAll (in);
    }

    /**
     * Get ShipperIdTx params
     */
    public Collection getShipperIdTxParams ()
    {
        return colShipperIdTx;
    }


    /**
     * Set ShipTs op
     */
    public void setOpShipTs (FilterBeanOp op)
    {
        opShipTs = op;
    }
    /**
     * Get ShipTs op
     */
    public FilterBeanOp getOpShipTs ()
    {
        return opShipTs;
    }

    /**
     * Add ShipTs to filter
     */
    public void addShipTs (EzDate in)
    {
        colShipTs.add (in);
    }

    /**
     * Add ShipTs to filter
     */
    public void addShipTs (Collection in)
    {
        colShipTs.addAll (in);
    }

    /**
     * Get ShipTs params
     */
    public Collection getShipTsParams ()
    {
        return colShipTs;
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
     * Set StatusCd op
     */
    public void setOpStatusCd (FilterBeanOp op)
    {
        opStatusCd = op;
    }
    /**
     * Get StatusCd op
     */
    public FilterBeanOp getOpStatusCd ()
    {
        return opStatusCd;
    }

    /**
     * Add StatusCd to filter
     */
    public void addStatusCd (String in)
    {
        colStatusCd.add (in);
    }

    /**
     * Add StatusCd to filter
     */
    public void addStatusCd (Collection in)
    {
        colStatusCd.addAll (in);
    }

    /**
     * Get StatusCd params
     */
    public Collection getStatusCdParams ()
    {
        return colStatusCd;
    }


    /**
     * Reset all field ops to default value (IS EQUAL).
     * Reset all cols.
     */
    public void resetOps ()
    {
        opScAsnId = FilterBeanOp.IS_EQUAL;
        colScAsnId.clear ();

        opGttStShipmentStatusId = FilterBeanOp.IS_EQUAL;
        colGttStShipmentStatusId.clear ();

        opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        colEzBuyerSupplierId.clear ();

        opEzShipFromId = FilterBeanOp.IS_EQUAL;
        colEzShipFromId.clear ();

        opEzFacilityId = FilterBeanOp.IS_EQUAL;
        colEzFacilityId.clear ();

        opEzShipToId = FilterBeanOp.IS_EQUAL;
        colEzShipToId.clear ();

        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear ();

        opOriginalEstimatedDeliveryTs = FilterBeanOp.IS_EQUAL;
        colOriginalEstimatedDeliveryTs.clear ();

        opCurrentEstimatedDeliveryTs = FilterBeanOp.IS_EQUAL;
        colCurrentEstimatedDeliveryTs.clear ();

        opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
        colBuyerSupplierNm.clear ();

        opShipFromNm = FilterBeanOp.IS_EQUAL;
        colShipFromNm.clear ();

        opFacilityNm = FilterBeanOp.IS_EQUAL;
        colFacilityNm.clear ();

        opShipToNm = FilterBeanOp.IS_EQUAL;
        colShipToNm.clear ();

        opShipperIdTx = FilterBeanOp.IS_EQUAL;
        colShipperIdTx.clear ();

        opShipTs = FilterBeanOp.IS_EQUAL;
        colShipTs.clear ();

        opActualDeliveryTs = FilterBeanOp.IS_EQUAL;
        colActualDeliveryTs.clear ();

        opStatusCd = FilterBeanOp.IS_EQUAL;
        colStatusCd.clear ();
    }
    /**
     * Return string representation of bean
     * Name=[value];op=[op], ...
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ("GttStConsoleView filter:");

        if (ScAsnId != null || opScAsnId.equals (FilterBeanOp.IS_NULL) || opScAsnId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ScAsnId=[");
            sb.append (getScAsnId ());
            sb.append ("];op=[");
            sb.append (opScAsnId.getOpName ());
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

        if (EzBuyerSupplierId != null || opEzBuyerSupplierId.equals (FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("EzBuyerSupplierId=[");
            sb.append (getEzBuyerSupplierId ());
            sb.append ("];op=[");
            sb.append (opEzBuyerSupplierId.getOpName ());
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

        if (UpdateTs != null || opUpdateTs.equals (FilterBeanOp.IS_NULL) || opUpdateTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("UpdateTs=[");
            sb.append (getUpdateTs ());
            sb.append ("];op=[");
            sb.append (opUpdateTs.getOpName ());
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

        if (CurrentEstimatedDeliveryTs != null || opCurrentEstimatedDeliveryTs.equals (FilterBeanOp.IS_NULL) || opCurrentEstimatedDeliveryTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("CurrentEstimatedDeliveryTs=[");
            sb.append (getCurrentEstimatedDeliveryTs ());
            sb.append ("];op=[");
            sb.append (opCurrentEstimatedDeliveryTs.getOpName ());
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

        if (ShipperIdTx != null || opShipperIdTx.equals (FilterBeanOp.IS_NULL) || opShipperIdTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ShipperIdTx=[");
            sb.append (getShipperIdTx ());
            sb.append ("];op=[");
            sb.append (opShipperIdTx.getOpName ());
            sb.append ("], ");
        }

        if (ShipTs != null || opShipTs.equals (FilterBeanOp.IS_NULL) || opShipTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ShipTs=[");
            sb.append (getShipTs ());
            sb.append ("];op=[");
            sb.append (opShipTs.getOpName ());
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

        if (StatusCd != null || opStatusCd.equals (FilterBeanOp.IS_NULL) || opStatusCd.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("StatusCd=[");
            sb.append (getStatusCd ());
            sb.append ("];op=[");
            sb.append (opStatusCd.getOpName ());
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
