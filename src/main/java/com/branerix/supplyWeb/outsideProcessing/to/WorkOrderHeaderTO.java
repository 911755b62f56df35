/*
 * Holds the header fields of one work order as a serializable transfer object, with a getter and
 * setter per field and no logic of its own. Every field starts null except trackByWeight, which
 * starts as Boolean.FALSE. A reader of an unfilled header therefore gets null for the number,
 * dates, codes, carrier and shipping references and the remarks id.
 */
package com.branerix.supplyWeb.outsideProcessing.to;

import com.zalvoto.supplyWeb.util.EzDate;
import java.io.Serializable;

/**
 * The header of a work order as entered on the work order page.
 */
public class WorkOrderHeaderTO implements Serializable {

  private String workOrderNumber;
  /**
   * Both dates are EzDate values held as given. No order between issue date and expected arrival
   * date is checked here.
   */
  private EzDate issueDate;
  private EzDate expectedArrivalDate;
  /**
   * Code and name of the process are stored separately, and this class does not keep them in step.
   */
  private String processCode;
  private String processName;
  private String shipperId;
  private String freightCode;
  /**
   * The status is a free string; no set of allowed codes is enforced here.
   */
  private String statusCd;
  /**
   * Defaults to Boolean.FALSE so an untouched header unboxes without error. setTrackByWeight
   * accepts null, however, after which the getter returns null and callers that unbox it must
   * check first.
   */
  private Boolean trackByWeight = Boolean.FALSE;
  private String vehicleNumber;
  private String transMethod;
  private String carrierId;
  private String dockCode;
  private String scac;
  private String billOfLading;
  private String proNumber;
  /**
   * A wrapper Long, so an absent remarks id is null rather than 0.
   */
  private Long remarksId;

  public WorkOrderHeaderTO() {
  }

  public String getWorkOrderNumber() {
    return workOrderNumber;
  }

  public void setWorkOrderNumber(String workOrderNumber) {
    this.workOrderNumber = workOrderNumber;
  }

  public EzDate getIssueDate() {
    return issueDate;
  }

  public void setIssueDate(EzDate issueDate) {
    this.issueDate = issueDate;
  }

  public EzDate getExpectedArrivalDate() {
    return expectedArrivalDate;
  }

  public void setExpectedArrivalDate(EzDate expectedArrivalDate) {
    this.expectedArrivalDate = expectedArrivalDate;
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

  public String getShipperId() {
    return shipperId;
  }

  public void setShipperId(String shipperId) {
    this.shipperId = shipperId;
  }

  public String getFreightCode() {
    return freightCode;
  }

  public void setFreightCode(String freightCode) {
    this.freightCode = freightCode;
  }

  public String getStatusCd() {
    return statusCd;
  }

  public void setStatusCd(String statusCd) {
    this.statusCd = statusCd;
  }

  public Boolean getTrackByWeight() {
    return trackByWeight;
  }

  public void setTrackByWeight(Boolean trackByWeight) {
    this.trackByWeight = trackByWeight;
  }

  public String getVehicleNumber() {
    return vehicleNumber;
  }

  public void setVehicleNumber(String vehicleNumber) {
    this.vehicleNumber = vehicleNumber;
  }

  public String getTransMethod() {
    return transMethod;
  }

  public void setTransMethod(String transMethod) {
    this.transMethod = transMethod;
  }

  public String getCarrierId() {
    return carrierId;
  }

  public void setCarrierId(String carrierId) {
    this.carrierId = carrierId;
  }

  public String getDockCode() {
    return dockCode;
  }

  public void setDockCode(String dockCode) {
    this.dockCode = dockCode;
  }

  public String getScac() {
    return scac;
  }

  public void setScac(String scac) {
    this.scac = scac;
  }

  public String getBillOfLading() {
    return billOfLading;
  }

  public void setBillOfLading(String billOfLading) {
    this.billOfLading = billOfLading;
  }

  public String getProNumber() {
    return proNumber;
  }

  public void setProNumber(String proNumber) {
    this.proNumber = proNumber;
  }

  public Long getRemarksId() {
    return remarksId;
  }

  public void setRemarksId(Long remarksId) {
    this.remarksId = remarksId;
  }
}
