package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for BIL_PROD_INVOICE_TAX_VIEW rows. Every database call takes the caller's Connection, so the
 * caller owns the transaction and closing it.
 */
public interface BilProdInvoiceTaxViewDao
{
    /**
     * Loads the rows matching the filter, honouring the order and the load window set on this
     * DAO; no match throws ItemNotFoundException.
     */
    public Collection filterLoad(BilProdInvoiceTaxViewFilterBean filter, Connection connection)
    throws ItemNotFoundException;

    // -------- Load Order -----------------------------------

    // -------- Load window ----------------------------------
    public int getLoadStartIndex();
    public void setLoadStartIndex(int loadStartIndex);

    public int getLoadCount();
    public void setLoadCount(int loadCount);

    /** The number of rows of the whole result of the last filterLoad. */
    public int getLoadQueryCount();
}
