package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for SupBillingHistView
 */

public class SupBillingHistViewFilterBean extends SupBillingHistViewBean
{

    /**
     * EzBuyerId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;

    /**
     * EzBuyerSupplierId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;

    /**
     * BuyerSupplierNm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;

    /**
     * EzFacilityId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;

    /**
     * EzShipToId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;

    /**
     * InvoiceDt filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opInvoiceDt = FilterBeanOp.IS_EQUAL;

    /**
     * InvoiceTypeCd filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opInvoiceTypeCd = FilterBeanOp.IS_EQUAL;

    /**
     * StatusCd filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opStatusCd = FilterBeanOp.IS_EQUAL;

    /**
     * InvoiceAm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opInvoiceAm = FilterBeanOp.IS_EQUAL;


    /**
     * EzBuyerId filter values
     */
    protected Collection colEzBuyerId = new ArrayList();

    /**
     * EzBuyerSupplierId filter values
     */
    protected Collection colEzBuyerSupplierId = new ArrayList();

    /**
     * BuyerSupplierNm filter values
     */
    protected Collection colBuyerSupplierNm = new ArrayList();

    /**
     * EzFacilityId filter values
     */
    protected Collection colEzFacilityId = new ArrayList();

    /**
     * EzShipToId filter values
     */
    protected Collection colEzShipToId = new ArrayList();

    /**
     * InvoiceDt filter values
     */
    protected Collection colInvoiceDt = new ArrayList();

    /**
     * InvoiceTypeCd filter values
     */
    protected Collection colInvoiceTypeCd = new ArrayList();

    /**
     * StatusCd filter values
     */
    protected Collection colStatusCd = new ArrayList();

    /**
     * InvoiceAm filter values
     */
    protected Collection colInvoiceAm = new ArrayList();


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
     * Add EzBuyerId to filter
     */
    public void addEzBuyerId (Collection in)
    {
        colEzBuyerId.addAll (in);
    }

    /**
     * Get EzBuyerId params
     */
    public Collection getEzBuyerIdParams ()
    {
        return colEzBuyerId;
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
     * Set BuyerSupplierNm op
     */
    public void setOpBuyerSupplierNm (FilterBeanOp op)
    {
        opBuyerSupplierNm = op;
    }
    /**
     * Get BuyerSupplierNm op
     */
    public FilterBeanOp getOpBuyerSupplierNm ()
    {
        return opBuyerSupplierNm;
    }

    /**
     * Add BuyerSupplierNm to filter
     */
    public void addBuyerSupplierNm (String in)
    {
        colBuyerSupplierNm.add (in);
    }

    /**
     * Add BuyerSupplierNm to filter
     */
    public void addBuyerSupplierNm (Collection in)
    {
        colBuyerSupplierNm.addAll (in);
    }

    /**
     * Get BuyerSupplierNm params
     */
    public Collection getBuyerSupplierNmParams ()
    {
        return colBuyerSupplierNm;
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
     * Set EzShipToId op
     */
    public void setOpEzShipToId (FilterBeanOp op)
    {
        opEzShipToId = op;
    }
    /**
     * Get EzShipToId op
     */
    public FilterBeanOp getOpEzShipToId ()
    {
        return opEzShipToId;
    }

    /**
     * Add EzShipToId to filter
     */
    public void addEzShipToId (Long in)
    {
        colEzShipToId.add (in);
    }

    /**
     * Add EzShipToId to filter
     */
    public void addEzShipToId (Collection in)
    {
        colEzShipToId.addAll (in);
    }

    /**
     * Get EzShipToId params
     */
    public Collection getEzShipToIdParams ()
    {
        return colEzShipToId;
    }


    /**
     * Set InvoiceDt op
     */
    public void setOpInvoiceDt (FilterBeanOp op)
    {
        opInvoiceDt = op;
    }
    /**
     * Get InvoiceDt op
     */
    public FilterBeanOp getOpInvoiceDt ()
    {
        return opInvoiceDt;
    }

    /**
     * Add InvoiceDt to filter
     */
    public void addInvoiceDt (EzDate in)
    {
        colInvoiceDt.add (in);
    }

    /**
     * Add InvoiceDt to filter
     */
    public void addInvoiceDt (Collection in)
    {
        colInvoiceDt.addAll (in);
    }

    /**
     * Get InvoiceDt params
     */
    public Collection getInvoiceDtParams ()
    {
        return colInvoiceDt;
    }


    /**
     * Set InvoiceTypeCd op
     */
    public void setOpInvoiceTypeCd (FilterBeanOp op)
    {
        opInvoiceTypeCd = op;
    }
    /**
     * Get InvoiceTypeCd op
     */
    public FilterBeanOp getOpInvoiceTypeCd ()
    {
        return opInvoiceTypeCd;
    }

    /**
     * Add InvoiceTypeCd to filter
     */
    public void addInvoiceTypeCd (String in)
    {
        colInvoiceTypeCd.add (in);
    }

    /**
     * Add InvoiceTypeCd to filter
     */
    public void addInvoiceTypeCd (Collection in)
    {
        colInvoiceTypeCd.addAll (in);
    }

    /**
     * Get InvoiceTypeCd params
     */
    public Collection getInvoiceTypeCdParams ()
    {
        return colInvoiceTypeCd;
    }


    /**
     * Set StatusCd op
     */
    public void setOpStatusCd (FilterBeanOp op)
    {
        opStatusCd = op;
    }
    /**
     * Get StatusCd op
     */
    public FilterBeanOp getOpStatusCd ()
    {
        return opStatusCd;
    }

    /**
     * Add StatusCd to filter
     */
    public void addStatusCd (String in)
    {
        colStatusCd.add (in);
    }

    /**
     * Add StatusCd to filter
     */
    public void addStatusCd (Collection in)
    {
        colStatusCd.addAll (in);
    }

    /**
     * Get StatusCd params
     */
    public Collection getStatusCdParams ()
    {
        return colStatusCd;
    }


    /**
     * Set InvoiceAm op
     */
    public void setOpInvoiceAm (FilterBeanOp op)
    {
        opInvoiceAm = op;
    }
    /**
     * Get InvoiceAm op
     */
    public FilterBeanOp getOpInvoiceAm ()
    {
        return opInvoiceAm;
    }

    /**
     * Add InvoiceAm to filter
     */
    public void addInvoiceAm (Double in)
    {
        colInvoiceAm.add (in);
    }

    /**
     * Add InvoiceAm to filter
     */
    public void addInvoiceAm (Collection in)
    {
        colInvoiceAm.addAll (in);
    }

    /**
     * Get InvoiceAm params
     */
    public Collection getInvoiceAmParams ()
    {
        return colInvoiceAm;
    }

}
