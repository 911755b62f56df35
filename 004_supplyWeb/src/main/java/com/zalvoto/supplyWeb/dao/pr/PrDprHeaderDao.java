package com.zalvoto.supplyWeb.dao.pr;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;

/**
 * Data access for PR_DPR_HEADER rows. Every database call takes the caller's Connection, so the
 * caller owns the transaction and closing it.
 */
public interface PrDprHeaderDao
{
    /**
     * Loads the row with the given key; an unknown key throws ItemNotFoundException.
     */
    public PrDprHeaderBean load(long pkValue, Connection connection)
    throws ItemNotFoundException;
}
