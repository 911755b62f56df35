/*
 * Declares the operations callers use to read SMI history view rows: a full load, a filtered load
 * and count driven by a filter bean, sort-order setters and paging settings. Every query runs on a
 * connection the caller supplies. SmiDaoFactory.getSmiHistoryViewDao picks the database-specific
 * implementation.
 */
package com.zalvoto.supplyWeb.dao.smi;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface SmiHistoryViewDao  {
	public Collection load(Connection existingConnection) throws ItemNotFoundException ;
	public Collection filterLoad(SmiHistoryViewFilterBean theBean, Connection existingConnection) throws ItemNotFoundException;
	public long filterLoadCount(SmiHistoryViewFilterBean theBean, Connection existingConnection) throws ItemNotFoundException;
	public String getOrderBy();
	public void   resetOrderBy();
	/**
	 * Each of the seventeen sortable columns has a no-argument setter and an overload taking an
	 * int direction. resetOrderBy and getOrderBy let callers clear and read the ordering.
	 */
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

	public void setOrderBySmiPartId(int direction);
	public void setOrderByEzFacilityId(int direction);
	public void setOrderByEzBuyerSupplierId(int direction);
	public void setOrderByEzSupplierId(int direction);
	public void setOrderByEzShipToId(int direction);
	public void setOrderByPtBuyerPartMstrId(int direction);
	public void setOrderByBuyerPartNoTx(int direction);
	public void setOrderByPartDescrTx(int direction);
	public void setOrderByFacilityNm(int direction);
	public void setOrderByShipToNm(int direction);
	public void setOrderByBuyerSupplierNm(int direction);
	public void setOrderByCreateTs(int direction);
	public void setOrderByUpdateTs(int direction);
	public void setOrderByValue1Qty(int direction);
	public void setOrderByValue2Qty(int direction);
	public void setOrderByCategoryTx(int direction);
	public void setOrderByPlannerTx(int direction);

	/**
	 * Paging settings are read and set on the DAO itself rather than passed with each load, so
	 * they belong to one DAO instance; resetLoadVariables is offered to clear them.
	 */
	public int getLoadStartIndex();
	public void setLoadStartIndex(int i);
	public int getLoadCount();
	public void setLoadCount(int i);
	public int getLoadQueryCount();
	public void resetLoadVariables();
}
