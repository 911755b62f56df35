/*
 * Declares loading of partial-fulfillment view rows through a JDBC Connection that the caller
 * supplies: all rows, the rows matching a filter bean, or just the count of matches.
 * Implementations also keep order-by choices and a start index and count for the load window,
 * which resetOrderBy and resetLoadVariables clear.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface ScPartialFulfillmentViewDao
{

    public Collection load( Connection sqlConnection )
        throws ItemNotFoundException;

    public Collection filterLoad( ScPartialFulfillmentViewFilterBean filter, 
                                  Connection sqlConnection )
        throws ItemNotFoundException;

    public long filterLoadCount( ScPartialFulfillmentViewFilterBean filter,
                                  Connection sqlConnection )
        throws ItemNotFoundException;

    public String getOrderBy();

    public void resetOrderBy();

    public void setOrderByScShipperLineItemId();
    public void setOrderByRlDemandId();
    public void setOrderByRlScheduleId();
    public void setOrderByShipQtyNo();
    public void setOrderByGwDocumentTypeId();

    /**
     * Overloads of the order-by setters that also take an int direction.
     */
    public void setOrderByScShipperLineItemId(int direction);
    public void setOrderByRlDemandId(int direction);
    public void setOrderByRlScheduleId(int direction);
    public void setOrderByShipQtyNo(int direction);
    public void setOrderByGwDocumentTypeId(int direction);


    public int getLoadStartIndex();

    public void setLoadStartIndex(int startIndex);

    public int getLoadCount();

    public void setLoadCount(int count);

    public int getLoadQueryCount();

    public void resetLoadVariables();

}
