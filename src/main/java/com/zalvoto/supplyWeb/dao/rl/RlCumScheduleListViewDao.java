/*
 * Declares the data-access contract for RlCumScheduleListView rows, all read over a JDBC
 * Connection passed in by the caller: a full load, a load narrowed by an
 * RlCumScheduleListViewFilterBean, and a count for the same filter. Sort order and paging are set
 * through setters and read back through getters, so each implementing object carries those
 * settings from one call to the next.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface RlCumScheduleListViewDao {

	/**
	 * The interface declares no way to open or close a connection, and ItemNotFoundException is
	 * the only checked exception any of its methods declares.
	 */
	public Collection load(Connection conn) throws ItemNotFoundException;

	public Collection filterLoad(RlCumScheduleListViewFilterBean filter, Connection conn)
			throws ItemNotFoundException;

	/**
	 * Takes the same filter type as filterLoad but returns a long count instead of a Collection.
	 */
	public long filterLoadCount(RlCumScheduleListViewFilterBean filter, Connection conn) 
			throws ItemNotFoundException;

	public String getOrderBy();

	public void resetOrderBy();

	public void setOrderByPtBuyerPartMstrId();

	public void setOrderByBuyerPartNoTx();

	public void setOrderByPartDescrTx();

	public void setOrderByEzBuyerSupplierId();

	public void setOrderByEzBuyerId();

	public void setOrderByEzSupplierId();

	public void setOrderByEzFacilityId();

	public void setOrderByEzShipToId();

	public void setOrderByRlDemandId();

	public void setOrderByRlScheduleId();

	public void setOrderByGwDocumentTypeId();

	public void setOrderByDocumentTypeNmTcd();

	public void setOrderByModelYearKeyTx();

	public void setOrderByPoNoKeyTx();

	public void setOrderByEngLevelKeyTx();

	/**
	 * Overloads of the no-argument ordering setters that add an int direction; the interface does
	 * not say which values are valid.
	 */
	public void setOrderByPtBuyerPartMstrId(int direction);

	public void setOrderByBuyerPartNoTx(int direction);

	public void setOrderByPartDescrTx(int direction);

	public void setOrderByEzBuyerSupplierId(int direction);

	public void setOrderByEzBuyerId(int direction);

	public void setOrderByEzSupplierId(int direction);

	public void setOrderByEzFacilityId(int direction);

	public void setOrderByEzShipToId(int direction);

	public void setOrderByRlDemandId(int direction);

	public void setOrderByRlScheduleId(int direction);

	public void setOrderByGwDocumentTypeId(int direction);

	public void setOrderByDocumentTypeNmTcd(int direction);

	public void setOrderByModelYearKeyTx(int direction);

	public void setOrderByPoNoKeyTx(int direction);

	public void setOrderByEngLevelKeyTx(int direction);

	public int getLoadStartIndex();

	public void setLoadStartIndex(int startIndex);

	public int getLoadCount();

	public void setLoadCount(int count);

	/**
	 * getLoadQueryCount is a separate getter from getLoadCount and has no matching setter.
	 */
	public int getLoadQueryCount();

	public void resetLoadVariables();
}
