/*
 * Holds the criteria for a PF_REASON query. It inherits one value field per column from the bean
 * and adds, for each column, a comparison operator and a list of further values. Each operator
 * starts as IS_EQUAL and each list starts empty; callers set operators and add values, and
 * resetOps returns every one of them to those defaults. The getters hand out the live lists, and
 * toString reports only the columns whose value is set or whose operator is a null test.
 */
package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for PF_REASON.
 *
 */
public class PfReasonFilterBean extends PfReasonBean {
	// op fields
	protected FilterBeanOp opPfReasonId = FilterBeanOp.IS_EQUAL;
	/**
	 * One operator per column, each starting as IS_EQUAL; resetOps and toString name every one of
	 * them, so a new column needs an entry in both.
	 */
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opReasonSn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opReasonNm = FilterBeanOp.IS_EQUAL;

	// multi-value fields
	protected Collection colPfReasonId = new ArrayList();
	/**
	 * Extra values per column; they start empty, and resetOps clears them in place rather than
	 * replacing them.
	 */
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colReasonSn = new ArrayList();
	protected Collection colReasonNm = new ArrayList();

	public void  setOpPfReasonId(FilterBeanOp op) {
		this.opPfReasonId = op;
	}
	public FilterBeanOp getOpPfReasonId() {
		return opPfReasonId;
	}
	public void  addPfReasonId(long in) {
		// Boxes the primitive so the id list holds Long objects, like the Long overload below.
		colPfReasonId.add (new Long(in));
	}
	public void  addPfReasonId (Long in) {
		colPfReasonId.add(in);
	}
	public void  addPfReasonId (Collection in) {
		// addAll copies the elements in, so later changes to the argument collection don't reach
		// the filter; a null argument throws NullPointerException.
		colPfReasonId.addAll (in);
	}
	public Collection getPfReasonIdParams() {
		// Returns the filter's own list, not a copy, so adding to it changes the filter and
		// resetOps empties it.
		return colPfReasonId;
	}

	public void  setOpEzBuyerId(FilterBeanOp op) {
		this.opEzBuyerId = op;
	}
	public FilterBeanOp getOpEzBuyerId() {
		return opEzBuyerId;
	}
	public void  addEzBuyerId (Long in) {
		colEzBuyerId.add(in);
	}
	public void  addEzBuyerId (Collection in) {
		colEzBuyerId.addAll (in);
	}
	public Collection getEzBuyerIdParams() {
		return colEzBuyerId;
	}

	public void  setOpCreateUserId(FilterBeanOp op) {
		this.opCreateUserId = op;
	}
	public FilterBeanOp getOpCreateUserId() {
		return opCreateUserId;
	}
	public void  addCreateUserId (Long in) {
		colCreateUserId.add(in);
	}
	public void  addCreateUserId (Collection in) {
		colCreateUserId.addAll (in);
	}
	public Collection getCreateUserIdParams() {
		return colCreateUserId;
	}

	public void  setOpCreateTs(FilterBeanOp op) {
		this.opCreateTs = op;
	}
	public FilterBeanOp getOpCreateTs() {
		return opCreateTs;
	}
	/**
	 * Timestamp values are kept as the EzDate objects given.
	 */
	public void  addCreateTs (EzDate in) {
		colCreateTs.add(in);
	}
	public void  addCreateTs (Collection in) {
		colCreateTs.addAll (in);
	}
	public Collection getCreateTsParams() {
		return colCreateTs;
	}

	public void  setOpUpdateUserId(FilterBeanOp op) {
		this.opUpdateUserId = op;
	}
	public FilterBeanOp getOpUpdateUserId() {
		return opUpdateUserId;
	}
	public void  addUpdateUserId (Long in) {
		colUpdateUserId.add(in);
	}
	public void  addUpdateUserId (Collection in) {
		colUpdateUserId.addAll (in);
	}
	public Collection getUpdateUserIdParams() {
		return colUpdateUserId;
	}

	public void  setOpUpdateTs(FilterBeanOp op) {
		this.opUpdateTs = op;
	}
	public FilterBeanOp getOpUpdateTs() {
		return opUpdateTs;
	}
	public void  addUpdateTs (EzDate in) {
		colUpdateTs.add(in);
	}
	public void  addUpdateTs (Collection in) {
		colUpdateTs.addAll (in);
	}
	public Collection getUpdateTsParams() {
		return colUpdateTs;
	}

	public void  setOpReasonSn(FilterBeanOp op) {
		this.opReasonSn = op;
	}
	public FilterBeanOp getOpReasonSn() {
		return opReasonSn;
	}
	public void  addReasonSn (String in) {
		colReasonSn.add(in);
	}
	public void  addReasonSn (Collection in) {
		colReasonSn.addAll (in);
	}
	public Collection getReasonSnParams() {
		return colReasonSn;
	}

	public void  setOpReasonNm(FilterBeanOp op) {
		this.opReasonNm = op;
	}
	public FilterBeanOp getOpReasonNm() {
		return opReasonNm;
	}
	public void  addReasonNm (String in) {
		colReasonNm.add(in);
	}
	public void  addReasonNm (Collection in) {
		colReasonNm.addAll (in);
	}
	public Collection getReasonNmParams() {
		return colReasonNm;
	}

	public void resetOps() {
		opPfReasonId = FilterBeanOp.IS_EQUAL;
		// clear empties the existing list, so a list obtained earlier from a get...Params method
		// also becomes empty.
		colPfReasonId.clear();
		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();
		opCreateUserId = FilterBeanOp.IS_EQUAL;
		colCreateUserId.clear();
		opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();
		opUpdateUserId = FilterBeanOp.IS_EQUAL;
		colUpdateUserId.clear();
		opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear();
		opReasonSn = FilterBeanOp.IS_EQUAL;
		colReasonSn.clear();
		opReasonNm = FilterBeanOp.IS_EQUAL;
		colReasonNm.clear();
	}
	public String toString() {
		StringBuffer sb = new StringBuffer("PfReason filter:");
		// -1 marks an unset id because this field is a primitive. The column is printed when the
		// id is set or when the operator is IS_NULL or IS_NOT_NULL, since those tests need no
		// value.
		if (PfReasonId != -1l || (opPfReasonId.equals(FilterBeanOp.IS_NULL)||opPfReasonId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("PfReasonId=[");
			sb.append(getPfReasonId ());
			sb.append("];op=[");
			sb.append(opPfReasonId.getOpName());
			sb.append("], ");
		}
		// Object-typed columns use null as unset; with EzBuyerId null and the default IS_EQUAL
		// this block is skipped, but switching the operator to IS_NULL prints the column and its
		// op even though there is no value.
		if (EzBuyerId != null || (opEzBuyerId.equals(FilterBeanOp.IS_NULL)||opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("EzBuyerId=[");
			sb.append(getEzBuyerId ());
			sb.append("];op=[");
			sb.append(opEzBuyerId.getOpName());
			sb.append("], ");
		}
		if (CreateUserId != null || (opCreateUserId.equals(FilterBeanOp.IS_NULL)||opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("CreateUserId=[");
			sb.append(getCreateUserId ());
			sb.append("];op=[");
			sb.append(opCreateUserId.getOpName());
			sb.append("], ");
		}
		if (CreateTs != null || (opCreateTs.equals(FilterBeanOp.IS_NULL)||opCreateTs.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("CreateTs=[");
			sb.append(getCreateTs ());
			sb.append("];op=[");
			sb.append(opCreateTs.getOpName());
			sb.append("], ");
		}
		if (UpdateUserId != null || (opUpdateUserId.equals(FilterBeanOp.IS_NULL)||opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("UpdateUserId=[");
			sb.append(getUpdateUserId ());
			sb.append("];op=[");
			sb.append(opUpdateUserId.getOpName());
			sb.append("], ");
		}
		if (UpdateTs != null || (opUpdateTs.equals(FilterBeanOp.IS_NULL)||opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("UpdateTs=[");
			sb.append(getUpdateTs ());
			sb.append("];op=[");
			sb.append(opUpdateTs.getOpName());
			sb.append("], ");
		}
		if (ReasonSn != null || (opReasonSn.equals(FilterBeanOp.IS_NULL)||opReasonSn.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("ReasonSn=[");
			sb.append(getReasonSn ());
			sb.append("];op=[");
			sb.append(opReasonSn.getOpName());
			sb.append("], ");
		}
		if (ReasonNm != null || (opReasonNm.equals(FilterBeanOp.IS_NULL)||opReasonNm.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("ReasonNm=[");
			sb.append(getReasonNm ());
			sb.append("];op=[");
			sb.append(opReasonNm.getOpName());
			sb.append("], ");
		}
		// The period ends the text, so an empty filter gives "PfReason filter:." and every printed
		// column leaves ", " just before it.
		sb.append('.');
		return sb.toString();
	}
	public boolean equals(Object obj) {
		// Delegates wholly to the parent, so nothing declared in this class, neither operators nor
		// value lists, is consulted here.
		return super.equals(obj);
	}
	public int hashCode() {
		// Delegates to the same parent as equals, so the two stay consistent.
		return super.hashCode();
	}
}
