/*
 * Declares data access for login-link rows: loading one row by key, all rows or rows matching a
 * filter bean, counting filter matches, creating and storing rows on behalf of a User, queuing
 * batched inserts and updates, and removing rows. Each call that touches the database takes the
 * caller's Connection, so commit and rollback stay with the caller. Ordering and paging are set
 * through separate setters rather than through load arguments.
 */
package com.zalvoto.supplyWeb.dao.ui;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface UiLoginLinkDao {

    UiLoginLinkBean load( long key, Connection con ) throws ItemNotFoundException;

    Collection load( Connection con ) throws ItemNotFoundException;

    Collection filterLoad( UiLoginLinkFilterBean bean, Connection con ) throws ItemNotFoundException;

    long filterLoadCount( UiLoginLinkFilterBean bean, Connection con ) throws ItemNotFoundException;

    long create( UiLoginLinkBean value, User user, Connection con ) throws
        ItemAlreadyExistsException;

    /**
     * The batch-adding methods take no Connection, so queued statements can only run once
     * executeBatch is handed one; resetBatch clears the queue.
     */
    void addCreateToBatch( UiLoginLinkBean value, User user );

    void addCreateToBatchChildOf( UiLoginLinkBean value, User user );

    void addUpdateToBatch( UiLoginLinkBean value, User user );

    Collection getBatchStrings();

    void executeBatch( Connection con ) throws ItemAlreadyExistsException;

    void resetBatch();

    boolean store( UiLoginLinkBean value, User user, Connection con ) throws StaleDataError,
        ItemAlreadyExistsException;

    /**
     * Takes a filter bean of the original values alongside the new bean.
     */
    boolean store( UiLoginLinkBean value, UiLoginLinkFilterBean original,
                   User user, Connection con ) throws StaleDataError,
        ItemAlreadyExistsException;

    /**
     * Rows can be removed by key, bean, filter or Collection; every form may throw
     * ChildRowExistsException.
     */
    boolean remove( long key, Connection con ) throws ChildRowExistsException;

    boolean remove( UiLoginLinkBean value, Connection con ) throws ChildRowExistsException;

    boolean remove( UiLoginLinkFilterBean filter, Connection con ) throws ChildRowExistsException;

    boolean remove( Collection c, Connection con ) throws ChildRowExistsException;

    String getOrderBy();

    void resetOrderBy();

    void setOrderByUiLoginLinkId();

    void setOrderByCreateUserId();

    void setOrderByCreateTs();

    void setOrderByUpdateUserId();

    void setOrderByUpdateTs();

    void setOrderByCustomerCreatedYn();

    void setOrderByLinkNm();

    void setOrderByLinkUrlTx();

    /**
     * Each sortable column has a plain setter and an overload taking an int direction.
     */
    void setOrderByUiLoginLinkId( int direction );

    void setOrderByCreateUserId( int direction );

    void setOrderByCreateTs( int direction );

    void setOrderByUpdateUserId( int direction );

    void setOrderByUpdateTs( int direction );

    void setOrderByCustomerCreatedYn( int direction );

    void setOrderByLinkNm( int direction );

    void setOrderByLinkUrlTx( int direction );

    int getLoadStartIndex();

    void setLoadStartIndex( int startIndex );

    int getLoadCount();

    void setLoadCount( int count );

    /**
     * getLoadQueryCount has no matching setter.
     */
    int getLoadQueryCount();

    void resetLoadVariables();

}
