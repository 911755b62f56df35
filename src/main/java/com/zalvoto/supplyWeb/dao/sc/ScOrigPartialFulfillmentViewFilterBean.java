/*
 * Extends the view bean with one filter operator and one extra-value collection for each of the
 * seven view columns. The single values come from the inherited bean fields, and each column's
 * operator starts as IS_EQUAL. A caller sets operators and adds values, and query code reads them
 * through the getOp and Params getters. resetOps returns all operators to IS_EQUAL and empties the
 * collections, but it leaves the inherited single values untouched.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

public class ScOrigPartialFulfillmentViewFilterBean extends ScOrigPartialFulfillmentViewBean {

	/**
	 * Each column's operator defaults to IS_EQUAL, and resetOps restores that same default.
	 */
	protected FilterBeanOp opScShipperLineItemId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRlScheduleId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRlRequirementId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opOrigReqQty = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opOpenQty = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRequiredQty = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCumRequiredQty = FilterBeanOp.IS_EQUAL;

	/**
	 * These are raw ArrayLists, so duplicates are kept in insertion order, and the typed add
	 * methods are the only guard on element type.
	 */
	protected Collection colScShipperLineItemId = new ArrayList();
	protected Collection colRlScheduleId = new ArrayList();
	protected Collection colRlRequirementId = new ArrayList();
	protected Collection colOrigReqQty = new ArrayList();
	protected Collection colOpenQty = new ArrayList();
	protected Collection colRequiredQty = new ArrayList();
	protected Collection colCumRequiredQty = new ArrayList();

	public void setOpScShipperLineItemId(FilterBeanOp op) {
		opScShipperLineItemId = op;
	}
	public FilterBeanOp getOpScShipperLineItemId() {
		return opScShipperLineItemId;
	}
	/**
	 * Adds one value to the column's list. Calling it twice with the same Long leaves two entries.
	 */
	public void addScShipperLineItemId(Long in) {
		colScShipperLineItemId.add(in);
	}
	/**
	 * Appends every element of the given collection. Passing null throws NullPointerException from
	 * ArrayList.addAll.
	 */
	public void addScShipperLineItemId(Collection in) {
		colScShipperLineItemId.addAll(in);
	}
	/**
	 * Returns the field itself rather than a copy, so changes made by the caller alter this
	 * filter.
	 */
	public Collection getScShipperLineItemIdParams() {
		return colScShipperLineItemId;
	}
	public void setOpRlScheduleId(FilterBeanOp op) {
		opRlScheduleId = op;
	}
	public FilterBeanOp getOpRlScheduleId() {
		return opRlScheduleId;
	}
	public void addRlScheduleId(Long in) {
		colRlScheduleId.add(in);
	}
	public void addRlScheduleId(Collection in) {
		colRlScheduleId.addAll(in);
	}
	public Collection getRlScheduleIdParams() {
		return colRlScheduleId;
	}
	public void setOpRlRequirementId(FilterBeanOp op) {
		opRlRequirementId = op;
	}
	public FilterBeanOp getOpRlRequirementId() {
		return opRlRequirementId;
	}
	public void addRlRequirementId(Long in) {
		colRlRequirementId.add(in);
	}
	public void addRlRequirementId(Collection in) {
		colRlRequirementId.addAll(in);
	}
	public Collection getRlRequirementIdParams() {
		return colRlRequirementId;
	}
	public void setOpOrigReqQty(FilterBeanOp op) {
		opOrigReqQty = op;
	}
	public FilterBeanOp getOpOrigReqQty() {
		return opOrigReqQty;
	}
	public void addOrigReqQty(Double in) {
		colOrigReqQty.add(in);
	}
	public void addOrigReqQty(Collection in) {
		colOrigReqQty.addAll(in);
	}
	public Collection getOrigReqQtyParams() {
		return colOrigReqQty;
	}
	public void setOpOpenQty(FilterBeanOp op) {
		opOpenQty = op;
	}
	public FilterBeanOp getOpOpenQty() {
		return opOpenQty;
	}
	public void addOpenQty(Double in) {
		colOpenQty.add(in);
	}
	public void addOpenQty(Collection in) {
		colOpenQty.addAll(in);
	}
	public Collection getOpenQtyParams() {
		return colOpenQty;
	}
	public void setOpRequiredQty(FilterBeanOp op) {
		opRequiredQty = op;
	}
	public FilterBeanOp getOpRequiredQty() {
		return opRequiredQty;
	}
	public void addRequiredQty(Double in) {
		colRequiredQty.add(in);
	}
	public void addRequiredQty(Collection in) {
		colRequiredQty.addAll(in);
	}
	public Collection getRequiredQtyParams() {
		return colRequiredQty;
	}
	public void setOpCumRequiredQty(FilterBeanOp op) {
		opCumRequiredQty = op;
	}
	public FilterBeanOp getOpCumRequiredQty() {
		return opCumRequiredQty;
	}
	public void addCumRequiredQty(Double in) {
		colCumRequiredQty.add(in);
	}
	public void addCumRequiredQty(Collection in) {
		colCumRequiredQty.addAll(in);
	}
	public Collection getCumRequiredQtyParams() {
		return colCumRequiredQty;
	}

	/**
	 * Clears only operators and collections. Inherited fields such as ScShipperLineItemId keep
	 * their values, so toString can still report a column after a reset.
	 */
	public void resetOps() {
		opScShipperLineItemId = FilterBeanOp.IS_EQUAL;
		colScShipperLineItemId.clear();
		opRlScheduleId = FilterBeanOp.IS_EQUAL;
		colRlScheduleId.clear();
		opRlRequirementId = FilterBeanOp.IS_EQUAL;
		colRlRequirementId.clear();
		opOrigReqQty = FilterBeanOp.IS_EQUAL;
		colOrigReqQty.clear();
		opOpenQty = FilterBeanOp.IS_EQUAL;
		colOpenQty.clear();
		opRequiredQty = FilterBeanOp.IS_EQUAL;
		colRequiredQty.clear();
		opCumRequiredQty = FilterBeanOp.IS_EQUAL;
		colCumRequiredQty.clear();
	}

	/**
	 * Lists each column that is active. For example, ScShipperLineItemId=5 with its operator left
	 * at IS_EQUAL adds "ScShipperLineItemId=[5];op=[" followed by the operator's name and "], ".
	 * With nothing set, the result is "ScOrigPartialFulfillmentView filter:.".
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("ScOrigPartialFulfillmentView filter:");
		// A column also counts as active with a null value when its operator is IS_NULL or
		// IS_NOT_NULL, because those tests need no value, so the printed value is then null.
		if (ScShipperLineItemId!=null || opScShipperLineItemId.equals(FilterBeanOp.IS_NULL) || opScShipperLineItemId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ScShipperLineItemId=[");
			sb.append(getScShipperLineItemId());
			sb.append("];op=[");
			sb.append(opScShipperLineItemId.getOpName());
			sb.append("], ");
		}
		if (RlScheduleId!=null || opRlScheduleId.equals(FilterBeanOp.IS_NULL) || opRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("RlScheduleId=[");
			sb.append(getRlScheduleId());
			sb.append("];op=[");
			sb.append(opRlScheduleId.getOpName());
			sb.append("], ");
		}
		if (RlRequirementId!=null || opRlRequirementId.equals(FilterBeanOp.IS_NULL) || opRlRequirementId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("RlRequirementId=[");
			sb.append(getRlRequirementId());
			sb.append("];op=[");
			sb.append(opRlRequirementId.getOpName());
			sb.append("], ");
		}
		if (OrigReqQty!=null || opOrigReqQty.equals(FilterBeanOp.IS_NULL) || opOrigReqQty.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("OrigReqQty=[");
			sb.append(getOrigReqQty());
			sb.append("];op=[");
			sb.append(opOrigReqQty.getOpName());
			sb.append("], ");
		}
		if (OpenQty!=null || opOpenQty.equals(FilterBeanOp.IS_NULL) || opOpenQty.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("OpenQty=[");
			sb.append(getOpenQty());
			sb.append("];op=[");
			sb.append(opOpenQty.getOpName());
			sb.append("], ");
		}
		if (RequiredQty!=null || opRequiredQty.equals(FilterBeanOp.IS_NULL) || opRequiredQty.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("RequiredQty=[");
			sb.append(getRequiredQty());
			sb.append("];op=[");
			sb.append(opRequiredQty.getOpName());
			sb.append("], ");
		}
		if (CumRequiredQty!=null || opCumRequiredQty.equals(FilterBeanOp.IS_NULL) || opCumRequiredQty.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CumRequiredQty=[");
			sb.append(getCumRequiredQty());
			sb.append("];op=[");
			sb.append(opCumRequiredQty.getOpName());
			sb.append("], ");
		}
		// The last column's ", " is never trimmed, so the text ends ", ." whenever any column is
		// listed.
		sb.append('.');
		return sb.toString();
	}


	/**
	 * Equality and hash code are inherited unchanged, so operators and parameter collections never
	 * affect them, and two filters that differ only in operators compare equal.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	public int hashCode() {
		return super.hashCode();
	}
}
