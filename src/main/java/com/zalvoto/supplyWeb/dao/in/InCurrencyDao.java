package com.zalvoto.supplyWeb.dao.in;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * This is the interface that all DAO objects for InCurrencyBean must
 * implement.
 *
 * @see         com.zalvoto.supplyWeb.dao.in.InCurrencyDaoImpl
 */
public interface InCurrencyDao {
    /**
     * load a InCurrencyBean, specifing a single primary key
     *
     * @param    pk  long primary key
     * @param    con Connection used for DB reads
     * @return   InCurrencyBean
     * @throws   ItemNotFoundException if specified row does not exist
     */
    public InCurrencyBean load(long pk, Connection con)
        throws ItemNotFoundException;

    /**
     * load all InCurrencyBean
     *
     * @param    con Connection used for DB reads
     * @return   Collection
     * @throws   ItemNotFoundException if specified row does not exist
     */
    public Collection load(Connection con) throws ItemNotFoundException;

    /**
     * load InCurrencyBeans in filter object
     *
     * @param    filter  InCurrencyFilterBean Bean with query filter values
     * @param    con     Connection used for DB reads
     * @return   Collection
     * @throws   ItemNotFoundException if no items are found
     */
    public Collection filterLoad(InCurrencyFilterBean filter, Connection con)
        throws ItemNotFoundException;

    /**
     * count InCurrencyBeans in filter object query
     *
     * @param    filter  InCurrencyFilterBean Bean with query filter values
     * @param    con     Connection used for DB reads
     * @return   long
     * @throws   ItemNotFoundException if no items are found
     */
    public long filterLoadCount(InCurrencyFilterBean filter, Connection con)
        throws ItemNotFoundException;

    /**
     * insert a InCurrencyBean
     *
     * @param    value   InCurrencyBean
     * @param    user    User bean for current user
     * @param    con     Connection used for DB update
     * @return   long primary key for inserted row
     * @throws   ItemAlreadyExistsException if specified row exists
     */
    public long create(InCurrencyBean value, User user, Connection con)
        throws ItemAlreadyExistsException;

    /**
     * adds a create to a batch.
     *
     * @param    value    InCurrencyBean
     * @param    user    User bean for current user
     */
    public void addCreateToBatch(InCurrencyBean value, User user);

    /**
     * adds a create of a child row to a batch.
     *
     * @param    value    InCurrencyBean
     * @param    user    User bean for current user
     */
    public void addCreateToBatchChildOf(InCurrencyBean value, User user);

    /**
     * adds a update to a batch.
     *
     * @param    value    InCurrencyBean
     * @param    user    User bean for current user
     */
    public void addUpdateToBatch(InCurrencyBean value, User user);

    /**
     * get the collection of Strings to send to the execute method.
     *
     * @return    Collection
     */
    public Collection getBatchStrings();

    /**
     * executes the accumulated batch.
     *
     * @param    con     Connection used for DB update
     * @throws   ItemAlreadyExistsException if specified row exists
     */
    public void executeBatch(Connection con)
        throws ItemAlreadyExistsException;

    /**
     * resets a batch.
     */
    public void resetBatch();

    /**
     * store (update) a InCurrencyBean
     *
     * @param    value   InCurrencyBean
     * @param    user    User bean for current user
     * @param    con     Connection used for DB update
     * @return   true if update succeeded
     * @throws   StaleDataError if row updated since load
     * @throws   ItemAlreadyExistsException if specified row exists
     */
    public boolean store(InCurrencyBean value, User user, Connection con)
        throws StaleDataError, ItemAlreadyExistsException;

    /**
     * store (update) a InCurrencyBean using filter
     *
     * @param    value   InCurrencyBean
     * @param    filter  InCurrencyFilterBean values for using expanded where
     * @param    user    User bean for current user
     * @param    con     Connection used for DB update
     * @return   true if update succeeded
     * @throws   StaleDataError if row updated since load
     * @throws   ItemAlreadyExistsException if specified row exists
     */
    public boolean store(InCurrencyBean value, InCurrencyFilterBean filter, User user, Connection con)
        throws StaleDataError, ItemAlreadyExistsException;

    /**
     * delete a single InCurrencyBean
     *
     * @param    pk    long primary key
     * @param    con   Connection used for DB delete
     * @return   true if delete succeeded
     * @throws   ChildRowExistsException if child row exists
     */
    public boolean remove(long pk, Connection con)
        throws ChildRowExistsException;

    /**
     * delete a single InCurrencyBean
     *
     * @param    value    InCurrencyBean
     * @param    con      Connection used for DB delete
     * @return   true if delete succeeded
     * @throws   ChildRowExistsException if child row exists
     */
    public boolean remove(InCurrencyBean value, Connection con)
        throws ChildRowExistsException;

    /**
     * delete InCurrencyBeans using filter object
     *
     * @param    filter    InCurrencyFilterBean values for using expanded where
     * @param    con      Connection used for DB delete
     * @return   true if delete succeeded
     * @throws   ChildRowExistsException if child row exists
     */
    public boolean remove(InCurrencyFilterBean filter, Connection con)
        throws ChildRowExistsException;

    /**
     * Delete all InCurrencyBeans found in Collection.
     *
     * @param    items   Collection of InCurrencyBean
     * @param    con     Connection used for DB delete
     * @return   true if delete succeeded
     * @throws   ChildRowExistsException if child row exists
     */
    public boolean remove(Collection items, Connection con)
        throws ChildRowExistsException;

    /**
     * build simple Order by clause
     *
     * @return   String
     */
    public String getOrderBy();

    /**
     * reset order by Strings
     *
     */
    public void resetOrderBy();

    /**
     * Set order by based on InCurrencyId
     *
     */
    public void setOrderByInCurrencyId();

    /**
     * Set order by based on CreateUserId
     *
     */
    public void setOrderByCreateUserId();

    /**
     * Set order by based on CreateTs
     *
     */
    public void setOrderByCreateTs();

    /**
     * Set order by based on UpdateUserId
     *
     */
    public void setOrderByUpdateUserId();

    /**
     * Set order by based on UpdateTs
     *
     */
    public void setOrderByUpdateTs();

    /**
     * Set order by based on CurrencySn
     *
     */
    public void setOrderByCurrencySn();

    /**
     * Set order by based on CurrencyTcd
     *
     */
    public void setOrderByCurrencyTcd();

    /**
     * Set order by based on InCurrencyId
     *
     * @param   direction
     */
    public void setOrderByInCurrencyId(int direction);
    /**
     * Set order by based on CreateUserId
     *
     * @param   direction
     */
    public void setOrderByCreateUserId(int direction);
    /**
     * Set order by based on CreateTs
     *
     * @param   direction
     */
    public void setOrderByCreateTs(int direction);
    /**
     * Set order by based on UpdateUserId
     *
     * @param   direction
     */
    public void setOrderByUpdateUserId(int direction);
    /**
     * Set order by based on UpdateTs
     *
     * @param   direction
     */
    public void setOrderByUpdateTs(int direction);
    /**
     * Set order by based on CurrencySn
     *
     * @param   direction
     */
    public void setOrderByCurrencySn(int direction);
    /**
     * Set order by based on CurrencyTcd
     *
     * @param   direction
     */
    public void setOrderByCurrencyTcd(int direction);

    /**
     * gets next record set index
     *
     * @return   int
     */
    public int getLoadStartIndex();

    /**
     * sets next record set index
     *
     * @param    iNewIndex   int
     */
    public void setLoadStartIndex(int iNewIndex);

    /**
     * gets max row count for filter queries
     *
     * @return   int
     */
    public int getLoadCount();

    /**
     * sets max row count for filter queries
     *
     * @param    iNewCount   int
     */
    public void setLoadCount(int iNewCount);

    /**
     * gets row count of last filter query
     *
     * @return   int
     */
    public int getLoadQueryCount();

    /**
     * resets load index, query count and order by
     */
    public void resetLoadVariables();
}
