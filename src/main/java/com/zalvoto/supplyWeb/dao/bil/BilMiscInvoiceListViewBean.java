/*
 * Holds one row of BIL_MISC_INVOICE_LIST_VIEW as nullable fields and renders it as XML. A bean is
 * filled either by the all-columns constructor or by the no-argument constructor followed by
 * setters, and is read back through getters or toXml. Every toXml overload and toString funnel
 * into the five-argument toXml, which writes a start tag, the id columns only when keys are
 * requested, then the remaining columns in a fixed order, then the end tag. Equality and hashing
 * read no field at all.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Comments:  BIL_MISC_INVOICE_LIST_VIEW  row mapping bean
**/
public class BilMiscInvoiceListViewBean implements Exportable, Serializable {
	/** BIL_MISC_INVOICE_LIST_VIEW. */
	public static final String tableName = "BIL_MISC_INVOICE_LIST_VIEW";	
		
	/**
	 * Identifier columns of the view; toXml writes these eight only when bInclKeys is true, so an
	 * export without keys carries none of them. Every field starts as null and stays null until a
	 * constructor argument or setter supplies a value.
	 */
	protected Long BilMiscInvoiceHdrId = null;
	protected Long EzNoteId = null;
	protected Long BilTaxCodeId = null;
	protected Long EzBuyerSupplierId = null;
	protected Long EzFacilityId = null;
	protected Long EzShipToId = null;
	protected Long EzShipFromId = null;
	protected Long InCurrencyId = null;
	/**
	 * Text state and number of the invoice; both are written in every XML export whatever
	 * bInclKeys says.
	 */
	protected String InvoiceStateIdTx = null;
	protected String InvoiceNumberTx = null;
	/**
	 * Timestamp columns are EzDate values; toXml hands each one to BeanUtility together with the
	 * User, which the numeric and text columns are written without.
	 */
	protected EzDate InvoiceTs = null;
	/**
	 * Amounts and percentages are boxed Double, so null stands for an absent value rather than
	 * zero.
	 */
	protected Double InvoiceAm = null;
	protected EzDate InvoiceDueTs = null;
	protected EzDate DiscountDt = null;
	protected Double DiscountAm = null;
	protected Double TaxPercentAm = null;
	protected Double TaxAm = null;
	protected EzDate PublishedTs = null;
	protected EzDate RepublishedTs = null;
	protected EzDate CancelledTs = null;		
	/**
	 * Currency short text and display names joined into the view; toXml writes these last, after
	 * the dates and amounts.
	 */
	protected String CurrencySn = null;
	protected String FacilityNm = null;
	protected String ShipToNm = null;
	protected String ShipFromNm = null;
	protected String BuyerSupplierNm = null;
	
	/** Create from scratch and populate manually (if needed). */
	public BilMiscInvoiceListViewBean() {
	}
	
	/** Creates with all column values. */
	public BilMiscInvoiceListViewBean(Long BilMiscInvoiceHdrId, Long EzNoteId, Long BilTaxCodeId, Long EzBuyerSupplierId, Long EzFacilityId, Long EzShipToId, Long EzShipFromId, Long InCurrencyId, String InvoiceStateIdTx, String InvoiceNumberTx, EzDate InvoiceTs, Double InvoiceAm, EzDate InvoiceDueTs, EzDate DiscountDt, Double DiscountAm, Double TaxPercentAm, Double TaxAm, EzDate PublishedTs, EzDate RepublishedTs, EzDate CancelledTs, String CurrencySn, String FacilityNm, String ShipToNm, String ShipFromNm, String BuyerSupplierNm) {
		// Each argument is stored by reference exactly as given, with no null check.
		this.BilMiscInvoiceHdrId = BilMiscInvoiceHdrId;
		this.EzNoteId = EzNoteId;
		this.BilTaxCodeId = BilTaxCodeId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.EzFacilityId = EzFacilityId;
		this.EzShipToId = EzShipToId;
		this.EzShipFromId = EzShipFromId;
		this.InCurrencyId = InCurrencyId;
		this.InvoiceStateIdTx = InvoiceStateIdTx;
		this.InvoiceNumberTx = InvoiceNumberTx;
		this.InvoiceTs = InvoiceTs;
		this.InvoiceAm = InvoiceAm;
		this.InvoiceDueTs = InvoiceDueTs;
		this.DiscountDt = DiscountDt;
		this.DiscountAm = DiscountAm;
		this.TaxPercentAm = TaxPercentAm;
		this.TaxAm = TaxAm;
		this.PublishedTs = PublishedTs;
		this.RepublishedTs = RepublishedTs;
		this.CancelledTs = CancelledTs;		
		this.CurrencySn = CurrencySn;
		this.FacilityNm = FacilityNm;
		this.ShipToNm = ShipToNm;
		this.ShipFromNm = ShipFromNm;
		this.BuyerSupplierNm = BuyerSupplierNm;
	}
		
	/* accessors */
	public Long getBilMiscInvoiceHdrId () { return BilMiscInvoiceHdrId; }
	/**
	 * Getters return the field itself, which is null for any column never set.
	 */
	public Long getEzNoteId () { return EzNoteId; }
	public Long getBilTaxCodeId () { return BilTaxCodeId; }
	public Long getEzBuyerSupplierId () { return EzBuyerSupplierId; }
	public Long getEzFacilityId () { return EzFacilityId; }
	public Long getEzShipToId () { return EzShipToId; }
	public Long getEzShipFromId () { return EzShipFromId; }
	public Long getInCurrencyId () { return InCurrencyId; }
	public String getInvoiceStateIdTx () { return InvoiceStateIdTx; }
	public String getInvoiceNumberTx () { return InvoiceNumberTx; }
	public EzDate getInvoiceTs () { return InvoiceTs; }
	public Double getInvoiceAm () { return InvoiceAm; }
	public EzDate getInvoiceDueTs () { return InvoiceDueTs; }
	public EzDate getDiscountDt () { return DiscountDt; }
	public Double getDiscountAm () { return DiscountAm; }
	public Double getTaxPercentAm () { return TaxPercentAm; }
	public Double getTaxAm () { return TaxAm; }
	public EzDate getPublishedTs () { return PublishedTs; }
	public EzDate getRepublishedTs () { return RepublishedTs; }
	public EzDate getCancelledTs () { return CancelledTs; }	
	public String getCurrencySn () { return CurrencySn; }
	public String getFacilityNm () { return FacilityNm; }
	public String getShipToNm () { return ShipToNm; }
	public String getShipFromNm () { return ShipFromNm; }
	public String getBuyerSupplierNm () { return BuyerSupplierNm; }
		
	/*mutators */
	public void setBilMiscInvoiceHdrId (Long value) { BilMiscInvoiceHdrId = value; }
	/**
	 * Setters accept null; toXml then passes that null on to BeanUtility unchanged.
	 */
	public void setEzNoteId (Long value) { EzNoteId = value; }
	public void setBilTaxCodeId (Long value) { BilTaxCodeId = value; }
	public void setEzBuyerSupplierId (Long value) { EzBuyerSupplierId = value; }
	public void setEzFacilityId (Long value) { EzFacilityId = value; }
	public void setEzShipToId (Long value) { EzShipToId = value; }
	public void setEzShipFromId (Long value) { EzShipFromId = value; }
	public void setInCurrencyId (Long value) { InCurrencyId = value; }
	public void setInvoiceStateIdTx (String value) { InvoiceStateIdTx = value; }
	public void setInvoiceNumberTx (String value) { InvoiceNumberTx = value; }
	public void setInvoiceTs (EzDate value) { InvoiceTs = value; }
	public void setInvoiceAm (Double value) { InvoiceAm = value; }
	public void setInvoiceDueTs (EzDate value) { InvoiceDueTs = value; }
	public void setDiscountDt (EzDate value) { DiscountDt = value; }
	public void setDiscountAm (Double value) { DiscountAm = value; }
	public void setTaxPercentAm (Double value) { TaxPercentAm = value; }
	public void setTaxAm (Double value) { TaxAm = value; }
	public void setPublishedTs (EzDate value) { PublishedTs = value; }
	public void setRepublishedTs (EzDate value) { RepublishedTs = value; }
	public void setCancelledTs (EzDate value) { CancelledTs = value; }	
	public void setCurrencySn (String value) { CurrencySn = value; }
	public void setFacilityNm (String value) { FacilityNm = value; }
	public void setShipToNm (String value) { ShipToNm = value; }
	public void setShipFromNm (String value) { ShipFromNm = value; }
	public void setBuyerSupplierNm (String value) { BuyerSupplierNm = value; }	
	
	/** Convert to, or append to, existing XML Buffer. */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		// Each call builds its output in a new buffer and returns it as a String; nothing is
		// appended to a buffer owned by the caller.
		StringBuffer sb = new StringBuffer();

		// Tag name, id and description go into the opening element; the closing call below uses
		// the same strTag so the pair matches.
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// Key columns are the eight Long ids; with bInclKeys false the body starts straight with
		// INVOICE_STATE_ID_TX.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("BIL_MISC_INVOICE_HDR_ID", getBilMiscInvoiceHdrId()));
			sb.append(BeanUtility.createDataTag("EZ_NOTE_ID", getEzNoteId()));
			sb.append(BeanUtility.createDataTag("BIL_TAX_CODE_ID", getBilTaxCodeId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
			sb.append(BeanUtility.createDataTag("IN_CURRENCY_ID", getInCurrencyId()));
		}
		sb.append(BeanUtility.createDataTag("INVOICE_STATE_ID_TX", getInvoiceStateIdTx()));
		sb.append(BeanUtility.createDataTag("INVOICE_NUMBER_TX", getInvoiceNumberTx()));
		// Date columns use the createDataTag overload that also takes the user, which may be null,
		// as it is when reached through the no-argument toXml.
		sb.append(BeanUtility.createDataTag("INVOICE_TS", getInvoiceTs(), user));
		sb.append(BeanUtility.createDataTag("INVOICE_AM", getInvoiceAm()));
		sb.append(BeanUtility.createDataTag("INVOICE_DUE_TS", getInvoiceDueTs(), user));
		sb.append(BeanUtility.createDataTag("DISCOUNT_DT", getDiscountDt(), user));
		sb.append(BeanUtility.createDataTag("DISCOUNT_AM", getDiscountAm()));
		sb.append(BeanUtility.createDataTag("TAX_PERCENT_AM", getTaxPercentAm()));
		sb.append(BeanUtility.createDataTag("TAX_AM", getTaxAm()));
		sb.append(BeanUtility.createDataTag("PUBLISHED_TS", getPublishedTs(), user));
		sb.append(BeanUtility.createDataTag("REPUBLISHED_TS", getRepublishedTs(), user));
		sb.append(BeanUtility.createDataTag("CANCELLED_TS", getCancelledTs(), user));		
		sb.append(BeanUtility.createDataTag("CURRENCY_SN", getCurrencySn()));
		sb.append(BeanUtility.createDataTag("FACILITY_NM", getFacilityNm()));
		sb.append(BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()));
		sb.append(BeanUtility.createDataTag("SHIP_FROM_NM", getShipFromNm()));
		sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM", getBuyerSupplierNm()));

		// Closes the element opened at the start; strTag must be the same value for both calls.
		sb.append(BeanUtility.createXmlEndTag(strTag));

		return sb.toString();
	}
	
	/** Create new XML Buffer. */
	public String toXml() {
		// Passes null tag, id, description and user with keys included, so the id columns are
		// always present in this output.
		return toXml(null, null, null, true, null);
	}
	
	/** Appends object contents to StringBuffer as single Tag.
	 * note: see {@link  Exportable Exportable} for details. */
	public String toXml(String strTag, boolean bInclKeys, User user) {
		// Same as the full form with id and description left null.
		return toXml(strTag, null, null, bInclKeys, user);
	}
	
	public String toString() {
		// Returns the complete XML, keys included, so printing a bean writes every column.
		return toXml(); 
	}

	/**
	 * comparison equality
	 * note: any two instances of the same class are considered equal
	 */
	public boolean equals(Object obj) {
		// Class names are compared as strings, so an instance of a subclass never equals a plain
		// BilMiscInvoiceListViewBean, and the reverse; no field is read after this check.
		if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
			return false;
		}
		return true;
	}
	
	/**
	 * Return a constant hash code, consistent with equals.
	 */
	public int hashCode() {
		// With nothing appended, HashCodeBuilder returns its starting value, so every instance
		// hashes alike; this agrees with equals, which also ignores fields.
		return new HashCodeBuilder().toHashCode();
	}
}
