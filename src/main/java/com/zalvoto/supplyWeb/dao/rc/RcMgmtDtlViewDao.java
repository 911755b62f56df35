package com.zalvoto.supplyWeb.dao.rc;

import com.zalvoto.supplyWeb.datastore.FlexFieldDaoSupport;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 *
 * Provides main execution methods for data access.
 *
 */
public interface RcMgmtDtlViewDao 
	extends FlexFieldDaoSupport {

	/**
	 * Loads the rows of the view on the caller's connection; the caller owns that connection and
	 * its transaction.
	 */
	Collection load(Connection connection) throws ItemNotFoundException;
	/**
	 * Loads the rows matching the filter, subject to the order and the start index and count set
	 * on this object.
	 */
	Collection filterLoad(RcMgmtDtlViewFilterBean pFilter, Connection connection) throws ItemNotFoundException;
	/**
	 * Counts the rows matching the filter, to size paging without loading them.
	 */
	long filterLoadCount(RcMgmtDtlViewFilterBean pFilter, Connection connection) throws ItemNotFoundException;

	String getOrderBy();
	/**
	 * Clears every ordering set through the setOrderBy methods.
	 */
	void resetOrderBy();
	void setOrderByEzFacilityId();
	void setOrderByEzBuyerSupplierId();
	void setOrderByEzFacilitySupplierId();
	void setOrderByEzShipToId();
	void setOrderByRcReceiptHdrId();
	void setOrderByReceiptNoTx();
	void setOrderByReceiptTs();
	void setOrderByScShipperHdrId();
	void setOrderByShShipperIdTx();
	void setOrderByRhShipperIdTx();
	void setOrderByRcReceiptDtlId();
	void setOrderByBuyerPartNoTx();
	void setOrderByPtBuyerPartMstrId();
	void setOrderByShDock();
	void setOrderByRhDock();
	void setOrderByVehicleTypeTx();
	void setOrderByTransportationMethodTx();
	void setOrderByShVehicleNumberTx();
	void setOrderByRhVehicleNumberTx();
	void setOrderByShScacTx();
	void setOrderByRhScacTx();
	void setOrderByModelId();
	void setOrderByEngLevelTx();
	void setOrderByPullSignalTx();
	void setOrderByPoNumTx();
	void setOrderByAsnQtyAm();
	void setOrderByQtyReceivedAm();
	void setOrderByQtyAcceptedAm();
	void setOrderByQtyRejectedAm();
	void setOrderByReasonTx();
	void setOrderByEzSupplierId();
	void setOrderByEzShipFromId();
	void setOrderByFfValueCd();

	/**
	 * Places this column at the given position among the sort keys, so several columns can be
	 * combined in a chosen order.
	 */
	void setOrderByEzFacilityId(int position);
	void setOrderByEzBuyerSupplierId(int position);
	void setOrderByEzFacilitySupplierId(int position);
	void setOrderByEzShipToId(int position);
	void setOrderByRcReceiptHdrId(int position);
	void setOrderByReceiptNoTx(int position);
	void setOrderByReceiptTs(int position);
	void setOrderByScShipperHdrId(int position);
	void setOrderByShShipperIdTx(int position);
	void setOrderByRhShipperIdTx(int position);
	void setOrderByRcReceiptDtlId(int position);
	void setOrderByBuyerPartNoTx(int position);
	void setOrderByPtBuyerPartMstrId(int position);
	void setOrderByShDock(int position);
	void setOrderByRhDock(int position);
	void setOrderByVehicleTypeTx(int position);
	void setOrderByTransportationMethodTx(int position);
	void setOrderByShVehicleNumberTx(int position);
	void setOrderByRhVehicleNumberTx(int position);
	void setOrderByShScacTx(int position);
	void setOrderByRhScacTx(int position);
	void setOrderByModelId(int position);
	void setOrderByEngLevelTx(int position);
	void setOrderByPullSignalTx(int position);
	void setOrderByPoNumTx(int position);
	void setOrderByAsnQtyAm(int position);
	void setOrderByQtyReceivedAm(int position);
	void setOrderByQtyAcceptedAm(int position);
	void setOrderByQtyRejectedAm(int position);
	void setOrderByReasonTx(int position);
	void setOrderByEzSupplierId(int position);
	void setOrderByEzShipFromId(int position);
	void setOrderByFfValueCd(int position);
	
	/**
	 * Paging state: the first row index and row count to load, and the count seen by the last
	 * query; resetLoadVariables clears all of them.
	 */
	int getLoadStartIndex();
	void setLoadStartIndex(int startIndex);
	int getLoadCount();
	void setLoadCount(int count);
	int getLoadQueryCount();
	void resetLoadVariables();
	
}
