/*
 * Holds one operation of a work order as a serializable transfer object: ids, operation code and
 * text, status, an active flag, comments and three tolerance flags. It has plain getters and
 * setters and does no checks. The three flags start as the text BLANK and every other field at its
 * Java default.
 */
package com.branerix.supplyWeb.outsideProcessing.to;

import java.io.Serializable;

/**
 * One operation of a work order as listed on the process console and edited on the work order page.
 */
public class WorkOrderOperationTO implements Serializable {

  /**
   * The ids are wrapper Longs and stay null until set.
   */
  private Long opLineOperationId;
  private Long ezNoteId;
  private Long opOperationContractorId;
  private String operationCd;
  private String operationTx;
  private String status;
  /**
   * A primitive boolean, so an operation is inactive until setActiveYn(true) is called.
   */
  private boolean activeYn;
  /**
   * A mutable StringBuffer that starts null. getComments returns the same object, so appending to
   * it changes this object's comments.
   */
  private StringBuffer comments;
  /**
   * All three tolerance flags start as the literal text BLANK, not null. Callers can compare them
   * without a null check until a setter stores null.
   */
  private String receivingDiscrepancyToleranceFlag = "BLANK";
  private String scrapToleranceFlag = "BLANK";
  private String defectsToleranceFlag = "BLANK";

  public WorkOrderOperationTO() {
  }

  public Long getOpLineOperationId() {
    return opLineOperationId;
  }

  public void setOpLineOperationId(Long opLineOperationId) {
    this.opLineOperationId = opLineOperationId;
  }

  public Long getEzNoteId() {
    return ezNoteId;
  }

  public void setEzNoteId(Long ezNoteId) {
    this.ezNoteId = ezNoteId;
  }

  public Long getOpOperationContractorId() {
    return opOperationContractorId;
  }

  public void setOpOperationContractorId(Long opOperationContractorId) {
    this.opOperationContractorId = opOperationContractorId;
  }

  public String getOperationCd() {
    return operationCd;
  }

  public void setOperationCd(String operationCd) {
    this.operationCd = operationCd;
  }

  public String getOperationTx() {
    return operationTx;
  }

  public void setOperationTx(String operationTx) {
    this.operationTx = operationTx;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public boolean isActiveYn() {
    return activeYn;
  }

  public void setActiveYn(boolean activeYn) {
    this.activeYn = activeYn;
  }

  public StringBuffer getComments() {
    return comments;
  }

  public void setComments(StringBuffer comments) {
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
}
