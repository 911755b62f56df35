/*
 * Holds one row of the EZ_FLEX_FIELD_TYPE table as a mutable bean with the long key
 * EzFlexFieldTypeId, a record status id, a name and create/update audit fields. The getters and
 * setters are plain reads and writes, and toXml writes the fields as BeanUtility data tags between
 * a start tag and an end tag. equals and hashCode look at the key only.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class EzFlexFieldTypeBean
  implements Exportable, Serializable
{
  public static final String tableName = "EZ_FLEX_FIELD_TYPE";
  /**
   * -1L stands for no assigned key; the two-argument constructor leaves it in place, and the Long
   * key setter maps null to it.
   */
  protected long EzFlexFieldTypeId = -1L;
  protected Long EzRecordStatusId = null;
  protected EzDate CreateTs = null;
  protected Long CreateUserId = null;
  protected EzDate UpdateTs = null;
  protected Long UpdateUserId = null;
  protected String EzFlexFieldTypeNm = null;

  public EzFlexFieldTypeBean()
  {
  }

  /**
   * Sets only status and name, for a row that has not been stored; key stays -1L and audit fields
   * stay null.
   */
  public EzFlexFieldTypeBean(Long EzRecordStatusId, String EzFlexFieldTypeNm)
  {
    this.EzRecordStatusId = EzRecordStatusId;
    this.EzFlexFieldTypeNm = EzFlexFieldTypeNm;
  }

  public EzFlexFieldTypeBean(long EzFlexFieldTypeId, Long EzRecordStatusId, EzDate CreateTs, Long CreateUserId, EzDate UpdateTs, Long UpdateUserId, String EzFlexFieldTypeNm)
  {
    this.EzFlexFieldTypeId = EzFlexFieldTypeId;
    this.EzRecordStatusId = EzRecordStatusId;
    this.CreateTs = CreateTs;
    this.CreateUserId = CreateUserId;
    this.UpdateTs = UpdateTs;
    this.UpdateUserId = UpdateUserId;
    this.EzFlexFieldTypeNm = EzFlexFieldTypeNm;
  }

  public long getPk() {
    return this.EzFlexFieldTypeId; }

  public long getEzFlexFieldTypeId() {
    return this.EzFlexFieldTypeId; }

  public Long getEzRecordStatusId() {
    return this.EzRecordStatusId; }

  public EzDate getCreateTs() {
    return this.CreateTs; }

  public Long getCreateUserId() {
    return this.CreateUserId; }

  public EzDate getUpdateTs() {
    return this.UpdateTs; }

  public Long getUpdateUserId() {
    return this.UpdateUserId; }

  public String getEzFlexFieldTypeNm() {
    return this.EzFlexFieldTypeNm;
  }

  void setPk(long value)
  {
    this.EzFlexFieldTypeId = value;
  }

  void setEzFlexFieldTypeId(Long value) {
    // A null Long becomes -1L rather than throwing on unboxing.
    this.EzFlexFieldTypeId = (value == null ? -1L : value.longValue());
  }

  void setEzFlexFieldTypeId(long value) {
    this.EzFlexFieldTypeId = value;
  }

  public void setEzRecordStatusId(Long value) {
    this.EzRecordStatusId = value;
  }

  public void setCreateTs(EzDate value) {
    this.CreateTs = value;
  }

  public void setCreateUserId(Long value) {
    this.CreateUserId = value;
  }

  public void setUpdateTs(EzDate value) {
    this.UpdateTs = value;
  }

  public void setUpdateUserId(Long value) {
    this.UpdateUserId = value;
  }

  public void setEzFlexFieldTypeNm(String value) {
    this.EzFlexFieldTypeNm = value;
  }

  public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
  {
    StringBuffer sb = new StringBuffer();

    sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

    // bInclKeys adds the status id and both audit user ids; the bean's own key is never written,
    // and the name and both timestamps are always written.
    if (bInclKeys)
    {
      sb.append(BeanUtility.createDataTag("EZ_RECORD_STATUS_ID", getEzRecordStatusId()));
      sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
      sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
    }

    sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
    sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
    sb.append(BeanUtility.createDataTag("EZ_FLEX_FIELD_TYPE_NM", getEzFlexFieldTypeNm()));

    sb.append(BeanUtility.createXmlEndTag(strTag));

    return sb.toString();
  }

  public String toXml() {
    return toXml(null, null, null, true, null);
  }

  public String toXml(String strTag, boolean bInclKeys, User user) {
    return toXml(strTag, null, null, bInclKeys, user);
  }

  public String toString()
  {
    return toXml();
  }

  public boolean equals(Object obj) {
    // A subclass instance never equals a plain bean, and null throws here.
    if (!obj.getClass().getName().equals(getClass().getName())) {
      return false;
    }
    EzFlexFieldTypeBean bean2 = (EzFlexFieldTypeBean)obj;

    // Two unsaved beans holding -1L count as equal.
    if (getEzFlexFieldTypeId() != bean2.getEzFlexFieldTypeId()) {
      return false;
    }
    return true;
  }

  public int hashCode()
  {
    // Hash over the key alone; key -1L gives 629 and key 5 gives 634 with HashCodeBuilder's 17 and
    // 37.
    return new HashCodeBuilder().append(getEzFlexFieldTypeId()).toHashCode();
  }
}
