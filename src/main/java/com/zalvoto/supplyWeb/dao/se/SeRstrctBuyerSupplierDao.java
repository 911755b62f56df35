/*
 * Declares the data access contract for SE_RSTRCT_BUYER_SUPPLIER rows: loading, counting, single
 * and batched creates and updates, stores, removals, and ordering and paging settings. Each call
 * that touches the database takes the caller's Connection, so commits stay with the caller. Batch
 * methods queue work without a connection until executeBatch runs it, and resetBatch discards it.
 * The order-by and load-window setters take no connection either, so they configure the instance
 * for later loads.
 */
package com.zalvoto.supplyWeb.dao.se;

import java.util.Collection;

public interface SeRstrctBuyerSupplierDao
{
	public SeRstrctBuyerSupplierBean load(long key, java.sql.Connection con) throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
	public Collection load(java.sql.Connection con) throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
	public Collection filterLoad(SeRstrctBuyerSupplierFilterBean filter, java.sql.Connection con) throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
	/**
	 * Takes the same filter type as filterLoad, so one filter bean can drive both a load and its
	 * count.
	 */
	public long filterLoadCount(SeRstrctBuyerSupplierFilterBean filter, java.sql.Connection con) throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

	/**
	 * In the Oracle implementation this returns the key taken from the table's sequence and also
	 * sets it on the bean.
	 */
	public long create(SeRstrctBuyerSupplierBean value, com.zalvoto.supplyWeb.account.User user, java.sql.Connection con) throws com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
	public void addCreateToBatch(SeRstrctBuyerSupplierBean value, com.zalvoto.supplyWeb.account.User user);
	public void addCreateToBatchChildOf(SeRstrctBuyerSupplierBean value, com.zalvoto.supplyWeb.account.User user);
	public void addUpdateToBatch(SeRstrctBuyerSupplierBean value, com.zalvoto.supplyWeb.account.User user);

	public Collection getBatchStrings();
	public void executeBatch(java.sql.Connection con) throws com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
	public void resetBatch();

	/**
	 * In the Oracle implementation the result is true only when exactly one row was updated.
	 */
	public boolean store(SeRstrctBuyerSupplierBean value, com.zalvoto.supplyWeb.account.User user, java.sql.Connection con) throws com.zalvoto.supplyWeb.datastore.StaleDataError, com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
	public boolean store(SeRstrctBuyerSupplierBean value, SeRstrctBuyerSupplierFilterBean filter, com.zalvoto.supplyWeb.account.User user, java.sql.Connection con) throws com.zalvoto.supplyWeb.datastore.StaleDataError, com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;

	public boolean remove(long key, java.sql.Connection con)	throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
	public boolean remove(SeRstrctBuyerSupplierBean value, java.sql.Connection con)throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
	public boolean remove(SeRstrctBuyerSupplierFilterBean filter, java.sql.Connection con)throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
	public boolean remove(Collection values, java.sql.Connection con)throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException;

	public String getOrderBy();
	public void resetOrderBy();
	public void setOrderBySeRstrctBuyerSupplierId();
	public void setOrderByEzBuyerSupplierId();
	public void setOrderBySeRstrctGrpId();
	public void setOrderByCreateUserId();
	public void setOrderByCreateTs();
	public void setOrderByUpdateUserId();
	public void setOrderByUpdateTs();
	/**
	 * Each column has a no-argument order setter and an overload taking the direction as an int.
	 */
	public void setOrderBySeRstrctBuyerSupplierId(int direction);
	public void setOrderByEzBuyerSupplierId(int direction);
	public void setOrderBySeRstrctGrpId(int direction);
	public void setOrderByCreateUserId(int direction);
	public void setOrderByCreateTs(int direction);
	public void setOrderByUpdateUserId(int direction);
	public void setOrderByUpdateTs(int direction);

	/**
	 * The start index, count and query count make up the load window, grouped with
	 * resetLoadVariables.
	 */
	public int getLoadStartIndex();
	public void setLoadStartIndex(int startIndex);
	public int getLoadCount();
	public void setLoadCount(int count);
	public int getLoadQueryCount(); 
	public void resetLoadVariables();
}
