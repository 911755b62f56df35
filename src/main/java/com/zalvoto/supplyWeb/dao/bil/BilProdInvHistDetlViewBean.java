package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The Class BilProdInvHistDetlViewBean is a read-only "bean" class to receive a result set from 
 * a custom query.
 */
public class BilProdInvHistDetlViewBean implements Exportable, Serializable {
		
	/** The Constant tableName. */
	public final static String tableName = "BIL_PROD_INV_HIST_DETL_VIEW";
	
	/** The ez buyer id. */
	protected Long EzBuyerId = null;
	
	/** The ez buyer supplier id. */
	protected Long EzBuyerSupplierId = null;
	
	/** The ez facility id. */
	protected Long EzFacilityId = null;
	
	/** The ez ship to id. */
	protected Long EzShipToId = null;
	
	/** The ez ship from id. */
	protected Long EzShipFromId = null;
	
	/** The bil prod invoice id. */
	protected Long BilProdInvoiceId = null;
	
	/** The invoice number tx. */
	protected String InvoiceNumberTx = null;
	
	/** The publish ts. */
	protected EzDate PublishTs = null;
	
	/** The invoice am. */
	protected Long InvoiceAm = null;
	
	/** The terms discount percent am. */
	protected Long TermsDiscountPercentAm = null;
	
	/** The discount am. */
	protected Long DiscountAm = null;
	
	/** The shipping cost am. */
	protected Long ShippingCostAm = null;
	
	/** The handling cost am. */
	protected Long HandlingCostAm = null;
	
	/** The bil tax code id. */
	protected Long BilTaxCodeId = null;
	
	

	/** The tax percent am. */
	protected Long TaxPercentAm = null;
	
	/** The tax am. */
	protected Long TaxAm = null;

	/** The tax code id tx. */
	protected String TaxCodeIdTx = null;

	/** The total invoice am. */
	protected Long TotalInvoiceAm = null;
	
	/** The amount am. */
	protected Long AmountAm = null;
	
	
	/**
	 * Instantiates a new bil prod inv hist detl view bean.
	 */
	public BilProdInvHistDetlViewBean() {
	}
			
	/**
	 * Instantiates a new bil prod inv hist detl view bean.
	 *
	 * @param EzBuyerId the ez buyer id
	 * @param EzBuyerSupplierId the ez buyer supplier id
	 * @param EzFacilityId the ez facility id
	 * @param EzShipToId the ez ship to id
	 * @param EzShipFromId the ez ship from id
	 * @param BilProdInvoiceId the bil prod invoice id
	 * @param InvoiceNumberTx the invoice number tx
	 * @param PublishTs the publish ts
	 * @param InvoiceAm the invoice am
	 * @param TermsDiscountPercentAm the terms discount percent am
	 * @param DiscountAm the discount am
	 * @param ShippingCostAm the shipping cost am
	 * @param HandlingCostAm the handling cost am
	 * @param BilTaxCodeId the bil tax code id
	 * @param TaxPercentAm the tax percent am
	 * @param TaxAm the tax am
	 * @param TaxCodeIdTx the tax code id tx
	 * @param TotalInvoiceAm the total invoice am
	 * @param AmountAm the amount am
	 */
	public BilProdInvHistDetlViewBean(
			Long EzBuyerId, 
			Long EzBuyerSupplierId, 
			Long EzFacilityId, 
			Long EzShipToId, 
			Long EzShipFromId, 
			Long BilProdInvoiceId, 
			String InvoiceNumberTx, 
			EzDate PublishTs, 
			Long InvoiceAm, 
			Long TermsDiscountPercentAm, 
			Long DiscountAm, 
			Long ShippingCostAm, 
			Long HandlingCostAm, 
			Long BilTaxCodeId, 
			Long TaxPercentAm, 
			Long TaxAm, 
			String TaxCodeIdTx, 
			Long TotalInvoiceAm, 
			Long AmountAm) {
		// Every column, including amounts and percentages, is held as a nullable Long and stored
		// unchanged with no validation.
		this.EzBuyerId = EzBuyerId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.EzFacilityId = EzFacilityId;
		this.EzShipToId = EzShipToId;
		this.EzShipFromId = EzShipFromId;
		this.BilProdInvoiceId = BilProdInvoiceId;
		this.InvoiceNumberTx = InvoiceNumberTx;
		this.PublishTs = PublishTs;
		this.InvoiceAm = InvoiceAm;
		this.TermsDiscountPercentAm = TermsDiscountPercentAm;
		this.DiscountAm = DiscountAm;
		this.ShippingCostAm = ShippingCostAm;
		this.HandlingCostAm = HandlingCostAm;
		this.BilTaxCodeId = BilTaxCodeId;
		this.TaxPercentAm = TaxPercentAm;
		this.TaxAm = TaxAm;
		this.TaxCodeIdTx = TaxCodeIdTx;
		this.TotalInvoiceAm = TotalInvoiceAm;
		this.AmountAm = AmountAm;
	}
	
	
	
	/**
	 * Gets the ez buyer id.
	 *
	 * @return the ez buyer id
	 */
	public Long getEzBuyerId() {
		return EzBuyerId;
	}
	
	/**
	 * Gets the ez buyer supplier id.
	 *
	 * @return the ez buyer supplier id
	 */
	public Long getEzBuyerSupplierId() {
		return EzBuyerSupplierId;
	}
	
	/**
	 * Gets the ez facility id.
	 *
	 * @return the ez facility id
	 */
	public Long getEzFacilityId() {
		return EzFacilityId;
	}
	
	/**
	 * Gets the ez ship to id.
	 *
	 * @return the ez ship to id
	 */
	public Long getEzShipToId() {
		return EzShipToId;
	}
	
	/**
	 * Gets the ez ship from id.
	 *
	 * @return the ez ship from id
	 */
	public Long getEzShipFromId() {
		return EzShipFromId;
	}
	
	/**
	 * Gets the bil prod invoice id.
	 *
	 * @return the bil prod invoice id
	 */
	public Long getBilProdInvoiceId() {
		return BilProdInvoiceId;
	}
	
	/**
	 * Gets the invoice number tx.
	 *
	 * @return the invoice number tx
	 */
	public String getInvoiceNumberTx() {
		return InvoiceNumberTx;
	}
	
	/**
	 * Gets the publish ts.
	 *
	 * @return the publish ts
	 */
	public EzDate getPublishTs() {
		return PublishTs;
	}
	
	/**
	 * Gets the invoice am.
	 *
	 * @return the invoice am
	 */
	public Long getInvoiceAm() {
		return InvoiceAm;
	}
	
	/**
	 * Gets the terms discount percent am.
	 *
	 * @return the terms discount percent am
	 */
	public Long getTermsDiscountPercentAm() {
		return TermsDiscountPercentAm;
	}
	
	/**
	 * Gets the discount am.
	 *
	 * @return the discount am
	 */
	public Long getDiscountAm() {
		return DiscountAm;
	}
	
	/**
	 * Gets the shipping cost am.
	 *
	 * @return the shipping cost am
	 */
	public Long getShippingCostAm() {
		return ShippingCostAm;
	}
	
	/**
	 * Gets the handling cost am.
	 *
	 * @return the handling cost am
	 */
	public Long getHandlingCostAm() {
		return HandlingCostAm;
	}
	
	/**
	 * Gets the bil tax code id.
	 *
	 * @return the bil tax code id
	 */
	public Long getBilTaxCodeId() {
		return BilTaxCodeId;
	}
	
	
	
	/**
	 * Gets the tax percent am.
	 *
	 * @return the tax percent am
	 */
	public Long getTaxPercentAm() {
		return TaxPercentAm;
	}
	
	
	/**
	 * Gets the tax am.
	 *
	 * @return the tax am
	 */
	public Long getTaxAm() {
		return TaxAm;
	}


	/**
	 * Gets the tax code id tx.
	 *
	 * @return the tax code id tx
	 */
	public String getTaxCodeIdTx() {
		return TaxCodeIdTx;
	}

	
	/**
	 * Gets the total invoice am.
	 *
	 * @return the total invoice am
	 */
	public Long getTotalInvoiceAm() {
		return TotalInvoiceAm;
	}	
	
	
	/**
	 * Gets the amount am.
	 *
	 * @return the amount am
	 */
	public Long getAmountAm() {
		return AmountAm;
	}	
		
	
	
	/**
	 * Sets the ez buyer id.
	 *
	 * @param value the new ez buyer id
	 */
	public void setEzBuyerId(Long value) {
		EzBuyerId = value;
	}
	
	/**
	 * Sets the ez buyer supplier id.
	 *
	 * @param value the new ez buyer supplier id
	 */
	public void setEzBuyerSupplierId(Long value) {
		EzBuyerSupplierId = value;
	}
	
	/**
	 * Sets the ez facility id.
	 *
	 * @param value the new ez facility id
	 */
	public void setEzFacilityId(Long value) {
		EzFacilityId = value;
	}
	
	/**
	 * Sets the ez ship to id.
	 *
	 * @param value the new ez ship to id
	 */
	public void setEzShipToId(Long value) {
		EzShipToId = value;
	}
	
	/**
	 * Sets the ez ship from id.
	 *
	 * @param value the new ez ship from id
	 */
	public void setEzShipFromId(Long value) {
		EzShipFromId = value;
	}
	
	/**
	 * Sets the bil prod invoice id.
	 *
	 * @param value the new bil prod invoice id
	 */
	public void setBilProdInvoiceId(Long value) {
		BilProdInvoiceId = value;
	}
	
	/**
	 * Sets the invoice number tx.
	 *
	 * @param value the new invoice number tx
	 */
	public void setInvoiceNumberTx(String value) {
		InvoiceNumberTx = value;
	}
	
	/**
	 * Sets the publish ts.
	 *
	 * @param value the new publish ts
	 */
	public void setPublishTs(EzDate value) {
		PublishTs = value;
	}
	
	/**
	 * Sets the invoice am.
	 *
	 * @param value the new invoice am
	 */
	public void setInvoiceAm(Long value) {
		InvoiceAm = value;
	}
	
	/**
	 * Sets the terms discount percent am.
	 *
	 * @param value the new terms discount percent am
	 */
	public void setTermsDiscountPercentAm(Long value) {
		TermsDiscountPercentAm = value;
	}
	
	/**
	 * Sets the discount am.
	 *
	 * @param value the new discount am
	 */
	public void setDiscountAm(Long value) {
		DiscountAm = value;
	}
	
	/**
	 * Sets the shipping cost am.
	 *
	 * @param value the new shipping cost am
	 */
	public void setShippingCostAm(Long value) {
		ShippingCostAm = value;
	}
	
	/**
	 * Sets the handling cost am.
	 *
	 * @param value the new handling cost am
	 */
	public void setHandlingCostAm(Long value) {
		HandlingCostAm = value;
	}
	
	/**
	 * Sets the bil tax code id.
	 *
	 * @param value the new bil tax code id
	 */
	public void setBilTaxCodeId(Long value) {
		BilTaxCodeId = value;
	}
	
	
	/**
	 * Sets the tax percent am.
	 *
	 * @param value the new tax percent am
	 */
	public void setTaxPercentAm(Long value) {
		TaxPercentAm = value;
	}
	
	/**
	 * Sets the tax am.
	 *
	 * @param value the new tax am
	 */
	public void setTaxAm(Long value) {
		TaxAm = value;
	}

	/**
	 * Sets the tax code id tx.
	 *
	 * @param value the new tax code id tx
	 */
	public void setTaxCodeIdTx(String value) {
		TaxCodeIdTx = value;
	}
	
	/**
	 * Sets the total invoice am.
	 *
	 * @param value the new total invoice am
	 */
	public void setTotalInvoiceAm(Long value) {
		TotalInvoiceAm = value;
	}
	
	/**
	 * Sets the amount am.
	 *
	 * @param value the new amount am
	 */
	public void setAmountAm(Long value) {
		AmountAm = value;
	}
	
	
	/**
	 * To xml.
	 *
	 * @param strTag the str tag
	 * @param strId the str id
	 * @param strDescr the str descr
	 * @param bInclKeys the b incl keys
	 * @param user the user
	 * @return the string
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		// Tags here use lower-case names, unlike the upper-case tags in the other beans of this
		// package, and tag order follows the append order.
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// With bInclKeys true every numeric column is written, not only the ids; all amounts are
		// omitted when it is false.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("ez_buyer_id", getEzBuyerId()));
			sb.append(BeanUtility.createDataTag("ez_buyer_supplier_id", getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag("ez_facility_id", getEzFacilityId()));
			sb.append(BeanUtility.createDataTag("ez_ship_to_id", getEzShipToId()));
			sb.append(BeanUtility.createDataTag("ez_ship_from_id", getEzShipFromId()));
			sb.append(BeanUtility.createDataTag("bil_prod_invoice_id", getBilProdInvoiceId()));
			// The tag name is invoice_Am with a capital A, which differs in case from every other
			// tag in this method.
			sb.append(BeanUtility.createDataTag("invoice_Am", getInvoiceAm()));
			sb.append(BeanUtility.createDataTag("terms_discount_percent_am", getTermsDiscountPercentAm()));
			sb.append(BeanUtility.createDataTag("discount_am", getDiscountAm()));
			sb.append(BeanUtility.createDataTag("shipping_cost_am", getShippingCostAm()));
			sb.append(BeanUtility.createDataTag("handling_cost_am", getHandlingCostAm()));
			sb.append(BeanUtility.createDataTag("bil_tax_code_id", getBilTaxCodeId()));
			sb.append(BeanUtility.createDataTag("tax_percent_am", getTaxPercentAm()));
			sb.append(BeanUtility.createDataTag("tax_am", getTaxAm()));
			sb.append(BeanUtility.createDataTag("total_invoice_am", getTotalInvoiceAm()));
			sb.append(BeanUtility.createDataTag("amount_am", getAmountAm()));
		}
		// The two text columns and the publish timestamp are always written, even when keys are
		// excluded.
		sb.append(BeanUtility.createDataTag("invoice_number_tx", getInvoiceNumberTx()));
		// Only publish_ts passes the user to the timestamp overload; a null user is passed on as
		// is from toXml().
		sb.append(BeanUtility.createDataTag("publish_ts", getPublishTs(), user));
		sb.append(BeanUtility.createDataTag("tax_code_id_tx", getTaxCodeIdTx()));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	/**
	 * To xml.
	 *
	 * @return the string
	 */
	public String toXml() {
		// The no-argument form passes null for tag, id, description and user and always includes
		// every numeric column.
		return toXml(null, null, null, true, null);
	}
	
	/**
	 * To xml.
	 *
	 * @param strTag the str tag
	 * @param bInclKeys the b incl keys
	 * @param user the user
	 * @return the string
	 */
	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml(strTag, null, null, bInclKeys, user);			
	}


	/**
	 * To string.
	 *
	 * @return the string
	 */
	public String toString() {
		// toString returns the full XML form, so logging this bean prints every amount and id.
		return toXml();
	}
	
	/**
	 * Equals.
	 *
	 * @param obj the obj
	 * @return true, if successful
	 */
	public boolean equals( Object obj ) {
	    // The class is matched by name, so a subclass is never equal; obj must not be null or
	    // getClass throws NullPointerException.
	    if ( !(obj.getClass().getName().equals( this.getClass().getName() ) ) ) {
	        return false;
	    }
		// No field is compared, so every instance of this exact class equals every other, whatever
		// invoice it holds.
		return true;
	}

	/**
	 * Hash code.
	 *
	 * @return the int
	 */
	public int hashCode() {
		// Nothing is appended, so all instances share one hash code, which keeps hashCode
		// consistent with equals.
		HashCodeBuilder hcb = new HashCodeBuilder();
		return hcb.toHashCode();
	}

}
