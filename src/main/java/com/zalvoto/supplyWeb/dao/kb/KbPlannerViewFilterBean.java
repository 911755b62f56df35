/*
 * Extends the planner view bean so that each of seven columns carries a comparison operator,
 * starting at IS_EQUAL, and a list of extra match values next to the inherited single value. This
 * is the same value, list and operator trio that KbPullSignalReqViewDaoImpl reads from its own
 * filter bean when it builds and binds a where clause. Callers set operators and add values, and
 * resetOps returns every operator and list to its starting state. toString reports only the single
 * values and operators, and equality ignores everything added here.
 */
package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * KbPlannerViewFilterBean has filter methods specific to
 * the KbPlannerView table.
 * <br>
 */
public class KbPlannerViewFilterBean extends KbPlannerViewBean {

	/**
	 * Each operator starts as IS_EQUAL, so a column compares by equality unless a setOp call
	 * changes it, and resetOps puts it back.
	 */
	protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzUserContactId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUserNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opKbPlannerShipToId = FilterBeanOp.IS_EQUAL;
	/**
	 * The lists are raw types, so nothing stops a String from going into an id list; each add
	 * overload narrows only the single-value form.
	 */
	protected Collection colEzShipToId = new ArrayList();
	protected Collection colShipToNm = new ArrayList();
	protected Collection colEzFacilityId = new ArrayList();
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colEzUserContactId = new ArrayList();
	protected Collection colUserNm = new ArrayList();
	protected Collection colKbPlannerShipToId = new ArrayList();
	
	public void setOpEzShipToId (FilterBeanOp op) {
		opEzShipToId = op;
	}
	public FilterBeanOp getOpEzShipToId () {
		return opEzShipToId;
	}
	/**
	 * Appends to the column's list and leaves the inherited single value alone; adding the same
	 * value twice keeps both copies.
	 */
	public void addEzShipToId (Long in) {
		colEzShipToId.add(in);
	}
	
	/**
	 * Uses ArrayList.addAll, so a null collection throws a NullPointerException and nothing is
	 * added.
	 */
	public void addEzShipToId (Collection in) {
		colEzShipToId.addAll(in);
	}
	/**
	 * Returns the field itself rather than a copy, so changes the caller makes to the returned
	 * collection change this filter.
	 */
	public Collection getEzShipToIdParams() {
		return colEzShipToId;
	}
	public void setOpShipToNm (FilterBeanOp op) {
		opShipToNm = op;
	}
	public FilterBeanOp getOpShipToNm () {
		return opShipToNm;
	}
	public void addShipToNm (String in) {
		colShipToNm.add(in);
	}
	
	public void addShipToNm (Collection in) {
		colShipToNm.addAll(in);
	}
	public Collection getShipToNmParams() {
		return colShipToNm;
	}
	public void setOpEzFacilityId (FilterBeanOp op) {
		opEzFacilityId = op;
	}
	public FilterBeanOp getOpEzFacilityId () {
		return opEzFacilityId;
	}
	public void addEzFacilityId (Long in) {
		colEzFacilityId.add(in);
	}
	
	public void addEzFacilityId (Collection in) {
		colEzFacilityId.addAll(in);
	}
	public Collection getEzFacilityIdParams() {
		return colEzFacilityId;
	}
	public void setOpEzBuyerId (FilterBeanOp op) {
		opEzBuyerId = op;
	}
	public FilterBeanOp getOpEzBuyerId () {
		return opEzBuyerId;
	}
	public void addEzBuyerId (Long in) {
		colEzBuyerId.add(in);
	}
	
	public void addEzBuyerId (Collection in) {
		colEzBuyerId.addAll(in);
	}
	public Collection getEzBuyerIdParams() {
		return colEzBuyerId;
	}
	public void setOpEzUserContactId (FilterBeanOp op) {
		opEzUserContactId = op;
	}
	public FilterBeanOp getOpEzUserContactId () {
		return opEzUserContactId;
	}
	public void addEzUserContactId (Long in) {
		colEzUserContactId.add(in);
	}
	
	public void addEzUserContactId (Collection in) {
		colEzUserContactId.addAll(in);
	}
	public Collection getEzUserContactIdParams() {
		return colEzUserContactId;
	}
	public void setOpUserNm (FilterBeanOp op) {
		opUserNm = op;
	}
	public FilterBeanOp getOpUserNm () {
		return opUserNm;
	}
	public void addUserNm (String in) {
		colUserNm.add(in);
	}
	
	public void addUserNm (Collection in) {
		colUserNm.addAll(in);
	}
	public Collection getUserNmParams() {
		return colUserNm;
	}
	public void setOpKbPlannerShipToId (FilterBeanOp op) {
		opKbPlannerShipToId = op;
	}
	public FilterBeanOp getOpKbPlannerShipToId () {
		return opKbPlannerShipToId;
	}
	public void addKbPlannerShipToId (Long in) {
		colKbPlannerShipToId.add(in);
	}
	
	public void addKbPlannerShipToId (Collection in) {
		colKbPlannerShipToId.addAll(in);
	}
	public Collection getKbPlannerShipToIdParams() {
		return colKbPlannerShipToId;
	}
	
	
	/**
	 * Clears the operators and value lists only; single values inherited from the bean keep their
	 * current contents.
	 */
	public void resetOps() {

		opEzShipToId = FilterBeanOp.IS_EQUAL;
			colEzShipToId.clear();

		opShipToNm = FilterBeanOp.IS_EQUAL;
			colShipToNm.clear();

		opEzFacilityId = FilterBeanOp.IS_EQUAL;
			colEzFacilityId.clear();

		opEzBuyerId = FilterBeanOp.IS_EQUAL;
			colEzBuyerId.clear();

		opEzUserContactId = FilterBeanOp.IS_EQUAL;
			colEzUserContactId.clear();

		opUserNm = FilterBeanOp.IS_EQUAL;
			colUserNm.clear();

		opKbPlannerShipToId = FilterBeanOp.IS_EQUAL;
			colKbPlannerShipToId.clear();

	}
	
	
	/**
	 * toString for FilterBean summarizes the search parameters in a string format for debugging
	 */
	public String toString() {

		// Builds a debug summary, one "Name=[value];op=[name], " entry per reported column, closed
		// with a '.'.
		StringBuffer sb = new StringBuffer("KbPlannerView filter:");

	// A column appears if its single value is set, or if its operator is IS_NULL or IS_NOT_NULL,
	// which need no value. For example, a null EzShipToId with IS_NOT_NULL still prints
	// "EzShipToId=[null];op=[...]".
	if (EzShipToId != null || opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzShipToId");
			sb.append("=[");
			// Prints only the inherited single value, so values added to colEzShipToId never show
			// up in this summary.
			sb.append(getEzShipToId());
			sb.append("];op=[");
			sb.append(opEzShipToId.getOpName());
			sb.append("], ");
		}	
	if (ShipToNm != null || opShipToNm.equals(FilterBeanOp.IS_NULL) || opShipToNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShipToNm");
			sb.append("=[");
			sb.append(getShipToNm());
			sb.append("];op=[");
			sb.append(opShipToNm.getOpName());
			sb.append("], ");
		}	
	if (EzFacilityId != null || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzFacilityId");
			sb.append("=[");
			sb.append(getEzFacilityId());
			sb.append("];op=[");
			sb.append(opEzFacilityId.getOpName());
			sb.append("], ");
		}	
	if (EzBuyerId != null || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzBuyerId");
			sb.append("=[");
			sb.append(getEzBuyerId());
			sb.append("];op=[");
			sb.append(opEzBuyerId.getOpName());
			sb.append("], ");
		}	
	if (EzUserContactId != null || opEzUserContactId.equals(FilterBeanOp.IS_NULL) || opEzUserContactId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzUserContactId");
			sb.append("=[");
			sb.append(getEzUserContactId());
			sb.append("];op=[");
			sb.append(opEzUserContactId.getOpName());
			sb.append("], ");
		}	
	if (UserNm != null || opUserNm.equals(FilterBeanOp.IS_NULL) || opUserNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UserNm");
			sb.append("=[");
			sb.append(getUserNm());
			sb.append("];op=[");
			sb.append(opUserNm.getOpName());
			sb.append("], ");
		}	
	if (KbPlannerShipToId != null || opKbPlannerShipToId.equals(FilterBeanOp.IS_NULL) || opKbPlannerShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("KbPlannerShipToId");
			sb.append("=[");
			sb.append(getKbPlannerShipToId());
			sb.append("];op=[");
			sb.append(opKbPlannerShipToId.getOpName());
			sb.append("], ");
		}	
	
		// Follows the last entry's ", " separator as is; with no columns reported the result is
		// "KbPlannerView filter:.".
		sb.append('.');

		return sb.toString();	
	}
		
	/**
	 * Defers to the bean's equality, so two filters with different operators or value lists can
	 * still compare equal.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	public int hashCode() {
		return super.hashCode();
	}
}
