/*
 * Declares the operations for reading RlUnpubScheduleSecurityView rows over a JDBC Connection
 * supplied by the caller: an unfiltered load, a filtered load and a filtered count, all declared
 * to throw ItemNotFoundException. Its void setters and matching getters for ordering and paging
 * imply that the implementing object keeps this state between calls.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface RlUnpubScheduleSecurityViewDao {

    Collection load(Connection conn) throws ItemNotFoundException;

    Collection filterLoad(RlUnpubScheduleSecurityViewFilterBean filter, Connection conn) throws ItemNotFoundException;

    long filterLoadCount(RlUnpubScheduleSecurityViewFilterBean filter, Connection conn) throws ItemNotFoundException;

    String getOrderBy();

    void resetOrderBy();

    void setOrderByRlUnpubScheduleId();

    void setOrderByEzShipToId();

    void setOrderByEzFacilityId();

    void setOrderByEzBuyerSupplierId();

    void setOrderByEzFacilitySupplierId();

    void setOrderByEzBuyerId();

    void setOrderByEzSupplierId();

    /**
     * Each overload takes the sort direction as a plain int; the values it accepts are set by the
     * implementing class.
     */
    void setOrderByRlUnpubScheduleId(int direction);

    void setOrderByEzShipToId(int direction);

    void setOrderByEzFacilityId(int direction);

    void setOrderByEzBuyerSupplierId(int direction);

    void setOrderByEzFacilitySupplierId(int direction);

    void setOrderByEzBuyerId(int direction);

    void setOrderByEzSupplierId(int direction);

    int getLoadStartIndex();

    /**
     * The start index and count, like the order-by settings, are stored through setters rather
     * than passed to each load call.
     */
    void setLoadStartIndex(int startIndex);

    int getLoadCount();

    void setLoadCount(int count);

    int getLoadQueryCount();

    void resetLoadVariables();
    
}
