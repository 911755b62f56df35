/*
 * Declares the data-access contract for PO_UNPUB_DETAIL_ADJUSTMENT rows, with every database call
 * taking a caller-owned Connection. It covers single and filtered loads, counting, creation, batch
 * queuing, updates and removal. Per-instance settings for sort order and load windowing shape
 * later loads. Nine columns can be sorted, each through a no-argument setter and an overload
 * taking a direction.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface PoUnpubDetailAdjustmentDao  
{
   /**
    * Looks up one row by its numeric id and declares ItemNotFoundException for the not-found case.
    */
   public PoUnpubDetailAdjustmentBean load( long poUnpubDetailAdjustmentId, Connection con )  
      throws ItemNotFoundException;
  public Collection load( Connection con )  
      throws ItemNotFoundException;
   public Collection filterLoad( PoUnpubDetailAdjustmentFilterBean filter, Connection con )  
      throws ItemNotFoundException;
   /**
    * Counts rows matching the filter and returns the total as a long rather than a collection.
    */
   public long filterLoadCount( PoUnpubDetailAdjustmentFilterBean filter, Connection con )  
      throws ItemNotFoundException;
   public long create( PoUnpubDetailAdjustmentBean value, User user, Connection con ) 
      throws ItemAlreadyExistsException;   
   /**
    * The add...ToBatch methods take no connection, so statements are only queued here; they reach
    * the database when executeBatch is called with a connection.
    */
   public void addCreateToBatch(PoUnpubDetailAdjustmentBean value, User user);
   public void addCreateToBatchChildOf(PoUnpubDetailAdjustmentBean value, User user);
   public void addUpdateToBatch(PoUnpubDetailAdjustmentBean value, User user);
   public Collection getBatchStrings();
   public void executeBatch(Connection con) throws ItemAlreadyExistsException;
   public void resetBatch();
   public boolean store( PoUnpubDetailAdjustmentBean value, User user, Connection con )  
      throws StaleDataError, ItemAlreadyExistsException;  
   /**
    * This overload also takes a filter bean alongside the value bean.
    */
   public boolean store( PoUnpubDetailAdjustmentBean value, PoUnpubDetailAdjustmentFilterBean filter, User user, Connection con )  
      throws StaleDataError, ItemAlreadyExistsException;    
   public boolean remove( long poUnpubDetailAdjustmentId, Connection con )
      throws ChildRowExistsException;    
   public boolean remove( PoUnpubDetailAdjustmentBean value, Connection con )
      throws ChildRowExistsException;    
   public boolean remove( PoUnpubDetailAdjustmentFilterBean filter, Connection con )
      throws ChildRowExistsException;    
  /**
   * Removes a whole collection of rows in one call and returns a single boolean for all of them.
   */
  public boolean remove(Collection values,Connection con)  throws ChildRowExistsException; 
   public String getOrderBy();
   public void resetOrderBy();
                       
   /**
    * These setters take no arguments; the overloads below take an int direction for the same
    * columns.
    */
   public void     setOrderByPoUnpubDetailAdjustmentId();
   public void     setOrderByPoUnpubDetailId();
   public void     setOrderByCreateUserId();
   public void     setOrderByCreateTs();
   public void     setOrderByUpdateUserId();
   public void     setOrderByUpdateTs();
   public void     setOrderByAdjustCd();
   public void     setOrderByAdjustAm();
   public void     setOrderByAdjustTx();
                       
   public void     setOrderByPoUnpubDetailAdjustmentId(int direction);
   public void     setOrderByPoUnpubDetailId(int direction);
   public void     setOrderByCreateUserId(int direction);
   public void     setOrderByCreateTs(int direction);
   public void     setOrderByUpdateUserId(int direction);
   public void     setOrderByUpdateTs(int direction);
   public void     setOrderByAdjustCd(int direction);
   public void     setOrderByAdjustAm(int direction);
   public void     setOrderByAdjustTx(int direction);
                     
   /**
    * Start index and count are settable values kept on the DAO, so they apply to later load calls
    * on the same instance until resetLoadVariables is called.
    */
   public int getLoadStartIndex();
   public void setLoadStartIndex(int index);
   public int getLoadCount();
   public void setLoadCount(int count);
   public int getLoadQueryCount();
   public void resetLoadVariables();

                  
}
