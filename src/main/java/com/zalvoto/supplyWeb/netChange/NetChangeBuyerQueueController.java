/*
 * Coordinates net-change work orders between the code that queues them and the worker threads,
 * through one shared singleton. A work order enters a first-in, first-out to-do list. It moves to
 * an in-progress list when a worker takes it, and it leaves that list when the worker reports
 * completion. A work order already present in either list is not queued again. Every list access
 * is synchronized on the singleton, and its monitor also carries wait/notifyAll so idle workers
 * block until something is queued.
 */
package com.zalvoto.supplyWeb.netChange;

import com.zalvoto.supplyWeb.dao.rl.RlDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlDemandScheduleBean;
import com.zalvoto.supplyWeb.dao.rl.RlDemandScheduleDao;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.release.to.DemandSchedule;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.NoSuchElementException;

public class NetChangeBuyerQueueController {

    /**
     * Lazily creates the single instance, and the class-level lock stops two threads from each
     * creating one. The instance methods lock on theInstance, so they depend on this call having
     * run first.
     */
    public static synchronized NetChangeBuyerQueueController getInstance()  {
        if (theInstance != null) {
            return theInstance;
        }
        return theInstance = new NetChangeBuyerQueueController();
    }

    /**
     * Once true, new work orders are refused, and the process exits as soon as the last
     * in-progress work order completes.
     */
    private boolean stopRequested = false;

    /**
     * Waiting work orders in arrival order; entries are removed only from the head, in
     * getNextBuyerInQueue.
     */
    private LinkedList buyersToDoQueue = new LinkedList();
    /**
     * Work orders handed to a worker and not yet reported through buyerCompleted.
     */
    private LinkedList buyersInProgress = new LinkedList();

    private static NetChangeBuyerQueueController theInstance = null;

    // Private constructor suppresses generation of a (public) default constructor
    private NetChangeBuyerQueueController() {}

    /**
     * The duplicate checks use contains, which compares by reference because NetChangeWO defines
     * no equals. Two distinct work orders for the same buyer are therefore both accepted.
     */
    public void addBuyerToQueue(NetChangeWO netChangeWO) {
        if (theInstance.stopRequested) {
            return;
        }

        synchronized (theInstance) {
            if (buyersToDoQueue.contains(netChangeWO)) {
                Debug.println(Debug.WARNING, "buyer '" + netChangeWO.buyer.buyerBean.getBuyerNm() + "' is already in queue - sorry");
                theInstance.notifyAll();
                return;
            }
            if (buyersInProgress.contains(netChangeWO)) {
                Debug.println(Debug.WARNING, "buyer '" + netChangeWO.buyer.buyerBean.getBuyerNm() + "' is already in progress - sorry");
                return;
            }
            // Size is read before addLast so the log counts only earlier entries; for example, two
            // waiting entries give "with 2 ahead".
            int buyersInQueue = buyersToDoQueue.size();
            buyersToDoQueue.addLast(netChangeWO);
            Debug.println(Debug.INFO, "Buyer '" + netChangeWO.buyer.buyerBean.getBuyerNm() + "' added to queue, with " + buyersInQueue + " ahead");
            // Wakes every worker blocked in getNextBuyerInQueue; one of them takes the entry, and
            // the rest find the list empty and wait again.
            theInstance.notifyAll();
        }
    }

    /**
     * Each element must be a NetChangeWO despite the parameter name, or the cast throws
     * ClassCastException. Elements are queued one at a time, so each duplicate is skipped on its
     * own.
     */
    public void addBuyersToQueue(Collection buyerBeans) {
        if (theInstance.stopRequested) {
            return;
        }

        Iterator i = buyerBeans.iterator();
        while (i.hasNext()) {
            NetChangeWO netChangeWO = (NetChangeWO) i.next();
            addBuyerToQueue(netChangeWO);
        }
    }

    /**
     * Blocks until a work order is available, then records it as in progress before returning.
     * Both steps happen under one lock, so no other thread sees the work order in neither list.
     */
    public NetChangeWO getNextBuyerInQueue() {
        while (true) {
            synchronized (theInstance) {
                NetChangeWO netChangeWO = null;
                try {
                    netChangeWO = (NetChangeWO) buyersToDoQueue.removeFirst();
                } catch (NoSuchElementException e) {
                    Debug.println(Debug.INFO, "no buyer in queue, siz is " + buyersToDoQueue.size());
                    try {
                        // wait releases the monitor so other threads can add entries. After a
                        // wake-up or an interruption the loop retries removeFirst, so this method
                        // never returns null.
                        theInstance.wait();
                    } catch (InterruptedException ie) {
                        Debug.println(Debug.WARNING, "interrupted?");
                    }
                    continue;
                }

                buyersInProgress.add(netChangeWO);
                return netChangeWO;
            }
        }
    }

    /**
     * Must be called once for each work order taken, even after a failure. Otherwise that work
     * order stays in progress and addBuyerToQueue rejects it.
     */
    public void buyerCompleted(NetChangeWO netChangeWO) {
        synchronized (theInstance) {
            if (!buyersInProgress.remove(netChangeWO)) {
                Debug.println(Debug.ERROR, "buyer '" + netChangeWO.buyer.buyerBean.getBuyerNm() + "' could not be removed from 'workInProgress'");
            }

            // When a stop has been requested, completing the last in-progress work order ends the
            // JVM with status 1.
            if (theInstance.stopRequested && buyersInProgress.size() == 0) {
                System.exit(1);
            }
        }
    }

    public int getInProgress() {
        synchronized (theInstance) {
            return buyersInProgress.size();
        }
    }

    public int getToDo() {
        synchronized (theInstance) {
            return buyersToDoQueue.size();
        }
    }

    /**
     * This method refreshes the passed NetChangeWO with current data from the
     * datastore.
     *
     * @param netChangeWO    NetChangeWO - netChangeWO to be refreshed
     * @return NetChangeWO - refreshed netChangeWO
     */
    public NetChangeWO refreshWO(NetChangeWO netChangeWO) {
        // Holds the queue monitor for the whole database reload, so queue operations in other
        // threads wait until it finishes.
        synchronized (theInstance) {
            Connection conn = null;
            try {
                conn = ConnectionPool.getConnection();
                RlDemandScheduleDao daoRlDemandSchedule = RlDaoFactory.getRlDemandScheduleDao();
                Iterator itr = netChangeWO.demandScheduleColl.iterator();
                while (itr.hasNext()) {
                    DemandSchedule dmdSch = (DemandSchedule)itr.next();
                    RlDemandScheduleBean dmdSchBean = dmdSch.demandScheduleBean;
                    // Reloads each schedule bean by its id through one pooled connection and swaps
                    // it into its DemandSchedule, so the work order passed in is updated in place.
                    dmdSchBean = daoRlDemandSchedule.load(dmdSchBean.getRlDemandScheduleId(), conn);

                    // Set refreshed bean back into DemandSchedule
                    dmdSch.demandScheduleBean = dmdSchBean;
                }

            }
            catch (ItemNotFoundException infe) {
                // A missing schedule ends the loop at that point: earlier beans have already been
                // replaced, and later ones keep their old data.
                Debug.println(Debug.INFO, "ignore");
            }
            finally {
                ConnectionPool.returnConnection(conn);
            }
        }
        // Returns the same object it was given.
        return netChangeWO;
    }
}
