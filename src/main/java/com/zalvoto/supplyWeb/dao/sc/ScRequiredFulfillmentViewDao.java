/*
 * Declares the read-only data access contract for the required-fulfillment view. Callers pass in
 * their own JDBC Connection and can load every row, load filtered rows or count filtered rows.
 * Sort and paging settings stay on the DAO between calls: sort setters build one order by list
 * until resetOrderBy clears it, and the paging values choose the first row and page size of the
 * next load.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface ScRequiredFulfillmentViewDao {

    public Collection load( Connection con ) throws ItemNotFoundException;
    public Collection filterLoad( ScRequiredFulfillmentViewFilterBean filterBean, Connection con ) throws ItemNotFoundException;
    public long filterLoadCount( ScRequiredFulfillmentViewFilterBean filterBean, Connection con ) throws ItemNotFoundException;        

    //ScRequiredFulfillmentView Order By Methods
    public String getOrderBy();

    public void resetOrderBy();

	public void setOrderByScShipperLineItemId();
	public void setOrderByRlScheduleId();
	public void setOrderByRlRequirementId();
	public void setOrderByFulfillmentQtyNo();
	public void setOrderByOrigReqQty();
	public void setOrderByOpenQty();
	public void setOrderByRequiredQty();
	public void setOrderByCumRequiredQty();

		
	/**
	 * Each setter appends its column after any columns set earlier, so the order of calls sets
	 * sort priority. The direction argument is compared with LoadOrder.DESC.
	 */
	public void setOrderByScShipperLineItemId(int direction);
	public void setOrderByRlScheduleId(int direction);
	public void setOrderByRlRequirementId(int direction);
	public void setOrderByFulfillmentQtyNo(int direction);
	public void setOrderByOrigReqQty(int direction);
	public void setOrderByOpenQty(int direction);
	public void setOrderByRequiredQty(int direction);
	public void setOrderByCumRequiredQty(int direction);
    
    //ScRequiredFulfillmentView Load Parameters
    public int getLoadStartIndex();
    /**
     * Row positions are 1-based, matching the JDBC absolute positioning used by the
     * implementation.
     */
    public void setLoadStartIndex( int startIndex );
    
    public int getLoadCount();
    public void setLoadCount( int count );
    
    public int getLoadQueryCount();

    public void resetLoadVariables();
}
