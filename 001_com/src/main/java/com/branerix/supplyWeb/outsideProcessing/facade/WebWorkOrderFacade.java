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
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.op.OpProcessFilterBean;
import com.zalvoto.supplyWeb.dao.op.OpWorkOrderHdrFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrFilterBean;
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
    try {
      return loadHdr(new Long(longValue), conn);
    } catch (ItemNotFoundException e) {
      return null;
    }
  }

  public Collection loadWorkOrderLineItemBeans(long longValue, Connection conn) {
    throw new UnsupportedOperationException("WebWorkOrderFacade.loadWorkOrderLineItemBeans is not implemented yet");
  }

  public boolean updateWorkOrderOperations(WorkOrderOperationTO workOrderOperationTO, Connection conn, User user) throws ItemAlreadyExistsException {
    throw new UnsupportedOperationException("WebWorkOrderFacade.updateWorkOrderOperations is not implemented yet");
  }

  public boolean checkProcessFacility(Long longValue, Long longValue1, Connection conn, User user) {
    return new com.branerix.supplyWeb.outsideProcessing.manager.WorkOrderManager().checkProcessFacility(longValue, longValue1, conn, user);
  }

  public void updateWorkOrderNoInEzBuyerPrefs(HashMap hashMap, Long longValue, Long longValue2, Connection conn, User user) throws ItemAlreadyExistsException, ItemNotFoundException {
    throw new UnsupportedOperationException("WebWorkOrderFacade.updateWorkOrderNoInEzBuyerPrefs is not implemented yet");
  }

  public Object getShipToName(Long longValue, Connection conn, User user) {
    // Issuing ship-from locations of a work order are buyer ship-to rows.
    if (longValue == null) return "";
    try {
      String nm = EzDaoFactory.getEzShipToDao(user).load(longValue.longValue(), conn).getShipToNm();
      return nm == null ? "" : nm;
    } catch (ItemNotFoundException e) {
      return "";
    }
  }

  public Collection loadFacility(HashMap hashMap, Connection conn, User user) throws ItemNotFoundException {
    // The facilities of the user's buyer; ItemNotFoundException when there are none.
    EzFacilityFilterBean filter = new EzFacilityFilterBean();
    filter.addEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
    Collection c = EzDaoFactory.getEzFacilityDao(user).filterLoad(filter, conn);
    if (c == null || c.isEmpty()) throw new ItemNotFoundException();
    return c;
  }

  public Collection loadShipTo(HashMap hashMap, Connection conn, User user, Long longValue) throws ItemNotFoundException {
    // The ship-to locations of facility longValue (also used as issuing ship-froms).
    if (longValue == null) throw new ItemNotFoundException();
    EzShipToFilterBean filter = new EzShipToFilterBean();
    filter.addEzFacilityId(longValue);
    Collection c = EzDaoFactory.getEzShipToDao(user).filterLoad(filter, conn);
    if (c == null || c.isEmpty()) throw new ItemNotFoundException();
    return c;
  }

  public Collection loadPart(HashMap hashMap, Connection conn, User user, Long longValue) throws ItemNotFoundException {
    // The outside-processing parts (OpPartYn) of the user's buyer; parts are buyer-wide, so the
    // facility (longValue) does not narrow the list.
    PtBuyerPartMstrFilterBean filter = new PtBuyerPartMstrFilterBean();
    filter.addEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
    filter.addOpPartYn(Boolean.TRUE);
    Collection c = PtDaoFactory.getPtBuyerPartMstrDao().filterLoad(filter, conn);
    if (c == null || c.isEmpty()) throw new ItemNotFoundException();
    return c;
  }

  public Collection loadProcess(HashMap hashMap, Connection conn, User user, Long longValue) throws ItemNotFoundException {
    // The processes defined at facility longValue.
    if (longValue == null) throw new ItemNotFoundException();
    OpProcessFilterBean filter = new OpProcessFilterBean();
    filter.addEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
    filter.addEzFacilityId(longValue);
    Collection c = OpDaoFactory.getOpProcessDao().filterLoad(filter, conn);
    if (c == null || c.isEmpty()) throw new ItemNotFoundException();
    return c;
  }

  public WorkOrderIssuingInformationTO getIssuingInfo(Long longValue, Long longValue1, Long longValue2, Long longValue3, User user, Connection conn) {
    throw new UnsupportedOperationException("WebWorkOrderFacade.getIssuingInfo is not implemented yet");
  }

  public OpProcessBean showProcessCodeDesc(HashMap hashMap, Connection conn, User user, Long longValue) throws ItemNotFoundException {
    if (longValue == null) throw new ItemNotFoundException();
    OpProcessFilterBean filter = new OpProcessFilterBean();
    filter.addOpProcessId(longValue);
    Collection c = OpDaoFactory.getOpProcessDao().filterLoad(filter, conn);
    if (c == null || c.isEmpty()) throw new ItemNotFoundException();
    return (OpProcessBean) c.iterator().next();
  }

  public Collection loadOperationTab(HashMap hashMap, Connection conn, User user, Long longValue) throws ItemNotFoundException {
    throw new UnsupportedOperationException("WebWorkOrderFacade.loadOperationTab is not implemented yet");
  }

  public EzOrderMeasureTypeBean loadUnitOfMeasure(HashMap hashMap, Connection conn, User user, Long longValue) throws ItemNotFoundException {
    // The unit of measure of the part (longValue = buyer part id).
    PtBuyerPartMstrBean part = loadPartDetails(hashMap, conn, user, longValue);
    if (part.getEzOrderMeasureTypeId() == null) throw new ItemNotFoundException();
    return EzDaoFactory.getEzOrderMeasureTypeDao().load(part.getEzOrderMeasureTypeId().longValue(), conn);
  }

  public OpWorkOrderHdrBean findExistingWorkOrderId(String stringValue, Long longValue, Long longValue2, Long longValue3, Long longValue4, Connection conn, User user) {
    // A work order number is unique per issuing/destination location combination; null when none.
    if (stringValue == null || stringValue.trim().length() == 0) return null;
    OpWorkOrderHdrFilterBean filter = new OpWorkOrderHdrFilterBean();
    filter.addWorkOrderNoTx(stringValue.trim());
    if (longValue != null) filter.addIssuingFacilityId(longValue);
    if (longValue2 != null) filter.addIssuingShipFromId(longValue2);
    if (longValue3 != null) filter.addDestinationFacilityId(longValue3);
    if (longValue4 != null) filter.addDestinationShipToId(longValue4);
    try {
      Collection c = OpDaoFactory.getOpWorkOrderHdrDao().filterLoad(filter, conn);
      return c.isEmpty() ? null : (OpWorkOrderHdrBean) c.iterator().next();
    } catch (ItemNotFoundException e) {
      return null;
    }
  }

  public PtBuyerPartMstrBean loadPartDetails(HashMap hashMap, Connection conn, User user, Long longValue) throws ItemNotFoundException {
    if (longValue == null) throw new ItemNotFoundException();
    return PtDaoFactory.getPtBuyerPartMstrDao().load(longValue.longValue(), conn);
  }

  public Double getTareWeight(Long longValue, Connection conn) throws ItemNotFoundException {
    if (longValue == null) throw new ItemNotFoundException();
    return PtDaoFactory.getPtBuyerContainerDao().load(longValue.longValue(), conn).getTareWeightAm();
  }

  public HashMap loadDefaultContainer(Long longValue, Connection conn) throws ItemNotFoundException {
    throw new UnsupportedOperationException("WebWorkOrderFacade.loadDefaultContainer is not implemented yet");
  }

  public Collection loadTransportationMethods(Connection conn, User user) throws ItemNotFoundException {
    return ScDaoFactory.getScTransportationMethodDao().load(conn);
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
    if (longValue == null) throw new ItemNotFoundException();
    return PtDaoFactory.getPtBuyerContainerDao().load(longValue.longValue(), conn);
  }

  public Collection loadContainer(HashMap hashMap, Connection conn, User user) throws ItemNotFoundException {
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
    if (longValue == null) return null;
    try {
      return loadHdr(longValue, conn);
    } catch (ItemNotFoundException e) {
      return null;
    }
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

  private static OpWorkOrderHdrBean loadHdr(Long id, Connection conn) throws ItemNotFoundException {
    OpWorkOrderHdrFilterBean filter = new OpWorkOrderHdrFilterBean();
    filter.addOpWorkOrderHdrId(id);
    Collection c = OpDaoFactory.getOpWorkOrderHdrDao().filterLoad(filter, conn);
    if (c == null || c.isEmpty()) throw new ItemNotFoundException();
    return (OpWorkOrderHdrBean) c.iterator().next();
  }
}
