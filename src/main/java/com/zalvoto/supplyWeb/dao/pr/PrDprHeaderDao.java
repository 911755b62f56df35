package com.zalvoto.supplyWeb.dao.pr;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for PR_DPR_HEADER rows. Every database call takes the caller's Connection, so the
 * caller owns the transaction and closing it.
 */
public interface PrDprHeaderDao
{
    /**
     * Loads the row with the given key; an unknown key throws ItemNotFoundException.
     */
    public PrDprHeaderBean load(long pkValue, Connection connection)
    throws ItemNotFoundException;

    /**
     * The rows whose columns equal the values set on the filter, newest first; none throws
     * ItemNotFoundException.
     */
    public Collection filterLoad(PrDprHeaderFilterBean filter, Connection connection)
    throws ItemNotFoundException;

    /**
     * Inserts the bean, stamping the audit columns, and returns the new key (also set on the bean).
     */
    public long create(PrDprHeaderBean bean, User user, Connection connection)
    throws ItemAlreadyExistsException;

    /**
     * Stores the bean into the row of its key; false when there is none.
     */
    public boolean store(PrDprHeaderBean bean, User user, Connection connection)
    throws ItemAlreadyExistsException;

    /**
     * Deletes the row with the given key; false when no row has it.
     */
    public boolean remove(long pkValue, Connection connection)
    throws ChildRowExistsException;
}
