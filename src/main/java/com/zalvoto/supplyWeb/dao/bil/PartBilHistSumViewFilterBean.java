package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for PartBilHistSumView
 */

public class PartBilHistSumViewFilterBean extends PartBilHistSumViewBean
{

    /**
     * EzBuyerId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;

    /**
     * PtBuyerPartMstrId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;

    /**
     * BuyerPartNoTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;

    /**
     * PartDescrTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPartDescrTx = FilterBeanOp.IS_EQUAL;

    /**
     * OrderMeasureTypeCd filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opOrderMeasureTypeCd = FilterBeanOp.IS_EQUAL;

    /**
     * EzOrderMeasureTypeId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzOrderMeasureTypeId = FilterBeanOp.IS_EQUAL;

    /**
     * TotalBilQty filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opTotalBilQty = FilterBeanOp.IS_EQUAL;

    /**
     * TotalInvAm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opTotalInvAm = FilterBeanOp.IS_EQUAL;

    /**
     * InvoiceDate filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opInvoiceDate = FilterBeanOp.IS_EQUAL;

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
     * InvoiceNumberTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opInvoiceNumberTx = FilterBeanOp.IS_EQUAL;

    /**
     * ShipperNoTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opShipperNoTx = FilterBeanOp.IS_EQUAL;

    /**
     * PoNoTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPoNoTx = FilterBeanOp.IS_EQUAL;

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
     * InCurrencyId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opInCurrencyId = FilterBeanOp.IS_EQUAL;


    /**
     * EzBuyerId filter values
     */
    protected Collection colEzBuyerId = new ArrayList();

    /**
     * PtBuyerPartMstrId filter values
     */
    protected Collection colPtBuyerPartMstrId = new ArrayList();

    /**
     * BuyerPartNoTx filter values
     */
    protected Collection colBuyerPartNoTx = new ArrayList();

    /**
     * PartDescrTx filter values
     */
    protected Collection colPartDescrTx = new ArrayList();

    /**
     * OrderMeasureTypeCd filter values
     */
    protected Collection colOrderMeasureTypeCd = new ArrayList();

    /**
     * EzOrderMeasureTypeId filter values
     */
    protected Collection colEzOrderMeasureTypeId = new ArrayList();

    /**
     * TotalBilQty filter values
     */
    protected Collection colTotalBilQty = new ArrayList();

    /**
     * TotalInvAm filter values
     */
    protected Collection colTotalInvAm = new ArrayList();

    /**
     * InvoiceDate filter values
     */
    protected Collection colInvoiceDate = new ArrayList();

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
     * InvoiceNumberTx filter values
     */
    protected Collection colInvoiceNumberTx = new ArrayList();

    /**
     * ShipperNoTx filter values
     */
    protected Collection colShipperNoTx = new ArrayList();

    /**
     * PoNoTx filter values
     */
    protected Collection colPoNoTx = new ArrayList();

    /**
     * StatusCd filter values
     */
    protected Collection colStatusCd = new ArrayList();

    /**
     * InvoiceTypeCd filter values
     */
    protected Collection colInvoiceTypeCd = new ArrayList();

    /**
     * InCurrencyId filter values
     */
    protected Collection colInCurrencyId = new ArrayList();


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
     * Set PartDescrTx op
     */
    public void setOpPartDescrTx (FilterBeanOp op)
    {
        opPartDescrTx = op;
    }
    /**
     * Get PartDescrTx op
     */
    public FilterBeanOp getOpPartDescrTx ()
    {
        return opPartDescrTx;
    }

    /**
     * Add PartDescrTx to filter
     */
    public void addPartDescrTx (String in)
    {
        colPartDescrTx.add (in);
    }

    /**
     * Add PartDescrTx to filter
     */
    public void addPartDescrTx (Collection in)
    {
        colPartDescrTx.addAll (in);
    }

    /**
     * Get PartDescrTx params
     */
    public Collection getPartDescrTxParams ()
    {
        return colPartDescrTx;
    }


    /**
     * Set OrderMeasureTypeCd op
     */
    public void setOpOrderMeasureTypeCd (FilterBeanOp op)
    {
        opOrderMeasureTypeCd = op;
    }
    /**
     * Get OrderMeasureTypeCd op
     */
    public FilterBeanOp getOpOrderMeasureTypeCd ()
    {
        return opOrderMeasureTypeCd;
    }

    /**
     * Add OrderMeasureTypeCd to filter
     */
    public void addOrderMeasureTypeCd (String in)
    {
        colOrderMeasureTypeCd.add (in);
    }

    /**
     * Add OrderMeasureTypeCd to filter
     */
    public void addOrderMeasureTypeCd (Collection in)
    {
        colOrderMeasureTypeCd.addAll (in);
    }

    /**
     * Get OrderMeasureTypeCd params
     */
    public Collection getOrderMeasureTypeCdParams ()
    {
        return colOrderMeasureTypeCd;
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


    /**
     * Set TotalBilQty op
     */
    public void setOpTotalBilQty (FilterBeanOp op)
    {
        opTotalBilQty = op;
    }
    /**
     * Get TotalBilQty op
     */
    public FilterBeanOp getOpTotalBilQty ()
    {
        return opTotalBilQty;
    }

    /**
     * Add TotalBilQty to filter
     */
    public void addTotalBilQty (Double in)
    {
        colTotalBilQty.add (in);
    }

    /**
     * Add TotalBilQty to filter
     */
    public void addTotalBilQty (Collection in)
    {
        colTotalBilQty.addAll (in);
    }

    /**
     * Get TotalBilQty params
     */
    public Collection getTotalBilQtyParams ()
    {
        return colTotalBilQty;
    }


    /**
     * Set TotalInvAm op
     */
    public void setOpTotalInvAm (FilterBeanOp op)
    {
        opTotalInvAm = op;
    }
    /**
     * Get TotalInvAm op
     */
    public FilterBeanOp getOpTotalInvAm ()
    {
        return opTotalInvAm;
    }

    /**
     * Add TotalInvAm to filter
     */
    public void addTotalInvAm (Double in)
    {
        colTotalInvAm.add (in);
    }

    /**
     * Add TotalInvAm to filter
     */
    public void addTotalInvAm (Collection in)
    {
        colTotalInvAm.addAll (in);
    }

    /**
     * Get TotalInvAm params
     */
    public Collection getTotalInvAmParams ()
    {
        return colTotalInvAm;
    }


    /**
     * Set InvoiceDate op
     */
    public void setOpInvoiceDate (FilterBeanOp op)
    {
        opInvoiceDate = op;
    }
    /**
     * Get InvoiceDate op
     */
    public FilterBeanOp getOpInvoiceDate ()
    {
        return opInvoiceDate;
    }

    /**
     * Add InvoiceDate to filter
     */
    public void addInvoiceDate (EzDate in)
    {
        colInvoiceDate.add (in);
    }

    /**
     * Add InvoiceDate to filter
     */
    public void addInvoiceDate (Collection in)
    {
        colInvoiceDate.addAll (in);
    }

    /**
     * Get InvoiceDate params
     */
    public Collection getInvoiceDateParams ()
    {
        return colInvoiceDate;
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
     * Set InCurrencyId op
     */
    public void setOpInCurrencyId (FilterBeanOp op)
    {
        opInCurrencyId = op;
    }
    /**
     * Get InCurrencyId op
     */
    public FilterBeanOp getOpInCurrencyId ()
    {
        return opInCurrencyId;
    }

    /**
     * Add InCurrencyId to filter
     */
    public void addInCurrencyId (Long in)
    {
        colInCurrencyId.add (in);
    }

    /**
     * Add InCurrencyId to filter
     */
    public void addInCurrencyId (Collection in)
    {
        colInCurrencyId.addAll (in);
    }

    /**
     * Get InCurrencyId params
     */
    public Collection getInCurrencyIdParams ()
    {
        return colInCurrencyId;
    }

}
