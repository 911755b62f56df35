package com.zalvoto.supplyWeb.dao.ui;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.io.IOException;
import java.sql.Connection;
import java.util.Collection;

/**
 * Data access contract for UI_XSL rows; every method that touches the database works on the
 * caller's Connection, so transaction scope belongs to the caller.
 */
public interface UiXslDao {
  public UiXslBean load(long pk, Connection con) throws ItemNotFoundException;

  public Collection load(Connection con) throws ItemNotFoundException;

  public Collection filterLoad(UiXslFilterBean filter, Connection con) throws ItemNotFoundException;

  public long filterLoadCount(UiXslFilterBean filter, Connection con) throws ItemNotFoundException;

  /**
   * Returns the new row's pk and also sets it on the bean, so callers may read either.
   */
  public long create(UiXslBean value, User user, Connection con) throws ItemAlreadyExistsException,IOException;

  /**
   * Batch methods only queue SQL text; nothing reaches the database until executeBatch, and
   * resetBatch discards the queue.
   */
  public void addCreateToBatch(UiXslBean value, User user);

  public void addCreateToBatchChildOf(UiXslBean value, User user);

  public void addUpdateToBatch(UiXslBean value, User user);

  public Collection getBatchStrings();

  public void executeBatch(Connection con) throws ItemAlreadyExistsException;

  public void resetBatch();

  public boolean store(UiXslBean value, User user, Connection con) throws StaleDataError,ItemAlreadyExistsException,IOException;

  /**
   * Updates the rows matched by the filter rather than by the bean's own pk.
   */
  public boolean store(UiXslBean valueBean,UiXslFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

  public boolean remove(long pk, Connection con) throws ChildRowExistsException;

  public boolean remove(UiXslBean value, Connection con) throws ChildRowExistsException;

  public boolean remove(UiXslFilterBean filter, Connection con) throws ChildRowExistsException;

  /**
   * Removes each bean in the collection; the boolean reports success of the whole call.
   */
  public boolean remove(Collection values, Connection con) throws ChildRowExistsException;

  /**
   * Returns the order by fragment built up by the setOrderBy calls, in precedence order.
   */
  public String getOrderBy();

  public void resetOrderBy();

  //set the order by to a specified field in ascending order
  public void setOrderByUiXslId();

  public void setOrderByUiSyntaxId();

  public void setOrderByInLocaleId();

  public void setOrderByCreateUserId();

  public void setOrderByCreateTs();

  public void setOrderByUpdateUserId();

  public void setOrderByUpdateTs();

  public void setOrderByFopYn();

  public void setOrderByShortNm();

  public void setOrderByContentBt();


  // set the order by with an insertion to specify how high up in the precedence a field takes in the order by clause
  // i.e. if A and B order by are already set up but you want to order by field C before both A and B
  // you would call setOrderByXXX(0) to shift A and B down and insert C at position 0
  public void setOrderByUiXslId(int direction);

  public void setOrderByUiSyntaxId(int direction);

  public void setOrderByInLocaleId(int direction);

  public void setOrderByCreateUserId(int direction);

  public void setOrderByCreateTs(int direction);

  public void setOrderByUpdateUserId(int direction);

  public void setOrderByUpdateTs(int direction);

  public void setOrderByFopYn(int direction);

  public void setOrderByShortNm(int direction);

  public void setOrderByContentBt(int direction);


  /**
   * Paging window for loads: start index and row count, with getLoadQueryCount reporting the count
   * the last query found.
   */
  public int getLoadStartIndex();

  public void setLoadStartIndex(int loadStartIndex);

  public int getLoadCount();

  public void setLoadCount(int loadCount);

  public int getLoadQueryCount();

  /**
   * Clears the paging window so the next load is unbounded again.
   */
  public void resetLoadVariables();
}
