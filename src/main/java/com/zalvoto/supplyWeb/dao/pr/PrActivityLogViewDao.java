package com.zalvoto.supplyWeb.dao.pr;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for PR_ACTIVITY_LOG_VIEW rows. Every database call takes the caller's Connection, so the caller owns
 * the transaction and closing it.
 */
public interface PrActivityLogViewDao
{

    /**
     * The rows whose columns equal the values set on the filter (unset: any), by key; none throws
     * ItemNotFoundException.
     */
    public Collection filterLoad(PrActivityLogViewBean filter, Connection connection)
    throws ItemNotFoundException;
}
