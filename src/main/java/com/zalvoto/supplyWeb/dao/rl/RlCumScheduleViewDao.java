package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Loads rows of the cumulative schedule view over a connection supplied by the caller; the DAO
 * neither opens nor closes it.
 */
public interface RlCumScheduleViewDao {
	public Collection load(Connection conn) throws ItemNotFoundException;
	public Collection filterLoad(RlCumScheduleViewFilterBean filter, Connection conn) throws ItemNotFoundException;
	/**
	 * Count of the rows that match the filter, so page sizes can be shown without loading the
	 * rows; the filter type is the view filter, not the list-view filter above.
	 */
	public long filterLoadCount(RlCumScheduleViewFilterBean filter, Connection conn) throws ItemNotFoundException;

	/**
	 * The sort setters change state held by the DAO instance between calls, so one instance shared
	 * across requests also shares its ordering.
	 */
	public String getOrderBy();
	public void resetOrderBy();
	public void setOrderByEzFacilityId();
	public void setOrderByFacilityNm();
	public void setOrderByEzShipToId();
	public void setOrderByShipToNm();
	public void setOrderByEzBuyerSupplierId();
	public void setOrderByBuyerSupplierNm();
	public void setOrderByBuyerPartNoTx();
	public void setOrderByPartDescrTx();
	public void setOrderByRlDemandId();
	public void setOrderByRlScheduleId();
	public void setOrderByRlDemandScheduleId();
	public void setOrderByBuyerCumStartDt();
	public void setOrderByBuyerCumPriorNo();
	public void setOrderByBuyerMatQty();
	public void setOrderByBuyerMatStartDt();
	public void setOrderByBuyerFabQty();
	public void setOrderByBuyerFabStartDt();
	public void setOrderByBuyerLastShipQty();
	public void setOrderByBuyerLastShipTs();
	public void setOrderByLastReceiptQty();
	public void setOrderByLastReceiptTs();
	public void setOrderByCumReceivedQty();
	public void setOrderByGwDocumentTypeId();
	/**
	 * The index overloads place the column at a given position in the ordering, while the
	 * no-argument forms take no position.
	 */
	public void setOrderByEzFacilityId(int index);
	public void setOrderByFacilityNm(int index);
	public void setOrderByEzShipToId(int index);
	public void setOrderByShipToNm(int index);
	public void setOrderByEzBuyerSupplierId(int index);
	public void setOrderByBuyerSupplierNm(int index);
	public void setOrderByBuyerPartNoTx(int index);
	public void setOrderByPartDescrTx(int index);
	public void setOrderByRlDemandId(int index);
	public void setOrderByRlScheduleId(int index);
	public void setOrderByRlDemandScheduleId(int index);
	public void setOrderByBuyerCumStartDt(int index);
	public void setOrderByBuyerCumPriorNo(int index);
	public void setOrderByBuyerMatQty(int index);
	public void setOrderByBuyerMatStartDt(int index);
	public void setOrderByBuyerFabQty(int index);
	public void setOrderByBuyerFabStartDt(int index);
	public void setOrderByBuyerLastShipQty(int index);
	public void setOrderByBuyerLastShipTs(int index);
	public void setOrderByLastReceiptQty(int index);
	public void setOrderByLastReceiptTs(int index);
	public void setOrderByCumReceivedQty(int index);
	public void setOrderByGwDocumentTypeId(int index);

    /**
     * Paging window for the load methods: the first row to return and the largest number to
     * return.
     */
    public int 	getLoadStartIndex();
    public void setLoadStartIndex(int loadStartIndex);
    public int 	getLoadCount();
    public void setLoadCount(int loadCount);
    /**
     * Kept apart from getLoadCount, which reads back what setLoadCount stored.
     */
    public int 	getLoadQueryCount();

    /**
     * Call between uses of the same instance so one query's paging does not carry into the next.
     */
    public void resetLoadVariables();

}
