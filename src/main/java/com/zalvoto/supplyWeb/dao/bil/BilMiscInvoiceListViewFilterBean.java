package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for BilMiscInvoiceListView
 */

public class BilMiscInvoiceListViewFilterBean extends BilMiscInvoiceListViewBean
{

    /**
     * BilMiscInvoiceHdrId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opBilMiscInvoiceHdrId = FilterBeanOp.IS_EQUAL;

    /**
     * BilMiscInvoiceHdrId filter values
     */
    protected Collection colBilMiscInvoiceHdrId = new ArrayList();

    /**
     * Set BilMiscInvoiceHdrId op
     */
    public void setOpBilMiscInvoiceHdrId (FilterBeanOp op)
    {
        opBilMiscInvoiceHdrId = op;
    }
    /**
     * Get BilMiscInvoiceHdrId op
     */
    public FilterBeanOp getOpBilMiscInvoiceHdrId ()
    {
        return opBilMiscInvoiceHdrId;
    }

    /**
     * Add BilMiscInvoiceHdrId to filter
     */
    public void addBilMiscInvoiceHdrId (Long in)
    {
        colBilMiscInvoiceHdrId.add (in);
    }

    /**
     * Get BilMiscInvoiceHdrId params
     */
    public Collection getBilMiscInvoiceHdrIdParams ()
    {
        return colBilMiscInvoiceHdrId;
    }
}
