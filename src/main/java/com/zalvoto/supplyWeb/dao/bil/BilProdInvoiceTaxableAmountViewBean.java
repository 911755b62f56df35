/*
 * Holds one row of the BIL_PROD_INVOICE_TAXABLE_AMOUNT_VIEW view as a mutable, serializable bean
 * and renders it as XML. Five of its six columns are IDs. The only column written regardless of
 * bInclKeys is SumExtendedPriceAm. Callers fill it through the constructor or the setters and call
 * any toXml overload. Each overload ends in the five-argument version, which wraps BeanUtility
 * data tags in a start and end tag.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class BilProdInvoiceTaxableAmountViewBean implements Exportable , Serializable
{
    /** Table Name **/
    public static final String tableName = "BIL_PROD_INVOICE_TAXABLE_AMOUNT_VIEW";
	
    /** Column Attribute Declarations **/
    protected Long BilProdInvoiceId = null;
    /**
     * All columns are nullable wrappers starting at null, including the Double SumExtendedPriceAm,
     * so readers of getSumExtendedPriceAm must allow for null.
     */
    protected Long EzBuyerSupplierId = null;
    protected Long EzFacilityId = null;
    protected Long EzShipToId = null;
    protected Long EzShipFromId = null;
    protected Double SumExtendedPriceAm = null;
	
    /** Constructors **/
    public BilProdInvoiceTaxableAmountViewBean() {
    }
	
    /**
     * Arguments follow declaration order. EzFacilityId, EzShipToId and EzShipFromId are adjacent
     * Longs, so a swapped pair compiles without error.
     */
    public BilProdInvoiceTaxableAmountViewBean(
	    Long BilProdInvoiceId,
	    Long EzBuyerSupplierId,
	    Long EzFacilityId,
	    Long EzShipToId,
	    Long EzShipFromId,
	    Double SumExtendedPriceAm) {
	this.BilProdInvoiceId = BilProdInvoiceId;
	this.EzBuyerSupplierId = EzBuyerSupplierId;
	this.EzFacilityId = EzFacilityId;
	this.EzShipToId = EzShipToId;
	this.EzShipFromId = EzShipFromId;
	this.SumExtendedPriceAm = SumExtendedPriceAm;
    }
	
						
    /** Returns the BilProdInvoiceId value from the BIL_PROD_INVOICE_TAXABLE_AMOUNT_VIEW table **/						
    public Long getBilProdInvoiceId() {
	return this.BilProdInvoiceId;
    }
	
						
    /** Returns the EzBuyerSupplierId value from the BIL_PROD_INVOICE_TAXABLE_AMOUNT_VIEW table **/						
    public Long getEzBuyerSupplierId() {
	return this.EzBuyerSupplierId;
    }
	
						
    /** Returns the EzFacilityId value from the BIL_PROD_INVOICE_TAXABLE_AMOUNT_VIEW table **/						
    public Long getEzFacilityId() {
	return this.EzFacilityId;
    }
	
						
    /** Returns the EzShipToId value from the BIL_PROD_INVOICE_TAXABLE_AMOUNT_VIEW table **/						
    public Long getEzShipToId() {
	return this.EzShipToId;
    }
	
						
    /** Returns the EzShipFromId value from the BIL_PROD_INVOICE_TAXABLE_AMOUNT_VIEW table **/						
    public Long getEzShipFromId() {
	return this.EzShipFromId;
    }
	
						
    /** Returns the SumExtendedPriceAm value from the BIL_PROD_INVOICE_TAXABLE_AMOUNT_VIEW table **/						
    public Double getSumExtendedPriceAm() {
	return this.SumExtendedPriceAm;
    }
	
    public void setBilProdInvoiceId(Long value) {
	this.BilProdInvoiceId =  value;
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
    public void setSumExtendedPriceAm(Double value) {
	this.SumExtendedPriceAm =  value;
    }

    /**
     * Dump the bean's data to a string formatted as XML. This method is
     * normally invoked via the other toXml() methods.
     **/
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
	// The append order below fixes the element order in the output.
	StringBuffer sb = new StringBuffer();
	sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		
	// These five ID tags are written only when bInclKeys is true. With false, the element holds
	// just SUM_EXTENDED_PRICE_AM between its start and end tags.
	if (bInclKeys) {
	    sb.append(BeanUtility.createDataTag("BIL_PROD_INVOICE_ID",getBilProdInvoiceId()));
	    sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID",getEzBuyerSupplierId()));
	    sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID",getEzFacilityId()));
	    sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID",getEzShipToId()));
	    sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID",getEzShipFromId()));
	}
	// Always written, whatever bInclKeys is.
	sb.append(BeanUtility.createDataTag("SUM_EXTENDED_PRICE_AM",getSumExtendedPriceAm()));

	// The end tag depends only on strTag, not on strId or strDescr.
	sb.append(BeanUtility.createXmlEndTag(strTag));
	return sb.toString();
    }

	public String toXml() {
		// Passes no tag, id, description or user, and includes the five ID columns.
		return toXml(null, null, null, true, null);
	}

	public String toXml(String strTag, boolean bInclKeys, User user) {
		// Passes null for strId and strDescr and forwards the caller's tag, key choice and user.
		return toXml(strTag, null, null, bInclKeys, user);
	}

	public String toString() {
		// Printing or concatenating a bean therefore yields its full XML, ID columns included.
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
