/*
 * Holds filter criteria layered on top of the bean it extends. For each of seven id columns it
 * keeps a comparison operator, which starts as IS_EQUAL, and a list of Long values that callers
 * add one at a time or in bulk. The getters hand out the live lists, so any later add is seen by
 * every holder of that list. resetOps returns all operators and lists to their starting state.
 * toString reports only the columns that carry an inherited value or a null test.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

public class RlUnpubScheduleSecurityViewFilterBean extends RlUnpubScheduleSecurityViewBean {

	/**
	 * Every operator starts as IS_EQUAL, the same value resetOps restores, so a column no caller
	 * touches keeps IS_EQUAL.
	 */
	protected FilterBeanOp opRlUnpubScheduleId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;

	/**
	 * These are raw ArrayLists, so duplicates and insertion order are kept and null elements are
	 * accepted. The Collection overloads of the add methods can insert elements of any type.
	 */
	protected Collection colRlUnpubScheduleId = new ArrayList();
	protected Collection colEzShipToId = new ArrayList();
	protected Collection colEzFacilityId = new ArrayList();
	protected Collection colEzBuyerSupplierId = new ArrayList();
	protected Collection colEzFacilitySupplierId = new ArrayList();
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colEzSupplierId = new ArrayList();

	public void setOpRlUnpubScheduleId(FilterBeanOp op) {
		this.opRlUnpubScheduleId = op;
	}

	public FilterBeanOp getOpRlUnpubScheduleId() {
		return opRlUnpubScheduleId;
	}

	/**
	 * Only appends, so calling this twice with 5L leaves the list as [5, 5].
	 */
	public void addRlUnpubScheduleId(Long in) {
		colRlUnpubScheduleId.add(in);
	}

	/**
	 * Appends the elements in the argument's iteration order. An empty collection changes nothing,
	 * and null throws NullPointerException from ArrayList.addAll.
	 */
	public void addRlUnpubScheduleId(Collection in) {
		colRlUnpubScheduleId.addAll(in);
	}

	/**
	 * Returns the field itself, not a copy, so a caller that adds to or clears the result changes
	 * this filter too.
	 */
	public Collection getRlUnpubScheduleIdParams() {
		return colRlUnpubScheduleId;
	}

	public void setOpEzShipToId(FilterBeanOp op) {
		this.opEzShipToId = op;
	}

	public FilterBeanOp getOpEzShipToId() {
		return opEzShipToId;
	}

	public void addEzShipToId(Long in) {
		colEzShipToId.add(in);
	}

	public void addEzShipToId(Collection in) {
		colEzShipToId.addAll(in);
	}

	public Collection getEzShipToIdParams() {
		return colEzShipToId;
	}

	public void setOpEzFacilityId(FilterBeanOp op) {
		this.opEzFacilityId = op;
	}

	public FilterBeanOp getOpEzFacilityId() {
		return opEzFacilityId;
	}

	public void addEzFacilityId(Long in) {
		colEzFacilityId.add(in);
	}

	public void addEzFacilityId(Collection in) {
		colEzFacilityId.addAll(in);
	}

	public Collection getEzFacilityIdParams() {
		return colEzFacilityId;
	}

	public void setOpEzBuyerSupplierId(FilterBeanOp op) {
		this.opEzBuyerSupplierId = op;
	}

	public FilterBeanOp getOpEzBuyerSupplierId() {
		return opEzBuyerSupplierId;
	}

	public void addEzBuyerSupplierId(Long in) {
		colEzBuyerSupplierId.add(in);
	}

	public void addEzBuyerSupplierId(Collection in) {
		colEzBuyerSupplierId.addAll(in);
	}

	public Collection getEzBuyerSupplierIdParams() {
		return colEzBuyerSupplierId;
	}

	public void setOpEzFacilitySupplierId(FilterBeanOp op) {
		this.opEzFacilitySupplierId = op;
	}

	public FilterBeanOp getOpEzFacilitySupplierId() {
		return opEzFacilitySupplierId;
	}

	public void addEzFacilitySupplierId(Long in) {
		colEzFacilitySupplierId.add(in);
	}

	public void addEzFacilitySupplierId(Collection in) {
		colEzFacilitySupplierId.addAll(in);
	}

	public Collection getEzFacilitySupplierIdParams() {
		return colEzFacilitySupplierId;
	}

	public void setOpEzBuyerId(FilterBeanOp op) {
		this.opEzBuyerId = op;
	}

	public FilterBeanOp getOpEzBuyerId() {
		return opEzBuyerId;
	}

	public void addEzBuyerId(Long in) {
		colEzBuyerId.add(in);
	}

	public void addEzBuyerId(Collection in) {
		colEzBuyerId.addAll(in);
	}

	public Collection getEzBuyerIdParams() {
		return colEzBuyerId;
	}

	public void setOpEzSupplierId(FilterBeanOp op) {
		this.opEzSupplierId = op;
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

	/**
	 * Leaves the inherited value fields untouched, so a filter reused after this call still
	 * carries those values.
	 */
	public void resetOps() {

		opRlUnpubScheduleId = FilterBeanOp.IS_EQUAL;
		colRlUnpubScheduleId.clear();

		opEzShipToId = FilterBeanOp.IS_EQUAL;
		colEzShipToId.clear();

		opEzFacilityId = FilterBeanOp.IS_EQUAL;
		colEzFacilityId.clear();

		opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();

		opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
		colEzFacilitySupplierId.clear();

		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();

		opEzSupplierId = FilterBeanOp.IS_EQUAL;
		colEzSupplierId.clear();

	}

	/**
	 * A column is listed only when its inherited value is non-null, or when its operator is
	 * IS_NULL or IS_NOT_NULL, since those two tests need no value. The value lists are never
	 * printed. Each listed column adds a Name=[value];op=[name] segment plus a comma and space,
	 * and one period closes the string, so a filter with nothing set prints
	 * RlUnpubScheduleSecurityView filter:. exactly.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("RlUnpubScheduleSecurityView filter:");

		if ((this.RlUnpubScheduleId != null) || this.opRlUnpubScheduleId.equals(FilterBeanOp.IS_NULL) || this.opRlUnpubScheduleId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("RlUnpubScheduleId=[");
			sb.append(getRlUnpubScheduleId());
			sb.append("];op=[");
			sb.append(this.opRlUnpubScheduleId.getOpName());
			sb.append("], ");
		}

		if ((this.EzShipToId != null) || this.opEzShipToId.equals(FilterBeanOp.IS_NULL) || this.opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzShipToId=[");
			sb.append(getEzShipToId());
			sb.append("];op=[");
			sb.append(this.opEzShipToId.getOpName());
			sb.append("], ");
		}

		if ((this.EzFacilityId != null) || this.opEzFacilityId.equals(FilterBeanOp.IS_NULL) || this.opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzFacilityId=[");
			sb.append(getEzFacilityId());
			sb.append("];op=[");
			sb.append(this.opEzFacilityId.getOpName());
			sb.append("], ");
		}

		if ((this.EzBuyerSupplierId != null) || this.opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || this.opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzBuyerSupplierId=[");
			sb.append(getEzBuyerSupplierId());
			sb.append("];op=[");
			sb.append(this.opEzBuyerSupplierId.getOpName());
			sb.append("], ");
		}

		if ((this.EzFacilitySupplierId != null) || this.opEzFacilitySupplierId.equals(FilterBeanOp.IS_NULL) || this.opEzFacilitySupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzFacilitySupplierId=[");
			sb.append(getEzFacilitySupplierId());
			sb.append("];op=[");
			sb.append(this.opEzFacilitySupplierId.getOpName());
			sb.append("], ");
		}

		if ((this.EzBuyerId != null) || this.opEzBuyerId.equals(FilterBeanOp.IS_NULL) || this.opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzBuyerId=[");
			sb.append(getEzBuyerId());
			sb.append("];op=[");
			sb.append(this.opEzBuyerId.getOpName());
			sb.append("], ");
		}

		if ((this.EzSupplierId != null) || this.opEzSupplierId.equals(FilterBeanOp.IS_NULL) || this.opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzSupplierId=[");
			sb.append(getEzSupplierId());
			sb.append("];op=[");
			sb.append(this.opEzSupplierId.getOpName());
			sb.append("], ");
		}

		sb.append('.');
		return sb.toString();
	}

	/**
	 * Equality and hash code come from the superclass alone, so the operators and value lists
	 * never affect either one; both delegate the same way, so they stay consistent.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	public int hashCode() {
		return super.hashCode();
	}

}
