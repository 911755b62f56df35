package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for BIL_SELF_BILL_INVOICE_HDR rows. Every database call takes the caller's Connection, so the
 * caller owns the transaction and closing it.
 */
public interface BilSelfBillInvoiceHdrDao
{
    /**
     * Loads the rows matching the filter, honouring the order and the load window set on this
     * DAO; no match throws ItemNotFoundException.
     */
    public Collection filterLoad(BilSelfBillInvoiceHdrFilterBean filter, Connection connection)
    throws ItemNotFoundException;

    // -------- Load Order -----------------------------------
    public void setOrderByInvoiceNumberTx();
    public void setOrderByInvoiceNumberTx(int direction);
}
