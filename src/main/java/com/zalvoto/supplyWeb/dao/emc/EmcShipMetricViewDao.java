package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * This is the read-only access contract for the ship metric view. It has no insert, update or
 * delete, only loads, a count, ORDER BY setup and paging state. The paging and ordering settings
 * are held on the DAO instance, so they carry over between calls until reset.
 */
public interface EmcShipMetricViewDao {
	/**
	 * Loads (reads) records from ezSourceConnection and returns them as a Collection.
	 * The number of records loaded is based on values set via setLoadStartIndex and setLoadCount (if any),
	 * and the list is order by the values set via setOrderBy... etc. This is a simple db read with no filter.
	 */
	public Collection load(Connection ezSourceConnection) throws ItemNotFoundException;

	/**
	 * Loads (reads) records from ezSourceConnection and returns them as a Collection.
	 * The number of records loaded is based on values set via setLoadStartIndex and setLoadCount (if any),
	 * and the list is order by the values set via setOrderBy... etc.
	 * This is a conditional db read, with the condition specified via the filter parameter.
	 */
	public Collection filterLoad(EmcShipMetricViewFilterBean filter,Connection ezSourceConnection) throws ItemNotFoundException;

	/**
	 * Executes a filterLoadCount using the supplied filter.
	 */
	public long filterLoadCount(EmcShipMetricViewFilterBean filter,Connection ezSourceConnection) throws ItemNotFoundException;

	/**
	 * Constructs and returns a formatted SQL order by string.
	 */
	public String getOrderBy();

	/**
	 * Resets ORDER BYs to default (none)
	 */
	public void resetOrderBy();

	/**
	 * Defines the ORDER BY for the EZ_BUYER_SUPPLIER_ID column of the table, assumes ASCENDING order. 
	 */
	public void setOrderByEzBuyerSupplierId();

	/**
	 * Defines the ORDER BY for the EZ_BUYER_ID column of the table, assumes ASCENDING order. 
	 */
	public void setOrderByEzBuyerId();

	/**
	 * Defines the ORDER BY for the EZ_SUPPLIER_ID column of the table, assumes ASCENDING order. 
	 */
	public void setOrderByEzSupplierId();

	/**
	 * Defines the ORDER BY for the EZ_FACILITY_ID column of the table, assumes ASCENDING order. 
	 */
	public void setOrderByEzFacilityId();

	/**
	 * Defines the ORDER BY for the EZ_SHIP_TO_ID column of the table, assumes ASCENDING order. 
	 */
	public void setOrderByEzShipToId();

	/**
	 * Defines the ORDER BY for the EZ_SHIP_FROM_ID column of the table, assumes ASCENDING order. 
	 */
	public void setOrderByEzShipFromId();

	/**
	 * Defines the ORDER BY for the PT_BUYER_PART_MSTR_ID column of the table, assumes ASCENDING order. 
	 */
	public void setOrderByPtBuyerPartMstrId();

	/**
	 * Defines the ORDER BY for the SC_FULFILLMENT_ID column of the table, assumes ASCENDING order. 
	 */
	public void setOrderByScFulfillmentId();

	/**
	 * Defines the ORDER BY for the SC_SHIPPER_LINE_ITEM_ID column of the table, assumes ASCENDING order. 
	 */
	public void setOrderByScShipperLineItemId();

	/**
	 * Defines the ORDER BY for the SC_SHIPPER_HDR_ID column of the table, assumes ASCENDING order. 
	 */
	public void setOrderByScShipperHdrId();

	/**
	 * Defines the ORDER BY for the RL_DEMAND_ID column of the table, assumes ASCENDING order. 
	 */
	public void setOrderByRlDemandId();

	/**
	 * Defines the ORDER BY for the START_TS column of the table, assumes ASCENDING order. 
	 */
	public void setOrderByStartTs();

	/**
	 * Defines the ORDER BY for the END_TS column of the table, assumes ASCENDING order. 
	 */
	public void setOrderByEndTs();

	/**
	 * Defines the ORDER BY for the MANUAL_YN column of the table, assumes ASCENDING order. 
	 */
	public void setOrderByManualYn();

	/**
	 * Defines the ORDER BY for the PULL_SIGNAL_TX column of the table, assumes ASCENDING order. 
	 */
	public void setOrderByPullSignalTx();

	/**
	 * Defines the ORDER BY for the OPEN_QTY column of the table, assumes ASCENDING order. 
	 */
	public void setOrderByOpenQty();

	/**
	 * Defines the ORDER BY for the SHIP_QTY_NO column of the table, assumes ASCENDING order. 
	 */
	public void setOrderByShipQtyNo();

	/**
	 * Defines the ORDER BY for the FULFILLMENT_QTY_NO column of the table, assumes ASCENDING order. 
	 */
	public void setOrderByFulfillmentQtyNo();

	/**
	 * Defines the ORDER BY for the SHIPPER_ID_TX column of the table, assumes ASCENDING order. 
	 */
	public void setOrderByShipperIdTx();

	/**
	 * Defines the ORDER BY for the SHIP_TS column of the table, assumes ASCENDING order. 
	 */
	public void setOrderByShipTs();

	/**
	 * Defines the ORDER BY for the STATUS_CD column of the table, assumes ASCENDING order. 
	 */
	public void setOrderByStatusCd();

	/**
	 * Defines the ORDER BY for the DOCK column of the table, assumes ASCENDING order. 
	 */
	public void setOrderByDock();

	/**
	 * Defines the ORDER BY for the SHIP_ARRIVAL_TS column of the table, assumes ASCENDING order. 
	 */
	public void setOrderByShipArrivalTs();

	/**
	 * Defines the ORDER BY for the SCAC_TX column of the table, assumes ASCENDING order. 
	 */
	public void setOrderByScacTx();

	/**
	 * Defines the ORDER BY for the ORIG_SHIP_DELIVERY_CD column of the table, assumes ASCENDING order. 
	 */
	public void setOrderByOrigShipDeliveryCd();

	/**
	 * Defines the ORDER BY for the ORIG_REQ_QTY column of the table, assumes ASCENDING order. 
	 */
	public void setOrderByOrigReqQty();

	/**
	 * Defines the ORDER BY for the BUYER_PART_NO_TX column of the table, assumes ASCENDING order. 
	 */
	public void setOrderByBuyerPartNoTx();

	/**
	 * Defines the ORDER BY for the ASN_ID_TX column of the table, assumes ASCENDING order. 
	 */
	public void setOrderByAsnIdTx();

	/**
	 * Defines the ORDER BY for the SMI_PART_YN column of the table, assumes ASCENDING order. 
	 */
	public void setOrderBySmiPartYn();

	/**
	 * Defines the ORDER BY for the EZ_BUYER_SUPPLIER_ID column of the table.
	 * @param direction the sort direction
	 */
	public void setOrderByEzBuyerSupplierId(int direction);

	/**
	 * Defines the ORDER BY for the EZ_BUYER_ID column of the table.
	 * @param direction the sort direction
	 */
	public void setOrderByEzBuyerId(int direction);

	/**
	 * Defines the ORDER BY for the EZ_SUPPLIER_ID column of the table.
	 * @param direction the sort direction
	 */
	public void setOrderByEzSupplierId(int direction);

	/**
	 * Defines the ORDER BY for the EZ_FACILITY_ID column of the table.
	 * @param direction the sort direction
	 */
	public void setOrderByEzFacilityId(int direction);

	/**
	 * Defines the ORDER BY for the EZ_SHIP_TO_ID column of the table.
	 * @param direction the sort direction
	 */
	public void setOrderByEzShipToId(int direction);

	/**
	 * Defines the ORDER BY for the EZ_SHIP_FROM_ID column of the table.
	 * @param direction the sort direction
	 */
	public void setOrderByEzShipFromId(int direction);

	/**
	 * Defines the ORDER BY for the PT_BUYER_PART_MSTR_ID column of the table.
	 * @param direction the sort direction
	 */
	public void setOrderByPtBuyerPartMstrId(int direction);

	/**
	 * Defines the ORDER BY for the SC_FULFILLMENT_ID column of the table.
	 * @param direction the sort direction
	 */
	public void setOrderByScFulfillmentId(int direction);

	/**
	 * Defines the ORDER BY for the SC_SHIPPER_LINE_ITEM_ID column of the table.
	 * @param direction the sort direction
	 */
	public void setOrderByScShipperLineItemId(int direction);

	/**
	 * Defines the ORDER BY for the SC_SHIPPER_HDR_ID column of the table.
	 * @param direction the sort direction
	 */
	public void setOrderByScShipperHdrId(int direction);

	/**
	 * Defines the ORDER BY for the RL_DEMAND_ID column of the table.
	 * @param direction the sort direction
	 */
	public void setOrderByRlDemandId(int direction);

	/**
	 * Defines the ORDER BY for the START_TS column of the table.
	 * @param direction the sort direction
	 */
	public void setOrderByStartTs(int direction);

	/**
	 * Defines the ORDER BY for the END_TS column of the table.
	 * @param direction the sort direction
	 */
	public void setOrderByEndTs(int direction);

	/**
	 * Defines the ORDER BY for the MANUAL_YN column of the table.
	 * @param direction the sort direction
	 */
	public void setOrderByManualYn(int direction);

	/**
	 * Defines the ORDER BY for the PULL_SIGNAL_TX column of the table.
	 * @param direction the sort direction
	 */
	public void setOrderByPullSignalTx(int direction);

	/**
	 * Defines the ORDER BY for the OPEN_QTY column of the table.
	 * @param direction the sort direction
	 */
	public void setOrderByOpenQty(int direction);

	/**
	 * Defines the ORDER BY for the SHIP_QTY_NO column of the table.
	 * @param direction the sort direction
	 */
	public void setOrderByShipQtyNo(int direction);

	/**
	 * Defines the ORDER BY for the FULFILLMENT_QTY_NO column of the table.
	 * @param direction the sort direction
	 */
	public void setOrderByFulfillmentQtyNo(int direction);

	/**
	 * Defines the ORDER BY for the SHIPPER_ID_TX column of the table.
	 * @param direction the sort direction
	 */
	public void setOrderByShipperIdTx(int direction);

	/**
	 * Defines the ORDER BY for the SHIP_TS column of the table.
	 * @param direction the sort direction
	 */
	public void setOrderByShipTs(int direction);

	/**
	 * Defines the ORDER BY for the STATUS_CD column of the table.
	 * @param direction the sort direction
	 */
	public void setOrderByStatusCd(int direction);

	/**
	 * Defines the ORDER BY for the DOCK column of the table.
	 * @param direction the sort direction
	 */
	public void setOrderByDock(int direction);

	/**
	 * Defines the ORDER BY for the SHIP_ARRIVAL_TS column of the table.
	 * @param direction the sort direction
	 */
	public void setOrderByShipArrivalTs(int direction);

	/**
	 * Defines the ORDER BY for the SCAC_TX column of the table.
	 * @param direction the sort direction
	 */
	public void setOrderByScacTx(int direction);

	/**
	 * Defines the ORDER BY for the ORIG_SHIP_DELIVERY_CD column of the table.
	 * @param direction the sort direction
	 */
	public void setOrderByOrigShipDeliveryCd(int direction);

	/**
	 * Defines the ORDER BY for the ORIG_REQ_QTY column of the table.
	 * @param direction the sort direction
	 */
	public void setOrderByOrigReqQty(int direction);

	/**
	 * Defines the ORDER BY for the BUYER_PART_NO_TX column of the table.
	 * @param direction the sort direction
	 */
	public void setOrderByBuyerPartNoTx(int direction);

	/**
	 * Defines the ORDER BY for the ASN_ID_TX column of the table.
	 * @param direction the sort direction
	 */
	public void setOrderByAsnIdTx(int direction);

	/**
	 * Defines the ORDER BY for the SMI_PART_YN column of the table.
	 * @param direction the sort direction
	 */
	public void setOrderBySmiPartYn(int direction);

	/**
	 * Gets the start index.
	 */
	public int getLoadStartIndex();

	/**
	 * Sets the rowNum index for the load Collection.
	 * This tells the DAO to skip the first n rows.
	 */
	public void setLoadStartIndex(int startIndex);

	/**
	 * Gets the load count.
	 */
	public int getLoadCount();

	/**
	 * Sets the rowNum count for the load Collection.
	 * This tells the DAO to load a maximum of n rows.
	 */
	public void setLoadCount(int count);

	/**
	 * Returns the number of records loaded during the most recent load or filterLoad operation.
	 */
	public int getLoadQueryCount();

	/**
	 * Resets all load values previously set via setLoad... method calls.
	 */
	public void resetLoadVariables();

}
