/*
 * Declares the data access contract for SC_ASN_PURPOSE beans: loads by key and by filter with a
 * separate count, and immediate create, store and remove calls that each take the caller's
 * Connection. It also declares batched creates and updates. The add-to-batch methods take no
 * Connection, so they can only record work on the DAO instance until executeBatch is given one.
 * Order-by and load-window settings are also held on the instance through setters rather than
 * passed per call, so an instance carries state from one call to the next.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface ScAsnPurposeDao
{
  public ScAsnPurposeBean load(long pk, Connection con)
      throws ItemNotFoundException;
  public Collection load(Connection con)
      throws ItemNotFoundException;
  public Collection filterLoad( ScAsnPurposeFilterBean filterBean,
                                Connection con )
      throws ItemNotFoundException;
  public long filterLoadCount( ScAsnPurposeFilterBean filterBean,
                               Connection con )
      throws ItemNotFoundException;
  /**
   * The returned long is the new row's key in implementations that read it back; the SQL Server
   * implementation in this document always returns -1.
   */
  public long create(ScAsnPurposeBean scAsnPurposeBean,
                     User user,
                     Connection con)
      throws ItemAlreadyExistsException;
  /**
   * These take no Connection, unlike create, so nothing reaches the database from them until
   * executeBatch is called with one.
   */
  public void addCreateToBatch(ScAsnPurposeBean scAsnPurposeBean,
                               User user);
  public void addCreateToBatchChildOf(ScAsnPurposeBean scAsnPurposeBean,
                                      User user);
  public void addUpdateToBatch( ScAsnPurposeBean scAsnPurposeBean,
                                User user );
  public Collection getBatchStrings( );
  public void executeBatch(Connection con)
      throws ItemAlreadyExistsException;
  public void resetBatch( );
  /**
   * In both implementations shown, the result is true only when the update changed exactly one
   * row.
   */
  public boolean store(ScAsnPurposeBean scAsnPurposeBean, User user,
                       Connection con)
      throws StaleDataError, ItemAlreadyExistsException;
  public boolean store(ScAsnPurposeBean scAsnPurposeBean,
                       ScAsnPurposeFilterBean scAsnPurposeFB,
                       User user,
                       Connection con)
      throws StaleDataError, ItemAlreadyExistsException;
  public boolean remove(long pk, Connection con)
      throws ChildRowExistsException;
  public boolean remove(ScAsnPurposeBean scAsnPurposeBean,
                        Connection con)
      throws ChildRowExistsException;
  public boolean remove(ScAsnPurposeFilterBean filterBean,
                        Connection con)
      throws ChildRowExistsException;
  public boolean remove(Collection Collection_of_ScAsnPurposeBean,
                        Connection con)
      throws ChildRowExistsException;
  public String getOrderBy();
  public void resetOrderBy();
  public void setOrderByScAsnPurposeId();
  public void setOrderByCreateUserId();
  public void setOrderByCreateTs();
  public void setOrderByUpdateUserId();
  public void setOrderByUpdateTs();
  public void setOrderByAsnPurposeTxTcd();
  /**
   * Each sortable column has a no-argument setter and one that takes an int direction.
   */
  public void setOrderByScAsnPurposeId(int direction);
  public void setOrderByCreateUserId(int direction);
  public void setOrderByCreateTs(int direction);
  public void setOrderByUpdateUserId(int direction);
  public void setOrderByUpdateTs(int direction);
  public void setOrderByAsnPurposeTxTcd(int direction);
  /**
   * The load window is kept on the instance by these setters, so a value set here stays in force
   * for later load calls until it is changed.
   */
  public int getLoadStartIndex();
  public void setLoadStartIndex(int loadStartIndex);
  public int getLoadCount();

  public void setLoadCount(int loadCount);

  public int getLoadQueryCount();

  public void resetLoadVariables();

}
