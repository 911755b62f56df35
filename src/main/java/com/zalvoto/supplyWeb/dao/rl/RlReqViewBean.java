package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Application Persistent Bean Class supporting RL_REQ_VIEW table.
 */
public class RlReqViewBean implements Exportable, Serializable {
  /**
   * Table or view whose rows this bean holds. This bean does not implement the flex-field
   * interface.
   */
  public static final String tableName = "RL_REQ_VIEW";

  // Attributes
  protected Long RlScheduleId = null;
  /**
   * All attributes are nullable wrapper types, and null stands for a column with no value.
   */
  protected String DockTx = null;
  protected Long RlDemandId = null;
  protected Long PtBuyerPartMstrId = null;
  protected String BuyerPartNoTx = null;
  protected String PartDescrTx = null;
  protected Long EzFacilityId = null;
  protected String FacilityNm = null;
  protected Long EzShipToId = null;
  protected String ShipToNm = null;
  protected Long EzBuyerId = null;
  protected String BuyerNm = null;
  protected Long EzBuyerSupplierId = null;
  protected Long RlRequirementId = null;
  protected Double RequiredQty = null;
  protected Double OpenQty = null;
  protected Double CumRequiredQty = null;
  protected EzDate StartTs = null;
  protected EzDate EndTs = null;
  protected Boolean ManualYn = null;
  protected String PullSignalTx = null;
  protected Boolean AcceptedYn = null;
  protected Long RlRequirementTypeId = null;
  protected Long RlRequirementFrequencyId = null;

  // Constructors
  public RlReqViewBean() {}

  /**
   * Parameters are assigned by position in the order listed, and several neighbouring ones share a
   * type, for example Long and String pairs. Swapping two of them would still compile.
   */
  public RlReqViewBean(Long RlScheduleId, String DockTx, Long RlDemandId,
      Long PtBuyerPartMstrId, String BuyerPartNoTx, String PartDescrTx,
      Long EzFacilityId, String FacilityNm, Long EzShipToId, String ShipToNm,
      Long EzBuyerId, String BuyerNm, Long EzBuyerSupplierId,
      Long RlRequirementId, Double RequiredQty, Double OpenQty,
      Double CumRequiredQty, EzDate StartTs, EzDate EndTs, Boolean ManualYn,
      String PullSignalTx, Boolean AcceptedYn, Long RlRequirementTypeId,
      Long RlRequirementFrequencyId) {
    this.RlScheduleId = RlScheduleId;
    this.DockTx = DockTx;
    this.RlDemandId = RlDemandId;
    this.PtBuyerPartMstrId = PtBuyerPartMstrId;
    this.BuyerPartNoTx = BuyerPartNoTx;
    this.PartDescrTx = PartDescrTx;
    this.EzFacilityId = EzFacilityId;
    this.FacilityNm = FacilityNm;
    this.EzShipToId = EzShipToId;
    this.ShipToNm = ShipToNm;
    this.EzBuyerId = EzBuyerId;
    this.BuyerNm = BuyerNm;
    this.EzBuyerSupplierId = EzBuyerSupplierId;
    this.RlRequirementId = RlRequirementId;
    this.RequiredQty = RequiredQty;
    this.OpenQty = OpenQty;
    this.CumRequiredQty = CumRequiredQty;
    this.StartTs = StartTs;
    this.EndTs = EndTs;
    this.ManualYn = ManualYn;
    this.PullSignalTx = PullSignalTx;
    this.AcceptedYn = AcceptedYn;
    this.RlRequirementTypeId = RlRequirementTypeId;
    this.RlRequirementFrequencyId = RlRequirementFrequencyId;
  }

  // Primitive Getter Methods
  public Long getRlScheduleId() { return RlScheduleId; }

  public String getDockTx() { return DockTx; }

  public Long getRlDemandId() { return RlDemandId; }

  public Long getPtBuyerPartMstrId() { return PtBuyerPartMstrId; }

  public String getBuyerPartNoTx() { return BuyerPartNoTx; }

  public String getPartDescrTx() { return PartDescrTx; }

  public Long getEzFacilityId() { return EzFacilityId; }

  public String getFacilityNm() { return FacilityNm; }

  public Long getEzShipToId() { return EzShipToId; }

  public String getShipToNm() { return ShipToNm; }

  public Long getEzBuyerId() { return EzBuyerId; }

  public String getBuyerNm() { return BuyerNm; }

  public Long getEzBuyerSupplierId() { return EzBuyerSupplierId; }

  public Long getRlRequirementId() { return RlRequirementId; }

  public Double getRequiredQty() { return RequiredQty; }

  public Double getOpenQty() { return OpenQty; }

  public Double getCumRequiredQty() { return CumRequiredQty; }

  public EzDate getStartTs() { return StartTs; }

  public EzDate getEndTs() { return EndTs; }

  public Boolean getManualYn() { return ManualYn; }

  public String getPullSignalTx() { return PullSignalTx; }

  public Boolean getAcceptedYn() { return AcceptedYn; }

  public Long getRlRequirementTypeId() { return RlRequirementTypeId; }

  public Long getRlRequirementFrequencyId() { return RlRequirementFrequencyId;
  }

  // Primitive Setter Methods
  public void setRlScheduleId(Long value) {
    RlScheduleId = value;
  }

  public void setDockTx(String value) {
    DockTx = value;
  }

  public void setRlDemandId(Long value) {
    RlDemandId = value;
  }

  public void setPtBuyerPartMstrId(Long value) {
    PtBuyerPartMstrId = value;
  }

  public void setBuyerPartNoTx(String value) {
    BuyerPartNoTx = value;
  }

  public void setPartDescrTx(String value) {
    PartDescrTx = value;
  }

  public void setEzFacilityId(Long value) {
    EzFacilityId = value;
  }

  public void setFacilityNm(String value) {
    FacilityNm = value;
  }

  public void setEzShipToId(Long value) {
    EzShipToId = value;
  }

  public void setShipToNm(String value) {
    ShipToNm = value;
  }

  public void setEzBuyerId(Long value) {
    EzBuyerId = value;
  }

  public void setBuyerNm(String value) {
    BuyerNm = value;
  }

  public void setEzBuyerSupplierId(Long value) {
    EzBuyerSupplierId = value;
  }

  public void setRlRequirementId(Long value) {
    RlRequirementId = value;
  }

  public void setRequiredQty(Double value) {
    RequiredQty = value;
  }

  public void setOpenQty(Double value) {
    OpenQty = value;
  }

  public void setCumRequiredQty(Double value) {
    CumRequiredQty = value;
  }

  public void setStartTs(EzDate value) {
    StartTs = value;
  }

  public void setEndTs(EzDate value) {
    EndTs = value;
  }

  public void setManualYn(Boolean value) {
    ManualYn = value;
  }

  public void setPullSignalTx(String value) {
    PullSignalTx = value;
  }

  public void setAcceptedYn(Boolean value) {
    AcceptedYn = value;
  }

  public void setRlRequirementTypeId(Long value) {
    RlRequirementTypeId = value;
  }

  public void setRlRequirementFrequencyId(Long value) {
    RlRequirementFrequencyId = value;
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
    // A null tag, id or description is passed through to BeanUtility as received.
    StringBuffer sb = new StringBuffer();
    // Write Start Tag
    sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
    // Add Keys
    if (bInclKeys) {
      // Add PK Values
      sb.append(BeanUtility.createDataTag("RL_SCHEDULE_ID", getRlScheduleId()));
      // When bInclKeys is false, every id column is left out, including the part, facility,
      // ship-to and buyer ids. Only the names, text and quantities remain, so a reader of that XML
      // cannot join rows back to their source records.
      sb.append(BeanUtility.createDataTag("RL_DEMAND_ID", getRlDemandId()));
      sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
      sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
      sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
      sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
      sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
      sb.append(BeanUtility.createDataTag("RL_REQUIREMENT_ID", getRlRequirementId()));
      sb.append(BeanUtility.createDataTag("RL_REQUIREMENT_TYPE_ID", getRlRequirementTypeId()));
      sb.append(BeanUtility.createDataTag("RL_REQUIREMENT_FREQUENCY_ID", getRlRequirementFrequencyId()));
    }
    // Add Values
    sb.append(BeanUtility.createDataTag("DOCK_TX", getDockTx()));
    sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", getBuyerPartNoTx()));
    sb.append(BeanUtility.createDataTag("PART_DESCR_TX", getPartDescrTx()));
    sb.append(BeanUtility.createDataTag("FACILITY_NM", getFacilityNm()));
    sb.append(BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()));
    sb.append(BeanUtility.createDataTag("BUYER_NM", getBuyerNm()));
    sb.append(BeanUtility.createDataTag("REQUIRED_QTY", getRequiredQty()));
    sb.append(BeanUtility.createDataTag("OPEN_QTY", getOpenQty()));
    sb.append(BeanUtility.createDataTag("CUM_REQUIRED_QTY", getCumRequiredQty()));
    // Only the timestamps are formatted with the user, and the short toXml forms pass a null user.
    sb.append(BeanUtility.createDataTag("START_TS", getStartTs(), user));
    sb.append(BeanUtility.createDataTag("END_TS", getEndTs(), user));
    sb.append(BeanUtility.createDataTag("MANUAL_YN", getManualYn()));
    sb.append(BeanUtility.createDataTag("PULL_SIGNAL_TX", getPullSignalTx()));
    sb.append(BeanUtility.createDataTag("ACCEPTED_YN", getAcceptedYn()));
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
    // The default form always includes keys and uses null for the tag, id, description and user.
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
    // Logging renders the full XML with keys, so every call pays the cost of building it.
    return this.toXml();
  }

  /**
   * Compare matching using class name and attribute values.
   *
   * @param  obj
   * @return  True if class name and all attribute values match.
   */
  public boolean equals(Object obj) {
    // Check if it's the same class
    if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
      // Objects of another class never compare equal to this bean.
      return false;
    }
    RlReqViewBean other = (RlReqViewBean) obj;
    return new EqualsBuilder()
        .append(RlScheduleId, other.RlScheduleId)
        .append(DockTx, other.DockTx)
        .append(RlDemandId, other.RlDemandId)
        .append(PtBuyerPartMstrId, other.PtBuyerPartMstrId)
        .append(BuyerPartNoTx, other.BuyerPartNoTx)
        .append(PartDescrTx, other.PartDescrTx)
        .append(EzFacilityId, other.EzFacilityId)
        .append(FacilityNm, other.FacilityNm)
        .append(EzShipToId, other.EzShipToId)
        .append(ShipToNm, other.ShipToNm)
        .append(EzBuyerId, other.EzBuyerId)
        .append(BuyerNm, other.BuyerNm)
        .append(EzBuyerSupplierId, other.EzBuyerSupplierId)
        .append(RlRequirementId, other.RlRequirementId)
        .append(RequiredQty, other.RequiredQty)
        .append(OpenQty, other.OpenQty)
        .append(CumRequiredQty, other.CumRequiredQty)
        .append(StartTs, other.StartTs)
        .append(EndTs, other.EndTs)
        .append(ManualYn, other.ManualYn)
        .append(PullSignalTx, other.PullSignalTx)
        .append(AcceptedYn, other.AcceptedYn)
        .append(RlRequirementTypeId, other.RlRequirementTypeId)
        .append(RlRequirementFrequencyId, other.RlRequirementFrequencyId)
        .isEquals();
  }

  /**
   * Return hashCode using <i>Commons Lang</i> <tt>HashCodeBuilder</tt>
   *
   * @return  Hashcode
   */
  public int hashCode() {
    // The same attributes compared in equals are added to the builder, keeping the two consistent.
    HashCodeBuilder hcb = new HashCodeBuilder();
    hcb.append(RlScheduleId).append(DockTx).append(RlDemandId).append(PtBuyerPartMstrId)
        .append(BuyerPartNoTx).append(PartDescrTx).append(EzFacilityId).append(FacilityNm)
        .append(EzShipToId).append(ShipToNm).append(EzBuyerId).append(BuyerNm)
        .append(EzBuyerSupplierId).append(RlRequirementId).append(RequiredQty).append(OpenQty)
        .append(CumRequiredQty).append(StartTs).append(EndTs).append(ManualYn)
        .append(PullSignalTx).append(AcceptedYn).append(RlRequirementTypeId)
        .append(RlRequirementFrequencyId);
    return hcb.toHashCode();
  }

}
