/*
 * Turns a buyer's event data into dashboard and chart content. listCustomerEvents and the
 * list…ChartEvents methods fill a CustomerEvent with counts and last publish dates. They query
 * only the event types the user subscribes to and, for several categories, only when the buyer's
 * feature settings allow it. The get…List builders and the set…List helpers read those counts back
 * and turn each non-zero one into an EmcSubCatEvent with a localized label, a value and a link,
 * split between a priority list and a regular list returned under the keys "priority" and
 * "subEvent". listEmcConfigurableEvents runs the matching builder for each configured category, so
 * the CustomerEvent it receives must already be filled. The remaining helpers count or load rows
 * through DAO filter beans narrowed to the buyer's supplier ids, and several of them report -1
 * when those suppliers cannot be loaded.
 */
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
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;
import java.util.ArrayList;
import com.zalvoto.supplyWeb.model.swEnum.AetcStatusEnum;
import com.zalvoto.supplyWeb.dao.ev.EvEmcCatDisplayBean;
import com.zalvoto.supplyWeb.model.swEnum.EmcDisplayAreaEnum;
import com.zalvoto.supplyWeb.util.TcdHolder;
import com.zalvoto.supplyWeb.account.BuyerSupplierManager;
import com.zalvoto.supplyWeb.dao.emc.EmcDaoFactory;
import com.zalvoto.supplyWeb.dao.emc.EmcEventViewBean;
import com.zalvoto.supplyWeb.dao.emc.EmcEventViewFilterBean;
import com.zalvoto.supplyWeb.dao.ev.EvDaoFactory;
import com.zalvoto.supplyWeb.dao.ev.EvEmcSchedulerBean;
import com.zalvoto.supplyWeb.dao.ev.EvEmcSchedulerFilterBean;
import com.zalvoto.supplyWeb.dao.ev.EvEmcTransBean;
import com.zalvoto.supplyWeb.dao.ev.EvEmcTransDao;
import com.zalvoto.supplyWeb.dao.ev.EvEmcTransFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerContactViewBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerContactViewFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScAetcRequestViewFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import java.util.HashSet;

/**
 * The class has only static methods and one constant, so there is nothing to construct and no
 * per-instance state. Every method receives the Connection and User it needs from the caller. The
 * only shared state any method touches is the User's buyer-supplier key list, which
 * listSuppliersUnviewedCount clears for one query and then puts back.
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
	 * Builds the full dashboard snapshot for one buyer and user. The subscribed event types are
	 * loaded first and indexed by type id in hm, which both sets a flag per category and acts as
	 * the set of types that may be queried. Publish dates and the few counts that need their own
	 * query come next; then two count maps are loaded once and shared by every category block. A
	 * field whose type is not subscribed, or whose category flag or buyer setting is off, keeps
	 * the value a new CustomerEvent starts with.
	 */
	public static CustomerEvent listCustomerEvents(EzBuyerBean buyerbean,
			Connection con,
			User user)
	{
		Debug.println(Debug.INFO,"=====listCustomerEvents");
		// Created before anything can fail, so the early return for a user with no subscriptions
		// still hands the caller a usable object rather than null.
		CustomerEvent customerEvent = new CustomerEvent();
		//Get the events available to the buyer as well as subscribed to
		Collection emcEventsSubscribedTo = null;
		// One flag per category. A flag turns true when at least one subscribed type belongs to
		// that category, and the blocks below test it before running any of that category's
		// queries or map lookups.
		boolean bShipmentsEvents = false;
		boolean bSuppliersEvents = false;
		boolean bReleasesEvents = false;
		boolean bReceiptsEvents = false;
		boolean bPoEvents = false;
		boolean bPREvents = false;
		boolean bBillingEvents = false;
		boolean opEvents = false;
		boolean bPPoEvents = false;
		
		// Set before the subscription lookup, so lastRun is the one field filled even when the
		// user has no subscriptions and the method returns early below.
		customerEvent.lastRun = EmcManager.getLastUpdate(user,con);

		try 
		{
			// listUserEmcEvents signals an empty subscription set by throwing
			// ItemNotFoundException; the catch treats that as a normal empty result and returns
			// the partly filled object, not an error.
			emcEventsSubscribedTo = EmcManager.listUserEmcEvents(con,user);
		}
		catch(ItemNotFoundException infe)
		{
			//No subscribed events: return what is populated in the customerEvent so far
			return customerEvent;
		}
		// hm maps each subscribed transaction type id to its view bean. Later blocks only call
		// containsKey on it with ids from EmcTransTypeEnum.getLong(), so a type is queried only
		// when its id equals a stored key under equals. A repeated type id simply replaces the
		// earlier bean, which leaves those checks unchanged.
		HashMap hm = new HashMap();
		EmcUserEventTypeViewBean bean = null;
		//Identify which events are available
		if ((emcEventsSubscribedTo.size()>0) && (emcEventsSubscribedTo != null))
		{
			Iterator it = emcEventsSubscribedTo.iterator();
			while(it.hasNext())
			{
				// Each element is cast to EmcUserEventTypeViewBean; an element of any other type
				// would throw ClassCastException here and abort the whole method.
				bean = (EmcUserEventTypeViewBean)it.next();
				hm.put(bean.getEvEmcTransTypeId(),bean);
				// The category id selects at most one flag through this else-if chain. A category
				// matching none of the listed enum values sets no flag, although its type id is
				// still added to hm, so its types are only read where a block checks hm alone, as
				// the premium freight block does.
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
			// The releases publish date is fetched whenever the releases flag is set; unlike
			// listReleasesChartEvents, this path does not check the REL_LAST_PUB_DT subscription
			// itself.
			customerEvent.requirementPublishDate = EmcManager.getLastPublishDate(EmcTransTypeEnum.REL_LAST_PUB_DT,user,con);
			if (hm.containsKey(EmcTransTypeEnum.REL_REJECTED.getLong()))
			{
				// Rejected releases are not taken from the count maps loaded further down;
				// getUniqueTransCount is given the REL_REJECTED type and the "Schedule Id" label
				// instead, as listReleasesChartEvents also does.
				customerEvent.releasesRejected = EmcManager.getUniqueTransCount(EmcTransTypeEnum.REL_REJECTED,"Schedule Id",con,user);
			}
		}
		//Shipments
		if (bShipmentsEvents)
		{
			// The shipments publish date is fetched whenever the shipments flag is set, without a
			// separate check on the SHP_LAST_PUB_DT subscription.
			customerEvent.shipmentPubDate = EmcManager.getLastPublishDate(EmcTransTypeEnum.SHP_LAST_PUB_DT,user,con);
			// AETC pending needs three things at once: the shipments flag, the buyer's AETC
			// setting and the AETC_PENDING subscription. getAetcPending queries AETC requests
			// directly and returns -1 if the buyer's suppliers cannot be loaded; that value is
			// stored as it is.
			if (buyerbean.getAetcEnabledYn())	{
				if (hm.containsKey(EmcTransTypeEnum.AETC_PENDING.getLong()))	{
					customerEvent.aetcPending = getAetcPending(user, con);
				}
			}
		}
		//Premium Freight
		if (buyerbean.getPfEnabledYn())	{
			if (hm.containsKey(EmcTransTypeEnum.PF_OPEN.getLong()))	{
				// Each premium freight figure is its own EmcManager query over the user's data;
				// none of them reads the count maps loaded below, so each subscribed type adds one
				// round trip.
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
			// Receipts need a receipts subscription and the buyer's receipt setting together; the
			// receipt counts further down are guarded by the same pair of conditions, so turning
			// the setting off hides the date and the counts alike.
			customerEvent.receiptPubDate = EmcManager.getLastPublishDate(EmcTransTypeEnum.RCV_LAST_PUB_DT,user,con);
		}
		//Unviewed messages
		if (bSuppliersEvents)
		{
			if (hm.containsKey(EmcTransTypeEnum.UNVIEWED_MESSAGES.getLong()))
			{
				// The unviewed count comes from listSuppliersUnviewedCount in this class, which
				// counts distinct facility and supplier pairs rather than reading a count map, and
				// never returns -1.
				customerEvent.messagesUnviewed = listSuppliersUnviewedCount(buyerbean,con,user);
			}
		}
		//POs
		if (bPoEvents && buyerbean.getBpoEnabledYn() || buyerbean.getDpoEnabledYn())
		{
			customerEvent.purchaseOrdersPubDate = EmcManager.getLastPublishDate(EmcTransTypeEnum.PO_LAST_PUB_DT,user,con);
		}

		// Loaded once here and shared by every block below. Shipment pending, ASN-today and
		// in-transit counts, supplier counts, OP counts and billing counts all come from this map.
		HashMap partCountMap = EmcManager.listEmcTransCountNoParts(buyerbean,con,user);
		// Release, early and late shipment, receipt, purchase order, problem reporting and PPO
		// counts come from this map. Both maps are read only through getTransCount, which turns a
		// null map or a missing key into 0.
		HashMap transCountMap = EmcManager.listEmcTransCount(buyerbean,con,user);

		//Releases
		if (bReleasesEvents)
		{
			if (hm.containsKey(EmcTransTypeEnum.REL_PAST_DUE.getLong()))
			{
				// getTransCount returns 0 when transCountMap has no entry for the type, so a
				// subscribed type with no rows becomes 0 and produces no entry when getReleaseList
				// later builds the dashboard list.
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
			// SMI counts are read inside the releases block, so here they need a releases
			// subscription as well as their own type; listReleasesChartEvents instead gates them
			// by the buyer's SMI setting.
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
				// Pending, ASN-today and in-transit shipments are read from partCountMap, while
				// the early and late counts below come from transCountMap; when adding a shipment
				// type, the map chosen decides which figure is shown.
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
				// Early and late shipment counts here come from transCountMap;
				// listShipmentsChartEvents fills the same fields with
				// listEmcTransCountToleranceNo, a different call.
				customerEvent.earlyShipments = getTransCount(transCountMap, EmcTransTypeEnum.SHP_EARLY_WEEK.getLong());
			}
			if (hm.containsKey(EmcTransTypeEnum.SHP_LATE_WEEK.getLong()))
			{
				customerEvent.lateShipments = getTransCount(transCountMap, EmcTransTypeEnum.SHP_LATE_WEEK.getLong());
			}
			if (hm.containsKey(EmcTransTypeEnum.SHP_UNDER_WEEK.getLong()))
			{
				// Under, over and cumulative schedule figures are each a separate
				// listEmcShipmentTransCountTolerancePct call with the type id, not a map lookup,
				// so every subscribed one adds a query.
				customerEvent.underShipped = EmcManager.listEmcShipmentTransCountTolerancePct(EmcTransTypeEnum.SHP_UNDER_WEEK.getLong(), buyerbean, con, user);
			}

			if (hm.containsKey(EmcTransTypeEnum.SHP_OVER_WEEK.getLong()))
			{
				customerEvent.overShipped = EmcManager.listEmcShipmentTransCountTolerancePct(EmcTransTypeEnum.SHP_OVER_WEEK.getLong(), buyerbean, con, user);
			}
			
			if (hm.containsKey(EmcTransTypeEnum.CUM_SCHEDULE_AHEAD.getLong()))
			{
				// The cumulative schedule fields are filled only here, inside the shipments block;
				// none of the chart methods in this class sets them, so on chart paths they keep
				// their initial values.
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
				// Receipt counts come from transCountMap and are read under the same receipts flag
				// and buyer receipt setting as the receipt publish date above.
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
				// The unknown-shipper count is stored in invalidreceipt; getReceiptList shows it
				// with the without-ASN labels and links it to listReceiptsInvalidSN.
				customerEvent.invalidreceipt = getTransCount(transCountMap, EmcTransTypeEnum.RCV_UNKNOWN_SHIPPER.getLong());
			}
		}
		//Suppliers
		if (bSuppliersEvents)
		{
			if (hm.containsKey(EmcTransTypeEnum.REGISTERED.getLong()))
			{
				// Supplier counts come from partCountMap. The first three counts set in this block
				// are the ones summed into supplierTotal at the end of the method.
				customerEvent.supplierRegistered = getTransCount(partCountMap, EmcTransTypeEnum.REGISTERED.getLong());
			}
			if (hm.containsKey(EmcTransTypeEnum.NOT_REGISTERED.getLong()))
			{
				customerEvent.supplierUnregistered = getTransCount(partCountMap, EmcTransTypeEnum.NOT_REGISTERED.getLong());
			}
			if (hm.containsKey(EmcTransTypeEnum.NON_ECLIPZ.getLong()))
			{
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
			if (hm.containsKey(EmcTransTypeEnum.OP_RECEIPT_DISC_WARN.getLong()))	{
				// OP counts come from partCountMap. Each measure has a warning type and a severe
				// type, each checked against hm on its own, so a user may be subscribed to only
				// one of a pair.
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
			if (hm.containsKey(EmcTransTypeEnum.DPR_TO_BE_PUBLISHED.getLong()))
			{
				// The problem reporting flag covers the DPR, DMN and PPAP types alike, and all of
				// them are read from transCountMap.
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
				// DMN counts share the problem reporting flag with the DPR counts above;
				// getProblemReportingList later merges both kinds, plus PPAP, into a single pair
				// of lists.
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
				// PPAP is read under the same problem reporting flag and shown later through
				// setPpapList.
				customerEvent.ppapsToBePublished = getTransCount(transCountMap, EmcTransTypeEnum.PPAP_TO_BE_PUBLISHED.getLong());
			}
			
		}		
		
		//Billing 
		if (bBillingEvents) {
			if (hm.containsKey(EmcTransTypeEnum.MISC_INV_PUB_TODAY.getLong()))
			{
				// Billing counts come from partCountMap and need only the billing flag and each
				// type's own subscription; no buyer setting is checked for billing.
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
				// PPO counts need the PPO category flag and the buyer's PPO setting together, and
				// they are read from transCountMap.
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
		
		// supplierTotal adds the three supplier counts set in the suppliers block; an unsubscribed
		// one contributes its initial value. Example: 12 registered, 3 unregistered and 2 from the
		// third count give 17. listSuppliersChartEvents adds only the first two.
		customerEvent.supplierTotal = customerEvent.supplierRegistered + 
									 customerEvent.supplierUnregistered + 
									 customerEvent.nonSupplyWebSupplier;
		return customerEvent;
	}

	/**
	 * Builds the release and priority sub-category lists from a customer event.
	 * The result map holds the normal entries under "subEvent" and the priority
	 * entries under "priority".
	 */
	public static HashMap getReleaseList(Collection emcTransTypeList, CustomerEvent custEvent,UpdatableResourceBundle resourceBundle) {
		// Entries whose display row is flagged priority go here and all others go to releaseList,
		// so each entry lands in exactly one of the two lists.
		Collection priorityList = new ArrayList();
		Collection releaseList = new ArrayList();
		
		// A null or empty type list skips the loop, and the two empty lists are still returned
		// under both keys, so callers never receive null for either key.
		if( emcTransTypeList != null && emcTransTypeList.size() > 0 ) {
			Iterator transTypeListIter = emcTransTypeList.iterator();
			while( transTypeListIter.hasNext() ) {
				// Elements must be EmcTransType; the cast throws ClassCastException for anything
				// else. Types without a display row are skipped by the check that follows.
				EmcTransType emcTransType = (EmcTransType)transTypeListIter.next();
				// Makes sure that the transType is tied to a display type first
				if(  emcTransType.emcTransTypeDisplay != null ) {
                    // The else-if chain handles only the release, SMI and PF_OPEN type ids; any
                    // other id in the list passes through without effect. Entries keep the order
                    // in which the collection's iterator yields the types.
                    if( emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals( EmcTransTypeEnum.REL_PAST_DUE.getLong() ) ) {
	                    // if the number of releases is not zero then add this event to the list
                        if( custEvent.releasesPastDue != 0 ) {
                        	// A new EmcSubCatEvent is made for each entry, so no two entries share
                        	// a value, label or link.
                        	EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                        	subCatEvent.value = custEvent.releasesPastDue;
                        	// The count travels in the lqc parameter. Example: 4 past-due releases
                        	// give ../emcBuyer/listReleasesPastDue?lqc=4.
                        	subCatEvent.Url = new StringBuffer().append("../emcBuyer/listReleasesPastDue?lqc=").append(custEvent.releasesPastDue).toString();
                			// A count above 1 takes the plural resource key; a count of 1, or any
                			// negative count, takes the singular key. Zero never reaches this
                			// point because of the check above.
                			if ( custEvent.releasesPastDue > 1) {
                				subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java","ReleasesPastDue");
                			}
                			else {
                				subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java","ReleasePastDue");
                			}
                        	// The display row's priority flag, not the size of the count, decides
                        	// which of the two lists receives the entry.
                        	if( emcTransType.emcTransTypeDisplay.getPriorityYn() ) {
                        		priorityList.add( subCatEvent );
                        	}
                        	else {
                        		releaseList.add( subCatEvent );
                        	}
                        }
                    }
                    else if( emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals( EmcTransTypeEnum.REL_DUE_TODAY.getLong() ) ) {
                        //			if the number of releases is not zero then add this event to the list
            			if( custEvent.releasesDueToday != 0 ) {
            				// Same pattern as past due: for example 2 releases due today give
            				// value 2, the plural label and
            				// ../emcBuyer/listReleasesDueToday?lqc=2.
            				EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
            				subCatEvent.value = custEvent.releasesDueToday;
                    		subCatEvent.Url = new StringBuffer().append("../emcBuyer/listReleasesDueToday?lqc=").append(custEvent.releasesDueToday).toString();
                			if ( custEvent.releasesDueToday > 1) {
                				subCatEvent.subCatNm =  resourceBundle.getString("emc.EmcBuyerManager.java","ReleasesDueToday");
                			}
                			else {
                				subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java","ReleaseDueToday");
                			}
            				if( emcTransType.emcTransTypeDisplay.getPriorityYn() ) {
            					priorityList.add( subCatEvent );
            				}
            				else {
            					releaseList.add( subCatEvent );
            				}
            			}
                    }
                    else if( emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals( EmcTransTypeEnum.REL_DUE_WEEK.getLong() ) ) {
                        // if the number of releases is not zero then add this event to the list
                        if( custEvent.releasesDueWeek != 0 ) {
                        	// The REL_DUE_WEEK count is shown under the next-7-days label keys;
                        	// for example 1 gives the singular label and
                        	// ../emcBuyer/listReleasesDueWeek?lqc=1.
                        	EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                        	subCatEvent.value = custEvent.releasesDueWeek;
                    		subCatEvent.Url = new StringBuffer().append("../emcBuyer/listReleasesDueWeek?lqc=").append(custEvent.releasesDueWeek).toString();
                			if ( custEvent.releasesDueWeek > 1) {
                				subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java","ReleasesDueNext7Days");
                			}
                			else {
                				subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java","ReleaseDueNext7Days");
                			}
                        	if( emcTransType.emcTransTypeDisplay.getPriorityYn() ) {
                        		priorityList.add( subCatEvent );
                        	}
                        	else {
                        		releaseList.add( subCatEvent );
                        	}
                        }
                    }
                    else if( emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals( EmcTransTypeEnum.REL_UNVIEWED.getLong() ) ) {
                        // if the number of releases is not zero then add this event to the list
                        if( custEvent.releasesUnviewed != 0 ) {
                        	// Unviewed releases follow the same rule: plural label above 1,
                        	// singular otherwise, and a link to listReleasesUnviewed carrying the
                        	// count.
                        	EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                        	subCatEvent.value = custEvent.releasesUnviewed;
                    		subCatEvent.Url = new StringBuffer().append("../emcBuyer/listReleasesUnviewed?lqc=").append(custEvent.releasesUnviewed).toString();
                			if ( custEvent.releasesUnviewed > 1) {
                				subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java","UnviewedReleases");
                			}
                			else {
                				subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java","UnviewedRelease");
                			}
                        	if( emcTransType.emcTransTypeDisplay.getPriorityYn() ) {
                        		priorityList.add( subCatEvent );
                        	}
                        	else {
                        		releaseList.add( subCatEvent );
                        	}
                        }
                    }
                    else if( emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals( EmcTransTypeEnum.REL_REJECTED.getLong() ) ) {
                        // if the number of releases is not zero then add this event to the list
                        if( custEvent.releasesRejected != 0 ) {
                        	EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                        	// Rejected schedules always use one label, whatever the count. Setting
                        	// the label before the value and link makes no difference here because
                        	// this link does not include the label.
                        	subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java","ScheduleWithRejectedRequirements");
                        	subCatEvent.value = custEvent.releasesRejected;
                    		subCatEvent.Url = new StringBuffer().append("../emcBuyer/listReleasesCurrentRejects?lqc=").append(custEvent.releasesRejected).toString();
                        	if( emcTransType.emcTransTypeDisplay.getPriorityYn() ) {
                        		priorityList.add( subCatEvent );
                        	}
                        	else {
                        		releaseList.add( subCatEvent );
                        	}
                        }
                    }
                    else if( emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals( EmcTransTypeEnum.REL_EXCEED_NC.getLong() ) ) {
                        // if the number of releases is not zero then add this event to the list
                        if( custEvent.releasesExceededNC != 0 ) {
                    		// Net change entries set the label first and then the value and link;
                    		// the order only matters for links that embed the label, such as the
                    		// SMI ones below.
                    		EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                			if ( custEvent.releasesExceededNC > 1) {
                				subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java","RequirementsExceededNetChange");
                			}
                			else {
                				subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java","RequirementExceededNetChange");
                			}
                    		subCatEvent.value = custEvent.releasesExceededNC;
                    		subCatEvent.Url = new StringBuffer().append("../emcBuyer/listReleasesNetChange?lqc=").append(custEvent.releasesExceededNC).toString();
                        	if( emcTransType.emcTransTypeDisplay.getPriorityYn() ) {
                        		priorityList.add( subCatEvent );
                        	}
                        	else {
                        		releaseList.add( subCatEvent );
                        	}
                        }
                    }
                    else if( emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals( EmcTransTypeEnum.REL_EMERGENCY.getLong() ) ) {
                        // if the number of releases is not zero then add this event to the list
                        if( custEvent.releasesEmergency != 0 ) {
                    		// Emergency requirements use the plural key above 1 and link to
                    		// listReleasesEmergency with the count, like the other release types.
                    		EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                			if ( custEvent.releasesEmergency > 1) {
                				subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java","EmergencyRequirements");
                			}
                			else {
                				subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java","EmergencyRequirement");
                			}
                    		subCatEvent.value = custEvent.releasesEmergency;
                    		subCatEvent.Url = new StringBuffer().append("../emcBuyer/listReleasesEmergency?lqc=").append(custEvent.releasesEmergency).toString();
                        	if( emcTransType.emcTransTypeDisplay.getPriorityYn() ) {
                        		priorityList.add( subCatEvent );
                        	}
                        	else {
                        		releaseList.add( subCatEvent );
                        	}
                        }
                    }
                    else if( emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals( EmcTransTypeEnum.SMI_UNDER.getLong() ) ) {
                        // if the count is not zero then add this event to the list
                        if( custEvent.smiUnder != 0 ) {
                    		// SMI entries are built here with the release entries, so they appear
                    		// only when the release category is configured for display.
                    		EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                			if ( custEvent.smiUnder > 1) {
                				subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java","PartsUnderSuggestedQuantity");
                			}
                			else {
                				subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java","PartUnderSuggestedQuantity");
                			}
                    		subCatEvent.value = custEvent.smiUnder;
                    		// SMI links carry, besides lqc, the enum id and the already localized
                    		// label as subCatNm, so the label must be chosen before this line.
                    		// Example: 3 parts under gives lqc=3, the SMI_UNDER id and the plural
                    		// label text.
                    		subCatEvent.Url = new StringBuffer().append("../emcBuyer/listCustomerSMIEvents?lqc=").append(custEvent.smiUnder).append("&emcTransTypeEnum=").append(EmcTransTypeEnum.SMI_UNDER.getId()).append("&subCatNm=").append(subCatEvent.subCatNm).toString();
                        	if( emcTransType.emcTransTypeDisplay.getPriorityYn() ) {
                        		priorityList.add( subCatEvent );
                        	}
                        	else {
                        		releaseList.add( subCatEvent );
                        	}
                        }
                    }
                    else if( emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals( EmcTransTypeEnum.SMI_OVER.getLong() ) ) {
                        // if the count is not zero then add this event to the list
                        if( custEvent.smiOver != 0 ) {
                        	// SMI_OVER builds the same kind of link as SMI_UNDER and differs only
                        	// in the type id it passes and in its label keys.
                        	EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                			if ( custEvent.smiOver > 1) {
                				subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java","PartsOverSuggestedQuantity");
                			}
                			else {
                				subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java","PartOverSuggestedQuantity");
                			}
                			subCatEvent.value = custEvent.smiOver;
                    		subCatEvent.Url = new StringBuffer().append("../emcBuyer/listCustomerSMIEvents?lqc=").append(custEvent.smiOver).append("&emcTransTypeEnum=").append(EmcTransTypeEnum.SMI_OVER.getId()).append("&subCatNm=").append(subCatEvent.subCatNm).toString();
                        	if( emcTransType.emcTransTypeDisplay.getPriorityYn() ) {
                        		priorityList.add( subCatEvent );
                        	}
                        	else {
                        		releaseList.add( subCatEvent );
                        	}
                        }
                    }
                    else if( emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals( EmcTransTypeEnum.PF_OPEN.getLong() ) ) {
                        // if the count is not zero then add this event to the list
                        if( custEvent.premFreightOpenAuth != 0 ) {
                    		EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                			// PF_OPEN is listed among the release entries with one fixed label;
                			// the other premium freight types are handled by getShipmentList.
                			subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java","PublishedPremiumFreightAuthorizations");
                			subCatEvent.value = custEvent.premFreightOpenAuth;
                    		subCatEvent.Url = new StringBuffer().append("../emcBuyer/listPFOpenAuths?lqc=").append(custEvent.premFreightOpenAuth).toString();
                        	if( emcTransType.emcTransTypeDisplay.getPriorityYn() ) {
                        		priorityList.add( subCatEvent );
                        	}
                        	else {
                        		releaseList.add( subCatEvent );
                        	}
                        }
                    }
				}
			}
		}
		// Every builder in this class returns this same two-key shape, and
		// listEmcConfigurableEvents reads exactly these two keys back.
		HashMap hashRelMap = new HashMap();
		hashRelMap.put("subEvent", releaseList);
		hashRelMap.put("priority", priorityList);
		return hashRelMap;
	}

	/*******************************************************************************
	 * Creates ArrayList of EmcSubCatEvent objects for shipments
	 * 
	 * @param emcTransTypeList
	 *            Collection of EmcTransType of valid EMC Shipment Transaction
	 *            Types
	 * @param custEvent
	 *            CustomerEvent VO that contains all the counters for shipment
	 *            events
	 * @param resourceBundle
	 *            Resource Bundle
	 * @return HashMap containing the list of shipment EMC Sub-Events
	 ******************************************************************************/
	public static HashMap getShipmentList
		(
			Collection emcTransTypeList, 
			CustomerEvent custEvent,
			UpdatableResourceBundle resourceBundle
		)
	{
		// Priority entries go here and the rest to shipList, chosen per type by the display row's
		// priority flag.
		Collection priorityList = new ArrayList();
		Collection shipList = new ArrayList();

		// Null or empty input skips the loop and still returns both keys with empty lists.
		if (emcTransTypeList != null && emcTransTypeList.size() > 0)
		{
			Iterator transTypeListIter = emcTransTypeList.iterator();

			while (transTypeListIter.hasNext())
			{
				EmcTransType emcTransType = (EmcTransType) transTypeListIter
					.next();

				// Types with no display row are ignored, so a type the configuration does not
				// display never produces an entry, even when its count is non-zero.
				if (emcTransType.emcTransTypeDisplay != null)
				{
					// The chain handles the shipment, AETC, premium freight shipping and
					// cumulative schedule ids; other ids pass through without effect. The explicit
					// == true comparisons behave the same as testing the boolean directly.
					if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId()
						.equals(EmcTransTypeEnum.SHP_PENDING.getLong()) == true)
					{
						// Zero counts add nothing; any other value, including a negative one,
						// produces an entry.
						if (custEvent.shipmentsPending != 0)
						{
							EmcSubCatEvent subCatEvent = new EmcSubCatEvent();

							subCatEvent.value = custEvent.shipmentsPending;
							// The link is built before the label, which makes no difference here
							// because shipment links do not include the label. Example: 6 staged
							// shipments give ../emcBuyer/listShipmentsPending?lqc=6.
							subCatEvent.Url = new StringBuffer()
								.append("../emcBuyer/listShipmentsPending?lqc=")
								.append(custEvent.shipmentsPending).toString();

							// SHP_PENDING counts are labelled as staged shipments: the plural key
							// above 1, the singular key otherwise.
							if (custEvent.shipmentsPending > 1)
								subCatEvent.subCatNm = resourceBundle
									.getString("emc.EmcBuyerManager.java",
										"StagedShipments");
							else
								subCatEvent.subCatNm = resourceBundle.getString(
									"emc.EmcBuyerManager.java",
									"StagedShipment");

							// place the sub catogory in a list based on the ecm
							// priority flag
							if (emcTransType.emcTransTypeDisplay
								.getPriorityYn() == true)
								priorityList.add(subCatEvent);
							else
								shipList.add(subCatEvent);
						}
					}
					else if (emcTransType.emcTransTypeDisplay
						.getEvEmcTransTypeId()
						.equals(EmcTransTypeEnum.SHP_ASN_TODAY.getLong()) == true)
					{
						// ASN entries link to listShipmentsSendToday; for example a count of 1
						// gives the singular label and ../emcBuyer/listShipmentsSendToday?lqc=1.
						if (custEvent.asnToday != 0)
						{
							EmcSubCatEvent subCatEvent = new EmcSubCatEvent();

							if (custEvent.asnToday > 1)
								subCatEvent.subCatNm = resourceBundle.getString(
									"emc.EmcBuyerManager.java",
									"ASNsSentToday");
							else
								subCatEvent.subCatNm = resourceBundle.getString(
									"emc.EmcBuyerManager.java", "ASNSentToday");

							subCatEvent.value = custEvent.asnToday;
							subCatEvent.Url = new StringBuffer()
								.append("../emcBuyer/listShipmentsSendToday?lqc=")
								.append(custEvent.asnToday).toString();

							// place the sub catogory in a list based on the ecm
							// priority flag
							if (emcTransType.emcTransTypeDisplay
								.getPriorityYn() == true)
								priorityList.add(subCatEvent);
							else
								shipList.add(subCatEvent);
						}
					}
					else if (emcTransType.emcTransTypeDisplay
						.getEvEmcTransTypeId()
						.equals(EmcTransTypeEnum.SHP_IN_TRANSIT.getLong()) == true)
					{
						if (custEvent.shipmentsInTransit != 0)
						{
							EmcSubCatEvent subCatEvent = new EmcSubCatEvent();

							// In-transit shipments use a single label for any count, so only the
							// value and link change with the number.
							subCatEvent.subCatNm = resourceBundle.getString(
								"emc.EmcBuyerManager.java", "InTransit");

							subCatEvent.value = custEvent.shipmentsInTransit;
							subCatEvent.Url = new StringBuffer()
								.append("../emcBuyer/listShipmentsInTransit?lqc=")
								.append(custEvent.shipmentsInTransit)
								.toString();

							// place the sub catogory in a list based on the ecm
							// priority flag
							if (emcTransType.emcTransTypeDisplay
								.getPriorityYn() == true)
								priorityList.add(subCatEvent);
							else
								shipList.add(subCatEvent);
						}
					}
					else if (emcTransType.emcTransTypeDisplay
						.getEvEmcTransTypeId()
						.equals(EmcTransTypeEnum.SHP_EARLY_WEEK.getLong()) == true)
					{
						// Early shipments use the past-7-days label pair and link to
						// listShipmentsEarlyWeek with the count.
						if (custEvent.earlyShipments != 0)
						{
							EmcSubCatEvent subCatEvent = new EmcSubCatEvent();

							if (custEvent.earlyShipments > 1)
								subCatEvent.subCatNm = resourceBundle.getString(
									"emc.EmcBuyerManager.java",
									"EarlyShipmentsPast7Days");
							else
								subCatEvent.subCatNm = resourceBundle.getString(
									"emc.EmcBuyerManager.java",
									"EarlyShipmentPast7Days");

							subCatEvent.value = custEvent.earlyShipments;
							subCatEvent.Url = new StringBuffer()
								.append("../emcBuyer/listShipmentsEarlyWeek?lqc=")
								.append(custEvent.earlyShipments).toString();

							// place the sub catogory in a list based on the ecm
							// priority flag
							if (emcTransType.emcTransTypeDisplay
								.getPriorityYn() == true)
								priorityList.add(subCatEvent);
							else
								shipList.add(subCatEvent);
						}
					}
					else if (emcTransType.emcTransTypeDisplay
						.getEvEmcTransTypeId()
						.equals(EmcTransTypeEnum.SHP_LATE_WEEK.getLong()) == true)
					{
						// Late shipments mirror the early case with their own label pair and the
						// listShipmentsLateWeek page.
						if (custEvent.lateShipments != 0)
						{
							EmcSubCatEvent subCatEvent = new EmcSubCatEvent();

							if (custEvent.lateShipments > 1)
								subCatEvent.subCatNm = resourceBundle.getString(
									"emc.EmcBuyerManager.java",
									"LateShipmentsPast7Days");
							else
								subCatEvent.subCatNm = resourceBundle.getString(
									"emc.EmcBuyerManager.java",
									"LateShipmentPast7Days");

							subCatEvent.value = custEvent.lateShipments;
							subCatEvent.Url = new StringBuffer()
								.append("../emcBuyer/listShipmentsLateWeek?lqc=")
								.append(custEvent.lateShipments).toString();

							// place the sub catogory in a list based on the ecm
							// priority flag
							if (emcTransType.emcTransTypeDisplay
								.getPriorityYn() == true)
								priorityList.add(subCatEvent);
							else
								shipList.add(subCatEvent);
						}
					}
					else if (emcTransType.emcTransTypeDisplay
						.getEvEmcTransTypeId()
						.equals(EmcTransTypeEnum.SHP_UNDER_WEEK.getLong()) == true)
					{
						if (custEvent.underShipped != 0)
						{
							EmcSubCatEvent subCatEvent = new EmcSubCatEvent();

							// Under-shipped and over-shipped entries use one fixed label each, not
							// a plural pair.
							subCatEvent.subCatNm = resourceBundle.getString(
								"emc.EmcBuyerManager.java",
								"UnderShippedPast7Days");

							subCatEvent.value = custEvent.underShipped;
							subCatEvent.Url = new StringBuffer()
								.append("../emcBuyer/listShipmentsUnderWeek?lqc=")
								.append(custEvent.underShipped).toString();

							// place the sub catogory in a list based on the ecm
							// priority flag
							if (emcTransType.emcTransTypeDisplay
								.getPriorityYn() == true)
								priorityList.add(subCatEvent);
							else
								shipList.add(subCatEvent);
						}
					}
					else if (emcTransType.emcTransTypeDisplay
						.getEvEmcTransTypeId()
						.equals(EmcTransTypeEnum.SHP_OVER_WEEK.getLong()) == true)
					{
						if (custEvent.overShipped != 0)
						{
							EmcSubCatEvent subCatEvent = new EmcSubCatEvent();

							subCatEvent.subCatNm = resourceBundle.getString(
								"emc.EmcBuyerManager.java",
								"OverShippedPast7Days");

							subCatEvent.value = custEvent.overShipped;
							subCatEvent.Url = new StringBuffer()
								.append("../emcBuyer/listShipmentsOverWeek?lqc=")
								.append(custEvent.overShipped).toString();

							// place the sub catogory in a list based on the ecm
							// priority flag
							if (emcTransType.emcTransTypeDisplay
								.getPriorityYn() == true)
								priorityList.add(subCatEvent);
							else
								shipList.add(subCatEvent);
						}
					}
					else if (emcTransType.emcTransTypeDisplay
						.getEvEmcTransTypeId()
						.equals(EmcTransTypeEnum.AETC_PENDING.getLong()) == true)
					{
						// The AETC count comes from getAetcPending through the caller's
						// CustomerEvent; any non-zero value makes an entry.
						if (custEvent.aetcPending != 0)
						{
							EmcSubCatEvent subCatEvent = new EmcSubCatEvent();

							subCatEvent.subCatNm = resourceBundle.getString(
								"emc.EmcBuyerManager.java", "PendingAETC");

							subCatEvent.value = custEvent.aetcPending;
							// The AETC link goes to the AETC request list filtered by the
							// WAITING_APPROVAL status id with formAction=emc, and unlike the other
							// links it carries no count.
							subCatEvent.Url = new StringBuffer()
								.append("../aetc/listAetcRequests?selectedStatus=")
								.append(AetcStatusEnum.WAITING_APPROVAL.getId())
								.append("&formAction=emc").toString();

							// place the sub catogory in a list based on the ecm
							// priority flag
							if (emcTransType.emcTransTypeDisplay
								.getPriorityYn() == true)
								priorityList.add(subCatEvent);
							else
								shipList.add(subCatEvent);
						}
					}
					else if (emcTransType.emcTransTypeDisplay
						.getEvEmcTransTypeId()
						.equals(EmcTransTypeEnum.PF_SHIP_TODAY.getLong()) == true)
					{
						if (custEvent.premFreightShippedTodayAuth != 0)
						{
							EmcSubCatEvent subCatEvent = new EmcSubCatEvent();

							// Premium freight shipped today uses a fixed label and links to
							// listPFShippedTodayAuths with the count in lqc.
							subCatEvent.subCatNm = resourceBundle.getString(
								"emc.EmcBuyerManager.java",
								"PremiumFreightAuthShippedToday");

							subCatEvent.value = custEvent.premFreightShippedTodayAuth;
							subCatEvent.Url = new StringBuffer()
								.append("../emcBuyer/listPFShippedTodayAuths?lqc=")
								.append(custEvent.premFreightShippedTodayAuth)
								.toString();

							// place the sub catogory in a list based on the ecm
							// priority flag
							if (emcTransType.emcTransTypeDisplay
								.getPriorityYn() == true)
								priorityList.add(subCatEvent);
							else
								shipList.add(subCatEvent);
						}
					}
					else if (emcTransType.emcTransTypeDisplay
						.getEvEmcTransTypeId()
						.equals(EmcTransTypeEnum.PF_SHIP_WEEK.getLong()) == true)
					{
						if (custEvent.premFreightShippedWeekAuth != 0)
						{
							EmcSubCatEvent subCatEvent = new EmcSubCatEvent();

							// The week variant uses its own fixed label and the
							// listPFShippedWeekAuths page.
							subCatEvent.subCatNm = resourceBundle
								.getString(
									"emc.EmcBuyerManager.java",
									"PremiumFreightAuthShippedPast7Days");

							subCatEvent.value = custEvent.premFreightShippedWeekAuth;
							subCatEvent.Url = new StringBuffer()
								.append("../emcBuyer/listPFShippedWeekAuths?lqc=")
								.append(custEvent.premFreightShippedWeekAuth)
								.toString();

							// place the sub catogory in a list based on the ecm
							// priority flag
							if (emcTransType.emcTransTypeDisplay
								.getPriorityYn() == true)
								priorityList.add(subCatEvent);
							else
								shipList.add(subCatEvent);
						}
					}
					else if (emcTransType.emcTransTypeDisplay
						.getEvEmcTransTypeId()
						.equals(EmcTransTypeEnum.PF_STAGED.getLong()) == true)
					{
						if (custEvent.premFreightStagedAuth != 0)
						{
							EmcSubCatEvent subCatEvent = new EmcSubCatEvent();

							// Staged premium freight authorizations use a fixed label and link to
							// listPFStagedAuths with the count.
							subCatEvent.subCatNm = resourceBundle.getString(
								"emc.EmcBuyerManager.java",
								"PremiumFreightAuthStagedForShipment");

							subCatEvent.value = custEvent.premFreightStagedAuth;
							subCatEvent.Url = new StringBuffer()
								.append("../emcBuyer/listPFStagedAuths?lqc=")
								.append(custEvent.premFreightStagedAuth)
								.toString();

							// place the sub catogory in a list based on the ecm
							// priority flag
							if (emcTransType.emcTransTypeDisplay
								.getPriorityYn() == true)
								priorityList.add(subCatEvent);
							else
								shipList.add(subCatEvent);
						}
					}
					else if (emcTransType.emcTransTypeDisplay
						.getEvEmcTransTypeId()
						.equals(EmcTransTypeEnum.CUM_SCHEDULE_AHEAD.getLong()) == true)
					{
						if (custEvent.cumScheduleAhead != 0)
						{
							EmcSubCatEvent subCatEvent = new EmcSubCatEvent();

							subCatEvent.value = custEvent.cumScheduleAhead;
							// Ahead and behind share one list page and differ only in the type
							// parameter. Example: 5 schedules ahead give
							// ../emcBuyer/listCumSchedules?lqc=5&type=ahead.
							subCatEvent.Url = new StringBuffer()
								.append("../emcBuyer/listCumSchedules?lqc=")
								.append(custEvent.cumScheduleAhead)
								.append("&type=ahead").toString();

							if (custEvent.cumScheduleAhead > 1)
								subCatEvent.subCatNm = resourceBundle
									.getString("emc.EmcBuyerManager.java",
										"CumSchedulesAhead");
							else
								subCatEvent.subCatNm = resourceBundle
									.getString("emc.EmcBuyerManager.java",
										"CumScheduleAhead");

							// place the sub catogory in a list based on the ecm
							// priority flag
							if (emcTransType.emcTransTypeDisplay
								.getPriorityYn() == true)
								priorityList.add(subCatEvent);
							else
								shipList.add(subCatEvent);
						}
					}
					else if (emcTransType.emcTransTypeDisplay
						.getEvEmcTransTypeId()
						.equals(EmcTransTypeEnum.CUM_SCHEDULE_BEHIND.getLong()) == true)
					{
						if (custEvent.cumScheduleBehind != 0)
						{
							EmcSubCatEvent subCatEvent = new EmcSubCatEvent();

							subCatEvent.value = custEvent.cumScheduleBehind;
							// Example: 2 schedules behind give
							// ../emcBuyer/listCumSchedules?lqc=2&type=behind and, below, the
							// plural label.
							subCatEvent.Url = new StringBuffer()
								.append("../emcBuyer/listCumSchedules?lqc=")
								.append(custEvent.cumScheduleBehind)
								.append("&type=behind").toString();

							if (custEvent.cumScheduleBehind > 1)
								subCatEvent.subCatNm = resourceBundle
									.getString("emc.EmcBuyerManager.java",
										"CumSchedulesBehind");
							else
								subCatEvent.subCatNm = resourceBundle
									.getString("emc.EmcBuyerManager.java",
										"CumScheduleBehind");

							// place the sub catogory in a list based on the ecm
							// priority flag
							if (emcTransType.emcTransTypeDisplay
								.getPriorityYn() == true)
								priorityList.add(subCatEvent);
							else
								shipList.add(subCatEvent);
						}
					}
				}
			}
		}
		// Same key names as the other builders: regular shipment entries under subEvent and
		// priority ones under priority.
		HashMap hashRelMap = new HashMap();

		hashRelMap.put("subEvent", shipList);
		hashRelMap.put("priority", priorityList);

		return hashRelMap;
	}

	/*******************************************************************************
	 * Creates ArrayList of EmcSubCatEvent objects for purchase orders
	 * 
	 * @param emcTransTypeList
	 *            Collection of EmcTransType of valid EMC Purchase Order
	 *            Transaction Types
	 * @param custEvent
	 *            CustomerEvent VO that contains all the counters for purchase
	 *            order events
	 * @param resourceBundle
	 *            Resource Bundle
	 * @return HashMap containing the list of Purchase Orders EMC Sub-Events
	 ******************************************************************************/
	public static HashMap getPOList
		(
			Collection emcTransTypeList, 
			CustomerEvent custEvent,
			UpdatableResourceBundle resourceBundle
		)
	{
		// Priority entries collect here and the rest in poList, according to each type's display
		// row.
		Collection priorityList = new ArrayList();
		Collection poList = new ArrayList();

		// Empty or null input still returns both keys with empty lists.
		if (emcTransTypeList != null && emcTransTypeList.size() > 0)
		{
			Iterator transTypeListIter = emcTransTypeList.iterator();

			while (transTypeListIter.hasNext())
			{
				EmcTransType emcTransType = (EmcTransType) transTypeListIter
					.next();

				if (emcTransType.emcTransTypeDisplay != null)
				{
					// Only the four purchase order type ids are handled; any other id is ignored.
					if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId()
						.equals(EmcTransTypeEnum.PO_PAST_DUE.getLong()) == true)
					{
						if (custEvent.purchaseOrdersPastDue != 0)
						{
							EmcSubCatEvent subCatEvent = new EmcSubCatEvent();

							subCatEvent.value = custEvent.purchaseOrdersPastDue;
							// Example: 3 past-due purchase orders give
							// ../emcBuyer/listPOPastDue?lqc=3 and, below, the plural label.
							subCatEvent.Url = new StringBuffer()
								.append("../emcBuyer/listPOPastDue?lqc=")
								.append(custEvent.purchaseOrdersPastDue)
								.toString();

							if (custEvent.purchaseOrdersPastDue > 1)
								subCatEvent.subCatNm = resourceBundle
									.getString("emc.EmcBuyerManager.java",
										"PurchaseOrdersPastDue");
							else
								subCatEvent.subCatNm = resourceBundle
									.getString("emc.EmcBuyerManager.java",
										"PurchaseOrderPastDue");

							// place the sub catogory in a list based on the ecm
							// priority flag
							if (emcTransType.emcTransTypeDisplay
								.getPriorityYn() == true)
								priorityList.add(subCatEvent);
							else
								poList.add(subCatEvent);
						}
					}
					else if (emcTransType.emcTransTypeDisplay
						.getEvEmcTransTypeId()
						.equals(EmcTransTypeEnum.PO_UNVIEWED.getLong()) == true)
					{
						if (custEvent.purchaseOrdersUnviewed != 0)
						{
							EmcSubCatEvent subCatEvent = new EmcSubCatEvent();

							// Unviewed orders follow the same plural and singular rule: above 1
							// plural, otherwise singular.
							subCatEvent.value = custEvent.purchaseOrdersUnviewed;
							subCatEvent.Url = new StringBuffer()
								.append("../emcBuyer/listPOUnviewed?lqc=")
								.append(custEvent.purchaseOrdersUnviewed)
								.toString();

							if (custEvent.purchaseOrdersUnviewed > 1)
								subCatEvent.subCatNm = resourceBundle
									.getString("emc.EmcBuyerManager.java",
										"UnviewedPurchaseOrders");
							else
								subCatEvent.subCatNm = resourceBundle
									.getString("emc.EmcBuyerManager.java",
										"UnviewedPurchaseOrder");

							// place the sub catogory in a list based on the ecm
							// priority flag
							if (emcTransType.emcTransTypeDisplay
								.getPriorityYn() == true)
								priorityList.add(subCatEvent);
							else
								poList.add(subCatEvent);
						}
					}
					else if (emcTransType.emcTransTypeDisplay
						.getEvEmcTransTypeId()
						.equals(EmcTransTypeEnum.PO_REJECTED.getLong()) == true)
					{
						if (custEvent.purchaseOrdersWithRejected != 0)
						{
							EmcSubCatEvent subCatEvent = new EmcSubCatEvent();

							// Rejected and backordered entries count orders containing such items,
							// as their labels say, and each links to its own list page with the
							// count.
							subCatEvent.value = custEvent.purchaseOrdersWithRejected;
							subCatEvent.Url = new StringBuffer()
								.append("../emcBuyer/listPORejected?lqc=")
								.append(custEvent.purchaseOrdersWithRejected)
								.toString();

							if (custEvent.purchaseOrdersWithRejected > 1)
								subCatEvent.subCatNm = resourceBundle
									.getString("emc.EmcBuyerManager.java",
										"PurchaseOrdersWithRejectedItems");
							else
								subCatEvent.subCatNm = resourceBundle
									.getString("emc.EmcBuyerManager.java",
										"PurchaseOrderWithRejectedItems");

							// place the sub catogory in a list based on the ecm
							// priority flag
							if (emcTransType.emcTransTypeDisplay
								.getPriorityYn() == true)
								priorityList.add(subCatEvent);
							else
								poList.add(subCatEvent);
						}
					}
					else if (emcTransType.emcTransTypeDisplay
						.getEvEmcTransTypeId()
						.equals(EmcTransTypeEnum.PO_BACKORDER.getLong()) == true)
					{
						if (custEvent.purchaseOrdersWithBackOrders != 0)
						{
							EmcSubCatEvent subCatEvent = new EmcSubCatEvent();

							subCatEvent.value = custEvent.purchaseOrdersWithBackOrders;
							subCatEvent.Url = new StringBuffer()
								.append("../emcBuyer/listPOBackordered?lqc=")
								.append(custEvent.purchaseOrdersWithBackOrders)
								.toString();

							if (custEvent.purchaseOrdersWithBackOrders > 1)
								subCatEvent.subCatNm = resourceBundle
									.getString("emc.EmcBuyerManager.java",
										"PurchaseOrdersWithBackorderedItems");
							else
								subCatEvent.subCatNm = resourceBundle
									.getString("emc.EmcBuyerManager.java",
										"PurchaseOrderWithBackorderedItems");

							// place the sub catogory in a list based on the ecm
							// priority flag
							if (emcTransType.emcTransTypeDisplay
								.getPriorityYn() == true)
								priorityList.add(subCatEvent);
							else
								poList.add(subCatEvent);
						}
					}
				}
			}
		}
		// Returned in the two-key shape that listEmcConfigurableEvents reads.
		HashMap hashRelMap = new HashMap();

		hashRelMap.put("subEvent", poList);
		hashRelMap.put("priority", priorityList);

		return hashRelMap;
	}

    /*
     * Builds the PPO sub-events for a customer, split into priority and regular lists
     * under the keys "priority" and "subEvent".
     */
    public static HashMap getPPOList(Collection emcTransTypeList,
            CustomerEvent custEvent,
            UpdatableResourceBundle resourceBundle) {

        // Priority entries collect here and the rest in ppoList, chosen by each type's display
        // row.
        Collection priorityList = new ArrayList();
        Collection ppoList = new ArrayList();
        // Null or empty input gives two empty lists under the usual keys.
        if (emcTransTypeList != null && emcTransTypeList.size() > 0) {
            Iterator transTypeListIter = emcTransTypeList.iterator();

            while (transTypeListIter.hasNext()) {
                EmcTransType emcTransType = (EmcTransType) transTypeListIter.next();

                if (emcTransType.emcTransTypeDisplay != null) {

                    // Only the four PPO type ids are handled; any other id is ignored.
                    if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.PPO_LAST_SEVEN_DAYS.getLong())) {
                        // A zero count adds nothing; any other count makes one entry.
                        if (custEvent.PPOLastSevenDays != 0L) {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.PPOLastSevenDays;
                            // Example: 8 PPOs in the last seven days give
                            // ../emcBuyer/listPPOLastSevenDays?lqc=8.
                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listPPOLastSevenDays?lqc=").append(custEvent.PPOLastSevenDays).toString();
                            if (custEvent.PPOLastSevenDays > 1) {
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "PPOLastSevenDays");
                            } else {
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "PPOLastSevenDays");
                            }
                            if (emcTransType.emcTransTypeDisplay.getPriorityYn()) {
                                priorityList.add(subCatEvent);
                            } else {
                                ppoList.add(subCatEvent);
                            }
                        }
                    } else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.PPO_PAST_DUE.getLong())) {
                        if (custEvent.PPOPastDue != 0L) {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.PPOPastDue;
                            // Past-due PPO entries follow the same pattern with their own page,
                            // listPPOPastDue, carrying the count.
                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listPPOPastDue?lqc=").append(custEvent.PPOPastDue).toString();
                            if (custEvent.PPOPastDue > 1) {
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "PPOPastDue");
                            } else {
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "PPOPastDue");
                            }
                            if (emcTransType.emcTransTypeDisplay.getPriorityYn()) {
                                priorityList.add(subCatEvent);
                            } else {
                                ppoList.add(subCatEvent);
                            }
                        }
                    } else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.PPO_REJECTED_BY_SUPPLIER.getLong())) {
                        if (custEvent.PPORejectedBySupplier != 0L) {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.PPORejectedBySupplier;
                            // Rejected-by-supplier entries link to listPPORejectedBySupplier with
                            // the count in lqc.
                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listPPORejectedBySupplier?lqc=").append(custEvent.PPORejectedBySupplier).toString();
                            if (custEvent.PPORejectedBySupplier > 1) {
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "PPORejectedBySupplier");
                            } else {
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "PPORejectedBySupplier");
                            }
                            if (emcTransType.emcTransTypeDisplay.getPriorityYn()) {
                                priorityList.add(subCatEvent);
                            } else {
                                ppoList.add(subCatEvent);
                            }
                        }
                    } else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.PPO_RESPONSE_REQUIRED.getLong())) {
                        if (custEvent.PPOResponseRequired != 0L) {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.PPOResponseRequired;
                            // Response-required entries link to listPPOResponseRequired with the
                            // count in lqc.
                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listPPOResponseRequired?lqc=").append(custEvent.PPOResponseRequired).toString();
                            if (custEvent.PPOResponseRequired > 1) {
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "PPOResponseRequired");
                            } else {
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "PPOResponseRequired");
                            }
                            if (emcTransType.emcTransTypeDisplay.getPriorityYn()) {
                                priorityList.add(subCatEvent);
                            } else {
                                ppoList.add(subCatEvent);
                            }
                        }
                    }
                }
            }

        }
        // Same two-key result as the other builders.
        HashMap hashRelMap = new HashMap();
        hashRelMap.put("subEvent", ppoList);
        hashRelMap.put("priority", priorityList);
        return hashRelMap;

    }

    /**
     * Get the EMC Billing Events Aggregate list for display on the EMC Web
     * Portal
     * @param emcTransTypeList
     * @return HashMap with the "subEvent" and "priority" EMC Billing Events Aggregate lists
     */
    public static HashMap getBillingList(Collection emcTransTypeList,
            CustomerEvent custEvent, UpdatableResourceBundle resourceBundle)
    {

        // These two lists are typed as EmcSubCatEvent collections, unlike the raw lists in the
        // other builders; the map they go into is still raw.
        Collection<EmcSubCatEvent> priorityList = new ArrayList<EmcSubCatEvent>();
        Collection<EmcSubCatEvent> miscList = new ArrayList<EmcSubCatEvent>();

        // Null or empty input still returns two empty lists.
        if (emcTransTypeList != null && emcTransTypeList.size() > 0)
        {
            Iterator transTypeListIter = emcTransTypeList.iterator();
            while (transTypeListIter.hasNext())
            {
                EmcTransType emcTransType = (EmcTransType) transTypeListIter
                        .next();
                if (emcTransType.emcTransTypeDisplay != null)
                {
                    //get Miscellaneous Invoices published today
                    if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId()
                            .equals(
                                    EmcTransTypeEnum.MISC_INV_PUB_TODAY
                                            .getLong()))
                    {
                        // Zero counts add nothing; the type must also have a display row, checked
                        // just above.
                        if (custEvent.miscInvPubToday != 0L)
                        {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.miscInvPubToday;
                            if (custEvent.miscInvPubToday > 1L)
                            {
                                subCatEvent.subCatNm = resourceBundle
                                        .getString("emc.EmcBuyerManager.java",
                                                "MiscellaneousInvoicesPublishedToday");
                            }
                            else
                            {
                                subCatEvent.subCatNm = resourceBundle
                                        .getString("emc.EmcBuyerManager.java",
                                                "MiscellaneousInvoicePublishedToday");
                            }
                            // Billing links carry lqc, the enum id and the localized label, so the
                            // label must be set first. Example: 2 miscellaneous invoices published
                            // today give lqc=2, the MISC_INV_PUB_TODAY id and the plural label.
                            subCatEvent.Url = new StringBuffer()
                                    .append(
                                            "../emcBuyer/listCustomerMiscEvents?lqc=")
                                    .append(custEvent.miscInvPubToday)
                                    .append("&emcTransTypeEnum=").append(
                                            EmcTransTypeEnum.MISC_INV_PUB_TODAY
                                                    .getId()).append("&subCatNm=")
                                    .append(subCatEvent.subCatNm).toString();
                            if (emcTransType.emcTransTypeDisplay
                                    .getPriorityYn())
                            {
                                priorityList.add(subCatEvent);
                            }
                            else
                            {
                                miscList.add(subCatEvent);
                            }
                        }
                    }
                    //get Miscellaneous Invoices published last week
                    else if (emcTransType.emcTransTypeDisplay
                            .getEvEmcTransTypeId()
                            .equals(
                                    EmcTransTypeEnum.MISC_INV_PUB_WEEK
                                            .getLong()))
                    {
                        if (custEvent.miscInvPubWeek != 0L)
                        {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.miscInvPubWeek;
                            if (custEvent.miscInvPubWeek > 1L)
                            {

                                subCatEvent.subCatNm = resourceBundle
                                        .getString(
                                                "emc.EmcBuyerManager.java",
                                                "MiscellaneousInvoicesPublishedPast7Days");
                            }
                            else
                            {
                                subCatEvent.subCatNm = resourceBundle
                                        .getString(
                                                "emc.EmcBuyerManager.java",
                                                "MiscellaneousInvoicePublishedPast7Days");
                            }
                            // The week variant uses the same page and differs only in the enum id
                            // and label keys it passes.
                            subCatEvent.Url = new StringBuffer()
                                    .append(
                                            "../emcBuyer/listCustomerMiscEvents?lqc=")
                                    .append(custEvent.miscInvPubWeek)
                                    .append("&emcTransTypeEnum=").append(
                                            EmcTransTypeEnum.MISC_INV_PUB_WEEK
                                                    .getId()).append("&subCatNm=")
                                    .append(subCatEvent.subCatNm).toString();
                            if (emcTransType.emcTransTypeDisplay
                                    .getPriorityYn())
                            {
                                priorityList.add(subCatEvent);
                            }
                            else
                            {
                                miscList.add(subCatEvent);
                            }
                        }
                    }
                    //get Miscellaneous Invoices re-published today
                    else if (emcTransType.emcTransTypeDisplay
                            .getEvEmcTransTypeId()
                            .equals(
                                    EmcTransTypeEnum.MISC_INV_REPUB_TODAY
                                            .getLong()))
                    {
                        if (custEvent.miscInvRepubToday != 0L)
                        {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.miscInvRepubToday;

                            if (custEvent.miscInvRepubToday > 1L)
                            {
                                subCatEvent.subCatNm = resourceBundle
                                        .getString(
                                                "emc.EmcBuyerManager.java",
                                                "MiscellaneousInvoicesRePublishedToday");
                            }
                            else
                            {
                                subCatEvent.subCatNm = resourceBundle
                                        .getString(
                                                "emc.EmcBuyerManager.java",
                                                "MiscellaneousInvoicesRePublishedToday");
                            }
                            // Republished miscellaneous invoices keep the listCustomerMiscEvents
                            // page; the enum id parameter is what sets this link apart from the
                            // published-today one.
                            subCatEvent.Url = new StringBuffer()
                                    .append(
                                            "../emcBuyer/listCustomerMiscEvents?lqc=")
                                    .append(custEvent.miscInvRepubToday)
                                    .append("&emcTransTypeEnum=").append(
                                            EmcTransTypeEnum.MISC_INV_REPUB_TODAY
                                                    .getId()).append("&subCatNm=")
                                    .append(subCatEvent.subCatNm).toString();
                            if (emcTransType.emcTransTypeDisplay
                                    .getPriorityYn())
                            {
                                priorityList.add(subCatEvent);
                            }
                            else
                            {
                                miscList.add(subCatEvent);
                            }
                        }
                    }
                    //get Miscellaneous Invoices re-published last 7 days
                    else if (emcTransType.emcTransTypeDisplay
                            .getEvEmcTransTypeId()
                            .equals(
                                    EmcTransTypeEnum.MISC_INV_REPUB_WEEK
                                            .getLong()))
                    {
                        if (custEvent.miscInvRepubWeek != 0L)
                        {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.miscInvRepubWeek;
                            if (custEvent.miscInvRepubWeek > 1L)
                            {
                                subCatEvent.subCatNm = resourceBundle
                                        .getString(
                                                "emc.EmcBuyerManager.java",
                                                "MiscellaneousInvoicesRePublishedPast7Days");
                            }
                            else
                            {
                                subCatEvent.subCatNm = resourceBundle
                                        .getString(
                                                "emc.EmcBuyerManager.java",
                                                "MiscellaneousInvoiceRePublishedPast7Days");
                            }
                            // Same link shape with the MISC_INV_REPUB_WEEK id.
                            subCatEvent.Url = new StringBuffer()
                                    .append(
                                            "../emcBuyer/listCustomerMiscEvents?lqc=")
                                    .append(custEvent.miscInvRepubWeek)
                                    .append("&emcTransTypeEnum=").append(
                                            EmcTransTypeEnum.MISC_INV_REPUB_WEEK
                                                    .getId()).append("&subCatNm=")
                                    .append(subCatEvent.subCatNm).toString();
                            if (emcTransType.emcTransTypeDisplay
                                    .getPriorityYn())
                            {
                                priorityList.add(subCatEvent);
                            }
                            else
                            {
                                miscList.add(subCatEvent);
                            }
                        }
                    }
                    //get Miscellaneous Invoices cancelled today
                    else if (emcTransType.emcTransTypeDisplay
                            .getEvEmcTransTypeId()
                            .equals(
                                    EmcTransTypeEnum.MISC_INV_CANC_TODAY
                                            .getLong()))
                    {
                        if (custEvent.miscInvCancToday != 0L)
                        {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.miscInvCancToday;
                            if (custEvent.miscInvCancToday > 1L)
                            {
                                subCatEvent.subCatNm = resourceBundle
                                        .getString(
                                                "emc.EmcBuyerManager.java",
                                                "MiscellaneousInvoicesCancelledToday");
                            }
                            else
                            {
                                subCatEvent.subCatNm = resourceBundle
                                        .getString(
                                                "emc.EmcBuyerManager.java",
                                                "MiscellaneousInvoiceCancelledToday");
                            }
                            // Cancelled-today entries carry the MISC_INV_CANC_TODAY id; the label
                            // pair follows the usual plural rule.
                            subCatEvent.Url = new StringBuffer()
                                    .append(
                                            "../emcBuyer/listCustomerMiscEvents?lqc=")
                                    .append(custEvent.miscInvCancToday)
                                    .append("&emcTransTypeEnum=").append(
                                            EmcTransTypeEnum.MISC_INV_CANC_TODAY
                                                    .getId()).append("&subCatNm=")
                                    .append(subCatEvent.subCatNm).toString();
                            if (emcTransType.emcTransTypeDisplay
                                    .getPriorityYn())
                            {
                                priorityList.add(subCatEvent);
                            }
                            else
                            {
                                miscList.add(subCatEvent);
                            }
                        }
                    }
                    //get Miscellaneous Invoices cancelled last 7 days
                    else if (emcTransType.emcTransTypeDisplay
                            .getEvEmcTransTypeId()
                            .equals(
                                    EmcTransTypeEnum.MISC_INV_CANC_WEEK
                                            .getLong()))
                    {
                        if (custEvent.miscInvCancWeek != 0L)
                        {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.miscInvCancWeek;
                            if (custEvent.miscInvCancWeek > 1L)
                            {
                                subCatEvent.subCatNm = resourceBundle
                                        .getString(
                                                "emc.EmcBuyerManager.java",
                                                "MiscellaneousInvoicesCancelledPast7Days");
                            }
                            else
                            {
                                subCatEvent.subCatNm = resourceBundle
                                        .getString(
                                                "emc.EmcBuyerManager.java",
                                                "MiscellaneousInvoiceCancelledPast7Days");
                            }
                            // Cancelled-in-7-days entries carry the MISC_INV_CANC_WEEK id.
                            subCatEvent.Url = new StringBuffer()
                                    .append(
                                            "../emcBuyer/listCustomerMiscEvents?lqc=")
                                    .append(custEvent.miscInvCancWeek)
                                    .append("&emcTransTypeEnum=").append(
                                            EmcTransTypeEnum.MISC_INV_CANC_WEEK
                                                    .getId()).append("&subCatNm=")
                                    .append(subCatEvent.subCatNm).toString();
                            if (emcTransType.emcTransTypeDisplay
                                    .getPriorityYn())
                            {
                                priorityList.add(subCatEvent);
                            }
                            else
                            {
                                miscList.add(subCatEvent);
                            }
                        }
                    }
                    //get Production Invoices published today
                    else if (emcTransType.emcTransTypeDisplay
                            .getEvEmcTransTypeId()
                            .equals(
                                    EmcTransTypeEnum.PROD_INV_PUBLISH_TODAY
                                            .getLong()))
                    {
                        if (custEvent.prodInvPubToday != 0L)
                        {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.prodInvPubToday;
                            if (custEvent.prodInvPubToday > 1L)
                            {
                                subCatEvent.subCatNm = resourceBundle
                                        .getString(
                                                "emc.EmcBuyerManager.java",
                                                "ProductionInvoicesPublishedToday");
                            }
                            else
                            {
                                subCatEvent.subCatNm = resourceBundle
                                        .getString(
                                                "emc.EmcBuyerManager.java",
                                                "ProductionInvoicePublishedToday");
                            }
                            // Production invoice types link to listCustomerProdInvoiceEvents
                            // instead of the miscellaneous page, with the same three parameters.
                            subCatEvent.Url = new StringBuffer()
                                    .append(
                                            "../emcBuyer/listCustomerProdInvoiceEvents?lqc=")
                                    .append(custEvent.prodInvPubToday)
                                    .append("&emcTransTypeEnum=").append(
                                            EmcTransTypeEnum.PROD_INV_PUBLISH_TODAY
                                                    .getId()).append("&subCatNm=")
                                    .append(subCatEvent.subCatNm).toString();
                            if (emcTransType.emcTransTypeDisplay
                                    .getPriorityYn())
                            {
                                priorityList.add(subCatEvent);
                            }
                            else
                            {
                                miscList.add(subCatEvent);
                            }
                        }
                    }
                    //get Production Invoices published last 7 days
                    else if (emcTransType.emcTransTypeDisplay
                            .getEvEmcTransTypeId()
                            .equals(
                                    EmcTransTypeEnum.PROD_INV_PUBLISH_WEEK
                                            .getLong()))
                    {
                        if (custEvent.prodInvPubWeek != 0L)
                        {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.prodInvPubWeek;
                            if (custEvent.prodInvPubWeek > 1L)
                            {
                                subCatEvent.subCatNm = resourceBundle
                                        .getString(
                                                "emc.EmcBuyerManager.java",
                                                "ProductionInvoicesPublishedPast7Days");
                            }
                            else
                            {
                                subCatEvent.subCatNm = resourceBundle
                                        .getString(
                                                "emc.EmcBuyerManager.java",
                                                "ProductionInvoicePublishedPast7Days");
                            }
                            // Example: 1 production invoice published in the past 7 days gives
                            // lqc=1, the PROD_INV_PUBLISH_WEEK id and the singular label.
                            subCatEvent.Url = new StringBuffer()
                                    .append(
                                            "../emcBuyer/listCustomerProdInvoiceEvents?lqc=")
                                    .append(custEvent.prodInvPubWeek)
                                    .append("&emcTransTypeEnum=").append(
                                            EmcTransTypeEnum.PROD_INV_PUBLISH_WEEK
                                                    .getId()).append("&subCatNm=")
                                    .append(subCatEvent.subCatNm).toString();
                            if (emcTransType.emcTransTypeDisplay
                                    .getPriorityYn())
                            {
                                priorityList.add(subCatEvent);
                            }
                            else
                            {
                                miscList.add(subCatEvent);
                            }
                        }
                    }
                    //get Production Invoices republished today
                    else if (emcTransType.emcTransTypeDisplay
                            .getEvEmcTransTypeId()
                            .equals(
                                    EmcTransTypeEnum.PROD_INV_REPUBLISH_TODAY
                                            .getLong()))
                    {
                        // The count is copied into a local once, and that same value is used for
                        // the test, the entry value, the label choice and the link.
                        long prodInvRepubToday = custEvent.prodInvRepubToday;
                        if (prodInvRepubToday != 0L)
                        {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = prodInvRepubToday;
                            if (prodInvRepubToday > 1L)
                            {
                                subCatEvent.subCatNm = resourceBundle
                                        .getString(
                                                "emc.EmcBuyerManager.java",
                                                "ProductionInvoicesRepublishedToday");
                            }
                            else
                            {
                                subCatEvent.subCatNm = resourceBundle
                                        .getString(
                                                "emc.EmcBuyerManager.java",
                                                "ProductionInvoiceRepublishedToday");
                            }
                            subCatEvent.Url = new StringBuffer()
                                    .append(
                                            "../emcBuyer/listCustomerProdInvoiceEvents?lqc=")
                                    .append(prodInvRepubToday)
                                    .append("&emcTransTypeEnum=").append(
                                            EmcTransTypeEnum.PROD_INV_REPUBLISH_TODAY
                                                    .getId()).append("&subCatNm=")
                                    .append(subCatEvent.subCatNm).toString();
                            if (emcTransType.emcTransTypeDisplay
                                    .getPriorityYn())
                            {
                                priorityList.add(subCatEvent);
                            }
                            else
                            {
                                miscList.add(subCatEvent);
                            }
                        }
                    }
                    //get Production Invoices republished last 7 days
                    else if (emcTransType.emcTransTypeDisplay
                            .getEvEmcTransTypeId()
                            .equals(
                                    EmcTransTypeEnum.PROD_INV_REPUBLISH_WEEK
                                            .getLong()))
                    {
                        // Same local-copy pattern for the republished-in-7-days count.
                        long prodInvRepubWeek = custEvent.prodInvRepubWeek;
                        if (prodInvRepubWeek != 0L)
                        {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = prodInvRepubWeek;
                            if (prodInvRepubWeek > 1L)
                            {
                                subCatEvent.subCatNm = resourceBundle
                                        .getString(
                                                "emc.EmcBuyerManager.java",
                                                "ProductionInvoicesRepublishedPast7Days");
                            }
                            else
                            {
                                subCatEvent.subCatNm = resourceBundle
                                        .getString(
                                                "emc.EmcBuyerManager.java",
                                                "ProductionInvoiceRepublishedPast7Days");
                            }
                            subCatEvent.Url = new StringBuffer()
                                    .append(
                                            "../emcBuyer/listCustomerProdInvoiceEvents?lqc=")
                                    .append(prodInvRepubWeek)
                                    .append("&emcTransTypeEnum=").append(
                                            EmcTransTypeEnum.PROD_INV_REPUBLISH_WEEK
                                                    .getId()).append("&subCatNm=")
                                    .append(subCatEvent.subCatNm).toString();
                            if (emcTransType.emcTransTypeDisplay
                                    .getPriorityYn())
                            {
                                priorityList.add(subCatEvent);
                            }
                            else
                            {
                                miscList.add(subCatEvent);
                            }
                        }
                    }
                    //get Production Invoices cancelled today
                    else if (emcTransType.emcTransTypeDisplay
                            .getEvEmcTransTypeId()
                            .equals(
                                    EmcTransTypeEnum.PROD_INV_CANCEL_TODAY
                                            .getLong()))
                    {
                        // Cancelled production invoices follow the same pattern with the
                        // PROD_INV_CANCEL_TODAY id.
                        long prodInvCancelledToday = custEvent.prodInvCancelledToday;
                        if (prodInvCancelledToday != 0L)
                        {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = prodInvCancelledToday;
                            if (prodInvCancelledToday > 1L)
                            {
                                subCatEvent.subCatNm = resourceBundle
                                        .getString(
                                                "emc.EmcBuyerManager.java",
                                                "ProductionInvoicesCancelledToday");
                            }
                            else
                            {
                                subCatEvent.subCatNm = resourceBundle
                                        .getString(
                                                "emc.EmcBuyerManager.java",
                                                "ProductionInvoiceCancelledToday");
                            }
                            subCatEvent.Url = new StringBuffer()
                                    .append(
                                            "../emcBuyer/listCustomerProdInvoiceEvents?lqc=")
                                    .append(prodInvCancelledToday)
                                    .append("&emcTransTypeEnum=").append(
                                            EmcTransTypeEnum.PROD_INV_CANCEL_TODAY
                                                    .getId()).append("&subCatNm=")
                                    .append(subCatEvent.subCatNm).toString();
                            if (emcTransType.emcTransTypeDisplay
                                    .getPriorityYn())
                            {
                                priorityList.add(subCatEvent);
                            }
                            else
                            {
                                miscList.add(subCatEvent);
                            }
                        }
                    }
                    //get Production Invoices cancelled last 7 days
                    else if (emcTransType.emcTransTypeDisplay
                            .getEvEmcTransTypeId()
                            .equals(
                                    EmcTransTypeEnum.PROD_INV_CANCEL_WEEK
                                            .getLong()))
                    {
                        // The week variant carries the PROD_INV_CANCEL_WEEK id.
                        long prodInvCancelledWeek = custEvent.prodInvCancelledWeek;
                        if (prodInvCancelledWeek != 0L)
                        {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = prodInvCancelledWeek;
                            if (prodInvCancelledWeek > 1L)
                            {
                                subCatEvent.subCatNm = resourceBundle
                                        .getString(
                                                "emc.EmcBuyerManager.java",
                                                "ProductionInvoicesCancelledPast7Days");
                            }
                            else
                            {
                                subCatEvent.subCatNm = resourceBundle
                                        .getString(
                                                "emc.EmcBuyerManager.java",
                                                "ProductionInvoiceCancelledPast7Days");
                            }
                            subCatEvent.Url = new StringBuffer()
                                    .append(
                                            "../emcBuyer/listCustomerProdInvoiceEvents?lqc=")
                                    .append(prodInvCancelledWeek)
                                    .append("&emcTransTypeEnum=").append(
                                            EmcTransTypeEnum.PROD_INV_CANCEL_WEEK
                                                    .getId()).append("&subCatNm=")
                                    .append(subCatEvent.subCatNm).toString();
                            if (emcTransType.emcTransTypeDisplay
                                    .getPriorityYn())
                            {
                                priorityList.add(subCatEvent);
                            }
                            else
                            {
                                miscList.add(subCatEvent);
                            }
                        }
                    }
                    //get Production Invoices deleted today
                    else if (emcTransType.emcTransTypeDisplay
                            .getEvEmcTransTypeId()
                            .equals(
                                    EmcTransTypeEnum.PROD_INV_DELETE_TODAY
                                            .getLong()))
                    {
                        // Deleted production invoices follow the same pattern with the
                        // PROD_INV_DELETE_TODAY id.
                        long prodInvDeletedToday = custEvent.prodInvDeletedToday;
                        if (prodInvDeletedToday != 0L)
                        {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = prodInvDeletedToday;
                            if (prodInvDeletedToday > 1L)
                            {
                                subCatEvent.subCatNm = resourceBundle
                                        .getString(
                                                "emc.EmcBuyerManager.java",
                                                "ProductionInvoicesDeletedToday");
                            }
                            else
                            {
                                subCatEvent.subCatNm = resourceBundle
                                        .getString(
                                                "emc.EmcBuyerManager.java",
                                                "ProductionInvoiceDeletedToday");
                            }
                            subCatEvent.Url = new StringBuffer()
                                    .append(
                                            "../emcBuyer/listCustomerProdInvoiceEvents?lqc=")
                                    .append(prodInvDeletedToday)
                                    .append("&emcTransTypeEnum=").append(
                                            EmcTransTypeEnum.PROD_INV_DELETE_TODAY
                                                    .getId()).append("&subCatNm=")
                                    .append(subCatEvent.subCatNm).toString();
                            if (emcTransType.emcTransTypeDisplay
                                    .getPriorityYn())
                            {
                                priorityList.add(subCatEvent);
                            }
                            else
                            {
                                miscList.add(subCatEvent);
                            }
                        }
                    }
                    //get Production Invoices deleted last 7 days
                    else if (emcTransType.emcTransTypeDisplay
                            .getEvEmcTransTypeId()
                            .equals(
                                    EmcTransTypeEnum.PROD_INV_DELETE_WEEK
                                            .getLong()))
                    {
                        // The week variant carries the PROD_INV_DELETE_WEEK id.
                        long prodInvDeletedWeek = custEvent.prodInvDeletedWeek;
                        if (prodInvDeletedWeek != 0L)
                        {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = prodInvDeletedWeek;
                            if (prodInvDeletedWeek > 1L)
                            {
                                subCatEvent.subCatNm = resourceBundle
                                        .getString(
                                                "emc.EmcBuyerManager.java",
                                                "ProductionInvoicesDeletedPast7Days");
                            }
                            else
                            {
                                subCatEvent.subCatNm = resourceBundle
                                        .getString(
                                                "emc.EmcBuyerManager.java",
                                                "ProductionInvoiceDeletedPast7Days");
                            }
                            subCatEvent.Url = new StringBuffer()
                                    .append(
                                            "../emcBuyer/listCustomerProdInvoiceEvents?lqc=")
                                    .append(prodInvDeletedWeek)
                                    .append("&emcTransTypeEnum=").append(
                                            EmcTransTypeEnum.PROD_INV_DELETE_WEEK
                                                    .getId()).append("&subCatNm=")
                                    .append(subCatEvent.subCatNm).toString();
                            if (emcTransType.emcTransTypeDisplay
                                    .getPriorityYn())
                            {
                                priorityList.add(subCatEvent);
                            }
                            else
                            {
                                miscList.add(subCatEvent);
                            }
                        }
                    }
                }
            }
        }
        // Both miscellaneous and production invoice entries end up in one regular list under
        // subEvent and one priority list.
        HashMap hashRelMap = new HashMap();
        hashRelMap.put("subEvent", miscList);
        hashRelMap.put("priority", priorityList);

        return hashRelMap;
    }

    /**
     * Get the EMC Problem Reporting Events Aggregate list for display on the EMC Web Portal
     * @param emcTransTypeList
     * @return HashMap with the "subEvent" and "priority" EMC Problem Reporting Events Aggregate lists
     */
    public static HashMap getProblemReportingList(Collection emcTransTypeList,
            CustomerEvent custEvent, UpdatableResourceBundle resourceBundle)
    {

        // One pair of lists is shared by the three helpers below; each appends to it and none
        // creates its own.
        Collection<EmcSubCatEvent> priorityList = new ArrayList<EmcSubCatEvent>();
        Collection<EmcSubCatEvent> prList = new ArrayList<EmcSubCatEvent>();

        // DPR entries come first, then DMN, then PPAP: each helper walks the whole type list once,
        // so entries are grouped by kind and follow the type list's order within each group.
        setDprList(emcTransTypeList, custEvent, prList, priorityList,
                resourceBundle);

        setDmnList(emcTransTypeList, custEvent, prList, priorityList,
                resourceBundle);

        setPpapList(emcTransTypeList, custEvent, prList, priorityList,
                resourceBundle);

        // Both lists go back under the same two keys as every other builder.
        HashMap hashRelMap = new HashMap();
        hashRelMap.put("subEvent", prList);
        hashRelMap.put("priority", priorityList);

        return hashRelMap;
    }
    /**
     * Builds the OP entries from the warning and severe counts of receipt discrepancies, defective
     * material, scrapped material and operations exceeding their duration. Each non-zero count of
     * a displayed type becomes one entry, placed by the display row's priority flag, and both
     * lists are returned under the usual two keys.
     */
    public static HashMap getOPList(Collection emcTransTypeList,CustomerEvent custEvent,UpdatableResourceBundle resourceBundle)  {
        
        Collection subEvtList = new ArrayList();
        Collection priorityList = new ArrayList();
        // One variable is reused for every entry, but each branch assigns a new object before
        // filling it, so entries do not share state.
        EmcSubCatEvent subCatEvent;
        
        // Null or empty input returns two empty lists.
        if (emcTransTypeList != null && emcTransTypeList.size() > 0) {
            Iterator transTypeListIter = emcTransTypeList.iterator();
            while  (transTypeListIter.hasNext()) {
                EmcTransType emcTransType = (EmcTransType)transTypeListIter.next();
                
                if (emcTransType.emcTransTypeDisplay != null) {
                    if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.OP_RECEIPT_DISC_WARN.getLong())) {
                        
                        if (custEvent.opReceiptDiscWarn != 0) {
                            subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value =  custEvent.opReceiptDiscWarn;
                            
                            // Plural key above 1, singular otherwise.
                            if (custEvent.opReceiptDiscWarn > 1 ) {
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java",  "ReceiptDiscrepanciesWarning");
                            }
                            else{ 
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java",  "ReceiptDiscrepancyWarning");
                            }
                            
                            // OP links carry lqc, the enum id and the already localized label.
                            // Example: 4 receipt discrepancy warnings give
                            // ../emcBuyer/listOPReceiptWarn?lqc=4 followed by the
                            // OP_RECEIPT_DISC_WARN id and the plural label.
                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listOPReceiptWarn?lqc=").append(custEvent.opReceiptDiscWarn).append("&emcTransTypeEnum=").append(EmcTransTypeEnum.OP_RECEIPT_DISC_WARN.getId()).append("&subCatNm=").append(subCatEvent.subCatNm).toString();
                            
                            if (emcTransType.emcTransTypeDisplay.getPriorityYn()) {
                                priorityList.add(subCatEvent);
                                
                            }
                            else {
                                subEvtList.add(subCatEvent);
                            }
                        }
                    }
                    else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.OP_RECEIPT_DISC_SEVERE.getLong())) {
                        
                        if (custEvent.opReceiptDiscSevere != 0) {
                            subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value =  custEvent.opReceiptDiscSevere;
                            
                            if (custEvent.opReceiptDiscSevere > 1 ) {
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java",  "ReceiptDiscrepanciesSevere");
                            }
                            else{ 
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java",  "ReceiptDiscrepancySevere");
                            }
                            
                            // Severe receipt discrepancies link to their own page,
                            // listOPReceiptSevere, and carry the severe type id.
                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listOPReceiptSevere?lqc=").append(custEvent.opReceiptDiscSevere).append("&emcTransTypeEnum=").append(EmcTransTypeEnum.OP_RECEIPT_DISC_SEVERE.getId()).append("&subCatNm=").append(subCatEvent.subCatNm).toString();
                            
                            if (emcTransType.emcTransTypeDisplay.getPriorityYn()) {
                                priorityList.add(subCatEvent);
                                
                            }
                            else {
                                subEvtList.add(subCatEvent);
                            }
                        }
                    }
                    
                    else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.OP_DEFECT_MAT_WARN.getLong())) {
                        
                        if (custEvent.opDefectMaterWarn != 0) {
                            subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value =  custEvent.opDefectMaterWarn;
                            
                            if (custEvent.opDefectMaterWarn > 1 ) {
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java",  "DefectiveMaterialsWarning");
                            }
                            else{ 
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java",  "DefectiveMaterialWarning");
                            }
                            // Defective material warnings link to listOPDefectWarn with the
                            // OP_DEFECT_MAT_WARN id.
                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listOPDefectWarn?lqc=").append(custEvent.opDefectMaterWarn).append("&emcTransTypeEnum=").append(EmcTransTypeEnum.OP_DEFECT_MAT_WARN.getId()).append("&subCatNm=").append(subCatEvent.subCatNm).toString();
                            
                            if (emcTransType.emcTransTypeDisplay.getPriorityYn()) {
                                priorityList.add(subCatEvent);
                                
                            }
                            else {
                                subEvtList.add(subCatEvent);
                            }
                        }
                    }
                    
                    else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.OP_DEFECT_MAT_SEVERE.getLong())) {
                        
                        if (custEvent.opDefectMaterSevere != 0) {
                            subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value =  custEvent.opDefectMaterSevere;
                            
                            if (custEvent.opDefectMaterSevere > 1) {
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java",  "DefectiveMaterialsSevere");
                            }
                            
                            else{ 
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java",  "DefectiveMaterialSevere");
                            }
                            
                            // Defective material severe entries link to listOPDefectSevere with
                            // the severe id.
                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listOPDefectSevere?lqc=").append(custEvent.opDefectMaterSevere).append("&emcTransTypeEnum=").append(EmcTransTypeEnum.OP_DEFECT_MAT_SEVERE.getId()).append("&subCatNm=").append(subCatEvent.subCatNm).toString();
                            
                            if (emcTransType.emcTransTypeDisplay.getPriorityYn()) {
                                priorityList.add(subCatEvent);
                                
                            }
                            else {
                                subEvtList.add(subCatEvent);
                            }
                        }
                    }
                    
                    else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.OP_SCRAP_MAT_WARN.getLong())) {
                        
                        if (custEvent.opScrappedWarn != 0) {
                            subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.opScrappedWarn;
                            
                            if (custEvent.opScrappedWarn > 1 ) {
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java",  "ScrapMaterialsWarning");
                            }
                            else{ 
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java",  "ScrapMaterialWarning");
                            }
                            // Scrapped material warnings link to listOPScrapWarn with the
                            // OP_SCRAP_MAT_WARN id.
                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listOPScrapWarn?lqc=").append(custEvent.opScrappedWarn).append("&emcTransTypeEnum=").append(EmcTransTypeEnum.OP_SCRAP_MAT_WARN.getId()).append("&subCatNm=").append(subCatEvent.subCatNm).toString();
                            
                            if (emcTransType.emcTransTypeDisplay.getPriorityYn()) {
                                priorityList.add(subCatEvent);
                                
                            }
                            else {
                                subEvtList.add(subCatEvent);
                            }
                        }
                    }
                    
                    else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.OP_SCRAP_MAT_SEVERE.getLong())) {
                        
                        if (custEvent.opScrappedSevere != 0) {
                            subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.opScrappedSevere;
                            
                            if (custEvent.opScrappedSevere > 1 ) {
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java",  "ScrapedMaterialsSevere");
                            }
                            else{ 
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java",  "ScrapedMaterialSevere");
                            }
                            
                            // Scrapped material severe entries link to listOPScrapSevere with the
                            // severe id.
                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listOPScrapSevere?lqc=").append(custEvent.opScrappedSevere).append("&emcTransTypeEnum=").append(EmcTransTypeEnum.OP_SCRAP_MAT_SEVERE.getId()).append("&subCatNm=").append(subCatEvent.subCatNm).toString();
                            
                            if (emcTransType.emcTransTypeDisplay.getPriorityYn()) {
                                priorityList.add(subCatEvent);
                                
                            }
                            else {
                                subEvtList.add(subCatEvent);
                            }
                        }
                    }
                    
                    else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.OP_OPER_EXCEEDS_WARN.getLong())) {
                        
                        if (custEvent.opOperExceedsWarn != 0) {
                            subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value =  custEvent.opOperExceedsWarn;
                            
                            if (custEvent.opOperExceedsWarn > 1 ) {
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java",  "OperationsExceededDurationWarning");
                            }
                            else{ 
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java",  "OperationExceededDurationWarning");
                            }
                            
                            // Operation-duration warnings link to listOPoperExceedsWarn with the
                            // OP_OPER_EXCEEDS_WARN id.
                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listOPoperExceedsWarn?lqc=").append(custEvent.opOperExceedsWarn).append("&emcTransTypeEnum=").append(EmcTransTypeEnum.OP_OPER_EXCEEDS_WARN.getId()).append("&subCatNm=").append(subCatEvent.subCatNm).toString();
                            
                            if (emcTransType.emcTransTypeDisplay.getPriorityYn()) {
                                priorityList.add(subCatEvent);
                                
                            }
                            else {
                                subEvtList.add(subCatEvent);
                            }
                        }
                    }
                    else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.OP_OPER_EXCEEDS_SEVERE.getLong())) {
                        
                        if (custEvent.opOperExceedsSevere != 0) {
                            subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.opOperExceedsSevere;
                            
                            if (custEvent.opOperExceedsSevere > 1 ) {
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java",  "OperationsExceededDurationSevere");
                            }
                            else{ 
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java",  "OperationExceededDurationSevere");
                            }
                            
                            // Operation-duration severe entries link to listOPoperExceedsSevere
                            // with the severe id.
                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listOPoperExceedsSevere?lqc=").append(custEvent.opOperExceedsSevere).append("&emcTransTypeEnum=").append(EmcTransTypeEnum.OP_OPER_EXCEEDS_SEVERE.getId()).append("&subCatNm=").append(subCatEvent.subCatNm).toString();
                            if (emcTransType.emcTransTypeDisplay.getPriorityYn()) {
                                priorityList.add(subCatEvent);
                            }
                            else {
                                subEvtList.add(subCatEvent);
                            }
                        }
                    }
                }
            }
        }
        // Regular OP entries under subEvent and priority ones under priority.
        HashMap hashRelMap = new HashMap();
        hashRelMap.put("subEvent", subEvtList);
        hashRelMap.put("priority", priorityList);
        return hashRelMap;
    }
    
    /**
     * Appends DPR entries to lists the caller owns instead of returning new ones, so calling it
     * twice with the same lists adds every entry twice. Zero counts and types with no display row
     * add nothing.
     */
    public static void setDprList(Collection emcTransTypeList,CustomerEvent custEvent, Collection subEvtList, Collection priorityList,UpdatableResourceBundle resourceBundle) {
        
        // Null or empty input leaves the caller's lists untouched.
        if (emcTransTypeList != null && emcTransTypeList.size() > 0) {
            Iterator transTypeListIter = emcTransTypeList.iterator();
            while  (transTypeListIter.hasNext()) {
                EmcTransType emcTransType = (EmcTransType)transTypeListIter.next();
                if (emcTransType.emcTransTypeDisplay != null) {
                    if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.DPR_TO_BE_PUBLISHED.getLong())) {
                        if (custEvent.dprsTobePublished != 0) {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.dprsTobePublished;
                            // Plural key above 1, singular otherwise.
                            if (custEvent.dprsTobePublished > 1 ) {
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java",  "DprsTobePublished");
                            }
                            else{
                                
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java",  "DprTobePublished");
                            }
                            
                            // All DPR links point to listCustomerDprEvents; the enum id and label
                            // parameters tell the types apart. Example: 2 DPRs to be published
                            // give lqc=2 with the DPR_TO_BE_PUBLISHED id.
                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listCustomerDprEvents?lqc=").append(custEvent.dprsTobePublished).append("&emcTransTypeEnum=").append(EmcTransTypeEnum.DPR_TO_BE_PUBLISHED.getId()).append("&subCatNm=").append(subCatEvent.subCatNm).toString();
                            if (emcTransType.emcTransTypeDisplay.getPriorityYn()) {
                                priorityList.add(subCatEvent);
                            }
                            else {
                                subEvtList.add(subCatEvent);
                            }
                        }
                    }
                    else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.DPR_PUB_WEEK.getLong())) {
                        if (custEvent.dprsPublishedWeek != 0) {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.dprsPublishedWeek;
                            if (custEvent.dprsPublishedWeek > 1 ) {
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java",  "DprsPublishedPast7Days");
                            }
                            else{
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java",  "DprPublishedPast7Days");
                            }
                            // The week variant carries the DPR_PUB_WEEK id and the past-7-days
                            // label pair.
                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listCustomerDprEvents?lqc=").append(custEvent.dprsPublishedWeek).append("&emcTransTypeEnum=").append(EmcTransTypeEnum.DPR_PUB_WEEK.getId()).append("&subCatNm=").append(subCatEvent.subCatNm).toString();
                            if (emcTransType.emcTransTypeDisplay.getPriorityYn()) {
                                priorityList.add(subCatEvent);
                            }
                            else {
                                subEvtList.add(subCatEvent);
                            }
                        }
                    }
                    else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.DPR_WITH_RESPONSE_DUE.getLong())) {
                        
                        // The DPR_WITH_RESPONSE_DUE type reads dprsWithResToBeReviewed and is
                        // shown with the to-be-reviewed labels.
                        if (custEvent.dprsWithResToBeReviewed != 0) {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.dprsWithResToBeReviewed;
                            if (custEvent.dprsWithResToBeReviewed > 1 ) {
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java",  "DprsWithResponsetobeReviewed");
                            }
                            else{
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java",  "DprWithResponsetobeReviewed");
                            }
                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listCustomerDprEvents?lqc=").append(custEvent.dprsWithResToBeReviewed).append("&emcTransTypeEnum=").append(EmcTransTypeEnum.DPR_WITH_RESPONSE_DUE.getId()).append("&subCatNm=").append(subCatEvent.subCatNm).toString();
                            if (emcTransType.emcTransTypeDisplay.getPriorityYn()) {
                                priorityList.add(subCatEvent);
                            }
                            else {
                                subEvtList.add(subCatEvent);
                            }
                        }
                    }
                    else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.DPR_WITH_LATE_RESPONSE.getLong())) {
                        
                        // Late responses use the dprsWithLateResp count with the
                        // DPR_WITH_LATE_RESPONSE id.
                        if (custEvent.dprsWithLateResp != 0) {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value =  custEvent.dprsWithLateResp;
                            if (custEvent.dprsWithLateResp > 1 ) {
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java",  "DprsWithLateResponse");
                            }
                            else{
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java",  "DprWithLateResponse");
                            }
                            
                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listCustomerDprEvents?lqc=").append(custEvent.dprsWithLateResp).append("&emcTransTypeEnum=").append(EmcTransTypeEnum.DPR_WITH_LATE_RESPONSE.getId()).append("&subCatNm=").append(subCatEvent.subCatNm).toString();
                            if (emcTransType.emcTransTypeDisplay.getPriorityYn()) {
                                priorityList.add(subCatEvent);
                            }
                            else {
                                subEvtList.add(subCatEvent);
                            }
                        }
                    }
                    else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.DPR_WITH_RESPONSE_PAST_DUE.getLong()))  {
                        // Past-due responses use the dprsWithRespPastDue count and their own label
                        // pair.
                        if (custEvent.dprsWithRespPastDue != 0) {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value =  custEvent.dprsWithRespPastDue;
                            if (custEvent.dprsWithRespPastDue > 1 ) {
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java",  "DPRswithResponsePastDue");
                            }
                            else{
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java",  "DPRwithResponsePastDue");
                            }
                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listCustomerDprEvents?lqc=").append(custEvent.dprsWithRespPastDue).append("&emcTransTypeEnum=").append(EmcTransTypeEnum.DPR_WITH_RESPONSE_PAST_DUE.getId()).append("&subCatNm=").append(subCatEvent.subCatNm).toString();
                            if (emcTransType.emcTransTypeDisplay.getPriorityYn()) {
                                priorityList.add(subCatEvent);
                            }
                            else {
                                subEvtList.add(subCatEvent);
                            }
                        }
                    }
                    else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.DPR_REQ_RESPONSE.getLong())) {
                        // DPRs requiring a response use the dprsReqResp count and the
                        // DPR_REQ_RESPONSE id.
                        if (custEvent.dprsReqResp != 0) {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.dprsReqResp;
                            if (custEvent.dprsReqResp > 1) {
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java",  "DPRsRequiringResponse");
                            }
                            else{
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java",  "DPRRequiringResponse");
                            }
                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listCustomerDprEvents?lqc=").append(custEvent.dprsReqResp).append("&emcTransTypeEnum=").append(EmcTransTypeEnum.DPR_REQ_RESPONSE.getId()).append("&subCatNm=").append(subCatEvent.subCatNm).toString();
                            if (emcTransType.emcTransTypeDisplay.getPriorityYn()) {
                                priorityList.add(subCatEvent);
                            }
                            else {
                                subEvtList.add(subCatEvent);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Same contract as setDprList for the DMN types: appends into the caller's prList and
     * priorityList and returns nothing.
     */
    public static void setDmnList(Collection emcTransTypeList, CustomerEvent custEvent, Collection prList, Collection priorityList, UpdatableResourceBundle resourceBundle) {
        if (emcTransTypeList != null && emcTransTypeList.size() > 0) {
            Iterator transTypeListIter = emcTransTypeList.iterator();
            while (transTypeListIter.hasNext()) {
                EmcTransType emcTransType = (EmcTransType) transTypeListIter.next();
                if (emcTransType.emcTransTypeDisplay != null) {
                    if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.DMN_TO_BE_PUBLISHED.getLong())) {
                        // Zero counts add nothing; the plural key is used above 1.
                        if (custEvent.dmnsTobePublished != 0) {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.dmnsTobePublished;
                            if (custEvent.dmnsTobePublished > 1)
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "DmnstobePublished");
                            else
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "DmntobePublished");

                            // All DMN links go to listCustomerDmnEvents and differ by enum id and
                            // label. Example: 3 DMNs to be published give lqc=3 with the
                            // DMN_TO_BE_PUBLISHED id.
                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listCustomerDmnEvents?lqc=").append(custEvent.dmnsTobePublished).append("&emcTransTypeEnum=").append(EmcTransTypeEnum.DMN_TO_BE_PUBLISHED.getId()).append("&subCatNm=").append(subCatEvent.subCatNm).toString();
                            if (emcTransType.emcTransTypeDisplay.getPriorityYn())
                                priorityList.add(subCatEvent);
                            else
                                prList.add(subCatEvent);
                        }
                    } else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.DMN_WITH_LATE_RESPONSE.getLong())) {
                        // Late DMN responses use the dmnsWithLateResp count and the
                        // DMN_WITH_LATE_RESPONSE id.
                        if (custEvent.dmnsWithLateResp != 0) {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.dmnsWithLateResp;
                            if (custEvent.dmnsWithLateResp > 1)
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "DmnswithLateResponse");
                            else
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "DmnwithLateResponse");

                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listCustomerDmnEvents?lqc=").append(custEvent.dmnsWithLateResp).append("&emcTransTypeEnum=").append(EmcTransTypeEnum.DMN_WITH_LATE_RESPONSE.getId()).append("&subCatNm=").append(subCatEvent.subCatNm).toString();
                            if (emcTransType.emcTransTypeDisplay.getPriorityYn())
                                priorityList.add(subCatEvent);
                            else
                                prList.add(subCatEvent);
                        }
                    } else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.DMN_WITH_CONT_RESP_TO_BE_REVIEWED.getLong())) {
                        // Containment and corrective responses are separate types with separate
                        // counts, each with its own label pair.
                        if (custEvent.dmnsWithContRespToBeReviewed != 0) {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.dmnsWithContRespToBeReviewed;
                            if (custEvent.dmnsWithContRespToBeReviewed > 1)
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "DmnswithContaintmentResponsetobeReviewed");
                            else
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "DmnwithContaintmentResponsetobeReviewed");

                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listCustomerDmnEvents?lqc=").append(custEvent.dmnsWithContRespToBeReviewed).append("&emcTransTypeEnum=").append(EmcTransTypeEnum.DMN_WITH_CONT_RESP_TO_BE_REVIEWED.getId()).append("&subCatNm=").append(subCatEvent.subCatNm).toString();
                            if (emcTransType.emcTransTypeDisplay.getPriorityYn())
                                priorityList.add(subCatEvent);
                            else
                                prList.add(subCatEvent);
                        }
                    } else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.DMN_WITH_CORR_RESP_TO_BE_REVIEWED.getLong())) {
                        // Corrective responses to be reviewed use dmnsWithCorrRespToBeReviewed.
                        if (custEvent.dmnsWithCorrRespToBeReviewed != 0) {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.dmnsWithCorrRespToBeReviewed;
                            if (custEvent.dmnsWithCorrRespToBeReviewed > 1)
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "DmnswithCorrectiveResponsetobeReviewed");
                            else
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "DmnwithCorrectiveResponsetobeReviewed");

                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listCustomerDmnEvents?lqc=").append(custEvent.dmnsWithCorrRespToBeReviewed).append("&emcTransTypeEnum=").append(EmcTransTypeEnum.DMN_WITH_CORR_RESP_TO_BE_REVIEWED.getId()).append("&subCatNm=").append(subCatEvent.subCatNm).toString();
                            if (emcTransType.emcTransTypeDisplay.getPriorityYn())
                                priorityList.add(subCatEvent);
                            else
                                prList.add(subCatEvent);
                        }
                    } else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.DMN_WITH_CONT_RESP_PAST_DUE.getLong())) {
                        // Past-due containment responses use dmnsWithContRespPastDue.
                        if (custEvent.dmnsWithContRespPastDue != 0) {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.dmnsWithContRespPastDue;
                            if (custEvent.dmnsWithContRespPastDue > 1)
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "DmnswithContaintmentResponsePastDue");
                            else
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "DmnwithContaintmentResponsePastDue");

                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listCustomerDmnEvents?lqc=").append(custEvent.dmnsWithContRespPastDue).append("&emcTransTypeEnum=").append(EmcTransTypeEnum.DMN_WITH_CONT_RESP_PAST_DUE.getId()).append("&subCatNm=").append(subCatEvent.subCatNm).toString();
                            if (emcTransType.emcTransTypeDisplay.getPriorityYn())
                                priorityList.add(subCatEvent);
                            else
                                prList.add(subCatEvent);
                        }
                    } else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.DMN_WITH_CORR_RESP_PAST_DUE.getLong())) {
                        // Past-due corrective responses use dmnsWithCorrRespPastDue.
                        if (custEvent.dmnsWithCorrRespPastDue != 0) {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.dmnsWithCorrRespPastDue;
                            if (custEvent.dmnsWithCorrRespPastDue > 1)
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "DmnswithCorrectiveResponsePastDue");
                            else
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "DmnwithCorrectiveResponsePastDue");

                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listCustomerDmnEvents?lqc=").append(custEvent.dmnsWithCorrRespPastDue).append("&emcTransTypeEnum=").append(EmcTransTypeEnum.DMN_WITH_CORR_RESP_PAST_DUE.getId()).append("&subCatNm=").append(subCatEvent.subCatNm).toString();
                            if (emcTransType.emcTransTypeDisplay.getPriorityYn())
                                priorityList.add(subCatEvent);
                            else
                                prList.add(subCatEvent);
                        }
                    } else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.DMN_REQ_CONT_RESP.getLong())) {
                        // DMNs requiring a containment response use dmnsReqContResp.
                        if (custEvent.dmnsReqContResp != 0) {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.dmnsReqContResp;
                            if (custEvent.dmnsReqContResp > 1)
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "DmnsRequireContaintmentResponse");
                            else
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "DmnRequireContaintmentResponse");

                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listCustomerDmnEvents?lqc=").append(custEvent.dmnsReqContResp).append("&emcTransTypeEnum=").append(EmcTransTypeEnum.DMN_REQ_CONT_RESP.getId()).append("&subCatNm=").append(subCatEvent.subCatNm).toString();
                            if (emcTransType.emcTransTypeDisplay.getPriorityYn())
                                priorityList.add(subCatEvent);
                            else
                                prList.add(subCatEvent);
                        }
                    } else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.DMN_REQ_CORR_RESP.getLong())) {
                        // DMNs requiring a corrective response use dmnsReqCorrResp.
                        if (custEvent.dmnsReqCorrResp != 0) {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.dmnsReqCorrResp;
                            if (custEvent.dmnsReqCorrResp > 1)
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "DmnsRequireCorrectiveResponse");
                            else
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "DmnRequireCorrectiveResponse");

                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listCustomerDmnEvents?lqc=").append(custEvent.dmnsReqCorrResp).append("&emcTransTypeEnum=").append(EmcTransTypeEnum.DMN_REQ_CORR_RESP.getId()).append("&subCatNm=").append(subCatEvent.subCatNm).toString();
                            if (emcTransType.emcTransTypeDisplay.getPriorityYn())
                                priorityList.add(subCatEvent);
                            else
                                prList.add(subCatEvent);
                        }
                    }
                }
            }
        }
    }

    /**
     * Appends PPAP_TO_BE_PUBLISHED entries into the caller's lists; an element of that type
     * appearing several times in the list would append one entry per element.
     */
    public static void setPpapList(Collection emcTransTypeList, CustomerEvent custEvent, Collection prList, Collection priorityList, UpdatableResourceBundle resourceBundle) {
        if (emcTransTypeList != null && emcTransTypeList.size() > 0) {
            Iterator transTypeListIter = emcTransTypeList.iterator();
            while (transTypeListIter.hasNext()) {
                EmcTransType emcTransType = (EmcTransType) transTypeListIter.next();
                if (emcTransType.emcTransTypeDisplay != null) {
                    if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.PPAP_TO_BE_PUBLISHED.getLong())) {
                        // Zero counts add nothing; the plural key is used above 1.
                        if (custEvent.ppapsToBePublished != 0) {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.ppapsToBePublished;
                            if (custEvent.ppapsToBePublished > 1)
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "PpapsreadytobePublished");
                            else
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "PpapreadytobePublished");

                            // PPAP links go to listCustomerPpapEvents with lqc, the enum id and
                            // the label.
                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listCustomerPpapEvents?lqc=").append(custEvent.ppapsToBePublished).append("&emcTransTypeEnum=").append(EmcTransTypeEnum.PPAP_TO_BE_PUBLISHED.getId()).append("&subCatNm=").append(subCatEvent.subCatNm).toString();
                            if (emcTransType.emcTransTypeDisplay.getPriorityYn())
                                priorityList.add(subCatEvent);
                            else
                                prList.add(subCatEvent);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds receipt entries with the same rules as the other builders: a non-zero count, a
     * displayed type, and a list chosen by the priority flag.
     */
    public static HashMap getReceiptList(Collection emcTransTypeList, CustomerEvent custEvent, UpdatableResourceBundle resourceBundle) {
        Collection priorityList = new ArrayList();
        Collection recList = new ArrayList();
        // Null or empty input returns two empty lists.
        if (emcTransTypeList != null && emcTransTypeList.size() > 0) {
            Iterator transTypeListIter = emcTransTypeList.iterator();
            while (transTypeListIter.hasNext()) {
                EmcTransType emcTransType = (EmcTransType) transTypeListIter.next();
                if (emcTransType.emcTransTypeDisplay != null) {
                    if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.RCV_PUB_TODAY.getLong())) {
                        // Example: 5 receipts published today give
                        // ../emcBuyer/listReceiptsPublishedToday?lqc=5 and the plural label.
                        if (custEvent.receiptsToday != 0) {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.receiptsToday;
                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listReceiptsPublishedToday?lqc=").append(custEvent.receiptsToday).toString();
                            if (custEvent.receiptsToday > 1)
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "ReceiptsPublishedToday");
                            else
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "ReceiptPublishedToday");

                            if (emcTransType.emcTransTypeDisplay.getPriorityYn())
                                priorityList.add(subCatEvent);
                            else
                                recList.add(subCatEvent);
                        }
                    } else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.RCV_DUE_WEEK.getLong())) {
                        // The RCV_DUE_WEEK count is shown as receipts published in the past 7 days
                        // and links to listReceiptsPublishedWeek.
                        if (custEvent.receiptsWeek != 0) {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.receiptsWeek;
                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listReceiptsPublishedWeek?lqc=").append(custEvent.receiptsWeek).toString();
                            if (custEvent.receiptsWeek > 1)
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "ReceiptsPublishedPast7Days");
                            else
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "ReceiptPublishedPast7Days");

                            if (emcTransType.emcTransTypeDisplay.getPriorityYn())
                                priorityList.add(subCatEvent);
                            else
                                recList.add(subCatEvent);
                        }
                    } else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.RCV_REJECTED.getLong())) {
                        if (custEvent.receiptsRejected != 0) {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            if (custEvent.receiptsRejected > 1)
                                subCatEvent.subCatNm = resourceBundle.getString("ReceiptsRejected");
                            else
                                subCatEvent.subCatNm = resourceBundle.getString("ReceiptRejected");

                            subCatEvent.value = custEvent.receiptsRejected;
                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listReceiptsPublishedWithRejects?lqc=").append(custEvent.receiptsRejected).toString();
                            if (emcTransType.emcTransTypeDisplay.getPriorityYn())
                                priorityList.add(subCatEvent);
                            else
                                recList.add(subCatEvent);
                        }
                    } else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.RCV_DISCREPANCY.getLong())) {
                        // Discrepancies use one fixed label for any count and link to
                        // listReceiptsPublishedWithDiscrepancies.
                        if (custEvent.receiptsDiscrepant != 0) {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "ReceivingDiscrepancies");
                            subCatEvent.value = custEvent.receiptsDiscrepant;
                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listReceiptsPublishedWithDiscrepancies?lqc=").append(custEvent.receiptsDiscrepant).toString();
                            if (emcTransType.emcTransTypeDisplay.getPriorityYn())
                                priorityList.add(subCatEvent);
                            else
                                recList.add(subCatEvent);
                        }
                    } else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.RCV_UNKNOWN_SHIPPER.getLong())) {
                        // invalidreceipt holds the RCV_UNKNOWN_SHIPPER count and is labelled as
                        // receipts published without an ASN.
                        if (custEvent.invalidreceipt != 0) {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.invalidreceipt;
                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listReceiptsInvalidSN?lqc=").append(custEvent.invalidreceipt).toString();
                            if (custEvent.invalidreceipt > 1)
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "ReceiptsPublishedWithoutASN");
                            else
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "ReceiptPublishedWithoutASN");

                            if (emcTransType.emcTransTypeDisplay.getPriorityYn())
                                priorityList.add(subCatEvent);
                            else
                                recList.add(subCatEvent);
                        }
                    }
                }
            }
        }
        // regular sub-events under "subEvent", priority ones under "priority"
        HashMap hashRelMap = new HashMap();
        // Same two keys as the other builders.
        hashRelMap.put("subEvent", recList);
        hashRelMap.put("priority", priorityList);
        return hashRelMap;
    }

	/** Get Suppliers summary
	 */
	public static HashMap getSupplierList(Collection emcTransTypeList, CustomerEvent custEvent, UpdatableResourceBundle resourceBundle){
		// Priority entries collect here and the rest in supList.
		Collection priorityList = new ArrayList();
		Collection supList = new ArrayList();
		// One variable is reused across branches; each branch assigns a new object first, so
		// entries do not share state.
		EmcSubCatEvent subCatEvent = null;
		if(emcTransTypeList != null && emcTransTypeList.size()>0) {
			Iterator transTypeListIter = emcTransTypeList.iterator();
			while(transTypeListIter.hasNext()){
				EmcTransType emcTransType = (EmcTransType)transTypeListIter.next();
				if(emcTransType.emcTransTypeDisplay != null ){

					//Suppliers registered
					if(emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.REGISTERED.getLong())){
						// Zero counts add nothing; plural key above 1, singular otherwise.
						if(custEvent.supplierRegistered != 0){
							subCatEvent = new EmcSubCatEvent();
							subCatEvent.value = custEvent.supplierRegistered;
							// Supplier links are built by string concatenation, which gives the
							// same text as the StringBuffer form elsewhere. Example: 7 gives
							// ../emcBuyer/listSuppliersRegistered?lqc=7.
							subCatEvent.Url ="../emcBuyer/listSuppliersRegistered?lqc=" + custEvent.supplierRegistered;

							if(custEvent.supplierRegistered > 1){
								subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "SuppliersRegistered");
							}
							else{
								subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java","SupplierRegistered");
							}
							if(emcTransType.emcTransTypeDisplay.getPriorityYn())
								priorityList.add(subCatEvent);
							else
								supList.add(subCatEvent);
						}
					}

					else if(emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.NOT_REGISTERED.getLong())){
						// Unregistered suppliers link to listSuppliersNotRegistered with the
						// count.
						if(custEvent.supplierUnregistered != 0){
							subCatEvent = new EmcSubCatEvent();
							subCatEvent.value = custEvent.supplierUnregistered;
							subCatEvent.Url ="../emcBuyer/listSuppliersNotRegistered?lqc=" + custEvent.supplierUnregistered;

							if(custEvent.supplierUnregistered > 1)
								subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java","SuppliersNotRegistered");
							else
								subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java","SupplierNotRegistered");

							if(emcTransType.emcTransTypeDisplay.getPriorityYn())
								priorityList.add(subCatEvent);
							else
								supList.add(subCatEvent);	
						}
					}
					// Suppliers not logged in past 7 days
					else if(emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.NOT_LOGGED_WEEK.getLong())){
						// Suppliers not logged on in 7 days link to listSuppliersNotLogged with
						// the count.
						if(custEvent.supplierNotlogged != 0){
							subCatEvent = new EmcSubCatEvent();
							subCatEvent.value = custEvent.supplierNotlogged;
							subCatEvent.Url ="../emcBuyer/listSuppliersNotLogged?lqc=" + custEvent.supplierNotlogged;

							if(custEvent.supplierNotlogged > 1)
								subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java","SuppliersHaveNotLoggedOnPast7Days");
							else
								subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java","SupplierHaveNotLoggedOnPast7Days");

							if(emcTransType.emcTransTypeDisplay.getPriorityYn())
								priorityList.add(subCatEvent);
							else
								supList.add(subCatEvent);	
						}
					}
					else if(emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.NON_ECLIPZ.getLong())){
						// The NON_ECLIPZ count uses the VANSupplier label keys and sets its label
						// before its value and link.
						if(custEvent.nonSupplyWebSupplier != 0){
							subCatEvent = new EmcSubCatEvent();
							if(custEvent.nonSupplyWebSupplier > 1){
								subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java","VANSuppliers");
							}
							else{
								subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java","VANSupplier");
							}
							subCatEvent.value = custEvent.nonSupplyWebSupplier;
							subCatEvent.Url ="../emcBuyer/listNonSupplyWebSuppliers?lqc=" + custEvent.nonSupplyWebSupplier;

							if(emcTransType.emcTransTypeDisplay.getPriorityYn())
								priorityList.add(subCatEvent);
							else
								supList.add(subCatEvent);	

						}
					}

					//Suppliers logged in past 7 days
					else if(emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.LOGGED_WEEK.getLong())){
						// Suppliers logged on in 7 days link to listSuppliersLogged.
						if(custEvent.supplierLogged != 0){
							subCatEvent = new EmcSubCatEvent();
							subCatEvent.value = custEvent.supplierLogged;
							subCatEvent.Url ="../emcBuyer/listSuppliersLogged?lqc=" + custEvent.supplierLogged;

							if(custEvent.supplierLogged > 1)
								subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java","SuppliersHaveLoggedOnPast7Days");
							else
								subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java","SupplierHaveLoggedOnPast7Days");

							if(emcTransType.emcTransTypeDisplay.getPriorityYn())
								priorityList.add(subCatEvent);
							else
								supList.add(subCatEvent);	
						}
					}
					//Suppliers with unviewed messages
					else if(emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.UNVIEWED_MESSAGES.getLong())){
						if(custEvent.messagesUnviewed != 0){
							subCatEvent = new EmcSubCatEvent();
							subCatEvent.value = custEvent.messagesUnviewed;
							// The unviewed figure here is the distinct facility and supplier pair
							// count from listSuppliersUnviewedCount.
							subCatEvent.Url ="../emcBuyer/listSuppliersUnviewed?lqc=" + custEvent.messagesUnviewed;

							if(custEvent.messagesUnviewed > 1)
								subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java","SuppliersWithUnviewedMessages");
							else
								subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java","SupplierWithUnviewedMessages");

							if(emcTransType.emcTransTypeDisplay.getPriorityYn())
								priorityList.add(subCatEvent);
							else
								supList.add(subCatEvent);	
						}
					}

					//Suppliers with ASNs
					else if(emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.WITH_ASNS.getLong())){
						if(custEvent.withASNs != 0){
							subCatEvent = new EmcSubCatEvent();
							subCatEvent.value = custEvent.withASNs;
							// Suppliers with ASNs link to listSuppliersWithASN; those without link
							// to listSuppliersWithoutASN below.
							subCatEvent.Url ="../emcBuyer/listSuppliersWithASN?lqc=" + custEvent.withASNs;

							if(custEvent.withASNs > 1)
								subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java","SuppliersHaveSentASNsPast7Days");
							else
								subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java","SupplierHaveSentASNsPast7Days");

							if(emcTransType.emcTransTypeDisplay.getPriorityYn())
								priorityList.add(subCatEvent);
							else
								supList.add(subCatEvent);	
						}
					}

					//Suppliers without ASNs
					else if(emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.WITHOUT_ASNS.getLong())){
						if(custEvent.withoutASNs != 0){
							subCatEvent = new EmcSubCatEvent();
							subCatEvent.value = custEvent.withoutASNs;
							subCatEvent.Url ="../emcBuyer/listSuppliersWithoutASN?lqc=" + custEvent.withoutASNs;

							if(custEvent.withoutASNs > 1)
								subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java","SuppliersHaveNotSentASNsPast7Days");
							else
								subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java","SupplierHasNotSentASNsPast7Days");

							if(emcTransType.emcTransTypeDisplay.getPriorityYn())
								priorityList.add(subCatEvent);
							else
								supList.add(subCatEvent);	
						}
					}
				}
			}
		}
		// Same two keys as the other builders.
		HashMap hashRelMap = new HashMap();
		hashRelMap.put("subEvent", supList);
		hashRelMap.put("priority", priorityList);
		return hashRelMap;
	}

	/** get HashMap containing all EMC Configurable events for Buyer Dashboard
	 */

	public static HashMap listEmcConfigurableEvents(EzBuyerBean buyerbean, CustomerEvent custEvent, Connection con, User user) {
		// Builds the dashboard map. For each configured category with a display row it runs that
		// category's builder on custEvent, wraps the regular entries in an EmcEvent stored under
		// the display area short name, and gathers every category's priority entries into one list
		// under "priority". The display area beans are added under "DisplayArea" when they load.
		Debug.println(Debug.INFO, "=====listEmcConfigurableEvents");
		// The config manager is built from the same user and connection that getDefaultEmc is then
		// given.
		EmcConfigManager configManager = new EmcConfigManager(user, con);
		// Each element is an EmcTrans carrying a category bean, an optional display row and the
		// category's type list.
		Collection emcTransList = configManager.getDefaultEmc(user, con);
		Collection priorityList = new ArrayList();// Will contain events having Priority Y.
		HashMap hashMap = null;
		// Keyed by display area short name, plus the optional "priority" and "DisplayArea" keys
		// added at the end.
		HashMap emcEventMap = new HashMap();
		// Labels are resolved in the user's locale, and the same bundle is passed to every
		// builder.
		UpdatableResourceBundle resourceBundle = UpdatableResourceBundle.getInstance(user.getLocale());

		if(emcTransList != null && emcTransList.size()>0){
			Iterator iter = emcTransList.iterator();

			while(iter.hasNext()){

				// Reset for each category so nothing from the previous category carries over.
				hashMap = null;
				String dispAreaSn = null;
				EmcEvent emcEvent = null;				

				EmcTrans emcTrans = (EmcTrans)iter.next();
				Collection emcTransTypeList = emcTrans.EmcTransType;

				EvEmcCatDisplayBean emcCatDisplayBean = emcTrans.emcCatDisplayBean;
				// Categories without a display row are skipped entirely, so neither their regular
				// nor their priority entries appear in the result.
				if (emcCatDisplayBean != null){

					//Releases Category
					if(emcTrans.emcCatBean.getEvEmcCatId()== EmcCatEnum.RELEASES.getEmcCatId()){
						if(emcTransTypeList != null)
							hashMap = getReleaseList(emcTransTypeList, custEvent, resourceBundle);

						// The display area id selects the key this category is stored under; two
						// categories with the same display area write the same key, and the later
						// one replaces the earlier.
						int displayId = emcCatDisplayBean.getEvEmcDisplayAreaId().intValue();
						dispAreaSn = EmcDisplayAreaEnum.getEmcDisplayAreaSn(displayId).getShortNm();

						emcEvent = new EmcEvent();
						// The category name is the localized text for the category's text code in
						// the user's locale.
						emcEvent.categoryNm = TcdHolder.getText(emcTrans.emcCatBean.getEmcCatNmTcd().longValue(),user.getLocale());
						emcEvent.lastPubDate = custEvent.requirementPublishDate;
						// chartUrl names the chart action used for the releases category.
						emcEvent.chartUrl = "showReleasesChart";
					}
					//Shipments Category
					else if(emcTrans.emcCatBean.getEvEmcCatId()== EmcCatEnum.SHIPMENTS.getEmcCatId()){
						if(emcTransTypeList != null)
							hashMap = getShipmentList(emcTransTypeList, custEvent, resourceBundle);

						int displayId = emcCatDisplayBean.getEvEmcDisplayAreaId().intValue();
						dispAreaSn = EmcDisplayAreaEnum.getEmcDisplayAreaSn(displayId).getShortNm();

						emcEvent = new EmcEvent();
						emcEvent.categoryNm = TcdHolder.getText(emcTrans.emcCatBean.getEmcCatNmTcd().longValue(),user.getLocale());
						emcEvent.lastPubDate = custEvent.shipmentPubDate;
						emcEvent.chartUrl = "showShipmentsChart";
					}
					//Receipts Category
					else if(emcTrans.emcCatBean.getEvEmcCatId()== EmcCatEnum.RECEIPTS.getEmcCatId()){
						if(emcTransTypeList != null)
							hashMap = getReceiptList(emcTransTypeList, custEvent, resourceBundle);

						int displayId = emcCatDisplayBean.getEvEmcDisplayAreaId().intValue();;
						dispAreaSn = EmcDisplayAreaEnum.getEmcDisplayAreaSn(displayId).getShortNm();

						emcEvent = new EmcEvent();
						emcEvent.categoryNm = TcdHolder.getText(emcTrans.emcCatBean.getEmcCatNmTcd().longValue(),user.getLocale());
						emcEvent.lastPubDate = custEvent.receiptPubDate;
						emcEvent.chartUrl = "showReceiptsChart";
					}
					//Suppllier Category
					else if(emcTrans.emcCatBean.getEvEmcCatId()== EmcCatEnum.SUPPLIERS.getEmcCatId()){
						if(emcTransTypeList != null)
							hashMap = getSupplierList(emcTransTypeList, custEvent, resourceBundle);

						int displayId = emcCatDisplayBean.getEvEmcDisplayAreaId().intValue();;
						dispAreaSn = EmcDisplayAreaEnum.getEmcDisplayAreaSn(displayId).getShortNm();

						emcEvent = new EmcEvent();
						emcEvent.categoryNm = TcdHolder.getText(emcTrans.emcCatBean.getEmcCatNmTcd().longValue(),user.getLocale());
						// Suppliers carry no publish date; supTotal is set from supplierTotal as
						// text, for example 17 becomes "17".
						emcEvent.lastPubDate = null;
						emcEvent.chartUrl = "showSuppliersChart";
						emcEvent.supTotal = String.valueOf(custEvent.supplierTotal);
					}
					//Purchase Order Category
					else if(emcTrans.emcCatBean.getEvEmcCatId()== EmcCatEnum.POS.getEmcCatId()){
						if(emcTransTypeList != null)
							hashMap = getPOList(emcTransTypeList, custEvent, resourceBundle);

						int displayId = emcCatDisplayBean.getEvEmcDisplayAreaId().intValue();;
						dispAreaSn = EmcDisplayAreaEnum.getEmcDisplayAreaSn(displayId).getShortNm();

						emcEvent = new EmcEvent();
						emcEvent.categoryNm = TcdHolder.getText(emcTrans.emcCatBean.getEmcCatNmTcd().longValue(),user.getLocale());
						// Purchase orders show the purchase order publish date and the purchase
						// order chart action.
						emcEvent.lastPubDate = custEvent.purchaseOrdersPubDate;
						emcEvent.chartUrl = "showPurchaseOrdersChart";
					}
					//Billing Category
					else if(emcTrans.emcCatBean.getEvEmcCatId()== EmcCatEnum.BILLING.getEmcCatId()){
						if(emcTransTypeList != null)
							hashMap = getBillingList(emcTransTypeList, custEvent, resourceBundle);

						int displayId = emcCatDisplayBean.getEvEmcDisplayAreaId().intValue();;
						dispAreaSn = EmcDisplayAreaEnum.getEmcDisplayAreaSn(displayId).getShortNm();

						emcEvent = new EmcEvent();
						emcEvent.categoryNm = TcdHolder.getText(emcTrans.emcCatBean.getEmcCatNmTcd().longValue(),user.getLocale());
						// Billing sets a chartUrl but no lastPubDate, so that field keeps whatever
						// a new EmcEvent holds.
						emcEvent.chartUrl = "showBillingChart";
					}
					//PR reporting Category
					else if(emcTrans.emcCatBean.getEvEmcCatId()== EmcCatEnum.PRREPORT.getEmcCatId()){
						if(emcTransTypeList != null)
							hashMap = getProblemReportingList(emcTransTypeList, custEvent, resourceBundle);

						int displayId = emcCatDisplayBean.getEvEmcDisplayAreaId().intValue();;
						dispAreaSn = EmcDisplayAreaEnum.getEmcDisplayAreaSn(displayId).getShortNm();

						emcEvent = new EmcEvent();
						// Problem reporting sets neither lastPubDate nor chartUrl.
						emcEvent.categoryNm = TcdHolder.getText(emcTrans.emcCatBean.getEmcCatNmTcd().longValue(),user.getLocale());
					}
					//OP Category
					else if(emcTrans.emcCatBean.getEvEmcCatId()== EmcCatEnum.OP.getEmcCatId()){
						if(emcTransTypeList != null)
							hashMap = getOPList(emcTransTypeList, custEvent, resourceBundle);

						int displayId = emcCatDisplayBean.getEvEmcDisplayAreaId().intValue();;
						dispAreaSn = EmcDisplayAreaEnum.getEmcDisplayAreaSn(displayId).getShortNm();

						emcEvent = new EmcEvent();
						// OP also sets neither lastPubDate nor chartUrl.
						emcEvent.categoryNm = TcdHolder.getText(emcTrans.emcCatBean.getEmcCatNmTcd().longValue(),user.getLocale());
					}
					//PPO Category
					else if(emcTrans.emcCatBean.getEvEmcCatId()== EmcCatEnum.PPO.getEmcCatId()){
						if(emcTransTypeList != null)
							hashMap = getPPOList(emcTransTypeList, custEvent, resourceBundle);

						int displayId = emcCatDisplayBean.getEvEmcDisplayAreaId().intValue();;
						dispAreaSn = EmcDisplayAreaEnum.getEmcDisplayAreaSn(displayId).getShortNm();

						emcEvent = new EmcEvent();
						emcEvent.categoryNm = TcdHolder.getText(emcTrans.emcCatBean.getEmcCatNmTcd().longValue(),user.getLocale());
						// PPO reuses the purchase order publish date and sets no chartUrl.
						emcEvent.lastPubDate = custEvent.purchaseOrdersPubDate;
					}

					// Priority entries of every category are appended, in category order, to one
					// combined list; regular entries stay with their own category.
					Collection priority = (Collection)hashMap.get("priority");
					Collection subEventList = (Collection)hashMap.get("subEvent");
					if(priority != null && priority.size()>0){
						Iterator priorIter = priority.iterator();
						while(priorIter.hasNext()){
							EmcSubCatEvent subCatEvent = (EmcSubCatEvent)priorIter.next();
							priorityList.add(subCatEvent);
						}
					}
					// The regular list is attached even when empty; haveEvents is set only when it
					// has entries, so a category whose entries were all priority reports no events
					// here.
					emcEvent.emcSubCatEventList = subEventList;
					if(subEventList != null && !subEventList.isEmpty()){
						emcEvent.haveEvents = true;
					}
					// dispAreaSn keys the result, so a repeated display area keeps only the last
					// category stored under it.
					emcEventMap.put(dispAreaSn,emcEvent);
				}	    	
			}
		}
		// Added only when some category produced priority entries, so callers must allow this key
		// to be missing.
		if(!priorityList.isEmpty()){
			emcEventMap.put("priority",priorityList);
		}
		try{
			// If the display area rows are not found, the key is simply absent and the method
			// still returns the map.
			emcEventMap.put("DisplayArea",EmcConfigManager.listEvEmcDisplayAreaBeans(con));
		}catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO,"ignore");
		}
		return emcEventMap;
	}

  /**
   * A fast way to tell how many suppliers show up on a buyer's screen because the
   * supplier has not registered.
   *
   * @param customerbean    Represents a buyer.
   *
   * @return long           The count, or -1 if the buyer's suppliers could not be loaded.
   */
  public static long listSuppliersNotRegisteredCount (EzBuyerBean customerbean, Connection con, User user){

    // Starts at -1, but every path below either returns early or assigns it, so -1 reaches the
    // caller only when the supplier list fails to load.
    long count = -1;
    
    /* can't forget the ev_emc_trans daos */
    EvEmcTransDao evEmctransdao = EvDaoFactory.getEvEmcTransDao(user);

    /* filter used to select the buyer's records in the ev_emc_trans table. */
    EvEmcTransFilterBean evEmcTransFltBean = new EvEmcTransFilterBean();
    
    /* set the buyer id so we get just this buyer's records */
    evEmcTransFltBean.setEzBuyerId(new Long(customerbean.getEzBuyerId()));
    
    // The null check below also covers a null return from listBuyerSupplierBeans.
    Collection ezBuyerSupplierList = new ArrayList();
    Collection allowedSuppliersColl =new ArrayList();
    
    try{
    	// Suppliers come from the user's own buyer bean, while the buyer id filter uses
    	// customerbean, so both must refer to the same buyer for the supplier filter to match.
    	ezBuyerSupplierList=BuyerSupplierManager.listBuyerSupplierBeans(user.getEzBuyerBean(),user,con);
    }catch(ItemNotFoundException infe)
    {
    	Debug.println(Debug.ERROR,new StringBuffer().append("Could not load suppliers for a buyer.").append(infe.getMessage()).toString());
    	return -1;
    }
    // With no suppliers, no supplier filter is added and the count covers every NOT_REGISTERED row
    // of this buyer in the current run.
    if(ezBuyerSupplierList!=null && ezBuyerSupplierList.size()>0)
    {
    	Iterator ezBuyerSupplierListItr=ezBuyerSupplierList.iterator();
    	while(ezBuyerSupplierListItr.hasNext())
    	{
    		EzBuyerSupplierBean ezBuyerSupplierBean=(EzBuyerSupplierBean)ezBuyerSupplierListItr.next();
    		// Collects the buyer-supplier ids as Long values for the IN filter.
    		allowedSuppliersColl.add(new Long(ezBuyerSupplierBean.getEzBuyerSupplierId()));
    	}
    	
    	evEmcTransFltBean.addEzBuyerSupplierId(allowedSuppliersColl);
    	// IS_IN makes the query match any of the collected ids rather than a single value.
    	evEmcTransFltBean.setOpEzBuyerSupplierId(FilterBeanOp.IS_IN);
    }
    evEmcTransFltBean.setEvEmcTransTypeId(new Long(EmcTransTypeEnum.NOT_REGISTERED.getId()));      
    
    try {
      /* only the rows of the latest scheduler run are counted */
      evEmcTransFltBean.setEmcTransControlNo(getTransControlNumber(customerbean, con));
      // An ItemNotFoundException from either the control number lookup or the count is caught
      // below and reported as 0.
      count = evEmctransdao.filterLoadCount(evEmcTransFltBean, con);
    } catch (ItemNotFoundException infe) {
      // Nothing found is a valid zero, distinct from the -1 of a supplier load failure.
      count = 0;
    }
    
    return count;
  }
  
 /**
   * The lists displayed on the homepage of a buyer's screen are generated by the loading of EvEmcTransBeans
   * that hold the info for that table. Each record in the ev_emc_trans table represents the information for
   * a single row in the table. This routine gets the info for suppliers of a buyer who have not registered with
   * web supply
   * 
   * @param customerbean    Represents a buyer.
   * @param evEmctransdao   The dao used to load the Collection containing the table information.
   *
   * @return Collection     A collection of EvEmcTransBeans. Each bean represents one row in the table,
   *                        or null if the buyer's suppliers could not be loaded.
   *
   * @throws ItemNotFoundException
   */
  public static Collection listSuppliersNotRegistered (EzBuyerBean customerbean, EvEmcTransDao evEmctransdao, Connection con, User user)throws ItemNotFoundException{

    
    /* filter used to select the buyer's records in the ev_emc_trans table. */
    EvEmcTransFilterBean evEmcTransFltBean = new EvEmcTransFilterBean();
    
    /* set the buyer id so we get just this buyer's records */
    evEmcTransFltBean.setEzBuyerId(new Long(customerbean.getEzBuyerId()));
    
    // Builds the same filter as listSuppliersNotRegisteredCount, but loads the rows through the
    // DAO the caller passes in.
    Collection ezBuyerSupplierList = new ArrayList();
    Collection allowedSuppliersColl =new ArrayList();
    
    try{
    	ezBuyerSupplierList=BuyerSupplierManager.listBuyerSupplierBeans(user.getEzBuyerBean(),user,con);
    }catch(ItemNotFoundException infe)
    {
    	Debug.println(Debug.ERROR,new StringBuffer().append("Could not load suppliers for a buyer.").append(infe.getMessage()).toString());
    	// Returns null, not an empty collection, when the suppliers cannot be loaded, so callers
    	// must check for null.
    	return null;
    }
    // With no suppliers, no supplier filter is added and all of the buyer's NOT_REGISTERED rows in
    // the current run are loaded.
    if(ezBuyerSupplierList!=null && ezBuyerSupplierList.size()>0)
    {
    	Iterator ezBuyerSupplierListItr=ezBuyerSupplierList.iterator();
    	while(ezBuyerSupplierListItr.hasNext())
    	{
    		EzBuyerSupplierBean ezBuyerSupplierBean=(EzBuyerSupplierBean)ezBuyerSupplierListItr.next();
    		allowedSuppliersColl.add(new Long(ezBuyerSupplierBean.getEzBuyerSupplierId()));
    	}
    	
    	evEmcTransFltBean.addEzBuyerSupplierId(allowedSuppliersColl);
    	evEmcTransFltBean.setOpEzBuyerSupplierId(FilterBeanOp.IS_IN);
    }
    
    /*need a table-like collection (Collection of EvEmcTransBeans)*/
    evEmcTransFltBean.setEmcTransControlNo(getTransControlNumber(customerbean, con));
    // Both the control number lookup above and this load sit outside any try, so their
    // ItemNotFoundException reaches the caller.
    evEmcTransFltBean.setEvEmcTransTypeId(new Long(EmcTransTypeEnum.NOT_REGISTERED.getId()));
    return evEmctransdao.filterLoad(evEmcTransFltBean, con);
  }
  
  /**
   * The control number is a number set by the scheduler every time it runs and
   * assigned to each row in the ev_emc_trans table created at that time. A screen
   * will only use the most recently generated set of rows for the screen. This method
   * gets the most recently assigned number from the ev_emc_scheduler table.
   *
   * @param customerbean    Represents a buyer.
   * @return Long           Control number.
   *
   * @throws ItemNotFoundException
   */
  public static Long getTransControlNumber (EzBuyerBean customerbean, Connection con)throws ItemNotFoundException
  {
    /* set-up to get buyer's control no from the scheduler bean */
    EvEmcSchedulerFilterBean fltBean = new EvEmcSchedulerFilterBean();  
    // The filter selects scheduler rows by buyer id only, and the first row returned supplies the
    // control number, so one scheduler row per buyer is expected.
    fltBean.setEzBuyerId(new Long(customerbean.getEzBuyerId()));
      
    /* go get the scheduler record */
    EvEmcSchedulerBean schBean = (EvEmcSchedulerBean)EvDaoFactory.getEvEmcSchedulerDao().filterLoad(fltBean, con).iterator().next();

	// Returns the current control number stored on that row; the not-registered count and list
	// methods set it on their filters.
	return schBean.getEmcTransCurrentControlNo();
  }

  /**
   * The lists displayed on the homepage of a buyer's newscreen are generated by the loading of EvEmcTransBeans
   * that hold the info for that table. Each record in the ev_emc_trans table represents the information for
   * a single row in the table. This routine gets the EzBuyerSupplierBean represented by the parameter
   * EvEmcTransBean.
   * 
   * @param emcTransBean	      The parameter bean.
   * @param user 									Current valid user.
   * @param connection   JDBC connection.
   *
   * @return EzBuyerSupplierBean       A buyer supplier bean.
   *
   * @throws ItemNotFoundException
   */
  public static EzBuyerSupplierBean getBuyerSupplierBean (EvEmcTransBean emcTransBean, User user,Connection connection)throws ItemNotFoundException {
  	// Loads by the bean's buyer-supplier id, which is unboxed here and so must be present.
  	return EzDaoFactory.getEzBuyerSupplierDao(user).load(emcTransBean.getEzBuyerSupplierId().longValue(), connection);
  }
  
  /**
   * Counts the AETC requests waiting for approval for the user's buyer.
   * Returns -1 if the buyer's suppliers could not be loaded.
   */
  public static long getAetcPending (User user,Connection con)
  {
    // Filter: AETC requests in WAITING_APPROVAL status for the user's buyer.
    ScAetcRequestViewFilterBean scAetcRequestViewFilterBean = new ScAetcRequestViewFilterBean();   
    scAetcRequestViewFilterBean.setScAetcStatusId(AetcStatusEnum.WAITING_APPROVAL.getId());
    // The buyer comes from the user, not from a parameter, so this counts for whichever buyer the
    // user belongs to.
    scAetcRequestViewFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
    long count;
    
    Collection ezBuyerSupplierList = new ArrayList();
    Collection allowedSuppliersColl =new ArrayList();
    
    try{
    	ezBuyerSupplierList=BuyerSupplierManager.listBuyerSupplierBeans(user.getEzBuyerBean(),user,con);
    }catch(ItemNotFoundException infe)
    {
    	Debug.println(Debug.ERROR,new StringBuffer().append("Could not load suppliers for a buyer.").append(infe.getMessage()).toString());
    	// -1 signals the supplier load failure; the callers in this class store the returned value
    	// directly in aetcPending.
    	return -1;
    }
    // An empty supplier list adds no supplier restriction.
    if(ezBuyerSupplierList!=null && ezBuyerSupplierList.size()>0)
    {
    	Iterator ezBuyerSupplierListItr=ezBuyerSupplierList.iterator();
    	while(ezBuyerSupplierListItr.hasNext())
    	{
    		EzBuyerSupplierBean ezBuyerSupplierBean=(EzBuyerSupplierBean)ezBuyerSupplierListItr.next();
    		allowedSuppliersColl.add(new Long(ezBuyerSupplierBean.getEzBuyerSupplierId()));
    	}
    	
    	scAetcRequestViewFilterBean.addEzBuyerSupplierId(allowedSuppliersColl);
    	scAetcRequestViewFilterBean.setOpEzBuyerSupplierId(FilterBeanOp.IS_IN);
    }
    try {
      // ItemNotFoundException from the count means none pending and becomes 0.
      count = ScDaoFactory.getScAetcRequestViewDao(user).filterLoadCount(scAetcRequestViewFilterBean, con);
    } catch (ItemNotFoundException infe) {
      count = 0;
    }
    return count;
  }
  
  /**
   * Counts distinct facility and buyer-supplier pairs with unviewed message events for the user's
   * buyer, limited to the buyer's suppliers. Unlike the other helpers it never returns -1: a
   * supplier load failure is logged and the result is 0.
   */
  public static long listSuppliersUnviewedCount(EzBuyerBean customerbean, Connection connection, User user){ 

      EmcEventViewFilterBean filterBean = new EmcEventViewFilterBean();
      filterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
      // UNVIEWED_MESSAGES is the only event type selected.
      filterBean.setEvEmcTransTypeId(EmcTransTypeEnum.UNVIEWED_MESSAGES.getLong());
      Collection temp;
      

      Collection ezBuyerSupplierList = new ArrayList();
 		   
      	try{
 		   ezBuyerSupplierList = BuyerSupplierManager.listBuyerSupplierBeans(user.getEzBuyerBean(),user,connection);
      	} catch (ItemNotFoundException infe) {
      		// Logged and not rethrown; the list stays empty, the query is skipped and the result
      		// becomes 0.
      		Debug.println(Debug.ERROR,new StringBuffer().append("Could not load suppliers for a buyer.").append(infe.getMessage()).toString());
      	}
      	
      	if(ezBuyerSupplierList!=null && ezBuyerSupplierList.size()>0)
      {
       EzBuyerSupplierBean ezbsb = null;
       
       for (Iterator bsIt = ezBuyerSupplierList.iterator(); bsIt.hasNext();) {
     			  ezbsb = (EzBuyerSupplierBean) bsIt.next();
     			  // Adds each supplier key one at a time to the filter's IN list.
     			  filterBean.addEzBuyerSupplierId(new Long(ezbsb.getPk()));
       }	
       // IN match over the collected keys.
       filterBean.setOpEzBuyerSupplierId(FilterBeanOp.IS_IN);
      }
     
     // The user's global BuyerSupplier filter would also restrict this query:
     // temporarily set it to null and restore it when done
     long [] buyerSuppPkList = null;
     if (user.getEzBuyerSupplierPkList() != null){
     	buyerSuppPkList = user.getEzBuyerSupplierPkList();
     	// The restore after the try runs both on success and on ItemNotFoundException; when the
     	// list was null to begin with, the restore sets null again.
     	user.setEzBuyerSupplierPkList(null);
     }

      try {
        // The query runs only when there is at least one supplier; otherwise the result is 0
        // without a database call.
        if(ezBuyerSupplierList!=null && ezBuyerSupplierList.size()>0)
        {
            // Returns all records; duplicates per facility and buyer supplier are filtered out below.
        temp = EmcDaoFactory.getEmcEventViewDao(user).filterLoad(filterBean, connection);
        }
        else
        {
        	temp = new ArrayList(0); // Collection of EmcEventViewBean. length=0
        }
        
      } catch (ItemNotFoundException itemNotFound) {
          // Nothing found gives an empty list and a result of 0.
          temp = new ArrayList(0); // Collection of EmcEventViewBean. length=0
      }
      
      // restore the global BuyerSupplier filter
      user.setEzBuyerSupplierPkList(buyerSuppPkList);
      
      // Each facility and buyer supplier can have N records; keep only the first
      // one for each, so the result counts distinct facility/supplier pairs.
      HashSet facilitySuppliers = new HashSet(temp.size());
      // The pair key joins facility and supplier ids. Example: rows (facility 12, supplier 34),
      // (12, 34) and (12, 35) give the key F12,BS34 twice and F12,BS35 once, so one row is removed
      // and the result is 2.
      if(temp.size() > 0 && temp != null){
          Iterator i = temp.iterator();
          while(i.hasNext()){
                  EmcEventViewBean eventViewBean = (EmcEventViewBean)i.next();
                  String facilitySupplierKey = new StringBuffer().append("F").append(eventViewBean.getEzFacilityId()).append(",BS").append(eventViewBean.getEzBuyerSupplierId()).toString();
              if(facilitySuppliers.contains(facilitySupplierKey)){
                  // Removal goes through the iterator, so the collection returned by the DAO must
                  // support remove.
                  i.remove();
              }else{
                      facilitySuppliers.add(facilitySupplierKey);
              }
          }
      }
      // The size after removal equals the number of distinct pairs.
      return temp.size();
  }
  
  /**
   * Get any buyer contacts.
   * @param buyerId
   * @param user
   * @param connection   JDBC connection.
   *
   * @return EzBuyerContactViewBean       The first active buyer contact that may be contacted.
   *
   * @throws ItemNotFoundException
   */
  public static EzBuyerContactViewBean getBuyerContactViewBean(Long buyerId, User user, Connection connection)
    throws ItemNotFoundException {

  	// Filter: active record status, contact allowed and the given buyer id.
  	EzBuyerContactViewFilterBean bean = new EzBuyerContactViewFilterBean();
    bean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
    bean.setContactAllowedYn(Boolean.TRUE);
    bean.setEzBuyerId(buyerId);
    // Only the first element of the DAO result is returned; no ordering is set on the filter here.
    return (EzBuyerContactViewBean)ArrayUtil.getFirstElement(EzDaoFactory.getEzBuyerContactViewDao().filterLoad(bean, connection));
  }
  
  /**
   * Fills only the release, PF_OPEN and SMI fields for the release chart. Each count is its own
   * EmcManager query rather than a lookup in the count maps, and each runs only when the user
   * subscribes to that type; every other field keeps its initial value.
   */
  public static CustomerEvent listReleasesChartEvents(EzBuyerBean buyerbean, Connection con, User user){
  	
    CustomerEvent customerEvent=new CustomerEvent();
    // A null buyer gives an empty CustomerEvent with no queries run.
    if(buyerbean==null)
    {
      return customerEvent;
    }
    
    
    // Set the event keys.
    HashMap hMap=EmcManager.getSubscribedEvents( con,  user);
  	
    // Release Events:
    if(hMap.containsKey(EmcTransTypeEnum.REL_LAST_PUB_DT.getLong())){
    	// Unlike listCustomerEvents, the date here requires the REL_LAST_PUB_DT subscription.
    	customerEvent.requirementPublishDate=EmcManager.getLastPublishDate(EmcTransTypeEnum.REL_LAST_PUB_DT,user,con);
    }
    if(hMap.containsKey(EmcTransTypeEnum.REL_PAST_DUE.getLong())){
    	customerEvent.releasesPastDue = EmcManager.listEmcTransCount(EmcTransTypeEnum.REL_PAST_DUE.getLong(),buyerbean,con, user);
    }
    if(hMap.containsKey(EmcTransTypeEnum.REL_UNVIEWED.getLong())){
    	customerEvent.releasesUnviewed = EmcManager.listEmcTransCount(EmcTransTypeEnum.REL_UNVIEWED.getLong(),buyerbean,con, user);
    }
    if(hMap.containsKey(EmcTransTypeEnum.REL_DUE_TODAY.getLong())){
    	customerEvent.releasesDueToday = EmcManager.listEmcTransCount(EmcTransTypeEnum.REL_DUE_TODAY.getLong(),buyerbean,con, user);
    }
    if(hMap.containsKey(EmcTransTypeEnum.REL_DUE_WEEK.getLong())){
    	customerEvent.releasesDueWeek = EmcManager.listEmcTransCount(EmcTransTypeEnum.REL_DUE_WEEK.getLong(),buyerbean,con, user);
    }
    if(hMap.containsKey(EmcTransTypeEnum.REL_REJECTED.getLong())){
    	// Rejected releases use the same getUniqueTransCount call with "Schedule Id" as
    	// listCustomerEvents.
    	customerEvent.releasesRejected = EmcManager.getUniqueTransCount(EmcTransTypeEnum.REL_REJECTED,"Schedule Id",con, user);
    }
    if(hMap.containsKey(EmcTransTypeEnum.REL_EXCEED_NC.getLong())){
    	// Exceeded net change uses the tolerance-percentage count here, whereas listCustomerEvents
    	// reads it from transCountMap.
    	customerEvent.releasesExceededNC = EmcManager.listEmcTransCountTolerancePct(EmcTransTypeEnum.REL_EXCEED_NC.getLong(),buyerbean,con, user);
    }        
    if(hMap.containsKey(EmcTransTypeEnum.REL_EMERGENCY.getLong())){
    	customerEvent.releasesEmergency = EmcManager.listEmcTransCount(EmcTransTypeEnum.REL_EMERGENCY.getLong(),buyerbean,con, user);
    }
    //Premium Freight Events:
    if(buyerbean.getPfEnabledYn()){
        if(hMap.containsKey(EmcTransTypeEnum.PF_OPEN.getLong())){
        	// Only PF_OPEN is counted for the release chart, and only when the buyer's premium
        	// freight setting is on.
        	customerEvent.premFreightOpenAuth=EmcManager.getPremiumFreightOpenAuthCount(con,user);
        } 
    }
    //SMI Events:
    if(buyerbean.getSmiEnabledYn()!=null && buyerbean.getSmiEnabledYn()){
        // SMI counts require the buyer's SMI setting to be non-null and true; the null test comes
        // first, so a null Boolean is never unboxed.
        if(hMap.containsKey(EmcTransTypeEnum.SMI_OVER.getLong())){
            customerEvent.smiOver = EmcManager.listEmcTransCount(EmcTransTypeEnum.SMI_OVER.getLong(),buyerbean,con, user);
        }
        if(hMap.containsKey(EmcTransTypeEnum.SMI_UNDER.getLong())){
        	customerEvent.smiUnder = EmcManager.listEmcTransCount(EmcTransTypeEnum.SMI_UNDER.getLong(),buyerbean,con, user);
        }
    }    
    
  	return customerEvent;
  	
  }
  
  /**
   * Fills the shipment, AETC and premium freight shipping fields for the shipment chart, each by
   * its own query and only for subscribed types.
   */
  public static CustomerEvent listShipmentsChartEvents(EzBuyerBean buyerbean, Connection con, User user){
  	
    CustomerEvent customerEvent=new CustomerEvent();
    
    if(buyerbean==null)
    {
      // A null buyer gives an empty CustomerEvent with no queries run.
      return customerEvent;
    }

    
    // Set the event keys.
    HashMap hMap=EmcManager.getSubscribedEvents(con, user);
  	


    // Free-Text Events:
    if(hMap.containsKey(EmcTransTypeEnum.SHP_PENDING.getLong())){
    	 // Pending, ASN and in-transit counts use per-type listEmcTransCountNoParts calls.
    	 customerEvent.shipmentsPending = EmcManager.listEmcTransCountNoParts(EmcTransTypeEnum.SHP_PENDING.getLong(),buyerbean,con, user);
    }
    if(hMap.containsKey(EmcTransTypeEnum.SHP_ASN_TODAY.getLong())){
    	customerEvent.asnToday = EmcManager.listEmcTransCountNoParts(EmcTransTypeEnum.SHP_ASN_TODAY.getLong(),buyerbean,con, user);
    }
    if(hMap.containsKey(EmcTransTypeEnum.SHP_IN_TRANSIT.getLong())){
    	customerEvent.shipmentsInTransit = EmcManager.listEmcTransCountNoParts(EmcTransTypeEnum.SHP_IN_TRANSIT.getLong(),buyerbean,con, user);
    }
    
    // Exception Events:
    if(hMap.containsKey(EmcTransTypeEnum.SHP_EARLY_WEEK.getLong())){
    	// Early and late counts use listEmcTransCountToleranceNo here, a different call from the
    	// transCountMap lookup in listCustomerEvents.
    	customerEvent.earlyShipments = EmcManager.listEmcTransCountToleranceNo(EmcTransTypeEnum.SHP_EARLY_WEEK.getLong(),buyerbean,con, user);
    }
    if(hMap.containsKey(EmcTransTypeEnum.SHP_LATE_WEEK.getLong())){
    	customerEvent.lateShipments = EmcManager.listEmcTransCountToleranceNo(EmcTransTypeEnum.SHP_LATE_WEEK.getLong(),buyerbean,con, user);
    }
    if(hMap.containsKey(EmcTransTypeEnum.SHP_UNDER_WEEK.getLong())){
    	// Under and over counts use the same tolerance-percentage call as listCustomerEvents.
    	customerEvent.underShipped = EmcManager.listEmcShipmentTransCountTolerancePct(EmcTransTypeEnum.SHP_UNDER_WEEK.getLong(),buyerbean,con, user);
    }
    if(hMap.containsKey(EmcTransTypeEnum.SHP_OVER_WEEK.getLong())){
    	customerEvent.overShipped = EmcManager.listEmcShipmentTransCountTolerancePct(EmcTransTypeEnum.SHP_OVER_WEEK.getLong(),buyerbean,con, user);
    }
    
    // Reference Events:
    if(hMap.containsKey(EmcTransTypeEnum.SHP_LAST_PUB_DT.getLong())){
    	// The publish date here requires the SHP_LAST_PUB_DT subscription.
    	customerEvent.shipmentPubDate=EmcManager.getLastPublishDate(EmcTransTypeEnum.SHP_LAST_PUB_DT,user,con);
    }
    if(hMap.containsKey(EmcTransTypeEnum.AETC_PENDING.getLong())){
    	// AETC here depends only on the subscription; the buyer's AETC setting checked in
    	// listCustomerEvents is not consulted.
    	customerEvent.aetcPending = getAetcPending(user, con);
    }
    // Premium Freight Events:
    if(buyerbean.getPfEnabledYn()){

        if(hMap.containsKey(EmcTransTypeEnum.PF_SHIP_TODAY.getLong())){
        	// Premium freight shipping and staged counts are gated by the buyer's premium freight
        	// setting; PF_OPEN belongs to the release chart instead.
        	customerEvent.premFreightShippedTodayAuth = EmcManager.getPremiumFreightShippedTodayAuthCount(con,user);
        }
        if(hMap.containsKey(EmcTransTypeEnum.PF_SHIP_WEEK.getLong())){
        	customerEvent.premFreightShippedWeekAuth = EmcManager.getPremiumFreightShippedWeekCount(con,user);
        }
        if(hMap.containsKey(EmcTransTypeEnum.PF_STAGED.getLong())){
        	customerEvent.premFreightStagedAuth = EmcManager.getPremiumFreightStagedCount(con,user);
        }
        
    }
    
  	
  	return customerEvent;
  }

	/**
	 * Fills the receipt counts and receipt publish date for the receipt chart, each by its own
	 * call for a subscribed type. The buyer's receipt setting is not checked here, unlike in
	 * listCustomerEvents.
	 */
	public static CustomerEvent listReceiptsChartEvents(EzBuyerBean buyerbean, Connection con, User user)
	{
		CustomerEvent customerEvent = new CustomerEvent();

		if (buyerbean == null) {
			// A null buyer gives an empty CustomerEvent with no queries run.
			return customerEvent;
		}
		HashMap hMap = EmcManager.getSubscribedEvents(con, user);
		// populate the custom object from the various sources.
		if (hMap.containsKey(EmcTransTypeEnum.RCV_PUB_TODAY.getLong())) {
			customerEvent.receiptsToday = EmcManager.listEmcTransCount(EmcTransTypeEnum.RCV_PUB_TODAY.getLong(), buyerbean,
			                              con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.RCV_DUE_WEEK.getLong())) {
			customerEvent.receiptsWeek = EmcManager.listEmcTransCount(EmcTransTypeEnum.RCV_DUE_WEEK.getLong(), buyerbean, con,
			                             user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.RCV_REJECTED.getLong())) {
			customerEvent.receiptsRejected = EmcManager.listEmcTransCount(EmcTransTypeEnum.RCV_REJECTED.getLong(), buyerbean,
			                                 con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.RCV_DISCREPANCY.getLong())) {
			customerEvent.receiptsDiscrepant = EmcManager.listEmcTransCount(EmcTransTypeEnum.RCV_DISCREPANCY.getLong(),
			                                   buyerbean, con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.RCV_UNKNOWN_SHIPPER.getLong())) {
			// The unknown-shipper count goes into invalidreceipt, as in listCustomerEvents.
			customerEvent.invalidreceipt = EmcManager.listEmcTransCount(EmcTransTypeEnum.RCV_UNKNOWN_SHIPPER.getLong(), buyerbean, con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.RCV_LAST_PUB_DT.getLong())) {
			// The publish date here requires the RCV_LAST_PUB_DT subscription.
			customerEvent.receiptPubDate = EmcManager.getLastPublishDate(EmcTransTypeEnum.RCV_LAST_PUB_DT, user, con);
		}
		return customerEvent;
	}

	/**
	 * Fills the supplier counts for the supplier chart with per-type listEmcTransCountNoParts
	 * calls, plus the unviewed message count from listSuppliersUnviewedCount.
	 */
	public static CustomerEvent listSuppliersChartEvents(EzBuyerBean buyerbean, Connection con, User user)
	{
		CustomerEvent customerEvent = new CustomerEvent();

		if (buyerbean == null) {
			// A null buyer gives an empty CustomerEvent with no queries run.
			return customerEvent;
		}

		HashMap hMap = EmcManager.getSubscribedEvents(con, user);

		if (hMap.containsKey(EmcTransTypeEnum.REGISTERED.getLong())) {
			customerEvent.supplierRegistered = EmcManager.listEmcTransCountNoParts(EmcTransTypeEnum.REGISTERED.getLong(),
			                                   buyerbean, con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.NOT_REGISTERED.getLong())) {
			customerEvent.supplierUnregistered = EmcManager.listEmcTransCountNoParts(EmcTransTypeEnum.NOT_REGISTERED.getLong(),
			                                     buyerbean, con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.NOT_LOGGED_WEEK.getLong())) {
			customerEvent.supplierNotlogged = EmcManager.listEmcTransCountNoParts(EmcTransTypeEnum.NOT_LOGGED_WEEK.getLong(),
			                                  buyerbean, con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.LOGGED_WEEK.getLong())) {
			customerEvent.supplierLogged = EmcManager.listEmcTransCountNoParts(EmcTransTypeEnum.LOGGED_WEEK.getLong(),
			                               buyerbean, con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.UNVIEWED_MESSAGES.getLong())) {
			customerEvent.messagesUnviewed = listSuppliersUnviewedCount(buyerbean, con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.NON_ECLIPZ.getLong())) {
			customerEvent.nonSupplyWebSupplier = EmcManager.listEmcTransCountNoParts(EmcTransTypeEnum.NON_ECLIPZ.getLong(),
			                                     buyerbean, con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.WITH_ASNS.getLong())) {
			customerEvent.withASNs = EmcManager.listEmcTransCountNoParts(EmcTransTypeEnum.WITH_ASNS.getLong(),
			                         buyerbean, con, user);
		}
		// the without-ASN count is shown under its own subscription
		if (hMap.containsKey(EmcTransTypeEnum.WITHOUT_ASNS.getLong())) {
			customerEvent.withoutASNs = EmcManager.listEmcTransCountNoParts(EmcTransTypeEnum.WITHOUT_ASNS.getLong(),
			                            buyerbean, con, user);
		}
		// supplierTotal here is registered plus unregistered only. Example: 12 and 3 give 15,
		// whereas listCustomerEvents also adds the third supplier count.
		customerEvent.supplierTotal = customerEvent.supplierRegistered + customerEvent.supplierUnregistered;
		return customerEvent;
	}

	/**
	 * Counts event view rows of one type for the user's buyer, limited to the buyer's suppliers
	 * when any exist. Returns -1 when the suppliers cannot be loaded and 0 when the count query
	 * finds nothing.
	 */
	public static long getBuyerEventCount(
	        EmcTransTypeEnum emcTransTypeEnum,
	        User user,
	        Connection connection
	)
	{
		// Assigned on every path that reaches the end.
		long count = -1;
		EmcEventViewFilterBean filterBean = new EmcEventViewFilterBean();
		filterBean.setEvEmcTransTypeId(new Long(emcTransTypeEnum.getId()));
		filterBean.setEzBuyerId(new Long(user.getEzBuyerBean()
		                                 .getEzBuyerId()));

		Collection ezBuyerSupplierList = new ArrayList();
		Collection allowedSuppliersColl = new ArrayList();

		try {
			// get the list of suppliers of a buyer where they are active
			ezBuyerSupplierList = BuyerSupplierManager.listBuyerSupplierBeans(user.getEzBuyerBean(), user, connection);

		} catch (ItemNotFoundException infe) {

			Debug.println(
			        Debug.ERROR,
			        (new StringBuffer())
			        .append("Could not load suppliers for a buyer.")
			        .append(infe.getMessage())
			        .toString()
			);
			return -1L;
		}

		// With no suppliers, no supplier restriction is added to the count.
		if (ezBuyerSupplierList != null && ezBuyerSupplierList.size() > 0) {
			Iterator ezBuyerSupplierListItr = ezBuyerSupplierList.iterator();
			EzBuyerSupplierBean ezBuyerSupplierBean = null;
			while (ezBuyerSupplierListItr.hasNext()) {
				ezBuyerSupplierBean = (EzBuyerSupplierBean) ezBuyerSupplierListItr.next();
				allowedSuppliersColl.add(new Long(ezBuyerSupplierBean.getEzBuyerSupplierId()));
			}
			filterBean.addEzBuyerSupplierId(allowedSuppliersColl);
			// IN match over the collected buyer-supplier ids.
			filterBean.setOpEzBuyerSupplierId(FilterBeanOp.IS_IN);
		}
		try {
			count = EmcDaoFactory.getEmcEventViewDao(user)
			        .filterLoadCount(filterBean, connection);
		} catch (ItemNotFoundException itemNotFound) {
			// Nothing found becomes 0, distinct from the -1 of a supplier load failure.
			count = 0;
		}
		return count;
	}

	/**
	 * Reads one count from a map built by EmcManager, treating a null map or a missing key as 0.
	 * Keys compare with equals, so a Long key is needed: an Integer key with the same number would
	 * not match. Example: a map holding 5 for the REL_PAST_DUE id gives 5 for that id and 0 for
	 * any other.
	 */
	private static long getTransCount(HashMap transCountMap, Long transType)
	{
		// Logs every lookup at INFO with the type id.
		Debug.println(Debug.INFO, (new StringBuffer()).append("=====getTransCounttransType=")
		              .append(transType)
		              .toString());
		long transCount = 0;
		if (transCountMap != null) {
			// The value is cast to Long and unboxed into the long result.
			if (transCountMap.containsKey(transType)) transCount = (Long) transCountMap.get(transType);
		}

		return transCount;
	}

	/**
	 * Fills the four purchase order counts and the publish date for the purchase order chart, each
	 * for a subscribed type, without the buyer purchase order settings that listCustomerEvents
	 * checks.
	 */
	public static CustomerEvent listPurchaseOrdersChartEvents(EzBuyerBean buyerbean, Connection con, User user)
	{
		CustomerEvent customerEvent = new CustomerEvent();

		if (buyerbean == null) {
			// A null buyer gives an empty CustomerEvent with no queries run.
			return customerEvent;
		}

		HashMap hMap = EmcManager.getSubscribedEvents(con, user);

		// populate the custom object from the various sources.
		if (hMap.containsKey(EmcTransTypeEnum.PO_PAST_DUE.getLong())) {
			customerEvent.purchaseOrdersPastDue = EmcManager.listEmcTransCount(EmcTransTypeEnum.PO_PAST_DUE.getLong(), buyerbean,
			                                      con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.PO_UNVIEWED.getLong())) {
			customerEvent.purchaseOrdersUnviewed = EmcManager.listEmcTransCount(EmcTransTypeEnum.PO_UNVIEWED.getLong(),
			                                       buyerbean, con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.PO_REJECTED.getLong())) {
			customerEvent.purchaseOrdersWithRejected = EmcManager.listEmcTransCount(EmcTransTypeEnum.PO_REJECTED
					.getLong(), buyerbean, con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.PO_BACKORDER.getLong())) {
			customerEvent.purchaseOrdersWithBackOrders = EmcManager.listEmcTransCount(EmcTransTypeEnum.PO_BACKORDER
					.getLong(), buyerbean, con, user);
		}
		// The publish date here requires the PO_LAST_PUB_DT subscription.
		if (hMap.containsKey(EmcTransTypeEnum.PO_LAST_PUB_DT.getLong())) {
			customerEvent.purchaseOrdersPubDate = EmcManager.getLastPublishDate(EmcTransTypeEnum.PO_LAST_PUB_DT, user, con);
		}
		return customerEvent;
	}

	/**
	 * Fills nine problem reporting fields for the chart, each by its own listEmcTransCount call
	 * for a subscribed type; the other problem reporting fields keep their initial values.
	 */
	public static CustomerEvent listProbReportingChartEvents(EzBuyerBean buyerbean, Connection con, User user)
	{

		CustomerEvent customerEvent = new CustomerEvent();

		if (buyerbean == null) {
			// A null buyer gives an empty CustomerEvent with no queries run.
			return customerEvent;
		}

		HashMap hMap = EmcManager.getSubscribedEvents(con, user);

		// populate the custom object from the various sources.
		if (hMap.containsKey(EmcTransTypeEnum.DPR_TO_BE_PUBLISHED.getLong())) {
			customerEvent.dprsTobePublished = EmcManager.listEmcTransCount(EmcTransTypeEnum.DPR_TO_BE_PUBLISHED.getLong(),
			                                  buyerbean, con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.DPR_PUB_WEEK.getLong())) {
			customerEvent.dprsPublishedWeek = EmcManager.listEmcTransCount(EmcTransTypeEnum.DPR_PUB_WEEK.getLong(), buyerbean,
			                                  con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.DPR_WITH_RESPONSE_DUE.getLong())) {
			customerEvent.dprsWithResToBeReviewed = EmcManager.listEmcTransCount(EmcTransTypeEnum.DPR_WITH_RESPONSE_DUE
					.getLong(), buyerbean, con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.DPR_WITH_LATE_RESPONSE.getLong())) {
			customerEvent.dprsWithLateResp = EmcManager.listEmcTransCount(EmcTransTypeEnum.DPR_WITH_LATE_RESPONSE.getLong(),
			                                 buyerbean, con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.DMN_TO_BE_PUBLISHED.getLong())) {
			customerEvent.dmnsTobePublished = EmcManager.listEmcTransCount(EmcTransTypeEnum.DMN_TO_BE_PUBLISHED.getLong(),
			                                  buyerbean, con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.DMN_WITH_LATE_RESPONSE.getLong())) {
			customerEvent.dmnsWithLateResp = EmcManager.listEmcTransCount(EmcTransTypeEnum.DMN_WITH_LATE_RESPONSE.getLong(),
			                                 buyerbean, con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.DMN_WITH_CONT_RESP_TO_BE_REVIEWED.getLong())) {
			customerEvent.dmnsWithContRespToBeReviewed = EmcManager.listEmcTransCount(EmcTransTypeEnum.DMN_WITH_CONT_RESP_TO_BE_REVIEWED
			        .getLong(), buyerbean, con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.DMN_WITH_CORR_RESP_TO_BE_REVIEWED.getLong())) {
			customerEvent.dmnsWithCorrRespToBeReviewed = EmcManager.listEmcTransCount(EmcTransTypeEnum.DMN_WITH_CORR_RESP_TO_BE_REVIEWED
			        .getLong(), buyerbean, con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.PPAP_TO_BE_PUBLISHED.getLong())) {
			customerEvent.ppapsToBePublished = EmcManager.listEmcTransCount(EmcTransTypeEnum.PPAP_TO_BE_PUBLISHED.getLong(),
			                                   buyerbean, con, user);
		}
		return customerEvent;
	}	//end of method listProbReportingChartEvents

	/**
	 * Fills all fourteen billing counts for the billing chart with per-type
	 * listEmcTransCountNoParts calls for subscribed types only; no billing flag or buyer setting
	 * is checked.
	 */
	public static CustomerEvent listBillingChartEvents(EzBuyerBean buyerbean, Connection con, User user)
	{
		CustomerEvent customerEvent = new CustomerEvent();

		if (buyerbean == null) {
			// A null buyer gives an empty CustomerEvent with no queries run.
			return customerEvent;
		}

		HashMap hMap = EmcManager.getSubscribedEvents(con, user);

		if (hMap.containsKey(EmcTransTypeEnum.MISC_INV_PUB_TODAY.getLong())) {
			customerEvent.miscInvPubToday = EmcManager.listEmcTransCountNoParts(EmcTransTypeEnum.MISC_INV_PUB_TODAY.getLong(),
			                                buyerbean, con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.MISC_INV_PUB_WEEK.getLong())) {
			customerEvent.miscInvPubWeek = EmcManager.listEmcTransCountNoParts(EmcTransTypeEnum.MISC_INV_PUB_WEEK.getLong(),
			                               buyerbean, con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.MISC_INV_REPUB_TODAY.getLong())) {
			customerEvent.miscInvRepubToday = EmcManager.listEmcTransCountNoParts(EmcTransTypeEnum.MISC_INV_REPUB_TODAY
			                                  .getLong(), buyerbean, con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.MISC_INV_REPUB_WEEK.getLong())) {
			customerEvent.miscInvRepubWeek = EmcManager.listEmcTransCountNoParts(EmcTransTypeEnum.MISC_INV_REPUB_WEEK.getLong(),
			                                 buyerbean, con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.MISC_INV_CANC_TODAY.getLong())) {
			customerEvent.miscInvCancToday = EmcManager.listEmcTransCountNoParts(EmcTransTypeEnum.MISC_INV_CANC_TODAY.getLong(),
			                                 buyerbean, con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.MISC_INV_CANC_WEEK.getLong())) {
			customerEvent.miscInvCancWeek = EmcManager.listEmcTransCountNoParts(EmcTransTypeEnum.MISC_INV_CANC_WEEK.getLong(),
			                                buyerbean, con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.PROD_INV_PUBLISH_TODAY.getLong())) {
			customerEvent.prodInvPubToday = EmcManager.listEmcTransCountNoParts(EmcTransTypeEnum.PROD_INV_PUBLISH_TODAY
			                                .getLong(), buyerbean, con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.PROD_INV_PUBLISH_WEEK.getLong())) {
			customerEvent.prodInvPubWeek = EmcManager.listEmcTransCountNoParts(EmcTransTypeEnum.PROD_INV_PUBLISH_WEEK.getLong(),
			                               buyerbean, con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.PROD_INV_REPUBLISH_TODAY.getLong())) {
			customerEvent.prodInvRepubToday = EmcManager.listEmcTransCountNoParts(EmcTransTypeEnum.PROD_INV_REPUBLISH_TODAY
			                                  .getLong(), buyerbean, con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.PROD_INV_REPUBLISH_WEEK.getLong())) {
			customerEvent.prodInvRepubWeek = EmcManager.listEmcTransCountNoParts(EmcTransTypeEnum.PROD_INV_REPUBLISH_WEEK
			                                 .getLong(), buyerbean, con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.PROD_INV_CANCEL_TODAY.getLong())) {
			customerEvent.prodInvCancelledToday = EmcManager.listEmcTransCountNoParts(EmcTransTypeEnum.PROD_INV_CANCEL_TODAY
			                                      .getLong(), buyerbean, con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.PROD_INV_CANCEL_WEEK.getLong())) {
			customerEvent.prodInvCancelledWeek = EmcManager.listEmcTransCountNoParts(EmcTransTypeEnum.PROD_INV_CANCEL_WEEK
			                                     .getLong(), buyerbean, con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.PROD_INV_DELETE_TODAY.getLong())) {
			customerEvent.prodInvDeletedToday = EmcManager.listEmcTransCountNoParts(EmcTransTypeEnum.PROD_INV_DELETE_TODAY
			                                    .getLong(), buyerbean, con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.PROD_INV_DELETE_WEEK.getLong())) {
			customerEvent.prodInvDeletedWeek = EmcManager.listEmcTransCountNoParts(EmcTransTypeEnum.PROD_INV_DELETE_WEEK
			                                   .getLong(), buyerbean, con, user);
		}

		// Counts of unsubscribed billing types keep their initial values.
		return customerEvent;
	}

}
