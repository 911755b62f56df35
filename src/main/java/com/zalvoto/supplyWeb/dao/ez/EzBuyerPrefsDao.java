/*
 * Declares data access for EzBuyerPrefsBean rows: loading one row by key, all rows, or those
 * matching an EzBuyerPrefsFilterBean, plus counting, creating, updating and removing rows and
 * queuing creates and updates into a batch. Each load, create, store, remove and executeBatch call
 * takes a Connection from the caller, so the caller owns that connection and any transaction on
 * it. Ordering, paging and batch queuing take no Connection and are set by separate calls before a
 * load or executeBatch, so that state has to live on the implementing object between calls. Each
 * of these three groups declares its own reset method.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * Failures are declared as exceptions from the datastore package. Loads declare
 * ItemNotFoundException; create, both store overloads and executeBatch declare
 * ItemAlreadyExistsException. Store also declares StaleDataError, and every remove declares
 * ChildRowExistsException. The queuing, ordering and paging calls declare none.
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
     * Loads all rows with no filter. Unlike load by key, it returns a raw Collection whose element
     * type the signature does not fix, and it still declares ItemNotFoundException.
     */
    public Collection load(Connection con)
    	throws ItemNotFoundException
    ;

    /**
     * Takes no ordering or paging argument, so any order or page chosen through setOrderBy or the
     * load setters can only reach it through the DAO object's own state.
     */
    public Collection filterLoad(EzBuyerPrefsFilterBean filterBean, Connection con)
    	throws ItemNotFoundException
    ;

    /**
     * Returns a long count for the same filter bean type filterLoad takes, yet still declares
     * ItemNotFoundException. Callers must catch or declare that exception, whatever count they
     * expect.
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
     * Same parameters as addCreateToBatch. Neither takes a Connection, so queued creates can only
     * reach the database through executeBatch, the one batch call given a Connection.
     */
    public void addCreateToBatchChildOf(
			EzBuyerPrefsBean bean
			, User contextUser)
	;

    /**
     * Updates are queued alongside creates, and each queued write carries a User, just as create
     * and store do; none of the remove overloads takes a User.
     */
    public void addUpdateToBatch(
		EzBuyerPrefsBean bean
		, User contextUser)
	;

    public Collection getBatchStrings();

    /**
     * Sends whatever has been queued by the add…ToBatch calls, using the caller's Connection.
     */
    public void executeBatch(
		Connection con)
		throws ItemAlreadyExistsException
	;

    /**
     * Declared apart from executeBatch, and executeBatch's signature does not say that it empties
     * the queue. A caller reusing one DAO object for a second batch should therefore call this
     * between batches rather than assume the queue is empty.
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
     * Overload taking an EzBuyerPrefsFilterBean besides the bean. Like the one-bean store, it
     * returns a boolean and declares StaleDataError and ItemAlreadyExistsException.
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
     * One of four remove overloads: by key, by bean, by filter, or by a collection of keys. Each
     * returns a boolean and declares ChildRowExistsException.
     */
    public boolean remove(EzBuyerPrefsBean bean, Connection con)
		throws ChildRowExistsException
    ;

    public boolean remove(EzBuyerPrefsFilterBean filterBean, Connection con)
		throws ChildRowExistsException
    ;

    /**
     * Keys arrive in a raw Collection, so the signature fixes neither their element type nor what
     * happens when the collection is empty.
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
     * getOrderBy returns the current ordering as a String. These calls change ordering without a
     * Connection or a load call, so the chosen ordering is state of the DAO object rather than of
     * any one load.
     */
    public void resetOrderBy()
    ;

    /**
     * Each no-argument setOrderBy call names one column of EzBuyerPrefsBean. The signatures do not
     * say whether repeated calls add columns or replace the previous choice.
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

    /**
     * Last of the no-argument order setters. Every column in this list also has an overload taking
     * an int direction further down, in the same order, so a new column needs both declarations.
     */
    public void setOrderByAutoGenDprDate()
    	;

  // =======================================
    //    setup orderby with direction
    // =======================================
    public void setOrderByEzBuyerPrefsId(int direction)
    	;

    /**
     * direction is a plain int, and this interface defines no constants for it, so which values
     * are accepted is left to the implementing class.
     */
    public void setOrderByEzBuyerId(int direction)
    	;

    public void setOrderByEzFacilityId(int direction)
    	;

    public void setOrderByEzPackingListBcLevelId(int direction)
    	;

    public void setOrderByPrDprUploadId(int direction)
    	;

    public void setOrderByPrDmnUploadId(int direction)
    	;

    public void setOrderBySmiCalcMethId(int direction)
    	;

    public void setOrderByInCurrencyId(int direction)
    	;

    public void setOrderByCreateUserId(int direction)
    	;

    public void setOrderByCreateTs(int direction)
    	;

    public void setOrderByUpdateUserId(int direction)
    	;

    public void setOrderByUpdateTs(int direction)
    	;

    public void setOrderByShipSchedRespDaysNo(int direction)
    	;

    public void setOrderByShipSchedRespHrsNo(int direction)
    	;

    public void setOrderByJitToleranceHrsNo(int direction)
    	;

    public void setOrderByJitToleranceMinsNo(int direction)
    	;

    public void setOrderByFirstQStartMonthNo(int direction)
    	;

    public void setOrderByAutoReplenishSignalsYn(int direction)
    	;

    public void setOrderByAutoReplenishEmergencyYn(int direction)
    	;

    public void setOrderByAutoSendSignalsYn(int direction)
    	;

    public void setOrderByAllowCancelSignalsYn(int direction)
    	;

    public void setOrderByUniqueSignalsYn(int direction)
    	;

    public void setOrderBySignalRetainDays(int direction)
    	;

    public void setOrderByKanbanOnYn(int direction)
    	;

    public void setOrderByProblemReportOnYn(int direction)
    	;

    public void setOrderByInitialDmnIdTx(int direction)
    	;

    public void setOrderByInitialDprIdTx(int direction)
    	;

    public void setOrderByInitialPpapIdTx(int direction)
    	;

    public void setOrderByDmnContWindowNo(int direction)
    	;

    public void setOrderByDmnCorrWindowNo(int direction)
    	;

    public void setOrderByDprWindowNo(int direction)
    	;

    public void setOrderByDprQtyVarPct(int direction)
    	;

    public void setOrderByDmnContRespReqCd(int direction)
    	;

    public void setOrderByDmnCorrRespReqCd(int direction)
    	;

    public void setOrderByDprRespReqCd(int direction)
    	;

    public void setOrderByAutoGenDmnCd(int direction)
    	;

    public void setOrderByAutoGenDprCd(int direction)
    	;

    public void setOrderByOverDprReasonId(int direction)
    	;

    public void setOrderByUnderDprReasonId(int direction)
    	;

    public void setOrderByEarlyDprReasonId(int direction)
    	;

    public void setOrderByLateDprReasonId(int direction)
    	;

    public void setOrderByAboveMaxDprReasonId(int direction)
    	;

    public void setOrderByBelowMinDprReasonId(int direction)
    	;

    public void setOrderByBillDiscountAccntNoTx(int direction)
    	;

    public void setOrderByExternallyDefineGttRouteYn(int direction)
    	;

    public void setOrderByPartiallyUpdateGttStatusYn(int direction)
    	;

    public void setOrderByGttOnYn(int direction)
    	;

    public void setOrderByCurrentWorkOrderNo(int direction)
    	;

    public void setOrderByDefectToleranceWarningPct(int direction)
    	;

    public void setOrderByDefectToleranceSeverePct(int direction)
    	;

    public void setOrderByScrapToleranceWarningPct(int direction)
    	;

    public void setOrderByScrapToleranceSeverePct(int direction)
    	;

    public void setOrderByShipDiscrepancyWarningPct(int direction)
    	;

    public void setOrderByShipDiscrepancySeverePct(int direction)
    	;

    public void setOrderByProcessTolerWarningDaysNo(int direction)
    	;

    public void setOrderByProcessTolerSevereDaysNo(int direction)
    	;

    public void setOrderByDefectFromDmnYn(int direction)
    	;

    public void setOrderByTimeFrameTx(int direction)
    	;

    public void setOrderByKanbanOvershipYn(int direction)
    	;

    public void setOrderByAssignSignalNumbersYn(int direction)
    	;

    public void setOrderByPpoIdTx(int direction)
    	;

    public void setOrderByPoAckIdTx(int direction)
    	;

    public void setOrderByPpoRespReqDays(int direction)
    	;

    public void setOrderByPpoElementSetLvl(int direction)
    	;

    public void setOrderByDpoIgnoreFulfillmentYn(int direction)
    	;

    public void setOrderByAsnOutboundDateFormat(int direction)
    	;

    public void setOrderByAutoGenDprDate(int direction)
    	;

    //=======================================
    //         Load methods
    //=======================================
    public int getLoadStartIndex();
    /**
     * Start index and load count are set and read on the DAO object rather than passed to load or
     * filterLoad, so they are state of that object, not of one load call.
     */
    public void setLoadStartIndex(int startIndex);

    public int getLoadCount();
    public void setLoadCount(int loadCount);

    /**
     * Read-only: no setter is declared for it, unlike start index and load count, so only the
     * implementing class can change it.
     */
    public int getLoadQueryCount();

    /**
     * Alongside resetOrderBy and resetBatch, this is the declared call for returning one group of
     * this object's state, here the paging values, when one DAO instance is reused for another
     * query.
     */
    public void resetLoadVariables();
}
