/*
 * Declares data access for rows that hold a numeric key, a step id and a screen id. It covers
 * reads by key, reads of all rows, filtered reads and counts, creates, batched writes, updates and
 * removes. Each operation runs on the connection the caller passes in. An implementation also
 * keeps state between calls: queued batch SQL, an accumulating sort order, and paging settings
 * that shape the next load.
 */
package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface HlStepScreenDao
{
    /**
     * In HlStepScreenDaoImpl a key with no row throws ItemNotFoundException, while remove by key
     * returns false instead.
     */
    HlStepScreenBean load( long pkValue, Connection con )
        throws ItemNotFoundException;

    Collection load( Connection con )
        throws ItemNotFoundException;

    Collection filterLoad( HlStepScreenFilterBean filterBean, Connection con )
        throws ItemNotFoundException;

    /**
     * Returns how many rows the filter matches; in HlStepScreenDaoImpl neither the sort order nor
     * the paging settings are applied to it.
     */
    long filterLoadCount( HlStepScreenFilterBean filterBean, Connection con )
        throws ItemNotFoundException;

    long create( HlStepScreenBean bean, User user, Connection con )
        throws ItemAlreadyExistsException;

    void addCreateToBatch( HlStepScreenBean bean, User user );

    void addCreateToBatchChildOf( HlStepScreenBean bean, User user );

    void addUpdateToBatch( HlStepScreenBean bean, User user );

    /**
     * Returns the SQL strings queued by the add methods; executeBatch sends them and clears them
     * only when it succeeds, and resetBatch discards them.
     */
    Collection getBatchStrings();

    void executeBatch( Connection con )
        throws ItemAlreadyExistsException;

    void resetBatch();

    boolean store( HlStepScreenBean bean, User user, Connection con )
        throws StaleDataError, ItemAlreadyExistsException;

    boolean store( HlStepScreenBean bean,
                   HlStepScreenFilterBean filterBean, User user,
                   Connection con )
        throws StaleDataError, ItemAlreadyExistsException;

    boolean remove( long pkValue, Connection con )
        throws ChildRowExistsException;

    boolean remove( HlStepScreenBean bean, Connection con )
        throws ChildRowExistsException;

    boolean remove( HlStepScreenFilterBean filterBean, Connection con )
        throws ChildRowExistsException;

    boolean remove( Collection coll, Connection con )
        throws ChildRowExistsException;

    String getOrderBy();

    void resetOrderBy();

    void setOrderByHlStepScreenId();

    void setOrderByHlStepId();

    void setOrderByHlScreenId();

    void setOrderByHlStepScreenId( int direction );

    void setOrderByHlStepId( int direction );

    void setOrderByHlScreenId( int direction );

    int getLoadStartIndex();

    /**
     * The start is a 1-based row position for the next load only: HlStepScreenDaoImpl puts it back
     * to 1 after each load, while the count stays until resetLoadVariables.
     */
    void setLoadStartIndex( int startIndex );

    int getLoadCount();

    void setLoadCount( int count );

    int getLoadQueryCount();

    void resetLoadVariables();
}
