/*
 * Holds one row of BIL_REMITTANCE_LIST_VIEW, carrying remittance header ids, number, date and
 * amount alongside currency, facility, ship-to and buyer-supplier name columns, and renders it as
 * XML through BeanUtility. Every field is a nullable wrapper or String with a public setter, and
 * there is no primitive key. The five-argument toXml builds all output, with the shorter overloads
 * and toString delegating to it, and bInclKeys decides whether the six id columns are written.
 * equals and hashCode both use only BilRemittanceHdrId, handling null on both sides, so beans with
 * the same header id compare equal whatever their other values.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 * Java bean class for Table: BIL_REMITTANCE_LIST_VIEW
 *
 */
public class BilRemittanceListViewBean implements Exportable, Serializable {
	/**
	 * Public constant naming the backing view; no method in this class reads it.
	 */
	public static final String tableName = "BIL_REMITTANCE_LIST_VIEW"; 
	
	//Fields
	protected Long BilRemittanceHdrId = null;
	/**
	 * Every field starts as null and stays so until the full constructor or a setter assigns it.
	 */
	protected Long EzBuyerSupplierId = null;
	protected Long EzFacilityId = null;
	protected Long EzShipToId = null;
	protected Long InCurrencyId = null;
	protected String RemittanceNumberTx = null; 
	protected EzDate RemittanceTs = null; 
	protected Double RemittanceAm = null; 
	protected String CurrencySn = null; 
	protected String FacilityNm = null; 
	protected String ShipToNm = null; 
	protected String BuyerSupplierNm = null; 
	protected Long EzBuyerId = null;
	
	/**
	 * Constructors
	 */
	public BilRemittanceListViewBean() { }
	/**
	 * Sets all thirteen columns; there is no partial constructor, so a bean built with the
	 * no-argument one has every field null until setters run.
	 */
	public BilRemittanceListViewBean(
		Long BilRemittanceHdrId,
		Long EzBuyerSupplierId,
		Long EzFacilityId,
		Long EzShipToId,
		Long InCurrencyId,
		String RemittanceNumberTx,
		EzDate RemittanceTs,
		Double RemittanceAm,
		String CurrencySn,
		String FacilityNm,
		String ShipToNm,
		String BuyerSupplierNm,
		Long EzBuyerId
	) {
		this.BilRemittanceHdrId = BilRemittanceHdrId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.EzFacilityId = EzFacilityId;
		this.EzShipToId = EzShipToId;
		this.InCurrencyId = InCurrencyId;
		this.RemittanceNumberTx = RemittanceNumberTx;
		this.RemittanceTs = RemittanceTs;
		this.RemittanceAm = RemittanceAm;
		this.CurrencySn = CurrencySn;
		this.FacilityNm = FacilityNm;
		this.ShipToNm = ShipToNm;
		this.BuyerSupplierNm = BuyerSupplierNm;
		this.EzBuyerId = EzBuyerId;
	}

	/**
	 * Field value getter methods
	 */
	public Long getBilRemittanceHdrId() {
		return BilRemittanceHdrId;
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
	public Long getInCurrencyId() {
		return InCurrencyId;
	}
	public String getRemittanceNumberTx() {
		return RemittanceNumberTx;
	}
	public EzDate getRemittanceTs() {
		return RemittanceTs;
	}
	public Double getRemittanceAm() {
		return RemittanceAm;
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
	public String getBuyerSupplierNm() {
		return BuyerSupplierNm;
	}
	public Long getEzBuyerId() {
		return EzBuyerId;
	}
	
	/**
	 * Field value setter methods
	 */
	public void setBilRemittanceHdrId(Long value) {
		// This public setter changes the value equals and hashCode use, so changing it on a bean
		// already in a HashSet or used as a HashMap key leaves it filed under its old hash.
		BilRemittanceHdrId = value;
	}
	public void setEzBuyerSupplierId(Long value) {
		EzBuyerSupplierId = value;
	}
	public void setEzFacilityId(Long value) {
		EzFacilityId = value;
	}
	public void setEzShipToId(Long value) {
		EzShipToId = value;
	}
	public void setInCurrencyId(Long value) {
		InCurrencyId = value;
	}
	public void setRemittanceNumberTx(String value) {
		RemittanceNumberTx = value;
	}
	public void setRemittanceTs(EzDate value) {
		RemittanceTs = value;
	}
	public void setRemittanceAm(Double value) {
		RemittanceAm = value;
	}
	public void setCurrencySn(String value) {
		CurrencySn = value;
	}
	public void setFacilityNm(String value) {
		FacilityNm = value;
	}
	public void setShipToNm(String value) {
		ShipToNm = value;
	}
	public void setBuyerSupplierNm(String value) {
		BuyerSupplierNm = value;
	}
	public void setEzBuyerId(Long value) {
		EzBuyerId = value;
	}
	
	/**
	 * Export to XML
	 * -- Exportable implementation
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		// The buffer collects the start tag, the data tags and the end tag in that fixed order.
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
			//Basic
			if (bInclKeys) {
				// With bInclKeys all six id columns are written, EzBuyerId last among them; the
				// number, date, amount and name tags follow in every case.
				sb.append(BeanUtility.createDataTag("BIL_REMITTANCE_HDR_ID", getBilRemittanceHdrId()));
				sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
				sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
				sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
				sb.append(BeanUtility.createDataTag("IN_CURRENCY_ID", getInCurrencyId()));
				sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
			}
				
			sb.append(BeanUtility.createDataTag("REMITTANCE_NUMBER_TX", getRemittanceNumberTx()));
			// Only this timestamp tag receives the user argument; the no-argument toXml passes
			// null for it.
			sb.append(BeanUtility.createDataTag("REMITTANCE_TS", getRemittanceTs(), user));
			sb.append(BeanUtility.createDataTag("REMITTANCE_AM", getRemittanceAm()));
			sb.append(BeanUtility.createDataTag("CURRENCY_SN", getCurrencySn()));
			sb.append(BeanUtility.createDataTag("FACILITY_NM", getFacilityNm()));
			sb.append(BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()));
			sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM", getBuyerSupplierNm()));
			
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}
	public String toXml() {
		// Uses a null tag, id and description with keys included; toString returns exactly this.
		return toXml(null, null, null, true, null);
	}
	public String toXml(String strTag, boolean bInclKeys, User user) {
		// Passes null for the id and description, leaving only the tag, key switch and user to the
		// caller.
		return toXml(strTag, null, null, bInclKeys, user);
	}
	public String toString() { 
		// Printing or logging the bean therefore produces the full XML with every id included.
		return toXml();
	}  
	
	/**
	 * Compares the runtime class name and the remittance header id.
	 */
	public boolean equals(Object obj) {
		// A null argument returns false, and the class-name check rather than instanceof keeps a
		// subclass instance from ever matching.
		if(obj == null || !obj.getClass().getName().equals(getClass().getName())) {
			return false;
		}
		
		Long otherId = ((BilRemittanceListViewBean) obj).getBilRemittanceHdrId();
		// Null-aware comparison: two beans whose header ids are both null are equal, a null and a
		// non-null id are not, and 5L matches another bean's 5L by value rather than by reference.
		return BilRemittanceHdrId == null ? otherId == null : BilRemittanceHdrId.equals(otherId);
	}

	/**
	 * Appends the remittance header id, the field equals compares.
	 */
	public int hashCode() {
		// HashCodeBuilder accepts a null object, so every bean with a null header id gets one
		// shared hash, matching equals treating such beans as equal.
		return new HashCodeBuilder()
	       .append(BilRemittanceHdrId)
   	       .toHashCode();
	}
	
}
