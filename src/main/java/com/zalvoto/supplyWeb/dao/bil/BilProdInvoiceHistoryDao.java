package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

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

    /**
     * Loads the rows matching the filter, oldest first; no match throws ItemNotFoundException.
     */
    public Collection filterLoad(BilProdInvoiceHistoryFilterBean filter, Connection connection)
    throws ItemNotFoundException;

    /**
     * Inserts the bean as a new row and returns the new key, which is also set on the bean.
     */
    public long create(BilProdInvoiceHistoryBean bean, User user, Connection connection)
    throws ItemAlreadyExistsException;
}
