/*
 * Mutable JavaBean with a getter and setter for each field and no checks. The Double quantities
 * start as null, so a caller that unboxes them before they are set gets a NullPointerException.
 */
package com.branerix.supplyWeb.outsideProcessing.to;

import java.io.Serializable;

/**
 * The defects booked on one skid of an operation.
 */
public class SkidDefectTO implements Serializable {

  private String skidTx;
  private String lotNumber;
  /**
   * The issue and defective amounts come in pairs, a units count and a weight; the bean keeps the
   * four values independent and never compares defective against issued.
   */
  private Double issueUnitsQty;
  private Double issueWeightAm;
  private Double defectiveUnitsQty;
  private Double defectiveWeightAm;
  /**
   * Starts as the string "BLANK" instead of null, so reading it before any setter call returns
   * that string; any other string, or null, is stored as given.
   */
  private String defectsToleranceFlag = "BLANK";
  private String reasonTx;

  public SkidDefectTO() {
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

  public Double getDefectiveUnitsQty() {
    return defectiveUnitsQty;
  }

  public void setDefectiveUnitsQty(Double defectiveUnitsQty) {
    this.defectiveUnitsQty = defectiveUnitsQty;
  }

  public Double getDefectiveWeightAm() {
    return defectiveWeightAm;
  }

  public void setDefectiveWeightAm(Double defectiveWeightAm) {
    this.defectiveWeightAm = defectiveWeightAm;
  }

  public String getDefectsToleranceFlag() {
    return defectsToleranceFlag;
  }

  public void setDefectsToleranceFlag(String defectsToleranceFlag) {
    this.defectsToleranceFlag = defectsToleranceFlag;
  }

  public String getReasonTx() {
    return reasonTx;
  }

  public void setReasonTx(String reasonTx) {
    this.reasonTx = reasonTx;
  }
}
