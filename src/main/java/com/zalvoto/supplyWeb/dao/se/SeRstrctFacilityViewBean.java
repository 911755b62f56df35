/*
 * Holds one row of the SE_RSTRCT_FACILITY_VIEW view as six nullable fields and renders it as XML
 * through BeanUtility. The bean is filled by the all-fields constructor or the public setters. The
 * two shorter toXml overloads, and toString through the no-argument one, all end in the
 * five-argument toXml. That method writes a start tag, the data tags and an end tag.
 */
package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class SeRstrctFacilityViewBean implements Exportable, Serializable {
  public static final String tableName = "SE_RSTRCT_FACILITY_VIEW";

  /**
   * Each field is a boxed Long or a String that stays null until it is set, so a column never
   * assigned keeps null when the bean is exported.
   */
  protected Long SeRstrctFacilityId = null;
  protected Long EzFacilityId = null;
  protected Long SeRstrctGrpId = null;
  protected Long EzBuyerId = null;
  protected Long EzRecordStatusId = null;
  protected String FacilityNm = null;

  public SeRstrctFacilityViewBean() {
  }

  /**
   * Assigns all six fields in declaration order; any of them may be passed as null.
   */
  public SeRstrctFacilityViewBean(
    Long SeRstrctFacilityId,
    Long EzFacilityId,
    Long SeRstrctGrpId,
    Long EzBuyerId,
    Long EzRecordStatusId,
    String FacilityNm
  ) {
    this.SeRstrctFacilityId = SeRstrctFacilityId;
    this.EzFacilityId = EzFacilityId;
    this.SeRstrctGrpId = SeRstrctGrpId;
    this.EzBuyerId = EzBuyerId;
    this.EzRecordStatusId = EzRecordStatusId;
    this.FacilityNm = FacilityNm;
  }

  public Long getSeRstrctFacilityId() {
    return this.SeRstrctFacilityId;
  }

  public Long getEzFacilityId() {
    return this.EzFacilityId;
  }

  public Long getSeRstrctGrpId() {
    return this.SeRstrctGrpId;
  }

  public Long getEzBuyerId() {
    return this.EzBuyerId;
  }

  public Long getEzRecordStatusId() {
    return this.EzRecordStatusId;
  }

  public String getFacilityNm() {
    return this.FacilityNm;
  }

  public void setSeRstrctFacilityId(Long value) {
    this.SeRstrctFacilityId = value;
  }

  public void setEzFacilityId(Long value) {
    this.EzFacilityId = value;
  }

  public void setSeRstrctGrpId(Long value) {
    this.SeRstrctGrpId = value;
  }

  public void setEzBuyerId(Long value) {
    this.EzBuyerId = value;
  }

  public void setEzRecordStatusId(Long value) {
    this.EzRecordStatusId = value;
  }

  public void setFacilityNm(String value) {
    this.FacilityNm = value;
  }

  public String toXml(
    final String strTag,
    final String strId,
    final String strDescr,
    final boolean bInclKeys,
    final User user
  ) {
    // The user argument is kept for the shared signature but is not handed to any data tag here,
    // because this bean has no date fields.
    StringBuffer sb = new StringBuffer();
    sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

    // Only the five id columns depend on bInclKeys; FACILITY_NM is written either way, so
    // toXml("row", false, user) yields a start tag, one FACILITY_NM tag and an end tag.
    if( bInclKeys ) {
      sb.append(BeanUtility.createDataTag("SE_RSTRCT_FACILITY_ID",SeRstrctFacilityId));
      sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID",EzFacilityId));
      sb.append(BeanUtility.createDataTag("SE_RSTRCT_GRP_ID",SeRstrctGrpId));
      sb.append(BeanUtility.createDataTag("EZ_BUYER_ID",EzBuyerId));
      sb.append(BeanUtility.createDataTag("EZ_RECORD_STATUS_ID",EzRecordStatusId));
    }
    sb.append(BeanUtility.createDataTag("FACILITY_NM",FacilityNm));
    sb.append(BeanUtility.createXmlEndTag(strTag));
    return sb.toString();
  }

  public String toXml() {
    // Passes a null tag, id and description, includes the keys and passes no user.
    return toXml(null, null, null, true, null);
  }

  public String toXml(final String strTag, final boolean bInclKeys, final User user) {
    // Only the id and description become null; the caller's tag, key flag and user pass through
    // unchanged.
    return toXml(strTag, null, null, bInclKeys, user);
  }

  public String toString() {
    // A fresh XML string with every id column is built on each call.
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
