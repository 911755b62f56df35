/*
 * Holds the criteria for filtering rows of the PgToleranceAlertView, layered on the inherited view
 * bean. Each of ten columns pairs a FilterBeanOp field (starting as IS_EQUAL) with a list of
 * values that callers fill through the add methods. Code that builds the query reads each pair
 * back through getOpX and getXParams. resetOps returns every pair to its starting state so the
 * bean can be reused. toString reports the inherited single values with their operators, and
 * equality is left entirely to the superclass.
 */
package com.zalvoto.supplyWeb.dao.pg;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

public class PgToleranceAlertViewFilterBean extends PgToleranceAlertViewBean {
	/**
	 * Each op field is read together with the col field of the same column. IS_EQUAL is the
	 * default, so a column that only receives values is compared for equality unless a setter
	 * changes it.
	 */
	protected FilterBeanOp opEvPgToleranceId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPgHeaderId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEvAlertSubscriptionId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEvEventTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzUserContactId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opProductGroupNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opProductGroupTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opTolerancePct = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opToleranceNo = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEvPgToleranceTypeId = FilterBeanOp.IS_EQUAL;
	/**
	 * The raw ArrayLists keep values in insertion order and keep duplicates. The Collection
	 * overloads of the add methods copy elements without checking their type, so any object can
	 * end up in a list. Only the single-value overloads restrict the type, to Long, String or
	 * Double.
	 */
	protected Collection colEvPgToleranceId = new ArrayList();
	protected Collection colPgHeaderId = new ArrayList();
	protected Collection colEvAlertSubscriptionId = new ArrayList();
	protected Collection colEvEventTypeId = new ArrayList();
	protected Collection colEzUserContactId = new ArrayList();
	protected Collection colProductGroupNm = new ArrayList();
	protected Collection colProductGroupTx = new ArrayList();
	protected Collection colTolerancePct = new ArrayList();
	protected Collection colToleranceNo = new ArrayList();
	protected Collection colEvPgToleranceTypeId = new ArrayList();

	//--Set operators, adding values is done using the addColumn methods
	public void setOpEvPgToleranceId(FilterBeanOp op) {
		// Only the operator changes; values already added to colEvPgToleranceId stay in place.
		opEvPgToleranceId = op;
	}
	public FilterBeanOp getOpEvPgToleranceId() {
		return opEvPgToleranceId;
	}
	public void addEvPgToleranceId(Long value) {
		// Appends one value, so repeated calls build a list: addEvPgToleranceId(1L) then
		// addEvPgToleranceId(2L) leaves [1, 2]. A null argument is stored as an element.
		colEvPgToleranceId.add(value);
	}
	public void addEvPgToleranceId(Collection values) {
		// Copies every element of values into the list. Passing a null collection throws
		// NullPointerException from ArrayList.addAll.
		colEvPgToleranceId.addAll(values);
	}
	public Collection getEvPgToleranceIdParams() {
		// Returns the live list, not a copy, so anything the caller adds or removes changes this
		// filter directly.
		return colEvPgToleranceId;
	}
	public void setOpPgHeaderId(FilterBeanOp op) {
		opPgHeaderId = op;
	}
	public FilterBeanOp getOpPgHeaderId() {
		return opPgHeaderId;
	}
	public void addPgHeaderId(Long value) {
		colPgHeaderId.add(value);
	}
	public void addPgHeaderId(Collection values) {
		colPgHeaderId.addAll(values);
	}
	public Collection getPgHeaderIdParams() {
		return colPgHeaderId;
	}
	public void setOpEvAlertSubscriptionId(FilterBeanOp op) {
		opEvAlertSubscriptionId = op;
	}
	public FilterBeanOp getOpEvAlertSubscriptionId() {
		return opEvAlertSubscriptionId;
	}
	public void addEvAlertSubscriptionId(Long value) {
		colEvAlertSubscriptionId.add(value);
	}
	public void addEvAlertSubscriptionId(Collection values) {
		colEvAlertSubscriptionId.addAll(values);
	}
	public Collection getEvAlertSubscriptionIdParams() {
		return colEvAlertSubscriptionId;
	}
	public void setOpEvEventTypeId(FilterBeanOp op) {
		opEvEventTypeId = op;
	}
	public FilterBeanOp getOpEvEventTypeId() {
		return opEvEventTypeId;
	}
	public void addEvEventTypeId(Long value) {
		colEvEventTypeId.add(value);
	}
	public void addEvEventTypeId(Collection values) {
		colEvEventTypeId.addAll(values);
	}
	public Collection getEvEventTypeIdParams() {
		return colEvEventTypeId;
	}
	public void setOpEzUserContactId(FilterBeanOp op) {
		opEzUserContactId = op;
	}
	public FilterBeanOp getOpEzUserContactId() {
		return opEzUserContactId;
	}
	public void addEzUserContactId(Long value) {
		colEzUserContactId.add(value);
	}
	public void addEzUserContactId(Collection values) {
		colEzUserContactId.addAll(values);
	}
	public Collection getEzUserContactIdParams() {
		return colEzUserContactId;
	}
	public void setOpProductGroupNm(FilterBeanOp op) {
		opProductGroupNm = op;
	}
	public FilterBeanOp getOpProductGroupNm() {
		return opProductGroupNm;
	}
	public void addProductGroupNm(String value) {
		// String columns use the same scheme as the Long columns; only the parameter type of the
		// single-value add differs.
		colProductGroupNm.add(value);
	}
	public void addProductGroupNm(Collection values) {
		colProductGroupNm.addAll(values);
	}
	public Collection getProductGroupNmParams() {
		return colProductGroupNm;
	}
	public void setOpProductGroupTx(FilterBeanOp op) {
		opProductGroupTx = op;
	}
	public FilterBeanOp getOpProductGroupTx() {
		return opProductGroupTx;
	}
	public void addProductGroupTx(String value) {
		colProductGroupTx.add(value);
	}
	public void addProductGroupTx(Collection values) {
		colProductGroupTx.addAll(values);
	}
	public Collection getProductGroupTxParams() {
		return colProductGroupTx;
	}
	public void setOpTolerancePct(FilterBeanOp op) {
		opTolerancePct = op;
	}
	public FilterBeanOp getOpTolerancePct() {
		return opTolerancePct;
	}
	public void addTolerancePct(Double value) {
		// Tolerance percentages are stored as Double objects and compared using whatever operator
		// opTolerancePct holds.
		colTolerancePct.add(value);
	}
	public void addTolerancePct(Collection values) {
		colTolerancePct.addAll(values);
	}
	public Collection getTolerancePctParams() {
		return colTolerancePct;
	}
	public void setOpToleranceNo(FilterBeanOp op) {
		opToleranceNo = op;
	}
	public FilterBeanOp getOpToleranceNo() {
		return opToleranceNo;
	}
	public void addToleranceNo(Long value) {
		colToleranceNo.add(value);
	}
	public void addToleranceNo(Collection values) {
		colToleranceNo.addAll(values);
	}
	public Collection getToleranceNoParams() {
		return colToleranceNo;
	}
	public void setOpEvPgToleranceTypeId(FilterBeanOp op) {
		opEvPgToleranceTypeId = op;
	}
	public FilterBeanOp getOpEvPgToleranceTypeId() {
		return opEvPgToleranceTypeId;
	}
	public void addEvPgToleranceTypeId(Long value) {
		// Same pattern as the other columns: values accumulate here until resetOps clears them.
		colEvPgToleranceTypeId.add(value);
	}
	public void addEvPgToleranceTypeId(Collection values) {
		colEvPgToleranceTypeId.addAll(values);
	}
	public Collection getEvPgToleranceTypeIdParams() {
		return colEvPgToleranceTypeId;
	}


	public void resetOps() {
		// Each column goes back to IS_EQUAL and its value list is emptied. The single values
		// inherited from the superclass are not touched, so a fully fresh filter also needs those
		// cleared.
		opEvPgToleranceId = FilterBeanOp.IS_EQUAL;
		colEvPgToleranceId.clear();
		opPgHeaderId = FilterBeanOp.IS_EQUAL;
		colPgHeaderId.clear();
		opEvAlertSubscriptionId = FilterBeanOp.IS_EQUAL;
		colEvAlertSubscriptionId.clear();
		opEvEventTypeId = FilterBeanOp.IS_EQUAL;
		colEvEventTypeId.clear();
		opEzUserContactId = FilterBeanOp.IS_EQUAL;
		colEzUserContactId.clear();
		opProductGroupNm = FilterBeanOp.IS_EQUAL;
		colProductGroupNm.clear();
		opProductGroupTx = FilterBeanOp.IS_EQUAL;
		colProductGroupTx.clear();
		opTolerancePct = FilterBeanOp.IS_EQUAL;
		colTolerancePct.clear();
		opToleranceNo = FilterBeanOp.IS_EQUAL;
		colToleranceNo.clear();
		opEvPgToleranceTypeId = FilterBeanOp.IS_EQUAL;
		colEvPgToleranceTypeId.clear();
	}

	public String toString() {
		// A column is printed when its inherited single value is non-null, or when its operator is
		// IS_NULL or IS_NOT_NULL, which need no value. Values held in the col lists are never
		// printed.
		StringBuffer sb = new StringBuffer("PgToleranceAlertView filter:");
		//EvPgToleranceId
		if ((EvPgToleranceId != null) || opEvPgToleranceId.equals(FilterBeanOp.IS_NULL) || opEvPgToleranceId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EvPgToleranceId=[");
			// Prints the inherited single value through its getter, not the colEvPgToleranceId
			// list.
			sb.append(getEvPgToleranceId());
			sb.append("];op=[");
			sb.append(opEvPgToleranceId.getOpName());
			sb.append("], ");
		}
		//PgHeaderId
		if ((PgHeaderId != null) || opPgHeaderId.equals(FilterBeanOp.IS_NULL) || opPgHeaderId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PgHeaderId=[");
			sb.append(getPgHeaderId());
			sb.append("];op=[");
			sb.append(opPgHeaderId.getOpName());
			sb.append("], ");
		}
		//EvAlertSubscriptionId
		if ((EvAlertSubscriptionId != null) || opEvAlertSubscriptionId.equals(FilterBeanOp.IS_NULL) || opEvAlertSubscriptionId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EvAlertSubscriptionId=[");
			sb.append(getEvAlertSubscriptionId());
			sb.append("];op=[");
			sb.append(opEvAlertSubscriptionId.getOpName());
			sb.append("], ");
		}
		//EvEventTypeId
		if ((EvEventTypeId != null) || opEvEventTypeId.equals(FilterBeanOp.IS_NULL) || opEvEventTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EvEventTypeId=[");
			sb.append(getEvEventTypeId());
			sb.append("];op=[");
			sb.append(opEvEventTypeId.getOpName());
			sb.append("], ");
		}
		//EzUserContactId
		if ((EzUserContactId != null) || opEzUserContactId.equals(FilterBeanOp.IS_NULL) || opEzUserContactId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzUserContactId=[");
			sb.append(getEzUserContactId());
			sb.append("];op=[");
			sb.append(opEzUserContactId.getOpName());
			sb.append("], ");
		}
		//ProductGroupNm
		if ((ProductGroupNm != null) || opProductGroupNm.equals(FilterBeanOp.IS_NULL) || opProductGroupNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ProductGroupNm=[");
			// With ProductGroupNm set to "A" and nothing else set, the output is
			// "PgToleranceAlertView filter:ProductGroupNm=[A];op=[" followed by the operator name
			// and "], .".
			sb.append(getProductGroupNm());
			sb.append("];op=[");
			sb.append(opProductGroupNm.getOpName());
			sb.append("], ");
		}
		//ProductGroupTx
		if ((ProductGroupTx != null) || opProductGroupTx.equals(FilterBeanOp.IS_NULL) || opProductGroupTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ProductGroupTx=[");
			sb.append(getProductGroupTx());
			sb.append("];op=[");
			sb.append(opProductGroupTx.getOpName());
			sb.append("], ");
		}
		//TolerancePct
		if ((TolerancePct != null) || opTolerancePct.equals(FilterBeanOp.IS_NULL) || opTolerancePct.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("TolerancePct=[");
			sb.append(getTolerancePct());
			sb.append("];op=[");
			sb.append(opTolerancePct.getOpName());
			sb.append("], ");
		}
		//ToleranceNo
		if ((ToleranceNo != null) || opToleranceNo.equals(FilterBeanOp.IS_NULL) || opToleranceNo.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ToleranceNo=[");
			sb.append(getToleranceNo());
			sb.append("];op=[");
			sb.append(opToleranceNo.getOpName());
			sb.append("], ");
		}
		//EvPgToleranceTypeId
		if ((EvPgToleranceTypeId != null) || opEvPgToleranceTypeId.equals(FilterBeanOp.IS_NULL) || opEvPgToleranceTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EvPgToleranceTypeId=[");
			sb.append(getEvPgToleranceTypeId());
			sb.append("];op=[");
			sb.append(opEvPgToleranceTypeId.getOpName());
			sb.append("], ");
		}
		
		// Every printed column ends in ", ", so the final text closes with ", ." whenever at least
		// one column was printed. With no column printed, it is just the prefix and a period.
		sb.append('.');
		return sb.toString();
	}
	
	public boolean equals(Object obj) {
		// Only the superclass decides equality, so two filters whose operators or value lists
		// differ can still compare equal.
		return super.equals(obj);
	}
	
	public int hashCode() {
		// Delegates to the superclass so hashCode stays consistent with equals, which also ignores
		// operators and value lists.
		return super.hashCode();
	}

}
