package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Application Persistent Bean Class supporting RL_REQ_REPORT_DETAIL_VIEW table.
 */
public class RlReqReportDetailViewBean implements FlexFieldBeanSupport, Exportable, Serializable {
  /**
   * Table or view whose rows this bean holds; the name is public so that callers can refer to the
   * source without hard-coding it.
   */
  public static final String tableName = "RL_REQ_REPORT_DETAIL_VIEW";

  // Attributes
  protected Long RlDemandId = null;
  /**
   * Every attribute is a nullable wrapper type, so null marks a column with no value, and toXml
   * passes these nulls straight to BeanUtility.
   */
  protected Long RlRequirementId = null;
  protected Long RlScheduleId = null;
  protected Long RlRequirementTypeId = null;
  protected Long RlRequirementFrequencyId = null;
  protected Boolean AcceptedYn = null;
  protected Boolean ManualYn = null;
  protected Double RequiredQty = null;
  protected EzDate StartTs = null;
  protected EzDate EndTs = null;
  protected String PullSignalTx = null;
  protected String RequirementTypeSn = null;
  protected String RequirementFrequencySn = null;
  protected Long RequirementTypeNmTcd = null;
  protected Long RequirementFrequencyNmTcd = null;
  protected Double OpenQty = null;
  protected Double CumRequiredQty = null;
  protected Long FfValueCd = null;

  // Constructors
  public RlReqReportDetailViewBean() {}

  /**
   * Arguments are assigned in the order listed, so a caller passing values by position must keep
   * this exact sequence. Changing the order of the parameters would compile silently for
   * neighbouring arguments of the same type.
   */
  public RlReqReportDetailViewBean(Long RlDemandId, Long RlRequirementId,
      Long RlScheduleId, Long RlRequirementTypeId, Long RlRequirementFrequencyId,
      Boolean AcceptedYn, Boolean ManualYn, Double RequiredQty, EzDate StartTs,
      EzDate EndTs, String PullSignalTx, String RequirementTypeSn,
      String RequirementFrequencySn, Long RequirementTypeNmTcd,
      Long RequirementFrequencyNmTcd, Double OpenQty, Double CumRequiredQty,
      Long FfValueCd) {
    this.RlDemandId = RlDemandId;
    this.RlRequirementId = RlRequirementId;
    this.RlScheduleId = RlScheduleId;
    this.RlRequirementTypeId = RlRequirementTypeId;
    this.RlRequirementFrequencyId = RlRequirementFrequencyId;
    this.AcceptedYn = AcceptedYn;
    this.ManualYn = ManualYn;
    this.RequiredQty = RequiredQty;
    this.StartTs = StartTs;
    this.EndTs = EndTs;
    this.PullSignalTx = PullSignalTx;
    this.RequirementTypeSn = RequirementTypeSn;
    this.RequirementFrequencySn = RequirementFrequencySn;
    this.RequirementTypeNmTcd = RequirementTypeNmTcd;
    this.RequirementFrequencyNmTcd = RequirementFrequencyNmTcd;
    this.OpenQty = OpenQty;
    this.CumRequiredQty = CumRequiredQty;
    this.FfValueCd = FfValueCd;
  }

  // Primitive Getter Methods
  public Long getRlDemandId() { return RlDemandId; }

  public Long getRlRequirementId() { return RlRequirementId; }

  public Long getRlScheduleId() { return RlScheduleId; }

  public Long getRlRequirementTypeId() { return RlRequirementTypeId; }

  public Long getRlRequirementFrequencyId() { return RlRequirementFrequencyId; }

  public Boolean getAcceptedYn() { return AcceptedYn; }

  public Boolean getManualYn() { return ManualYn; }

  public Double getRequiredQty() { return RequiredQty; }

  public EzDate getStartTs() { return StartTs; }

  public EzDate getEndTs() { return EndTs; }

  public String getPullSignalTx() { return PullSignalTx; }

  public String getRequirementTypeSn() { return RequirementTypeSn; }

  public String getRequirementFrequencySn() { return RequirementFrequencySn; }

  public Long getRequirementTypeNmTcd() { return RequirementTypeNmTcd; }

  public Long getRequirementFrequencyNmTcd() { return RequirementFrequencyNmTcd; }

  public Double getOpenQty() { return OpenQty; }

  public Double getCumRequiredQty() { return CumRequiredQty; }

  public Long getFfValueCd() { return FfValueCd; }

  // Primitive Setter Methods
  public void setRlDemandId(Long value) {
    RlDemandId = value;
  }

  public void setRlRequirementId(Long value) {
    RlRequirementId = value;
  }

  public void setRlScheduleId(Long value) {
    RlScheduleId = value;
  }

  public void setRlRequirementTypeId(Long value) {
    RlRequirementTypeId = value;
  }

  public void setRlRequirementFrequencyId(Long value) {
    RlRequirementFrequencyId = value;
  }

  public void setAcceptedYn(Boolean value) {
    AcceptedYn = value;
  }

  public void setManualYn(Boolean value) {
    ManualYn = value;
  }

  public void setRequiredQty(Double value) {
    RequiredQty = value;
  }

  public void setStartTs(EzDate value) {
    StartTs = value;
  }

  public void setEndTs(EzDate value) {
    EndTs = value;
  }

  public void setPullSignalTx(String value) {
    PullSignalTx = value;
  }

  public void setRequirementTypeSn(String value) {
    RequirementTypeSn = value;
  }

  public void setRequirementFrequencySn(String value) {
    RequirementFrequencySn = value;
  }

  public void setRequirementTypeNmTcd(Long value) {
    RequirementTypeNmTcd = value;
  }

  public void setRequirementFrequencyNmTcd(Long value) {
    RequirementFrequencyNmTcd = value;
  }

  public void setOpenQty(Double value) {
    OpenQty = value;
  }

  public void setCumRequiredQty(Double value) {
    CumRequiredQty = value;
  }

  public void setFfValueCd(Long value) {
    FfValueCd = value;
  }

  /**
   * Returns XML representation of the object.
   *
   * @param  strTag  The XML tag which will form the root of the XML
   * @param  strId  The ID of the XML root element
   * @param  strDescr  The description of the XML root element
   * @param  bInclKeys  <tt>true</tt> if element keys should be included in the
   *                    XML otherwise <tt>false</tt>
   * @param  user  A User object for influencing XML production
   * @return  The XML data
   */
  public String toXml(String strTag, String strId, String strDescr, boolean
      bInclKeys, User user) {
    // In the five-argument form a null tag, id or description is handed to BeanUtility unchanged,
    // and the no-argument toXml does exactly that.
    StringBuffer sb = new StringBuffer();
    // Write Start Tag
    sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
    // Add Keys
    if (bInclKeys) {
      // Add PK Values
      sb.append(BeanUtility.createDataTag("RL_DEMAND_ID", getRlDemandId()));
      // Key tags appear only when bInclKeys is true. That way an export can leave out the ids and
      // codes and keep the readable values.
      sb.append(BeanUtility.createDataTag("RL_REQUIREMENT_ID", getRlRequirementId()));
      sb.append(BeanUtility.createDataTag("RL_SCHEDULE_ID", getRlScheduleId()));
      sb.append(BeanUtility.createDataTag("RL_REQUIREMENT_TYPE_ID", getRlRequirementTypeId()));
      sb.append(BeanUtility.createDataTag("RL_REQUIREMENT_FREQUENCY_ID", getRlRequirementFrequencyId()));
      // Add 1:1 Attributes
      sb.append(BeanUtility.createDataTag("REQUIREMENT_TYPE_NM_TCD", getRequirementTypeNmTcd()));
      sb.append(BeanUtility.createDataTag("REQUIREMENT_FREQUENCY_NM_TCD", getRequirementFrequencyNmTcd()));
      // Add FKs for 1:1 Attributes
      sb.append(BeanUtility.createDataTag("FF_VALUE_CD", getFfValueCd()));
    }
    // Add Values
    sb.append(BeanUtility.createDataTag("ACCEPTED_YN", getAcceptedYn()));
    sb.append(BeanUtility.createDataTag("MANUAL_YN", getManualYn()));
    sb.append(BeanUtility.createDataTag("REQUIRED_QTY", getRequiredQty()));
    // Only the date tags receive the user, so the user can influence only how the timestamps are
    // written. A null user reaches BeanUtility unchanged from the short toXml forms.
    sb.append(BeanUtility.createDataTag("START_TS", getStartTs(), user));
    sb.append(BeanUtility.createDataTag("END_TS", getEndTs(), user));
    sb.append(BeanUtility.createDataTag("PULL_SIGNAL_TX", getPullSignalTx()));
    sb.append(BeanUtility.createDataTag("REQUIREMENT_TYPE_SN", getRequirementTypeSn()));
    sb.append(BeanUtility.createDataTag("REQUIREMENT_FREQUENCY_SN", getRequirementFrequencySn()));
    sb.append(BeanUtility.createDataTag("OPEN_QTY", getOpenQty()));
    sb.append(BeanUtility.createDataTag("CUM_REQUIRED_QTY", getCumRequiredQty()));
    // Write End Tag
    sb.append(BeanUtility.createXmlEndTag(strTag));
    return sb.toString();
  }

  /**
   * Returns XML representation of the object with default values.
   *
   * @return  The XML data
   */
  public String toXml() {
    return this.toXml(null, null, null, true, null);
  }

  /**
   * Returns XML representation of the object.
   *
   * @param  strTag  The XML tag which will form the root of the XML
   * @param  bInclKeys  <tt>true</tt> if element keys should be included in the
   *                    XML otherwise <tt>false</tt>
   * @param  user  A User object for influencing XML production
   * @return  The XML data
   */
  public String toXml(String strTag, boolean bInclKeys, User user) {
    return this.toXml(strTag, null, null, bInclKeys, user);
  }

  /**
   * Method for generating string representation of the object for logging etc.
   *
   * @return  The XML debug data
   */
  public String toString() {
    // toString builds the full XML, including keys, each time it is called, so logging a large set
    // of beans carries that cost for every bean.
    return this.toXml();
  }

  /**
   * Compare matching using class name.
   *
   * @param  obj
   * @return  True if class name matches.
   */
  public boolean equals(Object obj) {
    // Check if it's the same class
    if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
      // The comparison is by class name only, so any two instances of this class are equal
      // whatever their field values are. A set can therefore hold at most one of them.
      return false;
    }
    return true;
  }

  /**
   * Return hashCode using <i>Commons Lang</i> <tt>HashCodeBuilder</tt>
   *
   * @return  Hashcode
   */
  public int hashCode() {
    // No fields are appended to the builder, so every instance has the same hash code. This
    // matches equals, which ignores all fields.
    HashCodeBuilder hcb = new HashCodeBuilder();
    return hcb.toHashCode();
  }

  // Special FF Methods -----------------------------------------------------
  protected Collection flxFieldColl = null;

  /**
   * This is null until addFfValues or addFfValue has been called.
   */
  public Collection getFlexFields() {
    return flxFieldColl;
  }

  // add one value
  public void addFfValue( FlexFieldValue ffValue ) {
    // If addFfValues has not supplied a collection first, a new one is made.
    if (flxFieldColl == null) flxFieldColl = new ArrayList();
    flxFieldColl.add( ffValue );
  }

  // add a collection of values
  public void addFfValues( Collection ffValue ) {
    // This replaces the held collection with the caller's own reference rather than adding to it.
    // Later changes made through either reference are therefore seen by both.
    flxFieldColl = ffValue;
  }

  public void removeFfValue( long ffCode ) {
  }

}
