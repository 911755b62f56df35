/*
 * Declares a data access object for EMC due-week display rows that uses a JDBC connection passed
 * on each call. It declares methods that load every row or the rows matching a filter bean, count
 * the filtered rows, and set the sort column and direction. It also holds a start index and count
 * for loading. The load and count methods declare ItemNotFoundException.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface EmcDueWeekDisplayViewDao {

	public Collection load(Connection pConnection) throws ItemNotFoundException;
    public Collection filterLoad( EmcDueWeekDisplayViewFilterBean pEmcDisplayViewFilterBean, Connection pConnection) throws ItemNotFoundException;
    /**
     * Takes the same filter bean as filterLoad, so both calls can be given one filter.
     */
    public long filterLoadCount( EmcDueWeekDisplayViewFilterBean pEmcDisplayViewFilterBean, Connection pConnection) throws ItemNotFoundException;
    public String getOrderBy();
    public void resetOrderBy();
	/**
	 * There is one no-argument setter for each of the 27 columns in the view's select list, in the
	 * same order.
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
	/**
	 * The int overloads take a direction code whose accepted values are not defined in this
	 * interface.
	 */
	public void setOrderByEvEmcTransId(int direction);
	public void setOrderByEvEmcTransTypeId(int direction);
	public void setOrderByEzBuyerId(int direction);
	public void setOrderByEzFacilityId(int direction);
	public void setOrderByEzShipToId(int direction);
	public void setOrderByEzSupplierId(int direction);
	public void setOrderByEzShipFromId(int direction);
	public void setOrderByEzBuyerSupplierId(int direction);
	public void setOrderByFacilityRecordStatusId(int direction);
	public void setOrderByBuySuppRecStatId(int direction);
	public void setOrderByEmcTransSn(int direction);
	public void setOrderByBuyerNm(int direction);
	public void setOrderBySupplierNm(int direction);
	public void setOrderByShipFromNm(int direction);
	public void setOrderByShipToNm(int direction);
	public void setOrderByFacilityNm(int direction);
	public void setOrderByBuyerSupplierNm(int direction);
	public void setOrderByVanUser(int direction);
	public void setOrderByShipToTimeZoneSn(int direction);
	public void setOrderByShipFromTimeZoneSn(int direction);
	public void setOrderByPartNm(int direction);
	public void setOrderByQty(int direction);
	public void setOrderByReqDate(int direction);
	public void setOrderByDelBased(int direction);
	public void setOrderByReqFreqTcd(int direction);
	public void setOrderByReqPull(int direction);
	public void setOrderByEzUserContactId(int direction);

	public int getLoadStartIndex();
	public void setLoadStartIndex(int pItem);
	public int getLoadCount();
	public void setLoadCount(int pItem);
	/**
	 * Unlike the start index and count, getLoadQueryCount has no setter, so its value can only
	 * come from the implementation.
	 */
	public int getLoadQueryCount();
	public void resetLoadVariables();

}
