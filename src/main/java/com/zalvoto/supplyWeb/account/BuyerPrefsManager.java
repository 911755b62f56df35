package com.zalvoto.supplyWeb.account;

import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;

import java.sql.Connection;

/**
 * Finds the buyer preferences in force at a facility. A buyer has one preferences row without a
 * facility and may have one per facility with settings of its own; the facility's row wins.
 */
public class BuyerPrefsManager {

	/**
	 * Returns the preferences in force at the buyer's facility; a null facility gives the
	 * buyer's row without a facility.
	 *
	 * @throws ItemNotFoundException when the buyer has neither
	 */
	public static EzBuyerPrefsBean getEzBuyerPrefsBean(long ezBuyerId, Long ezFacilityId, User user, Connection conn) throws ItemNotFoundException {
		if (ezFacilityId != null) {
			try {
				return load(ezBuyerId, ezFacilityId, user, conn);
			} catch (ItemNotFoundException infe) {
				// no row of the facility's own: the buyer's row applies
			}
		}
		return load(ezBuyerId, null, user, conn);
	}

	public static EzBuyerPrefsBean getEzBuyerPrefsBean(long ezBuyerId, long ezFacilityId, User user, Connection conn) throws ItemNotFoundException {
		return getEzBuyerPrefsBean(ezBuyerId, new Long(ezFacilityId), user, conn);
	}

	public static EzBuyerPrefsBean getEzBuyerPrefsBean(Long ezBuyerId, long ezFacilityId, User user, Connection conn) throws ItemNotFoundException {
		if (ezBuyerId == null) {
			throw new ItemNotFoundException(121);
		}
		return getEzBuyerPrefsBean(ezBuyerId.longValue(), new Long(ezFacilityId), user, conn);
	}

	public static EzBuyerPrefsBean getEzBuyerPrefsBean(Long ezBuyerId, Long ezFacilityId, User user, Connection conn) throws ItemNotFoundException {
		if (ezBuyerId == null) {
			throw new ItemNotFoundException(121);
		}
		return getEzBuyerPrefsBean(ezBuyerId.longValue(), ezFacilityId, user, conn);
	}

	private static EzBuyerPrefsBean load(long ezBuyerId, Long ezFacilityId, User user, Connection conn) throws ItemNotFoundException {
		EzBuyerPrefsFilterBean filter = new EzBuyerPrefsFilterBean();
		filter.setEzBuyerId(new Long(ezBuyerId));
		if (ezFacilityId == null) {
			filter.setOpEzFacilityId(FilterBeanOp.IS_NULL);
		} else {
			filter.setEzFacilityId(ezFacilityId);
		}
		return (EzBuyerPrefsBean) ArrayUtil.getFirstElement(EzDaoFactory.getEzBuyerPrefsDao(user).filterLoad(filter, conn));
	}
}
