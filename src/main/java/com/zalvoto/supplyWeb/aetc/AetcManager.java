package com.zalvoto.supplyWeb.aetc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.sc.ScAetcBean;
import com.zalvoto.supplyWeb.dao.sc.ScAetcFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScAetcRequestViewBean;
import com.zalvoto.supplyWeb.dao.sc.ScAetcRequestViewDao;
import com.zalvoto.supplyWeb.dao.sc.ScAetcRequestViewFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScAetcRespBean;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScShipperHdrBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

/**
 * Access to AETC (authorized expedited transportation) requests of shippers: the request rows,
 * their statuses and responsibility codes, and the facility's AETC numbers.
 */
public class AetcManager {

	/** The AETC request of a shipper. */
	public static ScAetcBean loadAetcBean(ScShipperHdrBean header, Connection con) throws ItemNotFoundException {
		ScAetcFilterBean filter = new ScAetcFilterBean();
		filter.setScShipperHdrId(new Long(header.getPk()));
		return (ScAetcBean) ArrayUtil.getFirstElement(ScDaoFactory.getScAetcDao().filterLoad(filter, con));
	}

	/** Stores an AETC request, creating it when it has no id yet. */
	public static void saveAetcBean(ScAetcBean bean, User user, Connection con) throws ItemAlreadyExistsException {
		if (bean.getPk() <= 0)
			ScDaoFactory.getScAetcDao().create(bean, user, con);
		else
			ScDaoFactory.getScAetcDao().store(bean, user, con);
	}

	/** Removes an AETC request; false when it is still referred to. */
	public static boolean deleteRequest(ScAetcBean bean, User user, Connection con) {
		try {
			return ScDaoFactory.getScAetcDao().remove(bean, con);
		} catch (ChildRowExistsException cree) {
			Debug.println(Debug.WARNING, "AETC request " + bean.getPk() + " is still in use");
			return false;
		}
	}

	/** All AETC statuses. */
	public static Collection loadAetcStatusList(Locale locale, Connection con) throws ItemNotFoundException {
		return ScDaoFactory.getScAetcStatusDao().load(con);
	}

	/** All AETC responsibility codes. */
	public static Collection loadAetcResponsibilityList(Connection con) throws ItemNotFoundException {
		return ScDaoFactory.getScAetcRespDao().load(con);
	}

	public static ScAetcRespBean loadAetcResponsibilityBean(Long scAetcRespId, Connection con) throws ItemNotFoundException {
		if (scAetcRespId == null)
			throw new ItemNotFoundException(121);
		return ScDaoFactory.getScAetcRespDao().load(scAetcRespId.longValue(), con);
	}

	public static Collection loadAetcViewList(ScAetcRequestViewFilterBean filter, ScAetcRequestViewDao dao, Connection con)
			throws ItemNotFoundException {
		return dao.filterLoad(filter, con);
	}

	public static Collection loadAetcViewList(ScAetcRequestViewFilterBean filter, User user, Connection con)
			throws ItemNotFoundException {
		return loadAetcViewList(filter, ScDaoFactory.getScAetcRequestViewDao(user), con);
	}

	/**
	 * The next AETC number of a facility: one past the last one it gave. The facility keeps the
	 * number given.
	 */
	public static String getNextAetcNo(Long ezFacilityId, User user, Connection con) throws ItemNotFoundException {
		EzFacilityBean facility = EzDaoFactory.getEzFacilityDao(user).load(ezFacilityId.longValue(), con);
		long next = facility.getLastAetcNo() == null ? 1L : facility.getLastAetcNo().longValue() + 1L;
		facility.setLastAetcNo(new Long(next));
		try {
			EzDaoFactory.getEzFacilityDao(user).store(facility, user, con);
		} catch (ItemAlreadyExistsException iaee) {
			throw new SupplyWebSystemError(1006, iaee);
		}
		return String.valueOf(next);
	}

	/**
	 * True when no other AETC request of the facility and ship-to uses the number for another
	 * buyer supplier's shipper.
	 */
	public static boolean isUniqueAetcNumber(String aetcTx, Long ezShipToId, Long ezFacilityId, Long ezBuyerSupplierId, User user,
			Connection con) {
		ScAetcRequestViewFilterBean filter = new ScAetcRequestViewFilterBean();
		filter.setAetcTx(aetcTx);
		if (ezFacilityId != null)
			filter.setEzFacilityId(ezFacilityId);
		if (ezShipToId != null)
			filter.setEzShipToId(ezShipToId);
		try {
			for (Iterator it = ScDaoFactory.getScAetcRequestViewDao(user).filterLoad(filter, con).iterator(); it.hasNext();) {
				ScAetcRequestViewBean view = (ScAetcRequestViewBean) it.next();
				if (ezBuyerSupplierId == null || !ezBuyerSupplierId.equals(view.getEzBuyerSupplierId()))
					return false;
			}
		} catch (ItemNotFoundException infe) {
			// nobody uses the number
		}
		return true;
	}
}
