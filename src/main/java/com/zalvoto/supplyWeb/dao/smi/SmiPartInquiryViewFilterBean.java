/*
 * Holds the criteria for a filtered load of the part inquiry view. For each of the four columns it
 * keeps a comparison operator and a list of parameter values, beside the single column value it
 * inherits from the view bean. Callers set an operator and add values, and the DAO reads them back
 * through the getOp and Params getters. resetOps returns every column to IS_EQUAL with no values,
 * ready for the next filter.
 */
package com.zalvoto.supplyWeb.dao.smi;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter class to support load(filter) for class SmiPartInquiryViewBean.
 */
public class SmiPartInquiryViewFilterBean extends SmiPartInquiryViewBean {

	/**
	 * Each operator starts as IS_EQUAL, the same value resetOps restores.
	 */
	protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSmiPartYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPartDescrTx = FilterBeanOp.IS_EQUAL;

	/**
	 * Every list starts empty and is never null, so callers can add to it or iterate it at once.
	 */
	protected Collection colPtBuyerPartMstrId = new ArrayList();
	protected Collection colSmiPartYn = new ArrayList();
	protected Collection colBuyerPartNoTx = new ArrayList();
	protected Collection colPartDescrTx = new ArrayList();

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
	 * The Collection overload appends every element of the given collection, so one call can add
	 * many values, and values added earlier are kept.
	 */
	public void addPtBuyerPartMstrId(Collection in) {
		colPtBuyerPartMstrId.addAll(in);
	}

	/**
	 * The live list is returned rather than a copy, so changes made through it change this filter.
	 */
	public Collection getPtBuyerPartMstrIdParams() {
		return colPtBuyerPartMstrId;
	}

	public void setOpSmiPartYn(FilterBeanOp op) {
		opSmiPartYn = op;
	}

	public FilterBeanOp getOpSmiPartYn() {
		return opSmiPartYn;
	}

	public void addSmiPartYn(Boolean in) {
		colSmiPartYn.add(in);
	}

	public void addSmiPartYn(Collection in) {
		colSmiPartYn.addAll(in);
	}

	public Collection getSmiPartYnParams() {
		return colSmiPartYn;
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
	 * Only operators and value lists are reset; the single column values read by the inherited
	 * getters stay as they were.
	 */
	public void resetOps() {

		opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
		colPtBuyerPartMstrId.clear();
		opSmiPartYn = FilterBeanOp.IS_EQUAL;
		colSmiPartYn.clear();
		opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
		colBuyerPartNoTx.clear();
		opPartDescrTx = FilterBeanOp.IS_EQUAL;
		colPartDescrTx.clear();
	}

	public String toString() {

		StringBuffer sb = new StringBuffer("SmiPartInquiryView filter:");

		// A column is printed when its single value is set, or when its operator is IS_NULL or
		// IS_NOT_NULL, which need no value. For example, a null id with IS_EQUAL is left out,
		// while IS_NULL prints PtBuyerPartMstrId=[null] with that operator's name. The value lists
		// are never printed.
		if ( getPtBuyerPartMstrId() != null || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PtBuyerPartMstrId=[");
			sb.append(getPtBuyerPartMstrId());
			sb.append("];op="); sb.append("[");
			sb.append(opPtBuyerPartMstrId.getOpName());
			sb.append("], ");
		}
		if ( getSmiPartYn() != null || opSmiPartYn.equals(FilterBeanOp.IS_NULL) || opSmiPartYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("SmiPartYn=[");
			sb.append(getSmiPartYn());
			sb.append("];op="); sb.append("[");
			sb.append(opSmiPartYn.getOpName());
			sb.append("], ");
		}
		if ( getBuyerPartNoTx() != null || opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL) || opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BuyerPartNoTx=[");
			sb.append(getBuyerPartNoTx());
			sb.append("];op="); sb.append("[");
			sb.append(opBuyerPartNoTx.getOpName());
			sb.append("], ");
		}
		if ( getPartDescrTx() != null || opPartDescrTx.equals(FilterBeanOp.IS_NULL) || opPartDescrTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PartDescrTx=[");
			sb.append(getPartDescrTx());
			sb.append("];op="); sb.append("[");
			sb.append(opPartDescrTx.getOpName());
			sb.append("], ");
		}

		// With no column printed, the text is just the prefix and this period: "SmiPartInquiryView
		// filter:.".
		sb.append('.');

		return sb.toString();
	} // toString

	/**
	 * Both equals and hashCode go to the parent bean's rule, so the two stay consistent with each
	 * other.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	} // equals

	public int hashCode() {
		return super.hashCode();
	} // hashCode

} // class SmiPartInquiryViewFilterBean
