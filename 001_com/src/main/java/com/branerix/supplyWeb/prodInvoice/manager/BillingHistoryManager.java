package com.branerix.supplyWeb.prodInvoice.manager;

import com.branerix.supplyWeb.prodInvoice.swEnum.InvoiceTypeEnum;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.branerix.supplyWeb.prodInvoice.to.HistorySearchTO;
import com.branerix.supplyWeb.prodInvoice.to.SearchTO;
import com.branerix.supplyWeb.prodInvoice.to.SupplierBillingHistorySearchTO;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.util.EzDate;
import java.sql.Connection;
import java.util.HashMap;

public class BillingHistoryManager {

  public BillingHistoryManager() {
  }

  /**
   * The part billing history filter with the names of the chosen values.
   *
   * @throws ItemNotFoundException when a chosen value no longer exists
   */
  public HistorySearchTO getHistrySearchTO(SearchTO searchTO, Connection conn, User user) throws ItemNotFoundException {
    HistorySearchTO to = new HistorySearchTO();
    to.setEzBuyerSupplierId(searchTO.getEzBuyerSupplierId());
    to.setEzFacilityId(searchTO.getEzFacilityId());
    to.setEzShipFromId(searchTO.getEzShipFromId());
    to.setEzShipToId(searchTO.getEzShipToId());
    to.setPtBuyerPartMstrId(searchTO.getPtPartMstrId());
    to.setInvoiceNumber(searchTO.getInvoiceNoTx());
    to.setShipperNumber(searchTO.getShipperIdTx());
    to.setPoNumber(searchTO.getPurchaseorderNo());
    to.setFromDate(searchTO.getStartDate());
    to.setToDate(searchTO.getEndDate());
    if (isSet(searchTO.getEzBuyerSupplierId()))
      to.setSupplierName(EzDaoFactory.getEzBuyerSupplierDao(user).load(searchTO.getEzBuyerSupplierId().longValue(), conn).getBuyerSupplierNm());
    if (isSet(searchTO.getEzFacilityId()))
      to.setFacilityName(EzDaoFactory.getEzFacilityDao(user).load(searchTO.getEzFacilityId().longValue(), conn).getFacilityNm());
    if (isSet(searchTO.getEzShipFromId()))
      to.setShipFromName(EzDaoFactory.getEzShipFromDao(user).load(searchTO.getEzShipFromId().longValue(), conn).getShipFromNm());
    if (isSet(searchTO.getEzShipToId()))
      to.setShipToName(EzDaoFactory.getEzShipToDao(user).load(searchTO.getEzShipToId().longValue(), conn).getShipToNm());
    if (isSet(searchTO.getPtPartMstrId()))
      to.setPartNumber(PtDaoFactory.getPtBuyerPartMstrDao().load(searchTO.getPtPartMstrId().longValue(), conn).getBuyerPartNoTx());
    return to;
  }

  private static boolean isSet(Long id) {
    return id != null && id.longValue() != -1;
  }

  public HashMap listPartBilling(SearchTO searchTO, String stringValue, Integer integer, int intValue, Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("BillingHistoryManager.listPartBilling is not implemented yet");
  }

  public HashMap getPartBilHistInvList(HistorySearchTO historySearchTO, Long longValue, Long longValue2, String stringValue, Integer integer, int intValue, Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("BillingHistoryManager.getPartBilHistInvList is not implemented yet");
  }

  /**
   * The supplier billing history filter with the names of the chosen values.
   *
   * @throws ItemNotFoundException when a chosen value no longer exists
   */
  public SupplierBillingHistorySearchTO getSupplierBillingHistorySearchTO(Long ezBuyerSupplierId, Long ezFacilityId, Long ezShipToId, Long invoiceTypeCd,
      EzDate fromDate, EzDate toDate, Connection conn, User user) throws ItemNotFoundException {
    SupplierBillingHistorySearchTO to = new SupplierBillingHistorySearchTO();
    to.setEzBuyerSupplierId(ezBuyerSupplierId);
    to.setEzFacilityId(ezFacilityId);
    to.setEzShipToId(ezShipToId);
    to.setInvoiceTypeCd(invoiceTypeCd);
    to.setFromDate(fromDate);
    to.setToDate(toDate);
    if (isSet(ezBuyerSupplierId))
      to.setSupplierName(EzDaoFactory.getEzBuyerSupplierDao(user).load(ezBuyerSupplierId.longValue(), conn).getBuyerSupplierNm());
    if (isSet(ezFacilityId))
      to.setFacilityName(EzDaoFactory.getEzFacilityDao(user).load(ezFacilityId.longValue(), conn).getFacilityNm());
    if (isSet(ezShipToId))
      to.setShipToName(EzDaoFactory.getEzShipToDao(user).load(ezShipToId.longValue(), conn).getShipToNm());
    if (isSet(invoiceTypeCd))
      to.setInvoiceType(InvoiceTypeEnum.getInvoiceType(invoiceTypeCd.longValue()).getDescr(user.getLocale()));
    return to;
  }

  public HashMap listSupBillingHistory(Long longValue, Long longValue1, Long longValue2, Long longValue3, EzDate ezDate, EzDate ezDate5, Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("BillingHistoryManager.listSupBillingHistory is not implemented yet");
  }

  public HashMap viewSupplierBillingHistInvList(Long longValue, Long longValue1, Long longValue2, Long longValue3, EzDate ezDate, EzDate ezDate5, String stringValue, Integer integer, Integer integer8, String stringValue9, Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("BillingHistoryManager.viewSupplierBillingHistInvList is not implemented yet");
  }
}
