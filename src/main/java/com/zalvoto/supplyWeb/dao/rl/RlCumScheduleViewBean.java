/*
 * Holds one row of RL_CUM_SCHEDULE_VIEW and exports it as XML through BeanUtility. The row carries
 * facility, ship-to and buyer-supplier identifiers with their names, part text, three schedule
 * identifiers, and cumulative, material, fabrication, shipment and receipt quantities with their
 * dates. Values come in through the full constructor or through setters after the no-argument
 * constructor, with no validation. The five-argument toXml does the work, and the other overloads
 * and toString delegate to it. Date fields are formatted with the User passed in; numbers and text
 * are not.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class RlCumScheduleViewBean implements Exportable, Serializable {
  /**
   * Name of the table or view whose column names the XML tags in toXml use, exposed as a public
   * constant.
   */
  public static final String tableName = "RL_CUM_SCHEDULE_VIEW";

  /**
   * Each of the facility, ship-to and buyer-supplier identifiers is paired with a name field. Only
   * the names are exported when toXml is asked to leave out keys, so readers of such output see
   * names but no IDs.
   */
  protected Long EzFacilityId = null;
  protected String FacilityNm = null;
  protected Long EzShipToId = null;
  protected String ShipToNm = null;
  protected Long EzBuyerSupplierId = null;
  protected String BuyerSupplierNm = null;
  protected String BuyerPartNoTx = null;
  protected String PartDescrTx = null;
  /**
   * RlDemandId, RlScheduleId and RlDemandScheduleId are treated as keys in toXml, so they are
   * written only when bInclKeys is true.
   */
  protected Long RlDemandId = null;
  protected Long RlScheduleId = null;
  protected Long RlDemandScheduleId = null;
  /**
   * The EzDate fields are the ones toXml formats with the user argument. The Double quantities
   * next to them, such as BuyerMatQty and BuyerFabQty, go to BeanUtility without the user.
   */
  protected EzDate BuyerCumStartDt = null;
  protected Double BuyerCumPriorNo = null;
  protected Double BuyerMatQty = null;
  protected EzDate BuyerMatStartDt = null;
  protected Double BuyerFabQty = null;
  protected EzDate BuyerFabStartDt = null;
  protected Double BuyerLastShipQty = null;
  protected EzDate BuyerLastShipTs = null;
  protected Double LastReceiptQty = null;
  protected EzDate LastReceiptTs = null;
  protected Double CumReceivedQty = null;
  protected Long GwDocumentTypeId = null;

  public RlCumScheduleViewBean() {
  }

  /**
   * Copies the twenty-three arguments into the same-named fields in declaration order. Several
   * neighbouring parameters share a type, such as the Double and EzDate quantity and date pairs.
   * An argument placed in the wrong slot among them still compiles, so callers must match this
   * order exactly.
   */
  public RlCumScheduleViewBean(
    Long EzFacilityId,
    String FacilityNm,
    Long EzShipToId,
    String ShipToNm,
    Long EzBuyerSupplierId,
    String BuyerSupplierNm,
    String BuyerPartNoTx,
    String PartDescrTx,
    Long RlDemandId,
    Long RlScheduleId,
    Long RlDemandScheduleId,
    EzDate BuyerCumStartDt,
    Double BuyerCumPriorNo,
    Double BuyerMatQty,
    EzDate BuyerMatStartDt,
    Double BuyerFabQty,
    EzDate BuyerFabStartDt,
    Double BuyerLastShipQty,
    EzDate BuyerLastShipTs,
    Double LastReceiptQty,
    EzDate LastReceiptTs,
    Double CumReceivedQty,
    Long GwDocumentTypeId
  ) {
    this.EzFacilityId = EzFacilityId;
    this.FacilityNm = FacilityNm;
    this.EzShipToId = EzShipToId;
    this.ShipToNm = ShipToNm;
    this.EzBuyerSupplierId = EzBuyerSupplierId;
    this.BuyerSupplierNm = BuyerSupplierNm;
    this.BuyerPartNoTx = BuyerPartNoTx;
    this.PartDescrTx = PartDescrTx;
    this.RlDemandId = RlDemandId;
    this.RlScheduleId = RlScheduleId;
    this.RlDemandScheduleId = RlDemandScheduleId;
    this.BuyerCumStartDt = BuyerCumStartDt;
    this.BuyerCumPriorNo = BuyerCumPriorNo;
    this.BuyerMatQty = BuyerMatQty;
    this.BuyerMatStartDt = BuyerMatStartDt;
    this.BuyerFabQty = BuyerFabQty;
    this.BuyerFabStartDt = BuyerFabStartDt;
    this.BuyerLastShipQty = BuyerLastShipQty;
    this.BuyerLastShipTs = BuyerLastShipTs;
    this.LastReceiptQty = LastReceiptQty;
    this.LastReceiptTs = LastReceiptTs;
    this.CumReceivedQty = CumReceivedQty;
    this.GwDocumentTypeId = GwDocumentTypeId;
  }

  public Long getEzFacilityId() { return EzFacilityId; }
  public String getFacilityNm() { return FacilityNm; }
  public Long getEzShipToId() { return EzShipToId; }
  public String getShipToNm() { return ShipToNm; }
  public Long getEzBuyerSupplierId() { return EzBuyerSupplierId; }
  public String getBuyerSupplierNm() { return BuyerSupplierNm; }
  public String getBuyerPartNoTx() { return BuyerPartNoTx; }
  public String getPartDescrTx() { return PartDescrTx; }
  public Long getRlDemandId() { return RlDemandId; }
  public Long getRlScheduleId() { return RlScheduleId; }
  public Long getRlDemandScheduleId() { return RlDemandScheduleId; }
  public EzDate getBuyerCumStartDt() { return BuyerCumStartDt; }
  public Double getBuyerCumPriorNo() { return BuyerCumPriorNo; }
  public Double getBuyerMatQty() { return BuyerMatQty; }
  public EzDate getBuyerMatStartDt() { return BuyerMatStartDt; }
  public Double getBuyerFabQty() { return BuyerFabQty; }
  public EzDate getBuyerFabStartDt() { return BuyerFabStartDt; }
  public Double getBuyerLastShipQty() { return BuyerLastShipQty; }
  public EzDate getBuyerLastShipTs() { return BuyerLastShipTs; }
  public Double getLastReceiptQty() { return LastReceiptQty; }
  public EzDate getLastReceiptTs() { return LastReceiptTs; }
  public Double getCumReceivedQty() { return CumReceivedQty; }
  public Long getGwDocumentTypeId() { return GwDocumentTypeId; }

  public void setEzFacilityId(Long value) { EzFacilityId = value; }
  public void setFacilityNm(String value) { FacilityNm = value; }
  public void setEzShipToId(Long value) { EzShipToId = value; }
  public void setShipToNm(String value) { ShipToNm = value; }
  public void setEzBuyerSupplierId(Long value) { EzBuyerSupplierId = value; }
  public void setBuyerSupplierNm(String value) { BuyerSupplierNm = value; }
  public void setBuyerPartNoTx(String value) { BuyerPartNoTx = value; }
  public void setPartDescrTx(String value) { PartDescrTx = value; }
  public void setRlDemandId(Long value) { RlDemandId = value; }
  public void setRlScheduleId(Long value) { RlScheduleId = value; }
  public void setRlDemandScheduleId(Long value) { RlDemandScheduleId = value; }
  public void setBuyerCumStartDt(EzDate value) { BuyerCumStartDt = value; }
  public void setBuyerCumPriorNo(Double value) { BuyerCumPriorNo = value; }
  public void setBuyerMatQty(Double value) { BuyerMatQty = value; }
  public void setBuyerMatStartDt(EzDate value) { BuyerMatStartDt = value; }
  public void setBuyerFabQty(Double value) { BuyerFabQty = value; }
  public void setBuyerFabStartDt(EzDate value) { BuyerFabStartDt = value; }
  public void setBuyerLastShipQty(Double value) { BuyerLastShipQty = value; }
  public void setBuyerLastShipTs(EzDate value) { BuyerLastShipTs = value; }
  public void setLastReceiptQty(Double value) { LastReceiptQty = value; }
  public void setLastReceiptTs(EzDate value) { LastReceiptTs = value; }
  public void setCumReceivedQty(Double value) { CumReceivedQty = value; }
  public void setGwDocumentTypeId(Long value) { GwDocumentTypeId = value; }

  /**
   * Writes the start tag, then the seven identifier tags only when bInclKeys is true. Next come
   * the sixteen name, text, quantity and date tags, which are written in every case. It finishes
   * with the end tag built from the same strTag. Seven keys plus sixteen other tags covers all
   * twenty-three fields.
   */
  public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
    StringBuffer sb = new StringBuffer();

    sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

		// Example: with bInclKeys false, EZ_FACILITY_ID through GW_DOCUMENT_TYPE_ID are omitted,
		// and FACILITY_NM follows the start tag directly.
		if ( bInclKeys ) {
      sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
      sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
      sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
      sb.append(BeanUtility.createDataTag("RL_DEMAND_ID", getRlDemandId()));
      sb.append(BeanUtility.createDataTag("RL_SCHEDULE_ID", getRlScheduleId()));
      sb.append(BeanUtility.createDataTag("RL_DEMAND_SCHEDULE_ID", getRlDemandScheduleId()));
      sb.append(BeanUtility.createDataTag("GW_DOCUMENT_TYPE_ID", getGwDocumentTypeId()));
    }

    sb.append(BeanUtility.createDataTag("FACILITY_NM", getFacilityNm()));
    sb.append(BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()));
    sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM", getBuyerSupplierNm()));
    sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", getBuyerPartNoTx()));
    sb.append(BeanUtility.createDataTag("PART_DESCR_TX", getPartDescrTx()));
    // Dates use the three-argument createDataTag that also takes the user, so their rendered form
    // can depend on who is exporting. Through toXml() and toString that user is null.
    sb.append(BeanUtility.createDataTag("BUYER_CUM_START_DT", getBuyerCumStartDt(), user));
    // BUYER_CUM_PRIOR_NO is a Double like the quantity fields, so it uses the two-argument form
    // with no user.
    sb.append(BeanUtility.createDataTag("BUYER_CUM_PRIOR_NO", getBuyerCumPriorNo()));
    sb.append(BeanUtility.createDataTag("BUYER_MAT_QTY", getBuyerMatQty()));
    sb.append(BeanUtility.createDataTag("BUYER_MAT_START_DT", getBuyerMatStartDt(), user));
    sb.append(BeanUtility.createDataTag("BUYER_FAB_QTY", getBuyerFabQty()));
    sb.append(BeanUtility.createDataTag("BUYER_FAB_START_DT", getBuyerFabStartDt(), user));
    sb.append(BeanUtility.createDataTag("BUYER_LAST_SHIP_QTY", getBuyerLastShipQty()));
    sb.append(BeanUtility.createDataTag("BUYER_LAST_SHIP_TS", getBuyerLastShipTs(), user));
    sb.append(BeanUtility.createDataTag("LAST_RECEIPT_QTY", getLastReceiptQty()));
    sb.append(BeanUtility.createDataTag("LAST_RECEIPT_TS", getLastReceiptTs(), user));
    sb.append(BeanUtility.createDataTag("CUM_RECEIVED_QTY", getCumReceivedQty()));

    // The end tag uses strTag again, so a null tag from the shorter overloads is passed to both
    // the start and end calls.
    sb.append(BeanUtility.createXmlEndTag(strTag));

    return sb.toString();
  }

  /**
   * Default export with no tag, id or description, keys included, and a null user that reaches
   * every date tag.
   */
  public String toXml() {
    return toXml(null, null, null, true, null);
  }

  /**
   * Shorthand that fixes id and description to null but lets the caller choose the tag, keys and
   * user for date formatting.
   */
  public String toXml(String strTag, boolean bInclKeys, User user) {
    return toXml(strTag, null, null, bInclKeys, user);
  }

  /**
   * Returns the keyed XML from toXml(), so printing or logging a bean writes out every one of its
   * twenty-three fields.
   */
  public String toString() {
    return toXml();
  }

  public boolean equals(Object obj) {
    if ( !obj.getClass().getName().equals(getClass().getName()) )
      return false;

    return true;
  }

  public int hashCode() {
    return new HashCodeBuilder()
      .toHashCode();
  }

}
