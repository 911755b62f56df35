/*
 * Holds four nullable ids, all exported as key tags, and renders them as XML for export. The
 * five-argument toXml builds the element, while the shorter overloads and toString delegate to it.
 * equals and hashCode both use all four ids.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class EmcRlDemandScheduleViewBean implements Exportable, Serializable {
  /**
   * Public constant holding the name string for this record shape; nothing in this class reads it.
   */
  public static final String tableName = "EMC_RL_DEMAND_SCHEDULE_VIEW";

  protected Long EzBuyerId = null;
  protected Long RlDemandId = null;
  protected Long GwDocumentTypeId = null;
  protected Long CurrentRlScheduleId = null;

  public EmcRlDemandScheduleViewBean() {
  }

  /**
   * Same order as the fields. All four are Long, so swapped arguments compile and store ids in the
   * wrong fields.
   */
  public EmcRlDemandScheduleViewBean(
      Long EzBuyerId
      , Long RlDemandId
      , Long GwDocumentTypeId
      , Long CurrentRlScheduleId
  ) {

    this.EzBuyerId = EzBuyerId;
    this.RlDemandId = RlDemandId;
    this.GwDocumentTypeId = GwDocumentTypeId;
    this.CurrentRlScheduleId = CurrentRlScheduleId;


  }

  public Long getEzBuyerId() {
    return EzBuyerId;
  }

  public Long getRlDemandId() {
    return RlDemandId;
  }

  public Long getGwDocumentTypeId() {
    return GwDocumentTypeId;
  }

  public Long getCurrentRlScheduleId() {
    return CurrentRlScheduleId;
  }

  public void setEzBuyerId(Long value) {
    EzBuyerId = value;
  }

  public void setRlDemandId(Long value) {
    RlDemandId = value;
  }

  public void setGwDocumentTypeId(Long value) {
    GwDocumentTypeId = value;
  }

  public void setCurrentRlScheduleId(Long value) {
    CurrentRlScheduleId = value;
  }

  public String toXml(
      String strTag
      , String strId
      , String strDescr
      , boolean bInclKeys
      , User user
  ) {
    StringBuffer sb = new StringBuffer();
    sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
    // All four fields are keys, so with bInclKeys false the element holds only its start and end
    // tags. The user argument is accepted but reaches no tag here.
    if (bInclKeys) {
      sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
      sb.append(BeanUtility.createDataTag("RL_DEMAND_ID", getRlDemandId()));
      sb.append(BeanUtility.createDataTag("GW_DOCUMENT_TYPE_ID", getGwDocumentTypeId()));
      sb.append(BeanUtility.createDataTag("CURRENT_RL_SCHEDULE_ID", getCurrentRlScheduleId()));
    }

    sb.append(BeanUtility.createXmlEndTag(strTag));
    return sb.toString();
  }

  /**
   * Default export: null tag, id and description, keys on, null user; toString returns exactly
   * this.
   */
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
   * Instances of the same class are equal when all four ids are equal.
   */
  public boolean equals(Object obj) {
    // A matching name rejects subclasses, and once the names match, the cast below succeeds.
    if (!obj.getClass().getName().equals(this.getClass().getName())) return false;


    EmcRlDemandScheduleViewBean other = (EmcRlDemandScheduleViewBean) obj;
    return new EqualsBuilder()
        .append(EzBuyerId, other.EzBuyerId)
        .append(RlDemandId, other.RlDemandId)
        .append(GwDocumentTypeId, other.GwDocumentTypeId)
        .append(CurrentRlScheduleId, other.CurrentRlScheduleId)
        .isEquals();


  }

  /**
   * The hash is built from the same four ids that equals compares.
   */
  public int hashCode() {
    HashCodeBuilder hcb = new HashCodeBuilder();
    // Append order shapes the value, so ids (1, 2, 3, 4) and (4, 3, 2, 1) generally hash
    // differently. All four null gives the builder's seed.
    hcb.append(EzBuyerId).append(RlDemandId).append(GwDocumentTypeId).append(CurrentRlScheduleId);

    return hcb.toHashCode();
  }

}
