package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access contract for the tolerance-exceeded event view; loads can be filtered, sorted and
 * paged through the load index and count settings.
 */
public interface EmcEventPgBuyerTolpcViewDao {

	/**
	 * Throws ItemNotFoundException instead of returning data when nothing is found, so callers
	 * must handle that exception.
	 */
	public Collection load(Connection conn) throws ItemNotFoundException;
	public Collection filterLoad(EmcEventPgBuyerTolpcViewFilterBean filterBean, Connection conn) throws ItemNotFoundException;
	/**
	 * Counts with the same filter as filterLoad so a pager can compute total pages.
	 */
	public long filterLoadCount(EmcEventPgBuyerTolpcViewFilterBean filterBean, Connection conn) throws ItemNotFoundException;

	/**
	 * Returns the ORDER BY text built by the setOrderBy calls.
	 */
	public String getOrderBy();
	public void resetOrderBy();
	/**
	 * The no-argument setters pick a sort column with the default direction; the int overloads
	 * below pass an explicit direction code.
	 */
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
	 * The meaning of each nBy value is set by the implementing class.
	 */
	public void setOrderByEvEmcTransTypeId(int nBy);
	public void setOrderByEzBuyerId(int nBy);
	public void setOrderByEzFacilityId(int nBy);
	public void setOrderByEzShipToId(int nBy);
	public void setOrderByEzSupplierId(int nBy);
	public void setOrderByEzShipFromId(int nBy);
	public void setOrderByEzBuyerSupplierId(int nBy);
	public void setOrderByFacilityRecordStatusId(int nBy);
	public void setOrderByBuySuppRecStatId(int nBy);
	public void setOrderByEzUserContactId(int nBy);
	public void setOrderByTolPgHeaderId(int nBy);
	public void setOrderByPgdPgHeaderId(int nBy);
	public void setOrderByBuyerNm(int nBy);
	public void setOrderBySupplierNm(int nBy);
	public void setOrderByShipFromNm(int nBy);
	public void setOrderByShipToNm(int nBy);
	public void setOrderByFacilityNm(int nBy);
	public void setOrderByBuyerSupplierNm(int nBy);
	public void setOrderByVanUser(int nBy);
	public void setOrderByShipToTimeZoneSn(int nBy);
	public void setOrderByShipFromTimeZoneSn(int nBy);
	public void setOrderByParametersTx(int nBy);

	/**
	 * The start index and count limit which rows filterLoad returns; resetLoadVariables clears
	 * them between queries.
	 */
	public int getLoadStartIndex();
	public void setLoadStartIndex(int nIndex);
	public int getLoadCount();
	public void setLoadCount(int nCount);
	/**
	 * Returns the row count from the last query, which may differ from the page size set through
	 * setLoadCount.
	 */
	public int getLoadQueryCount();
	public void resetLoadVariables();
}
