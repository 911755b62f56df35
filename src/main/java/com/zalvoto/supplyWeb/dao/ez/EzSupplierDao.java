package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * Interface that defines the contract expected from a DAO layer implementing storage, retrieval and batches
 */
public interface EzSupplierDao {
	/**
	 * Load a single EzSupplierBean instance from the database
	 * @param ezSupplierId Key of the object to load
	 * @param con The database connection object
	 * @return The loaded bean
	 * @throws ItemNotFoundException
	 */
  public EzSupplierBean load(long ezSupplierId,java.sql.Connection con) throws ItemNotFoundException;
	/**
	 * Load a collection of all EzSupplierBean instances from the database
	 * @param con The database connection object
	 * @return A collection of 'EzSupplierBeans'
	 * @throws ItemNotFoundException
	 */
  public Collection load(java.sql.Connection con) throws ItemNotFoundException;
  
  /**
   * Load a collection of all EzSupplierBean matching the filter
   * @param filterBean The filter to use to select results
   * @param con The database connection object
   * @return A collection of matching 'EzSupplierBeans'
   * @throws ItemNotFoundException
   */
  public Collection filterLoad(EzSupplierFilterBean filterBean, Connection con) throws ItemNotFoundException; 

  /**
   * Return the count of all EzSupplierBean matching the filter
   * @param filterBean The filter to use to select results
   * @param con The database connection object
   * 
   * @return The number of records that would be selected for this filter
   * @throws ItemNotFoundException
   */
  public long filterLoadCount(EzSupplierFilterBean filterBean, Connection con) throws ItemNotFoundException; 

  /**
   * Store a new instance to the database
   * 
   * @param item The item to create
   * @param u The user calling the create (for audit purposes)
   * @param con The database connection object
   * 
   * @return The key of the created item
   * @throws ItemAlreadyExistsException
   */
  public long create(EzSupplierBean item, User u, java.sql.Connection con) throws ItemAlreadyExistsException;

  /**
   * Add a 'create' SQL statement to the DAO's internal batch
   * 
   * @param item The item to create
   * @param u The user calling the create (for audit purposes)
   */
  public void addCreateToBatch(EzSupplierBean item, User u);
  
  /**
   * Add a 'create' SQL statement to the DAO's internal batch for an item that is
   * a child of another object
   * 
   * @param item The item to create
   * @param u The user calling the create (for audit purposes)
   */
  public void addCreateToBatchChildOf(EzSupplierBean item, User u);
  
  /**
   * Add an 'update' SQL statement to the DAO's internal batch
   * 
   * @param item The item to update
   * @param u The user calling the update (for audit purposes)
   */
  public void addUpdateToBatch(EzSupplierBean item, User u);
  
	/**
	 * Get a collection of SQL statements currently stored in the internal Batch
	 * @return A collection of SQL statements currently stored in the internal Batch
	 */
  public Collection getBatchStrings();
	/**
	 * Execute the internal batch against the database connection
	 * @param con The database connection object
	 * @throws ItemAlreadyExistsException
	 */
  public void executeBatch(java.sql.Connection con) throws ItemAlreadyExistsException;
	/**
	 * Empty the contents of the internal batch without taking any further action
	 */
  public void resetBatch();

	/** 
	 * "Store" the item in the database, which for persistence objects may either be
	 * an Insert or an Update.
	 * <p>For more complex changes, use the addCreateToBatch() and addUpdateToBatch methods
	 * @param item The item to store
	 * @param u The user calling the store (for audit purposes)
	 * @param con The database connection object
	 * @return TRUE if successful, otherwise false
	 * @throws StaleDataError
	 * @throws ItemAlreadyExistsException
	 */
  public boolean store(EzSupplierBean item, User u, java.sql.Connection con) throws StaleDataError, ItemAlreadyExistsException;
  
  
  /** 
	 * "Store" the item in the database, which for persistence objects may either be
	 * an Insert or an Update.
	 * <p>For more complex changes, use the addCreateToBatch() and addUpdateToBatch methods
	 * @param item The item to store
	 * @param fb The filter bean that should be used to select the original
	 * @param u The user calling the store (for audit purposes)
	 * @param con The database connection object
	 * @return TRUE if successful, otherwise false
	 * @throws StaleDataError
	 * @throws ItemAlreadyExistsException
	 */
  public boolean store(EzSupplierBean item, EzSupplierFilterBean fb, User u, java.sql.Connection con) throws StaleDataError, ItemAlreadyExistsException;
  
  
  /** 
   * Remove the item from the database by value of its key
   * @param key Key of the object to remove
   * @param con The database connection object
   * @return True if the remove was successful, otherwise false
   * @throws ChildRowExistsException Thrown when any child items exist that have this as a foreign key
   */
  public boolean remove(long key, java.sql.Connection con) throws ChildRowExistsException; 
      
  
  /** 
   * Remove the item from the database
   * @param delBean The object to remove
   * @param con The database connection object
   * @return True if the remove was successful, otherwise false
   * @throws ChildRowExistsException Thrown when any child items exist that have this as a foreign key
   */
  public boolean remove(EzSupplierBean delBean, java.sql.Connection con) throws ChildRowExistsException;

  
  /** 
   * Remove the items from the database that match the filter
   * @param fb The filterbean to use to select the items to remove
   * @param con The database connection object
   * @return True if the remove was successful, otherwise false
   * @throws ChildRowExistsException Thrown when any child items exist that have this as a foreign key
   */
  public boolean remove(EzSupplierFilterBean fb, Connection con) throws ChildRowExistsException; 

  /** 
   * Remove the items in the collection from the database
   * @param delColl Collection of items to remove from the database.
   * @param con The database connection object
   * @return True if the remove was successful, otherwise false
   * @throws ChildRowExistsException Thrown when any child items exist that have this as a foreign key
   */
  public boolean remove(Collection delColl, java.sql.Connection con) throws ChildRowExistsException;
  
  /**
   * Get the String representation of the current orderby statement.
   * @return The current value used in the orderBy statement
   */
  public String getOrderBy();
  
  
  /**
   * Reset any order by data stored
   */
  public void resetOrderBy();

  
  /**
   * Set the order statement for this query, using the field instance variables of the DAO
   */
  public void setOrderByEzSupplierId();
  /**
   * Set the order statement for this query, using the field instance variables of the DAO
   */
  public void setOrderByEzAddressId();
  /**
   * Set the order statement for this query, using the field instance variables of the DAO
   */
  public void setOrderByCreateUserId();
  /**
   * Set the order statement for this query, using the field instance variables of the DAO
   */
  public void setOrderByCreateTs();
  /**
   * Set the order statement for this query, using the field instance variables of the DAO
   */
  public void setOrderByUpdateUserId();
  /**
   * Set the order statement for this query, using the field instance variables of the DAO
   */
  public void setOrderByUpdateTs();
  /**
   * Set the order statement for this query, using the field instance variables of the DAO
   */
  public void setOrderByExDunsNoTx();
  /**
   * Set the order statement for this query, using the field instance variables of the DAO
   */
  public void setOrderBySupplierNm();
  /**
   * Set the order statement for this query, using the field instance variables of the DAO
   */
  public void setOrderByReconcileYn();

  
  /**
   * Set the order statement for this query, using the field instance variables of the DAO
   * 	@param direction Integer flag to describe the ASC/DESC sort
   */
  public void setOrderByEzSupplierId(int direction);
  /**
   * Set the order statement for this query, using the field instance variables of the DAO
   * 	@param direction Integer flag to describe the ASC/DESC sort
   */
  public void setOrderByEzAddressId(int direction);
  /**
   * Set the order statement for this query, using the field instance variables of the DAO
   * 	@param direction Integer flag to describe the ASC/DESC sort
   */
  public void setOrderByCreateUserId(int direction);
  /**
   * Set the order statement for this query, using the field instance variables of the DAO
   * 	@param direction Integer flag to describe the ASC/DESC sort
   */
  public void setOrderByCreateTs(int direction);
  /**
   * Set the order statement for this query, using the field instance variables of the DAO
   * 	@param direction Integer flag to describe the ASC/DESC sort
   */
  public void setOrderByUpdateUserId(int direction);
  /**
   * Set the order statement for this query, using the field instance variables of the DAO
   * 	@param direction Integer flag to describe the ASC/DESC sort
   */
  public void setOrderByUpdateTs(int direction);
  /**
   * Set the order statement for this query, using the field instance variables of the DAO
   * 	@param direction Integer flag to describe the ASC/DESC sort
   */
  public void setOrderByExDunsNoTx(int direction);
  /**
   * Set the order statement for this query, using the field instance variables of the DAO
   * 	@param direction Integer flag to describe the ASC/DESC sort
   */
  public void setOrderBySupplierNm(int direction);
  /**
   * Set the order statement for this query, using the field instance variables of the DAO
   * 	@param direction Integer flag to describe the ASC/DESC sort
   */
  public void setOrderByReconcileYn(int direction);
  

  /**
  * Get the load start index for this query
  * @return The start index for the type of load
  */
  public int getLoadStartIndex();
  
	/**
   * Set the start index for this query (usually for paged use)
   * @param startIndex The start index for the type of load
   */
  public void setLoadStartIndex(int startIndex);  
  
  /**
   * Get the limit for this query (usually for paged use)
   * @return The limit for the type of load
   */
  public int getLoadCount();
  
	/**
   * Get number of records to be included by the filter, for paging use
   * @return The number of records included by the filter
   */
  public int getLoadQueryCount();
  
	/**
   * Set the count of records to load in the query (usually for paged use)
   * @param count The limit for the type of load
   */
  public void setLoadCount(int count);
  
  
  /**
   * Reset all load control variables back to default values
   */
  public void resetLoadVariables();
}
