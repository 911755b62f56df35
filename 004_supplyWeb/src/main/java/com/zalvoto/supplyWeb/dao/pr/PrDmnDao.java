package com.zalvoto.supplyWeb.dao.pr;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;

/**
 * Data access for PR_DMN rows. Every database call takes the caller's Connection, so the
 * caller owns the transaction and closing it.
 */
public interface PrDmnDao
{
    /**
     * Loads the row with the given key; an unknown key throws ItemNotFoundException.
     */
    public PrDmnBean load(long pkValue, Connection connection)
    throws ItemNotFoundException;
}
