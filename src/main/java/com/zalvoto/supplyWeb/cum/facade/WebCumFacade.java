/*
 * Serves the cumulative-quantity (CUM) screens. It turns selected ids and key strings into filter
 * beans, hands them to WebCumManager and the other managers, and returns the demands, paged result
 * maps or display labels they produce. In most filter builders a null or -1 id adds no
 * restriction. For the model year, PO number and engineering level keys, "-1" means any value and
 * "0" asks for rows where that key is null. The class keeps no fields, so every call works only
 * through the Connection and User it is given. The writing paths are the facility-wide reset in
 * updateCumByFacility, resetCUM, and CUMShippedQtyAdjustment, which updates shipped totals,
 * shipped history and open requirements in one chain of calls.
 */
package com.zalvoto.supplyWeb.cum.facade;

import com.zalvoto.supplyWeb.account.BuyerSupplierManager;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.ShipFromManager;
import com.zalvoto.supplyWeb.account.ShiptoManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.cum.CumReceiptFilterWrapperObject;
import com.zalvoto.supplyWeb.cum.WebCumManager;
import com.zalvoto.supplyWeb.cum.to.CumReportFilterWrapperObject;
import com.zalvoto.supplyWeb.cum.to.CumReqdHistFilterWrapperObject;
import com.zalvoto.supplyWeb.cum.to.CumShpdHistFilterWrapperObject;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierDao;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzCumFacilityViewBean;
import com.zalvoto.supplyWeb.dao.ez.EzCumFacilityViewFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.CumAheadBehindDemandViewFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlCumDemandViewFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlCumReqdHistViewFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlCumShipmnetAdjustmentViewFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlCumShippedHistoryBean;
import com.zalvoto.supplyWeb.dao.rl.RlCumShippedHistoryUpdateViewBean;
import com.zalvoto.supplyWeb.dao.rl.RlCumShippedHistoryUpdateViewFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlCumShpdHistViewFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlDemandBean;
import com.zalvoto.supplyWeb.dao.rl.RlDemandFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlHighFabMatCumAllViewFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlHighFabMatCumViewFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlRequirementBean;
import com.zalvoto.supplyWeb.dao.rl.RlScheduleBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.EzCumFieldTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.GwDocTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.RlCumShippedHistoryEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.part.PartManager;
import com.zalvoto.supplyWeb.release.DemandManager;
import com.zalvoto.supplyWeb.release.ScheduleManager;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.CollectionUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.MessagesHolder;
import com.zalvoto.supplyWeb.util.SupplyWebException;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Has no fields; each method's outcome depends only on its arguments and on what the manager and
 * DAO calls return for them.
 */
public class WebCumFacade {

	/**
	 * Resets the CUM fields of every demand at one facility and stores them all in one batch.
	 * Quantities go to zero and the start, fab and material dates all become resetDate. The method
	 * fails with SupplyWebException code 1 both when the facility has no demand and when the batch
	 * store reports an existing item.
	 */
	public void updateCumByFacility(Long ezFacilityId, EzDate resetDate, Connection conn, User user) throws SupplyWebException {
		final RlDemandFilterBean rlDemandFB = new RlDemandFilterBean();
		rlDemandFB.setEzFacilityId(ezFacilityId);
		Collection rlDemandBeanColl;
		try {
			rlDemandBeanColl = DemandManager.findRlDemandBeanCollection(rlDemandFB, conn);
		} catch (ItemNotFoundException infe) {
			// A facility with no demands is an error here, not an empty no-op, so callers must
			// expect SupplyWebException for such facilities.
			Debug.println(Debug.ERROR, "No Demand found by facilityId:  " + ezFacilityId);
			throw new com.zalvoto.supplyWeb.util.SupplyWebException(1);
		}

		Iterator demandIter = rlDemandBeanColl.iterator();
		Collection rlDemandUpdateBeanColl = new ArrayList();

		while (demandIter.hasNext()) {
			RlDemandBean demandBean = (RlDemandBean) demandIter.next();

			// Zeroes the received, required-prior, material and fab quantities; cumShippedQty is
			// not among the fields touched and keeps its loaded value.
			demandBean.setCumReceivedQty(new Double(0));
			demandBean.setCumRequiredPriorQty(new Double(0));
			demandBean.setCumFabDt(null);
			demandBean.setCumMaterialDt(null);
			demandBean.setCumMaterialQty(new Double(0));
			demandBean.setCumFabQty(new Double(0));

			// The fab and material dates were nulled just above and are overwritten here, so after
			// the loop all three dates equal resetDate; a null resetDate leaves all three null.
			demandBean.setCumStartDt(resetDate);
			demandBean.setCumFabDt(resetDate);
			demandBean.setCumMaterialDt(resetDate);

			// Every loaded demand is added, so the batch holds exactly the demands the facility
			// filter returned.
			rlDemandUpdateBeanColl.add(demandBean);
		}

		try {
			// One batch call stores the whole collection; its ItemAlreadyExistsException is logged
			// and rethrown with the same code 1 used for the not-found case, so callers cannot
			// tell the two apart by code.
			DemandManager.storeRlDemandBeanCollectionByBatch(rlDemandUpdateBeanColl, conn, user);
		} catch (ItemAlreadyExistsException iaee) {
			Debug.println(Debug.ERROR, "Could not update RlDemand possible database problem");
			throw new com.zalvoto.supplyWeb.util.SupplyWebException(1);
		}

	}

	/**
	 * Returns the buyer's facilities that take part in CUM tracking, sorted by facility name. It
	 * loads all of the buyer's facilities into a map, then walks the CUM facility view for
	 * material release and shipping schedule documents. Rows with tracking off and a facility id
	 * remove that facility. Tracking on anywhere, at buyer level or facility level, keeps the
	 * rest. If no row has tracking on, an empty list is returned.
	 */
	public Collection getFacilityBeanForCumCollection(Long ezBuyerId, Connection conn, User user) throws ItemNotFoundException {

		Collection ezFacilityBeanColl = FacilityManager.findFacilityBeanCollectionByEzBuyerId(ezBuyerId, conn, user);
		// The map's keys are facility ids, as the Long cast below shows; removing by a view row's
		// facility id relies on that key type.
		HashMap ezFacilityBeanHM = ArrayUtil.convertBeanCollectionToHashMap(ezFacilityBeanColl);

		EzCumFacilityViewFilterBean ezCumFacilityViewFB = new EzCumFacilityViewFilterBean();
		ezCumFacilityViewFB.setEzBuyerId(ezBuyerId);
		// IS_IN with the two ids added below limits the view rows to material release and shipping
		// schedule documents; other document types cannot affect the result.
		ezCumFacilityViewFB.setOpGwDocumentTypeId(FilterBeanOp.IS_IN);
		ezCumFacilityViewFB.addGwDocumentTypeId(new Long(GwDocTypeEnum.MATERIAL_RELEASE.getId()));
		ezCumFacilityViewFB.addGwDocumentTypeId(new Long(GwDocTypeEnum.SHIPPING_SCHEDULE.getId()));

		Collection ezCumFacilityViewBeanColl = WebCumManager.findCumFacilityList(ezCumFacilityViewFB, conn, user);

		// Starts false, so when no view row has tracking on, the method returns an empty list even
		// though facilities were loaded.
		boolean keepFacilitiesYn = false;
		Iterator i = ezCumFacilityViewBeanColl.iterator();
		while (i.hasNext()) {
			EzCumFacilityViewBean ezCumFacilityViewBean = (EzCumFacilityViewBean) i.next();
			// A buyer-level row (no facility id) with tracking on keeps every loaded facility that
			// a later row does not remove.
			if (ezCumFacilityViewBean.getEzFacilityId() == null && ezCumFacilityViewBean.getTrackCumYn()) {
				keepFacilitiesYn = true;
			}

			if (ezCumFacilityViewBean.getEzFacilityId() != null && ezCumFacilityViewBean.getTrackCumYn()) {
				keepFacilitiesYn = true;
			}

			// A facility-level row with tracking off drops that facility. Example: rows (null,
			// on), (7, off), (9, on) give keep = true and return every loaded facility except 7,
			// including facilities no row mentions.
			if (ezCumFacilityViewBean.getEzFacilityId() != null && !ezCumFacilityViewBean.getTrackCumYn()) {
				ezFacilityBeanHM.remove(ezCumFacilityViewBean.getEzFacilityId());
			}
		}
		// The earlier collection is replaced, so only map values that survived the removals reach
		// the result.
		ezFacilityBeanColl = new ArrayList();

		if (keepFacilitiesYn) {
			Set keys = ezFacilityBeanHM.keySet();
			Iterator it = keys.iterator();

			while (it.hasNext()) {
				Long key = (Long) it.next();
				EzFacilityBean bean = (EzFacilityBean) ezFacilityBeanHM.get(key);
				ezFacilityBeanColl.add(bean);
			}
		}

		// HashMap iteration gives no useful order, so this locale-aware sort by getFacilityNm is
		// what orders the list the caller sees.
		return CollectionUtil.sort(ezFacilityBeanColl, new String[] { "getFacilityNm" }, user.getLocale());

	}

	/**
	 * Picks the schedule's buyer-reported starting value for one CUM field. CUMRECV_M takes
	 * buyerCumYtdNo and CUMREQPRIOR takes buyerCumPriorNo. Material release and shipping schedule
	 * documents are handled the same way. Any other document type, any other field type, or a null
	 * buyer value yields 0.
	 */
	public double getCumBasisStartingPointValueForSchedule(EzCumFieldTypeEnum cumFieldTypeEnum, RlScheduleBean rlScheduleBean) {
		double cumStartingPointValue = 0d;
		// getGwDocumentTypeId is unboxed with longValue, so the schedule must carry a document
		// type id.
		if (rlScheduleBean.getGwDocumentTypeId().longValue() == GwDocTypeEnum.MATERIAL_RELEASE.getId()) {

			if (EzCumFieldTypeEnum.CUMRECV_M.getId() == cumFieldTypeEnum.getId()) {
				// A null buyer year-to-date value keeps the 0 default instead of failing.
				if (rlScheduleBean.getBuyerCumYtdNo() != null) {
					cumStartingPointValue = rlScheduleBean.getBuyerCumYtdNo().doubleValue();
				}
			} else {
				if (EzCumFieldTypeEnum.CUMREQPRIOR.getId() == cumFieldTypeEnum.getId()) {
					if (rlScheduleBean.getBuyerCumPriorNo() != null) {
						cumStartingPointValue = rlScheduleBean.getBuyerCumPriorNo().doubleValue();
					}
				}
			}
		} else if (rlScheduleBean.getGwDocumentTypeId().longValue() == GwDocTypeEnum.SHIPPING_SCHEDULE.getId()) {
			// Same mapping as the material release branch; a change to one branch has to be
			// repeated here to keep both document types consistent.
			if (EzCumFieldTypeEnum.CUMRECV_M.getId() == cumFieldTypeEnum.getId()) {
				if (rlScheduleBean.getBuyerCumYtdNo() != null) {
					cumStartingPointValue = rlScheduleBean.getBuyerCumYtdNo().doubleValue();
				}
			} else {
				if (EzCumFieldTypeEnum.CUMREQPRIOR.getId() == cumFieldTypeEnum.getId()) {
					if (rlScheduleBean.getBuyerCumPriorNo() != null) {
						cumStartingPointValue = rlScheduleBean.getBuyerCumPriorNo().doubleValue();
					}
				}
			}

		}
		return cumStartingPointValue;
	}

	/**
	 * Finds CUM receipt demands for one buyer-supplier, facility and ship-to, excluding SMI parts
	 * and optionally narrowing to one part.
	 */
	public Collection getCumReceiptDemandCollection(Long facilityId, Long shipToId, Long buyerSupplierId, Long buyerPartMstrId, Connection conn, User user)
			throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException {

		RlCumDemandViewFilterBean rlCumDemandViewFB = new RlCumDemandViewFilterBean();
		rlCumDemandViewFB.setEzBuyerSupplierId(buyerSupplierId);
		rlCumDemandViewFB.setEzFacilityId(facilityId);
		rlCumDemandViewFB.setEzShipToId(shipToId);
		// Demands flagged as SMI parts are never returned by this lookup.
		rlCumDemandViewFB.setSmiPartYn(Boolean.FALSE);

		// Of the four ids only the part id is tested for -1; facility, ship-to and buyer-supplier
		// ids go into the filter exactly as passed. buyerPartMstrId must not be null, since it is
		// unboxed.
		if (buyerPartMstrId.intValue() != -1) {
			rlCumDemandViewFB.setPtBuyerPartMstrId(buyerPartMstrId);
		}

		return WebCumManager.findCumDemandList(rlCumDemandViewFB, conn, user);
	}

	/**
	 * Builds the display labels for the CUM receipt filter. For each id it loads the matching
	 * name, or uses message 7032 in the user's locale when the id is -1. All four ids must be
	 * non-null because each is unboxed.
	 */
	public CumReceiptFilterWrapperObject getCumReceiptFilterWrapperObject(Long ezFacilityId, Long ezShipToId, Long ezBuyerSupplierId, Long ptBuyerPartMstrId,
			Connection conn, User user) throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException {
		CumReceiptFilterWrapperObject cumReceiptFilterWO = new CumReceiptFilterWrapperObject();

		// A facility id of -1 shows message 7032 instead of a loaded facility name.
		if (ezFacilityId.longValue() != -1) {
			EzFacilityBean ezFacilityBean = FacilityManager.getFacilityBean(ezFacilityId, conn, user);
			cumReceiptFilterWO.facilityName = ezFacilityBean.getFacilityNm();
		} else {
			cumReceiptFilterWO.facilityName = MessagesHolder.getMessage(7032, user.getLocale());
		}

		// Only buyer users get a buyer-supplier label; for every other user type that wrapper
		// field stays at whatever the new wrapper holds by default.
		if (user.getEzUserContactBean().getEzUserTypeId().longValue() == (UserTypeEnum.BUYER.getId())) {
			if (ezBuyerSupplierId.longValue() != -1) {
				EzBuyerSupplierBean ezBuyerSupplierBean = BuyerSupplierManager.loadBean(ezBuyerSupplierId, conn, user);
				cumReceiptFilterWO.buyerSupplierName = ezBuyerSupplierBean.getBuyerSupplierNm();
			} else {
				cumReceiptFilterWO.buyerSupplierName = MessagesHolder.getMessage(7032, user.getLocale());
			}
		}

		if (ezShipToId.longValue() != -1) {
			// Ship-to and facility lookups take the User, while the part lookup below takes only
			// the connection.
			EzShipToBean ezShipToBean = ShiptoManager.getEzShipToBean(ezShipToId, conn, user);
			cumReceiptFilterWO.shipToName = ezShipToBean.getShipToNm();
		} else {
			cumReceiptFilterWO.shipToName = MessagesHolder.getMessage(7032, user.getLocale());
		}

		// The part label shows the buyer's part number text, not a part name.
		if (ptBuyerPartMstrId.longValue() != -1) {
			PtBuyerPartMstrBean ptBuyerPartMstrBean = PartManager.loadPtBuyerPartMstrBean(ptBuyerPartMstrId, conn);
			cumReceiptFilterWO.buyerPartNoTx = ptBuyerPartMstrBean.getBuyerPartNoTx();
		} else {
			cumReceiptFilterWO.buyerPartNoTx = MessagesHolder.getMessage(7032, user.getLocale());
		}

		return cumReceiptFilterWO;
	}

	/**
	 * Returns the largest cumulative required quantity among the schedule's requirements minus the
	 * schedule's buyer-reported prior CUM. A missing schedule or missing requirements are only
	 * logged, and each missing part counts as 0 rather than stopping the call.
	 */
	public Double getRequirementPriorAdjQty(Long rlScheduleId, Connection conn) {
		// Starts at 0 so a schedule without a buyer prior value, or one that cannot be loaded,
		// subtracts nothing.
		Double buyerCumPriorQty = new Double(0);
		// Get Schedule Details
		try {
			RlScheduleBean rlScheduleBean = ScheduleManager.getScheduleBean(rlScheduleId, conn);
			if (rlScheduleBean.getBuyerCumPriorNo() != null) {
				buyerCumPriorQty = rlScheduleBean.getBuyerCumPriorNo();
			}
		} catch (ItemNotFoundException infe) {
			// A schedule that cannot be found only logs at INFO and keeps the prior at 0; the
			// requirement lookup still runs.
			Debug.println(Debug.INFO, "Could not load rlScheduleBean possible database problem");
		}

		// Get the Max of All Cumulative req Qty
		Double maxCumReqQty = new Double(0);
		try {
			// Requirements are looked up by schedule id alone, independently of whether the
			// schedule bean loaded.
			Collection reqBeans = WebCumManager.findRequirementsBySchedule(rlScheduleId, conn);
			Iterator reqIter = reqBeans.iterator();
			while (reqIter.hasNext()) {
				RlRequirementBean reqBean = (RlRequirementBean) reqIter.next();
				// The maximum starts at 0, so requirement quantities at or below 0 never replace
				// it; the comparison unboxes getCumRequiredQty, so each requirement needs a value
				// there.
				if (maxCumReqQty < reqBean.getCumRequiredQty()) {
					maxCumReqQty = reqBean.getCumRequiredQty();
				}
			}
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "Could not load RequirementsBySchedule possible database problem");
		}
		// Example: requirement CUMs 100, 250 and 180 with a buyer prior of 120 give 250 - 120 =
		// 130; a prior of 300 against the same requirements gives -50, so the result can be
		// negative.
		return new Double(maxCumReqQty.doubleValue() - buyerCumPriorQty.doubleValue());
	}

	/**
	 * Selects demands with the same rules as getDemandList and lets WebCumManager.resetCUM apply
	 * cumResetDate to every demand found. So -1 ids widen the selection, and key strings "-1" and
	 * "0" mean any value and null key. An empty selection surfaces as ItemNotFoundException from
	 * the demand lookup.
	 */
	public void resetCUM(Long ezFacilityId, Long ezShipToId, Long ezBuyerSupplierId, Long ptPartMstrId, String modelYear, String poNumber, String engineeringLevel,
			EzDate cumResetDate, User user, java.sql.Connection conn) throws ItemNotFoundException, ItemAlreadyExistsException {
		Collection demandList = getDemandList(ezFacilityId, ezShipToId, ezBuyerSupplierId, ptPartMstrId, modelYear, poNumber, engineeringLevel, user, conn);
		WebCumManager.resetCUM(demandList, cumResetDate, user, conn);
	}

	/**
	 * Applies a signed shipped-quantity adjustment to the first matching demand. The steps run in
	 * order: check the new total, find the shipper's history link, adjust open requirements on the
	 * top schedule, write a shipped-history row, store the demand, then fire an adjustment event.
	 * Message exception 32028 rejects a negative new total. 32029 rejects a demand with no
	 * non-negative shipped CUM. 32031 rejects a shipment that cannot be found. All three are
	 * thrown before anything is written.
	 */
	public void CUMShippedQtyAdjustment(Long ezFacilityId, Long ezShipToId, Long ezBuyerSupplierId, String shipperId, Long ptPartMstrId, String modelYear,
			String poNumber, String engineeringLevel, double adjustment_amount, String adjustment_desc, User user, java.sql.Connection conn)
			throws ItemNotFoundException, ItemAlreadyExistsException, SupplyWebMessageException {

		// A zero adjustment returns at once: no history row, no demand change and no event.
		if (adjustment_amount == 0d)
			return;
		RlDemandBean rlDemandBean = null;
		double cumShippedAdjustmentAmount = 0d;
		double cumShipQtyBeforeAdj = 0d;

		// With no supplier id given, the user's own buyer-supplier link is used; if the user has
		// none, the id stays null and getDemandList falls back to every supplier of the user's
		// buyer.
		if (ezBuyerSupplierId == null) {

			EzBuyerSupplierBean ezBuyerSupplierBean = user.getEzBuyerSupplierBean();
			if (ezBuyerSupplierBean != null) {
				ezBuyerSupplierId = new Long(ezBuyerSupplierBean.getEzBuyerSupplierId());
			}
		}

		Collection demandList = getDemandList(ezFacilityId, ezShipToId, ezBuyerSupplierId, ptPartMstrId, modelYear, poNumber, engineeringLevel, user, conn);
		// Get the first demand bean from the Collection of demand beans
		rlDemandBean = (RlDemandBean) demandList.iterator().next();
		// A null or negative current shipped CUM skips all of the work below and ends in message
		// exception 32029.
		if (rlDemandBean.getCumShippedQty() != null && rlDemandBean.getCumShippedQty() >= 0d) {
			// The total before the change is kept because negative adjustments need it to reopen
			// requirement quantity.
			cumShipQtyBeforeAdj = rlDemandBean.getCumShippedQty().doubleValue();
			// Example: current 500 with adjustment -200 gives 300; adjustment -600 gives -100 and
			// throws 32028 before the demand bean is touched.
			cumShippedAdjustmentAmount = adjustment_amount + rlDemandBean.getCumShippedQty().doubleValue();

			if (cumShippedAdjustmentAmount < 0d) {
				throw new SupplyWebMessageException(32028);
			}

			// Only the in-memory bean changes here; it is written later by
			// WebCumManager.CUMShippedQtyAdjustment, after the history row.
			rlDemandBean.setCumShippedQty(new Double(cumShippedAdjustmentAmount));
			
			// Narrows the shipped-history view to this part and demand, and to one shipper when
			// shipperId is given, to find the shipment the new history row will point to.
			RlCumShippedHistoryUpdateViewFilterBean rlCumShippedHistoryUpdateViewFilterBean = new RlCumShippedHistoryUpdateViewFilterBean();
			rlCumShippedHistoryUpdateViewFilterBean.setPtBuyerPartMstrId(ptPartMstrId);
			rlCumShippedHistoryUpdateViewFilterBean.setRlDemandId(new Long(rlDemandBean.getRlDemandId()));
			if (shipperId != null) {
				rlCumShippedHistoryUpdateViewFilterBean.setShipperIdTx(shipperId);
			}

			// A null schedule id means requirements are left alone and the history row gets no
			// schedule id.
			Long currentScheduleID = WebCumManager.findTopPeckingOrderSchedule(new Long(rlDemandBean.getRlDemandId()), conn);
			RlCumShippedHistoryUpdateViewBean rlCumShippedHistoryUpdateViewBean = null;
			try {
				rlCumShippedHistoryUpdateViewBean = WebCumManager.getRlCumShippedHistoryUpdateViewBean(rlCumShippedHistoryUpdateViewFilterBean, conn, user);
			} catch (ItemNotFoundException inf) {
				Debug.println(Debug.INFO, "Can not find shipper! for the Shipment adjustment");
				// A missing shipment stops the adjustment with 32031; at this point only the
				// in-memory demand bean has changed.
				throw new SupplyWebMessageException(32031);
			}

			RlCumShippedHistoryBean rlCumShippedHistoryBean = new RlCumShippedHistoryBean();
			// The history row keeps both the new running total and the signed net change, for
			// example 300 and -200 in the case above.
			rlCumShippedHistoryBean.setCumShippedQty(new Double(cumShippedAdjustmentAmount));
			rlCumShippedHistoryBean.setCumShippedAdjustmentNetQty(new Double(adjustment_amount));
			// The ASN and shipper header ids are copied only when a view row came back.
			if (rlCumShippedHistoryUpdateViewBean != null) {
				rlCumShippedHistoryBean.setScAsnId(rlCumShippedHistoryUpdateViewBean.getScAsnId());
				rlCumShippedHistoryBean.setScShipperHdrId(rlCumShippedHistoryUpdateViewBean.getScShipperHdrId());
			}
			rlCumShippedHistoryBean.setCumShippedAdjDescription(adjustment_desc);

			// Adjust requirements
			if (currentScheduleID != null) {
				rlCumShippedHistoryBean.setRlScheduleId(currentScheduleID);
				try {
					// Negative adjustments reopen requirement quantity and are given the total
					// before the change; positive ones consume open quantity for the demand id.
					if (adjustment_amount < 0d) {
						WebCumManager.unFulfillRequirementOpenQty(rlDemandBean, currentScheduleID, adjustment_amount, cumShipQtyBeforeAdj, user, conn);
					} else {
						WebCumManager.fulfillRequirementOpenQty(rlDemandBean.getRlDemandId(), currentScheduleID, adjustment_amount, user, conn);
					}
				} catch (ItemNotFoundException e) {
					Debug.println(Debug.INFO, "Could not load rlRequirementBean possible database problem");
				} catch (ItemAlreadyExistsException e) {
					Debug.println(Debug.INFO, "Could not store rlRequirement possible database problem");
				}
			}
			// Stamps the row with the current date and the SHIP_ADJUSTMENT publish method, which
			// marks it as a manual adjustment rather than a shipment.
			rlCumShippedHistoryBean.setDataPublishDt(EzDate.getCurrentDate());
			rlCumShippedHistoryBean.setDataPublishMethod(RlCumShippedHistoryEnum.SHIP_ADJUSTMENT.getStringId());

			// The history row is stored before the demand's new total; both use the caller's
			// connection and user.
			WebCumManager.updateCUMShippedHistory(rlCumShippedHistoryBean, user, conn);
			WebCumManager.CUMShippedQtyAdjustment(rlDemandBean, user, conn);

			// Fire the shipment adjustment event
			long ezBuyerId = -1;
			if (user.getEzBuyerBean() != null) {
				ezBuyerId = user.getEzBuyerBean().getEzBuyerId();

			}

			EzBuyerSupplierDao buyerSupplierDao = EzDaoFactory.getEzBuyerSupplierDao(user);
			// The event's supplier, facility, ship-to and part number are loaded from the demand's
			// own ids, while its part id is the ptPartMstrId argument; these match when the demand
			// was selected by that part.
			EzBuyerSupplierBean ezBuyerSupplierBean = buyerSupplierDao.load(rlDemandBean.getEzBuyerSupplierId().longValue(), conn);
			EzFacilityBean ezFacilityBean = FacilityManager.getFacilityBean(rlDemandBean.getEzFacilityId(), conn, user);
			EzShipToBean ezShipToBean = ShiptoManager.getEzShipToBean(rlDemandBean.getEzShipToId(), conn, user);
			PtBuyerPartMstrBean ptBuyerPartMstrBean = PtDaoFactory.getPtBuyerPartMstrDao().load(rlDemandBean.getPtBuyerPartMstrId(), conn);
			WebCumManager.CUMShippedAdjustmentEvent(ezBuyerId, user.getEzUserContactBean().getUserNm(), ezBuyerSupplierBean, ezFacilityBean, ezShipToBean,
					ptPartMstrId, ptBuyerPartMstrBean.getBuyerPartNoTx(), adjustment_amount, shipperId, EzDate.getCurrentDate(), adjustment_desc, modelYear,
					engineeringLevel, poNumber);

		} else {
			throw new SupplyWebMessageException(32029);
		}
	}

	/**
	 * Builds a demand filter from the screen selection and returns the matching demands, excluding
	 * SMI parts. With no supplier id, the filter matches any supplier linked to the user's buyer.
	 */
	public Collection getDemandList(Long ezFacilityId, Long ezShipToId, Long ezBuyerSupplierId, Long ptPartMstrId, String modelYear, String poNumber,
			String engineeringLevel, User user, Connection conn) throws ItemNotFoundException {
		// Get the LIST OF DEMANDS
		RlDemandFilterBean rlDemandFilterBean = new RlDemandFilterBean();

		// we set this property bean only if a valid value is supplied
		if (ezFacilityId != null && ezFacilityId.longValue() != -1) {
			rlDemandFilterBean.setEzFacilityId(ezFacilityId);
		}
		if (ezShipToId != null && ezShipToId.longValue() != -1) {
			rlDemandFilterBean.setEzShipToId(ezShipToId);
		}
		if (ptPartMstrId != null && ptPartMstrId.longValue() != -1) {
			rlDemandFilterBean.setPtBuyerPartMstrId(ptPartMstrId);
		}
		if (ezBuyerSupplierId != null && ezBuyerSupplierId.longValue() != -1) {
			rlDemandFilterBean.setEzBuyerSupplierId(ezBuyerSupplierId);
		} else {
			// This branch needs a buyer bean on the user; getPk supplies the buyer id whose
			// supplier links are loaded.
			long ezBuyerId = user.getEzBuyerBean().getPk();
			Collection ezSupplierColl = WebCumManager.loadBuyerSuppliersForBuyer(new Long(ezBuyerId), user, conn);
			if (ezSupplierColl != null && ezSupplierColl.size() > 0) {
				Iterator ezSupplierCollIter = ezSupplierColl.iterator();
				while (ezSupplierCollIter.hasNext()) {
					EzBuyerSupplierBean ezBuyerSupplierBean = (com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean) ezSupplierCollIter.next();
					// Each linked buyer-supplier id is added, and IS_IN below turns the list into
					// a membership test.
					rlDemandFilterBean.addEzBuyerSupplierId(new Long(ezBuyerSupplierBean.getEzBuyerSupplierId()));
				}
				// If the buyer has no linked suppliers, no supplier condition is added at all.
				rlDemandFilterBean.setOpEzBuyerSupplierId(FilterBeanOp.IS_IN);
			} 
		}
		// Key strings: null or "-1" add nothing, "0" asks for a null key through IS_NULL, and any
		// other text must match; for example modelYear "0" finds demands that carry no model year.
		if (modelYear != null && !modelYear.equalsIgnoreCase("0") && !modelYear.equalsIgnoreCase("-1")) {
			rlDemandFilterBean.setModelYearKeyTx(modelYear);
		}
		if (modelYear != null && modelYear.equalsIgnoreCase("0")) {
			rlDemandFilterBean.setOpModelYearKeyTx(FilterBeanOp.IS_NULL);
		}
		if (poNumber != null && !poNumber.equalsIgnoreCase("0") && !poNumber.equalsIgnoreCase("-1")) {
			rlDemandFilterBean.setPoNoKeyTx(poNumber);
		}
		if (poNumber != null && poNumber.equalsIgnoreCase("0")) {
			rlDemandFilterBean.setOpPoNoKeyTx(FilterBeanOp.IS_NULL);
		}
		if (engineeringLevel != null && !engineeringLevel.equalsIgnoreCase("0") && !engineeringLevel.equalsIgnoreCase("-1")) {
			rlDemandFilterBean.setEngLevelKeyTx(engineeringLevel);
		}
		if (engineeringLevel != null && engineeringLevel.equalsIgnoreCase("0")) {
			rlDemandFilterBean.setOpEngLevelKeyTx(FilterBeanOp.IS_NULL);
		}

		// SMI-part demands are always excluded, unlike in getAheadBehindDemandList, which sets no
		// SMI condition.
		rlDemandFilterBean.setSmiPartYn(false);

		// An empty result is reported by the manager through its declared ItemNotFoundException
		// rather than here.
		Collection demandList = WebCumManager.getDemandList(rlDemandFilterBean, conn);
		return demandList;
	}

	/**
	 * Builds the same selection as getDemandList over the ahead/behind demand view, with the same
	 * id and key-string rules and no SMI exclusion, and returns the manager's list.
	 */
	public Collection getAheadBehindDemandList(Long ezFacilityId, Long ezShipToId, Long ezBuyerSupplierId, Long ptPartMstrId, String modelYear, String poNumber,
			String engineeringLevel, User user, Connection conn) throws ItemNotFoundException {
		CumAheadBehindDemandViewFilterBean cumAheadBehindDemandViewFilterBean = new CumAheadBehindDemandViewFilterBean();
		if (ezFacilityId != null && ezFacilityId.longValue() != -1) {
			cumAheadBehindDemandViewFilterBean.setEzFacilityId(ezFacilityId);
		}
		if (ezShipToId != null && ezShipToId.longValue() != -1) {
			cumAheadBehindDemandViewFilterBean.setEzShipToId(ezShipToId);
		}
		if (ptPartMstrId != null && ptPartMstrId.longValue() != -1) {
			cumAheadBehindDemandViewFilterBean.setPtBuyerPartMstrId(ptPartMstrId);
		}
		if (ezBuyerSupplierId != null && ezBuyerSupplierId.longValue() != -1) {
			cumAheadBehindDemandViewFilterBean.setEzBuyerSupplierId(ezBuyerSupplierId);
		} else {
			// Without a supplier id the user must have a buyer bean; its linked suppliers become
			// an IS_IN condition.
			long ezBuyerId = user.getEzBuyerBean().getPk();
			Collection ezSupplierColl = WebCumManager.loadBuyerSuppliersForBuyer(new Long(ezBuyerId), user, conn);
			// The supplier collection is used directly, so it must be non-null; an empty one adds
			// no supplier condition.
			if (ezSupplierColl.size() > 0) {
				Iterator ezSupplierCollIter = ezSupplierColl.iterator();
				while (ezSupplierCollIter.hasNext()) {
					EzBuyerSupplierBean ezBuyerSupplierBean = (com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean) ezSupplierCollIter.next();
					cumAheadBehindDemandViewFilterBean.addEzBuyerSupplierId(new Long(ezBuyerSupplierBean.getEzBuyerSupplierId()));
				}
				cumAheadBehindDemandViewFilterBean.setOpEzBuyerSupplierId(FilterBeanOp.IS_IN);
			}
		}
		// Same key-string rules as getDemandList: "-1" any value, "0" null key, anything else an
		// exact match.
		if (modelYear != null && !modelYear.equalsIgnoreCase("0") && !modelYear.equalsIgnoreCase("-1")) {
			cumAheadBehindDemandViewFilterBean.setModelYearKeyTx(modelYear);
		}
		if (modelYear != null && modelYear.equalsIgnoreCase("0")) {
			cumAheadBehindDemandViewFilterBean.setOpModelYearKeyTx(FilterBeanOp.IS_NULL);
		}
		if (poNumber != null && !poNumber.equalsIgnoreCase("0") && !poNumber.equalsIgnoreCase("-1")) {
			cumAheadBehindDemandViewFilterBean.setPoNoKeyTx(poNumber);
		}
		if (poNumber != null && poNumber.equalsIgnoreCase("0")) {
			cumAheadBehindDemandViewFilterBean.setOpPoNoKeyTx(FilterBeanOp.IS_NULL);
		}
		if (engineeringLevel != null && !engineeringLevel.equalsIgnoreCase("0") && !engineeringLevel.equalsIgnoreCase("-1")) {
			cumAheadBehindDemandViewFilterBean.setEngLevelKeyTx(engineeringLevel);
		}
		if (engineeringLevel != null && engineeringLevel.equalsIgnoreCase("0")) {
			cumAheadBehindDemandViewFilterBean.setOpEngLevelKeyTx(FilterBeanOp.IS_NULL);
		}

		// The manager takes the User here, unlike getDemandList's call.
		Collection cumAheadBehindDemandList = WebCumManager.getAheadBehindDemandList(cumAheadBehindDemandViewFilterBean, user, conn);

		return cumAheadBehindDemandList;
	}

	/**
	 * Builds the demand selection for the CUM adjustment screen over the shipment adjustment view.
	 * It uses the same id, supplier fallback and key-string rules as getDemandList, with no SMI
	 * condition.
	 */
	public Collection getDemandListForAdjustment(Long ezFacilityId, Long ezShipToId, Long ezBuyerSupplierId, Long ptPartMstrId, String modelYear, String poNumber,
			String engineeringLevel, User user, Connection conn) throws ItemNotFoundException {
		// Get the LIST OF DEMANDS FOR CUM ADJUSTMENTS
		RlCumShipmnetAdjustmentViewFilterBean rlCumShipmnetAdjustmentViewFilterBean = new RlCumShipmnetAdjustmentViewFilterBean();
		// we set this property bean only if a valid value is supplied
		if (ezFacilityId != null && ezFacilityId.longValue() != -1) {
			rlCumShipmnetAdjustmentViewFilterBean.setEzFacilityId(ezFacilityId);
		}
		if (ezShipToId != null && ezShipToId.longValue() != -1) {
			rlCumShipmnetAdjustmentViewFilterBean.setEzShipToId(ezShipToId);
		}
		if (ptPartMstrId != null && ptPartMstrId.longValue() != -1) {
			rlCumShipmnetAdjustmentViewFilterBean.setPtBuyerPartMstrId(ptPartMstrId);
		}
		if (ezBuyerSupplierId != null && ezBuyerSupplierId.longValue() != -1) {
			rlCumShipmnetAdjustmentViewFilterBean.setEzBuyerSupplierId(ezBuyerSupplierId);
		} else {
			// The supplier fallback needs a buyer bean on the user, as in the other demand lists.
			long ezBuyerId = user.getEzBuyerBean().getPk();
			Collection ezSupplierColl = WebCumManager.loadBuyerSuppliersForBuyer(new Long(ezBuyerId), user, conn);
			// An empty supplier list leaves the filter without any supplier condition.
			if (ezSupplierColl.size() > 0) {
				Iterator ezSupplierCollIter = ezSupplierColl.iterator();
				while (ezSupplierCollIter.hasNext()) {
					EzBuyerSupplierBean ezBuyerSupplierBean = (com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean) ezSupplierCollIter.next();
					rlCumShipmnetAdjustmentViewFilterBean.addEzBuyerSupplierId(new Long(ezBuyerSupplierBean.getEzBuyerSupplierId()));
				}
				rlCumShipmnetAdjustmentViewFilterBean.setOpEzBuyerSupplierId(FilterBeanOp.IS_IN);
			}

		}
		// Same "-1"/"0" handling of model year, PO number and engineering level as getDemandList.
		if (modelYear != null && !modelYear.equalsIgnoreCase("0") && !modelYear.equalsIgnoreCase("-1")) {
			rlCumShipmnetAdjustmentViewFilterBean.setModelYearKeyTx(modelYear);
		}
		if (modelYear != null && modelYear.equalsIgnoreCase("0")) {
			rlCumShipmnetAdjustmentViewFilterBean.setOpModelYearKeyTx(FilterBeanOp.IS_NULL);
		}
		if (poNumber != null && !poNumber.equalsIgnoreCase("0") && !poNumber.equalsIgnoreCase("-1")) {
			rlCumShipmnetAdjustmentViewFilterBean.setPoNoKeyTx(poNumber);
		}
		if (poNumber != null && poNumber.equalsIgnoreCase("0")) {
			rlCumShipmnetAdjustmentViewFilterBean.setOpPoNoKeyTx(FilterBeanOp.IS_NULL);
		}
		if (engineeringLevel != null && !engineeringLevel.equalsIgnoreCase("0") && !engineeringLevel.equalsIgnoreCase("-1")) {
			rlCumShipmnetAdjustmentViewFilterBean.setEngLevelKeyTx(engineeringLevel);
		}
		if (engineeringLevel != null && engineeringLevel.equalsIgnoreCase("0")) {
			rlCumShipmnetAdjustmentViewFilterBean.setOpEngLevelKeyTx(FilterBeanOp.IS_NULL);
		}
		// This lookup also passes the User to the manager.
		Collection demandList = WebCumManager.getDemandListForAdjustment(rlCumShipmnetAdjustmentViewFilterBean, conn, user);
		return demandList;
	}

	/**
	 * Builds the high fab/material CUM filter, scoped by the user's role and narrowed by the
	 * selected ids and keys. It returns the manager's HashMap for the requested page, with
	 * loadCount and pageToDisplay passed through unchanged.
	 */
	public HashMap listHighFabMatCum(Long facilityId, Long shipToId, Long shipFromId, Long buyerSupplierId, Long ptPartMstrId, String modelYear, String poNumber,
			String engineeringLevel, Connection conn, Integer loadCount, Integer pageToDisplay, User user) throws ItemNotFoundException {

		RlHighFabMatCumViewFilterBean rlHighFabMatCumViewFilterBean = new RlHighFabMatCumViewFilterBean();

		// Role scoping comes first: suppliers are limited to their own buyer-supplier link and
		// buyers to their buyer; other user types get no role scope.
		if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER)) {
			rlHighFabMatCumViewFilterBean.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
		}

		if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
			rlHighFabMatCumViewFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
		}

		// Ids are compared against -1 as int values.
		if (facilityId != null && facilityId.intValue() != -1) {
			rlHighFabMatCumViewFilterBean.setEzFacilityId(facilityId);
		}
		if (shipToId != null && shipToId.intValue() != -1) {
			rlHighFabMatCumViewFilterBean.setEzShipToId(shipToId);
		}
		if (shipFromId != null && shipFromId.intValue() != -1) {
			rlHighFabMatCumViewFilterBean.setEzShipFromId(shipFromId);
		}
		// An explicit buyerSupplierId replaces any supplier scope set from the user above.
		if (buyerSupplierId != null && buyerSupplierId.intValue() != -1) {
			rlHighFabMatCumViewFilterBean.setEzBuyerSupplierId(buyerSupplierId);
		}
		if (ptPartMstrId != null && ptPartMstrId.intValue() != -1) {
			rlHighFabMatCumViewFilterBean.setPtBuyerPartMstrId(ptPartMstrId);
		}

		// Nested form of the key rules: null or "-1" adds nothing, "0" selects rows with a null
		// key, any other text must match exactly.
		if (modelYear != null && !modelYear.equals("-1")) {
			if (!modelYear.equals("0")) {
				rlHighFabMatCumViewFilterBean.setModelYearKeyTx(modelYear);
			} else {
				rlHighFabMatCumViewFilterBean.setOpModelYearKeyTx(FilterBeanOp.IS_NULL);
			}
		}

		if (poNumber != null && !poNumber.equals("-1")) {
			if (!poNumber.equals("0")) {
				rlHighFabMatCumViewFilterBean.setPoNoKeyTx(poNumber);
			} else {
				rlHighFabMatCumViewFilterBean.setOpPoNoKeyTx(FilterBeanOp.IS_NULL);
			}
		}

		if (engineeringLevel != null && !engineeringLevel.equals("-1")) {
			if (!engineeringLevel.equals("0")) {
				rlHighFabMatCumViewFilterBean.setEngLevelKeyTx(engineeringLevel);
			} else {
				rlHighFabMatCumViewFilterBean.setOpEngLevelKeyTx(FilterBeanOp.IS_NULL);
			}
		}

		// Paging is left to the manager, which returns a map rather than a list.
		HashMap demandList = WebCumManager.listAllHighFabMatCum(rlHighFabMatCumViewFilterBean, conn, loadCount, pageToDisplay, user);
		return demandList;
	}

	/**
	 * Same role scoping, id tests and key rules as listHighFabMatCum, but it fills the All-view
	 * filter bean and calls listAllHighFabMatCumAll for the requested page.
	 */
	public HashMap listHighFabMatCumAll(Long facilityId, Long shipToId, Long shipFromId, Long buyerSupplierId, Long ptPartMstrId, String modelYear, String poNumber,
			String engineeringLevel, Connection conn, Integer loadCount, Integer pageToDisplay, User user) throws ItemNotFoundException {

		RlHighFabMatCumAllViewFilterBean rlHighFabMatCumAllViewFilterBean = new RlHighFabMatCumAllViewFilterBean();

		if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER)) {
			rlHighFabMatCumAllViewFilterBean.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
		}

		if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
			rlHighFabMatCumAllViewFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
		}

		if (facilityId != null && facilityId.intValue() != -1) {
			rlHighFabMatCumAllViewFilterBean.setEzFacilityId(facilityId);
		}
		if (shipToId != null && shipToId.intValue() != -1) {
			rlHighFabMatCumAllViewFilterBean.setEzShipToId(shipToId);
		}
		if (shipFromId != null && shipFromId.intValue() != -1) {
			rlHighFabMatCumAllViewFilterBean.setEzShipFromId(shipFromId);
		}
		// A given buyerSupplierId overrides the supplier user's own link set above.
		if (buyerSupplierId != null && buyerSupplierId.intValue() != -1) {
			rlHighFabMatCumAllViewFilterBean.setEzBuyerSupplierId(buyerSupplierId);
		}
		if (ptPartMstrId != null && ptPartMstrId.intValue() != -1) {
			rlHighFabMatCumAllViewFilterBean.setPtBuyerPartMstrId(ptPartMstrId);
		}

		if (modelYear != null && !modelYear.equals("-1")) {
			if (!modelYear.equals("0")) {
				rlHighFabMatCumAllViewFilterBean.setModelYearKeyTx(modelYear);
			} else {
				rlHighFabMatCumAllViewFilterBean.setOpModelYearKeyTx(FilterBeanOp.IS_NULL);
			}
		}

		if (poNumber != null && !poNumber.equals("-1")) {
			if (!poNumber.equals("0")) {
				rlHighFabMatCumAllViewFilterBean.setPoNoKeyTx(poNumber);
			} else {
				rlHighFabMatCumAllViewFilterBean.setOpPoNoKeyTx(FilterBeanOp.IS_NULL);
			}
		}

		// "0" selects a null engineering level and "-1" leaves it open.
		if (engineeringLevel != null && !engineeringLevel.equals("-1")) {
			if (!engineeringLevel.equals("0")) {
				rlHighFabMatCumAllViewFilterBean.setEngLevelKeyTx(engineeringLevel);
			} else {
				rlHighFabMatCumAllViewFilterBean.setOpEngLevelKeyTx(FilterBeanOp.IS_NULL);
			}
		}

		HashMap demandList = WebCumManager.listAllHighFabMatCumAll(rlHighFabMatCumAllViewFilterBean, conn, loadCount, pageToDisplay, user);
		return demandList;
	}

	/**
	 * Builds the labels and ids shown above a CUM report. Each selected id gets its loaded name. A
	 * missing or -1 id gets message 58002 in the user's locale and keeps the id exactly as passed.
	 * Key strings are turned into display text.
	 */
	public CumReportFilterWrapperObject getCumReportFilterWrapperObject(Long ezBuyerSupplierId, Long ezShipFromId, Long ezFacilityId, Long ezShipToId,
			Long ptPartMstrId, String modelYear, String poNumber, String engLevel, String includeParts, Connection conn, User user)
			throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException {
		CumReportFilterWrapperObject cumHighFabMatFilterWrapperObject = new CumReportFilterWrapperObject();

		if (ezBuyerSupplierId != null && ezBuyerSupplierId.longValue() != -1) {
			EzBuyerSupplierBean ezBuyerSupplierBean = BuyerSupplierManager.loadBean(ezBuyerSupplierId, conn, user);
			cumHighFabMatFilterWrapperObject.setBuyerSupplierName(ezBuyerSupplierBean.getBuyerSupplierNm());
			cumHighFabMatFilterWrapperObject.setBuyerSupplierId(ezBuyerSupplierId);
		} else if (user.getEzUserContactBean().getEzUserTypeId().intValue() == UserTypeEnum.SUPPLIER.getId()) {
			cumHighFabMatFilterWrapperObject.setBuyerSupplierName(user.getEzBuyerSupplierBean().getBuyerSupplierNm());
			cumHighFabMatFilterWrapperObject.setBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
		} else {
			// Other users with no supplier get message 58002, and the id is stored as passed,
			// which may be null or -1.
			cumHighFabMatFilterWrapperObject.setBuyerSupplierName(MessagesHolder.getMessage(58002, user.getLocale()));
			cumHighFabMatFilterWrapperObject.setBuyerSupplierId(ezBuyerSupplierId);
		}

		if (ezShipFromId != null && ezShipFromId.longValue() != -1) {
			// Ship-from is loaded by primitive id, so this branch needs a non-null id, which the
			// condition above ensures.
			EzShipFromBean ezShipFromBean = ShipFromManager.load(ezShipFromId.longValue(), conn, user);
			cumHighFabMatFilterWrapperObject.setShipFromName(ezShipFromBean.getShipFromNm());
			cumHighFabMatFilterWrapperObject.setShipFromId(ezShipFromId);

		} else {
			cumHighFabMatFilterWrapperObject.setShipFromName(MessagesHolder.getMessage(58002, user.getLocale()));
			cumHighFabMatFilterWrapperObject.setShipFromId(ezShipFromId);
		}

		if (ezFacilityId != null && ezFacilityId.longValue() != -1) {
			EzFacilityBean ezFacilityBean = FacilityManager.getFacilityBean(ezFacilityId, conn, user);
			cumHighFabMatFilterWrapperObject.setFacilityName(ezFacilityBean.getFacilityNm());
			cumHighFabMatFilterWrapperObject.setFacilityId(ezFacilityId);
		} else {
			cumHighFabMatFilterWrapperObject.setFacilityName(MessagesHolder.getMessage(58002, user.getLocale()));
			cumHighFabMatFilterWrapperObject.setFacilityId(ezFacilityId);
		}
		if (ezShipToId != null && ezShipToId.longValue() != -1) {
			EzShipToBean ezShipToBean = ShiptoManager.getEzShipToBean(ezShipToId, conn, user);
			cumHighFabMatFilterWrapperObject.setShipToName(ezShipToBean.getShipToNm());
			cumHighFabMatFilterWrapperObject.setShipToId(ezShipToId);

		} else {
			cumHighFabMatFilterWrapperObject.setShipToName(MessagesHolder.getMessage(58002, user.getLocale()));
			cumHighFabMatFilterWrapperObject.setShipToId(ezShipToId);

		}
		if (ptPartMstrId != null && ptPartMstrId.longValue() != -1) {
			PtBuyerPartMstrBean ptBuyerPartMstrBean = PartManager.loadPtBuyerPartMstrBean(ptPartMstrId, conn);
			cumHighFabMatFilterWrapperObject.setPartName(ptBuyerPartMstrBean.getBuyerPartNoTx());
			cumHighFabMatFilterWrapperObject.setPartId(ptPartMstrId);

		} else {
			cumHighFabMatFilterWrapperObject.setPartName(MessagesHolder.getMessage(58002, user.getLocale()));
			cumHighFabMatFilterWrapperObject.setPartId(ptPartMstrId);

		}
		if (modelYear != null) {
			// "-1" shows as All, "0" as None, anything else as given; these two words are
			// literals, not localized messages like the labels above.
			cumHighFabMatFilterWrapperObject.setModelYear(modelYear.equals("-1") ? "All" : modelYear.equals("0") ? "None" : modelYear);

		}
		if (poNumber != null) {
			cumHighFabMatFilterWrapperObject.setPoNumber(poNumber.equals("-1") ? "All" : poNumber.equals("0") ? "None" : poNumber);

		}
		if (engLevel != null) {
			cumHighFabMatFilterWrapperObject.setEngLevel(engLevel.equals("-1") ? "All" : engLevel.equals("0") ? "None" : engLevel);

		}
		// includeParts is copied unchanged when present and otherwise left at the wrapper's
		// default.
		if (includeParts != null) {
			cumHighFabMatFilterWrapperObject.setIncludeParts(includeParts);
		}

		return cumHighFabMatFilterWrapperObject;
	}

	/**
	 * Builds the ahead/behind filter, always scoped to the user's buyer, and returns the manager's
	 * map for the requested page. With no supplier chosen, a user who also has a supplier bean is
	 * narrowed to the link between that supplier and the buyer.
	 */
	public HashMap listAheadBehindData(Long ezFacilityId, Long ezShipToId, Long shipFromId, Long ezBuyerSupplierId, Long ptPartMstrId, String modelYear,
			String poNumber, String engineeringLevel, int loadCount, int pageToDisplay, Connection conn, User user) throws ItemNotFoundException {
		CumAheadBehindDemandViewFilterBean cumAheadBehindDemandViewFilterBean = new CumAheadBehindDemandViewFilterBean();

		// The user must have a buyer bean; its id scopes the filter whatever supplier is chosen.
		long buyerId = user.getEzBuyerBean().getEzBuyerId();
		cumAheadBehindDemandViewFilterBean.setEzBuyerId(new Long(buyerId));

		if (ezFacilityId != null && ezFacilityId.longValue() != -1) {
			cumAheadBehindDemandViewFilterBean.setEzFacilityId(ezFacilityId);
		}

		if (ezShipToId != null && ezShipToId.longValue() != -1) {
			cumAheadBehindDemandViewFilterBean.setEzShipToId(ezShipToId);
		}

		// Ship-from is compared as int, while the other ids here use longValue.
		if (shipFromId != null && shipFromId.intValue() != -1) {
			cumAheadBehindDemandViewFilterBean.setEzShipFromId(shipFromId);
		}
		if (ptPartMstrId != null && ptPartMstrId.longValue() != -1) {
			cumAheadBehindDemandViewFilterBean.setPtBuyerPartMstrId(ptPartMstrId);
		}
		if (ezBuyerSupplierId != null && ezBuyerSupplierId.longValue() != -1) {
			cumAheadBehindDemandViewFilterBean.setEzBuyerSupplierId(ezBuyerSupplierId);
		} else {
			long ezBuyerId = user.getEzBuyerBean().getPk();
			long ezSupplierId = -1;

			// A user without a supplier bean gets no supplier condition; one with it is narrowed
			// to the buyer-supplier link found below.
			if (user.getEzSupplierBean() != null) {
				ezSupplierId = user.getEzSupplierBean().getEzSupplierId();

				EzBuyerSupplierFilterBean ezBuyerSupplierFilterBean = new EzBuyerSupplierFilterBean();
				ezBuyerSupplierFilterBean.setEzBuyerId(new Long(ezBuyerId));
				ezBuyerSupplierFilterBean.setEzSupplierId(new Long(ezSupplierId));
				EzBuyerSupplierDao ezBuyerSupplierDao = EzDaoFactory.getEzBuyerSupplierDao(user);
				Collection ezBuyerSupplierBeanColl = ezBuyerSupplierDao.filterLoad(ezBuyerSupplierFilterBean, conn);
				if (ezBuyerSupplierBeanColl.size() > 0) {
					EzBuyerSupplierBean ezBuyerSupplierBean = null;
					Iterator buyerSupplierItor = ezBuyerSupplierBeanColl.iterator();
					// Only the first link returned is used; the size check above ensures at least
					// one exists.
					if (buyerSupplierItor.hasNext()) {
						ezBuyerSupplierBean = (EzBuyerSupplierBean) buyerSupplierItor.next();
					}
					cumAheadBehindDemandViewFilterBean.setEzBuyerSupplierId(new Long(ezBuyerSupplierBean.getEzBuyerSupplierId()));
				}
			}

		}
		// Same key-string rules as the other demand filters: "-1" any value, "0" null key, other
		// text an exact match.
		if (modelYear != null && !modelYear.equalsIgnoreCase("0") && !modelYear.equalsIgnoreCase("-1")) {
			cumAheadBehindDemandViewFilterBean.setModelYearKeyTx(modelYear);
		}
		if (modelYear != null && modelYear.equalsIgnoreCase("0")) {
			cumAheadBehindDemandViewFilterBean.setOpModelYearKeyTx(FilterBeanOp.IS_NULL);
		}
		if (poNumber != null && !poNumber.equalsIgnoreCase("0") && !poNumber.equalsIgnoreCase("-1")) {
			cumAheadBehindDemandViewFilterBean.setPoNoKeyTx(poNumber);
		}
		if (poNumber != null && poNumber.equalsIgnoreCase("0")) {
			cumAheadBehindDemandViewFilterBean.setOpPoNoKeyTx(FilterBeanOp.IS_NULL);
		}
		if (engineeringLevel != null && !engineeringLevel.equalsIgnoreCase("0") && !engineeringLevel.equalsIgnoreCase("-1")) {
			cumAheadBehindDemandViewFilterBean.setEngLevelKeyTx(engineeringLevel);
		}
		if (engineeringLevel != null && engineeringLevel.equalsIgnoreCase("0")) {
			cumAheadBehindDemandViewFilterBean.setOpEngLevelKeyTx(FilterBeanOp.IS_NULL);
		}

		// loadCount and pageToDisplay are primitive ints here, unlike the Integer paging arguments
		// of the list methods above.
		HashMap cumAheadBehindDemandList = WebCumManager.listAheadBehindData(cumAheadBehindDemandViewFilterBean, loadCount, pageToDisplay, conn, user);

		return cumAheadBehindDemandList;
	}

	/**
	 * Builds the labels for the CUM required-history filter. It follows the same supplier,
	 * ship-from, facility, ship-to and part rules as the report wrapper, and adds a document type
	 * label and the date range.
	 */
	public CumReqdHistFilterWrapperObject getCumReqdHistFilterWrapperObject(Long ezBuyerSupplierId, Long ezShipFromId, Long ezFacilityId, Long ezShipToId,
			Long ptPartMstrId, String modelYear, String poNumber, String engLevel, Long documentType, EzDate fromDate, EzDate toDate, Connection conn,
			User user) throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException {
		CumReqdHistFilterWrapperObject cumReqdHistFilterWrapperObject = new CumReqdHistFilterWrapperObject();

		if (ezBuyerSupplierId != null && ezBuyerSupplierId.longValue() != -1) {
			EzBuyerSupplierBean ezBuyerSupplierBean = BuyerSupplierManager.loadBean(ezBuyerSupplierId, conn, user);
			cumReqdHistFilterWrapperObject.setBuyerSupplierName(ezBuyerSupplierBean.getBuyerSupplierNm());
			cumReqdHistFilterWrapperObject.setBuyerSupplierId(ezBuyerSupplierId);
		} else if (user.getEzUserContactBean().getEzUserTypeId().intValue() == UserTypeEnum.SUPPLIER.getId()) {
			cumReqdHistFilterWrapperObject.setBuyerSupplierName(user.getEzBuyerSupplierBean().getBuyerSupplierNm());
			cumReqdHistFilterWrapperObject.setBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
		} else {
			cumReqdHistFilterWrapperObject.setBuyerSupplierName(MessagesHolder.getMessage(58002, user.getLocale()));
			cumReqdHistFilterWrapperObject.setBuyerSupplierId(ezBuyerSupplierId);
		}

		if (ezShipFromId != null && ezShipFromId.longValue() != -1) {
			EzShipFromBean ezShipFromBean = ShipFromManager.load(ezShipFromId.longValue(), conn, user);
			cumReqdHistFilterWrapperObject.setShipFromName(ezShipFromBean.getShipFromNm());
			cumReqdHistFilterWrapperObject.setShipFromId(ezShipFromId);
		} else {
			cumReqdHistFilterWrapperObject.setShipFromName(MessagesHolder.getMessage(58002, user.getLocale()));
			cumReqdHistFilterWrapperObject.setShipFromId(ezShipFromId);
		}

		if (ezFacilityId != null && ezFacilityId.longValue() != -1) {
			EzFacilityBean ezFacilityBean = FacilityManager.getFacilityBean(ezFacilityId, conn, user);
			cumReqdHistFilterWrapperObject.setFacilityName(ezFacilityBean.getFacilityNm());
			cumReqdHistFilterWrapperObject.setFacilityId(ezFacilityId);
		} else {
			cumReqdHistFilterWrapperObject.setFacilityName(MessagesHolder.getMessage(58002, user.getLocale()));
			cumReqdHistFilterWrapperObject.setFacilityId(ezFacilityId);
		}
		if (ezShipToId != null && ezShipToId.longValue() != -1) {
			EzShipToBean ezShipToBean = ShiptoManager.getEzShipToBean(ezShipToId, conn, user);
			cumReqdHistFilterWrapperObject.setShipToName(ezShipToBean.getShipToNm());
			cumReqdHistFilterWrapperObject.setShipToId(ezShipToId);

		} else {
			cumReqdHistFilterWrapperObject.setShipToName(MessagesHolder.getMessage(58002, user.getLocale()));
			cumReqdHistFilterWrapperObject.setShipToId(ezShipToId);

		}
		if (ptPartMstrId != null && ptPartMstrId.longValue() != -1) {
			PtBuyerPartMstrBean ptBuyerPartMstrBean = PartManager.loadPtBuyerPartMstrBean(ptPartMstrId, conn);
			cumReqdHistFilterWrapperObject.setPartName(ptBuyerPartMstrBean.getBuyerPartNoTx());
			cumReqdHistFilterWrapperObject.setPartId(ptPartMstrId);

		} else {
			cumReqdHistFilterWrapperObject.setPartName(MessagesHolder.getMessage(58002, user.getLocale()));
			cumReqdHistFilterWrapperObject.setPartId(ptPartMstrId);

		}
		if (modelYear != null) {
			// Only "-1" becomes All; "0" is shown as the literal text 0, whereas the report
			// wrapper shows None.
			cumReqdHistFilterWrapperObject.setModelYear(modelYear.equals("-1") ? "All" : modelYear);

		}
		if (poNumber != null) {
			cumReqdHistFilterWrapperObject.setPoNumber(poNumber.equals("-1") ? "All" : poNumber);

		}
		if (engLevel != null) {
			cumReqdHistFilterWrapperObject.setEngLevel(engLevel.equals("-1") ? "All" : engLevel);

		}

		if (documentType != null && documentType.longValue() != -1) {
			// The document type label comes from GwDocTypeEnum in the user's locale; a null or -1
			// type shows message 58002 and keeps the type as passed.
			String gwDocType = GwDocTypeEnum.getDocumentType(documentType).getDescr(user.getLocale());
			cumReqdHistFilterWrapperObject.setDocTypeTx(gwDocType);
			cumReqdHistFilterWrapperObject.setDocType(documentType);

		} else {
			cumReqdHistFilterWrapperObject.setDocTypeTx(MessagesHolder.getMessage(58002, user.getLocale()));
			cumReqdHistFilterWrapperObject.setDocType(documentType);

		}
		// Dates are stored only when given, otherwise the wrapper keeps its own defaults.
		if (fromDate != null) {
			cumReqdHistFilterWrapperObject.setFromDate(fromDate);
		}
		if (toDate != null) {
			cumReqdHistFilterWrapperObject.setToDate(toDate);
		}

		return cumReqdHistFilterWrapperObject;
	}

	/**
	 * Builds the labels for the CUM shipped-history filter, using the same rules as the
	 * required-history wrapper without a document type.
	 */
	public CumShpdHistFilterWrapperObject getCumShpdHistFilterWrapperObject(Long ezBuyerSupplierId, Long ezShipFromId, Long ezFacilityId, Long ezShipToId,
			Long ptPartMstrId, String modelYear, String poNumber, String engLevel, EzDate fromDate, EzDate toDate, Connection conn, User user)
			throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException {
		CumShpdHistFilterWrapperObject cumShpdHistFilterWrapperObject = new CumShpdHistFilterWrapperObject();

		if (ezBuyerSupplierId != null && ezBuyerSupplierId.longValue() != -1) {
			EzBuyerSupplierBean ezBuyerSupplierBean = BuyerSupplierManager.loadBean(ezBuyerSupplierId, conn, user);
			cumShpdHistFilterWrapperObject.setBuyerSupplierName(ezBuyerSupplierBean.getBuyerSupplierNm());
			cumShpdHistFilterWrapperObject.setBuyerSupplierId(ezBuyerSupplierId);
		} else if (user.getEzUserContactBean().getEzUserTypeId().intValue() == UserTypeEnum.SUPPLIER.getId()) {
			cumShpdHistFilterWrapperObject.setBuyerSupplierName(user.getEzBuyerSupplierBean().getBuyerSupplierNm());
			cumShpdHistFilterWrapperObject.setBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
		} else {
			cumShpdHistFilterWrapperObject.setBuyerSupplierName(MessagesHolder.getMessage(58002, user.getLocale()));
			cumShpdHistFilterWrapperObject.setBuyerSupplierId(ezBuyerSupplierId);
		}

		if (ezShipFromId != null && ezShipFromId.longValue() != -1) {
			EzShipFromBean ezShipFromBean = ShipFromManager.load(ezShipFromId.longValue(), conn, user);
			cumShpdHistFilterWrapperObject.setShipFromName(ezShipFromBean.getShipFromNm());
			cumShpdHistFilterWrapperObject.setShipFromId(ezShipFromId);
		} else {
			cumShpdHistFilterWrapperObject.setShipFromName(MessagesHolder.getMessage(58002, user.getLocale()));
			cumShpdHistFilterWrapperObject.setShipFromId(ezShipFromId);
		}
		if (ezFacilityId != null && ezFacilityId.longValue() != -1) {
			EzFacilityBean ezFacilityBean = FacilityManager.getFacilityBean(ezFacilityId, conn, user);
			cumShpdHistFilterWrapperObject.setFacilityName(ezFacilityBean.getFacilityNm());
			cumShpdHistFilterWrapperObject.setFacilityId(ezFacilityId);
		} else {
			cumShpdHistFilterWrapperObject.setFacilityName(MessagesHolder.getMessage(58002, user.getLocale()));
			cumShpdHistFilterWrapperObject.setFacilityId(ezFacilityId);
		}
		if (ezShipToId != null && ezShipToId.longValue() != -1) {
			EzShipToBean ezShipToBean = ShiptoManager.getEzShipToBean(ezShipToId, conn, user);
			cumShpdHistFilterWrapperObject.setShipToName(ezShipToBean.getShipToNm());
			cumShpdHistFilterWrapperObject.setShipToId(ezShipToId);

		} else {
			cumShpdHistFilterWrapperObject.setShipToName(MessagesHolder.getMessage(58002, user.getLocale()));
			cumShpdHistFilterWrapperObject.setShipToId(ezShipToId);

		}
		if (ptPartMstrId != null && ptPartMstrId.longValue() != -1) {
			PtBuyerPartMstrBean ptBuyerPartMstrBean = PartManager.loadPtBuyerPartMstrBean(ptPartMstrId, conn);
			cumShpdHistFilterWrapperObject.setPartName(ptBuyerPartMstrBean.getBuyerPartNoTx());
			cumShpdHistFilterWrapperObject.setPartId(ptPartMstrId);

		} else {
			cumShpdHistFilterWrapperObject.setPartName(MessagesHolder.getMessage(58002, user.getLocale()));
			cumShpdHistFilterWrapperObject.setPartId(ptPartMstrId);
		}
		if (modelYear != null) {
			// "-1" becomes All and every other value, including "0", is shown as passed.
			cumShpdHistFilterWrapperObject.setModelYear(modelYear.equals("-1") ? "All" : modelYear);

		}
		if (poNumber != null) {
			cumShpdHistFilterWrapperObject.setPoNumber(poNumber.equals("-1") ? "All" : poNumber);

		}
		if (engLevel != null) {
			cumShpdHistFilterWrapperObject.setEngLevel(engLevel.equals("-1") ? "All" : engLevel);

		}
		// Dates are copied only when non-null.
		if (fromDate != null) {
			cumShpdHistFilterWrapperObject.setFromDate(fromDate);
		}
		if (toDate != null) {
			cumShpdHistFilterWrapperObject.setToDate(toDate);
		}

		return cumShpdHistFilterWrapperObject;
	}

	/**
	 * Builds the required-history filter with role scoping, id and key rules, and an optional
	 * document type, then asks the manager for the requested page. The date range is passed to the
	 * manager alongside the filter.
	 */
	public HashMap listCumRequiredHistory(Long facilityId, Long shipFromId, Long shipToId, Long buyerSupId, Long partMstrId, String modelYear, String PONumber,
			String engLevel, Long docType, EzDate fromDate, EzDate toDate, Connection conn, Integer loadCount, Integer pageToDisplay, User user)
			throws ItemNotFoundException {

		RlCumReqdHistViewFilterBean rlCumReqdHistViewFilterBean = new RlCumReqdHistViewFilterBean();

		// Suppliers are scoped to their own link and buyers to their buyer before the explicit
		// selections are applied.
		if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER)) {
			rlCumReqdHistViewFilterBean.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
		}

		if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
			rlCumReqdHistViewFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
		}

		// we set this property bean only if a valid value is supplied
		if (facilityId != null && facilityId.intValue() != -1) {
			rlCumReqdHistViewFilterBean.setEzFacilityId(facilityId);
		}
		if (shipFromId != null && shipFromId.intValue() != -1) {
			rlCumReqdHistViewFilterBean.setEzShipFromId(shipFromId);
		}
		if (shipToId != null && shipToId.intValue() != -1) {
			rlCumReqdHistViewFilterBean.setEzShipToId(shipToId);
		}
		// An explicit buyerSupId replaces the supplier scope set from the user.
		if (buyerSupId != null && buyerSupId.intValue() != -1) {
			rlCumReqdHistViewFilterBean.setEzBuyerSupplierId(buyerSupId);
		}

		if (partMstrId != null && partMstrId.intValue() != -1) {
			rlCumReqdHistViewFilterBean.setPtBuyerPartMstrId(partMstrId);
		}
		if (modelYear != null && !modelYear.equalsIgnoreCase("0") && !modelYear.equalsIgnoreCase("-1")) {
			rlCumReqdHistViewFilterBean.setModelYearKeyTx(modelYear);
		}
		if (modelYear != null && modelYear.equalsIgnoreCase("0")) {
			rlCumReqdHistViewFilterBean.setOpModelYearKeyTx(FilterBeanOp.IS_NULL);
		}
		if (PONumber != null && !PONumber.equalsIgnoreCase("0") && !PONumber.equalsIgnoreCase("-1")) {
			rlCumReqdHistViewFilterBean.setPoNoKeyTx(PONumber);
		}
		if (PONumber != null && PONumber.equalsIgnoreCase("0")) {
			rlCumReqdHistViewFilterBean.setOpPoNoKeyTx(FilterBeanOp.IS_NULL);
		}
		if (engLevel != null && !engLevel.equalsIgnoreCase("0") && !engLevel.equalsIgnoreCase("-1")) {
			rlCumReqdHistViewFilterBean.setEngLevelKeyTx(engLevel);
		}
		if (engLevel != null && engLevel.equalsIgnoreCase("0")) {
			rlCumReqdHistViewFilterBean.setOpEngLevelKeyTx(FilterBeanOp.IS_NULL);
		}
		
		// The document type becomes an equality filter unless it is null or -1.
		if (docType != null && docType.intValue() != -1) {
			rlCumReqdHistViewFilterBean.setGwDocumentTypeId(docType);
		}
		
		
		// fromDate and toDate are not set on the filter bean; the manager receives them as
		// separate arguments.
		HashMap demandList = WebCumManager.listCumRequiredHistory(rlCumReqdHistViewFilterBean, fromDate, toDate, conn, loadCount, pageToDisplay, user);
		return demandList;
	}

	/**
	 * Same as listCumRequiredHistory without a document type: it scopes by role, applies the id
	 * and key-string rules, and passes the date range and paging to the manager beside the filter.
	 */
	public HashMap listCumShippedHistory(Long facilityId, Long shipFromId, Long shipToId, Long buyerSupId, Long partMstrId, String modelYear, String PONumber,
			String engLevel, EzDate fromDate, EzDate toDate, Connection conn, Integer loadCount, Integer pageToDisplay, User user)
			throws ItemNotFoundException {

		RlCumShpdHistViewFilterBean rlCumShpdHistViewFilterBean = new RlCumShpdHistViewFilterBean();

		// Role scoping comes first; a given buyerSupId later overrides a supplier user's own link.
		if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER)) {
			rlCumShpdHistViewFilterBean.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
		}

		if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
			rlCumShpdHistViewFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
		}

		// we set this property bean only if a valid value is supplied
		if (facilityId != null && facilityId.intValue() != -1) {
			rlCumShpdHistViewFilterBean.setEzFacilityId(facilityId);
		}
		if (shipFromId != null && shipFromId.intValue() != -1) {
			rlCumShpdHistViewFilterBean.setEzShipFromId(shipFromId);
		}
		if (shipToId != null && shipToId.intValue() != -1) {
			rlCumShpdHistViewFilterBean.setEzShipToId(shipToId);
		}
		if (buyerSupId != null && buyerSupId.intValue() != -1) {
			rlCumShpdHistViewFilterBean.setEzBuyerSupplierId(buyerSupId);
		}

		if (partMstrId != null && partMstrId.intValue() != -1) {
			rlCumShpdHistViewFilterBean.setPtBuyerPartMstrId(partMstrId);
		}
		// "-1" adds nothing, "0" selects a null model year, other text must match.
		if (modelYear != null && !modelYear.equalsIgnoreCase("0") && !modelYear.equalsIgnoreCase("-1")) {
			rlCumShpdHistViewFilterBean.setModelYearKeyTx(modelYear);
		}
		if (modelYear != null && modelYear.equalsIgnoreCase("0")) {
			rlCumShpdHistViewFilterBean.setOpModelYearKeyTx(FilterBeanOp.IS_NULL);
		}
		if (PONumber != null && !PONumber.equalsIgnoreCase("0") && !PONumber.equalsIgnoreCase("-1")) {
			rlCumShpdHistViewFilterBean.setPoNoKeyTx(PONumber);
		}
		if (PONumber != null && PONumber.equalsIgnoreCase("0")) {
			rlCumShpdHistViewFilterBean.setOpPoNoKeyTx(FilterBeanOp.IS_NULL);
		}
		if (engLevel != null && !engLevel.equalsIgnoreCase("0") && !engLevel.equalsIgnoreCase("-1")) {
			rlCumShpdHistViewFilterBean.setEngLevelKeyTx(engLevel);
		}
		if (engLevel != null && engLevel.equalsIgnoreCase("0")) {
			rlCumShpdHistViewFilterBean.setOpEngLevelKeyTx(FilterBeanOp.IS_NULL);
		}
		
		
		// The result is the manager's map for the requested page.
		HashMap demandList = WebCumManager.listCumShippedHistory(rlCumShpdHistViewFilterBean, fromDate, toDate, conn, loadCount, pageToDisplay, user);
		return demandList;
	}
}
