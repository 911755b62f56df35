package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Read-only access to ship/ASN view rows, with filtering, ordering and paged loading. There are no
 * write methods.
 */
public interface ScCsShipAsnViewDao 
{
    public Collection load(Connection con) 
    throws ItemNotFoundException;
    
    public Collection filterLoad(ScCsShipAsnViewFilterBean filter, Connection con)
    throws ItemNotFoundException;
    
    /**
     * Counts the rows that filterLoad would match, without loading them.
     */
    public long filterLoadCount(ScCsShipAsnViewFilterBean filter, Connection con)
    throws ItemNotFoundException;
    
    /**
     * Returns the ordering built up by the setOrderBy calls; resetOrderBy clears it.
     */
    public String getOrderBy();
    
    public void resetOrderBy();    	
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

	/**
	 * The overloads that take a priority let a caller give a column its rank among several sort
	 * columns.
	 */
	public void setOrderByEzBuyerSupplierId(int priority);
	public void setOrderByEzBuyerId(int priority);
	public void setOrderByEzFacilityId(int priority);
	public void setOrderByEzShipToId(int priority);
	public void setOrderByEzFacilitySupplierId(int priority);
	public void setOrderByEzSupplierId(int priority);
	public void setOrderByEzShipFromId(int priority);
	public void setOrderByBuyerNm(int priority);
	public void setOrderByBuyerSupplierNm(int priority);
	public void setOrderByFacilityNm(int priority);
	public void setOrderByShipToNm(int priority);
	public void setOrderByShdShipperIdTx(int priority);
	public void setOrderByShdShipTs(int priority);
	public void setOrderByShdDock(int priority);
	public void setOrderByShdShipperHdrId(int priority);
	public void setOrderByShdScacTx(int priority);
	public void setOrderByShdPublishTs(int priority);
	public void setOrderByShdStatusCd(int priority);
	public void setOrderByShipArrivalTs(int priority);
	public void setOrderByVehicleNumberTx(int priority);
	public void setOrderByAsnScAsnId(int priority);
	public void setOrderByAsnIdTx(int priority);
	public void setOrderByAsnCreateTs(int priority);
	public void setOrderBySpurAsnPurposeTxTcd(int priority);
	public void setOrderByBillOfLadingNoTx(int priority);

	/**
	 * The start index and count mark out the page of rows to load. resetLoadVariables returns them
	 * to their defaults.
	 */
	public int getLoadStartIndex();
	public void setLoadStartIndex(int index);
    
	public int getLoadCount();
	public void setLoadCount(int count);
    
	/**
	 * Unlike getLoadCount, this has no setter; it reports a value the implementation sets during
	 * loading.
	 */
	public int getLoadQueryCount();
    
	public void resetLoadVariables();
}
