/*
 * Holds one contractor row of an operation as bean properties; its three Boolean flags start with
 * fixed values, so a new row is non-primary, active and not marked for deletion until a caller
 * changes them.
 */
package com.branerix.supplyWeb.outsideProcessing.to;

import java.io.Serializable;

/**
 * A contractor that can perform an operation, as edited on the operation page.
 */
public class OpContractorTO implements Serializable {

  private Long opContractorId;
  private Long ezBuyerSupplierId;
  private String supplierNm;
  /**
   * Boxed count, null until set.
   */
  private Long durationNo;
  /**
   * The Boolean defaults are set here, but a setter can still store null, and unboxing a null flag
   * in an if or with ! throws NullPointerException.
   */
  private Boolean primaryYn = Boolean.FALSE;
  private Boolean activeYn = Boolean.TRUE;
  private Boolean toBeDeletedYn = Boolean.FALSE;
  /**
   * A Long, so it compares as a number and 2 orders before 10, unlike the String orderNo in
   * ProcessOpTO.
   */
  private Long orderNo;
  private String srcPartNo;

  public OpContractorTO() {
  }

  public Long getOpContractorId() {
    return opContractorId;
  }

  public void setOpContractorId(Long opContractorId) {
    this.opContractorId = opContractorId;
  }

  public Long getEzBuyerSupplierId() {
    return ezBuyerSupplierId;
  }

  public void setEzBuyerSupplierId(Long ezBuyerSupplierId) {
    this.ezBuyerSupplierId = ezBuyerSupplierId;
  }

  public String getSupplierNm() {
    return supplierNm;
  }

  public void setSupplierNm(String supplierNm) {
    this.supplierNm = supplierNm;
  }

  public Long getDurationNo() {
    return durationNo;
  }

  public void setDurationNo(Long durationNo) {
    this.durationNo = durationNo;
  }

  public Boolean getPrimaryYn() {
    return primaryYn;
  }

  public void setPrimaryYn(Boolean primaryYn) {
    this.primaryYn = primaryYn;
  }

  public Boolean getActiveYn() {
    return activeYn;
  }

  public void setActiveYn(Boolean activeYn) {
    this.activeYn = activeYn;
  }

  public Boolean getToBeDeletedYn() {
    return toBeDeletedYn;
  }

  public void setToBeDeletedYn(Boolean toBeDeletedYn) {
    this.toBeDeletedYn = toBeDeletedYn;
  }

  public Long getOrderNo() {
    return orderNo;
  }

  public void setOrderNo(Long orderNo) {
    this.orderNo = orderNo;
  }

  public String getSrcPartNo() {
    return srcPartNo;
  }

  public void setSrcPartNo(String srcPartNo) {
    this.srcPartNo = srcPartNo;
  }
}
