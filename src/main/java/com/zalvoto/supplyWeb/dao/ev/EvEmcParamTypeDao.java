/*
 * Declares the data access contract for EV_EMC_PARAM_TYPE rows: loads by id or in bulk, filtered
 * loads with a matching count, create, batched create and update, store, and several remove forms.
 * Each database method takes the Connection to run on. A second group sets the ORDER BY column,
 * with or without an int direction. A third group holds load variables for a start index and
 * count, reset by resetLoadVariables. Batch work is queued with the addXToBatch methods, inspected
 * through getBatchStrings, run by executeBatch, and reset by resetBatch.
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
 * Data access object interface for the EV_EMC_PARAM_TYPE table.
 */
public interface EvEmcParamTypeDao {

    /**
     * Loads one row by its id; ItemNotFoundException is the declared failure.
     */
    public EvEmcParamTypeBean load(long evEmcParamTypeId, Connection reserveConnection) throws ItemNotFoundException;

    /**
     * Loads rows on the supplied connection into a raw Collection.
     */
    public Collection load(Connection reserveConnection) throws ItemNotFoundException;

    /**
     * filterLoad and filterLoadCount take the same filter bean type; the count comes back as a
     * long.
     */
    public Collection filterLoad(EvEmcParamTypeFilterBean filter, Connection connection) throws ItemNotFoundException;
    
    public long filterLoadCount(EvEmcParamTypeFilterBean filter, Connection connection) throws ItemNotFoundException;
    
    /**
     * create returns a long and is declared to fail with ItemAlreadyExistsException.
     */
    public long create(EvEmcParamTypeBean bean, User user, Connection connection) throws ItemAlreadyExistsException;
    
    public void addCreateToBatch(EvEmcParamTypeBean bean, User user);

    public void addCreateToBatchChildOf(EvEmcParamTypeBean bean, User user);
    
    public void addUpdateToBatch(EvEmcParamTypeBean bean, User user);

    public Collection getBatchStrings();
    
    /**
     * The add methods take no Connection; executeBatch is the batch method that receives one and
     * may throw ItemAlreadyExistsException.
     */
    public void executeBatch(Connection connection) throws ItemAlreadyExistsException;
    
    public void resetBatch();

    /**
     * The two store overloads differ only by the filter bean; both may throw StaleDataError or
     * ItemAlreadyExistsException.
     */
    public boolean store(EvEmcParamTypeBean bean, User user, Connection connection) throws StaleDataError, ItemAlreadyExistsException;

    public boolean store(EvEmcParamTypeBean bean, EvEmcParamTypeFilterBean filter, User user, Connection connection) throws StaleDataError, ItemAlreadyExistsException;

    /**
     * Four remove forms take an id, a bean, a filter, or a collection of beans, and each declares
     * ChildRowExistsException.
     */
    public boolean remove(long evEmcParamTypeId, Connection connection) throws ChildRowExistsException;

    public boolean remove(EvEmcParamTypeBean bean, Connection connection) throws ChildRowExistsException;
    
    public boolean remove(EvEmcParamTypeFilterBean filter, Connection connection) throws ChildRowExistsException;
    
    public boolean remove(Collection beanCollection, Connection connection) throws ChildRowExistsException;

    public String getOrderBy();

    public void resetOrderBy();

    /**
     * Each of the nine columns has a setter without a direction and another taking an int
     * direction; getOrderBy returns the clause as a String.
     */
    public void setOrderByEvEmcParamTypeId();

    public void setOrderByEvEmcTransTypeId();

    public void setOrderByCreateUserId();

    public void setOrderByCreateTs();

    public void setOrderByUpdateUserId();

    public void setOrderByUpdateTs();

    public void setOrderByDispOrderNo();

    public void setOrderByEmcParamNmTcd();

    public void setOrderByEmcParamSn();

    public void setOrderByEvEmcParamTypeId(int direction);

    public void setOrderByEvEmcTransTypeId(int direction);

    public void setOrderByCreateUserId(int direction);

    public void setOrderByCreateTs(int direction);

    public void setOrderByUpdateUserId(int direction);

    public void setOrderByUpdateTs(int direction);

    public void setOrderByDispOrderNo(int direction);

    public void setOrderByEmcParamNmTcd(int direction);

    public void setOrderByEmcParamSn(int direction);

    /**
     * Start index and count are ints; getLoadQueryCount has no matching setter in this interface.
     */
    public int getLoadStartIndex();

    public void setLoadStartIndex(int i);

    public int getLoadCount();

    public void setLoadCount(int i);

    public int getLoadQueryCount();
    
    public void resetLoadVariables();
    
} // end EvEmcParamTypeDao
