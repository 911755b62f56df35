package com.zalvoto.supplyWeb.dao.op;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for OP_CODE rows (the reject reasons). Every database call takes the caller's
 * Connection, so the caller owns the transaction and closing it.
 */
public interface OpCodeDao
{
    /**
     * Loads the row with the given key; an unknown key throws ItemNotFoundException.
     */
    public OpCodeBean load(long pkValue, Connection connection)
    throws ItemNotFoundException;

    /**
     * Loads every row, by reason text; no row throws ItemNotFoundException.
     */
    public Collection load(Connection connection)
    throws ItemNotFoundException;
}
