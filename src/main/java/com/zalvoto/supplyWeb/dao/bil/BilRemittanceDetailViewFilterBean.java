package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for BilRemittanceDetailView
 */

public class BilRemittanceDetailViewFilterBean extends BilRemittanceDetailViewBean
{

    /**
     * BilRemittanceHdrId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opBilRemittanceHdrId = FilterBeanOp.IS_EQUAL;

    /**
     * BilRemittanceHdrId filter values
     */
    protected Collection colBilRemittanceHdrId = new ArrayList();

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
     * Get BilRemittanceHdrId params
     */
    public Collection getBilRemittanceHdrIdParams ()
    {
        return colBilRemittanceHdrId;
    }
}
