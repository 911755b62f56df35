package com.zalvoto.supplyWeb.dao.pr;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;

/**
 * Data access for PR_DPR_CLAIM rows. Every database call takes the caller's Connection, so the
 * caller owns the transaction and closing it.
 */
public interface PrDprClaimDao
{
    /**
     * Loads the row with the given key; an unknown key throws ItemNotFoundException.
     */
    public PrDprClaimBean load(long pkValue, Connection connection)
    throws ItemNotFoundException;

    /**
     * Counts the rows matching the filter.
     */
    public long filterLoadCount(PrDprClaimFilterBean filter, Connection connection)
    throws ItemNotFoundException;
}
