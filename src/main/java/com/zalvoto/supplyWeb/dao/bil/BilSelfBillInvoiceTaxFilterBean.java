package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for BilSelfBillInvoiceTax
 */

public class BilSelfBillInvoiceTaxFilterBean extends BilSelfBillInvoiceTaxBean
{

    /**
     * BilSelfBillInvoiceDtlId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opBilSelfBillInvoiceDtlId = FilterBeanOp.IS_EQUAL;

    /**
     * BilSelfBillInvoiceDtlId filter values
     */
    protected Collection colBilSelfBillInvoiceDtlId = new ArrayList();

    /**
     * Set BilSelfBillInvoiceDtlId op
     */
    public void setOpBilSelfBillInvoiceDtlId (FilterBeanOp op)
    {
        opBilSelfBillInvoiceDtlId = op;
    }
    /**
     * Get BilSelfBillInvoiceDtlId op
     */
    public FilterBeanOp getOpBilSelfBillInvoiceDtlId ()
    {
        return opBilSelfBillInvoiceDtlId;
    }

    /**
     * Add BilSelfBillInvoiceDtlId to filter
     */
    public void addBilSelfBillInvoiceDtlId (Long in)
    {
        colBilSelfBillInvoiceDtlId.add (in);
    }

    /**
     * Get BilSelfBillInvoiceDtlId params
     */
    public Collection getBilSelfBillInvoiceDtlIdParams ()
    {
        return colBilSelfBillInvoiceDtlId;
    }
}
