package com.zalvoto.supplyWeb.dao.op;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for OP_WORK_ORDER_HDR rows. Every database call takes the caller's Connection, so the
 * caller owns the transaction and closing it.
 */
public interface OpWorkOrderHdrDao
{
    /**
     * Loads the rows matching the filter, honouring the order and the load window set on this
     * DAO; no match throws ItemNotFoundException.
     */
    public Collection filterLoad(OpWorkOrderHdrFilterBean filter, Connection connection)
    throws ItemNotFoundException;

    // -------- Load Order -----------------------------------
    public void setOrderByWorkOrderNoTx();
    public void setOrderByWorkOrderNoTx(int direction);
}
