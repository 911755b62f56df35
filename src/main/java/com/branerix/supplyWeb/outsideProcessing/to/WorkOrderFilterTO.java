/*
 * Mutable JavaBean of work order filter criteria, mostly id and name pairs plus a shipper id, a
 * status and a date range. Each setter touches one field, so an id and the name shown for it drift
 * apart unless both are set; every field starts null and nothing here decides what a null
 * criterion means.
 */
package com.branerix.supplyWeb.outsideProcessing.to;

import com.zalvoto.supplyWeb.util.EzDate;
import java.io.Serializable;

/**
 * The filter of the work order consoles with the names of the chosen values.
 */
public class WorkOrderFilterTO implements Serializable {

  /**
   * Held beside workOrderId and workOrderNumber as a third identifier; no code here relates the
   * three.
   */
  private Long workOrderHdrKey;
  private Long workOrderId;
  private String workOrderNumber;
  private Long issuingFacilityId;
  private String issuingFacilityName;
  /**
   * The issuing side carries names with its ids, while the destination facility and ship-to below
   * have ids only.
   */
  private Long issuingShipFromId;
  private String issuingShipFromName;
  private Long destinationFacilityId;
  private Long destinationShipToId;
  private Long partId;
  private String partNumber;
  private Long processId;
  private String processName;
  /**
   * Free String, unlike the Long ids around it; it is not trimmed or checked.
   */
  private String shipperId;
  /**
   * Status comes as an id and a text, set separately; setting statusId leaves status unchanged.
   */
  private Long statusId;
  private String status;
  /**
   * No check that dateFrom is not after dateTo; a reversed range is stored as given.
   */
  private EzDate dateFrom;
  private EzDate dateTo;

  /**
   * Leaves every field null; no defaults are filled in.
   */
  public WorkOrderFilterTO() {
  }

  public Long getWorkOrderHdrKey() {
    return workOrderHdrKey;
  }

  public void setWorkOrderHdrKey(Long workOrderHdrKey) {
    this.workOrderHdrKey = workOrderHdrKey;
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

  public Long getIssuingFacilityId() {
    return issuingFacilityId;
  }

  public void setIssuingFacilityId(Long issuingFacilityId) {
    this.issuingFacilityId = issuingFacilityId;
  }

  public String getIssuingFacilityName() {
    return issuingFacilityName;
  }

  public void setIssuingFacilityName(String issuingFacilityName) {
    this.issuingFacilityName = issuingFacilityName;
  }

  public Long getIssuingShipFromId() {
    return issuingShipFromId;
  }

  public void setIssuingShipFromId(Long issuingShipFromId) {
    this.issuingShipFromId = issuingShipFromId;
  }

  public String getIssuingShipFromName() {
    return issuingShipFromName;
  }

  public void setIssuingShipFromName(String issuingShipFromName) {
    this.issuingShipFromName = issuingShipFromName;
  }

  public Long getDestinationFacilityId() {
    return destinationFacilityId;
  }

  public void setDestinationFacilityId(Long destinationFacilityId) {
    this.destinationFacilityId = destinationFacilityId;
  }

  public Long getDestinationShipToId() {
    return destinationShipToId;
  }

  public void setDestinationShipToId(Long destinationShipToId) {
    this.destinationShipToId = destinationShipToId;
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

  public Long getProcessId() {
    return processId;
  }

  public void setProcessId(Long processId) {
    this.processId = processId;
  }

  public String getProcessName() {
    return processName;
  }

  public void setProcessName(String processName) {
    this.processName = processName;
  }

  public String getShipperId() {
    return shipperId;
  }

  public void setShipperId(String shipperId) {
    this.shipperId = shipperId;
  }

  public Long getStatusId() {
    return statusId;
  }

  public void setStatusId(Long statusId) {
    this.statusId = statusId;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public EzDate getDateFrom() {
    return dateFrom;
  }

  public void setDateFrom(EzDate dateFrom) {
    this.dateFrom = dateFrom;
  }

  /**
   * Returns the stored EzDate reference, so a caller holding it shares it with this bean.
   */
  public EzDate getDateTo() {
    return dateTo;
  }

  public void setDateTo(EzDate dateTo) {
    this.dateTo = dateTo;
  }
}
