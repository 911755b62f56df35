/*
 * Holds one row of the surcharge profile list view as a plain serializable bean and renders it as
 * XML for export. Every field starts null and is filled either by the twelve-argument constructor
 * or one at a time through the public setters, with no checks on any value. The five-argument
 * toXml does all the rendering, and the two shorter overloads and toString delegate to it, so the
 * tag layout changes in one place only. Equality and hashing ignore every field.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Value object for BIL_SURCHARGE_PROF_LIST_VIEW.
 */
public class BilSurchargeProfListViewBean implements Exportable, Serializable {
	public static final String tableName = "BIL_SURCHARGE_PROF_LIST_VIEW";

	// Fields saved for this record.
	protected Long BilSurchargeProfileId = null;
	/**
	 * These id fields, with BilSurchargeProfileId and InCurrencyId, are written by toXml only when
	 * bInclKeys is true; the PO, amount, comment and name fields are always written.
	 */
	protected Long EzBuyerSupplierId = null;
	protected Long EzShipFromId = null;
	protected Long EzFacilityId = null;
	protected Long EzShipToId = null;
	protected String PoNoTx = null;
	/**
	 * Boxed Double, so an absent amount stays null instead of becoming 0.0.
	 */
	protected Double SurchargeAm = null;
	protected String CommentTx = null;
	protected String FacilityNm = null;
	protected String ShipToNm = null;
	protected String ShipFromNm = null;
	protected Long InCurrencyId = null;

	// Zero-argument constructor.
	public BilSurchargeProfListViewBean() {
	}

	// Non-required fields constructor
	public BilSurchargeProfListViewBean(Long BilSurchargeProfileId, Long EzBuyerSupplierId, Long EzShipFromId, Long EzFacilityId,
			Long EzShipToId, String PoNoTx, Double SurchargeAm, String CommentTx, String FacilityNm, String ShipToNm,
			String ShipFromNm, Long InCurrencyId) {
		// Each argument goes straight into its field; any of them may be null.
		this.BilSurchargeProfileId = BilSurchargeProfileId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.EzShipFromId = EzShipFromId;
		this.EzFacilityId = EzFacilityId;
		this.EzShipToId = EzShipToId;
		this.PoNoTx = PoNoTx;
		this.SurchargeAm = SurchargeAm;
		this.CommentTx = CommentTx;
		this.FacilityNm = FacilityNm;
		this.ShipToNm = ShipToNm;
		this.ShipFromNm = ShipFromNm;
		this.InCurrencyId = InCurrencyId;
	}

	// Field accessors.
	public Long getBilSurchargeProfileId() {
		return BilSurchargeProfileId;
	}

	public Long getEzBuyerSupplierId() {
		return EzBuyerSupplierId;
	}

	public Long getEzShipFromId() {
		return EzShipFromId;
	}

	public Long getEzFacilityId() {
		return EzFacilityId;
	}

	public Long getEzShipToId() {
		return EzShipToId;
	}

	public String getPoNoTx() {
		return PoNoTx;
	}

	public Double getSurchargeAm() {
		return SurchargeAm;
	}

	public String getCommentTx() {
		return CommentTx;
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

	public Long getInCurrencyId() {
		return InCurrencyId;
	}

	// Field mutators.
	public void setBilSurchargeProfileId(Long value) {
		this.BilSurchargeProfileId = value;
	}

	public void setEzBuyerSupplierId(Long value) {
		this.EzBuyerSupplierId = value;
	}

	public void setEzShipFromId(Long value) {
		this.EzShipFromId = value;
	}

	public void setEzFacilityId(Long value) {
		this.EzFacilityId = value;
	}

	public void setEzShipToId(Long value) {
		this.EzShipToId = value;
	}

	public void setPoNoTx(String value) {
		this.PoNoTx = value;
	}

	public void setSurchargeAm(Double value) {
		this.SurchargeAm = value;
	}

	public void setCommentTx(String value) {
		this.CommentTx = value;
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

	public void setInCurrencyId(Long value) {
		this.InCurrencyId = value;
	}

	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// With bInclKeys false the output keeps only the six descriptive fields, PO_NO_TX through
		// SHIP_FROM_NM, and no ids; IN_CURRENCY_ID is emitted inside this block although its field
		// is declared last.
		if (bInclKeys) {
			// We include the primary and foreign keys
			sb.append(BeanUtility.createDataTag("BIL_SURCHARGE_PROFILE_ID", getBilSurchargeProfileId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
			sb.append(BeanUtility.createDataTag("IN_CURRENCY_ID", getInCurrencyId()));

		}
		// None of these fields is a date, so every value goes through the createDataTag overload
		// without a user, and the user parameter is not used by this method.
		sb.append(BeanUtility.createDataTag("PO_NO_TX", getPoNoTx()));
		sb.append(BeanUtility.createDataTag("SURCHARGE_AM", getSurchargeAm()));
		sb.append(BeanUtility.createDataTag("COMMENT_TX", getCommentTx()));
		sb.append(BeanUtility.createDataTag("FACILITY_NM", getFacilityNm()));
		sb.append(BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()));
		sb.append(BeanUtility.createDataTag("SHIP_FROM_NM", getShipFromNm()));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	// Convenience method - no id or desription attribute spec
	public String toXml() {
		// Null tag, id, description and user with keys included, so toString output carries every
		// field.
		return toXml(null, null, null, true, null);
	}

	// Convenience method - no id or desription attribute spec
	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml(strTag, null, null, bInclKeys, user);
	}

	// Alternate name for toXml().
	public String toString() {
		return toXml();
	}

	// This view bean has no primary key, so any two instances of the same
	// class compare equal.
	public boolean equals(Object obj) {
		// Verify that objects are of the same class
		if (obj == null || !obj.getClass().getName().equals(this.getClass().getName()))
			return false;

		// Reached for any non-null object of exactly this class name, whatever its field values; a
		// subclass instance fails the name check and is never equal.
		return true;
	}

	public int hashCode() {
		// Nothing is appended, so the builder returns the same value for every instance, which
		// keeps hashCode consistent with equals; a HashSet of these beans therefore holds at most
		// one element.
		return new HashCodeBuilder().toHashCode();
	}

}
