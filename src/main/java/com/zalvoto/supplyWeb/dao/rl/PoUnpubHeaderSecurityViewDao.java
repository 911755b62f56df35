/*
 * Declares data access for the unpublished PO header security view over a caller-supplied JDBC
 * Connection. It can load all rows, load the rows matching a PoUnpubHeaderSecurityViewFilterBean,
 * or count those matching rows. Sort order and the load window are set through separate calls
 * before a load rather than passed as arguments, and each has its own reset method.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface PoUnpubHeaderSecurityViewDao
{
    // -------------------------------------------------------------------------
    // load
    public Collection load(Connection conn)
        throws ItemNotFoundException;
    
    // -------------------------------------------------------------------------
    // filterLoad
    public Collection filterLoad(PoUnpubHeaderSecurityViewFilterBean filter, Connection conn)
        throws ItemNotFoundException;

    /**
     * Takes the same filter and Connection as filterLoad but returns a long count instead of a
     * Collection of rows.
     */
    public long filterLoadCount(PoUnpubHeaderSecurityViewFilterBean filter, Connection conn)
        throws ItemNotFoundException;

    // -------------------------------------------------------------------------
    // control order by
    public String getOrderBy();
    public void   resetOrderBy();
    
    public void  setOrderByPoUnpubHeaderId();
    public void  setOrderByEzShipToId();
    public void  setOrderByEzFacilityId();
    public void  setOrderByEzBuyerSupplierId();
    public void  setOrderByEzFacilitySupplierId();
    public void  setOrderByEzBuyerId();
    public void  setOrderByEzSupplierId();
       
    /**
     * Each column also has an overload taking an int direction; the interface defines no constants
     * for its values.
     */
    public void  setOrderByPoUnpubHeaderId( int direction);
    public void  setOrderByEzShipToId( int direction);
    public void  setOrderByEzFacilityId( int direction);
    public void  setOrderByEzBuyerSupplierId( int direction);
    public void  setOrderByEzFacilitySupplierId( int direction);
    public void  setOrderByEzBuyerId( int direction);
    public void  setOrderByEzSupplierId( int direction);
       
    // -------------------------------------------------------------------------
    // control load start and count
    public int getLoadStartIndex();

    /**
     * Paging settings are set through these accessors before a load, and resetLoadVariables is the
     * single call that returns them all to their defaults.
     */
    public void setLoadStartIndex( int startIndex );

    public int getLoadCount();

    public void setLoadCount( int loadCount );

    public int getLoadQueryCount();

    public void resetLoadVariables();
}
