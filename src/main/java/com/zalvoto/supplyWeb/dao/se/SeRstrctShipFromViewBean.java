/*
 * Holds one row of the SE_RSTRCT_SHIP_FROM_VIEW view as six nullable fields and renders it as XML
 * through BeanUtility. The bean is filled by the all-fields constructor or the public setters.
 * Every toXml overload, and toString, leads to the five-argument toXml, which writes a start tag,
 * the data tags and an end tag. Unlike the table beans, even the row id here is a boxed Long with
 * a public setter.
 */
package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class SeRstrctShipFromViewBean implements Exportable, Serializable {
  public static final String tableName = "SE_RSTRCT_SHIP_FROM_VIEW";

  /**
   * Every field starts null; SeRstrctShipFromId is boxed, so it has no -1 default.
   */
  protected Long SeRstrctShipFromId = null;
  protected Long EzShipFromId = null;
  protected Long SeRstrctGrpId = null;
  protected Long EzSupplierId = null;
  protected Long EzRecordStatusId = null;
  protected String ShipFromNm = null;

  public SeRstrctShipFromViewBean() {
  }

  /**
   * Copies all six arguments into the matching fields; nulls are accepted.
   */
  public SeRstrctShipFromViewBean(
    Long SeRstrctShipFromId,
    Long EzShipFromId,
    Long SeRstrctGrpId,
    Long EzSupplierId,
    Long EzRecordStatusId,
    String ShipFromNm
  ) {
    this.SeRstrctShipFromId = SeRstrctShipFromId;
    this.EzShipFromId = EzShipFromId;
    this.SeRstrctGrpId = SeRstrctGrpId;
    this.EzSupplierId = EzSupplierId;
    this.EzRecordStatusId = EzRecordStatusId;
    this.ShipFromNm = ShipFromNm;
  }

  public Long getSeRstrctShipFromId() {
    return this.SeRstrctShipFromId;
  }

  public Long getEzShipFromId() {
    return this.EzShipFromId;
  }

  public Long getSeRstrctGrpId() {
    return this.SeRstrctGrpId;
  }

  public Long getEzSupplierId() {
    return this.EzSupplierId;
  }

  public Long getEzRecordStatusId() {
    return this.EzRecordStatusId;
  }

  public String getShipFromNm() {
    return this.ShipFromNm;
  }

  public void setSeRstrctShipFromId(Long value) {
    this.SeRstrctShipFromId = value;
  }

  public void setEzShipFromId(Long value) {
    this.EzShipFromId = value;
  }

  public void setSeRstrctGrpId(Long value) {
    this.SeRstrctGrpId = value;
  }

  public void setEzSupplierId(Long value) {
    this.EzSupplierId = value;
  }

  public void setEzRecordStatusId(Long value) {
    this.EzRecordStatusId = value;
  }

  public void setShipFromNm(String value) {
    this.ShipFromNm = value;
  }

  public String toXml(
    final String strTag,
    final String strId,
    final String strDescr,
    final boolean bInclKeys,
    final User user
  ) {
    // The user argument goes to no tag, since none of these fields is a date.
    StringBuffer sb = new StringBuffer();
    sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

    // bInclKeys controls all five id columns; SHIP_FROM_NM is written in every case.
    if( bInclKeys ) {
      sb.append(BeanUtility.createDataTag("SE_RSTRCT_SHIP_FROM_ID",SeRstrctShipFromId));
      sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID",EzShipFromId));
      sb.append(BeanUtility.createDataTag("SE_RSTRCT_GRP_ID",SeRstrctGrpId));
      sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID",EzSupplierId));
      sb.append(BeanUtility.createDataTag("EZ_RECORD_STATUS_ID",EzRecordStatusId));
    }
    // With keys excluded, this name tag is the only data between the start and end tags.
    sb.append(BeanUtility.createDataTag("SHIP_FROM_NM",ShipFromNm));
    sb.append(BeanUtility.createXmlEndTag(strTag));
    return sb.toString();
  }

  public String toXml() {
    // Null tag, id and description, with keys included and no user.
    return toXml(null, null, null, true, null);
  }

  public String toXml(final String strTag, final boolean bInclKeys, final User user) {
    // Keeps the caller's tag, key flag and user and nulls only the id and description.
    return toXml(strTag, null, null, bInclKeys, user);
  }

  public String toString() {
    // Returns XML with every id column, built anew on each call.
    return toXml();
  }

  public boolean equals(final Object obj) {
    if( obj == null || obj.getClass().getName().equals(getClass().getName()) == false )
      return false;
    return true;
  }

  public int hashCode() {
    return new HashCodeBuilder().toHashCode();
  }

}
