package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/** 
 * This interface contains all the necessary methods required to retrieve and work with objects from <code>ev_event_param</code> table. 
 * 
 * <p>Here is the general list of methods available:
 * <ul>
 * <li>Load single object
 * <li>Load objects from database
 * <li>Filter load multiple objects
 * <li>Filter count found objects
 * <li>Single object create method
 * <li>Store (Update) single object to database
 * <li>Remove single objects
 * </ul>
 */
public interface EvEventParamDao {

	/**
	 * Load all elements from <code>ev_event_param</code> filtered by PK.
	 * @param id PK for this table
	 * @param conn valid connection to database
	 * @return <code>EvEventParamBean</code> created from database data
	 * @throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException if item not found
	 */
	public EvEventParamBean load(final long id, final Connection conn) throws ItemNotFoundException;


	/**
	 * Load all elements from <code>ev_event_param</code> unfiltered.
	 * @param conn valid connection to database
	 * @return <code>EvEventParamBean</code> collection with all elements in this table
	 * @throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException if item not found
	 */
	public Collection load(final Connection conn) throws ItemNotFoundException;


	/**
	 * Loads all elements from <code>ev_event_param</code> with filtering.
	 * @param filter input filter bean
	 * @param conn valid connection to database
	 * @return <code>EvEventParamBean</code> collection with all loaded elements
	 * @throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException if item not found
	 */
	public Collection filterLoad(final EvEventParamFilterBean filter, final Connection conn) throws ItemNotFoundException;

	/** 
	 * Counts all the rows that match the filter criteria.
	 * @param filter filter bean to further filter the counted elements
	 * @param conn valid connection to database
	 * @return total number of found rows that match filter criteria
	 */
	public long filterLoadCount(final EvEventParamFilterBean filter, final Connection conn) throws ItemNotFoundException;

	
	/**
	 * Creates an entry in the database based on input object <code>EvEventParamBean</code> properties.
	 * @param bean
	 * @param user <code>User</code> object supplies user id involved in this operation
	 * @param conn valid connection to database
	 */
	public long create(final EvEventParamBean bean, final User user, final Connection conn) throws ItemAlreadyExistsException;

	/**
	 * Creates an entry in the database based on input object <code>EvEventParamBean</code> properties, using batch mode.
	 * @param bean
	 * @param user <code>User</code> object supplies user id involved in this operation
	 */
	public void addCreateToBatch(final EvEventParamBean bean, final User user);

	/**
	 * Creates an entry in the database based on input object <code>EvEventParamBean</code> properties, using batch mode.
	 * @param bean
	 * @param user <code>User</code> object supplies user id involved in this operation
	 */
	public void addCreateToBatchChildOf(final EvEventParamBean bean, User user);

	/**
	 * Updates an entry in the database based on input object <code>EvEventParamBean</code> properties, using batch mode.
	 * @param bean
	 * @param user <code>User</code> object supplies user id involved in this operation
	 */
	public void addUpdateToBatch(final EvEventParamBean bean, final User user);

	/**
	 * Get database batch strings
	 */
	public Collection getBatchStrings();
	
	/**
	 * Executes a batch based on the data provided.
	 * @param conn valid connection to database
	 * @throws com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException if object exists in database
	 */
	public void executeBatch(final Connection conn) throws ItemAlreadyExistsException;
	
	
	/**
	 * This is separate from executeBatch, which itself makes no statement about clearing the
	 * batch. Calling this discards the queued addCreateToBatch and addUpdateToBatch entries.
	 */
	public void resetBatch();

	
	/**
	 * Stores an entry in the database based on input
	 * object <code>EvEventParamBean</code> properties.
	 * @param bean
	 * @param user <code>User</code> object supplies user id involved in this operation
	 */
	public boolean store(final EvEventParamBean bean, final User user, final Connection conn) throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * Stores an entry in the database based on input
	 * object <code>EvEventParamBean</code> properties.
	 * @param bean
	 * @param user <code>User</code> object supplies user id involved in this operation
	 * @param filter update values for each entry matched
	 * @param conn valid connection to database
	 * @return true for success
	 */
	public boolean store(final EvEventParamBean bean, final EvEventParamFilterBean filter, User user, final Connection conn) throws StaleDataError, ItemAlreadyExistsException;

	
	/**
	 * Removes database row data, based on the input. Removes the only entry matching the PK.
	 * @param id PK for this table
	 * @param conn valid connection to database
	 * @throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException if child row exists
	 */
	public boolean remove(final long id, final Connection conn) throws ChildRowExistsException;

	
	/**
	 * Removes database row data, based on the input. Removes the only entry matching the PK.
	 * @param bean for values
	 * @param conn valid connection to database
	 * @return true for success
	 * @throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException if child row exists
	 */
	public boolean remove(final EvEventParamBean bean, final Connection conn) throws ChildRowExistsException;

	
	/**
	 * Removes database row data, based on the input. Removes all the entries matching filter.
	 * @param filter filter for deleting entries
	 * @param conn valid connection to database
	 * @throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException if child row exists
	 */
	public boolean remove(final EvEventParamFilterBean filter, final Connection conn) throws ChildRowExistsException;

	
	/**
	 * Removes database row data, based on the input. Removes all the entries matching input collection.
	 * @param col collection of <code>EvEventParamBean</code> objects to delete
	 * @param conn valid connection to database
	 * @return true for success
	 * @throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException if child row exists
	 */
	public boolean remove(final Collection col, final Connection conn) throws ChildRowExistsException;

	
	///////////////////////////////////////////////////////////
	// Other class functions
	///////////////////////////////////////////////////////////

	/**
	 * Returns order by string, that is translated into <code>order by</code> part in queries. 
	 * @return orderBy string
	 */
	public String getOrderBy();
	/** Allows resetting order by for current transaction. */
	public void resetOrderBy();

	// Order by columns for table ev_event_param
	public void setOrderByEvEventParamId();
	/**
	 * Each no-argument setter adds its column to the order by string that getOrderBy returns.
	 * resetOrderBy clears all of them.
	 */
	public void setOrderByEvEventId();
	public void setOrderByEvEventParamTypeId();
	public void setOrderByCreateUserId();
	public void setOrderByCreateTs();
	public void setOrderByUpdateUserId();
	public void setOrderByUpdateTs();
	/**
	 * DataTx is a column of ev_event_param and has no counterpart in the event filter bean.
	 */
	public void setOrderByDataTx();

	/**
	 * The int argument is passed along with the column for ordering. What each value means is
	 * decided by the implementing class.
	 */
	public void setOrderByEvEventParamId(final int ord);
	public void setOrderByEvEventId(final int ord);
	public void setOrderByEvEventParamTypeId(final int ord);
	public void setOrderByCreateUserId(final int ord);
	public void setOrderByCreateTs(final int ord);
	public void setOrderByUpdateUserId(final int ord);
	public void setOrderByUpdateTs(final int ord);
	public void setOrderByDataTx(final int ord);

	/**
	 * Returns the current starting row number that will be inserted in the query.
	 * Values is set in <code>setLoadStartIndex()</code> method. 
	 * @return int value of the set up starting row position.
	 */
	public int getLoadStartIndex();
	/**
	 * Sets up the starting index value for the query.
	 * @param startIndex integer format starting value
	 */
	public void setLoadStartIndex(final int startIndex);
	/**
	 * Returns the current setup max number of rows to be loaded.
	 * Use <code>getLoadQueryCount()</code> to get the number of rows that were
	 * loaded in the last <code>load</code> method execution.
	 * @return int value of the set up max number of rows
	 */
	public int getLoadCount();
	/**
	 * Sets up the max number of rows that a query might return.
	 * @param count pos int value of max number of rows to load
	 */
	public void setLoadCount(final int count);
	/** Gets the number of returned results from each load query. */
	public int getLoadQueryCount();

	/** Resets all call variables for <code>load</code> methods. */
	public void resetLoadVariables();

}
