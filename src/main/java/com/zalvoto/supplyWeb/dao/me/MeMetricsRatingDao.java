package com.zalvoto.supplyWeb.dao.me;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for ME_METRICS_RATING rows. Every database call takes the caller's Connection, so the
 * caller owns the transaction and closing it.
 */
public interface MeMetricsRatingDao
{
    /**
     * Loads every row in the current order; no row throws ItemNotFoundException.
     */
    public Collection load(Connection connection)
    throws ItemNotFoundException;
}
