package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for alert subscriptions. Every call that touches the database takes the caller's
 * Connection, so transaction scope stays with the caller.
 */
public interface EvAlertSubscriptionDao {

    public EvAlertSubscriptionBean load (long EvAlertSubscriptionId,
        Connection conn) throws ItemNotFoundException;
    
    /**
     * The no-filter load returns every row subject to the order-by and limit settings. It declares
     * ItemNotFoundException, so an empty result may be reported as an exception rather than as an
     * empty collection.
     */
    public Collection load( Connection conn ) throws ItemNotFoundException;
    public Collection filterLoad ( EvAlertSubscriptionFilterBean filter, Connection conn) throws ItemNotFoundException;
    /**
     * Counts the rows the filter would match. It uses the same filter type as filterLoad, so the
     * two calls can be paired for paging.
     */
    public long filterLoadCount ( EvAlertSubscriptionFilterBean filter, Connection conn) throws ItemNotFoundException;
    
    /**
     * Returns a long, which is presumably the new row's ID. The user is passed for the create
     * audit columns.
     */
    public long create( EvAlertSubscriptionBean bean,
                          User user, Connection conn ) throws ItemAlreadyExistsException;

    /**
     * The batch methods only queue statements. Nothing reaches the database until executeBatch
     * runs with a Connection, and resetBatch discards the queue.
     */
    public void addCreateToBatch( EvAlertSubscriptionBean bean, User user );

    public void addCreateToBatchChildOf( EvAlertSubscriptionBean bean, User user );

    public void addUpdateToBatch( EvAlertSubscriptionBean bean, User user );

    public Collection getBatchStrings();

    public void executeBatch( Connection conn ) throws ItemAlreadyExistsException;

    public void resetBatch();

    /**
     * Declares StaleDataError, so an update can be rejected when the stored row has changed since
     * it was loaded.
     */
    public boolean store( EvAlertSubscriptionBean bean, User user, Connection conn ) 
        throws StaleDataError, ItemAlreadyExistsException;

    /**
     * This overload takes a filter and may apply the bean's values to the rows the filter matches.
     */
    public boolean store( EvAlertSubscriptionBean bean, EvAlertSubscriptionFilterBean filter, User user, Connection conn ) 
        throws StaleDataError, ItemAlreadyExistsException;
    
    /**
     * Remove an item from the database by ID.
     */
    public boolean remove( long evAlertSubscriptionId, Connection conn ) throws ChildRowExistsException;

    /**
     * Remove an item from the database.
     */
    public boolean remove( EvAlertSubscriptionBean bean, Connection conn ) throws ChildRowExistsException;

    /**
     * Remove a set of items from the database using a filter.
     */
    public boolean remove( EvAlertSubscriptionFilterBean filter, Connection conn ) throws ChildRowExistsException;

    /**
     * Remove a Collection of EvAlertSubscriptionBean items from the database.
     */
    public boolean remove( Collection items, Connection conn ) throws ChildRowExistsException;

    /* Order by methods */
    public String getOrderBy();

    /**
     * Order-by setters build up the clause returned by getOrderBy. resetOrderBy clears it. The int
     * overloads take the sort direction as an int code.
     */
    public void resetOrderBy();

    public void setOrderByEvAlertSubscriptionId();

    public void setOrderByEzUserContactId();

    public void setOrderByEzContactInfoId();

    public void setOrderByEvEventTypeId();

    public void setOrderByCreateUserId();

    public void setOrderByCreateTs();

    public void setOrderByUpdateUserId();

    public void setOrderByUpdateTs();

    public void setOrderByEvAlertSubscriptionId (int order);

    public void setOrderByEzUserContactId (int order);

    public void setOrderByEzContactInfoId (int order);

    public void setOrderByEvEventTypeId (int order);

    public void setOrderByCreateUserId (int order);

    public void setOrderByCreateTs (int order);

    public void setOrderByUpdateUserId (int order);

    public void setOrderByUpdateTs (int order);


    /* Limit clause methods */

    /**
     * The starting row offset of a load.
     */
    public int getLoadStartIndex();

    /** 
     * Specify the starting row on a query
     */
    public void setLoadStartIndex(int startIndex);

    /**
     * Limit on the total number of rows retrieved on a load.
     */
    public int getLoadCount();

    /**
     * Limit the total number of rows retrieved.
     */
    public void setLoadCount(int count);

    /**
     * Return the total count of rows retrieved on the previous query, if available
     * regardless of any limit imposed on the number of rows actually returned.
     */
    public int getLoadQueryCount();
    
    /**
     * Reset all load variables to their defaults.
     */
    public void resetLoadVariables();    
}
