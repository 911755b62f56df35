package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Interface KbPlannerViewDao - service for accessing the
 * underlying database.  In this case, accesses the KbPlannerView
 * entity defined by the Supply Web System.
 */
public interface KbPlannerViewDao {

	/**
	 * Loads every row, subject to the current order and paging settings.
	 */
	public Collection load( Connection conn ) throws ItemNotFoundException;

	public Collection filterLoad( KbPlannerViewFilterBean filter, Connection conn ) throws ItemNotFoundException ;

	/**
	 * Counts the rows the filter matches, ignoring paging.
	 */
	public long filterLoadCount( KbPlannerViewFilterBean filter, Connection conn ) throws ItemNotFoundException ;

	public String getOrderBy();

	/**
	 * Resets the order.
	 */
	public void resetOrderBy();

	public void setOrderByEzShipToId();

	public void setOrderByShipToNm();

	public void setOrderByEzFacilityId();

	public void setOrderByEzBuyerId();

	public void setOrderByEzUserContactId();

	public void setOrderByUserNm();

	public void setOrderByKbPlannerShipToId();

	/**
	 * The pos argument picks this column's place among the sort keys.
	 */
	public void setOrderByEzShipToId( int direction );

	public void setOrderByShipToNm( int direction );

	public void setOrderByEzFacilityId( int direction );

	public void setOrderByEzBuyerId( int direction );

	public void setOrderByEzUserContactId( int direction );

	public void setOrderByUserNm( int direction );

	public void setOrderByKbPlannerShipToId( int direction );

	// get the offset to start retrieving items from
	public int getLoadStartIndex();

	// set the offset to start retrieving items from
	public void setLoadStartIndex( int startIndex );

	// get the number of items to retrieve
	public int getLoadCount();

	// set the number of items to retrieve
	public void setLoadCount( int count );

	/**
	 * Separate from getLoadCount, which is the page size requested.
	 */
	public int getLoadQueryCount();

	/**
	 * Resets the paging variables.
	 */
	void resetLoadVariables();

}
