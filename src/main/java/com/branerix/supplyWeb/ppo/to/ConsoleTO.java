/*
 * Holds one console row's values for the screen and does no computation of its own. The seven
 * state counts and the two PO counts are primitive long, so a count that is never set reads as 0.
 * The ids are boxed Long and read as null until set. Each id sits beside its display name, and the
 * two are set separately.
 */
package com.branerix.supplyWeb.ppo.to;

import com.zalvoto.supplyWeb.util.EzDate;
import java.io.Serializable;

/**
 * One row of the PPO console: a supplier, part, facility and ship-to with the number of proposed PO lines in each state and the number of discrete and blanket POs.
 */
public class ConsoleTO implements Serializable {

  /**
   * Setting an id does not fill its name, so a builder must set both for the row to show
   * correctly.
   */
  private Long ezBuyerSupplierId;
  private String supplierName;
  private Long ptBuyerPartMstrId;
  /**
   * Here the part is carried as partNumber, while ConsoleFilterTO carries the chosen part as
   * partName; the two are separate fields and nothing links them.
   */
  private String partNumber;
  private Long ezFacilityId;
  private String facilityName;
  private Long ezShipToId;
  private String shipToName;
  /**
   * The counts are plain long and start at 0, so an unset count shows as 0 rather than as empty or
   * missing.
   */
  private long approvalRequiredCount;
  private long responseRequiredCount;
  private long rejectedCount;
  private long beingReviewedCount;
  private long responseLateCount;
  private long approvedCount;
  private long cancelledCount;
  /**
   * Like the state counts, dpoCount and bpoCount start at 0, and this class never derives them
   * from other fields.
   */
  private long dpoCount;
  private long bpoCount;
  /**
   * Each row carries its own creation range apart from the one on ConsoleFilterTO; nothing copies
   * it across, so a builder must set it on every row the screen reads it from.
   */
  private EzDate creationFromDate;
  private EzDate creationToDate;

  public ConsoleTO() {
  }

  public Long getEzBuyerSupplierId() {
    return ezBuyerSupplierId;
  }

  public void setEzBuyerSupplierId(Long ezBuyerSupplierId) {
    this.ezBuyerSupplierId = ezBuyerSupplierId;
  }

  public String getSupplierName() {
    return supplierName;
  }

  public void setSupplierName(String supplierName) {
    this.supplierName = supplierName;
  }

  public Long getPtBuyerPartMstrId() {
    return ptBuyerPartMstrId;
  }

  public void setPtBuyerPartMstrId(Long ptBuyerPartMstrId) {
    this.ptBuyerPartMstrId = ptBuyerPartMstrId;
  }

  public String getPartNumber() {
    return partNumber;
  }

  public void setPartNumber(String partNumber) {
    this.partNumber = partNumber;
  }

  public Long getEzFacilityId() {
    return ezFacilityId;
  }

  public void setEzFacilityId(Long ezFacilityId) {
    this.ezFacilityId = ezFacilityId;
  }

  public String getFacilityName() {
    return facilityName;
  }

  public void setFacilityName(String facilityName) {
    this.facilityName = facilityName;
  }

  public Long getEzShipToId() {
    return ezShipToId;
  }

  public void setEzShipToId(Long ezShipToId) {
    this.ezShipToId = ezShipToId;
  }

  public String getShipToName() {
    return shipToName;
  }

  public void setShipToName(String shipToName) {
    this.shipToName = shipToName;
  }

  public long getApprovalRequiredCount() {
    return approvalRequiredCount;
  }

  public void setApprovalRequiredCount(long approvalRequiredCount) {
    this.approvalRequiredCount = approvalRequiredCount;
  }

  public long getResponseRequiredCount() {
    return responseRequiredCount;
  }

  public void setResponseRequiredCount(long responseRequiredCount) {
    this.responseRequiredCount = responseRequiredCount;
  }

  public long getRejectedCount() {
    return rejectedCount;
  }

  public void setRejectedCount(long rejectedCount) {
    this.rejectedCount = rejectedCount;
  }

  public long getBeingReviewedCount() {
    return beingReviewedCount;
  }

  public void setBeingReviewedCount(long beingReviewedCount) {
    this.beingReviewedCount = beingReviewedCount;
  }

  public long getResponseLateCount() {
    return responseLateCount;
  }

  public void setResponseLateCount(long responseLateCount) {
    this.responseLateCount = responseLateCount;
  }

  public long getApprovedCount() {
    return approvedCount;
  }

  public void setApprovedCount(long approvedCount) {
    this.approvedCount = approvedCount;
  }

  public long getCancelledCount() {
    return cancelledCount;
  }

  public void setCancelledCount(long cancelledCount) {
    this.cancelledCount = cancelledCount;
  }

  public long getDpoCount() {
    return dpoCount;
  }

  public void setDpoCount(long dpoCount) {
    this.dpoCount = dpoCount;
  }

  public long getBpoCount() {
    return bpoCount;
  }

  public void setBpoCount(long bpoCount) {
    this.bpoCount = bpoCount;
  }

  public EzDate getCreationFromDate() {
    return creationFromDate;
  }

  public void setCreationFromDate(EzDate creationFromDate) {
    this.creationFromDate = creationFromDate;
  }

  public EzDate getCreationToDate() {
    return creationToDate;
  }

  public void setCreationToDate(EzDate creationToDate) {
    this.creationToDate = creationToDate;
  }
}
