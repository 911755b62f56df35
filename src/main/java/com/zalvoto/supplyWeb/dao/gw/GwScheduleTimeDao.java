/*
 * Declares the data access contract for schedule-time rows. It covers single-key and full loads,
 * filtered loads and counts driven by GwScheduleTimeFilterBean, and create, store and remove. It
 * also declares batch, ordering and paging settings that belong to the implementing object. Every
 * method that reaches the database takes its Connection from the caller instead of obtaining one
 * itself.
 */
package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface GwScheduleTimeDao {
	public GwScheduleTimeBean load(long key, Connection con) throws ItemNotFoundException;
	
	public Collection load(Connection con) throws ItemNotFoundException;

	public Collection filterLoad(GwScheduleTimeFilterBean filter, Connection con) throws ItemNotFoundException;

	public long filterLoadCount(GwScheduleTimeFilterBean filter, Connection con) throws ItemNotFoundException;

	public long create(GwScheduleTimeBean bean, User loggedInUser, Connection con) throws ItemAlreadyExistsException;

	/**
	 * None of the batch-building methods takes a Connection. executeBatch is the only batch method
	 * that does, and getBatchStrings and resetBatch work without one.
	 */
	public void addCreateToBatch(GwScheduleTimeBean bean, User loggedInUser);

	public void addCreateToBatchChildOf(GwScheduleTimeBean bean, User loggedInUser);
	
	public void addUpdateToBatch(GwScheduleTimeBean bean, User loggedInUser);

	public Collection getBatchStrings();

	public void executeBatch(Connection con) throws ItemAlreadyExistsException;

	public void resetBatch();

	public boolean store(GwScheduleTimeBean bean, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * Besides the bean, this overload also takes a filter bean. Both store forms declare
	 * StaleDataError as well as ItemAlreadyExistsException.
	 */
	public boolean store(GwScheduleTimeBean bean, GwScheduleTimeFilterBean filterBean, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

	public boolean remove(long key, Connection con) throws ChildRowExistsException;

	public boolean remove(GwScheduleTimeBean bean, Connection con) throws ChildRowExistsException;

	public boolean remove(GwScheduleTimeFilterBean filterBean, Connection con) throws ChildRowExistsException;

	public boolean remove(Collection beans, Connection con) throws ChildRowExistsException;

	/**
	 * Each column has a setOrderBy form with no arguments and one that takes an int direction.
	 * getOrderBy returns the ordering as a String.
	 */
	public String getOrderBy();
	public void resetOrderBy();
	public void setOrderByGwScheduleTimeId();
	public void setOrderByCreateUserId();
	public void setOrderByCreateTs();
	public void setOrderByUpdateUserId();
	public void setOrderByUpdateTs();
	public void setOrderByDowNo();
	public void setOrderByHourNo();
	public void setOrderByMinNo();

	public void setOrderByGwScheduleTimeId(int direction);
	public void setOrderByCreateUserId(int direction);
	public void setOrderByCreateTs(int direction);
	public void setOrderByUpdateUserId(int direction);
	public void setOrderByUpdateTs(int direction);
	public void setOrderByDowNo(int direction);
	public void setOrderByHourNo(int direction);
	public void setOrderByMinNo(int direction);

	/**
	 * The start index and count settings are kept on the object between calls rather than passed
	 * to the load methods.
	 */
	public int getLoadStartIndex();
	public void setLoadStartIndex(int startIndex);
	
	public int getLoadCount();
	public void setLoadCount(int loadCount);
	
	
	public int getLoadQueryCount();
	public void resetLoadVariables();
}
