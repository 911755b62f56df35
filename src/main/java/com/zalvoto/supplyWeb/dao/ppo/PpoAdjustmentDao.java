/*
 * Declares the data access contract for adjustment rows: loading by key, by filter or in full,
 * counting, creating, updating and removing, with every database call taking the caller's
 * Connection. Writes can also be queued with the addXxxToBatch methods, inspected through
 * getBatchStrings, run with executeBatch and cleared with resetBatch. Sort order and paging are
 * settings held on the DAO instance that shape later loads, so one instance carries this state
 * between calls.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface PpoAdjustmentDao {
    PpoAdjustmentBean load(long PpoAdjustmentId, Connection con)
        throws ItemNotFoundException;

    /**
     * Load all entries, columns in select= PpoAdjustmentId, PpoDetailId, PpoHeaderId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, AdjustAm, AdjustCd, AdjustTx,
     * order by use setOrderByXxx functions.
     */
    Collection load(Connection con)
        throws ItemNotFoundException;

    Collection filterLoad(PpoAdjustmentFilterBean criteria, Connection con)
        throws ItemNotFoundException;

    /**
     * Takes the same filter bean as filterLoad and returns the matching row count as a long.
     */
    long filterLoadCount(PpoAdjustmentFilterBean criteria, Connection con)
        throws ItemNotFoundException;

    /**
     * Returns the new row's key as a long; a duplicate row is reported as
     * ItemAlreadyExistsException.
     */
    long create(PpoAdjustmentBean value, User user, Connection con)
        throws ItemAlreadyExistsException;

    void addCreateToBatch(PpoAdjustmentBean value, User user);
    void addCreateToBatchChildOf(PpoAdjustmentBean value, User user);
    void addUpdateToBatch(PpoAdjustmentBean value, User user);
    Collection getBatchStrings();
    void executeBatch(Connection con) throws ItemAlreadyExistsException;
    void resetBatch();

    /** Uses PK on where clause and must be single column. */
    boolean store(PpoAdjustmentBean value, User user, Connection con)
        throws StaleDataError, ItemAlreadyExistsException;
    boolean store(PpoAdjustmentBean value, PpoAdjustmentFilterBean criteria, User user, Connection con)
        throws StaleDataError, ItemAlreadyExistsException;

    /**
     * The remove overloads differ in how rows are chosen: by key, by a bean's key, by filter
     * criteria or by a collection, and each can raise ChildRowExistsException.
     */
    boolean remove(long PpoAdjustmentId, Connection con)
        throws ChildRowExistsException;
    /** Uses PK on where clause and must be single column. */
    boolean remove(PpoAdjustmentBean value, Connection con)
        throws ChildRowExistsException;
    boolean remove(PpoAdjustmentFilterBean criteria, Connection con)
        throws ChildRowExistsException;
    boolean remove(Collection coll, Connection con)
        throws ChildRowExistsException;

    /** Used to set order by */
    String getOrderBy();
    void resetOrderBy();
    void setOrderByPpoAdjustmentId();
    void setOrderByPpoDetailId();
    void setOrderByPpoHeaderId();
    void setOrderByCreateUserId();
    void setOrderByCreateTs();
    void setOrderByUpdateUserId();
    void setOrderByUpdateTs();
    void setOrderByAdjustAm();
    void setOrderByAdjustCd();
    void setOrderByAdjustTx();
    /**
     * The int overloads take an explicit sort direction; the no-argument ones leave direction to
     * the implementation.
     */
    void setOrderByPpoAdjustmentId(int direction);
    void setOrderByPpoDetailId(int direction);
    void setOrderByPpoHeaderId(int direction);
    void setOrderByCreateUserId(int direction);
    void setOrderByCreateTs(int direction);
    void setOrderByUpdateUserId(int direction);
    void setOrderByUpdateTs(int direction);
    void setOrderByAdjustAm(int direction);
    void setOrderByAdjustCd(int direction);
    void setOrderByAdjustTx(int direction);

    /** Paging controls for loads. */
    int getLoadStartIndex();
    /**
     * Paging settings are held on the DAO instance between calls; resetLoadVariables returns them
     * to their defaults.
     */
    void setLoadStartIndex(int index);
    int getLoadCount();
    void setLoadCount(int rowsPerPage);
    int getLoadQueryCount();
    void resetLoadVariables();
}
