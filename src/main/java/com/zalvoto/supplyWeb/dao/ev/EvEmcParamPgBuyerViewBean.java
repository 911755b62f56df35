/*
 * Holds one row of the EV_EMC_PARAM_PG_BUYER_VIEW view as a serializable bean: linked ids, names,
 * a flag, time-zone strings, and one parameter's text, type and short name. Every field is a
 * nullable wrapper or String that starts at null and is set either by the all-field constructor or
 * by a public setter. Unlike the two table beans there is no key field, no getPk and no
 * package-private setter. toXml writes the numeric id columns only when detail is requested, and
 * always writes the text and flag columns.
 */
package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/** JavaBean for the EV_EMC_PARAM_PG_BUYER_VIEW view */
public class EvEmcParamPgBuyerViewBean implements Exportable, Serializable {

	/**
	 * Name of the backing view; nothing in this class reads it.
	 */
	public static final String tableName = "EV_EMC_PARAM_PG_BUYER_VIEW";

	/**
	 * No -1 sentinel here: with no key of its own, every field, the ids included, starts at null
	 * and null means the column had no value.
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
	protected Long EzUserContactId = null;
	/**
	 * Two separate header ids are kept; both are written only when detail is requested.
	 */
	protected Long TolPgHeaderId = null;
	protected Long PgdPgHeaderId = null;
	protected String EmcTransSn = null;
	protected String BuyerNm = null;
	protected String SupplierNm = null;
	protected String ShipFromNm = null;
	protected String ShipToNm = null;
	protected String FacilityNm = null;
	protected String BuyerSupplierNm = null;
	/**
	 * Boolean wrapper rather than boolean, so a missing value stays null instead of turning into
	 * false.
	 */
	protected Boolean VanUser = null;
	/**
	 * Time-zone values stay as plain strings; nothing in this class parses or checks them.
	 */
	protected String ShipToTimeZoneSn = null;
	protected String DataTx = null;
	protected Long EvEmcParamTypeId = null;
	protected String EmcParamSn = null;
	protected String ShipFromTimeZoneSn = null;

	/**
	 * Leaves every field null, for code that fills the bean through its setters.
	 */
	public EvEmcParamPgBuyerViewBean() {
	}

	/**
	 * Parameters follow field declaration order, not the order toXml writes them. With 26
	 * parameters of repeating types, swapping two Longs or two Strings still compiles, so a call
	 * site must match this order exactly.
	 */
	public EvEmcParamPgBuyerViewBean(Long vEvEmcTransId,
			Long vEvEmcTransTypeId, Long vEzBuyerId,
			Long vEzFacilityId, Long vEzShipToId,
			Long vEzSupplierId, Long vEzShipFromId,
			Long vEzBuyerSupplierId, Long vFacilityRecordStatusId,
			Long vBuySuppRecStatId, Long vEzUserContactId,
			Long vTolPgHeaderId, Long vPgdPgHeaderId,
			String vEmcTransSn, String vBuyerNm,
			String vSupplierNm, String vShipFromNm,
			String vShipToNm, String vFacilityNm,
			String vBuyerSupplierNm, Boolean vVanUser,
			String vShipToTimeZoneSn, String vDataTx,
			Long vEvEmcParamTypeId, String vEmcParamSn,
			String vShipFromTimeZoneSn) {
		this.EvEmcTransId = vEvEmcTransId;
		this.EvEmcTransTypeId = vEvEmcTransTypeId;
		this.EzBuyerId = vEzBuyerId;
		this.EzFacilityId = vEzFacilityId;
		this.EzShipToId = vEzShipToId;
		this.EzSupplierId = vEzSupplierId;
		this.EzShipFromId = vEzShipFromId;
		this.EzBuyerSupplierId = vEzBuyerSupplierId;
		this.FacilityRecordStatusId = vFacilityRecordStatusId;
		this.BuySuppRecStatId = vBuySuppRecStatId;
		this.EzUserContactId = vEzUserContactId;
		this.TolPgHeaderId = vTolPgHeaderId;
		this.PgdPgHeaderId = vPgdPgHeaderId;
		this.EmcTransSn = vEmcTransSn;
		this.BuyerNm = vBuyerNm;
		this.SupplierNm = vSupplierNm;
		this.ShipFromNm = vShipFromNm;
		this.ShipToNm = vShipToNm;
		this.FacilityNm = vFacilityNm;
		this.BuyerSupplierNm = vBuyerSupplierNm;
		this.VanUser = vVanUser;
		this.ShipToTimeZoneSn = vShipToTimeZoneSn;
		this.DataTx = vDataTx;
		this.EvEmcParamTypeId = vEvEmcParamTypeId;
		this.EmcParamSn = vEmcParamSn;
		this.ShipFromTimeZoneSn = vShipFromTimeZoneSn;
	}

	/**
	 * Getters hand back fields as stored; a null is never replaced by a default.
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

	public Long getEzUserContactId() {
		return EzUserContactId;
	}

	public Long getTolPgHeaderId() {
		return TolPgHeaderId;
	}

	public Long getPgdPgHeaderId() {
		return PgdPgHeaderId;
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

	public String getDataTx() {
		return DataTx;
	}

	public Long getEvEmcParamTypeId() {
		return EvEmcParamTypeId;
	}

	public String getEmcParamSn() {
		return EmcParamSn;
	}

	public String getShipFromTimeZoneSn() {
		return ShipFromTimeZoneSn;
	}

	/**
	 * Every setter is public and accepts null, unlike the key setters of the table beans.
	 */
	public void setEvEmcTransId(Long v) {
		this.EvEmcTransId = v;
	}

	public void setEvEmcTransTypeId(Long v) {
		this.EvEmcTransTypeId = v;
	}

	public void setEzBuyerId(Long v) {
		this.EzBuyerId = v;
	}

	public void setEzFacilityId(Long v) {
		this.EzFacilityId = v;
	}

	public void setEzShipToId(Long v) {
		this.EzShipToId = v;
	}

	public void setEzSupplierId(Long v) {
		this.EzSupplierId = v;
	}

	public void setEzShipFromId(Long v) {
		this.EzShipFromId = v;
	}

	public void setEzBuyerSupplierId(Long v) {
		this.EzBuyerSupplierId = v;
	}

	public void setFacilityRecordStatusId(Long v) {
		this.FacilityRecordStatusId = v;
	}

	public void setBuySuppRecStatId(Long v) {
		this.BuySuppRecStatId = v;
	}

	public void setEzUserContactId(Long v) {
		this.EzUserContactId = v;
	}

	public void setTolPgHeaderId(Long v) {
		this.TolPgHeaderId = v;
	}

	public void setPgdPgHeaderId(Long v) {
		this.PgdPgHeaderId = v;
	}

	public void setEmcTransSn(String v) {
		this.EmcTransSn = v;
	}

	public void setBuyerNm(String v) {
		this.BuyerNm = v;
	}

	public void setSupplierNm(String v) {
		this.SupplierNm = v;
	}

	public void setShipFromNm(String v) {
		this.ShipFromNm = v;
	}

	public void setShipToNm(String v) {
		this.ShipToNm = v;
	}

	public void setFacilityNm(String v) {
		this.FacilityNm = v;
	}

	public void setBuyerSupplierNm(String v) {
		this.BuyerSupplierNm = v;
	}

	public void setVanUser(Boolean v) {
		this.VanUser = v;
	}

	public void setShipToTimeZoneSn(String v) {
		this.ShipToTimeZoneSn = v;
	}

	public void setDataTx(String v) {
		this.DataTx = v;
	}

	public void setEvEmcParamTypeId(Long v) {
		this.EvEmcParamTypeId = v;
	}

	public void setEmcParamSn(String v) {
		this.EmcParamSn = v;
	}

	public void setShipFromTimeZoneSn(String v) {
		this.ShipFromTimeZoneSn = v;
	}

	/**
	 * Builds one element opened with strTag, tagName and tagDescr and closed with strTag. su is
	 * never read, because this view has no timestamp columns, which are the only columns the table
	 * beans pass it for.
	 */
	public String toXml(String strTag, String tagName, String tagDescr, boolean bInclDetail, User su) {
		StringBuffer strBuff = new StringBuffer();
		strBuff.append(BeanUtility.createXmlStartTag(strTag, tagName, tagDescr));
			// Detail covers the fourteen numeric id columns, EV_EMC_PARAM_TYPE_ID among them even
			// though that field is declared among the text fields.
			if( bInclDetail ) {
			strBuff.append(BeanUtility.createDataTag("EV_EMC_TRANS_ID", getEvEmcTransId()));
			strBuff.append(BeanUtility.createDataTag("EV_EMC_TRANS_TYPE_ID", getEvEmcTransTypeId()));
			strBuff.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
			strBuff.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
			strBuff.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
			strBuff.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
			strBuff.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
			strBuff.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
			strBuff.append(BeanUtility.createDataTag("FACILITY_RECORD_STATUS_ID", getFacilityRecordStatusId()));
			strBuff.append(BeanUtility.createDataTag("BUY_SUPP_REC_STAT_ID", getBuySuppRecStatId()));
			strBuff.append(BeanUtility.createDataTag("EZ_USER_CONTACT_ID", getEzUserContactId()));
			strBuff.append(BeanUtility.createDataTag("TOL_PG_HEADER_ID", getTolPgHeaderId()));
			strBuff.append(BeanUtility.createDataTag("PGD_PG_HEADER_ID", getPgdPgHeaderId()));
			strBuff.append(BeanUtility.createDataTag("EV_EMC_PARAM_TYPE_ID", getEvEmcParamTypeId()));
		}
		// The twelve name, flag, time-zone and text columns from here on are written whatever
		// bInclDetail is, so even a brief export carries them.
		strBuff.append(BeanUtility.createDataTag("EMC_TRANS_SN", getEmcTransSn()));
		strBuff.append(BeanUtility.createDataTag("BUYER_NM", getBuyerNm()));
		strBuff.append(BeanUtility.createDataTag("SUPPLIER_NM", getSupplierNm()));
		strBuff.append(BeanUtility.createDataTag("SHIP_FROM_NM", getShipFromNm()));
		strBuff.append(BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()));
		strBuff.append(BeanUtility.createDataTag("FACILITY_NM", getFacilityNm()));
		strBuff.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM", getBuyerSupplierNm()));
		strBuff.append(BeanUtility.createDataTag("VAN_USER", getVanUser()));
		strBuff.append(BeanUtility.createDataTag("SHIP_TO_TIME_ZONE_SN", getShipToTimeZoneSn()));
		strBuff.append(BeanUtility.createDataTag("DATA_TX", getDataTx()));
		strBuff.append(BeanUtility.createDataTag("EMC_PARAM_SN", getEmcParamSn()));
		strBuff.append(BeanUtility.createDataTag("SHIP_FROM_TIME_ZONE_SN", getShipFromTimeZoneSn()));
		// Closing with strTag, the value used to open, keeps the element balanced; with toXml()
		// both are null.
		strBuff.append(BeanUtility.createXmlEndTag(strTag));
		return strBuff.toString();
	}

	public String toXml() {
		// Full output: all tag arguments null and the fourteen detail columns included.
		return toXml(null, null, null, true, null);
	}

	public String toXml(String tagName, boolean bInclDetail, User su) {
		// Passes null for the description and the second tag argument, leaving only tagName, the
		// detail choice and su to the caller.
		return toXml(tagName, null, null, bInclDetail, su);
	}

	public String toString() {
		// Returns the full XML form, every column included.
		return toXml();
	}

	public boolean equals(Object o) {
		if (!(o.getClass().getName().equals(this.getClass().getName())))
			return false;
		return true;
	}
	public int hashCode() {
		return new HashCodeBuilder().toHashCode();
	}


}
