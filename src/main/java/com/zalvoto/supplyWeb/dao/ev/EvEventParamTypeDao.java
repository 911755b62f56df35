/*
 * Declares the data-access contract for event parameter types. It covers single and filtered loads
 * with a matching count, single and batched creates and updates, removes by id, bean, filter or
 * collection, and ordering and paging settings held on the DAO. Each load, create, store, remove
 * and executeBatch call takes a caller-supplied Connection, while the add-to-batch calls take
 * none.
 */
package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface EvEventParamTypeDao {

    EvEventParamTypeBean load(long lookupId, Connection con) throws ItemNotFoundException;

    Collection load(Connection con) throws ItemNotFoundException;

    Collection filterLoad(EvEventParamTypeFilterBean filterBean, Connection con) throws ItemNotFoundException;

    long filterLoadCount(EvEventParamTypeFilterBean filterBean, Connection con) throws ItemNotFoundException;

    long create(EvEventParamTypeBean bean, User user, Connection con) throws ItemAlreadyExistsException;

    /**
     * Batch adds take no Connection and declare no checked exception; ItemAlreadyExistsException
     * is declared only on create, executeBatch and the store overloads.
     */
    void addCreateToBatch(EvEventParamTypeBean bean, User user);

    void addCreateToBatchChildOf(EvEventParamTypeBean bean, User user);

    void addUpdateToBatch(EvEventParamTypeBean bean, User user);

    Collection getBatchStrings();

    void executeBatch(Connection con) throws ItemAlreadyExistsException;

    void resetBatch();

    /**
     * store returns a boolean and can fail with StaleDataError as well as
     * ItemAlreadyExistsException; the second overload also takes a filter bean.
     */
    boolean store(EvEventParamTypeBean bean, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

    boolean store(EvEventParamTypeBean bean, EvEventParamTypeFilterBean filterBean, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

    /**
     * Each remove overload returns a boolean and may throw ChildRowExistsException.
     */
    boolean remove(long lookupId, Connection con) throws ChildRowExistsException;

    boolean remove(EvEventParamTypeBean bean, Connection con) throws ChildRowExistsException;

    boolean remove(EvEventParamTypeFilterBean filterBean, Connection con) throws ChildRowExistsException;

    boolean remove(Collection col, Connection con) throws ChildRowExistsException;

    String getOrderBy();

    void resetOrderBy();

    void setOrderByEvEventParamTypeId();

    void setOrderByEvEventTypeId();

    void setOrderByCreateUserId();

    void setOrderByCreateTs();

    void setOrderByUpdateUserId();

    void setOrderByUpdateTs();

    void setOrderByDispOrderNo();

    void setOrderByEventParamNmTcd();

    /**
     * Each order-by column also has an overload taking an int direction, parallel to the
     * no-argument setters above.
     */
    void setOrderByEvEventParamTypeId(int direction);

    void setOrderByEvEventTypeId(int direction);

    void setOrderByCreateUserId(int direction);

    void setOrderByCreateTs(int direction);

    void setOrderByUpdateUserId(int direction);

    void setOrderByUpdateTs(int direction);

    void setOrderByDispOrderNo(int direction);

    void setOrderByEventParamNmTcd(int direction);

    /**
     * Start index, load count and query count are exposed as getters and setters on the DAO, with
     * resetLoadVariables declared alongside them.
     */
    int getLoadStartIndex();

    void setLoadStartIndex(int index);

    int getLoadCount();

    void setLoadCount(int count);

    int getLoadQueryCount();

    void resetLoadVariables();
}
