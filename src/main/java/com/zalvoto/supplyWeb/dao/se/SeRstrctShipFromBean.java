/*
 * Holds one SE_RSTRCT_SHIP_FROM row that pairs an EzShipFromId with a SeRstrctGrpId and carries
 * audit user ids and EzDate timestamps. Its primitive key starts at -1 and is assigned only by the
 * full constructor or by the package-private key setters. The two-argument constructor fills just
 * the two foreign keys. toXml writes the ids on request and the timestamps always, and equals and
 * hashCode use only the key.
 */
package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class SeRstrctShipFromBean implements Exportable, Serializable {
  public static final String tableName = "SE_RSTRCT_SHIP_FROM";

  //Primary keys
  protected long SeRstrctShipFromId = -1L;

  //Begin property data members

  //all members are protected or private and accessible within the class via member name
  protected Long EzShipFromId = null;
  /**
   * SeRstrctGrpId holds a group's id as a boxed value, so a row not yet tied to a group keeps
   * null.
   */
  protected Long SeRstrctGrpId = null;
  protected Long CreateUserId = null;
  protected EzDate CreateTs = null;
  protected Long UpdateUserId = null;
  protected EzDate UpdateTs = null;

  //End property data members

  public SeRstrctShipFromBean() {
  }

  //Create constructor
  public SeRstrctShipFromBean(
  //Foreign keys if any
    final Long _EzShipFromId,
    final Long _SeRstrctGrpId
  ) {
    //Foreign keys
    this.EzShipFromId = _EzShipFromId;
    // The key stays -1 and all four audit fields stay null after this constructor.
    this.SeRstrctGrpId = _SeRstrctGrpId;
  }

  //setAllProperties constructor
  public SeRstrctShipFromBean(
    //Primary keys
    final long _SeRstrctShipFromId,
    //Foreign keys
    final Long _EzShipFromId,
    final Long _SeRstrctGrpId,
    //Properties
    final Long _CreateUserId,
    final EzDate _CreateTs,
    final Long _UpdateUserId,
    final EzDate _UpdateTs
  ) {
    //Primary keys
    this.SeRstrctShipFromId = _SeRstrctShipFromId;
    //Foreign keys
    this.EzShipFromId = _EzShipFromId;
    this.SeRstrctGrpId = _SeRstrctGrpId;
    //set properties
    this.CreateUserId = _CreateUserId;
    this.CreateTs = _CreateTs;
    this.UpdateUserId = _UpdateUserId;
    // Assigns the key along with every other field.
    this.UpdateTs = _UpdateTs;
  }

  public long getPk() {
    // Returns the same field as getSeRstrctShipFromId; -1 means no key has been assigned.
    return SeRstrctShipFromId;
  }

  public long getSeRstrctShipFromId() {
    return this.SeRstrctShipFromId;
  }

  //get non-primary keys
  public Long getEzShipFromId() {
    return this.EzShipFromId;
  }

  public Long getSeRstrctGrpId() {
    return this.SeRstrctGrpId;
  }

  public Long getCreateUserId() {
    return this.CreateUserId;
  }

  public EzDate getCreateTs() {
    return this.CreateTs;
  }

  public Long getUpdateUserId() {
    return this.UpdateUserId;
  }

  public EzDate getUpdateTs() {
    return this.UpdateTs;
  }

  //parameter: identity primary key
  void setPk(long primaryKey) {
    // Package-private, so the key can be changed only from within this package.
    this.SeRstrctShipFromId = primaryKey;
  }

  //parameter: identity primary key; null resets it to -1
  void setSeRstrctShipFromId(Long value) {
    // The null check comes first so longValue never runs on null, and the -1 result is the same
    // value a new bean holds.
    this.SeRstrctShipFromId = (value == null ? -1L: value.longValue());
  }

  void setSeRstrctShipFromId(long value) {
    // Stores the primitive value unchanged, including -1.
    this.SeRstrctShipFromId = value;
  }

  //methods used to set non-primary keys

  public void setEzShipFromId(Long value) {
    this.EzShipFromId = value;
  }

  public void setSeRstrctGrpId(Long value) {
    this.SeRstrctGrpId = value;
  }

  public void setCreateUserId(Long value) {
    this.CreateUserId = value;
  }

  public void setCreateTs(EzDate value) {
    this.CreateTs = value;
  }

  public void setUpdateUserId(Long value) {
    this.UpdateUserId = value;
  }

  public void setUpdateTs(EzDate value) {
    this.UpdateTs = value;
  }

  public String toXml(
    final String strTag,
    final String strId,
    final String strDescr,
    final boolean bInclKeys,
    final User user
  ) {
    StringBuffer sb = new StringBuffer();
    sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

    // With bInclKeys false the output holds only the two timestamp tags between the start and end
    // tags, because this bean has no name or text fields.
    if( bInclKeys ) {
      sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID",EzShipFromId));
      sb.append(BeanUtility.createDataTag("SE_RSTRCT_GRP_ID",SeRstrctGrpId));
      sb.append(BeanUtility.createDataTag("CREATE_USER_ID",CreateUserId));
      sb.append(BeanUtility.createDataTag("UPDATE_USER_ID",UpdateUserId));
    }
    // The user reaches only the timestamp tags and is null when the no-argument toXml is used.
    sb.append(BeanUtility.createDataTag("CREATE_TS",CreateTs, user));
    sb.append(BeanUtility.createDataTag("UPDATE_TS",UpdateTs, user));
    sb.append(BeanUtility.createXmlEndTag(strTag));
    return sb.toString();
  }

  public String toXml() {
    // Null tag, id and description; keys included; no user.
    return toXml(null, null, null, true, null);
  }

  public String toXml(final String strTag, final boolean bInclKey, final User user) {
    return toXml(strTag, null, null, bInclKey, user);
  }

  public String toString() {
    return toXml();
  }

  public boolean equals(final Object obj) {
    if( obj == null || obj.getClass().getName().equals(getClass().getName()) == false )
      return false;
    // Reached only when the class names match exactly, so a subclass instance has already been
    // rejected.
    SeRstrctShipFromBean beanObj = (SeRstrctShipFromBean) obj;

    // Compares keys alone: beans with the same key are equal even if their ship-from or group ids
    // differ, and two beans still holding -1 are equal too.
    if( getSeRstrctShipFromId() != beanObj.getSeRstrctShipFromId() )
      return false;
    return true;
  }

  public int hashCode() {
    // Built from the same key as equals, which keeps hash codes consistent with equality.
    return new HashCodeBuilder().append(getSeRstrctShipFromId()).toHashCode();
  }

}
