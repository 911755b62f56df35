package com.branerix.supplyWeb.prodInvoice.manager;

import com.branerix.supplyWeb.prodInvoice.bo.ProdInvoice;
import com.branerix.supplyWeb.prodInvoice.to.ProdInvoiceBillingInformationTO;
import com.branerix.supplyWeb.prodInvoice.to.ProdInvoiceFilter;
import com.branerix.supplyWeb.prodInvoice.to.ProdInvoiceHeaderTO;
import com.branerix.supplyWeb.prodInvoice.to.ProdInvoiceLineItemTO;
import com.branerix.supplyWeb.prodInvoice.to.ProdInvoiceTransCostTO;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceAdjBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceLiAdjBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceLiTaxBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceTaxBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceTotalExtendedPriceViewBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceTotalTaxViewBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperHdrBean;
import com.zalvoto.supplyWeb.util.EzDate;
import java.sql.Connection;
import java.util.Collection;
import java.util.HashMap;

public class ProdInvoiceManager {

  public ProdInvoiceManager() {
  }

  public ProdInvoice getInvoice(Long longValue, Connection conn, User user) {
    throw new UnsupportedOperationException("ProdInvoiceManager.getInvoice is not implemented yet");
  }

  public boolean saveProdInvoiceHistory(ProdInvoice prodInvoice, Connection conn, User user) {
    throw new UnsupportedOperationException("ProdInvoiceManager.saveProdInvoiceHistory is not implemented yet");
  }

  public BilProdInvoiceBean checkNotDeletedExistingInvoice(Long longValue, String stringValue, Connection conn, User user) {
    throw new UnsupportedOperationException("ProdInvoiceManager.checkNotDeletedExistingInvoice is not implemented yet");
  }

  public ProdInvoiceFilter getProdInvoiceFilterTO(Long longValue, Long longValue1, Long longValue2, String stringValue, Long longValue4, Connection conn, User user) {
    throw new UnsupportedOperationException("ProdInvoiceManager.getProdInvoiceFilterTO is not implemented yet");
  }

  public long createInvoice(ProdInvoiceFilter prodInvoiceFilter, ScShipperHdrBean scShipperHdrBean, String stringValue, EzDate ezDate, Long longValue, Connection conn, User user) {
    throw new UnsupportedOperationException("ProdInvoiceManager.createInvoice is not implemented yet");
  }

  public ScShipperHdrBean checkScShipperHdr(Long longValue, String stringValue, Connection conn, User user) {
    throw new UnsupportedOperationException("ProdInvoiceManager.checkScShipperHdr is not implemented yet");
  }

  public void createProdInvoiceLineItems(Long longValue, long longValue1, Long longValue2, HashMap hashMap, Connection conn, User user) {
    throw new UnsupportedOperationException("ProdInvoiceManager.createProdInvoiceLineItems is not implemented yet");
  }

  public static void checkBilProdInvoiceTaxView(long longValue, HashMap hashMap, Connection conn, User user) {
    throw new UnsupportedOperationException("ProdInvoiceManager.checkBilProdInvoiceTaxView is not implemented yet");
  }

  public static void checkBilDiscountProfile(long longValue, HashMap hashMap, Connection conn, User user) {
    throw new UnsupportedOperationException("ProdInvoiceManager.checkBilDiscountProfile is not implemented yet");
  }

  public static void checkBilSurchargeProfile(long longValue, HashMap hashMap, Connection conn, User user) {
    throw new UnsupportedOperationException("ProdInvoiceManager.checkBilSurchargeProfile is not implemented yet");
  }

  public static void checkBilShippingCostProfile(long longValue, HashMap hashMap, Connection conn, User user) {
    throw new UnsupportedOperationException("ProdInvoiceManager.checkBilShippingCostProfile is not implemented yet");
  }

  public static void checkBilHandlingCostProfile(long longValue, HashMap hashMap, Connection conn, User user) {
    throw new UnsupportedOperationException("ProdInvoiceManager.checkBilHandlingCostProfile is not implemented yet");
  }

  public static void deleteInvoiceLineItem(long[] longs, Connection conn, User user) {
    throw new UnsupportedOperationException("ProdInvoiceManager.deleteInvoiceLineItem is not implemented yet");
  }

  public static void updateInvoice(Long longValue, Connection conn, User user) {
    throw new UnsupportedOperationException("ProdInvoiceManager.updateInvoice is not implemented yet");
  }

  public static BilProdInvoiceBean getBilProdInvoiceBean(Long longValue, Connection conn, User user) {
    throw new UnsupportedOperationException("ProdInvoiceManager.getBilProdInvoiceBean is not implemented yet");
  }

  public BilProdInvoiceBean checkExistingInvoice(Long longValue, String stringValue, Connection conn, User user) {
    throw new UnsupportedOperationException("ProdInvoiceManager.checkExistingInvoice is not implemented yet");
  }

  public void saveInvoiceHeader(ProdInvoiceHeaderTO prodInvoiceHeaderTO, Connection conn, User user, Collection collection) {
    throw new UnsupportedOperationException("ProdInvoiceManager.saveInvoiceHeader is not implemented yet");
  }

  public static BilProdInvoiceTaxBean getBilProdInvoiceTaxBean(Long longValue, Connection conn, User user) {
    throw new UnsupportedOperationException("ProdInvoiceManager.getBilProdInvoiceTaxBean is not implemented yet");
  }

  public static void saveInvoiceTax(BilProdInvoiceTaxBean bilProdInvoiceTaxBean, Long longValue, Long longValue2, Double doubleValue, Double doubleValue4, Double doubleValue5, String stringValue, Connection conn, User user) {
    throw new UnsupportedOperationException("ProdInvoiceManager.saveInvoiceTax is not implemented yet");
  }

  public static void createLineItemTax(Long longValue, BilProdInvoiceLiTaxBean bilProdInvoiceLiTaxBean, Connection conn, User user) {
    throw new UnsupportedOperationException("ProdInvoiceManager.createLineItemTax is not implemented yet");
  }

  public static void updateLineItemTax(long longValue, BilProdInvoiceLiTaxBean bilProdInvoiceLiTaxBean, Connection conn, User user) {
    throw new UnsupportedOperationException("ProdInvoiceManager.updateLineItemTax is not implemented yet");
  }

  public static void deleteLineItemTax(Long longValue, Connection conn) {
    throw new UnsupportedOperationException("ProdInvoiceManager.deleteLineItemTax is not implemented yet");
  }

  public static void createLineItemDiscount(BilProdInvoiceLiAdjBean bilProdInvoiceLiAdjBean, Connection conn, User user) {
    throw new UnsupportedOperationException("ProdInvoiceManager.createLineItemDiscount is not implemented yet");
  }

  public static void updateLineItemDiscount(long longValue, BilProdInvoiceLiAdjBean bilProdInvoiceLiAdjBean, Connection conn, User user) {
    throw new UnsupportedOperationException("ProdInvoiceManager.updateLineItemDiscount is not implemented yet");
  }

  public static void deleteLineItemDiscount(Long longValue, Connection conn) {
    throw new UnsupportedOperationException("ProdInvoiceManager.deleteLineItemDiscount is not implemented yet");
  }

  public static void updateLineItemComments(Long longValue, String stringValue, Connection conn, User user) {
    throw new UnsupportedOperationException("ProdInvoiceManager.updateLineItemComments is not implemented yet");
  }

  public static void createUpdateCustomerNote(Long longValue, String stringValue, String stringValue2, Connection conn, User user) {
    throw new UnsupportedOperationException("ProdInvoiceManager.createUpdateCustomerNote is not implemented yet");
  }

  public static BilProdInvoiceAdjBean getBilProdInvoiceAdjBean(Long longValue, Connection conn, User user) {
    throw new UnsupportedOperationException("ProdInvoiceManager.getBilProdInvoiceAdjBean is not implemented yet");
  }

  public static void saveInvoiceDiscount(BilProdInvoiceAdjBean bilProdInvoiceAdjBean, Long longValue, Double doubleValue, Double doubleValue3, String stringValue, String stringValue5, Connection conn, User user) {
    throw new UnsupportedOperationException("ProdInvoiceManager.saveInvoiceDiscount is not implemented yet");
  }

  public static void saveInvoiceSurcharge(BilProdInvoiceAdjBean bilProdInvoiceAdjBean, Long longValue, Double doubleValue, String stringValue, Connection conn, User user) {
    throw new UnsupportedOperationException("ProdInvoiceManager.saveInvoiceSurcharge is not implemented yet");
  }

  public static void saveSupplierNote(Long longValue, String stringValue, Connection conn, User user) {
    throw new UnsupportedOperationException("ProdInvoiceManager.saveSupplierNote is not implemented yet");
  }

  public void deleteSupplierNote(Long longValue, Connection conn, User user) {
    throw new UnsupportedOperationException("ProdInvoiceManager.deleteSupplierNote is not implemented yet");
  }

  public static void createLineItemTaxTc(Long longValue, BilProdInvoiceTaxBean bilProdInvoiceTaxBean, Connection conn, User user) {
    throw new UnsupportedOperationException("ProdInvoiceManager.createLineItemTaxTc is not implemented yet");
  }

  public static void updateLineItemTaxTc(long longValue, String stringValue, BilProdInvoiceTaxBean bilProdInvoiceTaxBean, Connection conn, User user) {
    throw new UnsupportedOperationException("ProdInvoiceManager.updateLineItemTaxTc is not implemented yet");
  }

  public static void deleteTransTaxTc(Long longValue, Connection conn) {
    throw new UnsupportedOperationException("ProdInvoiceManager.deleteTransTaxTc is not implemented yet");
  }

  public static void deleteInvoiceDiscountSurcharge(long[] longs, Connection conn, User user) {
    throw new UnsupportedOperationException("ProdInvoiceManager.deleteInvoiceDiscountSurcharge is not implemented yet");
  }

  public static void saveTransCost(BilProdInvoiceBean bilProdInvoiceBean, Long longValue, Double doubleValue, String stringValue, Double doubleValue4, Connection conn, User user) {
    throw new UnsupportedOperationException("ProdInvoiceManager.saveTransCost is not implemented yet");
  }

  public static void deleteTransCost(Long longValue, Connection conn, User user) {
    throw new UnsupportedOperationException("ProdInvoiceManager.deleteTransCost is not implemented yet");
  }

  public static Long saveUpdateLineItemHeader(ProdInvoiceLineItemTO prodInvoiceLineItemTO, Connection conn, User user) {
    throw new UnsupportedOperationException("ProdInvoiceManager.saveUpdateLineItemHeader is not implemented yet");
  }

  public static void deleteInvoiceTax(long[] longs, Connection conn, User user) {
    throw new UnsupportedOperationException("ProdInvoiceManager.deleteInvoiceTax is not implemented yet");
  }

  public ProdInvoiceFilter getProdInvoiceFilterTOObject(Long longValue, Long longValue1, Long longValue2, Long longValue3, String stringValue, String stringValue5, Long longValue6, Long longValue7, EzDate ezDate, EzDate ezDate9, Connection conn, User user) {
    throw new UnsupportedOperationException("ProdInvoiceManager.getProdInvoiceFilterTOObject is not implemented yet");
  }

  public HashMap getProdInvoiceMaintList(ProdInvoiceFilter prodInvoiceFilter, Long longValue, Integer integer, int intValue, String stringValue, Connection conn, User user) {
    throw new UnsupportedOperationException("ProdInvoiceManager.getProdInvoiceMaintList is not implemented yet");
  }

  public ProdInvoiceFilter getProdInvoiceViewFilterTOObject(Long longValue, Long longValue1, Long longValue2, Long longValue3, Long longValue4, String stringValue, String stringValue6, EzDate ezDate, EzDate ezDate8, Connection conn, User user) {
    throw new UnsupportedOperationException("ProdInvoiceManager.getProdInvoiceViewFilterTOObject is not implemented yet");
  }

  public Collection getProdInvoiceList(ProdInvoiceFilter prodInvoiceFilter, Connection conn, User user) {
    throw new UnsupportedOperationException("ProdInvoiceManager.getProdInvoiceList is not implemented yet");
  }

  public static ProdInvoiceBillingInformationTO getInvoiceBillingInfo(Long longValue, Connection conn, User user) {
    throw new UnsupportedOperationException("ProdInvoiceManager.getInvoiceBillingInfo is not implemented yet");
  }

  public ProdInvoiceHeaderTO getInvoiceHeader(Long longValue, Connection conn, User user) {
    throw new UnsupportedOperationException("ProdInvoiceManager.getInvoiceHeader is not implemented yet");
  }

  public ProdInvoiceTransCostTO getTransCost(Long longValue, Connection conn, User user) {
    throw new UnsupportedOperationException("ProdInvoiceManager.getTransCost is not implemented yet");
  }

  public Collection getLineItemCollection(Long longValue, Connection conn, User user) {
    throw new UnsupportedOperationException("ProdInvoiceManager.getLineItemCollection is not implemented yet");
  }

  public static Collection getProdInvoiceTaxTOCollection(Long longValue, Connection conn, User user) {
    throw new UnsupportedOperationException("ProdInvoiceManager.getProdInvoiceTaxTOCollection is not implemented yet");
  }

  public static Collection getProdInvoiceDiscountTOCollection(ProdInvoiceHeaderTO prodInvoiceHeaderTO, Connection conn, User user) {
    throw new UnsupportedOperationException("ProdInvoiceManager.getProdInvoiceDiscountTOCollection is not implemented yet");
  }

  public static Collection getProdInvoiceSurchargeTOCollection(Long longValue, Connection conn, User user) {
    throw new UnsupportedOperationException("ProdInvoiceManager.getProdInvoiceSurchargeTOCollection is not implemented yet");
  }

  public static String getCustomerNotes(Long longValue, Connection conn) {
    throw new UnsupportedOperationException("ProdInvoiceManager.getCustomerNotes is not implemented yet");
  }

  public static String getSupplierNote(Long longValue, Connection conn) {
    throw new UnsupportedOperationException("ProdInvoiceManager.getSupplierNote is not implemented yet");
  }

  public Collection getInvoiceHistory(Long longValue, Connection conn) {
    throw new UnsupportedOperationException("ProdInvoiceManager.getInvoiceHistory is not implemented yet");
  }

  public static Collection getBuyerSupplierAllPartsCollection(Connection conn, User user) {
    throw new UnsupportedOperationException("ProdInvoiceManager.getBuyerSupplierAllPartsCollection is not implemented yet");
  }

  public ProdInvoiceLineItemTO getProdInvoiceLineItemTO(Long longValue, Connection conn, User user) {
    throw new UnsupportedOperationException("ProdInvoiceManager.getProdInvoiceLineItemTO is not implemented yet");
  }

  public Collection getLineItemTaxCollection(Long longValue, Connection conn, User user) {
    throw new UnsupportedOperationException("ProdInvoiceManager.getLineItemTaxCollection is not implemented yet");
  }

  public Collection getLineItemDiscountCollection(ProdInvoiceLineItemTO prodInvoiceLineItemTO, Connection conn, User user) {
    throw new UnsupportedOperationException("ProdInvoiceManager.getLineItemDiscountCollection is not implemented yet");
  }

  public Collection getLineItemSurchargeCollection(Long longValue, Connection conn, User user) {
    throw new UnsupportedOperationException("ProdInvoiceManager.getLineItemSurchargeCollection is not implemented yet");
  }

  public static Collection getBuyerSupplierPartsCollection(Long longValue, Connection conn, User user) {
    throw new UnsupportedOperationException("ProdInvoiceManager.getBuyerSupplierPartsCollection is not implemented yet");
  }

  public static Collection getUOMCollection(Connection conn, User user) {
    throw new UnsupportedOperationException("ProdInvoiceManager.getUOMCollection is not implemented yet");
  }

  public static Collection getBilTaxCodes(HashMap hashMap, Connection conn, User user) {
    throw new UnsupportedOperationException("ProdInvoiceManager.getBilTaxCodes is not implemented yet");
  }

  public static BilProdInvoiceTotalExtendedPriceViewBean getBilProdInvoiceTotalExtendedPriceViewBean(Long longValue, Connection conn) {
    throw new UnsupportedOperationException("ProdInvoiceManager.getBilProdInvoiceTotalExtendedPriceViewBean is not implemented yet");
  }

  public static BilProdInvoiceTotalTaxViewBean getBilProdInvoiceTotalTaxViewBean(Long longValue, Connection conn) {
    throw new UnsupportedOperationException("ProdInvoiceManager.getBilProdInvoiceTotalTaxViewBean is not implemented yet");
  }

  public static BilProdInvoiceLiTaxBean getLineItemTax(Long longValue, Connection conn) {
    throw new UnsupportedOperationException("ProdInvoiceManager.getLineItemTax is not implemented yet");
  }

  public static BilProdInvoiceLiAdjBean getLineItemDiscount(Long longValue, Connection conn) {
    throw new UnsupportedOperationException("ProdInvoiceManager.getLineItemDiscount is not implemented yet");
  }

  public static Collection getTransCostTaxLineItem(Long longValue, Connection conn, User user) {
    throw new UnsupportedOperationException("ProdInvoiceManager.getTransCostTaxLineItem is not implemented yet");
  }

  public static BilProdInvoiceTaxBean getLineItemTransCostTax(Long longValue, Connection conn) {
    throw new UnsupportedOperationException("ProdInvoiceManager.getLineItemTransCostTax is not implemented yet");
  }
}
