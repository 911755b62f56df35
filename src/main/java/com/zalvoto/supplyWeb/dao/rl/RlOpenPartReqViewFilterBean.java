/*
 * Builds a query filter over the open part requirement view. For each column held by
 * RlOpenPartReqViewBean, it keeps a comparison operator and a list of parameter values alongside
 * the single column value stored by the parent. Callers choose an operator with the setOp methods,
 * add values with the add overloads, and read them back with the getOp and Params getters, all of
 * which act directly on this instance's fields. resetOps puts every operator back to IS_EQUAL and
 * empties every list in one pass. toString reports only the parent's single values and their
 * operators. Nothing here synchronizes access to these mutable fields.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Adds no column values of its own, only an operator and a list per column. The values being
 * compared, such as RlDemandId, are parent fields, which toString reads both directly and through
 * the parent's getters.
 */
public class RlOpenPartReqViewFilterBean extends RlOpenPartReqViewBean
{
	/**
	 * Each operator starts at IS_EQUAL, the same value resetOps restores, so a column whose
	 * operator is never set compares for equality.
	 */
	protected FilterBeanOp opRlDemandId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRlScheduleId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRlRequirementId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDockTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPoNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRlRequirementTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRlRequirementFrequencyId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opOpenQty = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRlDemandScheduleId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCurrentRlScheduleId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opModelYearKeyTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPoNoKeyTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEngLevelKeyTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAcceptedYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opManualYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opTestYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipDeliveryCd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPublishTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opGenerationTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opReqStartDate = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opReqEndDate = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRequiredQty = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPullSignalTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPartDescrTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzOrderMeasureTypeId = FilterBeanOp.IS_EQUAL;

	/**
	 * Each list is a raw ArrayList, so it keeps insertion order and duplicates. The Collection
	 * overloads of the add methods accept elements of any type, so a list meant for Long ids holds
	 * Strings if a caller passes a collection of them.
	 */
	protected Collection colRlDemandId = new ArrayList();
	protected Collection colEzBuyerSupplierId = new ArrayList();
	protected Collection colRlScheduleId = new ArrayList();
	protected Collection colGwDocumentTypeId = new ArrayList();
	protected Collection colRlRequirementId = new ArrayList();
	protected Collection colDockTx = new ArrayList();
	protected Collection colPoNoTx = new ArrayList();
	protected Collection colRlRequirementTypeId = new ArrayList();
	protected Collection colRlRequirementFrequencyId = new ArrayList();
	protected Collection colOpenQty = new ArrayList();
	protected Collection colPtBuyerPartMstrId = new ArrayList();
	protected Collection colRlDemandScheduleId = new ArrayList();
	protected Collection colCurrentRlScheduleId = new ArrayList();
	protected Collection colEzSupplierId = new ArrayList();
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colEzFacilityId = new ArrayList();
	protected Collection colEzShipToId = new ArrayList();
	protected Collection colEzShipFromId = new ArrayList();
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
	protected Collection colPartDescrTx = new ArrayList();
	protected Collection colEzOrderMeasureTypeId = new ArrayList();

	/**
	 * Has nothing to do. The field initializers have already set every operator to IS_EQUAL and
	 * every list to empty, and the parent's values are whatever its no-argument constructor
	 * leaves.
	 */
	public RlOpenPartReqViewFilterBean()
	{
	}

	/**
	 * Replaces the operator with no null check. The operator must be non-null whenever toString
	 * runs, because toString calls either equals or getOpName on each column's operator whatever
	 * that column's value is.
	 */
	public void setOpRlDemandId(FilterBeanOp op) {
		opRlDemandId = op;
	}
	
	/**
	 * Returns the operator last passed to the setter, or IS_EQUAL after construction or resetOps.
	 */
	public FilterBeanOp getOpRlDemandId() {
		return opRlDemandId;
	}

	/**
	 * Appends one value. ArrayList accepts null, so addRlDemandId(null) stores a null element, and
	 * adding 7L twice leaves [7, 7] rather than a single entry.
	 */
	public void addRlDemandId(Long in) {
		colRlDemandId.add(in);
	}
	
	/**
	 * Appends every element of in, in its iteration order. An empty collection changes nothing,
	 * and a null argument makes ArrayList.addAll throw a NullPointerException before anything is
	 * added.
	 */
	public void addRlDemandId(Collection in) {
		colRlDemandId.addAll(in);
	}
	
	/**
	 * Returns the live list, not a copy. A caller that adds to or clears it changes this filter,
	 * and a reference kept across resetOps sees the list emptied.
	 */
	public Collection getRlDemandIdParams() {
		return colRlDemandId;
	}

	/**
	 * The five methods of each column from here on follow the RlDemandId pattern. They differ only
	 * in the fields they touch and the element type of the single-value add.
	 */
	public void setOpEzBuyerSupplierId(FilterBeanOp op) {
		opEzBuyerSupplierId = op;
	}
	
	public FilterBeanOp getOpEzBuyerSupplierId() {
		return opEzBuyerSupplierId;
	}

	/**
	 * Typed as Long like the other id columns. Only this overload checks the element type at
	 * compile time; the Collection overload does not.
	 */
	public void addEzBuyerSupplierId(Long in) {
		colEzBuyerSupplierId.add(in);
	}
	
	public void addEzBuyerSupplierId(Collection in) {
		colEzBuyerSupplierId.addAll(in);
	}
	
	public Collection getEzBuyerSupplierIdParams() {
		return colEzBuyerSupplierId;
	}

	public void setOpRlScheduleId(FilterBeanOp op) {
		opRlScheduleId = op;
	}
	
	public FilterBeanOp getOpRlScheduleId() {
		return opRlScheduleId;
	}

	public void addRlScheduleId(Long in) {
		colRlScheduleId.add(in);
	}
	
	/**
	 * Single and bulk adds share one list. For example, addRlScheduleId(5L) followed by
	 * addRlScheduleId on a list of 6L and 7L leaves [5, 6, 7], in that order.
	 */
	public void addRlScheduleId(Collection in) {
		colRlScheduleId.addAll(in);
	}
	
	public Collection getRlScheduleIdParams() {
		return colRlScheduleId;
	}

	public void setOpGwDocumentTypeId(FilterBeanOp op) {
		opGwDocumentTypeId = op;
	}
	
	public FilterBeanOp getOpGwDocumentTypeId() {
		return opGwDocumentTypeId;
	}

	public void addGwDocumentTypeId(Long in) {
		colGwDocumentTypeId.add(in);
	}
	
	public void addGwDocumentTypeId(Collection in) {
		colGwDocumentTypeId.addAll(in);
	}
	
	public Collection getGwDocumentTypeIdParams() {
		return colGwDocumentTypeId;
	}

	public void setOpRlRequirementId(FilterBeanOp op) {
		opRlRequirementId = op;
	}
	
	public FilterBeanOp getOpRlRequirementId() {
		return opRlRequirementId;
	}

	public void addRlRequirementId(Long in) {
		colRlRequirementId.add(in);
	}
	
	public void addRlRequirementId(Collection in) {
		colRlRequirementId.addAll(in);
	}
	
	public Collection getRlRequirementIdParams() {
		return colRlRequirementId;
	}

	public void setOpDockTx(FilterBeanOp op) {
		opDockTx = op;
	}
	
	public FilterBeanOp getOpDockTx() {
		return opDockTx;
	}

	/**
	 * DockTx takes String values, stored exactly as given with no trimming or case change.
	 */
	public void addDockTx(String in) {
		colDockTx.add(in);
	}
	
	public void addDockTx(Collection in) {
		colDockTx.addAll(in);
	}
	
	public Collection getDockTxParams() {
		return colDockTx;
	}

	public void setOpPoNoTx(FilterBeanOp op) {
		opPoNoTx = op;
	}
	
	public FilterBeanOp getOpPoNoTx() {
		return opPoNoTx;
	}

	/**
	 * PoNoTx is a separate column from PoNoKeyTx, with its own operator and list, so values added
	 * here never reach getPoNoKeyTxParams.
	 */
	public void addPoNoTx(String in) {
		colPoNoTx.add(in);
	}
	
	public void addPoNoTx(Collection in) {
		colPoNoTx.addAll(in);
	}
	
	public Collection getPoNoTxParams() {
		return colPoNoTx;
	}

	public void setOpRlRequirementTypeId(FilterBeanOp op) {
		opRlRequirementTypeId = op;
	}
	
	public FilterBeanOp getOpRlRequirementTypeId() {
		return opRlRequirementTypeId;
	}

	public void addRlRequirementTypeId(Long in) {
		colRlRequirementTypeId.add(in);
	}
	
	public void addRlRequirementTypeId(Collection in) {
		colRlRequirementTypeId.addAll(in);
	}
	
	public Collection getRlRequirementTypeIdParams() {
		return colRlRequirementTypeId;
	}

	public void setOpRlRequirementFrequencyId(FilterBeanOp op) {
		opRlRequirementFrequencyId = op;
	}
	
	public FilterBeanOp getOpRlRequirementFrequencyId() {
		return opRlRequirementFrequencyId;
	}

	public void addRlRequirementFrequencyId(Long in) {
		colRlRequirementFrequencyId.add(in);
	}
	
	public void addRlRequirementFrequencyId(Collection in) {
		colRlRequirementFrequencyId.addAll(in);
	}
	
	public Collection getRlRequirementFrequencyIdParams() {
		return colRlRequirementFrequencyId;
	}

	public void setOpOpenQty(FilterBeanOp op) {
		opOpenQty = op;
	}
	
	public FilterBeanOp getOpOpenQty() {
		return opOpenQty;
	}

	/**
	 * OpenQty values are boxed Doubles. A null Double is kept as a null element, just as a null
	 * Long is for the id columns.
	 */
	public void addOpenQty(Double in) {
		colOpenQty.add(in);
	}
	
	public void addOpenQty(Collection in) {
		colOpenQty.addAll(in);
	}
	
	public Collection getOpenQtyParams() {
		return colOpenQty;
	}

	public void setOpPtBuyerPartMstrId(FilterBeanOp op) {
		opPtBuyerPartMstrId = op;
	}
	
	public FilterBeanOp getOpPtBuyerPartMstrId() {
		return opPtBuyerPartMstrId;
	}

	public void addPtBuyerPartMstrId(Long in) {
		colPtBuyerPartMstrId.add(in);
	}
	
	public void addPtBuyerPartMstrId(Collection in) {
		colPtBuyerPartMstrId.addAll(in);
	}
	
	public Collection getPtBuyerPartMstrIdParams() {
		return colPtBuyerPartMstrId;
	}

	public void setOpRlDemandScheduleId(FilterBeanOp op) {
		opRlDemandScheduleId = op;
	}
	
	public FilterBeanOp getOpRlDemandScheduleId() {
		return opRlDemandScheduleId;
	}

	public void addRlDemandScheduleId(Long in) {
		colRlDemandScheduleId.add(in);
	}
	
	public void addRlDemandScheduleId(Collection in) {
		colRlDemandScheduleId.addAll(in);
	}
	
	public Collection getRlDemandScheduleIdParams() {
		return colRlDemandScheduleId;
	}

	public void setOpCurrentRlScheduleId(FilterBeanOp op) {
		opCurrentRlScheduleId = op;
	}
	
	public FilterBeanOp getOpCurrentRlScheduleId() {
		return opCurrentRlScheduleId;
	}

	public void addCurrentRlScheduleId(Long in) {
		colCurrentRlScheduleId.add(in);
	}
	
	public void addCurrentRlScheduleId(Collection in) {
		colCurrentRlScheduleId.addAll(in);
	}
	
	public Collection getCurrentRlScheduleIdParams() {
		return colCurrentRlScheduleId;
	}

	public void setOpEzSupplierId(FilterBeanOp op) {
		opEzSupplierId = op;
	}
	
	public FilterBeanOp getOpEzSupplierId() {
		return opEzSupplierId;
	}

	public void addEzSupplierId(Long in) {
		colEzSupplierId.add(in);
	}
	
	public void addEzSupplierId(Collection in) {
		colEzSupplierId.addAll(in);
	}
	
	public Collection getEzSupplierIdParams() {
		return colEzSupplierId;
	}

	public void setOpEzBuyerId(FilterBeanOp op) {
		opEzBuyerId = op;
	}
	
	public FilterBeanOp getOpEzBuyerId() {
		return opEzBuyerId;
	}

	public void addEzBuyerId(Long in) {
		colEzBuyerId.add(in);
	}
	
	public void addEzBuyerId(Collection in) {
		colEzBuyerId.addAll(in);
	}
	
	public Collection getEzBuyerIdParams() {
		return colEzBuyerId;
	}

	public void setOpEzFacilityId(FilterBeanOp op) {
		opEzFacilityId = op;
	}
	
	public FilterBeanOp getOpEzFacilityId() {
		return opEzFacilityId;
	}

	public void addEzFacilityId(Long in) {
		colEzFacilityId.add(in);
	}
	
	public void addEzFacilityId(Collection in) {
		colEzFacilityId.addAll(in);
	}
	
	public Collection getEzFacilityIdParams() {
		return colEzFacilityId;
	}

	public void setOpEzShipToId(FilterBeanOp op) {
		opEzShipToId = op;
	}
	
	public FilterBeanOp getOpEzShipToId() {
		return opEzShipToId;
	}

	public void addEzShipToId(Long in) {
		colEzShipToId.add(in);
	}
	
	public void addEzShipToId(Collection in) {
		colEzShipToId.addAll(in);
	}
	
	public Collection getEzShipToIdParams() {
		return colEzShipToId;
	}

	public void setOpEzShipFromId(FilterBeanOp op) {
		opEzShipFromId = op;
	}
	
	public FilterBeanOp getOpEzShipFromId() {
		return opEzShipFromId;
	}

	public void addEzShipFromId(Long in) {
		colEzShipFromId.add(in);
	}
	
	public void addEzShipFromId(Collection in) {
		colEzShipFromId.addAll(in);
	}
	
	public Collection getEzShipFromIdParams() {
		return colEzShipFromId;
	}

	public void setOpModelYearKeyTx(FilterBeanOp op) {
		opModelYearKeyTx = op;
	}
	
	public FilterBeanOp getOpModelYearKeyTx() {
		return opModelYearKeyTx;
	}

	/**
	 * ModelYearKeyTx holds Strings, so a year given as text is kept as text; nothing here parses
	 * or checks it.
	 */
	public void addModelYearKeyTx(String in) {
		colModelYearKeyTx.add(in);
	}
	
	public void addModelYearKeyTx(Collection in) {
		colModelYearKeyTx.addAll(in);
	}
	
	public Collection getModelYearKeyTxParams() {
		return colModelYearKeyTx;
	}

	public void setOpPoNoKeyTx(FilterBeanOp op) {
		opPoNoKeyTx = op;
	}
	
	public FilterBeanOp getOpPoNoKeyTx() {
		return opPoNoKeyTx;
	}

	public void addPoNoKeyTx(String in) {
		colPoNoKeyTx.add(in);
	}
	
	public void addPoNoKeyTx(Collection in) {
		colPoNoKeyTx.addAll(in);
	}
	
	public Collection getPoNoKeyTxParams() {
		return colPoNoKeyTx;
	}

	public void setOpEngLevelKeyTx(FilterBeanOp op) {
		opEngLevelKeyTx = op;
	}
	
	public FilterBeanOp getOpEngLevelKeyTx() {
		return opEngLevelKeyTx;
	}

	public void addEngLevelKeyTx(String in) {
		colEngLevelKeyTx.add(in);
	}
	
	public void addEngLevelKeyTx(Collection in) {
		colEngLevelKeyTx.addAll(in);
	}
	
	public Collection getEngLevelKeyTxParams() {
		return colEngLevelKeyTx;
	}

	public void setOpAcceptedYn(FilterBeanOp op) {
		opAcceptedYn = op;
	}
	
	public FilterBeanOp getOpAcceptedYn() {
		return opAcceptedYn;
	}

	/**
	 * AcceptedYn takes Boolean values, and duplicates are kept. Three adds of TRUE, FALSE, TRUE
	 * leave [TRUE, FALSE, TRUE], not a two-element set.
	 */
	public void addAcceptedYn(Boolean in) {
		colAcceptedYn.add(in);
	}
	
	public void addAcceptedYn(Collection in) {
		colAcceptedYn.addAll(in);
	}
	
	public Collection getAcceptedYnParams() {
		return colAcceptedYn;
	}

	public void setOpManualYn(FilterBeanOp op) {
		opManualYn = op;
	}
	
	public FilterBeanOp getOpManualYn() {
		return opManualYn;
	}

	public void addManualYn(Boolean in) {
		colManualYn.add(in);
	}
	
	public void addManualYn(Collection in) {
		colManualYn.addAll(in);
	}
	
	public Collection getManualYnParams() {
		return colManualYn;
	}

	/**
	 * Like every operator setter, this sets only TestYn's operator; the ManualYn and AcceptedYn
	 * operators keep their own values.
	 */
	public void setOpTestYn(FilterBeanOp op) {
		opTestYn = op;
	}
	
	public FilterBeanOp getOpTestYn() {
		return opTestYn;
	}

	public void addTestYn(Boolean in) {
		colTestYn.add(in);
	}
	
	public void addTestYn(Collection in) {
		colTestYn.addAll(in);
	}
	
	public Collection getTestYnParams() {
		return colTestYn;
	}

	public void setOpShipDeliveryCd(FilterBeanOp op) {
		opShipDeliveryCd = op;
	}
	
	public FilterBeanOp getOpShipDeliveryCd() {
		return opShipDeliveryCd;
	}

	public void addShipDeliveryCd(String in) {
		colShipDeliveryCd.add(in);
	}
	
	public void addShipDeliveryCd(Collection in) {
		colShipDeliveryCd.addAll(in);
	}
	
	public Collection getShipDeliveryCdParams() {
		return colShipDeliveryCd;
	}

	public void setOpPublishTs(FilterBeanOp op) {
		opPublishTs = op;
	}
	
	public FilterBeanOp getOpPublishTs() {
		return opPublishTs;
	}

	/**
	 * PublishTs values are EzDate objects, and the list stores each reference it is given rather
	 * than a copy.
	 */
	public void addPublishTs(EzDate in) {
		colPublishTs.add(in);
	}
	
	public void addPublishTs(Collection in) {
		colPublishTs.addAll(in);
	}
	
	public Collection getPublishTsParams() {
		return colPublishTs;
	}

	public void setOpGenerationTs(FilterBeanOp op) {
		opGenerationTs = op;
	}
	
	public FilterBeanOp getOpGenerationTs() {
		return opGenerationTs;
	}

	public void addGenerationTs(EzDate in) {
		colGenerationTs.add(in);
	}
	
	public void addGenerationTs(Collection in) {
		colGenerationTs.addAll(in);
	}
	
	public Collection getGenerationTsParams() {
		return colGenerationTs;
	}

	public void setOpReqStartDate(FilterBeanOp op) {
		opReqStartDate = op;
	}
	
	public FilterBeanOp getOpReqStartDate() {
		return opReqStartDate;
	}

	/**
	 * ReqStartDate and ReqEndDate keep separate lists and operators. Nothing here checks that a
	 * start value comes before an end value.
	 */
	public void addReqStartDate(EzDate in) {
		colReqStartDate.add(in);
	}
	
	public void addReqStartDate(Collection in) {
		colReqStartDate.addAll(in);
	}
	
	public Collection getReqStartDateParams() {
		return colReqStartDate;
	}

	public void setOpReqEndDate(FilterBeanOp op) {
		opReqEndDate = op;
	}
	
	public FilterBeanOp getOpReqEndDate() {
		return opReqEndDate;
	}

	public void addReqEndDate(EzDate in) {
		colReqEndDate.add(in);
	}
	
	public void addReqEndDate(Collection in) {
		colReqEndDate.addAll(in);
	}
	
	public Collection getReqEndDateParams() {
		return colReqEndDate;
	}

	public void setOpRequiredQty(FilterBeanOp op) {
		opRequiredQty = op;
	}
	
	public FilterBeanOp getOpRequiredQty() {
		return opRequiredQty;
	}

	/**
	 * RequiredQty has its own Double list, independent of OpenQty, although both hold quantities
	 * of the same type.
	 */
	public void addRequiredQty(Double in) {
		colRequiredQty.add(in);
	}
	
	public void addRequiredQty(Collection in) {
		colRequiredQty.addAll(in);
	}
	
	public Collection getRequiredQtyParams() {
		return colRequiredQty;
	}

	public void setOpPullSignalTx(FilterBeanOp op) {
		opPullSignalTx = op;
	}
	
	public FilterBeanOp getOpPullSignalTx() {
		return opPullSignalTx;
	}

	public void addPullSignalTx(String in) {
		colPullSignalTx.add(in);
	}
	
	public void addPullSignalTx(Collection in) {
		colPullSignalTx.addAll(in);
	}
	
	public Collection getPullSignalTxParams() {
		return colPullSignalTx;
	}

	public void setOpBuyerPartNoTx(FilterBeanOp op) {
		opBuyerPartNoTx = op;
	}
	
	public FilterBeanOp getOpBuyerPartNoTx() {
		return opBuyerPartNoTx;
	}

	/**
	 * BuyerPartNoTx holds String part numbers; PtBuyerPartMstrId is the Long-typed column and is
	 * kept in a different list.
	 */
	public void addBuyerPartNoTx(String in) {
		colBuyerPartNoTx.add(in);
	}
	
	public void addBuyerPartNoTx(Collection in) {
		colBuyerPartNoTx.addAll(in);
	}
	
	public Collection getBuyerPartNoTxParams() {
		return colBuyerPartNoTx;
	}

	public void setOpPartDescrTx(FilterBeanOp op) {
		opPartDescrTx = op;
	}
	
	public FilterBeanOp getOpPartDescrTx() {
		return opPartDescrTx;
	}

	public void addPartDescrTx(String in) {
		colPartDescrTx.add(in);
	}
	
	public void addPartDescrTx(Collection in) {
		colPartDescrTx.addAll(in);
	}
	
	public Collection getPartDescrTxParams() {
		return colPartDescrTx;
	}

	/**
	 * Last column in the class. A new column needs its own operator field, list field, these five
	 * methods, an operator-and-list pair in resetOps and a block in toString.
	 */
	public void setOpEzOrderMeasureTypeId(FilterBeanOp op) {
		opEzOrderMeasureTypeId = op;
	}
	
	public FilterBeanOp getOpEzOrderMeasureTypeId() {
		return opEzOrderMeasureTypeId;
	}

	public void addEzOrderMeasureTypeId(Long in) {
		colEzOrderMeasureTypeId.add(in);
	}
	
	public void addEzOrderMeasureTypeId(Collection in) {
		colEzOrderMeasureTypeId.addAll(in);
	}
	
	public Collection getEzOrderMeasureTypeIdParams() {
		return colEzOrderMeasureTypeId;
	}

	/**
	 * Restores all 34 operators to IS_EQUAL and clears all 34 lists in place, leaving the parent's
	 * single values as they are. Because each list is cleared rather than replaced, a list
	 * obtained earlier from a Params getter is emptied too.
	 */
	public void resetOps() {
		// Each column is reset as an operator and list pair. The pairs are independent of one
		// another, so their order has no effect.
		opRlDemandId = FilterBeanOp.IS_EQUAL;
		colRlDemandId.clear();
		opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();
		opRlScheduleId = FilterBeanOp.IS_EQUAL;
		colRlScheduleId.clear();
		opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
		colGwDocumentTypeId.clear();
		opRlRequirementId = FilterBeanOp.IS_EQUAL;
		colRlRequirementId.clear();
		opDockTx = FilterBeanOp.IS_EQUAL;
		colDockTx.clear();
		opPoNoTx = FilterBeanOp.IS_EQUAL;
		colPoNoTx.clear();
		opRlRequirementTypeId = FilterBeanOp.IS_EQUAL;
		colRlRequirementTypeId.clear();
		opRlRequirementFrequencyId = FilterBeanOp.IS_EQUAL;
		colRlRequirementFrequencyId.clear();
		opOpenQty = FilterBeanOp.IS_EQUAL;
		colOpenQty.clear();
		opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
		colPtBuyerPartMstrId.clear();
		opRlDemandScheduleId = FilterBeanOp.IS_EQUAL;
		colRlDemandScheduleId.clear();
		opCurrentRlScheduleId = FilterBeanOp.IS_EQUAL;
		colCurrentRlScheduleId.clear();
		opEzSupplierId = FilterBeanOp.IS_EQUAL;
		colEzSupplierId.clear();
		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();
		opEzFacilityId = FilterBeanOp.IS_EQUAL;
		colEzFacilityId.clear();
		opEzShipToId = FilterBeanOp.IS_EQUAL;
		colEzShipToId.clear();
		opEzShipFromId = FilterBeanOp.IS_EQUAL;
		colEzShipFromId.clear();
		opModelYearKeyTx = FilterBeanOp.IS_EQUAL;
		colModelYearKeyTx.clear();
		opPoNoKeyTx = FilterBeanOp.IS_EQUAL;
		colPoNoKeyTx.clear();
		opEngLevelKeyTx = FilterBeanOp.IS_EQUAL;
		colEngLevelKeyTx.clear();
		opAcceptedYn = FilterBeanOp.IS_EQUAL;
		colAcceptedYn.clear();
		opManualYn = FilterBeanOp.IS_EQUAL;
		colManualYn.clear();
		opTestYn = FilterBeanOp.IS_EQUAL;
		colTestYn.clear();
		opShipDeliveryCd = FilterBeanOp.IS_EQUAL;
		colShipDeliveryCd.clear();
		opPublishTs = FilterBeanOp.IS_EQUAL;
		colPublishTs.clear();
		opGenerationTs = FilterBeanOp.IS_EQUAL;
		colGenerationTs.clear();
		opReqStartDate = FilterBeanOp.IS_EQUAL;
		colReqStartDate.clear();
		opReqEndDate = FilterBeanOp.IS_EQUAL;
		colReqEndDate.clear();
		opRequiredQty = FilterBeanOp.IS_EQUAL;
		colRequiredQty.clear();
		opPullSignalTx = FilterBeanOp.IS_EQUAL;
		colPullSignalTx.clear();
		opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
		colBuyerPartNoTx.clear();
		opPartDescrTx = FilterBeanOp.IS_EQUAL;
		colPartDescrTx.clear();
		opEzOrderMeasureTypeId = FilterBeanOp.IS_EQUAL;
		// Last pair; a column left out of this method would keep its operator and values across a
		// reset.
		colEzOrderMeasureTypeId.clear();
	}

	/**
	 * Builds a one-line summary of the parent's single values and their operators. The value lists
	 * gathered by the add methods are not printed at all.
	 */
	public String toString()
	{
		// Starts with the fixed prefix, so even a filter with nothing set yields non-empty text.
		StringBuffer sb = new StringBuffer("RlOpenPartReqView filter:");
		// A column appears when the parent's value is non-null, or when its operator is IS_NULL or
		// IS_NOT_NULL, which apply with no value. With RlDemandId null and IS_NULL set, the text
		// gains RlDemandId=[, then the getter's result, then ];op=[ with the operator's name and
		// ], plus a trailing space. StringBuffer writes a null reference as the text null.
		if ( (RlDemandId != null) || opRlDemandId.equals(FilterBeanOp.IS_NULL) || opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("RlDemandId=[");
			// The condition tested the field directly, but the printed value comes from the
			// parent's getter.
			sb.append(getRlDemandId());
			sb.append("];op=[");
			sb.append(opRlDemandId.getOpName());
			sb.append("], ");
		}		
		// Same test and format as RlDemandId. Every later block repeats this shape with only the
		// column name, field, getter and operator changed.
		if ( (EzBuyerSupplierId != null) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("EzBuyerSupplierId=[");
			sb.append(getEzBuyerSupplierId());
			sb.append("];op=[");
			sb.append(opEzBuyerSupplierId.getOpName());
			sb.append("], ");
		}		
		if ( (RlScheduleId != null) || opRlScheduleId.equals(FilterBeanOp.IS_NULL) || opRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("RlScheduleId=[");
			sb.append(getRlScheduleId());
			sb.append("];op=[");
			sb.append(opRlScheduleId.getOpName());
			sb.append("], ");
		}		
		if ( (GwDocumentTypeId != null) || opGwDocumentTypeId.equals(FilterBeanOp.IS_NULL) || opGwDocumentTypeId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("GwDocumentTypeId=[");
			sb.append(getGwDocumentTypeId());
			sb.append("];op=[");
			sb.append(opGwDocumentTypeId.getOpName());
			sb.append("], ");
		}		
		if ( (RlRequirementId != null) || opRlRequirementId.equals(FilterBeanOp.IS_NULL) || opRlRequirementId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("RlRequirementId=[");
			sb.append(getRlRequirementId());
			sb.append("];op=[");
			sb.append(opRlRequirementId.getOpName());
			sb.append("], ");
		}		
		// String values are appended without quotes or escaping. A value containing ] or ;
		// therefore makes the summary hard to split back into columns.
		if ( (DockTx != null) || opDockTx.equals(FilterBeanOp.IS_NULL) || opDockTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("DockTx=[");
			sb.append(getDockTx());
			sb.append("];op=[");
			sb.append(opDockTx.getOpName());
			sb.append("], ");
		}		
		if ( (PoNoTx != null) || opPoNoTx.equals(FilterBeanOp.IS_NULL) || opPoNoTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("PoNoTx=[");
			sb.append(getPoNoTx());
			sb.append("];op=[");
			sb.append(opPoNoTx.getOpName());
			sb.append("], ");
		}		
		if ( (RlRequirementTypeId != null) || opRlRequirementTypeId.equals(FilterBeanOp.IS_NULL) || opRlRequirementTypeId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("RlRequirementTypeId=[");
			sb.append(getRlRequirementTypeId());
			sb.append("];op=[");
			sb.append(opRlRequirementTypeId.getOpName());
			sb.append("], ");
		}		
		if ( (RlRequirementFrequencyId != null) || opRlRequirementFrequencyId.equals(FilterBeanOp.IS_NULL) || opRlRequirementFrequencyId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("RlRequirementFrequencyId=[");
			sb.append(getRlRequirementFrequencyId());
			sb.append("];op=[");
			sb.append(opRlRequirementFrequencyId.getOpName());
			sb.append("], ");
		}		
		// A Double is appended as its own text, so an OpenQty of twelve prints as 12.0.
		if ( (OpenQty != null) || opOpenQty.equals(FilterBeanOp.IS_NULL) || opOpenQty.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("OpenQty=[");
			sb.append(getOpenQty());
			sb.append("];op=[");
			sb.append(opOpenQty.getOpName());
			sb.append("], ");
		}		
		if ( (PtBuyerPartMstrId != null) || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("PtBuyerPartMstrId=[");
			sb.append(getPtBuyerPartMstrId());
			sb.append("];op=[");
			sb.append(opPtBuyerPartMstrId.getOpName());
			sb.append("], ");
		}		
		if ( (RlDemandScheduleId != null) || opRlDemandScheduleId.equals(FilterBeanOp.IS_NULL) || opRlDemandScheduleId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("RlDemandScheduleId=[");
			sb.append(getRlDemandScheduleId());
			sb.append("];op=[");
			sb.append(opRlDemandScheduleId.getOpName());
			sb.append("], ");
		}		
		if ( (CurrentRlScheduleId != null) || opCurrentRlScheduleId.equals(FilterBeanOp.IS_NULL) || opCurrentRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("CurrentRlScheduleId=[");
			sb.append(getCurrentRlScheduleId());
			sb.append("];op=[");
			sb.append(opCurrentRlScheduleId.getOpName());
			sb.append("], ");
		}		
		if ( (EzSupplierId != null) || opEzSupplierId.equals(FilterBeanOp.IS_NULL) || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("EzSupplierId=[");
			sb.append(getEzSupplierId());
			sb.append("];op=[");
			sb.append(opEzSupplierId.getOpName());
			sb.append("], ");
		}		
		if ( (EzBuyerId != null) || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("EzBuyerId=[");
			sb.append(getEzBuyerId());
			sb.append("];op=[");
			sb.append(opEzBuyerId.getOpName());
			sb.append("], ");
		}		
		if ( (EzFacilityId != null) || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("EzFacilityId=[");
			sb.append(getEzFacilityId());
			sb.append("];op=[");
			sb.append(opEzFacilityId.getOpName());
			sb.append("], ");
		}		
		if ( (EzShipToId != null) || opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("EzShipToId=[");
			sb.append(getEzShipToId());
			sb.append("];op=[");
			sb.append(opEzShipToId.getOpName());
			sb.append("], ");
		}		
		if ( (EzShipFromId != null) || opEzShipFromId.equals(FilterBeanOp.IS_NULL) || opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("EzShipFromId=[");
			sb.append(getEzShipFromId());
			sb.append("];op=[");
			sb.append(opEzShipFromId.getOpName());
			sb.append("], ");
		}		
		if ( (ModelYearKeyTx != null) || opModelYearKeyTx.equals(FilterBeanOp.IS_NULL) || opModelYearKeyTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("ModelYearKeyTx=[");
			sb.append(getModelYearKeyTx());
			sb.append("];op=[");
			sb.append(opModelYearKeyTx.getOpName());
			sb.append("], ");
		}		
		if ( (PoNoKeyTx != null) || opPoNoKeyTx.equals(FilterBeanOp.IS_NULL) || opPoNoKeyTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("PoNoKeyTx=[");
			sb.append(getPoNoKeyTx());
			sb.append("];op=[");
			sb.append(opPoNoKeyTx.getOpName());
			sb.append("], ");
		}		
		if ( (EngLevelKeyTx != null) || opEngLevelKeyTx.equals(FilterBeanOp.IS_NULL) || opEngLevelKeyTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("EngLevelKeyTx=[");
			sb.append(getEngLevelKeyTx());
			sb.append("];op=[");
			sb.append(opEngLevelKeyTx.getOpName());
			sb.append("], ");
		}		
		// A Boolean value is appended as true or false.
		if ( (AcceptedYn != null) || opAcceptedYn.equals(FilterBeanOp.IS_NULL) || opAcceptedYn.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("AcceptedYn=[");
			sb.append(getAcceptedYn());
			sb.append("];op=[");
			sb.append(opAcceptedYn.getOpName());
			sb.append("], ");
		}		
		if ( (ManualYn != null) || opManualYn.equals(FilterBeanOp.IS_NULL) || opManualYn.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("ManualYn=[");
			sb.append(getManualYn());
			sb.append("];op=[");
			sb.append(opManualYn.getOpName());
			sb.append("], ");
		}		
		if ( (TestYn != null) || opTestYn.equals(FilterBeanOp.IS_NULL) || opTestYn.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("TestYn=[");
			sb.append(getTestYn());
			sb.append("];op=[");
			sb.append(opTestYn.getOpName());
			sb.append("], ");
		}		
		if ( (ShipDeliveryCd != null) || opShipDeliveryCd.equals(FilterBeanOp.IS_NULL) || opShipDeliveryCd.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("ShipDeliveryCd=[");
			sb.append(getShipDeliveryCd());
			sb.append("];op=[");
			sb.append(opShipDeliveryCd.getOpName());
			sb.append("], ");
		}		
		// An EzDate is appended through its toString, so its format here is whatever EzDate
		// produces.
		if ( (PublishTs != null) || opPublishTs.equals(FilterBeanOp.IS_NULL) || opPublishTs.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("PublishTs=[");
			sb.append(getPublishTs());
			sb.append("];op=[");
			sb.append(opPublishTs.getOpName());
			sb.append("], ");
		}		
		if ( (GenerationTs != null) || opGenerationTs.equals(FilterBeanOp.IS_NULL) || opGenerationTs.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("GenerationTs=[");
			sb.append(getGenerationTs());
			sb.append("];op=[");
			sb.append(opGenerationTs.getOpName());
			sb.append("], ");
		}		
		if ( (ReqStartDate != null) || opReqStartDate.equals(FilterBeanOp.IS_NULL) || opReqStartDate.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("ReqStartDate=[");
			sb.append(getReqStartDate());
			sb.append("];op=[");
			sb.append(opReqStartDate.getOpName());
			sb.append("], ");
		}		
		if ( (ReqEndDate != null) || opReqEndDate.equals(FilterBeanOp.IS_NULL) || opReqEndDate.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("ReqEndDate=[");
			sb.append(getReqEndDate());
			sb.append("];op=[");
			sb.append(opReqEndDate.getOpName());
			sb.append("], ");
		}		
		if ( (RequiredQty != null) || opRequiredQty.equals(FilterBeanOp.IS_NULL) || opRequiredQty.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("RequiredQty=[");
			sb.append(getRequiredQty());
			sb.append("];op=[");
			sb.append(opRequiredQty.getOpName());
			sb.append("], ");
		}		
		if ( (PullSignalTx != null) || opPullSignalTx.equals(FilterBeanOp.IS_NULL) || opPullSignalTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("PullSignalTx=[");
			sb.append(getPullSignalTx());
			sb.append("];op=[");
			sb.append(opPullSignalTx.getOpName());
			sb.append("], ");
		}		
		if ( (BuyerPartNoTx != null) || opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL) || opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("BuyerPartNoTx=[");
			sb.append(getBuyerPartNoTx());
			sb.append("];op=[");
			sb.append(opBuyerPartNoTx.getOpName());
			sb.append("], ");
		}		
		if ( (PartDescrTx != null) || opPartDescrTx.equals(FilterBeanOp.IS_NULL) || opPartDescrTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("PartDescrTx=[");
			sb.append(getPartDescrTx());
			sb.append("];op=[");
			sb.append(opPartDescrTx.getOpName());
			sb.append("], ");
		}		
		// Last column block. Every printed block ends with a comma and a space, which the final
		// step does not remove.
		if ( (EzOrderMeasureTypeId != null) || opEzOrderMeasureTypeId.equals(FilterBeanOp.IS_NULL) || opEzOrderMeasureTypeId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("EzOrderMeasureTypeId=[");
			sb.append(getEzOrderMeasureTypeId());
			sb.append("];op=[");
			sb.append(opEzOrderMeasureTypeId.getOpName());
			sb.append("], ");
		}		
		// Closes the text. One printed column gives the prefix, then OpenQty=[12.0];op=[ with the
		// operator's name and ], then a space and the period. No printed columns give just the
		// prefix followed by the period.
		sb.append('.');
		return sb.toString();
	}
	
	/**
	 * Delegates to the parent, which compares every field by reflection, so the operators and
	 * value lists of this class take part in equality too.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}
	
	/**
	 * Matches equals: the parent hashes every field by reflection, the operators and value lists
	 * of this class included.
	 */
	public int hashCode() {
		return super.hashCode();
	}
}
