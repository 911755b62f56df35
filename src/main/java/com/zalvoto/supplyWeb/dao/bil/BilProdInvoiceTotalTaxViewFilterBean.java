package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for BilProdInvoiceTotalTaxView
 */

public class BilProdInvoiceTotalTaxViewFilterBean extends BilProdInvoiceTotalTaxViewBean
{

    /**
     * TotalInvoiceTax filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opTotalInvoiceTax = FilterBeanOp.IS_EQUAL;

    /**
     * BilProdInvoiceId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opBilProdInvoiceId = FilterBeanOp.IS_EQUAL;

    /**
     * TypeCd filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opTypeCd = FilterBeanOp.IS_EQUAL;


    /**
     * TotalInvoiceTax filter values
     */
    protected Collection colTotalInvoiceTax = new ArrayList();

    /**
     * BilProdInvoiceId filter values
     */
    protected Collection colBilProdInvoiceId = new ArrayList();

    /**
     * TypeCd filter values
     */
    protected Collection colTypeCd = new ArrayList();


    /**
     * Set TotalInvoiceTax op
     */
    public void setOpTotalInvoiceTax (FilterBeanOp op)
    {
        opTotalInvoiceTax = op;
    }
    /**
     * Get TotalInvoiceTax op
     */
    public FilterBeanOp getOpTotalInvoiceTax ()
    {
        return opTotalInvoiceTax;
    }

    /**
     * Add TotalInvoiceTax to filter
     */
    public void addTotalInvoiceTax (Double in)
    {
        colTotalInvoiceTax.add (in);
    }

    /**
     * Add TotalInvoiceTax to filter
     */
    public void addTotalInvoiceTax (Collection in)
    {
        colTotalInvoiceTax.addAll (in);
    }

    /**
     * Get TotalInvoiceTax params
     */
    public Collection getTotalInvoiceTaxParams ()
    {
        return colTotalInvoiceTax;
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


    /**
     * Set TypeCd op
     */
    public void setOpTypeCd (FilterBeanOp op)
    {
        opTypeCd = op;
    }
    /**
     * Get TypeCd op
     */
    public FilterBeanOp getOpTypeCd ()
    {
        return opTypeCd;
    }

    /**
     * Add TypeCd to filter
     */
    public void addTypeCd (String in)
    {
        colTypeCd.add (in);
    }

    /**
     * Add TypeCd to filter
     */
    public void addTypeCd (Collection in)
    {
        colTypeCd.addAll (in);
    }

    /**
     * Get TypeCd params
     */
    public Collection getTypeCdParams ()
    {
        return colTypeCd;
    }

}
