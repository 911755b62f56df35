/*
 * Declares the read operations for the PtContNotSpecLabelView rows. It offers an unfiltered load
 * and a filtered load on a caller-supplied JDBC Connection, plus a count that uses the same
 * filter. It also has sort-key setters, each with an optional int direction, and getters and
 * setters for a start index, a row limit and a total query count that shape paged loads.
 */
package com.zalvoto.supplyWeb.dao.pt;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface PtContNotSpecLabelViewDao
{

    public Collection load(Connection con) throws ItemNotFoundException;

    public Collection filterLoad( PtContNotSpecLabelViewFilterBean filter, Connection con) throws ItemNotFoundException;

    public long filterLoadCount( PtContNotSpecLabelViewFilterBean filter, Connection con) throws ItemNotFoundException;

    public String getOrderBy();

    public void resetOrderBy();
    public void setOrderByEzBuyerId();
    public void setOrderByPtBuyerContainerId();
    public void setOrderByEzFacilityId();
    public void setOrderByContainerCd();
    public void setOrderByContainerTx();

    public void setOrderByEzBuyerId(int direction);
    public void setOrderByPtBuyerContainerId(int direction);
    public void setOrderByEzFacilityId(int direction);
    public void setOrderByContainerCd(int direction);
    public void setOrderByContainerTx(int direction);

    public int getLoadStartIndex();
    public void setLoadStartIndex(int startIndex);
    public int getLoadCount();
    public void setLoadCount(int count);
    public int getLoadQueryCount();
    public void resetLoadVariables();
}
