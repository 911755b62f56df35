/*
 * Builds the buyer's inventory projection console from the inventory, consumption and
 * shipment-tracking tables. getProjection turns each inventory row into one summary object. It
 * pairs the row's consumptions, matched on part, facility, ship-to and the demand keys PO, model
 * year and engineering level, with the part quantities on shipments still under way.
 * getDetailedProjection finds one inventory row and flattens the same two sources into dated
 * transactions after an on-hand line. Both methods share the private helpers consumptions,
 * shipments and same. shipments returns untyped Object arrays whose slot order the two callers
 * depend on.
 */
package com.branerix.supplyWeb.gtt.inventoryProjection.facade;

import com.branerix.supplyWeb.gtt.inventoryProjection.to.InventoryTransactionTO;
import com.branerix.supplyWeb.gtt.inventoryProjection.to.ProjectedInventoryStatusEnum;
import com.branerix.supplyWeb.gtt.inventoryProjection.to.ProjectedPartInventoryTO;
import com.branerix.supplyWeb.gtt.shipmentTracking.facade.CheckpointStatusFacade;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gtt.GttDaoFactory;
import com.zalvoto.supplyWeb.dao.gtt.GttIpAlertMiningViewBean;
import com.zalvoto.supplyWeb.dao.gtt.GttIpConsoleViewBean;
import com.zalvoto.supplyWeb.dao.gtt.GttIpConsumptionBean;
import com.zalvoto.supplyWeb.dao.gtt.GttIpConsumptionFilterBean;
import com.zalvoto.supplyWeb.dao.gtt.GttIpIndicatorDefnBean;
import com.zalvoto.supplyWeb.dao.gtt.GttIpIndicatorDefnFilterBean;
import com.zalvoto.supplyWeb.dao.gtt.GttIpInventoryBean;
import com.zalvoto.supplyWeb.dao.gtt.GttIpInventoryFilterBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStConsoleViewBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStConsoleViewFilterBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStShipmentStatusBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScAsnBean;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScShipperHdrBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperLineItemBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperLineItemFilterBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class InventoryProjectionConsoleFacade {

  public InventoryProjectionConsoleFacade() {
  }

  /**
   * The projection of the parts stocked at a facility (and ship-to, and part, when given; -1 or
   * null means any): per inventory row of GTT_IP_INVENTORY a ProjectedPartInventoryTO whose
   * consumed list holds that inventory with each consumption of GTT_IP_CONSUMPTION (with the
   * facility's shortage days), and whose shipped list holds the part's quantities on the tracked
   * shipments under way to the facility. "listToReturn" holds them all (the caller pages and
   * filters by status), "loadQueryCount" their number.
   *
   * @throws ItemNotFoundException when the facility holds no inventory that passes the filter
   */
  public HashMap getProjection(Long ezFacilityId, Long ezShipToId, Long ptBuyerPartMstrId, ProjectedInventoryStatusEnum status, User user,
      Connection conn, Integer loadCount, Integer pageToDisplay) throws ItemNotFoundException {
    GttIpInventoryFilterBean filter = new GttIpInventoryFilterBean();
    filter.setOpEzFacilityId(FilterBeanOp.IS_IN);
    filter.addEzFacilityId(ezFacilityId);
    // A ship-to or part of null or -1 adds no condition, so every ship-to or part at the facility
    // is loaded.
    if (isSet(ezShipToId)) {
      filter.setOpEzShipToId(FilterBeanOp.IS_IN);
      filter.addEzShipToId(ezShipToId);
    }
    if (isSet(ptBuyerPartMstrId)) {
      filter.setOpPtBuyerPartMstrId(FilterBeanOp.IS_IN);
      filter.addPtBuyerPartMstrId(ptBuyerPartMstrId);
    }
    // Looked up once per call, so every consumption row of every part carries the same shortage
    // days.
    Long shortageDays = shortageDays(ezFacilityId, user, conn);
    ArrayList list = new ArrayList();
    // The inventory DAO's ItemNotFoundException is not caught here, so a facility with no matching
    // rows ends the call with that exception before the list is checked.
    for (Iterator iter = GttDaoFactory.getGttIpInventoryDao().filterLoad(filter, conn).iterator(); iter.hasNext();) {
      GttIpInventoryBean inv = (GttIpInventoryBean) iter.next();
      // One part-master load per inventory row; a missing part throws ItemNotFoundException and
      // discards the whole projection.
      String partNo = PtDaoFactory.getPtBuyerPartMstrDao().load(inv.getPtBuyerPartMstrId().longValue(), conn).getBuyerPartNoTx();
      ArrayList consumed = new ArrayList();
      for (Iterator c = consumptions(inv, conn).iterator(); c.hasNext();) {
        GttIpConsumptionBean cons = (GttIpConsumptionBean) c.next();
        consumed.add(mining(inv, partNo, shortageDays, cons.getEndTs(), cons.getConsumptionQty()));
      }
      // Adds a row with no end date and no quantity, so a part without consumptions still shows
      // its inventory and shortage values.
      if (consumed.isEmpty()) consumed.add(mining(inv, partNo, shortageDays, null, null));
      ArrayList shipped = new ArrayList();
      for (Iterator s = shipments(ezFacilityId, inv, conn, user).iterator(); s.hasNext();) {
        Object[] shipment = (Object[]) s.next();
        // Slot 0 is the MP_ASN_ID and slot 1 the summed part quantity, in the order shipments()
        // builds each array.
        shipped.add(new GttIpConsoleViewBean((Long) shipment[0], (Double) shipment[1]));
      }
      ProjectedPartInventoryTO to = new ProjectedPartInventoryTO();
      to.setInvProjectionPartId(inv.getPtBuyerPartMstrId());
      to.setPartConsumed(consumed);
      to.setPartShipped(shipped);
      list.add(to);
    }
    if (list.isEmpty()) throw new ItemNotFoundException();
    HashMap result = new HashMap();
    result.put("listToReturn", list);
    // Counts all the built rows, not one page, because paging and status filtering happen in the
    // caller.
    result.put("loadQueryCount", new Integer(list.size()));
    return result;
  }

  /**
   * The transactions of one part at a facility (and ship-to) for the given demand keys: its
   * on-hand quantity first, then its consumptions and the shipments under way, by date.
   *
   * @throws ItemNotFoundException when the facility holds no inventory of the part
   */
  public Collection getDetailedProjection(Long ezFacilityId, Long ezShipToId, Long ptBuyerPartMstrId, String modelYearTx, String poNoTx,
      String engLevelTx, User user, Connection conn) throws ItemNotFoundException {
    GttIpInventoryFilterBean filter = new GttIpInventoryFilterBean();
    filter.setOpEzFacilityId(FilterBeanOp.IS_IN);
    filter.addEzFacilityId(ezFacilityId);
    filter.setOpPtBuyerPartMstrId(FilterBeanOp.IS_IN);
    filter.addPtBuyerPartMstrId(ptBuyerPartMstrId);
    if (isSet(ezShipToId)) {
      filter.setOpEzShipToId(FilterBeanOp.IS_IN);
      filter.addEzShipToId(ezShipToId);
    }
    GttIpInventoryBean inv = null;
    // Stops at the first row whose demand keys match; an empty or null key accepts any value, so
    // passing "" for all three takes the first inventory row of the part.
    for (Iterator iter = GttDaoFactory.getGttIpInventoryDao().filterLoad(filter, conn).iterator(); iter.hasNext() && inv == null;) {
      GttIpInventoryBean candidate = (GttIpInventoryBean) iter.next();
      if (same(modelYearTx, candidate.getModelYearTx()) && same(poNoTx, candidate.getPoNoTx()) && same(engLevelTx, candidate.getEngLevelTx())) inv = candidate;
    }
    if (inv == null) throw new ItemNotFoundException();
    InventoryTransactionTO onHand = new InventoryTransactionTO();
    onHand.setType("On-Hand");
    // A missing inventory or shortage quantity becomes 0 through value().
    onHand.setAdjustmentQty(value(inv.getInventoryQty()));
    onHand.setSafteyStock(value(inv.getShortageQtyNo()));
    onHand.setDate(inv.getInventoryTs());
    List transactions = new ArrayList();
    for (Iterator c = consumptions(inv, conn).iterator(); c.hasNext();) {
      GttIpConsumptionBean cons = (GttIpConsumptionBean) c.next();
      // A consumption with no end date or no quantity is left out here, though getProjection keeps
      // it.
      if (cons.getEndTs() == null || cons.getConsumptionQty() == null) continue;
      InventoryTransactionTO to = new InventoryTransactionTO();
      to.setType("CONSUMPTION");
      to.setDate(cons.getEndTs());
      to.setAdjustmentQty(cons.getConsumptionQty().doubleValue());
      transactions.add(to);
    }
    for (Iterator s = shipments(ezFacilityId, inv, conn, user).iterator(); s.hasNext();) {
      Object[] shipment = (Object[]) s.next();
      // Slots 2 and 3 hold the console row and the shipper header, as placed by shipments().
      GttStConsoleViewBean view = (GttStConsoleViewBean) shipment[2];
      ScShipperHdrBean hdr = (ScShipperHdrBean) shipment[3];
      InventoryTransactionTO to = new InventoryTransactionTO();
      to.setType("SHIPMENTS");
      // The current estimated delivery is both the sort date and the expected arrival.
      to.setDate(view.getCurrentEstimatedDeliveryTs());
      to.setExpectedArrivalDt(view.getCurrentEstimatedDeliveryTs());
      to.setAdjustmentQty(((Double) shipment[1]).doubleValue());
      to.setSupplierNm(view.getBuyerSupplierNm());
      to.setShipperTx(hdr.getShipperIdTx());
      to.setBillOfLading(hdr.getBillOfLadingNoTx());
      to.setShipDt(hdr.getShipTs());
      transactions.add(to);
    }
    // Rows without a date sort last. Collections.sort is stable, so on an equal date consumptions
    // stay ahead of shipments.
    Collections.sort(transactions, new Comparator() {
      public int compare(Object o1, Object o2) {
        InventoryTransactionTO a = (InventoryTransactionTO) o1;
        InventoryTransactionTO b = (InventoryTransactionTO) o2;
        if (a.getDate() == null) return b.getDate() == null ? 0 : 1;
        if (b.getDate() == null) return -1;
        return a.getDate().compareTo(b.getDate());
      }
    });
    ArrayList all = new ArrayList();
    // Added outside the sort, so the on-hand line stays first whatever its date.
    all.add(onHand);
    all.addAll(transactions);
    return all;
  }

  /** The consumptions of the inventory's part at its facility and ship-to, for its demand keys. */
  private static Collection consumptions(GttIpInventoryBean inv, Connection conn) {
    GttIpConsumptionFilterBean filter = new GttIpConsumptionFilterBean();
    filter.setOpEzFacilityId(FilterBeanOp.IS_IN);
    filter.addEzFacilityId(inv.getEzFacilityId());
    filter.setOpPtBuyerPartMstrId(FilterBeanOp.IS_IN);
    filter.addPtBuyerPartMstrId(inv.getPtBuyerPartMstrId());
    ArrayList list = new ArrayList();
    try {
      for (Iterator iter = GttDaoFactory.getGttIpConsumptionDao().filterLoad(filter, conn).iterator(); iter.hasNext();) {
        GttIpConsumptionBean cons = (GttIpConsumptionBean) iter.next();
        // Ship-to matches when either side is null. The demand keys are checked in one direction
        // only: an inventory key of null or "" accepts any consumption value, but an inventory PO
        // "P1" rejects a consumption whose PO is null.
        if ((inv.getEzShipToId() == null || cons.getEzShipToId() == null || inv.getEzShipToId().equals(cons.getEzShipToId()))
            && same(inv.getPoNoTx(), cons.getPoNoTx()) && same(inv.getModelYearTx(), cons.getModelYearTx()) && same(inv.getEngLevelTx(), cons.getEngLevelTx())) {
          list.add(cons);
        }
      }
    } catch (ItemNotFoundException infe) {
      // no consumption
    }
    // Empty when the consumption DAO reports nothing, never null.
    return list;
  }

  /**
   * The tracked shipments under way to the facility (and the inventory's ship-to) that carry the
   * inventory's part: per shipment its MP_ASN_ID, the quantity of the part shipped, its console
   * row and its shipper.
   */
  private static Collection shipments(Long ezFacilityId, GttIpInventoryBean inv, Connection conn, User user) throws ItemNotFoundException {
    GttStConsoleViewFilterBean filter = new GttStConsoleViewFilterBean();
    filter.setOpEzFacilityId(FilterBeanOp.IS_IN);
    filter.addEzFacilityId(ezFacilityId);
    // Only console rows with no actual delivery timestamp count as shipments under way.
    filter.setOpActualDeliveryTs(FilterBeanOp.IS_NULL);
    ArrayList list = new ArrayList();
    Collection views;
    try {
      views = GttDaoFactory.getGttStConsoleViewDao(user).filterLoad(filter, conn);
    } catch (ItemNotFoundException infe) {
      return list;
    }
    for (Iterator iter = views.iterator(); iter.hasNext();) {
      GttStConsoleViewBean view = (GttStConsoleViewBean) iter.next();
      // Rows are skipped only when both ship-tos are set and differ, so a row without a ship-to
      // counts for every inventory row.
      if (inv.getEzShipToId() != null && view.getEzShipToId() != null && !inv.getEzShipToId().equals(view.getEzShipToId())) continue;
      // A missing ASN or shipper header throws ItemNotFoundException to the caller, unlike a
      // missing line item, which only skips the shipment.
      ScAsnBean asn = ScDaoFactory.getScAsnDao().load(view.getScAsnId().longValue(), conn);
      ScShipperHdrBean hdr = ScDaoFactory.getScShipperHdrDao().load(asn.getScShipperHdrId().longValue(), conn);
      ScShipperLineItemFilterBean lineFilter = new ScShipperLineItemFilterBean();
      lineFilter.setOpScShipperHdrId(FilterBeanOp.IS_IN);
      lineFilter.addScShipperHdrId(asn.getScShipperHdrId());
      lineFilter.setOpPtBuyerPartMstrId(FilterBeanOp.IS_IN);
      lineFilter.addPtBuyerPartMstrId(inv.getPtBuyerPartMstrId());
      // Sums the ship quantity over every line of the part on this shipper, with null as 0; for
      // example, lines of 40 and 60 give 100.
      double qty = 0;
      try {
        for (Iterator l = ScDaoFactory.getScShipperLineItemDao().filterLoad(lineFilter, conn).iterator(); l.hasNext();) {
          qty += value(((ScShipperLineItemBean) l.next()).getShipQtyNo());
        }
      } catch (ItemNotFoundException infe) {
        // A shipment that carries none of this part is left out, not listed with 0.
        continue;
      }
      GttStShipmentStatusBean status = new CheckpointStatusFacade().loadShipmentStatus(conn, view.getGttStShipmentStatusId());
      // Callers read these slots by position, so changing their order or types breaks both
      // projection methods.
      list.add(new Object[] { status.getMpAsnId(), new Double(qty), view, hdr });
    }
    return list;
  }

  /** The shortage days the buyer set for the facility (or for all its facilities), if any. */
  private static Long shortageDays(Long ezFacilityId, User user, Connection conn) {
    GttIpIndicatorDefnFilterBean filter = new GttIpIndicatorDefnFilterBean();
    filter.setOpEzBuyerId(FilterBeanOp.IS_IN);
    // Expects a buyer user, because the buyer id comes from the user's buyer bean.
    filter.addEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
    Long days = null;
    try {
      for (Iterator iter = GttDaoFactory.getGttIpIndicatorDefnDao().filterLoad(filter, conn).iterator(); iter.hasNext();) {
        GttIpIndicatorDefnBean defn = (GttIpIndicatorDefnBean) iter.next();
        // A definition for this exact facility returns at once. Otherwise the last definition with
        // no facility that the loop sees is kept as the fallback, and null is returned when
        // neither exists.
        if (ezFacilityId != null && ezFacilityId.equals(defn.getEzFacilityId())) return defn.getShortageDaysNo();
        if (defn.getEzFacilityId() == null) days = defn.getShortageDaysNo();
      }
    } catch (ItemNotFoundException infe) {
      // no indicator
    }
    return days;
  }

  private static GttIpAlertMiningViewBean mining(GttIpInventoryBean inv, String partNo, Long shortageDays, com.zalvoto.supplyWeb.util.EzDate endTs,
      Double consumptionQty) {
    // Combines the inventory's keys and quantities with one consumption's end date and quantity;
    // both are null for the placeholder row.
    GttIpAlertMiningViewBean bean = new GttIpAlertMiningViewBean();
    bean.setPtBuyerPartMstrId(inv.getPtBuyerPartMstrId());
    bean.setPoNoTx(inv.getPoNoTx());
    bean.setModelYearTx(inv.getModelYearTx());
    bean.setEngLevelTx(inv.getEngLevelTx());
    bean.setBuyerPartNoTx(partNo);
    bean.setShortageQtyNo(inv.getShortageQtyNo());
    bean.setInventoryTs(inv.getInventoryTs());
    bean.setShortageDaysNo(shortageDays);
    bean.setInventoryQty(inv.getInventoryQty());
    bean.setEndTs(endTs);
    bean.setConsumptionQty(consumptionQty);
    return bean;
  }

  /**
   * Treats null and -1 alike as no filter.
   */
  private static boolean isSet(Long id) {
    return id != null && id.longValue() != -1;
  }

  /**
   * Asymmetric: only the first argument may act as a wildcard, so same("", "X") is true but
   * same("X", null) is false.
   */
  private static boolean same(String a, String b) {
    return a == null || a.length() == 0 || a.equals(b);
  }

  /**
   * Lets missing quantities add up as 0 instead of throwing on unboxing.
   */
  private static double value(Double d) {
    return d == null ? 0 : d.doubleValue();
  }

  /**
   * The buyer part with the given part number.
   *
   * @throws ItemNotFoundException when the buyer has no such part
   */
  public long getPartId(String buyerPartNoTx, long ezBuyerId, Connection conn) throws ItemNotFoundException {
    PtBuyerPartMstrFilterBean filter = new PtBuyerPartMstrFilterBean();
    filter.setBuyerPartNoTx(buyerPartNoTx);
    filter.setEzBuyerId(new Long(ezBuyerId));
    // Matches on both the part number and the buyer; the DAO's ItemNotFoundException ends the call
    // when the buyer has no such part.
    PtBuyerPartMstrBean part = (PtBuyerPartMstrBean) ArrayUtil.getFirstElement(PtDaoFactory.getPtBuyerPartMstrDao().filterLoad(filter, conn));
    return part.getPtBuyerPartMstrId();
  }
}
