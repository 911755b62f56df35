/*
 * Holds one row of RL_CUM_SCHEDULE_LIST_VIEW as a serializable bean and renders it as XML through
 * BeanUtility. Fields are filled either by the full constructor or by the no-argument constructor
 * followed by setters. Nothing checks the values, so any field may be null. The five-argument
 * toXml builds the output, and the shorter overloads and toString delegate to it with defaults.
 * equals and hashCode both use all fifteen fields, so equal beans produce the same hash code.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class RlCumScheduleListViewBean implements Exportable, Serializable {
  /**
   * Name of the table or view whose column names reappear as the XML tag names in toXml; it is
   * public and static, so callers can read it without an instance.
   */
  public static final String tableName = "RL_CUM_SCHEDULE_LIST_VIEW";

  /**
   * Every column is held as a wrapper type that starts at null, so a missing value stays distinct
   * from zero or an empty string; the Long fields carry identifiers and the String fields carry
   * text columns.
   */
  protected Long PtBuyerPartMstrId = null;
  protected String BuyerPartNoTx = null;
  protected String PartDescrTx = null;
  protected Long EzBuyerSupplierId = null;
  protected Long EzBuyerId = null;
  protected Long EzSupplierId = null;
  protected Long EzFacilityId = null;
  protected Long EzShipToId = null;
  protected Long RlDemandId = null;
  protected Long RlScheduleId = null;
  protected Long GwDocumentTypeId = null;
  protected Long DocumentTypeNmTcd = null;
  protected String ModelYearKeyTx = null;
  protected String PoNoKeyTx = null;
  protected String EngLevelKeyTx = null;

  public RlCumScheduleListViewBean() {
  }

  /**
   * Assigns each argument to the field of the same name, with no copying or validation. The
   * parameter order puts BuyerPartNoTx and PartDescrTx among the identifiers, which is not the
   * order toXml writes them in. Callers must follow this signature, not the XML layout.
   */
  public RlCumScheduleListViewBean(
    Long PtBuyerPartMstrId,
    String BuyerPartNoTx,
    String PartDescrTx,
    Long EzBuyerSupplierId,
    Long EzBuyerId,
    Long EzSupplierId,
    Long EzFacilityId,
    Long EzShipToId,
    Long RlDemandId,
    Long RlScheduleId,
    Long GwDocumentTypeId,
    Long DocumentTypeNmTcd,
    String ModelYearKeyTx,
    String PoNoKeyTx,
    String EngLevelKeyTx
  ) {
    this.PtBuyerPartMstrId = PtBuyerPartMstrId;
    this.BuyerPartNoTx = BuyerPartNoTx;
    this.PartDescrTx = PartDescrTx;
    this.EzBuyerSupplierId = EzBuyerSupplierId;
    this.EzBuyerId = EzBuyerId;
    this.EzSupplierId = EzSupplierId;
    this.EzFacilityId = EzFacilityId;
    this.EzShipToId = EzShipToId;
    this.RlDemandId = RlDemandId;
    this.RlScheduleId = RlScheduleId;
    this.GwDocumentTypeId = GwDocumentTypeId;
    this.DocumentTypeNmTcd = DocumentTypeNmTcd;
    this.ModelYearKeyTx = ModelYearKeyTx;
    this.PoNoKeyTx = PoNoKeyTx;
    this.EngLevelKeyTx = EngLevelKeyTx;
  }

  public Long getPtBuyerPartMstrId() { return PtBuyerPartMstrId; }
  public String getBuyerPartNoTx() { return BuyerPartNoTx; }
  public String getPartDescrTx() { return PartDescrTx; }
  public Long getEzBuyerSupplierId() { return EzBuyerSupplierId; }
  public Long getEzBuyerId() { return EzBuyerId; }
  public Long getEzSupplierId() { return EzSupplierId; }
  public Long getEzFacilityId() { return EzFacilityId; }
  public Long getEzShipToId() { return EzShipToId; }
  public Long getRlDemandId() { return RlDemandId; }
  public Long getRlScheduleId() { return RlScheduleId; }
  public Long getGwDocumentTypeId() { return GwDocumentTypeId; }
  public Long getDocumentTypeNmTcd() { return DocumentTypeNmTcd; }
  public String getModelYearKeyTx() { return ModelYearKeyTx; }
  public String getPoNoKeyTx() { return PoNoKeyTx; }
  public String getEngLevelKeyTx() { return EngLevelKeyTx; }

  public void setPtBuyerPartMstrId(Long value) { PtBuyerPartMstrId = value; }
  public void setBuyerPartNoTx(String value) { BuyerPartNoTx = value; }
  public void setPartDescrTx(String value) { PartDescrTx = value; }
  public void setEzBuyerSupplierId(Long value) { EzBuyerSupplierId = value; }
  public void setEzBuyerId(Long value) { EzBuyerId = value; }
  public void setEzSupplierId(Long value) { EzSupplierId = value; }
  public void setEzFacilityId(Long value) { EzFacilityId = value; }
  public void setEzShipToId(Long value) { EzShipToId = value; }
  public void setRlDemandId(Long value) { RlDemandId = value; }
  public void setRlScheduleId(Long value) { RlScheduleId = value; }
  public void setGwDocumentTypeId(Long value) { GwDocumentTypeId = value; }
  public void setDocumentTypeNmTcd(Long value) { DocumentTypeNmTcd = value; }
  public void setModelYearKeyTx(String value) { ModelYearKeyTx = value; }
  public void setPoNoKeyTx(String value) { PoNoKeyTx = value; }
  public void setEngLevelKeyTx(String value) { EngLevelKeyTx = value; }

  /**
   * Builds one XML fragment. It starts with BeanUtility's start tag for the given tag, id and
   * description. The ten identifier fields follow only when bInclKeys is true. The five text
   * fields are then written in every case. The closing tag for strTag comes last.
   */
  public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
    StringBuffer sb = new StringBuffer();

    sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

		// Example: with bInclKeys false, all ten ID tags are skipped, including
		// DOCUMENT_TYPE_NM_TCD. The fragment then holds just BUYER_PART_NO_TX through
		// ENG_LEVEL_KEY_TX between the start and end tags.
		if ( bInclKeys ) {
      sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
      sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
      sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
      sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
      sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
      sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
      sb.append(BeanUtility.createDataTag("RL_DEMAND_ID", getRlDemandId()));
      sb.append(BeanUtility.createDataTag("RL_SCHEDULE_ID", getRlScheduleId()));
      sb.append(BeanUtility.createDataTag("GW_DOCUMENT_TYPE_ID", getGwDocumentTypeId()));
      sb.append(BeanUtility.createDataTag("DOCUMENT_TYPE_NM_TCD", getDocumentTypeNmTcd()));
    }

    sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", getBuyerPartNoTx()));
    sb.append(BeanUtility.createDataTag("PART_DESCR_TX", getPartDescrTx()));
    sb.append(BeanUtility.createDataTag("MODEL_YEAR_KEY_TX", getModelYearKeyTx()));
    sb.append(BeanUtility.createDataTag("PO_NO_KEY_TX", getPoNoKeyTx()));
    sb.append(BeanUtility.createDataTag("ENG_LEVEL_KEY_TX", getEngLevelKeyTx()));

    // The end tag is built from the same strTag as the start tag, so both ends match. When a null
    // tag comes in from the shorter overloads, it reaches both BeanUtility calls unchanged.
    sb.append(BeanUtility.createXmlEndTag(strTag));

    return sb.toString();
  }

  /**
   * Default export with no tag, id or description, keys included and a null user; toString returns
   * exactly this string.
   */
  public String toXml() {
    return toXml(null, null, null, true, null);
  }

  /**
   * Shorthand for callers that want a named tag and a choice of keys but no id or description
   * attributes.
   */
  public String toXml(String strTag, boolean bInclKeys, User user) {
    return toXml(strTag, null, null, bInclKeys, user);
  }

  public String toString() {
    return toXml();
  }

  /**
   * A null argument returns false before any dereference. The check compares class names instead
   * of using instanceof, so an instance of a subclass is never equal to this type. After that, the
   * fields are compared one by one in the same order hashCode appends them.
   */
  public boolean equals(Object obj) {
    if ( obj == null || !obj.getClass().getName().equals(getClass().getName()) )
      return false;

    RlCumScheduleListViewBean other = (RlCumScheduleListViewBean) obj;
    return new EqualsBuilder()
      .append(PtBuyerPartMstrId, other.PtBuyerPartMstrId)
      .append(BuyerPartNoTx, other.BuyerPartNoTx)
      .append(PartDescrTx, other.PartDescrTx)
      .append(EzBuyerSupplierId, other.EzBuyerSupplierId)
      .append(EzBuyerId, other.EzBuyerId)
      .append(EzSupplierId, other.EzSupplierId)
      .append(EzFacilityId, other.EzFacilityId)
      .append(EzShipToId, other.EzShipToId)
      .append(RlDemandId, other.RlDemandId)
      .append(RlScheduleId, other.RlScheduleId)
      .append(GwDocumentTypeId, other.GwDocumentTypeId)
      .append(DocumentTypeNmTcd, other.DocumentTypeNmTcd)
      .append(ModelYearKeyTx, other.ModelYearKeyTx)
      .append(PoNoKeyTx, other.PoNoKeyTx)
      .append(EngLevelKeyTx, other.EngLevelKeyTx)
      .isEquals();
  }

  /**
   * Appends the same fifteen fields as equals, in the same order. Adding or removing a field in
   * one method without the other would break the rule that equal beans hash alike.
   */
  public int hashCode() {
    return new HashCodeBuilder()
      .append(PtBuyerPartMstrId)
      .append(BuyerPartNoTx)
      .append(PartDescrTx)
      .append(EzBuyerSupplierId)
      .append(EzBuyerId)
      .append(EzSupplierId)
      .append(EzFacilityId)
      .append(EzShipToId)
      .append(RlDemandId)
      .append(RlScheduleId)
      .append(GwDocumentTypeId)
      .append(DocumentTypeNmTcd)
      .append(ModelYearKeyTx)
      .append(PoNoKeyTx)
      .append(EngLevelKeyTx)
      .toHashCode();
  }

}
