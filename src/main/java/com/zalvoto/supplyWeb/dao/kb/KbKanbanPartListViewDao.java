package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for the kanban part list view, a join of kanban parts with ship-to, facility,
 * buyer-supplier and buyer part master rows. Each caller passes in the JDBC connection, and the
 * DAO never opens one itself.
 */
public interface KbKanbanPartListViewDao
{

    public Collection load(final Connection con)
    throws ItemNotFoundException;
    
	/**
	 * Loads only the rows matching the filter bean, using the current order-by and paging
	 * settings.
	 */
	public  Collection filterLoad(KbKanbanPartListViewFilterBean filterKbKanbanPartListViewBean,final Connection con)
	throws ItemNotFoundException;

	/**
	 * Counts the rows matching the filter, so a caller can size its pages before loading one.
	 */
	public  long filterLoadCount(KbKanbanPartListViewFilterBean filterKbKanbanPartListViewBean,final Connection con)
	throws ItemNotFoundException;

    /**
     * Returns the ORDER BY text built up so far by the setOrderBy calls.
     */
    public String getOrderBy();
    public void resetOrderBy();
    public void setOrderByKbKanbanPartId();
    public void setOrderByPlannerTx();
    public void setOrderByEzShipToId();
    public void setOrderByEzFacilityId();
    public void setOrderByEzBuyerSupplierId();
    public void setOrderByPtBuyerPartMstrId();
    public void setOrderByBuyerPartNoTx();
    public void setOrderByEzBuyerId();
    public void setOrderByFacilityNm();
    public void setOrderByShipToNm();
    public void setOrderByBuyerSupplierNm();
    public void setOrderByActiveYn();
    public void setOrderByPullLoopSizeAm();
    public void setOrderByStandardPackAm();
    public void setOrderByMinimumSignalAm();
    public void setOrderByLeadTimeDaysNo();
    public void setOrderByLeadTimeHoursNo();
    public void setOrderByLeadTimeMinutesNo();
    public void setOrderByDaysOfWeekCdNo();
    public void setOrderByPoNoTx();
    public void setOrderByModelYearTx();
    public void setOrderByEngLevelTx();
    /**
     * Each overload taking a columnIndex sorts on the given column but records it under a
     * caller-chosen index, which the no-argument form does not do.
     */
    public void setOrderByKbKanbanPartId(int columnIndex);
    public void setOrderByPlannerTx(int columnIndex);
    public void setOrderByEzShipToId(int columnIndex);
    public void setOrderByEzFacilityId(int columnIndex);
    public void setOrderByEzBuyerSupplierId(int columnIndex);
    public void setOrderByPtBuyerPartMstrId(int columnIndex);
    public void setOrderByBuyerPartNoTx(int columnIndex);
    public void setOrderByEzBuyerId(int columnIndex);
    public void setOrderByFacilityNm(int columnIndex);
    public void setOrderByShipToNm(int columnIndex);
    public void setOrderByBuyerSupplierNm(int columnIndex);
    public void setOrderByActiveYn(int columnIndex);
    public void setOrderByPullLoopSizeAm(int columnIndex);
    public void setOrderByStandardPackAm(int columnIndex);
    public void setOrderByMinimumSignalAm(int columnIndex);
    public void setOrderByLeadTimeDaysNo(int columnIndex);
    public void setOrderByLeadTimeHoursNo(int columnIndex);
    public void setOrderByLeadTimeMinutesNo(int columnIndex);
    public void setOrderByDaysOfWeekCdNo(int columnIndex);
    public void setOrderByPoNoTx(int columnIndex);
    public void setOrderByModelYearTx(int columnIndex);
    public void setOrderByEngLevelTx(int columnIndex);


    /**
     * Paging state is held on the DAO instance between calls, so one instance should serve one
     * query at a time.
     */
    public int getLoadStartIndex();
    public void setLoadStartIndex(int loadStartIndex);

    public int getLoadCount();
    public void setLoadCount(int loadCount);

    /**
     * Returns the number of rows the last query reported, which can differ from getLoadCount.
     */
    public int getLoadQueryCount();

    /**
     * Clears the start index and load count so the next load is not paged by earlier settings.
     */
    public void resetLoadVariables();

}
