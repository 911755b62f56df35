/*
 * A query filter for the detail security view that extends the view bean, so the inherited fields
 * hold single values to match. For each of eight id columns it also keeps a comparison operator
 * and a list of extra values. Callers set an operator per column, fill the single value or the
 * lists, and pass the object to code that builds the query. resetOps returns every operator to
 * IS_EQUAL and empties every list, but leaves the inherited values as they are. toString shows
 * only the single values and the operators; the lists are not printed.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Each column has the same five methods: set and get its operator, add one value or a whole
 * collection to its list, and get that list.
 */
public class PpoDetailSecurityViewFilterBean extends PpoDetailSecurityViewBean  {
	/**
	 * Every operator starts as IS_EQUAL, so a column whose operator is never set is compared for
	 * equality, and resetOps restores this default.
	 */
	protected FilterBeanOp opPpoHeaderId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPpoDetailId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;

	/**
	 * Raw lists with no element type, created once here. They are only ever cleared in place and
	 * never replaced, so any reference a caller holds stays tied to this filter.
	 */
	protected Collection colPpoHeaderId = new ArrayList();
	protected Collection colPpoDetailId = new ArrayList();
	protected Collection colEzShipToId = new ArrayList();
	protected Collection colEzFacilityId = new ArrayList();
	protected Collection colEzBuyerSupplierId = new ArrayList();
	protected Collection colEzFacilitySupplierId = new ArrayList();
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colEzSupplierId = new ArrayList();

	/**
	 * toString calls equals on each operator, so passing null here makes a later toString throw
	 * NullPointerException.
	 */
	public void setOpPpoHeaderId(FilterBeanOp op) {
		this.opPpoHeaderId = op;
	}
	public FilterBeanOp getOpPpoHeaderId() {
		return this.opPpoHeaderId;
	}
	/**
	 * No null or duplicate check, so adding the same id twice leaves two entries in the list.
	 */
	public void addPpoHeaderId(Long in) {
		colPpoHeaderId.add(in);
	}
	/**
	 * Uses ArrayList.addAll, so a null collection throws NullPointerException. Elements are not
	 * type-checked, so a collection of non-Long values is accepted as it is.
	 */
	public void addPpoHeaderId(Collection in) {
		colPpoHeaderId.addAll(in);
	}
	/**
	 * Returns the live list, not a copy; a caller that adds to or clears it changes this filter.
	 */
	public Collection getPpoHeaderIdParams() {
		return this.colPpoHeaderId;
	}

	public void setOpPpoDetailId(FilterBeanOp op) {
		this.opPpoDetailId = op;
	}
	public FilterBeanOp getOpPpoDetailId() {
		return this.opPpoDetailId;
	}
	public void addPpoDetailId(Long in) {
		colPpoDetailId.add(in);
	}
	public void addPpoDetailId(Collection in) {
		colPpoDetailId.addAll(in);
	}
	public Collection getPpoDetailIdParams() {
		return this.colPpoDetailId;
	}

	/**
	 * The ship-to, facility and the later id columns follow exactly the same pattern as the header
	 * and detail ids above, with their own operator and list.
	 */
	public void setOpEzShipToId(FilterBeanOp op) {
		this.opEzShipToId = op;
	}
	public FilterBeanOp getOpEzShipToId() {
		return this.opEzShipToId;
	}
	public void addEzShipToId(Long in) {
		colEzShipToId.add(in);
	}
	public void addEzShipToId(Collection in) {
		colEzShipToId.addAll(in);
	}
	public Collection getEzShipToIdParams() {
		return this.colEzShipToId;
	}

	public void setOpEzFacilityId(FilterBeanOp op) {
		this.opEzFacilityId = op;
	}
	public FilterBeanOp getOpEzFacilityId() {
		return this.opEzFacilityId;
	}
	public void addEzFacilityId(Long in) {
		colEzFacilityId.add(in);
	}
	public void addEzFacilityId(Collection in) {
		colEzFacilityId.addAll(in);
	}
	public Collection getEzFacilityIdParams() {
		return this.colEzFacilityId;
	}

	public void setOpEzBuyerSupplierId(FilterBeanOp op) {
		this.opEzBuyerSupplierId = op;
	}
	public FilterBeanOp getOpEzBuyerSupplierId() {
		return this.opEzBuyerSupplierId;
	}
	public void addEzBuyerSupplierId(Long in) {
		colEzBuyerSupplierId.add(in);
	}
	public void addEzBuyerSupplierId(Collection in) {
		colEzBuyerSupplierId.addAll(in);
	}
	public Collection getEzBuyerSupplierIdParams() {
		return this.colEzBuyerSupplierId;
	}

	public void setOpEzFacilitySupplierId(FilterBeanOp op) {
		this.opEzFacilitySupplierId = op;
	}
	public FilterBeanOp getOpEzFacilitySupplierId() {
		return this.opEzFacilitySupplierId;
	}
	public void addEzFacilitySupplierId(Long in) {
		colEzFacilitySupplierId.add(in);
	}
	public void addEzFacilitySupplierId(Collection in) {
		colEzFacilitySupplierId.addAll(in);
	}
	public Collection getEzFacilitySupplierIdParams() {
		return this.colEzFacilitySupplierId;
	}

	public void setOpEzBuyerId(FilterBeanOp op) {
		this.opEzBuyerId = op;
	}
	public FilterBeanOp getOpEzBuyerId() {
		return this.opEzBuyerId;
	}
	public void addEzBuyerId(Long in) {
		colEzBuyerId.add(in);
	}
	public void addEzBuyerId(Collection in) {
		colEzBuyerId.addAll(in);
	}
	public Collection getEzBuyerIdParams() {
		return this.colEzBuyerId;
	}

	/**
	 * The eighth and last column; resetOps and toString handle the same eight columns in the same
	 * order as the fields.
	 */
	public void setOpEzSupplierId(FilterBeanOp op) {
		this.opEzSupplierId = op;
	}
	public FilterBeanOp getOpEzSupplierId() {
		return this.opEzSupplierId;
	}
	public void addEzSupplierId(Long in) {
		colEzSupplierId.add(in);
	}
	public void addEzSupplierId(Collection in) {
		colEzSupplierId.addAll(in);
	}
	public Collection getEzSupplierIdParams() {
		return this.colEzSupplierId;
	}

	/** 
	 * Set all the IsEqual operators and clear all collections of
	 * values to filter by
	 */
	public void resetOps() {
		// Each operator is reset right next to its list. Clearing in place also empties any list a
		// caller got earlier through a get…Params method.
		this.opPpoHeaderId = FilterBeanOp.IS_EQUAL;
		this.colPpoHeaderId.clear();
		this.opPpoDetailId = FilterBeanOp.IS_EQUAL;
		this.colPpoDetailId.clear();
		this.opEzShipToId = FilterBeanOp.IS_EQUAL;
		this.colEzShipToId.clear();
		this.opEzFacilityId = FilterBeanOp.IS_EQUAL;
		this.colEzFacilityId.clear();
		this.opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		this.colEzBuyerSupplierId.clear();
		this.opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
		this.colEzFacilitySupplierId.clear();
		this.opEzBuyerId = FilterBeanOp.IS_EQUAL;
		this.colEzBuyerId.clear();
		this.opEzSupplierId = FilterBeanOp.IS_EQUAL;
		this.colEzSupplierId.clear();
	}

	/**
	 * @return this object as a String
	 */
	public String toString() {
		// Builds a one-line description for logging. A column appears only if it has a single
		// value or uses a null-test operator.
		StringBuffer	mySB = new StringBuffer();

		mySB.append("PpoDetailSecurityView filter:");
		// IS_NULL and IS_NOT_NULL need no value, so such a column is printed even when its value
		// is null. For example, PpoHeaderId null with op IS_NULL gives "PpoHeaderId=[null];op=["
		// plus that operator's name plus "], ". With IS_EQUAL and a null value the column is
		// skipped.
		if (this.PpoHeaderId != null || opPpoHeaderId.equals(FilterBeanOp.IS_NULL) || opPpoHeaderId.equals(FilterBeanOp.IS_NOT_NULL)) {
			mySB.append("PpoHeaderId=[");
			mySB.append(this.getPpoHeaderId());
			mySB.append("];op=[");
			mySB.append(this.opPpoHeaderId.getOpName());
			mySB.append("], ");
		}
		if (this.PpoDetailId != null || opPpoDetailId.equals(FilterBeanOp.IS_NULL) || opPpoDetailId.equals(FilterBeanOp.IS_NOT_NULL)) {
			mySB.append("PpoDetailId=[");
			mySB.append(this.getPpoDetailId());
			mySB.append("];op=[");
			mySB.append(this.opPpoDetailId.getOpName());
			mySB.append("], ");
		}
		if (this.EzShipToId != null || opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
			mySB.append("EzShipToId=[");
			mySB.append(this.getEzShipToId());
			mySB.append("];op=[");
			mySB.append(this.opEzShipToId.getOpName());
			mySB.append("], ");
		}
		if (this.EzFacilityId != null || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
			mySB.append("EzFacilityId=[");
			mySB.append(this.getEzFacilityId());
			mySB.append("];op=[");
			mySB.append(this.opEzFacilityId.getOpName());
			mySB.append("], ");
		}
		if (this.EzBuyerSupplierId != null || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			mySB.append("EzBuyerSupplierId=[");
			mySB.append(this.getEzBuyerSupplierId());
			mySB.append("];op=[");
			mySB.append(this.opEzBuyerSupplierId.getOpName());
			mySB.append("], ");
		}
		if (this.EzFacilitySupplierId != null || opEzFacilitySupplierId.equals(FilterBeanOp.IS_NULL) || opEzFacilitySupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			mySB.append("EzFacilitySupplierId=[");
			mySB.append(this.getEzFacilitySupplierId());
			mySB.append("];op=[");
			mySB.append(this.opEzFacilitySupplierId.getOpName());
			mySB.append("], ");
		}
		if (this.EzBuyerId != null || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
			mySB.append("EzBuyerId=[");
			mySB.append(this.getEzBuyerId());
			mySB.append("];op=[");
			mySB.append(this.opEzBuyerId.getOpName());
			mySB.append("], ");
		}
		if (this.EzSupplierId != null || opEzSupplierId.equals(FilterBeanOp.IS_NULL) || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			mySB.append("EzSupplierId=[");
			mySB.append(this.getEzSupplierId());
			mySB.append("];op=[");
			mySB.append(this.opEzSupplierId.getOpName());
			mySB.append("], ");
		}
		// Every printed column ends with ", ", so the text ends in ", ." when any column is
		// printed, and is just the prefix plus "." when none is.
		mySB.append('.');
		return mySB.toString();
	}

	/**
	 * Both methods defer to the view bean. Nothing in this class adds the operators or value lists
	 * to equality or hashing.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}
	public int hashCode() {
		return super.hashCode();
	}
}
