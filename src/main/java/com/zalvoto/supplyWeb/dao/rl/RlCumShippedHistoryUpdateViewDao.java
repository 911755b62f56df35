/*
 * Declares data access for cumulative shipped history update view rows. Each load or count takes a
 * JDBC connection from the caller, and the filter methods take a filter bean. The sort setters and
 * the load start index and count setters hold state that a later load can use.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface RlCumShippedHistoryUpdateViewDao {

    Collection load(Connection con) throws ItemNotFoundException;

    /**
     * Reports no match by throwing ItemNotFoundException, as load does.
     */
    Collection filterLoad(RlCumShippedHistoryUpdateViewFilterBean filter, Connection con) throws ItemNotFoundException;

    /**
     * Takes the same filter bean type as filterLoad but returns a long count.
     */
    long filterLoadCount(RlCumShippedHistoryUpdateViewFilterBean filter, Connection con) throws ItemNotFoundException;

    String getOrderBy();

    void resetOrderBy();

    void setOrderByPtBuyerPartMstrId();

    void setOrderByScShipperHdrId();

    void setOrderByRlDemandId();

    void setOrderByRlScheduleId();

    void setOrderByGwDocumentTypeId();

    void setOrderByShipperIdTx();

    void setOrderByScAsnId();

    /**
     * These overloads take a sort direction; the forms without an argument do not.
     */
    void setOrderByPtBuyerPartMstrId(int direction);

    void setOrderByScShipperHdrId(int direction);

    void setOrderByRlDemandId(int direction);

    void setOrderByRlScheduleId(int direction);

    void setOrderByGwDocumentTypeId(int direction);

    void setOrderByShipperIdTx(int direction);

    void setOrderByScAsnId(int direction);

    int getLoadStartIndex();

    void setLoadStartIndex(int in);

    int getLoadCount();

    void setLoadCount(int in);

    int getLoadQueryCount();

    void resetLoadVariables();
}
