package com.zalvoto.supplyWeb.dao.smi;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface SmiPartHistDao
{
    /**
     * Loads the given primary key
     * @param pk primary key of SMI_PART_HIST
     * @param dbCon database connection to use
     */
    public SmiPartHistBean load( long pk, Connection dbCon ) throws ItemNotFoundException;

    /**
     * Loads all SMI_PART_HIST rows
     * @param dbCon database connection to use
     */
    public Collection load( Connection dbCon ) throws ItemNotFoundException;

    /**
     * Loads rows from the table according to the non null fields of the specified filter class.
     * @param filter a SmiPartHistFilterBean object containing the values to use to filter row loading
     * @param dbCon database connection to use
     */
    public Collection filterLoad( SmiPartHistFilterBean filter, Connection dbCon ) throws ItemNotFoundException;

    /**
     * Loads a count of the number of table rows matching the non null  fields of the specified filter class.
     * This method is equivalent to the filterLoad method above, except that it returns a count of the number of table
     * rows that matched the filter specified, rather than loading the rows
     * @param filter a SmiPartHistFilterBean object containing the values to use to filter row loading
     * @param dbCon database connection to use
     */
    public long filterLoadCount( SmiPartHistFilterBean filter, Connection dbCon ) throws ItemNotFoundException;

    /**
     * create a new row in the datastore. Returns the primary key of the new row created.
     * @param value SmiPartHistBean
     * @param user the user that was logged on when the database write operation was carried out
     * @param dbCon database connection to use
     * @throws ItemAlreadyExistsException if the nominated row cannot be created due to a constraint violation.
     */
    public long create( SmiPartHistBean value, User user, Connection dbCon ) throws ItemAlreadyExistsException;

    /**
     * Adds the specified value to a create scope for batching.
     * Execute method must be called for the batch statements to be executed
     * @param value SmiPartHistBean
     * @param user the user that was logged on when the database write operation was carried out
     */
    public void addCreateToBatch( SmiPartHistBean value, User user );

    /**
     * Adds the specified value to a create scope for batching, for when this DAO is a child of another DAO and the 
     * primary key of the parent is known. 
     * Execute method must be called for the batch statements to be executed
     * @param value SmiPartHistBean
     * @param user the user that was logged on when the database write operation was carried out
     */
    public void addCreateToBatchChildOf( SmiPartHistBean value, User user );

    /**
     * Adds the specified value to an update scope for batching.
     * Execute method must be called for the batch statements to be executed
     * @param valueBean SmiPartHistBean
     * @param user the user that was logged on when the database write operation was carried out
     */
    public void addUpdateToBatch( SmiPartHistBean valueBean, User user );

    /**
     * Returns the list of batch strings. Not for executable use, but is useful when you want to inspect the contents of the batch - for testing
     * these statements are NOT prepared statements so NEVER execute them
     */
    public Collection getBatchStrings();

    /**
     * the data collected in the Batch is executed
     * on the datastore. Use to run updates/inserts on multiple records.
     * @param dbCon database connection to use
     * @throws ItemAlreadyExistsException if any statement violates a uniqueness constraint
     */
    public void executeBatch( Connection dbCon ) throws ItemAlreadyExistsException;

    /**
     * This method clears the current create/update/delete in progress operations.
     */
    public void resetBatch();

    /**
     * Attempts to store the given DB record, restricted by the given filter. It returns true if successful, false otherwise.
     * 
     * @param value a bean representing the new value for the database row
     * @param filter a filter bean, setting row unique fields to obtain a filter condition to apply to the update sql statement
     * @param user the user that is logged on and performing the datastore operation
     * @param dbCon
     * @return boolean
     * @throws StaleDataError if the record has been modified since loading.
     * @throws ItemAlreadyExistsException if the operation will violate a unique constraint.
     */
    public boolean store( SmiPartHistBean value, SmiPartHistFilterBean filter, User user, Connection dbCon )
            throws StaleDataError, ItemAlreadyExistsException;

    /**
     * Attempts to store the given DB record. It returns true if successful, false otherwise.
     * 
     * @param valueBean a bean representing the new value for the database row
     * @param user the user that is logged on and performing the datastore operation
     * @param dbCon
     * @return boolean
     * @throws StaleDataError if the record has been modified since loading.
     * @throws ItemAlreadyExistsException if the operation will violate a unique constraint.
     */
    public boolean store( SmiPartHistBean valueBean, User user, Connection dbCon )
            throws StaleDataError, ItemAlreadyExistsException;

    /**
     * Removes the specified DB record.
     * @param pk The primary key of the SmiPartHistBean to be removed from the database
     * @param dbCon database connection to use
     * @return boolean
     * @throws ChildRowExistsException
     */
    public boolean remove( long pk, Connection dbCon ) throws ChildRowExistsException;

    /**
     * Removes the record(s) matching the given value.
     * @param value - a SmiPartHistBean identifying the records to delete
     * @param dbCon database connection to use
     * @return boolean
     */
    public boolean remove( SmiPartHistBean value, Connection dbCon ) throws ChildRowExistsException;

    /**
     * For the remove method to work, the values set in the filter field are used to match records by. If there are
     * records with matching criteria set they are deleted
     * @param value - a filter object containing the fields to match as non-null values in order to delete
     *  a group of matching records.
     * @param dbCon database connection to use
     * @return boolean
     */
    public boolean remove( SmiPartHistFilterBean value, Connection dbCon ) throws ChildRowExistsException;

    /**
     * Removes a list of SmiPartHistBean values
     * @param values a Collection of SmiPartHistBeans to remove
     * @param dbCon database connection to use
     * @return boolean
     * @throws ChildRowExistsException
     */
    public boolean remove( Collection values, Connection dbCon ) throws ChildRowExistsException;

    /**
     * Gets the order by property for this DAO
     *
     * @return String
     */
    public String getOrderBy();

    /**
     * Resets the order by fields.
     *
     */
    public void resetOrderBy();

    /**
     * Ordering setter methods as shortcuts for sort options
     */
    public void setOrderBySmiPartHistId();

    public void setOrderBySmiPartId();

    public void setOrderByCreateUserId();

    public void setOrderByCreateTs();

    public void setOrderByUpdateUserId();

    public void setOrderByUpdateTs();

    public void setOrderByCategoryTx();

    public void setOrderByValue1Qty();

    public void setOrderByValue2Qty();

    /**
     * Specifies an asc or desc sort by field
     * @param direction indicates whether the sort is asc or desc
     */
    public void setOrderBySmiPartHistId( int direction );

    public void setOrderBySmiPartId( int direction );

    public void setOrderByCreateUserId( int direction );

    public void setOrderByCreateTs( int direction );

    public void setOrderByUpdateUserId( int direction );

    public void setOrderByUpdateTs( int direction );

    public void setOrderByCategoryTx( int direction );

    public void setOrderByValue1Qty( int direction );

    public void setOrderByValue2Qty( int direction );

    /**
     * Get the start record for a load
     * @return int
     */
    public int getLoadStartIndex();

    /**
     * Set the start record for a load
     *
     * @param loadStartIndex the start row for the load
     */
    public void setLoadStartIndex( int loadStartIndex );

    /**
     * Get the max recs to retrieve with each load
     * @return int
     */
    public int getLoadCount();

    /**
     * Set the max recs to retrieve with each load
     * @param loadCount the number of records to load with the next load request
     */
    public void setLoadCount( int loadCount );

    /**
     * loadQueryCount
     * @return int - The number of records a load query would return
     */
    public int getLoadQueryCount();

    /**
     * Resets the load variables to defaults
     */
    public void resetLoadVariables();

}
