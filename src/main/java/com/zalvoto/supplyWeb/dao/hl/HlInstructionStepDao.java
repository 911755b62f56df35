package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * DAO to the HL_INSTRUCTION_STEP table.
 */
public interface HlInstructionStepDao
{
/**
	* Load a row from the HL_INSTRUCTION_STEP table into the returned HlInstructionStepBean
	* @param pk HL_INSTRUCTION_STEP_ID of the row to load
	* @param con Connection
	* @return fully populated HlInstructionStepBean
	* @exception ItemNotFoundException when the requested row does not exist.
	*
	* If you wish to to a 'soft' load when you have no idea if the
	 * row actually exists, catch the ItemNotFoundException and the will
	 * be a null return value
       */
      public HlInstructionStepBean load(long pk, Connection con) throws ItemNotFoundException;


     /**
	* @param con Connection
	* @return an ArrayList of fully populated HlInstructionSteps
	* @exception ItemNotFoundException when the requested row does not exist.
	*
	* If you wish to to a 'soft' load when you have no idea if any
	 * rows actually exist, catch the ItemNotFoundException and the will
	 * be a null or empty return
        */
      public Collection load(Connection con) throws ItemNotFoundException;



	/**
		* Load rows from the HL_INSTRUCTION_STEP table matching the filter
		* @param filter instance of HlInstructionStepFilterBean. addX method and setOpX method can be used to include a column in the filter
		* @param con Connection
		* @return collection of HlInstructionStepBean
		* @exception ItemNotFoundException when the requested row does not exist.
		* @see HlInstructionStepDao
		*/
		public Collection filterLoad(HlInstructionStepFilterBean filter, Connection con) throws ItemNotFoundException;
		/**
		 * This counts the rows matching the same filter that filterLoad would use, without loading
		 * them. It declares ItemNotFoundException like the loads.
		 */
		public long filterLoadCount(HlInstructionStepFilterBean filter, Connection con) throws ItemNotFoundException;

	/**
	 * Create a row on the HL_INSTRUCTION_STEP table.
	 * @param value a populated HlInstructionStepBean with the data to create
	 * @param con the Connectio to used for the database commit
	 * @return the primary key of the created row
	 *
	 * @exception ItemAlreadyExistsException Occurs
	 * when an attempt is made to create a value
	 * with a primary key that already exists.
	 */
    	public long create(HlInstructionStepBean value, User user, Connection con)
    		throws ItemAlreadyExistsException;
	/**
 		* Batch insert processing
     	*
     	* @param value a populated HlInstructionStepBean with the data to create
     	*/
	public void addCreateToBatch(HlInstructionStepBean value, User user);
	/**
		 * Batch insert processing of child rows
		 *
		 * @param value a populated HlInstructionStepBean with the data to create
		 */
		public void addCreateToBatchChildOf(HlInstructionStepBean value, User user);
	/**
     * Batch update processing
     *
     * @param value a populated HlInstructionStepBean with the data to update
     */
	public void addUpdateToBatch(HlInstructionStepBean value, User user);
	/**
	 * Get strings added to the batch.
	 *
	 * @return Collection of strings of sql statements added to the batch
	 */
	public Collection getBatchStrings();
	/**
	 * This runs the statements queued by addCreateToBatch, addCreateToBatchChildOf and
	 * addUpdateToBatch on the given connection.
	 */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException;
	/**
	 * This discards the queued statements, so the strings returned by getBatchStrings no longer
	 * include them.
	 */
	public void resetBatch();
	/**
	* Updates a single row in the HL_INSTRUCTION_STEP table.
	 *
	* @param value a populated HlInstructionStepBean with the data to update
	 *
	 * @exception ItemAlreadyExistsException one of the fields is unique and another row has the same value
	 */
	public boolean store(HlInstructionStepBean value, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException;
	/**
	* Updates a one or more rows in the HL_INSTRUCTION_STEP table using a populated filter.
	 *
	* @param value a populated HlInstructionStepBean with the data that will be used to set field values
	* @param filter a populated HlInstructionStepFilterBean with the data to include in the filter
	*
	 * @exception ItemAlreadyExistsException one of the fields is unique and another row has the same value
	 * @see HlInstructionStepDao#filterLoad(HlInstructionStepFilterBean, Connection)
	 * @see HlInstructionStepDao
	 */
	public boolean store(HlInstructionStepBean value, HlInstructionStepFilterBean filter, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException;
	/**
 		* Removes a row from the HL_INSTRUCTION_STEP table based on the HL_INSTRUCTION_STEP_ID.
 		*
 		* @param pk HL_INSTRUCTION_STEP_ID of the row to remove
 		*
 		* @exception ChildRowExistsException child rows reference the row
 		*
 		* Tip: If you wish to do a 'soft' delete
 		* Make a call to a simular method in your Business Delegate. The
 		 * BD calls this method if there are no references to the Entity
 		 * and throws the error upwards otherwise
 		 */
	public boolean remove(long pk, Connection con)throws ChildRowExistsException;
	/**
 		* Removes a row from the HL_INSTRUCTION_STEP table based on a populated HlInstructionStepBean.
 		*
 		* @param value HlInstructionStepBean containing data to remove
 		*
 		* @exception ChildRowExistsException child rows reference the row
 		*
 		* Tip: If you wish to do a 'soft' delete
 		* Make a call to a simular method in your Business Delegate. The
 		 * BD calls this method if there are no references to the Entity
 		 * and throws the error upwards otherwise
 		 */
	public boolean remove(HlInstructionStepBean value, Connection con)throws ChildRowExistsException;
	/**
 		* Removes one or more rows from the HL_INSTRUCTION_STEP table.
 		*
 		 * @param value a populated HlInstructionStepFilterBean with the data to include in the filter
 		*
 		 * @exception ChildRowExistsException child rows reference a row
 		 * @see HlInstructionStepDao#filterLoad(HlInstructionStepFilterBean, Connection)
 		 * @see HlInstructionStepDao
 		 */
	public boolean remove(HlInstructionStepFilterBean value, Connection con)throws ChildRowExistsException;
     /**
 		* Removes one or more rows from the HL_INSTRUCTION_STEP table.
 		*
 		* @param items the rows to remove
 		*
 		 * @exception ChildRowExistsException child rows reference a row
 		 * @see HlInstructionStepDao
 		 */
	public boolean remove(Collection items, Connection con)throws ChildRowExistsException;
	/**
	 * Returns the value that will be added to the Order By section  a select statement
	 * @return SQL
	 */
	public String getOrderBy();
	/**
	 * This clears any ordering set by the setOrderBy methods, after which getOrderBy reflects no
	 * chosen column.
	 */
	public void resetOrderBy();
	/**
	 * The no-argument setters choose the column. The int overloads below also take an order
	 * argument whose meaning lies with the implementation.
	 */
	public void setOrderByHlInstructionStepId();
   	public void setOrderByHlInstructionId();
   	public void setOrderByHlStepId();
   	public void setOrderByOrderNo();
	public void setOrderByHlInstructionStepId(int direction);
   	public void setOrderByHlInstructionId(int direction);
   	public void setOrderByHlStepId(int direction);
   	public void setOrderByOrderNo(int direction);
	/**
	 * Paging settings: the load start index and the load count limit which matching rows a load
	 * returns.
	 */
	public int getLoadStartIndex();
	public void setLoadStartIndex(int loadStartIndex);
   	public int getLoadCount();
   	public void setLoadCount(int loadCount);
   	/**
   	 * This is separate from getLoadCount; it reports a count kept by the implementation for the
   	 * last query.
   	 */
   	public int getLoadQueryCount();
	/**
	 * This returns the start index, count and query count to their defaults together.
	 */
	public void resetLoadVariables();
}
