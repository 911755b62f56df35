/*
 * Mutable JavaBean for one row of a console listing, carrying ids and display names for the work
 * order, part, process and facilities, plus issue and receipt amounts and times. It holds no
 * logic: each getter returns exactly what its setter stored, nothing is derived, and every field
 * starts null. SkidProcessTO and SkidReceiveTO keep a reference to an instance, so the same row
 * may be read and changed through those beans as well.
 */
package com.branerix.supplyWeb.outsideProcessing.to;

import com.zalvoto.supplyWeb.util.EzDate;
import java.io.Serializable;

/**
 * One skid row of the contractor receive/process consoles.
 */
public class SuppConsoleListTO implements Serializable {

  /**
   * Skid and operation ids sit side by side; nothing checks that the skid belongs to the
   * operation.
   */
  private Long opLineOperSkidId;
  private Long opLineOperationId;
  /**
   * As in the filter beans, ids come with readable numbers or names, but each is set on its own
   * and the bean does not keep a pair consistent.
   */
  private Long workOrderId;
  private String workOrderNumber;
  private Long partId;
  private String partNumber;
  private String containerCode;
  private String processCode;
  private String processName;
  /**
   * The previous facility has both an id and a name, while the next facility has only a name; the
   * ship-from and ship-to pairs below carry both.
   */
  private Long previousFacilityId;
  private String previousFacilityName;
  private String nextFacilityName;
  /**
   * Separate from previousFacilityId; both are plain Longs and either may be null.
   */
  private Long issuingFacilityId;
  private Long shipFromId;
  private String shipFromName;
  private Long shipToId;
  private String shipToName;
  /**
   * String flag, neither parsed nor checked; SkidProcessTO and SkidReceiveTO hold their own
   * trackByWeightYn, and no code here keeps those in step with this one.
   */
  private String trackByWeightYn;
  /**
   * Issued and received amounts come as a quantity and a weight each; the bean computes no
   * difference, so a discrepancy such as 100 issued against 97 received is worked out elsewhere or
   * not at all.
   */
  private Double quantityIssued;
  private Double weightIssued;
  private Double quantityReceived;
  private Double weightReceived;
  /**
   * A further weight held apart from weightIssued and weightReceived; no code here relates it to
   * them.
   */
  private Double weightAm;
  /**
   * EzDate references stored as given; the bean does not check that receivedTs follows issueTs.
   */
  private EzDate issueTs;
  private EzDate receivedTs;

  public SuppConsoleListTO() {
  }

  public Long getOpLineOperSkidId() {
    return opLineOperSkidId;
  }

  public void setOpLineOperSkidId(Long opLineOperSkidId) {
    this.opLineOperSkidId = opLineOperSkidId;
  }

  public Long getOpLineOperationId() {
    return opLineOperationId;
  }

  public void setOpLineOperationId(Long opLineOperationId) {
    this.opLineOperationId = opLineOperationId;
  }

  public Long getWorkOrderId() {
    return workOrderId;
  }

  public void setWorkOrderId(Long workOrderId) {
    this.workOrderId = workOrderId;
  }

  public String getWorkOrderNumber() {
    return workOrderNumber;
  }

  public void setWorkOrderNumber(String workOrderNumber) {
    this.workOrderNumber = workOrderNumber;
  }

  public Long getPartId() {
    return partId;
  }

  public void setPartId(Long partId) {
    this.partId = partId;
  }

  public String getPartNumber() {
    return partNumber;
  }

  public void setPartNumber(String partNumber) {
    this.partNumber = partNumber;
  }

  public String getContainerCode() {
    return containerCode;
  }

  public void setContainerCode(String containerCode) {
    this.containerCode = containerCode;
  }

  public String getProcessCode() {
    return processCode;
  }

  public void setProcessCode(String processCode) {
    this.processCode = processCode;
  }

  public String getProcessName() {
    return processName;
  }

  public void setProcessName(String processName) {
    this.processName = processName;
  }

  public Long getPreviousFacilityId() {
    return previousFacilityId;
  }

  public void setPreviousFacilityId(Long previousFacilityId) {
    this.previousFacilityId = previousFacilityId;
  }

  public String getPreviousFacilityName() {
    return previousFacilityName;
  }

  public void setPreviousFacilityName(String previousFacilityName) {
    this.previousFacilityName = previousFacilityName;
  }

  public String getNextFacilityName() {
    return nextFacilityName;
  }

  public void setNextFacilityName(String nextFacilityName) {
    this.nextFacilityName = nextFacilityName;
  }

  public Long getIssuingFacilityId() {
    return issuingFacilityId;
  }

  public void setIssuingFacilityId(Long issuingFacilityId) {
    this.issuingFacilityId = issuingFacilityId;
  }

  public Long getShipFromId() {
    return shipFromId;
  }

  public void setShipFromId(Long shipFromId) {
    this.shipFromId = shipFromId;
  }

  public String getShipFromName() {
    return shipFromName;
  }

  public void setShipFromName(String shipFromName) {
    this.shipFromName = shipFromName;
  }

  public Long getShipToId() {
    return shipToId;
  }

  public void setShipToId(Long shipToId) {
    this.shipToId = shipToId;
  }

  public String getShipToName() {
    return shipToName;
  }

  public void setShipToName(String shipToName) {
    this.shipToName = shipToName;
  }

  public String getTrackByWeightYn() {
    return trackByWeightYn;
  }

  public void setTrackByWeightYn(String trackByWeightYn) {
    this.trackByWeightYn = trackByWeightYn;
  }

  public Double getQuantityIssued() {
    return quantityIssued;
  }

  public void setQuantityIssued(Double quantityIssued) {
    this.quantityIssued = quantityIssued;
  }

  public Double getWeightIssued() {
    return weightIssued;
  }

  public void setWeightIssued(Double weightIssued) {
    this.weightIssued = weightIssued;
  }

  public Double getQuantityReceived() {
    return quantityReceived;
  }

  public void setQuantityReceived(Double quantityReceived) {
    this.quantityReceived = quantityReceived;
  }

  public Double getWeightReceived() {
    return weightReceived;
  }

  public void setWeightReceived(Double weightReceived) {
    this.weightReceived = weightReceived;
  }

  public Double getWeightAm() {
    return weightAm;
  }

  public void setWeightAm(Double weightAm) {
    this.weightAm = weightAm;
  }

  public EzDate getIssueTs() {
    return issueTs;
  }

  public void setIssueTs(EzDate issueTs) {
    this.issueTs = issueTs;
  }

  public EzDate getReceivedTs() {
    return receivedTs;
  }

  public void setReceivedTs(EzDate receivedTs) {
    this.receivedTs = receivedTs;
  }
}
