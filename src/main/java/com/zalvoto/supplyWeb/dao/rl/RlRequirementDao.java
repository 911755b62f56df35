/*
 * Declares the read-write data-access contract for requirement rows, extending the flex-field
 * support contract. Single rows, all rows or filtered rows are loaded through a caller-supplied
 * Connection, and filter matches can be counted. Writes either go straight through create, store
 * and remove, or are added to a batch that is read back with getBatchStrings, run with
 * executeBatch and reset with resetBatch. Sort order and paging are set by separate calls on the
 * same DAO.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.FlexFieldDaoSupport;

import java.sql.Connection;
import java.util.Collection;

public interface RlRequirementDao extends FlexFieldDaoSupport {

    /**
     * Loads one row by its long id and declares ItemNotFoundException.
     */
    RlRequirementBean load( long rlReqId, Connection con )
        throws
        com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

    Collection load( Connection con )
        throws
        com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

    Collection filterLoad( RlRequirementFilterBean theFilter,Connection con )
        throws
        com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

    long filterLoadCount( RlRequirementFilterBean theFilter,Connection con )
        throws
        com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

    /**
     * Returns a long and declares ItemAlreadyExistsException; the acting User is passed along with
     * the bean.
     */
    long create ( RlRequirementBean bean, User user, Connection con )
        throws
        com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;


    /**
     * The add methods take a bean and a User but no Connection. The Connection is supplied only to
     * executeBatch, which is the batch call that can reach the database.
     */
    void addCreateToBatch( RlRequirementBean bean, User user );
    void addCreateToBatchChildOf( RlRequirementBean bean, User user );
    void addUpdateToBatch( RlRequirementBean bean, User user );
    Collection getBatchStrings();
    void  executeBatch( Connection con )
        throws
        com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
    void resetBatch();


    /**
     * Returns a boolean and declares StaleDataError as well as ItemAlreadyExistsException, so
     * callers handle a stale-data outcome in addition to a duplicate.
     */
    boolean store( RlRequirementBean bean, User user, Connection con )
        throws
        com.zalvoto.supplyWeb.datastore.StaleDataError,
        com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;

    /**
     * The extra filter parameter is named unused; otherwise this overload has the same result type
     * and exceptions as the one above.
     */
    boolean store( RlRequirementBean bean, RlRequirementFilterBean unused, User user, Connection con )
        throws
        com.zalvoto.supplyWeb.datastore.StaleDataError,
        com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;


    /**
     * The four remove overloads take an id, a bean, a filter or a Collection. Each returns a
     * boolean and declares ChildRowExistsException.
     */
    boolean remove( long rlReqId, Connection con )
        throws
        com.zalvoto.supplyWeb.datastore.ChildRowExistsException;

    boolean remove( RlRequirementBean bean, Connection con )
        throws
        com.zalvoto.supplyWeb.datastore.ChildRowExistsException;

    boolean remove( RlRequirementFilterBean theFilter, Connection con )
        throws
        com.zalvoto.supplyWeb.datastore.ChildRowExistsException;

    boolean remove( Collection roles, Connection con )
        throws
        com.zalvoto.supplyWeb.datastore.ChildRowExistsException;



    String getOrderBy();

    void  resetOrderBy();

    void  setOrderByRlRequirementId();

    void  setOrderByRlScheduleId();

    void  setOrderByRlDemandId();

    void  setOrderByRlRequirementTypeId();

    void  setOrderByRlRequirementFrequencyId();

    void  setOrderByCreateUserId();

    void  setOrderByCreateTs();

    void  setOrderByUpdateUserId();

    void  setOrderByUpdateTs();

    void  setOrderByAcceptedYn();

    void  setOrderByManualYn();

    void  setOrderByRequiredQty();

    void  setOrderByStartTs();

    void  setOrderByEndTs();

    void  setOrderByPullSignalTx();

    void  setOrderByOpenQty();

    void  setOrderByCumRequiredQty();

    void  setOrderByViewedYn();

    void  setOrderByOrigReqQty();

    void  setOrderByFfValueCd();

    void  setOrderByFirstRequirementYn();


    /**
     * Each sortable column also has an overload that takes an int direction.
     */
    void  setOrderByRlRequirementId( int direction );
    void  setOrderByRlScheduleId( int direction );
    void  setOrderByRlDemandId( int direction );
    void  setOrderByRlRequirementTypeId( int direction );
    void  setOrderByRlRequirementFrequencyId( int direction );
    void  setOrderByCreateUserId( int direction );
    void  setOrderByCreateTs( int direction );
    void  setOrderByUpdateUserId( int direction );
    void  setOrderByUpdateTs( int direction );
    void  setOrderByAcceptedYn( int direction );
    void  setOrderByManualYn( int direction );
    void  setOrderByRequiredQty( int direction );
    void  setOrderByStartTs( int direction );
    void  setOrderByEndTs( int direction );
    void  setOrderByPullSignalTx( int direction );
    void  setOrderByOpenQty( int direction );
    void  setOrderByCumRequiredQty( int direction );
    void  setOrderByViewedYn( int direction );
    void  setOrderByOrigReqQty( int direction );
    void  setOrderByFfValueCd( int direction );
    void  setOrderByFirstRequirementYn( int direction );


    /**
     * The paging accessors have the same shape as in the view DAO, with resetLoadVariables as
     * their reset.
     */
    int getLoadStartIndex();
    void setLoadStartIndex(int startIndex);

    int getLoadCount();
    void setLoadCount(int loadCount);

    int getLoadQueryCount();
    void resetLoadVariables();

}
