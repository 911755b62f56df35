package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Read-only access to EvEmcTransTypSecurityViewDao rows over a Connection supplied by the caller.
 * Ordering and paging settings are kept on the DAO between calls.
 */
public interface EvEmcTransTypSecurityViewDao {

    public Collection load(Connection cn) throws ItemNotFoundException;

    /**
     * Applies the operators and value lists from the filter bean. ItemNotFoundException is
     * declared as the signal for an empty or failed lookup.
     */
    public Collection filterLoad(EvEmcTransTypSecurityViewFilterBean filter,Connection cn) throws ItemNotFoundException;

    /**
     * @return count of all matching items
     */
    public long filterLoadCount(EvEmcTransTypSecurityViewFilterBean filter,Connection cn) throws ItemNotFoundException;

    public String getOrderBy();

    public void resetOrderBy();

    public void setOrderByEvPgToleranceId();

    public void setOrderByPgHeaderId();

    public void setOrderByEvEmcTransTypeId();

    public void setOrderByEzUserContactId();

    /**
     * The int overloads take an order argument for the column; the no-argument forms use the
     * default order.
     */
    public void setOrderByEvPgToleranceId(int direction);

    public void setOrderByPgHeaderId(int direction);

    public void setOrderByEvEmcTransTypeId(int direction);

    public void setOrderByEzUserContactId(int direction);

    /**
     * This method returns the current StartIndex
     * @return int
     */
    public int getLoadStartIndex();

    /**
     * This method allows you to set the StartIndex
     * prior to calling a load() method.
     * If set, the StartIndex property will result in the
     * skipping of the StartIndex number of rows in the
     * list of selected data.
     * Use StartIndex with LoadCount for paging data
     * @param i
     */
    public void setLoadStartIndex(int i);

    /**
     * This method returns the current LoadCount
     * @return int
     */
    public int getLoadCount();

    /**
     * This method allows you to set the LoadCount
     * prior to calling a load() method.
     * If set, the LoadCount property will result in
     * the return collection having, at most,
     * the #LoadCount number of items in it.
     * Use StartIndex with LoadCount for paging data
     * @param i
     */
    public void setLoadCount(int i);

    /**
     * This method returns number of rows matching the query,
     * regardless of what LoadStartIndex and LoadCount are set to.
     */
    public int getLoadQueryCount();

    /**
     * This method resets all values related to the LoadQueryCount,
     * LoadStartIndex and LoadCount
     */
    public void resetLoadVariables();

}
