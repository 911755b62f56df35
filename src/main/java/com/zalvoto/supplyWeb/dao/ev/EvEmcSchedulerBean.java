package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Row bean for table EV_EMC_SCHEDULER. Identity rests only on the primary key EvEmcSchedulerId, so
 * two beans with different field values but the same key are equal and hash alike.
 */
public class EvEmcSchedulerBean implements Exportable, Serializable {

  /**
   * Table name paired with this bean; the column names in toXml follow the same upper case naming.
   */
  public static final String tableName = "EV_EMC_SCHEDULER";

  // EvEmcSchedulerId is not a foreign key
  protected long EvEmcSchedulerId = -1;
  /**
   * All other columns are boxed or object types and start as null, so a null means the column has
   * no value rather than zero.
   */
  protected Long EzBuyerId = null;
  protected Long CreateUserId = null;
  protected EzDate CreateTs = null;
  protected Long UpdateUserId = null;
  protected EzDate UpdateTs = null;
  protected Long HourOffsetMinNo = null;
  protected Long RunFreqMinNo = null;
  protected EzDate NextRunTs = null;
  protected EzDate LastRunTs = null;
  protected Long RunTimeSecsNo = null;
  protected Long EmcTransCurrentControlNo = null;


  /**
    Default constructor
   */
  public EvEmcSchedulerBean() {
  }

  /**
    Insert Constructor
   */
  public EvEmcSchedulerBean(Long EzBuyerId, Long HourOffsetMinNo, Long RunFreqMinNo, EzDate NextRunTs, EzDate LastRunTs, Long RunTimeSecsNo, Long EmcTransCurrentControlNo) {
    // Insert constructor leaves the key at -1 and the create and update audit fields null, so
    // those are expected to be filled when the row is stored.
    this.EzBuyerId = EzBuyerId;
    this.HourOffsetMinNo = HourOffsetMinNo;
    this.RunFreqMinNo = RunFreqMinNo;
    this.NextRunTs = NextRunTs;
    this.LastRunTs = LastRunTs;
    this.RunTimeSecsNo = RunTimeSecsNo;
    this.EmcTransCurrentControlNo = EmcTransCurrentControlNo;
  }


  /**
    Update Constructor
   */
  public EvEmcSchedulerBean(long EvEmcSchedulerId, Long EzBuyerId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, Long HourOffsetMinNo, Long RunFreqMinNo, EzDate NextRunTs, EzDate LastRunTs, Long RunTimeSecsNo, Long EmcTransCurrentControlNo) {
    // Update constructor sets every column including the key and audit fields, for rebuilding a
    // bean from an existing row.
    this.EvEmcSchedulerId = EvEmcSchedulerId;
    this.EzBuyerId = EzBuyerId;
    this.CreateUserId = CreateUserId;
    this.CreateTs = CreateTs;
    this.UpdateUserId = UpdateUserId;
    this.UpdateTs = UpdateTs;
    this.HourOffsetMinNo = HourOffsetMinNo;
    this.RunFreqMinNo = RunFreqMinNo;
    this.NextRunTs = NextRunTs;
    this.LastRunTs = LastRunTs;
    this.RunTimeSecsNo = RunTimeSecsNo;
    this.EmcTransCurrentControlNo = EmcTransCurrentControlNo;
  }

  /**
   * Returns the same value as getEvEmcSchedulerId; a bean not yet keyed reports -1.
   */
  public long getPk(){
    return EvEmcSchedulerId;
  }


  /**
   * POJO for EvEmcScheduler
   * @return EvEmcSchedulerId
   */
  public long getEvEmcSchedulerId() {
    return this.EvEmcSchedulerId;
  }


  /**
   * POJO for EvEmcScheduler
   * @return EzBuyerId
   */
  public Long getEzBuyerId() {
    return this.EzBuyerId;
  }


  /**
   * POJO for EvEmcScheduler
   * @return CreateUserId
   */
  public Long getCreateUserId() {
    return this.CreateUserId;
  }


  /**
   * POJO for EvEmcScheduler
   * @return CreateTs
   */
  public EzDate getCreateTs() {
    return this.CreateTs;
  }


  /**
   * POJO for EvEmcScheduler
   * @return UpdateUserId
   */
  public Long getUpdateUserId() {
    return this.UpdateUserId;
  }


  /**
   * POJO for EvEmcScheduler
   * @return UpdateTs
   */
  public EzDate getUpdateTs() {
    return this.UpdateTs;
  }


  /**
   * POJO for EvEmcScheduler
   * @return HourOffsetMinNo
   */
  public Long getHourOffsetMinNo() {
    return this.HourOffsetMinNo;
  }


  /**
   * POJO for EvEmcScheduler
   * @return RunFreqMinNo
   */
  public Long getRunFreqMinNo() {
    return this.RunFreqMinNo;
  }


  /**
   * POJO for EvEmcScheduler
   * @return NextRunTs
   */
  public EzDate getNextRunTs() {
    return this.NextRunTs;
  }


  /**
   * POJO for EvEmcScheduler
   * @return LastRunTs
   */
  public EzDate getLastRunTs() {
    return this.LastRunTs;
  }


  /**
   * POJO for EvEmcScheduler
   * @return RunTimeSecsNo
   */
  public Long getRunTimeSecsNo() {
    return this.RunTimeSecsNo;
  }


  /**
   * POJO for EvEmcScheduler
   * @return EmcTransCurrentControlNo
   */
  public Long getEmcTransCurrentControlNo() {
    return this.EmcTransCurrentControlNo;
  }


  /*** POJO for EvEmcScheduler
   * Sets EvEmcSchedulerId
   * @param  value      long - P.k. field
   * NOTE: Pojos retrievals must be consistent; ie method to retrieve a pojo
   * MUST set the P.k. fields to prevent inconsistent behavior.
   ***/
  void setPk(long value) {
    // Package private so only code in this package can assign the key.
    EvEmcSchedulerId = value;
  }


  /**
   * POJO for EvEmcScheduler
   * Sets EvEmcSchedulerId
   * @param  value      Long - P.k. field
   * NOTE: Pojos retrievals must be consistent; ie method to retrieve a pojo
   * MUST set the P.k. fields to prevent inconsistent behavior.
   */
  void setEvEmcSchedulerId(Long value) {
    // A null key maps back to -1, the unkeyed marker, instead of throwing on unboxing.
    EvEmcSchedulerId = (value == null) ? -1 : value.longValue();
  }


  /**
   * POJO for EvEmcScheduler
   * SetsEvEmcSchedulerId
   * @param  value      long - P.k. field
   * NOTE: Pojos retrievals must be consistent; ie method to retrieve a pojo
   * MUST set the P.k. fields to prevent inconsistent behavior.
   */
  void setEvEmcSchedulerId(long value) {
    EvEmcSchedulerId = value;
  }


  /**
   * POJO for EvEmcScheduler
   * @param value       Long - EvEmcScheduler field
   */
  public void setEzBuyerId(Long value) {
    EzBuyerId = value;
  }


  /**
   * POJO for EvEmcScheduler
   * @param value       Long - EvEmcScheduler field
   */
  public void setCreateUserId(Long value) {
    CreateUserId = value;
  }


  /**
   * POJO for EvEmcScheduler
   * @param value       Date - EvEmcScheduler field
   */
  public void setCreateTs(EzDate value) {
    CreateTs = value;
  }


  /**
   * POJO for EvEmcScheduler
   * @param value       Long - EvEmcScheduler field
   */
  public void setUpdateUserId(Long value) {
    UpdateUserId = value;
  }


  /**
   * POJO for EvEmcScheduler
   * @param value       Date - EvEmcScheduler field
   */
  public void setUpdateTs(EzDate value) {
    UpdateTs = value;
  }


  /**
   * POJO for EvEmcScheduler
   * @param value       Long - EvEmcScheduler field
   */
  public void setHourOffsetMinNo(Long value) {
    HourOffsetMinNo = value;
  }


  /**
   * POJO for EvEmcScheduler
   * @param value       Long - EvEmcScheduler field
   */
  public void setRunFreqMinNo(Long value) {
    RunFreqMinNo = value;
  }


  /**
   * POJO for EvEmcScheduler
   * @param value       Date - EvEmcScheduler field
   */
  public void setNextRunTs(EzDate value) {
    NextRunTs = value;
  }


  /**
   * POJO for EvEmcScheduler
   * @param value       Date - EvEmcScheduler field
   */
  public void setLastRunTs(EzDate value) {
    LastRunTs = value;
  }


  /**
   * POJO for EvEmcScheduler
   * @param value       Long - EvEmcScheduler field
   */
  public void setRunTimeSecsNo(Long value) {
    RunTimeSecsNo = value;
  }


  /**
   * POJO for EvEmcScheduler
   * @param value       Long - EvEmcScheduler field
   */
  public void setEmcTransCurrentControlNo(Long value) {
    EmcTransCurrentControlNo = value;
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
    // With bInclKeys false, all the Long columns are left out, including the non-key values
    // HourOffsetMinNo, RunFreqMinNo and RunTimeSecsNo, not just the ids.
    if (bInclKeys) {
      sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
      sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
      sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
      sb.append(BeanUtility.createDataTag("HOUR_OFFSET_MIN_NO", getHourOffsetMinNo()));
      sb.append(BeanUtility.createDataTag("RUN_FREQ_MIN_NO", getRunFreqMinNo()));
      sb.append(BeanUtility.createDataTag("RUN_TIME_SECS_NO", getRunTimeSecsNo()));
      sb.append(BeanUtility.createDataTag("EMC_TRANS_CURRENT_CONTROL_NO", getEmcTransCurrentControlNo()));
    }
    // Timestamp columns are always written and are passed the user, unlike the Long columns.
    sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
    sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
    sb.append(BeanUtility.createDataTag("NEXT_RUN_TS", getNextRunTs(), user));
    sb.append(BeanUtility.createDataTag("LAST_RUN_TS", getLastRunTs(), user));
    sb.append(BeanUtility.createXmlEndTag(strTag));
    return sb.toString();
  }


  /**
   * toXml method to create .xml output
   * @return String .xml format
   */
  public String toXml() {
    // Full export: no wrapping tag, id or description, keys included, and a null user for
    // timestamp formatting.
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
     toString method for EvEmcScheduler
     @return String description of EvEmcSchedulerBean
   */
  public String toString() {
    // toString builds the full XML each call, so logging a bean costs a complete export.
    return toXml();
  }


  /**
     equals method for EvEmcScheduler compares pks of bean
     @param obj Object
     @return boolean true if pk match
   */
  public boolean equals(Object obj) {
    // Class names are compared, so a subclass instance never equals a base instance even with the
    // same key.
    if (obj == null || !obj.getClass().getName().equals(this.getClass().getName()))
      return false;
    EvEmcSchedulerBean bean2 = (EvEmcSchedulerBean) obj;
    // Only the key is compared; two unkeyed beans both at -1 are equal, so new beans collide in
    // sets and maps until keyed.
    if (getEvEmcSchedulerId() != bean2.getEvEmcSchedulerId())
      return false;
    return true;
  }


  /**
     hashcode method for EvEmcScheduler based on the pk of bean
     @return int hashcode
   */
  public int hashCode() {
    // Hash uses only the key to stay consistent with equals; changing the key after putting a bean
    // in a hash set or map makes it unfindable.
    return new HashCodeBuilder().append(getEvEmcSchedulerId()).toHashCode();
  }

}
