/*
 * Holds one production invoice read from a gateway document as plain bean state: one invoice bean,
 * three address beans and seven collections. Line-item taxes and the discount and surcharge
 * adjustments sit in flat collections beside the line items, not inside them, so nothing in this
 * class ties a tax or adjustment to its line. Every accessor just stores or returns a reference,
 * with no copying or checks.
 */
package com.branerix.supplyWeb.prodInvoice.to;

import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceBean;
import com.zalvoto.supplyWeb.dao.ez.EzAddressBean;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

/**
 * A production invoice as read from a gateway document: the invoice row, its addresses, taxes, adjustments and line items with their taxes and adjustments.
 */
public class GwProdInvoiceTO implements Serializable {

  /**
   * Null until setBilProdInvoiceBean is called; serializing this object also serializes this bean
   * and the three address beans when they are non-null, so they must be serializable then.
   */
  private BilProdInvoiceBean bilProdInvoiceBean;
  private EzAddressBean ezRemitToAddressBean;
  private EzAddressBean ezBillToAddressBean;
  private EzAddressBean ezInquiryAddressBean;
  /**
   * Each collection starts as an empty ArrayList, so its getter returns a non-null value unless a
   * setter stores null. The getter hands back the live collection, so callers can add to it in
   * place, while a setter replaces it outright.
   */
  private Collection headerTaxColl = new ArrayList();
  private Collection discountAdjHdrColl = new ArrayList();
  private Collection surchargeAdjHdrColl = new ArrayList();
  private Collection prodInvLineItemColl = new ArrayList();
  /**
   * These three hold line-level rows for all lines of the invoice together. The raw Collection
   * type lets any element type in, and nothing here checks it.
   */
  private Collection lineItemTaxColl = new ArrayList();
  private Collection discountAdjLiColl = new ArrayList();
  private Collection surchargeAdjLiColl = new ArrayList();

  public GwProdInvoiceTO() {
  }

  public BilProdInvoiceBean getBilProdInvoiceBean() {
    return bilProdInvoiceBean;
  }

  public void setBilProdInvoiceBean(BilProdInvoiceBean bilProdInvoiceBean) {
    this.bilProdInvoiceBean = bilProdInvoiceBean;
  }

  public EzAddressBean getEzRemitToAddressBean() {
    return ezRemitToAddressBean;
  }

  public void setEzRemitToAddressBean(EzAddressBean ezRemitToAddressBean) {
    this.ezRemitToAddressBean = ezRemitToAddressBean;
  }

  public EzAddressBean getEzBillToAddressBean() {
    return ezBillToAddressBean;
  }

  public void setEzBillToAddressBean(EzAddressBean ezBillToAddressBean) {
    this.ezBillToAddressBean = ezBillToAddressBean;
  }

  public EzAddressBean getEzInquiryAddressBean() {
    return ezInquiryAddressBean;
  }

  public void setEzInquiryAddressBean(EzAddressBean ezInquiryAddressBean) {
    this.ezInquiryAddressBean = ezInquiryAddressBean;
  }

  public Collection getHeaderTaxColl() {
    return headerTaxColl;
  }

  public void setHeaderTaxColl(Collection headerTaxColl) {
    this.headerTaxColl = headerTaxColl;
  }

  public Collection getDiscountAdjHdrColl() {
    return discountAdjHdrColl;
  }

  public void setDiscountAdjHdrColl(Collection discountAdjHdrColl) {
    this.discountAdjHdrColl = discountAdjHdrColl;
  }

  public Collection getSurchargeAdjHdrColl() {
    return surchargeAdjHdrColl;
  }

  public void setSurchargeAdjHdrColl(Collection surchargeAdjHdrColl) {
    this.surchargeAdjHdrColl = surchargeAdjHdrColl;
  }

  public Collection getProdInvLineItemColl() {
    return prodInvLineItemColl;
  }

  public void setProdInvLineItemColl(Collection prodInvLineItemColl) {
    this.prodInvLineItemColl = prodInvLineItemColl;
  }

  public Collection getLineItemTaxColl() {
    return lineItemTaxColl;
  }

  public void setLineItemTaxColl(Collection lineItemTaxColl) {
    this.lineItemTaxColl = lineItemTaxColl;
  }

  public Collection getDiscountAdjLiColl() {
    return discountAdjLiColl;
  }

  public void setDiscountAdjLiColl(Collection discountAdjLiColl) {
    this.discountAdjLiColl = discountAdjLiColl;
  }

  public Collection getSurchargeAdjLiColl() {
    return surchargeAdjLiColl;
  }

  public void setSurchargeAdjLiColl(Collection surchargeAdjLiColl) {
    this.surchargeAdjLiColl = surchargeAdjLiColl;
  }
}
