package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.EzDate;

import java.sql.Connection;
import java.util.Collection;

/**
 * This is the data access contract for the EvEmcScheduler table. Every call that touches the
 * database takes the caller's Connection, so the caller owns opening, committing and closing it.
 * The batch methods collect statements that run only when executeBatch is called.
 */
public interface EvEmcSchedulerDao {


	// -----------------------------------------------------------------------
	// ------------------------ LOAD METHODS ---------------------------------
	// -----------------------------------------------------------------------

	/**
	 * Load the EvEmcScheduler for the specified key.
	 *
	 * @param evEmcSchedulerId long
	 * @param con Connection
	 * @return EvEmcSchedulerBean
	 * @throws ItemNotFoundException
	 */
    public EvEmcSchedulerBean load(long evEmcSchedulerId, Connection con) throws ItemNotFoundException;

    /**
     * Load all of the EvEmcScheduler.
     *
     * @param con Connection
     * @return Collection of EvEmcSchedulerBeans
     * @throws ItemNotFoundException
     */
    public Collection load(Connection con) throws ItemNotFoundException;

	/**
     * Load the EvEmcScheduler, but apply a state filter Bean. The filter bean will dictate the WHERE clause.
     *
     * @param filter EvEmcSchedulerFilterBean
     * @param con Connection
     * @return Collection of EvEmcSchedulerBeans
     * @throws ItemNotFoundException
     */
    public Collection filterLoad(EvEmcSchedulerFilterBean filter, Connection con) throws ItemNotFoundException;

	/**
     * Determine the number of EvEmcScheduler, which match the filter criteria.
     *
     * @param filter EvEmcSchedulerFilterBean
     * @param con Connection
     * @return long
     * @throws ItemNotFoundException
     */
    public long filterLoadCount(EvEmcSchedulerFilterBean filter, Connection con) throws ItemNotFoundException;


	// -----------------------------------------------------------------------
	// ------------------------ CREATE METHODS -------------------------------
	// -----------------------------------------------------------------------

    /**
     * Create the EvEmcScheduler.
     *
     * @param bean EvEmcSchedulerBean
     * @param user the current user.
     * @param con Connection
     * @return long the inserted row ID.
     * @throws ItemAlreadyExistsException
     */
    public long create(EvEmcSchedulerBean bean, User user, Connection con) throws ItemAlreadyExistsException;

    /**
     * Add an EvEmcScheduler create SQL statement to the batch of statements.
     *
     * @param bean
     */
    public void addCreateToBatch(EvEmcSchedulerBean bean, User user);

    /**
     * Add a create statement for the provided relationship between this EvEmcScheduler and the provided parent.
     *
     * @param bean
     */
    public void addCreateToBatchChildOf(EvEmcSchedulerBean bean, User user);

    /**
     * Add an EvEmcScheduler update SQL statement to the batch of statements.
     *
     * @param bean
     */
    public void addUpdateToBatch(EvEmcSchedulerBean bean, User user);

    /**
     * Get the collection of SQL strings used in the batched JDBC statement.
     *
     * @return Collection of Strings.
     */
    public Collection getBatchStrings();

    /**
     * Execute the batch of statements.
     *
     * @param con Connection to use.
     * @throws ItemAlreadyExistsException
     */
    public void executeBatch(Connection con) throws ItemAlreadyExistsException;

    /**
     * Reset the JDBC batch object.
     */
    public void resetBatch();


	// -----------------------------------------------------------------------
	// ------------------------ STORE METHODS --------------------------------
	// -----------------------------------------------------------------------

	/**
	 * Store the EvEmcScheduler.
	 *
	 * @param bean EvEmcSchedulerBean
     * @param user the current user.
	 * @param con Connection
	 * @return boolean - true, if we've performed a store.
	 * @throws ItemAlreadyExistsException
	 * @throws StaleDataError
	 */
    public boolean store(EvEmcSchedulerBean bean, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

    /**
	 * Store the EvEmcScheduler, using the specified filter.
	 *
	 * @param bean EvEmcSchedulerBean
	 * @param filter EvEmcSchedulerFilterBean
     * @param user the current user.
	 * @param con Connection
	 * @return boolean - true, if we've performed a store.
	 * @throws ItemAlreadyExistsException
	 * @throws StaleDataError
	 */
    public boolean store(EvEmcSchedulerBean bean, EvEmcSchedulerFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;


	// -----------------------------------------------------------------------
	// ------------------------ REMOVE METHODS -------------------------------
	// -----------------------------------------------------------------------

	/**
	 * Remove the EvEmcScheduler for the specified primary key.
	 *
	 * @param evEmcSchedulerId long primary key of the EvEmcScheduler
	 * @param con Connection
	 * @return boolean
	 * @throws ChildRowExistsException
	 */
    boolean remove(long evEmcSchedulerId, Connection con) throws ChildRowExistsException;

    /**
	 * Remove the EvEmcScheduler for the specified bean.
	 *
	 * @param bean EvEmcSchedulerBean
	 * @param con Connection
	 * @return boolean
	 * @throws ChildRowExistsException
	 */
    public boolean remove(EvEmcSchedulerBean bean, Connection con) throws ChildRowExistsException;

    /**
	 * Remove the EvEmcScheduler matching the specified filter bean.
	 *
	 * @param bean EvEmcSchedulerFilterBean
	 * @param con Connection
	 * @return boolean
	 * @throws ChildRowExistsException
	 */
    public boolean remove(EvEmcSchedulerFilterBean bean, Connection con) throws ChildRowExistsException;

    /**
	 * Remove the EvEmcScheduler for the specified primary keys.
	 *
	 * @param primaryKeys Collection of primary keys.
	 * @param con Connection
	 * @return boolean
	 * @throws ChildRowExistsException
	 */
    public boolean remove(Collection primaryKeys, Connection con) throws ChildRowExistsException;


	// -----------------------------------------------------------------------
	// --------------- ORDER BY / LOAD ALL START INDEX / LOAD ALL COUNT / ETC.  -------------------

	public String getOrderBy();
    /**
     * The order-by setters below choose the sort column for later loads. getOrderBy returns the
     * resulting setting, and resetOrderBy clears it.
     */
    public void resetOrderBy();
    public void setOrderByEvEmcSchedulerId();
    public void setOrderByEzBuyerId();
    public void setOrderByCreateUserId();
    public void setOrderByCreateTs();
    public void setOrderByUpdateUserId();
    public void setOrderByUpdateTs();
    public void setOrderByHourOffsetMinNo();
    public void setOrderByRunFreqMinNo();
    public void setOrderByNextRunTs();
    public void setOrderByLastRunTs();
    public void setOrderByRunTimeSecsNo();
    public void setOrderByEmcTransCurrentControlNo();
    /**
     * These overloads take a column index in addition to the column choice. How the index is used
     * is up to the implementation.
     */
    public void setOrderByEvEmcSchedulerId(int direction);
    public void setOrderByEzBuyerId(int direction);
    public void setOrderByCreateUserId(int direction);
    public void setOrderByCreateTs(int direction);
    public void setOrderByUpdateUserId(int direction);
    public void setOrderByUpdateTs(int direction);
    public void setOrderByHourOffsetMinNo(int direction);
    public void setOrderByRunFreqMinNo(int direction);
    public void setOrderByNextRunTs(int direction);
    public void setOrderByLastRunTs(int direction);
    public void setOrderByRunTimeSecsNo(int direction);
    public void setOrderByEmcTransCurrentControlNo(int direction);

    /**
     * Start index and count bound the rows a load returns, for paging. getLoadQueryCount reports a
     * query count kept by the implementation. resetLoadVariables restores both these and the
     * ordering.
     */
    public int getLoadStartIndex();
    public void setLoadStartIndex(int i);
    public int getLoadCount();
    public void setLoadCount(int i);
    public int getLoadQueryCount();

    /**
     * Reset the pagination and ordering properties.
     */
    public void resetLoadVariables();
    /**
     * This returns the earliest last run timestamp across all scheduler rows.
     */
    public EzDate getLastEMCRunTime(Connection con) throws ItemNotFoundException;


}
