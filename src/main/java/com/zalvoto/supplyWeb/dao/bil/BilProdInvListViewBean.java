/*
 * Holds one row of invoice list data in fifteen nullable fields, set through the constructor or
 * the setters and read through the getters. toXml writes each field once as a data tag through
 * BeanUtility: the seven Long fields, ids and amount, only when bInclKeys is true, and the eight
 * name, number, status and date fields always, with the date formatted through the caller's User.
 * toString returns that XML with keys included.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class BilProdInvListViewBean implements Exportable, Serializable {

    public static final String tableName = "BIL_PROD_INV_LIST_VIEW";

    // Database Attributes
    protected Long EzBuyerId = null;
	/**
	 * Each field starts as null and keeps that value until it is set, so the getters can return
	 * null for any field.
	 */
	protected Long BilProdInvoiceId = null;
	protected String InvoiceNumberTx = null;
	protected Long EzBuyerSupplierId = null;
	protected String BuyerSupplierNm = null;
	protected Long EzFacilityId = null;
	protected String FacilityNm = null;
    protected Long EzShipToId = null;
    protected String ShipToNm = null;
    protected Long EzShipFromId = null;
    protected String ShipFromNm = null;
	protected String ShipperNoTx = null;
	protected String StatusCd = null;
    /**
     * Written only inside the key section of toXml, so turning bInclKeys off hides the amount
     * together with the ids.
     */
    protected Long InvoiceAm = null;
    /**
     * Declared last and passed last to the constructor; it is also the only field toXml renders
     * with the caller's User.
     */
    protected EzDate InvoiceDt = null;
    
    /**
     * Leaves all fifteen fields null, so the setters have to be called before toXml produces any
     * values.
     */
    public BilProdInvListViewBean() { }
    
    public BilProdInvListViewBean(
        Long EzBuyerId,
        Long BilProdInvoiceId, 
		String InvoiceNumberTx,
        Long EzBuyerSupplierId,
        String BuyerSupplierNm,
        Long EzFacilityId, 
    	String FacilityNm, 
        Long EzShipToId,
        String ShipToNm,
        Long EzShipFromId,
        String ShipFromNm,
    	String ShipperNoTx,
    	String StatusCd, 
    	Long InvoiceAm,
    	EzDate InvoiceDt) 
    {
        // Arguments are matched by position, and seven are Long and seven are String, so
        // exchanging two of the same type in a call compiles and fills the wrong fields without
        // any error.
        this.EzBuyerId = EzBuyerId;
        this.BilProdInvoiceId = BilProdInvoiceId;
		this.InvoiceNumberTx = InvoiceNumberTx;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.BuyerSupplierNm = BuyerSupplierNm; 
		this.EzFacilityId = EzFacilityId; 
		this.FacilityNm = FacilityNm; 
		this.EzShipToId = EzShipToId; 
		this.ShipToNm = ShipToNm; 
		this.EzShipFromId = EzShipFromId;
		this.ShipFromNm = ShipFromNm;
		this.ShipperNoTx = ShipperNoTx;
		this.StatusCd = StatusCd;
        this.InvoiceAm = InvoiceAm;
		this.InvoiceDt = InvoiceDt;
    }

    // Getters

    public Long getEzBuyerId() {
        return EzBuyerId;
    }
    
    public Long getBilProdInvoiceId() {
        return BilProdInvoiceId;
    }

    public String getInvoiceNumberTx() { 
    	return InvoiceNumberTx; 
    }
    
    public Long getEzBuyerSupplierId() { 
    	return EzBuyerSupplierId; 
    }
    
    public String getBuyerSupplierNm() {
        return BuyerSupplierNm;
    }

    public Long getEzFacilityId() { 
    	return EzFacilityId; 
    }
    
    public String getFacilityNm() {
        return FacilityNm;
    }

    public Long getEzShipToId() { 
    	return EzShipToId; 
    }
    
    public String getShipToNm() {
        return ShipToNm;
    }

    public Long getEzShipFromId() { 
    	return EzShipFromId; 
    }
    
    public String getShipFromNm() {
        return ShipFromNm;
    }

    public String getShipperNoTx() {
        return ShipperNoTx;
    }
    
    public String getStatusCd() {
        return StatusCd;
    }

    public Long getInvoiceAm() {
        return InvoiceAm;
    }
    
    public EzDate getInvoiceDt() {
        return InvoiceDt;
    }

    
    // Setters

    public void setEzBuyerId(Long value) {
    	// Setters store whatever reference they are given, null included, with no validation.
    	this.EzBuyerId = value;
    }
    
    public void setBilProdInvoiceId(Long value) {
    	this.BilProdInvoiceId = value;
    }
    
    public void setInvoiceNumberTx(String value) {
    	this.InvoiceNumberTx = value;
    }
    
    public void setEzBuyerSupplierId(Long value) {
    	this.EzBuyerSupplierId = value;
    }
    
    public void setBuyerSupplierNm(String value) {
    	this.BuyerSupplierNm = value;
    }
    
    public void setEzFacilityId(Long value) {
    	this.EzFacilityId = value;
    }
    
    public void setFacilityNm(String value) {
    	this.FacilityNm = value;
    }
    
    public void setEzShipToId(Long value) {
    	this.EzShipToId = value;
    }
    
    public void setShipToNm(String value) {
    	this.ShipToNm = value;
    }
    
    public void setEzShipFromId(Long value) {
    	this.EzShipFromId = value;
    }
    
    public void setShipFromNm(String value) {
    	this.ShipFromNm = value;
    }
    
    public void setShipperNoTx(String value) {
    	this.ShipperNoTx = value;
    }
    
    public void setStatusCd(String value) {
    	this.StatusCd = value;
    }
      
    public void setInvoiceAm(Long value) {
    	this.InvoiceAm = value;
    }
    
    public void setInvoiceDt(EzDate value) {
    	this.InvoiceDt = value;
    }
    
    /**
     * Builds the XML representation of this row.
     * @param strTag = tag of the root node
     * @param strId  = optional id of the root node
     * @param strDescr = optional description of the root node
     * @param bInclKeys = include the id and amount fields
     * @param user = user used to format dates
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
        StringBuffer sb = new StringBuffer();
        // strId and strDescr go only into the start tag; the closing tag at the end is built from
        // strTag alone.
        sb.append(BeanUtility.createXmlStartTag( strTag,strId, strDescr));
        
        // Id and amount fields only when requested
        if (bInclKeys) {
        	// Seven tags covering every Long field, the amount among them; with these included the
        	// output carries fifteen data tags.
        	sb.append(BeanUtility.createDataTag("ez_buyer_id", getEzBuyerId()));
        	sb.append(BeanUtility.createDataTag("bil_prod_invoice_id", getBilProdInvoiceId()));
        	sb.append(BeanUtility.createDataTag("ez_buyer_supplier_id", getEzBuyerSupplierId()));
        	sb.append(BeanUtility.createDataTag("ez_facility_id", getEzFacilityId()));
        	sb.append(BeanUtility.createDataTag("ez_ship_to_id", getEzShipToId()));
        	sb.append(BeanUtility.createDataTag("ez_ship_from_id", getEzShipFromId()));
            sb.append(BeanUtility.createDataTag("invoice_Am", getInvoiceAm()));
        }

    	// These eight tags are written whatever bInclKeys is, so with false the result is the
    	// start tag, invoice number through invoice date, and the end tag.
    	sb.append(BeanUtility.createDataTag("invoice_number_tx",getInvoiceNumberTx()));
    	sb.append(BeanUtility.createDataTag("buyer_supplier_nm", getBuyerSupplierNm()));
    	sb.append(BeanUtility.createDataTag("facility_nm", getFacilityNm()));
    	sb.append(BeanUtility.createDataTag("ship_to_nm", getShipToNm()));
    	sb.append(BeanUtility.createDataTag("ship_from_nm", getShipFromNm()));
     	sb.append(BeanUtility.createDataTag("shipper_no_tx", getShipperNoTx()));
    	sb.append(BeanUtility.createDataTag("status_cd", getStatusCd()));
        // The User picks the createDataTag overload that takes an EzDate, so the caller's user
        // affects only how the date is rendered.
        sb.append(BeanUtility.createDataTag("invoice_dt",getInvoiceDt(),user));
   	
    	sb.append( BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }
    
    /**
     * No root tag, id or description, keys included, and a null User for the date; toString relies
     * on this form.
     */
    public String toXml() {
        return toXml(null, null,null, true, null);
    }

    /**
     * Passes strTag and the flags straight through, with no id or description on the root tag.
     */
    public String toXml(String strTag, boolean bInclKeys, User user) {
        return toXml(strTag, null,null, bInclKeys, user);
    }
    
    /**
     * Returns the full XML with ids and amount, so printing or logging a bean shows all fifteen
     * fields.
     */
    public String toString() {
        return toXml();
    }
    
    public boolean equals(Object obj) {
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
            return false;
        }
        return true;
    }
    
    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }
    
}
