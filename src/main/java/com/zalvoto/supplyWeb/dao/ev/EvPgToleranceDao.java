package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access contract for EV_PG_TOLERANCE rows. Ordering, paging and batch state are held on the
 * DAO instance, so one instance should not be shared between callers that set different order or
 * paging values.
 */
public interface EvPgToleranceDao
{    
    /** Retrieve one EvPgToleranceBean with the specified PrimaryKey
     *
     * @param iPk
     * @param con
     * @return EvPgToleranceBean containing the requested data.
     * @exception ItemNotFoundException if data not found
     * @exception SupplyWebSystemError if database access problems occur
     */
    public EvPgToleranceBean load(long iPk, Connection con) throws ItemNotFoundException;    
    
    /** Load all EV_PG_TOLERANCE rows
     *
     * @param con
     * @return Collection of EvPgToleranceBean loaded (0 or more, never null)
     * @exception ItemNotFoundException never
     * @exception SupplyWebSystemError if database access problems occur
     * @see filterLoad(EvPgToleranceFilterBean filterbean, Connection con)
     */
    public Collection load(Connection con) throws ItemNotFoundException;    
    
    /** Load EV_PG_TOLERANCE rows using the specified filter.
     *
     * @param filterbean
     * @param con
     * @return Collection of EvPgToleranceBean loaded (0 or more, never null)
     * @exception ItemNotFoundException never
     * @exception SupplyWebSystemError if database access problems occur
     * @see load(Connection con)
     */
    public Collection filterLoad(EvPgToleranceFilterBean filterbean, Connection con) throws ItemNotFoundException;

    /** Load count of EV_PG_TOLERANCE rows using the specified filter.
     *
     * @param filterbean
     * @param con
     * @return count of EV_PG_TOLERANCE using the specified filter.
     * @exception ItemNotFoundException never
     * @exception SupplyWebSystemError if database access problems occur
     */
    public long filterLoadCount( EvPgToleranceFilterBean filterbean,  Connection con) throws ItemNotFoundException;    

    /**
     * Inserts one row, sets the new key on the bean and returns that key. A unique constraint
     * violation is reported as ItemAlreadyExistsException.
     */
    public long create(EvPgToleranceBean bean, User user, Connection con) throws ItemAlreadyExistsException;
    /**
     * Queues an insert for a later executeBatch. Nothing reaches the database until executeBatch
     * runs.
     */
    public void addCreateToBatch(EvPgToleranceBean bean, User user);    
  	public void addCreateToBatchChildOf(EvPgToleranceBean child, User user);
  	public void addUpdateToBatch(EvPgToleranceBean child, User user);
    /**
     * Returns the SQL strings queued so far. Each string's position matches its statement's
     * position in the batch, which is how a failing statement is found in the log.
     */
    public Collection getBatchStrings();
    /**
     * Runs every queued statement on the given connection. A duplicate key is reported as
     * ItemAlreadyExistsException.
     */
    public void executeBatch(Connection con) throws ItemAlreadyExistsException;
    /**
     * Clears the queued statements so that a later batch does not run them a second time.
     */
    public void resetBatch();
    
    /**
     * Updates the row matched by the bean's EV_PG_TOLERANCE_ID. Returns true only when exactly one
     * row changed, and false when no row matched.
     */
    public boolean store(EvPgToleranceBean bean, User user, Connection con)  throws StaleDataError, ItemAlreadyExistsException;
    /**
     * Variant of store that also takes filter constraints alongside the key.
     */
    public boolean store(EvPgToleranceBean bean, EvPgToleranceFilterBean constraints, User user, Connection con)  throws StaleDataError, ItemAlreadyExistsException;
    
    /**
     * Deletes by key. ChildRowExistsException signals that dependent rows prevent the delete.
     */
    public boolean remove(long iPk, Connection con) throws ChildRowExistsException;
    public boolean remove(EvPgToleranceBean key, Connection con) throws ChildRowExistsException;
    /**
     * Deletes every row that matches the filter, not just a single row.
     */
    public boolean remove(EvPgToleranceFilterBean criteria, Connection con) throws ChildRowExistsException;
    public boolean remove(Collection keys, Connection con) throws ChildRowExistsException;
    
    /** Retrieve the Order By clause set earlier.
     *
     * @return String Order By clause
     */
    public String getOrderBy();

    /** Reset the Order By clause
     *
     */
    public void resetOrderBy();

    /** Put EV_PG_TOLERANCE_ID column name in the Order By clause
      *
      */  
    public void setOrderByEvPgToleranceId();

    /** Put EV_EMC_TRANS_TYPE_ID column name in the Order By clause
      *
      */  
    public void setOrderByEvEmcTransTypeId();

    /** Put EV_ALERT_SUBSCRIPTION_ID column name in the Order By clause
      *
      */  
    public void setOrderByEvAlertSubscriptionId();

    /** Put PG_HEADER_ID column name in the Order By clause
      *
      */  
    public void setOrderByPgHeaderId();

    /** Put CREATE_USER_ID column name in the Order By clause
      *
      */  
    public void setOrderByCreateUserId();

    /** Put CREATE_TS column name in the Order By clause
      *
      */  
    public void setOrderByCreateTs();

    /** Put UPDATE_USER_ID column name in the Order By clause
      *
      */  
    public void setOrderByUpdateUserId();

    /** Put UPDATE_TS column name in the Order By clause
      *
      */  
    public void setOrderByUpdateTs();

    /** Put TOLERANCE_PCT column name in the Order By clause
      *
      */  
    public void setOrderByTolerancePct();

    /** Put TOLERANCE_NO column name in the Order By clause
      *
      */  
    public void setOrderByToleranceNo();

    /** Put EV_PG_TOLERANCE_ID column name in the Order By clause
      * @param direction determines if the column is sorted in ascending or descending order.
      */
    public void setOrderByEvPgToleranceId( int direction );

    /** Put EV_EMC_TRANS_TYPE_ID column name in the Order By clause
      * @param direction determines if the column is sorted in ascending or descending order.
      */
    public void setOrderByEvEmcTransTypeId( int direction );

    /** Put EV_ALERT_SUBSCRIPTION_ID column name in the Order By clause
      * @param direction determines if the column is sorted in ascending or descending order.
      */
    public void setOrderByEvAlertSubscriptionId( int direction );

    /** Put PG_HEADER_ID column name in the Order By clause
      * @param direction determines if the column is sorted in ascending or descending order.
      */
    public void setOrderByPgHeaderId( int direction );

    /** Put CREATE_USER_ID column name in the Order By clause
      * @param direction determines if the column is sorted in ascending or descending order.
      */
    public void setOrderByCreateUserId( int direction );

    /** Put CREATE_TS column name in the Order By clause
      * @param direction determines if the column is sorted in ascending or descending order.
      */
    public void setOrderByCreateTs( int direction );

    /** Put UPDATE_USER_ID column name in the Order By clause
      * @param direction determines if the column is sorted in ascending or descending order.
      */
    public void setOrderByUpdateUserId( int direction );

    /** Put UPDATE_TS column name in the Order By clause
      * @param direction determines if the column is sorted in ascending or descending order.
      */
    public void setOrderByUpdateTs( int direction );

    /** Put TOLERANCE_PCT column name in the Order By clause
      * @param direction determines if the column is sorted in ascending or descending order.
      */
    public void setOrderByTolerancePct( int direction );

    /** Put TOLERANCE_NO column name in the Order By clause
      * @param direction determines if the column is sorted in ascending or descending order.
      */
    public void setOrderByToleranceNo( int direction );
    
    /** Get the row number to start loading at
     *
     */
    public int getLoadStartIndex();
    
    /** Set the row number to start loading at
     *
     * @param iLoadStartIndex row number to start at
     */
    public void setLoadStartIndex(int iLoadStartIndex);

    /** Get count of rows to load
     *
     */
    public int getLoadCount();

    /** Set count of rows to load
     *
     * @param iLoadCount count of rows to load
     */
    public void setLoadCount(int iLoadCount);
    
    /** Get count of rows loaded by most recent load query
      * @return #rows loaded (affected by filter etc)
      */
    public int getLoadQueryCount();

    /** Reset Load variables such as LoadStartIndex, LoadQueryCount to default values
     *
     */
    public void resetLoadVariables();
}
