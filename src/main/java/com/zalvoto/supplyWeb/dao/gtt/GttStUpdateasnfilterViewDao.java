package com.zalvoto.supplyWeb.dao.gtt;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for GTT_ST_UPDATEASNFILTER_VIEW rows. Every database call takes the caller's Connection, so the
 * caller owns the transaction and closing it.
 */
public interface GttStUpdateasnfilterViewDao
{
    /**
     * Loads the rows matching the filter, honouring the order and the load window set on this
     * DAO; no match throws ItemNotFoundException.
     */
    public Collection filterLoad(GttStUpdateasnfilterViewFilterBean filter, Connection connection)
    throws ItemNotFoundException;

    // -------- Load Order -----------------------------------
    public void setOrderByShipperIdTx();
    public void setOrderByShipperIdTx(int direction);
}
