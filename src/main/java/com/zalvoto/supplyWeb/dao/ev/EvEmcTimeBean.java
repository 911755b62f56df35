package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Row bean for table EV_EMC_TIME; equality and hashing depend only on EvEmcTimeId.
 */
public class EvEmcTimeBean implements Exportable, Serializable {

  public static final String tableName = "EV_EMC_TIME";

  // EvEmcTimeId is not a foreign key
  protected long EvEmcTimeId = -1;
  protected Long EvEmcId = null;
  protected Long CreateUserId = null;
  protected EzDate CreateTs = null;
  protected Long UpdateUserId = null;
  protected EzDate UpdateTs = null;
  /**
   * The four time columns are nullable Longs; a null is distinct from a zero duration.
   */
  protected Long TotalProcessTime = null;
  protected Long GatherTime = null;
  protected Long InsertTime = null;
  protected Long DeleteTime = null;


  /**
    Default constructor
   */
  public EvEmcTimeBean() {
  }

  /**
    Insert Constructor
   */
  public EvEmcTimeBean(Long EvEmcId, Long TotalProcessTime, Long GatherTime, Long InsertTime, Long DeleteTime) {
    // Insert constructor leaves the key at -1 and the audit fields null.
    this.EvEmcId = EvEmcId;
    this.TotalProcessTime = TotalProcessTime;
    this.GatherTime = GatherTime;
    this.InsertTime = InsertTime;
    this.DeleteTime = DeleteTime;
  }


  /**
    Update Constructor
   */
  public EvEmcTimeBean(long EvEmcTimeId, Long EvEmcId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, Long TotalProcessTime, Long GatherTime, Long InsertTime, Long DeleteTime) {
    // Update constructor sets every column, including key and audit fields, from an existing row.
    this.EvEmcTimeId = EvEmcTimeId;
    this.EvEmcId = EvEmcId;
    this.CreateUserId = CreateUserId;
    this.CreateTs = CreateTs;
    this.UpdateUserId = UpdateUserId;
    this.UpdateTs = UpdateTs;
    this.TotalProcessTime = TotalProcessTime;
    this.GatherTime = GatherTime;
    this.InsertTime = InsertTime;
    this.DeleteTime = DeleteTime;
  }

  public long getPk(){
    return EvEmcTimeId;
  }


  /**
   * POJO for EvEmcTime
   * @return EvEmcTimeId
   */
  public long getEvEmcTimeId() {
    return this.EvEmcTimeId;
  }


  /**
   * POJO for EvEmcTime
   * @return EvEmcId
   */
  public Long getEvEmcId() {
    return this.EvEmcId;
  }


  /**
   * POJO for EvEmcTime
   * @return CreateUserId
   */
  public Long getCreateUserId() {
    return this.CreateUserId;
  }


  /**
   * POJO for EvEmcTime
   * @return CreateTs
   */
  public EzDate getCreateTs() {
    return this.CreateTs;
  }


  /**
   * POJO for EvEmcTime
   * @return UpdateUserId
   */
  public Long getUpdateUserId() {
    return this.UpdateUserId;
  }


  /**
   * POJO for EvEmcTime
   * @return UpdateTs
   */
  public EzDate getUpdateTs() {
    return this.UpdateTs;
  }


  /**
   * POJO for EvEmcTime
   * @return TotalProcessTime
   */
  public Long getTotalProcessTime() {
    return this.TotalProcessTime;
  }


  /**
   * POJO for EvEmcTime
   * @return GatherTime
   */
  public Long getGatherTime() {
    return this.GatherTime;
  }


  /**
   * POJO for EvEmcTime
   * @return InsertTime
   */
  public Long getInsertTime() {
    return this.InsertTime;
  }


  /**
   * POJO for EvEmcTime
   * @return DeleteTime
   */
  public Long getDeleteTime() {
    return this.DeleteTime;
  }


  /*** POJO for EvEmcTime
   * Sets EvEmcTimeId
   * @param  value      long - P.k. field
   * NOTE: Pojos retrievals must be consistent; ie method to retrieve a pojo
   * MUST set the P.k. fields to prevent inconsistent behavior.
   ***/
  void setPk(long value) {
    // Package private so only code in this package can assign the key.
    EvEmcTimeId = value;
  }


  /**
   * POJO for EvEmcTime
   * Sets EvEmcTimeId
   * @param  value      Long - P.k. field
   * NOTE: Pojos retrievals must be consistent; ie method to retrieve a pojo
   * MUST set the P.k. fields to prevent inconsistent behavior.
   */
  void setEvEmcTimeId(Long value) {
    // A null key is stored as -1, the unkeyed marker.
    EvEmcTimeId = (value == null) ? -1 : value.longValue();
  }


  /**
   * POJO for EvEmcTime
   * SetsEvEmcTimeId
   * @param  value      long - P.k. field
   * NOTE: Pojos retrievals must be consistent; ie method to retrieve a pojo
   * MUST set the P.k. fields to prevent inconsistent behavior.
   */
  void setEvEmcTimeId(long value) {
    EvEmcTimeId = value;
  }


  /**
   * POJO for EvEmcTime
   * @param value       Long - EvEmcTime field
   */
  public void setEvEmcId(Long value) {
    EvEmcId = value;
  }


  /**
   * POJO for EvEmcTime
   * @param value       Long - EvEmcTime field
   */
  public void setCreateUserId(Long value) {
    CreateUserId = value;
  }


  /**
   * POJO for EvEmcTime
   * @param value       Date - EvEmcTime field
   */
  public void setCreateTs(EzDate value) {
    CreateTs = value;
  }


  /**
   * POJO for EvEmcTime
   * @param value       Long - EvEmcTime field
   */
  public void setUpdateUserId(Long value) {
    UpdateUserId = value;
  }


  /**
   * POJO for EvEmcTime
   * @param value       Date - EvEmcTime field
   */
  public void setUpdateTs(EzDate value) {
    UpdateTs = value;
  }


  /**
   * POJO for EvEmcTime
   * @param value       Long - EvEmcTime field
   */
  public void setTotalProcessTime(Long value) {
    TotalProcessTime = value;
  }


  /**
   * POJO for EvEmcTime
   * @param value       Long - EvEmcTime field
   */
  public void setGatherTime(Long value) {
    GatherTime = value;
  }


  /**
   * POJO for EvEmcTime
   * @param value       Long - EvEmcTime field
   */
  public void setInsertTime(Long value) {
    InsertTime = value;
  }


  /**
   * POJO for EvEmcTime
   * @param value       Long - EvEmcTime field
   */
  public void setDeleteTime(Long value) {
    DeleteTime = value;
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
    // With bInclKeys false, the time columns are dropped as well as the ids, leaving only the
    // timestamps.
    if (bInclKeys) {
      sb.append(BeanUtility.createDataTag("EV_EMC_ID", getEvEmcId()));
      sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
      sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
      sb.append(BeanUtility.createDataTag("TOTAL_PROCESS_TIME", getTotalProcessTime()));
      sb.append(BeanUtility.createDataTag("GATHER_TIME", getGatherTime()));
      sb.append(BeanUtility.createDataTag("INSERT_TIME", getInsertTime()));
      sb.append(BeanUtility.createDataTag("DELETE_TIME", getDeleteTime()));
    }
    // Timestamps are always written and formatted with the given user, which may be null.
    sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
    sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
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
     toString method for EvEmcTime
     @return String description of EvEmcTimeBean
   */
  public String toString() {
    return toXml();
  }


  /**
     equals method for EvEmcTime compares pks of bean
     @param obj Object
     @return boolean true if pk match
   */
  public boolean equals(Object obj) {
    // Class names must match exactly, so subclasses never equal this class.
    if (obj == null || !obj.getClass().getName().equals(this.getClass().getName()))
      return false;
    EvEmcTimeBean bean2 = (EvEmcTimeBean) obj;
    // Two unkeyed beans, both -1, compare equal.
    if (getEvEmcTimeId() != bean2.getEvEmcTimeId())
      return false;
    return true;
  }


  /**
     hashcode method for EvEmcTime based on the pk of bean
     @return int hashcode
   */
  public int hashCode() {
    // Hash from the key alone, matching equals; do not change the key while the bean sits in a
    // hash collection.
    return new HashCodeBuilder().append(getEvEmcTimeId()).toHashCode();
  }

}
