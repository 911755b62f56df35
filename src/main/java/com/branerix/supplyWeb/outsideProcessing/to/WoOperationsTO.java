/*
 * Mutable JavaBean of ids that tie a work order line item to a process operation and its
 * contractor, part, note, measure and facility, with plain getters and setters and no checks.
 */
package com.branerix.supplyWeb.outsideProcessing.to;

import java.io.Serializable;

/**
 * The choice of contractor for one operation of a work order line.
 */
public class WoOperationsTO implements Serializable {

  /**
   * Every id is a boxed Long that starts null, so unboxing one before it is set throws a
   * NullPointerException.
   */
  private Long opWorkOrderLineItemId;
  private Long opProcessOperationId;
  private Long opOperationContractorId;
  private Long opOperationPartId;
  private Long ezNoteId;
  private Long ezOrderMeasureId;
  private Long ezFacilityId;
  /**
   * Starts as Boolean.TRUE, so a new bean reports active until setActiveYn is called; the setter
   * also accepts null, after which auto-unboxing the getter's result throws.
   */
  private Boolean activeYn = Boolean.TRUE;

  public WoOperationsTO() {
  }

  public Long getOpWorkOrderLineItemId() {
    return opWorkOrderLineItemId;
  }

  public void setOpWorkOrderLineItemId(Long opWorkOrderLineItemId) {
    this.opWorkOrderLineItemId = opWorkOrderLineItemId;
  }

  public Long getOpProcessOperationId() {
    return opProcessOperationId;
  }

  public void setOpProcessOperationId(Long opProcessOperationId) {
    this.opProcessOperationId = opProcessOperationId;
  }

  public Long getOpOperationContractorId() {
    return opOperationContractorId;
  }

  public void setOpOperationContractorId(Long opOperationContractorId) {
    this.opOperationContractorId = opOperationContractorId;
  }

  public Long getOpOperationPartId() {
    return opOperationPartId;
  }

  public void setOpOperationPartId(Long opOperationPartId) {
    this.opOperationPartId = opOperationPartId;
  }

  public Long getEzNoteId() {
    return ezNoteId;
  }

  public void setEzNoteId(Long ezNoteId) {
    this.ezNoteId = ezNoteId;
  }

  public Long getEzOrderMeasureId() {
    return ezOrderMeasureId;
  }

  public void setEzOrderMeasureId(Long ezOrderMeasureId) {
    this.ezOrderMeasureId = ezOrderMeasureId;
  }

  public Long getEzFacilityId() {
    return ezFacilityId;
  }

  public void setEzFacilityId(Long ezFacilityId) {
    this.ezFacilityId = ezFacilityId;
  }

  /**
   * Returns the Boolean itself, not a primitive, so a null stored through the setter reaches the
   * caller unchanged.
   */
  public Boolean getActiveYn() {
    return activeYn;
  }

  public void setActiveYn(Boolean activeYn) {
    this.activeYn = activeYn;
  }
}
