/*
 * Reads and writes the shipper container records of a line item through the SC and PT data
 * factories. Detail containers belong to a line item and may point at a master container, and a
 * master may point at a mixed-container record. createContainers splits a ship quantity into new
 * details and masters, and the getComplete methods rebuild those rows into DetailContainer and
 * MasterContainer objects. The getComplete methods share a caller-supplied map that caches buyer
 * container types by id, and the totals walk the details of a master or the masters of a mix. All
 * database work uses the Connection the caller passes in, and the create and store wrappers turn
 * ItemAlreadyExistsException into SupplyWebSystemError 1006.
 */
package com.zalvoto.supplyWeb.shipper;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerContainerBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerContainerFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.pt.PtPackagingBean;
import com.zalvoto.supplyWeb.dao.pt.PtSupplierContainerFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScMasterMixBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperDtlContainerBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperDtlContainerFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperLineItemBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperMstrContainerBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperMstrContainerFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.part.BuyerContainer;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Access to the containers of shipper line items. Detail (inner) containers belong to a line
 * item; a detail may sit in a master (outer) container, and masters holding several parts share
 * a mixed container record.
 */
public class ContainerManager {

	/** A duplicate key is a system error here (the callers in the gateway do not expect it). */
	public static long createDetailContainerBean(ScShipperDtlContainerBean bean, User user, Connection con) {
		try {
			// The long returned by the DAO's create is passed straight back; createContainers
			// ignores it for details.
			return ScDaoFactory.getScShipperDtlContainerDao().create(bean, user, con);
		} catch (ItemAlreadyExistsException iaee) {
			throw new SupplyWebSystemError(1006, iaee);
		}
	}

	/**
	 * Same as createDetailContainerBean but for a master row; createContainers keeps the returned
	 * id to link the details that follow to this master.
	 */
	public static long createMasterContainerBean(ScShipperMstrContainerBean bean, User user, Connection con) {
		try {
			return ScDaoFactory.getScShipperMstrContainerDao().create(bean, user, con);
		} catch (ItemAlreadyExistsException iaee) {
			throw new SupplyWebSystemError(1006, iaee);
		}
	}

	/**
	 * Stores a changed master row and passes back the DAO's boolean result unchanged.
	 */
	public static boolean updateMasterContainerBean(ScShipperMstrContainerBean bean, User user, Connection con) {
		try {
			return ScDaoFactory.getScShipperMstrContainerDao().store(bean, user, con);
		} catch (ItemAlreadyExistsException iaee) {
			throw new SupplyWebSystemError(1006, iaee);
		}
	}

	public static boolean updateMasterContainer(MasterContainer master, User user, Connection con)
			throws ItemAlreadyExistsException {
		// Unwraps the master's record and defers to updateMasterContainerBean, where a duplicate
		// key becomes SupplyWebSystemError 1006.
		return updateMasterContainerBean(master.masterContainerBean, user, con);
	}

	public static ScShipperMstrContainerBean getMasterContainerBean(long scShipperMstrContainerId, Connection con)
			throws ItemNotFoundException {
		return ScDaoFactory.getScShipperMstrContainerDao().load(scShipperMstrContainerId, con);
	}

	/**
	 * Overload for boxed ids read from bean fields: a null id raises ItemNotFoundException 121
	 * instead of a NullPointerException from unboxing.
	 */
	public static ScShipperMstrContainerBean getMasterContainerBean(Long scShipperMstrContainerId, Connection con)
			throws ItemNotFoundException {
		if (scShipperMstrContainerId == null)
			throw new ItemNotFoundException(121);
		return getMasterContainerBean(scShipperMstrContainerId.longValue(), con);
	}

	/**
	 * Creates the containers of a new line item from the part's packaging: as many detail
	 * containers as the ship quantity fills (the last one holding the rest), each of the packaging's
	 * detail container type, grouped into master containers of the master type.
	 */
	public static void createContainers(EzFacilityBean facilityBean, ScShipperLineItemBean lineItemBean,
			PtPackagingBean packagingBean, User user, Connection con) throws ItemAlreadyExistsException {
		// Without packaging or a ship quantity, no containers are made and the method returns
		// quietly.
		if (packagingBean == null || lineItemBean.getShipQtyNo() == null)
			return;
		double shipQty = lineItemBean.getShipQtyNo().doubleValue();
		// A missing per-detail amount counts as 0, and the next check returns early on it, so the
		// loop below always advances by a positive amount and ends.
		double perDetail = packagingBean.getDtlUnitsContainerAm() == null ? 0d : packagingBean.getDtlUnitsContainerAm().doubleValue();
		if (shipQty <= 0d || perDetail <= 0d || packagingBean.getPtDtlContainerId() == null)
			return;
		double perMaster = packagingBean.getMstrUnitsContainerAm() == null ? 0d : packagingBean.getMstrUnitsContainerAm().doubleValue();
		// Masters are used only when the packaging gives both a positive units-per-master and a
		// master container type; otherwise every detail gets a null master id.
		boolean useMasters = perMaster > 0d && packagingBean.getPtMstrContainerId() != null;
		// loadBuyerContainer returns null for an unknown type, and then tare weight and weight
		// type stay unset on the new rows.
		PtBuyerContainerBean detailType = loadBuyerContainer(packagingBean.getPtDtlContainerId(), con);
		PtBuyerContainerBean masterType = useMasters ? loadBuyerContainer(packagingBean.getPtMstrContainerId(), con) : null;

		// Worked case: ship 250 with 100 per detail and 200 per master gives details of 100, 100
		// and 50. The first master opens with 200 planned units and takes two details; then 200 +
		// 50 exceeds 200, so a second master with 50 planned units takes the last detail.
		double left = shipQty;
		double inMaster = 0d;
		Long masterId = null;
		while (left > 0d) {
			// The last detail takes only what remains, so the detail quantities add up to shipQty.
			double qty = Math.min(perDetail, left);
			// A new master opens before the first detail and whenever adding this detail would
			// push the running total past perMaster; reaching perMaster exactly still fits.
			if (useMasters && (masterId == null || inMaster + qty > perMaster)) {
				ScShipperMstrContainerBean master = new ScShipperMstrContainerBean();
				master.setPtBuyerContainerId(packagingBean.getPtMstrContainerId());
				// Planned units are capped by what is left to ship, so a final, partly filled
				// master records the smaller amount.
				master.setUnitsPerContainer(new Double(Math.min(perMaster, left)));
				if (masterType != null) {
					master.setTareWgtNo(masterType.getTareWeightAm());
					master.setEzWeightTypeId(masterType.getEzWeightTypeId());
				}
				master.setLotNbrTx(lineItemBean.getLotNbrTx());
				// The id is kept so each following detail links to this master until the next one
				// opens.
				masterId = new Long(createMasterContainerBean(master, user, con));
				// Reset after opening, so the count covers only the details in the current master.
				inMaster = 0d;
			}
			ScShipperDtlContainerBean detail = new ScShipperDtlContainerBean();
			// Each detail carries the line item's key, which is how loadDetailBeans finds it
			// later.
			detail.setScShipperLineItemId(new Long(lineItemBean.getPk()));
			detail.setPtBuyerContainerId(packagingBean.getPtDtlContainerId());
			detail.setUnitsPerContainer(new Double(qty));
			if (detailType != null) {
				detail.setTareWgtNo(detailType.getTareWeightAm());
				detail.setEzWeightTypeId(detailType.getEzWeightTypeId());
			}
			detail.setLotNbrTx(lineItemBean.getLotNbrTx());
			// This is null when masters are not used, which leaves the detail loose.
			detail.setScShipperMstrContainerId(masterId);
			createDetailContainerBean(detail, user, con);
			inMaster += qty;
			left -= qty;
		}
	}

	/** The detail containers of a line item that sit in a master container; empty when none. */
	public static Collection getDetailContainerWithMasterList(ScShipperLineItemBean lineItemBean, Connection con) {
		Collection list = new ArrayList();
		Collection details;
		try {
			// When the load reports ItemNotFoundException, the method returns the empty list
			// instead of an error.
			details = loadDetailBeans(lineItemBean.getPk(), con);
		} catch (ItemNotFoundException infe) {
			return list;
		}
		for (Iterator it = details.iterator(); it.hasNext();) {
			ScShipperDtlContainerBean detail = (ScShipperDtlContainerBean) it.next();
			// Details with a null master id are loose and are left out.
			if (detail.getScShipperMstrContainerId() != null)
				list.add(detail);
		}
		return list;
	}

	/**
	 * The detail containers of a line item, each with its buyer container type; the map caches
	 * the container types by id across calls.
	 */
	public static Collection getCompleteDetailContainersForLineItem(LineItem lineItem, HashMap buyerContainers, Connection con)
			throws ItemNotFoundException {
		Collection list = new ArrayList();
		// Unlike getDetailContainerWithMasterList, this passes an ItemNotFoundException from the
		// load on to the caller.
		for (Iterator it = loadDetailBeans(lineItem.getScShipperLineItemBean().getPk(), con).iterator(); it.hasNext();) {
			DetailContainer detail = new DetailContainer();
			detail.scShipperDtlContainerBean = (ScShipperDtlContainerBean) it.next();
			// Details without a container type keep a null buyerContainer.
			if (detail.scShipperDtlContainerBean.getPtBuyerContainerId() != null) {
				BuyerContainer type = new BuyerContainer();
				// The lookup goes through the shared cache, so a type used by many details is
				// loaded once per map.
				type.ptBuyerContainerBean = cachedBuyerContainer(detail.scShipperDtlContainerBean.getPtBuyerContainerId(),
						buyerContainers, con);
				detail.buyerContainer = type;
			}
			list.add(detail);
		}
		return list;
	}

	/**
	 * The master containers holding the detail containers of a line item, each once, with its
	 * buyer container type, the line item's details inside it and its mixed container when it has
	 * one; the map caches the container types by id across calls.
	 */
	public static Collection getCompleteMasterContainers(LineItem lineItem, HashMap buyerContainers, Connection con)
			throws ItemNotFoundException {
		// Keyed by master id: each master appears once however many details it holds, and
		// insertion order keeps masters in the order their first detail was loaded.
		LinkedHashMap masters = new LinkedHashMap();
		for (Iterator it = loadDetailBeans(lineItem.getScShipperLineItemBean().getPk(), con).iterator(); it.hasNext();) {
			ScShipperDtlContainerBean detail = (ScShipperDtlContainerBean) it.next();
			Long masterId = detail.getScShipperMstrContainerId();
			if (masterId == null)
				continue;
			MasterContainer master = (MasterContainer) masters.get(masterId);
			if (master == null) {
				master = new MasterContainer();
				// The master row is loaded once, on the first detail that names it; a missing row
				// throws ItemNotFoundException out of the method.
				master.masterContainerBean = getMasterContainerBean(masterId, con);
				if (master.masterContainerBean.getPtBuyerContainerId() != null)
					master.buyerContainerBean = cachedBuyerContainer(master.masterContainerBean.getPtBuyerContainerId(),
							buyerContainers, con);
				// Every master gets the line item's buyer part, taken from the line item and not
				// from the master row.
				if (lineItem.getBuyerPart() != null)
					master.buyerPartMstrBean = lineItem.getBuyerPart().buyerPartMstrBean;
				// getMixedContainer raises SupplyWebSystemError when the named mix row does not
				// exist.
				if (master.masterContainerBean.getScMasterMixId() != null)
					master.mixedContainer = getMixedContainer(master.masterContainerBean.getScMasterMixId(), con);
				master.detailContainerList = new ArrayList();
				masters.put(masterId, master);
			}
			// Only this line item's details are added, so detailContainerList is not the full
			// contents of a master that also holds other items.
			master.detailContainerList.add(detail);
		}
		// When no detail sits in a master, callers get ItemNotFoundException 121 instead of an
		// empty list.
		if (masters.isEmpty())
			throw new ItemNotFoundException(121);
		return new ArrayList(masters.values());
	}

	/** Number of detail containers in a master container. */
	public static long getContainerCountForMaster(ScShipperMstrContainerBean masterBean, Connection con) {
		try {
			// Counts through the detail filter on master id; when that load reports not found, the
			// count is 0.
			return loadDetailsOfMaster(masterBean.getPk(), con).size();
		} catch (ItemNotFoundException infe) {
			return 0L;
		}
	}

	/** Sum of the tare weights of the detail containers in a master container. */
	public static double getTotalTareWeightForMaster(long scShipperMstrContainerId, Connection con) throws ItemNotFoundException {
		double total = 0d;
		// Unlike getContainerCountForMaster, a master with no details throws ItemNotFoundException
		// here instead of returning 0.
		for (Iterator it = loadDetailsOfMaster(scShipperMstrContainerId, con).iterator(); it.hasNext();) {
			Double tare = ((ScShipperDtlContainerBean) it.next()).getTareWgtNo();
			// Details without a tare weight add nothing; for example, tares 1.5, null and 2.0
			// total 3.5.
			if (tare != null)
				total += tare.doubleValue();
		}
		return total;
	}

	/** Sum of the units of all detail containers in the masters of a mixed container. */
	public static double getTotalUnitsPerForMixed(ScMasterMixBean mixBean, Connection con) {
		ScShipperMstrContainerFilterBean filter = new ScShipperMstrContainerFilterBean();
		filter.setScMasterMixId(new Long(mixBean.getPk()));
		double total = 0d;
		try {
			// Two levels: first the masters filtered by mix id, then each master's details, where
			// a null unit count adds nothing.
			for (Iterator m = ScDaoFactory.getScShipperMstrContainerDao().filterLoad(filter, con).iterator(); m.hasNext();) {
				ScShipperMstrContainerBean master = (ScShipperMstrContainerBean) m.next();
				try {
					for (Iterator d = loadDetailsOfMaster(master.getPk(), con).iterator(); d.hasNext();) {
						Double units = ((ScShipperDtlContainerBean) d.next()).getUnitsPerContainer();
						if (units != null)
							total += units.doubleValue();
					}
				} catch (ItemNotFoundException infe) {
					// an empty master adds nothing
				}
			}
		} catch (ItemNotFoundException infe) {
			// Only the master load can reach this catch, because the inner catch handles each
			// master's details, so a mix with no masters totals 0.
			Debug.println(Debug.INFO, "No masters in mixed container " + mixBean.getPk());
		}
		return total;
	}

	/** Returns a mixed container holding an empty mix record. */
	public static MixedContainer getNewMixedContainer() {
		MixedContainer mixed = new MixedContainer();
		// The mix bean is new and unsaved; addMixedContainer creates its row.
		mixed.masterMixBean = new ScMasterMixBean();
		return mixed;
	}

	/** Creates the mix record of a mixed container and returns its id. */
	public static long addMixedContainer(MixedContainer mixed, User user, Connection con) {
		try {
			return ScDaoFactory.getScMasterMixDao().create(mixed.masterMixBean, user, con);
		} catch (ItemAlreadyExistsException iaee) {
			throw new SupplyWebSystemError(1006, iaee);
		}
	}

	/**
	 * Removes a mix row; a ChildRowExistsException from the DAO is logged and reported as false,
	 * not thrown.
	 */
	public static boolean deleteMixedContainer(long scMasterMixId, Connection con) {
		try {
			return ScDaoFactory.getScMasterMixDao().remove(scMasterMixId, con);
		} catch (ChildRowExistsException cree) {
			Debug.println(Debug.WARNING, "Mixed container " + scMasterMixId + " is still in use");
			return false;
		}
	}

	/**
	 * A null id raises ItemNotFoundException 121, like the other boxed-id getters.
	 */
	public static ScMasterMixBean getMixedContainerBean(Long scMasterMixId, Connection con) throws ItemNotFoundException {
		if (scMasterMixId == null)
			throw new ItemNotFoundException(121);
		return ScDaoFactory.getScMasterMixDao().load(scMasterMixId.longValue(), con);
	}

	/** The mixed container a master container names, which must exist. */
	public static MixedContainer getMixedContainer(Long scMasterMixId, Connection con) {
		MixedContainer mixed = new MixedContainer();
		try {
			mixed.masterMixBean = getMixedContainerBean(scMasterMixId, con);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "No mixed container with id " + scMasterMixId);
			// A missing mix row is logged and raised as the unchecked SupplyWebSystemError 1006,
			// so callers need no catch.
			throw new SupplyWebSystemError(1006, infe);
		}
		return mixed;
	}

	/**
	 * A null id raises ItemNotFoundException 121 before any load is tried.
	 */
	public static PtBuyerContainerBean getBuyerContainerBean(Long ptBuyerContainerId, Connection con) throws ItemNotFoundException {
		if (ptBuyerContainerId == null)
			throw new ItemNotFoundException(121);
		return PtDaoFactory.getPtBuyerContainerDao().load(ptBuyerContainerId.longValue(), con);
	}

	/**
	 * Both filter getters pass straight through to the PT DAOs, so the filter bean alone decides
	 * which rows come back.
	 */
	public static Collection getPtBuyerContainerBean(PtBuyerContainerFilterBean filter, Connection con) throws ItemNotFoundException {
		return PtDaoFactory.getPtBuyerContainerDao().filterLoad(filter, con);
	}

	public static Collection getPtSupplierContainerBean(PtSupplierContainerFilterBean filter, Connection con)
			throws ItemNotFoundException {
		return PtDaoFactory.getPtSupplierContainerDao().filterLoad(filter, con);
	}

	// ------------------------------------------------------------------------------------------

	static Collection loadDetailBeans(long scShipperLineItemId, Connection con) throws ItemNotFoundException {
		// Package-private helper that selects every detail row of one line item by filtering on
		// its id.
		ScShipperDtlContainerFilterBean filter = new ScShipperDtlContainerFilterBean();
		filter.setScShipperLineItemId(new Long(scShipperLineItemId));
		return ScDaoFactory.getScShipperDtlContainerDao().filterLoad(filter, con);
	}

	/**
	 * Selects every detail row that points at one master, whatever line item it belongs to; the
	 * count and the totals use it.
	 */
	private static Collection loadDetailsOfMaster(long scShipperMstrContainerId, Connection con) throws ItemNotFoundException {
		ScShipperDtlContainerFilterBean filter = new ScShipperDtlContainerFilterBean();
		filter.setScShipperMstrContainerId(new Long(scShipperMstrContainerId));
		return ScDaoFactory.getScShipperDtlContainerDao().filterLoad(filter, con);
	}

	/**
	 * Used by createContainers: a missing type is logged as a warning and returned as null, so
	 * creation goes on without tare data.
	 */
	private static PtBuyerContainerBean loadBuyerContainer(Long id, Connection con) {
		try {
			return PtDaoFactory.getPtBuyerContainerDao().load(id.longValue(), con);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.WARNING, "Buyer container " + id + " not found");
			return null;
		}
	}

	/**
	 * Looks the id up in the optional cache first and loads it on a miss; a null cache means every
	 * call loads. A failed load propagates, and nothing is cached for that id.
	 */
	private static PtBuyerContainerBean cachedBuyerContainer(Long id, HashMap cache, Connection con) throws ItemNotFoundException {
		PtBuyerContainerBean bean = cache == null ? null : (PtBuyerContainerBean) cache.get(id);
		if (bean == null) {
			bean = PtDaoFactory.getPtBuyerContainerDao().load(id.longValue(), con);
			if (cache != null)
				cache.put(id, bean);
		}
		return bean;
	}
}
