/*
 * Declares the operations for reading rows of the ScAetcMetric view over a JDBC Connection that
 * the caller supplies. It can load every row, load the rows that match a
 * ScAetcMetricViewFilterBean, or count those matches. Sort order is built with setOrderBy methods,
 * with or without an explicit position, and read back with getOrderBy. Start index, count and
 * query count settings are kept alongside it.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * View Data access Object interface for ScAetcMetric view.
 *
 */
public interface ScAetcMetricViewDao {

	/**
	 * Each load method receives its Connection on every call, so the caller owns opening and
	 * closing it. Any of the three may throw ItemNotFoundException.
	 */
	public Collection load (Connection conn) throws ItemNotFoundException;
	public Collection filterLoad (ScAetcMetricViewFilterBean filter, Connection conn) throws ItemNotFoundException;
	public long filterLoadCount (ScAetcMetricViewFilterBean filter, Connection conn) throws ItemNotFoundException;

	/**
	 * The order by setting is kept on the implementing object between calls, since the setters
	 * take no return value, until resetOrderBy clears it.
	 */
	public String getOrderBy ();
	public void resetOrderBy ();

	/**
	 * Set order by field.
	 * 
	 */
	public void setOrderByScShipperHdrId (); //foreign key
	/**
	 * Without a position argument, each setter names one view column to sort by. ScShipperHdrId is
	 * the only one marked as a foreign key.
	 */
	public void setOrderByScAetcId ();
	public void setOrderByEzBuyerId ();
	public void setOrderByEzBuyerSupplierId ();
	public void setOrderByEzFacilityId ();
	public void setOrderByEzShipToId ();
	public void setOrderByScAetcRespId ();
	public void setOrderByScAetcStatusId ();
	public void setOrderByShipTs ();
	public void setOrderByAetcTx ();
	public void setOrderByStatusCd ();
	public void setOrderByAetcRespSn ();
	public void setOrderByAetcRespNmTcd ();
	public void setOrderByAetcStatusNmTcd ();
	public void setOrderByAetcStatusSn ();
	public void setOrderBySupplierExcessCostAmt ();
	public void setOrderByBuyerApprovedCostAmt ();
	public void setOrderByCreateTs ();
	public void setOrderByUpdateTs ();
	public void setOrderByBuyerSupplierNm ();
	public void setOrderByFacilityNm ();
	public void setOrderByShipToNm ();
	public void setOrderByEzShipFromId ();
	public void setOrderByShipFromNm ();
	public void setOrderByShipperIdTx ();
	public void setOrderByInCurrencyId ();

	/**
	 * Set order by field at a given position.
	 * @param position indicates which order by position the field should occupy. 
	 * 
	 */
	public void setOrderByScShipperHdrId (int position); //foreign key
	public void setOrderByScAetcId (int position);
	public void setOrderByEzBuyerId (int position);
	public void setOrderByEzBuyerSupplierId (int position);
	public void setOrderByEzFacilityId (int position);
	public void setOrderByEzShipToId (int position);
	public void setOrderByScAetcRespId (int position);
	public void setOrderByScAetcStatusId (int position);
	public void setOrderByShipTs (int position);
	public void setOrderByAetcTx (int position);
	public void setOrderByStatusCd (int position);
	public void setOrderByAetcRespSn (int position);
	public void setOrderByAetcRespNmTcd (int position);
	public void setOrderByAetcStatusNmTcd (int position);
	public void setOrderByAetcStatusSn (int position);
	public void setOrderBySupplierExcessCostAmt (int position);
	public void setOrderByBuyerApprovedCostAmt (int position);
	public void setOrderByCreateTs (int position);
	public void setOrderByUpdateTs (int position);
	public void setOrderByBuyerSupplierNm (int position);
	public void setOrderByFacilityNm (int position);
	public void setOrderByShipToNm (int position);
	public void setOrderByEzShipFromId (int position);
	public void setOrderByShipFromNm (int position);
	public void setOrderByShipperIdTx (int position);
	public void setOrderByInCurrencyId (int position);

	/**
	 * @return the loadStartIndex
	 */
	public int getLoadStartIndex ();

	/**
	 * @param loadStartIndex the loadStartIndex to set
	 */
	public void setLoadStartIndex (int loadStartIndex);

	/**
	 * @return the loadCount
	 */
	public int getLoadCount ();

	/**
	 * @param loadCount the loadCount to set
	 */
	public void setLoadCount (int loadCount);

	/**
	 * @return the loadQueryCount
	 */
	public int getLoadQueryCount ();

	/**
	 * Declared next to the start index, count and query count accessors. Only a getter is declared
	 * for the query count, so callers cannot set it directly.
	 */
	public void resetLoadVariables ();
}
