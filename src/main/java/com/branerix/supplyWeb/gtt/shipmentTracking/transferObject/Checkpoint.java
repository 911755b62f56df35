/*
 * Holds the status of one checkpoint as plain properties. Each setter stores its argument as given
 * and each getter returns it, with no validation, defaults or derived values. Objects are kept by
 * reference, not copied.
 */
package com.branerix.supplyWeb.gtt.shipmentTracking.transferObject;

import com.zalvoto.supplyWeb.util.EzDate;
import java.io.Serializable;

/**
 * The status of one checkpoint of a tracked shipment as shown on the checkpoint update page.
 */
public class Checkpoint implements Serializable {

  /**
   * A primitive long, so it reads 0 until set; an unset key cannot be told apart from a key of 0.
   */
  private long checkPointStatusId;
  private String name;
  /**
   * Boxed, so it stays null until set, unlike the status id above.
   */
  private Long orderNo;
  private EzDate actualArrivalTimestamp;
  private EzDate estimatedArrivalTimestamp;
  /**
   * Kept apart from estimatedArrivalTimestamp. Nothing in this class fills one from the other, so
   * setting the current estimate leaves this value unchanged.
   */
  private EzDate originallyEstimatedArrivalTimestamp;
  private String delayReasonCode;
  /**
   * A mutable StringBuffer, not a String. The getter hands back the same buffer, so text a caller
   * appends to it changes this checkpoint's comments too.
   */
  private StringBuffer delayReasonComments;
  private String transportMode;
  private String referenceNumber;
  private String referenceType;
  /**
   * Like the other text fields, stored as given; null and empty strings are both accepted.
   */
  private String scac;

  public Checkpoint() {
  }

  public long getCheckPointStatusId() {
    return checkPointStatusId;
  }

  public void setCheckPointStatusId(long checkPointStatusId) {
    this.checkPointStatusId = checkPointStatusId;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Long getOrderNo() {
    return orderNo;
  }

  public void setOrderNo(Long orderNo) {
    this.orderNo = orderNo;
  }

  public EzDate getActualArrivalTimestamp() {
    return actualArrivalTimestamp;
  }

  public void setActualArrivalTimestamp(EzDate actualArrivalTimestamp) {
    this.actualArrivalTimestamp = actualArrivalTimestamp;
  }

  public EzDate getEstimatedArrivalTimestamp() {
    return estimatedArrivalTimestamp;
  }

  public void setEstimatedArrivalTimestamp(EzDate estimatedArrivalTimestamp) {
    this.estimatedArrivalTimestamp = estimatedArrivalTimestamp;
  }

  public EzDate getOriginallyEstimatedArrivalTimestamp() {
    return originallyEstimatedArrivalTimestamp;
  }

  public void setOriginallyEstimatedArrivalTimestamp(EzDate originallyEstimatedArrivalTimestamp) {
    this.originallyEstimatedArrivalTimestamp = originallyEstimatedArrivalTimestamp;
  }

  public String getDelayReasonCode() {
    return delayReasonCode;
  }

  public void setDelayReasonCode(String delayReasonCode) {
    this.delayReasonCode = delayReasonCode;
  }

  public StringBuffer getDelayReasonComments() {
    return delayReasonComments;
  }

  public void setDelayReasonComments(StringBuffer delayReasonComments) {
    this.delayReasonComments = delayReasonComments;
  }

  public String getTransportMode() {
    return transportMode;
  }

  public void setTransportMode(String transportMode) {
    this.transportMode = transportMode;
  }

  public String getReferenceNumber() {
    return referenceNumber;
  }

  public void setReferenceNumber(String referenceNumber) {
    this.referenceNumber = referenceNumber;
  }

  public String getReferenceType() {
    return referenceType;
  }

  public void setReferenceType(String referenceType) {
    this.referenceType = referenceType;
  }

  public String getScac() {
    return scac;
  }

  public void setScac(String scac) {
    this.scac = scac;
  }
}
