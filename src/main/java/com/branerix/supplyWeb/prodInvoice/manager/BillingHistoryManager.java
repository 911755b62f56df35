/*
 * Builds the billing history screens for production invoices: search TOs that pair the chosen
 * filter ids with their display names, plus summaries and lists read from the billing history
 * views. Each query method fills a view filter bean from the search values, treating a null id or
 * -1 as not chosen and blank text as unset. It then narrows the search to the current user's
 * buyer, or failing that the user's buyer supplier, and leaves out NOT_PUBLISHED and DELETED
 * invoices unless a status tab picks a single status. Results come back in a HashMap under "list"
 * and "totalRecords". Part and supplier summaries are grouped in memory, while the invoice lists
 * are paged by the DAO.
 */
package com.branerix.supplyWeb.prodInvoice.manager;

import com.branerix.supplyWeb.prodInvoice.swEnum.InvoiceTypeEnum;
import com.branerix.supplyWeb.prodInvoice.swEnum.ProdInvoiceStatusEnum;
import com.branerix.supplyWeb.prodInvoice.to.PartBilHistSumTO;
import com.branerix.supplyWeb.prodInvoice.to.SupplierBillingSummarTO;
import com.zalvoto.supplyWeb.dao.bil.BilDaoFactory;
import com.zalvoto.supplyWeb.dao.bil.PartBilHistListViewDao;
import com.zalvoto.supplyWeb.dao.bil.PartBilHistListViewFilterBean;
import com.zalvoto.supplyWeb.dao.bil.PartBilHistSumViewBean;
import com.zalvoto.supplyWeb.dao.bil.PartBilHistSumViewDao;
import com.zalvoto.supplyWeb.dao.bil.PartBilHistSumViewFilterBean;
import com.zalvoto.supplyWeb.dao.bil.SupBillingHistInvListViewDao;
import com.zalvoto.supplyWeb.dao.bil.SupBillingHistInvListViewFilterBean;
import com.zalvoto.supplyWeb.dao.bil.SupBillingHistViewBean;
import com.zalvoto.supplyWeb.dao.bil.SupBillingHistViewDao;
import com.zalvoto.supplyWeb.dao.bil.SupBillingHistViewFilterBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.branerix.supplyWeb.prodInvoice.to.HistorySearchTO;
import com.branerix.supplyWeb.prodInvoice.to.SearchTO;
import com.branerix.supplyWeb.prodInvoice.to.SupplierBillingHistorySearchTO;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.util.EzDate;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * Keeps no state: each call works only from its arguments and the connection passed in, so one
 * instance can serve any number of requests.
 */
public class BillingHistoryManager {

  public BillingHistoryManager() {
  }

  /**
   * The part billing history filter with the names of the chosen values.
   *
   * @throws ItemNotFoundException when a chosen value no longer exists
   */
  public HistorySearchTO getHistrySearchTO(SearchTO searchTO, Connection conn, User user) throws ItemNotFoundException {
    // Raw ids, numbers and dates are copied even when unset, so the TO echoes exactly what was
    // searched; names are looked up only for ids that isSet accepts.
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
    // The part is shown by its buyer part number from the buyer part master row, not by its
    // description.
    if (isSet(searchTO.getPtPartMstrId()))
      to.setPartNumber(PtDaoFactory.getPtBuyerPartMstrDao().load(searchTO.getPtPartMstrId().longValue(), conn).getBuyerPartNoTx());
    return to;
  }

  /**
   * Here -1 stands for no choice. For example, null and -1 both give false, while 42 gives true.
   */
  private static boolean isSet(Long id) {
    return id != null && id.longValue() != -1;
  }

  /**
   * The part billing summary: under "list" one PartBilHistSumTO per part and unit of measure of
   * the billed invoices passing the search, with the billed quantity and amount summed and the
   * last invoice date, loadCount of them from startIndex (all when loadCount is null or the mode
   * is not html); under "totalRecords" their number.
   *
   * @throws ItemNotFoundException when no invoice line passes the search
   */
  public HashMap listPartBilling(SearchTO searchTO, String mode, Integer loadCount, int startIndex, Connection conn, User user) throws ItemNotFoundException {
    PartBilHistSumViewFilterBean filter = new PartBilHistSumViewFilterBean();
    if (isSet(searchTO.getEzBuyerSupplierId())) filter.setEzBuyerSupplierId(searchTO.getEzBuyerSupplierId());
    if (isSet(searchTO.getEzFacilityId())) filter.setEzFacilityId(searchTO.getEzFacilityId());
    if (isSet(searchTO.getEzShipFromId())) filter.setEzShipFromId(searchTO.getEzShipFromId());
    if (isSet(searchTO.getEzShipToId())) filter.setEzShipToId(searchTO.getEzShipToId());
    if (isSet(searchTO.getPtPartMstrId())) filter.setPtBuyerPartMstrId(searchTO.getPtPartMstrId());
    if (isText(searchTO.getInvoiceNoTx())) filter.setInvoiceNumberTx(searchTO.getInvoiceNoTx());
    if (isText(searchTO.getShipperIdTx())) filter.setShipperNoTx(searchTO.getShipperIdTx());
    if (isText(searchTO.getPurchaseorderNo())) filter.setPoNoTx(searchTO.getPurchaseorderNo());
    // The date range applies only when both ends are given; a start or end date on its own is
    // ignored.
    if (searchTO.getStartDate() != null && searchTO.getEndDate() != null) {
      filter.setOpInvoiceDate(FilterBeanOp.IS_BETWEEN);
      filter.addInvoiceDate(searchTO.getStartDate());
      filter.addInvoiceDate(searchTO.getEndDate());
    }
    // A buyer user is restricted to their buyer id. Otherwise a buyer supplier user's own id
    // overwrites any buyer supplier chosen in the search. A user with neither gets no extra
    // restriction.
    if (user.getEzBuyerBean() != null) filter.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
    else if (user.getEzBuyerSupplierBean() != null) filter.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
    // Invoices that are not published or are deleted never count toward billing history.
    filter.setOpStatusCd(FilterBeanOp.IS_NOT_IN);
    filter.addStatusCd(String.valueOf(ProdInvoiceStatusEnum.NOT_PUBLISHED.getPk()));
    filter.addStatusCd(String.valueOf(ProdInvoiceStatusEnum.DELETED.getPk()));
    PartBilHistSumViewDao dao = BilDaoFactory.getPartBilHistSumViewDao();
    // This ordering gives the summaries their order, because the LinkedHashMap below keeps keys in
    // the order they first appear.
    dao.setOrderByBuyerPartNoTx();

    // one summary per part and unit of measure, in part number order
    LinkedHashMap sums = new LinkedHashMap();
    for (Iterator iter = dao.filterLoad(filter, conn).iterator(); iter.hasNext();) {
      PartBilHistSumViewBean row = (PartBilHistSumViewBean) iter.next();
      // The key joins both ids; for example, part 12 in unit 3 gives "12/3". The same part billed
      // in two units of measure therefore yields two separate summaries.
      String key = row.getPtBuyerPartMstrId() + "/" + row.getEzOrderMeasureTypeId();
      PartBilHistSumTO to = (PartBilHistSumTO) sums.get(key);
      if (to == null) {
        to = new PartBilHistSumTO();
        to.setPtBuyerPartMstrId(row.getPtBuyerPartMstrId());
        to.setBuyerPartNoTx(row.getBuyerPartNoTx());
        to.setPartDescrTx(row.getPartDescrTx());
        to.setEzOrderMeasureTypeId(row.getEzOrderMeasureTypeId());
        to.setOrderMeasureTypeCd(row.getOrderMeasureTypeCd());
        // Part number, description, unit and currency come from the first row of each group; later
        // rows only add to the totals and may move the date.
        to.setInCurrencyId(row.getInCurrencyId());
        to.setTotalBilQty(new Double(0));
        to.setTotalInvAm(new Double(0));
        sums.put(key, to);
      }
      // Null quantities and amounts count as zero. For example, rows with quantities 5 and null
      // under one key total 5.0.
      to.setTotalBilQty(new Double(to.getTotalBilQty().doubleValue() + value(row.getTotalBilQty())));
      to.setTotalInvAm(new Double(to.getTotalInvAm().doubleValue() + value(row.getTotalInvAm())));
      // Keeps the latest non-null invoice date among the group's rows; rows without a date never
      // replace one.
      if (row.getInvoiceDate() != null && (to.getInvoiceDate() == null || row.getInvoiceDate().isAfter(to.getInvoiceDate()))) {
        to.setInvoiceDate(row.getInvoiceDate());
      }
    }
    List all = new ArrayList(sums.values());
    HashMap result = new HashMap();
    // This counts summaries, not view rows, and is taken before paging, so it stays the full count
    // whatever page is returned.
    result.put("totalRecords", new Integer(all.size()));
    // Only html mode with a positive loadCount is paged; any other mode, or a null or zero count,
    // returns every summary.
    if (loadCount != null && loadCount.intValue() > 0 && (mode == null || mode.equalsIgnoreCase("html"))) {
      // startIndex is 1-based, values below 1 count as 1, and the start is clamped to the size.
      // For example, with 25 summaries and loadCount 10, startIndex 21 gives from 20 and entries
      // 21 to 25, while startIndex 30 gives from 25 and an empty list.
      int from = Math.min(Math.max(startIndex, 1) - 1, all.size());
      // The sublist is copied into a new ArrayList, so the result does not stay a view over the
      // full list.
      result.put("list", new ArrayList(all.subList(from, Math.min(from + loadCount.intValue(), all.size()))));
    } else {
      result.put("list", all);
    }
    return result;
  }

  private static boolean isText(String s) {
    return s != null && s.trim().length() > 0;
  }

  /**
   * Unboxes the value and treats null as 0, so a missing amount adds nothing to a sum.
   */
  private static double value(Double d) {
    return d == null ? 0 : d.doubleValue();
  }

  /**
   * The billed invoice lines of one part and unit of measure passing the search
   * (PartBilHistListViewBean): under "list" loadCount of them from startIndex (all when
   * loadCount is null or the mode is not html), under "totalRecords" their number.
   *
   * @throws ItemNotFoundException when there are none
   */
  public HashMap getPartBilHistInvList(HistorySearchTO searchTO, Long ptBuyerPartMstrId, Long ezOrderMeasureTypeId, String mode, Integer loadCount, int startIndex, Connection conn, User user) throws ItemNotFoundException {
    PartBilHistListViewFilterBean filter = new PartBilHistListViewFilterBean();
    // With a null searchTO, only the part, the unit, the user and the status exclusion restrict
    // the lines.
    if (searchTO != null) {
      if (isSet(searchTO.getEzBuyerSupplierId())) filter.setEzBuyerSupplierId(searchTO.getEzBuyerSupplierId());
      if (isSet(searchTO.getEzFacilityId())) filter.setEzFacilityId(searchTO.getEzFacilityId());
      if (isSet(searchTO.getEzShipFromId())) filter.setEzShipFromId(searchTO.getEzShipFromId());
      if (isSet(searchTO.getEzShipToId())) filter.setEzShipToId(searchTO.getEzShipToId());
      if (isText(searchTO.getInvoiceNumber())) filter.setInvoiceNumberTx(searchTO.getInvoiceNumber());
      if (isText(searchTO.getShipperNumber())) filter.setShipperNoTx(searchTO.getShipperNumber());
      if (isText(searchTO.getPoNumber())) filter.setPoNoTx(searchTO.getPoNumber());
      if (searchTO.getFromDate() != null && searchTO.getToDate() != null) {
        filter.setOpInvoiceDt(FilterBeanOp.IS_BETWEEN);
        filter.addInvoiceDt(searchTO.getFromDate());
        filter.addInvoiceDt(searchTO.getToDate());
      }
    }
    // A null or -1 part or unit leaves that restriction out, so lines of every part or unit are
    // returned.
    if (isSet(ptBuyerPartMstrId)) filter.setPtBuyerPartMstrId(ptBuyerPartMstrId);
    if (isSet(ezOrderMeasureTypeId)) filter.setEzOrderMeasureTypeId(ezOrderMeasureTypeId);
    if (user.getEzBuyerBean() != null) filter.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
    else if (user.getEzBuyerSupplierBean() != null) filter.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
    filter.setOpStatusCd(FilterBeanOp.IS_NOT_IN);
    filter.addStatusCd(String.valueOf(ProdInvoiceStatusEnum.NOT_PUBLISHED.getPk()));
    filter.addStatusCd(String.valueOf(ProdInvoiceStatusEnum.DELETED.getPk()));
    PartBilHistListViewDao dao = BilDaoFactory.getPartBilHistListViewDao();
    // Lines are ordered by invoice date descending and also by invoice number.
    dao.setOrderByInvoiceDt(LoadOrder.DESC);
    dao.setOrderByInvoiceNumberTx();
    if (loadCount != null && loadCount.intValue() > 0 && (mode == null || mode.equalsIgnoreCase("html"))) {
      dao.setLoadCount(loadCount.intValue());
      // Paging happens in the DAO query rather than in memory as in listPartBilling, with a
      // startIndex below 1 treated as 1.
      dao.setLoadStartIndex(Math.max(startIndex, 1));
    }
    HashMap result = new HashMap();
    result.put("list", dao.filterLoad(filter, conn));
    // The count is whatever the DAO reports for its last query, stored as an Integer here but as a
    // Long in viewSupplierBillingHistInvList.
    result.put("totalRecords", new Integer(dao.getLoadQueryCount()));
    return result;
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
    // The invoice type is described in the user's locale, whereas the status tab match in
    // viewSupplierBillingHistInvList uses English.
    if (isSet(invoiceTypeCd))
      to.setInvoiceType(InvoiceTypeEnum.getInvoiceType(invoiceTypeCd.longValue()).getDescr(user.getLocale()));
    return to;
  }

  /**
   * The billing summary per supplier (SupplierBillingSummarTO keyed by the buyer supplier id):
   * the total amount of the billed invoices passing the search and the amount of those paid.
   *
   * @throws ItemNotFoundException when no invoice passes the search
   */
  public HashMap listSupBillingHistory(Long ezBuyerSupplierId, Long ezFacilityId, Long ezShipToId, Long invoiceTypeCd, EzDate fromDate, EzDate toDate, Connection conn, User user) throws ItemNotFoundException {
    SupBillingHistViewFilterBean filter = new SupBillingHistViewFilterBean();
    if (isSet(ezBuyerSupplierId)) filter.setEzBuyerSupplierId(ezBuyerSupplierId);
    if (isSet(ezFacilityId)) filter.setEzFacilityId(ezFacilityId);
    if (isSet(ezShipToId)) filter.setEzShipToId(ezShipToId);
    // The invoice type code is matched as its string form, for example 2 becomes "2".
    if (isSet(invoiceTypeCd)) filter.setInvoiceTypeCd(String.valueOf(invoiceTypeCd));
    if (fromDate != null && toDate != null) {
      filter.setOpInvoiceDt(FilterBeanOp.IS_BETWEEN);
      filter.addInvoiceDt(fromDate);
      filter.addInvoiceDt(toDate);
    }
    if (user.getEzBuyerBean() != null) filter.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
    else if (user.getEzBuyerSupplierBean() != null) filter.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
    filter.setOpStatusCd(FilterBeanOp.IS_NOT_IN);
    filter.addStatusCd(String.valueOf(ProdInvoiceStatusEnum.NOT_PUBLISHED.getPk()));
    filter.addStatusCd(String.valueOf(ProdInvoiceStatusEnum.DELETED.getPk()));
    SupBillingHistViewDao dao = BilDaoFactory.getSupBillingHistViewDao();
    dao.setOrderByBuyerSupplierNm();
    HashMap result = new HashMap();
    // An invoice counts as paid only when its status code string equals the PAID key.
    String paid = String.valueOf(ProdInvoiceStatusEnum.PAID.getPk());
    for (Iterator iter = dao.filterLoad(filter, conn).iterator(); iter.hasNext();) {
      SupBillingHistViewBean row = (SupBillingHistViewBean) iter.next();
      // Rows are grouped by buyer supplier id. The result is a HashMap, so its iteration does not
      // keep the name order the DAO sorted by.
      SupplierBillingSummarTO to = (SupplierBillingSummarTO) result.get(row.getEzBuyerSupplierId());
      if (to == null) {
        to = new SupplierBillingSummarTO();
        to.setEzBuyerSupplierId(row.getEzBuyerSupplierId());
        to.setSupplierName(row.getBuyerSupplierNm());
        result.put(row.getEzBuyerSupplierId(), to);
      }
      // For example, two rows of one supplier, 100 paid and 50 in another status, add 150 to the
      // total and 100 to the paid amount.
      to.setTotalInvAmt(to.getTotalInvAmt() + value(row.getInvoiceAm()));
      if (paid.equals(row.getStatusCd())) to.setPaidInvAmt(to.getPaidInvAmt() + value(row.getInvoiceAm()));
    }
    return result;
  }

  /**
   * The billed invoices passing the search in the status of the selected tab (its English name,
   * e.g. "Received"; any status when it names none), SupBillingHistInvListViewBean: under "list"
   * the page pageToDisplay of loadCount rows (all when loadCount is 0 or the mode is not html),
   * under "totalRecords" (a Long) their number.
   *
   * @throws ItemNotFoundException when there are none
   */
  public HashMap viewSupplierBillingHistInvList(Long ezBuyerSupplierId, Long ezFacilityId, Long ezShipToId, Long invoiceTypeCd, EzDate fromDate, EzDate toDate,
      String selectedTab, Integer loadCount, Integer pageToDisplay, String mode, Connection conn, User user) throws ItemNotFoundException {
    SupBillingHistInvListViewFilterBean filter = new SupBillingHistInvListViewFilterBean();
    if (isSet(ezBuyerSupplierId)) filter.setEzBuyerSupplierId(ezBuyerSupplierId);
    if (isSet(ezFacilityId)) filter.setEzFacilityId(ezFacilityId);
    if (isSet(ezShipToId)) filter.setEzShipToId(ezShipToId);
    if (isSet(invoiceTypeCd)) filter.setInvoiceTypeCd(String.valueOf(invoiceTypeCd));
    if (fromDate != null && toDate != null) {
      filter.setOpInvoiceDt(FilterBeanOp.IS_BETWEEN);
      filter.addInvoiceDt(fromDate);
      filter.addInvoiceDt(toDate);
    }
    if (user.getEzBuyerBean() != null) filter.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
    else if (user.getEzBuyerSupplierBean() != null) filter.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
    ProdInvoiceStatusEnum tabStatus = null;
    // Whitespace is removed and case is ignored on both sides, so " received " matches a status
    // whose English name is "Received".
    String tab = selectedTab == null ? "" : selectedTab.replaceAll("\\s", "");
    // Walks every key from NOT_PUBLISHED's to DELETED's, both ends included. When several
    // descriptions match, the last one wins.
    for (long pk = ProdInvoiceStatusEnum.NOT_PUBLISHED.getPk(); pk <= ProdInvoiceStatusEnum.DELETED.getPk(); pk++) {
      ProdInvoiceStatusEnum status = ProdInvoiceStatusEnum.getProdInvoiceStatus(pk);
      if (status.getDesc(Locale.ENGLISH).replaceAll("\\s", "").equalsIgnoreCase(tab)) tabStatus = status;
    }
    // A matched tab filters on exactly that status, even one of the two otherwise excluded.
    // Without a match, the usual exclusion of not published and deleted invoices applies.
    if (tabStatus != null) {
      filter.setStatusCd(String.valueOf(tabStatus.getPk()));
    } else {
      filter.setOpStatusCd(FilterBeanOp.IS_NOT_IN);
      filter.addStatusCd(String.valueOf(ProdInvoiceStatusEnum.NOT_PUBLISHED.getPk()));
      filter.addStatusCd(String.valueOf(ProdInvoiceStatusEnum.DELETED.getPk()));
    }
    SupBillingHistInvListViewDao dao = BilDaoFactory.getSupBillingHistInvListViewDao();
    dao.setOrderByInvoiceDt(LoadOrder.DESC);
    dao.setOrderByInvoiceNumberTx();
    if (loadCount != null && loadCount.intValue() > 0 && (mode == null || mode.equalsIgnoreCase("html"))) {
      // A null page or one below 1 counts as page 1. The start index is loadCount times (page
      // minus 1) plus 1; for example, loadCount 20 and page 3 give 41.
      int page = pageToDisplay == null || pageToDisplay.intValue() < 1 ? 1 : pageToDisplay.intValue();
      dao.setLoadCount(loadCount.intValue());
      dao.setLoadStartIndex(loadCount.intValue() * (page - 1) + 1);
    }
    HashMap result = new HashMap();
    result.put("list", dao.filterLoad(filter, conn));
    result.put("totalRecords", new Long(dao.getLoadQueryCount()));
    return result;
  }
}
