package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for BIL_BILLING_PROFILE_LIST_VIEW rows. Every database call takes the caller's Connection, so the
 * caller owns the transaction and closing it.
 */
public interface BilBillingProfileListViewDao
{
    /**
     * Loads the rows matching the filter, honouring the order set on this DAO; no match throws
     * ItemNotFoundException.
     */
    public Collection filterLoad(BilBillingProfileListViewFilterBean filter, Connection connection)
    throws ItemNotFoundException;
}
