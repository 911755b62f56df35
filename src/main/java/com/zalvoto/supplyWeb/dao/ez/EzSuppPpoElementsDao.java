/*
 * Declares the data-access operations for EzSuppPpoElements rows: loading by id, in full, or
 * through a filter bean; counting matches; and creating, storing and removing rows. Creates and
 * updates can also be queued into a batch that executeBatch runs. Every database call takes a
 * Connection from the caller. Ordering and the load window (start index and count) are set through
 * the DAO's own setters and cleared by resetOrderBy and resetLoadVariables.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface EzSuppPpoElementsDao  {
    EzSuppPpoElementsBean load(long ezSuppPpoElementsId, Connection c) throws ItemNotFoundException;

    Collection load(Connection c) throws ItemNotFoundException;

    Collection filterLoad(EzSuppPpoElementsFilterBean filter, Connection c) throws ItemNotFoundException;

    long filterLoadCount(EzSuppPpoElementsFilterBean filter, Connection c) throws ItemNotFoundException;

    /**
     * Takes the acting User and returns the new row's id as a long; a duplicate row is reported
     * through ItemAlreadyExistsException.
     */
    long create(EzSuppPpoElementsBean b, User u, Connection c) throws ItemAlreadyExistsException;

    /**
     * Queues statements instead of running them. getBatchStrings exposes what is queued,
     * executeBatch runs it on a connection, and resetBatch discards it.
     */
    void addCreateToBatch(EzSuppPpoElementsBean b, User u);

    void addCreateToBatchChildOf(EzSuppPpoElementsBean b, User u);

    void addUpdateToBatch(EzSuppPpoElementsBean b, User u);

    Collection getBatchStrings();

    void executeBatch(Connection c) throws ItemAlreadyExistsException;

    void resetBatch();

    boolean store(EzSuppPpoElementsBean b, User u, Connection c) throws StaleDataError, ItemAlreadyExistsException;

    boolean store(EzSuppPpoElementsBean b, EzSuppPpoElementsFilterBean filter, User u, Connection c) throws StaleDataError, ItemAlreadyExistsException;

    boolean remove(long ezSuppPpoElementsId, Connection c) throws ChildRowExistsException;

    boolean remove(EzSuppPpoElementsBean b, Connection c) throws ChildRowExistsException;

    boolean remove(EzSuppPpoElementsFilterBean filter, Connection c) throws ChildRowExistsException;

    boolean remove(Collection collection, Connection c) throws ChildRowExistsException;

    String getOrderBy();

    void resetOrderBy();

    void setOrderByEzSuppPpoElementsId();

    void setOrderByEzBuyerId();

    void setOrderByEzBuyerPrefsId();

    void setOrderByEzFacilitySupplierId();

    void setOrderByCreateUserId();

    void setOrderByCreateTs();

    void setOrderByUpdateUserId();

    void setOrderByUpdateTs();

    void setOrderByPartNegotiableYn();

    void setOrderByPriceNegotiableYn();

    void setOrderByQtyNegotiableYn();

    void setOrderByReqDtNegotiableYn();

    /**
     * Each no-argument order setter above has a twin here that takes an int direction.
     */
    void setOrderByEzSuppPpoElementsId(int direction);

    void setOrderByEzBuyerId(int direction);

    void setOrderByEzBuyerPrefsId(int direction);

    void setOrderByEzFacilitySupplierId(int direction);

    void setOrderByCreateUserId(int direction);

    void setOrderByCreateTs(int direction);

    void setOrderByUpdateUserId(int direction);

    void setOrderByUpdateTs(int direction);

    void setOrderByPartNegotiableYn(int direction);

    void setOrderByPriceNegotiableYn(int direction);

    void setOrderByQtyNegotiableYn(int direction);

    void setOrderByReqDtNegotiableYn(int direction);
    int getLoadStartIndex();

    void setLoadStartIndex(int ix);

    int getLoadCount();

    void setLoadCount(int count);

    int getLoadQueryCount();

    void resetLoadVariables();
}
