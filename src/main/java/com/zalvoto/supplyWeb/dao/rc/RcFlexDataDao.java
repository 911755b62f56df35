package com.zalvoto.supplyWeb.dao.rc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for RcFlexDataBean rows. Paging and ordering are held as state on the DAO instance
 * and apply to every later load call until they are reset.
 */
public interface RcFlexDataDao {

	/**
	 * Loads the object identified by the primary key
	 * @param id primary key of object being loaded
	 * @param dbConnection database connection
	 * @return the loaded object
	 * @throws ItemNotFoundException
	 */
	RcFlexDataBean load(long id, Connection dbConnection) throws ItemNotFoundException;
	
	/**
	 * Return all the objects
	 * @param dbConnection database connection
	 * @return collection containing all the loaded objects
	 * @throws ItemNotFoundException
	 */
	Collection load(Connection dbConnection) throws ItemNotFoundException;

	/**
	 * Return all objects matching the filter
	 * @param filterBean filter object
	 * @param dbConnection database connection
	 * @return collection containing the matching objects
	 * @throws ItemNotFoundException
	 */
	Collection filterLoad(RcFlexDataFilterBean filterBean, Connection dbConnection) throws ItemNotFoundException;
	
	/**
	 * Get the total number of rows psuedo loaded by filterLoad using the same filterBean
	 * @param filterBean filter object
	 * @param dbConnection database connection
	 * @return total number of objects returned by the filter
	 * @throws ItemNotFoundException
	 */
	long filterLoadCount(RcFlexDataFilterBean filterBean, Connection dbConnection) throws ItemNotFoundException;

	/**
	 * Insert the object into the database
	 * @param rcFlexDataBean
	 * @param user
	 * @param dbConnection
	 * @return primary key of the object stored
	 * @throws ItemAlreadyExistsException
	 */
	long create(RcFlexDataBean rcFlexDataBean, User user, Connection dbConnection) throws ItemAlreadyExistsException;

	/**
	 * Add the object to the batch work
	 * @param rcFlexDataBean
	 * @param user
	 */
	void addCreateToBatch(RcFlexDataBean rcFlexDataBean, User user);

	/**
	 * Add the object that is child of another object to the batch work
	 * @param rcFlexDataBean
	 * @param user
	 */
	void addCreateToBatchChildOf(RcFlexDataBean rcFlexDataBean, User user);
		
	/**
	 * Add the object to be updated to the batch work
	 * @param rcFlexDataBean
	 * @param updateUser
	 */
	void addUpdateToBatch(RcFlexDataBean rcFlexDataBean, User updateUser);

	/**
	 * Get the SQL statements created by the batch methods
	 * @return Collection containing all the SQL created by batch work
	 */
	Collection getBatchStrings();

	/**
	 * Execute all the batch commands in one transaction
	 * @param dbConnection
	 * @throws ItemAlreadyExistsException
	 */
	void executeBatch(Connection dbConnection) throws ItemAlreadyExistsException;

	/**
	 * Reset the batch work
	 */
	void resetBatch();
	
	/**
	 * Store the object
	 * @param rcFlexDataBean
	 * @param updateUser
	 * @param dbConnection
	 * @return true if a changed object was stored, false if not
	 * @throws StaleDataError
	 * @throws ItemAlreadyExistsException
	 */
	boolean store(RcFlexDataBean rcFlexDataBean, User updateUser, Connection dbConnection) throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * Store the object using the filter
	 * @param rcFlexDataBean
	 * @param filterBean
	 * @param updateUser
	 * @param dbConnection
	 * @return true if a changed object was stored, false if not
	 * @throws StaleDataError
	 * @throws ItemAlreadyExistsException
	 */
	boolean store(RcFlexDataBean rcFlexDataBean, RcFlexDataFilterBean filterBean, User updateUser, Connection dbConnection) throws StaleDataError, ItemAlreadyExistsException;

	
	/**
	 * Delete the object identified by the primary key
	 * @param id
	 * @param dbConnection
	 * @return true if an object was deleted, false if not
	 * @throws ChildRowExistsException
	 */
	boolean remove(long id, Connection dbConnection) throws ChildRowExistsException;

	/**
	 * Delete the object
	 * @param rcFlexDataBean
	 * @param dbConnection
	 * @return true if the object was deleted, false if not
	 * @throws ChildRowExistsException
	 */
	boolean remove(RcFlexDataBean rcFlexDataBean, Connection dbConnection) throws ChildRowExistsException;
	
	/**
	 * Delete all the objects matching the filter
	 * @param filterBean
	 * @param dbConnection
	 * @return true if objects were deleted, false if not
	 * @throws ChildRowExistsException
	 */
	boolean remove(RcFlexDataFilterBean filterBean, Connection dbConnection) throws ChildRowExistsException;

	/**
	 * Delete all the objects passed in
	 * @param rcFlexDataCollection
	 * @param dbConnection
	 * @return true if objects were deleted, false if not
	 * @throws ChildRowExistsException
	 */
	boolean remove(Collection rcFlexDataCollection, Connection dbConnection) throws ChildRowExistsException;

	
	/**
	 * Retrieve the current order by of any load methods
	 * @return column name of ORDER BY
	 */
	String getOrderBy(); 

	/**
	 * Reset the order by to match default
	 */
	void resetOrderBy();
	
	/**
	 * Set the order by for any loading
	 */
	void setOrderByRcFlexDataId();
	/**
	 * These set a single ORDER BY column. Each call replaces the order chosen by an earlier call
	 * rather than adding to it.
	 */
	void setOrderByEzFlexFieldDefnId();
	void setOrderByRcReceiptHdrId();
	void setOrderByRcReceiptDtlId();
	void setOrderByCreateTs();
	void setOrderByCreateUserId();
	void setOrderByUpdateTs();
	void setOrderByUpdateUserId();
	void setOrderByFlexFieldDataTx();
	
	/**
	 * Set the order by for any loading
	 */
	void setOrderByRcFlexDataId(int direction);
	/**
	 * direction selects ascending or descending. Its accepted values are defined by the
	 * implementation.
	 */
	void setOrderByEzFlexFieldDefnId(int direction);
	void setOrderByRcReceiptHdrId(int direction);
	void setOrderByRcReceiptDtlId(int direction);
	void setOrderByCreateTs(int direction);
	void setOrderByCreateUserId(int direction);
	void setOrderByUpdateTs(int direction);
	void setOrderByUpdateUserId(int direction);
	void setOrderByFlexFieldDataTx(int direction);

	/**
	 * Retrieve the start index for any load method
	 * @return start index of row to load data from
	 */
	int getLoadStartIndex();

	/**
	 * The row at which load results begin. It is used together with setLoadCount to return one
	 * page of rows.
	 */
	void setLoadStartIndex(int loadStartIndex);

	/**
	 * Retrieve the number of rows to load for any load method
	 * @return Size of the collection to return from any load method
	 */
	int getLoadCount();
	/**
	 * The largest number of rows any load method returns. Set the start index and count before
	 * calling load or filterLoad.
	 */
	void setLoadCount(int loadCount);
	
	/**
	 * After a load method is run, returns the total number of rows the query would have returned if no limiting
	 * with loadStartIndex and loadCount were used
	 * @return total number of rows a query could return
	 */
	int getLoadQueryCount();
	/**
	 * Clears the start index, count and query count so that a reused DAO does not carry paging
	 * from an earlier call into the next one.
	 */
	void resetLoadVariables();
}
