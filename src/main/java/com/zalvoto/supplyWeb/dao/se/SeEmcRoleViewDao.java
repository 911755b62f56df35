package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface SeEmcRoleViewDao
{


	/**
	 * Load All records from SeEmcRoleView
	**/
	public Collection load(Connection connection)
	throws ItemNotFoundException;
	
	/**
	 * Load All filtered records from SeEmcRoleView given a filter.
	**/
	public Collection filterLoad(SeEmcRoleViewFilterBean seEmcRoleViewFilter,Connection connection)
						  throws ItemNotFoundException;

	/**
	 * Return the number of rows corresponding to the filter.
	**/
	public long filterLoadCount(SeEmcRoleViewFilterBean seEmcRoleViewFilter,Connection connection)
						   throws ItemNotFoundException;
	
	/**
	 * Return a string containing the SQL order by clause.
	**/
	public String getOrderBy();
	
	/**
	 * Clear the order by clause.
	**/
	public void resetOrderBy();
	
	/**
	 * Set the order by clause on EzUserContactIds
	**/
	public void setOrderByEzUserContactId();
	
	/**
	 * Set the order by clause on EvEmcTransTypeIds
	**/
	public void setOrderByEvEmcTransTypeId();
	
	/**
	 * Set the order by clause on EvEmcCatIds
	**/
	public void setOrderByEvEmcCatId();

	/**
	 * Set the order by clause on EzUserContactIds
	 * @param direction
	**/
	public abstract void setOrderByEzUserContactId(int direction);
	
	/**
	 * Set the order by clause on EvEmcTransTypeIds
	 * @param direction
	**/
	public abstract void setOrderByEvEmcTransTypeId(int direction);
	
	/**
	 * Set the order by clause on EvEmcCatIds
	 * @param direction
	**/
	public abstract void setOrderByEvEmcCatId(int direction);

	/**
	 * Get the start index of the next order to be loaded.
	**/
	public int getLoadStartIndex();

	/**
	 * Set the start index of the next order to be loaded.
	**/
	public void setLoadStartIndex(int loadStartIndex);

	/**
	 * Get the number of orders to be loaded.
	**/
	public int getLoadCount();

	/**
	 * Set the number of orders to be loaded.
	**/
	public void setLoadCount(int loadCount);
	
	/**
	 * Return the last load count query result.
	**/
	public int getLoadQueryCount();

	/**
	 * Reset the load variables.
	**/
	public void resetLoadVariables();




}
