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
	 * Loads every row of the open PO header view. Throws ItemNotFoundException when nothing is
	 * found.
	 */
	public Collection load(Connection connection) throws ItemNotFoundException;

	/**
	 * Loads the rows that match the filter, using the current ordering and load window.
	 */
	public Collection filterLoad(PoOpenHdrViewFilterBean filterBean, Connection connection) throws ItemNotFoundException;
	
    /**
     * Counts the rows the filter would match.
     */
    public long filterLoadCount(PoOpenHdrViewFilterBean filterBean, Connection connection) throws ItemNotFoundException;

	public String getOrderBy();
	public void resetOrderBy();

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

	/**
	 * Sets the sort column at the given position in the order-by list. The no-argument forms carry
	 * no position.
	 */
	public void setOrderByPoHeaderId(int position);
	public void setOrderByEzShipToId(int position);
	public void setOrderByEzBuyerSupplierId(int position);
	public void setOrderByEzFacilityId(int position);
	public void setOrderByEzFacilitySupplierId(int position);
	public void setOrderByTotalCostAm(int position);
	public void setOrderByPoDt(int position);
	public void setOrderByViewedYn(int position);
	public void setOrderByPoNoTx(int position);
	public void setOrderByClosedYn(int position);
	public void setOrderByShipToNm(int position);
	public void setOrderByBuyerSupplierNm(int position);
	public void setOrderByStatus(int position);
	public void setOrderByMaxStatus(int position);
	public void setOrderByStatusDt(int position);
	public void setOrderByBackorderQty(int position);
	public void setOrderByInCurrencyId(int position);

	/**
	 * Paging settings for loads: start index and row count. resetLoadVariables clears them.
	 */
	public int getLoadStartIndex();
	public void setLoadStartIndex(int index);
	public int getLoadCount();
	public void setLoadCount(int count);
	public int getLoadQueryCount();
	public void resetLoadVariables();

}
