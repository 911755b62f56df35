package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for BilProdInvoiceLineItemBuyerSupplierAllPartsView
 */

public class BilProdInvoiceLineItemBuyerSupplierAllPartsViewFilterBean extends BilProdInvoiceLineItemBuyerSupplierAllPartsViewBean
{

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
     * BuyerPartDescrTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opBuyerPartDescrTx = FilterBeanOp.IS_EQUAL;

    /**
     * SupplierPartNoTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opSupplierPartNoTx = FilterBeanOp.IS_EQUAL;

    /**
     * SupplierPartDescrTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opSupplierPartDescrTx = FilterBeanOp.IS_EQUAL;

    /**
     * EzBuyerSupplierId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;

    /**
     * UnitPriceAm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opUnitPriceAm = FilterBeanOp.IS_EQUAL;


    /**
     * PtBuyerPartMstrId filter values
     */
    protected Collection colPtBuyerPartMstrId = new ArrayList();

    /**
     * BuyerPartNoTx filter values
     */
    protected Collection colBuyerPartNoTx = new ArrayList();

    /**
     * BuyerPartDescrTx filter values
     */
    protected Collection colBuyerPartDescrTx = new ArrayList();

    /**
     * SupplierPartNoTx filter values
     */
    protected Collection colSupplierPartNoTx = new ArrayList();

    /**
     * SupplierPartDescrTx filter values
     */
    protected Collection colSupplierPartDescrTx = new ArrayList();

    /**
     * EzBuyerSupplierId filter values
     */
    protected Collection colEzBuyerSupplierId = new ArrayList();

    /**
     * UnitPriceAm filter values
     */
    protected Collection colUnitPriceAm = new ArrayList();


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
     * Set BuyerPartDescrTx op
     */
    public void setOpBuyerPartDescrTx (FilterBeanOp op)
    {
        opBuyerPartDescrTx = op;
    }
    /**
     * Get BuyerPartDescrTx op
     */
    public FilterBeanOp getOpBuyerPartDescrTx ()
    {
        return opBuyerPartDescrTx;
    }

    /**
     * Add BuyerPartDescrTx to filter
     */
    public void addBuyerPartDescrTx (String in)
    {
        colBuyerPartDescrTx.add (in);
    }

    /**
     * Add BuyerPartDescrTx to filter
     */
    public void addBuyerPartDescrTx (Collection in)
    {
        colBuyerPartDescrTx.addAll (in);
    }

    /**
     * Get BuyerPartDescrTx params
     */
    public Collection getBuyerPartDescrTxParams ()
    {
        return colBuyerPartDescrTx;
    }


    /**
     * Set SupplierPartNoTx op
     */
    public void setOpSupplierPartNoTx (FilterBeanOp op)
    {
        opSupplierPartNoTx = op;
    }
    /**
     * Get SupplierPartNoTx op
     */
    public FilterBeanOp getOpSupplierPartNoTx ()
    {
        return opSupplierPartNoTx;
    }

    /**
     * Add SupplierPartNoTx to filter
     */
    public void addSupplierPartNoTx (String in)
    {
        colSupplierPartNoTx.add (in);
    }

    /**
     * Add SupplierPartNoTx to filter
     */
    public void addSupplierPartNoTx (Collection in)
    {
        colSupplierPartNoTx.addAll (in);
    }

    /**
     * Get SupplierPartNoTx params
     */
    public Collection getSupplierPartNoTxParams ()
    {
        return colSupplierPartNoTx;
    }


    /**
     * Set SupplierPartDescrTx op
     */
    public void setOpSupplierPartDescrTx (FilterBeanOp op)
    {
        opSupplierPartDescrTx = op;
    }
    /**
     * Get SupplierPartDescrTx op
     */
    public FilterBeanOp getOpSupplierPartDescrTx ()
    {
        return opSupplierPartDescrTx;
    }

    /**
     * Add SupplierPartDescrTx to filter
     */
    public void addSupplierPartDescrTx (String in)
    {
        colSupplierPartDescrTx.add (in);
    }

    /**
     * Add SupplierPartDescrTx to filter
     */
    public void addSupplierPartDescrTx (Collection in)
    {
        colSupplierPartDescrTx.addAll (in);
    }

    /**
     * Get SupplierPartDescrTx params
     */
    public Collection getSupplierPartDescrTxParams ()
    {
        return colSupplierPartDescrTx;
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
     * Set UnitPriceAm op
     */
    public void setOpUnitPriceAm (FilterBeanOp op)
    {
        opUnitPriceAm = op;
    }
    /**
     * Get UnitPriceAm op
     */
    public FilterBeanOp getOpUnitPriceAm ()
    {
        return opUnitPriceAm;
    }

    /**
     * Add UnitPriceAm to filter
     */
    public void addUnitPriceAm (Double in)
    {
        colUnitPriceAm.add (in);
    }

    /**
     * Add UnitPriceAm to filter
     */
    public void addUnitPriceAm (Collection in)
    {
        colUnitPriceAm.addAll (in);
    }

    /**
     * Get UnitPriceAm params
     */
    public Collection getUnitPriceAmParams ()
    {
        return colUnitPriceAm;
    }

}
