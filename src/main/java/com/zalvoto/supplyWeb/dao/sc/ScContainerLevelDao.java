/*
 * Declares the operations for loading, counting, inserting, updating and deleting container-level
 * records, each of which uses a java.sql.Connection that the caller passes in. Inserts and updates
 * can also be queued with the addXToBatch methods and sent together through executeBatch. Ordering
 * and paging are held as state on the implementation, set before a load call and cleared with
 * resetOrderBy and resetLoadVariables.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.util.Collection;

 /**
  * ScContainerLevelDaoOracle, through ScContainerLevelDaoImpl, implements this contract against
  * the SC_CONTAINER_LEVEL table.
  */
 public interface ScContainerLevelDao {

    public ScContainerLevelBean load(long pk, java.sql.Connection con) throws ItemNotFoundException;
    public Collection load(java.sql.Connection con) throws ItemNotFoundException;
    public Collection filterLoad(ScContainerLevelFilterBean bean, java.sql.Connection con) throws ItemNotFoundException;
    public long filterLoadCount(ScContainerLevelFilterBean bean, java.sql.Connection con) throws ItemNotFoundException;
    /**
     * Returns the new record's key. In the Oracle implementation the bean also receives that key,
     * and a unique-key clash surfaces as ItemAlreadyExistsException.
     */
    public long create(ScContainerLevelBean value, User user, java.sql.Connection con) throws ItemAlreadyExistsException;
    public void addCreateToBatch(ScContainerLevelBean value, User user);
    public void addCreateToBatchChildOf(ScContainerLevelBean value, User user);
    public void addUpdateToBatch(ScContainerLevelBean value, User user);
    public Collection getBatchStrings();
    public void executeBatch(java.sql.Connection con) throws ItemAlreadyExistsException;
    public void resetBatch();
    /**
     * In the Oracle implementation this returns true only when exactly one row was updated. A
     * false result means the key matched no row, or matched more than one.
     */
    public boolean store(ScContainerLevelBean value, User user, java.sql.Connection con) throws StaleDataError, ItemAlreadyExistsException;
    public boolean store(ScContainerLevelBean value, ScContainerLevelFilterBean filter, User user, java.sql.Connection con) throws StaleDataError, ItemAlreadyExistsException;
    /**
     * The four overloads remove by key, by bean, by filter criteria or by a collection of beans.
     * Each reports a dependent row through ChildRowExistsException.
     */
    public boolean remove(long key, java.sql.Connection con) throws ChildRowExistsException;
    public boolean remove(ScContainerLevelBean value, java.sql.Connection con) throws ChildRowExistsException;
    public boolean remove(ScContainerLevelFilterBean filter, java.sql.Connection con) throws ChildRowExistsException;
    public boolean remove(Collection values, java.sql.Connection con) throws ChildRowExistsException;
    /**
     * Each orderable column has two setters, a no-argument form and one taking an int direction.
     * The resulting clause is exposed by getOrderBy.
     */
    public String getOrderBy();
    public void resetOrderBy();
    public void setOrderByScContainerLevelId();
    public void setOrderByCreateUserId();
    public void setOrderByCreateTs();
    public void setOrderByUpdateUserId();
    public void setOrderByUpdateTs();
    public void setOrderByLevelSn();
    public void setOrderByLevelNmTcd();
    public void setOrderByScContainerLevelId(int direction);
    public void setOrderByCreateUserId(int direction);
    public void setOrderByCreateTs(int direction);
    public void setOrderByUpdateUserId(int direction);
    public void setOrderByUpdateTs(int direction);
    public void setOrderByLevelSn(int direction);
    public void setOrderByLevelNmTcd(int direction);

    /**
     * The paging values are kept on the DAO instance, so they carry over into later loads until
     * resetLoadVariables is called.
     */
    public int getLoadStartIndex();
    public void setLoadStartIndex(int index);
    public int getLoadCount();
    public void setLoadCount(int count);
    public int getLoadQueryCount();
    public void resetLoadVariables();
}
