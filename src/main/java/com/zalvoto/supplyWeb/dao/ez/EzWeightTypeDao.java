/*
 * Declares the operations callers use to read, create, update and delete weight type beans. Each
 * operation takes the JDBC Connection it runs on, so the caller owns the connection and any
 * transaction. Reads come in three forms: by primary key, all rows, or through a filter bean,
 * which also has a matching count. Writes can run at once, or be queued with the batch methods and
 * run later by executeBatch. Ordering and paging are set on the DAO as state before a load and
 * cleared with the reset methods.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface EzWeightTypeDao {

  public EzWeightTypeBean load(long pk, Connection con) throws ItemNotFoundException;

  public Collection load(Connection conn) throws ItemNotFoundException;

  public Collection filterLoad(EzWeightTypeFilterBean filter, Connection con) throws ItemNotFoundException;

  public long filterLoadCount(EzWeightTypeFilterBean filter, Connection con) throws ItemNotFoundException;

  /**
   * Returns a long key for the new row. The Oracle implementation below returns the sequence value
   * it reads back, while the SQL Server one returns -1.
   */
  public long create(EzWeightTypeBean value, User user, Connection con) throws ItemAlreadyExistsException;

  public void addCreateToBatch(EzWeightTypeBean value, User user);
      
  public void addCreateToBatchChildOf(EzWeightTypeBean value, User user);

  public void addUpdateToBatch(EzWeightTypeBean value, User user);

  public Collection getBatchStrings();

  /**
   * The batch methods above take only a bean and a user; the Connection is supplied here, when the
   * queued statements run.
   */
  public void executeBatch(Connection con) throws ItemAlreadyExistsException;

  public void resetBatch();

  public boolean store(EzWeightTypeBean value, User user, Connection con)
      throws StaleDataError, ItemAlreadyExistsException;

  public boolean store(EzWeightTypeBean value, EzWeightTypeFilterBean filter, User user, Connection con)
      throws StaleDataError, ItemAlreadyExistsException;


  public boolean remove(long pk, Connection con) throws ChildRowExistsException;

  public boolean remove(EzWeightTypeBean value, Connection con) throws ChildRowExistsException;

  public boolean remove(EzWeightTypeFilterBean filter, Connection con) throws ChildRowExistsException;

  public boolean remove(Collection values, Connection con) throws ChildRowExistsException;

  public String getOrderBy();

  public void resetOrderBy();

  public void setOrderByEzWeightTypeId();

  public void setOrderByCreateUserId();

  public void setOrderByCreateTs();

  public void setOrderByUpdateUserId();

  public void setOrderByUpdateTs();

  public void setOrderByWeightSn();

  public void setOrderByWeightNmTcd();

  /**
   * Each ordering setter has one form without a direction and one that takes an int direction.
   */
  public void setOrderByEzWeightTypeId(int direction);

  public void setOrderByCreateUserId(int direction);

  public void setOrderByCreateTs(int direction);

  public void setOrderByUpdateUserId(int direction);

  public void setOrderByUpdateTs(int direction);

  public void setOrderByWeightSn(int direction);

  public void setOrderByWeightNmTcd(int direction);

  public int getLoadStartIndex();

  public void setLoadStartIndex(int line);

  public int getLoadCount();

  public void setLoadCount(int amount);

  public int getLoadQueryCount();

  public void resetLoadVariables();
}
