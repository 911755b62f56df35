package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for PoDetailAdjustment
 *
 */
public class PoDetailAdjustmentFilterBean extends PoDetailAdjustmentBean {        
    /**
     * Every property starts with IS_EQUAL, and resetOps restores the same value.
     */
    protected FilterBeanOp opPoDetailAdjustmentId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPoDetailId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opAdjustCd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opAdjustAm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opAdjustTx = FilterBeanOp.IS_EQUAL;
    
    /**
     * The collections are created once and only ever cleared, never replaced. A reference returned
     * by a Params getter therefore stays attached to this filter across resetOps.
     */
    protected Collection colPoDetailAdjustmentId = new ArrayList();
    protected Collection colPoDetailId = new ArrayList();
    protected Collection colCreateUserId = new ArrayList();
    protected Collection colCreateTs = new ArrayList();
    protected Collection colUpdateUserId = new ArrayList();
    protected Collection colUpdateTs = new ArrayList();
    protected Collection colAdjustCd = new ArrayList();
    protected Collection colAdjustAm = new ArrayList();
    protected Collection colAdjustTx = new ArrayList();

    
    /**
     * Set an operation to be used as a filter.
     * The default is FilterBeanOp.IS_EQUAL
     * @param op
     */
	public void setOpPoDetailAdjustmentId(FilterBeanOp op) {
		// A null operator is stored as given. toString calls equals on each operator, so a null
		// here makes toString throw NullPointerException.
		this.opPoDetailAdjustmentId = op;
	}
	/**
	 * Get a filter operation  
	 * @return a filter operation value
     */
	public FilterBeanOp getOpPoDetailAdjustmentId() {
		return opPoDetailAdjustmentId;
	}
	    
	
	/**
	 * Add a value to this filter.
	 */
	public void addPoDetailAdjustmentId(long in) {
		// The primitive is boxed before storing. Only this property has a long overload; the
		// others take the wrapper type, so passing null to those stores a null element.
		this.colPoDetailAdjustmentId.add(new Long(in));
	}
	
	/**
	 * Add a value to this filter.
	 */
	public void addPoDetailAdjustmentId(Long in) {
		this.colPoDetailAdjustmentId.add(in);
	}
	
	/**
	 * Add values to this filter.
	 */
	public void addPoDetailAdjustmentId(Collection in) {
		// Elements are not checked, because the collection is raw. A caller can add values of any
		// type here, and duplicates are kept. A null collection argument throws
		// NullPointerException from addAll.
		this.colPoDetailAdjustmentId.addAll(in);
	}
	/**
	 * Return the parameter for this bean property.
	 * @return a Collection of values
     */
	public Collection getPoDetailAdjustmentIdParams() {
		// This returns the live list, not a copy. Anything the caller adds or removes changes what
		// this filter holds.
		return colPoDetailAdjustmentId;
	}
	/**
	 * Set an operation to be used as a filter.
	 * The default is FilterBeanOp.IS_EQUAL
	 * @param op
     */
	public void setOpPoDetailId(FilterBeanOp op) {
		this.opPoDetailId = op;
	}
	/**
	 * Get the filter operation  
	 * @return a filter operation
     */
	public FilterBeanOp getOpPoDetailId() {
		return opPoDetailId;
	}
	
	/**
	 * Add a value to this filter.
	 */
	public void addPoDetailId(Long in) {
		this.colPoDetailId.add(in);
	}
	
	/**
	 * Add values to this filter.
	 */
	public void addPoDetailId(Collection in) {
		// The same rules as the id collection apply. Elements are unchecked, duplicates are kept,
		// and a null argument throws.
		this.colPoDetailId.addAll(in);
	}
	/**
	 * Return the parameter for this bean property.
	 * @return a Collection of values
     */
	public Collection getPoDetailIdParams() {
		return colPoDetailId;
	}
	/**
	 * Set an operation to be used as a filter.
	 * The default is FilterBeanOp.IS_EQUAL
	 * @param op
     */
	public void setOpCreateUserId(FilterBeanOp op) {
		this.opCreateUserId = op;
	}
	/**
	 * Get the filter operation  
	 * @return a filter operation
     */
	public FilterBeanOp getOpCreateUserId() {
		return opCreateUserId;
	}
	
	/**
	 * Add a value to this filter.
	 */
	public void addCreateUserId(Long in) {
		this.colCreateUserId.add(in);
	}
	
	/**
	 * Add values to this filter.
	 */
	public void addCreateUserId(Collection in) {
		this.colCreateUserId.addAll(in);
	}
	/**
	 * Return the parameter for this bean property.
	 * @return a Collection of values
     */
	public Collection getCreateUserIdParams() {
		return colCreateUserId;
	}
	/**
	 * Set an operation to be used as a filter.
	 * The default is FilterBeanOp.IS_EQUAL
	 * @param op
     */
	public void setOpCreateTs(FilterBeanOp op) {
		this.opCreateTs = op;
	}
	/**
	 * Get the filter operation  
	 * @return a filter operation
     */
	public FilterBeanOp getOpCreateTs() {
		return opCreateTs;
	}
	
	/**
	 * Add a value to this filter.
	 */
	public void addCreateTs(EzDate in) {
		// Timestamps are stored as EzDate objects, as passed, with no conversion.
		this.colCreateTs.add(in);
	}
	
	/**
	 * Add values to this filter.
	 */
	public void addCreateTs(Collection in) {
		this.colCreateTs.addAll(in);
	}
	/**
	 * Return the parameter for this bean property.
	 * @return a Collection of values
     */
	public Collection getCreateTsParams() {
		return colCreateTs;
	}
	/**
	 * Set an operation to be used as a filter.
	 * The default is FilterBeanOp.IS_EQUAL
	 * @param op
     */
	public void setOpUpdateUserId(FilterBeanOp op) {
		this.opUpdateUserId = op;
	}
	/**
	 * Get the filter operation  
	 * @return a filter operation
     */
	public FilterBeanOp getOpUpdateUserId() {
		return opUpdateUserId;
	}
	
	/**
	 * Add a value to this filter.
	 */
	public void addUpdateUserId(Long in) {
		this.colUpdateUserId.add(in);
	}
	
	/**
	 * Add values to this filter.
	 */
	public void addUpdateUserId(Collection in) {
		this.colUpdateUserId.addAll(in);
	}
	/**
	 * Return the parameter for this bean property.
	 * @return a Collection of values
     */
	public Collection getUpdateUserIdParams() {
		return colUpdateUserId;
	}
	/**
	 * Set an operation to be used as a filter.
	 * The default is FilterBeanOp.IS_EQUAL
	 * @param op
     */
	public void setOpUpdateTs(FilterBeanOp op) {
		this.opUpdateTs = op;
	}
	/**
	 * Get the filter operation  
	 * @return a filter operation
     */
	public FilterBeanOp getOpUpdateTs() {
		return opUpdateTs;
	}
	
	/**
	 * Add a value to this filter.
	 */
	public void addUpdateTs(EzDate in) {
		this.colUpdateTs.add(in);
	}
	
	/**
	 * Add values to this filter.
	 */
	public void addUpdateTs(Collection in) {
		this.colUpdateTs.addAll(in);
	}
	/**
	 * Return the parameter for this bean property.
	 * @return a Collection of values
     */
	public Collection getUpdateTsParams() {
		return colUpdateTs;
	}
	/**
	 * Set an operation to be used as a filter.
	 * The default is FilterBeanOp.IS_EQUAL
	 * @param op
     */
	public void setOpAdjustCd(FilterBeanOp op) {
		this.opAdjustCd = op;
	}
	/**
	 * Get the filter operation  
	 * @return a filter operation
     */
	public FilterBeanOp getOpAdjustCd() {
		return opAdjustCd;
	}
	
	/**
	 * Add a value to this filter.
	 */
	public void addAdjustCd(String in) {
		this.colAdjustCd.add(in);
	}
	
	/**
	 * Add values to this filter.
	 */
	public void addAdjustCd(Collection in) {
		this.colAdjustCd.addAll(in);
	}
	/**
	 * Return the parameter for this bean property.
	 * @return a Collection of values
     */
	public Collection getAdjustCdParams() {
		return colAdjustCd;
	}
	/**
	 * Set an operation to be used as a filter.
	 * The default is FilterBeanOp.IS_EQUAL
	 * @param op
     */
	public void setOpAdjustAm(FilterBeanOp op) {
		this.opAdjustAm = op;
	}
	/**
	 * Get the filter operation  
	 * @return a filter operation
     */
	public FilterBeanOp getOpAdjustAm() {
		return opAdjustAm;
	}
	
	/**
	 * Add a value to this filter.
	 */
	public void addAdjustAm(Double in) {
		// Amounts are stored as Double, so values that look the same but differ in binary form are
		// kept as separate entries.
		this.colAdjustAm.add(in);
	}
	
	/**
	 * Add values to this filter.
	 */
	public void addAdjustAm(Collection in) {
		this.colAdjustAm.addAll(in);
	}
	/**
	 * Return the parameter for this bean property.
	 * @return a Collection of values
     */
	public Collection getAdjustAmParams() {
		return colAdjustAm;
	}
	/**
	 * Set an operation to be used as a filter.
	 * The default is FilterBeanOp.IS_EQUAL
	 * @param op
     */
	public void setOpAdjustTx(FilterBeanOp op) {
		this.opAdjustTx = op;
	}
	/**
	 * Get the filter operation  
	 * @return a filter operation
     */
	public FilterBeanOp getOpAdjustTx() {
		return opAdjustTx;
	}
	
	/**
	 * Add a value to this filter.
	 */
	public void addAdjustTx(String in) {
		this.colAdjustTx.add(in);
	}
	
	/**
	 * Add values to this filter.
	 */
	public void addAdjustTx(Collection in) {
		this.colAdjustTx.addAll(in);
	}
	/**
	 * Return the parameter for this bean property.
	 * @return a Collection of values
     */
	public Collection getAdjustTxParams() {
		return colAdjustTx;
	}
	/**
	 * Reset all filter operators to IS_EQUAL, and clear all parameters.
	 */
	public void resetOps() {
		// Each operator goes back to IS_EQUAL and each collection is emptied in place. The bean
		// values inherited from the superclass are left as they are, so a reset filter can still
		// print or match on them.
		this.opPoDetailAdjustmentId = FilterBeanOp.IS_EQUAL;
		this.colPoDetailAdjustmentId.clear();
		this.opPoDetailId = FilterBeanOp.IS_EQUAL;
		this.colPoDetailId.clear();
		this.opCreateUserId = FilterBeanOp.IS_EQUAL;
		this.colCreateUserId.clear();
		this.opCreateTs = FilterBeanOp.IS_EQUAL;
		this.colCreateTs.clear();
		this.opUpdateUserId = FilterBeanOp.IS_EQUAL;
		this.colUpdateUserId.clear();
		this.opUpdateTs = FilterBeanOp.IS_EQUAL;
		this.colUpdateTs.clear();
		this.opAdjustCd = FilterBeanOp.IS_EQUAL;
		this.colAdjustCd.clear();
		this.opAdjustAm = FilterBeanOp.IS_EQUAL;
		this.colAdjustAm.clear();
		this.opAdjustTx = FilterBeanOp.IS_EQUAL;
		this.colAdjustTx.clear();
	}
	public String toString() {
		// Only the single values inherited from the bean and their operators are printed. The
		// value collections filled through the add methods never appear here, so a filter built
		// only from collections prints as "PoDetailAdjustment filter:." with nothing between.
		StringBuffer sb = new StringBuffer("PoDetailAdjustment filter:");
		// The id field is treated as unset when it equals -1, while every other field is treated
		// as unset when null. An IS_NULL or IS_NOT_NULL operator forces the entry to print even
		// when no value is set, because those operators need no value.
		if (PoDetailAdjustmentId != -1 || opPoDetailAdjustmentId.equals(FilterBeanOp.IS_NULL) || opPoDetailAdjustmentId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PoDetailAdjustmentId=[");
			sb.append(getPoDetailAdjustmentId());
			sb.append("];op=[");
			sb.append(opPoDetailAdjustmentId.getOpName());
			sb.append("], ");
		}
		if (PoDetailId != null || opPoDetailId.equals(FilterBeanOp.IS_NULL) || opPoDetailId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PoDetailId=[");
			sb.append(getPoDetailId());
			sb.append("];op=[");
			sb.append(opPoDetailId.getOpName());
			sb.append("], ");
		}
		if (CreateUserId != null || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CreateUserId=[");
			sb.append(getCreateUserId());
			sb.append("];op=[");
			sb.append(opCreateUserId.getOpName());
			sb.append("], ");
		}
		if (CreateTs != null || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CreateTs=[");
			sb.append(getCreateTs());
			sb.append("];op=[");
			sb.append(opCreateTs.getOpName());
			sb.append("], ");
		}
		if (UpdateUserId != null || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UpdateUserId=[");
			sb.append(getUpdateUserId());
			sb.append("];op=[");
			sb.append(opUpdateUserId.getOpName());
			sb.append("], ");
		}
		if (UpdateTs != null || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UpdateTs=[");
			sb.append(getUpdateTs());
			sb.append("];op=[");
			sb.append(opUpdateTs.getOpName());
			sb.append("], ");
		}
		if (AdjustCd != null || opAdjustCd.equals(FilterBeanOp.IS_NULL) || opAdjustCd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("AdjustCd=[");
			sb.append(getAdjustCd());
			sb.append("];op=[");
			sb.append(opAdjustCd.getOpName());
			sb.append("], ");
		}
		if (AdjustAm != null || opAdjustAm.equals(FilterBeanOp.IS_NULL) || opAdjustAm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("AdjustAm=[");
			sb.append(getAdjustAm());
			sb.append("];op=[");
			sb.append(opAdjustAm.getOpName());
			sb.append("], ");
		}
		if (AdjustTx != null || opAdjustTx.equals(FilterBeanOp.IS_NULL) || opAdjustTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("AdjustTx=[");
			sb.append(getAdjustTx());
			sb.append("];op=[");
			sb.append(opAdjustTx.getOpName());
			sb.append("], ");
		}
		// Each printed entry ends with ", ", so the text before this final period ends with a
		// trailing comma and space whenever any entry was printed.
		sb.append('.');
		return sb.toString();
	}
	
	/**
	 * Equality and hash code come from the bean alone. Two filters with the same bean values but
	 * different operators or collections compare equal, so avoid using filters as map keys or set
	 * members when those differ.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}
	public int hashCode() {
		return super.hashCode();
	}
    
}
