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
     * Loads every row of the joined schedule, demand and document-type view.
     */
    Collection load(Connection conn) throws ItemNotFoundException;

    /**
     * Returns the rows that match the filter bean, using the current ordering and the load window.
     */
    Collection filterLoad(RlDemandScheduleViewFilterBean filterBean, Connection conn) throws ItemNotFoundException;

    /**
     * Counts the matching rows so that paging can be sized without loading them.
     */
    long filterLoadCount(RlDemandScheduleViewFilterBean filterBean, Connection conn) throws ItemNotFoundException;

    /**
     * Returns the ORDER BY text built up by the setOrderBy calls.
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
     * The int overloads take an order argument for the column; the no-argument forms leave it to
     * the implementation.
     */
    void setOrderByRlDemandScheduleId(int order);

    void setOrderByGwDocumentTypeId(int order);

    void setOrderByCurrentRlScheduleId(int order);

    void setOrderByPreviousRlScheduleId(int order);

    void setOrderByTopPeckingOrderYn(int order);

    void setOrderByRlDemandId(int order);

    void setOrderByPtBuyerPartMstrId(int order);

    void setOrderByEzBuyerSupplierId(int order);

    void setOrderByEzFacilityId(int order);

    void setOrderByEzShipToId(int order);

    void setOrderByEzShipFromId(int order);

    void setOrderByModelYearKeyTx(int order);

    void setOrderByPoNoKeyTx(int order);

    void setOrderByEngLevelKeyTx(int order);

    void setOrderByDocumentTypeSn(int order);

    void setOrderByRegeneratableYn(int order);

    void setOrderByImportableYn(int order);

    void setOrderByBuyerExportableYn(int order);

    void setOrderBySellerExportableYn(int order);

    void setOrderByMappableYn(int order);

    void setOrderByDisplayableYn(int order);

    void setOrderBySchedulableYn(int order);

    void setOrderByDemandYn(int order);

    void setOrderByVanExportableYn(int order);

    void setOrderByDemandPeckingOrderNo(int order);

    /**
     * The start index and load count limit how many rows a filtered load returns;
     * resetLoadVariables clears these settings.
     */
    int getLoadStartIndex();

    void setLoadStartIndex(int loadStartIndex);

    int getLoadCount();

    void setLoadCount(int loadCount);

    /**
     * The number of rows the last query reported, as opposed to the requested load count.
     */
    int getLoadQueryCount();

    void resetLoadVariables();
}
