package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data Access Object for EzShipFrom table
 */
public interface EzShipFromDao {
  
  /**
   * Loads a value of EzShipFromBean by primary key from the database. 
   * @param pk  the primary key of the value to be loaded
   * @param con  the database connection to use
   * @return EzShipFromBean the requested value.
   * @throws  ItemNotFoundException when a row is not found
   */
  public EzShipFromBean load(long pk, Connection con) throws ItemNotFoundException;
  
  /**
   * Loads all values in this table.
   * @param con  the database connection to use
   * @return Collection of EzShipFromBean objects
   * @throws  ItemNotFoundException when a row is not found
   */
  public Collection load(Connection con) throws ItemNotFoundException;
  
  /**
   * Select all records matching the given filter.
   * @param filter
   * @param con  the database connection to use    
   * @return Collection of EzShipFromBean objects    
   */    
  public Collection filterLoad(EzShipFromFilterBean filter, Connection con) throws ItemNotFoundException;
  
  /**
   * Count all records matching the given filter.
   * @param filter
   * @param con  the database connection to use    
   * @return long value indicating number of records matching this filter.    
   */    
  public long filterLoadCount(EzShipFromFilterBean filter, Connection con) throws ItemNotFoundException;    
  
  /**
   * Creates the EzShipFromBean in the database.
   * @param value  EzShipFromBean to be created
   * @param user   User requesting the create
   * @param con  the database connection to use
   * @return primary key of the value object
   * @exception ItemAlreadyExistsException
   */
  public long create(EzShipFromBean value, User user, Connection con) throws ItemAlreadyExistsException;

 /**
  * addCreateToBatch.
  * Call to add EzShipFromBean to batch prior to calling executeBatch()
   * @param value  EzShipFromBean to add to batch
   * @param user  User requesting the create
   */
  public void addCreateToBatch(EzShipFromBean value, User user);
  
  /**
  * addCreateToBatchChildOf.
  * Call to add EzShipFromBean as a child row to batch prior to calling executeBatch()
   * @param value  EzShipFromBean to add to batch
   * @param user  User requesting the create
   */  
  public void addCreateToBatchChildOf(EzShipFromBean value, User user);    

  /**
  * addUpdateToBatch.
  * Call to add EzShipFromBean to batch prior to calling executeBatch()
  * @param value  EzShipFromBean to add to batch
  * @param user  User requesting the update
  */
  public void addUpdateToBatch(EzShipFromBean value, User user);

 /**
  * getBatchStrings
  *
  * Returns the SQL strings which will be used in the batch.
  * @return Collection of SQL Text Strings
  */
  public Collection getBatchStrings();
    
  /**
   * executeBatch.
   * Call to run the accumulated update or create batch
   * @param con  the database connection to use
   */    
  public void executeBatch(Connection con) throws ItemAlreadyExistsException;

 /**
  * resetBatch
  */ 
  public void resetBatch();

  /**
   * Stores the EzShipFromBean to the database.
   * @param value  EzShipFromBean to be stored
   * @param user User requesting the store
   * @param con  the database connection to use      
   * @return true if stored, false if no rows were stored
   * @exception StaleDataError, ItemAlreadyExistsException
   */
  public boolean store(EzShipFromBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;
  
  /**
   * Stores the EzShipFromBean to the database, using the provided filter.
   * @param value  EzShipFromBean to be stored
   * @param filter EzShipFromFilterBean filter used to do the update.
   * @param user User requesting the store
   * @param con  the database connection to use    
   * @return true if stored, false if no rows were stored
   * @exception StaleDataError, ItemAlreadyExistsException
   */
  public boolean store(EzShipFromBean value, EzShipFromFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;
  
  /**
   * Deletes one row from the database.
   * @param pk   primary key value of the bean to remove
   * @param con  the database connection to use    
   * @return true if removed
   * @exception ChildRowExistsException
   */
  public boolean remove(long pk, Connection con) throws ChildRowExistsException;
  
 /**
   * Deletes one row from the database.
   * @param value  the bean to remove
   * @param con  the database connection to use    
   * @return true if removed
   * @exception ChildRowExistsException
   */
  public boolean remove(EzShipFromBean value, Connection con) throws ChildRowExistsException;
  
  /**
   * Deletes rows from the database matching the filter.
   * @param filter - the filter selecting the rows to remove
   * @param con  the database connection to use    
   * @return true if removed
   * @exception ChildRowExistsException
   */
  public boolean remove(EzShipFromFilterBean filter, Connection con) throws ChildRowExistsException;
  
  /**
   * Deletes rows from the database matching the list of PKs passed in.
   * @param pks - the primary keys of the rows to remove
   * @param con  the database connection to use    
   * @return true if removed
   * @exception ChildRowExistsException
   */
  public boolean remove(Collection pks, Connection con) throws ChildRowExistsException;
  
  /**
   * Returns the ORDER BY used on the select statements.
   */
  public String getOrderBy();
  /**
   * resetOrderBy.
   */    
  public void resetOrderBy();
  /**
   * Each of these setters adds its column to the ORDER BY returned by getOrderBy; resetOrderBy
   * clears it.
   */
  public void setOrderByEzShipFromId();
  public void setOrderByEzSupplierId();
  public void setOrderByEzAddressId();
  public void setOrderByEzWeightTypeId();
  public void setOrderByEzRecordStatusId();
  public void setOrderByEzPrimaryContactId();
  public void setOrderByEzAltContactId();
  public void setOrderByCreateUserId();
  public void setOrderByCreateTs();
  public void setOrderByUpdateUserId();
  public void setOrderByUpdateTs();
  public void setOrderByShipFromNm();
  public void setOrderByExShipFromIdTx();
  
  /**
   * The position overloads place the column at a given position in the ORDER BY, rather than
   * appending it in call order.
   */
  public void setOrderByEzShipFromId(int direction);
  public void setOrderByEzSupplierId(int direction);
  public void setOrderByEzAddressId(int direction);
  public void setOrderByEzWeightTypeId(int direction);
  public void setOrderByEzRecordStatusId(int direction);
  public void setOrderByEzPrimaryContactId(int direction);
  public void setOrderByEzAltContactId(int direction);
  public void setOrderByCreateUserId(int direction);
  public void setOrderByCreateTs(int direction);
  public void setOrderByUpdateUserId(int direction);
  public void setOrderByUpdateTs(int direction);
  public void setOrderByShipFromNm(int direction);
  public void setOrderByExShipFromIdTx(int direction);

  /**
   * getLoadStartIndex Start index to start from when loading a subset of the data (should be used with filter or filterCount)
   */
 public int getLoadStartIndex();
  
  /**
   * setLoadStartIndex.  
   * Start index to start from when loading a subset of the data (should be used with filter or filterCount)
   */   
  public void setLoadStartIndex(int startIndex);
  
  /**
   * getLoadCount Number of objects to load (should be used with filter or filterCount)
   */    
  public int getLoadCount();
  
  /**
   * setLoadCount.  
   * Number of objects to load (should be used with filter or filterCount)
   */    
  public void setLoadCount(int count);  

 /**
   * getLoadQueryCount Number of objects that would be loaded if load() were called (should be used with filter)
   */    
  public int getLoadQueryCount();    
  
  /**
   * resetLoadVariables  
   * Reset key variables after a load operation (startIndex, count and loadQueryCount)
   */   
  public void resetLoadVariables();    

}
