/*
 * Declares the data access contract for the dock filter view. It covers loading all rows, loading
 * or counting rows that match a filter bean, and getter and setter pairs for an order-by text and
 * for paging values: start index, count and query count. Each query method takes a connection
 * owned by the caller and may throw ItemNotFoundException.
 */
package com.zalvoto.supplyWeb.dao.ui;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface UiFilterPfDockViewDao {

    /** Calling Method must close Connection **/
    Collection load(Connection con)
            throws ItemNotFoundException;

    /** Calling Method must close Connection **/
    Collection filterLoad(UiFilterPfDockViewFilterBean filter,
            Connection con)
            throws ItemNotFoundException;

    /** Calling Method must close Connection **/
    long filterLoadCount(UiFilterPfDockViewFilterBean filter,
            Connection con)
            throws ItemNotFoundException;

    String getOrderBy();

    void resetOrderBy();

    void setOrderByDockTx();

    void setOrderByEzBuyerId();

    void setOrderByDockTx(int direction);

    void setOrderByEzBuyerId(int direction);

    int getLoadStartIndex();

    void setLoadStartIndex(int startIndex);

    int getLoadCount();

    void setLoadCount(int count);

    int getLoadQueryCount();

    void resetLoadVariables();

}
