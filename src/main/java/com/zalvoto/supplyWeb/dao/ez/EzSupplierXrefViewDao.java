package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Provides the interface definition for the EzSupplierXrefViewDao.
 */
public interface EzSupplierXrefViewDao {

	/**
	 *  Full load of the view.
	 */
	Collection load( Connection con ) throws ItemNotFoundException;

	/**
	 *  Load view based on filtering criteria specified.
	 */
	Collection filterLoad( EzSupplierXrefViewFilterBean filter, Connection con ) throws ItemNotFoundException;

    /**
     * Return count of filterLoad() based on filtering criteria specified.
     */
    long filterLoadCount( EzSupplierXrefViewFilterBean filter, Connection con ) throws ItemNotFoundException;

    /**
     * This returns the ordering built by the setOrderBy methods that have been called.
     */
    String getOrderBy();
	void resetOrderBy();

	void setOrderByEzSupplierXrefId();
	void setOrderByEzBuyerId();
	void setOrderByEzFacilityId();
	void setOrderByExternalSupplierIdTx();
	void setOrderByInternalSupplierIdTx();
	void setOrderByExFacilityIdTx();
	void setOrderByFacilityNm();
    /**
     * These overloads let the caller choose where the column goes within the ordering.
     */
    void setOrderByEzSupplierXrefId( int direction );
    void setOrderByEzBuyerId( int direction );
    void setOrderByEzFacilityId( int direction );
    void setOrderByExternalSupplierIdTx( int direction );
    void setOrderByInternalSupplierIdTx( int direction );
    void setOrderByExFacilityIdTx( int direction );
    void setOrderByFacilityNm( int direction );

	/**
	 * The start index and count limit which rows a load returns.
	 */
	int getLoadStartIndex();
	void setLoadStartIndex( int startIndex );
	int getLoadCount();
	void setLoadCount( int count );

    /**
     * This count is kept apart from the getLoadCount limit.
     */
    int getLoadQueryCount();
    /**
     * Call this between unrelated queries so the paging state does not carry over.
     */
    void resetLoadVariables();
}   // End of EzSupplierXrefViewDao interface definition
