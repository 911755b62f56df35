/*
 * Declares the data access contract for container-list rows: an unfiltered load, a filtered load
 * and a filtered count, each run on a connection the caller supplies. Sort and paging settings are
 * kept as state on the implementing object, so the order-by and load-window setters must be called
 * before a load for them to take effect. The no-argument sort setters use the default direction
 * and the int overloads take one explicitly; repeated calls add further sort keys until
 * resetOrderBy clears them.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access interface for object: ScDetailContainerListView
 * implemented by: ScDetailContainerListViewDaoImpl
 */
public interface ScDetailContainerListViewDao {
	
    public Collection load(Connection connection) throws ItemNotFoundException;    
    public Collection filterLoad(ScDetailContainerListViewFilterBean filter, Connection connection) throws ItemNotFoundException;
    public long filterLoadCount(ScDetailContainerListViewFilterBean filter, Connection connection) throws ItemNotFoundException;
    
    public String getOrderBy();

    public void resetOrderBy();
    public void setOrderByScShipperLineItemId();
    public void setOrderByScShipperDtlContainerId();
    public void setOrderByScShipperMstrContainerId();
    public void setOrderByTareWgtNo();
    public void setOrderByLotNbrTx();
    public void setOrderBySerialNoTx();
    public void setOrderByUnitsPerContainer();
    public void setOrderByBcLabelDataId();
    public void setOrderByContainerCd();
    public void setOrderByPtBuyerContainerId();

    public void setOrderByScShipperLineItemId(int direction);
    public void setOrderByScShipperDtlContainerId(int direction);
    public void setOrderByScShipperMstrContainerId(int direction);
    public void setOrderByTareWgtNo(int direction);
    public void setOrderByLotNbrTx(int direction);
    public void setOrderBySerialNoTx(int direction);
    public void setOrderByUnitsPerContainer(int direction);
    public void setOrderByBcLabelDataId(int direction);
    public void setOrderByContainerCd(int direction);
    public void setOrderByPtBuyerContainerId(int direction);
    
    
    /**
     * Paging window: the start index is the 1-based row where reading begins, and the count caps
     * how many rows come back, with 0 meaning no cap.
     */
    public int getLoadStartIndex();
    public void setLoadStartIndex(int loadStartIndex);
    	
    public int getLoadCount();
    public void setLoadCount(int loadCount);
    		
    /**
     * Total number of rows the last successful load matched, not just the rows returned.
     */
    public int getLoadQueryCount();

    public void resetLoadVariables();
        
}
