package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * DAO operations for SE_ROLE_MODULE.<br>
 *<br>
 */
public interface SeRoleModuleDao
{
/**
     * Load a SeRoleModuleBean from storage using a primary key.
     * @param pk A long representing the primary key.
     * @return SeRoleModuleBean
     * @throws ItemNotFoundException Thrown if SeRoleModuleBean is not found matching criteria.
     */
	public abstract SeRoleModuleBean load(
		long pk,
		java.sql.Connection con)
		throws ItemNotFoundException;


/**
     * Returns a Collection of SeRoleModuleBean.
     * @return Collection of SeRoleModuleBean
     * @throws ItemNotFoundException Thrown if SeRoleModuleBean is not found matching criteria.
     */
	public abstract Collection load(java.sql.Connection con)
		throws ItemNotFoundException;



	/**
     * Returns a Collection of SeRoleModuleBean.
     * @param value the filter to apply to the query.
     * @return Collection of SeRoleModuleBean
     * @throws ItemNotFoundException Thrown if SeRoleModuleBean is not found matching criteria.
     */
	public abstract Collection filterLoad(
		SeRoleModuleFilterBean value,
		java.sql.Connection con)
		throws ItemNotFoundException;

	/**
	 * Returns a count of SeRoleModuleBean.
     * @param filter the filter to apply to the query.
     * @return count of SeRoleModuleBean
     * @throws ItemNotFoundException Thrown if SeRoleModuleBean is not found matching criteria.
     */

	public abstract long filterLoadCount(
		SeRoleModuleFilterBean filter,
		java.sql.Connection con)
		throws ItemNotFoundException;

	/**
	 * Add new SeRoleModuleBean to storage and return pk of new SeRoleModuleBean row.
     * @param value the value to store.
     * @return new PK
     * @throws ItemAlreadyExistsException Thrown if SeRoleModuleBean is already stored.
     */
	public abstract long create(
		SeRoleModuleBean value,
		User user,
		java.sql.Connection con)
		throws ItemAlreadyExistsException;

	/**
	 * Add new SeRoleModuleBean to batch.
     * @param value the value to add to batch.
     */
	public abstract void addCreateToBatch(
		SeRoleModuleBean value,
		User user);


	/**
	 * This is the child-of variant of addCreateToBatch. Like the others, it only queues a
	 * statement. Nothing reaches the database until executeBatch runs.
	 */
	public void addCreateToBatchChildOf(
		SeRoleModuleBean value,
		User user);

	/**
	 * Add an update of a SeRoleModuleBean to batch.
     * @param value the value to add to batch.
     */
	public abstract void addUpdateToBatch(
		SeRoleModuleBean value,
		User user);


	/**
	 * Get the statements added to the batch.
     * @return Collection
     */
	public abstract Collection getBatchStrings();


	/**
	 * Execute the batch of SeRoleModuleBean statements.
     */
	public abstract void executeBatch(Connection con)
	throws ItemAlreadyExistsException;
	/**
	 * Reset the batch.
     */
	public abstract void resetBatch();

	/**
	 * Update a SeRoleModuleBean in the data store.
     * @param value The value to be updated.
     * @return boolean true on success; false otherwise.
     * @throws ItemAlreadyExistsException Thrown if a user attempts to update a SeRoleModuleBean
     * with values identifying a potential duplicate record.
     * @throws StaleDataError Thrown if the update is stale.
     */
	public abstract boolean store(
		SeRoleModuleBean value,
		User user,
		java.sql.Connection con)
		throws StaleDataError, ItemAlreadyExistsException;

/**
     * Update a SeRoleModuleBean. Values in testUpdated are compared with values in the data store
     * to make sure the data has not been changed or deleted by another update.
     * @param newValue The value to be updated.
     * @param testUpdated The values which indicating existing data to be updated.
     * @return true if updated, false otherwise.
     * @throws StaleDataError Thrown if the testUpdatedRow does not exist in the data store. This
     * indicates the row has been deleted, and this update is stale.
     * @throws ItemAlreadyExistsException Thrown if a user attempts to update a SeRoleModuleBean
     * with values identifying a potential duplicate record, not the same record which
     * testUpdated.  This indicates that the update has been clobbered by another user and is
     * stale.
     */
	public abstract boolean store(
		SeRoleModuleBean newValue,
		SeRoleModuleFilterBean testUpdated,
		User user,
		java.sql.Connection con)
		throws StaleDataError, ItemAlreadyExistsException;

	/**
	* Remove a row from storage using a primary key.
	* @param pk Primary key to remove
	* @return true if removed, false otherwise.
    * @throws ChildRowExistsException if child table rows exist for the bean identified by <code>pk</code>. 
	*/
	public abstract boolean remove(long pk,Connection con)
	throws ChildRowExistsException;

	/**
	* Remove a row from storage using a bean.
	* @param value SeRoleModuleBean to remove
	* @return true if removed, false otherwise.
	 * @throws ChildRowExistsException if child table rows exist for the bean identified by <code>value</code>. 
    */
	public abstract boolean remove(SeRoleModuleBean value,Connection con)
	throws ChildRowExistsException;

	/**
	* Remove a row from storage using a filter definition.
	* @param value SeRoleModuleFilterBean to remove
	* @return true if removed, false otherwise.
	 * @throws ChildRowExistsException if child table rows exist for the bean identified by <code>value</code>. 
    */
	public abstract boolean remove(SeRoleModuleFilterBean value,Connection con)
	throws ChildRowExistsException;

	/**
	* Remove a row from storage using a collection definition.
	* @param colSeRoleModuleBeans Collection of SeRoleModuleBeans to remove
	* @return true if removed, false otherwise.
	 * @throws ChildRowExistsException if child table rows exist for the beans in <code>colSeRoleModuleBeans</code>. 
    */
	public abstract boolean remove(Collection colSeRoleModuleBeans,Connection con)
	throws ChildRowExistsException;

	/**
	 * Get the order-by clause for the SeRoleModuleDao.
     * @return String representing the order-by clause.
     */
	public abstract String getOrderBy();

	/**
	 * Reset the order-by clause for the SeRoleModuleDao.
     */
	public abstract void resetOrderBy();


	/**
	 * set the order-by clause for the SeRoleModuleDao.
     */
	public abstract void setOrderBySeRoleModuleId();

	/**
	 * set the order-by clause for the SeRoleModuleDao.
     */
	public abstract void setOrderBySeModuleId();

	/**
	 * set the order-by clause for the SeRoleModuleDao.
     */
	public abstract void setOrderBySeRoleId();

	/**
	 * set the order-by clause for the SeRoleModuleDao.
     */
	public abstract void setOrderByCreateUserId();

	/**
	 * set the order-by clause for the SeRoleModuleDao.
     */
	public abstract void setOrderByCreateTs();

	/**
	 * set the order-by clause for the SeRoleModuleDao.
     */
	public abstract void setOrderByUpdateUserId();

	/**
	 * set the order-by clause for the SeRoleModuleDao.
     */
	public abstract void setOrderByUpdateTs();


	/**
	 * Set the order-by clause for the SeRoleModuleDao.
     * @param direction: negative for DESC order, positive for ASC order, 0 to reset
     */
	public abstract void setOrderBySeRoleModuleId(int direction);

	/**
	 * Set the order-by clause for the SeRoleModuleDao.
     * @param direction: negative for DESC order, positive for ASC order, 0 to reset
     */
	public abstract void setOrderBySeModuleId(int direction);

	/**
	 * Set the order-by clause for the SeRoleModuleDao.
     * @param direction: negative for DESC order, positive for ASC order, 0 to reset
     */
	public abstract void setOrderBySeRoleId(int direction);

	/**
	 * Set the order-by clause for the SeRoleModuleDao.
     * @param direction: negative for DESC order, positive for ASC order, 0 to reset
     */
	public abstract void setOrderByCreateUserId(int direction);

	/**
	 * Set the order-by clause for the SeRoleModuleDao.
     * @param direction: negative for DESC order, positive for ASC order, 0 to reset
     */
	public abstract void setOrderByCreateTs(int direction);

	/**
	 * Set the order-by clause for the SeRoleModuleDao.
     * @param direction: negative for DESC order, positive for ASC order, 0 to reset
     */
	public abstract void setOrderByUpdateUserId(int direction);

	/**
	 * Set the order-by clause for the SeRoleModuleDao.
     * @param direction: negative for DESC order, positive for ASC order, 0 to reset
     */
	public abstract void setOrderByUpdateTs(int direction);

	/**
	 * Get the start index of rows to load.
     * @return int start index, zero-based, of rows to return from a load sql statement<br>
     * For example:<br> If starting with the first row and returning the next ten rows, this method would return 0<br>
     * For example:<br> If starting with the sixth row and returning the next ten rows, this method would return 5
     */
	public int getLoadStartIndex();

	/**
	 * Set the start index of rows to load.
     * @param  index as zero-based. index of rows to return from a load sql statement<br>
     * For example:<br> If starting with the first row and returning the next ten rows, the index is 0<br>
     * For example:<br> If starting with the sixth row and returning the next ten rows, the index is 5
     */
	public void setLoadStartIndex(int index);

	/**
	 * Get the number of rows returned from a load query.
     * @return int number of rows returned from a query
     */
	public int getLoadCount();

	/**
	 * Set the number of rows returned from a load query.
     * @param count number of rows returned from a query
     */
	public void setLoadCount(int count);

	/**
	 * Get the total number of rows asked for by a load query.
     * @return int number of rows asked for by a load query
     * @see #getLoadCount
     */
	public int getLoadQueryCount();
	/**
	 * Reset the load variables.
     * @see #getLoadCount
     */
	public void resetLoadVariables();
}
