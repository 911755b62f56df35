package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/*
 *  ********************************************************************************
 *  <b>Title:</b> EzShipAssnDao<br>
 *  <b>Description:</b> A Data Access Object for the EZ_SHIP_ASSN table.<p>
 *  ********************************************************************************
*/

public interface EzShipAssnDao {


	/**
	 * returns an bean that represents a Row from the EZ_SHIP_ASSN Table identified by the Primary Key specified.
	 * @param pk long : Primary Key of the record to load.
	 * @return EzShipAssnBean : Loaded Bean with the records data.
	 */
	public EzShipAssnBean load(long pk, Connection con)throws ItemNotFoundException;


	/**
	 * retrieves all records from the EZ_SHIP_ASSN table
	 */
	public Collection load(Connection con) throws ItemNotFoundException;


	/**
	 * retrieves records from the EZ_SHIP_ASSN table that match the supplied filter
	 */
	public Collection filterLoad(EzShipAssnFilterBean ebFB, Connection con) throws ItemNotFoundException;


	/**
	 * Runs a Query that returns a Count(*) of the number of records that match the filter supplied.
	 * @param fbClass : Filter Bean specifying the conditions to count.
	 * @return long : Number of records that match the supplied conditions.
	 */
	public long filterLoadCount(EzShipAssnFilterBean fbClass, Connection con) throws ItemNotFoundException;


	/**
	 * saves a new record to the EZ_SHIP_ASSN table using the info from the bean
	 * @param ebClass EzShipAssnBean The bean with info to insert into the database
	 * @return ID of the created Ez_Ship_Assn
	 */
	public long create(EzShipAssnBean ebClass, User updateUser, Connection con) throws ItemAlreadyExistsException ;


	/***
	*	Adds sql to create a record in the EZ_SHIP_ASSN database table to a batch.
	*/
	public void addCreateToBatch(EzShipAssnBean ebClass, User updateUser);


	/***
	*	Adds sql to create a record in the EZ_SHIP_ASSN database table to a batch
	*	as a child insert.
	*/
	public void addCreateToBatchChildOf(EzShipAssnBean ebClass, User updateUser);


	/***
	*	Adds sql to update a record in the EZ_SHIP_ASSN database table to a batch.
	*/
	public void addUpdateToBatch(EzShipAssnBean ebClass, User updateUser);


	/**
	 * Returns the SQL strings queued by the addCreateToBatch, addCreateToBatchChildOf and
	 * addUpdateToBatch methods.
	 */
	public Collection getBatchStrings();


	/**
	 * Runs the queued SQL on con. Throws ItemAlreadyExistsException when a queued insert or update
	 * hits a unique constraint.
	 */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException;


	/**
	 * Drops the queued SQL so that the next batch starts empty.
	 */
	public void resetBatch();


	/**
	 * updates an existing record in the EZ_SHIP_ASSN table, and applies stale data checking
	 * @param ebClass EzShipAssnBean The bean with info to update in the database
	 * @return true if update succeeds, false is stale data error occurs
	 */
	public boolean store(EzShipAssnBean ebClass, User updateUser, Connection con) throws StaleDataError, ItemAlreadyExistsException;


	/**
	 * updates an existing record in the EZ_SHIP_ASSN table, and applies stale data checking
	 * @param ebClass EzShipAssnBean The bean with info to update in the database
	 * @return true if update succeeds, false is stale data error occurs
	 */
	public boolean store(EzShipAssnBean ebClass, EzShipAssnFilterBean ebFB, User updateUser, Connection con) throws StaleDataError, ItemAlreadyExistsException;	


	/**
	 * Deletes by primary key. Throws ChildRowExistsException when other rows still reference this
	 * row.
	 */
	public boolean remove(long pk, Connection con)throws ChildRowExistsException;


	/**
	 * Deletes the row that the bean identifies. The same child-row rule applies as for removal by
	 * key.
	 */
	public boolean remove(EzShipAssnBean ebClass, Connection con)throws ChildRowExistsException;


	/**
	 * Deletes every row that matches the filter's operators and values.
	 */
	public boolean remove(EzShipAssnFilterBean ebFB, Connection con)throws ChildRowExistsException;


	/**
	 * Deletes every row whose EZ_SHIP_ASSN_ID is in the collection.
	 */
	public boolean remove(Collection colEzShipAssnIds, Connection con)throws ChildRowExistsException;


	/**
	 * Returns an ORDER BY string Identifying the column(s) and direction
	 * for a where clause if it has been set for this query.
	 *
	 * @return A String containing the order by clause column(s) and direction.
	 */
	public String getOrderBy();


	/**
	 * Clears all Order By column(s).
	 */
	public void resetOrderBy();


	/**
	 * Adds the EzShipAssnId field to the order by.
	 */
	public void setOrderByEzShipAssnId();

	/**
	 * Adds the EzFacilitySupplierId field to the order by.
	 */
	public void setOrderByEzFacilitySupplierId();

	/**
	 * Adds the EzShipFromId field to the order by.
	 */
	public void setOrderByEzShipFromId();

	/**
	 * Adds the EzShipToId field to the order by.
	 */
	public void setOrderByEzShipToId();

	/**
	 * Adds the CreateUserId field to the order by.
	 */
	public void setOrderByCreateUserId();

	/**
	 * Adds the CreateTs field to the order by.
	 */
	public void setOrderByCreateTs();

	/**
	 * Adds the UpdateUserId field to the order by.
	 */
	public void setOrderByUpdateUserId();

	/**
	 * Adds the UpdateTs field to the order by.
	 */
	public void setOrderByUpdateTs();

	/**
	 * Adds the EzShipAssnId field to the order by at the 
	 * supplied sort order.
	 */
	public void setOrderByEzShipAssnId(int direction);

	/**
	 * Adds the EzFacilitySupplierId field to the order by at the 
	 * supplied sort order.
	 */
	public void setOrderByEzFacilitySupplierId(int direction);

	/**
	 * Adds the EzShipFromId field to the order by at the 
	 * supplied sort order.
	 */
	public void setOrderByEzShipFromId(int direction);

	/**
	 * Adds the EzShipToId field to the order by at the 
	 * supplied sort order.
	 */
	public void setOrderByEzShipToId(int direction);

	/**
	 * Adds the CreateUserId field to the order by at the 
	 * supplied sort order.
	 */
	public void setOrderByCreateUserId(int direction);

	/**
	 * Adds the CreateTs field to the order by at the 
	 * supplied sort order.
	 */
	public void setOrderByCreateTs(int direction);

	/**
	 * Adds the UpdateUserId field to the order by at the 
	 * supplied sort order.
	 */
	public void setOrderByUpdateUserId(int direction);

	/**
	 * Adds the UpdateTs field to the order by at the 
	 * supplied sort order.
	 */
	public void setOrderByUpdateTs(int direction);


	/**
	 * Retrieves the start index for the next load if load is to start at a
	 * value other than zero (ie. you are loading the Nth to Nth page of data).
	 *
	 * @return Postion in the ResultSet to start saving records on the next load operation
	 */
	public int getLoadStartIndex();

	/**
	 * Sets the start index for the next load if load is to start at a
	 * value other than zero (ie. you are loading the Nth to Nth page of data).
	 */
	public void setLoadStartIndex(int startIndex);

	/**
	 * Retrieves the number of records to save for the next load operation
	 *
	 * @return number of records to save for the next load
	 */
	public int getLoadCount();

	/**
	 * Sets the number of records to save for the next load operation
	 */
	public void setLoadCount(int count);

	/**
	 * Retrieves the number of records the query would have retrieved
	 * if the startIndex and count parameters were not set for the
	 * next load operation
	 *
	 * @return the number of records that the query would have returned if count and startIndex were zero
	 */
	public int getLoadQueryCount();

	/**
	 * Resets the load variables startIndex, count, and queryCount
	 */
	public void resetLoadVariables();
}
