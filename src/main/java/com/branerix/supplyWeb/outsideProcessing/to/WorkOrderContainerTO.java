/*
 * Mutable JavaBean for a container record, with plain getters and setters and no checks.
 */
package com.branerix.supplyWeb.outsideProcessing.to;

import java.io.Serializable;

/**
 * A container a work order part is issued in.
 */
public class WorkOrderContainerTO implements Serializable {

  private Long opLineOperationId;
  private Long ptBuyerContainerId;
  private String containerCode;
  /**
   * Boxed Double that starts null, unlike unitsPer below.
   */
  private Double tareWeightAm;
  /**
   * Primitive double, so it starts at 0.0 and can never be null; a bean whose value was never set
   * cannot be told apart from one set to 0, and dividing by it, as in 50 / 0.0, gives Infinity
   * rather than an exception.
   */
  private double unitsPer;
  private String lotNumber;
  /**
   * Lot, serial and poNumberTx values are independent strings with no format or length check.
   */
  private String serialNumber;
  private String poNumberTx;

  public WorkOrderContainerTO() {
  }

  public Long getOpLineOperationId() {
    return opLineOperationId;
  }

  public void setOpLineOperationId(Long opLineOperationId) {
    this.opLineOperationId = opLineOperationId;
  }

  public Long getPtBuyerContainerId() {
    return ptBuyerContainerId;
  }

  public void setPtBuyerContainerId(Long ptBuyerContainerId) {
    this.ptBuyerContainerId = ptBuyerContainerId;
  }

  public String getContainerCode() {
    return containerCode;
  }

  public void setContainerCode(String containerCode) {
    this.containerCode = containerCode;
  }

  public Double getTareWeightAm() {
    return tareWeightAm;
  }

  public void setTareWeightAm(Double tareWeightAm) {
    this.tareWeightAm = tareWeightAm;
  }

  public double getUnitsPer() {
    return unitsPer;
  }

  public void setUnitsPer(double unitsPer) {
    this.unitsPer = unitsPer;
  }

  public String getLotNumber() {
    return lotNumber;
  }

  public void setLotNumber(String lotNumber) {
    this.lotNumber = lotNumber;
  }

  public String getSerialNumber() {
    return serialNumber;
  }

  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }

  public String getPoNumberTx() {
    return poNumberTx;
  }

  public void setPoNumberTx(String poNumberTx) {
    this.poNumberTx = poNumberTx;
  }
}
