/*
 * Mutable JavaBean pairing ids with a flex field's name, description and length bounds, each with
 * a plain getter and setter and no checks.
 */
package com.branerix.supplyWeb.outsideProcessing.to;

import java.io.Serializable;

/**
 * A flex field definition of an operation together with the value entered for one skid.
 */
public class SkidFlexFieldListTO implements Serializable {

  /**
   * Boxed Long ids and bounds start as null, so code that unboxes them before they are set throws
   * a NullPointerException.
   */
  private Long opFlexFieldDefnId;
  private Long opLineOperSkidId;
  /**
   * Kept exactly as given; the setter neither trims it nor changes its case.
   */
  private String originalFlexFieldName;
  private String flexFieldDescrTx;
  /**
   * The bean does not check that the minimum is at most the maximum or that either is
   * non-negative; a minimum of 5 with a maximum of 3 is stored as given.
   */
  private Long flexFieldMinimumLengthNo;
  private Long flexFieldMaximumLengthNo;

  public SkidFlexFieldListTO() {
  }

  public Long getOpFlexFieldDefnId() {
    return opFlexFieldDefnId;
  }

  public void setOpFlexFieldDefnId(Long opFlexFieldDefnId) {
    this.opFlexFieldDefnId = opFlexFieldDefnId;
  }

  public Long getOpLineOperSkidId() {
    return opLineOperSkidId;
  }

  public void setOpLineOperSkidId(Long opLineOperSkidId) {
    this.opLineOperSkidId = opLineOperSkidId;
  }

  public String getOriginalFlexFieldName() {
    return originalFlexFieldName;
  }

  public void setOriginalFlexFieldName(String originalFlexFieldName) {
    this.originalFlexFieldName = originalFlexFieldName;
  }

  public String getFlexFieldDescrTx() {
    return flexFieldDescrTx;
  }

  public void setFlexFieldDescrTx(String flexFieldDescrTx) {
    this.flexFieldDescrTx = flexFieldDescrTx;
  }

  public Long getFlexFieldMinimumLengthNo() {
    return flexFieldMinimumLengthNo;
  }

  public void setFlexFieldMinimumLengthNo(Long flexFieldMinimumLengthNo) {
    this.flexFieldMinimumLengthNo = flexFieldMinimumLengthNo;
  }

  public Long getFlexFieldMaximumLengthNo() {
    return flexFieldMaximumLengthNo;
  }

  public void setFlexFieldMaximumLengthNo(Long flexFieldMaximumLengthNo) {
    this.flexFieldMaximumLengthNo = flexFieldMaximumLengthNo;
  }
}
