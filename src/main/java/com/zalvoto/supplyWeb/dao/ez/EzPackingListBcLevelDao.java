/*
 * Declares the data-access contract for EZ_PACKING_LIST_BC_LEVEL rows, with one implementation per
 * database shown here. Every read or write takes the caller's Connection, so implementations hold
 * no connection of their own. The sort, paging and batch methods take no connection and return
 * nothing but plain values, so they work on state kept on the DAO object between calls. Write
 * methods take the acting User, while loads and removes do not.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * EzPackingListBcLevel Datastore Object Interface
 */
public interface EzPackingListBcLevelDao {

  /**
   * Loads one row by primary key and declares ItemNotFoundException for a key with no row.
   */
  abstract public EzPackingListBcLevelBean load(long pkId, Connection con)
    throws ItemNotFoundException;
  
  abstract public Collection load(Connection con)
    throws ItemNotFoundException;

  /**
   * Loads the rows matching the filter bean, and filterLoadCount below counts them with the same
   * filter.
   */
  abstract public Collection filterLoad(EzPackingListBcLevelFilterBean filter, Connection con)
    throws ItemNotFoundException;

  public abstract long filterLoadCount(EzPackingListBcLevelFilterBean filter, Connection con)
    throws ItemNotFoundException;

  /**
   * Inserts one row for the given user and returns a long, which the Oracle implementation sets to
   * the new primary key.
   */
  abstract public long create(EzPackingListBcLevelBean value, com.zalvoto.supplyWeb.account.User u, Connection con)
    throws ItemAlreadyExistsException;

  
  /**
   * The batch methods take no Connection; only executeBatch receives one to run the statements
   * queued so far.
   */
  public void addCreateToBatch(EzPackingListBcLevelBean value, com.zalvoto.supplyWeb.account.User u);
  
  public void addCreateToBatchChildOf( EzPackingListBcLevelBean value, 
	    com.zalvoto.supplyWeb.account.User u) ;

  public void addUpdateToBatch(EzPackingListBcLevelBean value, com.zalvoto.supplyWeb.account.User u);
  
  public Collection getBatchStrings();
  
  public void executeBatch(Connection con) throws ItemAlreadyExistsException;
  
  public void resetBatch();
  
  /**
   * The second store overload also takes a filter bean alongside the row bean.
   */
  abstract public boolean store(EzPackingListBcLevelBean value, com.zalvoto.supplyWeb.account.User u, Connection con)
    throws StaleDataError, ItemAlreadyExistsException;

  abstract public boolean store(EzPackingListBcLevelBean value, EzPackingListBcLevelFilterBean filter, com.zalvoto.supplyWeb.account.User u, Connection con)
    throws StaleDataError, ItemAlreadyExistsException;

  /**
   * The four remove overloads select rows by key, by bean, by filter or by a collection, and each
   * declares ChildRowExistsException.
   */
  abstract public boolean remove(long pkId, Connection con)
          throws ChildRowExistsException;
  
  abstract public boolean remove(EzPackingListBcLevelBean value, Connection con)
         throws ChildRowExistsException;
  
  abstract public boolean remove(EzPackingListBcLevelFilterBean filter, Connection con)
            throws ChildRowExistsException;
  
  abstract public boolean remove(Collection value, Connection con)
          throws ChildRowExistsException;
  
  /**
   * Methods to support load functions
   */
  abstract public String getOrderBy();
  /**
   * The order-by setters come in pairs, one with an int direction and one without, one pair for
   * each table column.
   */
  abstract public void resetOrderBy();
  abstract public void setOrderByEzPackingListBcLevelId();
  abstract public void setOrderByCreateUserId();
  abstract public void setOrderByCreateTs();
  abstract public void setOrderByUpdateUserId();
  abstract public void setOrderByUpdateTs();
  abstract public void setOrderByPackingListBcLevelNmTcd();
  abstract public void setOrderByPackingListBcLevelSn();
  
  abstract public void setOrderByEzPackingListBcLevelId(int direction);
  abstract public void setOrderByCreateUserId(int direction);
  abstract public void setOrderByCreateTs(int direction);
  abstract public void setOrderByUpdateUserId(int direction);
  abstract public void setOrderByUpdateTs(int direction);
  abstract public void setOrderByPackingListBcLevelNmTcd(int direction);
  abstract public void setOrderByPackingListBcLevelSn(int direction);
  
  /**
   * Paging state for load calls: a start index, a row count, and the count reported by the last
   * query.
   */
  abstract public int getLoadStartIndex();
  abstract public void setLoadStartIndex(int index);
  abstract public int getLoadCount();
  abstract public void setLoadCount(int count);
  abstract public int getLoadQueryCount();
  abstract public void resetLoadVariables();
  
}
