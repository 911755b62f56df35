package com.zalvoto.supplyWeb.account;

import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToDao;
import com.zalvoto.supplyWeb.dao.ez.EzShipToFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Reads and maintains ship-tos, the delivery points of a facility. Lists hold the active
 * ship-tos (EzShipToBean) in name order.
 */
public class ShiptoManager {

	public static EzShipToBean getEzShipToBean(long ezShipToId, Connection conn, User user) throws ItemNotFoundException {
		return EzDaoFactory.getEzShipToDao(user).load(ezShipToId, conn);
	}

	public static EzShipToBean getEzShipToBean(Long ezShipToId, Connection conn, User user) throws ItemNotFoundException {
		if (ezShipToId == null) {
			throw new ItemNotFoundException(121);
		}
		return getEzShipToBean(ezShipToId.longValue(), conn, user);
	}

	/**
	 * Loads the ship-to as a Shipto; its address is left to the caller.
	 */
	public static Shipto load(long ezShipToId, Connection conn, User user) throws ItemNotFoundException {
		return new Shipto(getEzShipToBean(ezShipToId, conn, user));
	}

	/**
	 * Finds the facility's ship-to by the id the buyer's systems use for it.
	 */
	public static EzShipToBean load(String exShipToIdTx, EzFacilityBean facility, Connection conn, User user) throws ItemNotFoundException {
		EzShipToFilterBean filter = new EzShipToFilterBean();
		filter.setEzFacilityId(new Long(facility.getEzFacilityId()));
		filter.setExShipToIdTx(exShipToIdTx);
		return (EzShipToBean) ArrayUtil.getFirstElement(EzDaoFactory.getEzShipToDao(user).filterLoad(filter, conn));
	}

	/**
	 * Returns the facility's active ship-tos.
	 */
	public static Collection load(EzFacilityBean facility, Connection conn, User user) throws ItemNotFoundException {
		return loadByFacilityId(facility.getEzFacilityId(), conn, user);
	}

	/**
	 * Returns the facility's active ship-tos.
	 */
	public static Collection loadByFacilityId(long ezFacilityId, Connection conn, User user) throws ItemNotFoundException {
		Collection ids = new ArrayList(1);
		ids.add(new Long(ezFacilityId));
		return loadByFacilityIds(ids, conn, user);
	}

	/**
	 * Returns the facility's active ship-tos.
	 */
	public static Collection loadByFacilityId(Long ezFacilityId, Connection conn, User user) throws ItemNotFoundException {
		if (ezFacilityId == null) {
			throw new ItemNotFoundException(121);
		}
		return loadByFacilityId(ezFacilityId.longValue(), conn, user);
	}

	/**
	 * Returns the active ship-tos of the facilities (Long ids).
	 */
	public static Collection loadByFacilityIds(Collection ezFacilityIds, Connection conn, User user) throws ItemNotFoundException {
		EzShipToFilterBean filter = new EzShipToFilterBean();
		filter.setOpEzFacilityId(FilterBeanOp.IS_IN);
		filter.addEzFacilityId(ezFacilityIds);
		filter.setEzRecordStatusId(RecordStatusEnum.ACTIVE.getLong());
		EzShipToDao dao = EzDaoFactory.getEzShipToDao(user);
		dao.setOrderByShipToNm();
		return dao.filterLoad(filter, conn);
	}

	/**
	 * Returns the active ship-tos of the chosen facility, or of every facility in the collection
	 * (EzFacilityBean) when none is chosen (null or -1).
	 */
	public static Collection getShipToBeanCollection(Collection facilityBeans, Long ezFacilityId, Connection conn, User user) throws ItemNotFoundException {
		if (ezFacilityId != null && ezFacilityId.longValue() != -1L) {
			return loadByFacilityId(ezFacilityId, conn, user);
		}
		if (facilityBeans == null) {
			throw new ItemNotFoundException(121);
		}
		Collection ids = new ArrayList(facilityBeans.size());
		for (Iterator it = facilityBeans.iterator(); it.hasNext();) {
			ids.add(new Long(((EzFacilityBean) it.next()).getEzFacilityId()));
		}
		return loadByFacilityIds(ids, conn, user);
	}

	/**
	 * Adds the ship-to; its new key is set on the bean.
	 */
	public static void create(EzShipToBean bean, User user, Connection conn) throws ItemAlreadyExistsException {
		EzDaoFactory.getEzShipToDao(user).create(bean, user, conn);
	}

	public static void updateEzShipToBean(EzShipToBean bean, User user, Connection conn) throws ItemNotFoundException, ItemAlreadyExistsException {
		EzDaoFactory.getEzShipToDao(user).store(bean, user, conn);
	}
}
