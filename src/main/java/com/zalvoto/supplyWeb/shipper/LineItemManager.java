/*
 * Stores shipper line items and the records tied to them, and turns stored rows into LineItem
 * objects. Adding runs addLineItem, then LineItemFilterManager.determineOrder, then
 * createLineItems. createLineItems builds the row from the filter, stores an optional note,
 * creates and reloads the row, and only then passes the order list to FulfillmentManager with the
 * created row. Loading goes through toLineItem, which attaches the buyer part, weight type,
 * measure type and the requirements or PO details the line fulfills. Deleting first runs
 * deleteFulfilledData, which gives requirements their open quantity back, then removes detail
 * containers and finally the line item row.
 */
package com.zalvoto.supplyWeb.shipper;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzNoteBean;
import com.zalvoto.supplyWeb.dao.ez.EzNoteLineBean;
import com.zalvoto.supplyWeb.dao.ez.EzNoteLineFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.rl.RlDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlDemandBean;
import com.zalvoto.supplyWeb.dao.rl.RlRequirementBean;
import com.zalvoto.supplyWeb.dao.sc.ScBuyerLineItemViewFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScFulfillmentBean;
import com.zalvoto.supplyWeb.dao.sc.ScFulfillmentFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperDtlContainerFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperHdrBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperLineItemBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperLineItemFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.part.MeasurementManager;
import com.zalvoto.supplyWeb.part.PartManager;
import com.zalvoto.supplyWeb.part.SupplierPart;
import com.zalvoto.supplyWeb.po.PODetail;
import com.zalvoto.supplyWeb.release.ReqShipper;
import com.zalvoto.supplyWeb.release.Requirement;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Creates, loads and removes shipper line items together with what they fulfill and contain.
 */
public class LineItemManager {

	public static ScShipperLineItemBean loadScShipperLineItemBean(long scShipperLineItemId, Connection con)
			throws ItemNotFoundException {
		return ScDaoFactory.getScShipperLineItemDao().load(scShipperLineItemId, con);
	}

	/**
	 * Loads a line item with its buyer part and the requirements or PO details it fulfills.
	 */
	public static LineItem loadLineItem(long scShipperLineItemId, Connection con) throws ItemNotFoundException {
		return toLineItem(loadScShipperLineItemBean(scShipperLineItemId, con), con);
	}

	public static LineItem loadLineItem(Long scShipperLineItemId, Connection con) throws ItemNotFoundException {
		// A null id becomes ItemNotFoundException code 121 instead of failing on unboxing.
		if (scShipperLineItemId == null)
			throw new ItemNotFoundException(121);
		return loadLineItem(scShipperLineItemId.longValue(), con);
	}

	/**
	 * Loads the line items of a shipper, puts them on it and returns them.
	 */
	public static Collection addLineItemsToShipper(Shipper shipper, Connection con) throws ItemNotFoundException {
		ScShipperLineItemFilterBean filter = new ScShipperLineItemFilterBean();
		// The shipper's header must already be loaded; its key selects the line item rows.
		filter.setScShipperHdrId(new Long(shipper.header.getPk()));
		Collection beans = ScDaoFactory.getScShipperLineItemDao().filterLoad(filter, con);
		Collection lineItems = new ArrayList(beans.size());
		for (Iterator it = beans.iterator(); it.hasNext();) {
			LineItem lineItem = toLineItem((ScShipperLineItemBean) it.next(), con);
			// A supplier part is looked up only when the shipper has a buyer-supplier and the line
			// item has a buyer part; otherwise the line keeps none.
			if (shipper.buyerSupplierBean != null && lineItem.getBuyerPart() != null) {
				SupplierPart supplierPart = PartManager.loadSupplierPart(shipper.buyerSupplierBean.getPk(),
						lineItem.getBuyerPart().buyerPartMstrBean, con);
				if (supplierPart != null) {
					lineItem.setSupplierPart(supplierPart);
					lineItem.setPartXrefBean(supplierPart.partXrefBean);
				} else {
					// A missing supplier part is only logged; the line item is still added.
					Debug.println(Debug.INFO, "No supplier part for line item " + lineItem.getScShipperLineItemBean().getPk());
				}
			}
			lineItems.add(lineItem);
		}
		// The shipper's line item collection is replaced by the freshly loaded list, not merged.
		shipper.lineItem = lineItems;
		return lineItems;
	}

	/**
	 * Loads the line items of a shipper header, each with its buyer part and what it fulfills.
	 */
	public static Collection loadLineItemListWithFulfillment(ScShipperHdrBean header, Connection con) throws ItemNotFoundException {
		// Same loading as addLineItemsToShipper, but without supplier parts and without touching a
		// Shipper object.
		ScShipperLineItemFilterBean filter = new ScShipperLineItemFilterBean();
		filter.setScShipperHdrId(new Long(header.getPk()));
		Collection beans = ScDaoFactory.getScShipperLineItemDao().filterLoad(filter, con);
		Collection lineItems = new ArrayList(beans.size());
		for (Iterator it = beans.iterator(); it.hasNext();)
			lineItems.add(toLineItem((ScShipperLineItemBean) it.next(), con));
		return lineItems;
	}

	public static ScShipperLineItemBean createScShipperLineItemBean(ScShipperLineItemBean bean, User user, Connection con) {
		try {
			// The new row is reloaded by its returned id so the caller gets it as stored, with its
			// primary key.
			long id = ScDaoFactory.getScShipperLineItemDao().create(bean, user, con);
			return ScDaoFactory.getScShipperLineItemDao().load(id, con);
		} catch (ItemAlreadyExistsException iaee) {
			// Either store failure is turned into SupplyWebSystemError 1006.
			throw new SupplyWebSystemError(1006, iaee);
		} catch (ItemNotFoundException infe) {
			throw new SupplyWebSystemError(1006, infe);
		}
	}

	/**
	 * Adds a line item for the filter to a shipper: finds what it fulfills and creates it. Problems
	 * are reported in the returned status report, not thrown.
	 */
	public static StatusReport addLineItem(ScShipperHdrBean header, LineItemFilter filter, User user, Connection con) {
		StatusReport report = new StatusReport();
		report.messageList = new ArrayList();
		if (filter == null) {
			// A null filter yields error 7000 with no parameters.
			report.messageList.add(new Message(Message.ERROR, 7000));
			return report;
		}
		Collection orderList;
		try {
			orderList = LineItemFilterManager.determineOrder(filter, user, con);
		} catch (ItemNotFoundException infe) {
			orderList = null;
			// When the type needs fulfillment, or is unknown (null), a failed lookup ends with
			// error 7000 naming the buyer part number. SMI and outside processing lines carry on
			// with a null order list.
			if (filter.getLineItemType() == null || filter.getLineItemType().isFulfillmentRequired()) {
				String[] params = {filter.getBuyerPartMstrBean().getBuyerPartNoTx()};
				report.messageList.add(new Message(Message.ERROR, 7000, params));
				return report;
			}
		}
		PtBuyerPartMstrBean part = filter.getBuyerPartMstrBean();
		try {
			// createLineItems is called directly, so an empty order list is not rejected here and
			// the line item is created with nothing fulfilled. With no ffValues and no key, no SMI
			// part, operation or key-based demand id is set.
			createLineItems(filter.getPoNumber(), filter.getEzBuyerCharsBean(), header.getPk(), part.getPk(),
					part.getEzOrderMeasureTypeId(), filter.getEzShipFromBean() == null ? null : filter.getEzShipFromBean()
							.getEzWeightTypeId(), orderList, filter, filter.getFacilityBean(), null, null, user, con);
		} catch (SupplyWebException swe) {
			// Any SupplyWebException becomes the general error 1006, and the exception's own
			// message is not kept.
			report.messageList.add(new Message(Message.ERROR, 1006));
		}
		// a line item added raises no message: the list is null, as the gateway's shipper import reads it
		if (report.messageList.isEmpty())
			report.messageList = null;
		return report;
	}

	/**
	 * Creates a line item on a shipper from the filter's values, records what it fulfills from
	 * the order list (requirements or PO details) and stores the remark as its note.
	 *
	 * @param key the demand, SMI part or outside processing operation the line is made from
	 * @return the buyer part numbers whose order list could not be fulfilled
	 */
	public static Collection newCreateLineItems(String poNoTx, EzBuyerCharsBean buyerCharsBean, long scShipperHdrId,
			long ptBuyerPartMstrId, Long ezOrderMeasureTypeId, Long ezWeightTypeId, Collection orderList, LineItemFilter filter,
			EzFacilityBean facilityBean, Collection ffValues, Long key, User user, Connection con) throws SupplyWebException {
		Collection notFulfilled = new ArrayList();
		LineItemType type = filter.getLineItemType();
		// A missing or empty order list stops a fulfillment-required type before anything is
		// created, while a null type passes on to creation. The part number is reported, or the
		// numeric part id as text when the filter has no buyer part.
		if ((orderList == null || orderList.isEmpty()) && type != null && type.isFulfillmentRequired()) {
			notFulfilled.add(filter.getBuyerPartMstrBean() == null ? String.valueOf(ptBuyerPartMstrId) : filter
					.getBuyerPartMstrBean().getBuyerPartNoTx());
			return notFulfilled;
		}
		createLineItems(poNoTx, buyerCharsBean, scShipperHdrId, ptBuyerPartMstrId, ezOrderMeasureTypeId, ezWeightTypeId,
				orderList, filter, facilityBean, ffValues, key, user, con);
		// An empty result means the line item was created.
		return notFulfilled;
	}

	/**
	 * Creates a line item on a shipper from the filter's values, records what it fulfills from
	 * the order list (requirements or PO details) and stores the remark as its note.
	 *
	 * @param key the demand, SMI part or outside processing operation the line is made from
	 */
	public static ScShipperLineItemBean createLineItems(String poNoTx, EzBuyerCharsBean buyerCharsBean, long scShipperHdrId,
			long ptBuyerPartMstrId, Long ezOrderMeasureTypeId, Long ezWeightTypeId, Collection orderList, LineItemFilter filter,
			EzFacilityBean facilityBean, Collection ffValues, Long key, User user, Connection con) throws SupplyWebException {
		ScShipperLineItemBean bean = new ScShipperLineItemBean();
		bean.setScShipperHdrId(new Long(scShipperHdrId));
		bean.setPtBuyerPartMstrId(new Long(ptBuyerPartMstrId));
		bean.setEzOrderMeasureTypeId(ezOrderMeasureTypeId);
		bean.setEzWeightTypeId(ezWeightTypeId);
		// The filter's ship quantity is the default; an SMI line with an SMI ship quantity
		// overrides it below.
		bean.setShipQtyNo(filter.getShipQty());
		bean.setNetWgtNo(filter.getNetWeight());
		bean.setPoNoTx(poNoTx);
		bean.setPoLineNoTx(filter.getPoLineNumber());
		bean.setEngineeringChangeLevelTx(filter.getEngLvl());
		bean.setModelIdTx(filter.getModelYear());
		bean.setPullSignalTx(filter.getPullSignal());
		bean.setLotNbrTx(filter.getLotNbrTx());
		bean.setCumShipQty(filter.getCumShipQty());
		LineItemType type = filter.getLineItemType();
		// The key means the SMI part id or the outside processing operation id depending on the
		// type; for DEMAND it is used only when there is no order list.
		if (LineItemType.SMI.equals(type)) {
			bean.setSmiPartId(key);
			if (filter.getSmiShipQty() != null)
				bean.setShipQtyNo(filter.getSmiShipQty());
		} else if (LineItemType.OUTSIDE_PROCESSING.equals(type)) {
			bean.setOpLineOperId(key);
		}
		boolean release = false;
		if (orderList != null && !orderList.isEmpty()) {
			// Only the first element's class is checked. A list of PO details leaves release false
			// and sets no demand or schedule id.
			Object first = orderList.iterator().next();
			if (first instanceof ReqShipper) {
				release = true;
				ReqShipper req = (ReqShipper) first;
				// The demand and schedule ids come from the first requirement only.
				if (req.getDemandBean() != null)
					bean.setRlDemandId(new Long(req.getDemandBean().getPk()));
				if (req.getScheduleBean() != null)
					bean.setRlScheduleId(new Long(req.getScheduleBean().getPk()));
				// The last non-null over-ship quantity wins. Example: values [null, 5.0, 2.0]
				// leave 2.0.
				for (Iterator it = orderList.iterator(); it.hasNext();) {
					Double over = ((ReqShipper) it.next()).getCumOverShipQty();
					if (over != null)
						bean.setCumOverShipQty(over);
				}
			}
		} else if (LineItemType.DEMAND.equals(type) && key != null) {
			// With no order list, a DEMAND line takes its demand id straight from the key.
			bean.setRlDemandId(key);
		}
		if (ffValues != null)
			bean.addFfValues(ffValues);
		// A blank or whitespace-only remark creates no note. The note is created before the row so
		// that its id can be stored on the row.
		if (filter.getRemark() != null && filter.getRemark().trim().length() > 0)
			bean.setEzNoteId(new Long(createNote(filter.getRemark(), user, con)));
		// The reloaded row replaces the local bean so that fulfillment works with the stored row
		// and its key.
		bean = createScShipperLineItemBean(bean, user, con);
		if (orderList != null && !orderList.isEmpty())
			FulfillmentManager.fulfillRequirementsPO(buyerCharsBean, bean, orderList, release, user, con);
		return bean;
	}

	/**
	 * Replaces the text of the line item's remark (its note). An empty remark clears the text.
	 */
	public static void updateRemark(String remark, ScShipperLineItemBean lineItemBean, User user, Connection con) {
		// A line item without a note keeps no remark; this method never creates the note itself.
		if (lineItemBean.getEzNoteId() == null)
			return;
		EzNoteLineFilterBean filter = new EzNoteLineFilterBean();
		filter.setEzNoteId(lineItemBean.getEzNoteId());
		try {
			// Only the first note line is rewritten; any further lines keep their old text.
			Collection lines = EzDaoFactory.getEzNoteLineDao().filterLoad(filter, con);
			Iterator it = lines.iterator();
			EzNoteLineBean first = (EzNoteLineBean) it.next();
			first.setNoteTx(remark);
			EzDaoFactory.getEzNoteLineDao().store(first, user, con);
		} catch (ItemNotFoundException infe) {
			// When loading the note lines raises ItemNotFoundException, a first line holding the
			// remark is created.
			EzNoteLineBean line = new EzNoteLineBean();
			line.setEzNoteId(lineItemBean.getEzNoteId());
			line.setNoteLineNo(new Long(1));
			line.setNoteTx(remark);
			try {
				EzDaoFactory.getEzNoteLineDao().create(line, user, con);
			} catch (ItemAlreadyExistsException iaee) {
				throw new SupplyWebSystemError(1006, iaee);
			}
		} catch (ItemAlreadyExistsException iaee) {
			throw new SupplyWebSystemError(1006, iaee);
		}
	}

	/** Sum of the ship quantities of requirements (ReqShipper) or PO details (PODetail). */
	public static double calculateShipQty(Collection items) {
		double qty = 0d;
		// A null collection sums to 0.
		if (items == null)
			return qty;
		for (Iterator it = items.iterator(); it.hasNext();) {
			Object item = it.next();
			Double itemQty = null;
			// Requirements count their ship quantity, and PO details count the quantity this line
			// item fulfilled. Other objects and null quantities add nothing. Example: ReqShipper
			// 10, PODetail 4 and a null quantity sum to 14.
			if (item instanceof ReqShipper)
				itemQty = ((ReqShipper) item).getShipQty();
			else if (item instanceof PODetail)
				itemQty = ((PODetail) item).getQtyFulfilledByLineItem();
			if (itemQty != null)
				qty += itemQty.doubleValue();
		}
		return qty;
	}

	/**
	 * Net weight of the filter's ship quantity: the supplier part's net weight per unit when the
	 * supplier keeps one, otherwise the buyer part's weight.
	 */
	public static double calculateNetWeight(LineItemFilter filter, User user, Connection con) {
		// Without a ship quantity or a buyer part the weight is 0.
		if (filter.getShipQty() == null || filter.getBuyerPartMstrBean() == null)
			return 0d;
		double unitWeight = 0d;
		// The supplier part weight is tried only when the filter has a buyer-supplier bean.
		if (filter.getEzBuyerSupplierBean() != null) {
			SupplierPart supplierPart = PartManager.loadSupplierPart(filter.getEzBuyerSupplierBean().getPk(),
					filter.getBuyerPartMstrBean(), con);
			if (supplierPart == null)
				Debug.println(Debug.INFO, "No supplier part weight; using the buyer part weight");
			else if (supplierPart.supplierPartMstrBean != null && supplierPart.supplierPartMstrBean.getNetWgtAm() != null)
				unitWeight = supplierPart.supplierPartMstrBean.getNetWgtAm().doubleValue();
		}
		// A supplier weight of 0, whether missing or stored as 0, falls back to the buyer part
		// weight. Example: supplier 0, buyer 2.5 and quantity 4 give 10.0. When both are missing
		// the result is 0.
		if (unitWeight == 0d && filter.getBuyerPartMstrBean().getWeightAm() != null)
			unitWeight = filter.getBuyerPartMstrBean().getWeightAm().doubleValue();
		return unitWeight * filter.getShipQty().doubleValue();
	}

	/**
	 * Removes what a line item fulfills, giving each requirement its quantity back.
	 */
	public static void deleteFulfilledData(EzBuyerCharsBean buyerCharsBean, Long scShipperLineItemId, User user, Connection con)
			throws ItemNotFoundException, SupplyWebException {
		ScFulfillmentFilterBean filter = new ScFulfillmentFilterBean();
		filter.setScShipperLineItemId(scShipperLineItemId);
		Collection fulfillments = ScDaoFactory.getScFulfillmentDao().filterLoad(filter, con);
		// Each fulfillment row of the line item is removed, after its requirement, if any, gets
		// its quantity back.
		for (Iterator it = fulfillments.iterator(); it.hasNext();) {
			ScFulfillmentBean fulfillment = (ScFulfillmentBean) it.next();
			// Only rows linked to a requirement and carrying a quantity restore anything; PO
			// detail rows are simply removed.
			if (fulfillment.getRlRequirementId() != null && fulfillment.getFulfillmentQtyNo() != null) {
				try {
					RlRequirementBean req = RlDaoFactory.getRlRequirementDao().load(fulfillment.getRlRequirementId().longValue(), con);
					if (req.getOpenQty() != null) {
						// Example: an open quantity of 3 plus a fulfilled quantity of 5 stores 8.
						// A requirement with a null open quantity is left unchanged.
						req.setOpenQty(new Double(req.getOpenQty().doubleValue() + fulfillment.getFulfillmentQtyNo().doubleValue()));
						RlDaoFactory.getRlRequirementDao().store(req, user, con);
					}
				} catch (ItemNotFoundException infe) {
					// A vanished requirement is only logged, and its fulfillment row is still
					// removed.
					Debug.println(Debug.INFO, "Requirement " + fulfillment.getRlRequirementId() + " no longer exists");
				}
			}
			ScDaoFactory.getScFulfillmentDao().remove(fulfillment, con);
		}
	}

	/**
	 * For a CUM buyer, takes the quantity a line item shipped off the CUM shipped quantity of its
	 * demand: the original ship quantity when one is given, else the line's ship quantity.
	 *
	 * @param allowNegative keep a result below zero instead of stopping at zero
	 */
	public static void deleteFulFilledRequirementsQtyForCUM(EzBuyerCharsBean buyerCharsBean, Long rlDemandId, Double shipQty,
			double originalShipQty, double originalFulfilledQty, User user, Connection con, boolean allowNegative) {
		if (rlDemandId == null)
			return;
		// A positive original ship quantity wins; otherwise the line's ship quantity, or 0 when
		// that is null. Example: original 0 with shipQty 12 backs out 12, and original 8 backs out
		// 8.
		double backOut = originalShipQty > 0d ? originalShipQty : (shipQty == null ? 0d : shipQty.doubleValue());
		try {
			RlDemandBean demand = RlDaoFactory.getRlDemandDao().load(rlDemandId.longValue(), con);
			double cum = demand.getCumShippedQty() == null ? 0d : demand.getCumShippedQty().doubleValue();
			// Example: a CUM of 10 minus 12 gives -2, which is stored as 0 unless allowNegative is
			// set.
			double result = cum - backOut;
			if (!allowNegative && result < 0d)
				result = 0d;
			demand.setCumShippedQty(new Double(result));
			RlDaoFactory.getRlDemandDao().store(demand, user, con);
		} catch (ItemNotFoundException infe) {
			// A missing demand is only logged and nothing is stored.
			Debug.println(Debug.WARNING, "Demand " + rlDemandId + " not found for CUM update");
		} catch (ItemAlreadyExistsException iaee) {
			throw new SupplyWebSystemError(1006, iaee);
		}
	}

	public static void deleteFulFilledRequirementsQtyForCUM(EzBuyerCharsBean buyerCharsBean, Long rlDemandId, Double shipQty,
			int originalShipQty, int originalFulfilledQty, User user, Connection con, boolean allowNegative) {
		// The int overload widens both quantities and delegates.
		deleteFulFilledRequirementsQtyForCUM(buyerCharsBean, rlDemandId, shipQty, (double) originalShipQty,
				(double) originalFulfilledQty, user, con, allowNegative);
	}

	/**
	 * Removes a line item with what it fulfills and its detail containers.
	 */
	public static void deleteLineItem(EzBuyerCharsBean buyerCharsBean, Long scShipperLineItemId, User user, Connection con)
			throws SupplyWebException {
		try {
			// Fulfillment goes first so that requirement quantities are restored before the line
			// disappears; a not-found result is logged and deletion continues.
			deleteFulfilledData(buyerCharsBean, scShipperLineItemId, user, con);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "Line item " + scShipperLineItemId + " fulfills nothing");
		}
		ScShipperDtlContainerFilterBean containerFilter = new ScShipperDtlContainerFilterBean();
		containerFilter.setScShipperLineItemId(scShipperLineItemId);
		try {
			// Detail containers are selected by this line item's id and are removed before its
			// row. ChildRowExistsException is rethrown unchanged.
			ScDaoFactory.getScShipperDtlContainerDao().remove(containerFilter, con);
		} catch (ChildRowExistsException cree) {
			throw cree;
		}
		// Here the id is unboxed, so a null id fails at this step.
		ScDaoFactory.getScShipperLineItemDao().remove(scShipperLineItemId.longValue(), con);
	}

	/**
	 * The buyer's view of the line items shipped against a demand, narrowed to one requirement
	 * when given.
	 */
	public static Collection loadBuyerLineItemViewBeanList(Long rlDemandId, Requirement requirement, User user, Connection con)
			throws ItemNotFoundException {
		ScBuyerLineItemViewFilterBean filter = new ScBuyerLineItemViewFilterBean();
		filter.setRlDemandId(rlDemandId);
		// The view is narrowed to one requirement only when that requirement has its bean loaded.
		if (requirement != null && requirement.rlRequirementBean != null)
			filter.setRlRequirementId(new Long(requirement.rlRequirementBean.getPk()));
		return new ArrayList(ScDaoFactory.getScBuyerLineItemViewDao(user).filterLoad(filter, con));
	}

	// ------------------------------------------------------------------------------------------

	private static LineItem toLineItem(ScShipperLineItemBean bean, Connection con) throws ItemNotFoundException {
		LineItem lineItem = new LineItem();
		lineItem.setScShipperLineItemBean(bean);
		// The buyer part is loaded only when an id is set, and its not-found exception propagates
		// to the caller.
		if (bean.getPtBuyerPartMstrId() != null)
			lineItem.setBuyerPart(PartManager.loadBuyerPart(bean.getPtBuyerPartMstrId(), con));
		if (bean.getEzWeightTypeId() != null) {
			try {
				lineItem.setEzWeightTypeBean(EzDaoFactory.getEzWeightTypeDao().load(bean.getEzWeightTypeId().longValue(), con));
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, "Weight type " + bean.getEzWeightTypeId() + " not found");
			}
		}
		if (bean.getEzOrderMeasureTypeId() != null)
			lineItem.setMeasurementTypeBean(MeasurementManager.getMeasureTypeBean(bean.getEzOrderMeasureTypeId(), con));
		// Fulfilled items are attached last. Their loading swallows not-found errors, so this step
		// never fails the load.
		lineItem.setFulfilledItems(loadFulfilledItems(bean, con));
		return lineItem;
	}

	/** The requirements (ReqShipper) or PO details (PODetail) a line item fulfills. */
	private static Collection loadFulfilledItems(ScShipperLineItemBean bean, Connection con) {
		try {
			// A non-zero demand id means the line fulfills requirements. A null or 0 id falls
			// through to PO details read from the fulfillment rows.
			if (bean.getRlDemandId() != null && bean.getRlDemandId().longValue() != 0)
				return FulfillmentManager.listRequirements(bean, con);
			ScFulfillmentFilterBean filter = new ScFulfillmentFilterBean();
			filter.setScShipperLineItemId(new Long(bean.getPk()));
			Collection list = new ArrayList();
			for (Iterator it = ScDaoFactory.getScFulfillmentDao().filterLoad(filter, con).iterator(); it.hasNext();) {
				ScFulfillmentBean fulfillment = (ScFulfillmentBean) it.next();
				// Fulfillment rows without a PO detail are skipped.
				if (fulfillment.getPoDetailId() == null)
					continue;
				PODetail detail = new PODetail();
				detail.setDetailBean(com.zalvoto.supplyWeb.po.POManager.getDetailBean(fulfillment.getPoDetailId(), con));
				if (detail.getDetailBean().getPoHeaderId() != null)
					detail.setHeaderBean(com.zalvoto.supplyWeb.po.POManager.getHeaderBean(
							detail.getDetailBean().getPoHeaderId().longValue(), con));
				// The quantity comes from the fulfillment row, and calculateShipQty later sums it
				// for PO details.
				detail.setQtyFulfilledByLineItem(fulfillment.getFulfillmentQtyNo());
				list.add(detail);
			}
			return list;
		} catch (ItemNotFoundException infe) {
			// Any not-found error yields an empty list, discarding details already built.
			return new ArrayList(0);
		}
	}

	private static long createNote(String text, User user, Connection con) {
		try {
			long noteId = EzDaoFactory.getEzNoteDao().create(new EzNoteBean(), user, con);
			EzNoteLineBean line = new EzNoteLineBean();
			line.setEzNoteId(new Long(noteId));
			line.setNoteLineNo(new Long(1));
			line.setNoteTx(text);
			EzDaoFactory.getEzNoteLineDao().create(line, user, con);
			return noteId;
		} catch (ItemAlreadyExistsException iaee) {
			throw new SupplyWebSystemError(1006, iaee);
		}
	}
}
