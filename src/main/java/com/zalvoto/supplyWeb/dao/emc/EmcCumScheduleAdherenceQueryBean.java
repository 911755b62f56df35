/*
 * Carries one row of twenty nullable columns and exports it to XML: eleven Long ids, five Strings,
 * one EzDate and three Double quantities. Instances come from the twenty-argument constructor, or
 * from the no-arg constructor plus setters. All three toXml overloads end in the five-argument
 * version. It writes a start tag, the eleven ids when keys are requested, the nine remaining
 * columns, then the end tag. toString reuses the no-argument toXml.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * EmcCumScheduleAdherenceQueryBean - Value Object Class For EMC_CUM_SCHEDULE_ADHERENCE_QUERY Database Table
 *
 */
public class EmcCumScheduleAdherenceQueryBean implements Exportable, Serializable {

  public static final String tableName = "EMC_CUM_SCHEDULE_ADHERENCE_QUERY";

  /**
   * Fields are nullable wrappers that start null. The three Double quantities stay null, not zero,
   * when unset, so code reading them must check for null before unboxing or doing arithmetic.
   */
  protected Long RlDemandId = null;
  protected Long RlScheduleId = null;
  protected Long EzBuyerId = null;
  protected Long EzSupplierId = null;
  protected Long PtBuyerPartMstrId = null;
  /**
   * ModelYearKeyTx, PoNoKeyTx and EngLevelKeyTx are Strings and are exported outside the key
   * block. Only the Long id columns are gated by bInclKeys.
   */
  protected String ModelYearKeyTx = null;
  protected String PoNoKeyTx = null;
  protected String EngLevelKeyTx = null;
  protected Long EzBuyerSupplierId = null;
  protected Long EzFacilityId = null;
  protected Long EzShipToId = null;
  protected Long EzShipFromId = null;
  protected Long RlRequirementId = null;
  protected String ShipDeliveryCd = null;
  protected EzDate EndTs = null;
  protected Double CumRequiredQty = null;
  protected Double CumShippedQty = null;
  protected Double RequiredQty = null;
  protected Long GwDocumentTypeId = null;
  protected String BuyerPartNoTx = null;

  public EmcCumScheduleAdherenceQueryBean() {
  }

  /**
   * Twenty parameters are assigned in declaration order, with runs of same-typed Long, String and
   * Double arguments. For example, passing CumShippedQty before CumRequiredQty compiles and
   * silently swaps the two quantities.
   */
  public EmcCumScheduleAdherenceQueryBean(Long RlDemandId, Long RlScheduleId, Long EzBuyerId, Long EzSupplierId, Long PtBuyerPartMstrId, String ModelYearKeyTx, String PoNoKeyTx, String EngLevelKeyTx, Long EzBuyerSupplierId, Long EzFacilityId, Long EzShipToId, Long EzShipFromId, Long RlRequirementId, String ShipDeliveryCd, EzDate EndTs, Double CumRequiredQty, Double CumShippedQty, Double RequiredQty, Long GwDocumentTypeId, String BuyerPartNoTx) {
    this.RlDemandId = RlDemandId;
    this.RlScheduleId = RlScheduleId;
    this.EzBuyerId = EzBuyerId;
    this.EzSupplierId = EzSupplierId;
    this.PtBuyerPartMstrId = PtBuyerPartMstrId;
    this.ModelYearKeyTx = ModelYearKeyTx;
    this.PoNoKeyTx = PoNoKeyTx;
    this.EngLevelKeyTx = EngLevelKeyTx;
    this.EzBuyerSupplierId = EzBuyerSupplierId;
    this.EzFacilityId = EzFacilityId;
    this.EzShipToId = EzShipToId;
    this.EzShipFromId = EzShipFromId;
    this.RlRequirementId = RlRequirementId;
    this.ShipDeliveryCd = ShipDeliveryCd;
    this.EndTs = EndTs;
    this.CumRequiredQty = CumRequiredQty;
    this.CumShippedQty = CumShippedQty;
    this.RequiredQty = RequiredQty;
    this.GwDocumentTypeId = GwDocumentTypeId;
    this.BuyerPartNoTx = BuyerPartNoTx;
  }

  public Long getRlDemandId() {
    return RlDemandId;
  }

  public Long getRlScheduleId() {
    return RlScheduleId;
  }

  public Long getEzBuyerId() {
    return EzBuyerId;
  }

  public Long getEzSupplierId() {
    return EzSupplierId;
  }

  public Long getPtBuyerPartMstrId() {
    return PtBuyerPartMstrId;
  }

  public String getModelYearKeyTx() {
    return ModelYearKeyTx;
  }

  public String getPoNoKeyTx() {
    return PoNoKeyTx;
  }

  public String getEngLevelKeyTx() {
    return EngLevelKeyTx;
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

  public Long getEzShipFromId() {
    return EzShipFromId;
  }

  public Long getRlRequirementId() {
    return RlRequirementId;
  }

  public String getShipDeliveryCd() {
    return ShipDeliveryCd;
  }

  public EzDate getEndTs() {
    return EndTs;
  }

  public Double getCumRequiredQty() {
    return CumRequiredQty;
  }

  public Double getCumShippedQty() {
    return CumShippedQty;
  }

  public Double getRequiredQty() {
    return RequiredQty;
  }

  public Long getGwDocumentTypeId() {
    return GwDocumentTypeId;
  }

  public String getBuyerPartNoTx() {
    return BuyerPartNoTx;
  }

  public void setRlDemandId(Long value) {
    RlDemandId = value;
  }

  public void setRlScheduleId(Long value) {
    RlScheduleId = value;
  }

  public void setEzBuyerId(Long value) {
    EzBuyerId = value;
  }

  public void setEzSupplierId(Long value) {
    EzSupplierId = value;
  }

  public void setPtBuyerPartMstrId(Long value) {
    PtBuyerPartMstrId = value;
  }

  public void setModelYearKeyTx(String value) {
    ModelYearKeyTx = value;
  }

  public void setPoNoKeyTx(String value) {
    PoNoKeyTx = value;
  }

  public void setEngLevelKeyTx(String value) {
    EngLevelKeyTx = value;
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

  public void setEzShipFromId(Long value) {
    EzShipFromId = value;
  }

  public void setRlRequirementId(Long value) {
    RlRequirementId = value;
  }

  public void setShipDeliveryCd(String value) {
    ShipDeliveryCd = value;
  }

  public void setEndTs(EzDate value) {
    EndTs = value;
  }

  public void setCumRequiredQty(Double value) {
    CumRequiredQty = value;
  }

  public void setCumShippedQty(Double value) {
    CumShippedQty = value;
  }

  public void setRequiredQty(Double value) {
    RequiredQty = value;
  }

  public void setGwDocumentTypeId(Long value) {
    GwDocumentTypeId = value;
  }

  public void setBuyerPartNoTx(String value) {
    BuyerPartNoTx = value;
  }

  /**
   * Output order is fixed: the start tag, the eleven Long ids if bInclKeys is true, the nine text,
   * date and quantity columns, then the end tag for strTag. With bInclKeys false a caller still
   * gets all nine data columns, from MODEL_YEAR_KEY_TX through BUYER_PART_NO_TX.
   */
  public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
    StringBuffer sb = new StringBuffer();
    sb.append(BeanUtility.createXmlStartTag(strTag,strId,strDescr));
    if (bInclKeys) {
      sb.append(BeanUtility.createDataTag("RL_DEMAND_ID", getRlDemandId()));
      sb.append(BeanUtility.createDataTag("RL_SCHEDULE_ID", getRlScheduleId()));
      sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
      sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
      sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
      sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
      sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
      sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
      sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
      sb.append(BeanUtility.createDataTag("RL_REQUIREMENT_ID", getRlRequirementId()));
      sb.append(BeanUtility.createDataTag("GW_DOCUMENT_TYPE_ID", getGwDocumentTypeId()));
    }
    sb.append(BeanUtility.createDataTag("MODEL_YEAR_KEY_TX", getModelYearKeyTx()));
    sb.append(BeanUtility.createDataTag("PO_NO_KEY_TX", getPoNoKeyTx()));
    sb.append(BeanUtility.createDataTag("ENG_LEVEL_KEY_TX", getEngLevelKeyTx()));
    sb.append(BeanUtility.createDataTag("SHIP_DELIVERY_CD", getShipDeliveryCd()));
    // END_TS is the only EzDate column and the only tag that receives user.
    sb.append(BeanUtility.createDataTag("END_TS", getEndTs(),user));
    // The quantities go to BeanUtility as Double objects, so how they are formatted and how nulls
    // are written is decided there.
    sb.append(BeanUtility.createDataTag("CUM_REQUIRED_QTY", getCumRequiredQty()));
    sb.append(BeanUtility.createDataTag("CUM_SHIPPED_QTY", getCumShippedQty()));
    sb.append(BeanUtility.createDataTag("REQUIRED_QTY", getRequiredQty()));
    sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", getBuyerPartNoTx()));
    sb.append(BeanUtility.createXmlEndTag(strTag));
    return sb.toString();
  }

  /**
   * Includes keys with no tag, id, description or user, so END_TS is rendered with a null user.
   */
  public String toXml() {
    return toXml(null, null, null, true, null);
  }

  /**
   * Equivalent to the five-argument form with strId and strDescr null.
   */
  public String toXml(String strTag, boolean bInclKeys, User user) {
    return toXml(strTag, null, null, bInclKeys, user);
  }

  /**
   * Delegates to toXml(), so logging the bean writes its full XML with every column.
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
