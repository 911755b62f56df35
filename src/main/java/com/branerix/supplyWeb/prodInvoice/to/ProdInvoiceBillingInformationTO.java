/*
 * Holds the parties and addresses printed on a production invoice as flat text. Every field is a
 * String that starts null, and every accessor stores or returns it unchanged, with no trimming,
 * checks or formatting. Unlike GwProdInvoiceTO, which keeps each address as one EzAddressBean,
 * each of the three addresses here is spread over seven String fields of the same shape.
 */
package com.branerix.supplyWeb.prodInvoice.to;

import java.io.Serializable;

/**
 * Who bills whom on a production invoice: customer and supplier with their tax ids and the remit-to, bill-to and inquiry addresses.
 */
public class ProdInvoiceBillingInformationTO implements Serializable {

  /**
   * Customer and supplier each have a name and a tax id. The tax ids are text, so any letters,
   * dashes or leading zeros in them are kept as given.
   */
  private String customerNm;
  private String customerTaxIdTx;
  private String supplierNm;
  private String supplierTaxIdTx;
  /**
   * Remit-to address: three free lines, then city, state, country and postal code. Any of them may
   * be null, since nothing here requires a value.
   */
  private String remitToAddressLine1Tx;
  private String remitToAddressLine2Tx;
  private String remitToAddressLine3Tx;
  private String remitToAddressCityTx;
  private String remitToAddressStateTx;
  private String remitToAddressCountryTx;
  private String remitToAddressPostalCodeTx;
  /**
   * Bill-to address, in the same seven parts and order as the remit-to block, so code copying one
   * address into these fields can map them one for one.
   */
  private String billToAddressLine1Tx;
  private String billToAddressLine2Tx;
  private String billToAddressLine3Tx;
  private String billToAddressCityTx;
  private String billToAddressStateTx;
  private String billToAddressCountryTx;
  private String billToAddressPostalCodeTx;
  /**
   * Inquiry address, the third block of the same seven parts.
   */
  private String inquiryAddressLine1Tx;
  private String inquiryAddressLine2Tx;
  private String inquiryAddressLine3Tx;
  private String inquiryAddressCityTx;
  private String inquiryAddressStateTx;
  private String inquiryAddressCountryTx;
  private String inquiryAddressPostalCodeTx;

  public ProdInvoiceBillingInformationTO() {
  }

  public String getCustomerNm() {
    return customerNm;
  }

  /**
   * Stores the name as given; an empty string and null stay distinct, since nothing here converts
   * one to the other.
   */
  public void setCustomerNm(String customerNm) {
    this.customerNm = customerNm;
  }

  public String getCustomerTaxIdTx() {
    return customerTaxIdTx;
  }

  /**
   * Stored without any format check, so the value read back is exactly the one set.
   */
  public void setCustomerTaxIdTx(String customerTaxIdTx) {
    this.customerTaxIdTx = customerTaxIdTx;
  }

  public String getSupplierNm() {
    return supplierNm;
  }

  public void setSupplierNm(String supplierNm) {
    this.supplierNm = supplierNm;
  }

  public String getSupplierTaxIdTx() {
    return supplierTaxIdTx;
  }

  public void setSupplierTaxIdTx(String supplierTaxIdTx) {
    this.supplierTaxIdTx = supplierTaxIdTx;
  }

  /**
   * The three line getters return null for any line never set, so code joining lines for display
   * has to skip nulls itself.
   */
  public String getRemitToAddressLine1Tx() {
    return remitToAddressLine1Tx;
  }

  public void setRemitToAddressLine1Tx(String remitToAddressLine1Tx) {
    this.remitToAddressLine1Tx = remitToAddressLine1Tx;
  }

  public String getRemitToAddressLine2Tx() {
    return remitToAddressLine2Tx;
  }

  public void setRemitToAddressLine2Tx(String remitToAddressLine2Tx) {
    this.remitToAddressLine2Tx = remitToAddressLine2Tx;
  }

  public String getRemitToAddressLine3Tx() {
    return remitToAddressLine3Tx;
  }

  public void setRemitToAddressLine3Tx(String remitToAddressLine3Tx) {
    this.remitToAddressLine3Tx = remitToAddressLine3Tx;
  }

  public String getRemitToAddressCityTx() {
    return remitToAddressCityTx;
  }

  public void setRemitToAddressCityTx(String remitToAddressCityTx) {
    this.remitToAddressCityTx = remitToAddressCityTx;
  }

  public String getRemitToAddressStateTx() {
    return remitToAddressStateTx;
  }

  public void setRemitToAddressStateTx(String remitToAddressStateTx) {
    this.remitToAddressStateTx = remitToAddressStateTx;
  }

  public String getRemitToAddressCountryTx() {
    return remitToAddressCountryTx;
  }

  public void setRemitToAddressCountryTx(String remitToAddressCountryTx) {
    this.remitToAddressCountryTx = remitToAddressCountryTx;
  }

  public String getRemitToAddressPostalCodeTx() {
    return remitToAddressPostalCodeTx;
  }

  /**
   * Postal codes are kept as text, so leading zeros and letters survive; no pattern is checked for
   * any country.
   */
  public void setRemitToAddressPostalCodeTx(String remitToAddressPostalCodeTx) {
    this.remitToAddressPostalCodeTx = remitToAddressPostalCodeTx;
  }

  public String getBillToAddressLine1Tx() {
    return billToAddressLine1Tx;
  }

  public void setBillToAddressLine1Tx(String billToAddressLine1Tx) {
    this.billToAddressLine1Tx = billToAddressLine1Tx;
  }

  public String getBillToAddressLine2Tx() {
    return billToAddressLine2Tx;
  }

  public void setBillToAddressLine2Tx(String billToAddressLine2Tx) {
    this.billToAddressLine2Tx = billToAddressLine2Tx;
  }

  public String getBillToAddressLine3Tx() {
    return billToAddressLine3Tx;
  }

  public void setBillToAddressLine3Tx(String billToAddressLine3Tx) {
    this.billToAddressLine3Tx = billToAddressLine3Tx;
  }

  public String getBillToAddressCityTx() {
    return billToAddressCityTx;
  }

  /**
   * City, state and country are independent fields; setting one does not touch or check the
   * others, even within the same address.
   */
  public void setBillToAddressCityTx(String billToAddressCityTx) {
    this.billToAddressCityTx = billToAddressCityTx;
  }

  public String getBillToAddressStateTx() {
    return billToAddressStateTx;
  }

  public void setBillToAddressStateTx(String billToAddressStateTx) {
    this.billToAddressStateTx = billToAddressStateTx;
  }

  public String getBillToAddressCountryTx() {
    return billToAddressCountryTx;
  }

  public void setBillToAddressCountryTx(String billToAddressCountryTx) {
    this.billToAddressCountryTx = billToAddressCountryTx;
  }

  public String getBillToAddressPostalCodeTx() {
    return billToAddressPostalCodeTx;
  }

  public void setBillToAddressPostalCodeTx(String billToAddressPostalCodeTx) {
    this.billToAddressPostalCodeTx = billToAddressPostalCodeTx;
  }

  public String getInquiryAddressLine1Tx() {
    return inquiryAddressLine1Tx;
  }

  public void setInquiryAddressLine1Tx(String inquiryAddressLine1Tx) {
    this.inquiryAddressLine1Tx = inquiryAddressLine1Tx;
  }

  public String getInquiryAddressLine2Tx() {
    return inquiryAddressLine2Tx;
  }

  public void setInquiryAddressLine2Tx(String inquiryAddressLine2Tx) {
    this.inquiryAddressLine2Tx = inquiryAddressLine2Tx;
  }

  public String getInquiryAddressLine3Tx() {
    return inquiryAddressLine3Tx;
  }

  public void setInquiryAddressLine3Tx(String inquiryAddressLine3Tx) {
    this.inquiryAddressLine3Tx = inquiryAddressLine3Tx;
  }

  public String getInquiryAddressCityTx() {
    return inquiryAddressCityTx;
  }

  /**
   * Setting an inquiry field never changes the matching remit-to or bill-to field, so each block
   * must be filled separately, even when two addresses are the same.
   */
  public void setInquiryAddressCityTx(String inquiryAddressCityTx) {
    this.inquiryAddressCityTx = inquiryAddressCityTx;
  }

  public String getInquiryAddressStateTx() {
    return inquiryAddressStateTx;
  }

  public void setInquiryAddressStateTx(String inquiryAddressStateTx) {
    this.inquiryAddressStateTx = inquiryAddressStateTx;
  }

  public String getInquiryAddressCountryTx() {
    return inquiryAddressCountryTx;
  }

  public void setInquiryAddressCountryTx(String inquiryAddressCountryTx) {
    this.inquiryAddressCountryTx = inquiryAddressCountryTx;
  }

  public String getInquiryAddressPostalCodeTx() {
    return inquiryAddressPostalCodeTx;
  }

  /**
   * This is the last of the seven inquiry parts; a block that is only partly set simply keeps null
   * in its other fields.
   */
  public void setInquiryAddressPostalCodeTx(String inquiryAddressPostalCodeTx) {
    this.inquiryAddressPostalCodeTx = inquiryAddressPostalCodeTx;
  }
}
