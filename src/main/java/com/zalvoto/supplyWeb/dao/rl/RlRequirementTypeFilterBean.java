/*
 * Extends the requirement-type bean into a query filter: for each of the seven columns it keeps a
 * comparison operator, starting at IS_EQUAL, and a list of parameter values alongside the single
 * value inherited from the bean. Callers set operators and add values through the per-column
 * methods and read them back through the getOp and Params getters, which hand out the live lists
 * rather than copies. resetOps returns every operator and list to its starting state, and toString
 * summarises the columns in use.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class RlRequirementTypeFilterBean extends RlRequirementTypeBean {

	protected FilterBeanOp opRlRequirementTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRequirementTypeNmTcd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRequirementTypeSn = FilterBeanOp.IS_EQUAL;

	/**
	 * Each list starts empty and holds raw objects; the single-value add overloads fix the element
	 * type per column (Long for ids and the name code, EzDate for timestamps, String for
	 * REQUIREMENT_TYPE_SN), but the Collection overloads add whatever the given collection holds.
	 */
	protected Collection colRlRequirementTypeId = new ArrayList();
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colRequirementTypeNmTcd = new ArrayList();
	protected Collection colRequirementTypeSn = new ArrayList();

	public RlRequirementTypeFilterBean() {
		super();
	}

	public void setOpRlRequirementTypeId(FilterBeanOp op) {
		opRlRequirementTypeId = op;
	}

	public FilterBeanOp getOpRlRequirementTypeId() {
		return opRlRequirementTypeId;
	}

	/**
	 * Boxes the primitive so the list holds Long objects, matching the Long overload below; only
	 * this column has a primitive overload.
	 */
	public void addRlRequirementTypeId(long in) {
		colRlRequirementTypeId.add(new Long(in));
	}

	public void addRlRequirementTypeId(Long in) {
		colRlRequirementTypeId.add(in);
	}

	public void addRlRequirementTypeId(Collection in) {
		// addAll appends, so repeated calls accumulate and duplicates are kept; a null argument
		// throws NullPointerException.
		colRlRequirementTypeId.addAll(in);
	}

	/**
	 * Returns the list itself, so changes made through the result alter this filter.
	 */
	public Collection getRlRequirementTypeIdParams() {
		return colRlRequirementTypeId;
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

	public void setOpRequirementTypeNmTcd(FilterBeanOp op) {
		opRequirementTypeNmTcd = op;
	}

	public FilterBeanOp getOpRequirementTypeNmTcd() {
		return opRequirementTypeNmTcd;
	}

	public void addRequirementTypeNmTcd(Long in) {
		colRequirementTypeNmTcd.add(in);
	}

	public void addRequirementTypeNmTcd(Collection in) {
		colRequirementTypeNmTcd.addAll(in);
	}

	public Collection getRequirementTypeNmTcdParams() {
		return colRequirementTypeNmTcd;
	}

	public void setOpRequirementTypeSn(FilterBeanOp op) {
		opRequirementTypeSn = op;
	}

	public FilterBeanOp getOpRequirementTypeSn() {
		return opRequirementTypeSn;
	}

	public void addRequirementTypeSn(String in) {
		colRequirementTypeSn.add(in);
	}

	public void addRequirementTypeSn(Collection in) {
		colRequirementTypeSn.addAll(in);
	}

	public Collection getRequirementTypeSnParams() {
		return colRequirementTypeSn;
	}

	/**
	 * Leaves the inherited column values untouched, so a value set on the bean still shows in
	 * toString after a reset unless it is cleared separately.
	 */
	public void resetOps() {
		opRlRequirementTypeId = FilterBeanOp.IS_EQUAL;
		colRlRequirementTypeId.clear();
		opCreateUserId = FilterBeanOp.IS_EQUAL;
		colCreateUserId.clear();
		opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();
		opUpdateUserId = FilterBeanOp.IS_EQUAL;
		colUpdateUserId.clear();
		opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear();
		opRequirementTypeNmTcd = FilterBeanOp.IS_EQUAL;
		colRequirementTypeNmTcd.clear();
		opRequirementTypeSn = FilterBeanOp.IS_EQUAL;
		colRequirementTypeSn.clear();
	}

	/**
	 * A column is listed when its own value is set or its operator is IS_NULL or IS_NOT_NULL,
	 * since those operators need no value; parameter lists are never printed. Example: id 5 with
	 * IS_EQUAL and nothing else set yields the prefix, then RlRequirementTypeId=[5];op=[ with the
	 * operator name and ], , and a final period.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("RlRequirementType filter:");
		// -1 stands for an unset id here, while the other columns use null.
		if ((this.RlRequirementTypeId != -1)
			|| opRlRequirementTypeId.equals(FilterBeanOp.IS_NULL)
			|| opRlRequirementTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("RlRequirementTypeId=[");
			sb.append(this.getRlRequirementTypeId());
			sb.append("];op=[");
			sb.append(this.opRlRequirementTypeId.getOpName());
			sb.append("], ");
		}
		if ((this.CreateUserId != null)
			|| opCreateUserId.equals(FilterBeanOp.IS_NULL)
			|| opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CreateUserId=[");
			sb.append(this.getCreateUserId());
			sb.append("];op=[");
			sb.append(this.opCreateUserId.getOpName());
			sb.append("], ");
		}
		if ((this.CreateTs != null)
			|| opCreateTs.equals(FilterBeanOp.IS_NULL)
			|| opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CreateTs=[");
			sb.append(this.getCreateTs());
			sb.append("];op=[");
			sb.append(this.opCreateTs.getOpName());
			sb.append("], ");
		}
		if ((this.UpdateUserId != null)
			|| opUpdateUserId.equals(FilterBeanOp.IS_NULL)
			|| opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UpdateUserId=[");
			sb.append(this.getUpdateUserId());
			sb.append("];op=[");
			sb.append(this.opUpdateUserId.getOpName());
			sb.append("], ");
		}
		if ((this.UpdateTs != null)
			|| opUpdateTs.equals(FilterBeanOp.IS_NULL)
			|| opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UpdateTs=[");
			sb.append(this.getUpdateTs());
			sb.append("];op=[");
			sb.append(this.opUpdateTs.getOpName());
			sb.append("], ");
		}
		if ((this.RequirementTypeNmTcd != null)
			|| opRequirementTypeNmTcd.equals(FilterBeanOp.IS_NULL)
			|| opRequirementTypeNmTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("RequirementTypeNmTcd=[");
			sb.append(this.getRequirementTypeNmTcd());
			sb.append("];op=[");
			sb.append(this.opRequirementTypeNmTcd.getOpName());
			sb.append("], ");
		}
		if ((this.RequirementTypeSn != null)
			|| opRequirementTypeSn.equals(FilterBeanOp.IS_NULL)
			|| opRequirementTypeSn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("RequirementTypeSn=[");
			sb.append(this.getRequirementTypeSn());
			sb.append("];op=[");
			sb.append(this.opRequirementTypeSn.getOpName());
			sb.append("], ");
		}
		// The period is added even when no column qualified, giving just the prefix and a period.
		sb.append('.');
		return sb.toString();
	}
	
	/**
	 * Delegates entirely to the inherited method, so the operators and parameter lists declared
	 * here take no part in equality.
	 */
	public boolean equals(Object obj)
	{
		return (super.equals(obj));
	}
	
	/**
	 * Uses the same delegation as equals, keeping the two consistent.
	 */
	public int hashCode() {
		return super.hashCode();
	}
}
