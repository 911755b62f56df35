/*
 * Turns the supplier bean into a query filter. The inherited fields hold one comparison value per
 * column. For each of nine columns it adds a comparison operator, which defaults to IS_EQUAL, and
 * a list of extra values. Callers set operators and add values, the getOp and Params getters hand
 * them back, and resetOps returns every operator and list to its starting state so one instance
 * can be reused. toString reports only the inherited single values with their operators, never the
 * lists.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Description: Filter bean for EzSupplier rows.
 * 
 */
public class EzSupplierFilterBean extends EzSupplierBean {
	/**
	 * Each op field pairs with the inherited column value of the same name and with the matching
	 * col list below; it stays IS_EQUAL until its setter is called.
	 */
	protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzAddressId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opExDunsNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSupplierNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opReconcileYn = FilterBeanOp.IS_EQUAL;
	/**
	 * Untyped lists: the single-value add methods put in Long, EzDate, String or Boolean depending
	 * on the column, but the Collection overloads accept elements of any type. ArrayList keeps
	 * duplicates, so adding the same id twice stores it twice.
	 */
	protected Collection colEzSupplierId = new ArrayList();
	protected Collection colEzAddressId = new ArrayList();
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colExDunsNoTx = new ArrayList();
	protected Collection colSupplierNm = new ArrayList();
	protected Collection colReconcileYn = new ArrayList();

	public void setOpEzSupplierId(FilterBeanOp op) {
		opEzSupplierId = op;
	}

	public FilterBeanOp getOpEzSupplierId() {
		return opEzSupplierId;
	}

	/**
	 * Boxes the primitive so it can be stored in the list; only the supplier id column has a
	 * primitive overload.
	 */
	public void addEzSupplierId(long in) {
		colEzSupplierId.add(new Long(in));
	}

	/**
	 * A null Long is stored as is, since ArrayList accepts null elements.
	 */
	public void addEzSupplierId(Long in) {
		colEzSupplierId.add(in);
	}

	/**
	 * Appends every element of the given collection in its iteration order; a null argument makes
	 * ArrayList.addAll throw NullPointerException.
	 */
	public void addEzSupplierId(Collection in) {
		colEzSupplierId.addAll(in);
	}

	/**
	 * Returns the live list, not a copy, so anything the caller adds or removes changes this
	 * filter.
	 */
	public Collection getEzSupplierIdParams() {
		return colEzSupplierId;
	}

	public void setOpEzAddressId(FilterBeanOp op) {
		opEzAddressId = op;
	}

	public FilterBeanOp getOpEzAddressId() {
		return opEzAddressId;
	}

	public void addEzAddressId(Long in) {
		colEzAddressId.add(in);
	}

	public void addEzAddressId(Collection in) {
		colEzAddressId.addAll(in);
	}

	public Collection getEzAddressIdParams() {
		return colEzAddressId;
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

	public void setOpExDunsNoTx(FilterBeanOp op) {
		opExDunsNoTx = op;
	}

	public FilterBeanOp getOpExDunsNoTx() {
		return opExDunsNoTx;
	}

	public void addExDunsNoTx(String in) {
		colExDunsNoTx.add(in);
	}

	public void addExDunsNoTx(Collection in) {
		colExDunsNoTx.addAll(in);
	}

	public Collection getExDunsNoTxParams() {
		return colExDunsNoTx;
	}

	public void setOpSupplierNm(FilterBeanOp op) {
		opSupplierNm = op;
	}

	public FilterBeanOp getOpSupplierNm() {
		return opSupplierNm;
	}

	public void addSupplierNm(String in) {
		colSupplierNm.add(in);
	}

	public void addSupplierNm(Collection in) {
		colSupplierNm.addAll(in);
	}

	public Collection getSupplierNmParams() {
		return colSupplierNm;
	}

	public void setOpReconcileYn(FilterBeanOp op) {
		opReconcileYn = op;
	}

	public FilterBeanOp getOpReconcileYn() {
		return opReconcileYn;
	}

	public void addReconcileYn(Boolean in) {
		colReconcileYn.add(in);
	}

	public void addReconcileYn(Collection in) {
		colReconcileYn.addAll(in);
	}

	public Collection getReconcileYnParams() {
		return colReconcileYn;
	}

	/**
	 * Restores every operator to IS_EQUAL and empties every list, but leaves the inherited single
	 * values untouched, so a reused filter still carries any column values set on the bean.
	 */
	public void resetOps() {
		opEzSupplierId = FilterBeanOp.IS_EQUAL;
		colEzSupplierId.clear();
		opEzAddressId = FilterBeanOp.IS_EQUAL;
		colEzAddressId.clear();
		opCreateUserId = FilterBeanOp.IS_EQUAL;
		colCreateUserId.clear();
		opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();
		opUpdateUserId = FilterBeanOp.IS_EQUAL;
		colUpdateUserId.clear();
		opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear();
		opExDunsNoTx = FilterBeanOp.IS_EQUAL;
		colExDunsNoTx.clear();
		opSupplierNm = FilterBeanOp.IS_EQUAL;
		colSupplierNm.clear();
		opReconcileYn = FilterBeanOp.IS_EQUAL;
		colReconcileYn.clear();
	}

	public String toString() {
		StringBuffer sb = new StringBuffer("EzSupplier filter:");

		// The supplier id is a primitive long, so -1 marks it as unset instead of null. The
		// section also prints under IS_NULL or IS_NOT_NULL, because those operators need no value.
		// Example: id -1 with IS_EQUAL prints nothing, while id 42 prints EzSupplierId=[42]
		// followed by the operator name.
		if (EzSupplierId != -1L
				|| opEzSupplierId.equals(FilterBeanOp.IS_NULL)
				|| opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzSupplierId=[");
			sb.append(getEzSupplierId());
			sb.append("];").append("op=[").append(opEzSupplierId.getOpName())
					.append("], ");
		}

		// Same rule as the id above, with null as the unset marker for the object-typed columns.
		if (EzAddressId != null
				|| opEzAddressId.equals(FilterBeanOp.IS_NULL)
				|| opEzAddressId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzAddressId=[");
			sb.append(getEzAddressId());
			sb.append("];").append("op=[").append(opEzAddressId.getOpName())
					.append("], ");
		}

		if (CreateUserId != null
				|| opCreateUserId.equals(FilterBeanOp.IS_NULL)
				|| opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CreateUserId=[");
			sb.append(getCreateUserId());
			sb.append("];").append("op=[").append(opCreateUserId.getOpName())
					.append("], ");
		}

		if (CreateTs != null || opCreateTs.equals(FilterBeanOp.IS_NULL)
				|| opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CreateTs=[");
			sb.append(getCreateTs());
			sb.append("];").append("op=[").append(opCreateTs.getOpName())
					.append("], ");
		}

		if (UpdateUserId != null
				|| opUpdateUserId.equals(FilterBeanOp.IS_NULL)
				|| opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UpdateUserId=[");
			sb.append(getUpdateUserId());
			sb.append("];").append("op=[").append(opUpdateUserId.getOpName())
					.append("], ");
		}

		if (UpdateTs != null || opUpdateTs.equals(FilterBeanOp.IS_NULL)
				|| opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UpdateTs=[");
			sb.append(getUpdateTs());
			sb.append("];").append("op=[").append(opUpdateTs.getOpName())
					.append("], ");
		}

		if (ExDunsNoTx != null
				|| opExDunsNoTx.equals(FilterBeanOp.IS_NULL)
				|| opExDunsNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ExDunsNoTx=[");
			sb.append(getExDunsNoTx());
			sb.append("];").append("op=[").append(opExDunsNoTx.getOpName())
					.append("], ");
		}

		if (SupplierNm != null || opSupplierNm.equals(FilterBeanOp.IS_NULL)
				|| opSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("SupplierNm=[");
			sb.append(getSupplierNm());
			sb.append("];").append("op=[").append(opSupplierNm.getOpName())
					.append("], ");
		}

		if (ReconcileYn != null
				|| opReconcileYn.equals(FilterBeanOp.IS_NULL)
				|| opReconcileYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ReconcileYn=[");
			sb.append(getReconcileYn());
			sb.append("];").append("op=[").append(opReconcileYn.getOpName())
					.append("], ");
		}

		// The closing period is appended even when no section printed, giving just the prefix and
		// a period.
		sb.append('.');

		return sb.toString();
	}

	/**
	 * Equality and hash come from the supplier bean alone, so two filters with equal column values
	 * but different operators or lists compare equal.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	public int hashCode() {
		return super.hashCode();
	}
}
