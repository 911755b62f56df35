/*
 * Groups an operation's code, text, active flag and buyer id with three lists, for its parts,
 * contractors and flex fields, that start empty and are exposed or replaced whole.
 */
package com.branerix.supplyWeb.outsideProcessing.to;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

/**
 * An operation with its parts, contractors and flex fields.
 */
public class OperationTO implements Serializable {

  private Long operationId;
  private String operationCd;
  private String operationTx;
  /**
   * Starts TRUE, so a new operation is active until set otherwise; null can still be stored and
   * fails when unboxed.
   */
  private Boolean activeYn = Boolean.TRUE;
  private Long ezBuyerId;
  /**
   * Raw Collections with no element type, so the getters return the live lists and nothing here
   * checks what they hold; after a setter stores null, an add through the getter throws
   * NullPointerException.
   */
  private Collection opPart = new ArrayList();
  private Collection opContractor = new ArrayList();
  private Collection flexField = new ArrayList();

  public OperationTO() {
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

  public String getOperationTx() {
    return operationTx;
  }

  public void setOperationTx(String operationTx) {
    this.operationTx = operationTx;
  }

  public Boolean getActiveYn() {
    return activeYn;
  }

  public void setActiveYn(Boolean activeYn) {
    this.activeYn = activeYn;
  }

  public Long getEzBuyerId() {
    return ezBuyerId;
  }

  public void setEzBuyerId(Long ezBuyerId) {
    this.ezBuyerId = ezBuyerId;
  }

  public Collection getOpPart() {
    return opPart;
  }

  public void setOpPart(Collection opPart) {
    this.opPart = opPart;
  }

  public Collection getOpContractor() {
    return opContractor;
  }

  public void setOpContractor(Collection opContractor) {
    this.opContractor = opContractor;
  }

  public Collection getFlexField() {
    return flexField;
  }

  public void setFlexField(Collection flexField) {
    this.flexField = flexField;
  }
}
