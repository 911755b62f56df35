/*
 * Declares data access for the console view. load returns rows read through the Connection the
 * caller passes, filterLoad narrows them with a PpoConsoleViewFilterBean, and filterLoadCount
 * returns the number of matching rows. The order-by and load-window settings are set on the DAO
 * before a load.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface PpoConsoleViewDao {

    /**
     * Takes no criteria; the caller supplies the Connection on each call.
     */
    Collection load( Connection con ) throws ItemNotFoundException;

    Collection filterLoad( PpoConsoleViewFilterBean filterBean, Connection con ) throws ItemNotFoundException;

    /**
     * Takes the same filter type as filterLoad but returns a long count instead of rows.
     */
    long filterLoadCount( PpoConsoleViewFilterBean aFilterBean, Connection aConnection ) throws ItemNotFoundException;

    String getOrderBy();

    void resetOrderBy();

    void setOrderByEzBuyerId();

    void setOrderByEzFacilityId();

    void setOrderByFacilityNm();

    void setOrderByEzBuyerSupplierId();

    void setOrderByBuyerSupplierNm();

    void setOrderByEzShipToId();

    void setOrderByShipToNm();

    void setOrderByPtBuyerPartMstrId();

    void setOrderByBuyerPartNoTx();

    void setOrderByPpoHeaderId();

    void setOrderByPpoStatusId();

    void setOrderByGenerationDt();

    void setOrderByPoTypeId();

    void setOrderByPpoActivityId();

    void setOrderByUpdateTs();

    /**
     * Each of these overloads a no-argument setter above with an int direction, and the interface
     * fixes no range for direction.
     */
    void setOrderByEzBuyerId( int direction );

    void setOrderByEzFacilityId( int direction );

    void setOrderByFacilityNm( int direction );

    void setOrderByEzBuyerSupplierId( int direction );

    void setOrderByBuyerSupplierNm( int direction );

    void setOrderByEzShipToId( int direction );

    void setOrderByShipToNm( int direction );

    void setOrderByPtBuyerPartMstrId( int direction );

    void setOrderByBuyerPartNoTx( int direction );

    void setOrderByPpoHeaderId( int direction );

    void setOrderByPpoStatusId( int direction );

    void setOrderByGenerationDt( int direction );

    void setOrderByPoTypeId( int direction );

    void setOrderByPpoActivityId( int direction );

    void setOrderByUpdateTs( int direction );

    /**
     * The start index and count are set and read separately from getLoadQueryCount;
     * resetLoadVariables acts on them together.
     */
    int getLoadStartIndex();

    void setLoadStartIndex( int startIndex );

    int getLoadCount();

    void setLoadCount( int count );

    int getLoadQueryCount();

    void resetLoadVariables();
}
