/*
 * Holds query filter criteria for the kanban signals view. Each of the 24 view columns gets a
 * comparison operator and an ordered list of filter values, alongside the single value each column
 * already has in the inherited bean. A caller sets an operator with setOp…, adds values one at a
 * time or in bulk with add…, and a reader gets them back through getOp… and get…Params. The Params
 * getters return the live lists, so later additions are seen by anyone already holding them.
 * resetOps returns every column to IS_EQUAL with no values so one instance can be reused. toString
 * reports operators only against the inherited single values, never the lists, and equality and
 * hashing are left to the superclass.
 */
package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Extends the bean for view KbKanbanSignalsView by adding a filter operator
 * and a collection of filter values for each field, for use by the datastore
 * interface.
 */
public class KbKanbanSignalsViewFilterBean extends KbKanbanSignalsViewBean {

	/**
	 * Every operator starts as IS_EQUAL, which is also the value resetOps restores; each setter
	 * stores whatever it is given, null included.
	 */
	protected FilterBeanOp opKbKanbanPartId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPlannerTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opKbSignalId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opKbStatusId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPullSignalNo = FilterBeanOp.IS_EQUAL;
	/**
	 * The three quantity columns (DueQuantity, RecvQuantity, IntransitQuantity) have their
	 * operators here; their single-value adders take Double.
	 */
	protected FilterBeanOp opDueQuantity = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRecvQuantity = FilterBeanOp.IS_EQUAL;
	/**
	 * Operators for the eight timestamp columns, DueTs through CancelTs, whose single-value adders
	 * take EzDate.
	 */
	protected FilterBeanOp opDueTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opReceivedTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opConsumedTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opArchivedTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreatedTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSentTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUnconsumedTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCancelTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opIntransitQuantity = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSignalTypeCd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opStatusTcd = FilterBeanOp.IS_EQUAL;

	/**
	 * Each value list is a raw ArrayList created once per instance and never reassigned. It keeps
	 * insertion order and accepts duplicates and nulls, and resetOps empties it in place.
	 */
	protected Collection colKbKanbanPartId = new ArrayList();
	protected Collection colPlannerTx = new ArrayList();
	protected Collection colEzShipToId = new ArrayList();
	protected Collection colEzBuyerSupplierId = new ArrayList();
	protected Collection colPtBuyerPartMstrId = new ArrayList();
	protected Collection colKbSignalId = new ArrayList();
	protected Collection colKbStatusId = new ArrayList();
	protected Collection colShipToNm = new ArrayList();
	protected Collection colBuyerSupplierNm = new ArrayList();
	protected Collection colBuyerPartNoTx = new ArrayList();
	protected Collection colPullSignalNo = new ArrayList();
	/**
	 * Quantity lists receive Double from the single-value adders, but the bulk adders take a raw
	 * Collection, so elements of any type can reach these lists.
	 */
	protected Collection colDueQuantity = new ArrayList();
	protected Collection colRecvQuantity = new ArrayList();
	/**
	 * Timestamp lists hold EzDate references exactly as passed in; add stores the reference, not a
	 * copy.
	 */
	protected Collection colDueTs = new ArrayList();
	protected Collection colReceivedTs = new ArrayList();
	protected Collection colConsumedTs = new ArrayList();
	protected Collection colArchivedTs = new ArrayList();
	protected Collection colCreatedTs = new ArrayList();
	protected Collection colSentTs = new ArrayList();
	protected Collection colUnconsumedTs = new ArrayList();
	protected Collection colCancelTs = new ArrayList();
	protected Collection colIntransitQuantity = new ArrayList();
	protected Collection colSignalTypeCd = new ArrayList();
	protected Collection colStatusTcd = new ArrayList();

	//============================================
	//filter methods for field: KbKanbanPartId
	public void setOpKbKanbanPartId(FilterBeanOp op) {
		// Stores the operator without any check. toString calls equals on it whenever the
		// inherited KbKanbanPartId is null, so a null operator there ends in NullPointerException.
		opKbKanbanPartId = op;
	}

	public FilterBeanOp getOpKbKanbanPartId() {
		return opKbKanbanPartId;
	}

	/**
	 * Appends one value; adding 7 and then 7 again leaves a list of size two, since nothing here
	 * removes duplicates.
	 */
	public void addKbKanbanPartId(Long in) {
		colKbKanbanPartId.add(in);
	}

	/**
	 * Appends every element in the argument's iteration order through ArrayList.addAll, which
	 * throws NullPointerException for a null argument. Because the parameter is a raw Collection,
	 * the elements are not checked against Long.
	 */
	public void addKbKanbanPartId(Collection in) {
		colKbKanbanPartId.addAll(in);
	}

	/**
	 * Returns the internal list itself, not a copy. Changes the caller makes alter this filter,
	 * and a later resetOps empties the list the caller still holds.
	 */
	public Collection getKbKanbanPartIdParams() {
		return colKbKanbanPartId;
	}

	//============================================
	//filter methods for field: PlannerTx
	public void setOpPlannerTx(FilterBeanOp op) {
		// Same contract as the other operator setters: the operator is replaced and the value list
		// is left as it is.
		opPlannerTx = op;
	}

	public FilterBeanOp getOpPlannerTx() {
		return opPlannerTx;
	}

	/**
	 * Text values go in as given, with no trimming and no rejection of empty strings or null.
	 */
	public void addPlannerTx(String in) {
		colPlannerTx.add(in);
	}

	public void addPlannerTx(Collection in) {
		colPlannerTx.addAll(in);
	}

	/**
	 * Hands out the same live list on every call, so two calls return the same object.
	 */
	public Collection getPlannerTxParams() {
		return colPlannerTx;
	}

	//============================================
	//filter methods for field: EzShipToId
	public void setOpEzShipToId(FilterBeanOp op) {
		opEzShipToId = op;
	}

	public FilterBeanOp getOpEzShipToId() {
		return opEzShipToId;
	}

	/**
	 * Values accumulate across calls until resetOps clears them; no method here removes a single
	 * value.
	 */
	public void addEzShipToId(Long in) {
		colEzShipToId.add(in);
	}

	public void addEzShipToId(Collection in) {
		colEzShipToId.addAll(in);
	}

	public Collection getEzShipToIdParams() {
		return colEzShipToId;
	}

	//============================================
	//filter methods for field: EzBuyerSupplierId
	public void setOpEzBuyerSupplierId(FilterBeanOp op) {
		opEzBuyerSupplierId = op;
	}

	public FilterBeanOp getOpEzBuyerSupplierId() {
		return opEzBuyerSupplierId;
	}

	/**
	 * Single-value adder for this id column takes Long, like the other id columns.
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

	//============================================
	//filter methods for field: PtBuyerPartMstrId
	public void setOpPtBuyerPartMstrId(FilterBeanOp op) {
		opPtBuyerPartMstrId = op;
	}

	public FilterBeanOp getOpPtBuyerPartMstrId() {
		return opPtBuyerPartMstrId;
	}

	public void addPtBuyerPartMstrId(Long in) {
		colPtBuyerPartMstrId.add(in);
	}

	/**
	 * Bulk form of the adder: an empty collection leaves the list unchanged, and a null one throws
	 * NullPointerException from addAll.
	 */
	public void addPtBuyerPartMstrId(Collection in) {
		colPtBuyerPartMstrId.addAll(in);
	}

	public Collection getPtBuyerPartMstrIdParams() {
		return colPtBuyerPartMstrId;
	}

	//============================================
	//filter methods for field: KbSignalId
	public void setOpKbSignalId(FilterBeanOp op) {
		opKbSignalId = op;
	}

	public FilterBeanOp getOpKbSignalId() {
		return opKbSignalId;
	}

	/**
	 * Each call grows the list by exactly one element, even when the value is null.
	 */
	public void addKbSignalId(Long in) {
		colKbSignalId.add(in);
	}

	public void addKbSignalId(Collection in) {
		colKbSignalId.addAll(in);
	}

	public Collection getKbSignalIdParams() {
		return colKbSignalId;
	}

	//============================================
	//filter methods for field: KbStatusId
	public void setOpKbStatusId(FilterBeanOp op) {
		opKbStatusId = op;
	}

	public FilterBeanOp getOpKbStatusId() {
		return opKbStatusId;
	}

	/**
	 * Values for KbStatusId are kept in the order they are added.
	 */
	public void addKbStatusId(Long in) {
		colKbStatusId.add(in);
	}

	public void addKbStatusId(Collection in) {
		colKbStatusId.addAll(in);
	}

	public Collection getKbStatusIdParams() {
		return colKbStatusId;
	}

	//============================================
	//filter methods for field: ShipToNm
	public void setOpShipToNm(FilterBeanOp op) {
		opShipToNm = op;
	}

	public FilterBeanOp getOpShipToNm() {
		return opShipToNm;
	}

	/**
	 * ShipToNm values are appended as given, with duplicates and null included.
	 */
	public void addShipToNm(String in) {
		colShipToNm.add(in);
	}

	public void addShipToNm(Collection in) {
		colShipToNm.addAll(in);
	}

	public Collection getShipToNmParams() {
		return colShipToNm;
	}

	//============================================
	//filter methods for field: BuyerSupplierNm
	public void setOpBuyerSupplierNm(FilterBeanOp op) {
		opBuyerSupplierNm = op;
	}

	public FilterBeanOp getOpBuyerSupplierNm() {
		return opBuyerSupplierNm;
	}

	/**
	 * BuyerSupplierNm values are taken as String here.
	 */
	public void addBuyerSupplierNm(String in) {
		colBuyerSupplierNm.add(in);
	}

	public void addBuyerSupplierNm(Collection in) {
		colBuyerSupplierNm.addAll(in);
	}

	public Collection getBuyerSupplierNmParams() {
		return colBuyerSupplierNm;
	}

	//============================================
	//filter methods for field: BuyerPartNoTx
	public void setOpBuyerPartNoTx(FilterBeanOp op) {
		opBuyerPartNoTx = op;
	}

	public FilterBeanOp getOpBuyerPartNoTx() {
		return opBuyerPartNoTx;
	}

	/**
	 * BuyerPartNoTx values are taken as String and stored without any normalising.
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

	//============================================
	//filter methods for field: PullSignalNo
	public void setOpPullSignalNo(FilterBeanOp op) {
		opPullSignalNo = op;
	}

	public FilterBeanOp getOpPullSignalNo() {
		return opPullSignalNo;
	}

	/**
	 * PullSignalNo values are taken as Long, not String.
	 */
	public void addPullSignalNo(Long in) {
		colPullSignalNo.add(in);
	}

	public void addPullSignalNo(Collection in) {
		colPullSignalNo.addAll(in);
	}

	public Collection getPullSignalNoParams() {
		return colPullSignalNo;
	}

	//============================================
	//filter methods for field: DueQuantity
	public void setOpDueQuantity(FilterBeanOp op) {
		opDueQuantity = op;
	}

	public FilterBeanOp getOpDueQuantity() {
		return opDueQuantity;
	}

	/**
	 * The parameter is a boxed Double, so a primitive double argument is autoboxed, and a null
	 * reference is stored as a null element.
	 */
	public void addDueQuantity(Double in) {
		colDueQuantity.add(in);
	}

	public void addDueQuantity(Collection in) {
		colDueQuantity.addAll(in);
	}

	public Collection getDueQuantityParams() {
		return colDueQuantity;
	}

	//============================================
	//filter methods for field: RecvQuantity
	public void setOpRecvQuantity(FilterBeanOp op) {
		opRecvQuantity = op;
	}

	public FilterBeanOp getOpRecvQuantity() {
		return opRecvQuantity;
	}

	/**
	 * RecvQuantity values are appended like DueQuantity values, as Double.
	 */
	public void addRecvQuantity(Double in) {
		colRecvQuantity.add(in);
	}

	public void addRecvQuantity(Collection in) {
		colRecvQuantity.addAll(in);
	}

	public Collection getRecvQuantityParams() {
		return colRecvQuantity;
	}

	//============================================
	//filter methods for field: DueTs
	public void setOpDueTs(FilterBeanOp op) {
		opDueTs = op;
	}

	public FilterBeanOp getOpDueTs() {
		return opDueTs;
	}

	/**
	 * Stores the EzDate reference passed in. Ordering or range meaning among several dates is left
	 * to whoever reads the list together with opDueTs.
	 */
	public void addDueTs(EzDate in) {
		colDueTs.add(in);
	}

	public void addDueTs(Collection in) {
		colDueTs.addAll(in);
	}

	public Collection getDueTsParams() {
		return colDueTs;
	}

	//============================================
	//filter methods for field: ReceivedTs
	public void setOpReceivedTs(FilterBeanOp op) {
		opReceivedTs = op;
	}

	public FilterBeanOp getOpReceivedTs() {
		return opReceivedTs;
	}

	/**
	 * ReceivedTs values accumulate in call order until resetOps.
	 */
	public void addReceivedTs(EzDate in) {
		colReceivedTs.add(in);
	}

	public void addReceivedTs(Collection in) {
		colReceivedTs.addAll(in);
	}

	public Collection getReceivedTsParams() {
		return colReceivedTs;
	}

	//============================================
	//filter methods for field: ConsumedTs
	public void setOpConsumedTs(FilterBeanOp op) {
		opConsumedTs = op;
	}

	public FilterBeanOp getOpConsumedTs() {
		return opConsumedTs;
	}

	/**
	 * ConsumedTs values are taken as EzDate, the same as the other timestamp columns.
	 */
	public void addConsumedTs(EzDate in) {
		colConsumedTs.add(in);
	}

	public void addConsumedTs(Collection in) {
		colConsumedTs.addAll(in);
	}

	public Collection getConsumedTsParams() {
		return colConsumedTs;
	}

	//============================================
	//filter methods for field: ArchivedTs
	public void setOpArchivedTs(FilterBeanOp op) {
		opArchivedTs = op;
	}

	public FilterBeanOp getOpArchivedTs() {
		return opArchivedTs;
	}

	/**
	 * ArchivedTs values accumulate in call order until resetOps.
	 */
	public void addArchivedTs(EzDate in) {
		colArchivedTs.add(in);
	}

	public void addArchivedTs(Collection in) {
		colArchivedTs.addAll(in);
	}

	public Collection getArchivedTsParams() {
		return colArchivedTs;
	}

	//============================================
	//filter methods for field: CreatedTs
	public void setOpCreatedTs(FilterBeanOp op) {
		opCreatedTs = op;
	}

	public FilterBeanOp getOpCreatedTs() {
		return opCreatedTs;
	}

	/**
	 * CreatedTs values are appended as given.
	 */
	public void addCreatedTs(EzDate in) {
		colCreatedTs.add(in);
	}

	public void addCreatedTs(Collection in) {
		colCreatedTs.addAll(in);
	}

	public Collection getCreatedTsParams() {
		return colCreatedTs;
	}

	//============================================
	//filter methods for field: SentTs
	public void setOpSentTs(FilterBeanOp op) {
		opSentTs = op;
	}

	public FilterBeanOp getOpSentTs() {
		return opSentTs;
	}

	/**
	 * SentTs values are appended as given.
	 */
	public void addSentTs(EzDate in) {
		colSentTs.add(in);
	}

	public void addSentTs(Collection in) {
		colSentTs.addAll(in);
	}

	public Collection getSentTsParams() {
		return colSentTs;
	}

	//============================================
	//filter methods for field: UnconsumedTs
	public void setOpUnconsumedTs(FilterBeanOp op) {
		opUnconsumedTs = op;
	}

	public FilterBeanOp getOpUnconsumedTs() {
		return opUnconsumedTs;
	}

	/**
	 * UnconsumedTs values are appended as given.
	 */
	public void addUnconsumedTs(EzDate in) {
		colUnconsumedTs.add(in);
	}

	public void addUnconsumedTs(Collection in) {
		colUnconsumedTs.addAll(in);
	}

	public Collection getUnconsumedTsParams() {
		return colUnconsumedTs;
	}

	//============================================
	//filter methods for field: CancelTs
	public void setOpCancelTs(FilterBeanOp op) {
		opCancelTs = op;
	}

	public FilterBeanOp getOpCancelTs() {
		return opCancelTs;
	}

	/**
	 * CancelTs values are appended as given.
	 */
	public void addCancelTs(EzDate in) {
		colCancelTs.add(in);
	}

	public void addCancelTs(Collection in) {
		colCancelTs.addAll(in);
	}

	public Collection getCancelTsParams() {
		return colCancelTs;
	}

	//============================================
	//filter methods for field: IntransitQuantity
	public void setOpIntransitQuantity(FilterBeanOp op) {
		opIntransitQuantity = op;
	}

	public FilterBeanOp getOpIntransitQuantity() {
		return opIntransitQuantity;
	}

	/**
	 * IntransitQuantity values are taken as Double, like the other quantity columns.
	 */
	public void addIntransitQuantity(Double in) {
		colIntransitQuantity.add(in);
	}

	public void addIntransitQuantity(Collection in) {
		colIntransitQuantity.addAll(in);
	}

	public Collection getIntransitQuantityParams() {
		return colIntransitQuantity;
	}

	//============================================
	//filter methods for field: SignalTypeCd
	public void setOpSignalTypeCd(FilterBeanOp op) {
		opSignalTypeCd = op;
	}

	public FilterBeanOp getOpSignalTypeCd() {
		return opSignalTypeCd;
	}

	/**
	 * SignalTypeCd values are taken as String.
	 */
	public void addSignalTypeCd(String in) {
		colSignalTypeCd.add(in);
	}

	public void addSignalTypeCd(Collection in) {
		colSignalTypeCd.addAll(in);
	}

	public Collection getSignalTypeCdParams() {
		return colSignalTypeCd;
	}

	//============================================
	//filter methods for field: StatusTcd
	public void setOpStatusTcd(FilterBeanOp op) {
		opStatusTcd = op;
	}

	public FilterBeanOp getOpStatusTcd() {
		return opStatusTcd;
	}

	/**
	 * StatusTcd values are taken as Long, unlike SignalTypeCd, which is taken as String.
	 */
	public void addStatusTcd(Long in) {
		colStatusTcd.add(in);
	}

	public void addStatusTcd(Collection in) {
		colStatusTcd.addAll(in);
	}

	public Collection getStatusTcdParams() {
		return colStatusTcd;
	}

	// Resets every operator to IS_EQUAL and clears every collection of filter values
	public void resetOps() {
		// Works through the columns in declaration order, one operator and list pair each. The
		// inherited single values such as KbKanbanPartId are left alone, so toString can still
		// list them after a reset.
		opKbKanbanPartId = FilterBeanOp.IS_EQUAL;
		// clear() empties the existing list instead of assigning a new one, so references already
		// returned by getKbKanbanPartIdParams see the empty list too.
		colKbKanbanPartId.clear();
		opPlannerTx = FilterBeanOp.IS_EQUAL;
		colPlannerTx.clear();
		opEzShipToId = FilterBeanOp.IS_EQUAL;
		colEzShipToId.clear();
		opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();
		opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
		colPtBuyerPartMstrId.clear();
		opKbSignalId = FilterBeanOp.IS_EQUAL;
		colKbSignalId.clear();
		opKbStatusId = FilterBeanOp.IS_EQUAL;
		colKbStatusId.clear();
		opShipToNm = FilterBeanOp.IS_EQUAL;
		colShipToNm.clear();
		opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
		colBuyerSupplierNm.clear();
		opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
		colBuyerPartNoTx.clear();
		opPullSignalNo = FilterBeanOp.IS_EQUAL;
		colPullSignalNo.clear();
		opDueQuantity = FilterBeanOp.IS_EQUAL;
		colDueQuantity.clear();
		opRecvQuantity = FilterBeanOp.IS_EQUAL;
		colRecvQuantity.clear();
		opDueTs = FilterBeanOp.IS_EQUAL;
		colDueTs.clear();
		opReceivedTs = FilterBeanOp.IS_EQUAL;
		colReceivedTs.clear();
		opConsumedTs = FilterBeanOp.IS_EQUAL;
		colConsumedTs.clear();
		opArchivedTs = FilterBeanOp.IS_EQUAL;
		colArchivedTs.clear();
		opCreatedTs = FilterBeanOp.IS_EQUAL;
		colCreatedTs.clear();
		opSentTs = FilterBeanOp.IS_EQUAL;
		colSentTs.clear();
		opUnconsumedTs = FilterBeanOp.IS_EQUAL;
		colUnconsumedTs.clear();
		opCancelTs = FilterBeanOp.IS_EQUAL;
		colCancelTs.clear();
		opIntransitQuantity = FilterBeanOp.IS_EQUAL;
		colIntransitQuantity.clear();
		opSignalTypeCd = FilterBeanOp.IS_EQUAL;
		colSignalTypeCd.clear();
		opStatusTcd = FilterBeanOp.IS_EQUAL;
		// This is the last pair. A column added to this class without a pair here would keep its
		// operator and values across a reset.
		colStatusTcd.clear();
	}

	/**
	 * Builds a one-line summary of which columns take part in the filter. Only the inherited
	 * single value and the operator name are shown for each column.
	 */
	public String toString() {
		// The prefix ends in a colon with no space, so the first entry follows it directly.
		StringBuffer sb = new StringBuffer("KbKanbanSignalsView filter:");
		// A column is listed when its inherited single value is non-null, or when its operator is
		// IS_NULL or IS_NOT_NULL, which need no value. With the default IS_EQUAL and a null value
		// the column is skipped, and because || short-circuits, the operator is not consulted when
		// the value is non-null.
		if ((KbKanbanPartId != null)
				|| opKbKanbanPartId.equals(FilterBeanOp.IS_NULL)
				|| opKbKanbanPartId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("KbKanbanPartId=[").append(getKbKanbanPartId()).append(
					"];op=[").append(opKbKanbanPartId.getOpName())
					.append("], ");
		}
		// Example: if PlannerTx holds "A1", every other value is null and every operator is
		// IS_EQUAL, the result is KbKanbanSignalsView filter:PlannerTx=[A1];op=[name], . where
		// name is whatever getOpName returns.
		if ((PlannerTx != null) || opPlannerTx.equals(FilterBeanOp.IS_NULL)
				|| opPlannerTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PlannerTx=[").append(getPlannerTx()).append("];op=[")
					.append(opPlannerTx.getOpName()).append("], ");
		}
		// With EzShipToId null and its operator set to IS_NULL, the entry is still written, and
		// the value shows as whatever getEzShipToId() yields.
		if ((EzShipToId != null) || opEzShipToId.equals(FilterBeanOp.IS_NULL)
				|| opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzShipToId=[").append(getEzShipToId()).append("];op=[")
					.append(opEzShipToId.getOpName()).append("], ");
		}
		if ((EzBuyerSupplierId != null)
				|| opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL)
				|| opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzBuyerSupplierId=[").append(getEzBuyerSupplierId())
					.append("];op=[").append(opEzBuyerSupplierId.getOpName())
					.append("], ");
		}
		if ((PtBuyerPartMstrId != null)
				|| opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL)
				|| opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PtBuyerPartMstrId=[").append(getPtBuyerPartMstrId())
					.append("];op=[").append(opPtBuyerPartMstrId.getOpName())
					.append("], ");
		}
		// The value lists are never printed, so several values added through addKbSignalId do not
		// appear here.
		if ((KbSignalId != null) || opKbSignalId.equals(FilterBeanOp.IS_NULL)
				|| opKbSignalId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("KbSignalId=[").append(getKbSignalId()).append("];op=[")
					.append(opKbSignalId.getOpName()).append("], ");
		}
		if ((KbStatusId != null) || opKbStatusId.equals(FilterBeanOp.IS_NULL)
				|| opKbStatusId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("KbStatusId=[").append(getKbStatusId()).append("];op=[")
					.append(opKbStatusId.getOpName()).append("], ");
		}
		if ((ShipToNm != null) || opShipToNm.equals(FilterBeanOp.IS_NULL)
				|| opShipToNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShipToNm=[").append(getShipToNm()).append("];op=[")
					.append(opShipToNm.getOpName()).append("], ");
		}
		if ((BuyerSupplierNm != null)
				|| opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL)
				|| opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BuyerSupplierNm=[").append(getBuyerSupplierNm()).append(
					"];op=[").append(opBuyerSupplierNm.getOpName())
					.append("], ");
		}
		if ((BuyerPartNoTx != null)
				|| opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL)
				|| opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BuyerPartNoTx=[").append(getBuyerPartNoTx()).append(
					"];op=[").append(opBuyerPartNoTx.getOpName()).append("], ");
		}
		if ((PullSignalNo != null)
				|| opPullSignalNo.equals(FilterBeanOp.IS_NULL)
				|| opPullSignalNo.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PullSignalNo=[").append(getPullSignalNo())
					.append("];op=[").append(opPullSignalNo.getOpName())
					.append("], ");
		}
		// Quantities are appended through StringBuffer.append(Object), which writes the text of
		// the object returned by the getter.
		if ((DueQuantity != null) || opDueQuantity.equals(FilterBeanOp.IS_NULL)
				|| opDueQuantity.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DueQuantity=[").append(getDueQuantity()).append(
					"];op=[").append(opDueQuantity.getOpName()).append("], ");
		}
		if ((RecvQuantity != null)
				|| opRecvQuantity.equals(FilterBeanOp.IS_NULL)
				|| opRecvQuantity.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("RecvQuantity=[").append(getRecvQuantity()).append(
					"];op=[").append(opRecvQuantity.getOpName()).append("], ");
		}
		// Timestamp entries print the EzDate through its own toString via
		// StringBuffer.append(Object).
		if ((DueTs != null) || opDueTs.equals(FilterBeanOp.IS_NULL)
				|| opDueTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DueTs=[").append(getDueTs()).append("];op=[").append(
					opDueTs.getOpName()).append("], ");
		}
		if ((ReceivedTs != null) || opReceivedTs.equals(FilterBeanOp.IS_NULL)
				|| opReceivedTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ReceivedTs=[").append(getReceivedTs()).append(
					"];op=[").append(opReceivedTs.getOpName()).append("], ");
		}
		if ((ConsumedTs != null) || opConsumedTs.equals(FilterBeanOp.IS_NULL)
				|| opConsumedTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ConsumedTs=[").append(getConsumedTs()).append(
					"];op=[").append(opConsumedTs.getOpName()).append("], ");
		}
		if ((ArchivedTs != null) || opArchivedTs.equals(FilterBeanOp.IS_NULL)
				|| opArchivedTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ArchivedTs=[").append(getArchivedTs()).append(
					"];op=[").append(opArchivedTs.getOpName()).append("], ");
		}
		if ((CreatedTs != null) || opCreatedTs.equals(FilterBeanOp.IS_NULL)
				|| opCreatedTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CreatedTs=[").append(getCreatedTs()).append("];op=[")
					.append(opCreatedTs.getOpName()).append("], ");
		}
		if ((SentTs != null) || opSentTs.equals(FilterBeanOp.IS_NULL)
				|| opSentTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("SentTs=[").append(getSentTs()).append("];op=[").append(
					opSentTs.getOpName()).append("], ");
		}
		if ((UnconsumedTs != null)
				|| opUnconsumedTs.equals(FilterBeanOp.IS_NULL)
				|| opUnconsumedTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UnconsumedTs=[").append(getUnconsumedTs()).append(
					"];op=[").append(opUnconsumedTs.getOpName()).append("], ");
		}
		if ((CancelTs != null) || opCancelTs.equals(FilterBeanOp.IS_NULL)
				|| opCancelTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CancelTs=[").append(getCancelTs()).append("];op=[")
					.append(opCancelTs.getOpName()).append("], ");
		}
		// Same rule as every other column: listed if the value is set or the operator is one of
		// the two null tests.
		if ((IntransitQuantity != null)
				|| opIntransitQuantity.equals(FilterBeanOp.IS_NULL)
				|| opIntransitQuantity.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("IntransitQuantity=[").append(getIntransitQuantity())
					.append("];op=[").append(opIntransitQuantity.getOpName())
					.append("], ");
		}
		if ((SignalTypeCd != null)
				|| opSignalTypeCd.equals(FilterBeanOp.IS_NULL)
				|| opSignalTypeCd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("SignalTypeCd=[").append(getSignalTypeCd()).append(
					"];op=[").append(opSignalTypeCd.getOpName()).append("], ");
		}
		// The StatusTcd check mirrors the others; changing the listing rule means changing all 24
		// conditions alike.
		if ((StatusTcd != null) || opStatusTcd.equals(FilterBeanOp.IS_NULL)
				|| opStatusTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("StatusTcd=[").append(getStatusTcd()).append("];op=[")
					.append(opStatusTcd.getOpName()).append("], ");
		}

		// Every entry ends with ", ", so the text ends in ", ." when at least one column is
		// listed, and is just the prefix plus "." when none is.
		sb.append('.');
		return sb.toString();
	}

	/**
	 * Delegates to the superclass. This class adds none of its operators or value lists to the
	 * comparison.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	/**
	 * Uses the same superclass basis as equals, keeping the two consistent. Nothing from the
	 * operators or lists is mixed into the hash here.
	 */
	public int hashCode() {
		return super.hashCode();
	}
}
