package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access contract for the HL_MENU table. Each database has its own subclass of HlMenuDaoImpl
 * (HlMenuDaoOracle, HlMenuDaoSqlServer), so callers should depend on this interface rather than on
 * one vendor's SQL.
 */
public interface HlMenuDao
{

    /**
     * Retrieve a <code>HlMenuBean</code> record   HL_MENU
     *
     * @param primaryKey <code>long</code> primary key of record to retrieve
     * @param con        <code>Connection</code> &nbsp;
     * @return <code>HlMenuBean</code>&nbsp;
     * @throws ItemNotFoundException thrown if record is not found
     */
    HlMenuBean load(long primaryKey, Connection con) throws ItemNotFoundException;

    /**
     * Retrieve all  <code>HlMenuBean</code> records from table  HL_MENU
     * based on the order by criteria set by the methods in this interface.
     *
     * @param con <code>Connection</code> &nbsp;
     * @return Collection of  <code>HlMenuBean</code>&nbsp;
     * @throws ItemNotFoundException thrown if no records are found &nbsp;
     */
    Collection load(Connection con) throws ItemNotFoundException;

    /**
     * get a collection of records based on the content of the HlMenuFilterBean.
     * Any fields of the HlMenuFilterBean object that are set will be used
     * to query the database and produce the collection of records that will
     * be returned by this method.
     * Retrieve a filtered list of <code>HlMenuBean</code> records
     *
     * @param filter <code>HlMenuFilterBean</code>&nbsp;
     * @param con    <code>Connection</code>&nbsp;
     * @return collection of  <code>HlMenuBean</code> objects that match the filter&nbsp;
     * @throws ItemNotFoundException thrown if no records found that match the filter
     */
    Collection filterLoad(HlMenuFilterBean filter, Connection con) throws ItemNotFoundException;

    /**
     * Returns a count of the records that will be retrieved using the
     * supplied filter.  This can be used to determine if too many records
     * match the filter criteria.
     * Retrieve a count of the number of records that match the filter.
     *
     * @param filter the filter to use
     * @param con    <code>Connection</code>&nbsp;
     * @return <code>long</code> number of records that match the filter&nbsp;
     */
    long filterLoadCount(HlMenuFilterBean filter, Connection con) throws ItemNotFoundException;

    /**
     * Create new HlMenuBean record in table HL_MENU
     *
     * @param value to be created&nbsp;
     * @param user  the user creating the object&nbsp;
     * @param con   <code>Connection</code>&nbsp;
     * @return <code>long</code> primary key of created record.
     * @throws ItemAlreadyExistsException thrown if record already exists.&nbsp;
     * @throws SupplyWebSystemError       &nbsp;
     */
    long create(HlMenuBean value, User user, Connection con) throws ItemAlreadyExistsException;

    /* when data modification methods are used you must provide the user.  This
    will be used as the create or modification user
    */

    /**
     * Add the insert statement to the bulk update pool.
     *
     * @param value to be dded to the bulkupdate&nbsp;
     * @param user  user creating record&nbsp;
     */
    void addCreateToBatch(HlMenuBean value, User user);

    /**
     * Add the insert statement to the bulk update pool.
     *
     * @param value to be added to batch pool&nbsp;
     * @param user  user creating record&nbsp;
     */
    void addCreateToBatchChildOf(HlMenuBean value, User user);

    /**
     * Add the update statement to the bulk update pool.
     *
     * @param value to be added to batch pool&nbsp;
     * @param user  &nbsp;
     */
    void addUpdateToBatch(HlMenuBean value, User user);

    /**
     * Get a list of create or update strings that have been added to the batch.
     * This is generally used for debugging purposes only since the batched
     * data has not been validated yet.
     *
     * @return Collection of strings&nbsp;
     */
    Collection getBatchStrings();

    /**
     * Execute the bulk update statements in the pool.
     *
     * @param con <code>Connection</code>&nbsp;
     * @throws ItemAlreadyExistsException &nbsp;
     */
    void executeBatch(Connection con) throws ItemAlreadyExistsException;

    /**
     * Remove all the statements from the bulk update pool.
     */
    void resetBatch();

    /**
     * Update the HlMenu record in HL_MENU
     *
     * @param value to updated &nbsp;
     * @param user  the user making change
     * @param con   <code>Connection</code>&nbsp;
     * @return <code>true</code> if update was successful.&nbsp;
     * @throws StaleDataError             thrown if update fails do to changes to a timestamp
     * @throws ItemAlreadyExistsException &nbsp;
     */
    boolean store(HlMenuBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

    /**
     * Update the HlMenu record in HL_MENU. The filter will be used to determine
     * what fields are being modified.
     * NOTE records are limited to a single database row at a time. Multiple records
     * cannot be updated with a single call to a DAO object.
     *
     * @param value  to updated&nbsp;
     * @param filter &nbsp;
     * @param user   &nbsp;
     * @param con    <code>Connection</code>&nbsp;
     * @return <code>true</code> if update was successful&nbsp;
     * @throws StaleDataError             &nbsp;
     * @throws ItemAlreadyExistsException &nbsp;
     */
    boolean store(HlMenuBean value, HlMenuFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

    /**
     * Delete a HlMenu bean from the database
     *
     * @param primaryKey the primary key of the bean to delete&nbsp;
     * @param con        <code>Connection</code>&nbsp;
     * @return &nbsp;
     * @throws ChildRowExistsException &nbsp;
     */
    boolean remove(long primaryKey, Connection con) throws ChildRowExistsException;

    /**
     * delete a bean based on the beans primary key
     *
     * @param value the bean to delete&nbsp;
     * @param con   <code>Connection</code>&nbsp;
     * @return &nbsp;
     * @throws ChildRowExistsException &nbsp;
     */
    boolean remove(HlMenuBean value, Connection con) throws ChildRowExistsException;

    /**
     * Remove HlMenu records based on filter parameters
     *
     * @param filter &nbsp;
     * @param con    <code>Connection</code>&nbsp;
     * @return &nbsp;
     * @throws ChildRowExistsException &nbsp;
     */
    boolean remove(HlMenuFilterBean filter, Connection con) throws ChildRowExistsException;

    /**
     * delete records based on primary key value
     *
     * @param values collection of primary keys of the records to delete&nbsp;
     * @param con    <code>Connection</code>&nbsp;
     * @return &nbsp;
     * @throws ChildRowExistsException &nbsp;
     */
    boolean remove(Collection values, Connection con) throws ChildRowExistsException;

    /**
     * The ORDER BY text built up by the setOrderBy methods. The load(Connection) javadoc says the
     * unfiltered load uses this ordering.
     */
    String getOrderBy();

    /**
     * Clears the ordering collected so far. Call it before reusing this DAO for a query that
     * should not keep the previous sort columns.
     */
    void resetOrderBy();

    /**
     * The no-argument setOrderBy methods each choose one HL_MENU column as a sort key. The
     * overloads that take an int also pass an order value for that column.
     */
    void setOrderByHlMenuId();

    void setOrderByHlRecordStatusId();

    void setOrderByHlUserTypeId();

    void setOrderByCreateUserId();

    void setOrderByCreateTs();

    void setOrderByUpdateUserId();

    void setOrderByUpdateTs();

    void setOrderByHlMenuTitleTcd();

    /**
     * The int argument goes to the implementation unchecked at this level, so its accepted values
     * are set there, not here.
     */
    void setOrderByHlMenuId(int direction);

    void setOrderByHlRecordStatusId(int direction);

    void setOrderByHlUserTypeId(int direction);

    void setOrderByCreateUserId(int direction);

    void setOrderByCreateTs(int direction);

    void setOrderByUpdateUserId(int direction);

    void setOrderByUpdateTs(int direction);

    void setOrderByHlMenuTitleTcd(int direction);

    /**
     * Together with getLoadCount and setLoadCount, these describe a paging window over load
     * results. They are state on the DAO instance, not parameters of each call.
     */
    int getLoadStartIndex();

    /**
     * The value stays set after a load. Use resetLoadVariables to return to an unpaged load.
     */
    void setLoadStartIndex(int loadStartIndex);

    int getLoadCount();

    /**
     * The number of rows to fetch from the start index.
     */
    void setLoadCount(int loadCount);

    /**
     * Kept apart from getLoadCount: this is the count the query reports, while getLoadCount is the
     * page size that was requested.
     */
    int getLoadQueryCount();

    /**
     * Clears the paging state, which otherwise carries over to the next load on this instance.
     */
    void resetLoadVariables();
}
