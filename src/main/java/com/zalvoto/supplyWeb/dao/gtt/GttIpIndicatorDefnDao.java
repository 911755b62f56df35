package com.zalvoto.supplyWeb.dao.gtt;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for GTT_IP_INDICATOR_DEFN rows. Every database call takes the caller's Connection, so the
 * caller owns the transaction and closing it.
 */
public interface GttIpIndicatorDefnDao
{
    /**
     * Loads the row with the given key; an unknown key throws ItemNotFoundException.
     */
    public GttIpIndicatorDefnBean load(long pkValue, Connection connection)
    throws ItemNotFoundException;

    /**
     * Counts the rows matching the filter.
     */
    public long filterLoadCount(GttIpIndicatorDefnFilterBean filter, Connection connection)
    throws ItemNotFoundException;

    /**
     * Loads the rows matching the filter; no match throws ItemNotFoundException.
     */
    public Collection filterLoad(GttIpIndicatorDefnFilterBean filter, Connection connection)
    throws ItemNotFoundException;

    /**
     * Inserts the bean and returns the key the database gave it.
     */
    public long create(GttIpIndicatorDefnBean bean, User user, Connection connection)
    throws ItemAlreadyExistsException;

    /**
     * Writes the bean back to its row; false when no row has its key.
     */
    public boolean store(GttIpIndicatorDefnBean bean, User user, Connection connection)
    throws StaleDataError, ItemAlreadyExistsException;

    /**
     * Deletes the row with the given key; false when no row has it.
     */
    public boolean remove(long pkValue, Connection connection)
    throws ChildRowExistsException;
}
