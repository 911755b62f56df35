/*
 * Declares a read-only data-access contract over requirement rows joined with their schedule,
 * demand, part, facility, ship-to and buyer details. Callers can load every row, load only rows
 * matching an RlReqViewFilterBean, or count the rows that match a filter. Each query call takes
 * the caller's open Connection. Sort choice and paging position are set through order-by and
 * load-index methods on the same DAO object, apart from the query calls.
 */
package com.zalvoto.supplyWeb.dao.rl;

import java.sql.Connection;
import java.util.Collection;

public interface RlReqViewDao {

    /**
     * Load, filterLoad and filterLoadCount all declare ItemNotFoundException, so callers must
     * handle it even for the count.
     */
    Collection load( Connection con )
        throws
        com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

    Collection filterLoad( RlReqViewFilterBean theFilter,Connection con )
        throws
        com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

    /**
     * Takes the same filter type as filterLoad and returns a long rather than a Collection, giving
     * the size of the filtered result on its own.
     */
    long filterLoadCount( RlReqViewFilterBean theFilter,Connection con )
        throws
        com.zalvoto.supplyWeb.datastore.ItemNotFoundException;


    String getOrderBy();

    void  resetOrderBy();

    void  setOrderByRlScheduleId();

    void  setOrderByDockTx();

    void  setOrderByRlDemandId();

    void  setOrderByPtBuyerPartMstrId();

    void  setOrderByBuyerPartNoTx();

    void  setOrderByPartDescrTx();

    void  setOrderByEzFacilityId();

    void  setOrderByFacilityNm();

    void  setOrderByEzShipToId();

    void  setOrderByShipToNm();

    void  setOrderByEzBuyerId();

    void  setOrderByBuyerNm();

    void  setOrderByEzBuyerSupplierId();

    void  setOrderByRlRequirementId();

    void  setOrderByRequiredQty();

    void  setOrderByOpenQty();

    void  setOrderByCumRequiredQty();

    void  setOrderByStartTs();

    void  setOrderByEndTs();

    void  setOrderByManualYn();

    void  setOrderByPullSignalTx();

    void  setOrderByAcceptedYn();

    void  setOrderByRlRequirementTypeId();

    void  setOrderByRlRequirementFrequencyId();


    /**
     * Each sortable column also has a second setter that takes an int sort order, alongside the
     * no-argument form in the block above.
     */
    void  setOrderByRlScheduleId ( int sortOrder );

    void  setOrderByDockTx ( int sortOrder );

    void  setOrderByRlDemandId ( int sortOrder );

    void  setOrderByPtBuyerPartMstrId ( int sortOrder );

    void  setOrderByBuyerPartNoTx ( int sortOrder );

    void  setOrderByPartDescrTx ( int sortOrder );

    void  setOrderByEzFacilityId ( int sortOrder );

    void  setOrderByFacilityNm ( int sortOrder );

    void  setOrderByEzShipToId ( int sortOrder );

    void  setOrderByShipToNm ( int sortOrder );

    void  setOrderByEzBuyerId ( int sortOrder );

    void  setOrderByBuyerNm ( int sortOrder );

    void  setOrderByEzBuyerSupplierId ( int sortOrder );

    void  setOrderByRlRequirementId ( int sortOrder );

    void  setOrderByRequiredQty ( int sortOrder );

    void  setOrderByOpenQty ( int sortOrder );

    void  setOrderByCumRequiredQty ( int sortOrder );

    void  setOrderByStartTs ( int sortOrder );

    void  setOrderByEndTs ( int sortOrder );

    void  setOrderByManualYn ( int sortOrder );

    void  setOrderByPullSignalTx ( int sortOrder );

    void  setOrderByAcceptedYn ( int sortOrder );

    void  setOrderByRlRequirementTypeId ( int sortOrder );

    void  setOrderByRlRequirementFrequencyId ( int sortOrder );


    /**
     * The start index and load count are read and written here as plain ints, with
     * resetLoadVariables as the reset for this group.
     */
    int getLoadStartIndex();
    void setLoadStartIndex(int startIndex);

    int getLoadCount();
    void setLoadCount(int loadCount);

    int getLoadQueryCount();
    void resetLoadVariables();

}
