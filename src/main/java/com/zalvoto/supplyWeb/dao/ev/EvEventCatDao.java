/*
 * Declares the data-access contract for event category rows, with every database call taking a
 * caller-supplied JDBC Connection. It covers loads by id, of all rows or by a filter bean, a
 * filtered count, create, store and several remove forms. Creates and updates can also be queued
 * with the addXToBatch methods, listed with getBatchStrings, run with executeBatch and dropped
 * with resetBatch. Ordering and paging are set through the setOrderBy methods, setLoadStartIndex
 * and setLoadCount, and cleared with resetOrderBy and resetLoadVariables.
 */
package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

// Service Bean to perform DB work for tables

public interface EvEventCatDao {

 /**
  * Loading a single row by its id declares ItemNotFoundException for the case where no row
  * matches.
  */
 public EvEventCatBean load(long inEvEventCatId, Connection conn) throws ItemNotFoundException;

 public Collection load(Connection conn) throws ItemNotFoundException;

 public Collection filterLoad(EvEventCatFilterBean inFilter, Connection conn)
           throws ItemNotFoundException;

 public long filterLoadCount(EvEventCatFilterBean inFilter, Connection conn)
           throws ItemNotFoundException;

 /**
  * create declares ItemAlreadyExistsException and returns a long. The batch variants below return
  * nothing and take no Connection until executeBatch.
  */
 public long create(EvEventCatBean inBean, User inUser, Connection conn) throws ItemAlreadyExistsException;

 public void addCreateToBatch(EvEventCatBean inBean, User inUser);

 public void addCreateToBatchChildOf(EvEventCatBean inBean, User inUser);

 public void addUpdateToBatch(EvEventCatBean inBean, User inUser);

 public Collection getBatchStrings();

 public void executeBatch(Connection inConn) throws ItemAlreadyExistsException;

 public void resetBatch();

 /**
  * store declares StaleDataError as well as ItemAlreadyExistsException; the second overload also
  * receives an EvEventCatFilterBean alongside the new bean.
  */
 public boolean store(EvEventCatBean inBean, User inUser, Connection conn) throws StaleDataError, ItemAlreadyExistsException;

 public boolean store(EvEventCatBean inNewBean, EvEventCatFilterBean inOldBAseBean,
           User inUser, Connection conn) throws StaleDataError, ItemAlreadyExistsException;

 /**
  * The four remove forms select rows by id, by bean, by filter or by a collection of ids, and each
  * declares ChildRowExistsException.
  */
 public boolean remove(long inEvEventCatId, Connection conn) throws ChildRowExistsException;

 public boolean remove(EvEventCatBean inBean, Connection conn) throws ChildRowExistsException;

 public boolean remove(EvEventCatFilterBean inFilter, Connection conn) throws ChildRowExistsException;

 public boolean remove(Collection inIds, Connection conn) throws ChildRowExistsException;

 public String getOrderBy();

 public void resetOrderBy();

 public void setOrderByEvEventCatId();
 public void setOrderByParentEventCatId();
 public void setOrderByCreateUserId();
 public void setOrderByCreateTs();
 public void setOrderByUpdateUserId();
 public void setOrderByUpdateTs();
 public void setOrderByBuyerViewableYn();
 public void setOrderBySupplierViewableYn();
 public void setOrderByBuyerAlertYn();
 public void setOrderBySupplierAlertYn();
 public void setOrderByBuyerDispOrderNo();
 public void setOrderBySupplierDispOrderNo();
 public void setOrderByEventCatNmTcd();
 /**
  * Each ordering column has a no-argument form and a form that takes an int direction.
  */
 public void setOrderByEvEventCatId(int direction);
 public void setOrderByParentEventCatId(int direction);
 public void setOrderByCreateUserId(int direction);
 public void setOrderByCreateTs(int direction);
 public void setOrderByUpdateUserId(int direction);
 public void setOrderByUpdateTs(int direction);
 public void setOrderByBuyerViewableYn(int direction);
 public void setOrderBySupplierViewableYn(int direction);
 public void setOrderByBuyerAlertYn(int direction);
 public void setOrderBySupplierAlertYn(int direction);
 public void setOrderByBuyerDispOrderNo(int direction);
 public void setOrderBySupplierDispOrderNo(int direction);
 public void setOrderByEventCatNmTcd(int direction);

 public int getLoadStartIndex();
 public void setLoadStartIndex(int inIndex);
 public int getLoadCount();
 public void setLoadCount(int inCount);
 public int getLoadQueryCount();
 public void resetLoadVariables();
}
