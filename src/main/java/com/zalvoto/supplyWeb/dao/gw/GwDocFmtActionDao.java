/*
 * Declares the operations of a GwDocFmtAction data access object: loading one bean by id, loading
 * all or filtered collections and counting filtered rows, creating, storing and removing rows
 * directly or through a batch, and steering the select with order-by setters and paging values.
 * Every method that touches the database takes a Connection from the caller. The batch add methods
 * do not take one, so rows are queued first and sent only when executeBatch is called.
 */
package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface GwDocFmtActionDao
{
    // Begin load bean method(s)


    GwDocFmtActionBean load( long id, Connection sqlConn )
        throws ItemNotFoundException;

    // End load bean method(s)
    //
    // Begin Load collection methods with various filters


    Collection load( Connection sqlConn )
        throws ItemNotFoundException;
    /**
     * filterLoad and filterLoadCount take the same filter type, so a count can be taken with the
     * criteria used for a load.
     */
    Collection filterLoad( GwDocFmtActionFilterBean filter, Connection sqlConn )
        throws ItemNotFoundException;
    long filterLoadCount( GwDocFmtActionFilterBean filter, Connection sqlConn )
        throws ItemNotFoundException;

    // End Load collection methods with various filters
    //
    // Begin create/store/remove bean method(s)


    long create( GwDocFmtActionBean bean, User user, Connection sqlConn )
        throws ItemAlreadyExistsException;
    /**
     * These take no Connection and declare no checked exception; the batch path's only declared
     * checked exception is ItemAlreadyExistsException, on executeBatch.
     */
    void addCreateToBatch( GwDocFmtActionBean bean, User user );
    void addCreateToBatchChildOf( GwDocFmtActionBean bean, User user );
    void addUpdateToBatch( GwDocFmtActionBean bean, User user );
    Collection getBatchStrings();
    void executeBatch( Connection sqlConn )
        throws ItemAlreadyExistsException; 
    void resetBatch();

    boolean store( GwDocFmtActionBean bean, User user, Connection sqlConn )
        throws StaleDataError, ItemAlreadyExistsException;
    boolean store( GwDocFmtActionBean bean, GwDocFmtActionFilterBean filter, User user, Connection sqlConn )
        throws StaleDataError, ItemAlreadyExistsException;

    /**
     * The four remove overloads select rows by one id, a bean, a filter or a collection of ids;
     * each declares ChildRowExistsException.
     */
    boolean remove( long id, Connection sqlConn )
        throws ChildRowExistsException;
    boolean remove( GwDocFmtActionBean bean, Connection sqlConn )
        throws ChildRowExistsException;
    boolean remove( GwDocFmtActionFilterBean filter, Connection sqlConn )
        throws ChildRowExistsException;
    boolean remove( Collection ids, Connection sqlConn )
        throws ChildRowExistsException;

    // End create/store/remove bean method(s)
    //
    // set, reset and get orderby clause to be used on select


    String getOrderBy();
    void resetOrderBy();
    void setOrderByGwDocFmtActionId();
    void setOrderByGwFileActionId();
    void setOrderByGwDocFmtId();
    void setOrderByCreateUserId();
    void setOrderByCreateTs();
    void setOrderByUpdateUserId();
    void setOrderByUpdateTs();
    void setOrderByUserTypeCd();

    /**
     * Each of the eight columns has a no-argument order-by setter and this overload taking an int
     * direction.
     */
    void setOrderByGwDocFmtActionId( int direction );
    void setOrderByGwFileActionId( int direction );
    void setOrderByGwDocFmtId( int direction );
    void setOrderByCreateUserId( int direction );
    void setOrderByCreateTs( int direction );
    void setOrderByUpdateUserId( int direction );
    void setOrderByUpdateTs( int direction );
    void setOrderByUserTypeCd( int direction );

    // method to return values from the last load query that ran


    int getLoadStartIndex();
    void setLoadStartIndex( int startIndex );
    int getLoadCount();
    void setLoadCount( int count );
    int getLoadQueryCount();

    // reset load variables


    void resetLoadVariables();

}
