/*
 * Backs the shipment status console. It builds the filter wrapper with names for the chosen
 * values, loads the console view rows that pass the filter and sorts them in memory, and reads the
 * tracked shipment of one ASN. User scope is applied only in the list query: when no facility is
 * chosen and the user has a buyer, the rows are limited to that buyer's facilities. Thresholds,
 * checkpoint lists and the ship-from lookup are handed to CheckpointStatusFacade and GttScope.
 */
package com.branerix.supplyWeb.gtt.shipmentTracking.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.gtt.GttDaoFactory;
import com.zalvoto.supplyWeb.dao.gtt.GttStConsoleViewBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStConsoleViewFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.branerix.supplyWeb.gtt.shipmentTracking.transferObject.ShipmentFilterWrapperObject;

import java.sql.Connection;
import java.util.Collection;

/**
 * The shipment status console: the tracked shipments (GttStConsoleViewBean) the user may see
 * that pass the filter, one shipment in detail with its checkpoints, and the arrival thresholds
 * of the lanes.
 */
public class ShipmentStatusFacade {

    /** Order by shipper, ship date, original and current estimated delivery and supplier. */
    private static final int ORDER_SHIPPER = 1;
    /**
     * These values match the orderBy numbers the list method takes; any other number sorts by ship
     * date.
     */
    private static final int ORDER_SHIP_DATE = 2;
    private static final int ORDER_ORIGINAL_ETA = 3;
    private static final int ORDER_CURRENT_ETA = 4;
    private static final int ORDER_SUPPLIER = 5;

    public ShipmentStatusFacade() {
    }

    /** The filter with the names of the chosen values (an id of -1 or null is no filter). */
    public ShipmentFilterWrapperObject getShipmentFilterWrapperObject(Long ezBuyerSupplierId, Long ezShipFromId, Long ezFacilityId, Long ezShipToId,
        Long shipStat, Long ezAsnId, String shipperId, Long ptPartMstrId, EzDate startDate, EzDate endDate, Connection conn, User user) {
        // An id that is not set is stored as -1 through id(); names are filled in only for ids
        // that GttScope.isSet accepts.
        ShipmentFilterWrapperObject wo = new ShipmentFilterWrapperObject();
        wo.setBuyerSupplierId(id(ezBuyerSupplierId));
        wo.setShipFromId(id(ezShipFromId));
        wo.setFacilityId(id(ezFacilityId));
        wo.setShipToId(id(ezShipToId));
        wo.setShipStatId(id(shipStat));
        wo.setAsnId(id(ezAsnId));
        wo.setShipperId(shipperId);
        wo.setShipper(shipperId);
        wo.setAsn(shipperId);
        wo.setPartId(id(ptPartMstrId));
        wo.setStartDate(startDate);
        wo.setEndDate(endDate);
        // Unlike the model route wrapper, a stale id does not fail the call. The warning is
        // logged, and because one try covers every lookup, the lookups after the failing one are
        // skipped and their names stay unset.
        try {
            if (GttScope.isSet(ezBuyerSupplierId))
                wo.setBuyerSupplierName(EzDaoFactory.getEzBuyerSupplierDao(user).load(ezBuyerSupplierId.longValue(), conn).getBuyerSupplierNm());
            if (GttScope.isSet(ezShipFromId))
                wo.setShipFromName(EzDaoFactory.getEzShipFromDao(user).load(ezShipFromId.longValue(), conn).getShipFromNm());
            if (GttScope.isSet(ezFacilityId))
                wo.setFacilityName(EzDaoFactory.getEzFacilityDao(user).load(ezFacilityId.longValue(), conn).getFacilityNm());
            if (GttScope.isSet(ezShipToId))
                wo.setShipToName(EzDaoFactory.getEzShipToDao(user).load(ezShipToId.longValue(), conn).getShipToNm());
            if (GttScope.isSet(ptPartMstrId))
                wo.setPart(PtDaoFactory.getPtBuyerPartMstrDao().load(ptPartMstrId.longValue(), conn).getBuyerPartNoTx());
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.WARNING, "A chosen shipment status filter value no longer exists");
        }
        return wo;
    }

    /**
     * Maps null to -1, the value the wrapper holds for an unset filter, and keeps any other value
     * as it is.
     */
    private static long id(Long l) {
        return l == null ? -1 : l.longValue();
    }

    /**
     * The tracked shipments the user may see that pass the filter. Completed (delivered)
     * shipments are left out unless includeCompletedShipments is "Y"; the dates bound the ship
     * date. orderBy picks the column (1 shipper, 2 ship date, 3 original and 4 current estimated
     * delivery, 5 supplier), orderDirection 1 ascending or 2 descending.
     *
     * @throws ItemNotFoundException when nothing passes the filter
     */
    public Collection getShipmentStatusListCollection(Long ezBuyerSupplierId, Long ezShipFromId, Long ezFacilityId, Long ezShipToId, Long shipStat,
        Long ezAsnId, Long ptPartMstrId, Long orderBy, Long prevOrderBy, Long orderDirection, String includeCompletedShipments, EzDate startDate,
        EzDate endDate, Connection conn, User user) throws ItemNotFoundException {
        GttStConsoleViewFilterBean filter = new GttStConsoleViewFilterBean();
        if (GttScope.isSet(ezBuyerSupplierId)) filter.setEzBuyerSupplierId(ezBuyerSupplierId);
        if (GttScope.isSet(ezShipFromId)) filter.setEzShipFromId(ezShipFromId);
        // Without an explicit facility, a user with a buyer is limited to that buyer's facilities
        // through an IS_IN filter. A user with no buyer gets no facility limit here.
        if (GttScope.isSet(ezFacilityId)) {
            filter.setEzFacilityId(ezFacilityId);
        } else if (user.getEzBuyerBean() != null) {
            filter.setOpEzFacilityId(FilterBeanOp.IS_IN);
            filter.addEzFacilityId(GttScope.buyerFacilityIds(user, conn));
        }
        if (GttScope.isSet(ezShipToId)) filter.setEzShipToId(ezShipToId);
        if (GttScope.isSet(ezAsnId)) filter.setScAsnId(ezAsnId);
        // The status code is compared as the decimal text of shipStat.
        if (GttScope.isSet(shipStat)) filter.setStatusCd(shipStat.toString());
        // Any value other than "Y" in any case, null included, keeps only the rows with no actual
        // delivery time.
        if (!"Y".equalsIgnoreCase(includeCompletedShipments)) filter.setOpActualDeliveryTs(FilterBeanOp.IS_NULL);
        // Both dates give a between range on the ship date, and one date gives a one-sided bound.
        // With no dates, the ship date is not limited.
        if (startDate != null && endDate != null) {
            filter.setOpShipTs(FilterBeanOp.IS_BETWEEN);
            filter.addShipTs(startDate);
            filter.addShipTs(endDate);
        } else if (startDate != null) {
            filter.setOpShipTs(FilterBeanOp.IS_GREATER_THAN_OR_EQUAL);
            filter.addShipTs(startDate);
        } else if (endDate != null) {
            filter.setOpShipTs(FilterBeanOp.IS_LESS_THAN_OR_EQUAL);
            filter.addShipTs(endDate);
        }
        // The rows are copied into a list, so the sort below runs in memory rather than in the
        // query.
        java.util.List list = new java.util.ArrayList(GttDaoFactory.getGttStConsoleViewDao(user).filterLoad(filter, conn));
        // A null orderBy sorts by ship date, and so does any number outside 1 to 5, through the
        // default branch. The cast keeps only the low 32 bits of the long.
        final int column = orderBy == null ? ORDER_SHIP_DATE : (int) orderBy.longValue();
        // Descending only when orderDirection equals LoadOrder.DESC; null or any other value sorts
        // ascending.
        final int sign = orderDirection != null && orderDirection.longValue() == LoadOrder.DESC ? -1 : 1;
        java.util.Collections.sort(list, new java.util.Comparator() {
            public int compare(Object o1, Object o2) {
                GttStConsoleViewBean a = (GttStConsoleViewBean) o1;
                GttStConsoleViewBean b = (GttStConsoleViewBean) o2;
                // The sign flips the whole comparison, so nulls, which sort first when ascending,
                // sort last when descending.
                switch (column) {
                    case ORDER_SHIPPER: return sign * compareValues(a.getShipperIdTx(), b.getShipperIdTx());
                    case ORDER_ORIGINAL_ETA: return sign * compareDates(a.getOriginalEstimatedDeliveryTs(), b.getOriginalEstimatedDeliveryTs());
                    case ORDER_CURRENT_ETA: return sign * compareDates(a.getCurrentEstimatedDeliveryTs(), b.getCurrentEstimatedDeliveryTs());
                    case ORDER_SUPPLIER: return sign * compareValues(a.getBuyerSupplierNm(), b.getBuyerSupplierNm());
                    default: return sign * compareDates(a.getShipTs(), b.getShipTs());
                }
            }
        });
        return list;
    }

    private static int compareValues(String a, String b) {
        // A null value sorts before any text, and text is compared ignoring case, so "abc" and
        // "ABC" tie.
        if (a == null) return b == null ? 0 : -1;
        if (b == null) return 1;
        return a.compareToIgnoreCase(b);
    }

    private static int compareDates(EzDate a, EzDate b) {
        if (a == null) return b == null ? 0 : -1;
        if (b == null) return 1;
        // Two dates are equal when neither is before the other.
        return a.isBefore(b) ? -1 : (b.isBefore(a) ? 1 : 0);
    }

    /**
     * The tracked shipment of an ASN on the lane given.
     *
     * @throws ItemNotFoundException when there is none
     */
    public Collection retrieveSpecificASNStatus(Long ezBuyerSupplierId, Long ezFacilityId, Long ezShipToId, Long ezShipFromId, Long scAsnId,
        Long gttCheckpointId, Connection conn, User user) throws ItemNotFoundException {
        // No user scope and no completed-shipment filter apply here. The ASN id is set
        // unconditionally, while the lane ids are added only when set.
        GttStConsoleViewFilterBean filter = new GttStConsoleViewFilterBean();
        if (GttScope.isSet(ezBuyerSupplierId)) filter.setEzBuyerSupplierId(ezBuyerSupplierId);
        if (GttScope.isSet(ezFacilityId)) filter.setEzFacilityId(ezFacilityId);
        if (GttScope.isSet(ezShipToId)) filter.setEzShipToId(ezShipToId);
        if (GttScope.isSet(ezShipFromId)) filter.setEzShipFromId(ezShipFromId);
        filter.setScAsnId(scAsnId);
        return GttDaoFactory.getGttStConsoleViewDao(user).filterLoad(filter, conn);
    }

    /** @throws ItemNotFoundException when no lane is defined */
    public Collection retrieveThresholdValues(Long ezBuyerSupplierId, Long ezFacilityId, Long ezShipToId, Long ezShipFromId, Connection conn, User user)
        throws ItemNotFoundException {
        // The static thresholds lookup of CheckpointStatusFacade does the work; the lane ids are
        // passed in the same order.
        return CheckpointStatusFacade.thresholds(ezBuyerSupplierId, ezFacilityId, ezShipToId, ezShipFromId, conn, user);
    }

    /** @throws ItemNotFoundException when the shipment has no checkpoints */
    public Collection retrieveCheckpointList(Long gttStShipmentStatusId, Connection conn) throws ItemNotFoundException {
        // Each call makes a new CheckpointStatusFacade and passes its ItemNotFoundException on
        // unchanged.
        return new CheckpointStatusFacade().retrieveCheckpointList(gttStShipmentStatusId, conn);
    }

    /** @throws ItemNotFoundException when the supplier has no such ship-from */
    public long getShipFromId(String exShipFromIdTx, long ezSupplierId, Connection conn, User user) throws ItemNotFoundException {
        // Same GttScope lookup as ModelRouteFacade.getShipFromId.
        return GttScope.shipFromId(exShipFromIdTx, ezSupplierId, conn, user);
    }
}
