/*
 * Declares reads of one database view through a JDBC Connection supplied by the caller. The reads
 * are: load every row, or load or count the rows matching a ScOverFulfillViewFilterBean. It also
 * declares sort and paging settings held per instance, which callers set before a load. An empty
 * result is reported through ItemNotFoundException.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface ScOverFulfillViewDao {
    public Collection load(Connection con) throws ItemNotFoundException;

    public Collection filterLoad(ScOverFulfillViewFilterBean filter, Connection con)
            throws ItemNotFoundException;

    public long filterLoadCount(ScOverFulfillViewFilterBean filter, Connection con)
            throws ItemNotFoundException;

    public String getOrderBy();

    public void resetOrderBy();

    public void setOrderByRlDemandId();

    public void setOrderByScShipperLineItemId();

    public void setOrderByScFulfillmentId();

    public void setOrderByRlRequirementId();

    public void setOrderByFulfillmentQtyNo();

    public void setOrderByOrigReqQty();

    /**
     * In ScOverFulfillViewDaoImpl, the int overloads pass a LoadOrder direction, and the
     * no-argument forms sort ascending.
     */
    public void setOrderByRlDemandId(int direction);

    public void setOrderByScShipperLineItemId(int direction);

    public void setOrderByScFulfillmentId(int direction);

    public void setOrderByRlRequirementId(int direction);

    public void setOrderByFulfillmentQtyNo(int direction);

    public void setOrderByOrigReqQty(int direction);

    public int getLoadStartIndex();

    public void setLoadStartIndex(int startIndex);

    public int getLoadCount();

    public void setLoadCount(int count);

    public int getLoadQueryCount();

    public void resetLoadVariables();
}
