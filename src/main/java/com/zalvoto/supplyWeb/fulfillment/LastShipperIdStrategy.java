/*
 * Decides, per demand, which shipper line items count toward fulfillment by matching the buyer's
 * last reported shipper id on each schedule against shipper header ids. It updates shipper header
 * statuses to match, then returns the shipper line items still to fulfill. listShipperLineItems
 * loads line items for one facility and buyer-supplier pair and merges in orphaned line items
 * refreshed from their current schedule. It hands the list to resolveLineItemsToUpdate, which
 * groups the items by demand and sorts them into expected received, in transit and open. Expected
 * received headers are written back as E, while in-transit and open items are returned and each
 * raises an alert. process runs the inherited processing first, then queues buyer alerts for every
 * row of the sched-with-lsc-no-sli view.
 */
package com.zalvoto.supplyWeb.fulfillment;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.rl.RlCoverageStrategyLscOrphanViewBean;
import com.zalvoto.supplyWeb.dao.rl.RlCoverageStrategyLscOrphanViewDao;
import com.zalvoto.supplyWeb.dao.rl.RlCoverageStrategyLscOrphanViewFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlCoverageStrategyLscViewBean;
import com.zalvoto.supplyWeb.dao.rl.RlCoverageStrategyLscViewDao;
import com.zalvoto.supplyWeb.dao.rl.RlCoverageStrategyLscViewFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlDemandScheduleBean;
import com.zalvoto.supplyWeb.dao.rl.RlDemandScheduleFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlSchedWithLscNoSliViewBean;
import com.zalvoto.supplyWeb.dao.rl.RlSchedWithLscNoSliViewFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlScheduleBean;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScShipperHdrBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperLineItemFilterBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.event.AbstractEventLogger;
import com.zalvoto.supplyWeb.event.Event;
import com.zalvoto.supplyWeb.event.ScheduleWithNonSupplyWebShipperIdBuyerEvent;
import com.zalvoto.supplyWeb.event.ScheduleWithNonSupplyWebShipperIdSupplierEvent;
import com.zalvoto.supplyWeb.event.ShippersAdjustedWithFulfillment;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Adds a last-shipper-id strategy on top of the adapter; the facility and buyer-supplier beans
 * given to the constructor scope the view queries in listShipperLineItems and
 * listSchedulesWithLscAndNoShipperAlertData.
 */
public class LastShipperIdStrategy extends FulfillmentCoverageStrategyAdapter {

	/**
	 * Keeps no state of its own: all four collaborators go to the adapter, and this class later
	 * reads them through getEzFacilityBean, the buyerSupplierBean field and getEventLogger.
	 */
	public LastShipperIdStrategy(EzFacilityBean facilityBean,
			EzBuyerCharsBean buyerCharsBean,
			EzBuyerSupplierBean buyerSupplierBean,
			AbstractEventLogger eventLogger) {

		super(facilityBean, buyerCharsBean, buyerSupplierBean, eventLogger);
	}

	/**
	 * An ItemNotFoundException from the adapter step only means there are no shipper line items
	 * and does not stop the alert pass; ItemAlreadyExistsException and unchecked errors from that
	 * step still propagate and skip the alert pass.
	 */
	public void process(User user, Connection conn)
			throws ItemNotFoundException, ItemAlreadyExistsException {

		try {
			super.process(user, conn);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "No shipper line items exist.");
		}

		// Every failure in the alert pass is caught here, so it never propagates out of process; a
		// not-found result is logged as zero schedules.
		try {
			Collection scheduleWithLscAndNoShipperBeans = listSchedulesWithLscAndNoShipperAlertData(conn);
			Debug.println(
					Debug.INFO,
					"schedules with lsc and no prior shipper line items: "
							+ scheduleWithLscAndNoShipperBeans.size());
			// Each row becomes one buyer event; nothing is written to the database in this pass.
			sendScheduleWithLscAndNoShipperAlerts(scheduleWithLscAndNoShipperBeans);
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.INFO,
					"schedules with lsc and no prior shipper line items: 0");
		} catch (Throwable t) {
			Debug.printStack(
					"could not find schedules with lsc and no shippers", t);
		}

	}

	/**
	 * Replaces the schedule dependent values of an orphan line item with those
	 * of the current schedule. Returns false if the current schedule cannot be
	 * found.
	 */
	private boolean updateOrphanBeanWithCurrentScheduleValues(
			RlCoverageStrategyLscOrphanViewBean orphanBean, Connection conn) {

		// Stays false unless every load below returns, so the caller drops the orphan whenever a
		// lookup throws ItemNotFoundException.
		boolean success = false;

		try {

			// get the schedule of the line item not referring to the current
			// schedule for this shipper
			RlScheduleBean oldScheduleBean = RlDaoFactory.getRlScheduleDao()
					.load(orphanBean.getRlScheduleId(), conn);

			// Get the current schedule for the demand detail
			RlDemandScheduleFilterBean dmdFilter = new RlDemandScheduleFilterBean();

			dmdFilter.setRlDemandId(orphanBean.getRlDemandId());
			// The document type comes from the schedule the line item still references, so the
			// lookup stays on that type, restricted to rows flagged top pecking order.
			dmdFilter.setGwDocumentTypeId(oldScheduleBean.getGwDocumentTypeId());
			dmdFilter.setTopPeckingOrderYn(Boolean.TRUE);

			Collection demandScheds = RlDaoFactory.getRlDemandScheduleDao()
					.filterLoad(dmdFilter, conn);

			// Should only be one
			RlDemandScheduleBean dmdSchedBean = (RlDemandScheduleBean) demandScheds
					.iterator().next();

			// Now we have the current schedule id
			RlScheduleBean currentSchedBean = RlDaoFactory.getRlScheduleDao()
					.load(dmdSchedBean.getCurrentRlScheduleId(), conn);

			// replace the fulfillment/schedule dependent attributes with
			// current values.
			orphanBean.setSchedLastShipperTx(currentSchedBean
					.getBuyerLastShipperIdTx());
			// Only the last shipper text and quantity are replaced; every other orphan field,
			// including its old schedule id, keeps its value.
			orphanBean.setSchedLastShipQty(currentSchedBean
					.getBuyerLastShipQty());

			success = true;

		} catch (ItemNotFoundException infe) {

			Debug.println(
					Debug.ERROR,
					"--------> Unable to find the current schedule for orphaned line item (line item on an Open or In Transit shipper that does not refer to the current schedule). ");
			Debug.println(Debug.INFO, "--------> lineItemId:"
					+ orphanBean.getScShipperLineItemId() + " old schedule Id:"
					+ orphanBean.getRlScheduleId().longValue());
			Debug.println(Debug.INFO,
					"--------> Fulfillment may not be calculated correctly for this schedule! This line item will not be processed any further.");

		}
		return success;

	}

	/**
	 * Copies the properties of an orphan line item into an LSC view bean.
	 */
	private void copyOrphanToLscViewBean(
			RlCoverageStrategyLscOrphanViewBean orphanBean,
			RlCoverageStrategyLscViewBean lscBean) {
		// The schedule-derived fields copied here were already replaced by
		// updateOrphanBeanWithCurrentScheduleValues, so the new bean carries the current
		// schedule's last shipper text and quantity.
		lscBean.setBuyerNm(orphanBean.getBuyerNm());
		lscBean.setBuyerPartNoTx(orphanBean.getBuyerPartNoTx());
		lscBean.setBuyerSupplierNm(orphanBean.getBuyerSupplierNm());
		lscBean.setEzBuyerId(orphanBean.getEzBuyerId());
		lscBean.setEzBuyerSupplierId(orphanBean.getEzBuyerSupplierId());
		lscBean.setEzFacilityId(orphanBean.getEzFacilityId());
		lscBean.setEzShipFromId(orphanBean.getEzShipFromId());
		lscBean.setEzShipToId(orphanBean.getEzShipToId());
		lscBean.setEzSupplierId(orphanBean.getEzSupplierId());
		lscBean.setHdrCreateTs(orphanBean.getHdrCreateTs());
		lscBean.setHdrShipTs(orphanBean.getHdrShipTs());
		lscBean.setHdrUpdateTs(orphanBean.getHdrUpdateTs());
		lscBean.setLineItemCreateTs(orphanBean.getLineItemCreateTs());
		lscBean.setPublishTs(orphanBean.getPublishTs());
		lscBean.setRlDemandId(orphanBean.getRlDemandId());
		lscBean.setRlScheduleStatus(orphanBean.getRlScheduleStatus());
		lscBean.setScShipperHdrId(orphanBean.getScShipperHdrId());
		lscBean.setScShipperLineItemId(orphanBean.getScShipperLineItemId());
		lscBean.setSchedCreateTs(orphanBean.getSchedCreateTs());
		lscBean.setSchedLastShipQty(orphanBean.getSchedLastShipQty());
		lscBean.setSchedLastShipTs(orphanBean.getSchedLastShipTs());
		lscBean.setSchedLastShipperTx(orphanBean.getSchedLastShipperTx());
		lscBean.setShipArrivalTs(orphanBean.getShipArrivalTs());
		lscBean.setShipToNm(orphanBean.getShipToNm());
		lscBean.setStatusCd(orphanBean.getStatusCd());
		lscBean.setSupplierNm(orphanBean.getSupplierNm());
	}

	/**
	 * An ItemNotFoundException from the main view load, or from resolveLineItemsToUpdate when
	 * nothing is left to fulfill, propagates; failures while loading shipper line item blocks are
	 * only logged, so the result can hold fewer beans than were resolved.
	 */
	public Collection listShipperLineItems(User user, Connection conn)
			throws ItemNotFoundException, ItemAlreadyExistsException {

		RlCoverageStrategyLscViewFilterBean filterBean = new RlCoverageStrategyLscViewFilterBean();

		// The same facility, buyer and buyer-supplier values scope both the regular view and the
		// orphan view.
		filterBean.setEzFacilityId(new Long(getEzFacilityBean().getEzFacilityId()));
		filterBean.setEzBuyerId(getEzFacilityBean().getEzBuyerId());
		filterBean.setEzBuyerSupplierId(new Long(buyerSupplierBean.getPk()));
		RlCoverageStrategyLscViewDao coverageDao = RlDaoFactory
				.getRlCoverageStrategyLscViewDao();

		// The order matters: resolveLineItemsToUpdate walks each demand's items in this order and
		// treats everything before the reported shipper as older shipments.
		coverageDao.setOrderByHdrShipTs();
		
		Collection allLineItemViewBeans = coverageDao.filterLoad(filterBean,
				conn);

		//for those line items that are orphaned, treat them the same as others by creating them based on the new values
		RlCoverageStrategyLscOrphanViewFilterBean orphansFilterBean = new RlCoverageStrategyLscOrphanViewFilterBean();

		orphansFilterBean.setEzFacilityId(new Long(getEzFacilityBean().getEzFacilityId()));
		orphansFilterBean.setEzBuyerSupplierId(new Long(buyerSupplierBean.getPk()));
		orphansFilterBean.setEzBuyerId(getEzFacilityBean().getEzBuyerId());
		RlCoverageStrategyLscOrphanViewDao orphansCoverageDao = RlDaoFactory
				.getRlCoverageStrategyLscOrphanViewDao();

		orphansCoverageDao.setOrderByHdrShipTs();
		Collection allOrphansLineItemViewBeans = null;
		try {
			// A missing orphan set is not an error; leaving the variable null turns the merge
			// below into a no-op.
			allOrphansLineItemViewBeans = orphansCoverageDao.filterLoad(orphansFilterBean, conn);
		} catch (ItemNotFoundException infeOrph) {
			allOrphansLineItemViewBeans = null;
		}
		
		// Orphans are added to a collection that was already loaded in ship-timestamp order and
		// are not re-sorted, so they are walked after the regular rows.
		if(allOrphansLineItemViewBeans != null && allOrphansLineItemViewBeans.size() > 0) {
			Debug.println(Debug.INFO, "Orphan line items were found. These LIs for shipppers that are Open or are Intransit. Count=" + allOrphansLineItemViewBeans.size());
			//replace the 'orphans' with values from the current schedule and add to our list
			Iterator orphanIt = allOrphansLineItemViewBeans.iterator();
			while(orphanIt.hasNext()) {
				
				//DEBUG
				String debugStr = "Orphan LI info: lineItemId:";
				
				RlCoverageStrategyLscOrphanViewBean orphanBean = (RlCoverageStrategyLscOrphanViewBean) orphanIt.next();
				
				// Null ids are written as NULL, so the log line never fails on an incomplete
				// orphan row.
				if(orphanBean.getScShipperLineItemId() != null) {
					debugStr = debugStr + String.valueOf(orphanBean.getScShipperLineItemId().longValue()) + " ";
				} else {
					debugStr = debugStr + "NULL " ;
				}
				
				if(orphanBean.getRlScheduleId() != null) {
					debugStr = debugStr + " rlScheduleId:" + String.valueOf(orphanBean.getRlScheduleId().longValue()) +" ";
				} else {
					debugStr = debugStr + " rlScheduleId:NULL " ;
				}

				if(orphanBean.getBuyerPartNoTx() != null) {
					debugStr = debugStr + " Buyer Part No:" + orphanBean.getBuyerPartNoTx();
				} else {
					debugStr = debugStr + " Buyer Part No:NULL ";
				}

				Debug.println(Debug.INFO, debugStr);
				//end debug
				
				RlCoverageStrategyLscViewBean lscBean = new RlCoverageStrategyLscViewBean();
				boolean success = false;
				// Without a schedule id there is nothing to refresh from, so the orphan is logged
				// and dropped, just like a failed lookup.
				if(orphanBean.getRlScheduleId() != null) {
					success = updateOrphanBeanWithCurrentScheduleValues(orphanBean, conn);
				}
				else{
					//this portion of the 'else' to log the error is a duplicate of above
					Debug.println(Debug.ERROR, "--------> Unable to find the current schedule for orphaned line item (line item on an Open or In Transit shipper that does not refer to any schedule). ");
					Debug.println(Debug.INFO, "--------> lineItemId:"
							+ orphanBean.getScShipperLineItemId()  + " Li schedule Id: NULL");
					Debug.println(Debug.INFO,
							"--------> Fulfillment may not be calculated correctly for this schedule! This line item will not be processed any further.");
					
				}
				// Only refreshed orphans become LSC beans, and a fresh bean is built for each one
				// so every added entry is a distinct object.
				if(success) {
					//finish constructing the new lsc line items using this orphan line item and the new schedule values defined above
					copyOrphanToLscViewBean(orphanBean, lscBean);
					allLineItemViewBeans.add(lscBean);
					}
			}//end while
		} //end if
		
		// Besides returning the in-transit and open items, this call can store shipper headers as
		// R or E.
		Collection lineItemsToUpdate = resolveLineItemsToUpdate(
				allLineItemViewBeans, user, conn);
		Collection shipperLineItemBeans = new ArrayList(
				lineItemsToUpdate.size());

		// Ids are sent to the database in the blocks that splitByThousands produces, and each
		// block is read with one IS_IN filter.
		Collection lineItemsToUpdateThousand = splitByThousands(lineItemsToUpdate);
		Iterator lineItemsToUpdateThousandIter = lineItemsToUpdateThousand
				.iterator();
		while (lineItemsToUpdateThousandIter.hasNext()) {
			Collection block = (Collection) lineItemsToUpdateThousandIter
					.next();
			// A new filter per block keeps ids from earlier blocks out of later queries.
			ScShipperLineItemFilterBean scShipperLineItemFB = new ScShipperLineItemFilterBean();

			Iterator lineItemsToUpdateIter = block.iterator();
			while (lineItemsToUpdateIter.hasNext()) {
				RlCoverageStrategyLscViewBean coverageBean = (RlCoverageStrategyLscViewBean) lineItemsToUpdateIter
						.next();
				scShipperLineItemFB.addScShipperLineItemId(coverageBean
						.getScShipperLineItemId());
			}
			scShipperLineItemFB.setOpScShipperLineItemId(FilterBeanOp.IS_IN);
			// A failed block is logged and skipped, so its line items are missing from the result
			// while the other blocks still load.
			try {
				shipperLineItemBeans.addAll(ScDaoFactory
						.getScShipperLineItemDao().filterLoad(
								scShipperLineItemFB, conn));
			} catch (ItemNotFoundException e) {
				// ignore
				Debug.printStack("ItemNotFoundException  ", e);
			} catch (Throwable t) {
				Debug.printStack("Throwable caught? ", t);
			}
		}

		return shipperLineItemBeans;

	}

	/**
	 * Items keep their incoming order within a demand, but demands are visited in HashMap order,
	 * which is unspecified, so the header writes for different demands can happen in any order.
	 * Throws ItemNotFoundException when no demand yields an in-transit or open item, even if
	 * expected-received headers were already written.
	 */
	private Collection resolveLineItemsToUpdate(Collection lineItems,
			User user, Connection conn) throws ItemNotFoundException,
			ItemAlreadyExistsException {
		// map by demand id
		AbstractMap fullDemandMap = new HashMap(lineItems.size());
		Iterator lineItemIter = lineItems.iterator();

		while (lineItemIter.hasNext()) {
			RlCoverageStrategyLscViewBean coverageBean = (RlCoverageStrategyLscViewBean) lineItemIter
					.next();
			Collection lineItemsForDemand = (Collection) fullDemandMap
					.get(coverageBean.getRlDemandId());
			// A list is created only when its first item arrives, so every group holds at least
			// one item, which the peek below and the alert path in resolveLastShipperPkReported
			// rely on.
			if (lineItemsForDemand == null) {
				lineItemsForDemand = new ArrayList();
				fullDemandMap
						.put(coverageBean.getRlDemandId(), lineItemsForDemand);
			}
			lineItemsForDemand.add(coverageBean);

		}

		Debug.println(Debug.INFO, "demand map size: " + fullDemandMap.size());

		Collection lineItemsToUpdate = new ArrayList(lineItems.size());

		Debug.println(Debug.INFO,
				"LastShipperIdStrategy.resolveLineItemsToUpdate() - Start to loop through demands--------");
		Iterator dmdIter = fullDemandMap.values().iterator();
		while (dmdIter.hasNext()) {
			Collection lineItemsForDemand = (Collection) dmdIter.next();
			Collection lineItemsNotToFulfill = new ArrayList();

			// Peeks at the first item only for the log line; nothing else reads it.
			RlCoverageStrategyLscViewBean debugBean = (RlCoverageStrategyLscViewBean) lineItemsForDemand
					.iterator().next();
			Debug.println(Debug.INFO,
					"LastShipperIdStrategy.resolveLineItemsToUpdate() - Processing Line Items for demandId:"
							+ debugBean.getRlDemandId().longValue() + " PartNo:"
							+ debugBean.getBuyerPartNoTx() + "  -------------");

			// Three buckets per demand, filled by one of the branches below and then acted on in
			// this order: expected received, in transit, open.
			Collection expectedReceivedLineItemsForDemand = new ArrayList();
			Collection inTransitLineItemsForDemand = new ArrayList();
			Collection openLineItemsForDemand = new ArrayList();

			Debug.println(Debug.INFO, "part line item count: "
					+ lineItemsForDemand.size());
			// Must run before resolveLastShipperPkMarkedReceived: it stores matched headers as R
			// and mirrors that on the beans, and the second call then sees those marks.
			Long lastReported = resolveLastShipperPkReported(lineItemsForDemand, user, conn); // this
			// may
			// update
			// marks

			Long lastMarkedReceived = resolveLastShipperPkMarkedReceived(lineItemsForDemand);
			Debug.println(Debug.INFO, "lastReported " + lastReported);
			Debug.println(Debug.INFO, "lastMarkedReceived "
					+ lastMarkedReceived);

			// Three cases follow: a reported shipper with no received mark, a reported shipper
			// alongside received marks, and no usable reported shipper.
			if (lastReported != null) {
				if (lastMarkedReceived == null) { // This is first fulfillment
					// => mark both expected and
					// in transit
					Debug
							.println(Debug.INFO,
									"fulfilling with E and R for the first time");
					// Items before the reported shipper's header that are C become expected
					// received; items with any other status there are passed over.
					Iterator lineItemIter1 = lineItemsForDemand.iterator();
					while (lineItemIter1.hasNext()) { // all expected received
														// items first
						RlCoverageStrategyLscViewBean coverageBean = (RlCoverageStrategyLscViewBean) lineItemIter1
								.next();

						// Header ids are compared, so the loop stops at the first line item of the
						// reported shipper and consumes it without classifying it.
						if (coverageBean.getScShipperHdrId().longValue() == lastReported
								.longValue()) {
							// end of expected items
							break;
						}

						if (coverageBean.getStatusCd().equals("C")) {
							if (coverageBean.getRlScheduleStatus() == null) {
								Debug.println(Debug.INFO,
										"--resolveLineItems(): Resolving an orphaned LI id:"
												+ coverageBean
														.getScShipperLineItemId()
														.longValue());

							}
							Debug.println(Debug.INFO,
									"Marking this item as 'expected received' LI id:"
											+ coverageBean
													.getScShipperLineItemId()
													.longValue());
							expectedReceivedLineItemsForDemand.add(
									coverageBean);
						}
					}
					Debug.println(Debug.INFO,
							"skipping received items, if such items exist");
					RlCoverageStrategyLscViewBean pendingBean = null;
					// R items after the reported shipper are skipped; the first non-R item is held
					// in pendingBean because the iterator has already moved past it.
					while (lineItemIter1.hasNext()) {
						RlCoverageStrategyLscViewBean coverageBean = (RlCoverageStrategyLscViewBean) lineItemIter1
								.next();

						// Stops on the first line item that is not "R" and keeps it, so the
						// following loop classifies it as in transit or open.
						if (!coverageBean.getStatusCd().equals("R")) {
							pendingBean = coverageBean;
							break;
						}
					}

					Debug.println(Debug.INFO,
							"fulfilling rest as either in-transit or open");
					// A do-while, so a held pendingBean is still classified when the iterator is
					// already exhausted; when nothing is held and nothing remains, it exits at
					// once. For example, if R, C and O follow the reported item, the skip loop
					// holds the C, this loop marks it in transit, then marks the O open.
					do {
						RlCoverageStrategyLscViewBean coverageBean = pendingBean;
						pendingBean = null;
						if (coverageBean == null) {
							if (!lineItemIter1.hasNext())
								break;
							coverageBean = (RlCoverageStrategyLscViewBean) lineItemIter1
									.next();
						}

						// Items that are neither C nor O, such as a later R or E, are left
						// unclassified.
						if (coverageBean.getStatusCd().equals("C")) {

							if (coverageBean.getRlScheduleStatus() == null) {

								Debug.println(Debug.INFO,
										"--resolveLineItems(): Resolving an orphaned LI id:"
												+ coverageBean
														.getScShipperLineItemId()
														.longValue());

							}
							Debug.println(Debug.INFO,
									"Marking this item as 'In Transit' LI id:"
											+ coverageBean
													.getScShipperLineItemId()
													.longValue());
							inTransitLineItemsForDemand.add(
									coverageBean);
						}
						else if (coverageBean.getStatusCd().equals("O")) {
							if (coverageBean.getRlScheduleStatus() == null) {

								Debug.println(Debug.INFO,
										"--resolveLineItems(): Resolving an orphaned LI id:"
												+ coverageBean
														.getScShipperLineItemId()
														.longValue());

							}
							Debug.println(Debug.INFO,
									"Marking this item as 'Open' LI id:"
											+ coverageBean
													.getScShipperLineItemId()
													.longValue());
							openLineItemsForDemand.add(
									coverageBean);
						}
					} while (lineItemIter1.hasNext());

				} else { // shipments already exist => mark expected, in transit,
							// open all
					// => mark in transit and open

					Debug
							.println(
									Debug.INFO,
									"fulfilling both in-transit and open line items as we have both lsc and marked received shipments");
					// Before the reported shipper, C items become expected received and O items
					// become open; R and E items there are left as they are.
					Iterator lineItemIter1 = lineItemsForDemand.iterator();

					Debug.println(Debug.INFO,
							"skipping received, marking closed as expected received, size="
									+ lineItemsForDemand.size());
					while (lineItemIter1.hasNext()) {
						RlCoverageStrategyLscViewBean coverageBean = (RlCoverageStrategyLscViewBean) lineItemIter1
								.next();

						if (coverageBean.getScShipperHdrId().longValue() == lastReported
								.longValue()) {
							break; // end of expected items
						}

						if (coverageBean.getRlScheduleStatus() == null) {

							Debug.println(Debug.INFO,
									"--resolveLineItems(): Resolving an orphaned LI id:"
											+ coverageBean
													.getScShipperLineItemId()
													.longValue());

						}

						if (coverageBean.getStatusCd().equals("C")) {
							Debug
									.println(Debug.INFO,
											"Closed item now becoming Expected, hdrIdTx: "
													+ coverageBean
															.getHdrShipperIdTx());
							expectedReceivedLineItemsForDemand.add(
									coverageBean);
						} else if (coverageBean.getStatusCd().equals("O")) {
							Debug.println(Debug.INFO,
									"Marking this item as 'Open' LI id:"
											+ coverageBean
													.getScShipperLineItemId()
													.longValue());
							openLineItemsForDemand.add(
									coverageBean);
						}
					}
					Debug.println(Debug.INFO,
							"fulfilling rest as either in-transit or open");

					// hasNext is checked first because the reported shipper may have been the last
					// item, leaving nothing to walk; after it, C items count as in transit and O
					// items as open.
					do {
						if (!lineItemIter1.hasNext())
							break;
						RlCoverageStrategyLscViewBean coverageBean = (RlCoverageStrategyLscViewBean) lineItemIter1
								.next();

						if (coverageBean.getStatusCd().equals("C")) {
							Debug.println(Debug.INFO,
									"Marking this item as 'In Transit' LI id:"
											+ coverageBean
													.getScShipperLineItemId()
													.longValue());
							inTransitLineItemsForDemand.add(
									coverageBean);

						} else if (coverageBean.getStatusCd().equals("O")) {
							Debug.println(Debug.INFO,
									"Marking this item as 'Open' LI id:"
											+ coverageBean
													.getScShipperLineItemId()
													.longValue());
							openLineItemsForDemand.add(
									coverageBean);

						}

					} while (lineItemIter1.hasNext());

				}
			} else { // last reported is not valid => treat all open shippers as
						// open and closed as 'In Transit'
				// => mark in transit and open
				Debug
						.println(
								Debug.WARNING,
								"fulfilling only open line items since last reported shipper id is not found");
				// With no reported shipper, no header was marked: every C item counts as in
				// transit and every O item as open, in list order, with R and E items excluded.
				inTransitLineItemsForDemand.addAll(resolveLineItems(
						lineItemsForDemand, "C"));
				openLineItemsForDemand.addAll(resolveLineItems(
						lineItemsForDemand, "O"));
			}

			Debug
					.println(
							Debug.INFO,
							"there are "
									+ expectedReceivedLineItemsForDemand.size()
									+ " line items expected received, "
									+ inTransitLineItemsForDemand.size()
									+ " line items in transit, and "
									+ openLineItemsForDemand.size()
									+ " open line items");

			// Only expected-received items are written here; a header is loaded and stored once
			// for each of its line items, and a header already at R keeps R.
			Iterator expectedIter = expectedReceivedLineItemsForDemand
					.iterator();
			while (expectedIter.hasNext()) {
				RlCoverageStrategyLscViewBean coverageBean = (RlCoverageStrategyLscViewBean) expectedIter
						.next();
				updateShipperToExpectedReceived(coverageBean, user, conn);
			}
			expectedReceivedLineItemsForDemand = null;

			Iterator inTransitIter = inTransitLineItemsForDemand.iterator();
			while (inTransitIter.hasNext()) {
				RlCoverageStrategyLscViewBean coverageBean = (RlCoverageStrategyLscViewBean) inTransitIter
						.next();
				// In-transit and open items are both returned, and each raises its own alert, so a
				// header with several such line items raises several alerts.
				lineItemsToUpdate.add(coverageBean);
				sendShippersUpdatedAlert(coverageBean);
			}

			Iterator openIter = openLineItemsForDemand.iterator();
			while (openIter.hasNext()) {
				RlCoverageStrategyLscViewBean coverageBean = (RlCoverageStrategyLscViewBean) openIter
						.next();
				lineItemsToUpdate.add(coverageBean);
				sendShippersUpdatedAlert(coverageBean);
			}

			if (lineItemsNotToFulfill.size() > 0) {
				breakFulfillment(lineItemsNotToFulfill, user, conn);
			}
		}

		if (lineItemsToUpdate.size() == 0) {
			throw new ItemNotFoundException();
		}

		return lineItemsToUpdate;
	}

	/**
	 * Returns the header id of the last item, in collection order, whose status is E or R, or null
	 * when there is none. For example, statuses R(h1), C(h2), E(h3), O(h4) give h3.
	 */
	private Long resolveLastShipperPkMarkedReceived(Collection lineItems) {

		Long pk = null;
		String hdrIdTx = null;

		Iterator lineItemIter = lineItems.iterator();
		while (lineItemIter.hasNext()) {

			RlCoverageStrategyLscViewBean coverageBean = (RlCoverageStrategyLscViewBean) lineItemIter
					.next();
			if (coverageBean.getStatusCd().equals("E")
					||

					coverageBean.getStatusCd().equals("R")) {
				pk = coverageBean.getScShipperHdrId();
				hdrIdTx = coverageBean.getHdrShipperIdTx();
			}
		}
		Debug.println(Debug.INFO, "last received shipper is '" + hdrIdTx
				+ "'. returned pk is " + pk);
		return pk;
	}

	/**
	 * Marks each header whose shipper id text equals the schedule's reported text as R and returns
	 * the id of the last such match. Both texts pass through stripLeadingZeros, so a reported
	 * 000123 matches header 123. When nothing is stored, it sends the non-supplyWeb alerts for the
	 * last bean it looked at.
	 */
	private Long resolveLastShipperPkReported(Collection lineItems, User user,
			Connection conn) {
		RlCoverageStrategyLscViewBean coverageBean = null;
		RlCoverageStrategyLscViewBean itemOfInterest = null;

		Iterator lineItemIter = lineItems.iterator();
		while (lineItemIter.hasNext()) {
			coverageBean = (RlCoverageStrategyLscViewBean) lineItemIter.next();
			String reportedShipperTx = stripLeadingZeros(coverageBean
					.getSchedLastShipperTx());
			String supplyWebShipperTx = stripLeadingZeros(coverageBean
					.getHdrShipperIdTx());
			// A null reported text stops the whole scan, so later items are neither compared nor
			// marked; this item is the one the alerts then use.
			if (reportedShipperTx == null) {

				Debug.println(Debug.WARNING,
						"last received shipper id is null.");
				break;
			}
			// supplyWebShipperTx may be null; equals then returns false rather than throwing,
			// because reportedShipperTx is non-null here.
			if (reportedShipperTx.equals(supplyWebShipperTx)) {
				// the buyer reports this shipper as received, but it is still
				// open here
				if (coverageBean.getStatusCd().equals("O")) {
					Debug
							.println(
									Debug.WARNING,
									"buyer says that they received this shipper, but it's opened!!!.  Not marking it received.");
					// An O item is never marked R, even on a match, and it does not become the
					// item of interest.
					continue;
				}
				// A failed update is logged and the item is not recorded, so the scan goes on and
				// a later match can still win.
				try {
					updateShipperToReceived(coverageBean, user, conn);
					Debug.println(Debug.INFO,
							"a reported received shipper is '"
									+ reportedShipperTx + "'.");
					itemOfInterest = coverageBean;
				} catch (ItemNotFoundException e) {
					Debug.println(Debug.ERROR, "ItemNotFoundException ="
							+ e.getMessage());
				} // can't happen if the item is not found. We have it

				catch (ItemAlreadyExistsException e) {
					Debug.println(Debug.ERROR, "ItemAlreadyExistsException ="
							+ e.getMessage());
				} // can't happen when we set an existing item

			}

		}
		// When no match was stored, the alert call uses coverageBean, the last bean visited, which
		// is non-null for the non-empty demand groups passed in.
		if (itemOfInterest != null) {
			Debug.println(Debug.INFO, "returned pk is "
					+ itemOfInterest.getScShipperHdrId());
			return itemOfInterest.getScShipperHdrId();
		} else {
			Debug.println(Debug.WARNING,
					"last received shipper id is either null or not valid.");
			sendNonSupplyWebShippersIdAlerts(coverageBean);
		}
		return null;
	}

	/**
	 * Filters by exact status code and keeps the input order; orphan rows, recognised by a null
	 * schedule status, are kept too and only logged.
	 */
	private Collection resolveLineItems(Collection lineItemsForDemand,
			String type) {

		Collection results = new ArrayList();
		Iterator lineItemIter = lineItemsForDemand.iterator();

		while (lineItemIter.hasNext()) {
			RlCoverageStrategyLscViewBean coverageBean = (RlCoverageStrategyLscViewBean) lineItemIter
					.next();
			if (coverageBean.getStatusCd().equals(type)) {
				if (coverageBean.getRlScheduleStatus() == null) {
					Debug.println(Debug.INFO,
							"--resolveLineItems(): Resolving an orphaned LI id:"
									+ coverageBean.getScShipperLineItemId()
											.longValue());
				}
				results.add(coverageBean);
			}
		}
		return results;
	}

	/**
	 * The stored header gets R before the bean does, so the bean shows R only when the store
	 * returned without throwing; resolveLastShipperPkMarkedReceived reads the bean, not the
	 * database.
	 */
	private void updateShipperToReceived(
			RlCoverageStrategyLscViewBean coverageBean, User user,
			Connection conn) throws ItemNotFoundException,
			ItemAlreadyExistsException {

		ScShipperHdrBean headerBean = ScDaoFactory.getScShipperHdrDao().load(
				coverageBean.getScShipperHdrId(), conn);
		headerBean.setStatusCd("R");
		ScDaoFactory.getScShipperHdrDao().store(headerBean, user, conn);

		// reflect the same in coverage bean
		coverageBean.setStatusCd("R");
	}

	/**
	 * E is never written over R, so a receipt the buyer reported stays in place; the early return
	 * also leaves the bean's status unchanged.
	 */
	private void updateShipperToExpectedReceived(
			RlCoverageStrategyLscViewBean coverageBean, User user,
			Connection conn) throws ItemNotFoundException,
			ItemAlreadyExistsException {

		ScShipperHdrBean headerBean = ScDaoFactory.getScShipperHdrDao().load(
				coverageBean.getScShipperHdrId(), conn);

		if (headerBean.getStatusCd().equals("R")) {
			Debug.println(Debug.INFO, "not downgrading from R to E");

			return;
		}
		headerBean.setStatusCd("E");
		ScDaoFactory.getScShipperHdrDao().store(headerBean, user, conn);

		// reflect the same in coverage bean
		coverageBean.setStatusCd("E");
	}

	private void sendShippersUpdatedAlert(
			RlCoverageStrategyLscViewBean coverageBean) {

		Debug.println(Debug.INFO,
				"sending ShippersAdjustedWithFulfillment alert for part "
						+ coverageBean.getBuyerPartNoTx());
		// Queued on the adapter's event logger with the boxed buyer, supplier, facility, ship-to
		// and ship-from ids plus the header shipper id text.
		Event event = new ShippersAdjustedWithFulfillment(coverageBean
				.getEzBuyerId(), coverageBean.getEzSupplierId(), coverageBean
				.getEzFacilityId(), coverageBean.getEzShipToId(), coverageBean
				.getEzShipFromId(), coverageBean.getBuyerNm(), coverageBean
				.getBuyerPartNoTx(), coverageBean.getShipToNm(),
				coverageBean.getHdrShipperIdTx());

		getEventLogger().addEvent(event);

	}

	/**
	 * Queues a buyer event and a supplier event for the same bean, sending a null or empty
	 * reported shipper id as N/A. The buyer event takes unboxed ids and the buyer-supplier name;
	 * the supplier event takes the boxed ids and the buyer name.
	 */
	private void sendNonSupplyWebShippersIdAlerts(
			RlCoverageStrategyLscViewBean coverageBean) {

		String shipperId = coverageBean.getSchedLastShipperTx();
		if (shipperId == null || shipperId.length() == 0) {
			shipperId = "N/A";
		}
		Debug.println(Debug.INFO,
				"sending ShippersAdjustedWithFulfillment alert for part "
						+ coverageBean.getBuyerPartNoTx());

		// send buyer event
		Event buyEvent = new ScheduleWithNonSupplyWebShipperIdBuyerEvent(
				coverageBean.getEzBuyerId().longValue(), coverageBean
						.getEzSupplierId().longValue(), coverageBean
						.getEzFacilityId().longValue(), coverageBean
						.getEzShipToId().longValue(), coverageBean
						.getEzShipFromId().longValue(), coverageBean
						.getBuyerSupplierNm(), coverageBean
						.getBuyerPartNoTx(), coverageBean.getShipToNm(),
				shipperId);

		getEventLogger().addEvent(buyEvent);

		Debug
				.println(
						Debug.INFO,
						"sending ScheduleWithNonSupplyWebShipperIdSupplierEvent alert for part "
								+ coverageBean.getBuyerPartNoTx());

		Event supEvent = new ScheduleWithNonSupplyWebShipperIdSupplierEvent(
				coverageBean.getEzBuyerId(), coverageBean.getEzSupplierId(),
				coverageBean.getEzFacilityId(), coverageBean.getEzShipToId(),
				coverageBean.getEzShipFromId(), coverageBean.getBuyerNm(),
				coverageBean.getBuyerPartNoTx(), coverageBean.getShipToNm(),
				shipperId);
		getEventLogger().addEvent(supEvent);

		Debug.println(Debug.INFO, "non supplyWeb shipper: "
				+ coverageBean.toString());

	}

	private Collection listSchedulesWithLscAndNoShipperAlertData(Connection conn)
			throws ItemNotFoundException {

		RlSchedWithLscNoSliViewFilterBean filter = new RlSchedWithLscNoSliViewFilterBean();
		// Scoped by facility and buyer-supplier only, not by buyer; process treats an
		// ItemNotFoundException from here as zero schedules.
		filter.setEzFacilityId(new Long(getEzFacilityBean().getEzFacilityId()));
		filter.setEzBuyerSupplierId(new Long(
				buyerSupplierBean.getPk()));

		return RlDaoFactory.getRlSchedWithLscNoSliViewDao().filterLoad(filter,
				conn);
	}

	/**
	 * Only buyer-side events are sent here, one per row, and the row's last shipper id text is
	 * passed as is, without the N/A substitution used in sendNonSupplyWebShippersIdAlerts.
	 */
	private void sendScheduleWithLscAndNoShipperAlerts(
			Collection rlScheduleLscAndNoShipperBeans) {

		Iterator i = rlScheduleLscAndNoShipperBeans.iterator();

		while (i.hasNext()) {

			RlSchedWithLscNoSliViewBean rlSchedWithLscNoSliViewBean = (RlSchedWithLscNoSliViewBean) i
					.next();

			Event event = new ScheduleWithNonSupplyWebShipperIdBuyerEvent(
					rlSchedWithLscNoSliViewBean.getEzBuyerId().longValue(),
					rlSchedWithLscNoSliViewBean.getEzSupplierId().longValue(),
					rlSchedWithLscNoSliViewBean.getEzFacilityId().longValue(),
					rlSchedWithLscNoSliViewBean.getEzShipToId().longValue(),
					rlSchedWithLscNoSliViewBean.getEzShipFromId(),
					rlSchedWithLscNoSliViewBean.getBuyerSupplierNm(),
					rlSchedWithLscNoSliViewBean.getBuyerPartNoTx(),
					rlSchedWithLscNoSliViewBean.getShipToNm(),
					rlSchedWithLscNoSliViewBean.getBuyerLastShipperIdTx());
			getEventLogger().addEvent(event);
		}

	}

	/**
	 * Handles a little more than simple zeros - will also preserve the string
	 * if a single '0' is all that's there
	 */
	private static final String stripLeadingZeros(String str) {

		// Null stays null, which lets resolveLastShipperPkReported detect a missing reported id.
		if (str == null) {
			return null;
		} else if (str.length() < 2) {
			// Strings shorter than two characters are only trimmed, so '0' stays '0' and a lone
			// space becomes empty.
			return str.trim();
		}

		// Trims, then drops one leading 0 at a time and trims again while more than one character
		// remains: '0 7' becomes '7', '000' becomes '0', and '00A1' becomes 'A1'.
		for (str = str.trim(); str.length() > 1 && str.charAt(0) == '0'; str = str
				.substring(1), str = str.trim())
			;
		return str;
	}

	/*
	 * The function to be called when the shipment is no longer in sync with
	 * supply.
	 */
	private void breakFulfillment(Collection lineItemsNotToFulfill, User user,
			Connection conn) {

		// Loads the shipper line items by id in blocks, as listShipperLineItems does; a failed
		// block is logged and its items are left out of both steps below.
		Collection lineItemsNotToFulfillThousand = splitByThousands(lineItemsNotToFulfill);
		Collection shipperLineItemBeans = new ArrayList(lineItemsNotToFulfill
				.size());

		Iterator lineItemThousandIter = lineItemsNotToFulfillThousand
				.iterator();
		while (lineItemThousandIter.hasNext()) {
			Collection block = (Collection) lineItemThousandIter.next();
			ScShipperLineItemFilterBean scShipperLineItemFB = new ScShipperLineItemFilterBean();

			Iterator lineItemIter = block.iterator();
			while (lineItemIter.hasNext()) {
				RlCoverageStrategyLscViewBean coverageBean = (RlCoverageStrategyLscViewBean) lineItemIter
						.next();
				scShipperLineItemFB.addScShipperLineItemId(coverageBean
						.getScShipperLineItemId());

			}

			scShipperLineItemFB.setOpScShipperLineItemId(FilterBeanOp.IS_IN);

			try {
				shipperLineItemBeans.addAll(ScDaoFactory
						.getScShipperLineItemDao().filterLoad(
								scShipperLineItemFB, conn));
			} catch (ItemNotFoundException e) {
				// ignore
				Debug.printStack("ItemNotFoundException", e);
			} catch (Throwable t) {
				Debug.printStack("Throwable caught?! ", t);
			}
		}

		// Requirement records are unfulfilled before fulfillment records are deleted, and both
		// calls receive the loaded shipper line item beans rather than the coverage beans.
		unfulfillRequirementRecords(shipperLineItemBeans, user, conn);

		deleteScFulfillmentRecords(shipperLineItemBeans, conn);

	}

}
