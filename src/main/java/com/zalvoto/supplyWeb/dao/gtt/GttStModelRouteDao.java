package com.zalvoto.supplyWeb.dao.gtt;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for GTT_ST_MODEL_ROUTE rows. Every database call takes the caller's Connection, so the
 * caller owns the transaction and closing it.
 */
public interface GttStModelRouteDao
{
    /**
     * Loads the row with the given key; an unknown key throws ItemNotFoundException.
     */
    public GttStModelRouteBean load(long pkValue, Connection connection)
    throws ItemNotFoundException;

    /**
     * Loads the rows matching the filter, honouring the order and the load window set on this
     * DAO; no match throws ItemNotFoundException.
     */
    public Collection filterLoad(GttStModelRouteFilterBean filter, Connection connection)
    throws ItemNotFoundException;

    /**
     * Inserts the bean as a new row and returns the new key, which is also set on the bean.
     */
    public long create(GttStModelRouteBean bean, User user, Connection connection)
    throws ItemAlreadyExistsException;

    /**
     * Writes the bean back to its row; returns false when no row has its key.
     */
    public boolean store(GttStModelRouteBean bean, User user, Connection connection)
    throws StaleDataError, ItemAlreadyExistsException;

    /**
     * Deletes the row with the given key; dependent rows throw ChildRowExistsException.
     */
    public boolean remove(long pkValue, Connection connection)
    throws ChildRowExistsException;

    /**
     * Deletes the row of the bean; dependent rows throw ChildRowExistsException.
     */
    public boolean remove(GttStModelRouteBean bean, Connection connection)
    throws ChildRowExistsException;
}
