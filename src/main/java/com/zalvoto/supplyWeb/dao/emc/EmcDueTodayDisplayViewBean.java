package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
* Class EmcDueTodayDisplayViewBean
*/
public class EmcDueTodayDisplayViewBean implements Exportable, Serializable {
	/** Name of backing database view. */
	public static final String tableName = "EMC_DUE_TODAY_DISPLAY_VIEW";

	/** field corresponding to attribute evEmcTransId*/
	protected Long EvEmcTransId = null;
	/** field corresponding to attribute evEmcTransTypeId*/
	protected Long EvEmcTransTypeId = null;
	/** field corresponding to attribute ezBuyerId*/
	protected Long EzBuyerId = null;
	/** field corresponding to attribute ezFacilityId*/
	protected Long EzFacilityId = null;
	/** field corresponding to attribute ezShipToId*/
	protected Long EzShipToId = null;
	/** field corresponding to attribute ezSupplierId*/
	protected Long EzSupplierId = null;
	/** field corresponding to attribute ezShipFromId*/
	protected Long EzShipFromId = null;
	/** field corresponding to attribute ezBuyerSupplierId*/
	protected Long EzBuyerSupplierId = null;
	/** field corresponding to attribute facilityRecordStatusId*/
	protected Long FacilityRecordStatusId = null;
	/** field corresponding to attribute buySuppRecStatId*/
	protected Long BuySuppRecStatId = null;
	/** field corresponding to attribute emcTransSn*/
	protected String EmcTransSn = null;
	/** field corresponding to attribute buyerNm*/
	protected String BuyerNm = null;
	/** field corresponding to attribute supplierNm*/
	protected String SupplierNm = null;
	/** field corresponding to attribute shipFromNm*/
	protected String ShipFromNm = null;
	/** field corresponding to attribute shipToNm*/
	protected String ShipToNm = null;
	/** field corresponding to attribute facilityNm*/
	protected String FacilityNm = null;
	/** field corresponding to attribute buyerSupplierNm*/
	protected String BuyerSupplierNm = null;
	/** field corresponding to attribute vanUser*/
	protected Boolean VanUser = null;
	/** field corresponding to attribute shipToTimeZoneSn*/
	protected String ShipToTimeZoneSn = null;
	/** field corresponding to attribute shipFromTimeZoneSn*/
	protected String ShipFromTimeZoneSn = null;
	/** field corresponding to attribute partNm*/
	protected String PartNm = null;
	/** field corresponding to attribute qty*/
	protected Double Qty = null;
	/** field corresponding to attribute reqDate*/
	protected String ReqDate = null;
	/** field corresponding to attribute delBased*/
	protected String DelBased = null;
	/** field corresponding to attribute reqFreqTcd*/
	protected Long ReqFreqTcd = null;
	/** field corresponding to attribute reqPull*/
	protected String ReqPull = null;
	/** field corresponding to attribute ezUserContactId*/
	protected Long EzUserContactId = null;


	/** default constructor */
	public EmcDueTodayDisplayViewBean() {
	}

	/**
	* primary key (and all attributes) constructor
	* @param evEmcTransId
	* @param evEmcTransTypeId
	* @param ezBuyerId
	* @param ezFacilityId
	* @param ezShipToId
	* @param ezSupplierId
	* @param ezShipFromId
	* @param ezBuyerSupplierId
	* @param facilityRecordStatusId
	* @param buySuppRecStatId
	* @param emcTransSn
	* @param buyerNm
	* @param supplierNm
	* @param shipFromNm
	* @param shipToNm
	* @param facilityNm
	* @param buyerSupplierNm
	* @param vanUser
	* @param shipToTimeZoneSn
	* @param shipFromTimeZoneSn
	* @param partNm
	* @param qty
	* @param reqDate
	* @param delBased
	* @param reqFreqTcd
	* @param reqPull
	* @param ezUserContactId
	*/
	public EmcDueTodayDisplayViewBean(Long evEmcTransId, Long evEmcTransTypeId, Long ezBuyerId, Long ezFacilityId, Long ezShipToId, Long ezSupplierId, Long ezShipFromId, Long ezBuyerSupplierId, Long facilityRecordStatusId, Long buySuppRecStatId, String emcTransSn, String buyerNm, String supplierNm, String shipFromNm, String shipToNm, String facilityNm, String buyerSupplierNm, Boolean vanUser, String shipToTimeZoneSn, String shipFromTimeZoneSn, String partNm, Double qty, String reqDate, String delBased, Long reqFreqTcd, String reqPull, Long ezUserContactId) {
		// Arguments are stored directly, in the same order as the parameter list. Because many
		// parameters share a type, such as Long or String, swapped arguments still compile and go
		// unnoticed.
		this.EvEmcTransId = evEmcTransId;
		this.EvEmcTransTypeId = evEmcTransTypeId;
		this.EzBuyerId = ezBuyerId;
		this.EzFacilityId = ezFacilityId;
		this.EzShipToId = ezShipToId;
		this.EzSupplierId = ezSupplierId;
		this.EzShipFromId = ezShipFromId;
		this.EzBuyerSupplierId = ezBuyerSupplierId;
		this.FacilityRecordStatusId = facilityRecordStatusId;
		this.BuySuppRecStatId = buySuppRecStatId;
		this.EmcTransSn = emcTransSn;
		this.BuyerNm = buyerNm;
		this.SupplierNm = supplierNm;
		this.ShipFromNm = shipFromNm;
		this.ShipToNm = shipToNm;
		this.FacilityNm = facilityNm;
		this.BuyerSupplierNm = buyerSupplierNm;
		this.VanUser = vanUser;
		this.ShipToTimeZoneSn = shipToTimeZoneSn;
		this.ShipFromTimeZoneSn = shipFromTimeZoneSn;
		this.PartNm = partNm;
		this.Qty = qty;
		this.ReqDate = reqDate;
		this.DelBased = delBased;
		this.ReqFreqTcd = reqFreqTcd;
		this.ReqPull = reqPull;
		this.EzUserContactId = ezUserContactId;
	}

	/** Get the evEmcTransId*/
	public Long getEvEmcTransId() {
		return EvEmcTransId;
	}
	/** Get the evEmcTransTypeId*/
	public Long getEvEmcTransTypeId() {
		return EvEmcTransTypeId;
	}
	/** Get the ezBuyerId*/
	public Long getEzBuyerId() {
		return EzBuyerId;
	}
	/** Get the ezFacilityId*/
	public Long getEzFacilityId() {
		return EzFacilityId;
	}
	/** Get the ezShipToId*/
	public Long getEzShipToId() {
		return EzShipToId;
	}
	/** Get the ezSupplierId*/
	public Long getEzSupplierId() {
		return EzSupplierId;
	}
	/** Get the ezShipFromId*/
	public Long getEzShipFromId() {
		return EzShipFromId;
	}
	/** Get the ezBuyerSupplierId*/
	public Long getEzBuyerSupplierId() {
		return EzBuyerSupplierId;
	}
	/** Get the facilityRecordStatusId*/
	public Long getFacilityRecordStatusId() {
		return FacilityRecordStatusId;
	}
	/** Get the buySuppRecStatId*/
	public Long getBuySuppRecStatId() {
		return BuySuppRecStatId;
	}
	/** Get the emcTransSn*/
	public String getEmcTransSn() {
		return EmcTransSn;
	}
	/** Get the buyerNm*/
	public String getBuyerNm() {
		return BuyerNm;
	}
	/** Get the supplierNm*/
	public String getSupplierNm() {
		return SupplierNm;
	}
	/** Get the shipFromNm*/
	public String getShipFromNm() {
		return ShipFromNm;
	}
	/** Get the shipToNm*/
	public String getShipToNm() {
		return ShipToNm;
	}
	/** Get the facilityNm*/
	public String getFacilityNm() {
		return FacilityNm;
	}
	/** Get the buyerSupplierNm*/
	public String getBuyerSupplierNm() {
		return BuyerSupplierNm;
	}
	/** Get the vanUser*/
	public Boolean getVanUser() {
		return VanUser;
	}
	/** Get the shipToTimeZoneSn*/
	public String getShipToTimeZoneSn() {
		return ShipToTimeZoneSn;
	}
	/** Get the shipFromTimeZoneSn*/
	public String getShipFromTimeZoneSn() {
		return ShipFromTimeZoneSn;
	}
	/** Get the partNm*/
	public String getPartNm() {
		return PartNm;
	}
	/** Get the qty*/
	public Double getQty() {
		return Qty;
	}
	/** Get the reqDate*/
	public String getReqDate() {
		return ReqDate;
	}
	/** Get the delBased*/
	public String getDelBased() {
		return DelBased;
	}
	/** Get the reqFreqTcd*/
	public Long getReqFreqTcd() {
		return ReqFreqTcd;
	}
	/** Get the reqPull*/
	public String getReqPull() {
		return ReqPull;
	}
	/** Get the ezUserContactId*/
	public Long getEzUserContactId() {
		return EzUserContactId;
	}

	/** Set the evEmcTransId*/
	public void setEvEmcTransId(Long value) {
		EvEmcTransId = value;
	}
	/** Set the evEmcTransTypeId*/
	public void setEvEmcTransTypeId(Long value) {
		EvEmcTransTypeId = value;
	}
	/** Set the ezBuyerId*/
	public void setEzBuyerId(Long value) {
		EzBuyerId = value;
	}
	/** Set the ezFacilityId*/
	public void setEzFacilityId(Long value) {
		EzFacilityId = value;
	}
	/** Set the ezShipToId*/
	public void setEzShipToId(Long value) {
		EzShipToId = value;
	}
	/** Set the ezSupplierId*/
	public void setEzSupplierId(Long value) {
		EzSupplierId = value;
	}
	/** Set the ezShipFromId*/
	public void setEzShipFromId(Long value) {
		EzShipFromId = value;
	}
	/** Set the ezBuyerSupplierId*/
	public void setEzBuyerSupplierId(Long value) {
		EzBuyerSupplierId = value;
	}
	/** Set the facilityRecordStatusId*/
	public void setFacilityRecordStatusId(Long value) {
		FacilityRecordStatusId = value;
	}
	/** Set the buySuppRecStatId*/
	public void setBuySuppRecStatId(Long value) {
		BuySuppRecStatId = value;
	}
	/** Set the emcTransSn*/
	public void setEmcTransSn(String value) {
		EmcTransSn = value;
	}
	/** Set the buyerNm*/
	public void setBuyerNm(String value) {
		BuyerNm = value;
	}
	/** Set the supplierNm*/
	public void setSupplierNm(String value) {
		SupplierNm = value;
	}
	/** Set the shipFromNm*/
	public void setShipFromNm(String value) {
		ShipFromNm = value;
	}
	/** Set the shipToNm*/
	public void setShipToNm(String value) {
		ShipToNm = value;
	}
	/** Set the facilityNm*/
	public void setFacilityNm(String value) {
		FacilityNm = value;
	}
	/** Set the buyerSupplierNm*/
	public void setBuyerSupplierNm(String value) {
		BuyerSupplierNm = value;
	}
	/** Set the vanUser*/
	public void setVanUser(Boolean value) {
		VanUser = value;
	}
	/** Set the shipToTimeZoneSn*/
	public void setShipToTimeZoneSn(String value) {
		ShipToTimeZoneSn = value;
	}
	/** Set the shipFromTimeZoneSn*/
	public void setShipFromTimeZoneSn(String value) {
		ShipFromTimeZoneSn = value;
	}
	/** Set the partNm*/
	public void setPartNm(String value) {
		PartNm = value;
	}
	/** Set the qty*/
	public void setQty(Double value) {
		Qty = value;
	}
	/** Set the reqDate*/
	public void setReqDate(String value) {
		ReqDate = value;
	}
	/** Set the delBased*/
	public void setDelBased(String value) {
		DelBased = value;
	}
	/** Set the reqFreqTcd*/
	public void setReqFreqTcd(Long value) {
		ReqFreqTcd = value;
	}
	/** Set the reqPull*/
	public void setReqPull(String value) {
		ReqPull = value;
	}
	/** Set the ezUserContactId*/
	public void setEzUserContactId(Long value) {
		EzUserContactId = value;
	}

	/**
	* return xml representation of this object
	* @param strTag String xml tag
	* @param strId String identifier
	* @param strDescr String descriptive name
	* @param bInclKeys boolean true if key fields to be included in xml
	* @param user User for user specific date formatting
	* @return xml string
	*/
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		// Output order is start tag, optional keys, then the attribute fields, then the end tag.
		// Consumers that read fields by position rely on this sequence.
		StringBuffer sb = new StringBuffer();

		// xml starts
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

		// key fields
		if (bInclKeys) {
			// With bInclKeys false, every id in this block is omitted, including the status ids,
			// the frequency code and the contact id.
			sb.append(BeanUtility.createDataTag("EV_EMC_TRANS_ID", getEvEmcTransId()));
			sb.append(BeanUtility.createDataTag("EV_EMC_TRANS_TYPE_ID", getEvEmcTransTypeId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
			sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag("FACILITY_RECORD_STATUS_ID", getFacilityRecordStatusId()));
			sb.append(BeanUtility.createDataTag("BUY_SUPP_REC_STAT_ID", getBuySuppRecStatId()));
			// The frequency code is written only with the keys, so it is absent from output when
			// bInclKeys is false.
			sb.append(BeanUtility.createDataTag("REQ_FREQ_TCD", getReqFreqTcd()));
			// This tag name is lowercase, unlike the others. XML element names are case-sensitive,
			// so any consumer has to match this exact spelling.
			sb.append(BeanUtility.createDataTag("ez_user_contact_id", getEzUserContactId()));
		}

		// attribute fields
		sb.append(BeanUtility.createDataTag("EMC_TRANS_SN", getEmcTransSn()));
		sb.append(BeanUtility.createDataTag("BUYER_NM", getBuyerNm()));
		sb.append(BeanUtility.createDataTag("SUPPLIER_NM", getSupplierNm()));
		sb.append(BeanUtility.createDataTag("SHIP_FROM_NM", getShipFromNm()));
		sb.append(BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()));
		sb.append(BeanUtility.createDataTag("FACILITY_NM", getFacilityNm()));
		sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM", getBuyerSupplierNm()));
		// The flag is a nullable Boolean and reaches BeanUtility as true, false or null.
		sb.append(BeanUtility.createDataTag("VAN_USER", getVanUser()));
		// The time zone short names are written as plain strings. This class does no time zone
		// conversion of the required date.
		sb.append(BeanUtility.createDataTag("SHIP_TO_TIME_ZONE_SN", getShipToTimeZoneSn()));
		sb.append(BeanUtility.createDataTag("SHIP_FROM_TIME_ZONE_SN", getShipFromTimeZoneSn()));
		sb.append(BeanUtility.createDataTag("PART_NM", getPartNm()));
		// The quantity is a nullable Double passed unchanged, so null reaches BeanUtility as is.
		sb.append(BeanUtility.createDataTag("QTY", getQty()));
		// The required date is held as a String and written as plain text. Unlike EzDate fields,
		// it gets no per-user date formatting.
		sb.append(BeanUtility.createDataTag("REQ_DATE", getReqDate()));
		sb.append(BeanUtility.createDataTag("DEL_BASED", getDelBased()));
		sb.append(BeanUtility.createDataTag("REQ_PULL", getReqPull()));

		// xml closes
		sb.append(BeanUtility.createXmlEndTag(strTag));

		return sb.toString();
	}

	/**
	* return xml representation of this object
	* @return xml string
	*/
	public String toXml() {
		// This overload uses a null tag, id, description and user, and includes the keys. This
		// class has no date fields formatted per user, so the null user does not affect any field
		// here.
		return this.toXml(null, null, null, true, null);
	}

	/**
	* return xml representation of this object
	* @param strTag String xml tag
	* @param bInclKeys boolean true if key fields to be included in xml
	* @param user User for user specific date formatting
	* @return xml string
	*/
	public String toXml(String strTag, boolean bInclKeys, User user) {
		return this.toXml(strTag, null, null, bInclKeys, user);
	}

	/** return xml representation of this object */
	public String toString() {
		// toString returns the full XML with all key fields on every call.
		return this.toXml();
	}

	/** equals compares object type only */
	public boolean equals(Object obj) {
		// Two beans are equal whenever their runtime class names match, so any two instances are
		// equal regardless of field values. A null argument throws NullPointerException rather
		// than returning false. Instances of a subclass never equal instances of this class,
		// because the names differ.
		if (!obj.getClass().getName().equals(this.getClass().getName())) return false;
		return true;
	}

	/** constant hash code */
	public int hashCode() {
		// The hash is the same constant for every instance, which stays consistent with the
		// class-only equals. In a hash-based collection, all instances of this class are treated
		// as one element.
		return new HashCodeBuilder().toHashCode();
	}
}
