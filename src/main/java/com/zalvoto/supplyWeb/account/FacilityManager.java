package com.zalvoto.supplyWeb.account;

import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityDao;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToFilterBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Reads and updates facilities. Facility lists come as EzFacilityBean collections or, from the
 * list methods, as Facility objects; both are sorted by facility name, except where the caller
 * passes a DAO of its own, whose order is kept.
 * <p>
 * A buyer's own facilities have no buyer-supplier. A "pseudo" facility is a supplier's site that
 * a buyer set up for outside processing; it belongs to the buyer-supplier relation of that
 * supplier. Lists leave pseudo facilities out unless asked for them.
 * <p>
 * A supplier reaches the facilities it supplies through the facility-supplier rows of its
 * buyer-supplier relation. Only active facilities (and facility-supplier rows) are listed.
 */
public class FacilityManager {

	private static final Long ACTIVE = RecordStatusEnum.ACTIVE.getLong();

	/* ---------------------------------------------------------------- */
	/* single facilities                                                 */
	/* ---------------------------------------------------------------- */

	public static EzFacilityBean getFacilityBean(Long ezFacilityId, Connection conn, User user) throws ItemNotFoundException {
		if (ezFacilityId == null) {
			throw new ItemNotFoundException(121);
		}
		return getFacilityBean(ezFacilityId.longValue(), conn, user);
	}

	public static EzFacilityBean getFacilityBean(long ezFacilityId, Connection conn, User user) throws ItemNotFoundException {
		return EzDaoFactory.getEzFacilityDao(user).load(ezFacilityId, conn);
	}

	/**
	 * Finds a buyer's facility by the id the buyer's own systems use for it.
	 */
	public static EzFacilityBean getFacilityBean(EzBuyerBean ezBuyerBean, String exFacilityIdTx, Connection conn, User user) throws ItemNotFoundException {
		EzFacilityFilterBean filter = new EzFacilityFilterBean();
		filter.setEzBuyerId(new Long(ezBuyerBean.getEzBuyerId()));
		filter.setExFacilityIdTx(exFacilityIdTx);
		return (EzFacilityBean) ArrayUtil.getFirstElement(EzDaoFactory.getEzFacilityDao(user).filterLoad(filter, conn));
	}

	/**
	 * Loads a facility with its address.
	 */
	public static Facility getFacility(Long ezFacilityId, Connection conn, User user) throws ItemNotFoundException {
		return toFacility(getFacilityBean(ezFacilityId, conn, user), conn, user);
	}

	/**
	 * Loads a facility with its address.
	 */
	public static Facility getFacility(long ezFacilityId, Connection conn, User user) throws ItemNotFoundException {
		return toFacility(getFacilityBean(ezFacilityId, conn, user), conn, user);
	}

	/**
	 * Finds a buyer's facility by the buyer's own id for it, with its address.
	 */
	public static Facility getFacility(EzBuyerBean ezBuyerBean, String exFacilityIdTx, Connection conn, User user) throws ItemNotFoundException {
		return toFacility(getFacilityBean(ezBuyerBean, exFacilityIdTx, conn, user), conn, user);
	}

	/**
	 * Loads a facility with its address.
	 */
	public static Facility load(long ezFacilityId, Connection conn, User user) throws ItemNotFoundException {
		return getFacility(ezFacilityId, conn, user);
	}

	private static Facility toFacility(EzFacilityBean bean, Connection conn, User user) throws ItemNotFoundException {
		Facility facility = new Facility(bean);
		if (bean.getEzAddressId() != null) {
			facility.address = AddressManager.getAddress(bean.getEzAddressId(), user, conn);
		}
		return facility;
	}

	/**
	 * Returns the key of the facility's ship-to that the buyer's systems know by the given id.
	 */
	public static Long getEzShipToIdByEzFacilityId(Long ezFacilityId, String exShipToIdTx, Connection conn, User user) throws ItemNotFoundException {
		EzShipToFilterBean filter = new EzShipToFilterBean();
		filter.setEzFacilityId(ezFacilityId);
		filter.setExShipToIdTx(exShipToIdTx);
		EzShipToBean shipTo = (EzShipToBean) ArrayUtil.getFirstElement(EzDaoFactory.getEzShipToDao(user).filterLoad(filter, conn));
		return new Long(shipTo.getEzShipToId());
	}

	/* ---------------------------------------------------------------- */
	/* changes                                                           */
	/* ---------------------------------------------------------------- */

	public static void store(EzFacilityBean ezFacilityBean, User user, Connection conn) throws ItemNotFoundException, ItemAlreadyExistsException {
		EzDaoFactory.getEzFacilityDao(user).store(ezFacilityBean, user, conn);
	}

	/**
	 * Makes the facility active or inactive.
	 */
	public static void enableFacility(Long ezFacilityId, boolean enable, User user, Connection conn) throws ItemNotFoundException, ItemAlreadyExistsException {
		EzFacilityBean bean = getFacilityBean(ezFacilityId, conn, user);
		bean.setEzRecordStatusId(enable ? RecordStatusEnum.ACTIVE.getLong() : RecordStatusEnum.INACTIVE.getLong());
		store(bean, user, conn);
	}

	/* ---------------------------------------------------------------- */
	/* facility bean collections                                         */
	/* ---------------------------------------------------------------- */

	/**
	 * Loads the facilities matching the filter.
	 */
	public static Collection filterLoad(EzFacilityFilterBean filter, Connection conn, User user) throws ItemNotFoundException {
		return EzDaoFactory.getEzFacilityDao(user).filterLoad(filter, conn);
	}

	/**
	 * Returns the buyer's active facilities, pseudo facilities left out.
	 */
	public static Collection findFacilityBeanCollectionByEzBuyerId(Long ezBuyerId, Connection conn, User user) throws ItemNotFoundException {
		return loadBuyerFacilities(orderedDao(user), ezBuyerId, false, conn);
	}

	/**
	 * Returns the active facilities that the buyer-supplier relation supplies.
	 */
	public static Collection load(Long ezBuyerSupplierId, Connection conn, User user) throws ItemNotFoundException {
		return load(EzDaoFactory.getEzFacilityDao(user), ezBuyerSupplierId, conn, user);
	}

	/**
	 * Returns the active facilities that the buyer-supplier relation supplies.
	 */
	public static Collection load(EzBuyerSupplierBean ezBuyerSupplierBean, Connection conn, User user) throws ItemNotFoundException {
		return load(EzDaoFactory.getEzFacilityDao(user), new Long(ezBuyerSupplierBean.getEzBuyerSupplierId()), conn, user);
	}

	/**
	 * As load(EzBuyerSupplierBean...), read through the given DAO (which may carry an order).
	 */
	public static Collection load(EzFacilityDao facilityDao, EzBuyerSupplierBean ezBuyerSupplierBean, Connection conn, User user) throws ItemNotFoundException {
		return load(facilityDao, new Long(ezBuyerSupplierBean.getEzBuyerSupplierId()), conn, user);
	}

	/**
	 * As load(Long...), read through the given DAO (which may carry an order).
	 */
	public static Collection load(EzFacilityDao facilityDao, Long ezBuyerSupplierId, Connection conn, User user) throws ItemNotFoundException {
		Collection facilityIds = getSuppliedFacilityIds(ezBuyerSupplierId, conn, user);
		EzFacilityFilterBean filter = new EzFacilityFilterBean();
		filter.setOpEzFacilityId(FilterBeanOp.IS_IN);
		filter.addEzFacilityId(facilityIds);
		filter.setEzRecordStatusId(ACTIVE);
		return facilityDao.filterLoad(filter, conn);
	}

	/**
	 * Returns the ids (Long) of the facilities with an active facility-supplier row for the
	 * buyer-supplier relation.
	 */
	private static Collection getSuppliedFacilityIds(Long ezBuyerSupplierId, Connection conn, User user) throws ItemNotFoundException {
		EzFacilitySupplierFilterBean filter = new EzFacilitySupplierFilterBean();
		filter.setEzBuyerSupplierId(ezBuyerSupplierId);
		filter.setEzRecordStatusId(ACTIVE);
		Collection rows = EzDaoFactory.getEzFacilitySupplierDao(user).filterLoad(filter, conn);
		Collection ids = new ArrayList(rows.size());
		for (Iterator it = rows.iterator(); it.hasNext();) {
			ids.add(((EzFacilitySupplierBean) it.next()).getEzFacilityId());
		}
		return ids;
	}

	/**
	 * Reads the buyer's active facilities through the DAO; pseudo facilities only when withPseudo
	 * is set.
	 */
	private static Collection loadBuyerFacilities(EzFacilityDao facilityDao, Long ezBuyerId, boolean withPseudo, Connection conn)
	throws ItemNotFoundException {
		EzFacilityFilterBean filter = new EzFacilityFilterBean();
		filter.setEzBuyerId(ezBuyerId);
		filter.setEzRecordStatusId(ACTIVE);
		if (!withPseudo) {
			filter.setOpEzBuyerSupplierId(FilterBeanOp.IS_NULL);
		}
		return facilityDao.filterLoad(filter, conn);
	}

	/**
	 * Returns a DAO for the user's facilities that reads in name order.
	 */
	private static EzFacilityDao orderedDao(User user) {
		EzFacilityDao dao = EzDaoFactory.getEzFacilityDao(user);
		dao.setOrderByFacilityNm();
		return dao;
	}

	/* ---------------------------------------------------------------- */
	/* Facility lists                                                    */
	/* ---------------------------------------------------------------- */

	private static Collection toFacilities(Collection beans) {
		Collection facilities = new ArrayList(beans.size());
		for (Iterator it = beans.iterator(); it.hasNext();) {
			facilities.add(new Facility((EzFacilityBean) it.next()));
		}
		return facilities;
	}

	/**
	 * Returns the buyer's facilities as Facility objects, pseudo facilities left out.
	 */
	public static Collection list(User user, EzBuyerBean ezBuyerBean, Connection conn) throws ItemNotFoundException {
		return toFacilities(loadBuyerFacilities(orderedDao(user), new Long(ezBuyerBean.getEzBuyerId()), false, conn));
	}

	/**
	 * Returns the facilities the buyer-supplier relation supplies as Facility objects.
	 */
	public static Collection list(User user, EzBuyerSupplierBean ezBuyerSupplierBean, Connection conn) throws ItemNotFoundException {
		return toFacilities(load(orderedDao(user), ezBuyerSupplierBean, conn, user));
	}

	/**
	 * As list(User, EzBuyerBean, Connection), read through the given DAO; no facility gives an
	 * empty collection.
	 */
	public static Collection list(User user, EzBuyerBean ezBuyerBean, EzFacilityDao facilityDao, Connection conn) {
		return list(user, ezBuyerBean, facilityDao, false, conn);
	}

	/**
	 * As list(User, EzBuyerSupplierBean, Connection), read through the given DAO; no facility
	 * gives null, as its callers (the demand and PO filters) test for before they take the first.
	 */
	public static Collection list(User user, EzBuyerSupplierBean ezBuyerSupplierBean, EzFacilityDao facilityDao, Connection conn) {
		Collection facilities = list(user, ezBuyerSupplierBean, facilityDao, false, conn);
		return facilities.isEmpty() ? null : facilities;
	}

	/**
	 * Returns the facilities the buyer-supplier relation supplies, and with pseudoFlag also the
	 * pseudo facilities set up for it, as Facility objects in name order; no facility gives an
	 * empty collection.
	 */
	public static Collection list(User user, EzBuyerSupplierBean ezBuyerSupplierBean, boolean pseudoFlag, Connection conn) {
		return list(user, ezBuyerSupplierBean, orderedDao(user), pseudoFlag, conn);
	}

	/**
	 * Returns the buyer's facilities, with pseudoFlag including the pseudo facilities, as
	 * Facility objects read through the given DAO; no facility gives an empty collection.
	 */
	public static Collection list(User user, EzBuyerBean ezBuyerBean, EzFacilityDao facilityDao, boolean pseudoFlag, Connection conn) {
		try {
			return toFacilities(loadBuyerFacilities(facilityDao, new Long(ezBuyerBean.getEzBuyerId()), pseudoFlag, conn));
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "FacilityManager.list() - no facility for buyer " + ezBuyerBean.getEzBuyerId());
			return new ArrayList();
		}
	}

	/**
	 * Returns the facilities the buyer-supplier relation supplies, with pseudoFlag also its
	 * pseudo facilities, as Facility objects read through the given DAO; no facility gives an
	 * empty collection.
	 */
	public static Collection list(User user, EzBuyerSupplierBean ezBuyerSupplierBean, EzFacilityDao facilityDao, boolean pseudoFlag, Connection conn) {
		Long ezBuyerSupplierId = new Long(ezBuyerSupplierBean.getEzBuyerSupplierId());
		Collection beans = new ArrayList();
		try {
			Collection ids = getSuppliedFacilityIds(ezBuyerSupplierId, conn, user);
			EzFacilityFilterBean filter = new EzFacilityFilterBean();
			filter.setEzRecordStatusId(ACTIVE);
			filter.setOpEzFacilityId(FilterBeanOp.IS_IN);
			filter.addEzFacilityId(ids);
			filter.setOpEzBuyerSupplierId(FilterBeanOp.IS_NULL);
			beans.addAll(facilityDao.filterLoad(filter, conn));
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "FacilityManager.list() - no facility supplied by buyer-supplier " + ezBuyerSupplierId);
		}
		if (pseudoFlag) {
			// the pseudo facilities set up for this relation
			try {
				EzFacilityFilterBean filter = new EzFacilityFilterBean();
				filter.setEzRecordStatusId(ACTIVE);
				filter.setEzBuyerSupplierId(ezBuyerSupplierId);
				beans.addAll(facilityDao.filterLoad(filter, conn));
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, "FacilityManager.list() - no pseudo facility for buyer-supplier " + ezBuyerSupplierId);
			}
		}
		return toFacilities(beans);
	}

	/**
	 * Returns the facilities the buyer-supplier relation supplies as Facility objects, each with
	 * its address; no facility gives an empty collection.
	 */
	public static Collection loadFacilityWappers(EzBuyerSupplierBean ezBuyerSupplierBean, Connection conn, User user) {
		Collection facilities = list(user, ezBuyerSupplierBean, orderedDao(user), false, conn);
		for (Iterator it = facilities.iterator(); it.hasNext();) {
			Facility facility = (Facility) it.next();
			try {
				if (facility.facilityBean.getEzAddressId() != null) {
					facility.address = AddressManager.getAddress(facility.facilityBean.getEzAddressId(), user, conn);
				}
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.WARNING, "FacilityManager - address of facility " + facility.getId() + " not found");
			}
		}
		return facilities;
	}

	/**
	 * Returns the buyer's facilities as Facility objects, each with the buyer characteristics in
	 * force there.
	 */
	public static Collection loadBuyerFacilityWithBuyerChars(long ezBuyerId, Connection conn, User user) throws ItemNotFoundException {
		Collection facilities = toFacilities(loadBuyerFacilities(orderedDao(user), new Long(ezBuyerId), false, conn));
		for (Iterator it = facilities.iterator(); it.hasNext();) {
			Facility facility = (Facility) it.next();
			facility.buyerCharsBean = BuyerCharacteristicsManager.loadEzBuyerCharsBean(new Long(ezBuyerId), new Long(facility.getId()), conn);
		}
		return facilities;
	}

	/* ---------------------------------------------------------------- */
	/* facilities by buyer preference                                    */
	/* ---------------------------------------------------------------- */

	/**
	 * Returns the facilities of the user's buyer (or, for a supplier, those its buyer-supplier
	 * relation supplies) where kanban is switched on in the buyer preferences.
	 */
	public static Collection getKanbanFacilityBeanColl(Connection conn, User user) throws ItemNotFoundException {
		Collection facilities;
		if (user.getEzBuyerSupplierBean() != null) {
			facilities = load(orderedDao(user), user.getEzBuyerSupplierBean(), conn, user);
		} else {
			facilities = loadBuyerFacilities(orderedDao(user), new Long(user.getEzBuyerBean().getEzBuyerId()), false, conn);
		}
		return keepByPreference(facilities, true, false, conn, user);
	}

	/**
	 * Returns the facilities the buyer-supplier relation supplies where kanban is switched on.
	 */
	public static Collection getKanbanFacilityBeanColl(Long ezBuyerSupplierId, Connection conn, User user) throws ItemNotFoundException {
		return keepByPreference(load(orderedDao(user), ezBuyerSupplierId, conn, user), true, false, conn, user);
	}

	/**
	 * Returns the facilities the buyer-supplier relation supplies where shipment tracking is
	 * switched on; none gives an empty collection.
	 */
	public static Collection getGttFacilityBeanCollImpl(Long ezBuyerSupplierId, Connection conn, User user) {
		try {
			return keepByPreference(load(orderedDao(user), ezBuyerSupplierId, conn, user), false, true, conn, user);
		} catch (ItemNotFoundException infe) {
			return new ArrayList();
		}
	}

	/**
	 * Keeps the facilities whose buyer preferences (the facility's own, else the buyer's) switch
	 * kanban (or shipment tracking) on.
	 *
	 * @throws ItemNotFoundException when none is left
	 */
	private static Collection keepByPreference(Collection facilities, boolean kanban, boolean gtt, Connection conn, User user)
	throws ItemNotFoundException {
		Collection kept = new ArrayList();
		for (Iterator it = facilities.iterator(); it.hasNext();) {
			EzFacilityBean facility = (EzFacilityBean) it.next();
			try {
				EzBuyerPrefsBean prefs = BuyerPrefsManager.getEzBuyerPrefsBean(facility.getEzBuyerId(), new Long(facility.getEzFacilityId()), user, conn);
				if ((kanban && Boolean.TRUE.equals(prefs.getKanbanOnYn())) || (gtt && "Y".equalsIgnoreCase(prefs.getGttOnYn()))) {
					kept.add(facility);
				}
			} catch (ItemNotFoundException infe) {
				// no preferences for the facility or the buyer: the feature is off there
			}
		}
		if (kept.isEmpty()) {
			throw new ItemNotFoundException(121);
		}
		return kept;
	}
}
