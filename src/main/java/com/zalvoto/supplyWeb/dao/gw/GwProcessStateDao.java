package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.account.User;

import java.util.Collection;

/**
 * Data access for GW_PROCESS_STATE rows; every call that touches the database takes the caller's
 * connection, so transaction and connection lifetime stay with the caller.
 */
public interface GwProcessStateDao
{
	/**
	 * Loads one row by its primary key; throws ItemNotFoundException when no row matches.
	 */
	GwProcessStateBean load(long idrecord, java.sql.Connection connection) throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
	
	Collection load(java.sql.Connection connection) throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
	
	/**
	 * Loads rows matching the filter, using the current order-by and the load start index and
	 * count settings.
	 */
	Collection filterLoad(GwProcessStateFilterBean filter, java.sql.Connection connection) throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

	/**
	 * Counts rows matching the filter, for paging alongside filterLoad.
	 */
	long filterLoadCount(GwProcessStateFilterBean filter, java.sql.Connection connection) throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

	/**
	 * Inserts one row and returns the key assigned to it.
	 */
	long create(GwProcessStateBean data, User user, java.sql.Connection connection) throws com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
	/**
	 * Adds a create to a batch same as create except it doesnt flush the batch
	 */
	void addCreateToBatch(GwProcessStateBean data, User user);
	
	/**
	 * Adds an add where the primary key
	 * is to be obtained from a parent class that has been inserted
	 */
	void addCreateToBatchChildOf(GwProcessStateBean data, User user);
	
	/**
	 * Adds an update to a batch
	 */
	void addUpdateToBatch(GwProcessStateBean data, User user);
	
	/**
	 * retrieve the batch strings
	 */
	Collection getBatchStrings();
	/**
	 * Commits pending batches
	 */
	void executeBatch(java.sql.Connection connection) throws com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
	
	/**
	 * reset any dao variables that are only needed for one burst of activity e.g. batch mode clear the batch strings
	 */
	void resetBatch();
	
	/**
	 * Returns true only when exactly one row was updated, so false means the row was not found by
	 * its id.
	 */
	boolean store(GwProcessStateBean data, User user, java.sql.Connection connection) throws com.zalvoto.supplyWeb.datastore.StaleDataError, com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
	
	boolean store(GwProcessStateBean data, GwProcessStateFilterBean filter, User user, java.sql.Connection connection) throws com.zalvoto.supplyWeb.datastore.StaleDataError, com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
	
	/**
	 * Deletes by primary key; throws ChildRowExistsException when dependent rows still reference
	 * this one.
	 */
	boolean remove(long idrecord, java.sql.Connection connection) throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
	
	boolean remove(GwProcessStateBean data, java.sql.Connection connection) throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
	
	boolean remove(GwProcessStateFilterBean filter, java.sql.Connection connection) throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
	
	boolean remove(Collection dataCollection, java.sql.Connection connection) throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
	
	/**
	 * Order-by state lives on the dao instance, so it carries over between loads until
	 * resetOrderBy is called.
	 */
	String getOrderBy();
	
	void resetOrderBy();
	
	void setOrderByGwProcessStateId();
	
	void setOrderByCreateUserId();
	
	void setOrderByCreateTs();
	
	void setOrderByUpdateUserId();
	
	void setOrderByUpdateTs();
	
	void setOrderByProcessStateSn();
	
	void setOrderByProcessStateTxTcd();
	
	/**
	 * Same as the no-argument form, with the order value passed through to the ordering.
	 */
	void setOrderByGwProcessStateId(int direction);
	
	void setOrderByCreateUserId(int direction);
	
	void setOrderByCreateTs(int direction);
	
	void setOrderByUpdateUserId(int direction);
	
	void setOrderByUpdateTs(int direction);
	
	void setOrderByProcessStateSn(int direction);
	
	void setOrderByProcessStateTxTcd(int direction);
	
	/** Return the start index to begin loading from **/
	int getLoadStartIndex();
	
	/** Set the index to begin loading from **/
	void setLoadStartIndex(int index);
	
	/** Return the amount to load **/
	int getLoadCount();
	
	/** Set the number to limit the load to **/
	void setLoadCount(int count);
	
	/** Return the number of entries the database returned **/
	int getLoadQueryCount();
	
	/** reset all variables that control the load behavior **/
	void resetLoadVariables();
}
