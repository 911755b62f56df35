package com.branerix.supplyWeb.outsideProcessing.facade;

import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.branerix.supplyWeb.outsideProcessing.to.SkidProcessTO;
import com.branerix.supplyWeb.outsideProcessing.to.SkidReceiveTO;
import com.branerix.supplyWeb.outsideProcessing.to.SuppConsoleFilterTO;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.util.EzDate;
import java.sql.Connection;
import java.util.Collection;
import java.util.HashMap;

public class WorkOrderReceiveProcessFacade {

  public WorkOrderReceiveProcessFacade() {
  }

  public void saveReceivingDetails(Connection conn, User user, SkidReceiveTO skidReceiveTO) throws ItemAlreadyExistsException, ItemNotFoundException {
    throw new UnsupportedOperationException("WorkOrderReceiveProcessFacade.saveReceivingDetails is not implemented yet");
  }

  public HashMap findOplineOperationSkid(Connection conn, User user, Long longValue) throws ItemNotFoundException {
    throw new UnsupportedOperationException("WorkOrderReceiveProcessFacade.findOplineOperationSkid is not implemented yet");
  }

  public void saveProcessingDetails(Connection conn, User user, SkidProcessTO skidProcessTO, HashMap hashMap, Collection collection) throws ItemAlreadyExistsException, ItemNotFoundException {
    throw new UnsupportedOperationException("WorkOrderReceiveProcessFacade.saveProcessingDetails is not implemented yet");
  }

  public Collection findOplineOperationId(Connection conn, User user, Long longValue) throws ItemNotFoundException {
    throw new UnsupportedOperationException("WorkOrderReceiveProcessFacade.findOplineOperationId is not implemented yet");
  }

  public void saveOutboundContainer(Connection conn, User user, SkidProcessTO skidProcessTO, HashMap hashMap, Collection collection) throws ItemAlreadyExistsException, ItemNotFoundException {
    throw new UnsupportedOperationException("WorkOrderReceiveProcessFacade.saveOutboundContainer is not implemented yet");
  }

  public void updateOutboundContainer(Connection conn, User user, SkidProcessTO skidProcessTO, HashMap hashMap, Collection collection) throws ItemAlreadyExistsException, ItemNotFoundException {
    throw new UnsupportedOperationException("WorkOrderReceiveProcessFacade.updateOutboundContainer is not implemented yet");
  }

  public void removeOutboundContainer(Connection conn, User user, Collection collection) throws ItemAlreadyExistsException, ItemNotFoundException {
    throw new UnsupportedOperationException("WorkOrderReceiveProcessFacade.removeOutboundContainer is not implemented yet");
  }

  public SuppConsoleFilterTO getSuppConsoleFilterTO(Connection conn, User user, Long longValue, Long longValue3, Long longValue4, Long longValue5, Long longValue6, Long longValue7, Long longValue8, EzDate ezDate, EzDate ezDate10) throws ItemNotFoundException {
    throw new UnsupportedOperationException("WorkOrderReceiveProcessFacade.getSuppConsoleFilterTO is not implemented yet");
  }

  public Collection loadReason(Connection conn, User user, Long longValue) throws ItemNotFoundException {
    throw new UnsupportedOperationException("WorkOrderReceiveProcessFacade.loadReason is not implemented yet");
  }

  public Collection loadAllReason(Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("WorkOrderReceiveProcessFacade.loadAllReason is not implemented yet");
  }

  public Collection findRemarksByWO(Connection conn, User user, Long longValue) throws ItemNotFoundException {
    throw new UnsupportedOperationException("WorkOrderReceiveProcessFacade.findRemarksByWO is not implemented yet");
  }

  public Collection findRemarksByLineOperation(Connection conn, User user, Long longValue) throws ItemNotFoundException {
    throw new UnsupportedOperationException("WorkOrderReceiveProcessFacade.findRemarksByLineOperation is not implemented yet");
  }

  public Double getIssuedQty(Long longValue, Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("WorkOrderReceiveProcessFacade.getIssuedQty is not implemented yet");
  }

  public String getReasonTx(Connection conn, Long longValue) throws ItemNotFoundException {
    throw new UnsupportedOperationException("WorkOrderReceiveProcessFacade.getReasonTx is not implemented yet");
  }

  public HashMap findOplineOperationContainerDtl(Connection conn, User user, Long longValue) throws ItemNotFoundException {
    throw new UnsupportedOperationException("WorkOrderReceiveProcessFacade.findOplineOperationContainerDtl is not implemented yet");
  }

  public Collection findFlexFields(Connection conn, User user, Long longValue) throws ItemNotFoundException {
    throw new UnsupportedOperationException("WorkOrderReceiveProcessFacade.findFlexFields is not implemented yet");
  }

  public Collection loadContainer(Connection conn, User user) throws ItemNotFoundException {
    // The containers defined by the buyer (of the buyer user, or of the contractor's customer).
    long buyerId = user.getEzBuyerBean() != null ? user.getEzBuyerBean().getEzBuyerId()
        : (user.getEzBuyerSupplierBean() != null && user.getEzBuyerSupplierBean().getEzBuyerId() != null
            ? user.getEzBuyerSupplierBean().getEzBuyerId().longValue() : -1);
    com.zalvoto.supplyWeb.dao.pt.PtBuyerContainerFilterBean filter = new com.zalvoto.supplyWeb.dao.pt.PtBuyerContainerFilterBean();
    filter.addEzBuyerId(new Long(buyerId));
    Collection c = com.zalvoto.supplyWeb.dao.pt.PtDaoFactory.getPtBuyerContainerDao().filterLoad(filter, conn);
    if (c == null || c.isEmpty()) throw new ItemNotFoundException();
    return c;
  }
}
