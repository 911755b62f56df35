package com.zalvoto.supplyWeb.dao.gtt;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for GTT_ST_SHIPMENT_STATUS rows. Every database call takes the caller's Connection, so the
 * caller owns the transaction and closing it.
 */
public interface GttStShipmentStatusDao
{
    /**
     * Loads the rows matching the filter, honouring the order and the load window set on this
     * DAO; no match throws ItemNotFoundException.
     */
    public Collection filterLoad(GttStShipmentStatusFilterBean filter, Connection connection)
    throws ItemNotFoundException;

    /**
     * Inserts the bean as a new row and returns the new key, which is also set on the bean.
     */
    public long create(GttStShipmentStatusBean bean, User user, Connection connection)
    throws ItemAlreadyExistsException;
}
