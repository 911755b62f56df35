package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Read-only view DAO contract. Ordering and paging settings are held on the instance between
 * calls, so one instance carries its sort and page state from query to query. Callers that reuse
 * an instance should call resetOrderBy and resetLoadVariables before starting an unrelated query.
 * load and filterLoad report an empty result by throwing ItemNotFoundException, not by returning
 * an empty collection, and filterLoadCount is declared the same way, so callers must be ready for
 * it even when counting. Load start index is zero-based: with a load count of 20, the third page
 * starts at index 40. The column-name setters and the numbered overloads below select the same
 * fields. The numbered forms take the one-based position of the field within the select list.
 */
public interface EmcEventViewDao {


    /**********************************************************************
     * Build the SQL query and return it wrapped in a collection
     * of EmcEventView value objects.
     *
     * @param c A <code>Connection</code> for database access.
     * @return The <code>Collection</code> of EmcEventView value objects.
     * @exception ItemNotFoundException If there are no database entries matching the criteria.
     **********************************************************************/
    public Collection load( Connection c ) throws ItemNotFoundException ;



    /**********************************************************************
     * Returns a collection of <code>EmcEventView</code> 
     * value objects based on the criteria in an EmcEventViewFilterBean.
     *
     * @param bean An <code>EmcEventViewFilterBean</code> which specifies the query criteria.
     * @param c A <code>Connection</code> for database access.
     * @return The corresponding <code>Collection</code> of EmcEventView value objects.
     * @exception ItemNotFoundException If there are no database entries matching the criteria.
     **********************************************************************/
    public Collection filterLoad( EmcEventViewFilterBean bean, Connection c ) throws ItemNotFoundException ;


    /**********************************************************************
     * Returns count of <code>EmcEventView</code> 
     * value objects based on the criteria in an EmcEventViewFilterBean.
     *
     * @param bean An <code>EmcEventViewFilterBean</code> which specifies the query criteria.
     * @param c A <code>Connection</code> for database access.
     * @return The number of matching EmcEventView records.
     * @exception ItemNotFoundException If there are no database entries matching the criteria.
     **********************************************************************/
    public long filterLoadCount( EmcEventViewFilterBean bean, Connection c ) throws ItemNotFoundException ;


    /**********************************************************************
     * Returns the <code>ORDER BY</code> part of the SQL query
     * @return The <code>ORDER BY</code> part of the SQL query as a String.
     **********************************************************************/
    public String getOrderBy();
    
    /**********************************************************************
     * Resets the ordering to none
     **********************************************************************/
    public void resetOrderBy();

    /**********************************************************************
     * Set ORDER BY field to EvEmcTransTypeId
     **********************************************************************/
    public void setOrderByEvEmcTransTypeId();

    /**********************************************************************
     * Set ORDER BY field to EzBuyerId
     **********************************************************************/
    public void setOrderByEzBuyerId();

    /**********************************************************************
     * Set ORDER BY field to EzControlNo
     **********************************************************************/
    public void setOrderByEzControlNo();

    /**********************************************************************
     * Set ORDER BY field to EzFacilityId
     **********************************************************************/
    public void setOrderByEzFacilityId();

    /**********************************************************************
     * Set ORDER BY field to EzShipToId
     **********************************************************************/
    public void setOrderByEzShipToId();

    /**********************************************************************
     * Set ORDER BY field to EzSupplierId
     **********************************************************************/
    public void setOrderByEzSupplierId();

    /**********************************************************************
     * Set ORDER BY field to EzShipFromId
     **********************************************************************/
    public void setOrderByEzShipFromId();

    /**********************************************************************
     * Set ORDER BY field to EzBuyerSupplierId
     **********************************************************************/
    public void setOrderByEzBuyerSupplierId();

    /**********************************************************************
     * Set ORDER BY field to Facility record status
     **********************************************************************/
    public void setOrderByFacilityRecordStatusId();

    /**********************************************************************
     * Set ORDER BY field to Buyer-Supplier relationship record status
     **********************************************************************/
    public void setOrderByBuySuppRecStatId();

    /**********************************************************************
     * Set ORDER BY field to BuyerNm
     **********************************************************************/
    public void setOrderByBuyerNm();

    /**********************************************************************
     * Set ORDER BY field to SupplierNm
     **********************************************************************/
    public void setOrderBySupplierNm();

    /**********************************************************************
     * Set ORDER BY field to ShipFromNm
     **********************************************************************/
    public void setOrderByShipFromNm();

    /**********************************************************************
     * Set ORDER BY field to ShipToNm
     **********************************************************************/
    public void setOrderByShipToNm();

    /**********************************************************************
     * Set ORDER BY field to FacilityNm
     **********************************************************************/
    public void setOrderByFacilityNm();
    
    /**********************************************************************
     * Set ORDER BY field to BuyerSupplierNm
     **********************************************************************/
    public void setOrderByBuyerSupplierNm();

    /**********************************************************************
     * Set ORDER BY field to VanUser
     **********************************************************************/
    public void setOrderByVanUser();

    /**********************************************************************
     * Set ORDER BY field to Ship To Time Zone
     **********************************************************************/
    public void setOrderByShipToTimeZoneSn();
    
    /**********************************************************************
     * Set ORDER BY field to Ship From Time Zone
     **********************************************************************/
    public void setOrderByShipFromTimeZoneSn();
    
    /**********************************************************************
     * Set ORDER BY field to InCurrencyId
     **********************************************************************/
    public void setOrderByInCurrencyId();

    /**********************************************************************
     * Set ORDER BY field to ParametersTx
     **********************************************************************/
    public void setOrderByParametersTx();

    
    /**********************************************************************
     * Set ORDER BY field numbered from one to
     * reference the field ordinal position in the
     * select list (relative to one).
     **********************************************************************/
    public void setOrderByEvEmcTransTypeId( int direction );
    /**
     * Each overload here takes the one-based ordinal of its column in the select list. For
     * example, in the Oracle view EZ_BUYER_ID is the second column, so 2. Ordinals depend on the
     * column order in each implementation's select, so the same field can have different numbers
     * in different views.
     */
    public void setOrderByEzBuyerId( int direction );
    /**
     * Only views whose select list includes EZ_CONTROL_NO can be ordered by this field.
     */
    public void setOrderByEzControlNo( int direction );
    public void setOrderByEzFacilityId( int direction );
    public void setOrderByEzShipToId( int direction );
    public void setOrderByEzSupplierId( int direction );
    public void setOrderByEzShipFromId( int direction );
    public void setOrderByEzBuyerSupplierId( int direction );
    public void setOrderByFacilityRecordStatusId( int direction );
    public void setOrderByBuySuppRecStatId( int direction );
    public void setOrderByBuyerNm( int direction );
    public void setOrderBySupplierNm( int direction );
    public void setOrderByShipFromNm( int direction );
    public void setOrderByShipToNm( int direction );
    public void setOrderByFacilityNm( int direction );
    public void setOrderByBuyerSupplierNm( int direction );
    public void setOrderByVanUser( int direction );
    public void setOrderByShipToTimeZoneSn( int direction );
    public void setOrderByShipFromTimeZoneSn( int direction );
    /**
     * Only views whose select list includes IN_CURRENCY_ID can be ordered by this field.
     */
    public void setOrderByInCurrencyId( int direction );
    public void setOrderByParametersTx( int direction );
    
    /**********************************************************************
     * Get the record number corresponding to the beginning of the
     * next page to load.  
     * @return The record number corresponding to the beginning of the next page to load.
     * A load start index of zero corresponds to the first record.
     **********************************************************************/
    public int getLoadStartIndex() ;


    /**********************************************************************
     * Set the record number corresponding to the beginning of the
     * next page to load.  A load start index of zero is the first record.
     * @param startIndex The starting record index.
     **********************************************************************/
    public void setLoadStartIndex( int startIndex ) ;



    /**********************************************************************
     * Get the number of records to load at a time.
     * @return The number of records to load with each query
     **********************************************************************/
    public int getLoadCount() ;


    /**********************************************************************
     * Set the number of records to load at a time.
     * @param count The number of records to load with each query
     **********************************************************************/
    public void setLoadCount(int count) ;


    /**********************************************************************
     * Get the load query count.
     * @return The load query count
     **********************************************************************/
    public int getLoadQueryCount() ;


    /**********************************************************************
     * Reset the values of load start index, load count and load query count
     **********************************************************************/
    public void resetLoadVariables() ;

}
