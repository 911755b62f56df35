/*
 * Holds one row of the BIL_PROD_INV_MNT_LIST_VIEW view as plain nullable fields and renders it as
 * XML through the Exportable interface. Values come in through the full constructor or the
 * setters, and go out through the getters. toXml calls the getters in a fixed tag order. toString
 * and the shorter toXml overloads all route into the five-argument toXml. The seven Long id fields
 * form a key group that toXml writes only on request, while the status, numbers, amount, date and
 * display names are always written. Instances compare equal by class name alone, and hashCode uses
 * no fields, so every instance gets the same hash.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class BilProdInvMntListViewBean implements Exportable, Serializable {

    //-----------------------------------------------------------------------------------------------------------------
    //names of table from which Bean is derived
    //-----------------------------------------------------------------------------------------------------------------
    public static final String tableName = "BIL_PROD_INV_MNT_LIST_VIEW";
    //-----------------------------------------------------------------------------------------------------------------
    //all fields
    //-----------------------------------------------------------------------------------------------------------------
    protected Long BilProdInvoiceId = null;
    /**
     * Every field starts null and stays null until the full constructor or a setter assigns it. No
     * field is checked or defaulted, so callers of the getters must be ready for null, and toXml
     * passes null values to BeanUtility unchanged.
     */
    protected Long EzBuyerSupplierId = null;
    protected Long EzFacilityId = null;
    protected Long EzShipToId = null;
    protected Long EzShipFromId = null;
    protected Long EzBuyerId = null;
    protected Long InCurrencyId = null;
    protected String StatusCd = null;
    protected String ShipperNoTx = null;
    protected String InvoiceNumberTx = null;
    protected Double InvoiceAm = null;
    /**
     * InvoiceDt is the only field whose XML tag call also receives the User passed to toXml.
     */
    protected EzDate InvoiceDt = null;
    protected String CurrencySn = null;
    protected String FacilityNm = null;
    protected String ShipToNm = null;
    protected String ShipFromNm = null;
    protected String BuyerSupplierNm = null;
    protected String InvoiceTypeCd = null;

    //-----------------------------------------------------------------------------------------------------------------
    // constructce methods [ all fields OPTIONAL ]
    //-----------------------------------------------------------------------------------------------------------------
    public BilProdInvMntListViewBean () { super(); }

    /**
     * Assigns all eighteen values by position with no checks. The types come in runs: seven Long
     * ids, three Strings, a Double, an EzDate, then six Strings. Swapping two arguments of the
     * same type still compiles and stores them in each other's fields.
     */
    public BilProdInvMntListViewBean (
        Long BilProdInvoiceId,
        Long EzBuyerSupplierId,
        Long EzFacilityId,
        Long EzShipToId,
        Long EzShipFromId,
        Long EzBuyerId,
        Long InCurrencyId,
        String StatusCd,
        String ShipperNoTx,
        String InvoiceNumberTx,
        Double InvoiceAm,
        EzDate InvoiceDt,
        String CurrencySn,
        String FacilityNm,
        String ShipToNm,
        String ShipFromNm,
        String BuyerSupplierNm,
        String InvoiceTypeCd) {
        super();
        this.BilProdInvoiceId = BilProdInvoiceId;
        this.EzBuyerSupplierId = EzBuyerSupplierId;
        this.EzFacilityId = EzFacilityId;
        this.EzShipToId = EzShipToId;
        this.EzShipFromId = EzShipFromId;
        this.EzBuyerId = EzBuyerId;
        this.InCurrencyId = InCurrencyId;
        this.StatusCd = StatusCd;
        this.ShipperNoTx = ShipperNoTx;
        this.InvoiceNumberTx = InvoiceNumberTx;
        this.InvoiceAm = InvoiceAm;
        this.InvoiceDt = InvoiceDt;
        this.CurrencySn = CurrencySn;
        this.FacilityNm = FacilityNm;
        this.ShipToNm = ShipToNm;
        this.ShipFromNm = ShipFromNm;
        this.BuyerSupplierNm = BuyerSupplierNm;
        this.InvoiceTypeCd = InvoiceTypeCd;
    }

    //-----------------------------------------------------------------------------------------------------------------
    // public field accessor methods
    //-----------------------------------------------------------------------------------------------------------------
    public Long getBilProdInvoiceId() {
        return BilProdInvoiceId;
    }

    public Long getEzBuyerSupplierId() {
        return EzBuyerSupplierId;
    }

    public Long getEzFacilityId() {
        return EzFacilityId;
    }

    public Long getEzShipToId() {
        return EzShipToId;
    }

    public Long getEzShipFromId() {
        return EzShipFromId;
    }

    public Long getEzBuyerId() {
        return EzBuyerId;
    }

    public Long getInCurrencyId() {
        return InCurrencyId;
    }

    public String getStatusCd() {
        return StatusCd;
    }

    public String getShipperNoTx() {
        return ShipperNoTx;
    }

    public String getInvoiceNumberTx() {
        return InvoiceNumberTx;
    }

    public Double getInvoiceAm() {
        return InvoiceAm;
    }

    public EzDate getInvoiceDt() {
        return InvoiceDt;
    }

    public String getCurrencySn() {
        return CurrencySn;
    }

    public String getFacilityNm() {
        return FacilityNm;
    }

    public String getShipToNm() {
        return ShipToNm;
    }

    public String getShipFromNm() {
        return ShipFromNm;
    }

    public String getBuyerSupplierNm() {
        return BuyerSupplierNm;
    }

    public String getInvoiceTypeCd() {
        return InvoiceTypeCd;
    }


    //-----------------------------------------------------------------------------------------------------------------
    // database public field mutator methods
    //-----------------------------------------------------------------------------------------------------------------
    public void setBilProdInvoiceId(Long value) {
        this.BilProdInvoiceId = value;
    }

    public void setEzBuyerSupplierId(Long value) {
        this.EzBuyerSupplierId = value;
    }

    public void setEzFacilityId(Long value) {
        this.EzFacilityId = value;
    }

    public void setEzShipToId(Long value) {
        this.EzShipToId = value;
    }

    public void setEzShipFromId(Long value) {
        this.EzShipFromId = value;
    }

    public void setEzBuyerId(Long value) {
        this.EzBuyerId = value;
    }

    public void setInCurrencyId(Long value) {
        this.InCurrencyId = value;
    }

    public void setStatusCd(String value) {
        this.StatusCd = value;
    }

    public void setShipperNoTx(String value) {
        this.ShipperNoTx = value;
    }

    public void setInvoiceNumberTx(String value) {
        this.InvoiceNumberTx = value;
    }

    public void setInvoiceAm(Double value) {
        this.InvoiceAm = value;
    }

    public void setInvoiceDt(EzDate value) {
        this.InvoiceDt = value;
    }

    public void setCurrencySn(String value) {
        this.CurrencySn = value;
    }

    public void setFacilityNm(String value) {
        this.FacilityNm = value;
    }

    public void setShipToNm(String value) {
        this.ShipToNm = value;
    }

    public void setShipFromNm(String value) {
        this.ShipFromNm = value;
    }

    public void setBuyerSupplierNm(String value) {
        this.BuyerSupplierNm = value;
    }

    public void setInvoiceTypeCd(String value) {
        this.InvoiceTypeCd = value;
    }



    //-----------------------------------------------------------------------------------------------------------------
    // Exportable interface
    //-----------------------------------------------------------------------------------------------------------------
    public String toXml(String strTag,String strId,String strDescr,boolean bInclKeys,User user) {
        // Builds the record as a start tag, the optional key tags, eleven always-written data
        // tags, then an end tag, in that fixed order. strId and strDescr reach only the start tag,
        // and strTag also closes the record, so the null strTag from toXml() reaches both calls.
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag,strId,strDescr));
        // With bInclKeys false, the seven id columns are left out entirely. For example,
        // toXml("INV", false, user) writes the INV start tag followed directly by STATUS_CD.
        if (bInclKeys) {
        sb.append(BeanUtility.createDataTag("BIL_PROD_INVOICE_ID",getBilProdInvoiceId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID",getEzBuyerSupplierId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID",getEzFacilityId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID",getEzShipToId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID",getEzShipFromId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_ID",getEzBuyerId()));
            sb.append(BeanUtility.createDataTag("IN_CURRENCY_ID",getInCurrencyId()));
        }
        sb.append(BeanUtility.createDataTag("STATUS_CD",getStatusCd()));
        sb.append(BeanUtility.createDataTag("SHIPPER_NO_TX",getShipperNoTx()));
        sb.append(BeanUtility.createDataTag("INVOICE_NUMBER_TX",getInvoiceNumberTx()));
        sb.append(BeanUtility.createDataTag("INVOICE_AM",getInvoiceAm()));
        // The date goes through the createDataTag overload that also takes user. The no-argument
        // toXml passes null for user here.
        sb.append(BeanUtility.createDataTag("INVOICE_DT",getInvoiceDt(),user));
        sb.append(BeanUtility.createDataTag("CURRENCY_SN",getCurrencySn()));
        sb.append(BeanUtility.createDataTag("FACILITY_NM",getFacilityNm()));
        sb.append(BeanUtility.createDataTag("SHIP_TO_NM",getShipToNm()));
        sb.append(BeanUtility.createDataTag("SHIP_FROM_NM",getShipFromNm()));
        sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM",getBuyerSupplierNm()));
        sb.append(BeanUtility.createDataTag("INVOICE_TYPE_CD",getInvoiceTypeCd()));
        // The closing tag uses the same strTag as the opening one, so both tags always carry the
        // same name.
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }

    //--------------TO STRING------------------
    public String toXml() { return toXml(null,null,null,true,null); }
    /**
     * Shortcut that passes null for strId and strDescr and keeps the caller's tag, key flag and
     * user.
     */
    public String toXml(String strTag,boolean bInclKeys,User user) { return
     toXml(strTag,null,null,bInclKeys,user); }
    /**
     * toString returns the full XML with keys included, so logging a bean or concatenating it into
     * a string renders every field.
     */
    public String toString() { return toXml(); }

    public boolean equals(Object obj) {
        // Only the runtime class names are compared, never field values. Two rows holding
        // different invoices therefore still return true.
        if (!obj.getClass().getName().equals(this.getClass().getName())) return false;
        return true;
    }

    public int hashCode() {
        // No fields are appended, so every instance gets the builder's initial hash. This matches
        // equals, which treats all instances of the class as equal.
        return new HashCodeBuilder().toHashCode();
    }
}
