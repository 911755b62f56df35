package com.zalvoto.supplyWeb.dao.ppm;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for PPM_SUP_RECEIVING_HISTORY_VIEW rows. Every database call takes the caller's Connection, so the
 * caller owns the transaction and closing it.
 */
public interface PpmSupReceivingHistoryViewDao
{
    /**
     * Loads the rows matching the filter, honouring the order and the load window set on this
     * DAO; no match throws ItemNotFoundException.
     */
    public Collection filterLoad(PpmSupReceivingHistoryViewFilterBean filter, Connection connection)
    throws ItemNotFoundException;

    // -------- Load Order -----------------------------------
    public void setOrderByBuyerPartNoTx();
    public void setOrderByBuyerPartNoTx(int direction);
    public void setOrderByBuyerSupplierNm();
    public void setOrderByBuyerSupplierNm(int direction);
}
