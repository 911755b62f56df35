/*
 * Holds one row of per-part totals as a mutable bean: a public no-argument constructor plus one
 * getter and one setter per field. No setter validates or derives anything, so each field stays
 * null until its setter is called.
 */
package com.branerix.supplyWeb.prodInvoice.to;

import java.io.Serializable;

/**
 * Billing history of one customer part: what was billed and paid in total and when it was last invoiced.
 */
public class CustPartDiscTO implements Serializable {

  /**
   * Boxed Long rather than long, so a missing key is held as null instead of zero.
   */
  private Long customerPart;
  private Long ptBuyerPartMstrId;
  private String customerPartTx;
  private String partDescTx;
  /**
   * Kept next to unitOfMeasure, but no setter keeps the two in step, so a caller changing one
   * should set the other.
   */
  private Long ezOrderMeasureTypeId;
  private String unitOfMeasure;
  private Double totalBilledQuantity;
  /**
   * The amounts and the date are held as text, so formatting and parsing happen outside this class
   * and no sums can be computed here.
   */
  private String totalInvoiceAmount;
  private String totalPaidAmount;
  private String lastInvoiceDate;

  /**
   * Leaves every field null; tools that build beans by reflection need this public no-argument
   * form.
   */
  public CustPartDiscTO() {
  }

  public Long getCustomerPart() {
    return customerPart;
  }

  public void setCustomerPart(Long customerPart) {
    this.customerPart = customerPart;
  }

  public Long getPtBuyerPartMstrId() {
    return ptBuyerPartMstrId;
  }

  public void setPtBuyerPartMstrId(Long ptBuyerPartMstrId) {
    this.ptBuyerPartMstrId = ptBuyerPartMstrId;
  }

  public String getCustomerPartTx() {
    return customerPartTx;
  }

  public void setCustomerPartTx(String customerPartTx) {
    this.customerPartTx = customerPartTx;
  }

  public String getPartDescTx() {
    return partDescTx;
  }

  public void setPartDescTx(String partDescTx) {
    this.partDescTx = partDescTx;
  }

  public Long getEzOrderMeasureTypeId() {
    return ezOrderMeasureTypeId;
  }

  public void setEzOrderMeasureTypeId(Long ezOrderMeasureTypeId) {
    this.ezOrderMeasureTypeId = ezOrderMeasureTypeId;
  }

  public String getUnitOfMeasure() {
    return unitOfMeasure;
  }

  public void setUnitOfMeasure(String unitOfMeasure) {
    this.unitOfMeasure = unitOfMeasure;
  }

  public Double getTotalBilledQuantity() {
    return totalBilledQuantity;
  }

  public void setTotalBilledQuantity(Double totalBilledQuantity) {
    this.totalBilledQuantity = totalBilledQuantity;
  }

  public String getTotalInvoiceAmount() {
    return totalInvoiceAmount;
  }

  public void setTotalInvoiceAmount(String totalInvoiceAmount) {
    this.totalInvoiceAmount = totalInvoiceAmount;
  }

  public String getTotalPaidAmount() {
    return totalPaidAmount;
  }

  public void setTotalPaidAmount(String totalPaidAmount) {
    this.totalPaidAmount = totalPaidAmount;
  }

  public String getLastInvoiceDate() {
    return lastInvoiceDate;
  }

  public void setLastInvoiceDate(String lastInvoiceDate) {
    this.lastInvoiceDate = lastInvoiceDate;
  }
}
