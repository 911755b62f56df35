package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface RlDemandScheduleDao {

	/**
	 * Load a specific RlDemandScheduleBean
	 * 
	 * @param conn
	 *            database connection
	 * @param pk,
	 *            the primary key of the bean to be loaded
	 * @return the RlDemandScheduleBean
	 * @exception ItemNotFoundException
	 *                if the requested row does not exist in the database.
	 */
	public RlDemandScheduleBean load(long pk, Connection conn) throws ItemNotFoundException;

	/**
	 * Load a collection of RlDemandScheduleBeans
	 * 
	 * @param conn
	 *            database connection
	 * @return a collection of RlDemandScheduleBeans
	 * @exception ItemNotFoundException
	 *                if the requested rows do not exist in the database.
	 */
	public Collection load(Connection conn) throws ItemNotFoundException;

	/**
	 * Load a collection of RlDemandScheduleBeans matching the filter
	 * 
	 * @param conn
	 *            database connection
	 * @return a collection of filtered RlDemandScheduleBeans
	 * @exception ItemNotFoundException
	 *                if the requested rows do not exist in the database.
	 */
	public Collection filterLoad(RlDemandScheduleFilterBean filter, Connection conn) throws ItemNotFoundException;

	/**
	 * Loads a count of rows that match the filter
	 * 
	 * @param filter
	 *            the filter bean
	 * @param conn
	 *            the connection
	 * @exception ItemNotFoundException
	 *                if the requested rows do not exist in the database.
	 * @return a count of the filtered rows
	 */
	public long filterLoadCount(RlDemandScheduleFilterBean filter, Connection conn) throws ItemNotFoundException;

	/**
	 * Creates a new RlDemandScheduleBean in the database.
	 */
	public long create(RlDemandScheduleBean value, User user, Connection con) throws ItemAlreadyExistsException;

	/**
	 * method to add a row to be created to the database
	 */
	public void addCreateToBatch(RlDemandScheduleBean value, User user);

	/**
	 * method to add a row to be created on a given child table (one with a
	 * parent relationship) to the database
	 */
	public void addCreateToBatchChildOf(RlDemandScheduleBean value, User user);

	/**
	 * method to add a row to be updated in the database
	 */
	public void addUpdateToBatch(RlDemandScheduleBean value, User user);

	/**
	 * get the list of the SQL Strings that will be executed
	 * 
	 * @return a collection of strings containing SQL statements
	 */
	public Collection getBatchStrings();

	/**
	 * execute the batch
	 * 
	 * @throws ItemAlreadyExistsException
	 */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException;

	/**
	 * reset the contents of the batch
	 */
	public void resetBatch();

	/**
	 * Persist the values in the RlDemandScheduleBean to the database.
	 * 
	 * <pre>
	 *  This method uses a JDBC Connection which must be created and 
	 * 	passed to this method.  This allows this operation to be combined
	 * 	into a larger transaction.
	 * 	</pre>
	 * 
	 * @param value,
	 *            the RlDemandScheduleBean
	 * @param con,
	 *            the Connection
	 * @param user,
	 *            the User performing the operation
	 * @exception StaleDataError
	 *                if a concurrent update has altered the data
	 * @return true if successful
	 */
	public boolean store(RlDemandScheduleBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

	public boolean store(RlDemandScheduleBean value, RlDemandScheduleFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * Remove a RlDemandScheduleBean
	 * 
	 * @param conn
	 *            database connection
	 * @param pk,
	 *            the primary key of the bean to be removed
	 * @return true if successful
	 */
	public boolean remove(long pk, Connection conn) throws ChildRowExistsException;

	/**
	 * Remove a RlDemandScheduleBean
	 * 
	 * @param conn
	 *            database connection
	 * @param value
	 *            the RlDemandScheduleBean
	 * @return true if successful
	 */
	public boolean remove(RlDemandScheduleBean value, Connection conn) throws ChildRowExistsException;

	/**
	 * Remove a set of RlDemandScheduleBeans
	 * 
	 * @param conn
	 *            database connection
	 * @param filter
	 *            the filter on the beans
	 * @return true if successful
	 */
	public boolean remove(RlDemandScheduleFilterBean filter, Connection conn) throws ChildRowExistsException;

	/**
	 * Remove a collection of RlDemandScheduleBeans
	 * 
	 * @param conn
	 *            database connection
	 * @param values
	 *            the collection of RlDemandScheduleBeans to be removed
	 * @return true if successful
	 */
	public boolean remove(Collection values, Connection conn) throws ChildRowExistsException;

	/**
	 * return the order by clause
	 */
	public String getOrderBy();

	/**
	 * reset the order by clause
	 */
	public void resetOrderBy();

	/**
	 * set the order by clause to sort by RlDemandScheduleId
	 */
	public void setOrderByRlDemandScheduleId();

	/**
	 * set the order by clause to sort by RlDemandId
	 */
	public void setOrderByRlDemandId();

	/**
	 * set the order by clause to sort by GwDocumentTypeId
	 */
	public void setOrderByGwDocumentTypeId();

	/**
	 * set the order by clause to sort by CurrentRlScheduleId
	 */
	public void setOrderByCurrentRlScheduleId();

	/**
	 * set the order by clause to sort by PreviousRlScheduleId
	 */
	public void setOrderByPreviousRlScheduleId();

	/**
	 * set the order by clause to sort by CreateUserId
	 */
	public void setOrderByCreateUserId();

	/**
	 * set the order by clause to sort by CreateTs
	 */
	public void setOrderByCreateTs();

	/**
	 * set the order by clause to sort by UpdateUserId
	 */
	public void setOrderByUpdateUserId();

	/**
	 * set the order by clause to sort by UpdateTs
	 */
	public void setOrderByUpdateTs();

	/**
	 * set the order by clause to sort by TopPeckingOrderYn
	 */
	public void setOrderByTopPeckingOrderYn();

	/**
	 * set the order by clause to sort by ProcessNetchangeYn
	 */
	public void setOrderByProcessNetchangeYn();

	/**
	 * set the order by clause to sort by RlDemandScheduleId
	 */
	public void setOrderByRlDemandScheduleId(int direction);

	/**
	 * set the order by clause to sort by RlDemandId
	 */
	public void setOrderByRlDemandId(int direction);

	/**
	 * set the order by clause to sort by GwDocumentTypeId
	 */
	public void setOrderByGwDocumentTypeId(int direction);

	/**
	 * set the order by clause to sort by CurrentRlScheduleId
	 */
	public void setOrderByCurrentRlScheduleId(int direction);

	/**
	 * set the order by clause to sort by PreviousRlScheduleId
	 */
	public void setOrderByPreviousRlScheduleId(int direction);

	/**
	 * set the order by clause to sort by CreateUserId
	 */
	public void setOrderByCreateUserId(int direction);

	/**
	 * set the order by clause to sort by CreateTs
	 */
	public void setOrderByCreateTs(int direction);

	/**
	 * set the order by clause to sort by UpdateUserId
	 */
	public void setOrderByUpdateUserId(int direction);

	/**
	 * set the order by clause to sort by UpdateTs
	 */
	public void setOrderByUpdateTs(int direction);

	/**
	 * set the order by clause to sort by TopPeckingOrderYn
	 */
	public void setOrderByTopPeckingOrderYn(int direction);

	/**
	 * set the order by clause to sort by ProcessNetchangeYn
	 */
	public void setOrderByProcessNetchangeYn(int direction);

	/**
	 * return the first row number to be loaded
	 */
	public int getLoadStartIndex();

	/**
	 * set the first row number to be loaded
	 */
	public void setLoadStartIndex(int loadStartIndex);

	/**
	 * return the count of the number of rows to be loaded
	 */
	public int getLoadCount();

	/**
	 * set count of the number of rows to be loaded
	 */
	public void setLoadCount(int loadCount);

	/**
	 * return the count of the number of rows to be loaded
	 */
	public int getLoadQueryCount();

	/**
	 * reset The Load Variables
	 */
	public void resetLoadVariables();

}
