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
	 * Loads every row of the view with no filter; the throws clause lets an implementation signal
	 * that nothing was found rather than return an empty collection.
	 */
	Collection load( Connection dbConn ) throws ItemNotFoundException;

	/**
	 * Loads only the rows matching the filter bean, ordered by whatever the setOrderBy calls have
	 * set so far.
	 */
	Collection filterLoad( SmiInquiryViewFilterBean smiInquiryViewFilter, Connection dbConn ) throws ItemNotFoundException;
	/**
	 * Counts the rows the same filter would match, so a pager can show totals without loading
	 * every row.
	 */
	long filterLoadCount( SmiInquiryViewFilterBean smiInquiryViewFilter, Connection dbConn ) throws ItemNotFoundException;
	/**
	 * Returns the ORDER BY text built up by the setOrderBy calls, which the load methods apply.
	 */
	public String getOrderBy();
	/**
	 * Clears any ordering chosen so far; call this before choosing a new sort, or the earlier
	 * columns stay in the clause.
	 */
	public void resetOrderBy();
	/**
	 * Each no-argument setter adds one view column to the ordering; the name matches the column it
	 * sorts by.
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
	 * These overloads take a sequence number that fixes where the column falls among several sort
	 * keys.
	 */
	public void setOrderBySmiPartId(int sequence);
	public void setOrderByRlDemandId(int sequence);
	public void setOrderBySmiMinLevelQty(int sequence);
	public void setOrderBySmiMaxLevelQty(int sequence);
	public void setOrderByPlannerTx(int sequence);
	public void setOrderByAvgDailyRelQty(int sequence);
	public void setOrderByAvgDailyUsgQty(int sequence);
	public void setOrderByOnHandQty(int sequence);
	public void setOrderByBuildOutYn(int sequence);
	public void setOrderByLastDateAdrCalcTs(int sequence);
	public void setOrderByCumUnderrunQty(int sequence);
	public void setOrderByLastDateCurCalcTs(int sequence);
	public void setOrderBySatProdYn(int sequence);
	public void setOrderBySunProdYn(int sequence);
	public void setOrderByInTransitDaysNo(int sequence);
	public void setOrderByUpdateTs(int sequence);
	public void setOrderByPtBuyerPartMstrId(int sequence);
	public void setOrderByEzBuyerSupplierId(int sequence);
	public void setOrderByEzFacilityId(int sequence);
	public void setOrderByEzShipToId(int sequence);
	public void setOrderByEzShipFromId(int sequence);
	public void setOrderByModelYearKeyTx(int sequence);
	public void setOrderByPoNoKeyTx(int sequence);
	public void setOrderByEngLevelKeyTx(int sequence);
	public void setOrderByModelYearTx(int sequence);
	public void setOrderByPoNoTx(int sequence);
	public void setOrderByEngLevelTx(int sequence);
	public void setOrderByLastReceiptTs(int sequence);
	public void setOrderByLastReceiptQty(int sequence);
	public void setOrderByCumReceivedQty(int sequence);
	public void setOrderByEzBuyerId(int sequence);
	public void setOrderByEzSupplierId(int sequence);
	public void setOrderByBuyerSupplierNm(int sequence);
	public void setOrderBySupplierNm(int sequence);
	public void setOrderByBuyerNm(int sequence);
	public void setOrderByFacilityNm(int sequence);
	public void setOrderByShipToNm(int sequence);
	public void setOrderByBuyerPartNoTx(int sequence);
	public void setOrderByPartDescrTx(int sequence);
	public void setOrderByProductionYn(int sequence);
	public void setOrderByUnitOfMeasureTx(int sequence);
	public void setOrderByEzOrderMeasureTypeId(int sequence);
	public void setOrderByUnderByQty(int sequence);
	public void setOrderByOverByQty(int sequence);
	public void setOrderByUnderOverQty(int sequence);
	public void setOrderByInvStatus(int sequence);
	/**
	 * The start index and count together select one page of rows for a load.
	 */
	public int getLoadStartIndex();
	public void setLoadStartIndex(int s);
	public int getLoadCount();
	public void setLoadCount(int s);
	/**
	 * Unlike getLoadCount, which holds the requested page size, this reports the count that comes
	 * from running the query.
	 */
	int getLoadQueryCount();
	/**
	 * Clears the paging state so the next load is not limited by an earlier page.
	 */
	void resetLoadVariables();

}
