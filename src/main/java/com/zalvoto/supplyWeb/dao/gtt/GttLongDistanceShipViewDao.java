package com.zalvoto.supplyWeb.dao.gtt;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for GTT_LONG_DISTANCE_SHIP_VIEW rows. Every database call takes the caller's Connection, so the
 * caller owns the transaction and closing it.
 */
public interface GttLongDistanceShipViewDao
{
    /**
     * Loads the rows matching the filter, honouring the order and the load window set on this
     * DAO; no match throws ItemNotFoundException.
     */
    public Collection filterLoad(GttLongDistanceShipViewFilterBean filter, Connection connection)
    throws ItemNotFoundException;
}
