/*
 * Declares operations for reading a shipment/ASN view: whole-view and filtered loads returning
 * collections, and a filtered row count. None of the declared methods writes data. Sort order and
 * the paging window are set through separate setter calls rather than passed to the loads, so they
 * are held by the implementing object; resetOrderBy and resetLoadVariables clear them.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface ScCsShipAsnViewDao 
{
    /**
     * Both loads declare ItemNotFoundException, which lets an implementation report that nothing
     * matched instead of returning an empty collection.
     */
    public Collection load(Connection con) 
    throws ItemNotFoundException;
    
    public Collection filterLoad(ScCsShipAsnViewFilterBean filter, Connection con)
    throws ItemNotFoundException;
    
    /**
     * Returns the count as a long, while getLoadQueryCount returns an int.
     */
    public long filterLoadCount(ScCsShipAsnViewFilterBean filter, Connection con)
    throws ItemNotFoundException;
    
    public String getOrderBy();
    
    public void resetOrderBy();    	
	/**
	 * Each no-argument setter names one view column to sort by. The overloads below add an int
	 * direction whose accepted values the implementation defines.
	 */
	public void setOrderByEzBuyerSupplierId();
	public void setOrderByEzBuyerId();
	public void setOrderByEzFacilityId();
	public void setOrderByEzShipToId();
	public void setOrderByEzFacilitySupplierId();
	public void setOrderByEzSupplierId();
	public void setOrderByEzShipFromId();
	public void setOrderByBuyerNm();
	public void setOrderByBuyerSupplierNm();
	public void setOrderByFacilityNm();
	public void setOrderByShipToNm();
	public void setOrderByShdShipperIdTx();
	public void setOrderByShdShipTs();
	public void setOrderByShdDock();
	public void setOrderByShdShipperHdrId();
	public void setOrderByShdScacTx();
	public void setOrderByShdPublishTs();
	public void setOrderByShdStatusCd();
	public void setOrderByShipArrivalTs();
	public void setOrderByVehicleNumberTx();
	public void setOrderByAsnScAsnId();
	public void setOrderByAsnIdTx();
	public void setOrderByAsnCreateTs();
	public void setOrderBySpurAsnPurposeTxTcd();
	public void setOrderByBillOfLadingNoTx();

	public void setOrderByEzBuyerSupplierId(int direction);
	public void setOrderByEzBuyerId(int direction);
	public void setOrderByEzFacilityId(int direction);
	public void setOrderByEzShipToId(int direction);
	public void setOrderByEzFacilitySupplierId(int direction);
	public void setOrderByEzSupplierId(int direction);
	public void setOrderByEzShipFromId(int direction);
	public void setOrderByBuyerNm(int direction);
	public void setOrderByBuyerSupplierNm(int direction);
	public void setOrderByFacilityNm(int direction);
	public void setOrderByShipToNm(int direction);
	public void setOrderByShdShipperIdTx(int direction);
	public void setOrderByShdShipTs(int direction);
	public void setOrderByShdDock(int direction);
	public void setOrderByShdShipperHdrId(int direction);
	public void setOrderByShdScacTx(int direction);
	public void setOrderByShdPublishTs(int direction);
	public void setOrderByShdStatusCd(int direction);
	public void setOrderByShipArrivalTs(int direction);
	public void setOrderByVehicleNumberTx(int direction);
	public void setOrderByAsnScAsnId(int direction);
	public void setOrderByAsnIdTx(int direction);
	public void setOrderByAsnCreateTs(int direction);
	public void setOrderBySpurAsnPurposeTxTcd(int direction);
	public void setOrderByBillOfLadingNoTx(int direction);

	/**
	 * The start index and count are a pair of paging settings, each read back through its getter;
	 * resetLoadVariables resets them together.
	 */
	public int getLoadStartIndex();
	public void setLoadStartIndex(int index);
    
	public int getLoadCount();
	public void setLoadCount(int count);
    
	/**
	 * Has no setter in this interface, so only the implementation assigns it.
	 */
	public int getLoadQueryCount();
    
	public void resetLoadVariables();
}
