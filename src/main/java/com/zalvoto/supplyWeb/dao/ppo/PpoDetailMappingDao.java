/*
 * Declares the data-access contract for PpoDetailMappingBean rows: load by id or load all,
 * filtered load and count, create, store, and four remove forms taking an id, a bean, a filter or
 * a collection. Most methods take the caller's Connection. The methods that queue creates and
 * updates for a batch take none, and of the batch methods only executeBatch takes one. Ordering
 * and paging are not passed to the load methods. They are set through setters, read through
 * getters and cleared by resetOrderBy and resetLoadVariables.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface PpoDetailMappingDao {
    public PpoDetailMappingBean load(long id, Connection conn) throws ItemNotFoundException;
    public Collection load(Connection conn) throws ItemNotFoundException;
    public Collection filterLoad(PpoDetailMappingFilterBean filter, Connection conn) throws ItemNotFoundException;
    public long filterLoadCount(PpoDetailMappingFilterBean filter, Connection conn) throws ItemNotFoundException;
    public long create(PpoDetailMappingBean bean, User user, Connection conn) throws ItemAlreadyExistsException;
    /**
     * Same parameters as addCreateToBatch but a separate entry point; neither takes a Connection
     * nor declares a checked exception.
     */
    public void addCreateToBatch(PpoDetailMappingBean bean, User user);
    public void addCreateToBatchChildOf(PpoDetailMappingBean bean, User user);
    public void addUpdateToBatch(PpoDetailMappingBean bean, User user);
    public Collection getBatchStrings();
    public void executeBatch(Connection conn) throws ItemAlreadyExistsException;
    public void resetBatch();
    /**
     * Can fail with StaleDataError as well as ItemAlreadyExistsException; the overload below also
     * takes a PpoDetailMappingFilterBean alongside the bean.
     */
    public boolean store(PpoDetailMappingBean bean, User user, Connection conn) throws StaleDataError, ItemAlreadyExistsException;
    public boolean store(PpoDetailMappingBean bean, PpoDetailMappingFilterBean filter, User user, Connection conn) throws StaleDataError, ItemAlreadyExistsException;
    public boolean remove(long id, Connection conn) throws ChildRowExistsException;
    public boolean remove(PpoDetailMappingBean bean, Connection conn) throws ChildRowExistsException;
    public boolean remove(PpoDetailMappingFilterBean filter, Connection conn) throws ChildRowExistsException;
    public boolean remove(Collection items, Connection conn) throws ChildRowExistsException;
    public String getOrderBy();
    public void resetOrderBy();
    /**
     * Each sortable column has a no-argument setter and an overload taking an int direction; the
     * meaning of the int values is left to the implementation.
     */
    public void setOrderByPpoDetailMapId();
    public void setOrderByPpoDetailId();
    public void setOrderByPpoScheduleId();
    public void setOrderByPoDetailId();
    public void setOrderByPpoActivityId();
    public void setOrderByCreateUserId();
    public void setOrderByCreateTs();
    public void setOrderByUpdateUserId();
    public void setOrderByUpdateTs();
    public void setOrderByPpoDetailMapId(int direction);
    public void setOrderByPpoDetailId(int direction);
    public void setOrderByPpoScheduleId(int direction);
    public void setOrderByPoDetailId(int direction);
    public void setOrderByPpoActivityId(int direction);
    public void setOrderByCreateUserId(int direction);
    public void setOrderByCreateTs(int direction);
    public void setOrderByUpdateUserId(int direction);
    public void setOrderByUpdateTs(int direction);
    public int getLoadStartIndex();
    public void setLoadStartIndex(int startIndex);
    public int getLoadCount();
    public void setLoadCount(int count);
    /**
     * Unlike the start index and load count, this value has no setter, so only the implementation
     * supplies it.
     */
    public int getLoadQueryCount();
    public void resetLoadVariables();
}
