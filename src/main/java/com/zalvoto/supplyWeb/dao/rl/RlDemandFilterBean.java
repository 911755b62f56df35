/*
 * Holds query filter criteria for RlDemand records on top of the RlDemandBean value fields it
 * inherits. Each filterable attribute gets a FilterBeanOp comparison operator and a list of extra
 * parameter values. Callers pick operators with the setOp methods, fill value lists with the add
 * methods, and code elsewhere reads them back with the getOp and get...Params methods. resetOps
 * returns every operator and list to its starting state so the same instance can be reused.
 * toString reports only the attributes whose inherited value is set or whose operator is IS_NULL
 * or IS_NOT_NULL.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Extends the plain demand bean, so the single comparison value for each attribute is the
 * inherited field, while the operators and multi-value lists are declared here.
 */
public class RlDemandFilterBean extends RlDemandBean {

	// Operators
	protected FilterBeanOp opRlDemandId = FilterBeanOp.IS_EQUAL;
	/**
	 * Every operator starts as IS_EQUAL, so an attribute whose operator is never set is compared
	 * by equality. resetOps restores this same default, so the two lists of defaults must be kept
	 * in step when an attribute is added.
	 */
	protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opModelYearKeyTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPoNoKeyTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEngLevelKeyTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCumRequiredPriorQty = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCumReceivedQty = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCumStartDt = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opLastReceiptTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opLastReceiptQty = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opLastReceiptNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCumMaterialQty = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCumMaterialDt = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCumFabQty = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCumFabDt = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSmiPartYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCumShippedQty = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCumMatReleaseNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCumFabReleaseNoTx = FilterBeanOp.IS_EQUAL;

	// Collections holding lists of parameters
	protected Collection colRlDemandId = new ArrayList();
	/**
	 * Each list starts empty and is created once per instance. resetOps empties these lists in
	 * place rather than replacing them, so a list reference handed out earlier stays tied to this
	 * filter. The lists are raw ArrayLists, so nothing checks the element type at run time.
	 */
	protected Collection colPtBuyerPartMstrId = new ArrayList();
	protected Collection colEzBuyerSupplierId = new ArrayList();
	protected Collection colEzFacilityId = new ArrayList();
	protected Collection colEzShipToId = new ArrayList();
	protected Collection colEzShipFromId = new ArrayList();
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colModelYearKeyTx = new ArrayList();
	protected Collection colPoNoKeyTx = new ArrayList();
	protected Collection colEngLevelKeyTx = new ArrayList();
	protected Collection colCumRequiredPriorQty = new ArrayList();
	protected Collection colCumReceivedQty = new ArrayList();
	protected Collection colCumStartDt = new ArrayList();
	protected Collection colLastReceiptTs = new ArrayList();
	protected Collection colLastReceiptQty = new ArrayList();
	protected Collection colLastReceiptNoTx = new ArrayList();
	protected Collection colCumMaterialQty = new ArrayList();
	protected Collection colCumMaterialDt = new ArrayList();
	protected Collection colCumFabQty = new ArrayList();
	protected Collection colCumFabDt = new ArrayList();
	protected Collection colSmiPartYn = new ArrayList();
	protected Collection colCumShippedQty = new ArrayList();
	protected Collection colCumMatReleaseNoTx = new ArrayList();
	protected Collection colCumFabReleaseNoTx = new ArrayList();

 

	/**
	 * Stores any FilterBeanOp, including null, without checking it. toString later calls equals or
	 * getOpName on each operator, so a null operator makes toString throw NullPointerException.
	 */
	public void setOpRlDemandId(FilterBeanOp op) {
		opRlDemandId=op;
	}
	/**
	 * Returns the operator currently in force for the demand id, which is IS_EQUAL until it is
	 * changed or reset.
	 */
	public FilterBeanOp getOpRlDemandId() {
		return opRlDemandId;
	}
	/**
	 * The primitive overload boxes the value into a Long before appending. Both overloads
	 * therefore add the same element type to the list. The demand id is the only attribute here
	 * with a primitive overload.
	 */
	public void addRlDemandId(long in) {
		colRlDemandId.add(new java.lang.Long(in));
	}
	/**
	 * Appends the Long as given. A null argument is stored as a null element, because ArrayList
	 * accepts nulls.
	 */
	public void addRlDemandId(java.lang.Long in) {
		colRlDemandId.add(in);
	}
	/**
	 * Appends every element of the given collection in its iteration order, keeping duplicates. No
	 * element is checked, because the list is raw. For example, adding [1, 2] to a list holding
	 * [2] gives [2, 1, 2]. A null collection makes ArrayList.addAll throw NullPointerException.
	 */
	public void addRlDemandId(Collection in) {
		colRlDemandId.addAll(in);
	}
	/**
	 * Returns the live list itself, not a copy. Changes made through the returned reference change
	 * this filter's parameters, and a later resetOps empties what the caller holds.
	 */
	public Collection getRlDemandIdParams() {
		return colRlDemandId;
	}

	/**
	 * From here on, each attribute repeats the demand id pattern of setter, getter, single-value
	 * add, collection add and params getter. The single-value add takes only the boxed type, with
	 * no primitive overload.
	 */
	public void setOpPtBuyerPartMstrId(FilterBeanOp op) {
		opPtBuyerPartMstrId=op;
	}
	public FilterBeanOp getOpPtBuyerPartMstrId() {
		return opPtBuyerPartMstrId;
	}
	/**
	 * Appends the Long without checking it, so null and repeated values are stored as given.
	 */
	public void addPtBuyerPartMstrId(java.lang.Long in) {
		colPtBuyerPartMstrId.add(in);
	}
	public void addPtBuyerPartMstrId(Collection in) {
		colPtBuyerPartMstrId.addAll(in);
	}
	public Collection getPtBuyerPartMstrIdParams() {
		return colPtBuyerPartMstrId;
	}

	public void setOpEzBuyerSupplierId(FilterBeanOp op) {
		opEzBuyerSupplierId=op;
	}
	public FilterBeanOp getOpEzBuyerSupplierId() {
		return opEzBuyerSupplierId;
	}
	public void addEzBuyerSupplierId(java.lang.Long in) {
		colEzBuyerSupplierId.add(in);
	}
	public void addEzBuyerSupplierId(Collection in) {
		colEzBuyerSupplierId.addAll(in);
	}
	public Collection getEzBuyerSupplierIdParams() {
		return colEzBuyerSupplierId;
	}

	public void setOpEzFacilityId(FilterBeanOp op) {
		opEzFacilityId=op;
	}
	public FilterBeanOp getOpEzFacilityId() {
		return opEzFacilityId;
	}
	/**
	 * Facility ids follow the same rule: each call appends, so calling it twice with the same id
	 * leaves two equal entries in the list.
	 */
	public void addEzFacilityId(java.lang.Long in) {
		colEzFacilityId.add(in);
	}
	public void addEzFacilityId(Collection in) {
		colEzFacilityId.addAll(in);
	}
	public Collection getEzFacilityIdParams() {
		return colEzFacilityId;
	}

	public void setOpEzShipToId(FilterBeanOp op) {
		opEzShipToId=op;
	}
	public FilterBeanOp getOpEzShipToId() {
		return opEzShipToId;
	}
	public void addEzShipToId(java.lang.Long in) {
		colEzShipToId.add(in);
	}
	public void addEzShipToId(Collection in) {
		colEzShipToId.addAll(in);
	}
	public Collection getEzShipToIdParams() {
		return colEzShipToId;
	}

	public void setOpEzShipFromId(FilterBeanOp op) {
		opEzShipFromId=op;
	}
	public FilterBeanOp getOpEzShipFromId() {
		return opEzShipFromId;
	}
	public void addEzShipFromId(java.lang.Long in) {
		colEzShipFromId.add(in);
	}
	public void addEzShipFromId(Collection in) {
		colEzShipFromId.addAll(in);
	}
	public Collection getEzShipFromIdParams() {
		return colEzShipFromId;
	}

	/**
	 * The create-user operator and list work on their own, independent of the update-user pair
	 * further down.
	 */
	public void setOpCreateUserId(FilterBeanOp op) {
		opCreateUserId=op;
	}
	public FilterBeanOp getOpCreateUserId() {
		return opCreateUserId;
	}
	public void addCreateUserId(java.lang.Long in) {
		colCreateUserId.add(in);
	}
	public void addCreateUserId(Collection in) {
		colCreateUserId.addAll(in);
	}
	public Collection getCreateUserIdParams() {
		return colCreateUserId;
	}

	public void setOpCreateTs(FilterBeanOp op) {
		opCreateTs=op;
	}
	public FilterBeanOp getOpCreateTs() {
		return opCreateTs;
	}
	/**
	 * Timestamp attributes take EzDate values. The collection overload can still add elements of
	 * any type, since nothing checks them.
	 */
	public void addCreateTs(com.zalvoto.supplyWeb.util.EzDate in) {
		colCreateTs.add(in);
	}
	public void addCreateTs(Collection in) {
		colCreateTs.addAll(in);
	}
	public Collection getCreateTsParams() {
		return colCreateTs;
	}

	public void setOpUpdateUserId(FilterBeanOp op) {
		opUpdateUserId=op;
	}
	public FilterBeanOp getOpUpdateUserId() {
		return opUpdateUserId;
	}
	public void addUpdateUserId(java.lang.Long in) {
		colUpdateUserId.add(in);
	}
	public void addUpdateUserId(Collection in) {
		colUpdateUserId.addAll(in);
	}
	public Collection getUpdateUserIdParams() {
		return colUpdateUserId;
	}

	public void setOpUpdateTs(FilterBeanOp op) {
		opUpdateTs=op;
	}
	public FilterBeanOp getOpUpdateTs() {
		return opUpdateTs;
	}
	/**
	 * Update timestamps use the same EzDate single-value overload as the create timestamps.
	 */
	public void addUpdateTs(com.zalvoto.supplyWeb.util.EzDate in) {
		colUpdateTs.add(in);
	}
	public void addUpdateTs(Collection in) {
		colUpdateTs.addAll(in);
	}
	public Collection getUpdateTsParams() {
		return colUpdateTs;
	}

	public void setOpModelYearKeyTx(FilterBeanOp op) {
		opModelYearKeyTx=op;
	}
	public FilterBeanOp getOpModelYearKeyTx() {
		return opModelYearKeyTx;
	}
	/**
	 * Text-keyed attributes take String values. Empty strings are stored as given.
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
		opPoNoKeyTx=op;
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
		opEngLevelKeyTx=op;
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

	public void setOpCumRequiredPriorQty(FilterBeanOp op) {
		opCumRequiredPriorQty=op;
	}
	public FilterBeanOp getOpCumRequiredPriorQty() {
		return opCumRequiredPriorQty;
	}
	/**
	 * Quantity attributes take Double values. A null Double is stored as a null element.
	 */
	public void addCumRequiredPriorQty(java.lang.Double in) {
		colCumRequiredPriorQty.add(in);
	}
	public void addCumRequiredPriorQty(Collection in) {
		colCumRequiredPriorQty.addAll(in);
	}
	public Collection getCumRequiredPriorQtyParams() {
		return colCumRequiredPriorQty;
	}

	public void setOpCumReceivedQty(FilterBeanOp op) {
		opCumReceivedQty=op;
	}
	public FilterBeanOp getOpCumReceivedQty() {
		return opCumReceivedQty;
	}
	public void addCumReceivedQty(java.lang.Double in) {
		colCumReceivedQty.add(in);
	}
	public void addCumReceivedQty(Collection in) {
		colCumReceivedQty.addAll(in);
	}
	public Collection getCumReceivedQtyParams() {
		return colCumReceivedQty;
	}

	public void setOpCumStartDt(FilterBeanOp op) {
		opCumStartDt=op;
	}
	public FilterBeanOp getOpCumStartDt() {
		return opCumStartDt;
	}
	/**
	 * The cumulative start date list holds EzDate values added one at a time or in bulk.
	 */
	public void addCumStartDt(com.zalvoto.supplyWeb.util.EzDate in) {
		colCumStartDt.add(in);
	}
	public void addCumStartDt(Collection in) {
		colCumStartDt.addAll(in);
	}
	public Collection getCumStartDtParams() {
		return colCumStartDt;
	}

	public void setOpLastReceiptTs(FilterBeanOp op) {
		opLastReceiptTs=op;
	}
	public FilterBeanOp getOpLastReceiptTs() {
		return opLastReceiptTs;
	}
	/**
	 * Last-receipt timestamps use the same EzDate form as the other timestamp attributes.
	 */
	public void addLastReceiptTs(com.zalvoto.supplyWeb.util.EzDate in) {
		colLastReceiptTs.add(in);
	}
	public void addLastReceiptTs(Collection in) {
		colLastReceiptTs.addAll(in);
	}
	public Collection getLastReceiptTsParams() {
		return colLastReceiptTs;
	}

	public void setOpLastReceiptQty(FilterBeanOp op) {
		opLastReceiptQty=op;
	}
	public FilterBeanOp getOpLastReceiptQty() {
		return opLastReceiptQty;
	}
	public void addLastReceiptQty(java.lang.Double in) {
		colLastReceiptQty.add(in);
	}
	public void addLastReceiptQty(Collection in) {
		colLastReceiptQty.addAll(in);
	}
	public Collection getLastReceiptQtyParams() {
		return colLastReceiptQty;
	}

	public void setOpLastReceiptNoTx(FilterBeanOp op) {
		opLastReceiptNoTx=op;
	}
	public FilterBeanOp getOpLastReceiptNoTx() {
		return opLastReceiptNoTx;
	}
	/**
	 * The last receipt number is text, so it takes String values like the other key attributes.
	 */
	public void addLastReceiptNoTx(String in) {
		colLastReceiptNoTx.add(in);
	}
	public void addLastReceiptNoTx(Collection in) {
		colLastReceiptNoTx.addAll(in);
	}
	public Collection getLastReceiptNoTxParams() {
		return colLastReceiptNoTx;
	}

	public void setOpCumMaterialQty(FilterBeanOp op) {
		opCumMaterialQty=op;
	}
	public FilterBeanOp getOpCumMaterialQty() {
		return opCumMaterialQty;
	}
	public void addCumMaterialQty(java.lang.Double in) {
		colCumMaterialQty.add(in);
	}
	public void addCumMaterialQty(Collection in) {
		colCumMaterialQty.addAll(in);
	}
	public Collection getCumMaterialQtyParams() {
		return colCumMaterialQty;
	}

	public void setOpCumMaterialDt(FilterBeanOp op) {
		opCumMaterialDt=op;
	}
	public FilterBeanOp getOpCumMaterialDt() {
		return opCumMaterialDt;
	}
	public void addCumMaterialDt(com.zalvoto.supplyWeb.util.EzDate in) {
		colCumMaterialDt.add(in);
	}
	public void addCumMaterialDt(Collection in) {
		colCumMaterialDt.addAll(in);
	}
	public Collection getCumMaterialDtParams() {
		return colCumMaterialDt;
	}

	public void setOpCumFabQty(FilterBeanOp op) {
		opCumFabQty=op;
	}
	public FilterBeanOp getOpCumFabQty() {
		return opCumFabQty;
	}
	/**
	 * The fabrication quantity list takes Double values, the same as the material quantity list
	 * above.
	 */
	public void addCumFabQty(java.lang.Double in) {
		colCumFabQty.add(in);
	}
	public void addCumFabQty(Collection in) {
		colCumFabQty.addAll(in);
	}
	public Collection getCumFabQtyParams() {
		return colCumFabQty;
	}

	public void setOpCumFabDt(FilterBeanOp op) {
		opCumFabDt=op;
	}
	public FilterBeanOp getOpCumFabDt() {
		return opCumFabDt;
	}
	public void addCumFabDt(com.zalvoto.supplyWeb.util.EzDate in) {
		colCumFabDt.add(in);
	}
	public void addCumFabDt(Collection in) {
		colCumFabDt.addAll(in);
	}
	public Collection getCumFabDtParams() {
		return colCumFabDt;
	}

	public void setOpSmiPartYn(FilterBeanOp op) {
		opSmiPartYn=op;
	}
	public FilterBeanOp getOpSmiPartYn() {
		return opSmiPartYn;
	}
	/**
	 * SmiPartYn takes Boolean values, so a caller adds Boolean.TRUE or Boolean.FALSE rather than
	 * text.
	 */
	public void addSmiPartYn(java.lang.Boolean in) {
		colSmiPartYn.add(in);
	}
	public void addSmiPartYn(Collection in) {
		colSmiPartYn.addAll(in);
	}
	public Collection getSmiPartYnParams() {
		return colSmiPartYn;
	}

	public void setOpCumShippedQty(FilterBeanOp op) {
		opCumShippedQty=op;
	}
	public FilterBeanOp getOpCumShippedQty() {
		return opCumShippedQty;
	}
	public void addCumShippedQty(java.lang.Double in) {
		colCumShippedQty.add(in);
	}
	public void addCumShippedQty(Collection in) {
		colCumShippedQty.addAll(in);
	}
	public Collection getCumShippedQtyParams() {
		return colCumShippedQty;
	}

	public void setOpCumMatReleaseNoTx(FilterBeanOp op) {
		opCumMatReleaseNoTx=op;
	}
	public FilterBeanOp getOpCumMatReleaseNoTx() {
		return opCumMatReleaseNoTx;
	}
	public void addCumMatReleaseNoTx(String in) {
		colCumMatReleaseNoTx.add(in);
	}
	public void addCumMatReleaseNoTx(Collection in) {
		colCumMatReleaseNoTx.addAll(in);
	}
	public Collection getCumMatReleaseNoTxParams() {
		return colCumMatReleaseNoTx;
	}

	public void setOpCumFabReleaseNoTx(FilterBeanOp op) {
		opCumFabReleaseNoTx=op;
	}
	public FilterBeanOp getOpCumFabReleaseNoTx() {
		return opCumFabReleaseNoTx;
	}
	/**
	 * The fabrication release number list takes String values, matching the material release
	 * number list.
	 */
	public void addCumFabReleaseNoTx(String in) {
		colCumFabReleaseNoTx.add(in);
	}
	public void addCumFabReleaseNoTx(Collection in) {
		colCumFabReleaseNoTx.addAll(in);
	}
	/**
	 * Like every params getter here, it returns the live list, so edits through it affect this
	 * filter directly.
	 */
	public Collection getCumFabReleaseNoTxParams() {
		return colCumFabReleaseNoTx;
	}

	/**
	 * Sets every operator back to IS_EQUAL and empties every parameter list. The inherited single
	 * values are left unchanged, so toString can still report attributes after a reset if their
	 * base values were set.
	 */
	public void resetOps() {
		opRlDemandId = FilterBeanOp.IS_EQUAL;
		// clear() keeps the same list object, so earlier references from get...Params see an empty
		// list rather than a stale copy.
		colRlDemandId.clear();
		opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
		colPtBuyerPartMstrId.clear();
		opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();
		opEzFacilityId = FilterBeanOp.IS_EQUAL;
		colEzFacilityId.clear();
		opEzShipToId = FilterBeanOp.IS_EQUAL;
		colEzShipToId.clear();
		opEzShipFromId = FilterBeanOp.IS_EQUAL;
		colEzShipFromId.clear();
		opCreateUserId = FilterBeanOp.IS_EQUAL;
		colCreateUserId.clear();
		opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();
		opUpdateUserId = FilterBeanOp.IS_EQUAL;
		colUpdateUserId.clear();
		opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear();
		opModelYearKeyTx = FilterBeanOp.IS_EQUAL;
		colModelYearKeyTx.clear();
		opPoNoKeyTx = FilterBeanOp.IS_EQUAL;
		colPoNoKeyTx.clear();
		opEngLevelKeyTx = FilterBeanOp.IS_EQUAL;
		colEngLevelKeyTx.clear();
		// The quantity operators reset to equality as well. Any range-style operator picked
		// earlier has to be chosen again after a reset.
		opCumRequiredPriorQty = FilterBeanOp.IS_EQUAL;
		colCumRequiredPriorQty.clear();
		opCumReceivedQty = FilterBeanOp.IS_EQUAL;
		colCumReceivedQty.clear();
		opCumStartDt = FilterBeanOp.IS_EQUAL;
		colCumStartDt.clear();
		opLastReceiptTs = FilterBeanOp.IS_EQUAL;
		colLastReceiptTs.clear();
		opLastReceiptQty = FilterBeanOp.IS_EQUAL;
		colLastReceiptQty.clear();
		opLastReceiptNoTx = FilterBeanOp.IS_EQUAL;
		colLastReceiptNoTx.clear();
		opCumMaterialQty = FilterBeanOp.IS_EQUAL;
		colCumMaterialQty.clear();
		opCumMaterialDt = FilterBeanOp.IS_EQUAL;
		colCumMaterialDt.clear();
		opCumFabQty = FilterBeanOp.IS_EQUAL;
		colCumFabQty.clear();
		opCumFabDt = FilterBeanOp.IS_EQUAL;
		colCumFabDt.clear();
		opSmiPartYn = FilterBeanOp.IS_EQUAL;
		colSmiPartYn.clear();
		opCumShippedQty = FilterBeanOp.IS_EQUAL;
		colCumShippedQty.clear();
		opCumMatReleaseNoTx = FilterBeanOp.IS_EQUAL;
		colCumMatReleaseNoTx.clear();
		// This is the last attribute. A new attribute needs its own pair of lines here, or its
		// operator and list survive a reset.
		opCumFabReleaseNoTx = FilterBeanOp.IS_EQUAL;
		colCumFabReleaseNoTx.clear();
	}


		// Override toString()
		public String toString() {
			// Builds a one-line summary without separators between the prefix and the first
			// attribute. Each reported attribute adds a "Name=[value];op=[opName], " fragment. The
			// parameter lists are never printed.
			StringBuffer sb = new StringBuffer("RlDemand filter:");

			// The demand id is a primitive and can't be null, so -1 marks an unset value. An
			// IS_NULL or IS_NOT_NULL operator still gets the id reported even when it is -1,
			// because those operators compare against no value.
			if (RlDemandId != -1
					|| ( opRlDemandId.equals(FilterBeanOp.IS_NULL) || opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL) )
			) {
				// The value comes through the getter rather than the field, so anything the getter
				// does to the value shows up in the text.
				sb.append("RlDemandId=["+ getRlDemandId() +"];op=["+ opRlDemandId.getOpName() +"], ");
			}

			// Object-valued attributes count as set when they are non-null. If the value is
			// non-null, the || skips the operator check, but getOpName is still called on the
			// operator.
			if (PtBuyerPartMstrId != null
					|| ( opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL) )
			) {
				sb.append("PtBuyerPartMstrId=["+ getPtBuyerPartMstrId() +"];op=["+ opPtBuyerPartMstrId.getOpName() +"], ");
			}

			if (EzBuyerSupplierId != null
					|| ( opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL) )
			) {
				sb.append("EzBuyerSupplierId=["+ getEzBuyerSupplierId() +"];op=["+ opEzBuyerSupplierId.getOpName() +"], ");
			}

			if (EzFacilityId != null
					|| ( opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL) )
			) {
				sb.append("EzFacilityId=["+ getEzFacilityId() +"];op=["+ opEzFacilityId.getOpName() +"], ");
			}

			if (EzShipToId != null
					|| ( opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL) )
			) {
				sb.append("EzShipToId=["+ getEzShipToId() +"];op=["+ opEzShipToId.getOpName() +"], ");
			}

			if (EzShipFromId != null
					|| ( opEzShipFromId.equals(FilterBeanOp.IS_NULL) || opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL) )
			) {
				sb.append("EzShipFromId=["+ getEzShipFromId() +"];op=["+ opEzShipFromId.getOpName() +"], ");
			}

			if (CreateUserId != null
					|| ( opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL) )
			) {
				sb.append("CreateUserId=["+ getCreateUserId() +"];op=["+ opCreateUserId.getOpName() +"], ");
			}

			// Timestamps are turned into text by string concatenation, so the EzDate's own
			// toString decides the format shown.
			if (CreateTs != null
					|| ( opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL) )
			) {
				sb.append("CreateTs=["+ getCreateTs() +"];op=["+ opCreateTs.getOpName() +"], ");
			}

			if (UpdateUserId != null
					|| ( opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL) )
			) {
				sb.append("UpdateUserId=["+ getUpdateUserId() +"];op=["+ opUpdateUserId.getOpName() +"], ");
			}

			if (UpdateTs != null
					|| ( opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL) )
			) {
				sb.append("UpdateTs=["+ getUpdateTs() +"];op=["+ opUpdateTs.getOpName() +"], ");
			}

			if (ModelYearKeyTx != null
					|| ( opModelYearKeyTx.equals(FilterBeanOp.IS_NULL) || opModelYearKeyTx.equals(FilterBeanOp.IS_NOT_NULL) )
			) {
				sb.append("ModelYearKeyTx=["+ getModelYearKeyTx() +"];op=["+ opModelYearKeyTx.getOpName() +"], ");
			}

			if (PoNoKeyTx != null
					|| ( opPoNoKeyTx.equals(FilterBeanOp.IS_NULL) || opPoNoKeyTx.equals(FilterBeanOp.IS_NOT_NULL) )
			) {
				sb.append("PoNoKeyTx=["+ getPoNoKeyTx() +"];op=["+ opPoNoKeyTx.getOpName() +"], ");
			}

			if (EngLevelKeyTx != null
					|| ( opEngLevelKeyTx.equals(FilterBeanOp.IS_NULL) || opEngLevelKeyTx.equals(FilterBeanOp.IS_NOT_NULL) )
			) {
				sb.append("EngLevelKeyTx=["+ getEngLevelKeyTx() +"];op=["+ opEngLevelKeyTx.getOpName() +"], ");
			}

			// A quantity of 0.0 is non-null and so is reported. Only null leaves it out, unless
			// the operator is IS_NULL or IS_NOT_NULL.
			if (CumRequiredPriorQty != null
					|| ( opCumRequiredPriorQty.equals(FilterBeanOp.IS_NULL) || opCumRequiredPriorQty.equals(FilterBeanOp.IS_NOT_NULL) )
			) {
				sb.append("CumRequiredPriorQty=["+ getCumRequiredPriorQty() +"];op=["+ opCumRequiredPriorQty.getOpName() +"], ");
			}

			if (CumReceivedQty != null
					|| ( opCumReceivedQty.equals(FilterBeanOp.IS_NULL) || opCumReceivedQty.equals(FilterBeanOp.IS_NOT_NULL) )
			) {
				sb.append("CumReceivedQty=["+ getCumReceivedQty() +"];op=["+ opCumReceivedQty.getOpName() +"], ");
			}

			if (CumStartDt != null
					|| ( opCumStartDt.equals(FilterBeanOp.IS_NULL) || opCumStartDt.equals(FilterBeanOp.IS_NOT_NULL) )
			) {
				sb.append("CumStartDt=["+ getCumStartDt() +"];op=["+ opCumStartDt.getOpName() +"], ");
			}

			if (LastReceiptTs != null
					|| ( opLastReceiptTs.equals(FilterBeanOp.IS_NULL) || opLastReceiptTs.equals(FilterBeanOp.IS_NOT_NULL) )
			) {
				sb.append("LastReceiptTs=["+ getLastReceiptTs() +"];op=["+ opLastReceiptTs.getOpName() +"], ");
			}

			if (LastReceiptQty != null
					|| ( opLastReceiptQty.equals(FilterBeanOp.IS_NULL) || opLastReceiptQty.equals(FilterBeanOp.IS_NOT_NULL) )
			) {
				sb.append("LastReceiptQty=["+ getLastReceiptQty() +"];op=["+ opLastReceiptQty.getOpName() +"], ");
			}

			if (LastReceiptNoTx != null
					|| ( opLastReceiptNoTx.equals(FilterBeanOp.IS_NULL) || opLastReceiptNoTx.equals(FilterBeanOp.IS_NOT_NULL) )
			) {
				sb.append("LastReceiptNoTx=["+ getLastReceiptNoTx() +"];op=["+ opLastReceiptNoTx.getOpName() +"], ");
			}

			if (CumMaterialQty != null
					|| ( opCumMaterialQty.equals(FilterBeanOp.IS_NULL) || opCumMaterialQty.equals(FilterBeanOp.IS_NOT_NULL) )
			) {
				sb.append("CumMaterialQty=["+ getCumMaterialQty() +"];op=["+ opCumMaterialQty.getOpName() +"], ");
			}

			if (CumMaterialDt != null
					|| ( opCumMaterialDt.equals(FilterBeanOp.IS_NULL) || opCumMaterialDt.equals(FilterBeanOp.IS_NOT_NULL) )
			) {
				sb.append("CumMaterialDt=["+ getCumMaterialDt() +"];op=["+ opCumMaterialDt.getOpName() +"], ");
			}

			if (CumFabQty != null
					|| ( opCumFabQty.equals(FilterBeanOp.IS_NULL) || opCumFabQty.equals(FilterBeanOp.IS_NOT_NULL) )
			) {
				sb.append("CumFabQty=["+ getCumFabQty() +"];op=["+ opCumFabQty.getOpName() +"], ");
			}

			if (CumFabDt != null
					|| ( opCumFabDt.equals(FilterBeanOp.IS_NULL) || opCumFabDt.equals(FilterBeanOp.IS_NOT_NULL) )
			) {
				sb.append("CumFabDt=["+ getCumFabDt() +"];op=["+ opCumFabDt.getOpName() +"], ");
			}

			// Boolean.FALSE is non-null and so counts as set. A false flag is reported the same
			// way as a true one.
			if (SmiPartYn != null
					|| ( opSmiPartYn.equals(FilterBeanOp.IS_NULL) || opSmiPartYn.equals(FilterBeanOp.IS_NOT_NULL) )
			) {
				sb.append("SmiPartYn=["+ getSmiPartYn() +"];op=["+ opSmiPartYn.getOpName() +"], ");
			}

			if (CumShippedQty != null
					|| ( opCumShippedQty.equals(FilterBeanOp.IS_NULL) || opCumShippedQty.equals(FilterBeanOp.IS_NOT_NULL) )
			) {
				sb.append("CumShippedQty=["+ getCumShippedQty() +"];op=["+ opCumShippedQty.getOpName() +"], ");
			}

			if (CumMatReleaseNoTx != null
					|| ( opCumMatReleaseNoTx.equals(FilterBeanOp.IS_NULL) || opCumMatReleaseNoTx.equals(FilterBeanOp.IS_NOT_NULL) )
			) {
				sb.append("CumMatReleaseNoTx=["+ getCumMatReleaseNoTx() +"];op=["+ opCumMatReleaseNoTx.getOpName() +"], ");
			}

			// The attribute checks run in a fixed order, so the summary always lists attributes in
			// this sequence, whatever order they were set in.
			if (CumFabReleaseNoTx != null
					|| ( opCumFabReleaseNoTx.equals(FilterBeanOp.IS_NULL) || opCumFabReleaseNoTx.equals(FilterBeanOp.IS_NOT_NULL) )
			) {
				sb.append("CumFabReleaseNoTx=["+ getCumFabReleaseNoTx() +"];op=["+ opCumFabReleaseNoTx.getOpName() +"], ");
			}
			// The period goes after the trailing ", " of the last fragment. For example, with only
			// RlDemandId 5 set and the other operators left at IS_EQUAL, the text is "RlDemand
			// filter:RlDemandId=[5];op=[" plus the IS_EQUAL op name plus "], .". With nothing set,
			// it is "RlDemand filter:.".
			sb.append('.');
			return sb.toString();
		}

		/**
		 * Equality is handed to the superclass unchanged, so the operators and parameter lists
		 * declared here play no part in this method's own logic.
		 */
		public boolean equals(Object obj) {
			return super.equals(obj);
		}

		/**
		 * Delegates to the superclass just as equals does, which keeps hashCode consistent with
		 * equals for this class.
		 */
		public int hashCode() {
			return super.hashCode();
		}

  }
