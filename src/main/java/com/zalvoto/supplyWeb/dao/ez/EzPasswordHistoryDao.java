package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * This interface defines the database operations for the EzPasswordHistory Object.
 */
public interface EzPasswordHistoryDao {
	
	/**
	 * Creates or loads a EzPasswordHistoryBean object with Primary Key ezPasswordHistoryId from the
	 * database.
	 * @param ezPasswordHistoryId  The unique id of the object to load.
	 * @param con  The connection to load the object with.
	 * @return An object populated with the data loaded from the database.
	 * @exception ItemNotFoundException Thrown when no such row exists in the database.
	 */
	public EzPasswordHistoryBean load(long ezPasswordHistoryId, java.sql.Connection con) throws ItemNotFoundException;
	
	/**
	* Returns all the EzPasswordHistoryBeans held in the database.
	* @param con   The connection to load the object with.
	* @return A collection of all the EzPasswordHistoryBeans.
	*/
	public java.util.Collection load(Connection con) throws ItemNotFoundException;
	
	/**
	* Returns an collection of all EzPasswordHistory beans for the filter
	* parameters. Filter parameters that are not set are ignored.
	* @param filter  A bean with filter parameters.
	* @param con  Database connection to use.
	* @return Collection of EzPasswordHistoryBeans as identified by the filter parameters.
	*/
	public java.util.Collection filterLoad(EzPasswordHistoryFilterBean filter, java.sql.Connection con) throws ItemNotFoundException;
	
	/*
 * Returns the count of entries in the filter load.
 * @param filter  A bean with filter parameters.
 * @param con  Database connection to use.
 * @return rowCount
 * 
*/
	public long filterLoadCount(EzPasswordHistoryFilterBean filter, Connection con) throws ItemNotFoundException;
	
	/**
	 * Creates a row in the database with the data from EzPasswordHistoryBean
	 * and returns the PK for the inserted row. Any previous value in the PK will be lost.
	 * If an attempt is made to create a row that violates a unique key in the database an
	 * ItemAlreadyExistsException will be thrown.
	 * @param ezPasswordHistoryBean  The object containing the data to create in the database.
	 * @param user  The user making the request.
	 * @param con  The connection to insert the row with.
	 * @return long  The pk of the inserted row.
	 */
	
	public long create(EzPasswordHistoryBean ezPasswordHistoryBean, User user, java.sql.Connection con) throws ItemAlreadyExistsException;
	
	/**
 * Appends the BatchSqlString for EzPasswordHistoryBean using the supplied bean and user.
 * @param ezPasswordHistoryBean  The object containing the data to update the database with.
 * @param user  The user making the request.
 */
	
	public void addCreateToBatch(EzPasswordHistoryBean ezPasswordHistoryBean, User user);
	
	/**
	 * Appends the BatchSqlString for EzPasswordHistoryBean to update a record that may or may not have 
	 * previously been inserted into the ordered batch.  If a previous modification for the record was 
	 * found and has not been executed, it will be updated with the contents of the bean.  If a previous 
	 * modification was not found, an insert is added to the batch.
	 * @param ezPasswordHistoryBean  The object containing the data to update or create in the database.
	 * @param user  The user making the request.
	 */
	
	public void addCreateToBatchChildOf(EzPasswordHistoryBean ezPasswordHistoryBean, User user);
	
	/**
	 * Appends the BatchSqlString for EzPasswordHistoryBean.
	 * @param ezPasswordHistoryBean  The object containing the data to update the database with.
	 * @param user  The user making the request.
	 */
	
	public void addUpdateToBatch( EzPasswordHistoryBean ezPasswordHistoryBean, User user );
	
	/**
	 * Return an ordered list of batch SQL strings for this dao's modifications.
	 */
	
	public java.util.Collection getBatchStrings();
	
	/**
	 * Processes the ordered batch SQL string for this dao.
	 */
	
	public void executeBatch( Connection con ) throws ItemAlreadyExistsException;
	
	/**
	* Resets the entire batch process.
	*/
	
	public void resetBatch();
	
	/**
	 * Updates the database row with the data in the EzPasswordHistoryBean.
	 * @param ezPasswordHistoryBean  The object containing the data to update the database with.
	 * @param user  The user making the request.
	 * @param con  The connection to be used.
	 * @return true if the row was updated, false otherwise.
	 */
	
	public boolean store(EzPasswordHistoryBean ezPasswordHistoryBean, User user, java.sql.Connection con) throws StaleDataError, ItemAlreadyExistsException;
	
	/**
	 * Updates any database rows selected by the filter with the data in the EzPasswordHistoryBean.
	 * @param ezPasswordHistoryBean  The object containing the data to update the database with.
	 * @param filter  The object containing the data to create the filter with.
	 * @param user  The user making the request.
	 * @param con  The connection to be used.
	 * @return true if the row was updated, false otherwise.
	 */
	
	public boolean store(EzPasswordHistoryBean ezPasswordHistoryBean, EzPasswordHistoryFilterBean filter, User user, java.sql.Connection con) throws StaleDataError, ItemAlreadyExistsException;
	
	/**
	 * Deletes the row identified by primarykey from the database.
	 * @param ezPasswordHistoryId  primary key.
	 * @param con  The connection to be used.
	 * @exception ChildRowExistsException Thrown when this row has a child row in another table.
	 * @return true if the row was deleted, false otherwise.
	 */
	public boolean remove(long ezPasswordHistoryId, java.sql.Connection con) throws ChildRowExistsException;
	
	/**
	 * Removes the row identified by value from the database.
	 * @param value  the EzPasswordHistoryBean to remove
	 * @param con  The connection to be used.
	 * @exception ChildRowExistsException Thrown when this row has a child row in another table.
	 * @return true if the row was deleted, false otherwise.
	 */
	
	public boolean remove(EzPasswordHistoryBean value, java.sql.Connection con) throws ChildRowExistsException;
	/**
	 * Removes the rows identified by filter from the database.
	 * @param filter identifies the rows to remove
	 * @param con  The connection to be used.
	 * @exception ChildRowExistsException Thrown when this row has a child row in another table.
	 * @return true if the row was deleted, false otherwise.
	 */
	public boolean remove(EzPasswordHistoryFilterBean filter, Connection con) throws ChildRowExistsException;
	/**
	 * Removes the rows identified by collection from the database.
	 * @param collection of EzPasswordHistoryBean beans to remove
	 * @param con  The connection to be used.
	 * @exception ChildRowExistsException Thrown when this row has a child row in another table.
	 * @return true if success, false otherwise.
	 */
	public boolean remove(Collection collection, Connection con) throws ChildRowExistsException;
	/**
	* Returns the column for the order by comand that will be issued with the next load command, ie. load()
	*/
	
	public String getOrderBy();
	
	/**
	 * Resets the order by column for load command, ie. load() to default 
	 */
	public void resetOrderBy();
	
	/*
	 * All of the following "setOrderBy ... " methods will set the parameter's column 
	 * as the command to order the next load command by, ie. load()
	 */
	
	public void setOrderByEzPasswordHistoryId();
	public void setOrderByEzUserContactId();
	public void setOrderByCreateUserId();
	public void setOrderByCreateTs();
	public void setOrderByUpdateUserId();
	public void setOrderByUpdateTs();
	public void setOrderByPasswordTx();
	
	
	
	public void setOrderByEzPasswordHistoryId(int direction);
	public void setOrderByEzUserContactId(int direction);
	public void setOrderByCreateUserId(int direction);
	public void setOrderByCreateTs(int direction);
	public void setOrderByUpdateUserId(int direction);
	public void setOrderByUpdateTs(int direction);
	public void setOrderByPasswordTx(int direction);
	
	
	/**
	 * Get the index of the first record for the next load command.
	 * 
	 * @return  entry number to start the load.
	 */
	public int getLoadStartIndex();
	
	/**
	 * Set the index of the first record for the next load command.  This value will
	 * be used for all subsequent load commands until reset. 
	 * 
	 * @param loadStartIndex  entry number to start the load.
	 */
	
	public void setLoadStartIndex(int loadStartIndex);
	
	/**
	 * Get the number of rows to load for the next load command.
	 * 
	 * @return  Number of rows to load
	 */
	public int getLoadCount();
	/**
	 * Set the number of rows to load for the next load command.  This value will
	 * be used for all subsequent load commands until reset. 
	 * 
	 * @param loadCount  Number of rows to load
	 */
	public void setLoadCount(int loadCount);
	
	
	/**
	 * Get the number of rows queries in a load.
	 * 
	 * @return int
	 */
	
	public int getLoadQueryCount();
	
	/**
	 * Reset all values that are used to track a load
	 */
	public void resetLoadVariables();
	
}
