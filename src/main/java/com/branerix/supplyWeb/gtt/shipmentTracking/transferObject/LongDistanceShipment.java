/*
 * Describes one lane as pairs of a numeric id and a display name for the buyer-supplier link, the
 * supplier, the ship-from, the facility and the ship-to, plus an early and a late arrival
 * tolerance. Every member is a plain getter or setter. Each id and its name are set separately,
 * and nothing keeps the two in agreement.
 */
package com.branerix.supplyWeb.gtt.shipmentTracking.transferObject;

import java.io.Serializable;

/**
 * A long distance shipment definition: the lane from a supplier ship-from to a buyer facility ship-to, with its early and late arrival tolerances.
 */
public class LongDistanceShipment implements Serializable {

  /**
   * The primitive long ids in this class read 0 until set, so a caller cannot tell an unset id
   * from an id of 0.
   */
  private long longDistanceShipmentId;
  private String name;
  private long buyerSupplierXrefId;
  private String buyerSupplierNm;
  private long supplierId;
  private String supplierName;
  private long shipFromId;
  private String shipFromName;
  /**
   * facilityId and shipToId are separate fields; setting one does not check that the ship-to
   * belongs to the facility.
   */
  private long facilityId;
  private String facilityName;
  private long shipToId;
  private String shipToName;
  /**
   * Null until set. A lane may hold one tolerance and not the other, so callers reading the levels
   * must handle null.
   */
  private Tolerance earlyArrivalTolerance;
  private Tolerance lateArrivalTolerance;

  public LongDistanceShipment() {
  }

  public long getLongDistanceShipmentId() {
    return longDistanceShipmentId;
  }

  public void setLongDistanceShipmentId(long longDistanceShipmentId) {
    this.longDistanceShipmentId = longDistanceShipmentId;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public long getBuyerSupplierXrefId() {
    return buyerSupplierXrefId;
  }

  public void setBuyerSupplierXrefId(long buyerSupplierXrefId) {
    this.buyerSupplierXrefId = buyerSupplierXrefId;
  }

  public String getBuyerSupplierNm() {
    return buyerSupplierNm;
  }

  public void setBuyerSupplierNm(String buyerSupplierNm) {
    this.buyerSupplierNm = buyerSupplierNm;
  }

  public long getSupplierId() {
    return supplierId;
  }

  public void setSupplierId(long supplierId) {
    this.supplierId = supplierId;
  }

  public String getSupplierName() {
    return supplierName;
  }

  public void setSupplierName(String supplierName) {
    this.supplierName = supplierName;
  }

  public long getShipFromId() {
    return shipFromId;
  }

  public void setShipFromId(long shipFromId) {
    this.shipFromId = shipFromId;
  }

  public String getShipFromName() {
    return shipFromName;
  }

  public void setShipFromName(String shipFromName) {
    this.shipFromName = shipFromName;
  }

  public long getFacilityId() {
    return facilityId;
  }

  public void setFacilityId(long facilityId) {
    this.facilityId = facilityId;
  }

  public String getFacilityName() {
    return facilityName;
  }

  public void setFacilityName(String facilityName) {
    this.facilityName = facilityName;
  }

  public long getShipToId() {
    return shipToId;
  }

  public void setShipToId(long shipToId) {
    this.shipToId = shipToId;
  }

  public String getShipToName() {
    return shipToName;
  }

  public void setShipToName(String shipToName) {
    this.shipToName = shipToName;
  }

  public Tolerance getEarlyArrivalTolerance() {
    return earlyArrivalTolerance;
  }

  /**
   * Stores the given Tolerance object itself, so later changes made to its levels through any
   * other reference show up in this shipment as well.
   */
  public void setEarlyArrivalTolerance(Tolerance earlyArrivalTolerance) {
    this.earlyArrivalTolerance = earlyArrivalTolerance;
  }

  public Tolerance getLateArrivalTolerance() {
    return lateArrivalTolerance;
  }

  public void setLateArrivalTolerance(Tolerance lateArrivalTolerance) {
    this.lateArrivalTolerance = lateArrivalTolerance;
  }
}
