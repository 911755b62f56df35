/*
 * Stores the fields of one adjustment row with no logic: type, amount-type code, base, percent,
 * resulting amount and notes.
 */
package com.branerix.supplyWeb.prodInvoice.to;

import java.io.Serializable;

/**
 * An invoice level discount or surcharge of a production invoice.
 */
public class ProdInvoiceAdjTO implements Serializable {

  /**
   * Boxed, so it stays null until an id is set.
   */
  private Long invoiceAdjID;
  private String adjType;
  /** "1" percent, otherwise net amount */
  private String amountTypeCd;
  /**
   * The three amounts are primitive doubles that start at 0.0, so an unset value cannot be told
   * from a real zero. Nothing here derives adjAmt from baseAmt and percent; each is stored as
   * given.
   */
  private double baseAmt;
  private double percent;
  private double adjAmt;
  private String notes;

  public ProdInvoiceAdjTO() {
  }

  public Long getInvoiceAdjID() {
    return invoiceAdjID;
  }

  public void setInvoiceAdjID(Long invoiceAdjID) {
    this.invoiceAdjID = invoiceAdjID;
  }

  public String getAdjType() {
    return adjType;
  }

  public void setAdjType(String adjType) {
    this.adjType = adjType;
  }

  public String getAmountTypeCd() {
    return amountTypeCd;
  }

  public void setAmountTypeCd(String amountTypeCd) {
    this.amountTypeCd = amountTypeCd;
  }

  public double getBaseAmt() {
    return baseAmt;
  }

  public void setBaseAmt(double baseAmt) {
    this.baseAmt = baseAmt;
  }

  public double getPercent() {
    return percent;
  }

  public void setPercent(double percent) {
    this.percent = percent;
  }

  public double getAdjAmt() {
    return adjAmt;
  }

  public void setAdjAmt(double adjAmt) {
    this.adjAmt = adjAmt;
  }

  public String getNotes() {
    return notes;
  }

  public void setNotes(String notes) {
    this.notes = notes;
  }
}
