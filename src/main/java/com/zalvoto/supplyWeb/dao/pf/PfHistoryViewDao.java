package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data object interface for managing PfHistoryView objects
 */
public interface PfHistoryViewDao {

    /**
     * Implementations declare ItemNotFoundException, so the result may be reported by exception
     * rather than as an empty collection.
     */
    public Collection load(Connection dbConn)
        throws ItemNotFoundException;

    public Collection filterLoad(PfHistoryViewFilterBean bean, Connection dbConn)
        throws ItemNotFoundException;
    /**
     * Counts the rows filterLoad would match for the same bean, so paging can be sized before or
     * after fetching a page.
     */
    public long filterLoadCount(PfHistoryViewFilterBean bean, Connection dbConn)
        throws ItemNotFoundException;

    /**
     * Sort state is held on the DAO instance between calls, so a DAO shared across requests
     * carries one request's ordering into the next unless resetOrderBy is called.
     */
    public String getOrderBy();
    public void resetOrderBy();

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
     * The int overloads take an explicit sort direction; the no-argument forms leave the direction
     * to the implementation.
     */
    public void setOrderByPfAuthorizationId(int sortOrder);
    public void setOrderByEzBuyerSupplierId(int sortOrder);
    public void setOrderByEzBuyerId(int sortOrder);
    public void setOrderByRlDemandId(int sortOrder);
    public void setOrderByEzFacilityId(int sortOrder);
    public void setOrderByEzShipToId(int sortOrder);
    public void setOrderByPtBuyerPartMstrId(int sortOrder);
    public void setOrderByEzUserContactId(int sortOrder);
    public void setOrderByPfReasonId(int sortOrder);
    public void setOrderByPfCarrierId(int sortOrder);
    public void setOrderByFacilityNm(int sortOrder);
    public void setOrderByShipToNm(int sortOrder);
    public void setOrderByBuyerSupplierNm(int sortOrder);
    public void setOrderByBuyerPartNoTx(int sortOrder);
    public void setOrderByAetcIdTx(int sortOrder);
    public void setOrderByUserNm(int sortOrder);
    public void setOrderByEstimatedCostNo(int sortOrder);
    public void setOrderByActualCostNo(int sortOrder);
    public void setOrderByStatusCd(int sortOrder);
    public void setOrderByCreateTs(int sortOrder);
    public void setOrderByAuthorizedByTx(int sortOrder);
    public void setOrderByCarrierNm(int sortOrder);
    public void setOrderByRequiredQty(int sortOrder);
    public void setOrderByDockTx(int sortOrder);
    public void setOrderByReasonNm(int sortOrder);
    public void setOrderByInCurrencyId(int sortOrder);
    public void setOrderByCurrencySn(int sortOrder);

    /**
     * Start index and count describe the page a load returns; resetLoadVariables clears them along
     * with the query count, so reuse of an instance should start with it.
     */
    public int getLoadStartIndex();
    public void setLoadStartIndex(int index);
    public int getLoadCount();
    public void setLoadCount(int count);
    public int getLoadQueryCount();
    public void resetLoadVariables();
}
