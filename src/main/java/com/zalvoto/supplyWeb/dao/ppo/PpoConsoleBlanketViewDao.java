package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Read-only access to PpoConsoleBlanketView rows; ordering and paging are kept as state on the DAO
 * between calls.
 */
public interface PpoConsoleBlanketViewDao {
	/**
	 * Load the PpoConsoleBlanketView definition from the database using the supplied connection
	 * @param connection The connection to be used
	 **/
	public Collection load(Connection connection) throws ItemNotFoundException;

	/**
	 * Loads the PpoConsoleBlanketView definition from the database using the supplied filter and connection
	 * @param connection The connection to be used
	 **/
	public Collection filterLoad(PpoConsoleBlanketViewFilterBean filter, Connection connection) throws ItemNotFoundException;
	/**
	 * Counts the rows the filter matches.
	 */
	public long filterLoadCount(PpoConsoleBlanketViewFilterBean filter, Connection connection) throws ItemNotFoundException;

	public String getOrderBy();
	public void resetOrderBy();
	public void setOrderByEzBuyerSupplierId();
	public void setOrderByPtBuyerPartMstrId();
	public void setOrderByEzFacilityId();
	public void setOrderByEzShipToId();
	public void setOrderByEzBuyerId();
	public void setOrderByPoDt();
	public void setOrderByPoBlanketHeaderId();
	/**
	 * The int overloads place that column at the given position in the order-by list.
	 */
	public void setOrderByEzBuyerSupplierId(int direction);
	public void setOrderByPtBuyerPartMstrId(int direction);
	public void setOrderByEzFacilityId(int direction);
	public void setOrderByEzShipToId(int direction);
	public void setOrderByEzBuyerId(int direction);
	public void setOrderByPoDt(int direction);
	public void setOrderByPoBlanketHeaderId(int direction);
	/**
	 * Start index and count limit which rows a load returns; resetLoadVariables clears them for
	 * the next query.
	 */
	public int getLoadStartIndex();
	public void setLoadStartIndex(int i);
	public int getLoadCount();
	public void setLoadCount(int i);
	public int getLoadQueryCount();
	public void resetLoadVariables();
}
