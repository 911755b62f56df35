/*
 * Declares the data access contract for SeRstrctShipTo rows, each addressed by a long primary key:
 * load by key, load all, or load through a filter bean with a matching count; create singly or
 * through a queued batch; store; and remove by key, bean, filter or key collection.
 * Implementations also hold caller state between calls: a pending batch, an order-by setting and
 * paging values. So a batch is built with the add methods, run by executeBatch on a connection and
 * cleared by resetBatch, while order and paging are set before a load.
 */
package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface SeRstrctShipToDao
{
	// Load methods.
	public SeRstrctShipToBean load(long pk,
					 Connection con) throws ItemNotFoundException;
	public Collection load(Connection con) throws ItemNotFoundException;
	public Collection filterLoad(SeRstrctShipToFilterBean filter,
				       Connection con) throws ItemNotFoundException;

	/**
	 * Counts the rows the filter matches without loading them, so the total can be known before a
	 * paged filterLoad.
	 */
	public long filterLoadCount(SeRstrctShipToFilterBean filter,
				      Connection con) throws ItemNotFoundException;

	// Create methods.
	public long create(SeRstrctShipToBean value,
			     User user,
			     Connection con) throws ItemAlreadyExistsException;

	/**
	 * The queue methods take no connection; their statements accumulate until executeBatch is
	 * handed one.
	 */
	public void addCreateToBatch(SeRstrctShipToBean value,
				       User user);
	public void addCreateToBatchChildOf(SeRstrctShipToBean value,
					      User user);
	public void addUpdateToBatch(SeRstrctShipToBean value,
				       User user);
	public Collection getBatchStrings();
	public void executeBatch(Connection con) throws ItemAlreadyExistsException;

	public void resetBatch();
	// Store methods.
	public boolean store(SeRstrctShipToBean value,
			     User user,
			     Connection con) throws StaleDataError,
						    ItemAlreadyExistsException;
	public boolean store(SeRstrctShipToBean value,
			     SeRstrctShipToFilterBean filter,
			     User user,
			     Connection con) throws StaleDataError,
						    ItemAlreadyExistsException;
	// Remove methods.
	public boolean remove(long pk,
			      Connection con) throws ChildRowExistsException;
	public boolean remove(SeRstrctShipToBean value,
			      Connection con) throws ChildRowExistsException;
	public boolean remove(SeRstrctShipToFilterBean filter,
			      Connection con) throws ChildRowExistsException;
	public boolean remove(Collection keys,
			      Connection con) throws ChildRowExistsException;

	public String getOrderBy();
	public void resetOrderBy();
	// Orderby methods.
	public void setOrderBySeRstrctShipToId();
	public void setOrderByEzShipToId();
	public void setOrderBySeRstrctGrpId();
	public void setOrderByCreateUserId();
	public void setOrderByCreateTs();
	public void setOrderByUpdateUserId();
	public void setOrderByUpdateTs();


	public void setOrderBySeRstrctShipToId(int direction);
	public void setOrderByEzShipToId(int direction);
	public void setOrderBySeRstrctGrpId(int direction);
	public void setOrderByCreateUserId(int direction);
	public void setOrderByCreateTs(int direction);
	public void setOrderByUpdateUserId(int direction);
	public void setOrderByUpdateTs(int direction);


	/**
	 * The start index and count form the paging window applied to the next load.
	 */
	public int getLoadStartIndex();
	public void setLoadStartIndex(int startIndex);

	public int getLoadCount();
	public void setLoadCount(int count);

	public int getLoadQueryCount();

	// call this method after a load, to reset the load start index and counts back
	// to their initial state.
	public void resetLoadVariables();
}
