/*
 * Holds query filter settings for the ScAsnReceiveCandidateView row bean it extends. Single
 * comparison values sit in the inherited bean fields, and this subclass adds two things for each
 * of sixteen columns: a FilterBeanOp operator and a list of extra parameter values. Callers set
 * operators and append values through paired setter and add methods, then read them back through
 * the getOp and Params getters. resetOps puts every operator and list back to its start state.
 * toString describes the inherited values with their operators, while equals and hashCode look
 * only at the parent bean.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class ScAsnReceiveCandidateViewFilterBean extends ScAsnReceiveCandidateViewBean {

	/**
	 * Every operator starts as IS_EQUAL, and resetOps restores that same default, so an operator
	 * changes only through its own setter.
	 */
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipperIdTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipArrivalTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPublishTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opScShipperHdrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipQtyNo = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEngineeringChangeLevelTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opModelIdTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPoNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opStatusCd = FilterBeanOp.IS_EQUAL;


	/**
	 * The lists are raw collections with no element type. Each one starts empty and resetOps
	 * clears it in place rather than replacing it, so a reference obtained from a Params getter
	 * stays the same object across resets.
	 */
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colEzFacilityId = new ArrayList();
	protected Collection colEzShipToId = new ArrayList();
	protected Collection colEzBuyerSupplierId = new ArrayList();
	protected Collection colPtBuyerPartMstrId = new ArrayList();
	protected Collection colShipperIdTx = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colShipTs = new ArrayList();
	protected Collection colShipArrivalTs = new ArrayList();
	protected Collection colPublishTs = new ArrayList();
	protected Collection colScShipperHdrId = new ArrayList();
	protected Collection colShipQtyNo = new ArrayList();
	protected Collection colEngineeringChangeLevelTx = new ArrayList();
	protected Collection colModelIdTx = new ArrayList();
	protected Collection colPoNoTx = new ArrayList();
	protected Collection colStatusCd = new ArrayList();

	public ScAsnReceiveCandidateViewFilterBean() {
	}


	/**
	 * Stores the reference without a null check. With a null operator, toString throws
	 * NullPointerException for this column: either at the equals test when EzBuyerId is null, or
	 * at getOpName when it is not.
	 */
	public void setOpEzBuyerId(FilterBeanOp op) {
		opEzBuyerId = op;
	}
	public FilterBeanOp getOpEzBuyerId() {
		return opEzBuyerId;
	}

	/**
	 * Appends to the list and never replaces it. The ArrayList keeps duplicates and call order, so
	 * adding 5 and then 5 again leaves two entries.
	 */
	public void addEzBuyerId(Long in) {
		colEzBuyerId.add(in);
	}
	/**
	 * Copies every element of the given collection without checking its type, so values other than
	 * Long can get in this way. A null argument makes ArrayList.addAll throw NullPointerException.
	 */
	public void addEzBuyerId(Collection in) {
		colEzBuyerId.addAll(in);
	}

	/**
	 * Returns the live list, not a copy. Changes the caller makes to it show up in the filter, and
	 * resetOps empties it.
	 */
	public Collection getEzBuyerIdParams() {
		return colEzBuyerId;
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

	public void setOpShipperIdTx(FilterBeanOp op) {
		opShipperIdTx = op;
	}
	public FilterBeanOp getOpShipperIdTx() {
		return opShipperIdTx;
	}

	/**
	 * String columns follow the same pattern as the Long ones: the single add is typed, but the
	 * Collection overload accepts any elements.
	 */
	public void addShipperIdTx(String in) {
		colShipperIdTx.add(in);
	}
	public void addShipperIdTx(Collection in) {
		colShipperIdTx.addAll(in);
	}

	public Collection getShipperIdTxParams() {
		return colShipperIdTx;
	}

	public void setOpCreateTs(FilterBeanOp op) {
		opCreateTs = op;
	}
	public FilterBeanOp getOpCreateTs() {
		return opCreateTs;
	}

	/**
	 * Timestamp columns take EzDate values. Like every other list, nothing here sorts the values
	 * or checks them for duplicates.
	 */
	public void addCreateTs(EzDate in) {
		colCreateTs.add(in);
	}
	public void addCreateTs(Collection in) {
		colCreateTs.addAll(in);
	}

	public Collection getCreateTsParams() {
		return colCreateTs;
	}

	public void setOpShipTs(FilterBeanOp op) {
		opShipTs = op;
	}
	public FilterBeanOp getOpShipTs() {
		return opShipTs;
	}

	public void addShipTs(EzDate in) {
		colShipTs.add(in);
	}
	public void addShipTs(Collection in) {
		colShipTs.addAll(in);
	}

	public Collection getShipTsParams() {
		return colShipTs;
	}

	public void setOpShipArrivalTs(FilterBeanOp op) {
		opShipArrivalTs = op;
	}
	public FilterBeanOp getOpShipArrivalTs() {
		return opShipArrivalTs;
	}

	public void addShipArrivalTs(EzDate in) {
		colShipArrivalTs.add(in);
	}
	public void addShipArrivalTs(Collection in) {
		colShipArrivalTs.addAll(in);
	}

	public Collection getShipArrivalTsParams() {
		return colShipArrivalTs;
	}

	public void setOpPublishTs(FilterBeanOp op) {
		opPublishTs = op;
	}
	public FilterBeanOp getOpPublishTs() {
		return opPublishTs;
	}

	public void addPublishTs(EzDate in) {
		colPublishTs.add(in);
	}
	public void addPublishTs(Collection in) {
		colPublishTs.addAll(in);
	}

	public Collection getPublishTsParams() {
		return colPublishTs;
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

	public void setOpShipQtyNo(FilterBeanOp op) {
		opShipQtyNo = op;
	}
	public FilterBeanOp getOpShipQtyNo() {
		return opShipQtyNo;
	}

	/**
	 * The quantity column is the only one whose values are typed as Double.
	 */
	public void addShipQtyNo(Double in) {
		colShipQtyNo.add(in);
	}
	public void addShipQtyNo(Collection in) {
		colShipQtyNo.addAll(in);
	}

	public Collection getShipQtyNoParams() {
		return colShipQtyNo;
	}

	public void setOpEngineeringChangeLevelTx(FilterBeanOp op) {
		opEngineeringChangeLevelTx = op;
	}
	public FilterBeanOp getOpEngineeringChangeLevelTx() {
		return opEngineeringChangeLevelTx;
	}

	public void addEngineeringChangeLevelTx(String in) {
		colEngineeringChangeLevelTx.add(in);
	}
	public void addEngineeringChangeLevelTx(Collection in) {
		colEngineeringChangeLevelTx.addAll(in);
	}

	public Collection getEngineeringChangeLevelTxParams() {
		return colEngineeringChangeLevelTx;
	}

	public void setOpModelIdTx(FilterBeanOp op) {
		opModelIdTx = op;
	}
	public FilterBeanOp getOpModelIdTx() {
		return opModelIdTx;
	}

	public void addModelIdTx(String in) {
		colModelIdTx.add(in);
	}
	public void addModelIdTx(Collection in) {
		colModelIdTx.addAll(in);
	}

	public Collection getModelIdTxParams() {
		return colModelIdTx;
	}

	public void setOpPoNoTx(FilterBeanOp op) {
		opPoNoTx = op;
	}
	public FilterBeanOp getOpPoNoTx() {
		return opPoNoTx;
	}

	public void addPoNoTx(String in) {
		colPoNoTx.add(in);
	}
	public void addPoNoTx(Collection in) {
		colPoNoTx.addAll(in);
	}

	public Collection getPoNoTxParams() {
		return colPoNoTx;
	}

	public void setOpStatusCd(FilterBeanOp op) {
		opStatusCd = op;
	}
	public FilterBeanOp getOpStatusCd() {
		return opStatusCd;
	}

	public void addStatusCd(String in) {
		colStatusCd.add(in);
	}
	public void addStatusCd(Collection in) {
		colStatusCd.addAll(in);
	}

	public Collection getStatusCdParams() {
		return colStatusCd;
	}

	/**
	 * Resets only the operators and lists declared in this class. Single values inherited from the
	 * parent bean, such as EzBuyerId, keep whatever was set, so a filter reused after this call
	 * can still carry old comparison values.
	 */
	public void resetOps() {
		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();
		opEzFacilityId = FilterBeanOp.IS_EQUAL;
		colEzFacilityId.clear();
		opEzShipToId = FilterBeanOp.IS_EQUAL;
		colEzShipToId.clear();
		opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();
		opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
		colPtBuyerPartMstrId.clear();
		opShipperIdTx = FilterBeanOp.IS_EQUAL;
		colShipperIdTx.clear();
		opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();
		opShipTs = FilterBeanOp.IS_EQUAL;
		colShipTs.clear();
		opShipArrivalTs = FilterBeanOp.IS_EQUAL;
		colShipArrivalTs.clear();
		opPublishTs = FilterBeanOp.IS_EQUAL;
		colPublishTs.clear();
		opScShipperHdrId = FilterBeanOp.IS_EQUAL;
		colScShipperHdrId.clear();
		opShipQtyNo = FilterBeanOp.IS_EQUAL;
		colShipQtyNo.clear();
		opEngineeringChangeLevelTx = FilterBeanOp.IS_EQUAL;
		colEngineeringChangeLevelTx.clear();
		opModelIdTx = FilterBeanOp.IS_EQUAL;
		colModelIdTx.clear();
		opPoNoTx = FilterBeanOp.IS_EQUAL;
		colPoNoTx.clear();
		opStatusCd = FilterBeanOp.IS_EQUAL;
		colStatusCd.clear();
	}

	/**
	 * Lists a column only when its inherited value is non-null or its operator is IS_NULL or
	 * IS_NOT_NULL, because those two operators need no value. The Params lists are never printed.
	 * For example, with only StatusCd set to X under the default operator, the result is the
	 * prefix, then StatusCd=[X];op=[, the op name of IS_EQUAL, and ], followed by the final
	 * period.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("ScAsnReceiveCandidateView filter:");
		// The null test reads the inherited field directly, but the printed text comes from the
		// getter.
		if (EzBuyerId!=null || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzBuyerId=[");
			sb.append(getEzBuyerId());
			sb.append("];op=[");
			sb.append(opEzBuyerId.getOpName());
			sb.append("], ");
		}
		if (EzFacilityId!=null || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzFacilityId=[");
			sb.append(getEzFacilityId());
			sb.append("];op=[");
			sb.append(opEzFacilityId.getOpName());
			sb.append("], ");
		}
		if (EzShipToId!=null || opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzShipToId=[");
			sb.append(getEzShipToId());
			sb.append("];op=[");
			sb.append(opEzShipToId.getOpName());
			sb.append("], ");
		}
		if (EzBuyerSupplierId!=null || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzBuyerSupplierId=[");
			sb.append(getEzBuyerSupplierId());
			sb.append("];op=[");
			sb.append(opEzBuyerSupplierId.getOpName());
			sb.append("], ");
		}
		if (PtBuyerPartMstrId!=null || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PtBuyerPartMstrId=[");
			sb.append(getPtBuyerPartMstrId());
			sb.append("];op=[");
			sb.append(opPtBuyerPartMstrId.getOpName());
			sb.append("], ");
		}
		if (ShipperIdTx!=null || opShipperIdTx.equals(FilterBeanOp.IS_NULL) || opShipperIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShipperIdTx=[");
			sb.append(getShipperIdTx());
			sb.append("];op=[");
			sb.append(opShipperIdTx.getOpName());
			sb.append("], ");
		}
		// Timestamp columns print through the default string form of EzDate, as returned by the
		// getter.
		if (CreateTs!=null || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CreateTs=[");
			sb.append(getCreateTs());
			sb.append("];op=[");
			sb.append(opCreateTs.getOpName());
			sb.append("], ");
		}
		if (ShipTs!=null || opShipTs.equals(FilterBeanOp.IS_NULL) || opShipTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShipTs=[");
			sb.append(getShipTs());
			sb.append("];op=[");
			sb.append(opShipTs.getOpName());
			sb.append("], ");
		}
		if (ShipArrivalTs!=null || opShipArrivalTs.equals(FilterBeanOp.IS_NULL) || opShipArrivalTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShipArrivalTs=[");
			sb.append(getShipArrivalTs());
			sb.append("];op=[");
			sb.append(opShipArrivalTs.getOpName());
			sb.append("], ");
		}
		if (PublishTs!=null || opPublishTs.equals(FilterBeanOp.IS_NULL) || opPublishTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PublishTs=[");
			sb.append(getPublishTs());
			sb.append("];op=[");
			sb.append(opPublishTs.getOpName());
			sb.append("], ");
		}
		if (ScShipperHdrId!=null || opScShipperHdrId.equals(FilterBeanOp.IS_NULL) || opScShipperHdrId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ScShipperHdrId=[");
			sb.append(getScShipperHdrId());
			sb.append("];op=[");
			sb.append(opScShipperHdrId.getOpName());
			sb.append("], ");
		}
		// The quantity prints in the usual Double form, for example 12.0 for a whole number.
		if (ShipQtyNo!=null || opShipQtyNo.equals(FilterBeanOp.IS_NULL) || opShipQtyNo.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShipQtyNo=[");
			sb.append(getShipQtyNo());
			sb.append("];op=[");
			sb.append(opShipQtyNo.getOpName());
			sb.append("], ");
		}
		if (EngineeringChangeLevelTx!=null || opEngineeringChangeLevelTx.equals(FilterBeanOp.IS_NULL) || opEngineeringChangeLevelTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EngineeringChangeLevelTx=[");
			sb.append(getEngineeringChangeLevelTx());
			sb.append("];op=[");
			sb.append(opEngineeringChangeLevelTx.getOpName());
			sb.append("], ");
		}
		if (ModelIdTx!=null || opModelIdTx.equals(FilterBeanOp.IS_NULL) || opModelIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ModelIdTx=[");
			sb.append(getModelIdTx());
			sb.append("];op=[");
			sb.append(opModelIdTx.getOpName());
			sb.append("], ");
		}
		if (PoNoTx!=null || opPoNoTx.equals(FilterBeanOp.IS_NULL) || opPoNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PoNoTx=[");
			sb.append(getPoNoTx());
			sb.append("];op=[");
			sb.append(opPoNoTx.getOpName());
			sb.append("], ");
		}
		// StatusCd is the last column checked, so its entry, when present, is the one directly
		// before the period.
		if (StatusCd!=null || opStatusCd.equals(FilterBeanOp.IS_NULL) || opStatusCd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("StatusCd=[");
			sb.append(getStatusCd());
			sb.append("];op=[");
			sb.append(opStatusCd.getOpName());
			sb.append("], ");
		}
		// The period follows the trailing comma and space of the last listed column. When no
		// column qualifies, it comes right after the colon, giving ScAsnReceiveCandidateView
		// filter:.
		sb.append('.');

		return sb.toString();
	}


	/**
	 * Delegates to the parent bean, so two filters with the same row values but different
	 * operators or Params lists compare equal.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}
	/**
	 * Matches equals by using only the parent bean's hash, which keeps equal filters on equal hash
	 * codes when they are used as map keys or set members.
	 */
	public int hashCode() {
		return super.hashCode();
	}


}
