/*
 * Mutable JavaBean for one skid's scrap entry, with plain getters and setters and no checks
 * between its amounts.
 */
package com.branerix.supplyWeb.outsideProcessing.to;

import com.zalvoto.supplyWeb.util.EzDate;
import java.io.Serializable;

/**
 * The scrap booked on one skid of an operation.
 */
public class SkidScrapTO implements Serializable {

  private String skidTx;
  /**
   * Only the original lot is held here; SkidProcessTO carries a new lot beside it.
   */
  private String originalLotNumber;
  private Double issueUnitsQty;
  private Double issueWeightAm;
  /**
   * Scrap units and weight are independent boxed Doubles that start null; nothing limits them to
   * the issued amounts, so 120 scrapped of 100 issued is stored unchanged.
   */
  private Double scrapUnitsQty;
  private Double scrapWeightAm;
  /**
   * Held as an EzDate reference; the setter stores it as given, without copying.
   */
  private EzDate scrapTs;
  /**
   * Starts as "BLANK" instead of null, so an untouched bean reports that string; the setter
   * replaces it with any value, null included.
   */
  private String scrapToleranceFlag = "BLANK";
  private String reasonTx;

  public SkidScrapTO() {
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

  public Double getScrapUnitsQty() {
    return scrapUnitsQty;
  }

  public void setScrapUnitsQty(Double scrapUnitsQty) {
    this.scrapUnitsQty = scrapUnitsQty;
  }

  public Double getScrapWeightAm() {
    return scrapWeightAm;
  }

  public void setScrapWeightAm(Double scrapWeightAm) {
    this.scrapWeightAm = scrapWeightAm;
  }

  public EzDate getScrapTs() {
    return scrapTs;
  }

  public void setScrapTs(EzDate scrapTs) {
    this.scrapTs = scrapTs;
  }

  public String getScrapToleranceFlag() {
    return scrapToleranceFlag;
  }

  public void setScrapToleranceFlag(String scrapToleranceFlag) {
    this.scrapToleranceFlag = scrapToleranceFlag;
  }

  public String getReasonTx() {
    return reasonTx;
  }

  public void setReasonTx(String reasonTx) {
    this.reasonTx = reasonTx;
  }
}
