/*
 * Declares the contract for reading rows of the previous-schedule net change view over a JDBC
 * Connection the caller supplies: a full load, a filtered load and a filtered count, each declared
 * to throw ItemNotFoundException. Ordering and paging are chosen through setters and cleared
 * through resetOrderBy and resetLoadVariables, so an instance reused for another query should be
 * reset first. Each of the 31 columns in the view's select list has two ordering setters, one with
 * no argument and one taking a direction.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 *	DATA ACCESS OBJECT FOR View emc_net_change_prev_view
 */

public interface EmcNetChangePrevViewDao {
    // **************************************************************
    // Methods to load all data records for this table
    // **************************************************************

    Collection load(Connection conn) throws ItemNotFoundException;

    /**
     * Loads rows matching the criteria in the filter bean, over the caller's connection.
     */
    Collection filterLoad(EmcNetChangePrevViewFilterBean f, Connection conn) throws ItemNotFoundException;

    /**
     * Counts rows for the same filter bean as a long; with a load count of 20, a count of 45 means
     * three pages of 20, 20 and 5 rows.
     */
    long filterLoadCount(EmcNetChangePrevViewFilterBean f, Connection conn) throws ItemNotFoundException;


    /**
     * Returns the ordering text currently chosen; resetOrderBy clears that choice.
     */
    String getOrderBy();

    void resetOrderBy();

    /**
     * One no-argument setter per column of the view's select list, each named after its column.
     */
    void setOrderByRlDemandId();

    void setOrderByEzBuyerSupplierId();

    void setOrderByRlScheduleId();

    void setOrderByGwDocumentTypeId();

    void setOrderByRlRequirementId();

    void setOrderByRlRequirementTypeId();

    void setOrderByRlRequirementFrequencyId();

    void setOrderByOpenQty();

    void setOrderByRlDemandScheduleId();

    void setOrderByCurrentRlScheduleId();

    void setOrderByPreviousRlScheduleId();

    void setOrderByEzSupplierId();

    void setOrderByEzBuyerId();

    void setOrderByEzFacilityId();

    void setOrderByEzShipToId();

    void setOrderByEzShipFromId();

    void setOrderByPtBuyerPartMstrId();

    void setOrderByModelYearKeyTx();

    void setOrderByPoNoKeyTx();

    void setOrderByEngLevelKeyTx();

    void setOrderByAcceptedYn();

    void setOrderByManualYn();

    void setOrderByTestYn();

    void setOrderByShipDeliveryCd();

    void setOrderByPublishTs();

    void setOrderByGenerationTs();

    void setOrderByReqStartDate();

    void setOrderByReqEndDate();

    void setOrderByRequiredQty();

    void setOrderByPullSignalTx();

    void setOrderByBuyerPartNoTx();

    /***
     *  Forced ordering
     */

    void setOrderByRlDemandId(int direction);

    /**
     * The int overloads take an explicit direction; this interface does not define which int
     * values are valid.
     */
    void setOrderByEzBuyerSupplierId(int direction);

    void setOrderByRlScheduleId(int direction);

    void setOrderByGwDocumentTypeId(int direction);

    void setOrderByRlRequirementId(int direction);

    void setOrderByRlRequirementTypeId(int direction);

    void setOrderByRlRequirementFrequencyId(int direction);

    void setOrderByOpenQty(int direction);

    void setOrderByRlDemandScheduleId(int direction);

    void setOrderByCurrentRlScheduleId(int direction);

    void setOrderByPreviousRlScheduleId(int direction);

    void setOrderByEzSupplierId(int direction);

    void setOrderByEzBuyerId(int direction);

    void setOrderByEzFacilityId(int direction);

    void setOrderByEzShipToId(int direction);

    void setOrderByEzShipFromId(int direction);

    void setOrderByPtBuyerPartMstrId(int direction);

    void setOrderByModelYearKeyTx(int direction);

    void setOrderByPoNoKeyTx(int direction);

    void setOrderByEngLevelKeyTx(int direction);

    void setOrderByAcceptedYn(int direction);

    void setOrderByManualYn(int direction);

    void setOrderByTestYn(int direction);

    void setOrderByShipDeliveryCd(int direction);

    void setOrderByPublishTs(int direction);

    void setOrderByGenerationTs(int direction);

    void setOrderByReqStartDate(int direction);

    void setOrderByReqEndDate(int direction);

    void setOrderByRequiredQty(int direction);

    void setOrderByPullSignalTx(int direction);

    void setOrderByBuyerPartNoTx(int direction);

    // **************************************************************
    // Methods to support paginated loading of data records
    // **************************************************************

    int getLoadStartIndex();

    /**
     * Start index and row count together set which slice of rows the next load returns.
     */
    void setLoadStartIndex(int loadStartIndex);

    int getLoadCount();

    void setLoadCount(int loadCount);

    /**
     * Returns an int, separate from the long result of filterLoadCount.
     */
    int getLoadQueryCount();

    /**
     * Clears start index and count so stale paging settings do not carry into a later load.
     */
    void resetLoadVariables();
}
