package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for the EZ_NOTE_LINE table.
 */
public interface EzNoteLineDao
{

	/**
	 * Load by primary key
	 * 
	 * @param pk PrimaryKey object
	 * @param connection Connection object
	 * @throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException
	 * @return Return bean object
	 */
	public EzNoteLineBean load(long pk, Connection connection) throws ItemNotFoundException;

	/**
	 * Load all rows
	 * 
	 * @param connection Connection object
	 * @throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException
	 * @return Return collection object
	 */
	public Collection load(Connection connection) throws ItemNotFoundException;

	/**
	 * filterLoad
	 * 
	 * @param filterBean filter bean
	 * @param connection Connection object
	 * @throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException
	 * @return Return collection object
	 */
	public Collection filterLoad(EzNoteLineFilterBean filterBean, Connection connection) throws ItemNotFoundException;

	/**
	 * filterLoadCount Same routine as filterLoad except it returns a count of rows that
	 * satisfy the query.
	 * 
	 * @param filterBean filter bean
	 * @param connection Connection object
	 * @throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException
	 * @return Return row count
	 */
	public long filterLoadCount(EzNoteLineFilterBean filterBean, Connection connection) throws ItemNotFoundException;

	/**
	 * create
	 * 
	 * @param bean bean object
	 * @param user user object
	 * @param connection Connection object
	 * @throws com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException
	 * @return Return generated pk value
	 */
	public long create(EzNoteLineBean bean, User user, Connection connection) throws ItemAlreadyExistsException;

	/**
	 * Manage update/insert event batching for performance
	 * 
	 * @param bean bean object
	 * @param user user object
	 */
	public void addCreateToBatch(EzNoteLineBean bean, User user);

	/**
	 * Adds an insert to the batch for a row created as a child of another row
	 * 
	 * @param bean bean object
	 * @param user user object
	 */
	public void addCreateToBatchChildOf(EzNoteLineBean bean, User user);

	/**
	 * Bulk updates
	 * 
	 * @param value value bean object
	 * @param user user object
	 */
	public void addUpdateToBatch(EzNoteLineBean value, User user);

	/**
	 * Return Batch of sql strings
	 * 
	 * @return Collection object
	 */
	public java.util.Collection getBatchStrings();

	/**
	 * @param connection DB connection
	 * @throws com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException
	 */
	public void executeBatch(Connection connection) throws ItemAlreadyExistsException;

	/**
	 * Clear batch
	 */
	public void resetBatch();

	/**
	 * Update
	 * 
	 * @param bean bean object
	 * @param user user object
	 * @param connection Connection object
	 * @throws com.zalvoto.supplyWeb.datastore.StaleDataError
	 * @throws com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException
	 * @return Return boolean
	 */
	public boolean store(EzNoteLineBean bean, User user, Connection connection) throws StaleDataError,
			ItemAlreadyExistsException;

	/**
	 * Bulk updates
	 * 
	 * @param value value bean object
	 * @param filterBean bean object filter
	 * @param user user object
	 * @param connection Connection object
	 * @throws com.zalvoto.supplyWeb.datastore.StaleDataError
	 * @throws com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException
	 * @return Return boolean
	 */
	public boolean store(EzNoteLineBean value, EzNoteLineFilterBean filterBean, User user, Connection connection)
			throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * Delete
	 * 
	 * @param pk primary key
	 * @param connection Connection object
	 * @throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException
	 * @return Return boolean
	 */
	public boolean remove(long pk, Connection connection) throws ChildRowExistsException;

	/**
	 * Delete
	 * 
	 * @param bean bean object
	 * @param connection Connection object
	 * @throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException
	 * @return Return boolean
	 */
	public boolean remove(EzNoteLineBean bean, Connection connection) throws ChildRowExistsException;

	/**
	 * Delete
	 * 
	 * @param filterBean filter bean
	 * @param connection Connection object
	 * @throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException
	 * @return Return boolean
	 */
	public boolean remove(EzNoteLineFilterBean filterBean, Connection connection) throws ChildRowExistsException;

	/**
	 * Delete
	 * 
	 * @param beans beans collection
	 * @param connection Connection object
	 * @throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException
	 * @return Return boolean
	 */
	public boolean remove(Collection beans, Connection connection) throws ChildRowExistsException;

	/**
	 * Get the order by clause for the sql query
	 * 
	 * @return Return string
	 */
	public String getOrderBy();

	/**
	 * Reset the order by clause
	 */
	public void resetOrderBy();

	/**
	 * Add the ASC field to the orderby
	 */
	public void setOrderByEzNoteLineId();

	/**
	 * Add the ASC field to the orderby
	 */
	public void setOrderByEzNoteId();

	/**
	 * Add the ASC field to the orderby
	 */
	public void setOrderByCreateUserId();

	/**
	 * Add the ASC field to the orderby
	 */
	public void setOrderByCreateTs();

	/**
	 * Add the ASC field to the orderby
	 */
	public void setOrderByUpdateUserId();

	/**
	 * Add the ASC field to the orderby
	 */
	public void setOrderByUpdateTs();

	/**
	 * Add the ASC field to the orderby
	 */
	public void setOrderByNoteLineNo();

	/**
	 * Add the ASC field to the orderby
	 */
	public void setOrderByNoteTx();

	/**
	 * add field to orderBy clause
	 * 
	 * @param direction sort direction
	 */
	public void setOrderByEzNoteLineId(int direction);

	/**
	 * add field to orderBy clause
	 * 
	 * @param direction sort direction
	 */
	public void setOrderByEzNoteId(int direction);

	/**
	 * add field to orderBy clause
	 * 
	 * @param direction sort direction
	 */
	public void setOrderByCreateUserId(int direction);

	/**
	 * add field to orderBy clause
	 * 
	 * @param direction sort direction
	 */
	public void setOrderByCreateTs(int direction);

	/**
	 * add field to orderBy clause
	 * 
	 * @param direction sort direction
	 */
	public void setOrderByUpdateUserId(int direction);

	/**
	 * add field to orderBy clause
	 * 
	 * @param direction sort direction
	 */
	public void setOrderByUpdateTs(int direction);

	/**
	 * add field to orderBy clause
	 * 
	 * @param direction sort direction
	 */
	public void setOrderByNoteLineNo(int direction);

	/**
	 * add field to orderBy clause
	 * 
	 * @param direction sort direction
	 */
	public void setOrderByNoteTx(int direction);

	/**
	 * Returns the load start index
	 */
	public int getLoadStartIndex();

	/**
	 * Sets the load start index
	 */
	public void setLoadStartIndex(int startIndex);

	/**
	 * Returns the load count
	 */
	public int getLoadCount();

	/**
	 * Sets the load count
	 */
	public void setLoadCount(int count);

	/**
	 * Returns the query count from the last query
	 */
	public int getLoadQueryCount();

	/**
	 * Resets the load start index and load count
	 */
	public void resetLoadVariables();

}
