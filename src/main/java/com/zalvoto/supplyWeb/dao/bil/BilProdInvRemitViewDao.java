package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for BIL_PROD_INV_REMIT_VIEW rows. Every database call takes the caller's Connection, so the
 * caller owns the transaction and closing it.
 */
public interface BilProdInvRemitViewDao
{
    /**
     * Loads the rows matching the filter, honouring the order and the load window set on this
     * DAO; no match throws ItemNotFoundException.
     */
    public Collection filterLoad(BilProdInvRemitViewFilterBean filter, Connection connection)
    throws ItemNotFoundException;
}
