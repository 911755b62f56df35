package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for BIL_HANDLING_PROFILE_TAX rows. Every database call takes the caller's Connection, so the
 * caller owns the transaction and closing it.
 */
public interface BilHandlingProfileTaxDao
{
    /**
     * Loads the row with the given key; an unknown key throws ItemNotFoundException.
     */
    public BilHandlingProfileTaxBean load(long pkValue, Connection connection)
    throws ItemNotFoundException;

    /**
     * Loads the rows matching the filter, honouring the order set on this DAO; no match throws
     * ItemNotFoundException.
     */
    public Collection filterLoad(BilHandlingProfileTaxFilterBean filter, Connection connection)
    throws ItemNotFoundException;

    /**
     * Inserts the bean, stamping the audit columns, and returns the new key (also set on the bean).
     */
    public long create(BilHandlingProfileTaxBean bean, User user, Connection connection)
    throws ItemAlreadyExistsException;

    /**
     * Writes the bean back to its row; false when no row has its key.
     */
    public boolean store(BilHandlingProfileTaxBean bean, User user, Connection connection)
    throws ItemAlreadyExistsException;

    /**
     * Deletes the row with the given key; false when no row has it. Referencing rows throw
     * ChildRowExistsException.
     */
    public boolean remove(long pkValue, Connection connection)
    throws ChildRowExistsException;
}
