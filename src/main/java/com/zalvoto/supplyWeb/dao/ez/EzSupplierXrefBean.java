package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bean for one EZ_SUPPLIER_XREF row, linking an external supplier id to an internal one for a
 * buyer and facility. Equality and hashing use only EzSupplierXrefId.
 */
public class EzSupplierXrefBean implements Exportable, Serializable {
  public static final String tableName = "EZ_SUPPLIER_XREF";

  /**
   * -1 marks a bean with no primary key yet; the field is primitive so it cannot be null.
   */
  protected long EzSupplierXrefId = -1l;
  protected Long EzBuyerId = null;
  protected Long EzFacilityId = null;
  protected Long CreateUserId = null;
  protected EzDate CreateTs = null;
  protected Long UpdateUserId = null;
  protected EzDate UpdateTs = null;
  protected String ExternalSupplierIdTx = null;
  protected String InternalSupplierIdTx = null;

  public EzSupplierXrefBean() {
    
  }

  /**
   * Leaves the id at -1 and the audit fields null.
   */
  public EzSupplierXrefBean(Long EzBuyerId, Long EzFacilityId, String ExternalSupplierIdTx, String InternalSupplierIdTx) {
    this.EzBuyerId = EzBuyerId;
    this.EzFacilityId = EzFacilityId;
    this.ExternalSupplierIdTx = ExternalSupplierIdTx;
    this.InternalSupplierIdTx = InternalSupplierIdTx;
  }
  
  public EzSupplierXrefBean(long EzSupplierXrefId, Long EzBuyerId, Long EzFacilityId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, String ExternalSupplierIdTx, String InternalSupplierIdTx) {
    this.EzSupplierXrefId = EzSupplierXrefId;
    this.EzBuyerId = EzBuyerId;
    this.EzFacilityId = EzFacilityId;
    this.CreateUserId = CreateUserId;
    this.CreateTs = CreateTs;
    this.UpdateUserId = UpdateUserId;
    this.UpdateTs = UpdateTs;
    this.ExternalSupplierIdTx = ExternalSupplierIdTx;
    this.InternalSupplierIdTx = InternalSupplierIdTx;
  }

  /**
   * Returns value that uniquely identifies the object
   * @return Object's primary key value
   */
  public long getPk() {
    // Returns -1 while no key has been assigned.
    return this.EzSupplierXrefId;
  }

  public long getEzSupplierXrefId() {
    return this.EzSupplierXrefId;
  }

  public Long getEzBuyerId() {
    return this.EzBuyerId;
  }

  public Long getEzFacilityId() {
    return this.EzFacilityId;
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

  public String getExternalSupplierIdTx() {
    return this.ExternalSupplierIdTx;
  }

  public String getInternalSupplierIdTx() {
    return this.InternalSupplierIdTx;
  }

  /**
   * Constructs String that represents the object as XML
   * @param strTag would be used to designate the XML tag name if not null
   * @param strId would be used to designate the XML Id attribute associated with the tag if not null
   * @param strDescr would be used to designate the XML Description attribute associated with the tag if not null
   * @param bInclKeys if true would add the key fields to the XML.
   * @param user associated with data if not null, otherwise will dump in default format
   * @return XML document String describing this object
   */
  public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
    StringBuffer sb = new StringBuffer();

    sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
    // The EzSupplierXrefId itself is not written even when keys are included.
    if (bInclKeys) {  // Add keys
      sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", this.getEzBuyerId()));
      sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", this.getEzFacilityId()));
      sb.append(BeanUtility.createDataTag("CREATE_USER_ID", this.getCreateUserId()));
      sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", this.getUpdateUserId()));
    }

    // Timestamps and both supplier id strings are always written; only the id columns depend on
    // bInclKeys.
    sb.append(BeanUtility.createDataTag("CREATE_TS", this.getCreateTs(), user));
    sb.append(BeanUtility.createDataTag("UPDATE_TS", this.getUpdateTs(), user));
    sb.append(BeanUtility.createDataTag("EXTERNAL_SUPPLIER_ID_TX", this.getExternalSupplierIdTx()));
    sb.append(BeanUtility.createDataTag("INTERNAL_SUPPLIER_ID_TX", this.getInternalSupplierIdTx()));

    sb.append(BeanUtility.createXmlEndTag(strTag));

    return sb.toString();
  }

  /**
   * Constructs String that represents the object as XML
   * @return XML document String describing this object
   */
  public String toXml() {
    // Default form: no tag name, id or description, keys included, no user formatting.
    return toXml(null, null, null, true, null);
  }

  /**
   * Constructs String that represents the object as XML
   * @param strTag would be used to designate the XML tag name if not null
   * @param bInclKeys if true would add the key fields to the XML.
   * @param user associated with data if not null, otherwise will dump in default format
   * @return XML document String describing this object
   */
  public String toXml(String strTag, boolean bInclKeys, User user) {
    return toXml(strTag, null, null, bInclKeys, user);
  }

  /**
   * Returns the object as a string
   * @return XML representation of object
   */
  public String toString() {
    return toXml();
  }

  /**
   * Overidden to compare this object with another
   * @param obj Object of same type that would be compared with 'this'
   * @return true if primary keys match
   */
  public boolean equals(Object obj) {
    if (obj == null) return false;
    // Objects of a different class never match
    if (!obj.getClass().getName().equals(getClass().getName())) return false;

    EzSupplierXrefBean bean2 = (EzSupplierXrefBean) obj;

    //
    // primary key fields
    //

    if (getEzSupplierXrefId() != bean2.getEzSupplierXrefId()) return false;

    return true;
  }

  /**
   * Overridden to return hashcode of object
   * @return hashcode of primary key field
   */
  public int hashCode() {
    // Uses only the id, matching equals; reassigning the key while the bean sits in a hashed
    // collection will misplace it.
    return new HashCodeBuilder().append(getEzSupplierXrefId()).toHashCode();
  }


  //mutators

  void setPk(long value) {
    this.EzSupplierXrefId = value;
  }

  void setEzSupplierXrefId(Long value) {
    // Null maps to -1, the unsaved marker, to avoid a failure on unboxing.
    this.EzSupplierXrefId = value == null ?  -1l : value;
  }

  void setEzSupplierXrefId(long value) {
    this.EzSupplierXrefId = value;
  }

  public void setEzBuyerId(Long value) {
    this.EzBuyerId = value;
  }

  public void setEzFacilityId(Long value) {
    this.EzFacilityId = value;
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

  public void setExternalSupplierIdTx(String value) {
    this.ExternalSupplierIdTx = value;
  }

  public void setInternalSupplierIdTx(String value) {
    this.InternalSupplierIdTx = value;
  }
}
