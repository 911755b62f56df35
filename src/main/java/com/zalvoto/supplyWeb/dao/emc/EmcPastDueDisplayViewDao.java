package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Loads rows for the past-due display, with optional filtering, sorting and paging state held on
 * the DAO instance between calls.
 */
public interface EmcPastDueDisplayViewDao {
    public Collection load(Connection connection) throws ItemNotFoundException;
    
    /**
     * The filter bean narrows the rows. Ordering and paging come from state set earlier on this
     * DAO, not from the arguments.
     */
    public Collection filterLoad(EmcPastDueDisplayViewFilterBean filter, Connection connection) throws ItemNotFoundException;

    /**
     * Counts the rows the same filter would return, so paging can show a total without loading
     * every row.
     */
    public long filterLoadCount(EmcPastDueDisplayViewFilterBean filter, Connection connection) throws ItemNotFoundException;

	/**
	 * Returns the ordering built up by the setOrderBy calls.
	 */
	public String getOrderBy();

	/**
	 * Clears any ordering collected so far. Call it before choosing new sort columns, or earlier
	 * choices may carry over.
	 */
	public void resetOrderBy();
    public void setOrderByEvEmcTransId();
    public void setOrderByEvEmcTransTypeId();
    public void setOrderByEzBuyerId();
    public void setOrderByEzFacilityId();
    public void setOrderByEzShipToId();
    public void setOrderByEzSupplierId();
    public void setOrderByEzShipFromId();
    public void setOrderByEzBuyerSupplierId();
    public void setOrderByFacilityRecordStatusId();
    public void setOrderByBuySuppRecStatId();
    public void setOrderByEmcTransSn();
    public void setOrderByBuyerNm();
    public void setOrderBySupplierNm();
    public void setOrderByShipFromNm();
    public void setOrderByShipToNm();
    public void setOrderByFacilityNm();
    public void setOrderByBuyerSupplierNm();
    public void setOrderByVanUser();
    public void setOrderByShipToTimeZoneSn();
    public void setOrderByShipFromTimeZoneSn();
    public void setOrderByPartNm();
    public void setOrderByQty();
    public void setOrderByReqDate();
    public void setOrderByDelBased();
    public void setOrderByReqFreqTcd();
    public void setOrderByReqPull();
    public void setOrderByEzUserContactId();
	/**
	 * Overloads taking sortOrder let the caller pick the direction. The no-argument versions use
	 * whatever default the implementation applies.
	 */
	public void setOrderByEvEmcTransId(int sortOrder);
	public void setOrderByEvEmcTransTypeId(int sortOrder);
	public void setOrderByEzBuyerId(int sortOrder);
	public void setOrderByEzFacilityId(int sortOrder);
	public void setOrderByEzShipToId(int sortOrder);
	public void setOrderByEzSupplierId(int sortOrder);
	public void setOrderByEzShipFromId(int sortOrder);
	public void setOrderByEzBuyerSupplierId(int sortOrder);
	public void setOrderByFacilityRecordStatusId(int sortOrder);
	public void setOrderByBuySuppRecStatId(int sortOrder);
	public void setOrderByEmcTransSn(int sortOrder);
	public void setOrderByBuyerNm(int sortOrder);
	public void setOrderBySupplierNm(int sortOrder);
	public void setOrderByShipFromNm(int sortOrder);
	public void setOrderByShipToNm(int sortOrder);
	public void setOrderByFacilityNm(int sortOrder);
	public void setOrderByBuyerSupplierNm(int sortOrder);
	public void setOrderByVanUser(int sortOrder);
	public void setOrderByShipToTimeZoneSn(int sortOrder);
	public void setOrderByShipFromTimeZoneSn(int sortOrder);
	public void setOrderByPartNm(int sortOrder);
	public void setOrderByQty(int sortOrder);
	public void setOrderByReqDate(int sortOrder);
	public void setOrderByDelBased(int sortOrder);
	public void setOrderByReqFreqTcd(int sortOrder);
	public void setOrderByReqPull(int sortOrder);
	public void setOrderByEzUserContactId(int sortOrder);

	/**
	 * Paging state: the start index and count limit which rows a later load returns.
	 */
	public int getLoadStartIndex();

	public void setLoadStartIndex(int loadStartIndex);

	public int getLoadCount();

	public void setLoadCount(int loadCount);

	/**
	 * The total from the latest count query, kept apart from the page size set by setLoadCount.
	 */
	public int getLoadQueryCount();

	/**
	 * Clears the paging state so the next load is not cut to a previous page.
	 */
	public void resetLoadVariables();

}
