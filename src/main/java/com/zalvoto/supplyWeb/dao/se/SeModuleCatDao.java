package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**Javadoc
 * <b>SeModuleCat operations & filter handling interface</b>
 */
public interface SeModuleCatDao {

    //STANDARD CRUD OPERATIONS (NO SELECTION FILTER)
    /**Javadoc
     * Executes SELECT with single primary key query (use a valid connection from the pool or transaction)
     * Throws ItemNotFoundException
     */
    public SeModuleCatBean load (long SeModuleCatId, Connection conn) throws ItemNotFoundException;

    /**Javadoc
     * Executes SELECT without filters
     * Throws ItemNotFoundException
     */
    public Collection load (Connection conn) throws ItemNotFoundException;

    //STANDARD CRUD OPERATIONS (WITH SELECTION FILTER)
    /**Javadoc
     * Executes SELECT with filters using the filter bean and the pagination settings
     * Throws ItemNotFoundException
     */
    public Collection filterLoad (SeModuleCatFilterBean sFilter, Connection conn) throws ItemNotFoundException;

    /**Javadoc
     * Executes SELECT COUNT with filters using the filter bean
     * Throws ItemNotFoundException
     */
    public long filterLoadCount (SeModuleCatFilterBean sFilter, Connection conn) throws ItemNotFoundException;

    /**Javadoc
     * Executes INSERT using the values in the bean (primitives types must be set: use a valid connection from the pool or transaction)
     * Throws ItemAlreadyExistsException
     */
    public long create (SeModuleCatBean bean, User user, Connection conn) throws ItemAlreadyExistsException;

    /**Javadoc
     * Adds an INSERT to the current private batch using the values in the bean (primitives types must be set: use a valid connection from the pool or transaction)
     */
    public void addCreateToBatch (SeModuleCatBean bean, User user);

    /**Javadoc
     * Statement of addCreateToBatch but the primary keys wont be checked for autoincrement
     * e.g. for INSERT statements to be added to the batch to implement foreign key relationship
     */
    public void addCreateToBatchChildOf (SeModuleCatBean bean, User user);

    /**Javadoc
     * Adds an UPDATE statement to the current private batch using the bean with its ActionStatus values (use a valid connection from the pool or transaction)
     */
    public void addUpdateToBatch (SeModuleCatBean bean, User user);

    /**Javadoc
     * Returns the strings of all the created batch operations in debug
     */
    public Collection getBatchStrings();

    /**Javadoc
     * Executes the batch
     * Throws ItemAlreadyExistsException
     */
    public void executeBatch (Connection conn) throws ItemAlreadyExistsException;

    /**Javadoc
     * Resets the batch (call after setting the bean values if you decide to avoid operations in batch)
     */
    public void resetBatch ();

    /**Javadoc
     * Updates a row with the values of the bean passed as a parameter (primary key is ignored)
     * Throws StaleDataError, ItemAlreadyExistsException
     */
    public boolean store (SeModuleCatBean bean, User user, Connection conn) throws StaleDataError,ItemAlreadyExistsException;

    /**Javadoc
     * Updates a row with the values of the bean passed as a parameter using a filter (primary key is ignored) (use a valid connection from the pool or transaction)
     * Throws StaleDataError, ItemAlreadyExistsException
     */
    public boolean store (SeModuleCatBean bean, SeModuleCatFilterBean filterBean, User user, Connection conn) throws StaleDataError,ItemAlreadyExistsException;

    //STANDARD DELETE OPERATIONS
    /**Javadoc
     * Executes DELETE with single primary key query (use a valid connection from the pool or transaction)
     * Throws ChildRowExistsException
     */
    public boolean remove (long SeModuleCatId, Connection conn) throws ChildRowExistsException;

    /**Javadoc
     * Removes all of the elements in the bean's primary key (use a valid connection from the pool or transaction)
     * Throws ChildRowExistsException
     */
    public boolean remove (SeModuleCatBean bean, Connection conn) throws ChildRowExistsException;

    /**Javadoc
     * Removes all of the elements retrieved using a filter (use a valid connection from the pool or transaction)
     * Throws ChildRowExistsException
     */
    public boolean remove (SeModuleCatFilterBean filter, Connection conn) throws ChildRowExistsException;

    /**Javadoc
     * Executes DELETE over a collection of primary keys (use a valid connection from the pool or transaction)
     * Throws ChildRowExistsException
     */
    public boolean remove (Collection SeModuleCatId, Connection conn) throws ChildRowExistsException;

    /**Javadoc
     * Returns the actual order by
     */
    public String getOrderBy();
    
    /**Javadoc
     * Reset the actual order by
     */
    public void   resetOrderBy();

    /**Javadoc
     * Set the resulting order by of the query to 'SE_MODULE_CAT_ID'
     */
    public void   setOrderBySeModuleCatId();

    /**Javadoc
     * Set the resulting order by of the query to 'EZ_USER_TYPE_ID'
     */
    public void   setOrderByEzUserTypeId();

    /**Javadoc
     * Set the resulting order by of the query to 'SE_MODULE_TYPE_ID'
     */
    public void   setOrderBySeModuleTypeId();

    /**Javadoc
     * Set the resulting order by of the query to 'CREATE_USER_ID'
     */
    public void   setOrderByCreateUserId();

    /**Javadoc
     * Set the resulting order by of the query to 'CREATE_TS'
     */
    public void   setOrderByCreateTs();

    /**Javadoc
     * Set the resulting order by of the query to 'UPDATE_USER_ID'
     */
    public void   setOrderByUpdateUserId();

    /**Javadoc
     * Set the resulting order by of the query to 'UPDATE_TS'
     */
    public void   setOrderByUpdateTs();

    /**Javadoc
     * Set the resulting order by of the query to 'DISP_ORDER_NO'
     */
    public void   setOrderByDispOrderNo();

    /**Javadoc
     * Set the resulting order by of the query to 'MODULE_CAT_NM_TCD'
     */
    public void   setOrderByModuleCatNmTcd();

    /**Javadoc
     * Set the resulting order by of the query to 'MODULE_CAT_SN'
     */
    public void   setOrderByModuleCatSn();

    /**Javadoc
     * Toggle ascending/descending 'SE_MODULE_CAT_ID' into the order by clause of the query (separator is automatically added to the query)
     * @param  direction         the index of the column to be used (0 to n where 0 will place this clause as the first clause in the order by)(n-1 where n is the number of invocation of this setOrderBy)
     */
    public void   setOrderBySeModuleCatId(int direction);

    /**Javadoc
     * Toggle ascending/descending 'EZ_USER_TYPE_ID' into the order by clause of the query (separator is automatically added to the query)
     * @param  direction         the index of the column to be used (0 to n where 0 will place this clause as the first clause in the order by)(n-1 where n is the number of invocation of this setOrderBy)
     */
    public void   setOrderByEzUserTypeId(int direction);

    /**Javadoc
     * Toggle ascending/descending 'SE_MODULE_TYPE_ID' into the order by clause of the query (separator is automatically added to the query)
     * @param  direction         the index of the column to be used (0 to n where 0 will place this clause as the first clause in the order by)(n-1 where n is the number of invocation of this setOrderBy)
     */
    public void   setOrderBySeModuleTypeId(int direction);

    /**Javadoc
     * Toggle ascending/descending 'CREATE_USER_ID' into the order by clause of the query (separator is automatically added to the query)
     * @param  direction         the index of the column to be used (0 to n where 0 will place this clause as the first clause in the order by)(n-1 where n is the number of invocation of this setOrderBy)
     */
    public void   setOrderByCreateUserId(int direction);

    /**Javadoc
     * Toggle ascending/descending 'CREATE_TS' into the order by clause of the query (separator is automatically added to the query)
     * @param  direction         the index of the column to be used (0 to n where 0 will place this clause as the first clause in the order by)(n-1 where n is the number of invocation of this setOrderBy)
     */
    public void   setOrderByCreateTs(int direction);

    /**Javadoc
     * Toggle ascending/descending 'UPDATE_USER_ID' into the order by clause of the query (separator is automatically added to the query)
     * @param  direction         the index of the column to be used (0 to n where 0 will place this clause as the first clause in the order by)(n-1 where n is the number of invocation of this setOrderBy)
     */
    public void   setOrderByUpdateUserId(int direction);

    /**Javadoc
     * Toggle ascending/descending 'UPDATE_TS' into the order by clause of the query (separator is automatically added to the query)
     * @param  direction         the index of the column to be used (0 to n where 0 will place this clause as the first clause in the order by)(n-1 where n is the number of invocation of this setOrderBy)
     */
    public void   setOrderByUpdateTs(int direction);

    /**Javadoc
     * Toggle ascending/descending 'DISP_ORDER_NO' into the order by clause of the query (separator is automatically added to the query)
     * @param  direction         the index of the column to be used (0 to n where 0 will place this clause as the first clause in the order by)(n-1 where n is the number of invocation of this setOrderBy)
     */
    public void   setOrderByDispOrderNo(int direction);

    /**Javadoc
     * Toggle ascending/descending 'MODULE_CAT_NM_TCD' into the order by clause of the query (separator is automatically added to the query)
     * @param  direction         the index of the column to be used (0 to n where 0 will place this clause as the first clause in the order by)(n-1 where n is the number of invocation of this setOrderBy)
     */
    public void   setOrderByModuleCatNmTcd(int direction);

    /**Javadoc
     * Toggle ascending/descending 'MODULE_CAT_SN' into the order by clause of the query (separator is automatically added to the query)
     * @param  direction         the index of the column to be used (0 to n where 0 will place this clause as the first clause in the order by)(n-1 where n is the number of invocation of this setOrderBy)
     */
    public void   setOrderByModuleCatSn(int direction);

    /**Javadoc
     * Gets last start index used with the filterLoad pagination function
     */
    public int getLoadStartIndex();
    
    /**Javadoc
     * Sets the start index of the filterLoad pagination function
     */
    public void setLoadStartIndex(int startIndex);
    
    /**Javadoc
     * Gets last row count used with the filterLoad pagination function
     */
    public int getLoadCount();

    /**Javadoc
     * Sets the count of filterLoad pagination function
     */
    public void setLoadCount(int count);

    /**Javadoc
     * Gets the number of rows of the entire query used with the filterLoad function
     */
    public int getLoadQueryCount();

    /**Javadoc
     * Resets all load pagination variables
     */
    public void resetLoadVariables();
}
