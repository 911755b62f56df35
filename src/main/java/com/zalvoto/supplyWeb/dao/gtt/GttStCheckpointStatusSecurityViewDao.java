package com.zalvoto.supplyWeb.dao.gtt;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for GTT_ST_CHECKPOINT_STATUS_SECURITY_VIEW rows. Every database call takes the caller's Connection, so the
 * caller owns the transaction and closing it.
 */
public interface GttStCheckpointStatusSecurityViewDao
{
    /**
     * Loads the rows matching the filter, honouring the order and the load window set on this
     * DAO; no match throws ItemNotFoundException.
     */
    public Collection filterLoad(GttStCheckpointStatusSecurityViewFilterBean filter, Connection connection)
    throws ItemNotFoundException;
}
