/*
 * Holds one row of invoice history data in twenty nullable fields, filled by the all-argument
 * constructor or the setters and read back through the getters. toXml writes each field exactly
 * once as a data tag through BeanUtility, between a start tag and an end tag. The nine Long fields
 * are written only when bInclKeys is true, and the invoice date is the one field formatted with
 * the caller's User. equals and hashCode are both built over the same twenty fields, so a bean
 * changed after being put into a hash-based collection will no longer be found under its old hash
 * code.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class BilProdInvHistListViewBean implements Exportable, Serializable {

    public static final String tableName = "BIL_PROD_INV_HIST_LIST_VIEW";

    // Database Attributes
    protected Long EzBuyerId = null;
	/**
	 * Every field is a boxed type that starts as null and stays null until set, so callers of the
	 * getters must be ready for null rather than 0 or an empty string.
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
    protected Long PtBuyerPartMstrId = null;
    protected String BuyerPartNoTx = null;
    protected String ShipperNoTx = null;
	protected String PoNoTx = null;
    /**
     * The only field that is neither String nor Long; toXml formats it through the User-taking
     * overload of createDataTag instead of the plain one.
     */
    protected EzDate InvoiceDt = null;
    protected String StatusCd = null;
    /**
     * Written inside the key section of toXml, so it is hidden when bInclKeys is false, while the
     * names and numbers around it are still written.
     */
    protected Long InvoiceAm = null;
    protected Long BilRemittanceHdrId = null;
    protected String RemittanceNumberTx = null;
    
    /**
     * Leaves all twenty fields null; a bean built this way carries no values in its toXml output
     * until the setters have been called.
     */
    public BilProdInvHistListViewBean() { }
    
    public BilProdInvHistListViewBean(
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
        Long PtBuyerPartMstrId,
        String BuyerPartNoTx,
    	String ShipperNoTx,
    	String PoNoTx,
    	EzDate InvoiceDt,
    	String StatusCd, 
    	Long InvoiceAm,
    	Long BilRemittanceHdrId,
    	String RemittanceNumberTx) 
    {
        // Parameters are assigned by position, and ten are String and nine are Long, so swapping
        // two arguments of the same type in a call still compiles and silently puts a value into
        // the wrong field.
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
        this.PtBuyerPartMstrId = PtBuyerPartMstrId;
        this.BuyerPartNoTx = BuyerPartNoTx;
		this.ShipperNoTx = ShipperNoTx;
		this.PoNoTx = PoNoTx;
		this.InvoiceDt = InvoiceDt;
		this.StatusCd = StatusCd;
        this.InvoiceAm = InvoiceAm;
        this.BilRemittanceHdrId = BilRemittanceHdrId;
        this.RemittanceNumberTx = RemittanceNumberTx;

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

    public Long getPtBuyerPartMstrId() {
        return PtBuyerPartMstrId;
    }
  
    public String getBuyerPartNoTx() {
        return BuyerPartNoTx;
    }
    
    public String getShipperNoTx() {
        return ShipperNoTx;
    }
    
    public String getPoNoTx() {
        return PoNoTx;
    }

    public EzDate getInvoiceDt() {
        return InvoiceDt;
    }

    public String getStatusCd() {
        return StatusCd;
    }

    public Long getInvoiceAm() {
        return InvoiceAm;
    }

    public Long getBilRemittanceHdrId() {
        return BilRemittanceHdrId;
    }
    
    public String getRemittanceNumberTx() {
        return RemittanceNumberTx;
    }
    
    // Setters

    public void setEzBuyerId(Long value) {
    	// Each setter stores the given reference without any check, null included; because
    	// hashCode reads every field, changing one here alters the bean's hash code.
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
    
    public void setPtBuyerPartMstrId(Long value) {
    	this.PtBuyerPartMstrId = value;
    }
    
    public void setBuyerPartNoTx(String value) {
    	this.BuyerPartNoTx = value;
    }
    
    public void setShipperNoTx(String value) {
    	this.ShipperNoTx = value;
    }
    
    public void setPoNoTx(String value) {
    	this.PoNoTx = value;
    }
    
    public void setInvoiceDt(EzDate value) {
    	this.InvoiceDt = value;
    }
    
    public void setStatusCd(String value) {
    	this.StatusCd = value;
    }
    
    public void setInvoiceAm(Long value) {
    	this.InvoiceAm = value;
    }
    
    public void setBilRemittanceHdrId(Long value) {
    	this.BilRemittanceHdrId = value;
    }
    
    public void setRemittanceNumberTx(String value) {
    	this.RemittanceNumberTx = value;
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
        // The start tag takes strTag, strId and strDescr, while the closing tag at the end is
        // built from strTag alone.
        sb.append(BeanUtility.createXmlStartTag( strTag,strId, strDescr));
        
        // Id and amount fields only when requested
        if (bInclKeys) {
        	// Nine tags covering every Long field, the amount among them; with bInclKeys true they
        	// come before all the text fields, giving twenty data tags in total.
        	sb.append(BeanUtility.createDataTag("ez_buyer_id", getEzBuyerId()));
        	sb.append(BeanUtility.createDataTag("bil_prod_invoice_id", getBilProdInvoiceId()));
        	sb.append(BeanUtility.createDataTag("ez_buyer_supplier_id", getEzBuyerSupplierId()));
        	sb.append(BeanUtility.createDataTag("ez_facility_id", getEzFacilityId()));
        	sb.append(BeanUtility.createDataTag("ez_ship_to_id", getEzShipToId()));
        	sb.append(BeanUtility.createDataTag("ez_ship_from_id", getEzShipFromId()));
            sb.append(BeanUtility.createDataTag("pt_buyer_part_mstr_id", getPtBuyerPartMstrId()));
            sb.append(BeanUtility.createDataTag("invoice_Am", getInvoiceAm()));
            sb.append(BeanUtility.createDataTag("bil_remittance_hdr_id", getBilRemittanceHdrId()));

        }

    	// These eleven tags are written whatever bInclKeys is, so a call with false still produces
    	// the start tag, these eleven tags from invoice number through remittance number, and the
    	// end tag.
    	sb.append(BeanUtility.createDataTag("invoice_number_tx",getInvoiceNumberTx()));
    	sb.append(BeanUtility.createDataTag("buyer_supplier_nm", getBuyerSupplierNm()));
    	sb.append(BeanUtility.createDataTag("facility_nm", getFacilityNm()));
    	sb.append(BeanUtility.createDataTag("ship_to_nm", getShipToNm()));
    	sb.append(BeanUtility.createDataTag("ship_from_nm", getShipFromNm()));
    	sb.append(BeanUtility.createDataTag("buyer_part_no_tx", getBuyerPartNoTx()));
    	sb.append(BeanUtility.createDataTag("shipper_no_tx", getShipperNoTx()));
    	sb.append(BeanUtility.createDataTag("po_no_tx", getPoNoTx()));
    	// The only place the User is used: it selects the createDataTag overload that takes an
    	// EzDate and a User, so the caller's user can change only how this one value is rendered.
    	sb.append(BeanUtility.createDataTag("invoice_dt",getInvoiceDt(),user));
    	sb.append(BeanUtility.createDataTag("status_cd", getStatusCd()));
    	sb.append(BeanUtility.createDataTag("remittance_number_tx", getRemittanceNumberTx()));

    	sb.append( BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }
    
    /**
     * Used by toString: no root tag, id or description, keys included, and a null User for the
     * date.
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
     * Returns the full XML including ids and amount, so printing or logging a bean shows every
     * field.
     */
    public String toString() {
        return toXml();
    }
    
    public boolean equals(Object obj) {
        // Compares class names rather than using instanceof, so an instance of a subclass never
        // equals a plain instance of this class, even when every field matches.
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
            return false;
        }
        BilProdInvHistListViewBean other = (BilProdInvHistListViewBean) obj;
        // EqualsBuilder compares each pair with equals and counts two nulls as equal, so two beans
        // are equal only when all twenty pairs match, nulls included.
        return new EqualsBuilder()
            .append(EzBuyerId, other.EzBuyerId)
            .append(BilProdInvoiceId, other.BilProdInvoiceId)
            .append(InvoiceNumberTx, other.InvoiceNumberTx)
            .append(EzBuyerSupplierId, other.EzBuyerSupplierId)
            .append(BuyerSupplierNm, other.BuyerSupplierNm)
            .append(EzFacilityId, other.EzFacilityId)
            .append(FacilityNm, other.FacilityNm)
            .append(EzShipToId, other.EzShipToId)
            .append(ShipToNm, other.ShipToNm)
            .append(EzShipFromId, other.EzShipFromId)
            .append(ShipFromNm, other.ShipFromNm)
            .append(PtBuyerPartMstrId, other.PtBuyerPartMstrId)
            .append(BuyerPartNoTx, other.BuyerPartNoTx)
            .append(ShipperNoTx, other.ShipperNoTx)
            .append(PoNoTx, other.PoNoTx)
            .append(InvoiceDt, other.InvoiceDt)
            .append(StatusCd, other.StatusCd)
            .append(InvoiceAm, other.InvoiceAm)
            .append(BilRemittanceHdrId, other.BilRemittanceHdrId)
            .append(RemittanceNumberTx, other.RemittanceNumberTx)
            .isEquals();
    }
    
    public int hashCode() {
        // Appends the same twenty fields in the same order that equals compares, so equal beans
        // get equal hash codes; a field added to one method has to be added to the other as well.
        return new HashCodeBuilder()
            .append(EzBuyerId)
            .append(BilProdInvoiceId)
            .append(InvoiceNumberTx)
            .append(EzBuyerSupplierId)
            .append(BuyerSupplierNm)
            .append(EzFacilityId)
            .append(FacilityNm)
            .append(EzShipToId)
            .append(ShipToNm)
            .append(EzShipFromId)
            .append(ShipFromNm)
            .append(PtBuyerPartMstrId)
            .append(BuyerPartNoTx)
            .append(ShipperNoTx)
            .append(PoNoTx)
            .append(InvoiceDt)
            .append(StatusCd)
            .append(InvoiceAm)
            .append(BilRemittanceHdrId)
            .append(RemittanceNumberTx)
            .toHashCode();
    }
    
}
