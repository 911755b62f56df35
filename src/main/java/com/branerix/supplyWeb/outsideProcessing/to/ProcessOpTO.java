/*
 * Places one operation in a process by id, with its code, process text, position and two flags,
 * stored as plain bean properties.
 */
package com.branerix.supplyWeb.outsideProcessing.to;

import java.io.Serializable;

/**
 * An operation placed in a process, in order.
 */
public class ProcessOpTO implements Serializable {

  private Long processOpId;
  private Long processId;
  private Long operationId;
  private String operationCd;
  private String processTx;
  /**
   * Held as a String, so a plain string sort puts "10" before "2", unlike the Long orderNo in
   * OpPartTO and OpContractorTO.
   */
  private String orderNo;
  /**
   * Has no initial value, so it reads null until set, unlike activeYn, which starts TRUE; unboxing
   * it while unset throws NullPointerException.
   */
  private Boolean enabledYn;
  private Boolean activeYn = Boolean.TRUE;

  public ProcessOpTO() {
  }

  public Long getProcessOpId() {
    return processOpId;
  }

  public void setProcessOpId(Long processOpId) {
    this.processOpId = processOpId;
  }

  public Long getProcessId() {
    return processId;
  }

  public void setProcessId(Long processId) {
    this.processId = processId;
  }

  public Long getOperationId() {
    return operationId;
  }

  public void setOperationId(Long operationId) {
    this.operationId = operationId;
  }

  public String getOperationCd() {
    return operationCd;
  }

  public void setOperationCd(String operationCd) {
    this.operationCd = operationCd;
  }

  public String getProcessTx() {
    return processTx;
  }

  public void setProcessTx(String processTx) {
    this.processTx = processTx;
  }

  public String getOrderNo() {
    return orderNo;
  }

  public void setOrderNo(String orderNo) {
    this.orderNo = orderNo;
  }

  public Boolean getEnabledYn() {
    return enabledYn;
  }

  public void setEnabledYn(Boolean enabledYn) {
    this.enabledYn = enabledYn;
  }

  public Boolean getActiveYn() {
    return activeYn;
  }

  public void setActiveYn(Boolean activeYn) {
    this.activeYn = activeYn;
  }
}
