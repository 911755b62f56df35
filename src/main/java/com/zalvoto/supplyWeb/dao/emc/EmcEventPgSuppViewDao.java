package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Loads rows of the EMC event PG supplier view, with optional filtering, paging through the load
 * variables, and sorting chosen through the setOrderBy methods.
 */
public interface EmcEventPgSuppViewDao
{
    /**
     * @param conn
     * @return The entity collection loaded from database.
     */
    public Collection load(Connection conn) throws ItemNotFoundException;

    /**
     * @param filter
     * @param conn
     * @return The entity collection loaded from database.
     */
    public Collection filterLoad(EmcEventPgSuppViewFilterBean filter, Connection conn) throws ItemNotFoundException;

    /**
     * @param filter
     * @param conn
     * @return Row count for database query
     */
    public long filterLoadCount(EmcEventPgSuppViewFilterBean filter, Connection conn) throws ItemNotFoundException;

    /**
     * Returns the ORDER BY text built up by the setOrderBy calls.
     */
    public String getOrderBy();

    /**
     * Method 'resetOrderBy'
     */
    public void resetOrderBy() ;

    /**
     * Each no-argument setOrderBy picks a view column to sort on; the overloads taking an int also
     * say the direction.
     */
    public void setOrderByEvEmcTransTypeId();

    public void setOrderByEzBuyerId();

    public void setOrderByEzFacilityId();

    public void setOrderByEzShipToId();

    public void setOrderByEzSupplierId();

    public void setOrderByEzShipFromId();

    public void setOrderByEzBuyerSupplierId();

    public void setOrderByFacilityRecordStatusId();

    public void setOrderByBuySuppRecStatId();

    public void setOrderByEzUserContactId();

    public void setOrderByTolPgHeaderId();

    public void setOrderByPgdPgHeaderId();

    public void setOrderByBuyerNm();

    public void setOrderBySupplierNm();

    public void setOrderByShipFromNm();

    public void setOrderByShipToNm();

    public void setOrderByFacilityNm();

    public void setOrderByBuyerSupplierNm();

    public void setOrderByVanUser();

    public void setOrderByShipToTimeZoneSn();

    public void setOrderByShipFromTimeZoneSn();

    public void setOrderByParametersTx();

    /**
     * Method 'setOrderByEvEmcTransTypeId'
     * 
     * @param direction
     */
    public void setOrderByEvEmcTransTypeId( int direction );

    /**
     * Method 'setOrderByEzBuyerId'
     * 
     * @param direction
     */
    public void setOrderByEzBuyerId( int direction );

    /**
     * Method 'setOrderByEzFacilityId'
     * 
     * @param direction
     */
    public void setOrderByEzFacilityId( int direction );

    /**
     * Method 'setOrderByEzShipToId'
     * 
     * @param direction
     */
    public void setOrderByEzShipToId( int direction );

    /**
     * Method 'setOrderByEzSupplierId'
     * 
     * @param direction
     */
    public void setOrderByEzSupplierId( int direction );

    /**
     * Method 'setOrderByEzShipFromId'
     * 
     * @param direction
     */
    public void setOrderByEzShipFromId( int direction );

    /**
     * Method 'setOrderByEzBuyerSupplierId'
     * 
     * @param direction
     */
    public void setOrderByEzBuyerSupplierId( int direction );

    /**
     * Method 'setOrderByFacilityRecordStatusId'
     * 
     * @param direction
     */
    public void setOrderByFacilityRecordStatusId( int direction );

    /**
     * Method 'setOrderByBuySuppRecStatId'
     * 
     * @param direction
     */
    public void setOrderByBuySuppRecStatId( int direction );

    /**
     * Method 'setOrderByEzUserContactId'
     * 
     * @param direction
     */
    public void setOrderByEzUserContactId( int direction );

    /**
     * Method 'setOrderByTolPgHeaderId'
     * 
     * @param direction
     */
    public void setOrderByTolPgHeaderId( int direction );

    /**
     * Method 'setOrderByPgdPgHeaderId'
     * 
     * @param direction
     */
    public void setOrderByPgdPgHeaderId( int direction );

    /**
     * Method 'setOrderByBuyerNm'
     * 
     * @param direction
     */
    public void setOrderByBuyerNm( int direction );

    /**
     * Method 'setOrderBySupplierNm'
     * 
     * @param direction
     */
    public void setOrderBySupplierNm( int direction );

    /**
     * Method 'setOrderByShipFromNm'
     * 
     * @param direction
     */
    public void setOrderByShipFromNm( int direction );

    /**
     * Method 'setOrderByShipToNm'
     * 
     * @param direction
     */
    public void setOrderByShipToNm( int direction );

    /**
     * Method 'setOrderByFacilityNm'
     * 
     * @param direction
     */
    public void setOrderByFacilityNm( int direction );

    /**
     * Method 'setOrderByBuyerSupplierNm'
     * 
     * @param direction
     */
    public void setOrderByBuyerSupplierNm( int direction );

    /**
     * Method 'setOrderByVanUser'
     * 
     * @param direction
     */
    public void setOrderByVanUser( int direction );

    /**
     * Method 'setOrderByShipToTimeZoneSn'
     * 
     * @param direction
     */
    public void setOrderByShipToTimeZoneSn( int direction );

    /**
     * Method 'setOrderByShipFromTimeZoneSn'
     * 
     * @param direction
     */
    public void setOrderByShipFromTimeZoneSn( int direction );

    /**
     * Method 'setOrderByParametersTx'
     * 
     * @param direction
     */
    public void setOrderByParametersTx( int direction );

    /**
     * Gets the loadStartIndex
     */
    public int getLoadStartIndex();

    /**
     * Sets the loadStartIndex
     */
    public void setLoadStartIndex( int loadStartIndex );

    /**
     * Method 'getLoadCount'
     * 
     * @return int
     */
    public int getLoadCount();

    /**
     * Method 'setLoadCount'
     * 
     * @param loadCount
     */
    public void setLoadCount( int loadCount);

    /**
     * Method 'getLoadQueryCount'
     * 
     * @return int
     */
    public int getLoadQueryCount();

    /**
     * Resets the load count, load start index and load query count.
     */
    public void resetLoadVariables();
}
