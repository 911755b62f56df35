/*
 * Runs a worker that loops forever, taking work orders from the queue controller. For each buyer
 * it generates net-change events on a pooled connection, then commits the result or rolls it back.
 * Each iteration renames the thread after the buyer, restores the name afterwards, and returns the
 * connection. It reports completion to the controller whatever the outcome.
 */
package com.zalvoto.supplyWeb.netChange;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.EzDateFmtGroupEnum;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebError;

import java.sql.Connection;
import java.sql.SQLException;

public class NetChangeProcessorSlave extends Thread {
    private User user;

    protected NetChangeProcessorSlave(User user, String threadName) {
        this.user = user;
    }

    public void run() {
        NetChangeWO netChangeWO;

        while (true) {
            // Blocks inside the controller until a work order is available; this call never
            // returns null.
            netChangeWO = NetChangeBuyerQueueController.getInstance().getNextBuyerInQueue();

            // Captured on each iteration so the finally block can remove the buyer-specific
            // suffix.
            String originalThreadName = Thread.currentThread().getName();

            Connection conn = null;

            try {
                conn = ConnectionPool.getConnection();
                // The User object is shared by every worker, so an iteration that finds no
                // date-format group loads the one for getEzDateFmtGroupEnum(1), and later
                // iterations reuse it. A missing row is only logged.
                if (user.getEzDateFmtGroupBean() == null) {
                    try {
                        user.setEzDateFmtGroupBean(EzDaoFactory.getEzDateFmtGroupDao().load(EzDateFmtGroupEnum.getEzDateFmtGroupEnum(1).getId(), conn));
                    } catch (ItemNotFoundException ex) {
                        Debug.println(Debug.ERROR, "Could Not load EzDateFmtGroup!");
                    }
                }

                // Give more helpful thread name, based on buyer
                Thread.currentThread().setName(originalThreadName + "-bpk(" + netChangeWO.buyer.buyerBean.getEzBuyerId() + ")");
                // Both log lines measure from this start time and use integer division by 1000, so
                // 2500 ms prints 2 seconds. The commit figure includes the generation time.
                long startTimeToProcess = System.currentTimeMillis();
                NetChangeProducer ncProducer = new NetChangeProducer(netChangeWO.buyer, user, conn);
                ncProducer.generateNetChangeEvents(netChangeWO);
                Debug.println(Debug.INFO, "NetChangeProducer-generateNetChangeEvents ... Time To Process = " + ((System.currentTimeMillis() - startTimeToProcess) / 1000) + " seconds");
                ncProducer.commit();
                Debug.println(Debug.INFO, "NetChangeProducer-commit ... Time To Process = " + ((System.currentTimeMillis() - startTimeToProcess) / 1000) + " seconds");
                // Producer and connection commit separately; an SQLException from either is
                // logged and the connection is rolled back before it goes back to the pool.
                conn.commit();
            } catch (SQLException sqle) {
                Debug.println(Debug.ERROR, "Could not commit Net change results.");
                rollback(conn);
            } catch (RuntimeException re) {
                Debug.println(Debug.ERROR, "Net change processing failed: " + re);
                rollback(conn);
            } catch (SupplyWebError we) {
                Debug.println(Debug.ERROR, "Net change processing failed: " + we);
                rollback(conn);
            } finally {
                Thread.currentThread().setName(originalThreadName);
                ConnectionPool.returnConnection(conn);
                // Always runs, even after failure, so the buyer leaves in-progress and may be
                // queued again; a RuntimeException or SupplyWebError is logged and this thread
                // continues.
                NetChangeBuyerQueueController.getInstance().buyerCompleted(netChangeWO);
            }
        }
    }

    /**
     * conn is still null if ConnectionPool.getConnection threw. A failed rollback is logged rather
     * than thrown, so the caller's finally block still returns the connection and reports
     * completion.
     */
    private static void rollback(Connection conn) {
        if (conn == null) {
            return;
        }
        try {
            conn.rollback();
        } catch (SQLException ex) {
            Debug.println(Debug.ERROR, "Could not roll back Net change results.");
        }
    }
}
