/*
 * Holds the filter for a query on the receipt-header security view. The inherited bean carries one
 * value per column. This class adds, for each of seven id columns, a comparison operator (default
 * IS_EQUAL) and a list of further values. Callers set operators and add values, and the query side
 * reads them back through the getOp and Params getters. resetOps returns all operators and lists
 * to their defaults so one instance can be reused. toString reports only fields that have a value
 * or a null-test operator, and equality is left wholly to the superclass.
 */
package com.zalvoto.supplyWeb.dao.rc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

public class RcHdrSecurityViewFilterBean extends RcHdrSecurityViewBean {
	/**
	 * Every operator starts as an equality test, so a caller only has to set one when it wants a
	 * different comparison.
	 */
	protected FilterBeanOp opRcReceiptHdrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;

	/**
	 * The value lists are raw ArrayLists. The Params getters hand out these same objects, so
	 * anything a caller adds to or removes from a returned list changes this filter's state.
	 */
	protected Collection colRcReceiptHdrId = new ArrayList();
	protected Collection colEzFacilitySupplierId = new ArrayList();
	protected Collection colEzFacilityId = new ArrayList();
	protected Collection colEzBuyerSupplierId = new ArrayList();
	protected Collection colEzShipToId = new ArrayList();
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colEzSupplierId = new ArrayList();

	public RcHdrSecurityViewFilterBean() {
	}
	public void setOpRcReceiptHdrId(FilterBeanOp op) {
		this.opRcReceiptHdrId = op;
	}
	public FilterBeanOp getOpRcReceiptHdrId() {
		return this.opRcReceiptHdrId;
	}
	/**
	 * Appends a single value. ArrayList accepts duplicates and null, so neither is filtered out
	 * here.
	 */
	public void addRcReceiptHdrId(Long in)
	{
		colRcReceiptHdrId.add(in);
	}

	/**
	 * Appends every element in the given collection's iteration order. Passing a null collection
	 * makes ArrayList.addAll throw NullPointerException.
	 */
	public void addRcReceiptHdrId(Collection in)
	{
		colRcReceiptHdrId.addAll(in);
	}

	/**
	 * Returns the live list rather than a copy, and it is empty, not null, when nothing was added.
	 */
	public Collection getRcReceiptHdrIdParams()
	{
		return colRcReceiptHdrId;
	}
	public void setOpEzFacilitySupplierId(FilterBeanOp op) {
		this.opEzFacilitySupplierId = op;
	}
	public FilterBeanOp getOpEzFacilitySupplierId() {
		return this.opEzFacilitySupplierId;
	}
	public void addEzFacilitySupplierId(Long in)
	{
		colEzFacilitySupplierId.add(in);
	}

	public void addEzFacilitySupplierId(Collection in)
	{
		colEzFacilitySupplierId.addAll(in);
	}

	public Collection getEzFacilitySupplierIdParams()
	{
		return colEzFacilitySupplierId;
	}
	public void setOpEzFacilityId(FilterBeanOp op) {
		this.opEzFacilityId = op;
	}
	public FilterBeanOp getOpEzFacilityId() {
		return this.opEzFacilityId;
	}
	public void addEzFacilityId(Long in)
	{
		colEzFacilityId.add(in);
	}

	public void addEzFacilityId(Collection in)
	{
		colEzFacilityId.addAll(in);
	}

	public Collection getEzFacilityIdParams()
	{
		return colEzFacilityId;
	}
	public void setOpEzBuyerSupplierId(FilterBeanOp op) {
		this.opEzBuyerSupplierId = op;
	}
	public FilterBeanOp getOpEzBuyerSupplierId() {
		return this.opEzBuyerSupplierId;
	}
	public void addEzBuyerSupplierId(Long in)
	{
		colEzBuyerSupplierId.add(in);
	}

	public void addEzBuyerSupplierId(Collection in)
	{
		colEzBuyerSupplierId.addAll(in);
	}

	public Collection getEzBuyerSupplierIdParams()
	{
		return colEzBuyerSupplierId;
	}
	public void setOpEzShipToId(FilterBeanOp op) {
		this.opEzShipToId = op;
	}
	public FilterBeanOp getOpEzShipToId() {
		return this.opEzShipToId;
	}
	public void addEzShipToId(Long in)
	{
		colEzShipToId.add(in);
	}

	public void addEzShipToId(Collection in)
	{
		colEzShipToId.addAll(in);
	}

	public Collection getEzShipToIdParams()
	{
		return colEzShipToId;
	}
	public void setOpEzBuyerId(FilterBeanOp op) {
		this.opEzBuyerId = op;
	}
	public FilterBeanOp getOpEzBuyerId() {
		return this.opEzBuyerId;
	}
	public void addEzBuyerId(Long in)
	{
		colEzBuyerId.add(in);
	}

	public void addEzBuyerId(Collection in)
	{
		colEzBuyerId.addAll(in);
	}

	public Collection getEzBuyerIdParams()
	{
		return colEzBuyerId;
	}
	public void setOpEzSupplierId(FilterBeanOp op) {
		this.opEzSupplierId = op;
	}
	public FilterBeanOp getOpEzSupplierId() {
		return this.opEzSupplierId;
	}
	public void addEzSupplierId(Long in)
	{
		colEzSupplierId.add(in);
	}

	public void addEzSupplierId(Collection in)
	{
		colEzSupplierId.addAll(in);
	}

	public Collection getEzSupplierIdParams()
	{
		return colEzSupplierId;
	}
	
	/**
	 * Restores each operator to IS_EQUAL and empties each list. The inherited single values such
	 * as RcReceiptHdrId are left as they are, so a reused filter keeps them unless they are set
	 * again.
	 */
	public void resetOps() {
		opRcReceiptHdrId = FilterBeanOp.IS_EQUAL;
		colRcReceiptHdrId.clear();
		opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
		colEzFacilitySupplierId.clear();
		opEzFacilityId = FilterBeanOp.IS_EQUAL;
		colEzFacilityId.clear();
		opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();
		opEzShipToId = FilterBeanOp.IS_EQUAL;
		colEzShipToId.clear();
		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();
		opEzSupplierId = FilterBeanOp.IS_EQUAL;
		colEzSupplierId.clear();
	}
	
	/**
	 * A field is printed when its inherited value is non-null, or when its operator is IS_NULL or
	 * IS_NOT_NULL, because those tests need no value. The lists are never printed. For example,
	 * with only EzBuyerId set to 5 under the default operator, the result is "RcHdrSecurityView
	 * filter:EzBuyerId=[5];op=[" plus IS_EQUAL's op name plus "], ." with the trailing separator
	 * kept before the period. Each operator is dereferenced, so one set to null through a setter
	 * makes this throw NullPointerException.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("RcHdrSecurityView filter:");
		if (RcReceiptHdrId != null || opRcReceiptHdrId.equals(FilterBeanOp.IS_NULL) || opRcReceiptHdrId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("RcReceiptHdrId=[");
			sb.append(getRcReceiptHdrId());
			sb.append("];op=[");
			sb.append(opRcReceiptHdrId.getOpName());
			sb.append("], ");
		}
		if (EzFacilitySupplierId != null || opEzFacilitySupplierId.equals(FilterBeanOp.IS_NULL) || opEzFacilitySupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzFacilitySupplierId=[");
			sb.append(getEzFacilitySupplierId());
			sb.append("];op=[");
			sb.append(opEzFacilitySupplierId.getOpName());
			sb.append("], ");
		}
		if (EzFacilityId != null || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzFacilityId=[");
			sb.append(getEzFacilityId());
			sb.append("];op=[");
			sb.append(opEzFacilityId.getOpName());
			sb.append("], ");
		}
		if (EzBuyerSupplierId != null || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzBuyerSupplierId=[");
			sb.append(getEzBuyerSupplierId());
			sb.append("];op=[");
			sb.append(opEzBuyerSupplierId.getOpName());
			sb.append("], ");
		}
		if (EzShipToId != null || opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzShipToId=[");
			sb.append(getEzShipToId());
			sb.append("];op=[");
			sb.append(opEzShipToId.getOpName());
			sb.append("], ");
		}
		if (EzBuyerId != null || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzBuyerId=[");
			sb.append(getEzBuyerId());
			sb.append("];op=[");
			sb.append(opEzBuyerId.getOpName());
			sb.append("], ");
		}
		if (EzSupplierId != null || opEzSupplierId.equals(FilterBeanOp.IS_NULL) || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzSupplierId=[");
			sb.append(getEzSupplierId());
			sb.append("];op=[");
			sb.append(opEzSupplierId.getOpName());
			sb.append("], ");
		}
		sb.append('.');
		return sb.toString();
	}
	
	/**
	 * Delegates to the superclass, so operators and value lists play no part in equality. Two
	 * filters with the same inherited values but different operators compare equal.
	 */
	public boolean equals(Object obj) {
	    return super.equals(obj);  // Call real implementation
	}

	/**
	 * Kept in step with equals, so hashing also ignores operators and lists.
	 */
	public int hashCode() {
		return super.hashCode(); // Call real implementation
	}
}
