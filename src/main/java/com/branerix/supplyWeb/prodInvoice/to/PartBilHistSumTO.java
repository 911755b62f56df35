/*
 * Holds one row of a per-part billing summary: the part, its numbers and description, the unit of
 * measure and the summed quantity and amount. Values are stored as given; this class does no
 * summing itself.
 */
package com.branerix.supplyWeb.prodInvoice.to;

import com.zalvoto.supplyWeb.util.EzDate;
import java.io.Serializable;

/**
 * Billing totals of one part: quantity billed and amount invoiced, with the date of the last invoice.
 */
public class PartBilHistSumTO implements Serializable {

  private Long ptBuyerPartMstrId;
  private String buyerPartNoTx;
  private String supplierPartNoTx;
  private String partDescrTx;
  /**
   * The measure type is kept twice, as an id and as its code, and the setters do not keep the two
   * in step.
   */
  private Long ezOrderMeasureTypeId;
  private String orderMeasureTypeCd;
  /**
   * Both totals are boxed Double, so a total that was never set reads as null rather than 0.0.
   */
  private Double totalBilQty;
  private Double totalInvAm;
  /**
   * The currency id is carried beside totalInvAm; the amount is not converted here.
   */
  private Long inCurrencyId;
  /**
   * Null until set; only one date is kept per part, whatever the number of invoices summed.
   */
  private EzDate invoiceDate;

  public PartBilHistSumTO() {
  }

  public Long getPtBuyerPartMstrId() {
    return ptBuyerPartMstrId;
  }

  public void setPtBuyerPartMstrId(Long ptBuyerPartMstrId) {
    this.ptBuyerPartMstrId = ptBuyerPartMstrId;
  }

  public String getBuyerPartNoTx() {
    return buyerPartNoTx;
  }

  public void setBuyerPartNoTx(String buyerPartNoTx) {
    this.buyerPartNoTx = buyerPartNoTx;
  }

  public String getSupplierPartNoTx() {
    return supplierPartNoTx;
  }

  public void setSupplierPartNoTx(String supplierPartNoTx) {
    this.supplierPartNoTx = supplierPartNoTx;
  }

  public String getPartDescrTx() {
    return partDescrTx;
  }

  public void setPartDescrTx(String partDescrTx) {
    this.partDescrTx = partDescrTx;
  }

  public Long getEzOrderMeasureTypeId() {
    return ezOrderMeasureTypeId;
  }

  public void setEzOrderMeasureTypeId(Long ezOrderMeasureTypeId) {
    this.ezOrderMeasureTypeId = ezOrderMeasureTypeId;
  }

  public String getOrderMeasureTypeCd() {
    return orderMeasureTypeCd;
  }

  public void setOrderMeasureTypeCd(String orderMeasureTypeCd) {
    this.orderMeasureTypeCd = orderMeasureTypeCd;
  }

  public Double getTotalBilQty() {
    return totalBilQty;
  }

  public void setTotalBilQty(Double totalBilQty) {
    this.totalBilQty = totalBilQty;
  }

  public Double getTotalInvAm() {
    return totalInvAm;
  }

  public void setTotalInvAm(Double totalInvAm) {
    this.totalInvAm = totalInvAm;
  }

  public Long getInCurrencyId() {
    return inCurrencyId;
  }

  public void setInCurrencyId(Long inCurrencyId) {
    this.inCurrencyId = inCurrencyId;
  }

  public EzDate getInvoiceDate() {
    return invoiceDate;
  }

  public void setInvoiceDate(EzDate invoiceDate) {
    this.invoiceDate = invoiceDate;
  }
}
