package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Read-only access to the coverage strategy LSC view. Each call takes the caller's open Connection
 * instead of opening its own.
 */
public interface RlCoverageStrategyLscViewDao{
	// Load all data, start, count, query count
	Collection load(Connection con) throws ItemNotFoundException;
	/**
	 * Loads the rows matching the filter bean. ItemNotFoundException is declared for the case
	 * where nothing is found.
	 */
	Collection filterLoad(RlCoverageStrategyLscViewFilterBean rlcoveragestrategylscviewfilterbean, Connection con) throws ItemNotFoundException;
	/**
	 * Returns the number of rows the same filter would match, for use with paging.
	 */
	long filterLoadCount(RlCoverageStrategyLscViewFilterBean rlcoveragestrategylscviewfilterbean, Connection con)  throws ItemNotFoundException;
	/**
	 * Returns the ORDER BY state built up by the setOrderBy calls. resetOrderBy clears it.
	 */
	String getOrderBy();
	void resetOrderBy();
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
	 * These overloads take an int order argument; the no-argument forms above take none.
	 */
	void setOrderByEzBuyerId(int order);
	void setOrderByBuyerNm(int order);
	void setOrderByEzFacilityId(int order);
	void setOrderByEzSupplierId(int order);
	void setOrderBySupplierNm(int order);
	void setOrderByEzBuyerSupplierId(int order);
	void setOrderByBuyerSupplierNm(int order);
	void setOrderByEzShipToId(int order);
	void setOrderByShipToNm(int order);
	void setOrderByEzShipFromId(int order);
	void setOrderByRlDemandId(int order);
	void setOrderByBuyerPartNoTx(int order);
	void setOrderByScShipperHdrId(int order);
	void setOrderByHdrShipperIdTx(int order);
	void setOrderByStatusCd(int order);
	void setOrderByHdrShipTs(int order);
	void setOrderByHdrCreateTs(int order);
	void setOrderByHdrUpdateTs(int order);
	void setOrderByShipArrivalTs(int order);
	void setOrderByPublishTs(int order);
	void setOrderByScShipperLineItemId(int order);
	void setOrderByLineItemCreateTs(int order);
	void setOrderBySchedCreateTs(int order);
	void setOrderBySchedLastShipperTx(int order);
	void setOrderBySchedLastShipQty(int order);
	void setOrderBySchedLastShipTs(int order);
	void setOrderByRlScheduleStatus(int order);
	void setOrderByRlScheduleId(int order);
	/**
	 * Paging state: a start index and a row count limit the rows returned by a load.
	 * getLoadQueryCount reports the total, and resetLoadVariables clears all three.
	 */
	int getLoadStartIndex();
	void setLoadStartIndex(int startIndex);
	int getLoadCount();
	void setLoadCount(int count);
	int getLoadQueryCount();
	void resetLoadVariables();
}
