package com.zalvoto.supplyWeb.dao.ppm;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for PPM_SUP_DEFECT_HISTORY_VIEW rows. Every database call takes the caller's Connection, so the
 * caller owns the transaction and closing it.
 */
public interface PpmSupDefectHistoryViewDao
{
    /**
     * Loads the rows matching the filter, honouring the order and the load window set on this
     * DAO; no match throws ItemNotFoundException.
     */
    public Collection filterLoad(PpmSupDefectHistoryViewFilterBean filter, Connection connection)
    throws ItemNotFoundException;

    // -------- Load Order -----------------------------------
    public void setOrderByBuyerSupplierNm();
    public void setOrderByBuyerSupplierNm(int direction);
    public void setOrderByPtBuyerPartMstrId();
    public void setOrderByPtBuyerPartMstrId(int direction);
}
