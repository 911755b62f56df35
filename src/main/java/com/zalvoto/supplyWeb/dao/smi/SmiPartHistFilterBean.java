/*
 * Holds query criteria for part history rows: it extends the history bean, whose inherited fields
 * carry one value per column, and adds for each of the nine columns a comparison operator and a
 * list of further values. Operators and lists are exposed through the getOp and Params getters.
 * Every operator starts as IS_EQUAL, and resetOps puts them back and empties every list, so one
 * instance can be loaded with a new set of criteria. toString reports the inherited single values,
 * not the lists.
 */
package com.zalvoto.supplyWeb.dao.smi;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class SmiPartHistFilterBean extends SmiPartHistBean {
	
	/**
	 * One operator per column, applied to that column's inherited value and to its list; IS_EQUAL
	 * is the default until a setter changes it.
	 */
	protected FilterBeanOp opSmiPartHistId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSmiPartId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCategoryTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opValue1Qty = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opValue2Qty = FilterBeanOp.IS_EQUAL;
	
	/**
	 * Extra values per column, kept in the order added; being an ArrayList, duplicates are kept
	 * and no uniqueness check is made.
	 */
	protected Collection colSmiPartHistId = new ArrayList();
	protected Collection colSmiPartId = new ArrayList();
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colCategoryTx = new ArrayList();
	protected Collection colValue1Qty = new ArrayList();
	protected Collection colValue2Qty = new ArrayList();
	
	public void setOpSmiPartHistId(FilterBeanOp op) {
		this.opSmiPartHistId = op;
	}
	public FilterBeanOp getOpSmiPartHistId() {
		return this.opSmiPartHistId;
	}
	/**
	 * Primitive overload boxes the value so the list holds Long objects, the same as the Long
	 * overload below.
	 */
	public void addSmiPartHistId(long in) {
		this.colSmiPartHistId.add(new Long(in));
	}
	public void addSmiPartHistId(Long in) {
		this.colSmiPartHistId.add(in);
	}
	/**
	 * Appends every element of the given collection; the raw type means elements of any class are
	 * accepted without a check, and a null argument makes addAll throw NullPointerException.
	 */
	public void addSmiPartHistId(Collection in) {
		this.colSmiPartHistId.addAll(in);
	}
	/**
	 * Returns the field itself, not a copy, so a caller's changes to it change this filter's
	 * criteria.
	 */
	public Collection getSmiPartHistIdParams() {
		return this.colSmiPartHistId;
	}
	public void setOpSmiPartId(FilterBeanOp op) {
		this.opSmiPartId = op;
	}
	public FilterBeanOp getOpSmiPartId() {
		return this.opSmiPartId;
	}
	public void addSmiPartId(Long in) {
		this.colSmiPartId.add(in);
	}
	public void addSmiPartId(Collection in) {
		this.colSmiPartId.addAll(in);
	}
	public Collection getSmiPartIdParams() {
		return this.colSmiPartId;
	}
	public void setOpCreateUserId(FilterBeanOp op) {
		this.opCreateUserId = op;
	}
	public FilterBeanOp getOpCreateUserId() {
		return this.opCreateUserId;
	}
	public void addCreateUserId(Long in) {
		this.colCreateUserId.add(in);
	}
	public void addCreateUserId(Collection in) {
		this.colCreateUserId.addAll(in);
	}
	public Collection getCreateUserIdParams() {
		return this.colCreateUserId;
	}
	public void setOpCreateTs(FilterBeanOp op) {
		this.opCreateTs = op;
	}
	public FilterBeanOp getOpCreateTs() {
		return this.opCreateTs;
	}
	public void addCreateTs(EzDate in) {
		this.colCreateTs.add(in);
	}
	public void addCreateTs(Collection in) {
		this.colCreateTs.addAll(in);
	}
	public Collection getCreateTsParams() {
		return this.colCreateTs;
	}
	public void setOpUpdateUserId(FilterBeanOp op) {
		this.opUpdateUserId = op;
	}
	public FilterBeanOp getOpUpdateUserId() {
		return this.opUpdateUserId;
	}
	public void addUpdateUserId(Long in) {
		this.colUpdateUserId.add(in);
	}
	public void addUpdateUserId(Collection in) {
		this.colUpdateUserId.addAll(in);
	}
	public Collection getUpdateUserIdParams() {
		return this.colUpdateUserId;
	}
	public void setOpUpdateTs(FilterBeanOp op) {
		this.opUpdateTs = op;
	}
	public FilterBeanOp getOpUpdateTs() {
		return this.opUpdateTs;
	}
	public void addUpdateTs(EzDate in) {
		this.colUpdateTs.add(in);
	}
	public void addUpdateTs(Collection in) {
		this.colUpdateTs.addAll(in);
	}
	public Collection getUpdateTsParams() {
		return this.colUpdateTs;
	}
	public void setOpCategoryTx(FilterBeanOp op) {
		this.opCategoryTx = op;
	}
	public FilterBeanOp getOpCategoryTx() {
		return this.opCategoryTx;
	}
	public void addCategoryTx(String in) {
		this.colCategoryTx.add(in);
	}
	public void addCategoryTx(Collection in) {
		this.colCategoryTx.addAll(in);
	}
	public Collection getCategoryTxParams() {
		return this.colCategoryTx;
	}
	public void setOpValue1Qty(FilterBeanOp op) {
		this.opValue1Qty = op;
	}
	public FilterBeanOp getOpValue1Qty() {
		return this.opValue1Qty;
	}
	public void addValue1Qty(Double in) {
		this.colValue1Qty.add(in);
	}
	public void addValue1Qty(Collection in) {
		this.colValue1Qty.addAll(in);
	}
	public Collection getValue1QtyParams() {
		return this.colValue1Qty;
	}
	public void setOpValue2Qty(FilterBeanOp op) {
		this.opValue2Qty = op;
	}
	public FilterBeanOp getOpValue2Qty() {
		return this.opValue2Qty;
	}
	public void addValue2Qty(Double in) {
		this.colValue2Qty.add(in);
	}
	public void addValue2Qty(Collection in) {
		this.colValue2Qty.addAll(in);
	}
	public Collection getValue2QtyParams() {
		return this.colValue2Qty;
	}
	
	/**
	 * Only operators and lists are reset; the inherited single values keep whatever was set.
	 */
	public void resetOps() {

		this.opSmiPartHistId = FilterBeanOp.IS_EQUAL;
		this.colSmiPartHistId.clear();

		this.opSmiPartId = FilterBeanOp.IS_EQUAL;
		this.colSmiPartId.clear();

		this.opCreateUserId = FilterBeanOp.IS_EQUAL;
		this.colCreateUserId.clear();

		this.opCreateTs = FilterBeanOp.IS_EQUAL;
		this.colCreateTs.clear();

		this.opUpdateUserId = FilterBeanOp.IS_EQUAL;
		this.colUpdateUserId.clear();

		this.opUpdateTs = FilterBeanOp.IS_EQUAL;
		this.colUpdateTs.clear();

		this.opCategoryTx = FilterBeanOp.IS_EQUAL;
		this.colCategoryTx.clear();

		this.opValue1Qty = FilterBeanOp.IS_EQUAL;
		this.colValue1Qty.clear();

		this.opValue2Qty = FilterBeanOp.IS_EQUAL;
		this.colValue2Qty.clear();

	}
	
	/**
	 * Builds text of the form "SmiPartHist filter:SmiPartId=[5];op=[name], ." where each listed
	 * column ends with ", " and the whole ends with a period; the Params lists are never printed.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("SmiPartHist filter:");
		
		// A column is printed when its value is set or its operator is a null test, since IS_NULL
		// and IS_NOT_NULL need no value; this id marks "unset" with -1, while the other columns
		// use null.
		if (SmiPartHistId != -1 || 
				opSmiPartHistId.equals(FilterBeanOp.IS_NULL) || 
				opSmiPartHistId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("SmiPartHistId=[");
			sb.append(getSmiPartHistId());
			sb.append("];op=[");
			sb.append(opSmiPartHistId.getOpName());
			sb.append("], ");
		}
		if (SmiPartId != null || 
				opSmiPartId.equals(FilterBeanOp.IS_NULL) || 
				opSmiPartId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("SmiPartId=[");
			sb.append(getSmiPartId());
			sb.append("];op=[");
			sb.append(opSmiPartId.getOpName());
			sb.append("], ");
		}
		if (CreateUserId != null || 
				opCreateUserId.equals(FilterBeanOp.IS_NULL) || 
				opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CreateUserId=[");
			sb.append(getCreateUserId());
			sb.append("];op=[");
			sb.append(opCreateUserId.getOpName());
			sb.append("], ");
		}
		if (CreateTs != null || 
				opCreateTs.equals(FilterBeanOp.IS_NULL) || 
				opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CreateTs=[");
			sb.append(getCreateTs());
			sb.append("];op=[");
			sb.append(opCreateTs.getOpName());
			sb.append("], ");
		}
		if (UpdateUserId != null || 
				opUpdateUserId.equals(FilterBeanOp.IS_NULL) || 
				opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UpdateUserId=[");
			sb.append(getUpdateUserId());
			sb.append("];op=[");
			sb.append(opUpdateUserId.getOpName());
			sb.append("], ");
		}
		if (UpdateTs != null || 
				opUpdateTs.equals(FilterBeanOp.IS_NULL) || 
				opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UpdateTs=[");
			sb.append(getUpdateTs());
			sb.append("];op=[");
			sb.append(opUpdateTs.getOpName());
			sb.append("], ");
		}
		if (CategoryTx != null || 
				opCategoryTx.equals(FilterBeanOp.IS_NULL) || 
				opCategoryTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CategoryTx=[");
			sb.append(getCategoryTx());
			sb.append("];op=[");
			sb.append(opCategoryTx.getOpName());
			sb.append("], ");
		}
		if (Value1Qty != null || 
				opValue1Qty.equals(FilterBeanOp.IS_NULL) || 
				opValue1Qty.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("Value1Qty=[");
			sb.append(getValue1Qty());
			sb.append("];op=[");
			sb.append(opValue1Qty.getOpName());
			sb.append("], ");
		}
		if (Value2Qty != null || 
				opValue2Qty.equals(FilterBeanOp.IS_NULL) || 
				opValue2Qty.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("Value2Qty=[");
			sb.append(getValue2Qty());
			sb.append("];op=[");
			sb.append(opValue2Qty.getOpName());
			sb.append("], ");
		}
		
		sb.append('.');
		return sb.toString();
	}
	
	/**
	 * Delegates to the parent, so operators and lists play no part in equality or hashing.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}
	
	public int hashCode() {
		return super.hashCode();
	}
}
