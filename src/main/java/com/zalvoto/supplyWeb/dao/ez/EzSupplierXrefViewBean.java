package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Read-only style bean over EZ_SUPPLIER_XREF_VIEW. Unlike the table beans it has no primitive key
 * and no getPk, and every field may be null.
 */
public class EzSupplierXrefViewBean implements Exportable, Serializable {
  public static final String tableName = "EZ_SUPPLIER_XREF_VIEW";

  protected Long EzSupplierXrefId = null;
  protected Long EzBuyerId = null;
  protected Long EzFacilityId = null;
  protected String ExternalSupplierIdTx = null;
  protected String InternalSupplierIdTx = null;
  protected String ExFacilityIdTx = null;
  protected String FacilityNm = null;

  public EzSupplierXrefViewBean() {
    
  }

  /**
   * All seven view columns are set here; there is no shorter constructor that leaves a key unset.
   */
  public EzSupplierXrefViewBean (Long EzSupplierXrefId, Long EzBuyerId, Long EzFacilityId, String ExternalSupplierIdTx, String InternalSupplierIdTx, String ExFacilityIdTx, String FacilityNm) {
    this.EzSupplierXrefId = EzSupplierXrefId;
    this.EzBuyerId = EzBuyerId;
    this.EzFacilityId = EzFacilityId;
    this.ExternalSupplierIdTx = ExternalSupplierIdTx;
    this.InternalSupplierIdTx = InternalSupplierIdTx;
    this.ExFacilityIdTx = ExFacilityIdTx;
    this.FacilityNm = FacilityNm;
  }
  
  public Long getEzSupplierXrefId() {
    return this.EzSupplierXrefId;
  }


  public Long getEzBuyerId() {
    return this.EzBuyerId;
  }


  public Long getEzFacilityId() {
    return this.EzFacilityId;
  }


  public String getExternalSupplierIdTx() {
    return this.ExternalSupplierIdTx;
  }


  public String getInternalSupplierIdTx() {
    return this.InternalSupplierIdTx;
  }


  public String getExFacilityIdTx() {
    return this.ExFacilityIdTx;
  }


  public String getFacilityNm() {
    return this.FacilityNm;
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
    // Despite the name, EzSupplierXrefId is written here as a data tag and is omitted when keys
    // are off.
    if (bInclKeys) {  // Add keys
      sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_XREF_ID", this.getEzSupplierXrefId()));
      sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", this.getEzBuyerId()));
      sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", this.getEzFacilityId()));
    }

    // The text columns are always written whatever bInclKeys is.
    sb.append(BeanUtility.createDataTag("EXTERNAL_SUPPLIER_ID_TX", this.getExternalSupplierIdTx()));
    sb.append(BeanUtility.createDataTag("INTERNAL_SUPPLIER_ID_TX", this.getInternalSupplierIdTx()));
    sb.append(BeanUtility.createDataTag("EX_FACILITY_ID_TX", this.getExFacilityIdTx()));
    sb.append(BeanUtility.createDataTag("FACILITY_NM", this.getFacilityNm()));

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
   * @return true if the object is of the same class; the view has no key fields to compare
   */
  public boolean equals(Object obj) {
    if (obj == null) return false;
    // Objects of a different class never match
    if (!obj.getClass().getName().equals(getClass().getName())) return false;

    // Field values, including EzSupplierXrefId, never take part in the comparison.
    return true;
  }

  /**
   * Overridden to return hashcode of object
   * @return constant hashcode, as the view has no key fields
   */
  public int hashCode() {
    // An empty builder gives the same hash for every instance, which keeps it consistent with the
    // class-only equals.
    return new HashCodeBuilder().toHashCode();
  }


  //mutators

  public void setEzSupplierXrefId(Long value) {
    this.EzSupplierXrefId = value;
  }

  public void setEzBuyerId(Long value) {
    this.EzBuyerId = value;
  }

  public void setEzFacilityId(Long value) {
    this.EzFacilityId = value;
  }

  public void setExternalSupplierIdTx(String value) {
    this.ExternalSupplierIdTx = value;
  }

  public void setInternalSupplierIdTx(String value) {
    this.InternalSupplierIdTx = value;
  }

  public void setExFacilityIdTx(String value) {
    this.ExFacilityIdTx = value;
  }

  public void setFacilityNm(String value) {
    this.FacilityNm = value;
  }
}
