/*
 * Declares the contract for loading past-due display rows over a caller-supplied JDBC Connection,
 * either all rows, a filtered page, or a filtered count. Sort order and paging are set through
 * calls on the DAO object itself, not passed to the load methods. Callers therefore set them
 * before calling filterLoad.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface EmcPastDueDisplayViewDao {
    /**
     * Uses the connection it is given, and reports failures through ItemNotFoundException, as
     * every load method here does.
     */
    public Collection load(Connection connection) throws ItemNotFoundException;
    
    public Collection filterLoad(EmcPastDueDisplayViewFilterBean filter, Connection connection) throws ItemNotFoundException;

    /**
     * Takes the same filter as filterLoad, so a count and a page built from one filter describe
     * the same rows.
     */
    public long filterLoadCount(EmcPastDueDisplayViewFilterBean filter, Connection connection) throws ItemNotFoundException;

	public String getOrderBy();

	/**
	 * Each sort column has two setters: a no-argument form and a form that takes an int direction.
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
	 * The direction forms take the same columns as the no-argument setters above, in the same
	 * order, with an explicit int direction.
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

	/**
	 * The start index and load count are set here rather than passed to filterLoad, so they apply
	 * to whichever load runs next.
	 */
	public int getLoadStartIndex();

	public void setLoadStartIndex(int loadStartIndex);

	public int getLoadCount();

	public void setLoadCount(int loadCount);

	/**
	 * Read-only, since the interface has no matching setter.
	 */
	public int getLoadQueryCount();

	/**
	 * Clears the paging values set through the setters above.
	 */
	public void resetLoadVariables();

}
