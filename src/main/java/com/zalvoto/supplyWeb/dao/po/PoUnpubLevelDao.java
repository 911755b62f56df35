package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * @see PoUnpubLevelBean
 */
public interface PoUnpubLevelDao {


    // get methods

    /**
     * @param poUnpubLevelId the poUnpubLevelId to search for
     * @param con already open connection to use
     * @throws ItemNotFoundException
     */
    PoUnpubLevelBean load(long poUnpubLevelId, Connection con) throws ItemNotFoundException ;

    /**
     * Load all. Use if for sure there's a small number of records.
     * @param con already open connection to use
     * @throws ItemNotFoundException
     */
    Collection load(Connection con) throws ItemNotFoundException ;

    /**
     * Get Beans satisfying the filter
     * @param filter the filter parameters
     * @param con already open connection to use
     * @throws ItemNotFoundException
     */
    Collection filterLoad(PoUnpubLevelFilterBean filter, Connection con) throws ItemNotFoundException ;
    
    /**
     * Get count of the rows satisfying the filter
     * @param filter the filter parameters
     * @param con already open connection to use
     * @throws ItemNotFoundException
     */
    long filterLoadCount(PoUnpubLevelFilterBean filter, Connection con) throws ItemNotFoundException ;
    
    /**
     * Add bean's values to the db
     * @return the id generated for the row
     * @param bean bean containing the data to add to the db
     * @param con already open connection to use
     * @throws ItemAlreadyExistsException
     */
    long create(PoUnpubLevelBean bean, User user, Connection con) throws ItemAlreadyExistsException ;
    
    /**
     * Create sql statement to add bean to batch
     * @param bean bean containing the data to add to the db
     */
    void addCreateToBatch(PoUnpubLevelBean bean, User user) ;
    
    /**
     * Variant of addCreateToBatch for a row created under a parent row; batch entries go through
     * getBatchStrings, executeBatch and resetBatch.
     */
    void addCreateToBatchChildOf(PoUnpubLevelBean bean, User user) ;
    
    /**
	 * Create sql statement to update bean to batch
	 * @param bean bean containing the data to add to the db
	 */
	public void addUpdateToBatch(PoUnpubLevelBean bean, User user);
	
    
    /**
     * Get the batch
     * @return a  collection of Strings containing the items in the batch, where one String contains a complete sql statement 
     */
	Collection getBatchStrings();

	/**
	 * execute the batch
	 * @param con already open connection to use
	 */
	void executeBatch(Connection con) throws ItemAlreadyExistsException ;
    
	/**
	 * reset the batch
	 */
   void resetBatch() ;
			
	/**
	 * Replace data on the db with the data from the bean.
	 * @param bean bean contains the default data values
	 * @return contains true on success and false on failure.
	 * @throws StaleDataError
	 * @throws ItemAlreadyExistsException
	 */
	boolean store(PoUnpubLevelBean bean, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException ;
	
	/**
	 * Replace data on the db with the data from the bean. Only rows matching the filter are changed.
	 * @param bean bean containing the new data values
	 * @param filter matching rows that will be updated
	 * @return contains true on success and false on failure.
	 * @throws StaleDataError
	 * @throws ItemAlreadyExistsException
	 */
	boolean store(PoUnpubLevelBean bean, PoUnpubLevelFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException ;
			
	/**
	 * Remove record from DB
	 * @param poUnpubLevelId the poUnpubLevelId to remove
	 * @return true if the record was found and removed, false otherwise
     * @throws ChildRowExistsException if child rows are found that refer to the row being deleted
	 */
    boolean remove(long poUnpubLevelId, Connection con) throws ChildRowExistsException;
	
	/**
	 * Remove record from DB
	 * @param bean the bean to remove 
	 * @return true if the record was found and removed, false otherwise
     * @throws ChildRowExistsException if child rows are found that refer to the row being deleted
	 */
	boolean remove(PoUnpubLevelBean bean, Connection con) throws ChildRowExistsException;
    
	/**
	 * Remove all records from DB that match the filter values
	 * @param objFilter the filter to apply, any set values serve to filter
	 * @return true if found and removed, false otherwise
     * @throws ChildRowExistsException if child rows are found that refer to the row being deleted
	 */
	boolean remove(PoUnpubLevelFilterBean objFilter, Connection con) throws ChildRowExistsException;
    
	/**
	 * Removes every bean in the collection and, like the other remove methods, throws
	 * ChildRowExistsException when rows still refer to a row being deleted.
	 */
	boolean remove(Collection colPoUnpubLevelBean, Connection con) throws ChildRowExistsException;
	

    /**
     * returns current order by info
     */
    String getOrderBy();
    
    /**
     * Resets the order by to default
     */
    void resetOrderBy();
   
    /**
     * Adds specified column to order by clause
     */
    void setOrderByPoUnpubLevelId();
    /**
     * Each call adds its column to the order by clause, so the order of calls sets the sort
     * precedence; resetOrderBy goes back to the default.
     */
    void setOrderByPoUnpubDetailId();
    void setOrderByCreateUserId();
    void setOrderByCreateTs();
    void setOrderByUpdateUserId();
    void setOrderByUpdateTs();
    void setOrderByEngLvlTx();
    void setOrderByEffectiveDt();
    void setOrderByExpirationDt();

    /**
     * Adds specified column to order by clause
     * @param direction sort direction
     */
    void setOrderByPoUnpubLevelId(int direction);
    /**
     * Same as the no-argument forms, with sort giving the direction.
     */
    void setOrderByPoUnpubDetailId(int direction);
    void setOrderByCreateUserId(int direction);
    void setOrderByCreateTs(int direction);
    void setOrderByUpdateUserId(int direction);
    void setOrderByUpdateTs(int direction);
    void setOrderByEngLvlTx(int direction);
    void setOrderByEffectiveDt(int direction);
    void setOrderByExpirationDt(int direction);

 
    /** getLoadStartIndex and setLoadStartIndex are used to retrieve a subset of objects found with
     * the load methods that return collections. loadCount specifies the
     * maximum number of records to retrieve.
     */
    int getLoadStartIndex();

    /**
     * see getLoadStartIndex
     */
    void setLoadStartIndex(int loadStartIndex);

    /**
     * see getLoadStartIndex
     */
    int getLoadCount();

    /**
     * see getLoadStartIndex
     */
    void setLoadCount(int loadCount);
     
    /**
     * see getLoadStartIndex
     */
    int getLoadQueryCount();

    /**
     * Reset querycount and recordcount variables after getLoadQueryCount
     */
    void resetLoadVariables();
	 
}
