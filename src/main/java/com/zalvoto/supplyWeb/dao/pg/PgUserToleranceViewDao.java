package com.zalvoto.supplyWeb.dao.pg;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access interface for the PG user tolerance view.
 */

public interface PgUserToleranceViewDao{

	/**
	 * Loads every row of the view using the given connection.
	 */
	public Collection load(Connection con) throws ItemNotFoundException;

	/**
	 * Loads the rows matching the filter, honouring the current order by and load limits.
	 */
	public Collection filterLoad(PgUserToleranceViewFilterBean filter, Connection con) throws ItemNotFoundException;
	
	/**
	 * Counts the rows the filter matches.
	 */
	public long filterLoadCount(PgUserToleranceViewFilterBean filter, Connection con) throws ItemNotFoundException;

	public String getOrderBy() ;

	public void resetOrderBy() ;
	
	public void setOrderByEvPgToleranceId();
	
	public void setOrderByPgHeaderId();
	
	public void setOrderByEvAlertSubscriptionId();
	
	public void setOrderByEzUserContactId();
	
	public void setOrderByEvEventTypeId();
	
	public void setOrderByPtBuyerPartMstrId();
	
	public void setOrderByPgDetailId();
	
	public void setOrderByTolerancePct();
	
	public void setOrderByToleranceNo();
	

	/**
	 * The sortOrder variants set the direction as well as the column.
	 */
	public void setOrderByEvPgToleranceId(int direction);
	
	public void setOrderByPgHeaderId(int direction);
	
	public void setOrderByEvAlertSubscriptionId(int direction);
	
	public void setOrderByEzUserContactId(int direction);
	
	public void setOrderByEvEventTypeId(int direction);
	
	public void setOrderByPtBuyerPartMstrId(int direction);
	
	public void setOrderByPgDetailId(int direction);
	
	public void setOrderByTolerancePct(int direction);
	
	public void setOrderByToleranceNo(int direction);

	/**
	 * First row to return, used with setLoadCount to page results.
	 */
	public int getLoadStartIndex();

	public void setLoadStartIndex(int index) ;

	/**
	 * Get the number of records returned in the last results set.
	 */
	public int getLoadCount();

	/**
	 * Set the number of records to load.
	 */
	public void setLoadCount(int count);

	/**
	 * Return the number of records that matched the original query if the
	 * limit restrictions were not used.
	 */
	public int getLoadQueryCount();

	/**
	 * Return the load parameters to their defaults 
	 */
	public void resetLoadVariables();

}
