/*
 * Declares a data access object for a cumulative ship and required quantity view. It can read
 * every row, read the rows that pass a filter bean, or count the rows for that same filter, each
 * on a Connection the caller supplies. Alongside these, the type carries sort settings, set column
 * by column with or without a direction, and a start index and row count for loading a window of
 * rows, so one instance holds query options between calls.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface RlCumShipReqQtyViewDao
{
	/**
	 * Load with no filter conditions
	 * 
	 * @throws ItemNotFoundException
	 */
	Collection load( Connection connection )
			throws ItemNotFoundException;

	/**
	 * Load with filter conditions.
	 * 
	 * @throws ItemNotFoundException
	 */
	Collection filterLoad( RlCumShipReqQtyViewFilterBean rlCumShipReqQtyViewFilterBean, Connection connection )
			throws ItemNotFoundException;

	/**
	 * Return the number of rows that would result from a filterLoad() with the given filter conditions.
	 * 
	 * @throws ItemNotFoundException
	 */
	long filterLoadCount( RlCumShipReqQtyViewFilterBean rlCumShipReqQtyViewFilterBean, Connection connection )
			throws ItemNotFoundException;

	/**
	 * The sort order is read back as a String, and resetOrderBy sits beside the setters to discard
	 * earlier choices.
	 */
	String getOrderBy();

	void resetOrderBy();

	void setOrderByRlDemandId();

	void setOrderByRlScheduleId();

	void setOrderByRlRequirementId();

	void setOrderByEzBuyerSupplierId();

	void setOrderByEzFacilityId();

	void setOrderByCumShippedQty();

	void setOrderByCumRequiredQty();

	void setOrderByOpenQty();

	void setOrderByRequiredQty();

	void setOrderByOrigReqQty();

	void setOrderByFirstRequirementYn();

	void setOrderByGwDocumentTypeId();

	/**
	 * Each sortable column also has a setter that takes the sort direction as an int.
	 */
	void setOrderByRlDemandId( int direction );

	void setOrderByRlScheduleId( int direction );

	void setOrderByRlRequirementId( int direction );

	void setOrderByEzBuyerSupplierId( int direction );

	void setOrderByEzFacilityId( int direction );

	void setOrderByCumShippedQty( int direction );

	void setOrderByCumRequiredQty( int direction );

	void setOrderByOpenQty( int direction );

	void setOrderByRequiredQty( int direction );

	void setOrderByOrigReqQty( int direction );

	void setOrderByFirstRequirementYn( int direction );

	void setOrderByGwDocumentTypeId( int direction );

	/**
	 * The start index and count have matching getters and setters, so the window of rows to load
	 * is set on the object before a load, not passed to it.
	 */
	int getLoadStartIndex();

	void setLoadStartIndex( int loadStartIndex );

	int getLoadCount();

	void setLoadCount( int loadCount );

	/**
	 * getLoadQueryCount has no matching setter here, so its value can only come from the
	 * implementation.
	 */
	int getLoadQueryCount();

	void resetLoadVariables();
}
