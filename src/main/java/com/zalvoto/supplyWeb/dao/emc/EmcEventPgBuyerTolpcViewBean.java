/*
 * Holds one row of EMC_EVENT_PG_BUYER_TOLPC_VIEW as 22 nullable boxed fields. The fields are set
 * through the full constructor or the setters and read back through matching getters. The
 * three-argument and no-argument toXml forms pass through to the five-argument form, which writes
 * a start tag, optional key tags, value tags and an end tag via BeanUtility. toString uses
 * toXml(), so printing an instance shows keys as well. equals and hashCode list each field by hand
 * rather than using reflection. A new field therefore has to be added to the constructor, toXml,
 * equals and hashCode together to keep them consistent.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class EmcEventPgBuyerTolpcViewBean implements Exportable, Serializable {

	/**
	 * Static and absent from the equals and hashCode field lists, so it never affects how two rows
	 * compare.
	 */
	public static final String tableName = "EMC_EVENT_PG_BUYER_TOLPC_VIEW";
	
	/**
	 * All fields start as null, so after the no-argument constructor every getter returns null
	 * until its setter is called.
	 */
	protected Long EvEmcTransTypeId = null;
	protected Long EzBuyerId = null;
	protected Long EzFacilityId = null;
	protected Long EzShipToId = null;
	protected Long EzSupplierId = null;
	protected Long EzShipFromId = null;
	protected Long EzBuyerSupplierId = null;
	protected Long FacilityRecordStatusId = null;
	protected Long BuySuppRecStatId = null;
	protected Long EzUserContactId = null;
	/**
	 * Both header ids are written only among the key tags, so toXml with bInclKeys false leaves
	 * them out.
	 */
	protected Long TolPgHeaderId = null;
	protected Long PgdPgHeaderId = null;
	protected String BuyerNm = null;
	protected String SupplierNm = null;
	protected String ShipFromNm = null;
	protected String ShipToNm = null;
	protected String FacilityNm = null;
	protected String BuyerSupplierNm = null;
	/**
	 * Three states are possible: null, true or false.
	 */
	protected Boolean VanUser = null;
	protected String ShipToTimeZoneSn = null;
	protected String ShipFromTimeZoneSn = null;
	/**
	 * Held as raw text; nothing in this class parses it. It is the last value tag written by
	 * toXml.
	 */
	protected String ParametersTx = null;
	
	public EmcEventPgBuyerTolpcViewBean() {
	}
	
	/**
	 * Positional arguments, twelve of them Long and nine String, so swapping two of the same type
	 * compiles without error. Values are stored as given, and nulls are kept as null.
	 */
	public EmcEventPgBuyerTolpcViewBean(Long EvEmcTransTypeId, Long EzBuyerId, Long EzFacilityId, Long EzShipToId, Long EzSupplierId, Long EzShipFromId, Long EzBuyerSupplierId, Long FacilityRecordStatusId, Long BuySuppRecStatId, Long EzUserContactId, Long TolPgHeaderId, Long PgdPgHeaderId, String BuyerNm, String SupplierNm, String ShipFromNm, String ShipToNm, String FacilityNm, String BuyerSupplierNm, Boolean VanUser, String ShipToTimeZoneSn, String ShipFromTimeZoneSn, String ParametersTx) {
		this.EvEmcTransTypeId = EvEmcTransTypeId;
		this.EzBuyerId = EzBuyerId;
		this.EzFacilityId = EzFacilityId;
		this.EzShipToId = EzShipToId;
		this.EzSupplierId = EzSupplierId;
		this.EzShipFromId = EzShipFromId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.FacilityRecordStatusId = FacilityRecordStatusId;
		this.BuySuppRecStatId = BuySuppRecStatId;
		this.EzUserContactId = EzUserContactId;
		this.TolPgHeaderId = TolPgHeaderId;
		this.PgdPgHeaderId = PgdPgHeaderId;
		this.BuyerNm = BuyerNm;
		this.SupplierNm = SupplierNm;
		this.ShipFromNm = ShipFromNm;
		this.ShipToNm = ShipToNm;
		this.FacilityNm = FacilityNm;
		this.BuyerSupplierNm = BuyerSupplierNm;
		this.VanUser = VanUser;
		this.ShipToTimeZoneSn = ShipToTimeZoneSn;
		this.ShipFromTimeZoneSn = ShipFromTimeZoneSn;
		this.ParametersTx = ParametersTx;
	}
	
	
	
	/************************************************************************
	 * Getters
	 */
	
	public Long getEvEmcTransTypeId() {
		return EvEmcTransTypeId;
	}
	
	public Long getEzBuyerId() {
		return EzBuyerId;
	}
	
	public Long getEzFacilityId() {
		return EzFacilityId;
	}
	
	public Long getEzShipToId() {
		return EzShipToId;
	}
	
	public Long getEzSupplierId() {
		return EzSupplierId;
	}
	
	public Long getEzShipFromId() {
		return EzShipFromId;
	}
	
	public Long getEzBuyerSupplierId() {
		return EzBuyerSupplierId;
	}
	
	public Long getFacilityRecordStatusId() {
		return FacilityRecordStatusId;
	}
	
	public Long getBuySuppRecStatId() {
		return BuySuppRecStatId;
	}
	
	public Long getEzUserContactId() {
		return EzUserContactId;
	}
	
	public Long getTolPgHeaderId() {
		return TolPgHeaderId;
	}
	
	public Long getPgdPgHeaderId() {
		return PgdPgHeaderId;
	}
	
	public String getBuyerNm() {
		return BuyerNm;
	}
	
	public String getSupplierNm() {
		return SupplierNm;
	}
	
	public String getShipFromNm() {
		return ShipFromNm;
	}
	
	public String getShipToNm() {
		return ShipToNm;
	}
	
	public String getFacilityNm() {
		return FacilityNm;
	}
	
	public String getBuyerSupplierNm() {
		return BuyerSupplierNm;
	}
	
	public Boolean getVanUser() {
		return VanUser;
	}
	
	public String getShipToTimeZoneSn() {
		return ShipToTimeZoneSn;
	}
	
	public String getShipFromTimeZoneSn() {
		return ShipFromTimeZoneSn;
	}
	
	public String getParametersTx() {
		return ParametersTx;
	}
	
	
	/************************************************************************
	 * Setters
	 */
	
	public void setEvEmcTransTypeId(Long value) {
		EvEmcTransTypeId = value;
	}
	
	public void setEzBuyerId(Long value) {
		EzBuyerId = value;
	}
	
	public void setEzFacilityId(Long value) {
		EzFacilityId = value;
	}
	
	public void setEzShipToId(Long value) {
		EzShipToId = value;
	}
	
	public void setEzSupplierId(Long value) {
		EzSupplierId = value;
	}
	
	public void setEzShipFromId(Long value) {
		EzShipFromId = value;
	}
	
	public void setEzBuyerSupplierId(Long value) {
		EzBuyerSupplierId = value;
	}
	
	public void setFacilityRecordStatusId(Long value) {
		FacilityRecordStatusId = value;
	}
	
	public void setBuySuppRecStatId(Long value) {
		BuySuppRecStatId = value;
	}
	
	public void setEzUserContactId(Long value) {
		EzUserContactId = value;
	}
	
	public void setTolPgHeaderId(Long value) {
		TolPgHeaderId = value;
	}
	
	public void setPgdPgHeaderId(Long value) {
		PgdPgHeaderId = value;
	}
	
	public void setBuyerNm(String value) {
		BuyerNm = value;
	}
	
	public void setSupplierNm(String value) {
		SupplierNm = value;
	}
	
	public void setShipFromNm(String value) {
		ShipFromNm = value;
	}
	
	public void setShipToNm(String value) {
		ShipToNm = value;
	}
	
	public void setFacilityNm(String value) {
		FacilityNm = value;
	}
	
	public void setBuyerSupplierNm(String value) {
		BuyerSupplierNm = value;
	}
	
	public void setVanUser(Boolean value) {
		VanUser = value;
	}
	
	public void setShipToTimeZoneSn(String value) {
		ShipToTimeZoneSn = value;
	}
	
	public void setShipFromTimeZoneSn(String value) {
		ShipFromTimeZoneSn = value;
	}
	
	public void setParametersTx(String value) {
		ParametersTx = value;
	}
	
	
	/************************************************************************
	 * XML Generation
	 */

	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {

		// Each call builds its text in its own local buffer, so concurrent calls on different
		// beans share no state. Tag order is fixed by the order of the appends below.
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		
		// With bInclKeys true, the 12 id tags come first, ending with the two header ids. Example:
		// toXml("ROW", false, null) yields the ROW start tag, the 10 tags BUYER_NM through
		// PARAMETERS_TX, then the ROW end tag.
		if (bInclKeys) {
	sb.append(BeanUtility.createDataTag( "EV_EMC_TRANS_TYPE_ID", getEvEmcTransTypeId()));
	sb.append(BeanUtility.createDataTag( "EZ_BUYER_ID", getEzBuyerId()));
	sb.append(BeanUtility.createDataTag( "EZ_FACILITY_ID", getEzFacilityId()));
	sb.append(BeanUtility.createDataTag( "EZ_SHIP_TO_ID", getEzShipToId()));
	sb.append(BeanUtility.createDataTag( "EZ_SUPPLIER_ID", getEzSupplierId()));
	sb.append(BeanUtility.createDataTag( "EZ_SHIP_FROM_ID", getEzShipFromId()));
	sb.append(BeanUtility.createDataTag( "EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
	sb.append(BeanUtility.createDataTag( "FACILITY_RECORD_STATUS_ID", getFacilityRecordStatusId()));
	sb.append(BeanUtility.createDataTag( "BUY_SUPP_REC_STAT_ID", getBuySuppRecStatId()));
	sb.append(BeanUtility.createDataTag( "EZ_USER_CONTACT_ID", getEzUserContactId()));
	sb.append(BeanUtility.createDataTag( "TOL_PG_HEADER_ID", getTolPgHeaderId()));
	sb.append(BeanUtility.createDataTag( "PGD_PG_HEADER_ID", getPgdPgHeaderId()));
		}

	// These 10 value tags are written on every call, whatever bInclKeys is.
	sb.append(BeanUtility.createDataTag( "BUYER_NM", getBuyerNm()));
	sb.append(BeanUtility.createDataTag( "SUPPLIER_NM", getSupplierNm()));
	sb.append(BeanUtility.createDataTag( "SHIP_FROM_NM", getShipFromNm()));
	sb.append(BeanUtility.createDataTag( "SHIP_TO_NM", getShipToNm()));
	sb.append(BeanUtility.createDataTag( "FACILITY_NM", getFacilityNm()));
	sb.append(BeanUtility.createDataTag( "BUYER_SUPPLIER_NM", getBuyerSupplierNm()));
	sb.append(BeanUtility.createDataTag( "VAN_USER", getVanUser()));
	sb.append(BeanUtility.createDataTag( "SHIP_TO_TIME_ZONE_SN", getShipToTimeZoneSn()));
	sb.append(BeanUtility.createDataTag( "SHIP_FROM_TIME_ZONE_SN", getShipFromTimeZoneSn()));
	sb.append(BeanUtility.createDataTag( "PARAMETERS_TX", getParametersTx()));
		
		// Reusing strTag keeps the closing tag paired with the opening one.
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	public String toXml() {
		// Default rendering: no tag, id or description, keys included, and no user.
		return toXml(null, null, null, true, null);
	}

	public String toXml(String strTag, boolean bInclKeys, User user) {
		// Same as the full form but with no id or description on the start tag.
		return toXml(strTag, null, null, bInclKeys, user);
	}
	
	public String toString() {
		// Because this includes the key tags, logging or concatenating a bean emits its id values.
		return toXml();
	}
	
	
	/************************************************************************
	 * Equals and hashCode
	 */

	// Two instances of this class compare equal when all their fields are equal.
	public boolean equals(Object obj) {

		// Comparing class names means a subclass instance never equals an instance of this class.
		// A null argument returns false before any field is read.
		if (obj == null || !obj.getClass().getName().equals(this.getClass().getName()))
			return false;

		// The name check above has already ruled out null and other classes, and the protected
		// fields of other are read directly without getters.
		EmcEventPgBuyerTolpcViewBean other = (EmcEventPgBuyerTolpcViewBean) obj;
		// Each append compares one pair of fields with equals, treating two nulls as equal. Once a
		// pair differs, isEquals returns false no matter what later pairs hold. A field left out
		// of this chain would be ignored by equality.
		return new EqualsBuilder()
			.append(EvEmcTransTypeId, other.EvEmcTransTypeId).append(EzBuyerId, other.EzBuyerId)
			.append(EzFacilityId, other.EzFacilityId).append(EzShipToId, other.EzShipToId)
			.append(EzSupplierId, other.EzSupplierId).append(EzShipFromId, other.EzShipFromId)
			.append(EzBuyerSupplierId, other.EzBuyerSupplierId).append(FacilityRecordStatusId, other.FacilityRecordStatusId)
			.append(BuySuppRecStatId, other.BuySuppRecStatId).append(EzUserContactId, other.EzUserContactId)
			.append(TolPgHeaderId, other.TolPgHeaderId).append(PgdPgHeaderId, other.PgdPgHeaderId)
			.append(BuyerNm, other.BuyerNm).append(SupplierNm, other.SupplierNm)
			.append(ShipFromNm, other.ShipFromNm).append(ShipToNm, other.ShipToNm)
			.append(FacilityNm, other.FacilityNm).append(BuyerSupplierNm, other.BuyerSupplierNm)
			.append(VanUser, other.VanUser).append(ShipToTimeZoneSn, other.ShipToTimeZoneSn)
			.append(ShipFromTimeZoneSn, other.ShipFromTimeZoneSn).append(ParametersTx, other.ParametersTx)
			.isEquals();
	}

	// Built from all fields, consistent with equals.
	public int hashCode() {
		
		// The builder starts from its fixed seed and folds in each value in turn, so the same
		// values in a different append order give a different hash.
		HashCodeBuilder hcb = new HashCodeBuilder();
		// Appends exactly the 22 fields that equals compares, so equal beans always produce the
		// same hash. Any field added to equals must be added here too.
		hcb.append(EvEmcTransTypeId).append(EzBuyerId).append(EzFacilityId).append(EzShipToId)
			.append(EzSupplierId).append(EzShipFromId).append(EzBuyerSupplierId).append(FacilityRecordStatusId)
			.append(BuySuppRecStatId).append(EzUserContactId).append(TolPgHeaderId).append(PgdPgHeaderId)
			.append(BuyerNm).append(SupplierNm).append(ShipFromNm).append(ShipToNm)
			.append(FacilityNm).append(BuyerSupplierNm).append(VanUser).append(ShipToTimeZoneSn)
			.append(ShipFromTimeZoneSn).append(ParametersTx);
		
		// Returns the accumulated value; a bean with every field null still gets a fixed hash,
		// since each null append folds into the seed in the same way.
		return hcb.toHashCode();
	}
	
}
