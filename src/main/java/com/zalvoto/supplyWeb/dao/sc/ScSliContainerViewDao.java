/*
 * Declares the data access operations for a container view: loading all rows or a filtered set
 * over a caller-supplied JDBC Connection, counting the filtered rows, choosing a sort column, and
 * paging by start index and count.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface ScSliContainerViewDao
{

    public Collection load(Connection con)
        throws ItemNotFoundException;

    public Collection filterLoad(ScSliContainerViewFilterBean filter, Connection con)
        throws ItemNotFoundException;

    public long filterLoadCount(ScSliContainerViewFilterBean filter, Connection con)
        throws ItemNotFoundException;

    public String getOrderBy();

    public void resetOrderBy();

    /**
     * The no-argument sort setters pick a column only. The int overloads below also take a
     * direction, and the implementation decides which values it accepts.
     */
    public void setOrderByScShipperHdrId();

    public void setOrderByScShipperLineItemId();

    public void setOrderByScShipperMstrContainerId();

    public void setOrderByMstrContainerTypeCd();

    public void setOrderByMstrSerialNoTx();

    public void setOrderByScMasterMixId();

    public void setOrderByMixSerialNoTx();

    public void setOrderByScShipperHdrId(int direction);

    public void setOrderByScShipperLineItemId(int direction);

    public void setOrderByScShipperMstrContainerId(int direction);

    public void setOrderByMstrContainerTypeCd(int direction);

    public void setOrderByMstrSerialNoTx(int direction);

    public void setOrderByScMasterMixId(int direction);

    public void setOrderByMixSerialNoTx(int direction);

    /**
     * These paging settings limit what a load returns, and resetLoadVariables restores them.
     */
    public int getLoadStartIndex();

    public void setLoadStartIndex(int in);

    public int getLoadCount();

    public void setLoadCount(int in);

    public int getLoadQueryCount();

    public void resetLoadVariables();
}
