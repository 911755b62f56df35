package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * This is the interface for the Data Access Object for the EmcSupplierTransCountView Model Object.
 * Methods in this interface should be implemented in the impl(or custom impl) classes.
 */

public interface EmcSupplierTransCountViewDao
{

  //====== Database Access Methods
  /**
   * Loads all the rows in the table.
   *
   * @param con The database connection.
   * @return A Collection of all EmcSupplierTransCountViewBean Objects in the table.
   * @exception ItemNotFoundException If no records are found
   * @exception SupplyWebSystemError If there is a database access error
   * 
   */
  public Collection load(Connection con) throws ItemNotFoundException;

  /**
   * Loads all the rows that match the filter criteria.
   *
   * @param filterBean The object with the search criteria populated.
   * @param con The database connection.
   * @return A Collection of all matching EmcSupplierTransCountViewBean Objects.
   * @exception ItemNotFoundException If no records are found
   * @exception SupplyWebSystemError If there is a database access error
   * 
   */

  public Collection filterLoad(EmcSupplierTransCountViewFilterBean filterBean, Connection con) throws ItemNotFoundException;
 /**
   * Loads the count of rows matching the filter criteria.
   *
   * @param filterBean The object with the search criteria populated.
   * @param con The database connection.
   * @return long
   * @exception SupplyWebSystemError If there is a database access error
   * 
   */

  public long filterLoadCount(EmcSupplierTransCountViewFilterBean filterBean, Connection con) throws ItemNotFoundException;


  //====== Pagination Controller Methods

  /**
   * Returns the ORDER BY SQL syntax that will be used in the SQL query.
   *
   * @return The SQL ORDER BY syntax for this query, empty string if none specified.
   */
  public String getOrderBy();

  /**
   * Clears the ORDER BY clause of the SQL query.
   */
  public void resetOrderBy();

  /**
   * Appends an ORDER BY ascending clause for the column mapping to the EzBuyerSupplierId field
   * to the SQL query.
   */
  public void setOrderByEzBuyerSupplierId();


  /**
   * Appends an ORDER BY ascending clause for the column mapping to the EzFacilityId field
   * to the SQL query.
   */
  public void setOrderByEzFacilityId();


  /**
   * Appends an ORDER BY ascending clause for the column mapping to the EzShipToId field
   * to the SQL query.
   */
  public void setOrderByEzShipToId();


  /**
   * Appends an ORDER BY ascending clause for the column mapping to the EzSupplierId field
   * to the SQL query.
   */
  public void setOrderByEzSupplierId();


  /**
   * Appends an ORDER BY ascending clause for the column mapping to the EzShipFromId field
   * to the SQL query.
   */
  public void setOrderByEzShipFromId();


  /**
   * Appends an ORDER BY ascending clause for the column mapping to the TypeId field
   * to the SQL query.
   */
  public void setOrderByTypeId();


  /**
   * Appends an ORDER BY ascending clause for the column mapping to the Count field
   * to the SQL query.
   */
  public void setOrderByCount();



  /**
   * Appends an ORDER BY order clause for the column mapping to the EzBuyerSupplierId field
   * to the SQL query.
   * @param direction
   * if 1, then it sorts the order to ASC
   * if 2, then it sorts the order to DESC
   */
  public void setOrderByEzBuyerSupplierId(int direction);


  /**
   * Appends an ORDER BY order clause for the column mapping to the EzFacilityId field
   * to the SQL query.
   * @param direction
   * if 1, then it sorts the order to ASC
   * if 2, then it sorts the order to DESC
   */
  public void setOrderByEzFacilityId(int direction);


  /**
   * Appends an ORDER BY order clause for the column mapping to the EzShipToId field
   * to the SQL query.
   * @param direction
   * if 1, then it sorts the order to ASC
   * if 2, then it sorts the order to DESC
   */
  public void setOrderByEzShipToId(int direction);


  /**
   * Appends an ORDER BY order clause for the column mapping to the EzSupplierId field
   * to the SQL query.
   * @param direction
   * if 1, then it sorts the order to ASC
   * if 2, then it sorts the order to DESC
   */
  public void setOrderByEzSupplierId(int direction);


  /**
   * Appends an ORDER BY order clause for the column mapping to the EzShipFromId field
   * to the SQL query.
   * @param direction
   * if 1, then it sorts the order to ASC
   * if 2, then it sorts the order to DESC
   */
  public void setOrderByEzShipFromId(int direction);


  /**
   * Appends an ORDER BY order clause for the column mapping to the TypeId field
   * to the SQL query.
   * @param direction
   * if 1, then it sorts the order to ASC
   * if 2, then it sorts the order to DESC
   */
  public void setOrderByTypeId(int direction);


  /**
   * Appends an ORDER BY order clause for the column mapping to the Count field
   * to the SQL query.
   * @param direction
   * if 1, then it sorts the order to ASC
   * if 2, then it sorts the order to DESC
   */
  public void setOrderByCount(int direction);



  /**
   * Returns the start index.
   * Index starts at 1.
   *
   * @return The start index.
   */
  public int getLoadStartIndex();
 /**
   * Sets the start index for the next select.
   * This will allow applying a start and count window around a query.
   * The count default is set to 0.
   * Index starts at 1.
   *
   * @param startIdx The start index.
   */
  public void setLoadStartIndex(int startIdx);


  /**
   * Returns the control break for the next select
   * This will allow to return number of records i.e., equal or less than count
   *
   * @return the count.
   */

  public int getLoadCount();
 /**
   * Sets the control break for the next select
   * This will allow to return number of records i.e., equal or less than count
   *
   * @param count the count.
   */

  public void setLoadCount(int count);



  /**
   * Returns the total number of results returned from the most recent
   * query to the database.  The result of this method is undefined
   * if there has been no call to "load" since the last call to
   * "resetLoadVariables".
   *
   * @return The total number of rows returned from the most recent SQL query.
   */
  public int getLoadQueryCount();


  /**
   * This method will reset the loadStartIndex, loadCount,
   *loadQueryCount to 1, 0 and 0 respectively.
   */
  public void resetLoadVariables();

  //Import External Method section
    public Collection getTransCount(long buyersupplierId,long transTypeId,Connection con) throws ItemNotFoundException;
}
