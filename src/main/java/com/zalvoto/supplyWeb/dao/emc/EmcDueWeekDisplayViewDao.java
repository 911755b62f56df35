package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Loads rows of the EMC due week view, with optional filtering, sorting and paging.
 */
public interface EmcDueWeekDisplayViewDao {

	/**
	 * Throws ItemNotFoundException instead of returning data when no rows can be loaded.
	 */
	public Collection load(Connection pConnection) throws ItemNotFoundException;
    public Collection filterLoad( EmcDueWeekDisplayViewFilterBean pEmcDisplayViewFilterBean, Connection pConnection) throws ItemNotFoundException;
    /**
     * Returns the number of rows the filter matches, for use with the paging values below.
     */
    public long filterLoadCount( EmcDueWeekDisplayViewFilterBean pEmcDisplayViewFilterBean, Connection pConnection) throws ItemNotFoundException;
    public String getOrderBy();
    public void resetOrderBy();
	/**
	 * Each no argument sort setter uses a default direction; the int forms take pSortOrder to
	 * choose it.
	 */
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
	public void setOrderByEvEmcTransId(int pSortOrder);
	public void setOrderByEvEmcTransTypeId(int pSortOrder);
	public void setOrderByEzBuyerId(int pSortOrder);
	public void setOrderByEzFacilityId(int pSortOrder);
	public void setOrderByEzShipToId(int pSortOrder);
	public void setOrderByEzSupplierId(int pSortOrder);
	public void setOrderByEzShipFromId(int pSortOrder);
	public void setOrderByEzBuyerSupplierId(int pSortOrder);
	public void setOrderByFacilityRecordStatusId(int pSortOrder);
	public void setOrderByBuySuppRecStatId(int pSortOrder);
	public void setOrderByEmcTransSn(int pSortOrder);
	public void setOrderByBuyerNm(int pSortOrder);
	public void setOrderBySupplierNm(int pSortOrder);
	public void setOrderByShipFromNm(int pSortOrder);
	public void setOrderByShipToNm(int pSortOrder);
	public void setOrderByFacilityNm(int pSortOrder);
	public void setOrderByBuyerSupplierNm(int pSortOrder);
	public void setOrderByVanUser(int pSortOrder);
	public void setOrderByShipToTimeZoneSn(int pSortOrder);
	public void setOrderByShipFromTimeZoneSn(int pSortOrder);
	public void setOrderByPartNm(int pSortOrder);
	public void setOrderByQty(int pSortOrder);
	public void setOrderByReqDate(int pSortOrder);
	public void setOrderByDelBased(int pSortOrder);
	public void setOrderByReqFreqTcd(int pSortOrder);
	public void setOrderByReqPull(int pSortOrder);
	public void setOrderByEzUserContactId(int pSortOrder);

	/**
	 * The start index and count limit which rows load returns; resetLoadVariables clears them
	 * between queries.
	 */
	public int getLoadStartIndex();
	public void setLoadStartIndex(int pItem);
	public int getLoadCount();
	public void setLoadCount(int pItem);
	/**
	 * Holds the row count reported by the last count query.
	 */
	public int getLoadQueryCount();
	public void resetLoadVariables();

}
