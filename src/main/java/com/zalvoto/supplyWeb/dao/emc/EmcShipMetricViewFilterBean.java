/*
 * Holds query criteria for the ship metric view on top of the inherited single-value bean. For
 * each of its 29 columns it keeps a comparison operator, which starts at IS_EQUAL, and a list of
 * parameter values. Callers change operators through the setOp methods and append values through
 * the add overloads; readers get them back through getOp and the Params getters, which hand out
 * the live lists. resetOps returns every operator and list to its starting state so one instance
 * can be reused. toString reports the inherited single values and the null-test operators, never
 * the lists.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The per-column value fields and getters, such as EzBuyerSupplierId and getEzBuyerSupplierId(),
 * come from EmcShipMetricViewBean. This subclass adds only operators and value lists, so a
 * column's inherited value and its list are separate, and nothing here copies one into the other.
 */
public class EmcShipMetricViewFilterBean extends EmcShipMetricViewBean{

	/**
	 * There is one operator per column, and each starts at IS_EQUAL, so a column whose operator is
	 * never set uses equality. Its setOp method can replace it with anything, including null.
	 * toString calls equals on every operator, so a null operator makes toString throw
	 * NullPointerException.
	 */
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opScFulfillmentId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opScShipperLineItemId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opScShipperHdrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRlDemandId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opStartTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEndTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opManualYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPullSignalTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opOpenQty = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipQtyNo = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opFulfillmentQtyNo = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipperIdTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opStatusCd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDock = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipArrivalTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opScacTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opOrigShipDeliveryCd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opOrigReqQty = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAsnIdTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSmiPartYn = FilterBeanOp.IS_EQUAL;

	/**
	 * There is one list per column, created empty with the instance and never reassigned, so the
	 * Params getters never return null. The lists are raw ArrayLists: duplicates and null elements
	 * are kept in insertion order, and the Collection overloads let any element type in without a
	 * check.
	 */
	protected Collection colEzBuyerSupplierId = new ArrayList();
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colEzSupplierId = new ArrayList();
	protected Collection colEzFacilityId = new ArrayList();
	protected Collection colEzShipToId = new ArrayList();
	protected Collection colEzShipFromId = new ArrayList();
	protected Collection colPtBuyerPartMstrId = new ArrayList();
	protected Collection colScFulfillmentId = new ArrayList();
	protected Collection colScShipperLineItemId = new ArrayList();
	protected Collection colScShipperHdrId = new ArrayList();
	protected Collection colRlDemandId = new ArrayList();
	protected Collection colStartTs = new ArrayList();
	protected Collection colEndTs = new ArrayList();
	protected Collection colManualYn = new ArrayList();
	protected Collection colPullSignalTx = new ArrayList();
	protected Collection colOpenQty = new ArrayList();
	protected Collection colShipQtyNo = new ArrayList();
	protected Collection colFulfillmentQtyNo = new ArrayList();
	protected Collection colShipperIdTx = new ArrayList();
	protected Collection colShipTs = new ArrayList();
	protected Collection colStatusCd = new ArrayList();
	protected Collection colDock = new ArrayList();
	protected Collection colShipArrivalTs = new ArrayList();
	protected Collection colScacTx = new ArrayList();
	protected Collection colOrigShipDeliveryCd = new ArrayList();
	protected Collection colOrigReqQty = new ArrayList();
	protected Collection colBuyerPartNoTx = new ArrayList();
	protected Collection colAsnIdTx = new ArrayList();
	protected Collection colSmiPartYn = new ArrayList();


	/**
	 * Replaces this column's operator, which then stays in force until the next call or until
	 * resetOps. The same five-method pattern of setOp, getOp, add value, add collection and get
	 * Params repeats for every column below.
	 */
	public void setOpEzBuyerSupplierId(FilterBeanOp op) {
		this.opEzBuyerSupplierId = op;
	}

	/**
	 * Returns the current operator. It is IS_EQUAL until a setter changes it, and null only if a
	 * caller passed null.
	 */
	public FilterBeanOp getOpEzBuyerSupplierId() {
		return opEzBuyerSupplierId;
	}

	/**
	 * Appends a single value without checking what is already there. Calling it twice with 5L
	 * leaves [5, 5] in the list, and a null Long is stored as an element.
	 */
	public void addEzBuyerSupplierId(Long in) {
		this.colEzBuyerSupplierId.add(in);
	}

	/**
	 * Appends every element of the argument in its iteration order. An empty collection leaves the
	 * list unchanged, and a null argument makes ArrayList.addAll throw NullPointerException.
	 */
	public void addEzBuyerSupplierId(Collection in) {
		this.colEzBuyerSupplierId.addAll(in);
	}

	/**
	 * Returns the list itself, not a copy. Anything added or removed through the returned
	 * reference changes this filter, and a later resetOps empties the list the caller is holding.
	 */
	public Collection getEzBuyerSupplierIdParams() {
		return colEzBuyerSupplierId;
	}


	public void setOpEzBuyerId(FilterBeanOp op) {
		this.opEzBuyerId = op;
	}

	public FilterBeanOp getOpEzBuyerId() {
		return opEzBuyerId;
	}

	/**
	 * Id columns take Long values one at a time. The Collection overload beside them accepts any
	 * element type, so the list can end up with mixed types if callers are careless.
	 */
	public void addEzBuyerId(Long in) {
		this.colEzBuyerId.add(in);
	}

	public void addEzBuyerId(Collection in) {
		this.colEzBuyerId.addAll(in);
	}

	public Collection getEzBuyerIdParams() {
		return colEzBuyerId;
	}


	public void setOpEzSupplierId(FilterBeanOp op) {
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


	public void setOpEzFacilityId(FilterBeanOp op) {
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


	public void setOpEzShipToId(FilterBeanOp op) {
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


	public void setOpEzShipFromId(FilterBeanOp op) {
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


	public void setOpPtBuyerPartMstrId(FilterBeanOp op) {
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


	public void setOpScFulfillmentId(FilterBeanOp op) {
		this.opScFulfillmentId = op;
	}

	public FilterBeanOp getOpScFulfillmentId() {
		return opScFulfillmentId;
	}

	public void addScFulfillmentId(Long in) {
		this.colScFulfillmentId.add(in);
	}

	public void addScFulfillmentId(Collection in) {
		this.colScFulfillmentId.addAll(in);
	}

	public Collection getScFulfillmentIdParams() {
		return colScFulfillmentId;
	}


	public void setOpScShipperLineItemId(FilterBeanOp op) {
		this.opScShipperLineItemId = op;
	}

	public FilterBeanOp getOpScShipperLineItemId() {
		return opScShipperLineItemId;
	}

	public void addScShipperLineItemId(Long in) {
		this.colScShipperLineItemId.add(in);
	}

	public void addScShipperLineItemId(Collection in) {
		this.colScShipperLineItemId.addAll(in);
	}

	public Collection getScShipperLineItemIdParams() {
		return colScShipperLineItemId;
	}


	public void setOpScShipperHdrId(FilterBeanOp op) {
		this.opScShipperHdrId = op;
	}

	public FilterBeanOp getOpScShipperHdrId() {
		return opScShipperHdrId;
	}

	public void addScShipperHdrId(Long in) {
		this.colScShipperHdrId.add(in);
	}

	public void addScShipperHdrId(Collection in) {
		this.colScShipperHdrId.addAll(in);
	}

	public Collection getScShipperHdrIdParams() {
		return colScShipperHdrId;
	}


	public void setOpRlDemandId(FilterBeanOp op) {
		this.opRlDemandId = op;
	}

	public FilterBeanOp getOpRlDemandId() {
		return opRlDemandId;
	}

	public void addRlDemandId(Long in) {
		this.colRlDemandId.add(in);
	}

	public void addRlDemandId(Collection in) {
		this.colRlDemandId.addAll(in);
	}

	public Collection getRlDemandIdParams() {
		return colRlDemandId;
	}


	public void setOpStartTs(FilterBeanOp op) {
		this.opStartTs = op;
	}

	public FilterBeanOp getOpStartTs() {
		return opStartTs;
	}

	/**
	 * Timestamp columns take EzDate values, and StartTs, EndTs, ShipTs and ShipArrivalTs all
	 * follow this pattern. The list keeps the given objects, so later changes to a mutable EzDate
	 * would show through here.
	 */
	public void addStartTs(EzDate in) {
		this.colStartTs.add(in);
	}

	public void addStartTs(Collection in) {
		this.colStartTs.addAll(in);
	}

	public Collection getStartTsParams() {
		return colStartTs;
	}


	public void setOpEndTs(FilterBeanOp op) {
		this.opEndTs = op;
	}

	public FilterBeanOp getOpEndTs() {
		return opEndTs;
	}

	public void addEndTs(EzDate in) {
		this.colEndTs.add(in);
	}

	public void addEndTs(Collection in) {
		this.colEndTs.addAll(in);
	}

	public Collection getEndTsParams() {
		return colEndTs;
	}


	public void setOpManualYn(FilterBeanOp op) {
		this.opManualYn = op;
	}

	public FilterBeanOp getOpManualYn() {
		return opManualYn;
	}

	/**
	 * Yes/no columns take Boolean values. A null Boolean is stored as an ordinary element and is
	 * not read as a request to test for null; that test is the job of the IS_NULL operator.
	 */
	public void addManualYn(Boolean in) {
		this.colManualYn.add(in);
	}

	public void addManualYn(Collection in) {
		this.colManualYn.addAll(in);
	}

	public Collection getManualYnParams() {
		return colManualYn;
	}


	public void setOpPullSignalTx(FilterBeanOp op) {
		this.opPullSignalTx = op;
	}

	public FilterBeanOp getOpPullSignalTx() {
		return opPullSignalTx;
	}

	/**
	 * Text columns take String values. An empty string is kept as a value like any other, so it is
	 * not the same as leaving the list empty.
	 */
	public void addPullSignalTx(String in) {
		this.colPullSignalTx.add(in);
	}

	public void addPullSignalTx(Collection in) {
		this.colPullSignalTx.addAll(in);
	}

	public Collection getPullSignalTxParams() {
		return colPullSignalTx;
	}


	public void setOpOpenQty(FilterBeanOp op) {
		this.opOpenQty = op;
	}

	public FilterBeanOp getOpOpenQty() {
		return opOpenQty;
	}

	/**
	 * Quantity columns take Double values. Equal amounts added twice appear twice, since nothing
	 * compares or rounds the numbers.
	 */
	public void addOpenQty(Double in) {
		this.colOpenQty.add(in);
	}

	public void addOpenQty(Collection in) {
		this.colOpenQty.addAll(in);
	}

	public Collection getOpenQtyParams() {
		return colOpenQty;
	}


	public void setOpShipQtyNo(FilterBeanOp op) {
		this.opShipQtyNo = op;
	}

	public FilterBeanOp getOpShipQtyNo() {
		return opShipQtyNo;
	}

	public void addShipQtyNo(Double in) {
		this.colShipQtyNo.add(in);
	}

	public void addShipQtyNo(Collection in) {
		this.colShipQtyNo.addAll(in);
	}

	public Collection getShipQtyNoParams() {
		return colShipQtyNo;
	}


	public void setOpFulfillmentQtyNo(FilterBeanOp op) {
		this.opFulfillmentQtyNo = op;
	}

	public FilterBeanOp getOpFulfillmentQtyNo() {
		return opFulfillmentQtyNo;
	}

	public void addFulfillmentQtyNo(Double in) {
		this.colFulfillmentQtyNo.add(in);
	}

	public void addFulfillmentQtyNo(Collection in) {
		this.colFulfillmentQtyNo.addAll(in);
	}

	public Collection getFulfillmentQtyNoParams() {
		return colFulfillmentQtyNo;
	}


	public void setOpShipperIdTx(FilterBeanOp op) {
		this.opShipperIdTx = op;
	}

	public FilterBeanOp getOpShipperIdTx() {
		return opShipperIdTx;
	}

	public void addShipperIdTx(String in) {
		this.colShipperIdTx.add(in);
	}

	public void addShipperIdTx(Collection in) {
		this.colShipperIdTx.addAll(in);
	}

	public Collection getShipperIdTxParams() {
		return colShipperIdTx;
	}


	public void setOpShipTs(FilterBeanOp op) {
		this.opShipTs = op;
	}

	public FilterBeanOp getOpShipTs() {
		return opShipTs;
	}

	public void addShipTs(EzDate in) {
		this.colShipTs.add(in);
	}

	public void addShipTs(Collection in) {
		this.colShipTs.addAll(in);
	}

	public Collection getShipTsParams() {
		return colShipTs;
	}


	public void setOpStatusCd(FilterBeanOp op) {
		this.opStatusCd = op;
	}

	public FilterBeanOp getOpStatusCd() {
		return opStatusCd;
	}

	/**
	 * Status codes follow the text-column pattern: each call appends, so passing the same code
	 * twice leaves two equal entries in the list.
	 */
	public void addStatusCd(String in) {
		this.colStatusCd.add(in);
	}

	public void addStatusCd(Collection in) {
		this.colStatusCd.addAll(in);
	}

	public Collection getStatusCdParams() {
		return colStatusCd;
	}


	public void setOpDock(FilterBeanOp op) {
		this.opDock = op;
	}

	public FilterBeanOp getOpDock() {
		return opDock;
	}

	public void addDock(String in) {
		this.colDock.add(in);
	}

	public void addDock(Collection in) {
		this.colDock.addAll(in);
	}

	public Collection getDockParams() {
		return colDock;
	}


	public void setOpShipArrivalTs(FilterBeanOp op) {
		this.opShipArrivalTs = op;
	}

	public FilterBeanOp getOpShipArrivalTs() {
		return opShipArrivalTs;
	}

	public void addShipArrivalTs(EzDate in) {
		this.colShipArrivalTs.add(in);
	}

	public void addShipArrivalTs(Collection in) {
		this.colShipArrivalTs.addAll(in);
	}

	public Collection getShipArrivalTsParams() {
		return colShipArrivalTs;
	}


	public void setOpScacTx(FilterBeanOp op) {
		this.opScacTx = op;
	}

	public FilterBeanOp getOpScacTx() {
		return opScacTx;
	}

	public void addScacTx(String in) {
		this.colScacTx.add(in);
	}

	public void addScacTx(Collection in) {
		this.colScacTx.addAll(in);
	}

	public Collection getScacTxParams() {
		return colScacTx;
	}


	public void setOpOrigShipDeliveryCd(FilterBeanOp op) {
		this.opOrigShipDeliveryCd = op;
	}

	public FilterBeanOp getOpOrigShipDeliveryCd() {
		return opOrigShipDeliveryCd;
	}

	public void addOrigShipDeliveryCd(String in) {
		this.colOrigShipDeliveryCd.add(in);
	}

	public void addOrigShipDeliveryCd(Collection in) {
		this.colOrigShipDeliveryCd.addAll(in);
	}

	public Collection getOrigShipDeliveryCdParams() {
		return colOrigShipDeliveryCd;
	}


	public void setOpOrigReqQty(FilterBeanOp op) {
		this.opOrigReqQty = op;
	}

	public FilterBeanOp getOpOrigReqQty() {
		return opOrigReqQty;
	}

	public void addOrigReqQty(Double in) {
		this.colOrigReqQty.add(in);
	}

	public void addOrigReqQty(Collection in) {
		this.colOrigReqQty.addAll(in);
	}

	public Collection getOrigReqQtyParams() {
		return colOrigReqQty;
	}


	public void setOpBuyerPartNoTx(FilterBeanOp op) {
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


	public void setOpAsnIdTx(FilterBeanOp op) {
		this.opAsnIdTx = op;
	}

	public FilterBeanOp getOpAsnIdTx() {
		return opAsnIdTx;
	}

	public void addAsnIdTx(String in) {
		this.colAsnIdTx.add(in);
	}

	public void addAsnIdTx(Collection in) {
		this.colAsnIdTx.addAll(in);
	}

	public Collection getAsnIdTxParams() {
		return colAsnIdTx;
	}


	/**
	 * SmiPartYn is the last column. A new column needs an operator field, a list field, these five
	 * methods, and an entry in both resetOps and toString, because both of those name every column
	 * explicitly.
	 */
	public void setOpSmiPartYn(FilterBeanOp op) {
		this.opSmiPartYn = op;
	}

	public FilterBeanOp getOpSmiPartYn() {
		return opSmiPartYn;
	}

	public void addSmiPartYn(Boolean in) {
		this.colSmiPartYn.add(in);
	}

	public void addSmiPartYn(Collection in) {
		this.colSmiPartYn.addAll(in);
	}

	public Collection getSmiPartYnParams() {
		return colSmiPartYn;
	}


	/**
	 * Sets all 29 operators back to IS_EQUAL and empties all 29 lists, which leaves these fields
	 * as a new instance has them. Inherited single values such as EzBuyerSupplierId are not
	 * touched, so toString can still print them after a reset. The lists are cleared in place, so
	 * references that callers got earlier become empty too.
	 */
	public void resetOps(){
	    // Each column is reset as an operator-and-list pair. The order between columns does not
	    // matter, because no step reads another column's state.
	    this.opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL; 
	    this.colEzBuyerSupplierId.clear();
	    this.opEzBuyerId = FilterBeanOp.IS_EQUAL; 
	    this.colEzBuyerId.clear();
	    this.opEzSupplierId = FilterBeanOp.IS_EQUAL; 
	    this.colEzSupplierId.clear();
	    this.opEzFacilityId = FilterBeanOp.IS_EQUAL; 
	    this.colEzFacilityId.clear();
	    this.opEzShipToId = FilterBeanOp.IS_EQUAL; 
	    this.colEzShipToId.clear();
	    this.opEzShipFromId = FilterBeanOp.IS_EQUAL; 
	    this.colEzShipFromId.clear();
	    this.opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL; 
	    this.colPtBuyerPartMstrId.clear();
	    this.opScFulfillmentId = FilterBeanOp.IS_EQUAL; 
	    this.colScFulfillmentId.clear();
	    this.opScShipperLineItemId = FilterBeanOp.IS_EQUAL; 
	    this.colScShipperLineItemId.clear();
	    this.opScShipperHdrId = FilterBeanOp.IS_EQUAL; 
	    this.colScShipperHdrId.clear();
	    this.opRlDemandId = FilterBeanOp.IS_EQUAL; 
	    this.colRlDemandId.clear();
	    this.opStartTs = FilterBeanOp.IS_EQUAL; 
	    this.colStartTs.clear();
	    this.opEndTs = FilterBeanOp.IS_EQUAL; 
	    this.colEndTs.clear();
	    this.opManualYn = FilterBeanOp.IS_EQUAL; 
	    this.colManualYn.clear();
	    this.opPullSignalTx = FilterBeanOp.IS_EQUAL; 
	    this.colPullSignalTx.clear();
	    this.opOpenQty = FilterBeanOp.IS_EQUAL; 
	    this.colOpenQty.clear();
	    this.opShipQtyNo = FilterBeanOp.IS_EQUAL; 
	    this.colShipQtyNo.clear();
	    this.opFulfillmentQtyNo = FilterBeanOp.IS_EQUAL; 
	    this.colFulfillmentQtyNo.clear();
	    this.opShipperIdTx = FilterBeanOp.IS_EQUAL; 
	    this.colShipperIdTx.clear();
	    this.opShipTs = FilterBeanOp.IS_EQUAL; 
	    this.colShipTs.clear();
	    this.opStatusCd = FilterBeanOp.IS_EQUAL; 
	    this.colStatusCd.clear();
	    this.opDock = FilterBeanOp.IS_EQUAL; 
	    this.colDock.clear();
	    this.opShipArrivalTs = FilterBeanOp.IS_EQUAL; 
	    this.colShipArrivalTs.clear();
	    this.opScacTx = FilterBeanOp.IS_EQUAL; 
	    this.colScacTx.clear();
	    this.opOrigShipDeliveryCd = FilterBeanOp.IS_EQUAL; 
	    this.colOrigShipDeliveryCd.clear();
	    this.opOrigReqQty = FilterBeanOp.IS_EQUAL; 
	    this.colOrigReqQty.clear();
	    this.opBuyerPartNoTx = FilterBeanOp.IS_EQUAL; 
	    this.colBuyerPartNoTx.clear();
	    this.opAsnIdTx = FilterBeanOp.IS_EQUAL; 
	    this.colAsnIdTx.clear();
	    this.opSmiPartYn = FilterBeanOp.IS_EQUAL; 
	    this.colSmiPartYn.clear();
	}

	public String toString(){
	    StringBuffer sb = new StringBuffer("EmcShipMetricView filter:");
		// A column is printed when its inherited value is non-null, or when its operator is
		// IS_NULL or IS_NOT_NULL, since those tests need no value. A column with IS_EQUAL and a
		// null value is skipped. For example, StatusCd holding OPEN with the default operator
		// gives "StatusCd=[OPEN];op=[" followed by the text from getOpName() and "], ".
		if(this.EzBuyerSupplierId !=null || this.opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || this.opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL))
	        	sb.append("EzBuyerSupplierId=[").append(getEzBuyerSupplierId()).append("];op=[").append(this.opEzBuyerSupplierId.getOpName()).append("], ");
	    	// The remaining checks apply the same rule. Despite the differing indentation, each is
	    	// a separate if at the same level, so every matching column is appended in declaration
	    	// order and one match never stops the others.
	    	if(this.EzBuyerId !=null || this.opEzBuyerId.equals(FilterBeanOp.IS_NULL) || this.opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL))
	        	sb.append("EzBuyerId=[").append(getEzBuyerId()).append("];op=[").append(this.opEzBuyerId.getOpName()).append("], ");
	    	if(this.EzSupplierId !=null || this.opEzSupplierId.equals(FilterBeanOp.IS_NULL) || this.opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL))
	        	sb.append("EzSupplierId=[").append(getEzSupplierId()).append("];op=[").append(this.opEzSupplierId.getOpName()).append("], ");
	    	if(this.EzFacilityId !=null || this.opEzFacilityId.equals(FilterBeanOp.IS_NULL) || this.opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL))
	        	sb.append("EzFacilityId=[").append(getEzFacilityId()).append("];op=[").append(this.opEzFacilityId.getOpName()).append("], ");
	    	if(this.EzShipToId !=null || this.opEzShipToId.equals(FilterBeanOp.IS_NULL) || this.opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL))
	        	sb.append("EzShipToId=[").append(getEzShipToId()).append("];op=[").append(this.opEzShipToId.getOpName()).append("], ");
	    	if(this.EzShipFromId !=null || this.opEzShipFromId.equals(FilterBeanOp.IS_NULL) || this.opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL))
	        	sb.append("EzShipFromId=[").append(getEzShipFromId()).append("];op=[").append(this.opEzShipFromId.getOpName()).append("], ");
	    	if(this.PtBuyerPartMstrId !=null || this.opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) || this.opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL))
	        	sb.append("PtBuyerPartMstrId=[").append(getPtBuyerPartMstrId()).append("];op=[").append(this.opPtBuyerPartMstrId.getOpName()).append("], ");
	    	if(this.ScFulfillmentId !=null || this.opScFulfillmentId.equals(FilterBeanOp.IS_NULL) || this.opScFulfillmentId.equals(FilterBeanOp.IS_NOT_NULL))
	        	sb.append("ScFulfillmentId=[").append(getScFulfillmentId()).append("];op=[").append(this.opScFulfillmentId.getOpName()).append("], ");
	    	if(this.ScShipperLineItemId !=null || this.opScShipperLineItemId.equals(FilterBeanOp.IS_NULL) || this.opScShipperLineItemId.equals(FilterBeanOp.IS_NOT_NULL))
	        	sb.append("ScShipperLineItemId=[").append(getScShipperLineItemId()).append("];op=[").append(this.opScShipperLineItemId.getOpName()).append("], ");
	    	if(this.ScShipperHdrId !=null || this.opScShipperHdrId.equals(FilterBeanOp.IS_NULL) || this.opScShipperHdrId.equals(FilterBeanOp.IS_NOT_NULL))
	        	sb.append("ScShipperHdrId=[").append(getScShipperHdrId()).append("];op=[").append(this.opScShipperHdrId.getOpName()).append("], ");
	    	if(this.RlDemandId !=null || this.opRlDemandId.equals(FilterBeanOp.IS_NULL) || this.opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL))
	        	sb.append("RlDemandId=[").append(getRlDemandId()).append("];op=[").append(this.opRlDemandId.getOpName()).append("], ");
	    	// The getter's result goes through StringBuffer.append(Object), which uses the
	    	// object's toString. A null value with operator IS_NULL therefore prints as
	    	// StartTs=[null], followed by the operator name.
	    	if(this.StartTs !=null || this.opStartTs.equals(FilterBeanOp.IS_NULL) || this.opStartTs.equals(FilterBeanOp.IS_NOT_NULL))
	        	sb.append("StartTs=[").append(getStartTs()).append("];op=[").append(this.opStartTs.getOpName()).append("], ");
	    	if(this.EndTs !=null || this.opEndTs.equals(FilterBeanOp.IS_NULL) || this.opEndTs.equals(FilterBeanOp.IS_NOT_NULL))
	        	sb.append("EndTs=[").append(getEndTs()).append("];op=[").append(this.opEndTs.getOpName()).append("], ");
	    	if(this.ManualYn !=null || this.opManualYn.equals(FilterBeanOp.IS_NULL) || this.opManualYn.equals(FilterBeanOp.IS_NOT_NULL))
	        	sb.append("ManualYn=[").append(getManualYn()).append("];op=[").append(this.opManualYn.getOpName()).append("], ");
	    	if(this.PullSignalTx !=null || this.opPullSignalTx.equals(FilterBeanOp.IS_NULL) || this.opPullSignalTx.equals(FilterBeanOp.IS_NOT_NULL))
	        	sb.append("PullSignalTx=[").append(getPullSignalTx()).append("];op=[").append(this.opPullSignalTx.getOpName()).append("], ");
	    	if(this.OpenQty !=null || this.opOpenQty.equals(FilterBeanOp.IS_NULL) || this.opOpenQty.equals(FilterBeanOp.IS_NOT_NULL))
	        	sb.append("OpenQty=[").append(getOpenQty()).append("];op=[").append(this.opOpenQty.getOpName()).append("], ");
	    	if(this.ShipQtyNo !=null || this.opShipQtyNo.equals(FilterBeanOp.IS_NULL) || this.opShipQtyNo.equals(FilterBeanOp.IS_NOT_NULL))
	        	sb.append("ShipQtyNo=[").append(getShipQtyNo()).append("];op=[").append(this.opShipQtyNo.getOpName()).append("], ");
	    	if(this.FulfillmentQtyNo !=null || this.opFulfillmentQtyNo.equals(FilterBeanOp.IS_NULL) || this.opFulfillmentQtyNo.equals(FilterBeanOp.IS_NOT_NULL))
	        	sb.append("FulfillmentQtyNo=[").append(getFulfillmentQtyNo()).append("];op=[").append(this.opFulfillmentQtyNo.getOpName()).append("], ");
	    	if(this.ShipperIdTx !=null || this.opShipperIdTx.equals(FilterBeanOp.IS_NULL) || this.opShipperIdTx.equals(FilterBeanOp.IS_NOT_NULL))
	        	sb.append("ShipperIdTx=[").append(getShipperIdTx()).append("];op=[").append(this.opShipperIdTx.getOpName()).append("], ");
	    	if(this.ShipTs !=null || this.opShipTs.equals(FilterBeanOp.IS_NULL) || this.opShipTs.equals(FilterBeanOp.IS_NOT_NULL))
	        	sb.append("ShipTs=[").append(getShipTs()).append("];op=[").append(this.opShipTs.getOpName()).append("], ");
	    	// Only the inherited single value is shown here. Codes added through addStatusCd live
	    	// in the list, and those lists are never printed.
	    	if(this.StatusCd !=null || this.opStatusCd.equals(FilterBeanOp.IS_NULL) || this.opStatusCd.equals(FilterBeanOp.IS_NOT_NULL))
	        	sb.append("StatusCd=[").append(getStatusCd()).append("];op=[").append(this.opStatusCd.getOpName()).append("], ");
	    	if(this.Dock !=null || this.opDock.equals(FilterBeanOp.IS_NULL) || this.opDock.equals(FilterBeanOp.IS_NOT_NULL))
	        	sb.append("Dock=[").append(getDock()).append("];op=[").append(this.opDock.getOpName()).append("], ");
	    	if(this.ShipArrivalTs !=null || this.opShipArrivalTs.equals(FilterBeanOp.IS_NULL) || this.opShipArrivalTs.equals(FilterBeanOp.IS_NOT_NULL))
	        	sb.append("ShipArrivalTs=[").append(getShipArrivalTs()).append("];op=[").append(this.opShipArrivalTs.getOpName()).append("], ");
	    	if(this.ScacTx !=null || this.opScacTx.equals(FilterBeanOp.IS_NULL) || this.opScacTx.equals(FilterBeanOp.IS_NOT_NULL))
	        	sb.append("ScacTx=[").append(getScacTx()).append("];op=[").append(this.opScacTx.getOpName()).append("], ");
	    	if(this.OrigShipDeliveryCd !=null || this.opOrigShipDeliveryCd.equals(FilterBeanOp.IS_NULL) || this.opOrigShipDeliveryCd.equals(FilterBeanOp.IS_NOT_NULL))
	        	sb.append("OrigShipDeliveryCd=[").append(getOrigShipDeliveryCd()).append("];op=[").append(this.opOrigShipDeliveryCd.getOpName()).append("], ");
	    	if(this.OrigReqQty !=null || this.opOrigReqQty.equals(FilterBeanOp.IS_NULL) || this.opOrigReqQty.equals(FilterBeanOp.IS_NOT_NULL))
	        	sb.append("OrigReqQty=[").append(getOrigReqQty()).append("];op=[").append(this.opOrigReqQty.getOpName()).append("], ");
	    	if(this.BuyerPartNoTx !=null || this.opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL) || this.opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL))
	        	sb.append("BuyerPartNoTx=[").append(getBuyerPartNoTx()).append("];op=[").append(this.opBuyerPartNoTx.getOpName()).append("], ");
	    	if(this.AsnIdTx !=null || this.opAsnIdTx.equals(FilterBeanOp.IS_NULL) || this.opAsnIdTx.equals(FilterBeanOp.IS_NOT_NULL))
	        	sb.append("AsnIdTx=[").append(getAsnIdTx()).append("];op=[").append(this.opAsnIdTx.getOpName()).append("], ");
	    	// This is the last column check. As with all the others, the output shows the op text
	    	// that getOpName returns, not the FilterBeanOp object itself.
	    	if(this.SmiPartYn !=null || this.opSmiPartYn.equals(FilterBeanOp.IS_NULL) || this.opSmiPartYn.equals(FilterBeanOp.IS_NOT_NULL))
	        	sb.append("SmiPartYn=[").append(getSmiPartYn()).append("];op=[").append(this.opSmiPartYn.getOpName()).append("], ");

		// This runs after all the checks and sits outside every if, so the output always ends with
		// a period. When a column matched, its trailing ", " stays before the period, as in
		// "EmcShipMetricView filter:Dock=[A];op=[...], .". With no match the result is just
		// "EmcShipMetricView filter:.".
		sb.append('.');

    	// Builds the string fresh on each call from the current fields, so it reflects any setOp
    	// calls or inherited values changed since the last call.
    	return sb.toString();
  	}

	/**
	 * Delegates to the superclass, so equality is whatever EmcShipMetricViewBean defines. Nothing
	 * in this method compares the operators or the value lists.
	 */
	public boolean equals(Object obj){
   		 return super.equals(obj);
  	}

	/**
	 * Delegates the same way equals does, so the hash code follows the superclass's definition.
	 * Objects that are equal under super.equals keep matching hash codes.
	 */
	public int hashCode(){
		return super.hashCode();
	}


}
