/*
 * Declares the contract for reading SMI inquiry view rows through a caller-supplied JDBC
 * Connection: a full load, a filtered load, and a filtered row count. Besides these queries it
 * declares settings that live on the instance: a sort order, set through the setOrderBy methods
 * and cleared by resetOrderBy, and a load start index and count, cleared by resetLoadVariables.
 * Because the getters return what the setters stored, a setting made for one query is still there
 * on the next call until a reset method runs. Reset or set these values before reusing one
 * instance for a different query.
 */
package com.zalvoto.supplyWeb.dao.smi;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * An SmiInquiryViewDao allows marshalling of SmiInquiryView data between
 * SmiInquiryViewBean objects and the SmiInquiryView table:
 * 
 * @see SmiInquiryViewBean
 */
public interface SmiInquiryViewDao
{
	
	/**
	 * Takes no filter, unlike filterLoad. Returns a raw, untyped Collection, so callers must cast
	 * each element themselves. ItemNotFoundException is declared as a checked exception and must
	 * be caught or rethrown.
	 */
	Collection load( Connection dbConn ) throws ItemNotFoundException;

	/**
	 * Pairs with filterLoadCount, which takes the same filter bean and Connection. Note that the
	 * count comes back as a long, while getLoadQueryCount is declared as an int.
	 */
	Collection filterLoad( SmiInquiryViewFilterBean smiInquiryViewFilter, Connection dbConn ) throws ItemNotFoundException;
	long filterLoadCount( SmiInquiryViewFilterBean smiInquiryViewFilter, Connection dbConn ) throws ItemNotFoundException;
	/**
	 * Exposes the current sort order as a String. Nothing here fixes its format or its value after
	 * resetOrderBy.
	 */
	public String getOrderBy();
	public void resetOrderBy();
	/**
	 * There is one no-argument setter for each of the 46 columns that
	 * SmiInquiryViewDaoOracle.selectFrom selects, declared in the same order from SMI_PART_ID
	 * through INV_STATUS. A column added to that query needs a matching pair of setters here.
	 */
	public void setOrderBySmiPartId();
	public void setOrderByRlDemandId();
	public void setOrderBySmiMinLevelQty();
	public void setOrderBySmiMaxLevelQty();
	public void setOrderByPlannerTx();
	public void setOrderByAvgDailyRelQty();
	public void setOrderByAvgDailyUsgQty();
	public void setOrderByOnHandQty();
	public void setOrderByBuildOutYn();
	public void setOrderByLastDateAdrCalcTs();
	public void setOrderByCumUnderrunQty();
	public void setOrderByLastDateCurCalcTs();
	public void setOrderBySatProdYn();
	public void setOrderBySunProdYn();
	public void setOrderByInTransitDaysNo();
	public void setOrderByUpdateTs();
	public void setOrderByPtBuyerPartMstrId();
	public void setOrderByEzBuyerSupplierId();
	public void setOrderByEzFacilityId();
	public void setOrderByEzShipToId();
	public void setOrderByEzShipFromId();
	public void setOrderByModelYearKeyTx();
	public void setOrderByPoNoKeyTx();
	public void setOrderByEngLevelKeyTx();
	public void setOrderByModelYearTx();
	public void setOrderByPoNoTx();
	public void setOrderByEngLevelTx();
	public void setOrderByLastReceiptTs();
	public void setOrderByLastReceiptQty();
	public void setOrderByCumReceivedQty();
	public void setOrderByEzBuyerId();
	public void setOrderByEzSupplierId();
	public void setOrderByBuyerSupplierNm();
	public void setOrderBySupplierNm();
	public void setOrderByBuyerNm();
	public void setOrderByFacilityNm();
	public void setOrderByShipToNm();
	public void setOrderByBuyerPartNoTx();
	public void setOrderByPartDescrTx();
	public void setOrderByProductionYn();
	public void setOrderByUnitOfMeasureTx();
	public void setOrderByEzOrderMeasureTypeId();
	public void setOrderByUnderByQty();
	public void setOrderByOverByQty();
	public void setOrderByUnderOverQty();
	public void setOrderByInvStatus();
	/**
	 * These are the same 46 setters again, each taking an int direction. The interface does not
	 * say which int values are accepted, so check the implementation before passing one.
	 */
	public void setOrderBySmiPartId(int direction);
	public void setOrderByRlDemandId(int direction);
	public void setOrderBySmiMinLevelQty(int direction);
	public void setOrderBySmiMaxLevelQty(int direction);
	public void setOrderByPlannerTx(int direction);
	public void setOrderByAvgDailyRelQty(int direction);
	public void setOrderByAvgDailyUsgQty(int direction);
	public void setOrderByOnHandQty(int direction);
	public void setOrderByBuildOutYn(int direction);
	public void setOrderByLastDateAdrCalcTs(int direction);
	public void setOrderByCumUnderrunQty(int direction);
	public void setOrderByLastDateCurCalcTs(int direction);
	public void setOrderBySatProdYn(int direction);
	public void setOrderBySunProdYn(int direction);
	public void setOrderByInTransitDaysNo(int direction);
	public void setOrderByUpdateTs(int direction);
	public void setOrderByPtBuyerPartMstrId(int direction);
	public void setOrderByEzBuyerSupplierId(int direction);
	public void setOrderByEzFacilityId(int direction);
	public void setOrderByEzShipToId(int direction);
	public void setOrderByEzShipFromId(int direction);
	public void setOrderByModelYearKeyTx(int direction);
	public void setOrderByPoNoKeyTx(int direction);
	public void setOrderByEngLevelKeyTx(int direction);
	public void setOrderByModelYearTx(int direction);
	public void setOrderByPoNoTx(int direction);
	public void setOrderByEngLevelTx(int direction);
	public void setOrderByLastReceiptTs(int direction);
	public void setOrderByLastReceiptQty(int direction);
	public void setOrderByCumReceivedQty(int direction);
	public void setOrderByEzBuyerId(int direction);
	public void setOrderByEzSupplierId(int direction);
	public void setOrderByBuyerSupplierNm(int direction);
	public void setOrderBySupplierNm(int direction);
	public void setOrderByBuyerNm(int direction);
	public void setOrderByFacilityNm(int direction);
	public void setOrderByShipToNm(int direction);
	public void setOrderByBuyerPartNoTx(int direction);
	public void setOrderByPartDescrTx(int direction);
	public void setOrderByProductionYn(int direction);
	public void setOrderByUnitOfMeasureTx(int direction);
	public void setOrderByEzOrderMeasureTypeId(int direction);
	public void setOrderByUnderByQty(int direction);
	public void setOrderByOverByQty(int direction);
	public void setOrderByUnderOverQty(int direction);
	public void setOrderByInvStatus(int direction);
	/**
	 * Start index and count are plain int properties with no declared range. How negative or zero
	 * values are handled is left to the implementation.
	 */
	public int getLoadStartIndex();
	public void setLoadStartIndex(int s);
	public int getLoadCount();
	public void setLoadCount(int s);
	/**
	 * Has no setter, unlike the start index and count, so callers can only read it.
	 */
	int getLoadQueryCount();
	/**
	 * Is the declared way to clear the start index and count. It is separate from resetOrderBy, so
	 * clearing one kind of setting leaves the other in place.
	 */
	void resetLoadVariables();

}
