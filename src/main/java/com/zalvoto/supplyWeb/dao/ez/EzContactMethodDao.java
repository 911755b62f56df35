/*
 * Declares the data access contract for contact-method rows, each call working on a Connection the
 * caller supplies. It covers loading by key, all rows or a filter bean, counting filter matches,
 * creating, updating and removing. Writes can also be queued with the add...ToBatch methods,
 * inspected through getBatchStrings, run with executeBatch and cleared with resetBatch. Ordering
 * and paging are kept as state on the DAO, set through the setOrderBy and load index and count
 * methods.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface EzContactMethodDao
{

	  /**
	   * The single-key load returns one bean, while the other two loads return untyped
	   * Collections.
	   */
	  EzContactMethodBean load(long key, Connection con)  throws ItemNotFoundException;
	  Collection load(Connection con) throws ItemNotFoundException;
	  Collection filterLoad(EzContactMethodFilterBean filter, Connection con)  throws ItemNotFoundException;
	  long filterLoadCount(EzContactMethodFilterBean filter, Connection con)  throws ItemNotFoundException;

	  long create(EzContactMethodBean value, User user, Connection con) throws ItemAlreadyExistsException;

	  /**
	   * The batch add methods take no Connection; only executeBatch does, so statements are just
	   * queued until it is called.
	   */
	  void addCreateToBatch(EzContactMethodBean value, User user);
	  void addCreateToBatchChildOf(EzContactMethodBean value, User user);
	  void addUpdateToBatch(EzContactMethodBean value, User user);
	  Collection getBatchStrings();
	  void executeBatch(Connection con) throws ItemAlreadyExistsException;
	  void resetBatch();
	  
	  /**
	   * The second overload takes a filter bean alongside the value. Both overloads declare
	   * StaleDataError and ItemAlreadyExistsException.
	   */
	  boolean store(EzContactMethodBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;
	  boolean store(EzContactMethodBean value, EzContactMethodFilterBean filter, User user, Connection con) throws StaleDataError,ItemAlreadyExistsException;

	  /**
	   * Removal can be done by key, bean, filter or collection. Each overload returns a boolean
	   * and declares ChildRowExistsException.
	   */
	  boolean remove(long pk, Connection con) throws ChildRowExistsException;
	  boolean remove(EzContactMethodBean value, Connection con) throws ChildRowExistsException;
	  boolean remove(EzContactMethodFilterBean filter, Connection con) throws ChildRowExistsException;
	  boolean remove(Collection values, Connection con) throws ChildRowExistsException;

	  /**
	   * Each orderable column has a no-argument setter and one taking an int direction.
	   */
	  String getOrderBy();
	  void resetOrderBy();
	  void setOrderByEzContactMethodId();
	  void setOrderByCreateUserId();
	  void setOrderByCreateTs();
	  void setOrderByUpdateUserId();
	  void setOrderByUpdateTs();
	  void setOrderByAlertAllowedYn();
	  void setOrderByDispOrderNo();
	  void setOrderByMaxLenNo();
	  void setOrderByContactMethodSn();
	  void setOrderByContactMethodNmTcd();
	  
	  void setOrderByEzContactMethodId(int direction);
	  void setOrderByCreateUserId(int direction);
	  void setOrderByCreateTs(int direction);
	  void setOrderByUpdateUserId(int direction);
	  void setOrderByUpdateTs(int direction);
	  void setOrderByAlertAllowedYn(int direction);
	  void setOrderByDispOrderNo(int direction);
	  void setOrderByMaxLenNo(int direction);
	  void setOrderByContactMethodSn(int direction);
	  void setOrderByContactMethodNmTcd(int direction);

	  /**
	   * getLoadQueryCount has no setter here, unlike the start index and the count.
	   */
	  int getLoadStartIndex();
	  void setLoadStartIndex(int in);
	  int getLoadCount();
	  void setLoadCount(int in);
	  int getLoadQueryCount();
	  void resetLoadVariables();

}
