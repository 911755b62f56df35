package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * DAO for ppo_source rows. Every database call takes the Connection from the caller, so the caller
 * owns the transaction and closing the connection. The batch, order-by and load-window settings
 * live in the DAO instance between calls.
 */
public interface PpoSourceDao {               

   // Loads a single ppoSource from the database using primary key
   public PpoSourceBean load(long ppoSourceId, java.sql.Connection aConnection) 
           throws ItemNotFoundException;

   // Loads all ppoSource's from the database
   public Collection load(java.sql.Connection aConnection) 
           throws ItemNotFoundException;
   
   // Loads the ppoSource's matching the filter passed
   public Collection filterLoad(PpoSourceFilterBean aFilter, java.sql.Connection aConnection) 
           throws ItemNotFoundException;
   
   // Loads the number of rows matching the filter
   public long filterLoadCount(PpoSourceFilterBean aFilter, java.sql.Connection aConnection) 
           throws ItemNotFoundException;
   
   // Stores a new ppoSource in the database
   public long create(PpoSourceBean aBean, User aUser, java.sql.Connection aConnection) 
           throws ItemAlreadyExistsException;

   // Adds a create to the batch for running later
   public void addCreateToBatch(PpoSourceBean aBean, User aUser);

   // Adds a create to the batch for running later
   public void addCreateToBatchChildOf(PpoSourceBean aBean, User aUser);

   // Adds an update to the batch for running later
   public void addUpdateToBatch(PpoSourceBean aBean, User aUser);

   // Get the contents of the current batch
   public Collection getBatchStrings();

   // Executes the batch using the connection passed
   public void executeBatch(Connection aConnection) 
          throws ItemAlreadyExistsException;

   // Resets the batch deleting any items in the batch
   public void resetBatch();

   // Stores the values from the bean to the database using primary key
   public boolean store(PpoSourceBean aBean, User aUser, java.sql.Connection aConnection) 
           throws StaleDataError, ItemAlreadyExistsException;
    
   // Stores the values from the bean to the database using filter instead of primary key
   public boolean store(PpoSourceBean inValues,
                        PpoSourceFilterBean aFilter,
                        User aUser,
                        java.sql.Connection aConnection)
            throws StaleDataError, ItemAlreadyExistsException;

   // Deletes a ppoSource from the database using primary key
   public boolean remove(long ppoSourceId, java.sql.Connection aConnection)
           throws ChildRowExistsException;

   // Deletes a ppoSource from the database using primary key                       
   public boolean remove(PpoSourceBean aBean, java.sql.Connection aConnection)
           throws ChildRowExistsException;

   // Deletes the ppoSource from the database matching the filter
   public boolean remove(PpoSourceFilterBean aFilter, java.sql.Connection aConnection)
           throws ChildRowExistsException;

   // Deletes the ppoSource's from the database with the primary keys passed
   public boolean remove(Collection ppoSourceIds, java.sql.Connection aConnection)
           throws ChildRowExistsException;


    // Order By Methods

   public String getOrderBy();

   /**
    * Clears any ordering set by the setOrderBy methods.
    */
   public void resetOrderBy();

   /**
    * Each no-argument setOrderBy method adds or selects ordering on its column. getOrderBy returns
    * the resulting clause text.
    */
   public void setOrderByPpoSourceId();

   public void setOrderByCreateUserId();

   public void setOrderByCreateTs();

   public void setOrderByUpdateUserId();

   public void setOrderByUpdateTs();

   public void setOrderBySourceSn();

   public void setOrderBySourceTcd();

   /**
    * The int overloads take an order flag for the column. The meaning of its values is defined by
    * the implementation.
    */
   public void setOrderByPpoSourceId(int direction);

   public void setOrderByCreateUserId(int direction);

   public void setOrderByCreateTs(int direction);

   public void setOrderByUpdateUserId(int direction);

   public void setOrderByUpdateTs(int direction);

   public void setOrderBySourceSn(int direction);

   public void setOrderBySourceTcd(int direction);

   // Load method variable methods

   // Gets the start index for a call to load
   public int getLoadStartIndex();

   // Sets the start index for a call to load
   public void setLoadStartIndex(int val);

   // Gets the count of rows for a call to load
   public int getLoadCount();

   // Sets the count of rows for a call to load
   public void setLoadCount(int val);  

   // Gets the query count for a call to load
   public int getLoadQueryCount();

   // Resets loadStartIndex, loadCount, loadQueryCount to defaults
   public void resetLoadVariables();
}
