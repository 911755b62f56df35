/*
 * Carries the selections of a shipment status filter: for each criterion an identifier with its
 * display name, plus a start and an end date. Every member is a plain getter or setter. Each
 * identifier and its name are set independently, so nothing keeps them consistent.
 */
package com.branerix.supplyWeb.gtt.shipmentTracking.transferObject;

import com.zalvoto.supplyWeb.util.EzDate;
import java.io.Serializable;

/**
 * The filter of the shipment status console with the names of the chosen values.
 */
public class ShipmentFilterWrapperObject implements Serializable {

  /**
   * The primitive long ids read 0 until set, so code reading the filter cannot tell "no selection"
   * from a selection whose id is 0.
   */
  private long buyerSupplierId;
  private String buyerSupplierName;
  private long shipFromId;
  private String shipFromName;
  private long facilityId;
  private String facilityName;
  private long shipToId;
  private String shipToName;
  private long asnId;
  private String asn;
  /**
   * Unlike the other identifiers this one is a String, so an unset shipper reads null rather than
   * 0.
   */
  private String shipperId;
  private String shipper;
  /**
   * partId and part follow the same pattern: a primitive id that defaults to 0 and a name that
   * stays null until set.
   */
  private long partId;
  private String part;
  private long shipStatId;
  private String shipStat;
  /**
   * Both dates are null until set. The setters do not check that startDate comes before endDate,
   * so an inverted range is stored as given.
   */
  private EzDate startDate;
  private EzDate endDate;

  public ShipmentFilterWrapperObject() {
  }

  public long getBuyerSupplierId() {
    return buyerSupplierId;
  }

  public void setBuyerSupplierId(long buyerSupplierId) {
    this.buyerSupplierId = buyerSupplierId;
  }

  public String getBuyerSupplierName() {
    return buyerSupplierName;
  }

  public void setBuyerSupplierName(String buyerSupplierName) {
    this.buyerSupplierName = buyerSupplierName;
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

  public long getAsnId() {
    return asnId;
  }

  public void setAsnId(long asnId) {
    this.asnId = asnId;
  }

  public String getAsn() {
    return asn;
  }

  public void setAsn(String asn) {
    this.asn = asn;
  }

  public String getShipperId() {
    return shipperId;
  }

  public void setShipperId(String shipperId) {
    this.shipperId = shipperId;
  }

  public String getShipper() {
    return shipper;
  }

  public void setShipper(String shipper) {
    this.shipper = shipper;
  }

  public long getPartId() {
    return partId;
  }

  public void setPartId(long partId) {
    this.partId = partId;
  }

  public String getPart() {
    return part;
  }

  public void setPart(String part) {
    this.part = part;
  }

  public long getShipStatId() {
    return shipStatId;
  }

  public void setShipStatId(long shipStatId) {
    this.shipStatId = shipStatId;
  }

  public String getShipStat() {
    return shipStat;
  }

  public void setShipStat(String shipStat) {
    this.shipStat = shipStat;
  }

  public EzDate getStartDate() {
    return startDate;
  }

  /**
   * Stores the passed EzDate reference itself; no copy is made.
   */
  public void setStartDate(EzDate startDate) {
    this.startDate = startDate;
  }

  public EzDate getEndDate() {
    return endDate;
  }

  public void setEndDate(EzDate endDate) {
    this.endDate = endDate;
  }
}
