/*
 * Holds one flex field definition of an operation as bean properties: a name, a position, length
 * bounds and two flags, set and read with no checks.
 */
package com.branerix.supplyWeb.outsideProcessing.to;

import java.io.Serializable;

/**
 * A flex field collected on the skids of an operation, as edited on the operation page.
 */
public class OpFlexFieldTO implements Serializable {

  private Long opFlexFieldId;
  private String nameTx;
  private Long orderNo;
  /**
   * Minimum and maximum lengths are independent boxed Longs; nothing here requires either to be
   * set or min to be at most max, so a field with min 5 and max 3 is kept as given.
   */
  private Long minLengthNo;
  private Long maxLengthNo;
  /**
   * Starts FALSE, as does toBeDeletedYn, so a new field is optional and not marked for deletion
   * until a setter changes it; null can still be stored and fails when unboxed.
   */
  private Boolean requiredYn = Boolean.FALSE;
  private Boolean toBeDeletedYn = Boolean.FALSE;
  private String srcPartNo;
  private String supplierNm;

  public OpFlexFieldTO() {
  }

  public Long getOpFlexFieldId() {
    return opFlexFieldId;
  }

  public void setOpFlexFieldId(Long opFlexFieldId) {
    this.opFlexFieldId = opFlexFieldId;
  }

  public String getNameTx() {
    return nameTx;
  }

  public void setNameTx(String nameTx) {
    this.nameTx = nameTx;
  }

  public Long getOrderNo() {
    return orderNo;
  }

  public void setOrderNo(Long orderNo) {
    this.orderNo = orderNo;
  }

  public Long getMinLengthNo() {
    return minLengthNo;
  }

  public void setMinLengthNo(Long minLengthNo) {
    this.minLengthNo = minLengthNo;
  }

  public Long getMaxLengthNo() {
    return maxLengthNo;
  }

  public void setMaxLengthNo(Long maxLengthNo) {
    this.maxLengthNo = maxLengthNo;
  }

  public Boolean getRequiredYn() {
    return requiredYn;
  }

  public void setRequiredYn(Boolean requiredYn) {
    this.requiredYn = requiredYn;
  }

  public Boolean getToBeDeletedYn() {
    return toBeDeletedYn;
  }

  public void setToBeDeletedYn(Boolean toBeDeletedYn) {
    this.toBeDeletedYn = toBeDeletedYn;
  }

  public String getSrcPartNo() {
    return srcPartNo;
  }

  public void setSrcPartNo(String srcPartNo) {
    this.srcPartNo = srcPartNo;
  }

  public String getSupplierNm() {
    return supplierNm;
  }

  public void setSupplierNm(String supplierNm) {
    this.supplierNm = supplierNm;
  }
}
