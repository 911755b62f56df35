/*
 * Builds the PPO management console list in two queries. A page view query, narrowed by the chosen
 * filter values and either a status or a tab, gives the header ids of one page and the total
 * count. A list view query then loads the full rows of just those headers. getFilterValues
 * separately looks up the display names of the chosen filter values. Throughout, a filter id of
 * null or -1 counts as not chosen, through isSet.
 */
package com.branerix.supplyWeb.ppo.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.pg.PgDaoFactory;
import com.zalvoto.supplyWeb.dao.ppo.PpoDaoFactory;
import com.zalvoto.supplyWeb.dao.ppo.PpoMgmtListPageViewBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoMgmtListPageViewDao;
import com.zalvoto.supplyWeb.dao.ppo.PpoMgmtListPageViewFilterBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoMgmtListViewDao;
import com.zalvoto.supplyWeb.dao.ppo.PpoMgmtListViewFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;
import com.branerix.supplyWeb.ppo.swEnum.ProposedPOStatusEnum;
import com.branerix.supplyWeb.ppo.to.ConsoleFilterTO;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Data of the PPO management console: the PPOs of the chosen tab that pass the filter, one page
 * at a time, and the names of the chosen filter values.
 * <p>
 * The tabs are 1 submitted (published by the customer), 2 negotiating (answered by the
 * supplier), 3 PO received (approved), 4 withdrawn (cancelled), 5 PO rejected (PPOs with rejected
 * lines) and 6 editing (not yet published).
 */
public class WebConsoleFacade {

  public WebConsoleFacade() {
  }

  /**
   * Loads the lines (PpoMgmtListViewBean) of the PPOs of the current page into the filter and
   * sets the total number of PPOs found.
   *
   * @throws ItemNotFoundException when no PPO passes the filter
   */
  public ConsoleFilterTO getConsoleData(ConsoleFilterTO filterTo, Connection conn, User user) throws ItemNotFoundException {
    PpoMgmtListPageViewFilterBean pageFilter = new PpoMgmtListPageViewFilterBean();
    // An explicitly chosen supplier wins. Only without one is a buyer user restricted to its own
    // facilities, and a user with neither a supplier choice nor a buyer bean gets no supplier or
    // facility restriction.
    if (isSet(filterTo.getEzBuyerSupplierId())) pageFilter.setEzBuyerSupplierId(filterTo.getEzBuyerSupplierId());
    else if (user.getEzBuyerBean() != null) {
      // the buyer sees only its own PPOs: those of its facilities
      pageFilter.setOpEzFacilityId(FilterBeanOp.IS_IN);
      pageFilter.addEzFacilityId(buyerFacilityIds(conn, user));
    }
    if (isSet(filterTo.getEzFacilityId())) pageFilter.setEzFacilityId(filterTo.getEzFacilityId());
    if (isSet(filterTo.getEzShipToId())) pageFilter.setEzShipToId(filterTo.getEzShipToId());
    if (isSet(filterTo.getPgHeaderId())) pageFilter.setPgHeaderId(filterTo.getPgHeaderId());
    if (isSet(filterTo.getPtBuyerPartMstrId())) pageFilter.setPtBuyerPartMstrId(filterTo.getPtBuyerPartMstrId());
    // The value of getPpoNumber is used as a PPO header id in the filter.
    if (isSet(filterTo.getPpoNumber())) pageFilter.setPpoHeaderId(filterTo.getPpoNumber());
    // Both dates give a between filter, and one date alone gives an open-ended range from it
    // onward or up to it. With no date, creation time is left free.
    if (filterTo.getCreationFromDate() != null && filterTo.getCreationToDate() != null) {
      pageFilter.setOpCreateTs(FilterBeanOp.IS_BETWEEN);
      pageFilter.addCreateTs(filterTo.getCreationFromDate());
      pageFilter.addCreateTs(filterTo.getCreationToDate());
    } else if (filterTo.getCreationFromDate() != null) {
      pageFilter.setOpCreateTs(FilterBeanOp.IS_GREATER_THAN_OR_EQUAL);
      pageFilter.addCreateTs(filterTo.getCreationFromDate());
    } else if (filterTo.getCreationToDate() != null) {
      pageFilter.setOpCreateTs(FilterBeanOp.IS_LESS_THAN_OR_EQUAL);
      pageFilter.addCreateTs(filterTo.getCreationToDate());
    }
    // A chosen status replaces the tab restriction entirely; applyTab runs only when no status is
    // chosen.
    if (isSet(filterTo.getPpoStatusId())) {
      pageFilter.setPpoStatusId(filterTo.getPpoStatusId());
    } else {
      applyTab(pageFilter, filterTo.getCurrentTab());
    }

    PpoMgmtListPageViewDao pageDao = PpoDaoFactory.getPpoMgmtListPageViewDao();
    // Load settings are cleared first so that no start index or count from an earlier use of this
    // DAO remains.
    pageDao.resetLoadVariables();
    pageDao.setOrderByCreateTs();
    // Paging applies only when isFop is false and a positive load count is given. Otherwise every
    // matching page row is loaded, ordered by creation time.
    if (!filterTo.isFop() && filterTo.getLoadCount() != null && filterTo.getLoadCount().intValue() > 0) {
      pageDao.setLoadStartIndex(filterTo.getStartIndex());
      pageDao.setLoadCount(filterTo.getLoadCount().intValue());
    }
    Collection pageRows;
    try {
      pageRows = pageDao.filterLoad(pageFilter, conn);
      filterTo.setLoadQueryCount(pageDao.getLoadQueryCount());
    } finally {
      // Order and load settings are reset whether or not the load throws.
      pageDao.resetOrderBy();
      pageDao.resetLoadVariables();
    }

    Collection headerIds = new ArrayList();
    for (Iterator iter = pageRows.iterator(); iter.hasNext();) {
      Long id = ((PpoMgmtListPageViewBean) iter.next()).getPpoHeaderId();
      // A header id can occur on several page rows, so each is kept once, in first-seen order, and
      // null ids are skipped. For example, rows for headers 8, 8 and 9 give the ids 8 and 9.
      if (id != null && !headerIds.contains(id)) headerIds.add(id);
    }
    // No header on the page means nothing passed the filter, and this is reported as
    // ItemNotFoundException.
    if (headerIds.isEmpty()) throw new ItemNotFoundException();

    PpoMgmtListViewFilterBean listFilter = new PpoMgmtListViewFilterBean();
    listFilter.setOpPpoHeaderId(FilterBeanOp.IS_IN);
    listFilter.addPpoHeaderId(headerIds);
    PpoMgmtListViewDao listDao = PpoDaoFactory.getPpoMgmtListViewDao();
    // The full rows of just these headers are loaded ordered by header id, so the list comes
    // grouped per PPO rather than in creation order.
    listDao.setOrderByPpoHeaderId();
    try {
      filterTo.setPpoMgmtList(listDao.filterLoad(listFilter, conn));
    } finally {
      listDao.resetOrderBy();
    }
    return filterTo;
  }

  /**
   * Fills in the names of the chosen supplier, facility, ship-to, product group and part.
   */
  public ConsoleFilterTO getFilterValues(ConsoleFilterTO filterTo, Connection conn, User user) {
    try {
      // Each name is looked up only for a chosen id. The first id that no longer exists ends the
      // lookups: with a missing facility, the ship-to, product group and part names stay unset,
      // and the filter is still returned.
      if (isSet(filterTo.getEzBuyerSupplierId()))
        filterTo.setSupplierName(EzDaoFactory.getEzBuyerSupplierDao(user).load(filterTo.getEzBuyerSupplierId().longValue(), conn).getBuyerSupplierNm());
      if (isSet(filterTo.getEzFacilityId()))
        filterTo.setFacilityName(EzDaoFactory.getEzFacilityDao(user).load(filterTo.getEzFacilityId().longValue(), conn).getFacilityNm());
      if (isSet(filterTo.getEzShipToId()))
        filterTo.setShipToName(EzDaoFactory.getEzShipToDao(user).load(filterTo.getEzShipToId().longValue(), conn).getShipToNm());
      if (isSet(filterTo.getPgHeaderId()))
        filterTo.setProductGroupName(PgDaoFactory.getPgHeaderDao().load(filterTo.getPgHeaderId().longValue(), conn).getProductGroupNm());
      if (isSet(filterTo.getPtBuyerPartMstrId()))
        filterTo.setPartName(PtDaoFactory.getPtBuyerPartMstrDao().load(filterTo.getPtBuyerPartMstrId().longValue(), conn).getBuyerPartNoTx());
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.WARNING, "A chosen PPO console filter value no longer exists");
    }
    return filterTo;
  }

  /** Restricts the page filter to the PPOs of a console tab. */
  private static void applyTab(PpoMgmtListPageViewFilterBean filter, int tab) {
    // Tabs 1 to 4 and 6 each select one PPO status. Tab 5 ignores status and selects PPOs whose
    // rejected count is anything but 0. Any other number adds no restriction.
    switch (tab) {
      case 1:
        filter.setPpoStatusId(new Long(ProposedPOStatusEnum.CUSTOMER_PUBLISHED.getPk()));
        break;
      case 2:
        filter.setPpoStatusId(new Long(ProposedPOStatusEnum.SUPPLIER_PUBLISHED.getPk()));
        break;
      case 3:
        filter.setPpoStatusId(new Long(ProposedPOStatusEnum.CUSTOMER_APPROVED.getPk()));
        break;
      case 4:
        filter.setPpoStatusId(new Long(ProposedPOStatusEnum.CUSTOMER_CANCELLED.getPk()));
        break;
      case 5:
        // a list value takes IN or NOT IN only: a count not in (0) is one above 0
        filter.setOpRejectedCnt(FilterBeanOp.IS_NOT_IN);
        filter.addRejectedCnt(new Long(0));
        break;
      case 6:
        filter.setPpoStatusId(new Long(ProposedPOStatusEnum.CUSTOMER_INITIALISED.getPk()));
        break;
      default:
        break;
    }
  }

  /**
   * Lists the facility ids of the user's buyer. When the load throws ItemNotFoundException the
   * list holds just -1, so the IS_IN filter gets -1 rather than an empty list in that case.
   */
  private static Collection buyerFacilityIds(Connection conn, User user) {
    Collection ids = new ArrayList();
    com.zalvoto.supplyWeb.dao.ez.EzFacilityFilterBean filter = new com.zalvoto.supplyWeb.dao.ez.EzFacilityFilterBean();
    filter.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
    try {
      for (Iterator iter = EzDaoFactory.getEzFacilityDao(user).filterLoad(filter, conn).iterator(); iter.hasNext();) {
        ids.add(new Long(((com.zalvoto.supplyWeb.dao.ez.EzFacilityBean) iter.next()).getEzFacilityId()));
      }
    } catch (ItemNotFoundException infe) {
      ids.add(new Long(-1));
    }
    return ids;
  }

  /**
   * Null and -1 both mean no value chosen, matching the -1 that getConsoleFilterTO stores for a
   * null id.
   */
  private static boolean isSet(Long id) {
    return id != null && id.longValue() != -1;
  }
}
