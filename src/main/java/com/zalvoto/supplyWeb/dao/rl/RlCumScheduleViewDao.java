/*
 * Declares the data access contract for the cumulative schedule view: loading all rows, loading
 * the rows matching an RlCumScheduleViewFilterBean, or only counting the matches, each through a
 * JDBC Connection passed in by the caller. Sort order and paging are not passed to the load
 * methods. They are set on the DAO beforehand through its setOrderBy and load setters and read
 * back through getOrderBy and the load getters.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface RlCumScheduleViewDao {
	public Collection load(Connection conn) throws ItemNotFoundException;
	/**
	 * Takes the view filter bean, not the list view filter bean declared alongside. Both load
	 * methods report failure through the checked ItemNotFoundException.
	 */
	public Collection filterLoad(RlCumScheduleViewFilterBean filter, Connection conn) throws ItemNotFoundException;
	/**
	 * Returns the number of matches as a long instead of the rows, for the same filter type as
	 * filterLoad.
	 */
	public long filterLoadCount(RlCumScheduleViewFilterBean filter, Connection conn) throws ItemNotFoundException;

	/**
	 * Returns the current ordering as a String. Each ordering field has a no-argument setter and
	 * an overload that takes an int direction.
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
	public void setOrderByEzFacilityId(int direction);
	public void setOrderByFacilityNm(int direction);
	public void setOrderByEzShipToId(int direction);
	public void setOrderByShipToNm(int direction);
	public void setOrderByEzBuyerSupplierId(int direction);
	public void setOrderByBuyerSupplierNm(int direction);
	public void setOrderByBuyerPartNoTx(int direction);
	public void setOrderByPartDescrTx(int direction);
	public void setOrderByRlDemandId(int direction);
	public void setOrderByRlScheduleId(int direction);
	public void setOrderByRlDemandScheduleId(int direction);
	public void setOrderByBuyerCumStartDt(int direction);
	public void setOrderByBuyerCumPriorNo(int direction);
	public void setOrderByBuyerMatQty(int direction);
	public void setOrderByBuyerMatStartDt(int direction);
	public void setOrderByBuyerFabQty(int direction);
	public void setOrderByBuyerFabStartDt(int direction);
	public void setOrderByBuyerLastShipQty(int direction);
	public void setOrderByBuyerLastShipTs(int direction);
	public void setOrderByLastReceiptQty(int direction);
	public void setOrderByLastReceiptTs(int direction);
	public void setOrderByCumReceivedQty(int direction);
	public void setOrderByGwDocumentTypeId(int direction);

    /**
     * Paging is exposed as a start index and a count for loads. getLoadQueryCount has no setter in
     * this interface.
     */
    public int 	getLoadStartIndex();
    public void setLoadStartIndex(int loadStartIndex);
    public int 	getLoadCount();
    public void setLoadCount(int loadCount);
    public int 	getLoadQueryCount();

    public void resetLoadVariables();

}
