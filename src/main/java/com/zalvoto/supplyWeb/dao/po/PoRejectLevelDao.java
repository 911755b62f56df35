/*
 * Declares the data-access contract for reject level records: loading by id, loading all, and
 * loading by filter, plus counting, creating, storing, and removing. The batch methods queue
 * creates and updates without a connection, and the queued work runs only when executeBatch
 * receives one. The order-by setters and the load start index and count are state on the
 * implementing object that shapes later loads until the reset methods are called.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface PoRejectLevelDao
{
    /**
     * Looks up one record by its numeric id on the caller's connection, and declares
     * ItemNotFoundException for the case where no record is returned.
     */
    PoRejectLevelBean load(long poRejectLevelId, Connection conn)throws ItemNotFoundException;

    Collection load(Connection conn)throws ItemNotFoundException;

    Collection filterLoad(PoRejectLevelFilterBean filter, Connection conn)throws ItemNotFoundException;

    /**
     * Returns a long count for the same filter type that filterLoad accepts.
     */
    long filterLoadCount(PoRejectLevelFilterBean filter, Connection conn)throws ItemNotFoundException;

    /**
     * Returns a long, and declares ItemAlreadyExistsException for a conflicting create. The
     * session user is passed alongside the bean.
     */
    long create(PoRejectLevelBean inRequest, com.zalvoto.supplyWeb.account.User inSessionUser, Connection conn)throws ItemAlreadyExistsException;

    /**
     * Takes no connection, so it only queues work. Nothing reaches the database until executeBatch
     * is called with a connection.
     */
    void addCreateToBatch(PoRejectLevelBean inRequest, com.zalvoto.supplyWeb.account.User inSessionUser);

    void addCreateToBatchChildOf( PoRejectLevelBean inRequest, com.zalvoto.supplyWeb.account.User inSessionUser);

    void addUpdateToBatch(PoRejectLevelBean inRequest, com.zalvoto.supplyWeb.account.User inSessionUser);

    Collection getBatchStrings();

    /**
     * Runs the queued work on the given connection. resetBatch is declared separately for clearing
     * the queue.
     */
    void executeBatch(Connection conn)throws ItemAlreadyExistsException;

    void resetBatch();

    boolean store(PoRejectLevelBean in, com.zalvoto.supplyWeb.account.User inSessionUser, Connection conn)throws StaleDataError,ItemAlreadyExistsException;

    /**
     * This overload also takes a filter, and like the single-bean form it declares StaleDataError
     * and ItemAlreadyExistsException and returns a boolean.
     */
    boolean store(PoRejectLevelBean in, PoRejectLevelFilterBean filter, com.zalvoto.supplyWeb.account.User inSessionUser, Connection conn)throws StaleDataError,ItemAlreadyExistsException;

    boolean remove(long in, Connection conn)throws ChildRowExistsException;

    boolean remove(PoRejectLevelBean in, Connection conn)throws ChildRowExistsException;

    boolean remove(PoRejectLevelFilterBean in, Connection conn)throws ChildRowExistsException;

    /**
     * Four remove overloads accept an id, a bean, a filter, or a collection. Each declares
     * ChildRowExistsException and returns a boolean.
     */
    boolean remove(Collection toDelete, Connection conn)throws ChildRowExistsException;

    public String getOrderBy();

    public void resetOrderBy();

    public void setOrderByPoRejectLevelId();

    public void setOrderByCreateUserId();

    public void setOrderByCreateTs();

    public void setOrderByUpdateUserId();

    public void setOrderByUpdateTs();

    public void setOrderByRejectLevelTx();

    /**
     * Each order-by column has a second form that takes an int direction, whose values are not
     * defined here.
     */
    public void setOrderByPoRejectLevelId(int direction);

    public void setOrderByCreateUserId(int direction);

    public void setOrderByCreateTs(int direction);

    public void setOrderByUpdateUserId(int direction);

    public void setOrderByUpdateTs(int direction);

    public void setOrderByRejectLevelTx(int direction);

    /**
     * The load start index, load count, and load query count are paging state held by the
     * implementation between calls, and resetLoadVariables clears it.
     */
    public int getLoadStartIndex();

    public void setLoadStartIndex(int inLoadStartIndex);

    public int  getLoadCount();

    public void setLoadCount(int inLoadCount);

    public int getLoadQueryCount();

    public void resetLoadVariables();

}//com.zalvoto.supplyWeb.dao.po.PoRejectLevelDao
