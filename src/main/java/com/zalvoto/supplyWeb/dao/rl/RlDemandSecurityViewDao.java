/*
 * Contract for reading the demand security view through a caller-supplied JDBC connection: a full
 * load, a filtered load, and a filtered count. Sort order and paging are held as state on the DAO
 * between calls, so callers set them before a load and read getLoadQueryCount after it.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface RlDemandSecurityViewDao
{
    public Collection load(Connection con) throws ItemNotFoundException;
    public Collection filterLoad(RlDemandSecurityViewFilterBean filter, Connection con) throws ItemNotFoundException;
    public long filterLoadCount(RlDemandSecurityViewFilterBean filter, Connection con) throws ItemNotFoundException;

    String getOrderBy();
    void resetOrderBy();
    void setOrderByRlDemandId();
    void setOrderByPtBuyerPartMstrId();
    void setOrderByEzBuyerSupplierId();
    void setOrderByEzFacilityId();
    void setOrderByEzShipToId();
    void setOrderByEzShipFromId();
    void setOrderByEzBuyerId();
    void setOrderByEzSupplierId();

    /**
     * Overloads take a LoadOrder direction; the no-argument forms sort ascending.
     */
    void setOrderByRlDemandId(int direction);
    void setOrderByPtBuyerPartMstrId(int direction);
    void setOrderByEzBuyerSupplierId(int direction);
    void setOrderByEzFacilityId(int direction);
    void setOrderByEzShipToId(int direction);
    void setOrderByEzShipFromId(int direction);
    void setOrderByEzBuyerId(int direction);
    void setOrderByEzSupplierId(int direction);

    /**
     * The start index is a 1-based row number, and a load count of 0 means no row limit.
     */
    int getLoadStartIndex();
    void setLoadStartIndex(int startIndex);
    int getLoadCount();
    void setLoadCount(int count);
    int getLoadQueryCount();
    void resetLoadVariables();

}
