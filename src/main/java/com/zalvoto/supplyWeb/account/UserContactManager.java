package com.zalvoto.supplyWeb.account;

import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactBean;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactDao;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Reads user contacts (EZ_USER_CONTACT), the people of a buyer or supplier company. Lists come
 * in name order and may be changed by the caller.
 */
public class UserContactManager {

	public static EzUserContactBean getUserContactBean(long ezUserContactId, Connection conn) throws ItemNotFoundException {
		return EzDaoFactory.getEzUserContactDao().load(ezUserContactId, conn);
	}

	public static EzUserContactBean getUserContactBean(Long ezUserContactId, Connection conn) throws ItemNotFoundException {
		if (ezUserContactId == null) {
			throw new ItemNotFoundException(121);
		}
		return getUserContactBean(ezUserContactId.longValue(), conn);
	}

	/**
	 * Returns the buyer's people.
	 */
	public static Collection listBeans(EzBuyerBean buyer, Connection conn) throws ItemNotFoundException {
		EzUserContactFilterBean filter = new EzUserContactFilterBean();
		filter.setEzBuyerId(new Long(buyer.getEzBuyerId()));
		return load(filter, conn);
	}

	/**
	 * Returns the supplier's people.
	 */
	public static Collection listBeans(EzSupplierBean supplier, Connection conn) throws ItemNotFoundException {
		EzUserContactFilterBean filter = new EzUserContactFilterBean();
		filter.setEzSupplierId(new Long(supplier.getEzSupplierId()));
		return load(filter, conn);
	}

	/**
	 * Returns the people of the user's company: of the user's supplier when the user works for
	 * one, else of the user's buyer.
	 *
	 * @throws SupplyWebMessageException when the user works for neither
	 */
	public static Collection listUserContactBeans(User user, Connection conn) throws ItemNotFoundException, SupplyWebMessageException {
		EzUserContactBean contact = user.getEzUserContactBean();
		EzUserContactFilterBean filter = new EzUserContactFilterBean();
		if (contact.getEzSupplierId() != null) {
			filter.setEzSupplierId(contact.getEzSupplierId());
		} else if (contact.getEzBuyerId() != null) {
			filter.setEzBuyerId(contact.getEzBuyerId());
		} else {
			throw new SupplyWebMessageException(1006);
		}
		return load(filter, conn);
	}

	private static Collection load(EzUserContactFilterBean filter, Connection conn) throws ItemNotFoundException {
		EzUserContactDao dao = EzDaoFactory.getEzUserContactDao();
		dao.setOrderByUserNm();
		return new ArrayList(dao.filterLoad(filter, conn));
	}
}
