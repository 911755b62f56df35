/*
 * Carries one shippable work order part as bean properties with no logic: ids, part number and
 * description, available ship quantity and order references, each set and read independently.
 */
package com.branerix.supplyWeb.outsideProcessing.to;

import java.io.Serializable;

/**
 * A work order part a contractor can ship on an outside processing shipper.
 */
public class OPPartDetail implements Serializable {

  /** the work order line operation */
  private Long pk;
  /**
   * Boxed Long ids are null until set; compare them with equals, since == on two Long objects
   * tests identity.
   */
  private Long ptBuyerParrtMstrId;
  private String buyerPartNo;
  private String partDescription;
  private Long ezOrderMesaureTypeId;
  /**
   * Boxed, so null means not set rather than zero; nothing here checks it against any shipped
   * amount.
   */
  private Double availableShipQty;
  private String poLineNoTx;
  private String workOrderNoTx;
  /**
   * Primitive long, so an unset shipper header id reads 0, and unlike the Long ids above it can
   * never be null.
   */
  private long shipperHdrId;

  public OPPartDetail() {
  }

  public Long getPk() {
    return pk;
  }

  public void setPk(Long pk) {
    this.pk = pk;
  }

  public Long getPtBuyerParrtMstrId() {
    return ptBuyerParrtMstrId;
  }

  public void setPtBuyerParrtMstrId(Long ptBuyerParrtMstrId) {
    this.ptBuyerParrtMstrId = ptBuyerParrtMstrId;
  }

  public String getBuyerPartNo() {
    return buyerPartNo;
  }

  public void setBuyerPartNo(String buyerPartNo) {
    this.buyerPartNo = buyerPartNo;
  }

  public String getPartDescription() {
    return partDescription;
  }

  public void setPartDescription(String partDescription) {
    this.partDescription = partDescription;
  }

  public Long getEzOrderMesaureTypeId() {
    return ezOrderMesaureTypeId;
  }

  public void setEzOrderMesaureTypeId(Long ezOrderMesaureTypeId) {
    this.ezOrderMesaureTypeId = ezOrderMesaureTypeId;
  }

  public Double getAvailableShipQty() {
    return availableShipQty;
  }

  public void setAvailableShipQty(Double availableShipQty) {
    this.availableShipQty = availableShipQty;
  }

  public String getPoLineNoTx() {
    return poLineNoTx;
  }

  public void setPoLineNoTx(String poLineNoTx) {
    this.poLineNoTx = poLineNoTx;
  }

  public String getWorkOrderNoTx() {
    return workOrderNoTx;
  }

  public void setWorkOrderNoTx(String workOrderNoTx) {
    this.workOrderNoTx = workOrderNoTx;
  }

  public long getShipperHdrId() {
    return shipperHdrId;
  }

  public void setShipperHdrId(long shipperHdrId) {
    this.shipperHdrId = shipperHdrId;
  }
}
