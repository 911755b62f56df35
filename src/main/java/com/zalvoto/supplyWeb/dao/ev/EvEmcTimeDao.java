package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.util.Collection;

/**
 * Data access for EvEmcTimeBean rows. Every method that touches the database takes a
 * java.sql.Connection from the caller, so the caller owns the connection and any transaction
 * around it.
 */
public interface EvEmcTimeDao {
   
   /**
    * Creates a bean initialised from the database
    * @param evEmcTimeId the primary key of the required bean
    * @returns an EvEmcTimeBean
    */
   public EvEmcTimeBean load(
           long evEmcTimeId,
           java.sql.Connection conn
        ) throws ItemNotFoundException;

   /**
    * Returns all instances in the table
    * @return a Collection of EvEmcTimeBean
    */
   public Collection load(
           java.sql.Connection conn
        ) throws ItemNotFoundException;

   /**
    * Returns all instances in the table matching the parameters passed in
    * @param filterBean provides the filtering on field values and 
    *  ordering information
    * @return a filtered Collection of EvEmcTimeBean
    */
   public Collection filterLoad(
           EvEmcTimeFilterBean filterBean,
           java.sql.Connection conn
          ) throws ItemNotFoundException;
          
   /**
    * @returns the count of instances in the table matching the parameters passed in
    * @param filterBean provides the filtering on field values
    */
   public long filterLoadCount(EvEmcTimeFilterBean filterBean, java.sql.Connection conn) throws ItemNotFoundException;

   /**
    * insert a row in db representing current bean
    * @param bean an EvEmcTimeBean representing the row to be inserted
    * @param user a User representing the user attempting the change
    * @returns a long containing the key of the inserted row
    * @throws ItemAlreadyExistsException 
    */
   public long create(EvEmcTimeBean bean, User user, java.sql.Connection conn)
   		throws ItemAlreadyExistsException;

   /**
    * add the create statements to a batch
    * @param bean an EvEmcTimeBean representing the row to be inserted
    * @param user a User representing the user attempting the change
    * @returns nothing. Batch can be extracted via getBatchStrings()
   */
   public void addCreateToBatch(EvEmcTimeBean bean, User user);

   /**
    * add the create statements to a batch
    * @param bean an EvEmcTimeBean representing the row to be inserted
    * @param user a User representing the user attempting the change
    * @returns nothing. Batch can be extracted via getBatchStrings()
   */
   public void addCreateToBatchChildOf(EvEmcTimeBean bean, User user);

   /**
    * add the update statements to a batch
    * @param bean an EvEmcTimeBean representing the row to be updated
    * @param user a User representing the user attempting the change
    * @returns nothing. Batch can be extracted via getBatchStrings()
   */
   public void addUpdateToBatch(EvEmcTimeBean bean, User user);

   /**
    * return the batched statements as a Collection of strings
    * @returns Collection of strings
   */
   public Collection getBatchStrings();

   /**
    * insert all rows that have been added to the batch
 * @throws ItemAlreadyExistsException 
    * @returns nothing
   */
   public void executeBatch(
           java.sql.Connection conn
           ) throws ItemAlreadyExistsException;

   /**
    * Resets any rows in the batch 
   */
   public void resetBatch();

   /**
    * write the bean to the database. Check that it has not been modified
    * since it was read. If it fails this check, throw StaleDataError
    * @param bean the EvEmcTimeBean to be saved in the database
    * @param user a User representing the user attempting the change
    * @returns true if save was successful
	* @throws ItemAlreadyExistsException 
    * @throws StaleDataError
    */
   public boolean store(
           EvEmcTimeBean bean,
           User user,
           java.sql.Connection conn)
			throws StaleDataError, ItemAlreadyExistsException;
    /**
    * write the bean to the database. Check that it has not been modified
    * since it was read. If it fails this check, throw StaleDataError
    * @param bean the EvEmcTimeBean to be saved in the database
    * @param filter the bean representing the rows to be retained
    * @param user a User representing the user attempting the change
    * @returns true if save was successful
	* @throws ItemAlreadyExistsException 
    * @throws StaleDataError
    */
    public boolean store(
            EvEmcTimeBean bean, 
            EvEmcTimeFilterBean filter, 
            User user, 
            java.sql.Connection conn)
            throws StaleDataError, ItemAlreadyExistsException;

   /**
    * delete a single row based on value of primary key instance
    * @param evEmcTimeId long representation of the recno to be removed
    * @returns true if the remove was successful
    * @throws ChildRowExistsException
   */
   public boolean remove(long evEmcTimeId, java.sql.Connection conn)
           throws ChildRowExistsException;
    /**
    * delete a single row based on value of an instance of EvEmcTimeBean
    * @param bean EvEmcTimeBean instance to be removed
    * @returns true if the remove was successful
   */

   public boolean remove(EvEmcTimeBean bean, java.sql.Connection conn)
           throws ChildRowExistsException;

    /**
    * delete a single row or a group of rows based on value of an instance of EvEmcTimeFilterBean
    * @param filter EvEmcTimeFilterBean instance to be removed
    * @returns true if the remove was successful
   */
   public boolean remove( EvEmcTimeFilterBean filter, java.sql.Connection conn)
           throws ChildRowExistsException;
    
    
    /**
    * delete a single row or a group of rows based on a collection of EvEmcTimeBean
    * @returns true if the remove was successful
    * @throws ChildRowExistsException
   */
   public boolean remove(Collection items, java.sql.Connection conn)
           throws ChildRowExistsException;

   /**
    * Return statement used to order the records in the filtered query
    * @returns the order by statement
    */
   public String getOrderBy();

   /**
    * Resets ordering of records in the filtered query
    **/
   public void resetOrderBy();

   /**
    * Sets ordering of records in the filtered query on EvEmcTimeId column.
    * For more flexibility over the ordering of subsequent calls,
    * use setOrderByEvEmcTimeId(int)
    **/
   public void setOrderByEvEmcTimeId();

   /**
    * Sets ordering of records in the filtered query on EvEmcId column.
    * For more flexibility over the ordering of subsequent calls,
    * use setOrderByEvEmcId(int)
    **/
   public void setOrderByEvEmcId();

   /**
    * Sets ordering of records in the filtered query on CreateUserId column.
    * For more flexibility over the ordering of subsequent calls,
    * use setOrderByCreateUserId(int)
    **/
   public void setOrderByCreateUserId();

   /**
    * Sets ordering of records in the filtered query on CreateTs column.
    * For more flexibility over the ordering of subsequent calls,
    * use setOrderByCreateTs(int)
    **/
   public void setOrderByCreateTs();

   /**
    * Sets ordering of records in the filtered query on UpdateUserId column.
    * For more flexibility over the ordering of subsequent calls,
    * use setOrderByUpdateUserId(int)
    **/
   public void setOrderByUpdateUserId();

   /**
    * Sets ordering of records in the filtered query on UpdateTs column.
    * For more flexibility over the ordering of subsequent calls,
    * use setOrderByUpdateTs(int)
    **/
   public void setOrderByUpdateTs();

   /**
    * Sets ordering of records in the filtered query on TotalProcessTime column.
    * For more flexibility over the ordering of subsequent calls,
    * use setOrderByTotalProcessTime(int)
    **/
   public void setOrderByTotalProcessTime();

   /**
    * Sets ordering of records in the filtered query on GatherTime column.
    * For more flexibility over the ordering of subsequent calls,
    * use setOrderByGatherTime(int)
    **/
   public void setOrderByGatherTime();

   /**
    * Sets ordering of records in the filtered query on InsertTime column.
    * For more flexibility over the ordering of subsequent calls,
    * use setOrderByInsertTime(int)
    **/
   public void setOrderByInsertTime();

   /**
    * Sets ordering of records in the filtered query on DeleteTime column.
    * For more flexibility over the ordering of subsequent calls,
    * use setOrderByDeleteTime(int)
    **/
   public void setOrderByDeleteTime();

   /**
    * Sets ordering of records in the filtered query on the EvEmcTimeId column.
    * @param direction an integer set to Order.ASC for ascending or 
    * Order.DESC for descending
    **/
   public void setOrderByEvEmcTimeId(int direction);

   /**
    * Sets ordering of records in the filtered query on the EvEmcId column.
    * @param direction an integer set to Order.ASC for ascending or 
    * Order.DESC for descending
    **/
   public void setOrderByEvEmcId(int direction);

   /**
    * Sets ordering of records in the filtered query on the CreateUserId column.
    * @param direction an integer set to Order.ASC for ascending or 
    * Order.DESC for descending
    **/
   public void setOrderByCreateUserId(int direction);

   /**
    * Sets ordering of records in the filtered query on the CreateTs column.
    * @param direction an integer set to Order.ASC for ascending or 
    * Order.DESC for descending
    **/
   public void setOrderByCreateTs(int direction);

   /**
    * Sets ordering of records in the filtered query on the UpdateUserId column.
    * @param direction an integer set to Order.ASC for ascending or 
    * Order.DESC for descending
    **/
   public void setOrderByUpdateUserId(int direction);

   /**
    * Sets ordering of records in the filtered query on the UpdateTs column.
    * @param direction an integer set to Order.ASC for ascending or 
    * Order.DESC for descending
    **/
   public void setOrderByUpdateTs(int direction);

   /**
    * Sets ordering of records in the filtered query on the TotalProcessTime column.
    * @param direction an integer set to Order.ASC for ascending or 
    * Order.DESC for descending
    **/
   public void setOrderByTotalProcessTime(int direction);

   /**
    * Sets ordering of records in the filtered query on the GatherTime column.
    * @param direction an integer set to Order.ASC for ascending or 
    * Order.DESC for descending
    **/
   public void setOrderByGatherTime(int direction);

   /**
    * Sets ordering of records in the filtered query on the InsertTime column.
    * @param direction an integer set to Order.ASC for ascending or 
    * Order.DESC for descending
    **/
   public void setOrderByInsertTime(int direction);

   /**
    * Sets ordering of records in the filtered query on the DeleteTime column.
    * @param direction an integer set to Order.ASC for ascending or 
    * Order.DESC for descending
    **/
   public void setOrderByDeleteTime(int direction);

   /**
    * Get the start index on the return set, used for pagination
    * @return the start index on the return set
    */
   public int getLoadStartIndex();
   
   /**
    * Set the start index on the return set, used for pagination
    * @param index the start index on the return set
    */
   public void setLoadStartIndex(int index);

   /**
    * Get the max items returned by a query
    * @return the max items returned by a query
    */
   public int getLoadCount();

   /**
    * Set the max items returned by a query (used to implement pagination)
    * @param i the max items returned by a query (used to implement pagination)
    */
   public void setLoadCount(int i);
   
   /**
    * Get the number of rows that would have been returned from 
    * a load = (no pagination indexes)
    * @return the number of rows that would have been returned from 
    * a load = (no pagination indexes)
    */
   public int getLoadQueryCount();
   
   /**
    * Reset the pagination attrs
    */
   public void resetLoadVariables();
   
}
