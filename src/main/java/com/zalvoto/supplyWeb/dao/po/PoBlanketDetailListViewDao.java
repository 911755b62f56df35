package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**	*	<p>Dao interface for the PoBlanketDetail list view.</p>
*/
public interface PoBlanketDetailListViewDao {

	/**
	 *    Load method. Loads the Dao with information from the store.
	 *    @param	Connection conn
	 *    @throws	ItemNotFoundException
	 */
	public Collection load(Connection conn) throws ItemNotFoundException;
	/**
	 *    Same as load, but uses a filter.
	 *    @param	PoBlanketDetailListViewFilterBean filter
	 *    @param	Connection conn
	 *    @throws	ItemNotFoundException
	 */
	public Collection filterLoad(PoBlanketDetailListViewFilterBean filter, Connection conn) throws ItemNotFoundException;

	/**
	 *    Load count value for filter statements.
	 *    @param	com.zalvoto.supplyWeb.dao.po.PoBlanketDetailListViewFilterBean filterBean
	 *    @param	Connection conn
	 *    @throws	ItemNotFoundException
	 */
	public long filterLoadCount(PoBlanketDetailListViewFilterBean filterBean, Connection conn) throws ItemNotFoundException;

	/**
	 *    Get the current order by statement.
	 *	  @return String order by statement
	 */
	public abstract String getOrderBy();

	/**
	 *	  Reset the conditions set for sortby calls.
	 */
	public abstract void resetOrderBy();

	/**
	 *    Order by methods for fields. These set the field names to order by.
	 */
	public void setOrderByPoBlanketDetailId();
	/**
	 * The no-argument forms leave the sort direction to the implementation. The int forms take it
	 * explicitly.
	 */
	public void setOrderByPtBuyerPartMstrId();
	public void setOrderByPoBlanketHeaderId();
	public void setOrderByPoLineNoTx();
	public void setOrderByDockTx();
	public void setOrderByPriceUnitOfMsrTx();
	public void setOrderByOrderUnitOfMsrTx();
	/**
	 * BuyerPartNoTx can be sorted here even though the detail filter bean has no BuyerPartNoTx
	 * field.
	 */
	public void setOrderByBuyerPartNoTx();
	/**
	 *   Order by PoBlanketDetailId
	 *   @param direction sort direction
	 */
	public void setOrderByPoBlanketDetailId(int direction);
	/**
	 *   Order by PtBuyerPartMstrId
	 *   @param direction sort direction
	 */
	public void setOrderByPtBuyerPartMstrId(int direction);
	/**
	 *   Order by PoBlanketHeaderId
	 *   @param direction sort direction
	 */
	public void setOrderByPoBlanketHeaderId(int direction);
	/**
	 *   Order by PoLineNoTx
	 *   @param direction sort direction
	 */
	public void setOrderByPoLineNoTx(int direction);
	/**
	 *   Order by DockTx
	 *   @param direction sort direction
	 */
	public void setOrderByDockTx(int direction);
	/**
	 *   Order by PriceUnitOfMsrTx
	 *   @param direction sort direction
	 */
	public void setOrderByPriceUnitOfMsrTx(int direction);
	/**
	 *   Order by OrderUnitOfMsrTx
	 *   @param direction sort direction
	 */
	public void setOrderByOrderUnitOfMsrTx(int direction);
	/**
	 *   Order by BuyerPartNoTx
	 *   @param direction sort direction
	 */
	public void setOrderByBuyerPartNoTx(int direction);

	/**
	 *    Load paging settings.
	 *	  @return int loadStartIndex
	 */
	public abstract int getLoadStartIndex();

	/**
	 *    Load paging settings.
	 *	  @param	int start
	 */
	public void setLoadStartIndex(int start);

	/**
	 *    Load paging settings.
	 *	  @return int loadCount
	 */
	public abstract int getLoadCount();

	/**
	 *    Load paging settings.
	 *	  @param	int count
	 */
	public void setLoadCount(int count);

	/**
	 *    Load paging settings.
	 *	  @return int loadQueryCount
	 */
	public abstract int getLoadQueryCount();

	/**
	 *	  Reset the variables used in a load.
	 */
	public void resetLoadVariables();
}
