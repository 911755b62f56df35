/*
 * Declares the data access contract for SC_AETC_RESP rows: loading by key, loading all rows or
 * loading through a filter, single creates, updates and removes, and a queue of batched inserts
 * and updates. Every method that reads or writes takes the caller's Connection, but the methods
 * that queue batch work do not. Queued work therefore reaches the database only through
 * executeBatch. Ordering and paging settings live on the implementing object between calls.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * ScAetcRespDao.
 * Data Access Object interface definition for SC_AETC_RESP table.
 *
 */
public interface ScAetcRespDao {
    /**
     * Loads one row by primary key; the overload below with no key returns every row as an untyped
     * Collection.
     */
    public ScAetcRespBean load(long pk, Connection con) throws ItemNotFoundException;
	public Collection load(Connection con) throws ItemNotFoundException;
    public Collection filterLoad(ScAetcRespFilterBean filter, Connection con) throws ItemNotFoundException;
	/**
	 * Counts the rows that match the filter instead of returning them.
	 */
	public long filterLoadCount(ScAetcRespFilterBean filter, Connection con) throws ItemNotFoundException;

    /**
     * Returns the new row's key and reports a duplicate through ItemAlreadyExistsException.
     */
    public long create(ScAetcRespBean bean, User user, Connection con) throws ItemAlreadyExistsException;
	/**
	 * These methods queue work without a Connection; executeBatch later sends the queue and may
	 * report a duplicate as ItemAlreadyExistsException.
	 */
	public void addCreateToBatch(ScAetcRespBean bean, User user);
	public void addCreateToBatchChildOf(ScAetcRespBean bean, User user);
	public void addUpdateToBatch(ScAetcRespBean bean, User user);
	public Collection getBatchStrings();
    public void executeBatch(Connection con) throws ItemAlreadyExistsException;
	public void resetBatch();

	/**
	 * Both overloads report the outcome as a boolean; the second also takes a filter as extra
	 * criteria.
	 */
	public boolean store(ScAetcRespBean bean, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;
	public boolean store(ScAetcRespBean bean, ScAetcRespFilterBean extraCriteria, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * A row can be removed by key, by bean, by filter or as a collection of beans; each overload
	 * declares ChildRowExistsException.
	 */
	public boolean remove(long pk, Connection con) throws ChildRowExistsException;
	public boolean remove(ScAetcRespBean bean, Connection con) throws ChildRowExistsException;
	public boolean remove(ScAetcRespFilterBean extraCriteria, Connection con) throws ChildRowExistsException;
	public boolean remove(Collection beans, Connection con) throws ChildRowExistsException;

   	public String getOrderBy();
   	public void resetOrderBy();

	public void setOrderByScAetcRespId();
	public void setOrderByCreateUserId();
	public void setOrderByCreateTs();
	public void setOrderByUpdateUserId();
	public void setOrderByUpdateTs();
	public void setOrderByAetcRespSn();
	public void setOrderByAetcRespNmTcd();

	/**
	 * The int overloads take an explicit sort direction, while the forms above with no argument
	 * leave the direction to the implementation.
	 */
	public void setOrderByScAetcRespId(int direction);
	public void setOrderByCreateUserId(int direction);
	public void setOrderByCreateTs(int direction);
	public void setOrderByUpdateUserId(int direction);
	public void setOrderByUpdateTs(int direction);
	public void setOrderByAetcRespSn(int direction);
	public void setOrderByAetcRespNmTcd(int direction);

   	public int getLoadStartIndex();
   	public void setLoadStartIndex(int startIndex);

	public int getLoadCount();
   	public void setLoadCount(int count);
   	
	public int getLoadQueryCount();

	public void resetLoadVariables();
}
