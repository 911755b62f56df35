/*
 * Holds one record of thirty-one nullable values, twelve treated as id keys and nineteen as data,
 * and renders it as XML for export. Values arrive through the all-argument constructor or the
 * setters. The getters read them back, and toXml builds its tags through those getters. The three
 * toXml overloads all funnel into the five-argument one, and toString reuses the shortest, so
 * printing an instance yields its XML with keys included. Equality compares all thirty-one values,
 * while hashCode ignores them and returns one fixed value.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Serialization succeeds only while every field type is serializable: Long, Boolean, String and
 * Double are, and EzDate must be as well.
 */
public class EmcRejEmergReqViewBean implements Exportable, Serializable {
  /**
   * Public constant holding the name string for this record shape; no method in this class reads
   * it, so changing it affects only outside callers.
   */
  public static final String tableName = "EMC_REJ_EMERG_REQ_VIEW";

  /**
   * Each field is a wrapper type defaulting to null, so null means not set rather than zero or
   * false; toXml hands these values, null or not, straight to BeanUtility.createDataTag.
   */
  protected Long EzBuyerId = null;
  protected Long RlDemandId = null;
  protected Long EzFacilityId = null;
  protected Long EzShipToId = null;
  protected Long EzShipFromId = null;
  protected Long EzSupplierId = null;
  protected Long EzBuyerSupplierId = null;
  protected Boolean RegistrationCompleteYn = null;
  protected String BuyerPartNoTx = null;
  protected Long PtBuyerPartMstrId = null;
  protected Long RlScheduleId = null;
  protected String PoNoTx = null;
  protected String EngLevelTx = null;
  protected String DockTx = null;
  protected EzDate PublishTs = null;
  protected Boolean TestYn = null;
  protected String ShipDeliveryCd = null;
  protected String ReleaseNoTx = null;
  protected Boolean ReqManualYn = null;
  protected Boolean ReqAcceptedYn = null;
  protected Long RlRequirementFrequencyId = null;
  protected String RequirementFrequencySn = null;
  protected Long RlRequirementTypeId = null;
  protected String RequirementTypeSn = null;
  protected EzDate ReqStartTs = null;
  protected EzDate ReqEndTs = null;
  protected EzDate RlRequirementCreateTs = null;
  protected String PullSignalTx = null;
  protected Double RequiredQty = null;
  protected String DocumentTypeSn = null;
  protected Long GwDocumentTypeId = null;

  /**
   * Leaves all thirty-one fields null; callers fill them through the setters.
   */
  public EmcRejEmergReqViewBean() {
  }

  /**
   * Parameters follow field declaration order. Many share type Long or String, so passing
   * EzShipFromId in the EzShipToId slot compiles without error yet stores the id in the wrong
   * field.
   */
  public EmcRejEmergReqViewBean(
      Long EzBuyerId
      , Long RlDemandId
      , Long EzFacilityId
      , Long EzShipToId
      , Long EzShipFromId
      , Long EzSupplierId
      , Long EzBuyerSupplierId
      , Boolean RegistrationCompleteYn
      , String BuyerPartNoTx
      , Long PtBuyerPartMstrId
      , Long RlScheduleId
      , String PoNoTx
      , String EngLevelTx
      , String DockTx
      , EzDate PublishTs
      , Boolean TestYn
      , String ShipDeliveryCd
      , String ReleaseNoTx
      , Boolean ReqManualYn
      , Boolean ReqAcceptedYn
      , Long RlRequirementFrequencyId
      , String RequirementFrequencySn
      , Long RlRequirementTypeId
      , String RequirementTypeSn
      , EzDate ReqStartTs
      , EzDate ReqEndTs
      , EzDate RlRequirementCreateTs
      , String PullSignalTx
      , Double RequiredQty
      , String DocumentTypeSn
      , Long GwDocumentTypeId
  ) {

    // Plain reference assignment with no null checks and no copying, so every argument, null
    // included, is stored as given.
    this.EzBuyerId = EzBuyerId;
    this.RlDemandId = RlDemandId;
    this.EzFacilityId = EzFacilityId;
    this.EzShipToId = EzShipToId;
    this.EzShipFromId = EzShipFromId;
    this.EzSupplierId = EzSupplierId;
    this.EzBuyerSupplierId = EzBuyerSupplierId;
    this.RegistrationCompleteYn = RegistrationCompleteYn;
    this.BuyerPartNoTx = BuyerPartNoTx;
    this.PtBuyerPartMstrId = PtBuyerPartMstrId;
    this.RlScheduleId = RlScheduleId;
    this.PoNoTx = PoNoTx;
    this.EngLevelTx = EngLevelTx;
    this.DockTx = DockTx;
    this.PublishTs = PublishTs;
    this.TestYn = TestYn;
    this.ShipDeliveryCd = ShipDeliveryCd;
    this.ReleaseNoTx = ReleaseNoTx;
    this.ReqManualYn = ReqManualYn;
    this.ReqAcceptedYn = ReqAcceptedYn;
    this.RlRequirementFrequencyId = RlRequirementFrequencyId;
    this.RequirementFrequencySn = RequirementFrequencySn;
    this.RlRequirementTypeId = RlRequirementTypeId;
    this.RequirementTypeSn = RequirementTypeSn;
    this.ReqStartTs = ReqStartTs;
    this.ReqEndTs = ReqEndTs;
    this.RlRequirementCreateTs = RlRequirementCreateTs;
    this.PullSignalTx = PullSignalTx;
    this.RequiredQty = RequiredQty;
    this.DocumentTypeSn = DocumentTypeSn;
    this.GwDocumentTypeId = GwDocumentTypeId;


  }

  /**
   * Getters return the stored reference. toXml reads every field through them rather than
   * directly, so a subclass that overrides a getter also changes the exported value.
   */
  public Long getEzBuyerId() {
    return EzBuyerId;
  }

  public Long getRlDemandId() {
    return RlDemandId;
  }

  public Long getEzFacilityId() {
    return EzFacilityId;
  }

  public Long getEzShipToId() {
    return EzShipToId;
  }

  public Long getEzShipFromId() {
    return EzShipFromId;
  }

  public Long getEzSupplierId() {
    return EzSupplierId;
  }

  public Long getEzBuyerSupplierId() {
    return EzBuyerSupplierId;
  }

  public Boolean getRegistrationCompleteYn() {
    return RegistrationCompleteYn;
  }

  public String getBuyerPartNoTx() {
    return BuyerPartNoTx;
  }

  public Long getPtBuyerPartMstrId() {
    return PtBuyerPartMstrId;
  }

  public Long getRlScheduleId() {
    return RlScheduleId;
  }

  public String getPoNoTx() {
    return PoNoTx;
  }

  public String getEngLevelTx() {
    return EngLevelTx;
  }

  public String getDockTx() {
    return DockTx;
  }

  public EzDate getPublishTs() {
    return PublishTs;
  }

  public Boolean getTestYn() {
    return TestYn;
  }

  public String getShipDeliveryCd() {
    return ShipDeliveryCd;
  }

  public String getReleaseNoTx() {
    return ReleaseNoTx;
  }

  public Boolean getReqManualYn() {
    return ReqManualYn;
  }

  public Boolean getReqAcceptedYn() {
    return ReqAcceptedYn;
  }

  public Long getRlRequirementFrequencyId() {
    return RlRequirementFrequencyId;
  }

  public String getRequirementFrequencySn() {
    return RequirementFrequencySn;
  }

  public Long getRlRequirementTypeId() {
    return RlRequirementTypeId;
  }

  public String getRequirementTypeSn() {
    return RequirementTypeSn;
  }

  public EzDate getReqStartTs() {
    return ReqStartTs;
  }

  public EzDate getReqEndTs() {
    return ReqEndTs;
  }

  public EzDate getRlRequirementCreateTs() {
    return RlRequirementCreateTs;
  }

  public String getPullSignalTx() {
    return PullSignalTx;
  }

  public Double getRequiredQty() {
    return RequiredQty;
  }

  public String getDocumentTypeSn() {
    return DocumentTypeSn;
  }

  public Long getGwDocumentTypeId() {
    return GwDocumentTypeId;
  }

  /**
   * Setters store the value with no validation; passing null returns a field to its initial state.
   */
  public void setEzBuyerId(Long value) {
    EzBuyerId = value;
  }

  public void setRlDemandId(Long value) {
    RlDemandId = value;
  }

  public void setEzFacilityId(Long value) {
    EzFacilityId = value;
  }

  public void setEzShipToId(Long value) {
    EzShipToId = value;
  }

  public void setEzShipFromId(Long value) {
    EzShipFromId = value;
  }

  public void setEzSupplierId(Long value) {
    EzSupplierId = value;
  }

  public void setEzBuyerSupplierId(Long value) {
    EzBuyerSupplierId = value;
  }

  public void setRegistrationCompleteYn(Boolean value) {
    RegistrationCompleteYn = value;
  }

  public void setBuyerPartNoTx(String value) {
    BuyerPartNoTx = value;
  }

  public void setPtBuyerPartMstrId(Long value) {
    PtBuyerPartMstrId = value;
  }

  public void setRlScheduleId(Long value) {
    RlScheduleId = value;
  }

  public void setPoNoTx(String value) {
    PoNoTx = value;
  }

  public void setEngLevelTx(String value) {
    EngLevelTx = value;
  }

  public void setDockTx(String value) {
    DockTx = value;
  }

  public void setPublishTs(EzDate value) {
    PublishTs = value;
  }

  public void setTestYn(Boolean value) {
    TestYn = value;
  }

  public void setShipDeliveryCd(String value) {
    ShipDeliveryCd = value;
  }

  public void setReleaseNoTx(String value) {
    ReleaseNoTx = value;
  }

  public void setReqManualYn(Boolean value) {
    ReqManualYn = value;
  }

  public void setReqAcceptedYn(Boolean value) {
    ReqAcceptedYn = value;
  }

  public void setRlRequirementFrequencyId(Long value) {
    RlRequirementFrequencyId = value;
  }

  public void setRequirementFrequencySn(String value) {
    RequirementFrequencySn = value;
  }

  public void setRlRequirementTypeId(Long value) {
    RlRequirementTypeId = value;
  }

  public void setRequirementTypeSn(String value) {
    RequirementTypeSn = value;
  }

  public void setReqStartTs(EzDate value) {
    ReqStartTs = value;
  }

  public void setReqEndTs(EzDate value) {
    ReqEndTs = value;
  }

  public void setRlRequirementCreateTs(EzDate value) {
    RlRequirementCreateTs = value;
  }

  public void setPullSignalTx(String value) {
    PullSignalTx = value;
  }

  public void setRequiredQty(Double value) {
    RequiredQty = value;
  }

  public void setDocumentTypeSn(String value) {
    DocumentTypeSn = value;
  }

  public void setGwDocumentTypeId(Long value) {
    GwDocumentTypeId = value;
  }

  /**
   * Builds one XML element: a start tag from strTag, strId and strDescr, then data tags, then the
   * end tag. bInclKeys controls only the twelve id tags; the nineteen data tags are always
   * written, so the element carries 19 child tags when it is false and 31 when it is true.
   */
  public String toXml(
      String strTag
      , String strId
      , String strDescr
      , boolean bInclKeys
      , User user
  ) {
    // The buffer collects pieces in call order, so the order of the append calls below is the
    // order of tags in the output.
    StringBuffer sb = new StringBuffer();
    sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
    // RlRequirementFrequencyId, RlRequirementTypeId and GwDocumentTypeId count as keys here and
    // vanish when bInclKeys is false, while their short-name text fields below are still written.
    if (bInclKeys) {
      sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
      sb.append(BeanUtility.createDataTag("RL_DEMAND_ID", getRlDemandId()));
      sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
      sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
      sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
      sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
      sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
      sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
      sb.append(BeanUtility.createDataTag("RL_SCHEDULE_ID", getRlScheduleId()));
      sb.append(BeanUtility.createDataTag("RL_REQUIREMENT_FREQUENCY_ID", getRlRequirementFrequencyId()));
      sb.append(BeanUtility.createDataTag("RL_REQUIREMENT_TYPE_ID", getRlRequirementTypeId()));
      sb.append(BeanUtility.createDataTag("GW_DOCUMENT_TYPE_ID", getGwDocumentTypeId()));
    }

    // Tag names are the field names in upper snake case, and a new field added to this block
    // follows the same pattern and position rule.
    sb.append(BeanUtility.createDataTag("REGISTRATION_COMPLETE_YN", getRegistrationCompleteYn()));
    sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", getBuyerPartNoTx()));
    sb.append(BeanUtility.createDataTag("PO_NO_TX", getPoNoTx()));
    sb.append(BeanUtility.createDataTag("ENG_LEVEL_TX", getEngLevelTx()));
    sb.append(BeanUtility.createDataTag("DOCK_TX", getDockTx()));
    // Only the four EzDate values, this one plus REQ_START_TS, REQ_END_TS and
    // RL_REQUIREMENT_CREATE_TS, go through the overload that also takes user; every other tag
    // ignores it. Called through toXml(), that overload receives a null user.
    sb.append(BeanUtility.createDataTag("PUBLISH_TS", getPublishTs(), user));
    sb.append(BeanUtility.createDataTag("TEST_YN", getTestYn()));
    sb.append(BeanUtility.createDataTag("SHIP_DELIVERY_CD", getShipDeliveryCd()));
    sb.append(BeanUtility.createDataTag("RELEASE_NO_TX", getReleaseNoTx()));
    sb.append(BeanUtility.createDataTag("REQ_MANUAL_YN", getReqManualYn()));
    sb.append(BeanUtility.createDataTag("REQ_ACCEPTED_YN", getReqAcceptedYn()));
    sb.append(BeanUtility.createDataTag("REQUIREMENT_FREQUENCY_SN", getRequirementFrequencySn()));
    sb.append(BeanUtility.createDataTag("REQUIREMENT_TYPE_SN", getRequirementTypeSn()));
    sb.append(BeanUtility.createDataTag("REQ_START_TS", getReqStartTs(), user));
    sb.append(BeanUtility.createDataTag("REQ_END_TS", getReqEndTs(), user));
    sb.append(BeanUtility.createDataTag("RL_REQUIREMENT_CREATE_TS", getRlRequirementCreateTs(), user));
    sb.append(BeanUtility.createDataTag("PULL_SIGNAL_TX", getPullSignalTx()));
    // RequiredQty is passed as a Double, so any number formatting comes from BeanUtility, not from
    // this class.
    sb.append(BeanUtility.createDataTag("REQUIRED_QTY", getRequiredQty()));
    sb.append(BeanUtility.createDataTag("DOCUMENT_TYPE_SN", getDocumentTypeSn()));

    // The end tag reuses strTag, so createXmlStartTag and createXmlEndTag always receive the same
    // tag name, null included.
    sb.append(BeanUtility.createXmlEndTag(strTag));
    return sb.toString();
  }

  /**
   * Default export: no tag name, id or description, keys included, no user. For example, new
   * EmcRejEmergReqViewBean().toXml() asks BeanUtility for all 31 tags, each with a null value.
   */
  public String toXml() {
    return toXml(null, null, null, true, null);
  }

  /**
   * Leaves strId and strDescr null and passes the tag name, key choice and user through.
   */
  public String toXml(String strTag, boolean bInclKeys, User user) {
    return toXml(strTag, null, null, bInclKeys, user);
  }

  /**
   * Each call rebuilds the full 31-tag XML, so printing or logging a bean produces that whole
   * element.
   */
  public String toString() {
    return toXml();
  }

  /**
   * The runtime class names are compared first, then every field. Two instances are equal only
   * when they hold the same data.
   */
  public boolean equals(Object obj) {
    // instanceof is false for null, so equals(null) returns false before the name check runs. The
    // name check then rejects subclasses, so a subclass instance never equals a base instance even
    // when every field matches.
    if (!(obj instanceof EmcRejEmergReqViewBean) || !obj.getClass().getName().equals(this.getClass().getName())) return false;
    EmcRejEmergReqViewBean other = (EmcRejEmergReqViewBean) obj;

    // EqualsBuilder compares each pair with equals, counting two nulls as equal and one null as
    // unequal. RequiredQty goes through Double.equals, so 0.0 and -0.0 differ, and the EzDate
    // fields rely on EzDate's own equals.
    return new EqualsBuilder()
        .append(EzBuyerId, other.EzBuyerId)
        .append(RlDemandId, other.RlDemandId)
        .append(EzFacilityId, other.EzFacilityId)
        .append(EzShipToId, other.EzShipToId)
        .append(EzShipFromId, other.EzShipFromId)
        .append(EzSupplierId, other.EzSupplierId)
        .append(EzBuyerSupplierId, other.EzBuyerSupplierId)
        .append(RegistrationCompleteYn, other.RegistrationCompleteYn)
        .append(BuyerPartNoTx, other.BuyerPartNoTx)
        .append(PtBuyerPartMstrId, other.PtBuyerPartMstrId)
        .append(RlScheduleId, other.RlScheduleId)
        .append(PoNoTx, other.PoNoTx)
        .append(EngLevelTx, other.EngLevelTx)
        .append(DockTx, other.DockTx)
        .append(PublishTs, other.PublishTs)
        .append(TestYn, other.TestYn)
        .append(ShipDeliveryCd, other.ShipDeliveryCd)
        .append(ReleaseNoTx, other.ReleaseNoTx)
        .append(ReqManualYn, other.ReqManualYn)
        .append(ReqAcceptedYn, other.ReqAcceptedYn)
        .append(RlRequirementFrequencyId, other.RlRequirementFrequencyId)
        .append(RequirementFrequencySn, other.RequirementFrequencySn)
        .append(RlRequirementTypeId, other.RlRequirementTypeId)
        .append(RequirementTypeSn, other.RequirementTypeSn)
        .append(ReqStartTs, other.ReqStartTs)
        .append(ReqEndTs, other.ReqEndTs)
        .append(RlRequirementCreateTs, other.RlRequirementCreateTs)
        .append(PullSignalTx, other.PullSignalTx)
        .append(RequiredQty, other.RequiredQty)
        .append(DocumentTypeSn, other.DocumentTypeSn)
        .append(GwDocumentTypeId, other.GwDocumentTypeId)
        .isEquals();


  }

  /**
   * No fields are appended to the builder, so every instance gets the same hash. This stays
   * consistent with equals, since equal instances always share a hash. Any field added here must
   * also be compared in equals.
   */
  public int hashCode() {
    // With nothing appended, toHashCode returns the builder's starting value, 17 for the default
    // constructor.
    HashCodeBuilder hcb = new HashCodeBuilder();

    return hcb.toHashCode();
  }

}
