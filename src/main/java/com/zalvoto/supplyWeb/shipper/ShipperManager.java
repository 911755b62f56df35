package com.zalvoto.supplyWeb.shipper;

import com.branerix.supplyWeb.outsideProcessing.to.OPPartDetail;
import com.zalvoto.supplyWeb.dao.op.OpDaoFactory;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.dao.op.OpLineOperationBean;
import com.zalvoto.supplyWeb.dao.op.OpOperationPartBean;
import com.zalvoto.supplyWeb.dao.op.OpWorkOrderLineItemBean;
import com.zalvoto.supplyWeb.dao.op.OpWorkOrderLineItemFilterBean;
import com.zalvoto.supplyWeb.account.BuyerCharacteristics;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipAssnBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipAssnFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierPrefsBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierPrefsFilterBean;
import com.zalvoto.supplyWeb.dao.gtt.GttDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlScheduleBean;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScFileUploadBean;
import com.zalvoto.supplyWeb.dao.sc.ScPartShipperViewFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperDefaultsBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperDefaultsFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperDtlContainerBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperHdrBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperHdrFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScTransportationMethodBean;
import com.zalvoto.supplyWeb.dao.sc.ScTransportationMethodFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScVehicleTypeBean;
import com.zalvoto.supplyWeb.dao.sc.ScVehicleTypeFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlDemandBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.po.PoDaoFactory;
import com.zalvoto.supplyWeb.dao.po.PoDetailBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.shipper.to.LineItemTypeInfo;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Loads, creates and checks shippers: the header, the parties it ships between, its settings,
 * line items and containers, and the files attached to it.
 */
public class ShipperManager {

	// ---------------------------------------------------------------------- headers

	public static ScShipperHdrBean getShipperHdr(long scShipperHdrId, Connection con) throws ItemNotFoundException {
		return ScDaoFactory.getScShipperHdrDao().load(scShipperHdrId, con);
	}

	public static ScShipperHdrBean getShipperHdr(Long scShipperHdrId, Connection con) throws ItemNotFoundException {
		if (scShipperHdrId == null)
			throw new ItemNotFoundException(121);
		return getShipperHdr(scShipperHdrId.longValue(), con);
	}

	public static ScShipperHdrBean loadScShipperHdrBean(Long scShipperHdrId, Connection con) throws ItemNotFoundException {
		return getShipperHdr(scShipperHdrId, con);
	}

	/** Finds a supplier's shipper header by its shipper number. */
	public static ScShipperHdrBean loadShipperHeaderBean(long ezSupplierId, String shipperIdTx, Connection con)
			throws ItemNotFoundException {
		ScShipperHdrFilterBean filter = new ScShipperHdrFilterBean();
		filter.setEzSupplierId(new Long(ezSupplierId));
		filter.setShipperIdTx(shipperIdTx);
		return (ScShipperHdrBean) ArrayUtil.getFirstElement(ScDaoFactory.getScShipperHdrDao().filterLoad(filter, con));
	}

	public static ScShipperHdrBean loadShipperHeaderBean(Long ezSupplierId, String shipperIdTx, Connection con)
			throws ItemNotFoundException {
		if (ezSupplierId == null)
			throw new ItemNotFoundException(121);
		return loadShipperHeaderBean(ezSupplierId.longValue(), shipperIdTx, con);
	}

	public static long createShipperHdr(ScShipperHdrBean header, User user, Connection con) throws ItemAlreadyExistsException {
		return ScDaoFactory.getScShipperHdrDao().create(header, user, con);
	}

	/**
	 * Creates a shipper header, first filling the values it lacks from the shipper defaults.
	 */
	public static long createShipperHdr(ScShipperHdrBean header, ScShipperDefaultsBean defaults, User user, Connection con)
			throws ItemAlreadyExistsException {
		if (defaults != null) {
			if (header.getScTransportationMethodId() == null)
				header.setScTransportationMethodId(defaults.getScTransportationMethodId());
			if (header.getScacTx() == null)
				header.setScacTx(defaults.getScScacTx());
			if (header.getFreightTx() == null)
				header.setFreightTx(defaults.getFreightTx());
			if (header.getRouteCodeTx() == null)
				header.setRouteCodeTx(defaults.getRouteCodeTx());
			if (header.getDock() == null)
				header.setDock(defaults.getDock());
		}
		return createShipperHdr(header, user, con);
	}

	public static boolean updateShipperHdr(ScShipperHdrBean header, User user, Connection con) {
		try {
			return ScDaoFactory.getScShipperHdrDao().store(header, user, con);
		} catch (ItemAlreadyExistsException iaee) {
			throw new SupplyWebSystemError(1006, iaee);
		}
	}

	/**
	 * The next free shipper number of a supplier: one past the last number in the supplier's
	 * preferences, skipping numbers already on shippers. The preferences keep the number used.
	 */
	public static long getNextShipperNo(long ezSupplierId, User user, Connection con) throws ItemNotFoundException {
		EzSupplierPrefsFilterBean filter = new EzSupplierPrefsFilterBean();
		filter.setEzSupplierId(new Long(ezSupplierId));
		EzSupplierPrefsBean prefs = (EzSupplierPrefsBean) ArrayUtil.getFirstElement(EzDaoFactory.getEzSupplierPrefsDao()
				.filterLoad(filter, con));
		long next = prefs.getLastShipperNo() == null ? 1L : prefs.getLastShipperNo().longValue() + 1L;
		while (true) {
			try {
				loadShipperHeaderBean(ezSupplierId, String.valueOf(next), con);
				next++;
			} catch (ItemNotFoundException infe) {
				break;
			}
		}
		prefs.setLastShipperNo(new Long(next));
		try {
			EzDaoFactory.getEzSupplierPrefsDao().store(prefs, user, con);
		} catch (ItemAlreadyExistsException iaee) {
			throw new SupplyWebSystemError(1006, iaee);
		}
		return next;
	}

	/**
	 * Marks the release schedule a shipped line item refers to as viewed.
	 */
	public static void updateViewFlag(Long rlScheduleId, User user, Connection con) {
		try {
			RlScheduleBean schedule = RlDaoFactory.getRlScheduleDao().load(rlScheduleId.longValue(), con);
			if (!Boolean.TRUE.equals(schedule.getViewedYn())) {
				schedule.setViewedYn(Boolean.TRUE);
				RlDaoFactory.getRlScheduleDao().store(schedule, user, con);
			}
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "Schedule " + rlScheduleId + " not found");
		} catch (ItemAlreadyExistsException iaee) {
			throw new SupplyWebSystemError(1006, iaee);
		}
	}

	// ---------------------------------------------------------------------- defaults

	/** The shipper defaults of a ship association; new (unsaved) defaults of it when it has none. */
	public static ScShipperDefaultsBean loadScShipperDefaultsBean(long ezShipAssnId, User user, Connection con) {
		ScShipperDefaultsFilterBean filter = new ScShipperDefaultsFilterBean();
		filter.setEzShipAssnId(new Long(ezShipAssnId));
		try {
			return (ScShipperDefaultsBean) ArrayUtil.getFirstElement(ScDaoFactory.getScShipperDefaultsDao().filterLoad(filter, con));
		} catch (ItemNotFoundException infe) {
			// none stored yet: new defaults of the ship assn, which updateDefaults creates
			ScShipperDefaultsBean bean = new ScShipperDefaultsBean();
			bean.setEzShipAssnId(new Long(ezShipAssnId));
			return bean;
		}
	}

	public static long createShipperDefaults(ScShipperDefaultsBean bean, User user, Connection con) throws ItemAlreadyExistsException {
		return ScDaoFactory.getScShipperDefaultsDao().create(bean, user, con);
	}

	/** Stores the shipper defaults, creating them when they have no id yet. */
	public static boolean updateDefaults(ScShipperDefaultsBean bean, User user, Connection con) throws ItemAlreadyExistsException {
		if (bean.getPk() <= 0) {
			createShipperDefaults(bean, user, con);
			return true;
		}
		return ScDaoFactory.getScShipperDefaultsDao().store(bean, user, con);
	}

	/** Finds a transportation method by its code and, when given, its vehicle type code. */
	public static ScTransportationMethodBean loadScTransportationMethodBean(String transMethodCd, String vehicleTypeCd,
			Connection con) throws ItemNotFoundException {
		ScTransportationMethodFilterBean filter = new ScTransportationMethodFilterBean();
		filter.setTransMethodCd(transMethodCd);
		if (vehicleTypeCd != null) {
			ScVehicleTypeFilterBean vehicleFilter = new ScVehicleTypeFilterBean();
			vehicleFilter.setVehicleTypeCd(vehicleTypeCd);
			ScVehicleTypeBean vehicle = (ScVehicleTypeBean) ArrayUtil.getFirstElement(ScDaoFactory.getScVehicleTypeDao()
					.filterLoad(vehicleFilter, con));
			filter.setScVehicleTypeId(new Long(vehicle.getPk()));
		}
		return (ScTransportationMethodBean) ArrayUtil.getFirstElement(ScDaoFactory.getScTransportationMethodDao().filterLoad(
				filter, con));
	}

	// ---------------------------------------------------------------------- shippers

	/**
	 * Loads a shipper: its header, the ship association with the parties it names, and its line
	 * items.
	 */
	public static Shipper loadShipper(long scShipperHdrId, Connection con) throws ItemNotFoundException {
		Shipper shipper = new Shipper();
		shipper.header = getShipperHdr(scShipperHdrId, con);
		loadParties(shipper, null, con);
		try {
			LineItemManager.addLineItemsToShipper(shipper, con);
		} catch (ItemNotFoundException infe) {
			shipper.lineItem = new ArrayList(0);
		}
		return shipper;
	}

	public static Shipper loadShipper(Long scShipperHdrId, Connection con) throws ItemNotFoundException {
		if (scShipperHdrId == null)
			throw new ItemNotFoundException(121);
		return loadShipper(scShipperHdrId.longValue(), con);
	}

	/** Loads a supplier's shipper by its shipper number. */
	public static Shipper loadShipper(long ezSupplierId, String shipperIdTx, Connection con) throws ItemNotFoundException {
		return loadShipper(loadShipperHeaderBean(ezSupplierId, shipperIdTx, con).getPk(), con);
	}

	/**
	 * Loads a shipper with everything the shipper screens and documents show: the parties, the
	 * buyer's characteristics and preferences, the defaults, transportation method, weight type,
	 * note, AETC responsibility, line items with their containers and, when its id is given, the
	 * shipment manager.
	 */
	public static Shipper loadCompleteShipper(long scShipperHdrId, User user, Connection con, Long gttStShipmentManagerId)
			throws ItemNotFoundException {
		Shipper shipper = new Shipper();
		shipper.header = getShipperHdr(scShipperHdrId, con);
		loadParties(shipper, user, con);
		if (shipper.buyerSupplierBean != null && shipper.facility != null) {
			shipper.buyerCharacteristics = new BuyerCharacteristics();
			shipper.buyerCharacteristics.buyerCharsBean = LineItemFilterManager.loadBuyerCharsBean(
					shipper.buyerSupplierBean.getEzBuyerId(), new Long(shipper.facility.getPk()), con);
			if (shipper.buyerCharacteristics.buyerCharsBean.getScLineItemIndexId() != null)
				shipper.buyerCharacteristics.lineItemIndexEnumerator = LineItemIndexEnumerator
						.getLineItemIndexEnumerator(shipper.buyerCharacteristics.buyerCharsBean.getScLineItemIndexId());
			if (shipper.buyerCharacteristics.buyerCharsBean.getScContainerLevelId() != null)
				shipper.buyerCharacteristics.containerLevelBean = ScDaoFactory.getScContainerLevelDao().load(
						shipper.buyerCharacteristics.buyerCharsBean.getScContainerLevelId().longValue(), con);
			EzBuyerPrefsFilterBean prefsFilter = new EzBuyerPrefsFilterBean();
			prefsFilter.setEzBuyerId(shipper.buyerSupplierBean.getEzBuyerId());
			prefsFilter.setEzFacilityId(new Long(shipper.facility.getPk()));
			try {
				shipper.buyerPrefsBean = (com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsBean) ArrayUtil.getFirstElement(EzDaoFactory
						.getEzBuyerPrefsDao(user).filterLoad(prefsFilter, con));
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, "No buyer preferences for facility " + shipper.facility.getPk());
			}
		}
		if (shipper.shipAssn != null)
			shipper.scShipperDefaultsBean = loadScShipperDefaultsBean(shipper.shipAssn.getPk(), user, con);
		if (shipper.header.getScTransportationMethodId() != null)
			shipper.transportationMethod = ScDaoFactory.getScTransportationMethodDao().load(
					shipper.header.getScTransportationMethodId().longValue(), con);
		if (shipper.header.getEzWeightTypeId() != null)
			shipper.weightType = EzDaoFactory.getEzWeightTypeDao().load(shipper.header.getEzWeightTypeId().longValue(), con);
		if (shipper.header.getEzNoteId() != null)
			shipper.note = EzDaoFactory.getEzNoteDao().load(shipper.header.getEzNoteId().longValue(), con);
		if (shipper.header.getScAetcRespId() != null)
			shipper.aetcRespBean = ScDaoFactory.getScAetcRespDao().load(shipper.header.getScAetcRespId().longValue(), con);
		if (gttStShipmentManagerId != null)
			shipper.gttStShipmentManagerBean = GttDaoFactory.getGttStShipmentManagerDao().load(
					gttStShipmentManagerId.longValue(), con);
		try {
			LineItemManager.addLineItemsToShipper(shipper, con);
			loadShipperContainers(shipper, con);
		} catch (ItemNotFoundException infe) {
			shipper.lineItem = new ArrayList(0);
		}
		return shipper;
	}

	public static Shipper loadCompleteShipper(Long scShipperHdrId, User user, Connection con, Long gttStShipmentManagerId)
			throws ItemNotFoundException {
		if (scShipperHdrId == null)
			throw new ItemNotFoundException(121);
		return loadCompleteShipper(scShipperHdrId.longValue(), user, con, gttStShipmentManagerId);
	}

	/**
	 * Puts on each line item of the shipper its containers: the detail containers, the master
	 * containers, the loose containers (details in no master) and the mixed containers.
	 */
	public static void loadShipperContainers(Shipper shipper, Connection con) {
		if (shipper.lineItem == null)
			return;
		HashMap buyerContainers = new HashMap();
		for (Iterator it = shipper.lineItem.iterator(); it.hasNext();) {
			LineItem lineItem = (LineItem) it.next();
			Collection details = new ArrayList();
			Collection loose = new ArrayList();
			Collection masters = new ArrayList();
			Collection mixed = new ArrayList();
			try {
				for (Iterator d = ContainerManager.getCompleteDetailContainersForLineItem(lineItem, buyerContainers, con).iterator(); d
						.hasNext();) {
					DetailContainer detail = (DetailContainer) d.next();
					details.add(detail);
					if (detail.scShipperDtlContainerBean.getScShipperMstrContainerId() == null)
						loose.add(detail);
				}
			} catch (ItemNotFoundException infe) {
				// no detail containers
			}
			try {
				for (Iterator m = ContainerManager.getCompleteMasterContainers(lineItem, buyerContainers, con).iterator(); m.hasNext();) {
					MasterContainer master = (MasterContainer) m.next();
					masters.add(master);
					if (master.mixedContainer != null)
						mixed.add(master.mixedContainer);
				}
			} catch (ItemNotFoundException infe) {
				// no master containers
			}
			lineItem.setDetailContainer(details);
			lineItem.setLooseContainer(loose);
			lineItem.setMasterContainer(masters);
			lineItem.setMixedContainer(mixed);
		}
	}

	/** The detail containers of all line items of a shipper. */
	public static Collection getDetailContainerList(ScShipperHdrBean header, Connection con) throws ItemNotFoundException {
		Collection list = new ArrayList();
		for (Iterator it = loadLineItemIds(header, con).iterator(); it.hasNext();) {
			try {
				list.addAll(ContainerManager.loadDetailBeans(((Long) it.next()).longValue(), con));
			} catch (ItemNotFoundException infe) {
				// a line item without containers
			}
		}
		if (list.isEmpty())
			throw new ItemNotFoundException(121);
		return list;
	}

	/** The master containers holding the detail containers of a shipper, each once. */
	public static Collection getMasterContainerList(ScShipperHdrBean header, Connection con) throws ItemNotFoundException {
		HashMap masters = new HashMap();
		Collection list = new ArrayList();
		for (Iterator it = getDetailContainerList(header, con).iterator(); it.hasNext();) {
			Long masterId = ((ScShipperDtlContainerBean) it.next()).getScShipperMstrContainerId();
			if (masterId != null && !masters.containsKey(masterId)) {
				masters.put(masterId, masterId);
				list.add(ContainerManager.getMasterContainerBean(masterId, con));
			}
		}
		if (list.isEmpty())
			throw new ItemNotFoundException(121);
		return list;
	}

	/** The detail containers of a shipper that are in no master container. */
	public static Collection getLooseContainerList(ScShipperHdrBean header, Connection con) throws ItemNotFoundException {
		Collection list = new ArrayList();
		for (Iterator it = getDetailContainerList(header, con).iterator(); it.hasNext();) {
			ScShipperDtlContainerBean detail = (ScShipperDtlContainerBean) it.next();
			if (detail.getScShipperMstrContainerId() == null)
				list.add(detail);
		}
		if (list.isEmpty())
			throw new ItemNotFoundException(121);
		return list;
	}

	/**
	 * The shippers with the given status of the ship associations matching the filter, created
	 * between the dates (either may be null), each with its header, parties and line items.
	 */
	public static Collection getShipperList(EzShipAssnFilterBean shipAssnFilter, String statusCd, EzDate startDate,
			EzDate endDate, Connection con, User user) throws ItemNotFoundException {
		Collection shippers = new ArrayList();
		for (Iterator a = EzDaoFactory.getEzShipAssnDao().filterLoad(shipAssnFilter, con).iterator(); a.hasNext();) {
			EzShipAssnBean shipAssn = (EzShipAssnBean) a.next();
			ScShipperHdrFilterBean filter = new ScShipperHdrFilterBean();
			filter.setEzShipAssnId(new Long(shipAssn.getPk()));
			filter.setStatusCd(statusCd);
			Collection headers;
			try {
				headers = ScDaoFactory.getScShipperHdrDao().filterLoad(filter, con);
			} catch (ItemNotFoundException infe) {
				continue;
			}
			for (Iterator h = headers.iterator(); h.hasNext();) {
				ScShipperHdrBean header = (ScShipperHdrBean) h.next();
				EzDate created = header.getCreateTs();
				if (created != null && ((startDate != null && created.isBefore(startDate)) || (endDate != null && created.isAfter(endDate))))
					continue;
				shippers.add(loadShipper(header.getPk(), con));
			}
		}
		return shippers;
	}

	/** The shippers of a part, from the part shipper view. */
	public static Collection getPartShippers(ScPartShipperViewFilterBean filter, Connection con) throws ItemNotFoundException {
		return ScDaoFactory.getScPartShipperViewDao().filterLoad(filter, con);
	}

	// ---------------------------------------------------------------------- line item selection

	/**
	 * Reads a "prefix + key" selection: the line item type from the prefix, the key after it, the
	 * object the key names (the demand, the PO detail) and its buyer part.
	 */
	public static LineItemTypeInfo gatherLineItemInfo(String prefixAndKey, User user, Connection con) throws ItemNotFoundException {
		LineItemType type = LineItemType.getByPrefixedKey(prefixAndKey);
		if (type == null)
			throw new ItemNotFoundException(121);
		long key;
		try {
			key = Long.parseLong(prefixAndKey.substring(type.getPrefix().length()).trim());
		} catch (NumberFormatException nfe) {
			throw new ItemNotFoundException(121);
		}
		Object obj;
		Long partId;
		if (LineItemType.DEMAND.equals(type)) {
			RlDemandBean demand = RlDaoFactory.getRlDemandDao().load(key, con);
			obj = demand;
			partId = demand.getPtBuyerPartMstrId();
		} else if (LineItemType.DISCRETE_PO_WITH_FULFILLMENT.equals(type)) {
			PoDetailBean detail = PoDaoFactory.getPoDetailDao().load(key, con);
			obj = detail;
			partId = detail.getPtBuyerPartMstrId();
		} else if (LineItemType.OUTSIDE_PROCESSING.equals(type)) {
			// the key is the work order line operation; its part is the operation's output part
			OpLineOperationBean oper = OpDaoFactory.getOpLineOperationDao().load(key, con);
			OpWorkOrderLineItemFilterBean itemFilter = new OpWorkOrderLineItemFilterBean();
			itemFilter.setOpOpWorkOrderLineItemId(FilterBeanOp.IS_IN);
			itemFilter.addOpWorkOrderLineItemId(oper.getOpWorkOrderLineItemId());
			OpWorkOrderLineItemBean item = (OpWorkOrderLineItemBean) ArrayUtil.getFirstElement(
					OpDaoFactory.getOpWorkOrderLineItemDao().filterLoad(itemFilter, con));
			OpOperationPartBean operPart = OpDaoFactory.getOpOperationPartDao().load(oper.getOpOperationPartId().longValue(), con);
			OPPartDetail detail = new OPPartDetail();
			detail.setPk(new Long(key));
			detail.setPoLineNoTx(item.getPoNumberTx());
			obj = detail;
			partId = operPart.getPtBuyerPartMstrIdOut() != null ? operPart.getPtBuyerPartMstrIdOut() : item.getPtBuyerPartMstrId();
		} else {
			obj = null;
			partId = new Long(key);
		}
		if (partId == null)
			throw new ItemNotFoundException(121);
		return new LineItemTypeInfo(type, key, obj, PtDaoFactory.getPtBuyerPartMstrDao().load(partId.longValue(), con));
	}

	// ---------------------------------------------------------------------- checks

	/** Messages for a buyer that has no gateway host to receive ASNs; empty when it has one. */
	public static Collection checkForCustomerHost(Long ezBuyerId, Connection con) {
		Collection errors = new ArrayList();
		GwHostProfileFilterBean filter = new GwHostProfileFilterBean();
		filter.setEzBuyerId(ezBuyerId);
		try {
			if (GwDaoFactory.getGwHostProfileDao().filterLoadCount(filter, con) <= 0)
				errors.add(new Message(Message.ERROR, 90016));
		} catch (ItemNotFoundException infe) {
			errors.add(new Message(Message.ERROR, 90016));
		}
		return errors;
	}

	/**
	 * Checks a shipper before it is published or printed: it needs a header with a ship date and
	 * at least one line item, each line item a positive ship quantity and, when serial numbers are
	 * checked, every container of it a serial number.
	 *
	 * @return the messages of what is wrong; empty when the shipper is complete
	 */
	public static Collection validateShipper(Shipper shipper, boolean validateSerialNo, User user, Connection con) {
		Collection errors = new ArrayList();
		if (shipper == null || shipper.header == null) {
			errors.add(new Message(Message.ERROR, 4007));
			return errors;
		}
		if (shipper.header.getShipTs() == null)
			errors.add(new Message(Message.ERROR, 4007));
		if (shipper.lineItem == null || shipper.lineItem.isEmpty()) {
			errors.add(new Message(Message.ERROR, 4007));
			return errors;
		}
		for (Iterator it = shipper.lineItem.iterator(); it.hasNext();) {
			LineItem lineItem = (LineItem) it.next();
			String partNo = lineItem.getBuyerPart() == null ? "" : lineItem.getBuyerPart().buyerPartMstrBean.getBuyerPartNoTx();
			Double qty = lineItem.getScShipperLineItemBean().getShipQtyNo();
			if (qty == null || qty.doubleValue() <= 0d)
				errors.add(new Message(Message.ERROR, 4007, new String[] {partNo}));
			if (validateSerialNo) {
				try {
					for (Iterator d = ContainerManager.loadDetailBeans(lineItem.getScShipperLineItemBean().getPk(), con).iterator(); d
							.hasNext();) {
						String serial = ((ScShipperDtlContainerBean) d.next()).getSerialNoTx();
						if (serial == null || serial.trim().length() == 0) {
							errors.add(new Message(Message.ERROR, 4007, new String[] {partNo}));
							break;
						}
					}
				} catch (ItemNotFoundException infe) {
					// no containers to check
				}
			}
		}
		return errors;
	}

	// ---------------------------------------------------------------------- attached files

	/** A file upload row for a file to attach to a shipper; the file type is its name suffix. */
	public static ScFileUploadBean loadFileUploadBean(Long scShipperHdrId, File file) {
		String fileNm = file.getName();
		String fileTypeTx = fileNm.substring(fileNm.lastIndexOf(".") + 1);
		return new ScFileUploadBean(scShipperHdrId, new Long(file.length()), fileNm, fileTypeTx, file);
	}

	public static long storeShipperFileUpload(Connection con, User user, ScFileUploadBean bean) throws ItemAlreadyExistsException,
			IOException {
		return ScDaoFactory.getScFileUploadDao().create(bean, user, con);
	}

	/**
	 * Deletes an attached file of a shipper.
	 * @throws ItemNotFoundException when there is no such file
	 * @throws ChildRowExistsException when the file is still referenced
	 */
	public static boolean deleteShipperFileUpload(Connection con, long scFileUploadId)
			throws ItemNotFoundException, ChildRowExistsException {
		if (!ScDaoFactory.getScFileUploadDao().remove(scFileUploadId, con))
			throw new ItemNotFoundException(121);
		return true;
	}

	/** Writes an attached file into the directory and returns it. */
	public static File getUploadedFile(long scFileUploadId, File directory, Connection con) throws IOException {
		try {
			return ScDaoFactory.getScFileUploadDao().load(scFileUploadId, directory, con).getFileContentBt();
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.WARNING, "No attached file with id " + scFileUploadId);
			return null;
		}
	}

	// ---------------------------------------------------------------------- helpers

	/** Loads the ship association of the header and the parties it names. */
	private static void loadParties(Shipper shipper, User user, Connection con) throws ItemNotFoundException {
		if (shipper.header.getEzShipAssnId() == null)
			return;
		shipper.shipAssn = EzDaoFactory.getEzShipAssnDao().load(shipper.header.getEzShipAssnId().longValue(), con);
		if (shipper.shipAssn.getEzFacilitySupplierId() != null) {
			EzFacilitySupplierBean facilitySupplier = EzDaoFactory.getEzFacilitySupplierDao(user).load(
					shipper.shipAssn.getEzFacilitySupplierId().longValue(), con);
			shipper.facilitySupplier = facilitySupplier;
			if (facilitySupplier.getEzFacilityId() != null)
				shipper.facility = EzDaoFactory.getEzFacilityDao(user).load(facilitySupplier.getEzFacilityId().longValue(), con);
			if (facilitySupplier.getEzBuyerSupplierId() != null)
				shipper.buyerSupplierBean = EzDaoFactory.getEzBuyerSupplierDao(user).load(
						facilitySupplier.getEzBuyerSupplierId().longValue(), con);
		}
		if (shipper.shipAssn.getEzShipToId() != null)
			shipper.shipto = EzDaoFactory.getEzShipToDao(user).load(shipper.shipAssn.getEzShipToId().longValue(), con);
		if (shipper.shipAssn.getEzShipFromId() != null)
			shipper.shipFrom = EzDaoFactory.getEzShipFromDao(user).load(shipper.shipAssn.getEzShipFromId().longValue(), con);
	}

	private static Collection loadLineItemIds(ScShipperHdrBean header, Connection con) throws ItemNotFoundException {
		com.zalvoto.supplyWeb.dao.sc.ScShipperLineItemFilterBean filter = new com.zalvoto.supplyWeb.dao.sc.ScShipperLineItemFilterBean();
		filter.setScShipperHdrId(new Long(header.getPk()));
		Collection ids = new ArrayList();
		for (Iterator it = ScDaoFactory.getScShipperLineItemDao().filterLoad(filter, con).iterator(); it.hasNext();)
			ids.add(new Long(((com.zalvoto.supplyWeb.dao.sc.ScShipperLineItemBean) it.next()).getPk()));
		return ids;
	}
}
