/*
 * Mutable JavaBean collecting one skid's processing entries: issued amounts, processed, scrapped
 * and defective amounts with their codes, a timestamp, a list of flex field entries and a
 * reference to a console row. Each field has a plain getter and setter and none derives anything,
 * so the bean computes no totals, such as processed plus scrap plus defective against issued.
 */
package com.branerix.supplyWeb.outsideProcessing.to;

import com.zalvoto.supplyWeb.util.EzDate;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * The processing booked on one skid: quantities processed, scrapped and defective, the new lot and the flex field values.
 */
public class SkidProcessTO implements Serializable {

  private Long opLineOperSkidId;
  /**
   * Kept as a String, unlike the Boolean trackByWeight of ProcessTO; the bean does not parse or
   * restrict its content.
   */
  private String trackByWeightYn;
  private String skidTx;
  /**
   * Original and new lot numbers are separate fields, so setting the new lot never overwrites the
   * original one.
   */
  private String originalLotNumber;
  private String newLotNumber;
  private Double issueUnitsQty;
  private Double issueWeightAm;
  /**
   * Like the other Double amounts, starts as null rather than 0, so a skid with nothing entered
   * can be told apart from one with a zero entry; unboxing an unset value throws a
   * NullPointerException.
   */
  private Double processUnitsQty;
  private Double processWeightAm;
  /**
   * Stored apart from processWeightAm and issueWeightAm; no setter keeps it in step with them.
   */
  private Double weightAm;
  private Double scrapQty;
  private Double scrapWeightAm;
  /**
   * Code paired with the scrap amounts above, as defectOpCode is with the defect amounts; both
   * start null.
   */
  private Long scrapOpCode;
  private Double defectiveQty;
  private Double defectiveWeightAm;
  private Long defectOpCode;
  private EzDate processTs;
  /**
   * Raw list that starts empty; the getter hands out this same list, so entries added through
   * getFlexFields change this bean, and setFlexFields replaces the reference, null included.
   */
  private ArrayList flexFields = new ArrayList();
  /**
   * The setter stores the caller's reference, not a copy; serializing this bean serializes that
   * row too, since SuppConsoleListTO is Serializable.
   */
  private SuppConsoleListTO suppConsoleListTO;

  public SkidProcessTO() {
  }

  public Long getOpLineOperSkidId() {
    return opLineOperSkidId;
  }

  public void setOpLineOperSkidId(Long opLineOperSkidId) {
    this.opLineOperSkidId = opLineOperSkidId;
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

  public String getOriginalLotNumber() {
    return originalLotNumber;
  }

  public void setOriginalLotNumber(String originalLotNumber) {
    this.originalLotNumber = originalLotNumber;
  }

  public String getNewLotNumber() {
    return newLotNumber;
  }

  public void setNewLotNumber(String newLotNumber) {
    this.newLotNumber = newLotNumber;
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

  public Double getProcessUnitsQty() {
    return processUnitsQty;
  }

  public void setProcessUnitsQty(Double processUnitsQty) {
    this.processUnitsQty = processUnitsQty;
  }

  public Double getProcessWeightAm() {
    return processWeightAm;
  }

  public void setProcessWeightAm(Double processWeightAm) {
    this.processWeightAm = processWeightAm;
  }

  public Double getWeightAm() {
    return weightAm;
  }

  public void setWeightAm(Double weightAm) {
    this.weightAm = weightAm;
  }

  public Double getScrapQty() {
    return scrapQty;
  }

  public void setScrapQty(Double scrapQty) {
    this.scrapQty = scrapQty;
  }

  public Double getScrapWeightAm() {
    return scrapWeightAm;
  }

  public void setScrapWeightAm(Double scrapWeightAm) {
    this.scrapWeightAm = scrapWeightAm;
  }

  public Long getScrapOpCode() {
    return scrapOpCode;
  }

  public void setScrapOpCode(Long scrapOpCode) {
    this.scrapOpCode = scrapOpCode;
  }

  public Double getDefectiveQty() {
    return defectiveQty;
  }

  public void setDefectiveQty(Double defectiveQty) {
    this.defectiveQty = defectiveQty;
  }

  public Double getDefectiveWeightAm() {
    return defectiveWeightAm;
  }

  public void setDefectiveWeightAm(Double defectiveWeightAm) {
    this.defectiveWeightAm = defectiveWeightAm;
  }

  public Long getDefectOpCode() {
    return defectOpCode;
  }

  public void setDefectOpCode(Long defectOpCode) {
    this.defectOpCode = defectOpCode;
  }

  public EzDate getProcessTs() {
    return processTs;
  }

  public void setProcessTs(EzDate processTs) {
    this.processTs = processTs;
  }

  public ArrayList getFlexFields() {
    return flexFields;
  }

  public void setFlexFields(ArrayList flexFields) {
    this.flexFields = flexFields;
  }

  public SuppConsoleListTO getSuppConsoleListTO() {
    return suppConsoleListTO;
  }

  public void setSuppConsoleListTO(SuppConsoleListTO suppConsoleListTO) {
    this.suppConsoleListTO = suppConsoleListTO;
  }
}
