/*
 * Turns the rows of SMI_INQUIRY_VIEW into SMIPartDetails and reads the history of an SMI part.
 * Both getPartsCollection overloads and getSpecificSmiPartDetails fill an SmiInquiryViewFilterBean
 * and pass it to load. load fetches the rows through the user's view DAO and hands each row to
 * toDetails. toDetails copies the row's values, adds up the part's in-transit shipments with a
 * second query, and works out the projected and suggested quantities. getPartHistory follows its
 * own path through the history view and the part history DAO. The caller's connection is used as
 * given, and the shown code only reads through it.
 */
package com.zalvoto.supplyWeb.smi.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.smi.SmiDaoFactory;
import com.zalvoto.supplyWeb.dao.smi.SmiHistoryViewBean;
import com.zalvoto.supplyWeb.dao.smi.SmiHistoryViewFilterBean;
import com.zalvoto.supplyWeb.dao.smi.SmiInTransitQtyViewBean;
import com.zalvoto.supplyWeb.dao.smi.SmiInTransitQtyViewFilterBean;
import com.zalvoto.supplyWeb.dao.smi.SmiInquiryViewBean;
import com.zalvoto.supplyWeb.dao.smi.SmiInquiryViewFilterBean;
import com.zalvoto.supplyWeb.dao.smi.SmiPartHistBean;
import com.zalvoto.supplyWeb.dao.smi.SmiPartHistFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.smi.exceptions.InvalidSMIRequestException;
import com.zalvoto.supplyWeb.smi.valueObjects.PartHistory;
import com.zalvoto.supplyWeb.smi.valueObjects.SMIFilter;
import com.zalvoto.supplyWeb.smi.valueObjects.SMIPartDetails;
import com.zalvoto.supplyWeb.smi.valueObjects.SMIRequest;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Reads supplier managed inventory (SMI) parts: their inventory levels, the quantity in transit
 * to the buyer and the shipment suggested to bring the inventory back to its maximum, and the
 * history of a part.
 */
public class SMIClientFacade {

	/** Message when the requested SMI part cannot be found. */
	private static final int PART_NOT_FOUND = 53002;

	/** The SMI parts of the user's buyer that the shipper selections (facility, ship-to, ship-from, supplier) ship; empty when none. */
	public Collection getPartsCollection(SMIRequest request, User user, Connection con) {
		// A selection that is null is left off the filter, so it does not narrow the parts at all.
		SmiInquiryViewFilterBean filter = new SmiInquiryViewFilterBean();
		if (request.getFacilityId() != null)
			filter.setEzFacilityId(request.getFacilityId());
		if (request.getShipToId() != null)
			filter.setEzShipToId(request.getShipToId());
		if (request.getShipFromId() != null)
			filter.setEzShipFromId(request.getShipFromId());
		if (request.getSupplierId() != null)
			filter.setEzBuyerSupplierId(request.getSupplierId());
		if (request.getPartMasterId() != null)
			filter.setPtBuyerPartMstrId(request.getPartMasterId());
		// Without a buyer bean on the user, no buyer id is set on the filter.
		if (user.getEzBuyerBean() != null)
			filter.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
		// The request's in-transit days, when given, replace each part's own days in the
		// suggested-quantity calculation.
		return load(filter, request.getInTransitDays(), user, con);
	}

	/**
	 * The SMI parts of the list selections, one page of them when the filter pages.
	 * @throws ItemNotFoundException when no SMI part matches the selections
	 */
	public Collection getPartsCollection(SMIFilter criteria, User user, Connection con) throws ItemNotFoundException {
		SmiInquiryViewFilterBean filter = new SmiInquiryViewFilterBean();
		if (criteria.getFacilityId() != null)
			filter.setEzFacilityId(criteria.getFacilityId());
		if (criteria.getShipToId() != null)
			filter.setEzShipToId(criteria.getShipToId());
		if (criteria.getSupplierId() != null)
			filter.setEzBuyerSupplierId(criteria.getSupplierId());
		if (criteria.getPartMasterId() != null)
			filter.setPtBuyerPartMstrId(criteria.getPartMasterId());
		// A planner is added only when the criteria say it is not empty.
		if (!criteria.isPlannerIdEmpty())
			filter.setPlannerTx(criteria.getPlannerId());
		if (user.getEzBuyerBean() != null)
			filter.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
		// A null override makes each part use the in-transit days stored on its own row.
		Collection parts = load(filter, null, user, con);
		// The total number of matches is recorded before paging, so it counts every part and not
		// just the returned page.
		criteria.loadQueryCount = parts.size();
		// Unlike the SMIRequest overload, an empty result here is an error (121), not an empty
		// collection.
		if (parts.isEmpty())
			throw new ItemNotFoundException(121);
		// A loadCount of zero or less turns paging off and returns every match.
		if (criteria.loadCount <= 0)
			return parts;
		// pageToDisplay counts from 1, and 0 or less is treated as page 1. Example: loadCount 20
		// and pageToDisplay 3 give first = 40, so items 40 to 59 are kept.
		int first = Math.max(criteria.pageToDisplay - 1, 0) * criteria.loadCount;
		Collection page = new ArrayList();
		int i = 0;
		// i advances in the loop header for every item, including skipped ones, so it always
		// equals the item's position in parts.
		for (Iterator it = parts.iterator(); it.hasNext(); i++) {
			Object part = it.next();
			if (i >= first && i < first + criteria.loadCount)
				page.add(part);
		}
		// A page that starts past the last match comes back empty, without an exception.
		return page;
	}

	/** One SMI part with its suggested shipment. */
	public SMIPartDetails getSpecificSmiPartDetails(Long smiPartId, User user, Connection con) throws InvalidSMIRequestException {
		// Only the SMI part id is filtered on here; no buyer id is added.
		SmiInquiryViewFilterBean filter = new SmiInquiryViewFilterBean();
		filter.setSmiPartId(smiPartId);
		Collection parts = load(filter, null, user, con);
		if (parts.isEmpty())
			throw new InvalidSMIRequestException(PART_NOT_FOUND);
		// When several rows match, the first one in load order is used.
		return (SMIPartDetails) parts.iterator().next();
	}

	/**
	 * The history of the SMI part of a facility, ship-to, supplier and part between the dates:
	 * each recorded value with its category as transaction type.
	 * @throws SupplyWebMessageException 53002 when there is no such SMI part
	 */
	public PartHistory getPartHistory(long ezFacilityId, long ezShipToId, long ezBuyerSupplierId, String plannerTx,
			long ptBuyerPartMstrId, EzDate startDate, EzDate endDate, User user, Connection con) throws SupplyWebMessageException {
		SmiHistoryViewFilterBean viewFilter = new SmiHistoryViewFilterBean();
		viewFilter.setEzFacilityId(new Long(ezFacilityId));
		viewFilter.setEzShipToId(new Long(ezShipToId));
		viewFilter.setEzBuyerSupplierId(new Long(ezBuyerSupplierId));
		viewFilter.setPtBuyerPartMstrId(new Long(ptBuyerPartMstrId));
		PartHistory history = new PartHistory();
		Collection parts;
		try {
			// No matching history-view row means there is no such SMI part, and this becomes
			// message 53002.
			parts = SmiDaoFactory.getSmiHistoryViewDao().filterLoad(viewFilter, con);
		} catch (ItemNotFoundException infe) {
			throw new SupplyWebMessageException(PART_NOT_FOUND);
		}
		// The history of every matching view row goes into the one PartHistory, in the order the
		// rows were loaded.
		for (Iterator p = parts.iterator(); p.hasNext();) {
			SmiHistoryViewBean part = (SmiHistoryViewBean) p.next();
			SmiPartHistFilterBean histFilter = new SmiPartHistFilterBean();
			histFilter.setSmiPartId(part.getSmiPartId());
			try {
				for (Iterator h = SmiDaoFactory.getSmiPartHistDao().filterLoad(histFilter, con).iterator(); h.hasNext();) {
					SmiPartHistBean hist = (SmiPartHistBean) h.next();
					EzDate date = hist.getCreateTs();
					// Records with no create timestamp are always kept. A null start or end date
					// leaves that side of the range open. Example: with start and end set, a
					// record created before start is skipped.
					if (date != null && ((startDate != null && date.isBefore(startDate)) || (endDate != null && date.isAfter(endDate))))
						continue;
					// The third detail value is always passed as null.
					history.addDetail(hist.getCategoryTx(), hist.getValue1Qty(), null, hist.getValue2Qty(), date);
				}
			} catch (ItemNotFoundException infe) {
				// no history for this part
			}
		}
		// When no part has history records, the PartHistory comes back with no details.
		return history;
	}

	// ------------------------------------------------------------------------------------------

	private Collection load(SmiInquiryViewFilterBean filter, Long inTransitDays, User user, Connection con) {
		Collection views;
		try {
			// When the DAO finds nothing, the result is an empty list, so the SMIRequest overload
			// returns empty rather than throwing.
			views = SmiDaoFactory.getSmiInquiryViewDao(user).filterLoad(filter, con);
		} catch (ItemNotFoundException infe) {
			return new ArrayList(0);
		}
		Collection parts = new ArrayList(views.size());
		for (Iterator it = views.iterator(); it.hasNext();)
			parts.add(toDetails((SmiInquiryViewBean) it.next(), inTransitDays, user, con));
		return parts;
	}

	/**
	 * The details of one SMI part. The suggested quantity brings the inventory to its maximum:
	 * maximum - (on hand + in transit - average daily usage x in-transit days), never below 0.
	 */
	static SMIPartDetails toDetails(SmiInquiryViewBean view, Long inTransitDaysOverride, User user, Connection con) {
		SMIPartDetails part = new SMIPartDetails();
		part.setSMIPartId(view.getSmiPartId());
		part.setPartMasterId(view.getPtBuyerPartMstrId());
		part.setBuyerPartId(view.getBuyerPartNoTx());
		part.setDescription(view.getPartDescrTx());
		part.setBuyerId(view.getEzBuyerId());
		part.setBuyerName(view.getBuyerNm());
		part.setSupplierId(view.getEzSupplierId());
		part.setSupplierName(view.getSupplierNm());
		part.setBuyerSupplierRelationshipId(view.getEzBuyerSupplierId());
		part.setBuyerSupplierRelationshipName(view.getBuyerSupplierNm());
		part.setFacilityId(view.getEzFacilityId());
		part.setFacilityName(view.getFacilityNm());
		part.setShipToId(view.getEzShipToId());
		part.setShipToName(view.getShipToNm());
		part.setShipFromId(view.getEzShipFromId());
		part.setUnitOfMeasureCode(view.getEzOrderMeasureTypeId());
		part.setUnitOfMeasureDescription(view.getUnitOfMeasureTx());
		part.setPlannerId(view.getPlannerTx());
		part.setEngineeringLevel(view.getEngLevelKeyTx());
		part.setSmiEngineeringLevel(view.getEngLevelTx());
		part.setModelYear(view.getModelYearKeyTx());
		part.setSmiModelYear(view.getModelYearTx());
		part.setPurchaseOrderNumber(view.getPoNoKeyTx());
		part.setSmiPurchaseOrderNumber(view.getPoNoTx());
		part.setMinimumInventoryLevelQuantity(view.getSmiMinLevelQty());
		part.setMaximumInventoryLevelQuantity(view.getSmiMaxLevelQty());
		part.setOnHandQuantity(view.getOnHandQty());
		part.setAverageDailyUsageQuantity(view.getAvgDailyUsgQty());
		part.setAverageDailyReleaseQuantity(view.getAvgDailyRelQty());
		part.setAverageDailyReleaseCalculationTimestamp(view.getLastDateAdrCalcTs());
		part.setCumulativeUnderRunQuantity(view.getCumUnderrunQty());
		part.setCumulativeUnderRunCalculationTimestamp(view.getLastDateCurCalcTs());
		part.setCumulativeReceivedQuantity(view.getCumReceivedQty());
		part.setLastDeliveryDate(view.getLastReceiptTs());
		part.setLastDeliveryQuantity(view.getLastReceiptQty());
		part.setBuildOut(view.getBuildOutYn());
		part.setSaturdayProductionDay(view.getSatProdYn());
		part.setSundayProductionDay(view.getSunProdYn());
		part.setProductionPartType(view.getProductionYn());
		// The caller's override takes precedence; when there is no override, the row's in-transit
		// days are used, and these may also be null.
		Long inTransitDays = inTransitDaysOverride != null ? inTransitDaysOverride : view.getInTransitDaysNo();
		part.setInTransitDays(inTransitDays);

		double inTransit = 0d;
		SmiInTransitQtyViewFilterBean transitFilter = new SmiInTransitQtyViewFilterBean();
		transitFilter.setSmiPartId(view.getSmiPartId());
		try {
			// Shipments whose quantity is null are skipped, and a part with no shipments keeps a
			// total of 0.
			for (Iterator it = SmiDaoFactory.getSmiInTransitQtyViewDao(user).filterLoad(transitFilter, con).iterator(); it.hasNext();) {
				Double qty = ((SmiInTransitQtyViewBean) it.next()).getShipQtyNo();
				if (qty != null)
					inTransit += qty.doubleValue();
			}
		} catch (ItemNotFoundException infe) {
			// nothing in transit
		}
		part.setInTransitQuantity(new Double(inTransit));

		double onHand = value(view.getOnHandQty());
		// Null quantities count as 0 through value(), and null in-transit days make the usage 0.
		double usage = value(view.getAvgDailyUsgQty()) * (inTransitDays == null ? 0L : inTransitDays.longValue());
		double projected = onHand + inTransit - usage;
		// Example: max 500, on hand 120, in transit 80, usage 30 a day over 4 days. Projected is
		// 120 + 80 - 120 = 80, and suggested is ceil(500 - 80) = 420. With on hand 600, projected
		// is 560, and 500 - 560 = -60 is raised to 0. A shortfall of 0.5 rounds up to 1.
		double suggested = Math.max(0d, Math.ceil(value(view.getSmiMaxLevelQty()) - projected));
		SMIPartDetails.SuggestedShipment shipment = new SMIPartDetails.SuggestedShipment();
		// The projected quantity is stored without the floor at 0, so it can be negative.
		shipment.setProjectedQty(projected);
		shipment.setSuggestedQty(suggested);
		part.setSuggestedShipment(shipment);
		return part;
	}

	/**
	 * Treats a missing quantity as 0 in the calculation.
	 */
	private static double value(Double d) {
		return d == null ? 0d : d.doubleValue();
	}
}
