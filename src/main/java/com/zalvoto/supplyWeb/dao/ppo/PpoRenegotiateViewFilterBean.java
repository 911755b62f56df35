/*
 * Extends the row bean for PpoRenegotiateView with filter state. For each of its 27 columns it
 * keeps a comparison operator, which starts at IS_EQUAL, and a growing list of parameter values.
 * The single value of each column stays in the inherited fields. Callers set an operator and add
 * values for each column, then read both back through the getOp and Params getters. resetOps
 * returns every operator and list to its starting state without touching the inherited values.
 * toString describes the filter from the inherited values and operators only, and equals and
 * hashCode defer wholly to the superclass.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 *  PpoRenegotiateViewFilterBean - Collection filter bean for table PpoRenegotiateView
 */
public class PpoRenegotiateViewFilterBean extends PpoRenegotiateViewBean {
	/**
	 * One operator per column, each starting at IS_EQUAL. The setters store whatever they are
	 * given, and only resetOps restores the default.
	 */
	protected FilterBeanOp opPoHeaderId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSupplierNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opFacilityNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPoDt = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPoNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opReleaseTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPoDetailId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPoLineNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSupplierPartNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRequireDt = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opOrderQtyAm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opOrderUnitOfMsrTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUnitPriceAm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPriceUnitOfMsrTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDisplayOnlyYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opParentPoDetailId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPoScheduleNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPoStatusId = FilterBeanOp.IS_EQUAL;
	/**
	 * One list of parameter values per column, kept apart from the inherited single value of that
	 * column. Each is a raw ArrayList, so it keeps insertion order and duplicates and accepts null
	 * elements.
	 */
	protected Collection colPoHeaderId = new ArrayList();
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colBuyerNm = new ArrayList();
	protected Collection colEzSupplierId = new ArrayList();
	protected Collection colSupplierNm = new ArrayList();
	protected Collection colEzFacilityId = new ArrayList();
	protected Collection colFacilityNm = new ArrayList();
	protected Collection colEzFacilitySupplierId = new ArrayList();
	protected Collection colEzBuyerSupplierId = new ArrayList();
	protected Collection colShipToNm = new ArrayList();
	protected Collection colPoDt = new ArrayList();
	protected Collection colPoNoTx = new ArrayList();
	protected Collection colReleaseTx = new ArrayList();
	protected Collection colPoDetailId = new ArrayList();
	protected Collection colPoLineNoTx = new ArrayList();
	protected Collection colPtBuyerPartMstrId = new ArrayList();
	protected Collection colBuyerPartNoTx = new ArrayList();
	protected Collection colSupplierPartNoTx = new ArrayList();
	protected Collection colRequireDt = new ArrayList();
	protected Collection colOrderQtyAm = new ArrayList();
	protected Collection colOrderUnitOfMsrTx = new ArrayList();
	protected Collection colUnitPriceAm = new ArrayList();
	protected Collection colPriceUnitOfMsrTx = new ArrayList();
	protected Collection colDisplayOnlyYn = new ArrayList();
	protected Collection colParentPoDetailId = new ArrayList();
	protected Collection colPoScheduleNoTx = new ArrayList();
	protected Collection colPoStatusId = new ArrayList();


	/**
	 * Replaces the operator for PoHeaderId. Nothing checks that the operator suits the values
	 * already added, and the list is left as it is.
	 */
	public void setOpPoHeaderId(FilterBeanOp op) {
		opPoHeaderId = op;
	}


	/**
	 * Returns the current operator, which is IS_EQUAL until it is changed and again after
	 * resetOps.
	 */
	public FilterBeanOp getOpPoHeaderId() {
		return opPoHeaderId;
	}


	/**
	 * Appends one value to the list rather than replacing it, so two calls with 7 and 7 leave [7,
	 * 7]. The inherited PoHeaderId field is not set by this.
	 */
	public void addPoHeaderId(Long in) {
		colPoHeaderId.add(in);
	}


	/**
	 * Appends every element of the given collection in its iteration order. Because the parameter
	 * is a raw Collection, elements of any type go in unchecked, and passing null makes
	 * ArrayList.addAll throw NullPointerException.
	 */
	public void addPoHeaderId(Collection in) {
		colPoHeaderId.addAll(in);
	}


	/**
	 * Returns the list field itself, not a copy. A caller that adds to or clears the returned
	 * collection changes this filter, and a later resetOps empties the collection the caller
	 * holds.
	 */
	public Collection getPoHeaderIdParams() {
		return colPoHeaderId;
	}


	/**
	 * EzBuyerId follows the same five-method pattern with Long values. The operator and the list
	 * are independent, so setting IS_NULL here does not empty values already added.
	 */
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


	public void setOpBuyerNm(FilterBeanOp op) {
		opBuyerNm = op;
	}


	public FilterBeanOp getOpBuyerNm() {
		return opBuyerNm;
	}


	/**
	 * String values go into a list of their own. The same append-only rules as for the PoHeaderId
	 * list hold here and for every column below.
	 */
	public void addBuyerNm(String in) {
		colBuyerNm.add(in);
	}


	public void addBuyerNm(Collection in) {
		colBuyerNm.addAll(in);
	}


	public Collection getBuyerNmParams() {
		return colBuyerNm;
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


	public void setOpSupplierNm(FilterBeanOp op) {
		opSupplierNm = op;
	}


	public FilterBeanOp getOpSupplierNm() {
		return opSupplierNm;
	}


	public void addSupplierNm(String in) {
		colSupplierNm.add(in);
	}


	public void addSupplierNm(Collection in) {
		colSupplierNm.addAll(in);
	}


	public Collection getSupplierNmParams() {
		return colSupplierNm;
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


	public void setOpFacilityNm(FilterBeanOp op) {
		opFacilityNm = op;
	}


	public FilterBeanOp getOpFacilityNm() {
		return opFacilityNm;
	}


	public void addFacilityNm(String in) {
		colFacilityNm.add(in);
	}


	public void addFacilityNm(Collection in) {
		colFacilityNm.addAll(in);
	}


	public Collection getFacilityNmParams() {
		return colFacilityNm;
	}


	public void setOpEzFacilitySupplierId(FilterBeanOp op) {
		opEzFacilitySupplierId = op;
	}


	public FilterBeanOp getOpEzFacilitySupplierId() {
		return opEzFacilitySupplierId;
	}


	public void addEzFacilitySupplierId(Long in) {
		colEzFacilitySupplierId.add(in);
	}


	public void addEzFacilitySupplierId(Collection in) {
		colEzFacilitySupplierId.addAll(in);
	}


	public Collection getEzFacilitySupplierIdParams() {
		return colEzFacilitySupplierId;
	}


	public void setOpEzBuyerSupplierId(FilterBeanOp op) {
		opEzBuyerSupplierId = op;
	}


	public FilterBeanOp getOpEzBuyerSupplierId() {
		return opEzBuyerSupplierId;
	}


	public void addEzBuyerSupplierId(Long in) {
		colEzBuyerSupplierId.add(in);
	}


	public void addEzBuyerSupplierId(Collection in) {
		colEzBuyerSupplierId.addAll(in);
	}


	public Collection getEzBuyerSupplierIdParams() {
		return colEzBuyerSupplierId;
	}


	public void setOpShipToNm(FilterBeanOp op) {
		opShipToNm = op;
	}


	public FilterBeanOp getOpShipToNm() {
		return opShipToNm;
	}


	public void addShipToNm(String in) {
		colShipToNm.add(in);
	}


	public void addShipToNm(Collection in) {
		colShipToNm.addAll(in);
	}


	public Collection getShipToNmParams() {
		return colShipToNm;
	}


	public void setOpPoDt(FilterBeanOp op) {
		opPoDt = op;
	}


	public FilterBeanOp getOpPoDt() {
		return opPoDt;
	}


	/**
	 * Takes EzDate values and stores the references as passed, so a date object changed after this
	 * call is seen changed in the list.
	 */
	public void addPoDt(EzDate in) {
		colPoDt.add(in);
	}


	public void addPoDt(Collection in) {
		colPoDt.addAll(in);
	}


	public Collection getPoDtParams() {
		return colPoDt;
	}


	public void setOpPoNoTx(FilterBeanOp op) {
		opPoNoTx = op;
	}


	public FilterBeanOp getOpPoNoTx() {
		return opPoNoTx;
	}


	public void addPoNoTx(String in) {
		colPoNoTx.add(in);
	}


	public void addPoNoTx(Collection in) {
		colPoNoTx.addAll(in);
	}


	public Collection getPoNoTxParams() {
		return colPoNoTx;
	}


	public void setOpReleaseTx(FilterBeanOp op) {
		opReleaseTx = op;
	}


	public FilterBeanOp getOpReleaseTx() {
		return opReleaseTx;
	}


	public void addReleaseTx(String in) {
		colReleaseTx.add(in);
	}


	public void addReleaseTx(Collection in) {
		colReleaseTx.addAll(in);
	}


	public Collection getReleaseTxParams() {
		return colReleaseTx;
	}


	public void setOpPoDetailId(FilterBeanOp op) {
		opPoDetailId = op;
	}


	public FilterBeanOp getOpPoDetailId() {
		return opPoDetailId;
	}


	public void addPoDetailId(Long in) {
		colPoDetailId.add(in);
	}


	public void addPoDetailId(Collection in) {
		colPoDetailId.addAll(in);
	}


	public Collection getPoDetailIdParams() {
		return colPoDetailId;
	}


	public void setOpPoLineNoTx(FilterBeanOp op) {
		opPoLineNoTx = op;
	}


	public FilterBeanOp getOpPoLineNoTx() {
		return opPoLineNoTx;
	}


	public void addPoLineNoTx(String in) {
		colPoLineNoTx.add(in);
	}


	public void addPoLineNoTx(Collection in) {
		colPoLineNoTx.addAll(in);
	}


	public Collection getPoLineNoTxParams() {
		return colPoLineNoTx;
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


	public void setOpBuyerPartNoTx(FilterBeanOp op) {
		opBuyerPartNoTx = op;
	}


	public FilterBeanOp getOpBuyerPartNoTx() {
		return opBuyerPartNoTx;
	}


	public void addBuyerPartNoTx(String in) {
		colBuyerPartNoTx.add(in);
	}


	public void addBuyerPartNoTx(Collection in) {
		colBuyerPartNoTx.addAll(in);
	}


	public Collection getBuyerPartNoTxParams() {
		return colBuyerPartNoTx;
	}


	public void setOpSupplierPartNoTx(FilterBeanOp op) {
		opSupplierPartNoTx = op;
	}


	public FilterBeanOp getOpSupplierPartNoTx() {
		return opSupplierPartNoTx;
	}


	public void addSupplierPartNoTx(String in) {
		colSupplierPartNoTx.add(in);
	}


	public void addSupplierPartNoTx(Collection in) {
		colSupplierPartNoTx.addAll(in);
	}


	public Collection getSupplierPartNoTxParams() {
		return colSupplierPartNoTx;
	}


	public void setOpRequireDt(FilterBeanOp op) {
		opRequireDt = op;
	}


	public FilterBeanOp getOpRequireDt() {
		return opRequireDt;
	}


	/**
	 * RequireDt takes EzDate like PoDt, but the two columns have separate lists, so a date added
	 * here never shows up in getPoDtParams.
	 */
	public void addRequireDt(EzDate in) {
		colRequireDt.add(in);
	}


	public void addRequireDt(Collection in) {
		colRequireDt.addAll(in);
	}


	public Collection getRequireDtParams() {
		return colRequireDt;
	}


	public void setOpOrderQtyAm(FilterBeanOp op) {
		opOrderQtyAm = op;
	}


	public FilterBeanOp getOpOrderQtyAm() {
		return opOrderQtyAm;
	}


	/**
	 * Takes boxed Double values as passed. A null Double is stored as a null element rather than
	 * skipped.
	 */
	public void addOrderQtyAm(Double in) {
		colOrderQtyAm.add(in);
	}


	public void addOrderQtyAm(Collection in) {
		colOrderQtyAm.addAll(in);
	}


	public Collection getOrderQtyAmParams() {
		return colOrderQtyAm;
	}


	public void setOpOrderUnitOfMsrTx(FilterBeanOp op) {
		opOrderUnitOfMsrTx = op;
	}


	public FilterBeanOp getOpOrderUnitOfMsrTx() {
		return opOrderUnitOfMsrTx;
	}


	public void addOrderUnitOfMsrTx(String in) {
		colOrderUnitOfMsrTx.add(in);
	}


	public void addOrderUnitOfMsrTx(Collection in) {
		colOrderUnitOfMsrTx.addAll(in);
	}


	public Collection getOrderUnitOfMsrTxParams() {
		return colOrderUnitOfMsrTx;
	}


	public void setOpUnitPriceAm(FilterBeanOp op) {
		opUnitPriceAm = op;
	}


	public FilterBeanOp getOpUnitPriceAm() {
		return opUnitPriceAm;
	}


	/**
	 * UnitPriceAm takes Double like OrderQtyAm, again into its own list, so a price of 2.5 added
	 * here leaves getOrderQtyAmParams unchanged.
	 */
	public void addUnitPriceAm(Double in) {
		colUnitPriceAm.add(in);
	}


	public void addUnitPriceAm(Collection in) {
		colUnitPriceAm.addAll(in);
	}


	public Collection getUnitPriceAmParams() {
		return colUnitPriceAm;
	}


	public void setOpPriceUnitOfMsrTx(FilterBeanOp op) {
		opPriceUnitOfMsrTx = op;
	}


	public FilterBeanOp getOpPriceUnitOfMsrTx() {
		return opPriceUnitOfMsrTx;
	}


	public void addPriceUnitOfMsrTx(String in) {
		colPriceUnitOfMsrTx.add(in);
	}


	public void addPriceUnitOfMsrTx(Collection in) {
		colPriceUnitOfMsrTx.addAll(in);
	}


	public Collection getPriceUnitOfMsrTxParams() {
		return colPriceUnitOfMsrTx;
	}


	public void setOpDisplayOnlyYn(FilterBeanOp op) {
		opDisplayOnlyYn = op;
	}


	public FilterBeanOp getOpDisplayOnlyYn() {
		return opDisplayOnlyYn;
	}


	/**
	 * Takes Boolean values, so true and false can both be listed at once. Like the other adders,
	 * it leaves the operator as it is.
	 */
	public void addDisplayOnlyYn(Boolean in) {
		colDisplayOnlyYn.add(in);
	}


	public void addDisplayOnlyYn(Collection in) {
		colDisplayOnlyYn.addAll(in);
	}


	public Collection getDisplayOnlyYnParams() {
		return colDisplayOnlyYn;
	}


	public void setOpParentPoDetailId(FilterBeanOp op) {
		opParentPoDetailId = op;
	}


	public FilterBeanOp getOpParentPoDetailId() {
		return opParentPoDetailId;
	}


	/**
	 * ParentPoDetailId takes Long just as PoDetailId does, but the lists are distinct, so adding
	 * 12 here leaves getPoDetailIdParams unchanged.
	 */
	public void addParentPoDetailId(Long in) {
		colParentPoDetailId.add(in);
	}


	public void addParentPoDetailId(Collection in) {
		colParentPoDetailId.addAll(in);
	}


	public Collection getParentPoDetailIdParams() {
		return colParentPoDetailId;
	}


	public void setOpPoScheduleNoTx(FilterBeanOp op) {
		opPoScheduleNoTx = op;
	}


	public FilterBeanOp getOpPoScheduleNoTx() {
		return opPoScheduleNoTx;
	}


	public void addPoScheduleNoTx(String in) {
		colPoScheduleNoTx.add(in);
	}


	public void addPoScheduleNoTx(Collection in) {
		colPoScheduleNoTx.addAll(in);
	}


	public Collection getPoScheduleNoTxParams() {
		return colPoScheduleNoTx;
	}


	public void setOpPoStatusId(FilterBeanOp op) {
		opPoStatusId = op;
	}


	public FilterBeanOp getOpPoStatusId() {
		return opPoStatusId;
	}


	public void addPoStatusId(Long in) {
		colPoStatusId.add(in);
	}


	public void addPoStatusId(Collection in) {
		colPoStatusId.addAll(in);
	}


	/**
	 * Last of the 27 column groups. resetOps below names each operator and list one by one, so a
	 * column added here is only reset if it is also listed there.
	 */
	public Collection getPoStatusIdParams() {
		return colPoStatusId;
	}


	/**
	 * Restores the filter to its freshly built state: every operator goes back to IS_EQUAL and
	 * every list is emptied in place with clear(). Because the lists are cleared rather than
	 * replaced, references handed out by the Params getters see the empty list. The inherited
	 * single values are left as they are, so toString can still list columns after a reset.
	 */
	public void resetOps() {
		// Each operator is reset right beside its own list, one pair per column. A column missed
		// here would carry its old operator and values into the next use of this object.
		opPoHeaderId = FilterBeanOp.IS_EQUAL;
		colPoHeaderId.clear();
		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();
		opBuyerNm = FilterBeanOp.IS_EQUAL;
		colBuyerNm.clear();
		opEzSupplierId = FilterBeanOp.IS_EQUAL;
		colEzSupplierId.clear();
		opSupplierNm = FilterBeanOp.IS_EQUAL;
		colSupplierNm.clear();
		opEzFacilityId = FilterBeanOp.IS_EQUAL;
		colEzFacilityId.clear();
		opFacilityNm = FilterBeanOp.IS_EQUAL;
		colFacilityNm.clear();
		opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
		colEzFacilitySupplierId.clear();
		opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();
		opShipToNm = FilterBeanOp.IS_EQUAL;
		colShipToNm.clear();
		opPoDt = FilterBeanOp.IS_EQUAL;
		colPoDt.clear();
		opPoNoTx = FilterBeanOp.IS_EQUAL;
		colPoNoTx.clear();
		opReleaseTx = FilterBeanOp.IS_EQUAL;
		colReleaseTx.clear();
		opPoDetailId = FilterBeanOp.IS_EQUAL;
		colPoDetailId.clear();
		opPoLineNoTx = FilterBeanOp.IS_EQUAL;
		colPoLineNoTx.clear();
		opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
		colPtBuyerPartMstrId.clear();
		opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
		colBuyerPartNoTx.clear();
		opSupplierPartNoTx = FilterBeanOp.IS_EQUAL;
		colSupplierPartNoTx.clear();
		opRequireDt = FilterBeanOp.IS_EQUAL;
		colRequireDt.clear();
		opOrderQtyAm = FilterBeanOp.IS_EQUAL;
		colOrderQtyAm.clear();
		opOrderUnitOfMsrTx = FilterBeanOp.IS_EQUAL;
		colOrderUnitOfMsrTx.clear();
		opUnitPriceAm = FilterBeanOp.IS_EQUAL;
		colUnitPriceAm.clear();
		opPriceUnitOfMsrTx = FilterBeanOp.IS_EQUAL;
		colPriceUnitOfMsrTx.clear();
		opDisplayOnlyYn = FilterBeanOp.IS_EQUAL;
		colDisplayOnlyYn.clear();
		opParentPoDetailId = FilterBeanOp.IS_EQUAL;
		colParentPoDetailId.clear();
		opPoScheduleNoTx = FilterBeanOp.IS_EQUAL;
		colPoScheduleNoTx.clear();
		opPoStatusId = FilterBeanOp.IS_EQUAL;
		colPoStatusId.clear();
	}


	/**
	 * Builds a one-line description of the filter. For example, with only PoHeaderId set to 5 and
	 * its operator left at IS_EQUAL, the text is the prefix, then PoHeaderId=[5];op=[, the
	 * operator's getOpName(), "], " and the closing period. With nothing set and every operator at
	 * IS_EQUAL, it is the prefix followed only by ".". Parameter lists are never printed.
	 */
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer("PpoRenegotiateView filter:");
		// A column is listed when its inherited value is non-null or when its operator is IS_NULL
		// or IS_NOT_NULL. Under those two operators a null value prints as "null", giving
		// PoHeaderId=[null]. A column with a null value and any other operator is left out, even
		// if its Params list holds entries.
		if (PoHeaderId != null || opPoHeaderId.equals(FilterBeanOp.IS_NULL) || opPoHeaderId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PoHeaderId=[");
			// The printed value comes through the inherited getter, while the test above reads the
			// inherited field directly.
			sb.append(getPoHeaderId());
			sb.append("];op=[");
			sb.append(opPoHeaderId.getOpName());
			sb.append("], ");
		}

		// Every later block repeats this test and format with its own column and operator. The
		// blocks run in field order, which fixes the order of columns in the text.
		if (EzBuyerId != null || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzBuyerId=[");
			sb.append(getEzBuyerId());
			sb.append("];op=[");
			sb.append(opEzBuyerId.getOpName());
			sb.append("], ");
		}

		if (BuyerNm != null || opBuyerNm.equals(FilterBeanOp.IS_NULL) || opBuyerNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BuyerNm=[");
			sb.append(getBuyerNm());
			sb.append("];op=[");
			sb.append(opBuyerNm.getOpName());
			sb.append("], ");
		}

		if (EzSupplierId != null || opEzSupplierId.equals(FilterBeanOp.IS_NULL) || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzSupplierId=[");
			sb.append(getEzSupplierId());
			sb.append("];op=[");
			sb.append(opEzSupplierId.getOpName());
			sb.append("], ");
		}

		if (SupplierNm != null || opSupplierNm.equals(FilterBeanOp.IS_NULL) || opSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("SupplierNm=[");
			sb.append(getSupplierNm());
			sb.append("];op=[");
			sb.append(opSupplierNm.getOpName());
			sb.append("], ");
		}

		if (EzFacilityId != null || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzFacilityId=[");
			sb.append(getEzFacilityId());
			sb.append("];op=[");
			sb.append(opEzFacilityId.getOpName());
			sb.append("], ");
		}

		if (FacilityNm != null || opFacilityNm.equals(FilterBeanOp.IS_NULL) || opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("FacilityNm=[");
			sb.append(getFacilityNm());
			sb.append("];op=[");
			sb.append(opFacilityNm.getOpName());
			sb.append("], ");
		}

		if (EzFacilitySupplierId != null || opEzFacilitySupplierId.equals(FilterBeanOp.IS_NULL) || opEzFacilitySupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzFacilitySupplierId=[");
			sb.append(getEzFacilitySupplierId());
			sb.append("];op=[");
			sb.append(opEzFacilitySupplierId.getOpName());
			sb.append("], ");
		}

		if (EzBuyerSupplierId != null || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzBuyerSupplierId=[");
			sb.append(getEzBuyerSupplierId());
			sb.append("];op=[");
			sb.append(opEzBuyerSupplierId.getOpName());
			sb.append("], ");
		}

		if (ShipToNm != null || opShipToNm.equals(FilterBeanOp.IS_NULL) || opShipToNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShipToNm=[");
			sb.append(getShipToNm());
			sb.append("];op=[");
			sb.append(opShipToNm.getOpName());
			sb.append("], ");
		}

		if (PoDt != null || opPoDt.equals(FilterBeanOp.IS_NULL) || opPoDt.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PoDt=[");
			sb.append(getPoDt());
			sb.append("];op=[");
			sb.append(opPoDt.getOpName());
			sb.append("], ");
		}

		if (PoNoTx != null || opPoNoTx.equals(FilterBeanOp.IS_NULL) || opPoNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PoNoTx=[");
			sb.append(getPoNoTx());
			sb.append("];op=[");
			sb.append(opPoNoTx.getOpName());
			sb.append("], ");
		}

		if (ReleaseTx != null || opReleaseTx.equals(FilterBeanOp.IS_NULL) || opReleaseTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ReleaseTx=[");
			sb.append(getReleaseTx());
			sb.append("];op=[");
			sb.append(opReleaseTx.getOpName());
			sb.append("], ");
		}

		if (PoDetailId != null || opPoDetailId.equals(FilterBeanOp.IS_NULL) || opPoDetailId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PoDetailId=[");
			sb.append(getPoDetailId());
			sb.append("];op=[");
			sb.append(opPoDetailId.getOpName());
			sb.append("], ");
		}

		if (PoLineNoTx != null || opPoLineNoTx.equals(FilterBeanOp.IS_NULL) || opPoLineNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PoLineNoTx=[");
			sb.append(getPoLineNoTx());
			sb.append("];op=[");
			sb.append(opPoLineNoTx.getOpName());
			sb.append("], ");
		}

		if (PtBuyerPartMstrId != null || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PtBuyerPartMstrId=[");
			sb.append(getPtBuyerPartMstrId());
			sb.append("];op=[");
			sb.append(opPtBuyerPartMstrId.getOpName());
			sb.append("], ");
		}

		if (BuyerPartNoTx != null || opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL) || opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BuyerPartNoTx=[");
			sb.append(getBuyerPartNoTx());
			sb.append("];op=[");
			sb.append(opBuyerPartNoTx.getOpName());
			sb.append("], ");
		}

		if (SupplierPartNoTx != null || opSupplierPartNoTx.equals(FilterBeanOp.IS_NULL) || opSupplierPartNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("SupplierPartNoTx=[");
			sb.append(getSupplierPartNoTx());
			sb.append("];op=[");
			sb.append(opSupplierPartNoTx.getOpName());
			sb.append("], ");
		}

		if (RequireDt != null || opRequireDt.equals(FilterBeanOp.IS_NULL) || opRequireDt.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("RequireDt=[");
			sb.append(getRequireDt());
			sb.append("];op=[");
			sb.append(opRequireDt.getOpName());
			sb.append("], ");
		}

		if (OrderQtyAm != null || opOrderQtyAm.equals(FilterBeanOp.IS_NULL) || opOrderQtyAm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("OrderQtyAm=[");
			sb.append(getOrderQtyAm());
			sb.append("];op=[");
			sb.append(opOrderQtyAm.getOpName());
			sb.append("], ");
		}

		if (OrderUnitOfMsrTx != null || opOrderUnitOfMsrTx.equals(FilterBeanOp.IS_NULL) || opOrderUnitOfMsrTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("OrderUnitOfMsrTx=[");
			sb.append(getOrderUnitOfMsrTx());
			sb.append("];op=[");
			sb.append(opOrderUnitOfMsrTx.getOpName());
			sb.append("], ");
		}

		if (UnitPriceAm != null || opUnitPriceAm.equals(FilterBeanOp.IS_NULL) || opUnitPriceAm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UnitPriceAm=[");
			sb.append(getUnitPriceAm());
			sb.append("];op=[");
			sb.append(opUnitPriceAm.getOpName());
			sb.append("], ");
		}

		if (PriceUnitOfMsrTx != null || opPriceUnitOfMsrTx.equals(FilterBeanOp.IS_NULL) || opPriceUnitOfMsrTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PriceUnitOfMsrTx=[");
			sb.append(getPriceUnitOfMsrTx());
			sb.append("];op=[");
			sb.append(opPriceUnitOfMsrTx.getOpName());
			sb.append("], ");
		}

		if (DisplayOnlyYn != null || opDisplayOnlyYn.equals(FilterBeanOp.IS_NULL) || opDisplayOnlyYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DisplayOnlyYn=[");
			sb.append(getDisplayOnlyYn());
			sb.append("];op=[");
			sb.append(opDisplayOnlyYn.getOpName());
			sb.append("], ");
		}

		if (ParentPoDetailId != null || opParentPoDetailId.equals(FilterBeanOp.IS_NULL) || opParentPoDetailId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ParentPoDetailId=[");
			sb.append(getParentPoDetailId());
			sb.append("];op=[");
			sb.append(opParentPoDetailId.getOpName());
			sb.append("], ");
		}

		if (PoScheduleNoTx != null || opPoScheduleNoTx.equals(FilterBeanOp.IS_NULL) || opPoScheduleNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PoScheduleNoTx=[");
			sb.append(getPoScheduleNoTx());
			sb.append("];op=[");
			sb.append(opPoScheduleNoTx.getOpName());
			sb.append("], ");
		}

		if (PoStatusId != null || opPoStatusId.equals(FilterBeanOp.IS_NULL) || opPoStatusId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PoStatusId=[");
			sb.append(getPoStatusId());
			sb.append("];op=[");
			sb.append(opPoStatusId.getOpName());
			sb.append("], ");
		}

		// Each listed column ends in ", ", so the text closes as ", ." when any column was listed,
		// and with a bare "." right after the colon when none was.
		sb.append('.');
		return sb.toString();

	}


	/**
	 * Defers to the superclass, and nothing in this method looks at the operators or parameter
	 * lists declared here. Two filters that differ only in those can therefore compare equal if
	 * the superclass says so.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}


	/**
	 * Delegates the same way as equals, so neither method reads the fields declared in this class
	 * and the pair stays consistent.
	 */
	public int hashCode() {
		return super.hashCode();
	}
}
