/*
 * Declares the data access contract for order measure type rows: loading one row by key, all rows,
 * or the rows matching a filter bean; counting filter matches; and creating, storing and removing
 * rows. Every database call takes the caller's Connection, so the caller decides the transaction
 * scope. Creates and updates can also be queued in a batch that only touches the database when
 * executeBatch is given a Connection. Order-by choices and load start and count are set through
 * argument-less or single-value setters, so one instance carries these query settings from call to
 * call.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface EzOrderMeasureTypeDao
{
    public com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeBean load(long key, Connection conn) throws ItemNotFoundException;
    public Collection load(Connection conn) throws ItemNotFoundException;
    public Collection filterLoad(com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeFilterBean filter, Connection conn) throws ItemNotFoundException;
    public long filterLoadCount(com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeFilterBean filter, Connection conn) throws ItemNotFoundException;
    /**
     * In the Oracle implementation the returned long is the key drawn from the table's sequence,
     * and the same value is also written back into the bean through setPk.
     */
    public long create(com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeBean value, User user, Connection conn) throws ItemAlreadyExistsException;

    /**
     * Only executeBatch takes a Connection; the Oracle implementation turns a unique-key failure
     * during the batch into ItemAlreadyExistsException.
     */
    public void addCreateToBatch(com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeBean newData, User user);
    public void addCreateToBatchChildOf(com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeBean newData, User user);
    public void addUpdateToBatch(com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeBean newData, User user);
    public Collection getBatchStrings();
    public void executeBatch(Connection con) throws ItemAlreadyExistsException;
    public void resetBatch();

    /**
     * In the Oracle implementation the result is true only when exactly one row is updated, and
     * the bean's update user and timestamp are overwritten before the SQL is built.
     */
    public boolean store(com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeBean value, User user, Connection conn) throws StaleDataError, ItemAlreadyExistsException;
    public boolean store(com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeBean value, com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeFilterBean filter, User user, Connection conn) throws StaleDataError, ItemAlreadyExistsException;
    public boolean remove(long key, Connection conn) throws ChildRowExistsException;
    public boolean remove(com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeBean value, Connection conn) throws ChildRowExistsException;
    public boolean remove(com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeFilterBean filter, Connection conn) throws ChildRowExistsException;
    public boolean remove(Collection colKeys, Connection conn) throws ChildRowExistsException;

    /**
     * @return the field(s) to order the class data by in SQL format
     */
    public String getOrderBy();

    /**
     * Empty the OrderBy collection.
     */
    public void resetOrderBy();


    public void setOrderByEzOrderMeasureTypeId();

    public void setOrderByEzBuyerId();

    public void setOrderByEzRecordStatusId();

    public void setOrderByCreateUserId();

    public void setOrderByCreateTs();

    public void setOrderByUpdateUserId();

    public void setOrderByUpdateTs();

    public void setOrderByOrderMeasureTypeCd();

    public void setOrderByUnitOfMeasureTx();


    public void setOrderByEzOrderMeasureTypeId(int direction);

    public void setOrderByEzBuyerId(int direction);

    public void setOrderByEzRecordStatusId(int direction);

    public void setOrderByCreateUserId(int direction);

    public void setOrderByCreateTs(int direction);

    public void setOrderByUpdateUserId(int direction);

    public void setOrderByUpdateTs(int direction);

    public void setOrderByOrderMeasureTypeCd(int direction);

    public void setOrderByUnitOfMeasureTx(int direction);



    /**
     * Start index and count both have setters, but the query count is only read back here.
     */
    public int getLoadStartIndex();

    public void setLoadStartIndex(int lStartIndex);

    public int getLoadCount();

    public void setLoadCount(int lCount);

    public int getLoadQueryCount();


    public void resetLoadVariables();


}
