/*
 * Holds one row of the SC_AETC_STATUS table as a mutable bean and turns it into XML with
 * BeanUtility. The key starts at -1, and only package code may set it, through setPk or the two
 * setScAetcStatusId overloads; every other column has a public setter. The full toXml does the
 * work, while the shorter overloads and toString fill in defaults. Identity, for both equals and
 * hashCode, rests on the key alone.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class ScAetcStatusBean
  implements Exportable, Serializable
{
  public static final String tableName = "SC_AETC_STATUS";

  /**
   * Stays -1 until a row id is set; getPk returns the same field.
   */
  protected long ScAetcStatusId = -1L;
  protected Long CreateUserId = null;
  protected EzDate CreateTs = null;
  protected Long UpdateUserId = null;
  protected EzDate UpdateTs = null;
  protected Long AetcStatusNmTcd = null;
  protected String AetcStatusSn = null;

  public ScAetcStatusBean()
  {
  }

  /**
   * The arguments are the code first and then the short name, the reverse of ScAetcRespBean's
   * two-argument constructor. The key remains -1 and the audit columns remain null.
   */
  public ScAetcStatusBean(Long AetcStatusNmTcd, String AetcStatusSn)
  {
    this.AetcStatusNmTcd = AetcStatusNmTcd;
    this.AetcStatusSn = AetcStatusSn;
  }

  public ScAetcStatusBean(long ScAetcStatusId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, Long AetcStatusNmTcd, String AetcStatusSn)
  {
    this.ScAetcStatusId = ScAetcStatusId;
    this.CreateUserId = CreateUserId;
    this.CreateTs = CreateTs;
    this.UpdateUserId = UpdateUserId;
    this.UpdateTs = UpdateTs;
    this.AetcStatusNmTcd = AetcStatusNmTcd;
    this.AetcStatusSn = AetcStatusSn;
  }


  public long getPk()
  {
    return ScAetcStatusId;
  }

  public long getScAetcStatusId()
  {
    return ScAetcStatusId;
  }

  public Long getCreateUserId()
  {
    return CreateUserId;
  }

  public EzDate getCreateTs()
  {
    return CreateTs;
  }

  public Long getUpdateUserId()
  {
    return UpdateUserId;
  }

  public EzDate getUpdateTs()
  {
    return UpdateTs;
  }

  public Long getAetcStatusNmTcd()
  {
    return AetcStatusNmTcd;
  }

  public String getAetcStatusSn()
  {
    return AetcStatusSn;
  }



  void setPk(long value)
  {
    ScAetcStatusId = value;
  }

  /**
   * Maps null to -1, so a missing id reads the same as an unsaved bean.
   */
  void setScAetcStatusId(Long value)
  {
    ScAetcStatusId = (value == null ? -1 : value.longValue());
  }

  void setScAetcStatusId(long value)
  {
    ScAetcStatusId = value;
  }

  public void setCreateUserId(Long value)
  {
    CreateUserId = value;
  }

  public void setCreateTs(EzDate value)
  {
    CreateTs = value;
  }

  public void setUpdateUserId(Long value)
  {
    UpdateUserId = value;
  }

  public void setUpdateTs(EzDate value)
  {
    UpdateTs = value;
  }

  public void setAetcStatusNmTcd(Long value)
  {
    AetcStatusNmTcd = value;
  }

  public void setAetcStatusSn(String value)
  {
    AetcStatusSn = value;
  }







  /**
   * With bInclKeys false, the output drops CREATE_USER_ID, UPDATE_USER_ID and AETC_STATUS_NM_TCD.
   * CREATE_TS, UPDATE_TS and AETC_STATUS_SN are always present, and the user is passed only with
   * the two timestamps. The key itself never appears.
   */
  public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
  {
    StringBuffer sb = new StringBuffer();
    sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
    if (bInclKeys) {
      sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
      sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
      sb.append(BeanUtility.createDataTag("AETC_STATUS_NM_TCD", getAetcStatusNmTcd()));
    }
    sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
    sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
    sb.append(BeanUtility.createDataTag("AETC_STATUS_SN", getAetcStatusSn()));
    sb.append(BeanUtility.createXmlEndTag(strTag));
    return sb.toString();
  }

  /**
   * Uses no tag, id or description and keeps the key columns; toString returns exactly this
   * string.
   */
  public String toXml()
  {
    return toXml(null, null, null, true, null);
  }

  public String toXml(String strTag, boolean bInclKeys, User user)
  {
    return toXml(strTag, null, null, bInclKeys, user);
  }

  public String toString()
  {
    return this.toXml();
  }

  /**
   * Compares only the runtime class name and the key, so two beans both at -1 are equal even when
   * their status columns differ.
   */
  public boolean equals(Object obj) {
	  if (!(obj.getClass().getName().equals(this.getClass().getName())))
		  return false;
	  ScAetcStatusBean bean2 = (ScAetcStatusBean) obj;
	  if (getScAetcStatusId() != bean2.getScAetcStatusId()) return false;
	  return true;
  }

  /**
   * Hashes only the key, which keeps it consistent with equals.
   */
  public int hashCode(){
	  return new HashCodeBuilder().append(getScAetcStatusId()).toHashCode();
  }
}
