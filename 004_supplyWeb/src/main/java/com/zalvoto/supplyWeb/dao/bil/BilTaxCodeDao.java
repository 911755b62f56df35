package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for BIL_TAX_CODE rows. Every database call takes the caller's Connection, so the
 * caller owns the transaction and closing it.
 */
public interface BilTaxCodeDao
{
    /**
     * Loads the row with the given key; an unknown key throws ItemNotFoundException.
     */
    public BilTaxCodeBean load(long pkValue, Connection connection)
    throws ItemNotFoundException;

    /**
     * Loads the rows matching the filter, honouring the order and the load window set on this
     * DAO; no match throws ItemNotFoundException.
     */
    public Collection filterLoad(BilTaxCodeFilterBean filter, Connection connection)
    throws ItemNotFoundException;
}
