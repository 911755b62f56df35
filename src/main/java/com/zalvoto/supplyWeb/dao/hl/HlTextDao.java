package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.io.IOException;
import java.sql.Connection;
import java.util.Collection;

/**
 * DAO definition for table HL_TEXT.
 *
 *
 *Standard data access methods for HL_TEXT.
 *
 */
public interface HlTextDao {


  /**
   * Loads the single row whose primary key is HlTextId.
   */
  public  HlTextBean load(long HlTextId,Connection pConnection)
    throws ItemNotFoundException;

  /**
   * Loads every row, with no filter.
   */
  public  Collection load(Connection pConnection)
    throws ItemNotFoundException;

  /**
   * Load the information for this filter. This method uses the  parameters contained in
   * the current filter.
   *
   * @param pFilter the defintion for which rows to return
   * @param pConnection the SQLConnection to use
   * @return Collection of HlTextBean object data beans
   * @throws ItemNotFoundException
   */
  public  Collection filterLoad(HlTextFilterBean pFilter,Connection pConnection)
     throws ItemNotFoundException;

  /**
   * Return the count for this filter.
   *
   * @param pFilter the defintion for which rows to count
   * @param pConnection the SQLConnection to use
   * @return long number of matching rows
   * @throws ItemNotFoundException
   */
  public  long filterLoadCount(HlTextFilterBean pFilter, Connection pConnection) throws
      ItemNotFoundException;



  /**
   * Creates one row at once; unlike the addCreateToBatch methods nothing is queued.
   */
  public long create(HlTextBean pValue, User user, Connection pConnection) throws ItemAlreadyExistsException, IOException ;

  /**
   * Queues the insert text; nothing reaches the database until executeBatch runs.
   */
  public void addCreateToBatch(HlTextBean pValue, User user) ;

  public void addCreateToBatchChildOf(HlTextBean pValue,User user) ;

  public void addUpdateToBatch(HlTextBean pValue, User user) ;

  /**
   * Returns the statements queued so far, in the order they were added.
   */
  public Collection getBatchStrings();

  /**
   * Runs everything queued since the last resetBatch.
   */
  public void executeBatch(Connection pConnection) throws ItemAlreadyExistsException ;

  /**
   * Clears the queue so later executeBatch calls do not run the same statements again.
   */
  public void resetBatch();

    /**
     * Update the row for this HlTextBean object in the database.
     *
     * @param  pValue HlTextBean object data bean, all values of which will be persisted
     * @param user System user used for the security check
     * @param pConnection SQL connection
     * @return true if the update was successful
     * @throws StaleDataError if the update would overwrite other users changes
     * @throws ItemAlreadyExistsException if the update would violate a uniqueness constraint
     */
  public  boolean store(HlTextBean pValue,  User user, Connection pConnection) throws StaleDataError,ItemAlreadyExistsException,
     IOException ;

  /**
   * The extra filter gives conditions the row must meet as well as its primary key.
   */
  public boolean store(HlTextBean pValue,  HlTextFilterBean saveFilter,
                       User user, Connection pConnection) throws StaleDataError,ItemAlreadyExistsException;

  /**
   * Removes the row whose primary key is HlTextId; child rows block the delete with
   * ChildRowExistsException.
   */
  public  boolean remove(long HlTextId,Connection pConnection)
      throws ChildRowExistsException ;

  /**
   * Remove item matching pk for passed  bean.
   * Don't include extra load parameters here, use filter method to
   * remove a specific filter bean.
   *
   * @param pValue the bean whose pk identifies the row to remove
   * @param pConnection the SQLConnection to use
   * @return boolean true if operation completed successfully
   * @throws ChildRowExistsException if attempting to delete a parent row whose child rows exist
   */
  public boolean remove(HlTextBean pValue, Connection pConnection)
      throws ChildRowExistsException ;

  /**
   * Remove all items for this filter.
   *
   * @param pFilter the defintion for which rows to remove
   * @param pConnection the SQLConnection to use
   * @return boolean true if operation completed successfully
   * @throws ChildRowExistsException if attempting to delete a parent row whose child rows exist
   */
  public  boolean remove(HlTextFilterBean pFilter, Connection pConnection) throws
      ChildRowExistsException;

  /**
   * Delete multiple rows, identified by the primary key of each bean.
   *
   *
   * @param pValues HlTextBean data beans containing the primary key
   * value of those rows that should be deleted
   * @param pConnection the SQLConnection to use
   * @return boolean true if operation completed successfully
   * @throws ChildRowExistsException if attempting to delete a parent row whose child rows exist
   */
  public boolean remove(Collection pValues, Connection pConnection) throws
       ChildRowExistsException;


  /**
   * Return a String which identifies the orderby columns that have alread been setup.
   */
   public String getOrderBy();
   /**
    * Clear out any existing order by values. Use this to ensure that there really is no
    * ordering specified.
    */
    public void resetOrderBy();

   /**
    * Order the results by the HlTextId column.
    */
   public void setOrderByHlTextId();

   /**
    * Order the results by the HlLocaleId column.
    */
   public void setOrderByHlLocaleId();

   /**
    * Order the results by the CreateUserId column.
    */
   public void setOrderByCreateUserId();

   /**
    * Order the results by the CreateTs column.
    */
   public void setOrderByCreateTs();

   /**
    * Order the results by the UpdateUserId column.
    */
   public void setOrderByUpdateUserId();

   /**
    * Order the results by the UpdateTs column.
    */
   public void setOrderByUpdateTs();

   /**
    * Order the results by the Tcd column.
    */
   public void setOrderByTcd();

   /**
    * Order the results by the HlNameTextBt column.
    */
   public void setOrderByHlNameTextBt();


   /**
    * Order the results by the HlTextId  column, and specify the position in the order by clause.
    */
   public void setOrderByHlTextId(int direction);

   /**
    * Order the results by the HlLocaleId  column, and specify the position in the order by clause.
    */
   public void setOrderByHlLocaleId(int direction);

   /**
    * Order the results by the CreateUserId  column, and specify the position in the order by clause.
    */
   public void setOrderByCreateUserId(int direction);

   /**
    * Order the results by the CreateTs  column, and specify the position in the order by clause.
    */
   public void setOrderByCreateTs(int direction);

   /**
    * Order the results by the UpdateUserId  column, and specify the position in the order by clause.
    */
   public void setOrderByUpdateUserId(int direction);

   /**
    * Order the results by the UpdateTs  column, and specify the position in the order by clause.
    */
   public void setOrderByUpdateTs(int direction);

   /**
    * Order the results by the Tcd  column, and specify the position in the order by clause.
    */
   public void setOrderByTcd(int direction);

   /**
    * Order the results by the HlNameTextBt  column, and specify the position in the order by clause.
    */
   public void setOrderByHlNameTextBt(int direction);


   /**
    * Return the starting index to use when reading from the ResultSet.
    */
  public int getLoadStartIndex();
  /**
   * Set the desired start position.
   *
   * @param rStartingIndex int starting number
   */
  public void setLoadStartIndex(int rStartingIndex);

  /**
   * Return the number of items to read.
   */
  public int getLoadCount();
  /**
   * Set the desired row count.
   * @param rCount int number of rows to be returned
   */
  public void setLoadCount(int rCount);

  /**
   * Return the row count of the last load query.
   */
  public int getLoadQueryCount();

  /**
   * Reset counter and positional variables.
   */
  public void resetLoadVariables();



   }
