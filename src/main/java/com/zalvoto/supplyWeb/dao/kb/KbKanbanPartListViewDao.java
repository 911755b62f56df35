/*
 * Declares a loading-only contract for a list of kanban parts combined with ship-to, facility,
 * buyer-supplier and buyer-part data; there are no insert or update methods. Each load takes a
 * JDBC Connection from the caller, so opening and closing it stays with the caller. Ordering and
 * paging are set through getter and setter pairs on the DAO instance rather than passed to each
 * load, so they stay on that instance between calls.
 */
package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface KbKanbanPartListViewDao
{

    /**
     * Throws ItemNotFoundException, so callers must handle a checked failure even for this
     * unfiltered load.
     */
    public Collection load(final Connection con)
    throws ItemNotFoundException;
    
	/**
	 * Takes a filter bean alongside the connection, and filterLoadCount below takes the same bean
	 * type, so one filter can drive both a row load and a row count.
	 */
	public  Collection filterLoad(KbKanbanPartListViewFilterBean filterKbKanbanPartListViewBean,final Connection con)
	throws ItemNotFoundException;

	public  long filterLoadCount(KbKanbanPartListViewFilterBean filterKbKanbanPartListViewBean,final Connection con)
	throws ItemNotFoundException;

    /**
     * The current ordering can be read back as a String, and resetOrderBy sits beside the setters
     * as the way to clear it.
     */
    public String getOrderBy();
    public void resetOrderBy();
    /**
     * Each column has two setters: this form takes no direction, and the matching form further
     * down takes an int direction whose codes the implementation defines.
     */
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
    public void setOrderByKbKanbanPartId(int direction);
    public void setOrderByPlannerTx(int direction);
    public void setOrderByEzShipToId(int direction);
    public void setOrderByEzFacilityId(int direction);
    public void setOrderByEzBuyerSupplierId(int direction);
    public void setOrderByPtBuyerPartMstrId(int direction);
    public void setOrderByBuyerPartNoTx(int direction);
    public void setOrderByEzBuyerId(int direction);
    public void setOrderByFacilityNm(int direction);
    public void setOrderByShipToNm(int direction);
    public void setOrderByBuyerSupplierNm(int direction);
    public void setOrderByActiveYn(int direction);
    public void setOrderByPullLoopSizeAm(int direction);
    public void setOrderByStandardPackAm(int direction);
    public void setOrderByMinimumSignalAm(int direction);
    public void setOrderByLeadTimeDaysNo(int direction);
    public void setOrderByLeadTimeHoursNo(int direction);
    public void setOrderByLeadTimeMinutesNo(int direction);
    public void setOrderByDaysOfWeekCdNo(int direction);
    public void setOrderByPoNoTx(int direction);
    public void setOrderByModelYearTx(int direction);
    public void setOrderByEngLevelTx(int direction);


    /**
     * The start index and count form the paging settings held on the instance.
     */
    public int getLoadStartIndex();
    public void setLoadStartIndex(int loadStartIndex);

    public int getLoadCount();
    public void setLoadCount(int loadCount);

    /**
     * getLoadQueryCount has no setter, so callers can only read it.
     */
    public int getLoadQueryCount();

    /**
     * Groups the paging values above under one reset call.
     */
    public void resetLoadVariables();

}
