package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Interface EmcEventPgBuyerViewDao. 
 */
public interface EmcEventPgBuyerViewDao
{

	/**
	 * Loads every row of the view on the caller's connection; the caller owns that connection and
	 * closes it.
	 */
	Collection load(Connection connection) throws ItemNotFoundException;
	
	/**
	 * Applies the filter bean's conditions together with the current order and load window.
	 */
	Collection filterLoad(EmcEventPgBuyerViewFilterBean bean, Connection conn) throws ItemNotFoundException;
	
	/**
	 * Returns the number of rows the same filter would match, so a caller can size pages before
	 * loading them.
	 */
	long filterLoadCount(EmcEventPgBuyerViewFilterBean bean, Connection conn) throws ItemNotFoundException;

	String getOrderBy();

	void resetOrderBy();

	/**
	 * Each no-argument setter chooses its column as the sort key for later loads; resetOrderBy
	 * clears the choice.
	 */
	void setOrderByEvEmcTransTypeId();

	void setOrderByEzBuyerId();

	void setOrderByEzFacilityId();

	void setOrderByEzShipToId();

	void setOrderByEzSupplierId();

	void setOrderByEzShipFromId();

	void setOrderByEzBuyerSupplierId();

	void setOrderByFacilityRecordStatusId();

	void setOrderByBuySuppRecStatId();

	void setOrderByEzUserContactId();

	void setOrderByTolPgHeaderId();

	void setOrderByPgdPgHeaderId();

	void setOrderByBuyerNm();

	void setOrderBySupplierNm();

	void setOrderByShipFromNm();

	void setOrderByShipToNm();

	void setOrderByFacilityNm();

	void setOrderByBuyerSupplierNm();

	void setOrderByVanUser();

	void setOrderByShipToTimeZoneSn();

	void setOrderByShipFromTimeZoneSn();

	void setOrderByParametersTx();

	/**
	 * The int overloads take a direction or position value whose meaning is set by the
	 * implementation.
	 */
	void setOrderByEvEmcTransTypeId(int i);

	void setOrderByEzBuyerId(int i);

	void setOrderByEzFacilityId(int i);

	void setOrderByEzShipToId(int i);

	void setOrderByEzSupplierId(int i);

	void setOrderByEzShipFromId(int i);

	void setOrderByEzBuyerSupplierId(int i);

	void setOrderByFacilityRecordStatusId(int i);

	void setOrderByBuySuppRecStatId(int i);

	void setOrderByEzUserContactId(int i);

	void setOrderByTolPgHeaderId(int i);

	void setOrderByPgdPgHeaderId(int i);

	void setOrderByBuyerNm(int i);

	void setOrderBySupplierNm(int i);

	void setOrderByShipFromNm(int i);

	void setOrderByShipToNm(int i);

	void setOrderByFacilityNm(int i);

	void setOrderByBuyerSupplierNm(int i);

	void setOrderByVanUser(int i);

	void setOrderByShipToTimeZoneSn(int i);

	void setOrderByShipFromTimeZoneSn(int i);

	void setOrderByParametersTx(int i);

	/**
	 * The start index and count bound which slice of the result a load returns, for paging.
	 */
	int getLoadStartIndex();

	void setLoadStartIndex(int startIndex);

	int getLoadCount();

	void setLoadCount(int count);

	int getLoadQueryCount();
	
	/**
	 * Clears the start index, count and query count so the next load is not paged by earlier
	 * settings.
	 */
	void resetLoadVariables();
	
}
