package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for PartBilHistListView
 */

public class PartBilHistListViewFilterBean extends PartBilHistListViewBean
{

    /**
     * EzBuyerId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;

    /**
     * BilProdInvoiceId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opBilProdInvoiceId = FilterBeanOp.IS_EQUAL;

    /**
     * InvoiceNumberTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opInvoiceNumberTx = FilterBeanOp.IS_EQUAL;

    /**
     * EzBuyerSupplierId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;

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
     * EzShipFromId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;

    /**
     * InvoiceDt filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opInvoiceDt = FilterBeanOp.IS_EQUAL;

    /**
     * ItemQty filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opItemQty = FilterBeanOp.IS_EQUAL;

    /**
     * LineItemAm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opLineItemAm = FilterBeanOp.IS_EQUAL;

    /**
     * ShipperNoTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opShipperNoTx = FilterBeanOp.IS_EQUAL;

    /**
     * ShipperDt filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opShipperDt = FilterBeanOp.IS_EQUAL;

    /**
     * PoNoTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPoNoTx = FilterBeanOp.IS_EQUAL;

    /**
     * ReleaseNoTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opReleaseNoTx = FilterBeanOp.IS_EQUAL;

    /**
     * EngLvlTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEngLvlTx = FilterBeanOp.IS_EQUAL;

    /**
     * ModelYearTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opModelYearTx = FilterBeanOp.IS_EQUAL;

    /**
     * StatusCd filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opStatusCd = FilterBeanOp.IS_EQUAL;

    /**
     * InvoiceTypeCd filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opInvoiceTypeCd = FilterBeanOp.IS_EQUAL;

    /**
     * BilRemittanceHdrId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opBilRemittanceHdrId = FilterBeanOp.IS_EQUAL;

    /**
     * RemittanceNumberTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opRemittanceNumberTx = FilterBeanOp.IS_EQUAL;

    /**
     * PtBuyerPartMstrId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;

    /**
     * EzOrderMeasureTypeId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzOrderMeasureTypeId = FilterBeanOp.IS_EQUAL;


    /**
     * EzBuyerId filter values
     */
    protected Collection colEzBuyerId = new ArrayList();

    /**
     * BilProdInvoiceId filter values
     */
    protected Collection colBilProdInvoiceId = new ArrayList();

    /**
     * InvoiceNumberTx filter values
     */
    protected Collection colInvoiceNumberTx = new ArrayList();

    /**
     * EzBuyerSupplierId filter values
     */
    protected Collection colEzBuyerSupplierId = new ArrayList();

    /**
     * EzFacilityId filter values
     */
    protected Collection colEzFacilityId = new ArrayList();

    /**
     * EzShipToId filter values
     */
    protected Collection colEzShipToId = new ArrayList();

    /**
     * EzShipFromId filter values
     */
    protected Collection colEzShipFromId = new ArrayList();

    /**
     * InvoiceDt filter values
     */
    protected Collection colInvoiceDt = new ArrayList();

    /**
     * ItemQty filter values
     */
    protected Collection colItemQty = new ArrayList();

    /**
     * LineItemAm filter values
     */
    protected Collection colLineItemAm = new ArrayList();

    /**
     * ShipperNoTx filter values
     */
    protected Collection colShipperNoTx = new ArrayList();

    /**
     * ShipperDt filter values
     */
    protected Collection colShipperDt = new ArrayList();

    /**
     * PoNoTx filter values
     */
    protected Collection colPoNoTx = new ArrayList();

    /**
     * ReleaseNoTx filter values
     */
    protected Collection colReleaseNoTx = new ArrayList();

    /**
     * EngLvlTx filter values
     */
    protected Collection colEngLvlTx = new ArrayList();

    /**
     * ModelYearTx filter values
     */
    protected Collection colModelYearTx = new ArrayList();

    /**
     * StatusCd filter values
     */
    protected Collection colStatusCd = new ArrayList();

    /**
     * InvoiceTypeCd filter values
     */
    protected Collection colInvoiceTypeCd = new ArrayList();

    /**
     * BilRemittanceHdrId filter values
     */
    protected Collection colBilRemittanceHdrId = new ArrayList();

    /**
     * RemittanceNumberTx filter values
     */
    protected Collection colRemittanceNumberTx = new ArrayList();

    /**
     * PtBuyerPartMstrId filter values
     */
    protected Collection colPtBuyerPartMstrId = new ArrayList();

    /**
     * EzOrderMeasureTypeId filter values
     */
    protected Collection colEzOrderMeasureTypeId = new ArrayList();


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
     * Set BilProdInvoiceId op
     */
    public void setOpBilProdInvoiceId (FilterBeanOp op)
    {
        opBilProdInvoiceId = op;
    }
    /**
     * Get BilProdInvoiceId op
     */
    public FilterBeanOp getOpBilProdInvoiceId ()
    {
        return opBilProdInvoiceId;
    }

    /**
     * Add BilProdInvoiceId to filter
     */
    public void addBilProdInvoiceId (Long in)
    {
        colBilProdInvoiceId.add (in);
    }

    /**
     * Add BilProdInvoiceId to filter
     */
    public void addBilProdInvoiceId (Collection in)
    {
        colBilProdInvoiceId.addAll (in);
    }

    /**
     * Get BilProdInvoiceId params
     */
    public Collection getBilProdInvoiceIdParams ()
    {
        return colBilProdInvoiceId;
    }


    /**
     * Set InvoiceNumberTx op
     */
    public void setOpInvoiceNumberTx (FilterBeanOp op)
    {
        opInvoiceNumberTx = op;
    }
    /**
     * Get InvoiceNumberTx op
     */
    public FilterBeanOp getOpInvoiceNumberTx ()
    {
        return opInvoiceNumberTx;
    }

    /**
     * Add InvoiceNumberTx to filter
     */
    public void addInvoiceNumberTx (String in)
    {
        colInvoiceNumberTx.add (in);
    }

    /**
     * Add InvoiceNumberTx to filter
     */
    public void addInvoiceNumberTx (Collection in)
    {
        colInvoiceNumberTx.addAll (in);
    }

    /**
     * Get InvoiceNumberTx params
     */
    public Collection getInvoiceNumberTxParams ()
    {
        return colInvoiceNumberTx;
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
     * Set InvoiceDt op
     */
    public void setOpInvoiceDt (FilterBeanOp op)
    {
        opInvoiceDt = op;
    }
    /**
     * Get InvoiceDt op
     */
    public FilterBeanOp getOpInvoiceDt ()
    {
        return opInvoiceDt;
    }

    /**
     * Add InvoiceDt to filter
     */
    public void addInvoiceDt (EzDate in)
    {
        colInvoiceDt.add (in);
    }

    /**
     * Add InvoiceDt to filter
     */
    public void addInvoiceDt (Collection in)
    {
        colInvoiceDt.addAll (in);
    }

    /**
     * Get InvoiceDt params
     */
    public Collection getInvoiceDtParams ()
    {
        return colInvoiceDt;
    }


    /**
     * Set ItemQty op
     */
    public void setOpItemQty (FilterBeanOp op)
    {
        opItemQty = op;
    }
    /**
     * Get ItemQty op
     */
    public FilterBeanOp getOpItemQty ()
    {
        return opItemQty;
    }

    /**
     * Add ItemQty to filter
     */
    public void addItemQty (Double in)
    {
        colItemQty.add (in);
    }

    /**
     * Add ItemQty to filter
     */
    public void addItemQty (Collection in)
    {
        colItemQty.addAll (in);
    }

    /**
     * Get ItemQty params
     */
    public Collection getItemQtyParams ()
    {
        return colItemQty;
    }


    /**
     * Set LineItemAm op
     */
    public void setOpLineItemAm (FilterBeanOp op)
    {
        opLineItemAm = op;
    }
    /**
     * Get LineItemAm op
     */
    public FilterBeanOp getOpLineItemAm ()
    {
        return opLineItemAm;
    }

    /**
     * Add LineItemAm to filter
     */
    public void addLineItemAm (Double in)
    {
        colLineItemAm.add (in);
    }

    /**
     * Add LineItemAm to filter
     */
    public void addLineItemAm (Collection in)
    {
        colLineItemAm.addAll (in);
    }

    /**
     * Get LineItemAm params
     */
    public Collection getLineItemAmParams ()
    {
        return colLineItemAm;
    }


    /**
     * Set ShipperNoTx op
     */
    public void setOpShipperNoTx (FilterBeanOp op)
    {
        opShipperNoTx = op;
    }
    /**
     * Get ShipperNoTx op
     */
    public FilterBeanOp getOpShipperNoTx ()
    {
        return opShipperNoTx;
    }

    /**
     * Add ShipperNoTx to filter
     */
    public void addShipperNoTx (String in)
    {
        colShipperNoTx.add (in);
    }

    /**
     * Add ShipperNoTx to filter
     */
    public void addShipperNoTx (Collection in)
    {
        colShipperNoTx.addAll (in);
    }

    /**
     * Get ShipperNoTx params
     */
    public Collection getShipperNoTxParams ()
    {
        return colShipperNoTx;
    }


    /**
     * Set ShipperDt op
     */
    public void setOpShipperDt (FilterBeanOp op)
    {
        opShipperDt = op;
    }
    /**
     * Get ShipperDt op
     */
    public FilterBeanOp getOpShipperDt ()
    {
        return opShipperDt;
    }

    /**
     * Add ShipperDt to filter
     */
    public void addShipperDt (EzDate in)
    {
        colShipperDt.add (in);
    }

    /**
     * Add ShipperDt to filter
     */
    public void addShipperDt (Collection in)
    {
        colShipperDt.addAll (in);
    }

    /**
     * Get ShipperDt params
     */
    public Collection getShipperDtParams ()
    {
        return colShipperDt;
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
     * Set ReleaseNoTx op
     */
    public void setOpReleaseNoTx (FilterBeanOp op)
    {
        opReleaseNoTx = op;
    }
    /**
     * Get ReleaseNoTx op
     */
    public FilterBeanOp getOpReleaseNoTx ()
    {
        return opReleaseNoTx;
    }

    /**
     * Add ReleaseNoTx to filter
     */
    public void addReleaseNoTx (String in)
    {
        colReleaseNoTx.add (in);
    }

    /**
     * Add ReleaseNoTx to filter
     */
    public void addReleaseNoTx (Collection in)
    {
        colReleaseNoTx.addAll (in);
    }

    /**
     * Get ReleaseNoTx params
     */
    public Collection getReleaseNoTxParams ()
    {
        return colReleaseNoTx;
    }


    /**
     * Set EngLvlTx op
     */
    public void setOpEngLvlTx (FilterBeanOp op)
    {
        opEngLvlTx = op;
    }
    /**
     * Get EngLvlTx op
     */
    public FilterBeanOp getOpEngLvlTx ()
    {
        return opEngLvlTx;
    }

    /**
     * Add EngLvlTx to filter
     */
    public void addEngLvlTx (String in)
    {
        colEngLvlTx.add (in);
    }

    /**
     * Add EngLvlTx to filter
     */
    public void addEngLvlTx (Collection in)
    {
        colEngLvlTx.addAll (in);
    }

    /**
     * Get EngLvlTx params
     */
    public Collection getEngLvlTxParams ()
    {
        return colEngLvlTx;
    }


    /**
     * Set ModelYearTx op
     */
    public void setOpModelYearTx (FilterBeanOp op)
    {
        opModelYearTx = op;
    }
    /**
     * Get ModelYearTx op
     */
    public FilterBeanOp getOpModelYearTx ()
    {
        return opModelYearTx;
    }

    /**
     * Add ModelYearTx to filter
     */
    public void addModelYearTx (String in)
    {
        colModelYearTx.add (in);
    }

    /**
     * Add ModelYearTx to filter
     */
    public void addModelYearTx (Collection in)
    {
        colModelYearTx.addAll (in);
    }

    /**
     * Get ModelYearTx params
     */
    public Collection getModelYearTxParams ()
    {
        return colModelYearTx;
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
     * Set InvoiceTypeCd op
     */
    public void setOpInvoiceTypeCd (FilterBeanOp op)
    {
        opInvoiceTypeCd = op;
    }
    /**
     * Get InvoiceTypeCd op
     */
    public FilterBeanOp getOpInvoiceTypeCd ()
    {
        return opInvoiceTypeCd;
    }

    /**
     * Add InvoiceTypeCd to filter
     */
    public void addInvoiceTypeCd (String in)
    {
        colInvoiceTypeCd.add (in);
    }

    /**
     * Add InvoiceTypeCd to filter
     */
    public void addInvoiceTypeCd (Collection in)
    {
        colInvoiceTypeCd.addAll (in);
    }

    /**
     * Get InvoiceTypeCd params
     */
    public Collection getInvoiceTypeCdParams ()
    {
        return colInvoiceTypeCd;
    }


    /**
     * Set BilRemittanceHdrId op
     */
    public void setOpBilRemittanceHdrId (FilterBeanOp op)
    {
        opBilRemittanceHdrId = op;
    }
    /**
     * Get BilRemittanceHdrId op
     */
    public FilterBeanOp getOpBilRemittanceHdrId ()
    {
        return opBilRemittanceHdrId;
    }

    /**
     * Add BilRemittanceHdrId to filter
     */
    public void addBilRemittanceHdrId (Long in)
    {
        colBilRemittanceHdrId.add (in);
    }

    /**
     * Add BilRemittanceHdrId to filter
     */
    public void addBilRemittanceHdrId (Collection in)
    {
        colBilRemittanceHdrId.addAll (in);
    }

    /**
     * Get BilRemittanceHdrId params
     */
    public Collection getBilRemittanceHdrIdParams ()
    {
        return colBilRemittanceHdrId;
    }


    /**
     * Set RemittanceNumberTx op
     */
    public void setOpRemittanceNumberTx (FilterBeanOp op)
    {
        opRemittanceNumberTx = op;
    }
    /**
     * Get RemittanceNumberTx op
     */
    public FilterBeanOp getOpRemittanceNumberTx ()
    {
        return opRemittanceNumberTx;
    }

    /**
     * Add RemittanceNumberTx to filter
     */
    public void addRemittanceNumberTx (String in)
    {
        colRemittanceNumberTx.add (in);
    }

    /**
     * Add RemittanceNumberTx to filter
     */
    public void addRemittanceNumberTx (Collection in)
    {
        colRemittanceNumberTx.addAll (in);
    }

    /**
     * Get RemittanceNumberTx params
     */
    public Collection getRemittanceNumberTxParams ()
    {
        return colRemittanceNumberTx;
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
     * Set EzOrderMeasureTypeId op
     */
    public void setOpEzOrderMeasureTypeId (FilterBeanOp op)
    {
        opEzOrderMeasureTypeId = op;
    }
    /**
     * Get EzOrderMeasureTypeId op
     */
    public FilterBeanOp getOpEzOrderMeasureTypeId ()
    {
        return opEzOrderMeasureTypeId;
    }

    /**
     * Add EzOrderMeasureTypeId to filter
     */
    public void addEzOrderMeasureTypeId (Long in)
    {
        colEzOrderMeasureTypeId.add (in);
    }

    /**
     * Add EzOrderMeasureTypeId to filter
     */
    public void addEzOrderMeasureTypeId (Collection in)
    {
        colEzOrderMeasureTypeId.addAll (in);
    }

    /**
     * Get EzOrderMeasureTypeId params
     */
    public Collection getEzOrderMeasureTypeIdParams ()
    {
        return colEzOrderMeasureTypeId;
    }

}
