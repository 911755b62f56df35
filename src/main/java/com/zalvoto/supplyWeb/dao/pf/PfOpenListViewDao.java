package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data object interface for managing PfOpenListView objects
 */
public interface PfOpenListViewDao {

    public Collection load(Connection dbConn)
        throws ItemNotFoundException;

    /**
     * Same contract as the history view DAO: filterLoad and filterLoadCount take the same filter
     * bean and should agree on the rows they match.
     */
    public Collection filterLoad(PfOpenListViewFilterBean bean, Connection dbConn)
        throws ItemNotFoundException;
    public long filterLoadCount(PfOpenListViewFilterBean bean, Connection dbConn)
        throws ItemNotFoundException;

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
    /**
     * This view sorts on PublishTs and RequiredTs, which the history view lacks, and has no
     * reason, carrier or currency short-name sorts.
     */
    public void setOrderByPublishTs();
    public void setOrderByDockTx();
    public void setOrderByRequiredTs();
    public void setOrderByRequiredQty();
    public void setOrderByInCurrencyId();

    /**
     * Every no-argument sort setter has a matching overload that takes a sort direction; add new
     * sort fields in both forms.
     */
    public void setOrderByPfAuthorizationId(int sortOrder);
    public void setOrderByEzBuyerSupplierId(int sortOrder);
    public void setOrderByEzBuyerId(int sortOrder);
    public void setOrderByRlDemandId(int sortOrder);
    public void setOrderByEzFacilityId(int sortOrder);
    public void setOrderByEzShipToId(int sortOrder);
    public void setOrderByPtBuyerPartMstrId(int sortOrder);
    public void setOrderByEzUserContactId(int sortOrder);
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
    public void setOrderByPublishTs(int sortOrder);
    public void setOrderByDockTx(int sortOrder);
    public void setOrderByRequiredTs(int sortOrder);
    public void setOrderByRequiredQty(int sortOrder);
    public void setOrderByInCurrencyId(int sortOrder);

    /**
     * Paging state is per instance, like ordering; call resetLoadVariables before reusing a DAO
     * for an unrelated query.
     */
    public int getLoadStartIndex();
    public void setLoadStartIndex(int index);
    public int getLoadCount();
    public void setLoadCount(int count);
    public int getLoadQueryCount();
    public void resetLoadVariables();
}
