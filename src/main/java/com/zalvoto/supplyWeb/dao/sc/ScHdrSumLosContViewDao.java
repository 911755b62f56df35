package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Read-only access to the ScHdrSumLosContView view. Order-by and paging settings are state held by
 * the implementation and apply to the next load call.
 */
public interface ScHdrSumLosContViewDao {
    /** load entire ScHdrSumLosContView table */
    public Collection load(Connection con) throws ItemNotFoundException;

    /** load subset of ScHdrSumLosContView table */
    public Collection filterLoad(ScHdrSumLosContViewFilterBean filter, Connection con) throws ItemNotFoundException;

    /** load count of subset of ScHdrSumLosContView table */
    public long filterLoadCount(ScHdrSumLosContViewFilterBean filter, Connection con) throws ItemNotFoundException;

    /** returns current orderBy text */
    public String getOrderBy();

    /** reset order by */
    public void resetOrderBy();

    /** set order by on SC_SHIPPER_HDR_ID */
    public void setOrderByScShipperHdrId();

    /** set order by on SC_SHIPPER_HDR_ID */
    public void setOrderByScShipperHdrId(int direction);

    /** set order by on CONTAINER_TX */
    public void setOrderByContainerTx();

    /** set order by on CONTAINER_TX */
    public void setOrderByContainerTx(int direction);

    /** set order by on CONTAINER_CD */
    public void setOrderByContainerCd();

    /** set order by on CONTAINER_CD */
    public void setOrderByContainerCd(int direction);

    /** set order by on DTL_LOT_NBR_TX */
    public void setOrderByDtlLotNbrTx();

    /** set order by on DTL_LOT_NBR_TX */
    public void setOrderByDtlLotNbrTx(int direction);

    /** set order by on ITEM_LOT_NBR_TX */
    public void setOrderByItemLotNbrTx();

    /** set order by on ITEM_LOT_NBR_TX */
    public void setOrderByItemLotNbrTx(int direction);

    /** set order by on LOT_CONTROLLED_YN */
    public void setOrderByLotControlledYn();

    /** set order by on LOT_CONTROLLED_YN */
    public void setOrderByLotControlledYn(int direction);

    /** set order by on TOTAL */
    public void setOrderByTotal();

    /** set order by on TOTAL */
    public void setOrderByTotal(int direction);

    /** gets the start row index for return query */
    public int getLoadStartIndex();

    /** sets the start row index for return query */
    public void setLoadStartIndex(int startIndex);

    /** gets the maximum number of rows returned on next query */
    public int getLoadCount();

    /** sets the maximum number of rows returned on next query */
    public void setLoadCount(int count);

    /** returns number of rows on last query that returned rows */
    public int getLoadQueryCount();

    /** resets up any load start and count variables */
    public void resetLoadVariables();
}
