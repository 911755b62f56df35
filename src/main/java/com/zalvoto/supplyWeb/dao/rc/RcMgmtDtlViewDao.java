/*
 * Declares the data-access contract for the receipt management detail view. Every read takes a
 * JDBC Connection from the caller: load for all rows, filterLoad for rows matching a filter bean,
 * and filterLoadCount for the number of matches. Sort order and paging are set through setters on
 * the implementing object rather than passed to each read, so they persist on that instance
 * between calls.
 */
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
	 * The Connection is passed into each call rather than held by the interface.
	 * ItemNotFoundException is checked, so every caller has to handle or declare it.
	 */
	Collection load(Connection connection) throws ItemNotFoundException;
	Collection filterLoad(RcMgmtDtlViewFilterBean pFilter, Connection connection) throws ItemNotFoundException;
	/**
	 * Takes the same filter type as filterLoad but returns a long count instead of the rows.
	 */
	long filterLoadCount(RcMgmtDtlViewFilterBean pFilter, Connection connection) throws ItemNotFoundException;

	/**
	 * getOrderBy exposes the accumulated sort setting as a String, built through the per-column
	 * setters below.
	 */
	String getOrderBy();
	void resetOrderBy();
	/**
	 * There is one no-argument order setter per view column. The overloads further down take an
	 * int direction instead.
	 */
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
	 * These overloads let a caller choose the direction as an int. The interface defines no
	 * constants for its values.
	 */
	void setOrderByEzFacilityId(int direction);
	void setOrderByEzBuyerSupplierId(int direction);
	void setOrderByEzFacilitySupplierId(int direction);
	void setOrderByEzShipToId(int direction);
	void setOrderByRcReceiptHdrId(int direction);
	void setOrderByReceiptNoTx(int direction);
	void setOrderByReceiptTs(int direction);
	void setOrderByScShipperHdrId(int direction);
	void setOrderByShShipperIdTx(int direction);
	void setOrderByRhShipperIdTx(int direction);
	void setOrderByRcReceiptDtlId(int direction);
	void setOrderByBuyerPartNoTx(int direction);
	void setOrderByPtBuyerPartMstrId(int direction);
	void setOrderByShDock(int direction);
	void setOrderByRhDock(int direction);
	void setOrderByVehicleTypeTx(int direction);
	void setOrderByTransportationMethodTx(int direction);
	void setOrderByShVehicleNumberTx(int direction);
	void setOrderByRhVehicleNumberTx(int direction);
	void setOrderByShScacTx(int direction);
	void setOrderByRhScacTx(int direction);
	void setOrderByModelId(int direction);
	void setOrderByEngLevelTx(int direction);
	void setOrderByPullSignalTx(int direction);
	void setOrderByPoNumTx(int direction);
	void setOrderByAsnQtyAm(int direction);
	void setOrderByQtyReceivedAm(int direction);
	void setOrderByQtyAcceptedAm(int direction);
	void setOrderByQtyRejectedAm(int direction);
	void setOrderByReasonTx(int direction);
	void setOrderByEzSupplierId(int direction);
	void setOrderByEzShipFromId(int direction);
	void setOrderByFfValueCd(int direction);
	
	/**
	 * Paging is configured through start index and count. getLoadQueryCount has no matching setter
	 * here, so its value can only come from the implementation.
	 */
	int getLoadStartIndex();
	void setLoadStartIndex(int startIndex);
	int getLoadCount();
	void setLoadCount(int count);
	int getLoadQueryCount();
	void resetLoadVariables();
	
}
