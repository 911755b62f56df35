package com.zalvoto.supplyWeb.dao.op;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;

/**
 * Data access for OP_WORK_ORDER_LINE_ITEM rows. Every database call takes the caller's Connection, so the
 * caller owns the transaction and closing it.
 */
public interface OpWorkOrderLineItemDao
{
    /**
     * Counts the rows matching the filter.
     */
    public long filterLoadCount(OpWorkOrderLineItemFilterBean filter, Connection connection)
    throws ItemNotFoundException;
}
