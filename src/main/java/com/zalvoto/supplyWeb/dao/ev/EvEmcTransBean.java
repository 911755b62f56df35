package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Row bean for table EV_EMC_TRANS; identity is the EvEmcTransId key only.
 */
public class EvEmcTransBean implements Exportable, Serializable {

  public static final String tableName = "EV_EMC_TRANS";

  // EvEmcTransId is not a foreign key
  protected long EvEmcTransId = -1;
  protected Long EvEmcTransTypeId = null;
  protected Long EzBuyerId = null;
  protected Long EzBuyerSupplierId = null;
  protected Long EzFacilityId = null;
  protected Long EzShipToId = null;
  protected Long EzSupplierId = null;
  protected Long EzShipFromId = null;
  protected Long InCurrencyId = null;
  protected Long CreateUserId = null;
  protected EzDate CreateTs = null;
  protected Long UpdateUserId = null;
  protected EzDate UpdateTs = null;
  protected Long PtBuyerPartMstrId = null;
  /**
   * VariancePct is the only Double column and ParametersTx the only String column; toXml writes
   * both regardless of bInclKeys.
   */
  protected Double VariancePct = null;
  protected Long VarianceNo = null;
  protected String ParametersTx = null;
  protected Long EmcTransControlNo = null;


  /**
    Default constructor
   */
  public EvEmcTransBean() {
  }

  /**
    Insert Constructor
   */
  public EvEmcTransBean(Long EvEmcTransTypeId, Long EzBuyerId, Long EzBuyerSupplierId, Long EzFacilityId, Long EzShipToId, Long EzSupplierId, Long EzShipFromId, Long InCurrencyId, Long PtBuyerPartMstrId, Double VariancePct, Long VarianceNo, String ParametersTx, Long EmcTransControlNo) {
    // Insert constructor leaves key at -1 and create and update audit fields null.
    this.EvEmcTransTypeId = EvEmcTransTypeId;
    this.EzBuyerId = EzBuyerId;
    this.EzBuyerSupplierId = EzBuyerSupplierId;
    this.EzFacilityId = EzFacilityId;
    this.EzShipToId = EzShipToId;
    this.EzSupplierId = EzSupplierId;
    this.EzShipFromId = EzShipFromId;
    this.InCurrencyId = InCurrencyId;
    this.PtBuyerPartMstrId = PtBuyerPartMstrId;
    this.VariancePct = VariancePct;
    this.VarianceNo = VarianceNo;
    this.ParametersTx = ParametersTx;
    this.EmcTransControlNo = EmcTransControlNo;
  }


  /**
    Update Constructor
   */
  public EvEmcTransBean(long EvEmcTransId, Long EvEmcTransTypeId, Long EzBuyerId, Long EzBuyerSupplierId, Long EzFacilityId, Long EzShipToId, Long EzSupplierId, Long EzShipFromId, Long InCurrencyId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, Long PtBuyerPartMstrId, Double VariancePct, Long VarianceNo, String ParametersTx, Long EmcTransControlNo) {
    // Update constructor sets all eighteen columns, key first, in the same order as the field
    // declarations.
    this.EvEmcTransId = EvEmcTransId;
    this.EvEmcTransTypeId = EvEmcTransTypeId;
    this.EzBuyerId = EzBuyerId;
    this.EzBuyerSupplierId = EzBuyerSupplierId;
    this.EzFacilityId = EzFacilityId;
    this.EzShipToId = EzShipToId;
    this.EzSupplierId = EzSupplierId;
    this.EzShipFromId = EzShipFromId;
    this.InCurrencyId = InCurrencyId;
    this.CreateUserId = CreateUserId;
    this.CreateTs = CreateTs;
    this.UpdateUserId = UpdateUserId;
    this.UpdateTs = UpdateTs;
    this.PtBuyerPartMstrId = PtBuyerPartMstrId;
    this.VariancePct = VariancePct;
    this.VarianceNo = VarianceNo;
    this.ParametersTx = ParametersTx;
    this.EmcTransControlNo = EmcTransControlNo;
  }

  public long getPk(){
    return EvEmcTransId;
  }


  /**
   * POJO for EvEmcTrans
   * @return EvEmcTransId
   */
  public long getEvEmcTransId() {
    return this.EvEmcTransId;
  }


  /**
   * POJO for EvEmcTrans
   * @return EvEmcTransTypeId
   */
  public Long getEvEmcTransTypeId() {
    return this.EvEmcTransTypeId;
  }


  /**
   * POJO for EvEmcTrans
   * @return EzBuyerId
   */
  public Long getEzBuyerId() {
    return this.EzBuyerId;
  }


  /**
   * POJO for EvEmcTrans
   * @return EzBuyerSupplierId
   */
  public Long getEzBuyerSupplierId() {
    return this.EzBuyerSupplierId;
  }


  /**
   * POJO for EvEmcTrans
   * @return EzFacilityId
   */
  public Long getEzFacilityId() {
    return this.EzFacilityId;
  }


  /**
   * POJO for EvEmcTrans
   * @return EzShipToId
   */
  public Long getEzShipToId() {
    return this.EzShipToId;
  }


  /**
   * POJO for EvEmcTrans
   * @return EzSupplierId
   */
  public Long getEzSupplierId() {
    return this.EzSupplierId;
  }


  /**
   * POJO for EvEmcTrans
   * @return EzShipFromId
   */
  public Long getEzShipFromId() {
    return this.EzShipFromId;
  }


  /**
   * POJO for EvEmcTrans
   * @return InCurrencyId
   */
  public Long getInCurrencyId() {
    return this.InCurrencyId;
  }


  /**
   * POJO for EvEmcTrans
   * @return CreateUserId
   */
  public Long getCreateUserId() {
    return this.CreateUserId;
  }


  /**
   * POJO for EvEmcTrans
   * @return CreateTs
   */
  public EzDate getCreateTs() {
    return this.CreateTs;
  }


  /**
   * POJO for EvEmcTrans
   * @return UpdateUserId
   */
  public Long getUpdateUserId() {
    return this.UpdateUserId;
  }


  /**
   * POJO for EvEmcTrans
   * @return UpdateTs
   */
  public EzDate getUpdateTs() {
    return this.UpdateTs;
  }


  /**
   * POJO for EvEmcTrans
   * @return PtBuyerPartMstrId
   */
  public Long getPtBuyerPartMstrId() {
    return this.PtBuyerPartMstrId;
  }


  /**
   * POJO for EvEmcTrans
   * @return VariancePct
   */
  public Double getVariancePct() {
    return this.VariancePct;
  }


  /**
   * POJO for EvEmcTrans
   * @return VarianceNo
   */
  public Long getVarianceNo() {
    return this.VarianceNo;
  }


  /**
   * POJO for EvEmcTrans
   * @return ParametersTx
   */
  public String getParametersTx() {
    return this.ParametersTx;
  }


  /**
   * POJO for EvEmcTrans
   * @return EmcTransControlNo
   */
  public Long getEmcTransControlNo() {
    return this.EmcTransControlNo;
  }


  /*** POJO for EvEmcTrans
   * Sets EvEmcTransId
   * @param  value      long - P.k. field
   * NOTE: Pojos retrievals must be consistent; ie method to retrieve a pojo
   * MUST set the P.k. fields to prevent inconsistent behavior.
   ***/
  void setPk(long value) {
    // Package private so only code in this package can assign the key.
    EvEmcTransId = value;
  }


  /**
   * POJO for EvEmcTrans
   * Sets EvEmcTransId
   * @param  value      Long - P.k. field
   * NOTE: Pojos retrievals must be consistent; ie method to retrieve a pojo
   * MUST set the P.k. fields to prevent inconsistent behavior.
   */
  void setEvEmcTransId(Long value) {
    // A null key becomes -1, the unkeyed marker.
    EvEmcTransId = (value == null) ? -1 : value.longValue();
  }


  /**
   * POJO for EvEmcTrans
   * SetsEvEmcTransId
   * @param  value      long - P.k. field
   * NOTE: Pojos retrievals must be consistent; ie method to retrieve a pojo
   * MUST set the P.k. fields to prevent inconsistent behavior.
   */
  void setEvEmcTransId(long value) {
    EvEmcTransId = value;
  }


  /**
   * POJO for EvEmcTrans
   * @param value       Long - EvEmcTrans field
   */
  public void setEvEmcTransTypeId(Long value) {
    EvEmcTransTypeId = value;
  }


  /**
   * POJO for EvEmcTrans
   * @param value       Long - EvEmcTrans field
   */
  public void setEzBuyerId(Long value) {
    EzBuyerId = value;
  }


  /**
   * POJO for EvEmcTrans
   * @param value       Long - EvEmcTrans field
   */
  public void setEzBuyerSupplierId(Long value) {
    EzBuyerSupplierId = value;
  }


  /**
   * POJO for EvEmcTrans
   * @param value       Long - EvEmcTrans field
   */
  public void setEzFacilityId(Long value) {
    EzFacilityId = value;
  }


  /**
   * POJO for EvEmcTrans
   * @param value       Long - EvEmcTrans field
   */
  public void setEzShipToId(Long value) {
    EzShipToId = value;
  }


  /**
   * POJO for EvEmcTrans
   * @param value       Long - EvEmcTrans field
   */
  public void setEzSupplierId(Long value) {
    EzSupplierId = value;
  }


  /**
   * POJO for EvEmcTrans
   * @param value       Long - EvEmcTrans field
   */
  public void setEzShipFromId(Long value) {
    EzShipFromId = value;
  }


  /**
   * POJO for EvEmcTrans
   * @param value       Long - EvEmcTrans field
   */
  public void setInCurrencyId(Long value) {
    InCurrencyId = value;
  }


  /**
   * POJO for EvEmcTrans
   * @param value       Long - EvEmcTrans field
   */
  public void setCreateUserId(Long value) {
    CreateUserId = value;
  }


  /**
   * POJO for EvEmcTrans
   * @param value       Date - EvEmcTrans field
   */
  public void setCreateTs(EzDate value) {
    CreateTs = value;
  }


  /**
   * POJO for EvEmcTrans
   * @param value       Long - EvEmcTrans field
   */
  public void setUpdateUserId(Long value) {
    UpdateUserId = value;
  }


  /**
   * POJO for EvEmcTrans
   * @param value       Date - EvEmcTrans field
   */
  public void setUpdateTs(EzDate value) {
    UpdateTs = value;
  }


  /**
   * POJO for EvEmcTrans
   * @param value       Long - EvEmcTrans field
   */
  public void setPtBuyerPartMstrId(Long value) {
    PtBuyerPartMstrId = value;
  }


  /**
   * POJO for EvEmcTrans
   * @param value       Double - EvEmcTrans field
   */
  public void setVariancePct(Double value) {
    VariancePct = value;
  }


  /**
   * POJO for EvEmcTrans
   * @param value       Long - EvEmcTrans field
   */
  public void setVarianceNo(Long value) {
    VarianceNo = value;
  }


  /**
   * POJO for EvEmcTrans
   * @param value       String - EvEmcTrans field
   */
  public void setParametersTx(String value) {
    ParametersTx = value;
  }


  /**
   * POJO for EvEmcTrans
   * @param value       Long - EvEmcTrans field
   */
  public void setEmcTransControlNo(Long value) {
    EmcTransControlNo = value;
  }


  /**
   * It allows for the named objects to be pulled.
   * @param strTag        The 'parent' tag if it is cascading, otherwise null
   * @param strId         The 'id' of the tag if it is a set of the same type, otherwise null
   * @param strDescr      The descriptive information to be put out
     @param bInclKeys     boolean to indicate full tree
   * @param user          User class
   * @return String .xml format
   */
  public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
    StringBuffer sb = new StringBuffer();
    sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
    // With bInclKeys false every Long column is omitted, including VarianceNo and
    // EmcTransControlNo; note IN_CURRENCY_ID is written after VARIANCE_NO, not in field order.
    if (bInclKeys) {
      sb.append(BeanUtility.createDataTag("EV_EMC_TRANS_TYPE_ID", getEvEmcTransTypeId()));
      sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
      sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
      sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
      sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
      sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
      sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
      sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
      sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
      sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
      sb.append(BeanUtility.createDataTag("VARIANCE_NO", getVarianceNo()));
      sb.append(BeanUtility.createDataTag("IN_CURRENCY_ID", getInCurrencyId()));
      sb.append(BeanUtility.createDataTag("EMC_TRANS_CONTROL_NO", getEmcTransControlNo()));
    }
    // These four are always written; only the timestamps get the user for formatting.
    sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
    sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
    sb.append(BeanUtility.createDataTag("VARIANCE_PCT", getVariancePct()));
    sb.append(BeanUtility.createDataTag("PARAMETERS_TX", getParametersTx()));
    sb.append(BeanUtility.createXmlEndTag(strTag));
    return sb.toString();
  }


  /**
   * toXml method to create .xml output
   * @return String .xml format
   */
  public String toXml() {
    return toXml(null, null, null, true, null);
  }


  /**
   * It allows for the named objects to be pulled.
   * @param strTag        The 'parent' tag if it is cascading, otherwise null
   * @param bInclKeys     boolean to indicate full tree
   * @param user          User class
   * @return String .xml format
   */
  public String toXml(String strTag, boolean bInclKeys, User user) {
    return toXml(strTag, null, null, bInclKeys, user);
  }


  /**
     toString method for EvEmcTrans
     @return String description of EvEmcTransBean
   */
  public String toString() {
    return toXml();
  }


  /**
     equals method for EvEmcTrans compares pks of bean
     @param obj Object
     @return boolean true if pk match
   */
  public boolean equals(Object obj) {
    // Exact class name match, so subclass instances are never equal to this class.
    if (obj == null || !obj.getClass().getName().equals(this.getClass().getName()))
      return false;
    EvEmcTransBean bean2 = (EvEmcTransBean) obj;
    // Key only comparison; unkeyed beans at -1 are all equal to each other.
    if (getEvEmcTransId() != bean2.getEvEmcTransId())
      return false;
    return true;
  }


  /**
     hashcode method for EvEmcTrans based on the pk of bean
     @return int hashcode
   */
  public int hashCode() {
    // Hash from the key alone to match equals; a key change while in a hash collection loses the
    // entry.
    return new HashCodeBuilder().append(getEvEmcTransId()).toHashCode();
  }

}
