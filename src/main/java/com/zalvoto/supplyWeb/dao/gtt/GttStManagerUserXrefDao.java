package com.zalvoto.supplyWeb.dao.gtt;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for GTT_ST_MANAGER_USER_XREF rows. Every database call takes the caller's Connection, so the
 * caller owns the transaction and closing it.
 */
public interface GttStManagerUserXrefDao
{
    /**
     * Loads the rows matching the filter, honouring the order and the load window set on this
     * DAO; no match throws ItemNotFoundException.
     */
    public Collection filterLoad(GttStManagerUserXrefFilterBean filter, Connection connection)
    throws ItemNotFoundException;
}
