/*
 * Declares the data-access contract for EZ_THEME rows: single, full and filtered loads, a filtered
 * count, create, store, and four remove variants. The add…ToBatch methods queue work that
 * executeBatch runs on a given connection and resetBatch discards. The order-by and load-window
 * setters imply per-instance settings that later loads read.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface EzThemeDao {
	public EzThemeBean load(long key, Connection con) throws ItemNotFoundException;
 	public Collection load(Connection con) throws ItemNotFoundException;
 	public Collection filterLoad(EzThemeFilterBean filter, Connection con) throws ItemNotFoundException;
 	public long filterLoadCount(EzThemeFilterBean filter, Connection con) throws ItemNotFoundException;
	/**
	 * Returns the key of the created row.
	 */
	public long create(EzThemeBean value, User user, Connection con) throws ItemAlreadyExistsException;
 	/**
 	 * Only queues the insert; nothing reaches the database until executeBatch is called with a
 	 * connection.
 	 */
 	public void addCreateToBatch(EzThemeBean value, User user);
 	public void addCreateToBatchChildOf(EzThemeBean value, User user);
 	public void addUpdateToBatch(EzThemeBean value, User user);
 	/**
 	 * Returns the queued statements for inspection.
 	 */
 	public Collection getBatchStrings();
	public void executeBatch(Connection con) throws ItemAlreadyExistsException;
	public void resetBatch();
 	public boolean store(EzThemeBean value, User user, Connection con) throws StaleDataError,ItemAlreadyExistsException;
 	/**
 	 * Like the two-argument store, but with a filter bean as well as the value.
 	 */
 	public boolean store(EzThemeBean value, EzThemeFilterBean filter, User user, Connection con) throws StaleDataError,ItemAlreadyExistsException;
	public boolean remove(long key, Connection con) throws ChildRowExistsException;
	public boolean remove(EzThemeBean value, Connection con) throws ChildRowExistsException;
	public boolean remove(EzThemeFilterBean filter, Connection con) throws ChildRowExistsException;
	/**
	 * Removes by a collection of keys rather than one key.
	 */
	public boolean remove(Collection colKeys, Connection con) throws ChildRowExistsException;
	public String getOrderBy();
	public void resetOrderBy();
	public void setOrderByEzThemeId();
	public void setOrderByCreateUserId();
	public void setOrderByCreateTs();
	public void setOrderByUpdateUserId();
	public void setOrderByUpdateTs();
	public void setOrderByThemeSn();
	public void setOrderByThemeNmTcd();
	/**
	 * Each order-by setter has a no-argument form and a form taking an int direction. The int
	 * values a caller should pass are not defined here.
	 */
	public void setOrderByEzThemeId(int direction);
	public void setOrderByCreateUserId(int direction);
	public void setOrderByCreateTs(int direction);
	public void setOrderByUpdateUserId(int direction);
	public void setOrderByUpdateTs(int direction);
	public void setOrderByThemeSn(int direction);
	public void setOrderByThemeNmTcd(int direction);
	/**
	 * The start index and count let a caller ask load for a window of rows. resetLoadVariables
	 * clears these settings.
	 */
	public int getLoadStartIndex();
	public void setLoadStartIndex(int s);
	public int getLoadCount();
	public void setLoadCount(int c);
	public int getLoadQueryCount();
	public void resetLoadVariables();
}
