/*
 * Declares loading of EzSuppXrefUniqueIdView rows over a caller-supplied JDBC Connection, either
 * all rows or those matching a filter bean, plus a count of filter matches. Alongside these sit
 * accessors for order-by and paging settings.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface EzSuppXrefUniqueIdViewDao {

    public Collection load(Connection con) throws ItemNotFoundException;

    public Collection filterLoad(EzSuppXrefUniqueIdViewFilterBean bean, Connection con) throws ItemNotFoundException;

    public long filterLoadCount(EzSuppXrefUniqueIdViewFilterBean bean, Connection con) throws ItemNotFoundException;

    public String getOrderBy();

    /* reset orderBy field */
    public void resetOrderBy();

    /**
     * Each order-by column has a no-argument form and a form taking an int direction; this
     * interface does not fix which values direction accepts.
     */
    public void setOrderByInternalSupplierIdTx();

    public void setOrderByEzBuyerId();

    public void setOrderByInternalSupplierIdTx(int direction);

    public void setOrderByEzBuyerId(int direction);

    /* Start record of the result set */
    public int getLoadStartIndex();

    public void setLoadStartIndex(int i);

    public int getLoadCount();

    public void setLoadCount(int i);

    public int getLoadQueryCount();

    /* Clears all load parameters */
    public void resetLoadVariables();


}
