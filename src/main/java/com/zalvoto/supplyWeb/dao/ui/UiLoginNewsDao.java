/*
 * Declares the data-access contract for UI_LOGIN_NEWS rows. It covers single-row and filtered
 * loads, row counts, immediate or batched creates and updates, and removal by key, by bean, by
 * filter or by collection. Callers supply the open JDBC Connection, so commit and close stay with
 * them. Sort columns and a load start index and count can also be set and reset through the
 * declared order-by and paging methods.
 */
package com.zalvoto.supplyWeb.dao.ui;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface UiLoginNewsDao
{
  /**
   * Looks up one row by its primary key and declares ItemNotFoundException for a key with no row.
   */
  public UiLoginNewsBean load(long key, Connection con) throws ItemNotFoundException;
  public Collection load(Connection con) throws ItemNotFoundException;
  public Collection filterLoad(UiLoginNewsFilterBean filter, Connection con) throws ItemNotFoundException;
  /**
   * Returns a count rather than rows for the same filter type that filterLoad takes.
   */
  public long filterLoadCount(UiLoginNewsFilterBean filter, Connection con) throws ItemNotFoundException;
  /**
   * Returns the new row's key; the Oracle implementation also writes that key onto the bean.
   */
  public long create(UiLoginNewsBean value, User user, Connection con) throws ItemAlreadyExistsException;
  /**
   * Queues an insert instead of running it, so nothing reaches the database until executeBatch is
   * called with a connection.
   */
  public void addCreateToBatch(UiLoginNewsBean value, User user);
  public void addCreateToBatchChildOf(UiLoginNewsBean value, User user);
  public void addUpdateToBatch(UiLoginNewsBean value, User user);
  public Collection getBatchStrings();
  public void executeBatch(Connection con) throws ItemAlreadyExistsException;
  public void resetBatch();
  /**
   * In the Oracle implementation the result is true only when exactly one row was updated, so a
   * missing key gives false, not an exception.
   */
  public boolean store(UiLoginNewsBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;
  public boolean store(UiLoginNewsBean value, UiLoginNewsFilterBean filter,  User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;
  public boolean remove(long key, Connection con) throws ChildRowExistsException;
  public boolean remove(UiLoginNewsBean value, Connection con) throws ChildRowExistsException;
  public boolean remove(UiLoginNewsFilterBean filter, Connection con) throws ChildRowExistsException;
  public boolean remove(Collection collValues, Connection con) throws ChildRowExistsException;
  public String getOrderBy();
  public void resetOrderBy();
  public void setOrderByUiLoginNewsId();
  public void setOrderByCreateUserId();
  public void setOrderByCreateTs();
  public void setOrderByUpdateUserId();
  public void setOrderByUpdateTs();
  public void setOrderByNewsDt();
  public void setOrderByNewsTx();
  public void setOrderByNewsUrlTx();
  /**
   * The int overloads take a sort direction; its accepted values are not declared here.
   */
  public void setOrderByUiLoginNewsId(int direction);
  public void setOrderByCreateUserId(int direction);
  public void setOrderByCreateTs(int direction);
  public void setOrderByUpdateUserId(int direction);
  public void setOrderByUpdateTs(int direction);
  public void setOrderByNewsDt(int direction);
  public void setOrderByNewsTx(int direction);
  public void setOrderByNewsUrlTx(int direction);
  public int  getLoadStartIndex();
  public void setLoadStartIndex(int startIndex);
  public int  getLoadCount();
  public void setLoadCount(int count);
  public int  getLoadQueryCount();
  public void resetLoadVariables();
  
}
