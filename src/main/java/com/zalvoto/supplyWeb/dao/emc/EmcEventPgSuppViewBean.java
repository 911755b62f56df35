/*
 * Holds one EMC_EVENT_PG_SUPP_VIEW record as a mutable bean of twenty-two nullable fields. The
 * fields are filled either by the all-fields constructor or one by one through setters, and read
 * back through getters. Output goes through the five-argument toXml, which builds tagged text with
 * BeanUtility. It writes twelve Long key fields only when asked, and the remaining ten fields
 * every time. toString and the shorter toXml overloads all delegate to that method. Equality and
 * hashing ignore every field value, so any two instances are interchangeable in collections.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Class for management of the EMC_EVENT_PG_SUPP_VIEW table.
 */
public class EmcEventPgSuppViewBean implements Exportable, Serializable {

  /**
   * Table name.
   */
  public static final String tableName = "EMC_EVENT_PG_SUPP_VIEW";
  /**
   * The twelve Long fields from here through PgdPgHeaderId form the key group. toXml emits them
   * only when bInclKeys is true. Every field starts as null, and nothing in this class requires a
   * value to be set.
   */
  protected Long             EvEmcTransTypeId      = null;
  protected Long             EzBuyerId             = null;
  protected Long             EzFacilityId          = null;
  protected Long             EzShipToId            = null;
  protected Long             EzSupplierId          = null;
  protected Long             EzShipFromId          = null;
  protected Long             EzBuyerSupplierId     = null;
  protected Long             FacilityRecordStatusId = null;
  protected Long             BuySuppRecStatId      = null;
  protected Long             EzUserContactId       = null;
  protected Long             TolPgHeaderId         = null;
  protected Long             PgdPgHeaderId         = null;
  /**
   * This field and all the String and Boolean fields after it are written by toXml on every call,
   * whether or not keys are included.
   */
  protected String           BuyerNm               = null;
  protected String           SupplierNm            = null;
  protected String           ShipFromNm            = null;
  protected String           ShipToNm              = null;
  protected String           FacilityNm            = null;
  protected String           BuyerSupplierNm       = null;
  protected Boolean          VanUser               = null;
  protected String           ShipToTimeZoneSn      = null;
  protected String           ShipFromTimeZoneSn    = null;
  protected String           ParametersTx          = null;
  /*
   * Constructors
   */
  /**
   * Create new object, all fields defaulted.
   */
  public EmcEventPgSuppViewBean() { }
  /**
   * Create new object with supplied field values.
   */
  public EmcEventPgSuppViewBean(
      Long     EvEmcTransTypeId
      , Long     EzBuyerId
      , Long     EzFacilityId
      , Long     EzShipToId
      , Long     EzSupplierId
      , Long     EzShipFromId
      , Long     EzBuyerSupplierId
      , Long     FacilityRecordStatusId
      , Long     BuySuppRecStatId
      , Long     EzUserContactId
      , Long     TolPgHeaderId
      , Long     PgdPgHeaderId
      , String   BuyerNm
      , String   SupplierNm
      , String   ShipFromNm
      , String   ShipToNm
      , String   FacilityNm
      , String   BuyerSupplierNm
      , Boolean  VanUser
      , String   ShipToTimeZoneSn
      , String   ShipFromTimeZoneSn
      , String   ParametersTx
      ) {
    // Each argument is copied in declaration order. Callers pass all twenty-two values by
    // position, so swapping two Long or two String arguments still compiles but stores values in
    // the wrong fields. Null arguments are accepted and stored unchanged.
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
  /*
   * Accessor Methods
   */
  public Long getEvEmcTransTypeId() { return EvEmcTransTypeId; }
  /**
   * Each getter returns its field as is, including null when the field was never set. toXml reads
   * fields only through these getters, so a subclass overriding a getter changes the exported
   * value too.
   */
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
   * Setters store any value, null included, with no checks. Changing a field never affects equals
   * or hashCode, because neither method reads any field.
   */
  public void setEvEmcTransTypeId(Long value) { this.EvEmcTransTypeId = value; }
  public void setEzBuyerId(Long value) { this.EzBuyerId = value; }
  public void setEzFacilityId(Long value) { this.EzFacilityId = value; }
  public void setEzShipToId(Long value) { this.EzShipToId = value; }
  public void setEzSupplierId(Long value) { this.EzSupplierId = value; }
  public void setEzShipFromId(Long value) { this.EzShipFromId = value; }
  public void setEzBuyerSupplierId(Long value) { this.EzBuyerSupplierId = value; }
  public void setFacilityRecordStatusId(Long value) { this.FacilityRecordStatusId = value; }
  public void setBuySuppRecStatId(Long value) { this.BuySuppRecStatId = value; }
  public void setEzUserContactId(Long value) { this.EzUserContactId = value; }
  public void setTolPgHeaderId(Long value) { this.TolPgHeaderId = value; }
  public void setPgdPgHeaderId(Long value) { this.PgdPgHeaderId = value; }
  public void setBuyerNm(String value) { this.BuyerNm = value; }
  public void setSupplierNm(String value) { this.SupplierNm = value; }
  public void setShipFromNm(String value) { this.ShipFromNm = value; }
  public void setShipToNm(String value) { this.ShipToNm = value; }
  public void setFacilityNm(String value) { this.FacilityNm = value; }
  public void setBuyerSupplierNm(String value) { this.BuyerSupplierNm = value; }
  public void setVanUser(Boolean value) { this.VanUser = value; }
  public void setShipToTimeZoneSn(String value) { this.ShipToTimeZoneSn = value; }
  public void setShipFromTimeZoneSn(String value) { this.ShipFromTimeZoneSn = value; }
  public void setParametersTx(String value) { this.ParametersTx = value; }

  
  /**
   * @return XML representation of bean data.
   * @param strTag String [tag name] - optional - null to exclude
   * @param strId String [id] - optional - null to exclude
   * @param strDescr String [descr] - optional - null to exclude
   * @param bInclKeys boolean - true to include the key fields
   * @param user [user performing export] - not used
   */
  public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
    // The output is built in a fixed order: start tag, optional key tags, always-present data
    // tags, end tag. Changing the order of the append calls changes the order of elements in the
    // exported text.
    StringBuffer sb = new StringBuffer();
    // The tag name, id and description go only into the opening element. The id and description do
    // not appear in the closing element.
    sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
    // When false, the whole key group is left out and only the ten descriptive fields appear. For
    // example, toXml("ROW", false, u) yields a ROW element with BUYER_NM through PARAMETERS_TX
    // only.
    if (bInclKeys) {
      sb.append(BeanUtility.createDataTag("EV_EMC_TRANS_TYPE_ID",getEvEmcTransTypeId()));
      sb.append(BeanUtility.createDataTag("EZ_BUYER_ID",getEzBuyerId()));
      sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID",getEzFacilityId()));
      sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID",getEzShipToId()));
      sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID",getEzSupplierId()));
      sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID",getEzShipFromId()));
      sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID",getEzBuyerSupplierId()));
      sb.append(BeanUtility.createDataTag("FACILITY_RECORD_STATUS_ID",getFacilityRecordStatusId()));
      sb.append(BeanUtility.createDataTag("BUY_SUPP_REC_STAT_ID",getBuySuppRecStatId()));
      sb.append(BeanUtility.createDataTag("EZ_USER_CONTACT_ID",getEzUserContactId()));
      sb.append(BeanUtility.createDataTag("TOL_PG_HEADER_ID",getTolPgHeaderId()));
      sb.append(BeanUtility.createDataTag("PGD_PG_HEADER_ID",getPgdPgHeaderId()));
    }
    // The tag names are the upper-case column names of the view. Each name is paired with the
    // matching getter, so renaming a field means updating both the getter call and this literal.
    sb.append(BeanUtility.createDataTag("BUYER_NM",getBuyerNm()));
    sb.append(BeanUtility.createDataTag("SUPPLIER_NM",getSupplierNm()));
    sb.append(BeanUtility.createDataTag("SHIP_FROM_NM",getShipFromNm()));
    sb.append(BeanUtility.createDataTag("SHIP_TO_NM",getShipToNm()));
    sb.append(BeanUtility.createDataTag("FACILITY_NM",getFacilityNm()));
    sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM",getBuyerSupplierNm()));
    sb.append(BeanUtility.createDataTag("VAN_USER",getVanUser()));
    sb.append(BeanUtility.createDataTag("SHIP_TO_TIME_ZONE_SN",getShipToTimeZoneSn()));
    sb.append(BeanUtility.createDataTag("SHIP_FROM_TIME_ZONE_SN",getShipFromTimeZoneSn()));
    sb.append(BeanUtility.createDataTag("PARAMETERS_TX",getParametersTx()));
    // The same strTag passed to the start tag is reused here, so the opening and closing elements
    // always carry the same name.
    sb.append(BeanUtility.createXmlEndTag(strTag));
    return sb.toString();
  }
  /**
   * The no-argument form passes no tag, id, description or user, but includes the key fields. Its
   * output is therefore the full record.
   */
  public String toXml() { return toXml(null, null, null, true, null); }
  /**
   * Passes null for id and description and forwards the remaining arguments unchanged.
   */
  public String toXml(String strTag, boolean bInclKeys, User user) { return toXml(strTag, null, null, bInclKeys, user); }
  /**
   * Through toXml(), string conversion always produces the full XML text with key fields. Logging
   * an instance therefore prints every field.
   */
  public String toString() { return toXml(); }


  /*
   * Overridden JavaObject Methods
   */
  /**
   * Any two objects of this class are equal.
   */
  public boolean equals(Object obj) {
    // Only the runtime class names are compared, never field values. Two beans with different
    // EzBuyerId values are still equal. A subclass instance is not equal to a plain instance,
    // because the class names differ.
    if (obj != null && obj.getClass().getName().equals(this.getClass().getName())) {
      return true;
    } else {
      return false;
    }
  }
  /**
   * Constant hash code, consistent with equals.
   */
  public int hashCode() {
    // No values are appended to the builder, so it returns its fixed starting value (17 for the
    // default constructor) for every instance. That matches equals, but a HashSet of these beans
    // keeps at most one element.
    return new HashCodeBuilder().toHashCode();
  }
}
