/*
 * Holds one row of EMC_DUE_WEEK_DISPLAY_VIEW as 27 nullable boxed fields. The fields are filled
 * either all at once through the full constructor or one at a time through the setters, and read
 * back through matching getters. The three-argument and no-argument toXml forms both pass through
 * to the five-argument form, which renders the row as tagged text through BeanUtility. toString
 * routes through toXml(), so printing an instance shows the full rendering with keys. Equality and
 * hashing use Commons Lang reflection over the instance fields, so a field added later takes part
 * in both without editing equals or hashCode.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class EmcDueWeekDisplayViewBean implements Exportable, Serializable {

	/**
	 * Static, so the reflection-based equals and hashCode skip it and it never affects how two
	 * rows compare.
	 */
	public static final String tableName = "EMC_DUE_WEEK_DISPLAY_VIEW";
	
	/**
	 * Every field starts as null, so after the no-argument constructor each getter returns null
	 * until its setter runs. Boxed types let null stand apart from 0, 0.0 or false.
	 */
	protected Long EvEmcTransId = null;
	protected Long EvEmcTransTypeId = null;
	protected Long EzBuyerId = null;
	protected Long EzFacilityId = null;
	protected Long EzShipToId = null;
	protected Long EzSupplierId = null;
	protected Long EzShipFromId = null;
	protected Long EzBuyerSupplierId = null;
	protected Long FacilityRecordStatusId = null;
	protected Long BuySuppRecStatId = null;
	protected String EmcTransSn = null;
	protected String BuyerNm = null;
	protected String SupplierNm = null;
	protected String ShipFromNm = null;
	protected String ShipToNm = null;
	protected String FacilityNm = null;
	protected String BuyerSupplierNm = null;
	/**
	 * Three states are possible (null, true, false), and toXml passes whichever is held straight
	 * to BeanUtility.
	 */
	protected Boolean VanUser = null;
	protected String ShipToTimeZoneSn = null;
	protected String ShipFromTimeZoneSn = null;
	protected String PartNm = null;
	/**
	 * Held as a Double, so fractional quantities are kept, and null stays distinct from 0.0.
	 */
	protected Double Qty = null;
	/**
	 * Kept as plain text; nothing in this class parses it or applies the ship-to or ship-from time
	 * zone names stored beside it.
	 */
	protected String ReqDate = null;
	protected String DelBased = null;
	/**
	 * Although not named as an id, it is written among the key tags in toXml, so it is left out
	 * whenever bInclKeys is false.
	 */
	protected Long ReqFreqTcd = null;
	protected String ReqPull = null;
	protected Long EzUserContactId = null;
	
	public EmcDueWeekDisplayViewBean() {
	}
	
	/**
	 * Arguments are positional and many share a type (12 Long, 14 String), so two swapped
	 * arguments of the same type compile without error. Values are stored as given, with no
	 * validation or defaulting, and nulls are kept as null.
	 */
	public EmcDueWeekDisplayViewBean(Long EvEmcTransId, Long EvEmcTransTypeId, Long EzBuyerId, Long EzFacilityId, Long EzShipToId, Long EzSupplierId, Long EzShipFromId, Long EzBuyerSupplierId, Long FacilityRecordStatusId, Long BuySuppRecStatId, String EmcTransSn, String BuyerNm, String SupplierNm, String ShipFromNm, String ShipToNm, String FacilityNm, String BuyerSupplierNm, Boolean VanUser, String ShipToTimeZoneSn, String ShipFromTimeZoneSn, String PartNm, Double Qty, String ReqDate, String DelBased, Long ReqFreqTcd, String ReqPull, Long EzUserContactId) {
		this.EvEmcTransId = EvEmcTransId;
		this.EvEmcTransTypeId = EvEmcTransTypeId;
		this.EzBuyerId = EzBuyerId;
		this.EzFacilityId = EzFacilityId;
		this.EzShipToId = EzShipToId;
		this.EzSupplierId = EzSupplierId;
		this.EzShipFromId = EzShipFromId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.FacilityRecordStatusId = FacilityRecordStatusId;
		this.BuySuppRecStatId = BuySuppRecStatId;
		this.EmcTransSn = EmcTransSn;
		this.BuyerNm = BuyerNm;
		this.SupplierNm = SupplierNm;
		this.ShipFromNm = ShipFromNm;
		this.ShipToNm = ShipToNm;
		this.FacilityNm = FacilityNm;
		this.BuyerSupplierNm = BuyerSupplierNm;
		this.VanUser = VanUser;
		this.ShipToTimeZoneSn = ShipToTimeZoneSn;
		this.ShipFromTimeZoneSn = ShipFromTimeZoneSn;
		this.PartNm = PartNm;
		this.Qty = Qty;
		this.ReqDate = ReqDate;
		this.DelBased = DelBased;
		this.ReqFreqTcd = ReqFreqTcd;
		this.ReqPull = ReqPull;
		this.EzUserContactId = EzUserContactId;
	}
	
	
	
	/************************************************************************
	 * Getters
	 */
	
	public Long getEvEmcTransId() {
		return EvEmcTransId;
	}
	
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
	
	public String getEmcTransSn() {
		return EmcTransSn;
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
	
	public String getPartNm() {
		return PartNm;
	}
	
	public Double getQty() {
		return Qty;
	}
	
	public String getReqDate() {
		return ReqDate;
	}
	
	public String getDelBased() {
		return DelBased;
	}
	
	public Long getReqFreqTcd() {
		return ReqFreqTcd;
	}
	
	public String getReqPull() {
		return ReqPull;
	}
	
	public Long getEzUserContactId() {
		return EzUserContactId;
	}
	
	
	/************************************************************************
	 * Setters
	 */
	
	public void setEvEmcTransId(Long value) {
		EvEmcTransId = value;
	}
	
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
	
	public void setEmcTransSn(String value) {
		EmcTransSn = value;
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
	
	public void setPartNm(String value) {
		PartNm = value;
	}
	
	public void setQty(Double value) {
		Qty = value;
	}
	
	public void setReqDate(String value) {
		ReqDate = value;
	}
	
	public void setDelBased(String value) {
		DelBased = value;
	}
	
	public void setReqFreqTcd(Long value) {
		ReqFreqTcd = value;
	}
	
	public void setReqPull(String value) {
		ReqPull = value;
	}
	
	public void setEzUserContactId(Long value) {
		EzUserContactId = value;
	}
	
	
	/************************************************************************
	 * XML Generation
	 */

	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {

		// A fresh local buffer per call means instances share no rendering state. The output is
		// the start tag built from strTag, strId and strDescr, then the optional key tags, then
		// the value tags in fixed order, then the end tag. Reordering the appends changes the
		// order of tags in the output.
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		
		// With bInclKeys true, the 12 id-like tags are written first. Example: toXml("ROW", false,
		// null) yields the ROW start tag, then the 15 tags from EMC_TRANS_SN to REQ_PULL, then the
		// ROW end tag.
		if (bInclKeys) {
	sb.append(BeanUtility.createDataTag( "EV_EMC_TRANS_ID", getEvEmcTransId()));
	sb.append(BeanUtility.createDataTag( "EV_EMC_TRANS_TYPE_ID", getEvEmcTransTypeId()));
	sb.append(BeanUtility.createDataTag( "EZ_BUYER_ID", getEzBuyerId()));
	sb.append(BeanUtility.createDataTag( "EZ_FACILITY_ID", getEzFacilityId()));
	sb.append(BeanUtility.createDataTag( "EZ_SHIP_TO_ID", getEzShipToId()));
	sb.append(BeanUtility.createDataTag( "EZ_SUPPLIER_ID", getEzSupplierId()));
	sb.append(BeanUtility.createDataTag( "EZ_SHIP_FROM_ID", getEzShipFromId()));
	sb.append(BeanUtility.createDataTag( "EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
	sb.append(BeanUtility.createDataTag( "FACILITY_RECORD_STATUS_ID", getFacilityRecordStatusId()));
	sb.append(BeanUtility.createDataTag( "BUY_SUPP_REC_STAT_ID", getBuySuppRecStatId()));
	sb.append(BeanUtility.createDataTag( "REQ_FREQ_TCD", getReqFreqTcd()));
	// This tag name is lowercase while the others here are uppercase, so whatever reads the output
	// must match it exactly as written.
	sb.append(BeanUtility.createDataTag( "ez_user_contact_id", getEzUserContactId()));
		}

	// These 15 value tags are written on every call, whatever bInclKeys is.
	sb.append(BeanUtility.createDataTag( "EMC_TRANS_SN", getEmcTransSn()));
	sb.append(BeanUtility.createDataTag( "BUYER_NM", getBuyerNm()));
	sb.append(BeanUtility.createDataTag( "SUPPLIER_NM", getSupplierNm()));
	sb.append(BeanUtility.createDataTag( "SHIP_FROM_NM", getShipFromNm()));
	sb.append(BeanUtility.createDataTag( "SHIP_TO_NM", getShipToNm()));
	sb.append(BeanUtility.createDataTag( "FACILITY_NM", getFacilityNm()));
	sb.append(BeanUtility.createDataTag( "BUYER_SUPPLIER_NM", getBuyerSupplierNm()));
	sb.append(BeanUtility.createDataTag( "VAN_USER", getVanUser()));
	sb.append(BeanUtility.createDataTag( "SHIP_TO_TIME_ZONE_SN", getShipToTimeZoneSn()));
	sb.append(BeanUtility.createDataTag( "SHIP_FROM_TIME_ZONE_SN", getShipFromTimeZoneSn()));
	sb.append(BeanUtility.createDataTag( "PART_NM", getPartNm()));
	sb.append(BeanUtility.createDataTag( "QTY", getQty()));
	sb.append(BeanUtility.createDataTag( "REQ_DATE", getReqDate()));
	sb.append(BeanUtility.createDataTag( "DEL_BASED", getDelBased()));
	sb.append(BeanUtility.createDataTag( "REQ_PULL", getReqPull()));
		
		// Passing the same strTag used for the start tag keeps the closing tag paired with the
		// opening one.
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
		// Because this includes the key tags, string concatenation and logging of a bean emit its
		// id values too.
		return toXml();
	}
	
	
	/************************************************************************
	 * Equals and hashCode
	 */

	// Two instances of this class compare equal when all of their fields are equal.
	public boolean equals(Object obj) {

		// Comparing class names rather than Class objects means an instance of a subclass never
		// equals an instance of this class. A null argument returns false before any reflection
		// runs.
		if (obj == null || !obj.getClass().getName().equals(this.getClass().getName()))
			return false;

		// reflectionEquals compares every non-static, non-transient field through equals on each
		// boxed value; two nulls in the same field count as equal.
		return EqualsBuilder.reflectionEquals(this, obj);
	}

	// Built from all fields, consistent with equals.
	public int hashCode() {
		
		// appendSuper folds the reflection hash of all instance fields into a fresh builder's
		// seed, so beans that are equal under reflectionEquals get the same hash.
		HashCodeBuilder hcb = new HashCodeBuilder();
		
		return hcb.appendSuper(HashCodeBuilder.reflectionHashCode(this)).toHashCode();
	}
	
}
