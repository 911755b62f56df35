/*
 * Collects filter criteria for blanket PO header adjustment rows, on top of the single column
 * values inherited from PoBlnktHeaderAdjustmentBean. For each of nine columns it keeps a
 * comparison operator, which starts as IS_EQUAL, and a list of parameter values. Callers fill the
 * lists through the add methods and read them back through the get...Params methods. The lists are
 * returned by reference, so whatever reads them sees later additions and clear() calls. resetOps
 * puts every operator and list back to its starting state, so one instance can be reused for
 * another query.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * This FilterBean is used to filter and limit the output of method filterLoad().
 */
public class PoBlnktHeaderAdjustmentFilterBean extends PoBlnktHeaderAdjustmentBean
{
		/**
		 * Each op field pairs with the col list of the same column; IS_EQUAL is the starting value
		 * and the one resetOps restores.
		 */
		protected FilterBeanOp opPoBlnktHeaderAdjustmentId = FilterBeanOp.IS_EQUAL;
		protected FilterBeanOp opPoBlanketHeaderId = FilterBeanOp.IS_EQUAL;
		protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
		protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
		protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
		protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
		protected FilterBeanOp opAdjustAm = FilterBeanOp.IS_EQUAL;
		protected FilterBeanOp opAdjustCd = FilterBeanOp.IS_EQUAL;
		protected FilterBeanOp opAdjustTx = FilterBeanOp.IS_EQUAL;
	
	/**
	 * These lists are raw and unchecked: the add(Collection) overloads accept elements of any
	 * type, so nothing here stops, say, a String from landing in a Long-valued id list.
	 */
	protected Collection colPoBlnktHeaderAdjustmentId = new ArrayList();
	protected Collection colPoBlanketHeaderId = new ArrayList();
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colAdjustAm = new ArrayList();
	protected Collection colAdjustCd = new ArrayList();
	protected Collection colAdjustTx = new ArrayList();

	public PoBlnktHeaderAdjustmentFilterBean() {
		super();
	}
	
	public void setOpPoBlnktHeaderAdjustmentId(FilterBeanOp op) {
		opPoBlnktHeaderAdjustmentId = op;
	}
	
	public FilterBeanOp getOpPoBlnktHeaderAdjustmentId() {
		return opPoBlnktHeaderAdjustmentId;
	}
	
	/**
	 * Boxes the primitive id before storing it; only this column offers a primitive overload, and
	 * the other id columns take Long.
	 */
	public void addPoBlnktHeaderAdjustmentId(long in) {
		colPoBlnktHeaderAdjustmentId.add(new Long(in));
	}

	public void addPoBlnktHeaderAdjustmentId(Long in) {
		colPoBlnktHeaderAdjustmentId.add(in);
	}
	
	/**
	 * Appends every element of in, in its iteration order, after any values already present;
	 * duplicates are kept, and a null in throws NullPointerException from ArrayList.addAll.
	 */
	public void addPoBlnktHeaderAdjustmentId(Collection in) {
		colPoBlnktHeaderAdjustmentId.addAll(in);
	}
		
	/**
	 * Returns the live list rather than a copy, so changes made through it, or later add calls,
	 * show in every reference held.
	 */
	public Collection getPoBlnktHeaderAdjustmentIdParams() {
		return colPoBlnktHeaderAdjustmentId;
	}

	public void setOpPoBlanketHeaderId(FilterBeanOp op) {
		opPoBlanketHeaderId = op;
	}
	
	public FilterBeanOp getOpPoBlanketHeaderId() {
		return opPoBlanketHeaderId;
	}
	
	public void addPoBlanketHeaderId(Long in) {
		colPoBlanketHeaderId.add(in);
	}

	public void addPoBlanketHeaderId(Collection in) {
		colPoBlanketHeaderId.addAll(in);
	}
		
	public Collection getPoBlanketHeaderIdParams() {
		return colPoBlanketHeaderId;
	}

	public void setOpCreateUserId(FilterBeanOp op) {
		opCreateUserId = op;
	}
	
	public FilterBeanOp getOpCreateUserId() {
		return opCreateUserId;
	}
	
	public void addCreateUserId(Long in) {
		colCreateUserId.add(in);
	}

	public void addCreateUserId(Collection in) {
		colCreateUserId.addAll(in);
	}
		
	public Collection getCreateUserIdParams() {
		return colCreateUserId;
	}

	public void setOpCreateTs(FilterBeanOp op) {
		opCreateTs = op;
	}
	
	public FilterBeanOp getOpCreateTs() {
		return opCreateTs;
	}
	
	public void addCreateTs(EzDate in) {
		colCreateTs.add(in);
	}

	public void addCreateTs(Collection in) {
		colCreateTs.addAll(in);
	}
		
	public Collection getCreateTsParams() {
		return colCreateTs;
	}

	public void setOpUpdateUserId(FilterBeanOp op) {
		opUpdateUserId = op;
	}
	
	public FilterBeanOp getOpUpdateUserId() {
		return opUpdateUserId;
	}
	
	public void addUpdateUserId(Long in) {
		colUpdateUserId.add(in);
	}

	public void addUpdateUserId(Collection in) {
		colUpdateUserId.addAll(in);
	}
		
	public Collection getUpdateUserIdParams() {
		return colUpdateUserId;
	}

	public void setOpUpdateTs(FilterBeanOp op) {
		opUpdateTs = op;
	}
	
	public FilterBeanOp getOpUpdateTs() {
		return opUpdateTs;
	}
	
	public void addUpdateTs(EzDate in) {
		colUpdateTs.add(in);
	}

	public void addUpdateTs(Collection in) {
		colUpdateTs.addAll(in);
	}
		
	public Collection getUpdateTsParams() {
		return colUpdateTs;
	}

	public void setOpAdjustAm(FilterBeanOp op) {
		opAdjustAm = op;
	}
	
	public FilterBeanOp getOpAdjustAm() {
		return opAdjustAm;
	}
	
	/**
	 * Amount parameters are kept as Double objects, so a null argument is stored as a null
	 * element.
	 */
	public void addAdjustAm(Double in) {
		colAdjustAm.add(in);
	}

	public void addAdjustAm(Collection in) {
		colAdjustAm.addAll(in);
	}
		
	public Collection getAdjustAmParams() {
		return colAdjustAm;
	}

	public void setOpAdjustCd(FilterBeanOp op) {
		opAdjustCd = op;
	}
	
	public FilterBeanOp getOpAdjustCd() {
		return opAdjustCd;
	}
	
	public void addAdjustCd(String in) {
		colAdjustCd.add(in);
	}

	public void addAdjustCd(Collection in) {
		colAdjustCd.addAll(in);
	}
		
	public Collection getAdjustCdParams() {
		return colAdjustCd;
	}

	public void setOpAdjustTx(FilterBeanOp op) {
		opAdjustTx = op;
	}
	
	public FilterBeanOp getOpAdjustTx() {
		return opAdjustTx;
	}
	
	public void addAdjustTx(String in) {
		colAdjustTx.add(in);
	}

	public void addAdjustTx(Collection in) {
		colAdjustTx.addAll(in);
	}
		
	public Collection getAdjustTxParams() {
		return colAdjustTx;
	}

	/**
	 * Restores each of the nine columns to IS_EQUAL and an empty list. The lists are cleared in
	 * place, so any reference obtained earlier from a get...Params method is emptied too. The
	 * inherited single values are left untouched.
	 */
	public void resetOps() {
		opPoBlnktHeaderAdjustmentId = FilterBeanOp.IS_EQUAL;
		colPoBlnktHeaderAdjustmentId.clear();
		opPoBlanketHeaderId = FilterBeanOp.IS_EQUAL;
		colPoBlanketHeaderId.clear();
		opCreateUserId = FilterBeanOp.IS_EQUAL;
		colCreateUserId.clear();
		opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();
		opUpdateUserId = FilterBeanOp.IS_EQUAL;
		colUpdateUserId.clear();
		opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear();
		opAdjustAm = FilterBeanOp.IS_EQUAL;
		colAdjustAm.clear();
		opAdjustCd = FilterBeanOp.IS_EQUAL;
		colAdjustCd.clear();
		opAdjustTx = FilterBeanOp.IS_EQUAL;
		colAdjustTx.clear();
	}

	/**
	 * Reports the inherited single values, not the parameter lists. A column appears when its
	 * value is set, or when its op is IS_NULL or IS_NOT_NULL, since those ops need no value. For
	 * example, an unset PoBlanketHeaderId whose op is IS_NULL still yields a PoBlanketHeaderId
	 * entry with that op's name.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("PoBlnktHeaderAdjustment filter:");
		
		// The adjustment id is tested against -1 rather than null, so -1 marks it as unset; every
		// other column counts as unset when null.
		if (PoBlnktHeaderAdjustmentId != -1 || opPoBlnktHeaderAdjustmentId.equals(FilterBeanOp.IS_NULL) || opPoBlnktHeaderAdjustmentId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append(   "PoBlnktHeaderAdjustmentId=[");
			sb.append(        getPoBlnktHeaderAdjustmentId());
			sb.append(       "];op=[");
			sb.append(       opPoBlnktHeaderAdjustmentId.getOpName());
			sb.append("], ");
		}
		
		if (PoBlanketHeaderId != null || opPoBlanketHeaderId.equals(FilterBeanOp.IS_NULL) || opPoBlanketHeaderId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append(   "PoBlanketHeaderId=[");
			sb.append(        getPoBlanketHeaderId());
			sb.append(       "];op=[");
			sb.append(       opPoBlanketHeaderId.getOpName());
			sb.append("], ");
		}
		
		if (CreateUserId != null || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append(   "CreateUserId=[");
			sb.append(        getCreateUserId());
			sb.append(       "];op=[");
			sb.append(       opCreateUserId.getOpName());
			sb.append("], ");
		}
		
		if (CreateTs != null || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append(   "CreateTs=[");
			sb.append(        getCreateTs());
			sb.append(       "];op=[");
			sb.append(       opCreateTs.getOpName());
			sb.append("], ");
		}
		
		if (UpdateUserId != null || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append(   "UpdateUserId=[");
			sb.append(        getUpdateUserId());
			sb.append(       "];op=[");
			sb.append(       opUpdateUserId.getOpName());
			sb.append("], ");
		}
		
		if (UpdateTs != null || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append(   "UpdateTs=[");
			sb.append(        getUpdateTs());
			sb.append(       "];op=[");
			sb.append(       opUpdateTs.getOpName());
			sb.append("], ");
		}
		
		if (AdjustAm != null || opAdjustAm.equals(FilterBeanOp.IS_NULL) || opAdjustAm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append(   "AdjustAm=[");
			sb.append(        getAdjustAm());
			sb.append(       "];op=[");
			sb.append(       opAdjustAm.getOpName());
			sb.append("], ");
		}
		
		if (AdjustCd != null || opAdjustCd.equals(FilterBeanOp.IS_NULL) || opAdjustCd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append(   "AdjustCd=[");
			sb.append(        getAdjustCd());
			sb.append(       "];op=[");
			sb.append(       opAdjustCd.getOpName());
			sb.append("], ");
		}
		
		if (AdjustTx != null || opAdjustTx.equals(FilterBeanOp.IS_NULL) || opAdjustTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append(   "AdjustTx=[");
			sb.append(        getAdjustTx());
			sb.append(       "];op=[");
			sb.append(       opAdjustTx.getOpName());
			sb.append("], ");
		}
		// Each entry ends with ", ", so the text finishes with ", ." when at least one column is
		// reported, and with "filter:." when none is.
		sb.append('.');
		return sb.toString();
	}
	
	/**
	 * Equality and hashing come wholly from the superclass; nothing in this class adds its ops or
	 * parameter lists to either.
	 */
	public boolean equals(Object obj)
	{
		return super.equals(obj);  // no-op override
	}
	
	public int hashCode()
	{
		return super.hashCode(); // no-op override
	}
}
