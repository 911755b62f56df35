package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data Access Object (DAO) for EV_EMC_TRANS table.
 */
public interface EvEmcTransDao
{
    /**
     *  Load a particular EvEmcTrans from the database.
     *
     *  @param evEmcTransId The EvEmcTransId of the item to load.
     *  @param conSql       The connection to use to access the database.
     */
    public EvEmcTransBean load(long evEmcTransId,
                                              Connection conSql)
        throws ItemNotFoundException;

    /**
     *  Load EvEmcTrans items from the database into EvEmcTrans objects.
     *
     *  @return A Collection of EvEmcTrans objects.
     */
    public Collection load(Connection conSql)
        throws ItemNotFoundException;

    /**
     *  Load selected EvEmcTrans items from the database into EvEmcTrans objects,
     *  as selected by the filter object.
     *
     *  @param evEmcTransFilter The EvEmcTransFilterBean object
     *
     *  @return A Collection of EvEmcTrans objects.
     */
    public Collection filterLoad(EvEmcTransFilterBean evEmcTransFilter,
                                 Connection conSql)
        throws ItemNotFoundException;

    /**
     *  Count the EvEmcTrans items in the database selected by the filter object.
     *
     *  @param evEmcTransFilter The EvEmcTransFilterBean object
     *
     *  @return count   "count(*)" from database
     */
    public long filterLoadCount(EvEmcTransFilterBean evEmcTransFilter,
    		                                   Connection conSql)
        throws ItemNotFoundException;

    /**
     *  Insert single EvEmcTrans into database.
     *
     *  @param  evEmcTransBean    EvEmcTransBean with data to be inserted
     *  @param  remoteUser The user for auditing purposes.
     */
    public long create(EvEmcTransBean evEmcTransBean,
                       User remoteUser,
                       Connection conSql)
        throws ItemAlreadyExistsException;

    /**
     *  Add the insert statement needed to add the EvEmcTrans fields to the batch processing list.
     *
     *  @param  evEmcTransBean    EvEmcTransBean with data to be inserted
     *  @param  remoteUser The user for auditing purposes.
     */
    public void addCreateToBatch(EvEmcTransBean evEmcTransBean,
                                 User remoteUser);

    /**
     *  Add the insert statement needed to add the EvEmcTrans fields to the batch processing list,
     *  preparing for a "parent to child" insert.
     *
     *  @param  evEmcTransBean    EvEmcTransBean with data to be inserted
     *  @param  remoteUser The user for auditing purposes.
     */
    public void addCreateToBatchChildOf(EvEmcTransBean evEmcTransBean,
                                        User remoteUser);

    /**
     *  Add the UPDATE statement needed to update the EvEmcTrans fields to the batch processing list.
     *
     *  @param  evEmcTransBean    EvEmcTransBean with data to be updated
     *  @param  remoteUser The user for auditing purposes.
     */
    public void addUpdateToBatch(EvEmcTransBean evEmcTransBean,
                                 User remoteUser);

    /**
     *  Return the list of batched strings
     *
     */
    public Collection getBatchStrings();

    /**
     *  Update the database with the set batches.
     *
     * @param  conSql  The connection used to access the database
     *
     */
    public void executeBatch(Connection conSql)
        throws ItemAlreadyExistsException;

    /**
     *  Reset the batch string list.
     *
     */
    public void resetBatch();

    /**
     *  Store the EvEmcTrans into database.
     *
     *  @param  evEmcTransBean    EvEmcTransBean with data to be stored
     *  @param  remoteUser The user for auditing purposes.
     */
    public boolean store(EvEmcTransBean evEmcTransBean,
                         User remoteUser,
                         Connection conSql)
        throws StaleDataError, ItemAlreadyExistsException;

    /**
     *  Update the EvEmcTrans into database.
     *
     *  @param  evEmcTransBean    EvEmcTransBean with data to be stored
     *  @param  evEmcTransFilter EvEmcTransFilterBean with filter properties used to "lock" data
     *  @param  remoteUser The user for auditing purposes.
     */
    public boolean store(EvEmcTransBean evEmcTransBean,
                         EvEmcTransFilterBean evEmcTransFilter,
                         User remoteUser,
                         Connection conSql)
        throws StaleDataError, ItemAlreadyExistsException;

    /**
     *  Remove a particular EvEmcTrans from the database.
     *
     *  @param evEmcTransId EvEmcTransId field
     *  @param conSql       The connection to use to access the database.
     */
    public boolean remove(long evEmcTransId,
    		                            Connection conSql)
        throws ChildRowExistsException;

    /**
     *  Remove a particular EvEmcTrans from the database.
     *
     *  @param  evEmcTransBean    EvEmcTransBean with data to be deleted
     *  @param  conSql       The connection to use to access the database.
     */
    public boolean remove(EvEmcTransBean evEmcTransBean,
                                           Connection conSql)
        throws ChildRowExistsException;

    /**
     *  Remove the EvEmcTrans items selected by the filter from the database.
     *
     *  @param  evEmcTransFilter EvEmcTransFilterBean with data to be deleted
     *  @param  conSql       The connection to use to access the database.
     */
    public boolean remove(EvEmcTransFilterBean evEmcTransFilter,
                                           Connection conSql)
        throws ChildRowExistsException;

    /**
     *  Remove EvEmcTrans objects from the database.
     *
     *  @param  evEmcTransCollection    Collection of EvEmcTransBeans to be removed
     *  @param  conSql       The connection to use to access the database.
     */
    public boolean remove(Collection evEmcTransCollection,
                                           Connection conSql)
        throws ChildRowExistsException;

    /**
     *  Return the ORDER BY string created by the setOrderBy* methods.
     *
     * @return SQL "ORDER BY" clause built by the current Load object.
     */
    public String getOrderBy();

    /**
     *  Reset the ORDER BY clause created by the setOrderBy* methods.
     */
    public void resetOrderBy();

    /**
     *  Add an ORDER BY column to the query.
     */
    public void setOrderByEvEmcTransId();

    /**
     *  Add an ORDER BY column to the query.
     */
    public void setOrderByEvEmcTransTypeId();

    /**
     *  Add an ORDER BY column to the query.
     */
    public void setOrderByEzBuyerId();

    /**
     *  Add an ORDER BY column to the query.
     */
    public void setOrderByEzBuyerSupplierId();

    /**
     *  Add an ORDER BY column to the query.
     */
    public void setOrderByEzFacilityId();

    /**
     *  Add an ORDER BY column to the query.
     */
    public void setOrderByEzShipToId();

    /**
     *  Add an ORDER BY column to the query.
     */
    public void setOrderByEzSupplierId();

    /**
     *  Add an ORDER BY column to the query.
     */
    public void setOrderByEzShipFromId();

    /**
     *  Add an ORDER BY column to the query.
     */
    public void setOrderByInCurrencyId();

    /**
     *  Add an ORDER BY column to the query.
     */
    public void setOrderByCreateUserId();

    /**
     *  Add an ORDER BY column to the query.
     */
    public void setOrderByCreateTs();

    /**
     *  Add an ORDER BY column to the query.
     */
    public void setOrderByUpdateUserId();

    /**
     *  Add an ORDER BY column to the query.
     */
    public void setOrderByUpdateTs();

    /**
     *  Add an ORDER BY column to the query.
     */
    public void setOrderByPtBuyerPartMstrId();

    /**
     *  Add an ORDER BY column to the query.
     */
    public void setOrderByVariancePct();

    /**
     *  Add an ORDER BY column to the query.
     */
    public void setOrderByVarianceNo();

    /**
     *  Add an ORDER BY column to the query.
     */
    public void setOrderByParametersTx();

    /**
     *  Add an ORDER BY column to the query.
     */
    public void setOrderByEmcTransControlNo();

    /**
     *  Add an ORDER BY column to the query.
     *
     *  @param  direction Sort order (data specific to sort type being implemented
     *                         by this particular DAO.)
     */
    public void setOrderByEvEmcTransId(int direction);

    /**
     *  Add an ORDER BY column to the query.
     *
     *  @param  direction Sort order (data specific to sort type being implemented
     *                         by this particular DAO.)
     */
    public void setOrderByEvEmcTransTypeId(int direction);

    /**
     *  Add an ORDER BY column to the query.
     *
     *  @param  direction Sort order (data specific to sort type being implemented
     *                         by this particular DAO.)
     */
    public void setOrderByEzBuyerId(int direction);

    /**
     *  Add an ORDER BY column to the query.
     *
     *  @param  direction Sort order (data specific to sort type being implemented
     *                         by this particular DAO.)
     */
    public void setOrderByEzBuyerSupplierId(int direction);

    /**
     *  Add an ORDER BY column to the query.
     *
     *  @param  direction Sort order (data specific to sort type being implemented
     *                         by this particular DAO.)
     */
    public void setOrderByEzFacilityId(int direction);

    /**
     *  Add an ORDER BY column to the query.
     *
     *  @param  direction Sort order (data specific to sort type being implemented
     *                         by this particular DAO.)
     */
    public void setOrderByEzShipToId(int direction);

    /**
     *  Add an ORDER BY column to the query.
     *
     *  @param  direction Sort order (data specific to sort type being implemented
     *                         by this particular DAO.)
     */
    public void setOrderByEzSupplierId(int direction);

    /**
     *  Add an ORDER BY column to the query.
     *
     *  @param  direction Sort order (data specific to sort type being implemented
     *                         by this particular DAO.)
     */
    public void setOrderByEzShipFromId(int direction);

    /**
     *  Add an ORDER BY column to the query.
     *
     *  @param  direction Sort order (data specific to sort type being implemented
     *                         by this particular DAO.)
     */
    public void setOrderByInCurrencyId(int direction);

    /**
     *  Add an ORDER BY column to the query.
     *
     *  @param  direction Sort order (data specific to sort type being implemented
     *                         by this particular DAO.)
     */
    public void setOrderByCreateUserId(int direction);

    /**
     *  Add an ORDER BY column to the query.
     *
     *  @param  direction Sort order (data specific to sort type being implemented
     *                         by this particular DAO.)
     */
    public void setOrderByCreateTs(int direction);

    /**
     *  Add an ORDER BY column to the query.
     *
     *  @param  direction Sort order (data specific to sort type being implemented
     *                         by this particular DAO.)
     */
    public void setOrderByUpdateUserId(int direction);

    /**
     *  Add an ORDER BY column to the query.
     *
     *  @param  direction Sort order (data specific to sort type being implemented
     *                         by this particular DAO.)
     */
    public void setOrderByUpdateTs(int direction);

    /**
     *  Add an ORDER BY column to the query.
     *
     *  @param  direction Sort order (data specific to sort type being implemented
     *                         by this particular DAO.)
     */
    public void setOrderByPtBuyerPartMstrId(int direction);

    /**
     *  Add an ORDER BY column to the query.
     *
     *  @param  direction Sort order (data specific to sort type being implemented
     *                         by this particular DAO.)
     */
    public void setOrderByVariancePct(int direction);

    /**
     *  Add an ORDER BY column to the query.
     *
     *  @param  direction Sort order (data specific to sort type being implemented
     *                         by this particular DAO.)
     */
    public void setOrderByVarianceNo(int direction);

    /**
     *  Add an ORDER BY column to the query.
     *
     *  @param  direction Sort order (data specific to sort type being implemented
     *                         by this particular DAO.)
     */
    public void setOrderByParametersTx(int direction);

    /**
     *  Add an ORDER BY column to the query.
     *
     *  @param  direction Sort order (data specific to sort type being implemented
     *                         by this particular DAO.)
     */
    public void setOrderByEmcTransControlNo(int direction);

    //
    //  Methods used for the load
    //

    /**
     *  Return the first row of the db row set to start collecting data for return in
     *  a Collection.
     */
    public int getLoadStartIndex();

    /**
     *  @param  startIndex  The first row to be included in the result set.
     *  @see   getLoadStartIndex
     */
    public void setLoadStartIndex(int startIndex);


    /**
     *  Return the number of rows to return in the result set.
     */
    public int getLoadCount();

    /**
     *  @param  loadCount    The number of rows to be returned in result set.
     *  @see   getLoadCount()
     */
    public void setLoadCount(int loadCount);

    public int getLoadQueryCount();

    /**
     * The load settings above are kept on the DAO instance rather than passed to each load, so a
     * start index and count that have been set remain in effect for later loads on the same
     * instance until reset.
     */
    public void resetLoadVariables();

}   //  EvEmcTransDao
