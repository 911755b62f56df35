package com.zalvoto.supplyWeb.part;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactBean;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactFilterBean;
import com.zalvoto.supplyWeb.dao.pg.PgDaoFactory;
import com.zalvoto.supplyWeb.dao.pg.PgDetailBean;
import com.zalvoto.supplyWeb.dao.pg.PgDetailFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.Collection;
import java.util.Iterator;

/**
 * Puts parts into the Available Parts product group of user contacts, so that a new part is
 * visible to the users who may work with it.
 */
public class PartProductGroupManager {

	/**
	 * Adds the part to the Available Parts group of every user contact of the buyer.
	 */
	public static void createBuyerUsersAvailablePart(Long ezBuyerId, long ptBuyerPartMstrId, User user, Connection con)
			throws ItemAlreadyExistsException {
		EzUserContactFilterBean filter = new EzUserContactFilterBean();
		filter.setEzBuyerId(ezBuyerId);
		createAvailablePart(filter, new Long(ptBuyerPartMstrId), user, con);
	}

	/**
	 * Adds the part to the Available Parts group of every user contact of the supplier. A supplier
	 * that has not registered (no supplier id) has no users yet, and gets none, as in PartManager.
	 */
	public static void createSupplierUsersAvailablePart(Long ezSupplierId, Long ptBuyerPartMstrId, User user,
			Connection con) throws ItemAlreadyExistsException {
		if (ezSupplierId == null)
			return;
		EzUserContactFilterBean filter = new EzUserContactFilterBean();
		filter.setEzSupplierId(ezSupplierId);
		createAvailablePart(filter, ptBuyerPartMstrId, user, con);
	}

	private static void createAvailablePart(EzUserContactFilterBean filter, Long ptBuyerPartMstrId, User user,
			Connection con) throws ItemAlreadyExistsException {
		Collection contacts;
		try {
			contacts = EzDaoFactory.getEzUserContactDao().filterLoad(filter, con);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "No user contacts to give part " + ptBuyerPartMstrId + " to");
			return;
		}
		Iterator it = contacts.iterator();
		while (it.hasNext()) {
			EzUserContactBean contact = (EzUserContactBean) it.next();
			long pgHeaderId;
			try {
				pgHeaderId = PgDaoFactory.getPgHeaderDao().getAvailablePartsHeaderId(contact.getPk(), con);
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.WARNING, "No Available Parts group for user contact " + contact.getPk());
				continue;
			}
			PgDetailFilterBean detailFilter = new PgDetailFilterBean();
			detailFilter.setPgHeaderId(new Long(pgHeaderId));
			detailFilter.setPtBuyerPartMstrId(ptBuyerPartMstrId);
			try {
				if (PgDaoFactory.getPgDetailDao().filterLoadCount(detailFilter, con) > 0)
					continue;
			} catch (ItemNotFoundException infe) {
				// not there yet
			}
			PgDetailBean detail = new PgDetailBean();
			detail.setPgHeaderId(new Long(pgHeaderId));
			detail.setPtBuyerPartMstrId(ptBuyerPartMstrId);
			PgDaoFactory.getPgDetailDao().create(detail, user, con);
		}
	}
}
