/*
 * Serializable bean for one supplier's billing totals: its id and name with the total invoiced and
 * the amount paid.
 */
package com.branerix.supplyWeb.prodInvoice.to;

import java.io.Serializable;

/**
 * Billing totals of one supplier: amount invoiced and amount paid.
 */
public class SupplierBillingSummarTO implements Serializable {

  private Long ezBuyerSupplierId;
  private String supplierName;
  /**
   * Primitive doubles, so a new instance reads 0.0 for both amounts while the Long supplier id
   * starts null; neither amount is derived from the other here.
   */
  private double totalInvAmt;
  private double paidInvAmt;

  public SupplierBillingSummarTO() {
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

  public double getTotalInvAmt() {
    return totalInvAmt;
  }

  public void setTotalInvAmt(double totalInvAmt) {
    this.totalInvAmt = totalInvAmt;
  }

  public double getPaidInvAmt() {
    return paidInvAmt;
  }

  public void setPaidInvAmt(double paidInvAmt) {
    this.paidInvAmt = paidInvAmt;
  }
}
