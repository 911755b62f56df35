/*
 * Holds the header of a production invoice for entry and display, from identity and dates through
 * terms and codes to the money totals. Every accessor stores or returns the value unchanged.
 * addFfValues is the only method with logic: it creates the flex field list when first needed and
 * appends to it. None of the totals is computed from the others here.
 */
package com.branerix.supplyWeb.prodInvoice.to;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

/**
 * The header of a production invoice as entered and shown: number, dates, terms, currency, status and the totals of the invoice.
 */
public class ProdInvoiceHeaderTO implements Serializable {

  private Long invoiceID;
  private String invoiceNumber;
  /**
   * Both dates are mutable java.util.Date objects stored by reference, so a caller that changes
   * the Date it passed in or got back also changes this header.
   */
  private Date invoiceDate;
  private Date shipperDate;
  private String shipperNumber;
  private String billOfLading;
  private String freight;
  private String termsOfSale;
  /**
   * Terms are boxed, so a term never set reads as null, not zero. The percent and the two day
   * counts are independent and not checked against each other.
   */
  private Double termsDiscountPercentAm;
  private Long termsDiscountDaysAm;
  private Long termsNetDaysAm;
  /**
   * The currency is held as an id and as a text value, and the two are set separately.
   */
  private Long inCurrencyId;
  private String currency;
  /**
   * Status and type are String codes here, while ProdInvoiceFilter keeps invoiceTypeCd as a Long.
   */
  private String invoiceStatusCd;
  private String invoiceTypeCd;
  private Long ezFacilityId;
  /**
   * The money totals are primitive doubles that start at 0.0, so an unset total reads as zero.
   * invoiceTotal is stored as given, not summed from the other five.
   */
  private double totalLineItemAmt;
  private double totalInvoiceTax;
  private double totalInvoiceDiscount;
  private double totalInvoiceSurcharge;
  private double transportationCost;
  private double invoiceTotal;
  /**
   * Starts null, so getFlexFields returns null until setFlexFields or addFfValues supplies a
   * collection.
   */
  private Collection flexFields;

  public ProdInvoiceHeaderTO() {
  }

  public Long getInvoiceID() {
    return invoiceID;
  }

  public void setInvoiceID(Long invoiceID) {
    this.invoiceID = invoiceID;
  }

  public String getInvoiceNumber() {
    return invoiceNumber;
  }

  public void setInvoiceNumber(String invoiceNumber) {
    this.invoiceNumber = invoiceNumber;
  }

  public Date getInvoiceDate() {
    return invoiceDate;
  }

  public void setInvoiceDate(Date invoiceDate) {
    this.invoiceDate = invoiceDate;
  }

  public Date getShipperDate() {
    return shipperDate;
  }

  public void setShipperDate(Date shipperDate) {
    this.shipperDate = shipperDate;
  }

  public String getShipperNumber() {
    return shipperNumber;
  }

  public void setShipperNumber(String shipperNumber) {
    this.shipperNumber = shipperNumber;
  }

  public String getBillOfLading() {
    return billOfLading;
  }

  public void setBillOfLading(String billOfLading) {
    this.billOfLading = billOfLading;
  }

  public String getFreight() {
    return freight;
  }

  public void setFreight(String freight) {
    this.freight = freight;
  }

  public String getTermsOfSale() {
    return termsOfSale;
  }

  public void setTermsOfSale(String termsOfSale) {
    this.termsOfSale = termsOfSale;
  }

  public Double getTermsDiscountPercentAm() {
    return termsDiscountPercentAm;
  }

  public void setTermsDiscountPercentAm(Double termsDiscountPercentAm) {
    this.termsDiscountPercentAm = termsDiscountPercentAm;
  }

  public Long getTermsDiscountDaysAm() {
    return termsDiscountDaysAm;
  }

  public void setTermsDiscountDaysAm(Long termsDiscountDaysAm) {
    this.termsDiscountDaysAm = termsDiscountDaysAm;
  }

  public Long getTermsNetDaysAm() {
    return termsNetDaysAm;
  }

  public void setTermsNetDaysAm(Long termsNetDaysAm) {
    this.termsNetDaysAm = termsNetDaysAm;
  }

  public Long getInCurrencyId() {
    return inCurrencyId;
  }

  public void setInCurrencyId(Long inCurrencyId) {
    this.inCurrencyId = inCurrencyId;
  }

  public String getCurrency() {
    return currency;
  }

  public void setCurrency(String currency) {
    this.currency = currency;
  }

  public String getInvoiceStatusCd() {
    return invoiceStatusCd;
  }

  public void setInvoiceStatusCd(String invoiceStatusCd) {
    this.invoiceStatusCd = invoiceStatusCd;
  }

  public String getInvoiceTypeCd() {
    return invoiceTypeCd;
  }

  public void setInvoiceTypeCd(String invoiceTypeCd) {
    this.invoiceTypeCd = invoiceTypeCd;
  }

  public Long getEzFacilityId() {
    return ezFacilityId;
  }

  public void setEzFacilityId(Long ezFacilityId) {
    this.ezFacilityId = ezFacilityId;
  }

  public double getTotalLineItemAmt() {
    return totalLineItemAmt;
  }

  public void setTotalLineItemAmt(double totalLineItemAmt) {
    this.totalLineItemAmt = totalLineItemAmt;
  }

  public double getTotalInvoiceTax() {
    return totalInvoiceTax;
  }

  public void setTotalInvoiceTax(double totalInvoiceTax) {
    this.totalInvoiceTax = totalInvoiceTax;
  }

  public double getTotalInvoiceDiscount() {
    return totalInvoiceDiscount;
  }

  public void setTotalInvoiceDiscount(double totalInvoiceDiscount) {
    this.totalInvoiceDiscount = totalInvoiceDiscount;
  }

  public double getTotalInvoiceSurcharge() {
    return totalInvoiceSurcharge;
  }

  public void setTotalInvoiceSurcharge(double totalInvoiceSurcharge) {
    this.totalInvoiceSurcharge = totalInvoiceSurcharge;
  }

  public double getTransportationCost() {
    return transportationCost;
  }

  public void setTransportationCost(double transportationCost) {
    this.transportationCost = transportationCost;
  }

  public double getInvoiceTotal() {
    return invoiceTotal;
  }

  public void setInvoiceTotal(double invoiceTotal) {
    this.invoiceTotal = invoiceTotal;
  }

  public Collection getFlexFields() {
    return flexFields;
  }

  /**
   * Replaces the whole collection by reference. Later addFfValues calls append to this same
   * object, so an unmodifiable collection set here makes them throw UnsupportedOperationException.
   */
  public void setFlexFields(Collection flexFields) {
    this.flexFields = flexFields;
  }

  /** Adds flex field values to the header; a null collection adds nothing. */
  public void addFfValues(Collection ffValues) {
    if (ffValues == null) return;
    // The list is created only on the first call with a non-null argument, so a header that never
    // gets flex fields keeps getFlexFields at null.
    if (flexFields == null) flexFields = new ArrayList();
    // Appends every element without removing duplicates: starting from null, adding [a, b] and
    // then [b] leaves [a, b, b].
    flexFields.addAll(ffValues);
  }
}
