/*
 * Declares the data-access contract for SeRole rows: loads by key, of all rows, or through a
 * filter bean with a matching count; single inserts and updates; queued batch inserts and updates;
 * and removal by key, bean, filter or key collection. Every member that touches the database
 * receives its Connection from the caller rather than opening one. The ordering and paging members
 * come as setter and getter pairs, so those settings are kept on the DAO object between calls.
 */
package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * SeRoleDao interface.
 *
 */
public interface SeRoleDao {
  public SeRoleBean load(long pk, Connection con) throws ItemNotFoundException;;
  public Collection load(Connection con) throws ItemNotFoundException;
  /**
   * filterLoadCount takes the same filter type as filterLoad, so a total can be paired with a
   * filtered load.
   */
  public Collection filterLoad(SeRoleFilterBean filter, Connection con) throws ItemNotFoundException;
  public long filterLoadCount(SeRoleFilterBean filter, Connection con) throws ItemNotFoundException;
  /**
   * Returns the new row's key as a long; the Oracle implementation takes it from SE_ROLE_SEQ. A
   * duplicate row surfaces as ItemAlreadyExistsException.
   */
  public long create(SeRoleBean value, User user, Connection con) throws ItemAlreadyExistsException;
  /**
   * The add...ToBatch members take no Connection. Only executeBatch is given one, and
   * getBatchStrings exposes the queued SQL text.
   */
  public void addCreateToBatch(SeRoleBean value, User user);
  public void addCreateToBatchChildOf(SeRoleBean value, User user);
  public void addUpdateToBatch(SeRoleBean value, User user);
  public Collection getBatchStrings();
  public void executeBatch(Connection con) throws ItemAlreadyExistsException;
  public void resetBatch();
  /**
   * The Oracle implementation of this overload returns true only when exactly one row was updated.
   * The second overload also takes a filter bean.
   */
  public boolean store(SeRoleBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;
  public boolean store(SeRoleBean value, SeRoleFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;
  /**
   * All four remove overloads declare ChildRowExistsException and report their outcome as a
   * boolean.
   */
  public boolean remove(long pk, Connection con) throws ChildRowExistsException; 
  public boolean remove(SeRoleBean value, Connection con) throws ChildRowExistsException;
  public boolean remove(SeRoleFilterBean filter, Connection con) throws ChildRowExistsException;
  public boolean remove(Collection pks, Connection con) throws ChildRowExistsException;
  public String getOrderBy();
  public void resetOrderBy();
  /**
   * Each sortable column has a no-argument setter and one that takes an int direction; getOrderBy
   * returns the current setting as a String.
   */
  public void setOrderBySeRoleId();
  public void setOrderByEzBuyerId();
  public void setOrderByEzSupplierId();
  public void setOrderByEzUserTypeId();
  public void setOrderByCreateUserId();
  public void setOrderByCreateTs();
  public void setOrderByUpdateUserId();
  public void setOrderByUpdateTs();
  public void setOrderByRoleNmTcd();
  public void setOrderByRoleNm();
  public void setOrderBySeRoleId(int direction);
  public void setOrderByEzBuyerId(int direction);
  public void setOrderByEzSupplierId(int direction);
  public void setOrderByEzUserTypeId(int direction);
  public void setOrderByCreateUserId(int direction);
  public void setOrderByCreateTs(int direction);
  public void setOrderByUpdateUserId(int direction);
  public void setOrderByUpdateTs(int direction);
  public void setOrderByRoleNmTcd(int direction);
  public void setOrderByRoleNm(int direction);
  /**
   * The start index and count are paired setters and getters; getLoadQueryCount is read-only here.
   */
  public int getLoadStartIndex();
  public void setLoadStartIndex(int startIndex);
  public int getLoadCount();
  public void setLoadCount(int count);
  public int getLoadQueryCount();
  public void resetLoadVariables();
}
