/*
 * Declares read access to the RlSchedWithLscNoSliView view: loading all rows, loading or counting
 * the rows a RlSchedWithLscNoSliViewFilterBean selects, and setting sort order and paging values
 * that the implementing object keeps between calls.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Interface to load and filterLoad the RlSchedWithLscNoSliView View.
 */
public interface RlSchedWithLscNoSliViewDao {
	/**
	 * Each load and count method declares the checked ItemNotFoundException, so every caller must
	 * catch it or pass it on.
	 */
	public Collection load(Connection con) throws ItemNotFoundException;

	public Collection filterLoad(
		RlSchedWithLscNoSliViewFilterBean bean,
		Connection con) throws ItemNotFoundException;

	public long filterLoadCount(
		RlSchedWithLscNoSliViewFilterBean bean,
		Connection con) throws ItemNotFoundException;
		
	public String getOrderBy();

	/**
	 * The no-argument setters and the int overloads name the same ten columns; which int values
	 * count as a direction is left to the implementation.
	 */
	public void resetOrderBy();
	public void setOrderByEzBuyerId();
	public void setOrderByEzBuyerSupplierId();
	public void setOrderByEzSupplierId();
	public void setOrderByEzFacilityId();
	public void setOrderByEzShipToId();
	public void setOrderByEzShipFromId();
	public void setOrderByBuyerSupplierNm();
	public void setOrderByBuyerPartNoTx();
	public void setOrderByShipToNm();
	public void setOrderByBuyerLastShipperIdTx();

	public void setOrderByEzBuyerId(int direction);
	public void setOrderByEzBuyerSupplierId(int direction);
	public void setOrderByEzSupplierId(int direction);
	public void setOrderByEzFacilityId(int direction);
	public void setOrderByEzShipToId(int direction);
	public void setOrderByEzShipFromId(int direction);
	public void setOrderByBuyerSupplierNm(int direction);
	public void setOrderByBuyerPartNoTx(int direction);
	public void setOrderByShipToNm(int direction);
	public void setOrderByBuyerLastShipperIdTx(int direction);

	/**
	 * Start index and count together describe one window of rows; getLoadQueryCount has no
	 * matching setter, and resetLoadVariables restores the implementation's defaults.
	 */
	public int getLoadStartIndex();

	public void setLoadStartIndex (int nLoadStartIndex);
	
	public int getLoadCount ();
	public void setLoadCount (int nLoadCount);

		public int getLoadQueryCount();

	public void resetLoadVariables();

}
