package com.zalvoto.supplyWeb.dao.gtt;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;

/**
 * Data access for GTT_IP_INDICATOR_DEFN rows. Every database call takes the caller's Connection, so the
 * caller owns the transaction and closing it.
 */
public interface GttIpIndicatorDefnDao
{
    /**
     * Loads the row with the given key; an unknown key throws ItemNotFoundException.
     */
    public GttIpIndicatorDefnBean load(long pkValue, Connection connection)
    throws ItemNotFoundException;

    /**
     * Counts the rows matching the filter.
     */
    public long filterLoadCount(GttIpIndicatorDefnFilterBean filter, Connection connection)
    throws ItemNotFoundException;
}
