/*
 * Declares the data access contract for UI syntax rows. It covers loading by key, loading all rows
 * or rows matching filter criteria, counting filter matches, and creating, updating and removing
 * rows. It also covers queuing inserts and updates into a batch and controlling sort order and
 * paged loading. The batch methods queue work without a connection and only executeBatch takes
 * one, so statements are gathered first and run together later; resetBatch starts the queue over.
 */
package com.zalvoto.supplyWeb.dao.ui;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.io.IOException;
import java.sql.Connection;
import java.util.Collection;

public interface UiSyntaxDao {

  public UiSyntaxBean load(long key, Connection con)throws ItemNotFoundException;
  /**
   * Loads every row; both load overloads and both filter methods declare ItemNotFoundException.
   */
  public Collection load(Connection con)throws ItemNotFoundException;
  public Collection filterLoad(UiSyntaxFilterBean criteria, Connection con)throws ItemNotFoundException;
  /**
   * Takes the same criteria as filterLoad but returns the number of matching rows as a long
   * instead of the rows themselves.
   */
  public long filterLoadCount(UiSyntaxFilterBean criteria, Connection con)throws ItemNotFoundException;

  public long create(UiSyntaxBean value,User user, Connection con)throws ItemAlreadyExistsException,IOException;
  public void addCreateToBatch(UiSyntaxBean value,User user);
  public void addCreateToBatchChildOf(UiSyntaxBean value,User user);
  public void addUpdateToBatch(UiSyntaxBean value,User user);
  public Collection getBatchStrings();
  public void executeBatch(Connection con) throws  ItemAlreadyExistsException;
  public void resetBatch();

  /**
   * The overload below takes filter criteria beside the bean and, unlike this one, declares no
   * IOException.
   */
  public boolean store(UiSyntaxBean value,User user, Connection con)throws StaleDataError,ItemAlreadyExistsException,IOException;
  public boolean store(UiSyntaxBean value, UiSyntaxFilterBean filter,User user, Connection con)throws StaleDataError,ItemAlreadyExistsException;
  public boolean remove(long key, Connection con)throws ChildRowExistsException;
  public boolean remove(UiSyntaxBean value, Connection con)throws ChildRowExistsException;
  public boolean remove(UiSyntaxFilterBean filter, Connection con)throws ChildRowExistsException;
  /**
   * Removal works by key, by bean, by filter or by a collection of values, and every form may
   * report ChildRowExistsException.
   */
  public boolean remove(Collection values, Connection con)throws ChildRowExistsException;

  public String getOrderBy();
  public void resetOrderBy();

    public void setOrderByUiSyntaxId();
    public void setOrderByCreateUserId();
    public void setOrderByCreateTs();
    public void setOrderByUpdateUserId();
    public void setOrderByUpdateTs();
    public void setOrderByShortNm();
    public void setOrderByLongNm();
    public void setOrderByContentBt();
    public void setOrderByStructureCd();

    /**
     * Each column has a no-argument form above and a form here that takes an int direction;
     * getOrderBy returns the ordering as a String, and resetOrderBy is the matching reset.
     */
    public void setOrderByUiSyntaxId(int direction);
    public void setOrderByCreateUserId(int direction);
    public void setOrderByCreateTs(int direction);
    public void setOrderByUpdateUserId(int direction);
    public void setOrderByUpdateTs(int direction);
    public void setOrderByShortNm(int direction);
    public void setOrderByLongNm(int direction);
    public void setOrderByContentBt(int direction);
    public void setOrderByStructureCd(int direction);

  /**
   * Paging settings for loads, a start index and a count, with getLoadQueryCount and
   * resetLoadVariables alongside.
   */
  public int getLoadStartIndex();
  public void setLoadStartIndex(int start);
  public int getLoadCount();
  public void setLoadCount(int count);
  public int getLoadQueryCount();
  public void resetLoadVariables();

}
