/*
 * A plain holder for one adjustment row: its own id, the ids of the header and line it belongs to,
 * a code, a text and an amount.
 */
package com.branerix.supplyWeb.ppo.to;

import java.io.Serializable;

/**
 * A price adjustment of a proposed PO header or line.
 */
public class PpoAdjustmentTO implements Serializable {

  private Long ppoAdjustmentId;
  private Long ppoHeaderId;
  /**
   * Both parent ids are boxed and may be null; nothing here requires either one to be set or
   * checks that they agree.
   */
  private Long ppoDetailId;
  private String adjustCd;
  private String adjustTx;
  /**
   * The amount is a boxed Double, so a missing amount is null, and unboxing it in arithmetic
   * throws NullPointerException.
   */
  private Double adjustAm;

  public PpoAdjustmentTO() {
  }

  public Long getPpoAdjustmentId() {
    return ppoAdjustmentId;
  }

  public void setPpoAdjustmentId(Long ppoAdjustmentId) {
    this.ppoAdjustmentId = ppoAdjustmentId;
  }

  public Long getPpoHeaderId() {
    return ppoHeaderId;
  }

  public void setPpoHeaderId(Long ppoHeaderId) {
    this.ppoHeaderId = ppoHeaderId;
  }

  public Long getPpoDetailId() {
    return ppoDetailId;
  }

  public void setPpoDetailId(Long ppoDetailId) {
    this.ppoDetailId = ppoDetailId;
  }

  public String getAdjustCd() {
    return adjustCd;
  }

  public void setAdjustCd(String adjustCd) {
    this.adjustCd = adjustCd;
  }

  public String getAdjustTx() {
    return adjustTx;
  }

  public void setAdjustTx(String adjustTx) {
    this.adjustTx = adjustTx;
  }

  public Double getAdjustAm() {
    return adjustAm;
  }

  public void setAdjustAm(Double adjustAm) {
    this.adjustAm = adjustAm;
  }
}
