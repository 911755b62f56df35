package com.zalvoto.supplyWeb.account;

import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsAssnBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsAssnFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;

import java.sql.Connection;
import java.util.Collection;

/**
 * Reads buyer characteristics assignments: a buyer's default (no facility) and those made for
 * single facilities.
 */
public class BuyerCharsAssnManager {

	/**
	 * Returns every assignment of the buyer.
	 */
	public static Collection getAllBuyerCharsAssnBean(Long ezBuyerId, Connection conn) throws ItemNotFoundException {
		EzBuyerCharsAssnFilterBean filter = new EzBuyerCharsAssnFilterBean();
		filter.setEzBuyerId(ezBuyerId);
		return EzDaoFactory.getEzBuyerCharsAssnDao().filterLoad(filter, conn);
	}

	/**
	 * Returns the buyer's default assignment (the one without a facility).
	 */
	public static EzBuyerCharsAssnBean getDefaultBuyerCharsAssnBean(Long ezBuyerId, Connection conn) throws ItemNotFoundException {
		EzBuyerCharsAssnFilterBean filter = new EzBuyerCharsAssnFilterBean();
		filter.setEzBuyerId(ezBuyerId);
		filter.setOpEzFacilityId(FilterBeanOp.IS_NULL);
		return (EzBuyerCharsAssnBean) ArrayUtil.getFirstElement(EzDaoFactory.getEzBuyerCharsAssnDao().filterLoad(filter, conn));
	}

	/**
	 * Returns the assignment made for the facility, or null when the facility has none of its
	 * own (its buyer's default then applies).
	 */
	public static EzBuyerCharsAssnBean getBeanByFacilityId(Long ezFacilityId, Connection conn) {
		if (ezFacilityId == null) {
			return null;
		}
		EzBuyerCharsAssnFilterBean filter = new EzBuyerCharsAssnFilterBean();
		filter.setEzFacilityId(ezFacilityId);
		try {
			return (EzBuyerCharsAssnBean) ArrayUtil.getFirstElement(EzDaoFactory.getEzBuyerCharsAssnDao().filterLoad(filter, conn));
		} catch (ItemNotFoundException infe) {
			return null;
		}
	}
}
