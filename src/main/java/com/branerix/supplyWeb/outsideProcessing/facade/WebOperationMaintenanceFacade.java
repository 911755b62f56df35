/*
 * Backs the outside-processing operation screens of a buyer. getOperationById reads an operation
 * together with its active parts, active contractors and all its flex fields into an OperationTO.
 * storeOperation writes one back: it creates or updates the operation, then saves flex fields,
 * parts and contractors as three batches, running each batch only when something was queued.
 * removeOperation deletes the children and then the operation, keeping any operation a process
 * uses. The rest are lookup lists and a paged console list. Shared helpers hide not-found cases:
 * loadOrEmpty picks a DAO by filter type, and findOrNull picks a loader by kind constant. Part
 * comments are kept as notes through WebWorkOrderFacade.
 */
package com.branerix.supplyWeb.outsideProcessing.facade;

import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.op.OpDaoFactory;
import com.zalvoto.supplyWeb.dao.op.OpOperationContractorDao;
import com.zalvoto.supplyWeb.dao.op.OpOperationPartDao;
import com.zalvoto.supplyWeb.dao.op.OpFlexFieldDefnDao;
import com.zalvoto.supplyWeb.dao.op.OpFlexFieldDefnBean;
import com.zalvoto.supplyWeb.dao.op.OpFlexFieldDefnFilterBean;
import com.zalvoto.supplyWeb.dao.op.OpOperationBean;
import com.zalvoto.supplyWeb.dao.op.OpOperationContractorBean;
import com.zalvoto.supplyWeb.dao.op.OpOperationContractorFilterBean;
import com.zalvoto.supplyWeb.dao.op.OpOperationFilterBean;
import com.zalvoto.supplyWeb.dao.op.OpOperationListViewBean;
import com.zalvoto.supplyWeb.dao.op.OpOperationPartBean;
import com.zalvoto.supplyWeb.dao.op.OpOperationPartFilterBean;
import com.zalvoto.supplyWeb.dao.op.OpProcessOperationBean;
import com.zalvoto.supplyWeb.dao.op.OpProcessOperationFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.branerix.supplyWeb.outsideProcessing.to.OpContractorTO;
import com.branerix.supplyWeb.outsideProcessing.to.OpFlexFieldTO;
import com.branerix.supplyWeb.outsideProcessing.to.OpPartTO;
import com.branerix.supplyWeb.outsideProcessing.to.OperationFilterWrapperObject;
import com.branerix.supplyWeb.outsideProcessing.to.OperationTO;
import com.branerix.supplyWeb.outsideProcessing.to.ProcessOpTO;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Maintenance of the outside processing operations of the user's buyer: an operation with the
 * parts it turns into other parts (with tolerances), the contractors who perform it and the flex
 * fields collected on its skids.
 */
public class WebOperationMaintenanceFacade {

  public WebOperationMaintenanceFacade() {
  }

  private static Long buyerId(User user) {
    // The user is expected to carry a buyer bean; every buyer-scoped query and each new operation
    // takes its buyer id from it.
    return new Long(user.getEzBuyerBean().getEzBuyerId());
  }

  private static OpOperationBean loadOperation(Long opOperationId, Connection conn) throws ItemNotFoundException {
    OpOperationFilterBean filter = new OpOperationFilterBean();
    filter.setOpOpOperationId(FilterBeanOp.IS_IN);
    filter.addOpOperationId(opOperationId.longValue());
    // Loads through an IS_IN filter on the one id and keeps the first row. Not-found propagates,
    // and each caller maps it in its own way.
    return (OpOperationBean) ArrayUtil.getFirstElement(OpDaoFactory.getOpOperationDao().filterLoad(filter, conn));
  }

  /**
   * An operation with its parts, contractors and flex fields.
   *
   * @throws SupplyWebMessageException 60039 when the operation does not exist
   */
  public OperationTO getOperationById(Long opOperationId, Connection conn, User user) throws SupplyWebMessageException {
    OpOperationBean op;
    try {
      op = loadOperation(opOperationId, conn);
    } catch (ItemNotFoundException infe) {
      // A missing operation becomes message 60039 for the screen.
      throw new SupplyWebMessageException(60039);
    }
    OperationTO to = new OperationTO();
    to.setOperationId(new Long(op.getOpOperationId()));
    to.setOperationCd(op.getOperationCd());
    to.setOperationTx(op.getOperationTx());
    to.setActiveYn(op.getActiveYn());
    to.setEzBuyerId(op.getEzBuyerId());

    OpOperationPartFilterBean partFilter = new OpOperationPartFilterBean();
    partFilter.setOpOperationId(opOperationId);
    partFilter.setActiveYn(Boolean.TRUE);
    // orderNo is only a display position, 1, 2, 3… in load order; it is not read from storage.
    long order = 1;
    for (Iterator iter = loadOrEmpty(partFilter, conn).iterator(); iter.hasNext();) {
      OpOperationPartBean p = (OpOperationPartBean) iter.next();
      OpPartTO pt = new OpPartTO();
      pt.setOpPartId(new Long(p.getOpOperationPartId()));
      pt.setSrcPartId(p.getPtBuyerPartMstrIdIn());
      pt.setProdPartId(p.getPtBuyerPartMstrIdOut());
      PtBuyerPartMstrBean src = part(p.getPtBuyerPartMstrIdIn(), conn);
      // part() returns null for a missing id or a missing row, so the number and description are
      // simply left unset.
      PtBuyerPartMstrBean prod = part(p.getPtBuyerPartMstrIdOut(), conn);
      if (src != null) { pt.setSrcPartNo(src.getBuyerPartNoTx()); pt.setSrcPartDescTx(src.getPartDescrTx()); }
      if (prod != null) { pt.setProdPartNo(prod.getBuyerPartNoTx()); pt.setProdPartDescTx(prod.getPartDescrTx()); }
      pt.setDefectToleranceWarningNo(p.getDefectToleranceWarningNo());
      pt.setDefectToleranceSevereNo(p.getDefectToleranceSevereNo());
      pt.setScrapToleranceWarningNo(p.getScrapToleranceWarningNo());
      pt.setScrapToleranceSevereNo(p.getScrapToleranceSevereNo());
      pt.setReceiptDiscrepancyWarningNo(p.getReceiptDiscrepancyWarningNo());
      pt.setReceiptDiscrepancySevereNo(p.getReceiptDiscrepancySevereNo());
      pt.setTimelinessWarningDaysNo(p.getTimelinessWarningDaysNo());
      pt.setTimelinessSevereDaysNo(p.getTimelinessSevereDaysNo());
      // The comment text lives in a separate note row that WebWorkOrderFacade reads.
      if (p.getEzNoteId() != null) pt.setCommentsTx(WebWorkOrderFacade.noteText(p.getEzNoteId(), conn).toString());
      pt.setOrderNo(new Long(order++));
      to.getOpPart().add(pt);
    }

    OpOperationContractorFilterBean conFilter = new OpOperationContractorFilterBean();
    conFilter.setOpOperationId(opOperationId);
    conFilter.setActiveYn(Boolean.TRUE);
    // The position numbering starts again at 1 for contractors.
    order = 1;
    for (Iterator iter = loadOrEmpty(conFilter, conn).iterator(); iter.hasNext();) {
      OpOperationContractorBean c = (OpOperationContractorBean) iter.next();
      OpContractorTO ct = new OpContractorTO();
      ct.setOpContractorId(new Long(c.getOpOperationContractorId()));
      ct.setEzBuyerSupplierId(c.getEzBuyerSupplierId());
      // Stored days are a Double and are truncated for the screen, so 2.7 shows as 2.
      ct.setDurationNo(c.getDurationDaysNo() == null ? null : new Long(c.getDurationDaysNo().longValue()));
      // A contractor with no primary flag is shown as not primary.
      ct.setPrimaryYn(c.getPrimaryContractorYn() == null ? Boolean.FALSE : c.getPrimaryContractorYn());
      ct.setActiveYn(c.getActiveYn());
      if (c.getEzBuyerSupplierId() != null) {
        try {
          ct.setSupplierNm(EzDaoFactory.getEzBuyerSupplierDao(user).load(c.getEzBuyerSupplierId().longValue(), conn).getBuyerSupplierNm());
        } catch (ItemNotFoundException infe) {
          // An unknown supplier leaves the name blank and only logs a warning, so the operation
          // still loads.
          Debug.println(Debug.WARNING, "Unknown contractor " + c.getEzBuyerSupplierId());
        }
      }
      ct.setOrderNo(new Long(order++));
      to.getOpContractor().add(ct);
    }

    // Flex fields are not filtered by activity, and their order comes from the stored display
    // order.
    OpFlexFieldDefnFilterBean ffFilter = new OpFlexFieldDefnFilterBean();
    ffFilter.setOpOperationId(opOperationId);
    for (Iterator iter = loadOrEmpty(ffFilter, conn).iterator(); iter.hasNext();) {
      OpFlexFieldDefnBean f = (OpFlexFieldDefnBean) iter.next();
      OpFlexFieldTO ft = new OpFlexFieldTO();
      ft.setOpFlexFieldId(new Long(f.getOpFlexFieldDefnId()));
      ft.setNameTx(f.getFlexFieldDescrTx());
      ft.setOrderNo(f.getDisplayOrderNo());
      ft.setMinLengthNo(f.getFlexFieldMinimumLengthNo());
      ft.setMaxLengthNo(f.getFlexFieldMaximumLengthNo());
      ft.setRequiredYn(f.getMandatoryYn() == null ? Boolean.FALSE : f.getMandatoryYn());
      to.getFlexField().add(ft);
    }
    return to;
  }

  private static PtBuyerPartMstrBean part(Long id, Connection conn) {
    if (id == null) return null;
    try {
      return PtDaoFactory.getPtBuyerPartMstrDao().load(id.longValue(), conn);
    } catch (ItemNotFoundException infe) {
      return null;
    }
  }

  /**
   * Chooses the DAO by the filter's runtime type. A not-found result, or a filter of any other
   * type, gives an empty list, so callers can always iterate.
   */
  private static Collection loadOrEmpty(Object filter, Connection conn) {
    try {
      if (filter instanceof OpOperationPartFilterBean) return OpDaoFactory.getOpOperationPartDao().filterLoad((OpOperationPartFilterBean) filter, conn);
      if (filter instanceof OpOperationContractorFilterBean) return OpDaoFactory.getOpOperationContractorDao().filterLoad((OpOperationContractorFilterBean) filter, conn);
      if (filter instanceof OpFlexFieldDefnFilterBean) return OpDaoFactory.getOpFlexFieldDefnDao().filterLoad((OpFlexFieldDefnFilterBean) filter, conn);
      if (filter instanceof OpProcessOperationFilterBean) return OpDaoFactory.getOpProcessOperationDao().filterLoad((OpProcessOperationFilterBean) filter, conn);
      if (filter instanceof OpOperationFilterBean) return OpDaoFactory.getOpOperationDao().filterLoad((OpOperationFilterBean) filter, conn);
    } catch (ItemNotFoundException infe) {
      // none
    }
    return new ArrayList();
  }

  /**
   * Stores an operation (created when its id is missing or not positive) with its flex fields,
   * parts (their comments as the part's note) and contractors. Parts and contractors marked for
   * deletion are deactivated; flex fields marked for deletion are removed (one still referred to
   * stays).
   */
  public static void storeOperation(Long opOperationId, String operationCd, String operationTx, Boolean activeYn, Collection flexFields,
      Collection parts, Collection contractors, Connection conn, User user) throws ItemAlreadyExistsException {
    long opId;
    OpOperationBean existing = null;
    if (opOperationId != null && opOperationId.longValue() > 0) {
      // A positive id whose row is gone also yields null, and a fresh operation with a new id is
      // created below.
      existing = (OpOperationBean) findOrNull(opOperationId, OP, conn);
    }
    if (existing == null) {
      OpOperationBean op = new OpOperationBean();
      op.setEzBuyerId(buyerId(user));
      op.setOperationCd(operationCd);
      op.setOperationTx(operationTx);
      // A new operation defaults to active; an update further down keeps the stored flag when
      // activeYn is null.
      op.setActiveYn(activeYn == null ? Boolean.TRUE : activeYn);
      opId = OpDaoFactory.getOpOperationDao().create(op, user, conn);
    } else {
      existing.setOperationCd(operationCd);
      existing.setOperationTx(operationTx);
      if (activeYn != null) existing.setActiveYn(activeYn);
      OpDaoFactory.getOpOperationDao().store(existing, user, conn);
      opId = opOperationId.longValue();
    }
    Long id = new Long(opId);
    // A single timestamp is stamped on every part and contractor whose active flag changes in this
    // call.
    EzDate now = EzDate.getCurrentDate();

    OpFlexFieldDefnDao flexDao = OpDaoFactory.getOpFlexFieldDefnDao();
    boolean anyFlex = false;
    // A null collection counts as empty, and the same holds for parts and contractors below.
    for (Iterator iter = flexFields == null ? new ArrayList().iterator() : flexFields.iterator(); iter.hasNext();) {
      OpFlexFieldTO ft = (OpFlexFieldTO) iter.next();
      if (ft.getToBeDeletedYn() != null && ft.getToBeDeletedYn().booleanValue()) {
        // a detached flex field that is stored goes
        if (ft.getOpFlexFieldId() != null && ft.getOpFlexFieldId().longValue() > 0) {
          try {
            flexDao.remove(ft.getOpFlexFieldId().longValue(), conn);
          } catch (ChildRowExistsException cree) {
            Debug.println(Debug.WARNING, "Flex field " + ft.getOpFlexFieldId() + " is still referred to");
          }
        }
        continue;
      }
      // A null id, or an id with no row, gives a new definition, so an unknown id creates a new
      // row instead of failing.
      OpFlexFieldDefnBean f = (OpFlexFieldDefnBean) findOrNull(ft.getOpFlexFieldId(), FLEX, conn);
      boolean isNew = f == null;
      if (isNew) f = new OpFlexFieldDefnBean();
      // The definition is loaded by its own id, and this line binds it to the operation being
      // stored.
      f.setOpOperationId(id);
      f.setFlexFieldDescrTx(ft.getNameTx());
      f.setDisplayOrderNo(ft.getOrderNo());
      f.setFlexFieldMinimumLengthNo(ft.getMinLengthNo());
      f.setFlexFieldMaximumLengthNo(ft.getMaxLengthNo());
      f.setMandatoryYn(ft.getRequiredYn());
      if (isNew) flexDao.addCreateToBatch(f, user);
      else flexDao.addUpdateToBatch(f, user);
      anyFlex = true;
    }
    // The batch runs only when something was queued.
    if (anyFlex) flexDao.executeBatch(conn);

    OpOperationPartDao partDao = OpDaoFactory.getOpOperationPartDao();
    boolean anyPart = false;
    for (Iterator iter = parts == null ? new ArrayList().iterator() : parts.iterator(); iter.hasNext();) {
      OpPartTO pt = (OpPartTO) iter.next();
      boolean delete = pt.getToBeDeletedYn() != null && pt.getToBeDeletedYn().booleanValue();
      // A new part marked for deletion is skipped; so is one whose id no longer has a row.
      if (pt.getOpPartId() == null && delete) continue;
      OpOperationPartBean p = (OpOperationPartBean) findOrNull(pt.getOpPartId(), PART, conn);
      boolean isNew = p == null;
      if (isNew && delete) continue;
      if (isNew) p = new OpOperationPartBean();
      p.setOpOperationId(id);
      p.setPtBuyerPartMstrIdIn(pt.getSrcPartId());
      p.setPtBuyerPartMstrIdOut(pt.getProdPartId());
      p.setDefectToleranceWarningNo(pt.getDefectToleranceWarningNo());
      p.setDefectToleranceSevereNo(pt.getDefectToleranceSevereNo());
      p.setScrapToleranceWarningNo(pt.getScrapToleranceWarningNo());
      p.setScrapToleranceSevereNo(pt.getScrapToleranceSevereNo());
      p.setReceiptDiscrepancyWarningNo(pt.getReceiptDiscrepancyWarningNo());
      p.setReceiptDiscrepancySevereNo(pt.getReceiptDiscrepancySevereNo());
      p.setTimelinessWarningDaysNo(pt.getTimelinessWarningDaysNo());
      p.setTimelinessSevereDaysNo(pt.getTimelinessSevereDaysNo());
      // The note id returned by WebWorkOrderFacade.storeNote replaces the part's note id, and it
      // is given the current note id and the comments.
      p.setEzNoteId(WebWorkOrderFacade.storeNote(p.getEzNoteId(), pt.getCommentsTx(), user, conn));
      // A part sent without the delete flag is always active, so sending one that was deactivated
      // before makes it active again.
      Boolean active = delete ? Boolean.FALSE : Boolean.TRUE;
      // The timestamp changes only when the flag flips. A new bean's flag is compared with the
      // non-null new value, so new rows get the timestamp; an active part saved as active does
      // not.
      if (!active.equals(p.getActiveYn())) p.setActiveDeactiveTs(now);
      p.setActiveYn(active);
      if (isNew) partDao.addCreateToBatch(p, user);
      else partDao.addUpdateToBatch(p, user);
      anyPart = true;
    }
    if (anyPart) partDao.executeBatch(conn);

    OpOperationContractorDao contractorDao = OpDaoFactory.getOpOperationContractorDao();
    boolean anyCon = false;
    for (Iterator iter = contractors == null ? new ArrayList().iterator() : contractors.iterator(); iter.hasNext();) {
      OpContractorTO ct = (OpContractorTO) iter.next();
      boolean delete = ct.getToBeDeletedYn() != null && ct.getToBeDeletedYn().booleanValue();
      if (ct.getOpContractorId() == null && delete) continue;
      OpOperationContractorBean c = (OpOperationContractorBean) findOrNull(ct.getOpContractorId(), CONTRACTOR, conn);
      boolean isNew = c == null;
      if (isNew && delete) continue;
      if (isNew) c = new OpOperationContractorBean();
      c.setOpOperationId(id);
      c.setEzBuyerSupplierId(ct.getEzBuyerSupplierId());
      // Whole days from the screen are stored as a Double, so 3 becomes 3.0.
      c.setDurationDaysNo(ct.getDurationNo() == null ? null : new Double(ct.getDurationNo().doubleValue()));
      c.setPrimaryContractorYn(ct.getPrimaryYn());
      // Unlike parts, a contractor that is not being deleted keeps the active flag sent by the
      // screen, which defaults to active.
      Boolean active = delete ? Boolean.FALSE : (ct.getActiveYn() == null ? Boolean.TRUE : ct.getActiveYn());
      if (!active.equals(c.getActiveYn())) c.setActiveDeactiveTs(now);
      c.setActiveYn(active);
      if (isNew) contractorDao.addCreateToBatch(c, user);
      else contractorDao.addUpdateToBatch(c, user);
      anyCon = true;
    }
    if (anyCon) contractorDao.executeBatch(conn);
  }

  /**
   * Kind codes for findOrNull. Any value other than OP, FLEX or PART falls through to the
   * contractor load.
   */
  private static final int OP = 1;
  private static final int FLEX = 2;
  private static final int PART = 3;
  private static final int CONTRACTOR = 4;

  /** The stored row of the kind given, or null when the key is null or the row is gone. */
  private static Object findOrNull(Long id, int kind, Connection conn) {
    // A null key means a row that is not stored yet, so no query is made.
    if (id == null) return null;
    try {
      switch (kind) {
        case OP: return loadOperation(id, conn);
        case FLEX: return loadFlexField(id, conn);
        // Parts load by key directly; operations, flex fields and contractors go through IS_IN
        // filters.
        case PART: return OpDaoFactory.getOpOperationPartDao().load(id.longValue(), conn);
        default: return loadContractor(id, conn);
      }
    } catch (ItemNotFoundException infe) {
      return null;
    }
  }

  private static OpFlexFieldDefnBean loadFlexField(Long id, Connection conn) throws ItemNotFoundException {
    OpFlexFieldDefnFilterBean filter = new OpFlexFieldDefnFilterBean();
    filter.setOpOpFlexFieldDefnId(FilterBeanOp.IS_IN);
    filter.addOpFlexFieldDefnId(id.longValue());
    return (OpFlexFieldDefnBean) ArrayUtil.getFirstElement(OpDaoFactory.getOpFlexFieldDefnDao().filterLoad(filter, conn));
  }

  private static OpOperationContractorBean loadContractor(Long id, Connection conn) throws ItemNotFoundException {
    OpOperationContractorFilterBean filter = new OpOperationContractorFilterBean();
    filter.setOpOpOperationContractorId(FilterBeanOp.IS_IN);
    filter.addOpOperationContractorId(id.longValue());
    return (OpOperationContractorBean) ArrayUtil.getFirstElement(OpDaoFactory.getOpOperationContractorDao().filterLoad(filter, conn));
  }

  /** The given operations (OperationTO with their code and text), which the processor names in its messages. */
  public Collection getSelectedOperationCode(long[] opOperationIds, Connection conn, User user) {
    Collection tos = new ArrayList();
    // A null array gives an empty collection.
    for (int i = 0; opOperationIds != null && i < opOperationIds.length; i++) {
      try {
        OpOperationBean op = loadOperation(new Long(opOperationIds[i]), conn);
        OperationTO to = new OperationTO();
        to.setOperationId(new Long(op.getOpOperationId()));
        to.setOperationCd(op.getOperationCd());
        to.setOperationTx(op.getOperationTx());
        tos.add(to);
      } catch (ItemNotFoundException infe) {
        // Ids with no operation are dropped from the result with a warning.
        Debug.println(Debug.WARNING, "Unknown operation " + opOperationIds[i]);
      }
    }
    return tos;
  }

  /**
   * Deletes operations with their flex fields, parts and contractors. An operation that a process
   * uses, or that other rows still refer to, is kept; those are returned (OperationTO), or null
   * when every operation was deleted.
   */
  public Collection removeOperation(long[] opOperationIds, Connection conn, User user) {
    Collection notDeleted = new ArrayList();
    for (int i = 0; opOperationIds != null && i < opOperationIds.length; i++) {
      OpOperationBean op;
      try {
        op = loadOperation(new Long(opOperationIds[i]), conn);
      } catch (ItemNotFoundException infe) {
        // An id with no operation is neither deleted nor reported back.
        continue;
      }
      OpProcessOperationFilterBean poFilter = new OpProcessOperationFilterBean();
      poFilter.addOpOperationId(new Long(opOperationIds[i]));
      boolean used;
      try {
        Collection c = OpDaoFactory.getOpProcessOperationDao().filterLoad(poFilter, conn);
        // The operation counts as used when the process-operation load returns any row for its id.
        used = c != null && !c.isEmpty();
      } catch (ItemNotFoundException infe) {
        used = false;
      }
      if (!used) {
        try {
          Long id = new Long(opOperationIds[i]);
          OpFlexFieldDefnFilterBean ffFilter = new OpFlexFieldDefnFilterBean();
          ffFilter.setOpOperationId(id);
          // The children go first, in the order flex fields, parts, contractors, and the operation
          // itself last. ChildRowExistsException at any step stops this operation and reports it.
          // Removals already made are not restored by this method.
          for (Iterator iter = loadOrEmpty(ffFilter, conn).iterator(); iter.hasNext();) {
            OpDaoFactory.getOpFlexFieldDefnDao().remove(((OpFlexFieldDefnBean) iter.next()).getOpFlexFieldDefnId(), conn);
          }
          OpOperationPartFilterBean partFilter = new OpOperationPartFilterBean();
          partFilter.setOpOperationId(id);
          for (Iterator iter = loadOrEmpty(partFilter, conn).iterator(); iter.hasNext();) {
            OpDaoFactory.getOpOperationPartDao().remove(((OpOperationPartBean) iter.next()).getOpOperationPartId(), conn);
          }
          OpOperationContractorFilterBean conFilter = new OpOperationContractorFilterBean();
          conFilter.setOpOperationId(id);
          for (Iterator iter = loadOrEmpty(conFilter, conn).iterator(); iter.hasNext();) {
            OpDaoFactory.getOpOperationContractorDao().remove(((OpOperationContractorBean) iter.next()).getOpOperationContractorId(), conn);
          }
          OpDaoFactory.getOpOperationDao().remove(opOperationIds[i], conn);
          // Skips the report below, so only operations that were kept are listed.
          continue;
        } catch (ChildRowExistsException cree) {
          Debug.println(Debug.WARNING, "Operation " + opOperationIds[i] + " is still referred to");
        }
      }
      OperationTO to = new OperationTO();
      to.setOperationId(new Long(op.getOpOperationId()));
      to.setOperationCd(op.getOperationCd());
      to.setOperationTx(op.getOperationTx());
      to.setActiveYn(op.getActiveYn());
      to.setEzBuyerId(op.getEzBuyerId());
      notDeleted.add(to);
    }
    // Null, not an empty collection, when nothing was kept; this also happens for a null or empty
    // id array.
    return notDeleted.isEmpty() ? null : notDeleted;
  }

  /** The parts of the user's buyer (PtBuyerPartMstrBean). */
  public Collection getOpPartsByBuyerId(Connection conn, User user) throws SupplyWebMessageException {
    PtBuyerPartMstrFilterBean filter = new PtBuyerPartMstrFilterBean();
    // All parts of the buyer, with no active filter; none found gives an empty list.
    filter.setEzBuyerId(buyerId(user));
    try {
      return PtDaoFactory.getPtBuyerPartMstrDao().filterLoad(filter, conn);
    } catch (ItemNotFoundException infe) {
      return new ArrayList();
    }
  }

  /** The buyer suppliers of the user's buyer that do outside processing (EzBuyerSupplierBean). */
  public Collection getOpContractorByBuyerId(Connection conn, User user) throws SupplyWebMessageException {
    EzBuyerSupplierFilterBean filter = new EzBuyerSupplierFilterBean();
    filter.setEzBuyerId(buyerId(user));
    // Only buyer suppliers flagged for outside processing are offered as contractors.
    filter.setOutsideProcessingYn(Boolean.TRUE);
    try {
      return EzDaoFactory.getEzBuyerSupplierDao(user).filterLoad(filter, conn);
    } catch (ItemNotFoundException infe) {
      return new ArrayList();
    }
  }

  /** The active operations of the buyer not yet in the process (OpOperationBean). */
  private Collection availableOperations(Long opProcessId, Connection conn, User user) throws ItemNotFoundException {
    Collection used = new ArrayList();
    // Collects the operation ids of the process's active rows. A null process id leaves the list
    // empty, so no operation is excluded.
    if (opProcessId != null) {
      OpProcessOperationFilterBean poFilter = new OpProcessOperationFilterBean();
      poFilter.setOpProcessId(opProcessId);
      poFilter.setActiveYn(Boolean.TRUE);
      for (Iterator iter = loadOrEmpty(poFilter, conn).iterator(); iter.hasNext();) {
        used.add(((OpProcessOperationBean) iter.next()).getOpOperationId());
      }
    }
    OpOperationFilterBean filter = new OpOperationFilterBean();
    filter.setEzBuyerId(buyerId(user));
    filter.setActiveYn(Boolean.TRUE);
    Collection available = new ArrayList();
    // Not-found from this load propagates to the caller.
    for (Iterator iter = OpDaoFactory.getOpOperationDao().filterLoad(filter, conn).iterator(); iter.hasNext();) {
      OpOperationBean op = (OpOperationBean) iter.next();
      if (!used.contains(new Long(op.getOpOperationId()))) available.add(op);
    }
    // An empty result is reported as ItemNotFoundException, which getAvailableOperationTOList and
    // getAvailableOperationList pass on.
    if (available.isEmpty()) throw new ItemNotFoundException();
    return available;
  }

  /** The same operations as getAvailableOperationTOList: the presenter adds them to the process's own ProcessOpTO. */
  public Collection getAvailableOperationList(Long opProcessId, Connection conn, User user) throws ItemNotFoundException {
    // Delegates directly, so both methods return the same ProcessOpTO list and throw the same way.
    return getAvailableOperationTOList(opProcessId, conn, user);
  }

  /** The active operations of the buyer not yet in the process, as ProcessOpTO. */
  public Collection getAvailableOperationTOList(Long opProcessId, Connection conn, User user) throws ItemNotFoundException {
    Collection tos = new ArrayList();
    for (Iterator iter = availableOperations(opProcessId, conn, user).iterator(); iter.hasNext();) {
      OpOperationBean op = (OpOperationBean) iter.next();
      ProcessOpTO to = new ProcessOpTO();
      to.setOperationId(new Long(op.getOpOperationId()));
      to.setOperationCd(op.getOperationCd());
      // The operation text goes into the process text field. Every entry is enabled and tied to
      // the given process id, even when that id is null.
      to.setProcessTx(op.getOperationTx());
      to.setProcessId(opProcessId);
      to.setActiveYn(op.getActiveYn());
      to.setEnabledYn(Boolean.TRUE);
      tos.add(to);
    }
    return tos;
  }

  /** The filter of the operation console with the names of the chosen part and operation. */
  public OperationFilterWrapperObject getOperationFilterWrapperObject(Long ptPartMstrId, Long opOperationId, Connection conn, User user) {
    OperationFilterWrapperObject wo = new OperationFilterWrapperObject();
    // -1 stands for no part or no operation chosen, and the names are looked up only for real ids.
    wo.setPtPartMstrId(ptPartMstrId == null ? -1 : ptPartMstrId.longValue());
    wo.setOperationId(opOperationId == null ? -1 : opOperationId.longValue());
    if (ptPartMstrId != null && ptPartMstrId.longValue() != -1) {
      PtBuyerPartMstrBean p = part(ptPartMstrId, conn);
      // An unknown part leaves the name unset without any warning.
      if (p != null) wo.setPart(p.getBuyerPartNoTx());
    }
    if (opOperationId != null && opOperationId.longValue() != -1) {
      try {
        wo.setOperation(loadOperation(opOperationId, conn).getOperationCd());
      } catch (ItemNotFoundException infe) {
        Debug.println(Debug.WARNING, "Unknown operation " + opOperationId);
      }
    }
    return wo;
  }

  /**
   * The operations of the buyer for the console (OpOperationListViewBean), of one operation or
   * of those using a part, one page at a time.
   *
   * @return "operationList" the page, "totalRecords" the number of operations found
   */
  public HashMap getOperationList(Long ptPartMstrId, Long opOperationId, Integer loadCount, int startIndex, Connection conn, User user) throws ItemNotFoundException {
    OpOperationFilterBean filter = new OpOperationFilterBean();
    filter.setEzBuyerId(buyerId(user));
    // A null or -1 operation id lists every operation of the buyer.
    if (opOperationId != null && opOperationId.longValue() != -1) {
      filter.setOpOpOperationId(FilterBeanOp.IS_IN);
      filter.addOpOperationId(opOperationId.longValue());
    }
    Collection partOps = null;
    // Collects the operations that use the part either as source or as product. Duplicate ids are
    // harmless, because the list is only used for contains.
    if (ptPartMstrId != null && ptPartMstrId.longValue() != -1) {
      partOps = new ArrayList();
      OpOperationPartFilterBean pf = new OpOperationPartFilterBean();
      pf.setPtBuyerPartMstrIdIn(ptPartMstrId);
      for (Iterator iter = loadOrEmpty(pf, conn).iterator(); iter.hasNext();) partOps.add(((OpOperationPartBean) iter.next()).getOpOperationId());
      pf = new OpOperationPartFilterBean();
      pf.setPtBuyerPartMstrIdOut(ptPartMstrId);
      for (Iterator iter = loadOrEmpty(pf, conn).iterator(); iter.hasNext();) partOps.add(((OpOperationPartBean) iter.next()).getOpOperationId());
    }
    List rows = new ArrayList();
    for (Iterator iter = loadOrEmpty(filter, conn).iterator(); iter.hasNext();) {
      OpOperationBean op = (OpOperationBean) iter.next();
      // A null list means no part filter. An empty list, for a part no operation uses, excludes
      // every row.
      if (partOps != null && !partOps.contains(new Long(op.getOpOperationId()))) continue;
      Long duration = null;
      OpOperationContractorFilterBean cf = new OpOperationContractorFilterBean();
      cf.setOpOperationId(new Long(op.getOpOperationId()));
      // The duration comes from the primary contractor rows. When there are several, the last
      // non-null value wins, truncated to whole days.
      cf.setPrimaryContractorYn(Boolean.TRUE);
      for (Iterator c = loadOrEmpty(cf, conn).iterator(); c.hasNext();) {
        Double d = ((OpOperationContractorBean) c.next()).getDurationDaysNo();
        if (d != null) duration = new Long(d.longValue());
      }
      // A null active flag shows as N.
      rows.add(new OpOperationListViewBean(new Long(op.getOpOperationId()), Boolean.TRUE.equals(op.getActiveYn()) ? "Y" : "N",
          op.getOperationCd(), op.getOperationTx(), duration));
    }
    HashMap result = new HashMap();
    // The total counts every matching operation before paging.
    result.put("totalRecords", new Integer(rows.size()));
    List page = rows;
    if (loadCount != null && loadCount.intValue() > 0) {
      // startIndex is 1-based and clamped to the list. For example, 25 rows, startIndex 11 and
      // loadCount 10 give from 10 and to 20, which is rows 11–20. A startIndex of 0 or less starts
      // at the first row; one past the end gives an empty page. A null or non-positive loadCount
      // returns all rows.
      int from = Math.max(0, Math.min(rows.size(), startIndex > 0 ? startIndex - 1 : 0));
      int to = Math.min(rows.size(), from + loadCount.intValue());
      // The page is copied into a new ArrayList, so it does not share the subList view of rows.
      page = new ArrayList(rows.subList(from, to));
    }
    result.put("operationList", page);
    return result;
  }
}
