package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for BIL_REMIT_SUMMARY_VIEW rows. Every database call takes the caller's Connection, so the
 * caller owns the transaction and closing it.
 */
public interface BilRemitSummaryViewDao
{
    /**
     * Loads the rows matching the filter, honouring the order set on this DAO; no match throws
     * ItemNotFoundException.
     */
    public Collection filterLoad(BilRemitSummaryViewFilterBean filter, Connection connection)
    throws ItemNotFoundException;
}
