package com.zalvoto.supplyWeb.emc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.emc.EmcUserEventTypeViewBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.EmcCatEnum;
import com.zalvoto.supplyWeb.model.swEnum.EmcTransTypeEnum;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Builds the buyer's event summary (CustomerEvent) from the event types the user subscribes to.
 * Each figure is filled in only when its category flag is set, the buyer-level feature switch
 * allows it where one applies, and the user subscribes to that exact transaction type. Any figure
 * not filled in keeps the value CustomerEvent starts with.
 */
public class EmcBuyerManager
{
	//=========================================================================
	//
	//	Class statics
	//
	//=========================================================================
	private static final String urbSrc = "emc.EmcBuyerManager.java";

	/**
	 * Builds a new CustomerEvent on every call and fills it from the given connection. The buyer
	 * bean supplies the feature switches (AETC, premium freight, receipts, PO types, PPO) and is
	 * passed on to the count queries.
	 */
	public static CustomerEvent listCustomerEvents(EzBuyerBean buyerbean,
			Connection con,
			User user)
	{
		Debug.println(Debug.INFO,"=====listCustomerEvents");
		CustomerEvent customerEvent = new CustomerEvent();
		//Get the events available to the buyer as well as subscribed to
		Collection emcEventsSubscribedTo = null;
		boolean bShipmentsEvents = false;
		boolean bSuppliersEvents = false;
		boolean bReleasesEvents = false;
		boolean bReceiptsEvents = false;
		boolean bPoEvents = false;
		boolean bPREvents = false;
		boolean bBillingEvents = false;
		boolean opEvents = false;
		boolean bPPoEvents = false;
		
		// The last run time is set before the subscription lookup, so even a user with no
		// subscriptions gets it back.
		customerEvent.lastRun = EmcManager.getLastUpdate(user,con);

		try 
		{
			// A user with no subscriptions surfaces as ItemNotFoundException, not as an empty
			// collection. That case ends the method early and skips every count query below.
			emcEventsSubscribedTo = EmcManager.listUserEmcEvents(con,user);
		}
		catch(ItemNotFoundException infe)
		{
			//No subscribed events: return what is populated in the customerEvent so far
			return customerEvent;
		}
		// Maps each subscribed transaction type id to its bean. Only the keys are read later, as
		// containsKey checks that gate each figure. A repeated type id replaces the earlier entry,
		// which changes nothing because only the key matters.
		HashMap hm = new HashMap();
		EmcUserEventTypeViewBean bean = null;
		//Identify which events are available
		if ((emcEventsSubscribedTo.size()>0) && (emcEventsSubscribedTo != null))
		{
			Iterator it = emcEventsSubscribedTo.iterator();
			while(it.hasNext())
			{
				// Each bean sets at most one category flag, because the checks form an else-if
				// chain. A category id that matches none of these still has its type id added to
				// hm. It sets no flag, though, so it never reaches a figure.
				bean = (EmcUserEventTypeViewBean)it.next();
				hm.put(bean.getEvEmcTransTypeId(),bean);
				if (bean.getEvEmcCatId().longValue() == EmcCatEnum.RELEASES.getEmcCatId())
				{
					bReleasesEvents = true;
				}
				else if (bean.getEvEmcCatId().longValue() == EmcCatEnum.SHIPMENTS.getEmcCatId())
				{
					bShipmentsEvents = true;
				}
				else if (bean.getEvEmcCatId().longValue() == EmcCatEnum.RECEIPTS.getEmcCatId())
				{
					bReceiptsEvents = true;
				}
				else if (bean.getEvEmcCatId().longValue() == EmcCatEnum.SUPPLIERS.getEmcCatId())
				{
					bSuppliersEvents = true;
				}
				else if (bean.getEvEmcCatId().longValue() == EmcCatEnum.POS.getEmcCatId())
				{
					bPoEvents = true;
				}
				else if (bean.getEvEmcCatId().longValue() == EmcCatEnum.PRREPORT.getEmcCatId())
				{
					bPREvents = true;
				}
				
				else if (bean.getEvEmcCatId().longValue() == EmcCatEnum.BILLING.getEmcCatId())
				{
					bBillingEvents = true;
				}
				
				else if (bean.getEvEmcCatId().longValue() == EmcCatEnum.OP.getEmcCatId())
				{
					opEvents = true;
				}
				else if (bean.getEvEmcCatId().longValue() == EmcCatEnum.PPO.getEmcCatId())
				{
					bPPoEvents = true;
				}
			}
		}
		//Releases
		if (bReleasesEvents)
		{
			// The releases publish date depends only on the category flag, not on a type
			// subscription. The rejected count uses a separate unique-count query keyed on
			// "Schedule Id" rather than the shared count maps.
			customerEvent.requirementPublishDate = EmcManager.getLastPublishDate(EmcTransTypeEnum.REL_LAST_PUB_DT,user,con);
			if (hm.containsKey(EmcTransTypeEnum.REL_REJECTED.getLong()))
			{
				customerEvent.releasesRejected = EmcManager.getUniqueTransCount(EmcTransTypeEnum.REL_REJECTED,"Schedule Id",con,user);
			}
		}
		//Shipments
		if (bShipmentsEvents)
		{
			customerEvent.shipmentPubDate = EmcManager.getLastPublishDate(EmcTransTypeEnum.SHP_LAST_PUB_DT,user,con);
			// The AETC pending count needs three things together: shipment events, AETC enabled on
			// the buyer, and an AETC_PENDING subscription.
			if (buyerbean.getAetcEnabledYn())	{
				if (hm.containsKey(EmcTransTypeEnum.AETC_PENDING.getLong()))	{
					customerEvent.aetcPending = getAetcPending(user, con);
				}
			}
		}
		//Premium Freight
		if (buyerbean.getPfEnabledYn())	{
			if (hm.containsKey(EmcTransTypeEnum.PF_OPEN.getLong()))	{
				customerEvent.premFreightOpenAuth = EmcManager.getPremiumFreightOpenAuthCount(con, user);
 			}		
			if (hm.containsKey(EmcTransTypeEnum.PF_SHIP_TODAY.getLong()))	{
				customerEvent.premFreightShippedTodayAuth = EmcManager.getPremiumFreightShippedTodayAuthCount(con, user);
			}		
			if (hm.containsKey(EmcTransTypeEnum.PF_SHIP_WEEK.getLong()))	{
				customerEvent.premFreightShippedWeekAuth = EmcManager.getPremiumFreightShippedWeekCount(con, user);
	 		}		
		
			if (hm.containsKey(EmcTransTypeEnum.PF_STAGED.getLong()))	{
				customerEvent.premFreightStagedAuth = EmcManager.getPremiumFreightStagedCount(con, user);
	 		}	
		}
		
		//Receipts
		if (bReceiptsEvents && buyerbean.getReceiptEnabledYn())
		{
			customerEvent.receiptPubDate = EmcManager.getLastPublishDate(EmcTransTypeEnum.RCV_LAST_PUB_DT,user,con);
		}
		//Unviewed messages
		if (bSuppliersEvents)
		{
			if (hm.containsKey(EmcTransTypeEnum.UNVIEWED_MESSAGES.getLong()))
			{
				// Unviewed supplier messages come from their own query, not from the shared count
				// maps.
				customerEvent.messagesUnviewed = listSuppliersUnviewedCount(buyerbean,con,user);
			}
		}
		//POs
		if (bPoEvents && buyerbean.getBpoEnabledYn() || buyerbean.getDpoEnabledYn())
		{
			customerEvent.purchaseOrdersPubDate = EmcManager.getLastPublishDate(EmcTransTypeEnum.PO_LAST_PUB_DT,user,con);
		}

		// Both count maps are fetched once, whatever the subscriptions, and every getTransCount
		// lookup below reads from them. Shipment pending, ASN today and in transit, supplier, OP
		// and billing figures read partCountMap. Release, early and late shipment, receipt, PO, PR
		// and PPO figures read transCountMap. Moving a figure to the other map changes which query
		// result it reports.
		HashMap partCountMap = EmcManager.listEmcTransCountNoParts(buyerbean,con,user);
		HashMap transCountMap = EmcManager.listEmcTransCount(buyerbean,con,user);

		//Releases
		if (bReleasesEvents)
		{
			if (hm.containsKey(EmcTransTypeEnum.REL_PAST_DUE.getLong()))
			{
				customerEvent.releasesPastDue = getTransCount(transCountMap,EmcTransTypeEnum.REL_PAST_DUE.getLong());
			}
			if (hm.containsKey(EmcTransTypeEnum.REL_UNVIEWED.getLong()))
			{
				customerEvent.releasesUnviewed = getTransCount(transCountMap,EmcTransTypeEnum.REL_UNVIEWED.getLong());
			}
			if (hm.containsKey(EmcTransTypeEnum.REL_DUE_TODAY.getLong()))
			{
				customerEvent.releasesDueToday = getTransCount(transCountMap,EmcTransTypeEnum.REL_DUE_TODAY.getLong());
			}
			if (hm.containsKey(EmcTransTypeEnum.REL_DUE_WEEK.getLong()))
			{
				customerEvent.releasesDueWeek = getTransCount(transCountMap,EmcTransTypeEnum.REL_DUE_WEEK.getLong());
			}
			if (hm.containsKey(EmcTransTypeEnum.REL_EMERGENCY.getLong()))
			{
				customerEvent.releasesEmergency = getTransCount(transCountMap,EmcTransTypeEnum.REL_EMERGENCY.getLong());
			}
			if (hm.containsKey(EmcTransTypeEnum.REL_EXCEED_NC.getLong()))
			{
				customerEvent.releasesExceededNC = getTransCount(transCountMap,EmcTransTypeEnum.REL_EXCEED_NC.getLong());
			}
			if (hm.containsKey(EmcTransTypeEnum.SMI_OVER.getLong()))
			{
				customerEvent.smiOver = getTransCount(transCountMap,EmcTransTypeEnum.SMI_OVER.getLong());
			}
			if (hm.containsKey(EmcTransTypeEnum.SMI_UNDER.getLong()))
			{
				customerEvent.smiUnder = getTransCount(transCountMap,EmcTransTypeEnum.SMI_UNDER.getLong());
			}

		}
		//Shipments
		if (bShipmentsEvents)
		{
			if (hm.containsKey(EmcTransTypeEnum.SHP_PENDING.getLong()))
			{
				customerEvent.shipmentsPending = getTransCount(partCountMap, EmcTransTypeEnum.SHP_PENDING.getLong());
			}
			if (hm.containsKey(EmcTransTypeEnum.SHP_ASN_TODAY.getLong()))
			{
				customerEvent.asnToday = getTransCount(partCountMap, EmcTransTypeEnum.SHP_ASN_TODAY.getLong());
			}
			if (hm.containsKey(EmcTransTypeEnum.SHP_IN_TRANSIT.getLong()))
			{
				customerEvent.shipmentsInTransit = getTransCount(partCountMap, EmcTransTypeEnum.SHP_IN_TRANSIT.getLong());
			}
			if (hm.containsKey(EmcTransTypeEnum.SHP_EARLY_WEEK.getLong()))
			{
				customerEvent.earlyShipments = getTransCount(transCountMap, EmcTransTypeEnum.SHP_EARLY_WEEK.getLong());
			}
			if (hm.containsKey(EmcTransTypeEnum.SHP_LATE_WEEK.getLong()))
			{
				customerEvent.lateShipments = getTransCount(transCountMap, EmcTransTypeEnum.SHP_LATE_WEEK.getLong());
			}
			if (hm.containsKey(EmcTransTypeEnum.SHP_UNDER_WEEK.getLong()))
			{
				// Under, over and cumulative schedule figures are not read from the count maps.
				// Each subscribed one runs a separate tolerance-percentage query with its own type
				// id.
				customerEvent.underShipped = EmcManager.listEmcShipmentTransCountTolerancePct(EmcTransTypeEnum.SHP_UNDER_WEEK.getLong(), buyerbean, con, user);
			}

			if (hm.containsKey(EmcTransTypeEnum.SHP_OVER_WEEK.getLong()))
			{
				customerEvent.overShipped = EmcManager.listEmcShipmentTransCountTolerancePct(EmcTransTypeEnum.SHP_OVER_WEEK.getLong(), buyerbean, con, user);
			}
			
			if (hm.containsKey(EmcTransTypeEnum.CUM_SCHEDULE_AHEAD.getLong()))
			{
				customerEvent.cumScheduleAhead = EmcManager.listEmcShipmentTransCountTolerancePct(EmcTransTypeEnum.CUM_SCHEDULE_AHEAD.getLong(), buyerbean, con, user);
			}
			if (hm.containsKey(EmcTransTypeEnum.CUM_SCHEDULE_BEHIND.getLong()))
			{
				customerEvent.cumScheduleBehind = EmcManager.listEmcShipmentTransCountTolerancePct(EmcTransTypeEnum.CUM_SCHEDULE_BEHIND.getLong(), buyerbean, con, user);
			}
		}
		//Receipts
		if (bReceiptsEvents && buyerbean.getReceiptEnabledYn())
		{
			if (hm.containsKey(EmcTransTypeEnum.RCV_PUB_TODAY.getLong()))
			{
				customerEvent.receiptsToday = getTransCount(transCountMap,EmcTransTypeEnum.RCV_PUB_TODAY.getLong());
			}
			if (hm.containsKey(EmcTransTypeEnum.RCV_DUE_WEEK.getLong()))
			{
				customerEvent.receiptsWeek = getTransCount(transCountMap,EmcTransTypeEnum.RCV_DUE_WEEK.getLong());
			}
			if (hm.containsKey(EmcTransTypeEnum.RCV_REJECTED.getLong()))
			{
				customerEvent.receiptsRejected = getTransCount(transCountMap,EmcTransTypeEnum.RCV_REJECTED.getLong());
			}
			if (hm.containsKey(EmcTransTypeEnum.RCV_DISCREPANCY.getLong()))
			{
				customerEvent.receiptsDiscrepant = getTransCount(transCountMap,EmcTransTypeEnum.RCV_DISCREPANCY.getLong());
			}
			if (hm.containsKey(EmcTransTypeEnum.RCV_UNKNOWN_SHIPPER.getLong()))
			{
				// The unknown-shipper receipt count is stored in invalidreceipt.
				customerEvent.invalidreceipt = getTransCount(transCountMap, EmcTransTypeEnum.RCV_UNKNOWN_SHIPPER.getLong());
			}
		}
		//Suppliers
		if (bSuppliersEvents)
		{
			if (hm.containsKey(EmcTransTypeEnum.REGISTERED.getLong()))
			{
				customerEvent.supplierRegistered = getTransCount(partCountMap, EmcTransTypeEnum.REGISTERED.getLong());
			}
			if (hm.containsKey(EmcTransTypeEnum.NOT_REGISTERED.getLong()))
			{
				customerEvent.supplierUnregistered = getTransCount(partCountMap, EmcTransTypeEnum.NOT_REGISTERED.getLong());
			}
			if (hm.containsKey(EmcTransTypeEnum.NON_ECLIPZ.getLong()))
			{
				// The NON_ECLIPZ count is stored in nonSupplyWebSupplier, which later feeds
				// supplierTotal.
				customerEvent.nonSupplyWebSupplier = getTransCount(partCountMap, EmcTransTypeEnum.NON_ECLIPZ.getLong());
			}
			if (hm.containsKey(EmcTransTypeEnum.NOT_LOGGED_WEEK.getLong()))
			{
				customerEvent.supplierNotlogged = getTransCount(partCountMap, EmcTransTypeEnum.NOT_LOGGED_WEEK.getLong());
			}
			if (hm.containsKey(EmcTransTypeEnum.LOGGED_WEEK.getLong()))
			{
				customerEvent.supplierLogged = getTransCount(partCountMap, EmcTransTypeEnum.LOGGED_WEEK.getLong());
			}
			if (hm.containsKey(EmcTransTypeEnum.WITH_ASNS.getLong()))
			{
				customerEvent.withASNs = getTransCount(partCountMap, EmcTransTypeEnum.WITH_ASNS.getLong());
			}
			if (hm.containsKey(EmcTransTypeEnum.WITHOUT_ASNS.getLong()))
			{
				customerEvent.withoutASNs = getTransCount(partCountMap, EmcTransTypeEnum.WITHOUT_ASNS.getLong());
			}
		}
		
		
		//OP
		if (opEvents) {	
			// Each OP measure has a warning and a severe count, read as separate type ids.
			// Subscribing to one does not fill the other.
			if (hm.containsKey(EmcTransTypeEnum.OP_RECEIPT_DISC_WARN.getLong()))	{
				customerEvent.opReceiptDiscWarn = getTransCount(partCountMap, EmcTransTypeEnum.OP_RECEIPT_DISC_WARN.getLong());
 			}		
			if (hm.containsKey(EmcTransTypeEnum.OP_RECEIPT_DISC_SEVERE.getLong()))	{
				customerEvent.opReceiptDiscSevere = getTransCount(partCountMap, EmcTransTypeEnum.OP_RECEIPT_DISC_SEVERE.getLong());
			}		
			if (hm.containsKey(EmcTransTypeEnum.OP_DEFECT_MAT_WARN.getLong()))	{
				customerEvent.opDefectMaterWarn = getTransCount(partCountMap, EmcTransTypeEnum.OP_DEFECT_MAT_WARN.getLong());
	 		}	
			if (hm.containsKey(EmcTransTypeEnum.OP_DEFECT_MAT_SEVERE.getLong()))	{
				customerEvent.opDefectMaterSevere = getTransCount(partCountMap, EmcTransTypeEnum.OP_DEFECT_MAT_SEVERE.getLong());
	 		}	
			if (hm.containsKey(EmcTransTypeEnum.OP_SCRAP_MAT_WARN.getLong()))	{
				customerEvent.opScrappedWarn = getTransCount(partCountMap, EmcTransTypeEnum.OP_SCRAP_MAT_WARN.getLong());
	 		}	
			if (hm.containsKey(EmcTransTypeEnum.OP_SCRAP_MAT_SEVERE.getLong()))	{
				customerEvent.opScrappedSevere = getTransCount(partCountMap, EmcTransTypeEnum.OP_SCRAP_MAT_SEVERE.getLong());
	 		}	
			if (hm.containsKey(EmcTransTypeEnum.OP_OPER_EXCEEDS_WARN.getLong()))	{
				customerEvent.opOperExceedsWarn = getTransCount(partCountMap, EmcTransTypeEnum.OP_OPER_EXCEEDS_WARN.getLong());
	 		}	
			if (hm.containsKey(EmcTransTypeEnum.OP_OPER_EXCEEDS_SEVERE.getLong()))	{
				customerEvent.opOperExceedsSevere = getTransCount(partCountMap, EmcTransTypeEnum.OP_OPER_EXCEEDS_SEVERE.getLong());
	 		}	

		}
				
		if (bPoEvents && buyerbean.getBpoEnabledYn() || buyerbean.getDpoEnabledYn())
		{
			if (hm.containsKey(EmcTransTypeEnum.PO_PAST_DUE.getLong()))
			{
				customerEvent.purchaseOrdersPastDue = getTransCount(transCountMap, EmcTransTypeEnum.PO_PAST_DUE.getLong());
			}
			if (hm.containsKey(EmcTransTypeEnum.PO_UNVIEWED.getLong()))
			{
				customerEvent.purchaseOrdersUnviewed = getTransCount(transCountMap, EmcTransTypeEnum.PO_UNVIEWED.getLong());
			}
			if (hm.containsKey(EmcTransTypeEnum.PO_REJECTED.getLong()))
			{
				customerEvent.purchaseOrdersWithRejected = getTransCount(transCountMap, EmcTransTypeEnum.PO_REJECTED.getLong());
			}
			if (hm.containsKey(EmcTransTypeEnum.PO_BACKORDER.getLong()))
			{
				customerEvent.purchaseOrdersWithBackOrders = getTransCount(transCountMap, EmcTransTypeEnum.PO_BACKORDER.getLong());
			}
		}
		//PR report
		if (bPREvents)
		{
			// The PR report category also covers the DMN and PPAP figures, so all of them depend
			// on bPREvents.
			if (hm.containsKey(EmcTransTypeEnum.DPR_TO_BE_PUBLISHED.getLong()))
			{
				customerEvent.dprsTobePublished = getTransCount(transCountMap, EmcTransTypeEnum.DPR_TO_BE_PUBLISHED.getLong());
			}
			if (hm.containsKey(EmcTransTypeEnum.DPR_PUB_WEEK.getLong()))
			{
				customerEvent.dprsPublishedWeek = getTransCount(transCountMap, EmcTransTypeEnum.DPR_PUB_WEEK.getLong());
			}
			if (hm.containsKey(EmcTransTypeEnum.DPR_WITH_LATE_RESPONSE.getLong()))
			{
				customerEvent.dprsWithLateResp = getTransCount(transCountMap, EmcTransTypeEnum.DPR_WITH_LATE_RESPONSE.getLong());
			}
			if (hm.containsKey(EmcTransTypeEnum.DPR_WITH_RESPONSE_DUE.getLong()))
			{
				customerEvent.dprsWithResToBeReviewed = getTransCount(transCountMap, EmcTransTypeEnum.DPR_WITH_RESPONSE_DUE.getLong());
			}
			if (hm.containsKey(EmcTransTypeEnum.DPR_WITH_RESPONSE_PAST_DUE.getLong()))
			{
				customerEvent.dprsWithRespPastDue = getTransCount(transCountMap, EmcTransTypeEnum.DPR_WITH_RESPONSE_PAST_DUE.getLong());
			}
			if (hm.containsKey(EmcTransTypeEnum.DPR_REQ_RESPONSE.getLong()))
			{
				customerEvent.dprsReqResp = getTransCount(transCountMap, EmcTransTypeEnum.DPR_REQ_RESPONSE.getLong());
			}
			if (hm.containsKey(EmcTransTypeEnum.DMN_TO_BE_PUBLISHED.getLong()))
			{
				customerEvent.dmnsTobePublished = getTransCount(transCountMap, EmcTransTypeEnum.DMN_TO_BE_PUBLISHED.getLong());
			}
			if (hm.containsKey(EmcTransTypeEnum.DMN_WITH_LATE_RESPONSE.getLong()))
			{
				customerEvent.dmnsWithLateResp = getTransCount(transCountMap, EmcTransTypeEnum.DMN_WITH_LATE_RESPONSE.getLong());
			}
			if (hm.containsKey(EmcTransTypeEnum.DMN_WITH_CONT_RESP_TO_BE_REVIEWED.getLong()))
			{
				customerEvent.dmnsWithContRespToBeReviewed = getTransCount(transCountMap, EmcTransTypeEnum.DMN_WITH_CONT_RESP_TO_BE_REVIEWED.getLong());
			}
			if (hm.containsKey(EmcTransTypeEnum.DMN_WITH_CORR_RESP_TO_BE_REVIEWED.getLong()))
			{
				customerEvent.dmnsWithCorrRespToBeReviewed = getTransCount(transCountMap, EmcTransTypeEnum.DMN_WITH_CORR_RESP_TO_BE_REVIEWED.getLong());
			}
			if (hm.containsKey(EmcTransTypeEnum.DMN_WITH_CONT_RESP_PAST_DUE.getLong()))
			{
				customerEvent.dmnsWithContRespPastDue = getTransCount(transCountMap, EmcTransTypeEnum.DMN_WITH_CONT_RESP_PAST_DUE.getLong());
			}
			if (hm.containsKey(EmcTransTypeEnum.DMN_WITH_CORR_RESP_PAST_DUE.getLong()))
			{
				customerEvent.dmnsWithCorrRespPastDue = getTransCount(transCountMap, EmcTransTypeEnum.DMN_WITH_CORR_RESP_PAST_DUE.getLong());
			}
			if (hm.containsKey(EmcTransTypeEnum.DMN_REQ_CONT_RESP.getLong()))
			{
				customerEvent.dmnsReqContResp = getTransCount(transCountMap, EmcTransTypeEnum.DMN_REQ_CONT_RESP.getLong());
			}
			if (hm.containsKey(EmcTransTypeEnum.DMN_REQ_CORR_RESP.getLong()))
			{
				customerEvent.dmnsReqCorrResp = getTransCount(transCountMap, EmcTransTypeEnum.DMN_REQ_CORR_RESP.getLong());
			}
			
			if (hm.containsKey(EmcTransTypeEnum.PPAP_TO_BE_PUBLISHED.getLong()))
			{
				customerEvent.ppapsToBePublished = getTransCount(transCountMap, EmcTransTypeEnum.PPAP_TO_BE_PUBLISHED.getLong());
			}
			
		}		
		
		//Billing 
		if (bBillingEvents) {
			// Billing figures depend only on the category flag and the subscriptions. No
			// buyer-level switch is checked here.
			if (hm.containsKey(EmcTransTypeEnum.MISC_INV_PUB_TODAY.getLong()))
			{
				customerEvent.miscInvPubToday = getTransCount(partCountMap, EmcTransTypeEnum.MISC_INV_PUB_TODAY.getLong());
			}
			if (hm.containsKey(EmcTransTypeEnum.MISC_INV_PUB_WEEK.getLong()))
			{
				customerEvent.miscInvPubWeek = getTransCount(partCountMap, EmcTransTypeEnum.MISC_INV_PUB_WEEK.getLong());
			}
			if (hm.containsKey(EmcTransTypeEnum.MISC_INV_REPUB_TODAY.getLong()))
			{
				customerEvent.miscInvRepubToday = getTransCount(partCountMap, EmcTransTypeEnum.MISC_INV_REPUB_TODAY.getLong());
			}
			if (hm.containsKey(EmcTransTypeEnum.MISC_INV_REPUB_WEEK.getLong()))
			{
				customerEvent.miscInvRepubWeek = getTransCount(partCountMap, EmcTransTypeEnum.MISC_INV_REPUB_WEEK.getLong());
			}
			if (hm.containsKey(EmcTransTypeEnum.MISC_INV_CANC_TODAY.getLong()))
			{
				customerEvent.miscInvCancToday = getTransCount(partCountMap, EmcTransTypeEnum.MISC_INV_CANC_TODAY.getLong());
			}
			if (hm.containsKey(EmcTransTypeEnum.MISC_INV_CANC_WEEK.getLong()))
			{
				customerEvent.miscInvCancWeek = getTransCount(partCountMap, EmcTransTypeEnum.MISC_INV_CANC_WEEK.getLong());
			}
			if (hm.containsKey(EmcTransTypeEnum.PROD_INV_PUBLISH_TODAY.getLong()))
			{
				customerEvent.prodInvPubToday = getTransCount(partCountMap, EmcTransTypeEnum.PROD_INV_PUBLISH_TODAY.getLong());
			}
			if (hm.containsKey(EmcTransTypeEnum.PROD_INV_PUBLISH_WEEK.getLong()))
			{
				customerEvent.prodInvPubWeek = getTransCount(partCountMap, EmcTransTypeEnum.PROD_INV_PUBLISH_WEEK.getLong());
			}
			if (hm.containsKey(EmcTransTypeEnum.PROD_INV_REPUBLISH_TODAY.getLong()))
			{
				customerEvent.prodInvRepubToday = getTransCount(partCountMap, EmcTransTypeEnum.PROD_INV_REPUBLISH_TODAY.getLong());
			}
			if (hm.containsKey(EmcTransTypeEnum.PROD_INV_REPUBLISH_WEEK.getLong()))
			{
				customerEvent.prodInvRepubWeek = getTransCount(partCountMap, EmcTransTypeEnum.PROD_INV_REPUBLISH_WEEK.getLong());
			}
			if (hm.containsKey(EmcTransTypeEnum.PROD_INV_CANCEL_TODAY.getLong()))
			{
				customerEvent.prodInvCancelledToday = getTransCount(partCountMap, EmcTransTypeEnum.PROD_INV_CANCEL_TODAY.getLong());
			}
			if (hm.containsKey(EmcTransTypeEnum.PROD_INV_CANCEL_WEEK.getLong()))
			{
				customerEvent.prodInvCancelledWeek = getTransCount(partCountMap, EmcTransTypeEnum.PROD_INV_CANCEL_WEEK.getLong());
			}
			if (hm.containsKey(EmcTransTypeEnum.PROD_INV_DELETE_TODAY.getLong()))
			{
				customerEvent.prodInvDeletedToday = getTransCount(partCountMap, EmcTransTypeEnum.PROD_INV_DELETE_TODAY.getLong());
			}
			if (hm.containsKey(EmcTransTypeEnum.PROD_INV_DELETE_WEEK.getLong()))
			{
				customerEvent.prodInvDeletedWeek = getTransCount(partCountMap, EmcTransTypeEnum.PROD_INV_DELETE_WEEK.getLong());
			}
		}	

		
		//PPO 
		if (bPPoEvents && buyerbean.getPpoEnabledYn()) {
			if (hm.containsKey(EmcTransTypeEnum.PPO_LAST_SEVEN_DAYS.getLong()))
			{
				customerEvent.PPOLastSevenDays = getTransCount(transCountMap, EmcTransTypeEnum.PPO_LAST_SEVEN_DAYS.getLong());
			}	
			if (hm.containsKey(EmcTransTypeEnum.PPO_PAST_DUE.getLong()))
			{
				customerEvent.PPOPastDue = getTransCount(transCountMap, EmcTransTypeEnum.PPO_PAST_DUE.getLong());
			}	
			if (hm.containsKey(EmcTransTypeEnum.PPO_REJECTED_BY_SUPPLIER.getLong()))
			{
				customerEvent.PPORejectedBySupplier = getTransCount(transCountMap, EmcTransTypeEnum.PPO_REJECTED_BY_SUPPLIER.getLong());
			}	
			if (hm.containsKey(EmcTransTypeEnum.PPO_RESPONSE_REQUIRED.getLong()))
			{
				customerEvent.PPOResponseRequired = getTransCount(transCountMap, EmcTransTypeEnum.PPO_RESPONSE_REQUIRED.getLong());
			}	
		}	
		
		// The supplier total is the sum of registered, unregistered and non-SupplyWeb suppliers.
		// For example, 5 + 2 + 1 gives 8. It is computed on every path that reaches this point,
		// even without supplier subscriptions, in which case it sums whatever those three fields
		// start with.
		customerEvent.supplierTotal = customerEvent.supplierRegistered + 
									 customerEvent.supplierUnregistered + 
									 customerEvent.nonSupplyWebSupplier;
		return customerEvent;
	}

}
