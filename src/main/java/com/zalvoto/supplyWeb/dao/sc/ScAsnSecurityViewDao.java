package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Provides the database operations for the ScAsnSecurityView.
 */
public interface ScAsnSecurityViewDao {

	
	/**
	 * Database access for the ScAsnSecurityView. The caller supplies the connection and owns it.
	 */
	public Collection load(Connection con) throws ItemNotFoundException;

	/**
	 * Loads the rows matching the filter. It uses the order by and the load start index and count
	 * currently set on this dao.
	 */
	public Collection filterLoad(ScAsnSecurityViewFilterBean filter, Connection con) throws ItemNotFoundException;

	/**
	 * Counts the rows matching the filter, as a long, for use alongside a paged filterLoad.
	 */
	public long filterLoadCount(ScAsnSecurityViewFilterBean filter, Connection con)	throws ItemNotFoundException;


	/*------------------------------
	 * Start Order by methods
	 */

	//Get the current list with the order by clause.
	public String getOrderBy();
			//reset the order by
	public void resetOrderBy();

	//Sets the order by to ScAsnId.
	public void setOrderByScAsnId();

	//Sets the order by to EzBuyerSupplierId.
	public void setOrderByEzBuyerSupplierId();
		
	//Sets the order by to EzBuyerId.
	public void setOrderByEzBuyerId();
		
	//Sets the order by to EzSupplierId.
	public void setOrderByEzSupplierId();
		

	//Same as ScAsnId, but you can define the sort order.
	public void setOrderByScAsnId(int direction);

	//Same as EzBuyerSupplierId, but you can define the sort order.
	public void setOrderByEzBuyerSupplierId(int direction);

	//Same as EzBuyerId, but you can define the sort order.
	public void setOrderByEzBuyerId(int direction);

	//Same as EzSupplierId, but you can define the sort order.
	public void setOrderByEzSupplierId(int direction);

		
	/**
	 * End orderBy methods
	 *------------------------------*/
		

	/*------------------------------
	 * Start load variables methods
	 */
	//Get the row index at which to start loading values in the current load statement.
	public int getLoadStartIndex();

	//Set the row index at which to start loading values in the current load statement.
	public void setLoadStartIndex(int startIndex);

	//Get the maximum number of rows to load in the current load statement.
	public int getLoadCount();

	//Set the maximum number of rows to load in the current load statement.
	public void setLoadCount(int count);

	//Get the number of the executed count statement.
	public int getLoadQueryCount();

	//reset all the load Variables.
	public void resetLoadVariables();
		
	/**
	 * End load Variables methods
	 *------------------------------*/

}
