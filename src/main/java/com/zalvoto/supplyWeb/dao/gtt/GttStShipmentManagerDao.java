package com.zalvoto.supplyWeb.dao.gtt;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for GTT_ST_SHIPMENT_MANAGER rows. Every database call takes the caller's Connection, so the
 * caller owns the transaction and closing it.
 */
public interface GttStShipmentManagerDao
{
    /**
     * Loads the row with the given key; an unknown key throws ItemNotFoundException.
     */
    public GttStShipmentManagerBean load(long pkValue, Connection connection)
    throws ItemNotFoundException;

    /**
     * Loads the rows matching the filter, honouring the order and the load window set on this
     * DAO; no match throws ItemNotFoundException.
     */
    public Collection filterLoad(GttStShipmentManagerFilterBean filter, Connection connection)
    throws ItemNotFoundException;
    /**
     * Inserts the bean as a new row and returns the new key, which is also set on the bean.
     */
    public long create(GttStShipmentManagerBean bean, User user, Connection connection)
    throws ItemAlreadyExistsException;

    /**
     * Writes the bean back to its row; returns false when no row has its key.
     */
    public boolean store(GttStShipmentManagerBean bean, User user, Connection connection)
    throws StaleDataError, ItemAlreadyExistsException;

    /**
     * Deletes the row with the given key; returns false when no row has it.
     */
    public boolean remove(long pkValue, Connection connection)
    throws ChildRowExistsException;

}
