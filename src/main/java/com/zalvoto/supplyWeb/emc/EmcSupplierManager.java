/*
 * Turns a supplier's EMC subscriptions into event counts, and then into rows for display.
 * listSupplierEvents reads the subscribed transaction types once and loads two count maps from
 * EmcManager. It fills a SupplierEvent only for the categories and types that are subscribed and
 * that the buyer or buyer-supplier switches enable. Each list*ChartEvents method fills a fresh
 * SupplierEvent for one category, querying each subscribed count on its own. The get*List and
 * set*List builders compare that SupplierEvent with a category's configured EmcTransType entries,
 * skip zero counts, and make EmcSubCatEvent rows with a localized label and a link, returned under
 * "subEvent" and "priority". listEmcConfigurableEvents runs those builders for every configured
 * category and gathers the results by display area; all methods are static and share only the
 * resource source name.
 */
package com.zalvoto.supplyWeb.emc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.emc.EmcDaoFactory;
import com.zalvoto.supplyWeb.dao.emc.EmcEventViewFilterBean;
import com.zalvoto.supplyWeb.dao.emc.EmcUserEventTypeViewBean;
import com.zalvoto.supplyWeb.dao.ev.EvEmcCatDisplayBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierContactViewBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierContactViewFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.sc.ScAetcRequestViewFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.AetcStatusEnum;
import com.zalvoto.supplyWeb.model.swEnum.EmcCatEnum;
import com.zalvoto.supplyWeb.model.swEnum.EmcDisplayAreaEnum;
import com.zalvoto.supplyWeb.model.swEnum.EmcTransTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.TcdHolder;
import com.zalvoto.supplyWeb.util.TimeZoneManager;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * All EMC functionality available to suppliers. Builds the supplier event
 * counts and the EMC display lists from the beans of other packages.
 */
public class EmcSupplierManager {

	/**
	 * Source name passed with every key to UpdatableResourceBundle.getString, so every label built
	 * here is looked up as this source plus the key written beside it.
	 */
	private static final String urbSrc = "emc.EmcSupplierManager.java";
	
    /**
     * listSupplierEvents
     * 
     * builds the EMC event counts for a supplier, uses the person in the context as the
     * supplier
     * 
     * @param user
     *            Your customized User object - used to determine the supplier.
     * @param con
     *            a connection ready for transactions
     * @return SupplierEvent the event counts built
     */
    public static SupplierEvent listSupplierEvents(Connection con, User user) {

        // The buyer bean supplies the switches that gate whole blocks below: AETC, receipts, BPO,
        // DPO, PPO and premium freight. The buyer-supplier bean next is passed to each EmcManager
        // count query and supplies the outside-processing switch.
        EzBuyerBean buyerbean = user.getEzBuyerBean();

        EzBuyerSupplierBean bsbean = user.getEzBuyerSupplierBean();

        // Returned on both exits. Any count whose block is skipped keeps the value SupplierEvent
        // starts with, and the display builders add no row for a zero count.
        SupplierEvent supplierEvent = new SupplierEvent();

        // need to check events supplier/buyer is participating in
        Collection emcEventsSubscribedTo = null;

        // One flag per EMC category. A flag is set when at least one subscribed transaction type
        // belongs to that category, and each later block of counts runs only when its flag is on,
        // together with a buyer or buyer-supplier switch for some blocks.
        boolean sShipmentsEvents = false;
        boolean sMessagesEvents = false;
        boolean sReleasesEvents = false;
        boolean sReceiptsEvents = false;
        boolean sPoEvents = false;
        boolean sPrEvents = false;
        boolean sBillEvents = false;
        boolean opEvents = false;
        boolean sPPoEvents = false;

        // The last-run time is set before the subscription lookup, so it is present even when the
        // method returns early just below.
        supplierEvent.lastRun = EmcManager.getLastUpdate(user, con);

        // Loads the transaction types the user subscribes to. They decide both which categories
        // are active and which single counts get filled.
        try {
            emcEventsSubscribedTo = EmcManager.listUserEmcEvents(con, user);
        } catch (ItemNotFoundException infe) {
            // With no subscriptions found, only lastRun is filled; neither count map is loaded and
            // no other query runs.
            return (supplierEvent);
        }

        //needs to be hashed by id for ease of searching
        HashMap hm = new HashMap<>();
        // Holds each subscription bean in turn while it is indexed and sorted into a category.
        EmcUserEventTypeViewBean bean = null;
        // Indexes the subscriptions by transaction type id, so each later test is a single
        // containsKey. A repeated id keeps only the last bean; the values are never read, only the
        // keys.
        for (Iterator it = emcEventsSubscribedTo.iterator(); it.hasNext();) {
            bean = (EmcUserEventTypeViewBean) it.next();
            hm.put(bean.getEvEmcTransTypeId(), bean);

            // Each subscription marks at most one category flag, because the else-if chain stops
            // at the first matching category id; a category id outside these nine marks none. For
            // example, three shipment subscriptions and one message subscription leave only
            // sShipmentsEvents and sMessagesEvents set.
            if (bean.getEvEmcCatId().longValue() == EmcCatEnum.RELEASES.getEmcCatId())
                sReleasesEvents = true;
            else if (bean.getEvEmcCatId().longValue() == EmcCatEnum.SHIPMENTS.getEmcCatId())
                sShipmentsEvents = true;
            else if (bean.getEvEmcCatId().longValue() == EmcCatEnum.RECEIPTS.getEmcCatId())
                sReceiptsEvents = true;
            else if (bean.getEvEmcCatId().longValue() == EmcCatEnum.MESSAGES.getEmcCatId())
                sMessagesEvents = true;
            else if (bean.getEvEmcCatId().longValue() == EmcCatEnum.POS.getEmcCatId())
                sPoEvents = true;
            else if (bean.getEvEmcCatId().longValue() == EmcCatEnum.PRREPORT.getEmcCatId())
                sPrEvents = true;
            else if (bean.getEvEmcCatId().longValue() == EmcCatEnum.BILLING.getEmcCatId())
                sBillEvents = true;
            else if (bean.getEvEmcCatId().longValue() == EmcCatEnum.OP.getEmcCatId())
                opEvents = true;
            else if (bean.getEvEmcCatId().longValue() == EmcCatEnum.PPO.getEmcCatId())
                sPPoEvents = true;
        }

        // The releases publish date is loaded as soon as any releases type is subscribed,
        // whichever release counts are subscribed.
        if (sReleasesEvents) {
            supplierEvent.releasesPublishDate = EmcManager.getLastPublishDate(EmcTransTypeEnum.REL_LAST_PUB_DT, user,
                    con);
        }

        // Both count maps are loaded once, whatever categories are active, and are keyed by
        // transaction type id. Shipment, outside-processing, message and billing counts are read
        // from this part map. Release, receipt, PO, PPO and problem-report counts are read from
        // the transaction map on the next line.
        HashMap partCountMap = EmcManager.listEmcTransCountNoParts(bsbean, con, user);
        HashMap transCountMap = EmcManager.listEmcTransCount(bsbean, con, user);

        // In the shipment block, the publish date is loaded for any shipment subscription, but
        // each count is filled only when its own type is subscribed. A subscribed type missing
        // from the map becomes 0 through getTransCount.
        if (sShipmentsEvents) {
        	supplierEvent.shipmentPubDate = EmcManager.getLastPublishDate(EmcTransTypeEnum.SHP_LAST_PUB_DT, user, con);

        	// Example: SHP_PENDING subscribed and the part map holding 5 under its id gives
        	// shipmentsReadyToPub = 5; with no entry under that id it gives 0.
        	if (hm.containsKey(EmcTransTypeEnum.SHP_PENDING.getLong()))
        		supplierEvent.shipmentsReadyToPub = getTransCount(partCountMap,
        				EmcTransTypeEnum.SHP_PENDING.getLong());

        	if (hm.containsKey(EmcTransTypeEnum.SHP_ASN_TODAY.getLong()))
        		supplierEvent.asnPubToday = getTransCount(partCountMap,
        				EmcTransTypeEnum.SHP_ASN_TODAY.getLong());

        	if (hm.containsKey(EmcTransTypeEnum.SHP_ASN_WEEK.getLong()))
        		supplierEvent.asnPubThisWeek = getTransCount(partCountMap,
        				EmcTransTypeEnum.SHP_ASN_WEEK.getLong());

        	// AETC counts need the buyer's AETC switch as well as a subscription. Unlike the
        	// counts read from the maps, each one runs its own query over the seven-day window
        	// from getDates.
        	if (buyerbean.getAetcEnabledYn()) {
        		if (hm.containsKey(EmcTransTypeEnum.AETC_ACCEPTED.getLong()))
    	    		supplierEvent.aetcAccepted = getAetcCount(AetcStatusEnum.ACCEPTED.getId(), user, con);

        		if (hm.containsKey(EmcTransTypeEnum.AETC_REJECTED.getLong()))
        			supplierEvent.aetcRejected = getAetcCount(AetcStatusEnum.REJECTED.getId(), user, con);
        	}

        	// The two cumulative schedule counts are not read from the maps; each one calls the
        	// EmcManager shipment tolerance-percentage count for its own type id.
        	if (hm.containsKey(EmcTransTypeEnum.CUM_SCHEDULE_AHEAD.getLong()))
        		supplierEvent.cumScheduleAhead = EmcManager.listEmcShipmentTransCountTolerancePct(EmcTransTypeEnum.CUM_SCHEDULE_AHEAD.getLong(), bsbean, con, user);

        	if (hm.containsKey(EmcTransTypeEnum.CUM_SCHEDULE_BEHIND.getLong()))
        		supplierEvent.cumScheduleBehind = EmcManager.listEmcShipmentTransCountTolerancePct(EmcTransTypeEnum.CUM_SCHEDULE_BEHIND.getLong(), bsbean, con, user);
        }

        // The receipt date needs the buyer's receipt switch as well as a receipts subscription.
        // The receipt counts further down use the same double condition.
        if (sReceiptsEvents && buyerbean.getReceiptEnabledYn())
        	supplierEvent.receiptDate = EmcManager.getLastPublishDate(EmcTransTypeEnum.RCV_LAST_PUB_DT, user, con);

        // Outside-processing counts are gated by the buyer-supplier switch, not by the buyer bean
        // like the other blocks.
        if (opEvents && bsbean.getOutsideProcessingYn()) {
       		if (hm.containsKey(EmcTransTypeEnum.OP_OPER_EXCEEDS_WARN.getLong()))
               	supplierEvent.opOperExceedsWarn = getTransCount(partCountMap, 	EmcTransTypeEnum.OP_OPER_EXCEEDS_WARN.getLong());

       		if (hm.containsKey(EmcTransTypeEnum.OP_OPER_EXCEEDS_SEVERE.getLong()))
            	supplierEvent.opOperExceedsSevere = getTransCount(partCountMap, EmcTransTypeEnum.OP_OPER_EXCEEDS_SEVERE.getLong());
        }

        if (sMessagesEvents) {
        	if (hm.containsKey(EmcTransTypeEnum.SUPPLIER_UNVIEWED_MESSAGES.getLong()))
        		supplierEvent.messagesUnviewed = getTransCount(partCountMap,
        				EmcTransTypeEnum.UNVIEWED_MESSAGES.getLong());
        }

        // By operator precedence this reads as (PO subscription and BPO enabled) or DPO enabled. A
        // buyer with DPO enabled therefore opens the block even when the user holds no PO
        // subscription, though PO_UNVIEWED still needs its own subscription.
        if ((sPoEvents && buyerbean.getBpoEnabledYn()) || (buyerbean.getDpoEnabledYn())) {
        	supplierEvent.purchaseDate = EmcManager.getLastPublishDate(EmcTransTypeEnum.PO_LAST_PUB_DT, user,
        			con);

        	// The unviewed PO count comes from a dedicated EmcManager query, not from the
        	// transaction count map.
        	if (hm.containsKey(EmcTransTypeEnum.PO_UNVIEWED.getLong()))
        		supplierEvent.purchaseOrdersUnviewed = EmcManager.listEmcPoUnviewedCount(EmcTransTypeEnum.PO_UNVIEWED.getLong(),
        				bsbean, con, user);
        }

        // Premium freight is tied to no category flag: the buyer's switch and the PF_OPEN
        // subscription alone decide it.
        if (buyerbean.getPfEnabledYn() && hm.containsKey(EmcTransTypeEnum.PF_OPEN.getLong()))
        	supplierEvent.premFreightOpenAuth = EmcManager.getPremiumFreightOpenAuthCount(con,
        			user);

        // Release counts are read from the transaction map, except REL_EXCEED_NC, which is queried
        // through the tolerance-percentage method. The SMI counts sit inside this block, so they
        // need a releases subscription.
        if (sReleasesEvents) {
        	if (hm.containsKey(EmcTransTypeEnum.REL_PAST_DUE.getLong()))
        		supplierEvent.releasesPastDue = getTransCount(transCountMap,
        				EmcTransTypeEnum.REL_PAST_DUE.getLong());

        	if (hm.containsKey(EmcTransTypeEnum.REL_UNVIEWED.getLong()))
        		supplierEvent.releasesUnviewed = getTransCount(transCountMap,
        				EmcTransTypeEnum.REL_UNVIEWED.getLong());

        	if (hm.containsKey(EmcTransTypeEnum.REL_DUE_TODAY.getLong()))
        		supplierEvent.releasesDueToday = getTransCount(transCountMap,
        				EmcTransTypeEnum.REL_DUE_TODAY.getLong());

        	if (hm.containsKey(EmcTransTypeEnum.REL_DUE_WEEK.getLong()))
        		supplierEvent.releasesDueWeek = getTransCount(transCountMap,
        				EmcTransTypeEnum.REL_DUE_WEEK.getLong());

        	if (hm.containsKey(EmcTransTypeEnum.REL_EMERGENCY.getLong()))
        		supplierEvent.releasesEmergency = getTransCount(transCountMap,
        				EmcTransTypeEnum.REL_EMERGENCY.getLong());

        	if (hm.containsKey(EmcTransTypeEnum.REL_EXCEED_NC.getLong())) 
        		supplierEvent.releasesExceededNC = EmcManager.listEmcTransCountTolerancePct(EmcTransTypeEnum.REL_EXCEED_NC.getLong(), bsbean, con, user);
        		
        	if (hm.containsKey(EmcTransTypeEnum.SMI_OVER.getLong()))
        		supplierEvent.smiOver = getTransCount(transCountMap, EmcTransTypeEnum.SMI_OVER.getLong());

        	if (hm.containsKey(EmcTransTypeEnum.SMI_UNDER.getLong()))
        		supplierEvent.smiUnder = getTransCount(transCountMap, EmcTransTypeEnum.SMI_UNDER.getLong());
        }

        // Same gate as the receipt date above: a receipts subscription and the buyer's receipt
        // switch.
        if (sReceiptsEvents && buyerbean.getReceiptEnabledYn()) {
        	if (hm.containsKey(EmcTransTypeEnum.RCV_PUB_TODAY.getLong()))
        		supplierEvent.receiptsReceivedToday = getTransCount(transCountMap,
        				EmcTransTypeEnum.RCV_PUB_TODAY.getLong());

       		if (hm.containsKey(EmcTransTypeEnum.RCV_DUE_WEEK.getLong()))
        		supplierEvent.receiptsWeek = getTransCount(transCountMap, EmcTransTypeEnum.RCV_DUE_WEEK.getLong());

        	if (hm.containsKey(EmcTransTypeEnum.RCV_REJECTED.getLong()))
        		supplierEvent.receiptsRejected = getTransCount(transCountMap,
        				EmcTransTypeEnum.RCV_REJECTED.getLong());

        	if (hm.containsKey(EmcTransTypeEnum.RCV_DISCREPANCY.getLong()))
        		supplierEvent.receiptsDiscrepant = getTransCount(transCountMap,
        				EmcTransTypeEnum.RCV_DISCREPANCY.getLong());
        }

        // Same condition as the PO publish-date block, so a buyer with DPO enabled opens it here
        // too without a PO subscription.
        if ((sPoEvents && buyerbean.getBpoEnabledYn()) || (buyerbean.getDpoEnabledYn())) {
        	if (hm.containsKey(EmcTransTypeEnum.PO_PAST_DUE.getLong()))
        		supplierEvent.purchaseOrdersPastDue = getTransCount(transCountMap, 
        				EmcTransTypeEnum.PO_PAST_DUE.getLong());

        	if (hm.containsKey(EmcTransTypeEnum.PO_DUE_TODAY.getLong()))
        		supplierEvent.purchaseOrdersDueToday = getTransCount(transCountMap,
        				EmcTransTypeEnum.PO_DUE_TODAY.getLong());

        	if (hm.containsKey(EmcTransTypeEnum.PO_DUE_WEEK.getLong()))
        		supplierEvent.purchaseOrdersDueWeek = getTransCount(transCountMap,
        				EmcTransTypeEnum.PO_DUE_WEEK.getLong());

        	if (hm.containsKey(EmcTransTypeEnum.PO_REJECTED.getLong()))
        		supplierEvent.purchaseOrdersWithRejects = getTransCount(transCountMap,
        				EmcTransTypeEnum.PO_REJECTED.getLong());

        	if (hm.containsKey(EmcTransTypeEnum.PO_BACKORDER.getLong()))
        		supplierEvent.purchaseOrdersWithBackOrders = getTransCount(transCountMap,
        				EmcTransTypeEnum.PO_BACKORDER.getLong());
        }

        // PPO counts need both a PPO subscription and the buyer's PPO switch; each of the three is
        // then read from the transaction map if subscribed.
        if ((sPPoEvents && buyerbean.getPpoEnabledYn())) {
        	if (hm.containsKey(EmcTransTypeEnum.PPO_PAST_DUE.getLong()))
        		supplierEvent.ppoResponsePastDue = getTransCount(transCountMap, 
        				EmcTransTypeEnum.PPO_PAST_DUE.getLong());
        	if (hm.containsKey(EmcTransTypeEnum.PPO_CUSTOMER_RESPONSE_REQUIRED.getLong()))
        		supplierEvent.ppoResponseRequired = getTransCount(transCountMap, 
        				EmcTransTypeEnum.PPO_CUSTOMER_RESPONSE_REQUIRED.getLong());
        	if (hm.containsKey(EmcTransTypeEnum.PPO_CANCELLED_BY_CUSTOMER.getLong()))
        		supplierEvent.ppoCancelledByCustomer = getTransCount(transCountMap, 
        				EmcTransTypeEnum.PPO_CANCELLED_BY_CUSTOMER.getLong());
        }
        
        
        // Problem-report and billing counts are handed to helpers that take the same subscription
        // index and the matching count map. Problem reports use the transaction map; billing uses
        // the part map.
        if (sPrEvents) {
        	setPrEventCount(transCountMap, hm, supplierEvent);
        }

        if (sBillEvents) {
        	setBillingEventCount(partCountMap, hm, supplierEvent);
        }
        return supplierEvent;
    }

    
    /**
     * Fills every subscribed DPR, DMN and PPAP count from the transaction count map and leaves
     * unsubscribed ones untouched on supplierEvent. It is reached only from listSupplierEvents,
     * and only when a problem-report subscription exists.
     */
    private static void setPrEventCount(HashMap transCountMap, HashMap hm, SupplierEvent supplierEvent) {
       	if (hm.containsKey(EmcTransTypeEnum.DPR_REQ_RESPONSE.getLong()))
       		supplierEvent.dprsReqResp = getTransCount(transCountMap,
       				EmcTransTypeEnum.DPR_REQ_RESPONSE.getLong());

       	if (hm.containsKey(EmcTransTypeEnum.DPR_PUB_WEEK.getLong()))
       		supplierEvent.dprsPubWeek = getTransCount(transCountMap,
       				EmcTransTypeEnum.DPR_PUB_WEEK.getLong());

       	if (hm.containsKey(EmcTransTypeEnum.DPR_WITH_RESPONSE_DUE.getLong()))
       		supplierEvent.dprsToBeReviewed = getTransCount(transCountMap,
       				EmcTransTypeEnum.DPR_WITH_RESPONSE_DUE.getLong());

       	if (hm.containsKey(EmcTransTypeEnum.DPR_WITH_RESPONSE_PAST_DUE.getLong()))
       		supplierEvent.dprsWithRespPastDue = getTransCount(transCountMap,
       				EmcTransTypeEnum.DPR_WITH_RESPONSE_PAST_DUE.getLong());

       	if (hm.containsKey(EmcTransTypeEnum.DPR_REJECTED.getLong()))
       		supplierEvent.dprsRejected = getTransCount(transCountMap,
       				EmcTransTypeEnum.DPR_REJECTED.getLong());

       	if (hm.containsKey(EmcTransTypeEnum.DMN_WITH_CONT_RESP_PAST_DUE.getLong()))
       		supplierEvent.dmnsWithContRespPastDue = getTransCount(transCountMap,
       				EmcTransTypeEnum.DMN_WITH_CONT_RESP_PAST_DUE.getLong());

       	if (hm.containsKey(EmcTransTypeEnum.DMN_WITH_CORR_RESP_PAST_DUE.getLong()))
       		supplierEvent.dmnsWithCorrRespPastDue = getTransCount(transCountMap,
       				EmcTransTypeEnum.DMN_WITH_CORR_RESP_PAST_DUE.getLong());

       	if (hm.containsKey(EmcTransTypeEnum.DMN_REQ_CONT_RESP.getLong()))
       		supplierEvent.dmnsReqContResp = getTransCount(transCountMap,
       				EmcTransTypeEnum.DMN_REQ_CONT_RESP.getLong());

       	if (hm.containsKey(EmcTransTypeEnum.DMN_REQ_CORR_RESP.getLong()))
       		supplierEvent.dmnsReqCorrResp = getTransCount(transCountMap,
       				EmcTransTypeEnum.DMN_REQ_CORR_RESP.getLong());

       	if (hm.containsKey(EmcTransTypeEnum.DMN_WITH_CONT_RESP_REJ.getLong()))
       		supplierEvent.dmnsWithContRespRej = getTransCount(transCountMap,
       				EmcTransTypeEnum.DMN_WITH_CONT_RESP_REJ.getLong());

       	if (hm.containsKey(EmcTransTypeEnum.DMN_WITH_CORR_RESP_REJ.getLong()))
       		supplierEvent.dmnsWithCorrRespRej = getTransCount(transCountMap,
       				EmcTransTypeEnum.DMN_WITH_CORR_RESP_REJ.getLong());

       	if (hm.containsKey(EmcTransTypeEnum.DMN_WITH_CONT_RESP_TO_BE_REVIEWED.getLong()))
       		supplierEvent.dmnsWithContRespToBeReviewed = getTransCount(
       				transCountMap, EmcTransTypeEnum.DMN_WITH_CONT_RESP_TO_BE_REVIEWED
       				.getLong());

       	if (hm.containsKey(EmcTransTypeEnum.DMN_WITH_CORR_RESP_TO_BE_REVIEWED.getLong()))
       		supplierEvent.dmnsWithCorrRespToBeReviewed = getTransCount(
       				transCountMap, EmcTransTypeEnum.DMN_WITH_CORR_RESP_TO_BE_REVIEWED
       				.getLong());

       	if (hm.containsKey(EmcTransTypeEnum.PPAP_PUBLISHED.getLong()))
       		supplierEvent.ppapsPublished = getTransCount(transCountMap,
       				EmcTransTypeEnum.PPAP_PUBLISHED.getLong());
    }

    /**
     * Fills the self-billed invoice, remittance advice and production invoice counts from the part
     * count map, with the same subscribe-then-read pattern. It is reached only when a billing
     * subscription exists.
     */
    private static void setBillingEventCount(HashMap partCountMap, HashMap hm, SupplierEvent supplierEvent) {
       	if (hm.containsKey(EmcTransTypeEnum.BIL_INV_PUB_TODAY.getLong()))
       		supplierEvent.selfBilledInvPubToday = getTransCount(partCountMap,
       				EmcTransTypeEnum.BIL_INV_PUB_TODAY.getLong());

       	if (hm.containsKey(EmcTransTypeEnum.BIL_INV_PUB_WEEK.getLong()))
       		supplierEvent.selfBilledInvPubWeek = getTransCount(partCountMap,
       				EmcTransTypeEnum.BIL_INV_PUB_WEEK.getLong());

       	if (hm.containsKey(EmcTransTypeEnum.BIL_INV_UPD_TODAY.getLong()))
       		supplierEvent.selfBilledInvUpdToday = getTransCount(partCountMap,
       				EmcTransTypeEnum.BIL_INV_UPD_TODAY.getLong());

       	if (hm.containsKey(EmcTransTypeEnum.BIL_INV_UPD_WEEK.getLong()))
       		supplierEvent.selfBilledInvUpdWeek = getTransCount(partCountMap,
       				EmcTransTypeEnum.BIL_INV_UPD_WEEK.getLong());

       	if (hm.containsKey(EmcTransTypeEnum.REMIT_ADV_PUB_TODAY.getLong()))
       		supplierEvent.remAdvPubToday = getTransCount(partCountMap,
       				EmcTransTypeEnum.REMIT_ADV_PUB_TODAY.getLong());

       	if (hm.containsKey(EmcTransTypeEnum.REMIT_ADV_PUB_WEEK.getLong()))
       		supplierEvent.remAdvPubWeek = getTransCount(partCountMap,
       				EmcTransTypeEnum.REMIT_ADV_PUB_WEEK.getLong());

       	if (hm.containsKey(EmcTransTypeEnum.REMIT_ADV_UPD_TODAY.getLong()))
       		supplierEvent.remAdvUpdToday = getTransCount(partCountMap,
       				EmcTransTypeEnum.REMIT_ADV_UPD_TODAY.getLong());

       	if (hm.containsKey(EmcTransTypeEnum.REMIT_ADV_UPD_WEEK.getLong()))
       		supplierEvent.remAdvUpdWeek = getTransCount(partCountMap,
       				EmcTransTypeEnum.REMIT_ADV_UPD_WEEK.getLong());

       	if (hm.containsKey(EmcTransTypeEnum.PROD_INV_ACCEPT_TODAY.getLong()))
       		supplierEvent.prodInvAcceptedToday = getTransCount(partCountMap,
       				EmcTransTypeEnum.PROD_INV_ACCEPT_TODAY.getLong());

       	if (hm.containsKey(EmcTransTypeEnum.PROD_INV_ACCEPT_WEEK.getLong()))
       		supplierEvent.prodInvAcceptedWeek = getTransCount(partCountMap,
       				EmcTransTypeEnum.PROD_INV_ACCEPT_WEEK.getLong());

       	if (hm.containsKey(EmcTransTypeEnum.PROD_INV_REJECT_TODAY.getLong()))
       		supplierEvent.prodInvRejectedToday = getTransCount(partCountMap,
       				EmcTransTypeEnum.PROD_INV_REJECT_TODAY.getLong());

       	if (hm.containsKey(EmcTransTypeEnum.PROD_INV_REJECT_WEEK.getLong()))
       		supplierEvent.prodInvRejectedWeek = getTransCount(partCountMap,
       				EmcTransTypeEnum.PROD_INV_REJECT_WEEK.getLong());
    }

    /**
     * Get the total of requests in the Aetc Request table updated in the past 7
     * days, based on the status id
     * 
     * @param statusId
     *            the AETC status id, from AetcStatusEnum
     */
    public static long getAetcCount(Long statusId, User user, Connection con) {
        // The window runs from midnight six days back to 23:59:59 today, as built by getDates, so
        // the count covers seven calendar days including today.
        HashMap dates = getDates();
        EzDate startDate = (EzDate) dates.get("sdate");
        EzDate endDate = (EzDate) dates.get("edate");

        // The filter joins three conditions: the given status id, an update timestamp between the
        // two window bounds (start added first, end second), and the user's buyer-supplier id.
        ScAetcRequestViewFilterBean scAetcRequestViewFilterBean = new ScAetcRequestViewFilterBean();
        scAetcRequestViewFilterBean.setScAetcStatusId(statusId);

        scAetcRequestViewFilterBean.setOpUpdateTs(FilterBeanOp.IS_BETWEEN);
        scAetcRequestViewFilterBean.addUpdateTs(startDate);
        scAetcRequestViewFilterBean.addUpdateTs(endDate);
        scAetcRequestViewFilterBean
                .setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));

        long count = 0;

        try {
            // Only the number of matching rows is fetched. An ItemNotFoundException from the DAO
            // is read as no matches and gives 0.
            count = ScDaoFactory.getScAetcRequestViewDao(user).filterLoadCount(scAetcRequestViewFilterBean, con);
        } catch (ItemNotFoundException infe) {
        	count = 0;
        }

        return (count);
    }

    /**
     * Get the total of the passed event type for the passed user
     * 
     * @param emcTransTypeEnum
     *            the event type enum -- in EmcTransTypeEnum
     * @return the total
     * 
     */
    public static long getSupplierEventCount(EmcTransTypeEnum emcTransTypeEnum, User user, Connection connection) {
        // Starts at -1, but both paths overwrite it: the DAO count on success, or 0 when the DAO
        // reports no items. When this method returns, the value is never -1.
        long count = -1;
        EmcEventViewFilterBean filterBean = new EmcEventViewFilterBean();

        // Counts event-view rows of one transaction type for the user's buyer-supplier; the type
        // id here comes from getId wrapped in a Long.
        filterBean.setEvEmcTransTypeId(new Long(emcTransTypeEnum.getId()));
        filterBean.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));

        try {
            count = EmcDaoFactory.getEmcEventViewDao(user).filterLoadCount(filterBean, connection);
        } catch (ItemNotFoundException itemNotFound) {
            count = 0;
        }

        return (count);
    }
    
    /**
     * Returns the first active contact of the given supplier that may be
     * contacted.
     */
    public static EzSupplierContactViewBean getSupplierContactViewBean(Long supplierId, User user, Connection connection) throws ItemNotFoundException {
		// Filters the given supplier's contacts to active records that allow contact, and returns
		// the first element of the loaded result. An ItemNotFoundException from the load passes to
		// the caller, as the signature declares.
		EzSupplierContactViewFilterBean filterBean = new EzSupplierContactViewFilterBean();
		filterBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
		filterBean.setContactAllowedYn(Boolean.TRUE);
		filterBean.setEzSupplierId(supplierId);
	
		return ((EzSupplierContactViewBean) ArrayUtil.getFirstElement(EzDaoFactory.getEzSupplierContactViewDao().filterLoad(filterBean, connection)));

    }

    /**
     * Fills only the release-related counts of a fresh SupplierEvent for the releases chart. It
     * loads no count maps, so each subscribed type costs one EmcManager query. The publish date is
     * tied to the REL_LAST_PUB_DT subscription itself, and the SMI counts to the buyer's SMI
     * switch.
     */
    public static SupplierEvent listReleasesChartEvents(Connection con, User user) {

        SupplierEvent supplierEvent = new SupplierEvent();
        EzBuyerSupplierBean bsbean = user.getEzBuyerSupplierBean();
        EzBuyerBean buyerbean = user.getEzBuyerBean();

        // Subscribed transaction type ids are the keys; every value below is filled only when its
        // id is present.
        HashMap hMap = EmcManager.getSubscribedEvents(con, user);
           
            // Unlike listSupplierEvents, the release publish date here depends on its own
            // REL_LAST_PUB_DT subscription, not on any release subscription.
            if (hMap.containsKey(EmcTransTypeEnum.REL_LAST_PUB_DT.getLong())) {
            	supplierEvent.releasesPublishDate = EmcManager.getLastPublishDate(EmcTransTypeEnum.REL_LAST_PUB_DT, user, con);
            }

            if (hMap.containsKey(EmcTransTypeEnum.REL_PAST_DUE.getLong()))
                supplierEvent.releasesPastDue = EmcManager.listEmcTransCount(EmcTransTypeEnum.REL_PAST_DUE
                        .getLong(), bsbean, con, user);

            if (hMap.containsKey(EmcTransTypeEnum.REL_DUE_TODAY.getLong()))
                supplierEvent.releasesDueToday = EmcManager.listEmcTransCount(EmcTransTypeEnum.REL_DUE_TODAY
                        .getLong(), bsbean, con, user);

            if (hMap.containsKey(EmcTransTypeEnum.REL_DUE_WEEK.getLong()))
                supplierEvent.releasesDueWeek = EmcManager.listEmcTransCount(EmcTransTypeEnum.REL_DUE_WEEK
                        .getLong(), bsbean, con, user);

            // Exceeded net-change uses the tolerance-percentage count, as listSupplierEvents does,
            // not the plain transaction count.
            if (hMap.containsKey(EmcTransTypeEnum.REL_EXCEED_NC.getLong()))
            	supplierEvent.releasesExceededNC = EmcManager.listEmcTransCountTolerancePct(EmcTransTypeEnum.REL_EXCEED_NC.getLong(),
                		bsbean, con, user);
            
            if (hMap.containsKey(EmcTransTypeEnum.REL_EMERGENCY.getLong()))
            	supplierEvent.releasesEmergency = EmcManager.listEmcTransCount(EmcTransTypeEnum.REL_EMERGENCY
                        .getLong(), bsbean, con, user);

            // Premium freight needs the buyer switch and the PF_OPEN subscription, the same gate
            // as in listSupplierEvents.
            if (buyerbean.getPfEnabledYn() && hMap.containsKey(EmcTransTypeEnum.PF_OPEN.getLong()))
            	supplierEvent.premFreightOpenAuth = EmcManager.getPremiumFreightOpenAuthCount(con,
            			user);

            // SMI counts are gated here by the buyer's SMI switch; listSupplierEvents gates them
            // only by a releases subscription.
            if (buyerbean.getSmiEnabledYn()) {
               
            	 if (hMap.containsKey(EmcTransTypeEnum.SMI_OVER.getLong()))
                 supplierEvent.smiOver = EmcManager.listEmcTransCount(EmcTransTypeEnum.SMI_OVER.getLong(),
                        bsbean, con, user);
                
                 if (hMap.containsKey(EmcTransTypeEnum.SMI_UNDER.getLong()))
                 supplierEvent.smiUnder = EmcManager.listEmcTransCount(EmcTransTypeEnum.SMI_UNDER.getLong(),
                        bsbean, con, user);
            } 
      

        return (supplierEvent);
    }

    /**
     * Fills the shipment counts for the shipments chart with one part-free count query per
     * subscribed type. The AETC counts here depend only on their subscriptions, not on the buyer's
     * AETC switch, and the cumulative schedule counts are not filled.
     */
    public static SupplierEvent listShipmentsChartEvents(Connection con, User user) {

        SupplierEvent supplierEvent = new SupplierEvent();
        EzBuyerSupplierBean bsbean = user.getEzBuyerSupplierBean();

        // Subscribed type ids; each count below is queried only when its id is a key here.
        HashMap hMap = EmcManager.getSubscribedEvents(con, user);

                 
            // Called with a type id, listEmcTransCountNoParts returns one count for that type,
            // unlike the map-returning form used in listSupplierEvents.
            if (hMap.containsKey(EmcTransTypeEnum.SHP_PENDING.getLong()))
                supplierEvent.shipmentsReadyToPub = EmcManager.listEmcTransCountNoParts(EmcTransTypeEnum.SHP_PENDING
                        .getLong(), bsbean, con, user);

            if (hMap.containsKey(EmcTransTypeEnum.SHP_ASN_TODAY.getLong()))
                supplierEvent.asnPubToday = EmcManager.listEmcTransCountNoParts(EmcTransTypeEnum.SHP_ASN_TODAY
                        .getLong(), bsbean, con, user);

            if (hMap.containsKey(EmcTransTypeEnum.SHP_ASN_WEEK.getLong())) 
                supplierEvent.asnPubThisWeek = EmcManager.listEmcTransCountNoParts(EmcTransTypeEnum.SHP_ASN_WEEK
                        .getLong(), bsbean, con, user);

            // The shipment publish date is tied to the SHP_LAST_PUB_DT subscription here, not to
            // any shipment subscription.
            if (hMap.containsKey(EmcTransTypeEnum.SHP_LAST_PUB_DT.getLong()))
                supplierEvent.shipmentPubDate = EmcManager.getLastPublishDate(
                        EmcTransTypeEnum.SHP_LAST_PUB_DT, user, con);

            // Uses the same seven-day AETC count by status id as listSupplierEvents.
            if (hMap.containsKey(EmcTransTypeEnum.AETC_ACCEPTED.getLong()))
                supplierEvent.aetcAccepted = getAetcCount(AetcStatusEnum.ACCEPTED.getId(), user, con);

            if (hMap.containsKey(EmcTransTypeEnum.AETC_REJECTED.getLong()))
                supplierEvent.aetcRejected = getAetcCount(AetcStatusEnum.REJECTED.getId(), user, con);

          
            return (supplierEvent);
    }

    /**
     * Fills the receipt counts and the receipt date for the receipts chart. Only the subscriptions
     * are checked here, not the buyer's receipt switch.
     */
    public static SupplierEvent listReceiptsChartEvents(Connection con, User user) {

        SupplierEvent supplierEvent = new SupplierEvent();
        EzBuyerSupplierBean bsbean = user.getEzBuyerSupplierBean();


        // Subscribed type ids; each receipt count is one transaction count query when its id is
        // present.
        HashMap hMap = EmcManager.getSubscribedEvents(con, user);

        
        if (hMap.containsKey(EmcTransTypeEnum.RCV_PUB_TODAY.getLong()))
                supplierEvent.receiptsReceivedToday = EmcManager.listEmcTransCount(EmcTransTypeEnum.RCV_PUB_TODAY
                        .getLong(), bsbean, con, user);

        if (hMap.containsKey(EmcTransTypeEnum.RCV_DUE_WEEK.getLong()))
                supplierEvent.receiptsWeek = EmcManager.listEmcTransCount(EmcTransTypeEnum.RCV_DUE_WEEK.getLong(),
                        bsbean, con, user);

        if (hMap.containsKey(EmcTransTypeEnum.RCV_REJECTED.getLong()))
                   supplierEvent.receiptsRejected = EmcManager.listEmcTransCount(EmcTransTypeEnum.RCV_REJECTED
                        .getLong(), bsbean, con, user);
            
        if (hMap.containsKey(EmcTransTypeEnum.RCV_DISCREPANCY.getLong()))
                supplierEvent.receiptsDiscrepant = EmcManager.listEmcTransCount(EmcTransTypeEnum.RCV_DISCREPANCY
                        .getLong(), bsbean, con, user);

        // The receipt date is loaded only for a RCV_LAST_PUB_DT subscription.
        if (hMap.containsKey(EmcTransTypeEnum.RCV_LAST_PUB_DT.getLong()))
                supplierEvent.receiptDate = EmcManager.getLastPublishDate(EmcTransTypeEnum.RCV_LAST_PUB_DT,
                        user, con);
            
        return (supplierEvent);
    }

    /**
     * Fills the PO counts and the PO date for the purchase orders chart from the subscriptions
     * alone, with no BPO or DPO check.
     */
    public static SupplierEvent listPurchaseOrdersChartEvents(Connection con, User user) {

        SupplierEvent supplierEvent = new SupplierEvent();
        EzBuyerSupplierBean bsbean = user.getEzBuyerSupplierBean();


        HashMap hMap = EmcManager.getSubscribedEvents(con, user);

      
        if (hMap.containsKey(EmcTransTypeEnum.PO_PAST_DUE.getLong()))
                supplierEvent.purchaseOrdersPastDue = EmcManager.listEmcTransCount(EmcTransTypeEnum.PO_PAST_DUE
                        .getLong(), bsbean, con, user);

        if (hMap.containsKey(EmcTransTypeEnum.PO_DUE_TODAY.getLong()))
                supplierEvent.purchaseOrdersDueToday = EmcManager.listEmcTransCount(EmcTransTypeEnum.PO_DUE_TODAY
                        .getLong(), bsbean, con, user);

        if (hMap.containsKey(EmcTransTypeEnum.PO_DUE_WEEK.getLong())) 
                supplierEvent.purchaseOrdersDueWeek = EmcManager.listEmcTransCount(EmcTransTypeEnum.PO_DUE_WEEK
                        .getLong(), bsbean, con, user);

        // The unviewed count again uses the dedicated PO-unviewed query instead of the plain
        // transaction count.
        if (hMap.containsKey(EmcTransTypeEnum.PO_UNVIEWED.getLong())) 
                supplierEvent.purchaseOrdersUnviewed = EmcManager.listEmcPoUnviewedCount(EmcTransTypeEnum.PO_UNVIEWED.getLong(),
                        bsbean, con, user);

        if (hMap.containsKey(EmcTransTypeEnum.PO_REJECTED.getLong()))
                supplierEvent.purchaseOrdersWithRejects = EmcManager.listEmcTransCount(EmcTransTypeEnum.PO_REJECTED 
                        .getLong(), bsbean, con, user);

        if (hMap.containsKey(EmcTransTypeEnum.PO_BACKORDER.getLong()))
                supplierEvent.purchaseOrdersWithBackOrders = EmcManager.listEmcTransCount(
                        EmcTransTypeEnum.PO_BACKORDER.getLong(), bsbean, con, user);

        // The PO date is loaded only for a PO_LAST_PUB_DT subscription.
        if (hMap.containsKey(EmcTransTypeEnum.PO_LAST_PUB_DT.getLong()))
                supplierEvent.purchaseDate = EmcManager.getLastPublishDate(EmcTransTypeEnum.PO_LAST_PUB_DT, user,
                        con);
            
        return (supplierEvent);
    }

    /**
     * Fills DPR, DMN and PPAP counts for the problem-reporting chart, one transaction count query
     * per subscribed type. DPR_PUB_WEEK and DPR_WITH_RESPONSE_DUE are not filled here, so those
     * entries keep their initial value.
     */
    public static SupplierEvent listProbReportingChartEvents(Connection con, User user) {

        SupplierEvent supplierEvent = new SupplierEvent();
        EzBuyerSupplierBean bsbean = user.getEzBuyerSupplierBean();


        HashMap hMap = EmcManager.getSubscribedEvents(con, user);

        
        // The subscription tested here is DPR_REQ_RESPONSE, the same type the count is queried
        // for.
        if (hMap.containsKey(EmcTransTypeEnum.DPR_REQ_RESPONSE.getLong()))
                supplierEvent.dprsReqResp = EmcManager.listEmcTransCount(EmcTransTypeEnum.DPR_REQ_RESPONSE
                        .getLong(), bsbean, con, user);

        if (hMap.containsKey(EmcTransTypeEnum.DPR_WITH_RESPONSE_PAST_DUE.getLong())) 
                supplierEvent.dprsWithRespPastDue = EmcManager.listEmcTransCount(
                        EmcTransTypeEnum.DPR_WITH_RESPONSE_PAST_DUE.getLong(), bsbean, con, user);

        if (hMap.containsKey(EmcTransTypeEnum.DPR_REJECTED.getLong()))
                supplierEvent.dprsRejected = EmcManager.listEmcTransCount(EmcTransTypeEnum.DPR_REJECTED
                        .getLong(), bsbean, con, user);

        if (hMap.containsKey(EmcTransTypeEnum.DMN_WITH_CONT_RESP_PAST_DUE.getLong()))
                supplierEvent.dmnsWithContRespPastDue = EmcManager.listEmcTransCount(
        		EmcTransTypeEnum.DMN_WITH_CONT_RESP_PAST_DUE.getLong(), bsbean, con, user);
            
        if (hMap.containsKey(EmcTransTypeEnum.DMN_WITH_CORR_RESP_PAST_DUE.getLong()))
                supplierEvent.dmnsWithCorrRespPastDue = EmcManager.listEmcTransCount(
        		EmcTransTypeEnum.DMN_WITH_CORR_RESP_PAST_DUE.getLong(), bsbean, con, user);
            
        if (hMap.containsKey(EmcTransTypeEnum.DMN_REQ_CONT_RESP.getLong()))
                supplierEvent.dmnsReqContResp = EmcManager.listEmcTransCount(
        		EmcTransTypeEnum.DMN_REQ_CONT_RESP.getLong(), bsbean, con, user);
            
        if (hMap.containsKey(EmcTransTypeEnum.DMN_REQ_CORR_RESP.getLong()))
                supplierEvent.dmnsReqCorrResp = EmcManager.listEmcTransCount(
        		EmcTransTypeEnum.DMN_REQ_CORR_RESP.getLong(), bsbean, con, user);
            
        if (hMap.containsKey(EmcTransTypeEnum.DMN_WITH_CONT_RESP_REJ.getLong()))
                supplierEvent.dmnsWithContRespRej = EmcManager.listEmcTransCount(
        		EmcTransTypeEnum.DMN_WITH_CONT_RESP_REJ.getLong(), bsbean, con, user);
            
        if (hMap.containsKey(EmcTransTypeEnum.DMN_WITH_CORR_RESP_REJ.getLong()))
                supplierEvent.dmnsWithCorrRespRej = EmcManager.listEmcTransCount(
        		EmcTransTypeEnum.DMN_WITH_CORR_RESP_REJ.getLong(), bsbean, con, user);      


        // PPAP publications are counted with the same plain transaction count as the DPR and DMN
        // types.
        if (hMap.containsKey(EmcTransTypeEnum.PPAP_PUBLISHED.getLong()))
                supplierEvent.ppapsPublished = EmcManager.listEmcTransCount(
        		EmcTransTypeEnum.PPAP_PUBLISHED.getLong(), bsbean, con, user);   
            
       
        return (supplierEvent);
    }

    /**
     * Fills the twelve billing counts for the billing chart, one part-free count query per
     * subscribed type: four self-billed invoice, four remittance advice and four production
     * invoice counts.
     */
    public static SupplierEvent listBillingChartEvents(Connection con, User user) {

        SupplierEvent supplierEvent = new SupplierEvent();
        EzBuyerSupplierBean bsbean = user.getEzBuyerSupplierBean();


        HashMap hMap = EmcManager.getSubscribedEvents(con, user);

        // The twelve tests are independent, so any mix of subscribed billing types can be filled
        // at once.
        if (hMap.containsKey(EmcTransTypeEnum.BIL_INV_PUB_TODAY.getLong()))
             supplierEvent.selfBilledInvPubToday = EmcManager.listEmcTransCountNoParts(EmcTransTypeEnum.BIL_INV_PUB_TODAY
                        .getLong(), bsbean, con, user);

        if (hMap.containsKey(EmcTransTypeEnum.BIL_INV_PUB_WEEK.getLong()))
                supplierEvent.selfBilledInvPubWeek = EmcManager.listEmcTransCountNoParts(EmcTransTypeEnum.BIL_INV_PUB_WEEK
                        .getLong(), bsbean, con, user);

        if (hMap.containsKey(EmcTransTypeEnum.BIL_INV_UPD_TODAY.getLong()))
                supplierEvent.selfBilledInvUpdToday = EmcManager.listEmcTransCountNoParts(EmcTransTypeEnum.BIL_INV_UPD_TODAY
                        .getLong(), bsbean, con, user);

        if (hMap.containsKey(EmcTransTypeEnum.BIL_INV_UPD_WEEK.getLong()))
                supplierEvent.selfBilledInvUpdWeek = EmcManager.listEmcTransCountNoParts(EmcTransTypeEnum.BIL_INV_UPD_WEEK
                        .getLong(), bsbean, con, user);

        if (hMap.containsKey(EmcTransTypeEnum.REMIT_ADV_PUB_TODAY.getLong()))
            supplierEvent.remAdvPubToday = EmcManager.listEmcTransCountNoParts(EmcTransTypeEnum.REMIT_ADV_PUB_TODAY
                        .getLong(), bsbean, con, user);

        if (hMap.containsKey(EmcTransTypeEnum.REMIT_ADV_PUB_WEEK.getLong()))
                supplierEvent.remAdvPubWeek = EmcManager.listEmcTransCountNoParts(EmcTransTypeEnum.REMIT_ADV_PUB_WEEK
                        .getLong(), bsbean, con, user);

        if (hMap.containsKey(EmcTransTypeEnum.REMIT_ADV_UPD_TODAY.getLong()))
                supplierEvent.remAdvUpdToday = EmcManager.listEmcTransCountNoParts(EmcTransTypeEnum.REMIT_ADV_UPD_TODAY
                        .getLong(), bsbean, con, user);

        if (hMap.containsKey(EmcTransTypeEnum.REMIT_ADV_UPD_WEEK.getLong()))
                supplierEvent.remAdvUpdWeek = EmcManager.listEmcTransCountNoParts(EmcTransTypeEnum.REMIT_ADV_UPD_WEEK
                        .getLong(), bsbean, con, user);     
        
        if (hMap.containsKey(EmcTransTypeEnum.PROD_INV_ACCEPT_TODAY.getLong()))
                supplierEvent.prodInvAcceptedToday = EmcManager.listEmcTransCountNoParts(EmcTransTypeEnum.PROD_INV_ACCEPT_TODAY
                        .getLong(), bsbean, con, user);

        if (hMap.containsKey(EmcTransTypeEnum.PROD_INV_ACCEPT_WEEK.getLong()))
                supplierEvent.prodInvAcceptedWeek = EmcManager.listEmcTransCountNoParts(EmcTransTypeEnum.PROD_INV_ACCEPT_WEEK
                        .getLong(), bsbean, con, user);

        if (hMap.containsKey(EmcTransTypeEnum.PROD_INV_REJECT_TODAY.getLong()))
                supplierEvent.prodInvRejectedToday = EmcManager.listEmcTransCountNoParts(EmcTransTypeEnum.PROD_INV_REJECT_TODAY
                        .getLong(), bsbean, con, user);

        if (hMap.containsKey(EmcTransTypeEnum.PROD_INV_REJECT_WEEK.getLong()))
                supplierEvent.prodInvRejectedWeek = EmcManager.listEmcTransCountNoParts(EmcTransTypeEnum.PROD_INV_REJECT_WEEK
                        .getLong(), bsbean, con, user);   
        
        
        
        
        return (supplierEvent);
    }

    /**
     * Builds the release rows. For each configured type with display settings and a non-zero
     * count, it creates one EmcSubCatEvent with the count, a label (plural key above 1, singular
     * otherwise) and a link carrying the count in lqc. The row goes to the priority list if its
     * type is flagged priority, otherwise to the release list; rows keep the order of
     * emcTransTypeList.
     */
    public static HashMap getReleaseList(Collection emcTransTypeList,
            SupplierEvent supEvent, UpdatableResourceBundle resourceBundle) {

        EmcTransType emcTransType;
        EmcSubCatEvent subCatEvent;
        HashMap hashRelMap;
        // Rows are emitted in the order of this list, which is the order they will be shown in
        // within each of the two returned lists.
        Iterator transTypeListIter = emcTransTypeList.iterator();
        Collection priorityList = new ArrayList();
        Collection releaseList = new ArrayList();

        while (transTypeListIter.hasNext()) {
            emcTransType = (EmcTransType) transTypeListIter.next();

            // Entries without display settings are skipped. The else-if chain then takes the one
            // branch whose type id matches and whose count is non-zero.
            if (emcTransType.emcTransTypeDisplay != null) {
                if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(
                        EmcTransTypeEnum.REL_PAST_DUE.getLong()) && supEvent.releasesPastDue != 0) {
                    subCatEvent = new EmcSubCatEvent();
                    subCatEvent.value = supEvent.releasesPastDue;
                    // Example: releasesPastDue = 3 gives the link
                    // ../emcSupplier/listReleasesPastDue?lqc=3 and a label from the
                    // ReleasesPastDue key; a count of 1 uses ReleasePastDue instead.
                    subCatEvent.Url = new StringBuffer().append("../emcSupplier/listReleasesPastDue?lqc=").append(
                            supEvent.releasesPastDue).toString();
                    if (supEvent.releasesPastDue > 1)

                        /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=ReleasesPastDue
                         * </p>
                         */                    
                     subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"ReleasesPastDue"); 
                    else

                        /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=ReleasePastDue
                         * </p>
                         */                   
                    	 subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"ReleasePastDue"); 
                    // The display settings' priority flag decides the destination list; a row is
                    // added to exactly one of the two lists.
                    if (emcTransType.emcTransTypeDisplay.getPriorityYn() == true)
                        priorityList.add(subCatEvent);
                    else
                        releaseList.add(subCatEvent);
                } else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(
                        EmcTransTypeEnum.REL_UNVIEWED.getLong())) {
                    // Here the id match and the count test are split. A matching type with a zero
                    // count ends the chain without a row.
                    if (supEvent.releasesUnviewed != 0) {
                        subCatEvent = new EmcSubCatEvent();
                        subCatEvent.value = supEvent.releasesUnviewed;
                        subCatEvent.Url = new StringBuffer().append("../emcSupplier/listReleasesUnviewed?lqc=")
                                .append(supEvent.releasesUnviewed).toString();
                        if (supEvent.releasesUnviewed > 1)

                            /**
                             * <p> URB Keys Remarks -- </p>
                             * <p> subCatNm=UnviewedReleases
                             * </p>
                             */	
                        	  subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"UnviewedReleases"); 
                        else

                            /**
                             * <p> URB Keys Remarks -- </p>
                             * <p> subCatNm=UnviewedRelease
                             * </p>
                             */
                        	 subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"UnviewedRelease"); 
                        if (emcTransType.emcTransTypeDisplay.getPriorityYn() == true)
                            priorityList.add(subCatEvent);
                        else
                            releaseList.add(subCatEvent);
                    }

                } else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(
                        EmcTransTypeEnum.REL_DUE_TODAY.getLong()) && supEvent.releasesDueToday != 0) {

                    subCatEvent = new EmcSubCatEvent();
                    subCatEvent.value = supEvent.releasesDueToday;
                    // Example: releasesDueToday = 1 gives
                    // ../emcSupplier/listReleasesDueToday?lqc=1 with the singular ReleaseDueToday
                    // label.
                    subCatEvent.Url = new StringBuffer().append("../emcSupplier/listReleasesDueToday?lqc=")
                            .append(supEvent.releasesDueToday).toString();
                    if (supEvent.releasesDueToday > 1)

                        /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=ReleasesDueToday
                         * </p>
                         */                    
                    	subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"ReleasesDueToday"); 
                    else

                        /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=ReleaseDueToday
                         * </p>
                         */                    
                     subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"ReleaseDueToday"); 
                    if (emcTransType.emcTransTypeDisplay.getPriorityYn() == true)
                        priorityList.add(subCatEvent);
                    else
                        releaseList.add(subCatEvent);
                } else if ((emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId()
                        .equals(EmcTransTypeEnum.REL_DUE_WEEK.getLong()))
                        && (supEvent.releasesDueWeek != 0)) {

                    subCatEvent = new EmcSubCatEvent();
                    subCatEvent.value = supEvent.releasesDueWeek;
                    // Example: releasesDueWeek = 4 gives ../emcSupplier/listReleasesDueWeek?lqc=4
                    // with the ReleasesDueNext7Days label.
                    subCatEvent.Url = new StringBuffer().append("../emcSupplier/listReleasesDueWeek?lqc=")
                            .append(supEvent.releasesDueWeek).toString();
                    if (supEvent.releasesDueWeek > 1)

                        /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=ReleasesDueNext7Days
                         * </p>
                         */                    
                     subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"ReleasesDueNext7Days"); 
                    else

                        /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=ReleaseDueNext7Days
                         * </p>
                         */                    
                    	subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"ReleaseDueNext7Days"); 
                    if (emcTransType.emcTransTypeDisplay.getPriorityYn() == true)
                        priorityList.add(subCatEvent);
                    else
                        releaseList.add(subCatEvent);
                } else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(
                        EmcTransTypeEnum.REL_EXCEED_NC.getLong()) && supEvent.releasesExceededNC != 0) {

                    subCatEvent = new EmcSubCatEvent();
                    // In this branch and the ones after it the label is set before the value and
                    // link; the order is free here because the link does not use the label.
                    if (supEvent.releasesExceededNC > 1)
                        /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=RequirementsExceededNetChange
                         * </p>
                         */                    
                     subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"RequirementsExceededNetChange"); 
                    else

                        /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=RequirementExceededNetChange
                         * </p>
                         */                    
                     subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"RequirementExceededNetChange"); 
                    subCatEvent.value = supEvent.releasesExceededNC;
                    subCatEvent.Url = new StringBuffer().append("../emcSupplier/listReleasesNetChange?lqc=").append(
                            supEvent.releasesExceededNC).toString();
                    if (emcTransType.emcTransTypeDisplay.getPriorityYn() == true)
                        priorityList.add(subCatEvent);
                    else
                        releaseList.add(subCatEvent);
                } else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(
                        EmcTransTypeEnum.REL_EMERGENCY.getLong())
                        && supEvent.releasesEmergency != 0) {

                    subCatEvent = new EmcSubCatEvent();
                    if (supEvent.releasesEmergency > 1)

                        /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=EmergencyRequirements
                         * </p>
                         */                    
                     subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"EmergencyRequirements"); 
                    else
                        /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=EmergencyRequirement
                         * </p>
                         */                    
                    	subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"EmergencyRequirement"); 
                    subCatEvent.value = supEvent.releasesEmergency;
                    // Example: releasesEmergency = 2 gives
                    // ../emcSupplier/listReleasesEmergency?lqc=2 with the EmergencyRequirements
                    // label.
                    subCatEvent.Url = new StringBuffer().append("../emcSupplier/listReleasesEmergency?lqc=").append(
                            supEvent.releasesEmergency).toString();
                    if (emcTransType.emcTransTypeDisplay.getPriorityYn() == true)
                        priorityList.add(subCatEvent);
                    else
                        releaseList.add(subCatEvent);
                } else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(
                        EmcTransTypeEnum.SMI_OVER.getLong())
                        && supEvent.smiOver != 0) {
                    subCatEvent = new EmcSubCatEvent();
                    if (supEvent.smiOver > 1)

                        /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=PartsOverSuggestedQuantity
                         * </p>
                         */                    
                     subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"PartsOverSuggestedQuantity"); 
                    else
                        /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=PartOverSuggestedQuantity
                         * </p>
                         */                    
                    	subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"PartOverSuggestedQuantity"); 
                    subCatEvent.value = supEvent.smiOver;
                    // The link carries the count, the SMI_OVER type id and the label, so the label
                    // has to be set first because it is appended into the query string. Example:
                    // smiOver = 2 gives lqc=2 and subCatNm set to the text of
                    // PartsOverSuggestedQuantity.
                    subCatEvent.Url = new StringBuffer().append("../emcSupplier/listSupplierSMIEvents?lqc=").append(
                            supEvent.smiOver).append("&emcTransTypeEnum=").append(EmcTransTypeEnum.SMI_OVER.getId())
                            .append("&subCatNm=").append(subCatEvent.subCatNm).toString();
                    if (emcTransType.emcTransTypeDisplay.getPriorityYn() == true)
                        priorityList.add(subCatEvent);
                    else
                        releaseList.add(subCatEvent);
                } else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(
                        EmcTransTypeEnum.SMI_UNDER.getLong())
                        && supEvent.smiUnder != 0) {
                    subCatEvent = new EmcSubCatEvent();
                    if (supEvent.smiUnder > 1)

                        /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=PartsUnderSuggestedQuantity
                         * </p>
                         */                    
                     subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"PartsUnderSuggestedQuantity"); 
                    else
                        /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=PartUnderSuggestedQuantity
                         * </p>
                         */                    
                    	subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"PartUnderSuggestedQuantity"); 
                    subCatEvent.value = supEvent.smiUnder;
                    // Same link layout as the SMI over row, with the SMI_UNDER id and the
                    // under-quantity label.
                    subCatEvent.Url = new StringBuffer().append("../emcSupplier/listSupplierSMIEvents?lqc=").append(
                            supEvent.smiUnder).append("&emcTransTypeEnum=").append(EmcTransTypeEnum.SMI_UNDER.getId())
                            .append("&subCatNm=").append(subCatEvent.subCatNm).toString();
                    if (emcTransType.emcTransTypeDisplay.getPriorityYn() == true)
                        priorityList.add(subCatEvent);
                    else
                        releaseList.add(subCatEvent);
                } else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(
                        EmcTransTypeEnum.PF_OPEN.getLong())
                        && supEvent.premFreightOpenAuth != 0) {
                    // Premium freight uses one label key whatever the count.
                    subCatEvent = new EmcSubCatEvent();

                    /**
                     * <p> URB Keys Remarks -- </p>
                     * <p> subCatNm=OpenPremiumFreightAuthorizations
                     * </p>
                     */                    
                     subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"OpenPremiumFreightAuthorizations"); 
                    subCatEvent.value = supEvent.premFreightOpenAuth;
                    subCatEvent.Url = new StringBuffer().append("../emcSupplier/listPFOpenAuths?lqc=").append(
                            supEvent.premFreightOpenAuth).toString();
                    if (emcTransType.emcTransTypeDisplay.getPriorityYn() == true)
                        priorityList.add(subCatEvent);
                    else
                        releaseList.add(subCatEvent);
                }
            }
        }
        // A new map holds the two lists under fixed keys that listEmcConfigurableEvents reads
        // back.
        hashRelMap = new HashMap();
        hashRelMap.put("subEvent", releaseList);
        hashRelMap.put("priority", priorityList);
        return (hashRelMap);

    }

    /**
     * Builds the shipment rows the same way as getReleaseList, but also takes the user and a
     * connection, because the AETC links carry the seven-day window as dates in the user's date
     * format. Staged, ASN and cumulative schedule rows link to emcSupplier pages with the count in
     * lqc; AETC rows link to the AETC request list filtered by status.
     */
    public static HashMap getShipmentList(User user, Collection emcTransTypeList,
            SupplierEvent supEvent, UpdatableResourceBundle resourceBundle, Connection con) {
        EmcTransType emcTransType;
        EmcSubCatEvent subCatEvent;
        HashMap hashRelMap;
        Iterator transTypeListIter = emcTransTypeList.iterator();
        Collection priorityList = new ArrayList();
        Collection shipList = new ArrayList();

        while (transTypeListIter.hasNext()) {
            emcTransType = (EmcTransType) transTypeListIter.next();

            if (emcTransType.emcTransTypeDisplay != null) {
                // Example: shipmentsReadyToPub = 1 gives the StagedShipment label and
                // ../emcSupplier/listShipmentsPending?lqc=1; a count of 5 gives StagedShipments
                // and lqc=5.
                if ((emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId()
                        .equals(EmcTransTypeEnum.SHP_PENDING.getLong()))
                        && (supEvent.shipmentsReadyToPub != 0)) {
                    subCatEvent = new EmcSubCatEvent();
                    subCatEvent.value = supEvent.shipmentsReadyToPub;
                    subCatEvent.Url = new StringBuffer().append("../emcSupplier/listShipmentsPending?lqc=").append(
                            supEvent.shipmentsReadyToPub).toString();
                    if (supEvent.shipmentsReadyToPub > 1) {

                        /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=StagedShipments
                         * </p>
                         */                    
                     subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"StagedShipments"); 
                    } else {

                        /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=StagedShipment
                         * </p>
                         */ 
                     subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"StagedShipment");                     	
                    }
                    if (emcTransType.emcTransTypeDisplay.getPriorityYn() == true)
                        priorityList.add(subCatEvent);
                    else
                        shipList.add(subCatEvent);
                } else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(
                        EmcTransTypeEnum.SHP_ASN_TODAY.getLong())
                        && supEvent.asnPubToday != 0) {
                    subCatEvent = new EmcSubCatEvent();
                    // The ASN rows set the label first, then the value and link; the link does not
                    // use the label, so this order is free.
                    if (supEvent.asnPubToday > 1)
                        /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=ASNsPublishedToday
                         * </p>
                         */
                     subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"ASNsPublishedToday"); 
                    else
                        /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=ASNPublishedToday
                         * </p>
                         */ 
                     subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"ASNPublishedToday"); 
                    subCatEvent.value = supEvent.asnPubToday;
                    subCatEvent.Url = new StringBuffer().append("../emcSupplier/listShipmentsSentToday?lqc=").append(
                            supEvent.asnPubToday).toString();
                    if (emcTransType.emcTransTypeDisplay.getPriorityYn() == true)
                        priorityList.add(subCatEvent);
                    else
                        shipList.add(subCatEvent);
                } else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(
                        EmcTransTypeEnum.SHP_ASN_WEEK.getLong())
                        && supEvent.asnPubThisWeek != 0) {
                    subCatEvent = new EmcSubCatEvent();
                    // Same layout as the ASN-today row, for the seven-day count, linking to
                    // listShipmentsSentWeek.
                    if (supEvent.asnPubThisWeek > 1)
                        /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=ASNsPublishedPast7Days
                         * </p>
                         */
                     subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"ASNsPublishedPast7Days"); 
                    else
                        /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=ASNPublishedPast7Days
                         * </p>
                         */
                     subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"ASNPublishedPast7Days"); 
                    subCatEvent.value = supEvent.asnPubThisWeek;
                    subCatEvent.Url = new StringBuffer().append("../emcSupplier/listShipmentsSentWeek?lqc=").append(
                            supEvent.asnPubThisWeek).toString();
                    if (emcTransType.emcTransTypeDisplay.getPriorityYn() == true)
                        priorityList.add(subCatEvent);
                    else
                        shipList.add(subCatEvent);
                } else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(
                        EmcTransTypeEnum.AETC_ACCEPTED.getLong())
                        && supEvent.aetcAccepted != 0) {

                    // Rebuilds the seven-day window with getDates so that its bounds can be
                    // written into the link.
                    HashMap dates = getDates();

                    EzDate startDate = (EzDate) dates.get("sdate");
                    EzDate endDate = (EzDate) dates.get("edate");
                    
            		
        		// The time zone for formatting the bounds is loaded by the identifier below. If it
        		// is not found, the user's browser time zone is used instead.
        		EzTimeZoneBean gmtTimezoneBean = null;
        		try {
                gmtTimezoneBean = TimeZoneManager.loadTimeZoneBeanUsingAbbr("Atlantic/Reykjavik", con);		
        		} catch (ItemNotFoundException infe) {        			
        			gmtTimezoneBean = user.getBrowserTimeZone();
        		} 
        				
                    // Both bounds are formatted with the chosen time zone and the user's date
                    // format group before being placed in the link.
                    String aetcEndDateStr = EzDateFormatter.toUserFormatDate(endDate, gmtTimezoneBean, user.getEzDateFmtGroupBean());
                    String aetcStartDateStr =EzDateFormatter.toUserFormatDate(startDate, gmtTimezoneBean, user.getEzDateFmtGroupBean());
                 
                                        
                    subCatEvent = new EmcSubCatEvent();

                    /**
                     * <p> URB Keys Remarks -- </p>
                     * <p> subCatNm=AETCAcceptedPast7Days
                     * </p>
                     */                    
                     subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"AETCAcceptedPast7Days"); 
                    subCatEvent.value = supEvent.aetcAccepted;
                    // The link has the form ../aetc/listAetcRequests?selectedStatus=<accepted
                    // status
                    // id>&startingRequestDate=<start>&endingRequestDate=<end>&formAction=emc;
                    // unlike the other rows, the count is not in it.
                    subCatEvent.Url = new StringBuffer().append(
                            "../aetc/listAetcRequests?selectedStatus=").append(AetcStatusEnum.ACCEPTED.getId())
                            .append("&startingRequestDate=").append(aetcStartDateStr).append(
                                    "&endingRequestDate=").append(aetcEndDateStr).append("&formAction=emc")
                            .toString();
                    if (emcTransType.emcTransTypeDisplay.getPriorityYn() == true)
                        priorityList.add(subCatEvent);
                    else
                        shipList.add(subCatEvent);
                } else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(
                        EmcTransTypeEnum.AETC_REJECTED.getLong())
                        && supEvent.aetcRejected != 0) {
                    // Same window and time-zone fallback as the accepted branch, with the rejected
                    // status id in the link.
                    HashMap dates = getDates();

                    EzDate startDate = (EzDate) dates.get("sdate");
                    EzDate endDate = (EzDate) dates.get("edate");
                    
            		
            		EzTimeZoneBean gmtTimezoneBean = null;
            		try {
                    gmtTimezoneBean = TimeZoneManager.loadTimeZoneBeanUsingAbbr("Atlantic/Reykjavik", con);		
            		} catch (ItemNotFoundException infe) {        			
            			gmtTimezoneBean = user.getBrowserTimeZone();
            		} 
            				
                        String aetcEndDateStr = EzDateFormatter.toUserFormatDate(endDate, gmtTimezoneBean, user.getEzDateFmtGroupBean());
                        String aetcStartDateStr =EzDateFormatter.toUserFormatDate(startDate, gmtTimezoneBean, user.getEzDateFmtGroupBean());
                    
                                        
                    subCatEvent = new EmcSubCatEvent();

                    /**
                     * <p> URB Keys Remarks -- </p>
                     * <p> subCatNm=AETCRejectedPast7Days
                     * </p>
                     */                    
                     subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"AETCRejectedPast7Days"); 
                    subCatEvent.value = supEvent.aetcRejected;
                    subCatEvent.Url = new StringBuffer().append(
                            "../aetc/listAetcRequests?selectedStatus=").append(AetcStatusEnum.REJECTED.getId())
                            .append("&startingRequestDate=").append(aetcStartDateStr).append(
                                    "&endingRequestDate=").append(aetcEndDateStr).append("&formAction=emc")
                            .toString();
                    if (emcTransType.emcTransTypeDisplay.getPriorityYn() == true)
                        priorityList.add(subCatEvent);
                    else
                        shipList.add(subCatEvent);
                } else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(
                        EmcTransTypeEnum.CUM_SCHEDULE_AHEAD.getLong())
                        && supEvent.cumScheduleAhead != 0) {

                    subCatEvent = new EmcSubCatEvent();
                    subCatEvent.value = supEvent.cumScheduleAhead;
                    // Both cumulative schedule rows link to the same page and differ only in
                    // type=ahead or type=behind after the count.
                    subCatEvent.Url = new StringBuffer().append("../emcSupplier/listCumSchedules?lqc=").append(
                            supEvent.cumScheduleAhead).append("&type=ahead").toString();
                    if (supEvent.cumScheduleAhead > 1)
                        /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=CumSchedulesAhead
                         * </p>
                         */
                     subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"CumSchedulesAhead"); 
                    else
                        /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=CumScheduleAhead
                         * </p>
                         */
                     subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"CumScheduleAhead");    
                    if (emcTransType.emcTransTypeDisplay.getPriorityYn() == true)
                        priorityList.add(subCatEvent);
                    else
                        shipList.add(subCatEvent);
                } else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(
                        EmcTransTypeEnum.CUM_SCHEDULE_BEHIND.getLong())
                        && supEvent.cumScheduleBehind != 0) {

                    subCatEvent = new EmcSubCatEvent();
                    subCatEvent.value = supEvent.cumScheduleBehind;
                    // Example: cumScheduleBehind = 2 gives
                    // ../emcSupplier/listCumSchedules?lqc=2&type=behind with the
                    // CumSchedulesBehind label.
                    subCatEvent.Url = new StringBuffer().append("../emcSupplier/listCumSchedules?lqc=").append(
                            supEvent.cumScheduleBehind).append("&type=behind").toString();
                    if (supEvent.cumScheduleBehind > 1)

                        /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=CumSchedulesBehind
                         * </p>
                         */                    
                     subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"CumSchedulesBehind"); 
                    else
                        /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=CumScheduleBehind
                         * </p>
                         */                    
                    	subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"CumScheduleBehind"); 
                    if (emcTransType.emcTransTypeDisplay.getPriorityYn() == true)
                        priorityList.add(subCatEvent);
                    else
                        shipList.add(subCatEvent);
                }
            }
        }
        hashRelMap = new HashMap();
        hashRelMap.put("subEvent", shipList);
        hashRelMap.put("priority", priorityList);
        return (hashRelMap);

    }

    /**
     * Builds the purchase order rows. The first two tests are independent if statements; the rest
     * form an else-if chain that starts at PO_DUE_WEEK. Each test needs a matching id and a
     * non-zero count, and the row goes to the priority or PO list by the display flag.
     */
    public static HashMap getPOList(Collection emcTransTypeList, SupplierEvent supEvent,
            UpdatableResourceBundle resourceBundle) {
        EmcTransType emcTransType;
        EmcSubCatEvent subCatEvent;
        HashMap hashRelMap;
        Iterator transTypeListIter = emcTransTypeList.iterator();
        Collection priorityList = new ArrayList();
        Collection poList = new ArrayList();

        while (transTypeListIter.hasNext()) {
            emcTransType = (EmcTransType) transTypeListIter.next();

            if (emcTransType.emcTransTypeDisplay != null) {
                if ((emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId()
                        .equals(EmcTransTypeEnum.PO_PAST_DUE.getLong()))
                        && supEvent.purchaseOrdersPastDue != 0) {
                    subCatEvent = new EmcSubCatEvent();
                    subCatEvent.value = supEvent.purchaseOrdersPastDue;
                    // Example: purchaseOrdersPastDue = 3 gives ../emcSupplier/listPOPastDue?lqc=3
                    // with the PurchaseOrdersPastDue label.
                    subCatEvent.Url = new StringBuffer().append("../emcSupplier/listPOPastDue?lqc=").append(
                            supEvent.purchaseOrdersPastDue).toString();
                    if (supEvent.purchaseOrdersPastDue > 1)

                        /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=PurchaseOrdersPastDue
                         * </p>
                         */                     
                     subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"PurchaseOrdersPastDue");  
                    else
                        /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=PurchaseOrderPastDue
                         * </p>
                         */  
                     subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"PurchaseOrderPastDue"); 
                    if (emcTransType.emcTransTypeDisplay.getPriorityYn() == true)
                        priorityList.add(subCatEvent);
                    else
                        poList.add(subCatEvent);
                }
                // Tested even when the past-due test above added a row, because these two are
                // separate if statements.
                if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(
                        EmcTransTypeEnum.PO_DUE_TODAY.getLong())
                        && supEvent.purchaseOrdersDueToday != 0) {
                    subCatEvent = new EmcSubCatEvent();
                    subCatEvent.value = supEvent.purchaseOrdersDueToday;
                    subCatEvent.Url = new StringBuffer().append("../emcSupplier/listPODueToday?lqc=").append(
                            supEvent.purchaseOrdersDueToday).toString();
                    if (supEvent.purchaseOrdersDueToday > 1)

                        /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=PurchaseOrdersDueToday
                         * </p>
                         */   
                     subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"PurchaseOrdersDueToday"); 
                    else
                        /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=PurchaseOrderDueToday
                         * </p>
                         */  
                     subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"PurchaseOrderDueToday"); 
                    if (emcTransType.emcTransTypeDisplay.getPriorityYn() == true)
                        priorityList.add(subCatEvent);
                    else
                        poList.add(subCatEvent);
                }
                // Starts the else-if chain: PO_UNVIEWED, PO_REJECTED and PO_BACKORDER are tested
                // only when this test fails.
                if ((emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId()
                        .equals(EmcTransTypeEnum.PO_DUE_WEEK.getLong()))
                        && supEvent.purchaseOrdersDueWeek != 0) {
                    subCatEvent = new EmcSubCatEvent();
                    subCatEvent.value = supEvent.purchaseOrdersDueWeek;
                    subCatEvent.Url = new StringBuffer().append("../emcSupplier/listPODueWeek?lqc=").append(
                            supEvent.purchaseOrdersDueWeek).toString();
                    if (supEvent.purchaseOrdersDueWeek > 1)

                        /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=PurchaseOrdersDuewithin7Days
                         * </p>
                         */ 
                     subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"PurchaseOrdersDuewithin7Days");
                     
                    else
                        /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=PurchaseOrderDuewithin7Days
                         * </p>
                         */ 
                     subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"PurchaseOrderDuewithin7Days");
                    if (emcTransType.emcTransTypeDisplay.getPriorityYn() == true)
                        priorityList.add(subCatEvent);
                    else
                        poList.add(subCatEvent);
                } else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(
                        EmcTransTypeEnum.PO_UNVIEWED.getLong())
                        && supEvent.purchaseOrdersUnviewed != 0) {

                    subCatEvent = new EmcSubCatEvent();
                    subCatEvent.value = supEvent.purchaseOrdersUnviewed;
                    // Example: purchaseOrdersUnviewed = 7 gives
                    // ../emcSupplier/listPOUnviewed?lqc=7 with the UnviewedPurchaseOrders label.
                    subCatEvent.Url = new StringBuffer().append("../emcSupplier/listPOUnviewed?lqc=").append(
                            supEvent.purchaseOrdersUnviewed).toString();
                    if (supEvent.purchaseOrdersUnviewed > 1)
                        /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=UnviewedPurchaseOrders
                         * </p>
                         */ 
                     subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"UnviewedPurchaseOrders");         
                    else
                        /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=UnviewedPurchaseOrder
                         * </p>
                         */ 
                     subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"UnviewedPurchaseOrder"); 
                    if (emcTransType.emcTransTypeDisplay.getPriorityYn() == true)
                        priorityList.add(subCatEvent);
                    else
                        poList.add(subCatEvent);
                } else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(
                        EmcTransTypeEnum.PO_REJECTED.getLong())
                        && supEvent.purchaseOrdersWithRejects != 0) {
                    subCatEvent = new EmcSubCatEvent();
                    subCatEvent.value = supEvent.purchaseOrdersWithRejects;
                    subCatEvent.Url = new StringBuffer().append("../emcSupplier/listPORejected?lqc=").append(
                            supEvent.purchaseOrdersWithRejects).toString();
                    if (supEvent.purchaseOrdersWithRejects > 1)

                        /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=PurchaseOrdersWithRejectedItems
                         * </p>
                         */ 
                     subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"PurchaseOrdersWithRejectedItems");
                    else
                        /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=PurchaseOrderWithRejectedItem
                         * </p>
                         */ 
                     subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"PurchaseOrderWithRejectedItem"); 
                    if (emcTransType.emcTransTypeDisplay.getPriorityYn() == true)
                        priorityList.add(subCatEvent);
                    else
                        poList.add(subCatEvent);
                } else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(
                        EmcTransTypeEnum.PO_BACKORDER.getLong())
                        && supEvent.purchaseOrdersWithBackOrders != 0) {

                    subCatEvent = new EmcSubCatEvent();
                    subCatEvent.value = supEvent.purchaseOrdersWithBackOrders;
                    // Example: purchaseOrdersWithBackOrders = 1 gives
                    // ../emcSupplier/listPOBackordered?lqc=1 with the
                    // PurchaseOrderWithBackorderedItem label.
                    subCatEvent.Url = new StringBuffer().append("../emcSupplier/listPOBackordered?lqc=").append(
                            supEvent.purchaseOrdersWithBackOrders).toString();
                    if (supEvent.purchaseOrdersWithBackOrders > 1)

                        /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=PurchaseOrdersWithBackorderedItems
                         * </p>
                         */ 
                     subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"PurchaseOrdersWithBackorderedItems");
                    else
                        /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=PurchaseOrderWithBackorderedItem
                         * </p>
                         */ 
                     subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"PurchaseOrderWithBackorderedItem"); 
                    if (emcTransType.emcTransTypeDisplay.getPriorityYn() == true)
                        priorityList.add(subCatEvent);
                    else
                        poList.add(subCatEvent);
                }
            }
        }
        hashRelMap = new HashMap();
        hashRelMap.put("subEvent", poList);
        hashRelMap.put("priority", priorityList);
        return (hashRelMap);

    }
    
    
    /**
     * Builds the PPO rows with three independent tests. For each one, the plural and singular
     * branches use the same resource key, so the label does not change with the count.
     */
    public static HashMap getPPOList(Collection emcTransTypeList, SupplierEvent supEvent,
            UpdatableResourceBundle resourceBundle) {
        EmcTransType emcTransType;
        EmcSubCatEvent subCatEvent;
        HashMap hashRelMap;
        Iterator transTypeListIter = emcTransTypeList.iterator();
        Collection priorityList = new ArrayList();
        Collection poList = new ArrayList();

        while (transTypeListIter.hasNext()) {
            emcTransType = (EmcTransType) transTypeListIter.next();

            if (emcTransType.emcTransTypeDisplay != null) {
                if ((emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId()
                        .equals(EmcTransTypeEnum.PPO_PAST_DUE.getLong()))
                        && supEvent.ppoResponsePastDue != 0) {
                    subCatEvent = new EmcSubCatEvent();
                    subCatEvent.value = supEvent.ppoResponsePastDue;
                    // Example: ppoResponsePastDue = 2 gives ../emcSupplier/listPPOPastDue?lqc=2
                    // with the ppoResponsePastDue label.
                    subCatEvent.Url = new StringBuffer().append("../emcSupplier/listPPOPastDue?lqc=").append(
                            supEvent.ppoResponsePastDue).toString();
                    if (supEvent.ppoResponsePastDue > 1)
                        /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=ppoResponsePastDue
                         * </p>
                         */ 
                     subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"ppoResponsePastDue");  
                    else
                        /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=ppoResponsePastDue
                         * </p>
                         */ 
                     subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"ppoResponsePastDue"); 
                    if (emcTransType.emcTransTypeDisplay.getPriorityYn() == true)
                        priorityList.add(subCatEvent);
                    else
                        poList.add(subCatEvent);
                }
                if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(
                        EmcTransTypeEnum.PPO_CUSTOMER_RESPONSE_REQUIRED.getLong())
                        && supEvent.ppoResponseRequired != 0) {
                    subCatEvent = new EmcSubCatEvent();
                    subCatEvent.value = supEvent.ppoResponseRequired;
                    subCatEvent.Url = new StringBuffer().append("../emcSupplier/listPPOResponseRequired?lqc=").append(
                            supEvent.ppoResponseRequired).toString();
                    if (supEvent.ppoResponseRequired > 1)
                   
                     subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"ppoResponseRequired");  
                    else
                        /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=ppoResponseRequired
                         * </p>
                         */ 
                     subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"ppoResponseRequired"); 
                    if (emcTransType.emcTransTypeDisplay.getPriorityYn() == true)
                        priorityList.add(subCatEvent);
                    else
                        poList.add(subCatEvent);
                }
                if ((emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId()
                        .equals(EmcTransTypeEnum.PPO_CANCELLED_BY_CUSTOMER.getLong()))
                        && supEvent.ppoCancelledByCustomer != 0) {
                    subCatEvent = new EmcSubCatEvent();
                    subCatEvent.value = supEvent.ppoCancelledByCustomer;
                    // The cancelled row links to listPPOCancelledbyCustomer with the count only;
                    // no type id or label is added to the PPO links.
                    subCatEvent.Url = new StringBuffer().append("../emcSupplier/listPPOCancelledbyCustomer?lqc=")
                            .append(supEvent.ppoCancelledByCustomer).toString();
                    if (supEvent.ppoCancelledByCustomer > 1)
                        /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=ppoCancelledByCustomer
                         * </p>
                         */      
                     subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"ppoCancelledByCustomer");   
                    else
                        /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=ppoCancelledByCustomer
                         * </p>
                         */      
                     subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"ppoCancelledByCustomer"); 
                    if (emcTransType.emcTransTypeDisplay.getPriorityYn() == true)
                        priorityList.add(subCatEvent);
                    else
                        poList.add(subCatEvent);
                }
                
            }
        }
        hashRelMap = new HashMap();
        hashRelMap.put("subEvent", poList);
        hashRelMap.put("priority", priorityList);
        return (hashRelMap);
    }
    

    /**
     * Builds the problem-reporting rows by running the DPR, DMN and PPAP builders in turn over the
     * same type list. All three append to one shared pair of lists, so rows are grouped DPR first,
     * then DMN, then PPAP, each group in type-list order.
     */
    public static HashMap getProblemReportingList(Collection emcTransTypeList, SupplierEvent supplierEvent, UpdatableResourceBundle resourceBundle) {
    	Collection priorityList = new ArrayList();
        Collection prList = new ArrayList();
        
        // The call order fixes the group order within each list; swapping these calls reorders the
        // rows on screen.
        setDprList(emcTransTypeList, supplierEvent, prList, priorityList, resourceBundle);
        setDmnList(emcTransTypeList, supplierEvent, prList, priorityList, resourceBundle);
        setPpapList(emcTransTypeList, supplierEvent, prList, priorityList, resourceBundle);
        
        HashMap hashRelMap = new HashMap();

        hashRelMap.put("subEvent", prList);
        hashRelMap.put("priority", priorityList);

        return (hashRelMap);
    }

    /**
     * Appends DPR rows to the caller's lists instead of returning a map. Each type is an
     * independent if on a matching id and a non-zero count, and the link goes to
     * listSupplierDprEvents with the count, the type id and the label.
     */
    public static void setDprList(Collection emcTransTypeList, SupplierEvent supEvent, Collection prList, 
    		Collection priorityList, UpdatableResourceBundle resourceBundle) {
    	
    	EmcTransType emcTransType;
        EmcSubCatEvent subCatEvent;
        Iterator transTypeListIter =  emcTransTypeList.iterator();

        
        while (transTypeListIter.hasNext()) {
        	emcTransType = (EmcTransType) transTypeListIter.next();

        	if (emcTransType.emcTransTypeDisplay != null) {
                // Example: dprsReqResp = 3 gives
                // ../emcSupplier/listSupplierDprEvents?lqc=3&emcTransTypeEnum=<DPR_REQ_RESPONSE
                // id>&subCatNm=<text of DPRsRequiringResponse>.
                if ((emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId()
                		.equals(EmcTransTypeEnum.DPR_REQ_RESPONSE.getLong())) && 
                        (supEvent.dprsReqResp != 0)) {
                    subCatEvent = new EmcSubCatEvent();
                    subCatEvent.value = supEvent.dprsReqResp;
                    if (supEvent.dprsReqResp > 1)
                        /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=DPRsRequiringResponse
                         * </p>
                         */	
                    	subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"DPRsRequiringResponse"); 
                    else
                        /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=DPRRequiringResponse
                         * </p>
                         */	
                    	subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"DPRRequiringResponse"); 
                    // The label is appended into the link, so it must be assigned before this
                    // statement.
                    subCatEvent.Url = new StringBuffer()
                            .append("../emcSupplier/listSupplierDprEvents?lqc=")
                            .append(supEvent.dprsReqResp)
                            .append("&emcTransTypeEnum=")
                            .append(EmcTransTypeEnum.DPR_REQ_RESPONSE.getId())
                            .append("&subCatNm=")
                            .append(subCatEvent.subCatNm).toString();
                    if (emcTransType.emcTransTypeDisplay.getPriorityYn() == true)
                        priorityList.add(subCatEvent);
                    else
                        prList.add(subCatEvent);
                }
                // Independent of the test above; this row puts the DPR_PUB_WEEK id in its link.
                if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(
                		EmcTransTypeEnum.DPR_PUB_WEEK.getLong()) && (supEvent.dprsPubWeek != 0)) {
                    subCatEvent = new EmcSubCatEvent();
                    subCatEvent.value = supEvent.dprsPubWeek;
                    if (supEvent.dprsPubWeek > 1)

                        /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=DprsPublishedPast7Days
                         * </p>
                         */	
                       	subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"DprsPublishedPast7Days"); 
                    else

                        /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=DprPublishedPast7Days
                         * </p>
                         */	
                       	subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"DprPublishedPast7Days"); 
                    subCatEvent.Url = new StringBuffer()
                            .append("../emcSupplier/listSupplierDprEvents?lqc=")
                            .append(supEvent.dprsPubWeek)
                            .append("&emcTransTypeEnum=")
                            .append(EmcTransTypeEnum.DPR_PUB_WEEK.getId())
                            .append("&subCatNm=")
                            .append(subCatEvent.subCatNm).toString();
                    if (emcTransType.emcTransTypeDisplay.getPriorityYn() == true)
                        priorityList.add(subCatEvent);
                    else
                        prList.add(subCatEvent);
                }
                // The link statement that follows the singular label on the same line is outside
                // the else, so it runs for both the plural and singular cases.
                if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(
                		EmcTransTypeEnum.DPR_WITH_RESPONSE_DUE.getLong()) && (supEvent.dprsToBeReviewed != 0)) {
                    subCatEvent = new EmcSubCatEvent();
                    subCatEvent.value = supEvent.dprsToBeReviewed;
                    if (supEvent.dprsToBeReviewed > 1)

                        /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=DprsWithResponsetobeReviewed
                         * </p>
                         */	
                      	subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"DprsWithResponsetobeReviewed"); 
                    else
                        /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=DprWithResponsetobeReviewed
                         * </p>
                         */	
                      	 subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"DprWithResponsetobeReviewed");                     subCatEvent.Url = new StringBuffer()
                            .append("../emcSupplier/listSupplierDprEvents?lqc=")
                            .append(supEvent.dprsToBeReviewed)
                            .append("&emcTransTypeEnum=")
                            .append(EmcTransTypeEnum.DPR_WITH_RESPONSE_DUE.getId())
                            .append("&subCatNm=")
                            .append(subCatEvent.subCatNm).toString();
                    if (emcTransType.emcTransTypeDisplay.getPriorityYn() == true)
                        priorityList.add(subCatEvent);
                    else
                        prList.add(subCatEvent);
                }
                // The else shares a line with the plural label but still pairs with the if above;
                // the link below is built for both cases.
                if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(
                		EmcTransTypeEnum.DPR_WITH_RESPONSE_PAST_DUE.getLong()) && (supEvent.dprsWithRespPastDue != 0)) {
                    subCatEvent = new EmcSubCatEvent();
                    subCatEvent.value = supEvent.dprsWithRespPastDue;
                    if (supEvent.dprsWithRespPastDue > 1)

                        /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=DPRswithResponsePastDue
                         * </p>
                         */	
                       	subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"DPRswithResponsePastDue");                     else

                        /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=DPRwithResponsePastDue
                         * </p>
                         */	
                       	subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"DPRwithResponsePastDue");                     	
                      subCatEvent.Url = new StringBuffer()
                            .append("../emcSupplier/listSupplierDprEvents?lqc=")
                            .append(supEvent.dprsWithRespPastDue)
                            .append("&emcTransTypeEnum=")
                            .append(EmcTransTypeEnum.DPR_WITH_RESPONSE_PAST_DUE.getId())
                            .append("&subCatNm=")
                            .append(subCatEvent.subCatNm).toString();
                      if (emcTransType.emcTransTypeDisplay.getPriorityYn() == true)
                          priorityList.add(subCatEvent);
                      else
                          prList.add(subCatEvent);
                }
                if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(
                		EmcTransTypeEnum.DPR_REJECTED.getLong()) && (supEvent.dprsRejected != 0)) {
                    // Example: dprsRejected = 1 gives the DPRRejectedbyCustomer label and a
                    // listSupplierDprEvents link with lqc=1 and the DPR_REJECTED id.
                    subCatEvent = new EmcSubCatEvent();
                    subCatEvent.value = supEvent.dprsRejected;
                    if (supEvent.dprsRejected > 1)

                        /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=DPRsRejectedbyCustomer
                         * </p>
                         */	
                      	subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"DPRsRejectedbyCustomer"); 
                    else
                        /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=DPRRejectedbyCustomer
                         * </p>
                         */	
                      	subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"DPRRejectedbyCustomer"); 
                    subCatEvent.Url = new StringBuffer()
                            .append("../emcSupplier/listSupplierDprEvents?lqc=")
                            .append(supEvent.dprsRejected)
                            .append("&emcTransTypeEnum=")
                            .append(EmcTransTypeEnum.DPR_REJECTED.getId())
                            .append("&subCatNm=")
                            .append(subCatEvent.subCatNm).toString();
                    if (emcTransType.emcTransTypeDisplay.getPriorityYn() == true)
                        priorityList.add(subCatEvent);
                    else
                        prList.add(subCatEvent);
                }
            }
        }
    }
    
    /**
     * Appends DMN rows the same way setDprList appends DPR rows: eight independent tests on
     * matching id and non-zero count. Each row links to listSupplierDmnEvents with the count, the
     * type id and the label.
     */
    public static void setDmnList(Collection emcTransTypeList, SupplierEvent supEvent, Collection prList,
    		Collection priorityList, UpdatableResourceBundle resourceBundle) {
    	EmcTransType emcTransType;
        EmcSubCatEvent subCatEvent;
        Iterator transTypeListIter = emcTransTypeList.iterator();

        while (transTypeListIter.hasNext()) {
            emcTransType = (EmcTransType) transTypeListIter.next();

            if (emcTransType.emcTransTypeDisplay != null) {
                // Example: dmnsWithContRespPastDue = 1 gives the
                // DmnwithContaintmentResponsePastDue label and a listSupplierDmnEvents link with
                // lqc=1 and that type id.
                if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(
                		EmcTransTypeEnum.DMN_WITH_CONT_RESP_PAST_DUE.getLong()) &&
                        (supEvent.dmnsWithContRespPastDue != 0)) {
                    subCatEvent = new EmcSubCatEvent();
                    subCatEvent.value = supEvent.dmnsWithContRespPastDue;
                    if (supEvent.dmnsWithContRespPastDue > 1)

                         /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=DmnswithContaintmentResponsePastDue
                         * </p>
                         */
                       	subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"DmnswithContaintmentResponsePastDue"); 
                    else

                         /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=DmnwithContaintmentResponsePastDue
                         * </p>
                         */	
                       	subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"DmnwithContaintmentResponsePastDue"); 
                    // The label is already set here, since it forms the final subCatNm parameter
                    // of the link.
                    subCatEvent.Url = new StringBuffer()
	                     .append("../emcSupplier/listSupplierDmnEvents?lqc=")
	                     .append(supEvent.dmnsWithContRespPastDue)
	                     .append("&emcTransTypeEnum=")
	                     .append(EmcTransTypeEnum.DMN_WITH_CONT_RESP_PAST_DUE.getId())
	                     .append("&subCatNm=")
	                     .append(subCatEvent.subCatNm).toString();                
                    
                    if (emcTransType.emcTransTypeDisplay.getPriorityYn() == true)
                        priorityList.add(subCatEvent);
                    else
                        prList.add(subCatEvent);
                }
                
                if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(
                		EmcTransTypeEnum.DMN_WITH_CORR_RESP_PAST_DUE.getLong()) &&
                		(supEvent.dmnsWithCorrRespPastDue != 0)) {
                    subCatEvent = new EmcSubCatEvent();
                    subCatEvent.value = supEvent.dmnsWithCorrRespPastDue;
                    if (supEvent.dmnsWithCorrRespPastDue > 1)

                         /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=DmnswithCorrectiveResponsePastDue
                         * </p>
                         */
                       	subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"DmnswithCorrectiveResponsePastDue"); 
                    else

                         /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=DmnwithCorrectiveResponsePastDue
                         * </p>
                         */	
                       	subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"DmnwithCorrectiveResponsePastDue"); 
                    subCatEvent.Url = new StringBuffer()
	                     .append("../emcSupplier/listSupplierDmnEvents?lqc=")
	                     .append(supEvent.dmnsWithCorrRespPastDue)
	                     .append("&emcTransTypeEnum=")
	                     .append(EmcTransTypeEnum.DMN_WITH_CORR_RESP_PAST_DUE.getId())
	                     .append("&subCatNm=")
	                     .append(subCatEvent.subCatNm).toString();   
                    if (emcTransType.emcTransTypeDisplay.getPriorityYn() == true)
                        priorityList.add(subCatEvent);
                    else
                        prList.add(subCatEvent);
                }
                
                // Example: dmnsReqContResp = 6 gives the DmnsRequireContaintmentResponse label and
                // lqc=6 in the link.
                if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(
                		EmcTransTypeEnum.DMN_REQ_CONT_RESP.getLong()) &&
                		(supEvent.dmnsReqContResp != 0)) {
                    subCatEvent = new EmcSubCatEvent();
                    subCatEvent.value = supEvent.dmnsReqContResp;
                    if (supEvent.dmnsReqContResp > 1)

                         /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=DmnsRequireContaintmentResponse
                         * </p>
                         */
                       	subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"DmnsRequireContaintmentResponse"); 
                    else

                         /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=DmnRequireContaintmentResponse
                         * </p>
                         */
                       	subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"DmnRequireContaintmentResponse"); 
                    subCatEvent.Url = new StringBuffer()
                    .append("../emcSupplier/listSupplierDmnEvents?lqc=")
                    .append(supEvent.dmnsReqContResp)
                    .append("&emcTransTypeEnum=")
                    .append(EmcTransTypeEnum.DMN_REQ_CONT_RESP.getId())
		            .append("&subCatNm=")
		            .append(subCatEvent.subCatNm).toString();                     
                    
                    if (emcTransType.emcTransTypeDisplay.getPriorityYn() == true)
                        priorityList.add(subCatEvent);
                    else
                        prList.add(subCatEvent);
                }
                
                if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(
                		EmcTransTypeEnum.DMN_REQ_CORR_RESP.getLong()) &&
                		(supEvent.dmnsReqCorrResp != 0)) {
                    subCatEvent = new EmcSubCatEvent();
                    subCatEvent.value = supEvent.dmnsReqCorrResp;
                    if (supEvent.dmnsReqCorrResp > 1)

                         /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=DmnsRequireCorrectiveResponse
                         * </p>
                         */
                       	subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"DmnsRequireCorrectiveResponse"); 
                    else

                         /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=DmnRequireCorrectiveResponse
                         * </p>
                         */
                       	subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"DmnRequireCorrectiveResponse");
                    subCatEvent.Url = new StringBuffer()
                    .append("../emcSupplier/listSupplierDmnEvents?lqc=")
                    .append(supEvent.dmnsReqCorrResp)
                    .append("&emcTransTypeEnum=")
                    .append(EmcTransTypeEnum.DMN_REQ_CORR_RESP.getId())
		            .append("&subCatNm=")
		            .append(subCatEvent.subCatNm).toString();   
                    if (emcTransType.emcTransTypeDisplay.getPriorityYn() == true)
                        priorityList.add(subCatEvent);
                    else
                        prList.add(subCatEvent);
                }
                
                if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(
                		EmcTransTypeEnum.DMN_WITH_CONT_RESP_REJ.getLong()) &&
                		(supEvent.dmnsWithContRespRej != 0)) {
                    subCatEvent = new EmcSubCatEvent();
                    subCatEvent.value = supEvent.dmnsWithContRespRej;
                    if (supEvent.dmnsWithContRespRej > 1)

                         /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=DmnswithContaintmentResponseRejected
                         * </p>
                         */
                    	subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"DmnswithContaintmentResponseRejected"); 
                    else

                         /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=DmnwithContaintmentResponseRejected
                         * </p>
                         */	
                    	subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"DmnwithContaintmentResponseRejected"); 
                    subCatEvent.Url = new StringBuffer()
                    .append("../emcSupplier/listSupplierDmnEvents?lqc=")
                    .append(supEvent.dmnsWithContRespRej)
                    .append("&emcTransTypeEnum=")
                    .append(EmcTransTypeEnum.DMN_WITH_CONT_RESP_REJ.getId())
		            .append("&subCatNm=")
		            .append(subCatEvent.subCatNm).toString();      
                    
                    if (emcTransType.emcTransTypeDisplay.getPriorityYn() == true)
                        priorityList.add(subCatEvent);
                    else
                        prList.add(subCatEvent);
                }
                
                if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(
                		EmcTransTypeEnum.DMN_WITH_CORR_RESP_REJ.getLong()) &&
                		(supEvent.dmnsWithCorrRespRej != 0)) {
                    subCatEvent = new EmcSubCatEvent();
                    subCatEvent.value = supEvent.dmnsWithCorrRespRej;
                    if (supEvent.dmnsWithCorrRespRej > 1)

                         /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=DmnswithCorrectiveResponseRejected
                         * </p>
                         */
                       	subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"DmnswithCorrectiveResponseRejected"); 
                    else

                         /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=DmnwithCorrectiveResponseRejected
                         * </p>
                         */	
                       	subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"DmnwithCorrectiveResponseRejected"); 
                    subCatEvent.Url = new StringBuffer()
                    .append("../emcSupplier/listSupplierDmnEvents?lqc=")
                    .append(supEvent.dmnsWithCorrRespRej)
                    .append("&emcTransTypeEnum=")
                    .append(EmcTransTypeEnum.DMN_WITH_CORR_RESP_REJ.getId())
		            .append("&subCatNm=")
		            .append(subCatEvent.subCatNm).toString();   
                    
                    if (emcTransType.emcTransTypeDisplay.getPriorityYn() == true)
                        priorityList.add(subCatEvent);
                    else
                        prList.add(subCatEvent);
                }
                
                if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(
                		EmcTransTypeEnum.DMN_WITH_CONT_RESP_TO_BE_REVIEWED.getLong()) &&
                		(supEvent.dmnsWithContRespToBeReviewed != 0)) {
                    subCatEvent = new EmcSubCatEvent();
                    subCatEvent.value = supEvent.dmnsWithContRespToBeReviewed;
                    if (supEvent.dmnsWithContRespToBeReviewed > 1)

                         /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=DmnswithContaintmentResponsetobeReviewed
                         * </p>
                         */
                       	subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"DmnswithContaintmentResponsetobeReviewed"); 
                    else

                         /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=DmnwithContaintmentResponsetobeReviewed
                         * </p>
                         */
                       	subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"DmnwithContaintmentResponsetobeReviewed"); 
                    subCatEvent.Url = new StringBuffer()
                    .append("../emcSupplier/listSupplierDmnEvents?lqc=")
                    .append(supEvent.dmnsWithContRespToBeReviewed)
                    .append("&emcTransTypeEnum=")
                    .append(EmcTransTypeEnum.DMN_WITH_CONT_RESP_TO_BE_REVIEWED.getId())
		            .append("&subCatNm=")
		            .append(subCatEvent.subCatNm).toString();   
                    
                    if (emcTransType.emcTransTypeDisplay.getPriorityYn() == true)
                        priorityList.add(subCatEvent);
                    else
                        prList.add(subCatEvent);
                }
                
                if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(
                		EmcTransTypeEnum.DMN_WITH_CORR_RESP_TO_BE_REVIEWED.getLong()) &&
                		(supEvent.dmnsWithCorrRespToBeReviewed != 0)) {
                    subCatEvent = new EmcSubCatEvent();
                    subCatEvent.value = supEvent.dmnsWithCorrRespToBeReviewed;
                    if (supEvent.dmnsWithCorrRespToBeReviewed > 1)

                         /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=DmnswithCorrectiveResponsetobeReviewed
                         * </p>
                         */
                       	subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"DmnswithCorrectiveResponsetobeReviewed"); 
                    else

                        /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=DmnswithCorrectiveResponsetobeReviewed
                         * </p>
                         */
                       	subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"DmnswithCorrectiveResponsetobeReviewed");
                    subCatEvent.Url = new StringBuffer()
                    .append("../emcSupplier/listSupplierDmnEvents?lqc=")
                    .append(supEvent.dmnsWithCorrRespToBeReviewed)
                    .append("&emcTransTypeEnum=")
                    .append(EmcTransTypeEnum.DMN_WITH_CORR_RESP_TO_BE_REVIEWED.getId())
		            .append("&subCatNm=")
		            .append(subCatEvent.subCatNm).toString();   
                    
                    if (emcTransType.emcTransTypeDisplay.getPriorityYn() == true)
                        priorityList.add(subCatEvent);
                    else
                        prList.add(subCatEvent);
                }
                
            }
        }
    }
    
    /**
     * Appends one PPAP row for each matching list entry of type PPAP_PUBLISHED with a non-zero
     * count. The row links to listSupplierPpapEvents with the count, the type id and the label.
     */
    public static void setPpapList(Collection emcTransTypeList, SupplierEvent supEvent, Collection prList,
    		Collection priorityList, UpdatableResourceBundle resourceBundle) {
    	
    	EmcTransType emcTransType;
        EmcSubCatEvent subCatEvent;
        Iterator transTypeListIter = emcTransTypeList.iterator();

        while (transTypeListIter.hasNext()) {
            emcTransType = (EmcTransType) transTypeListIter.next();

            if (emcTransType.emcTransTypeDisplay != null) {
                if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(
                		EmcTransTypeEnum.PPAP_PUBLISHED.getLong()) &&
                        (supEvent.ppapsPublished != 0)) {
                    subCatEvent = new EmcSubCatEvent();
                    subCatEvent.value = supEvent.ppapsPublished;
                    // Example: ppapsPublished = 2 picks the PpapsPublished key; 1 picks
                    // PpapPublished.
                    if (supEvent.ppapsPublished > 1)

                         /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=PpapsPublished
                         * </p>
                         */
                       	subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"PpapsPublished"); 
                    else

                         /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=PpapPublished
                         * </p>
                         */	
                       	subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"PpapPublished"); 
                    subCatEvent.Url = new StringBuffer()
	                    .append("../emcSupplier/listSupplierPpapEvents?lqc=")
	                    .append(supEvent.ppapsPublished)
	                    .append("&emcTransTypeEnum=")
	                    .append(EmcTransTypeEnum.PPAP_PUBLISHED.getId())
		                .append("&subCatNm=")
		                .append(subCatEvent.subCatNm).toString();   
                    
                    if (emcTransType.emcTransTypeDisplay.getPriorityYn() == true)
                        priorityList.add(subCatEvent);
                    else
                        prList.add(subCatEvent);
                }
            }
        }
    }

    /**
     * Builds the billing rows by running the self-billed invoice, remittance advice and production
     * invoice builders over the same type list. All three fill one shared pair of lists, in that
     * group order.
     */
    public static HashMap getBillingList(Collection emcTransTypeList, SupplierEvent supplierEvent, 
    		UpdatableResourceBundle resourceBundle) {
    	Collection priorityList =  new ArrayList();
        Collection billingList = new ArrayList();
        // The three builders run in this order, so self-billed invoice rows come before remittance
        // advice rows, which come before production invoice rows in each list.
        setBilInvList( emcTransTypeList,  supplierEvent,  billingList, priorityList, resourceBundle);
        setRemInvList(  emcTransTypeList,  supplierEvent,  billingList, priorityList, resourceBundle);
        setProdInvList( emcTransTypeList,  supplierEvent,  billingList, priorityList, resourceBundle);
        
        HashMap hashRelMap = new HashMap();

        hashRelMap.put("subEvent", billingList);
        hashRelMap.put("priority", priorityList);

        return (hashRelMap);
    }
    
    /**
     * Appends self-billed invoice rows for the published and updated counts, each for today and
     * the past seven days. Each row links to listSupplierBilInvEvents with the count, the type id
     * and the label.
     */
    public static void setBilInvList(Collection emcTransTypeList, SupplierEvent supEvent, Collection billingList, 
    		Collection priorityList, UpdatableResourceBundle resourceBundle) {
    	
    	EmcTransType emcTransType;
        EmcSubCatEvent subCatEvent;
        Iterator transTypeListIter = emcTransTypeList.iterator();

        while (transTypeListIter.hasNext()) {
            emcTransType = (EmcTransType) transTypeListIter.next();

            if (emcTransType.emcTransTypeDisplay != null) {
                // Example: selfBilledInvPubToday = 4 gives the BillingInvoicesPublishedToday label
                // and ../emcSupplier/listSupplierBilInvEvents?lqc=4 followed by that type id and
                // label.
                if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(
                		EmcTransTypeEnum.BIL_INV_PUB_TODAY.getLong()) &&
                        (supEvent.selfBilledInvPubToday != 0)) {
                    subCatEvent = new EmcSubCatEvent();
                    subCatEvent.value = supEvent.selfBilledInvPubToday;
                    if (supEvent.selfBilledInvPubToday > 1)

                         /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=BillingInvoicesPublishedToday
                         * </p>
                         */
                      subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"BillingInvoicesPublishedToday"); 
                    else

                         /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=BillingInvoicePublishedToday
                         * </p>
                         */
                     subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"BillingInvoicePublishedToday"); 
                    subCatEvent.Url = new StringBuffer()
	                    .append("../emcSupplier/listSupplierBilInvEvents?lqc=")
	                    .append(supEvent.selfBilledInvPubToday)
	                    .append("&emcTransTypeEnum=")
	                    .append(EmcTransTypeEnum.BIL_INV_PUB_TODAY.getId())
			            .append("&subCatNm=")
			            .append(subCatEvent.subCatNm).toString();   
                    
                    if (emcTransType.emcTransTypeDisplay.getPriorityYn() == true)
                        priorityList.add(subCatEvent);
                    else
                        billingList.add(subCatEvent);
                }
            }
            // A second null check on the same entry opens the other three tests, each an
            // independent if on id and non-zero count.
            if (emcTransType.emcTransTypeDisplay != null) {
                if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(
                		EmcTransTypeEnum.BIL_INV_PUB_WEEK.getLong()) && (supEvent.selfBilledInvPubWeek != 0)) {
                    subCatEvent = new EmcSubCatEvent();
                    subCatEvent.value = supEvent.selfBilledInvPubWeek;
                    if (supEvent.selfBilledInvPubWeek > 1)

                         /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=BillingInvoicesPublishedPast7Days
                         * </p>
                         */
                      subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"BillingInvoicesPublishedPast7Days"); 
                    else

                         /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=BillingInvoicePublishedPast7Days
                         * </p>
                         */
                      subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"BillingInvoicePublishedPast7Days");                     
                     subCatEvent.Url = new StringBuffer()
	                     .append("../emcSupplier/listSupplierBilInvEvents?lqc=")
	                     .append(supEvent.selfBilledInvPubWeek)
	                     .append("&emcTransTypeEnum=")
	                     .append(EmcTransTypeEnum.BIL_INV_PUB_WEEK.getId())
			             .append("&subCatNm=")
			             .append(subCatEvent.subCatNm).toString();   
                    
                    if (emcTransType.emcTransTypeDisplay.getPriorityYn() == true)
                        priorityList.add(subCatEvent);
                    else
                        billingList.add(subCatEvent);
                }
                if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(
                		EmcTransTypeEnum.BIL_INV_UPD_TODAY.getLong()) && (supEvent.selfBilledInvUpdToday != 0)) {
                    subCatEvent = new EmcSubCatEvent();
                    subCatEvent.value = supEvent.selfBilledInvUpdToday;
                    if (supEvent.selfBilledInvUpdToday > 1)

                         /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=BillingInvoicesUpdatedToday
                         * </p>
                         */
                      subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"BillingInvoicesUpdatedToday");  
                    else

                         /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=BillingInvoiceUpdatedToday
                         * </p>
                         */
                      subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"BillingInvoiceUpdatedToday"); 
                    subCatEvent.Url = new StringBuffer()
	                    .append("../emcSupplier/listSupplierBilInvEvents?lqc=")
	                    .append(supEvent.selfBilledInvUpdToday)
	                    .append("&emcTransTypeEnum=")
	                    .append(EmcTransTypeEnum.BIL_INV_UPD_TODAY.getId())
			            .append("&subCatNm=")
			            .append(subCatEvent.subCatNm).toString();   
                    
                    if (emcTransType.emcTransTypeDisplay.getPriorityYn() == true)
                        priorityList.add(subCatEvent);
                    else
                        billingList.add(subCatEvent);
                }
                if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(
                		EmcTransTypeEnum.BIL_INV_UPD_WEEK.getLong()) && (supEvent.selfBilledInvUpdWeek != 0)) {
                    subCatEvent = new EmcSubCatEvent();
                    subCatEvent.value = supEvent.selfBilledInvUpdWeek;
                    if (supEvent.selfBilledInvUpdWeek > 1)

                         /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=BillingInvoicesUpdatedPast7Days
                         * </p>
                         */
                      subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"BillingInvoicesUpdatedPast7Days");
                    else

                         /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=BillingInvoiceUpdatedPast7Days
                         * </p>
                         */
                      subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"BillingInvoiceUpdatedPast7Days");
                    subCatEvent.Url = new StringBuffer()
	                    .append("../emcSupplier/listSupplierBilInvEvents?lqc=")
	                    .append(supEvent.selfBilledInvUpdWeek)
	                    .append("&emcTransTypeEnum=")
	                    .append(EmcTransTypeEnum.BIL_INV_UPD_WEEK.getId())
			            .append("&subCatNm=")
			            .append(subCatEvent.subCatNm).toString();   
                    
                    if (emcTransType.emcTransTypeDisplay.getPriorityYn() == true)
                        priorityList.add(subCatEvent);
                    else
                        billingList.add(subCatEvent);
                }
            }
        }
    }
    
    /**
     * Appends remittance advice rows in the same layout as setBilInvList, linking to
     * listSupplierRemAdvEvents with the count, the type id and the label.
     */
    public static void setRemInvList(Collection emcTransTypeList, SupplierEvent supEvent, Collection billingList, 
    		Collection priorityList, UpdatableResourceBundle resourceBundle) {
    	
    	EmcTransType emcTransType;
        EmcSubCatEvent subCatEvent;
        Iterator transTypeListIter = emcTransTypeList.iterator();

        while (transTypeListIter.hasNext()) {
            emcTransType = (EmcTransType) transTypeListIter.next();

            if (emcTransType.emcTransTypeDisplay != null) {
                // Example: remAdvPubToday = 1 picks the RemittanceAdvisementPublishedToday key and
                // puts lqc=1 in the link.
                if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(
                		EmcTransTypeEnum.REMIT_ADV_PUB_TODAY.getLong()) &&
                        (supEvent.remAdvPubToday != 0)) {
                    subCatEvent = new EmcSubCatEvent();
                    subCatEvent.value = supEvent.remAdvPubToday;
                    if (supEvent.remAdvPubToday > 1)

                         /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=RemittanceAdvisementsPublishedToday
                         * </p>
                         */
                     subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"RemittanceAdvisementsPublishedToday");                     
                    else

                         /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=RemittanceAdvisementPublishedToday
                         * </p>
                         */
                     subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"RemittanceAdvisementPublishedToday");
                    subCatEvent.Url = new StringBuffer()
	                     .append("../emcSupplier/listSupplierRemAdvEvents?lqc=")
	                     .append(supEvent.remAdvPubToday)
	                     .append("&emcTransTypeEnum=")
	                     .append(EmcTransTypeEnum.REMIT_ADV_PUB_TODAY.getId())
			             .append("&subCatNm=")
			             .append(subCatEvent.subCatNm).toString();   
                    
                    if (emcTransType.emcTransTypeDisplay.getPriorityYn() == true)
                        priorityList.add(subCatEvent);
                    else
                        billingList.add(subCatEvent);
                }
            }
            // A second null check on the same entry holds the past-week and updated tests, each
            // independent.
            if (emcTransType.emcTransTypeDisplay != null) {
                if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(
                		EmcTransTypeEnum.REMIT_ADV_PUB_WEEK.getLong()) && 
                                     (supEvent.remAdvPubWeek != 0)) {
                    subCatEvent = new EmcSubCatEvent();
                    subCatEvent.value = supEvent.remAdvPubWeek;
                    if (supEvent.remAdvPubWeek > 1)

                         /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=RemittanceAdvisementsPublishedPast7Days
                         * </p>
                         */
                      subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"RemittanceAdvisementsPublishedPast7Days"); 
                    else

                         /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=RemittanceAdvisementPublishedPast7Days
                         * </p>
                         */
                     subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"RemittanceAdvisementPublishedPast7Days"); 
                    subCatEvent.Url = new StringBuffer()
	                     .append("../emcSupplier/listSupplierRemAdvEvents?lqc=")
	                     .append(supEvent.remAdvPubWeek)
	                     .append("&emcTransTypeEnum=")
	                     .append(EmcTransTypeEnum.REMIT_ADV_PUB_WEEK.getId())
			             .append("&subCatNm=")
			             .append(subCatEvent.subCatNm).toString();   
                    
                    if (emcTransType.emcTransTypeDisplay.getPriorityYn() == true)
                        priorityList.add(subCatEvent);
                    else
                        billingList.add(subCatEvent);
                }
                if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(
                		EmcTransTypeEnum.REMIT_ADV_UPD_TODAY.getLong()) && 
                		(supEvent.remAdvUpdToday != 0)) {
                    subCatEvent = new EmcSubCatEvent();
                    subCatEvent.value = supEvent.remAdvUpdToday;
                    if (supEvent.remAdvUpdToday > 1)

                         /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=RemittanceAdvisementsUpdatedToday
                         * </p>
                         */
                      subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"RemittanceAdvisementsUpdatedToday");
                    else

                         /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=RemittanceAdvisementUpdatedToday
                         * </p>
                         */
                     subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"RemittanceAdvisementUpdatedToday"); 
                    subCatEvent.Url = new StringBuffer()
	                     .append("../emcSupplier/listSupplierRemAdvEvents?lqc=")
	                     .append(supEvent.remAdvUpdToday)
	                     .append("&emcTransTypeEnum=")
	                     .append(EmcTransTypeEnum.REMIT_ADV_UPD_TODAY.getId())
			             .append("&subCatNm=")
			             .append(subCatEvent.subCatNm).toString();   
                    
                    if (emcTransType.emcTransTypeDisplay.getPriorityYn() == true)
                        priorityList.add(subCatEvent);
                    else
                        billingList.add(subCatEvent);
                }
                if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(
                		EmcTransTypeEnum.REMIT_ADV_UPD_WEEK.getLong()) && (supEvent.remAdvUpdWeek != 0)) {
                    subCatEvent = new EmcSubCatEvent();
                    subCatEvent.value = supEvent.remAdvUpdWeek;
                    if (supEvent.remAdvUpdWeek > 1)

                         /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=RemittanceAdvisementsUpdatedPast7Days
                         * </p>
                         */
                      subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"RemittanceAdvisementsUpdatedPast7Days");
                    else

                         /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=RemittanceAdvisementUpdatedPast7Days
                         * </p>
                         */
                      subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"RemittanceAdvisementUpdatedPast7Days");
                    subCatEvent.Url = new StringBuffer()
	                     .append("../emcSupplier/listSupplierRemAdvEvents?lqc=")
	                     .append(supEvent.remAdvUpdWeek)
	                     .append("&emcTransTypeEnum=")
	                     .append(EmcTransTypeEnum.REMIT_ADV_UPD_WEEK.getId())
			             .append("&subCatNm=")
			             .append(subCatEvent.subCatNm).toString();   
                    
                    if (emcTransType.emcTransTypeDisplay.getPriorityYn() == true)
                        priorityList.add(subCatEvent);
                    else
                        billingList.add(subCatEvent);
                }
            }
        }
    }
    
    /**
     * Appends production invoice rows. Each branch matches the type id first, copies its count
     * into value, and builds a row only when value is non-zero. The link goes to
     * listSupplierProdInvoiceEvents.
     */
    public static void setProdInvList(Collection emcTransTypeList, SupplierEvent supplierEvent, Collection billingList,
    		Collection priorityList, UpdatableResourceBundle resourceBundle) {
    	
    	EmcTransType emcTransType;
        EmcSubCatEvent subCatEvent;
        // Holds the matched type's count, so the label choice, the row value and the lqc parameter
        // all read one variable.
        long value;

        Iterator transTypeListIter = emcTransTypeList.iterator();

        while (transTypeListIter.hasNext()) {
            emcTransType = (EmcTransType) transTypeListIter.next();

            if (emcTransType.emcTransTypeDisplay != null) {
                // The id is matched before the count is tested, so a matching type with a zero
                // count adds nothing, and the later else-if tests are skipped for that entry.
                if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(
                        (EmcTransTypeEnum.PROD_INV_ACCEPT_TODAY.getLong()))) {

                    value = supplierEvent.prodInvAcceptedToday;
                    if (value != 0) {
                        subCatEvent = new EmcSubCatEvent();
                        subCatEvent.value = value;
                        if (value > 1)

                             /**
                             * <p> URB Keys Remarks -- </p>
                             * <p> subCatNm=ProductionInvoicesAcceptedToday
                             * </p>
                             */
                          subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"ProductionInvoicesAcceptedToday");
                        else

                             /**
                             * <p> URB Keys Remarks -- </p>
                             * <p> subCatNm=ProductionInvoiceAcceptedToday
                             * </p>
                             */
                             subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"ProductionInvoiceAcceptedToday");
                        subCatEvent.Url = new StringBuffer()
		                    .append("../emcSupplier/listSupplierProdInvoiceEvents?lqc=")
		                    .append(value)
		                    .append("&emcTransTypeEnum=")
		                    .append(EmcTransTypeEnum.PROD_INV_ACCEPT_TODAY.getId())
				            .append("&subCatNm=")
				            .append(subCatEvent.subCatNm).toString();   
                        
                        if (emcTransType.emcTransTypeDisplay.getPriorityYn() == true)
                            priorityList.add(subCatEvent);
                        else
                            billingList.add(subCatEvent);
                    }
                } else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(
                        (EmcTransTypeEnum.PROD_INV_ACCEPT_WEEK.getLong()))) {

                    // Example: prodInvAcceptedWeek = 3 gives the
                    // ProductionInvoicesAcceptedPast7Days label and lqc=3 with the
                    // PROD_INV_ACCEPT_WEEK id.
                    value = supplierEvent.prodInvAcceptedWeek;
                    if (value != 0) {
                        subCatEvent = new EmcSubCatEvent();
                        subCatEvent.value = value;
                        if (value > 1)

                             /**
                             * <p> URB Keys Remarks -- </p>
                             * <p> subCatNm=ProductionInvoicesAcceptedPast7Days
                             * </p>
                             */
                          subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"ProductionInvoicesAcceptedPast7Days"); 
                        else

                             /**
                             * <p> URB Keys Remarks -- </p>
                             * <p> subCatNm=ProductionInvoiceAcceptedPast7Days
                             * </p>
                             */
                          subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"ProductionInvoiceAcceptedPast7Days");
                        subCatEvent.Url = new StringBuffer()
			                .append("../emcSupplier/listSupplierProdInvoiceEvents?lqc=")
			                .append(value)
			                .append("&emcTransTypeEnum=")
			                .append(EmcTransTypeEnum.PROD_INV_ACCEPT_WEEK.getId())
					        .append("&subCatNm=")
					        .append(subCatEvent.subCatNm).toString();   
                        
                        if (emcTransType.emcTransTypeDisplay.getPriorityYn() == true)
                            priorityList.add(subCatEvent);
                        else
                            billingList.add(subCatEvent);
                    }
                } else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(
                        (EmcTransTypeEnum.PROD_INV_REJECT_TODAY.getLong()))) {

                    value = supplierEvent.prodInvRejectedToday;
                    if (value != 0) {
                        subCatEvent = new EmcSubCatEvent();
                        subCatEvent.value = value;
                        if (value > 1)

                             /**
                             * <p> URB Keys Remarks -- </p>
                             * <p> subCatNm=ProductionInvoicesRejectedToday
                             * </p>
                             */
                          subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"ProductionInvoicesRejectedToday"); 
                        else

                             /**
                             * <p> URB Keys Remarks -- </p>
                             * <p> subCatNm=ProductionInvoiceRejectedToday
                             * </p>
                             */
                          subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"ProductionInvoiceRejectedToday");
                        subCatEvent.Url = new StringBuffer()
		                    .append("../emcSupplier/listSupplierProdInvoiceEvents?lqc=")
		                    .append(value)
		                    .append("&emcTransTypeEnum=")
		                    .append(EmcTransTypeEnum.PROD_INV_REJECT_TODAY.getId())
				            .append("&subCatNm=")
				            .append(subCatEvent.subCatNm).toString();   
                        
                        if (emcTransType.emcTransTypeDisplay.getPriorityYn() == true)
                            priorityList.add(subCatEvent);
                        else
                            billingList.add(subCatEvent);
                    }
                } else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(
                        (EmcTransTypeEnum.PROD_INV_REJECT_WEEK.getLong()))) {
                    value = supplierEvent.prodInvRejectedWeek;
                    if (value != 0) {
                        subCatEvent = new EmcSubCatEvent();
                        subCatEvent.value = value;
                        if (value > 1)

                             /**
                             * <p> URB Keys Remarks -- </p>
                             * <p> subCatNm=ProductionInvoicesRejectedPast7Days
                             * </p>
                             */
                          subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"ProductionInvoicesRejectedPast7Days");
                        else

                             /**
                             * <p> URB Keys Remarks -- </p>
                             * <p> subCatNm=ProductionInvoiceRejectedPast7Days
                             * </p>
                             */
                          subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"ProductionInvoiceRejectedPast7Days");                        
                        subCatEvent.Url = new StringBuffer()
			                .append("../emcSupplier/listSupplierProdInvoiceEvents?lqc=")
			                .append(value)
			                .append("&emcTransTypeEnum=")
			                .append(EmcTransTypeEnum.PROD_INV_REJECT_WEEK.getId())
					        .append("&subCatNm=")
					        .append(subCatEvent.subCatNm).toString();   
                        
                        if (emcTransType.emcTransTypeDisplay.getPriorityYn() == true)
                            priorityList.add(subCatEvent);
                        else
                            billingList.add(subCatEvent);
                    }
                }
            }
        }
    }

    /**
     * Builds the receipt rows with an else-if chain over the today, past-week, rejected and
     * discrepancy counts, each needing a non-zero count. Rows go to the priority or receipt list
     * by the display flag.
     */
    public static HashMap getReceiptList(Collection emcTransTypeList, SupplierEvent supEvent, 
    		UpdatableResourceBundle resourceBundle) {
        EmcTransType emcTransType;
        EmcSubCatEvent subCatEvent;
        HashMap hashRelMap;
        Iterator transTypeListIter = emcTransTypeList.iterator();
        Collection priorityList = new ArrayList();
        Collection recList = new ArrayList();

        while (transTypeListIter.hasNext()) {
            emcTransType = (EmcTransType) transTypeListIter.next();

            if (emcTransType.emcTransTypeDisplay != null) {
                // Example: receiptsReceivedToday = 2 gives ../emcSupplier/listReceiptsToday?lqc=2
                // with the ReceiptsPublishedToday label.
                if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(
                		EmcTransTypeEnum.RCV_PUB_TODAY.getLong())
                        && supEvent.receiptsReceivedToday != 0) {
                    subCatEvent = new EmcSubCatEvent();
                    subCatEvent.value = supEvent.receiptsReceivedToday;
                    subCatEvent.Url = new StringBuffer().append("../emcSupplier/listReceiptsToday?lqc=").append(
                            supEvent.receiptsReceivedToday).toString();
                    if (supEvent.receiptsReceivedToday > 1)

                         /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=ReceiptsPublishedToday
                         * </p>
                         */
                      subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"ReceiptsPublishedToday");
                    else

                         /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=ReceiptPublishedToday
                         * </p>
                         */
                       subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"ReceiptPublishedToday");                    
                    if (emcTransType.emcTransTypeDisplay.getPriorityYn() == true)
                        priorityList.add(subCatEvent);
                    else
                        recList.add(subCatEvent);
                } else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(
                        (EmcTransTypeEnum.RCV_DUE_WEEK.getLong()))
                        && supEvent.receiptsWeek != 0) {
                    subCatEvent = new EmcSubCatEvent();
                    subCatEvent.value = supEvent.receiptsWeek;
                    // Example: receiptsWeek = 1 gives ../emcSupplier/listReceiptsWeek?lqc=1 with
                    // the singular ReceiptPublishedPast7Days label.
                    subCatEvent.Url = new StringBuffer().append("../emcSupplier/listReceiptsWeek?lqc=").append(
                            supEvent.receiptsWeek).toString();

                    if (supEvent.receiptsWeek > 1)

                         /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=ReceiptsPublishedPast7Days
                         * </p>
                         */
                      subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"ReceiptsPublishedPast7Days");
                    else

                         /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=ReceiptPublishedPast7Days
                         * </p>
                         */
                       subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"ReceiptPublishedPast7Days");                    
                    if (emcTransType.emcTransTypeDisplay.getPriorityYn() == true)
                        priorityList.add(subCatEvent);
                    else
                        recList.add(subCatEvent);
                } else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(
                        (EmcTransTypeEnum.RCV_REJECTED.getLong()))
                        && supEvent.receiptsRejected != 0) {
                    subCatEvent = new EmcSubCatEvent();
                    if (supEvent.receiptsRejected > 1)

                         /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=ReceiptsRejected
                         * </p>
                         */
                      subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"ReceiptsRejected"); 
                    else

                         /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=ReceiptPublishedPast7Days
                         * </p>
                         */
                       subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"ReceiptPublishedPast7Days");                    
                     subCatEvent.value = supEvent.receiptsRejected;
                    subCatEvent.Url = new StringBuffer().append("../emcSupplier/listReceiptsRejected?lqc=").append(
                            supEvent.receiptsRejected).toString();
                    if (emcTransType.emcTransTypeDisplay.getPriorityYn() == true)
                        priorityList.add(subCatEvent);
                    else
                        recList.add(subCatEvent);
                } else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(
                        (EmcTransTypeEnum.RCV_DISCREPANCY.getLong()))
                        && supEvent.receiptsDiscrepant != 0) {

                    // The discrepancy row uses one label key whatever the count.
                    subCatEvent = new EmcSubCatEvent();
                    
                    /**
                     * <p> URB Keys Remarks -- </p>
                     * <p> subCatNm=ReceivingDiscrepancies
                     * </p>
                     */
                    subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"ReceivingDiscrepancies");
                    subCatEvent.value = supEvent.receiptsDiscrepant;
                    subCatEvent.Url = new StringBuffer().append("../emcSupplier/listReceiptsDiscrepancies?lqc=")
                            .append(supEvent.receiptsDiscrepant).toString();
                    if (emcTransType.emcTransTypeDisplay.getPriorityYn() == true)
                        priorityList.add(subCatEvent);
                    else
                        recList.add(subCatEvent);
                }
            }
        }
        hashRelMap = new HashMap();
        hashRelMap.put("subEvent", recList);
        hashRelMap.put("priority", priorityList);
        return (hashRelMap);

    }

    /**
     * Builds the messages row. It has no zero-count test, unlike the other builders, so a matching
     * type gives a row even when messagesUnviewed is 0, labelled with the singular key.
     */
    public static HashMap getSupplierList(Collection emcTransTypeList, SupplierEvent supEvent, 
    		UpdatableResourceBundle resourceBundle) {
        EmcTransType emcTransType;
        EmcSubCatEvent subCatEvent;
        HashMap hashRelMap;
        Iterator transTypeListIter = emcTransTypeList.iterator();
        Collection priorityList = new ArrayList();
        Collection supList = new ArrayList();

        while (transTypeListIter.hasNext()) {
            emcTransType = (EmcTransType) transTypeListIter.next();
            if (emcTransType.emcTransTypeDisplay != null) {
                // Only the SUPPLIER_UNVIEWED_MESSAGES type produces a row here; every other
                // configured type in the category is ignored.
                if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(
                		EmcTransTypeEnum.SUPPLIER_UNVIEWED_MESSAGES.getLong())) {
                    subCatEvent = new EmcSubCatEvent();

                    if (supEvent.messagesUnviewed > 1)

                         /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=UnviewedMessages
                         * </p>
                         */
                        subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"UnviewedMessages"); 
                    else

                         /**
                         * <p> URB Keys Remarks -- </p>
                         * <p> subCatNm=Unviewedmessage
                         * </p>
                         */
                        subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"Unviewedmessage");                     
                    subCatEvent.value = supEvent.messagesUnviewed;
                    // This row gets no link, unlike the rows of every other builder.
                    subCatEvent.Url = null;

                    if (emcTransType.emcTransTypeDisplay.getPriorityYn() == true)
                        priorityList.add(subCatEvent);
                    else
                        supList.add(subCatEvent);
                }
            }
        }
        hashRelMap = new HashMap();
        hashRelMap.put("subEvent", supList);
        hashRelMap.put("priority", priorityList);
        return (hashRelMap);
    }

    /**
     * Builds the configured EMC categories for the supplier, keyed by display
     * area short name, plus the collected priority events under "priority" and
     * the display areas under "DisplayArea".
     */
    public static HashMap listEmcConfigurableEvents(SupplierEvent supEvent,
            Connection con, User user) {
        
        // The configuration manager supplies the default EMC setup for the user. Each element read
        // below carries a category bean, a display bean and a list of transaction types.
        EmcConfigManager configManager = new EmcConfigManager(user,con);

        Collection emcTransList = configManager.getDefaultEmc(user, con);

        EmcTrans emcTrans;

        Collection priorityList = new ArrayList();

        HashMap emcEventMap = new HashMap();

        // One resource bundle for the user's locale serves every builder called below.
        UpdatableResourceBundle resourceBundle = UpdatableResourceBundle.getInstance(user
                .getLocale());
        
        // For each configured category with display settings, the matching builder turns supEvent
        // into priority and normal rows. An EmcEvent then carries the localized category name, the
        // last publish date and the chart action, and is stored under its display area's short
        // name.
        for (Iterator iter = emcTransList.iterator(); iter.hasNext();) {
            HashMap eventMap = null;
            String dispAreaSn = null;
            EmcEvent emcEvent = null;
            emcTrans = (EmcTrans) iter.next();
            Collection emcTransTypeList = emcTrans.EmcTransType;
            EvEmcCatDisplayBean emcCatDisplayBean = emcTrans.emcCatDisplayBean;
            // Categories without display settings are skipped. So are those whose id matches none
            // of the branches, because eventMap stays null.
            if (emcCatDisplayBean != null) {
                // The category id picks the builder. Each branch then repeats the same
                // display-area lookup and EmcEvent set-up, with its own publish date and chart
                // action.
                if (emcTrans.emcCatBean.getEvEmcCatId() == EmcCatEnum.RELEASES
                        .getEmcCatId()) {

                    // A null type list leaves eventMap null, so the category is left out of the
                    // result even though its EmcEvent is built.
                    if (emcTransTypeList != null) {
                        eventMap = getReleaseList(emcTransTypeList, supEvent,
                                resourceBundle);
                    }
                    // The display area id picks the enum entry whose short name becomes this
                    // category's key in the result map.
                    int displayId = emcCatDisplayBean.getEvEmcDisplayAreaId()
                            .intValue();
                    dispAreaSn = EmcDisplayAreaEnum
                            .getEmcDisplayAreaSn(displayId).getShortNm();
                    emcEvent = new EmcEvent();
                    // The category name is looked up as translated text by its text code in the
                    // user's locale.
                    emcEvent.categoryNm = TcdHolder.getText(emcTrans.emcCatBean.getEmcCatNmTcd()
                            .longValue(),user.getLocale());
                    emcEvent.lastPubDate = supEvent.releasesPublishDate;
                    emcEvent.chartUrl = "showReleasesChart";
                } else if (emcTrans.emcCatBean.getEvEmcCatId() == EmcCatEnum.SHIPMENTS
                        .getEmcCatId()) {
                    if (emcTransTypeList != null) {
                    	// Shipments is the only builder that takes the user and the connection,
                    	// which it needs for the AETC date links.
                    	eventMap = getShipmentList(user, emcTransTypeList, supEvent,
                    			resourceBundle, con);
                    }
                    int displayId = emcCatDisplayBean.getEvEmcDisplayAreaId()
                            .intValue();
                    dispAreaSn = EmcDisplayAreaEnum
                            .getEmcDisplayAreaSn(displayId).getShortNm();
                    emcEvent = new EmcEvent();
                    emcEvent.categoryNm = TcdHolder.getText(emcTrans.emcCatBean.getEmcCatNmTcd()
                            .longValue(),user.getLocale());
                    emcEvent.lastPubDate = supEvent.shipmentPubDate;
                    emcEvent.chartUrl = "showShipmentsChart";
                } else if (emcTrans.emcCatBean.getEvEmcCatId() == EmcCatEnum.RECEIPTS
                        .getEmcCatId()) {
                    if (emcTransTypeList != null) {
                        eventMap = getReceiptList(emcTransTypeList, supEvent,
                                resourceBundle);
                    }
                    int displayId = emcCatDisplayBean.getEvEmcDisplayAreaId()
                            .intValue();
                    dispAreaSn = EmcDisplayAreaEnum
                            .getEmcDisplayAreaSn(displayId).getShortNm();
                    emcEvent = new EmcEvent();
                    emcEvent.categoryNm = TcdHolder.getText(emcTrans.emcCatBean.getEmcCatNmTcd()
                            .longValue(), user.getLocale());
                    emcEvent.lastPubDate = supEvent.receiptDate;
                    emcEvent.chartUrl = "showReceiptsChart";
                } else if (emcTrans.emcCatBean.getEvEmcCatId() == EmcCatEnum.MESSAGES
                        .getEmcCatId()) {
                    if (emcTransTypeList != null) {
                        eventMap = getSupplierList(emcTransTypeList, supEvent,
                                resourceBundle);
                    }
                    int displayId = emcCatDisplayBean.getEvEmcDisplayAreaId()
                            .intValue();
                    dispAreaSn = EmcDisplayAreaEnum
                            .getEmcDisplayAreaSn(displayId).getShortNm();
                    emcEvent = new EmcEvent();
                    emcEvent.categoryNm = TcdHolder.getText(emcTrans.emcCatBean.getEmcCatNmTcd()
                            .longValue(), user.getLocale());
                    // Messages have no chart, and the literal none is stored as their publish
                    // date.
                    emcEvent.lastPubDate = "none";
                    emcEvent.chartUrl = null;
                } else if (emcTrans.emcCatBean.getEvEmcCatId() == EmcCatEnum.POS
                        .getEmcCatId()) {
                    if (emcTransTypeList != null) {
                        eventMap = getPOList(emcTransTypeList, supEvent,
                                resourceBundle);
                    }
                    int displayId = emcCatDisplayBean.getEvEmcDisplayAreaId()
                            .intValue();
                    dispAreaSn = EmcDisplayAreaEnum
                            .getEmcDisplayAreaSn(displayId).getShortNm();
                    emcEvent = new EmcEvent();
                    emcEvent.categoryNm = TcdHolder.getText(emcTrans.emcCatBean.getEmcCatNmTcd()
                            .longValue(), user.getLocale());
                    emcEvent.lastPubDate = supEvent.purchaseDate;
                    emcEvent.chartUrl = "showPurchaseOrdersChart";
                } else if (emcTrans.emcCatBean.getEvEmcCatId() == EmcCatEnum.BILLING
                        .getEmcCatId()) {
                    if (emcTransTypeList != null) {
                        eventMap = getBillingList(emcTransTypeList, supEvent,
                                resourceBundle);
                    }
                    int displayId = emcCatDisplayBean.getEvEmcDisplayAreaId()
                            .intValue();
                    dispAreaSn = EmcDisplayAreaEnum
                            .getEmcDisplayAreaSn(displayId).getShortNm();
                    emcEvent = new EmcEvent();
                    emcEvent.categoryNm = TcdHolder.getText(emcTrans.emcCatBean.getEmcCatNmTcd()
                            .longValue(), user.getLocale());
                    // Billing, problem reporting and outside processing set no lastPubDate, so it
                    // keeps the value EmcEvent starts with.
                    emcEvent.chartUrl = "showBillingChart";
                } else if (emcTrans.emcCatBean.getEvEmcCatId() == EmcCatEnum.PRREPORT
                        .getEmcCatId()) {
                    if (emcTransTypeList != null) {
                        eventMap = getProblemReportingList(emcTransTypeList,
                                supEvent, resourceBundle);
                    }
                    int displayId = emcCatDisplayBean.getEvEmcDisplayAreaId()
                            .intValue();
                    dispAreaSn = EmcDisplayAreaEnum
                            .getEmcDisplayAreaSn(displayId).getShortNm();
                    emcEvent = new EmcEvent();
                    emcEvent.categoryNm = TcdHolder.getText(emcTrans.emcCatBean.getEmcCatNmTcd()
                            .longValue(), user.getLocale());
                    emcEvent.chartUrl = "showProbReportingChart";
                } else if (emcTrans.emcCatBean.getEvEmcCatId() == EmcCatEnum.OP
                        .getEmcCatId()) {
                    if (emcTransTypeList != null) {
                        eventMap = getOPList(emcTransTypeList, supEvent, resourceBundle);
                    }
                    int displayId = emcCatDisplayBean.getEvEmcDisplayAreaId()
                            .intValue();
                    dispAreaSn = EmcDisplayAreaEnum
                            .getEmcDisplayAreaSn(displayId).getShortNm();
                    emcEvent = new EmcEvent();
                    emcEvent.categoryNm = TcdHolder.getText(emcTrans.emcCatBean.getEmcCatNmTcd()
                            .longValue(), user.getLocale());
                    emcEvent.chartUrl = "showOPChart";
                } else if (emcTrans.emcCatBean.getEvEmcCatId() == EmcCatEnum.PPO
                        .getEmcCatId()) {
                    if (emcTransTypeList != null) {
                        eventMap = getPPOList(emcTransTypeList, supEvent, resourceBundle);
                    }
                    int displayId = emcCatDisplayBean.getEvEmcDisplayAreaId()
                            .intValue();
                    dispAreaSn = EmcDisplayAreaEnum
                            .getEmcDisplayAreaSn(displayId).getShortNm();
                    // PPO sets neither a publish date nor a chart action.
                    emcEvent = new EmcEvent();
                    emcEvent.categoryNm = TcdHolder.getText(emcTrans.emcCatBean.getEmcCatNmTcd()
                            .longValue(), user.getLocale());
                }
                
                // Only categories whose builder ran reach the result map.
                if (eventMap != null) {
                    Collection priority = (Collection) eventMap
                            .get("priority");
                    Collection subEventList = (Collection) eventMap
                            .get("subEvent");
                    
                    EmcSubCatEvent subCatEvent = null;
                    // Priority rows from every category are gathered into one list in category
                    // order; they are not put in the category's own row list.
                    for (Iterator priorIter = priority.iterator(); priorIter.hasNext();) {
                        subCatEvent = (EmcSubCatEvent)priorIter.next();
                        priorityList.add(subCatEvent);
                    }
                    
                    // haveEvents is set only when the normal row list is non-empty. A category
                    // whose rows are all priority rows keeps the initial haveEvents value.
                    emcEvent.emcSubCatEventList = subEventList;
                    if (subEventList != null && !subEventList.isEmpty())
                        emcEvent.haveEvents = true;
                    
                    // Keyed by display area short name. Two categories in the same display area
                    // overwrite each other, and the one later in emcTransList is kept.
                    emcEventMap.put(dispAreaSn, emcEvent);
                }
            }
        }
        // The priority key is added only when at least one priority row exists, so readers of the
        // map must handle its absence.
        if (!priorityList.isEmpty()) {
            emcEventMap.put("priority", priorityList);
        }
        // The display area beans are added under DisplayArea. If none are found the key is absent
        // and only a debug line is logged.
        try {
        	emcEventMap.put("DisplayArea", EmcConfigManager.listEvEmcDisplayAreaBeans(con));
        } catch (ItemNotFoundException infe) {
        	// ignore
            	com.zalvoto.supplyWeb.util.Debug.println(com.zalvoto.supplyWeb.util.Debug.INFO,"ignore");
            }
      
        return emcEventMap;
    }

    /**
     * Builds the outside-processing rows for the warning and severe duration counts. They link to
     * listOPoperExceedsWarn or listOPoperExceedsSevere with the count, the type id and the label.
     */
    public static HashMap getOPList(Collection emcTransTypeList, SupplierEvent supplierEvent, 
    		UpdatableResourceBundle resourceBundle) {
    	 EmcTransType emcTransType;
         EmcSubCatEvent subCatEvent;
         HashMap hashRelMap;
         Iterator transTypeListIter = emcTransTypeList.iterator();
         Collection priorityList = new ArrayList();
         Collection opList = new ArrayList();

         while (transTypeListIter.hasNext()) {
        	 emcTransType = (EmcTransType) transTypeListIter.next();

             if (emcTransType.emcTransTypeDisplay != null) {
                 if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(
                		 EmcTransTypeEnum.OP_OPER_EXCEEDS_WARN.getLong())) {
                     // The warning branch tests the count inside, so a matching type with a zero
                     // count ends the chain without a row.
                     if (supplierEvent.opOperExceedsWarn != 0) {
                         subCatEvent = new EmcSubCatEvent();
                         subCatEvent.value = supplierEvent.opOperExceedsWarn;
                         if (supplierEvent.opOperExceedsWarn > 1)

                              /**
                         	 * <p> URB Keys Remarks -- </p>
                         	 * <p> subCatNm=OperationsExceededDurationWarning
                         	 * </p>
                         	 */
                           subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"OperationsExceededDurationWarning");
                         else

                              /**
                         	 * <p> URB Keys Remarks -- </p>
                         	 * <p> subCatNm=OperationExceededDurationWarning
                         	 * </p>
                         	 */
                           subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"OperationExceededDurationWarning");
                         subCatEvent.Url = new StringBuffer()
		                     .append("../emcSupplier/listOPoperExceedsWarn?lqc=")
		                     .append(supplierEvent.opOperExceedsWarn)
		                     .append("&emcTransTypeEnum=")
		                     .append(EmcTransTypeEnum.OP_OPER_EXCEEDS_WARN.getId())
			                 .append("&subCatNm=")
			                 .append(subCatEvent.subCatNm).toString();   
                         
                         if (emcTransType.emcTransTypeDisplay.getPriorityYn() == true)
                             priorityList.add(subCatEvent);
                         else
                             opList.add(subCatEvent);
                     }
                 } else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(
                		 EmcTransTypeEnum.OP_OPER_EXCEEDS_SEVERE.getLong()) && supplierEvent.opOperExceedsSevere != 0) {
                     subCatEvent = new EmcSubCatEvent();
                     subCatEvent.value = supplierEvent.opOperExceedsSevere;
                     if (supplierEvent.opOperExceedsSevere > 1)

                          /**
                     	 * <p> URB Keys Remarks -- </p>
                     	 * <p> subCatNm=OperationsExceededDurationSevere
                     	 * </p>
                     	 */
                       subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"OperationsExceededDurationSevere");
                     else

                          /**
                     	 * <p> URB Keys Remarks -- </p>
                     	 * <p> subCatNm=OperationExceededDurationSevere
                     	 * </p>
                     	 */
                       subCatEvent.subCatNm = resourceBundle.getString(urbSrc,"OperationExceededDurationSevere");
                     // Example: opOperExceedsSevere = 2 gives
                     // ../emcSupplier/listOPoperExceedsSevere?lqc=2 followed by the
                     // OP_OPER_EXCEEDS_SEVERE id and the OperationsExceededDurationSevere text.
                     subCatEvent.Url = new StringBuffer()
	                    .append("../emcSupplier/listOPoperExceedsSevere?lqc=")
	                    .append(supplierEvent.opOperExceedsSevere)
	                    .append("&emcTransTypeEnum=")
	                    .append(EmcTransTypeEnum.OP_OPER_EXCEEDS_SEVERE.getId())
		                .append("&subCatNm=")
		                .append(subCatEvent.subCatNm).toString();   
                     
                     if (emcTransType.emcTransTypeDisplay.getPriorityYn() == true)
                         priorityList.add(subCatEvent);
                     else
                         opList.add(subCatEvent);
                 }
             }
         }
         hashRelMap = new HashMap();
         hashRelMap.put("subEvent", opList);
         hashRelMap.put("priority", priorityList);
         return (hashRelMap);
     }


    /**
     * Reads one count from a count map keyed by transaction type id. A null map or an absent key
     * gives 0; for example, a map holding 4 under the REL_PAST_DUE id gives 4 for that id and 0
     * for REL_DUE_TODAY.
     */
    private static long getTransCount(HashMap transCountMap, Long transType) {
        long transCount = 0;

        if (transCountMap != null && transCountMap.containsKey(transType)) {
            // The stored Long is unboxed into the long result.
            transCount = (Long) transCountMap.get(transType);
        }
        return (transCount);
    }
    
    /**
     * This method is used to get the Start Date And End Date for
     * the past 7 days
     *  
     * @return HashMap
     */    
    public static HashMap getDates() {
        // Builds the bounds of a seven-calendar-day window ending today. Example: at 14:30:15, the
        // end gains 9 hours, 29 minutes and 44 seconds, giving 23:59:59 today. The start loses 6
        // days, 14 hours, 30 minutes and 15 seconds, giving 00:00:00 six days earlier.
        EzDate timenow = EzDate.getCurrentDate();
        EzDate ezSysdate = EzDate.getCurrentDate();
        // The offsets come from timenow, a separate reading of the clock, and bring the end's
        // hour, minute and second to 23, 59 and 59.
        ezSysdate.addHours(23 - timenow.getHours());
        ezSysdate.addMinutes(59 - timenow.getMinutes());
        ezSysdate.addSeconds(59 - timenow.getSeconds());

        EzDate ezPastsevendays = EzDate.getCurrentDate();
        // Six days back plus today make seven days in the window; going back seven would give
        // eight.
        ezPastsevendays.subtractDays(6);
        // Subtracting the current hour, minute and second brings the start to midnight at the
        // beginning of that day.
        ezPastsevendays.subtractHours(timenow.getHours());
        ezPastsevendays.subtractMinutes(timenow.getMinutes());
        ezPastsevendays.subtractSeconds(timenow.getSeconds());
        // Both bounds are logged at INFO level through Debug.
        Debug.println(Debug.INFO, (new StringBuffer().append(" Today = ").append(ezSysdate.getDate())).toString());
        Debug.println(Debug.INFO, (new StringBuffer().append(" Past 7 Days = ").append(ezPastsevendays.getDate()))
                .toString());

        // The start is returned under sdate and the end under edate, the keys that getAetcCount
        // and getShipmentList read.
        HashMap hm = new HashMap();
        hm.put("sdate", ezPastsevendays);
        hm.put("edate", ezSysdate);

        return (hm);
    }
    
}
