/*
 * Declares how rows of the PPO number view are read through a JDBC Connection the caller supplies.
 * It offers an unfiltered load, and a load and row count driven by a
 * PpoMgmtPpoNumberViewFilterBean. Per-column sort choices and paging settings are set on the
 * implementation and kept between calls. resetOrderBy and resetLoadVariables clear that state so
 * the next load starts from defaults.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface PpoMgmtPpoNumberViewDao {


    Collection load(Connection conn) throws ItemNotFoundException;

    /**
     * @param bean Filter values
     */
    Collection filterLoad(PpoMgmtPpoNumberViewFilterBean bean, Connection conn)
            throws ItemNotFoundException;

    /**
     * @param bean Filter values
     */
    long filterLoadCount(PpoMgmtPpoNumberViewFilterBean bean, Connection conn)
            throws ItemNotFoundException;

    String getOrderBy();

    void resetOrderBy();

    void setOrderByEzBuyerId();

    void setOrderByPpoNoTx();

    void setOrderByPpoHeaderId();

    void setOrderByEzBuyerSupplierId();

    void setOrderByEzFacilityId();

    void setOrderByEzShipToId();

    void setOrderByPtBuyerPartMstrId();

    void setOrderByPpoStatusId();

    void setOrderByCreateTs();

    void setOrderByUpdateTs();

    void setOrderByPpoActivityId();

    // //////// ASC/DESC order of result sets

    void setOrderByEzBuyerId(int direction);

    /**
     * These overloads take an int direction to choose ascending or descending order for the same
     * columns as the no-argument setters; the interface does not say which int value means which
     * order.
     */
    void setOrderByPpoNoTx(int direction);

    void setOrderByPpoHeaderId(int direction);

    void setOrderByEzBuyerSupplierId(int direction);

    void setOrderByEzFacilityId(int direction);

    void setOrderByEzShipToId(int direction);

    void setOrderByPtBuyerPartMstrId(int direction);

    void setOrderByPpoStatusId(int direction);

    void setOrderByCreateTs(int direction);

    void setOrderByUpdateTs(int direction);

    void setOrderByPpoActivityId(int direction);

    int getLoadStartIndex();

    void setLoadStartIndex(int loadStartIndex);

    int getLoadCount();

    void setLoadCount(int loadCount);

    int getLoadQueryCount();

    /**
     * Reset the startIndex/itemsToLoad etc. for the next load.
     */
    void resetLoadVariables();
}
