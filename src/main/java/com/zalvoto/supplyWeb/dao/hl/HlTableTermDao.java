package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * Access to HL_TABLE_TERM. Every database method uses the connection it is given, so transaction
 * control and closing stay with the caller. The batch methods queue SQL text that only runs when
 * executeBatch is called, and the order-by and load-window settings are held as state that applies
 * to the next filterLoad.
 */
public interface HlTableTermDao {

	/**
	 *	Loads a row into a HlTableTermBean from the database based on 
	 * 	the primary key passed in.
	 *	@param	pk	The primary key of the HlTableTerm to load.
	 *	@param	con	The existing Connection to the database.	 
	 *	@return The loaded HlTableTermBean.
	 *	@see HlTableTermBean#getPk
	 *
	 *	@exception ItemNotFoundException	The operation failed because
	 * 										the record could not be found.
	 **/
	public HlTableTermBean load(long pk, Connection con) throws ItemNotFoundException;

	/**
	 **	Loads all rows from the HlTableTerm table.
	 *
	 *	@param	con	The existing Connection to the database.	 
	 *	@return A Collection with the results of the load.
	 *	
	 *	@exception ItemNotFoundException	The operation failed because
	 * 										the records could not be found.
	 **/
	public Collection load(Connection con) throws ItemNotFoundException;

	/**
	 **	Loads the rows from the HlTableTerm table
	 *	according to the filter specified in the HlTableTermFilterBean
	 *
	 *	@param	filter	Filter which contains the sql filter to use in the load.
	 *	@param	con	The existing Connection to the database.	 
	 *	@return A Collection with the results of the load.
	 *	
	 *	@exception ItemNotFoundException	The operation failed because
	 * 										the records could not be found.
	 **/
	public Collection filterLoad(HlTableTermFilterBean filter, Connection con) throws ItemNotFoundException;

    /**
     * This retrieves the total count of all filtered results being searched 
     * by the 'filterLoad' search.  
     * 
     * @param filter
     * 				The set of filter conditions for this search.
     * @param con
     * 				The existing Connection to the database.	 
     * 
     * @return the long representing the number that will be returned by the filterLoad query.
     * 
     * @throws ItemNotFoundException
     */
    public long filterLoadCount(HlTableTermFilterBean filter, Connection con) 
    throws ItemNotFoundException;
	
	/**
	 *	Creates a new row in the HlTableTerm with the values from value
	 *	@param	value	A HlTableTermBean which will be used
	 *			to create the new row.
	 *  @param	user	The user that is creating this new row.
	 *	@param	con	The existing Connection to the database.
	 *	@return	The new primary key that refers to the new row.
	 *	@exception ItemAlreadyExistsException	The entry being added
	 * 											already exists
	 **/
	public long create(HlTableTermBean value, User user, Connection con) throws ItemAlreadyExistsException;

	/**
	 * Adds an insert of the given row to the batch.
	 * 
	 *	@param	value	A HlTableTermBean which will be used
	 *			to create the new row.
	 *  @param	user	The user that is creating this new row.
	 * 
	 */
	public void addCreateToBatch(HlTableTermBean value, User user);

	/**
	 * Adds an insert of the given child row to the batch.
	 * 
	 *	@param	value	A HlTableTermBean which will be used
	 *			to create the new row.
	 *  @param	user	The user that is creating this new row.
	 * 
	 */
	public void addCreateToBatchChildOf(HlTableTermBean value, User user);

	/**
	 * Adds an update of the given row to the batch.
	 * 
	 *	@param	value	A HlTableTermBean which will be used
	 *			to update the row.
	 *  @param	user	The user that is updating this row.
	 * 
	 */
	public void addUpdateToBatch(HlTableTermBean value, User user);

	/**
	 * Returns the sql statements currently in the batch.
	 * 
	 */
	public Collection getBatchStrings();

	/**
	 * Executes the statements in the batch.
	 * 
	 *	@param	con	The existing Connection to the database.
	 * 
	 * 	@exception ItemAlreadyExistsException	The entry being added
	 * 											already exists
	 */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException;

	/**
	 * Clears the batch.
	 * 
	 */
	public void resetBatch();

	/**
	 *	Updates an existing HlTableTerm in the database with 
	 *	the values from the HlTableTermBean.
	 * 
	 *	@param	value	A HlTableTermBean which will be used
	 *			to update the HlTableTerm row.
	 *  @param	user	The user that is updating this row.
	 *	@param	con	The existing Connection to the database.
	 *	@return	<B>true</B> if the row was updated.
	 *	@exception StaleDataError	The operation failed because
	 * 								the data being updated is older than
	 * 								the data in the database.
	 * 	@exception ItemAlreadyExistsException	The entry being added
	 * 											already exists
	 */
	public boolean store(HlTableTermBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * Stores multiple child objects to the database.  This basically wraps individual calls to the
	 * {@link #store(HlTableTermBean, User, Connection)} method. The intent of this method is
	 * to ensure that any multiple store actions exist within the same connection.
	 * 
	 * 	@param value		The individual object being stored
	 * 	@param filter	A filter object.
	 *	@param	user	The user that is updating this row.  
	 *	@param	con	The existing Connection to the database on which to 
	 * 			perform the store.
	 *	@return	<B>true</B> if the store succeeded.
	 *	@exception StaleDataError	The operation failed because
	 * 								the data being updated is older than
	 * 								the data in the database.
	 * 	@exception ItemAlreadyExistsException	The entry being added
	 * 											already exists
	 */
	public boolean store(HlTableTermBean value, HlTableTermFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

	/**
	 *	Deletes the row matching the pk of the HlTableTerm
	 *	@param	pk	The pk used to find the HlTableTerm
	 *	@param	con	The existing Connection to the database.
	 *	@return	<B>true</B> if the remove was successful,
	 *			<B>false</B> no rows were removed
	 *	@exception ChildRowExistsException	The entry being removed
	 * 										is in use
	 **/
	public boolean remove(long pk, Connection con) throws ChildRowExistsException;

	/**
	 *	Deletes a row in the HlTableTerm table which has
	 * 	been found by using the primary key of the HlTableTermBean.
	 *	@param	value A HlTableTermBean that specifies the 
	 *	HlTableTerm to remove.
	 *	@param	con	The existing Connection to the database.
	 * 	@see #remove
	 **/
	public boolean remove(HlTableTermBean value, Connection con) throws ChildRowExistsException;

	/**
	 *	Deletes all rows in the call that match the filter
	 *	@param	filter	HlTableTermFilterBean used
	 *	         to find the HlTableTermBean.
	 *	@param	con	The existing Connection to the database.
	 * 	@see #remove
	 **/
	public boolean remove(HlTableTermFilterBean filter, Connection con) throws ChildRowExistsException;

	/**
	 *	Deletes the rows in the HlTableTerm Table which have
	 *	been found by using the Collection of HlTableTerm keys.
	 *	@param	pks	A Collection
	 *			of HlTableTerm Keys to
	 *			find and delete.
	 *	@param	con	The existing Connection to the database.	 
	 **/
	public boolean remove(Collection pks, Connection con) throws ChildRowExistsException;

	/**
	 **	Get the Order By statement after all setOrderBy methods have been called.
	 *	@return The orderBy <CODE>String</CODE> which can be appended to the sql query.
	 **/
	public String getOrderBy();

	/**
	 *	Removes the order by clause 
	 *	from the select.
	 **/
	public void resetOrderBy();

	/**
	 *	Orders the results for the filterLoad 
	 *	according to the HlTableTermId column in HL_TABLE_TERM
	 **/
	public void setOrderByHlTableTermId();

	/**
	 *	Orders the results for the filterLoad 
	 *	according to the HlTableId column in HL_TABLE_TERM
	 **/
	public void setOrderByHlTableId();

	/**
	 *	Orders the results for the filterLoad 
	 *	according to the HlTermId column in HL_TABLE_TERM
	 **/
	public void setOrderByHlTermId();

	/**
	 *	Orders the results for the filterLoad 
	 *	according to the OrderNo column in HL_TABLE_TERM
	 **/
	public void setOrderByOrderNo();

	/**
	 *	Orders the results for the filterLoad 
	 *	according to the HlTableTermId column in HL_TABLE_TERM
	 *
	 *	@param direction The position to set the orderBy in the overall orderBy
	 * 		This allows for ordering to be done across more then one table's column
	 **/
	public void setOrderByHlTableTermId(int direction);

	/**
	 *	Orders the results for the filterLoad 
	 *	according to the HlTableId column in HL_TABLE_TERM
	 *
	 *	@param direction The position to set the orderBy in the overall orderBy
	 * 		This allows for ordering to be done across more then one table's column
	 **/
	public void setOrderByHlTableId(int direction);

	/**
	 *	Orders the results for the filterLoad 
	 *	according to the HlTermId column in HL_TABLE_TERM
	 *
	 *	@param direction The position to set the orderBy in the overall orderBy
	 * 		This allows for ordering to be done across more then one table's column
	 **/
	public void setOrderByHlTermId(int direction);

	/**
	 *	Orders the results for the filterLoad 
	 *	according to the OrderNo column in HL_TABLE_TERM
	 *
	 *	@param direction The position to set the orderBy in the overall orderBy
	 * 		This allows for ordering to be done across more then one table's column
	 **/
	public void setOrderByOrderNo(int direction);

	/**
	 **	Return the current load start index for the filterLoad query {sql}.
	 * 
	 * 	@see #filterLoadCount
	 * 
	 *	@return a <CODE>int</CODE> representing the start index for the filterLoad query.
	 * 
	 **/
	public int getLoadStartIndex();

	/**
	 **	Set the object state with the load start index that will be used in the next filter load (sql)
	 * 	call. This tells the load where to start pulling data from. 
	 * 
	 * 	@see #filterLoadCount
	 * 
	 *	@param arg a <CODE>int</CODE> representing the load start index for the filterLoad query.
	 * 
	 **/
	public void setLoadStartIndex(int arg);

	/**
	 **	Return the current load row count for the filterLoad query {sql}.
	 *  This tells the load how many rows to pull.
	 * 
	 * 	@see #filterLoadCount
	 * 	@see #getLoadStartIndex
	 * 	@see #setLoadStartIndex
	 * 
	 *	@return a <CODE>int</CODE> representing the load row count for the filterLoad query.
	 * 
	 **/
	public int getLoadCount();

	/**
	 **	Set the object state with the load row count that will be used in the next filter load (sql)
	 * 	call. This tells the load how many rows to pull.
	 * 
	 * 	@see #filterLoadCount
	 * 	@see #getLoadStartIndex
	 * 	@see #setLoadStartIndex
	 * 
	 *	@param arg a <CODE>int</CODE> representing the load row count for the filterLoad query.
	 * 
	 **/
	public void setLoadCount(int arg);
		
	/** 
	 *	Return the current load query count.
	 * 	@see #getLoadCount
	 * 
	 *	@return a <CODE>int</CODE> representing the load query count.
	 * 
	**/
	public int getLoadQueryCount();
		
	/**
	 *	This resets the load variables LoadStartIndex and LoadCount.  
	 *  This should be called at the end of a load (when finished).
	 *
	 *	@see #getLoadCount
	 * 	@see #getLoadStartIndex
	 * 
	 * 	@see #setLoadStartIndex
	 *	@see #setLoadCount
	 **/
	public void resetLoadVariables();
}
