package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for BilSelfBillDetailView
 */

public class BilSelfBillDetailViewFilterBean extends BilSelfBillDetailViewBean
{

    /**
     * BilSelfBillInvoiceHdrId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opBilSelfBillInvoiceHdrId = FilterBeanOp.IS_EQUAL;

    /**
     * BilSelfBillInvoiceHdrId filter values
     */
    protected Collection colBilSelfBillInvoiceHdrId = new ArrayList();

    /**
     * Set BilSelfBillInvoiceHdrId op
     */
    public void setOpBilSelfBillInvoiceHdrId (FilterBeanOp op)
    {
        opBilSelfBillInvoiceHdrId = op;
    }
    /**
     * Get BilSelfBillInvoiceHdrId op
     */
    public FilterBeanOp getOpBilSelfBillInvoiceHdrId ()
    {
        return opBilSelfBillInvoiceHdrId;
    }

    /**
     * Add BilSelfBillInvoiceHdrId to filter
     */
    public void addBilSelfBillInvoiceHdrId (Long in)
    {
        colBilSelfBillInvoiceHdrId.add (in);
    }

    /**
     * Get BilSelfBillInvoiceHdrId params
     */
    public Collection getBilSelfBillInvoiceHdrIdParams ()
    {
        return colBilSelfBillInvoiceHdrId;
    }
}
