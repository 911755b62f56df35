/*
 * Extends the part master bean into a filter: next to each inherited column value it keeps a
 * comparison operator, which defaults to IS_EQUAL, and a list of extra values for that column.
 * Callers set operators with the setOp methods, add values with the add overloads, and read both
 * back with the getOp and get...Params methods. resetOps returns every operator and list to its
 * starting state. toString reports only the columns that are set or that carry a null-test
 * operator.
 */
package com.zalvoto.supplyWeb.dao.pt;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class PtSupplierPartMstrFilterBean extends PtSupplierPartMstrBean {

	/**
	 * Every operator starts as IS_EQUAL, and resetOps restores that same default. An operator must
	 * not be null, because toString calls equals and getOpName on each one.
	 */
	protected FilterBeanOp opPtSupplierPartMstrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzWeightTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opNetWgtAm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSupplierPartNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPartDescrTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerMaintainsTableYn = FilterBeanOp.IS_EQUAL;

	/**
	 * Each list pairs with the operator of the same column. The lists are raw ArrayLists, so they
	 * keep insertion order and duplicates, and their element types are not checked. Passing a null
	 * Collection to an addAll-based overload throws NullPointerException.
	 */
	protected Collection colPtSupplierPartMstrId = new ArrayList();
	protected Collection colEzSupplierId = new ArrayList();
	protected Collection colEzWeightTypeId = new ArrayList();
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colNetWgtAm = new ArrayList();
	protected Collection colSupplierPartNoTx = new ArrayList();
	protected Collection colPartDescrTx = new ArrayList();
	protected Collection colBuyerMaintainsTableYn = new ArrayList();

	public PtSupplierPartMstrFilterBean() {
		super();
	}

	/**
	 * No null check is made, and a null operator later breaks toString.
	 */
	public void setOpPtSupplierPartMstrId(FilterBeanOp op) {
		opPtSupplierPartMstrId = op;
	}

	public FilterBeanOp getOpPtSupplierPartMstrId() {
		return opPtSupplierPartMstrId;
	}

	/**
	 * Only this column has a primitive overload, and it boxes the value before storing it, so
	 * adding 7L and Long.valueOf(7) give equal list entries.
	 */
	public void addPtSupplierPartMstrId(long in) {
		colPtSupplierPartMstrId.add(new Long(in));
	}

	public void addPtSupplierPartMstrId(Long in) {
		colPtSupplierPartMstrId.add(in);
	}

	/**
	 * Copies the elements of the given collection into this list. Later changes to the caller's
	 * collection are not reflected here.
	 */
	public void addPtSupplierPartMstrId(Collection in) {
		colPtSupplierPartMstrId.addAll(in);
	}

	/**
	 * Returns the live list rather than a copy, so anything the caller adds or removes changes
	 * this filter.
	 */
	public Collection getPtSupplierPartMstrIdParams() {
		return colPtSupplierPartMstrId;
	}

	public void setOpEzSupplierId(FilterBeanOp op) {
		opEzSupplierId = op;
	}

	public FilterBeanOp getOpEzSupplierId() {
		return opEzSupplierId;
	}

	public void addEzSupplierId(Long in) {
		colEzSupplierId.add(in);
	}

	public void addEzSupplierId(Collection in) {
		colEzSupplierId.addAll(in);
	}

	public Collection getEzSupplierIdParams() {
		return colEzSupplierId;
	}

	public void setOpEzWeightTypeId(FilterBeanOp op) {
		opEzWeightTypeId = op;
	}

	public FilterBeanOp getOpEzWeightTypeId() {
		return opEzWeightTypeId;
	}

	public void addEzWeightTypeId(Long in) {
		colEzWeightTypeId.add(in);
	}

	public void addEzWeightTypeId(Collection in) {
		colEzWeightTypeId.addAll(in);
	}

	public Collection getEzWeightTypeIdParams() {
		return colEzWeightTypeId;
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

	/**
	 * Stores the EzDate reference as given.
	 */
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

	public void setOpNetWgtAm(FilterBeanOp op) {
		opNetWgtAm = op;
	}

	public FilterBeanOp getOpNetWgtAm() {
		return opNetWgtAm;
	}

	/**
	 * The values are boxed Double objects, so a null argument is stored as a null element.
	 */
	public void addNetWgtAm(Double in) {
		colNetWgtAm.add(in);
	}

	public void addNetWgtAm(Collection in) {
		colNetWgtAm.addAll(in);
	}

	public Collection getNetWgtAmParams() {
		return colNetWgtAm;
	}

	public void setOpSupplierPartNoTx(FilterBeanOp op) {
		opSupplierPartNoTx = op;
	}

	public FilterBeanOp getOpSupplierPartNoTx() {
		return opSupplierPartNoTx;
	}

	public void addSupplierPartNoTx(String in) {
		colSupplierPartNoTx.add(in);
	}

	public void addSupplierPartNoTx(Collection in) {
		colSupplierPartNoTx.addAll(in);
	}

	public Collection getSupplierPartNoTxParams() {
		return colSupplierPartNoTx;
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

	public void setOpBuyerMaintainsTableYn(FilterBeanOp op) {
		opBuyerMaintainsTableYn = op;
	}

	public FilterBeanOp getOpBuyerMaintainsTableYn() {
		return opBuyerMaintainsTableYn;
	}

	/**
	 * Stores Boolean objects, so null, TRUE and FALSE can all appear as entries.
	 */
	public void addBuyerMaintainsTableYn(Boolean in) {
		colBuyerMaintainsTableYn.add(in);
	}

	public void addBuyerMaintainsTableYn(Collection in) {
		colBuyerMaintainsTableYn.addAll(in);
	}

	public Collection getBuyerMaintainsTableYnParams() {
		return colBuyerMaintainsTableYn;
	}

	/**
	 * Reset all the operations to the default value.
	 */
	public void resetOps() {
		/** Setting the default op for all the filterBean. */
		opPtSupplierPartMstrId = FilterBeanOp.IS_EQUAL;
		// Besides restoring each operator, this empties the paired list so a reused bean keeps no
		// earlier values. The column values inherited from the parent bean are left as they are.
		colPtSupplierPartMstrId.clear();

		opEzSupplierId = FilterBeanOp.IS_EQUAL;
		colEzSupplierId.clear();

		opEzWeightTypeId = FilterBeanOp.IS_EQUAL;
		colEzWeightTypeId.clear();

		opCreateUserId = FilterBeanOp.IS_EQUAL;
		colCreateUserId.clear();

		opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();

		opUpdateUserId = FilterBeanOp.IS_EQUAL;
		colUpdateUserId.clear();

		opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear();

		opNetWgtAm = FilterBeanOp.IS_EQUAL;
		colNetWgtAm.clear();

		opSupplierPartNoTx = FilterBeanOp.IS_EQUAL;
		colSupplierPartNoTx.clear();

		opPartDescrTx = FilterBeanOp.IS_EQUAL;
		colPartDescrTx.clear();

		opBuyerMaintainsTableYn = FilterBeanOp.IS_EQUAL;
		colBuyerMaintainsTableYn.clear();

	}

	public String toString() {
		// The label has no trailing separator, so the first column section follows the colon
		// directly.
		StringBuffer sb = new StringBuffer("PtSupplierPartMstr filter:");

		// The primitive id uses -1L to mean "not set", while the other columns use null. A column
		// is also printed when its operator is IS_NULL or IS_NOT_NULL, since those operators need
		// no value. For example, id 5 with the default operator adds
		// "PtSupplierPartMstrId=[5];op=[" plus that operator's name plus "], ".
		if (PtSupplierPartMstrId != -1L || opPtSupplierPartMstrId.equals(FilterBeanOp.IS_NULL)
				|| opPtSupplierPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PtSupplierPartMstrId=[").append(getPtSupplierPartMstrId()).append("];");
			sb.append("op=[").append(opPtSupplierPartMstrId.getOpName()).append("], ");
		}

		// With EzSupplierId null and its operator set to IS_NULL, this still prints
		// "EzSupplierId=[null];" followed by the operator.
		if (EzSupplierId != null || opEzSupplierId.equals(FilterBeanOp.IS_NULL)
				|| opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzSupplierId=[").append(getEzSupplierId()).append("];");
			sb.append("op=[").append(opEzSupplierId.getOpName()).append("], ");
		}

		if (EzWeightTypeId != null || opEzWeightTypeId.equals(FilterBeanOp.IS_NULL)
				|| opEzWeightTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzWeightTypeId=[").append(getEzWeightTypeId()).append("];");
			sb.append("op=[").append(opEzWeightTypeId.getOpName()).append("], ");
		}

		if (CreateUserId != null || opCreateUserId.equals(FilterBeanOp.IS_NULL)
				|| opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CreateUserId=[").append(getCreateUserId()).append("];");
			sb.append("op=[").append(opCreateUserId.getOpName()).append("], ");
		}

		// The date is rendered through the text form of the object getCreateTs returns.
		if (CreateTs != null || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CreateTs=[").append(getCreateTs()).append("];");
			sb.append("op=[").append(opCreateTs.getOpName()).append("], ");
		}

		if (UpdateUserId != null || opUpdateUserId.equals(FilterBeanOp.IS_NULL)
				|| opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UpdateUserId=[").append(getUpdateUserId()).append("];");
			sb.append("op=[").append(opUpdateUserId.getOpName()).append("], ");
		}

		if (UpdateTs != null || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UpdateTs=[").append(getUpdateTs()).append("];");
			sb.append("op=[").append(opUpdateTs.getOpName()).append("], ");
		}

		// The lists gathered through the add methods never appear in this output; only the single
		// inherited value and the operator are shown.
		if (NetWgtAm != null || opNetWgtAm.equals(FilterBeanOp.IS_NULL) || opNetWgtAm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("NetWgtAm=[").append(getNetWgtAm()).append("];");
			sb.append("op=[").append(opNetWgtAm.getOpName()).append("], ");
		}

		if (SupplierPartNoTx != null || opSupplierPartNoTx.equals(FilterBeanOp.IS_NULL)
				|| opSupplierPartNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("SupplierPartNoTx=[").append(getSupplierPartNoTx()).append("];");
			sb.append("op=[").append(opSupplierPartNoTx.getOpName()).append("], ");
		}

		if (PartDescrTx != null || opPartDescrTx.equals(FilterBeanOp.IS_NULL)
				|| opPartDescrTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PartDescrTx=[").append(getPartDescrTx()).append("];");
			sb.append("op=[").append(opPartDescrTx.getOpName()).append("], ");
		}

		if (BuyerMaintainsTableYn != null || opBuyerMaintainsTableYn.equals(FilterBeanOp.IS_NULL)
				|| opBuyerMaintainsTableYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BuyerMaintainsTableYn=[").append(getBuyerMaintainsTableYn()).append("];");
			sb.append("op=[").append(opBuyerMaintainsTableYn.getOpName()).append("], ");
		}
		// The final period follows the last ", ", and when nothing qualifies the whole result is
		// "PtSupplierPartMstr filter:.".
		sb.append('.');
		return sb.toString();
	}

	/**
	 * Neither the operators nor the lists are consulted here. Two filters compare just as the
	 * parent class decides, whatever operators or extra values they hold.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	/**
	 * Matches equals by delegating to the parent, so the operators and lists do not affect the
	 * hash either.
	 */
	public int hashCode() {
		return super.hashCode();
	}
}
