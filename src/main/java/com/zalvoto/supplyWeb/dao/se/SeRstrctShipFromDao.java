/*
 * Declares the data access contract for SE_RSTRCT_SHIP_FROM rows, which are keyed by a long
 * primary key and are read, written and removed through a Connection the caller passes on each
 * call. The batch methods take no connection, so they only queue statements, and executeBatch is
 * the one call that runs them against a connection. Sort order and the paging window are set
 * through the order-by and load setters and are held on the DAO between calls rather than passed
 * to each load.
 */
package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 *
 * Data access interface for SE_RSTRCT_SHIP_FROM
 *
 */
public interface SeRstrctShipFromDao {
    // load methods
    public SeRstrctShipFromBean load(long pk, Connection con) throws ItemNotFoundException;
    public Collection load(Connection con) throws ItemNotFoundException;
    public Collection filterLoad(SeRstrctShipFromFilterBean filter, Connection con) throws ItemNotFoundException;
    public long filterLoadCount(SeRstrctShipFromFilterBean filter, Connection con) throws ItemNotFoundException;

    // create methods
    public long create(SeRstrctShipFromBean value, User user, Connection con) throws ItemAlreadyExistsException;
    /**
     * Queues an insert without touching the database; nothing is sent until executeBatch is given
     * a connection.
     */
    public void addCreateToBatch(SeRstrctShipFromBean value, User user);
    public void addCreateToBatchChildOf(SeRstrctShipFromBean value, User user);
    public void addUpdateToBatch(SeRstrctShipFromBean value, User user);
    /**
     * Returns the SQL text queued so far by the add-to-batch methods.
     */
    public java.util.Collection getBatchStrings();
    public void executeBatch(Connection con) throws ItemAlreadyExistsException;
    public void resetBatch();

    // update methods
    public boolean store(SeRstrctShipFromBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;
    public boolean store(SeRstrctShipFromBean value, SeRstrctShipFromFilterBean filter, User user, Connection con) throws StaleDataError,ItemAlreadyExistsException;
    // remove methods
    public boolean remove(long pk, Connection con) throws ChildRowExistsException;
    public boolean remove(SeRstrctShipFromBean value, Connection con) throws ChildRowExistsException;
    public boolean remove(SeRstrctShipFromFilterBean filter, Connection con) throws ChildRowExistsException;
    public boolean remove(Collection ids, Connection con) throws ChildRowExistsException;

    // Dao variable setters and getters
    public java.lang.String getOrderBy();
    public void resetOrderBy();
    public void setOrderBySeRstrctShipFromId();
    public void setOrderByEzShipFromId();
    public void setOrderBySeRstrctGrpId();
    public void setOrderByCreateUserId();
    public void setOrderByCreateTs();
    public void setOrderByUpdateUserId();
    public void setOrderByUpdateTs();

    // these methods take a sort direction parameter
    public void setOrderBySeRstrctShipFromId(int direction);
    public void setOrderByEzShipFromId(int direction);
    public void setOrderBySeRstrctGrpId(int direction);
    public void setOrderByCreateUserId(int direction);
    public void setOrderByCreateTs(int direction);
    public void setOrderByUpdateUserId(int direction);
    public void setOrderByUpdateTs(int direction);

    /**
     * Paging state: the start index and the count have setters, while getLoadQueryCount has none.
     */
    public int getLoadStartIndex();
    public void setLoadStartIndex(int startIndex);
    public int getLoadCount();
    public void setLoadCount(int count);
    public int getLoadQueryCount();
    public void resetLoadVariables();

}
