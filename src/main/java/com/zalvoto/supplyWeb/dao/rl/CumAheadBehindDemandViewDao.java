/*
 * Declares data access for a read-only demand view: loading all rows or rows narrowed by a filter
 * bean, counting filtered rows, choosing a sort column and limiting the rows loaded by a start
 * index and count. Each query method takes a JDBC Connection from the caller and may throw
 * ItemNotFoundException; no write methods are declared.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface CumAheadBehindDemandViewDao {
	/**
	 * Returns a raw Collection with no element type, so callers must cast each element they read.
	 */
	public Collection load(Connection conn) throws ItemNotFoundException;

	public Collection filterLoad(CumAheadBehindDemandViewFilterBean filter, Connection conn) throws ItemNotFoundException;
	
	/**
	 * Takes the same filter bean as filterLoad but returns only a long count.
	 */
	public long filterLoadCount(CumAheadBehindDemandViewFilterBean filter, Connection conn) throws ItemNotFoundException;
	
	public String getOrderBy();
	
	public void resetOrderBy();

	/**
	 * There is one no-argument setter for each of the eighteen view columns, each choosing that
	 * column for the order clause that getOrderBy returns.
	 */
	public void setOrderByRlDemandId();
	public void setOrderByEzFacilityId();
	public void setOrderByFacilityNm();
	public void setOrderByEzShipToId();
	public void setOrderByShipToNm();
	public void setOrderByEzShipFromId();
	public void setOrderByShipFromNm();
	public void setOrderByPtBuyerPartMstrId();
	public void setOrderByBuyerPartNoTx();
	public void setOrderByPartDescrTx();
	public void setOrderByModelYearKeyTx();
	public void setOrderByPoNoKeyTx();
	public void setOrderByEngLevelKeyTx();
	public void setOrderByCumShippedQty();
	public void setOrderByCumRequiredPriorQty();
	public void setOrderByEzBuyerId();
	public void setOrderByEzBuyerSupplierId();
	public void setOrderByBuyerSupplierNm();

	/**
	 * These overloads of the same eighteen setters also take a direction argument, whose accepted
	 * values are defined by the implementing class.
	 */
	public void setOrderByRlDemandId(int direction);
	public void setOrderByEzFacilityId(int direction);
	public void setOrderByFacilityNm(int direction);
	public void setOrderByEzShipToId(int direction);
	public void setOrderByShipToNm(int direction);
	public void setOrderByEzShipFromId(int direction);
	public void setOrderByShipFromNm(int direction);
	public void setOrderByPtBuyerPartMstrId(int direction);
	public void setOrderByBuyerPartNoTx(int direction);
	public void setOrderByPartDescrTx(int direction);
	public void setOrderByModelYearKeyTx(int direction);
	public void setOrderByPoNoKeyTx(int direction);
	public void setOrderByEngLevelKeyTx(int direction);
	public void setOrderByCumShippedQty(int direction);
	public void setOrderByCumRequiredPriorQty(int direction);
	public void setOrderByEzBuyerId(int direction);
	public void setOrderByEzBuyerSupplierId(int direction);
	public void setOrderByBuyerSupplierNm(int direction);
	
	/**
	 * The start index and count are held on the DAO instance through these getters and setters, so
	 * they persist between calls on one instance.
	 */
	public int getLoadStartIndex();

	public void setLoadStartIndex(int loadStartIndex);

	public int getLoadCount();

	public void setLoadCount(int loadCount);

	/**
	 * No setter is declared for this value, so only the implementation can set it.
	 */
	public int getLoadQueryCount();
	
	public void resetLoadVariables();
}
