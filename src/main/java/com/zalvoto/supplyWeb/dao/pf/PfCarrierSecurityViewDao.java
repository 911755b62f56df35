package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface PfCarrierSecurityViewDao {

	Collection load( Connection con) throws ItemNotFoundException;


	Collection filterLoad( PfCarrierSecurityViewFilterBean filter, Connection con )	
	throws ItemNotFoundException;


    /**
     *  Returns the count of the number of records that are in the database
     *  that meet the filter parameters.
     *  @param filter that returned elements will be filtered against
     *  @param con a Connection
     *  @return the number of records satisfying the filter parameters.
    */
    public long filterLoadCount(PfCarrierSecurityViewFilterBean filter, Connection con ) throws ItemNotFoundException;
    
	/**
		Return the current ordering used by the filterLoad operations.
	*/    
	String getOrderBy() ;
	
	void resetOrderBy();


	void setOrderByPfCarrierId( );
	void setOrderByEzFacilityId( );
	void setOrderByEzBuyerSupplierId( );
	void setOrderByEzBuyerId( );
	void setOrderByEzSupplierId( );

	/**
	    This method will set the order of next calls to any of the filterLoad operations
	    based on a specific field in the BO
    @param direction the sort order to apply.
	*/


	public void setOrderByPfCarrierId( int direction );
	public void setOrderByEzFacilityId( int direction );
	public void setOrderByEzBuyerSupplierId( int direction );
	public void setOrderByEzBuyerId( int direction );
	public void setOrderByEzSupplierId( int direction );
	
	// methods to enable data paging.

	/**
	 *  lets UI/Command get the starting record to retrieve.
	 *
	 *  The filterLoad method will use the starting record if load count is also set.
	 */
	int getLoadStartIndex( );

	/**
	 *  Lets UI/Command set a starting record to retrieve.
	 *
	 *  The filterLoad method will use the starting record if load count is also set.
	 */
	void setLoadStartIndex( int startIndex );

	/**
	 * Lets UI/Command get the number of records to retrieve
	 */
	int getLoadCount( );

	/**
	 * Lets UI/Command set the number of records to retrieve
	 */
	void setLoadCount( int count );

	/**
	 * lets UI/Command verify the number of records in the result that was
	 * returned by the load method with paging.
	 */
	int getLoadQueryCount( );


	/**
	 * Resets the paging variables of the DAO.
	 */
	void resetLoadVariables();


}
