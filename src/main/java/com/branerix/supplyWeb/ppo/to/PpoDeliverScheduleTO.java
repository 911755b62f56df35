/*
 * A plain holder for one schedule row: when to deliver, how much, at what unit price, with a
 * reference and a status id.
 */
package com.branerix.supplyWeb.ppo.to;

import com.zalvoto.supplyWeb.util.EzDate;
import java.io.Serializable;

/**
 * One delivery schedule of a proposed PO line.
 */
public class PpoDeliverScheduleTO implements Serializable {

  private Long ppoScheduleId;
  /**
   * A schedule carries both a proposed PO line id and a PO line id; they are independent fields,
   * and either may be null.
   */
  private Long ppoDetailId;
  private Long poDetailId;
  private EzDate deliverDt;
  private Double deliverQtyAm;
  /**
   * Each schedule has its own unit price, so schedules on one line can differ in price; nothing
   * here compares it with the line's price.
   */
  private Double unitPrice;
  private String referId;
  /**
   * The status is held as a boxed id rather than as a ProposedPOStatusEnum, so it is null when
   * unset and carries no name of its own.
   */
  private Long ppoStatusId;

  public PpoDeliverScheduleTO() {
  }

  public Long getPpoScheduleId() {
    return ppoScheduleId;
  }

  public void setPpoScheduleId(Long ppoScheduleId) {
    this.ppoScheduleId = ppoScheduleId;
  }

  public Long getPpoDetailId() {
    return ppoDetailId;
  }

  public void setPpoDetailId(Long ppoDetailId) {
    this.ppoDetailId = ppoDetailId;
  }

  public Long getPoDetailId() {
    return poDetailId;
  }

  public void setPoDetailId(Long poDetailId) {
    this.poDetailId = poDetailId;
  }

  public EzDate getDeliverDt() {
    return deliverDt;
  }

  public void setDeliverDt(EzDate deliverDt) {
    this.deliverDt = deliverDt;
  }

  public Double getDeliverQtyAm() {
    return deliverQtyAm;
  }

  public void setDeliverQtyAm(Double deliverQtyAm) {
    this.deliverQtyAm = deliverQtyAm;
  }

  public Double getUnitPrice() {
    return unitPrice;
  }

  public void setUnitPrice(Double unitPrice) {
    this.unitPrice = unitPrice;
  }

  public String getReferId() {
    return referId;
  }

  public void setReferId(String referId) {
    this.referId = referId;
  }

  public Long getPpoStatusId() {
    return ppoStatusId;
  }

  public void setPpoStatusId(Long ppoStatusId) {
    this.ppoStatusId = ppoStatusId;
  }
}
