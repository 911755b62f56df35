/*
 * Declares the data-access contract for the SeRstrctFacility table. It covers loading by key, by
 * whole table or by filter, single and batched inserts and updates, stores and removals. It also
 * covers sort order and paging settings for loads. Each database operation takes the caller's
 * Connection, while the batch, order-by and load-limit calls take none, so their settings and
 * queued work are held by the dao instance between calls.
 */
package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 *   SeRstrctFacility table dao class.
 */
@SuppressWarnings("unchecked")
public interface SeRstrctFacilityDao {
	
	// ---- load methods ---- //
	public SeRstrctFacilityBean load(long pk, Connection con) throws ItemNotFoundException;
	
	/**
	 * create a query that retrieves the entire table
	 * */
	public Collection load(Connection con) throws ItemNotFoundException;
	
	/**
	 * Takes its criteria from a filter bean; an empty result is reported through the declared
	 * ItemNotFoundException rather than only through the return value.
	 */
	public Collection filterLoad (SeRstrctFacilityFilterBean filter, Connection con) throws ItemNotFoundException;
	/**
	 * Returns a count of rows that filterLoad() would return, given the same filter and DB Connection.
	 */
	public long filterLoadCount (SeRstrctFacilityFilterBean filter, Connection con) throws ItemNotFoundException;
	
	// ---- create methods ---- // 
	public long create(SeRstrctFacilityBean value, User user, Connection con) throws ItemAlreadyExistsException;
	
	/**
	 * The add methods take no Connection, so queued work reaches the database only when
	 * executeBatch(con) runs; a unique-key clash during that run surfaces as
	 * ItemAlreadyExistsException.
	 */
	public void addCreateToBatch(SeRstrctFacilityBean value, User user);
	public void addCreateToBatchChildOf(SeRstrctFacilityBean value, User user);
	public void addUpdateToBatch(SeRstrctFacilityBean value, User user);
	public Collection getBatchStrings();
	public void executeBatch(Connection con) throws ItemAlreadyExistsException;
	public void resetBatch();

	// ---- store methods ---- // 
	public boolean store(SeRstrctFacilityBean value, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * This overload adds a filter bean of criteria to the value being stored; both overloads
	 * report success as a boolean and declare the same two exceptions.
	 */
	public boolean store(SeRstrctFacilityBean value, SeRstrctFacilityFilterBean oCriteria, User user, Connection con) 
		throws StaleDataError, ItemAlreadyExistsException;

	// ---- remove methods ---- // 
	public boolean remove(long pk, Connection con) throws ChildRowExistsException;
	/**
	 * Removal is offered by key, by bean, by filter or by a collection of keys; each overload
	 * returns a boolean and declares ChildRowExistsException.
	 */
	public boolean remove(SeRstrctFacilityBean value, Connection con)  throws ChildRowExistsException;
	public boolean remove(SeRstrctFacilityFilterBean filter, Connection con) throws ChildRowExistsException; 
	public boolean remove(Collection pks, Connection con) throws ChildRowExistsException;


	// ---- Order By methods ---- //
	public String getOrderBy();
	public void resetOrderBy();
	public void setOrderBySeRstrctFacilityId();
	public void setOrderByEzFacilityId();
	public void setOrderBySeRstrctGrpId();
	public void setOrderByCreateUserId();
	public void setOrderByCreateTs();
	public void setOrderByUpdateUserId();
	public void setOrderByUpdateTs();
	/**
	 * Each of the seven columns has a sort setter with and without an int direction; getOrderBy
	 * returns the current setting as a String.
	 */
	public void setOrderBySeRstrctFacilityId(int direction);
	public void setOrderByEzFacilityId(int direction);
	public void setOrderBySeRstrctGrpId(int direction);
	public void setOrderByCreateUserId(int direction);
	public void setOrderByCreateTs(int direction);
	public void setOrderByUpdateUserId(int direction);
	public void setOrderByUpdateTs(int direction);

	// ---- Load Limit methods ---- //

	public int getLoadStartIndex();
	/**
	 * Paging values are set through plain setters with no Connection, so they sit on the dao
	 * instance and apply to later load calls.
	 */
	public void setLoadStartIndex(int startIndex);
	public int getLoadCount();
	public void setLoadCount(int loadCount);

	public int getLoadQueryCount();
	public void resetLoadVariables();


}

//SeRstrctFacilityDao.java
