/*
 * Holds search criteria for buyer preference records on top of the inherited EzBuyerPrefsBean. For
 * each property it keeps a comparison operator, which starts as FilterBeanOp.IS_EQUAL, and an
 * ArrayList of candidate values. Callers pick an operator through a setOp method, add values
 * through the add overloads, and read both back later through getOp and the get...Params methods;
 * nothing here applies the criteria. resetOps puts the object back in its starting state by
 * restoring operators and clearing the lists in place. toString describes the filter from the
 * inherited single values and the operators, not from the value lists, and equals and hashCode
 * defer entirely to the superclass.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Because it extends the plain preferences bean, a filter also carries one inherited value per
 * property, and toString reads those inherited fields (EzBuyerPrefsId, EzBuyerId and the rest)
 * directly. No method here copies between an inherited value and its value list, so the two are
 * filled separately and can disagree.
 */
public class EzBuyerPrefsFilterBean extends EzBuyerPrefsBean {
	/* Property operators */
	protected FilterBeanOp opEzBuyerPrefsId             = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerId                  = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilityId               = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzPackingListBcLevelId     = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPrDprUploadId              = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPrDmnUploadId              = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSmiCalcMethId              = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opInCurrencyId               = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId               = FilterBeanOp.IS_EQUAL;
	/**
	 * opCreateTs and opUpdateTs pair with lists whose single-value add overloads take EzDate
	 * instead of a number.
	 */
	protected FilterBeanOp opCreateTs                   = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId               = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs                   = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipSchedRespDaysNo        = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipSchedRespHrsNo         = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opJitToleranceHrsNo          = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opJitToleranceMinsNo         = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opFirstQStartMonthNo         = FilterBeanOp.IS_EQUAL;
	/**
	 * Operators whose names end in Yn pair with lists filled by Boolean add overloads, except
	 * opExternallyDefineGttRouteYn, opPartiallyUpdateGttStatusYn and opGttOnYn, whose single-value
	 * add overloads take String.
	 */
	protected FilterBeanOp opAutoReplenishSignalsYn     = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAutoReplenishEmergencyYn   = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAutoSendSignalsYn          = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAllowCancelSignalsYn       = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUniqueSignalsYn            = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSignalRetainDays           = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opKanbanOnYn                 = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opProblemReportOnYn          = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opInitialDmnIdTx             = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opInitialDprIdTx             = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opInitialPpapIdTx            = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDmnContWindowNo            = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDmnCorrWindowNo            = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDprWindowNo                = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDprQtyVarPct               = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDmnContRespReqCd           = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDmnCorrRespReqCd           = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDprRespReqCd               = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAutoGenDmnCd               = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAutoGenDprCd               = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opOverDprReasonId            = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUnderDprReasonId           = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEarlyDprReasonId           = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opLateDprReasonId            = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAboveMaxDprReasonId        = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBelowMinDprReasonId        = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBillDiscountAccntNoTx      = FilterBeanOp.IS_EQUAL;
	/**
	 * This operator and the two after it belong to Yn properties whose add methods take String
	 * rather than Boolean, so a caller supplies text for them, not Boolean.TRUE or Boolean.FALSE.
	 */
	protected FilterBeanOp opExternallyDefineGttRouteYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPartiallyUpdateGttStatusYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opGttOnYn                    = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCurrentWorkOrderNo         = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDefectToleranceWarningPct  = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDefectToleranceSeverePct   = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opScrapToleranceWarningPct   = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opScrapToleranceSeverePct    = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipDiscrepancyWarningPct  = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipDiscrepancySeverePct   = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opProcessTolerWarningDaysNo  = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opProcessTolerSevereDaysNo   = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDefectFromDmnYn            = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opTimeFrameTx                = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opKanbanOvershipYn           = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAssignSignalNumbersYn      = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPpoIdTx                    = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPoAckIdTx                  = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPpoRespReqDays             = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPpoElementSetLvl           = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDpoIgnoreFulfillmentYn     = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAsnOutboundDateFormat      = FilterBeanOp.IS_EQUAL;
	/**
	 * The last operator pairs with an EzDate list, like opCreateTs and opUpdateTs.
	 */
	protected FilterBeanOp opAutoGenDprDate             = FilterBeanOp.IS_EQUAL;
	
	/* Property values */
	protected Collection colEzBuyerPrefsId             = new ArrayList();
	protected Collection colEzBuyerId                  = new ArrayList();
	protected Collection colEzFacilityId               = new ArrayList();
	protected Collection colEzPackingListBcLevelId     = new ArrayList();
	protected Collection colPrDprUploadId              = new ArrayList();
	protected Collection colPrDmnUploadId              = new ArrayList();
	protected Collection colSmiCalcMethId              = new ArrayList();
	protected Collection colInCurrencyId               = new ArrayList();
	protected Collection colCreateUserId               = new ArrayList();
	/**
	 * Filled with EzDate values by addCreateTs(EzDate); the collection overload copies in whatever
	 * element types the given collection holds, since the list is untyped.
	 */
	protected Collection colCreateTs                   = new ArrayList();
	protected Collection colUpdateUserId               = new ArrayList();
	protected Collection colUpdateTs                   = new ArrayList();
	protected Collection colShipSchedRespDaysNo        = new ArrayList();
	protected Collection colShipSchedRespHrsNo         = new ArrayList();
	protected Collection colJitToleranceHrsNo          = new ArrayList();
	protected Collection colJitToleranceMinsNo         = new ArrayList();
	protected Collection colFirstQStartMonthNo         = new ArrayList();
	/**
	 * Boolean-valued; adding Boolean.TRUE twice leaves two entries, because the list does not drop
	 * duplicates.
	 */
	protected Collection colAutoReplenishSignalsYn     = new ArrayList();
	protected Collection colAutoReplenishEmergencyYn   = new ArrayList();
	protected Collection colAutoSendSignalsYn          = new ArrayList();
	protected Collection colAllowCancelSignalsYn       = new ArrayList();
	protected Collection colUniqueSignalsYn            = new ArrayList();
	protected Collection colSignalRetainDays           = new ArrayList();
	protected Collection colKanbanOnYn                 = new ArrayList();
	protected Collection colProblemReportOnYn          = new ArrayList();
	/**
	 * Holds String values exactly as passed, with no trimming or change of case.
	 */
	protected Collection colInitialDmnIdTx             = new ArrayList();
	protected Collection colInitialDprIdTx             = new ArrayList();
	protected Collection colInitialPpapIdTx            = new ArrayList();
	protected Collection colDmnContWindowNo            = new ArrayList();
	protected Collection colDmnCorrWindowNo            = new ArrayList();
	protected Collection colDprWindowNo                = new ArrayList();
	protected Collection colDprQtyVarPct               = new ArrayList();
	protected Collection colDmnContRespReqCd           = new ArrayList();
	protected Collection colDmnCorrRespReqCd           = new ArrayList();
	protected Collection colDprRespReqCd               = new ArrayList();
	protected Collection colAutoGenDmnCd               = new ArrayList();
	protected Collection colAutoGenDprCd               = new ArrayList();
	protected Collection colOverDprReasonId            = new ArrayList();
	protected Collection colUnderDprReasonId           = new ArrayList();
	protected Collection colEarlyDprReasonId           = new ArrayList();
	protected Collection colLateDprReasonId            = new ArrayList();
	protected Collection colAboveMaxDprReasonId        = new ArrayList();
	protected Collection colBelowMinDprReasonId        = new ArrayList();
	protected Collection colBillDiscountAccntNoTx      = new ArrayList();
	/**
	 * Despite the Yn suffix, this list and the next two are filled with String values by their
	 * single-value add methods.
	 */
	protected Collection colExternallyDefineGttRouteYn = new ArrayList();
	protected Collection colPartiallyUpdateGttStatusYn = new ArrayList();
	protected Collection colGttOnYn                    = new ArrayList();
	protected Collection colCurrentWorkOrderNo         = new ArrayList();
	protected Collection colDefectToleranceWarningPct  = new ArrayList();
	protected Collection colDefectToleranceSeverePct   = new ArrayList();
	protected Collection colScrapToleranceWarningPct   = new ArrayList();
	protected Collection colScrapToleranceSeverePct    = new ArrayList();
	protected Collection colShipDiscrepancyWarningPct  = new ArrayList();
	protected Collection colShipDiscrepancySeverePct   = new ArrayList();
	protected Collection colProcessTolerWarningDaysNo  = new ArrayList();
	protected Collection colProcessTolerSevereDaysNo   = new ArrayList();
	protected Collection colDefectFromDmnYn            = new ArrayList();
	protected Collection colTimeFrameTx                = new ArrayList();
	protected Collection colKanbanOvershipYn           = new ArrayList();
	protected Collection colAssignSignalNumbersYn      = new ArrayList();
	protected Collection colPpoIdTx                    = new ArrayList();
	protected Collection colPoAckIdTx                  = new ArrayList();
	protected Collection colPpoRespReqDays             = new ArrayList();
	protected Collection colPpoElementSetLvl           = new ArrayList();
	protected Collection colDpoIgnoreFulfillmentYn     = new ArrayList();
	protected Collection colAsnOutboundDateFormat      = new ArrayList();
	/**
	 * Holds EzDate values, the third date-valued list after colCreateTs and colUpdateTs.
	 */
	protected Collection colAutoGenDprDate             = new ArrayList();
	

	/**
	 * Stores the operator as given, with no null check. toString later calls equals on this
	 * operator whenever the inherited EzBuyerPrefsId equals -1, so a null passed here makes
	 * toString throw NullPointerException in that case; when the value is anything else the
	 * condition short-circuits before the operator is touched.
	 */
	public void setOpEzBuyerPrefsId(final FilterBeanOp op) {
		this.opEzBuyerPrefsId = op;
	}
	
	/**
	 * Returns IS_EQUAL until setOpEzBuyerPrefsId or resetOps changes it.
	 */
	public FilterBeanOp getOpEzBuyerPrefsId() {
		return this.opEzBuyerPrefsId;
	}

	/**
	 * The only overload taking a primitive: it boxes with Long.valueOf before adding. So
	 * addEzBuyerPrefsId(7) compiles, widening the int 7 to long and storing Long 7, whereas the
	 * other Long-valued properties offer only a Long or a Collection parameter, so they need 7L,
	 * since an int literal cannot box to Long.
	 */
	public void addEzBuyerPrefsId(final long in) {
		this.colEzBuyerPrefsId.add(Long.valueOf(in));
	}

	/**
	 * Adds the reference as passed, so a null Long becomes a null element in the list rather than
	 * being rejected.
	 */
	public void addEzBuyerPrefsId(final Long in) {
		this.colEzBuyerPrefsId.add(in);
	}

	/**
	 * Appends every element of the argument through addAll, after any values already present. The
	 * raw Collection type means no element type is checked, and a null argument makes
	 * ArrayList.addAll throw NullPointerException.
	 */
	public void addEzBuyerPrefsId(final Collection in) {
		this.colEzBuyerPrefsId.addAll(in);
	}

	/**
	 * Returns the live list, not a copy: adding to or clearing the returned collection changes
	 * this filter, and a later resetOps empties the very object the caller holds.
	 */
	public Collection getEzBuyerPrefsIdParams() {
		return this.colEzBuyerPrefsId;
	}

	/**
	 * Setting an operator does not touch values already added for EzBuyerId; the operator and its
	 * list change independently until resetOps resets both.
	 */
	public void setOpEzBuyerId(final FilterBeanOp op) {
		this.opEzBuyerId = op;
	}
	
	public FilterBeanOp getOpEzBuyerId() {
		return this.opEzBuyerId;
	}

	/**
	 * Takes a boxed Long only, so callers pass 12L rather than 12. Calls accumulate:
	 * addEzBuyerId(4L) followed by addEzBuyerId(4L) leaves two entries of 4.
	 */
	public void addEzBuyerId(final Long in) {
		this.colEzBuyerId.add(in);
	}

	/**
	 * Merges after existing values: with 4 already present, adding a collection holding 5 and 6
	 * gives 4, 5, 6 in that order.
	 */
	public void addEzBuyerId(final Collection in) {
		this.colEzBuyerId.addAll(in);
	}

	public Collection getEzBuyerIdParams() {
		return this.colEzBuyerId;
	}

	/**
	 * Any FilterBeanOp may be stored; choosing IS_NULL or IS_NOT_NULL also makes toString print
	 * the EzFacilityId entry even while the inherited EzFacilityId is null.
	 */
	public void setOpEzFacilityId(final FilterBeanOp op) {
		this.opEzFacilityId = op;
	}
	
	public FilterBeanOp getOpEzFacilityId() {
		return this.opEzFacilityId;
	}

	/**
	 * Appends at the end, so a value's position in the list follows call order.
	 */
	public void addEzFacilityId(final Long in) {
		this.colEzFacilityId.add(in);
	}

	public void addEzFacilityId(final Collection in) {
		this.colEzFacilityId.addAll(in);
	}

	/**
	 * Never returns null, because the field is initialised with its declaration and never
	 * reassigned here; an empty list means no values were added since construction or the last
	 * resetOps.
	 */
	public Collection getEzFacilityIdParams() {
		return this.colEzFacilityId;
	}

	public void setOpEzPackingListBcLevelId(final FilterBeanOp op) {
		this.opEzPackingListBcLevelId = op;
	}
	
	public FilterBeanOp getOpEzPackingListBcLevelId() {
		return this.opEzPackingListBcLevelId;
	}

	/**
	 * A null argument is stored as a null element rather than refused, and ArrayList keeps it in
	 * order with the other values.
	 */
	public void addEzPackingListBcLevelId(final Long in) {
		this.colEzPackingListBcLevelId.add(in);
	}

	public void addEzPackingListBcLevelId(final Collection in) {
		this.colEzPackingListBcLevelId.addAll(in);
	}

	/**
	 * Every call returns the same list object, so two callers holding it see each other's changes.
	 */
	public Collection getEzPackingListBcLevelIdParams() {
		return this.colEzPackingListBcLevelId;
	}

	/**
	 * Changing the operator here leaves the inherited PrDprUploadId alone; toString prints an
	 * entry when either that value is non-null or this operator is IS_NULL or IS_NOT_NULL.
	 */
	public void setOpPrDprUploadId(final FilterBeanOp op) {
		this.opPrDprUploadId = op;
	}
	
	public FilterBeanOp getOpPrDprUploadId() {
		return this.opPrDprUploadId;
	}

	/**
	 * Fills only the PrDprUploadId list; a value added here does not appear in the PrDmnUploadId
	 * list, which has its own add methods below.
	 */
	public void addPrDprUploadId(final Long in) {
		this.colPrDprUploadId.add(in);
	}

	public void addPrDprUploadId(final Collection in) {
		this.colPrDprUploadId.addAll(in);
	}

	public Collection getPrDprUploadIdParams() {
		return this.colPrDprUploadId;
	}

	public void setOpPrDmnUploadId(final FilterBeanOp op) {
		this.opPrDmnUploadId = op;
	}
	
	public FilterBeanOp getOpPrDmnUploadId() {
		return this.opPrDmnUploadId;
	}

	/**
	 * Values for PrDmnUploadId collect separately from PrDprUploadId, each with its own operator.
	 */
	public void addPrDmnUploadId(final Long in) {
		this.colPrDmnUploadId.add(in);
	}

	public void addPrDmnUploadId(final Collection in) {
		this.colPrDmnUploadId.addAll(in);
	}

	public Collection getPrDmnUploadIdParams() {
		return this.colPrDmnUploadId;
	}

	/**
	 * The operator for SmiCalcMethId is independent of every other property's operator, and
	 * resetOps returns it to IS_EQUAL.
	 */
	public void setOpSmiCalcMethId(final FilterBeanOp op) {
		this.opSmiCalcMethId = op;
	}
	
	public FilterBeanOp getOpSmiCalcMethId() {
		return this.opSmiCalcMethId;
	}

	/**
	 * No lookup or range check happens here: any Long, including 0 or a negative number, is stored
	 * as given.
	 */
	public void addSmiCalcMethId(final Long in) {
		this.colSmiCalcMethId.add(in);
	}

	public void addSmiCalcMethId(final Collection in) {
		this.colSmiCalcMethId.addAll(in);
	}

	public Collection getSmiCalcMethIdParams() {
		return this.colSmiCalcMethId;
	}

	public void setOpInCurrencyId(final FilterBeanOp op) {
		this.opInCurrencyId = op;
	}
	
	public FilterBeanOp getOpInCurrencyId() {
		return this.opInCurrencyId;
	}

	/**
	 * Currency ids are only collected here; nothing checks that they exist or differ from each
	 * other.
	 */
	public void addInCurrencyId(final Long in) {
		this.colInCurrencyId.add(in);
	}

	public void addInCurrencyId(final Collection in) {
		this.colInCurrencyId.addAll(in);
	}

	public Collection getInCurrencyIdParams() {
		return this.colInCurrencyId;
	}

	public void setOpCreateUserId(final FilterBeanOp op) {
		this.opCreateUserId = op;
	}
	
	public FilterBeanOp getOpCreateUserId() {
		return this.opCreateUserId;
	}

	/**
	 * Long values for CreateUserId are kept apart from UpdateUserId, so a user id added here is
	 * not matched against the update user.
	 */
	public void addCreateUserId(final Long in) {
		this.colCreateUserId.add(in);
	}

	public void addCreateUserId(final Collection in) {
		this.colCreateUserId.addAll(in);
	}

	public Collection getCreateUserIdParams() {
		return this.colCreateUserId;
	}

	public void setOpCreateTs(final FilterBeanOp op) {
		this.opCreateTs = op;
	}
	
	public FilterBeanOp getOpCreateTs() {
		return this.opCreateTs;
	}

	/**
	 * The single-value form accepts only EzDate, but the collection overload bypasses that check,
	 * so a collection of other date types can be merged in with no conversion.
	 */
	public void addCreateTs(final EzDate in) {
		this.colCreateTs.add(in);
	}

	public void addCreateTs(final Collection in) {
		this.colCreateTs.addAll(in);
	}

	/**
	 * Returns the date list itself; its elements are whatever objects were added, in call order.
	 */
	public Collection getCreateTsParams() {
		return this.colCreateTs;
	}

	public void setOpUpdateUserId(final FilterBeanOp op) {
		this.opUpdateUserId = op;
	}
	
	public FilterBeanOp getOpUpdateUserId() {
		return this.opUpdateUserId;
	}

	/**
	 * Fills only the UpdateUserId list, separate from CreateUserId.
	 */
	public void addUpdateUserId(final Long in) {
		this.colUpdateUserId.add(in);
	}

	public void addUpdateUserId(final Collection in) {
		this.colUpdateUserId.addAll(in);
	}

	public Collection getUpdateUserIdParams() {
		return this.colUpdateUserId;
	}

	public void setOpUpdateTs(final FilterBeanOp op) {
		this.opUpdateTs = op;
	}
	
	public FilterBeanOp getOpUpdateTs() {
		return this.opUpdateTs;
	}

	/**
	 * EzDate values for UpdateTs; a null EzDate is stored as a null element.
	 */
	public void addUpdateTs(final EzDate in) {
		this.colUpdateTs.add(in);
	}

	public void addUpdateTs(final Collection in) {
		this.colUpdateTs.addAll(in);
	}

	public Collection getUpdateTsParams() {
		return this.colUpdateTs;
	}

	public void setOpShipSchedRespDaysNo(final FilterBeanOp op) {
		this.opShipSchedRespDaysNo = op;
	}
	
	public FilterBeanOp getOpShipSchedRespDaysNo() {
		return this.opShipSchedRespDaysNo;
	}

	/**
	 * Days and hours are kept in separate lists: addShipSchedRespDaysNo(3L) and
	 * addShipSchedRespHrsNo(5L) leave 3 in this list and 5 in the hours list, and nothing here
	 * combines them.
	 */
	public void addShipSchedRespDaysNo(final Long in) {
		this.colShipSchedRespDaysNo.add(in);
	}

	public void addShipSchedRespDaysNo(final Collection in) {
		this.colShipSchedRespDaysNo.addAll(in);
	}

	public Collection getShipSchedRespDaysNoParams() {
		return this.colShipSchedRespDaysNo;
	}

	public void setOpShipSchedRespHrsNo(final FilterBeanOp op) {
		this.opShipSchedRespHrsNo = op;
	}
	
	public FilterBeanOp getOpShipSchedRespHrsNo() {
		return this.opShipSchedRespHrsNo;
	}

	/**
	 * Hours values are stored as given; an hours value of 30 is not carried into the days list.
	 */
	public void addShipSchedRespHrsNo(final Long in) {
		this.colShipSchedRespHrsNo.add(in);
	}

	public void addShipSchedRespHrsNo(final Collection in) {
		this.colShipSchedRespHrsNo.addAll(in);
	}

	public Collection getShipSchedRespHrsNoParams() {
		return this.colShipSchedRespHrsNo;
	}

	public void setOpJitToleranceHrsNo(final FilterBeanOp op) {
		this.opJitToleranceHrsNo = op;
	}
	
	public FilterBeanOp getOpJitToleranceHrsNo() {
		return this.opJitToleranceHrsNo;
	}

	/**
	 * Like the ship-schedule pair, hours and minutes are collected in separate lists with separate
	 * operators.
	 */
	public void addJitToleranceHrsNo(final Long in) {
		this.colJitToleranceHrsNo.add(in);
	}

	public void addJitToleranceHrsNo(final Collection in) {
		this.colJitToleranceHrsNo.addAll(in);
	}

	public Collection getJitToleranceHrsNoParams() {
		return this.colJitToleranceHrsNo;
	}

	public void setOpJitToleranceMinsNo(final FilterBeanOp op) {
		this.opJitToleranceMinsNo = op;
	}
	
	public FilterBeanOp getOpJitToleranceMinsNo() {
		return this.opJitToleranceMinsNo;
	}

	/**
	 * No range check: 90 minutes is stored as 90, not split into hours.
	 */
	public void addJitToleranceMinsNo(final Long in) {
		this.colJitToleranceMinsNo.add(in);
	}

	public void addJitToleranceMinsNo(final Collection in) {
		this.colJitToleranceMinsNo.addAll(in);
	}

	public Collection getJitToleranceMinsNoParams() {
		return this.colJitToleranceMinsNo;
	}

	public void setOpFirstQStartMonthNo(final FilterBeanOp op) {
		this.opFirstQStartMonthNo = op;
	}
	
	public FilterBeanOp getOpFirstQStartMonthNo() {
		return this.opFirstQStartMonthNo;
	}

	/**
	 * Stores any Long as given; 0, 13 or -1 are all accepted, since nothing here checks the value
	 * against a month range.
	 */
	public void addFirstQStartMonthNo(final Long in) {
		this.colFirstQStartMonthNo.add(in);
	}

	public void addFirstQStartMonthNo(final Collection in) {
		this.colFirstQStartMonthNo.addAll(in);
	}

	public Collection getFirstQStartMonthNoParams() {
		return this.colFirstQStartMonthNo;
	}

	public void setOpAutoReplenishSignalsYn(final FilterBeanOp op) {
		this.opAutoReplenishSignalsYn = op;
	}
	
	public FilterBeanOp getOpAutoReplenishSignalsYn() {
		return this.opAutoReplenishSignalsYn;
	}

	/**
	 * Adding both Boolean.TRUE and Boolean.FALSE gives a two-element list; what the pair means
	 * under a given operator is left to whoever reads the list.
	 */
	public void addAutoReplenishSignalsYn(final Boolean in) {
		this.colAutoReplenishSignalsYn.add(in);
	}

	public void addAutoReplenishSignalsYn(final Collection in) {
		this.colAutoReplenishSignalsYn.addAll(in);
	}

	public Collection getAutoReplenishSignalsYnParams() {
		return this.colAutoReplenishSignalsYn;
	}

	public void setOpAutoReplenishEmergencyYn(final FilterBeanOp op) {
		this.opAutoReplenishEmergencyYn = op;
	}
	
	public FilterBeanOp getOpAutoReplenishEmergencyYn() {
		return this.opAutoReplenishEmergencyYn;
	}

	/**
	 * Boolean values for AutoReplenishEmergencyYn, kept apart from AutoReplenishSignalsYn.
	 */
	public void addAutoReplenishEmergencyYn(final Boolean in) {
		this.colAutoReplenishEmergencyYn.add(in);
	}

	public void addAutoReplenishEmergencyYn(final Collection in) {
		this.colAutoReplenishEmergencyYn.addAll(in);
	}

	public Collection getAutoReplenishEmergencyYnParams() {
		return this.colAutoReplenishEmergencyYn;
	}

	public void setOpAutoSendSignalsYn(final FilterBeanOp op) {
		this.opAutoSendSignalsYn = op;
	}
	
	public FilterBeanOp getOpAutoSendSignalsYn() {
		return this.opAutoSendSignalsYn;
	}

	/**
	 * A null Boolean is stored as a null element, distinct from Boolean.FALSE in the list.
	 */
	public void addAutoSendSignalsYn(final Boolean in) {
		this.colAutoSendSignalsYn.add(in);
	}

	public void addAutoSendSignalsYn(final Collection in) {
		this.colAutoSendSignalsYn.addAll(in);
	}

	public Collection getAutoSendSignalsYnParams() {
		return this.colAutoSendSignalsYn;
	}

	public void setOpAllowCancelSignalsYn(final FilterBeanOp op) {
		this.opAllowCancelSignalsYn = op;
	}
	
	public FilterBeanOp getOpAllowCancelSignalsYn() {
		return this.opAllowCancelSignalsYn;
	}

	/**
	 * Boolean values appended in call order, with duplicates kept.
	 */
	public void addAllowCancelSignalsYn(final Boolean in) {
		this.colAllowCancelSignalsYn.add(in);
	}

	public void addAllowCancelSignalsYn(final Collection in) {
		this.colAllowCancelSignalsYn.addAll(in);
	}

	public Collection getAllowCancelSignalsYnParams() {
		return this.colAllowCancelSignalsYn;
	}

	public void setOpUniqueSignalsYn(final FilterBeanOp op) {
		this.opUniqueSignalsYn = op;
	}
	
	public FilterBeanOp getOpUniqueSignalsYn() {
		return this.opUniqueSignalsYn;
	}

	/**
	 * Same Boolean list behaviour as the other Yn properties; the operator set for UniqueSignalsYn
	 * applies only to this list.
	 */
	public void addUniqueSignalsYn(final Boolean in) {
		this.colUniqueSignalsYn.add(in);
	}

	public void addUniqueSignalsYn(final Collection in) {
		this.colUniqueSignalsYn.addAll(in);
	}

	public Collection getUniqueSignalsYnParams() {
		return this.colUniqueSignalsYn;
	}

	public void setOpSignalRetainDays(final FilterBeanOp op) {
		this.opSignalRetainDays = op;
	}
	
	public FilterBeanOp getOpSignalRetainDays() {
		return this.opSignalRetainDays;
	}

	/**
	 * Long values with no range check, so 0 or a negative count of days is stored as given.
	 */
	public void addSignalRetainDays(final Long in) {
		this.colSignalRetainDays.add(in);
	}

	public void addSignalRetainDays(final Collection in) {
		this.colSignalRetainDays.addAll(in);
	}

	public Collection getSignalRetainDaysParams() {
		return this.colSignalRetainDays;
	}

	public void setOpKanbanOnYn(final FilterBeanOp op) {
		this.opKanbanOnYn = op;
	}
	
	public FilterBeanOp getOpKanbanOnYn() {
		return this.opKanbanOnYn;
	}

	/**
	 * Boolean values for KanbanOnYn; the separate KanbanOvershipYn property has its own list
	 * further down.
	 */
	public void addKanbanOnYn(final Boolean in) {
		this.colKanbanOnYn.add(in);
	}

	public void addKanbanOnYn(final Collection in) {
		this.colKanbanOnYn.addAll(in);
	}

	public Collection getKanbanOnYnParams() {
		return this.colKanbanOnYn;
	}

	public void setOpProblemReportOnYn(final FilterBeanOp op) {
		this.opProblemReportOnYn = op;
	}
	
	public FilterBeanOp getOpProblemReportOnYn() {
		return this.opProblemReportOnYn;
	}

	/**
	 * Boolean values for ProblemReportOnYn, appended in call order.
	 */
	public void addProblemReportOnYn(final Boolean in) {
		this.colProblemReportOnYn.add(in);
	}

	public void addProblemReportOnYn(final Collection in) {
		this.colProblemReportOnYn.addAll(in);
	}

	public Collection getProblemReportOnYnParams() {
		return this.colProblemReportOnYn;
	}

	public void setOpInitialDmnIdTx(final FilterBeanOp op) {
		this.opInitialDmnIdTx = op;
	}
	
	public FilterBeanOp getOpInitialDmnIdTx() {
		return this.opInitialDmnIdTx;
	}

	/**
	 * Text values stored verbatim; "A1" and "a1" stay distinct entries because nothing changes
	 * case.
	 */
	public void addInitialDmnIdTx(final String in) {
		this.colInitialDmnIdTx.add(in);
	}

	public void addInitialDmnIdTx(final Collection in) {
		this.colInitialDmnIdTx.addAll(in);
	}

	public Collection getInitialDmnIdTxParams() {
		return this.colInitialDmnIdTx;
	}

	public void setOpInitialDprIdTx(final FilterBeanOp op) {
		this.opInitialDprIdTx = op;
	}
	
	public FilterBeanOp getOpInitialDprIdTx() {
		return this.opInitialDprIdTx;
	}

	/**
	 * Strings for InitialDprIdTx, separate from the InitialDmnIdTx list even where the same text
	 * is added to both.
	 */
	public void addInitialDprIdTx(final String in) {
		this.colInitialDprIdTx.add(in);
	}

	public void addInitialDprIdTx(final Collection in) {
		this.colInitialDprIdTx.addAll(in);
	}

	public Collection getInitialDprIdTxParams() {
		return this.colInitialDprIdTx;
	}

	public void setOpInitialPpapIdTx(final FilterBeanOp op) {
		this.opInitialPpapIdTx = op;
	}
	
	public FilterBeanOp getOpInitialPpapIdTx() {
		return this.opInitialPpapIdTx;
	}

	/**
	 * Strings for InitialPpapIdTx, kept in call order with duplicates.
	 */
	public void addInitialPpapIdTx(final String in) {
		this.colInitialPpapIdTx.add(in);
	}

	public void addInitialPpapIdTx(final Collection in) {
		this.colInitialPpapIdTx.addAll(in);
	}

	public Collection getInitialPpapIdTxParams() {
		return this.colInitialPpapIdTx;
	}

	public void setOpDmnContWindowNo(final FilterBeanOp op) {
		this.opDmnContWindowNo = op;
	}
	
	public FilterBeanOp getOpDmnContWindowNo() {
		return this.opDmnContWindowNo;
	}

	/**
	 * Long values for DmnContWindowNo; the corresponding DmnCorrWindowNo list is filled
	 * separately.
	 */
	public void addDmnContWindowNo(final Long in) {
		this.colDmnContWindowNo.add(in);
	}

	public void addDmnContWindowNo(final Collection in) {
		this.colDmnContWindowNo.addAll(in);
	}

	public Collection getDmnContWindowNoParams() {
		return this.colDmnContWindowNo;
	}

	public void setOpDmnCorrWindowNo(final FilterBeanOp op) {
		this.opDmnCorrWindowNo = op;
	}
	
	public FilterBeanOp getOpDmnCorrWindowNo() {
		return this.opDmnCorrWindowNo;
	}

	/**
	 * Long values with no range check, stored as given.
	 */
	public void addDmnCorrWindowNo(final Long in) {
		this.colDmnCorrWindowNo.add(in);
	}

	public void addDmnCorrWindowNo(final Collection in) {
		this.colDmnCorrWindowNo.addAll(in);
	}

	public Collection getDmnCorrWindowNoParams() {
		return this.colDmnCorrWindowNo;
	}

	public void setOpDprWindowNo(final FilterBeanOp op) {
		this.opDprWindowNo = op;
	}
	
	public FilterBeanOp getOpDprWindowNo() {
		return this.opDprWindowNo;
	}

	/**
	 * Long values for DprWindowNo, independent of the two Dmn window lists.
	 */
	public void addDprWindowNo(final Long in) {
		this.colDprWindowNo.add(in);
	}

	public void addDprWindowNo(final Collection in) {
		this.colDprWindowNo.addAll(in);
	}

	public Collection getDprWindowNoParams() {
		return this.colDprWindowNo;
	}

	public void setOpDprQtyVarPct(final FilterBeanOp op) {
		this.opDprQtyVarPct = op;
	}
	
	public FilterBeanOp getOpDprQtyVarPct() {
		return this.opDprQtyVarPct;
	}

	/**
	 * The single-value form takes Long, so a fractional percentage such as 2.5 cannot be added
	 * through it; the untyped collection overload would still accept a Double element without
	 * conversion.
	 */
	public void addDprQtyVarPct(final Long in) {
		this.colDprQtyVarPct.add(in);
	}

	public void addDprQtyVarPct(final Collection in) {
		this.colDprQtyVarPct.addAll(in);
	}

	public Collection getDprQtyVarPctParams() {
		return this.colDprQtyVarPct;
	}

	public void setOpDmnContRespReqCd(final FilterBeanOp op) {
		this.opDmnContRespReqCd = op;
	}
	
	public FilterBeanOp getOpDmnContRespReqCd() {
		return this.opDmnContRespReqCd;
	}

	/**
	 * Code strings stored verbatim; " Y" with a leading space and "Y" become two different
	 * entries.
	 */
	public void addDmnContRespReqCd(final String in) {
		this.colDmnContRespReqCd.add(in);
	}

	public void addDmnContRespReqCd(final Collection in) {
		this.colDmnContRespReqCd.addAll(in);
	}

	public Collection getDmnContRespReqCdParams() {
		return this.colDmnContRespReqCd;
	}

	public void setOpDmnCorrRespReqCd(final FilterBeanOp op) {
		this.opDmnCorrRespReqCd = op;
	}
	
	public FilterBeanOp getOpDmnCorrRespReqCd() {
		return this.opDmnCorrRespReqCd;
	}

	/**
	 * String codes for DmnCorrRespReqCd, kept apart from DmnContRespReqCd.
	 */
	public void addDmnCorrRespReqCd(final String in) {
		this.colDmnCorrRespReqCd.add(in);
	}

	public void addDmnCorrRespReqCd(final Collection in) {
		this.colDmnCorrRespReqCd.addAll(in);
	}

	public Collection getDmnCorrRespReqCdParams() {
		return this.colDmnCorrRespReqCd;
	}

	public void setOpDprRespReqCd(final FilterBeanOp op) {
		this.opDprRespReqCd = op;
	}
	
	public FilterBeanOp getOpDprRespReqCd() {
		return this.opDprRespReqCd;
	}

	/**
	 * String codes for DprRespReqCd, appended in call order.
	 */
	public void addDprRespReqCd(final String in) {
		this.colDprRespReqCd.add(in);
	}

	public void addDprRespReqCd(final Collection in) {
		this.colDprRespReqCd.addAll(in);
	}

	public Collection getDprRespReqCdParams() {
		return this.colDprRespReqCd;
	}

	public void setOpAutoGenDmnCd(final FilterBeanOp op) {
		this.opAutoGenDmnCd = op;
	}
	
	public FilterBeanOp getOpAutoGenDmnCd() {
		return this.opAutoGenDmnCd;
	}

	/**
	 * String codes for AutoGenDmnCd; nothing here restricts which codes are accepted.
	 */
	public void addAutoGenDmnCd(final String in) {
		this.colAutoGenDmnCd.add(in);
	}

	public void addAutoGenDmnCd(final Collection in) {
		this.colAutoGenDmnCd.addAll(in);
	}

	public Collection getAutoGenDmnCdParams() {
		return this.colAutoGenDmnCd;
	}

	public void setOpAutoGenDprCd(final FilterBeanOp op) {
		this.opAutoGenDprCd = op;
	}
	
	public FilterBeanOp getOpAutoGenDprCd() {
		return this.opAutoGenDprCd;
	}

	/**
	 * String codes for AutoGenDprCd, separate from AutoGenDmnCd.
	 */
	public void addAutoGenDprCd(final String in) {
		this.colAutoGenDprCd.add(in);
	}

	public void addAutoGenDprCd(final Collection in) {
		this.colAutoGenDprCd.addAll(in);
	}

	public Collection getAutoGenDprCdParams() {
		return this.colAutoGenDprCd;
	}

	public void setOpOverDprReasonId(final FilterBeanOp op) {
		this.opOverDprReasonId = op;
	}
	
	public FilterBeanOp getOpOverDprReasonId() {
		return this.opOverDprReasonId;
	}

	/**
	 * The six reason-id properties from here on each keep their own list: adding id 8 here does
	 * not put 8 into the UnderDprReasonId list.
	 */
	public void addOverDprReasonId(final Long in) {
		this.colOverDprReasonId.add(in);
	}

	public void addOverDprReasonId(final Collection in) {
		this.colOverDprReasonId.addAll(in);
	}

	public Collection getOverDprReasonIdParams() {
		return this.colOverDprReasonId;
	}

	public void setOpUnderDprReasonId(final FilterBeanOp op) {
		this.opUnderDprReasonId = op;
	}
	
	public FilterBeanOp getOpUnderDprReasonId() {
		return this.opUnderDprReasonId;
	}

	/**
	 * Long values for UnderDprReasonId, with their own operator.
	 */
	public void addUnderDprReasonId(final Long in) {
		this.colUnderDprReasonId.add(in);
	}

	public void addUnderDprReasonId(final Collection in) {
		this.colUnderDprReasonId.addAll(in);
	}

	public Collection getUnderDprReasonIdParams() {
		return this.colUnderDprReasonId;
	}

	public void setOpEarlyDprReasonId(final FilterBeanOp op) {
		this.opEarlyDprReasonId = op;
	}
	
	public FilterBeanOp getOpEarlyDprReasonId() {
		return this.opEarlyDprReasonId;
	}

	/**
	 * Long values for EarlyDprReasonId, appended in call order.
	 */
	public void addEarlyDprReasonId(final Long in) {
		this.colEarlyDprReasonId.add(in);
	}

	public void addEarlyDprReasonId(final Collection in) {
		this.colEarlyDprReasonId.addAll(in);
	}

	public Collection getEarlyDprReasonIdParams() {
		return this.colEarlyDprReasonId;
	}

	public void setOpLateDprReasonId(final FilterBeanOp op) {
		this.opLateDprReasonId = op;
	}
	
	public FilterBeanOp getOpLateDprReasonId() {
		return this.opLateDprReasonId;
	}

	/**
	 * Long values for LateDprReasonId, independent of EarlyDprReasonId.
	 */
	public void addLateDprReasonId(final Long in) {
		this.colLateDprReasonId.add(in);
	}

	public void addLateDprReasonId(final Collection in) {
		this.colLateDprReasonId.addAll(in);
	}

	public Collection getLateDprReasonIdParams() {
		return this.colLateDprReasonId;
	}

	public void setOpAboveMaxDprReasonId(final FilterBeanOp op) {
		this.opAboveMaxDprReasonId = op;
	}
	
	public FilterBeanOp getOpAboveMaxDprReasonId() {
		return this.opAboveMaxDprReasonId;
	}

	/**
	 * Long values for AboveMaxDprReasonId; no check ties them to BelowMinDprReasonId.
	 */
	public void addAboveMaxDprReasonId(final Long in) {
		this.colAboveMaxDprReasonId.add(in);
	}

	public void addAboveMaxDprReasonId(final Collection in) {
		this.colAboveMaxDprReasonId.addAll(in);
	}

	public Collection getAboveMaxDprReasonIdParams() {
		return this.colAboveMaxDprReasonId;
	}

	public void setOpBelowMinDprReasonId(final FilterBeanOp op) {
		this.opBelowMinDprReasonId = op;
	}
	
	public FilterBeanOp getOpBelowMinDprReasonId() {
		return this.opBelowMinDprReasonId;
	}

	/**
	 * Long values for BelowMinDprReasonId, the last of the reason-id lists.
	 */
	public void addBelowMinDprReasonId(final Long in) {
		this.colBelowMinDprReasonId.add(in);
	}

	public void addBelowMinDprReasonId(final Collection in) {
		this.colBelowMinDprReasonId.addAll(in);
	}

	public Collection getBelowMinDprReasonIdParams() {
		return this.colBelowMinDprReasonId;
	}

	public void setOpBillDiscountAccntNoTx(final FilterBeanOp op) {
		this.opBillDiscountAccntNoTx = op;
	}
	
	public FilterBeanOp getOpBillDiscountAccntNoTx() {
		return this.opBillDiscountAccntNoTx;
	}

	/**
	 * Stored as text, so leading zeros survive: "00123" stays "00123" and is a different entry
	 * from "123".
	 */
	public void addBillDiscountAccntNoTx(final String in) {
		this.colBillDiscountAccntNoTx.add(in);
	}

	public void addBillDiscountAccntNoTx(final Collection in) {
		this.colBillDiscountAccntNoTx.addAll(in);
	}

	public Collection getBillDiscountAccntNoTxParams() {
		return this.colBillDiscountAccntNoTx;
	}

	public void setOpExternallyDefineGttRouteYn(final FilterBeanOp op) {
		this.opExternallyDefineGttRouteYn = op;
	}
	
	public FilterBeanOp getOpExternallyDefineGttRouteYn() {
		return this.opExternallyDefineGttRouteYn;
	}

	/**
	 * Takes String even though the name ends in Yn, so the text form of the flag is stored as
	 * passed.
	 */
	public void addExternallyDefineGttRouteYn(final String in) {
		this.colExternallyDefineGttRouteYn.add(in);
	}

	public void addExternallyDefineGttRouteYn(final Collection in) {
		this.colExternallyDefineGttRouteYn.addAll(in);
	}

	public Collection getExternallyDefineGttRouteYnParams() {
		return this.colExternallyDefineGttRouteYn;
	}

	public void setOpPartiallyUpdateGttStatusYn(final FilterBeanOp op) {
		this.opPartiallyUpdateGttStatusYn = op;
	}
	
	public FilterBeanOp getOpPartiallyUpdateGttStatusYn() {
		return this.opPartiallyUpdateGttStatusYn;
	}

	/**
	 * String-valued like the other Gtt flags; no mapping to Boolean happens here.
	 */
	public void addPartiallyUpdateGttStatusYn(final String in) {
		this.colPartiallyUpdateGttStatusYn.add(in);
	}

	public void addPartiallyUpdateGttStatusYn(final Collection in) {
		this.colPartiallyUpdateGttStatusYn.addAll(in);
	}

	public Collection getPartiallyUpdateGttStatusYnParams() {
		return this.colPartiallyUpdateGttStatusYn;
	}

	public void setOpGttOnYn(final FilterBeanOp op) {
		this.opGttOnYn = op;
	}
	
	public FilterBeanOp getOpGttOnYn() {
		return this.opGttOnYn;
	}

	/**
	 * String-valued; "Y" and "y" are kept as separate entries because case is not normalised.
	 */
	public void addGttOnYn(final String in) {
		this.colGttOnYn.add(in);
	}

	public void addGttOnYn(final Collection in) {
		this.colGttOnYn.addAll(in);
	}

	public Collection getGttOnYnParams() {
		return this.colGttOnYn;
	}

	public void setOpCurrentWorkOrderNo(final FilterBeanOp op) {
		this.opCurrentWorkOrderNo = op;
	}
	
	public FilterBeanOp getOpCurrentWorkOrderNo() {
		return this.opCurrentWorkOrderNo;
	}

	/**
	 * Long values for CurrentWorkOrderNo, stored without range checks.
	 */
	public void addCurrentWorkOrderNo(final Long in) {
		this.colCurrentWorkOrderNo.add(in);
	}

	public void addCurrentWorkOrderNo(final Collection in) {
		this.colCurrentWorkOrderNo.addAll(in);
	}

	public Collection getCurrentWorkOrderNoParams() {
		return this.colCurrentWorkOrderNo;
	}

	public void setOpDefectToleranceWarningPct(final FilterBeanOp op) {
		this.opDefectToleranceWarningPct = op;
	}
	
	public FilterBeanOp getOpDefectToleranceWarningPct() {
		return this.opDefectToleranceWarningPct;
	}

	/**
	 * No ordering is enforced between warning and severe lists: adding warning 10 and severe 5 is
	 * accepted here, since each list is filled on its own.
	 */
	public void addDefectToleranceWarningPct(final Long in) {
		this.colDefectToleranceWarningPct.add(in);
	}

	public void addDefectToleranceWarningPct(final Collection in) {
		this.colDefectToleranceWarningPct.addAll(in);
	}

	public Collection getDefectToleranceWarningPctParams() {
		return this.colDefectToleranceWarningPct;
	}

	public void setOpDefectToleranceSeverePct(final FilterBeanOp op) {
		this.opDefectToleranceSeverePct = op;
	}
	
	public FilterBeanOp getOpDefectToleranceSeverePct() {
		return this.opDefectToleranceSeverePct;
	}

	/**
	 * Long values for the severe defect tolerance, independent of the warning list above.
	 */
	public void addDefectToleranceSeverePct(final Long in) {
		this.colDefectToleranceSeverePct.add(in);
	}

	public void addDefectToleranceSeverePct(final Collection in) {
		this.colDefectToleranceSeverePct.addAll(in);
	}

	public Collection getDefectToleranceSeverePctParams() {
		return this.colDefectToleranceSeverePct;
	}

	public void setOpScrapToleranceWarningPct(final FilterBeanOp op) {
		this.opScrapToleranceWarningPct = op;
	}
	
	public FilterBeanOp getOpScrapToleranceWarningPct() {
		return this.opScrapToleranceWarningPct;
	}

	/**
	 * Long percentages for the scrap warning level; like the defect pair, nothing relates warning
	 * and severe values.
	 */
	public void addScrapToleranceWarningPct(final Long in) {
		this.colScrapToleranceWarningPct.add(in);
	}

	public void addScrapToleranceWarningPct(final Collection in) {
		this.colScrapToleranceWarningPct.addAll(in);
	}

	public Collection getScrapToleranceWarningPctParams() {
		return this.colScrapToleranceWarningPct;
	}

	public void setOpScrapToleranceSeverePct(final FilterBeanOp op) {
		this.opScrapToleranceSeverePct = op;
	}
	
	public FilterBeanOp getOpScrapToleranceSeverePct() {
		return this.opScrapToleranceSeverePct;
	}

	/**
	 * Long values for the severe scrap tolerance.
	 */
	public void addScrapToleranceSeverePct(final Long in) {
		this.colScrapToleranceSeverePct.add(in);
	}

	public void addScrapToleranceSeverePct(final Collection in) {
		this.colScrapToleranceSeverePct.addAll(in);
	}

	public Collection getScrapToleranceSeverePctParams() {
		return this.colScrapToleranceSeverePct;
	}

	public void setOpShipDiscrepancyWarningPct(final FilterBeanOp op) {
		this.opShipDiscrepancyWarningPct = op;
	}
	
	public FilterBeanOp getOpShipDiscrepancyWarningPct() {
		return this.opShipDiscrepancyWarningPct;
	}

	/**
	 * Long percentages for the ship discrepancy warning level, stored as given.
	 */
	public void addShipDiscrepancyWarningPct(final Long in) {
		this.colShipDiscrepancyWarningPct.add(in);
	}

	public void addShipDiscrepancyWarningPct(final Collection in) {
		this.colShipDiscrepancyWarningPct.addAll(in);
	}

	public Collection getShipDiscrepancyWarningPctParams() {
		return this.colShipDiscrepancyWarningPct;
	}

	public void setOpShipDiscrepancySeverePct(final FilterBeanOp op) {
		this.opShipDiscrepancySeverePct = op;
	}
	
	public FilterBeanOp getOpShipDiscrepancySeverePct() {
		return this.opShipDiscrepancySeverePct;
	}

	/**
	 * Long values for the severe ship discrepancy level, separate from the warning list.
	 */
	public void addShipDiscrepancySeverePct(final Long in) {
		this.colShipDiscrepancySeverePct.add(in);
	}

	public void addShipDiscrepancySeverePct(final Collection in) {
		this.colShipDiscrepancySeverePct.addAll(in);
	}

	public Collection getShipDiscrepancySeverePctParams() {
		return this.colShipDiscrepancySeverePct;
	}

	public void setOpProcessTolerWarningDaysNo(final FilterBeanOp op) {
		this.opProcessTolerWarningDaysNo = op;
	}
	
	public FilterBeanOp getOpProcessTolerWarningDaysNo() {
		return this.opProcessTolerWarningDaysNo;
	}

	/**
	 * Long day counts for the process warning level; a negative value is stored without complaint.
	 */
	public void addProcessTolerWarningDaysNo(final Long in) {
		this.colProcessTolerWarningDaysNo.add(in);
	}

	public void addProcessTolerWarningDaysNo(final Collection in) {
		this.colProcessTolerWarningDaysNo.addAll(in);
	}

	public Collection getProcessTolerWarningDaysNoParams() {
		return this.colProcessTolerWarningDaysNo;
	}

	public void setOpProcessTolerSevereDaysNo(final FilterBeanOp op) {
		this.opProcessTolerSevereDaysNo = op;
	}
	
	public FilterBeanOp getOpProcessTolerSevereDaysNo() {
		return this.opProcessTolerSevereDaysNo;
	}

	/**
	 * Long day counts for the severe process level, independent of the warning list.
	 */
	public void addProcessTolerSevereDaysNo(final Long in) {
		this.colProcessTolerSevereDaysNo.add(in);
	}

	public void addProcessTolerSevereDaysNo(final Collection in) {
		this.colProcessTolerSevereDaysNo.addAll(in);
	}

	public Collection getProcessTolerSevereDaysNoParams() {
		return this.colProcessTolerSevereDaysNo;
	}

	public void setOpDefectFromDmnYn(final FilterBeanOp op) {
		this.opDefectFromDmnYn = op;
	}
	
	public FilterBeanOp getOpDefectFromDmnYn() {
		return this.opDefectFromDmnYn;
	}

	/**
	 * Boolean values for DefectFromDmnYn, appended in call order.
	 */
	public void addDefectFromDmnYn(final Boolean in) {
		this.colDefectFromDmnYn.add(in);
	}

	public void addDefectFromDmnYn(final Collection in) {
		this.colDefectFromDmnYn.addAll(in);
	}

	public Collection getDefectFromDmnYnParams() {
		return this.colDefectFromDmnYn;
	}

	public void setOpTimeFrameTx(final FilterBeanOp op) {
		this.opTimeFrameTx = op;
	}
	
	public FilterBeanOp getOpTimeFrameTx() {
		return this.opTimeFrameTx;
	}

	/**
	 * Text stored verbatim; the string is not parsed into a time span here.
	 */
	public void addTimeFrameTx(final String in) {
		this.colTimeFrameTx.add(in);
	}

	public void addTimeFrameTx(final Collection in) {
		this.colTimeFrameTx.addAll(in);
	}

	public Collection getTimeFrameTxParams() {
		return this.colTimeFrameTx;
	}

	public void setOpKanbanOvershipYn(final FilterBeanOp op) {
		this.opKanbanOvershipYn = op;
	}
	
	public FilterBeanOp getOpKanbanOvershipYn() {
		return this.opKanbanOvershipYn;
	}

	/**
	 * Boolean values for KanbanOvershipYn, separate from KanbanOnYn.
	 */
	public void addKanbanOvershipYn(final Boolean in) {
		this.colKanbanOvershipYn.add(in);
	}

	public void addKanbanOvershipYn(final Collection in) {
		this.colKanbanOvershipYn.addAll(in);
	}

	public Collection getKanbanOvershipYnParams() {
		return this.colKanbanOvershipYn;
	}

	public void setOpAssignSignalNumbersYn(final FilterBeanOp op) {
		this.opAssignSignalNumbersYn = op;
	}
	
	public FilterBeanOp getOpAssignSignalNumbersYn() {
		return this.opAssignSignalNumbersYn;
	}

	/**
	 * Boolean values for AssignSignalNumbersYn.
	 */
	public void addAssignSignalNumbersYn(final Boolean in) {
		this.colAssignSignalNumbersYn.add(in);
	}

	public void addAssignSignalNumbersYn(final Collection in) {
		this.colAssignSignalNumbersYn.addAll(in);
	}

	public Collection getAssignSignalNumbersYnParams() {
		return this.colAssignSignalNumbersYn;
	}

	public void setOpPpoIdTx(final FilterBeanOp op) {
		this.opPpoIdTx = op;
	}
	
	public FilterBeanOp getOpPpoIdTx() {
		return this.opPpoIdTx;
	}

	/**
	 * String ids for PpoIdTx, kept in call order with duplicates.
	 */
	public void addPpoIdTx(final String in) {
		this.colPpoIdTx.add(in);
	}

	public void addPpoIdTx(final Collection in) {
		this.colPpoIdTx.addAll(in);
	}

	public Collection getPpoIdTxParams() {
		return this.colPpoIdTx;
	}

	public void setOpPoAckIdTx(final FilterBeanOp op) {
		this.opPoAckIdTx = op;
	}
	
	public FilterBeanOp getOpPoAckIdTx() {
		return this.opPoAckIdTx;
	}

	/**
	 * String ids for PoAckIdTx, separate from PpoIdTx.
	 */
	public void addPoAckIdTx(final String in) {
		this.colPoAckIdTx.add(in);
	}

	public void addPoAckIdTx(final Collection in) {
		this.colPoAckIdTx.addAll(in);
	}

	public Collection getPoAckIdTxParams() {
		return this.colPoAckIdTx;
	}

	public void setOpPpoRespReqDays(final FilterBeanOp op) {
		this.opPpoRespReqDays = op;
	}
	
	public FilterBeanOp getOpPpoRespReqDays() {
		return this.opPpoRespReqDays;
	}

	/**
	 * Long day counts for PpoRespReqDays, stored as given.
	 */
	public void addPpoRespReqDays(final Long in) {
		this.colPpoRespReqDays.add(in);
	}

	public void addPpoRespReqDays(final Collection in) {
		this.colPpoRespReqDays.addAll(in);
	}

	public Collection getPpoRespReqDaysParams() {
		return this.colPpoRespReqDays;
	}

	public void setOpPpoElementSetLvl(final FilterBeanOp op) {
		this.opPpoElementSetLvl = op;
	}
	
	public FilterBeanOp getOpPpoElementSetLvl() {
		return this.opPpoElementSetLvl;
	}

	/**
	 * Takes String rather than a number, so levels are compared as text by whatever reads this
	 * list.
	 */
	public void addPpoElementSetLvl(final String in) {
		this.colPpoElementSetLvl.add(in);
	}

	public void addPpoElementSetLvl(final Collection in) {
		this.colPpoElementSetLvl.addAll(in);
	}

	public Collection getPpoElementSetLvlParams() {
		return this.colPpoElementSetLvl;
	}

	public void setOpDpoIgnoreFulfillmentYn(final FilterBeanOp op) {
		this.opDpoIgnoreFulfillmentYn = op;
	}
	
	public FilterBeanOp getOpDpoIgnoreFulfillmentYn() {
		return this.opDpoIgnoreFulfillmentYn;
	}

	/**
	 * Boolean values for DpoIgnoreFulfillmentYn.
	 */
	public void addDpoIgnoreFulfillmentYn(final Boolean in) {
		this.colDpoIgnoreFulfillmentYn.add(in);
	}

	public void addDpoIgnoreFulfillmentYn(final Collection in) {
		this.colDpoIgnoreFulfillmentYn.addAll(in);
	}

	public Collection getDpoIgnoreFulfillmentYnParams() {
		return this.colDpoIgnoreFulfillmentYn;
	}

	public void setOpAsnOutboundDateFormat(final FilterBeanOp op) {
		this.opAsnOutboundDateFormat = op;
	}
	
	public FilterBeanOp getOpAsnOutboundDateFormat() {
		return this.opAsnOutboundDateFormat;
	}

	/**
	 * The format text is only stored, never parsed or checked here, so an invalid pattern is
	 * accepted like any other string.
	 */
	public void addAsnOutboundDateFormat(final String in) {
		this.colAsnOutboundDateFormat.add(in);
	}

	public void addAsnOutboundDateFormat(final Collection in) {
		this.colAsnOutboundDateFormat.addAll(in);
	}

	public Collection getAsnOutboundDateFormatParams() {
		return this.colAsnOutboundDateFormat;
	}

	/**
	 * Operator for the last date-valued property; resetOps returns it to IS_EQUAL with the others.
	 */
	public void setOpAutoGenDprDate(final FilterBeanOp op) {
		this.opAutoGenDprDate = op;
	}
	
	public FilterBeanOp getOpAutoGenDprDate() {
		return this.opAutoGenDprDate;
	}

	/**
	 * EzDate values for AutoGenDprDate; a null EzDate becomes a null element.
	 */
	public void addAutoGenDprDate(final EzDate in) {
		this.colAutoGenDprDate.add(in);
	}

	public void addAutoGenDprDate(final Collection in) {
		this.colAutoGenDprDate.addAll(in);
	}

	/**
	 * Returns the live date list, like every other get...Params method.
	 */
	public Collection getAutoGenDprDateParams() {
		return this.colAutoGenDprDate;
	}

	
	/**
	 * Restores each operator to IS_EQUAL and empties each value list with clear(), so the criteria
	 * start over without creating a new filter. The inherited single values are not touched, so
	 * toString can still print entries after a reset. Because the lists are cleared rather than
	 * replaced, references returned earlier by get...Params see the emptying.
	 */
	public void resetOps() {
		// Each operator is reset beside its own list, in declaration order; a property added to
		// the class needs a matching pair here or it keeps its old operator and values across
		// resets.
		this.opEzBuyerPrefsId = FilterBeanOp.IS_EQUAL;
		this.colEzBuyerPrefsId.clear();
		this.opEzBuyerId = FilterBeanOp.IS_EQUAL;
		this.colEzBuyerId.clear();
		this.opEzFacilityId = FilterBeanOp.IS_EQUAL;
		this.colEzFacilityId.clear();
		this.opEzPackingListBcLevelId = FilterBeanOp.IS_EQUAL;
		this.colEzPackingListBcLevelId.clear();
		this.opPrDprUploadId = FilterBeanOp.IS_EQUAL;
		this.colPrDprUploadId.clear();
		this.opPrDmnUploadId = FilterBeanOp.IS_EQUAL;
		this.colPrDmnUploadId.clear();
		this.opSmiCalcMethId = FilterBeanOp.IS_EQUAL;
		this.colSmiCalcMethId.clear();
		this.opInCurrencyId = FilterBeanOp.IS_EQUAL;
		this.colInCurrencyId.clear();
		this.opCreateUserId = FilterBeanOp.IS_EQUAL;
		this.colCreateUserId.clear();
		this.opCreateTs = FilterBeanOp.IS_EQUAL;
		this.colCreateTs.clear();
		this.opUpdateUserId = FilterBeanOp.IS_EQUAL;
		this.colUpdateUserId.clear();
		this.opUpdateTs = FilterBeanOp.IS_EQUAL;
		this.colUpdateTs.clear();
		this.opShipSchedRespDaysNo = FilterBeanOp.IS_EQUAL;
		this.colShipSchedRespDaysNo.clear();
		this.opShipSchedRespHrsNo = FilterBeanOp.IS_EQUAL;
		this.colShipSchedRespHrsNo.clear();
		this.opJitToleranceHrsNo = FilterBeanOp.IS_EQUAL;
		this.colJitToleranceHrsNo.clear();
		this.opJitToleranceMinsNo = FilterBeanOp.IS_EQUAL;
		this.colJitToleranceMinsNo.clear();
		this.opFirstQStartMonthNo = FilterBeanOp.IS_EQUAL;
		this.colFirstQStartMonthNo.clear();
		this.opAutoReplenishSignalsYn = FilterBeanOp.IS_EQUAL;
		this.colAutoReplenishSignalsYn.clear();
		this.opAutoReplenishEmergencyYn = FilterBeanOp.IS_EQUAL;
		this.colAutoReplenishEmergencyYn.clear();
		this.opAutoSendSignalsYn = FilterBeanOp.IS_EQUAL;
		this.colAutoSendSignalsYn.clear();
		this.opAllowCancelSignalsYn = FilterBeanOp.IS_EQUAL;
		this.colAllowCancelSignalsYn.clear();
		this.opUniqueSignalsYn = FilterBeanOp.IS_EQUAL;
		this.colUniqueSignalsYn.clear();
		this.opSignalRetainDays = FilterBeanOp.IS_EQUAL;
		this.colSignalRetainDays.clear();
		this.opKanbanOnYn = FilterBeanOp.IS_EQUAL;
		this.colKanbanOnYn.clear();
		this.opProblemReportOnYn = FilterBeanOp.IS_EQUAL;
		this.colProblemReportOnYn.clear();
		this.opInitialDmnIdTx = FilterBeanOp.IS_EQUAL;
		this.colInitialDmnIdTx.clear();
		this.opInitialDprIdTx = FilterBeanOp.IS_EQUAL;
		this.colInitialDprIdTx.clear();
		this.opInitialPpapIdTx = FilterBeanOp.IS_EQUAL;
		this.colInitialPpapIdTx.clear();
		this.opDmnContWindowNo = FilterBeanOp.IS_EQUAL;
		this.colDmnContWindowNo.clear();
		this.opDmnCorrWindowNo = FilterBeanOp.IS_EQUAL;
		this.colDmnCorrWindowNo.clear();
		this.opDprWindowNo = FilterBeanOp.IS_EQUAL;
		this.colDprWindowNo.clear();
		this.opDprQtyVarPct = FilterBeanOp.IS_EQUAL;
		this.colDprQtyVarPct.clear();
		this.opDmnContRespReqCd = FilterBeanOp.IS_EQUAL;
		this.colDmnContRespReqCd.clear();
		this.opDmnCorrRespReqCd = FilterBeanOp.IS_EQUAL;
		this.colDmnCorrRespReqCd.clear();
		this.opDprRespReqCd = FilterBeanOp.IS_EQUAL;
		this.colDprRespReqCd.clear();
		this.opAutoGenDmnCd = FilterBeanOp.IS_EQUAL;
		this.colAutoGenDmnCd.clear();
		this.opAutoGenDprCd = FilterBeanOp.IS_EQUAL;
		this.colAutoGenDprCd.clear();
		this.opOverDprReasonId = FilterBeanOp.IS_EQUAL;
		this.colOverDprReasonId.clear();
		this.opUnderDprReasonId = FilterBeanOp.IS_EQUAL;
		this.colUnderDprReasonId.clear();
		this.opEarlyDprReasonId = FilterBeanOp.IS_EQUAL;
		this.colEarlyDprReasonId.clear();
		this.opLateDprReasonId = FilterBeanOp.IS_EQUAL;
		this.colLateDprReasonId.clear();
		this.opAboveMaxDprReasonId = FilterBeanOp.IS_EQUAL;
		this.colAboveMaxDprReasonId.clear();
		this.opBelowMinDprReasonId = FilterBeanOp.IS_EQUAL;
		this.colBelowMinDprReasonId.clear();
		this.opBillDiscountAccntNoTx = FilterBeanOp.IS_EQUAL;
		this.colBillDiscountAccntNoTx.clear();
		this.opExternallyDefineGttRouteYn = FilterBeanOp.IS_EQUAL;
		this.colExternallyDefineGttRouteYn.clear();
		this.opPartiallyUpdateGttStatusYn = FilterBeanOp.IS_EQUAL;
		this.colPartiallyUpdateGttStatusYn.clear();
		this.opGttOnYn = FilterBeanOp.IS_EQUAL;
		this.colGttOnYn.clear();
		this.opCurrentWorkOrderNo = FilterBeanOp.IS_EQUAL;
		this.colCurrentWorkOrderNo.clear();
		this.opDefectToleranceWarningPct = FilterBeanOp.IS_EQUAL;
		this.colDefectToleranceWarningPct.clear();
		this.opDefectToleranceSeverePct = FilterBeanOp.IS_EQUAL;
		this.colDefectToleranceSeverePct.clear();
		this.opScrapToleranceWarningPct = FilterBeanOp.IS_EQUAL;
		this.colScrapToleranceWarningPct.clear();
		this.opScrapToleranceSeverePct = FilterBeanOp.IS_EQUAL;
		this.colScrapToleranceSeverePct.clear();
		this.opShipDiscrepancyWarningPct = FilterBeanOp.IS_EQUAL;
		this.colShipDiscrepancyWarningPct.clear();
		this.opShipDiscrepancySeverePct = FilterBeanOp.IS_EQUAL;
		this.colShipDiscrepancySeverePct.clear();
		this.opProcessTolerWarningDaysNo = FilterBeanOp.IS_EQUAL;
		this.colProcessTolerWarningDaysNo.clear();
		this.opProcessTolerSevereDaysNo = FilterBeanOp.IS_EQUAL;
		this.colProcessTolerSevereDaysNo.clear();
		this.opDefectFromDmnYn = FilterBeanOp.IS_EQUAL;
		this.colDefectFromDmnYn.clear();
		this.opTimeFrameTx = FilterBeanOp.IS_EQUAL;
		this.colTimeFrameTx.clear();
		this.opKanbanOvershipYn = FilterBeanOp.IS_EQUAL;
		this.colKanbanOvershipYn.clear();
		this.opAssignSignalNumbersYn = FilterBeanOp.IS_EQUAL;
		this.colAssignSignalNumbersYn.clear();
		this.opPpoIdTx = FilterBeanOp.IS_EQUAL;
		this.colPpoIdTx.clear();
		this.opPoAckIdTx = FilterBeanOp.IS_EQUAL;
		this.colPoAckIdTx.clear();
		this.opPpoRespReqDays = FilterBeanOp.IS_EQUAL;
		this.colPpoRespReqDays.clear();
		this.opPpoElementSetLvl = FilterBeanOp.IS_EQUAL;
		this.colPpoElementSetLvl.clear();
		this.opDpoIgnoreFulfillmentYn = FilterBeanOp.IS_EQUAL;
		this.colDpoIgnoreFulfillmentYn.clear();
		this.opAsnOutboundDateFormat = FilterBeanOp.IS_EQUAL;
		this.colAsnOutboundDateFormat.clear();
		this.opAutoGenDprDate = FilterBeanOp.IS_EQUAL;
		// The final list cleared; after this line every getOp method returns IS_EQUAL and every
		// get...Params method returns an empty list.
		this.colAutoGenDprDate.clear();
	}

	/**
	 * Builds one line: the prefix "EzBuyerPrefs filter:", then for each property whose inherited
	 * value is set or whose operator is IS_NULL or IS_NOT_NULL, an entry Name=[value];op=[operator
	 * name] followed by ", ", then a final period. With no inherited values set and default
	 * operators the result is "EzBuyerPrefs filter:." The printed value comes from the inherited
	 * getter, so the lists filled by the add methods never appear in this text.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("EzBuyerPrefs filter:");
		// EzBuyerPrefsId is compared with -1 rather than null, so here -1 counts as unset: any
		// other value, including 0, writes an entry even under the default operator.
		if(EzBuyerPrefsId != -1 || opEzBuyerPrefsId.equals(FilterBeanOp.IS_NULL) || opEzBuyerPrefsId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzBuyerPrefsId=[");
			sb.append(getEzBuyerPrefsId());
			sb.append("];op=[");
			sb.append(opEzBuyerPrefsId.getOpName());
			sb.append("], ");
		}
		// The other properties use a null check instead; when the value is null but the operator
		// is IS_NULL, the entry is still written, and if the getter returns null,
		// StringBuffer.append writes it as the text null, giving EzBuyerId=[null].
		if(EzBuyerId != null || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzBuyerId=[");
			// The value passes through the getter rather than the field, so an override of
			// getEzBuyerId in a subclass changes what is printed here.
			sb.append(getEzBuyerId());
			sb.append("];op=[");
			sb.append(opEzBuyerId.getOpName());
			sb.append("], ");
		}
		if(EzFacilityId != null || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzFacilityId=[");
			sb.append(getEzFacilityId());
			sb.append("];op=[");
			sb.append(opEzFacilityId.getOpName());
			sb.append("], ");
		}
		if(EzPackingListBcLevelId != null || opEzPackingListBcLevelId.equals(FilterBeanOp.IS_NULL) || opEzPackingListBcLevelId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzPackingListBcLevelId=[");
			sb.append(getEzPackingListBcLevelId());
			sb.append("];op=[");
			sb.append(opEzPackingListBcLevelId.getOpName());
			sb.append("], ");
		}
		if(PrDprUploadId != null || opPrDprUploadId.equals(FilterBeanOp.IS_NULL) || opPrDprUploadId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PrDprUploadId=[");
			sb.append(getPrDprUploadId());
			sb.append("];op=[");
			sb.append(opPrDprUploadId.getOpName());
			sb.append("], ");
		}
		if(PrDmnUploadId != null || opPrDmnUploadId.equals(FilterBeanOp.IS_NULL) || opPrDmnUploadId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PrDmnUploadId=[");
			sb.append(getPrDmnUploadId());
			sb.append("];op=[");
			sb.append(opPrDmnUploadId.getOpName());
			sb.append("], ");
		}
		if(SmiCalcMethId != null || opSmiCalcMethId.equals(FilterBeanOp.IS_NULL) || opSmiCalcMethId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("SmiCalcMethId=[");
			sb.append(getSmiCalcMethId());
			sb.append("];op=[");
			sb.append(opSmiCalcMethId.getOpName());
			sb.append("], ");
		}
		if(InCurrencyId != null || opInCurrencyId.equals(FilterBeanOp.IS_NULL) || opInCurrencyId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("InCurrencyId=[");
			sb.append(getInCurrencyId());
			sb.append("];op=[");
			sb.append(opInCurrencyId.getOpName());
			sb.append("], ");
		}
		if(CreateUserId != null || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CreateUserId=[");
			sb.append(getCreateUserId());
			sb.append("];op=[");
			sb.append(opCreateUserId.getOpName());
			sb.append("], ");
		}
		// The timestamp is appended as an object, so its text is whatever the object's own
		// toString produces.
		if(CreateTs != null || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CreateTs=[");
			sb.append(getCreateTs());
			sb.append("];op=[");
			sb.append(opCreateTs.getOpName());
			sb.append("], ");
		}
		if(UpdateUserId != null || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UpdateUserId=[");
			sb.append(getUpdateUserId());
			sb.append("];op=[");
			sb.append(opUpdateUserId.getOpName());
			sb.append("], ");
		}
		if(UpdateTs != null || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UpdateTs=[");
			sb.append(getUpdateTs());
			sb.append("];op=[");
			sb.append(opUpdateTs.getOpName());
			sb.append("], ");
		}
		if(ShipSchedRespDaysNo != null || opShipSchedRespDaysNo.equals(FilterBeanOp.IS_NULL) || opShipSchedRespDaysNo.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShipSchedRespDaysNo=[");
			sb.append(getShipSchedRespDaysNo());
			sb.append("];op=[");
			sb.append(opShipSchedRespDaysNo.getOpName());
			sb.append("], ");
		}
		if(ShipSchedRespHrsNo != null || opShipSchedRespHrsNo.equals(FilterBeanOp.IS_NULL) || opShipSchedRespHrsNo.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShipSchedRespHrsNo=[");
			sb.append(getShipSchedRespHrsNo());
			sb.append("];op=[");
			sb.append(opShipSchedRespHrsNo.getOpName());
			sb.append("], ");
		}
		if(JitToleranceHrsNo != null || opJitToleranceHrsNo.equals(FilterBeanOp.IS_NULL) || opJitToleranceHrsNo.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("JitToleranceHrsNo=[");
			sb.append(getJitToleranceHrsNo());
			sb.append("];op=[");
			sb.append(opJitToleranceHrsNo.getOpName());
			sb.append("], ");
		}
		if(JitToleranceMinsNo != null || opJitToleranceMinsNo.equals(FilterBeanOp.IS_NULL) || opJitToleranceMinsNo.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("JitToleranceMinsNo=[");
			sb.append(getJitToleranceMinsNo());
			sb.append("];op=[");
			sb.append(opJitToleranceMinsNo.getOpName());
			sb.append("], ");
		}
		if(FirstQStartMonthNo != null || opFirstQStartMonthNo.equals(FilterBeanOp.IS_NULL) || opFirstQStartMonthNo.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("FirstQStartMonthNo=[");
			sb.append(getFirstQStartMonthNo());
			sb.append("];op=[");
			sb.append(opFirstQStartMonthNo.getOpName());
			sb.append("], ");
		}
		// A false value is still non-null, so it produces an entry; only a null value with the
		// default operator leaves the property out.
		if(AutoReplenishSignalsYn != null || opAutoReplenishSignalsYn.equals(FilterBeanOp.IS_NULL) || opAutoReplenishSignalsYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("AutoReplenishSignalsYn=[");
			sb.append(getAutoReplenishSignalsYn());
			sb.append("];op=[");
			sb.append(opAutoReplenishSignalsYn.getOpName());
			sb.append("], ");
		}
		if(AutoReplenishEmergencyYn != null || opAutoReplenishEmergencyYn.equals(FilterBeanOp.IS_NULL) || opAutoReplenishEmergencyYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("AutoReplenishEmergencyYn=[");
			sb.append(getAutoReplenishEmergencyYn());
			sb.append("];op=[");
			sb.append(opAutoReplenishEmergencyYn.getOpName());
			sb.append("], ");
		}
		if(AutoSendSignalsYn != null || opAutoSendSignalsYn.equals(FilterBeanOp.IS_NULL) || opAutoSendSignalsYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("AutoSendSignalsYn=[");
			sb.append(getAutoSendSignalsYn());
			sb.append("];op=[");
			sb.append(opAutoSendSignalsYn.getOpName());
			sb.append("], ");
		}
		if(AllowCancelSignalsYn != null || opAllowCancelSignalsYn.equals(FilterBeanOp.IS_NULL) || opAllowCancelSignalsYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("AllowCancelSignalsYn=[");
			sb.append(getAllowCancelSignalsYn());
			sb.append("];op=[");
			sb.append(opAllowCancelSignalsYn.getOpName());
			sb.append("], ");
		}
		if(UniqueSignalsYn != null || opUniqueSignalsYn.equals(FilterBeanOp.IS_NULL) || opUniqueSignalsYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UniqueSignalsYn=[");
			sb.append(getUniqueSignalsYn());
			sb.append("];op=[");
			sb.append(opUniqueSignalsYn.getOpName());
			sb.append("], ");
		}
		if(SignalRetainDays != null || opSignalRetainDays.equals(FilterBeanOp.IS_NULL) || opSignalRetainDays.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("SignalRetainDays=[");
			sb.append(getSignalRetainDays());
			sb.append("];op=[");
			sb.append(opSignalRetainDays.getOpName());
			sb.append("], ");
		}
		if(KanbanOnYn != null || opKanbanOnYn.equals(FilterBeanOp.IS_NULL) || opKanbanOnYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("KanbanOnYn=[");
			sb.append(getKanbanOnYn());
			sb.append("];op=[");
			sb.append(opKanbanOnYn.getOpName());
			sb.append("], ");
		}
		if(ProblemReportOnYn != null || opProblemReportOnYn.equals(FilterBeanOp.IS_NULL) || opProblemReportOnYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ProblemReportOnYn=[");
			sb.append(getProblemReportOnYn());
			sb.append("];op=[");
			sb.append(opProblemReportOnYn.getOpName());
			sb.append("], ");
		}
		// Text values are written between the brackets exactly as held, so a value that itself
		// contains "]" makes the entry harder to read but is not escaped.
		if(InitialDmnIdTx != null || opInitialDmnIdTx.equals(FilterBeanOp.IS_NULL) || opInitialDmnIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("InitialDmnIdTx=[");
			sb.append(getInitialDmnIdTx());
			sb.append("];op=[");
			sb.append(opInitialDmnIdTx.getOpName());
			sb.append("], ");
		}
		if(InitialDprIdTx != null || opInitialDprIdTx.equals(FilterBeanOp.IS_NULL) || opInitialDprIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("InitialDprIdTx=[");
			sb.append(getInitialDprIdTx());
			sb.append("];op=[");
			sb.append(opInitialDprIdTx.getOpName());
			sb.append("], ");
		}
		if(InitialPpapIdTx != null || opInitialPpapIdTx.equals(FilterBeanOp.IS_NULL) || opInitialPpapIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("InitialPpapIdTx=[");
			sb.append(getInitialPpapIdTx());
			sb.append("];op=[");
			sb.append(opInitialPpapIdTx.getOpName());
			sb.append("], ");
		}
		if(DmnContWindowNo != null || opDmnContWindowNo.equals(FilterBeanOp.IS_NULL) || opDmnContWindowNo.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DmnContWindowNo=[");
			sb.append(getDmnContWindowNo());
			sb.append("];op=[");
			sb.append(opDmnContWindowNo.getOpName());
			sb.append("], ");
		}
		if(DmnCorrWindowNo != null || opDmnCorrWindowNo.equals(FilterBeanOp.IS_NULL) || opDmnCorrWindowNo.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DmnCorrWindowNo=[");
			sb.append(getDmnCorrWindowNo());
			sb.append("];op=[");
			sb.append(opDmnCorrWindowNo.getOpName());
			sb.append("], ");
		}
		if(DprWindowNo != null || opDprWindowNo.equals(FilterBeanOp.IS_NULL) || opDprWindowNo.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DprWindowNo=[");
			sb.append(getDprWindowNo());
			sb.append("];op=[");
			sb.append(opDprWindowNo.getOpName());
			sb.append("], ");
		}
		if(DprQtyVarPct != null || opDprQtyVarPct.equals(FilterBeanOp.IS_NULL) || opDprQtyVarPct.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DprQtyVarPct=[");
			sb.append(getDprQtyVarPct());
			sb.append("];op=[");
			sb.append(opDprQtyVarPct.getOpName());
			sb.append("], ");
		}
		if(DmnContRespReqCd != null || opDmnContRespReqCd.equals(FilterBeanOp.IS_NULL) || opDmnContRespReqCd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DmnContRespReqCd=[");
			sb.append(getDmnContRespReqCd());
			sb.append("];op=[");
			sb.append(opDmnContRespReqCd.getOpName());
			sb.append("], ");
		}
		if(DmnCorrRespReqCd != null || opDmnCorrRespReqCd.equals(FilterBeanOp.IS_NULL) || opDmnCorrRespReqCd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DmnCorrRespReqCd=[");
			sb.append(getDmnCorrRespReqCd());
			sb.append("];op=[");
			sb.append(opDmnCorrRespReqCd.getOpName());
			sb.append("], ");
		}
		if(DprRespReqCd != null || opDprRespReqCd.equals(FilterBeanOp.IS_NULL) || opDprRespReqCd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DprRespReqCd=[");
			sb.append(getDprRespReqCd());
			sb.append("];op=[");
			sb.append(opDprRespReqCd.getOpName());
			sb.append("], ");
		}
		if(AutoGenDmnCd != null || opAutoGenDmnCd.equals(FilterBeanOp.IS_NULL) || opAutoGenDmnCd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("AutoGenDmnCd=[");
			sb.append(getAutoGenDmnCd());
			sb.append("];op=[");
			sb.append(opAutoGenDmnCd.getOpName());
			sb.append("], ");
		}
		if(AutoGenDprCd != null || opAutoGenDprCd.equals(FilterBeanOp.IS_NULL) || opAutoGenDprCd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("AutoGenDprCd=[");
			sb.append(getAutoGenDprCd());
			sb.append("];op=[");
			sb.append(opAutoGenDprCd.getOpName());
			sb.append("], ");
		}
		// Each reason-id property is reported on its own line of the same pattern, so several can
		// appear in one description.
		if(OverDprReasonId != null || opOverDprReasonId.equals(FilterBeanOp.IS_NULL) || opOverDprReasonId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("OverDprReasonId=[");
			sb.append(getOverDprReasonId());
			sb.append("];op=[");
			sb.append(opOverDprReasonId.getOpName());
			sb.append("], ");
		}
		if(UnderDprReasonId != null || opUnderDprReasonId.equals(FilterBeanOp.IS_NULL) || opUnderDprReasonId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UnderDprReasonId=[");
			sb.append(getUnderDprReasonId());
			sb.append("];op=[");
			sb.append(opUnderDprReasonId.getOpName());
			sb.append("], ");
		}
		if(EarlyDprReasonId != null || opEarlyDprReasonId.equals(FilterBeanOp.IS_NULL) || opEarlyDprReasonId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EarlyDprReasonId=[");
			sb.append(getEarlyDprReasonId());
			sb.append("];op=[");
			sb.append(opEarlyDprReasonId.getOpName());
			sb.append("], ");
		}
		if(LateDprReasonId != null || opLateDprReasonId.equals(FilterBeanOp.IS_NULL) || opLateDprReasonId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("LateDprReasonId=[");
			sb.append(getLateDprReasonId());
			sb.append("];op=[");
			sb.append(opLateDprReasonId.getOpName());
			sb.append("], ");
		}
		if(AboveMaxDprReasonId != null || opAboveMaxDprReasonId.equals(FilterBeanOp.IS_NULL) || opAboveMaxDprReasonId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("AboveMaxDprReasonId=[");
			sb.append(getAboveMaxDprReasonId());
			sb.append("];op=[");
			sb.append(opAboveMaxDprReasonId.getOpName());
			sb.append("], ");
		}
		if(BelowMinDprReasonId != null || opBelowMinDprReasonId.equals(FilterBeanOp.IS_NULL) || opBelowMinDprReasonId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BelowMinDprReasonId=[");
			sb.append(getBelowMinDprReasonId());
			sb.append("];op=[");
			sb.append(opBelowMinDprReasonId.getOpName());
			sb.append("], ");
		}
		if(BillDiscountAccntNoTx != null || opBillDiscountAccntNoTx.equals(FilterBeanOp.IS_NULL) || opBillDiscountAccntNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BillDiscountAccntNoTx=[");
			sb.append(getBillDiscountAccntNoTx());
			sb.append("];op=[");
			sb.append(opBillDiscountAccntNoTx.getOpName());
			sb.append("], ");
		}
		// This Yn property is String-valued in the add methods, but the printed value still comes
		// from the inherited field through its getter.
		if(ExternallyDefineGttRouteYn != null || opExternallyDefineGttRouteYn.equals(FilterBeanOp.IS_NULL) || opExternallyDefineGttRouteYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ExternallyDefineGttRouteYn=[");
			sb.append(getExternallyDefineGttRouteYn());
			sb.append("];op=[");
			sb.append(opExternallyDefineGttRouteYn.getOpName());
			sb.append("], ");
		}
		if(PartiallyUpdateGttStatusYn != null || opPartiallyUpdateGttStatusYn.equals(FilterBeanOp.IS_NULL) || opPartiallyUpdateGttStatusYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PartiallyUpdateGttStatusYn=[");
			sb.append(getPartiallyUpdateGttStatusYn());
			sb.append("];op=[");
			sb.append(opPartiallyUpdateGttStatusYn.getOpName());
			sb.append("], ");
		}
		if(GttOnYn != null || opGttOnYn.equals(FilterBeanOp.IS_NULL) || opGttOnYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("GttOnYn=[");
			sb.append(getGttOnYn());
			sb.append("];op=[");
			sb.append(opGttOnYn.getOpName());
			sb.append("], ");
		}
		if(CurrentWorkOrderNo != null || opCurrentWorkOrderNo.equals(FilterBeanOp.IS_NULL) || opCurrentWorkOrderNo.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CurrentWorkOrderNo=[");
			sb.append(getCurrentWorkOrderNo());
			sb.append("];op=[");
			sb.append(opCurrentWorkOrderNo.getOpName());
			sb.append("], ");
		}
		if(DefectToleranceWarningPct != null || opDefectToleranceWarningPct.equals(FilterBeanOp.IS_NULL) || opDefectToleranceWarningPct.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DefectToleranceWarningPct=[");
			sb.append(getDefectToleranceWarningPct());
			sb.append("];op=[");
			sb.append(opDefectToleranceWarningPct.getOpName());
			sb.append("], ");
		}
		if(DefectToleranceSeverePct != null || opDefectToleranceSeverePct.equals(FilterBeanOp.IS_NULL) || opDefectToleranceSeverePct.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DefectToleranceSeverePct=[");
			sb.append(getDefectToleranceSeverePct());
			sb.append("];op=[");
			sb.append(opDefectToleranceSeverePct.getOpName());
			sb.append("], ");
		}
		if(ScrapToleranceWarningPct != null || opScrapToleranceWarningPct.equals(FilterBeanOp.IS_NULL) || opScrapToleranceWarningPct.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ScrapToleranceWarningPct=[");
			sb.append(getScrapToleranceWarningPct());
			sb.append("];op=[");
			sb.append(opScrapToleranceWarningPct.getOpName());
			sb.append("], ");
		}
		if(ScrapToleranceSeverePct != null || opScrapToleranceSeverePct.equals(FilterBeanOp.IS_NULL) || opScrapToleranceSeverePct.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ScrapToleranceSeverePct=[");
			sb.append(getScrapToleranceSeverePct());
			sb.append("];op=[");
			sb.append(opScrapToleranceSeverePct.getOpName());
			sb.append("], ");
		}
		if(ShipDiscrepancyWarningPct != null || opShipDiscrepancyWarningPct.equals(FilterBeanOp.IS_NULL) || opShipDiscrepancyWarningPct.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShipDiscrepancyWarningPct=[");
			sb.append(getShipDiscrepancyWarningPct());
			sb.append("];op=[");
			sb.append(opShipDiscrepancyWarningPct.getOpName());
			sb.append("], ");
		}
		if(ShipDiscrepancySeverePct != null || opShipDiscrepancySeverePct.equals(FilterBeanOp.IS_NULL) || opShipDiscrepancySeverePct.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShipDiscrepancySeverePct=[");
			sb.append(getShipDiscrepancySeverePct());
			sb.append("];op=[");
			sb.append(opShipDiscrepancySeverePct.getOpName());
			sb.append("], ");
		}
		if(ProcessTolerWarningDaysNo != null || opProcessTolerWarningDaysNo.equals(FilterBeanOp.IS_NULL) || opProcessTolerWarningDaysNo.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ProcessTolerWarningDaysNo=[");
			sb.append(getProcessTolerWarningDaysNo());
			sb.append("];op=[");
			sb.append(opProcessTolerWarningDaysNo.getOpName());
			sb.append("], ");
		}
		if(ProcessTolerSevereDaysNo != null || opProcessTolerSevereDaysNo.equals(FilterBeanOp.IS_NULL) || opProcessTolerSevereDaysNo.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ProcessTolerSevereDaysNo=[");
			sb.append(getProcessTolerSevereDaysNo());
			sb.append("];op=[");
			sb.append(opProcessTolerSevereDaysNo.getOpName());
			sb.append("], ");
		}
		if(DefectFromDmnYn != null || opDefectFromDmnYn.equals(FilterBeanOp.IS_NULL) || opDefectFromDmnYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DefectFromDmnYn=[");
			sb.append(getDefectFromDmnYn());
			sb.append("];op=[");
			sb.append(opDefectFromDmnYn.getOpName());
			sb.append("], ");
		}
		if(TimeFrameTx != null || opTimeFrameTx.equals(FilterBeanOp.IS_NULL) || opTimeFrameTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("TimeFrameTx=[");
			sb.append(getTimeFrameTx());
			sb.append("];op=[");
			sb.append(opTimeFrameTx.getOpName());
			sb.append("], ");
		}
		if(KanbanOvershipYn != null || opKanbanOvershipYn.equals(FilterBeanOp.IS_NULL) || opKanbanOvershipYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("KanbanOvershipYn=[");
			sb.append(getKanbanOvershipYn());
			sb.append("];op=[");
			sb.append(opKanbanOvershipYn.getOpName());
			sb.append("], ");
		}
		if(AssignSignalNumbersYn != null || opAssignSignalNumbersYn.equals(FilterBeanOp.IS_NULL) || opAssignSignalNumbersYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("AssignSignalNumbersYn=[");
			sb.append(getAssignSignalNumbersYn());
			sb.append("];op=[");
			sb.append(opAssignSignalNumbersYn.getOpName());
			sb.append("], ");
		}
		if(PpoIdTx != null || opPpoIdTx.equals(FilterBeanOp.IS_NULL) || opPpoIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PpoIdTx=[");
			sb.append(getPpoIdTx());
			sb.append("];op=[");
			sb.append(opPpoIdTx.getOpName());
			sb.append("], ");
		}
		if(PoAckIdTx != null || opPoAckIdTx.equals(FilterBeanOp.IS_NULL) || opPoAckIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PoAckIdTx=[");
			sb.append(getPoAckIdTx());
			sb.append("];op=[");
			sb.append(opPoAckIdTx.getOpName());
			sb.append("], ");
		}
		if(PpoRespReqDays != null || opPpoRespReqDays.equals(FilterBeanOp.IS_NULL) || opPpoRespReqDays.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PpoRespReqDays=[");
			sb.append(getPpoRespReqDays());
			sb.append("];op=[");
			sb.append(opPpoRespReqDays.getOpName());
			sb.append("], ");
		}
		if(PpoElementSetLvl != null || opPpoElementSetLvl.equals(FilterBeanOp.IS_NULL) || opPpoElementSetLvl.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PpoElementSetLvl=[");
			sb.append(getPpoElementSetLvl());
			sb.append("];op=[");
			sb.append(opPpoElementSetLvl.getOpName());
			sb.append("], ");
		}
		if(DpoIgnoreFulfillmentYn != null || opDpoIgnoreFulfillmentYn.equals(FilterBeanOp.IS_NULL) || opDpoIgnoreFulfillmentYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DpoIgnoreFulfillmentYn=[");
			sb.append(getDpoIgnoreFulfillmentYn());
			sb.append("];op=[");
			sb.append(opDpoIgnoreFulfillmentYn.getOpName());
			sb.append("], ");
		}
		if(AsnOutboundDateFormat != null || opAsnOutboundDateFormat.equals(FilterBeanOp.IS_NULL) || opAsnOutboundDateFormat.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("AsnOutboundDateFormat=[");
			sb.append(getAsnOutboundDateFormat());
			sb.append("];op=[");
			sb.append(opAsnOutboundDateFormat.getOpName());
			sb.append("], ");
		}
		// Last entry; like every other it ends in ", ", so a description with at least one entry
		// always ends in ", ." once the period is added.
		if(AutoGenDprDate != null || opAutoGenDprDate.equals(FilterBeanOp.IS_NULL) || opAutoGenDprDate.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("AutoGenDprDate=[");
			sb.append(getAutoGenDprDate());
			sb.append("];op=[");
			sb.append(opAutoGenDprDate.getOpName());
			sb.append("], ");
		}
		// Appended unconditionally, so even an empty description ends with a period right after
		// the colon.
		sb.append('.');
		return sb.toString();
	}
	
	/**
	 * Defers to the superclass, so operators and value lists play no part in equality: two filters
	 * that differ only in operators or lists compare the way their inherited state does.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}
	/**
	 * Defers to the superclass like equals, keeping the two consistent; filters with the same
	 * inherited state but different value lists or operators hash alike, and changing a list does
	 * not change the hash.
	 */
	public int hashCode() {
		return super.hashCode();
	}
}
