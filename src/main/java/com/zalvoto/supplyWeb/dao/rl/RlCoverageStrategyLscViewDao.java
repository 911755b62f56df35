/*
 * Declares the data-access contract for the coverage-strategy LSC view. It covers loading every
 * row, loading the rows that match a filter bean, and counting those matches, each on a Connection
 * the caller supplies. Sort order and paging are set through separate calls that take no
 * connection and return nothing. Their effect can therefore reach a later load only through the
 * implementing object's own state.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface RlCoverageStrategyLscViewDao{
	// Load all data, start, count, query count
	Collection load(Connection con) throws ItemNotFoundException;
	Collection filterLoad(RlCoverageStrategyLscViewFilterBean rlcoveragestrategylscviewfilterbean, Connection con) throws ItemNotFoundException;
	/**
	 * Returns a long, while getLoadQueryCount returns an int.
	 */
	long filterLoadCount(RlCoverageStrategyLscViewFilterBean rlcoveragestrategylscviewfilterbean, Connection con)  throws ItemNotFoundException;
	String getOrderBy();
	void resetOrderBy();
	/**
	 * There is one setter per column, in the same order as the 28 columns the orphan-view SQL
	 * returns.
	 */
	void setOrderByEzBuyerId();
	void setOrderByBuyerNm();
	void setOrderByEzFacilityId();
	void setOrderByEzSupplierId();
	void setOrderBySupplierNm();
	void setOrderByEzBuyerSupplierId();
	void setOrderByBuyerSupplierNm();
	void setOrderByEzShipToId();
	void setOrderByShipToNm();
	void setOrderByEzShipFromId();
	void setOrderByRlDemandId();
	void setOrderByBuyerPartNoTx();
	void setOrderByScShipperHdrId();
	void setOrderByHdrShipperIdTx();
	void setOrderByStatusCd();
	void setOrderByHdrShipTs();
	void setOrderByHdrCreateTs();
	void setOrderByHdrUpdateTs();
	void setOrderByShipArrivalTs();
	void setOrderByPublishTs();
	void setOrderByScShipperLineItemId();
	void setOrderByLineItemCreateTs();
	void setOrderBySchedCreateTs();
	void setOrderBySchedLastShipperTx();
	void setOrderBySchedLastShipQty();
	void setOrderBySchedLastShipTs();
	void setOrderByRlScheduleStatus();
	void setOrderByRlScheduleId();
	/**
	 * Overloads of the setters above that take an int direction; this interface does not fix which
	 * values are allowed.
	 */
	void setOrderByEzBuyerId(int direction);
	void setOrderByBuyerNm(int direction);
	void setOrderByEzFacilityId(int direction);
	void setOrderByEzSupplierId(int direction);
	void setOrderBySupplierNm(int direction);
	void setOrderByEzBuyerSupplierId(int direction);
	void setOrderByBuyerSupplierNm(int direction);
	void setOrderByEzShipToId(int direction);
	void setOrderByShipToNm(int direction);
	void setOrderByEzShipFromId(int direction);
	void setOrderByRlDemandId(int direction);
	void setOrderByBuyerPartNoTx(int direction);
	void setOrderByScShipperHdrId(int direction);
	void setOrderByHdrShipperIdTx(int direction);
	void setOrderByStatusCd(int direction);
	void setOrderByHdrShipTs(int direction);
	void setOrderByHdrCreateTs(int direction);
	void setOrderByHdrUpdateTs(int direction);
	void setOrderByShipArrivalTs(int direction);
	void setOrderByPublishTs(int direction);
	void setOrderByScShipperLineItemId(int direction);
	void setOrderByLineItemCreateTs(int direction);
	void setOrderBySchedCreateTs(int direction);
	void setOrderBySchedLastShipperTx(int direction);
	void setOrderBySchedLastShipQty(int direction);
	void setOrderBySchedLastShipTs(int direction);
	void setOrderByRlScheduleStatus(int direction);
	void setOrderByRlScheduleId(int direction);
	/**
	 * Paging accessors: start index and count can be read and set, while query count can only be
	 * read here.
	 */
	int getLoadStartIndex();
	void setLoadStartIndex(int startIndex);
	int getLoadCount();
	void setLoadCount(int count);
	int getLoadQueryCount();
	void resetLoadVariables();
}
