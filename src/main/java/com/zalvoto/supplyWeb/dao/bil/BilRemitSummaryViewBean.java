/*
 * Holds one row of the remittance summary view: a remittance header id, ids for buyer-supplier,
 * facility, ship-to and currency, the remittance amount and timestamp, a currency code and a
 * buyer-supplier name. The constructor or the setters fill it, and toXml renders it. The
 * five-argument toXml writes the five ids only when keys are requested, then the four remaining
 * columns, inside a start and end tag. The remittance timestamp is the only value whose tag is
 * built with the caller's user. The shorter overloads and toString go through that method, and
 * equality and hashing ignore every field.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class BilRemitSummaryViewBean implements Exportable, Serializable {

	public static final String tableName = "BIL_REMIT_SUMMARY_VIEW";
	
	/**
	 * Five of the id fields, from this one through InCurrencyId, are written only as keys;
	 * CurrencySn and BuyerSupplierNm are always written.
	 */
	protected Long BilRemittanceHdrId = null;
	protected Long EzBuyerSupplierId = null;
	protected Long EzFacilityId = null;
	protected Long EzShipToId = null;
	protected Long InCurrencyId = null;
	protected Double RemittanceAm = null;
	/**
	 * Holds the project's EzDate type rather than a standard date, and rendering it is handed to
	 * BeanUtility together with a user.
	 */
	protected EzDate RemittanceTs = null;
	protected String CurrencySn = null;
	protected String BuyerSupplierNm = null;
	
	/*
	*  CTR
	*/
	public BilRemitSummaryViewBean() {
	}

	/*
	*  Constructor with all attributes.
	*/
	public BilRemitSummaryViewBean(
			Long BilRemittanceHdrId
			, Long EzBuyerSupplierId
			, Long EzFacilityId
			, Long EzShipToId
			, Long InCurrencyId
			, Double RemittanceAm
			, EzDate RemittanceTs
			, String CurrencySn
			, String BuyerSupplierNm
			) {
		this.BilRemittanceHdrId = BilRemittanceHdrId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.EzFacilityId = EzFacilityId;
		this.EzShipToId = EzShipToId;
		this.InCurrencyId = InCurrencyId;
		this.RemittanceAm = RemittanceAm;
		this.RemittanceTs = RemittanceTs;
		this.CurrencySn = CurrencySn;
		this.BuyerSupplierNm = BuyerSupplierNm;
	}
	
	/*
	*  GETR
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
	public Double getRemittanceAm() {
		return RemittanceAm;
	}
	public EzDate getRemittanceTs() {
		return RemittanceTs;
	}
	public String getCurrencySn() {
		return CurrencySn;
	}
	public String getBuyerSupplierNm() {
		return BuyerSupplierNm;
	}
	
	/*
	*  SETR
	*/
	public void setBilRemittanceHdrId(Long value) {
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
	public void setRemittanceAm(Double value) {
		RemittanceAm = value;
	}
	public void setRemittanceTs(EzDate value) {
		RemittanceTs = value;
	}
	public void setCurrencySn(String value) {
		CurrencySn = value;
	}
	public void setBuyerSupplierNm(String value) {
		BuyerSupplierNm = value;
	}

	/*
	 * ----- Exportable interface methods --------------------------------
	 */

	/**
	 *	Render the attributes in an XML snippet.
	 */
	public String toXml(
			String strTag
			, String strId
			, String strDescr
			, boolean bInclKeys
			, User user
			) {
		StringBuffer sb = new StringBuffer();
		sb.append(
			BeanUtility.createXmlStartTag(
				strTag
				, strId
				, strDescr
				));
		// For toXml("r", false, user), the output holds only REMITTANCE_AM, REMITTANCE_TS,
		// CURRENCY_SN and BUYER_SUPPLIER_NM.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("BIL_REMITTANCE_HDR_ID", getBilRemittanceHdrId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
			sb.append(BeanUtility.createDataTag("IN_CURRENCY_ID", getInCurrencyId()));
		}
		sb.append(BeanUtility.createDataTag("REMITTANCE_AM", getRemittanceAm()));
		// Unlike the other columns, the timestamp goes through the overload that also takes the
		// user, so the same date may render differently for different users.
		sb.append(BeanUtility.createDataTag("REMITTANCE_TS", getRemittanceTs(), user));
		sb.append(BeanUtility.createDataTag("CURRENCY_SN", getCurrencySn()));
		sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM", getBuyerSupplierNm()));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return(sb.toString());
	}
	
	/**
	 *	Render the attributes in an XML snippet.
	 */
	public String toXml() {
		// Sends a null user, so the timestamp tag is built without user details; callers who need
		// user-specific dates use the three- or five-argument form.
		return(toXml(null, null, null, true, null));
	}

	/**
	 *	Render the attributes in an XML snippet.
	 */
	public String toXml(String strTag, boolean bInclKeys, User user) {
		// Passes the caller's user through, which only the timestamp column uses.
		return(toXml(strTag, null, null, bInclKeys, user));
	}

	/**
	 * Render the attributes in a text string.
	 */
	public String toString() {
		return(toXml());
	}

	/**
	 * Equality by type.
	 */
	public boolean equals(Object obj) {
		if (obj == null) {
			return(false);
		}
		// Two summaries with amounts 100.0 and 250.0 are still equal, because only class names are
		// compared.
		if (!obj.getClass().getName().equals(this.getClass().getName())) {
			return(false);
		}
		return(true);
	}

	/**
	 * Constant hash, the same for every instance.
	 */
	public int hashCode() {
		// Every bean hashes to the builder's starting value, consistent with equals.
		return(new HashCodeBuilder().toHashCode());
	}

}
