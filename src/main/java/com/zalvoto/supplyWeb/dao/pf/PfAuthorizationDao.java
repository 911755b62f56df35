package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * PfAuthorization DAO interface
 */
public interface PfAuthorizationDao
{

    /**
     * Load the PfAuthorization with the specified primary key.
     *
     *@return    the PfAuthorization row with the given key.
     *
     */
    public abstract PfAuthorizationBean load( long pfAuthorizationId, Connection con )
        throws ItemNotFoundException;

    /**
     * Produce a collection that contains the PfAuthorization rows.
     *
     *@return    a collection of PfAuthorization.
     *
     */
    public abstract Collection load( Connection con )
        throws ItemNotFoundException;

    /**
     * Produce a Collection that contains all of the PfAuthorization selected according
     * the criteria set in PfAuthorizationFilterBean.
     *
     *@return    a Collection that contains all of the PfAuthorization selected
     *      according the criteria set in PfAuthorizationFilterBean.
     */
    public abstract Collection filterLoad( PfAuthorizationFilterBean filter, Connection con )
        throws ItemNotFoundException;

    /**
     * Produce a num PfAuthorization rows selected according
     * the criteria set in PfAuthorizationFilterBean.
     *
     *@return    num PfAuthorization selected according the criteria
     *      set in PfAuthorizationFilterBean.
     */
    public abstract long filterLoadCount( PfAuthorizationFilterBean filter, Connection con )
        throws ItemNotFoundException;

    /**
     * Create an PfAuthorization table row.
     *
     *@param  aPfAuthorizationBean      The bean which values will be set into the table.
     *@return                           The primary key of the row created.
     */
    public abstract long create( PfAuthorizationBean aPfAuthorizationBean, User user, Connection con )
        throws ItemAlreadyExistsException;

    /**
     * Adds a create to statement to a batch that can then be used by the
     * executeBatch() method to commit for all created PfAuthorization.
     */
    public void addCreateToBatch( PfAuthorizationBean aPfAuthorizationBean, User user );

    /**
     * Adds a create to statement with ParentPrimaryKey
     * to a batch that can then be used by the
     * executeBatch() method to commit for all created PfAuthorization.
     */
    public void addCreateToBatchChildOf( PfAuthorizationBean aPfAuthorizationBean, User user );

    /**
     * Adds a update to statement to a batch that can then be used by the
     * executeBatch() method to commit for all updated instances of this DAO.
     */
    void addUpdateToBatch( PfAuthorizationBean aPfAuthorizationBean, User user );

    /**
     * Get the collection of insert strings in the batch
     */
    public Collection getBatchStrings( );

    /**
     * Runs the current batch for all of the PfAuthorization that have been queued up
     */
    public void executeBatch( Connection con )
        throws ItemAlreadyExistsException;

    /**
     * Reset the current batch for all of the PfAuthorization that have been queued up
     */
    public void resetBatch( );

    /**
     * Store the specified PfAuthorization, but only overwriting the database record if the database
     * record matches the old record
     *
     *@param  pfAuthorization        Record containing new values
     *@param  user     User that wants to update the details of the currently displayed record
     *@return          True if the database record was updated
     */
    public abstract boolean store( PfAuthorizationBean pfAuthorization, User user, Connection con )
        throws StaleDataError, ItemAlreadyExistsException;

    /**
     * Store record(s) specified in the filter, but only overwriting the database
     * record if the database record matches the old record
     *
     *@param  pfAuthorization        Record containing new values
     *@param  user     User that wants to update the details of the currently displayed record
     *@return          True if the database record was updated
     */
    public abstract boolean store( PfAuthorizationBean pfAuthorization, PfAuthorizationFilterBean filter, User user,
            Connection con )
            throws StaleDataError, ItemAlreadyExistsException;

    /**
     * Delete the record with the specified primary key.
     *
     *@param  pfAuthorizationId  primary key of record to delete
     *@return                     True if successful
     */
    public abstract boolean remove( long pfAuthorizationId, Connection con )
        throws ChildRowExistsException;

    /**
     * Delete the record with the specified primary key.
     *
     *@param  pfAuthorization  Datastore bean with primary key of record to delete
     *@return                     True if successful
     */
    public abstract boolean remove( PfAuthorizationBean pfAuthorization, Connection con )
        throws ChildRowExistsException;

    /**
     * Delete records accessible through the specified filter
     *
     *@return                   True if successful
     */
    public abstract boolean remove( PfAuthorizationFilterBean filter, Connection con )
        throws ChildRowExistsException;

    /**
     * Delete the records in the specified collection
     *
     *@return                   True if successful
     */
    public abstract boolean remove( Collection coll, Connection con )
        throws ChildRowExistsException;

    /**
     * Get the order by list
     *
     */
    public String getOrderBy( );

    /**
     * Reset the order by list
     *
     */
    public void resetOrderBy( );

    /**
     * Adds PfAuthorizationId to the order list in assending order
     *
     */
    public void setOrderByPfAuthorizationId( );


    /**
     * Adds PfReasonId to the order list in assending order
     *
     */
    public void setOrderByPfReasonId( );


    /**
     * Adds PfCarrierId to the order list in assending order
     *
     */
    public void setOrderByPfCarrierId( );


    /**
     * Adds RlDemandId to the order list in assending order
     *
     */
    public void setOrderByRlDemandId( );


    /**
     * Adds ScShipperHdrId to the order list in assending order
     *
     */
    public void setOrderByScShipperHdrId( );


    /**
     * Adds EzNoteId to the order list in assending order
     *
     */
    public void setOrderByEzNoteId( );


    /**
     * Adds InCurrencyId to the order list in assending order
     *
     */
    public void setOrderByInCurrencyId( );


    /**
     * Adds CreateUserId to the order list in assending order
     *
     */
    public void setOrderByCreateUserId( );


    /**
     * Adds CreateTs to the order list in assending order
     *
     */
    public void setOrderByCreateTs( );


    /**
     * Adds UpdateUserId to the order list in assending order
     *
     */
    public void setOrderByUpdateUserId( );


    /**
     * Adds UpdateTs to the order list in assending order
     *
     */
    public void setOrderByUpdateTs( );


    /**
     * Adds AetcIdTx to the order list in assending order
     *
     */
    public void setOrderByAetcIdTx( );


    /**
     * Adds RequiredTs to the order list in assending order
     *
     */
    public void setOrderByRequiredTs( );


    /**
     * Adds PublishTs to the order list in assending order
     *
     */
    public void setOrderByPublishTs( );


    /**
     * Adds EstimatedCostNo to the order list in assending order
     *
     */
    public void setOrderByEstimatedCostNo( );


    /**
     * Adds ResponsibilityCd to the order list in assending order
     *
     */
    public void setOrderByResponsibilityCd( );


    /**
     * Adds AuthorizedByTx to the order list in assending order
     *
     */
    public void setOrderByAuthorizedByTx( );


    /**
     * Adds UseExistingReqYn to the order list in assending order
     *
     */
    public void setOrderByUseExistingReqYn( );


    /**
     * Adds RequiredQty to the order list in assending order
     *
     */
    public void setOrderByRequiredQty( );


    /**
     * Adds StatusCd to the order list in assending order
     *
     */
    public void setOrderByStatusCd( );


    /**
     * Adds ActualCostNo to the order list in assending order
     *
     */
    public void setOrderByActualCostNo( );


    /**
     * Adds PullSignalTx to the order list in assending order
     *
     */
    public void setOrderByPullSignalTx( );


    /**
     * Adds DockTx to the order list in assending order
     *
     */
    public void setOrderByDockTx( );


    /**
     * Adds PfAuthorizationId to the order list in desired order
     */
    public void setOrderByPfAuthorizationId( int direction );


    /**
     * Adds PfReasonId to the order list in desired order
     */
    public void setOrderByPfReasonId( int direction );


    /**
     * Adds PfCarrierId to the order list in desired order
     */
    public void setOrderByPfCarrierId( int direction );


    /**
     * Adds RlDemandId to the order list in desired order
     */
    public void setOrderByRlDemandId( int direction );


    /**
     * Adds ScShipperHdrId to the order list in desired order
     */
    public void setOrderByScShipperHdrId( int direction );


    /**
     * Adds EzNoteId to the order list in desired order
     */
    public void setOrderByEzNoteId( int direction );


    /**
     * Adds InCurrencyId to the order list in desired order
     */
    public void setOrderByInCurrencyId( int direction );


    /**
     * Adds CreateUserId to the order list in desired order
     */
    public void setOrderByCreateUserId( int direction );


    /**
     * Adds CreateTs to the order list in desired order
     */
    public void setOrderByCreateTs( int direction );


    /**
     * Adds UpdateUserId to the order list in desired order
     */
    public void setOrderByUpdateUserId( int direction );


    /**
     * Adds UpdateTs to the order list in desired order
     */
    public void setOrderByUpdateTs( int direction );


    /**
     * Adds AetcIdTx to the order list in desired order
     */
    public void setOrderByAetcIdTx( int direction );


    /**
     * Adds RequiredTs to the order list in desired order
     */
    public void setOrderByRequiredTs( int direction );


    /**
     * Adds PublishTs to the order list in desired order
     */
    public void setOrderByPublishTs( int direction );


    /**
     * Adds EstimatedCostNo to the order list in desired order
     */
    public void setOrderByEstimatedCostNo( int direction );


    /**
     * Adds ResponsibilityCd to the order list in desired order
     */
    public void setOrderByResponsibilityCd( int direction );


    /**
     * Adds AuthorizedByTx to the order list in desired order
     */
    public void setOrderByAuthorizedByTx( int direction );


    /**
     * Adds UseExistingReqYn to the order list in desired order
     */
    public void setOrderByUseExistingReqYn( int direction );


    /**
     * Adds RequiredQty to the order list in desired order
     */
    public void setOrderByRequiredQty( int direction );


    /**
     * Adds StatusCd to the order list in desired order
     */
    public void setOrderByStatusCd( int direction );


    /**
     * Adds ActualCostNo to the order list in desired order
     */
    public void setOrderByActualCostNo( int direction );


    /**
     * Adds PullSignalTx to the order list in desired order
     */
    public void setOrderByPullSignalTx( int direction );


    /**
     * Adds DockTx to the order list in desired order
     */
    public void setOrderByDockTx( int direction );


    /**
     * get the starting index used by loadNext()
     *
     */
    public int getLoadStartIndex( );

    /**
     * Set the startingIndex used by loadNext()
     * NOTE: Set it before invoking the load method.
     */
    public void setLoadStartIndex( int idx );

    /**
     * get the number of records to be loaded by loadNext()
     *
     */
    public int getLoadCount( );

    /**
     * Set the number of records to be loaded by loadNext()
     * NOTE: Set it before invoking the load method.
     */
    public void setLoadCount( int i );


    /**
     * Get the number of records found by the load query
     *
     */
    public int getLoadQueryCount( );


    /**
     * reset all filtering rules used by loadNext()
     *
     */
    public void resetLoadVariables( );

}
