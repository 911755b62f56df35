package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * DAO for HlTopicTask rows.
 *
 */

public interface HlTopicTaskDao {
	/**
	 * Retrieve object by primary key.
	 *
	 * @param   pk                       The bean primary key.
	 * @param   con                      Connection to database (provides
	 *                                   transactional control).
	 * @return	a newly instantiated instance of the object or its interface
	 * @throws	com.zalvoto.supplyWeb.datastore.ItemNotFoundException if this row
	 *			is not present in the datastore (may have been deleted by another
	 *			process).
	 */
	public HlTopicTaskBean load(long pk, Connection con) throws ItemNotFoundException;

	/**
	 * Load all rows.
	 *
	 * @param   con                      Connection to database (provides
	 *                                   transactional control).
	 * @return	a newly instantiated Collection of objects loosely coupled via
	 *			their (java) interface rather than implementation.
	 * @throws	com.zalvoto.supplyWeb.datastore.ItemNotFoundException if this row
	 *			is not present in the datastore (may have been deleted by another
	 *			process).
	 */
	public Collection load(Connection con) throws ItemNotFoundException;

	/**
	 * Load (using filter).
	 *
	 * @param   filter                   User defined filter to select rows.
	 * @param   con                      Connection to database (provides
	 *                                   transactional control).
	 * @return	a newly instantiated Collection of objects loosely coupled via
	 *			their (java) interface rather than implementation.
	 * @throws	com.zalvoto.supplyWeb.datastore.ItemNotFoundException if this row
	 *			is not present in the datastore (may have been deleted by another
	 *			process).
	 */
	public Collection filterLoad(HlTopicTaskFilterBean filter, Connection con)
					throws ItemNotFoundException;

	/**
	 * Load count.
	 *
	 * @param   filterBean               User defined filter to select rows.
	 * @param   con                      Connection to database (provides
	 *                                   transactional control).
	 * @return	the count of rows that match the filter.
	 */
	public long filterLoadCount(HlTopicTaskFilterBean filterBean, Connection con) throws ItemNotFoundException;

	/**
	 * Create a HlTopicTask row.
	 *
	 * @param   value                    Bean used to create the row.
	 * @param   user                     The user performing the action
	 * @param   con                      Connection to database (provides
	 *                                   transactional control).
	 * @return	the generated primary key or -1 if none.
	 * @throws	com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException if the create
	 *			operation attempted to create a duplicate unique key (if the table
	 *			has no unique keys then this can never be thrown).
	 */
	public long create(HlTopicTaskBean value, User user, Connection con)
					throws ItemAlreadyExistsException;

	/**
	 * Add a create to the database batch to be sent to the database when executeBatch is called.
	 *
	 * @param   value                    Bean holding data to be written to the database.
	 * @param   user                     The user performing the action
	 */
	public void addCreateToBatch(HlTopicTaskBean value, User user);

	/**
	 * Add a child-row create to the database batch to be sent to the database when executeBatch is called.
	 *
	 * @param   value                    Bean holding data to be written to the database.
	 * @param   user                     The user performing the action
	 */
	public void addCreateToBatchChildOf(HlTopicTaskBean value, User user);

	/**
	 * Add an update to the database batch to be sent to the database when executeBatch is called.
	 *
	 * @param   value                    Bean holding data to be written to the database.
	 * @param   user                     The user performing the action
	 */
	public void addUpdateToBatch(HlTopicTaskBean value, User user);
	/**
	 * The SQL text queued so far, in the order it will run. Implementations index this list to
	 * report which batch statement failed.
	 */
	public Collection getBatchStrings();
    /**
     * Sends every queued statement on the given connection. A duplicate key may surface as
     * ItemAlreadyExistsException.
     */
    public void executeBatch(Connection con) throws ItemAlreadyExistsException;
	/**
	 * Empties the queue. The batch carries over between executions unless this is called.
	 */
	public void resetBatch();

	/**
	 * Update a HlTopicTask row.
	 *
	 * @param   value                    Bean used to update the row.
	 * @param   user                     The user performing the action
	 * @param   con                      Connection to database (provides
	 *                                   transactional control).
	 * @return	true if the updates were saved, false otherwise (in most
	 *			cases these will throw an error).
	 * @throws	com.zalvoto.supplyWeb.datastore.StaleDataError if the data to
	 *			change has been changed (and so the save is refused).
	 * @throws	com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException if the store
	 *			operation attempted to create a duplicate unique key (if the table
	 *			has no unique keys then this can never be thrown).
	 */
	public boolean store(HlTopicTaskBean value, User user, Connection con)
					throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * Update HlTopicTask rows selected by a filter.
	 *
	 * @param   value                    Bean used to update the row.
	 * @param   filter                   User defined filter to select rows.
	 * @param   user                     The user performing the action
	 * @param   con                      Connection to database (provides
	 *                                   transactional control).
	 * @return	true if the updates were saved, false otherwise (in most
	 *			cases these will throw an error).
	 * @throws	com.zalvoto.supplyWeb.datastore.StaleDataError if the data to
	 *			change has been changed (and so the save is refused).
	 * @throws	com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException if the store
	 *			operation attempted to create a duplicate unique key (if the table
	 *			has no unique keys then this can never be thrown).
	 */
	public boolean store(HlTopicTaskBean value, HlTopicTaskFilterBean filter, User user, Connection con)
					throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * Delete rows...
	 *
	 * @param   pk                       Primary key to use to delete row.
	 * @param   con                      Connection to database (provides
	 *                                   transactional control).
	 * @return	true if success (no rows affected is still success).
	 * @throws	com.zalvoto.supplyWeb.datastore.ChildRowExistsException if the delete would
	 *			cause the datastore to become in referentially inconsistent
	 *			(i.e. leaves orphan children).
	 */
	public boolean remove(long pk, Connection con) throws ChildRowExistsException;

	/**
	 * Delete rows...
	 *
	 * @param   toDelete                 Object to use to get key to delete row.
	 * @param   con                      Connection to database (provides
	 *                                   transactional control).
	 * @return	true if success (no rows affected is still success).
	 * @throws	com.zalvoto.supplyWeb.datastore.ChildRowExistsException if the delete would
	 *			cause the datastore to become in referentially inconsistent
	 *			(i.e. leaves orphan children).
	 */
	public boolean remove(HlTopicTaskBean toDelete, Connection con) throws ChildRowExistsException;

	/**
	 * Filter Delete rows.
	 *
	 * @param   filter                   User defined filter to select rows.
	 * @param   con                      Connection to database (provides
	 *                                   transactional control).
	 * @return	true if success (no rows affected is still success).
	 * @throws	com.zalvoto.supplyWeb.datastore.ChildRowExistsException if the delete would
	 *			cause the datastore to become in referentially inconsistent
	 *			(i.e. leaves orphan children).
	 */
	public boolean remove(HlTopicTaskFilterBean filter, Connection con) throws ChildRowExistsException;

	/**
	 * Delete a collection of items from the datastore.
	 *
	 * @param   toDelete                 Collection of beans on which the
	 *                                   removal will be based.
	 * @param   con                      Connection to database (provides
	 *                                   transactional control).
	 * @return	true if success (no rows affected is still success).
	 * @throws	com.zalvoto.supplyWeb.datastore.ChildRowExistsException if the delete would
	 *			cause the datastore to become in referentially inconsistent
	 *			(i.e. leaves orphan children).
	 */
	public boolean remove(Collection toDelete, Connection con) throws ChildRowExistsException;

	/**
	 * Support ordering on any column
	 */
	public String getOrderBy();
	/**
	 * Clears any ordering, so getOrderBy no longer reflects an earlier choice.
	 */
	public void resetOrderBy();
	/**
	 * Each setter orders by one column. The no-argument forms take the implementation's default
	 * direction.
	 */
	public void setOrderByHlTopicTaskId();
	public void setOrderByHlTopicId();
	public void setOrderByHlTaskId();
	public void setOrderByOrderNo();
	/**
	 * The direction code is interpreted by the implementation.
	 */
	public void setOrderByHlTopicTaskId(int direction);
	public void setOrderByHlTopicId(int direction);
	public void setOrderByHlTaskId(int direction);
	public void setOrderByOrderNo(int direction);

	/**
	 * The following methods can be used to select the first and last,
	 * or a range of rows, rather than all of them.
	 */
	public int getLoadStartIndex();
	/**
	 * Start index and count select a range of rows instead of loading all of them.
	 */
	public void setLoadStartIndex(int loadStartIndex);
	public int getLoadCount();
	public void setLoadCount(int loadCount);
	/**
	 * The number of rows matched by the last query, which can differ from the count requested.
	 */
	public int getLoadQueryCount();
	/**
	 * Restores the start index and count so the next load covers all rows again.
	 */
	public void resetLoadVariables();
}
