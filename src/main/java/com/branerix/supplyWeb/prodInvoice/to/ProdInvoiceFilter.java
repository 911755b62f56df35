/*
 * Carries both the chosen filter values and the party details shown on production invoice pages.
 * Facility, ship-to and ship-from each have an id, a name and a seven-part text address; the
 * supplier has only an id and a name. Apart from statusId, every field starts null and is set and
 * read through plain accessors, with no checks or derived values.
 */
package com.branerix.supplyWeb.prodInvoice.to;

import com.zalvoto.supplyWeb.util.EzDate;
import java.io.Serializable;

/**
 * The parties and filter of production invoice pages: facility, ship-to, ship-from (with addresses) and supplier, shipper, invoice number, dates, type and status.
 */
public class ProdInvoiceFilter implements Serializable {

  /**
   * The invoice is held both by its Long id and by its number text. The two setters are
   * independent, so a caller filtering by one should not assume the other matches.
   */
  private Long prodInvoiceID;
  private String prodInvoiceNoTx;
  /**
   * Facility id and name, followed by its address in three lines, city, state, country and postal
   * code, all stored as given.
   */
  private Long facilityID;
  private String facilityNm;
  private String facLine1Tx;
  private String facLine2Tx;
  private String facLine3Tx;
  private String facCityTx;
  private String facStateTx;
  private String facCountryTx;
  private String facPostalCodeTx;
  /**
   * Ship-to block, with the same id, name and seven address parts as the facility block, in the
   * same order.
   */
  private Long shipToID;
  private String shipToNm;
  private String shipToLine1Tx;
  private String shipToLine2Tx;
  private String shipToLine3Tx;
  private String shipToCityTx;
  private String shipToStateTx;
  private String shipToCountryTx;
  private String shipToPostalCodeTx;
  /**
   * Ship-from block, the third of the same shape; none of the three blocks is copied from another
   * here.
   */
  private Long shipFromID;
  private String shipFromNm;
  private String shipFromLine1Tx;
  private String shipFromLine2Tx;
  private String shipFromLine3Tx;
  private String shipFromCityTx;
  private String shipFromStateTx;
  private String shipFromCountryTx;
  private String shipFromPostalCodeTx;
  /**
   * The supplier carries only an id and a name, with no address fields.
   */
  private Long buyerSupplierID;
  private String buyerSupplierNm;
  /**
   * Unlike the other ids this is a String, so it holds the shipper text as entered rather than a
   * numeric key.
   */
  private String shipperID;
  /**
   * The date range bounds are EzDate values that may each be null; nothing here checks their
   * order.
   */
  private EzDate invoiceDateFrom;
  private EzDate invoiceDateTo;
  /**
   * This is a Long here, while ProdInvoiceHeaderTO keeps a field of the same name as a String, so
   * moving the value between the two needs a conversion.
   */
  private Long invoiceTypeCd;
  /**
   * The label for the chosen type, set separately from invoiceTypeCd and never derived from it.
   */
  private String invoiceType;
  /**
   * The only field with an explicit start value: a primitive long set to -1. A fresh filter
   * therefore returns -1 from getStatusId until setStatusId runs, and unlike the boxed ids this
   * field can never be null.
   */
  private long statusId = -1;
  /**
   * The status label is kept apart from statusId; setting either leaves the other unchanged.
   */
  private String status;

  public ProdInvoiceFilter() {
  }

  public Long getProdInvoiceID() {
    return prodInvoiceID;
  }

  /**
   * Accepts null, which clears the id; the number text keeps whatever it held.
   */
  public void setProdInvoiceID(Long prodInvoiceID) {
    this.prodInvoiceID = prodInvoiceID;
  }

  public String getProdInvoiceNoTx() {
    return prodInvoiceNoTx;
  }

  public void setProdInvoiceNoTx(String prodInvoiceNoTx) {
    this.prodInvoiceNoTx = prodInvoiceNoTx;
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

  public String getFacLine1Tx() {
    return facLine1Tx;
  }

  public void setFacLine1Tx(String facLine1Tx) {
    this.facLine1Tx = facLine1Tx;
  }

  public String getFacLine2Tx() {
    return facLine2Tx;
  }

  public void setFacLine2Tx(String facLine2Tx) {
    this.facLine2Tx = facLine2Tx;
  }

  public String getFacLine3Tx() {
    return facLine3Tx;
  }

  public void setFacLine3Tx(String facLine3Tx) {
    this.facLine3Tx = facLine3Tx;
  }

  public String getFacCityTx() {
    return facCityTx;
  }

  public void setFacCityTx(String facCityTx) {
    this.facCityTx = facCityTx;
  }

  public String getFacStateTx() {
    return facStateTx;
  }

  public void setFacStateTx(String facStateTx) {
    this.facStateTx = facStateTx;
  }

  public String getFacCountryTx() {
    return facCountryTx;
  }

  public void setFacCountryTx(String facCountryTx) {
    this.facCountryTx = facCountryTx;
  }

  public String getFacPostalCodeTx() {
    return facPostalCodeTx;
  }

  public void setFacPostalCodeTx(String facPostalCodeTx) {
    this.facPostalCodeTx = facPostalCodeTx;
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

  public String getShipToLine1Tx() {
    return shipToLine1Tx;
  }

  public void setShipToLine1Tx(String shipToLine1Tx) {
    this.shipToLine1Tx = shipToLine1Tx;
  }

  public String getShipToLine2Tx() {
    return shipToLine2Tx;
  }

  public void setShipToLine2Tx(String shipToLine2Tx) {
    this.shipToLine2Tx = shipToLine2Tx;
  }

  public String getShipToLine3Tx() {
    return shipToLine3Tx;
  }

  public void setShipToLine3Tx(String shipToLine3Tx) {
    this.shipToLine3Tx = shipToLine3Tx;
  }

  public String getShipToCityTx() {
    return shipToCityTx;
  }

  public void setShipToCityTx(String shipToCityTx) {
    this.shipToCityTx = shipToCityTx;
  }

  public String getShipToStateTx() {
    return shipToStateTx;
  }

  public void setShipToStateTx(String shipToStateTx) {
    this.shipToStateTx = shipToStateTx;
  }

  public String getShipToCountryTx() {
    return shipToCountryTx;
  }

  public void setShipToCountryTx(String shipToCountryTx) {
    this.shipToCountryTx = shipToCountryTx;
  }

  public String getShipToPostalCodeTx() {
    return shipToPostalCodeTx;
  }

  public void setShipToPostalCodeTx(String shipToPostalCodeTx) {
    this.shipToPostalCodeTx = shipToPostalCodeTx;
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

  public String getShipFromLine1Tx() {
    return shipFromLine1Tx;
  }

  public void setShipFromLine1Tx(String shipFromLine1Tx) {
    this.shipFromLine1Tx = shipFromLine1Tx;
  }

  public String getShipFromLine2Tx() {
    return shipFromLine2Tx;
  }

  public void setShipFromLine2Tx(String shipFromLine2Tx) {
    this.shipFromLine2Tx = shipFromLine2Tx;
  }

  public String getShipFromLine3Tx() {
    return shipFromLine3Tx;
  }

  public void setShipFromLine3Tx(String shipFromLine3Tx) {
    this.shipFromLine3Tx = shipFromLine3Tx;
  }

  public String getShipFromCityTx() {
    return shipFromCityTx;
  }

  public void setShipFromCityTx(String shipFromCityTx) {
    this.shipFromCityTx = shipFromCityTx;
  }

  public String getShipFromStateTx() {
    return shipFromStateTx;
  }

  public void setShipFromStateTx(String shipFromStateTx) {
    this.shipFromStateTx = shipFromStateTx;
  }

  public String getShipFromCountryTx() {
    return shipFromCountryTx;
  }

  public void setShipFromCountryTx(String shipFromCountryTx) {
    this.shipFromCountryTx = shipFromCountryTx;
  }

  public String getShipFromPostalCodeTx() {
    return shipFromPostalCodeTx;
  }

  public void setShipFromPostalCodeTx(String shipFromPostalCodeTx) {
    this.shipFromPostalCodeTx = shipFromPostalCodeTx;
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

  public String getShipperID() {
    return shipperID;
  }

  /**
   * Stores the shipper text as given, with no trimming, so surrounding spaces are kept.
   */
  public void setShipperID(String shipperID) {
    this.shipperID = shipperID;
  }

  public EzDate getInvoiceDateFrom() {
    return invoiceDateFrom;
  }

  /**
   * Each bound is set on its own, so a filter can hold only a lower bound, only an upper one, or
   * both.
   */
  public void setInvoiceDateFrom(EzDate invoiceDateFrom) {
    this.invoiceDateFrom = invoiceDateFrom;
  }

  public EzDate getInvoiceDateTo() {
    return invoiceDateTo;
  }

  public void setInvoiceDateTo(EzDate invoiceDateTo) {
    this.invoiceDateTo = invoiceDateTo;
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

  public long getStatusId() {
    return statusId;
  }

  /**
   * Takes a primitive long, so passing a null Long through auto-unboxing throws
   * NullPointerException before this method runs.
   */
  public void setStatusId(long statusId) {
    this.statusId = statusId;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }
}
