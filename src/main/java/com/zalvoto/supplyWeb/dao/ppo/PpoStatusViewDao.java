package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface PpoStatusViewDao 
{
	/** Load PpoStatusViews
	 * @return Collection of PpoStatusViewBean objects
	 */
	Collection load(
		Connection con
		) throws ItemNotFoundException
	;

	/** Creates, populates and returns a Collection of
	 * PpoStatusViewBean objects.
	 * 
	 * @return Collection of PpoStatusViewBean objects
	 */
	Collection filterLoad(
		PpoStatusViewFilterBean filter
		, Connection con
		) throws ItemNotFoundException
	;

	/** Returns the number of PpoStatusViewBean records matching the filter.
	 * 
	 * @return number of matching records
	 */
	long filterLoadCount(
		PpoStatusViewFilterBean filter,
		Connection con
		) throws ItemNotFoundException
	;

	/** Returns the ORDER BY sql clause, starting with the words "ORDER BY", followed by comma-separated column names. 
	 * @return the ORDER BY sql clause, starting with the words "ORDER BY", followed by comma-separated column names.
	 */
	String getOrderBy();

	/** Clear all order by settings */
	void resetOrderBy();

	void setOrderBySupplierNm(); 
	void setOrderByFacilityNm(); 
	void setOrderByShipToNm(); 
	void setOrderByPpoNoTx(); 
	void setOrderByReqDate(); 
	void setOrderByPpoHeaderId(); 
	void setOrderByEzSupplierId(); 
	void setOrderByPtBuyerPartMstrId(); 
	void setOrderByEzBuyerId(); 
	void setOrderByEzBuyerSupplierId(); 
	void setOrderByEzFacilityId(); 
	void setOrderByEzShipToId(); 
	void setOrderByPpoDetailId(); 
	void setOrderByPpoActivityId(); 
	void setOrderByActivityTcd(); 
	void setOrderByPpoStatusId(); 
	void setOrderByStatusTcd(); 

	void setOrderBySupplierNm(int direction); 
	void setOrderByFacilityNm(int direction); 
	void setOrderByShipToNm(int direction); 
	void setOrderByPpoNoTx(int direction); 
	void setOrderByReqDate(int direction); 
	void setOrderByPpoHeaderId(int direction); 
	void setOrderByEzSupplierId(int direction); 
	void setOrderByPtBuyerPartMstrId(int direction); 
	void setOrderByEzBuyerId(int direction); 
	void setOrderByEzBuyerSupplierId(int direction); 
	void setOrderByEzFacilityId(int direction); 
	void setOrderByEzShipToId(int direction); 
	void setOrderByPpoDetailId(int direction); 
	void setOrderByPpoActivityId(int direction); 
	void setOrderByActivityTcd(int direction); 
	void setOrderByPpoStatusId(int direction); 
	void setOrderByStatusTcd(int direction); 

	/** Returns index of first record to fetch; use to enable paging through a resultset.
	 */ 
	int getLoadStartIndex();

	/** Sets the first row to return from the query, to support scrolling through a resultset.
	 */
	void setLoadStartIndex(int i);

	/** Returns the maximum number of records to fetch from the query; use to enable paging through a resultset.
	 */
	int getLoadCount();

	/** Sets the maximum number of records to fetch from the query; use to enable paging through a resultset.
	 */
	void setLoadCount(int i);

	/** Returns the number of records considering any load start index but not load count.
	 */
	int getLoadQueryCount();

	/** Reset load start index, load count and load query count back to their default uninitialized state
	 */
	void resetLoadVariables();

}
