/*
 * Declares a loader for rows of the PoHeaderSecurityView over a JDBC connection supplied by the
 * caller: all rows, rows matching a filter bean, or a count of matching rows. Ordering and paging
 * are set through the setters below rather than passed to the load methods, so they have to be set
 * before a load call is made.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/*
*	This dao loads rows of the PoHeaderSecurityView, with ordering and paging options.
*/
public interface PoHeaderSecurityViewDao {
	
	public Collection load(Connection connection) throws ItemNotFoundException;
	
	public Collection filterLoad(PoHeaderSecurityViewFilterBean filterBean, Connection connection) throws ItemNotFoundException;

	public  long filterLoadCount(PoHeaderSecurityViewFilterBean filterBean, Connection connection) throws ItemNotFoundException;   

	public String getOrderBy();
		
	public void resetOrderBy();
	
	/**
	 * Each no-argument variant names one column to order by; the overloads below also take an int
	 * direction.
	 */
	public void setOrderByPoHeaderId();		
	public void setOrderByEzShipToId();		
	public void setOrderByEzFacilityId();		
	public void setOrderByEzBuyerSupplierId();		
	public void setOrderByEzFacilitySupplierId();		
	public void setOrderByEzBuyerId();		
	public void setOrderByEzSupplierId();		
		
	public void setOrderByPoHeaderId(int direction);		
	public void setOrderByEzShipToId(int direction);		
	public void setOrderByEzFacilityId(int direction);		
	public void setOrderByEzBuyerSupplierId(int direction);		
	public void setOrderByEzFacilitySupplierId(int direction);		
	public void setOrderByEzBuyerId(int direction);		
	public void setOrderByEzSupplierId(int direction);		
	/**
	 * Start index and count are paging settings read and written separately from the load calls.
	 */
	public int getLoadStartIndex();
	public void setLoadStartIndex(int startIndex);
	public int getLoadCount();
	public void setLoadCount(int count);
	public int getLoadQueryCount();
	public void resetLoadVariables();
}
