/*
 * Declares the data access contract for the original requirement fulfillment view. It loads every
 * row, loads or counts rows matching a filter bean, and builds an order by string through one
 * setter per column. It also tracks load start index and count values for paging.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface ScOrigReqFulfillmentViewDao {

	//
	// Load Method
	//
	public Collection load(Connection con) throws ItemNotFoundException;

	//
	// Filter Load Method
	//
	public Collection filterLoad(
		ScOrigReqFulfillmentViewFilterBean filterBean, Connection con) 
		throws ItemNotFoundException;
	/**
	 * This is the counting counterpart to filterLoad and takes the same filter bean, so both calls
	 * describe the same row set.
	 */
	public long filterLoadCount(
		ScOrigReqFulfillmentViewFilterBean filterBean, Connection con) 
		throws ItemNotFoundException;

	//
	// Order By Methods
	//
	public String getOrderBy();
	/**
	 * The no-argument setters and the overloads that take a direction each target one column, and
	 * getOrderBy returns the text that was built.
	 */
	public void resetOrderBy();

	public void setOrderByScShipperLineItemId();

	public void setOrderByRlScheduleId();

	public void setOrderByRlRequirementId();

	public void setOrderByFulfillmentQtyNo();

	public void setOrderByOrigReqQty();

	public void setOrderByOpenQty();

	public void setOrderByRequiredQty();

	public void setOrderByCumRequiredQty();

	/**
	 * The accepted direction values are not defined in this interface.
	 */
	public void setOrderByScShipperLineItemId(int direction);

	public void setOrderByRlScheduleId(int direction);

	public void setOrderByRlRequirementId(int direction);

	public void setOrderByFulfillmentQtyNo(int direction);

	public void setOrderByOrigReqQty(int direction);

	public void setOrderByOpenQty(int direction);

	public void setOrderByRequiredQty(int direction);

	public void setOrderByCumRequiredQty(int direction);


	//
	// Non-standard Load Method Variables
	//
	public int getLoadStartIndex();
	/**
	 * Start index, count and query count are state held by the DAO between calls, and
	 * resetLoadVariables exists to clear them.
	 */
	public void setLoadStartIndex(int start);
	public int getLoadCount();
	public void setLoadCount(int count);
	public int getLoadQueryCount();
	public void resetLoadVariables();
}
