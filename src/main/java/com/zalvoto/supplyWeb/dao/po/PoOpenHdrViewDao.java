/*
 * Declares data access for open purchase-order header rows read over a caller-supplied JDBC
 * connection. Rows come back as a Collection, either unfiltered or narrowed by a filter bean, and
 * a separate method gives the count for a filter. Sort order and the load window are set through
 * their own calls rather than passed to `load`, so they are state kept by the implementing object
 * and must be set before loading.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * <p>
 * Gets the list of Open PO Headers.<p/>
 */
public interface PoOpenHdrViewDao  {
	
	/**
	 * The caller owns the Connection, and ItemNotFoundException is a checked exception every
	 * caller must handle.
	 */
	public Collection load(Connection connection) throws ItemNotFoundException;

	public Collection filterLoad(PoOpenHdrViewFilterBean filterBean, Connection connection) throws ItemNotFoundException;
	
    /**
     * Returns a long count for the same kind of filter bean that `filterLoad` takes.
     */
    public long filterLoadCount(PoOpenHdrViewFilterBean filterBean, Connection connection) throws ItemNotFoundException;

	public String getOrderBy();
	public void resetOrderBy();

	/**
	 * The no-argument setters and the direction overloads below exist for the same seventeen
	 * columns.
	 */
	public void setOrderByPoHeaderId();
	public void setOrderByEzShipToId();
	public void setOrderByEzBuyerSupplierId();
	public void setOrderByEzFacilityId();
	public void setOrderByEzFacilitySupplierId();
	public void setOrderByTotalCostAm();
	public void setOrderByPoDt();
	public void setOrderByViewedYn();
	public void setOrderByPoNoTx();
	public void setOrderByClosedYn();
	public void setOrderByShipToNm();
	public void setOrderByBuyerSupplierNm();
	public void setOrderByStatus();
	public void setOrderByMaxStatus();
	public void setOrderByStatusDt();
	public void setOrderByBackorderQty();
	public void setOrderByInCurrencyId();

	public void setOrderByPoHeaderId(int direction);
	public void setOrderByEzShipToId(int direction);
	public void setOrderByEzBuyerSupplierId(int direction);
	public void setOrderByEzFacilityId(int direction);
	public void setOrderByEzFacilitySupplierId(int direction);
	public void setOrderByTotalCostAm(int direction);
	public void setOrderByPoDt(int direction);
	public void setOrderByViewedYn(int direction);
	public void setOrderByPoNoTx(int direction);
	public void setOrderByClosedYn(int direction);
	public void setOrderByShipToNm(int direction);
	public void setOrderByBuyerSupplierNm(int direction);
	public void setOrderByStatus(int direction);
	public void setOrderByMaxStatus(int direction);
	public void setOrderByStatusDt(int direction);
	public void setOrderByBackorderQty(int direction);
	public void setOrderByInCurrencyId(int direction);

	/**
	 * Start index, count, and query count make up the load window, which `resetLoadVariables`
	 * resets as a group.
	 */
	public int getLoadStartIndex();
	public void setLoadStartIndex(int index);
	public int getLoadCount();
	public void setLoadCount(int count);
	public int getLoadQueryCount();
	public void resetLoadVariables();

}
