/*
 * Holds search criteria for PpoStatusView rows. The inherited PpoStatusViewBean fields carry one
 * value per column, and this class adds a comparison operator and a list of extra parameter values
 * for each column. Every operator starts as FilterBeanOp.IS_EQUAL and every list starts empty.
 * Callers set an operator with setOpX and fill values with addX, then read them back with getOpX
 * and getXParams. resetOps returns all seventeen operator/list pairs to that starting state, and
 * toString describes only the columns that carry a value or a null-test operator.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Subclassing PpoStatusViewBean lets a filter be passed wherever that bean is expected. It also
 * gives toString direct access to the inherited column fields, such as SupplierNm, which it reads
 * without going through a getter.
 */
public class PpoStatusViewFilterBean extends PpoStatusViewBean{
	/**
	 * There is one operator per column, paired by name with the col field of the same suffix.
	 * IS_EQUAL is the starting value, and resetOps writes the same value back, so the two places
	 * must be kept in step if the default changes.
	 */
	protected FilterBeanOp opSupplierNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opFacilityNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPpoNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opReqDate = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPpoHeaderId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPpoDetailId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPpoActivityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opActivityTcd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPpoStatusId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opStatusTcd = FilterBeanOp.IS_EQUAL;
	
	/**
	 * These are raw ArrayLists, so each list keeps insertion order and duplicates and does no
	 * element type check. The typed single-value add methods limit what goes in one at a time, but
	 * the Collection overloads accept any element type. Each list is created once and only ever
	 * cleared, never replaced, so a reference obtained from getXParams stays attached to this
	 * bean.
	 */
	protected Collection colSupplierNm = new ArrayList();
	protected Collection colFacilityNm = new ArrayList();
	protected Collection colShipToNm = new ArrayList();
	protected Collection colPpoNoTx = new ArrayList();
	protected Collection colReqDate = new ArrayList();
	protected Collection colPpoHeaderId = new ArrayList();
	protected Collection colEzSupplierId = new ArrayList();
	protected Collection colPtBuyerPartMstrId = new ArrayList();
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colEzBuyerSupplierId = new ArrayList();
	protected Collection colEzFacilityId = new ArrayList();
	protected Collection colEzShipToId = new ArrayList();
	protected Collection colPpoDetailId = new ArrayList();
	protected Collection colPpoActivityId = new ArrayList();
	protected Collection colActivityTcd = new ArrayList();
	protected Collection colPpoStatusId = new ArrayList();
	protected Collection colStatusTcd = new ArrayList();
	
	
	/**
	 * Stores the reference as given, and nothing rejects null. A null operator makes toString
	 * throw NullPointerException for this column, either at the equals check or at the getOpName
	 * call.
	 */
	public void setOpSupplierNm(FilterBeanOp op) {
		opSupplierNm = op;
	}
	public FilterBeanOp getOpSupplierNm() {
		return opSupplierNm;
	}
	/**
	 * Appends one value to the list. Repeated calls with the same value keep every copy, and a
	 * null argument is stored as a null element.
	 */
	public void addSupplierNm(String in) {
		colSupplierNm.add(in);
	}
	/**
	 * Appends every element of the given collection in its iteration order. Passing null throws
	 * NullPointerException from ArrayList.addAll, and passing an empty collection leaves the list
	 * unchanged.
	 */
	public void addSupplierNm(Collection in) {
		colSupplierNm.addAll(in);
	}
	/**
	 * Returns the live list rather than a copy. Changes a caller makes through it alter this
	 * filter, and a later resetOps empties the very list the caller holds.
	 */
	public Collection getSupplierNmParams() {
		return colSupplierNm;
	}
	
	public void setOpFacilityNm(FilterBeanOp op) {
		opFacilityNm = op;
	}
	public FilterBeanOp getOpFacilityNm() {
		return opFacilityNm;
	}
	public void addFacilityNm(String in) {
		colFacilityNm.add(in);
	}
	public void addFacilityNm(Collection in) {
		colFacilityNm.addAll(in);
	}
	public Collection getFacilityNmParams() {
		return colFacilityNm;
	}
	
	public void setOpShipToNm(FilterBeanOp op) {
		opShipToNm = op;
	}
	public FilterBeanOp getOpShipToNm() {
		return opShipToNm;
	}
	public void addShipToNm(String in) {
		colShipToNm.add(in);
	}
	public void addShipToNm(Collection in) {
		colShipToNm.addAll(in);
	}
	public Collection getShipToNmParams() {
		return colShipToNm;
	}
	
	public void setOpPpoNoTx(FilterBeanOp op) {
		opPpoNoTx = op;
	}
	public FilterBeanOp getOpPpoNoTx() {
		return opPpoNoTx;
	}
	public void addPpoNoTx(String in) {
		colPpoNoTx.add(in);
	}
	public void addPpoNoTx(Collection in) {
		colPpoNoTx.addAll(in);
	}
	public Collection getPpoNoTxParams() {
		return colPpoNoTx;
	}
	
	public void setOpReqDate(FilterBeanOp op) {
		opReqDate = op;
	}
	public FilterBeanOp getOpReqDate() {
		return opReqDate;
	}
	/**
	 * The single-value date method takes an EzDate rather than a String or Long. The Collection
	 * overload below makes no such check, so the list can still end up with other element types.
	 */
	public void addReqDate(EzDate in) {
		colReqDate.add(in);
	}
	public void addReqDate(Collection in) {
		colReqDate.addAll(in);
	}
	public Collection getReqDateParams() {
		return colReqDate;
	}
	
	public void setOpPpoHeaderId(FilterBeanOp op) {
		opPpoHeaderId = op;
	}
	public FilterBeanOp getOpPpoHeaderId() {
		return opPpoHeaderId;
	}
	/**
	 * Id columns take Long values. From here on every column, including the ActivityTcd and
	 * StatusTcd codes, uses the same pair of add methods with a Long single-value form.
	 */
	public void addPpoHeaderId(Long in) {
		colPpoHeaderId.add(in);
	}
	public void addPpoHeaderId(Collection in) {
		colPpoHeaderId.addAll(in);
	}
	public Collection getPpoHeaderIdParams() {
		return colPpoHeaderId;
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
	
	public void setOpPtBuyerPartMstrId(FilterBeanOp op) {
		opPtBuyerPartMstrId = op;
	}
	public FilterBeanOp getOpPtBuyerPartMstrId() {
		return opPtBuyerPartMstrId;
	}
	public void addPtBuyerPartMstrId(Long in) {
		colPtBuyerPartMstrId.add(in);
	}
	public void addPtBuyerPartMstrId(Collection in) {
		colPtBuyerPartMstrId.addAll(in);
	}
	public Collection getPtBuyerPartMstrIdParams() {
		return colPtBuyerPartMstrId;
	}
	
	public void setOpEzBuyerId(FilterBeanOp op) {
		opEzBuyerId = op;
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
	
	public void setOpEzBuyerSupplierId(FilterBeanOp op) {
		opEzBuyerSupplierId = op;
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
	
	public void setOpEzFacilityId(FilterBeanOp op) {
		opEzFacilityId = op;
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
	
	public void setOpEzShipToId(FilterBeanOp op) {
		opEzShipToId = op;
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
	
	public void setOpPpoDetailId(FilterBeanOp op) {
		opPpoDetailId = op;
	}
	public FilterBeanOp getOpPpoDetailId() {
		return opPpoDetailId;
	}
	public void addPpoDetailId(Long in) {
		colPpoDetailId.add(in);
	}
	public void addPpoDetailId(Collection in) {
		colPpoDetailId.addAll(in);
	}
	public Collection getPpoDetailIdParams() {
		return colPpoDetailId;
	}
	
	public void setOpPpoActivityId(FilterBeanOp op) {
		opPpoActivityId = op;
	}
	public FilterBeanOp getOpPpoActivityId() {
		return opPpoActivityId;
	}
	public void addPpoActivityId(Long in) {
		colPpoActivityId.add(in);
	}
	public void addPpoActivityId(Collection in) {
		colPpoActivityId.addAll(in);
	}
	public Collection getPpoActivityIdParams() {
		return colPpoActivityId;
	}
	
	public void setOpActivityTcd(FilterBeanOp op) {
		opActivityTcd = op;
	}
	public FilterBeanOp getOpActivityTcd() {
		return opActivityTcd;
	}
	public void addActivityTcd(Long in) {
		colActivityTcd.add(in);
	}
	public void addActivityTcd(Collection in) {
		colActivityTcd.addAll(in);
	}
	public Collection getActivityTcdParams() {
		return colActivityTcd;
	}
	
	public void setOpPpoStatusId(FilterBeanOp op) {
		opPpoStatusId = op;
	}
	public FilterBeanOp getOpPpoStatusId() {
		return opPpoStatusId;
	}
	public void addPpoStatusId(Long in) {
		colPpoStatusId.add(in);
	}
	public void addPpoStatusId(Collection in) {
		colPpoStatusId.addAll(in);
	}
	public Collection getPpoStatusIdParams() {
		return colPpoStatusId;
	}
	
	public void setOpStatusTcd(FilterBeanOp op) {
		opStatusTcd = op;
	}
	public FilterBeanOp getOpStatusTcd() {
		return opStatusTcd;
	}
	public void addStatusTcd(Long in) {
		colStatusTcd.add(in);
	}
	public void addStatusTcd(Collection in) {
		colStatusTcd.addAll(in);
	}
	public Collection getStatusTcdParams() {
		return colStatusTcd;
	}
	
	/**
	 * Resets only the operator and parameter state declared in this class. Inherited column values
	 * such as SupplierNm are not touched, so a filter reused after resetOps still carries its old
	 * values and toString still lists them.
	 */
	public void resetOps() {
		// Each operator is reset next to its list, so no column is left holding values from an
		// earlier filter under the default operator. The lists are cleared in place, not
		// reassigned.
		opSupplierNm = FilterBeanOp.IS_EQUAL;
		colSupplierNm.clear();
		opFacilityNm = FilterBeanOp.IS_EQUAL;
		colFacilityNm.clear();
		opShipToNm = FilterBeanOp.IS_EQUAL;
		colShipToNm.clear();
		opPpoNoTx = FilterBeanOp.IS_EQUAL;
		colPpoNoTx.clear();
		opReqDate = FilterBeanOp.IS_EQUAL;
		colReqDate.clear();
		opPpoHeaderId = FilterBeanOp.IS_EQUAL;
		colPpoHeaderId.clear();
		opEzSupplierId = FilterBeanOp.IS_EQUAL;
		colEzSupplierId.clear();
		opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
		colPtBuyerPartMstrId.clear();
		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();
		opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();
		opEzFacilityId = FilterBeanOp.IS_EQUAL;
		colEzFacilityId.clear();
		opEzShipToId = FilterBeanOp.IS_EQUAL;
		colEzShipToId.clear();
		opPpoDetailId = FilterBeanOp.IS_EQUAL;
		colPpoDetailId.clear();
		opPpoActivityId = FilterBeanOp.IS_EQUAL;
		colPpoActivityId.clear();
		opActivityTcd = FilterBeanOp.IS_EQUAL;
		colActivityTcd.clear();
		opPpoStatusId = FilterBeanOp.IS_EQUAL;
		colPpoStatusId.clear();
		opStatusTcd = FilterBeanOp.IS_EQUAL;
		colStatusTcd.clear();
	}
	
	/**
	 * Builds a one-line description: the "PpoStatusView filter:" prefix, then one
	 * "Name=[value];op=[opName], " segment per included column, then a closing period. A column is
	 * included when its inherited field is non-null, or when its operator is IS_NULL or
	 * IS_NOT_NULL, which need no value. Parameter lists are never printed. For example, if only
	 * SupplierNm is set, getSupplierNm returns abc and operators are at their defaults, the result
	 * is "PpoStatusView filter:SupplierNm=[abc];op=[" plus IS_EQUAL's getOpName() plus "], .". If
	 * no column is included, the result is "PpoStatusView filter:.".
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("PpoStatusView filter:");
		// The two null-test operators force the column into the output even when its field is
		// null. The value part then shows whatever the inherited getter returns in that case.
		if (SupplierNm != null || opSupplierNm.equals(FilterBeanOp.IS_NULL) || opSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("SupplierNm=[");sb.append(getSupplierNm());
			sb.append("];op=[");sb.append(opSupplierNm.getOpName());sb.append("], ");
		}
		if (FacilityNm != null || opFacilityNm.equals(FilterBeanOp.IS_NULL) || opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("FacilityNm=[");sb.append(getFacilityNm());
			sb.append("];op=[");sb.append(opFacilityNm.getOpName());sb.append("], ");
		}
		if (ShipToNm != null || opShipToNm.equals(FilterBeanOp.IS_NULL) || opShipToNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShipToNm=[");sb.append(getShipToNm());
			sb.append("];op=[");sb.append(opShipToNm.getOpName());sb.append("], ");
		}
		if (PpoNoTx != null || opPpoNoTx.equals(FilterBeanOp.IS_NULL) || opPpoNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PpoNoTx=[");sb.append(getPpoNoTx());
			sb.append("];op=[");sb.append(opPpoNoTx.getOpName());sb.append("], ");
		}
		if (ReqDate != null || opReqDate.equals(FilterBeanOp.IS_NULL) || opReqDate.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ReqDate=[");sb.append(getReqDate());
			sb.append("];op=[");sb.append(opReqDate.getOpName());sb.append("], ");
		}
		if (PpoHeaderId != null || opPpoHeaderId.equals(FilterBeanOp.IS_NULL) || opPpoHeaderId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PpoHeaderId=[");sb.append(getPpoHeaderId());
			sb.append("];op=[");sb.append(opPpoHeaderId.getOpName());sb.append("], ");
		}
		if (EzSupplierId != null || opEzSupplierId.equals(FilterBeanOp.IS_NULL) || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzSupplierId=[");sb.append(getEzSupplierId());
			sb.append("];op=[");sb.append(opEzSupplierId.getOpName());sb.append("], ");
		}
		if (PtBuyerPartMstrId != null || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PtBuyerPartMstrId=[");sb.append(getPtBuyerPartMstrId());
			sb.append("];op=[");sb.append(opPtBuyerPartMstrId.getOpName());sb.append("], ");
		}
		if (EzBuyerId != null || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzBuyerId=[");sb.append(getEzBuyerId());
			sb.append("];op=[");sb.append(opEzBuyerId.getOpName());sb.append("], ");
		}
		if (EzBuyerSupplierId != null || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzBuyerSupplierId=[");sb.append(getEzBuyerSupplierId());
			sb.append("];op=[");sb.append(opEzBuyerSupplierId.getOpName());sb.append("], ");
		}
		if (EzFacilityId != null || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzFacilityId=[");sb.append(getEzFacilityId());
			sb.append("];op=[");sb.append(opEzFacilityId.getOpName());sb.append("], ");
		}
		if (EzShipToId != null || opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzShipToId=[");sb.append(getEzShipToId());
			sb.append("];op=[");sb.append(opEzShipToId.getOpName());sb.append("], ");
		}
		if (PpoDetailId != null || opPpoDetailId.equals(FilterBeanOp.IS_NULL) || opPpoDetailId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PpoDetailId=[");sb.append(getPpoDetailId());
			sb.append("];op=[");sb.append(opPpoDetailId.getOpName());sb.append("], ");
		}
		if (PpoActivityId != null || opPpoActivityId.equals(FilterBeanOp.IS_NULL) || opPpoActivityId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PpoActivityId=[");sb.append(getPpoActivityId());
			sb.append("];op=[");sb.append(opPpoActivityId.getOpName());sb.append("], ");
		}
		if (ActivityTcd != null || opActivityTcd.equals(FilterBeanOp.IS_NULL) || opActivityTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ActivityTcd=[");sb.append(getActivityTcd());
			sb.append("];op=[");sb.append(opActivityTcd.getOpName());sb.append("], ");
		}
		if (PpoStatusId != null || opPpoStatusId.equals(FilterBeanOp.IS_NULL) || opPpoStatusId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PpoStatusId=[");sb.append(getPpoStatusId());
			sb.append("];op=[");sb.append(opPpoStatusId.getOpName());sb.append("], ");
		}
		if (StatusTcd != null || opStatusTcd.equals(FilterBeanOp.IS_NULL) || opStatusTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("StatusTcd=[");sb.append(getStatusTcd());
			sb.append("];op=[");sb.append(opStatusTcd.getOpName());sb.append("], ");
		}
		// The period is appended after the trailing ", " of the last segment, so any description
		// that includes a column ends in ", .".
		sb.append('.');
		return sb.toString();
	}
	
	/**
	 * Equality is left to PpoStatusViewBean, and this method does not read the operators or lists
	 * declared here. Two filters that differ only in those fields therefore compare however the
	 * inherited equals decides.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}
	
	/**
	 * Delegates alongside equals, so both come from the same inherited implementation and stay
	 * consistent with each other.
	 */
	public int hashCode() {
		return super.hashCode();
	}
}
