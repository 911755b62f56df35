package com.zalvoto.supplyWeb.dao.me;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for ME_TEST_DEFN rows. Every database call takes the caller's Connection, so the
 * caller owns the transaction and closing it.
 */
public interface MeTestDefnDao
{
    /**
     * Loads every row in the current order; no row throws ItemNotFoundException.
     */
    public Collection load(Connection connection)
    throws ItemNotFoundException;

    /**
     * Stores the name (TEST_SN) of the row, stamping the update columns; returns the number of
     * rows updated.
     */
    public int update(MeTestDefnBean bean, User user, Connection connection);
}
