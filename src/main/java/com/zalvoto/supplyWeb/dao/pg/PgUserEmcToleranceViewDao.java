package com.zalvoto.supplyWeb.dao.pg;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access methods for the PgUserEmcToleranceView object.
 */
public interface PgUserEmcToleranceViewDao
{

//----------------------------------------------------------------------------------------------------
// Bean loading methods
//----------------------------------------------------------------------------------------------------

	/**
	 * Loads all PgUserEmcToleranceView beans.
	 * @param con - database connection object
	 * @return - a collection of PgUserEmcToleranceView beans.
	 * @throws ItemNotFoundException
	 */
	public Collection load(Connection con) throws ItemNotFoundException;
	
	/**
	 * Loads PgUserEmcToleranceView beans matching the given filter bean.
	 * @param beanFilter - filter bean to use for the load operation
	 * @param con - database connection object
	 * @return - a collection of PgUserEmcToleranceView beans.
	 * @throws ItemNotFoundException
	 */
	public Collection filterLoad(PgUserEmcToleranceViewFilterBean beanFilter, Connection con) throws ItemNotFoundException;
	
	/**
	 * Performs a count with the given filter bean.
	 * @param beanFilter - filter bean to use for the filterLoadCount operation
	 * @param con - database connection object
	 * @return - the count of all objects found matching the filter criteria.
	 * @throws ItemNotFoundException
	 */	
	public long filterLoadCount(PgUserEmcToleranceViewFilterBean beanFilter, Connection con) throws ItemNotFoundException;

//----------------------------------------------------------------------------------------------------
// 'ORDER BY' clause maintenance methods
//----------------------------------------------------------------------------------------------------

	/**
	 * @return - a string for the order by segment of a query with the requested column orders.
	 */
	public String getOrderBy();

	/**
	 * Resets the internal 'ORDER BY' clause.
	 */
	public void resetOrderBy();

	/**
	 * Adds this column to the order by clause with the default order.
	 */
	public void setOrderByEvPgToleranceId();

	/**
	 * Adds this column to the order by clause with the default order.
	 */
	public void setOrderByPgHeaderId();

	/**
	 * Adds this column to the order by clause with the default order.
	 */
	public void setOrderByEvEmcTransTypeId();

	/**
	 * Adds this column to the order by clause with the default order.
	 */
	public void setOrderByEzUserContactId();

	/**
	 * Adds this column to the order by clause with the default order.
	 */
	public void setOrderByPtBuyerPartMstrId();

	/**
	 * Adds this column to the order by clause with the default order.
	 */
	public void setOrderByPgDetailId();

	/**
	 * Adds this column to the order by clause with the default order.
	 */
	public void setOrderByTolerancePct();

	/**
	 * Adds this column to the order by clause with the default order.
	 */
	public void setOrderByToleranceNo();

	/**
	 * Adds this column to the order by clause with the given order flags.
	 */
	public void setOrderByEvPgToleranceId(int direction);

	/**
	 * Adds this column to the order by clause with the given order flags.
	 */
	public void setOrderByPgHeaderId(int direction);

	/**
	 * Adds this column to the order by clause with the given order flags.
	 */
	public void setOrderByEvEmcTransTypeId(int direction);

	/**
	 * Adds this column to the order by clause with the given order flags.
	 */
	public void setOrderByEzUserContactId(int direction);

	/**
	 * Adds this column to the order by clause with the given order flags.
	 */
	public void setOrderByPtBuyerPartMstrId(int direction);

	/**
	 * Adds this column to the order by clause with the given order flags.
	 */
	public void setOrderByPgDetailId(int direction);

	/**
	 * Adds this column to the order by clause with the given order flags.
	 */
	public void setOrderByTolerancePct(int direction);

	/**
	 * Adds this column to the order by clause with the given order flags.
	 */
	public void setOrderByToleranceNo(int direction);

//----------------------------------------------------------------------------------------------------
// 'LIMIT' clause maintenance methods
//----------------------------------------------------------------------------------------------------

	/**
	 * Gets the first row in the result set to return.
	 */
	public int getLoadStartIndex();

	/**
	 * Sets the first row in the result set to return.
	 */
	public void setLoadStartIndex(int index);

	/**
	 * Gets the maximum number of rows to return.
	 */
	public int getLoadCount();

	/**
	 * Sets the maximum number of rows to return.
	 */
	public void setLoadCount(int count);

	/**
	 * Gets the number of rows returned by the load query.
	 */
	public int getLoadQueryCount();

	/**
	 * Resets the load start index, load count and other variables used with 'LIMIT' clauses.
	 */
	public void resetLoadVariables();

}
