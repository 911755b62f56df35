/*
 * Holds search criteria for PPO_ADJUSTMENT on top of the inherited bean fields. For each of the
 * ten columns it keeps an operator, IS_EQUAL by default, and an ArrayList of extra values that
 * callers fill through the add methods and read through the Params getters. A column's condition
 * is made of the inherited single value, the operator and the collection together. resetOps puts
 * every operator back to IS_EQUAL and empties every collection. toString reports only the columns
 * that carry a condition.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * PpoAdjustment Server-Side Filter Bean
 **/

public class PpoAdjustmentFilterBean extends PpoAdjustmentBean {

	//operators
	protected FilterBeanOp opPpoAdjustmentId = FilterBeanOp.IS_EQUAL;
	/**
	 * Every operator starts as IS_EQUAL, the same value resetOps restores, so a column left
	 * untouched compares by equality.
	 */
	protected FilterBeanOp opPpoDetailId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPpoHeaderId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAdjustAm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAdjustCd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAdjustTx = FilterBeanOp.IS_EQUAL;

	//parameters
	protected Collection colPpoAdjustmentId = new ArrayList();
	/**
	 * These are raw ArrayLists. They accept any element type through the Collection overloads,
	 * keep duplicates and insertion order, and resetOps clears them in place rather than replacing
	 * them.
	 */
	protected Collection colPpoDetailId = new ArrayList();
	protected Collection colPpoHeaderId = new ArrayList();
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colAdjustAm = new ArrayList();
	protected Collection colAdjustCd = new ArrayList();
	protected Collection colAdjustTx = new ArrayList();

	public void setOpPpoAdjustmentId(FilterBeanOp op) {
		this.opPpoAdjustmentId = op;
	}

	public FilterBeanOp getOpPpoAdjustmentId() {
		return opPpoAdjustmentId;
	}

	/**
	 * Only the id has a primitive overload; the long is boxed into a Long before it is stored.
	 */
	public void addPpoAdjustmentId(long in) {
		colPpoAdjustmentId.add(new Long(in));
	}

	public void addPpoAdjustmentId(Long in) {
		colPpoAdjustmentId.add(in);
	}

	/**
	 * Adds the elements of in, not the collection itself; ArrayList.addAll throws
	 * NullPointerException when in is null.
	 */
	public void addPpoAdjustmentId(Collection in) {
		colPpoAdjustmentId.addAll(in);
	}

	/**
	 * Returns the live collection, so any change a caller makes to it changes this filter's
	 * parameters.
	 */
	public Collection getPpoAdjustmentIdParams() {
		return colPpoAdjustmentId;
	}

	public void setOpPpoDetailId(FilterBeanOp op) {
		this.opPpoDetailId = op;
	}

	public FilterBeanOp getOpPpoDetailId() {
		return opPpoDetailId;
	}

	/**
	 * A null argument is stored as a null element and counts toward the collection's size.
	 */
	public void addPpoDetailId(Long in) {
		colPpoDetailId.add(in);
	}

	public void addPpoDetailId(Collection in) {
		colPpoDetailId.addAll(in);
	}

	public Collection getPpoDetailIdParams() {
		return colPpoDetailId;
	}

	public void setOpPpoHeaderId(FilterBeanOp op) {
		this.opPpoHeaderId = op;
	}

	public FilterBeanOp getOpPpoHeaderId() {
		return opPpoHeaderId;
	}

	public void addPpoHeaderId(Long in) {
		colPpoHeaderId.add(in);
	}

	public void addPpoHeaderId(Collection in) {
		colPpoHeaderId.addAll(in);
	}

	public Collection getPpoHeaderIdParams() {
		return colPpoHeaderId;
	}

	public void setOpCreateUserId(FilterBeanOp op) {
		this.opCreateUserId = op;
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
		this.opCreateTs = op;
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
		this.opUpdateUserId = op;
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
		this.opUpdateTs = op;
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
		this.opAdjustAm = op;
	}

	public FilterBeanOp getOpAdjustAm() {
		return opAdjustAm;
	}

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
		this.opAdjustCd = op;
	}

	public FilterBeanOp getOpAdjustCd() {
		return opAdjustCd;
	}

	/**
	 * Code and text parameters are kept as Strings, exactly as given; they are not trimmed or
	 * checked here.
	 */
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
		this.opAdjustTx = op;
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
	 * Inherited column values are left as they are, so after a reset toString still reports any
	 * column whose value is set, now with the IS_EQUAL operator.
	 */
	public void resetOps() {
		opPpoAdjustmentId = FilterBeanOp.IS_EQUAL;
		colPpoAdjustmentId.clear();
		opPpoDetailId = FilterBeanOp.IS_EQUAL;
		colPpoDetailId.clear();
		opPpoHeaderId = FilterBeanOp.IS_EQUAL;
		colPpoHeaderId.clear();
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
	 * A column is printed when its inherited value is set, or when its operator is IS_NULL or
	 * IS_NOT_NULL, since those need no value. For example, opAdjustCd set to IS_NULL with AdjustCd
	 * null adds AdjustCd=[null] followed by the operator's getOpName text. The parameter
	 * collections are never printed.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("PpoAdjustment filter:");
		// PpoAdjustmentId is a primitive, so -1 stands for unset here, where the other columns
		// test for null.
		if ((this.PpoAdjustmentId != -1) || opPpoAdjustmentId.equals(FilterBeanOp.IS_NULL) || opPpoAdjustmentId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PpoAdjustmentId=[");
			sb.append(this.getPpoAdjustmentId());
			sb.append("];op=[");
			sb.append(opPpoAdjustmentId.getOpName());
			sb.append("], ");
		}
		if ((this.PpoDetailId != null) || opPpoDetailId.equals(FilterBeanOp.IS_NULL) || opPpoDetailId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PpoDetailId=[");
			sb.append(this.getPpoDetailId());
			sb.append("];op=[");
			sb.append(opPpoDetailId.getOpName());
			sb.append("], ");
		}
		if ((this.PpoHeaderId != null) || opPpoHeaderId.equals(FilterBeanOp.IS_NULL) || opPpoHeaderId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PpoHeaderId=[");
			sb.append(this.getPpoHeaderId());
			sb.append("];op=[");
			sb.append(opPpoHeaderId.getOpName());
			sb.append("], ");
		}
		if ((this.CreateUserId != null) || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CreateUserId=[");
			sb.append(this.getCreateUserId());
			sb.append("];op=[");
			sb.append(opCreateUserId.getOpName());
			sb.append("], ");
		}
		if ((this.CreateTs != null) || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CreateTs=[");
			sb.append(this.getCreateTs());
			sb.append("];op=[");
			sb.append(opCreateTs.getOpName());
			sb.append("], ");
		}
		if ((this.UpdateUserId != null) || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UpdateUserId=[");
			sb.append(this.getUpdateUserId());
			sb.append("];op=[");
			sb.append(opUpdateUserId.getOpName());
			sb.append("], ");
		}
		if ((this.UpdateTs != null) || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UpdateTs=[");
			sb.append(this.getUpdateTs());
			sb.append("];op=[");
			sb.append(opUpdateTs.getOpName());
			sb.append("], ");
		}
		if ((this.AdjustAm != null) || opAdjustAm.equals(FilterBeanOp.IS_NULL) || opAdjustAm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("AdjustAm=[");
			sb.append(this.getAdjustAm());
			sb.append("];op=[");
			sb.append(opAdjustAm.getOpName());
			sb.append("], ");
		}
		if ((this.AdjustCd != null) || opAdjustCd.equals(FilterBeanOp.IS_NULL) || opAdjustCd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("AdjustCd=[");
			sb.append(this.getAdjustCd());
			sb.append("];op=[");
			sb.append(opAdjustCd.getOpName());
			sb.append("], ");
		}
		if ((this.AdjustTx != null) || opAdjustTx.equals(FilterBeanOp.IS_NULL) || opAdjustTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("AdjustTx=[");
			sb.append(this.getAdjustTx());
			sb.append("];op=[");
			sb.append(opAdjustTx.getOpName());
			sb.append("], ");
		}
		// With no conditions the result is just the prefix followed by '.'; otherwise the '.'
		// comes after the last ", ".
		sb.append('.');
		return sb.toString();
	}

	/**
	 * Equality comes from the bean alone, so two filters with different operators or parameter
	 * collections can still be equal.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	/**
	 * Delegates like equals, which keeps equal filters' hash codes the same.
	 */
	public int hashCode() {
		return super.hashCode();
	}
}
