package com.zalvoto.supplyWeb.dao.pr;


import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import java.util.Collection;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;

/**
 * Data access for PR_DMN_DEFECT_SOURCE rows. Every database call takes the caller's Connection, so the
 * caller owns the transaction and closing it.
 */
public interface PrDmnDefectSourceDao
{
    /**
     * Loads the row with the given key; an unknown key throws ItemNotFoundException.
     */
    public PrDmnDefectSourceBean load(long pkValue, Connection connection)
    throws ItemNotFoundException;

    /**
     * The rows whose columns equal the values set on the filter (unset: any), by key; none throws
     * ItemNotFoundException.
     */
    public Collection filterLoad(PrDmnDefectSourceBean filter, Connection connection)
    throws ItemNotFoundException;

    /**
     * Inserts the bean, stamping the audit columns, and returns the new key (also set on the bean).
     */
    public long create(PrDmnDefectSourceBean bean, User user, Connection connection)
    throws ItemAlreadyExistsException;

    /**
     * Stores the bean into the row of its key, stamping the update columns; false when there is none.
     */
    public boolean store(PrDmnDefectSourceBean bean, User user, Connection connection)
    throws ItemAlreadyExistsException;
}
