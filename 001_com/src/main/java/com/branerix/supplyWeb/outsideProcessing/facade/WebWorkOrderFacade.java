package com.branerix.supplyWeb.outsideProcessing.facade;

import com.zalvoto.supplyWeb.dao.op.OpOperationPartFilterBean;
import com.zalvoto.supplyWeb.dao.op.OpDaoFactory;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.branerix.supplyWeb.outsideProcessing.to.WoOperationsTO;
import com.branerix.supplyWeb.outsideProcessing.to.WorkOrderContainerTO;
import com.branerix.supplyWeb.outsideProcessing.to.WorkOrderFilterTO;
import com.branerix.supplyWeb.outsideProcessing.to.WorkOrderHeaderTO;
import com.branerix.supplyWeb.outsideProcessing.to.WorkOrderIssuingInformationTO;
import com.branerix.supplyWeb.outsideProcessing.to.WorkOrderLineOperationTO;
import com.branerix.supplyWeb.outsideProcessing.to.WorkOrderOperationTO;
import com.branerix.supplyWeb.outsideProcessing.to.WorkOrderPartTO;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeBean;
import com.zalvoto.supplyWeb.dao.op.OpProcessBean;
import com.zalvoto.supplyWeb.dao.op.OpWorkOrderHdrBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerContainerBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.util.EzDate;
import java.sql.Connection;
import java.util.Collection;
import java.util.HashMap;

public class WebWorkOrderFacade {

  public WebWorkOrderFacade() {
  }

  public void saveStagedWorkOrderHeader(WorkOrderFilterTO workOrderFilterTO, WorkOrderHeaderTO workOrderHeaderTO, Long longValue, Connection conn, User user, Collection collection) throws ItemAlreadyExistsException, ItemNotFoundException {
    throw new UnsupportedOperationException("WebWorkOrderFacade.saveStagedWorkOrderHeader is not implemented yet");
  }

  public long saveWorkOrderHeader(WorkOrderFilterTO workOrderFilterTO, WorkOrderHeaderTO workOrderHeaderTO, Connection conn, User user, Collection collection) throws ItemAlreadyExistsException, ItemNotFoundException {
    throw new UnsupportedOperationException("WebWorkOrderFacade.saveWorkOrderHeader is not implemented yet");
  }

  public void saveStagedWorkOrderLineItem(WorkOrderPartTO workOrderPartTO, Long longValue, Connection conn, User user, Collection collection) throws ItemAlreadyExistsException, ItemNotFoundException {
    throw new UnsupportedOperationException("WebWorkOrderFacade.saveStagedWorkOrderLineItem is not implemented yet");
  }

  public long saveWorkOrderLineItem(WorkOrderPartTO workOrderPartTO, Connection conn, User user, Collection collection) throws ItemAlreadyExistsException, ItemNotFoundException {
    throw new UnsupportedOperationException("WebWorkOrderFacade.saveWorkOrderLineItem is not implemented yet");
  }

  public void saveStagedWorkOrderOperations(WoOperationsTO woOperationsTO, Long longValue, Connection conn, User user) throws ItemAlreadyExistsException, ItemNotFoundException {
    throw new UnsupportedOperationException("WebWorkOrderFacade.saveStagedWorkOrderOperations is not implemented yet");
  }

  /**
   * The active operation parts of the operation that produce the part (OpOperationPartBean).
   *
   * @throws ItemNotFoundException when there is none
   */
  public Collection findOpOperationPartId(Long ptBuyerPartMstrIdOut, Long opOperationId, Connection conn, User user) throws ItemNotFoundException {
    OpOperationPartFilterBean filter = new OpOperationPartFilterBean();
    filter.setPtBuyerPartMstrIdOut(ptBuyerPartMstrIdOut);
    filter.setOpOperationId(opOperationId);
    filter.setActiveYn(Boolean.TRUE);
    return OpDaoFactory.getOpOperationPartDao().filterLoad(filter, conn);
  }

  /**
   * The active operation parts of the operation (OpOperationPartBean).
   *
   * @throws ItemNotFoundException when there is none
   */
  public Collection findOpOperationPartIdForOperationId(Long opOperationId, Connection conn, User user) throws ItemNotFoundException {
    OpOperationPartFilterBean filter = new OpOperationPartFilterBean();
    filter.setOpOperationId(opOperationId);
    filter.setActiveYn(Boolean.TRUE);
    return OpDaoFactory.getOpOperationPartDao().filterLoad(filter, conn);
  }

  public long saveWorkOrderOperations(WoOperationsTO woOperationsTO, Connection conn, User user) throws ItemAlreadyExistsException {
    throw new UnsupportedOperationException("WebWorkOrderFacade.saveWorkOrderOperations is not implemented yet");
  }

  public void deleteOpLineOperSkidFromDatabase(Long longValue, Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("WebWorkOrderFacade.deleteOpLineOperSkidFromDatabase is not implemented yet");
  }

  public void saveWorkOrderContainers(WorkOrderContainerTO workOrderContainerTO, Boolean booleanValue, Long longValue, Connection conn, User user) throws ItemAlreadyExistsException {
    throw new UnsupportedOperationException("WebWorkOrderFacade.saveWorkOrderContainers is not implemented yet");
  }

  public void publishWorkOrder(long[] longs, Connection conn, User user) throws SupplyWebMessageException {
    throw new UnsupportedOperationException("WebWorkOrderFacade.publishWorkOrder is not implemented yet");
  }

  public Object removeWorkOrder(long[] longs, Connection conn, User user) {
    throw new UnsupportedOperationException("WebWorkOrderFacade.removeWorkOrder is not implemented yet");
  }

  public OpWorkOrderHdrBean loadWorkOrderHdrBean(long longValue, Connection conn) {
    throw new UnsupportedOperationException("WebWorkOrderFacade.loadWorkOrderHdrBean is not implemented yet");
  }

  public Collection loadWorkOrderLineItemBeans(long longValue, Connection conn) {
    throw new UnsupportedOperationException("WebWorkOrderFacade.loadWorkOrderLineItemBeans is not implemented yet");
  }

  public boolean updateWorkOrderOperations(WorkOrderOperationTO workOrderOperationTO, Connection conn, User user) throws ItemAlreadyExistsException {
    throw new UnsupportedOperationException("WebWorkOrderFacade.updateWorkOrderOperations is not implemented yet");
  }

  public boolean checkProcessFacility(Long longValue, Long longValue1, Connection conn, User user) {
    throw new UnsupportedOperationException("WebWorkOrderFacade.checkProcessFacility is not implemented yet");
  }

  public void updateWorkOrderNoInEzBuyerPrefs(HashMap hashMap, Long longValue, Long longValue2, Connection conn, User user) throws ItemAlreadyExistsException, ItemNotFoundException {
    throw new UnsupportedOperationException("WebWorkOrderFacade.updateWorkOrderNoInEzBuyerPrefs is not implemented yet");
  }

  public Object getShipToName(Long longValue, Connection conn, User user) {
    throw new UnsupportedOperationException("WebWorkOrderFacade.getShipToName is not implemented yet");
  }

  public Collection loadFacility(HashMap hashMap, Connection conn, User user) {
    throw new UnsupportedOperationException("WebWorkOrderFacade.loadFacility is not implemented yet");
  }

  public Collection loadShipTo(HashMap hashMap, Connection conn, User user, Long longValue) throws ItemNotFoundException {
    throw new UnsupportedOperationException("WebWorkOrderFacade.loadShipTo is not implemented yet");
  }

  public Collection loadPart(HashMap hashMap, Connection conn, User user, Long longValue) throws ItemNotFoundException {
    throw new UnsupportedOperationException("WebWorkOrderFacade.loadPart is not implemented yet");
  }

  public Collection loadProcess(HashMap hashMap, Connection conn, User user, Long longValue) throws ItemNotFoundException {
    throw new UnsupportedOperationException("WebWorkOrderFacade.loadProcess is not implemented yet");
  }

  public WorkOrderIssuingInformationTO getIssuingInfo(Long longValue, Long longValue1, Long longValue2, Long longValue3, User user, Connection conn) {
    throw new UnsupportedOperationException("WebWorkOrderFacade.getIssuingInfo is not implemented yet");
  }

  public OpProcessBean showProcessCodeDesc(HashMap hashMap, Connection conn, User user, Long longValue) throws ItemNotFoundException {
    throw new UnsupportedOperationException("WebWorkOrderFacade.showProcessCodeDesc is not implemented yet");
  }

  public Collection loadOperationTab(HashMap hashMap, Connection conn, User user, Long longValue) throws ItemNotFoundException {
    throw new UnsupportedOperationException("WebWorkOrderFacade.loadOperationTab is not implemented yet");
  }

  public EzOrderMeasureTypeBean loadUnitOfMeasure(HashMap hashMap, Connection conn, User user, Long longValue) throws ItemNotFoundException {
    throw new UnsupportedOperationException("WebWorkOrderFacade.loadUnitOfMeasure is not implemented yet");
  }

  public OpWorkOrderHdrBean findExistingWorkOrderId(String stringValue, Long longValue, Long longValue2, Long longValue3, Long longValue4, Connection conn, User user) {
    throw new UnsupportedOperationException("WebWorkOrderFacade.findExistingWorkOrderId is not implemented yet");
  }

  public PtBuyerPartMstrBean loadPartDetails(HashMap hashMap, Connection conn, User user, Long longValue) throws ItemNotFoundException {
    throw new UnsupportedOperationException("WebWorkOrderFacade.loadPartDetails is not implemented yet");
  }

  public Double getTareWeight(Long longValue, Connection conn) throws ItemNotFoundException {
    throw new UnsupportedOperationException("WebWorkOrderFacade.getTareWeight is not implemented yet");
  }

  public HashMap loadDefaultContainer(Long longValue, Connection conn) throws ItemNotFoundException {
    throw new UnsupportedOperationException("WebWorkOrderFacade.loadDefaultContainer is not implemented yet");
  }

  public Collection loadTransportationMethods(Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("WebWorkOrderFacade.loadTransportationMethods is not implemented yet");
  }

  public WorkOrderFilterTO getWorkOrderFilterTOObject(Long longValue, Long longValue1, Long longValue2, Long longValue3, Long longValue4, String stringValue, Long longValue6, EzDate ezDate, EzDate ezDate8, Connection conn, User user) {
    throw new UnsupportedOperationException("WebWorkOrderFacade.getWorkOrderFilterTOObject is not implemented yet");
  }

  public HashMap findWorkOrderList(Long longValue, Long longValue1, Long longValue2, Long longValue3, Long longValue4, String stringValue, Long longValue6, EzDate ezDate, EzDate ezDate8, Long longValue9, Integer integer, int intValue, String stringValue12, Connection conn, User user) {
    throw new UnsupportedOperationException("WebWorkOrderFacade.findWorkOrderList is not implemented yet");
  }

  public String getToleranceFlag(Long longValue, Long longValue1, Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("WebWorkOrderFacade.getToleranceFlag is not implemented yet");
  }

  public PtBuyerContainerBean loadTareWeight(HashMap hashMap, Connection conn, User user, Long longValue) throws ItemNotFoundException {
    throw new UnsupportedOperationException("WebWorkOrderFacade.loadTareWeight is not implemented yet");
  }

  public Collection loadContainer(HashMap hashMap, Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("WebWorkOrderFacade.loadContainer is not implemented yet");
  }

  public WorkOrderFilterTO getWorkOrderFilterTOProcessConsole(Long longValue, Long longValue1, Long longValue2, Long longValue3, String stringValue, Long longValue5, EzDate ezDate, EzDate ezDate7, Connection conn, User user) {
    throw new UnsupportedOperationException("WebWorkOrderFacade.getWorkOrderFilterTOProcessConsole is not implemented yet");
  }

  public HashMap findConsoleWorkOrderList(WorkOrderFilterTO workOrderFilterTO, Integer integer, int intValue, Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("WebWorkOrderFacade.findConsoleWorkOrderList is not implemented yet");
  }

  public Collection findWorkOrderOperationsById(Long longValue, Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("WebWorkOrderFacade.findWorkOrderOperationsById is not implemented yet");
  }

  public Object findWorkOrderIssuingInformationById(Long longValue, Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("WebWorkOrderFacade.findWorkOrderIssuingInformationById is not implemented yet");
  }

  public Object findWorkOrderHeaderformationById(Long longValue, Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("WebWorkOrderFacade.findWorkOrderHeaderformationById is not implemented yet");
  }

  public Object findWorkOrderPartformationById(Long longValue, Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("WebWorkOrderFacade.findWorkOrderPartformationById is not implemented yet");
  }

  public WorkOrderLineOperationTO findWorkOrderLineOperationById(long longValue, String stringValue, Connection conn, User user) throws ItemNotFoundException, SupplyWebMessageException {
    throw new UnsupportedOperationException("WebWorkOrderFacade.findWorkOrderLineOperationById is not implemented yet");
  }

  public Object findCommentsOfWorkOrderOperationTOList(Collection collection, Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("WebWorkOrderFacade.findCommentsOfWorkOrderOperationTOList is not implemented yet");
  }

  public Collection findWOContainersByLineOperation(long longValue, Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("WebWorkOrderFacade.findWOContainersByLineOperation is not implemented yet");
  }

  public OpWorkOrderHdrBean loadEditWOHdrFromDatabase(HashMap hashMap, Connection conn, User user, Long longValue) {
    throw new UnsupportedOperationException("WebWorkOrderFacade.loadEditWOHdrFromDatabase is not implemented yet");
  }

  public Collection loadEditWOLineItemFromDatabase(HashMap hashMap, Connection conn, User user, Long longValue) {
    throw new UnsupportedOperationException("WebWorkOrderFacade.loadEditWOLineItemFromDatabase is not implemented yet");
  }

  public Collection loadEditWOLineOperationFromDatabase(HashMap hashMap, Connection conn, User user, Long longValue) {
    throw new UnsupportedOperationException("WebWorkOrderFacade.loadEditWOLineOperationFromDatabase is not implemented yet");
  }

  public Collection loadEditWOLineOperSkidFromDatabase(HashMap hashMap, Connection conn, User user, Long longValue) {
    throw new UnsupportedOperationException("WebWorkOrderFacade.loadEditWOLineOperSkidFromDatabase is not implemented yet");
  }
}
