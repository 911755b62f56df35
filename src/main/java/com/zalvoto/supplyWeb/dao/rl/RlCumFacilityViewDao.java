/*
 * Declares the data access calls for the cumulative facility view. It loads every row or a
 * filtered subset over a Connection the caller supplies, and it counts filtered rows. It also lets
 * the caller choose a sort column and limit a load to a window of rows. Sort and window settings
 * are state held by the implementing object, so they must be set before the load they should
 * shape.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface RlCumFacilityViewDao 
{
    //
    // loads all objects from the table
    //
    public Collection load(Connection conn)  throws ItemNotFoundException ;
    //
    // Filtered load
    //
    public Collection filterLoad(RlCumFacilityViewFilterBean filterBean, Connection conn)
         throws ItemNotFoundException;
    /**
     * Takes the same filter bean as filterLoad and gives the number of matching rows as a long, so
     * a caller can size a window before loading it.
     */
    public long filterLoadCount(RlCumFacilityViewFilterBean filterBean, Connection conn)
         throws ItemNotFoundException;
    //
    // returns the current order by clause
    //
    public String getOrderBy();
    //
    // set order by clause
    //
    public void resetOrderBy();
    /**
     * Each no-argument setter picks one view column as the sort key. The overloads below also take
     * an int direction.
     */
    public void setOrderByRlDemandId();
    public void setOrderByRlScheduleId();
    public void setOrderByRlRequirementId();
    public void setOrderByEzFacilityId();
    public void setOrderByEzBuyerSupplierId();
    public void setOrderByCumShippedQty();
    public void setOrderByCumRequiredQty();
    public void setOrderByOpenQty();
    public void setOrderByRequiredQty();
    public void setOrderByOrigReqQty();
    public void setOrderByFirstRequirementYn();
    public void setOrderByGwDocumentTypeId();
    //
    // set order by clause with a direction
    //
    public void setOrderByRlDemandId( int direction );
    public void setOrderByRlScheduleId( int direction );
    public void setOrderByRlRequirementId( int direction );
    public void setOrderByEzFacilityId( int direction );
    public void setOrderByEzBuyerSupplierId( int direction );
    public void setOrderByCumShippedQty( int direction );
    public void setOrderByCumRequiredQty( int direction );
    public void setOrderByOpenQty( int direction );
    public void setOrderByRequiredQty( int direction );
    public void setOrderByOrigReqQty( int direction );
    public void setOrderByFirstRequirementYn( int direction );
    public void setOrderByGwDocumentTypeId( int direction );
    //
    // normal usage of load retrieves all rows from start; 
    //   setLoadStartIndex and setLoadCount set these parameters
    //
    public int getLoadStartIndex();
    /**
     * The start index and count apply to later load calls. resetLoadVariables returns them to the
     * normal behaviour of reading all rows from the start.
     */
    public void setLoadStartIndex( int startIndex );
    public int getLoadCount();
    public void setLoadCount( int count );
    public int getLoadQueryCount();
    public void resetLoadVariables();
    
}
