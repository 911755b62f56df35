/*
 * Defines the data-access contract for the coverage strategy view: loading all rows or a filtered
 * page, counting filtered rows, and setting sort order and paging window through methods that
 * leave state on the DAO. Sort and paging setters need to be called before a load for the load to
 * use them.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface RlCoverageStrategyClscViewDao
{
	/**
	 * May throw ItemNotFoundException instead of returning an empty collection.
	 */
	Collection load(Connection conn) throws ItemNotFoundException;
	Collection filterLoad(RlCoverageStrategyClscViewFilterBean filter, Connection conn) throws ItemNotFoundException;
	/**
	 * Counts rows the same filter would match, for paging totals.
	 */
	long filterLoadCount(RlCoverageStrategyClscViewFilterBean filter, Connection conn) throws ItemNotFoundException;
	String getOrderBy();
	void resetOrderBy();
	void setOrderByEzFacilityId();
	void setOrderByEzBuyerSupplierId();
	void setOrderByCurrRlScheduleId();
	void setOrderByCurrRlRequirementId();
	void setOrderByPrevRlScheduleId();
	void setOrderByPrevRequirementId();
	void setOrderByScShipperLineItemId();
	void setOrderByScFulfillmentId();
	void setOrderByFulfillmentQtyNo();
	/**
	 * Each int overload takes a direction; the no-argument form leaves it to the implementation.
	 */
	void setOrderByEzFacilityId(int direction);
	void setOrderByEzBuyerSupplierId(int direction);
	void setOrderByCurrRlScheduleId(int direction);
	void setOrderByCurrRlRequirementId(int direction);
	void setOrderByPrevRlScheduleId(int direction);
	void setOrderByPrevRequirementId(int direction);
	void setOrderByScShipperLineItemId(int direction);
	void setOrderByScFulfillmentId(int direction);
	void setOrderByFulfillmentQtyNo(int direction);
	/**
	 * The start index and load count together set the page window for loads.
	 */
	int getLoadStartIndex();
	void setLoadStartIndex(int loadStartIndex);
	int getLoadCount();
	void setLoadCount(int loadCount);
	int getLoadQueryCount();
	/**
	 * Clears the paging state between queries.
	 */
	void resetLoadVariables();
}
