/*
 * Holds the shipping and handling fees of an invoice, each with its own collection of
 * ProdInvoiceTaxTO. Each total is derived as the fee plus the sum of the tax amounts in that fee's
 * collection.
 */
package com.branerix.supplyWeb.prodInvoice.to;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

/**
 * The transportation cost of a production invoice: shipping and handling fees with their taxes (ProdInvoiceTaxTO).
 */
public class ProdInvoiceTransCostTO implements Serializable {

  private double shippingFee;
  private String aETC;
  private double handlingFee;
  /**
   * Both collections start empty, so the totals work on a new instance; the getters hand out these
   * same collections, so taxes added through them change later totals.
   */
  private Collection shippingTaxTOs = new ArrayList();
  private Collection handlingTaxTOs = new ArrayList();

  public ProdInvoiceTransCostTO() {
  }

  public double getShippingFee() {
    return shippingFee;
  }

  public void setShippingFee(double shippingFee) {
    this.shippingFee = shippingFee;
  }

  public String getAETC() {
    return aETC;
  }

  public void setAETC(String aETC) {
    this.aETC = aETC;
  }

  public double getHandlingFee() {
    return handlingFee;
  }

  public void setHandlingFee(double handlingFee) {
    this.handlingFee = handlingFee;
  }

  public Collection getShippingTaxTOs() {
    return shippingTaxTOs;
  }

  public void setShippingTaxTOs(Collection shippingTaxTOs) {
    this.shippingTaxTOs = shippingTaxTOs;
  }

  public Collection getHandlingTaxTOs() {
    return handlingTaxTOs;
  }

  public void setHandlingTaxTOs(Collection handlingTaxTOs) {
    this.handlingTaxTOs = handlingTaxTOs;
  }

  /** The shipping fee plus its taxes. */
  public double getTotalShippingCost() {
    // Example: a 10.0 shipping fee with taxes of 0.5 and 0.3 gives 10.8.
    return shippingFee + totalTax(shippingTaxTOs);
  }

  /** The handling fee plus its taxes. */
  public double getTotalHandlingCost() {
    return handlingFee + totalTax(handlingTaxTOs);
  }

  private static double totalTax(Collection taxTOs) {
    double total = 0;
    // A setter may store null, which then counts as no tax, so the total is the fee alone.
    if (taxTOs == null) return total;
    for (java.util.Iterator iter = taxTOs.iterator(); iter.hasNext();) {
      // Every element must be a ProdInvoiceTaxTO, or the cast throws ClassCastException.
      total += ((ProdInvoiceTaxTO) iter.next()).getTaxAmt();
    }
    return total;
  }
}
