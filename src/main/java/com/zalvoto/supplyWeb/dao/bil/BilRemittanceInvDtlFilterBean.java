package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for BilRemittanceInvDtl
 */

public class BilRemittanceInvDtlFilterBean extends BilRemittanceInvDtlBean
{

    /**
     * BilRemittanceInvId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opBilRemittanceInvId = FilterBeanOp.IS_EQUAL;

    /**
     * BilRemittanceInvId filter values
     */
    protected Collection colBilRemittanceInvId = new ArrayList();

    /**
     * Set BilRemittanceInvId op
     */
    public void setOpBilRemittanceInvId (FilterBeanOp op)
    {
        opBilRemittanceInvId = op;
    }
    /**
     * Get BilRemittanceInvId op
     */
    public FilterBeanOp getOpBilRemittanceInvId ()
    {
        return opBilRemittanceInvId;
    }

    /**
     * Add BilRemittanceInvId to filter
     */
    public void addBilRemittanceInvId (Long in)
    {
        colBilRemittanceInvId.add (in);
    }

    /**
     * Get BilRemittanceInvId params
     */
    public Collection getBilRemittanceInvIdParams ()
    {
        return colBilRemittanceInvId;
    }
}
