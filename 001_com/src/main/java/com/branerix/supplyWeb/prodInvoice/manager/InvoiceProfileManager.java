package com.branerix.supplyWeb.prodInvoice.manager;

import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.bil.BilBuyerProfileBean;
import com.zalvoto.supplyWeb.dao.bil.BilDiscountProfileBean;
import com.zalvoto.supplyWeb.dao.bil.BilHandlingProfileBean;
import com.zalvoto.supplyWeb.dao.bil.BilPartTaxProfileBean;
import com.zalvoto.supplyWeb.dao.bil.BilShippingProfileBean;
import com.zalvoto.supplyWeb.dao.bil.BilSupplierProfileBean;
import com.zalvoto.supplyWeb.dao.bil.BilSurchargeProfileBean;
import com.zalvoto.supplyWeb.dao.bil.BilTaxCodeBean;
import com.zalvoto.supplyWeb.dao.bil.BilTaxExemptBean;
import com.zalvoto.supplyWeb.dao.bil.BilTaxProfileBean;
import com.zalvoto.supplyWeb.dao.bil.BilTaxQualifierBean;
import com.zalvoto.supplyWeb.dao.bil.BilTermsSaleBean;
import com.zalvoto.supplyWeb.dao.bil.BilDaoFactory;
import com.zalvoto.supplyWeb.dao.bil.BilTaxCodeFilterBean;
import com.zalvoto.supplyWeb.dao.in.InDaoFactory;
import java.sql.Connection;
import java.util.Collection;
import java.util.HashMap;

public class InvoiceProfileManager {

  public InvoiceProfileManager() {
  }

  public void saveCustomerTaxQualifier(BilTaxQualifierBean bilTaxQualifierBean, String stringValue, Connection conn, User user) throws ItemAlreadyExistsException {
    throw new UnsupportedOperationException("InvoiceProfileManager.saveCustomerTaxQualifier is not implemented yet");
  }

  public BilTaxQualifierBean getBilTaxQualifierBean(Long longValue, Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("InvoiceProfileManager.getBilTaxQualifierBean is not implemented yet");
  }

  public void deleteCustomerTaxQualifier(long[] longs, Connection conn, User user) throws ChildRowExistsException {
    throw new UnsupportedOperationException("InvoiceProfileManager.deleteCustomerTaxQualifier is not implemented yet");
  }

  public void saveCustomerTaxCode(BilTaxCodeBean bilTaxCodeBean, String stringValue, Connection conn, User user) throws ItemAlreadyExistsException {
    throw new UnsupportedOperationException("InvoiceProfileManager.saveCustomerTaxCode is not implemented yet");
  }

  public BilTaxCodeBean getBilTaxCodeBean(Long longValue, Connection conn, User user) throws ItemNotFoundException {
    if (longValue == null) throw new ItemNotFoundException();
    return BilDaoFactory.getBilTaxCodeDao().load(longValue.longValue(), conn);
  }

  public void deleteCustomerTaxCode(long[] longs, Connection conn, User user) throws ChildRowExistsException {
    throw new UnsupportedOperationException("InvoiceProfileManager.deleteCustomerTaxCode is not implemented yet");
  }

  public void saveCustomerTaxExempt(BilTaxExemptBean bilTaxExemptBean, String stringValue, String[] strings, String[] strings3, Connection conn, User user) throws ItemAlreadyExistsException, ChildRowExistsException {
    throw new UnsupportedOperationException("InvoiceProfileManager.saveCustomerTaxExempt is not implemented yet");
  }

  public BilTaxExemptBean getBilTaxExemptBean(Long longValue, Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("InvoiceProfileManager.getBilTaxExemptBean is not implemented yet");
  }

  public void deleteCustomerTaxExempt(long[] longs, Connection conn, User user) throws ChildRowExistsException {
    throw new UnsupportedOperationException("InvoiceProfileManager.deleteCustomerTaxExempt is not implemented yet");
  }

  public void saveCustomerBillingInfo(BilBuyerProfileBean bilBuyerProfileBean, String stringValue, Connection conn, User user) throws ItemAlreadyExistsException {
    throw new UnsupportedOperationException("InvoiceProfileManager.saveCustomerBillingInfo is not implemented yet");
  }

  public BilBuyerProfileBean getBilBuyerProfileBean(Long longValue, Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("InvoiceProfileManager.getBilBuyerProfileBean is not implemented yet");
  }

  public void deleteCustomerBillingInfo(long[] longs, Connection conn, User user) throws ChildRowExistsException {
    throw new UnsupportedOperationException("InvoiceProfileManager.deleteCustomerBillingInfo is not implemented yet");
  }

  public void saveSupplierTaxCode(String[] strings, Connection conn, User user) throws ItemAlreadyExistsException, ChildRowExistsException {
    throw new UnsupportedOperationException("InvoiceProfileManager.saveSupplierTaxCode is not implemented yet");
  }

  public void saveSupplierBillingInfo(BilSupplierProfileBean bilSupplierProfileBean, String stringValue, Connection conn, User user) throws ItemAlreadyExistsException {
    throw new UnsupportedOperationException("InvoiceProfileManager.saveSupplierBillingInfo is not implemented yet");
  }

  public BilSupplierProfileBean getBilSupplierProfileBeanByID(Long longValue, Connection conn, User user) {
    throw new UnsupportedOperationException("InvoiceProfileManager.getBilSupplierProfileBeanByID is not implemented yet");
  }

  public void deleteSupplierBillingInfo(long[] longs, Connection conn, User user) throws ChildRowExistsException {
    throw new UnsupportedOperationException("InvoiceProfileManager.deleteSupplierBillingInfo is not implemented yet");
  }

  public void saveHandlingCost(BilHandlingProfileBean bilHandlingProfileBean, String stringValue, Collection collection, Collection collection3, Connection conn, User user) throws ItemNotFoundException, ItemAlreadyExistsException {
    throw new UnsupportedOperationException("InvoiceProfileManager.saveHandlingCost is not implemented yet");
  }

  public BilHandlingProfileBean getBilHandlingProfileBean(Long longValue, Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("InvoiceProfileManager.getBilHandlingProfileBean is not implemented yet");
  }

  public void deleteHandlingCostTaxCode(Collection collection, Connection conn) throws ChildRowExistsException {
    throw new UnsupportedOperationException("InvoiceProfileManager.deleteHandlingCostTaxCode is not implemented yet");
  }

  public void deleteHandlingCost(long[] longs, Connection conn) throws ChildRowExistsException {
    throw new UnsupportedOperationException("InvoiceProfileManager.deleteHandlingCost is not implemented yet");
  }

  public void saveShippingCost(BilShippingProfileBean bilShippingProfileBean, String stringValue, Collection collection, Collection collection3, Connection conn, User user) throws ItemNotFoundException, ItemAlreadyExistsException {
    throw new UnsupportedOperationException("InvoiceProfileManager.saveShippingCost is not implemented yet");
  }

  public BilShippingProfileBean getBilShippingProfileBean(Long longValue, Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("InvoiceProfileManager.getBilShippingProfileBean is not implemented yet");
  }

  public void deleteShippingCostTaxCode(Collection collection, Connection conn) throws ChildRowExistsException {
    throw new UnsupportedOperationException("InvoiceProfileManager.deleteShippingCostTaxCode is not implemented yet");
  }

  public void deleteShippingCost(long[] longs, Connection conn) throws ChildRowExistsException {
    throw new UnsupportedOperationException("InvoiceProfileManager.deleteShippingCost is not implemented yet");
  }

  public void saveInvDiscount(BilDiscountProfileBean bilDiscountProfileBean, String stringValue, Connection conn, User user) throws ItemAlreadyExistsException {
    throw new UnsupportedOperationException("InvoiceProfileManager.saveInvDiscount is not implemented yet");
  }

  public BilDiscountProfileBean getBilDiscountProfileBean(Long longValue, Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("InvoiceProfileManager.getBilDiscountProfileBean is not implemented yet");
  }

  public void deleteInvDiscount(long[] longs, Connection conn, User user) throws ChildRowExistsException {
    throw new UnsupportedOperationException("InvoiceProfileManager.deleteInvDiscount is not implemented yet");
  }

  public void saveInvSurcharge(BilSurchargeProfileBean bilSurchargeProfileBean, String stringValue, Connection conn, User user) throws ItemAlreadyExistsException {
    throw new UnsupportedOperationException("InvoiceProfileManager.saveInvSurcharge is not implemented yet");
  }

  public BilSurchargeProfileBean getBilSurchargeProfileBean(Long longValue, Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("InvoiceProfileManager.getBilSurchargeProfileBean is not implemented yet");
  }

  public void deleteInvSurcharge(long[] longs, Connection conn, User user) throws ChildRowExistsException {
    throw new UnsupportedOperationException("InvoiceProfileManager.deleteInvSurcharge is not implemented yet");
  }

  public void saveInvTax(BilTaxProfileBean bilTaxProfileBean, String stringValue, Collection collection, Collection collection3, Connection conn, User user) throws ItemNotFoundException, ItemAlreadyExistsException {
    throw new UnsupportedOperationException("InvoiceProfileManager.saveInvTax is not implemented yet");
  }

  public BilTaxProfileBean getBilTaxProfileBean(Long longValue, Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("InvoiceProfileManager.getBilTaxProfileBean is not implemented yet");
  }

  public void deleteInvoiceTaxCode(Collection collection, Connection conn) throws ChildRowExistsException {
    throw new UnsupportedOperationException("InvoiceProfileManager.deleteInvoiceTaxCode is not implemented yet");
  }

  public void deleteInvTax(long[] longs, Connection conn) throws ChildRowExistsException {
    throw new UnsupportedOperationException("InvoiceProfileManager.deleteInvTax is not implemented yet");
  }

  public void savePartsTax(BilPartTaxProfileBean bilPartTaxProfileBean, String stringValue, Collection collection, Collection collection3, Connection conn, User user) throws ItemNotFoundException, ItemAlreadyExistsException {
    throw new UnsupportedOperationException("InvoiceProfileManager.savePartsTax is not implemented yet");
  }

  public BilPartTaxProfileBean getBilPartTaxProfileBean(Long longValue, Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("InvoiceProfileManager.getBilPartTaxProfileBean is not implemented yet");
  }

  public void deletePartTaxCode(Collection collection, Connection conn) throws ChildRowExistsException {
    throw new UnsupportedOperationException("InvoiceProfileManager.deletePartTaxCode is not implemented yet");
  }

  public void deletePartsTax(long[] longs, Connection conn, User user) throws ChildRowExistsException {
    throw new UnsupportedOperationException("InvoiceProfileManager.deletePartsTax is not implemented yet");
  }

  public Collection getBilPartDiscount(Long longValue, Long longValue1, User user, Connection conn) throws ItemNotFoundException {
    throw new UnsupportedOperationException("InvoiceProfileManager.getBilPartDiscount is not implemented yet");
  }

  public void saveTermsOfSale(BilTermsSaleBean bilTermsSaleBean, String stringValue, Connection conn, User user) throws ItemAlreadyExistsException {
    throw new UnsupportedOperationException("InvoiceProfileManager.saveTermsOfSale is not implemented yet");
  }

  public BilTermsSaleBean getBilTermsSaleBean(Long longValue, Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("InvoiceProfileManager.getBilTermsSaleBean is not implemented yet");
  }

  public void deleteTermsOfSale(long[] longs, Connection conn, User user) throws ChildRowExistsException {
    throw new UnsupportedOperationException("InvoiceProfileManager.deleteTermsOfSale is not implemented yet");
  }

  public Collection getBilTaxQualifierCollection(Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("InvoiceProfileManager.getBilTaxQualifierCollection is not implemented yet");
  }

  public Collection getBilTaxCodeCollection(Connection conn, User user) throws ItemNotFoundException {
    // Tax codes are defined by the buyer (customer); list the ones of the user's buyer.
    BilTaxCodeFilterBean filter = new BilTaxCodeFilterBean();
    filter.addEzBuyerId(new Long(buyerIdOf(user)));
    return BilDaoFactory.getBilTaxCodeDao().filterLoad(filter, conn);
  }

  public Collection getBilTaxExemptCollection(Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("InvoiceProfileManager.getBilTaxExemptCollection is not implemented yet");
  }

  public Collection getBillInfoCollection(Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("InvoiceProfileManager.getBillInfoCollection is not implemented yet");
  }

  public Collection getNotSelectedTaxQualifiers(String[] strings, Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("InvoiceProfileManager.getNotSelectedTaxQualifiers is not implemented yet");
  }

  public Collection getAvailableTaxQualifierCollection(Long longValue, Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("InvoiceProfileManager.getAvailableTaxQualifierCollection is not implemented yet");
  }

  public Collection getSelectedTaxQualifiers(String[] strings, Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("InvoiceProfileManager.getSelectedTaxQualifiers is not implemented yet");
  }

  public Collection getExemptedTaxQualifierCollection(Long longValue, Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("InvoiceProfileManager.getExemptedTaxQualifierCollection is not implemented yet");
  }

  public Collection getNotSelectedTaxCodes(Long longValue, String[] strings, Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("InvoiceProfileManager.getNotSelectedTaxCodes is not implemented yet");
  }

  public Collection getAvailableTaxCodeCollection(Long longValue, Long longValue1, Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("InvoiceProfileManager.getAvailableTaxCodeCollection is not implemented yet");
  }

  public Collection getSelectedTaxCodes(Long longValue, String[] strings, Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("InvoiceProfileManager.getSelectedTaxCodes is not implemented yet");
  }

  public Collection getExemptedTaxCodeCollection(Long longValue, Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("InvoiceProfileManager.getExemptedTaxCodeCollection is not implemented yet");
  }

  public Collection getSupplierAvailableTaxCodeCollection(Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("InvoiceProfileManager.getSupplierAvailableTaxCodeCollection is not implemented yet");
  }

  public Collection getSupplierValidTaxCodeCollection(Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("InvoiceProfileManager.getSupplierValidTaxCodeCollection is not implemented yet");
  }

  public Collection getSuppBillInfoCollection(Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("InvoiceProfileManager.getSuppBillInfoCollection is not implemented yet");
  }

  public Collection getBilHandlingProfileCollection(Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("InvoiceProfileManager.getBilHandlingProfileCollection is not implemented yet");
  }

  public Collection getBilShippingProfileCollection(Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("InvoiceProfileManager.getBilShippingProfileCollection is not implemented yet");
  }

  public Collection getBilInvDiscountCollection(Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("InvoiceProfileManager.getBilInvDiscountCollection is not implemented yet");
  }

  public Collection getBilInvSurchargeCollection(Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("InvoiceProfileManager.getBilInvSurchargeCollection is not implemented yet");
  }

  public Collection getBilTaxProfileCollection(Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("InvoiceProfileManager.getBilTaxProfileCollection is not implemented yet");
  }

  public Collection getBilInvTermsOfSaleCollection(Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("InvoiceProfileManager.getBilInvTermsOfSaleCollection is not implemented yet");
  }

  public Collection getBuyerPartsForBillingProfile(User user, Connection conn) throws ItemNotFoundException {
    throw new UnsupportedOperationException("InvoiceProfileManager.getBuyerPartsForBillingProfile is not implemented yet");
  }

  public Collection loadShipFrom(User user, Connection conn) throws ItemNotFoundException {
    throw new UnsupportedOperationException("InvoiceProfileManager.loadShipFrom is not implemented yet");
  }

  public Collection getBilPartTaxCollection(Long longValue, Long longValue1, User user, Connection conn) throws ItemNotFoundException {
    throw new UnsupportedOperationException("InvoiceProfileManager.getBilPartTaxCollection is not implemented yet");
  }

  public Collection getHandlingProfTaxCollection(Long longValue, Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("InvoiceProfileManager.getHandlingProfTaxCollection is not implemented yet");
  }

  public Collection getShippingProfTaxCollection(Long longValue, Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("InvoiceProfileManager.getShippingProfTaxCollection is not implemented yet");
  }

  public Collection getInvoiceProfTaxCollection(Long longValue, Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("InvoiceProfileManager.getInvoiceProfTaxCollection is not implemented yet");
  }

  public HashMap getCustomerPartInfo(Long longValue, Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("InvoiceProfileManager.getCustomerPartInfo is not implemented yet");
  }

  public Collection getPartTaxCollection(Long longValue, Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("InvoiceProfileManager.getPartTaxCollection is not implemented yet");
  }

  public Collection getInCurrencyCollection(Connection conn) throws ItemNotFoundException {
    return InDaoFactory.getInCurrencyDao().load(conn);
  }

  private static long buyerIdOf(User user) {
    if (user.getEzBuyerBean() != null) return user.getEzBuyerBean().getEzBuyerId();
    if (user.getEzBuyerSupplierBean() != null && user.getEzBuyerSupplierBean().getEzBuyerId() != null)
      return user.getEzBuyerSupplierBean().getEzBuyerId().longValue();
    return -1;
  }
}
