package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.util.Collection;

public interface PfAuthorizationSecurityViewDao 
{

	public Collection load(java.sql.Connection pcon)
	throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

	public Collection filterLoad(PfAuthorizationSecurityViewFilterBean filter, java.sql.Connection pcon)
	throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException;


	public long filterLoadCount(PfAuthorizationSecurityViewFilterBean filter, java.sql.Connection pcon)
	throws ItemNotFoundException;
	
	public String getOrderBy();
	public void resetOrderBy();

	/**
	 * Sets the order by clause.
	*/
	public void setOrderByPfAuthorizationId();

	/**
	 * Sets the order by clause.
	*/
	public void setOrderByEzShipToId();

	/**
	 * Sets the order by clause.
	*/
	public void setOrderByEzFacilityId();

	/**
	 * Sets the order by clause.
	*/
	public void setOrderByEzBuyerSupplierId();

	/**
	 * Sets the order by clause.
	*/
	public void setOrderByEzBuyerId();

	/**
	 * Sets the order by clause.
	*/
	public void setOrderByEzSupplierId();


	/**
	 * Sets the order by clause in the given direction.
	*/
	public void setOrderByPfAuthorizationId(int direction);

	/**
	 * Sets the order by clause in the given direction.
	*/
	public void setOrderByEzShipToId(int direction);

	/**
	 * Sets the order by clause in the given direction.
	*/
	public void setOrderByEzFacilityId(int direction);

	/**
	 * Sets the order by clause in the given direction.
	*/
	public void setOrderByEzBuyerSupplierId(int direction);

	/**
	 * Sets the order by clause in the given direction.
	*/
	public void setOrderByEzBuyerId(int direction);

	/**
	 * Sets the order by clause in the given direction.
	*/
	public void setOrderByEzSupplierId(int direction);


	/**
	 * Retrieves the index of the first result to be returned.
	 * 
	 */
	public int getLoadStartIndex();

	/**
	 * Allows you to set the index of the first result to be returned.
	 * 
	 */
	public void setLoadStartIndex(int startIndex);

	/**
	 * Retrieves the number of results to be returned 
	 * 
	 * @return number of items to return in the result set.
	 * 
	 */
	public int getLoadCount();

	/**
	 * Allows you to set the number of results to be returned.
	 * 
	 */
	public void setLoadCount(int count);

	/**
	 * Retrieves the number of records found by the last load query.
	 * 
	 * @return number of rows the query returned.
	 * 
	 */
	public int getLoadQueryCount();

	/**
	 * resets the values set for load window 
	 * 
	 */
	public void resetLoadVariables(); 

	
}
