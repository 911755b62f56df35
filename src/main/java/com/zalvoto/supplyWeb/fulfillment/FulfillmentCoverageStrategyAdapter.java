/*
 * Recomputes how shipper line items fulfill buyer requirements for one facility and buyer-supplier
 * pair, then raises alerts for shippers that sit on cancelled schedules. process takes its line
 * items from listShipperLineItems, which this abstract class leaves to its subclasses, and runs
 * three steps in a fixed order: give each existing fulfillment quantity back to its requirement,
 * delete those fulfillment rows, then match each line item to requirements again and record the
 * schedule it landed on. The lookup data for the rematch is loaded first into maps keyed by id. Id
 * lists go to the database in blocks of at most 991 from splitByThousands, under the 1000-entry
 * IN-list limit of Oracle that the log text cites.
 */
package com.zalvoto.supplyWeb.fulfillment;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipAssnBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipAssnFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.pt.PtPartViewBean;
import com.zalvoto.supplyWeb.dao.pt.PtPartViewFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlRequirementBean;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScFulfillmentBean;
import com.zalvoto.supplyWeb.dao.sc.ScFulfillmentFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperDefaultsBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperDefaultsFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperHdrBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperHdrFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperLineItemBean;
import com.zalvoto.supplyWeb.dao.sc.ScShpOnCancelledSchdViewBean;
import com.zalvoto.supplyWeb.dao.sc.ScShpOnCancelledSchdViewFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.event.AbstractEventLogger;
import com.zalvoto.supplyWeb.event.Event;
import com.zalvoto.supplyWeb.event.ShipmentWithCancelledSchedules;
import com.zalvoto.supplyWeb.release.ReqShipper;
import com.zalvoto.supplyWeb.release.RequirementManager;
import com.zalvoto.supplyWeb.shipper.FulfillmentManager;
import com.zalvoto.supplyWeb.shipper.LineItemFilter;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public abstract class FulfillmentCoverageStrategyAdapter implements FulfillmentCoverageStrategyInterface{

	protected EzFacilityBean facilityBean;
	protected EzBuyerSupplierBean buyerSupplierBean;
	protected EzBuyerCharsBean buyerCharsBean;
	protected AbstractEventLogger eventLogger;
	/**
	 * Only process sets this field, and the constructor leaves it null; loadFacilitySuppliers
	 * reads the field rather than a parameter.
	 */
	protected User user;


	/**
	 * The second argument is the buyer characteristics bean and the third is the buyer-supplier
	 * bean, so swapping them still compiles because the types differ only by name.
	 */
	public FulfillmentCoverageStrategyAdapter(EzFacilityBean facilityBean, EzBuyerCharsBean buyerCharsBean, EzBuyerSupplierBean buyerSupplierBean,AbstractEventLogger eventLogger){
		this.facilityBean = facilityBean;
		this.buyerSupplierBean = buyerSupplierBean;
		this.buyerCharsBean = buyerCharsBean;
		this.eventLogger = eventLogger;
    }
    
	public EzFacilityBean getEzFacilityBean(){
		return facilityBean;
    }
    
	public EzBuyerCharsBean getEzBuyerCharsBean(){
		return buyerCharsBean;
	}
	
	public AbstractEventLogger getEventLogger(){
		return eventLogger;
	}
	
	/**
	 * The line-item update runs first, and any ItemNotFoundException it throws escapes. The alert
	 * step runs only after it has finished.
	 */
	public void process(User user, Connection conn) throws ItemNotFoundException, ItemAlreadyExistsException{
	    this.user = user;

		Collection lineItemBeans = listShipperLineItems(user,conn);
		Debug.println(Debug.INFO, "lineItems to update: " + lineItemBeans.size());
		updateScLineItemFulfillment(lineItemBeans,user, conn);
		Debug.println(Debug.INFO, "update done");
		// Empties, in place, the collection that listShipperLineItems returned, so the line items
		// are not held during the alert query.
		lineItemBeans.clear();
		lineItemBeans = null;
		
		try{
			Collection shippersOnCancelledSchedules = listShippersOnCancelledSchedulesAlertData(user, conn);
			Debug.println(Debug.INFO, "shippers on cancelled schedules: " + shippersOnCancelledSchedules.size());
			sendShippersOnCancelledSchedulesAlerts(shippersOnCancelledSchedules, user, conn); 
			shippersOnCancelledSchedules.clear();
			shippersOnCancelledSchedules = null;
		}catch(ItemNotFoundException e){
			Debug.println(Debug.INFO, "no shippers on cancelled schedules");
		}
	}

	/**
	 * The order matters: unfulfillRequirementRecords reads the current sc_fulfillment rows to
	 * learn how much to give back, so it must run before deleteScFulfillmentRecords removes them.
	 * createScFulfillmentRecords then builds fresh rows against the restored open quantities.
	 */
	public void updateScLineItemFulfillment(Collection lineItemBeans,User user,Connection conn) throws ItemNotFoundException{
		Debug.println(Debug.INFO, "unfulfilling requirements");
		unfulfillRequirementRecords(lineItemBeans,user,conn);
		Debug.println(Debug.INFO, "unfulfilled requirements");

		Debug.println(Debug.INFO, "deleting fulfillments");
		deleteScFulfillmentRecords(lineItemBeans, conn);
		Debug.println(Debug.INFO, "deleted fulfillments");

		Debug.println(Debug.INFO, "creating new fulfillment");
		createScFulfillmentRecords(lineItemBeans,user,conn);
		Debug.println(Debug.INFO, "created new fulfillment");

	}

	/**
	 * Gathers every fulfillment row for the given line items, block by block, then raises the open
	 * quantity of each row's requirement and stores it. Failures to load or store a requirement
	 * are logged and the loop goes on, so one bad row does not stop the rest.
	 */
	public void unfulfillRequirementRecords(Collection lineItemBeans, User user,Connection conn) {
		//add the relevant quantity of each fulfillment row to its requirement

		Collection thousandItems = splitByThousands(lineItemBeans);

		Collection allFulfillmentItems = new ArrayList(lineItemBeans.size());

		Iterator thousandIter;
		Debug.println(Debug.INFO, "load scFulfillments 1000 at a time, Oracle limit");
		for (thousandIter = thousandItems.iterator(); thousandIter.hasNext();) {
			Collection block = (Collection) thousandIter.next();
		
			ScFulfillmentFilterBean fulfillmentFilterBean = new ScFulfillmentFilterBean();
			
			Iterator i;
			for (i = block.iterator(); i.hasNext();) {
				ScShipperLineItemBean shipperLineItemBean = (ScShipperLineItemBean) i.next();
				fulfillmentFilterBean.addScShipperLineItemId(new Long(shipperLineItemBean.getScShipperLineItemId()));
			}
			// IS_IN turns the ids added above into a single IN query per block.
			fulfillmentFilterBean.setOpScShipperLineItemId(FilterBeanOp.IS_IN);
			
			try {
				allFulfillmentItems
						.addAll(ScDaoFactory.getScFulfillmentDao().filterLoad(fulfillmentFilterBean, conn));
			} catch (ItemNotFoundException e) {
				// A block with no fulfillment rows is skipped, and the later blocks are still
				// loaded.
				Debug.println(Debug.WARNING, "no sc_fulfillment rows for this line item");
			}

		}

		Debug.println(Debug.INFO, "now, we have all the sc_fulfillments, unfulfill the requirements.");

		Iterator fulIter = allFulfillmentItems.iterator();
		while(fulIter.hasNext()){
			ScFulfillmentBean fulfillmentBean = (ScFulfillmentBean) fulIter.next();
	
			// A fulfillment row with no requirement id has nothing to give back to, so it is
			// skipped.
			if(fulfillmentBean.getRlRequirementId() == null){
				Debug.println(Debug.WARNING, "no req id?!");
				continue;
			}			
			
			try {
				RlRequirementBean requirementBean = RlDaoFactory.getRlRequirementDao().load(fulfillmentBean.getRlRequirementId(), conn);

				Debug.println(Debug.INFO, "updating open qty for req "+requirementBean.toString() + " by adding qty "+fulfillmentBean.getFulfillmentQtyNo());

				// With partial-ship-complete set, the requirement is fully reopened whatever this
				// row held. Several rows for the same requirement therefore all reset it to the
				// required quantity.
				if(this.getEzBuyerCharsBean().getPartialShipCompleteYn()) {
					requirementBean.setOpenQty(requirementBean.getRequiredQty());
				} else{
					// For example, with required 100, open 40 and fulfilled 30, open becomes 70.
					// With fulfilled 80 it would be 120, and the check below caps it back to 100.
					double openQty = (requirementBean.getOpenQty() + fulfillmentBean.getFulfillmentQtyNo());
					
					if(openQty > requirementBean.getRequiredQty()){
						Debug.println(Debug.WARNING, "how could open be greater than required?");
						openQty = requirementBean.getRequiredQty();
					}
					requirementBean.setOpenQty(new Double(openQty));
				}

				try {
					RlDaoFactory.getRlRequirementDao().store(requirementBean, user, conn);
				} catch (ItemAlreadyExistsException e) {
					Debug.println(Debug.ERROR, "exception thought to be impossible");
					//no exception can be thrown at this point
				}
			} catch (ItemNotFoundException e) {
				//no exception can be thrown at this point
				Debug.printStack("exception thought to be impossible - finding rl_requirement rows", e);
			}
		}
	}

	/**
	 * Deletes all sc_fulfillment rows of the given line items, using one IN-filtered delete per
	 * block. A ChildRowExistsException is logged, and the remaining blocks still run.
	 */
	public void deleteScFulfillmentRecords(Collection lineItemBeans, Connection conn) {
		Collection thousandItems = splitByThousands(lineItemBeans);
		Iterator thousandIter;
		for (thousandIter = thousandItems.iterator(); thousandIter.hasNext();) {
			Collection block = (Collection) thousandIter.next();
			ScFulfillmentFilterBean fulfillmentFilterBean = new ScFulfillmentFilterBean();
			
			Iterator i;
			for (i = block.iterator(); i.hasNext();) {
				ScShipperLineItemBean shipperLineItemBean = (ScShipperLineItemBean) i.next();
				fulfillmentFilterBean.addScShipperLineItemId(new Long(shipperLineItemBean.getScShipperLineItemId()));
			}
			fulfillmentFilterBean.setOpScShipperLineItemId(FilterBeanOp.IS_IN);
			
			//delete those rows
			try {
				ScDaoFactory.getScFulfillmentDao().remove(fulfillmentFilterBean, conn);
			} catch (ChildRowExistsException e) {
				//no exception should be thrown at this point
				Debug.printStack("exception thought to be impossible", e);
			}
		}
	}

	/**
	 * Loads every lookup map once, then for each line item finds requirements by ship quantity,
	 * records the first match's schedule on the line item and fulfills against it. The line item
	 * keeps that schedule id only if at least one sc_fulfillment row exists for it afterwards;
	 * otherwise it is cleared back to null.
	 */
	public void createScFulfillmentRecords(Collection lineItemBeans, User user,Connection conn) throws ItemNotFoundException{
		Debug.println(Debug.INFO, "Start ---------FulfillmentCoverageStrategyAdapter.createScFulfillmentRecords() load lots of data.");
		// The facility-supplier rows restrict the ship associations, and through them the shipper
		// headers and defaults, to this facility and buyer-supplier. An ItemNotFoundException from
		// any of these loads ends the whole method.
		Collection facilitySuppliers = loadFacilitySuppliers(conn);
			
		AbstractMap shipAssnMap = loadShipAssnMap(facilitySuppliers,conn);		
		AbstractMap shipperDefaultsMap = loadShipperDefaultsMap(shipAssnMap,conn);	
		AbstractMap buyerPartMstrMap = loadBuyerPartMstrMap(conn);

		AbstractMap shipFromMap = loadShipFromMap(user,conn);

		AbstractMap shipToMap = loadShipToMap(user,conn);
		
		AbstractMap shipperHdrMap = loadShipperHdrMap(shipAssnMap,conn);
		
		
		// perfom the scheduling on the filtered items
		Iterator i = lineItemBeans.iterator();
		while (i.hasNext()) {
			ScShipperLineItemBean lineItemBean = (ScShipperLineItemBean) i.next();
			Debug.println(Debug.INFO, "fulfilling line item "+lineItemBean.toString());

			// The lookups chain as line item to header to ship association to ship-to and
			// ship-from. A header or association that is not in its map yields null, and the next
			// getter call then throws NullPointerException.
			ScShipperHdrBean shipperHdrBean = (ScShipperHdrBean) shipperHdrMap.get(lineItemBean.getScShipperHdrId());
			EzShipAssnBean shipAssnBean = (EzShipAssnBean) shipAssnMap.get(shipperHdrBean.getEzShipAssnId());
			EzShipToBean shipToBean = (EzShipToBean) shipToMap.get(shipAssnBean.getEzShipToId());
			EzShipFromBean shipFromBean = (EzShipFromBean) shipFromMap.get(shipAssnBean.getEzShipFromId());
			EzBuyerSupplierBean buyerSupplierBean = this.buyerSupplierBean;
			PtBuyerPartMstrBean buyerPartMstrBean = (PtBuyerPartMstrBean) buyerPartMstrMap.get(lineItemBean.getPtBuyerPartMstrId());
			ScShipperDefaultsBean shipperDefaultsBean = (ScShipperDefaultsBean) shipperDefaultsMap.get(new Long(shipAssnBean.getEzShipAssnId()));
		
			// describe the line item to be scheduled
			LineItemFilter lineItemFilter = new LineItemFilter();
			lineItemFilter.setFacilityBean(facilityBean);
			lineItemFilter.setShiptoBean(shipToBean);
			lineItemFilter.setBuyerPartMstrBean(buyerPartMstrBean);
			lineItemFilter.setShipperDefaults(shipperDefaultsBean);
			lineItemFilter.setEngLvl(lineItemBean.getEngineeringChangeLevelTx());
			lineItemFilter.setModelYear(lineItemBean.getModelIdTx());
			lineItemFilter.setNetWeight(lineItemBean.getNetWgtNo());
			lineItemFilter.setPoLineNumber(lineItemBean.getPoLineNoTx());
			lineItemFilter.setPoNumber(lineItemBean.getPoNoTx());
			lineItemFilter.setRemark(null);
			lineItemFilter.setShipQty(lineItemBean.getShipQtyNo());
			// Every filter built here is marked as production, non-test.
			lineItemFilter.setTestOrProd("P");
			lineItemFilter.setTestYn("N");
			lineItemFilter.setEzBuyerSupplierBean(buyerSupplierBean);
			lineItemFilter.setEzShipFromBean(shipFromBean);
			lineItemFilter.setPullSignal(lineItemBean.getPullSignalTx());
		
			Collection reqShippers;
   			try {
     			// Requirements are sought for the full ship quantity of the line item. The
     			// returned ReqShipper collection is passed whole to FulfillmentManager.fulfill
     			// below.
     			reqShippers = RequirementManager.listRequirementByQty(user,lineItemFilter,lineItemBean.getShipQtyNo(),conn, false, true);
			} catch (ItemNotFoundException e) {					
				// No matching requirement is treated as a cancelled schedule, so the line item is
				// stored without a schedule and the next line item is taken.
				Debug.println(Debug.WARNING, "ItemNotFoundException: schedule has been cancelled.");
				lineItemBean.setRlScheduleId(null);
				try {
					ScDaoFactory.getScShipperLineItemDao().store(lineItemBean, user, conn) ;
				} catch (ItemAlreadyExistsException e1) {
					Debug.println(Debug.ERROR, "ItemAlreadyExistsException:"+e1.getMessage());
				}
	   		    continue;
			} 
		
			// if there were no exceptions save the fulfillment for the shipment schedule
			ReqShipper reqShipper = (ReqShipper) reqShippers.iterator().next();
            Debug.println(Debug.INFO,"updating line item "+lineItemBean.getScShipperLineItemId()+" to refer to rl_schedule_id "+reqShipper.getScheduleBean().getPk());
			lineItemBean.setRlScheduleId(new Long(reqShipper.getScheduleBean().getPk()));
			try {
				ScDaoFactory.getScShipperLineItemDao().store(lineItemBean, user, conn) ;
			} catch (ItemAlreadyExistsException e1) {
				Debug.println(Debug.ERROR, "ItemAlreadyExistsException:"+e1.getMessage());
			}

			try {
     			FulfillmentManager.fulfill(buyerCharsBean, lineItemBean,
         			reqShippers,true, user, conn);
			} catch (ItemAlreadyExistsException e) {
				// After this failure the schedule id is cleared, but the existence check below
				// still runs for the line item.
				Debug.println(Debug.WARNING, "ItemAlreadyExistsException: schedule has been cancelled.");
				lineItemBean.setRlScheduleId(null);
				try {
					ScDaoFactory.getScShipperLineItemDao().store(lineItemBean, user, conn) ;
				} catch (ItemAlreadyExistsException e1) {
					Debug.println(Debug.ERROR, "ItemAlreadyExistsException:"+e1.getMessage());
				}
			}

			// The loaded rows are discarded, because only whether any exist matters. No rows means
			// the fulfillment did not take, so the schedule id stored above is removed again.
			try{
				ScFulfillmentFilterBean fulfillmentFilter = new ScFulfillmentFilterBean();
				fulfillmentFilter.setScShipperLineItemId(new Long(lineItemBean.getScShipperLineItemId()));
				ScDaoFactory.getScFulfillmentDao().filterLoad(fulfillmentFilter,conn);
				Debug.println(Debug.INFO, "lineitem was fulfilled");
            }catch(ItemNotFoundException e){
				Debug.println(Debug.WARNING, "ItemNotFoundException: lineitem was not fulfilled"+e.getMessage());
				lineItemBean.setRlScheduleId(null);
				try {
					ScDaoFactory.getScShipperLineItemDao().store(lineItemBean, user, conn) ;
				} catch (ItemAlreadyExistsException e1) {
					Debug.println(Debug.ERROR, "ItemAlreadyExistsException:"+e1.getMessage());
				}			
            }
		}
		// Drops the lookup maps so they are not kept beyond this call.
		shipperDefaultsMap.clear();
		shipperHdrMap.clear();
		shipAssnMap.clear();
		shipToMap.clear();
		shipFromMap.clear();
		buyerPartMstrMap.clear();
		shipperDefaultsMap = null;
		shipperHdrMap = null;
		shipAssnMap = null;
		shipToMap = null;
		shipFromMap = null;
		buyerPartMstrMap = null;

		Debug.println(Debug.INFO, "end --------- FulfillmentCoverageStrategyAdapter.createScFulfillmentRecords() load lots of data.");
	}

	/**
	 * Lists the alert rows for this bean's facility, buyer and buyer-supplier. When there are
	 * none, the ItemNotFoundException goes up to process, which treats it as "nothing to send".
	 */
	public Collection listShippersOnCancelledSchedulesAlertData(User user, Connection conn) throws ItemNotFoundException{
		ScShpOnCancelledSchdViewFilterBean shippersOnCancelledSchedulesFilterBean = new ScShpOnCancelledSchdViewFilterBean();
		shippersOnCancelledSchedulesFilterBean.setEzFacilityId(new Long(getEzFacilityBean().getEzFacilityId()));
		shippersOnCancelledSchedulesFilterBean.setEzBuyerId(getEzFacilityBean().getEzBuyerId());
		shippersOnCancelledSchedulesFilterBean.setEzBuyerSupplierId(new Long(buyerSupplierBean.getPk()));
		Collection shippersOnCancelledScheduleBeans = ScDaoFactory.getScShpOnCancelledSchdViewDao().filterLoad(shippersOnCancelledSchedulesFilterBean, conn);
		return shippersOnCancelledScheduleBeans;
	}

	/**
	 * Queues one ShipmentWithCancelledSchedules event per row on the event logger, so duplicate
	 * rows give duplicate events.
	 */
	public void sendShippersOnCancelledSchedulesAlerts(Collection scShpOnCancelledSchdViewBeans, User user, Connection conn){
		Iterator i = scShpOnCancelledSchdViewBeans.iterator();
		while(i.hasNext()){
			ScShpOnCancelledSchdViewBean shipperOnCancelled = (ScShpOnCancelledSchdViewBean) i.next();
			Debug.println(Debug.INFO, "sending ShipmentWithCancelledSchedules alert");
			Event event = new ShipmentWithCancelledSchedules(	shipperOnCancelled.getEzBuyerId(),
																shipperOnCancelled.getEzSupplierId(),
																shipperOnCancelled.getEzFacilityId(),
																shipperOnCancelled.getEzShipToId(),
																shipperOnCancelled.getEzShipFromId(),
																shipperOnCancelled.getBuyerNm(),
																shipperOnCancelled.getBuyerPartNoTx(),
																shipperOnCancelled.getShipToNm(),
																shipperOnCancelled.getShipperIdTx());
			getEventLogger().addEvent(event);
		}
	}

	/**
	 * Returns a collection of blocks. Below 990 items the input itself is the only block, and that
	 * includes an empty input, which yields one empty block. Otherwise the items are copied into
	 * new lists of at most 991.
	 */
	public static final Collection splitByThousands(Collection largeResults) {
		Collection splits = new ArrayList();
		if (largeResults.size() < 990) {
			splits.add(largeResults);
			return splits;
		}
		Collection element = new ArrayList(990);
		splits.add(element);
		for (Iterator i = largeResults.iterator(); i.hasNext();) {
			// The check runs before each add and uses >, so a block is closed only once it holds
			// 991. For 2000 items the blocks are 991, 991 and 18, and exactly 990 items make a
			// single copied block.
			if (element.size() > 990) {
				element = new ArrayList(990);
				splits.add(element);
			}
			Object o = i.next();
			element.add(o);
		}
		return splits;
	}

	/**
	 * Loads the shipper defaults of every ship association in one IN query, without splitting into
	 * blocks, and keys them by the ship association id that the bean itself reports.
	 */
	protected AbstractMap loadShipperDefaultsMap(AbstractMap shipAssnMap, Connection conn) throws ItemNotFoundException{
		Collection shipAssns = shipAssnMap.values();

		ScShipperDefaultsFilterBean filter = new ScShipperDefaultsFilterBean();
		Iterator shipAssnIt = shipAssns.iterator();
		EzShipAssnBean shipAssnBean = null;
		while(shipAssnIt.hasNext()){
			shipAssnBean = (EzShipAssnBean) shipAssnIt.next();
			filter.addEzShipAssnId(new Long(shipAssnBean.getPk()));	
		}
		filter.setOpEzShipAssnId(FilterBeanOp.IS_IN);

		Collection items = ScDaoFactory.getScShipperDefaultsDao().filterLoad(filter, conn);
		AbstractMap map = new HashMap(items.size()); 
		
		Iterator i = items.iterator();
		while (i.hasNext()) {
			ScShipperDefaultsBean shipperDefaultsBean = (ScShipperDefaultsBean) i.next();
			// A second defaults row for the same ship association replaces the first in the map.
			map.put(shipperDefaultsBean.getEzShipAssnId(), shipperDefaultsBean); 
		}
		return map;		
	}

	/**
	 * Loads the shipper headers of all the ship associations in one IN query and keys them by a
	 * Long header id, which is how createScFulfillmentRecords looks up each line item's header.
	 */
	protected AbstractMap loadShipperHdrMap(AbstractMap shipAssnMap, Connection conn) throws ItemNotFoundException{
		Collection shipAssns = shipAssnMap.values();

		ScShipperHdrFilterBean filter = new ScShipperHdrFilterBean();
		Iterator shipAssnIt = shipAssns.iterator();
		EzShipAssnBean shipAssnBean = null;
		while(shipAssnIt.hasNext()){
			shipAssnBean = (EzShipAssnBean) shipAssnIt.next();
			filter.addEzShipAssnId(new Long(shipAssnBean.getPk()));	
		}
		filter.setOpEzShipAssnId(FilterBeanOp.IS_IN);

		Collection items = ScDaoFactory.getScShipperHdrDao().filterLoad(filter, conn);
		AbstractMap map = new HashMap(items.size()); 	
		
		Iterator i = items.iterator();
		while (i.hasNext()) {
			ScShipperHdrBean shipperHdrBean = (ScShipperHdrBean) i.next();
			map.put(new Long(shipperHdrBean.getScShipperHdrId()), shipperHdrBean);
		}
		return map;		
	}



	/**
	 * Returns the facility-supplier rows that link this facility to this buyer-supplier. It uses
	 * the user field, so it relies on process having set that field.
	 */
	protected Collection loadFacilitySuppliers(Connection conn) throws ItemNotFoundException{
		EzFacilitySupplierFilterBean filter = new EzFacilitySupplierFilterBean();
		filter.setEzBuyerSupplierId(new Long(buyerSupplierBean.getPk()));
		filter.setEzFacilityId(new Long(facilityBean.getPk()));
		return EzDaoFactory.getEzFacilitySupplierDao(user).filterLoad(filter,conn);
	}
	
	/**
	 * Collects the ship associations that hang off the given facility-supplier rows and keys them
	 * by a Long ship association id. That key is what shipper headers refer to.
	 */
	protected AbstractMap loadShipAssnMap(Collection facilitySuppliers, Connection conn) throws ItemNotFoundException{
		EzShipAssnFilterBean filter = new EzShipAssnFilterBean();
		Iterator facSupIt = facilitySuppliers.iterator(); 
		EzFacilitySupplierBean facSupBean = null; 
		while(facSupIt.hasNext()){
			facSupBean = (EzFacilitySupplierBean) facSupIt.next();
			filter.addEzFacilitySupplierId(new Long(facSupBean.getPk()));	
		}
		filter.setOpEzFacilitySupplierId(FilterBeanOp.IS_IN);
		Collection items = EzDaoFactory.getEzShipAssnDao().filterLoad(filter,conn);
		AbstractMap map = new HashMap(items.size()); 
		
		Iterator i = items.iterator();
		while (i.hasNext()) {
			EzShipAssnBean shipAssnBean = (EzShipAssnBean) i.next();
			map.put(new Long(shipAssnBean.getEzShipAssnId()), shipAssnBean); 
		}
		return map;
	}
	
	
	/**
	 * Loads every ship-to of the facility, with no regard to supplier, and keys it by a Long
	 * ship-to id for lookup from a ship association.
	 */
	protected AbstractMap loadShipToMap(User user, Connection conn) throws ItemNotFoundException{
		EzShipToFilterBean filter = new EzShipToFilterBean(); 
		filter.setEzFacilityId(new Long(facilityBean.getPk()));
		Collection items = EzDaoFactory.getEzShipToDao(user).filterLoad(filter,conn);
		AbstractMap map = new HashMap(items.size()); 
		
		Iterator i = items.iterator();
		while (i.hasNext()) {
			EzShipToBean shipToBean = (EzShipToBean) i.next();
			map.put(new Long(shipToBean.getEzShipToId()), shipToBean); 
		}
		return map;		
	}
	
	/**
	 * Loads every ship-from of the supplier behind this buyer-supplier and keys it by a Long
	 * ship-from id.
	 */
	protected AbstractMap loadShipFromMap(User user, Connection conn) throws ItemNotFoundException{
		EzShipFromFilterBean filter = new EzShipFromFilterBean(); 
		filter.setEzSupplierId(buyerSupplierBean.getEzSupplierId());
		Collection items = EzDaoFactory.getEzShipFromDao(user).filterLoad(filter,conn);
		AbstractMap map = new HashMap(items.size()); 
		
		Iterator i = items.iterator();
		while (i.hasNext()) {
			EzShipFromBean shipFromBean = (EzShipFromBean) i.next();
			map.put(new Long(shipFromBean.getEzShipFromId()), shipFromBean);
		}
		filter = null;
		return map;		
	}

	
	
	/**
	 * Finds the buyer part master ids through the part view for this buyer and buyer-supplier. It
	 * then loads the full part master rows for those ids in blocks and keys them by a Long id.
	 */
	protected AbstractMap loadBuyerPartMstrMap(Connection conn) throws ItemNotFoundException{
		PtPartViewFilterBean filter = new PtPartViewFilterBean();
		filter.setEzBuyerId(facilityBean.getEzBuyerId());
		filter.setEzBuyerSupplierId(new Long(buyerSupplierBean.getPk()));
		Collection ptPartViewList = PtDaoFactory.getPtPartViewDao().filterLoad(filter, conn);

		//split into blocks small enough for an IN clause
		Collection thousandItems = splitByThousands(ptPartViewList);

		Collection allBuyerPartsForThisSupplier = new ArrayList(ptPartViewList.size());
	
		Iterator thousandIter;
		// Unlike unfulfillRequirementRecords, an ItemNotFoundException from any block is not
		// caught here, so an empty block aborts the whole map load.
		for (thousandIter = thousandItems.iterator(); thousandIter.hasNext();) {
			Collection block = (Collection) thousandIter.next();
		
			Iterator i;
			PtBuyerPartMstrFilterBean ptPartMstrFilterBean = new PtBuyerPartMstrFilterBean();
	
			for (i = block.iterator(); i.hasNext();) {
				PtPartViewBean partViewBean = (PtPartViewBean) i.next();
				ptPartMstrFilterBean.addPtBuyerPartMstrId(partViewBean.getPtBuyerPartMstrId());
			}
			ptPartMstrFilterBean.setOpPtBuyerPartMstrId(FilterBeanOp.IS_IN);
			
			//run one block at a time
			allBuyerPartsForThisSupplier
					.addAll(PtDaoFactory.getPtBuyerPartMstrDao().filterLoad(ptPartMstrFilterBean,conn));		
		}

		AbstractMap map = new HashMap(allBuyerPartsForThisSupplier.size()); 
		
		Iterator i = allBuyerPartsForThisSupplier.iterator();
		while (i.hasNext()) {
			PtBuyerPartMstrBean buyerPartMstrBean = (PtBuyerPartMstrBean) i.next();
			map.put(new Long(buyerPartMstrBean.getPtBuyerPartMstrId()), buyerPartMstrBean);
 		}
 		return map;					
	}
	
}
