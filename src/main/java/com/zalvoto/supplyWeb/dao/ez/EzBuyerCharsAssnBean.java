package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 * EzBuyerCharsAssnBean is an instance of the EZ_BUYER_CHARS_ASSN table.
 * 
 */
public class EzBuyerCharsAssnBean implements Exportable, Serializable {

  // Table name
  public static final String tableName = "EZ_BUYER_CHARS_ASSN";

  // Primary key
  protected long EzBuyerCharsAssnId=-1L;

  // Foreign keys
  protected Long EzBuyerCharsId=null;
  protected Long EzBuyerId=null;
  protected Long EzFacilityId=null;

  // Fields
  protected EzDate CreateTs=null;
  protected Long CreateUserId=null;
  protected EzDate UpdateTs=null;
  protected Long UpdateUserId=null;

/**
 * Constructs a new EzBuyerCharsAssnBean
 */
public EzBuyerCharsAssnBean() {
  super();
}

/**
 * The key stays -1 and the audit fields stay null with this constructor.
 */
public EzBuyerCharsAssnBean(
  Long EzBuyerCharsId,
  Long EzBuyerId,
  Long EzFacilityId
  ) {
  super();
  this.EzBuyerCharsId = EzBuyerCharsId;
  this.EzBuyerId = EzBuyerId;
  this.EzFacilityId = EzFacilityId;
}

public EzBuyerCharsAssnBean(
  long EzBuyerCharsAssnId,
  Long EzBuyerCharsId,
  Long EzBuyerId,
  Long EzFacilityId,
  EzDate CreateTs,
  Long CreateUserId,
  EzDate UpdateTs,
  Long UpdateUserId
  ) {
  super();
  this.EzBuyerCharsAssnId = EzBuyerCharsAssnId;
  this.EzBuyerCharsId = EzBuyerCharsId;
  this.EzBuyerId = EzBuyerId;
  this.EzFacilityId = EzFacilityId;
  this.CreateTs = CreateTs;
  this.CreateUserId = CreateUserId;
  this.UpdateTs = UpdateTs;
  this.UpdateUserId = UpdateUserId;
}

// Standard get and set methods
public long getPk() { return this.EzBuyerCharsAssnId; }
public long getEzBuyerCharsAssnId() { return this.EzBuyerCharsAssnId; }
public Long getEzBuyerCharsId() { return this.EzBuyerCharsId; }
public Long getEzBuyerId() { return this.EzBuyerId; }
public Long getEzFacilityId() { return this.EzFacilityId; }
public EzDate getCreateTs() { return this.CreateTs; }
public Long getCreateUserId() { return this.CreateUserId; }
public EzDate getUpdateTs() { return this.UpdateTs; }
public Long getUpdateUserId() { return this.UpdateUserId; }

void setPk(long value) { this.EzBuyerCharsAssnId = value; }
/**
 * A null id becomes -1, the unsaved value. These id setters are package-private.
 */
void setEzBuyerCharsAssnId(Long value) { this.EzBuyerCharsAssnId = (value==null) ? -1L : value; }
void setEzBuyerCharsAssnId(long value) { this.EzBuyerCharsAssnId = value; }
public void setEzBuyerCharsId(Long value) { this.EzBuyerCharsId = value; }
public void setEzBuyerId(Long value) { this.EzBuyerId = value; }
public void setEzFacilityId(Long value) { this.EzFacilityId = value; }
public void setCreateTs(EzDate value) { this.CreateTs = value; }
public void setCreateUserId(Long value) { this.CreateUserId = value; }
public void setUpdateTs(EzDate value) { this.UpdateTs = value; }
public void setUpdateUserId(Long value) { this.UpdateUserId = value; }

/**
 * Transforms the contents of this bean into an XML string.  The keys can be
 * optionally included.
 *
 * @param strTag name of the xml element that will be created
 * @param strId the ID used to refer to this uniquely
 * @param strDescr the detailed description of this element
 * @param bInclKeys set true to include foreign keys in addition to field data.
 * @param user the user used to format the timestamps
 * @return XML version of this bean.
 */
public String toXml(
  String strTag,
  String strId,
  String strDescr,
  boolean bInclKeys,
  User user) {
  StringBuffer sb = new StringBuffer();
  sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
  // This block includes the user ids as well as the three foreign keys. EZ_BUYER_CHARS_ASSN_ID is
  // never written.
  if (bInclKeys) {
    sb.append(BeanUtility.createDataTag("EZ_BUYER_CHARS_ID", getEzBuyerCharsId()));
    sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
    sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
    sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
    sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
  }
  // The timestamps are always written and formatted for the given user. toXml() passes null.
  sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
  sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
  sb.append(BeanUtility.createXmlEndTag(strTag));
  return sb.toString();
}

public String toXml() {
  return toXml(null, null, null, true, null);
}

public String toXml(String strTag, boolean bInclKeys, User user) {
  return toXml(strTag, null, null, bInclKeys, user);
}

public String toString() {
  return toXml();
}

/**
 * So far as this method is concerned, two EzBuyerCharsAssnBeans are equal if
 * and only if their keys match.
 *
 * @param obj is the object to compare to.
 * @return true if the two objects have the same class name and the same
 * key(s).
 */
@Override
public boolean equals(Object obj) {
  if (obj == null) {
    return false;
  }
  // Class names are compared, so a subclass instance never equals an EzBuyerCharsAssnBean.
  if (!obj.getClass().getName().equals(this.getClass().getName())) {
    return false;
  }
  EzBuyerCharsAssnBean b = (EzBuyerCharsAssnBean) obj;
  // Only the primary key counts. Unsaved beans, all at -1, compare equal to one another.
  if (this.getEzBuyerCharsAssnId() != b.getEzBuyerCharsAssnId()) {
    return false;
  }
  return true;
}

@Override
public int hashCode() {
  // The hash uses only the key, like equals. Changing the id while the bean sits in a hash
  // collection loses it there.
  return new HashCodeBuilder()
    .append(this.getEzBuyerCharsAssnId())
    .toHashCode();
}

}
