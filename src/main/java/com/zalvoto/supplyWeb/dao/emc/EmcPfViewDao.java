package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Loads rows of the EmcPf view. Paging, ordering and count state live in the DAO instance, so one
 * instance keeps that state between calls, and two threads sharing an instance would overwrite
 * each other's settings.
 */
public interface EmcPfViewDao { 
	public Collection load(Connection con) throws ItemNotFoundException;
	/**
	 * Loads only the rows that match the filter bean. The instance's order-by and load-window
	 * settings may also shape the result.
	 */
	public Collection filterLoad(EmcPfViewFilterBean filter, Connection con) throws ItemNotFoundException;
	/**
	 * Returns the number of matching rows as a long, so large views do not overflow an int count.
	 */
	public long filterLoadCount(EmcPfViewFilterBean filter, Connection con) throws ItemNotFoundException;
	
	public String getOrderBy();
	/**
	 * Each setOrderBy method without an argument and each overload taking orderDir select a sort
	 * column. resetOrderBy clears the ordering held in this instance.
	 */
	public void resetOrderBy();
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
	void setOrderByPfAuthorizationId(int orderDir);
	void setOrderByAetcIdTx(int orderDir);
	void setOrderByDockTx(int orderDir);
	void setOrderByRequiredQty(int orderDir);
	void setOrderByRequiredTs(int orderDir);
	void setOrderByActualCostNo(int orderDir);
	void setOrderByAuthStatusCd(int orderDir);
	void setOrderByFacilityNm(int orderDir);
	void setOrderByEzFacilityId(int orderDir);
	void setOrderByShipToNm(int orderDir);
	void setOrderByEzShipToId(int orderDir);
	void setOrderByBuyerNm(int orderDir);
	void setOrderByEzBuyerId(int orderDir);
	void setOrderByEzBuyerSupplierId(int orderDir);
	void setOrderByBuyerSupplierNm(int orderDir);
	void setOrderByScAsnId(int orderDir);
	void setOrderByAsnCreateTs(int orderDir);
	void setOrderByScShipperHdrId(int orderDir);
	void setOrderByShipperIdTx(int orderDir);
	void setOrderByShipArrivalTs(int orderDir);
	void setOrderByShipTs(int orderDir);
	void setOrderByShipperStatusCd(int orderDir);
	void setOrderByScShipperLineItemId(int orderDir);
	void setOrderByShipQtyNo(int orderDir);
	void setOrderByRlDemandId(int orderDir);
	void setOrderByBuyerPartNoTx(int orderDir);
	void setOrderByPtBuyerPartMstrId(int orderDir);
	void setOrderByEzSupplierId(int orderDir);
	void setOrderBySupplierNm(int orderDir);

	/**
	 * The start index and load count are kept on the instance between calls. resetLoadVariables
	 * returns them to their starting state before a new, unrelated query.
	 */
	public int getLoadStartIndex();
	public void setLoadStartIndex(int loadStartIndex);
	public int getLoadCount();
	public void setLoadCount(int loadCount);
	public int getLoadQueryCount();
	public void resetLoadVariables();
}
