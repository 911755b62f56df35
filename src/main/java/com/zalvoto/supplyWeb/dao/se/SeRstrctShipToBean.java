/*
 * Holds one SE_RSTRCT_SHIP_TO row that pairs an EzShipToId with a SeRstrctGrpId and carries audit
 * user ids and EzDate timestamps. Its primitive key starts at -1 until the full constructor or a
 * package-private key setter assigns it. The two-argument constructor sets only the two foreign
 * keys. toXml writes the ids only when asked but always writes both timestamps. equals and
 * hashCode depend on the key alone.
 */
package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class SeRstrctShipToBean implements Exportable, Serializable {
  public static final String tableName = "SE_RSTRCT_SHIP_TO";

  //Primary keys
  protected long SeRstrctShipToId = -1L;

  //Begin property data members

  //all members are protected or private and accessible within the class via member name
  protected Long EzShipToId = null;
  /**
   * The group id is boxed, so a ship-to row not linked to a group keeps null rather than zero.
   */
  protected Long SeRstrctGrpId = null;
  protected Long CreateUserId = null;
  protected EzDate CreateTs = null;
  protected Long UpdateUserId = null;
  protected EzDate UpdateTs = null;

  //End property data members

  public SeRstrctShipToBean() {
  }

  //Create constructor
  public SeRstrctShipToBean(
  //Foreign keys if any
    final Long _EzShipToId,
    final Long _SeRstrctGrpId
  ) {
    //Foreign keys
    this.EzShipToId = _EzShipToId;
    // Leaves the key at -1 and the four audit fields null.
    this.SeRstrctGrpId = _SeRstrctGrpId;
  }

  //setAllProperties constructor
  public SeRstrctShipToBean(
    //Primary keys
    final long _SeRstrctShipToId,
    //Foreign keys
    final Long _EzShipToId,
    final Long _SeRstrctGrpId,
    //Properties
    final Long _CreateUserId,
    final EzDate _CreateTs,
    final Long _UpdateUserId,
    final EzDate _UpdateTs
  ) {
    //Primary keys
    this.SeRstrctShipToId = _SeRstrctShipToId;
    //Foreign keys
    this.EzShipToId = _EzShipToId;
    this.SeRstrctGrpId = _SeRstrctGrpId;
    //set properties
    this.CreateUserId = _CreateUserId;
    this.CreateTs = _CreateTs;
    this.UpdateUserId = _UpdateUserId;
    // Sets the key and every other field, the way a fully populated bean is built in one call.
    this.UpdateTs = _UpdateTs;
  }

  public long getPk() {
    // Reads the same field as getSeRstrctShipToId; -1 signals that no key has been set.
    return SeRstrctShipToId;
  }

  public long getSeRstrctShipToId() {
    return this.SeRstrctShipToId;
  }

  //get non-primary keys
  public Long getEzShipToId() {
    return this.EzShipToId;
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
    // Package-private, so code outside this package cannot reassign the key.
    this.SeRstrctShipToId = primaryKey;
  }

  //parameter: identity primary key; null resets it to -1
  void setSeRstrctShipToId(Long value) {
    // Checking null before longValue avoids unboxing null, and the -1 result puts the bean back at
    // its starting value.
    this.SeRstrctShipToId = (value == null ? -1L: value.longValue());
  }

  void setSeRstrctShipToId(long value) {
    // Stores the primitive value exactly as passed.
    this.SeRstrctShipToId = value;
  }

  //methods used to set non-primary keys

  public void setEzShipToId(Long value) {
    this.EzShipToId = value;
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

    // The ship-to row's own key is never written; bInclKeys adds only the foreign keys and audit
    // user ids.
    if( bInclKeys ) {
      sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID",EzShipToId));
      sb.append(BeanUtility.createDataTag("SE_RSTRCT_GRP_ID",SeRstrctGrpId));
      sb.append(BeanUtility.createDataTag("CREATE_USER_ID",CreateUserId));
      sb.append(BeanUtility.createDataTag("UPDATE_USER_ID",UpdateUserId));
    }
    // The user is given only to the timestamp tags and is null through the no-argument toXml.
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
    // This cast runs only after an exact class-name match, so subclass instances are already
    // excluded.
    SeRstrctShipToBean beanObj = (SeRstrctShipToBean) obj;

    // Equality depends only on the key, so two beans holding key 12 are equal with different
    // ship-to ids, and two beans still at -1 are also equal.
    if( getSeRstrctShipToId() != beanObj.getSeRstrctShipToId() )
      return false;
    return true;
  }

  public int hashCode() {
    // Hashes only the key, matching what equals compares.
    return new HashCodeBuilder().append(getSeRstrctShipToId()).toHashCode();
  }

}
