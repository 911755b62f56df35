package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for BIL_SHIPPER_FILTER_VIEW rows. Every database call takes the caller's Connection, so the
 * caller owns the transaction and closing it.
 */
public interface BilShipperFilterViewDao
{
    /**
     * Loads the rows matching the filter, honouring the order and the load window set on this
     * DAO; no match throws ItemNotFoundException.
     */
    public Collection filterLoad(BilShipperFilterViewFilterBean filter, Connection connection)
    throws ItemNotFoundException;

    // -------- Load Order -----------------------------------
    public void setOrderByShipperIdTx();
    public void setOrderByShipperIdTx(int direction);
}
