/*
 * Declares the data access contract for the past-due view. Callers pass a PpoPastDueViewFilterBean
 * and a JDBC Connection to load matching rows or count them, or call load with only a connection.
 * Sort order and paging are not parameters of the load calls; they are set through methods on the
 * DAO instance.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface PpoPastDueViewDao
{
	/**
	 * Each load method takes the Connection as an argument, so the caller must supply it, and all
	 * three declare ItemNotFoundException.
	 */
	public Collection filterLoad(PpoPastDueViewFilterBean filterBean, Connection conn) throws ItemNotFoundException;

	public long filterLoadCount(PpoPastDueViewFilterBean filterBean, Connection conn) throws ItemNotFoundException;

	public Collection load(Connection conn) throws ItemNotFoundException;

	public String getOrderBy();

	public void resetOrderBy();

	/**
	 * Each sort column has a no-argument form here and an int direction form further down; what
	 * direction values mean is left to the implementing class.
	 */
	public void setOrderBySupplierNm();

	public void setOrderByFacilityNm();

	public void setOrderByShipToNm();

	public void setOrderByPpoNoTx();

	public void setOrderByCreateTs();

	public void setOrderByEzBuyerId();

	public void setOrderByEzBuyerSupplierId();

	public void setOrderByEzFacilityId();

	public void setOrderByEzShipToId();

	public void setOrderByEzSupplierId();

	public void setOrderByPpoHeaderId();

	public void setOrderByPpoStatusId();

	public void setOrderByPtBuyerPartMstrId();

	public void setOrderByPpoActivityId();

	public void setOrderByActivityTcd();

	public void setOrderByUpdateTs();

	public void setOrderBySupplierNm(int direction);

	public void setOrderByFacilityNm(int direction);

	public void setOrderByShipToNm(int direction);

	public void setOrderByPpoNoTx(int direction);

	public void setOrderByCreateTs(int direction);

	public void setOrderByEzBuyerId(int direction);

	public void setOrderByEzBuyerSupplierId(int direction);

	public void setOrderByEzFacilityId(int direction);

	public void setOrderByEzShipToId(int direction);

	public void setOrderByEzSupplierId(int direction);

	public void setOrderByPpoHeaderId(int direction);

	public void setOrderByPpoStatusId(int direction);

	public void setOrderByPtBuyerPartMstrId(int direction);

	public void setOrderByPpoActivityId(int direction);

	public void setOrderByActivityTcd(int direction);

	public void setOrderByUpdateTs(int direction);

	/**
	 * filterLoad takes no paging arguments, so start index and count must be set on the DAO before
	 * the load call they are meant to affect.
	 */
	public int getLoadStartIndex();

	public void setLoadStartIndex(int index);

	public int getLoadCount();

	public void setLoadCount(int size);

	public int getLoadQueryCount();

	public void resetLoadVariables();
}
