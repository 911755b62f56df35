/*
 * Declares the data access contract for EV_EMC rows, with each database call taking the caller's
 * Connection. It covers loading by key, loading everything, and loading or counting by an
 * EvEmcFilterBean, along with create, store, and four forms of remove. The batch methods take no
 * connection, so nothing they gather can reach the database until executeBatch receives one.
 * Ordering and paging setters also take no connection, so they configure the instance for later
 * calls.
 */
package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface EvEmcDao
{
public EvEmcBean load(long pkId, Connection con)
	throws ItemNotFoundException;

public java.util.Collection load(Connection con)
	throws ItemNotFoundException;

public Collection filterLoad(EvEmcFilterBean filter, Connection con)
	throws ItemNotFoundException;

public long filterLoadCount(EvEmcFilterBean filter, Connection con)
	throws ItemNotFoundException;

/**
 * Returns the new row's key as a long, and duplicates surface as ItemAlreadyExistsException.
 */
public long create(EvEmcBean value, User user, Connection con)
	throws ItemAlreadyExistsException;

public void addCreateToBatch(EvEmcBean value, User user);

public void addCreateToBatchChildOf(EvEmcBean value, User user);

public void addUpdateToBatch(EvEmcBean value, User user);

/**
 * Exposes the statement text gathered by the batch add methods, and resetBatch is the separate
 * call that discards it.
 */
public Collection getBatchStrings();

public void executeBatch( Connection con)
	throws ItemAlreadyExistsException;

public void resetBatch();

public boolean store(EvEmcBean value, User user, Connection con)
	throws StaleDataError, ItemAlreadyExistsException;

/**
 * This overload also takes a filter, and both overloads report success as a boolean, with
 * concurrent changes surfacing as StaleDataError.
 */
public boolean store(EvEmcBean value, EvEmcFilterBean filter, User user, Connection con)
	throws StaleDataError, ItemAlreadyExistsException;

/**
 * Rows can be removed by key, by bean, by filter or by a collection, and ChildRowExistsException
 * is thrown when dependent rows block the delete.
 */
public boolean remove(long pk, Connection con)
	throws ChildRowExistsException;

public boolean remove(EvEmcBean value, Connection con)
	throws ChildRowExistsException;

public boolean remove(EvEmcFilterBean filter, Connection con)
	throws ChildRowExistsException;

public boolean remove(Collection values, Connection con)
	throws ChildRowExistsException;

public String getOrderBy();

public void resetOrderBy();

public void setOrderByEvEmcId();

public void setOrderByEzBuyerId();

public void setOrderByEvEmcCatId();

public void setOrderByCreateUserId();

public void setOrderByCreateTs();

public void setOrderByUpdateUserId();

public void setOrderByUpdateTs();

public void setOrderByEmcRunYn();

public void setOrderByEmcRunningYn();

/**
 * Each column has a no-argument form and a form taking an int direction.
 */
public void setOrderByEvEmcId(int direction);

public void setOrderByEzBuyerId(int direction);

public void setOrderByEvEmcCatId(int direction);

public void setOrderByCreateUserId(int direction);

public void setOrderByCreateTs(int direction);

public void setOrderByUpdateUserId(int direction);

public void setOrderByUpdateTs(int direction);

public void setOrderByEmcRunYn(int direction);

public void setOrderByEmcRunningYn(int direction);

public int getLoadStartIndex();

public void setLoadStartIndex(int startIndex);

public int getLoadCount();

public void setLoadCount(int count);

/**
 * getLoadQueryCount is a separate value from the count set through setLoadCount.
 */
public int getLoadQueryCount();

public void resetLoadVariables();

}
