/*
 * Declares loading of records as an untyped Collection through a Connection the caller passes in,
 * either all of them or those matched by an EmcEventPgBuyerTolpcViewFilterBean, plus a count for
 * the filtered case. It also declares, for each of 22 columns, an order-by setter with no argument
 * and one taking an int direction. Alongside these are getOrderBy, resetOrderBy, and getters and
 * setters for a load start index and count.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface EmcEventPgBuyerTolpcViewDao {

	/**
	 * All three loading methods declare the checked ItemNotFoundException, so every caller must
	 * catch or rethrow it.
	 */
	public Collection load(Connection conn) throws ItemNotFoundException;
	public Collection filterLoad(EmcEventPgBuyerTolpcViewFilterBean filterBean, Connection conn) throws ItemNotFoundException;
	/**
	 * Takes the same filter bean type as filterLoad and returns a long, whereas getLoadQueryCount
	 * returns an int.
	 */
	public long filterLoadCount(EmcEventPgBuyerTolpcViewFilterBean filterBean, Connection conn) throws ItemNotFoundException;

	public String getOrderBy();
	public void resetOrderBy();
	public void setOrderByEvEmcTransTypeId();
	public void setOrderByEzBuyerId();
	public void setOrderByEzFacilityId();
	public void setOrderByEzShipToId();
	public void setOrderByEzSupplierId();
	public void setOrderByEzShipFromId();
	public void setOrderByEzBuyerSupplierId();
	public void setOrderByFacilityRecordStatusId();
	public void setOrderByBuySuppRecStatId();
	public void setOrderByEzUserContactId();
	public void setOrderByTolPgHeaderId();
	public void setOrderByPgdPgHeaderId();
	public void setOrderByBuyerNm();
	public void setOrderBySupplierNm();
	public void setOrderByShipFromNm();
	public void setOrderByShipToNm();
	public void setOrderByFacilityNm();
	public void setOrderByBuyerSupplierNm();
	public void setOrderByVanUser();
	public void setOrderByShipToTimeZoneSn();
	public void setOrderByShipFromTimeZoneSn();
	public void setOrderByParametersTx();

	/**
	 * The interface fixes no values or meaning for direction; these are left to each
	 * implementation.
	 */
	public void setOrderByEvEmcTransTypeId(int direction);
	public void setOrderByEzBuyerId(int direction);
	public void setOrderByEzFacilityId(int direction);
	public void setOrderByEzShipToId(int direction);
	public void setOrderByEzSupplierId(int direction);
	public void setOrderByEzShipFromId(int direction);
	public void setOrderByEzBuyerSupplierId(int direction);
	public void setOrderByFacilityRecordStatusId(int direction);
	public void setOrderByBuySuppRecStatId(int direction);
	public void setOrderByEzUserContactId(int direction);
	public void setOrderByTolPgHeaderId(int direction);
	public void setOrderByPgdPgHeaderId(int direction);
	public void setOrderByBuyerNm(int direction);
	public void setOrderBySupplierNm(int direction);
	public void setOrderByShipFromNm(int direction);
	public void setOrderByShipToNm(int direction);
	public void setOrderByFacilityNm(int direction);
	public void setOrderByBuyerSupplierNm(int direction);
	public void setOrderByVanUser(int direction);
	public void setOrderByShipToTimeZoneSn(int direction);
	public void setOrderByShipFromTimeZoneSn(int direction);
	public void setOrderByParametersTx(int direction);

	/**
	 * No range is declared for the start index or count; these signatures accept any int.
	 */
	public int getLoadStartIndex();
	public void setLoadStartIndex(int nIndex);
	public int getLoadCount();
	public void setLoadCount(int nCount);
	public int getLoadQueryCount();
	public void resetLoadVariables();
}
