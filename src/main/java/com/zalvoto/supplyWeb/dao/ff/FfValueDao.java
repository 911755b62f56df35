/*
 * Reads and writes FF_VALUE rows through a java.sql.Connection the caller passes in, so each call
 * runs on whatever connection and transaction the caller holds. Single rows load by long pk, and
 * lists load through load or filterLoad with an FfValueFilterBean, which filterLoadCount counts.
 * Writes go one at a time through create, store and remove, or are queued by the addXxxToBatch
 * methods and sent together by executeBatch. The order-by and load start/count setters take no
 * connection and return nothing, so they can only affect later loads through state kept by the
 * implementing object.
 */
package com.zalvoto.supplyWeb.dao.ff;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.util.Collection;

public interface FfValueDao
{

  public FfValueBean load(long pk, java.sql.Connection con)
      throws ItemNotFoundException;

  public Collection load(java.sql.Connection con)
      throws ItemNotFoundException;

  public Collection filterLoad(FfValueFilterBean bean, java.sql.Connection con)
      throws ItemNotFoundException;

  public long filterLoadCount(FfValueFilterBean bean, java.sql.Connection con)
      throws ItemNotFoundException;

  /**
   * Returns the new row's key; the Oracle and SQL Server implementations also set it on the bean
   * as its pk before the post-create event.
   */
  public long create(FfValueBean bean, User user, java.sql.Connection con)
      throws ItemAlreadyExistsException;

  /**
   * Batch additions take no connection; queued statements reach the database only when
   * executeBatch is given one, and resetBatch is there to clear the queue.
   */
  public void addCreateToBatch(FfValueBean bean, User user);

  public void addCreateToBatchChildOf(FfValueBean bean, User user);

  public void addUpdateToBatch(FfValueBean bean, User user);

  public Collection getBatchStrings();

  public void executeBatch(java.sql.Connection con)
      throws ItemAlreadyExistsException;

  public void resetBatch();

  /**
   * In the Oracle and SQL Server implementations, true means the update touched exactly one row;
   * false means no row matched and no post-update event fired.
   */
  public boolean store(FfValueBean bean, User user, java.sql.Connection con)
      throws
      StaleDataError,
      ItemAlreadyExistsException;

  public boolean store(FfValueBean bean, FfValueFilterBean filter,
                       User user, java.sql.Connection con)
      throws StaleDataError,
      ItemAlreadyExistsException;

  public boolean remove(long pk, java.sql.Connection con)
      throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException;

  public boolean remove(FfValueBean bean, java.sql.Connection con)
      throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException;

  public boolean remove(FfValueFilterBean bean, java.sql.Connection con)
      throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException;

  public boolean remove(Collection beans, java.sql.Connection con)
      throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException;

  public String getOrderBy();

  public void resetOrderBy();

  public void setOrderByFfValueId();

  public void setOrderByFfDefinitionId();

  public void setOrderByFfValueCode();

  public void setOrderByValueTx();

  public void setOrderByCreateUserId();

  public void setOrderByCreateTs();

  public void setOrderByUpdateUserId();

  public void setOrderByUpdateTs();

  /**
   * These overloads take the sort direction as an int; which values are accepted is decided by the
   * implementing class.
   */
  public void setOrderByFfValueId(int direction);

  public void setOrderByFfDefinitionId(int direction);

  public void setOrderByFfValueCode(int direction);

  public void setOrderByValueTx(int direction);

  public void setOrderByCreateUserId(int direction);

  public void setOrderByCreateTs(int direction);

  public void setOrderByUpdateUserId(int direction);

  public void setOrderByUpdateTs(int direction);

  public int getLoadStartIndex();

  public void setLoadStartIndex(int startIndex);

  public int getLoadCount();

  public void setLoadCount(int loadCount);

  public int getLoadQueryCount();

  public void resetLoadVariables();

}
