/*
 * Maintains process definitions: a process row for a buyer's facility, plus an ordered list of
 * links from the process to operations. createProcess and storeProcess write the process row
 * first, then queue new links and execute the batch only when at least one link was queued.
 * getProcessById reads back a ProcessTO with its active links sorted by order number. The delete
 * methods remove links before their process. processHasWorkOrders backs the in-use checks of
 * validateUsedProcess and validateOPLineOpearon. Every method works only through the DAO factories
 * on the Connection it is given.
 */
package com.branerix.supplyWeb.outsideProcessing.facade;

import java.util.List;
import java.util.Iterator;
import java.util.Comparator;
import java.util.Collections;
import java.util.ArrayList;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.op.OpOperationFilterBean;
import com.zalvoto.supplyWeb.dao.op.OpOperationBean;
import com.zalvoto.supplyWeb.dao.op.OpProcessOperationFilterBean;
import com.zalvoto.supplyWeb.dao.op.OpProcessOperationBean;
import com.zalvoto.supplyWeb.dao.op.OpProcessFilterBean;
import com.zalvoto.supplyWeb.dao.op.OpProcessBean;
import com.zalvoto.supplyWeb.dao.op.OpDaoFactory;
import com.zalvoto.supplyWeb.dao.op.OpProcessOperationDao;
import com.zalvoto.supplyWeb.dao.op.OpProcessDao;
import com.zalvoto.supplyWeb.dao.op.OpPrcsLstViewBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.branerix.supplyWeb.outsideProcessing.to.ProcessOpTO;
import com.branerix.supplyWeb.outsideProcessing.to.ProcessTO;
import com.zalvoto.supplyWeb.account.User;
import java.sql.Connection;
import java.util.Collection;
import java.util.HashMap;

/**
 * Holds no fields, so its static and instance methods keep no state between calls.
 */
public class WebProcessMaintenanceFacade {

  public WebProcessMaintenanceFacade() {
  }

  /**
   * Rejects a missing part before delegating, because the delegate takes a primitive long; the
   * process id and activeYn are passed through unchanged, and the map returned is the delegate's.
   */
  public HashMap validateProcessPart(Long processId, Long partId, Connection conn, String[] activeYn) throws ItemNotFoundException {
    if (partId == null) throw new ItemNotFoundException();
    return GwWorkOrderFacade.validateProcessPart(processId, partId.longValue(), conn, activeYn);
  }

  /**
   * Creates a process of a buyer facility with its operations (ProcessOpTO, in order) and gives
   * its key.
   */
  public static long createProcess(Long ezBuyerId, Long ezFacilityId, String processCd, String processTx, Boolean trackByWeightYn, Collection operations,
      Connection conn, User user) throws ItemAlreadyExistsException {
    // The buyer is set only here; storeProcess keeps whatever buyer it loads.
    OpProcessBean process = new OpProcessBean();
    process.setEzBuyerId(ezBuyerId);
    process.setEzFacilityId(ezFacilityId);
    process.setProcessCd(processCd);
    process.setProcessTx(processTx);
    // A null track-by-weight flag is stored as false.
    process.setTrackByWeightYn(trackByWeightYn == null ? Boolean.FALSE : trackByWeightYn);
    // The process row is created first because every operation link needs its generated key.
    long processId = OpDaoFactory.getOpProcessDao().create(process, user, conn);
    OpProcessOperationDao processOperationDao = OpDaoFactory.getOpProcessOperationDao();
    // Set once a link is queued, so a null or empty operations collection never executes an empty
    // batch.
    boolean any = false;
    // The 1-based position in the list, advanced after each element and used as the fallback order
    // number. Example: order texts "5", "" and "x" give 5, 2 and 3.
    long order = 1;
    for (Iterator iter = operations == null ? new ArrayList().iterator() : operations.iterator(); iter.hasNext(); order++) {
      ProcessOpTO to = (ProcessOpTO) iter.next();
      OpProcessOperationBean po = new OpProcessOperationBean();
      po.setOpProcessId(new Long(processId));
      po.setOpOperationId(to.getOperationId());
      po.setOrderNo(orderNo(to.getOrderNo(), order));
      // Enabled defaults to true; each new link starts active, with the current time as its
      // activation stamp.
      po.setEnabledYn(to.getEnabledYn() == null ? Boolean.TRUE : to.getEnabledYn());
      po.setActiveYn(Boolean.TRUE);
      po.setActiveDeactiveTs(EzDate.getCurrentDate());
      // Links are only queued here and reach the database at executeBatch on the same connection.
      processOperationDao.addCreateToBatch(po, user);
      any = true;
    }
    if (any) processOperationDao.executeBatch(conn);
    return processId;
  }

  /**
   * Parses the trimmed text, so " 7 " gives 7; null, blank, non-numeric text or a value outside
   * the long range gives the fallback.
   */
  private static Long orderNo(String text, long fallback) {
    try {
      if (text != null && text.trim().length() > 0) return new Long(Long.parseLong(text.trim()));
    } catch (NumberFormatException nfe) {
      // not a number: keep the position in the list
    }
    return new Long(fallback);
  }

  /**
   * A process with its active operations (ProcessOpTO) in order.
   *
   * @throws ItemNotFoundException when the process does not exist
   */
  public static ProcessTO getProcessById(long opProcessId, Connection conn, User user) throws ItemNotFoundException {
    // Selects by key with the IS_IN operator on a one-element id list.
    OpProcessFilterBean filter = new OpProcessFilterBean();
    filter.setOpOpProcessId(FilterBeanOp.IS_IN);
    filter.addOpProcessId(opProcessId);
    OpProcessBean process = (OpProcessBean) ArrayUtil.getFirstElement(OpDaoFactory.getOpProcessDao().filterLoad(filter, conn));
    ProcessTO to = new ProcessTO();
    to.setProcessId(new Long(process.getOpProcessId()));
    to.setProcessCd(process.getProcessCd());
    to.setProcessTx(process.getProcessTx());
    to.setEzBuyerId(process.getEzBuyerId());
    to.setEzFacilityId(process.getEzFacilityId());
    // A null track-by-weight flag reads back as false, matching what createProcess stores.
    to.setTrackByWeight(process.getTrackByWeightYn() == null ? Boolean.FALSE : process.getTrackByWeightYn());
    // The facility name is optional: a process with no facility, or one whose facility does not
    // load, is still returned, with the name unset and a warning logged.
    if (process.getEzFacilityId() != null) {
      try {
        to.setFacilityNm(EzDaoFactory.getEzFacilityDao(user).load(process.getEzFacilityId().longValue(), conn).getFacilityNm());
      } catch (ItemNotFoundException infe) {
        Debug.println(Debug.WARNING, "Unknown facility " + process.getEzFacilityId());
      }
    }
    OpProcessOperationFilterBean poFilter = new OpProcessOperationFilterBean();
    // Only active links are read, so links deactivated through enableDisableOperation are left
    // out.
    poFilter.setOpProcessId(new Long(opProcessId));
    poFilter.setActiveYn(Boolean.TRUE);
    List ops = new ArrayList();
    // The catch treats ItemNotFoundException from the link query as an empty result.
    try {
      ops.addAll(OpDaoFactory.getOpProcessOperationDao().filterLoad(poFilter, conn));
    } catch (ItemNotFoundException infe) {
      // a process without operations
    }
    // Sorts by order number ascending, with a null order counting as 0; Collections.sort is
    // stable, so equal numbers keep their loaded order. Example: orders 3, null and 1 sort as
    // null, 1, 3.
    Collections.sort(ops, new Comparator() {
      public int compare(Object o1, Object o2) {
        Long a = ((OpProcessOperationBean) o1).getOrderNo();
        Long b = ((OpProcessOperationBean) o2).getOrderNo();
        long x = a == null ? 0 : a.longValue();
        long y = b == null ? 0 : b.longValue();
        return x < y ? -1 : (x == y ? 0 : 1);
      }
    });
    for (Iterator iter = ops.iterator(); iter.hasNext();) {
      OpProcessOperationBean po = (OpProcessOperationBean) iter.next();
      ProcessOpTO op = new ProcessOpTO();
      op.setProcessOpId(new Long(po.getOpProcessOperationId()));
      op.setProcessId(po.getOpProcessId());
      op.setOperationId(po.getOpOperationId());
      // The order number goes back as text, the form orderNo parses when the TO is saved again.
      op.setOrderNo(po.getOrderNo() == null ? null : po.getOrderNo().toString());
      op.setEnabledYn(po.getEnabledYn());
      op.setActiveYn(po.getActiveYn());
      // Each operation TO carries the description of its process.
      op.setProcessTx(process.getProcessTx());
      // The operation code is looked up with one query per link; when it cannot be found, the code
      // stays unset and a warning is logged.
      OpOperationFilterBean opFilter = new OpOperationFilterBean();
      opFilter.setOpOpOperationId(FilterBeanOp.IS_IN);
      opFilter.addOpOperationId(po.getOpOperationId().longValue());
      try {
        op.setOperationCd(((OpOperationBean) ArrayUtil.getFirstElement(OpDaoFactory.getOpOperationDao().filterLoad(opFilter, conn))).getOperationCd());
      } catch (ItemNotFoundException infe) {
        Debug.println(Debug.WARNING, "Unknown operation " + po.getOpOperationId());
      }
      to.getOperations().add(op);
    }
    return to;
  }

  /**
   * The processes of the user's buyer for the process list (OpPrcsLstViewBean with its key, an ArrayList),
   * limited to one facility and one process unless their id is -1.
   *
   * @throws ItemNotFoundException when no process matches
   */
  public Collection getProcessList(Long ezFacilityId, Long opProcessId, Connection conn, User user) throws ItemNotFoundException {
    OpProcessFilterBean filter = new OpProcessFilterBean();
    // Always limited to the signed-in user's buyer; the facility and process limits are added only
    // for an id that is neither null nor -1.
    filter.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
    if (ezFacilityId != null && ezFacilityId.longValue() != -1) filter.setEzFacilityId(ezFacilityId);
    if (opProcessId != null && opProcessId.longValue() != -1) {
      filter.setOpOpProcessId(FilterBeanOp.IS_IN);
      filter.addOpProcessId(opProcessId.longValue());
    }
    OpProcessDao dao = OpDaoFactory.getOpProcessDao();
    // The ordering is set on the DAO before filterLoad, so the list comes back sorted by process
    // description.
    dao.setOrderByProcessTx();
    ArrayList list = new ArrayList();
    for (Iterator iter = dao.filterLoad(filter, conn).iterator(); iter.hasNext();) {
      OpProcessBean process = (OpProcessBean) iter.next();
      // Each view bean gets the description through its constructor and its key set separately.
      OpPrcsLstViewBean bean = new OpPrcsLstViewBean(process.getProcessTx());
      bean.setOpProcessId(new Long(process.getOpProcessId()));
      list.add(bean);
    }
    return list;
  }

  public static boolean validateOPLineOpearon(ProcessOpTO processOpTO, Connection conn) {
    // true when the operation may be in use by work orders. Work order line operations are only
    // reachable by primary key in the DAO layer, so this checks (conservatively) whether any work
    // order was issued for the operation's process; such operations are deactivated, not detached.
    if (processOpTO == null || processOpTO.getProcessId() == null) return false;
    // Reached only with a process id, since a null TO or id returns false above. The check works
    // per process, so every operation of a process that has any work order counts as in use.
    return processHasWorkOrders(processOpTO.getProcessId(), conn);
  }

  public static void detachOperation(long opProcessId, long[] opProcessOperationIds, Connection conn, User user) throws ChildRowExistsException, ItemAlreadyExistsException, ItemNotFoundException {
    // Deletes the given process operations (OP_PROCESS_OPERATION keys) of the process.
    for (int i = 0; opProcessOperationIds != null && i < opProcessOperationIds.length; i++) {
      // Stops at the first key that deletes nothing, with ItemNotFoundException; links removed
      // earlier in the loop stay removed.
      if (!OpDaoFactory.getOpProcessOperationDao().remove(opProcessOperationIds[i], conn)) throw new ItemNotFoundException();
    }
  }

  public static void enableDisableOperation(long opProcessId, Collection processOpTOs, Connection conn, User user) throws ItemAlreadyExistsException, ItemNotFoundException, java.sql.SQLException {
    // Writes the active flag, order and enabled flag of each ProcessOpTO back to its process
    // operation row, stamping the time of the change.
    for (Iterator iter = processOpTOs == null ? new ArrayList().iterator() : processOpTOs.iterator(); iter.hasNext();) {
      ProcessOpTO to = (ProcessOpTO) iter.next();
      // Each TO must carry a process operation key. The row is reloaded by that key, so fields the
      // TO does not set keep their stored values.
      OpProcessOperationBean po = loadProcessOperation(to.getProcessOpId().longValue(), conn);
      po.setActiveYn(to.getActiveYn());
      // Keeps the stored order number when the TO's text is blank or not numeric, and uses 0 when
      // the row has none either. Example: stored 4 with text "x" stays 4; text "2" gives 2.
      po.setOrderNo(orderNo(to.getOrderNo(), po.getOrderNo() == null ? 0 : po.getOrderNo().longValue()));
      // A null enabled flag keeps the stored one, whereas the active flag is copied as given, null
      // included.
      if (to.getEnabledYn() != null) po.setEnabledYn(to.getEnabledYn());
      po.setActiveDeactiveTs(EzDate.getCurrentDate());
      // A false result from store means no row was updated and is reported as not found; TOs
      // earlier in the collection are already stored.
      if (!OpDaoFactory.getOpProcessOperationDao().store(po, user, conn)) throw new ItemNotFoundException();
    }
  }

  public static long storeProcess(long opProcessId, Long ezFacilityId, String processCd, String processTx, Boolean trackByWeightYn, Collection processOpTOs, Connection conn, User user) throws ItemAlreadyExistsException, ItemNotFoundException {
    // Updates the process and its operations: a ProcessOpTO naming a process operation of this
    // process updates that row, any other one adds the operation to the process.
    OpProcessFilterBean filter = new OpProcessFilterBean();
    filter.setOpOpProcessId(FilterBeanOp.IS_IN);
    filter.addOpProcessId(opProcessId);
    // The process is loaded first so its buyer and other loaded values are kept, while facility,
    // code, description and flag are replaced.
    OpProcessBean process = (OpProcessBean) ArrayUtil.getFirstElement(OpDaoFactory.getOpProcessDao().filterLoad(filter, conn));
    process.setEzFacilityId(ezFacilityId);
    process.setProcessCd(processCd);
    process.setProcessTx(processTx);
    process.setTrackByWeightYn(trackByWeightYn == null ? Boolean.FALSE : trackByWeightYn);
    if (!OpDaoFactory.getOpProcessDao().store(process, user, conn)) throw new ItemNotFoundException();
    OpProcessOperationDao processOperationDao = OpDaoFactory.getOpProcessOperationDao();
    boolean any = false;
    // As in createProcess, the 1-based list position is the fallback order number, for new and
    // updated links alike.
    long order = 1;
    for (Iterator iter = processOpTOs == null ? new ArrayList().iterator() : processOpTOs.iterator(); iter.hasNext(); order++) {
      ProcessOpTO to = (ProcessOpTO) iter.next();
      OpProcessOperationBean po = null;
      // Only a positive key is looked up. A key that does not load, or that belongs to another
      // process, is treated as absent, so the TO adds a new link rather than changing the other
      // process's link.
      if (to.getProcessOpId() != null && to.getProcessOpId().longValue() > 0) {
        try {
          po = loadProcessOperation(to.getProcessOpId().longValue(), conn);
          if (po.getOpProcessId() == null || po.getOpProcessId().longValue() != opProcessId) po = null;
        } catch (ItemNotFoundException infe) {
          po = null;
        }
      }
      // New links follow createProcess: enabled defaults to true, the link is active and stamped
      // now, and it is queued in the batch.
      if (po == null) {
        po = new OpProcessOperationBean();
        po.setOpProcessId(new Long(opProcessId));
        po.setOpOperationId(to.getOperationId());
        po.setOrderNo(orderNo(to.getOrderNo(), order));
        po.setEnabledYn(to.getEnabledYn() == null ? Boolean.TRUE : to.getEnabledYn());
        po.setActiveYn(Boolean.TRUE);
        po.setActiveDeactiveTs(EzDate.getCurrentDate());
        processOperationDao.addCreateToBatch(po, user);
        any = true;
      } else {
        // An existing link may point to another operation and be renumbered; its active flag and
        // stamp are kept. Updates are stored at once, before the queued creates run.
        po.setOpOperationId(to.getOperationId());
        po.setOrderNo(orderNo(to.getOrderNo(), order));
        if (to.getEnabledYn() != null) po.setEnabledYn(to.getEnabledYn());
        OpDaoFactory.getOpProcessOperationDao().store(po, user, conn);
      }
    }
    if (any) processOperationDao.executeBatch(conn);
    return opProcessId;
  }

  public Collection validateUsedProcess(long[] opProcessIds, Connection conn) {
    // The ids (Long) of the given processes that work orders refer to.
    Collection used = new ArrayList();
    // A null array gives an empty collection, not null.
    if (opProcessIds == null) return used;
    for (int i = 0; i < opProcessIds.length; i++) {
      // Costs one work order header query per id. Ids keep the array's order, and a repeated id is
      // listed once for each time it occurs.
      if (processHasWorkOrders(new Long(opProcessIds[i]), conn)) used.add(new Long(opProcessIds[i]));
    }
    return used;
  }

  public static void removeProcess(Long[] opProcessIds, Connection conn, User user) throws ChildRowExistsException, ItemNotFoundException {
    // Deletes each process after its process operations.
    for (int i = 0; opProcessIds != null && i < opProcessIds.length; i++) {
      OpProcessOperationFilterBean poFilter = new OpProcessOperationFilterBean();
      // Links are found by process alone, active or not, and each is removed by key before the
      // process itself.
      poFilter.setOpProcessId(opProcessIds[i]);
      try {
        for (Iterator iter = OpDaoFactory.getOpProcessOperationDao().filterLoad(poFilter, conn).iterator(); iter.hasNext();) {
          OpDaoFactory.getOpProcessOperationDao().remove(((OpProcessOperationBean) iter.next()).getOpProcessOperationId(), conn);
        }
      } catch (ItemNotFoundException infe) {
        // a process without operations
      }
      // A process that deletes nothing ends the loop with ItemNotFoundException; processes earlier
      // in the array are already removed.
      if (!OpDaoFactory.getOpProcessDao().remove(opProcessIds[i].longValue(), conn)) throw new ItemNotFoundException();
    }
  }

  /**
   * Loads one link by key through an IS_IN filter and returns the first row of the result.
   */
  private static OpProcessOperationBean loadProcessOperation(long opProcessOperationId, Connection conn) throws ItemNotFoundException {
    OpProcessOperationFilterBean filter = new OpProcessOperationFilterBean();
    filter.setOpOpProcessOperationId(FilterBeanOp.IS_IN);
    filter.addOpProcessOperationId(opProcessOperationId);
    return (OpProcessOperationBean) ArrayUtil.getFirstElement(OpDaoFactory.getOpProcessOperationDao().filterLoad(filter, conn));
  }

  public static HashMap showValidateProcess(String processIdTx, String partIdTx, Connection conn) throws ItemNotFoundException {
    // Keys: processBean (OpProcessBean), partBean (PtBuyerPartMstrBean), isProcPartValid
    // (Boolean), processOperPartTOList (matched OpOperationPartBean rows in operation order).
    if (processIdTx == null || partIdTx == null) throw new ItemNotFoundException();
    // Both ids arrive as text. Null or non-numeric text is reported as not found, just like an
    // unknown id. Example: " 12" parses to 12, while "12a" throws.
    long procId;
    long partId;
    try {
      procId = Long.parseLong(processIdTx.trim());
      partId = Long.parseLong(partIdTx.trim());
    } catch (NumberFormatException e) {
      throw new ItemNotFoundException();
    }
    OpProcessFilterBean pf = new OpProcessFilterBean();
    pf.addOpProcessId(procId);
    // A null or empty result for the process is reported as not found before any validation runs.
    Collection procs = OpDaoFactory.getOpProcessDao().filterLoad(pf, conn);
    if (procs == null || procs.isEmpty()) throw new ItemNotFoundException();
    // Passes null for activeYn, then adds the first loaded process and the loaded part to the
    // delegate's map.
    HashMap result = GwWorkOrderFacade.validateProcessPart(new Long(procId), partId, conn, null);
    result.put("processBean", procs.iterator().next());
    result.put("partBean", com.zalvoto.supplyWeb.dao.pt.PtDaoFactory.getPtBuyerPartMstrDao().load(partId, conn));
    return result;
  }

  /**
   * Reports whether any work order header names the process; a null or empty result, or
   * ItemNotFoundException, means no.
   */
  private static boolean processHasWorkOrders(Long processId, Connection conn) {
    com.zalvoto.supplyWeb.dao.op.OpWorkOrderHdrFilterBean f = new com.zalvoto.supplyWeb.dao.op.OpWorkOrderHdrFilterBean();
    f.addOpProcessId(processId);
    try {
      Collection c = OpDaoFactory.getOpWorkOrderHdrDao().filterLoad(f, conn);
      return c != null && !c.isEmpty();
    } catch (ItemNotFoundException e) {
      return false;
    }
  }
}
