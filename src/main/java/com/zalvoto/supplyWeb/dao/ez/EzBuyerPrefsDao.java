package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for EzBuyerPrefs rows. Every call that touches the database takes the caller's
 * Connection, so the caller owns the transaction and closes the connection.
 */
public
interface EzBuyerPrefsDao
{

    // ===========================================
    //                    load
    // ===========================================
    public EzBuyerPrefsBean load(long keyId, Connection con)
    	throws ItemNotFoundException
    ;

    /**
     * Loads all rows without a filter. Sort order and paging come from the order-by and load
     * settings held by the DAO.
     */
    public Collection load(Connection con)
    	throws ItemNotFoundException
    ;

    /**
     * Loads the rows that match the filter bean's operators and values.
     */
    public Collection filterLoad(EzBuyerPrefsFilterBean filterBean, Connection con)
    	throws ItemNotFoundException
    ;

    /**
     * Counts the rows the same filter would load, so a caller can size pages before loading.
     */
    public long filterLoadCount(EzBuyerPrefsFilterBean filterBean, Connection con)
    	throws ItemNotFoundException
    ;

    // ===========================================
    //                  insert/create
    // ===========================================
    public long create(
			EzBuyerPrefsBean bean
			, User user
			, Connection con)
	    throws ItemAlreadyExistsException
	;

    // ===========================================
    //                 create Batch
    // ===========================================
    public void addCreateToBatch(
			EzBuyerPrefsBean bean
			, User contextUser)
	;

    /**
     * Same as addCreateToBatch, but for rows created as children of another record.
     */
    public void addCreateToBatchChildOf(
			EzBuyerPrefsBean bean
			, User contextUser)
	;

    /**
     * Batch calls only queue statements. Nothing reaches the database until executeBatch runs.
     */
    public void addUpdateToBatch(
		EzBuyerPrefsBean bean
		, User contextUser)
	;

    /**
     * Returns the queued statements as text, for example for logging before executeBatch.
     */
    public Collection getBatchStrings();

    /**
     * Runs everything queued since the last reset. A duplicate row shows up as
     * ItemAlreadyExistsException.
     */
    public void executeBatch(
		Connection con)
		throws ItemAlreadyExistsException
	;

    /**
     * Discards the queued statements. The batch state lives in the DAO instance, so one instance
     * should not be shared by callers building separate batches.
     */
    public void resetBatch();

    // ===========================================
    //                 update/store
    // ===========================================
    public boolean store(
			EzBuyerPrefsBean bean
			, User user
	    	, Connection con)
	    throws StaleDataError
    		, ItemAlreadyExistsException
	;

    /**
     * Updates the rows the filter bean selects instead of the row identified by the bean's key.
     * StaleDataError means the data changed since it was read.
     */
    public boolean store(
			EzBuyerPrefsBean bean
			, EzBuyerPrefsFilterBean filterBean
			, User user
	    	, Connection con)
	    throws StaleDataError
    		, ItemAlreadyExistsException
	;

    // ===========================================
    //                  delete/remove
    // ===========================================
    public boolean remove(long keyId, Connection con)
		throws ChildRowExistsException
    ;

    /**
     * All remove overloads throw ChildRowExistsException when dependent rows still point at the
     * target.
     */
    public boolean remove(EzBuyerPrefsBean bean, Connection con)
		throws ChildRowExistsException
    ;

    /**
     * Removes every row the filter matches. A filter with no values set may match more rows than
     * intended.
     */
    public boolean remove(EzBuyerPrefsFilterBean filterBean, Connection con)
		throws ChildRowExistsException
    ;

    /**
     * Removes the rows whose keys are listed in the collection.
     */
    public boolean remove(Collection keyIds, Connection con)
		throws ChildRowExistsException
    ;

   // =======================================
    //    setup orderby
    // =======================================
    public String getOrderBy()
	;

    /**
     * Clears the sort order built up by the setOrderBy calls.
     */
    public void resetOrderBy()
    ;

    /**
     * Each setOrderBy call adds its column to the sort order this DAO instance holds, and
     * getOrderBy returns the result.
     */
    public void setOrderByEzBuyerPrefsId()
    	;

    public void setOrderByEzBuyerId()
    	;

    public void setOrderByEzFacilityId()
    	;

    public void setOrderByEzPackingListBcLevelId()
    	;

    public void setOrderByPrDprUploadId()
    	;

    public void setOrderByPrDmnUploadId()
    	;

    public void setOrderBySmiCalcMethId()
    	;

    public void setOrderByInCurrencyId()
    	;

    public void setOrderByCreateUserId()
    	;

    public void setOrderByCreateTs()
    	;

    public void setOrderByUpdateUserId()
    	;

    public void setOrderByUpdateTs()
    	;

    public void setOrderByShipSchedRespDaysNo()
    	;

    public void setOrderByShipSchedRespHrsNo()
    	;

    public void setOrderByJitToleranceHrsNo()
    	;

    public void setOrderByJitToleranceMinsNo()
    	;

    public void setOrderByFirstQStartMonthNo()
    	;

    public void setOrderByAutoReplenishSignalsYn()
    	;

    public void setOrderByAutoReplenishEmergencyYn()
    	;

    public void setOrderByAutoSendSignalsYn()
    	;

    public void setOrderByAllowCancelSignalsYn()
    	;

    public void setOrderByUniqueSignalsYn()
    	;

    public void setOrderBySignalRetainDays()
    	;

    public void setOrderByKanbanOnYn()
    	;

    public void setOrderByProblemReportOnYn()
    	;

    public void setOrderByInitialDmnIdTx()
    	;

    public void setOrderByInitialDprIdTx()
    	;

    public void setOrderByInitialPpapIdTx()
    	;

    public void setOrderByDmnContWindowNo()
    	;

    public void setOrderByDmnCorrWindowNo()
    	;

    public void setOrderByDprWindowNo()
    	;

    public void setOrderByDprQtyVarPct()
    	;

    public void setOrderByDmnContRespReqCd()
    	;

    public void setOrderByDmnCorrRespReqCd()
    	;

    public void setOrderByDprRespReqCd()
    	;

    public void setOrderByAutoGenDmnCd()
    	;

    public void setOrderByAutoGenDprCd()
    	;

    public void setOrderByOverDprReasonId()
    	;

    public void setOrderByUnderDprReasonId()
    	;

    public void setOrderByEarlyDprReasonId()
    	;

    public void setOrderByLateDprReasonId()
    	;

    public void setOrderByAboveMaxDprReasonId()
    	;

    public void setOrderByBelowMinDprReasonId()
    	;

    public void setOrderByBillDiscountAccntNoTx()
    	;

    public void setOrderByExternallyDefineGttRouteYn()
    	;

    public void setOrderByPartiallyUpdateGttStatusYn()
    	;

    public void setOrderByGttOnYn()
    	;

    public void setOrderByCurrentWorkOrderNo()
    	;

    public void setOrderByDefectToleranceWarningPct()
    	;

    public void setOrderByDefectToleranceSeverePct()
    	;

    public void setOrderByScrapToleranceWarningPct()
    	;

    public void setOrderByScrapToleranceSeverePct()
    	;

    public void setOrderByShipDiscrepancyWarningPct()
    	;

    public void setOrderByShipDiscrepancySeverePct()
    	;

    public void setOrderByProcessTolerWarningDaysNo()
    	;

    public void setOrderByProcessTolerSevereDaysNo()
    	;

    public void setOrderByDefectFromDmnYn()
    	;

    public void setOrderByTimeFrameTx()
    	;

    public void setOrderByKanbanOvershipYn()
    	;

    public void setOrderByAssignSignalNumbersYn()
    	;

    public void setOrderByPpoIdTx()
    	;

    public void setOrderByPoAckIdTx()
    	;

    public void setOrderByPpoRespReqDays()
    	;

    public void setOrderByPpoElementSetLvl()
    	;

    public void setOrderByDpoIgnoreFulfillmentYn()
    	;

    public void setOrderByAsnOutboundDateFormat()
    	;

    public void setOrderByAutoGenDprDate()
    	;

  // =======================================
    //    setup orderby with direction
    // =======================================
    public void setOrderByEzBuyerPrefsId(int dir)
    	;

    public void setOrderByEzBuyerId(int dir)
    	;

    public void setOrderByEzFacilityId(int dir)
    	;

    public void setOrderByEzPackingListBcLevelId(int dir)
    	;

    public void setOrderByPrDprUploadId(int dir)
    	;

    public void setOrderByPrDmnUploadId(int dir)
    	;

    public void setOrderBySmiCalcMethId(int dir)
    	;

    public void setOrderByInCurrencyId(int dir)
    	;

    public void setOrderByCreateUserId(int dir)
    	;

    public void setOrderByCreateTs(int dir)
    	;

    public void setOrderByUpdateUserId(int dir)
    	;

    public void setOrderByUpdateTs(int dir)
    	;

    public void setOrderByShipSchedRespDaysNo(int dir)
    	;

    public void setOrderByShipSchedRespHrsNo(int dir)
    	;

    public void setOrderByJitToleranceHrsNo(int dir)
    	;

    public void setOrderByJitToleranceMinsNo(int dir)
    	;

    public void setOrderByFirstQStartMonthNo(int dir)
    	;

    public void setOrderByAutoReplenishSignalsYn(int dir)
    	;

    public void setOrderByAutoReplenishEmergencyYn(int dir)
    	;

    public void setOrderByAutoSendSignalsYn(int dir)
    	;

    public void setOrderByAllowCancelSignalsYn(int dir)
    	;

    public void setOrderByUniqueSignalsYn(int dir)
    	;

    public void setOrderBySignalRetainDays(int dir)
    	;

    public void setOrderByKanbanOnYn(int dir)
    	;

    public void setOrderByProblemReportOnYn(int dir)
    	;

    public void setOrderByInitialDmnIdTx(int dir)
    	;

    public void setOrderByInitialDprIdTx(int dir)
    	;

    public void setOrderByInitialPpapIdTx(int dir)
    	;

    public void setOrderByDmnContWindowNo(int dir)
    	;

    public void setOrderByDmnCorrWindowNo(int dir)
    	;

    public void setOrderByDprWindowNo(int dir)
    	;

    public void setOrderByDprQtyVarPct(int dir)
    	;

    public void setOrderByDmnContRespReqCd(int dir)
    	;

    public void setOrderByDmnCorrRespReqCd(int dir)
    	;

    public void setOrderByDprRespReqCd(int dir)
    	;

    public void setOrderByAutoGenDmnCd(int dir)
    	;

    public void setOrderByAutoGenDprCd(int dir)
    	;

    public void setOrderByOverDprReasonId(int dir)
    	;

    public void setOrderByUnderDprReasonId(int dir)
    	;

    public void setOrderByEarlyDprReasonId(int dir)
    	;

    public void setOrderByLateDprReasonId(int dir)
    	;

    public void setOrderByAboveMaxDprReasonId(int dir)
    	;

    public void setOrderByBelowMinDprReasonId(int dir)
    	;

    public void setOrderByBillDiscountAccntNoTx(int dir)
    	;

    public void setOrderByExternallyDefineGttRouteYn(int dir)
    	;

    public void setOrderByPartiallyUpdateGttStatusYn(int dir)
    	;

    public void setOrderByGttOnYn(int dir)
    	;

    public void setOrderByCurrentWorkOrderNo(int dir)
    	;

    public void setOrderByDefectToleranceWarningPct(int dir)
    	;

    public void setOrderByDefectToleranceSeverePct(int dir)
    	;

    public void setOrderByScrapToleranceWarningPct(int dir)
    	;

    public void setOrderByScrapToleranceSeverePct(int dir)
    	;

    public void setOrderByShipDiscrepancyWarningPct(int dir)
    	;

    public void setOrderByShipDiscrepancySeverePct(int dir)
    	;

    public void setOrderByProcessTolerWarningDaysNo(int dir)
    	;

    public void setOrderByProcessTolerSevereDaysNo(int dir)
    	;

    public void setOrderByDefectFromDmnYn(int dir)
    	;

    public void setOrderByTimeFrameTx(int dir)
    	;

    public void setOrderByKanbanOvershipYn(int dir)
    	;

    public void setOrderByAssignSignalNumbersYn(int dir)
    	;

    public void setOrderByPpoIdTx(int dir)
    	;

    public void setOrderByPoAckIdTx(int dir)
    	;

    public void setOrderByPpoRespReqDays(int dir)
    	;

    public void setOrderByPpoElementSetLvl(int dir)
    	;

    public void setOrderByDpoIgnoreFulfillmentYn(int dir)
    	;

    public void setOrderByAsnOutboundDateFormat(int dir)
    	;

    public void setOrderByAutoGenDprDate(int dir)
    	;

    //=======================================
    //         Load methods
    //=======================================
    public int getLoadStartIndex();
    /**
     * Start index and count limit which page filterLoad and load return. The values persist on the
     * instance until resetLoadVariables is called.
     */
    public void setLoadStartIndex(int startIndex);

    public int getLoadCount();
    public void setLoadCount(int loadCount);

    /**
     * Reports the number of rows the last query found.
     */
    public int getLoadQueryCount();

    public void resetLoadVariables();
}
