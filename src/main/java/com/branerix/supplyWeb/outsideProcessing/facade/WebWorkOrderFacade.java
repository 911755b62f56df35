/*
 * Work order maintenance for outside processing: it creates, rewrites and removes work order
 * headers, their line items, the line operations of each item and the containers (skids) of each
 * line operation. It also loads the lookup lists the pages need, builds the paged work order lists
 * and works out tolerance flags from container amounts. Every call runs on the Connection and User
 * the caller passes in, and the class keeps no state of its own. The shared helpers lineItems,
 * lineOperations and skids turn a miss into an empty collection, so the walks from header to item
 * to operation to container never stop on a missing level. Most lookups report an empty result as
 * ItemNotFoundException. Removal goes children first.
 */
package com.branerix.supplyWeb.outsideProcessing.facade;

import com.zalvoto.supplyWeb.dao.op.OpOperationPartFilterBean;
import com.zalvoto.supplyWeb.dao.op.OpProcessOperationBean;
import com.zalvoto.supplyWeb.dao.op.OpProcessOperationFilterBean;
import com.branerix.supplyWeb.outsideProcessing.to.ProcessOpTO;
import com.branerix.supplyWeb.outsideProcessing.to.LineOperationSummaryTO;
import com.branerix.supplyWeb.outsideProcessing.to.SkidDefectTO;
import com.branerix.supplyWeb.outsideProcessing.to.SkidProcessTO;
import com.branerix.supplyWeb.outsideProcessing.to.SkidReceiveTO;
import com.branerix.supplyWeb.outsideProcessing.to.SkidScrapTO;
import com.branerix.supplyWeb.outsideProcessing.to.SkidShipTO;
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
import com.zalvoto.supplyWeb.account.AddressManager;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.Shipto;
import com.zalvoto.supplyWeb.account.ShiptoManager;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsBean;
import com.zalvoto.supplyWeb.dao.op.OpLineOperationBean;
import com.zalvoto.supplyWeb.dao.op.OpLineOperationDao;
import com.zalvoto.supplyWeb.dao.op.OpLineOperationFilterBean;
import com.zalvoto.supplyWeb.dao.op.OpLineOperSkidBean;
import com.zalvoto.supplyWeb.dao.op.OpLineOperSkidDao;
import com.zalvoto.supplyWeb.dao.op.OpLineOperSkidFilterBean;
import com.zalvoto.supplyWeb.dao.op.OpWorkOrderLineItemBean;
import com.zalvoto.supplyWeb.dao.op.OpWorkOrderLineItemFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;
import java.util.ArrayList;
import java.util.Iterator;
import com.zalvoto.supplyWeb.dao.op.OpOperationBean;
import com.zalvoto.supplyWeb.dao.op.OpOperationFilterBean;
import com.zalvoto.supplyWeb.dao.op.OpOperationPartBean;
import com.zalvoto.supplyWeb.dao.op.OpWoLineOperViewBean;
import com.zalvoto.supplyWeb.dao.op.OpWorkOrderHdrDao;
import com.zalvoto.supplyWeb.dao.op.OpWorkOrderLstViewBean;
import com.zalvoto.supplyWeb.dao.op.OpWrkOrdrSumViewBean;
import com.zalvoto.supplyWeb.account.NoteManager;
import com.zalvoto.supplyWeb.dao.ez.EzNoteLineBean;
import java.sql.Connection;
import java.util.Collection;
import java.util.HashMap;

/**
 * Holds no fields but the FLAGS constant, so one instance can serve any number of calls; all data
 * comes from the DAO factories on the caller's connection.
 */
public class WebWorkOrderFacade {

  public WebWorkOrderFacade() {
  }

  public void saveStagedWorkOrderHeader(WorkOrderFilterTO workOrderFilterTO, WorkOrderHeaderTO workOrderHeaderTO, Long stgWorkOrderHdrId, Connection conn, User user, Collection ffValues) throws ItemAlreadyExistsException, ItemNotFoundException {
    // The staged header is rewritten in place from the page's values.
    OpWorkOrderHdrBean bean = loadHdr(stgWorkOrderHdrId, conn);
    // fillHdr overwrites every mapped column, status and remarks note included, so a value the
    // page leaves null becomes null in the stored row as well.
    fillHdr(bean, workOrderFilterTO, workOrderHeaderTO);
    // Flex field values are added only when a collection is given; null leaves the bean's flex
    // data as loaded.
    if (ffValues != null) bean.addFfValues(ffValues);
    // A store that reports no row updated is raised as ItemNotFoundException, the same signal
    // loadHdr gives for an unknown id.
    if (!OpDaoFactory.getOpWorkOrderHdrDao().store(bean, user, conn)) throw new ItemNotFoundException();
  }

  public long saveWorkOrderHeader(WorkOrderFilterTO workOrderFilterTO, WorkOrderHeaderTO workOrderHeaderTO, Connection conn, User user, Collection ffValues) throws ItemAlreadyExistsException, ItemNotFoundException {
    OpWorkOrderHdrBean bean = new OpWorkOrderHdrBean();
    fillHdr(bean, workOrderFilterTO, workOrderHeaderTO);
    if (ffValues != null) bean.addFfValues(ffValues);
    // create returns the key of the new header row; an ItemAlreadyExistsException from the DAO
    // passes straight to the caller.
    return OpDaoFactory.getOpWorkOrderHdrDao().create(bean, user, conn);
  }

  public void saveStagedWorkOrderLineItem(WorkOrderPartTO workOrderPartTO, Long stgWorkOrderLineItemId, Connection conn, User user, Collection ffValues) throws ItemAlreadyExistsException, ItemNotFoundException {
    OpWorkOrderLineItemFilterBean filter = new OpWorkOrderLineItemFilterBean();
    filter.addOpWorkOrderLineItemId(stgWorkOrderLineItemId);
    // Takes the first row the key filter returns and rewrites it in place with the page's part
    // values.
    OpWorkOrderLineItemBean bean = (OpWorkOrderLineItemBean) OpDaoFactory.getOpWorkOrderLineItemDao().filterLoad(filter, conn).iterator().next();
    fillLineItem(bean, workOrderPartTO);
    if (ffValues != null) bean.addFfValues(ffValues);
    // As with headers, a store that touches no row is reported as ItemNotFoundException.
    if (!OpDaoFactory.getOpWorkOrderLineItemDao().store(bean, user, conn)) throw new ItemNotFoundException();
  }

  public long saveWorkOrderLineItem(WorkOrderPartTO workOrderPartTO, Connection conn, User user, Collection ffValues) throws ItemAlreadyExistsException, ItemNotFoundException {
    OpWorkOrderLineItemBean bean = new OpWorkOrderLineItemBean();
    fillLineItem(bean, workOrderPartTO);
    if (ffValues != null) bean.addFfValues(ffValues);
    // Returns the generated key of the new line item, which the caller needs to attach line
    // operations to it.
    return OpDaoFactory.getOpWorkOrderLineItemDao().create(bean, user, conn);
  }

  public void saveStagedWorkOrderOperations(WoOperationsTO woOperationsTO, Long stgOpLineOperationId, Connection conn, User user) throws ItemAlreadyExistsException, ItemNotFoundException {
    // A line operation records which operation part the line item goes through, whether it is
    // active, its contractor and its comments.
    OpLineOperationBean bean = OpDaoFactory.getOpLineOperationDao().load(stgOpLineOperationId.longValue(), conn);
    bean.setOpWorkOrderLineItemId(woOperationsTO.getOpWorkOrderLineItemId());
    bean.setOpOperationPartId(woOperationsTO.getOpOperationPartId());
    bean.setEzNoteId(woOperationsTO.getEzNoteId());
    bean.setActiveYn(woOperationsTO.getActiveYn());
    // contractor() stores null for a missing or negative id, so choosing "no contractor" (-1) here
    // clears a contractor already on the row.
    bean.setOpOperationContractorId(contractor(woOperationsTO.getOpOperationContractorId()));
    // A false store, meaning no row was updated, becomes ItemNotFoundException.
    if (!OpDaoFactory.getOpLineOperationDao().store(bean, user, conn)) throw new ItemNotFoundException();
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
    // Only active operation parts are returned; an inactive one for the same output part and
    // operation is left out.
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
    // Same query as findOpOperationPartId without the output part, so every active operation part
    // of the operation comes back.
    filter.setActiveYn(Boolean.TRUE);
    return OpDaoFactory.getOpOperationPartDao().filterLoad(filter, conn);
  }

  /**
   * Builds a new line operation from the same fields the staged save copies and returns its
   * generated key.
   */
  public long saveWorkOrderOperations(WoOperationsTO woOperationsTO, Connection conn, User user) throws ItemAlreadyExistsException {
    OpLineOperationBean bean = new OpLineOperationBean();
    bean.setOpWorkOrderLineItemId(woOperationsTO.getOpWorkOrderLineItemId());
    bean.setOpOperationPartId(woOperationsTO.getOpOperationPartId());
    bean.setEzNoteId(woOperationsTO.getEzNoteId());
    bean.setActiveYn(woOperationsTO.getActiveYn());
    // A negative or null contractor id becomes null, so the new row starts with no contractor.
    bean.setOpOperationContractorId(contractor(woOperationsTO.getOpOperationContractorId()));
    return OpDaoFactory.getOpLineOperationDao().create(bean, user, conn);
  }

  public void deleteOpLineOperSkidFromDatabase(Long stgWorkOrderLineItemId, Connection conn, User user) throws ItemNotFoundException {
    // Removes the containers of every line operation of the staged line item; none at all is a miss.
    boolean found = false;
    try {
      // lineOperations gives an empty collection when the line item has none, so a line item
      // without operations ends with found still false.
      for (Iterator it = lineOperations(stgWorkOrderLineItemId, conn).iterator(); it.hasNext();) {
        // Each line operation's containers are fetched by its key and removed one by one.
        for (Iterator k = skids(new Long(((OpLineOperationBean) it.next()).getPk()), conn).iterator(); k.hasNext();) {
          OpDaoFactory.getOpLineOperSkidDao().remove(((OpLineOperSkidBean) k.next()).getPk(), conn);
          // Set after any single removal, so one container anywhere under the line item is enough
          // to avoid the miss.
          found = true;
        }
      }
    } catch (ChildRowExistsException e) {
      // A container that still has child rows stops the loop with a SupplyWebSystemError;
      // containers removed before it are not put back here.
      throw new SupplyWebSystemError(1000, e);
    }
    // Thrown only after the loops, so it means no container was found at all, never that a removal
    // failed.
    if (!found) throw new ItemNotFoundException();
  }

  public void saveWorkOrderContainers(WorkOrderContainerTO workOrderContainerTO, Boolean trackByWeightYn, Long ptBuyerPartMstrId, Connection conn, User user) throws ItemAlreadyExistsException {
    // One issued inbound container of the line operation. A weight-tracked part stores the units
    // per container times the part's unit weight, otherwise the unit count. A label already on
    // the line operation, which holds the work order's containers, is refused.
    WorkOrderReceiveProcessFacade.checkLabel(workOrderContainerTO.getOpLineOperationId(), workOrderContainerTO.getSerialNumber(), -1, conn);
    OpLineOperSkidBean bean = new OpLineOperSkidBean();
    bean.setOpLineOperationId(workOrderContainerTO.getOpLineOperationId());
    bean.setPtBuyerContainerId(workOrderContainerTO.getPtBuyerContainerId());
    // A new container always starts as an issued inbound container stamped with the current date.
    bean.setStatusCd("Issued");
    bean.setInboundYn(Boolean.TRUE);
    bean.setIssuedTs(EzDate.getCurrentDate());
    bean.setLotNumberTx(workOrderContainerTO.getLotNumber());
    // Units per container are kept in quantityPerAm whichever way the part is tracked;
    // findWOContainersByLineOperation reads them back from there.
    bean.setQuantityPerAm(new Double(workOrderContainerTO.getUnitsPer()));
    bean.setContainerLabelTx(workOrderContainerTO.getSerialNumber());
    // Boolean.TRUE.equals treats a null flag as not weight-tracked, so the unit count branch is
    // taken.
    if (Boolean.TRUE.equals(trackByWeightYn)) {
      double weightAm = 0;
      if (ptBuyerPartMstrId != null) {
        try {
          PtBuyerPartMstrBean part = PtDaoFactory.getPtBuyerPartMstrDao().load(ptBuyerPartMstrId.longValue(), conn);
          // A part that is missing or has no unit weight leaves weightAm at 0, so the issue weight
          // stored is 0. With 40 units per container and a unit weight of 2.5 it is 40 × 2.5 =
          // 100.0.
          if (part.getWeightAm() != null) weightAm = part.getWeightAm().doubleValue();
        } catch (ItemNotFoundException e) {
          // an unknown part has no unit weight
        }
      }
      bean.setIssueWeightAm(new Double(workOrderContainerTO.getUnitsPer() * weightAm));
    } else {
      // Units mode stores the count only; the issue weight stays unset.
      bean.setIssueUnitsQty(new Double(workOrderContainerTO.getUnitsPer()));
    }
    // The key of the new container is not passed back; callers find containers again through
    // skids().
    OpDaoFactory.getOpLineOperSkidDao().create(bean, user, conn);
  }

  public void publishWorkOrder(long[] opWorkOrderHdrIds, Connection conn, User user) throws SupplyWebMessageException {
    // Publishing turns each staged header into an issued one.
    if (opWorkOrderHdrIds == null) return;
    for (int i = 0; i < opWorkOrderHdrIds.length; i++) {
      try {
        // loadHdr raises ItemNotFoundException for an id with no header, which the catch below
        // turns into message 60042.
        OpWorkOrderHdrBean bean = loadHdr(new Long(opWorkOrderHdrIds[i]), conn);
        bean.setStatusCd("Published");
        bean.setPublishedTs(EzDate.getCurrentDate());
        // Publishing sets the status code and publish time together; a store that updates no row
        // gives the same message as a missing header.
        if (!OpDaoFactory.getOpWorkOrderHdrDao().store(bean, user, conn)) throw new SupplyWebMessageException(60042);
      } catch (ItemNotFoundException e) {
        // Every failure, whether a missing header or a duplicate on store, surfaces as the one
        // message 60042. Headers earlier in the array have already been stored on this connection
        // when a later one fails.
        throw new SupplyWebMessageException(60042);
      } catch (ItemAlreadyExistsException e) {
        throw new SupplyWebMessageException(60042);
      }
    }
  }

  public Object removeWorkOrder(long[] opWorkOrderHdrIds, Connection conn, User user) {
    // Removes each header with its line items, their line operations and the containers of
    // those (with their flex data), children first.
    if (opWorkOrderHdrIds == null) return null;
    try {
      for (int i = 0; i < opWorkOrderHdrIds.length; i++) {
        // The line items are read before anything is removed, so the loops below work from
        // collections loaded up front.
        Collection items = lineItems(new Long(opWorkOrderHdrIds[i]), conn);
        for (Iterator it = items.iterator(); it.hasNext();) {
          OpWorkOrderLineItemBean item = (OpWorkOrderLineItemBean) it.next();
          Collection ops = lineOperations(new Long(item.getOpWorkOrderLineItemId()), conn);
          for (Iterator o = ops.iterator(); o.hasNext();) {
            long lineOperationId = ((OpLineOperationBean) o.next()).getPk();
            for (Iterator k = skids(new Long(lineOperationId), conn).iterator(); k.hasNext();) {
              long skidId = ((OpLineOperSkidBean) k.next()).getPk();
              // The container's flex rows go first, so the container has no child rows left when
              // it is removed.
              OpDaoFactory.getOpSkidFlexDataDao().removeByOpLineOperSkidId(skidId, conn);
              OpDaoFactory.getOpLineOperSkidDao().remove(skidId, conn);
            }
            // A line operation is removed only after all of its containers are gone.
            OpDaoFactory.getOpLineOperationDao().remove(lineOperationId, conn);
          }
          // The line item goes after its line operations, and the header after all its line items.
          OpDaoFactory.getOpWorkOrderLineItemDao().remove(item.getOpWorkOrderLineItemId(), conn);
        }
        OpDaoFactory.getOpWorkOrderHdrDao().remove(opWorkOrderHdrIds[i], conn);
      }
    } catch (ChildRowExistsException e) {
      // A row that still has children aborts the whole call with SupplyWebSystemError; rows
      // already removed, including whole headers earlier in the array, are not restored here.
      throw new SupplyWebSystemError(1000, e);
    }
    return null;
  }

  public OpWorkOrderHdrBean loadWorkOrderHdrBean(long opWorkOrderHdrId, Connection conn) {
    try {
      // Returns null instead of raising when the header is gone, so callers must test the result.
      return loadHdr(new Long(opWorkOrderHdrId), conn);
    } catch (ItemNotFoundException e) {
      return null;
    }
  }

  public Collection loadWorkOrderLineItemBeans(long opWorkOrderHdrId, Connection conn) {
    // Returns an empty collection, never null, when the header has no line items.
    return lineItems(new Long(opWorkOrderHdrId), conn);
  }

  public boolean updateWorkOrderOperations(WorkOrderOperationTO workOrderOperationTO, Connection conn, User user) throws ItemAlreadyExistsException {
    // Stores whether the line operation is active, its contractor (when one is chosen) and its
    // comments: the lines of its note are replaced, or a note is made for it; false when the line
    // operation is gone.
    OpLineOperationBean bean;
    try {
      bean = OpDaoFactory.getOpLineOperationDao().load(workOrderOperationTO.getOpLineOperationId().longValue(), conn);
    } catch (ItemNotFoundException e) {
      return false;
    }
    // The TO holds a primitive flag, so the stored value is always TRUE or FALSE and never null.
    bean.setActiveYn(Boolean.valueOf(workOrderOperationTO.isActiveYn()));
    Long contractor = contractor(workOrderOperationTO.getOpOperationContractorId());
    // Unlike the save methods, no contractor chosen (-1 or null) keeps the contractor already on
    // the row instead of clearing it.
    if (contractor != null) bean.setOpOperationContractorId(contractor);
    // storeNote may return the same note id, a new one or null. For example, a line operation with
    // no note and blank comments keeps a null note id, while one with a note and blank comments
    // keeps the id with all its lines removed.
    bean.setEzNoteId(storeNote(bean.getEzNoteId(), workOrderOperationTO.getComments(), user, conn));
    // The DAO's store result is returned as is: false when no row was updated.
    return OpDaoFactory.getOpLineOperationDao().store(bean, user, conn);
  }

  /**
   * Stores comments as a note: the lines of the note given are replaced, or a note is made when
   * there is none (or it is gone) and the comments are not empty. The note's id, or null.
   */
  static Long storeNote(Long ezNoteId, Object comments, User user, Connection conn) throws ItemAlreadyExistsException {
    // Null comments count as empty, and trimming makes whitespace-only comments empty too, so "
    // " never creates a note.
    String text = comments == null ? "" : comments.toString().trim();
    try {
      if (ezNoteId != null) {
        // getNoteBean raises ItemNotFoundException for a note id with no row, which falls through
        // to making a new note below.
        com.zalvoto.supplyWeb.dao.ez.EzNoteBean note = NoteManager.getNoteBean(ezNoteId, conn);
        // All old lines are deleted before a single line numbered 1 is written, so a stored note
        // ends with at most one line.
        NoteManager.deleteNoteLines(note, conn);
        if (text.length() > 0) {
          EzNoteLineBean line = new EzNoteLineBean();
          line.setEzNoteId(ezNoteId);
          line.setNoteLineNo(new Long(1));
          line.setNoteTx(text);
          NoteManager.createNoteLine(line, user, conn);
        }
        // An existing note keeps its id even when the comments are now empty and no line was
        // written.
        return ezNoteId;
      }
    } catch (ItemNotFoundException e) {
      // the note is gone: a new one is made
    } catch (ChildRowExistsException e) {
      // A failure to delete the old lines is raised as SupplyWebSystemError, not handled here.
      throw new SupplyWebSystemError(1000, e);
    }
    // Reached when no note id was given or the note is gone: null id with "ok" gives a new note's
    // id, null id with "" gives null.
    return text.length() > 0 ? new Long(NoteManager.createNote(text, user, conn).getEzNoteId()) : null;
  }

  /** A contractor id of -1 (or none) is no contractor. */
  private static Long contractor(Long id) {
    // Any negative id counts as none, not only -1; for example -5 → null, 7 → 7.
    return id == null || id.longValue() < 0 ? null : id;
  }

  public boolean checkProcessFacility(Long opProcessId, Long destFacilityId, Connection conn, User user) {
    // A new WorkOrderManager is made for each call and does the check itself.
    return new com.branerix.supplyWeb.outsideProcessing.manager.WorkOrderManager().checkProcessFacility(opProcessId, destFacilityId, conn, user);
  }

  public void updateWorkOrderNoInEzBuyerPrefs(HashMap inputParams, Long ezBuyerPrefsId, Long currentWorkOrderNo, Connection conn, User user) throws ItemAlreadyExistsException, ItemNotFoundException {
    // Stores currentWorkOrderNo as the buyer's current (last used) work order number.
    EzBuyerPrefsBean prefs = EzDaoFactory.getEzBuyerPrefsDao(user).load(ezBuyerPrefsId.longValue(), conn);
    prefs.setCurrentWorkOrderNo(currentWorkOrderNo);
    try {
      // Both a store that updates no row and a StaleDataError are reported to the caller as
      // ItemNotFoundException.
      if (!EzDaoFactory.getEzBuyerPrefsDao(user).store(prefs, user, conn)) throw new ItemNotFoundException();
    } catch (StaleDataError e) {
      throw new ItemNotFoundException();
    }
  }

  public Object getShipToName(Long ezShipToId, Connection conn, User user) {
    // Issuing ship-from locations of a work order are buyer ship-to rows.
    if (ezShipToId == null) return "";
    try {
      String nm = EzDaoFactory.getEzShipToDao(user).load(ezShipToId.longValue(), conn).getShipToNm();
      return nm == null ? "" : nm;
    } catch (ItemNotFoundException e) {
      return "";
    }
  }

  public Collection loadFacility(HashMap inputParams, Connection conn, User user) throws ItemNotFoundException {
    // The facilities of the user's buyer; ItemNotFoundException when there are none.
    EzFacilityFilterBean filter = new EzFacilityFilterBean();
    // The buyer comes from the user's buyer bean, which the call needs to be present.
    filter.addEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
    Collection c = EzDaoFactory.getEzFacilityDao(user).filterLoad(filter, conn);
    // An empty result is treated like a missing one, so callers never get an empty collection.
    if (c == null || c.isEmpty()) throw new ItemNotFoundException();
    return c;
  }

  public Collection loadShipTo(HashMap inputParams, Connection conn, User user, Long ezFacilityId) throws ItemNotFoundException {
    // The ship-to locations of facility ezFacilityId (also used as issuing ship-froms).
    if (ezFacilityId == null) throw new ItemNotFoundException();
    EzShipToFilterBean filter = new EzShipToFilterBean();
    filter.addEzFacilityId(ezFacilityId);
    // Ship-tos are narrowed by facility only, not by buyer.
    Collection c = EzDaoFactory.getEzShipToDao(user).filterLoad(filter, conn);
    if (c == null || c.isEmpty()) throw new ItemNotFoundException();
    return c;
  }

  public Collection loadPart(HashMap inputParams, Connection conn, User user, Long ezFacilityId) throws ItemNotFoundException {
    // The outside-processing parts (OpPartYn) of the user's buyer; parts are buyer-wide, so the
    // facility (ezFacilityId) does not narrow the list.
    PtBuyerPartMstrFilterBean filter = new PtBuyerPartMstrFilterBean();
    // Only the buyer and the outside-processing flag narrow the list; an empty list is a miss.
    filter.addEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
    filter.addOpPartYn(Boolean.TRUE);
    Collection c = PtDaoFactory.getPtBuyerPartMstrDao().filterLoad(filter, conn);
    if (c == null || c.isEmpty()) throw new ItemNotFoundException();
    return c;
  }

  public Collection loadProcess(HashMap inputParams, Connection conn, User user, Long ezFacilityId) throws ItemNotFoundException {
    // The processes defined at facility ezFacilityId.
    if (ezFacilityId == null) throw new ItemNotFoundException();
    OpProcessFilterBean filter = new OpProcessFilterBean();
    // Processes are narrowed by both the user's buyer and the facility, so another buyer's process
    // at the same facility id is not returned.
    filter.addEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
    filter.addEzFacilityId(ezFacilityId);
    Collection c = OpDaoFactory.getOpProcessDao().filterLoad(filter, conn);
    if (c == null || c.isEmpty()) throw new ItemNotFoundException();
    return c;
  }

  public WorkOrderIssuingInformationTO getIssuingInfo(Long issuingFacilityId, Long issuingShipFromId, Long destFacilityId, Long destShipToId, User user, Connection conn) {
    // The four locations with their addresses; a location that cannot be loaded stays null.
    WorkOrderIssuingInformationTO to = new WorkOrderIssuingInformationTO();
    // The facility and shipto helpers return null for a null id or a miss, so each of the four
    // locations is filled or left null on its own.
    to.setIssuingFacility(facility(issuingFacilityId, conn, user));
    to.setIssuingShipFrom(shipto(issuingShipFromId, conn, user));
    to.setDestFacility(facility(destFacilityId, conn, user));
    to.setDestShipTo(shipto(destShipToId, conn, user));
    return to;
  }

  public OpProcessBean showProcessCodeDesc(HashMap inputParams, Connection conn, User user, Long opProcessId) throws ItemNotFoundException {
    // A null id is a miss without a query; otherwise the first row the key filter returns is used.
    // The list, header, summary and filter code all get process code and text through here.
    if (opProcessId == null) throw new ItemNotFoundException();
    OpProcessFilterBean filter = new OpProcessFilterBean();
    filter.addOpProcessId(opProcessId);
    Collection c = OpDaoFactory.getOpProcessDao().filterLoad(filter, conn);
    if (c == null || c.isEmpty()) throw new ItemNotFoundException();
    return (OpProcessBean) c.iterator().next();
  }

  public Collection loadOperationTab(HashMap inputParams, Connection conn, User user, Long opProcessId) throws ItemNotFoundException {
    // The operations of process opProcessId in order (ProcessOpTO: the process operation, its
    // operation with code and name, enabled and active); none is a miss.
    if (opProcessId == null) throw new ItemNotFoundException();
    OpProcessOperationFilterBean filter = new OpProcessOperationFilterBean();
    filter.addOpProcessId(opProcessId);
    // The DAO result is copied into a list so it can be sorted by order number.
    java.util.List ops = new ArrayList(OpDaoFactory.getOpProcessOperationDao().filterLoad(filter, conn));
    if (ops.isEmpty()) throw new ItemNotFoundException();
    // Sorts by order number with a missing number placed last (Long.MAX_VALUE); orders 3, null, 1
    // come out as 1, 3, null. Collections.sort is stable, so equal numbers keep the DAO's order.
    java.util.Collections.sort(ops, new java.util.Comparator() {
      public int compare(Object a, Object b) {
        Long x = ((OpProcessOperationBean) a).getOrderNo();
        Long y = ((OpProcessOperationBean) b).getOrderNo();
        long lx = x == null ? Long.MAX_VALUE : x.longValue();
        long ly = y == null ? Long.MAX_VALUE : y.longValue();
        return lx < ly ? -1 : (lx == ly ? 0 : 1);
      }
    });
    Collection result = new ArrayList();
    for (Iterator it = ops.iterator(); it.hasNext();) {
      OpProcessOperationBean po = (OpProcessOperationBean) it.next();
      ProcessOpTO to = new ProcessOpTO();
      to.setProcessOpId(new Long(po.getOpProcessOperationId()));
      to.setProcessId(po.getOpProcessId());
      to.setOperationId(po.getOpOperationId());
      // The order number goes to the TO as text, and a null number stays null.
      to.setOrderNo(po.getOrderNo() == null ? null : po.getOrderNo().toString());
      to.setEnabledYn(po.getEnabledYn());
      to.setActiveYn(po.getActiveYn());
      // A process operation without an operation id keeps its ids and flags but gets no operation
      // code or name.
      if (po.getOpOperationId() != null) {
        OpOperationFilterBean of = new OpOperationFilterBean();
        of.addOpOperationId(po.getOpOperationId());
        // The operation is found by a key filter and the first row taken.
        OpOperationBean op = (OpOperationBean) OpDaoFactory.getOpOperationDao().filterLoad(of, conn).iterator().next();
        to.setOperationCd(op.getOperationCd());
        to.setProcessTx(op.getOperationTx());
      }
      result.add(to);
    }
    return result;
  }

  public EzOrderMeasureTypeBean loadUnitOfMeasure(HashMap inputParams, Connection conn, User user, Long ptBuyerPartMstrId) throws ItemNotFoundException {
    // The unit of measure of the part.
    PtBuyerPartMstrBean part = loadPartDetails(inputParams, conn, user, ptBuyerPartMstrId);
    // A part without a unit of measure is a miss, the same as an unknown part.
    if (part.getEzOrderMeasureTypeId() == null) throw new ItemNotFoundException();
    return EzDaoFactory.getEzOrderMeasureTypeDao().load(part.getEzOrderMeasureTypeId().longValue(), conn);
  }

  public OpWorkOrderHdrBean findExistingWorkOrderId(String workOrderNoTx, Long issuingFacilityId, Long issuingShipFromId, Long destFacilityId, Long destShipToId, Connection conn, User user) {
    // A work order number is unique per issuing/destination location combination; null when none.
    if (workOrderNoTx == null || workOrderNoTx.trim().length() == 0) return null;
    OpWorkOrderHdrFilterBean filter = new OpWorkOrderHdrFilterBean();
    // The number is trimmed before matching, so " WO1 " and "WO1" find the same header.
    filter.addWorkOrderNoTx(workOrderNoTx.trim());
    // A location id that is null adds no condition, so the match may come from any value of that
    // location.
    if (issuingFacilityId != null) filter.addIssuingFacilityId(issuingFacilityId);
    if (issuingShipFromId != null) filter.addIssuingShipFromId(issuingShipFromId);
    if (destFacilityId != null) filter.addDestinationFacilityId(destFacilityId);
    if (destShipToId != null) filter.addDestinationShipToId(destShipToId);
    try {
      Collection c = OpDaoFactory.getOpWorkOrderHdrDao().filterLoad(filter, conn);
      // The first matching header is returned, or null when none matches.
      return c.isEmpty() ? null : (OpWorkOrderHdrBean) c.iterator().next();
    } catch (ItemNotFoundException e) {
      return null;
    }
  }

  public PtBuyerPartMstrBean loadPartDetails(HashMap inputParams, Connection conn, User user, Long ptBuyerPartMstrId) throws ItemNotFoundException {
    // A null id is a miss raised before the DAO is asked.
    if (ptBuyerPartMstrId == null) throw new ItemNotFoundException();
    return PtDaoFactory.getPtBuyerPartMstrDao().load(ptBuyerPartMstrId.longValue(), conn);
  }

  public Double getTareWeight(Long ptBuyerContainerId, Connection conn) throws ItemNotFoundException {
    if (ptBuyerContainerId == null) throw new ItemNotFoundException();
    // The container row must exist, but its tare weight may still be null.
    return PtDaoFactory.getPtBuyerContainerDao().load(ptBuyerContainerId.longValue(), conn).getTareWeightAm();
  }

  public HashMap loadDefaultContainer(Long ptBuyerPartMstrId, Connection conn) throws ItemNotFoundException {
    // The part's default container: "workOrderContainerTO" with its units per container and flag
    // "N", or no TO and flag "Y" when the part gives no units per container.
    if (ptBuyerPartMstrId == null) throw new ItemNotFoundException();
    PtBuyerPartMstrBean part = PtDaoFactory.getPtBuyerPartMstrDao().load(ptBuyerPartMstrId.longValue(), conn);
    // A part with no default container is a miss even when it has units per container.
    if (part.getPtBuyerContainerId() == null) throw new ItemNotFoundException();
    // The container is loaded before the units are checked, so a missing container row raises
    // ItemNotFoundException even where the result would have been flag "Y".
    PtBuyerContainerBean container = PtDaoFactory.getPtBuyerContainerDao().load(part.getPtBuyerContainerId().longValue(), conn);
    HashMap result = new HashMap();
    // Null or non-positive units give flag "Y" with no TO: 0 gives "Y", while 24 gives "N" and a
    // TO with 24 units per container.
    if (part.getUnitsPerContainer() == null || part.getUnitsPerContainer().doubleValue() <= 0) {
      result.put("flag", "Y");
      return result;
    }
    WorkOrderContainerTO to = new WorkOrderContainerTO();
    to.setPtBuyerContainerId(part.getPtBuyerContainerId());
    to.setContainerCode(container.getContainerCd());
    to.setTareWeightAm(container.getTareWeightAm());
    to.setUnitsPer(part.getUnitsPerContainer().doubleValue());
    result.put("workOrderContainerTO", to);
    result.put("flag", "N");
    return result;
  }

  public Collection loadTransportationMethods(Connection conn, User user) throws ItemNotFoundException {
    return ScDaoFactory.getScTransportationMethodDao().load(conn);
  }

  public WorkOrderFilterTO getWorkOrderFilterTOObject(Long ezFacilityId, Long issuingShipFromId, Long ptBuyerPartMstrId, Long opProcessId, Long opWorkOrderHdrId, String shipperId, Long statusId, EzDate startDate, EzDate endDate, Connection conn, User user) {
    // The work order list filter as chosen on the page.
    WorkOrderFilterTO to = filterTO(ezFacilityId, ptBuyerPartMstrId, opProcessId, opWorkOrderHdrId, shipperId, statusId, startDate, endDate, conn, user);
    // id() stores -1 for a ship-from that was not chosen.
    to.setIssuingShipFromId(id(issuingShipFromId));
    // The ship-from name is looked up only for a chosen id; otherwise it stays unset.
    if (issuingShipFromId != null && issuingShipFromId.longValue() != -1) to.setIssuingShipFromName((String) getShipToName(issuingShipFromId, conn, user));
    return to;
  }

  public HashMap findWorkOrderList(Long ezFacilityId, Long issuingShipFromId, Long ptBuyerPartMstrId, Long opProcessId, Long opWorkOrderHdrId, String shipperId, Long statusId, EzDate startDate, EzDate endDate, Long tabId, Integer loadCount, int startIndex, String fromFilter, Connection conn, User user) {
    // The work orders of the filter (OpWorkOrderLstViewBean, one per header). "workOrderListColl"
    // holds one page of those in the tab's status (0 staged, 1 published, 2 completed; a chosen
    // status picks the tab), "altWrkOrdColl" one page of all statuses, and the counts are over
    // all pages. A list with no row is left out.
    WorkOrderFilterTO f = filterTO(ezFacilityId, ptBuyerPartMstrId, opProcessId, opWorkOrderHdrId, shipperId, statusId, startDate, endDate, conn, user);
    // The ship-from is set after filterTO because filterTO has no ship-from argument;
    // filteredHeaders reads it from here.
    f.setIssuingShipFromId(id(issuingShipFromId));
    // filterTO passes the status through id(), so it is never null here and -1 means none chosen.
    long status = f.getStatusId().longValue();
    // A chosen status picks the tab. Otherwise the tab asked for is used, and 0 when none is
    // given. For example status 2 gives tab 2 whatever tabId is, status -1 with tabId 1 gives 1,
    // and status -1 with tabId null gives 0.
    long tab = status != -1 ? status : (tabId == null || tabId.longValue() == -1 ? 0 : tabId.longValue());
    // Every tab other than 1 or 2 is read as the staged tab, 0 as well as any other number.
    String tabStatus = tab == 1 ? "Published" : tab == 2 ? "Completed" : "Staged";
    Collection all = new ArrayList();
    Collection inTab = new ArrayList();
    for (Iterator it = filteredHeaders(f, conn, user).iterator(); it.hasNext();) {
      Object[] hdrAndItem = (Object[]) it.next();
      OpWorkOrderHdrBean hdr = (OpWorkOrderHdrBean) hdrAndItem[0];
      OpWorkOrderLineItemBean item = (OpWorkOrderLineItemBean) hdrAndItem[1];
      OpWorkOrderLstViewBean row = new OpWorkOrderLstViewBean();
      row.setOpWorkOrderHdrId(new Long(hdr.getOpWorkOrderHdrId()));
      row.setIssuingFacilityId(hdr.getIssuingFacilityId());
      row.setIssuingShipFromId(hdr.getIssuingShipFromId());
      row.setDestinationFacilityId(hdr.getDestinationFacilityId());
      row.setDestinationShipToId(hdr.getDestinationShipToId());
      row.setWorkOrderNoTx(hdr.getWorkOrderNoTx());
      row.setStatusCd(hdr.getStatusCd());
      row.setIssuingFacilityNm(facilityName(hdr.getIssuingFacilityId(), conn, user));
      row.setDestinationFacilityNm(facilityName(hdr.getDestinationFacilityId(), conn, user));
      // A header without a ship-to shows null here, while a ship-to row that is gone shows "".
      row.setShipToNm(hdr.getDestinationShipToId() == null ? null : (String) getShipToName(hdr.getDestinationShipToId(), conn, user));
      // The part number comes from the header's first line item only, and a header without items
      // shows none.
      if (item != null) {
        row.setPtBuyerPartMstrId(item.getPtBuyerPartMstrId());
        row.setBuyerPartNoTx(partNumber(item.getPtBuyerPartMstrId(), conn));
      }
      if (hdr.getOpProcessId() != null) {
        try {
          OpProcessBean process = showProcessCodeDesc(null, conn, user, hdr.getOpProcessId());
          row.setProcessCd(process.getProcessCd());
          row.setProcessTx(process.getProcessTx());
        } catch (ItemNotFoundException e) {
          // a removed process shows no code
        }
      }
      all.add(row);
      // Status codes are compared ignoring case, so "PUBLISHED" and "Published" both land in tab
      // 1.
      if (tabStatus.equalsIgnoreCase(hdr.getStatusCd())) inTab.add(row);
    }
    HashMap result = new HashMap();
    // A list key is left out when its list is empty, but both counts are always put, so a page can
    // show 0.
    if (!inTab.isEmpty()) result.put("workOrderListColl", page(inTab, loadCount, startIndex));
    result.put("totalRecords", new Integer(inTab.size()));
    if (!all.isEmpty()) result.put("altWrkOrdColl", page(all, loadCount, startIndex));
    result.put("altRecordsCnt", new Integer(all.size()));
    // The tab actually used is sent back so the page can select it.
    result.put("tabId", new Long(tab));
    return result;
  }

  public String getToleranceFlag(Long opWorkOrderHdrId, Long ptBuyerPartMstrId, Connection conn, User user) throws ItemNotFoundException {
    // The worst tolerance flag over the line operations of work order opWorkOrderHdrId: per operation
    // part, the receipt discrepancy (issued less received of the received containers), the
    // defects and the scrap (of the processed containers), each in percent of its base, against
    // the part's warning (YELLOW) and severe (RED) limits; GREEN when none is reached.
    int worst = 0;
    for (Iterator it = lineItems(opWorkOrderHdrId, conn).iterator(); it.hasNext();) {
      OpWorkOrderLineItemBean item = (OpWorkOrderLineItemBean) it.next();
      for (Iterator o = lineOperations(new Long(item.getOpWorkOrderLineItemId()), conn).iterator(); o.hasNext();) {
        OpLineOperationBean lineOp = (OpLineOperationBean) o.next();
        // A line operation without an operation part has no limits to check and is skipped.
        if (lineOp.getOpOperationPartId() == null) continue;
        // The operation part holds the limits; an unknown one raises ItemNotFoundException out of
        // the whole call.
        OpOperationPartBean part = OpDaoFactory.getOpOperationPartDao().load(lineOp.getOpOperationPartId().longValue(), conn);
        double issued = 0, discrepancy = 0, processed = 0, defects = 0, scrap = 0;
        for (Iterator k = skids(new Long(lineOp.getPk()), conn).iterator(); k.hasNext();) {
          OpLineOperSkidBean skid = (OpLineOperSkidBean) k.next();
          // Only received containers count toward the issued base and the discrepancy; a container
          // still in transit adds nothing.
          if (skid.getReceivedTs() != null) {
            double qty = amount(skid.getIssueUnitsQty(), skid.getIssueWeightAm());
            issued += qty;
            // The discrepancy is a signed sum and made absolute only after summing, so over- and
            // under-receipts offset. Container A issued 100 and received 90 (+10), container B
            // issued 50 and received 60 (-10): the total is 0, which is GREEN.
            discrepancy += qty - amount(skid.getReceivedUnitsQty(), skid.getReceivedWeightAm());
          }
          // Defects and scrap are taken only from processed containers and measured against the
          // processed amount, not the issued one.
          if (skid.getProcessTs() != null) {
            processed += amount(skid.getProcessUnitsQty(), skid.getProcessWeightAm());
            defects += amount(skid.getDefectUnitsQty(), skid.getDefectWeightAm());
            scrap += amount(skid.getScrapUnitsQty(), skid.getScrapWeightAm());
          }
        }
        // Each check can only raise worst. With 200 issued and 12 missing, the discrepancy is 6%;
        // against warning 5 and severe 10 that gives level 1.
        worst = Math.max(worst, level(percent(Math.abs(discrepancy), issued), part.getReceiptDiscrepancyWarningNo(), part.getReceiptDiscrepancySevereNo()));
        worst = Math.max(worst, level(percent(defects, processed), part.getDefectToleranceWarningNo(), part.getDefectToleranceSevereNo()));
        worst = Math.max(worst, level(percent(scrap, processed), part.getScrapToleranceWarningNo(), part.getScrapToleranceSevereNo()));
      }
    }
    // The highest level reached over every check of every line operation picks the flag.
    return worst == 2 ? "RED" : worst == 1 ? "YELLOW" : "GREEN";
  }

  private static double amount(Double units, Double weight) {
    // A unit count wins over a weight even when it is 0: units 0.0 and weight 50 give 0, and the
    // weight is used only when units are null.
    return units != null ? units.doubleValue() : (weight != null ? weight.doubleValue() : 0);
  }

  private static double percent(double part, double whole) {
    // A zero or negative base gives 0% instead of dividing by it, so nothing processed means no
    // defect or scrap flag. For example 3 of 60 gives 5.0.
    return whole <= 0 ? 0 : part * 100 / whole;
  }

  /** 2 at or over the severe limit, 1 at or over the warning limit, else 0. */
  private static int level(double value, Long warning, Long severe) {
    // A zero or negative value is level 0 whatever the limits are, so a limit of 0 never flags an
    // empty amount.
    if (value <= 0) return 0;
    // The severe limit is tested first: a value of 12 with warning 5 and severe 10 gives 2, and a
    // null limit is skipped.
    if (severe != null && value >= severe.doubleValue()) return 2;
    return warning != null && value >= warning.doubleValue() ? 1 : 0;
  }

  public PtBuyerContainerBean loadTareWeight(HashMap inputParams, Connection conn, User user, Long ptBuyerContainerId) throws ItemNotFoundException {
    if (ptBuyerContainerId == null) throw new ItemNotFoundException();
    // Same lookup as getTareWeight, but the whole container row is returned.
    return PtDaoFactory.getPtBuyerContainerDao().load(ptBuyerContainerId.longValue(), conn);
  }

  public Collection loadContainer(HashMap inputParams, Connection conn, User user) throws ItemNotFoundException {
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

  public WorkOrderFilterTO getWorkOrderFilterTOProcessConsole(Long ezFacilityId, Long ptBuyerPartMstrId, Long opProcessId, Long opWorkOrderHdrId, String shipperId, Long statusId, EzDate startDate, EzDate endDate, Connection conn, User user) {
    // The process console filter as chosen on the page.
    return filterTO(ezFacilityId, ptBuyerPartMstrId, opProcessId, opWorkOrderHdrId, shipperId, statusId, startDate, endDate, conn, user);
  }

  public HashMap findConsoleWorkOrderList(WorkOrderFilterTO workOrderFilterTO, Integer loadCount, int startIndex, Connection conn, User user) throws ItemNotFoundException {
    // The published and completed work orders of the process console filter
    // (OpWrkOrdrSumViewBean): one page under "list", the count of all under "totalRecords".
    long status = workOrderFilterTO.getStatusId() == null ? -1 : workOrderFilterTO.getStatusId().longValue();
    Collection list = new ArrayList();
    for (Iterator it = filteredHeaders(workOrderFilterTO, conn, user).iterator(); it.hasNext();) {
      Object[] hdrAndItem = (Object[]) it.next();
      OpWorkOrderHdrBean hdr = (OpWorkOrderHdrBean) hdrAndItem[0];
      OpWorkOrderLineItemBean item = (OpWorkOrderLineItemBean) hdrAndItem[1];
      // Staged headers are dropped only when no status was chosen; a chosen status of 0 still
      // returns staged work orders.
      if (status == -1 && "Staged".equalsIgnoreCase(hdr.getStatusCd())) continue;
      OpWrkOrdrSumViewBean row = new OpWrkOrdrSumViewBean();
      row.setOpWorkOrderHdrId(new Long(hdr.getOpWorkOrderHdrId()));
      row.setFacilityNm(facilityName(hdr.getIssuingFacilityId(), conn, user));
      row.setWorkOrderNoTx(hdr.getWorkOrderNoTx());
      row.setShipperNoTx(hdr.getShipperNoTx());
      row.setStatusCd(hdr.getStatusCd());
      row.setIssuedTs(hdr.getIssuedTs());
      // The part number comes from the first line item, and a header without items shows none.
      if (item != null) row.setBuyerPartNoTx(partNumber(item.getPtBuyerPartMstrId(), conn));
      list.add(row);
    }
    // Unlike findWorkOrderList, an empty console list is raised as a miss instead of coming back
    // empty.
    if (list.isEmpty()) throw new ItemNotFoundException();
    HashMap result = new HashMap();
    // page() takes one page from the whole list, and the count covers all rows.
    result.put("list", page(list, loadCount, startIndex));
    result.put("totalRecords", new Integer(list.size()));
    return result;
  }

  public Collection findWorkOrderOperationsById(Long opWorkOrderHdrId, Connection conn, User user) throws ItemNotFoundException {
    // The operations the work order's line items go through, in line operation order.
    OpWorkOrderHdrBean hdr = loadHdr(opWorkOrderHdrId, conn);
    Collection result = new ArrayList();
    for (Iterator it = lineItems(opWorkOrderHdrId, conn).iterator(); it.hasNext();) {
      OpWorkOrderLineItemBean item = (OpWorkOrderLineItemBean) it.next();
      for (Iterator o = lineOperations(new Long(item.getOpWorkOrderLineItemId()), conn).iterator(); o.hasNext();) {
        OpLineOperationBean lineOp = (OpLineOperationBean) o.next();
        WorkOrderOperationTO to = new WorkOrderOperationTO();
        to.setOpLineOperationId(new Long(lineOp.getPk()));
        to.setStatus(hdr.getStatusCd());
        // A null active flag counts as active; only an explicit FALSE shows as inactive.
        to.setActiveYn(!Boolean.FALSE.equals(lineOp.getActiveYn()));
        to.setEzNoteId(lineOp.getEzNoteId());
        to.setOpOperationContractorId(lineOp.getOpOperationContractorId());
        // A line operation without an operation part is still listed, only without operation code
        // and text.
        if (lineOp.getOpOperationPartId() != null) {
          OpOperationPartBean opPart = OpDaoFactory.getOpOperationPartDao().load(lineOp.getOpOperationPartId().longValue(), conn);
          if (opPart.getOpOperationId() != null) {
            OpOperationFilterBean of = new OpOperationFilterBean();
            of.addOpOperationId(opPart.getOpOperationId());
            OpOperationBean op = (OpOperationBean) OpDaoFactory.getOpOperationDao().filterLoad(of, conn).iterator().next();
            to.setOperationCd(op.getOperationCd());
            to.setOperationTx(op.getOperationTx());
          }
        }
        result.add(to);
      }
    }
    // A header whose line items have no line operations is a miss.
    if (result.isEmpty()) throw new ItemNotFoundException();
    return result;
  }

  public Object findWorkOrderIssuingInformationById(Long opWorkOrderHdrId, Connection conn, User user) throws ItemNotFoundException {
    OpWorkOrderHdrBean hdr = loadHdr(opWorkOrderHdrId, conn);
    // Passes the header's four location ids to getIssuingInfo, which leaves any location it cannot
    // load null.
    return getIssuingInfo(hdr.getIssuingFacilityId(), hdr.getIssuingShipFromId(), hdr.getDestinationFacilityId(),
        hdr.getDestinationShipToId(), user, conn);
  }

  public Object findWorkOrderHeaderformationById(Long opWorkOrderHdrId, Connection conn, User user) throws ItemNotFoundException {
    OpWorkOrderHdrBean hdr = loadHdr(opWorkOrderHdrId, conn);
    WorkOrderHeaderTO to = new WorkOrderHeaderTO();
    to.setWorkOrderNumber(hdr.getWorkOrderNoTx());
    to.setIssueDate(hdr.getIssuedTs());
    to.setExpectedArrivalDate(hdr.getExpectedArrivalTs());
    if (hdr.getOpProcessId() != null) {
      // A header whose process is gone raises ItemNotFoundException from here rather than showing
      // no code.
      OpProcessBean process = showProcessCodeDesc(null, conn, user, hdr.getOpProcessId());
      to.setProcessCode(process.getProcessCd());
      to.setProcessName(process.getProcessTx());
    }
    to.setShipperId(hdr.getShipperNoTx());
    to.setFreightCode(hdr.getFreightTx());
    to.setStatusCd(hdr.getStatusCd());
    to.setVehicleNumber(hdr.getVehicleNoTx());
    // The transportation method id goes to the page as text; fillHdr turns it back into a Long
    // with toLong.
    to.setTransMethod(hdr.getScTransportationMethodId() == null ? null : hdr.getScTransportationMethodId().toString());
    to.setCarrierId(hdr.getCarrierDescrTx());
    to.setDockCode(hdr.getDock());
    to.setScac(hdr.getScac());
    to.setBillOfLading(hdr.getBillOfLadingTx());
    to.setProNumber(hdr.getProNumberTx());
    // The remarks note id is passed through as stored; fillHdr maps the page's -1 back to null.
    to.setRemarksId(hdr.getEzNoteId());
    return to;
  }

  public Object findWorkOrderPartformationById(Long opWorkOrderHdrId, Connection conn, User user) throws ItemNotFoundException {
    // The (first) line item of the work order.
    Collection items = lineItems(opWorkOrderHdrId, conn);
    // A header without line items is a miss; with several, only the first one the DAO returns is
    // shown.
    if (items.isEmpty()) throw new ItemNotFoundException();
    OpWorkOrderLineItemBean item = (OpWorkOrderLineItemBean) items.iterator().next();
    WorkOrderPartTO to = new WorkOrderPartTO();
    to.setOpWorkOrderHdrId(item.getOpWorkOrderHdrId());
    to.setPtBuyerPartMstrId(item.getPtBuyerPartMstrId());
    to.setEzOrderMeasureTypeId(item.getEzOrderMeasureId());
    to.setIssuedQuantity(item.getIssuedQty());
    to.setIssuedGrossWeight(item.getGrossWeightAm());
    to.setIssuedNetWeight(item.getNetWeightAm());
    to.setLotNumber(item.getLotNumberTx());
    to.setPoNumber(item.getPoNumberTx());
    return to;
  }

  public WorkOrderLineOperationTO findWorkOrderLineOperationById(long opLineOperationId, String status, Connection conn, User user) throws ItemNotFoundException, SupplyWebMessageException {
    // The line operation's detail: its summary (operation, parts, work order, contractor, the
    // amounts received, defective, processed, scrapped and shipped with the tolerance flags, its
    // comments) and the containers behind each amount. A line operation without containers is
    // message 60053.
    OpLineOperationBean lineOp = OpDaoFactory.getOpLineOperationDao().load(opLineOperationId, conn);
    Collection skids = skids(new Long(opLineOperationId), conn);
    // Checked before any summary is built, so a line operation without containers returns nothing
    // but the message.
    if (skids.isEmpty()) throw new SupplyWebMessageException(60053);
    LineOperationSummaryTO sum = new LineOperationSummaryTO();
    sum.setOpLineOperationId(new Long(opLineOperationId));
    // Stays null when the line operation has no operation part; then no part numbers, operation
    // code or tolerance flags are set.
    OpOperationPartBean part = null;
    if (lineOp.getOpOperationPartId() != null) {
      part = OpDaoFactory.getOpOperationPartDao().load(lineOp.getOpOperationPartId().longValue(), conn);
      sum.setBuyerPartNoTxIn(partNumber(part.getPtBuyerPartMstrIdIn(), conn));
      sum.setBuyerPartNoTxOut(partNumber(part.getPtBuyerPartMstrIdOut(), conn));
      OpOperationFilterBean of = new OpOperationFilterBean();
      of.addOpOperationId(part.getOpOperationId());
      // The operation code comes from the first row of a key filter on the operation.
      sum.setOperationCd(((OpOperationBean) OpDaoFactory.getOpOperationDao().filterLoad(of, conn).iterator().next()).getOperationCd());
      // Only a missing contractor or supplier is absorbed; the first contractor row of the
      // operation supplies the duration and the supplier name.
      try {
        com.zalvoto.supplyWeb.dao.op.OpOperationContractorFilterBean cf = new com.zalvoto.supplyWeb.dao.op.OpOperationContractorFilterBean();
        cf.addOpOperationId(part.getOpOperationId());
        com.zalvoto.supplyWeb.dao.op.OpOperationContractorBean contractor = (com.zalvoto.supplyWeb.dao.op.OpOperationContractorBean) OpDaoFactory.getOpOperationContractorDao().filterLoad(cf, conn).iterator().next();
        if (contractor.getDurationDaysNo() != null) sum.setDurationDaysNo(new Long(contractor.getDurationDaysNo().longValue()));
        if (contractor.getEzBuyerSupplierId() != null)
          sum.setBuyerSupplierNm(EzDaoFactory.getEzBuyerSupplierDao(user).load(contractor.getEzBuyerSupplierId().longValue(), conn).getBuyerSupplierNm());
      } catch (ItemNotFoundException e) {
        // an operation without contractor shows none
      }
    }
    OpWorkOrderLineItemFilterBean lf = new OpWorkOrderLineItemFilterBean();
    lf.addOpWorkOrderLineItemId(lineOp.getOpWorkOrderLineItemId());
    OpWorkOrderLineItemBean item = (OpWorkOrderLineItemBean) OpDaoFactory.getOpWorkOrderLineItemDao().filterLoad(lf, conn).iterator().next();
    // The line item's header gives the status, work order and shipper numbers shown.
    OpWorkOrderHdrBean hdr = loadHdr(item.getOpWorkOrderHdrId(), conn);
    // the page knows a published work order's operation as in progress, a completed one's as complete
    sum.setOperationStatus("Published".equalsIgnoreCase(hdr.getStatusCd()) ? "InProgress" : "Completed".equalsIgnoreCase(hdr.getStatusCd()) ? "Complete" : hdr.getStatusCd());
    sum.setPoNumberTx(item.getPoNumberTx());
    sum.setWorkOrderId(hdr.getWorkOrderNoTx());
    sum.setShipperIdTx(hdr.getShipperNoTx());
    // Weight tracking follows the process of the header; a header without a process keeps the
    // summary's default, and a process that is gone raises ItemNotFoundException.
    if (hdr.getOpProcessId() != null) sum.setTrackByWt(Boolean.TRUE.equals(showProcessCodeDesc(null, conn, user, hdr.getOpProcessId()).getTrackByWeightYn()));
    double issued = 0, received = 0, receivedWt = 0, defects = 0, defectsWt = 0, processed = 0, processedWt = 0, scrap = 0, scrapWt = 0, shipped = 0, shippedWt = 0;
    Collection rec = new ArrayList(), def = new ArrayList(), pro = new ArrayList(), scr = new ArrayList(), shp = new ArrayList();
    for (Iterator it = skids.iterator(); it.hasNext();) {
      OpLineOperSkidBean skid = (OpLineOperSkidBean) it.next();
      // A null inbound flag counts as inbound; outbound containers count only when their status is
      // Shipped.
      if (!Boolean.FALSE.equals(skid.getInboundYn())) {
        // The issued amount is summed only over received inbound containers, the same base
        // getToleranceFlag uses.
        if (skid.getReceivedTs() != null) {
          issued += amount(skid.getIssueUnitsQty(), skid.getIssueWeightAm());
          received += value(skid.getReceivedUnitsQty());
          receivedWt += value(skid.getReceivedWeightAm());
          // Overwritten for each received container, so the summary shows the received time of the
          // last one in key order.
          sum.setReceivedTs(skid.getReceivedTs());
          SkidReceiveTO r = new SkidReceiveTO();
          r.setOpLineOperSkidId(new Long(skid.getPk()));
          r.setSkidTx(skid.getContainerLabelTx());
          r.setLotNumber(skid.getLotNumberTx());
          r.setIssueUnitsQty(skid.getIssueUnitsQty());
          r.setIssueWeightAm(skid.getIssueWeightAm());
          r.setReceivedUnitsQty(skid.getReceivedUnitsQty());
          r.setReceivedWeightAm(skid.getReceivedWeightAm());
          r.setRejectUnitsQty(skid.getRejectUnitsQty());
          r.setRejectWeightAm(skid.getRejectWeightAm());
          r.setReceivedTs(skid.getReceivedTs());
          r.setReasonTx(reason(skid.getRejectOpCodeId(), conn));
          rec.add(r);
        }
        if (skid.getProcessTs() != null) {
          processed += value(skid.getProcessUnitsQty());
          processedWt += value(skid.getProcessWeightAm());
          SkidProcessTO p = new SkidProcessTO();
          p.setOpLineOperSkidId(new Long(skid.getPk()));
          p.setSkidTx(skid.getContainerLabelTx());
          p.setNewLotNumber(skid.getLotNumberTx());
          p.setIssueUnitsQty(skid.getIssueUnitsQty());
          p.setIssueWeightAm(skid.getIssueWeightAm());
          p.setProcessUnitsQty(skid.getProcessUnitsQty());
          p.setProcessWeightAm(skid.getProcessWeightAm());
          p.setProcessTs(skid.getProcessTs());
          pro.add(p);
          // A processed container is listed as defective only when a defect count or weight is
          // set.
          if (skid.getDefectUnitsQty() != null || skid.getDefectWeightAm() != null) {
            defects += value(skid.getDefectUnitsQty());
            defectsWt += value(skid.getDefectWeightAm());
            SkidDefectTO d = new SkidDefectTO();
            d.setSkidTx(skid.getContainerLabelTx());
            d.setLotNumber(skid.getLotNumberTx());
            d.setIssueUnitsQty(skid.getIssueUnitsQty());
            d.setIssueWeightAm(skid.getIssueWeightAm());
            d.setDefectiveUnitsQty(skid.getDefectUnitsQty());
            d.setDefectiveWeightAm(skid.getDefectWeightAm());
            d.setReasonTx(reason(skid.getDefectOpCodeId(), conn));
            def.add(d);
          }
          // Scrap is listed the same way, with the process time as the scrap time.
          if (skid.getScrapUnitsQty() != null || skid.getScrapWeightAm() != null) {
            scrap += value(skid.getScrapUnitsQty());
            scrapWt += value(skid.getScrapWeightAm());
            SkidScrapTO c = new SkidScrapTO();
            c.setSkidTx(skid.getContainerLabelTx());
            c.setOriginalLotNumber(skid.getLotNumberTx());
            c.setIssueUnitsQty(skid.getIssueUnitsQty());
            c.setIssueWeightAm(skid.getIssueWeightAm());
            c.setScrapUnitsQty(skid.getScrapUnitsQty());
            c.setScrapWeightAm(skid.getScrapWeightAm());
            c.setScrapTs(skid.getProcessTs());
            c.setReasonTx(reason(skid.getScrapOpCodeId(), conn));
            scr.add(c);
          }
        }
      } else if ("Shipped".equalsIgnoreCase(skid.getStatusCd())) {
        // A shipped outbound container's issue amounts are its shipped amounts, and its last
        // update time is shown as the ship time.
        shipped += value(skid.getIssueUnitsQty());
        shippedWt += value(skid.getIssueWeightAm());
        SkidShipTO t = new SkidShipTO();
        t.setSkidTx(skid.getContainerLabelTx());
        t.setLotNumber(skid.getLotNumberTx());
        t.setIssueUnitsQty(skid.getIssueUnitsQty());
        t.setIssueWeightAm(skid.getIssueWeightAm());
        t.setShipUnitsQty(skid.getIssueUnitsQty());
        t.setShipWeightAm(skid.getIssueWeightAm());
        t.setShipTs(skid.getUpdateTs());
        shp.add(t);
      }
    }
    sum.setReceivedQty(new Double(received));
    sum.setReceivedAm(new Double(receivedWt));
    sum.setDefectsQty(new Double(defects));
    sum.setDefectWtAm(new Double(defectsWt));
    sum.setProcessedQty(new Double(processed));
    sum.setProcessedWtAm(new Double(processedWt));
    sum.setScrappedQty(new Double(scrap));
    sum.setScrapWtAm(new Double(scrapWt));
    sum.setShippedQty(new Double(shipped));
    sum.setShipWtAm(new Double(shippedWt));
    // Units only: 100 received, 60 processed, 5 defective and 2 scrapped leave 100 − 60 − 5 − 2 =
    // 33 available.
    sum.setAvailableQty(new Double(received - processed - defects - scrap));
    if (part != null) {
      // Defects and scrap are measured in weight or in units as the process tracks, always against
      // the processed amount.
      double base = sum.isTrackByWt() ? processedWt : processed;
      // The issued base uses units where set, else weight, and is compared with received weight or
      // units by tracking mode: 500 issued and 480 received give 4%.
      sum.setReceivingDiscrepancyToleranceFlag(FLAGS[level(percent(Math.abs(issued - (sum.isTrackByWt() ? receivedWt : received)), issued), part.getReceiptDiscrepancyWarningNo(), part.getReceiptDiscrepancySevereNo())]);
      sum.setDefectsToleranceFlag(FLAGS[level(percent(sum.isTrackByWt() ? defectsWt : defects, base), part.getDefectToleranceWarningNo(), part.getDefectToleranceSevereNo())]);
      sum.setScrapToleranceFlag(FLAGS[level(percent(sum.isTrackByWt() ? scrapWt : scrap, base), part.getScrapToleranceWarningNo(), part.getScrapToleranceSevereNo())]);
    }
    // Comments are set only when the line operation has a note; noteText gives "" for a note
    // without lines.
    if (lineOp.getEzNoteId() != null) sum.setComments(noteText(lineOp.getEzNoteId(), conn).toString());
    WorkOrderLineOperationTO to = new WorkOrderLineOperationTO();
    to.setLineOpSummary(sum);
    to.setReceived(rec);
    to.setDefects(def);
    to.setProcessed(pro);
    to.setScrapped(scr);
    to.setShipped(shp);
    return to;
  }

  /**
   * Indexed by the result of level(): 0 GREEN, 1 YELLOW, 2 RED.
   */
  private static final String[] FLAGS = {"GREEN", "YELLOW", "RED"};

  private static double value(Double d) {
    // A null amount counts as 0 in the sums of the line operation summary.
    return d == null ? 0 : d.doubleValue();
  }

  /** The text of the reason, or null. */
  private static String reason(Long opCodeId, Connection conn) {
    // A null code id or a code row that is gone both show no reason.
    if (opCodeId == null) return null;
    try {
      return OpDaoFactory.getOpCodeDao().load(opCodeId.longValue(), conn).getReasonTx();
    } catch (ItemNotFoundException e) {
      return null;
    }
  }

  public Object findCommentsOfWorkOrderOperationTOList(Collection workOrderOperationTOs, Connection conn, User user) throws ItemNotFoundException {
    // Gives each operation the text of its note as comments, one line per note line.
    if (workOrderOperationTOs == null) throw new ItemNotFoundException();
    for (Iterator it = workOrderOperationTOs.iterator(); it.hasNext();) {
      WorkOrderOperationTO to = (WorkOrderOperationTO) it.next();
      // Operations with no note, or the -1 marker, keep the comments they already had.
      if (to.getEzNoteId() == null || to.getEzNoteId().longValue() == -1) continue;
      // Each TO is changed in place, and the same collection is returned.
      to.setComments(noteText(to.getEzNoteId(), conn));
    }
    return workOrderOperationTOs;
  }

  /** The text of the note, one line per note line; empty for a note without lines. */
  static StringBuffer noteText(Long ezNoteId, Connection conn) {
    StringBuffer comments = new StringBuffer();
    try {
      // A note id with no row raises ItemNotFoundException in getNoteBean, which also ends in
      // empty comments.
      Collection lines = NoteManager.listNoteLineBeans(NoteManager.getNoteBean(ezNoteId, conn), conn);
      for (Iterator l = lines.iterator(); l.hasNext();) {
        // Lines are joined with "\n" only between them, so two lines "a" and "b" give "a\nb" with
        // no trailing newline.
        if (comments.length() > 0) comments.append("\n");
        String text = ((EzNoteLineBean) l.next()).getNoteTx();
        if (text != null) comments.append(text);
      }
    } catch (ItemNotFoundException e) {
      // a note without lines leaves no comments
    }
    return comments;
  }

  public Collection findWOContainersByLineOperation(long opWorkOrderHdrId, Connection conn, User user) throws ItemNotFoundException {
    // The containers of every line operation of the work order header; none is a miss.
    Collection result = new ArrayList();
    for (Iterator it = lineItems(new Long(opWorkOrderHdrId), conn).iterator(); it.hasNext();) {
      OpWorkOrderLineItemBean item = (OpWorkOrderLineItemBean) it.next();
      for (Iterator o = lineOperations(new Long(item.getOpWorkOrderLineItemId()), conn).iterator(); o.hasNext();) {
        for (Iterator k = skids(new Long(((OpLineOperationBean) o.next()).getPk()), conn).iterator(); k.hasNext();) {
          OpLineOperSkidBean skid = (OpLineOperSkidBean) k.next();
          WorkOrderContainerTO to = new WorkOrderContainerTO();
          to.setOpLineOperationId(skid.getOpLineOperationId());
          to.setPtBuyerContainerId(skid.getPtBuyerContainerId());
          if (skid.getPtBuyerContainerId() != null) {
            try {
              PtBuyerContainerBean container = PtDaoFactory.getPtBuyerContainerDao().load(skid.getPtBuyerContainerId().longValue(), conn);
              to.setContainerCode(container.getContainerCd());
              to.setTareWeightAm(container.getTareWeightAm());
            } catch (ItemNotFoundException e) {
              // a container no longer defined shows without code and tare
            }
          }
          // Units per container are copied only when set; otherwise the TO keeps its default.
          if (skid.getQuantityPerAm() != null) to.setUnitsPer(skid.getQuantityPerAm().doubleValue());
          to.setLotNumber(skid.getLotNumberTx());
          to.setSerialNumber(skid.getContainerLabelTx());
          // The purchase order number comes from the line item that owns the line operation.
          to.setPoNumberTx(item.getPoNumberTx());
          result.add(to);
        }
      }
    }
    // A work order without a single container is a miss, not an empty list.
    if (result.isEmpty()) throw new ItemNotFoundException();
    return result;
  }

  public OpWorkOrderHdrBean loadEditWOHdrFromDatabase(HashMap inputParams, Connection conn, User user, Long opWorkOrderHdrId) {
    // A null id or a header that is gone both give null.
    if (opWorkOrderHdrId == null) return null;
    try {
      return loadHdr(opWorkOrderHdrId, conn);
    } catch (ItemNotFoundException e) {
      return null;
    }
  }

  public Collection loadEditWOLineItemFromDatabase(HashMap inputParams, Connection conn, User user, Long opWorkOrderHdrId) {
    if (opWorkOrderHdrId == null) return null;
    Collection c = lineItems(opWorkOrderHdrId, conn);
    // An empty result is turned into null, so callers test for null, not for empty.
    return c.isEmpty() ? null : c;
  }

  public Collection loadEditWOLineOperationFromDatabase(HashMap inputParams, Connection conn, User user, Long stgWorkOrderLineItemId) {
    // The line operations of the staged line item, as (line item, line operation) pairs.
    if (stgWorkOrderLineItemId == null) return null;
    Collection result = new ArrayList();
    for (Iterator it = lineOperations(stgWorkOrderLineItemId, conn).iterator(); it.hasNext();) {
      OpLineOperationBean lineOp = (OpLineOperationBean) it.next();
      // Each pair holds the line item id and the line operation key.
      result.add(new OpWoLineOperViewBean(lineOp.getOpWorkOrderLineItemId(), new Long(lineOp.getPk())));
    }
    return result.isEmpty() ? null : result;
  }

  public Collection loadEditWOLineOperSkidFromDatabase(HashMap inputParams, Connection conn, User user, Long stgOpLineOperationId) {
    // The containers of the staged line operation.
    if (stgOpLineOperationId == null) return null;
    Collection c = skids(stgOpLineOperationId, conn);
    // As the other edit loaders do, returns null for no id or no containers.
    return c.isEmpty() ? null : c;
  }

  /**
   * The filter as chosen, with the names the console shows for it; an id not chosen is -1 and
   * status -1 means all, 0 staged, 1 published, 2 completed.
   */
  private WorkOrderFilterTO filterTO(Long facilityId, Long partId, Long processId, Long hdrId, String shipperId, Long statusId, EzDate from, EzDate to, Connection conn, User user) {
    WorkOrderFilterTO f = new WorkOrderFilterTO();
    f.setIssuingFacilityId(id(facilityId));
    f.setPartId(id(partId));
    f.setProcessId(id(processId));
    f.setWorkOrderId(id(hdrId));
    // The chosen header id fills both the work order id and the key that filteredHeaders and the
    // name lookup read.
    f.setWorkOrderHdrKey(id(hdrId));
    // A blank shipper id becomes null, so filteredHeaders adds no shipper condition.
    f.setShipperId(shipperId == null || shipperId.trim().length() == 0 ? null : shipperId);
    f.setStatusId(id(statusId));
    f.setDateFrom(from);
    f.setDateTo(to);
    // One try covers all four lookups, so the first chosen row that is gone also leaves the names
    // after it unset; a missing facility leaves the part, process and work order names empty too.
    try {
      if (f.getIssuingFacilityId().longValue() != -1)
        f.setIssuingFacilityName(EzDaoFactory.getEzFacilityDao(user).load(f.getIssuingFacilityId().longValue(), conn).getFacilityNm());
      if (f.getPartId().longValue() != -1)
        f.setPartNumber(PtDaoFactory.getPtBuyerPartMstrDao().load(f.getPartId().longValue(), conn).getBuyerPartNoTx());
      if (f.getProcessId().longValue() != -1)
        f.setProcessName(showProcessCodeDesc(null, conn, user, f.getProcessId()).getProcessCd());
      if (f.getWorkOrderHdrKey().longValue() != -1)
        f.setWorkOrderNumber(loadHdr(f.getWorkOrderHdrKey(), conn).getWorkOrderNoTx());
    } catch (ItemNotFoundException e) {
      // a chosen row that is gone leaves its name empty
    }
    long status = f.getStatusId().longValue();
    // Any status other than 0, 1 or 2, -1 included, leaves the status text null.
    f.setStatus(status == 0 ? "Staged" : status == 1 ? "Published" : status == 2 ? "Completed" : null);
    return f;
  }

  private static Long id(Long value) {
    // Null becomes -1, the marker chosen() and the filter checks read as "not chosen".
    return value == null ? new Long(-1) : value;
  }

  /**
   * The headers (with their first line item, or null) matching the filter, by work order number;
   * without a chosen facility those of all the buyer's facilities.
   */
  private Collection filteredHeaders(WorkOrderFilterTO f, Connection conn, User user) {
    OpWorkOrderHdrFilterBean filter = new OpWorkOrderHdrFilterBean();
    if (chosen(f.getIssuingFacilityId())) {
      filter.addIssuingFacilityId(f.getIssuingFacilityId());
    } else {
      Collection ids = new ArrayList();
      try {
        // Without a chosen facility, every facility of the user's buyer is queried; a buyer with
        // none gives an empty list.
        for (Iterator it = loadFacility(null, conn, user).iterator(); it.hasNext();)
          ids.add(new Long(((com.zalvoto.supplyWeb.dao.ez.EzFacilityBean) it.next()).getEzFacilityId()));
      } catch (ItemNotFoundException e) {
        return new ArrayList();
      }
      // The filter takes the whole id collection here, so headers of any of the buyer's facilities
      // match.
      filter.addIssuingFacilityId(ids);
    }
    if (chosen(f.getIssuingShipFromId())) filter.addIssuingShipFromId(f.getIssuingShipFromId());
    if (chosen(f.getProcessId())) filter.addOpProcessId(f.getProcessId());
    if (chosen(f.getWorkOrderHdrKey())) filter.addOpWorkOrderHdrId(f.getWorkOrderHdrKey());
    // The shipper id is matched in upper case.
    if (f.getShipperId() != null) filter.addShipperNoTx(f.getShipperId().toUpperCase());
    long status = f.getStatusId() == null ? -1 : f.getStatusId().longValue();
    // The status codes are given to the query in upper case; statuses other than 0, 1 or 2 add no
    // condition.
    if (status == 0) filter.addStatusCd("STAGED");
    if (status == 1) filter.addStatusCd("PUBLISHED");
    if (status == 2) filter.addStatusCd("COMPLETED");
    Collection headers;
    try {
      OpWorkOrderHdrDao dao = OpDaoFactory.getOpWorkOrderHdrDao();
      // The order is set on the DAO before filterLoad, so the result comes back sorted by work
      // order number.
      dao.setOrderByWorkOrderNoTx();
      headers = dao.filterLoad(filter, conn);
    } catch (ItemNotFoundException e) {
      return new ArrayList();
    }
    Collection result = new ArrayList();
    for (Iterator it = headers.iterator(); it.hasNext();) {
      OpWorkOrderHdrBean hdr = (OpWorkOrderHdrBean) it.next();
      // When either date bound is given, a header without an issue date is left out.
      if (f.getDateFrom() != null && (hdr.getIssuedTs() == null || hdr.getIssuedTs().isBefore(f.getDateFrom(), true))) continue;
      if (f.getDateTo() != null && (hdr.getIssuedTs() == null || hdr.getIssuedTs().isAfter(f.getDateTo(), true))) continue;
      // Each remaining header costs a line item query; the first item found is kept next to the
      // header.
      Collection items = lineItems(new Long(hdr.getOpWorkOrderHdrId()), conn);
      OpWorkOrderLineItemBean item = items.isEmpty() ? null : (OpWorkOrderLineItemBean) items.iterator().next();
      // The part filter looks only at the first line item, after the query, so with a part chosen
      // a header without items is dropped.
      if (chosen(f.getPartId()) && (item == null || !f.getPartId().equals(item.getPtBuyerPartMstrId()))) continue;
      // Each result is a pair: index 0 the header, index 1 its first line item or null.
      result.add(new Object[] {hdr, item});
    }
    return result;
  }

  /** The rows from the 1-based start index on, at most pageSize of them when one is given. */
  private static Collection page(Collection rows, Integer pageSize, int startIndex) {
    Collection page = new ArrayList();
    int i = 0;
    for (Iterator it = rows.iterator(); it.hasNext(); i++) {
      Object row = it.next();
      // Rows before the start are skipped: start 11 with page size 10 over 25 rows gives rows 11
      // to 20, and a start of 0 or 1 begins at the first row.
      if (i < startIndex - 1) continue;
      // A null or non-positive page size means no limit, so every row from the start is taken.
      if (pageSize != null && pageSize.intValue() > 0 && page.size() >= pageSize.intValue()) break;
      page.add(row);
    }
    return page;
  }

  private static boolean chosen(Long id) {
    // Null and -1 both mean not chosen.
    return id != null && id.longValue() != -1;
  }

  private static String facilityName(Long id, Connection conn, User user) {
    // Gives null for a null id or a facility that is gone, and never raises.
    if (id == null) return null;
    try {
      return EzDaoFactory.getEzFacilityDao(user).load(id.longValue(), conn).getFacilityNm();
    } catch (ItemNotFoundException e) {
      return null;
    }
  }

  private static String partNumber(Long id, Connection conn) {
    // Gives null for a null id or a part that is gone, so list rows show a blank part number.
    if (id == null) return null;
    try {
      return PtDaoFactory.getPtBuyerPartMstrDao().load(id.longValue(), conn).getBuyerPartNoTx();
    } catch (ItemNotFoundException e) {
      return null;
    }
  }

  /** Copies the page's header values onto the header row. */
  private static void fillHdr(OpWorkOrderHdrBean bean, WorkOrderFilterTO f, WorkOrderHeaderTO h) {
    bean.setIssuingFacilityId(f.getIssuingFacilityId());
    bean.setIssuingShipFromId(f.getIssuingShipFromId());
    bean.setDestinationFacilityId(f.getDestinationFacilityId());
    bean.setDestinationShipToId(f.getDestinationShipToId());
    // The process comes from the filter TO, while every other header value comes from the header
    // TO.
    bean.setOpProcessId(f.getProcessId());
    bean.setWorkOrderNoTx(h.getWorkOrderNumber());
    bean.setIssuedTs(h.getIssueDate());
    bean.setExpectedArrivalTs(h.getExpectedArrivalDate());
    bean.setShipperNoTx(h.getShipperId());
    bean.setFreightTx(h.getFreightCode());
    // The status is taken from the page, so saving a header also sets its status.
    bean.setStatusCd(h.getStatusCd());
    bean.setVehicleNoTx(h.getVehicleNumber());
    // A transportation method that is blank or not a number is stored as null.
    bean.setScTransportationMethodId(toLong(h.getTransMethod()));
    bean.setCarrierDescrTx(h.getCarrierId());
    bean.setDock(h.getDockCode());
    bean.setScac(h.getScac());
    bean.setBillOfLadingTx(h.getBillOfLading());
    bean.setProNumberTx(h.getProNumber());
    // -1 marks "no remarks"
    Long note = h.getRemarksId();
    bean.setEzNoteId(note != null && note.longValue() == -1 ? null : note);
  }

  /** Copies the page's part values onto the line item row. */
  private static void fillLineItem(OpWorkOrderLineItemBean bean, WorkOrderPartTO p) {
    // The line item is tied to the header id the part TO carries, so it must hold the header's key
    // before saving.
    bean.setOpWorkOrderHdrId(p.getOpWorkOrderHdrId());
    bean.setPtBuyerPartMstrId(p.getPtBuyerPartMstrId());
    bean.setEzOrderMeasureId(p.getEzOrderMeasureTypeId());
    bean.setIssuedQty(p.getIssuedQuantity());
    bean.setGrossWeightAm(p.getIssuedGrossWeight());
    bean.setNetWeightAm(p.getIssuedNetWeight());
    bean.setLotNumberTx(p.getLotNumber());
    bean.setPoNumberTx(p.getPoNumber());
  }

  private static Long toLong(String value) {
    if (value == null || value.trim().length() == 0) return null;
    try {
      // Surrounding spaces are ignored: " 12 " → 12, while "abc" → null.
      return new Long(value.trim());
    } catch (NumberFormatException e) {
      return null;
    }
  }

  /** The line items of the header; empty when there is none. */
  static Collection lineItems(Long opWorkOrderHdrId, Connection conn) {
    OpWorkOrderLineItemFilterBean filter = new OpWorkOrderLineItemFilterBean();
    filter.addOpWorkOrderHdrId(opWorkOrderHdrId);
    try {
      // A DAO miss comes back as an empty collection, so callers can loop without a catch.
      return OpDaoFactory.getOpWorkOrderLineItemDao().filterLoad(filter, conn);
    } catch (ItemNotFoundException e) {
      return new ArrayList();
    }
  }

  /** The line operations of the line item in key order; empty when there is none. */
  static Collection lineOperations(Long opWorkOrderLineItemId, Connection conn) {
    OpLineOperationFilterBean filter = new OpLineOperationFilterBean();
    filter.addOpWorkOrderLineItemId(opWorkOrderLineItemId);
    try {
      OpLineOperationDao dao = OpDaoFactory.getOpLineOperationDao();
      // The order is set on the DAO before each query, so line operations come back in key order.
      dao.setOrderByOpLineOperationId();
      return dao.filterLoad(filter, conn);
    } catch (ItemNotFoundException e) {
      return new ArrayList();
    }
  }

  /** The containers of the line operation in key order; empty when there is none. */
  static Collection skids(Long opLineOperationId, Connection conn) {
    OpLineOperSkidFilterBean filter = new OpLineOperSkidFilterBean();
    filter.addOpLineOperationId(opLineOperationId);
    try {
      OpLineOperSkidDao dao = OpDaoFactory.getOpLineOperSkidDao();
      // Containers come back ordered by their key, the order the summary and the container list
      // rely on.
      dao.setOrderByOpLineOperSkidId();
      return dao.filterLoad(filter, conn);
    } catch (ItemNotFoundException e) {
      return new ArrayList();
    }
  }

  private static Facility facility(Long id, Connection conn, User user) {
    if (id == null) return null;
    try {
      // A null id or a facility that is gone leaves that location null.
      return FacilityManager.load(id.longValue(), conn, user);
    } catch (ItemNotFoundException e) {
      return null;
    }
  }

  private static Shipto shipto(Long id, Connection conn, User user) {
    if (id == null) return null;
    try {
      Shipto shipto = ShiptoManager.load(id.longValue(), conn, user);
      // The address is attached only when the ship-to row names one.
      if (shipto.shiptoBean.getEzAddressId() != null)
        shipto.address = AddressManager.getAddress(shipto.shiptoBean.getEzAddressId(), user, conn);
      return shipto;
    } catch (ItemNotFoundException e) {
      return null;
    }
  }

  private static OpWorkOrderHdrBean loadHdr(Long id, Connection conn) throws ItemNotFoundException {
    OpWorkOrderHdrFilterBean filter = new OpWorkOrderHdrFilterBean();
    filter.addOpWorkOrderHdrId(id);
    // The header is found by a key filter and not by load, and a null or empty result is raised as
    // ItemNotFoundException.
    Collection c = OpDaoFactory.getOpWorkOrderHdrDao().filterLoad(filter, conn);
    if (c == null || c.isEmpty()) throw new ItemNotFoundException();
    return (OpWorkOrderHdrBean) c.iterator().next();
  }
}
