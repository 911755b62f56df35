package com.zalvoto.supplyWeb.dao.ff;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * Several methods keep state between calls: the ORDER BY, the start index, the row count and the
 * pending batch. Call the matching reset method before reusing an instance for an unrelated load
 * or batch.
 */
public interface FfValueCodeDao {

    /**
     * Loads a single bean from the FfValueCode table using the supplied id value.
     *
     * @param id the id value of the required bean
     * @return A populated FfValueCodeBean bean.
     * @exception com.zalvoto.supplyWeb.datastore.ItemNotFoundException
     *            if no corresponding bean is found in the data store
     */
    public abstract FfValueCodeBean load(long id, Connection conn) throws ItemNotFoundException;

    /**
     * Loads all the beans from the FfValueCode table.
     * Unlike the {@link #filterLoad} method, this load does <i>not</i> adhere to
     * any supplied filter criteria.
     *
     * @return a Collection of populated FfValueCodeBean beans.
     */
    public abstract Collection load(Connection conn) throws ItemNotFoundException;

    /**
     * Loads a collection of beans from the FfValueCode table that match the
     * filter criteria specified in the FfValueCodeFilterBean.
     *
     * @param filterBean a FfValueCodeFilterBean bean with required filter specifications set.
     * @return a Collection of populated FfValueCodeBean beans.
     */
    public abstract Collection filterLoad(FfValueCodeFilterBean filterBean, Connection conn) throws ItemNotFoundException;

    /**
     * Returns a count of the number of elements that would be returned from the same filtered load
     * using these parameters.
     */
    public abstract long filterLoadCount(FfValueCodeFilterBean filterBean, Connection conn) throws ItemNotFoundException;

    /**
     * Performs an insert in the underlying data store for the supplied bean.
     *
     * @param bean the required bean to insert into database
     */
    public abstract long create(FfValueCodeBean bean, User actionUser, Connection conn)
            throws ItemAlreadyExistsException;

    /**
     * Adds an insert of the supplied bean to the batch.
     *
     * @param bean the required bean to insert into database
     */
    public abstract void addCreateToBatch(FfValueCodeBean bean, User actionUser);

    /**
     * Adds an insert of the supplied bean, as a child row, to the batch.
     *
     * @param bean the required bean to insert into database
     */
    public abstract void addCreateToBatchChildOf(FfValueCodeBean bean, User actionUser);

    /**
     * Adds an update of the supplied bean to the batch.
     *
     * @param bean the required bean to update into database
     */
    public abstract void addUpdateToBatch(FfValueCodeBean bean, User actionUser);

    /**
     * Returns the statements currently held in the batch.
     */
    public abstract Collection getBatchStrings();

    /**
     * Executes the batch.
     */
    public abstract void executeBatch(Connection conn) throws ItemAlreadyExistsException;

    /**
     * Resets the internal state of the batch.
     */
    public abstract void resetBatch();

    /**
     * Performs an update in the underlying data store using the supplied FfValueCodeBean
     * bean to identify and search for the original record.
     *
     * @param bean the required bean to update in database
     * @return <code>true</code> if the store validated ok, <code>false</code> is problem during update
     */
    public abstract boolean store(FfValueCodeBean bean, User actionUser, Connection conn)
            throws  ItemAlreadyExistsException,
                    StaleDataError;

    /**
     * Performs an update in the underlying data store of the records matching the supplied
     * FfValueCodeFilterBean.
     *
     * @param value the values to store
     * @param filter the filter identifying the records to update
     * @return <code>true</code> if the store validated ok, <code>false</code> is problem during update
     */
    public abstract boolean store(FfValueCodeBean value, FfValueCodeFilterBean filter, User actionUser, Connection conn)
            throws  ItemAlreadyExistsException,
                    StaleDataError;

    /**
     * Performs a removal in the underlying data store using the supplied FfValueCode id value
     * to identify the record.
     *
     * @param id the id value for the record to remove
     * @return <code>true</code> if the remove validated ok, <code>false</code> is problem during remove
     */
    public abstract boolean remove(long id, Connection conn) throws ChildRowExistsException;

    /**
     * Performs a removal in the underlying data store using the supplied FfValueCodeBean
     * bean to identify and search for the original record.
     *
     * @param bean the required bean to remove
     * @return <code>true</code> if the remove validated ok, <code>false</code> is problem during remove
     */
    public abstract boolean remove(FfValueCodeBean bean, Connection conn) throws ChildRowExistsException;

    /**
     * Performs a removal in the underlying data store using the supplied FfValueCodeFilterBean
     * bean to identify and search for all the original records that match.
     *
     * @param bean the filter of the records to remove
     * @return <code>true</code> if the remove validated ok, <code>false</code>
     * is problem during remove
     */
    public abstract boolean remove(FfValueCodeFilterBean bean, Connection conn) throws ChildRowExistsException;

    /**
     * Performs a removal in the underlying data store of the supplied beans.
     *
     * @param beans a Collection of FfValueCodeBean representing beans to remove
     * @return result <code>true</code> if the remove validated ok, <code>false</code>
     * is problem during remove
     */
    public abstract boolean remove(Collection beans, Connection conn) throws ChildRowExistsException;

    /**
     * Returns the ORDER BY used for loads.
     */
    public abstract String getOrderBy();

    /**
     * Resets the order by sql statement for the various load methods.
     */
    public abstract void resetOrderBy();

    /**
     * Orders loads by FfValueCodeId.
     */
    public abstract void setOrderByFfValueCodeId();

    /**
     * Orders loads by CreateUserId.
     */
    public abstract void setOrderByCreateUserId();

    /**
     * Orders loads by CreateTs.
     */
    public abstract void setOrderByCreateTs();

    /**
     * Orders loads by UpdateUserId.
     */
    public abstract void setOrderByUpdateUserId();

    /**
     * Orders loads by UpdateTs.
     */
    public abstract void setOrderByUpdateTs();

    /**
     * Orders loads by FfValueCodeId.
     * @param direction sort direction
     */
    public abstract void setOrderByFfValueCodeId(int direction);

    /**
     * Orders loads by CreateUserId.
     * @param direction sort direction
     */
    public abstract void setOrderByCreateUserId(int direction);

    /**
     * Orders loads by CreateTs.
     * @param direction sort direction
     */
    public abstract void setOrderByCreateTs(int direction);

    /**
     * Orders loads by UpdateUserId.
     * @param direction sort direction
     */
    public abstract void setOrderByUpdateUserId(int direction);

    /**
     * Orders loads by UpdateTs.
     * @param direction sort direction
     */
    public abstract void setOrderByUpdateTs(int direction);

    /**
     * Returns the starting row number for loads of FfValueCode beans.
     */
    public abstract int getLoadStartIndex();

    /**
     * Sets the starting row number to return from the next load of a FfValueCode bean.
     * @param startIndex the index of the starting row
     */
    public abstract void setLoadStartIndex(int startIndex);

    /**
     * Returns the max count for the number of rows to return from loads of FfValueCode beans.
     */
    public abstract int getLoadCount();

    /**
     * Sets a max count for the number of rows to return from the next load of a FfValueCode bean.
     * @param count the search limit
     */
    public abstract void setLoadCount(int count);

    /**
     * Returns the total row count of the load query.
     */
    public abstract int getLoadQueryCount();

    /**
     * Resets any load criteria set from previous calls to the specialised load methods.
     */
    public abstract void resetLoadVariables();
}
