/*
 * Declares the operations for reading PfHistoryView rows: a full load, a load restricted by a
 * PfHistoryViewFilterBean, and a count for that same filter, each run on a Connection the caller
 * supplies. Ordering and paging are held as settable state on the DAO rather than passed to the
 * load calls, so they are configured on the object beforehand. PfDaoFactory.getPfHistoryViewDao
 * returns a new Oracle or SQL Server implementation per call.
 */
package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data object interface for managing PfHistoryView objects
 */
public interface PfHistoryViewDao {

    /**
     * ItemNotFoundException is the only checked exception declared, so implementations cannot
     * throw a checked SQLException from these methods.
     */
    public Collection load(Connection dbConn)
        throws ItemNotFoundException;

    public Collection filterLoad(PfHistoryViewFilterBean bean, Connection dbConn)
        throws ItemNotFoundException;
    /**
     * Takes the same filter bean type as filterLoad, so one bean can drive both a page of rows and
     * their total.
     */
    public long filterLoadCount(PfHistoryViewFilterBean bean, Connection dbConn)
        throws ItemNotFoundException;

    public String getOrderBy();
    public void resetOrderBy();

    /**
     * One no-argument setter per column, in the same order as the 27 columns that the Oracle and
     * SQL Server subclasses select.
     */
    public void setOrderByPfAuthorizationId();
    public void setOrderByEzBuyerSupplierId();
    public void setOrderByEzBuyerId();
    public void setOrderByRlDemandId();
    public void setOrderByEzFacilityId();
    public void setOrderByEzShipToId();
    public void setOrderByPtBuyerPartMstrId();
    public void setOrderByEzUserContactId();
    public void setOrderByPfReasonId();
    public void setOrderByPfCarrierId();
    public void setOrderByFacilityNm();
    public void setOrderByShipToNm();
    public void setOrderByBuyerSupplierNm();
    public void setOrderByBuyerPartNoTx();
    public void setOrderByAetcIdTx();
    public void setOrderByUserNm();
    public void setOrderByEstimatedCostNo();
    public void setOrderByActualCostNo();
    public void setOrderByStatusCd();
    public void setOrderByCreateTs();
    public void setOrderByAuthorizedByTx();
    public void setOrderByCarrierNm();
    public void setOrderByRequiredQty();
    public void setOrderByDockTx();
    public void setOrderByReasonNm();
    public void setOrderByInCurrencyId();
    public void setOrderByCurrencySn();

    /**
     * Overloads of the setters above that also take an int direction; the accepted direction
     * values are set by the implementation, not by this interface.
     */
    public void setOrderByPfAuthorizationId(int direction);
    public void setOrderByEzBuyerSupplierId(int direction);
    public void setOrderByEzBuyerId(int direction);
    public void setOrderByRlDemandId(int direction);
    public void setOrderByEzFacilityId(int direction);
    public void setOrderByEzShipToId(int direction);
    public void setOrderByPtBuyerPartMstrId(int direction);
    public void setOrderByEzUserContactId(int direction);
    public void setOrderByPfReasonId(int direction);
    public void setOrderByPfCarrierId(int direction);
    public void setOrderByFacilityNm(int direction);
    public void setOrderByShipToNm(int direction);
    public void setOrderByBuyerSupplierNm(int direction);
    public void setOrderByBuyerPartNoTx(int direction);
    public void setOrderByAetcIdTx(int direction);
    public void setOrderByUserNm(int direction);
    public void setOrderByEstimatedCostNo(int direction);
    public void setOrderByActualCostNo(int direction);
    public void setOrderByStatusCd(int direction);
    public void setOrderByCreateTs(int direction);
    public void setOrderByAuthorizedByTx(int direction);
    public void setOrderByCarrierNm(int direction);
    public void setOrderByRequiredQty(int direction);
    public void setOrderByDockTx(int direction);
    public void setOrderByReasonNm(int direction);
    public void setOrderByInCurrencyId(int direction);
    public void setOrderByCurrencySn(int direction);

    public int getLoadStartIndex();
    public void setLoadStartIndex(int index);
    public int getLoadCount();
    public void setLoadCount(int count);
    /**
     * Has no matching setter, so only the implementation can give it a value.
     */
    public int getLoadQueryCount();
    public void resetLoadVariables();
}
