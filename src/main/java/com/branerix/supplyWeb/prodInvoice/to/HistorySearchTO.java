/*
 * Carries the filter values for a part billing history search together with the display names that
 * go with the chosen ids. It only stores values: no field is defaulted, checked or derived from
 * another.
 */
package com.branerix.supplyWeb.prodInvoice.to;

import com.zalvoto.supplyWeb.util.EzDate;
import java.io.Serializable;

/**
 * The filter of the part billing history with the names of the chosen values.
 */
public class HistorySearchTO implements Serializable {

  /**
   * Each chosen id is a boxed Long that stays null until set, and each is followed by the name
   * shown for it. Setting an id leaves its name untouched, so a caller changing one must also set
   * the other to keep the pair in step.
   */
  private Long ezBuyerSupplierId;
  private String supplierName;
  private Long ezFacilityId;
  private String facilityName;
  private Long ezShipFromId;
  private String shipFromName;
  private Long ezShipToId;
  private String shipToName;
  /**
   * The part is filtered by id, while partNumber holds the text for the same choice; as with the
   * other pairs, nothing here keeps them consistent.
   */
  private Long ptBuyerPartMstrId;
  private String partNumber;
  /**
   * The three document numbers are plain text, stored exactly as given with no trimming, so an
   * empty string and null stay distinct.
   */
  private String invoiceNumber;
  private String shipperNumber;
  private String poNumber;
  /**
   * Either date may be null, and nothing here checks that fromDate is not after toDate.
   */
  private EzDate fromDate;
  private EzDate toDate;

  public HistorySearchTO() {
  }

  public Long getEzBuyerSupplierId() {
    return ezBuyerSupplierId;
  }

  public void setEzBuyerSupplierId(Long ezBuyerSupplierId) {
    this.ezBuyerSupplierId = ezBuyerSupplierId;
  }

  public String getSupplierName() {
    return supplierName;
  }

  public void setSupplierName(String supplierName) {
    this.supplierName = supplierName;
  }

  public Long getEzFacilityId() {
    return ezFacilityId;
  }

  public void setEzFacilityId(Long ezFacilityId) {
    this.ezFacilityId = ezFacilityId;
  }

  public String getFacilityName() {
    return facilityName;
  }

  public void setFacilityName(String facilityName) {
    this.facilityName = facilityName;
  }

  public Long getEzShipFromId() {
    return ezShipFromId;
  }

  public void setEzShipFromId(Long ezShipFromId) {
    this.ezShipFromId = ezShipFromId;
  }

  public String getShipFromName() {
    return shipFromName;
  }

  public void setShipFromName(String shipFromName) {
    this.shipFromName = shipFromName;
  }

  public Long getEzShipToId() {
    return ezShipToId;
  }

  public void setEzShipToId(Long ezShipToId) {
    this.ezShipToId = ezShipToId;
  }

  public String getShipToName() {
    return shipToName;
  }

  public void setShipToName(String shipToName) {
    this.shipToName = shipToName;
  }

  public Long getPtBuyerPartMstrId() {
    return ptBuyerPartMstrId;
  }

  public void setPtBuyerPartMstrId(Long ptBuyerPartMstrId) {
    this.ptBuyerPartMstrId = ptBuyerPartMstrId;
  }

  public String getPartNumber() {
    return partNumber;
  }

  public void setPartNumber(String partNumber) {
    this.partNumber = partNumber;
  }

  public String getInvoiceNumber() {
    return invoiceNumber;
  }

  public void setInvoiceNumber(String invoiceNumber) {
    this.invoiceNumber = invoiceNumber;
  }

  public String getShipperNumber() {
    return shipperNumber;
  }

  public void setShipperNumber(String shipperNumber) {
    this.shipperNumber = shipperNumber;
  }

  public String getPoNumber() {
    return poNumber;
  }

  public void setPoNumber(String poNumber) {
    this.poNumber = poNumber;
  }

  public EzDate getFromDate() {
    return fromDate;
  }

  public void setFromDate(EzDate fromDate) {
    this.fromDate = fromDate;
  }

  public EzDate getToDate() {
    return toDate;
  }

  public void setToDate(EzDate toDate) {
    this.toDate = toDate;
  }
}
