/*
 * Declares the operations for reading PfOpenListView rows, shaped like PfHistoryViewDao: a full
 * load, a load and a count that both take a PfOpenListViewFilterBean, then order-by setters and
 * paging settings held on the DAO. Its sortable columns differ from the history view: it adds
 * publish and required timestamps, and it has no reason, carrier or currency short-name setters.
 * PfDaoFactory.getPfOpenListViewDao builds the Oracle or SQL Server implementation for a given
 * session user.
 */
package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data object interface for managing PfOpenListView objects
 */
public interface PfOpenListViewDao {

    /**
     * Only ItemNotFoundException is declared, so implementations cannot throw a checked
     * SQLException here.
     */
    public Collection load(Connection dbConn)
        throws ItemNotFoundException;

    public Collection filterLoad(PfOpenListViewFilterBean bean, Connection dbConn)
        throws ItemNotFoundException;
    /**
     * Takes the same filter bean type as filterLoad, so one bean can produce both a page and its
     * total.
     */
    public long filterLoadCount(PfOpenListViewFilterBean bean, Connection dbConn)
        throws ItemNotFoundException;

    public String getOrderBy();
    public void resetOrderBy();

    /**
     * 24 no-argument setters, one per sortable column; each has an overload below that takes an
     * int direction.
     */
    public void setOrderByPfAuthorizationId();
    public void setOrderByEzBuyerSupplierId();
    public void setOrderByEzBuyerId();
    public void setOrderByRlDemandId();
    public void setOrderByEzFacilityId();
    public void setOrderByEzShipToId();
    public void setOrderByPtBuyerPartMstrId();
    public void setOrderByEzUserContactId();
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
    public void setOrderByPublishTs();
    public void setOrderByDockTx();
    public void setOrderByRequiredTs();
    public void setOrderByRequiredQty();
    public void setOrderByInCurrencyId();

    /**
     * The meaning of the direction values is left to the implementation.
     */
    public void setOrderByPfAuthorizationId(int direction);
    public void setOrderByEzBuyerSupplierId(int direction);
    public void setOrderByEzBuyerId(int direction);
    public void setOrderByRlDemandId(int direction);
    public void setOrderByEzFacilityId(int direction);
    public void setOrderByEzShipToId(int direction);
    public void setOrderByPtBuyerPartMstrId(int direction);
    public void setOrderByEzUserContactId(int direction);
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
    public void setOrderByPublishTs(int direction);
    public void setOrderByDockTx(int direction);
    public void setOrderByRequiredTs(int direction);
    public void setOrderByRequiredQty(int direction);
    public void setOrderByInCurrencyId(int direction);

    public int getLoadStartIndex();
    public void setLoadStartIndex(int index);
    public int getLoadCount();
    public void setLoadCount(int count);
    /**
     * Has no matching setter, so the value comes from the implementation, not from the caller.
     */
    public int getLoadQueryCount();
    public void resetLoadVariables();
}
