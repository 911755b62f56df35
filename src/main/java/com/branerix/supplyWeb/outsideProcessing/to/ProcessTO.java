/*
 * Mutable JavaBean with a no-argument constructor and a getter and setter for each field. It holds
 * values only and checks none, so every rule about them is left to the code that fills and reads
 * it.
 */
package com.branerix.supplyWeb.outsideProcessing.to;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

/**
 * A process of a buyer facility: the operations a part goes through at contractors.
 */
public class ProcessTO implements Serializable {

  private Long processId;
  private String processCd;
  private String processTx;
  private Long ezBuyerId;
  private Long ezFacilityId;
  private String facilityNm;
  /**
   * Starts as Boolean.FALSE rather than null, so a fresh bean reports false; a setter call can
   * still store null.
   */
  private Boolean trackByWeight = Boolean.FALSE;
  /**
   * Raw, untyped collection that starts empty, so getOperations returns a non-null collection
   * until setOperations is given null.
   */
  private Collection operations = new ArrayList();

  public ProcessTO() {
  }

  public Long getProcessId() {
    return processId;
  }

  public void setProcessId(Long processId) {
    this.processId = processId;
  }

  public String getProcessCd() {
    return processCd;
  }

  public void setProcessCd(String processCd) {
    this.processCd = processCd;
  }

  public String getProcessTx() {
    return processTx;
  }

  public void setProcessTx(String processTx) {
    this.processTx = processTx;
  }

  public Long getEzBuyerId() {
    return ezBuyerId;
  }

  public void setEzBuyerId(Long ezBuyerId) {
    this.ezBuyerId = ezBuyerId;
  }

  public Long getEzFacilityId() {
    return ezFacilityId;
  }

  public void setEzFacilityId(Long ezFacilityId) {
    this.ezFacilityId = ezFacilityId;
  }

  public String getFacilityNm() {
    return facilityNm;
  }

  public void setFacilityNm(String facilityNm) {
    this.facilityNm = facilityNm;
  }

  public Boolean getTrackByWeight() {
    return trackByWeight;
  }

  public void setTrackByWeight(Boolean trackByWeight) {
    this.trackByWeight = trackByWeight;
  }

  /**
   * Returns the stored reference itself, so adding to or clearing the result changes this bean's
   * operations.
   */
  public Collection getOperations() {
    return operations;
  }

  public void setOperations(Collection operations) {
    this.operations = operations;
  }
}
