/*
 * Pairs a source part with the part an operation produces from it, each given by id, number and
 * description, and holds warning and severe limits for defects, scrap, receipt discrepancy and
 * timeliness. Every value is a plain property with no checks or derivation, and the id, number and
 * description of a part are set separately, so a caller must keep them in step. toBeDeletedYn
 * starts FALSE; every other field starts null.
 */
package com.branerix.supplyWeb.outsideProcessing.to;

import java.io.Serializable;

/**
 * A source part and the part produced from it by an operation, with the tolerances of the operation on that part.
 */
public class OpPartTO implements Serializable {

  private Long opPartId;
  /**
   * srcPartId and srcPartNo are stored independently; changing one does not look up or clear the
   * other, and the same holds for the prod fields.
   */
  private Long srcPartId;
  private String srcPartNo;
  private String srcPartDescTx;
  private Long prodPartId;
  private String prodPartNo;
  private String prodPartDescTx;
  /**
   * Each tolerance has a warning and a severe limit held as separate boxed Longs; nothing here
   * requires warning to be at most severe, so warning 10 with severe 5 is kept as given.
   */
  private Long defectToleranceWarningNo;
  private Long defectToleranceSevereNo;
  private Long scrapToleranceWarningNo;
  private Long scrapToleranceSevereNo;
  private Long receiptDiscrepancyWarningNo;
  private Long receiptDiscrepancySevereNo;
  private Long timelinessWarningDaysNo;
  private Long timelinessSevereDaysNo;
  private String commentsTx;
  /**
   * A Long, so ordering by it is numeric: 2 comes before 10.
   */
  private Long orderNo;
  /**
   * Starts FALSE; a null passed to the setter is stored and fails when unboxed.
   */
  private Boolean toBeDeletedYn = Boolean.FALSE;
  /**
   * A supplier name carried by value alongside the part; no supplier id is held here.
   */
  private String supplierNm;

  public OpPartTO() {
  }

  public Long getOpPartId() {
    return opPartId;
  }

  public void setOpPartId(Long opPartId) {
    this.opPartId = opPartId;
  }

  public Long getSrcPartId() {
    return srcPartId;
  }

  public void setSrcPartId(Long srcPartId) {
    this.srcPartId = srcPartId;
  }

  public String getSrcPartNo() {
    return srcPartNo;
  }

  public void setSrcPartNo(String srcPartNo) {
    this.srcPartNo = srcPartNo;
  }

  public String getSrcPartDescTx() {
    return srcPartDescTx;
  }

  public void setSrcPartDescTx(String srcPartDescTx) {
    this.srcPartDescTx = srcPartDescTx;
  }

  public Long getProdPartId() {
    return prodPartId;
  }

  public void setProdPartId(Long prodPartId) {
    this.prodPartId = prodPartId;
  }

  public String getProdPartNo() {
    return prodPartNo;
  }

  public void setProdPartNo(String prodPartNo) {
    this.prodPartNo = prodPartNo;
  }

  public String getProdPartDescTx() {
    return prodPartDescTx;
  }

  public void setProdPartDescTx(String prodPartDescTx) {
    this.prodPartDescTx = prodPartDescTx;
  }

  public Long getDefectToleranceWarningNo() {
    return defectToleranceWarningNo;
  }

  public void setDefectToleranceWarningNo(Long defectToleranceWarningNo) {
    this.defectToleranceWarningNo = defectToleranceWarningNo;
  }

  public Long getDefectToleranceSevereNo() {
    return defectToleranceSevereNo;
  }

  public void setDefectToleranceSevereNo(Long defectToleranceSevereNo) {
    this.defectToleranceSevereNo = defectToleranceSevereNo;
  }

  public Long getScrapToleranceWarningNo() {
    return scrapToleranceWarningNo;
  }

  public void setScrapToleranceWarningNo(Long scrapToleranceWarningNo) {
    this.scrapToleranceWarningNo = scrapToleranceWarningNo;
  }

  public Long getScrapToleranceSevereNo() {
    return scrapToleranceSevereNo;
  }

  public void setScrapToleranceSevereNo(Long scrapToleranceSevereNo) {
    this.scrapToleranceSevereNo = scrapToleranceSevereNo;
  }

  public Long getReceiptDiscrepancyWarningNo() {
    return receiptDiscrepancyWarningNo;
  }

  public void setReceiptDiscrepancyWarningNo(Long receiptDiscrepancyWarningNo) {
    this.receiptDiscrepancyWarningNo = receiptDiscrepancyWarningNo;
  }

  public Long getReceiptDiscrepancySevereNo() {
    return receiptDiscrepancySevereNo;
  }

  public void setReceiptDiscrepancySevereNo(Long receiptDiscrepancySevereNo) {
    this.receiptDiscrepancySevereNo = receiptDiscrepancySevereNo;
  }

  public Long getTimelinessWarningDaysNo() {
    return timelinessWarningDaysNo;
  }

  public void setTimelinessWarningDaysNo(Long timelinessWarningDaysNo) {
    this.timelinessWarningDaysNo = timelinessWarningDaysNo;
  }

  public Long getTimelinessSevereDaysNo() {
    return timelinessSevereDaysNo;
  }

  public void setTimelinessSevereDaysNo(Long timelinessSevereDaysNo) {
    this.timelinessSevereDaysNo = timelinessSevereDaysNo;
  }

  public String getCommentsTx() {
    return commentsTx;
  }

  public void setCommentsTx(String commentsTx) {
    this.commentsTx = commentsTx;
  }

  public Long getOrderNo() {
    return orderNo;
  }

  public void setOrderNo(Long orderNo) {
    this.orderNo = orderNo;
  }

  public Boolean getToBeDeletedYn() {
    return toBeDeletedYn;
  }

  public void setToBeDeletedYn(Boolean toBeDeletedYn) {
    this.toBeDeletedYn = toBeDeletedYn;
  }

  public String getSupplierNm() {
    return supplierNm;
  }

  public void setSupplierNm(String supplierNm) {
    this.supplierNm = supplierNm;
  }
}
