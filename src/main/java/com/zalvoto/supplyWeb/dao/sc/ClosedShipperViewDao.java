/*
 * Declares loading for the closed shipper view. The caller passes its own JDBC Connection on each
 * load call. Ordering and paging settings live on the instance between calls, through void setters
 * and plain getters, so they are set before load, filterLoad or filterLoadCount reads them.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface ClosedShipperViewDao {
	
	public Collection load(Connection connection)	throws ItemNotFoundException;

	/**
	 * The filter bean narrows the rows, and filterLoadCount takes the same bean to report how many
	 * rows match as a long.
	 */
	public Collection filterLoad(ClosedShipperViewFilterBean filterBean, Connection connection)	throws ItemNotFoundException;

	public long filterLoadCount(ClosedShipperViewFilterBean filterBean, Connection connection) throws ItemNotFoundException;
	
	public String getOrderBy();

	public void resetOrderBy();

	/**
	 * Every sort column has a setter with no arguments and an overload that takes an int
	 * direction; this contract leaves the meaning of direction values unstated.
	 */
	public void setOrderByScAsnId();

	public void setOrderByAsnIdTx();

	public void setOrderByScShipperHdrId();

	public void setOrderByEzShipAssnId();

	public void setOrderByShipperIdTx();

	public void setOrderByShipTs();

	public void setOrderByPublishTs();

	public void setOrderByStatusCd();

	public void setOrderByRcReceiptHdrId();

	public void setOrderByReceiptNoTx();

	public void setOrderByScAsnId(int direction);

	public void setOrderByAsnIdTx(int direction);

	public void setOrderByScShipperHdrId(int direction);

	public void setOrderByEzShipAssnId(int direction);

	public void setOrderByShipperIdTx(int direction);

	public void setOrderByShipTs(int direction);

	public void setOrderByPublishTs(int direction);

	public void setOrderByStatusCd(int direction);

	public void setOrderByRcReceiptHdrId(int direction);

	public void setOrderByReceiptNoTx(int direction);

	/**
	 * Start index and count describe a window of rows for paged loading. getLoadQueryCount is a
	 * separate value from getLoadCount.
	 */
	public int getLoadStartIndex();
	
	public void setLoadStartIndex(int startIndex);
	
	public int getLoadCount();

	public void setLoadCount(int count);
	
	public int getLoadQueryCount();
	
	public void resetLoadVariables();

}
