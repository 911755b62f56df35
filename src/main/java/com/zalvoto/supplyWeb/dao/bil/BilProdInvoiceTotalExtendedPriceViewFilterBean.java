package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for BilProdInvoiceTotalExtendedPriceView
 */

public class BilProdInvoiceTotalExtendedPriceViewFilterBean extends BilProdInvoiceTotalExtendedPriceViewBean
{

    /**
     * SumExtendedPriceAm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opSumExtendedPriceAm = FilterBeanOp.IS_EQUAL;

    /**
     * BilProdInvoiceId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opBilProdInvoiceId = FilterBeanOp.IS_EQUAL;


    /**
     * SumExtendedPriceAm filter values
     */
    protected Collection colSumExtendedPriceAm = new ArrayList();

    /**
     * BilProdInvoiceId filter values
     */
    protected Collection colBilProdInvoiceId = new ArrayList();


    /**
     * Set SumExtendedPriceAm op
     */
    public void setOpSumExtendedPriceAm (FilterBeanOp op)
    {
        opSumExtendedPriceAm = op;
    }
    /**
     * Get SumExtendedPriceAm op
     */
    public FilterBeanOp getOpSumExtendedPriceAm ()
    {
        return opSumExtendedPriceAm;
    }

    /**
     * Add SumExtendedPriceAm to filter
     */
    public void addSumExtendedPriceAm (Double in)
    {
        colSumExtendedPriceAm.add (in);
    }

    /**
     * Add SumExtendedPriceAm to filter
     */
    public void addSumExtendedPriceAm (Collection in)
    {
        colSumExtendedPriceAm.addAll (in);
    }

    /**
     * Get SumExtendedPriceAm params
     */
    public Collection getSumExtendedPriceAmParams ()
    {
        return colSumExtendedPriceAm;
    }


    /**
     * Set BilProdInvoiceId op
     */
    public void setOpBilProdInvoiceId (FilterBeanOp op)
    {
        opBilProdInvoiceId = op;
    }
    /**
     * Get BilProdInvoiceId op
     */
    public FilterBeanOp getOpBilProdInvoiceId ()
    {
        return opBilProdInvoiceId;
    }

    /**
     * Add BilProdInvoiceId to filter
     */
    public void addBilProdInvoiceId (Long in)
    {
        colBilProdInvoiceId.add (in);
    }

    /**
     * Add BilProdInvoiceId to filter
     */
    public void addBilProdInvoiceId (Collection in)
    {
        colBilProdInvoiceId.addAll (in);
    }

    /**
     * Get BilProdInvoiceId params
     */
    public Collection getBilProdInvoiceIdParams ()
    {
        return colBilProdInvoiceId;
    }

}
