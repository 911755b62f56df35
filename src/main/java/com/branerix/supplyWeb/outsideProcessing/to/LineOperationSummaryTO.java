/*
 * Holds the figures of one work order line operation as bean properties, each read and written
 * through a plain getter and setter that does no checking, conversion or derivation. Ids, part
 * numbers, dates, quantities, weights and comments start out null, trackByWt starts false, and a
 * caller fills them in whatever order it likes. The four tolerance flag fields are the exception:
 * they start at "BLANK", so an instance that nothing has rated still reports a flag. It implements
 * Serializable so the whole summary can be stored or sent as one object.
 */
package com.branerix.supplyWeb.outsideProcessing.to;

import com.zalvoto.supplyWeb.util.EzDate;
import java.io.Serializable;

/**
 * Summary of one operation of a work order line: quantities and weights received, processed, scrapped, defective and shipped, with the tolerance flags ("GREEN", "YELLOW", "RED" or "BLANK") and the status of the operation.
 */
public class LineOperationSummaryTO implements Serializable {

  /**
   * Boxed, so null stands for an id that has not been set; comparing two such ids with == tests
   * object identity, not value, so use equals.
   */
  private Long opLineOperationId;
  private String operationCd;
  /** "InProgress" or "Complete" */
  private String operationStatus;
  /**
   * The In and Out part numbers are separate fields that nothing here ties together; setting one
   * leaves the other unchanged.
   */
  private String buyerPartNoTxIn;
  private String buyerPartNoTxOut;
  private String poNumberTx;
  private String workOrderId;
  private String shipperIdTx;
  private Long durationDaysNo;
  /**
   * The EzDate fields keep the reference passed to their setter and hand that same reference back
   * from their getter.
   */
  private EzDate processDueTs;
  private String buyerSupplierNm;
  /**
   * Primitive boolean, so a new summary reads false and, unlike the boxed fields, it can never be
   * null.
   */
  private boolean trackByWt;
  /**
   * Every Double in this class is boxed: null means not set and differs from 0.0, and arithmetic
   * on an unset value throws NullPointerException when it unboxes; for example getShippedQty() + 1
   * fails on a fresh instance.
   */
  private Double inTransitToContractorQty;
  private Double receivedAm;
  private Double receivedQty;
  private EzDate receivedTs;
  /**
   * Each WtAm field sits beside a Qty counterpart (defectWtAm with defectsQty, processedWtAm with
   * processedQty, scrapWtAm with scrappedQty, shipWtAm with shippedQty), and the two are stored
   * separately, so setting one does not fill in the other.
   */
  private Double defectWtAm;
  private Double defectsQty;
  /**
   * Stored as given, not computed from the received, processed, scrapped or shipped figures, so it
   * changes only through its setter.
   */
  private Double availableQty;
  private Double processedWtAm;
  private Double processedQty;
  private Double scrapWtAm;
  private Double scrappedQty;
  private Double shipWtAm;
  private Double shippedQty;
  private EzDate shipTs;
  private EzDate shipArrivalTs;
  private String comments;
  /**
   * Starts at "BLANK" like the three flags below it, so an unrated summary reports "BLANK" rather
   * than null; passing null to the setter replaces it with null.
   */
  private String receivingDiscrepancyToleranceFlag = "BLANK";
  private String scrapToleranceFlag = "BLANK";
  private String defectsToleranceFlag = "BLANK";
  private String lateShipToleranceFlag = "BLANK";

  public LineOperationSummaryTO() {
  }

  public Long getOpLineOperationId() {
    return opLineOperationId;
  }

  public void setOpLineOperationId(Long opLineOperationId) {
    this.opLineOperationId = opLineOperationId;
  }

  public String getOperationCd() {
    return operationCd;
  }

  public void setOperationCd(String operationCd) {
    this.operationCd = operationCd;
  }

  public String getOperationStatus() {
    return operationStatus;
  }

  /**
   * Stores the string as given; nothing here checks it against the two values named on the field,
   * so keeping to them is up to the caller.
   */
  public void setOperationStatus(String operationStatus) {
    this.operationStatus = operationStatus;
  }

  public String getBuyerPartNoTxIn() {
    return buyerPartNoTxIn;
  }

  public void setBuyerPartNoTxIn(String buyerPartNoTxIn) {
    this.buyerPartNoTxIn = buyerPartNoTxIn;
  }

  public String getBuyerPartNoTxOut() {
    return buyerPartNoTxOut;
  }

  public void setBuyerPartNoTxOut(String buyerPartNoTxOut) {
    this.buyerPartNoTxOut = buyerPartNoTxOut;
  }

  public String getPoNumberTx() {
    return poNumberTx;
  }

  public void setPoNumberTx(String poNumberTx) {
    this.poNumberTx = poNumberTx;
  }

  public String getWorkOrderId() {
    return workOrderId;
  }

  public void setWorkOrderId(String workOrderId) {
    this.workOrderId = workOrderId;
  }

  public String getShipperIdTx() {
    return shipperIdTx;
  }

  public void setShipperIdTx(String shipperIdTx) {
    this.shipperIdTx = shipperIdTx;
  }

  public Long getDurationDaysNo() {
    return durationDaysNo;
  }

  public void setDurationDaysNo(Long durationDaysNo) {
    this.durationDaysNo = durationDaysNo;
  }

  public EzDate getProcessDueTs() {
    return processDueTs;
  }

  public void setProcessDueTs(EzDate processDueTs) {
    this.processDueTs = processDueTs;
  }

  public String getBuyerSupplierNm() {
    return buyerSupplierNm;
  }

  public void setBuyerSupplierNm(String buyerSupplierNm) {
    this.buyerSupplierNm = buyerSupplierNm;
  }

  /**
   * Named with is rather than get, as the JavaBeans convention allows for a primitive boolean;
   * bean tools still see the property as trackByWt.
   */
  public boolean isTrackByWt() {
    return trackByWt;
  }

  public void setTrackByWt(boolean trackByWt) {
    this.trackByWt = trackByWt;
  }

  public Double getInTransitToContractorQty() {
    return inTransitToContractorQty;
  }

  public void setInTransitToContractorQty(Double inTransitToContractorQty) {
    this.inTransitToContractorQty = inTransitToContractorQty;
  }

  public Double getReceivedAm() {
    return receivedAm;
  }

  public void setReceivedAm(Double receivedAm) {
    this.receivedAm = receivedAm;
  }

  public Double getReceivedQty() {
    return receivedQty;
  }

  public void setReceivedQty(Double receivedQty) {
    this.receivedQty = receivedQty;
  }

  public EzDate getReceivedTs() {
    return receivedTs;
  }

  public void setReceivedTs(EzDate receivedTs) {
    this.receivedTs = receivedTs;
  }

  public Double getDefectWtAm() {
    return defectWtAm;
  }

  public void setDefectWtAm(Double defectWtAm) {
    this.defectWtAm = defectWtAm;
  }

  public Double getDefectsQty() {
    return defectsQty;
  }

  public void setDefectsQty(Double defectsQty) {
    this.defectsQty = defectsQty;
  }

  public Double getAvailableQty() {
    return availableQty;
  }

  public void setAvailableQty(Double availableQty) {
    this.availableQty = availableQty;
  }

  public Double getProcessedWtAm() {
    return processedWtAm;
  }

  public void setProcessedWtAm(Double processedWtAm) {
    this.processedWtAm = processedWtAm;
  }

  public Double getProcessedQty() {
    return processedQty;
  }

  public void setProcessedQty(Double processedQty) {
    this.processedQty = processedQty;
  }

  public Double getScrapWtAm() {
    return scrapWtAm;
  }

  public void setScrapWtAm(Double scrapWtAm) {
    this.scrapWtAm = scrapWtAm;
  }

  public Double getScrappedQty() {
    return scrappedQty;
  }

  public void setScrappedQty(Double scrappedQty) {
    this.scrappedQty = scrappedQty;
  }

  public Double getShipWtAm() {
    return shipWtAm;
  }

  public void setShipWtAm(Double shipWtAm) {
    this.shipWtAm = shipWtAm;
  }

  public Double getShippedQty() {
    return shippedQty;
  }

  public void setShippedQty(Double shippedQty) {
    this.shippedQty = shippedQty;
  }

  public EzDate getShipTs() {
    return shipTs;
  }

  public void setShipTs(EzDate shipTs) {
    this.shipTs = shipTs;
  }

  public EzDate getShipArrivalTs() {
    return shipArrivalTs;
  }

  public void setShipArrivalTs(EzDate shipArrivalTs) {
    this.shipArrivalTs = shipArrivalTs;
  }

  public String getComments() {
    return comments;
  }

  public void setComments(String comments) {
    this.comments = comments;
  }

  public String getReceivingDiscrepancyToleranceFlag() {
    return receivingDiscrepancyToleranceFlag;
  }

  public void setReceivingDiscrepancyToleranceFlag(String receivingDiscrepancyToleranceFlag) {
    this.receivingDiscrepancyToleranceFlag = receivingDiscrepancyToleranceFlag;
  }

  public String getScrapToleranceFlag() {
    return scrapToleranceFlag;
  }

  public void setScrapToleranceFlag(String scrapToleranceFlag) {
    this.scrapToleranceFlag = scrapToleranceFlag;
  }

  public String getDefectsToleranceFlag() {
    return defectsToleranceFlag;
  }

  public void setDefectsToleranceFlag(String defectsToleranceFlag) {
    this.defectsToleranceFlag = defectsToleranceFlag;
  }

  public String getLateShipToleranceFlag() {
    return lateShipToleranceFlag;
  }

  public void setLateShipToleranceFlag(String lateShipToleranceFlag) {
    this.lateShipToleranceFlag = lateShipToleranceFlag;
  }
}
