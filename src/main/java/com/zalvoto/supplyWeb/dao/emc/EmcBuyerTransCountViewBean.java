/*
 * Holds one row of eight nullable Long columns and exports it to XML: six ids, a type id and a
 * count. It is filled through the full constructor or through the setters. Every toXml overload
 * ends in the five-argument version, which wraps the columns in start and end tags built by
 * BeanUtility. toString reuses the no-argument toXml.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * EmcBuyerTransCountViewBean - Value Object Class For EMC_BUYER_TRANS_COUNT_VIEW Database Table
 *
 */
public class EmcBuyerTransCountViewBean implements Exportable, Serializable {

  public static final String tableName = "EMC_BUYER_TRANS_COUNT_VIEW";

  /**
   * All fields are Long wrappers that start null, so an unset count stays null rather than zero
   * and must be checked before unboxing.
   */
  protected Long EzBuyerId = null;
  protected Long EzBuyerSupplierId = null;
  protected Long EzFacilityId = null;
  protected Long EzShipToId = null;
  protected Long EzSupplierId = null;
  protected Long EzShipFromId = null;
  protected Long TypeId = null;
  protected Long Count = null;

  /**
   * Leaves every field null until its setter runs.
   */
  public EmcBuyerTransCountViewBean() {
  }

  /**
   * Takes eight Long parameters in a row, assigned in declaration order. Transposing two at a call
   * site still compiles, so check the order against the field list.
   */
  public EmcBuyerTransCountViewBean(Long EzBuyerId, Long EzBuyerSupplierId, Long EzFacilityId, Long EzShipToId, Long EzSupplierId, Long EzShipFromId, Long TypeId, Long Count) {
    this.EzBuyerId = EzBuyerId;
    this.EzBuyerSupplierId = EzBuyerSupplierId;
    this.EzFacilityId = EzFacilityId;
    this.EzShipToId = EzShipToId;
    this.EzSupplierId = EzSupplierId;
    this.EzShipFromId = EzShipFromId;
    this.TypeId = TypeId;
    this.Count = Count;
  }

  public Long getEzBuyerId() {
    return EzBuyerId;
  }

  public Long getEzBuyerSupplierId() {
    return EzBuyerSupplierId;
  }

  public Long getEzFacilityId() {
    return EzFacilityId;
  }

  public Long getEzShipToId() {
    return EzShipToId;
  }

  public Long getEzSupplierId() {
    return EzSupplierId;
  }

  public Long getEzShipFromId() {
    return EzShipFromId;
  }

  public Long getTypeId() {
    return TypeId;
  }

  public Long getCount() {
    return Count;
  }

  public void setEzBuyerId(Long value) {
    EzBuyerId = value;
  }

  public void setEzBuyerSupplierId(Long value) {
    EzBuyerSupplierId = value;
  }

  public void setEzFacilityId(Long value) {
    EzFacilityId = value;
  }

  public void setEzShipToId(Long value) {
    EzShipToId = value;
  }

  public void setEzSupplierId(Long value) {
    EzSupplierId = value;
  }

  public void setEzShipFromId(Long value) {
    EzShipFromId = value;
  }

  public void setTypeId(Long value) {
    TypeId = value;
  }

  public void setCount(Long value) {
    Count = value;
  }

  /**
   * All eight columns, TypeId and Count included, sit inside the bInclKeys block, so with
   * bInclKeys false the result holds only the start and end tags. No column here is an EzDate, so
   * user is never passed on to BeanUtility.
   */
  public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
    StringBuffer sb = new StringBuffer();
    sb.append(BeanUtility.createXmlStartTag(strTag,strId,strDescr));
    if (bInclKeys) {
      sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
      sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
      sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
      sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
      sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
      sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
      sb.append(BeanUtility.createDataTag("TYPE_ID", getTypeId()));
      sb.append(BeanUtility.createDataTag("COUNT", getCount()));
    }
    sb.append(BeanUtility.createXmlEndTag(strTag));
    return sb.toString();
  }

  /**
   * Turns keys on and leaves the tag name, id, description and user null, so the output contains
   * every column.
   */
  public String toXml() {
    return toXml(null, null, null, true, null);
  }

  /**
   * Same as the five-argument form with strId and strDescr null.
   */
  public String toXml(String strTag, boolean bInclKeys, User user) {
    return toXml(strTag, null, null, bInclKeys, user);
  }

  /**
   * Delegates to toXml(), so printing the bean yields its full XML.
   */
  public String toString() {
    return toXml();
  }

  public boolean equals(Object obj) {
    if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    return new HashCodeBuilder().toHashCode();
  }

}
