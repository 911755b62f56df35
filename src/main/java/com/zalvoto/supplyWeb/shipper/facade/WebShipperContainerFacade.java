package com.zalvoto.supplyWeb.shipper.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.pt.PtPackagingBean;
import com.zalvoto.supplyWeb.dao.pt.PtPackagingFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScDetailContainerListViewBean;
import com.zalvoto.supplyWeb.dao.sc.ScDetailContainerListViewFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScMstrContainerListViewBean;
import com.zalvoto.supplyWeb.dao.sc.ScMstrContainerListViewFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperDtlContainerBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperDtlContainerFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperMstrContainerBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.shipper.to.ShipperContainerViewTO;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Works the containers of one shipper line item for the container screens: lists and shows
 * master, detail and loose (detail without master) containers, creates them from what was entered
 * or from the part's packaging, updates and removes them, and keeps each master's units equal to
 * the units of the details inside it.
 */
public class WebShipperContainerFacade {

	// ---------------------------------------------------------------------- lists

	/**
	 * Fills the master, detail and loose container lists of the line item, sorted by serial or lot
	 * number when asked.
	 */
	public void listContainers(ShipperContainerViewTO to, User user, Connection con) {
		to.masterContainerList = loadMasters(to.lineItemId, con);
		Collection details = loadDetails(to.lineItemId, null, con);
		to.detailContainerList = new ArrayList();
		to.looseContainerList = new ArrayList();
		for (Iterator it = details.iterator(); it.hasNext();) {
			ScDetailContainerListViewBean detail = (ScDetailContainerListViewBean) it.next();
			if (detail.getScShipperMstrContainerId() == null)
				to.looseContainerList.add(detail);
			else
				to.detailContainerList.add(detail);
		}
		sort(to, to.masterContainerList);
		sort(to, to.detailContainerList);
		sort(to, to.looseContainerList);
	}

	/** The containers of the line item, for entering serial and lot numbers. */
	public void viewSerialAndLotNumbersForLineItem(ShipperContainerViewTO to, User user, Connection con) {
		listContainers(to, user, con);
	}

	/** The containers of the line item, before its quantity is changed. */
	public void viewContainersForLineItemUpdate(ShipperContainerViewTO to, User user, Connection con) {
		listContainers(to, user, con);
	}

	/** Sum of the units of the master containers matching the filter. */
	public double countMasterContainerQtyForLineItem(ScMstrContainerListViewFilterBean filter, Connection con) {
		double qty = 0d;
		try {
			for (Iterator it = ScDaoFactory.getScMstrContainerListViewDao().filterLoad(filter, con).iterator(); it.hasNext();) {
				Double units = ((ScMstrContainerListViewBean) it.next()).getUnitsPerContainer();
				if (units != null)
					qty += units.doubleValue();
			}
		} catch (ItemNotFoundException infe) {
			// none
		}
		return qty;
	}

	/** Sum of the units of the detail containers matching the filter. */
	public double countDetailContainerQtyForLineItem(ScDetailContainerListViewFilterBean filter, Connection con) {
		double qty = 0d;
		try {
			for (Iterator it = ScDaoFactory.getScDetailContainerListViewDao().filterLoad(filter, con).iterator(); it.hasNext();) {
				Double units = ((ScDetailContainerListViewBean) it.next()).getUnitsPerContainer();
				if (units != null)
					qty += units.doubleValue();
			}
		} catch (ItemNotFoundException infe) {
			// none
		}
		return qty;
	}

	// ---------------------------------------------------------------------- view one

	/** Loads the master container of masterBean's id, with its detail containers. */
	public void viewMasterContainer(ShipperContainerViewTO to, User user, Connection con) throws ItemNotFoundException {
		to.masterBean = loadMaster(to.masterBean.getScShipperMstrContainerId(), con);
		to.detailContainerList = loadDetails(to.lineItemId, to.masterBean.getScShipperMstrContainerId(), con);
	}

	/** Loads the detail container of detailBean's id. */
	public void viewDetailContainer(ShipperContainerViewTO to, User user, Connection con) throws ItemNotFoundException {
		to.detailBean = loadDetail(to.detailBean.getScShipperDtlContainerId(), con);
	}

	/** Loads the loose container of detailBean's id. */
	public void viewLooseContainer(ShipperContainerViewTO to, User user, Connection con) throws ItemNotFoundException {
		viewDetailContainer(to, user, con);
	}

	/** A new master container, filled from the part's packaging when it has a master container. */
	public void viewNewMasterContainer(ShipperContainerViewTO to, User user, Connection con) {
		to.masterBean = new ScMstrContainerListViewBean();
		to.masterBean.setScShipperLineItemId(to.lineItemId);
		PtPackagingBean packaging = loadPackaging(to, user, con);
		to.mstrPackageDefaultsExist = packaging != null && packaging.getPtMstrContainerId() != null;
		if (to.mstrPackageDefaultsExist) {
			to.masterBean.setPtBuyerContainerId(packaging.getPtMstrContainerId());
			to.masterBean.setUnitsPerContainer(packaging.getMstrUnitsContainerAm());
		}
	}

	/** A new detail container in the master of masterBean, filled from the part's packaging. */
	public void viewNewDetailContainer(ShipperContainerViewTO to, User user, Connection con) {
		Long masterId = to.masterBean == null ? null : to.masterBean.getScShipperMstrContainerId();
		to.detailBean = newDetailFromPackaging(to, user, con);
		to.detailBean.setScShipperMstrContainerId(masterId);
	}

	/** A new loose container, filled from the part's packaging. */
	public void viewNewLooseContainer(ShipperContainerViewTO to, User user, Connection con) {
		to.detailBean = newDetailFromPackaging(to, user, con);
	}

	// ---------------------------------------------------------------------- changes

	/** Stores the entered values of masterBean on its master container. */
	public void updateMasterContainer(ShipperContainerViewTO to, User user, Connection con) throws ItemNotFoundException {
		ScShipperMstrContainerBean master = ScDaoFactory.getScShipperMstrContainerDao().load(
				to.masterBean.getScShipperMstrContainerId().longValue(), con);
		master.setPtBuyerContainerId(to.masterBean.getPtBuyerContainerId());
		master.setTareWgtNo(to.masterBean.getTareWgtNo());
		master.setSerialNoTx(to.masterBean.getSerialNoTx());
		master.setLotNbrTx(to.masterBean.getLotNbrTx());
		if (to.ezWeightTypeId != null)
			master.setEzWeightTypeId(to.ezWeightTypeId);
		storeMaster(master, user, con);
	}

	/** Creates a master container from masterBean and puts its id on masterBean. */
	public void newMasterContainerFromDefaults(ShipperContainerViewTO to, User user, Connection con) throws SupplyWebException {
		viewNewMasterContainer(to, user, con);
		ScShipperMstrContainerBean master = new ScShipperMstrContainerBean();
		master.setPtBuyerContainerId(to.masterBean.getPtBuyerContainerId());
		master.setUnitsPerContainer(new Double(0d));
		master.setEzWeightTypeId(to.ezWeightTypeId);
		master.setTareWgtNo(tareOf(to.masterBean.getPtBuyerContainerId(), con));
		try {
			to.masterBean.setScShipperMstrContainerId(new Long(ScDaoFactory.getScShipperMstrContainerDao().create(master, user, con)));
		} catch (ItemAlreadyExistsException iaee) {
			throw new SupplyWebException(4114);
		}
	}

	/** Creates a detail container from detailBean inside the master of masterBean. */
	public void createDetailContainer(ShipperContainerViewTO to, User user, Connection con) throws SupplyWebException {
		ScShipperDtlContainerBean detail = toDetail(to);
		if (to.masterBean != null)
			detail.setScShipperMstrContainerId(to.masterBean.getScShipperMstrContainerId());
		try {
			ScDaoFactory.getScShipperDtlContainerDao().create(detail, user, con);
		} catch (ItemAlreadyExistsException iaee) {
			throw new SupplyWebException(4114);
		}
	}

	/** Creates a loose container from detailBean. */
	public void createLooseContainer(ShipperContainerViewTO to, User user, Connection con) throws SupplyWebException {
		ScShipperDtlContainerBean detail = toDetail(to);
		detail.setScShipperMstrContainerId(null);
		try {
			ScDaoFactory.getScShipperDtlContainerDao().create(detail, user, con);
		} catch (ItemAlreadyExistsException iaee) {
			throw new SupplyWebException(4114);
		}
	}

	/** Creates a loose container from the part's packaging. */
	public void newLooseContainerFromDefaults(ShipperContainerViewTO to, User user, Connection con) throws SupplyWebException {
		viewNewLooseContainer(to, user, con);
		createLooseContainer(to, user, con);
	}

	/** Stores the entered values of detailBean on its detail container. */
	public void updateDetailContainer(ShipperContainerViewTO to, User user, Connection con) throws ItemNotFoundException {
		ScShipperDtlContainerBean detail = ScDaoFactory.getScShipperDtlContainerDao().load(
				to.detailBean.getScShipperDtlContainerId().longValue(), con);
		detail.setPtBuyerContainerId(to.detailBean.getPtBuyerContainerId());
		detail.setUnitsPerContainer(to.detailBean.getUnitsPerContainer());
		detail.setTareWgtNo(to.detailBean.getTareWgtNo());
		detail.setSerialNoTx(to.detailBean.getSerialNoTx());
		detail.setLotNbrTx(to.detailBean.getLotNbrTx());
		if (to.ezWeightTypeId != null)
			detail.setEzWeightTypeId(to.ezWeightTypeId);
		storeDetail(detail, user, con);
	}

	/** Stores the entered values of detailBean on its loose container. */
	public void updateLooseContainer(ShipperContainerViewTO to, User user, Connection con) throws ItemNotFoundException {
		updateDetailContainer(to, user, con);
	}

	/**
	 * Removes the master containers of deleteMasterIds; their detail containers become loose
	 * containers of the line item.
	 */
	public void deleteMasterContainer(ShipperContainerViewTO to, User user, Connection con) throws SupplyWebException {
		if (to.deleteMasterIds == null)
			return;
		for (int i = 0; i < to.deleteMasterIds.length; i++) {
			long masterId = Long.parseLong(to.deleteMasterIds[i]);
			ScShipperDtlContainerFilterBean filter = new ScShipperDtlContainerFilterBean();
			filter.setScShipperMstrContainerId(new Long(masterId));
			try {
				for (Iterator it = ScDaoFactory.getScShipperDtlContainerDao().filterLoad(filter, con).iterator(); it.hasNext();) {
					ScShipperDtlContainerBean detail = (ScShipperDtlContainerBean) it.next();
					detail.setScShipperMstrContainerId(null);
					storeDetail(detail, user, con);
				}
			} catch (ItemNotFoundException infe) {
				// an empty master
			}
			ScDaoFactory.getScShipperMstrContainerDao().remove(masterId, con);
		}
	}

	/** Removes the detail containers of deleteDetailIds. */
	public void deleteDetailContainer(ShipperContainerViewTO to, User user, Connection con) throws SupplyWebException {
		removeDetails(to.deleteDetailIds, con);
	}

	/** Removes the loose containers of deleteLooseIds. */
	public void deleteLooseContainer(ShipperContainerViewTO to, User user, Connection con) throws SupplyWebException {
		removeDetails(to.deleteLooseIds, con);
	}

	/**
	 * Removes all containers of the line item (details first, then their masters), so that they
	 * can be built again for its new quantity.
	 */
	public void deleteContainersForLineItemUpdate(ShipperContainerViewTO to, User user, Connection con) throws SupplyWebException {
		HashMap masters = new HashMap();
		for (Iterator it = loadDetails(to.lineItemId, null, con).iterator(); it.hasNext();) {
			ScDetailContainerListViewBean detail = (ScDetailContainerListViewBean) it.next();
			if (detail.getScShipperMstrContainerId() != null)
				masters.put(detail.getScShipperMstrContainerId(), detail.getScShipperMstrContainerId());
			ScDaoFactory.getScShipperDtlContainerDao().remove(detail.getScShipperDtlContainerId().longValue(), con);
		}
		for (Iterator it = masters.keySet().iterator(); it.hasNext();)
			ScDaoFactory.getScShipperMstrContainerDao().remove(((Long) it.next()).longValue(), con);
	}

	/** Sets the units of the master of masterBean to the sum of the units of its details. */
	public void updateMasterUnitsPer(ShipperContainerViewTO to, User user, Connection con) {
		if (to.masterBean == null || to.masterBean.getScShipperMstrContainerId() == null)
			return;
		Long masterId = to.masterBean.getScShipperMstrContainerId();
		ScShipperDtlContainerFilterBean filter = new ScShipperDtlContainerFilterBean();
		filter.setScShipperMstrContainerId(masterId);
		double units = 0d;
		try {
			try {
				for (Iterator it = ScDaoFactory.getScShipperDtlContainerDao().filterLoad(filter, con).iterator(); it.hasNext();) {
					Double u = ((ScShipperDtlContainerBean) it.next()).getUnitsPerContainer();
					if (u != null)
						units += u.doubleValue();
				}
			} catch (ItemNotFoundException infe) {
				// an empty master
			}
			ScShipperMstrContainerBean master = ScDaoFactory.getScShipperMstrContainerDao().load(masterId.longValue(), con);
			master.setUnitsPerContainer(new Double(units));
			storeMaster(master, user, con);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "Master container " + masterId + " not found");
		}
	}

	/**
	 * Stores the serial and lot numbers entered for the containers of a line item. The form
	 * carries them per container id as "masterSerialNo_", "masterLotNo_", "detailSerialNo_" and
	 * "detailLotNo_" followed by the container id.
	 * @throws ItemNotFoundException when a container named in the form does not exist
	 */
	public void updateSerialAndLotNumbersForLineItem(HashMap inputParams, User user, Connection con) throws SupplyWebException {
		for (Iterator it = new ArrayList(inputParams.keySet()).iterator(); it.hasNext();) {
			String key = (String) it.next();
			try {
				if (key.startsWith("masterSerialNo_") || key.startsWith("masterLotNo_")) {
					long id = Long.parseLong(key.substring(key.indexOf('_') + 1));
					ScShipperMstrContainerBean master = ScDaoFactory.getScShipperMstrContainerDao().load(id, con);
					if (key.startsWith("masterSerialNo_"))
						master.setSerialNoTx(ArrayUtil.getString(key, inputParams));
					else
						master.setLotNbrTx(ArrayUtil.getString(key, inputParams));
					storeMaster(master, user, con);
				} else if (key.startsWith("detailSerialNo_") || key.startsWith("detailLotNo_")) {
					long id = Long.parseLong(key.substring(key.indexOf('_') + 1));
					ScShipperDtlContainerBean detail = ScDaoFactory.getScShipperDtlContainerDao().load(id, con);
					if (key.startsWith("detailSerialNo_"))
						detail.setSerialNoTx(ArrayUtil.getString(key, inputParams));
					else
						detail.setLotNbrTx(ArrayUtil.getString(key, inputParams));
					storeDetail(detail, user, con);
				}
			} catch (NumberFormatException nfe) {
				Debug.println(Debug.WARNING, "Not a container id in " + key);
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.ERROR, "Container of " + key + " not found");
				throw infe;
			}
		}
	}

	// ---------------------------------------------------------------------- helpers

	private static Collection loadMasters(Long lineItemId, Connection con) {
		ScMstrContainerListViewFilterBean filter = new ScMstrContainerListViewFilterBean();
		filter.setScShipperLineItemId(lineItemId);
		try {
			return new ArrayList(ScDaoFactory.getScMstrContainerListViewDao().filterLoad(filter, con));
		} catch (ItemNotFoundException infe) {
			return new ArrayList();
		}
	}

	private static Collection loadDetails(Long lineItemId, Long masterId, Connection con) {
		ScDetailContainerListViewFilterBean filter = new ScDetailContainerListViewFilterBean();
		filter.setScShipperLineItemId(lineItemId);
		if (masterId != null)
			filter.setScShipperMstrContainerId(masterId);
		try {
			return new ArrayList(ScDaoFactory.getScDetailContainerListViewDao().filterLoad(filter, con));
		} catch (ItemNotFoundException infe) {
			return new ArrayList();
		}
	}

	private static ScMstrContainerListViewBean loadMaster(Long id, Connection con) throws ItemNotFoundException {
		ScMstrContainerListViewFilterBean filter = new ScMstrContainerListViewFilterBean();
		filter.setScShipperMstrContainerId(id);
		return (ScMstrContainerListViewBean) ArrayUtil.getFirstElement(ScDaoFactory.getScMstrContainerListViewDao().filterLoad(filter,
				con));
	}

	private static ScDetailContainerListViewBean loadDetail(Long id, Connection con) throws ItemNotFoundException {
		ScDetailContainerListViewFilterBean filter = new ScDetailContainerListViewFilterBean();
		filter.setScShipperDtlContainerId(id);
		return (ScDetailContainerListViewBean) ArrayUtil.getFirstElement(ScDaoFactory.getScDetailContainerListViewDao().filterLoad(
				filter, con));
	}

	private static PtPackagingBean loadPackaging(ShipperContainerViewTO to, User user, Connection con) {
		PtPackagingFilterBean filter = new PtPackagingFilterBean();
		if (user.getEzBuyerSupplierBean() != null)
			filter.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getPk()));
		filter.setPtBuyerPartMstrId(to.ptBuyerPartMstrId);
		filter.setEzFacilityId(to.facilityId);
		filter.setEzShipToId(to.shipToId);
		try {
			return (PtPackagingBean) ArrayUtil.getFirstElement(PtDaoFactory.getPtPackagingDao().filterLoad(filter, con));
		} catch (ItemNotFoundException infe) {
			return null;
		}
	}

	private ScDetailContainerListViewBean newDetailFromPackaging(ShipperContainerViewTO to, User user, Connection con) {
		ScDetailContainerListViewBean detail = new ScDetailContainerListViewBean();
		detail.setScShipperLineItemId(to.lineItemId);
		PtPackagingBean packaging = loadPackaging(to, user, con);
		to.detailPackageDefaultsExist = packaging != null && packaging.getPtDtlContainerId() != null;
		if (to.detailPackageDefaultsExist) {
			detail.setPtBuyerContainerId(packaging.getPtDtlContainerId());
			detail.setUnitsPerContainer(packaging.getDtlUnitsContainerAm());
			detail.setTareWgtNo(tareOf(packaging.getPtDtlContainerId(), con));
		}
		return detail;
	}

	private static Double tareOf(Long ptBuyerContainerId, Connection con) {
		if (ptBuyerContainerId == null)
			return null;
		try {
			return PtDaoFactory.getPtBuyerContainerDao().load(ptBuyerContainerId.longValue(), con).getTareWeightAm();
		} catch (ItemNotFoundException infe) {
			return null;
		}
	}

	private static ScShipperDtlContainerBean toDetail(ShipperContainerViewTO to) {
		ScShipperDtlContainerBean detail = new ScShipperDtlContainerBean();
		detail.setScShipperLineItemId(to.lineItemId);
		detail.setPtBuyerContainerId(to.detailBean.getPtBuyerContainerId());
		detail.setUnitsPerContainer(to.detailBean.getUnitsPerContainer());
		detail.setTareWgtNo(to.detailBean.getTareWgtNo());
		detail.setSerialNoTx(to.detailBean.getSerialNoTx());
		detail.setLotNbrTx(to.detailBean.getLotNbrTx());
		detail.setEzWeightTypeId(to.ezWeightTypeId);
		return detail;
	}

	private static void removeDetails(String[] ids, Connection con) throws ChildRowExistsException {
		if (ids == null)
			return;
		for (int i = 0; i < ids.length; i++)
			ScDaoFactory.getScShipperDtlContainerDao().remove(Long.parseLong(ids[i]), con);
	}

	private static void storeMaster(ScShipperMstrContainerBean master, User user, Connection con) {
		try {
			ScDaoFactory.getScShipperMstrContainerDao().store(master, user, con);
		} catch (ItemAlreadyExistsException iaee) {
			throw new SupplyWebSystemError(1006, iaee);
		}
	}

	private static void storeDetail(ScShipperDtlContainerBean detail, User user, Connection con) {
		try {
			ScDaoFactory.getScShipperDtlContainerDao().store(detail, user, con);
		} catch (ItemAlreadyExistsException iaee) {
			throw new SupplyWebSystemError(1006, iaee);
		}
	}

	/** Sorts a container list by serial number or lot number when the view asks for it. */
	private static void sort(ShipperContainerViewTO to, Collection list) {
		if (!(to.sortBySerialNo || to.sortByLotNo) || !(list instanceof List))
			return;
		final boolean bySerial = to.sortBySerialNo;
		Collections.sort((List) list, new Comparator() {
			public int compare(Object o1, Object o2) {
				String k1 = key(o1, bySerial);
				String k2 = key(o2, bySerial);
				return k1.compareTo(k2);
			}
		});
	}

	private static String key(Object o, boolean bySerial) {
		String key;
		if (o instanceof ScMstrContainerListViewBean)
			key = bySerial ? ((ScMstrContainerListViewBean) o).getSerialNoTx() : ((ScMstrContainerListViewBean) o).getLotNbrTx();
		else
			key = bySerial ? ((ScDetailContainerListViewBean) o).getSerialNoTx() : ((ScDetailContainerListViewBean) o).getLotNbrTx();
		return key == null ? "" : key;
	}
}
