/*
 * Declares the operations for reading rows of a list view over a caller-supplied JDBC connection:
 * all rows, only the rows that match a filter bean, or a count of the matching rows. Sort keys and
 * paging values are kept on the object between calls and shape the next load.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface PoUnpubHeaderListViewDao
{
	public Collection load(Connection con) throws ItemNotFoundException;
	public Collection filterLoad(PoUnpubHeaderListViewFilterBean filterBean,
		Connection con)
		throws ItemNotFoundException;
	public long filterLoadCount(PoUnpubHeaderListViewFilterBean filterBean,
		Connection con)
		throws ItemNotFoundException;

	/**
	 * In the implementation, each setOrderBy call adds one sort key to the accumulated order text
	 * instead of replacing it, and only resetOrderBy clears it; the forms without arguments sort
	 * ascending.
	 */
	public String getOrderBy();
	public void resetOrderBy();
	public void setOrderByPoUnpubHeaderId();
	public void setOrderByPoTypeId();
	public void setOrderByEzShipToId();
	public void setOrderByEzBuyerSupplierId();
	public void setOrderByEzFacilityId();
	public void setOrderByEzFacilitySupplierId();
	public void setOrderByPoDt();
	public void setOrderByPoNoTx();
	public void setOrderByFacilityNm();
	public void setOrderByBuyerSupplierNm();
	public void setOrderByPublishedYn();
	public void setOrderByShipToNm();
	public void setOrderByPoUnpubHeaderId(int direction);
	public void setOrderByPoTypeId(int direction);
	public void setOrderByEzShipToId(int direction);
	public void setOrderByEzBuyerSupplierId(int direction);
	public void setOrderByEzFacilityId(int direction);
	public void setOrderByEzFacilitySupplierId(int direction);
	public void setOrderByPoDt(int direction);
	public void setOrderByPoNoTx(int direction);
	public void setOrderByFacilityNm(int direction);
	public void setOrderByBuyerSupplierNm(int direction);
	public void setOrderByPublishedYn(int direction);
	public void setOrderByShipToNm(int direction);
	/**
	 * The start index is a 1-based row position and the count caps the rows returned, with 0
	 * meaning no cap; getLoadQueryCount reports the total rows found by the last load that
	 * returned rows.
	 */
	public int getLoadStartIndex();
	public void setLoadStartIndex(int startIndex);
	public int getLoadCount();
	public void setLoadCount(int count);
	public int getLoadQueryCount();
	public void resetLoadVariables();
}
