package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface HlTaskDao {
    /**
     * Loads the HlTaskBean from the database by primary key
     *
     * @param pk A long representing the primary key value for this table
     * @param con A Database connection to be used for this load
     * @return A HlTaskBean instance or null
     */
    HlTaskBean load(long pk, Connection con)
        throws ItemNotFoundException;

   /**
    * Loads all HlTaskBeans from the database
    *
    * @param con A Database connection to be used for this load
    * @return A Collection of HlTaskBeans
    */
    Collection load(Connection con)
        throws ItemNotFoundException;

   /**
    * Loads a Collection HlTaskBeans from the database by using the HlTaskFilterBean
    * as a selection filter.
    *
    * @param filter A HlTaskFilterBean to be used as a selection filter during the database load.
    * @param con A Database connection to be used for this load
    * @return A Collection of HlTaskBeans
    */
    Collection filterLoad(HlTaskFilterBean filter, Connection con)
        throws ItemNotFoundException;

    /**
    * Retuns the count of the number of HlTaskBeans from the database by using the HlTaskFilterBean
    * as a selection filter.
    *
    * @param filter A HlTaskFilterBean to be used as a selection filter during the database load.
    * @param con A Database connection to be used for this load
    * @return A long of the number of rows that match these filter parameters
    */
    long filterLoadCount(HlTaskFilterBean filter, Connection con)
        throws ItemNotFoundException;

   /**
    * Inserts the HlTaskBean into the database
    *
    * @param value An HlTaskBean with data to be inserted into the database
    * @param user The User bean used to set the create user info
    * @param con A Database connection to be used for this create
    * @return The newly assigned primary key value
    */
    long create(HlTaskBean value, User user, Connection con)
    throws ItemAlreadyExistsException;

   /**
    * Adds the HlTaskBean to the internal statement batch using the User instance for
    * auditing as insert the row with these values. Does not execute the statement batch.
    *
    * @param value An HlTaskBean with data to be inserted into the database
    * @param user The User bean used to set the create user info
    */
    void addCreateToBatch(HlTaskBean value, User user);

   /**
    * Inserts the HlTaskBean into the database, this adds that bean as a CHILD of
    * another so the primary key values for the parent are used.
    * Does not execute the statement.
    *
    * @param value A HlTaskBean with data to be inserted into the database
    * @param user The User bean used to set the create user info
    */
    void addCreateToBatchChildOf(HlTaskBean value, User user);

    /**
    * Adds an update of the HlTaskBean to the internal statement batch.
    * Does not execute the statement batch.
    *
    * @param value A HlTaskBean with data to be updated in the database
    * @param user The User bean used to set the update user info
    */
    void addUpdateToBatch(HlTaskBean value, User user);

   /**
    * Gets the collection of SQL statments for inspection
    */
    Collection getBatchStrings();

   /**
    *  Executes the internal SQL statement batch and resets the batch.
    */
    void executeBatch(Connection con)
    throws ItemAlreadyExistsException;

   /**
    * Resets the internal SQL batch
    */
    void resetBatch();

   /**
    * Updates the HlTaskBean in the database.
    *
    * @param value A HlTaskBean with data to be updated in the database
    * @param user The User bean used to set the update user info
    * @param con A Database connection to be used for this update
    * @return boolean true if object was updated, false if object not found (no update occurred)
    */
    boolean store(HlTaskBean value, User user, Connection con)
    throws StaleDataError, ItemAlreadyExistsException;

    /**
    * Updates the HlTaskBean from the database where concurrent
    * transaction locking is handled using the filter.
    *
    * @param value A HlTaskBean with data to be updated in the database
    * @param filter A HlTaskFilterBean with data to be used as the table predicate
    * @param user The User bean used to set the update user info
    * @param con A Database connection to be used for this update
    * @return boolean true if object was updated, false if object not found (no update occurred)
    */
    boolean store(HlTaskBean value, HlTaskFilterBean filter, User user, Connection con)
    throws StaleDataError, ItemAlreadyExistsException;

   /**
    * Removes the HlTaskBean from the data source
    *
    * @param pk A long with the primary key to be deleted
    * @param con A Database connection to be used for this remove
    * @return boolean true if object was removed, false if object not found (no delete occurred)
    */
    boolean remove(long pk, Connection con)
        throws ChildRowExistsException;

   /**
    * Removes the HlTaskBean from the data source
    *
    * @param value A HlTaskBean The object to be removed
    * @param con A Database connection to be used for this remove
    * @return boolean true if object was removed, false if object not found (no delete occurred)
    */
    boolean remove(HlTaskBean value, Connection con)
        throws ChildRowExistsException;

   /**
    * Removes using the filter the entities in the source
    *
    * @param filter A HlTaskFilterBean with the filter as the predicate
    * @param con A Database connection to be used for this remove
    * @return boolean true if object(s) were removed, false if object(s) not found (no delete occurred)
    */
    boolean remove(HlTaskFilterBean filter, Connection con)
        throws ChildRowExistsException;

    /**
    * Removes the HlTaskBeans from the data source
    *
    * @param value A Collection of objects to be removed from the database
    * @param con A Database connection to be used for this remove
    */
    boolean remove(Collection value, Connection con)
        throws ChildRowExistsException;

   /**
    * Gets the current sort order for this session
    * @return The sort order
    */
    String getOrderBy();

   /**
    * Resets the orderBy sort order
    */
    void resetOrderBy();

   /**
    * Sets the sort order for HL_TASK_ID in ASC order
    */
    void setOrderByHlTaskId();
   /**
    * Sets the sort order for HL_MENU_ID in ASC order
    */
    void setOrderByHlMenuId();
   /**
    * Sets the sort order for HL_RECORD_STATUS_ID in ASC order
    */
    void setOrderByHlRecordStatusId();
   /**
    * Sets the sort order for HL_USER_TYPE_ID in ASC order
    */
    void setOrderByHlUserTypeId();
   /**
    * Sets the sort order for CREATE_USER_ID in ASC order
    */
    void setOrderByCreateUserId();
   /**
    * Sets the sort order for CREATE_TS in ASC order
    */
    void setOrderByCreateTs();
   /**
    * Sets the sort order for UPDATE_USER_ID in ASC order
    */
    void setOrderByUpdateUserId();
   /**
    * Sets the sort order for UPDATE_TS in ASC order
    */
    void setOrderByUpdateTs();
   /**
    * Sets the sort order for HL_TASK_TITLE_TCD in ASC order
    */
    void setOrderByHlTaskTitleTcd();
   /**
    * Sets the sort order for HL_TASK_TCD in ASC order
    */
    void setOrderByHlTaskTcd();

   /**
    * Sets the sort order for HL_TASK_ID in ASC or DESC order
    */
    void setOrderByHlTaskId(int direction);
   /**
    * Sets the sort order for HL_MENU_ID in ASC or DESC order
    */
    void setOrderByHlMenuId(int direction);
   /**
    * Sets the sort order for HL_RECORD_STATUS_ID in ASC or DESC order
    */
    void setOrderByHlRecordStatusId(int direction);
   /**
    * Sets the sort order for HL_USER_TYPE_ID in ASC or DESC order
    */
    void setOrderByHlUserTypeId(int direction);
   /**
    * Sets the sort order for CREATE_USER_ID in ASC or DESC order
    */
    void setOrderByCreateUserId(int direction);
   /**
    * Sets the sort order for CREATE_TS in ASC or DESC order
    */
    void setOrderByCreateTs(int direction);
   /**
    * Sets the sort order for UPDATE_USER_ID in ASC or DESC order
    */
    void setOrderByUpdateUserId(int direction);
   /**
    * Sets the sort order for UPDATE_TS in ASC or DESC order
    */
    void setOrderByUpdateTs(int direction);
   /**
    * Sets the sort order for HL_TASK_TITLE_TCD in ASC or DESC order
    */
    void setOrderByHlTaskTitleTcd(int direction);
   /**
    * Sets the sort order for HL_TASK_TCD in ASC or DESC order
    */
    void setOrderByHlTaskTcd(int direction);

    /**
    * Gets the load start index for this session
    * @return The load start index
    */
    int getLoadStartIndex();

   /**
    * Sets the load start index for load methods
    */
    void setLoadStartIndex(int startIndex);

    /**
    * Gets the load row count for this session
    * @return The load query row count
    */
    int getLoadCount();

   /**
    * Sets the load row count for subsequent method calls
    */
    void setLoadCount(int count);

    /**
    * Returns the most number of rows count for the prior Load query
    */
    int getLoadQueryCount();

    /**
    * Resets the load start index and row count.
    */
    void resetLoadVariables();
}
