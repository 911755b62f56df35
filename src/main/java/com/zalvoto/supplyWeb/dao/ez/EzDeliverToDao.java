/*
 * Declares data access for EzDeliverTo records: loading by id, loading all, filtered loads with a
 * matching count, create, store and several remove variants. Each call that touches the database
 * takes a java.sql.Connection from the caller. The add...ToBatch methods take no connection; only
 * executeBatch receives one. Ordering and paging are set through argument-free or int setters with
 * no connection, so that state belongs to the implementing object.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface EzDeliverToDao {
    public EzDeliverToBean load(long EzDeliverToId, java.sql.Connection conn) throws ItemNotFoundException;

    public Collection load(java.sql.Connection conn) throws ItemNotFoundException;

    /**
     * filterLoad and filterLoadCount take the same EzDeliverToFilterBean, so one filter can supply
     * both the rows and their count.
     */
    public Collection filterLoad(EzDeliverToFilterBean filterBean, java.sql.Connection conn)
    throws ItemNotFoundException;

    public long filterLoadCount(EzDeliverToFilterBean filterBean, java.sql.Connection conn)
    throws ItemNotFoundException;

    /**
     * create and the batch-queuing methods take the acting User along with the bean, while remove
     * does not.
     */
    public long create(EzDeliverToBean EzDeliverToBean, User user, java.sql.Connection conn)
    throws ItemAlreadyExistsException;

    public void addCreateToBatch(EzDeliverToBean EzDeliverToBean, User user);

    public void addCreateToBatchChildOf(EzDeliverToBean EzDeliverToBean, User user);

    public void addUpdateToBatch(EzDeliverToBean EzDeliverToBean, User user);

    /**
     * Returns the queued entries as a raw Collection whose element type this interface does not
     * fix.
     */
    public Collection getBatchStrings();

    public void executeBatch(Connection conn)
    throws ItemAlreadyExistsException;

    public void resetBatch();

    public boolean store(EzDeliverToBean EzDeliverToBean, User user, java.sql.Connection conn)
    throws StaleDataError, ItemAlreadyExistsException;

    /**
     * This store overload adds a filter bean alongside the record. Both store overloads declare
     * StaleDataError and ItemAlreadyExistsException.
     */
    public boolean store(EzDeliverToBean EzDeliverToBean, EzDeliverToFilterBean filter, User user, java.sql.Connection conn)
    throws StaleDataError, ItemAlreadyExistsException;

    /**
     * remove is overloaded by id, bean, filter and collection. Each variant returns a boolean and
     * declares ChildRowExistsException.
     */
    public boolean remove(long EzDeliverToId, java.sql.Connection conn)
    throws ChildRowExistsException;

    public boolean remove(EzDeliverToBean EzDeliverToBean, java.sql.Connection conn)
    throws ChildRowExistsException;

    public boolean remove(EzDeliverToFilterBean filterBean, java.sql.Connection conn)
    throws ChildRowExistsException;

    public boolean remove(Collection c, java.sql.Connection conn)
    throws ChildRowExistsException;

    public String getOrderBy();

    public void resetOrderBy();

    public void setOrderByEzDeliverToId();

    public void setOrderByEzAddressId();

    public void setOrderByEzRecordStatusId();

    public void setOrderByEzBuyerId();

    public void setOrderByCreateUserId();

    public void setOrderByCreateTs();

    public void setOrderByUpdateUserId();

    public void setOrderByUpdateTs();

    public void setOrderByDeliverToNm();

    public void setOrderByExDeliverToIdTx();

    /**
     * Each ordering column has a no-argument setter and one that takes an int direction. The
     * interface does not define which int values are valid.
     */
    public void setOrderByEzDeliverToId(int direction);

    public void setOrderByEzAddressId(int direction);

    public void setOrderByEzRecordStatusId(int direction);

    public void setOrderByEzBuyerId(int direction);

    public void setOrderByCreateUserId(int direction);

    public void setOrderByCreateTs(int direction);

    public void setOrderByUpdateUserId(int direction);

    public void setOrderByUpdateTs(int direction);

    public void setOrderByDeliverToNm(int direction);

    public void setOrderByExDeliverToIdTx(int direction);

    /**
     * The start index and count have both getters and setters, but getLoadQueryCount has no setter
     * in this interface.
     */
    public int getLoadStartIndex();

    public void setLoadStartIndex(int loadStartIndex);

    public int getLoadCount();

    public void setLoadCount(int loadCount);

    public int getLoadQueryCount();

    public void resetLoadVariables();
}
