/*
 * Serializable bean for one row of an invoice list. It holds the invoice id and number,
 * id-and-name pairs for the buyer supplier, facility, ship-to and ship-from, and the shipper
 * number, date, amount and status. It only holds values and computes or checks nothing. Every
 * field is an object type, so an instance made by the no-argument constructor has all fields null.
 */
package com.branerix.supplyWeb.prodInvoice.to;

import com.zalvoto.supplyWeb.util.EzDate;
import java.io.Serializable;

/**
 * One invoice in the production invoice view list.
 */
public class ProdInvoiceListItemTO implements Serializable {

  private Long invoiceID;
  /**
   * The invoice number as text, kept apart from the numeric invoiceID; nothing here ties the two
   * together.
   */
  private String invoiceNumberTx;
  /**
   * Each id from here to shipFromNm is paired with a name field, and setting one never updates its
   * partner, so code filling a row must set both.
   */
  private Long buyerSupplierID;
  private String buyerSupplierNm;
  private Long facilityID;
  private String facilityNm;
  private Long shipToID;
  private String shipToNm;
  private Long shipFromID;
  private String shipFromNm;
  private String shipperNoTx;
  private EzDate invoiceDate;
  /**
   * A Double, not a primitive, so an unset amount stays null rather than 0.0; code that unboxes it
   * must check for null first.
   */
  private Double invoiceAmt;
  /**
   * Status is free text; any string, including null, is accepted as given.
   */
  private String invoiceStatus;

  public ProdInvoiceListItemTO() {
  }

  public Long getInvoiceID() {
    return invoiceID;
  }

  public void setInvoiceID(Long invoiceID) {
    this.invoiceID = invoiceID;
  }

  public String getInvoiceNumberTx() {
    return invoiceNumberTx;
  }

  public void setInvoiceNumberTx(String invoiceNumberTx) {
    this.invoiceNumberTx = invoiceNumberTx;
  }

  public Long getBuyerSupplierID() {
    return buyerSupplierID;
  }

  public void setBuyerSupplierID(Long buyerSupplierID) {
    this.buyerSupplierID = buyerSupplierID;
  }

  public String getBuyerSupplierNm() {
    return buyerSupplierNm;
  }

  public void setBuyerSupplierNm(String buyerSupplierNm) {
    this.buyerSupplierNm = buyerSupplierNm;
  }

  public Long getFacilityID() {
    return facilityID;
  }

  public void setFacilityID(Long facilityID) {
    this.facilityID = facilityID;
  }

  public String getFacilityNm() {
    return facilityNm;
  }

  public void setFacilityNm(String facilityNm) {
    this.facilityNm = facilityNm;
  }

  public Long getShipToID() {
    return shipToID;
  }

  public void setShipToID(Long shipToID) {
    this.shipToID = shipToID;
  }

  public String getShipToNm() {
    return shipToNm;
  }

  public void setShipToNm(String shipToNm) {
    this.shipToNm = shipToNm;
  }

  public Long getShipFromID() {
    return shipFromID;
  }

  public void setShipFromID(Long shipFromID) {
    this.shipFromID = shipFromID;
  }

  public String getShipFromNm() {
    return shipFromNm;
  }

  public void setShipFromNm(String shipFromNm) {
    this.shipFromNm = shipFromNm;
  }

  public String getShipperNoTx() {
    return shipperNoTx;
  }

  public void setShipperNoTx(String shipperNoTx) {
    this.shipperNoTx = shipperNoTx;
  }

  public EzDate getInvoiceDate() {
    return invoiceDate;
  }

  public void setInvoiceDate(EzDate invoiceDate) {
    this.invoiceDate = invoiceDate;
  }

  public Double getInvoiceAmt() {
    return invoiceAmt;
  }

  public void setInvoiceAmt(Double invoiceAmt) {
    this.invoiceAmt = invoiceAmt;
  }

  public String getInvoiceStatus() {
    return invoiceStatus;
  }

  public void setInvoiceStatus(String invoiceStatus) {
    this.invoiceStatus = invoiceStatus;
  }
}
