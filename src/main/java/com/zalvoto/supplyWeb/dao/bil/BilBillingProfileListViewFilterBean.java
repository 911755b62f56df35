package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for BilBillingProfileListView
 */

public class BilBillingProfileListViewFilterBean extends BilBillingProfileListViewBean
{

    /**
     * EzBuyerSupplierId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;

    /**
     * EzBuyerSupplierId filter values
     */
    protected Collection colEzBuyerSupplierId = new ArrayList();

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
     * Get EzBuyerSupplierId params
     */
    public Collection getEzBuyerSupplierIdParams ()
    {
        return colEzBuyerSupplierId;
    }
}
