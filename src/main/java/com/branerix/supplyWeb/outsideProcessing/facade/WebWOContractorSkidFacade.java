/*
 * Serves a contractor's skid console from memory. initializeSkidList queries the skids of
 * published work orders for one supplier, either still to receive or still to process, and builds
 * one row per skid. It loads each work order's details once and copies them onto that order's
 * skids. The setters hold the console's choices, and recalculateSkidList applies them to the full
 * list to give the current rows. The paging, count and dropdown loaders read those rows only,
 * without querying. Callers set the supplier and mode, initialize, then set choices and
 * recalculate before reading; before initialization every list is empty.
 */
package com.branerix.supplyWeb.outsideProcessing.facade;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.account.User;
import com.branerix.supplyWeb.outsideProcessing.to.SelectTo;
import com.branerix.supplyWeb.outsideProcessing.to.SuppConsoleListTO;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.op.OpDaoFactory;
import com.zalvoto.supplyWeb.dao.op.OpProcessBean;
import com.zalvoto.supplyWeb.dao.op.OpProcessFilterBean;
import com.zalvoto.supplyWeb.dao.op.OpWorkOrderHdrBean;
import com.zalvoto.supplyWeb.dao.op.OpWorkOrderHdrFilterBean;
import com.zalvoto.supplyWeb.dao.op.OpWorkOrderLineItemBean;
import com.zalvoto.supplyWeb.dao.op.OpWorkOrderLineItemFilterBean;
import com.zalvoto.supplyWeb.dao.op.OpWrkOrdrSkidLstViewBean;
import com.zalvoto.supplyWeb.dao.op.OpWrkOrdrSkidLstViewFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import java.sql.Connection;
import java.util.Collection;

public class WebWOContractorSkidFacade {

  /** The filter of the contractor skid console: the values chosen so far. */
  private Long ezBuyerSupplierId;
  /**
   * Text equal to "process", in any case, selects skids already received; any other value, null
   * included, selects skids not yet received.
   */
  private String receiveOrProcess;
  /**
   * These filter fields each take null or -1 for "any"; they affect recalculateSkidList and the
   * lists read from rows, not initializeSkidList.
   */
  private Long previousEzFacilityId;
  private Long previousEzShipToId;
  private Long nextEzFacilityId;
  private Long nextEzShipToId;
  private Long opWorkOrderHdrId;
  private Long opProcessId;
  private Long ptBuyerPartMstrIdIn;

  /** The skids found by initializeSkidList, and those left by recalculateSkidList. */
  private Collection allRows = new ArrayList();
  /**
   * Starts as the same list as allRows, so before any recalculation rows shows every loaded skid;
   * recalculateSkidList replaces it with a new list and leaves allRows intact.
   */
  private Collection rows = allRows;

  /** A skid row: its list TO and the work order header it belongs to. */
  private static class Row {
    /**
     * copy gives each skid its own TO.
     */
    SuppConsoleListTO to;
    /**
     * The header and facility beans are shared by reference among all rows of one work order.
     */
    OpWorkOrderHdrBean hdr;
    EzFacilityBean issuingFacility;
    EzFacilityBean destinationFacility;

    /**
     * Builds a skid row from a work order row: work order values come from this row's TO, and the
     * received time and the skid and line operation keys come from the view bean. Quantities start
     * as the line item's issued values; received amounts are not copied.
     */
    Row copy(OpWrkOrdrSkidLstViewBean skid) {
      Row row = new Row();
      row.hdr = hdr;
      row.issuingFacility = issuingFacility;
      row.destinationFacility = destinationFacility;
      row.to = new SuppConsoleListTO();
      row.to.setWorkOrderId(to.getWorkOrderId());
      row.to.setWorkOrderNumber(to.getWorkOrderNumber());
      row.to.setPartId(to.getPartId());
      row.to.setPartNumber(to.getPartNumber());
      row.to.setProcessCode(to.getProcessCode());
      row.to.setProcessName(to.getProcessName());
      row.to.setPreviousFacilityId(to.getPreviousFacilityId());
      row.to.setPreviousFacilityName(to.getPreviousFacilityName());
      row.to.setIssuingFacilityId(to.getIssuingFacilityId());
      row.to.setNextFacilityName(to.getNextFacilityName());
      row.to.setShipFromId(to.getShipFromId());
      row.to.setShipFromName(to.getShipFromName());
      row.to.setShipToId(to.getShipToId());
      row.to.setShipToName(to.getShipToName());
      row.to.setQuantityIssued(to.getQuantityIssued());
      row.to.setWeightIssued(to.getWeightIssued());
      row.to.setIssueTs(to.getIssueTs());
      row.to.setReceivedTs(skid.getReceivedTs());
      row.to.setOpLineOperSkidId(skid.getOpLineOperSkidId());
      row.to.setOpLineOperationId(skid.getOpLineOperationId());
      row.to.setTrackByWeightYn(to.getTrackByWeightYn());
      return row;
    }
  }

  public WebWOContractorSkidFacade() {
  }

  public void setEzBuyerSupplierId(Long value) {
    this.ezBuyerSupplierId = value;
  }

  public void setReceiveOrProcess(String value) {
    this.receiveOrProcess = value;
  }

  public void setPreviousEzFacilityId(Long value) {
    this.previousEzFacilityId = value;
  }

  public void setPreviousEzShipToId(Long value) {
    this.previousEzShipToId = value;
  }

  public void setNextEzFacilityId(Long value) {
    this.nextEzFacilityId = value;
  }

  public void setNextEzShipToId(Long value) {
    this.nextEzShipToId = value;
  }

  public void setOpWorkOrderHdrId(Long value) {
    this.opWorkOrderHdrId = value;
  }

  public void setOpProcessId(Long value) {
    this.opProcessId = value;
  }

  public void setPtBuyerPartMstrIdIn(Long value) {
    this.ptBuyerPartMstrIdIn = value;
  }

  public void initializeSkidList(Connection conn, User user) throws ItemNotFoundException {
    // The contractor's skids of published work orders: to receive (not yet received) or to
    // process (received, not yet processed), one row per skid.
    OpWrkOrdrSkidLstViewFilterBean filter = new OpWrkOrdrSkidLstViewFilterBean();
    // Only the supplier and the receive-or-process choice narrow the query, and both modes require
    // an empty process time.
    filter.addEzBuyerSupplierId(ezBuyerSupplierId);
    filter.addStatusCd("Published");
    filter.setOpReceivedTs("process".equalsIgnoreCase(receiveOrProcess) ? FilterBeanOp.IS_NOT_NULL : FilterBeanOp.IS_NULL);
    filter.setOpProcessTs(FilterBeanOp.IS_NULL);
    // Both lists are reset, so any earlier narrowing is dropped and rows again aliases the full
    // list.
    allRows = new ArrayList();
    rows = allRows;
    Collection skids = OpDaoFactory.getOpWrkOrdrSkidLstViewDao().filterLoad(filter, conn);
    // Caches each work order's row by header id, so its header, facilities, ship-tos, process and
    // line item load once however many skids it has.
    HashMap byHdr = new HashMap();
    for (Iterator it = skids.iterator(); it.hasNext();) {
      OpWrkOrdrSkidLstViewBean skid = (OpWrkOrdrSkidLstViewBean) it.next();
      // Skids without a header id are skipped.
      if (skid.getOpWorkOrderHdrId() == null) continue;
      Row hdrRow = (Row) byHdr.get(skid.getOpWorkOrderHdrId());
      if (hdrRow == null) {
        hdrRow = workOrderRow(skid.getOpWorkOrderHdrId(), conn, user);
        byHdr.put(skid.getOpWorkOrderHdrId(), hdrRow);
      }
      Row row = hdrRow.copy(skid);
      if (skid.getOpLineOperSkidId() != null) {
        // the amounts the container holds: as issued (the line's where the container has none),
        // and as received (none before receipt)
        com.zalvoto.supplyWeb.dao.op.OpLineOperSkidBean bean = OpDaoFactory.getOpLineOperSkidDao().load(skid.getOpLineOperSkidId().longValue(), conn);
        // Example: a line with 100 issued and a container with 40 shows 40; a container with no
        // quantity shows 100.
        if (bean.getIssueUnitsQty() != null) row.to.setQuantityIssued(bean.getIssueUnitsQty());
        if (bean.getIssueWeightAm() != null) row.to.setWeightIssued(bean.getIssueWeightAm());
        // Received units are copied as stored, while a missing received weight reads as 0.
        row.to.setQuantityReceived(bean.getReceivedUnitsQty());
        row.to.setWeightReceived(bean.getReceivedWeightAm() == null ? new Double(0) : bean.getReceivedWeightAm());
      }
      allRows.add(row);
    }
  }

  public void recalculateSkidList(Connection conn, User user) {
    // Narrows the skids to the values chosen so far.
    rows = new ArrayList();
    // Always filters from allRows, so choices can widen the list as well as narrow it; a skid
    // stays only when every field matches.
    for (Iterator it = allRows.iterator(); it.hasNext();) {
      Row row = (Row) it.next();
      // The facility, ship and process choices are compared with header values, and the work order
      // and part choices with the TO.
      if (matches(previousEzFacilityId, row.hdr.getIssuingFacilityId())
          && matches(previousEzShipToId, row.hdr.getIssuingShipFromId())
          && matches(nextEzFacilityId, row.hdr.getDestinationFacilityId())
          && matches(nextEzShipToId, row.hdr.getDestinationShipToId())
          && matches(opWorkOrderHdrId, row.to.getWorkOrderId())
          && matches(opProcessId, row.hdr.getOpProcessId())
          && matches(ptBuyerPartMstrIdIn, row.to.getPartId()))
        rows.add(row);
    }
  }

  public Collection loadSkidList(int startIndex, Integer loadCount) {
    // One page of the skids (SuppConsoleListTO): from the 1-based startIndex, at most loadCount of
    // them when a page size is given.
    Collection page = new ArrayList();
    // Turns the 1-based start into a skip count, treating anything below 1 as 1. Example:
    // startIndex 11 with loadCount 10 returns the 11th to 20th rows, indexes 10 to 19.
    int from = Math.max(startIndex, 1) - 1;
    int i = 0;
    for (Iterator it = rows.iterator(); it.hasNext(); i++) {
      Row row = (Row) it.next();
      if (i < from) continue;
      // A null, zero or negative loadCount sets no limit, so everything from the start onward is
      // returned.
      if (loadCount != null && loadCount.intValue() > 0 && page.size() >= loadCount.intValue()) break;
      page.add(row.to);
    }
    return page;
  }

  public Integer getLoadQueryCount() {
    // The size of the narrowed rows, for paging over loadSkidList.
    return new Integer(rows.size());
  }

  /**
   * Adds one entry per row that has an issuing facility, so a facility appears once per skid. With
   * onlyActive, rows whose facility is missing or not active are left out.
   */
  public Collection loadPreviousFacilityList(Connection conn, User user, boolean onlyActive) {
    Collection list = new ArrayList();
    for (Iterator it = rows.iterator(); it.hasNext();) {
      Row row = (Row) it.next();
      if (row.hdr.getIssuingFacilityId() != null && (!onlyActive || active(row.issuingFacility)))
        list.add(new SelectTo(row.to.getPreviousFacilityName(), row.hdr.getIssuingFacilityId()));
    }
    return list;
  }

  /**
   * Works as loadPreviousFacilityList does, but for the destination facility.
   */
  public Collection loadNextFacilityList(Connection conn, User user, boolean onlyActive) {
    Collection list = new ArrayList();
    for (Iterator it = rows.iterator(); it.hasNext();) {
      Row row = (Row) it.next();
      if (row.hdr.getDestinationFacilityId() != null && (!onlyActive || active(row.destinationFacility)))
        list.add(new SelectTo(row.to.getNextFacilityName(), row.hdr.getDestinationFacilityId()));
    }
    return list;
  }

  /** The facility the skids come from, as chosen. */
  public Long getPreviousEzFacilityId() {
    return previousEzFacilityId;
  }

  public Collection loadPreviousShipToList(Connection conn, User user, boolean onlyActive) throws ItemNotFoundException {
    // The ship-froms of the skids coming from the chosen previous facility.
    Collection list = new ArrayList();
    HashSet seen = new HashSet();
    for (Iterator it = rows.iterator(); it.hasNext();) {
      Row row = (Row) it.next();
      // Takes ship-froms only from rows of the chosen previous facility, or from every row while
      // none is chosen; the HashSet lists each id once, under the name of its first row.
      if (row.hdr.getIssuingShipFromId() != null && matches(previousEzFacilityId, row.hdr.getIssuingFacilityId())
          && seen.add(row.hdr.getIssuingShipFromId()))
        list.add(new SelectTo(row.to.getShipFromName(), row.hdr.getIssuingShipFromId()));
    }
    // An empty list is reported as ItemNotFoundException instead of being returned.
    if (list.isEmpty()) throw new ItemNotFoundException();
    return list;
  }

  /** The facility the skids go to, as chosen. */
  public Long getNextEzFacilityId() {
    return nextEzFacilityId;
  }

  public Collection loadNextShipToList(Connection conn, User user, boolean onlyActive) throws ItemNotFoundException {
    // The ship-tos of the skids going to the chosen next facility.
    Collection list = new ArrayList();
    HashSet seen = new HashSet();
    for (Iterator it = rows.iterator(); it.hasNext();) {
      Row row = (Row) it.next();
      // As with the ship-froms, filtered by the chosen next facility and listed once per ship-to
      // id.
      if (row.hdr.getDestinationShipToId() != null && matches(nextEzFacilityId, row.hdr.getDestinationFacilityId())
          && seen.add(row.hdr.getDestinationShipToId()))
        list.add(new SelectTo(row.to.getShipToName(), row.hdr.getDestinationShipToId()));
    }
    if (list.isEmpty()) throw new ItemNotFoundException();
    return list;
  }

  public Collection loadProcessList(Connection conn, User user) throws ItemNotFoundException {
    Collection list = new ArrayList();
    for (Iterator it = rows.iterator(); it.hasNext();) {
      Row row = (Row) it.next();
      // One entry per row that has a process, labelled with the process code; an empty result
      // throws.
      if (row.hdr.getOpProcessId() != null)
        list.add(new SelectTo(row.to.getProcessCode(), row.hdr.getOpProcessId()));
    }
    if (list.isEmpty()) throw new ItemNotFoundException();
    return list;
  }

  public Collection loadWorkOrderList(Connection conn, User user) throws ItemNotFoundException {
    Collection list = new ArrayList();
    for (Iterator it = rows.iterator(); it.hasNext();) {
      Row row = (Row) it.next();
      // Every row gives an entry, labelled with its work order number.
      list.add(new SelectTo(row.to.getWorkOrderNumber(), row.to.getWorkOrderId()));
    }
    if (list.isEmpty()) throw new ItemNotFoundException();
    return list;
  }

  public Collection loadPartList(Connection conn, User user) throws ItemNotFoundException {
    Collection list = new ArrayList();
    for (Iterator it = rows.iterator(); it.hasNext();) {
      Row row = (Row) it.next();
      // Rows whose work order had no line item have no part and are left out.
      if (row.to.getPartId() != null)
        list.add(new SelectTo(row.to.getPartNumber(), row.to.getPartId()));
    }
    if (list.isEmpty()) throw new ItemNotFoundException();
    return list;
  }
  /** The work order's values shown on each of its skid rows. */
  private static Row workOrderRow(Long opWorkOrderHdrId, Connection conn, User user) throws ItemNotFoundException {
    Row row = new Row();
    OpWorkOrderHdrFilterBean hf = new OpWorkOrderHdrFilterBean();
    hf.addOpWorkOrderHdrId(opWorkOrderHdrId);
    // Takes the first header the filter returns for the id.
    row.hdr = (OpWorkOrderHdrBean) OpDaoFactory.getOpWorkOrderHdrDao().filterLoad(hf, conn).iterator().next();
    SuppConsoleListTO to = new SuppConsoleListTO();
    row.to = to;
    to.setWorkOrderId(opWorkOrderHdrId);
    to.setWorkOrderNumber(row.hdr.getWorkOrderNoTx());
    to.setIssueTs(row.hdr.getIssuedTs());
    // The issuing facility fills both the previous facility id and the issuing facility id.
    to.setPreviousFacilityId(row.hdr.getIssuingFacilityId());
    to.setIssuingFacilityId(row.hdr.getIssuingFacilityId());
    to.setShipFromId(row.hdr.getIssuingShipFromId());
    to.setShipToId(row.hdr.getDestinationShipToId());
    // The facility beans are kept on the row for the active check in the facility lists; any
    // exception from these loads ends initializeSkidList.
    if (row.hdr.getIssuingFacilityId() != null) {
      row.issuingFacility = EzDaoFactory.getEzFacilityDao(user).load(row.hdr.getIssuingFacilityId().longValue(), conn);
      to.setPreviousFacilityName(row.issuingFacility.getFacilityNm());
    }
    if (row.hdr.getDestinationFacilityId() != null) {
      row.destinationFacility = EzDaoFactory.getEzFacilityDao(user).load(row.hdr.getDestinationFacilityId().longValue(), conn);
      to.setNextFacilityName(row.destinationFacility.getFacilityNm());
    }
    if (row.hdr.getIssuingShipFromId() != null)
      to.setShipFromName(EzDaoFactory.getEzShipToDao(user).load(row.hdr.getIssuingShipFromId().longValue(), conn).getShipToNm());
    if (row.hdr.getDestinationShipToId() != null)
      to.setShipToName(EzDaoFactory.getEzShipToDao(user).load(row.hdr.getDestinationShipToId().longValue(), conn).getShipToNm());
    // Process code and name come from the header's process. Track-by-weight becomes "Y" only for
    // Boolean.TRUE, so null reads "N".
    if (row.hdr.getOpProcessId() != null) {
      OpProcessFilterBean pf = new OpProcessFilterBean();
      pf.addOpProcessId(row.hdr.getOpProcessId());
      OpProcessBean process = (OpProcessBean) OpDaoFactory.getOpProcessDao().filterLoad(pf, conn).iterator().next();
      to.setProcessCode(process.getProcessCd());
      to.setProcessName(process.getProcessTx());
      to.setTrackByWeightYn(Boolean.TRUE.equals(process.getTrackByWeightYn()) ? "Y" : "N");
    }
    OpWorkOrderLineItemFilterBean lf = new OpWorkOrderLineItemFilterBean();
    lf.addOpWorkOrderHdrId(opWorkOrderHdrId);
    try {
      // Only the first line item returned supplies the part, issued quantity and gross weight.
      OpWorkOrderLineItemBean item = (OpWorkOrderLineItemBean) OpDaoFactory.getOpWorkOrderLineItemDao().filterLoad(lf, conn).iterator().next();
      to.setPartId(item.getPtBuyerPartMstrId());
      to.setQuantityIssued(item.getIssuedQty());
      to.setWeightIssued(item.getGrossWeightAm());
      if (item.getPtBuyerPartMstrId() != null)
        to.setPartNumber(PtDaoFactory.getPtBuyerPartMstrDao().load(item.getPtBuyerPartMstrId().longValue(), conn).getBuyerPartNoTx());
    } catch (ItemNotFoundException e) {
      // a work order without line item shows no part
    }
    return row;
  }

  /** A filter value of null or -1 is not chosen and matches everything. */
  private static boolean matches(Long chosen, Long value) {
    // Example: a chosen 7 matches only the value 7, and never a null value, since equals against
    // null is false.
    return chosen == null || chosen.longValue() == -1 || chosen.equals(value);
  }

  private static boolean active(EzFacilityBean facility) {
    // A missing facility counts as inactive, while a facility with no record status counts as
    // active.
    return facility != null && (facility.getEzRecordStatusId() == null
        || facility.getEzRecordStatusId().equals(RecordStatusEnum.ACTIVE.getLong()));
  }
}
