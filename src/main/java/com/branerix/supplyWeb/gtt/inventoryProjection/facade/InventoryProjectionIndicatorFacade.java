/*
 * Maps between GttIpIndicatorDefnBean rows and InventoryProjectionIndicatorTO objects so that a
 * buyer's indicators can be created, read, updated and deleted. Every method runs on the
 * Connection the caller passes in, and none commits. Reads go through the DAO from GttDaoFactory
 * and then toTO, which turns nullable Long day counts into int fields. Writes copy TO or argument
 * values into a bean and hand it to the DAO. No state is kept between calls, so one instance can
 * serve any number of requests.
 */
package com.branerix.supplyWeb.gtt.inventoryProjection.facade;

import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.branerix.supplyWeb.gtt.inventoryProjection.to.InventoryProjectionIndicatorTO;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gtt.GttDaoFactory;
import com.zalvoto.supplyWeb.dao.gtt.GttIpIndicatorDefnBean;
import com.zalvoto.supplyWeb.dao.gtt.GttIpIndicatorDefnDao;
import com.zalvoto.supplyWeb.dao.gtt.GttIpIndicatorDefnFilterBean;
import java.sql.Connection;
import java.util.Collection;
import java.util.Iterator;

/**
 * Reads and writes the inventory projection indicators (GTT_IP_INDICATOR_DEFN rows) of a buyer.
 */
public class InventoryProjectionIndicatorFacade {

  public InventoryProjectionIndicatorFacade() {
  }

  /**
   * Writes the facility and the stoppage and shortage days of the TO to the indicator row with its id.
   */
  public void storeIndicator(InventoryProjectionIndicatorTO inventoryProjectionIndicatorTO, User user, Connection conn) throws ItemAlreadyExistsException, ItemNotFoundException {
    GttIpIndicatorDefnDao dao = GttDaoFactory.getGttIpIndicatorDefnDao();
    // Loads the stored row first so that fields the TO does not carry, such as the buyer id, keep
    // their stored values; a TO with a null id fails here with a NullPointerException.
    GttIpIndicatorDefnBean bean = dao.load(inventoryProjectionIndicatorTO.getIpIndicatorId().longValue(), conn);
    bean.setEzFacilityId(inventoryProjectionIndicatorTO.getFacilityId());
    bean.setStoppageDaysNo(new Long(inventoryProjectionIndicatorTO.getStoppageDays()));
    bean.setShortageDaysNo(new Long(inventoryProjectionIndicatorTO.getShortageDays()));
    // A false return from store means no row was updated, and that is reported as
    // ItemNotFoundException.
    if (!dao.store(bean, user, conn)) {
      throw new ItemNotFoundException(121);
    }
  }

  /**
   * Creates an indicator of the user's buyer for the facility (null for all facilities).
   */
  public InventoryProjectionIndicatorTO createIndicator(Long ezFacilityId, int stoppageDays, int shortageDays, Connection conn, User user) throws ItemAlreadyExistsException {
    GttIpIndicatorDefnBean bean = new GttIpIndicatorDefnBean();
    bean.setEzFacilityId(ezFacilityId);
    // The caller must be a buyer user: the buyer id comes from the user's buyer bean, not from an
    // argument.
    bean.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
    bean.setStoppageDaysNo(new Long(stoppageDays));
    bean.setShortageDaysNo(new Long(shortageDays));
    GttDaoFactory.getGttIpIndicatorDefnDao().create(bean, user, conn);
    // Converted after create so that the returned TO reflects the bean as the DAO left it.
    return toTO(bean);
  }

  /**
   * Deletes the indicators with the given ids.
   */
  public void deleteIndicator(long[] gttIpIndicatorDefnIds, Connection conn) throws ChildRowExistsException {
    // A null array is a no-op, and so is an empty one, since the loop below never runs.
    if (gttIpIndicatorDefnIds == null) {
      return;
    }
    GttIpIndicatorDefnDao dao = GttDaoFactory.getGttIpIndicatorDefnDao();
    // Rows are removed one at a time; if one throws ChildRowExistsException, the earlier ids are
    // already removed on conn and the later ids are not tried.
    for (int i = 0; i < gttIpIndicatorDefnIds.length; i++) {
      dao.remove(gttIpIndicatorDefnIds[i], conn);
    }
  }

  /**
   * Returns the indicators of the buyer with the given id; none throws ItemNotFoundException.
   */
  public InventoryProjectionIndicatorTO[] getIndicators(Object ezBuyerId, Connection conn) throws ItemNotFoundException {
    GttIpIndicatorDefnFilterBean filter = new GttIpIndicatorDefnFilterBean();
    // The id may be a Number of any width, e.g. Integer 42 becomes Long 42; anything else throws
    // ClassCastException.
    filter.setEzBuyerId(new Long(((Number) ezBuyerId).longValue()));
    Collection beans = GttDaoFactory.getGttIpIndicatorDefnDao().filterLoad(filter, conn);
    // The array is sized from the collection and filled in its iteration order.
    InventoryProjectionIndicatorTO[] tos = new InventoryProjectionIndicatorTO[beans.size()];
    int i = 0;
    for (Iterator it = beans.iterator(); it.hasNext(); ) {
      tos[i++] = toTO((GttIpIndicatorDefnBean) it.next());
    }
    return tos;
  }

  /**
   * Returns the indicator with the given id.
   */
  public InventoryProjectionIndicatorTO getIndicator(long gttIpIndicatorDefnId, Connection conn) throws ItemNotFoundException {
    return toTO(GttDaoFactory.getGttIpIndicatorDefnDao().load(gttIpIndicatorDefnId, conn));
  }

  private InventoryProjectionIndicatorTO toTO(GttIpIndicatorDefnBean bean) {
    InventoryProjectionIndicatorTO to = new InventoryProjectionIndicatorTO();
    to.setIpIndicatorId(new Long(bean.getGttIpIndicatorDefnId()));
    to.setFacilityId(bean.getEzFacilityId());
    // Null day counts leave the TO's int fields at their default of 0; name and facility name are
    // never set here.
    if (bean.getStoppageDaysNo() != null) {
      to.setStoppageDays(bean.getStoppageDaysNo().intValue());
    }
    if (bean.getShortageDaysNo() != null) {
      to.setShortageDays(bean.getShortageDaysNo().intValue());
    }
    return to;
  }
}
