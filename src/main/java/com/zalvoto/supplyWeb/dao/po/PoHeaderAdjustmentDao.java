package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * The generated data access object for the PoHeaderAdjustment class
 */
public interface PoHeaderAdjustmentDao 
{
	/** Load the PoHeaderAdjustmentBean matching the given id */
	public PoHeaderAdjustmentBean load(long id, Connection con) throws  com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

	/**
	 * Load all of the PoHeaderAdjustmentBeans
	 * 
	 *@param con the Connection to perform the DB operations on
	 *
 	 *@return a Collection of PoHeaderAdjustmentBeans
	 */
	public Collection load(Connection con) throws  com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

	/**
	 * Load all of the PoHeaderAdjustmentBeans found by using the PoHeaderAdjustmentFilterBean to filter the records found
	 * 
	 *@param filterBean the filterBean used to refine the search
	 *@param con the Connection to perform the DB operations on
	 *
 	 *@return a Collection of PoHeaderAdjustment
	 */
	public Collection filterLoad(PoHeaderAdjustmentFilterBean filterBean, Connection con)
		throws ItemNotFoundException;
        
        /**
         * Return the number of records found by using the PoHeaderAdjustmentFilterBean to filter the records found
         * 
         *@param filterBean the filterBean used to refine the search
         *@param con the Connection to perform the DB operations on
         *
         *@return the number of records found
         */
        public long filterLoadCount(PoHeaderAdjustmentFilterBean filterBean, Connection con)
                throws ItemNotFoundException;        
	/**
	 * Create a new PoHeaderAdjustment item 
	 * 
	 *@param bean the PoHeaderAdjustment to create
	 *@param user the user making the transaction
	 *@param con the Connection to perform the DB operations on
	 *@exception ItemAlreadyExistsException thrown if the item was not unique
	 */
    public long create(PoHeaderAdjustmentBean bean, User user, Connection con)
         throws ItemAlreadyExistsException;
     
	/**
	 * Add objects to batch operation list
	 * 
	 *@param bean PoHeaderAdjustment to add to batch (persist to DataStore)
     *@param user the user making the transaction
	 */
     public void addCreateToBatch(PoHeaderAdjustmentBean bean, User user);
     
	/**
	 * Add objects to batch operation -- sets default foreign keys
	 * 
	 *@param bean PoHeaderAdjustment to add to batch (persist to DataStore)
	 *@param user the user making the transaction
	 */    
     public void addCreateToBatchChildOf(PoHeaderAdjustmentBean bean, User user);
     
	/**
	 * Add objects to batch operation
	 * 
	 *@param bean PoHeaderAdjustment to add to batch (persist to DataStore)
	 *@param user the user making the transaction
	 */    
     public void addUpdateToBatch(PoHeaderAdjustmentBean bean, User user);
         
	/**
	 * Get a Collection of batch operation strings (for debugging)
	 *
	 *@return Collection of strings describing the pending batch operations
	 */
     public Collection getBatchStrings();
     
	/**
	 * Process the batch operation
	 * 
	 *@param con the Connection to perform the DB operations on
	 *@exception ItemAlreadyExistsException thrown if an item to be created was not unique
	 */    
     public void executeBatch(Connection con) 
     	 throws ItemAlreadyExistsException;

	/**
	 * Clears the batch operations (without processing them)
	 */     
     public void resetBatch();
    /**
	 * Update object that has been populated from the bean
	 *
	 *@param con the Connection to perform the DB operations on
	 *@param bean the JavaBean with the updated data to load into the DataStore
	 *@param user the user making the transaction
	 *@exception ItemAlreadyExistsException thrown if the item was not unique
	 *@exception StaleDataError thrown if the data update occurred on an item modified by another user
	 */    
	public boolean store(PoHeaderAdjustmentBean bean, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException;

    /**
	 * Updates all items that match the PoHeaderAdjustmentFilterBean filter
	 *
	 *@param bean JavaBean PoHeaderAdjustment to use as model of update values
	 *@param con the Connection to perform the DB operations on
	 *@param filter the filter to apply to updates
	 *@param user the user making the transaction
         *
	 *@exception ItemAlreadyExistsException thrown if the item was not unique
	 *@exception StaleDataError thrown if the data update occurred on an item modified by another user
	 */        
	public boolean store(PoHeaderAdjustmentBean bean, PoHeaderAdjustmentFilterBean filter, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException;

    /** removes the item that matches the id */
	public boolean remove(long id, Connection con) throws ChildRowExistsException;
	/** removes the item that matches the bean */    
    public boolean remove(PoHeaderAdjustmentBean bean, Connection con) throws ChildRowExistsException;
   	/** removes items that match the bean filter */
	public boolean remove(PoHeaderAdjustmentFilterBean bean, Connection con) throws ChildRowExistsException;
	/** removes items that are passed as a Collection of PoHeaderAdjustmentBeans */    
    public boolean remove(Collection beans, Connection con) throws ChildRowExistsException;

       
    /** Returns the order by string */
	public String getOrderBy();

    /** Resets the order by query to the default order */
	public void resetOrderBy();

	/** set the order By for the JavaBean property poHeaderAdjustmentId */
	public void setOrderByPoHeaderAdjustmentId();
	
	/** set the order By for the JavaBean property poHeaderId */
	public void setOrderByPoHeaderId();
	
	/** set the order By for the JavaBean property createUserId */
	public void setOrderByCreateUserId();
	
	/** set the order By for the JavaBean property createTs */
	public void setOrderByCreateTs();
	
	/** set the order By for the JavaBean property updateUserId */
	public void setOrderByUpdateUserId();
	
	/** set the order By for the JavaBean property updateTs */
	public void setOrderByUpdateTs();
	
	/** set the order By for the JavaBean property adjustAm */
	public void setOrderByAdjustAm();
	
	/** set the order By for the JavaBean property adjustCd */
	public void setOrderByAdjustCd();
	
	/** set the order By for the JavaBean property adjustTx */
	public void setOrderByAdjustTx();
	

	/** set the order By for the JavaBean property poHeaderAdjustmentId
	 * 	@param direction the sort direction
	 */
	public void setOrderByPoHeaderAdjustmentId(int direction);
	/** set the order By for the JavaBean property poHeaderId
	 * 	@param direction the sort direction
	 */
	public void setOrderByPoHeaderId(int direction);
	/** set the order By for the JavaBean property createUserId
	 * 	@param direction the sort direction
	 */
	public void setOrderByCreateUserId(int direction);
	/** set the order By for the JavaBean property createTs
	 * 	@param direction the sort direction
	 */
	public void setOrderByCreateTs(int direction);
	/** set the order By for the JavaBean property updateUserId
	 * 	@param direction the sort direction
	 */
	public void setOrderByUpdateUserId(int direction);
	/** set the order By for the JavaBean property updateTs
	 * 	@param direction the sort direction
	 */
	public void setOrderByUpdateTs(int direction);
	/** set the order By for the JavaBean property adjustAm
	 * 	@param direction the sort direction
	 */
	public void setOrderByAdjustAm(int direction);
	/** set the order By for the JavaBean property adjustCd
	 * 	@param direction the sort direction
	 */
	public void setOrderByAdjustCd(int direction);
	/** set the order By for the JavaBean property adjustTx
	 * 	@param direction the sort direction
	 */
	public void setOrderByAdjustTx(int direction);
	

	/** returns the index where the Dao will start adding objects to the given Collection */
	public int getLoadStartIndex();
	
	/** specifies the index where the Dao will start adding objects to the given Collection */
	public void setLoadStartIndex(int startIndex);
	
	/** returns the number of objects  to load into the Array (loadCount) */
	public int getLoadCount();
	
	/** sets the number of objects  to load into the Array (loadCount) */
	public void setLoadCount(int loadCount);
	
	/** returns the query count (even if loadCount is specifed) */
	public int getLoadQueryCount();

	/** resets the startIndex and loadCount variables */
	public void resetLoadVariables();
}
