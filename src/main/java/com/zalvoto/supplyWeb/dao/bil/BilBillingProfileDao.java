package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;

/**
 * Data access for BIL_BILLING_PROFILE rows. Every database call takes the caller's Connection, so the
 * caller owns the transaction and closing it.
 */
public interface BilBillingProfileDao
{
    /**
     * Loads the row with the given key; an unknown key throws ItemNotFoundException.
     */
    public BilBillingProfileBean load(long pkValue, Connection connection)
    throws ItemNotFoundException;

    /**
     * Inserts the bean, stamping the audit columns, and returns the new key (also set on the bean).
     */
    public long create(BilBillingProfileBean bean, User user, Connection connection)
    throws ItemAlreadyExistsException;

    /**
     * Writes the bean back to its row; false when no row has its key.
     */
    public boolean store(BilBillingProfileBean bean, User user, Connection connection)
    throws ItemAlreadyExistsException;

    /**
     * Deletes the row with the given key; false when no row has it. Referencing rows throw
     * ChildRowExistsException.
     */
    public boolean remove(long pkValue, Connection connection)
    throws ChildRowExistsException;
}
