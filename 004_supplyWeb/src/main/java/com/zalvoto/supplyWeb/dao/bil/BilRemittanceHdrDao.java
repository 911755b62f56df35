package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;

/**
 * Data access for BIL_REMITTANCE_HDR rows. Every database call takes the caller's Connection, so the
 * caller owns the transaction and closing it.
 */
public interface BilRemittanceHdrDao
{
    /**
     * Loads the row with the given key; an unknown key throws ItemNotFoundException.
     */
    public BilRemittanceHdrBean load(long pkValue, Connection connection)
    throws ItemNotFoundException;
}
