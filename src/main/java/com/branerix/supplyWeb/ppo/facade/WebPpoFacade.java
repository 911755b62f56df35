/*
 * Serves the proposed PO pages by combining DAO calls with PpoManager. Loaders assemble PpoTO and
 * PpoLineItemDetailTO objects with names, schedules, adjustments and history. Savers write header,
 * line and schedule changes and record each line change as a negotiation activity.
 * approvePpoLineItem and publishPpoHeader move lines and headers through activity and status
 * values, and publishing closes the PPO once every line is approved or cancelled. createPPOfromDPO
 * and createDPOfromPPO copy between discrete and proposed POs through header and detail mapping
 * rows, while getConsoleListTo groups console view rows into per supplier, part, facility and
 * ship-to counts.
 */
package com.branerix.supplyWeb.ppo.facade;

import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToFilterBean;
import com.zalvoto.supplyWeb.dao.pg.PgDaoFactory;
import com.zalvoto.supplyWeb.dao.po.PoDaoFactory;
import com.zalvoto.supplyWeb.dao.po.PoDetailBean;
import com.zalvoto.supplyWeb.dao.po.PoDetailFilterBean;
import com.zalvoto.supplyWeb.dao.po.PoHeaderBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoAdjustmentBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoAdjustmentFilterBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoConsoleBlanketViewFilterBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoConsoleDiscreteViewFilterBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoConsoleViewBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoConsoleViewFilterBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoDaoFactory;
import com.zalvoto.supplyWeb.dao.ppo.PpoMgmtPartDetailViewFilterBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoDeliverScheduleBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoDeliverScheduleFilterBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoDetailBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoDetailFilterBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoDetailMappingBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoHeaderBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoHeaderMappingBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoHistoryBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoNegotiateActivityBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoSupPartViewFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.model.swEnum.PoStatusEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.branerix.supplyWeb.ppo.manager.PpoManager;
import com.branerix.supplyWeb.ppo.swEnum.ProposedPOActivityEnum;
import com.branerix.supplyWeb.ppo.swEnum.ProposedPOSourceEnum;
import com.branerix.supplyWeb.ppo.swEnum.ProposedPOStatusEnum;
import com.branerix.supplyWeb.ppo.to.ConsoleFilterTO;
import com.branerix.supplyWeb.ppo.to.ConsoleTO;
import com.branerix.supplyWeb.ppo.to.PONegotiateTO;
import com.branerix.supplyWeb.ppo.to.PpoAdjustmentTO;
import com.branerix.supplyWeb.ppo.to.PpoDeliverScheduleTO;
import com.branerix.supplyWeb.ppo.to.PpoDetailTO;
import com.branerix.supplyWeb.ppo.to.PpoHistoryTO;
import com.branerix.supplyWeb.ppo.to.PpoLineItemDetailTO;
import com.branerix.supplyWeb.ppo.to.PpoTO;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Web side of proposed POs: reading and saving lines, schedules and headers, answering lines,
 * publishing, turning a discrete PO into a proposed PO and back, and the PPO console.
 */
public class WebPpoFacade {

  public WebPpoFacade() {
  }

  /* ------------------------------------------------------------------ loading */

  public PpoHeaderBean loadHeaderBean(Long ppoHeaderId, Connection conn) throws ItemNotFoundException {
    return PpoManager.loadHeaderBean(ppoHeaderId, conn);
  }

  public PpoDetailBean loadDetailBean(Long ppoDetailId, Connection conn) throws ItemNotFoundException {
    return PpoManager.loadDetailBean(ppoDetailId, conn);
  }

  public Collection loadDetailBeanList(PpoDetailFilterBean filter, Connection conn) throws ItemNotFoundException {
    return PpoDaoFactory.getPpoDetailDao().filterLoad(filter, conn);
  }

  public Collection loadAdjustmentBeanList(PpoAdjustmentFilterBean filter, Connection conn) throws ItemNotFoundException {
    return PpoDaoFactory.getPpoAdjustmentDao().filterLoad(filter, conn);
  }

  public Collection loadEzOrderMeasureList(EzOrderMeasureTypeFilterBean filter, Connection conn) throws ItemNotFoundException {
    return EzDaoFactory.getEzOrderMeasureTypeDao().filterLoad(filter, conn);
  }

  public Collection getPpoDetailBeans(PpoDetailFilterBean filter, Connection conn, User user) throws ItemNotFoundException {
    return PpoManager.getPpoDetailBeans(filter, conn, user);
  }

  /** The parts of the buyer supplier with their supplier part numbers (PpoSupPartViewBean). */
  public Collection getBuyerSupplierPartList(User user, Long ezBuyerSupplierId, Connection conn) throws ItemNotFoundException {
    PpoSupPartViewFilterBean filter = new PpoSupPartViewFilterBean();
    filter.setEzBuyerSupplierId(ezBuyerSupplierId);
    return PpoDaoFactory.getPpoSupPartViewDao().filterLoad(filter, conn);
  }

  /** The parts of the buyer supplier with their details and price (PpoMgmtPartDetailViewBean). */
  public Collection getPartDetails(Long ezBuyerSupplierId, Connection conn) throws ItemNotFoundException {
    PpoMgmtPartDetailViewFilterBean filter = new PpoMgmtPartDetailViewFilterBean();
    filter.setEzBuyerSupplierId(ezBuyerSupplierId);
    return PpoDaoFactory.getPpoMgmtPartDetailViewDao().filterLoad(filter, conn);
  }

  public String getNextPpoIdTx(long ezBuyerId, Long ezFacilityId, User user) {
    return PpoManager.getNextPpoIdTx(ezBuyerId, ezFacilityId, user);
  }

  public PpoTO getPpoToById(long ppoHeaderId, Connection conn, User user) throws ItemNotFoundException {
    return PpoManager.getPpoToById(new Long(ppoHeaderId), conn, user);
  }

  /**
   * A PPO for the header page: the PPO with its lines, the lines as PpoLineItemDetailTO and the
   * published versions (PpoHistoryTO).
   */
  public PpoTO getPpoTOForHeaderId(Long ppoHeaderId, Connection conn, User user) throws ItemNotFoundException {
    // Each line's detail object is built by getPpoLineItemDetail, which reloads the line, its
    // header and several related rows, so the page costs a set of queries per line. A line whose
    // detail cannot be built throws ItemNotFoundException out of the whole call.
    PpoTO ppoTo = PpoManager.getPpoToById(ppoHeaderId, conn, user);
    for (Iterator iter = ppoTo.getLineItems().iterator(); iter.hasNext();) {
      PpoDetailTO detailTo = (PpoDetailTO) iter.next();
      ppoTo.getPpoLineItemDetailCol().add(getPpoLineItemDetail(new Long(detailTo.getDetailBean().getPpoDetailId()), conn, user));
    }
    // History is matched against the line activities that getPpoToById already loaded.
    ppoTo.setPpoHistoryHeaderColl(loadHistory(ppoTo, conn));
    return ppoTo;
  }

  /** A PPO with only the given line. */
  public PpoTO getPpoToForDetailId(Long ppoHeaderId, Long ppoDetailId, Connection conn, User user) throws ItemNotFoundException {
    // The whole PPO is loaded first, and its line list is then cut down to the one requested line.
    PpoTO ppoTo = PpoManager.getPpoToById(ppoHeaderId, conn, user);
    Collection lines = new ArrayList();
    for (Iterator iter = ppoTo.getLineItems().iterator(); iter.hasNext();) {
      PpoDetailTO detailTo = (PpoDetailTO) iter.next();
      // Only the line whose id equals ppoDetailId is kept. A null id, or the id of another PPO's
      // line, leaves the PPO with an empty line list rather than throwing.
      if (ppoDetailId != null && detailTo.getDetailBean().getPpoDetailId() == ppoDetailId.longValue()) lines.add(detailTo);
    }
    ppoTo.setLineItems(lines);
    return ppoTo;
  }

  /** Each published version of the PPO with the line activities recorded after it. */
  private Collection loadHistory(PpoTO ppoTo, Connection conn) {
    Collection histColl = new ArrayList();
    com.zalvoto.supplyWeb.dao.ppo.PpoHistoryFilterBean filter = new com.zalvoto.supplyWeb.dao.ppo.PpoHistoryFilterBean();
    filter.setPpoHeaderId(new Long(ppoTo.getHeaderBean().getPpoHeaderId()));
    Collection rows;
    try {
      rows = PpoDaoFactory.getPpoHistoryDao().filterLoad(filter, conn);
    } catch (ItemNotFoundException infe) {
      // A PPO without history rows gives an empty collection.
      return histColl;
    }
    Collection activities = new ArrayList();
    for (Iterator iter = ppoTo.getLineItems().iterator(); iter.hasNext();) {
      // Activities of all lines are pooled, so each history entry lists activities of every line,
      // not of one line.
      activities.addAll(((PpoDetailTO) iter.next()).getNegotiateActivity());
    }
    for (Iterator iter = rows.iterator(); iter.hasNext();) {
      PpoHistoryBean bean = (PpoHistoryBean) iter.next();
      PpoHistoryTO to = new PpoHistoryTO();
      to.setDate(bean.getCreateTs());
      // The action shown is the numeric status id as text, or null when the row has no status.
      to.setAction(bean.getPpoStatusId() == null ? null : bean.getPpoStatusId().toString());
      to.setTotalCostAmount(bean.getTotalCostAm());
      to.setComments(bean.getPpoCommentsTx());
      for (Iterator act = activities.iterator(); act.hasNext();) {
        com.zalvoto.supplyWeb.dao.ppo.PpoHeaderHistoryViewBean hv = (com.zalvoto.supplyWeb.dao.ppo.PpoHeaderHistoryViewBean) act.next();
        // An activity is attached when its time is not after the history row's time, so each entry
        // collects everything up to its own publication. With history rows at 10:00 and 12:00, an
        // activity at 9:00 appears under both and one at 11:00 only under 12:00. Activities or
        // rows without a time are left out.
        if (hv.getCreateTs() != null && bean.getCreateTs() != null && !hv.getCreateTs().isAfter(bean.getCreateTs())) {
          to.getPpoHistoryDetailColl().add(hv);
        }
      }
      histColl.add(to);
    }
    return histColl;
  }

  /**
   * A PPO line for the line item page: its values, schedules, adjustments, flex fields, the part
   * list and units of measure to choose from and the names of PPO, supplier, facility and ship-to.
   */
  public PpoLineItemDetailTO getPpoLineItemDetail(Long ppoDetailId, Connection conn, User user) throws ItemNotFoundException {
    // Loads the line first and then its header through the line's header id; either load throws
    // ItemNotFoundException when its row is missing.
    PpoDetailBean dtl = loadDetailBean(ppoDetailId, conn);
    PpoHeaderBean hdr = loadHeaderBean(dtl.getPpoHeaderId(), conn);
    PpoLineItemDetailTO to = new PpoLineItemDetailTO();
    to.setPpoHeaderId(dtl.getPpoHeaderId());
    to.setPpoDetailId(new Long(dtl.getPpoDetailId()));
    to.setPpoNumber(hdr.getPpoNoTx());
    to.setPpoLineNoTx(dtl.getPpoLineNoTx());
    to.setPtBuyerPartmstrId(dtl.getPtBuyerPartMstrId());
    to.setActivityId(dtl.getPpoActivityId());
    to.setOrderRequireDT(dtl.getOrderRequireDt());
    to.setOrderQtyAM(dtl.getOrderQtyAm());
    to.setOrderUnitOfMsrTx(dtl.getOrderUnitOfMsrTx());
    to.setPriceUnitOfMsrTx(dtl.getPriceUnitOfMsrTx());
    to.setUnitPriceAM(dtl.getUnitPriceAm());
    to.setExtendedPriceAM(dtl.getExtendedPriceAm());
    // The date shown is the header's creation time, not a date of the line.
    to.setDate(hdr.getCreateTs());
    to.setFlexFields(dtl.getFlexFields());
    try {
      // A missing part only logs a warning and leaves the part number unset. The facility
      // supplier, facility, supplier and ship-to loads below are not caught, and a missing row
      // there ends the call.
      PtBuyerPartMstrBean part = PtDaoFactory.getPtBuyerPartMstrDao().load(dtl.getPtBuyerPartMstrId().longValue(), conn);
      to.setBuyerPartNoTx(part.getBuyerPartNoTx());
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.WARNING, "Unknown part on PPO line " + ppoDetailId);
    }
    EzFacilitySupplierBean facSup = EzDaoFactory.getEzFacilitySupplierDao(user).load(hdr.getEzFacilitySupplierId().longValue(), conn);
    to.setFacilityId(facSup.getEzFacilityId());
    to.setFacilityNm(EzDaoFactory.getEzFacilityDao(user).load(facSup.getEzFacilityId().longValue(), conn).getFacilityNm());
    to.setSupplierNm(EzDaoFactory.getEzBuyerSupplierDao(user).load(facSup.getEzBuyerSupplierId().longValue(), conn).getBuyerSupplierNm());
    if (hdr.getEzShipToId() != null) {
      to.setShipToNm(EzDaoFactory.getEzShipToDao(user).load(hdr.getEzShipToId().longValue(), conn).getShipToNm());
    }
    PpoDeliverScheduleFilterBean schFilter = new PpoDeliverScheduleFilterBean();
    schFilter.setPpoDetailId(new Long(dtl.getPpoDetailId()));
    try {
      // Schedules, adjustments, parts and units of measure are each optional: an
      // ItemNotFoundException leaves that field of the object untouched. Found schedules and
      // adjustments are copied into new ArrayLists.
      to.setDeliverSchedules(new ArrayList(PpoDaoFactory.getPpoDeliverScheduleDao().filterLoad(schFilter, conn)));
    } catch (ItemNotFoundException infe) {
      // no schedules
    }
    PpoAdjustmentFilterBean adjFilter = new PpoAdjustmentFilterBean();
    adjFilter.setPpoDetailId(new Long(dtl.getPpoDetailId()));
    try {
      to.setAdjustments(new ArrayList(PpoDaoFactory.getPpoAdjustmentDao().filterLoad(adjFilter, conn)));
    } catch (ItemNotFoundException infe) {
      // no adjustments
    }
    try {
      // The part list is that of the header's buyer supplier, found through the facility supplier
      // row.
      to.setBuyerSupplierPartList(getBuyerSupplierPartList(user, facSup.getEzBuyerSupplierId(), conn));
    } catch (ItemNotFoundException infe) {
      // no parts
    }
    try {
      to.setOrderMeasureTypes(EzDaoFactory.getEzOrderMeasureTypeDao().load(conn));
    } catch (ItemNotFoundException infe) {
      // no units of measure
    }
    return to;
  }

  /* ------------------------------------------------------------------ saving */

  public void savePpoHeader(PpoHeaderBean bean, Connection conn, User user) throws ItemAlreadyExistsException, ItemNotFoundException {
    new PpoManager().savePpoHeader(bean, conn, user);
  }

  /** Stores the comments of a PPO. */
  public void savePpoHeaderForNotes(String notes, Long ppoHeaderId, Connection conn, User user) throws ItemAlreadyExistsException, ItemNotFoundException {
    // The given notes replace the stored comments, even when null, and the whole header is saved
    // back through PpoManager.
    PpoHeaderBean hdr = loadHeaderBean(ppoHeaderId, conn);
    hdr.setPpoCommentsTx(notes);
    savePpoHeader(hdr, conn, user);
  }

  /**
   * Stores the changed values of a line and records the change as a negotiation activity with
   * the comments given.
   */
  public void savePpoDetail(PpoLineItemDetailTO to, Connection conn, User user) throws ItemAlreadyExistsException, ItemNotFoundException {
    // Only fields the object carries as non-null overwrite the stored line, so a page can send a
    // partial change. Flex field values are added with addFfValues.
    PpoDetailBean dtl = loadDetailBean(to.getPpoDetailId(), conn);
    if (to.getOrderRequireDT() != null) dtl.setOrderRequireDt(to.getOrderRequireDT());
    if (to.getOrderQtyAM() != null) dtl.setOrderQtyAm(to.getOrderQtyAM());
    if (to.getUnitPriceAM() != null) dtl.setUnitPriceAm(to.getUnitPriceAM());
    if (to.getExtendedPriceAM() != null) dtl.setExtendedPriceAm(to.getExtendedPriceAM());
    if (to.getPtBuyerPartmstrId() != null) dtl.setPtBuyerPartMstrId(to.getPtBuyerPartmstrId());
    if (to.getOrderUnitOfMsrTx() != null) dtl.setOrderUnitOfMsrTx(to.getOrderUnitOfMsrTx());
    if (to.getPriceUnitOfMsrTx() != null) dtl.setPriceUnitOfMsrTx(to.getPriceUnitOfMsrTx());
    if (to.getPpoLineNoTx() != null) dtl.setPpoLineNoTx(to.getPpoLineNoTx());
    if (to.getActivityId() != null) dtl.setPpoActivityId(to.getActivityId());
    if (to.getFlexFields() != null) dtl.addFfValues(to.getFlexFields());
    new PpoManager().savePpoDetailBean(dtl, conn, user);
    // The activity is written after the save and copies the activity, part, quantity, price and
    // date from the saved bean, so it records the line as now stored. The comments may be null.
    createActivity(dtl, to.getComments(), conn, user);
  }

  /** Creates or updates one schedule of a line (a schedule id of 0 or none is a new one). */
  public void savePpoLineItemSchedule(PpoLineItemDetailTO to, Connection conn, User user) throws ItemAlreadyExistsException, ItemNotFoundException {
    PpoDeliverScheduleBean sch;
    // A schedule id that is null, 0 or negative marks a new schedule; -1 and 0 both create one.
    boolean isNew = to.getPpoScheduleId() == null || to.getPpoScheduleId().longValue() <= 0;
    if (isNew) {
      // A new schedule is tied to the line and starts OPEN. An existing one keeps its line and
      // status as loaded.
      sch = new PpoDeliverScheduleBean();
      sch.setPpoDetailId(to.getPpoDetailId());
      sch.setPpoStatusId(PoStatusEnum.OPEN.getLong());
    } else {
      sch = PpoManager.loadPpoDeliverScheduleBean(to.getPpoScheduleId(), conn);
    }
    // Date, quantity and price are always overwritten, even with null, while the refer id changes
    // only when given.
    sch.setDeliverDt(to.getDeliverDt());
    sch.setDeliverQtyAm(to.getDeliverQtyAm());
    sch.setUnitPrice(to.getUnitPriceAM());
    if (to.getReferId() != null) sch.setReferId(to.getReferId());
    storeSchedule(sch, isNew, conn, user);
  }

  /**
   * Stores a line entered on the line item page with its schedules (PpoDeliverScheduleTO) and
   * adjustments (PpoAdjustmentTO); schedules and adjustments of the line not given any more are
   * removed.
   */
  public void createPpoLineItemDetail(PpoLineItemDetailTO to, Connection conn, User user) throws ItemNotFoundException, ItemAlreadyExistsException {
    // The line is saved first, which also records a negotiation activity, before schedules and
    // adjustments are written.
    savePpoDetail(to, conn, user);

    Collection keptSchedules = new ArrayList();
    for (Iterator iter = to.getDeliverSchedules().iterator(); iter.hasNext();) {
      PpoDeliverScheduleTO schTo = (PpoDeliverScheduleTO) iter.next();
      boolean isNew = schTo.getPpoScheduleId() == null || schTo.getPpoScheduleId().longValue() <= 0;
      // Unlike savePpoLineItemSchedule, every field here is copied from the schedule object,
      // including a null refer id, and each schedule is forced onto this line.
      PpoDeliverScheduleBean sch = isNew ? new PpoDeliverScheduleBean() : PpoManager.loadPpoDeliverScheduleBean(schTo.getPpoScheduleId(), conn);
      sch.setPpoDetailId(to.getPpoDetailId());
      sch.setDeliverDt(schTo.getDeliverDt());
      sch.setDeliverQtyAm(schTo.getDeliverQtyAm());
      sch.setUnitPrice(schTo.getUnitPrice());
      sch.setReferId(schTo.getReferId());
      if (isNew) sch.setPpoStatusId(PoStatusEnum.OPEN.getLong());
      // The id of each stored schedule, new or existing, is kept so that the removal pass below
      // spares it.
      keptSchedules.add(new Long(storeSchedule(sch, isNew, conn, user)));
    }
    PpoDeliverScheduleFilterBean schFilter = new PpoDeliverScheduleFilterBean();
    schFilter.setPpoDetailId(to.getPpoDetailId());
    try {
      for (Iterator iter = PpoDaoFactory.getPpoDeliverScheduleDao().filterLoad(schFilter, conn).iterator(); iter.hasNext();) {
        PpoDeliverScheduleBean sch = (PpoDeliverScheduleBean) iter.next();
        // Stored schedules of the line whose ids were not kept are removed. With stored ids 5, 6
        // and 7 and schedule objects carrying 5 and 0, schedule 5 is updated, a new one is
        // created, and 6 and 7 are removed. A ChildRowExistsException ends this pass at that
        // schedule and is only logged.
        if (!keptSchedules.contains(new Long(sch.getPpoScheduleId()))) {
          PpoDaoFactory.getPpoDeliverScheduleDao().remove(sch, conn);
        }
      }
    } catch (ChildRowExistsException cree) {
      Debug.println(Debug.WARNING, "A removed PPO schedule is still referenced: " + cree.getMessage());
    }

    PpoAdjustmentFilterBean adjFilter = new PpoAdjustmentFilterBean();
    adjFilter.setPpoDetailId(to.getPpoDetailId());
    try {
      // Adjustments are replaced wholesale: all of the line's adjustments are removed by filter
      // and those in the object are created again. A ChildRowExistsException on removal is logged,
      // and creation still goes ahead.
      PpoDaoFactory.getPpoAdjustmentDao().remove(adjFilter, conn);
    } catch (ChildRowExistsException cree) {
      Debug.println(Debug.WARNING, "PPO line adjustments still referenced: " + cree.getMessage());
    }
    for (Iterator iter = to.getAdjustments().iterator(); iter.hasNext();) {
      PpoAdjustmentTO adjTo = (PpoAdjustmentTO) iter.next();
      PpoAdjustmentBean adj = new PpoAdjustmentBean();
      // Header and line ids come from each adjustment object, not from the line object.
      adj.setPpoHeaderId(adjTo.getPpoHeaderId());
      adj.setPpoDetailId(adjTo.getPpoDetailId());
      adj.setAdjustCd(adjTo.getAdjustCd());
      adj.setAdjustTx(adjTo.getAdjustTx());
      adj.setAdjustAm(adjTo.getAdjustAm());
      PpoDaoFactory.getPpoAdjustmentDao().create(adj, user, conn);
    }
  }

  private long storeSchedule(PpoDeliverScheduleBean sch, boolean isNew, Connection conn, User user) throws ItemAlreadyExistsException {
    // Returns the new key on create and the bean's own key on store, so callers get the schedule
    // id either way.
    if (isNew) {
      return PpoDaoFactory.getPpoDeliverScheduleDao().create(sch, user, conn);
    }
    PpoDaoFactory.getPpoDeliverScheduleDao().store(sch, user, conn);
    return sch.getPk();
  }

  /**
   * Approves (accepts) or cancels (rejects) a line: a buyer approves or cancels, a supplier
   * accepts or rejects. Given the supplier's answer (ppoActivityId), the buyer's decision is
   * recorded as the approval or cancellation of that acceptance or rejection.
   */
  public void approvePpoLineItem(long ppoDetailId, boolean approve, Connection conn, User user, Long ppoActivityId)
      throws ItemAlreadyExistsException, ItemNotFoundException {
    PpoDetailBean dtl = loadDetailBean(new Long(ppoDetailId), conn);
    ProposedPOActivityEnum activity;
    // Only the BUYER user type takes the buyer branch. Every other user type is treated as the
    // supplier, for whom ppoActivityId is ignored.
    if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
      // A null answer becomes -1 so it can be compared with the activity keys. When it matches
      // neither supplier answer, the buyer's plain approve or cancel is used. For example,
      // approving with the SUPPLIER_REJECTED key gives APPROVED_REJECTION.
      long answer = ppoActivityId == null ? -1 : ppoActivityId.longValue();
      if (answer == ProposedPOActivityEnum.SUPPLIER_ACCEPTED.getPk()) {
        activity = approve ? ProposedPOActivityEnum.APPROVED_ACCEPTANCE : ProposedPOActivityEnum.CANCELLED_ACCEPTANCE;
      } else if (answer == ProposedPOActivityEnum.SUPPLIER_REJECTED.getPk()) {
        activity = approve ? ProposedPOActivityEnum.APPROVED_REJECTION : ProposedPOActivityEnum.CANCELLED_REJECTION;
      } else {
        activity = approve ? ProposedPOActivityEnum.CUSTOMER_APPROVED : ProposedPOActivityEnum.CUSTOMER_CANCELLED;
      }
    } else {
      activity = approve ? ProposedPOActivityEnum.SUPPLIER_ACCEPTED : ProposedPOActivityEnum.SUPPLIER_REJECTED;
    }
    // The chosen activity becomes the line's activity, the line is saved, and the activity row is
    // written with no comments.
    dtl.setPpoActivityId(new Long(activity.getPk()));
    new PpoManager().savePpoDetailBean(dtl, conn, user);
    createActivity(dtl, null, conn, user);
  }

  public void approvePpoLineItem(long ppoDetailId, boolean approve, Connection conn, User user)
      throws ItemAlreadyExistsException, ItemNotFoundException {
    // Without a supplier answer, a buyer's choice is recorded as CUSTOMER_APPROVED or
    // CUSTOMER_CANCELLED.
    approvePpoLineItem(ppoDetailId, approve, conn, user, null);
  }

  /**
   * Publishes a PPO to the other party: sets the status for the user's side, the total and the
   * comments and writes a history row. When every line is finished (approved or cancelled) the
   * PPO is approved (or cancelled when no line was approved) instead.
   *
   * @return whether every line is finished
   */
  public boolean publishPpoHeader(String notes, Long ppoHeaderId, double totalAmount, Connection conn, User user)
      throws ItemAlreadyExistsException, ItemNotFoundException {
    PpoHeaderBean hdr = loadHeaderBean(ppoHeaderId, conn);
    PpoDetailFilterBean filter = new PpoDetailFilterBean();
    filter.setPpoHeaderId(ppoHeaderId);
    boolean allFinished = true;
    boolean anyApproved = false;
    try {
      // A line counts as finished only when its activity is one of the three approved or three
      // cancelled values; a null activity counts as unfinished. With lines CUSTOMER_APPROVED,
      // CANCELLED_REJECTION and SUPPLIER_ACCEPTED, the third keeps the PPO open. Were it
      // CANCELLED_ACCEPTANCE, all lines would be finished with one approved.
      for (Iterator iter = PpoDaoFactory.getPpoDetailDao().filterLoad(filter, conn).iterator(); iter.hasNext();) {
        PpoDetailBean dtl = (PpoDetailBean) iter.next();
        long act = dtl.getPpoActivityId() == null ? -1 : dtl.getPpoActivityId().longValue();
        boolean approved = act == ProposedPOActivityEnum.CUSTOMER_APPROVED.getPk()
            || act == ProposedPOActivityEnum.APPROVED_ACCEPTANCE.getPk()
            || act == ProposedPOActivityEnum.APPROVED_REJECTION.getPk();
        boolean cancelled = act == ProposedPOActivityEnum.CUSTOMER_CANCELLED.getPk()
            || act == ProposedPOActivityEnum.CANCELLED_ACCEPTANCE.getPk()
            || act == ProposedPOActivityEnum.CANCELLED_REJECTION.getPk();
        if (approved) anyApproved = true;
        if (!approved && !cancelled) allFinished = false;
      }
    } catch (ItemNotFoundException infe) {
      // No line found means not finished, so the PPO is published rather than closed. A load that
      // returns an empty collection without throwing leaves allFinished true and anyApproved
      // false, and so closes the PPO as cancelled.
      allFinished = false;
    }
    ProposedPOStatusEnum status;
    if (allFinished) {
      // Once all lines are finished, the publishing side does not matter: one approved line makes
      // the PPO approved, and none makes it cancelled.
      status = anyApproved ? ProposedPOStatusEnum.CUSTOMER_APPROVED : ProposedPOStatusEnum.CUSTOMER_CANCELLED;
    } else if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
      status = ProposedPOStatusEnum.CUSTOMER_PUBLISHED;
    } else {
      status = ProposedPOStatusEnum.SUPPLIER_PUBLISHED;
    }
    hdr.setPpoStatusId(new Long(status.getPk()));
    hdr.setStatusDt(EzDate.getCurrentDate());
    // The total passed in replaces the stored total; notes replace the comments only when given.
    hdr.setTotalCostAm(new Double(totalAmount));
    if (notes != null) hdr.setPpoCommentsTx(notes);
    if (allFinished) {
      // Only a finished PPO is marked closed with a close time. An unfinished one keeps its closed
      // flag as loaded.
      hdr.setClosedYn(Boolean.TRUE);
      hdr.setClosedTs(EzDate.getCurrentDate());
    }
    savePpoHeader(hdr, conn, user);
    // A history row snapshots status, total and comments after the header save, so that
    // loadHistory can list it as a published version.
    PpoHistoryBean history = new PpoHistoryBean();
    history.setPpoHeaderId(ppoHeaderId);
    history.setPpoStatusId(hdr.getPpoStatusId());
    history.setTotalCostAm(hdr.getTotalCostAm());
    history.setPpoCommentsTx(hdr.getPpoCommentsTx());
    new PpoManager().createHistory(history, conn, user);
    return allFinished;
  }

  /**
   * Writes a snapshot of the line's current activity, part, quantity, price and required date as a
   * negotiation activity stamped with the current date. Callers save the line first so the
   * snapshot matches what is stored.
   */
  private void createActivity(PpoDetailBean dtl, String comments, Connection conn, User user) throws ItemAlreadyExistsException {
    PpoNegotiateActivityBean activity = new PpoNegotiateActivityBean();
    activity.setPpoDetailId(new Long(dtl.getPpoDetailId()));
    activity.setPpoActivityId(dtl.getPpoActivityId());
    activity.setPtBuyerPartMstrId(dtl.getPtBuyerPartMstrId());
    activity.setOrderQtyAm(dtl.getOrderQtyAm());
    activity.setUnitPriceAm(dtl.getUnitPriceAm());
    activity.setOrderRequireDt(dtl.getOrderRequireDt());
    // The status text code is set to -1 for every activity written here.
    activity.setStatusTxTcd(new Long(-1));
    activity.setNegotiateCommentsTx(comments);
    activity.setStatusDt(EzDate.getCurrentDate());
    new PpoManager().createNegotiateActivity(activity, conn, user);
  }

  /* ------------------------------------------------------------------ discrete PO <-> PPO */

  /**
   * The discrete PO lines chosen for negotiation, with the quantities still to ship.
   *
   * @throws ItemNotFoundException when a line does not exist
   */
  public PONegotiateTO getNegotiatePO(Collection poDetailIds, HashMap shipQtyMap, User user, Connection conn) throws ItemNotFoundException {
    PONegotiateTO to = new PONegotiateTO();
    to.setShipQtyMap(shipQtyMap);
    for (Iterator iter = poDetailIds.iterator(); iter.hasNext();) {
      // Each id must name an existing discrete PO line, or its load throws and nothing is
      // returned.
      PoDetailBean dtl = PoDaoFactory.getPoDetailDao().load(((Long) iter.next()).longValue(), conn);
      to.getLineItems().add(dtl);
      // Header and buyer supplier come from the first line only; the other lines are not checked
      // against that header.
      if (to.getPoHeaderBean() == null) {
        PoHeaderBean hdr = PoDaoFactory.getPoHeaderDao().load(dtl.getPoHeaderId().longValue(), conn);
        to.setPoHeaderBean(hdr);
        EzFacilitySupplierBean facSup = EzDaoFactory.getEzFacilitySupplierDao(user).load(hdr.getEzFacilitySupplierId().longValue(), conn);
        to.setEzBuyerSupplierId(facSup.getEzBuyerSupplierId());
      }
    }
    // An empty id collection leaves no header and ends in ItemNotFoundException.
    if (to.getPoHeaderBean() == null) throw new ItemNotFoundException();
    return to;
  }

  /**
   * Makes a proposed PO of each discrete PO (key: PO header id) from the lines given
   * (PpoLineItemDetailTO whose ppoDetailId is the discrete PO line, with their schedules as
   * PpoDeliverScheduleTO), and maps the new rows to the discrete PO.
   */
  public void createPPOfromDPO(HashMap poDetails, User user, Connection conn) throws ItemNotFoundException, ItemAlreadyExistsException {
    PpoManager manager = new PpoManager();
    // Each key of the map becomes one new PPO, and HashMap iteration gives no fixed order between
    // the POs.
    for (Iterator iter = poDetails.keySet().iterator(); iter.hasNext();) {
      Long poHeaderId = (Long) iter.next();
      List lines = (List) poDetails.get(poHeaderId);
      PoHeaderBean po = PoDaoFactory.getPoHeaderDao().load(poHeaderId.longValue(), conn);

      PpoHeaderBean hdr = new PpoHeaderBean();
      hdr.setEzShipToId(po.getEzShipToId());
      hdr.setEzFacilitySupplierId(po.getEzFacilitySupplierId());
      hdr.setInCurrencyId(po.getInCurrencyId());
      hdr.setPoTypeId(po.getPoTypeId());
      // The new PPO starts at the initialised status with source SCREEN, takes its number from the
      // PO number and is not closed. It copies the terms, tax and contact fields from the PO.
      hdr.setPpoStatusId(new Long(ProposedPOStatusEnum.CUSTOMER_INITIALISED.getPk()));
      hdr.setPpoSourceId(new Long(ProposedPOSourceEnum.SCREEN.getPk()));
      hdr.setPpoNoTx(po.getPoNoTx());
      hdr.setOrderNo(po.getOrderNo());
      hdr.setPpoDt(EzDate.getCurrentDate());
      hdr.setGenerationDt(EzDate.getCurrentDate());
      hdr.setStatusDt(EzDate.getCurrentDate());
      hdr.setDiscountRt(po.getDiscountRt());
      hdr.setDiscountDaysTx(po.getDiscountDaysTx());
      hdr.setNetDaysTx(po.getNetDaysTx());
      hdr.setPaymentTx(po.getPaymentTx());
      hdr.setReleaseTx(po.getReleaseTx());
      hdr.setTaxExemptYn(po.getTaxExemptYn());
      hdr.setTaxIdTx(po.getTaxIdTx());
      hdr.setTaxExemptIdTx(po.getTaxExemptIdTx());
      hdr.setTaxCountryRt(po.getTaxCountryRt());
      hdr.setTaxStProvRt(po.getTaxStProvRt());
      hdr.setTaxCityRt(po.getTaxCityRt());
      hdr.setContactNameTx(po.getContactNameTx());
      hdr.setContactPhoneTx(po.getContactPhoneTx());
      hdr.setContactFaxTx(po.getContactFaxTx());
      hdr.setContactEmailTx(po.getContactEmailTx());
      hdr.setTestYn(po.getTestYn());
      hdr.setClosedYn(Boolean.FALSE);
      double total = 0;
      // The header is created before its lines so its new id can key the mapping, the lines and
      // the schedules. Its total is written only after the lines.
      long ppoHeaderId = manager.createPpoHeader(hdr, conn, user);

      PpoHeaderMappingBean hdrMap = new PpoHeaderMappingBean();
      hdrMap.setPoHeaderId(poHeaderId);
      hdrMap.setPpoHeaderId(new Long(ppoHeaderId));
      PpoDaoFactory.getPpoHeaderMappingDao().create(hdrMap, user, conn);

      for (Iterator lineIter = lines.iterator(); lineIter.hasNext();) {
        PpoLineItemDetailTO line = (PpoLineItemDetailTO) lineIter.next();
        PpoDetailBean dtl = new PpoDetailBean();
        dtl.setPpoHeaderId(new Long(ppoHeaderId));
        dtl.setPpoActivityId(new Long(ProposedPOActivityEnum.CUSTOMER_INITIALISED.getPk()));
        dtl.setPpoLineNoTx(line.getPpoLineNoTx());
        dtl.setPtBuyerPartMstrId(line.getPtBuyerPartmstrId());
        dtl.setOrderRequireDt(line.getOrderRequireDT());
        dtl.setOrderQtyAm(line.getOrderQtyAM());
        dtl.setOrderUnitOfMsrTx(line.getOrderUnitOfMsrTx());
        dtl.setPriceUnitOfMsrTx(line.getPriceUnitOfMsrTx());
        dtl.setUnitPriceAm(line.getUnitPriceAM());
        // The extended price is quantity times unit price when both are given. For example, 10 at
        // 2.5 gives 25, which is added to the PPO total. A line missing either value gets no
        // extended price and adds nothing.
        if (line.getOrderQtyAM() != null && line.getUnitPriceAM() != null) {
          double ext = line.getOrderQtyAM().doubleValue() * line.getUnitPriceAM().doubleValue();
          dtl.setExtendedPriceAm(new Double(ext));
          total += ext;
        }
        dtl.setDisplayOnlyYn(Boolean.FALSE);
        long ppoDetailId = manager.createPpoDetail(dtl, conn, user);

        PpoDetailMappingBean dtlMap = new PpoDetailMappingBean();
        dtlMap.setPpoDetailId(new Long(ppoDetailId));
        // Here the line object's ppoDetailId holds the discrete PO line id, so the mapping links
        // the new PPO line to that PO line.
        dtlMap.setPoDetailId(line.getPpoDetailId());
        dtlMap.setPpoActivityId(dtl.getPpoActivityId());
        PpoDaoFactory.getPpoDetailMappingDao().create(dtlMap, user, conn);

        for (Iterator schIter = line.getDeliverSchedules().iterator(); schIter.hasNext();) {
          PpoDeliverScheduleTO schTo = (PpoDeliverScheduleTO) schIter.next();
          PpoDeliverScheduleBean sch = new PpoDeliverScheduleBean();
          sch.setPpoDetailId(new Long(ppoDetailId));
          sch.setDeliverDt(schTo.getDeliverDt());
          sch.setDeliverQtyAm(schTo.getDeliverQtyAm());
          sch.setUnitPrice(schTo.getUnitPrice());
          sch.setReferId(schTo.getReferId());
          // Schedules keep the status given in their object, unlike the OPEN status forced on new
          // schedules elsewhere. Each also gets a mapping row of its own, carrying the schedule id
          // and its discrete PO line.
          sch.setPpoStatusId(schTo.getPpoStatusId());
          long ppoScheduleId = PpoDaoFactory.getPpoDeliverScheduleDao().create(sch, user, conn);
          PpoDetailMappingBean schMap = new PpoDetailMappingBean();
          schMap.setPpoDetailId(new Long(ppoDetailId));
          schMap.setPpoScheduleId(new Long(ppoScheduleId));
          schMap.setPoDetailId(schTo.getPoDetailId());
          schMap.setPpoActivityId(dtl.getPpoActivityId());
          PpoDaoFactory.getPpoDetailMappingDao().create(schMap, user, conn);
        }
        // Each line gets an initialising activity holding the line object's comments, written
        // after its schedules.
        createActivity(dtl, line.getComments(), conn, user);
      }

      // The header is saved again with the sum of the extended prices.
      hdr.setTotalCostAm(new Double(total));
      manager.savePpoHeader(hdr, conn, user);
    }
  }

  /**
   * Carries a finished PPO back to its discrete PO: the mapped PO lines take the agreed part,
   * quantity, price and date; lines cancelled in the negotiation are cancelled on the PO.
   */
  public void createDPOfromPPO(PpoTO ppoTo, User user, Connection conn) throws ItemNotFoundException, ItemAlreadyExistsException {
    for (Iterator iter = ppoTo.getLineItems().iterator(); iter.hasNext();) {
      PpoDetailBean dtl = ((PpoDetailTO) iter.next()).getDetailBean();
      long poDetailId;
      try {
        // A PPO line without a mapping row is skipped with an info log. A failure to load the
        // mapped PO line is not caught and ends the call.
        poDetailId = PpoManager.findPpoDetailMappingByPpoId(new Long(dtl.getPpoDetailId()), conn);
      } catch (ItemNotFoundException infe) {
        Debug.println(Debug.INFO, "PPO line " + dtl.getPpoDetailId() + " has no discrete PO line");
        continue;
      }
      PoDetailBean poDtl = PoDaoFactory.getPoDetailDao().load(poDetailId, conn);
      long act = dtl.getPpoActivityId() == null ? -1 : dtl.getPpoActivityId().longValue();
      // A line whose activity is one of the three cancelled values cancels its PO line. Every
      // other line, whatever its activity, copies part, quantity, prices and required date onto
      // the PO line and sets it OPEN.
      if (act == ProposedPOActivityEnum.CUSTOMER_CANCELLED.getPk()
          || act == ProposedPOActivityEnum.CANCELLED_ACCEPTANCE.getPk()
          || act == ProposedPOActivityEnum.CANCELLED_REJECTION.getPk()) {
        poDtl.setPoStatusId(PoStatusEnum.CANCELED.getLong());
      } else {
        poDtl.setPtBuyerPartMstrId(dtl.getPtBuyerPartMstrId());
        poDtl.setOrderQtyAm(dtl.getOrderQtyAm());
        poDtl.setUnitPriceAm(dtl.getUnitPriceAm());
        poDtl.setExtendedPriceAm(dtl.getExtendedPriceAm());
        poDtl.setRequireDt(dtl.getOrderRequireDt());
        poDtl.setPoStatusId(PoStatusEnum.OPEN.getLong());
      }
      // Both branches stamp the status date with today and store the PO line.
      poDtl.setStatusDt(EzDate.getCurrentDate());
      PoDaoFactory.getPoDetailDao().store(poDtl, user, conn);
    }
  }

  /* ------------------------------------------------------------------ lists */

  /** The facility suppliers of the user's buyer. */
  public Collection loadFacilitySupplierList(Connection conn, User user) throws ItemNotFoundException {
    EzFacilitySupplierFilterBean filter = new EzFacilitySupplierFilterBean();
    filter.setOpEzFacilityId(FilterBeanOp.IS_IN);
    // Needs a user with a buyer bean. facilityIds passes on an ItemNotFoundException from its
    // facility load, which ends the call.
    filter.addEzFacilityId(facilityIds(user.getEzBuyerBean().getEzBuyerId(), conn, user));
    return EzDaoFactory.getEzFacilitySupplierDao(user).filterLoad(filter, conn);
  }

  /** The facilities the buyer supplier delivers to (Facility objects). */
  public Collection loadFacilityList(EzBuyerSupplierBean buyerSupplierBean, Connection conn, User user) throws ItemNotFoundException {
    Collection facilities = FacilityManager.list(user, buyerSupplierBean, false, conn);
    if (facilities.isEmpty()) {
      // An empty facility list is reported as ItemNotFoundException with 121 instead of an empty
      // result.
      throw new ItemNotFoundException(121);
    }
    return facilities;
  }


  /** The ship-tos of a facility. */
  public Collection loadShipToList(Long ezFacilityId, Connection conn, User user) throws ItemNotFoundException {
    EzShipToFilterBean filter = new EzShipToFilterBean();
    filter.setEzFacilityId(ezFacilityId);
    return EzDaoFactory.getEzShipToDao(user).filterLoad(filter, conn);
  }

  /**
   * Collects the facility ids of a buyer as Longs for an IS_IN filter; a failing load is passed on
   * to the caller.
   */
  private static Collection facilityIds(long ezBuyerId, Connection conn, User user) throws ItemNotFoundException {
    EzFacilityFilterBean filter = new EzFacilityFilterBean();
    filter.setEzBuyerId(new Long(ezBuyerId));
    Collection ids = new ArrayList();
    for (Iterator iter = EzDaoFactory.getEzFacilityDao(user).filterLoad(filter, conn).iterator(); iter.hasNext();) {
      ids.add(new Long(((EzFacilityBean) iter.next()).getEzFacilityId()));
    }
    return ids;
  }

  /* ------------------------------------------------------------------ console */

  /**
   * The filter of the PPO console with the names of the chosen values.
   *
   * @throws ItemNotFoundException when a chosen value no longer exists
   */
  public ConsoleFilterTO getConsoleFilterTO(Long ezBuyerSupplierId, Long ezFacilityId, Long ezShipToId, Long pgHeaderId,
      Long ptPartMstrId, EzDate startDate, EzDate endDate, Connection conn, User user) throws ItemNotFoundException {
    ConsoleFilterTO to = new ConsoleFilterTO();
    // Unchosen ids are stored as -1 rather than null, so later isSet checks and the console
    // filters read them as not chosen.
    to.setEzBuyerSupplierId(ezBuyerSupplierId == null ? new Long(-1) : ezBuyerSupplierId);
    to.setEzFacilityId(ezFacilityId == null ? new Long(-1) : ezFacilityId);
    to.setEzShipToId(ezShipToId == null ? new Long(-1) : ezShipToId);
    to.setPgHeaderId(pgHeaderId == null ? new Long(-1) : pgHeaderId);
    to.setPtBuyerPartMstrId(ptPartMstrId == null ? new Long(-1) : ptPartMstrId);
    to.setCreationFromDate(startDate);
    to.setCreationToDate(endDate);
    // Names are loaded only for chosen ids, and a chosen id that no longer exists throws
    // ItemNotFoundException out of the call.
    if (isSet(ezBuyerSupplierId))
      to.setSupplierName(EzDaoFactory.getEzBuyerSupplierDao(user).load(ezBuyerSupplierId.longValue(), conn).getBuyerSupplierNm());
    if (isSet(ezFacilityId))
      to.setFacilityName(EzDaoFactory.getEzFacilityDao(user).load(ezFacilityId.longValue(), conn).getFacilityNm());
    if (isSet(ezShipToId))
      to.setShipToName(EzDaoFactory.getEzShipToDao(user).load(ezShipToId.longValue(), conn).getShipToNm());
    if (isSet(pgHeaderId))
      to.setProductGroupName(PgDaoFactory.getPgHeaderDao().load(pgHeaderId.longValue(), conn).getProductGroupNm());
    if (isSet(ptPartMstrId))
      to.setPartName(PtDaoFactory.getPtBuyerPartMstrDao().load(ptPartMstrId.longValue(), conn).getBuyerPartNoTx());
    return to;
  }

  /**
   * The PPO console: one ConsoleTO per supplier, part, facility and ship-to with the number of
   * PPO lines in each state and the number of discrete and blanket POs, one page at a time.
   *
   * @return "listToReturn" the rows of the page, "loadQueryCount" the number of rows in all
   * @throws ItemNotFoundException when nothing passes the filter
   */
  public HashMap getConsoleListTo(Long ezBuyerSupplierId, Long ezFacilityId, Long ezShipToId, Long pgHeaderId, Long ptPartMstrId,
      EzDate startDate, EzDate endDate, Long sortBy, Integer loadCount, Integer pageToDisplay, Connection conn, User user)
      throws ItemNotFoundException {
    PpoConsoleViewFilterBean filter = new PpoConsoleViewFilterBean();
    // A buyer user sees only its own buyer's rows; other users get no buyer restriction.
    if (user.getEzBuyerBean() != null) filter.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
    if (isSet(ezBuyerSupplierId)) filter.setEzBuyerSupplierId(ezBuyerSupplierId);
    if (isSet(ezFacilityId)) filter.setEzFacilityId(ezFacilityId);
    if (isSet(ezShipToId)) filter.setEzShipToId(ezShipToId);
    if (isSet(ptPartMstrId)) filter.setPtBuyerPartMstrId(ptPartMstrId);
    if (startDate != null || endDate != null) {
      // Both dates give a between range on generation date, and one date alone gives an open-ended
      // range. With neither, there is no date restriction.
      filter.setOpGenerationDt(startDate != null && endDate != null ? FilterBeanOp.IS_BETWEEN
          : (startDate != null ? FilterBeanOp.IS_GREATER_THAN_OR_EQUAL : FilterBeanOp.IS_LESS_THAN_OR_EQUAL));
      if (startDate != null) filter.addGenerationDt(startDate);
      if (endDate != null) filter.addGenerationDt(endDate);
    }
    // The product group is applied in memory: its part ids are loaded once, and rows with other
    // parts are skipped. An empty or unknown group skips every row and so ends in
    // ItemNotFoundException.
    Collection partIds = isSet(pgHeaderId) ? productGroupParts(pgHeaderId, conn) : null;

    LinkedHashMap rows = new LinkedHashMap();
    // An ItemNotFoundException from the view load ends the call.
    for (Iterator iter = PpoDaoFactory.getPpoConsoleViewDao(user).filterLoad(filter, conn).iterator(); iter.hasNext();) {
      PpoConsoleViewBean v = (PpoConsoleViewBean) iter.next();
      if (partIds != null && !partIds.contains(v.getPtBuyerPartMstrId())) continue;
      // Rows are grouped by supplier, part, facility and ship-to ids joined by slashes. Supplier
      // 12, part 340, facility 5 and ship-to 7 give the key 12/340/5/7, and the LinkedHashMap
      // keeps groups in order of first appearance.
      String key = v.getEzBuyerSupplierId() + "/" + v.getPtBuyerPartMstrId() + "/" + v.getEzFacilityId() + "/" + v.getEzShipToId();
      ConsoleTO to = (ConsoleTO) rows.get(key);
      if (to == null) {
        to = new ConsoleTO();
        to.setEzBuyerSupplierId(v.getEzBuyerSupplierId());
        to.setSupplierName(v.getBuyerSupplierNm());
        to.setPtBuyerPartMstrId(v.getPtBuyerPartMstrId());
        to.setPartNumber(v.getBuyerPartNoTx());
        to.setEzFacilityId(v.getEzFacilityId());
        to.setFacilityName(v.getFacilityNm());
        to.setEzShipToId(v.getEzShipToId());
        to.setShipToName(v.getShipToNm());
        to.setCreationFromDate(startDate);
        to.setCreationToDate(endDate);
        rows.put(key, to);
      }
      // Each view row adds one to exactly one state counter of its group.
      count(to, v);
    }
    if (rows.isEmpty()) throw new ItemNotFoundException();
    // The three extra counts run one query each for every group, not only for the groups on the
    // requested page.
    for (Iterator iter = rows.values().iterator(); iter.hasNext();) {
      ConsoleTO to = (ConsoleTO) iter.next();
      to.setDpoCount(countDiscrete(to, conn));
      to.setBpoCount(countBlanket(to, conn));
      to.setResponseLateCount(countPastDue(to, conn));
    }

    // The groups are copied to a list so subList can cut the page, and the page is copied again
    // into its own ArrayList.
    List all = new ArrayList(rows.values());
    int size = all.size();
    List page = all;
    if (loadCount != null && loadCount.intValue() > 0) {
      // Pages count from 1, and a missing or lower page number is taken as 1. With 23 groups and a
      // load count of 10, page 3 gives groups 20 to 22 and page 5 gives an empty list. Without a
      // positive load count, every group is returned.
      int pageNo = pageToDisplay == null || pageToDisplay.intValue() < 1 ? 1 : pageToDisplay.intValue();
      int from = Math.min(size, (pageNo - 1) * loadCount.intValue());
      int to = Math.min(size, from + loadCount.intValue());
      page = new ArrayList(all.subList(from, to));
    }
    HashMap result = new HashMap();
    result.put("listToReturn", page);
    // The total is the number of groups before paging, so the caller can work out the page count.
    result.put("loadQueryCount", new Integer(size));
    return result;
  }

  /** Counts a PPO line of the console row in the state its PPO and activity give. */
  private static void count(ConsoleTO to, PpoConsoleViewBean v) {
    // A null status or activity becomes -1 and so matches none of the keys.
    long status = v.getPpoStatusId() == null ? -1 : v.getPpoStatusId().longValue();
    long act = v.getPpoActivityId() == null ? -1 : v.getPpoActivityId().longValue();
    // The tests run in a fixed order and the first match wins: approved or cancelled PPO status
    // first, then a supplier rejection, then supplier or customer published. Anything else counts
    // as being reviewed. A SUPPLIER_REJECTED line on an approved PPO therefore counts as approved.
    if (status == ProposedPOStatusEnum.CUSTOMER_APPROVED.getPk()) {
      to.setApprovedCount(to.getApprovedCount() + 1);
    } else if (status == ProposedPOStatusEnum.CUSTOMER_CANCELLED.getPk()) {
      to.setCancelledCount(to.getCancelledCount() + 1);
    } else if (act == ProposedPOActivityEnum.SUPPLIER_REJECTED.getPk()) {
      to.setRejectedCount(to.getRejectedCount() + 1);
    } else if (status == ProposedPOStatusEnum.SUPPLIER_PUBLISHED.getPk()) {
      to.setApprovalRequiredCount(to.getApprovalRequiredCount() + 1);
    } else if (status == ProposedPOStatusEnum.CUSTOMER_PUBLISHED.getPk()) {
      to.setResponseRequiredCount(to.getResponseRequiredCount() + 1);
    } else {
      to.setBeingReviewedCount(to.getBeingReviewedCount() + 1);
    }
  }

  private static long countDiscrete(ConsoleTO to, Connection conn) {
    PpoConsoleDiscreteViewFilterBean filter = new PpoConsoleDiscreteViewFilterBean();
    filter.setEzBuyerSupplierId(to.getEzBuyerSupplierId());
    filter.setPtBuyerPartMstrId(to.getPtBuyerPartMstrId());
    filter.setEzFacilityId(to.getEzFacilityId());
    filter.setEzShipToId(to.getEzShipToId());
    try {
      // A count that finds nothing through ItemNotFoundException is reported as 0; the same holds
      // for the blanket and past-due counts.
      return PpoDaoFactory.getPpoConsoleDiscreteViewDao().filterLoadCount(filter, conn);
    } catch (ItemNotFoundException infe) {
      return 0;
    }
  }

  /** The PPO lines of the row whose response is past due. */
  private static long countPastDue(ConsoleTO to, Connection conn) {
    com.zalvoto.supplyWeb.dao.ppo.PpoPastDueViewFilterBean filter = new com.zalvoto.supplyWeb.dao.ppo.PpoPastDueViewFilterBean();
    filter.setEzBuyerSupplierId(to.getEzBuyerSupplierId());
    filter.setPtBuyerPartMstrId(to.getPtBuyerPartMstrId());
    filter.setEzFacilityId(to.getEzFacilityId());
    filter.setEzShipToId(to.getEzShipToId());
    try {
      return PpoDaoFactory.getPpoPastDueViewDao().filterLoadCount(filter, conn);
    } catch (ItemNotFoundException infe) {
      return 0;
    }
  }

  private static long countBlanket(ConsoleTO to, Connection conn) {
    PpoConsoleBlanketViewFilterBean filter = new PpoConsoleBlanketViewFilterBean();
    filter.setEzBuyerSupplierId(to.getEzBuyerSupplierId());
    filter.setPtBuyerPartMstrId(to.getPtBuyerPartMstrId());
    filter.setEzFacilityId(to.getEzFacilityId());
    filter.setEzShipToId(to.getEzShipToId());
    try {
      return PpoDaoFactory.getPpoConsoleBlanketViewDao().filterLoadCount(filter, conn);
    } catch (ItemNotFoundException infe) {
      return 0;
    }
  }

  /**
   * A group whose parts cannot be loaded gives an empty list, which the console treats as matching
   * no part rather than as no group filter.
   */
  private static Collection productGroupParts(Long pgHeaderId, Connection conn) {
    Collection ids = new ArrayList();
    com.zalvoto.supplyWeb.dao.pg.PgDetailFilterBean filter = new com.zalvoto.supplyWeb.dao.pg.PgDetailFilterBean();
    filter.setPgHeaderId(pgHeaderId);
    try {
      for (Iterator iter = PgDaoFactory.getPgDetailDao().filterLoad(filter, conn).iterator(); iter.hasNext();) {
        ids.add(((com.zalvoto.supplyWeb.dao.pg.PgDetailBean) iter.next()).getPtBuyerPartMstrId());
      }
    } catch (ItemNotFoundException infe) {
      // an empty group matches no part
    }
    return ids;
  }

  private static boolean isSet(Long id) {
    // Null and -1 both mean not chosen; -1 is what getConsoleFilterTO stores for a null id.
    return id != null && id.longValue() != -1;
  }
}
