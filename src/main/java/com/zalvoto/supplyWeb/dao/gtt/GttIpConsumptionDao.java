package com.zalvoto.supplyWeb.dao.gtt;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for GTT_IP_CONSUMPTION rows. Every database call takes the caller's Connection, so the
 * caller owns the transaction and closing it.
 */
public interface GttIpConsumptionDao
{
    /**
     * Loads the rows matching the filter, honouring the order and the load window set on this
     * DAO; no match throws ItemNotFoundException.
     */
    public Collection filterLoad(GttIpConsumptionFilterBean filter, Connection connection)
    throws ItemNotFoundException;

    /**
     * Inserts the bean as a new row and returns the new key, which is also set on the bean.
     */
    public long create(GttIpConsumptionBean bean, User user, Connection connection)
    throws ItemAlreadyExistsException;

    /**
     * Writes the bean back to its row; returns false when no row has its key.
     */
    public boolean store(GttIpConsumptionBean bean, User user, Connection connection)
    throws StaleDataError, ItemAlreadyExistsException;

    /**
     * Deletes the row with the given key; dependent rows throw ChildRowExistsException.
     */
    public boolean remove(long pkValue, Connection connection)
    throws ChildRowExistsException;
}
