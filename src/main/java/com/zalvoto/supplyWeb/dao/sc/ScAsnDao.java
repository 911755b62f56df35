package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.io.IOException;
import java.sql.Connection;
import java.util.Collection;

/**
 * DAO for SC_ASN rows. Every call that takes a Connection runs inside the caller's transaction and
 * does not commit it.
 */
public interface ScAsnDao
{	

    /**
     * Load the bean with the specified primary key.  The database locking is the default for the current
     * broker.  So if the DB is DB2 then it will use "with rs use and keep locks" while if the database is 
     * Oracle then it will use a "for update" after the select statement.
     * @return the bean or throws an exception if it cant be found.
     * @exception ItemNotFoundException thrown if the specified primary key value is not found.
     */
    ScAsnBean load(long pk, Connection dbConnection) throws ItemNotFoundException;
    
    /**
     * Load all rows.  The database locking is the default for the current
     * broker.  So if the DB is DB2 then it will use "with rs use and keep locks" while if the database is 
     * Oracle then it will use a "for update" after the select statement.
     * @return a collection of the all the ScAsnBeans.
     * @exception ItemNotFoundException thrown if no rows are found.
     */
    Collection load(Connection dbConnection) throws ItemNotFoundException;
    
    /**
     * Load the rows referenced in the filter bean.
     * @return a collection of the all the ScAsnBeans.
     * @exception ItemNotFoundException thrown if no matching rows are found.
     */
    Collection filterLoad(ScAsnFilterBean filterBean, Connection dbConnection) throws ItemNotFoundException;
    
    /**
     * Load the count of the rows referenced in the filter bean.
     * @return count of rows
     * @exception ItemNotFoundException
     */
    public long filterLoadCount(ScAsnFilterBean filterBean,
			Connection dbConnection)throws ItemNotFoundException;
    
	
    /**
     * Causes the passed in ScAsnBean to be created in the data store represented by the connection. 
     * @param value - ScAsnBean to be created.
     * @param user - the user attempting to do the create.
     * @param dbConnection - the database connection to used for this create.  The caller is responsible for the 
     * transaction.
	 * @return the newly created primary key
	 * @exception IOException thrown if there is a error with Locking Utilities.
	 * @exception ItemAlreadyExistsException - thrown if an item with the same primary key or unique key already exists.
     */
    long create(ScAsnBean value, User user, Connection dbConnection) throws ItemAlreadyExistsException, IOException;
         
	
    /**
     * Causes the passed in ScAsnBean to be created in the data store.  The ScAsnBean is not actually persisted
     * until executeBatch()
     * is call locally or the batch processor executes() is called.
     * @param value - ScAsnBean to be created.
     * @param user - the user attempting to do the create.
     */
    void addCreateToBatch(ScAsnBean value, User user);
    
    /**
     * Causes the passed in ScAsnBean to be created in the data store.  The ScAsnBean is not actually persisted
     * until executeBatch()
     * is call locally or the batch processor executes() is called.
     * @param value - ScAsnBean to be created.
     * @param user - the user attempting to do the create.
     */
    void addCreateToBatchChildOf(ScAsnBean value, User user);
    
	
    /**
     * Causes the passed in ScAsnBean to be updated in the data store.  The update is not actually performed
     * until executeBatch() is called.
     * @param value - ScAsnBean to be updated.
     * @param user - the user attempting to do the update.
     */
    void addUpdateToBatch(ScAsnBean value, User user);
         
    /**
     * Return any resulting delete or update Strings in the batch.
     */    
    Collection getBatchStrings();
    
    /**
     * Executes any pending sql statements(ie inserts, updates and deletes) that were added to the 
     * batch with the addCreateToBatch(), addCreateToBatchChildOf() or addUpdateToBatch() calls. 
     * @param dbConnection The database connection to execute in.
     * @throws ItemAlreadyExistsException
     */
    void executeBatch(Connection dbConnection) throws ItemAlreadyExistsException;
    
    /**
     * Clear the in memory batch collections.
     */
    void resetBatch();
    
    
    /**
     * Attempt to cause the row represented by the ScAsnBean to be persited in the data store represented by the connection.
     * 
     * @param value - which row should be persisted. 
     * @param user - who is doing this, used for audit trails and permissions checking.
     * @param dbConnection - used to talk to the data store, expects that a transaction has been started and will
     * eventually be ended using either commit or rollback. 
     * @return True if the update actually occurred
     * @throws ItemAlreadyExistsException - thrown if an item with the same primary key or unique key already exists.
     * @throws IOException thrown if there is a error with Locking Utilities.
     * @throws StaleDataError thrown if the stored row no longer matches this copy of the row. 
     */
    public boolean store(ScAsnBean value, User user, Connection dbConnection) 
			throws	StaleDataError, 
							IOException, ItemAlreadyExistsException;
    
	/**
	 * Attempts to store the passed in value using the passed in filter statement as additional constraints on 
	 * the where clause of the update statement.
	 * 
	 * @param bean - the data to persist in the row represented by the bean's primary key.
	 * @param filter - used to restrict updates to the respective rows.
	 * @param user - the user performing this update, used for audit trails.
	 * @param dbConnection - the database connection used for to do the update in.
	 * @return false is if target row not found when doing the update.
	 * @throws StaleDataError thrown by those lock strategies that can identify these updates.
	 * @throws ItemAlreadyExistsException thrown if an item with the same primary key or unique key already exists.
	 */
	public boolean store(	ScAsnBean bean, ScAsnFilterBean filter, 
											User user, Connection dbConnection) 
			throws	StaleDataError, ItemAlreadyExistsException;
	
    /**
     * Remove the row represented by the passed in primary key.
     * 
     * @return True if the delete actually occurred.
     */
    public boolean remove(long pk, Connection dbConnection) throws ChildRowExistsException;

    /**
     * Remove the row represented by the passed in bean.
     * 
     * @return True if the delete actually occurred.
     */
    public boolean remove(ScAsnBean bean, Connection dbConnection) throws ChildRowExistsException;
    
    /**
     * Remove the rows referenced by the passed in filter
     * 
     * @return True if the rows were deleted.
     */
    public boolean remove(ScAsnFilterBean filter, Connection dbConnection) throws ChildRowExistsException;
    
    /**
     * Remove the rows for the passed in collection 
     * 
     * @return True if the rows were deleted.
     */
    public boolean remove(Collection pkList, Connection dbConnection) throws ChildRowExistsException;


	/**
	 *  Sorting on a column using a generic setOrderBy<ScAsnBean property name>() method
	 *  Add order by method specific for each column.
	 */    
    public String getOrderBy(); // return current order by string    
    /**
     * After a reset, getOrderBy() returns an empty string, so loads append no ordering.
     */
    public void resetOrderBy();	// reset order by string back to nothing
    public void setOrderByScAsnId();
    public void setOrderByScShipperHdrId();
    public void setOrderByScAsnPurposeId();
    public void setOrderByCreateUserId();
    public void setOrderByCreateTs();
    public void setOrderByUpdateUserId();
    public void setOrderByUpdateTs();
    public void setOrderByAsnIdTx();
    public void setOrderByXmlFileBt();
    
    /**
     * These are overloads of the no-argument order-by setters that also take an int order
     * argument.
     */
    public void setOrderByScAsnId(int direction);
    public void setOrderByScShipperHdrId(int direction);
    public void setOrderByScAsnPurposeId(int direction);
    public void setOrderByCreateUserId(int direction);
    public void setOrderByCreateTs(int direction);
    public void setOrderByUpdateUserId(int direction);
    public void setOrderByUpdateTs(int direction);
    public void setOrderByAsnIdTx(int direction);
    public void setOrderByXmlFileBt(int direction);

    /**
     * Selection of specific rows for load() and filterLoad(): setLoadStartIndex() sets the first row to read and
     * setLoadCount() the number of rows to read.  getLoadQueryCount() returns the total row count of the last
     * query, ignoring these options.
     */    
    public int getLoadStartIndex() ;
    /**
     * The start index is a 1-based row position, because the loaders pass it to
     * ResultSet.absolute(), where zero means before the first row.
     */
    public void setLoadStartIndex(int loadStartIndex) ;
    public int getLoadCount() ;
    /**
     * Zero or less reads all rows from the start index.
     */
    public void setLoadCount(int loadCount);
    /**
     * This is only set after a load that found at least one row.
     */
    public int getLoadQueryCount();
    /**
     * Call this between loads on the same DAO, because the loaders advance the start index as they
     * read.
     */
    public void resetLoadVariables();    
    
    /**
     * The XML file column is left out of the select, and the returned beans hold an empty string
     * for it. Throws ItemNotFoundException when the shipper header has no rows.
     */
    public Collection loadWithoutClob(ScShipperHdrBean sch, Connection dbConnection) throws ItemNotFoundException;
    /**
     * The same where clause as filterLoad is used without the XML file column. The paging and
     * order-by settings on this DAO apply here too.
     */
    public Collection filterLoadWithoutClob(ScAsnFilterBean filterBean, Connection dbConnection) throws ItemNotFoundException;
}
