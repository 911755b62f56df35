/*
 * Declares the data-access contract for RlHighFabMatCumHistBean records: single and bulk loads,
 * filtered loads with a matching count, create, store and remove, and a batch that the addXToBatch
 * methods fill and executeBatch runs. Load, count, create, store, remove and executeBatch each
 * take a Connection from the caller, so transaction scope belongs to the caller. The
 * batch-building, sort and paging methods take no Connection. Sort order and paging are set on the
 * object through setters rather than passed to each load, and resetOrderBy and resetLoadVariables
 * clear them.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface RlHighFabMatCumHistDao{

    /**
     * Throws ItemNotFoundException when no row has the given id, instead of returning null.
     */
    public RlHighFabMatCumHistBean load (long rlHighFabMatCumHistId, Connection con)
            throws ItemNotFoundException;


    public Collection load (Connection con)
            throws ItemNotFoundException;

    public Collection filterLoad (RlHighFabMatCumHistFilterBean filterBean, Connection con)
            throws ItemNotFoundException;

    /**
     * Takes the same filter type as filterLoad, so a caller can get a total for paging alongside a
     * filtered load.
     */
    public long filterLoadCount (RlHighFabMatCumHistFilterBean filterBean, Connection con)
            throws ItemNotFoundException;

    public long create (RlHighFabMatCumHistBean item, User user, Connection con)
            throws ItemAlreadyExistsException ;


    /**
     * The batch methods take no Connection and only queue work; getBatchStrings exposes what is
     * queued.
     */
    public void addCreateToBatch(RlHighFabMatCumHistBean item, User user);

    public void addCreateToBatchChildOf (RlHighFabMatCumHistBean objectId, User user);

    public void addUpdateToBatch(RlHighFabMatCumHistBean item, User user);


    public Collection getBatchStrings ();

    /**
     * This is the only batch method given a Connection, and it can report a duplicate row through
     * ItemAlreadyExistsException. Call resetBatch afterwards before queuing unrelated work.
     */
    public void executeBatch(Connection con) throws ItemAlreadyExistsException;


    public void resetBatch();


    public boolean store (RlHighFabMatCumHistBean item, User user , Connection con)
            throws StaleDataError, ItemAlreadyExistsException;

    /**
     * This overload adds a filter bean to the store call. Like the single-item form, it signals a
     * concurrent change with StaleDataError.
     */
    public boolean store (RlHighFabMatCumHistBean item, RlHighFabMatCumHistFilterBean filter, User user , Connection con)
            throws StaleDataError, ItemAlreadyExistsException;

    public boolean remove (long rlHighFabMatCumHistId, Connection con)
            throws ChildRowExistsException;


    public boolean remove (RlHighFabMatCumHistBean item, Connection con)
            throws ChildRowExistsException;

    /**
     * Every remove overload, whether by id, bean, filter or collection, can fail with
     * ChildRowExistsException when dependent rows still exist.
     */
    public boolean remove (RlHighFabMatCumHistFilterBean filter, Connection con)
            throws ChildRowExistsException;

    public boolean remove (Collection items, Connection con)
            throws ChildRowExistsException;


    public String getOrderBy ();

    /**
     * resetOrderBy clears the sort; the declaration after it on this line starts the no-argument
     * sort setters, one for each column.
     */
    public void resetOrderBy();    public void setOrderByRlHighFabMatCumHistId();

    public void setOrderByRlDemandId();

    public void setOrderByPriorHighFabCum();

    public void setOrderByPriorHighFabCumRelDt();

    public void setOrderByPriorHighMatCum();

    public void setOrderByPriorHighMatCumRelDt();

    public void setOrderByCumResetDt();

    public void setOrderByPriorHighMatCumRelNoTx();

    public void setOrderByPriorHighFabCumRelNoTx();

    public void setOrderByCreateUserId();

    public void setOrderByCreateTs();

    public void setOrderByUpdateUserId();

    public void setOrderByUpdateTs();




    /**
     * Each sort setter has an overload that also takes an int seq.
     */
    public void setOrderByRlHighFabMatCumHistId (int seq);

    public void setOrderByRlDemandId (int seq);

    public void setOrderByPriorHighFabCum (int seq);

    public void setOrderByPriorHighFabCumRelDt (int seq);

    public void setOrderByPriorHighMatCum (int seq);

    public void setOrderByPriorHighMatCumRelDt (int seq);

    public void setOrderByCumResetDt (int seq);

    public void setOrderByPriorHighMatCumRelNoTx (int seq);

    public void setOrderByPriorHighFabCumRelNoTx (int seq);

    public void setOrderByCreateUserId (int seq);

    public void setOrderByCreateTs (int seq);

    public void setOrderByUpdateUserId (int seq);

    public void setOrderByUpdateTs (int seq);




    /**
     * The start index and count together select a page of a load; getLoadQueryCount has no setter.
     */
    public int getLoadStartIndex();

    public void setLoadStartIndex(int value);

    public int getLoadCount();

    public void setLoadCount(int value);

    public int getLoadQueryCount();


    public void resetLoadVariables ();

}
