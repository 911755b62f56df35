package com.zalvoto.supplyWeb.release;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.rl.RlDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlDemandBean;
import com.zalvoto.supplyWeb.dao.rl.RlDemandFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlDemandScheduleBean;
import com.zalvoto.supplyWeb.dao.rl.RlDemandScheduleFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlRequirementBean;
import com.zalvoto.supplyWeb.dao.rl.RlRequirementFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlScheduleBean;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScFulfillmentBean;
import com.zalvoto.supplyWeb.dao.sc.ScFulfillmentFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.shipper.LineItemFilter;
import com.zalvoto.supplyWeb.shipper.LineItemType;
import com.zalvoto.supplyWeb.shipper.to.PartTO;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Finds the release requirements a shipment can fulfill. Requirements are taken from the current
 * schedules of the demands that match a line item filter, in order of their start date.
 */
public class RequirementManager {

	/** Orders requirement beans by start date, requirements without a start date last. */
	private static final Comparator START_ORDER = new Comparator() {
		public int compare(Object o1, Object o2) {
			EzDate d1 = ((RlRequirementBean) o1).getStartTs();
			EzDate d2 = ((RlRequirementBean) o2).getStartTs();
			if (d1 == null)
				return d2 == null ? 0 : 1;
			if (d2 == null)
				return -1;
			return d1.compareTo(d2);
		}
	};

	/**
	 * Returns the quantity that shippers have fulfilled against a requirement.
	 */
	public static double getShipperQty(Long rlRequirementId, Connection con) throws ItemNotFoundException {
		ScFulfillmentFilterBean filter = new ScFulfillmentFilterBean();
		filter.setRlRequirementId(rlRequirementId);
		Collection fulfillments;
		try {
			fulfillments = ScDaoFactory.getScFulfillmentDao().filterLoad(filter, con);
		} catch (ItemNotFoundException infe) {
			return 0d;
		}
		double qty = 0d;
		for (Iterator it = fulfillments.iterator(); it.hasNext();) {
			Double fulfilled = ((ScFulfillmentBean) it.next()).getFulfillmentQtyNo();
			if (fulfilled != null)
				qty += fulfilled.doubleValue();
		}
		return qty;
	}

	/**
	 * Loads one requirement with the quantity already fulfilled against it. The schedule, demand
	 * and facility ids only narrow the search when given.
	 */
	public static Requirement loadRequirement(Long rlRequirementId, Long rlScheduleId, Long rlDemandId, Long ezFacilityId,
			Connection con, User user) throws ItemNotFoundException {
		RlRequirementBean bean = RlDaoFactory.getRlRequirementDao().load(rlRequirementId.longValue(), con);
		if ((rlScheduleId != null && !rlScheduleId.equals(bean.getRlScheduleId()))
				|| (rlDemandId != null && !rlDemandId.equals(bean.getRlDemandId())))
			throw new ItemNotFoundException(121);
		if (ezFacilityId != null && bean.getRlDemandId() != null) {
			RlDemandBean demand = RlDaoFactory.getRlDemandDao().load(bean.getRlDemandId().longValue(), con);
			if (!ezFacilityId.equals(demand.getEzFacilityId()))
				throw new ItemNotFoundException(121);
		}
		Requirement requirement = new Requirement(bean);
		requirement.sumFulfillmentQty = getShipperQty(new Long(bean.getPk()), con);
		if (bean.getRequiredQty() != null)
			requirement.dueQty = bean.getRequiredQty().doubleValue() - requirement.sumFulfillmentQty;
		return requirement;
	}

	/**
	 * Loads the requirement beans of a schedule in start date order.
	 */
	public static Collection loadRequirementBeans(RlScheduleBean scheduleBean, Connection con) throws ItemNotFoundException {
		RlRequirementFilterBean filter = new RlRequirementFilterBean();
		filter.setRlScheduleId(new Long(scheduleBean.getPk()));
		List list = new ArrayList(RlDaoFactory.getRlRequirementDao().filterLoad(filter, con));
		Collections.sort(list, START_ORDER);
		return list;
	}

	/**
	 * Lists the open requirements of the current schedules of the demands matching the filter,
	 * each as a ReqShipper whose ship quantity is its open quantity. Unless all are wanted, only
	 * requirements starting within the display days of the shipper defaults are listed.
	 */
	public static Collection listRequirements(User user, LineItemFilter filter, boolean all, Connection con)
			throws ItemNotFoundException {
		EzDate endDate = null;
		if (!all && filter.getShipperDefaults() != null && filter.getShipperDefaults().getDisplayReqDaysNo() != null) {
			endDate = EzDate.getCurrentDate();
			endDate.addDays(filter.getShipperDefaults().getDisplayReqDaysNo().intValue());
		}
		Collection open = loadOpenRequirements(filter, endDate, false, false, con);
		if (open.isEmpty())
			throw new ItemNotFoundException(121);
		return open;
	}

	/**
	 * Spreads a ship quantity over the open requirements of the demands matching the filter, the
	 * earliest first. Each returned ReqShipper carries the part of the quantity it takes; what is
	 * left after the last open requirement is put on that requirement and also kept as its over
	 * ship quantity.
	 *
	 * @param includeFulfilled also take requirements that have no open quantity left
	 * @param topPeckingOrderOnly take only the top pecking order schedule of each demand
	 */
	public static Collection listRequirementByQty(User user, LineItemFilter filter, double qty, Connection con,
			boolean includeFulfilled, boolean topPeckingOrderOnly) throws ItemNotFoundException {
		Collection open = loadOpenRequirements(filter, null, includeFulfilled, topPeckingOrderOnly, con);
		if (open.isEmpty())
			throw new ItemNotFoundException(121);
		return allocate(open, qty);
	}

	public static Collection listRequirementByQty(User user, LineItemFilter filter, Double qty, Connection con,
			boolean includeFulfilled, boolean topPeckingOrderOnly) throws ItemNotFoundException {
		return listRequirementByQty(user, filter, qty == null ? 0d : qty.doubleValue(), con, includeFulfilled,
				topPeckingOrderOnly);
	}

	/**
	 * Takes the open requirements that start up to the end date, and beyond it as many more as the
	 * quantity needs, and spreads the quantity over them.
	 */
	public static Collection loadRequirementListByMinDaysOrMinQty(EzBuyerCharsBean buyerCharsBean, LineItemFilter filter,
			EzDate endDate, double qty, boolean cumBased, User user, Connection con) throws ItemNotFoundException {
		Collection open = loadOpenRequirements(filter, null, false, false, con);
		Collection chosen = new ArrayList();
		double covered = 0d;
		for (Iterator it = open.iterator(); it.hasNext();) {
			ReqShipper req = (ReqShipper) it.next();
			EzDate start = req.getRequirementBean().getStartTs();
			boolean inWindow = endDate == null || start == null || !start.isAfter(endDate);
			if (!inWindow && covered >= qty)
				break;
			chosen.add(req);
			covered += req.getShipQty().doubleValue();
		}
		if (chosen.isEmpty())
			throw new ItemNotFoundException(121);
		return allocate(chosen, qty);
	}

	public static Collection loadRequirementListByMinDaysOrMinQty(EzBuyerCharsBean buyerCharsBean, LineItemFilter filter,
			EzDate endDate, Double qty, boolean cumBased, User user, Connection con) throws ItemNotFoundException {
		return loadRequirementListByMinDaysOrMinQty(buyerCharsBean, filter, endDate, qty == null ? 0d : qty.doubleValue(),
				cumBased, user, con);
	}

	/**
	 * Lists one PartTO per demand (part and keys) that has open requirements starting within the
	 * given number of days; the suggested quantity is the open quantity in that window.
	 */
	public static Collection getOpenProdParts(User user, LineItemFilter filter, int days, Connection con)
			throws ItemNotFoundException {
		EzDate endDate = EzDate.getCurrentDate();
		endDate.addDays(days);
		Collection demands = loadDemands(filter, true, con);
		Collection parts = new ArrayList();
		for (Iterator it = demands.iterator(); it.hasNext();) {
			RlDemandBean demand = (RlDemandBean) it.next();
			Collection open = loadOpenRequirements(demand, endDate, false, false, con);
			if (open.isEmpty())
				continue;
			double qty = 0d;
			for (Iterator r = open.iterator(); r.hasNext();)
				qty += ((ReqShipper) r.next()).getShipQty().doubleValue();
			com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean part = com.zalvoto.supplyWeb.dao.pt.PtDaoFactory
					.getPtBuyerPartMstrDao().load(demand.getPtBuyerPartMstrId().longValue(), con);
			parts.add(new PartTO(part.getPk(), part.getPartDescrTx(), part.getEzOrderMeasureTypeId() == null ? 0L : part
					.getEzOrderMeasureTypeId().longValue(), part.getBuyerPartNoTx(), qty, demand.getEngLevelKeyTx(),
					demand.getModelYearKeyTx(), demand.getPoNoKeyTx(), LineItemType.DEMAND, demand.getPk()));
		}
		if (parts.isEmpty())
			throw new ItemNotFoundException(121);
		return parts;
	}

	// ------------------------------------------------------------------------------------------

	/** Gives each requirement its share of the quantity, earliest first. */
	private static Collection allocate(Collection open, double qty) {
		Collection result = new ArrayList();
		double left = qty;
		ReqShipper last = null;
		for (Iterator it = open.iterator(); it.hasNext() && left > 0d;) {
			ReqShipper req = (ReqShipper) it.next();
			double openQty = req.getShipQty().doubleValue();
			double take = Math.min(openQty, left);
			req.setShipQty(new Double(take));
			left -= take;
			result.add(req);
			last = req;
		}
		if (last == null && !open.isEmpty()) {
			last = (ReqShipper) open.iterator().next();
			last.setShipQty(new Double(0d));
			result.add(last);
		}
		if (left > 0d && last != null) {
			last.setShipQty(new Double(last.getShipQty().doubleValue() + left));
			last.setCumOverShipQty(new Double(left));
		}
		return result;
	}

	/** The demands that match the filter; keys left empty in the filter match any value. */
	private static Collection loadDemands(LineItemFilter filter, boolean allParts, Connection con) throws ItemNotFoundException {
		RlDemandFilterBean demandFilter = new RlDemandFilterBean();
		if (filter.getEzBuyerSupplierBean() != null)
			demandFilter.setEzBuyerSupplierId(new Long(filter.getEzBuyerSupplierBean().getPk()));
		if (filter.getFacilityBean() != null)
			demandFilter.setEzFacilityId(new Long(filter.getFacilityBean().getPk()));
		if (filter.getShiptoBean() != null)
			demandFilter.setEzShipToId(new Long(filter.getShiptoBean().getPk()));
		if (filter.getEzShipFromBean() != null)
			demandFilter.setEzShipFromId(new Long(filter.getEzShipFromBean().getPk()));
		if (!allParts && filter.getBuyerPartMstrBean() != null)
			demandFilter.setPtBuyerPartMstrId(new Long(filter.getBuyerPartMstrBean().getPk()));
		if (!allParts && filter.getPoNumber() != null)
			demandFilter.setPoNoKeyTx(filter.getPoNumber());
		if (!allParts && filter.getModelYear() != null)
			demandFilter.setModelYearKeyTx(filter.getModelYear());
		if (!allParts && filter.getEngLvl() != null)
			demandFilter.setEngLevelKeyTx(filter.getEngLvl());
		return RlDaoFactory.getRlDemandDao().filterLoad(demandFilter, con);
	}

	private static Collection loadOpenRequirements(LineItemFilter filter, EzDate endDate, boolean includeFulfilled,
			boolean topPeckingOrderOnly, Connection con) throws ItemNotFoundException {
		Collection result = new ArrayList();
		for (Iterator it = loadDemands(filter, false, con).iterator(); it.hasNext();)
			result.addAll(loadOpenRequirements((RlDemandBean) it.next(), endDate, includeFulfilled, topPeckingOrderOnly, con));
		List sorted = new ArrayList(result);
		Collections.sort(sorted, new Comparator() {
			public int compare(Object o1, Object o2) {
				return START_ORDER.compare(((ReqShipper) o1).getRequirementBean(), ((ReqShipper) o2).getRequirementBean());
			}
		});
		return sorted;
	}

	/**
	 * The requirements of the current schedules of one demand, each with its open quantity as ship
	 * quantity, in start date order.
	 */
	private static Collection loadOpenRequirements(RlDemandBean demand, EzDate endDate, boolean includeFulfilled,
			boolean topPeckingOrderOnly, Connection con) {
		Collection result = new ArrayList();
		RlDemandScheduleFilterBean dsFilter = new RlDemandScheduleFilterBean();
		dsFilter.setRlDemandId(new Long(demand.getPk()));
		Collection demandSchedules;
		try {
			demandSchedules = RlDaoFactory.getRlDemandScheduleDao().filterLoad(dsFilter, con);
		} catch (ItemNotFoundException infe) {
			return result;
		}
		HashMap seen = new HashMap();
		for (Iterator it = demandSchedules.iterator(); it.hasNext();) {
			RlDemandScheduleBean ds = (RlDemandScheduleBean) it.next();
			if (ds.getCurrentRlScheduleId() == null || seen.containsKey(ds.getCurrentRlScheduleId()))
				continue;
			if (topPeckingOrderOnly && !Boolean.TRUE.equals(ds.getTopPeckingOrderYn()))
				continue;
			seen.put(ds.getCurrentRlScheduleId(), ds);
			RlScheduleBean schedule;
			Collection requirements;
			try {
				schedule = RlDaoFactory.getRlScheduleDao().load(ds.getCurrentRlScheduleId().longValue(), con);
				requirements = loadRequirementBeans(schedule, con);
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, "No requirements for schedule " + ds.getCurrentRlScheduleId());
				continue;
			}
			for (Iterator r = requirements.iterator(); r.hasNext();) {
				RlRequirementBean req = (RlRequirementBean) r.next();
				if (endDate != null && req.getStartTs() != null && req.getStartTs().isAfter(endDate))
					continue;
				double openQty = req.getOpenQty() != null ? req.getOpenQty().doubleValue()
						: (req.getRequiredQty() != null ? req.getRequiredQty().doubleValue() : 0d);
				if (openQty <= 0d && !includeFulfilled)
					continue;
				result.add(new ReqShipper(req, schedule, demand, new Double(Math.max(openQty, 0d))));
			}
		}
		return result;
	}
}
