/*
 * Declares how DPR header view rows are read: load everything, or load through a filter bean, with
 * a separate count for the same filter. Sorting is set beforehand by 26 no-argument setters, each
 * paired with an overload that takes an int direction. Their names match the 26 columns of the
 * header view built in this package's Oracle query. Paging uses a start index and a count.
 * getLoadQueryCount reports how many rows the last call handled, and resetLoadVariables clears
 * this load state.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface EmcDprHeaderViewDao {
	
	/**
	 * Loads the dataset
	 */
	Collection load(Connection connection) throws ItemNotFoundException;
	/**
	 * Loads the dataset using the filter
	 */
	Collection filterLoad(EmcDprHeaderViewFilterBean filter, Connection connection) throws ItemNotFoundException;
	/**
	 * Returns the total row count for the filter
	 */
	long filterLoadCount(EmcDprHeaderViewFilterBean filter, Connection connection) throws ItemNotFoundException;

	/**
	 * Returns whatever ordering the setters below have built up.
	 */
	String getOrderBy();
	/**
	 * Clears ordering set by earlier setter calls, so one sort does not carry over into the next
	 * load.
	 */
	void resetOrderBy();
	
	/**
	 * These setters take no direction. Which direction they use, and whether calls add to earlier
	 * ones or replace them, is up to the implementing class.
	 */
	void setOrderByPrDprHeaderId();
	void setOrderByPrActivityId();
	void setOrderByEzBuyerSupplierId();
	void setOrderByEzFacilitySupplierId();
	void setOrderByEzShipToId();
	void setOrderByEzShipFromId();
	void setOrderByPtBuyerPartMstrId();
	void setOrderByDprIdTx();
	void setOrderByDprEntryTs();
	void setOrderByPoNoTx();
	void setOrderByReleaseNoTx();
	void setOrderByExpectedQty();
	void setOrderByExpectedTs();
	void setOrderBySupplierContactTs();
	void setOrderByCorrRespDueTs();
	void setOrderBySupplierContactNmTx();
	void setOrderBySupplierContactPhoneTx();
	void setOrderByResponseReqYn();
	void setOrderByCustomerRemarksTx();
	void setOrderByCorrectiveRemarksTx();
	void setOrderByContRespTs();
	/**
	 * Sorts on the status text joined in from the header's activity row, not a column of the
	 * header table.
	 */
	void setOrderByStatusTx();
	void setOrderByEzBuyerId();
	void setOrderByEzFacilityId();
	/**
	 * Sorts on the part number joined in from the buyer part master.
	 */
	void setOrderByBuyerPartNoTx();
	void setOrderByEzSupplierId();
	
	/**
	 * Same keys as above, with an int direction whose accepted values are set by the implementing
	 * class.
	 */
	void setOrderByPrDprHeaderId( int direction );
	void setOrderByPrActivityId( int direction );
	void setOrderByEzBuyerSupplierId( int direction );
	void setOrderByEzFacilitySupplierId( int direction );
	void setOrderByEzShipToId( int direction );
	void setOrderByEzShipFromId( int direction );
	void setOrderByPtBuyerPartMstrId( int direction );
	void setOrderByDprIdTx( int direction );
	void setOrderByDprEntryTs( int direction );
	void setOrderByPoNoTx( int direction );
	void setOrderByReleaseNoTx( int direction );
	void setOrderByExpectedQty( int direction );
	void setOrderByExpectedTs( int direction );
	void setOrderBySupplierContactTs( int direction );
	void setOrderByCorrRespDueTs( int direction );
	void setOrderBySupplierContactNmTx( int direction );
	void setOrderBySupplierContactPhoneTx( int direction );
	void setOrderByResponseReqYn( int direction );
	void setOrderByCustomerRemarksTx( int direction );
	void setOrderByCorrectiveRemarksTx( int direction );
	void setOrderByContRespTs( int direction );
	void setOrderByStatusTx( int direction );
	void setOrderByEzBuyerId( int direction );
	void setOrderByEzFacilityId( int direction );
	void setOrderByBuyerPartNoTx( int direction );
	void setOrderByEzSupplierId( int direction );
	
	/**
	 * Paging settings for filterLoad. filterLoadCount gives the total, so a caller can work out
	 * how many pages there are.
	 */
	int getLoadStartIndex();
	void setLoadStartIndex( int startIndex );
	int getLoadCount();
	void setLoadCount( int count );
	/**
	 * Returns the number of records returned/updated during the last query/update
	 */
	int getLoadQueryCount();

	/**
	 * Resets all load and update variables
	 */
	void resetLoadVariables();
	
	
}
