/*
 * Creates, lists and removes the charge and allowance rows of discrete PO headers and details.
 * Each call goes straight to the matching DAO from PoDaoFactory, on the caller's connection.
 * Header adjustments are removed as a set per header, and detail adjustments one bean at a time.
 * None of these methods catch the datastore exceptions, so they reach the caller unchanged.
 */
package com.zalvoto.supplyWeb.po;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.po.PoDaoFactory;
import com.zalvoto.supplyWeb.dao.po.PoDetailAdjustmentBean;
import com.zalvoto.supplyWeb.dao.po.PoDetailAdjustmentFilterBean;
import com.zalvoto.supplyWeb.dao.po.PoDetailBean;
import com.zalvoto.supplyWeb.dao.po.PoHeaderAdjustmentBean;
import com.zalvoto.supplyWeb.dao.po.PoHeaderAdjustmentFilterBean;
import com.zalvoto.supplyWeb.dao.po.PoHeaderBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Access to the price adjustments (charges and allowances) of discrete PO headers and details.
 */
public class POAdjustmentManager {

	/**
	 * Unlike PartManager's create helpers, which give -1 on a duplicate, this passes
	 * ItemAlreadyExistsException on to the caller.
	 */
	public static long createHeaderAdjustment(PoHeaderAdjustmentBean bean, User user, Connection con)
			throws ItemAlreadyExistsException {
		return PoDaoFactory.getPoHeaderAdjustmentDao().create(bean, user, con);
	}

	public static long createDetailAdjustment(PoDetailAdjustmentBean bean, User user, Connection con)
			throws ItemAlreadyExistsException {
		return PoDaoFactory.getPoDetailAdjustmentDao().create(bean, user, con);
	}

	/** Removes all adjustments of a PO header. */
	public static boolean deleteHeaderAdjustment(PoHeaderBean headerBean, Connection con) throws ChildRowExistsException {
		PoHeaderAdjustmentFilterBean filter = new PoHeaderAdjustmentFilterBean();
		// Only the header's primary key is set on the filter, so every adjustment of that header
		// matches the remove.
		filter.setPoHeaderId(new Long(headerBean.getPk()));
		return PoDaoFactory.getPoHeaderAdjustmentDao().remove(filter, con);
	}

	/** Lists the adjustments of a PO detail. */
	public static Collection loadDetailAdjustmentBeans(PoDetailBean detailBean, Connection con) throws ItemNotFoundException {
		PoDetailAdjustmentFilterBean filter = new PoDetailAdjustmentFilterBean();
		// The filter is keyed on the detail's primary key alone, so adjustments of other details
		// never appear.
		filter.setPoDetailId(new Long(detailBean.getPk()));
		return PoDaoFactory.getPoDetailAdjustmentDao().filterLoad(filter, con);
	}

	public static boolean removeDetailAdjustment(PoDetailAdjustmentBean bean, Connection con) throws ChildRowExistsException {
		return PoDaoFactory.getPoDetailAdjustmentDao().remove(bean, con);
	}
}
