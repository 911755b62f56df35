/*
 * Holds the filter criteria for a query on the current-schedule fulfillment view. It inherits
 * single column values from the view bean and adds, for each of five columns, a comparison
 * operator and a list of extra parameter values. Callers set values, operators and lists, and the
 * getters expose them to whatever builds the query. resetOps returns operators and lists to their
 * defaults but leaves the inherited values as they are. toString reports only the columns that
 * take part in the filter.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean class to be used with generated rl_curr_sched_fulfillment_view DAO
 */
public class RlCurrSchedFulfillmentViewFilterBean extends RlCurrSchedFulfillmentViewBean {
	

	/**
	 * Each operator starts as IS_EQUAL, and resetOps sets the same default again, so a change to
	 * one default must be made in both places.
	 */
	protected FilterBeanOp opRlRequirementId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRlDemandId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCurrentRlScheduleId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opOpenShipperQty = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opClosedShipperQty = FilterBeanOp.IS_EQUAL;
	
	/**
	 * These lists are raw and unchecked. The typed add overloads put in Long or Double values, but
	 * the Collection overloads accept elements of any type.
	 */
	protected Collection colRlRequirementId = new ArrayList();
	protected Collection colRlDemandId = new ArrayList();
	protected Collection colCurrentRlScheduleId = new ArrayList();
	protected Collection colOpenShipperQty = new ArrayList();
	protected Collection colClosedShipperQty = new ArrayList();
	
	/**
	 * The operator should not be null: toString calls equals on it whenever the column value is
	 * null, which would throw.
	 */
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
		// addAll appends to the list and keeps duplicates. A null argument throws
		// NullPointerException.
		colRlRequirementId.addAll(in);
	}

	/**
	 * Returns the live list rather than a copy, so any change the caller makes also changes this
	 * filter.
	 */
	public Collection getRlRequirementIdParams() {
		return colRlRequirementId;
	}
	
	public void setOpRlDemandId(FilterBeanOp op) {
		opRlDemandId = op;
	}
	
	public FilterBeanOp getOpRlDemandId() {
		return opRlDemandId;
	}

	public void addRlDemandId(Long in) {
		colRlDemandId.add(in);
	}

	public void addRlDemandId(Collection in) {
		colRlDemandId.addAll(in);
	}

	public Collection getRlDemandIdParams() {
		return colRlDemandId;
	}
	
	public void setOpCurrentRlScheduleId(FilterBeanOp op) {
		opCurrentRlScheduleId = op;
	}
	
	public FilterBeanOp getOpCurrentRlScheduleId() {
		return opCurrentRlScheduleId;
	}

	public void addCurrentRlScheduleId(Long in) {
		colCurrentRlScheduleId.add(in);
	}

	public void addCurrentRlScheduleId(Collection in) {
		colCurrentRlScheduleId.addAll(in);
	}

	public Collection getCurrentRlScheduleIdParams() {
		return colCurrentRlScheduleId;
	}
	
	public void setOpOpenShipperQty(FilterBeanOp op) {
		opOpenShipperQty = op;
	}
	
	public FilterBeanOp getOpOpenShipperQty() {
		return opOpenShipperQty;
	}

	/**
	 * Quantity parameters are Double, while the id columns take Long.
	 */
	public void addOpenShipperQty(Double in) {
		colOpenShipperQty.add(in);
	}

	public void addOpenShipperQty(Collection in) {
		colOpenShipperQty.addAll(in);
	}

	public Collection getOpenShipperQtyParams() {
		return colOpenShipperQty;
	}
	
	public void setOpClosedShipperQty(FilterBeanOp op) {
		opClosedShipperQty = op;
	}
	
	public FilterBeanOp getOpClosedShipperQty() {
		return opClosedShipperQty;
	}

	public void addClosedShipperQty(Double in) {
		colClosedShipperQty.add(in);
	}

	public void addClosedShipperQty(Collection in) {
		colClosedShipperQty.addAll(in);
	}

	public Collection getClosedShipperQtyParams() {
		return colClosedShipperQty;
	}
	
	/**
	 * Resets all the ops to default values and clears the data from the parameter collections
	 */
	public void resetOps() {
		// Only the operators and lists are reset. Values set on the inherited fields stay, so
		// toString can still report those columns afterwards.
		opRlRequirementId = FilterBeanOp.IS_EQUAL;
		colRlRequirementId.clear();
		
		opRlDemandId = FilterBeanOp.IS_EQUAL;
		colRlDemandId.clear();
		
		opCurrentRlScheduleId = FilterBeanOp.IS_EQUAL;
		colCurrentRlScheduleId.clear();
		
		opOpenShipperQty = FilterBeanOp.IS_EQUAL;
		colOpenShipperQty.clear();
		
		opClosedShipperQty = FilterBeanOp.IS_EQUAL;
		colClosedShipperQty.clear();
	}
	
	/**
	 * String version of filter parameters excluding parameter collections
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("RlCurrSchedFulfillmentView filter:");
		// A column is shown if its value is set or its operator is a null test, since those tests
		// need no value. For example, with RlRequirementId null and the operator set to IS_NULL,
		// the output is "RlRequirementId=[null]" followed by the operator name.
		if (RlRequirementId!=null || opRlRequirementId.equals(FilterBeanOp.IS_NULL) || opRlRequirementId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("RlRequirementId=[");
			sb.append(getRlRequirementId());
			sb.append("];op=[");
			sb.append(opRlRequirementId.getOpName());
			sb.append("], ");
		}
		if (RlDemandId!=null || opRlDemandId.equals(FilterBeanOp.IS_NULL) || opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("RlDemandId=[");
			sb.append(getRlDemandId());
			sb.append("];op=[");
			sb.append(opRlDemandId.getOpName());
			sb.append("], ");
		}
		if (CurrentRlScheduleId!=null || opCurrentRlScheduleId.equals(FilterBeanOp.IS_NULL) || opCurrentRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CurrentRlScheduleId=[");
			sb.append(getCurrentRlScheduleId());
			sb.append("];op=[");
			sb.append(opCurrentRlScheduleId.getOpName());
			sb.append("], ");
		}
		if (OpenShipperQty!=null || opOpenShipperQty.equals(FilterBeanOp.IS_NULL) || opOpenShipperQty.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("OpenShipperQty=[");
			sb.append(getOpenShipperQty());
			sb.append("];op=[");
			sb.append(opOpenShipperQty.getOpName());
			sb.append("], ");
		}
		if (ClosedShipperQty!=null || opClosedShipperQty.equals(FilterBeanOp.IS_NULL) || opClosedShipperQty.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ClosedShipperQty=[");
			sb.append(getClosedShipperQty());
			sb.append("];op=[");
			sb.append(opClosedShipperQty.getOpName());
			sb.append("], ");
		}
		// Each entry ends in ", " before this final dot. With no active columns, the result is
		// "RlCurrSchedFulfillmentView filter:.".
		sb.append('.');
		return sb.toString();
	}
	
	/**
	 * Use parent equals method
	 */
	public boolean equals(Object obj) {
		// Equality and hashing both delegate to the parent, which keeps the two consistent with
		// each other.
		return super.equals(obj);
	}
	
	/**
	 * Use parent hashcode method
	 */
	public int hashCode() {
		return super.hashCode();
	}
	

}
