/*
 * Holds query filter criteria for EmcNetChangePrevView rows. For each of 31 columns it keeps one
 * FilterBeanOp comparison operator and an ordered list of parameter values, next to the single
 * column values it inherits from EmcNetChangePrevViewBean. Callers set an operator with setOpX and
 * append values with addX, and getOpX and getXParams return them. The params getter hands out the
 * same list that the adds fill, so later adds still show through a list that was read earlier.
 * resetOps puts every operator back to IS_EQUAL and empties every list so one instance can be
 * reused, while the inherited values stay as they are. toString reports only columns whose
 * inherited value is set or whose operator is a null test, and equals and hashCode follow only the
 * superclass.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/** Filter bean for EmcNetChangePrevView: a comparison operator and parameter values per column. */
public class EmcNetChangePrevViewFilterBean extends EmcNetChangePrevViewBean {
	
	/** Default constructor. */
	public EmcNetChangePrevViewFilterBean() {
	}

	/**
	 * There are 31 operator fields, one per column, in the same order as the parameter lists, the
	 * resetOps pairs and the toString blocks. Each starts as IS_EQUAL, so a column whose operator
	 * is never set compares by equality, and resetOps restores this same default. Keep these
	 * fields non-null, because toString dereferences every one of them.
	 */
	protected FilterBeanOp opRlDemandId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRlScheduleId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRlRequirementId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRlRequirementTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRlRequirementFrequencyId = FilterBeanOp.IS_EQUAL;
	/**
	 * OpenQty is the first non-id column, and its parameters are added as Double rather than Long.
	 */
	protected FilterBeanOp opOpenQty = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRlDemandScheduleId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCurrentRlScheduleId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPreviousRlScheduleId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
	/**
	 * The three KeyTx columns from here take String parameters.
	 */
	protected FilterBeanOp opModelYearKeyTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPoNoKeyTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEngLevelKeyTx = FilterBeanOp.IS_EQUAL;
	/**
	 * The three Yn columns take Boolean parameters.
	 */
	protected FilterBeanOp opAcceptedYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opManualYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opTestYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipDeliveryCd = FilterBeanOp.IS_EQUAL;
	/**
	 * The timestamp and date columns from here through ReqEndDate take EzDate parameters.
	 */
	protected FilterBeanOp opPublishTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opGenerationTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opReqStartDate = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opReqEndDate = FilterBeanOp.IS_EQUAL;
	/**
	 * RequiredQty takes Double like OpenQty, and the last two text columns take String.
	 */
	protected FilterBeanOp opRequiredQty = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPullSignalTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
	
	/**
	 * The parameter lists start empty rather than null, so the add methods and the Params getters
	 * need no null check. Each list is a raw ArrayList. It keeps insertion order and duplicates,
	 * and the element type is only checked at compile time when a value comes in through the typed
	 * single-value add.
	 */
	protected Collection colRlDemandId = new ArrayList();
	protected Collection colEzBuyerSupplierId = new ArrayList();
	protected Collection colRlScheduleId = new ArrayList();
	protected Collection colGwDocumentTypeId = new ArrayList();
	protected Collection colRlRequirementId = new ArrayList();
	protected Collection colRlRequirementTypeId = new ArrayList();
	protected Collection colRlRequirementFrequencyId = new ArrayList();
	protected Collection colOpenQty = new ArrayList();
	protected Collection colRlDemandScheduleId = new ArrayList();
	protected Collection colCurrentRlScheduleId = new ArrayList();
	protected Collection colPreviousRlScheduleId = new ArrayList();
	protected Collection colEzSupplierId = new ArrayList();
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colEzFacilityId = new ArrayList();
	protected Collection colEzShipToId = new ArrayList();
	protected Collection colEzShipFromId = new ArrayList();
	protected Collection colPtBuyerPartMstrId = new ArrayList();
	protected Collection colModelYearKeyTx = new ArrayList();
	protected Collection colPoNoKeyTx = new ArrayList();
	protected Collection colEngLevelKeyTx = new ArrayList();
	protected Collection colAcceptedYn = new ArrayList();
	protected Collection colManualYn = new ArrayList();
	protected Collection colTestYn = new ArrayList();
	protected Collection colShipDeliveryCd = new ArrayList();
	protected Collection colPublishTs = new ArrayList();
	protected Collection colGenerationTs = new ArrayList();
	protected Collection colReqStartDate = new ArrayList();
	protected Collection colReqEndDate = new ArrayList();
	protected Collection colRequiredQty = new ArrayList();
	protected Collection colPullSignalTx = new ArrayList();
	protected Collection colBuyerPartNoTx = new ArrayList();
	

	//--------------------------- 
    // RlDemandId

	public void setOpRlDemandId(FilterBeanOp op) {
		// Replaces the operator for RlDemandId. Passing null here makes a later toString throw
		// NullPointerException: with a null column value the condition calls equals on this field,
		// and otherwise the block calls getOpName on it.
		this.opRlDemandId = op;
	}

	/**
	 * Returns IS_EQUAL until setOpRlDemandId changes it or resetOps restores it.
	 */
	public FilterBeanOp getOpRlDemandId() {
		return this.opRlDemandId;
	}

	/**
	 * Appends one Long at the end of the list. ArrayList accepts nulls, so a null argument is
	 * stored as a null element, and a repeated value is kept twice. Example: calling
	 * addRlDemandId(5L) twice leaves the list as [5, 5].
	 */
	public void addRlDemandId(Long in) {
		this.colRlDemandId.add(in);
	}

	/**
	 * Appends every element of in, in its iteration order, with no element type check, so values
	 * that are not Long can enter through this overload. A null collection throws
	 * NullPointerException from ArrayList.addAll before anything is added.
	 */
	public void addRlDemandId(Collection in) {
		this.colRlDemandId.addAll(in);
	}

	/**
	 * Returns the field itself, not a copy. Edits the caller makes to it and later add calls are
	 * seen on both sides, and resetOps empties the caller's reference too.
	 */
	public Collection getRlDemandIdParams() {
		return this.colRlDemandId;
	}
	//--------------------------- 
    // EzBuyerSupplierId

	public void setOpEzBuyerSupplierId(FilterBeanOp op) {
		this.opEzBuyerSupplierId = op;
	}

	public FilterBeanOp getOpEzBuyerSupplierId() {
		return this.opEzBuyerSupplierId;
	}

	public void addEzBuyerSupplierId(Long in) {
		this.colEzBuyerSupplierId.add(in);
	}

	/**
	 * Like every collection overload here, this adds the elements and keeps no reference to in, so
	 * later changes to in do not reach the filter.
	 */
	public void addEzBuyerSupplierId(Collection in) {
		this.colEzBuyerSupplierId.addAll(in);
	}

	public Collection getEzBuyerSupplierIdParams() {
		return this.colEzBuyerSupplierId;
	}
	//--------------------------- 
    // RlScheduleId

	public void setOpRlScheduleId(FilterBeanOp op) {
		this.opRlScheduleId = op;
	}

	public FilterBeanOp getOpRlScheduleId() {
		return this.opRlScheduleId;
	}

	public void addRlScheduleId(Long in) {
		this.colRlScheduleId.add(in);
	}

	public void addRlScheduleId(Collection in) {
		this.colRlScheduleId.addAll(in);
	}

	public Collection getRlScheduleIdParams() {
		return this.colRlScheduleId;
	}
	//--------------------------- 
    // GwDocumentTypeId

	public void setOpGwDocumentTypeId(FilterBeanOp op) {
		this.opGwDocumentTypeId = op;
	}

	public FilterBeanOp getOpGwDocumentTypeId() {
		return this.opGwDocumentTypeId;
	}

	public void addGwDocumentTypeId(Long in) {
		this.colGwDocumentTypeId.add(in);
	}

	public void addGwDocumentTypeId(Collection in) {
		this.colGwDocumentTypeId.addAll(in);
	}

	public Collection getGwDocumentTypeIdParams() {
		return this.colGwDocumentTypeId;
	}
	//--------------------------- 
    // RlRequirementId

	public void setOpRlRequirementId(FilterBeanOp op) {
		this.opRlRequirementId = op;
	}

	public FilterBeanOp getOpRlRequirementId() {
		return this.opRlRequirementId;
	}

	public void addRlRequirementId(Long in) {
		this.colRlRequirementId.add(in);
	}

	public void addRlRequirementId(Collection in) {
		this.colRlRequirementId.addAll(in);
	}

	public Collection getRlRequirementIdParams() {
		return this.colRlRequirementId;
	}
	//--------------------------- 
    // RlRequirementTypeId

	public void setOpRlRequirementTypeId(FilterBeanOp op) {
		this.opRlRequirementTypeId = op;
	}

	public FilterBeanOp getOpRlRequirementTypeId() {
		return this.opRlRequirementTypeId;
	}

	public void addRlRequirementTypeId(Long in) {
		this.colRlRequirementTypeId.add(in);
	}

	public void addRlRequirementTypeId(Collection in) {
		this.colRlRequirementTypeId.addAll(in);
	}

	public Collection getRlRequirementTypeIdParams() {
		return this.colRlRequirementTypeId;
	}
	//--------------------------- 
    // RlRequirementFrequencyId

	public void setOpRlRequirementFrequencyId(FilterBeanOp op) {
		this.opRlRequirementFrequencyId = op;
	}

	public FilterBeanOp getOpRlRequirementFrequencyId() {
		return this.opRlRequirementFrequencyId;
	}

	public void addRlRequirementFrequencyId(Long in) {
		this.colRlRequirementFrequencyId.add(in);
	}

	public void addRlRequirementFrequencyId(Collection in) {
		this.colRlRequirementFrequencyId.addAll(in);
	}

	public Collection getRlRequirementFrequencyIdParams() {
		return this.colRlRequirementFrequencyId;
	}
	//--------------------------- 
    // OpenQty

	public void setOpOpenQty(FilterBeanOp op) {
		this.opOpenQty = op;
	}

	public FilterBeanOp getOpOpenQty() {
		return this.opOpenQty;
	}

	/**
	 * The single-value add is typed Double, so an Integer or Long quantity must be converted
	 * first; the collection overload below does no such check.
	 */
	public void addOpenQty(Double in) {
		this.colOpenQty.add(in);
	}

	public void addOpenQty(Collection in) {
		this.colOpenQty.addAll(in);
	}

	/**
	 * Returned live, like every Params getter here, so a caller that sorts or filters this list
	 * changes the stored parameters.
	 */
	public Collection getOpenQtyParams() {
		return this.colOpenQty;
	}
	//--------------------------- 
    // RlDemandScheduleId

	public void setOpRlDemandScheduleId(FilterBeanOp op) {
		this.opRlDemandScheduleId = op;
	}

	public FilterBeanOp getOpRlDemandScheduleId() {
		return this.opRlDemandScheduleId;
	}

	public void addRlDemandScheduleId(Long in) {
		this.colRlDemandScheduleId.add(in);
	}

	public void addRlDemandScheduleId(Collection in) {
		this.colRlDemandScheduleId.addAll(in);
	}

	public Collection getRlDemandScheduleIdParams() {
		return this.colRlDemandScheduleId;
	}
	//--------------------------- 
    // CurrentRlScheduleId

	public void setOpCurrentRlScheduleId(FilterBeanOp op) {
		// The current and previous schedule ids have separate operators and lists, and no code
		// here ties one to the other.
		this.opCurrentRlScheduleId = op;
	}

	public FilterBeanOp getOpCurrentRlScheduleId() {
		return this.opCurrentRlScheduleId;
	}

	public void addCurrentRlScheduleId(Long in) {
		this.colCurrentRlScheduleId.add(in);
	}

	public void addCurrentRlScheduleId(Collection in) {
		this.colCurrentRlScheduleId.addAll(in);
	}

	public Collection getCurrentRlScheduleIdParams() {
		return this.colCurrentRlScheduleId;
	}
	//--------------------------- 
    // PreviousRlScheduleId

	public void setOpPreviousRlScheduleId(FilterBeanOp op) {
		this.opPreviousRlScheduleId = op;
	}

	public FilterBeanOp getOpPreviousRlScheduleId() {
		return this.opPreviousRlScheduleId;
	}

	public void addPreviousRlScheduleId(Long in) {
		this.colPreviousRlScheduleId.add(in);
	}

	public void addPreviousRlScheduleId(Collection in) {
		this.colPreviousRlScheduleId.addAll(in);
	}

	public Collection getPreviousRlScheduleIdParams() {
		return this.colPreviousRlScheduleId;
	}
	//--------------------------- 
    // EzSupplierId

	public void setOpEzSupplierId(FilterBeanOp op) {
		this.opEzSupplierId = op;
	}

	public FilterBeanOp getOpEzSupplierId() {
		return this.opEzSupplierId;
	}

	public void addEzSupplierId(Long in) {
		this.colEzSupplierId.add(in);
	}

	public void addEzSupplierId(Collection in) {
		this.colEzSupplierId.addAll(in);
	}

	public Collection getEzSupplierIdParams() {
		return this.colEzSupplierId;
	}
	//--------------------------- 
    // EzBuyerId

	public void setOpEzBuyerId(FilterBeanOp op) {
		this.opEzBuyerId = op;
	}

	public FilterBeanOp getOpEzBuyerId() {
		return this.opEzBuyerId;
	}

	public void addEzBuyerId(Long in) {
		this.colEzBuyerId.add(in);
	}

	public void addEzBuyerId(Collection in) {
		this.colEzBuyerId.addAll(in);
	}

	public Collection getEzBuyerIdParams() {
		return this.colEzBuyerId;
	}
	//--------------------------- 
    // EzFacilityId

	public void setOpEzFacilityId(FilterBeanOp op) {
		this.opEzFacilityId = op;
	}

	public FilterBeanOp getOpEzFacilityId() {
		return this.opEzFacilityId;
	}

	public void addEzFacilityId(Long in) {
		this.colEzFacilityId.add(in);
	}

	public void addEzFacilityId(Collection in) {
		this.colEzFacilityId.addAll(in);
	}

	public Collection getEzFacilityIdParams() {
		return this.colEzFacilityId;
	}
	//--------------------------- 
    // EzShipToId

	public void setOpEzShipToId(FilterBeanOp op) {
		this.opEzShipToId = op;
	}

	public FilterBeanOp getOpEzShipToId() {
		return this.opEzShipToId;
	}

	public void addEzShipToId(Long in) {
		this.colEzShipToId.add(in);
	}

	public void addEzShipToId(Collection in) {
		this.colEzShipToId.addAll(in);
	}

	public Collection getEzShipToIdParams() {
		return this.colEzShipToId;
	}
	//--------------------------- 
    // EzShipFromId

	public void setOpEzShipFromId(FilterBeanOp op) {
		this.opEzShipFromId = op;
	}

	public FilterBeanOp getOpEzShipFromId() {
		return this.opEzShipFromId;
	}

	public void addEzShipFromId(Long in) {
		this.colEzShipFromId.add(in);
	}

	public void addEzShipFromId(Collection in) {
		this.colEzShipFromId.addAll(in);
	}

	public Collection getEzShipFromIdParams() {
		return this.colEzShipFromId;
	}
	//--------------------------- 
    // PtBuyerPartMstrId

	public void setOpPtBuyerPartMstrId(FilterBeanOp op) {
		this.opPtBuyerPartMstrId = op;
	}

	public FilterBeanOp getOpPtBuyerPartMstrId() {
		return this.opPtBuyerPartMstrId;
	}

	public void addPtBuyerPartMstrId(Long in) {
		this.colPtBuyerPartMstrId.add(in);
	}

	public void addPtBuyerPartMstrId(Collection in) {
		this.colPtBuyerPartMstrId.addAll(in);
	}

	public Collection getPtBuyerPartMstrIdParams() {
		return this.colPtBuyerPartMstrId;
	}
	//--------------------------- 
    // ModelYearKeyTx

	public void setOpModelYearKeyTx(FilterBeanOp op) {
		this.opModelYearKeyTx = op;
	}

	public FilterBeanOp getOpModelYearKeyTx() {
		return this.opModelYearKeyTx;
	}

	/**
	 * Text parameters are stored exactly as given, with no trimming or case change, so "A" and "a
	 * " remain distinct entries.
	 */
	public void addModelYearKeyTx(String in) {
		this.colModelYearKeyTx.add(in);
	}

	public void addModelYearKeyTx(Collection in) {
		this.colModelYearKeyTx.addAll(in);
	}

	public Collection getModelYearKeyTxParams() {
		return this.colModelYearKeyTx;
	}
	//--------------------------- 
    // PoNoKeyTx

	public void setOpPoNoKeyTx(FilterBeanOp op) {
		this.opPoNoKeyTx = op;
	}

	public FilterBeanOp getOpPoNoKeyTx() {
		return this.opPoNoKeyTx;
	}

	public void addPoNoKeyTx(String in) {
		this.colPoNoKeyTx.add(in);
	}

	public void addPoNoKeyTx(Collection in) {
		this.colPoNoKeyTx.addAll(in);
	}

	public Collection getPoNoKeyTxParams() {
		return this.colPoNoKeyTx;
	}
	//--------------------------- 
    // EngLevelKeyTx

	public void setOpEngLevelKeyTx(FilterBeanOp op) {
		this.opEngLevelKeyTx = op;
	}

	public FilterBeanOp getOpEngLevelKeyTx() {
		return this.opEngLevelKeyTx;
	}

	public void addEngLevelKeyTx(String in) {
		this.colEngLevelKeyTx.add(in);
	}

	public void addEngLevelKeyTx(Collection in) {
		this.colEngLevelKeyTx.addAll(in);
	}

	public Collection getEngLevelKeyTxParams() {
		return this.colEngLevelKeyTx;
	}
	//--------------------------- 
    // AcceptedYn

	public void setOpAcceptedYn(FilterBeanOp op) {
		this.opAcceptedYn = op;
	}

	public FilterBeanOp getOpAcceptedYn() {
		return this.opAcceptedYn;
	}

	/**
	 * The list may hold both TRUE and FALSE at once, and nothing in this class limits how many
	 * Boolean values a Yn column collects.
	 */
	public void addAcceptedYn(Boolean in) {
		this.colAcceptedYn.add(in);
	}

	public void addAcceptedYn(Collection in) {
		this.colAcceptedYn.addAll(in);
	}

	public Collection getAcceptedYnParams() {
		return this.colAcceptedYn;
	}
	//--------------------------- 
    // ManualYn

	public void setOpManualYn(FilterBeanOp op) {
		this.opManualYn = op;
	}

	public FilterBeanOp getOpManualYn() {
		return this.opManualYn;
	}

	public void addManualYn(Boolean in) {
		this.colManualYn.add(in);
	}

	public void addManualYn(Collection in) {
		this.colManualYn.addAll(in);
	}

	public Collection getManualYnParams() {
		return this.colManualYn;
	}
	//--------------------------- 
    // TestYn

	public void setOpTestYn(FilterBeanOp op) {
		this.opTestYn = op;
	}

	public FilterBeanOp getOpTestYn() {
		return this.opTestYn;
	}

	public void addTestYn(Boolean in) {
		this.colTestYn.add(in);
	}

	public void addTestYn(Collection in) {
		this.colTestYn.addAll(in);
	}

	public Collection getTestYnParams() {
		return this.colTestYn;
	}
	//--------------------------- 
    // ShipDeliveryCd

	public void setOpShipDeliveryCd(FilterBeanOp op) {
		this.opShipDeliveryCd = op;
	}

	public FilterBeanOp getOpShipDeliveryCd() {
		return this.opShipDeliveryCd;
	}

	public void addShipDeliveryCd(String in) {
		this.colShipDeliveryCd.add(in);
	}

	public void addShipDeliveryCd(Collection in) {
		this.colShipDeliveryCd.addAll(in);
	}

	public Collection getShipDeliveryCdParams() {
		return this.colShipDeliveryCd;
	}
	//--------------------------- 
    // PublishTs

	public void setOpPublishTs(FilterBeanOp op) {
		this.opPublishTs = op;
	}

	public FilterBeanOp getOpPublishTs() {
		return this.opPublishTs;
	}

	/**
	 * The list holds the EzDate object passed in, the same reference the caller has, not a new one
	 * built from it.
	 */
	public void addPublishTs(EzDate in) {
		this.colPublishTs.add(in);
	}

	public void addPublishTs(Collection in) {
		this.colPublishTs.addAll(in);
	}

	public Collection getPublishTsParams() {
		return this.colPublishTs;
	}
	//--------------------------- 
    // GenerationTs

	public void setOpGenerationTs(FilterBeanOp op) {
		this.opGenerationTs = op;
	}

	public FilterBeanOp getOpGenerationTs() {
		return this.opGenerationTs;
	}

	public void addGenerationTs(EzDate in) {
		this.colGenerationTs.add(in);
	}

	public void addGenerationTs(Collection in) {
		this.colGenerationTs.addAll(in);
	}

	public Collection getGenerationTsParams() {
		return this.colGenerationTs;
	}
	//--------------------------- 
    // ReqStartDate

	public void setOpReqStartDate(FilterBeanOp op) {
		this.opReqStartDate = op;
	}

	public FilterBeanOp getOpReqStartDate() {
		return this.opReqStartDate;
	}

	public void addReqStartDate(EzDate in) {
		this.colReqStartDate.add(in);
	}

	public void addReqStartDate(Collection in) {
		this.colReqStartDate.addAll(in);
	}

	public Collection getReqStartDateParams() {
		return this.colReqStartDate;
	}
	//--------------------------- 
    // ReqEndDate

	public void setOpReqEndDate(FilterBeanOp op) {
		this.opReqEndDate = op;
	}

	public FilterBeanOp getOpReqEndDate() {
		return this.opReqEndDate;
	}

	/**
	 * Start and end dates each keep their own operator and list, and nothing here checks that an
	 * end value comes after a start value.
	 */
	public void addReqEndDate(EzDate in) {
		this.colReqEndDate.add(in);
	}

	public void addReqEndDate(Collection in) {
		this.colReqEndDate.addAll(in);
	}

	public Collection getReqEndDateParams() {
		return this.colReqEndDate;
	}
	//--------------------------- 
    // RequiredQty

	public void setOpRequiredQty(FilterBeanOp op) {
		this.opRequiredQty = op;
	}

	public FilterBeanOp getOpRequiredQty() {
		return this.opRequiredQty;
	}

	public void addRequiredQty(Double in) {
		this.colRequiredQty.add(in);
	}

	public void addRequiredQty(Collection in) {
		this.colRequiredQty.addAll(in);
	}

	public Collection getRequiredQtyParams() {
		return this.colRequiredQty;
	}
	//--------------------------- 
    // PullSignalTx

	public void setOpPullSignalTx(FilterBeanOp op) {
		this.opPullSignalTx = op;
	}

	public FilterBeanOp getOpPullSignalTx() {
		return this.opPullSignalTx;
	}

	public void addPullSignalTx(String in) {
		this.colPullSignalTx.add(in);
	}

	public void addPullSignalTx(Collection in) {
		this.colPullSignalTx.addAll(in);
	}

	public Collection getPullSignalTxParams() {
		return this.colPullSignalTx;
	}
	//--------------------------- 
    // BuyerPartNoTx

	public void setOpBuyerPartNoTx(FilterBeanOp op) {
		this.opBuyerPartNoTx = op;
	}

	public FilterBeanOp getOpBuyerPartNoTx() {
		return this.opBuyerPartNoTx;
	}

	public void addBuyerPartNoTx(String in) {
		this.colBuyerPartNoTx.add(in);
	}

	public void addBuyerPartNoTx(Collection in) {
		this.colBuyerPartNoTx.addAll(in);
	}

	public Collection getBuyerPartNoTxParams() {
		return this.colBuyerPartNoTx;
	}


	/**
	 * Restores all 31 operators to IS_EQUAL and clears all 31 lists in place. Because clear
	 * empties the same list objects, any list a caller got earlier from a Params getter becomes
	 * empty too. Inherited column values such as RlDemandId are left as they are, so toString can
	 * still print columns after a reset. Example: after setOpOpenQty(IS_NULL) and addOpenQty(2.5),
	 * resetOps leaves getOpOpenQty() equal to IS_EQUAL and getOpenQtyParams() empty.
	 */
	public void resetOps() {
		// Each operator is reset right beside its list. A column added to this class needs a pair
		// here as well, or its operator and values survive a reset.
		opRlDemandId = FilterBeanOp.IS_EQUAL;
		this.colRlDemandId.clear();
		opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		this.colEzBuyerSupplierId.clear();
		opRlScheduleId = FilterBeanOp.IS_EQUAL;
		this.colRlScheduleId.clear();
		opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
		this.colGwDocumentTypeId.clear();
		opRlRequirementId = FilterBeanOp.IS_EQUAL;
		this.colRlRequirementId.clear();
		opRlRequirementTypeId = FilterBeanOp.IS_EQUAL;
		this.colRlRequirementTypeId.clear();
		opRlRequirementFrequencyId = FilterBeanOp.IS_EQUAL;
		this.colRlRequirementFrequencyId.clear();
		opOpenQty = FilterBeanOp.IS_EQUAL;
		this.colOpenQty.clear();
		opRlDemandScheduleId = FilterBeanOp.IS_EQUAL;
		this.colRlDemandScheduleId.clear();
		opCurrentRlScheduleId = FilterBeanOp.IS_EQUAL;
		this.colCurrentRlScheduleId.clear();
		opPreviousRlScheduleId = FilterBeanOp.IS_EQUAL;
		this.colPreviousRlScheduleId.clear();
		opEzSupplierId = FilterBeanOp.IS_EQUAL;
		this.colEzSupplierId.clear();
		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		this.colEzBuyerId.clear();
		opEzFacilityId = FilterBeanOp.IS_EQUAL;
		this.colEzFacilityId.clear();
		opEzShipToId = FilterBeanOp.IS_EQUAL;
		this.colEzShipToId.clear();
		opEzShipFromId = FilterBeanOp.IS_EQUAL;
		this.colEzShipFromId.clear();
		opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
		this.colPtBuyerPartMstrId.clear();
		opModelYearKeyTx = FilterBeanOp.IS_EQUAL;
		this.colModelYearKeyTx.clear();
		opPoNoKeyTx = FilterBeanOp.IS_EQUAL;
		this.colPoNoKeyTx.clear();
		opEngLevelKeyTx = FilterBeanOp.IS_EQUAL;
		this.colEngLevelKeyTx.clear();
		opAcceptedYn = FilterBeanOp.IS_EQUAL;
		this.colAcceptedYn.clear();
		opManualYn = FilterBeanOp.IS_EQUAL;
		this.colManualYn.clear();
		opTestYn = FilterBeanOp.IS_EQUAL;
		this.colTestYn.clear();
		opShipDeliveryCd = FilterBeanOp.IS_EQUAL;
		this.colShipDeliveryCd.clear();
		opPublishTs = FilterBeanOp.IS_EQUAL;
		this.colPublishTs.clear();
		opGenerationTs = FilterBeanOp.IS_EQUAL;
		this.colGenerationTs.clear();
		opReqStartDate = FilterBeanOp.IS_EQUAL;
		this.colReqStartDate.clear();
		opReqEndDate = FilterBeanOp.IS_EQUAL;
		this.colReqEndDate.clear();
		opRequiredQty = FilterBeanOp.IS_EQUAL;
		this.colRequiredQty.clear();
		opPullSignalTx = FilterBeanOp.IS_EQUAL;
		this.colPullSignalTx.clear();
		opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
		this.colBuyerPartNoTx.clear();

	}

	public String toString() {
        // Builds a one-line summary after a fixed label. StringBuffer is synchronized, but the
        // buffer is local, so only this call uses it.
        StringBuffer sb = new StringBuffer("EmcNetChangePrevView filter:");

        
		// A column is printed when its inherited field is non-null, or when its operator is
		// IS_NULL or IS_NOT_NULL, which need no value. With the default IS_EQUAL and a null field
		// the column is skipped. The value printed comes from getRlDemandId, the inherited single
		// value, not from the parameter list. Example: RlDemandId 42 with IS_EQUAL appends
		// RlDemandId=[42];op=[, then the operator's name, then ], .
		if (this.RlDemandId != null || this.opRlDemandId.equals(FilterBeanOp.IS_NULL) || this.opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("RlDemandId=[");
        	// If the block was entered only because of a null-test operator, StringBuffer.append
        	// receives null and writes the text null between the brackets.
        	sb.append(this.getRlDemandId());
        	sb.append("];");
			sb.append("op=[");
			// getOpName gives the operator label. Each entry ends with a comma and a space, the
			// last one included.
			sb.append(this.opRlDemandId.getOpName());
			sb.append("], ");
		}

		if (this.EzBuyerSupplierId != null || this.opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || this.opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("EzBuyerSupplierId=[");
        	sb.append(this.getEzBuyerSupplierId());
        	sb.append("];");
			sb.append("op=[");
			sb.append(this.opEzBuyerSupplierId.getOpName());
			sb.append("], ");
		}

		if (this.RlScheduleId != null || this.opRlScheduleId.equals(FilterBeanOp.IS_NULL) || this.opRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("RlScheduleId=[");
        	sb.append(this.getRlScheduleId());
        	sb.append("];");
			sb.append("op=[");
			sb.append(this.opRlScheduleId.getOpName());
			sb.append("], ");
		}

		if (this.GwDocumentTypeId != null || this.opGwDocumentTypeId.equals(FilterBeanOp.IS_NULL) || this.opGwDocumentTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("GwDocumentTypeId=[");
        	sb.append(this.getGwDocumentTypeId());
        	sb.append("];");
			sb.append("op=[");
			sb.append(this.opGwDocumentTypeId.getOpName());
			sb.append("], ");
		}

		if (this.RlRequirementId != null || this.opRlRequirementId.equals(FilterBeanOp.IS_NULL) || this.opRlRequirementId.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("RlRequirementId=[");
        	sb.append(this.getRlRequirementId());
        	sb.append("];");
			sb.append("op=[");
			sb.append(this.opRlRequirementId.getOpName());
			sb.append("], ");
		}

		if (this.RlRequirementTypeId != null || this.opRlRequirementTypeId.equals(FilterBeanOp.IS_NULL) || this.opRlRequirementTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("RlRequirementTypeId=[");
        	sb.append(this.getRlRequirementTypeId());
        	sb.append("];");
			sb.append("op=[");
			sb.append(this.opRlRequirementTypeId.getOpName());
			sb.append("], ");
		}

		if (this.RlRequirementFrequencyId != null || this.opRlRequirementFrequencyId.equals(FilterBeanOp.IS_NULL) || this.opRlRequirementFrequencyId.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("RlRequirementFrequencyId=[");
        	sb.append(this.getRlRequirementFrequencyId());
        	sb.append("];");
			sb.append("op=[");
			sb.append(this.opRlRequirementFrequencyId.getOpName());
			sb.append("], ");
		}

		// The same test is repeated for each remaining column. The condition reads the inherited
		// field directly, while the printed value comes through its getter.
		if (this.OpenQty != null || this.opOpenQty.equals(FilterBeanOp.IS_NULL) || this.opOpenQty.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("OpenQty=[");
        	sb.append(this.getOpenQty());
        	sb.append("];");
			sb.append("op=[");
			sb.append(this.opOpenQty.getOpName());
			sb.append("], ");
		}

		if (this.RlDemandScheduleId != null || this.opRlDemandScheduleId.equals(FilterBeanOp.IS_NULL) || this.opRlDemandScheduleId.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("RlDemandScheduleId=[");
        	sb.append(this.getRlDemandScheduleId());
        	sb.append("];");
			sb.append("op=[");
			sb.append(this.opRlDemandScheduleId.getOpName());
			sb.append("], ");
		}

		if (this.CurrentRlScheduleId != null || this.opCurrentRlScheduleId.equals(FilterBeanOp.IS_NULL) || this.opCurrentRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("CurrentRlScheduleId=[");
        	sb.append(this.getCurrentRlScheduleId());
        	sb.append("];");
			sb.append("op=[");
			sb.append(this.opCurrentRlScheduleId.getOpName());
			sb.append("], ");
		}

		if (this.PreviousRlScheduleId != null || this.opPreviousRlScheduleId.equals(FilterBeanOp.IS_NULL) || this.opPreviousRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("PreviousRlScheduleId=[");
        	sb.append(this.getPreviousRlScheduleId());
        	sb.append("];");
			sb.append("op=[");
			sb.append(this.opPreviousRlScheduleId.getOpName());
			sb.append("], ");
		}

		if (this.EzSupplierId != null || this.opEzSupplierId.equals(FilterBeanOp.IS_NULL) || this.opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("EzSupplierId=[");
        	sb.append(this.getEzSupplierId());
        	sb.append("];");
			sb.append("op=[");
			sb.append(this.opEzSupplierId.getOpName());
			sb.append("], ");
		}

		if (this.EzBuyerId != null || this.opEzBuyerId.equals(FilterBeanOp.IS_NULL) || this.opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("EzBuyerId=[");
        	sb.append(this.getEzBuyerId());
        	sb.append("];");
			sb.append("op=[");
			sb.append(this.opEzBuyerId.getOpName());
			sb.append("], ");
		}

		if (this.EzFacilityId != null || this.opEzFacilityId.equals(FilterBeanOp.IS_NULL) || this.opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("EzFacilityId=[");
        	sb.append(this.getEzFacilityId());
        	sb.append("];");
			sb.append("op=[");
			sb.append(this.opEzFacilityId.getOpName());
			sb.append("], ");
		}

		if (this.EzShipToId != null || this.opEzShipToId.equals(FilterBeanOp.IS_NULL) || this.opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("EzShipToId=[");
        	sb.append(this.getEzShipToId());
        	sb.append("];");
			sb.append("op=[");
			sb.append(this.opEzShipToId.getOpName());
			sb.append("], ");
		}

		if (this.EzShipFromId != null || this.opEzShipFromId.equals(FilterBeanOp.IS_NULL) || this.opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("EzShipFromId=[");
        	sb.append(this.getEzShipFromId());
        	sb.append("];");
			sb.append("op=[");
			sb.append(this.opEzShipFromId.getOpName());
			sb.append("], ");
		}

		if (this.PtBuyerPartMstrId != null || this.opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) || this.opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("PtBuyerPartMstrId=[");
        	sb.append(this.getPtBuyerPartMstrId());
        	sb.append("];");
			sb.append("op=[");
			sb.append(this.opPtBuyerPartMstrId.getOpName());
			sb.append("], ");
		}

		if (this.ModelYearKeyTx != null || this.opModelYearKeyTx.equals(FilterBeanOp.IS_NULL) || this.opModelYearKeyTx.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("ModelYearKeyTx=[");
        	sb.append(this.getModelYearKeyTx());
        	sb.append("];");
			sb.append("op=[");
			sb.append(this.opModelYearKeyTx.getOpName());
			sb.append("], ");
		}

		if (this.PoNoKeyTx != null || this.opPoNoKeyTx.equals(FilterBeanOp.IS_NULL) || this.opPoNoKeyTx.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("PoNoKeyTx=[");
        	sb.append(this.getPoNoKeyTx());
        	sb.append("];");
			sb.append("op=[");
			sb.append(this.opPoNoKeyTx.getOpName());
			sb.append("], ");
		}

		if (this.EngLevelKeyTx != null || this.opEngLevelKeyTx.equals(FilterBeanOp.IS_NULL) || this.opEngLevelKeyTx.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("EngLevelKeyTx=[");
        	sb.append(this.getEngLevelKeyTx());
        	sb.append("];");
			sb.append("op=[");
			sb.append(this.opEngLevelKeyTx.getOpName());
			sb.append("], ");
		}

		// For Yn columns the test is whether the inherited value is non-null, so a false value
		// still counts as set and gets printed.
		if (this.AcceptedYn != null || this.opAcceptedYn.equals(FilterBeanOp.IS_NULL) || this.opAcceptedYn.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("AcceptedYn=[");
        	sb.append(this.getAcceptedYn());
        	sb.append("];");
			sb.append("op=[");
			sb.append(this.opAcceptedYn.getOpName());
			sb.append("], ");
		}

		if (this.ManualYn != null || this.opManualYn.equals(FilterBeanOp.IS_NULL) || this.opManualYn.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("ManualYn=[");
        	sb.append(this.getManualYn());
        	sb.append("];");
			sb.append("op=[");
			sb.append(this.opManualYn.getOpName());
			sb.append("], ");
		}

		if (this.TestYn != null || this.opTestYn.equals(FilterBeanOp.IS_NULL) || this.opTestYn.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("TestYn=[");
        	sb.append(this.getTestYn());
        	sb.append("];");
			sb.append("op=[");
			sb.append(this.opTestYn.getOpName());
			sb.append("], ");
		}

		if (this.ShipDeliveryCd != null || this.opShipDeliveryCd.equals(FilterBeanOp.IS_NULL) || this.opShipDeliveryCd.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("ShipDeliveryCd=[");
        	sb.append(this.getShipDeliveryCd());
        	sb.append("];");
			sb.append("op=[");
			sb.append(this.opShipDeliveryCd.getOpName());
			sb.append("], ");
		}

		// Dates print with whatever text the getter's result produces when appended, with no
		// formatting added here.
		if (this.PublishTs != null || this.opPublishTs.equals(FilterBeanOp.IS_NULL) || this.opPublishTs.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("PublishTs=[");
        	sb.append(this.getPublishTs());
        	sb.append("];");
			sb.append("op=[");
			sb.append(this.opPublishTs.getOpName());
			sb.append("], ");
		}

		if (this.GenerationTs != null || this.opGenerationTs.equals(FilterBeanOp.IS_NULL) || this.opGenerationTs.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("GenerationTs=[");
        	sb.append(this.getGenerationTs());
        	sb.append("];");
			sb.append("op=[");
			sb.append(this.opGenerationTs.getOpName());
			sb.append("], ");
		}

		if (this.ReqStartDate != null || this.opReqStartDate.equals(FilterBeanOp.IS_NULL) || this.opReqStartDate.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("ReqStartDate=[");
        	sb.append(this.getReqStartDate());
        	sb.append("];");
			sb.append("op=[");
			sb.append(this.opReqStartDate.getOpName());
			sb.append("], ");
		}

		if (this.ReqEndDate != null || this.opReqEndDate.equals(FilterBeanOp.IS_NULL) || this.opReqEndDate.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("ReqEndDate=[");
        	sb.append(this.getReqEndDate());
        	sb.append("];");
			sb.append("op=[");
			sb.append(this.opReqEndDate.getOpName());
			sb.append("], ");
		}

		if (this.RequiredQty != null || this.opRequiredQty.equals(FilterBeanOp.IS_NULL) || this.opRequiredQty.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("RequiredQty=[");
        	sb.append(this.getRequiredQty());
        	sb.append("];");
			sb.append("op=[");
			sb.append(this.opRequiredQty.getOpName());
			sb.append("], ");
		}

		if (this.PullSignalTx != null || this.opPullSignalTx.equals(FilterBeanOp.IS_NULL) || this.opPullSignalTx.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("PullSignalTx=[");
        	sb.append(this.getPullSignalTx());
        	sb.append("];");
			sb.append("op=[");
			sb.append(this.opPullSignalTx.getOpName());
			sb.append("], ");
		}

		// Parameter lists are never printed, so two filters that differ only in their collected
		// values give the same string.
		if (this.BuyerPartNoTx != null || this.opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL) || this.opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("BuyerPartNoTx=[");
        	sb.append(this.getBuyerPartNoTx());
        	sb.append("];");
			sb.append("op=[");
			sb.append(this.opBuyerPartNoTx.getOpName());
			sb.append("], ");
		}

        // The closing period follows the last entry's trailing comma and space, so a filter with
        // one printed column ends in "], ." and one with none is just the label and a period.
        sb.append('.');
		return sb.toString();
    }
    /**
     * Delegates to the superclass, so the operators and parameter lists defined here play no part
     * in equality. Two filters that differ only in those compare exactly as the superclass
     * compares them.
     */
    public boolean equals(Object obj) {
		return super.equals(obj);
	}

	/**
	 * Delegates the same way as equals, which keeps the two consistent. Changing an operator or a
	 * parameter list never changes the hash.
	 */
	public int hashCode() {
		return super.hashCode();
	}

}
