package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for the cumulative ahead/behind demand view, with a sort order and a paging window
 * that are held between calls.
 */
public interface CumAheadBehindDemandViewDao {
	public Collection load(Connection conn) throws ItemNotFoundException;

	public Collection filterLoad(CumAheadBehindDemandViewFilterBean filter, Connection conn) throws ItemNotFoundException;
	
	/**
	 * Counts the same filtered rows that filterLoad would return, so a pager can size itself
	 * without loading them.
	 */
	public long filterLoadCount(CumAheadBehindDemandViewFilterBean filter, Connection conn) throws ItemNotFoundException;
	
	public String getOrderBy();
	
	public void resetOrderBy();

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
	 * The int form lets the caller pick a sort position or direction for the column instead of the
	 * default used by the no-argument form.
	 */
	public void setOrderByRlDemandId(int val);
	public void setOrderByEzFacilityId(int val);
	public void setOrderByFacilityNm(int val);
	public void setOrderByEzShipToId(int val);
	public void setOrderByShipToNm(int val);
	public void setOrderByEzShipFromId(int val);
	public void setOrderByShipFromNm(int val);
	public void setOrderByPtBuyerPartMstrId(int val);
	public void setOrderByBuyerPartNoTx(int val);
	public void setOrderByPartDescrTx(int val);
	public void setOrderByModelYearKeyTx(int val);
	public void setOrderByPoNoKeyTx(int val);
	public void setOrderByEngLevelKeyTx(int val);
	public void setOrderByCumShippedQty(int val);
	public void setOrderByCumRequiredPriorQty(int val);
	public void setOrderByEzBuyerId(int val);
	public void setOrderByEzBuyerSupplierId(int val);
	public void setOrderByBuyerSupplierNm(int val);
	
	/**
	 * The start index and count set the page window for the next load; resetLoadVariables clears
	 * them again.
	 */
	public int getLoadStartIndex();

	public void setLoadStartIndex(int loadStartIndex);

	public int getLoadCount();

	public void setLoadCount(int loadCount);

	public int getLoadQueryCount();
	
	public void resetLoadVariables();
}
