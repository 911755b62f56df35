package com.zalvoto.supplyWeb.dao.smi;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Read access to the SMI history view, with configurable sort order and paged loading.
 */
public interface SmiHistoryViewDao  {
	/**
	 * May throw ItemNotFoundException; an empty result is not guaranteed to come back as an empty
	 * collection.
	 */
	public Collection load(Connection existingConnection) throws ItemNotFoundException ;
	/**
	 * Rows are restricted by the filter bean and fetched on the caller's connection, which the
	 * caller keeps ownership of.
	 */
	public Collection filterLoad(SmiHistoryViewFilterBean theBean, Connection existingConnection) throws ItemNotFoundException;
	/**
	 * Counts the rows the same filter would match, so a pager can size itself before loading a
	 * page.
	 */
	public long filterLoadCount(SmiHistoryViewFilterBean theBean, Connection existingConnection) throws ItemNotFoundException;
	public String getOrderBy();
	/**
	 * Clears any sort built up by the setOrderBy calls below.
	 */
	public void   resetOrderBy();
	public void   setOrderBySmiPartId();
	public void   setOrderByEzFacilityId();
	public void   setOrderByEzBuyerSupplierId();
	public void   setOrderByEzSupplierId();
	public void   setOrderByEzShipToId();
	public void   setOrderByPtBuyerPartMstrId();
	public void   setOrderByBuyerPartNoTx();
	public void   setOrderByPartDescrTx();
	public void   setOrderByFacilityNm();
	public void   setOrderByShipToNm();
	public void   setOrderByBuyerSupplierNm();
	public void   setOrderByCreateTs();
	public void   setOrderByUpdateTs();
	public void   setOrderByValue1Qty();
	public void   setOrderByValue2Qty();
	public void   setOrderByCategoryTx();
	public void   setOrderByPlannerTx();

	/**
	 * Same columns as the no-argument setters, with how choosing the sort direction; its accepted
	 * values are defined by the implementation.
	 */
	public void setOrderBySmiPartId(int how);
	public void setOrderByEzFacilityId(int how);
	public void setOrderByEzBuyerSupplierId(int how);
	public void setOrderByEzSupplierId(int how);
	public void setOrderByEzShipToId(int how);
	public void setOrderByPtBuyerPartMstrId(int how);
	public void setOrderByBuyerPartNoTx(int how);
	public void setOrderByPartDescrTx(int how);
	public void setOrderByFacilityNm(int how);
	public void setOrderByShipToNm(int how);
	public void setOrderByBuyerSupplierNm(int how);
	public void setOrderByCreateTs(int how);
	public void setOrderByUpdateTs(int how);
	public void setOrderByValue1Qty(int how);
	public void setOrderByValue2Qty(int how);
	public void setOrderByCategoryTx(int how);
	public void setOrderByPlannerTx(int how);

	/**
	 * Start index and count define the page that filterLoad returns; resetLoadVariables returns
	 * them to their defaults.
	 */
	public int getLoadStartIndex();
	public void setLoadStartIndex(int i);
	public int getLoadCount();
	public void setLoadCount(int i);
	/**
	 * Distinct from getLoadCount: this reports a count from the query rather than the requested
	 * page size.
	 */
	public int getLoadQueryCount();
	public void resetLoadVariables();
}
