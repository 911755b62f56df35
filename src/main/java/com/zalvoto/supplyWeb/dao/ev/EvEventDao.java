/*
 * Declares data access for event rows, each database call taking a caller-supplied JDBC
 * Connection: single and full loads, filtered loads and counts driven by an EvEventFilterBean,
 * create, store, and remove by id, bean, filter or collection. Creates and updates can also be
 * queued with the add...ToBatch methods and run by executeBatch. Ordering, paging and batch
 * setters take no Connection, so implementations keep that state on the DAO instance between
 * calls.
 */
package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface EvEventDao {
    // -------- Database Operations -----------------------------------
    public EvEventBean load(long evEventId, Connection connection)
    throws ItemNotFoundException;
    
    public Collection load(Connection connection)
    throws ItemNotFoundException;
    
    public Collection filterLoad(EvEventFilterBean evEventFilter, Connection connection)
    throws ItemNotFoundException;
    
    public long filterLoadCount(EvEventFilterBean evEventFilter, Connection connection)
    throws ItemNotFoundException;
    
    public long create(EvEventBean evEvent, User user, Connection connection)
    throws ItemAlreadyExistsException;
    
    /**
     * No Connection is passed here, so queued work is held by the implementing object until
     * executeBatch(Connection) receives one to run it.
     */
    public void addCreateToBatch(EvEventBean evEvent, User user);
    
    public void addCreateToBatchChildOf(EvEventBean evEvent, User user);
    
    public void addUpdateToBatch(EvEventBean evEvent, User user);
    
    public Collection getBatchStrings();
    
    public void executeBatch(Connection connection)
    throws ItemAlreadyExistsException;
    
    public void resetBatch();
    
    /**
     * Two store forms, one also taking an EvEventFilterBean; both return a boolean and declare
     * StaleDataError and ItemAlreadyExistsException.
     */
    public boolean store(EvEventBean evEvent, User user, Connection connection)
    throws StaleDataError,
    ItemAlreadyExistsException;
    
    public boolean store(EvEventBean evEvent, EvEventFilterBean evEventFilter, User user,
            Connection connection)
    throws StaleDataError,
    ItemAlreadyExistsException;
    
    /**
     * Four remove overloads select rows by primitive id, bean, filter or raw Collection; each
     * declares ChildRowExistsException.
     */
    public boolean remove(long evEventId, Connection connection)
    throws ChildRowExistsException;
    
    public boolean remove(EvEventBean evEvent, Connection connection)
    throws ChildRowExistsException;
    
    public boolean remove(EvEventFilterBean evEventFilter, Connection connection)
    throws ChildRowExistsException;
    
    public boolean remove(Collection longs, Connection connection)
    throws ChildRowExistsException;
    
    
    // ------------------ Set Results -------------------------------------
    public String getOrderBy();
    public void resetOrderBy();
    public void setOrderByEvEventId();
    public void setOrderByEvEventTypeId();
    public void setOrderByEzBuyerId();
    public void setOrderByEzSupplierId();
    public void setOrderByEzFacilityId();
    public void setOrderByEzShipToId();
    public void setOrderByEzShipFromId();
    public void setOrderByEzBuyerSupplierId();
    public void setOrderByCreateUserId();
    public void setOrderByCreateTs();
    public void setOrderByUpdateUserId();
    public void setOrderByUpdateTs();
    public void setOrderByEventMsgTx();
    public void setOrderByPtBuyerPartMstrId();
    public void setOrderByVariancePct();
    public void setOrderByVarianceNo();
    public void setOrderByEvPgToleranceTypeId();
    public void setOrderByPfCarrierId();
    
    /**
     * Each no-argument setter above has a twin here taking an int direction; the interface defines
     * no direction values, so callers must use those the implementation expects.
     */
    public void setOrderByEvEventId(int direction);
    public void setOrderByEvEventTypeId(int direction);
    public void setOrderByEzBuyerId(int direction);
    public void setOrderByEzSupplierId(int direction);
    public void setOrderByEzFacilityId(int direction);
    public void setOrderByEzShipToId(int direction);
    public void setOrderByEzShipFromId(int direction);
    public void setOrderByEzBuyerSupplierId(int direction);
    public void setOrderByCreateUserId(int direction);
    public void setOrderByCreateTs(int direction);
    public void setOrderByUpdateUserId(int direction);
    public void setOrderByUpdateTs(int direction);
    public void setOrderByEventMsgTx(int direction);
    public void setOrderByPtBuyerPartMstrId(int direction);
    public void setOrderByVariancePct(int direction);
    public void setOrderByVarianceNo(int direction);
    public void setOrderByEvPgToleranceTypeId(int direction);
    public void setOrderByPfCarrierId(int direction);
    
    /**
     * Paging values are ints with getters and setters but no Connection, so they live on the
     * implementing instance between calls; getLoadQueryCount has no setter here.
     */
    public int getLoadStartIndex();
    public void setLoadStartIndex(int loadStartIndex);
    public int getLoadCount();
    public void setLoadCount(int loadCount);
    public int getLoadQueryCount();
    public void resetLoadVariables();
}
