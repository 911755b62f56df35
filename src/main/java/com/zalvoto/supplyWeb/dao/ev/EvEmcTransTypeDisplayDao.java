package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
* The standard database access methods for EV_EMC_TRANS_TYPE_DISPLAY.
*/
public interface EvEmcTransTypeDisplayDao {
	
	/**
	 * Load a single record.
	 *
	 * @param pk - primary key of the EvEmcTransTypeDisplayBean to be loaded
	 * @param con - a valid and open database connection on which to transact the query
	 *
	 * @return EvEmcTransTypeDisplayBean the loaded bean
	 */
	EvEmcTransTypeDisplayBean load(long pk, Connection con) throws ItemNotFoundException;
	
	/**
	 * Load all records.
	 *
	 * @param con - a valid and open database connection on which to transact the query
	 *
	 * @return Collection of EvEmcTransTypeDisplayBean
	 */
	Collection load(java.sql.Connection con) throws ItemNotFoundException;
	
	/**
	 * Load all records that match the filter.
	 *
	 * @param filter - an property filter to retrieve EvEmcTransTypeDisplayBeans that matches the filter's dataItems
	 * @param con - a valid and open database connection on which to transact the query
	 * @return Collection of EvEmcTransTypeDisplayBean
	 */
	Collection filterLoad(EvEmcTransTypeDisplayFilterBean filter, Connection con) throws ItemNotFoundException;
	
	/**
	 * Count all records that match the filter. 
	 *
	 * @param filter - an property filter to retrieve count of EvEmcTransTypeDisplayBeans that matches the filter's dataItems
	 * @param con - a valid and open database connection on which to transact the query
	 * @return count of EvEmcTransTypeDisplayBeans that match the filter parameters
	 */
	long filterLoadCount(EvEmcTransTypeDisplayFilterBean filter, Connection con) throws ItemNotFoundException;
			
	/**
	 * Store a new record. If it already exists, throw an ItemAlreadyExistsException. 
	 *
	 * @param value - a valid EvEmcTransTypeDisplayBean. All non-mandatory fields should be
	 *				set to null if they do not contain a value.
	 * @param user - the end user of the application calling this method
	 * @param con - a valid and open database connection on which to transact the query
	 *
	 */
	long create(EvEmcTransTypeDisplayBean value, User user, Connection con)
							throws ItemAlreadyExistsException;
	
	
	/**
	 * Add a create to the DAO's internal batch statement collection. 
	 *
	 * @param value - a valid EvEmcTransTypeDisplayBean. All non-mandatory fields should be
	 *				set to null if they do not contain a value.
	 * @param user - the end user of the application calling this method
	 *
	 */
	void addCreateToBatch(EvEmcTransTypeDisplayBean value, User user);
	
	
	/**
	 * Add a create child of to the DAO's internal batch statement collection. 
	 *
	 * @param value - a valid EvEmcTransTypeDisplayBean. All non-mandatory fields should be
	 *				set to null if they do not contain a value.
	 * @param user - the end user of the application calling this method
	 *
	 */
	 void addCreateToBatchChildOf(EvEmcTransTypeDisplayBean value, User user);
	
	
	
	/**
	 * Add an update to the DAO's internal batch statement collection. 
	 *
	 * @param value - a valid EvEmcTransTypeDisplayBean. All non-mandatory fields should be
	 *				set to null if they do not contain a value.
	 * @param user - the end user of the application calling this method
	 *
	 */
	void addUpdateToBatch(EvEmcTransTypeDisplayBean value, User user);
	
	
	
	/**
	 * Return the collection of statement strings that are in the internal batch. 
	 * @return a collection of sql statement strings 
	 */
	Collection getBatchStrings();
	
	
	/**
	 * Execute all of the statements in the DAO's internal batch. 
     */
	void executeBatch(Connection con) throws ItemAlreadyExistsException;
	
	
	/**
	 * Reset the internal batch.
     */
	void resetBatch();
	
	
	/**
	 * Store an existing record. If it does not exists, throw a StaleDataError. 
	 *
	 * @param value - a valid EvEmcTransTypeDisplayBean. All non-mandatory fields should be
	 *				set to null if they do not contain a value.
	 * @param user - the end user of the application calling this method
	 *
	 */
	boolean store(EvEmcTransTypeDisplayBean value, User user, Connection con)
							throws StaleDataError, ItemAlreadyExistsException;
	
	
	/**
	 * Store an existing record. If it does not exists, throw a StaleDataError. 
	 *
	 * @param value - a valid EvEmcTransTypeDisplayBean. All non-mandatory fields should be
	 *				set to null if they do not contain a value.
	 * @param filter - selects the records to store
	 * @param user - the end user of the application calling this method
	 *
	 */
	boolean store(EvEmcTransTypeDisplayBean value, EvEmcTransTypeDisplayFilterBean filter, User user, Connection con)
							throws StaleDataError, ItemAlreadyExistsException;
	
	
	/**
	 * Remove a record by pk. 
	 *
	 * @param pk - primary key of the value to be removed
	 * @param con - a valid and open database connection on which to transact the query
	 *
	 */
	boolean remove(long pk, Connection con) throws ChildRowExistsException;

	
	/**
	 * Remove a record by bean value. 
	 *
	 * @param value - Bean of type 'EvEmcTransTypeDisplayBean' to be removed
	 * @param con - a valid and open database connection on which to transact the query
	 *
	 */
	boolean remove(EvEmcTransTypeDisplayBean value, Connection con) throws ChildRowExistsException;
	
	
	/**
	 * Remove records based on filter attributes. 
	 *
	 * @param filter - an property filter to remove EvEmcTransTypeDisplayBeans that matches the filter's dataItems
	 * @param con - a valid and open database connection on which to transact the query
	 *
	 */
	boolean remove(EvEmcTransTypeDisplayFilterBean filter, Connection con) throws ChildRowExistsException;
	
	
	/**
	 * Remove a collection of EvEmcTransTypeDisplayBeans.
	 *
	 * @param removeList - a Collection of EvEmcTransTypeDisplayBeans to be removed
	 * @param con - a valid and open database connection on which to transact the query
	 *
	 */
	boolean remove(Collection removeList, Connection con) throws ChildRowExistsException;
	
	
	/**
	 * Return the order by string used when loading.
	 * @return order by string
	 */
	String getOrderBy();
	
	/**
	 * Reset the order bys.
	 */
	void resetOrderBy();
	
	/**
	 * Each setter adds an ordering on one column to the order by string. Call resetOrderBy to
	 * clear earlier orderings before building a new sort.
	 */
	void setOrderByEvEmcTransTypeDisplayId();
	
	void setOrderByEvEmcTransTypeId();
	
	void setOrderByEvEmcCatDisplayId();
	
	void setOrderByCreateUserId();
	
	void setOrderByCreateTs();
	
	void setOrderByUpdateUserId();
	
	void setOrderByUpdateTs();
	
	void setOrderByPriorityYn();
	
	
	/**
	 * p_ordering selects the sort direction for this column. The values it accepts are defined by
	 * the implementation.
	 */
	void setOrderByEvEmcTransTypeDisplayId(int direction);
	
	void setOrderByEvEmcTransTypeId(int direction);
	
	void setOrderByEvEmcCatDisplayId(int direction);
	
	void setOrderByCreateUserId(int direction);
	
	void setOrderByCreateTs(int direction);
	
	void setOrderByUpdateUserId(int direction);
	
	void setOrderByUpdateTs(int direction);
	
	void setOrderByPriorityYn(int direction);
	
	
	/**
	 * Start index for paged loads.
	 */
	int getLoadStartIndex();
	
	/**
	 * Together with the load count, this pages the results of load and filterLoad.
	 * resetLoadVariables clears both.
	 */
	void setLoadStartIndex(int loadStartIndex);
	
	
	/**
	 * This is the maximum number of rows one paged load returns.
	 */
	int getLoadCount();
	
	void setLoadCount(int loadCount);
	
	
	/**
	 * This is the total row count seen by the last paged query, so callers can work out how many
	 * pages there are.
	 */
	int getLoadQueryCount();
	
	/**
	 * Call this before a load that should not be paged, because the paging values persist on the
	 * DAO between calls.
	 */
	void resetLoadVariables();
	
}
