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

	void setOrderBySupplierNm(int sortType); 
	void setOrderByFacilityNm(int sortType); 
	void setOrderByShipToNm(int sortType); 
	void setOrderByPpoNoTx(int sortType); 
	void setOrderByReqDate(int sortType); 
	void setOrderByPpoHeaderId(int sortType); 
	void setOrderByEzSupplierId(int sortType); 
	void setOrderByPtBuyerPartMstrId(int sortType); 
	void setOrderByEzBuyerId(int sortType); 
	void setOrderByEzBuyerSupplierId(int sortType); 
	void setOrderByEzFacilityId(int sortType); 
	void setOrderByEzShipToId(int sortType); 
	void setOrderByPpoDetailId(int sortType); 
	void setOrderByPpoActivityId(int sortType); 
	void setOrderByActivityTcd(int sortType); 
	void setOrderByPpoStatusId(int sortType); 
	void setOrderByStatusTcd(int sortType); 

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
