/*
 * Holds query criteria for PoUnpubHeaderAdjustment rows. The inherited bean fields carry one value
 * per column, and for each of the nine columns this class adds a comparison operator, starting as
 * IS_EQUAL, plus a raw list of extra values. Callers set operators with the setOp methods and
 * append values with the add overloads; the getOp and Params accessors expose them for reading.
 * resetOps returns every operator and list to its starting state, and toString summarises which
 * columns are active.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The filter bean extends the program object bean so each column can be individually set. It also holds an
 * operation and a list of values for each column.
 */

public class PoUnpubHeaderAdjustmentFilterBean extends PoUnpubHeaderAdjustmentBean {

	/**
	 * Every operator starts as IS_EQUAL, the same value resetOps restores, so a column whose
	 * operator is never set keeps IS_EQUAL.
	 */
	protected FilterBeanOp opPoUnpubHeaderAdjustmentId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPoUnpubHeaderId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAdjustCd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAdjustAm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAdjustTx = FilterBeanOp.IS_EQUAL;
	/**
	 * The value lists are raw ArrayLists. Each single-value add overload admits one type per
	 * column (Long, EzDate, String or Double), but the Collection overloads accept elements of any
	 * type, and null elements are stored as given.
	 */
	protected Collection colPoUnpubHeaderAdjustmentId = new ArrayList();
	protected Collection colPoUnpubHeaderId = new ArrayList();
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colAdjustCd = new ArrayList();
	protected Collection colAdjustAm = new ArrayList();
	protected Collection colAdjustTx = new ArrayList();

	public void setOpPoUnpubHeaderAdjustmentId(FilterBeanOp op) { opPoUnpubHeaderAdjustmentId = op; }
	public FilterBeanOp getOpPoUnpubHeaderAdjustmentId() { return opPoUnpubHeaderAdjustmentId; }
	/**
	 * Only this column has a primitive long overload; it boxes the value with new Long, so the
	 * list holds Long objects just as the Long overload gives it.
	 */
	public void addPoUnpubHeaderAdjustmentId(long in) { colPoUnpubHeaderAdjustmentId.add(new Long(in)); }
	public void addPoUnpubHeaderAdjustmentId(Long in) { colPoUnpubHeaderAdjustmentId.add(in); }
	/**
	 * addAll appends in the argument's iteration order and keeps duplicates; passing a null
	 * collection throws NullPointerException from ArrayList.addAll.
	 */
	public void addPoUnpubHeaderAdjustmentId(Collection in) { colPoUnpubHeaderAdjustmentId.addAll(in); }
	/**
	 * Returns the live list rather than a copy, so changes a caller makes to it alter this
	 * filter's criteria too.
	 */
	public Collection getPoUnpubHeaderAdjustmentIdParams() { return colPoUnpubHeaderAdjustmentId; }
	
	public void setOpPoUnpubHeaderId(FilterBeanOp op) { opPoUnpubHeaderId = op; }
	public FilterBeanOp getOpPoUnpubHeaderId() { return opPoUnpubHeaderId; }
	public void addPoUnpubHeaderId(Long in) { colPoUnpubHeaderId.add(in); }
	public void addPoUnpubHeaderId(Collection in) { colPoUnpubHeaderId.addAll(in); }
	public Collection getPoUnpubHeaderIdParams() { return colPoUnpubHeaderId; }
	
	public void setOpCreateUserId(FilterBeanOp op) { opCreateUserId = op; }
	public FilterBeanOp getOpCreateUserId() { return opCreateUserId; }
	public void addCreateUserId(Long in) { colCreateUserId.add(in); }
	public void addCreateUserId(Collection in) { colCreateUserId.addAll(in); }
	public Collection getCreateUserIdParams() { return colCreateUserId; }

	public void setOpCreateTs(FilterBeanOp op) { opCreateTs = op; }
	public FilterBeanOp getOpCreateTs() { return opCreateTs; }
	/**
	 * CreateTs and UpdateTs are the only columns whose single-value add takes an EzDate.
	 */
	public void addCreateTs(EzDate in) { colCreateTs.add(in); }
	public void addCreateTs(Collection in) { colCreateTs.addAll(in); }
	public Collection getCreateTsParams() { return colCreateTs; }

	public void setOpUpdateUserId(FilterBeanOp op) { opUpdateUserId = op; }
	public FilterBeanOp getOpUpdateUserId() { return opUpdateUserId; }
	public void addUpdateUserId(Long in) { colUpdateUserId.add(in); }
	public void addUpdateUserId(Collection in) { colUpdateUserId.addAll(in); }
	public Collection getUpdateUserIdParams() { return colUpdateUserId; }

	public void setOpUpdateTs(FilterBeanOp op) { opUpdateTs = op; }
	public FilterBeanOp getOpUpdateTs() { return opUpdateTs; }
	public void addUpdateTs(EzDate in) { colUpdateTs.add(in); }
	public void addUpdateTs(Collection in) { colUpdateTs.addAll(in); }
	public Collection getUpdateTsParams() { return colUpdateTs; }

	public void setOpAdjustCd(FilterBeanOp op) { opAdjustCd = op; }
	public FilterBeanOp getOpAdjustCd() { return opAdjustCd; }
	public void addAdjustCd(String in) { colAdjustCd.add(in); }
	public void addAdjustCd(Collection in) { colAdjustCd.addAll(in); }
	public Collection getAdjustCdParams() { return colAdjustCd; }

	public void setOpAdjustAm(FilterBeanOp op) { opAdjustAm = op; }
	public FilterBeanOp getOpAdjustAm() { return opAdjustAm; }
	public void addAdjustAm(Double in) { colAdjustAm.add(in); }
	public void addAdjustAm(Collection in) { colAdjustAm.addAll(in); }
	public Collection getAdjustAmParams() { return colAdjustAm; }

	public void setOpAdjustTx(FilterBeanOp op) { opAdjustTx = op; }
	public FilterBeanOp getOpAdjustTx() { return opAdjustTx; }
	public void addAdjustTx(String in) { colAdjustTx.add(in); }
	public void addAdjustTx(Collection in) { colAdjustTx.addAll(in); }
	public Collection getAdjustTxParams() { return colAdjustTx; }

	/**
	 * Clears only the operator and list state held by this class; the inherited single values stay
	 * in place, so toString can still report a column after a reset when its base value is set.
	 */
	public void resetOps() {
		opPoUnpubHeaderAdjustmentId = FilterBeanOp.IS_EQUAL;
		colPoUnpubHeaderAdjustmentId.clear();
		opPoUnpubHeaderId = FilterBeanOp.IS_EQUAL;
		colPoUnpubHeaderId.clear();
		opCreateUserId = FilterBeanOp.IS_EQUAL;
		colCreateUserId.clear();
		opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();
		opUpdateUserId = FilterBeanOp.IS_EQUAL;
		colUpdateUserId.clear();
		opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear();
		opAdjustCd = FilterBeanOp.IS_EQUAL;
		colAdjustCd.clear();
		opAdjustAm = FilterBeanOp.IS_EQUAL;
		colAdjustAm.clear();
		opAdjustTx = FilterBeanOp.IS_EQUAL;
		colAdjustTx.clear();
	}

	@Override public String toString() {
		// Each active column appends "Name=[value];op=[opName], ", so a non-empty summary ends in
		// ", ." and a filter with no active column yields "PoUnpubHeaderAdjustment filter:.".
		StringBuffer sb = new StringBuffer("PoUnpubHeaderAdjustment filter:");
		// The id column counts as set when its inherited primitive value is not -1L, while the
		// other columns test for null. A column whose value is unset is still printed when its
		// operator is IS_NULL or IS_NOT_NULL.
		if (!(PoUnpubHeaderAdjustmentId == -1L) || opPoUnpubHeaderAdjustmentId.equals(FilterBeanOp.IS_NULL) || opPoUnpubHeaderAdjustmentId.equals(FilterBeanOp.IS_NOT_NULL)) {
			// Prints the getter's value and the operator's name, never the value list, so values
			// added only through the add methods do not appear in the summary.
			sb.append("PoUnpubHeaderAdjustmentId=[").append(getPoUnpubHeaderAdjustmentId()).append("];op=[").append(opPoUnpubHeaderAdjustmentId.getOpName()).append("], ");
		}
		if (!(PoUnpubHeaderId == null) || opPoUnpubHeaderId.equals(FilterBeanOp.IS_NULL) || opPoUnpubHeaderId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PoUnpubHeaderId=[").append(getPoUnpubHeaderId()).append("];op=[").append(opPoUnpubHeaderId.getOpName()).append("], ");
		}
		if (!(CreateUserId == null) || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CreateUserId=[").append(getCreateUserId()).append("];op=[").append(opCreateUserId.getOpName()).append("], ");
		}
		if (!(CreateTs == null) || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CreateTs=[").append(getCreateTs()).append("];op=[").append(opCreateTs.getOpName()).append("], ");
		}
		if (!(UpdateUserId == null) || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UpdateUserId=[").append(getUpdateUserId()).append("];op=[").append(opUpdateUserId.getOpName()).append("], ");
		}
		if (!(UpdateTs == null) || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UpdateTs=[").append(getUpdateTs()).append("];op=[").append(opUpdateTs.getOpName()).append("], ");
		}
		if (!(AdjustCd == null) || opAdjustCd.equals(FilterBeanOp.IS_NULL) || opAdjustCd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("AdjustCd=[").append(getAdjustCd()).append("];op=[").append(opAdjustCd.getOpName()).append("], ");
		}
		if (!(AdjustAm == null) || opAdjustAm.equals(FilterBeanOp.IS_NULL) || opAdjustAm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("AdjustAm=[").append(getAdjustAm()).append("];op=[").append(opAdjustAm.getOpName()).append("], ");
		}
		if (!(AdjustTx == null) || opAdjustTx.equals(FilterBeanOp.IS_NULL) || opAdjustTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("AdjustTx=[").append(getAdjustTx()).append("];op=[").append(opAdjustTx.getOpName()).append("], ");
		}
		sb.append('.');
		return sb.toString();
	}

	/**
	 * Defer to superclass equals method, so the base class's field comparisons are used.
	 * @see java.lang.Object#equals(java.lang.Object) 
	 */
	@Override public boolean equals(Object obj) {
		return super.equals(obj);
	}

	/**
	 * Defer to superclass hashCode method, so the base class's hashCode is used.
	 * @see java.lang.Object#hashCode() 
	 */
	@Override public int hashCode() {
		return super.hashCode();
	}
}
