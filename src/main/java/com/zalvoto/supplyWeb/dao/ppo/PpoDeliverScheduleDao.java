/*
 * Declares the operations callers use on delivery schedule rows; PpoDaoFactory chooses the
 * concrete Oracle or SQL Server version. Every database call takes a Connection from the caller,
 * so the caller owns the connection and its transaction. Ordering, paging and queued batch work
 * are held as state on the DAO object between calls.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface PpoDeliverScheduleDao
  {
    public PpoDeliverScheduleBean load(long ppoScheduleId,Connection conn)
      throws ItemNotFoundException;

    public Collection load(Connection conn)
      throws ItemNotFoundException;

    public Collection filterLoad(PpoDeliverScheduleFilterBean filter, Connection conn)
      throws ItemNotFoundException;

    public long filterLoadCount(PpoDeliverScheduleFilterBean filter, Connection conn)
      throws ItemNotFoundException;

    /**
     * Takes a Connection and runs at once. The addCreateToBatch and addUpdateToBatch methods take
     * no Connection, so any database work they queue can only happen in a later call that supplies
     * one, such as executeBatch.
     */
    public long create(PpoDeliverScheduleBean bean, User user, Connection conn)
      throws ItemAlreadyExistsException;

    public void addCreateToBatch(PpoDeliverScheduleBean bean, User user);

    public void addCreateToBatchChildOf(PpoDeliverScheduleBean bean, User user);

    public void addUpdateToBatch(PpoDeliverScheduleBean bean, User user);

    public Collection getBatchStrings();

    public void executeBatch(Connection conn) throws ItemAlreadyExistsException;

    /**
     * Queued entries live on this object, so a batch built up through the add methods must be
     * executed and reset on the same instance.
     */
    public void resetBatch();

    public boolean store(PpoDeliverScheduleBean bean,User user,Connection conn)
      throws StaleDataError, ItemAlreadyExistsException;

    public boolean store(PpoDeliverScheduleBean updateBean,
                       PpoDeliverScheduleFilterBean filter,User user, Connection conn)
      throws StaleDataError, ItemAlreadyExistsException;

    public boolean remove(long ppoScheduleId, Connection conn) throws ChildRowExistsException;

    public boolean remove(PpoDeliverScheduleBean bean, Connection conn) throws ChildRowExistsException;

    public boolean remove(PpoDeliverScheduleFilterBean filter, Connection conn) throws ChildRowExistsException;

    public boolean remove(Collection beans, Connection conn) throws ChildRowExistsException;

    public String getOrderBy();

    public void resetOrderBy();

    public void setOrderByPpoScheduleId();

    public void setOrderByPpoDetailId();

    public void setOrderByCreateUserId();

    public void setOrderByCreateTs();

    public void setOrderByUpdateUserId();

    public void setOrderByUpdateTs();

    public void setOrderByDeliverQtyAm();

    public void setOrderByUnitPrice();

    public void setOrderByDeliverDt();

    public void setOrderByReferId();

    public void setOrderByPpoStatusId();

    /**
     * Each ordering column comes in two forms, with and without an int direction. The interface
     * places no constraint on the direction value.
     */
    public void setOrderByPpoScheduleId(int direction);

    public void setOrderByPpoDetailId(int direction);

    public void setOrderByCreateUserId(int direction);

    public void setOrderByCreateTs(int direction);

    public void setOrderByUpdateUserId(int direction);

    public void setOrderByUpdateTs(int direction);

    public void setOrderByDeliverQtyAm(int direction);

    public void setOrderByUnitPrice(int direction);

    public void setOrderByDeliverDt(int direction);

    public void setOrderByReferId(int direction);

    public void setOrderByPpoStatusId(int direction);

    /**
     * Paging values are stored on the object rather than passed to load, so they persist across
     * calls until changed or cleared with resetLoadVariables. getLoadQueryCount is a separate
     * value from getLoadCount.
     */
    public int getLoadStartIndex();

    public void setLoadStartIndex(int loadStartIndex);

    public int getLoadCount();

    public void setLoadCount(int loadCount);


    public int getLoadQueryCount();

    public void resetLoadVariables();




  }
