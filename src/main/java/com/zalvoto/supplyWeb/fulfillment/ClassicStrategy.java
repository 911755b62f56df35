/*
 * Moves shipper line items from the requirement and schedule they were fulfilling onto the current
 * ones, for one facility and buyer-supplier pair, using rows from the classic coverage view.
 * process loads the rows, then runs four passes over that one collection in order: give quantity
 * back to previous requirements, take it from current requirements, re-point fulfillments to the
 * current requirement, and re-point line items to the current schedule. Every DAO call uses the
 * caller's connection, so the caller decides whether to commit or roll back. It ends with the base
 * adapter's cancelled-schedule alert step.
 */
package com.zalvoto.supplyWeb.fulfillment;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.rl.RlCoverageStrategyClscViewBean;
import com.zalvoto.supplyWeb.dao.rl.RlCoverageStrategyClscViewFilterBean;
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
 * The constructor passes its four collaborators to the base adapter, and each pass reads them back
 * through it.
 */
public class ClassicStrategy extends FulfillmentCoverageStrategyAdapter {
            
    public ClassicStrategy(EzFacilityBean facilityBean,
        EzBuyerCharsBean buyerCharsBean,
        EzBuyerSupplierBean buyerSupplierBean,
        AbstractEventLogger eventLogger) {
        super(facilityBean, buyerCharsBean, buyerSupplierBean, eventLogger);
    }
    
    /**
     * Separate try blocks mean a line-item query that throws ItemNotFoundException does not
     * prevent the cancelled-schedule alerts.
     */
    public void process(User user, Connection conn) {
        try {
            Collection strategyBeans = listShipperLineItems(user, conn);
            Debug.println(Debug.INFO, "lineItems to update: " + strategyBeans.size());
            // The passes run over the collection exactly as loaded.
            updateScLineItemFulfillment(strategyBeans, user, conn);    
            Debug.println(Debug.INFO, "update done");
        } catch (ItemNotFoundException e) {
            Debug.println(Debug.INFO, "no line items to update");
        }
        // The alert data comes from its own query, separate from the rows updated above.
        try {
            Collection shippersOnCancelledSchedules = listShippersOnCancelledSchedulesAlertData(user, conn);
            Debug.println(Debug.INFO, "shippers on cancelled schedules: " + shippersOnCancelledSchedules.size());
            sendShippersOnCancelledSchedulesAlerts(shippersOnCancelledSchedules, user, conn);
        } catch (ItemNotFoundException e) {
            Debug.println(Debug.INFO, "no shippers on cancelled schedules");
        }
    }
    
    /**
     * Loads the classic-view rows matching this facility and buyer-supplier and logs all of them
     * on a single INFO line.
     */
    public Collection listShipperLineItems(User user, Connection conn)
        throws ItemNotFoundException {    
        RlCoverageStrategyClscViewFilterBean filterBean = new RlCoverageStrategyClscViewFilterBean();
        // The filter uses only the facility id and the buyer-supplier key.
        filterBean.setEzFacilityId(new Long(getEzFacilityBean().getEzFacilityId()));
        filterBean.setEzBuyerSupplierId(new Long(buyerSupplierBean.getPk()));
        
        // An ItemNotFoundException from filterLoad leaves this method, and process treats it as
        // having no line items.
        Collection strategyBeans  = RlDaoFactory.getRlCoverageStrategyClscViewDao().filterLoad(filterBean, conn);
        
        // The log line is the class name followed by each row's toString and a "||" separator.
        StringBuffer sb = new StringBuffer(this.getClass().getName());
        sb.append("result set: ");
        Iterator i = strategyBeans.iterator();
        while (i.hasNext()) {
            RlCoverageStrategyClscViewBean row = (RlCoverageStrategyClscViewBean)i.next();
            sb.append(row.toString());
            sb.append("||");
        }
        Debug.println(Debug.INFO, sb.toString());
        sb = null;
        
        return strategyBeans;
    }
    
    /**
     * The order of the calls matters: previous requirements are restored, then current ones
     * reduced, then the fulfillment and line-item links moved. Each call finishes the whole
     * collection before the next call starts.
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
     * Returns each row's fulfillment quantity to its previous requirement. Load and store happen
     * per row, so repeated requirement ids get cumulative adjustments. Failures are logged per
     * row, and the remaining passes still handle that row.
     */
    public void unfulfillRequirementRecords(Collection strategyBeans, User user, Connection conn) {
      
        Iterator i = strategyBeans.iterator();
        while (i.hasNext()) {
            RlCoverageStrategyClscViewBean strategyBean = (RlCoverageStrategyClscViewBean)i.next();
            // A row with no previous requirement has nothing to give back, so it is skipped here.
            // The later passes still move its fulfillment and line item.
            if (strategyBean.getPrevRequirementId() == null) {
                Debug.println(Debug.WARNING, "no previous req id?!");
                continue;
            }
            try {
            
                RlRequirementBean prevReqBean = 
                    RlDaoFactory.getRlRequirementDao().load(strategyBean.getPrevRequirementId(), conn);
                Debug.println(Debug.INFO, "updating open qty for prev req " + strategyBean.getPrevRequirementId());
                // With the buyer's partial-ship-complete flag, the previous requirement is
                // reopened to its full required qty, ignoring the fulfillment quantity.
                if (getEzBuyerCharsBean().getPartialShipCompleteYn()) {
                    prevReqBean.setOpenQty(prevReqBean.getRequiredQty());
                }
                else {  //  a normal partial-shipment-allowed situation
                    // Example: open 4 plus fulfillment 6 gives open 10.
                    prevReqBean.setOpenQty(new Double(prevReqBean.getOpenQty().doubleValue() + 
                        strategyBean.getFulfillmentQtyNo().doubleValue()));
                }
                // A duplicate on store is only logged, so this requirement keeps its previously
                // stored quantity and the loop goes on.
                try {
                    RlDaoFactory.getRlRequirementDao().store(prevReqBean, user, conn);
                }
                catch (ItemAlreadyExistsException e) {
                    Debug.println(Debug.ERROR, "exception thought to be impossible");
                }
            } catch (ItemNotFoundException e) {
                Debug.println(Debug.ERROR, "exception thought to be impossible - finding rl_requirement rows");
            }
        }        
    }
      
    /**
     * Reduces each row's current requirement by the fulfillment quantity, using the same per-row
     * load, adjust and store as the unfulfill pass, but with no null-id check.
     */
    public void fulfillRequirementRecords(Collection strategyBeans, User user, Connection conn) {
        Iterator i = strategyBeans.iterator();
        while (i.hasNext()) {
            RlCoverageStrategyClscViewBean strategyBean = (RlCoverageStrategyClscViewBean)i.next();
            try {
                RlRequirementBean currReqBean = 
                    RlDaoFactory.getRlRequirementDao().load(strategyBean.getCurrRlRequirementId(), conn);
                Debug.println(Debug.INFO, "updating open qty for curr req " + strategyBean.getCurrRlRequirementId());
                // Partial-ship-complete means this fulfillment closes the requirement, so open qty
                // is set to zero.
                if (getEzBuyerCharsBean().getPartialShipCompleteYn()) {
                    currReqBean.setOpenQty(new Double(0.0d));
                }
                else {  //  a normal partial-shipment-allowed situation
                    // Example: open 10 minus fulfillment 6 gives open 4. A fulfillment larger than
                    // the open qty leaves a negative result, because nothing clamps it.
                    currReqBean.setOpenQty(new Double(currReqBean.getOpenQty().doubleValue() - 
                        strategyBean.getFulfillmentQtyNo().doubleValue()));
                }
                try {
                    RlDaoFactory.getRlRequirementDao().store(currReqBean, user, conn);
                }
                catch (ItemAlreadyExistsException e) {
                    Debug.println(Debug.ERROR, "exception thought to be impossible");
                }
            } catch (ItemNotFoundException e) {
                Debug.println(Debug.ERROR, "exception thought to be impossible - finding rl_requirement rows");
            }
        }
    }

    /**
     * Points each fulfillment at the row's current requirement. A duplicate on store is logged as
     * a warning, and the loop continues.
     */
    public void updateScFulfillmentRecords(Collection strategyBeans, User user, Connection conn) { 
        Iterator i = strategyBeans.iterator();
        while (i.hasNext()) {
            RlCoverageStrategyClscViewBean strategyBean = (RlCoverageStrategyClscViewBean)i.next();
            try {
                ScFulfillmentBean fulfillmentBean = 
                    ScDaoFactory.getScFulfillmentDao().load(strategyBean.getScFulfillmentId(), conn);
                Debug.println(Debug.INFO, "updating fulfillment for curr req: " + strategyBean.getCurrRlRequirementId());
                // Only the requirement link changes; the other fields of the loaded bean are
                // stored as they were.
                fulfillmentBean.setRlRequirementId(strategyBean.getCurrRlRequirementId());
                try {
                    ScDaoFactory.getScFulfillmentDao().store(fulfillmentBean, user, conn);
                }
                catch (ItemAlreadyExistsException iaee) {
                    Debug.println(Debug.WARNING, iaee.getMessage());
                }
            } catch (ItemNotFoundException e) {
                Debug.println(Debug.ERROR, "exception thought to be impossible - finding fulfillment rows");
            }            
        }
    }

    /**
     * Assigns each shipper line item to the row's current schedule. Stale-data and duplicate
     * errors on store are logged per row.
     */
    public void updateScShipperLineItemRecords(Collection strategyBeans, User user, Connection conn) { 
        Iterator i = strategyBeans.iterator();
        while (i.hasNext()) {
            RlCoverageStrategyClscViewBean strategyBean = (RlCoverageStrategyClscViewBean)i.next();
            try {
                ScShipperLineItemBean lineItemBean = 
                    ScDaoFactory.getScShipperLineItemDao().load(strategyBean.getScShipperLineItemId(), conn);
                Debug.println(Debug.INFO, "updating line item for curr sched: " + strategyBean.getCurrRlScheduleId());
                // The schedule id is the only field changed before storing.
                lineItemBean.setRlScheduleId(strategyBean.getCurrRlScheduleId());
                try {
                    ScDaoFactory.getScShipperLineItemDao().store(lineItemBean, user, conn);
                }
                catch (StaleDataError e) {
                    Debug.println(Debug.ERROR, "exception thought to be impossible");
                }
                catch (ItemAlreadyExistsException e) { 
                    Debug.println(Debug.ERROR, "exception thought to be impossible");                   
                }
            } catch (ItemNotFoundException e) {
                Debug.println(Debug.ERROR, "exception thought to be impossible - finding fulfillment rows");
            }            
        }
    }
}
