package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * DAO interface for domain object "ScHdrSumMstrContView".
 *
 */
public interface ScHdrSumMstrContViewDao
{
    /**
     * Loads all ScHdrSumMstrContView object records.
     * @return Collection of ScHdrSumMstrContView objects
     */
    public Collection load(Connection con) throws ItemNotFoundException;
    
    /**
     * Loads only those ScHdrSumMstrContView object records that satisfy the filtering constraints specified by the filter object.
     *
     * @param  f  the filtering parameters
     * @return Collection of ScHdrSumMstrContView objects
     */
    public Collection filterLoad(ScHdrSumMstrContViewFilterBean f, Connection con) throws ItemNotFoundException;
    
    /**
     * Gets a count of all ScHdrSumMstrContView object records that satisfy the filtering constraints specified by the filter object. 
     * @param  f  the filtering parameters
     * @return long    the count of all filtered objects
     */
    public long filterLoadCount(ScHdrSumMstrContViewFilterBean f, Connection con) throws ItemNotFoundException;
    
    /**
     * Creates "order by" clause for this DAO object
     *
     * @return String order by clause
     */
    public String getOrderBy();
    
    /**
     * Resets all the "order by" clauses associated with this Dao object
     */
    public void resetOrderBy();
    
    /**
     * Adds the order by clause in the form "order by columnname1, columnname2..."
     * ascending.
     */
    public void setOrderByScShipperHdrId();
    /**
     * Each call adds its column to the order by list in ascending order.
     */
    public void setOrderByContainerTx();
    public void setOrderByContainerCd();
    /**
     * This orders by the master container id, a column that the loose-container view does not
     * have.
     */
    public void setOrderByScShipperMstrContainerId();
    public void setOrderByTotal();
    

    /**
     * Adds the order by clause in the form "order by columnname1, columnname2..."
     * @param direction if 0, the order is reset, if -1, order descending, if 1 order ascending
     */       
    public void setOrderByScShipperHdrId(int direction);
    /**
     * The order argument accepts only 0, -1 or 1: 0 resets the order, -1 sorts descending and 1
     * sorts ascending.
     */
    public void setOrderByContainerTx(int direction);
    public void setOrderByContainerCd(int direction);
    public void setOrderByScShipperMstrContainerId(int direction);
    public void setOrderByTotal(int direction);
    
    /* Load Query Parameter variables */
    /**
     * Gets the next start index for issuing 'nth' filterLoad call (this is offset for the first record)
     * @return int startIndex
     */
    public int getLoadStartIndex();
    
    /**
     * Sets the next start index for issuing 'nth' filterLoad call (this is offset for the first record)
     * @param startIndex
     */
    public void setLoadStartIndex(int startIndex);
    
    /**
     * Gets the desired record count of next filterLoad call.
     * @return int count
     */
    public int getLoadCount();
    
    /**
     * Sets the desired record count for the next filterLoad call.
     * @param count the number of records to load
     */
    public void setLoadCount(int count);
    
    /** 
     * After each filter load, returns the 'total' number of objects for the requery
     * based on the query parameters start index and record count.
     * @return int totalObjectCount
     */
    public int getLoadQueryCount();
    
    /**
     * Resets the start index and record count
     *
     */
    public void resetLoadVariables();

}
