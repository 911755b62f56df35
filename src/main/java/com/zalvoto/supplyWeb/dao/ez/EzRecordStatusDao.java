package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * Interface for Data Access classes that load and store objects that implement
 * EzRecordStatusBean. Including the possibility of using adding many individual
 * create commands to a batch to be executed later in a single call to the
 * database.
 */
public interface EzRecordStatusDao {

    /**
     * Loads the single bean whose key matches itemKey, using the caller's connection. An absent
     * key is reported through ItemNotFoundException.
     */
    public EzRecordStatusBean load(long itemKey, Connection jdbcConnection) throws ItemNotFoundException;

    /**
     * Loads every bean the DAO can see as an untyped Collection. It may throw
     * ItemNotFoundException.
     */
    public Collection load(Connection jdbcConnection) throws ItemNotFoundException;
    
    /**
     * Loads the beans matching the supplied filter bean. It declares ItemNotFoundException, so an
     * unmatched filter is signalled through that exception type as well as through the returned
     * collection.
     */
    public Collection filterLoad(EzRecordStatusFilterBean filterDatamodelBean, Connection jdbcConnection) throws ItemNotFoundException;

    /**
     * Counts the rows matching the filter, returned as a long. It declares ItemNotFoundException
     * just like filterLoad, so callers must handle that exception even when they only want a
     * count.
     */
    public long filterLoadCount(EzRecordStatusFilterBean filterDatamodelBean, Connection jdbcConnection) throws ItemNotFoundException;
    
    /**
     * Store the provided instance to the repository. If this method is
     * successful then it is guaranteed that a new row in the appropriate table
     * in the database is created and the data for the new instance will be
     * stored to that row.
     *
     * @return the ID of the row created
     * @param jdbcConnection connection to be used to store the new instance
     * @param ezRecordStatusBean the item to be stored
     * @throws ItemAlreadyExistsException is thrown if an item with the same key
     * already exists
     */
    public long create(EzRecordStatusBean ezRecordStatusBean, User user, Connection jdbcConnection) throws ItemAlreadyExistsException;

    /**
     * Add an instance of an object that implements EzRecordStatusBean to the
     * batch of inserts. The batch can be executed at a later stage by calling
     * executeBatch()
     *
     * @param ezRecordStatusBean bean object to be added to the batch
     * @param user user creating the new object
     */
    public void addCreateToBatch(EzRecordStatusBean ezRecordStatusBean, User user);
    
    /**
     * Batch-create variant for a bean added as a child of another record. Like addCreateToBatch,
     * it takes no connection; nothing reaches the database until executeBatch is called with one.
     */
    public void addCreateToBatchChildOf(EzRecordStatusBean ezRecordStatusBean, User user);

    /**
     * Add an instance of an EzRecordStatusBean to the batch for update
     *
     * @param ezRecordStatusBean bean object to be updated
     * @param user the user performing the update
     */
    public void addUpdateToBatch(EzRecordStatusBean ezRecordStatusBean, User user);

    /**
     * Return a set of strings that can be used to check the batch statement
     * that has been built up
     *
     * @return set of strings describing the batch statement
     */
    public Collection getBatchStrings();

    /**
     * Execute the create statement that has previously been built up.
     *
     * @param  jdbcConnection connection to be used to store the new instance
     * @throws ItemAlreadyExistsException if at least one of the items being
     * added is already present in the repository
     */
    public void executeBatch(Connection jdbcConnection) throws ItemAlreadyExistsException;

    /**
     * Delete the statement that has been created so far
     */
    public void resetBatch();

    /**
     * The store method takes a data transfer object (EzRecordStatusBean) and
     * persists the state of the object to the database. It achieves this by
     * using an UPDATE statement.
     *
     * @param  ezRecordStatusBean instance with new data that should be persisted
     * @param  user the user storing the object
     * @param  jdbcConnection connection on which to perform the store
     * @return is true if store succeeded
     * @throws StaleDataError if item has already been modified by another user
     */
    public boolean store(EzRecordStatusBean ezRecordStatusBean, User user, Connection jdbcConnection)
            throws StaleDataError, ItemAlreadyExistsException;
    
    /**
     * Variant of store that also takes a filter bean alongside the data bean. It declares the same
     * StaleDataError and ItemAlreadyExistsException as the two-argument store, so callers must
     * handle both.
     */
    public boolean store(EzRecordStatusBean ezRecordStatusBean, EzRecordStatusFilterBean filterBean, 
    		User user, Connection jdbcConnection) throws StaleDataError, ItemAlreadyExistsException;

    /**
     * Remove the row with the specified primary key from the database.
     *
     * @param  primaryKey primary key of the row to be deleted
     * @param  jdbcConnection connection to be used to remove the instance
     * @return is true if remove succeeded
     * @throws ChildRowExistsException if an attempt is made to remove an item
     * that is still referred by other items - i.e. there are child rows in the
     * database
     */
    public boolean remove(long primaryKey, Connection jdbcConnection) throws ChildRowExistsException;

    /**
     * Remove the row that is referenced by the argument. The argument is a
     * DatamodelBean containing the data to be removed
     *
     * @param ezRecordStatusBean data that is to be removed
     * @param jdbcConnection connection to be used to remove the instance
     * @return is true if remove succeeded
     * @throws ChildRowExistsException if an attempt is made to remove an item
     * that is still referred by other items - i.e. there are child rows in the
     * database
     */
    public boolean remove(EzRecordStatusBean ezRecordStatusBean, Connection jdbcConnection) throws ChildRowExistsException;

    /**
     * Remove the row that is supplied in the bean.
     *
     * @param ezRecordStatusFilterBean data that is to be removed
     * @param jdbcConnection connection to be used to remove the instance
     * @return is true if remove succeeded
     * @throws ChildRowExistsException if an attempt is made to remove an item
     * that is still referred by other items - i.e. there are child rows in the
     * database
     */
    public boolean remove(EzRecordStatusFilterBean ezRecordStatusFilterBean, Connection jdbcConnection)
            throws ChildRowExistsException;

    /**
     * Remove as many rows as are contained in the supplied collection. The
     * collection should only contain beans of the type supported by this
     * EzRecordStatusDao
     *
     * @param c collection holding as elements the beans that are to be deleted
     * from the repository.
     * @param jdbcConnection connection to be used to remove the instance
     * @return is true to show that the remove succeeded
     * @throws ChildRowExistsException if an attempt is made to remove an item
     * that is still referred by other items - i.e. there are child rows in the
     * database
     */
    public boolean remove(Collection c, Connection jdbcConnection)
            throws ChildRowExistsException;

    /**
     * Returns the current ordering held by this DAO as a String. It is built up through the
     * setOrderBy methods and cleared by resetOrderBy.
     */
    public String getOrderBy();

    /**
     * Clears the ordering set by the setOrderBy methods. Because the ordering is kept on the DAO
     * instance, it carries over into later loads until this is called.
     */
    public void resetOrderBy();

    public void setOrderByEzRecordStatusId();

    public void setOrderByStatusSn();

    public void setOrderByStatusNmTcd();

    /**
     * The direction overloads take a plain int for each sortable column. The no-argument forms set
     * the same columns without one.
     */
    public void setOrderByEzRecordStatusId(int direction);

    public void setOrderByStatusSn(int direction);

    public void setOrderByStatusNmTcd(int direction);

    /**
     * Start index of the load window, held as state on the DAO between calls. It is paired with
     * setLoadStartIndex.
     */
    public int getLoadStartIndex();

    public void setLoadStartIndex(int loadStartIndex);

    /**
     * Row count of the load window, held as state on the DAO. It is paired with setLoadCount.
     */
    public int getLoadCount();

    public void setLoadCount(int loadCount);
    
    /**
     * Separate from getLoadCount. This returns the load query count, while getLoadCount returns
     * the value given to setLoadCount.
     */
    public int getLoadQueryCount();

    /**
     * Resets the load variables exposed by the start-index, count and query-count accessors above.
     */
    public void resetLoadVariables();

}
