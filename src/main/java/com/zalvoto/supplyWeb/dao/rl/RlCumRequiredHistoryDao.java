/*
 * Declares the data-access contract for cumulative-required history records. It covers loading by
 * id, loading all, filtered loads with a matching count, create, store and remove, a batch of
 * creates and updates, sort order, and paging. The load, count, create, store, remove and
 * executeBatch methods each take a Connection from the caller. The ordering and paging setters and
 * the batch add methods take none, so they can be called before a Connection exists.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface RlCumRequiredHistoryDao {

	/**
	 * The only failure this declares is ItemNotFoundException.
	 */
	public RlCumRequiredHistoryBean load(long id, Connection con) throws ItemNotFoundException;
	
	public Collection load(Connection con) throws ItemNotFoundException;
	
	public Collection filterLoad(RlCumRequiredHistoryFilterBean rlCumRequiredHistoryFilter, Connection con)
			throws ItemNotFoundException;

	/**
	 * Takes the same filter bean type as filterLoad and returns the count as a long instead of a
	 * collection.
	 */
	public long filterLoadCount(RlCumRequiredHistoryFilterBean rlCumRequiredHistoryFilter, Connection con)
			throws ItemNotFoundException;

	public long create(RlCumRequiredHistoryBean rlCumRequiredHistory, User user, Connection con)
			throws ItemAlreadyExistsException;

	/**
	 * Takes no Connection, and neither do resetBatch and getBatchStrings. executeBatch is the only
	 * batch method that receives one.
	 */
	public void addCreateToBatch(RlCumRequiredHistoryBean rlCumRequiredHistory, User user);

	public void addCreateToBatchChildOf(RlCumRequiredHistoryBean rlCumRequiredHistory, User user);
	
	public void addUpdateToBatch(RlCumRequiredHistoryBean rlCumRequiredHistory, User user);

	public Collection getBatchStrings();

	/**
	 * Like create, this declares ItemAlreadyExistsException and no not-found case.
	 */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException;

	public void resetBatch();

	/**
	 * There are two overloads, one with only the bean and one that also takes a filter bean. Both
	 * return boolean and declare StaleDataError as well as ItemAlreadyExistsException.
	 */
	public boolean store(RlCumRequiredHistoryBean rlCumRequiredHistory, User user, Connection con)
			throws StaleDataError, ItemAlreadyExistsException;

	public boolean store(RlCumRequiredHistoryBean rlCumRequiredHistory, RlCumRequiredHistoryFilterBean rlCumRequiredHistoryFilter, User user,
			Connection con) throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * remove has four forms: by id, by bean, by filter bean, and by a raw Collection of beans. All
	 * return boolean and declare ChildRowExistsException.
	 */
	public boolean remove(long id, Connection con) throws ChildRowExistsException;

	public boolean remove(RlCumRequiredHistoryBean rlCumRequiredHistory, Connection con) throws ChildRowExistsException;

	public boolean remove(RlCumRequiredHistoryFilterBean rlCumRequiredHistoryFilter, Connection con)
			throws ChildRowExistsException;

	public boolean remove(Collection rlCumRequiredHistoryBeans, Connection con) throws ChildRowExistsException;

	/**
	 * getOrderBy returns the sort order as a String. Twelve columns each get a no-argument setter
	 * below.
	 */
	public String getOrderBy();

	public void resetOrderBy();

	public void setOrderByRlCumRequiredHistoryId();

	public void setOrderByRlScheduleId();

	public void setOrderByCreateUserId();

	public void setOrderByDataPublishDt();

	public void setOrderByReleaseNoTx();

	public void setOrderByCumRequiredQty();

	public void setOrderByCreateTs();

	public void setOrderByDataPublishMethod();

	public void setOrderByUpdateUserId();

	public void setOrderByUpdateTs();

	public void setOrderByCumResetDt();

	public void setOrderByCumRequiredAdjustmentNetQt();

	/**
	 * These int direction overloads match the twelve no-argument setters one for one, in the same
	 * column order.
	 */
	public void setOrderByRlCumRequiredHistoryId(int direction);

	public void setOrderByRlScheduleId(int direction);

	public void setOrderByCreateUserId(int direction);

	public void setOrderByDataPublishDt(int direction);

	public void setOrderByReleaseNoTx(int direction);

	public void setOrderByCumRequiredQty(int direction);

	public void setOrderByCreateTs(int direction);

	public void setOrderByDataPublishMethod(int direction);

	public void setOrderByUpdateUserId(int direction);

	public void setOrderByUpdateTs(int direction);

	public void setOrderByCumResetDt(int direction);

	public void setOrderByCumRequiredAdjustmentNetQt(int direction);

	/**
	 * Start index and load count each have a getter and a setter. getLoadQueryCount has no setter,
	 * and resetLoadVariables is declared alongside them.
	 */
	public int getLoadStartIndex();

	public void setLoadStartIndex(int loadStartIndex);

	public int getLoadCount();

	public void setLoadCount(int loadCount);
	
	public int getLoadQueryCount();
	
    public void resetLoadVariables();	
}
