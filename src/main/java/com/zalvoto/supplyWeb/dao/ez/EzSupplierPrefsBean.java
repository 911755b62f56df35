package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bean for one EZ_SUPPLIER_PREFS row. Identity, equals and hashCode rest only on
 * EzSupplierPrefsId, so two beans with different preference values but the same id count as equal.
 */
public class EzSupplierPrefsBean implements Exportable, Serializable {
  public static final String tableName = "EZ_SUPPLIER_PREFS";

  /**
   * -1 marks a bean not yet given a primary key; a primitive long is used so the key is never
   * null, and beans built by the short constructor all share -1.
   */
  protected long EzSupplierPrefsId = -1l;
  protected Long EzSupplierId = null;
  protected Long CreateUserId = null;
  protected EzDate CreateTs = null;
  protected Long UpdateUserId = null;
  protected EzDate UpdateTs = null;
  protected Long LastShipperNo = null;
  protected Long PsswdExpDaysNo = null;
  protected Long LastInvoiceNo = null;
  
  public EzSupplierPrefsBean() {
    
  }

  /**
   * Leaves the id at -1 and the audit fields null, so the bean holds only the data columns.
   */
  public EzSupplierPrefsBean(Long EzSupplierId, Long LastShipperNo, Long PsswdExpDaysNo, Long LastInvoiceNo) {
    this.EzSupplierId = EzSupplierId;
    this.LastShipperNo = LastShipperNo;
    this.PsswdExpDaysNo = PsswdExpDaysNo;
    this.LastInvoiceNo = LastInvoiceNo;
  }
  
  public EzSupplierPrefsBean(long EzSupplierPrefsId, Long EzSupplierId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, Long LastShipperNo, Long PsswdExpDaysNo, Long LastInvoiceNo) {
    this.EzSupplierPrefsId = EzSupplierPrefsId;
    this.EzSupplierId = EzSupplierId;
    this.CreateUserId = CreateUserId;
    this.CreateTs = CreateTs;
    this.UpdateUserId = UpdateUserId;
    this.UpdateTs = UpdateTs;
    this.LastShipperNo = LastShipperNo;
    this.PsswdExpDaysNo = PsswdExpDaysNo;
    this.LastInvoiceNo = LastInvoiceNo;
  }

  /**
   * Returns value that uniquely identifies the object
   * @return Object's primary key value
   */
  public long getPk() {
    // Returns -1 until a key has been assigned through setPk or a setter.
    return this.EzSupplierPrefsId;
  }

  public long getEzSupplierPrefsId() {
    return this.EzSupplierPrefsId;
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

  public Long getLastShipperNo() {
    return this.LastShipperNo;
  }

  public Long getPsswdExpDaysNo() {
    return this.PsswdExpDaysNo;
  }
  public Long getLastInvoiceNo() {
    return this.LastInvoiceNo;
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
    // With keys off, only the timestamps go out, so the shipper, password-expiry and invoice
    // numbers are dropped along with the ids.
    if (bInclKeys) {  // Add keys
      sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", this.getEzSupplierId()));
      sb.append(BeanUtility.createDataTag("CREATE_USER_ID", this.getCreateUserId()));
      sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", this.getUpdateUserId()));
      sb.append(BeanUtility.createDataTag("LAST_SHIPPER_NO", this.getLastShipperNo()));
      sb.append(BeanUtility.createDataTag("PSSWD_EXP_DAYS_NO", this.getPsswdExpDaysNo()));
      sb.append(BeanUtility.createDataTag("LAST_INVOICE_NO", this.getLastInvoiceNo())); 
    }

    // Timestamps are always written and are formatted for the given user when one is passed.
    sb.append(BeanUtility.createDataTag("CREATE_TS", this.getCreateTs(), user));
    sb.append(BeanUtility.createDataTag("UPDATE_TS", this.getUpdateTs(), user));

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

    EzSupplierPrefsBean bean2 = (EzSupplierPrefsBean) obj;

    //
    // primary key fields
    //

    if (getEzSupplierPrefsId() != bean2.getEzSupplierPrefsId()) return false;

    return true;
  }

  /**
   * Overridden to return hashcode of object
   * @return hashcode of primary key field
   */
  public int hashCode() {
    // Built from the id alone to stay consistent with equals; changing the key after a bean is put
    // in a hashed collection will lose it there.
    return new HashCodeBuilder().append(getEzSupplierPrefsId()).toHashCode();
  }


  //mutators

  void setPk(long value) {
    this.EzSupplierPrefsId = value;
  }

  void setEzSupplierPrefsId(Long value) {
    // A null key falls back to -1, the unsaved marker, instead of failing on unboxing.
    this.EzSupplierPrefsId = value == null ?  -1l : value;
  }

  void setEzSupplierPrefsId(long value) {
    this.EzSupplierPrefsId = value;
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

  public void setLastShipperNo(Long value) {
    this.LastShipperNo = value;
  }

  public void setPsswdExpDaysNo(Long value) {
    this.PsswdExpDaysNo = value;
  }
  
  public void setLastInvoiceNo(Long value) {
    this.LastInvoiceNo = value;
  }
}
