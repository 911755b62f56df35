package com.zalvoto.supplyWeb.dao.ppm;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for PpmDefectHistoryView
 */

public class PpmDefectHistoryViewFilterBean extends PpmDefectHistoryViewBean
{

    /**
     * EzBuyerId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;

    /**
     * EzBuyerSupplierId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;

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
     * EzShipToId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;

    /**
     * DefectQty filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opDefectQty = FilterBeanOp.IS_EQUAL;

    /**
     * BuyerPartNoTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;

    /**
     * BuyerSupplierNm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;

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
     * DefectTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opDefectTs = FilterBeanOp.IS_EQUAL;

    /**
     * DefectReasonCd filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opDefectReasonCd = FilterBeanOp.IS_EQUAL;

    /**
     * DefectReasonTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opDefectReasonTx = FilterBeanOp.IS_EQUAL;

    /**
     * NoteTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opNoteTx = FilterBeanOp.IS_EQUAL;


    /**
     * EzBuyerId filter values
     */
    protected Collection colEzBuyerId = new ArrayList();

    /**
     * EzBuyerSupplierId filter values
     */
    protected Collection colEzBuyerSupplierId = new ArrayList();

    /**
     * PtBuyerPartMstrId filter values
     */
    protected Collection colPtBuyerPartMstrId = new ArrayList();

    /**
     * EzFacilityId filter values
     */
    protected Collection colEzFacilityId = new ArrayList();

    /**
     * EzShipToId filter values
     */
    protected Collection colEzShipToId = new ArrayList();

    /**
     * DefectQty filter values
     */
    protected Collection colDefectQty = new ArrayList();

    /**
     * BuyerPartNoTx filter values
     */
    protected Collection colBuyerPartNoTx = new ArrayList();

    /**
     * BuyerSupplierNm filter values
     */
    protected Collection colBuyerSupplierNm = new ArrayList();

    /**
     * FacilityNm filter values
     */
    protected Collection colFacilityNm = new ArrayList();

    /**
     * ShipToNm filter values
     */
    protected Collection colShipToNm = new ArrayList();

    /**
     * DefectTs filter values
     */
    protected Collection colDefectTs = new ArrayList();

    /**
     * DefectReasonCd filter values
     */
    protected Collection colDefectReasonCd = new ArrayList();

    /**
     * DefectReasonTx filter values
     */
    protected Collection colDefectReasonTx = new ArrayList();

    /**
     * NoteTx filter values
     */
    protected Collection colNoteTx = new ArrayList();


    /**
     * Set EzBuyerId op
     */
    public void setOpEzBuyerId (FilterBeanOp op)
    {
        opEzBuyerId = op;
    }
    /**
     * Get EzBuyerId op
     */
    public FilterBeanOp getOpEzBuyerId ()
    {
        return opEzBuyerId;
    }

    /**
     * Add EzBuyerId to filter
     */
    public void addEzBuyerId (Long in)
    {
        colEzBuyerId.add (in);
    }

    /**
     * Add EzBuyerId to filter
     */
    public void addEzBuyerId (Collection in)
    {
        colEzBuyerId.addAll (in);
    }

    /**
     * Get EzBuyerId params
     */
    public Collection getEzBuyerIdParams ()
    {
        return colEzBuyerId;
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
     * Set DefectQty op
     */
    public void setOpDefectQty (FilterBeanOp op)
    {
        opDefectQty = op;
    }
    /**
     * Get DefectQty op
     */
    public FilterBeanOp getOpDefectQty ()
    {
        return opDefectQty;
    }

    /**
     * Add DefectQty to filter
     */
    public void addDefectQty (Double in)
    {
        colDefectQty.add (in);
    }

    /**
     * Add DefectQty to filter
     */
    public void addDefectQty (Collection in)
    {
        colDefectQty.addAll (in);
    }

    /**
     * Get DefectQty params
     */
    public Collection getDefectQtyParams ()
    {
        return colDefectQty;
    }


    /**
     * Set BuyerPartNoTx op
     */
    public void setOpBuyerPartNoTx (FilterBeanOp op)
    {
        opBuyerPartNoTx = op;
    }
    /**
     * Get BuyerPartNoTx op
     */
    public FilterBeanOp getOpBuyerPartNoTx ()
    {
        return opBuyerPartNoTx;
    }

    /**
     * Add BuyerPartNoTx to filter
     */
    public void addBuyerPartNoTx (String in)
    {
        colBuyerPartNoTx.add (in);
    }

    /**
     * Add BuyerPartNoTx to filter
     */
    public void addBuyerPartNoTx (Collection in)
    {
        colBuyerPartNoTx.addAll (in);
    }

    /**
     * Get BuyerPartNoTx params
     */
    public Collection getBuyerPartNoTxParams ()
    {
        return colBuyerPartNoTx;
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
     * Set DefectTs op
     */
    public void setOpDefectTs (FilterBeanOp op)
    {
        opDefectTs = op;
    }
    /**
     * Get DefectTs op
     */
    public FilterBeanOp getOpDefectTs ()
    {
        return opDefectTs;
    }

    /**
     * Add DefectTs to filter
     */
    public void addDefectTs (EzDate in)
    {
        colDefectTs.add (in);
    }

    /**
     * Add DefectTs to filter
     */
    public void addDefectTs (Collection in)
    {
        colDefectTs.addAll (in);
    }

    /**
     * Get DefectTs params
     */
    public Collection getDefectTsParams ()
    {
        return colDefectTs;
    }


    /**
     * Set DefectReasonCd op
     */
    public void setOpDefectReasonCd (FilterBeanOp op)
    {
        opDefectReasonCd = op;
    }
    /**
     * Get DefectReasonCd op
     */
    public FilterBeanOp getOpDefectReasonCd ()
    {
        return opDefectReasonCd;
    }

    /**
     * Add DefectReasonCd to filter
     */
    public void addDefectReasonCd (String in)
    {
        colDefectReasonCd.add (in);
    }

    /**
     * Add DefectReasonCd to filter
     */
    public void addDefectReasonCd (Collection in)
    {
        colDefectReasonCd.addAll (in);
    }

    /**
     * Get DefectReasonCd params
     */
    public Collection getDefectReasonCdParams ()
    {
        return colDefectReasonCd;
    }


    /**
     * Set DefectReasonTx op
     */
    public void setOpDefectReasonTx (FilterBeanOp op)
    {
        opDefectReasonTx = op;
    }
    /**
     * Get DefectReasonTx op
     */
    public FilterBeanOp getOpDefectReasonTx ()
    {
        return opDefectReasonTx;
    }

    /**
     * Add DefectReasonTx to filter
     */
    public void addDefectReasonTx (String in)
    {
        colDefectReasonTx.add (in);
    }

    /**
     * Add DefectReasonTx to filter
     */
    public void addDefectReasonTx (Collection in)
    {
        colDefectReasonTx.addAll (in);
    }

    /**
     * Get DefectReasonTx params
     */
    public Collection getDefectReasonTxParams ()
    {
        return colDefectReasonTx;
    }


    /**
     * Set NoteTx op
     */
    public void setOpNoteTx (FilterBeanOp op)
    {
        opNoteTx = op;
    }
    /**
     * Get NoteTx op
     */
    public FilterBeanOp getOpNoteTx ()
    {
        return opNoteTx;
    }

    /**
     * Add NoteTx to filter
     */
    public void addNoteTx (String in)
    {
        colNoteTx.add (in);
    }

    /**
     * Add NoteTx to filter
     */
    public void addNoteTx (Collection in)
    {
        colNoteTx.addAll (in);
    }

    /**
     * Get NoteTx params
     */
    public Collection getNoteTxParams ()
    {
        return colNoteTx;
    }


    /**
     * Reset all field ops to default value (IS EQUAL).
     * Reset all cols.
     */
    public void resetOps ()
    {
        opEzBuyerId = FilterBeanOp.IS_EQUAL;
        colEzBuyerId.clear ();

        opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        colEzBuyerSupplierId.clear ();

        opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
        colPtBuyerPartMstrId.clear ();

        opEzFacilityId = FilterBeanOp.IS_EQUAL;
        colEzFacilityId.clear ();

        opEzShipToId = FilterBeanOp.IS_EQUAL;
        colEzShipToId.clear ();

        opDefectQty = FilterBeanOp.IS_EQUAL;
        colDefectQty.clear ();

        opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
        colBuyerPartNoTx.clear ();

        opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
        colBuyerSupplierNm.clear ();

        opFacilityNm = FilterBeanOp.IS_EQUAL;
        colFacilityNm.clear ();

        opShipToNm = FilterBeanOp.IS_EQUAL;
        colShipToNm.clear ();

        opDefectTs = FilterBeanOp.IS_EQUAL;
        colDefectTs.clear ();

        opDefectReasonCd = FilterBeanOp.IS_EQUAL;
        colDefectReasonCd.clear ();

        opDefectReasonTx = FilterBeanOp.IS_EQUAL;
        colDefectReasonTx.clear ();

        opNoteTx = FilterBeanOp.IS_EQUAL;
        colNoteTx.clear ();
    }
    /**
     * Return string representation of bean
     * Name=[value];op=[op], ...
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ("PpmDefectHistoryView filter:");

        if (EzBuyerId != null || opEzBuyerId.equals (FilterBeanOp.IS_NULL) || opEzBuyerId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("EzBuyerId=[");
            sb.append (getEzBuyerId ());
            sb.append ("];op=[");
            sb.append (opEzBuyerId.getOpName ());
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

        if (EzShipToId != null || opEzShipToId.equals (FilterBeanOp.IS_NULL) || opEzShipToId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("EzShipToId=[");
            sb.append (getEzShipToId ());
            sb.append ("];op=[");
            sb.append (opEzShipToId.getOpName ());
            sb.append ("], ");
        }

        if (DefectQty != null || opDefectQty.equals (FilterBeanOp.IS_NULL) || opDefectQty.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("DefectQty=[");
            sb.append (getDefectQty ());
            sb.append ("];op=[");
            sb.append (opDefectQty.getOpName ());
            sb.append ("], ");
        }

        if (BuyerPartNoTx != null || opBuyerPartNoTx.equals (FilterBeanOp.IS_NULL) || opBuyerPartNoTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("BuyerPartNoTx=[");
            sb.append (getBuyerPartNoTx ());
            sb.append ("];op=[");
            sb.append (opBuyerPartNoTx.getOpName ());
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

        if (DefectTs != null || opDefectTs.equals (FilterBeanOp.IS_NULL) || opDefectTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("DefectTs=[");
            sb.append (getDefectTs ());
            sb.append ("];op=[");
            sb.append (opDefectTs.getOpName ());
            sb.append ("], ");
        }

        if (DefectReasonCd != null || opDefectReasonCd.equals (FilterBeanOp.IS_NULL) || opDefectReasonCd.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("DefectReasonCd=[");
            sb.append (getDefectReasonCd ());
            sb.append ("];op=[");
            sb.append (opDefectReasonCd.getOpName ());
            sb.append ("], ");
        }

        if (DefectReasonTx != null || opDefectReasonTx.equals (FilterBeanOp.IS_NULL) || opDefectReasonTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("DefectReasonTx=[");
            sb.append (getDefectReasonTx ());
            sb.append ("];op=[");
            sb.append (opDefectReasonTx.getOpName ());
            sb.append ("], ");
        }

        if (NoteTx != null || opNoteTx.equals (FilterBeanOp.IS_NULL) || opNoteTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("NoteTx=[");
            sb.append (getNoteTx ());
            sb.append ("];op=[");
            sb.append (opNoteTx.getOpName ());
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
