/*
 * Serializable bean for one tax line: its key, the tax code as a numeric id, as text and as a
 * description, and the taxable amount, rate, tax amount and a comment.
 */
package com.branerix.supplyWeb.prodInvoice.to;

import java.io.Serializable;

/**
 * A tax of a production invoice, on the invoice or on its shipping or handling cost.
 */
public class ProdInvoiceTaxTO implements Serializable {

  private Long invoiceTaxID;
  private Long taxCodeID;
  /**
   * Held separately from taxCodeID; neither setter updates the other.
   */
  private String taxCodeIDTx;
  private String taxCodeDescrTx;
  /**
   * The three amounts are primitive doubles, so unset ones read as 0.0; ProdInvoiceTransCostTO
   * sums taxAmt, so an unset tax adds nothing there.
   */
  private double taxableAmt;
  private double taxRate;
  /**
   * Stored as given, not computed from taxableAmt and taxRate; whoever sets the fields keeps them
   * consistent.
   */
  private double taxAmt;
  private String commentsTx;

  public ProdInvoiceTaxTO() {
  }

  public Long getInvoiceTaxID() {
    return invoiceTaxID;
  }

  public void setInvoiceTaxID(Long invoiceTaxID) {
    this.invoiceTaxID = invoiceTaxID;
  }

  public Long getTaxCodeID() {
    return taxCodeID;
  }

  public void setTaxCodeID(Long taxCodeID) {
    this.taxCodeID = taxCodeID;
  }

  public String getTaxCodeIDTx() {
    return taxCodeIDTx;
  }

  public void setTaxCodeIDTx(String taxCodeIDTx) {
    this.taxCodeIDTx = taxCodeIDTx;
  }

  public String getTaxCodeDescrTx() {
    return taxCodeDescrTx;
  }

  public void setTaxCodeDescrTx(String taxCodeDescrTx) {
    this.taxCodeDescrTx = taxCodeDescrTx;
  }

  public double getTaxableAmt() {
    return taxableAmt;
  }

  public void setTaxableAmt(double taxableAmt) {
    this.taxableAmt = taxableAmt;
  }

  public double getTaxRate() {
    return taxRate;
  }

  public void setTaxRate(double taxRate) {
    this.taxRate = taxRate;
  }

  public double getTaxAmt() {
    return taxAmt;
  }

  public void setTaxAmt(double taxAmt) {
    this.taxAmt = taxAmt;
  }

  public String getCommentsTx() {
    return commentsTx;
  }

  public void setCommentsTx(String commentsTx) {
    this.commentsTx = commentsTx;
  }
}
