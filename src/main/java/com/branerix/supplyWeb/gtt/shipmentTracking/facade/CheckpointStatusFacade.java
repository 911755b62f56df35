package com.branerix.supplyWeb.gtt.shipmentTracking.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gtt.GttDaoFactory;
import com.zalvoto.supplyWeb.dao.gtt.GttLongDistanceShipViewFilterBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStCheckpointStatusBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStCheckpointStatusFilterBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStConsoleViewBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStConsoleViewFilterBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStShipmentStatusBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStShipmentStatusFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;

import com.branerix.supplyWeb.gtt.shipmentTracking.manager.CheckpointStatusManager;

import java.io.IOException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The status of tracked shipments and of the checkpoints on their way: reading them for the
 * checkpoint page and the receipt, and the thresholds of the lane they travel.
 */
public class CheckpointStatusFacade {

    public CheckpointStatusFacade() {
    }

    /** @throws ItemNotFoundException when the checkpoint status does not exist */
    public GttStCheckpointStatusBean loadCheckPointStatus(Connection conn, Long gttStCheckpointStatusId) throws ItemNotFoundException {
        GttStCheckpointStatusFilterBean filter = new GttStCheckpointStatusFilterBean();
        filter.setOpGttStCheckpointStatusId(FilterBeanOp.IS_IN);
        filter.addGttStCheckpointStatusId(gttStCheckpointStatusId.longValue());
        return (GttStCheckpointStatusBean) ArrayUtil.getFirstElement(GttDaoFactory.getGttStCheckpointStatusDao().filterLoad(filter, conn));
    }

    /** @throws ItemNotFoundException when the checkpoint status does not exist */
    public GttStCheckpointStatusBean retrieveCheckPointStatus(User user, Connection conn, Long gttStCheckpointStatusId) throws ItemNotFoundException {
        return loadCheckPointStatus(conn, gttStCheckpointStatusId);
    }

    /**
     * The checkpoints of a shipment in route order.
     *
     * @throws ItemNotFoundException when the shipment has none
     */
    public Collection retrieveCheckpointList(Long gttStShipmentStatusId, Connection conn) throws ItemNotFoundException {
        GttStCheckpointStatusFilterBean filter = new GttStCheckpointStatusFilterBean();
        filter.setGttStShipmentStatusId(gttStShipmentStatusId);
        List list = new ArrayList(GttDaoFactory.getGttStCheckpointStatusDao().filterLoad(filter, conn));
        Collections.sort(list, new Comparator() {
            public int compare(Object o1, Object o2) {
                Long a = ((GttStCheckpointStatusBean) o1).getOrderNo();
                Long b = ((GttStCheckpointStatusBean) o2).getOrderNo();
                long x = a == null ? 0 : a.longValue();
                long y = b == null ? 0 : b.longValue();
                return x < y ? -1 : (x == y ? 0 : 1);
            }
        });
        return list;
    }

    /**
     * The checkpoint with the given order number on the same shipment: its callers pass the order
     * number of the checkpoint before theirs.
     *
     * @throws ItemNotFoundException when there is none
     */
    public GttStCheckpointStatusBean retrievePreviousCheckpoint(Long gttStShipmentStatusId, Long orderNo, Connection conn) throws ItemNotFoundException {
        GttStCheckpointStatusFilterBean filter = new GttStCheckpointStatusFilterBean();
        filter.setGttStShipmentStatusId(gttStShipmentStatusId);
        filter.setOrderNo(orderNo);
        return (GttStCheckpointStatusBean) ArrayUtil.getFirstElement(GttDaoFactory.getGttStCheckpointStatusDao().filterLoad(filter, conn));
    }

    /** @throws ItemNotFoundException when the shipment status does not exist */
    public GttStShipmentStatusBean loadShipmentStatus(Connection conn, Long gttStShipmentStatusId) throws ItemNotFoundException {
        GttStShipmentStatusFilterBean filter = new GttStShipmentStatusFilterBean();
        filter.setOpGttStShipmentStatusId(FilterBeanOp.IS_IN);
        filter.addGttStShipmentStatusId(gttStShipmentStatusId.longValue());
        return (GttStShipmentStatusBean) ArrayUtil.getFirstElement(GttDaoFactory.getGttStShipmentStatusDao().filterLoad(filter, conn));
    }

    /**
     * The tracking console row of an ASN.
     *
     * @throws ItemNotFoundException when the ASN is not tracked
     */
    public GttStConsoleViewBean retrieveShipmentStatus(Long scAsnId, Connection conn, User user) throws ItemNotFoundException {
        GttStConsoleViewFilterBean filter = new GttStConsoleViewFilterBean();
        filter.setScAsnId(scAsnId);
        return (GttStConsoleViewBean) ArrayUtil.getFirstElement(GttDaoFactory.getGttStConsoleViewDao(user).filterLoad(filter, conn));
    }

    /**
     * The arrival thresholds (GttLongDistanceShipViewBean) of the lane from the ship-from to the
     * facility ship-to of the buyer supplier.
     *
     * @throws ItemNotFoundException when no lane is defined
     */
    public Collection retrieveThresholdValues(Long ezBuyerSupplierId, Long ezFacilityId, Long ezShipToId, Long ezShipFromId, Connection conn, User user)
        throws ItemNotFoundException {
        return thresholds(ezBuyerSupplierId, ezFacilityId, ezShipToId, ezShipFromId, conn, user);
    }

    static Collection thresholds(Long ezBuyerSupplierId, Long ezFacilityId, Long ezShipToId, Long ezShipFromId, Connection conn, User user) throws ItemNotFoundException {
        GttLongDistanceShipViewFilterBean filter = new GttLongDistanceShipViewFilterBean();
        filter.setEzBuyerSupplierId(ezBuyerSupplierId);
        filter.setEzFacilityId(ezFacilityId);
        filter.setEzShipToId(ezShipToId);
        filter.setEzShipFromId(ezShipFromId);
        return GttDaoFactory.getGttLongDistanceShipViewDao(user).filterLoad(filter, conn);
    }

    /** The transportation methods a checkpoint can report. */
    public Collection retrieveTransportationMethods(Connection conn) throws ItemNotFoundException {
        return ScDaoFactory.getScTransportationMethodDao().load(conn);
    }

    /**
     * Stores a changed checkpoint status (GTT_ST_CHECKPOINT_STATUS update through the
     * gateway's CheckpointStatusManager); not committed here.
     */
    public void updateCheckpointStatus(User user, Connection conn, GttStCheckpointStatusBean bean)
            throws ItemAlreadyExistsException, IOException {
        new CheckpointStatusManager().updateCheckPointStatus(user, conn, bean);
    }

    /**
     * Stores a changed shipment status (delivery dates and received flag of
     * GTT_ST_SHIPMENT_STATUS); not committed here.
     */
    public void updateShipmentStatus(User user, Connection conn, GttStShipmentStatusBean bean)
            throws ItemAlreadyExistsException, IOException {
        new CheckpointStatusManager().updateShipmentStatus(user, conn, bean);
    }
}
