/*
 * Keeps per-column filter settings on top of the inherited view bean. For each of 31 columns it
 * holds one FilterBeanOp, starting at IS_EQUAL, and one ArrayList of values of that column's type.
 * Callers pick an operator with setOpX, feed values one at a time or in bulk through the two addX
 * overloads, and read both back with getOpX and getXParams. The lists are handed out as the live
 * fields, so later adds or a reset show through any reference already given out. resetOps restores
 * every operator and empties every list so one instance can be reused, while toString reports the
 * inherited single values rather than these lists.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Inherits the single per-column values (RlDemandId, EzBuyerId and the rest) that toString reads.
 * This subclass adds only operator and value-list state and declares no constructor, so every
 * field below starts at its initializer.
 */
public class RlFilterDemandReqViewFilterBean extends RlFilterDemandReqViewBean {


	/**
	 * Each op field pairs with the col field of the same suffix below. IS_EQUAL is both the
	 * starting operator and the one resetOps restores, so a default changed here but not in
	 * resetOps would make a reset instance differ from a new one.
	 */
	protected FilterBeanOp opRlDemandId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRlScheduleId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPtSupplierPartMstrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRlDemandScheduleId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCurrentRlScheduleId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPreviousRlScheduleId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opModelYearKeyTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPoNoKeyTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEngLevelKeyTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipFromNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPartDescrTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDockTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPublishTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSupplierPartNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opFacilityNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDemandYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDocumentTypeNmTcd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opReleaseNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opViewedYn = FilterBeanOp.IS_EQUAL;
	/**
	 * Last of the 31 operator fields. Being protected, each can also be assigned directly by
	 * subclasses, without going through its setter.
	 */
	protected FilterBeanOp opProcessNetchangeYn = FilterBeanOp.IS_EQUAL;

	/**
	 * Raw ArrayLists, each created once and never replaced, only cleared, so a reference from
	 * getXParams stays tied to this instance for its whole life. Duplicates are kept, null
	 * elements are accepted, and values stay in the order they were added.
	 */
	protected Collection colRlDemandId = new ArrayList();
	protected Collection colEzBuyerSupplierId = new ArrayList();
	protected Collection colRlScheduleId = new ArrayList();
	protected Collection colGwDocumentTypeId = new ArrayList();
	protected Collection colPtBuyerPartMstrId = new ArrayList();
	protected Collection colPtSupplierPartMstrId = new ArrayList();
	protected Collection colRlDemandScheduleId = new ArrayList();
	protected Collection colCurrentRlScheduleId = new ArrayList();
	protected Collection colPreviousRlScheduleId = new ArrayList();
	protected Collection colEzSupplierId = new ArrayList();
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colEzFacilityId = new ArrayList();
	protected Collection colEzShipToId = new ArrayList();
	protected Collection colEzShipFromId = new ArrayList();
	protected Collection colModelYearKeyTx = new ArrayList();
	protected Collection colPoNoKeyTx = new ArrayList();
	protected Collection colEngLevelKeyTx = new ArrayList();
	protected Collection colShipToNm = new ArrayList();
	protected Collection colShipFromNm = new ArrayList();
	protected Collection colBuyerPartNoTx = new ArrayList();
	protected Collection colPartDescrTx = new ArrayList();
	protected Collection colDockTx = new ArrayList();
	protected Collection colPublishTs = new ArrayList();
	protected Collection colSupplierPartNoTx = new ArrayList();
	protected Collection colBuyerSupplierNm = new ArrayList();
	protected Collection colFacilityNm = new ArrayList();
	protected Collection colDemandYn = new ArrayList();
	protected Collection colDocumentTypeNmTcd = new ArrayList();
	protected Collection colReleaseNoTx = new ArrayList();
	protected Collection colViewedYn = new ArrayList();
	protected Collection colProcessNetchangeYn = new ArrayList();

	/**
	 * Stores the reference as given, with no null check. toString calls equals on this field, so
	 * it must not be set to null.
	 */
	public void setOpRlDemandId(final FilterBeanOp op) {
		this.opRlDemandId = op;
	}

 	/**
 	 * Returns IS_EQUAL until setOpRlDemandId is called, and again after resetOps.
 	 */
 	public FilterBeanOp getOpRlDemandId() {
 		return opRlDemandId;
 	}

	/**
	 * Appends one id. Calling it twice with 7 leaves the list as [7, 7] because the ArrayList
	 * keeps duplicates, and a null argument is stored as a null element.
	 */
	public void addRlDemandId(Long in) {
		this.colRlDemandId.add(in);
	}

	/**
	 * Copies the elements of in after anything already in the list, in in's iteration order,
	 * without checking their type. The caller's collection itself is not kept, so later changes to
	 * it do not reach this filter. Passing null throws NullPointerException from ArrayList.addAll.
	 */
	public void addRlDemandId(Collection in) {
		this.colRlDemandId.addAll(in);
	}

	/**
	 * Returns the field itself, not a copy. A caller that adds to or clears the result changes
	 * this filter, and resetOps empties a list the caller may still hold.
	 */
	public Collection getRlDemandIdParams() {
 		return colRlDemandId;
 	}
	/**
	 * The same set-op, get-op, two add overloads and params pattern repeats for every column
	 * below. Only the element type of the single-value add changes: Long for each id column from
	 * RlDemandId through EzShipFromId.
	 */
	public void setOpEzBuyerSupplierId(final FilterBeanOp op) {
		this.opEzBuyerSupplierId = op;
	}

 	public FilterBeanOp getOpEzBuyerSupplierId() {
 		return opEzBuyerSupplierId;
 	}

	public void addEzBuyerSupplierId(Long in) {
		this.colEzBuyerSupplierId.add(in);
	}

	public void addEzBuyerSupplierId(Collection in) {
		this.colEzBuyerSupplierId.addAll(in);
	}

	public Collection getEzBuyerSupplierIdParams() {
 		return colEzBuyerSupplierId;
 	}
	public void setOpRlScheduleId(final FilterBeanOp op) {
		this.opRlScheduleId = op;
	}

 	public FilterBeanOp getOpRlScheduleId() {
 		return opRlScheduleId;
 	}

	public void addRlScheduleId(Long in) {
		this.colRlScheduleId.add(in);
	}

	public void addRlScheduleId(Collection in) {
		this.colRlScheduleId.addAll(in);
	}

	public Collection getRlScheduleIdParams() {
 		return colRlScheduleId;
 	}
	public void setOpGwDocumentTypeId(final FilterBeanOp op) {
		this.opGwDocumentTypeId = op;
	}

 	public FilterBeanOp getOpGwDocumentTypeId() {
 		return opGwDocumentTypeId;
 	}

	/**
	 * Each overload appends and never replaces, so values from several calls accumulate. Only
	 * resetOps, or clearing the list from getGwDocumentTypeIdParams, removes them.
	 */
	public void addGwDocumentTypeId(Long in) {
		this.colGwDocumentTypeId.add(in);
	}

	public void addGwDocumentTypeId(Collection in) {
		this.colGwDocumentTypeId.addAll(in);
	}

	public Collection getGwDocumentTypeIdParams() {
 		return colGwDocumentTypeId;
 	}
	public void setOpPtBuyerPartMstrId(final FilterBeanOp op) {
		this.opPtBuyerPartMstrId = op;
	}

 	public FilterBeanOp getOpPtBuyerPartMstrId() {
 		return opPtBuyerPartMstrId;
 	}

	public void addPtBuyerPartMstrId(Long in) {
		this.colPtBuyerPartMstrId.add(in);
	}

	public void addPtBuyerPartMstrId(Collection in) {
		this.colPtBuyerPartMstrId.addAll(in);
	}

	public Collection getPtBuyerPartMstrIdParams() {
 		return colPtBuyerPartMstrId;
 	}
	public void setOpPtSupplierPartMstrId(final FilterBeanOp op) {
		this.opPtSupplierPartMstrId = op;
	}

 	public FilterBeanOp getOpPtSupplierPartMstrId() {
 		return opPtSupplierPartMstrId;
 	}

	public void addPtSupplierPartMstrId(Long in) {
		this.colPtSupplierPartMstrId.add(in);
	}

	public void addPtSupplierPartMstrId(Collection in) {
		this.colPtSupplierPartMstrId.addAll(in);
	}

	public Collection getPtSupplierPartMstrIdParams() {
 		return colPtSupplierPartMstrId;
 	}
	public void setOpRlDemandScheduleId(final FilterBeanOp op) {
		this.opRlDemandScheduleId = op;
	}

 	public FilterBeanOp getOpRlDemandScheduleId() {
 		return opRlDemandScheduleId;
 	}

	public void addRlDemandScheduleId(Long in) {
		this.colRlDemandScheduleId.add(in);
	}

	public void addRlDemandScheduleId(Collection in) {
		this.colRlDemandScheduleId.addAll(in);
	}

	public Collection getRlDemandScheduleIdParams() {
 		return colRlDemandScheduleId;
 	}
	/**
	 * CurrentRlScheduleId and PreviousRlScheduleId each keep their own operator and list. Setting
	 * one leaves the other at IS_EQUAL with an empty list.
	 */
	public void setOpCurrentRlScheduleId(final FilterBeanOp op) {
		this.opCurrentRlScheduleId = op;
	}

 	public FilterBeanOp getOpCurrentRlScheduleId() {
 		return opCurrentRlScheduleId;
 	}

	public void addCurrentRlScheduleId(Long in) {
		this.colCurrentRlScheduleId.add(in);
	}

	public void addCurrentRlScheduleId(Collection in) {
		this.colCurrentRlScheduleId.addAll(in);
	}

	public Collection getCurrentRlScheduleIdParams() {
 		return colCurrentRlScheduleId;
 	}
	public void setOpPreviousRlScheduleId(final FilterBeanOp op) {
		this.opPreviousRlScheduleId = op;
	}

 	public FilterBeanOp getOpPreviousRlScheduleId() {
 		return opPreviousRlScheduleId;
 	}

	public void addPreviousRlScheduleId(Long in) {
		this.colPreviousRlScheduleId.add(in);
	}

	public void addPreviousRlScheduleId(Collection in) {
		this.colPreviousRlScheduleId.addAll(in);
	}

	public Collection getPreviousRlScheduleIdParams() {
 		return colPreviousRlScheduleId;
 	}
	/**
	 * EzSupplierId and EzBuyerId are separate from EzBuyerSupplierId above: each has its own
	 * operator and list, and nothing here copies values between them.
	 */
	public void setOpEzSupplierId(final FilterBeanOp op) {
		this.opEzSupplierId = op;
	}

 	public FilterBeanOp getOpEzSupplierId() {
 		return opEzSupplierId;
 	}

	public void addEzSupplierId(Long in) {
		this.colEzSupplierId.add(in);
	}

	public void addEzSupplierId(Collection in) {
		this.colEzSupplierId.addAll(in);
	}

	public Collection getEzSupplierIdParams() {
 		return colEzSupplierId;
 	}
	public void setOpEzBuyerId(final FilterBeanOp op) {
		this.opEzBuyerId = op;
	}

 	public FilterBeanOp getOpEzBuyerId() {
 		return opEzBuyerId;
 	}

	public void addEzBuyerId(Long in) {
		this.colEzBuyerId.add(in);
	}

	public void addEzBuyerId(Collection in) {
		this.colEzBuyerId.addAll(in);
	}

	public Collection getEzBuyerIdParams() {
 		return colEzBuyerId;
 	}
	public void setOpEzFacilityId(final FilterBeanOp op) {
		this.opEzFacilityId = op;
	}

 	public FilterBeanOp getOpEzFacilityId() {
 		return opEzFacilityId;
 	}

	public void addEzFacilityId(Long in) {
		this.colEzFacilityId.add(in);
	}

	public void addEzFacilityId(Collection in) {
		this.colEzFacilityId.addAll(in);
	}

	public Collection getEzFacilityIdParams() {
 		return colEzFacilityId;
 	}
	public void setOpEzShipToId(final FilterBeanOp op) {
		this.opEzShipToId = op;
	}

 	public FilterBeanOp getOpEzShipToId() {
 		return opEzShipToId;
 	}

	public void addEzShipToId(Long in) {
		this.colEzShipToId.add(in);
	}

	public void addEzShipToId(Collection in) {
		this.colEzShipToId.addAll(in);
	}

	public Collection getEzShipToIdParams() {
 		return colEzShipToId;
 	}
	public void setOpEzShipFromId(final FilterBeanOp op) {
		this.opEzShipFromId = op;
	}

 	public FilterBeanOp getOpEzShipFromId() {
 		return opEzShipFromId;
 	}

	public void addEzShipFromId(Long in) {
		this.colEzShipFromId.add(in);
	}

	public void addEzShipFromId(Collection in) {
		this.colEzShipFromId.addAll(in);
	}

	public Collection getEzShipFromIdParams() {
 		return colEzShipFromId;
 	}
	public void setOpModelYearKeyTx(final FilterBeanOp op) {
		this.opModelYearKeyTx = op;
	}

 	public FilterBeanOp getOpModelYearKeyTx() {
 		return opModelYearKeyTx;
 	}

	/**
	 * From ModelYearKeyTx on, most single-value overloads take a String. Text is stored exactly as
	 * given, with no trimming or case change, so " A" and "A" are two distinct entries.
	 */
	public void addModelYearKeyTx(String in) {
		this.colModelYearKeyTx.add(in);
	}

	public void addModelYearKeyTx(Collection in) {
		this.colModelYearKeyTx.addAll(in);
	}

	public Collection getModelYearKeyTxParams() {
 		return colModelYearKeyTx;
 	}
	public void setOpPoNoKeyTx(final FilterBeanOp op) {
		this.opPoNoKeyTx = op;
	}

 	public FilterBeanOp getOpPoNoKeyTx() {
 		return opPoNoKeyTx;
 	}

	public void addPoNoKeyTx(String in) {
		this.colPoNoKeyTx.add(in);
	}

	public void addPoNoKeyTx(Collection in) {
		this.colPoNoKeyTx.addAll(in);
	}

	public Collection getPoNoKeyTxParams() {
 		return colPoNoKeyTx;
 	}
	public void setOpEngLevelKeyTx(final FilterBeanOp op) {
		this.opEngLevelKeyTx = op;
	}

 	public FilterBeanOp getOpEngLevelKeyTx() {
 		return opEngLevelKeyTx;
 	}

	public void addEngLevelKeyTx(String in) {
		this.colEngLevelKeyTx.add(in);
	}

	public void addEngLevelKeyTx(Collection in) {
		this.colEngLevelKeyTx.addAll(in);
	}

	public Collection getEngLevelKeyTxParams() {
 		return colEngLevelKeyTx;
 	}
	public void setOpShipToNm(final FilterBeanOp op) {
		this.opShipToNm = op;
	}

 	public FilterBeanOp getOpShipToNm() {
 		return opShipToNm;
 	}

	public void addShipToNm(String in) {
		this.colShipToNm.add(in);
	}

	public void addShipToNm(Collection in) {
		this.colShipToNm.addAll(in);
	}

	public Collection getShipToNmParams() {
 		return colShipToNm;
 	}
	public void setOpShipFromNm(final FilterBeanOp op) {
		this.opShipFromNm = op;
	}

 	public FilterBeanOp getOpShipFromNm() {
 		return opShipFromNm;
 	}

	public void addShipFromNm(String in) {
		this.colShipFromNm.add(in);
	}

	public void addShipFromNm(Collection in) {
		this.colShipFromNm.addAll(in);
	}

	public Collection getShipFromNmParams() {
 		return colShipFromNm;
 	}
	public void setOpBuyerPartNoTx(final FilterBeanOp op) {
		this.opBuyerPartNoTx = op;
	}

 	public FilterBeanOp getOpBuyerPartNoTx() {
 		return opBuyerPartNoTx;
 	}

	public void addBuyerPartNoTx(String in) {
		this.colBuyerPartNoTx.add(in);
	}

	public void addBuyerPartNoTx(Collection in) {
		this.colBuyerPartNoTx.addAll(in);
	}

	public Collection getBuyerPartNoTxParams() {
 		return colBuyerPartNoTx;
 	}
	public void setOpPartDescrTx(final FilterBeanOp op) {
		this.opPartDescrTx = op;
	}

 	public FilterBeanOp getOpPartDescrTx() {
 		return opPartDescrTx;
 	}

	public void addPartDescrTx(String in) {
		this.colPartDescrTx.add(in);
	}

	public void addPartDescrTx(Collection in) {
		this.colPartDescrTx.addAll(in);
	}

	public Collection getPartDescrTxParams() {
 		return colPartDescrTx;
 	}
	public void setOpDockTx(final FilterBeanOp op) {
		this.opDockTx = op;
	}

 	public FilterBeanOp getOpDockTx() {
 		return opDockTx;
 	}

	public void addDockTx(String in) {
		this.colDockTx.add(in);
	}

	public void addDockTx(Collection in) {
		this.colDockTx.addAll(in);
	}

	public Collection getDockTxParams() {
 		return colDockTx;
 	}
	public void setOpPublishTs(final FilterBeanOp op) {
		this.opPublishTs = op;
	}

 	public FilterBeanOp getOpPublishTs() {
 		return opPublishTs;
 	}

	/**
	 * PublishTs is the only column whose single-value add takes an EzDate. The Collection overload
	 * below does not check that its elements are EzDate instances.
	 */
	public void addPublishTs(EzDate in) {
		this.colPublishTs.add(in);
	}

	public void addPublishTs(Collection in) {
		this.colPublishTs.addAll(in);
	}

	public Collection getPublishTsParams() {
 		return colPublishTs;
 	}
	public void setOpSupplierPartNoTx(final FilterBeanOp op) {
		this.opSupplierPartNoTx = op;
	}

 	public FilterBeanOp getOpSupplierPartNoTx() {
 		return opSupplierPartNoTx;
 	}

	public void addSupplierPartNoTx(String in) {
		this.colSupplierPartNoTx.add(in);
	}

	public void addSupplierPartNoTx(Collection in) {
		this.colSupplierPartNoTx.addAll(in);
	}

	public Collection getSupplierPartNoTxParams() {
 		return colSupplierPartNoTx;
 	}
	public void setOpBuyerSupplierNm(final FilterBeanOp op) {
		this.opBuyerSupplierNm = op;
	}

 	public FilterBeanOp getOpBuyerSupplierNm() {
 		return opBuyerSupplierNm;
 	}

	public void addBuyerSupplierNm(String in) {
		this.colBuyerSupplierNm.add(in);
	}

	public void addBuyerSupplierNm(Collection in) {
		this.colBuyerSupplierNm.addAll(in);
	}

	public Collection getBuyerSupplierNmParams() {
 		return colBuyerSupplierNm;
 	}
	public void setOpFacilityNm(final FilterBeanOp op) {
		this.opFacilityNm = op;
	}

 	public FilterBeanOp getOpFacilityNm() {
 		return opFacilityNm;
 	}

	public void addFacilityNm(String in) {
		this.colFacilityNm.add(in);
	}

	public void addFacilityNm(Collection in) {
		this.colFacilityNm.addAll(in);
	}

	public Collection getFacilityNmParams() {
 		return colFacilityNm;
 	}
	public void setOpDemandYn(final FilterBeanOp op) {
		this.opDemandYn = op;
	}

 	public FilterBeanOp getOpDemandYn() {
 		return opDemandYn;
 	}

	/**
	 * DemandYn takes Boolean values, so its list may hold TRUE, FALSE or null. Adding TRUE and
	 * then FALSE keeps both entries; nothing here collapses them.
	 */
	public void addDemandYn(Boolean in) {
		this.colDemandYn.add(in);
	}

	public void addDemandYn(Collection in) {
		this.colDemandYn.addAll(in);
	}

	public Collection getDemandYnParams() {
 		return colDemandYn;
 	}
	public void setOpDocumentTypeNmTcd(final FilterBeanOp op) {
		this.opDocumentTypeNmTcd = op;
	}

 	public FilterBeanOp getOpDocumentTypeNmTcd() {
 		return opDocumentTypeNmTcd;
 	}

	/**
	 * DocumentTypeNmTcd takes a Long, unlike the String columns that surround it, so code that
	 * builds this filter from text must convert first.
	 */
	public void addDocumentTypeNmTcd(Long in) {
		this.colDocumentTypeNmTcd.add(in);
	}

	public void addDocumentTypeNmTcd(Collection in) {
		this.colDocumentTypeNmTcd.addAll(in);
	}

	public Collection getDocumentTypeNmTcdParams() {
 		return colDocumentTypeNmTcd;
 	}
	public void setOpReleaseNoTx(final FilterBeanOp op) {
		this.opReleaseNoTx = op;
	}

 	public FilterBeanOp getOpReleaseNoTx() {
 		return opReleaseNoTx;
 	}

	public void addReleaseNoTx(String in) {
		this.colReleaseNoTx.add(in);
	}

	public void addReleaseNoTx(Collection in) {
		this.colReleaseNoTx.addAll(in);
	}

	public Collection getReleaseNoTxParams() {
 		return colReleaseNoTx;
 	}
	public void setOpViewedYn(final FilterBeanOp op) {
		this.opViewedYn = op;
	}

 	public FilterBeanOp getOpViewedYn() {
 		return opViewedYn;
 	}

	/**
	 * ViewedYn follows the same Boolean pattern as DemandYn, with its own operator and list.
	 */
	public void addViewedYn(Boolean in) {
		this.colViewedYn.add(in);
	}

	public void addViewedYn(Collection in) {
		this.colViewedYn.addAll(in);
	}

	public Collection getViewedYnParams() {
 		return colViewedYn;
 	}
	public void setOpProcessNetchangeYn(final FilterBeanOp op) {
		this.opProcessNetchangeYn = op;
	}

 	public FilterBeanOp getOpProcessNetchangeYn() {
 		return opProcessNetchangeYn;
 	}

	/**
	 * Last column in the pattern. A new column needs an op field, a col field, these four methods,
	 * a pair of lines in resetOps and a block in toString to be handled like the others.
	 */
	public void addProcessNetchangeYn(Boolean in) {
		this.colProcessNetchangeYn.add(in);
	}

	public void addProcessNetchangeYn(Collection in) {
		this.colProcessNetchangeYn.addAll(in);
	}

	/**
	 * Same live-list rule as the other params getters: the returned ArrayList is the one resetOps
	 * clears.
	 */
	public Collection getProcessNetchangeYnParams() {
 		return colProcessNetchangeYn;
 	}
	/**
	 * Returns everything this class owns to the state of a freshly built instance, one operator
	 * and one list per column, in declaration order. The inherited single values are not touched,
	 * so toString can still report them after a reset.
	 */
	public void resetOps() {
		opRlDemandId = FilterBeanOp.IS_EQUAL;
		// clear empties the existing list instead of assigning a new one, so a reference taken
		// earlier from getRlDemandIdParams now sees an empty list too.
		colRlDemandId.clear();
		opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();
		opRlScheduleId = FilterBeanOp.IS_EQUAL;
		colRlScheduleId.clear();
		opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
		colGwDocumentTypeId.clear();
		opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
		colPtBuyerPartMstrId.clear();
		opPtSupplierPartMstrId = FilterBeanOp.IS_EQUAL;
		colPtSupplierPartMstrId.clear();
		opRlDemandScheduleId = FilterBeanOp.IS_EQUAL;
		colRlDemandScheduleId.clear();
		opCurrentRlScheduleId = FilterBeanOp.IS_EQUAL;
		colCurrentRlScheduleId.clear();
		opPreviousRlScheduleId = FilterBeanOp.IS_EQUAL;
		colPreviousRlScheduleId.clear();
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
		opShipToNm = FilterBeanOp.IS_EQUAL;
		colShipToNm.clear();
		opShipFromNm = FilterBeanOp.IS_EQUAL;
		colShipFromNm.clear();
		opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
		colBuyerPartNoTx.clear();
		opPartDescrTx = FilterBeanOp.IS_EQUAL;
		colPartDescrTx.clear();
		opDockTx = FilterBeanOp.IS_EQUAL;
		colDockTx.clear();
		// PublishTs is reset like the others, even though its list holds EzDate values rather than
		// ids or text.
		opPublishTs = FilterBeanOp.IS_EQUAL;
		colPublishTs.clear();
		opSupplierPartNoTx = FilterBeanOp.IS_EQUAL;
		colSupplierPartNoTx.clear();
		opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
		colBuyerSupplierNm.clear();
		opFacilityNm = FilterBeanOp.IS_EQUAL;
		colFacilityNm.clear();
		opDemandYn = FilterBeanOp.IS_EQUAL;
		colDemandYn.clear();
		opDocumentTypeNmTcd = FilterBeanOp.IS_EQUAL;
		colDocumentTypeNmTcd.clear();
		opReleaseNoTx = FilterBeanOp.IS_EQUAL;
		colReleaseNoTx.clear();
		opViewedYn = FilterBeanOp.IS_EQUAL;
		colViewedYn.clear();
		// Final pair. A column left out of this method would carry its operator and values into
		// the next use of a reused instance.
		opProcessNetchangeYn = FilterBeanOp.IS_EQUAL;
		colProcessNetchangeYn.clear();
	}

	/**
	 * Builds a readable summary of the inherited single values and their operators. The lists
	 * filled by the addX methods are never printed, so two filters that differ only in those lists
	 * give the same text.
	 */
	public String toString() {
		// The header has no separator after its colon, so the first entry follows it directly.
		StringBuffer sb = new StringBuffer("RlFilterDemandReqView filter:");
		// Writes an entry when the inherited value is non-null, or when the operator is IS_NULL or
		// IS_NOT_NULL, which need no value. In that second case the value is still appended, and
		// StringBuffer.append writes a null reference as the text null.
		if (RlDemandId != null || opRlDemandId.equals(FilterBeanOp.IS_NULL) || opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL)) {
			// The test reads the field directly but the text comes from the getter, so a subclass
			// overriding getRlDemandId changes what is printed but not whether the entry appears.
			sb.append("RlDemandId=[" ).append(getRlDemandId()).append("];op=[").append(opRlDemandId.getOpName()).append("], ");
		}
		if (EzBuyerSupplierId != null || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzBuyerSupplierId=[" ).append(getEzBuyerSupplierId()).append("];op=[").append(opEzBuyerSupplierId.getOpName()).append("], ");
		}
		if (RlScheduleId != null || opRlScheduleId.equals(FilterBeanOp.IS_NULL) || opRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("RlScheduleId=[" ).append(getRlScheduleId()).append("];op=[").append(opRlScheduleId.getOpName()).append("], ");
		}
		if (GwDocumentTypeId != null || opGwDocumentTypeId.equals(FilterBeanOp.IS_NULL) || opGwDocumentTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("GwDocumentTypeId=[" ).append(getGwDocumentTypeId()).append("];op=[").append(opGwDocumentTypeId.getOpName()).append("], ");
		}
		if (PtBuyerPartMstrId != null || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PtBuyerPartMstrId=[" ).append(getPtBuyerPartMstrId()).append("];op=[").append(opPtBuyerPartMstrId.getOpName()).append("], ");
		}
		if (PtSupplierPartMstrId != null || opPtSupplierPartMstrId.equals(FilterBeanOp.IS_NULL) || opPtSupplierPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PtSupplierPartMstrId=[" ).append(getPtSupplierPartMstrId()).append("];op=[").append(opPtSupplierPartMstrId.getOpName()).append("], ");
		}
		if (RlDemandScheduleId != null || opRlDemandScheduleId.equals(FilterBeanOp.IS_NULL) || opRlDemandScheduleId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("RlDemandScheduleId=[" ).append(getRlDemandScheduleId()).append("];op=[").append(opRlDemandScheduleId.getOpName()).append("], ");
		}
		if (CurrentRlScheduleId != null || opCurrentRlScheduleId.equals(FilterBeanOp.IS_NULL) || opCurrentRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CurrentRlScheduleId=[" ).append(getCurrentRlScheduleId()).append("];op=[").append(opCurrentRlScheduleId.getOpName()).append("], ");
		}
		if (PreviousRlScheduleId != null || opPreviousRlScheduleId.equals(FilterBeanOp.IS_NULL) || opPreviousRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PreviousRlScheduleId=[" ).append(getPreviousRlScheduleId()).append("];op=[").append(opPreviousRlScheduleId.getOpName()).append("], ");
		}
		if (EzSupplierId != null || opEzSupplierId.equals(FilterBeanOp.IS_NULL) || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzSupplierId=[" ).append(getEzSupplierId()).append("];op=[").append(opEzSupplierId.getOpName()).append("], ");
		}
		if (EzBuyerId != null || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzBuyerId=[" ).append(getEzBuyerId()).append("];op=[").append(opEzBuyerId.getOpName()).append("], ");
		}
		if (EzFacilityId != null || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzFacilityId=[" ).append(getEzFacilityId()).append("];op=[").append(opEzFacilityId.getOpName()).append("], ");
		}
		if (EzShipToId != null || opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzShipToId=[" ).append(getEzShipToId()).append("];op=[").append(opEzShipToId.getOpName()).append("], ");
		}
		if (EzShipFromId != null || opEzShipFromId.equals(FilterBeanOp.IS_NULL) || opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzShipFromId=[" ).append(getEzShipFromId()).append("];op=[").append(opEzShipFromId.getOpName()).append("], ");
		}
		// The String columns use the same test. An empty string is non-null, so it still produces
		// an entry, shown as empty brackets.
		if (ModelYearKeyTx != null || opModelYearKeyTx.equals(FilterBeanOp.IS_NULL) || opModelYearKeyTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ModelYearKeyTx=[" ).append(getModelYearKeyTx()).append("];op=[").append(opModelYearKeyTx.getOpName()).append("], ");
		}
		if (PoNoKeyTx != null || opPoNoKeyTx.equals(FilterBeanOp.IS_NULL) || opPoNoKeyTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PoNoKeyTx=[" ).append(getPoNoKeyTx()).append("];op=[").append(opPoNoKeyTx.getOpName()).append("], ");
		}
		if (EngLevelKeyTx != null || opEngLevelKeyTx.equals(FilterBeanOp.IS_NULL) || opEngLevelKeyTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EngLevelKeyTx=[" ).append(getEngLevelKeyTx()).append("];op=[").append(opEngLevelKeyTx.getOpName()).append("], ");
		}
		if (ShipToNm != null || opShipToNm.equals(FilterBeanOp.IS_NULL) || opShipToNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShipToNm=[" ).append(getShipToNm()).append("];op=[").append(opShipToNm.getOpName()).append("], ");
		}
		if (ShipFromNm != null || opShipFromNm.equals(FilterBeanOp.IS_NULL) || opShipFromNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShipFromNm=[" ).append(getShipFromNm()).append("];op=[").append(opShipFromNm.getOpName()).append("], ");
		}
		if (BuyerPartNoTx != null || opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL) || opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BuyerPartNoTx=[" ).append(getBuyerPartNoTx()).append("];op=[").append(opBuyerPartNoTx.getOpName()).append("], ");
		}
		if (PartDescrTx != null || opPartDescrTx.equals(FilterBeanOp.IS_NULL) || opPartDescrTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PartDescrTx=[" ).append(getPartDescrTx()).append("];op=[").append(opPartDescrTx.getOpName()).append("], ");
		}
		if (DockTx != null || opDockTx.equals(FilterBeanOp.IS_NULL) || opDockTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DockTx=[" ).append(getDockTx()).append("];op=[").append(opDockTx.getOpName()).append("], ");
		}
		// Appended through append(Object), so the printed text is whatever toString of the
		// returned object gives.
		if (PublishTs != null || opPublishTs.equals(FilterBeanOp.IS_NULL) || opPublishTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PublishTs=[" ).append(getPublishTs()).append("];op=[").append(opPublishTs.getOpName()).append("], ");
		}
		if (SupplierPartNoTx != null || opSupplierPartNoTx.equals(FilterBeanOp.IS_NULL) || opSupplierPartNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("SupplierPartNoTx=[" ).append(getSupplierPartNoTx()).append("];op=[").append(opSupplierPartNoTx.getOpName()).append("], ");
		}
		if (BuyerSupplierNm != null || opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL) || opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BuyerSupplierNm=[" ).append(getBuyerSupplierNm()).append("];op=[").append(opBuyerSupplierNm.getOpName()).append("], ");
		}
		if (FacilityNm != null || opFacilityNm.equals(FilterBeanOp.IS_NULL) || opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("FacilityNm=[" ).append(getFacilityNm()).append("];op=[").append(opFacilityNm.getOpName()).append("], ");
		}
		// Only null counts as unset, so a false or zero inherited value still produces an entry,
		// with whatever operator is current.
		if (DemandYn != null || opDemandYn.equals(FilterBeanOp.IS_NULL) || opDemandYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DemandYn=[" ).append(getDemandYn()).append("];op=[").append(opDemandYn.getOpName()).append("], ");
		}
		if (DocumentTypeNmTcd != null || opDocumentTypeNmTcd.equals(FilterBeanOp.IS_NULL) || opDocumentTypeNmTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DocumentTypeNmTcd=[" ).append(getDocumentTypeNmTcd()).append("];op=[").append(opDocumentTypeNmTcd.getOpName()).append("], ");
		}
		if (ReleaseNoTx != null || opReleaseNoTx.equals(FilterBeanOp.IS_NULL) || opReleaseNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ReleaseNoTx=[" ).append(getReleaseNoTx()).append("];op=[").append(opReleaseNoTx.getOpName()).append("], ");
		}
		if (ViewedYn != null || opViewedYn.equals(FilterBeanOp.IS_NULL) || opViewedYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ViewedYn=[" ).append(getViewedYn()).append("];op=[").append(opViewedYn.getOpName()).append("], ");
		}
		// Last block, in the same column order as the fields and resetOps, which keeps the output
		// order stable across calls.
		if (ProcessNetchangeYn != null || opProcessNetchangeYn.equals(FilterBeanOp.IS_NULL) || opProcessNetchangeYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ProcessNetchangeYn=[" ).append(getProcessNetchangeYn()).append("];op=[").append(opProcessNetchangeYn.getOpName()).append("], ");
		}
		// Every entry ends with ", ", so the text closes with ", ." when at least one entry was
		// written. With no inherited values and every operator at IS_EQUAL, the whole result is
		// "RlFilterDemandReqView filter:.".
		sb.append('.');
		return sb.toString();
	}

	/**
	 * Adds no comparison of its own, so whatever the superclass compares decides the result.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	/**
	 * Defers to the same superclass as equals, so the pair agrees as far as the superclass keeps
	 * that contract.
	 */
	public int hashCode() {
		return super.hashCode();
	}


}
