package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * PpoMgmtListViewDao. DAO interface for the PPO management list view.
 */
public interface PpoMgmtListViewDao {
	// ----------------------------------------------------------------------------------
	// Load methods
	// ----------------------------------------------------------------------------------
	
	/**
	 * Find the complete collection of PpoMgmtListViewDao records.
	 * @param con Connection
	 * @return Collection of PpoMgmtListViewDao records
	 * @throws ItemNotFoundException
	 */
	public Collection load( Connection con ) throws ItemNotFoundException;
	
	/**
	 * Find the filtered collection of PpoMgmtListViewDao records.
	 * @param bean PpoMgmtListViewFilterBean the filter bean for the load
	 * @param con Connection
	 * @return Collection of filtered PpoMgmtListViewDao records
	 * @throws ItemNotFoundException
	 */
	public Collection filterLoad( PpoMgmtListViewFilterBean bean, Connection con ) throws ItemNotFoundException;
	
	/**
	 * Find the count of the filtered PpoMgmtListViewDao records.
	 * @param bean PpoMgmtListViewFilterBean the filter bean for the load
	 * @param con Connection
	 * @return count of filtered PpoMgmtListViewDao records
	 * @throws ItemNotFoundException
	 */
	public long filterLoadCount( PpoMgmtListViewFilterBean bean, Connection con ) throws ItemNotFoundException;
	
	// ----------------------------------------------------------------------------------
	// Order By's

	/**
	 * Get the OrderBy directive for load or filterLoad.
	 * @return String the OrderBy directive
	 */
	public String getOrderBy( );
	
	/**
	 * Remove the OrderBy directive for future load or filterLoad.
	 */
	public void resetOrderBy( );
	
	// Ascending sort order methods
	/**
	 * Add this column to the current OrderBy directive in ascending sequence.
	 */
	public void setOrderByStatusSn( );
	/**
	 * Each no-argument setter adds its column to the current OrderBy in ascending order; calls
	 * build up until resetOrderBy() is called.
	 */
	public void setOrderByPpoStatusId( );
	public void setOrderByFacilityNm( );
	public void setOrderByBuyerSupplierNm( );
	public void setOrderByShipToNm( );
	public void setOrderByPpoNoTx( );
	public void setOrderByPpoHeaderId( );
	public void setOrderByEzFacilityId( );
	public void setOrderByEzShipToId( );
	public void setOrderByEzFacilitySupplierId( );
	public void setOrderByEzBuyerSupplierId( );
	public void setOrderByInCurrencyId( );
	public void setOrderByCurrencySn( );
	public void setOrderByCurrencyTcd( );
	public void setOrderByOrderNo( );
	public void setOrderByCreateTs( );
	public void setOrderByTotalCostAm( );
	public void setOrderByClosedYn( );
	public void setOrderByPpoDetailId( );
	public void setOrderByPtBuyerPartMstrId( );
	public void setOrderByPpoLineNoTx( );
	public void setOrderByOrderUnitOfMsrTx( );
	public void setOrderByPriceUnitOfMsrTx( );
	public void setOrderByOrderQtyAm( );
	public void setOrderByUnitPriceAm( );
	public void setOrderByExtendedPriceAm( );
	public void setOrderByOrderRequireDt( );
	public void setOrderByBuyerPartNoTx( );
	public void setOrderBySupplierPartNoTx( );
	public void setOrderByPpoActivityId( );
	public void setOrderByActivityTcd( );

	/**
	 * Add this column to the current OrderBy directive with specified sort sequence.
	 * @param direction sort order
	 */
	public void setOrderByStatusSn( int direction );
	/**
	 * These overloads add the same columns with a caller-given sort sequence in place of the
	 * ascending default.
	 */
	public void setOrderByPpoStatusId( int direction );
	public void setOrderByFacilityNm( int direction );
	public void setOrderByBuyerSupplierNm( int direction );
	public void setOrderByShipToNm( int direction );
	public void setOrderByPpoNoTx( int direction );
	public void setOrderByPpoHeaderId( int direction );
	public void setOrderByEzFacilityId( int direction );
	public void setOrderByEzShipToId( int direction );
	public void setOrderByEzFacilitySupplierId( int direction );
	public void setOrderByEzBuyerSupplierId( int direction );
	public void setOrderByInCurrencyId( int direction );
	public void setOrderByCurrencySn( int direction );
	public void setOrderByCurrencyTcd( int direction );
	public void setOrderByOrderNo( int direction );
	public void setOrderByCreateTs( int direction );
	public void setOrderByTotalCostAm( int direction );
	public void setOrderByClosedYn( int direction );
	public void setOrderByPpoDetailId( int direction );
	public void setOrderByPtBuyerPartMstrId( int direction );
	public void setOrderByPpoLineNoTx( int direction );
	public void setOrderByOrderUnitOfMsrTx( int direction );
	public void setOrderByPriceUnitOfMsrTx( int direction );
	public void setOrderByOrderQtyAm( int direction );
	public void setOrderByUnitPriceAm( int direction );
	public void setOrderByExtendedPriceAm( int direction );
	public void setOrderByOrderRequireDt( int direction );
	public void setOrderByBuyerPartNoTx( int direction );
	public void setOrderBySupplierPartNoTx( int direction );
	public void setOrderByPpoActivityId( int direction );
	public void setOrderByActivityTcd( int direction );
	
	// ----------------------------------------------------------------------------------
	// Load startindex + count
	// ----------------------------------------------------------------------------------
	/**
     * Get the starting index into the database "page" used when calling load/filterLoad.
     * @return the starting index
     */
    public int getLoadStartIndex( );
    
    /**
     * Set the starting index into the database "page" used when calling load/filterLoad.
     * Use this mechanism to "page" through the resultset of the query.
     * @param startIndex the starting index
     */
    public void setLoadStartIndex( int startIndex );
    
    /**
     * Get the count of records returned from the database "page" used when calling load/filterLoad.
     * @return the count of records
     */
    public int getLoadCount( );
    
    /**
     * Set the count of records returned from the database "page" used when calling load/filterLoad.
     * Use this mechanism to "page" through the resultset of the query.
     * @param count the count of records
     */
    public void setLoadCount( int count );
	
    /**
     * Get the count of records returned by the most recent call to load/load with filter bean
     * @return the count of records
     */
    public int getLoadQueryCount( );
	
	/**
	 * Reset all object level variables used for the load process.
	 */
	public void resetLoadVariables( );
}
