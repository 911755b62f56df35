/*
 * Declares the operations for reading the EMC event product-group view. Callers can load all rows,
 * load or count the rows matching an EmcEventProdGrpViewFilterBean, and read or set sort and
 * paging settings through getters and setters. Each load method takes a caller-supplied Connection
 * and returns a raw Collection, so the element type is fixed by the implementation.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface EmcEventProdGrpViewDao {
    /**
     * Loads all records.
     *
     * @param conn a database connection
     * @exception com.zalvoto.supplyWeb.datastore.ItemNotFoundException thrown if value is not found.
     */
    Collection load( Connection conn )
            throws ItemNotFoundException;

    /**
     * Load a collection of EmcEventProdGrpViews from a given filter.
     */
    Collection filterLoad( EmcEventProdGrpViewFilterBean filter, Connection conn )
            throws ItemNotFoundException;

    /**
     * Counts the EmcEventProdGrpViews matching a given filter.
     */
    long filterLoadCount( EmcEventProdGrpViewFilterBean filter, Connection conn )
            throws ItemNotFoundException;

    /**
     * @return String the current order by clause.
     */
    String getOrderBy();

    /**
     * Clears the order by clause.
     */
    void resetOrderBy();

    /**
     * Each no-argument setter names one view column. Whether a call replaces or extends the clause
     * returned by getOrderBy is left to the implementation.
     */
    void setOrderByEvEmcTransTypeId();

    void setOrderByEzBuyerId();

    void setOrderByEzFacilityId();

    void setOrderByEzShipToId();

    void setOrderByEzSupplierId();

    void setOrderByEzShipFromId();

    void setOrderByEzBuyerSupplierId();

    void setOrderByFacilityRecordStatusId();

    void setOrderByBuySuppRecStatId();

    void setOrderByEzUserContactId();

    void setOrderByTolPgHeaderId();

    void setOrderByPgdPgHeaderId();

    void setOrderByBuyerNm();

    void setOrderBySupplierNm();

    void setOrderByShipFromNm();

    void setOrderByShipToNm();

    void setOrderByFacilityNm();

    void setOrderByBuyerSupplierNm();

    void setOrderByVanUser();

    void setOrderByShipToTimeZoneSn();

    void setOrderByShipFromTimeZoneSn();

    void setOrderByParametersTx();

    /**
     * Overloads of the setters above that take a direction. The int values they accept are defined
     * by the implementing class, not here.
     */
    void setOrderByEvEmcTransTypeId( int direction );

    void setOrderByEzBuyerId( int direction );

    void setOrderByEzFacilityId( int direction );

    void setOrderByEzShipToId( int direction );

    void setOrderByEzSupplierId( int direction );

    void setOrderByEzShipFromId( int direction );

    void setOrderByEzBuyerSupplierId( int direction );

    void setOrderByFacilityRecordStatusId( int direction );

    void setOrderByBuySuppRecStatId( int direction );

    void setOrderByEzUserContactId( int direction );

    void setOrderByTolPgHeaderId( int direction );

    void setOrderByPgdPgHeaderId( int direction );

    void setOrderByBuyerNm( int direction );

    void setOrderBySupplierNm( int direction );

    void setOrderByShipFromNm( int direction );

    void setOrderByShipToNm( int direction );

    void setOrderByFacilityNm( int direction );

    void setOrderByBuyerSupplierNm( int direction );

    void setOrderByVanUser( int direction );

    void setOrderByShipToTimeZoneSn( int direction );

    void setOrderByShipFromTimeZoneSn( int direction );

    void setOrderByParametersTx( int direction );

    /**
     * The start index and count describe a window of rows. They are set on the DAO itself rather
     * than passed to the load methods.
     */
    int getLoadStartIndex();

    void setLoadStartIndex( int index );

    int getLoadCount();

    void setLoadCount( int count );

    /**
     * Unlike getLoadCount, this value has no setter, so it is produced by the implementation
     * rather than supplied by callers.
     */
    int getLoadQueryCount();

    void resetLoadVariables();

}
