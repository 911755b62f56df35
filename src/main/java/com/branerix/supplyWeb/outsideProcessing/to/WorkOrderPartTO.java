/*
 * Holds the part issued on a work order as a serializable transfer object: the header, part and
 * measure type ids, the issued quantity, gross and net weights, a lot number and a PO number. It
 * has only getters and setters and checks nothing.
 */
package com.branerix.supplyWeb.outsideProcessing.to;

import java.io.Serializable;

/**
 * The part issued on a work order.
 */
public class WorkOrderPartTO implements Serializable {

  /**
   * The ids are Long wrappers and stay null until set.
   */
  private Long opWorkOrderHdrId;
  private Long ptBuyerPartMstrId;
  private Long ezOrderMeasureTypeId;
  /**
   * Quantity and both weights are Double wrappers that start null, so a caller must check before
   * unboxing. Nothing here relates gross to net weight, or the weights to the quantity.
   */
  private Double issuedQuantity;
  private Double issuedGrossWeight;
  private Double issuedNetWeight;
  private String lotNumber;
  private String poNumber;

  public WorkOrderPartTO() {
  }

  public Long getOpWorkOrderHdrId() {
    return opWorkOrderHdrId;
  }

  public void setOpWorkOrderHdrId(Long opWorkOrderHdrId) {
    this.opWorkOrderHdrId = opWorkOrderHdrId;
  }

  public Long getPtBuyerPartMstrId() {
    return ptBuyerPartMstrId;
  }

  public void setPtBuyerPartMstrId(Long ptBuyerPartMstrId) {
    this.ptBuyerPartMstrId = ptBuyerPartMstrId;
  }

  public Long getEzOrderMeasureTypeId() {
    return ezOrderMeasureTypeId;
  }

  public void setEzOrderMeasureTypeId(Long ezOrderMeasureTypeId) {
    this.ezOrderMeasureTypeId = ezOrderMeasureTypeId;
  }

  public Double getIssuedQuantity() {
    return issuedQuantity;
  }

  public void setIssuedQuantity(Double issuedQuantity) {
    this.issuedQuantity = issuedQuantity;
  }

  public Double getIssuedGrossWeight() {
    return issuedGrossWeight;
  }

  public void setIssuedGrossWeight(Double issuedGrossWeight) {
    this.issuedGrossWeight = issuedGrossWeight;
  }

  public Double getIssuedNetWeight() {
    return issuedNetWeight;
  }

  public void setIssuedNetWeight(Double issuedNetWeight) {
    this.issuedNetWeight = issuedNetWeight;
  }

  public String getLotNumber() {
    return lotNumber;
  }

  public void setLotNumber(String lotNumber) {
    this.lotNumber = lotNumber;
  }

  public String getPoNumber() {
    return poNumber;
  }

  public void setPoNumber(String poNumber) {
    this.poNumber = poNumber;
  }
}
