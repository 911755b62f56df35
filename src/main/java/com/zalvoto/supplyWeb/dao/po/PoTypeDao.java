/*
 * Contract for PO_TYPE data access, shared by database-specific implementations. It covers loading
 * by key, loading all rows or a filtered set, creating, updating and removing. Every data call
 * takes a caller-owned Connection. Changes can also be queued as SQL strings and run together.
 * Ordering and paging are set as state on the DAO before loading.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface PoTypeDao
{
  public PoTypeBean load( long lPK, Connection con )
                 throws ItemNotFoundException;

  public Collection load( Connection con )
                 throws ItemNotFoundException;

  /**
   * Row selection comes from the filter's operators and values; filterLoadCount counts with the
   * same filter.
   */
  public Collection filterLoad( PoTypeFilterBean filter, Connection con )
                    throws ItemNotFoundException;

  public long filterLoadCount( PoTypeFilterBean filter, Connection con )
                    throws ItemNotFoundException;

  public long create( PoTypeBean value, User user, Connection con )
              throws ItemAlreadyExistsException;

  /**
   * These queue insert or update SQL without touching the database; executeBatch runs the queue on
   * the given connection, and resetBatch clears it.
   */
  public void addCreateToBatch( PoTypeBean value, User user );
  public void addCreateToBatchChildOf( PoTypeBean value, User user );
  public void addUpdateToBatch( PoTypeBean value, User user );
  public Collection getBatchStrings();

  public void executeBatch( Connection con )
              throws ItemAlreadyExistsException;
  public void resetBatch();

  public boolean store( PoTypeBean value, User user, Connection con )
                   throws StaleDataError, ItemAlreadyExistsException;

  /**
   * Update form that also takes a filter, which can narrow the rows the update applies to.
   */
  public boolean store( PoTypeBean value, PoTypeFilterBean filter, User user, Connection con )
                   throws StaleDataError, ItemAlreadyExistsException;

  public boolean remove( long lPK, Connection con )
              throws ChildRowExistsException;

  public boolean remove( PoTypeBean value, Connection con )
                   throws ChildRowExistsException;

  /**
   * Remove overloads declare ChildRowExistsException for rows that other rows still reference.
   */
  public boolean remove( PoTypeFilterBean filter, Connection con )
                    throws ChildRowExistsException;

  public boolean remove( Collection colPK, Connection con )
                   throws ChildRowExistsException;

  public String getOrderBy();

  public void resetOrderBy();

  public void setOrderByPoTypeId(); 
  public void setOrderByCreateTs(); 
  public void setOrderByUpdateTs(); 
  public void setOrderByPoCd(); 
  public void setOrderByPoDescrTx(); 
  /**
   * Each overload takes an int direction; the no-argument forms leave the direction to the
   * implementation.
   */
  public void setOrderByPoTypeId( int direction );
  public void setOrderByCreateTs( int direction );
  public void setOrderByUpdateTs( int direction );
  public void setOrderByPoCd( int direction );
  public void setOrderByPoDescrTx( int direction );
  
  /**
   * Start index and count are set before a load; getLoadQueryCount reports a query count, and
   * resetLoadVariables clears these settings.
   */
  public int    getLoadStartIndex();
  public void  setLoadStartIndex( int startIndex );
  public int    getLoadCount();
  public void   setLoadCount( int count );
  public int   getLoadQueryCount();
  public void resetLoadVariables();
}
