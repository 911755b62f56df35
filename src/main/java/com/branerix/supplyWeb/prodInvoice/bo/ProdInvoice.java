/*
 * Groups a production invoice with the reference rows it points to, so one object can carry
 * everything needed to show or record it. Every field starts null and is filled only through its
 * setter, and the getters hand back the stored references as they are. In this document
 * ProductionInvoiceLogger reads the invoice bean and the buyer supplier bean from it, and it skips
 * an invoice whose invoice bean is still null.
 */
package com.branerix.supplyWeb.prodInvoice.bo;

import com.branerix.supplyWeb.prodInvoice.swEnum.ProdInvoiceStatusEnum;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.in.InCurrencyBean;

import java.io.Serializable;
import java.util.Collection;

/**
 * A production invoice as published to the customer: the invoice row, its line
 * items (<code>BilProdInvoiceLiBean</code>s), the supplier, facility, ship-to
 * and ship-from it is for, its currency and the status it is published with.
 */
public class ProdInvoice implements Serializable {

    private BilProdInvoiceBean prodInvoiceBean = null;
    /**
     * Stays null, not empty, until setProdInvoiceLineItems is called, so code that iterates it
     * must check for null first.
     */
    private Collection prodInvoiceLineItems = null;
    /**
     * When this is left null, event rows built from the invoice get no buyer or supplier id.
     */
    private EzBuyerSupplierBean buyerSupplierBean = null;
    private EzFacilityBean facilityBean = null;
    private EzShipToBean shipToBean = null;
    private EzShipFromBean shipFromBean = null;
    private InCurrencyBean currencyBean = null;
    /**
     * The status is held here as a ProdInvoiceStatusEnum, apart from the string status code the
     * invoice bean carries through setStatusCd; nothing in this class keeps the two in step.
     */
    private ProdInvoiceStatusEnum invoiceStatus = null;

    public ProdInvoice() {
    }

    public BilProdInvoiceBean getProdInvoiceBean() {
        return prodInvoiceBean;
    }

    public void setProdInvoiceBean(BilProdInvoiceBean prodInvoiceBean) {
        this.prodInvoiceBean = prodInvoiceBean;
    }

    /**
     * @return the <code>BilProdInvoiceLiBean</code>s of the invoice
     */
    public Collection getProdInvoiceLineItems() {
        return prodInvoiceLineItems;
    }

    /**
     * Keeps the caller's collection rather than a copy, so later changes to it show through this
     * object.
     */
    public void setProdInvoiceLineItems(Collection prodInvoiceLineItems) {
        this.prodInvoiceLineItems = prodInvoiceLineItems;
    }

    public EzBuyerSupplierBean getBuyerSupplierBean() {
        return buyerSupplierBean;
    }

    public void setBuyerSupplierBean(EzBuyerSupplierBean buyerSupplierBean) {
        this.buyerSupplierBean = buyerSupplierBean;
    }

    public EzFacilityBean getFacilityBean() {
        return facilityBean;
    }

    public void setFacilityBean(EzFacilityBean facilityBean) {
        this.facilityBean = facilityBean;
    }

    public EzShipToBean getShipToBean() {
        return shipToBean;
    }

    public void setShipToBean(EzShipToBean shipToBean) {
        this.shipToBean = shipToBean;
    }

    public EzShipFromBean getShipFromBean() {
        return shipFromBean;
    }

    public void setShipFromBean(EzShipFromBean shipFromBean) {
        this.shipFromBean = shipFromBean;
    }

    public InCurrencyBean getCurrencyBean() {
        return currencyBean;
    }

    public void setCurrencyBean(InCurrencyBean currencyBean) {
        this.currencyBean = currencyBean;
    }

    public ProdInvoiceStatusEnum getInvoiceStatus() {
        return invoiceStatus;
    }

    public void setInvoiceStatus(ProdInvoiceStatusEnum invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }
}
