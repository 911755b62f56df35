/*
 * Holds filter criteria for the tolerance view. For each of its eight columns it keeps a
 * comparison operator, which defaults to IS_EQUAL, and a list of parameter values, alongside the
 * single value fields inherited from PgUserEmcToleranceViewBean. Callers set an operator and add
 * one value or a collection of values, and a query builder reads them back through the getOp and
 * Params getters. resetOps puts every operator back to IS_EQUAL and empties every list so the bean
 * can be reused. toString reports only the single values and operators, and equals and hashCode
 * defer to the superclass.
 */
package com.zalvoto.supplyWeb.dao.pg;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

public class PgUserEmcToleranceViewFilterBean extends PgUserEmcToleranceViewBean {

	/**
	 * Because operators start as IS_EQUAL, a column that is given a value without a setOp call is
	 * compared for equality.
	 */
	protected FilterBeanOp opEvPgToleranceId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPgHeaderId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEvEmcTransTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzUserContactId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPgDetailId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opTolerancePct = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opToleranceNo = FilterBeanOp.IS_EQUAL;
	

	/**
	 * These are raw ArrayLists with no element type. The single-value add methods put in Long
	 * values, except for colTolerancePct, which takes Double, but the collection overloads accept
	 * elements of any type.
	 */
	protected Collection colEvPgToleranceId = new ArrayList();
	protected Collection colPgHeaderId = new ArrayList();
	protected Collection colEvEmcTransTypeId = new ArrayList();
	protected Collection colEzUserContactId = new ArrayList();
	protected Collection colPtBuyerPartMstrId = new ArrayList();
	protected Collection colPgDetailId = new ArrayList();
	protected Collection colTolerancePct = new ArrayList();
	protected Collection colToleranceNo = new ArrayList();
	


	public void setOpEvPgToleranceId(FilterBeanOp op) {
		this.opEvPgToleranceId = op;
	}
	public FilterBeanOp getOpEvPgToleranceId() {
		return this.opEvPgToleranceId;
	}
	/**
	 * Duplicates are kept: adding 7 twice leaves [7, 7].
	 */
	public void addEvPgToleranceId(Long in) {
		colEvPgToleranceId.add(in);
	}
	/**
	 * Copies the elements of in into the list. Passing null throws NullPointerException from
	 * ArrayList.addAll.
	 */
	public void addEvPgToleranceId(Collection in) {
		colEvPgToleranceId.addAll(in);
	}

	/**
	 * Returns the live list, not a copy, so any change a caller makes to it changes this filter.
	 */
	public Collection getEvPgToleranceIdParams() {
		return colEvPgToleranceId;
	}

	
	public void setOpPgHeaderId(FilterBeanOp op) {
		this.opPgHeaderId = op;
	}
	public FilterBeanOp getOpPgHeaderId() {
		return this.opPgHeaderId;
	}
	public void addPgHeaderId(Long in) {
		colPgHeaderId.add(in);
	}
	public void addPgHeaderId(Collection in) {
		colPgHeaderId.addAll(in);
	}

	public Collection getPgHeaderIdParams() {
		return colPgHeaderId;
	}

	
	public void setOpEvEmcTransTypeId(FilterBeanOp op) {
		this.opEvEmcTransTypeId = op;
	}
	public FilterBeanOp getOpEvEmcTransTypeId() {
		return this.opEvEmcTransTypeId;
	}
	public void addEvEmcTransTypeId(Long in) {
		colEvEmcTransTypeId.add(in);
	}
	public void addEvEmcTransTypeId(Collection in) {
		colEvEmcTransTypeId.addAll(in);
	}

	public Collection getEvEmcTransTypeIdParams() {
		return colEvEmcTransTypeId;
	}

	public void setOpEzUserContactId(FilterBeanOp op) {
		this.opEzUserContactId = op;
	}
	public FilterBeanOp getOpEzUserContactId() {
		return this.opEzUserContactId;
	}
	public void addEzUserContactId(Long in) {
		colEzUserContactId.add(in);
	}
	public void addEzUserContactId(Collection in) {
		colEzUserContactId.addAll(in);
	}

	public Collection getEzUserContactIdParams() {
		return colEzUserContactId;
	}
	
	public void setOpPtBuyerPartMstrId(FilterBeanOp op) {
		this.opPtBuyerPartMstrId = op;
	}
	public FilterBeanOp getOpPtBuyerPartMstrId() {
		return this.opPtBuyerPartMstrId;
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
	
	public void setOpPgDetailId(FilterBeanOp op) {
		this.opPgDetailId = op;
	}
	public FilterBeanOp getOpPgDetailId() {
		return this.opPgDetailId;
	}
	public void addPgDetailId(Long in) {
		colPgDetailId.add(in);
	}
	public void addPgDetailId(Collection in) {
		colPgDetailId.addAll(in);
	}

	public Collection getPgDetailIdParams() {
		return colPgDetailId;
	}
	
	public void setOpTolerancePct(FilterBeanOp op) {
		this.opTolerancePct = op;
	}
	public FilterBeanOp getOpTolerancePct() {
		return this.opTolerancePct;
	}
	/**
	 * Percentage values are Double, unlike the Long values taken by the other columns.
	 */
	public void addTolerancePct(Double in) {
		colTolerancePct.add(in);
	}
	public void addTolerancePct(Collection in) {
		colTolerancePct.addAll(in);
	}

	public Collection getTolerancePctParams() {
		return colTolerancePct;
	}
	
	
	public void setOpToleranceNo(FilterBeanOp op) {
		this.opToleranceNo = op;
	}
	public FilterBeanOp getOpToleranceNo() {
		return this.opToleranceNo;
	}
	public void addToleranceNo(Long in) {
		colToleranceNo.add(in);
	}
	public void addToleranceNo(Collection in) {
		colToleranceNo.addAll(in);
	}

	public Collection getToleranceNoParams() {
		return colToleranceNo;
	}
	
	


	/**
	 * Clears the lists in place rather than replacing them, so a list obtained earlier from a
	 * Params getter is emptied as well. The inherited single values are not reset.
	 */
	public void resetOps() {
		
		opEvPgToleranceId = FilterBeanOp.IS_EQUAL;
		colEvPgToleranceId.clear();
		

		opPgHeaderId = FilterBeanOp.IS_EQUAL;
		colPgHeaderId.clear();
		

		opEvEmcTransTypeId = FilterBeanOp.IS_EQUAL;
		colEvEmcTransTypeId.clear();
		
		opEzUserContactId = FilterBeanOp.IS_EQUAL;
		colEzUserContactId.clear();
		
		opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
		colPtBuyerPartMstrId.clear();
		
		opPgDetailId = FilterBeanOp.IS_EQUAL;
		colPgDetailId.clear();
		
		opTolerancePct = FilterBeanOp.IS_EQUAL;
		colTolerancePct.clear();
		
		opToleranceNo = FilterBeanOp.IS_EQUAL;
		colToleranceNo.clear();

	}

	/**
	 * A column is printed when its inherited single value is non-null or when its operator is
	 * IS_NULL or IS_NOT_NULL, since those operators need no value; the parameter lists are never
	 * printed. With nothing set and default operators the result is PgUserEmcToleranceView
	 * filter:. and with only PgHeaderId set to 5 it is PgUserEmcToleranceView
	 * filter:PgHeaderId=[5];op=[name], . where name is whatever getOpName returns.
	 */
	public String toString() {

		StringBuffer sb = new StringBuffer("PgUserEmcToleranceView filter:");

		if (EvPgToleranceId != null ||
				opEvPgToleranceId.equals(FilterBeanOp.IS_NULL) ||
				opEvPgToleranceId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EvPgToleranceId=[").append(getEvPgToleranceId()).append("];");
			sb.append("op=[").append(opEvPgToleranceId.getOpName()).append("], ");
		}

		if (PgHeaderId != null ||
				opPgHeaderId.equals(FilterBeanOp.IS_NULL) ||
				opPgHeaderId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PgHeaderId=[").append(getPgHeaderId()).append("];");
			sb.append("op=[").append(opPgHeaderId.getOpName()).append("], ");
		}

		if (EvEmcTransTypeId != null ||
				opEvEmcTransTypeId.equals(FilterBeanOp.IS_NULL) ||
				opEvEmcTransTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EvEmcTransTypeId=[").append(getEvEmcTransTypeId()).append("];");
			sb.append("op=[").append(opEvEmcTransTypeId.getOpName()).append("], ");
		}
		
		if (EzUserContactId != null ||
				opEzUserContactId.equals(FilterBeanOp.IS_NULL) ||
				opEzUserContactId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzUserContactId=[").append(getEzUserContactId()).append("];");
			sb.append("op=[").append(opEzUserContactId.getOpName()).append("], ");
		}
		
		if (PtBuyerPartMstrId != null ||
				opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) ||
				opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PtBuyerPartMstrId=[").append(getPtBuyerPartMstrId()).append("];");
			sb.append("op=[").append(opPtBuyerPartMstrId.getOpName()).append("], ");
		}
		
		if (PgDetailId != null ||
				opPgDetailId.equals(FilterBeanOp.IS_NULL) ||
				opPgDetailId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PgDetailId=[").append(getPgDetailId()).append("];");
			sb.append("op=[").append(opPgDetailId.getOpName()).append("], ");
		}
		
		if (TolerancePct != null ||
				opTolerancePct.equals(FilterBeanOp.IS_NULL) ||
				opTolerancePct.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("TolerancePct=[").append(getTolerancePct()).append("];");
			sb.append("op=[").append(opTolerancePct.getOpName()).append("], ");
		}
		
		if (ToleranceNo != null ||
				opToleranceNo.equals(FilterBeanOp.IS_NULL) ||
				opToleranceNo.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ToleranceNo=[").append(getToleranceNo()).append("];");
			sb.append("op=[").append(opToleranceNo.getOpName()).append("], ");
		}
		
		// The closing period follows the trailing comma and space left by the last printed column.
		sb.append('.');

		return sb.toString();
	}

	/**
	 * Delegates to the superclass, so the operators and parameter lists play no part here: two
	 * filters that differ only in them are equal if the superclass says so.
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
