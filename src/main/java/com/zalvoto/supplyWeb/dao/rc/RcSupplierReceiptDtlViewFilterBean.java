/*
 * Adds per-column query filter state to the view bean it extends: each of nineteen columns gets a
 * comparison operator, defaulting to IS_EQUAL, and a growable list of extra parameter values.
 * Callers set the column value through the inherited bean, choose an operator with the setOp
 * methods, and may append values with the add methods. The getOp and get...Params getters then
 * expose that state. resetOps puts every operator and list back to its starting state, and
 * toString summarises which columns currently take part in the filter.
 */
package com.zalvoto.supplyWeb.dao.rc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * DAO Filter Bean class for RcSupplierReceiptDtlView
 */
public class RcSupplierReceiptDtlViewFilterBean extends RcSupplierReceiptDtlViewBean {

	/**
	 * One operator per column, each starting as IS_EQUAL. To add a column, a maintainer needs an
	 * operator field here, a list below, the five accessors, a line pair in resetOps and a block
	 * in toString; otherwise that column keeps stale state after a reset or is missing from the
	 * summary.
	 */
	protected FilterBeanOp opRcReceiptHdrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opScShipperHdrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRcReceiptDtlId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opScShipperLineItemId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRhPublishTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRhCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRhReceiptTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRhShipperIdTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRhShipmentTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRdQtyReceivedAm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRdQtyRejectedAm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRdAsnQtyAm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRdBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opFacilityNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;
	/**
	 * Raw ArrayLists, one per column, keep values in insertion order and keep duplicates and
	 * nulls. They are created once with the object and only cleared later, never replaced, so
	 * every reference handed out by a get...Params method stays tied to this filter.
	 */
	protected Collection colRcReceiptHdrId = new ArrayList();
	protected Collection colEzFacilityId = new ArrayList();
	protected Collection colEzBuyerSupplierId = new ArrayList();
	protected Collection colEzFacilitySupplierId = new ArrayList();
	protected Collection colScShipperHdrId = new ArrayList();
	protected Collection colEzShipToId = new ArrayList();
	protected Collection colRcReceiptDtlId = new ArrayList();
	protected Collection colScShipperLineItemId = new ArrayList();
	protected Collection colRhPublishTs = new ArrayList();
	protected Collection colRhCreateTs = new ArrayList();
	protected Collection colRhReceiptTs = new ArrayList();
	protected Collection colRhShipperIdTx = new ArrayList();
	protected Collection colRhShipmentTs = new ArrayList();
	protected Collection colRdQtyReceivedAm = new ArrayList();
	protected Collection colRdQtyRejectedAm = new ArrayList();
	protected Collection colRdAsnQtyAm = new ArrayList();
	protected Collection colRdBuyerPartNoTx = new ArrayList();
	protected Collection colFacilityNm = new ArrayList();
	protected Collection colShipToNm = new ArrayList();

	/**
	 * Each column uses the same five-method pattern: set and get the operator, add one value, add
	 * a whole collection, and read the list. addAll appends rather than replaces, so two calls
	 * with [1,2] and [3] leave [1,2,3]. Passing a null collection makes addAll throw
	 * NullPointerException, while a null single value is simply stored.
	 */
	public void setOpRcReceiptHdrId(FilterBeanOp op) { this.opRcReceiptHdrId = op; }
	public FilterBeanOp getOpRcReceiptHdrId() { return this.opRcReceiptHdrId; }
	public void addRcReceiptHdrId(Long in) { this.colRcReceiptHdrId.add(in); }
	public void addRcReceiptHdrId(Collection in) { this.colRcReceiptHdrId.addAll(in); }
	/**
	 * Returns the live list itself, not a copy, so a caller that adds to or clears the result
	 * changes this filter's parameters directly.
	 */
	public Collection getRcReceiptHdrIdParams() { return this.colRcReceiptHdrId; }
	public void setOpEzFacilityId(FilterBeanOp op) { this.opEzFacilityId = op; }
	public FilterBeanOp getOpEzFacilityId() { return this.opEzFacilityId; }
	public void addEzFacilityId(Long in) { this.colEzFacilityId.add(in); }
	/**
	 * The collection overload checks no element types, so non-Long values can end up in an id
	 * column's list even though the single-value overload accepts only Long.
	 */
	public void addEzFacilityId(Collection in) { this.colEzFacilityId.addAll(in); }
	public Collection getEzFacilityIdParams() { return this.colEzFacilityId; }
	public void setOpEzBuyerSupplierId(FilterBeanOp op) { this.opEzBuyerSupplierId = op; }
	public FilterBeanOp getOpEzBuyerSupplierId() { return this.opEzBuyerSupplierId; }
	public void addEzBuyerSupplierId(Long in) { this.colEzBuyerSupplierId.add(in); }
	public void addEzBuyerSupplierId(Collection in) { this.colEzBuyerSupplierId.addAll(in); }
	public Collection getEzBuyerSupplierIdParams() { return this.colEzBuyerSupplierId; }
	public void setOpEzFacilitySupplierId(FilterBeanOp op) { this.opEzFacilitySupplierId = op; }
	public FilterBeanOp getOpEzFacilitySupplierId() { return this.opEzFacilitySupplierId; }
	public void addEzFacilitySupplierId(Long in) { this.colEzFacilitySupplierId.add(in); }
	public void addEzFacilitySupplierId(Collection in) { this.colEzFacilitySupplierId.addAll(in); }
	public Collection getEzFacilitySupplierIdParams() { return this.colEzFacilitySupplierId; }
	public void setOpScShipperHdrId(FilterBeanOp op) { this.opScShipperHdrId = op; }
	public FilterBeanOp getOpScShipperHdrId() { return this.opScShipperHdrId; }
	public void addScShipperHdrId(Long in) { this.colScShipperHdrId.add(in); }
	public void addScShipperHdrId(Collection in) { this.colScShipperHdrId.addAll(in); }
	public Collection getScShipperHdrIdParams() { return this.colScShipperHdrId; }
	public void setOpEzShipToId(FilterBeanOp op) { this.opEzShipToId = op; }
	public FilterBeanOp getOpEzShipToId() { return this.opEzShipToId; }
	public void addEzShipToId(Long in) { this.colEzShipToId.add(in); }
	public void addEzShipToId(Collection in) { this.colEzShipToId.addAll(in); }
	public Collection getEzShipToIdParams() { return this.colEzShipToId; }
	public void setOpRcReceiptDtlId(FilterBeanOp op) { this.opRcReceiptDtlId = op; }
	public FilterBeanOp getOpRcReceiptDtlId() { return this.opRcReceiptDtlId; }
	public void addRcReceiptDtlId(Long in) { this.colRcReceiptDtlId.add(in); }
	public void addRcReceiptDtlId(Collection in) { this.colRcReceiptDtlId.addAll(in); }
	public Collection getRcReceiptDtlIdParams() { return this.colRcReceiptDtlId; }
	public void setOpScShipperLineItemId(FilterBeanOp op) { this.opScShipperLineItemId = op; }
	public FilterBeanOp getOpScShipperLineItemId() { return this.opScShipperLineItemId; }
	public void addScShipperLineItemId(Long in) { this.colScShipperLineItemId.add(in); }
	public void addScShipperLineItemId(Collection in) { this.colScShipperLineItemId.addAll(in); }
	public Collection getScShipperLineItemIdParams() { return this.colScShipperLineItemId; }
	public void setOpRhPublishTs(FilterBeanOp op) { this.opRhPublishTs = op; }
	public FilterBeanOp getOpRhPublishTs() { return this.opRhPublishTs; }
	/**
	 * Timestamp columns take EzDate values in their single-value adds. The collection overloads
	 * below do not check element type, so nothing stops mixing types in these lists.
	 */
	public void addRhPublishTs(EzDate in) { this.colRhPublishTs.add(in); }
	public void addRhPublishTs(Collection in) { this.colRhPublishTs.addAll(in); }
	public Collection getRhPublishTsParams() { return this.colRhPublishTs; }
	public void setOpRhCreateTs(FilterBeanOp op) { this.opRhCreateTs = op; }
	public FilterBeanOp getOpRhCreateTs() { return this.opRhCreateTs; }
	public void addRhCreateTs(EzDate in) { this.colRhCreateTs.add(in); }
	public void addRhCreateTs(Collection in) { this.colRhCreateTs.addAll(in); }
	public Collection getRhCreateTsParams() { return this.colRhCreateTs; }
	public void setOpRhReceiptTs(FilterBeanOp op) { this.opRhReceiptTs = op; }
	public FilterBeanOp getOpRhReceiptTs() { return this.opRhReceiptTs; }
	public void addRhReceiptTs(EzDate in) { this.colRhReceiptTs.add(in); }
	public void addRhReceiptTs(Collection in) { this.colRhReceiptTs.addAll(in); }
	public Collection getRhReceiptTsParams() { return this.colRhReceiptTs; }
	public void setOpRhShipperIdTx(FilterBeanOp op) { this.opRhShipperIdTx = op; }
	public FilterBeanOp getOpRhShipperIdTx() { return this.opRhShipperIdTx; }
	/**
	 * Text columns take String values. Any wildcard or case handling belongs to the chosen
	 * operator and whatever reads these lists, not to this class.
	 */
	public void addRhShipperIdTx(String in) { this.colRhShipperIdTx.add(in); }
	public void addRhShipperIdTx(Collection in) { this.colRhShipperIdTx.addAll(in); }
	public Collection getRhShipperIdTxParams() { return this.colRhShipperIdTx; }
	public void setOpRhShipmentTs(FilterBeanOp op) { this.opRhShipmentTs = op; }
	public FilterBeanOp getOpRhShipmentTs() { return this.opRhShipmentTs; }
	public void addRhShipmentTs(EzDate in) { this.colRhShipmentTs.add(in); }
	public void addRhShipmentTs(Collection in) { this.colRhShipmentTs.addAll(in); }
	public Collection getRhShipmentTsParams() { return this.colRhShipmentTs; }
	public void setOpRdQtyReceivedAm(FilterBeanOp op) { this.opRdQtyReceivedAm = op; }
	public FilterBeanOp getOpRdQtyReceivedAm() { return this.opRdQtyReceivedAm; }
	/**
	 * Quantity columns take Double values, so list entries compare by Double.equals when a caller
	 * searches the collection, and 1.0 and 1 (Integer) are not equal.
	 */
	public void addRdQtyReceivedAm(Double in) { this.colRdQtyReceivedAm.add(in); }
	public void addRdQtyReceivedAm(Collection in) { this.colRdQtyReceivedAm.addAll(in); }
	public Collection getRdQtyReceivedAmParams() { return this.colRdQtyReceivedAm; }
	public void setOpRdQtyRejectedAm(FilterBeanOp op) { this.opRdQtyRejectedAm = op; }
	public FilterBeanOp getOpRdQtyRejectedAm() { return this.opRdQtyRejectedAm; }
	public void addRdQtyRejectedAm(Double in) { this.colRdQtyRejectedAm.add(in); }
	public void addRdQtyRejectedAm(Collection in) { this.colRdQtyRejectedAm.addAll(in); }
	public Collection getRdQtyRejectedAmParams() { return this.colRdQtyRejectedAm; }
	public void setOpRdAsnQtyAm(FilterBeanOp op) { this.opRdAsnQtyAm = op; }
	public FilterBeanOp getOpRdAsnQtyAm() { return this.opRdAsnQtyAm; }
	public void addRdAsnQtyAm(Double in) { this.colRdAsnQtyAm.add(in); }
	public void addRdAsnQtyAm(Collection in) { this.colRdAsnQtyAm.addAll(in); }
	public Collection getRdAsnQtyAmParams() { return this.colRdAsnQtyAm; }
	public void setOpRdBuyerPartNoTx(FilterBeanOp op) { this.opRdBuyerPartNoTx = op; }
	public FilterBeanOp getOpRdBuyerPartNoTx() { return this.opRdBuyerPartNoTx; }
	public void addRdBuyerPartNoTx(String in) { this.colRdBuyerPartNoTx.add(in); }
	public void addRdBuyerPartNoTx(Collection in) { this.colRdBuyerPartNoTx.addAll(in); }
	public Collection getRdBuyerPartNoTxParams() { return this.colRdBuyerPartNoTx; }
	public void setOpFacilityNm(FilterBeanOp op) { this.opFacilityNm = op; }
	public FilterBeanOp getOpFacilityNm() { return this.opFacilityNm; }
	public void addFacilityNm(String in) { this.colFacilityNm.add(in); }
	public void addFacilityNm(Collection in) { this.colFacilityNm.addAll(in); }
	public Collection getFacilityNmParams() { return this.colFacilityNm; }
	public void setOpShipToNm(FilterBeanOp op) { this.opShipToNm = op; }
	public FilterBeanOp getOpShipToNm() { return this.opShipToNm; }
	public void addShipToNm(String in) { this.colShipToNm.add(in); }
	public void addShipToNm(Collection in) { this.colShipToNm.addAll(in); }
	public Collection getShipToNmParams() { return this.colShipToNm; }

	/**
	 * Restores every operator to IS_EQUAL and empties every parameter list in place. It does not
	 * touch the inherited column values, so a reused filter keeps its RcReceiptHdrId and similar
	 * settings unless they are cleared separately. Because the lists are cleared rather than
	 * replaced, a list obtained earlier from a get...Params method is empty after this call.
	 */
	public void resetOps() {
		this.opRcReceiptHdrId = FilterBeanOp.IS_EQUAL;
		this.colRcReceiptHdrId.clear();
		this.opEzFacilityId = FilterBeanOp.IS_EQUAL;
		this.colEzFacilityId.clear();
		this.opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		this.colEzBuyerSupplierId.clear();
		this.opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
		this.colEzFacilitySupplierId.clear();
		this.opScShipperHdrId = FilterBeanOp.IS_EQUAL;
		this.colScShipperHdrId.clear();
		this.opEzShipToId = FilterBeanOp.IS_EQUAL;
		this.colEzShipToId.clear();
		this.opRcReceiptDtlId = FilterBeanOp.IS_EQUAL;
		this.colRcReceiptDtlId.clear();
		this.opScShipperLineItemId = FilterBeanOp.IS_EQUAL;
		this.colScShipperLineItemId.clear();
		this.opRhPublishTs = FilterBeanOp.IS_EQUAL;
		this.colRhPublishTs.clear();
		this.opRhCreateTs = FilterBeanOp.IS_EQUAL;
		this.colRhCreateTs.clear();
		this.opRhReceiptTs = FilterBeanOp.IS_EQUAL;
		this.colRhReceiptTs.clear();
		this.opRhShipperIdTx = FilterBeanOp.IS_EQUAL;
		this.colRhShipperIdTx.clear();
		this.opRhShipmentTs = FilterBeanOp.IS_EQUAL;
		this.colRhShipmentTs.clear();
		this.opRdQtyReceivedAm = FilterBeanOp.IS_EQUAL;
		this.colRdQtyReceivedAm.clear();
		this.opRdQtyRejectedAm = FilterBeanOp.IS_EQUAL;
		this.colRdQtyRejectedAm.clear();
		this.opRdAsnQtyAm = FilterBeanOp.IS_EQUAL;
		this.colRdAsnQtyAm.clear();
		this.opRdBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
		this.colRdBuyerPartNoTx.clear();
		this.opFacilityNm = FilterBeanOp.IS_EQUAL;
		this.colFacilityNm.clear();
		this.opShipToNm = FilterBeanOp.IS_EQUAL;
		this.colShipToNm.clear();
	}

 	/**
 	 * Builds a one-line summary. A column is printed when its inherited value is non-null, or when
 	 * its operator is IS_NULL or IS_NOT_NULL, since those two operators describe a filter that
 	 * needs no value. Parameter lists are never printed. Example: with RcReceiptHdrId set to 5 and
 	 * the default operator, the output contains "RcReceiptHdrId=[5];op=[" followed by IS_EQUAL's
 	 * getOpName() and "], ".
 	 */
 	public String toString() {
		StringBuffer sb = new StringBuffer("RcSupplierReceiptDtlView");
		sb.append(" filter:");
		// The test reads the field directly, but the printed value comes from the getter. If the
		// value is null under an IS_NULL operator, StringBuffer appends the text null for a null
		// object.
		if (this.RcReceiptHdrId != null || this.opRcReceiptHdrId.equals(FilterBeanOp.IS_NULL) || this.opRcReceiptHdrId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("RcReceiptHdrId=[");
			sb.append(getRcReceiptHdrId());
			sb.append("];op=[");
			sb.append(this.opRcReceiptHdrId.getOpName());
			sb.append("], ");
		}
		// Each block has the same shape and short-circuits left to right. A non-null value alone
		// is enough, and the operator comparisons only matter when the value is null. Calling
		// equals on the operator throws NullPointerException if setOp was given null.
		if (this.EzFacilityId != null || this.opEzFacilityId.equals(FilterBeanOp.IS_NULL) || this.opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzFacilityId=[");
			sb.append(getEzFacilityId());
			sb.append("];op=[");
			sb.append(this.opEzFacilityId.getOpName());
			sb.append("], ");
		}
		if (this.EzBuyerSupplierId != null || this.opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || this.opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzBuyerSupplierId=[");
			sb.append(getEzBuyerSupplierId());
			sb.append("];op=[");
			sb.append(this.opEzBuyerSupplierId.getOpName());
			sb.append("], ");
		}
		if (this.EzFacilitySupplierId != null || this.opEzFacilitySupplierId.equals(FilterBeanOp.IS_NULL) || this.opEzFacilitySupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzFacilitySupplierId=[");
			sb.append(getEzFacilitySupplierId());
			sb.append("];op=[");
			sb.append(this.opEzFacilitySupplierId.getOpName());
			sb.append("], ");
		}
		if (this.ScShipperHdrId != null || this.opScShipperHdrId.equals(FilterBeanOp.IS_NULL) || this.opScShipperHdrId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ScShipperHdrId=[");
			sb.append(getScShipperHdrId());
			sb.append("];op=[");
			sb.append(this.opScShipperHdrId.getOpName());
			sb.append("], ");
		}
		if (this.EzShipToId != null || this.opEzShipToId.equals(FilterBeanOp.IS_NULL) || this.opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzShipToId=[");
			sb.append(getEzShipToId());
			sb.append("];op=[");
			sb.append(this.opEzShipToId.getOpName());
			sb.append("], ");
		}
		if (this.RcReceiptDtlId != null || this.opRcReceiptDtlId.equals(FilterBeanOp.IS_NULL) || this.opRcReceiptDtlId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("RcReceiptDtlId=[");
			sb.append(getRcReceiptDtlId());
			sb.append("];op=[");
			sb.append(this.opRcReceiptDtlId.getOpName());
			sb.append("], ");
		}
		if (this.ScShipperLineItemId != null || this.opScShipperLineItemId.equals(FilterBeanOp.IS_NULL) || this.opScShipperLineItemId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ScShipperLineItemId=[");
			sb.append(getScShipperLineItemId());
			sb.append("];op=[");
			sb.append(this.opScShipperLineItemId.getOpName());
			sb.append("], ");
		}
		// Timestamp columns follow the same rule. Their printed form is whatever the getter's
		// value turns into through StringBuffer.append(Object), so it depends on EzDate's
		// toString.
		if (this.RhPublishTs != null || this.opRhPublishTs.equals(FilterBeanOp.IS_NULL) || this.opRhPublishTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("RhPublishTs=[");
			sb.append(getRhPublishTs());
			sb.append("];op=[");
			sb.append(this.opRhPublishTs.getOpName());
			sb.append("], ");
		}
		if (this.RhCreateTs != null || this.opRhCreateTs.equals(FilterBeanOp.IS_NULL) || this.opRhCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("RhCreateTs=[");
			sb.append(getRhCreateTs());
			sb.append("];op=[");
			sb.append(this.opRhCreateTs.getOpName());
			sb.append("], ");
		}
		if (this.RhReceiptTs != null || this.opRhReceiptTs.equals(FilterBeanOp.IS_NULL) || this.opRhReceiptTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("RhReceiptTs=[");
			sb.append(getRhReceiptTs());
			sb.append("];op=[");
			sb.append(this.opRhReceiptTs.getOpName());
			sb.append("], ");
		}
		// A shipper id set to an empty string is non-null and so is printed, with nothing between
		// the brackets.
		if (this.RhShipperIdTx != null || this.opRhShipperIdTx.equals(FilterBeanOp.IS_NULL) || this.opRhShipperIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("RhShipperIdTx=[");
			sb.append(getRhShipperIdTx());
			sb.append("];op=[");
			sb.append(this.opRhShipperIdTx.getOpName());
			sb.append("], ");
		}
		if (this.RhShipmentTs != null || this.opRhShipmentTs.equals(FilterBeanOp.IS_NULL) || this.opRhShipmentTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("RhShipmentTs=[");
			sb.append(getRhShipmentTs());
			sb.append("];op=[");
			sb.append(this.opRhShipmentTs.getOpName());
			sb.append("], ");
		}
		// A quantity of 0.0 is non-null and therefore printed. Only a null value with an operator
		// other than IS_NULL or IS_NOT_NULL hides the column.
		if (this.RdQtyReceivedAm != null || this.opRdQtyReceivedAm.equals(FilterBeanOp.IS_NULL) || this.opRdQtyReceivedAm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("RdQtyReceivedAm=[");
			sb.append(getRdQtyReceivedAm());
			sb.append("];op=[");
			sb.append(this.opRdQtyReceivedAm.getOpName());
			sb.append("], ");
		}
		if (this.RdQtyRejectedAm != null || this.opRdQtyRejectedAm.equals(FilterBeanOp.IS_NULL) || this.opRdQtyRejectedAm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("RdQtyRejectedAm=[");
			sb.append(getRdQtyRejectedAm());
			sb.append("];op=[");
			sb.append(this.opRdQtyRejectedAm.getOpName());
			sb.append("], ");
		}
		if (this.RdAsnQtyAm != null || this.opRdAsnQtyAm.equals(FilterBeanOp.IS_NULL) || this.opRdAsnQtyAm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("RdAsnQtyAm=[");
			sb.append(getRdAsnQtyAm());
			sb.append("];op=[");
			sb.append(this.opRdAsnQtyAm.getOpName());
			sb.append("], ");
		}
		if (this.RdBuyerPartNoTx != null || this.opRdBuyerPartNoTx.equals(FilterBeanOp.IS_NULL) || this.opRdBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("RdBuyerPartNoTx=[");
			sb.append(getRdBuyerPartNoTx());
			sb.append("];op=[");
			sb.append(this.opRdBuyerPartNoTx.getOpName());
			sb.append("], ");
		}
		if (this.FacilityNm != null || this.opFacilityNm.equals(FilterBeanOp.IS_NULL) || this.opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("FacilityNm=[");
			sb.append(getFacilityNm());
			sb.append("];op=[");
			sb.append(this.opFacilityNm.getOpName());
			sb.append("], ");
		}
		// This is the last column block, so the ", " it appends stays in the output immediately
		// before the closing period.
		if (this.ShipToNm != null || this.opShipToNm.equals(FilterBeanOp.IS_NULL) || this.opShipToNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShipToNm=[");
			sb.append(getShipToNm());
			sb.append("];op=[");
			sb.append(this.opShipToNm.getOpName());
			sb.append("], ");
		}
 		// The period is appended after whatever blocks ran, so output ends with ", ." when at
 		// least one column matched. With no column matching, the whole result is
 		// "RcSupplierReceiptDtlView filter:.".
 		sb.append('.');
  		return sb.toString();
	}

  	/**
  	 * Delegates to the superclass, so this method does not consult the operators and parameter
  	 * lists declared here. Two filters that differ only in those settings are equal exactly when
  	 * the superclass says so.
  	 */
  	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	/**
	 * Also delegates to the superclass, which keeps it consistent with equals above. Changing
	 * operators or adding parameters does not affect the hash through this method.
	 */
	public int hashCode() {
		return super.hashCode();
	}

}
