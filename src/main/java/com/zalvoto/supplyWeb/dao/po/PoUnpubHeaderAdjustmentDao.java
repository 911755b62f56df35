/*
 * Declares the data-access operations for PoUnpubHeaderAdjustmentBean records: loading by key,
 * loading all or by filter, counting by filter, creating, storing, removing, and queueing
 * statements for a batch. Every database method takes the caller's Connection. The ordering,
 * paging and batch-queueing methods take none, so their settings and queued statements stay in the
 * implementing object between calls.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface PoUnpubHeaderAdjustmentDao {

    public PoUnpubHeaderAdjustmentBean load(long pk, Connection con) throws ItemNotFoundException;

    public Collection load(Connection con) throws ItemNotFoundException;

    public Collection filterLoad(PoUnpubHeaderAdjustmentFilterBean value, Connection con) throws ItemNotFoundException;

    public long filterLoadCount(PoUnpubHeaderAdjustmentFilterBean value, Connection con) throws ItemNotFoundException;

    public long create(PoUnpubHeaderAdjustmentBean value, User user, Connection con) throws ItemAlreadyExistsException;

    /**
     * The three add methods take no Connection and return nothing, so they only queue statements.
     * Nothing reaches the database until executeBatch is called with a connection.
     */
    public void addCreateToBatch(PoUnpubHeaderAdjustmentBean value , User user);

    public void addCreateToBatchChildOf(PoUnpubHeaderAdjustmentBean value, User user);

    public void addUpdateToBatch(PoUnpubHeaderAdjustmentBean value, User user);

    public Collection getBatchStrings();

    public void executeBatch(Connection con) throws ItemAlreadyExistsException;

    public void resetBatch();

    public boolean store(PoUnpubHeaderAdjustmentBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

    public boolean store(PoUnpubHeaderAdjustmentBean value, PoUnpubHeaderAdjustmentFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

    /**
     * The four remove overloads accept a key, a bean, a filter or a collection, and each declares
     * ChildRowExistsException.
     */
    public boolean remove(long pk, Connection con) throws ChildRowExistsException;

    public boolean remove(PoUnpubHeaderAdjustmentBean value, Connection con) throws ChildRowExistsException;

    public boolean remove(PoUnpubHeaderAdjustmentFilterBean value, Connection con) throws ChildRowExistsException;

    public boolean remove(Collection value, Connection con) throws ChildRowExistsException;

    public String getOrderBy();

    public void resetOrderBy();


    /**
     * Each of the nine columns has a no-argument order setter and a second setter that takes an
     * int direction.
     */
    public void setOrderByPoUnpubHeaderAdjustmentId();

    public void setOrderByPoUnpubHeaderId();

    public void setOrderByCreateUserId();

    public void setOrderByCreateTs();

    public void setOrderByUpdateUserId();

    public void setOrderByUpdateTs();

    public void setOrderByAdjustCd();

    public void setOrderByAdjustAm();

    public void setOrderByAdjustTx();

    public void setOrderByPoUnpubHeaderAdjustmentId(int direction);

    public void setOrderByPoUnpubHeaderId(int direction);

    public void setOrderByCreateUserId(int direction);

    public void setOrderByCreateTs(int direction);

    public void setOrderByUpdateUserId(int direction);

    public void setOrderByUpdateTs(int direction);

    public void setOrderByAdjustCd(int direction);

    public void setOrderByAdjustAm(int direction);

    public void setOrderByAdjustTx(int direction);

    /**
     * Paging settings come as get and set pairs for start index and count. getLoadQueryCount has
     * no setter here.
     */
    public int getLoadStartIndex();

    public void setLoadStartIndex(int loadStartIndex);

    public int getLoadCount();

    public void setLoadCount(int loadCount);

    public int getLoadQueryCount();

    public void resetLoadVariables();

}
