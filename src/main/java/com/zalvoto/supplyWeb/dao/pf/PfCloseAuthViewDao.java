package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface PfCloseAuthViewDao {


	/**
	 * Get all records from table.
	 * To filter the records see {@link #filterLoad(PfCloseAuthViewFilterBean filter, Connection con)}.
	 *
	 * @return Collection of PfCloseAuthViewBean objects.  Note that Collection will not be an database connection based object.
	 *
	 */
	public Collection load(Connection con) throws ItemNotFoundException;

	/**
	 * Get all records from table meeting filter bean conditions.
	 *
	 * @return Collection of PfCloseAuthViewBeanHelper objects.  Note that Collection will not be a database connection based object.
	 *
	 */
	public Collection filterLoad(PfCloseAuthViewFilterBean filter, Connection con) throws ItemNotFoundException;
			
	/**
	 * Get count of all records from table meeting filter bean conditions.
	 *
	 * @return Count of records found with filter.
	 *
	 */
	public long filterLoadCount(PfCloseAuthViewFilterBean filter, Connection con) throws ItemNotFoundException;

	/** 
	 * Return the sort order set for the load operation. 
	 * 
	 * @return Sorting order.
	 * 
	 * @see #setOrderByPfAuthorizationId
	 * @see #setOrderByEzBuyerSupplierId
	 * @see #setOrderByEzBuyerId
	 * @see #setOrderByRlDemandId
	 * @see #setOrderByEzFacilityId
	 * @see #setOrderByEzShipToId
	 * @see #setOrderByPtBuyerPartMstrId
	 * @see #setOrderByEzUserContactId
	 * @see #setOrderByPfReasonId
	 * @see #setOrderByFacilityNm
	 * @see #setOrderByShipToNm
	 * @see #setOrderByBuyerSupplierNm
	 * @see #setOrderByBuyerPartNoTx
	 * @see #setOrderByAetcIdTx
	 * @see #setOrderByUserNm
	 * @see #setOrderByEstimatedCostNo
	 * @see #setOrderByActualCostNo
	 * @see #setOrderByStatusCd
	 * @see #setOrderByCreateTs
	 * @see #setOrderByAuthorizedByTx
	 * @see #setOrderByPublishTs
	 * @see #setOrderByDockTx
	 * @see #setOrderByRequiredTs
	 * @see #setOrderByUseExistingReqYn
	 * @see #setOrderByScShipperHdrId
	 * @see #setOrderByHdrStatusCd
	 * @see #setOrderByInCurrencyId
	 */  	
	public String getOrderBy();

	/**
	 * Reset sort order. 
	 *
	 * @see #setOrderByPfAuthorizationId
	 * @see #setOrderByEzBuyerSupplierId
	 * @see #setOrderByEzBuyerId
	 * @see #setOrderByRlDemandId
	 * @see #setOrderByEzFacilityId
	 * @see #setOrderByEzShipToId
	 * @see #setOrderByPtBuyerPartMstrId
	 * @see #setOrderByEzUserContactId
	 * @see #setOrderByPfReasonId
	 * @see #setOrderByFacilityNm
	 * @see #setOrderByShipToNm
	 * @see #setOrderByBuyerSupplierNm
	 * @see #setOrderByBuyerPartNoTx
	 * @see #setOrderByAetcIdTx
	 * @see #setOrderByUserNm
	 * @see #setOrderByEstimatedCostNo
	 * @see #setOrderByActualCostNo
	 * @see #setOrderByStatusCd
	 * @see #setOrderByCreateTs
	 * @see #setOrderByAuthorizedByTx
	 * @see #setOrderByPublishTs
	 * @see #setOrderByDockTx
	 * @see #setOrderByRequiredTs
	 * @see #setOrderByUseExistingReqYn
	 * @see #setOrderByScShipperHdrId
	 * @see #setOrderByHdrStatusCd
	 * @see #setOrderByInCurrencyId
	 */  
	public void resetOrderBy();

	/**
	 * It will 'order by PF_AUTHORIZATION_ID' in the SQL statement.
	 *
	 */ 	
	public void setOrderByPfAuthorizationId();

	/**
	 * It will 'order by EZ_BUYER_SUPPLIER_ID' in the SQL statement.
	 *
	 */ 	
	public void setOrderByEzBuyerSupplierId();

	/**
	 * It will 'order by EZ_BUYER_ID' in the SQL statement.
	 *
	 */ 	
	public void setOrderByEzBuyerId();

	/**
	 * It will 'order by RL_DEMAND_ID' in the SQL statement.
	 *
	 */ 	
	public void setOrderByRlDemandId();

	/**
	 * It will 'order by EZ_FACILITY_ID' in the SQL statement.
	 *
	 */ 	
	public void setOrderByEzFacilityId();

	/**
	 * It will 'order by EZ_SHIP_TO_ID' in the SQL statement.
	 *
	 */ 	
	public void setOrderByEzShipToId();

	/**
	 * It will 'order by PT_BUYER_PART_MSTR_ID' in the SQL statement.
	 *
	 */ 	
	public void setOrderByPtBuyerPartMstrId();

	/**
	 * It will 'order by EZ_USER_CONTACT_ID' in the SQL statement.
	 *
	 */ 	
	public void setOrderByEzUserContactId();

	/**
	 * It will 'order by PF_REASON_ID' in the SQL statement.
	 *
	 */ 	
	public void setOrderByPfReasonId();

	/**
	 * It will 'order by FACILITY_NM' in the SQL statement.
	 *
	 */ 	
	public void setOrderByFacilityNm();

	/**
	 * It will 'order by SHIP_TO_NM' in the SQL statement.
	 *
	 */ 	
	public void setOrderByShipToNm();

	/**
	 * It will 'order by BUYER_SUPPLIER_NM' in the SQL statement.
	 *
	 */ 	
	public void setOrderByBuyerSupplierNm();

	/**
	 * It will 'order by BUYER_PART_NO_TX' in the SQL statement.
	 *
	 */ 	
	public void setOrderByBuyerPartNoTx();

	/**
	 * It will 'order by AETC_ID_TX' in the SQL statement.
	 *
	 */ 	
	public void setOrderByAetcIdTx();

	/**
	 * It will 'order by USER_NM' in the SQL statement.
	 *
	 */ 	
	public void setOrderByUserNm();

	/**
	 * It will 'order by ESTIMATED_COST_NO' in the SQL statement.
	 *
	 */ 	
	public void setOrderByEstimatedCostNo();

	/**
	 * It will 'order by ACTUAL_COST_NO' in the SQL statement.
	 *
	 */ 	
	public void setOrderByActualCostNo();

	/**
	 * It will 'order by STATUS_CD' in the SQL statement.
	 *
	 */ 	
	public void setOrderByStatusCd();

	/**
	 * It will 'order by CREATE_TS' in the SQL statement.
	 *
	 */ 	
	public void setOrderByCreateTs();

	/**
	 * It will 'order by AUTHORIZED_BY_TX' in the SQL statement.
	 *
	 */ 	
	public void setOrderByAuthorizedByTx();

	/**
	 * It will 'order by PUBLISH_TS' in the SQL statement.
	 *
	 */ 	
	public void setOrderByPublishTs();

	/**
	 * It will 'order by DOCK_TX' in the SQL statement.
	 *
	 */ 	
	public void setOrderByDockTx();

	/**
	 * It will 'order by REQUIRED_TS' in the SQL statement.
	 *
	 */ 	
	public void setOrderByRequiredTs();

	/**
	 * It will 'order by USE_EXISTING_REQ_YN' in the SQL statement.
	 *
	 */ 	
	public void setOrderByUseExistingReqYn();

	/**
	 * It will 'order by SC_SHIPPER_HDR_ID' in the SQL statement.
	 *
	 */ 	
	public void setOrderByScShipperHdrId();

	/**
	 * It will 'order by HDR_STATUS_CD' in the SQL statement.
	 *
	 */ 	
	public void setOrderByHdrStatusCd();

	/**
	 * It will 'order by IN_CURRENCY_ID' in the SQL statement.
	 *
	 */ 	
	public void setOrderByInCurrencyId();

	/**
	 * It will 'order by PF_AUTHORIZATION_ID' in the SQL statement.
	 *
	 */ 	
	public void setOrderByPfAuthorizationId(int direction);

	/**
	 * It will 'order by EZ_BUYER_SUPPLIER_ID' in the SQL statement.
	 *
	 */ 	
	public void setOrderByEzBuyerSupplierId(int direction);

	/**
	 * It will 'order by EZ_BUYER_ID' in the SQL statement.
	 *
	 */ 	
	public void setOrderByEzBuyerId(int direction);

	/**
	 * It will 'order by RL_DEMAND_ID' in the SQL statement.
	 *
	 */ 	
	public void setOrderByRlDemandId(int direction);

	/**
	 * It will 'order by EZ_FACILITY_ID' in the SQL statement.
	 *
	 */ 	
	public void setOrderByEzFacilityId(int direction);

	/**
	 * It will 'order by EZ_SHIP_TO_ID' in the SQL statement.
	 *
	 */ 	
	public void setOrderByEzShipToId(int direction);

	/**
	 * It will 'order by PT_BUYER_PART_MSTR_ID' in the SQL statement.
	 *
	 */ 	
	public void setOrderByPtBuyerPartMstrId(int direction);

	/**
	 * It will 'order by EZ_USER_CONTACT_ID' in the SQL statement.
	 *
	 */ 	
	public void setOrderByEzUserContactId(int direction);

	/**
	 * It will 'order by PF_REASON_ID' in the SQL statement.
	 *
	 */ 	
	public void setOrderByPfReasonId(int direction);

	/**
	 * It will 'order by FACILITY_NM' in the SQL statement.
	 *
	 */ 	
	public void setOrderByFacilityNm(int direction);

	/**
	 * It will 'order by SHIP_TO_NM' in the SQL statement.
	 *
	 */ 	
	public void setOrderByShipToNm(int direction);

	/**
	 * It will 'order by BUYER_SUPPLIER_NM' in the SQL statement.
	 *
	 */ 	
	public void setOrderByBuyerSupplierNm(int direction);

	/**
	 * It will 'order by BUYER_PART_NO_TX' in the SQL statement.
	 *
	 */ 	
	public void setOrderByBuyerPartNoTx(int direction);

	/**
	 * It will 'order by AETC_ID_TX' in the SQL statement.
	 *
	 */ 	
	public void setOrderByAetcIdTx(int direction);

	/**
	 * It will 'order by USER_NM' in the SQL statement.
	 *
	 */ 	
	public void setOrderByUserNm(int direction);

	/**
	 * It will 'order by ESTIMATED_COST_NO' in the SQL statement.
	 *
	 */ 	
	public void setOrderByEstimatedCostNo(int direction);

	/**
	 * It will 'order by ACTUAL_COST_NO' in the SQL statement.
	 *
	 */ 	
	public void setOrderByActualCostNo(int direction);

	/**
	 * It will 'order by STATUS_CD' in the SQL statement.
	 *
	 */ 	
	public void setOrderByStatusCd(int direction);

	/**
	 * It will 'order by CREATE_TS' in the SQL statement.
	 *
	 */ 	
	public void setOrderByCreateTs(int direction);

	/**
	 * It will 'order by AUTHORIZED_BY_TX' in the SQL statement.
	 *
	 */ 	
	public void setOrderByAuthorizedByTx(int direction);

	/**
	 * It will 'order by PUBLISH_TS' in the SQL statement.
	 *
	 */ 	
	public void setOrderByPublishTs(int direction);

	/**
	 * It will 'order by DOCK_TX' in the SQL statement.
	 *
	 */ 	
	public void setOrderByDockTx(int direction);

	/**
	 * It will 'order by REQUIRED_TS' in the SQL statement.
	 *
	 */ 	
	public void setOrderByRequiredTs(int direction);

	/**
	 * It will 'order by USE_EXISTING_REQ_YN' in the SQL statement.
	 *
	 */ 	
	public void setOrderByUseExistingReqYn(int direction);

	/**
	 * It will 'order by SC_SHIPPER_HDR_ID' in the SQL statement.
	 *
	 */ 	
	public void setOrderByScShipperHdrId(int direction);

	/**
	 * It will 'order by HDR_STATUS_CD' in the SQL statement.
	 *
	 */ 	
	public void setOrderByHdrStatusCd(int direction);

	/**
	 * It will 'order by IN_CURRENCY_ID' in the SQL statement.
	 *
	 */ 	
	public void setOrderByInCurrencyId(int direction);


	/**
	 * Return the starting index of returned records in queries.
	 * 
	 * @return Returns the starting item.
	 *
	 */
	public int getLoadStartIndex();

	/**
	 * Set the starting index of returned records in queries.
	 * 
	 * @param loadStartIndex
	 *           The starting index to set.
	 *
	 */
	public void setLoadStartIndex(int loadStartIndex);


	/**
	 * Return max number of retrieved records in queries.
	 * 
	 * @return Returns the load count.
	 * 
	 */
	public int getLoadCount();


	/**
	 * Sets max number of retrieved records in queries, starting with load start index.
	 * 
	 * @param loadCount
	 *           The load count to set.
	 * 
	 */
	public void setLoadCount(int loadCount);


	/**
	 * Returns actual number of retrieved records in last query.
	 * 
	 * @return Returns the load query count.
	 * 
	 */
	public int getLoadQueryCount();


	/**
	 * Reset all variables related to the load operation.
	 * 
	 */
	public void resetLoadVariables();
}
