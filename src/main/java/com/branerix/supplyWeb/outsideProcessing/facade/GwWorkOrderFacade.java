package com.branerix.supplyWeb.outsideProcessing.facade;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToFilterBean;
import com.zalvoto.supplyWeb.dao.op.OpDaoFactory;
import com.zalvoto.supplyWeb.dao.op.OpOperationBean;
import com.zalvoto.supplyWeb.dao.op.OpOperationFilterBean;
import com.zalvoto.supplyWeb.dao.op.OpOperationPartBean;
import com.zalvoto.supplyWeb.dao.op.OpOperationPartFilterBean;
import com.zalvoto.supplyWeb.dao.op.OpProcessOperationBean;
import com.zalvoto.supplyWeb.dao.op.OpProcessOperationFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.util.Debug;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Look-ups used by the work order gateway (WorkOrderHandlerImpl).
 */
public class GwWorkOrderFacade {

  public GwWorkOrderFacade() {
  }

  /** The buyer part with part number buyerPartNoTx of buyer ezBuyerId. */
  public PtBuyerPartMstrBean getPartBean(String buyerPartNoTx, long ezBuyerId, Connection conn) throws ItemNotFoundException {
    if (buyerPartNoTx == null) throw new ItemNotFoundException();
    PtBuyerPartMstrFilterBean filter = new PtBuyerPartMstrFilterBean();
    filter.addEzBuyerId(new Long(ezBuyerId));
    filter.addBuyerPartNoTx(buyerPartNoTx.trim());
    Collection c = PtDaoFactory.getPtBuyerPartMstrDao().filterLoad(filter, conn);
    if (c == null || c.isEmpty()) throw new ItemNotFoundException();
    return (PtBuyerPartMstrBean) c.iterator().next();
  }

  /** See {@link #validateProcessPart(Long, long, Connection, String[])}; all enabled operations count. */
  public static HashMap validateProcessPart(Long processId, long partId, Connection conn) throws ItemNotFoundException {
    return validateProcessPart(processId, partId, conn, null);
  }

  /**
   * Checks that part partId can run through process processId: following the process
   * operations in order (OrderNo), each counted operation must have an operation-part row whose
   * source part is the current part; the produced part becomes the current part of the next
   * operation. activeYn (may be null) holds "Y"/"N" per process operation in that order; "N"
   * operations are skipped. Result keys: "isProcPartValid" (Boolean.TRUE/Boolean.FALSE) and
   * "invalidOperCode" (operation code of the first failing operation, only when invalid) and
   * "processOperPartTOList" (the OpOperationPartBean rows matched, in operation order).
   * Throws ItemNotFoundException when the process has no operations.
   */
  static HashMap validateProcessPart(Long processId, long partId, Connection conn, String[] activeYn) throws ItemNotFoundException {
    HashMap result = new HashMap();
    if (processId == null) throw new ItemNotFoundException();
    OpProcessOperationFilterBean pof = new OpProcessOperationFilterBean();
    pof.addOpProcessId(processId);
    List ops = new ArrayList(OpDaoFactory.getOpProcessOperationDao().filterLoad(pof, conn));
    if (ops.isEmpty()) throw new ItemNotFoundException();
    Collections.sort(ops, new Comparator() {
      public int compare(Object a, Object b) {
        Long x = ((OpProcessOperationBean) a).getOrderNo();
        Long y = ((OpProcessOperationBean) b).getOrderNo();
        long lx = x == null ? Long.MAX_VALUE : x.longValue();
        long ly = y == null ? Long.MAX_VALUE : y.longValue();
        return lx < ly ? -1 : (lx == ly ? 0 : 1);
      }
    });
    long current = partId;
    int index = 0;
    List matched = new ArrayList();
    result.put("processOperPartTOList", matched);
    for (Iterator it = ops.iterator(); it.hasNext(); index++) {
      OpProcessOperationBean op = (OpProcessOperationBean) it.next();
      boolean counted;
      if (activeYn != null && index < activeYn.length && activeYn[index] != null) {
        counted = "Y".equalsIgnoreCase(activeYn[index]);
      } else {
        counted = !Boolean.FALSE.equals(op.getEnabledYn());
      }
      if (!counted || op.getOpOperationId() == null) continue;
      OpOperationPartFilterBean opf = new OpOperationPartFilterBean();
      opf.addOpOperationId(op.getOpOperationId());
      opf.addPtBuyerPartMstrIdIn(new Long(current));
      OpOperationPartBean match = null;
      try {
        for (Iterator pi = OpDaoFactory.getOpOperationPartDao().filterLoad(opf, conn).iterator(); pi.hasNext();) {
          OpOperationPartBean p = (OpOperationPartBean) pi.next();
          if (!Boolean.FALSE.equals(p.getActiveYn())) {
            match = p;
            break;
          }
        }
      } catch (ItemNotFoundException e) {
        match = null;
      }
      if (match == null) {
        result.put("isProcPartValid", Boolean.FALSE);
        result.put("invalidOperCode", operationCode(op.getOpOperationId(), conn));
        return result;
      }
      matched.add(match);
      if (match.getPtBuyerPartMstrIdOut() != null) current = match.getPtBuyerPartMstrIdOut().longValue();
    }
    result.put("isProcPartValid", Boolean.TRUE);
    return result;
  }

  private static String operationCode(Long opOperationId, Connection conn) {
    OpOperationFilterBean f = new OpOperationFilterBean();
    f.addOpOperationId(opOperationId);
    try {
      Collection c = OpDaoFactory.getOpOperationDao().filterLoad(f, conn);
      if (!c.isEmpty()) return ((OpOperationBean) c.iterator().next()).getOperationCd();
    } catch (ItemNotFoundException e) {
      Debug.println(Debug.WARNING, "operation " + opOperationId + " not found");
    }
    return String.valueOf(opOperationId);
  }

  /**
   * Id of the ship-to location of facility issuingFacilityId (the issuing ship-from of a work order)
   * whose external id is shipFromIdTx, else whose name is shipFromName; -1 when none.
   */
  public long getShipFromId(String shipFromIdTx, String shipFromName, long issuingFacilityId, Connection conn, User user) {
    long id = findShipTo(issuingFacilityId, shipFromIdTx, null, conn, user);
    if (id == -1 && shipFromName != null && shipFromName.trim().length() > 0) {
      id = findShipTo(issuingFacilityId, null, shipFromName.trim(), conn, user);
    }
    return id;
  }

  /** Id of the ship-to of facility issuingFacilityId with external id shipFromIdTx; -1 when none. */
  public long getShipFromId(String shipFromIdTx, long issuingFacilityId, Connection conn, User user) {
    return findShipTo(issuingFacilityId, shipFromIdTx, null, conn, user);
  }

  private static long findShipTo(long facilityId, String idTx, String name, Connection conn, User user) {
    if ((idTx == null || idTx.trim().length() == 0) && name == null) return -1;
    EzShipToFilterBean filter = new EzShipToFilterBean();
    filter.addEzFacilityId(new Long(facilityId));
    if (name != null) filter.addShipToNm(name);
    else filter.addExShipToIdTx(idTx.trim());
    try {
      Collection c = EzDaoFactory.getEzShipToDao(user).filterLoad(filter, conn);
      if (c != null && !c.isEmpty()) return ((EzShipToBean) c.iterator().next()).getEzShipToId();
    } catch (ItemNotFoundException e) {
      // not found
    }
    return -1;
  }
}
