/*
 * Holds one SE_RSTRCT_GRP row, keyed by a primitive long that starts at -1, with buyer and
 * supplier ids, audit user ids, EzDate timestamps, and a name and text. The four-argument
 * constructor sets only the foreign keys, the name and the text, so the key stays at -1 and the
 * audit fields stay null. Only the full constructor or the package-private setPk and
 * setSeRstrctGrpId assign the key. toXml writes the foreign keys and audit user ids only on
 * request, but always writes the timestamps, name and text. equals and hashCode depend only on the
 * key.
 */
package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class SeRstrctGrpBean implements Exportable, Serializable {
  public static final String tableName = "SE_RSTRCT_GRP";

  //Primary keys
  protected long SeRstrctGrpId = -1L;

  //Begin property data members

  //all members are protected or private and accessible within the class via member name
  protected Long EzBuyerId = null;
  /**
   * Every non-key field is boxed and starts null, so an unset column stays distinguishable from a
   * zero id.
   */
  protected Long EzSupplierId = null;
  protected Long CreateUserId = null;
  /**
   * EzDate timestamps are the only fields that toXml renders with the user argument.
   */
  protected EzDate CreateTs = null;
  protected Long UpdateUserId = null;
  protected EzDate UpdateTs = null;
  protected String RstrctGrpNm = null;
  protected String RstrctGrpTx = null;

  //End property data members

  public SeRstrctGrpBean() {
  }

  //Create constructor
  public SeRstrctGrpBean(
  //Foreign keys if any
    final Long _EzBuyerId,
    final Long _EzSupplierId,
    //Properties
    final String _RstrctGrpNm,
    final String _RstrctGrpTx
  ) {
    //Foreign keys
    this.EzBuyerId = _EzBuyerId;
    this.EzSupplierId = _EzSupplierId;
    //set properties
    this.RstrctGrpNm = _RstrctGrpNm;
    // Key and audit fields are left untouched here: the key is still -1 and CreateUserId,
    // CreateTs, UpdateUserId and UpdateTs are still null.
    this.RstrctGrpTx = _RstrctGrpTx;
  }

  //setAllProperties constructor
  public SeRstrctGrpBean(
    //Primary keys
    final long _SeRstrctGrpId,
    //Foreign keys
    final Long _EzBuyerId,
    final Long _EzSupplierId,
    //Properties
    final Long _CreateUserId,
    final EzDate _CreateTs,
    final Long _UpdateUserId,
    final EzDate _UpdateTs,
    final String _RstrctGrpNm,
    final String _RstrctGrpTx
  ) {
    //Primary keys
    this.SeRstrctGrpId = _SeRstrctGrpId;
    //Foreign keys
    this.EzBuyerId = _EzBuyerId;
    this.EzSupplierId = _EzSupplierId;
    //set properties
    this.CreateUserId = _CreateUserId;
    this.CreateTs = _CreateTs;
    this.UpdateUserId = _UpdateUserId;
    this.UpdateTs = _UpdateTs;
    this.RstrctGrpNm = _RstrctGrpNm;
    // Every field is assigned, which makes this the constructor that yields a bean whose key is
    // not -1 without calling a setter.
    this.RstrctGrpTx = _RstrctGrpTx;
  }

  public long getPk() {
    // getPk and getSeRstrctGrpId read the same field, so -1 from either means no key has been
    // assigned yet.
    return SeRstrctGrpId;
  }

  public long getSeRstrctGrpId() {
    return this.SeRstrctGrpId;
  }

  //get non-primary keys
  public Long getEzBuyerId() {
    return this.EzBuyerId;
  }

  public Long getEzSupplierId() {
    return this.EzSupplierId;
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

  public String getRstrctGrpNm() {
    return this.RstrctGrpNm;
  }

  public String getRstrctGrpTx() {
    return this.RstrctGrpTx;
  }

  //parameter: identity primary key
  void setPk(long primaryKey) {
    // setPk is package-private like the other key setters, so only classes in this package can
    // assign the key.
    this.SeRstrctGrpId = primaryKey;
  }

  //parameter: identity primary key; null resets it to -1
  void setSeRstrctGrpId(Long value) {
    // longValue is called only after the null check, so no unboxing of null occurs, and the result
    // matches the starting default.
    this.SeRstrctGrpId = (value == null ? -1L: value.longValue());
  }

  void setSeRstrctGrpId(long value) {
    // The primitive overload stores the value as given and does not map -1 or any other number.
    this.SeRstrctGrpId = value;
  }

  //methods used to set non-primary keys

  public void setEzBuyerId(Long value) {
    this.EzBuyerId = value;
  }

  public void setEzSupplierId(Long value) {
    this.EzSupplierId = value;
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

  public void setRstrctGrpNm(String value) {
    this.RstrctGrpNm = value;
  }

  public void setRstrctGrpTx(String value) {
    this.RstrctGrpTx = value;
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

    // bInclKeys gates the foreign keys and the audit user ids, but the group's own key is never
    // written even when keys are included.
    if( bInclKeys ) {
      sb.append(BeanUtility.createDataTag("EZ_BUYER_ID",EzBuyerId));
      sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID",EzSupplierId));
      sb.append(BeanUtility.createDataTag("CREATE_USER_ID",CreateUserId));
      sb.append(BeanUtility.createDataTag("UPDATE_USER_ID",UpdateUserId));
    }
    // Only the two EzDate tags receive the user; through the no-argument toXml that user is null.
    sb.append(BeanUtility.createDataTag("CREATE_TS",CreateTs, user));
    sb.append(BeanUtility.createDataTag("UPDATE_TS",UpdateTs, user));
    sb.append(BeanUtility.createDataTag("RSTRCT_GRP_NM",RstrctGrpNm));
    sb.append(BeanUtility.createDataTag("RSTRCT_GRP_TX",RstrctGrpTx));
    sb.append(BeanUtility.createXmlEndTag(strTag));
    return sb.toString();
  }

  public String toXml() {
    // Null tag, id and description with keys included and no user.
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
    // The class-name check just above accepts only the exact class, so an instance of a subclass
    // never equals this class.
    SeRstrctGrpBean beanObj = (SeRstrctGrpBean) obj;

    // Equality uses only the key, so two beans with key 7 are equal whatever their names or
    // timestamps, and so are two beans that both still hold -1.
    if( getSeRstrctGrpId() != beanObj.getSeRstrctGrpId() )
      return false;
    return true;
  }

  public int hashCode() {
    // Hashes the same key that equals compares, so equal beans get equal hash codes.
    return new HashCodeBuilder().append(getSeRstrctGrpId()).toHashCode();
  }

}
