/*
 * Records what happens to containers (skid rows) on a work order's line operations at the
 * contractor and serves the lookups its pages need. A container is received (stored as "Received")
 * and then processed (stored as "Processed"). Each outbound container made from it points back to
 * it through parentOpLineOperSkidId, and findOplineOperationContainerDtl finds them again by that
 * link. The private helpers are shared by these steps: containerTO builds the page object,
 * flexFields joins the operation's flex field definitions with the container's stored values,
 * storeFlexData replaces those values, and checkLabel keeps labels unique per line operation.
 * updateOutboundContainer reads the map entry under key "1", the key that findOplineOperationSkid
 * writes.
 */
package com.branerix.supplyWeb.outsideProcessing.facade;

import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.branerix.supplyWeb.outsideProcessing.to.SkidProcessTO;
import com.branerix.supplyWeb.outsideProcessing.to.SkidReceiveTO;
import com.branerix.supplyWeb.outsideProcessing.to.SuppConsoleFilterTO;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.account.NoteManager;
import com.zalvoto.supplyWeb.dao.ez.EzNoteLineBean;
import com.zalvoto.supplyWeb.dao.op.OpDaoFactory;
import com.zalvoto.supplyWeb.dao.op.OpLineOperSkidBean;
import com.zalvoto.supplyWeb.dao.op.OpFlexFieldDefnBean;
import com.zalvoto.supplyWeb.dao.op.OpFlexFieldDefnFilterBean;
import com.zalvoto.supplyWeb.dao.op.OpSkidFlexDataBean;
import com.branerix.supplyWeb.outsideProcessing.to.OutgoingContainerTO;
import com.branerix.supplyWeb.outsideProcessing.to.SkidFlexFieldListTO;
import com.zalvoto.supplyWeb.dao.op.OpOperRemarkViewBean;
import com.zalvoto.supplyWeb.dao.op.OpLineOperSkidFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;
import com.zalvoto.supplyWeb.dao.op.OpWorkOrderHdrBean;
import com.zalvoto.supplyWeb.dao.op.OpWorkOrderHdrFilterBean;
import com.zalvoto.supplyWeb.dao.op.OpWorkOrderLineItemBean;
import com.zalvoto.supplyWeb.dao.op.OpWorkOrderLineItemFilterBean;
import com.zalvoto.supplyWeb.dao.op.OpWrkOrdrRemarkViewBean;
import java.util.ArrayList;
import java.util.Iterator;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.op.OpProcessBean;
import com.zalvoto.supplyWeb.dao.op.OpProcessFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import java.sql.Connection;
import java.util.Collection;
import java.util.HashMap;

/**
 * Has no fields, so every call depends only on its arguments. All reads and writes go through the
 * Connection the caller passes in, and no method here commits or closes it.
 */
public class WorkOrderReceiveProcessFacade {

  public WorkOrderReceiveProcessFacade() {
  }

  public void saveReceivingDetails(Connection conn, User user, SkidReceiveTO skidReceiveTO) throws ItemAlreadyExistsException, ItemNotFoundException {
    // The contractor receives the issued container: the quantity (or weight) received and
    // rejected, the reject reason, and the time; the container is then "Received".
    if (skidReceiveTO.getOpLineOperSkidId() == null) throw new ItemNotFoundException();
    OpLineOperSkidBean skid = OpDaoFactory.getOpLineOperSkidDao().load(skidReceiveTO.getOpLineOperSkidId().longValue(), conn);
    // Received and rejected amounts overwrite what the row held; saveProcessingDetails adds
    // instead of overwriting.
    skid.setReceivedUnitsQty(skidReceiveTO.getReceivedUnitsQty());
    skid.setReceivedWeightAm(skidReceiveTO.getReceivedWeightAm());
    skid.setRejectUnitsQty(skidReceiveTO.getRejectUnitsQty());
    skid.setRejectWeightAm(skidReceiveTO.getRejectWeightAm());
    skid.setRejectOpCodeId(skidReceiveTO.getRejectOpCode());
    // With no time given, the current date is stamped, so the row always gets a receive time.
    skid.setReceivedTs(skidReceiveTO.getReceivedTs() != null ? skidReceiveTO.getReceivedTs() : EzDate.getCurrentDate());
    skid.setStatusCd("Received");
    // A false result from store is reported as a missing item, the same as an unknown id.
    if (!OpDaoFactory.getOpLineOperSkidDao().store(skid, user, conn)) throw new ItemNotFoundException();
  }

  public HashMap findOplineOperationSkid(Connection conn, User user, Long opLineOperSkidId) throws ItemNotFoundException {
    // The container opLineOperSkidId as an OutgoingContainerTO under key "1": its container, label, lot,
    // amounts issued, received, processed, scrapped and defective, and its flex field values.
    if (opLineOperSkidId == null) throw new ItemNotFoundException();
    OpLineOperSkidBean skid = OpDaoFactory.getOpLineOperSkidDao().load(opLineOperSkidId.longValue(), conn);
    HashMap result = new HashMap();
    // Key "1" is the key updateOutboundContainer reads back after the page edits the object.
    result.put("1", containerTO(skid, conn));
    return result;
  }


  public void saveProcessingDetails(Connection conn, User user, SkidProcessTO skidProcessTO, HashMap outgoingContainerTOs, Collection flexFields) throws ItemAlreadyExistsException, ItemNotFoundException {
    // The contractor processes the received container: the amounts processed, scrapped and
    // defective (with their reasons) are added to what it holds, the new lot is kept, the time
    // stamped, and the flex field values given replace its earlier ones.
    if (skidProcessTO.getOpLineOperSkidId() == null) throw new ItemNotFoundException();
    OpLineOperSkidBean skid = OpDaoFactory.getOpLineOperSkidDao().load(skidProcessTO.getOpLineOperSkidId().longValue(), conn);
    // add() accumulates onto the stored amounts. Example: 40 already processed plus 10 now gives
    // 50; a null new amount keeps 40; a null stored amount with 10 gives 10.
    skid.setProcessUnitsQty(add(skid.getProcessUnitsQty(), skidProcessTO.getProcessUnitsQty()));
    skid.setProcessWeightAm(add(skid.getProcessWeightAm(), skidProcessTO.getProcessWeightAm()));
    skid.setScrapUnitsQty(add(skid.getScrapUnitsQty(), skidProcessTO.getScrapQty()));
    skid.setScrapWeightAm(add(skid.getScrapWeightAm(), skidProcessTO.getScrapWeightAm()));
    skid.setDefectUnitsQty(add(skid.getDefectUnitsQty(), skidProcessTO.getDefectiveQty()));
    skid.setDefectWeightAm(add(skid.getDefectWeightAm(), skidProcessTO.getDefectiveWeightAm()));
    // Reason codes are replaced only when one is given, so an earlier reason survives a later run
    // that has none.
    if (skidProcessTO.getScrapOpCode() != null) skid.setScrapOpCodeId(skidProcessTO.getScrapOpCode());
    if (skidProcessTO.getDefectOpCode() != null) skid.setDefectOpCodeId(skidProcessTO.getDefectOpCode());
    // A blank or all-space lot number leaves the current lot unchanged.
    if (skidProcessTO.getNewLotNumber() != null && skidProcessTO.getNewLotNumber().trim().length() > 0)
      skid.setLotNumberTx(skidProcessTO.getNewLotNumber());
    skid.setProcessTs(skidProcessTO.getProcessTs() != null ? skidProcessTO.getProcessTs() : EzDate.getCurrentDate());
    skid.setStatusCd("Processed");
    if (!OpDaoFactory.getOpLineOperSkidDao().store(skid, user, conn)) throw new ItemNotFoundException();
    // Runs only after the row is stored. A null or empty flexFields leaves the stored values as
    // they were.
    storeFlexData(skid.getPk(), flexFields, conn, user);
  }


  public Collection findOplineOperationId(Connection conn, User user, Long opLineOperSkidId) throws ItemNotFoundException {
    // The container labels of all containers of the line operation the given container belongs to.
    OpLineOperSkidBean skid = OpDaoFactory.getOpLineOperSkidDao().load(opLineOperSkidId.longValue(), conn);
    OpLineOperSkidFilterBean filter = new OpLineOperSkidFilterBean();
    // Every container of that line operation matches, including the given container itself and any
    // outbound containers made from it.
    filter.addOpLineOperationId(skid.getOpLineOperationId());
    Collection labels = new ArrayList();
    for (Iterator it = OpDaoFactory.getOpLineOperSkidDao().filterLoad(filter, conn).iterator(); it.hasNext();) {
      String label = ((OpLineOperSkidBean) it.next()).getContainerLabelTx();
      // Containers without a label are skipped, so the result can be shorter than the number of
      // containers.
      if (label != null) labels.add(label);
    }
    return labels;
  }

  public void saveOutboundContainer(Connection conn, User user, SkidProcessTO skidProcessTO, HashMap outgoingContainerTOs, Collection flexFields) throws ItemAlreadyExistsException, ItemNotFoundException {
    // Each outgoing container (OutgoingContainerTO) of the processed container
    // skidProcessTO.getOpLineOperSkidId() becomes an outbound container of the same line
    // operation, "Processed", holding its quantity or weight, with its flex field values. A
    // label already used on the line operation is refused (ItemAlreadyExistsException).
    if (skidProcessTO.getOpLineOperSkidId() == null || outgoingContainerTOs == null) throw new ItemNotFoundException();
    OpLineOperSkidBean inbound = OpDaoFactory.getOpLineOperSkidDao().load(skidProcessTO.getOpLineOperSkidId().longValue(), conn);
    for (Iterator it = outgoingContainerTOs.values().iterator(); it.hasNext();) {
      OutgoingContainerTO to = (OutgoingContainerTO) it.next();
      // Passing -1 as the excluded id means every existing container of the line operation counts
      // against the label. Containers created earlier in this loop have already gone through conn
      // when a later label is refused.
      checkLabel(inbound.getOpLineOperationId(), to.getContainerLabel(), -1, conn);
      OpLineOperSkidBean skid = new OpLineOperSkidBean();
      skid.setOpLineOperationId(inbound.getOpLineOperationId());
      // This parent link is what findOplineOperationContainerDtl uses to list the containers made
      // from the inbound one.
      skid.setParentOpLineOperSkidId(new Long(inbound.getPk()));
      // Marks the new row as outbound, as opposed to the inbound container it comes from.
      skid.setInboundYn(Boolean.FALSE);
      skid.setStatusCd("Processed");
      skid.setIssuedTs(EzDate.getCurrentDate());
      fillOutbound(skid, to);
      long id = OpDaoFactory.getOpLineOperSkidDao().create(skid, user, conn);
      // The same flexFields collection is stored for every container created in this loop.
      storeFlexData(id, flexFields, conn, user);
    }
  }


  public void updateOutboundContainer(Connection conn, User user, SkidProcessTO skidProcessTO, HashMap outgoingContainerTOs, Collection flexFields) throws ItemAlreadyExistsException, ItemNotFoundException {
    // The outbound container under key "1" (found by findOplineOperationSkid, then edited) is
    // stored with its new container, label, lot and amount; its flex field values are replaced.
    OutgoingContainerTO to = outgoingContainerTOs == null ? null : (OutgoingContainerTO) outgoingContainerTOs.get("1");
    if (to == null || to.getOpLineOperSkidId() == null) throw new ItemNotFoundException();
    OpLineOperSkidBean skid = OpDaoFactory.getOpLineOperSkidDao().load(to.getOpLineOperSkidId().longValue(), conn);
    // Passing the container's own key lets it keep its current label while a clash with any other
    // container is still refused.
    checkLabel(skid.getOpLineOperationId(), to.getContainerLabel(), skid.getPk(), conn);
    // Overwrites container, label, lot and amounts only; status, parent link and timestamps keep
    // their stored values.
    fillOutbound(skid, to);
    if (!OpDaoFactory.getOpLineOperSkidDao().store(skid, user, conn)) throw new ItemNotFoundException();
    storeFlexData(skid.getPk(), flexFields, conn, user);
  }


  public void removeOutboundContainer(Connection conn, User user, Collection opLineOperSkidIds) throws ItemAlreadyExistsException, ItemNotFoundException {
    // Deletes each outbound container by its key, with its flex data; an unknown key is a miss.
    if (opLineOperSkidIds == null) return;
    try {
      for (Iterator it = opLineOperSkidIds.iterator(); it.hasNext();) {
        long skidId = ((Long) it.next()).longValue();
        // Flex data rows go first, before the container row they belong to is removed.
        OpDaoFactory.getOpSkidFlexDataDao().removeByOpLineOperSkidId(skidId, conn);
        // A miss stops the loop, and the containers already removed in earlier passes stay
        // removed.
        if (!OpDaoFactory.getOpLineOperSkidDao().remove(skidId, conn)) throw new ItemNotFoundException();
      }
    } catch (ChildRowExistsException e) {
      // A child row still blocking the delete becomes system error 1000.
      throw new SupplyWebSystemError(1000, e);
    }
  }

  public SuppConsoleFilterTO getSuppConsoleFilterTO(Connection conn, User user, Long ezFacilityIdPrev, Long ezFacilityIdNext, Long ezShipToIdPrev, Long ezShipToIdNext, Long ptBuyerPartMstrId, Long opWorkOrderHdrId, Long opProcessId, EzDate startDate, EzDate endDate) throws ItemNotFoundException {
    // The contractor console filter as chosen, with the names shown for it; an id of -1 or none
    // is not chosen.
    SuppConsoleFilterTO to = new SuppConsoleFilterTO();
    // Ids are stored as passed, including -1; only the name lookups below depend on chosen().
    to.setFacilityIdPrev(ezFacilityIdPrev);
    to.setFacilityIdNext(ezFacilityIdNext);
    to.setShipFromIdPrev(ezShipToIdPrev);
    to.setShipToIdNext(ezShipToIdNext);
    to.setPartId(ptBuyerPartMstrId);
    to.setWorkOrderId(opWorkOrderHdrId);
    to.setProcessId(opProcessId);
    to.setDateFrom(startDate);
    to.setDateTo(endDate);
    // Each name is looked up only for an id that chosen() accepts, so -1 or null leaves that name
    // unset.
    if (chosen(ezFacilityIdPrev)) to.setFacilityNamePrev(EzDaoFactory.getEzFacilityDao(user).load(ezFacilityIdPrev.longValue(), conn).getFacilityNm());
    if (chosen(ezFacilityIdNext)) to.setFacilityNameNext(EzDaoFactory.getEzFacilityDao(user).load(ezFacilityIdNext.longValue(), conn).getFacilityNm());
    if (chosen(ezShipToIdPrev)) to.setShipFromNamePrev(EzDaoFactory.getEzShipToDao(user).load(ezShipToIdPrev.longValue(), conn).getShipToNm());
    if (chosen(ezShipToIdNext)) to.setShipToNameNext(EzDaoFactory.getEzShipToDao(user).load(ezShipToIdNext.longValue(), conn).getShipToNm());
    if (chosen(ptBuyerPartMstrId)) to.setPartNumber(PtDaoFactory.getPtBuyerPartMstrDao().load(ptBuyerPartMstrId.longValue(), conn).getBuyerPartNoTx());
    if (chosen(opWorkOrderHdrId)) {
      OpWorkOrderHdrFilterBean filter = new OpWorkOrderHdrFilterBean();
      filter.addOpWorkOrderHdrId(opWorkOrderHdrId);
      // Takes the first header the filter returns for that id.
      to.setWorkOrderNumber(((OpWorkOrderHdrBean) OpDaoFactory.getOpWorkOrderHdrDao().filterLoad(filter, conn).iterator().next()).getWorkOrderNoTx());
    }
    if (chosen(opProcessId)) {
      OpProcessFilterBean filter = new OpProcessFilterBean();
      filter.addOpProcessId(opProcessId);
      // The "name" shown for the process is its process code.
      to.setProcessName(((OpProcessBean) OpDaoFactory.getOpProcessDao().filterLoad(filter, conn).iterator().next()).getProcessCd());
    }
    return to;
  }

  public Collection loadReason(Connection conn, User user, Long ezFacilityId) throws ItemNotFoundException {
    // The reject reasons (OpCodeBean) defined for facility ezFacilityId, by reason text; none is a miss.
    Collection result = new ArrayList();
    if (ezFacilityId != null) {
      // Loads every code and keeps only those of the facility in memory, comparing the Long ids
      // with equals.
      for (Iterator it = OpDaoFactory.getOpCodeDao().load(conn).iterator(); it.hasNext();) {
        com.zalvoto.supplyWeb.dao.op.OpCodeBean code = (com.zalvoto.supplyWeb.dao.op.OpCodeBean) it.next();
        if (ezFacilityId.equals(code.getEzFacilityId())) result.add(code);
      }
    }
    // A null facility id, or a facility with no codes, ends with an empty result and so a miss.
    if (result.isEmpty()) throw new ItemNotFoundException();
    return result;
  }

  public Collection loadAllReason(Connection conn, User user) throws ItemNotFoundException {
    // Every reject reason (OpCodeBean), by reason text.
    return OpDaoFactory.getOpCodeDao().load(conn);
  }

  public Collection findRemarksByWO(Connection conn, User user, Long opWorkOrderHdrId) throws ItemNotFoundException {
    // The remarks of the work order: the lines of its header note, in line order.
    if (opWorkOrderHdrId == null) throw new ItemNotFoundException();
    OpWorkOrderHdrFilterBean filter = new OpWorkOrderHdrFilterBean();
    filter.addOpWorkOrderHdrId(opWorkOrderHdrId);
    // Uses the first header the filter returns for that id.
    OpWorkOrderHdrBean hdr = (OpWorkOrderHdrBean) OpDaoFactory.getOpWorkOrderHdrDao().filterLoad(filter, conn).iterator().next();
    // A note id of null or -1 means the work order has no note. A note with no lines returns an
    // empty collection rather than a miss.
    if (hdr.getEzNoteId() == null || hdr.getEzNoteId().longValue() == -1) throw new ItemNotFoundException();
    Collection lines = NoteManager.listNoteLineBeans(NoteManager.getNoteBean(hdr.getEzNoteId(), conn), conn);
    Collection result = new ArrayList();
    for (Iterator it = lines.iterator(); it.hasNext();) {
      EzNoteLineBean line = (EzNoteLineBean) it.next();
      OpWrkOrdrRemarkViewBean remark = new OpWrkOrdrRemarkViewBean();
      remark.setOpWorkOrderHdrId(opWorkOrderHdrId);
      remark.setNoteTx(line.getNoteTx());
      result.add(remark);
    }
    return result;
  }

  public Collection findRemarksByLineOperation(Connection conn, User user, Long opLineOperationId) throws ItemNotFoundException {
    // The remarks of the line operation (OpOperRemarkViewBean): the lines of its note (the
    // comments given the operation on the work order), in line order; none is a miss.
    if (opLineOperationId == null) throw new ItemNotFoundException();
    Long noteId = OpDaoFactory.getOpLineOperationDao().load(opLineOperationId.longValue(), conn).getEzNoteId();
    // As for the work order, null or -1 means no note; unlike findRemarksByWO, an empty note is a
    // miss here.
    if (noteId == null || noteId.longValue() == -1) throw new ItemNotFoundException();
    Collection result = new ArrayList();
    for (Iterator it = NoteManager.listNoteLineBeans(NoteManager.getNoteBean(noteId, conn), conn).iterator(); it.hasNext();) {
      OpOperRemarkViewBean remark = new OpOperRemarkViewBean();
      remark.setOpLineOperationId(opLineOperationId);
      remark.setNoteTx(((EzNoteLineBean) it.next()).getNoteTx());
      result.add(remark);
    }
    if (result.isEmpty()) throw new ItemNotFoundException();
    return result;
  }

  public Double getIssuedQty(Long opWorkOrderHdrId, Connection conn, User user) throws ItemNotFoundException {
    // The quantity issued on the work order: the sum over its line items.
    if (opWorkOrderHdrId == null) throw new ItemNotFoundException();
    OpWorkOrderLineItemFilterBean filter = new OpWorkOrderLineItemFilterBean();
    filter.addOpWorkOrderHdrId(opWorkOrderHdrId);
    double total = 0;
    boolean found = false;
    for (Iterator it = OpDaoFactory.getOpWorkOrderLineItemDao().filterLoad(filter, conn).iterator(); it.hasNext();) {
      OpWorkOrderLineItemBean item = (OpWorkOrderLineItemBean) it.next();
      // Items without an issued quantity are skipped. Example: 100, null and 50 give 150.0; if
      // every item is null, found stays false and the call is a miss.
      if (item.getIssuedQty() != null) {
        total += item.getIssuedQty().doubleValue();
        found = true;
      }
    }
    if (!found) throw new ItemNotFoundException();
    return new Double(total);
  }

  /**
   * The reason text of code opCodeId; a null id is a miss.
   */
  public String getReasonTx(Connection conn, Long opCodeId) throws ItemNotFoundException {
    if (opCodeId == null) throw new ItemNotFoundException();
    return OpDaoFactory.getOpCodeDao().load(opCodeId.longValue(), conn).getReasonTx();
  }

  public HashMap findOplineOperationContainerDtl(Connection conn, User user, Long opLineOperSkidId) throws ItemNotFoundException {
    // The outbound containers made from container opLineOperSkidId, as OutgoingContainerTO under keys
    // "1.0", "2.0", ... in the order they were made; none is a miss.
    if (opLineOperSkidId == null) throw new ItemNotFoundException();
    OpLineOperSkidBean inbound = OpDaoFactory.getOpLineOperSkidDao().load(opLineOperSkidId.longValue(), conn);
    HashMap result = new HashMap();
    // Because count is a double, ++count + "" yields "1.0", "2.0" and so on, which is where the
    // key format comes from.
    double count = 0;
    for (Iterator it = WebWorkOrderFacade.skids(inbound.getOpLineOperationId(), conn).iterator(); it.hasNext();) {
      OpLineOperSkidBean skid = (OpLineOperSkidBean) it.next();
      // Keeps only the line operation's containers whose parent is this container; the container
      // itself is skipped.
      if (opLineOperSkidId.equals(skid.getParentOpLineOperSkidId())) result.put(++count + "", containerTO(skid, conn));
    }
    if (result.isEmpty()) throw new ItemNotFoundException();
    return result;
  }


  public Collection findFlexFields(Connection conn, User user, Long opLineOperSkidId) throws ItemNotFoundException {
    // The flex fields of the operation container opLineOperSkidId goes through (SkidFlexFieldListTO, in
    // display order), each with the container's value; an operation without flex fields is a miss.
    if (opLineOperSkidId == null) throw new ItemNotFoundException();
    OpLineOperSkidBean skid = OpDaoFactory.getOpLineOperSkidDao().load(opLineOperSkidId.longValue(), conn);
    return flexFields(skid, conn);
  }

  /** The container as the pages show it, with its flex field values. */
  private static OutgoingContainerTO containerTO(OpLineOperSkidBean skid, Connection conn) {
    OutgoingContainerTO to = new OutgoingContainerTO();
    to.setOpLineOperSkidId(new Long(skid.getPk()));
    to.setContainerId(skid.getPtBuyerContainerId());
    to.setContainerLabel(skid.getContainerLabelTx());
    to.setLotNoTx(skid.getLotNumberTx());
    // Quantity and weight are the issued amounts; received, processed, scrap and defect amounts
    // are set separately below.
    to.setQuantity(skid.getIssueUnitsQty());
    to.setWeight(skid.getIssueWeightAm());
    // Always TRUE, because the object is built from a row that already exists.
    to.setUseExistingContainer(Boolean.TRUE);
    to.setReceivedQuantity(skid.getReceivedUnitsQty());
    to.setReceivedWeight(skid.getReceivedWeightAm());
    to.setProcessedQuantity(skid.getProcessUnitsQty());
    to.setProcessedWeight(skid.getProcessWeightAm());
    to.setScrapQuantity(skid.getScrapUnitsQty());
    to.setScrapWeight(skid.getScrapWeightAm());
    to.setScrapCode(skid.getScrapOpCodeId());
    to.setDefectiveQuantity(skid.getDefectUnitsQty());
    to.setDefectiveWeight(skid.getDefectWeightAm());
    to.setDefectCode(skid.getDefectOpCodeId());
    try {
      to.setFlexFlds(flexFields(skid, conn));
    } catch (ItemNotFoundException e) {
      // A container whose operation has no flex fields still shows, with an empty flex field list.
      to.setFlexFlds(new ArrayList());
    }
    return to;
  }

  /** The flex fields of the container's operation with the container's values. */
  private static Collection flexFields(OpLineOperSkidBean skid, Connection conn) throws ItemNotFoundException {
    // A container not tied to a line operation has no flex fields.
    if (skid.getOpLineOperationId() == null) throw new ItemNotFoundException();
    // Goes from line operation to operation part to operation; the flex field definitions belong
    // to the operation.
    Long partId = OpDaoFactory.getOpLineOperationDao().load(skid.getOpLineOperationId().longValue(), conn).getOpOperationPartId();
    if (partId == null) throw new ItemNotFoundException();
    OpFlexFieldDefnFilterBean filter = new OpFlexFieldDefnFilterBean();
    filter.addOpOperationId(OpDaoFactory.getOpOperationPartDao().load(partId.longValue(), conn).getOpOperationId());
    Collection defns = OpDaoFactory.getOpFlexFieldDefnDao().filterLoad(filter, conn);
    // Stored values keyed by definition id. A container with no stored values leaves the map
    // empty, and every field's value is then null.
    HashMap values = new HashMap();
    try {
      for (Iterator it = OpDaoFactory.getOpSkidFlexDataDao().loadByOpLineOperSkidId(skid.getPk(), conn).iterator(); it.hasNext();) {
        OpSkidFlexDataBean data = (OpSkidFlexDataBean) it.next();
        values.put(data.getOpFlexFieldDefnId(), data.getFlexFieldDataTx());
      }
    } catch (ItemNotFoundException e) {
      // no values yet
    }
    java.util.List result = new ArrayList();
    for (Iterator it = defns.iterator(); it.hasNext();) {
      OpFlexFieldDefnBean defn = (OpFlexFieldDefnBean) it.next();
      SkidFlexFieldListTO to = new SkidFlexFieldListTO();
      to.setOpFlexFieldDefnId(new Long(defn.getOpFlexFieldDefnId()));
      to.setOpLineOperSkidId(new Long(skid.getPk()));
      // The definition's description becomes the field name. The container's value travels in
      // flexFieldDescrTx, which is where storeFlexData reads it back from.
      to.setOriginalFlexFieldName(defn.getFlexFieldDescrTx());
      to.setFlexFieldDescrTx((String) values.get(new Long(defn.getOpFlexFieldDefnId())));
      to.setFlexFieldMinimumLengthNo(defn.getFlexFieldMinimumLengthNo());
      to.setFlexFieldMaximumLengthNo(defn.getFlexFieldMaximumLengthNo());
      result.add(to);
    }
    return result;
  }

  /** Replaces the container's flex field values by those given (the first value per field). */
  private static void storeFlexData(long opLineOperSkidId, Collection flexFields, Connection conn, User user) {
    // Nothing is deleted when no fields are given, so existing values stay.
    if (flexFields == null || flexFields.isEmpty()) return;
    // All stored values are deleted first, so any field left out of flexFields, or given with a
    // null value, ends up with no value.
    OpDaoFactory.getOpSkidFlexDataDao().removeByOpLineOperSkidId(opLineOperSkidId, conn);
    java.util.Set done = new java.util.HashSet();
    for (Iterator it = flexFields.iterator(); it.hasNext();) {
      SkidFlexFieldListTO to = (SkidFlexFieldListTO) it.next();
      // Skips entries with no definition id or no value, and any repeat of a definition already
      // stored. Example: two entries for definition 7 holding "A" then "B" store only "A".
      if (to.getOpFlexFieldDefnId() == null || to.getFlexFieldDescrTx() == null || !done.add(to.getOpFlexFieldDefnId())) continue;
      OpSkidFlexDataBean data = new OpSkidFlexDataBean();
      data.setOpFlexFieldDefnId(to.getOpFlexFieldDefnId());
      data.setOpLineOperSkidId(new Long(opLineOperSkidId));
      data.setFlexFieldDataTx(to.getFlexFieldDescrTx());
      OpDaoFactory.getOpSkidFlexDataDao().create(data, user, conn);
    }
  }

  /** A container label is used once on a line operation (but by the container exceptId itself). */
  static void checkLabel(Long opLineOperationId, String label, long exceptId, Connection conn) throws ItemAlreadyExistsException {
    // Blank or null labels are never checked, so many containers can share an empty label.
    if (label == null || label.trim().length() == 0) return;
    for (Iterator it = WebWorkOrderFacade.skids(opLineOperationId, conn).iterator(); it.hasNext();) {
      OpLineOperSkidBean skid = (OpLineOperSkidBean) it.next();
      // Only the given label is trimmed, not the stored one. Example: " A1 " clashes with a stored
      // "A1", but "A1" does not clash with a stored "A1 ".
      if (skid.getPk() != exceptId && label.trim().equals(skid.getContainerLabelTx())) throw new ItemAlreadyExistsException();
    }
  }

  /** Copies the outgoing container's values onto the outbound container row. */
  private static void fillOutbound(OpLineOperSkidBean skid, OutgoingContainerTO to) {
    skid.setPtBuyerContainerId(to.getContainerId());
    skid.setContainerLabelTx(to.getContainerLabel());
    skid.setLotNumberTx(to.getLotNoTx());
    skid.setIssueUnitsQty(to.getQuantity());
    skid.setIssueWeightAm(to.getWeight());
    // The quantity per container is set to the same value as the issued quantity.
    skid.setQuantityPerAm(to.getQuantity());
  }

  private static Double add(Double a, Double b) {
    // When there is nothing to add, the stored value is returned as is, possibly null; a null
    // stored value with something to add counts as 0.
    if (b == null) return a;
    return new Double((a == null ? 0 : a.doubleValue()) + b.doubleValue());
  }


  private static boolean chosen(Long id) {
    // -1 and null both mean "not chosen".
    return id != null && id.longValue() != -1;
  }

  /**
   * Uses the user's own buyer id, else the buyer id of the user's buyer-supplier relation, else
   * -1. A collection that is null or empty is a miss.
   */
  public Collection loadContainer(Connection conn, User user) throws ItemNotFoundException {
    // The containers defined by the buyer (of the buyer user, or of the contractor's customer).
    long buyerId = user.getEzBuyerBean() != null ? user.getEzBuyerBean().getEzBuyerId()
        : (user.getEzBuyerSupplierBean() != null && user.getEzBuyerSupplierBean().getEzBuyerId() != null
            ? user.getEzBuyerSupplierBean().getEzBuyerId().longValue() : -1);
    com.zalvoto.supplyWeb.dao.pt.PtBuyerContainerFilterBean filter = new com.zalvoto.supplyWeb.dao.pt.PtBuyerContainerFilterBean();
    // With -1 the filter asks for containers of buyer -1.
    filter.addEzBuyerId(new Long(buyerId));
    Collection c = com.zalvoto.supplyWeb.dao.pt.PtDaoFactory.getPtBuyerContainerDao().filterLoad(filter, conn);
    if (c == null || c.isEmpty()) throw new ItemNotFoundException();
    return c;
  }
}
