package com.zalvoto.supplyWeb.dao.me;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for ME_METRICS_HISTORY rows. Every database call takes the caller's Connection, so the
 * caller owns the transaction and closing it.
 */
public interface MeMetricsHistoryDao
{
    /**
     * Loads the rows matching the filter, honouring the order and the load window set on this
     * DAO; no match throws ItemNotFoundException.
     */
    public Collection filterLoad(MeMetricsHistoryFilterBean filter, Connection connection)
    throws ItemNotFoundException;

    // -------- Load Order -----------------------------------
    public void setOrderByUpdateTs();
    public void setOrderByUpdateTs(int direction);

    /**
     * Inserts the bean, stamping the audit columns, and returns the new key (also set on the bean).
     */
    public long create(MeMetricsHistoryBean bean, User user, Connection connection)
    throws ItemAlreadyExistsException;

    /**
     * Stores the bean into the row of its key, stamping the update columns; false when there is none.
     */
    public boolean store(MeMetricsHistoryBean bean, User user, Connection connection)
    throws ItemAlreadyExistsException;
}
