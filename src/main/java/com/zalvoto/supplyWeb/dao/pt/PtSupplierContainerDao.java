/*
 * Declares the data-access contract for supplier container rows, each passed as a
 * PtSupplierContainerBean or selected by a PtSupplierContainerFilterBean. Loads, counts, single
 * creates, stores and removes each take a java.sql.Connection per call. Queued creates and updates
 * take no connection until executeBatch receives one. Ordering, paging and batch work are set
 * through get, set and reset methods on the DAO object, so they are held by the instance between
 * calls rather than passed to each load.
 */
package com.zalvoto.supplyWeb.dao.pt;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface PtSupplierContainerDao {

/**
 * Lookup by primary key; the throws clause lets a missing row surface as ItemNotFoundException.
 */
public PtSupplierContainerBean load(long pkey, Connection connection) throws ItemNotFoundException;
public Collection load(Connection connection) throws ItemNotFoundException;
public Collection filterLoad(PtSupplierContainerFilterBean filterBean, Connection connection) throws ItemNotFoundException;
/**
 * Counts with the same filter type that filterLoad takes and returns the count as a long.
 */
public long filterLoadCount(PtSupplierContainerFilterBean filterBean, Connection connection) throws ItemNotFoundException;

/**
 * Only this single create returns a value, a long; the batch adders return nothing.
 */
public long create(PtSupplierContainerBean ptSupplierContainerBean, User user, Connection connection) throws ItemAlreadyExistsException;
public void addCreateToBatch(PtSupplierContainerBean ptSupplierContainerBean, User user);
/**
 * A separate adder queues a create as a child row; both create adders take the User but no
 * Connection.
 */
public void addCreateToBatchChildOf(PtSupplierContainerBean ptSupplierContainerBean, User user);
public void addUpdateToBatch(PtSupplierContainerBean ptSupplierContainerBean, User user);
/**
 * Exposes the queued work as a Collection; resetBatch is the separate call that discards it.
 */
public Collection getBatchStrings();
/**
 * Among the batch methods only this one takes a Connection and declares
 * ItemAlreadyExistsException, so a duplicate from a queued create can surface as that checked
 * exception only here, not when the create is added.
 */
public void executeBatch(Connection connection) throws ItemAlreadyExistsException;
public void resetBatch();

public boolean store(PtSupplierContainerBean ptSupplierContainerBean, User user, Connection connection) throws StaleDataError, ItemAlreadyExistsException;
/**
 * This overload takes a filter bean alongside the bean to store; both store overloads return a
 * boolean and may throw StaleDataError or ItemAlreadyExistsException.
 */
public boolean store(PtSupplierContainerBean ptSupplierContainerBean,PtSupplierContainerFilterBean orgBean, User user, Connection connection) throws StaleDataError, ItemAlreadyExistsException;

/**
 * Four overloads remove by key, by bean, by filter or by a collection of keys; each returns a
 * boolean and may throw ChildRowExistsException.
 */
public boolean remove(long pkey, Connection connection)  throws ChildRowExistsException;
public boolean remove(PtSupplierContainerBean ptSupplierContainerBean, Connection connection)  throws ChildRowExistsException;
public boolean remove(PtSupplierContainerFilterBean ptSupplierContainerFilterBean, Connection connection)  throws ChildRowExistsException;
public boolean remove(Collection pkeys, Connection connection)  throws ChildRowExistsException;

public String getOrderBy();
public void resetOrderBy();
public void setOrderByPtSupplierContainerId();
public void setOrderByEzBuyerSupplierId();
public void setOrderByPtBuyerContainerId();
public void setOrderByEzWeightTypeId();
public void setOrderByCreateUserId();
public void setOrderByCreateTs();
public void setOrderByUpdateUserId();
public void setOrderByUpdateTs();
public void setOrderByTareWgtAm();
public void setOrderByEdiCd();
/**
 * Each sortable column has a no-argument setter and one taking an int direction; the values
 * direction accepts are set by the implementation.
 */
public void setOrderByPtSupplierContainerId(int direction);
public void setOrderByEzBuyerSupplierId(int direction);
public void setOrderByPtBuyerContainerId(int direction);
public void setOrderByEzWeightTypeId(int direction);
public void setOrderByCreateUserId(int direction);
public void setOrderByCreateTs(int direction);
public void setOrderByUpdateUserId(int direction);
public void setOrderByUpdateTs(int direction);
public void setOrderByTareWgtAm(int direction);
public void setOrderByEdiCd(int direction);
/**
 * Paging settings are a start index and a row count for loads, with getLoadQueryCount read
 * separately; resetLoadVariables clears them as a group.
 */
public int getLoadStartIndex();
public void setLoadStartIndex(int startIndex);
public int getLoadCount();
public void setLoadCount(int loadCount);
public int getLoadQueryCount();
public void resetLoadVariables();

}
