/*
 * Holds the query criteria for the customer PPO detail view. For each column of the inherited view
 * bean it keeps a comparison operator and a list of candidate values. A caller picks an operator
 * with a setOp method and adds values one at a time or in bulk. Whatever reads the filter then
 * gets both back through the matching getOp and get...Params methods. The operators and lists are
 * mutable state of one instance: resetOps puts all of them back to IS_EQUAL and empty, and
 * toString reports only columns whose inherited single value is set or whose operator is one of
 * the null tests.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The subclass keeps two kinds of data on one object: the single column values inherited from the
 * view bean, and the operator and value-list pairs declared here. Only toString looks at both, and
 * it prints the inherited value rather than the list, so values added through the add methods
 * never appear in its output.
 */
public class PpoCustDetailViewFilterBean extends PpoCustDetailViewBean {

	// Filter operation fields
	protected FilterBeanOp opPpoDetailId = FilterBeanOp.IS_EQUAL;
	/**
	 * Every operator starts as IS_EQUAL, which is also what resetOps restores, so a newly built
	 * filter and a reset filter have the same operator state for every column.
	 */
	protected FilterBeanOp opPpoHeaderId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzOrderMeasureTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPpoStatusId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDPpoLineNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDOrderQtyAm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDUnitPriceAm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDPriceUnitOfMsrTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDStatusDt = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDRequireDt = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDBackorderDt = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDBackorderQtyAm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDOrderUnitOfMsrTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEngLvlTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDockTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDisplayOnlyYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opExtendedPriceAm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opHTestYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opHViewedYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opHClosedYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opHPpoNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opHOrderNo = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opHCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBpBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opFDescr = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opContactNameTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opContactPhoneTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opContactFaxTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opContactEmailTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opInCurrencyId = FilterBeanOp.IS_EQUAL;

	// Value collections
	protected Collection colPpoDetailId = new ArrayList();
	/**
	 * Each column gets its own ArrayList per instance, created empty. It keeps insertion order,
	 * duplicates and null elements, so adding the same id twice leaves two entries for whatever
	 * consumes the list.
	 */
	protected Collection colPpoHeaderId = new ArrayList();
	protected Collection colPtBuyerPartMstrId = new ArrayList();
	protected Collection colEzFacilitySupplierId = new ArrayList();
	protected Collection colEzFacilityId = new ArrayList();
	protected Collection colEzOrderMeasureTypeId = new ArrayList();
	protected Collection colEzShipToId = new ArrayList();
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colPpoStatusId = new ArrayList();
	protected Collection colEzBuyerSupplierId = new ArrayList();
	protected Collection colEzSupplierId = new ArrayList();
	protected Collection colDPpoLineNoTx = new ArrayList();
	protected Collection colDOrderQtyAm = new ArrayList();
	protected Collection colDUnitPriceAm = new ArrayList();
	protected Collection colDPriceUnitOfMsrTx = new ArrayList();
	protected Collection colDStatusDt = new ArrayList();
	protected Collection colDRequireDt = new ArrayList();
	protected Collection colDBackorderDt = new ArrayList();
	protected Collection colDBackorderQtyAm = new ArrayList();
	protected Collection colDOrderUnitOfMsrTx = new ArrayList();
	protected Collection colEngLvlTx = new ArrayList();
	protected Collection colDockTx = new ArrayList();
	protected Collection colDisplayOnlyYn = new ArrayList();
	protected Collection colExtendedPriceAm = new ArrayList();
	protected Collection colHTestYn = new ArrayList();
	protected Collection colHViewedYn = new ArrayList();
	protected Collection colHClosedYn = new ArrayList();
	protected Collection colHPpoNoTx = new ArrayList();
	protected Collection colHOrderNo = new ArrayList();
	protected Collection colHCreateTs = new ArrayList();
	protected Collection colBpBuyerPartNoTx = new ArrayList();
	protected Collection colFDescr = new ArrayList();
	protected Collection colBuyerSupplierNm = new ArrayList();
	protected Collection colShipToNm = new ArrayList();
	protected Collection colContactNameTx = new ArrayList();
	protected Collection colContactPhoneTx = new ArrayList();
	protected Collection colContactFaxTx = new ArrayList();
	protected Collection colContactEmailTx = new ArrayList();
	protected Collection colInCurrencyId = new ArrayList();

	// Set Operations
	// PpoDetailId
	public void setOpPpoDetailId(FilterBeanOp op) {
		// The operator is stored as given, with no null check. toString calls getOpName on every
		// operator it prints, and equals on the operator of any column whose inherited value is
		// null, so a null operator makes toString throw NullPointerException.
		this.opPpoDetailId = op;
	}

	public FilterBeanOp getOpPpoDetailId() {
		// Returns the operator currently in force for this column: IS_EQUAL unless
		// setOpPpoDetailId changed it after construction or after the last resetOps.
		return this.opPpoDetailId;
	}

	public void addPpoDetailId(Long in) {
		// Appends one value to the end of the list without checking for duplicates; a null Long is
		// stored as an element because ArrayList accepts nulls. The inherited PpoDetailId field is
		// left unchanged.
		this.colPpoDetailId.add(in);
	}

	public void addPpoDetailId(Collection in) {
		// addAll copies the argument's elements into this list, so later changes to the argument
		// do not reach the filter. A null argument throws NullPointerException. Because the list
		// is a raw Collection, the element types are not checked here: strings passed in bulk end
		// up in a list that the single-value overload fills only with Long.
		this.colPpoDetailId.addAll(in);
	}

	public Collection getPpoDetailIdParams() {
		// Returns the live list, not a copy, so anything the caller adds or removes through it
		// changes the filter. A reference kept from here is the same object that resetOps later
		// empties in place.
		return this.colPpoDetailId;
	}

	// PpoHeaderId
	public void setOpPpoHeaderId(FilterBeanOp op) {
		// The header id column follows the same operator and list pattern as the detail id, with
		// its own independent state.
		this.opPpoHeaderId = op;
	}

	public FilterBeanOp getOpPpoHeaderId() {
		return this.opPpoHeaderId;
	}

	public void addPpoHeaderId(Long in) {
		// Header ids are collected as Long, as are the other identifier columns down to
		// EzSupplierId.
		this.colPpoHeaderId.add(in);
	}

	public void addPpoHeaderId(Collection in) {
		this.colPpoHeaderId.addAll(in);
	}

	public Collection getPpoHeaderIdParams() {
		return this.colPpoHeaderId;
	}

	// PtBuyerPartMstrId
	public void setOpPtBuyerPartMstrId(FilterBeanOp op) {
		this.opPtBuyerPartMstrId = op;
	}

	public FilterBeanOp getOpPtBuyerPartMstrId() {
		return this.opPtBuyerPartMstrId;
	}

	public void addPtBuyerPartMstrId(Long in) {
		// The part master id list is independent of the others, so a filter may carry values for
		// several columns at once.
		this.colPtBuyerPartMstrId.add(in);
	}

	public void addPtBuyerPartMstrId(Collection in) {
		this.colPtBuyerPartMstrId.addAll(in);
	}

	public Collection getPtBuyerPartMstrIdParams() {
		return this.colPtBuyerPartMstrId;
	}

	// EzFacilitySupplierId
	public void setOpEzFacilitySupplierId(FilterBeanOp op) {
		this.opEzFacilitySupplierId = op;
	}

	public FilterBeanOp getOpEzFacilitySupplierId() {
		return this.opEzFacilitySupplierId;
	}

	public void addEzFacilitySupplierId(Long in) {
		// The facility-supplier id list fills only through these two add methods and empties only
		// through resetOps or through the list returned below.
		this.colEzFacilitySupplierId.add(in);
	}

	public void addEzFacilitySupplierId(Collection in) {
		this.colEzFacilitySupplierId.addAll(in);
	}

	public Collection getEzFacilitySupplierIdParams() {
		return this.colEzFacilitySupplierId;
	}

	// EzFacilityId
	public void setOpEzFacilityId(FilterBeanOp op) {
		this.opEzFacilityId = op;
	}

	public FilterBeanOp getOpEzFacilityId() {
		return this.opEzFacilityId;
	}

	public void addEzFacilityId(Long in) {
		// Appends a Long facility id; repeated calls simply grow the list.
		this.colEzFacilityId.add(in);
	}

	public void addEzFacilityId(Collection in) {
		this.colEzFacilityId.addAll(in);
	}

	public Collection getEzFacilityIdParams() {
		return this.colEzFacilityId;
	}

	// EzOrderMeasureTypeId
	public void setOpEzOrderMeasureTypeId(FilterBeanOp op) {
		this.opEzOrderMeasureTypeId = op;
	}

	public FilterBeanOp getOpEzOrderMeasureTypeId() {
		return this.opEzOrderMeasureTypeId;
	}

	public void addEzOrderMeasureTypeId(Long in) {
		// The measure type id is taken as Long like the other identifier columns; no range or
		// existence check happens here.
		this.colEzOrderMeasureTypeId.add(in);
	}

	public void addEzOrderMeasureTypeId(Collection in) {
		this.colEzOrderMeasureTypeId.addAll(in);
	}

	public Collection getEzOrderMeasureTypeIdParams() {
		return this.colEzOrderMeasureTypeId;
	}

	// EzShipToId
	public void setOpEzShipToId(FilterBeanOp op) {
		this.opEzShipToId = op;
	}

	public FilterBeanOp getOpEzShipToId() {
		return this.opEzShipToId;
	}

	public void addEzShipToId(Long in) {
		// Each call adds one entry, so three calls with the same ship-to id leave three identical
		// elements.
		this.colEzShipToId.add(in);
	}

	public void addEzShipToId(Collection in) {
		this.colEzShipToId.addAll(in);
	}

	public Collection getEzShipToIdParams() {
		return this.colEzShipToId;
	}

	// EzBuyerId
	public void setOpEzBuyerId(FilterBeanOp op) {
		this.opEzBuyerId = op;
	}

	public FilterBeanOp getOpEzBuyerId() {
		return this.opEzBuyerId;
	}

	public void addEzBuyerId(Long in) {
		// Buyer ids go into their own list; this does not touch colEzBuyerSupplierId.
		this.colEzBuyerId.add(in);
	}

	public void addEzBuyerId(Collection in) {
		this.colEzBuyerId.addAll(in);
	}

	public Collection getEzBuyerIdParams() {
		return this.colEzBuyerId;
	}

	// PpoStatusId
	public void setOpPpoStatusId(FilterBeanOp op) {
		this.opPpoStatusId = op;
	}

	public FilterBeanOp getOpPpoStatusId() {
		return this.opPpoStatusId;
	}

	public void addPpoStatusId(Long in) {
		// Status ids are Long values appended in call order.
		this.colPpoStatusId.add(in);
	}

	public void addPpoStatusId(Collection in) {
		this.colPpoStatusId.addAll(in);
	}

	public Collection getPpoStatusIdParams() {
		return this.colPpoStatusId;
	}

	// EzBuyerSupplierId
	public void setOpEzBuyerSupplierId(FilterBeanOp op) {
		this.opEzBuyerSupplierId = op;
	}

	public FilterBeanOp getOpEzBuyerSupplierId() {
		return this.opEzBuyerSupplierId;
	}

	public void addEzBuyerSupplierId(Long in) {
		// The buyer-supplier id has its own operator and list, separate from the plain supplier id
		// column below.
		this.colEzBuyerSupplierId.add(in);
	}

	public void addEzBuyerSupplierId(Collection in) {
		this.colEzBuyerSupplierId.addAll(in);
	}

	public Collection getEzBuyerSupplierIdParams() {
		return this.colEzBuyerSupplierId;
	}

	// EzSupplierId
	public void setOpEzSupplierId(FilterBeanOp op) {
		this.opEzSupplierId = op;
	}

	public FilterBeanOp getOpEzSupplierId() {
		return this.opEzSupplierId;
	}

	public void addEzSupplierId(Long in) {
		// Supplier ids are Long, the last of the leading identifier columns.
		this.colEzSupplierId.add(in);
	}

	public void addEzSupplierId(Collection in) {
		this.colEzSupplierId.addAll(in);
	}

	public Collection getEzSupplierIdParams() {
		return this.colEzSupplierId;
	}

	// DPpoLineNoTx
	public void setOpDPpoLineNoTx(FilterBeanOp op) {
		this.opDPpoLineNoTx = op;
	}

	public FilterBeanOp getOpDPpoLineNoTx() {
		return this.opDPpoLineNoTx;
	}

	public void addDPpoLineNoTx(String in) {
		// The PPO line number is collected as String, not Long, so values added here are kept as
		// text exactly as passed.
		this.colDPpoLineNoTx.add(in);
	}

	public void addDPpoLineNoTx(Collection in) {
		this.colDPpoLineNoTx.addAll(in);
	}

	public Collection getDPpoLineNoTxParams() {
		return this.colDPpoLineNoTx;
	}

	// DOrderQtyAm
	public void setOpDOrderQtyAm(FilterBeanOp op) {
		this.opDOrderQtyAm = op;
	}

	public FilterBeanOp getOpDOrderQtyAm() {
		return this.opDOrderQtyAm;
	}

	public void addDOrderQtyAm(Long in) {
		// The order quantity is taken as Long, so this overload accepts only whole numbers. The
		// Collection overload below accepts any element type.
		this.colDOrderQtyAm.add(in);
	}

	public void addDOrderQtyAm(Collection in) {
		this.colDOrderQtyAm.addAll(in);
	}

	public Collection getDOrderQtyAmParams() {
		return this.colDOrderQtyAm;
	}

	// DUnitPriceAm
	public void setOpDUnitPriceAm(FilterBeanOp op) {
		this.opDUnitPriceAm = op;
	}

	public FilterBeanOp getOpDUnitPriceAm() {
		return this.opDUnitPriceAm;
	}

	public void addDUnitPriceAm(Double in) {
		// The unit price is taken as Double, unlike the Long order quantity beside it.
		this.colDUnitPriceAm.add(in);
	}

	public void addDUnitPriceAm(Collection in) {
		this.colDUnitPriceAm.addAll(in);
	}

	public Collection getDUnitPriceAmParams() {
		return this.colDUnitPriceAm;
	}

	// DPriceUnitOfMsrTx
	public void setOpDPriceUnitOfMsrTx(FilterBeanOp op) {
		this.opDPriceUnitOfMsrTx = op;
	}

	public FilterBeanOp getOpDPriceUnitOfMsrTx() {
		return this.opDPriceUnitOfMsrTx;
	}

	public void addDPriceUnitOfMsrTx(String in) {
		// The price unit of measure is a String column.
		this.colDPriceUnitOfMsrTx.add(in);
	}

	public void addDPriceUnitOfMsrTx(Collection in) {
		this.colDPriceUnitOfMsrTx.addAll(in);
	}

	public Collection getDPriceUnitOfMsrTxParams() {
		return this.colDPriceUnitOfMsrTx;
	}

	// DStatusDt
	public void setOpDStatusDt(FilterBeanOp op) {
		this.opDStatusDt = op;
	}

	public FilterBeanOp getOpDStatusDt() {
		return this.opDStatusDt;
	}

	public void addDStatusDt(EzDate in) {
		// The status date is collected as EzDate objects, the same type used for the other date
		// columns here.
		this.colDStatusDt.add(in);
	}

	public void addDStatusDt(Collection in) {
		this.colDStatusDt.addAll(in);
	}

	public Collection getDStatusDtParams() {
		return this.colDStatusDt;
	}

	// DRequireDt
	public void setOpDRequireDt(FilterBeanOp op) {
		this.opDRequireDt = op;
	}

	public FilterBeanOp getOpDRequireDt() {
		return this.opDRequireDt;
	}

	public void addDRequireDt(EzDate in) {
		// Required dates are EzDate values appended in call order.
		this.colDRequireDt.add(in);
	}

	public void addDRequireDt(Collection in) {
		this.colDRequireDt.addAll(in);
	}

	public Collection getDRequireDtParams() {
		return this.colDRequireDt;
	}

	// DBackorderDt
	public void setOpDBackorderDt(FilterBeanOp op) {
		this.opDBackorderDt = op;
	}

	public FilterBeanOp getOpDBackorderDt() {
		return this.opDBackorderDt;
	}

	public void addDBackorderDt(EzDate in) {
		// Backorder dates use EzDate as well; an empty list is what resetOps leaves behind.
		this.colDBackorderDt.add(in);
	}

	public void addDBackorderDt(Collection in) {
		this.colDBackorderDt.addAll(in);
	}

	public Collection getDBackorderDtParams() {
		return this.colDBackorderDt;
	}

	// DBackorderQtyAm
	public void setOpDBackorderQtyAm(FilterBeanOp op) {
		this.opDBackorderQtyAm = op;
	}

	public FilterBeanOp getOpDBackorderQtyAm() {
		return this.opDBackorderQtyAm;
	}

	public void addDBackorderQtyAm(Long in) {
		// The backorder quantity is taken as Long, matching the order quantity column rather than
		// the Double price columns.
		this.colDBackorderQtyAm.add(in);
	}

	public void addDBackorderQtyAm(Collection in) {
		this.colDBackorderQtyAm.addAll(in);
	}

	public Collection getDBackorderQtyAmParams() {
		return this.colDBackorderQtyAm;
	}

	// DOrderUnitOfMsrTx
	public void setOpDOrderUnitOfMsrTx(FilterBeanOp op) {
		this.opDOrderUnitOfMsrTx = op;
	}

	public FilterBeanOp getOpDOrderUnitOfMsrTx() {
		return this.opDOrderUnitOfMsrTx;
	}

	public void addDOrderUnitOfMsrTx(String in) {
		// The order unit of measure is a String column, separate from the price unit of measure
		// above.
		this.colDOrderUnitOfMsrTx.add(in);
	}

	public void addDOrderUnitOfMsrTx(Collection in) {
		this.colDOrderUnitOfMsrTx.addAll(in);
	}

	public Collection getDOrderUnitOfMsrTxParams() {
		return this.colDOrderUnitOfMsrTx;
	}

	// EngLvlTx
	public void setOpEngLvlTx(FilterBeanOp op) {
		this.opEngLvlTx = op;
	}

	public FilterBeanOp getOpEngLvlTx() {
		return this.opEngLvlTx;
	}

	public void addEngLvlTx(String in) {
		// The engineering level is collected as String.
		this.colEngLvlTx.add(in);
	}

	public void addEngLvlTx(Collection in) {
		this.colEngLvlTx.addAll(in);
	}

	public Collection getEngLvlTxParams() {
		return this.colEngLvlTx;
	}

	// DockTx
	public void setOpDockTx(FilterBeanOp op) {
		this.opDockTx = op;
	}

	public FilterBeanOp getOpDockTx() {
		return this.opDockTx;
	}

	public void addDockTx(String in) {
		// Dock values are collected as String.
		this.colDockTx.add(in);
	}

	public void addDockTx(Collection in) {
		this.colDockTx.addAll(in);
	}

	public Collection getDockTxParams() {
		return this.colDockTx;
	}

	// DisplayOnlyYn
	public void setOpDisplayOnlyYn(FilterBeanOp op) {
		this.opDisplayOnlyYn = op;
	}

	public FilterBeanOp getOpDisplayOnlyYn() {
		return this.opDisplayOnlyYn;
	}

	public void addDisplayOnlyYn(Boolean in) {
		// Flag columns ending in Yn take Boolean values here, so a caller adds TRUE or FALSE
		// rather than a character code.
		this.colDisplayOnlyYn.add(in);
	}

	public void addDisplayOnlyYn(Collection in) {
		this.colDisplayOnlyYn.addAll(in);
	}

	public Collection getDisplayOnlyYnParams() {
		return this.colDisplayOnlyYn;
	}

	// ExtendedPriceAm
	public void setOpExtendedPriceAm(FilterBeanOp op) {
		this.opExtendedPriceAm = op;
	}

	public FilterBeanOp getOpExtendedPriceAm() {
		return this.opExtendedPriceAm;
	}

	public void addExtendedPriceAm(Double in) {
		// The extended price is taken as Double, like the unit price.
		this.colExtendedPriceAm.add(in);
	}

	public void addExtendedPriceAm(Collection in) {
		this.colExtendedPriceAm.addAll(in);
	}

	public Collection getExtendedPriceAmParams() {
		return this.colExtendedPriceAm;
	}

	// HTestYn
	public void setOpHTestYn(FilterBeanOp op) {
		this.opHTestYn = op;
	}

	public FilterBeanOp getOpHTestYn() {
		return this.opHTestYn;
	}

	public void addHTestYn(Boolean in) {
		// The header test flag is Boolean, like the other Yn columns.
		this.colHTestYn.add(in);
	}

	public void addHTestYn(Collection in) {
		this.colHTestYn.addAll(in);
	}

	public Collection getHTestYnParams() {
		return this.colHTestYn;
	}

	// HViewedYn
	public void setOpHViewedYn(FilterBeanOp op) {
		this.opHViewedYn = op;
	}

	public FilterBeanOp getOpHViewedYn() {
		return this.opHViewedYn;
	}

	public void addHViewedYn(Boolean in) {
		// The viewed flag is another Boolean column with its own operator.
		this.colHViewedYn.add(in);
	}

	public void addHViewedYn(Collection in) {
		this.colHViewedYn.addAll(in);
	}

	public Collection getHViewedYnParams() {
		return this.colHViewedYn;
	}

	// HClosedYn
	public void setOpHClosedYn(FilterBeanOp op) {
		this.opHClosedYn = op;
	}

	public FilterBeanOp getOpHClosedYn() {
		return this.opHClosedYn;
	}

	public void addHClosedYn(Boolean in) {
		// The closed flag is the last of the header Boolean columns.
		this.colHClosedYn.add(in);
	}

	public void addHClosedYn(Collection in) {
		this.colHClosedYn.addAll(in);
	}

	public Collection getHClosedYnParams() {
		return this.colHClosedYn;
	}

	// HPpoNoTx
	public void setOpHPpoNoTx(FilterBeanOp op) {
		this.opHPpoNoTx = op;
	}

	public FilterBeanOp getOpHPpoNoTx() {
		return this.opHPpoNoTx;
	}

	public void addHPpoNoTx(String in) {
		// The header PPO number is collected as String.
		this.colHPpoNoTx.add(in);
	}

	public void addHPpoNoTx(Collection in) {
		this.colHPpoNoTx.addAll(in);
	}

	public Collection getHPpoNoTxParams() {
		return this.colHPpoNoTx;
	}

	// HOrderNo
	public void setOpHOrderNo(FilterBeanOp op) {
		this.opHOrderNo = op;
	}

	public FilterBeanOp getOpHOrderNo() {
		return this.opHOrderNo;
	}

	public void addHOrderNo(String in) {
		// The header order number is taken as String, not as a numeric id.
		this.colHOrderNo.add(in);
	}

	public void addHOrderNo(Collection in) {
		this.colHOrderNo.addAll(in);
	}

	public Collection getHOrderNoParams() {
		return this.colHOrderNo;
	}

	// HCreateTs
	public void setOpHCreateTs(FilterBeanOp op) {
		this.opHCreateTs = op;
	}

	public FilterBeanOp getOpHCreateTs() {
		return this.opHCreateTs;
	}

	public void addHCreateTs(EzDate in) {
		// The creation timestamp column is filled with EzDate values, the same type as the date
		// columns.
		this.colHCreateTs.add(in);
	}

	public void addHCreateTs(Collection in) {
		this.colHCreateTs.addAll(in);
	}

	public Collection getHCreateTsParams() {
		return this.colHCreateTs;
	}

	// BpBuyerPartNoTx
	public void setOpBpBuyerPartNoTx(FilterBeanOp op) {
		this.opBpBuyerPartNoTx = op;
	}

	public FilterBeanOp getOpBpBuyerPartNoTx() {
		return this.opBpBuyerPartNoTx;
	}

	public void addBpBuyerPartNoTx(String in) {
		// The buyer part number is a String column.
		this.colBpBuyerPartNoTx.add(in);
	}

	public void addBpBuyerPartNoTx(Collection in) {
		this.colBpBuyerPartNoTx.addAll(in);
	}

	public Collection getBpBuyerPartNoTxParams() {
		return this.colBpBuyerPartNoTx;
	}

	// FDescr
	public void setOpFDescr(FilterBeanOp op) {
		this.opFDescr = op;
	}

	public FilterBeanOp getOpFDescr() {
		return this.opFDescr;
	}

	public void addFDescr(String in) {
		// The description column takes String values.
		this.colFDescr.add(in);
	}

	public void addFDescr(Collection in) {
		this.colFDescr.addAll(in);
	}

	public Collection getFDescrParams() {
		return this.colFDescr;
	}

	// BuyerSupplierNm
	public void setOpBuyerSupplierNm(FilterBeanOp op) {
		this.opBuyerSupplierNm = op;
	}

	public FilterBeanOp getOpBuyerSupplierNm() {
		return this.opBuyerSupplierNm;
	}

	public void addBuyerSupplierNm(String in) {
		// The buyer-supplier name takes String values, independent of the buyer-supplier id
		// column.
		this.colBuyerSupplierNm.add(in);
	}

	public void addBuyerSupplierNm(Collection in) {
		this.colBuyerSupplierNm.addAll(in);
	}

	public Collection getBuyerSupplierNmParams() {
		return this.colBuyerSupplierNm;
	}

	// ShipToNm
	public void setOpShipToNm(FilterBeanOp op) {
		this.opShipToNm = op;
	}

	public FilterBeanOp getOpShipToNm() {
		return this.opShipToNm;
	}

	public void addShipToNm(String in) {
		// The ship-to name is a String column, independent of the ship-to id list.
		this.colShipToNm.add(in);
	}

	public void addShipToNm(Collection in) {
		this.colShipToNm.addAll(in);
	}

	public Collection getShipToNmParams() {
		return this.colShipToNm;
	}

	// ContactNameTx
	public void setOpContactNameTx(FilterBeanOp op) {
		this.opContactNameTx = op;
	}

	public FilterBeanOp getOpContactNameTx() {
		return this.opContactNameTx;
	}

	public void addContactNameTx(String in) {
		// The contact name is collected as String, the first of four contact text columns.
		this.colContactNameTx.add(in);
	}

	public void addContactNameTx(Collection in) {
		this.colContactNameTx.addAll(in);
	}

	public Collection getContactNameTxParams() {
		return this.colContactNameTx;
	}

	// ContactPhoneTx
	public void setOpContactPhoneTx(FilterBeanOp op) {
		this.opContactPhoneTx = op;
	}

	public FilterBeanOp getOpContactPhoneTx() {
		return this.opContactPhoneTx;
	}

	public void addContactPhoneTx(String in) {
		// The contact phone is held as String, so values keep whatever formatting the caller
		// passes.
		this.colContactPhoneTx.add(in);
	}

	public void addContactPhoneTx(Collection in) {
		this.colContactPhoneTx.addAll(in);
	}

	public Collection getContactPhoneTxParams() {
		return this.colContactPhoneTx;
	}

	// ContactFaxTx
	public void setOpContactFaxTx(FilterBeanOp op) {
		this.opContactFaxTx = op;
	}

	public FilterBeanOp getOpContactFaxTx() {
		return this.opContactFaxTx;
	}

	public void addContactFaxTx(String in) {
		// The contact fax is held as String.
		this.colContactFaxTx.add(in);
	}

	public void addContactFaxTx(Collection in) {
		this.colContactFaxTx.addAll(in);
	}

	public Collection getContactFaxTxParams() {
		return this.colContactFaxTx;
	}

	// ContactEmailTx
	public void setOpContactEmailTx(FilterBeanOp op) {
		this.opContactEmailTx = op;
	}

	public FilterBeanOp getOpContactEmailTx() {
		return this.opContactEmailTx;
	}

	public void addContactEmailTx(String in) {
		// The contact email is held as String.
		this.colContactEmailTx.add(in);
	}

	public void addContactEmailTx(Collection in) {
		this.colContactEmailTx.addAll(in);
	}

	public Collection getContactEmailTxParams() {
		return this.colContactEmailTx;
	}

	// InCurrencyId
	public void setOpInCurrencyId(FilterBeanOp op) {
		this.opInCurrencyId = op;
	}

	public FilterBeanOp getOpInCurrencyId() {
		return this.opInCurrencyId;
	}

	public void addInCurrencyId(Long in) {
		// The currency id is taken as Long, closing the column set; it is the last column handled
		// by resetOps and toString.
		this.colInCurrencyId.add(in);
	}

	public void addInCurrencyId(Collection in) {
		this.colInCurrencyId.addAll(in);
	}

	public Collection getInCurrencyIdParams() {
		// Returns the live currency id list, with the same sharing as every other get...Params
		// method.
		return this.colInCurrencyId;
	}

	/**
	 * Empties each list in place and sets each operator back to IS_EQUAL. The inherited single
	 * values are not touched, so toString can still report a column after a reset, now with the
	 * IS_EQUAL operator.
	 */
	public void resetOps() {
		// Reset the op setting to equals and clear the value collections
		this.opPpoDetailId = FilterBeanOp.IS_EQUAL;
		// clear() keeps the same list object, so references handed out earlier by
		// getPpoDetailIdParams see an empty list rather than stale values.
		this.colPpoDetailId.clear();
		// Reset the op setting to equals and clear the value collections
		this.opPpoHeaderId = FilterBeanOp.IS_EQUAL;
		this.colPpoHeaderId.clear();
		// Reset the op setting to equals and clear the value collections
		this.opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
		this.colPtBuyerPartMstrId.clear();
		// Reset the op setting to equals and clear the value collections
		this.opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
		this.colEzFacilitySupplierId.clear();
		// Reset the op setting to equals and clear the value collections
		this.opEzFacilityId = FilterBeanOp.IS_EQUAL;
		this.colEzFacilityId.clear();
		// Reset the op setting to equals and clear the value collections
		this.opEzOrderMeasureTypeId = FilterBeanOp.IS_EQUAL;
		this.colEzOrderMeasureTypeId.clear();
		// Reset the op setting to equals and clear the value collections
		this.opEzShipToId = FilterBeanOp.IS_EQUAL;
		this.colEzShipToId.clear();
		// Reset the op setting to equals and clear the value collections
		this.opEzBuyerId = FilterBeanOp.IS_EQUAL;
		this.colEzBuyerId.clear();
		// Reset the op setting to equals and clear the value collections
		this.opPpoStatusId = FilterBeanOp.IS_EQUAL;
		this.colPpoStatusId.clear();
		// Reset the op setting to equals and clear the value collections
		this.opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		this.colEzBuyerSupplierId.clear();
		// Reset the op setting to equals and clear the value collections
		this.opEzSupplierId = FilterBeanOp.IS_EQUAL;
		this.colEzSupplierId.clear();
		// Reset the op setting to equals and clear the value collections
		this.opDPpoLineNoTx = FilterBeanOp.IS_EQUAL;
		this.colDPpoLineNoTx.clear();
		// Reset the op setting to equals and clear the value collections
		this.opDOrderQtyAm = FilterBeanOp.IS_EQUAL;
		this.colDOrderQtyAm.clear();
		// Reset the op setting to equals and clear the value collections
		this.opDUnitPriceAm = FilterBeanOp.IS_EQUAL;
		// The order of the reset steps does not matter, because each column's operator and list
		// are independent of every other column.
		this.colDUnitPriceAm.clear();
		// Reset the op setting to equals and clear the value collections
		this.opDPriceUnitOfMsrTx = FilterBeanOp.IS_EQUAL;
		this.colDPriceUnitOfMsrTx.clear();
		// Reset the op setting to equals and clear the value collections
		this.opDStatusDt = FilterBeanOp.IS_EQUAL;
		this.colDStatusDt.clear();
		// Reset the op setting to equals and clear the value collections
		this.opDRequireDt = FilterBeanOp.IS_EQUAL;
		this.colDRequireDt.clear();
		// Reset the op setting to equals and clear the value collections
		this.opDBackorderDt = FilterBeanOp.IS_EQUAL;
		this.colDBackorderDt.clear();
		// Reset the op setting to equals and clear the value collections
		this.opDBackorderQtyAm = FilterBeanOp.IS_EQUAL;
		this.colDBackorderQtyAm.clear();
		// Reset the op setting to equals and clear the value collections
		this.opDOrderUnitOfMsrTx = FilterBeanOp.IS_EQUAL;
		this.colDOrderUnitOfMsrTx.clear();
		// Reset the op setting to equals and clear the value collections
		this.opEngLvlTx = FilterBeanOp.IS_EQUAL;
		this.colEngLvlTx.clear();
		// Reset the op setting to equals and clear the value collections
		this.opDockTx = FilterBeanOp.IS_EQUAL;
		this.colDockTx.clear();
		// Reset the op setting to equals and clear the value collections
		this.opDisplayOnlyYn = FilterBeanOp.IS_EQUAL;
		this.colDisplayOnlyYn.clear();
		// Reset the op setting to equals and clear the value collections
		this.opExtendedPriceAm = FilterBeanOp.IS_EQUAL;
		this.colExtendedPriceAm.clear();
		// Reset the op setting to equals and clear the value collections
		this.opHTestYn = FilterBeanOp.IS_EQUAL;
		this.colHTestYn.clear();
		// Reset the op setting to equals and clear the value collections
		this.opHViewedYn = FilterBeanOp.IS_EQUAL;
		this.colHViewedYn.clear();
		// Reset the op setting to equals and clear the value collections
		this.opHClosedYn = FilterBeanOp.IS_EQUAL;
		this.colHClosedYn.clear();
		// Reset the op setting to equals and clear the value collections
		this.opHPpoNoTx = FilterBeanOp.IS_EQUAL;
		this.colHPpoNoTx.clear();
		// Reset the op setting to equals and clear the value collections
		this.opHOrderNo = FilterBeanOp.IS_EQUAL;
		this.colHOrderNo.clear();
		// Reset the op setting to equals and clear the value collections
		this.opHCreateTs = FilterBeanOp.IS_EQUAL;
		this.colHCreateTs.clear();
		// Reset the op setting to equals and clear the value collections
		this.opBpBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
		this.colBpBuyerPartNoTx.clear();
		// Reset the op setting to equals and clear the value collections
		this.opFDescr = FilterBeanOp.IS_EQUAL;
		this.colFDescr.clear();
		// Reset the op setting to equals and clear the value collections
		this.opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
		this.colBuyerSupplierNm.clear();
		// Reset the op setting to equals and clear the value collections
		this.opShipToNm = FilterBeanOp.IS_EQUAL;
		this.colShipToNm.clear();
		// Reset the op setting to equals and clear the value collections
		this.opContactNameTx = FilterBeanOp.IS_EQUAL;
		this.colContactNameTx.clear();
		// Reset the op setting to equals and clear the value collections
		this.opContactPhoneTx = FilterBeanOp.IS_EQUAL;
		this.colContactPhoneTx.clear();
		// Reset the op setting to equals and clear the value collections
		this.opContactFaxTx = FilterBeanOp.IS_EQUAL;
		this.colContactFaxTx.clear();
		// Reset the op setting to equals and clear the value collections
		this.opContactEmailTx = FilterBeanOp.IS_EQUAL;
		this.colContactEmailTx.clear();
		// Reset the op setting to equals and clear the value collections
		this.opInCurrencyId = FilterBeanOp.IS_EQUAL;
		// A column added to this class has to be reset here as well; otherwise its operator and
		// values would carry over past resetOps.
		this.colInCurrencyId.clear();
	}

	/**
	 * Builds a one-line summary from the inherited values and the operators, skipping columns with
	 * nothing to show. With every inherited value null and every operator IS_EQUAL, the result is
	 * "PpoCustDetailView filter:.". If only PpoDetailId holds 7 with IS_EQUAL, the result is
	 * "PpoCustDetailView filter:PpoDetailId=[7];op=[" plus that operator's getOpName text plus "],
	 * .".
	 */
	public String toString() {
		// StringBuffer collects the text; the instance is local, so the buffer is never shared
		// between calls.
		StringBuffer sb = new StringBuffer();
		sb.append("PpoCustDetailView filter:");

		// A column is printed when its inherited value is non-null. It is also printed when its
		// operator is IS_NULL or IS_NOT_NULL, because those tests need no value and would
		// otherwise vanish from the summary.
		if (this.PpoDetailId != null || this.opPpoDetailId.equals(FilterBeanOp.IS_NULL)
				|| this.opPpoDetailId.equals(FilterBeanOp.IS_NOT_NULL)) {
			// The value printed comes from the inherited getter, not from colPpoDetailId. Values
			// added only through the add methods therefore never appear here.
			sb.append("PpoDetailId=[").append(this.getPpoDetailId());
			// Every entry ends with ", ", including the last one, so the final text has a comma
			// and space before the closing period.
			sb.append("];op=[").append(this.opPpoDetailId.getOpName()).append("], ");
		}

		if (this.PpoHeaderId != null || this.opPpoHeaderId.equals(FilterBeanOp.IS_NULL)
				|| this.opPpoHeaderId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PpoHeaderId=[").append(this.getPpoHeaderId());
			sb.append("];op=[").append(this.opPpoHeaderId.getOpName()).append("], ");
		}

		if (this.PtBuyerPartMstrId != null || this.opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL)
				|| this.opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PtBuyerPartMstrId=[").append(this.getPtBuyerPartMstrId());
			sb.append("];op=[").append(this.opPtBuyerPartMstrId.getOpName()).append("], ");
		}

		if (this.EzFacilitySupplierId != null || this.opEzFacilitySupplierId.equals(FilterBeanOp.IS_NULL)
				|| this.opEzFacilitySupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzFacilitySupplierId=[").append(this.getEzFacilitySupplierId());
			sb.append("];op=[").append(this.opEzFacilitySupplierId.getOpName()).append("], ");
		}

		if (this.EzFacilityId != null || this.opEzFacilityId.equals(FilterBeanOp.IS_NULL)
				|| this.opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzFacilityId=[").append(this.getEzFacilityId());
			sb.append("];op=[").append(this.opEzFacilityId.getOpName()).append("], ");
		}

		if (this.EzOrderMeasureTypeId != null || this.opEzOrderMeasureTypeId.equals(FilterBeanOp.IS_NULL)
				|| this.opEzOrderMeasureTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzOrderMeasureTypeId=[").append(this.getEzOrderMeasureTypeId());
			sb.append("];op=[").append(this.opEzOrderMeasureTypeId.getOpName()).append("], ");
		}

		if (this.EzShipToId != null || this.opEzShipToId.equals(FilterBeanOp.IS_NULL)
				|| this.opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzShipToId=[").append(this.getEzShipToId());
			sb.append("];op=[").append(this.opEzShipToId.getOpName()).append("], ");
		}

		if (this.EzBuyerId != null || this.opEzBuyerId.equals(FilterBeanOp.IS_NULL)
				|| this.opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzBuyerId=[").append(this.getEzBuyerId());
			sb.append("];op=[").append(this.opEzBuyerId.getOpName()).append("], ");
		}

		if (this.PpoStatusId != null || this.opPpoStatusId.equals(FilterBeanOp.IS_NULL)
				|| this.opPpoStatusId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PpoStatusId=[").append(this.getPpoStatusId());
			sb.append("];op=[").append(this.opPpoStatusId.getOpName()).append("], ");
		}

		if (this.EzBuyerSupplierId != null || this.opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL)
				|| this.opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzBuyerSupplierId=[").append(this.getEzBuyerSupplierId());
			sb.append("];op=[").append(this.opEzBuyerSupplierId.getOpName()).append("], ");
		}

		if (this.EzSupplierId != null || this.opEzSupplierId.equals(FilterBeanOp.IS_NULL)
				|| this.opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzSupplierId=[").append(this.getEzSupplierId());
			sb.append("];op=[").append(this.opEzSupplierId.getOpName()).append("], ");
		}

		// The line number column is checked the same way even though its values are text; the test
		// looks only at null and the operator.
		if (this.DPpoLineNoTx != null || this.opDPpoLineNoTx.equals(FilterBeanOp.IS_NULL)
				|| this.opDPpoLineNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DPpoLineNoTx=[").append(this.getDPpoLineNoTx());
			sb.append("];op=[").append(this.opDPpoLineNoTx.getOpName()).append("], ");
		}

		if (this.DOrderQtyAm != null || this.opDOrderQtyAm.equals(FilterBeanOp.IS_NULL)
				|| this.opDOrderQtyAm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DOrderQtyAm=[").append(this.getDOrderQtyAm());
			sb.append("];op=[").append(this.opDOrderQtyAm.getOpName()).append("], ");
		}

		if (this.DUnitPriceAm != null || this.opDUnitPriceAm.equals(FilterBeanOp.IS_NULL)
				|| this.opDUnitPriceAm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DUnitPriceAm=[").append(this.getDUnitPriceAm());
			sb.append("];op=[").append(this.opDUnitPriceAm.getOpName()).append("], ");
		}

		if (this.DPriceUnitOfMsrTx != null || this.opDPriceUnitOfMsrTx.equals(FilterBeanOp.IS_NULL)
				|| this.opDPriceUnitOfMsrTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DPriceUnitOfMsrTx=[").append(this.getDPriceUnitOfMsrTx());
			sb.append("];op=[").append(this.opDPriceUnitOfMsrTx.getOpName()).append("], ");
		}

		// Date columns print whatever the getter's value renders to when appended.
		if (this.DStatusDt != null || this.opDStatusDt.equals(FilterBeanOp.IS_NULL)
				|| this.opDStatusDt.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DStatusDt=[").append(this.getDStatusDt());
			sb.append("];op=[").append(this.opDStatusDt.getOpName()).append("], ");
		}

		if (this.DRequireDt != null || this.opDRequireDt.equals(FilterBeanOp.IS_NULL)
				|| this.opDRequireDt.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DRequireDt=[").append(this.getDRequireDt());
			sb.append("];op=[").append(this.opDRequireDt.getOpName()).append("], ");
		}

		if (this.DBackorderDt != null || this.opDBackorderDt.equals(FilterBeanOp.IS_NULL)
				|| this.opDBackorderDt.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DBackorderDt=[").append(this.getDBackorderDt());
			sb.append("];op=[").append(this.opDBackorderDt.getOpName()).append("], ");
		}

		if (this.DBackorderQtyAm != null || this.opDBackorderQtyAm.equals(FilterBeanOp.IS_NULL)
				|| this.opDBackorderQtyAm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DBackorderQtyAm=[").append(this.getDBackorderQtyAm());
			sb.append("];op=[").append(this.opDBackorderQtyAm.getOpName()).append("], ");
		}

		if (this.DOrderUnitOfMsrTx != null || this.opDOrderUnitOfMsrTx.equals(FilterBeanOp.IS_NULL)
				|| this.opDOrderUnitOfMsrTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DOrderUnitOfMsrTx=[").append(this.getDOrderUnitOfMsrTx());
			sb.append("];op=[").append(this.opDOrderUnitOfMsrTx.getOpName()).append("], ");
		}

		if (this.EngLvlTx != null || this.opEngLvlTx.equals(FilterBeanOp.IS_NULL)
				|| this.opEngLvlTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EngLvlTx=[").append(this.getEngLvlTx());
			sb.append("];op=[").append(this.opEngLvlTx.getOpName()).append("], ");
		}

		if (this.DockTx != null || this.opDockTx.equals(FilterBeanOp.IS_NULL)
				|| this.opDockTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DockTx=[").append(this.getDockTx());
			sb.append("];op=[").append(this.opDockTx.getOpName()).append("], ");
		}

		// For Boolean flag columns, an inherited FALSE is non-null and is printed just like TRUE.
		if (this.DisplayOnlyYn != null || this.opDisplayOnlyYn.equals(FilterBeanOp.IS_NULL)
				|| this.opDisplayOnlyYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DisplayOnlyYn=[").append(this.getDisplayOnlyYn());
			sb.append("];op=[").append(this.opDisplayOnlyYn.getOpName()).append("], ");
		}

		if (this.ExtendedPriceAm != null || this.opExtendedPriceAm.equals(FilterBeanOp.IS_NULL)
				|| this.opExtendedPriceAm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ExtendedPriceAm=[").append(this.getExtendedPriceAm());
			sb.append("];op=[").append(this.opExtendedPriceAm.getOpName()).append("], ");
		}

		if (this.HTestYn != null || this.opHTestYn.equals(FilterBeanOp.IS_NULL)
				|| this.opHTestYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("HTestYn=[").append(this.getHTestYn());
			sb.append("];op=[").append(this.opHTestYn.getOpName()).append("], ");
		}

		if (this.HViewedYn != null || this.opHViewedYn.equals(FilterBeanOp.IS_NULL)
				|| this.opHViewedYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("HViewedYn=[").append(this.getHViewedYn());
			sb.append("];op=[").append(this.opHViewedYn.getOpName()).append("], ");
		}

		if (this.HClosedYn != null || this.opHClosedYn.equals(FilterBeanOp.IS_NULL)
				|| this.opHClosedYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("HClosedYn=[").append(this.getHClosedYn());
			sb.append("];op=[").append(this.opHClosedYn.getOpName()).append("], ");
		}

		if (this.HPpoNoTx != null || this.opHPpoNoTx.equals(FilterBeanOp.IS_NULL)
				|| this.opHPpoNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("HPpoNoTx=[").append(this.getHPpoNoTx());
			sb.append("];op=[").append(this.opHPpoNoTx.getOpName()).append("], ");
		}

		if (this.HOrderNo != null || this.opHOrderNo.equals(FilterBeanOp.IS_NULL)
				|| this.opHOrderNo.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("HOrderNo=[").append(this.getHOrderNo());
			sb.append("];op=[").append(this.opHOrderNo.getOpName()).append("], ");
		}

		if (this.HCreateTs != null || this.opHCreateTs.equals(FilterBeanOp.IS_NULL)
				|| this.opHCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("HCreateTs=[").append(this.getHCreateTs());
			sb.append("];op=[").append(this.opHCreateTs.getOpName()).append("], ");
		}

		if (this.BpBuyerPartNoTx != null || this.opBpBuyerPartNoTx.equals(FilterBeanOp.IS_NULL)
				|| this.opBpBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BpBuyerPartNoTx=[").append(this.getBpBuyerPartNoTx());
			sb.append("];op=[").append(this.opBpBuyerPartNoTx.getOpName()).append("], ");
		}

		if (this.FDescr != null || this.opFDescr.equals(FilterBeanOp.IS_NULL)
				|| this.opFDescr.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("FDescr=[").append(this.getFDescr());
			sb.append("];op=[").append(this.opFDescr.getOpName()).append("], ");
		}

		if (this.BuyerSupplierNm != null || this.opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL)
				|| this.opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BuyerSupplierNm=[").append(this.getBuyerSupplierNm());
			sb.append("];op=[").append(this.opBuyerSupplierNm.getOpName()).append("], ");
		}

		if (this.ShipToNm != null || this.opShipToNm.equals(FilterBeanOp.IS_NULL)
				|| this.opShipToNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShipToNm=[").append(this.getShipToNm());
			sb.append("];op=[").append(this.opShipToNm.getOpName()).append("], ");
		}

		if (this.ContactNameTx != null || this.opContactNameTx.equals(FilterBeanOp.IS_NULL)
				|| this.opContactNameTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ContactNameTx=[").append(this.getContactNameTx());
			sb.append("];op=[").append(this.opContactNameTx.getOpName()).append("], ");
		}

		if (this.ContactPhoneTx != null || this.opContactPhoneTx.equals(FilterBeanOp.IS_NULL)
				|| this.opContactPhoneTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ContactPhoneTx=[").append(this.getContactPhoneTx());
			sb.append("];op=[").append(this.opContactPhoneTx.getOpName()).append("], ");
		}

		if (this.ContactFaxTx != null || this.opContactFaxTx.equals(FilterBeanOp.IS_NULL)
				|| this.opContactFaxTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ContactFaxTx=[").append(this.getContactFaxTx());
			sb.append("];op=[").append(this.opContactFaxTx.getOpName()).append("], ");
		}

		if (this.ContactEmailTx != null || this.opContactEmailTx.equals(FilterBeanOp.IS_NULL)
				|| this.opContactEmailTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ContactEmailTx=[").append(this.getContactEmailTx());
			sb.append("];op=[").append(this.opContactEmailTx.getOpName()).append("], ");
		}

		// The currency id is the last column checked, in the same order as the field declarations.
		if (this.InCurrencyId != null || this.opInCurrencyId.equals(FilterBeanOp.IS_NULL)
				|| this.opInCurrencyId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("InCurrencyId=[").append(this.getInCurrencyId());
			sb.append("];op=[").append(this.opInCurrencyId.getOpName()).append("], ");
		}

		// The closing period is appended even when no column was printed, so the result is never
		// just the prefix.
		sb.append('.');
		return sb.toString();
	}

	/**
	 * Delegates to the superclass, so this class adds no comparison of its operators or value
	 * lists; any equality comes entirely from the inherited implementation.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	/**
	 * Also delegates to the superclass, which keeps hashCode consistent with equals, since neither
	 * one looks at the fields declared in this class.
	 */
	public int hashCode() {
		return super.hashCode();
	}

}
