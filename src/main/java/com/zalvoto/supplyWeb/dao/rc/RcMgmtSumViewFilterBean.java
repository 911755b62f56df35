/*
 * Holds a query filter for the RcMgmtSumView data. For each of fourteen columns it keeps a
 * comparison operator and a list of parameter values, alongside the single per-column values
 * inherited from RcMgmtSumViewBean. Callers choose an operator with a setOp method and append
 * values with the add methods. The getOp and get...Params accessors expose that state for query
 * building. resetOps returns every operator to IS_EQUAL and empties every list, so one instance
 * can be reused. toString reports only the inherited single values with their operators, and
 * equality is left to the superclass.
 */
package com.zalvoto.supplyWeb.dao.rc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 *
 * This is a filter bean class used to
 * build dynamic queries for use with the RcMgmtSumView dao classes.
 *
 */

public class RcMgmtSumViewFilterBean extends RcMgmtSumViewBean {


	/**
	 * Each column has an op field and a col field. The op starts as IS_EQUAL, the same value
	 * resetOps restores, so an untouched column compares by equality.
	 */
	protected FilterBeanOp   opEzFacilityId   = FilterBeanOp.IS_EQUAL;

	/**
	 * Raw ArrayList: it keeps values in insertion order, keeps duplicates and does no type checks,
	 * so the Collection overload of the matching add method can put any element type here.
	 */
	protected Collection    colEzFacilityId = new ArrayList();

	protected FilterBeanOp   opFacilityNm   = FilterBeanOp.IS_EQUAL;

	protected Collection    colFacilityNm = new ArrayList();

	protected FilterBeanOp   opEzBuyerSupplierId   = FilterBeanOp.IS_EQUAL;

	protected Collection    colEzBuyerSupplierId = new ArrayList();

	protected FilterBeanOp   opBuyerSupplierNm   = FilterBeanOp.IS_EQUAL;

	protected Collection    colBuyerSupplierNm = new ArrayList();

	protected FilterBeanOp   opEzFacilitySupplierId   = FilterBeanOp.IS_EQUAL;

	protected Collection    colEzFacilitySupplierId = new ArrayList();

	protected FilterBeanOp   opEzShipToId   = FilterBeanOp.IS_EQUAL;

	protected Collection    colEzShipToId = new ArrayList();

	protected FilterBeanOp   opShipToNm   = FilterBeanOp.IS_EQUAL;

	protected Collection    colShipToNm = new ArrayList();

	protected FilterBeanOp   opRcReceiptHdrId   = FilterBeanOp.IS_EQUAL;

	protected Collection    colRcReceiptHdrId = new ArrayList();

	protected FilterBeanOp   opReceiptNoTx   = FilterBeanOp.IS_EQUAL;

	protected Collection    colReceiptNoTx = new ArrayList();

	protected FilterBeanOp   opReceiptTs   = FilterBeanOp.IS_EQUAL;

	protected Collection    colReceiptTs = new ArrayList();

	protected FilterBeanOp   opScShipperHdrId   = FilterBeanOp.IS_EQUAL;

	protected Collection    colScShipperHdrId = new ArrayList();

	protected FilterBeanOp   opShipperIdTx   = FilterBeanOp.IS_EQUAL;

	protected Collection    colShipperIdTx = new ArrayList();

	protected FilterBeanOp   opEzBuyerId   = FilterBeanOp.IS_EQUAL;

	protected Collection    colEzBuyerId = new ArrayList();

	protected FilterBeanOp   opEzSupplierId   = FilterBeanOp.IS_EQUAL;

	protected Collection    colEzSupplierId = new ArrayList();

	/**
	 * Accepts any value, including null. Keep it non-null, because toString calls equals on this
	 * operator whenever the inherited EzFacilityId value is null.
	 */
	public void setOpEzFacilityId(FilterBeanOp op) {
		opEzFacilityId = op;
	}

	public FilterBeanOp getOpEzFacilityId() {
		return opEzFacilityId;
	}

	/**
	 * Appends one value. Calling it twice with the same Long stores it twice: adding 7 and then 7
	 * again leaves the list as [7, 7].
	 */
	public void addEzFacilityId(Long in) {
		colEzFacilityId.add(in);
	}

	/**
	 * Appends every element of the given collection after any values already present. A null
	 * argument makes ArrayList.addAll throw NullPointerException, and the list is left unchanged.
	 */
	public void addEzFacilityId(Collection in) {
		colEzFacilityId.addAll(in);
	}

	/**
	 * Returns the live list, not a copy. Changes made through the returned reference alter this
	 * filter, and a later resetOps empties a list the caller may still hold.
	 */
	public Collection getEzFacilityIdParams() {
		return colEzFacilityId;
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

	public void setOpBuyerSupplierNm(FilterBeanOp op) {
		opBuyerSupplierNm = op;
	}

	public FilterBeanOp getOpBuyerSupplierNm() {
		return opBuyerSupplierNm;
	}

	/**
	 * String-valued columns such as BuyerSupplierNm follow the same operator-plus-list pattern.
	 * The single-value add is typed String, but the Collection overload beside it is not.
	 */
	public void addBuyerSupplierNm(String in) {
		colBuyerSupplierNm.add(in);
	}

	public void addBuyerSupplierNm(Collection in) {
		colBuyerSupplierNm.addAll(in);
	}

	public Collection getBuyerSupplierNmParams() {
		return colBuyerSupplierNm;
	}

	public void setOpEzFacilitySupplierId(FilterBeanOp op) {
		opEzFacilitySupplierId = op;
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

	public void setOpRcReceiptHdrId(FilterBeanOp op) {
		opRcReceiptHdrId = op;
	}

	public FilterBeanOp getOpRcReceiptHdrId() {
		return opRcReceiptHdrId;
	}

	public void addRcReceiptHdrId(Long in) {
		colRcReceiptHdrId.add(in);
	}

	public void addRcReceiptHdrId(Collection in) {
		colRcReceiptHdrId.addAll(in);
	}

	public Collection getRcReceiptHdrIdParams() {
		return colRcReceiptHdrId;
	}

	public void setOpReceiptNoTx(FilterBeanOp op) {
		opReceiptNoTx = op;
	}

	public FilterBeanOp getOpReceiptNoTx() {
		return opReceiptNoTx;
	}

	public void addReceiptNoTx(String in) {
		colReceiptNoTx.add(in);
	}

	public void addReceiptNoTx(Collection in) {
		colReceiptNoTx.addAll(in);
	}

	public Collection getReceiptNoTxParams() {
		return colReceiptNoTx;
	}

	public void setOpReceiptTs(FilterBeanOp op) {
		opReceiptTs = op;
	}

	public FilterBeanOp getOpReceiptTs() {
		return opReceiptTs;
	}

	/**
	 * The single-value overload takes an EzDate, but the Collection overload accepts elements of
	 * any type into the same list.
	 */
	public void addReceiptTs(EzDate in) {
		colReceiptTs.add(in);
	}

	public void addReceiptTs(Collection in) {
		colReceiptTs.addAll(in);
	}

	public Collection getReceiptTsParams() {
		return colReceiptTs;
	}

	public void setOpScShipperHdrId(FilterBeanOp op) {
		opScShipperHdrId = op;
	}

	public FilterBeanOp getOpScShipperHdrId() {
		return opScShipperHdrId;
	}

	public void addScShipperHdrId(Long in) {
		colScShipperHdrId.add(in);
	}

	public void addScShipperHdrId(Collection in) {
		colScShipperHdrId.addAll(in);
	}

	public Collection getScShipperHdrIdParams() {
		return colScShipperHdrId;
	}

	public void setOpShipperIdTx(FilterBeanOp op) {
		opShipperIdTx = op;
	}

	public FilterBeanOp getOpShipperIdTx() {
		return opShipperIdTx;
	}

	public void addShipperIdTx(String in) {
		colShipperIdTx.add(in);
	}

	public void addShipperIdTx(Collection in) {
		colShipperIdTx.addAll(in);
	}

	public Collection getShipperIdTxParams() {
		return colShipperIdTx;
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

	/**
	 * Like the other get...Params methods, this never returns null. Every list is created when the
	 * field is initialized, and resetOps only clears it.
	 */
	public Collection getEzSupplierIdParams() {
		return colEzSupplierId;
	}

	/**
	 * Clears the lists in place rather than replacing them, so references returned earlier by the
	 * get...Params methods stay attached to this filter and become empty. Only operators and lists
	 * are reset; the inherited single values keep whatever they held.
	 */
	public void resetOps() {
		opEzFacilityId = FilterBeanOp.IS_EQUAL;
		colEzFacilityId.clear();
		opFacilityNm = FilterBeanOp.IS_EQUAL;
		colFacilityNm.clear();
		opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();
		opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
		colBuyerSupplierNm.clear();
		opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
		colEzFacilitySupplierId.clear();
		opEzShipToId = FilterBeanOp.IS_EQUAL;
		colEzShipToId.clear();
		opShipToNm = FilterBeanOp.IS_EQUAL;
		colShipToNm.clear();
		opRcReceiptHdrId = FilterBeanOp.IS_EQUAL;
		colRcReceiptHdrId.clear();
		opReceiptNoTx = FilterBeanOp.IS_EQUAL;
		colReceiptNoTx.clear();
		opReceiptTs = FilterBeanOp.IS_EQUAL;
		colReceiptTs.clear();
		opScShipperHdrId = FilterBeanOp.IS_EQUAL;
		colScShipperHdrId.clear();
		opShipperIdTx = FilterBeanOp.IS_EQUAL;
		colShipperIdTx.clear();
		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();
		opEzSupplierId = FilterBeanOp.IS_EQUAL;
		colEzSupplierId.clear();
	}

	/**
	 * Builds a one-line summary that starts with "RcMgmtSumView filter:" and ends with a period.
	 * The parameter lists are never printed, so values added only through the add methods do not
	 * appear.
	 */
	public String toString() {

		StringBuffer sb = new StringBuffer("RcMgmtSumView filter:");
		// A column is listed when its inherited value is set, or when its operator is IS_NULL or
		// IS_NOT_NULL, which need no value. If EzFacilityId is null and the operator is IS_EQUAL,
		// the column is skipped even when its list holds values.
		if ((EzFacilityId != null ) || (opEzFacilityId.equals(FilterBeanOp.IS_NULL)) || (opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) ) {
			sb.append("EzFacilityId=[");
			sb.append(getEzFacilityId());
			sb.append("];op=[");
			sb.append(opEzFacilityId.getOpName());
			sb.append("], ");
		}
		// Each later block repeats this test for its own column, in field declaration order, so
		// the summary lists active columns in the same order as the fields above.
		if ((FacilityNm != null ) || (opFacilityNm.equals(FilterBeanOp.IS_NULL)) || (opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL)) ) {
			sb.append("FacilityNm=[");
			sb.append(getFacilityNm());
			sb.append("];op=[");
			sb.append(opFacilityNm.getOpName());
			sb.append("], ");
		}
		if ((EzBuyerSupplierId != null ) || (opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL)) || (opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) ) {
			sb.append("EzBuyerSupplierId=[");
			sb.append(getEzBuyerSupplierId());
			sb.append("];op=[");
			sb.append(opEzBuyerSupplierId.getOpName());
			sb.append("], ");
		}
		if ((BuyerSupplierNm != null ) || (opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL)) || (opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)) ) {
			sb.append("BuyerSupplierNm=[");
			sb.append(getBuyerSupplierNm());
			sb.append("];op=[");
			sb.append(opBuyerSupplierNm.getOpName());
			sb.append("], ");
		}
		if ((EzFacilitySupplierId != null ) || (opEzFacilitySupplierId.equals(FilterBeanOp.IS_NULL)) || (opEzFacilitySupplierId.equals(FilterBeanOp.IS_NOT_NULL)) ) {
			sb.append("EzFacilitySupplierId=[");
			sb.append(getEzFacilitySupplierId());
			sb.append("];op=[");
			sb.append(opEzFacilitySupplierId.getOpName());
			sb.append("], ");
		}
		if ((EzShipToId != null ) || (opEzShipToId.equals(FilterBeanOp.IS_NULL)) || (opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) ) {
			sb.append("EzShipToId=[");
			sb.append(getEzShipToId());
			sb.append("];op=[");
			sb.append(opEzShipToId.getOpName());
			sb.append("], ");
		}
		if ((ShipToNm != null ) || (opShipToNm.equals(FilterBeanOp.IS_NULL)) || (opShipToNm.equals(FilterBeanOp.IS_NOT_NULL)) ) {
			sb.append("ShipToNm=[");
			sb.append(getShipToNm());
			sb.append("];op=[");
			sb.append(opShipToNm.getOpName());
			sb.append("], ");
		}
		if ((RcReceiptHdrId != null ) || (opRcReceiptHdrId.equals(FilterBeanOp.IS_NULL)) || (opRcReceiptHdrId.equals(FilterBeanOp.IS_NOT_NULL)) ) {
			sb.append("RcReceiptHdrId=[");
			sb.append(getRcReceiptHdrId());
			sb.append("];op=[");
			sb.append(opRcReceiptHdrId.getOpName());
			sb.append("], ");
		}
		if ((ReceiptNoTx != null ) || (opReceiptNoTx.equals(FilterBeanOp.IS_NULL)) || (opReceiptNoTx.equals(FilterBeanOp.IS_NOT_NULL)) ) {
			sb.append("ReceiptNoTx=[");
			sb.append(getReceiptNoTx());
			sb.append("];op=[");
			sb.append(opReceiptNoTx.getOpName());
			sb.append("], ");
		}
		if ((ReceiptTs != null ) || (opReceiptTs.equals(FilterBeanOp.IS_NULL)) || (opReceiptTs.equals(FilterBeanOp.IS_NOT_NULL)) ) {
			sb.append("ReceiptTs=[");
			sb.append(getReceiptTs());
			sb.append("];op=[");
			sb.append(opReceiptTs.getOpName());
			sb.append("], ");
		}
		if ((ScShipperHdrId != null ) || (opScShipperHdrId.equals(FilterBeanOp.IS_NULL)) || (opScShipperHdrId.equals(FilterBeanOp.IS_NOT_NULL)) ) {
			sb.append("ScShipperHdrId=[");
			sb.append(getScShipperHdrId());
			sb.append("];op=[");
			sb.append(opScShipperHdrId.getOpName());
			sb.append("], ");
		}
		if ((ShipperIdTx != null ) || (opShipperIdTx.equals(FilterBeanOp.IS_NULL)) || (opShipperIdTx.equals(FilterBeanOp.IS_NOT_NULL)) ) {
			sb.append("ShipperIdTx=[");
			sb.append(getShipperIdTx());
			sb.append("];op=[");
			sb.append(opShipperIdTx.getOpName());
			sb.append("], ");
		}
		if ((EzBuyerId != null ) || (opEzBuyerId.equals(FilterBeanOp.IS_NULL)) || (opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) ) {
			sb.append("EzBuyerId=[");
			sb.append(getEzBuyerId());
			sb.append("];op=[");
			sb.append(opEzBuyerId.getOpName());
			sb.append("], ");
		}
		if ((EzSupplierId != null ) || (opEzSupplierId.equals(FilterBeanOp.IS_NULL)) || (opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) ) {
			sb.append("EzSupplierId=[");
			sb.append(getEzSupplierId());
			sb.append("];op=[");
			sb.append(opEzSupplierId.getOpName());
			sb.append("], ");
		}
		// Every appended entry ends with ", ". A filter with one active column therefore yields
		// text ending in "], ." and a filter with none yields just the prefix followed by ".".
		sb.append('.');

		return sb.toString();
	}

	/**
	 * Delegates to the superclass, so two filters whose inherited state compares equal are equal
	 * here even if their operators or parameter lists differ.
	 */
	public boolean equals (Object obj) {
		return super.equals(obj);
	}

	/**
	 * Matches equals by using only the superclass hash, so filters that are equal here also hash
	 * alike.
	 */
	public int hashCode() {
		return super.hashCode();
	}

}
