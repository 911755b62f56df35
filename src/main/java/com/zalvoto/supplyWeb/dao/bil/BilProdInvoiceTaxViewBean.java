/*
 * Holds one row of the BIL_PROD_INVOICE_TAX_VIEW view as a mutable, serializable bean with no
 * primary-key field, and renders it as XML. It carries the same ten columns as
 * BilProdInvoiceTaxCodeViewBean, but declares them, takes them in its constructor and writes its
 * ID tags in a different order. Callers fill it through the constructor or the setters. Every
 * toXml overload funnels into the five-argument version, which emits the ID columns only on
 * request and always emits the four descriptive ones, all formatted by BeanUtility.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class BilProdInvoiceTaxViewBean implements Exportable , Serializable
{
    /** Table Name **/
    public static final String tableName = "BIL_PROD_INVOICE_TAX_VIEW";
	
    /** Column Attribute Declarations **/
    protected Long EzBuyerSupplierId = null;
    /**
     * Each column starts as null, so the no-argument constructor yields an empty bean that the
     * setters then fill.
     */
    protected Long EzFacilityId = null;
    protected Long EzShipToId = null;
    protected Long EzShipFromId = null;
    protected Long BilTaxCodeId = null;
    protected String TaxCodeIdTx = null;
    protected String TaxCodeDescrTx = null;
    protected Double TaxPercentAm = null;
    protected String ActiveYn = null;
    protected Long BilTaxQualifierId = null;
	
    /** Constructors **/
    public BilProdInvoiceTaxViewBean() {
    }
	
    /**
     * Arguments follow this class's declaration order, ending with BilTaxQualifierId. Code copied
     * from BilProdInvoiceTaxCodeViewBean's constructor would pass the same values in the wrong
     * slots. Several of those values are Longs, so the swap would still compile.
     */
    public BilProdInvoiceTaxViewBean(
	    Long EzBuyerSupplierId,
	    Long EzFacilityId,
	    Long EzShipToId,
	    Long EzShipFromId,
	    Long BilTaxCodeId,
	    String TaxCodeIdTx,
	    String TaxCodeDescrTx,
	    Double TaxPercentAm,
	    String ActiveYn,
	    Long BilTaxQualifierId) {
	this.EzBuyerSupplierId = EzBuyerSupplierId;
	this.EzFacilityId = EzFacilityId;
	this.EzShipToId = EzShipToId;
	this.EzShipFromId = EzShipFromId;
	this.BilTaxCodeId = BilTaxCodeId;
	this.TaxCodeIdTx = TaxCodeIdTx;
	this.TaxCodeDescrTx = TaxCodeDescrTx;
	this.TaxPercentAm = TaxPercentAm;
	this.ActiveYn = ActiveYn;
	this.BilTaxQualifierId = BilTaxQualifierId;
    }
	
						
    /** Returns the EzBuyerSupplierId value from the BIL_PROD_INVOICE_TAX_VIEW table **/						
    public Long getEzBuyerSupplierId() {
	return this.EzBuyerSupplierId;
    }
	
						
    /** Returns the EzFacilityId value from the BIL_PROD_INVOICE_TAX_VIEW table **/						
    public Long getEzFacilityId() {
	return this.EzFacilityId;
    }
	
						
    /** Returns the EzShipToId value from the BIL_PROD_INVOICE_TAX_VIEW table **/						
    public Long getEzShipToId() {
	return this.EzShipToId;
    }
	
						
    /** Returns the EzShipFromId value from the BIL_PROD_INVOICE_TAX_VIEW table **/						
    public Long getEzShipFromId() {
	return this.EzShipFromId;
    }
	
						
    /** Returns the BilTaxCodeId value from the BIL_PROD_INVOICE_TAX_VIEW table **/						
    public Long getBilTaxCodeId() {
	return this.BilTaxCodeId;
    }
	
						
    /** Returns the TaxCodeIdTx value from the BIL_PROD_INVOICE_TAX_VIEW table **/						
    public String getTaxCodeIdTx() {
	return this.TaxCodeIdTx;
    }
	
						
    /** Returns the TaxCodeDescrTx value from the BIL_PROD_INVOICE_TAX_VIEW table **/						
    public String getTaxCodeDescrTx() {
	return this.TaxCodeDescrTx;
    }
	
						
    /** Returns the TaxPercentAm value from the BIL_PROD_INVOICE_TAX_VIEW table **/						
    public Double getTaxPercentAm() {
	return this.TaxPercentAm;
    }
	
						
    /** Returns the ActiveYn value from the BIL_PROD_INVOICE_TAX_VIEW table **/						
    public String getActiveYn() {
	return this.ActiveYn;
    }
	
						
    /** Returns the BilTaxQualifierId value from the BIL_PROD_INVOICE_TAX_VIEW table **/						
    public Long getBilTaxQualifierId() {
	return this.BilTaxQualifierId;
    }
	
    public void setEzBuyerSupplierId(Long value) {
	this.EzBuyerSupplierId =  value;
    }
    public void setEzFacilityId(Long value) {
	this.EzFacilityId =  value;
    }
    public void setEzShipToId(Long value) {
	this.EzShipToId =  value;
    }
    public void setEzShipFromId(Long value) {
	this.EzShipFromId =  value;
    }
    public void setBilTaxCodeId(Long value) {
	this.BilTaxCodeId =  value;
    }
    public void setTaxCodeIdTx(String value) {
	this.TaxCodeIdTx =  value;
    }
    public void setTaxCodeDescrTx(String value) {
	this.TaxCodeDescrTx =  value;
    }
    public void setTaxPercentAm(Double value) {
	this.TaxPercentAm =  value;
    }
    public void setActiveYn(String value) {
	this.ActiveYn =  value;
    }
    public void setBilTaxQualifierId(Long value) {
	this.BilTaxQualifierId =  value;
    }

    /**
     * Dump the bean's data to a string formatted as XML. This method is
     * normally invoked via the other toXml() methods.
     **/
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
	// The append order below fixes the element order in the output.
	StringBuffer sb = new StringBuffer();
	sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		
	// With bInclKeys true, the six ID tags come first in this order: buyer-supplier, facility,
	// ship-to, ship-from, tax code, tax qualifier. With false, none of them are written.
	if (bInclKeys) {
	    sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID",getEzBuyerSupplierId()));
	    sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID",getEzFacilityId()));
	    sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID",getEzShipToId()));
	    sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID",getEzShipFromId()));
	    sb.append(BeanUtility.createDataTag("BIL_TAX_CODE_ID",getBilTaxCodeId()));
	    sb.append(BeanUtility.createDataTag("BIL_TAX_QUALIFIER_ID",getBilTaxQualifierId()));
	}
	// These four descriptive columns are written on every call.
	sb.append(BeanUtility.createDataTag("TAX_CODE_ID_TX",getTaxCodeIdTx()));
	sb.append(BeanUtility.createDataTag("TAX_CODE_DESCR_TX",getTaxCodeDescrTx()));
	sb.append(BeanUtility.createDataTag("TAX_PERCENT_AM",getTaxPercentAm()));
	sb.append(BeanUtility.createDataTag("ACTIVE_YN",getActiveYn()));

	// Built from strTag only, so strId and strDescr never reach the closing tag.
	sb.append(BeanUtility.createXmlEndTag(strTag));
	return sb.toString();
    }

	public String toXml() {
		// Passes no tag, id, description or user, and includes keys, giving the fullest output
		// this bean offers.
		return toXml(null, null, null, true, null);
	}

	public String toXml(String strTag, boolean bInclKeys, User user) {
		// Passes null for strId and strDescr and forwards the rest unchanged.
		return toXml(strTag, null, null, bInclKeys, user);
	}

	public String toString() {
		// Printing or concatenating a bean therefore produces its full XML, ID columns included.
		return toXml();
	}
	
	public boolean equals(Object obj) {
	
		if (obj == null) return false;
		if (! (obj.getClass().getName().equals(this.getClass().getName()))) return false;
		return true;
	}

	public int hashCode() {
		return new HashCodeBuilder().toHashCode();
	}
}
