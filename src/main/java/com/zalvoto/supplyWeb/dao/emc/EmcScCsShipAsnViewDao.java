/*
 * Declares the data access contract for EMC_SC_CS_SHIP_ASN_VIEW rows: an unfiltered load, a
 * filtered load, a filtered count, 17 order-by setters in two forms each, and paging accessors.
 * The methods follow the same shape as those EmcRlDemandScheduleViewDaoImpl implements for its own
 * view, where order-by and paging settings stay on the instance between calls.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface EmcScCsShipAsnViewDao
{ 

    Collection load(Connection con) throws ItemNotFoundException;
    /**
     * Takes the ship ASN filter bean, not the schedule view's, so the two DAOs' filters cannot be
     * swapped.
     */
    Collection filterLoad(EmcScCsShipAsnViewFilterBean bean, Connection con) throws ItemNotFoundException;
    /**
     * Returns a long total, while getLoadQueryCount below returns an int.
     */
    long filterLoadCount(EmcScCsShipAsnViewFilterBean bean, Connection con) throws ItemNotFoundException;
	//  Generate order by portion of SQL statements: ezBuyerSupplierId, ezBuyerId, ezFacilityId, ezShipToId, ezFacilitySupplierId, ezSupplierId, ezShipFromId, shdDock, shdShipperHdrId, shpShipperIdTx, shdScacTx, shdPublishTs, shipArrivalTs, vehicleNumberTx, asnIdTx, scAsnId, asnCreateTs
	String getOrderBy();
	void resetOrderBy();

	/**
	 * One setter per column listed above; in EmcRlDemandScheduleViewDaoImpl each such call appends
	 * a column rather than replacing the ordering.
	 */
	public abstract void setOrderByEzBuyerSupplierId();
	public abstract void setOrderByEzBuyerId();
	public abstract void setOrderByEzFacilityId();
	public abstract void setOrderByEzShipToId();
	public abstract void setOrderByEzFacilitySupplierId();
	public abstract void setOrderByEzSupplierId();
	public abstract void setOrderByEzShipFromId();
	public abstract void setOrderByShdDock();
	public abstract void setOrderByShdShipperHdrId();
	public abstract void setOrderByShpShipperIdTx();
	public abstract void setOrderByShdScacTx();
	public abstract void setOrderByShdPublishTs();
	public abstract void setOrderByShipArrivalTs();
	public abstract void setOrderByVehicleNumberTx();
	public abstract void setOrderByAsnIdTx();
	public abstract void setOrderByScAsnId();
	public abstract void setOrderByAsnCreateTs();

	/**
	 * The int overloads take the sort direction; EmcRlDemandScheduleViewDaoImpl compares it with
	 * LoadOrder.DESC and sorts ascending for any other value.
	 */
	public abstract void setOrderByEzBuyerSupplierId(int direction);
	public abstract void setOrderByEzBuyerId(int direction);
	public abstract void setOrderByEzFacilityId(int direction);
	public abstract void setOrderByEzShipToId(int direction);
	public abstract void setOrderByEzFacilitySupplierId(int direction);
	public abstract void setOrderByEzSupplierId(int direction);
	public abstract void setOrderByEzShipFromId(int direction);
	public abstract void setOrderByShdDock(int direction);
	public abstract void setOrderByShdShipperHdrId(int direction);
	public abstract void setOrderByShpShipperIdTx(int direction);
	public abstract void setOrderByShdScacTx(int direction);
	public abstract void setOrderByShdPublishTs(int direction);
	public abstract void setOrderByShipArrivalTs(int direction);
	public abstract void setOrderByVehicleNumberTx(int direction);
	public abstract void setOrderByAsnIdTx(int direction);
	public abstract void setOrderByScAsnId(int direction);
	public abstract void setOrderByAsnCreateTs(int direction);

    
    //  provide access to LoadStartIndex and LoadCount to allow access to 
    //  subset of EMC_SC_CS_SHIP_ASN_VIEW rows if desired
    int getLoadStartIndex();
    /**
     * In EmcRlDemandScheduleViewDaoImpl the start index is 1-based and a count of 0 means no
     * limit.
     */
    void setLoadStartIndex( int startIndex );
    int getLoadCount();
    void setLoadCount( int count );
    int getLoadQueryCount();
    /**
     * In EmcRlDemandScheduleViewDaoImpl this restores start 1, count 0 and total 0 but keeps the
     * order-by text.
     */
    void resetLoadVariables();
    
}
