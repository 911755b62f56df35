/*
 * Moves shipper line items from the requirement and schedule they were fulfilling onto the current
 * ones, for one facility and buyer-supplier pair, using rows from the pull-signal coverage view.
 * process loads the rows, then runs four passes over the same collection in a fixed order: restore
 * open quantity on each previous requirement, consume it on each current requirement, re-point
 * each fulfillment to the current requirement, and re-point each line item to the current
 * schedule. All reads and writes go through the caller's connection, and committing is left to the
 * caller. Afterwards it runs the base adapter's cancelled-schedule alert step.
 */
package com.zalvoto.supplyWeb.fulfillment;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.rl.RlCoverageStrategyPsViewBean;
import com.zalvoto.supplyWeb.dao.rl.RlCoverageStrategyPsViewFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlRequirementBean;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScFulfillmentBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperLineItemBean;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.event.AbstractEventLogger;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.Collection;
import java.util.Iterator;

/**
 * The facility, buyer characteristics, buyer-supplier and event logger passed to the constructor
 * are held by the base adapter, and every pass reads them from there.
 */
public class ClassicPullSignalStrategy extends FulfillmentCoverageStrategyAdapter {

    public ClassicPullSignalStrategy(EzFacilityBean facilityBean,
        EzBuyerCharsBean buyerCharsBean,
        EzBuyerSupplierBean buyerSupplierBean,
        AbstractEventLogger eventLogger) {
        super(facilityBean, buyerCharsBean, buyerSupplierBean, eventLogger);
    }
    
    /**
     * The two try blocks are independent, so the cancelled-schedule alerts are still listed and
     * sent when loading the line items throws ItemNotFoundException.
     */
    public void process(User user, Connection conn) {
        try {
            Collection strategyBeans = listShipperLineItems(user, conn);
            Debug.println(Debug.INFO, "Classic - Pull Signal lineItems to update: " + strategyBeans.size());
            // The row collection is used as loaded; none of the passes adds or removes rows.
            updateScLineItemFulfillment(strategyBeans, user, conn);    
            Debug.println(Debug.INFO, "update done");
        } catch (ItemNotFoundException e) {
            Debug.println(Debug.INFO, "no line items to update");
        }
        // The alert step uses its own query, not the line items handled above.
        try {
            Collection shippersOnCancelledSchedules = listShippersOnCancelledSchedulesAlertData(user, conn);
            Debug.println(Debug.INFO, "shippers on cancelled schedules: " + shippersOnCancelledSchedules.size());
            sendShippersOnCancelledSchedulesAlerts(shippersOnCancelledSchedules, user, conn);
        } catch (ItemNotFoundException e) {
            Debug.println(Debug.INFO, "no shippers on cancelled schedules");
        }
    }
    
    /**
     * Returns every coverage-view row for this facility and buyer-supplier, and writes them all to
     * the INFO log on a single line.
     */
    public Collection listShipperLineItems(User user, Connection conn)
        throws ItemNotFoundException {    
        RlCoverageStrategyPsViewFilterBean filterBean = new RlCoverageStrategyPsViewFilterBean();
        // Facility and buyer-supplier are the only two filter fields set, so they alone select the
        // rows.
        filterBean.setEzFacilityId(new Long(getEzFacilityBean().getEzFacilityId()));
        filterBean.setEzBuyerSupplierId(new Long(buyerSupplierBean.getPk()));
        
        // If filterLoad throws ItemNotFoundException, it passes out of this method, and process
        // logs it and moves on to the alerts.
        Collection strategyBeans  = RlDaoFactory.getRlCoverageStrategyPsViewDao().filterLoad(filterBean, conn);
        
        // Each row's toString is appended after the class name, followed by "||", to build one log
        // line.
        StringBuffer sb = new StringBuffer(this.getClass().getName());
        sb.append("Pull Singal result set: ");
        Iterator i = strategyBeans.iterator();
        while (i.hasNext()) {
            RlCoverageStrategyPsViewBean row = (RlCoverageStrategyPsViewBean)i.next();
            sb.append(row.toString());
            sb.append("||");
        }
        Debug.println(Debug.INFO, sb.toString());
        sb = null;
        
        return strategyBeans;
    }
    
    /**
     * The previous requirement must be restored before the current one is reduced, and both before
     * the fulfillment and line-item links are moved. Each pass walks the whole collection before
     * the next pass begins.
     */
    public void updateScLineItemFulfillment(Collection strategyBeans, User user, Connection conn) 
            throws ItemNotFoundException {
        Debug.println(Debug.INFO, "unfulfilling requirements");
        unfulfillRequirementRecords(strategyBeans, user, conn);
        Debug.println(Debug.INFO, "unfulfilled requirements");
        Debug.println(Debug.INFO, "fulfilling requirements");
        fulfillRequirementRecords(strategyBeans, user, conn);
        Debug.println(Debug.INFO, "fulfilled requirements");
        Debug.println(Debug.INFO, "updating fulfillments");
        updateScFulfillmentRecords(strategyBeans, user, conn);
        Debug.println(Debug.INFO, "updated fulfillments");
        Debug.println(Debug.INFO, "updating shipper line items");
        updateScShipperLineItemRecords(strategyBeans, user, conn);        
        Debug.println(Debug.INFO, "updated shipper line items");
    }
        
    /**
     * Gives the fulfilled quantity back to each row's previous requirement. Each row loads and
     * stores its own bean, so rows that name the same requirement adjust it one after another. A
     * row whose requirement is not found is logged and skipped, and the later passes still run for
     * it.
     */
    public void unfulfillRequirementRecords(Collection strategyBeans, User user, Connection conn) {

        Iterator i = strategyBeans.iterator();
        while (i.hasNext()) {
            RlCoverageStrategyPsViewBean strategyBean = (RlCoverageStrategyPsViewBean)i.next();
            try {
            
                RlRequirementBean prevReqBean = 
                    RlDaoFactory.getRlRequirementDao().load(strategyBean.getPrevRequirementId(), conn);
                Debug.println(Debug.INFO, "updating open qty for prev req " + strategyBean.getPrevRequirementId());
                // When the buyer's partial-ship-complete flag is set, the previous requirement is
                // fully reopened, so open qty becomes required qty and the row's fulfillment
                // quantity is not used.
                if (getEzBuyerCharsBean().getPartialShipCompleteYn()) {
                    prevReqBean.setOpenQty(prevReqBean.getRequiredQty());
                }
                else {  //  a normal partial-shipment-allowed situation
                    // Example: open 4, fulfillment 6, so open becomes 10.
                    prevReqBean.setOpenQty(new Double(prevReqBean.getOpenQty().doubleValue() + 
                        strategyBean.getFulfillmentQtyNo().doubleValue()));
                }
                // A failed store is logged and the loop goes on to the next row, so the open
                // quantity of this requirement is left as it was stored.
                try {
                    RlDaoFactory.getRlRequirementDao().store(prevReqBean, user, conn);
                }
                catch (ItemAlreadyExistsException e) {
                    Debug.println(Debug.ERROR, "ItemAlreadyExistsException " + e.getMessage());
                }
            } catch (ItemNotFoundException e) {
                Debug.println(Debug.ERROR, "ItemNotFoundException - finding rl_requirement rows" + e.getMessage());
            }
        }        
    }
    
    /**
     * Takes each row's fulfillment quantity off its current requirement, using the same load,
     * adjust and store loop as the unfulfill pass.
     */
    public void fulfillRequirementRecords(Collection strategyBeans, User user, Connection conn) {
        Iterator i = strategyBeans.iterator();
        while (i.hasNext()) {
            RlCoverageStrategyPsViewBean strategyBean = (RlCoverageStrategyPsViewBean)i.next();
            try {
                RlRequirementBean currReqBean = 
                    RlDaoFactory.getRlRequirementDao().load(strategyBean.getCurrRlRequirementId(), conn);
                Debug.println(Debug.INFO, "updating open qty for curr req " + strategyBean.getCurrRlRequirementId());
                // With partial-ship-complete set, one fulfillment closes the whole current
                // requirement, whatever its size.
                if (getEzBuyerCharsBean().getPartialShipCompleteYn()) {
                    currReqBean.setOpenQty(new Double(0.0d));
                }
                else {  //  a normal partial-shipment-allowed situation
                    // Example: open 10, fulfillment 6, so open becomes 4. The code does not stop
                    // the result from going below zero when the fulfillment is larger than the
                    // open quantity.
                    currReqBean.setOpenQty(new Double(currReqBean.getOpenQty().doubleValue() - 
                        strategyBean.getFulfillmentQtyNo().doubleValue()));
                }
                try {
                    RlDaoFactory.getRlRequirementDao().store(currReqBean, user, conn);
                }
                catch (ItemAlreadyExistsException e) {
                    Debug.println(Debug.ERROR, "ItemAlreadyExistsException" + e.getMessage());
                }
            } catch (ItemNotFoundException e) {
                Debug.println(Debug.ERROR, "ItemNotFoundException - finding rl_requirement rows" + e.getMessage());
            }
        }
    }

    /**
     * Links each fulfillment record to the row's current requirement. A store that raises
     * ItemAlreadyExistsException is logged only as a warning.
     */
    public void updateScFulfillmentRecords(Collection strategyBeans, User user, Connection conn) { 
        Iterator i = strategyBeans.iterator();
        while (i.hasNext()) {
            RlCoverageStrategyPsViewBean strategyBean = (RlCoverageStrategyPsViewBean)i.next();
            try {
                ScFulfillmentBean fulfillmentBean = 
                    ScDaoFactory.getScFulfillmentDao().load(strategyBean.getScFulfillmentId(), conn);
                Debug.println(Debug.INFO, "updating fulfillment for curr req: " + strategyBean.getCurrRlRequirementId());
                // Only the requirement id is changed; the rest of the loaded fulfillment bean is
                // stored unchanged.
                fulfillmentBean.setRlRequirementId(strategyBean.getCurrRlRequirementId());              
                try {
                    ScDaoFactory.getScFulfillmentDao().store(fulfillmentBean, user, conn);
                }
                catch (ItemAlreadyExistsException iaee) {
                    Debug.println(Debug.WARNING, iaee.getMessage());
                }
            } catch (ItemNotFoundException e) {
                Debug.println(Debug.ERROR, 
                    "ItemNotFoundException - finding fulfillment rows" + e.getMessage());
            }            
        }
    }

    /**
     * Moves each shipper line item onto the row's current schedule. A stale-data error or a
     * duplicate on store is logged, and the loop continues.
     */
    public void updateScShipperLineItemRecords(Collection strategyBeans, User user, Connection conn) { 
        Iterator i = strategyBeans.iterator();
        while (i.hasNext()) {
            RlCoverageStrategyPsViewBean strategyBean = (RlCoverageStrategyPsViewBean)i.next();
            try {
                ScShipperLineItemBean lineItemBean = 
                    ScDaoFactory.getScShipperLineItemDao().load(strategyBean.getScShipperLineItemId(), conn);
                Debug.println(Debug.INFO, "updating line item for curr sched: " + strategyBean.getCurrRlScheduleId());
                // Only the schedule id is changed before the bean is stored.
                lineItemBean.setRlScheduleId(strategyBean.getCurrRlScheduleId());
                try {
                    ScDaoFactory.getScShipperLineItemDao().store(lineItemBean, user, conn);
                }
                catch (StaleDataError e) {
                    Debug.println(Debug.ERROR, "StaleDataError. " + e.getMessage());
                }
                catch (ItemAlreadyExistsException e) { 
                    Debug.println(Debug.ERROR, "ItemAlreadyExistsException. " + e.getMessage());                   
                }
            } catch (ItemNotFoundException e) {
                Debug.println(Debug.ERROR, 
                    "ItemNotFoundException - finding fulfillment rows" + e.getMessage());
            }            
        }
    }
}
