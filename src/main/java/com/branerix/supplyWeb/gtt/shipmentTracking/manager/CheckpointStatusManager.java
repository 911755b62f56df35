package com.branerix.supplyWeb.gtt.shipmentTracking.manager;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gtt.GttStCheckpointStatusBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStShipmentStatusBean;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.DaoUtilitySqlServer;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Records what the gateway learns about a checkpoint of a tracked shipment:
 * the actual and estimated arrival, the reason and comments, the carrier
 * reference and transportation mode of a GTT_ST_CHECKPOINT_STATUS row.
 */
public class CheckpointStatusManager {

    private static final String UPDATE_SQL =
        "update GTT_ST_CHECKPOINT_STATUS set UPDATE_USER_ID=?, UPDATE_TS=?, ACTUAL_ARRIVAL_TS=?,"
        + " CURRENT_ESTIMATED_ARRIVAL_TS=?, REASON_CD=?, COMMENTS_BT=?, REFERENCE_NO_TX=?,"
        + " REFERENCE_TYPE_TX=?, SCAC_TX=?, TRANSPORTATION_MODE_TX=?"
        + " where GTT_ST_CHECKPOINT_STATUS_ID=?";

    private static final String UPDATE_SHIPMENT_SQL =
        "update GTT_ST_SHIPMENT_STATUS set UPDATE_USER_ID=?, UPDATE_TS=?, ACTUAL_DELIVERY_TS=?,"
        + " RECEIVED_YN=?, CURRENT_ESTIMATED_DELIVERY_TS=?"
        + " where GTT_ST_SHIPMENT_STATUS_ID=?";

    /** Binds values the way the DAO layer does (dates are stored in GMT); the binding is the same for every database. */
    private static final DaoUtility binder = new DaoUtilitySqlServer();

    /**
     * Stores the arrival and carrier data of a checkpoint status row.
     *
     * @param user the user making the change
     * @param conn a valid <code>Connection</code>; not committed here
     * @param bean the checkpoint status, with its key
     * @return true when the row was updated
     */
    public boolean updateCheckPointStatus(User user, Connection conn, GttStCheckpointStatusBean bean) {
        PreparedStatement stmt = null;
        try {
            Long userId = new Long(user.getEzUserContactBean().getPk());
            EzDate now = EzDate.getCurrentDate();
            bean.setUpdateUserId(userId);
            bean.setUpdateTs(now);
            stmt = conn.prepareStatement(UPDATE_SQL);
            int i = 1;
            binder.setBindVariable(i++, stmt, userId);
            binder.setBindVariable(i++, stmt, now);
            binder.setBindVariable(i++, stmt, bean.getActualArrivalTs());
            binder.setBindVariable(i++, stmt, bean.getCurrentEstimatedArrivalTs());
            binder.setBindVariable(i++, stmt, bean.getReasonCd());
            binder.setBindVariable(i++, stmt, bean.getCommentsBt());
            binder.setBindVariable(i++, stmt, bean.getReferenceNoTx());
            binder.setBindVariable(i++, stmt, bean.getReferenceTypeTx());
            binder.setBindVariable(i++, stmt, bean.getScacTx());
            binder.setBindVariable(i++, stmt, bean.getTransportationModeTx());
            binder.setBindVariable(i++, stmt, bean.getGttStCheckpointStatusId());
            Debug.println(Debug.SQL, UPDATE_SQL + " [" + bean.getGttStCheckpointStatusId() + "]");
            return stmt.executeUpdate() == 1;
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException while storing GTT_ST_CHECKPOINT_STATUS: " + e.getMessage());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) {
                binder.closeStatement(stmt);
            }
        }
    }

    /**
     * Stores the delivery data of a tracked shipment: the actual and current estimated
     * delivery and whether it was received.
     *
     * @param user the user making the change
     * @param conn a valid <code>Connection</code>; not committed here
     * @param bean the shipment status, with its key
     * @return true when the row was updated
     */
    public boolean updateShipmentStatus(User user, Connection conn, GttStShipmentStatusBean bean) {
        PreparedStatement stmt = null;
        try {
            Long userId = new Long(user.getEzUserContactBean().getPk());
            EzDate now = EzDate.getCurrentDate();
            bean.setUpdateUserId(userId);
            bean.setUpdateTs(now);
            stmt = conn.prepareStatement(UPDATE_SHIPMENT_SQL);
            int i = 1;
            binder.setBindVariable(i++, stmt, userId);
            binder.setBindVariable(i++, stmt, now);
            binder.setBindVariable(i++, stmt, bean.getActualDeliveryTs());
            binder.setBindVariable(i++, stmt, bean.getReceivedYn());
            binder.setBindVariable(i++, stmt, bean.getCurrentEstimatedDeliveryTs());
            binder.setBindVariable(i++, stmt, new Long(bean.getGttStShipmentStatusId()));
            Debug.println(Debug.SQL, UPDATE_SHIPMENT_SQL + " [" + bean.getGttStShipmentStatusId() + "]");
            return stmt.executeUpdate() == 1;
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException while storing GTT_ST_SHIPMENT_STATUS: " + e.getMessage());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) {
                binder.closeStatement(stmt);
            }
        }
    }
}
