package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for RL_CUM_RECEIPT_PART_LIST_VIEW rows. Sort and paging settings are kept on the
 * instance between calls, so one instance holds state for one caller at a time.
 */
public interface RlCumReceiptPartListViewDao {

	Collection load(Connection con) throws ItemNotFoundException; 
	
	/**
	 * Returns only rows that match the filter and also pass the user's security restriction. It
	 * throws ItemNotFoundException when no row is returned.
	 */
	Collection filterLoad(RlCumReceiptPartListViewFilterBean filter,Connection con) throws ItemNotFoundException;
	
	/**
	 * Counts the rows that match the same filter and security restriction as filterLoad, without
	 * applying paging.
	 */
	long filterLoadCount(RlCumReceiptPartListViewFilterBean filter,Connection con) throws ItemNotFoundException;
	
	String getOrderBy();
	
	void resetOrderBy();
	
	/**
	 * Each setOrderBy call adds one more sort key after any earlier ones. Call resetOrderBy first
	 * to start a new ordering.
	 */
	void setOrderByPtBuyerPartMstrId();

	void setOrderByBuyerPartNoTx();

	void setOrderByPartDescrTx();

	void setOrderByEzBuyerSupplierId();

	void setOrderByEzBuyerId();

	void setOrderByEzSupplierId();

	void setOrderByEzFacilityId();

	void setOrderByEzShipToId();

	void setOrderByRlDemandId();

	void setOrderByModelYearKeyTx();

	void setOrderByPoNoKeyTx();

	void setOrderByEngLevelKeyTx();

	/**
	 * A direction of 2 sorts descending. Any other value sorts ascending.
	 */
	void setOrderByPtBuyerPartMstrId(int direction);

	void setOrderByBuyerPartNoTx(int direction);

	void setOrderByPartDescrTx(int direction);

	void setOrderByEzBuyerSupplierId(int direction);

	void setOrderByEzBuyerId(int direction);

	void setOrderByEzSupplierId(int direction);

	void setOrderByEzFacilityId(int direction);

	void setOrderByEzShipToId(int direction);

	void setOrderByRlDemandId(int direction);

	void setOrderByModelYearKeyTx(int direction);

	void setOrderByPoNoKeyTx(int direction);

	void setOrderByEngLevelKeyTx(int direction);

	/**
	 * Returns the int startIndex.
	 * @return int 
	 */
	int getLoadStartIndex();
	/**
	 * Sets the int startIndex.
	 * @return void 
	 */
	void setLoadStartIndex(int no);

	/**
	 * Returns the int count.
	 * @return int 
	 */
	int getLoadCount();
	/**
	 * Sets the int count.
	 * @return void 
	 */
	void setLoadCount(int no);
	/**
	 * Returns the int loadQueryCount.
	 * @return int 
	 */
	int getLoadQueryCount();

	/**
	 * Resets all of the variables to their default values for the Load() method and for paging between successive fetches.
	 * @return void 
	 */
	void resetLoadVariables();

}
