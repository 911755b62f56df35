package com.zalvoto.supplyWeb.shipper;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.po.PoDetailBean;
import com.zalvoto.supplyWeb.dao.ppo.PoFulfillmentFilterBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlDemandBean;
import com.zalvoto.supplyWeb.dao.rl.RlRequirementBean;
import com.zalvoto.supplyWeb.dao.rl.RlScheduleBean;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScFulfillmentBean;
import com.zalvoto.supplyWeb.dao.sc.ScFulfillmentFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperLineItemBean;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.FulfillmentStrategyEnum;
import com.zalvoto.supplyWeb.model.swEnum.GwDocTypeEnum;
import com.zalvoto.supplyWeb.po.PODetail;
import com.zalvoto.supplyWeb.release.ReqShipper;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Records what a shipper line item fulfills: release requirements (ReqShipper) or discrete
 * purchase order details (PODetail), as SC_FULFILLMENT rows.
 */
public class FulfillmentManager {

	/** True when the buyer fulfills by CUM (cumulative quantities). */
	public static boolean isCUMBased(EzBuyerCharsBean buyerCharsBean) {
		return buyerCharsBean != null && buyerCharsBean.getFulfillmentStrategyCd() != null
				&& buyerCharsBean.getFulfillmentStrategyCd().equals(FulfillmentStrategyEnum.CUM_STRATEGY.getStringId());
	}

	/**
	 * The document type the line item ships against: the type of its release schedule, purchase
	 * order for a line without a demand, otherwise unknown.
	 */
	public static long findDocTypeID(ScShipperLineItemBean lineItemBean, Connection con) {
		if (lineItemBean.getRlScheduleId() != null) {
			try {
				RlScheduleBean schedule = RlDaoFactory.getRlScheduleDao().load(lineItemBean.getRlScheduleId().longValue(), con);
				if (schedule.getGwDocumentTypeId() != null)
					return schedule.getGwDocumentTypeId().longValue();
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, "Schedule " + lineItemBean.getRlScheduleId() + " not found");
			}
		}
		if (lineItemBean.getRlDemandId() == null || lineItemBean.getRlDemandId().longValue() == 0)
			return GwDocTypeEnum.PURCHASE_ORDER.getId();
		return GwDocTypeEnum.UNKNOWN.getId();
	}

	/** True when the line item ships against an eKanban signal release. */
	public static boolean findEkanbanSignalRelease(ScShipperLineItemBean lineItemBean, Connection con) {
		return findDocTypeID(lineItemBean, con) == GwDocTypeEnum.EKANBAN_SIGNAL.getId();
	}

	/**
	 * Creates a fulfillment row for each ReqShipper (release) or PODetail (purchase order) of the
	 * list, for the quantity the line item ships against it, and takes that quantity off the open
	 * quantity of each requirement.
	 */
	public static void fulfill(EzBuyerCharsBean buyerCharsBean, ScShipperLineItemBean lineItemBean, Collection items,
			boolean release, User user, Connection con) throws ItemAlreadyExistsException {
		if (items == null)
			return;
		for (Iterator it = items.iterator(); it.hasNext();) {
			Object item = it.next();
			ScFulfillmentBean fulfillment = new ScFulfillmentBean();
			fulfillment.setScShipperLineItemId(new Long(lineItemBean.getPk()));
			if (release) {
				ReqShipper req = (ReqShipper) item;
				RlRequirementBean reqBean = req.getRequirementBean();
				double qty = req.getShipQty() == null ? 0d : req.getShipQty().doubleValue();
				fulfillment.setRlRequirementId(new Long(reqBean.getPk()));
				fulfillment.setFulfillmentQtyNo(new Double(qty));
				fulfillment.setOrigReqQty(reqBean.getRequiredQty());
				if (req.getScheduleBean() != null) {
					fulfillment.setOrigShipDeliveryCd(req.getScheduleBean().getShipDeliveryCd());
					fulfillment.setOrigTestYn(req.getScheduleBean().getTestYn());
				}
				ScDaoFactory.getScFulfillmentDao().create(fulfillment, user, con);
				if (reqBean.getOpenQty() != null) {
					reqBean.setOpenQty(new Double(Math.max(0d, reqBean.getOpenQty().doubleValue() - qty)));
					RlDaoFactory.getRlRequirementDao().store(reqBean, user, con);
				}
			} else {
				PODetail detail = (PODetail) item;
				Double qty = detail.getQtyFulfilledByLineItem();
				fulfillment.setPoDetailId(new Long(detail.getDetailBean().getPk()));
				fulfillment.setFulfillmentQtyNo(qty == null ? new Double(0d) : qty);
				ScDaoFactory.getScFulfillmentDao().create(fulfillment, user, con);
			}
		}
	}

	/**
	 * Fulfills the requirements or PO details and, for a CUM buyer, adds the shipped quantity to
	 * the CUM shipped quantity of the line item's demand.
	 */
	public static void fulfillRequirementsPO(EzBuyerCharsBean buyerCharsBean, ScShipperLineItemBean lineItemBean,
			Collection items, boolean release, User user, Connection con) {
		fulfillRequirementsPODoNotResetCUMS(buyerCharsBean, lineItemBean, items, release, user, con);
		if (release && isCUMBased(buyerCharsBean) && lineItemBean.getRlDemandId() != null
				&& lineItemBean.getShipQtyNo() != null) {
			try {
				RlDemandBean demand = RlDaoFactory.getRlDemandDao().load(lineItemBean.getRlDemandId().longValue(), con);
				double cum = demand.getCumShippedQty() == null ? 0d : demand.getCumShippedQty().doubleValue();
				demand.setCumShippedQty(new Double(cum + lineItemBean.getShipQtyNo().doubleValue()));
				RlDaoFactory.getRlDemandDao().store(demand, user, con);
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.WARNING, "Demand " + lineItemBean.getRlDemandId() + " not found for CUM update");
			} catch (ItemAlreadyExistsException iaee) {
				throw new SupplyWebSystemError(1006, iaee);
			}
		}
	}

	/**
	 * Fulfills the requirements or PO details, leaving the CUM quantities of the demand as they
	 * are.
	 */
	public static void fulfillRequirementsPODoNotResetCUMS(EzBuyerCharsBean buyerCharsBean,
			ScShipperLineItemBean lineItemBean, Collection items, boolean release, User user, Connection con) {
		try {
			fulfill(buyerCharsBean, lineItemBean, items, release, user, con);
		} catch (ItemAlreadyExistsException iaee) {
			Debug.println(Debug.ERROR, "Fulfillment already exists for line item " + lineItemBean.getPk());
			throw new SupplyWebSystemError(1006, iaee);
		}
	}

	/**
	 * The requirements a line item fulfills, as ReqShipper objects whose ship quantity is the
	 * quantity fulfilled.
	 */
	public static Collection listRequirements(ScShipperLineItemBean lineItemBean, Connection con) throws ItemNotFoundException {
		ScFulfillmentFilterBean filter = new ScFulfillmentFilterBean();
		filter.setScShipperLineItemId(new Long(lineItemBean.getPk()));
		Collection fulfillments = ScDaoFactory.getScFulfillmentDao().filterLoad(filter, con);
		Collection list = new ArrayList();
		HashMap schedules = new HashMap();
		HashMap demands = new HashMap();
		for (Iterator it = fulfillments.iterator(); it.hasNext();) {
			ScFulfillmentBean fulfillment = (ScFulfillmentBean) it.next();
			if (fulfillment.getRlRequirementId() == null)
				continue;
			RlRequirementBean req = RlDaoFactory.getRlRequirementDao().load(fulfillment.getRlRequirementId().longValue(), con);
			RlScheduleBean schedule = null;
			if (req.getRlScheduleId() != null) {
				schedule = (RlScheduleBean) schedules.get(req.getRlScheduleId());
				if (schedule == null) {
					schedule = RlDaoFactory.getRlScheduleDao().load(req.getRlScheduleId().longValue(), con);
					schedules.put(req.getRlScheduleId(), schedule);
				}
			}
			RlDemandBean demand = null;
			if (req.getRlDemandId() != null) {
				demand = (RlDemandBean) demands.get(req.getRlDemandId());
				if (demand == null) {
					demand = RlDaoFactory.getRlDemandDao().load(req.getRlDemandId().longValue(), con);
					demands.put(req.getRlDemandId(), demand);
				}
			}
			list.add(new ReqShipper(req, schedule, demand, fulfillment.getFulfillmentQtyNo()));
		}
		if (list.isEmpty())
			throw new ItemNotFoundException(121);
		return list;
	}

	/**
	 * The requirements a line item fulfills for CUM processing; the same list as
	 * listRequirements.
	 */
	public static Collection listRequirementsForCUM(ScShipperLineItemBean lineItemBean, Connection con)
			throws ItemNotFoundException {
		return listRequirements(lineItemBean, con);
	}

	/** The quantity shippers have fulfilled against a PO detail. */
	public static double getPoDetailFulfilledQty(PoDetailBean detailBean, Connection con) {
		try {
			return ScDaoFactory.getScFulfillmentDao().loadConsumedPoQty(detailBean.getPk(), con);
		} catch (ItemNotFoundException infe) {
			return 0d;
		}
	}

	/** The shipper fulfillment rows of a PO detail. */
	public static Collection getScFulfillmentBeanList(PoDetailBean detailBean, Connection con) throws ItemNotFoundException {
		return getPoFulfillmentBeans(new Long(detailBean.getPk()), con);
	}

	/** The shipper fulfillment rows of a PO detail. */
	public static Collection getPoFulfillmentBeans(Long poDetailId, Connection con) throws ItemNotFoundException {
		ScFulfillmentFilterBean filter = new ScFulfillmentFilterBean();
		filter.setPoDetailId(poDetailId);
		return ScDaoFactory.getScFulfillmentDao().filterLoad(filter, con);
	}

	/** The receipt fulfillment rows (PO_FULFILLMENT) of a PO detail. */
	public static Collection getPoFulfillmentBeanList(PoDetailBean detailBean, Connection con) throws ItemNotFoundException {
		PoFulfillmentFilterBean filter = new PoFulfillmentFilterBean();
		filter.setPoDetailId(new Long(detailBean.getPk()));
		return PpoDaoFactory.getPoFulfillmentDao().filterLoad(filter, con);
	}
}
