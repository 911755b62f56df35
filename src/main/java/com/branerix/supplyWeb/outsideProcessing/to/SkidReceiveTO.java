/*
 * Mutable JavaBean for one skid's receipt, holding issued, received and rejected amounts, a reject
 * code, a receipt time, discrepancy amounts, a tolerance flag, a reason and a link to a console
 * row. It has only plain getters and setters, so nothing here derives the discrepancy from the
 * issued and received amounts; whatever a caller sets is what the getter returns.
 */
package com.branerix.supplyWeb.outsideProcessing.to;

import com.zalvoto.supplyWeb.util.EzDate;
import java.io.Serializable;

/**
 * The receipt of one skid at a contractor: quantities received and rejected and the discrepancy against what was issued.
 */
public class SkidReceiveTO implements Serializable {

  private Long opLineOperSkidId;
  /**
   * Besides the skid id, carries a work order header id, which SkidProcessTO and SuppConsoleListTO
   * do not hold.
   */
  private Long opWorkOrderHdrId;
  /**
   * String flag whose content is neither checked nor converted; ProcessTO keeps trackByWeight as a
   * Boolean instead.
   */
  private String trackByWeightYn;
  private String skidTx;
  private String lotNumber;
  private Double issueUnitsQty;
  private Double issueWeightAm;
  /**
   * Received and reject amounts each come as a units count and a weight, all boxed Doubles that
   * start null; unboxing one before it is set throws a NullPointerException.
   */
  private Double receivedUnitsQty;
  private Double receivedWeightAm;
  private Double rejectUnitsQty;
  private Double rejectWeightAm;
  private Long rejectOpCode;
  private EzDate receivedTs;
  /**
   * Not computed here: issuing 100 units and receiving 97 leaves this null until a caller sets it.
   */
  private Double discrepancyUnitsQty;
  private Double discrepancyWeightAm;
  /**
   * Starts as the string "BLANK" rather than null, like the tolerance flags of SkidDefectTO and
   * SkidScrapTO; the setter accepts any string or null.
   */
  private String receivingDiscrepancyToleranceFlag = "BLANK";
  private String reasonTx;
  /**
   * The setter stores the given reference, not a copy, so later changes to that console row show
   * through this bean.
   */
  private SuppConsoleListTO suppConsoleListTO;

  public SkidReceiveTO() {
  }

  public Long getOpLineOperSkidId() {
    return opLineOperSkidId;
  }

  public void setOpLineOperSkidId(Long opLineOperSkidId) {
    this.opLineOperSkidId = opLineOperSkidId;
  }

  public Long getOpWorkOrderHdrId() {
    return opWorkOrderHdrId;
  }

  public void setOpWorkOrderHdrId(Long opWorkOrderHdrId) {
    this.opWorkOrderHdrId = opWorkOrderHdrId;
  }

  public String getTrackByWeightYn() {
    return trackByWeightYn;
  }

  public void setTrackByWeightYn(String trackByWeightYn) {
    this.trackByWeightYn = trackByWeightYn;
  }

  public String getSkidTx() {
    return skidTx;
  }

  public void setSkidTx(String skidTx) {
    this.skidTx = skidTx;
  }

  public String getLotNumber() {
    return lotNumber;
  }

  public void setLotNumber(String lotNumber) {
    this.lotNumber = lotNumber;
  }

  public Double getIssueUnitsQty() {
    return issueUnitsQty;
  }

  public void setIssueUnitsQty(Double issueUnitsQty) {
    this.issueUnitsQty = issueUnitsQty;
  }

  public Double getIssueWeightAm() {
    return issueWeightAm;
  }

  public void setIssueWeightAm(Double issueWeightAm) {
    this.issueWeightAm = issueWeightAm;
  }

  public Double getReceivedUnitsQty() {
    return receivedUnitsQty;
  }

  public void setReceivedUnitsQty(Double receivedUnitsQty) {
    this.receivedUnitsQty = receivedUnitsQty;
  }

  public Double getReceivedWeightAm() {
    return receivedWeightAm;
  }

  public void setReceivedWeightAm(Double receivedWeightAm) {
    this.receivedWeightAm = receivedWeightAm;
  }

  public Double getRejectUnitsQty() {
    return rejectUnitsQty;
  }

  public void setRejectUnitsQty(Double rejectUnitsQty) {
    this.rejectUnitsQty = rejectUnitsQty;
  }

  public Double getRejectWeightAm() {
    return rejectWeightAm;
  }

  public void setRejectWeightAm(Double rejectWeightAm) {
    this.rejectWeightAm = rejectWeightAm;
  }

  public Long getRejectOpCode() {
    return rejectOpCode;
  }

  public void setRejectOpCode(Long rejectOpCode) {
    this.rejectOpCode = rejectOpCode;
  }

  public EzDate getReceivedTs() {
    return receivedTs;
  }

  public void setReceivedTs(EzDate receivedTs) {
    this.receivedTs = receivedTs;
  }

  public Double getDiscrepancyUnitsQty() {
    return discrepancyUnitsQty;
  }

  public void setDiscrepancyUnitsQty(Double discrepancyUnitsQty) {
    this.discrepancyUnitsQty = discrepancyUnitsQty;
  }

  public Double getDiscrepancyWeightAm() {
    return discrepancyWeightAm;
  }

  public void setDiscrepancyWeightAm(Double discrepancyWeightAm) {
    this.discrepancyWeightAm = discrepancyWeightAm;
  }

  public String getReceivingDiscrepancyToleranceFlag() {
    return receivingDiscrepancyToleranceFlag;
  }

  public void setReceivingDiscrepancyToleranceFlag(String receivingDiscrepancyToleranceFlag) {
    this.receivingDiscrepancyToleranceFlag = receivingDiscrepancyToleranceFlag;
  }

  public String getReasonTx() {
    return reasonTx;
  }

  public void setReasonTx(String reasonTx) {
    this.reasonTx = reasonTx;
  }

  public SuppConsoleListTO getSuppConsoleListTO() {
    return suppConsoleListTO;
  }

  public void setSuppConsoleListTO(SuppConsoleListTO suppConsoleListTO) {
    this.suppConsoleListTO = suppConsoleListTO;
  }
}
