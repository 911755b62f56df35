/*
 * Thin static layer over the buyer-container DAO from PtDaoFactory; every call runs on the
 * caller's Connection, so commit, rollback and closing stay with the caller. Lookups wrap each row
 * in a new BuyerContainer. The two get overloads differ only in how a missing row is reported: a
 * message for a primitive key typed on a setup page, a system error for a boxed key read from
 * stored data.
 */
package com.zalvoto.supplyWeb.part;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerContainerBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerContainerFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Access to the container types a buyer defines.
 */
public class BuyerContainerManager {

	/**
	 * Returns the id the DAO's create gives back; ItemAlreadyExistsException passes through
	 * unchanged.
	 */
	public static long add(PtBuyerContainerBean bean, User user, Connection con) throws ItemAlreadyExistsException {
		return PtDaoFactory.getPtBuyerContainerDao().create(bean, user, con);
	}

	/**
	 * Returns the DAO's store result and passes its ItemAlreadyExistsException on.
	 */
	public static boolean update(PtBuyerContainerBean bean, User user, Connection con) throws ItemAlreadyExistsException {
		return PtDaoFactory.getPtBuyerContainerDao().store(bean, user, con);
	}

	/**
	 * Only the bean and connection reach the DAO; its ChildRowExistsException passes to the
	 * caller.
	 */
	public static boolean delete(PtBuyerContainerBean bean, User user, Connection con) throws ChildRowExistsException {
		return PtDaoFactory.getPtBuyerContainerDao().remove(bean, con);
	}

	/**
	 * The container with the key, for the setup pages.
	 * @throws SupplyWebMessageException 121 when there is no such container
	 */
	public static BuyerContainer get(long ptBuyerContainerId, Connection con) throws SupplyWebMessageException {
		try {
			return load(ptBuyerContainerId, con);
		} catch (ItemNotFoundException infe) {
			// Turns the DAO's not-found into message 121 for the page to show.
			throw new SupplyWebMessageException(121);
		}
	}

	/**
	 * The container a stored container row names, which must exist.
	 */
	public static BuyerContainer get(Long ptBuyerContainerId, Connection con) {
		try {
			// A null id goes through the same catch as a missing row, so both end in the log line
			// and error 1006 instead of failing in longValue.
			if (ptBuyerContainerId == null)
				throw new ItemNotFoundException(121);
			return load(ptBuyerContainerId.longValue(), con);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "No buyer container with id " + ptBuyerContainerId);
			// Unchecked, so callers declare nothing; the not-found exception is kept as the cause.
			throw new SupplyWebSystemError(1006, infe);
		}
	}

	private static BuyerContainer load(long ptBuyerContainerId, Connection con) throws ItemNotFoundException {
		BuyerContainer container = new BuyerContainer();
		// The DAO's ItemNotFoundException propagates, letting each get overload decide how to
		// report it.
		container.ptBuyerContainerBean = PtDaoFactory.getPtBuyerContainerDao().load(ptBuyerContainerId, con);
		return container;
	}

	/**
	 * Lists the containers of a buyer as BuyerContainer objects; empty when the buyer has none.
	 */
	public static Collection list(EzBuyerBean buyerBean, Connection con) {
		PtBuyerContainerFilterBean filter = new PtBuyerContainerFilterBean();
		filter.setEzBuyerId(new Long(buyerBean.getPk()));
		Collection beans;
		try {
			// The DAO reports an empty match with ItemNotFoundException, not an empty collection.
			beans = PtDaoFactory.getPtBuyerContainerDao().filterLoad(filter, con);
		} catch (ItemNotFoundException infe) {
			// No containers is a normal outcome here, so it yields an empty list rather than an
			// error.
			return new ArrayList();
		}
		Collection list = new ArrayList(beans.size());
		Iterator it = beans.iterator();
		while (it.hasNext()) {
			BuyerContainer container = new BuyerContainer();
			container.ptBuyerContainerBean = (PtBuyerContainerBean) it.next();
			list.add(container);
		}
		return list;
	}

	/**
	 * True when the buyer has defined at least one container.
	 */
	public static boolean doesCustomerHaveContainersSetup(long ezBuyerId, Connection con) {
		PtBuyerContainerFilterBean filter = new PtBuyerContainerFilterBean();
		filter.setEzBuyerId(new Long(ezBuyerId));
		try {
			// Counts rather than loading rows; a count of zero and the DAO's not-found both give
			// false.
			return PtDaoFactory.getPtBuyerContainerDao().filterLoadCount(filter, con) > 0;
		} catch (ItemNotFoundException infe) {
			return false;
		}
	}
}
