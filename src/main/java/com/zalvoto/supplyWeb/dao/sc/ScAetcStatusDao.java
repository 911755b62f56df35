/*
 * Declares the data access contract for SC_AETC_STATUS rows: loading by id, loading every row or a
 * filtered set, counting filtered rows, creating, storing and removing rows, queuing statements
 * into a batch, and setting sort order and a load window. Each operation that reaches the database
 * takes the caller's Connection, and create and store also take the acting User.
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
 * Data access interface code for a table called SC_AETC_STATUS.
 * 
 */
public interface ScAetcStatusDao 
{
	/**
	 * A missing id is reported through the checked ItemNotFoundException, so every caller must
	 * handle it.
	 */
	public ScAetcStatusBean load(long id, Connection con) 
	throws ItemNotFoundException;

	public Collection load(Connection con)
	throws ItemNotFoundException;

	public Collection filterLoad(ScAetcStatusFilterBean filter, Connection con)
	throws ItemNotFoundException;
	
	public long filterLoadCount(ScAetcStatusFilterBean filter, Connection con)
	throws ItemNotFoundException;

	public long create(ScAetcStatusBean value, User user, Connection con)
	throws ItemAlreadyExistsException;

	/**
	 * None of the add methods takes a Connection; among the batch methods only executeBatch
	 * receives one.
	 */
	public void addCreateToBatch(ScAetcStatusBean value, User user);
	
	public void addCreateToBatchChildOf(ScAetcStatusBean value, User user);
	
	public void addUpdateToBatch(ScAetcStatusBean value, User user);
	
	public Collection getBatchStrings();
	
	public void executeBatch(Connection con) throws ItemAlreadyExistsException;
	
	public void resetBatch();
	
	/**
	 * Declares both StaleDataError and ItemAlreadyExistsException, so callers must handle a stale
	 * row and a duplicate separately.
	 */
	public boolean store(ScAetcStatusBean value, User user, Connection con)
	throws StaleDataError, ItemAlreadyExistsException;

	public boolean store(ScAetcStatusBean value, ScAetcStatusFilterBean filter, User user, Connection con)
	throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * The four remove overloads pick rows by id, bean, filter or id collection, and all declare
	 * ChildRowExistsException.
	 */
	public boolean remove(long id, Connection con)
	throws ChildRowExistsException;

	public boolean remove(ScAetcStatusBean value, Connection con)
	throws ChildRowExistsException;
	
	public boolean remove(ScAetcStatusFilterBean filter, Connection con)
	throws ChildRowExistsException;
	
	public boolean remove(Collection ids, Connection con)
	throws ChildRowExistsException;
	
	public String getOrderBy();
	
	public void resetOrderBy();
	
	public void setOrderByScAetcStatusId();
	
	public void setOrderByCreateUserId();
	
	public void setOrderByCreateTs();
	
	public void setOrderByUpdateUserId();
	
	public void setOrderByUpdateTs();
	
	public void setOrderByAetcStatusNmTcd();
	
	public void setOrderByAetcStatusSn();
	
	/**
	 * Each int overload takes a direction value; the no-argument forms above take none.
	 */
	public void setOrderByScAetcStatusId(int direction);
	
	public void setOrderByCreateUserId(int direction);
	
	public void setOrderByCreateTs(int direction);
	
	public void setOrderByUpdateUserId(int direction);
	
	public void setOrderByUpdateTs(int direction);
	
	public void setOrderByAetcStatusNmTcd(int direction);
	
	public void setOrderByAetcStatusSn(int direction);
	
	public int getLoadStartIndex();
	
	public void setLoadStartIndex(int startIndex);
	
	public int getLoadCount();
	
	public void setLoadCount(int size);

	public int getLoadQueryCount();
	
	public void resetLoadVariables();
}
