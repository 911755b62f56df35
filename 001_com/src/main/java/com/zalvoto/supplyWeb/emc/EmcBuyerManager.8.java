package com.zalvoto.supplyWeb.emc;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ev.EvEmcCatDisplayBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.EmcCatEnum;
import com.zalvoto.supplyWeb.model.swEnum.EmcDisplayAreaEnum;
import com.zalvoto.supplyWeb.model.swEnum.EmcTransTypeEnum;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.TcdHolder;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Builds the buyer dashboard data for EMC events, grouping per-category sub-events by display area
 * and collecting priority sub-events separately.
 */
public class EmcBuyerManager {

	/** Get Suppliers summary
	 */
	public static HashMap getSupplierList(Collection emcTransTypeList, CustomerEvent custEvent, UpdatableResourceBundle resourceBundle){
		Collection priorityList = new ArrayList();
		Collection supList = new ArrayList();
		EmcSubCatEvent subCatEvent = null;
		// Entries are added in the order of emcTransTypeList, so the configured order decides the
		// display order within each list.
		if(emcTransTypeList != null && emcTransTypeList.size()>0) {
			Iterator transTypeListIter = emcTransTypeList.iterator();
			while(transTypeListIter.hasNext()){
				EmcTransType emcTransType = (EmcTransType)transTypeListIter.next();
				// Transaction types with no display row are skipped, so an unconfigured type never
				// produces an entry.
				if(emcTransType.emcTransTypeDisplay != null ){

					//Suppliers registered
					if(emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.REGISTERED.getLong())){
						// A zero count adds no entry at all. A negative count still adds one and
						// gets the singular label, because only counts above 1 are plural.
						if(custEvent.supplierRegistered != 0){
							subCatEvent = new EmcSubCatEvent();
							subCatEvent.value = custEvent.supplierRegistered;
							// The lqc parameter carries the same count shown in the label, for
							// example 5 gives "listSuppliersRegistered?lqc=5".
							subCatEvent.Url ="../emcBuyer/listSuppliersRegistered?lqc=" + custEvent.supplierRegistered;

							// Exactly 1 selects the singular resource key and 2 or more the plural
							// one.
							if(custEvent.supplierRegistered > 1){
								subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "SuppliersRegistered");
							}
							else{
								subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java","SupplierRegistered");
							}
							// Each sub-event goes into exactly one list. Priority ones are left
							// out of "subEvent" and surface only in the dashboard-wide priority
							// list.
							if(emcTransType.emcTransTypeDisplay.getPriorityYn())
								priorityList.add(subCatEvent);
							else
								supList.add(subCatEvent);
						}
					}

					else if(emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.NOT_REGISTERED.getLong())){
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
		// Callers read these two keys by name, so renaming either one means changing
		// listEmcConfigurableEvents as well.
		HashMap hashRelMap = new HashMap();
		hashRelMap.put("subEvent", supList);
		hashRelMap.put("priority", priorityList);
		return hashRelMap;
	}

	/** get HashMap containing all EMC Configurable events for Buyer Dashboard
	 */

	public static HashMap listEmcConfigurableEvents(EzBuyerBean buyerbean, CustomerEvent custEvent, Connection con, User user) {
		Debug.println(Debug.INFO, "=====listEmcConfigurableEvents");
		EmcConfigManager configManager = new EmcConfigManager(user, con);
		// Only categories the user's default EMC configuration returns are built. Categories not
		// listed are absent from the result map.
		Collection emcTransList = configManager.getDefaultEmc(user, con);
		// Collects priority sub-events from every category in configuration order, so the
		// dashboard can show them together.
		Collection priorityList = new ArrayList();// Will contain events having Priority Y.
		HashMap hashMap = null;
		HashMap emcEventMap = new HashMap();
		UpdatableResourceBundle resourceBundle = UpdatableResourceBundle.getInstance(user.getLocale());

		if(emcTransList != null && emcTransList.size()>0){
			Iterator iter = emcTransList.iterator();

			while(iter.hasNext()){

				// These are reset on every pass so that values from the previous category never
				// carry over.
				hashMap = null;
				String dispAreaSn = null;
				EmcEvent emcEvent = null;				

				EmcTrans emcTrans = (EmcTrans)iter.next();
				Collection emcTransTypeList = emcTrans.EmcTransType;

				EvEmcCatDisplayBean emcCatDisplayBean = emcTrans.emcCatDisplayBean;
				// Categories without a display row are not placed on the dashboard.
				if (emcCatDisplayBean != null){

					//Releases Category
					if(emcTrans.emcCatBean.getEvEmcCatId()== EmcCatEnum.RELEASES.getEmcCatId()){
						if(emcTransTypeList != null)
							hashMap = getReleaseList(emcTransTypeList, custEvent, resourceBundle);

						int displayId = emcCatDisplayBean.getEvEmcDisplayAreaId().intValue();
						// This area short name becomes the map key. If two categories resolve to
						// the same area, the one processed later replaces the earlier one.
						dispAreaSn = EmcDisplayAreaEnum.getEmcDisplayAreaSn(displayId).getShortNm();

						emcEvent = new EmcEvent();
						emcEvent.categoryNm = TcdHolder.getText(emcTrans.emcCatBean.getEmcCatNmTcd().longValue(),user.getLocale());
						// Each category takes its own publish date from custEvent. Purchase orders
						// and PPO share purchaseOrdersPubDate.
						emcEvent.lastPubDate = custEvent.requirementPublishDate;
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
						// Suppliers have no publish date. They show a total supplier count
						// instead, converted to text.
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
						// Billing sets no lastPubDate, so the EmcEvent default applies.
						emcEvent.chartUrl = "showBillingChart";
					}
					//PR reporting Category
					else if(emcTrans.emcCatBean.getEvEmcCatId()== EmcCatEnum.PRREPORT.getEmcCatId()){
						if(emcTransTypeList != null)
							hashMap = getProblemReportingList(emcTransTypeList, custEvent, resourceBundle);

						int displayId = emcCatDisplayBean.getEvEmcDisplayAreaId().intValue();;
						dispAreaSn = EmcDisplayAreaEnum.getEmcDisplayAreaSn(displayId).getShortNm();

						emcEvent = new EmcEvent();
						// The problem reporting, OP and PPO categories set no chartUrl, so the
						// EmcEvent default applies.
						emcEvent.categoryNm = TcdHolder.getText(emcTrans.emcCatBean.getEmcCatNmTcd().longValue(),user.getLocale());
					}
					//OP Category
					else if(emcTrans.emcCatBean.getEvEmcCatId()== EmcCatEnum.OP.getEmcCatId()){
						if(emcTransTypeList != null)
							hashMap = getOPList(emcTransTypeList, custEvent, resourceBundle);

						int displayId = emcCatDisplayBean.getEvEmcDisplayAreaId().intValue();;
						dispAreaSn = EmcDisplayAreaEnum.getEmcDisplayAreaSn(displayId).getShortNm();

						emcEvent = new EmcEvent();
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
						emcEvent.lastPubDate = custEvent.purchaseOrdersPubDate;
					}

					// Reads the two keys that each get*List method returns, "priority" and
					// "subEvent".
					Collection priority = (Collection)hashMap.get("priority");
					Collection subEventList = (Collection)hashMap.get("subEvent");
					if(priority != null && priority.size()>0){
						Iterator priorIter = priority.iterator();
						while(priorIter.hasNext()){
							EmcSubCatEvent subCatEvent = (EmcSubCatEvent)priorIter.next();
							priorityList.add(subCatEvent);
						}
					}
					// haveEvents depends only on the non-priority list. A category whose
					// sub-events are all priority keeps haveEvents unset even though it has
					// entries.
					emcEvent.emcSubCatEventList = subEventList;
					if(subEventList != null && !subEventList.isEmpty()){
						emcEvent.haveEvents = true;
					}
					emcEventMap.put(dispAreaSn,emcEvent);
				}	    	
			}
		}
		// The "priority" key is present only when at least one priority sub-event exists, so
		// readers must handle it being absent.
		if(!priorityList.isEmpty()){
			emcEventMap.put("priority",priorityList);
		}
		// The display area list is optional. When none is found the key is left out and the rest
		// of the map is still returned.
		try{
			emcEventMap.put("DisplayArea",EmcConfigManager.listEvEmcDisplayAreaBeans(con));
		}catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO,"ignore");
		}
		return emcEventMap;
	}


}
