package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for BilProdInvMntListView
 */

public class BilProdInvMntListViewFilterBean extends BilProdInvMntListViewBean
{

    /**
     * BilProdInvoiceId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opBilProdInvoiceId = FilterBeanOp.IS_EQUAL;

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
     * EzBuyerId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;

    /**
     * InCurrencyId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opInCurrencyId = FilterBeanOp.IS_EQUAL;

    /**
     * StatusCd filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opStatusCd = FilterBeanOp.IS_EQUAL;

    /**
     * ShipperNoTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opShipperNoTx = FilterBeanOp.IS_EQUAL;

    /**
     * InvoiceNumberTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opInvoiceNumberTx = FilterBeanOp.IS_EQUAL;

    /**
     * InvoiceAm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opInvoiceAm = FilterBeanOp.IS_EQUAL;

    /**
     * InvoiceDt filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opInvoiceDt = FilterBeanOp.IS_EQUAL;

    /**
     * CurrencySn filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opCurrencySn = FilterBeanOp.IS_EQUAL;

    /**
     * FacilityNm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opFacilityNm = FilterBeanOp.IS_EQUAL;

    /**
     * ShipToNm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;

    /**
     * ShipFromNm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opShipFromNm = FilterBeanOp.IS_EQUAL;

    /**
     * BuyerSupplierNm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;

    /**
     * InvoiceTypeCd filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opInvoiceTypeCd = FilterBeanOp.IS_EQUAL;


    /**
     * BilProdInvoiceId filter values
     */
    protected Collection colBilProdInvoiceId = new ArrayList();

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
     * EzBuyerId filter values
     */
    protected Collection colEzBuyerId = new ArrayList();

    /**
     * InCurrencyId filter values
     */
    protected Collection colInCurrencyId = new ArrayList();

    /**
     * StatusCd filter values
     */
    protected Collection colStatusCd = new ArrayList();

    /**
     * ShipperNoTx filter values
     */
    protected Collection colShipperNoTx = new ArrayList();

    /**
     * InvoiceNumberTx filter values
     */
    protected Collection colInvoiceNumberTx = new ArrayList();

    /**
     * InvoiceAm filter values
     */
    protected Collection colInvoiceAm = new ArrayList();

    /**
     * InvoiceDt filter values
     */
    protected Collection colInvoiceDt = new ArrayList();

    /**
     * CurrencySn filter values
     */
    protected Collection colCurrencySn = new ArrayList();

    /**
     * FacilityNm filter values
     */
    protected Collection colFacilityNm = new ArrayList();

    /**
     * ShipToNm filter values
     */
    protected Collection colShipToNm = new ArrayList();

    /**
     * ShipFromNm filter values
     */
    protected Collection colShipFromNm = new ArrayList();

    /**
     * BuyerSupplierNm filter values
     */
    protected Collection colBuyerSupplierNm = new ArrayList();

    /**
     * InvoiceTypeCd filter values
     */
    protected Collection colInvoiceTypeCd = new ArrayList();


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
     * Set InCurrencyId op
     */
    public void setOpInCurrencyId (FilterBeanOp op)
    {
        opInCurrencyId = op;
    }
    /**
     * Get InCurrencyId op
     */
    public FilterBeanOp getOpInCurrencyId ()
    {
        return opInCurrencyId;
    }

    /**
     * Add InCurrencyId to filter
     */
    public void addInCurrencyId (Long in)
    {
        colInCurrencyId.add (in);
    }

    /**
     * Add InCurrencyId to filter
     */
    public void addInCurrencyId (Collection in)
    {
        colInCurrencyId.addAll (in);
    }

    /**
     * Get InCurrencyId params
     */
    public Collection getInCurrencyIdParams ()
    {
        return colInCurrencyId;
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
     * Set ShipperNoTx op
     */
    public void setOpShipperNoTx (FilterBeanOp op)
    {
        opShipperNoTx = op;
    }
    /**
     * Get ShipperNoTx op
     */
    public FilterBeanOp getOpShipperNoTx ()
    {
        return opShipperNoTx;
    }

    /**
     * Add ShipperNoTx to filter
     */
    public void addShipperNoTx (String in)
    {
        colShipperNoTx.add (in);
    }

    /**
     * Add ShipperNoTx to filter
     */
    public void addShipperNoTx (Collection in)
    {
        colShipperNoTx.addAll (in);
    }

    /**
     * Get ShipperNoTx params
     */
    public Collection getShipperNoTxParams ()
    {
        return colShipperNoTx;
    }


    /**
     * Set InvoiceNumberTx op
     */
    public void setOpInvoiceNumberTx (FilterBeanOp op)
    {
        opInvoiceNumberTx = op;
    }
    /**
     * Get InvoiceNumberTx op
     */
    public FilterBeanOp getOpInvoiceNumberTx ()
    {
        return opInvoiceNumberTx;
    }

    /**
     * Add InvoiceNumberTx to filter
     */
    public void addInvoiceNumberTx (String in)
    {
        colInvoiceNumberTx.add (in);
    }

    /**
     * Add InvoiceNumberTx to filter
     */
    public void addInvoiceNumberTx (Collection in)
    {
        colInvoiceNumberTx.addAll (in);
    }

    /**
     * Get InvoiceNumberTx params
     */
    public Collection getInvoiceNumberTxParams ()
    {
        return colInvoiceNumberTx;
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
     * Set CurrencySn op
     */
    public void setOpCurrencySn (FilterBeanOp op)
    {
        opCurrencySn = op;
    }
    /**
     * Get CurrencySn op
     */
    public FilterBeanOp getOpCurrencySn ()
    {
        return opCurrencySn;
    }

    /**
     * Add CurrencySn to filter
     */
    public void addCurrencySn (String in)
    {
        colCurrencySn.add (in);
    }

    /**
     * Add CurrencySn to filter
     */
    public void addCurrencySn (Collection in)
    {
        colCurrencySn.addAll (in);
    }

    /**
     * Get CurrencySn params
     */
    public Collection getCurrencySnParams ()
    {
        return colCurrencySn;
    }


    /**
     * Set FacilityNm op
     */
    public void setOpFacilityNm (FilterBeanOp op)
    {
        opFacilityNm = op;
    }
    /**
     * Get FacilityNm op
     */
    public FilterBeanOp getOpFacilityNm ()
    {
        return opFacilityNm;
    }

    /**
     * Add FacilityNm to filter
     */
    public void addFacilityNm (String in)
    {
        colFacilityNm.add (in);
    }

    /**
     * Add FacilityNm to filter
     */
    public void addFacilityNm (Collection in)
    {
        colFacilityNm.addAll (in);
    }

    /**
     * Get FacilityNm params
     */
    public Collection getFacilityNmParams ()
    {
        return colFacilityNm;
    }


    /**
     * Set ShipToNm op
     */
    public void setOpShipToNm (FilterBeanOp op)
    {
        opShipToNm = op;
    }
    /**
     * Get ShipToNm op
     */
    public FilterBeanOp getOpShipToNm ()
    {
        return opShipToNm;
    }

    /**
     * Add ShipToNm to filter
     */
    public void addShipToNm (String in)
    {
        colShipToNm.add (in);
    }

    /**
     * Add ShipToNm to filter
     */
    public void addShipToNm (Collection in)
    {
        colShipToNm.addAll (in);
    }

    /**
     * Get ShipToNm params
     */
    public Collection getShipToNmParams ()
    {
        return colShipToNm;
    }


    /**
     * Set ShipFromNm op
     */
    public void setOpShipFromNm (FilterBeanOp op)
    {
        opShipFromNm = op;
    }
    /**
     * Get ShipFromNm op
     */
    public FilterBeanOp getOpShipFromNm ()
    {
        return opShipFromNm;
    }

    /**
     * Add ShipFromNm to filter
     */
    public void addShipFromNm (String in)
    {
        colShipFromNm.add (in);
    }

    /**
     * Add ShipFromNm to filter
     */
    public void addShipFromNm (Collection in)
    {
        colShipFromNm.addAll (in);
    }

    /**
     * Get ShipFromNm params
     */
    public Collection getShipFromNmParams ()
    {
        return colShipFromNm;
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

}
