/*
 * Holds one production invoice line for entry and display: part references, order references,
 * quantities, prices, line totals, notes and flex field values. The plain fields are stored and
 * returned as given. The flex field methods create the list when first needed, append to it, or
 * remove entries by value code.
 */
package com.branerix.supplyWeb.prodInvoice.to;

import com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

/**
 * A line item of a production invoice as entered and shown, with its totals of tax, discount and surcharge.
 */
public class ProdInvoiceLineItemTO implements Serializable, FlexFieldBeanSupport {

  private Long bilProdInvoiceLiId;
  /**
   * Carries the id of the invoice this line belongs to; nothing here checks it against a header.
   */
  private Long invoiceID;
  private Long ptBuyerPartMstrId;
  private String customerPart;
  private String supplierPart;
  private String itemDescrTx;
  private String engineeringLevel;
  private String modelYear;
  /**
   * The accessors are named getPONumber and setPONumber, so bean introspection exposes this as the
   * property PONumber, not pONumber. This matters for any binding by property name.
   */
  private String pONumber;
  private String pOLineNumber;
  private String releaseNumber;
  private Long ezOrderMeasureTypeId;
  private String unitOfMeasure;
  /**
   * Quantities, prices and totals are boxed Double and stay null until set. Nothing here derives
   * extendedPriceAm or lineItemTotal from quantity and unitPrice, and lineItemQty and quantity are
   * not related by this class.
   */
  private Double lineItemQty;
  private Double quantity;
  private Double unitPrice;
  private Double extendedPriceAm;
  private Double lineItemTotal;
  private Double totalTax;
  private Double totalDiscount;
  private Double totalSurcharge;
  private String notes;
  /**
   * Starts null and stays null until a setter or one of the add methods runs.
   */
  private Collection flexFields;

  public ProdInvoiceLineItemTO() {
  }

  public Long getBilProdInvoiceLiId() {
    return bilProdInvoiceLiId;
  }

  public void setBilProdInvoiceLiId(Long bilProdInvoiceLiId) {
    this.bilProdInvoiceLiId = bilProdInvoiceLiId;
  }

  public Long getInvoiceID() {
    return invoiceID;
  }

  public void setInvoiceID(Long invoiceID) {
    this.invoiceID = invoiceID;
  }

  public Long getPtBuyerPartMstrId() {
    return ptBuyerPartMstrId;
  }

  public void setPtBuyerPartMstrId(Long ptBuyerPartMstrId) {
    this.ptBuyerPartMstrId = ptBuyerPartMstrId;
  }

  public String getCustomerPart() {
    return customerPart;
  }

  public void setCustomerPart(String customerPart) {
    this.customerPart = customerPart;
  }

  public String getSupplierPart() {
    return supplierPart;
  }

  public void setSupplierPart(String supplierPart) {
    this.supplierPart = supplierPart;
  }

  public String getItemDescrTx() {
    return itemDescrTx;
  }

  public void setItemDescrTx(String itemDescrTx) {
    this.itemDescrTx = itemDescrTx;
  }

  public String getEngineeringLevel() {
    return engineeringLevel;
  }

  public void setEngineeringLevel(String engineeringLevel) {
    this.engineeringLevel = engineeringLevel;
  }

  public String getModelYear() {
    return modelYear;
  }

  public void setModelYear(String modelYear) {
    this.modelYear = modelYear;
  }

  public String getPONumber() {
    return pONumber;
  }

  public void setPONumber(String pONumber) {
    this.pONumber = pONumber;
  }

  public String getPOLineNumber() {
    return pOLineNumber;
  }

  public void setPOLineNumber(String pOLineNumber) {
    this.pOLineNumber = pOLineNumber;
  }

  public String getReleaseNumber() {
    return releaseNumber;
  }

  public void setReleaseNumber(String releaseNumber) {
    this.releaseNumber = releaseNumber;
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

  public Double getLineItemQty() {
    return lineItemQty;
  }

  public void setLineItemQty(Double lineItemQty) {
    this.lineItemQty = lineItemQty;
  }

  public Double getQuantity() {
    return quantity;
  }

  public void setQuantity(Double quantity) {
    this.quantity = quantity;
  }

  public Double getUnitPrice() {
    return unitPrice;
  }

  public void setUnitPrice(Double unitPrice) {
    this.unitPrice = unitPrice;
  }

  public Double getExtendedPriceAm() {
    return extendedPriceAm;
  }

  public void setExtendedPriceAm(Double extendedPriceAm) {
    this.extendedPriceAm = extendedPriceAm;
  }

  public Double getLineItemTotal() {
    return lineItemTotal;
  }

  public void setLineItemTotal(Double lineItemTotal) {
    this.lineItemTotal = lineItemTotal;
  }

  public Double getTotalTax() {
    return totalTax;
  }

  public void setTotalTax(Double totalTax) {
    this.totalTax = totalTax;
  }

  public Double getTotalDiscount() {
    return totalDiscount;
  }

  public void setTotalDiscount(Double totalDiscount) {
    this.totalDiscount = totalDiscount;
  }

  public Double getTotalSurcharge() {
    return totalSurcharge;
  }

  public void setTotalSurcharge(Double totalSurcharge) {
    this.totalSurcharge = totalSurcharge;
  }

  public String getNotes() {
    return notes;
  }

  public void setNotes(String notes) {
    this.notes = notes;
  }

  public Collection getFlexFields() {
    return flexFields;
  }

  public void setFlexFields(Collection flexFields) {
    this.flexFields = flexFields;
  }

  /** Adds flex field values to the line; a null collection adds nothing. */
  public void addFfValues(Collection ffValues) {
    if (ffValues == null) return;
    // The list is created only on the first call with a non-null argument. addAll keeps
    // duplicates, so values already present are added again.
    if (flexFields == null) flexFields = new ArrayList();
    flexFields.addAll(ffValues);
  }

  /** Adds one flex field value to the line. */
  public void addFfValue(FlexFieldValue ffValue) {
    // A null argument is stored as an element, since ArrayList accepts null; removeFfValue never
    // removes such an entry, because null fails the instanceof test.
    if (flexFields == null) flexFields = new ArrayList();
    flexFields.add(ffValue);
  }

  /** Removes the flex field values with the given value code. */
  public void removeFfValue(long ffCode) {
    // Returns early without creating a list, so removing from a line with no flex fields leaves
    // getFlexFields at null.
    if (flexFields == null) return;
    // Iterator.remove is used because removing through the collection itself during this loop
    // would throw ConcurrentModificationException.
    for (java.util.Iterator i = flexFields.iterator(); i.hasNext();) {
      Object value = i.next();
      // Every match is removed, not just the first, and entries that are not FlexFieldValue are
      // kept. For values with codes [3, 5, 3], removeFfValue(3) leaves only the one with code 5.
      if (value instanceof FlexFieldValue && ((FlexFieldValue) value).getValueCd() == ffCode) i.remove();
    }
  }
}
