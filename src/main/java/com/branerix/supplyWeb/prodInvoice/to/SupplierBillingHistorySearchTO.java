/*
 * Serializable bean for the supplier billing history search. Each chosen criterion is kept as an
 * id or code together with its display name, alongside a from date and a to date. It stores what
 * it is given and derives nothing, so the names are only as current as the last setter call.
 */
package com.branerix.supplyWeb.prodInvoice.to;

import com.zalvoto.supplyWeb.util.EzDate;
import java.io.Serializable;

/**
 * The filter of the supplier billing history with the names of the chosen values.
 */
public class SupplierBillingHistorySearchTO implements Serializable {

  private Long ezBuyerSupplierId;
  /**
   * Set alongside ezBuyerSupplierId, but changing the id leaves this name unchanged; the same
   * holds for each id-and-name pair below.
   */
  private String supplierName;
  private Long ezFacilityId;
  private String facilityName;
  private Long ezShipToId;
  private String shipToName;
  /**
   * The invoice type is a Long code, with its text name held separately in invoiceType.
   */
  private Long invoiceTypeCd;
  private String invoiceType;
  /**
   * Both dates may be null, and no order between them is checked here.
   */
  private EzDate fromDate;
  private EzDate toDate;

  public SupplierBillingHistorySearchTO() {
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

  public Long getInvoiceTypeCd() {
    return invoiceTypeCd;
  }

  public void setInvoiceTypeCd(Long invoiceTypeCd) {
    this.invoiceTypeCd = invoiceTypeCd;
  }

  public String getInvoiceType() {
    return invoiceType;
  }

  public void setInvoiceType(String invoiceType) {
    this.invoiceType = invoiceType;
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
