package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Read-only access to per-part signal counts for the kanban console. The Oracle form of the query
 * is in KbKanbanConsoleCountViewDaoOracle.
 */
public interface KbKanbanConsoleCountViewDao
{
    public Collection load(Connection con) throws ItemNotFoundException;
    public Collection filterLoad(KbKanbanConsoleCountViewFilterBean filterBean, Connection con) throws ItemNotFoundException;
    /**
     * Returns the number of rows that filterLoad would match, so pages can be sized before
     * loading.
     */
    public long filterLoadCount(KbKanbanConsoleCountViewFilterBean filterBean, Connection con) throws ItemNotFoundException;

    // Methods related to ordering:
    public String getOrderBy();
    /**
     * Each setOrderBy method names one column. The overloads that take an int place that column at
     * the given position within the order.
     */
    public void resetOrderBy();
    
    public void setOrderByKbKanbanPartId();
    public void setOrderByEzShipToId();
    public void setOrderByEzBuyerSupplierId();
    public void setOrderByEzBuyerId();
    public void setOrderByPlannerTx();
    public void setOrderByPullLoopSizeAm();
    public void setOrderByStandardPackAm();
    public void setOrderByMinimumSignalAm();
    public void setOrderByBuyerSupplierNm();
    public void setOrderByShipToNm();
    public void setOrderByPtBuyerPartMstrId();
    public void setOrderByBuyerPartNoTx();
    public void setOrderByEzFacilityId();
    public void setOrderByFacilityNm();
    public void setOrderByCreated();
    public void setOrderBySent();
    public void setOrderByIntransit();
    public void setOrderByReceived();
    public void setOrderByConsumed();
    public void setOrderByStatus();
    public void setOrderByKbKanbanPartId(int position);
    public void setOrderByEzShipToId(int position);
    public void setOrderByEzBuyerSupplierId(int position);
    public void setOrderByEzBuyerId(int position);
    public void setOrderByPlannerTx(int position);
    public void setOrderByPullLoopSizeAm(int position);
    public void setOrderByStandardPackAm(int position);
    public void setOrderByMinimumSignalAm(int position);
    public void setOrderByBuyerSupplierNm(int position);
    public void setOrderByShipToNm(int position);
    public void setOrderByPtBuyerPartMstrId(int position);
    public void setOrderByBuyerPartNoTx(int position);
    public void setOrderByEzFacilityId(int position);
    public void setOrderByFacilityNm(int position);
    public void setOrderByCreated(int position);
    public void setOrderBySent(int position);
    public void setOrderByIntransit(int position);
    public void setOrderByReceived(int position);
    public void setOrderByConsumed(int position);
    public void setOrderByStatus(int position);
    
    // Pagination 'fast' load support:
    public int getLoadStartIndex();
    /**
     * The start index and count limit which rows a load returns. resetLoadVariables clears them so
     * the next load is not limited by an earlier page.
     */
    public void setLoadStartIndex(int startIndex);
    public int getLoadCount();
    public void setLoadCount(int count);
    public int getLoadQueryCount();
    public void resetLoadVariables();
}
