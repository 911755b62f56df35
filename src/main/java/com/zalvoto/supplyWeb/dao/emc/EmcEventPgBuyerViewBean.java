/*
 * Holds one row of the EMC_EVENT_PG_BUYER_VIEW view as a serializable bean and renders that row as
 * XML. Callers fill the fields through the all-argument constructor or the setters, and read them
 * back through the getters. The five-argument toXml reads every value through its getter in a
 * fixed order, writing the twelve id columns only when keys are requested and the ten name, flag,
 * time zone and parameter columns every time. The shorter toXml overloads and toString all
 * delegate to the five-argument version, so any change to the output belongs there.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Serializable works here because every instance field is a Long, String or Boolean, and all three
 * are serializable types.
 */
public class EmcEventPgBuyerViewBean implements Exportable, Serializable {

    /**
     * Public constant naming the view this bean mirrors; nothing inside this class reads it.
     */
    public static final String tableName = "EMC_EVENT_PG_BUYER_VIEW";

    /**
     * Every field starts as null, so a bean built with the no-argument constructor reports null
     * for each column until a setter runs. Protected access lets subclasses and other classes in
     * this package read the fields without the getters.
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
    protected Long TolPgHeaderId = null;
    protected Long PgdPgHeaderId = null;
    /**
     * The six name columns below are written by toXml whether or not keys are included.
     */
    protected String BuyerNm = null;
    protected String SupplierNm = null;
    protected String ShipFromNm = null;
    protected String ShipToNm = null;
    protected String FacilityNm = null;
    protected String BuyerSupplierNm = null;
    /**
     * A Boolean wrapper rather than a primitive, so the flag can hold null as well as true or
     * false.
     */
    protected Boolean VanUser = null;
    protected String ShipToTimeZoneSn = null;
    protected String ShipFromTimeZoneSn = null;
    protected String ParametersTx = null;

    /**
     * Leaves every column null so a caller can populate the bean one setter at a time.
     */
    public EmcEventPgBuyerViewBean() {
    }

    /**
     * Arguments follow the field declaration order: twelve Long ids, six String names, the Boolean
     * flag, then three Strings. Because so many neighbouring parameters share a type, swapping two
     * Long arguments still compiles and silently stores the ids in the wrong columns.
     */
    public EmcEventPgBuyerViewBean(Long EvEmcTransTypeId, Long EzBuyerId, Long EzFacilityId, Long EzShipToId, Long EzSupplierId, Long EzShipFromId, Long EzBuyerSupplierId, Long FacilityRecordStatusId, Long BuySuppRecStatId, Long EzUserContactId, Long TolPgHeaderId, Long PgdPgHeaderId, String BuyerNm, String SupplierNm, String ShipFromNm, String ShipToNm, String FacilityNm, String BuyerSupplierNm, Boolean VanUser, String ShipToTimeZoneSn, String ShipFromTimeZoneSn, String ParametersTx) {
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

    /**
     * Getters return the stored references unchanged, with no default value, so an unset column
     * comes back as null.
     */
    public Long getEvEmcTransTypeId() { return EvEmcTransTypeId; }
    public Long getEzBuyerId() { return EzBuyerId; }
    public Long getEzFacilityId() { return EzFacilityId; }
    public Long getEzShipToId() { return EzShipToId; }
    public Long getEzSupplierId() { return EzSupplierId; }
    public Long getEzShipFromId() { return EzShipFromId; }
    public Long getEzBuyerSupplierId() { return EzBuyerSupplierId; }
    public Long getFacilityRecordStatusId() { return FacilityRecordStatusId; }
    public Long getBuySuppRecStatId() { return BuySuppRecStatId; }
    public Long getEzUserContactId() { return EzUserContactId; }
    public Long getTolPgHeaderId() { return TolPgHeaderId; }
    public Long getPgdPgHeaderId() { return PgdPgHeaderId; }
    public String getBuyerNm() { return BuyerNm; }
    public String getSupplierNm() { return SupplierNm; }
    public String getShipFromNm() { return ShipFromNm; }
    public String getShipToNm() { return ShipToNm; }
    public String getFacilityNm() { return FacilityNm; }
    public String getBuyerSupplierNm() { return BuyerSupplierNm; }
    public Boolean getVanUser() { return VanUser; }
    public String getShipToTimeZoneSn() { return ShipToTimeZoneSn; }
    public String getShipFromTimeZoneSn() { return ShipFromTimeZoneSn; }
    public String getParametersTx() { return ParametersTx; }

    /**
     * Setters store the value without any check, and null is accepted for every column.
     */
    public void setEvEmcTransTypeId(Long value) { EvEmcTransTypeId = value; }
    public void setEzBuyerId(Long value) { EzBuyerId = value; }
    public void setEzFacilityId(Long value) { EzFacilityId = value; }
    public void setEzShipToId(Long value) { EzShipToId = value; }
    public void setEzSupplierId(Long value) { EzSupplierId = value; }
    public void setEzShipFromId(Long value) { EzShipFromId = value; }
    public void setEzBuyerSupplierId(Long value) { EzBuyerSupplierId = value; }
    public void setFacilityRecordStatusId(Long value) { FacilityRecordStatusId = value; }
    public void setBuySuppRecStatId(Long value) { BuySuppRecStatId = value; }
    public void setEzUserContactId(Long value) { EzUserContactId = value; }
    public void setTolPgHeaderId(Long value) { TolPgHeaderId = value; }
    public void setPgdPgHeaderId(Long value) { PgdPgHeaderId = value; }
    public void setBuyerNm(String value) { BuyerNm = value; }
    public void setSupplierNm(String value) { SupplierNm = value; }
    public void setShipFromNm(String value) { ShipFromNm = value; }
    public void setShipToNm(String value) { ShipToNm = value; }
    public void setFacilityNm(String value) { FacilityNm = value; }
    public void setBuyerSupplierNm(String value) { BuyerSupplierNm = value; }
    public void setVanUser(Boolean value) { VanUser = value; }
    public void setShipToTimeZoneSn(String value) { ShipToTimeZoneSn = value; }
    public void setShipFromTimeZoneSn(String value) { ShipFromTimeZoneSn = value; }
    public void setParametersTx(String value) { ParametersTx = value; }

    /**
     * Builds the XML text from a start tag made from strTag, strId and strDescr, then one data tag
     * per column in declaration order, then an end tag. The element names are fixed upper-case
     * column names, so renaming a Java field leaves the output unchanged.
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        // When bInclKeys is false, the twelve id tags are skipped and only the ten remaining data
        // tags appear between the start and end tags.
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("EV_EMC_TRANS_TYPE_ID", getEvEmcTransTypeId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
            sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
            sb.append(BeanUtility.createDataTag("FACILITY_RECORD_STATUS_ID", getFacilityRecordStatusId()));
            sb.append(BeanUtility.createDataTag("BUY_SUPP_REC_STAT_ID", getBuySuppRecStatId()));
            sb.append(BeanUtility.createDataTag("EZ_USER_CONTACT_ID", getEzUserContactId()));
            sb.append(BeanUtility.createDataTag("TOL_PG_HEADER_ID", getTolPgHeaderId()));
            sb.append(BeanUtility.createDataTag("PGD_PG_HEADER_ID", getPgdPgHeaderId()));
        }
        sb.append(BeanUtility.createDataTag("BUYER_NM", getBuyerNm()));
        sb.append(BeanUtility.createDataTag("SUPPLIER_NM", getSupplierNm()));
        sb.append(BeanUtility.createDataTag("SHIP_FROM_NM", getShipFromNm()));
        sb.append(BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()));
        sb.append(BeanUtility.createDataTag("FACILITY_NM", getFacilityNm()));
        sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM", getBuyerSupplierNm()));
        sb.append(BeanUtility.createDataTag("VAN_USER", getVanUser()));
        sb.append(BeanUtility.createDataTag("SHIP_TO_TIME_ZONE_SN", getShipToTimeZoneSn()));
        sb.append(BeanUtility.createDataTag("SHIP_FROM_TIME_ZONE_SN", getShipFromTimeZoneSn()));
        sb.append(BeanUtility.createDataTag("PARAMETERS_TX", getParametersTx()));
        // Closing with the same strTag keeps the end tag paired with the start tag written at the
        // beginning.
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }

    /**
     * Uses null for the tag, id and description, includes keys and passes no user, so the result
     * contains all 22 data tags.
     */
    public String toXml() { return toXml(null, null, null, true, null); }

    /**
     * Passes null for the id and description, so only the tag name and key choice vary.
     */
    public String toXml(String strTag, boolean bInclKeys, User user) {
        return toXml(strTag, null, null, bInclKeys, user);
    }

    /**
     * Logging or concatenating a bean therefore prints the full XML, including every id column.
     */
    public String toString() { return toXml(); }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (!obj.getClass().getName().equals(getClass().getName())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }

}
