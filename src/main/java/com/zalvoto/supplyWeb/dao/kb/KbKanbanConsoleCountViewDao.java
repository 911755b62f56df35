/*
 * Declares what a console count view DAO offers: loading all rows or only those matching a filter
 * bean, counting a filter's matches, choosing a sort column with or without a direction, and
 * setting a start index and a count for paged loads. Sort order and paging are set through setters
 * and not passed to the load methods, so the DAO instance holds them between calls.
 */
package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface KbKanbanConsoleCountViewDao
{
    /**
     * Every load takes the caller's Connection, so the caller is responsible for opening it, its
     * transactions and closing it.
     */
    public Collection load(Connection con) throws ItemNotFoundException;
    public Collection filterLoad(KbKanbanConsoleCountViewFilterBean filterBean, Connection con) throws ItemNotFoundException;
    /**
     * Returns the number of filter matches as a long, which a pager can use as the total alongside
     * the page of rows from filterLoad.
     */
    public long filterLoadCount(KbKanbanConsoleCountViewFilterBean filterBean, Connection con) throws ItemNotFoundException;

    // Methods related to ordering:
    public String getOrderBy();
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
    /**
     * These int overloads take an explicit direction; the implementing class defines which values
     * it accepts, not this interface.
     */
    public void setOrderByKbKanbanPartId(int direction);
    public void setOrderByEzShipToId(int direction);
    public void setOrderByEzBuyerSupplierId(int direction);
    public void setOrderByEzBuyerId(int direction);
    public void setOrderByPlannerTx(int direction);
    public void setOrderByPullLoopSizeAm(int direction);
    public void setOrderByStandardPackAm(int direction);
    public void setOrderByMinimumSignalAm(int direction);
    public void setOrderByBuyerSupplierNm(int direction);
    public void setOrderByShipToNm(int direction);
    public void setOrderByPtBuyerPartMstrId(int direction);
    public void setOrderByBuyerPartNoTx(int direction);
    public void setOrderByEzFacilityId(int direction);
    public void setOrderByFacilityNm(int direction);
    public void setOrderByCreated(int direction);
    public void setOrderBySent(int direction);
    public void setOrderByIntransit(int direction);
    public void setOrderByReceived(int direction);
    public void setOrderByConsumed(int direction);
    public void setOrderByStatus(int direction);
    
    // Pagination 'fast' load support:
    public int getLoadStartIndex();
    public void setLoadStartIndex(int startIndex);
    public int getLoadCount();
    public void setLoadCount(int count);
    /**
     * getLoadQueryCount can only be read here; no setter is declared for it.
     */
    public int getLoadQueryCount();
    public void resetLoadVariables();
}
