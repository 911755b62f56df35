package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for BilProdInvoiceLineItemUnitPriceView
 */

public class BilProdInvoiceLineItemUnitPriceViewFilterBean extends BilProdInvoiceLineItemUnitPriceViewBean
{

    /**
     * EzFacilitySupplierId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;

    /**
     * EzFacilityId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;

    /**
     * EzBuyerSupplierId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;

    /**
     * PoHeaderId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPoHeaderId = FilterBeanOp.IS_EQUAL;

    /**
     * PoNoTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPoNoTx = FilterBeanOp.IS_EQUAL;

    /**
     * PoLineNoTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPoLineNoTx = FilterBeanOp.IS_EQUAL;

    /**
     * UnitPriceAm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opUnitPriceAm = FilterBeanOp.IS_EQUAL;


    /**
     * EzFacilitySupplierId filter values
     */
    protected Collection colEzFacilitySupplierId = new ArrayList();

    /**
     * EzFacilityId filter values
     */
    protected Collection colEzFacilityId = new ArrayList();

    /**
     * EzBuyerSupplierId filter values
     */
    protected Collection colEzBuyerSupplierId = new ArrayList();

    /**
     * PoHeaderId filter values
     */
    protected Collection colPoHeaderId = new ArrayList();

    /**
     * PoNoTx filter values
     */
    protected Collection colPoNoTx = new ArrayList();

    /**
     * PoLineNoTx filter values
     */
    protected Collection colPoLineNoTx = new ArrayList();

    /**
     * UnitPriceAm filter values
     */
    protected Collection colUnitPriceAm = new ArrayList();


    /**
     * Set EzFacilitySupplierId op
     */
    public void setOpEzFacilitySupplierId (FilterBeanOp op)
    {
        opEzFacilitySupplierId = op;
    }
    /**
     * Get EzFacilitySupplierId op
     */
    public FilterBeanOp getOpEzFacilitySupplierId ()
    {
        return opEzFacilitySupplierId;
    }

    /**
     * Add EzFacilitySupplierId to filter
     */
    public void addEzFacilitySupplierId (Long in)
    {
        colEzFacilitySupplierId.add (in);
    }

    /**
     * Add EzFacilitySupplierId to filter
     */
    public void addEzFacilitySupplierId (Collection in)
    {
        colEzFacilitySupplierId.addAll (in);
    }

    /**
     * Get EzFacilitySupplierId params
     */
    public Collection getEzFacilitySupplierIdParams ()
    {
        return colEzFacilitySupplierId;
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
     * Set PoHeaderId op
     */
    public void setOpPoHeaderId (FilterBeanOp op)
    {
        opPoHeaderId = op;
    }
    /**
     * Get PoHeaderId op
     */
    public FilterBeanOp getOpPoHeaderId ()
    {
        return opPoHeaderId;
    }

    /**
     * Add PoHeaderId to filter
     */
    public void addPoHeaderId (Long in)
    {
        colPoHeaderId.add (in);
    }

    /**
     * Add PoHeaderId to filter
     */
    public void addPoHeaderId (Collection in)
    {
        colPoHeaderId.addAll (in);
    }

    /**
     * Get PoHeaderId params
     */
    public Collection getPoHeaderIdParams ()
    {
        return colPoHeaderId;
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
     * Set PoLineNoTx op
     */
    public void setOpPoLineNoTx (FilterBeanOp op)
    {
        opPoLineNoTx = op;
    }
    /**
     * Get PoLineNoTx op
     */
    public FilterBeanOp getOpPoLineNoTx ()
    {
        return opPoLineNoTx;
    }

    /**
     * Add PoLineNoTx to filter
     */
    public void addPoLineNoTx (String in)
    {
        colPoLineNoTx.add (in);
    }

    /**
     * Add PoLineNoTx to filter
     */
    public void addPoLineNoTx (Collection in)
    {
        colPoLineNoTx.addAll (in);
    }

    /**
     * Get PoLineNoTx params
     */
    public Collection getPoLineNoTxParams ()
    {
        return colPoLineNoTx;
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
