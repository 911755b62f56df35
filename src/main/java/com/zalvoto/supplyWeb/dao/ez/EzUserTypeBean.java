/*
 * Holds one EZ_USER_TYPE row as a mutable, serializable bean and renders it as XML through
 * BeanUtility. The long key starts at -1 and keeps that value until code in this package assigns
 * one, so a bean made by either short constructor has no key. The toXml overloads and toString all
 * end in the five-argument toXml, and equals and hashCode read only the key.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class EzUserTypeBean implements Exportable,Serializable
{

  public static final String tableName="EZ_USER_TYPE";
  /**
   * Primary key. -1 marks a bean with no key yet, and this is the only field that equality and
   * hashing look at.
   */
  protected long EzUserTypeId = -1L;
  protected Long CreateUserId = null;
  protected EzDate CreateTs = null;
  protected Long UpdateUserId = null;
  protected EzDate UpdateTs = null;
  protected Long UserTypeNmTcd = null;

  //Default Constructor
	public EzUserTypeBean()
	{ }

	/**
	 * Sets only the type code. The key stays -1 and the audit fields stay null.
	 */
	public EzUserTypeBean(Long UserTypeNmTcd) {
		this.UserTypeNmTcd=UserTypeNmTcd;
	}


  public EzUserTypeBean(long EzUserTypeId,
                        Long CreateUserId,
                        EzDate CreateTs,
                        Long UpdateUserId,
                        EzDate UpdateTs,
                        Long UserTypeNmTcd) {
    this.EzUserTypeId = EzUserTypeId;
    this.CreateUserId = CreateUserId;
    this.CreateTs = CreateTs;
    this.UpdateUserId = UpdateUserId;
    this.UpdateTs = UpdateTs;
    this.UserTypeNmTcd = UserTypeNmTcd;
  }

  public long getPk() { return EzUserTypeId; }
  public long getEzUserTypeId() { return EzUserTypeId; }
  public Long getCreateUserId() { return CreateUserId; }
  public EzDate getCreateTs() { return CreateTs; }
  public Long getUpdateUserId() { return UpdateUserId; }
  public EzDate getUpdateTs() { return UpdateTs; }
  public Long getUserTypeNmTcd() { return UserTypeNmTcd; }

	/**
	 * The key setters are package-private, so only code in this package can assign the key. The
	 * Long overload turns null back into the -1 sentinel.
	 */
	void setPk(long value) {EzUserTypeId=value;}
  void setEzUserTypeId(Long value) { EzUserTypeId=(null==value) ? -1L : value; }
	void setEzUserTypeId(long value) { EzUserTypeId=value; }
  public void setCreateUserId(Long value) { CreateUserId = value; }
  public void setCreateTs(EzDate value) { CreateTs = value; }
  public void setUpdateUserId(Long value) { UpdateUserId = value; }
  public void setUpdateTs(EzDate value) { UpdateTs = value; }
  public void setUserTypeNmTcd(Long value) { UserTypeNmTcd = value; }

  /**
   * Appends the start tag first. The creator, updater and type-code values follow only when
   * bInclKeys is true, then both timestamps, then the end tag. The key itself is never written,
   * and the user goes only to the timestamp tags. With bInclKeys false, the element holds just
   * CREATE_TS and UPDATE_TS.
   */
  public String toXml (String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
    StringBuffer sb = new StringBuffer();

    sb.append(BeanUtility.createXmlStartTag(strTag,strId,strDescr));
    if (bInclKeys) {
      sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
      sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
      sb.append(BeanUtility.createDataTag("USER_TYPE_NM_TCD", getUserTypeNmTcd()));
    }

    sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user ));
    sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user ));
    sb.append(BeanUtility.createXmlEndTag(strTag));
    return sb.toString ();
  }

  /**
   * Uses no tag, id or description, includes the keys and passes no user. Because toString calls
   * this, printing a bean prints its full XML.
   */
  @Override
  public String toXml () { return toXml(null, null, null, true, null); }

  @Override
  public String toXml (String strTag, boolean bInclKeys, User user) { return toXml(strTag, null, null, bInclKeys, user); }

  @Override
  public String toString() { return toXml(); }

  /**
   * Matches on class name and then on the key alone. Two beans that both hold -1 are therefore
   * equal whatever their other fields contain.
   */
  public boolean equals(Object obj) {
    if (obj == null || !obj.getClass().getName().equals(getClass().getName())) { return false; }
    EzUserTypeBean bean2=(EzUserTypeBean)obj;
    if (getEzUserTypeId() != bean2.getEzUserTypeId()) { return false; }
    return true;
  }

  public int hashCode() {
    return new HashCodeBuilder().append(getEzUserTypeId()).toHashCode();
  }


} //End Class EzUserTypeBean
