/*
 * Declares the data access contract for EV_PG_TOLERANCE_TYPE rows. It covers loads by key and of
 * the whole table, filtered loads and counts driven by EvPgToleranceTypeFilterBean, single creates
 * and stores, batch creates and updates, and removal by key, bean, filter or key collection. Every
 * database method takes the caller's Connection rather than opening one. Ordering and paging are
 * configured on the DAO instance through setters and cleared through resetOrderBy and
 * resetLoadVariables.
 */
package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface EvPgToleranceTypeDao {
    
    public EvPgToleranceTypeBean load(long key, Connection con)
        throws ItemNotFoundException;
    public Collection load(Connection con)
        throws ItemNotFoundException;
    public Collection filterLoad(EvPgToleranceTypeFilterBean filter, Connection con)
        throws ItemNotFoundException;
    public long filterLoadCount(EvPgToleranceTypeFilterBean filter, Connection con)
        throws ItemNotFoundException;
    /**
     * Returns the new row's key as a long. A clash with an existing row is reported as
     * ItemAlreadyExistsException.
     */
    public long create(EvPgToleranceTypeBean value, User user, Connection con)
        throws ItemAlreadyExistsException;
    public void addCreateToBatch(EvPgToleranceTypeBean value, User user);
    public void addCreateToBatchChildOf(EvPgToleranceTypeBean value, User user);
    public void addUpdateToBatch(EvPgToleranceTypeBean bean, User user);
    public Collection getBatchStrings();
    public void executeBatch(Connection con)
        throws ItemAlreadyExistsException;
    public void resetBatch();
    public boolean store(EvPgToleranceTypeBean value, User user, Connection con)
        throws StaleDataError, ItemAlreadyExistsException;
    public boolean store(EvPgToleranceTypeBean value, EvPgToleranceTypeFilterBean filter, User user, Connection con)
        throws StaleDataError, ItemAlreadyExistsException;
    public boolean remove(long pk, Connection con)
        throws ChildRowExistsException;
    public boolean remove(EvPgToleranceTypeBean value, Connection con)
        throws ChildRowExistsException;
    public boolean remove(EvPgToleranceTypeFilterBean filter, Connection con)
        throws ChildRowExistsException;
    public boolean remove(Collection pkColl, Connection con)
        throws ChildRowExistsException;
    /**
     * getOrderBy returns the current ordering as a String. Each setOrderBy method names one column
     * and is declared both without a direction and with an int direction.
     */
    public String getOrderBy();
    public void resetOrderBy();
    public void setOrderByEvPgToleranceTypeId();
    public void setOrderByCreateUserId();
    public void setOrderByCreateTs();
    public void setOrderByUpdateUserId();
    public void setOrderByUpdateTs();
    public void setOrderByToleranceTypeNmTcd();
    /** ORDER constraint setter methods **/
    public void setOrderByEvPgToleranceTypeId(int direction);
    public void setOrderByCreateUserId(int direction);
    public void setOrderByCreateTs(int direction);
    public void setOrderByUpdateUserId(int direction);
    public void setOrderByUpdateTs(int direction);
    public void setOrderByToleranceTypeNmTcd(int direction);

    /**
     * Paging accessors pair a load start index with a load count. getLoadQueryCount has no
     * matching setter, and resetLoadVariables is the single declared call that resets these values
     * together.
     */
    int getLoadStartIndex();

    void setLoadStartIndex(int startIndex);

    int getLoadCount();

    void setLoadCount(int count);

    int getLoadQueryCount();

    void resetLoadVariables();
}
