/*
 * Serializable bean carrying the search criteria of the supplier billing pages: ids for buyer
 * supplier, facility, ship-from, ship-to and part, three text keys, and a date range. Every field
 * is an object type, so a new instance has every criterion null. The class itself applies,
 * combines and checks none of them.
 */
package com.branerix.supplyWeb.prodInvoice.to;

import com.zalvoto.supplyWeb.util.EzDate;
import java.io.Serializable;

/**
 * The filter of the supplier billing pages.
 */
public class SearchTO implements Serializable {

  /**
   * The ids are Long objects, so null can mark an unset criterion, which a primitive could not.
   */
  private Long ezBuyerSupplierId;
  private Long ezFacilityId;
  private Long ezShipFromId;
  private Long ezShipToId;
  private Long ptPartMstrId;
  /**
   * The invoice number, shipper id and purchase order number are plain strings, stored as given
   * with no trimming or case change.
   */
  private String invoiceNoTx;
  private String shipperIdTx;
  private String purchaseorderNo;
  /**
   * Either end of the range may be null; nothing here checks that startDate comes before endDate.
   */
  private EzDate startDate;
  private EzDate endDate;

  public SearchTO() {
  }

  public Long getEzBuyerSupplierId() {
    return ezBuyerSupplierId;
  }

  public void setEzBuyerSupplierId(Long ezBuyerSupplierId) {
    this.ezBuyerSupplierId = ezBuyerSupplierId;
  }

  public Long getEzFacilityId() {
    return ezFacilityId;
  }

  public void setEzFacilityId(Long ezFacilityId) {
    this.ezFacilityId = ezFacilityId;
  }

  public Long getEzShipFromId() {
    return ezShipFromId;
  }

  public void setEzShipFromId(Long ezShipFromId) {
    this.ezShipFromId = ezShipFromId;
  }

  public Long getEzShipToId() {
    return ezShipToId;
  }

  public void setEzShipToId(Long ezShipToId) {
    this.ezShipToId = ezShipToId;
  }

  public Long getPtPartMstrId() {
    return ptPartMstrId;
  }

  public void setPtPartMstrId(Long ptPartMstrId) {
    this.ptPartMstrId = ptPartMstrId;
  }

  public String getInvoiceNoTx() {
    return invoiceNoTx;
  }

  public void setInvoiceNoTx(String invoiceNoTx) {
    this.invoiceNoTx = invoiceNoTx;
  }

  public String getShipperIdTx() {
    return shipperIdTx;
  }

  public void setShipperIdTx(String shipperIdTx) {
    this.shipperIdTx = shipperIdTx;
  }

  public String getPurchaseorderNo() {
    return purchaseorderNo;
  }

  public void setPurchaseorderNo(String purchaseorderNo) {
    this.purchaseorderNo = purchaseorderNo;
  }

  public EzDate getStartDate() {
    return startDate;
  }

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
