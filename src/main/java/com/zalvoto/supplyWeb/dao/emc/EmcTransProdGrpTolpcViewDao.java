/*
 * Declares how rows of a database view are read through a caller-supplied JDBC Connection. There
 * are three reads: a plain load, a load filtered by EmcTransProdGrpTolpcViewFilterBean, and a
 * filtered row count. Sort keys and paging are not passed with each load but held as state on the
 * DAO object. Callers set the sort keys, start index and count first, then load, then read
 * getLoadQueryCount. Each setOrderBy method has a no-argument form and a form that takes a
 * direction.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface EmcTransProdGrpTolpcViewDao
{
	public Collection load(Connection con) throws ItemNotFoundException;
	public Collection filterLoad(EmcTransProdGrpTolpcViewFilterBean filter, Connection con) throws ItemNotFoundException;
	/**
	 * Returns how many rows the filter matches instead of the rows themselves.
	 */
	public long filterLoadCount(EmcTransProdGrpTolpcViewFilterBean filter, Connection con) throws ItemNotFoundException;
	public String getOrderBy();
	public void resetOrderBy();
	/**
	 * The no-argument forms sort ascending on that column.
	 */
	public void setOrderByEzBuyerId();
	public void setOrderByEzUserContactId();
	public void setOrderByEzBuyerSupplierId();
	public void setOrderByEvEmcTransTypeId();
	public void setOrderByVariancePct();
	public void setOrderByVarianceNo();
	public void setOrderByTolPgHeaderId();
	public void setOrderByPgdPgHeaderId();
	public void setOrderByEzFacilityId();
	public void setOrderByEzShipToId();
	public void setOrderByEzSupplierId();
	public void setOrderByEzShipFromId();
	public void setOrderByParametersTx();
	/**
	 * These take a direction value such as LoadOrder.DESC for the same column.
	 */
	public void setOrderByEzBuyerId(int direction);
	public void setOrderByEzUserContactId(int direction);
	public void setOrderByEzBuyerSupplierId(int direction);
	public void setOrderByEvEmcTransTypeId(int direction);
	public void setOrderByVariancePct(int direction);
	public void setOrderByVarianceNo(int direction);
	public void setOrderByTolPgHeaderId(int direction);
	public void setOrderByPgdPgHeaderId(int direction);
	public void setOrderByEzFacilityId(int direction);
	public void setOrderByEzShipToId(int direction);
	public void setOrderByEzSupplierId(int direction);
	public void setOrderByEzShipFromId(int direction);
	public void setOrderByParametersTx(int direction);
	/**
	 * The paging window for the next load: a 1-based start row and a maximum row count.
	 */
	public int getLoadStartIndex();
	public void setLoadStartIndex(int n);
	public int getLoadCount();
	public void setLoadCount(int n);
	/**
	 * The total number of rows in the last non-empty result set, not only the page that was
	 * returned.
	 */
	public int getLoadQueryCount();
	public void resetLoadVariables();
}
