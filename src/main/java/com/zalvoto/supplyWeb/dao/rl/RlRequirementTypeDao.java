/*
 * Declares the data-access contract for requirement-type records: loading by key, loading all
 * rows, loading by a filter bean with a matching count, and single-row create, store and remove,
 * plus a batch path. Every data method takes the caller's Connection, so the caller owns commit,
 * rollback and closing. The order-by and load paging setters hold settings on the DAO instance.
 * They are therefore called before the load they should shape, and cleared with resetOrderBy or
 * resetLoadVariables before the instance is reused.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface RlRequirementTypeDao
{
   public RlRequirementTypeBean load(long pk, Connection dbc) throws ItemNotFoundException;

   public Collection load(Connection dbc) throws ItemNotFoundException;

   public Collection filterLoad(RlRequirementTypeFilterBean f, Connection dbc) throws ItemNotFoundException;

   public long filterLoadCount(RlRequirementTypeFilterBean f, Connection dbc) throws ItemNotFoundException;

   /**
    * Returns the new row's key; the Oracle implementation also writes it into the passed bean.
    */
   public long create(RlRequirementTypeBean value, User user, Connection dbc) throws ItemAlreadyExistsException;

   /**
    * Queues a create without a Connection, which is why a separate executeBatch(Connection) call
    * is needed to run the queued work.
    */
   public void addCreateToBatch(RlRequirementTypeBean value, User user);

   public void addCreateToBatchChildOf(RlRequirementTypeBean value, User user);

   public void addUpdateToBatch(RlRequirementTypeBean value, User user);

   public Collection getBatchStrings();

   public void executeBatch(Connection dbc) throws ItemAlreadyExistsException;

   public void resetBatch();

   /**
    * Returns a boolean rather than throwing when nothing matches; the Oracle implementation
    * returns true only when exactly one row is updated.
    */
   public boolean store(RlRequirementTypeBean value, User user, Connection dbc) throws StaleDataError, ItemAlreadyExistsException;

   public boolean store(RlRequirementTypeBean value, RlRequirementTypeFilterBean filter, User user, Connection dbc) throws StaleDataError, ItemAlreadyExistsException;

   public boolean remove(long pk, Connection dbc) throws ChildRowExistsException;

   public boolean remove(RlRequirementTypeBean obj, Connection dbc) throws ChildRowExistsException;

   public boolean remove(RlRequirementTypeFilterBean filterBean, Connection dbc) throws ChildRowExistsException;
   
   public boolean remove(Collection keys, Connection dbc) throws ChildRowExistsException;
  
   public String getOrderBy();

   public void resetOrderBy();

   public void setOrderByRlRequirementTypeId();

   public void setOrderByCreateUserId();

   public void setOrderByCreateTs();

   public void setOrderByUpdateUserId();

   public void setOrderByUpdateTs();

   public void setOrderByRequirementTypeNmTcd();

   public void setOrderByRequirementTypeSn();

   public void setOrderByRlRequirementTypeId(int direction);

   public void setOrderByCreateUserId(int direction);

   public void setOrderByCreateTs(int direction);

   public void setOrderByUpdateUserId(int direction);

   public void setOrderByUpdateTs(int direction);

   public void setOrderByRequirementTypeNmTcd(int direction);

   public void setOrderByRequirementTypeSn(int direction);

   public int getLoadStartIndex();

   public void setLoadStartIndex(int loadStartIndex);

   public int getLoadCount();

   public void setLoadCount(int loadCount);

   public int getLoadQueryCount();

   public void resetLoadVariables();

}
