/*
 * Declares the data-access contract for the EmcPf view. Rows are read through a Connection the
 * caller supplies, either all of them, or those matching an EmcPfViewFilterBean, or just a count
 * of the matches. The implementing object also keeps state between calls: a sort order built
 * through the setOrderBy methods, and paging values for the start index and row count. That state
 * lasts until resetOrderBy or resetLoadVariables is called.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface EmcPfViewDao { 
	/**
	 * The caller passes in the connection and keeps it; these methods take no other connection
	 * state.
	 */
	public Collection load(Connection con) throws ItemNotFoundException;
	/**
	 * The filter here is EmcPfViewFilterBean, not the status-count filter bean. Both loading
	 * methods declare ItemNotFoundException.
	 */
	public Collection filterLoad(EmcPfViewFilterBean filter, Connection con) throws ItemNotFoundException;
	/**
	 * Returns a count as a long, driven by the same filter type as filterLoad.
	 */
	public long filterLoadCount(EmcPfViewFilterBean filter, Connection con) throws ItemNotFoundException;
	
	/**
	 * Exposes the sort clause built up by the setOrderBy calls; resetOrderBy clears that stored
	 * state.
	 */
	public String getOrderBy();
	public void resetOrderBy();
	/**
	 * The no-argument setters choose the sort column; the overloads further down also take an int
	 * direction.
	 */
	void setOrderByPfAuthorizationId();
	void setOrderByAetcIdTx();
	void setOrderByDockTx();
	void setOrderByRequiredQty();
	void setOrderByRequiredTs();
	void setOrderByActualCostNo();
	void setOrderByAuthStatusCd();
	void setOrderByFacilityNm();
	void setOrderByEzFacilityId();
	void setOrderByShipToNm();
	void setOrderByEzShipToId();
	void setOrderByBuyerNm();
	void setOrderByEzBuyerId();
	void setOrderByEzBuyerSupplierId();
	void setOrderByBuyerSupplierNm();
	void setOrderByScAsnId();
	void setOrderByAsnCreateTs();
	void setOrderByScShipperHdrId();
	void setOrderByShipperIdTx();
	void setOrderByShipArrivalTs();
	void setOrderByShipTs();
	void setOrderByShipperStatusCd();
	void setOrderByScShipperLineItemId();
	void setOrderByShipQtyNo();
	void setOrderByRlDemandId();
	void setOrderByBuyerPartNoTx();
	void setOrderByPtBuyerPartMstrId();
	void setOrderByEzSupplierId();
	void setOrderBySupplierNm();
	/**
	 * The int direction overloads mirror the no-argument list one for one.
	 */
	void setOrderByPfAuthorizationId(int direction);
	void setOrderByAetcIdTx(int direction);
	void setOrderByDockTx(int direction);
	void setOrderByRequiredQty(int direction);
	void setOrderByRequiredTs(int direction);
	void setOrderByActualCostNo(int direction);
	void setOrderByAuthStatusCd(int direction);
	void setOrderByFacilityNm(int direction);
	void setOrderByEzFacilityId(int direction);
	void setOrderByShipToNm(int direction);
	void setOrderByEzShipToId(int direction);
	void setOrderByBuyerNm(int direction);
	void setOrderByEzBuyerId(int direction);
	void setOrderByEzBuyerSupplierId(int direction);
	void setOrderByBuyerSupplierNm(int direction);
	void setOrderByScAsnId(int direction);
	void setOrderByAsnCreateTs(int direction);
	void setOrderByScShipperHdrId(int direction);
	void setOrderByShipperIdTx(int direction);
	void setOrderByShipArrivalTs(int direction);
	void setOrderByShipTs(int direction);
	void setOrderByShipperStatusCd(int direction);
	void setOrderByScShipperLineItemId(int direction);
	void setOrderByShipQtyNo(int direction);
	void setOrderByRlDemandId(int direction);
	void setOrderByBuyerPartNoTx(int direction);
	void setOrderByPtBuyerPartMstrId(int direction);
	void setOrderByEzSupplierId(int direction);
	void setOrderBySupplierNm(int direction);

	/**
	 * The paging values are held on the implementing object, so they carry over between loads
	 * until resetLoadVariables is called.
	 */
	public int getLoadStartIndex();
	public void setLoadStartIndex(int loadStartIndex);
	public int getLoadCount();
	public void setLoadCount(int loadCount);
	/**
	 * Kept apart from getLoadCount, which has its own setter, while this one is read-only.
	 */
	public int getLoadQueryCount();
	public void resetLoadVariables();
}
