package com.zalvoto.supplyWeb.dao.op;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;

/**
 * Data access for OP_LINE_OPERATION rows. Every database call takes the caller's Connection, so the
 * caller owns the transaction and closing it.
 */
public interface OpLineOperationDao
{
    /**
     * Loads the row with the given key; an unknown key throws ItemNotFoundException.
     */
    public OpLineOperationBean load(long pkValue, Connection connection)
    throws ItemNotFoundException;
}
