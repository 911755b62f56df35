/*
 * Holds query criteria for the restricted-facility view. For each of its six columns it keeps the
 * inherited single value, a comparison operator that defaults to IS_EQUAL, and a list of extra
 * values. The DAO's filterLoad and filterLoadCount read each column's value, list and operator
 * through the getters here, first to build the where clause and then, in the same column order, to
 * bind the statement parameters. Values added to the lists accumulate across calls until resetOps
 * clears them, so a filter reused for a second query still carries its earlier lists unless it is
 * reset.
 */
package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 *  JavaBean FilterBean class that is associated with the SeRstrctFacilityView table
 * This class is used to store values to be queried in the DB.
 */
public class SeRstrctFacilityViewFilterBean extends SeRstrctFacilityViewBean {
	/**
	 * Each operator applies to both the inherited single value and the matching list, because the
	 * DAO passes the same getOp result to both of its prepWhere calls for a column.
	 */
	protected FilterBeanOp opSeRstrctFacilityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSeRstrctGrpId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzRecordStatusId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opFacilityNm = FilterBeanOp.IS_EQUAL;
	/**
	 * These are plain ArrayLists, so they keep duplicates and insertion order; a value added twice
	 * is handed to the DAO twice.
	 */
	protected Collection colSeRstrctFacilityId = new ArrayList();
	protected Collection colEzFacilityId = new ArrayList();
	protected Collection colSeRstrctGrpId = new ArrayList();
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colEzRecordStatusId = new ArrayList();
	protected Collection colFacilityNm = new ArrayList();
/**
 * constructor.
 */
public SeRstrctFacilityViewFilterBean() {
	super();
}
/**
 * Sets the opSeRstrctFacilityId
 */
public void setOpSeRstrctFacilityId(FilterBeanOp op) {
	opSeRstrctFacilityId = op;
}
/**
 * Returns the opSeRstrctFacilityId
 */
public FilterBeanOp getOpSeRstrctFacilityId() {
	return opSeRstrctFacilityId;
}
/**
 * Appends to the list without touching the inherited single value, and the DAO builds a where
 * condition from each of the two.
 */
public void addSeRstrctFacilityId(Long in) {
	colSeRstrctFacilityId.add(in);
}
public void addSeRstrctFacilityId(Collection in) {
	colSeRstrctFacilityId.addAll(in);
}
/**
 * Returns the live list rather than a copy, so anything the caller adds or removes through it
 * changes this filter's criteria.
 */
public Collection getSeRstrctFacilityIdParams() {
	return colSeRstrctFacilityId;
}
/**
 * Sets the opEzFacilityId
 */
public void setOpEzFacilityId(FilterBeanOp op) {
	opEzFacilityId = op;
}
/**
 * Returns the opEzFacilityId
 */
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
/**
 * Sets the opSeRstrctGrpId
 */
public void setOpSeRstrctGrpId(FilterBeanOp op) {
	opSeRstrctGrpId = op;
}
/**
 * Returns the opSeRstrctGrpId
 */
public FilterBeanOp getOpSeRstrctGrpId() {
	return opSeRstrctGrpId;
}
public void addSeRstrctGrpId(Long in) {
	colSeRstrctGrpId.add(in);
}
public void addSeRstrctGrpId(Collection in) {
	colSeRstrctGrpId.addAll(in);
}
public Collection getSeRstrctGrpIdParams() {
	return colSeRstrctGrpId;
}
/**
 * Sets the opEzBuyerId
 */
public void setOpEzBuyerId(FilterBeanOp op) {
	opEzBuyerId = op;
}
/**
 * Returns the opEzBuyerId
 */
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
/**
 * Sets the opEzRecordStatusId
 */
public void setOpEzRecordStatusId(FilterBeanOp op) {
	opEzRecordStatusId = op;
}
/**
 * Returns the opEzRecordStatusId
 */
public FilterBeanOp getOpEzRecordStatusId() {
	return opEzRecordStatusId;
}
public void addEzRecordStatusId(Long in) {
	colEzRecordStatusId.add(in);
}
public void addEzRecordStatusId(Collection in) {
	colEzRecordStatusId.addAll(in);
}
public Collection getEzRecordStatusIdParams() {
	return colEzRecordStatusId;
}
/**
 * Sets the opFacilityNm
 */
public void setOpFacilityNm(FilterBeanOp op) {
	opFacilityNm = op;
}
/**
 * Returns the opFacilityNm
 */
public FilterBeanOp getOpFacilityNm() {
	return opFacilityNm;
}
/**
 * Names go into the list as given; the DAO's condition on this column uses upper(FACILITY_NM) as
 * the column expression rather than the bare column.
 */
public void addFacilityNm(String in) {
	colFacilityNm.add(in);
}
public void addFacilityNm(Collection in) {
	colFacilityNm.addAll(in);
}
public Collection getFacilityNmParams() {
	return colFacilityNm;
}
/**
 * reset all FilterBeanOp fields to FilterBeanOp.IS_EQUAL and clear all parameter collections.
 * These fields describe the type of comparison to perform on the bean fields in order to
 * extract information from the DB that matches this FilterBean.
 */
public void resetOps() {
	// The inherited single values are left unchanged and only operators and lists are reset, so a
	// reset filter still constrains a query through any values set on the bean.
	opSeRstrctFacilityId = FilterBeanOp.IS_EQUAL;
	colSeRstrctFacilityId.clear();
	opEzFacilityId = FilterBeanOp.IS_EQUAL;
	colEzFacilityId.clear();
	opSeRstrctGrpId = FilterBeanOp.IS_EQUAL;
	colSeRstrctGrpId.clear();
	opEzBuyerId = FilterBeanOp.IS_EQUAL;
	colEzBuyerId.clear();
	opEzRecordStatusId = FilterBeanOp.IS_EQUAL;
	colEzRecordStatusId.clear();
	opFacilityNm = FilterBeanOp.IS_EQUAL;
	colFacilityNm.clear();
	
}
/**
 * A column is listed when its single value is set, or when its operator is IS_NULL or IS_NOT_NULL,
 * which need no value; the lists are never shown. For example, with only EzBuyerId set to 7 and
 * default operators, the result is the prefix, one EzBuyerId entry showing 7 and its operator
 * name, then a final period.
 */
public String toString() {
	StringBuffer sb = new StringBuffer("SeRstrctFacilityView filter:");
	if ((SeRstrctFacilityId != null)
		|| opSeRstrctFacilityId.equals(FilterBeanOp.IS_NULL)
		|| opSeRstrctFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
		sb.append("SeRstrctFacilityId=[");
		sb.append(getSeRstrctFacilityId());
		sb.append("];op=[");
		sb.append(opSeRstrctFacilityId.getOpName());
		sb.append("], ");
	}
	
	if ((EzFacilityId != null)
		|| opEzFacilityId.equals(FilterBeanOp.IS_NULL)
		|| opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
		sb.append("EzFacilityId=[");
		sb.append(getEzFacilityId());
		sb.append("];op=[");
		sb.append(opEzFacilityId.getOpName());
		sb.append("], ");
	}
	
	if ((SeRstrctGrpId != null)
		|| opSeRstrctGrpId.equals(FilterBeanOp.IS_NULL)
		|| opSeRstrctGrpId.equals(FilterBeanOp.IS_NOT_NULL)) {
		sb.append("SeRstrctGrpId=[");
		sb.append(getSeRstrctGrpId());
		sb.append("];op=[");
		sb.append(opSeRstrctGrpId.getOpName());
		sb.append("], ");
	}
	
	if ((EzBuyerId != null)
		|| opEzBuyerId.equals(FilterBeanOp.IS_NULL)
		|| opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
		sb.append("EzBuyerId=[");
		sb.append(getEzBuyerId());
		sb.append("];op=[");
		sb.append(opEzBuyerId.getOpName());
		sb.append("], ");
	}
	
	if ((EzRecordStatusId != null)
		|| opEzRecordStatusId.equals(FilterBeanOp.IS_NULL)
		|| opEzRecordStatusId.equals(FilterBeanOp.IS_NOT_NULL)) {
		sb.append("EzRecordStatusId=[");
		sb.append(getEzRecordStatusId());
		sb.append("];op=[");
		sb.append(opEzRecordStatusId.getOpName());
		sb.append("], ");
	}
	
	if ((FacilityNm != null)
		|| opFacilityNm.equals(FilterBeanOp.IS_NULL)
		|| opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL)) {
		sb.append("FacilityNm=[");
		sb.append(getFacilityNm());
		sb.append("];op=[");
		sb.append(opFacilityNm.getOpName());
		sb.append("], ");
	}
	
	sb.append('.');
	return sb.toString();
}
/**
 * Delegates to the inherited bean, so the operators and lists kept here play no part in equality
 * or in the hash code.
 */
public boolean equals(Object obj) {
	return super.equals(obj);
}
public int hashCode() {
	return super.hashCode();
}

}
