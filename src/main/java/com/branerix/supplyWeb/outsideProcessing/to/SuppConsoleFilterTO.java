/*
 * Mutable JavaBean holding filter criteria as id and name pairs, plus a date range. The setters
 * are independent, so an id and its name are not kept in step: setting facilityIdPrev leaves
 * facilityNamePrev as it was, and a caller that changes one must set the other. Every field starts
 * null, and the bean itself gives null no meaning as a criterion.
 */
package com.branerix.supplyWeb.outsideProcessing.to;

import com.zalvoto.supplyWeb.util.EzDate;
import java.io.Serializable;

/**
 * The filter of the contractor receive/process consoles with the names of the chosen values.
 */
public class SuppConsoleFilterTO implements Serializable {

  /**
   * The Prev group pairs a facility with a ship-from; the Next group below pairs a facility with a
   * ship-to, each member again as an id and a name.
   */
  private Long facilityIdPrev;
  private String facilityNamePrev;
  private Long shipFromIdPrev;
  private String shipFromNamePrev;
  private Long facilityIdNext;
  private String facilityNameNext;
  private Long shipToIdNext;
  private String shipToNameNext;
  /**
   * Work order, part and process each come as an id with a readable number or name beside it, set
   * separately.
   */
  private Long workOrderId;
  private String workOrderNumber;
  private Long partId;
  private String partNumber;
  private Long processId;
  private String processName;
  /**
   * The bean does not check the range: a dateFrom later than dateTo is stored unchanged, and
   * either end may stay null.
   */
  private EzDate dateFrom;
  private EzDate dateTo;

  /**
   * Leaves every field null; no defaults are filled in, so each criterion must be set before it is
   * read.
   */
  public SuppConsoleFilterTO() {
  }

  public Long getFacilityIdPrev() {
    return facilityIdPrev;
  }

  public void setFacilityIdPrev(Long facilityIdPrev) {
    this.facilityIdPrev = facilityIdPrev;
  }

  public String getFacilityNamePrev() {
    return facilityNamePrev;
  }

  public void setFacilityNamePrev(String facilityNamePrev) {
    this.facilityNamePrev = facilityNamePrev;
  }

  public Long getShipFromIdPrev() {
    return shipFromIdPrev;
  }

  public void setShipFromIdPrev(Long shipFromIdPrev) {
    this.shipFromIdPrev = shipFromIdPrev;
  }

  public String getShipFromNamePrev() {
    return shipFromNamePrev;
  }

  public void setShipFromNamePrev(String shipFromNamePrev) {
    this.shipFromNamePrev = shipFromNamePrev;
  }

  public Long getFacilityIdNext() {
    return facilityIdNext;
  }

  public void setFacilityIdNext(Long facilityIdNext) {
    this.facilityIdNext = facilityIdNext;
  }

  public String getFacilityNameNext() {
    return facilityNameNext;
  }

  public void setFacilityNameNext(String facilityNameNext) {
    this.facilityNameNext = facilityNameNext;
  }

  public Long getShipToIdNext() {
    return shipToIdNext;
  }

  public void setShipToIdNext(Long shipToIdNext) {
    this.shipToIdNext = shipToIdNext;
  }

  public String getShipToNameNext() {
    return shipToNameNext;
  }

  public void setShipToNameNext(String shipToNameNext) {
    this.shipToNameNext = shipToNameNext;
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

  /**
   * Returns the stored EzDate reference, not a copy, so the caller shares it with this bean.
   */
  public EzDate getDateFrom() {
    return dateFrom;
  }

  public void setDateFrom(EzDate dateFrom) {
    this.dateFrom = dateFrom;
  }

  public EzDate getDateTo() {
    return dateTo;
  }

  public void setDateTo(EzDate dateTo) {
    this.dateTo = dateTo;
  }
}
