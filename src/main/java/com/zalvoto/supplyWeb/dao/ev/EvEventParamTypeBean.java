package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Class that represents a "bean" or "struct" for the table "EV_EVENT_PARAM_TYPE"
 */
public class EvEventParamTypeBean implements Exportable, Serializable
{

  /**
   * default constructor
   */
  public EvEventParamTypeBean()
  {
  }

  /**
   * full constructor
   */
  public EvEventParamTypeBean(
          long _EvEventParamTypeId,
          Long _EvEventTypeId,
          Long _CreateUserId,
          EzDate _CreateTs,
          Long _UpdateUserId,
          EzDate _UpdateTs,
          Long _DispOrderNo,
          Long _EventParamNmTcd
  )
  {
    // The primary key is a primitive long, unlike the other columns. Null cannot be stored, and -1
    // stands for "not assigned".
    this.EvEventParamTypeId = _EvEventParamTypeId;
    this.EvEventTypeId = _EvEventTypeId;
    this.CreateUserId = _CreateUserId;
    this.CreateTs = _CreateTs;
    this.UpdateUserId = _UpdateUserId;
    this.UpdateTs = _UpdateTs;
    this.DispOrderNo = _DispOrderNo;
    this.EventParamNmTcd = _EventParamNmTcd;
  }

  /**
   * constructor containing only the non-default insert columns
   */
  public EvEventParamTypeBean(
          Long _EvEventTypeId,
          Long _DispOrderNo,
          Long _EventParamNmTcd
  )
  {
    // The primary key is left at -1 and both audit timestamps and users stay null. This leaves
    // them to be filled in after the insert.
    this.EvEventTypeId = _EvEventTypeId;
    this.DispOrderNo = _DispOrderNo;
    this.EventParamNmTcd = _EventParamNmTcd;
  }

  /**
   * table-specific constant
   */
  final public static String tableName = "EV_EVENT_PARAM_TYPE";

  /**
   * attribute for column EV_EVENT_PARAM_TYPE_ID
   */
  protected long EvEventParamTypeId = -1;

  /**
   * attribute for column EV_EVENT_TYPE_ID
   */
  protected Long EvEventTypeId = null;

  /**
   * attribute for column CREATE_USER_ID
   */
  protected Long CreateUserId = null;

  /**
   * attribute for column CREATE_TS
   */
  protected EzDate CreateTs = null;

  /**
   * attribute for column UPDATE_USER_ID
   */
  protected Long UpdateUserId = null;

  /**
   * attribute for column UPDATE_TS
   */
  protected EzDate UpdateTs = null;

  /**
   * attribute for column DISP_ORDER_NO
   */
  protected Long DispOrderNo = null;

  /**
   * attribute for column EVENT_PARAM_NM_TCD
   */
  protected Long EventParamNmTcd = null;

  /**
   * get the PK for this record
   */
  public long getPk()
  {
    // This returns the same field as getEvEventParamTypeId. The result is -1 until a key has been
    // assigned.
    return EvEventParamTypeId;
  }

  /**
   * get the EV_EVENT_PARAM_TYPE_ID
   */
  public long getEvEventParamTypeId()
  {
    return EvEventParamTypeId;
  }

  /**
   * get the EV_EVENT_TYPE_ID
   */
  public Long getEvEventTypeId()
  {
    return EvEventTypeId;
  }

  /**
   * get the CREATE_USER_ID
   */
  public Long getCreateUserId()
  {
    return CreateUserId;
  }

  /**
   * get the CREATE_TS
   */
  public EzDate getCreateTs()
  {
    return CreateTs;
  }

  /**
   * get the UPDATE_USER_ID
   */
  public Long getUpdateUserId()
  {
    return UpdateUserId;
  }

  /**
   * get the UPDATE_TS
   */
  public EzDate getUpdateTs()
  {
    return UpdateTs;
  }

  /**
   * get the DISP_ORDER_NO
   */
  public Long getDispOrderNo()
  {
    return DispOrderNo;
  }

  /**
   * get the EVENT_PARAM_NM_TCD
   */
  public Long getEventParamNmTcd()
  {
    return EventParamNmTcd;
  }

  /**
   * set the PK for this record
   */
  void setPk(long value)
  {
    // Package-private, so only code in this package can assign the key. Public callers can read it
    // but not change it.
    this.EvEventParamTypeId = value;
  }

  /**
   * set the EV_EVENT_PARAM_TYPE_ID
   */
  void setEvEventParamTypeId(Long value)
  {
    // A null key is mapped to the -1 sentinel, not stored as null. A later read cannot tell "set
    // to null" apart from "never set".
    if (value == null)
      this.EvEventParamTypeId = -1;
    else
      setEvEventParamTypeId(value.longValue());
  }

  /**
   * set the EV_EVENT_PARAM_TYPE_ID
   */
  void setEvEventParamTypeId(long value)
  {
    this.EvEventParamTypeId = value;
  }

  /**
   * set the EV_EVENT_TYPE_ID
   */
  public void setEvEventTypeId(Long value)
  {
    this.EvEventTypeId = value;
  }

  /**
   * set the CREATE_USER_ID
   */
  public void setCreateUserId(Long value)
  {
    this.CreateUserId = value;
  }

  /**
   * set the CREATE_TS
   */
  public void setCreateTs(EzDate value)
  {
    this.CreateTs = value;
  }

  /**
   * set the UPDATE_USER_ID
   */
  public void setUpdateUserId(Long value)
  {
    this.UpdateUserId = value;
  }

  /**
   * set the UPDATE_TS
   */
  public void setUpdateTs(EzDate value)
  {
    this.UpdateTs = value;
  }

  /**
   * set the DISP_ORDER_NO
   */
  public void setDispOrderNo(Long value)
  {
    this.DispOrderNo = value;
  }

  /**
   * set the EVENT_PARAM_NM_TCD
   */
  public void setEventParamNmTcd(Long value)
  {
    this.EventParamNmTcd = value;
  }

  /**
   * Marshal out a "bean" or "struct" as an XML format string.
   */
  public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys,User user)
  {
    StringBuffer sb = new StringBuffer();
    sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

    // The key block writes the foreign keys, audit user ids and order columns, but never
    // EV_EVENT_PARAM_TYPE_ID itself. So the record's own key never appears in this XML, even when
    // bInclKeys is true.
    if (bInclKeys)
    {
      sb.append(BeanUtility.createDataTag("EV_EVENT_TYPE_ID", getEvEventTypeId()));
      sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
      sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
      sb.append(BeanUtility.createDataTag("DISP_ORDER_NO", getDispOrderNo()));
      sb.append(BeanUtility.createDataTag("EVENT_PARAM_NM_TCD", getEventParamNmTcd()));

    }

    // The timestamps are always written and receive the user. This is the only place in the method
    // where the user argument is passed on, so date formatting may depend on it. The no-argument
    // toXml passes a null user here.
    sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(),user));
    sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(),user));

    sb.append(BeanUtility.createXmlEndTag(strTag));
    return sb.toString();
  }

  /**
   * Marshal out a "bean" or "struct" as an XML format string.
   */
  public String toXml()
  {
    return this.toXml(null, null, null, true, null);
  }


  /**
   * Marshal out all values held in this bean to an XML string suitable for
   * inclusion in a collection.
   */
  public String toXml(String strTag, boolean bInclKeys, User user)
  {

    // This leaves the id and description of the start tag null.
    return toXml(strTag, null, null, bInclKeys, user);
  }

  /**
   * overwrites the toString method and returns the XML string
   */
  public String toString()
  {
    return toXml();
  }


  /**
   * Returns:
   *   <br>true if, and only if, the other object is of the same
   *     class type as this and has the same EV_EVENT_PARAM_TYPE_ID
   *   <br>false otherwise
   */
  public boolean equals(Object obj)
  {
    if (obj == null || !obj.getClass().getName().equals(this.getClass().getName()))
      return false;

    EvEventParamTypeBean object = (EvEventParamTypeBean) obj;

    // Equality depends only on the key. Two unsaved beans, both still at -1, compare equal even
    // when their other columns differ. After setPk changes the key, a bean already stored in a
    // hash collection can no longer be found there.
    if (getEvEventParamTypeId() != object.getEvEventParamTypeId())
      return false;

    return true;
  }


  /**
   * Calculates the hash code based upon the EV_EVENT_PARAM_TYPE_ID.
   */
  public int hashCode()
  {
    // This hashes the same single key that equals compares, so equal beans always give equal hash
    // codes. Changing the key after the bean is placed in a HashSet or HashMap moves it to a
    // different bucket.
    return new HashCodeBuilder()
            .append(getEvEventParamTypeId())
            .toHashCode();
  }

}
