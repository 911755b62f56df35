/*
 * Extends the history view bean with one comparison operator and one value list per column, so a
 * filter can carry the inherited single values plus these extra lists. Every operator starts as
 * IS_EQUAL and every list starts empty. Callers set operators and add values, and the getOp and
 * Params getters hand them back. resetOps returns the filter to that start state without touching
 * the inherited values.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class PpoHeaderHistoryViewFilterBean extends PpoHeaderHistoryViewBean {

	/**
	 * Operators, one per column; each defaults to IS_EQUAL and resetOps restores that default.
	 */
	protected FilterBeanOp opPpoHeaderId      = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs         = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPpoDetailId      = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPpoLineNoTx      = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerPartNoTx    = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opActivityTcd      = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opOrderQtyAm       = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUnitPriceAm      = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opOrderRequireDt   = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opNegotiateCommentsTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPpoActivityId    = FilterBeanOp.IS_EQUAL;
	/**
	 * Raw ArrayLists of values, one per column. The single-value add overloads take the column's
	 * type, but the Collection overloads accept elements of any type, since nothing here checks
	 * them.
	 */
	protected Collection   colPpoHeaderId     = new ArrayList();
	protected Collection   colCreateTs        = new ArrayList();
	protected Collection   colPpoDetailId     = new ArrayList();
	protected Collection   colPpoLineNoTx     = new ArrayList();
	protected Collection   colBuyerPartNoTx   = new ArrayList();
	protected Collection   colActivityTcd     = new ArrayList();
	protected Collection   colOrderQtyAm      = new ArrayList();
	protected Collection   colUnitPriceAm     = new ArrayList();
	protected Collection   colOrderRequireDt  = new ArrayList();
	protected Collection   colNegotiateCommentsTx = new ArrayList();
	protected Collection   colPpoActivityId   = new ArrayList();



	public  void  setOpPpoHeaderId(FilterBeanOp op) {
		opPpoHeaderId = op;
	}


	public  FilterBeanOp  getOpPpoHeaderId() {
		return  opPpoHeaderId;
	}


	/**
	 * Appends rather than replaces, so repeated calls build up a list of values; duplicates and
	 * null are kept as given.
	 */
	public  void  addPpoHeaderId(Long in) {
		colPpoHeaderId.add(in);
	}


	/**
	 * Copies every element of the given collection into the list; passing null makes addAll throw
	 * NullPointerException.
	 */
	public  void  addPpoHeaderId(Collection in) {
		colPpoHeaderId.addAll(in);
	}


	/**
	 * Returns the bean's own list, not a copy, so changes the caller makes show up in this filter,
	 * and resetOps empties it.
	 */
	public  Collection  getPpoHeaderIdParams() {
		return  colPpoHeaderId;
	}


	/**
	 * CreateTs follows the same set, add and get pattern as PpoHeaderId, holding EzDate values.
	 */
	public  void  setOpCreateTs(FilterBeanOp op) {
		opCreateTs = op;
	}


	public  FilterBeanOp  getOpCreateTs() {
		return  opCreateTs;
	}


	public  void  addCreateTs(EzDate in) {
		colCreateTs.add(in);
	}


	public  void  addCreateTs(Collection in) {
		colCreateTs.addAll(in);
	}


	public  Collection  getCreateTsParams() {
		return  colCreateTs;
	}


	public  void  setOpPpoDetailId(FilterBeanOp op) {
		opPpoDetailId = op;
	}


	public  FilterBeanOp  getOpPpoDetailId() {
		return  opPpoDetailId;
	}


	public  void  addPpoDetailId(Long in) {
		colPpoDetailId.add(in);
	}


	public  void  addPpoDetailId(Collection in) {
		colPpoDetailId.addAll(in);
	}


	public  Collection  getPpoDetailIdParams() {
		return  colPpoDetailId;
	}


	public  void  setOpPpoLineNoTx(FilterBeanOp op) {
		opPpoLineNoTx = op;
	}


	public  FilterBeanOp  getOpPpoLineNoTx() {
		return  opPpoLineNoTx;
	}


	public  void  addPpoLineNoTx(String in) {
		colPpoLineNoTx.add(in);
	}


	public  void  addPpoLineNoTx(Collection in) {
		colPpoLineNoTx.addAll(in);
	}


	public  Collection  getPpoLineNoTxParams() {
		return  colPpoLineNoTx;
	}


	public  void  setOpBuyerPartNoTx(FilterBeanOp op) {
		opBuyerPartNoTx = op;
	}


	public  FilterBeanOp  getOpBuyerPartNoTx() {
		return  opBuyerPartNoTx;
	}


	public  void  addBuyerPartNoTx(String in) {
		colBuyerPartNoTx.add(in);
	}


	public  void  addBuyerPartNoTx(Collection in) {
		colBuyerPartNoTx.addAll(in);
	}


	public  Collection  getBuyerPartNoTxParams() {
		return  colBuyerPartNoTx;
	}


	public  void  setOpActivityTcd(FilterBeanOp op) {
		opActivityTcd = op;
	}


	public  FilterBeanOp  getOpActivityTcd() {
		return  opActivityTcd;
	}


	public  void  addActivityTcd(Long in) {
		colActivityTcd.add(in);
	}


	public  void  addActivityTcd(Collection in) {
		colActivityTcd.addAll(in);
	}


	public  Collection  getActivityTcdParams() {
		return  colActivityTcd;
	}


	/**
	 * OrderQtyAm and UnitPriceAm follow the same pattern, holding Double values.
	 */
	public  void  setOpOrderQtyAm(FilterBeanOp op) {
		opOrderQtyAm = op;
	}


	public  FilterBeanOp  getOpOrderQtyAm() {
		return  opOrderQtyAm;
	}


	public  void  addOrderQtyAm(Double in) {
		colOrderQtyAm.add(in);
	}


	public  void  addOrderQtyAm(Collection in) {
		colOrderQtyAm.addAll(in);
	}


	public  Collection  getOrderQtyAmParams() {
		return  colOrderQtyAm;
	}


	public  void  setOpUnitPriceAm(FilterBeanOp op) {
		opUnitPriceAm = op;
	}


	public  FilterBeanOp  getOpUnitPriceAm() {
		return  opUnitPriceAm;
	}


	public  void  addUnitPriceAm(Double in) {
		colUnitPriceAm.add(in);
	}


	public  void  addUnitPriceAm(Collection in) {
		colUnitPriceAm.addAll(in);
	}


	public  Collection  getUnitPriceAmParams() {
		return  colUnitPriceAm;
	}


	public  void  setOpOrderRequireDt(FilterBeanOp op) {
		opOrderRequireDt = op;
	}


	public  FilterBeanOp  getOpOrderRequireDt() {
		return  opOrderRequireDt;
	}


	public  void  addOrderRequireDt(EzDate in) {
		colOrderRequireDt.add(in);
	}


	public  void  addOrderRequireDt(Collection in) {
		colOrderRequireDt.addAll(in);
	}


	public  Collection  getOrderRequireDtParams() {
		return  colOrderRequireDt;
	}


	public  void  setOpNegotiateCommentsTx(FilterBeanOp op) {
		opNegotiateCommentsTx = op;
	}


	public  FilterBeanOp  getOpNegotiateCommentsTx() {
		return  opNegotiateCommentsTx;
	}


	public  void  addNegotiateCommentsTx(String in) {
		colNegotiateCommentsTx.add(in);
	}


	public  void  addNegotiateCommentsTx(Collection in) {
		colNegotiateCommentsTx.addAll(in);
	}


	public  Collection  getNegotiateCommentsTxParams() {
		return  colNegotiateCommentsTx;
	}


	public  void  setOpPpoActivityId(FilterBeanOp op) {
		opPpoActivityId = op;
	}


	public  FilterBeanOp  getOpPpoActivityId() {
		return  opPpoActivityId;
	}


	public  void  addPpoActivityId(Long in) {
		colPpoActivityId.add(in);
	}


	public  void  addPpoActivityId(Collection in) {
		colPpoActivityId.addAll(in);
	}


	public  Collection  getPpoActivityIdParams() {
		return  colPpoActivityId;
	}


	/**
	 * Sets every operator back to IS_EQUAL and empties every value list in place. List references
	 * taken earlier from the Params getters stay linked to this filter but are now empty. The
	 * inherited single values are left as they are.
	 */
	public  void  resetOps() {
		opPpoHeaderId    = FilterBeanOp.IS_EQUAL;
		colPpoHeaderId.clear();
		opCreateTs       = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();
		opPpoDetailId    = FilterBeanOp.IS_EQUAL;
		colPpoDetailId.clear();
		opPpoLineNoTx    = FilterBeanOp.IS_EQUAL;
		colPpoLineNoTx.clear();
		opBuyerPartNoTx  = FilterBeanOp.IS_EQUAL;
		colBuyerPartNoTx.clear();
		opActivityTcd    = FilterBeanOp.IS_EQUAL;
		colActivityTcd.clear();
		opOrderQtyAm     = FilterBeanOp.IS_EQUAL;
		colOrderQtyAm.clear();
		opUnitPriceAm    = FilterBeanOp.IS_EQUAL;
		colUnitPriceAm.clear();
		opOrderRequireDt = FilterBeanOp.IS_EQUAL;
		colOrderRequireDt.clear();
		opNegotiateCommentsTx = FilterBeanOp.IS_EQUAL;
		colNegotiateCommentsTx.clear();
		opPpoActivityId  = FilterBeanOp.IS_EQUAL;
		colPpoActivityId.clear();
	}


	/**
	 * Lists only the columns whose inherited single value is non-null, or whose operator is
	 * IS_NULL or IS_NOT_NULL, since those two operators need no value; the value lists are not
	 * printed. For example, PpoHeaderId 5 with IS_EQUAL adds PpoHeaderId=[5];op=[ followed by the
	 * operator's name and then ], while a fresh filter with nothing set prints just the prefix
	 * followed by a period.
	 */
	public  String  toString() {
		StringBuffer  sb = new StringBuffer("PpoHeaderHistoryView filter:");

		// When the operator tests for null, the column is printed even though its value shows as
		// null.
		if ( (PpoHeaderId!=null) || 
				opPpoHeaderId.equals(FilterBeanOp.IS_NULL) || 
				opPpoHeaderId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("PpoHeaderId=["); sb.append(getPpoHeaderId()); sb.append("];op=[");
			sb.append(opPpoHeaderId.getOpName()); sb.append("], ");
		}

		if ( (CreateTs!=null) || 
				opCreateTs.equals(FilterBeanOp.IS_NULL) || 
				opCreateTs.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("CreateTs=["); sb.append(getCreateTs()); sb.append("];op=[");
			sb.append(opCreateTs.getOpName()); sb.append("], ");
		}

		if ( (PpoDetailId!=null) || 
				opPpoDetailId.equals(FilterBeanOp.IS_NULL) || 
				opPpoDetailId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("PpoDetailId=["); sb.append(getPpoDetailId()); sb.append("];op=[");
			sb.append(opPpoDetailId.getOpName()); sb.append("], ");
		}

		if ( (PpoLineNoTx!=null) || 
				opPpoLineNoTx.equals(FilterBeanOp.IS_NULL) || 
				opPpoLineNoTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("PpoLineNoTx=["); sb.append(getPpoLineNoTx()); sb.append("];op=[");
			sb.append(opPpoLineNoTx.getOpName()); sb.append("], ");
		}

		if ( (BuyerPartNoTx!=null) || 
				opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL) || 
				opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("BuyerPartNoTx=["); sb.append(getBuyerPartNoTx()); sb.append("];op=[");
			sb.append(opBuyerPartNoTx.getOpName()); sb.append("], ");
		}

		if ( (ActivityTcd!=null) || 
				opActivityTcd.equals(FilterBeanOp.IS_NULL) || 
				opActivityTcd.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("ActivityTcd=["); sb.append(getActivityTcd()); sb.append("];op=[");
			sb.append(opActivityTcd.getOpName()); sb.append("], ");
		}

		if ( (OrderQtyAm!=null) || 
				opOrderQtyAm.equals(FilterBeanOp.IS_NULL) || 
				opOrderQtyAm.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("OrderQtyAm=["); sb.append(getOrderQtyAm()); sb.append("];op=[");
			sb.append(opOrderQtyAm.getOpName()); sb.append("], ");
		}

		if ( (UnitPriceAm!=null) || 
				opUnitPriceAm.equals(FilterBeanOp.IS_NULL) || 
				opUnitPriceAm.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("UnitPriceAm=["); sb.append(getUnitPriceAm()); sb.append("];op=[");
			sb.append(opUnitPriceAm.getOpName()); sb.append("], ");
		}

		if ( (OrderRequireDt!=null) || 
				opOrderRequireDt.equals(FilterBeanOp.IS_NULL) || 
				opOrderRequireDt.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("OrderRequireDt=["); sb.append(getOrderRequireDt()); sb.append("];op=[");
			sb.append(opOrderRequireDt.getOpName()); sb.append("], ");
		}

		if ( (NegotiateCommentsTx!=null) || 
				opNegotiateCommentsTx.equals(FilterBeanOp.IS_NULL) || 
				opNegotiateCommentsTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("NegotiateCommentsTx=["); sb.append(getNegotiateCommentsTx()); sb.append("];op=[");
			sb.append(opNegotiateCommentsTx.getOpName()); sb.append("], ");
		}

		if ( (PpoActivityId!=null) || 
				opPpoActivityId.equals(FilterBeanOp.IS_NULL) || 
				opPpoActivityId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("PpoActivityId=["); sb.append(getPpoActivityId()); sb.append("];op=[");
			sb.append(opPpoActivityId.getOpName()); sb.append("], ");
		}

		// Closes the text with a period, which comes after the trailing comma and space left by
		// the last column printed.
		sb.append('.');
		return  sb.toString();
	}
	
	/**
	 * Delegates to the parent class; nothing here adds the operators or value lists to the
	 * comparison.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	/**
	 * Delegates the same way as equals, so the two stay consistent.
	 */
	public int hashCode() {
		return super.hashCode();
	}
}
