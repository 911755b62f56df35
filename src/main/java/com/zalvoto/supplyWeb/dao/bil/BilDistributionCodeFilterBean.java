package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for BilDistributionCode
 */

public class BilDistributionCodeFilterBean extends BilDistributionCodeBean
{

    /**
     * EzBuyerId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;

    /**
     * EzBuyerId filter values
     */
    protected Collection colEzBuyerId = new ArrayList();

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
     * Get EzBuyerId params
     */
    public Collection getEzBuyerIdParams ()
    {
        return colEzBuyerId;
    }

    /**
     * EzFacilityId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;

    /**
     * EzFacilityId filter values
     */
    protected Collection colEzFacilityId = new ArrayList();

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
     * Get EzFacilityId params
     */
    public Collection getEzFacilityIdParams ()
    {
        return colEzFacilityId;
    }

    /**
     * ActiveYn filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opActiveYn = FilterBeanOp.IS_EQUAL;

    /**
     * ActiveYn filter values
     */
    protected Collection colActiveYn = new ArrayList();

    /**
     * Set ActiveYn op
     */
    public void setOpActiveYn (FilterBeanOp op)
    {
        opActiveYn = op;
    }
    /**
     * Get ActiveYn op
     */
    public FilterBeanOp getOpActiveYn ()
    {
        return opActiveYn;
    }

    /**
     * Add ActiveYn to filter
     */
    public void addActiveYn (Boolean in)
    {
        colActiveYn.add (in);
    }

    /**
     * Get ActiveYn params
     */
    public Collection getActiveYnParams ()
    {
        return colActiveYn;
    }
}
