package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;

/**
 * Data access for BIL_PROD_INVOICE_HISTORY rows. Every database call takes the caller's Connection, so the
 * caller owns the transaction and closing it.
 */
public interface BilProdInvoiceHistoryDao
{
    /**
     * Counts the rows matching the filter.
     */
    public long filterLoadCount(BilProdInvoiceHistoryFilterBean filter, Connection connection)
    throws ItemNotFoundException;
}
