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
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.branerix.supplyWeb.outsideProcessing.to.ProcessOpTO;
import com.branerix.supplyWeb.outsideProcessing.to.ProcessTO;
import com.zalvoto.supplyWeb.account.User;
import java.sql.Connection;
import java.util.Collection;
import java.util.HashMap;

public class WebProcessMaintenanceFacade {

  public WebProcessMaintenanceFacade() {
  }

  public HashMap validateProcessPart(Long longValue, Long longValue1, Connection conn, String[] strings) throws ItemNotFoundException {
    if (longValue1 == null) throw new ItemNotFoundException();
    return GwWorkOrderFacade.validateProcessPart(longValue, longValue1.longValue(), conn, strings);
  }

  /**
   * Creates a process of a buyer facility with its operations (ProcessOpTO, in order) and gives
   * its key.
   */
  public static long createProcess(Long ezBuyerId, Long ezFacilityId, String processCd, String processTx, Boolean trackByWeightYn, Collection operations,
      Connection conn, User user) throws ItemAlreadyExistsException {
    OpProcessBean process = new OpProcessBean();
    process.setEzBuyerId(ezBuyerId);
    process.setEzFacilityId(ezFacilityId);
    process.setProcessCd(processCd);
    process.setProcessTx(processTx);
    process.setTrackByWeightYn(trackByWeightYn == null ? Boolean.FALSE : trackByWeightYn);
    long processId = OpDaoFactory.getOpProcessDao().create(process, user, conn);
    boolean any = false;
    long order = 1;
    for (Iterator iter = operations == null ? new ArrayList().iterator() : operations.iterator(); iter.hasNext(); order++) {
      ProcessOpTO to = (ProcessOpTO) iter.next();
      OpProcessOperationBean po = new OpProcessOperationBean();
      po.setOpProcessId(new Long(processId));
      po.setOpOperationId(to.getOperationId());
      po.setOrderNo(orderNo(to.getOrderNo(), order));
      po.setEnabledYn(to.getEnabledYn() == null ? Boolean.TRUE : to.getEnabledYn());
      po.setActiveYn(Boolean.TRUE);
      po.setActiveDeactiveTs(EzDate.getCurrentDate());
      OpDaoFactory.getOpProcessOperationDao().addCreateToBatch(po, user);
      any = true;
    }
    if (any) OpDaoFactory.getOpProcessOperationDao().executeBatch(conn);
    return processId;
  }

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
    to.setTrackByWeight(process.getTrackByWeightYn() == null ? Boolean.FALSE : process.getTrackByWeightYn());
    if (process.getEzFacilityId() != null) {
      try {
        to.setFacilityNm(EzDaoFactory.getEzFacilityDao(user).load(process.getEzFacilityId().longValue(), conn).getFacilityNm());
      } catch (ItemNotFoundException infe) {
        Debug.println(Debug.WARNING, "Unknown facility " + process.getEzFacilityId());
      }
    }
    OpProcessOperationFilterBean poFilter = new OpProcessOperationFilterBean();
    poFilter.setOpProcessId(new Long(opProcessId));
    poFilter.setActiveYn(Boolean.TRUE);
    List ops = new ArrayList();
    try {
      ops.addAll(OpDaoFactory.getOpProcessOperationDao().filterLoad(poFilter, conn));
    } catch (ItemNotFoundException infe) {
      // a process without operations
    }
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
      op.setOrderNo(po.getOrderNo() == null ? null : po.getOrderNo().toString());
      op.setEnabledYn(po.getEnabledYn());
      op.setActiveYn(po.getActiveYn());
      op.setProcessTx(process.getProcessTx());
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
   * The processes of a facility for the process list. Needs a DAO for the process list view
   * (OpPrcsLstViewBean), which the DAO layer does not offer yet.
   */
  public Collection getProcessList(Long ezFacilityId, Long opProcessId, Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("WebProcessMaintenanceFacade.getProcessList needs a DAO for OpPrcsLstViewBean");
  }

  public static boolean validateOPLineOpearon(ProcessOpTO processOpTO, Connection conn) {
    // true when the operation may be in use by work orders. Work order line operations are only
    // reachable by primary key in the DAO layer, so this checks (conservatively) whether any work
    // order was issued for the operation's process; such operations are deactivated, not detached.
    if (processOpTO == null || processOpTO.getProcessId() == null) return false;
    return processHasWorkOrders(processOpTO.getProcessId(), conn);
  }

  public static void detachOperation(long longValue, long[] longs, Connection conn, User user) throws ChildRowExistsException, ItemAlreadyExistsException, ItemNotFoundException {
    throw new UnsupportedOperationException("WebProcessMaintenanceFacade.detachOperation is not implemented yet");
  }

  public static void enableDisableOperation(long longValue, Collection collection, Connection conn, User user) throws ItemAlreadyExistsException, ItemNotFoundException, java.sql.SQLException {
    throw new UnsupportedOperationException("WebProcessMaintenanceFacade.enableDisableOperation is not implemented yet");
  }

  public static long storeProcess(long longValue, Long longValue1, String stringValue, String stringValue3, Boolean booleanValue, Collection collection, Connection conn, User user) throws ItemAlreadyExistsException, ItemNotFoundException {
    throw new UnsupportedOperationException("WebProcessMaintenanceFacade.storeProcess is not implemented yet");
  }

  public Collection validateUsedProcess(long[] longs, Connection conn) {
    // The ids (Long) of the given processes that work orders refer to.
    Collection used = new ArrayList();
    if (longs == null) return used;
    for (int i = 0; i < longs.length; i++) {
      if (processHasWorkOrders(new Long(longs[i]), conn)) used.add(new Long(longs[i]));
    }
    return used;
  }

  public static void removeProcess(Long[] longs, Connection conn, User user) throws ChildRowExistsException, ItemNotFoundException {
    throw new UnsupportedOperationException("WebProcessMaintenanceFacade.removeProcess is not implemented yet");
  }

  public static HashMap showValidateProcess(String stringValue, String stringValue1, Connection conn) throws ItemNotFoundException {
    // Keys: processBean (OpProcessBean), partBean (PtBuyerPartMstrBean), isProcPartValid
    // (Boolean), processOperPartTOList (matched OpOperationPartBean rows in operation order).
    if (stringValue == null || stringValue1 == null) throw new ItemNotFoundException();
    long procId;
    long partId;
    try {
      procId = Long.parseLong(stringValue.trim());
      partId = Long.parseLong(stringValue1.trim());
    } catch (NumberFormatException e) {
      throw new ItemNotFoundException();
    }
    OpProcessFilterBean pf = new OpProcessFilterBean();
    pf.addOpProcessId(procId);
    Collection procs = OpDaoFactory.getOpProcessDao().filterLoad(pf, conn);
    if (procs == null || procs.isEmpty()) throw new ItemNotFoundException();
    HashMap result = GwWorkOrderFacade.validateProcessPart(new Long(procId), partId, conn, null);
    result.put("processBean", procs.iterator().next());
    result.put("partBean", com.zalvoto.supplyWeb.dao.pt.PtDaoFactory.getPtBuyerPartMstrDao().load(partId, conn));
    return result;
  }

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
