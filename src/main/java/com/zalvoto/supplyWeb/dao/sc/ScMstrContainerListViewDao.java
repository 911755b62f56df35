/*
 * Declares read access to the container list view. It can load every row, or the rows matching a
 * ScMstrContainerListViewFilterBean, on a Connection the caller supplies, and count the filtered
 * rows. It also covers choosing a sort column and paging through a start index and a load count.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface ScMstrContainerListViewDao {

    public Collection load(Connection con)
                                throws ItemNotFoundException;

    public Collection filterLoad(ScMstrContainerListViewFilterBean filter, Connection con)
                                throws ItemNotFoundException;

    /**
     * Takes the same filter type as filterLoad but returns a long count, and declares the same
     * ItemNotFoundException.
     */
    public long filterLoadCount(ScMstrContainerListViewFilterBean filter,Connection con)
                                throws ItemNotFoundException;

    public String getOrderBy();

    public void resetOrderBy();

    /**
     * There are eleven sort setters without arguments, one per view column.
     */
    public void setOrderByScShipperMstrContainerId();

    public void setOrderByScShipperLineItemId();

    public void setOrderByScMasterMixId();

    public void setOrderByTareWgtNo();

    public void setOrderByLotNbrTx();

    public void setOrderBySerialNoTx();

    public void setOrderByUnitsPerContainer();

    public void setOrderByContainerTypeCd();

    public void setOrderByBcLabelDataId();

    public void setOrderByContainerCd();

    public void setOrderByPtBuyerContainerId();

    /**
     * These overloads repeat the same eleven columns, each adding an int direction whose allowed
     * values this interface does not fix.
     */
    public void setOrderByScShipperMstrContainerId(int direction);

    public void setOrderByScShipperLineItemId(int direction);

    public void setOrderByScMasterMixId(int direction);

    public void setOrderByTareWgtNo(int direction);

    public void setOrderByLotNbrTx(int direction);

    public void setOrderBySerialNoTx(int direction);

    public void setOrderByUnitsPerContainer(int direction);

    public void setOrderByContainerTypeCd(int direction);

    public void setOrderByBcLabelDataId(int direction);

    public void setOrderByContainerCd(int direction);

    public void setOrderByPtBuyerContainerId(int direction);

    /**
     * The start index and load count come as getter and setter pairs, while getLoadQueryCount has
     * no setter and resetLoadVariables takes no arguments.
     */
    public int getLoadStartIndex();

    public void setLoadStartIndex(int newStartIndex);

    public int getLoadCount();

    public void setLoadCount(int newLoadCount);

    public int getLoadQueryCount();

    public void resetLoadVariables();



}
