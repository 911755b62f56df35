package com.zalvoto.supplyWeb.emc;

import com.zalvoto.supplyWeb.model.swEnum.AetcStatusEnum;
import com.zalvoto.supplyWeb.model.swEnum.EmcTransTypeEnum;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Builds the sub-category entries for the buyer's EMC summary, one static method per event area.
 * Each method returns a map of two lists that callers read by the keys "subEvent" and "priority".
 */
public class EmcBuyerManager
{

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
		// Priority entries are kept apart from the rest. Each created entry lands in exactly one
		// of the two lists, chosen by the type's priority flag rather than by the counter.
		Collection priorityList = new ArrayList();
		Collection shipList = new ArrayList();

		// A null or empty type list skips all the work, and custEvent is then never read. The
		// result still holds both keys, each with an empty list. When the list has entries,
		// custEvent and resourceBundle must not be null.
		if (emcTransTypeList != null && emcTransTypeList.size() > 0)
		{
			Iterator transTypeListIter = emcTransTypeList.iterator();

			while (transTypeListIter.hasNext())
			{
				// The cast will fail at run time on any element that is not an EmcTransType. The
				// output order follows this iteration order, and a type listed twice adds two
				// equal entries.
				EmcTransType emcTransType = (EmcTransType) transTypeListIter
					.next();

				// Types with no display record are skipped without a trace. Only the display
				// record's id decides which counter and link an entry gets.
				if (emcTransType.emcTransTypeDisplay != null)
				{
					// equals is called on the display id, so that id must not be null. The
					// branches are exclusive and only the first match counts. An id matching no
					// branch adds nothing, so a type listed for this area but absent here is
					// silently dropped.
					if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId()
						.equals(EmcTransTypeEnum.SHP_PENDING.getLong()) == true)
					{
						// The test is "!= 0", not "> 0", so a negative counter still yields an
						// entry. The plural test below is "> 1", so such a value gets the singular
						// label. Example: 3 gives "StagedShipments" and the link
						// "../emcBuyer/listShipmentsPending?lqc=3". A count of 1 gives
						// "StagedShipment".
						if (custEvent.shipmentsPending != 0)
						{
							EmcSubCatEvent subCatEvent = new EmcSubCatEvent();

							subCatEvent.value = custEvent.shipmentsPending;
							subCatEvent.Url = new StringBuffer()
								.append("../emcBuyer/listShipmentsPending?lqc=")
								.append(custEvent.shipmentsPending).toString();

							// The first getString argument names the bundle section for this
							// class. Every label here is read from that section, so the keys must
							// exist under it.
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
						// The label is chosen before value and Url are set here, unlike the
						// pending branch. The order has no effect, since each field is written
						// once.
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

							// In-transit, under-shipped, over-shipped, AETC and premium freight
							// entries use one label for every count. Only the other types switch
							// between a singular and a plural key.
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
						// The early and late branches use counters taken over the past seven days,
						// as their label keys state. Their links use the matching week actions.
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
						if (custEvent.aetcPending != 0)
						{
							EmcSubCatEvent subCatEvent = new EmcSubCatEvent();

							subCatEvent.subCatNm = resourceBundle.getString(
								"emc.EmcBuyerManager.java", "PendingAETC");

							subCatEvent.value = custEvent.aetcPending;
							// This is the only link that does not carry the counter. It filters
							// the AETC request list by the waiting-approval status id and marks
							// the request as coming from EMC. The count is shown only through
							// value.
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
						// The three premium freight branches each read their own authorisation
						// counter. Keep each counter matched to its own list action when editing.
						if (custEvent.premFreightShippedTodayAuth != 0)
						{
							EmcSubCatEvent subCatEvent = new EmcSubCatEvent();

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
							// The ahead and behind schedule entries share one list action and
							// differ only in the type parameter. Example: a count of 2 gives
							// "../emcBuyer/listCumSchedules?lqc=2&type=ahead".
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
							// Same link as the ahead case, with type=behind. Changing either
							// parameter name means changing both branches and the action that
							// reads them.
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
		// A new map is built on every call. Both keys are always set, so callers never see a
		// missing or null list from this method.
		HashMap hashRelMap = new HashMap();

		// shipList holds only the non-priority entries under "subEvent", and priority entries
		// appear only under "priority".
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
		// Same layout as the shipment method, but this one checks only the purchase order types.
		// Shipment ids in this list match nothing here and are ignored.
		Collection priorityList = new ArrayList();
		Collection poList = new ArrayList();

		if (emcTransTypeList != null && emcTransTypeList.size() > 0)
		{
			Iterator transTypeListIter = emcTransTypeList.iterator();

			while (transTypeListIter.hasNext())
			{
				EmcTransType emcTransType = (EmcTransType) transTypeListIter
					.next();

				if (emcTransType.emcTransTypeDisplay != null)
				{
					// Each purchase order type pairs one counter with one list action and a
					// singular/plural label pair. Example: a past-due count of 5 gives
					// "PurchaseOrdersPastDue" and the link "../emcBuyer/listPOPastDue?lqc=5".
					if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId()
						.equals(EmcTransTypeEnum.PO_PAST_DUE.getLong()) == true)
					{
						// As with shipments, any non-zero value, including a negative one,
						// produces an entry. A zero counter leaves the type out of both lists.
						if (custEvent.purchaseOrdersPastDue != 0)
						{
							EmcSubCatEvent subCatEvent = new EmcSubCatEvent();

							subCatEvent.value = custEvent.purchaseOrdersPastDue;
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
						// The counter counts orders that have rejected items, not the rejected
						// items themselves. The label key says the same.
						if (custEvent.purchaseOrdersWithRejected != 0)
						{
							EmcSubCatEvent subCatEvent = new EmcSubCatEvent();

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
						// The counter counts orders with backordered items, and its link goes to
						// the backordered purchase order list.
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
		// Both keys are always present, matching the shipment method, so callers can read either
		// result the same way.
		HashMap hashRelMap = new HashMap();

		hashRelMap.put("subEvent", poList);
		hashRelMap.put("priority", priorityList);

		return hashRelMap;
	}
}
