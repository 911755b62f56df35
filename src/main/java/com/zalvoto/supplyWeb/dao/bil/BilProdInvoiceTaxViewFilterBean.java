package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for BilProdInvoiceTaxView
 */

public class BilProdInvoiceTaxViewFilterBean extends BilProdInvoiceTaxViewBean
{

    /**
     * EzBuyerSupplierId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;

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
     * EzShipFromId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;

    /**
     * BilTaxCodeId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opBilTaxCodeId = FilterBeanOp.IS_EQUAL;

    /**
     * TaxCodeIdTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opTaxCodeIdTx = FilterBeanOp.IS_EQUAL;

    /**
     * TaxCodeDescrTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opTaxCodeDescrTx = FilterBeanOp.IS_EQUAL;

    /**
     * TaxPercentAm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opTaxPercentAm = FilterBeanOp.IS_EQUAL;

    /**
     * ActiveYn filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opActiveYn = FilterBeanOp.IS_EQUAL;

    /**
     * BilTaxQualifierId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opBilTaxQualifierId = FilterBeanOp.IS_EQUAL;


    /**
     * EzBuyerSupplierId filter values
     */
    protected Collection colEzBuyerSupplierId = new ArrayList();

    /**
     * EzFacilityId filter values
     */
    protected Collection colEzFacilityId = new ArrayList();

    /**
     * EzShipToId filter values
     */
    protected Collection colEzShipToId = new ArrayList();

    /**
     * EzShipFromId filter values
     */
    protected Collection colEzShipFromId = new ArrayList();

    /**
     * BilTaxCodeId filter values
     */
    protected Collection colBilTaxCodeId = new ArrayList();

    /**
     * TaxCodeIdTx filter values
     */
    protected Collection colTaxCodeIdTx = new ArrayList();

    /**
     * TaxCodeDescrTx filter values
     */
    protected Collection colTaxCodeDescrTx = new ArrayList();

    /**
     * TaxPercentAm filter values
     */
    protected Collection colTaxPercentAm = new ArrayList();

    /**
     * ActiveYn filter values
     */
    protected Collection colActiveYn = new ArrayList();

    /**
     * BilTaxQualifierId filter values
     */
    protected Collection colBilTaxQualifierId = new ArrayList();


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
     * Set EzShipFromId op
     */
    public void setOpEzShipFromId (FilterBeanOp op)
    {
        opEzShipFromId = op;
    }
    /**
     * Get EzShipFromId op
     */
    public FilterBeanOp getOpEzShipFromId ()
    {
        return opEzShipFromId;
    }

    /**
     * Add EzShipFromId to filter
     */
    public void addEzShipFromId (Long in)
    {
        colEzShipFromId.add (in);
    }

    /**
     * Add EzShipFromId to filter
     */
    public void addEzShipFromId (Collection in)
    {
        colEzShipFromId.addAll (in);
    }

    /**
     * Get EzShipFromId params
     */
    public Collection getEzShipFromIdParams ()
    {
        return colEzShipFromId;
    }


    /**
     * Set BilTaxCodeId op
     */
    public void setOpBilTaxCodeId (FilterBeanOp op)
    {
        opBilTaxCodeId = op;
    }
    /**
     * Get BilTaxCodeId op
     */
    public FilterBeanOp getOpBilTaxCodeId ()
    {
        return opBilTaxCodeId;
    }

    /**
     * Add BilTaxCodeId to filter
     */
    public void addBilTaxCodeId (Long in)
    {
        colBilTaxCodeId.add (in);
    }

    /**
     * Add BilTaxCodeId to filter
     */
    public void addBilTaxCodeId (Collection in)
    {
        colBilTaxCodeId.addAll (in);
    }

    /**
     * Get BilTaxCodeId params
     */
    public Collection getBilTaxCodeIdParams ()
    {
        return colBilTaxCodeId;
    }


    /**
     * Set TaxCodeIdTx op
     */
    public void setOpTaxCodeIdTx (FilterBeanOp op)
    {
        opTaxCodeIdTx = op;
    }
    /**
     * Get TaxCodeIdTx op
     */
    public FilterBeanOp getOpTaxCodeIdTx ()
    {
        return opTaxCodeIdTx;
    }

    /**
     * Add TaxCodeIdTx to filter
     */
    public void addTaxCodeIdTx (String in)
    {
        colTaxCodeIdTx.add (in);
    }

    /**
     * Add TaxCodeIdTx to filter
     */
    public void addTaxCodeIdTx (Collection in)
    {
        colTaxCodeIdTx.addAll (in);
    }

    /**
     * Get TaxCodeIdTx params
     */
    public Collection getTaxCodeIdTxParams ()
    {
        return colTaxCodeIdTx;
    }


    /**
     * Set TaxCodeDescrTx op
     */
    public void setOpTaxCodeDescrTx (FilterBeanOp op)
    {
        opTaxCodeDescrTx = op;
    }
    /**
     * Get TaxCodeDescrTx op
     */
    public FilterBeanOp getOpTaxCodeDescrTx ()
    {
        return opTaxCodeDescrTx;
    }

    /**
     * Add TaxCodeDescrTx to filter
     */
    public void addTaxCodeDescrTx (String in)
    {
        colTaxCodeDescrTx.add (in);
    }

    /**
     * Add TaxCodeDescrTx to filter
     */
    public void addTaxCodeDescrTx (Collection in)
    {
        colTaxCodeDescrTx.addAll (in);
    }

    /**
     * Get TaxCodeDescrTx params
     */
    public Collection getTaxCodeDescrTxParams ()
    {
        return colTaxCodeDescrTx;
    }


    /**
     * Set TaxPercentAm op
     */
    public void setOpTaxPercentAm (FilterBeanOp op)
    {
        opTaxPercentAm = op;
    }
    /**
     * Get TaxPercentAm op
     */
    public FilterBeanOp getOpTaxPercentAm ()
    {
        return opTaxPercentAm;
    }

    /**
     * Add TaxPercentAm to filter
     */
    public void addTaxPercentAm (Double in)
    {
        colTaxPercentAm.add (in);
    }

    /**
     * Add TaxPercentAm to filter
     */
    public void addTaxPercentAm (Collection in)
    {
        colTaxPercentAm.addAll (in);
    }

    /**
     * Get TaxPercentAm params
     */
    public Collection getTaxPercentAmParams ()
    {
        return colTaxPercentAm;
    }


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
    public void addActiveYn (String in)
    {
        colActiveYn.add (in);
    }

    /**
     * Add ActiveYn to filter
     */
    public void addActiveYn (Collection in)
    {
        colActiveYn.addAll (in);
    }

    /**
     * Get ActiveYn params
     */
    public Collection getActiveYnParams ()
    {
        return colActiveYn;
    }


    /**
     * Set BilTaxQualifierId op
     */
    public void setOpBilTaxQualifierId (FilterBeanOp op)
    {
        opBilTaxQualifierId = op;
    }
    /**
     * Get BilTaxQualifierId op
     */
    public FilterBeanOp getOpBilTaxQualifierId ()
    {
        return opBilTaxQualifierId;
    }

    /**
     * Add BilTaxQualifierId to filter
     */
    public void addBilTaxQualifierId (Long in)
    {
        colBilTaxQualifierId.add (in);
    }

    /**
     * Add BilTaxQualifierId to filter
     */
    public void addBilTaxQualifierId (Collection in)
    {
        colBilTaxQualifierId.addAll (in);
    }

    /**
     * Get BilTaxQualifierId params
     */
    public Collection getBilTaxQualifierIdParams ()
    {
        return colBilTaxQualifierId;
    }

}
