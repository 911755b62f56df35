/*
 * Carries the criteria of the unpublished PO list from the page to getUnpublishedPoList, which
 * reads only the keys, the PO number and the date. The name fields travel with their keys for
 * display and are not read by that query.
 */
package com.branerix.supplyWeb.purchaseOrder.to;

import com.zalvoto.supplyWeb.util.EzDate;
import java.io.Serializable;

/**
 * The filter of the unpublished PO list with the names of the chosen values; an id of -1 means no filter on that value.
 */
public class UnpubFilterTO implements Serializable {

  /**
   * Null and -1 both leave this value unfiltered, because isSet treats them alike; the same holds
   * for the other key fields.
   */
  private Long poUnpubHeaderId;
  /**
   * When this is unset, the list is limited to the suppliers of the user's buyer rather than left
   * open.
   */
  private Long ezBuyerSupplierId;
  private String supplierNm;
  private Long ezFacilityId;
  private String facilityNm;
  private Long ezShipToId;
  private String shipToNm;
  private Long poTypeId;
  private String poTypeNm;
  /**
   * Filters only when it is non-empty; null or an empty string leaves the PO number open.
   */
  private String poNumber;
  /**
   * Null leaves the PO date open.
   */
  private EzDate poDate;

  public UnpubFilterTO() {
  }

  public Long getPoUnpubHeaderId() {
    return poUnpubHeaderId;
  }

  public void setPoUnpubHeaderId(Long poUnpubHeaderId) {
    this.poUnpubHeaderId = poUnpubHeaderId;
  }

  public Long getEzBuyerSupplierId() {
    return ezBuyerSupplierId;
  }

  public void setEzBuyerSupplierId(Long ezBuyerSupplierId) {
    this.ezBuyerSupplierId = ezBuyerSupplierId;
  }

  public String getSupplierNm() {
    return supplierNm;
  }

  public void setSupplierNm(String supplierNm) {
    this.supplierNm = supplierNm;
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

  public Long getEzShipToId() {
    return ezShipToId;
  }

  public void setEzShipToId(Long ezShipToId) {
    this.ezShipToId = ezShipToId;
  }

  public String getShipToNm() {
    return shipToNm;
  }

  public void setShipToNm(String shipToNm) {
    this.shipToNm = shipToNm;
  }

  public Long getPoTypeId() {
    return poTypeId;
  }

  public void setPoTypeId(Long poTypeId) {
    this.poTypeId = poTypeId;
  }

  public String getPoTypeNm() {
    return poTypeNm;
  }

  public void setPoTypeNm(String poTypeNm) {
    this.poTypeNm = poTypeNm;
  }

  public String getPoNumber() {
    return poNumber;
  }

  public void setPoNumber(String poNumber) {
    this.poNumber = poNumber;
  }

  public EzDate getPoDate() {
    return poDate;
  }

  public void setPoDate(EzDate poDate) {
    this.poDate = poDate;
  }
}
