package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for SE_RSTRCT_UC_VIEW rows; ordering and paging settings are held on the instance
 * and apply to every later load call until reset.
 */
public interface SeRstrctUcViewDao
{
	/**
	 * Returns a collection of items from the datastore.  This method is
	 * not filtered.
	 *
	 * @param con connection the item collection is to come from
	 * @return a collection of items found in the datastore
	 */
	public Collection load(Connection con) throws ItemNotFoundException;

	/**
	 * Returns a collection of items forom the datastore.  This method is
	 * filtered by the given parameter (bean) with the charateristics (null, not nulls)
	 * specified by the given flags (possibly null || possibly empty) for each property.
	 *
	 * @param filter a parameter bean that has been filled with filtering criteria
	 * @param con connection the item collection is to come from
	 * @return a collection of items found in the datastore
	 */
	public Collection filterLoad(SeRstrctUcViewFilterBean filter, Connection con) throws ItemNotFoundException;

	/**
	 * Returns a count of items from the datastore.  This method is
	 * filtered by the given parameter (bean) with the charateristics (null, not nulls)
	 * specified by the given flags (possibly null || possibly empty) for each property.
	 *
	 * @param filter a parameter bean that has been filled with filtering criteria
	 * @param con connection the item collection is to come from
	 * @return a count of items found in the datastore
	 */
	public long filterLoadCount(SeRstrctUcViewFilterBean filter, Connection con) throws ItemNotFoundException;

	/**
	 * These methods offer the ability for the caller to specify additional
	 * ordering criteria for queries that return collections ("load" methods).
	 * The caller can request an <i>ORDER BY</i> with between zero and n attributes
	 * specified by using the appropriate methods.  If no ordering is requested
	 * the database default (if any) will be used.
	 * <p>
	 * A client would request (unspecified) attributes <b>a</b> and (ascending) attribute
	 * <b>b</b> be used to order the rows returned from a query by issuing the following
	 * method calls on the DAO:<br>
	 * <code><pre>
	 *   daoImpl.setOrderByB();
	 *   daoImpl.setOrderByA();
	 * </pre></code>
	 * <p>
	 * The applicability of ordering By each of the attributes available for a table
	 * in the database is dictated by the class design.
	 */
	public String getOrderBy();
	/**
	 * Clears all ordering so later loads use the database default order.
	 */
	public void resetOrderBy();
	/**
	 * Each no-argument setter appends its column ascending; calls accumulate, so the first call
	 * becomes the primary sort key.
	 */
	public void setOrderBySeRstrctGrpId();
	public void setOrderByEzBuyerId();
	public void setOrderByEzSupplierId();
	public void setOrderByRstrctGrpNm();
	public void setOrderByTotalusers();
	/**
	 * The direction argument gives descending only when it is 2; any other value sorts ascending.
	 */
	public void setOrderBySeRstrctGrpId(int direction);
	public void setOrderByEzBuyerId(int direction);
	public void setOrderByEzSupplierId(int direction);
	public void setOrderByRstrctGrpNm(int direction);
	public void setOrderByTotalusers(int direction);

	/**
	* The methods below implement a best-effort to allow an inefficient means of
	* paging through datastore collections (ordering is set via the methods
	* above) for databases that do not support paging.  The number of items to
	* load (row count) must be set by clients for this to work.
	*/
	public int getLoadStartIndex();
	/**
	 * Start index is a 1-based row position in the query result, not a 0-based list index.
	 */
	public void setLoadStartIndex(int startIndex);
	public int getLoadCount();
	/**
	 * A count of zero or less means load every row from the start index onward.
	 */
	public void setLoadCount(int count);
	/**
	 * Total rows the last load query produced, whatever window was returned.
	 */
	public int getLoadQueryCount();
	/**
	 * Returns paging to its defaults: start at row 1, no limit, query count zero.
	 */
	public void resetLoadVariables();
}
