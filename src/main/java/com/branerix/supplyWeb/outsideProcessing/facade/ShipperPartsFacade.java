/*
 * Finds how much a contractor can ship from outside processing, and marks skids as shipped.
 * findPartsAvailableForShipment starts from the published work order headers for a destination
 * facility and ship-to. It walks their line items, optionally narrowed to one PO number, and then
 * each line item's line operations. It keeps an operation only when a contractor row exists for
 * that operation and the given buyer supplier, and when its open outbound skids add up to more
 * than zero. The result is one OPPartDetail per line operation, keyed by the line operation id.
 * updateSkidsShipped takes that key back and marks the skids. Both go through outboundSkids, so a
 * skid that is already shipped no longer counts as available and is never marked twice.
 */
package com.branerix.supplyWeb.outsideProcessing.facade;

import com.branerix.supplyWeb.outsideProcessing.to.OPPartDetail;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.op.OpDaoFactory;
import com.zalvoto.supplyWeb.dao.op.OpLineOperSkidBean;
import com.zalvoto.supplyWeb.dao.op.OpLineOperSkidFilterBean;
import com.zalvoto.supplyWeb.dao.op.OpLineOperationBean;
import com.zalvoto.supplyWeb.dao.op.OpLineOperationFilterBean;
import com.zalvoto.supplyWeb.dao.op.OpOperationContractorFilterBean;
import com.zalvoto.supplyWeb.dao.op.OpOperationPartBean;
import com.zalvoto.supplyWeb.dao.op.OpWorkOrderHdrBean;
import com.zalvoto.supplyWeb.dao.op.OpWorkOrderHdrFilterBean;
import com.zalvoto.supplyWeb.dao.op.OpWorkOrderLineItemBean;
import com.zalvoto.supplyWeb.dao.op.OpWorkOrderLineItemFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * The outside processing parts a contractor can put on a shipper: the outbound skids (containers
 * made by processing) of the published work orders bound for a facility and ship-to, one part
 * per work order line operation, and the marking of those skids as shipped.
 */
public class ShipperPartsFacade {

  /**
   * The status that updateSkidsShipped writes; outboundSkids compares against it ignoring case.
   */
  static final String SHIPPED = "Shipped";

  public ShipperPartsFacade() {
  }

  /** Marks the outbound skids of the part's line operation shipped, up to the shipped quantity. */
  public void updateSkidsShipped(OPPartDetail oPPartDetail, double shipQty, User user, Connection conn) throws ItemNotFoundException {
    // Skids are marked whole, so more may be shipped than was asked for. For example, shipQty 10
    // with skids of 6 and 6: after the first skid 4 is left, the second is still marked, left
    // becomes -2 and the loop stops. A shipQty of zero or less marks nothing.
    double left = shipQty;
    for (Iterator it = outboundSkids(oPPartDetail.getPk(), conn).iterator(); it.hasNext() && left > 0d;) {
      OpLineOperSkidBean skid = (OpLineOperSkidBean) it.next();
      skid.setStatusCd(SHIPPED);
      // A skid with no quantity counts as 0, so it is marked shipped without using up any of the
      // quantity.
      left -= skid.getIssueUnitsQty() == null ? 0d : skid.getIssueUnitsQty().doubleValue();
      try {
        OpDaoFactory.getOpLineOperSkidDao().store(skid, user, conn);
      } catch (ItemAlreadyExistsException e) {
        // The store failure is rethrown as SupplyWebSystemError 1006, which the signature does not
        // declare.
        throw new SupplyWebSystemError(1006, e);
      }
    }
  }

  /**
   * The parts available for shipment to the facility and ship-to by the buyer-supplier that
   * contracts the operation, of the PO number when one is given.
   */
  public Collection findPartsAvailableForShipment(Object ezFacilityId, long ezShipToId, Object ezBuyerSupplierId, String poNumber, User user, Connection conn) throws ItemNotFoundException {
    OpWorkOrderHdrFilterBean hdrFilter = new OpWorkOrderHdrFilterBean();
    // The id comes in as an Object; anything other than a Long fails this cast.
    hdrFilter.setDestinationFacilityId((Long) ezFacilityId);
    hdrFilter.setDestinationShipToId(new Long(ezShipToId));
    hdrFilter.setStatusCd("Published");
    Collection parts = new ArrayList();
    // An ItemNotFoundException from loading the headers is not caught here and ends the call.
    for (Iterator h = OpDaoFactory.getOpWorkOrderHdrDao().filterLoad(hdrFilter, conn).iterator(); h.hasNext();) {
      OpWorkOrderHdrBean hdr = (OpWorkOrderHdrBean) h.next();
      OpWorkOrderLineItemFilterBean itemFilter = new OpWorkOrderLineItemFilterBean();
      itemFilter.setOpWorkOrderHdrId(new Long(hdr.getPk()));
      // A null or empty PO number leaves the filter open, so every line item of the header is
      // taken.
      if (poNumber != null && poNumber.length() > 0) itemFilter.setPoNumberTx(poNumber);
      // A header with no matching line items yields an empty collection and is simply passed over.
      for (Iterator i = loadOrEmpty(itemFilter, conn).iterator(); i.hasNext();) {
        OpWorkOrderLineItemBean item = (OpWorkOrderLineItemBean) i.next();
        OpLineOperationFilterBean operFilter = new OpLineOperationFilterBean();
        operFilter.setOpOpWorkOrderLineItemId(FilterBeanOp.IS_IN);
        operFilter.addOpWorkOrderLineItemId(new Long(item.getPk()));
        Collection opers;
        try {
          opers = OpDaoFactory.getOpLineOperationDao().filterLoad(operFilter, conn);
        } catch (ItemNotFoundException e) {
          // A line item without line operations contributes nothing.
          continue;
        }
        for (Iterator o = opers.iterator(); o.hasNext();) {
          OpLineOperationBean oper = (OpLineOperationBean) o.next();
          // This load is not guarded; a missing operation part ends the whole search with
          // ItemNotFoundException.
          OpOperationPartBean operPart = OpDaoFactory.getOpOperationPartDao().load(oper.getOpOperationPartId().longValue(), conn);
          OpOperationContractorFilterBean contractorFilter = new OpOperationContractorFilterBean();
          contractorFilter.setOpOperationId(operPart.getOpOperationId());
          contractorFilter.setEzBuyerSupplierId((Long) ezBuyerSupplierId);
          try {
            // The loaded rows are ignored; the call only tests that some contractor row links this
            // operation to the buyer supplier. Not-found skips the operation.
            OpDaoFactory.getOpOperationContractorDao().filterLoad(contractorFilter, conn);
          } catch (ItemNotFoundException e) {
            continue;
          }
          double qty = 0d;
          for (Iterator s = outboundSkids(new Long(oper.getPk()), conn).iterator(); s.hasNext();) {
            Double units = ((OpLineOperSkidBean) s.next()).getIssueUnitsQty();
            qty += units == null ? 0d : units.doubleValue();
          }
          // Operations with no open outbound quantity are left out of the result.
          if (qty <= 0d) continue;
          // The part the operation produces is preferred; when it is not set, the line item's own
          // part is used.
          Long partId = operPart.getPtBuyerPartMstrIdOut() != null ? operPart.getPtBuyerPartMstrIdOut() : item.getPtBuyerPartMstrId();
          PtBuyerPartMstrBean part = PtDaoFactory.getPtBuyerPartMstrDao().load(partId.longValue(), conn);
          OPPartDetail detail = new OPPartDetail();
          // The key is the line operation id, which updateSkidsShipped later hands to
          // outboundSkids.
          detail.setPk(new Long(oper.getPk()));
          detail.setPtBuyerParrtMstrId(partId);
          detail.setBuyerPartNo(part.getBuyerPartNoTx());
          detail.setPartDescription(part.getPartDescrTx());
          // The line item's order measure wins over the part's default measure.
          detail.setEzOrderMesaureTypeId(item.getEzOrderMeasureId() != null ? item.getEzOrderMeasureId() : part.getEzOrderMeasureTypeId());
          detail.setAvailableShipQty(new Double(qty));
          detail.setPoLineNoTx(item.getPoNumberTx());
          detail.setWorkOrderNoTx(hdr.getWorkOrderNoTx());
          parts.add(detail);
        }
      }
    }
    // An empty result is reported as ItemNotFoundException, not as an empty collection.
    if (parts.isEmpty()) throw new ItemNotFoundException();
    return parts;
  }

  /**
   * Turns the DAO's not-found into an empty list, so a header without items is skipped rather than
   * ending the search.
   */
  private static Collection loadOrEmpty(OpWorkOrderLineItemFilterBean filter, Connection conn) {
    try {
      return OpDaoFactory.getOpWorkOrderLineItemDao().filterLoad(filter, conn);
    } catch (ItemNotFoundException e) {
      return new ArrayList();
    }
  }

  /** The outbound skids of a line operation that are not shipped yet, in the order they were made. */
  private static Collection outboundSkids(Long opLineOperationId, Connection conn) {
    OpLineOperSkidFilterBean filter = new OpLineOperSkidFilterBean();
    // An IS_IN filter holding a single id, which selects the skids of exactly one line operation.
    filter.setOpOpLineOperationId(FilterBeanOp.IS_IN);
    filter.addOpLineOperationId(opLineOperationId);
    Collection skids = new ArrayList();
    try {
      for (Iterator it = OpDaoFactory.getOpLineOperSkidDao().filterLoad(filter, conn).iterator(); it.hasNext();) {
        OpLineOperSkidBean skid = (OpLineOperSkidBean) it.next();
        // A skid with a null inbound flag is excluded, because only an explicit FALSE passes. A
        // null status passes the shipped check, since equalsIgnoreCase(null) is false.
        if (Boolean.FALSE.equals(skid.getInboundYn()) && !SHIPPED.equalsIgnoreCase(skid.getStatusCd())) skids.add(skid);
      }
    } catch (ItemNotFoundException e) {
      // no skids yet
    }
    return skids;
  }
}
