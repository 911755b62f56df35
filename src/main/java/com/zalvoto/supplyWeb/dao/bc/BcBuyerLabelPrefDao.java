package com.zalvoto.supplyWeb.dao.bc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 *  DAO Interface for BC_BUYER_LABEL_PREF table
 *  @see BcBuyerLabelPrefDaoImpl
 *  @see BcBuyerLabelPrefBean
 */
public interface BcBuyerLabelPrefDao
{

	/**
	 *
	 *  long pk - the primary key value
	 *  con - connection to be used for this request
	 *  callers are responsible for cleaning up the connection (commit/close/rollback)
	 */
	public BcBuyerLabelPrefBean load(long pk, Connection con)
	throws ItemNotFoundException ;

	/**
	 *
	 *  con - connection to be used for this request
	 *  callers are responsible for cleaning up the connection (commit/close/rollback)
	 */
	public Collection load(Connection con)
	throws ItemNotFoundException ;

	/**
	 * loads the values from the datastore that match the values
	 * in the Filterbean passed in.
	 *
	 *  con - connection to be used for this request
	 *  callers are responsible for cleaning up the connection (commit/close/rollback)
	 */
	public Collection filterLoad(BcBuyerLabelPrefFilterBean filter, Connection con)
	throws ItemNotFoundException ;

	/**
	 * return a count of the number of records on the datastore that
     * match the values passed in the Filterbean.
     * all of the fields set in the Filterbean are ANDed together
     * in the query callers are responsible for cleaning up the connection
	 * (commit/close/rollback)
	 */
	public long filterLoadCount(BcBuyerLabelPrefFilterBean filter, Connection con)
	throws ItemNotFoundException ;


	/**
	 *
	 * inserts an BC_BUYER_LABEL_PREF record based on the values from the supplied bean
	 *  @return the newly created records PK value
	 *  con - connection to be used for this request
	 *  callers are responsible for cleaning up the connection (commit/close/rollback)
	 */
	public long create(BcBuyerLabelPrefBean v, User user, Connection con)
	throws ItemAlreadyExistsException ;

	/** 
     *  addCreateToBatch - adds the SQL INSERT statement for the BcBuyerLabelPrefBean obj
     *  to the list of SQL sentences used when running a batch.
     */
    public void addCreateToBatch(BcBuyerLabelPrefBean v, User user);
		
	/** 
     *  addCreateToBatchChildOf - adds the SQL INSERT statement for the BcBuyerLabelPrefBean obj
     *  to the list of SQL sentences used when running a batch.  Skips sequenced PK because the record is a 
	 * child of another pk. 
     */
    public void addCreateToBatchChildOf(BcBuyerLabelPrefBean v, User user);
		
	/** 
     *  addUpdateToBatch - adds the SQL update statement for the BcBuyerLabelPrefBean obj
     *  to the list of SQL sentences used when running a batch.
     */
    public void addUpdateToBatch(BcBuyerLabelPrefBean v, User user);
		
		
    /** 
     *  getBatchStrings - returns the current list of SQL strings that have been added 
     *  to the DAO object
     */
    public Collection getBatchStrings();


	/** 
     *  executeBatch - run's a batch of SQL sentences that have been previously
     *  added using the {@link #addCreateToBatch} or {@link #addUpdateToBatch} functions
     *  @param con Database Connection 
     */
    public void executeBatch(Connection con)
    throws ItemAlreadyExistsException ;

    

	/** 
     *  resetBatch - reset's the batch of SQL sentences that have been previously
     *  added using the {@link #addCreateToBatch} or {@link #addUpdateToBatch} functions
     */
    public void resetBatch();
    
		

	/**
	 * updates the BC_BUYER_LABEL_PREF system record based on the values 
	 * in the supplied bean
	 *
	 *  con - connection to be used for this request
	 *  callers are responsible for cleaning up the connection (commit/close/rollback)
	 */

	public boolean store(BcBuyerLabelPrefBean v, User user, Connection con)
	throws StaleDataError, ItemAlreadyExistsException ;

	/**
	 * updates one or more BC_BUYER_LABEL_PREF records based on the values 
	 * in the supplied bean.
	 * All fields that are not Null in the filter
	 * are added to a SQL WHERE clause and all matching records 
	 * in the database are updated with the data values supplied in the 
	 * bean object
	 *  @param filter define a WHERE clause of the UPDATE command, you must set at least one value in the filter bean
	 *  @param updates the data values to set on any matching rows.
	 *  con - connection to be used for this request
	 *  callers are responsible for cleaning up the connection (commit/close/rollback)
	 */

	public boolean store(BcBuyerLabelPrefBean updates, BcBuyerLabelPrefFilterBean filter,
             User user, Connection con)
	throws StaleDataError, ItemAlreadyExistsException ;

	/**
	 * removes a specific BC_BUYER_LABEL_PREF record from the database.
	 * The BC_BUYER_LABEL_PREF record removed is found by using the PK field set in the
	 * supplied bean object
	 *  @param v bean specifing the record to remove
	 *  @param con connection to be used for this request
	 *  callers are responsible for cleaning up the connection 
	 */
	public boolean remove(BcBuyerLabelPrefBean v, Connection con)
	throws ChildRowExistsException ;

	/**
	 * removes a specific BC_BUYER_LABEL_PREF record from the database.
	 * The BC_BUYER_LABEL_PREF record removed is found by using the PK field set in the
	 * supplied bean object
	 *  @param pk PK field of the bean we wish to remove
	 *  @param con connection to be used for this request
	 *  callers are responsible for cleaning up the connection 
	 */
	public boolean remove(long pk, Connection con)
	throws ChildRowExistsException ;

	/**
	 * removes one or more BC_BUYER_LABEL_PREF records from the database.
	 * The BC_BUYER_LABEL_PREF records removed are based off of the not null attributes 
	 * in the supplied bean object.  A SQL WHERE clause is built off of these values.  
	 * BC_BUYER_LABEL_PREF records the matching filter are deleted from the database
     *  @param filter defines the WHERE clause of the DELETE command.  You must set at least one value in the filter bean 
     *  @param con connection to be used for this request
	 *  callers are responsible for cleaning up the connection 
	 */
	public boolean remove(BcBuyerLabelPrefFilterBean filter, Connection  con)
	throws ChildRowExistsException ;

	/**
	 * removes multiple BC_BUYER_LABEL_PREF records from the database that match the primary 
	 * keys in the supplied bean object
	 *  @param v collection of BcBuyerLabelPrefBean objects which need to be removed
	 *  @param con connection to be used for this request
	 *  callers are responsible for cleaning up the connection 
	 */
	public boolean remove(Collection v, Connection con)
	throws ChildRowExistsException ;

	/**
	 * returns the currently set order by text.
	 */
	public String getOrderBy();

	/**
	 * resets the order by string to its default of null (no ordering specified)
	 */
	public void resetOrderBy();


	/**
	 * sets the order by to this column - adding it too the end of the current list of order by entries
	 */
	public void setOrderByBcBuyerLabelPrefId();
	/**
	 * sets the order by to this column - adding it too the end of the current list of order by entries
	 */
	public void setOrderByBcLabelTypeId();
	/**
	 * sets the order by to this column - adding it too the end of the current list of order by entries
	 */
	public void setOrderByEzBuyerId();
	/**
	 * sets the order by to this column - adding it too the end of the current list of order by entries
	 */
	public void setOrderByCreateTs();
	/**
	 * sets the order by to this column - adding it too the end of the current list of order by entries
	 */
	public void setOrderByCreateUserId();
	/**
	 * sets the order by to this column - adding it too the end of the current list of order by entries
	 */
	public void setOrderByUpdateTs();
	/**
	 * sets the order by to this column - adding it too the end of the current list of order by entries
	 */
	public void setOrderByUpdateUserId();
	/**
	 * sets the order by to this column - adding it too the end of the current list of order by entries
	 */
	public void setOrderByTemplateFileTx();
	/**
	 * sets the order by to this column - adding it too the end of the current list of order by entries
	 */
	public void setOrderByBcBuyerLabelPrefId(int direction);
	/**
	 * sets the order by to this column - adding it too the end of the current list of order by entries
	 */
	public void setOrderByBcLabelTypeId(int direction);
	/**
	 * sets the order by to this column - adding it too the end of the current list of order by entries
	 */
	public void setOrderByEzBuyerId(int direction);
	/**
	 * sets the order by to this column - adding it too the end of the current list of order by entries
	 */
	public void setOrderByCreateTs(int direction);
	/**
	 * sets the order by to this column - adding it too the end of the current list of order by entries
	 */
	public void setOrderByCreateUserId(int direction);
	/**
	 * sets the order by to this column - adding it too the end of the current list of order by entries
	 */
	public void setOrderByUpdateTs(int direction);
	/**
	 * sets the order by to this column - adding it too the end of the current list of order by entries
	 */
	public void setOrderByUpdateUserId(int direction);
	/**
	 * sets the order by to this column - adding it too the end of the current list of order by entries
	 */
	public void setOrderByTemplateFileTx(int direction);
	/**
	 * used if the query is being used to page information to the web client
	 * this is the offset within the query result that will be returned by the 
	 * next load call
	 */
	public void setLoadStartIndex(int index);
	/**
	 * used to get the first record that will be pulled by a load call
	 */
	public int getLoadStartIndex();
	/**
	 * used if the query is being used to page information to the web client
	 * this is upper limit of the number of records that should be returned by the 
	 * next fiterLoad or Load call
	 */
	public void setLoadCount(int index);
	/**
	 * used to indicate the max number of records that will be returned by
	 * a load call
	 */
	public int getLoadCount();
	/**
	 * gets the number of records that matched the query used in the last 
	 * filter load or load call.  this is select count(*)
	 */
	public int getLoadQueryCount();


		/**
	 * forces all the pageing and order by info back to their default values so they will not 
	 * be used by the load functions.  Resets all the XXX_VARIABLE fields to their reset values. 
	 * Cancels out all setOrderBy and Page calls.
	 */
	public void resetLoadVariables();


}
