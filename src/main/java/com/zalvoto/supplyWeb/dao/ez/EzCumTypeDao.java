package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * An interface that defines the DB access for the EzCumTypeDao class, using the abstract EzCumTypeBean.
 * <p/>
 * This provides implementation agnostic DB access to a EzCumType.
 *
 * <p> Methods available take the FilterBean used to specify load criteria (optional) and
 * a Connection to use for the statement.
 * <p> The Batch methods provide a way of inserting a collection of EzCumType
 */
public interface EzCumTypeDao
{

	/**
	 * Returns a populated EzCumTypeBean object from the table row identified by <code>primaryKeyId</code>.
	 *
	 * @param primaryKeyId The value which identifies the row.
	 * @param conn The DB connection to use.
	 * @return A populated EzCumTypeBean.
	 * @throws ItemNotFoundException There is no such item.
	 */
	public EzCumTypeBean load(long primaryKeyId, Connection conn) throws ItemNotFoundException;

	/**
	 * Returns a Collection of populated EzCumTypeBean objects.
	 *
	 * @param conn The DB connection to use.
	 * @return A Collection of EzCumTypeBean object.
	 * @throws ItemNotFoundException There is no such item.
	 */
	public Collection load(Connection conn) throws ItemNotFoundException;

	/**
	 * Returns a Collection of EzCumTypeBeans selected from the database according
	 * to the load criteria specified in the supplied EzCumTypeFilterBean.
	 *
	 * @param filterBean Filter bean object defining load criteria
	 * @param conn The DB connection to use
	 * @return A Collection of EzCumTypeBean objects
	 * @throws ItemNotFoundException There is no such item.
	 */
	public Collection filterLoad(EzCumTypeFilterBean filterBean, Connection conn) throws ItemNotFoundException;

	/**
	 * Returns the count of rows matching the load criteria specified in the supplied
	 * EzCumTypeFilterBean.
	 *
	 * @param filterBean Filter bean object defining load criteria
	 * @param conn The DB connection to use
	 * @return Number of rows selected by filter
	 * @throws ItemNotFoundException There is no such item.
	 */
	public long filterLoadCount(EzCumTypeFilterBean filterBean, Connection conn) throws ItemNotFoundException;

	/**
	 * Inserts a new row in the table based on the contents of a EzCumTypeBean.
	 *
	 * @param value A populated EzCumTypeBean object.
	 * @param user The user creating the row.
	 * @param conn The DB connection to use.
	 * @return The primary key if the insert is successful, -1 otherwise
	 * @throws ItemAlreadyExistsException The primaryKeyId already exists.
	 */
	public long create(EzCumTypeBean value, User user, Connection conn) throws ItemAlreadyExistsException;

	/**
	 * Add a insert statement to the Batch for the EzCumType represented by <code>EzCumTypeBean</code>.
	 *
	 * @param value A populated EzCumTypeBean object.
	 * @param user The user creating the row.
	 */
	public void addCreateToBatch(EzCumTypeBean value, User user);

	/**
	 * Add a insert statement to the Batch for the EzCumType represented by <code>EzCumTypeBean</code>.
	 *
	 * @param value A populated EzCumTypeBean object.
	 * @param user The user creating the row.
	 */
	public void addCreateToBatchChildOf(EzCumTypeBean value, User user);

	/**
	 * Add a update statement to the Batch for the EzCumType represented by <code>EzCumTypeBean</code>.
	 *
	 * @param value A populated EzCumTypeBean object.
	 * @param user The user updating the row.
	 */
	public void addUpdateToBatch(EzCumTypeBean value, User user);

	/**
	 * Returns a Collection of SQL Strings for the current Batch.
	 *
	 * @return A collection of Strings.
	 */
	public Collection getBatchStrings();

	/**
	 * Executes all SQL statements.
	 *
	 * @param conn The DB connection to use
	 * @throws ItemAlreadyExistsException The primaryKeyId already exists.
	 */
	public void executeBatch(Connection conn) throws ItemAlreadyExistsException;

	/**
	 * Resets the SQL Batch buffer.
	 */
	public void resetBatch();

	/**
	 * Updates the row having the PK specified in <code>value</code> with the
	 * current instance variable values.
	 *
	 * @param value The EzCumTypeBean to use.
	 * @param user The user updating the row.
	 * @param conn The DB connection to use.
	 * @return boolean true if update executed without error, false otherwise.
	 * @throws StaleDataError Invalid key.
	 * @throws ItemAlreadyExistsException The primaryKeyId already exists.
	 */
	public boolean store(EzCumTypeBean value, User user, Connection conn) throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * Updates all rows identified by <code>filterBean</code> with the values of corresponding instance variables.
	 *
	 * @param value The EzCumTypeBean object to use.
	 * @param filterBean Filter bean object defining load criteria.
	 * @param user The user updating the rows.
	 * @param conn The DB connection to use.
	 * @return true if update executed without error, false otherwise.
	 * @throws StaleDataError Invalid key.
	 * @throws ItemAlreadyExistsException The primaryKeyId already exists.
	 */
	public boolean store(EzCumTypeBean value, EzCumTypeFilterBean filterBean, User user, Connection conn) throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * Deletes the row from the table identified by <code>primaryKeyId</code>.
	 *
	 * @param primaryKeyId The value which identifies the row.
	 * @param conn The DB connection to use.
	 * @return boolean true if delete executed without error, false otherwise.
	 */
	public boolean remove(long primaryKeyId, Connection conn) throws ChildRowExistsException;

	/**
	 * Deletes the row from the table identified by <code>value</code>'s primary key.
	 *
	 * @param value The EzCumTypeBean to use.
	 * @param conn The DB connection to use.
	 * @return boolean true if delete is successful, false otherwise.
	 */
	public boolean remove(EzCumTypeBean value, Connection conn) throws ChildRowExistsException;

	/**
	 * Removes all rows identified by <code>filterBean</code>.
	 *
	 * @param filterBean Filter bean object defining load criteria.
	 * @param conn The DB connection to use.
	 * @return true if delete executed without error.
	 */
	public boolean remove(EzCumTypeFilterBean filterBean, Connection conn) throws ChildRowExistsException;

	/**
	 * Removes all rows identified by <code>collection</code>.
	 *
	 * @param collection A collection of EzCumTypeBean objects.
	 * @param conn The DB connection to use.
	 * @return true if delete executed without error.
	 */
	public boolean remove(Collection collection, Connection conn) throws ChildRowExistsException;


	/**
	 * Returns a String to be parsed by the implementation as a list of fields by which to order the result set.
	 *
	 * @return String A set of orders.
	 */
	public String getOrderBy();

	/**
	 * Resets the list of fields by which to order the result set.
	 */
	public void resetOrderBy();

	/**
	 * Sets the default order by as EzCumTypeId.
	 *
	 */
	public void setOrderByEzCumTypeId();

	/**
	 * Sets the default order by as CreateTs.
	 *
	 */
	public void setOrderByCreateTs();

	/**
	 * Sets the default order by as CreateUserId.
	 *
	 */
	public void setOrderByCreateUserId();

	/**
	 * Sets the default order by as UpdateTs.
	 *
	 */
	public void setOrderByUpdateTs();

	/**
	 * Sets the default order by as UpdateUserId.
	 *
	 */
	public void setOrderByUpdateUserId();

	/**
	 * Sets the default order by as CumTypeSn.
	 *
	 */
	public void setOrderByCumTypeSn();

	/**
	 * Sets the default order by as CumTypeTxTcd.
	 *
	 */
	public void setOrderByCumTypeTxTcd();

	 /**
	 * Sets the sort order by as EzCumTypeId using the given direction.
	 *
	 **/
	public void setOrderByEzCumTypeId(int direction);

	 /**
	 * Sets the sort order by as CreateTs using the given direction.
	 *
	 **/
	public void setOrderByCreateTs(int direction);

	 /**
	 * Sets the sort order by as CreateUserId using the given direction.
	 *
	 **/
	public void setOrderByCreateUserId(int direction);

	 /**
	 * Sets the sort order by as UpdateTs using the given direction.
	 *
	 **/
	public void setOrderByUpdateTs(int direction);

	 /**
	 * Sets the sort order by as UpdateUserId using the given direction.
	 *
	 **/
	public void setOrderByUpdateUserId(int direction);

	 /**
	 * Sets the sort order by as CumTypeSn using the given direction.
	 *
	 **/
	public void setOrderByCumTypeSn(int direction);

	 /**
	 * Sets the sort order by as CumTypeTxTcd using the given direction.
	 *
	 **/
	public void setOrderByCumTypeTxTcd(int direction);


	 /** Returns the starting position for the result set - the first row of the result set to return.
	 **/
	public int getLoadStartIndex();

	 /** This sets the starting position for the result set - the first row of the result set to return.
	 **/
	public void setLoadStartIndex(int idx);

	 /** Returns the maximum result set size for a list query.
	 **/
	public int getLoadCount();

	 /** Set the maximum result set size for a list query.
	 **/
	public void setLoadCount(int count);


	/**
	 * Gets the number of rows that were or will be returned by the most recent invocation of
	 * <code>load</code> or <code>filterLoad</code>.
	 */

	public int getLoadQueryCount();

	 /** Resets any instance variables used to support search-load-list functionality (<code>load, filterLoad</code>).
	 **/
	public void resetLoadVariables();


}
