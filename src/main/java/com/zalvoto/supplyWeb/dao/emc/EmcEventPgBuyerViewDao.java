/*
 * Declares the contract for a DAO over an EMC event view. It loads rows with or without a filter
 * bean, counts filtered rows, chooses a sort column and direction, and sets a load window by start
 * index and count. Sorting and the window are set through separate calls rather than passed to
 * load, so callers set them on the instance before a load runs. resetOrderBy and
 * resetLoadVariables clear those settings.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Interface EmcEventPgBuyerViewDao. 
 */
public interface EmcEventPgBuyerViewDao
{

	Collection load(Connection connection) throws ItemNotFoundException;
	
	/**
	 * Takes a filter bean together with the connection; filterLoadCount takes the same pair and
	 * returns a long instead of a collection.
	 */
	Collection filterLoad(EmcEventPgBuyerViewFilterBean bean, Connection conn) throws ItemNotFoundException;
	
	long filterLoadCount(EmcEventPgBuyerViewFilterBean bean, Connection conn) throws ItemNotFoundException;

	String getOrderBy();

	void resetOrderBy();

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
	 * Every column has a plain setter and an overload taking an int direction; implementations
	 * decide what the direction values mean.
	 */
	void setOrderByEvEmcTransTypeId(int direction);

	void setOrderByEzBuyerId(int direction);

	void setOrderByEzFacilityId(int direction);

	void setOrderByEzShipToId(int direction);

	void setOrderByEzSupplierId(int direction);

	void setOrderByEzShipFromId(int direction);

	void setOrderByEzBuyerSupplierId(int direction);

	void setOrderByFacilityRecordStatusId(int direction);

	void setOrderByBuySuppRecStatId(int direction);

	void setOrderByEzUserContactId(int direction);

	void setOrderByTolPgHeaderId(int direction);

	void setOrderByPgdPgHeaderId(int direction);

	void setOrderByBuyerNm(int direction);

	void setOrderBySupplierNm(int direction);

	void setOrderByShipFromNm(int direction);

	void setOrderByShipToNm(int direction);

	void setOrderByFacilityNm(int direction);

	void setOrderByBuyerSupplierNm(int direction);

	void setOrderByVanUser(int direction);

	void setOrderByShipToTimeZoneSn(int direction);

	void setOrderByShipFromTimeZoneSn(int direction);

	void setOrderByParametersTx(int direction);

	int getLoadStartIndex();

	void setLoadStartIndex(int startIndex);

	int getLoadCount();

	void setLoadCount(int count);

	/**
	 * Separate from getLoadCount and has no setter, so callers read this value but the
	 * implementation produces it.
	 */
	int getLoadQueryCount();
	
	void resetLoadVariables();
	
}
