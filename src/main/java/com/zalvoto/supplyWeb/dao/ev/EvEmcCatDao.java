/*
 * Declares the persistence contract for EMC category rows. It covers loads by key, in full or
 * through a filter with a matching row count, and immediate create, store and remove calls. It
 * also covers a queue of create and update statements that run together on a connection, plus
 * ordering and load-window settings kept on the DAO instance through getters and setters.
 */
package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for EMC category rows. Every database call takes a caller-supplied Connection, so
 * transaction scope and closing stay with the caller.
 */
public interface EvEmcCatDao {
    // -------- Database Operations -----------------------------------
    public EvEmcCatBean load(long evEmcCatId, Connection connection)
    throws ItemNotFoundException;

    /**
     * Loads with no filter. The filtered form below takes its criteria from an EvEmcCatFilterBean,
     * and filterLoadCount gives the row count for the same kind of filter as a long.
     */
    public Collection load(Connection connection)
    throws ItemNotFoundException;

    public Collection filterLoad(EvEmcCatFilterBean filter, Connection connection)
    throws ItemNotFoundException;

    public long filterLoadCount(EvEmcCatFilterBean filter, Connection connection)
    throws ItemNotFoundException;

    /**
     * The add*ToBatch calls take only a bean and a user, with no connection. Only executeBatch
     * takes a connection, so queued creates and updates reach the database only when executeBatch
     * runs.
     */
    public Collection getBatchStrings();
    public void addCreateToBatch(EvEmcCatBean value, User user);
    public void addCreateToBatchChildOf(EvEmcCatBean value, User user);
    public void addUpdateToBatch(EvEmcCatBean value, User user);
    public void executeBatch(Connection connection)
    throws ItemAlreadyExistsException;

    public void resetBatch();
    public long create(EvEmcCatBean value, User user, Connection connection)
    throws ItemAlreadyExistsException;

    /**
     * Store reports through its boolean instead of throwing when nothing is written. The Oracle
     * subclass returns false whenever the update changes a row count other than 1.
     */
    public boolean store(EvEmcCatBean value, User user, Connection connection)
    throws StaleDataError, ItemAlreadyExistsException;

    public boolean store(EvEmcCatBean value, EvEmcCatFilterBean filter, User user, Connection connection)
    throws StaleDataError, ItemAlreadyExistsException;

    /**
     * Remove is overloaded by key, bean, collection and filter, and every form declares
     * ChildRowExistsException.
     */
    public boolean remove(long evEmcCatId, Connection connection)
    throws ChildRowExistsException;

    public boolean remove(EvEmcCatBean value, Connection connection)
    throws ChildRowExistsException;

    public boolean remove(Collection value, Connection connection)
    throws ChildRowExistsException;

    public boolean remove(EvEmcCatFilterBean filter, Connection connection)
    throws ChildRowExistsException;


    // -------- Load Order -----------------------------------
    public String getOrderBy();
    public void resetOrderBy();
    public void setOrderByEvEmcCatId();
    /**
     * Each sort column has a no-argument setter and one taking an int direction.
     */
    public void setOrderByEvEmcCatId(int direction);
    public void setOrderByCreateUserId();
    public void setOrderByCreateUserId(int direction);
    public void setOrderByCreateTs();
    public void setOrderByCreateTs(int direction);
    public void setOrderByUpdateUserId();
    public void setOrderByUpdateUserId(int direction);
    public void setOrderByUpdateTs();
    public void setOrderByUpdateTs(int direction);
    public void setOrderByEmcCatNmTcd();
    public void setOrderByEmcCatNmTcd(int direction);
    public void setOrderBySupplierDispOrderNo();
    public void setOrderBySupplierDispOrderNo(int direction);
    public void setOrderByBuyerDispOrderNo();
    public void setOrderByBuyerDispOrderNo(int direction);

    // -------- Load Window -----------------------------------
    public int getLoadStartIndex();
    /**
     * The start index and count are per-instance state, kept alongside getLoadQueryCount on the
     * same DAO.
     */
    public void setLoadStartIndex(int startIndex);
    public int getLoadCount();
    public void setLoadCount(int count);
    public int getLoadQueryCount();
    public void resetLoadVariables();
}
