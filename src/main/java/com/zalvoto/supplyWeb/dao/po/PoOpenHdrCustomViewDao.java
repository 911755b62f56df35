/*
 * Declares the operations of a data-access object for PoOpenHdrCustomView. Loads run over a
 * Connection, either unfiltered or by a filter bean, and a filtered count is also available.
 * Ordering and paging settings are held on the object through getters and setters.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Every load method declares ItemNotFoundException and returns a raw Collection, so callers cast
 * the elements themselves.
 */
public interface PoOpenHdrCustomViewDao {
	//CUSTOM METHODS START
	Collection load(Connection con) throws ItemNotFoundException;
	//CUSTOM METHODS END

    Collection filterLoad(PoOpenHdrCustomViewFilterBean filter, Connection con) throws ItemNotFoundException;

    /**
     * Takes the same filter bean as filterLoad but returns a single long instead of a Collection.
     */
    long filterLoadCount(PoOpenHdrCustomViewFilterBean filter, Connection con)throws ItemNotFoundException;
    
    //define the order by fields.
    public String getOrderBy();    
	/**
	 * Ordering is state on the DAO: getOrderBy reads it as a String, and the reset and setter
	 * methods change it.
	 */
	public void resetOrderBy();
    public void setOrderByPoHeaderId();
    public void setOrderByEzShipToId();
    public void setOrderByEzBuyerSupplierId();
    public void setOrderByEzFacilityId();
    public void setOrderByEzFacilitySupplierId();
    public void setOrderByTotalCostAm();
    public void setOrderByPoDt();
    public void setOrderByViewedYn();
    public void setOrderByPoNoTx();
    public void setOrderByClosedYn();
    public void setOrderByShipToNm();
    public void setOrderByBuyerSupplierNm();
    public void setOrderByStatus();
    public void setOrderByMaxStatus();
    public void setOrderByStatusDt();
    public void setOrderByBackorderQty();
	public void setOrderByInCurrencyId();
	
    /**
     * Each column has a second overload taking an int direction. The interface defines no
     * constants for its values, so the accepted values are whatever the implementation checks.
     */
    public void setOrderByPoHeaderId(int direction);
    public void setOrderByEzShipToId(int direction);
    public void setOrderByEzBuyerSupplierId(int direction);
    public void setOrderByEzFacilityId(int direction);
    public void setOrderByEzFacilitySupplierId(int direction);
    public void setOrderByTotalCostAm(int direction);
    public void setOrderByPoDt(int direction);
    public void setOrderByViewedYn(int direction);
    public void setOrderByPoNoTx(int direction);
    public void setOrderByClosedYn(int direction);
    public void setOrderByShipToNm(int direction);
    public void setOrderByBuyerSupplierNm(int direction);
    public void setOrderByStatus(int direction);
    public void setOrderByMaxStatus(int direction);
    public void setOrderByStatusDt(int direction);
    public void setOrderByBackorderQty(int direction);
	public void setOrderByInCurrencyId(int direction);
	

	// pagination support for self-loading datagrids
	public int getLoadStartIndex();
	/**
	 * Start index and count each have a getter and a setter, while getLoadQueryCount is read-only
	 * here, so only the implementation sets it.
	 */
	public void setLoadStartIndex(int index);
	public int getLoadCount();
	public void setLoadCount(int count);
	public int getLoadQueryCount();
	/**
	 * Returns the paging values to whatever defaults the implementation chooses.
	 */
	public void resetLoadVariables();
	
}
