/*
 * Supports outside-processing work orders in two ways. checkProcessFacility decides whether a
 * destination facility is blocked for a process: it finds the process's last enabled operation and
 * checks whether any of that operation's contractors has a facility-supplier relation to the
 * facility. createWorkOrderFromAPI stores an assembled work order in a fixed order (header, line
 * item, line operations, containers), because each step needs the key produced by the one before.
 * orderNo ranks operations for the first method.
 */
package com.branerix.supplyWeb.outsideProcessing.manager;

import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.branerix.supplyWeb.outsideProcessing.to.LineOperationTO;
import com.branerix.supplyWeb.outsideProcessing.to.WorkOrderGWTO;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierFilterBean;
import com.zalvoto.supplyWeb.dao.op.OpDaoFactory;
import com.zalvoto.supplyWeb.dao.op.OpLineOperSkidBean;
import com.zalvoto.supplyWeb.dao.op.OpLineOperationBean;
import com.zalvoto.supplyWeb.dao.op.OpOperationContractorBean;
import com.zalvoto.supplyWeb.dao.op.OpOperationContractorFilterBean;
import com.zalvoto.supplyWeb.dao.op.OpOperationPartBean;
import com.zalvoto.supplyWeb.dao.op.OpProcessOperationBean;
import com.zalvoto.supplyWeb.dao.op.OpProcessOperationFilterBean;
import com.zalvoto.supplyWeb.dao.op.OpWorkOrderLineItemBean;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import java.sql.Connection;
import java.util.Collection;
import java.util.Iterator;

/**
 * Has no fields; every call works only through the Connection and User passed in.
 */
public class WorkOrderManager {

  public WorkOrderManager() {
  }

  public boolean checkProcessFacility(Long opProcessId, Long destFacilityId, Connection conn, User user) {
    // true = blocked: none of the contractors of the last (highest order no) operation of
    // process opProcessId has a facility-supplier relation to destination facility destFacilityId.
    if (opProcessId == null || destFacilityId == null) return false;
    try {
      OpProcessOperationFilterBean pof = new OpProcessOperationFilterBean();
      pof.addOpProcessId(opProcessId);
      Collection ops = OpDaoFactory.getOpProcessOperationDao().filterLoad(pof, conn);
      OpProcessOperationBean last = null;
      for (Iterator it = ops.iterator(); it.hasNext();) {
        OpProcessOperationBean op = (OpProcessOperationBean) it.next();
        // Only an explicit FALSE disables an operation; a null flag counts as enabled.
        if (Boolean.FALSE.equals(op.getEnabledYn())) continue;
        // Because of >=, the later of two equal order numbers wins, and a null order number ranks
        // lowest. Example: orders 10, 20 and null pick the operation with 20.
        if (last == null || orderNo(op) >= orderNo(last)) last = op;
      }
      if (last == null || last.getOpOperationId() == null) return false;
      OpOperationContractorFilterBean ocf = new OpOperationContractorFilterBean();
      ocf.addOpOperationId(last.getOpOperationId());
      Collection contractors;
      try {
        contractors = OpDaoFactory.getOpOperationContractorDao().filterLoad(ocf, conn);
      } catch (ItemNotFoundException e) {
        // An operation without contractors never blocks the facility.
        return false;
      }
      for (Iterator it = contractors.iterator(); it.hasNext();) {
        OpOperationContractorBean c = (OpOperationContractorBean) it.next();
        // A contractor without a supplier id is skipped here but still counts in the emptiness
        // test below, so contractors that all lack one give true.
        if (c.getEzBuyerSupplierId() == null) continue;
        EzFacilitySupplierFilterBean fsf = new EzFacilitySupplierFilterBean();
        fsf.addEzFacilityId(destFacilityId);
        fsf.addEzBuyerSupplierId(c.getEzBuyerSupplierId());
        try {
          // One contractor related to the facility is enough to unblock it.
          if (!EzDaoFactory.getEzFacilitySupplierDao(user).filterLoad(fsf, conn).isEmpty()) return false;
        } catch (ItemNotFoundException e) {
          // no relation for this contractor
        }
      }
      return !contractors.isEmpty();
    } catch (ItemNotFoundException e) {
      // A miss while loading the process operations also means "not blocked".
      return false;
    }
  }

  /**
   * Stores a work order the work order import assembled: its header, its line item, one line
   * operation per operation part of the primary line operation (in process order), and the
   * containers (skids) issued with it on the first of those line operations.
   */
  public void createWorkOrderFromAPI(WorkOrderGWTO workOrderGWTO, Connection conn, User user) throws SupplyWebMessageException {
    try {
      long hdrId = OpDaoFactory.getOpWorkOrderHdrDao().create(workOrderGWTO.getHeader(), user, conn);
      OpWorkOrderLineItemBean lineItem = workOrderGWTO.getLineItem();
      // The line item is linked to the header just created; it must be stored after the header to
      // get that key.
      lineItem.setOpWorkOrderHdrId(new Long(hdrId));
      long lineItemId = OpDaoFactory.getOpWorkOrderLineItemDao().create(lineItem, user, conn);
      Long firstLineOperationId = null;
      LineOperationTO lineOperation = workOrderGWTO.getPrimaryLineOperationTo();
      if (lineOperation != null) {
        for (Iterator it = lineOperation.getOpeartionPart().iterator(); it.hasNext();) {
          OpOperationPartBean part = (OpOperationPartBean) it.next();
          OpLineOperationBean bean = new OpLineOperationBean();
          bean.setOpWorkOrderLineItemId(new Long(lineItemId));
          bean.setOpOperationPartId(new Long(part.getOpOperationPartId()));
          long id = OpDaoFactory.getOpLineOperationDao().create(bean, user, conn);
          // Only the first created line operation is kept; every container below is attached to
          // it.
          if (firstLineOperationId == null) firstLineOperationId = new Long(id);
        }
      }
      for (Iterator it = workOrderGWTO.getOperSkids().iterator(); it.hasNext();) {
        OpLineOperSkidBean skid = (OpLineOperSkidBean) it.next();
        // Without a primary line operation, firstLineOperationId stays null and the containers are
        // stored without a line operation.
        skid.setOpLineOperationId(firstLineOperationId);
        OpDaoFactory.getOpLineOperSkidDao().create(skid, user, conn);
      }
    } catch (ItemAlreadyExistsException e) {
      // A duplicate in any of these creates is reported as message 60042; rows created before it
      // were already issued through conn.
      throw new SupplyWebMessageException(60042);
    }
  }

  private static long orderNo(OpProcessOperationBean op) {
    // A missing order number ranks below every real one.
    return op.getOrderNo() == null ? Long.MIN_VALUE : op.getOrderNo().longValue();
  }
}
