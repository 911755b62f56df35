/*
 * Declares the data access contract for the joined schedule view: load every row, load or count
 * rows that match a filter bean, choose sort columns and page the results. Each of the view's 25
 * columns has an order-by setter in two forms, with and without an int direction. Sort and paging
 * settings are properties of the DAO instance, kept between calls until resetOrderBy or
 * resetLoadVariables clears them.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * RlDemandScheduleView data access interface
 *
 */
public interface RlDemandScheduleViewDao {
    /**
     * The caller supplies the connection on each call, and the three loading methods declare
     * ItemNotFoundException.
     */
    Collection load(Connection conn) throws ItemNotFoundException;

    Collection filterLoad(RlDemandScheduleViewFilterBean filterBean, Connection conn) throws ItemNotFoundException;

    long filterLoadCount(RlDemandScheduleViewFilterBean filterBean, Connection conn) throws ItemNotFoundException;

    /**
     * Exposes the sort state built by the setOrderBy methods below, as a String.
     */
    String getOrderBy();

    void resetOrderBy();

    void setOrderByRlDemandScheduleId();

    void setOrderByGwDocumentTypeId();

    void setOrderByCurrentRlScheduleId();

    void setOrderByPreviousRlScheduleId();

    void setOrderByTopPeckingOrderYn();

    void setOrderByRlDemandId();

    void setOrderByPtBuyerPartMstrId();

    void setOrderByEzBuyerSupplierId();

    void setOrderByEzFacilityId();

    void setOrderByEzShipToId();

    void setOrderByEzShipFromId();

    void setOrderByModelYearKeyTx();

    void setOrderByPoNoKeyTx();

    void setOrderByEngLevelKeyTx();

    void setOrderByDocumentTypeSn();

    void setOrderByRegeneratableYn();

    void setOrderByImportableYn();

    void setOrderByBuyerExportableYn();

    void setOrderBySellerExportableYn();

    void setOrderByMappableYn();

    void setOrderByDisplayableYn();

    void setOrderBySchedulableYn();

    void setOrderByDemandYn();

    void setOrderByVanExportableYn();

    void setOrderByDemandPeckingOrderNo();

    /**
     * These overloads take a direction; the interface itself does not define which int values are
     * valid.
     */
    void setOrderByRlDemandScheduleId(int direction);

    void setOrderByGwDocumentTypeId(int direction);

    void setOrderByCurrentRlScheduleId(int direction);

    void setOrderByPreviousRlScheduleId(int direction);

    void setOrderByTopPeckingOrderYn(int direction);

    void setOrderByRlDemandId(int direction);

    void setOrderByPtBuyerPartMstrId(int direction);

    void setOrderByEzBuyerSupplierId(int direction);

    void setOrderByEzFacilityId(int direction);

    void setOrderByEzShipToId(int direction);

    void setOrderByEzShipFromId(int direction);

    void setOrderByModelYearKeyTx(int direction);

    void setOrderByPoNoKeyTx(int direction);

    void setOrderByEngLevelKeyTx(int direction);

    void setOrderByDocumentTypeSn(int direction);

    void setOrderByRegeneratableYn(int direction);

    void setOrderByImportableYn(int direction);

    void setOrderByBuyerExportableYn(int direction);

    void setOrderBySellerExportableYn(int direction);

    void setOrderByMappableYn(int direction);

    void setOrderByDisplayableYn(int direction);

    void setOrderBySchedulableYn(int direction);

    void setOrderByDemandYn(int direction);

    void setOrderByVanExportableYn(int direction);

    void setOrderByDemandPeckingOrderNo(int direction);

    /**
     * The start index, load count and load query count form the load state that resetLoadVariables
     * resets.
     */
    int getLoadStartIndex();

    void setLoadStartIndex(int loadStartIndex);

    int getLoadCount();

    void setLoadCount(int loadCount);

    int getLoadQueryCount();

    void resetLoadVariables();
}
