/*
 * Static and instance helpers over the PPO, EZ and EV DAO factories that read and write proposed
 * purchase orders on a Connection the caller supplies. The two numbering methods are the
 * exception: they take a pooled connection, update the buyer preferences and commit on their own.
 * getPpoToById builds a PpoTO from the header, facility, ship-to, buyer supplier, currency,
 * discrete PO mapping and the rows of each line. The store and remove methods write rows back
 * without committing, so the caller owns the transaction and any rollback. supplierAutoAcceptPpo
 * and the log methods write status, history, negotiation and event console rows, and they log
 * their failures instead of throwing them.
 */
package com.branerix.supplyWeb.ppo.manager;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ev.EvDaoFactory;
import com.zalvoto.supplyWeb.dao.ev.EvEmcTransBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzSuppPpoElementsBean;
import com.zalvoto.supplyWeb.dao.ez.EzSuppPpoElementsFilterBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoAdjustmentBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoAdjustmentFilterBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoDaoFactory;
import com.zalvoto.supplyWeb.dao.ppo.PpoDeliverScheduleBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoDeliverScheduleFilterBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoDetailBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoDetailFilterBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoDetailMappingBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoDetailMappingFilterBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoHeaderBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoHeaderFilterBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoHeaderHistoryViewFilterBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoHeaderMappingBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoHeaderMappingFilterBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoHistoryBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoNegotiateActivityBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoNegotiateActivityFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.model.swEnum.EmcTransTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.PoStatusEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.ppo.manager.GwPpoManager;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.branerix.supplyWeb.ppo.swEnum.ProposedPOActivityEnum;
import com.branerix.supplyWeb.ppo.swEnum.ProposedPOStatusEnum;
import com.branerix.supplyWeb.ppo.to.PpoDetailTO;
import com.branerix.supplyWeb.ppo.to.PpoTO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Storage of proposed POs (PPO) for the web pages: loading and storing headers, lines,
 * schedules, adjustments, mappings to the discrete PO and history, numbering, the supplier
 * auto-accept and the activity log of the lines.
 */
public class PpoManager {

  /**
   * Holds no state; the instance methods only reach the shared DAO factories.
   */
  public PpoManager() {
  }

  /* ------------------------------------------------------------------ numbering */

  /**
   * Takes the next PO acknowledgment number of the buyer (and facility) and stores it as the
   * current one in the buyer preferences. Runs in a connection of its own and commits it.
   */
  public static String getNextPoAckIdTx(long ezBuyerId, Long ezFacilityId, User user) {
    return nextPrefsNumber(ezBuyerId, ezFacilityId, user, false);
  }

  /**
   * Takes the next PPO number of the buyer (and facility) and stores it as the current one in
   * the buyer preferences. Runs in a connection of its own and commits it.
   */
  public static String getNextPpoIdTx(long ezBuyerId, Long ezFacilityId, User user) {
    return nextPrefsNumber(ezBuyerId, ezFacilityId, user, true);
  }

  /**
   * Both numbering methods share this body, and the ppo flag picks which preferences field is read
   * and rewritten. It logs and returns null when no preferences row is found, the store fails or
   * the commit fails. The pooled connection goes back through finally in every case.
   */
  private static String nextPrefsNumber(long ezBuyerId, Long ezFacilityId, User user, boolean ppo) {
    Connection conn = null;
    try {
      conn = ConnectionPool.getConnection();
      EzBuyerPrefsBean prefs = loadBuyerPrefs(ezBuyerId, ezFacilityId, user, conn);
      String current = ppo ? prefs.getPpoIdTx() : prefs.getPoAckIdTx();
      long next = 1;
      try {
        // An absent or blank current number starts at 1, and "41" gives "42". A non-numeric value
        // such as "A7" is logged as a warning and also restarts at 1.
        if (current != null && current.trim().length() > 0) next = Long.parseLong(current.trim()) + 1;
      } catch (NumberFormatException nfe) {
        Debug.println(Debug.WARNING, "Current number is not numeric: " + current);
      }
      String nextTx = String.valueOf(next);
      if (ppo) prefs.setPpoIdTx(nextTx); else prefs.setPoAckIdTx(nextTx);
      EzDaoFactory.getEzBuyerPrefsDao(user).store(prefs, user, conn);
      // Committing here makes the taken number visible on this connection's work at once, separate
      // from any transaction the caller holds on another connection.
      conn.commit();
      return nextTx;
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.ERROR, "No buyer preferences for buyer " + ezBuyerId + " facility " + ezFacilityId);
      return null;
    } catch (ItemAlreadyExistsException iaee) {
      Debug.println(Debug.ERROR, "Could not store the next number: " + iaee.getMessage());
      return null;
    } catch (StaleDataError sde) {
      Debug.println(Debug.ERROR, "Buyer preferences changed while numbering: " + sde.getMessage());
      return null;
    } catch (SQLException sqle) {
      Debug.println(Debug.ERROR, "Could not commit the next number: " + sqle.getMessage());
      return null;
    } finally {
      if (conn != null) ConnectionPool.returnConnection(conn);
    }
  }

  /** The preferences of the facility, else those of the buyer with no facility. */
  private static EzBuyerPrefsBean loadBuyerPrefs(long ezBuyerId, Long ezFacilityId, User user, Connection conn)
      throws ItemNotFoundException {
    EzBuyerPrefsFilterBean filter = new EzBuyerPrefsFilterBean();
    filter.setEzBuyerId(new Long(ezBuyerId));
    // Null and -1 both mean no facility, so only the buyer-wide row, the one whose facility IS
    // NULL, is searched.
    if (ezFacilityId != null && ezFacilityId.longValue() != -1) {
      filter.setEzFacilityId(ezFacilityId);
      try {
        return (EzBuyerPrefsBean) ArrayUtil.getFirstElement(EzDaoFactory.getEzBuyerPrefsDao(user).filterLoad(filter, conn));
      } catch (ItemNotFoundException infe) {
        // A fresh filter is needed because the failed one still carries the facility id, which
        // would combine with the IS_NULL condition set below.
        filter = new EzBuyerPrefsFilterBean();
        filter.setEzBuyerId(new Long(ezBuyerId));
      }
    }
    filter.setOpEzFacilityId(FilterBeanOp.IS_NULL);
    // An ItemNotFoundException here reaches the caller, because neither facility nor buyer-wide
    // preferences were found.
    return (EzBuyerPrefsBean) ArrayUtil.getFirstElement(EzDaoFactory.getEzBuyerPrefsDao(user).filterLoad(filter, conn));
  }

  /**
   * The reference numbers of the cancelled schedules of a line; they must not be used again.
   */
  public static HashSet getCancelledRefNum(Long ppoDetailId, Connection conn) {
    HashSet refNums = new HashSet();
    PpoDeliverScheduleFilterBean filter = new PpoDeliverScheduleFilterBean();
    filter.setPpoDetailId(ppoDetailId);
    filter.setPpoStatusId(PoStatusEnum.CANCELED.getLong());
    try {
      // When the line has no cancelled schedules, an empty set comes back instead of an exception.
      // Schedules without a reference id add nothing to the set.
      Iterator iter = PpoDaoFactory.getPpoDeliverScheduleDao().filterLoad(filter, conn).iterator();
      while (iter.hasNext()) {
        PpoDeliverScheduleBean bean = (PpoDeliverScheduleBean) iter.next();
        if (bean.getReferId() != null) refNums.add(bean.getReferId());
      }
    } catch (ItemNotFoundException infe) {
      // no cancelled schedules
    }
    return refNums;
  }

  /**
   * A reference number not in use: one more than the highest numeric one in use.
   */
  public static String getNextRefNum(HashSet usedRefNums) {
    // Only entries that parse as a long after trimming can raise the maximum; null and non-numeric
    // entries are skipped. Example: {"2", "7", "X9"} gives a maximum of 7 and the result "8", and
    // an empty set gives "1".
    long max = 0;
    for (Iterator iter = usedRefNums.iterator(); iter.hasNext();) {
      Object o = iter.next();
      if (o == null) continue;
      try {
        long n = Long.parseLong(o.toString().trim());
        if (n > max) max = n;
      } catch (NumberFormatException nfe) {
        // not a number, cannot clash with a numeric one
      }
    }
    String next = String.valueOf(max + 1);
    while (usedRefNums.contains(next)) {
      next = String.valueOf(Long.parseLong(next) + 1);
    }
    return next;
  }

  /* ------------------------------------------------------------------ loading */

  public static PpoHeaderBean loadHeaderBean(Long ppoHeaderId, Connection conn) throws ItemNotFoundException {
    // Each loader unboxes its key, so the key must not be null. An ItemNotFoundException from the
    // DAO reaches the caller.
    return PpoDaoFactory.getPpoHeaderDao().load(ppoHeaderId.longValue(), conn);
  }

  public static PpoDetailBean loadDetailBean(Long ppoDetailId, Connection conn) throws ItemNotFoundException {
    return PpoDaoFactory.getPpoDetailDao().load(ppoDetailId.longValue(), conn);
  }

  public static PpoAdjustmentBean loadAdjustmentBean(Long ppoAdjustmentId, Connection conn) throws ItemNotFoundException {
    return PpoDaoFactory.getPpoAdjustmentDao().load(ppoAdjustmentId.longValue(), conn);
  }

  public static PpoDeliverScheduleBean loadPpoDeliverScheduleBean(Long ppoScheduleId, Connection conn) throws ItemNotFoundException {
    return PpoDaoFactory.getPpoDeliverScheduleDao().load(ppoScheduleId.longValue(), conn);
  }

  public static Collection getPpoLineItemSchedule(PpoDeliverScheduleFilterBean filter, Connection conn) throws ItemNotFoundException {
    return PpoDaoFactory.getPpoDeliverScheduleDao().filterLoad(filter, conn);
  }

  public static Collection getPpoDetailBeans(PpoDetailFilterBean filter, Connection conn, User user) throws ItemNotFoundException {
    return PpoDaoFactory.getPpoDetailDao().filterLoad(filter, conn);
  }

  public static Collection loadPpoNumList(PpoHeaderFilterBean filter, Connection conn) throws ItemNotFoundException {
    return PpoDaoFactory.getPpoHeaderDao().filterLoad(filter, conn);
  }

  /**
   * The discrete PO line a PPO line was made from.
   *
   * @throws ItemNotFoundException when the PPO line has no mapping
   */
  public static long findPpoDetailMappingByPpoId(Long ppoDetailId, Connection conn) throws ItemNotFoundException {
    PpoDetailMappingFilterBean filter = new PpoDetailMappingFilterBean();
    filter.setPpoDetailId(ppoDetailId);
    PpoDetailMappingBean bean = (PpoDetailMappingBean) ArrayUtil.getFirstElement(
        PpoDaoFactory.getPpoDetailMappingDao().filterLoad(filter, conn));
    // A mapping row whose discrete line id is null is treated like no row at all, so callers only
    // need to handle ItemNotFoundException.
    if (bean.getPoDetailId() == null) throw new ItemNotFoundException();
    return bean.getPoDetailId().longValue();
  }

  public static long findPpoDetailMappingByPpoId(long ppoDetailId, Connection conn) throws ItemNotFoundException {
    return findPpoDetailMappingByPpoId(new Long(ppoDetailId), conn);
  }

  /**
   * The discrete PO a PPO was made from.
   *
   * @throws ItemNotFoundException when the PPO has no mapping
   */
  public static long findPpoHeaderMappingByPpoId(Long ppoHeaderId, Connection conn) throws ItemNotFoundException {
    PpoHeaderMappingFilterBean filter = new PpoHeaderMappingFilterBean();
    filter.setPpoHeaderId(ppoHeaderId);
    PpoHeaderMappingBean bean = (PpoHeaderMappingBean) ArrayUtil.getFirstElement(
        PpoDaoFactory.getPpoHeaderMappingDao().filterLoad(filter, conn));
    // A null discrete PO id is handled the same way as a missing mapping row.
    if (bean.getPoHeaderId() == null) throw new ItemNotFoundException();
    return bean.getPoHeaderId().longValue();
  }

  public static long findPpoHeaderMappingByPpoId(long ppoHeaderId, Connection conn) throws ItemNotFoundException {
    return findPpoHeaderMappingByPpoId(new Long(ppoHeaderId), conn);
  }

  /**
   * Loads a PPO with its adjustments and lines; each line carries its schedules, adjustments and
   * negotiation history (PpoHeaderHistoryViewBean rows).
   */
  public static PpoTO getPpoToById(Long ppoHeaderId, Connection conn, User user) throws ItemNotFoundException {
    PpoTO ppoTo = new PpoTO();
    PpoHeaderBean hdrBean = loadHeaderBean(ppoHeaderId, conn);
    ppoTo.setHeaderBean(hdrBean);

    // The facility supplier row links the header to both its facility and its buyer supplier.
    // These loads are required, and an ItemNotFoundException from any of them aborts the whole
    // load.
    EzFacilitySupplierBean facSupBean = EzDaoFactory.getEzFacilitySupplierDao(user).load(hdrBean.getEzFacilitySupplierId().longValue(), conn);
    EzFacilityBean facBean = EzDaoFactory.getEzFacilityDao(user).load(facSupBean.getEzFacilityId().longValue(), conn);
    ppoTo.setFacilityId(String.valueOf(facBean.getEzFacilityId()));
    ppoTo.setFacilityName(facBean.getFacilityNm());
    ppoTo.setExFacilityIdTx(facBean.getExFacilityIdTx());
    // The ship-to is optional; when it is absent, the ship-to fields of the TO stay unset.
    if (hdrBean.getEzShipToId() != null) {
      EzShipToBean shipToBean = EzDaoFactory.getEzShipToDao(user).load(hdrBean.getEzShipToId().longValue(), conn);
      ppoTo.setShipToId(String.valueOf(shipToBean.getEzShipToId()));
      ppoTo.setShipToName(shipToBean.getShipToNm());
      ppoTo.setExShipToIdTx(shipToBean.getExShipToIdTx());
    }
    EzBuyerSupplierBean bsBean = EzDaoFactory.getEzBuyerSupplierDao(user).load(facSupBean.getEzBuyerSupplierId().longValue(), conn);
    ppoTo.setBuyerSupplierId(new Long(bsBean.getEzBuyerSupplierId()));
    ppoTo.setSupplierId(String.valueOf(bsBean.getEzSupplierId()));
    ppoTo.setSupplierName(bsBean.getBuyerSupplierNm());
    ppoTo.setExSupplierIdTx(bsBean.getExSupplierIdTx());
    if (hdrBean.getInCurrencyId() != null) {
      try {
        // An unknown currency only logs a warning and leaves the currency code unset.
        ppoTo.setCurrencySn(com.zalvoto.supplyWeb.dao.in.InDaoFactory.getInCurrencyDao().load(hdrBean.getInCurrencyId().longValue(), conn).getCurrencySn());
      } catch (ItemNotFoundException infe) {
        Debug.println(Debug.WARNING, "Unknown currency " + hdrBean.getInCurrencyId());
      }
    }
    try {
      // The primary key of the TO is the discrete PO id when a mapping exists; otherwise it is
      // left unset.
      ppoTo.setPrimaryKeyId(new Long(findPpoHeaderMappingByPpoId(ppoHeaderId, conn)));
    } catch (ItemNotFoundException infe) {
      // a PPO entered directly has no discrete PO behind it
    }

    PpoAdjustmentFilterBean adjFilter = new PpoAdjustmentFilterBean();
    adjFilter.setPpoHeaderId(ppoHeaderId);
    // Only adjustments with no line id are order level. Line adjustments are loaded per line
    // below.
    adjFilter.setOpPpoDetailId(FilterBeanOp.IS_NULL);
    try {
      ppoTo.setAdjustments(new ArrayList(PpoDaoFactory.getPpoAdjustmentDao().filterLoad(adjFilter, conn)));
    } catch (ItemNotFoundException infe) {
      // no order level adjustments
    }

    PpoDetailFilterBean dtlFilter = new PpoDetailFilterBean();
    dtlFilter.setPpoHeaderId(ppoHeaderId);
    Collection details;
    try {
      details = PpoDaoFactory.getPpoDetailDao().filterLoad(dtlFilter, conn);
    } catch (ItemNotFoundException infe) {
      // With no lines the loop is skipped, and the TO carries header data and no line items.
      details = new ArrayList();
    }
    for (Iterator iter = details.iterator(); iter.hasNext();) {
      PpoDetailBean dtlBean = (PpoDetailBean) iter.next();
      PpoDetailTO detailTo = new PpoDetailTO();
      detailTo.setDetailBean(dtlBean);
      try {
        // A missing part master only logs a warning and leaves the part number and description
        // unset; the line is still added.
        com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean partBean =
            com.zalvoto.supplyWeb.dao.pt.PtDaoFactory.getPtBuyerPartMstrDao().load(dtlBean.getPtBuyerPartMstrId().longValue(), conn);
        detailTo.setCurrentPartNumber(partBean.getBuyerPartNoTx());
        detailTo.setPartDesc(partBean.getPartDescrTx());
      } catch (ItemNotFoundException infe) {
        Debug.println(Debug.WARNING, "Unknown part on PPO line " + dtlBean.getPpoDetailId());
      }
      PpoDeliverScheduleFilterBean schFilter = new PpoDeliverScheduleFilterBean();
      schFilter.setPpoDetailId(new Long(dtlBean.getPpoDetailId()));
      try {
        detailTo.setSchedules(new ArrayList(getPpoLineItemSchedule(schFilter, conn)));
      } catch (ItemNotFoundException infe) {
        // no schedules
      }
      PpoAdjustmentFilterBean dtlAdjFilter = new PpoAdjustmentFilterBean();
      dtlAdjFilter.setPpoDetailId(new Long(dtlBean.getPpoDetailId()));
      try {
        detailTo.setAdjustments(new ArrayList(PpoDaoFactory.getPpoAdjustmentDao().filterLoad(dtlAdjFilter, conn)));
      } catch (ItemNotFoundException infe) {
        // no line adjustments
      }
      PpoHeaderHistoryViewFilterBean histFilter = new PpoHeaderHistoryViewFilterBean();
      histFilter.setPpoDetailId(new Long(dtlBean.getPpoDetailId()));
      try {
        // Negotiation history is read from the header history view, filtered by line.
        detailTo.setNegotiateActivity(new ArrayList(PpoDaoFactory.getPpoHeaderHistoryViewDao().filterLoad(histFilter, conn)));
      } catch (ItemNotFoundException infe) {
        // no negotiation yet
      }
      // Lines are added in the order the detail filter load returned them.
      ppoTo.addLineItem(detailTo);
    }
    return ppoTo;
  }

  /**
   * The negotiable elements the buyer allows the supplier of the facility on PPOs: the setting
   * of the facility supplier, else that of the buyer preferences of the facility.
   */
  public static EzSuppPpoElementsBean getSupplierPpoElements(Long ezFacilitySupplierId, Long ezFacilityId, User user, Connection conn) {
    EzSuppPpoElementsFilterBean filter = new EzSuppPpoElementsFilterBean();
    filter.setEzFacilitySupplierId(ezFacilitySupplierId);
    try {
      // A row for the facility supplier itself wins; the facility's default is consulted only when
      // the facility supplier has no row.
      return (EzSuppPpoElementsBean) ArrayUtil.getFirstElement(EzDaoFactory.getEzSuppPpoElementsDao().filterLoad(filter, conn));
    } catch (ItemNotFoundException infe) {
      // fall back to the buyer preferences of the facility
    }
    try {
      // The fallback needs a non-null ezFacilityId. The facility gives the buyer, and the buyer's
      // preferences (facility row, else buyer-wide) key the default elements row that has no
      // facility supplier.
      EzFacilityBean facBean = EzDaoFactory.getEzFacilityDao(user).load(ezFacilityId.longValue(), conn);
      EzBuyerPrefsBean prefs = loadBuyerPrefs(facBean.getEzBuyerId().longValue(), ezFacilityId, user, conn);
      filter = new EzSuppPpoElementsFilterBean();
      filter.setEzBuyerPrefsId(new Long(prefs.getEzBuyerPrefsId()));
      filter.setOpEzFacilitySupplierId(FilterBeanOp.IS_NULL);
      return (EzSuppPpoElementsBean) ArrayUtil.getFirstElement(EzDaoFactory.getEzSuppPpoElementsDao().filterLoad(filter, conn));
    } catch (ItemNotFoundException infe) {
      // Null means neither level defines elements, so callers must handle it.
      return null;
    }
  }

  /**
   * Tells whether the buyer accepts PPOs of this facility supplier automatically for the
   * supplier.
   */
  public static boolean isAutoAcceptOn(Long ezFacilitySupplierId, Connection conn, User user) {
    if (ezFacilitySupplierId == null) return false;
    try {
      EzFacilitySupplierBean facSup = EzDaoFactory.getEzFacilitySupplierDao(user).load(ezFacilitySupplierId.longValue(), conn);
      EzBuyerSupplierBean bs = EzDaoFactory.getEzBuyerSupplierDao(user).load(facSup.getEzBuyerSupplierId().longValue(), conn);
      // A null flag counts as off, and so do a null id and any missing row.
      return bs.getPpoAutoAcceptYn() != null && bs.getPpoAutoAcceptYn().booleanValue();
    } catch (ItemNotFoundException infe) {
      return false;
    }
  }

  /**
   * A PPO is only viewed, not answered, by a user when the other party has the next move or the
   * PPO is finished: a buyer answers what the supplier published (or what he has not published
   * yet), a supplier answers what the customer published.
   */
  public static boolean isViewOnly(long ppoHeaderId, User user, Connection conn) {
    PpoHeaderBean hdr;
    try {
      hdr = loadHeaderBean(new Long(ppoHeaderId), conn);
    } catch (ItemNotFoundException infe) {
      // A header that cannot be loaded is treated as view-only.
      return true;
    }
    if (hdr.getClosedYn() != null && hdr.getClosedYn().booleanValue()) return true;
    // A null status becomes -1, which matches no checked constant, so such a PPO is view-only for
    // every user type.
    long status = hdr.getPpoStatusId() == null ? -1 : hdr.getPpoStatusId().longValue();
    // Example: a buyer on a SUPPLIER_PUBLISHED PPO gets false and may answer. A supplier on the
    // same PPO gets true, since a non-buyer may answer only CUSTOMER_PUBLISHED.
    if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
      return !(status == ProposedPOStatusEnum.SUPPLIER_PUBLISHED.getPk()
          || status == ProposedPOStatusEnum.CUSTOMER_INITIALISED.getPk());
    }
    return status != ProposedPOStatusEnum.CUSTOMER_PUBLISHED.getPk();
  }

  /* ------------------------------------------------------------------ storing */

  public long savePpoHeader(PpoHeaderBean bean, Connection conn, User user) throws ItemAlreadyExistsException {
    // Returns the bean's key after the store. By contrast, createPpoHeader returns the key that
    // the DAO create gives back.
    PpoDaoFactory.getPpoHeaderDao().store(bean, user, conn);
    return bean.getPk();
  }

  public long createPpoHeader(PpoHeaderBean bean, Connection conn, User user) throws ItemAlreadyExistsException {
    return PpoDaoFactory.getPpoHeaderDao().create(bean, user, conn);
  }

  /** Removes the order level adjustments of a PPO. */
  public void removeHeaderAdjustments(Long ppoHeaderId, Connection conn) throws ItemNotFoundException, ChildRowExistsException {
    // An ItemNotFoundException from the filter load reaches the caller instead of being read as
    // nothing to remove. The IS_NULL condition keeps line adjustments out.
    PpoAdjustmentFilterBean filter = new PpoAdjustmentFilterBean();
    filter.setPpoHeaderId(ppoHeaderId);
    filter.setOpPpoDetailId(FilterBeanOp.IS_NULL);
    Collection adjs = PpoDaoFactory.getPpoAdjustmentDao().filterLoad(filter, conn);
    for (Iterator iter = adjs.iterator(); iter.hasNext();) {
      PpoDaoFactory.getPpoAdjustmentDao().remove((PpoAdjustmentBean) iter.next(), conn);
    }
  }

  public void createAdjustment(PpoAdjustmentBean bean, Connection conn, User user) throws ItemAlreadyExistsException {
    PpoDaoFactory.getPpoAdjustmentDao().create(bean, user, conn);
  }

  public long createPpoDetail(PpoDetailBean bean, Connection conn, User user) throws ItemAlreadyExistsException {
    return PpoDaoFactory.getPpoDetailDao().create(bean, user, conn);
  }

  public void savePpoDetailBean(PpoDetailBean bean, Connection conn, User user) throws ItemAlreadyExistsException {
    PpoDaoFactory.getPpoDetailDao().store(bean, user, conn);
  }

  /** Stores the activity of a line and gives back its key. */
  public static long savePpoDetailBeanActivityId(PpoDetailBean bean, Connection conn, User user) throws ItemAlreadyExistsException {
    // This is the same store as savePpoDetailBean, but static and returning the line's key.
    PpoDaoFactory.getPpoDetailDao().store(bean, user, conn);
    return bean.getPk();
  }

  public void createNegotiateActivity(PpoNegotiateActivityBean bean, Connection conn, User user) throws ItemAlreadyExistsException {
    // A missing status date is stamped with the current date before the row is created; a date set
    // by the caller is kept.
    if (bean.getStatusDt() == null) bean.setStatusDt(EzDate.getCurrentDate());
    PpoDaoFactory.getPpoNegotiateActivityDao().create(bean, user, conn);
  }

  public void createHistory(PpoHistoryBean bean, Connection conn, User user) throws ItemAlreadyExistsException {
    PpoDaoFactory.getPpoHistoryDao().create(bean, user, conn);
  }

  /**
   * Removes a line with its schedules, adjustments, mappings and negotiation activities.
   */
  public void removePpoDetail(PpoDetailBean bean, Connection conn, User user) throws ItemNotFoundException, ChildRowExistsException {
    // Child rows go first, each removed by a filter on the line id, so the line removal at the end
    // is not blocked by rows still pointing at it.
    Long dtlId = new Long(bean.getPpoDetailId());
    PpoDeliverScheduleFilterBean schFilter = new PpoDeliverScheduleFilterBean();
    schFilter.setPpoDetailId(dtlId);
    PpoDaoFactory.getPpoDeliverScheduleDao().remove(schFilter, conn);
    PpoAdjustmentFilterBean adjFilter = new PpoAdjustmentFilterBean();
    adjFilter.setPpoDetailId(dtlId);
    PpoDaoFactory.getPpoAdjustmentDao().remove(adjFilter, conn);
    PpoDetailMappingFilterBean mapFilter = new PpoDetailMappingFilterBean();
    mapFilter.setPpoDetailId(dtlId);
    PpoDaoFactory.getPpoDetailMappingDao().remove(mapFilter, conn);
    PpoNegotiateActivityFilterBean naFilter = new PpoNegotiateActivityFilterBean();
    naFilter.setPpoDetailId(dtlId);
    PpoDaoFactory.getPpoNegotiateActivityDao().remove(naFilter, conn);
    // A false result means no line was removed, and it becomes ItemNotFoundException. The child
    // removals made before it are not undone here.
    if (!PpoDaoFactory.getPpoDetailDao().remove(bean.getPpoDetailId(), conn)) {
      throw new ItemNotFoundException();
    }
  }

  /** Removes the given schedules (Long keys). */
  public static void deletePpoScheduleList(ArrayList ppoScheduleIds, Connection conn) throws ItemNotFoundException, ChildRowExistsException {
    // Each element must be a Long or the cast fails. The loop stops at the first key that removes
    // nothing, and earlier schedules stay removed on the connection unless the caller rolls back.
    for (Iterator iter = ppoScheduleIds.iterator(); iter.hasNext();) {
      Long id = (Long) iter.next();
      if (!PpoDaoFactory.getPpoDeliverScheduleDao().remove(id.longValue(), conn)) {
        throw new ItemNotFoundException();
      }
    }
  }

  /** Removes a PPO with all its rows; the same removal the gateway uses on a replace. */
  public static void deletePpo(long ppoHeaderId, Connection conn) throws ChildRowExistsException, ItemNotFoundException {
    GwPpoManager.deletePpo(ppoHeaderId, conn);
  }

  /**
   * Accepts a PPO for the supplier: the header becomes supplier published and every line
   * supplier accepted, with a history row and a negotiation activity per line.
   */
  public static void supplierAutoAcceptPpo(PpoTO ppoTo, User user, Connection conn) {
    try {
      PpoHeaderBean hdrBean = ppoTo.getHeaderBean();
      hdrBean.setPpoStatusId(new Long(ProposedPOStatusEnum.SUPPLIER_PUBLISHED.getPk()));
      // The header is stored on the caller's connection; nothing is committed here.
      PpoDaoFactory.getPpoHeaderDao().store(hdrBean, user, conn);

      PpoHistoryBean historyBean = new PpoHistoryBean();
      historyBean.setPpoHeaderId(new Long(hdrBean.getPk()));
      historyBean.setPpoStatusId(new Long(ProposedPOStatusEnum.SUPPLIER_PUBLISHED.getPk()));
      // The history row records the status and total cost as they stand at acceptance.
      historyBean.setTotalCostAm(hdrBean.getTotalCostAm());
      PpoDaoFactory.getPpoHistoryDao().create(historyBean, user, conn);

      for (Iterator iter = ppoTo.getLineItems().iterator(); iter.hasNext();) {
        PpoDetailBean dtlBean = ((PpoDetailTO) iter.next()).getDetailBean();
        // The line and its new negotiation row both take SUPPLIER_ACCEPTED. The activity row
        // copies the line's part, quantity, price and required date as they are at this moment.
        dtlBean.setPpoActivityId(new Long(ProposedPOActivityEnum.SUPPLIER_ACCEPTED.getPk()));
        PpoDaoFactory.getPpoDetailDao().store(dtlBean, user, conn);
        PpoNegotiateActivityBean activity = new PpoNegotiateActivityBean();
        activity.setPpoActivityId(new Long(ProposedPOActivityEnum.SUPPLIER_ACCEPTED.getPk()));
        activity.setPpoDetailId(new Long(dtlBean.getPk()));
        activity.setPtBuyerPartMstrId(dtlBean.getPtBuyerPartMstrId());
        activity.setOrderQtyAm(dtlBean.getOrderQtyAm());
        activity.setUnitPriceAm(dtlBean.getUnitPriceAm());
        activity.setStatusTxTcd(new Long(-1));
        activity.setOrderRequireDt(dtlBean.getOrderRequireDt());
        activity.setStatusDt(EzDate.getCurrentDate());
        PpoDaoFactory.getPpoNegotiateActivityDao().create(activity, user, conn);
      }
    } catch (ItemAlreadyExistsException iaee) {
      Debug.println(Debug.WARNING, "Unable to auto accept the PPO: " + iaee.getMessage());
    } catch (StaleDataError sde) {
      Debug.println(Debug.WARNING, "Unable to auto accept the PPO, changed meanwhile: " + sde.getMessage());
    }
  }

  /* ------------------------------------------------------------------ activity log */

  public static void logReviewedPPO(EzBuyerSupplierBean bs, EzFacilityBean fac, EzShipToBean shipTo, PpoHeaderBean hdr, PpoDetailBean dtl, User user, Connection conn) {
    // A null type lets logActivity choose the event type from the user's type.
    logActivity(null, bs, fac, shipTo, hdr, dtl, user, conn);
  }

  public static void logPpOFinalized(EzBuyerSupplierBean bs, EzFacilityBean fac, EzShipToBean shipTo, PpoHeaderBean hdr, PpoDetailBean dtl, User user, Connection conn) {
    // Each wrapper from here on fixes one event console type and passes its beans through
    // unchanged.
    logActivity(EmcTransTypeEnum.PPO_LAST_SEVEN_DAYS, bs, fac, shipTo, hdr, dtl, user, conn);
  }

  public static void logPpoLineItemApprovedEvent(EzBuyerSupplierBean bs, EzFacilityBean fac, EzShipToBean shipTo, PpoHeaderBean hdr, PpoDetailBean dtl, User user, Connection conn) {
    logActivity(EmcTransTypeEnum.PPO_CUSTOMER_RESPONSE_REQUIRED, bs, fac, shipTo, hdr, dtl, user, conn);
  }

  public static void logPpoLineItemAcceptedEvent(EzBuyerSupplierBean bs, EzFacilityBean fac, EzShipToBean shipTo, PpoHeaderBean hdr, PpoDetailBean dtl, User user, Connection conn) {
    logActivity(EmcTransTypeEnum.PPO_RESPONSE_REQUIRED, bs, fac, shipTo, hdr, dtl, user, conn);
  }

  public static void logPpoLineItemCancelledEvent(EzBuyerSupplierBean bs, EzFacilityBean fac, EzShipToBean shipTo, PpoHeaderBean hdr, PpoDetailBean dtl, User user, Connection conn) {
    logActivity(EmcTransTypeEnum.PPO_CANCELLED_BY_CUSTOMER, bs, fac, shipTo, hdr, dtl, user, conn);
  }

  public static void logPpoLineItemRejectedEvent(EzBuyerSupplierBean bs, EzFacilityBean fac, EzShipToBean shipTo, PpoHeaderBean hdr, PpoDetailBean dtl, User user, Connection conn) {
    logActivity(EmcTransTypeEnum.PPO_REJECTED_BY_SUPPLIER, bs, fac, shipTo, hdr, dtl, user, conn);
  }

  /**
   * Keeps one PPO activity as an EV_EMC_TRANS row of its event console type, which the buyer's and
   * the supplier's event consoles list: a review asks the other party for a response (a supplier's
   * review the buyer's, a buyer's review the supplier's). The parameters are, in the order of the
   * type's EV_EMC_PARAM rows, the PPO header id, the PPO number and the creation time (ms).
   */
  private static void logActivity(EmcTransTypeEnum type, EzBuyerSupplierBean bs, EzFacilityBean fac, EzShipToBean shipTo, PpoHeaderBean hdr, PpoDetailBean dtl, User user, Connection conn) {
    if (type == null) {
      // A buyer user gets PPO_CUSTOMER_RESPONSE_REQUIRED, and any other user gets
      // PPO_RESPONSE_REQUIRED.
      type = UserTypeEnum.BUYER.equals(user.getUserTypeEnum()) ? EmcTransTypeEnum.PPO_CUSTOMER_RESPONSE_REQUIRED : EmcTransTypeEnum.PPO_RESPONSE_REQUIRED;
    }
    EvEmcTransBean trans = new EvEmcTransBean();
    trans.setEvEmcTransTypeId(type.getLong());
    // A null bean just leaves its columns unset, so a row is still written with partial context.
    if (bs != null) {
      trans.setEzBuyerSupplierId(new Long(bs.getEzBuyerSupplierId()));
      trans.setEzBuyerId(bs.getEzBuyerId());
      trans.setEzSupplierId(bs.getEzSupplierId());
    }
    if (fac != null) trans.setEzFacilityId(new Long(fac.getEzFacilityId()));
    if (shipTo != null) trans.setEzShipToId(new Long(shipTo.getEzShipToId()));
    if (dtl != null) trans.setPtBuyerPartMstrId(dtl.getPtBuyerPartMstrId());
    if (hdr != null) {
      trans.setInCurrencyId(hdr.getInCurrencyId());
      // A header with no creation time uses the current time. Example: header 57, number P100 and
      // creation at 1000 ms give "57^P100^1000^", with each value followed by a caret. Without a
      // header, no parameters are set.
      EzDate created = hdr.getCreateTs() == null ? EzDate.getCurrentDate() : hdr.getCreateTs();
      trans.setParametersTx(hdr.getPpoHeaderId() + "^" + hdr.getPpoNoTx() + "^" + created.getDate().getTime() + "^");
    }
    try {
      EvDaoFactory.getEvEmcTransDao(user).create(trans, user, conn);
    } catch (ItemAlreadyExistsException iaee) {
      // A duplicate create is logged and swallowed rather than reaching the caller.
      Debug.println(Debug.WARNING, "PPO event not stored: " + iaee.getMessage());
    }
  }

}
