/*
 * Holds one row of the SC_SHIPPER_LINE_ITEM table in memory: each column is a field, with a getter
 * and, mostly, a setter. Rows are built either by the no-argument constructor plus setters, or by
 * one of two field-by-field constructors. toXml renders the fields through BeanUtility as XML, and
 * toString reuses it. equals and hashCode depend on the primary key alone. A separate, lazily
 * created collection of FlexFieldValue objects is attached through addFfValue and addFfValues and
 * read back through getFlexFields.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 * <p><b>Table SC_SHIPPER_LINE_ITEM</b></p>
 * <p>Bean mapping to database table SC_SHIPPER_LINE_ITEM</p>
 */
@SuppressWarnings("serial")
public class ScShipperLineItemBean implements FlexFieldBeanSupport, Exportable, Serializable{

  /**
   * Public, static table name constant; toXml writes its column tag names as literal strings
   * rather than deriving them from this value.
   */
  public static final String tableName = "SC_SHIPPER_LINE_ITEM"; 

  /**
   * Primitive key whose value -1L means no key has been assigned. The default, the keyless
   * constructors and setScShipperLineItemId(null) all leave or put it at -1L. Since equals and
   * hashCode use only this field, every bean still at -1L equals every other one.
   */
  protected long ScShipperLineItemId = -1L; // Primary Key
  /**
   * The remaining columns use boxed types so that null can stand for an absent value; nothing in
   * this class fills in defaults or validates them.
   */
  protected Long ScShipperHdrId = null;
  protected Long PtBuyerPartMstrId = null;
  protected Long EzWeightTypeId = null;
  protected Long EzOrderMeasureTypeId = null;
  protected Long EzNoteId = null;
  protected Long RlScheduleId = null;
  protected Long CreateUserId = null;
  /**
   * The two EzDate timestamps are the only fields toXml formats with the User argument, which is
   * passed through to BeanUtility.
   */
  protected EzDate CreateTs = null;
  protected Long UpdateUserId = null;
  protected EzDate UpdateTs = null;
  protected Double ShipQtyNo = null;
  protected Double NetWgtNo = null;
  protected String PullSignalTx = null;
  protected String PoNoTx = null;
  protected String EngineeringChangeLevelTx = null;
  protected String ModelIdTx = null;
  protected String ReleaseTx = null;
  protected String PoLineNoTx = null;
  protected String PoReleaseTx = null;
  protected String CountryCodeOriginTx = null;
  protected String LineFeedTx = null;
  protected String ReserveLineFeedTx = null;
  protected String HeatCodeTx = null;
  protected String LotNbrTx = null;
  protected String LotLocationTx = null;
  protected String AetcTx = null;
  protected String AetcReasonTx = null;
  protected Long PfAuthorizationId = null;
  protected Double CumShipQty = null;
  protected Long SmiPartId = null;
  protected Long RlDemandId = null;
  protected Long OpLineOperId = null;
  /**
   * FfValueCd is a plain column written by toXml among the key tags. It is kept apart from
   * flxFieldColl, and no method here links the two.
   */
  protected Long FfValueCd = null;
  protected Double CumOverShipQty = null;

  /**
   * Leaves the key at -1L and every other field null, for filling through setters.
   */
  public ScShipperLineItemBean () {}

  /**
   * Takes every column except the key and the four create/update audit fields. Those stay at their
   * defaults: the key at -1L and the audit fields null.
   */
  public ScShipperLineItemBean (
      Long ScShipperHdrId,
      Long PtBuyerPartMstrId,
      Long EzWeightTypeId,
      Long EzOrderMeasureTypeId,
      Long EzNoteId,
      Long RlScheduleId,
      Double ShipQtyNo,
      Double NetWgtNo,
      String PullSignalTx,
      String PoNoTx,
      String EngineeringChangeLevelTx,
      String ModelIdTx,
      String ReleaseTx,
      String PoLineNoTx,
      String PoReleaseTx,
      String CountryCodeOriginTx,
      String LineFeedTx,
      String ReserveLineFeedTx,
      String HeatCodeTx,
      String LotNbrTx,
      String LotLocationTx,
      String AetcTx,
      String AetcReasonTx,
      Long PfAuthorizationId,
      Double CumShipQty,
      Long SmiPartId,
      Long RlDemandId,
      Long OpLineOperId,
      Long FfValueCd,
      Double CumOverShipQty
      ) {
    // Each argument is assigned directly to the field of the same name, so null arguments remain
    // null.
    this.ScShipperHdrId = ScShipperHdrId;
    this.PtBuyerPartMstrId = PtBuyerPartMstrId;
    this.EzWeightTypeId = EzWeightTypeId;
    this.EzOrderMeasureTypeId = EzOrderMeasureTypeId;
    this.EzNoteId = EzNoteId;
    this.RlScheduleId = RlScheduleId;
    this.ShipQtyNo = ShipQtyNo;
    this.NetWgtNo = NetWgtNo;
    this.PullSignalTx = PullSignalTx;
    this.PoNoTx = PoNoTx;
    this.EngineeringChangeLevelTx = EngineeringChangeLevelTx;
    this.ModelIdTx = ModelIdTx;
    this.ReleaseTx = ReleaseTx;
    this.PoLineNoTx = PoLineNoTx;
    this.PoReleaseTx = PoReleaseTx;
    this.CountryCodeOriginTx = CountryCodeOriginTx;
    this.LineFeedTx = LineFeedTx;
    this.ReserveLineFeedTx = ReserveLineFeedTx;
    this.HeatCodeTx = HeatCodeTx;
    this.LotNbrTx = LotNbrTx;
    this.LotLocationTx = LotLocationTx;
    this.AetcTx = AetcTx;
    this.AetcReasonTx = AetcReasonTx;
    this.PfAuthorizationId = PfAuthorizationId;
    this.CumShipQty = CumShipQty;
    this.SmiPartId = SmiPartId;
    this.RlDemandId = RlDemandId;
    this.OpLineOperId = OpLineOperId;
    this.FfValueCd = FfValueCd;
    this.CumOverShipQty = CumOverShipQty;
  }

  /**
   * Takes every column including the key and the audit fields, as needed to rebuild a row that
   * already has an identity.
   */
  public ScShipperLineItemBean (
      long ScShipperLineItemId,
      Long ScShipperHdrId,
      Long PtBuyerPartMstrId,
      Long EzWeightTypeId,
      Long EzOrderMeasureTypeId,
      Long EzNoteId,
      Long RlScheduleId,
      Long CreateUserId,
      EzDate CreateTs,
      Long UpdateUserId,
      EzDate UpdateTs,
      Double ShipQtyNo,
      Double NetWgtNo,
      String PullSignalTx,
      String PoNoTx,
      String EngineeringChangeLevelTx,
      String ModelIdTx,
      String ReleaseTx,
      String PoLineNoTx,
      String PoReleaseTx,
      String CountryCodeOriginTx,
      String LineFeedTx,
      String ReserveLineFeedTx,
      String HeatCodeTx,
      String LotNbrTx,
      String LotLocationTx,
      String AetcTx,
      String AetcReasonTx,
      Long PfAuthorizationId,
      Double CumShipQty,
      Long SmiPartId,
      Long RlDemandId,
      Long OpLineOperId,
      Long FfValueCd,
      Double CumOverShipQty
      ) {
    // The key is a primitive long here, so a caller with no key must pass -1L explicitly to keep
    // the unassigned meaning.
    this.ScShipperLineItemId = ScShipperLineItemId;
    this.ScShipperHdrId = ScShipperHdrId;
    this.PtBuyerPartMstrId = PtBuyerPartMstrId;
    this.EzWeightTypeId = EzWeightTypeId;
    this.EzOrderMeasureTypeId = EzOrderMeasureTypeId;
    this.EzNoteId = EzNoteId;
    this.RlScheduleId = RlScheduleId;
    this.CreateUserId = CreateUserId;
    this.CreateTs = CreateTs;
    this.UpdateUserId = UpdateUserId;
    this.UpdateTs = UpdateTs;
    this.ShipQtyNo = ShipQtyNo;
    this.NetWgtNo = NetWgtNo;
    this.PullSignalTx = PullSignalTx;
    this.PoNoTx = PoNoTx;
    this.EngineeringChangeLevelTx = EngineeringChangeLevelTx;
    this.ModelIdTx = ModelIdTx;
    this.ReleaseTx = ReleaseTx;
    this.PoLineNoTx = PoLineNoTx;
    this.PoReleaseTx = PoReleaseTx;
    this.CountryCodeOriginTx = CountryCodeOriginTx;
    this.LineFeedTx = LineFeedTx;
    this.ReserveLineFeedTx = ReserveLineFeedTx;
    this.HeatCodeTx = HeatCodeTx;
    this.LotNbrTx = LotNbrTx;
    this.LotLocationTx = LotLocationTx;
    this.AetcTx = AetcTx;
    this.AetcReasonTx = AetcReasonTx;
    this.PfAuthorizationId = PfAuthorizationId;
    this.CumShipQty = CumShipQty;
    this.SmiPartId = SmiPartId;
    this.RlDemandId = RlDemandId;
    this.OpLineOperId = OpLineOperId;
    this.FfValueCd = FfValueCd;
    this.CumOverShipQty = CumOverShipQty;
  }

  /**
   * Get primary key.
   * @return pk
   */
  public long getPk() {
    // Returns the same field as getScShipperLineItemId; the two getters are interchangeable.
    return ScShipperLineItemId;
  }

  // Base logic getter
  public long getScShipperLineItemId() { return ScShipperLineItemId; }
  /**
   * Getters return the stored value or reference as is, including null for any column never set.
   */
  public Long getScShipperHdrId() { return ScShipperHdrId; }
  public Long getPtBuyerPartMstrId() { return PtBuyerPartMstrId; }
  public Long getEzWeightTypeId() { return EzWeightTypeId; }
  public Long getEzOrderMeasureTypeId() { return EzOrderMeasureTypeId; }
  public Long getEzNoteId() { return EzNoteId; }
  public Long getRlScheduleId() { return RlScheduleId; }
  public Long getCreateUserId() { return CreateUserId; }
  public EzDate getCreateTs() { return CreateTs; }
  public Long getUpdateUserId() { return UpdateUserId; }
  public EzDate getUpdateTs() { return UpdateTs; }
  public Double getShipQtyNo() { return ShipQtyNo; }
  public Double getNetWgtNo() { return NetWgtNo; }
  public String getPullSignalTx() { return PullSignalTx; }
  public String getPoNoTx() { return PoNoTx; }
  public String getEngineeringChangeLevelTx() { return EngineeringChangeLevelTx; }
  public String getModelIdTx() { return ModelIdTx; }
  public String getReleaseTx() { return ReleaseTx; }
  public String getPoLineNoTx() { return PoLineNoTx; }
  public String getPoReleaseTx() { return PoReleaseTx; }
  public String getCountryCodeOriginTx() { return CountryCodeOriginTx; }
  public String getLineFeedTx() { return LineFeedTx; }
  public String getReserveLineFeedTx() { return ReserveLineFeedTx; }
  public String getHeatCodeTx() { return HeatCodeTx; }
  public String getLotNbrTx() { return LotNbrTx; }
  public String getLotLocationTx() { return LotLocationTx; }
  public String getAetcTx() { return AetcTx; }
  public String getAetcReasonTx() { return AetcReasonTx; }
  public Long getPfAuthorizationId() { return PfAuthorizationId; }
  public Double getCumShipQty() { return CumShipQty; }
  public Long getSmiPartId() { return SmiPartId; }
  public Long getRlDemandId() { return RlDemandId; }
  public Long getOpLineOperId() { return OpLineOperId; }
  public Long getFfValueCd() { return FfValueCd; }
  public Double getCumOverShipQty() { return CumOverShipQty; }

  // Base logic setter
  void setPk(long pk) { ScShipperLineItemId = pk; }
  /**
   * Maps a null wrapper to the -1L unassigned value instead of unboxing it. For example, a Long of
   * 42 stores 42 and null stores -1L.
   */
  void setScShipperLineItemId(Long ScShipperLineItemId) { 
    this.ScShipperLineItemId = ScShipperLineItemId == null ? -1L: ScShipperLineItemId.longValue();
  }
  /**
   * Overload for primitives. A call with the int literal 42 resolves here, because Java prefers
   * widening int to long over boxing to Long.
   */
  void setScShipperLineItemId(long ScShipperLineItemId) { this.ScShipperLineItemId = ScShipperLineItemId; }
  /**
   * Public setters store the argument unchanged with no range or null checks; changing the key is
   * not possible through any of them.
   */
  public void setScShipperHdrId(Long ScShipperHdrId) { this.ScShipperHdrId = ScShipperHdrId; }
  public void setPtBuyerPartMstrId(Long PtBuyerPartMstrId) { this.PtBuyerPartMstrId = PtBuyerPartMstrId; }
  public void setEzWeightTypeId(Long EzWeightTypeId) { this.EzWeightTypeId = EzWeightTypeId; }
  public void setEzOrderMeasureTypeId(Long EzOrderMeasureTypeId) { this.EzOrderMeasureTypeId = EzOrderMeasureTypeId; }
  public void setEzNoteId(Long EzNoteId) { this.EzNoteId = EzNoteId; }
  public void setRlScheduleId(Long RlScheduleId) { this.RlScheduleId = RlScheduleId; }
  public void setCreateUserId(Long CreateUserId) { this.CreateUserId = CreateUserId; }
  public void setCreateTs(EzDate CreateTs) { this.CreateTs = CreateTs; }
  public void setUpdateUserId(Long UpdateUserId) { this.UpdateUserId = UpdateUserId; }
  public void setUpdateTs(EzDate UpdateTs) { this.UpdateTs = UpdateTs; }
  public void setShipQtyNo(Double ShipQtyNo) { this.ShipQtyNo = ShipQtyNo; }
  public void setNetWgtNo(Double NetWgtNo) { this.NetWgtNo = NetWgtNo; }
  public void setPullSignalTx(String PullSignalTx) { this.PullSignalTx = PullSignalTx; }
  public void setPoNoTx(String PoNoTx) { this.PoNoTx = PoNoTx; }
  public void setEngineeringChangeLevelTx(String EngineeringChangeLevelTx) { this.EngineeringChangeLevelTx = EngineeringChangeLevelTx; }
  public void setModelIdTx(String ModelIdTx) { this.ModelIdTx = ModelIdTx; }
  public void setReleaseTx(String ReleaseTx) { this.ReleaseTx = ReleaseTx; }
  public void setPoLineNoTx(String PoLineNoTx) { this.PoLineNoTx = PoLineNoTx; }
  public void setPoReleaseTx(String PoReleaseTx) { this.PoReleaseTx = PoReleaseTx; }
  public void setCountryCodeOriginTx(String CountryCodeOriginTx) { this.CountryCodeOriginTx = CountryCodeOriginTx; }
  public void setLineFeedTx(String LineFeedTx) { this.LineFeedTx = LineFeedTx; }
  public void setReserveLineFeedTx(String ReserveLineFeedTx) { this.ReserveLineFeedTx = ReserveLineFeedTx; }
  public void setHeatCodeTx(String HeatCodeTx) { this.HeatCodeTx = HeatCodeTx; }
  public void setLotNbrTx(String LotNbrTx) { this.LotNbrTx = LotNbrTx; }
  public void setLotLocationTx(String LotLocationTx) { this.LotLocationTx = LotLocationTx; }
  public void setAetcTx(String AetcTx) { this.AetcTx = AetcTx; }
  public void setAetcReasonTx(String AetcReasonTx) { this.AetcReasonTx = AetcReasonTx; }
  public void setPfAuthorizationId(Long PfAuthorizationId) { this.PfAuthorizationId = PfAuthorizationId; }
  public void setCumShipQty(Double CumShipQty) { this.CumShipQty = CumShipQty; }
  public void setSmiPartId(Long SmiPartId) { this.SmiPartId = SmiPartId; }
  public void setRlDemandId(Long RlDemandId) { this.RlDemandId = RlDemandId; }
  public void setOpLineOperId(Long OpLineOperId) { this.OpLineOperId = OpLineOperId; }
  public void setFfValueCd(Long FfValueCd) { this.FfValueCd = FfValueCd; }
  public void setCumOverShipQty(Double CumOverShipQty) { this.CumOverShipQty = CumOverShipQty; }

  /**
   * Convert object to XML string using default values.
   * 
   * @param strTag String tag to the XML document
   * @param strId String ID to the XML document
   * @param strDescr String description of the tag to the XML document
   * @param bInclKeys true if include keys in XML document
   * @param user User object
   * @return String xml string
   */
  public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys,
                      User user) {
    // Output is built in a fixed order: start tag, the optional key tags, the data tags, then the
    // end tag for the same strTag.
    StringBuffer sb = new StringBuffer();
    sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
    // When bInclKeys is false, the foreign-key and user-id columns and FF_VALUE_CD are left out.
    // The row's own key, ScShipperLineItemId, is not written in either case.
    if (bInclKeys) {
      sb.append(BeanUtility.createDataTag("SC_SHIPPER_HDR_ID", getScShipperHdrId()));
      sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
      sb.append(BeanUtility.createDataTag("EZ_WEIGHT_TYPE_ID", getEzWeightTypeId()));
      sb.append(BeanUtility.createDataTag("EZ_ORDER_MEASURE_TYPE_ID", getEzOrderMeasureTypeId()));
      sb.append(BeanUtility.createDataTag("EZ_NOTE_ID", getEzNoteId()));
      sb.append(BeanUtility.createDataTag("RL_SCHEDULE_ID", getRlScheduleId()));
      sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
      sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
      sb.append(BeanUtility.createDataTag("PF_AUTHORIZATION_ID", getPfAuthorizationId()));
      sb.append(BeanUtility.createDataTag("SMI_PART_ID", getSmiPartId()));
      sb.append(BeanUtility.createDataTag("RL_DEMAND_ID", getRlDemandId()));
      sb.append(BeanUtility.createDataTag("OP_LINE_OPER_ID", getOpLineOperId()));
      sb.append(BeanUtility.createDataTag("FF_VALUE_CD", getFfValueCd()));
    }
    // The timestamps and every column after them are written whatever bInclKeys is set to. Null
    // values are handed to BeanUtility unchanged, which decides how they appear.
    sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs() , user));
    sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs() , user));
    sb.append(BeanUtility.createDataTag("SHIP_QTY_NO",  getShipQtyNo())); 
    sb.append(BeanUtility.createDataTag("NET_WGT_NO",  getNetWgtNo())); 
    sb.append(BeanUtility.createDataTag("PULL_SIGNAL_TX",  getPullSignalTx())); 
    sb.append(BeanUtility.createDataTag("PO_NO_TX",  getPoNoTx())); 
    sb.append(BeanUtility.createDataTag("ENGINEERING_CHANGE_LEVEL_TX",  getEngineeringChangeLevelTx())); 
    sb.append(BeanUtility.createDataTag("MODEL_ID_TX",  getModelIdTx())); 
    sb.append(BeanUtility.createDataTag("RELEASE_TX",  getReleaseTx())); 
    sb.append(BeanUtility.createDataTag("PO_LINE_NO_TX",  getPoLineNoTx())); 
    sb.append(BeanUtility.createDataTag("PO_RELEASE_TX",  getPoReleaseTx())); 
    sb.append(BeanUtility.createDataTag("COUNTRY_CODE_ORIGIN_TX",  getCountryCodeOriginTx())); 
    sb.append(BeanUtility.createDataTag("LINE_FEED_TX",  getLineFeedTx())); 
    sb.append(BeanUtility.createDataTag("RESERVE_LINE_FEED_TX",  getReserveLineFeedTx())); 
    sb.append(BeanUtility.createDataTag("HEAT_CODE_TX",  getHeatCodeTx())); 
    sb.append(BeanUtility.createDataTag("LOT_NBR_TX",  getLotNbrTx())); 
    sb.append(BeanUtility.createDataTag("LOT_LOCATION_TX",  getLotLocationTx())); 
    sb.append(BeanUtility.createDataTag("AETC_TX",  getAetcTx())); 
    sb.append(BeanUtility.createDataTag("AETC_REASON_TX",  getAetcReasonTx())); 
    sb.append(BeanUtility.createDataTag("CUM_SHIP_QTY",  getCumShipQty())); 
    sb.append(BeanUtility.createDataTag("CUM_OVER_SHIP_QTY",  getCumOverShipQty())); 
    // Closes with strTag, which may be null when called through the no-argument overload; that
    // case is left to BeanUtility.
    sb.append(BeanUtility.createXmlEndTag(strTag));
    return sb.toString();
  }

  /**
   * Convert object to XML string using default values.
   * 
   * @return String xml string
   */
  public String toXml() {
    // Uses no tag, id, description or user, and includes the key tags, so the output holds every
    // column that toXml can write.
    return toXml(null, null, null, true, null);
  }

  /**
   * Convert object to XML string using default values.
   * 
   * @param strTag String tag to the XML document
   * @param bInclKeys true if include keys in XML document
   * @param user User object
   * @return String xml string
   */
 public String toXml(String strTag, boolean bInclKeys, User user) {
    // Same as the full overload with id and description left null.
    return toXml(strTag, null, null, bInclKeys, user);
  }
  
  /**
   * Convert to string.
   * @return String string
   */
  public String toString() {
    // Printing or logging a bean therefore builds the whole XML form with key tags and without a
    // User, so its cost grows with the number of columns.
    return this.toXml();
  }

  /**
   * Compare two rows to determine if equal.
   * 
   * @param obj Object, an instance of ScShipperLineItemBean
   * @return boolean true if equal
   */
  public boolean equals(Object obj) {
    // Compares runtime class names instead of using instanceof, so an instance of a subclass is
    // never equal to a plain ScShipperLineItemBean, even with the same key.
    if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
      return false;
    }
    ScShipperLineItemBean bean2 = (ScShipperLineItemBean)obj;
    // Only the key is compared. Two beans with key 7 but different ShipQtyNo values are equal, and
    // two unsaved beans at -1L are equal as well.
    if (this.getScShipperLineItemId() != bean2.getScShipperLineItemId())
      return false;
    return true;
  }

  /**
   * Return hashcode of object.
   * 
   * @return int hashcode
   */
  public int hashCode() {
    // Hashes the key alone, matching equals. A bean's key should not be changed through setPk
    // while the bean sits in a hashed collection, because its hash would change with it.
    return new HashCodeBuilder().append(getScShipperLineItemId()).toHashCode();
  }  
  
  /**
   * Raw, untyped collection of flex field values. It stays null until addFfValue or addFfValues
   * sets it, and no method here copies it.
   */
  protected Collection flxFieldColl = null;
  
  /**
   * @return Collection of flxFieldColl
   */
  public Collection getFlexFields() 
  {
	  // Returns the stored reference itself, which is null until addFfValues or addFfValue has been called.
	  return this.flxFieldColl;
  }

  /**
   * Send bean in the FlexFieldValue and it will be added to this 
   * objects FlexFieldValue collection.
   * @param ffValue FlexFieldValue
   */
  public void addFfValue(FlexFieldValue ffValue) 
  {
	  // Adds to whichever collection addFfValues last installed. If none has been installed yet,
	  // a new empty collection is created first.
	  if (flxFieldColl == null) {
		  // Lazily creates an ArrayList on the first addFfValue when no collection is present yet,
		  // so callers need not set one up first.
		  flxFieldColl = new ArrayList();
	  }
	  // When the collection came from addFfValues, the caller's own collection object is the one
	  // changed here. A collection that does not support add, such as an unmodifiable one, throws
	  // UnsupportedOperationException.
	  flxFieldColl.add(ffValue);
  }
  
  /**
   * Send in a FlexFieldValue collection; it replaces this
   * objects FlexFieldValue collection.
   * @param ffValue FlexFieldValue collection
   */
  public void addFfValues(Collection ffValue) 
  {
	  // Stores the reference without copying it, so later changes by the caller show through
	  // getFlexFields. Passing null makes the next addFfValue start a new empty list.
	  flxFieldColl = ffValue;
  }
  
  
  /**
   * Currently does nothing.
   * @param ffCode
   */
  public void removeFfValue(long ffCode) 
  {
	  
  }
  
}
