package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for BIL_PROD_INVOICE_LI_TAX rows. Every database call takes the caller's Connection, so the
 * caller owns the transaction and closing it.
 */
public interface BilProdInvoiceLiTaxDao
{
    /**
     * Loads the rows matching the filter, honouring the order and the load window set on this
     * DAO; no match throws ItemNotFoundException.
     */
    public Collection filterLoad(BilProdInvoiceLiTaxFilterBean filter, Connection connection)
    throws ItemNotFoundException;

    /**
     * Inserts the bean as a new row and returns the new key, which is also set on the bean.
     */
    public long create(BilProdInvoiceLiTaxBean bean, User user, Connection connection)
    throws ItemAlreadyExistsException;

    /**
     * Writes the bean back to its row, stamping the update audit columns; false when no row
     * has its key.
     */
    public boolean store(BilProdInvoiceLiTaxBean bean, User user, Connection connection)
    throws StaleDataError, ItemAlreadyExistsException;

    /**
     * Deletes the row with the given key; throws ChildRowExistsException when other rows still
     * refer to it.
     */
    public boolean remove(long keyValue, Connection connection)
    throws ChildRowExistsException;
}
