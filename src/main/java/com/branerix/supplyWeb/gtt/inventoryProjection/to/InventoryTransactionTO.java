/*
 * Serializable value holder for one movement of a part's projected inventory, whose type string
 * says which kind of movement it is. The same class also carries the shipment details, and nothing
 * here checks that the filled fields fit the type.
 */
package com.branerix.supplyWeb.gtt.inventoryProjection.to;

import com.zalvoto.supplyWeb.util.EzDate;
import java.io.Serializable;

/**
 * One movement in the projection of a part's inventory: the on-hand starting point, a consumption or an inbound shipment.
 */
public class InventoryTransactionTO implements Serializable {

  /** "On-Hand", "Consumption" or "Shipment" */
  private String type;
  private EzDate date;
  /**
   * The setter stores any double, so the sign convention for consumption versus inbound quantities
   * is up to whoever fills the object.
   */
  private double adjustmentQty;
  /**
   * The field is spelled safteyStock here and in its getter and setter, so any code or binding
   * that refers to the property by name must use this spelling.
   */
  private double safteyStock;
  private String supplierNm;
  private String shipperTx;
  private String billOfLading;
  private EzDate shipDt;
  /**
   * shipDt and expectedArrivalDt are kept apart from date, and nothing in this class ties date to
   * either of them.
   */
  private EzDate expectedArrivalDt;

  public InventoryTransactionTO() {
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public EzDate getDate() {
    return date;
  }

  public void setDate(EzDate date) {
    this.date = date;
  }

  public double getAdjustmentQty() {
    return adjustmentQty;
  }

  public void setAdjustmentQty(double adjustmentQty) {
    this.adjustmentQty = adjustmentQty;
  }

  public double getSafteyStock() {
    return safteyStock;
  }

  public void setSafteyStock(double safteyStock) {
    this.safteyStock = safteyStock;
  }

  public String getSupplierNm() {
    return supplierNm;
  }

  public void setSupplierNm(String supplierNm) {
    this.supplierNm = supplierNm;
  }

  public String getShipperTx() {
    return shipperTx;
  }

  public void setShipperTx(String shipperTx) {
    this.shipperTx = shipperTx;
  }

  public String getBillOfLading() {
    return billOfLading;
  }

  public void setBillOfLading(String billOfLading) {
    this.billOfLading = billOfLading;
  }

  public EzDate getShipDt() {
    return shipDt;
  }

  public void setShipDt(EzDate shipDt) {
    this.shipDt = shipDt;
  }

  public EzDate getExpectedArrivalDt() {
    return expectedArrivalDt;
  }

  public void setExpectedArrivalDt(EzDate expectedArrivalDt) {
    this.expectedArrivalDt = expectedArrivalDt;
  }
}
