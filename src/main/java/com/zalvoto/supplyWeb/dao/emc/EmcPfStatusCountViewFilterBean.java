/*
 * Holds the filter for queries on the status-count view: for each of fourteen columns it keeps a
 * comparison operator, which starts as IS_EQUAL, and a list of parameter values, while the single
 * value for each column is the one inherited from EmcPfStatusCountViewBean. Callers set an
 * operator with setOpX and add values with addX, and a query builder reads them back through
 * getOpX and getXParams. resetOps puts every column back to IS_EQUAL with an empty list, so one
 * instance can be reused. toString reports only the columns that have an inherited value or a
 * null-test operator.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class EmcPfStatusCountViewFilterBean extends EmcPfStatusCountViewBean {
	/**
	 * Every operator field starts as IS_EQUAL, the same value resetOps restores, so a column whose
	 * operator is never set compares by equality.
	 */
	protected FilterBeanOp opEzUserContactId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEvEmcTransTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPfAuthorizationId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAuthStatusCd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opScAsnId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opScShipperHdrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipperStatusCd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRlDemandId = FilterBeanOp.IS_EQUAL;
	
	/**
	 * Each parameter list is a raw ArrayList that is created once and never replaced. It accepts
	 * any object type, keeps duplicates, and keeps values in the order they were added. resetOps
	 * clears these same instances rather than allocating new ones.
	 */
	protected Collection colEzUserContactId = new ArrayList();
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colEvEmcTransTypeId = new ArrayList();
	protected Collection colPtBuyerPartMstrId = new ArrayList();
	protected Collection colPfAuthorizationId = new ArrayList();
	protected Collection colAuthStatusCd = new ArrayList();
	protected Collection colEzFacilityId = new ArrayList();
	protected Collection colEzShipToId = new ArrayList();
	protected Collection colEzBuyerSupplierId = new ArrayList();
	protected Collection colScAsnId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colScShipperHdrId = new ArrayList();
	protected Collection colShipperStatusCd = new ArrayList();
	protected Collection colRlDemandId = new ArrayList();
	
	public void setOpEzUserContactId(FilterBeanOp op) {
		opEzUserContactId = op;
	}
	
	public FilterBeanOp getOpEzUserContactId() {
		return opEzUserContactId;
	}

	/**
	 * Single values are appended one at a time, so calling this twice with 7 gives a list of [7,
	 * 7]; nothing removes duplicates.
	 */
	public void addEzUserContactId(Long in) {
		colEzUserContactId.add(in);
	}
	
	/**
	 * Appends every element of the argument through ArrayList.addAll, so passing a null collection
	 * throws NullPointerException. The collection's elements are not checked against Long, because
	 * the list is raw.
	 */
	public void addEzUserContactId(Collection in) {
		colEzUserContactId.addAll(in);
	}
	
	/**
	 * Returns the live list rather than a copy. Changes the caller makes are seen by the filter,
	 * and a later resetOps empties the list the caller is holding.
	 */
	public Collection getEzUserContactIdParams() {
		return colEzUserContactId;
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
	
	public void setOpEvEmcTransTypeId(FilterBeanOp op) {
		opEvEmcTransTypeId = op;
	}
	
	public FilterBeanOp getOpEvEmcTransTypeId() {
		return opEvEmcTransTypeId;
	}

	public void addEvEmcTransTypeId(Long in) {
		colEvEmcTransTypeId.add(in);
	}
	
	public void addEvEmcTransTypeId(Collection in) {
		colEvEmcTransTypeId.addAll(in);
	}
	
	public Collection getEvEmcTransTypeIdParams() {
		return colEvEmcTransTypeId;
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
	
	public void setOpPfAuthorizationId(FilterBeanOp op) {
		opPfAuthorizationId = op;
	}
	
	public FilterBeanOp getOpPfAuthorizationId() {
		return opPfAuthorizationId;
	}

	public void addPfAuthorizationId(Long in) {
		colPfAuthorizationId.add(in);
	}
	
	public void addPfAuthorizationId(Collection in) {
		colPfAuthorizationId.addAll(in);
	}
	
	public Collection getPfAuthorizationIdParams() {
		return colPfAuthorizationId;
	}
	
	public void setOpAuthStatusCd(FilterBeanOp op) {
		opAuthStatusCd = op;
	}
	
	public FilterBeanOp getOpAuthStatusCd() {
		return opAuthStatusCd;
	}

	/**
	 * Status codes are kept as String values; this is one of two columns here, with
	 * ShipperStatusCd, that uses String instead of Long.
	 */
	public void addAuthStatusCd(String in) {
		colAuthStatusCd.add(in);
	}
	
	public void addAuthStatusCd(Collection in) {
		colAuthStatusCd.addAll(in);
	}
	
	public Collection getAuthStatusCdParams() {
		return colAuthStatusCd;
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
	
	public void setOpScAsnId(FilterBeanOp op) {
		opScAsnId = op;
	}
	
	public FilterBeanOp getOpScAsnId() {
		return opScAsnId;
	}

	public void addScAsnId(Long in) {
		colScAsnId.add(in);
	}
	
	public void addScAsnId(Collection in) {
		colScAsnId.addAll(in);
	}
	
	public Collection getScAsnIdParams() {
		return colScAsnId;
	}
	
	public void setOpCreateTs(FilterBeanOp op) {
		opCreateTs = op;
	}
	
	public FilterBeanOp getOpCreateTs() {
		return opCreateTs;
	}

	/**
	 * Timestamps are stored as EzDate objects; the Collection overload below adds elements of any
	 * type without checking them.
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
	
	public void setOpShipperStatusCd(FilterBeanOp op) {
		opShipperStatusCd = op;
	}
	
	public FilterBeanOp getOpShipperStatusCd() {
		return opShipperStatusCd;
	}

	/**
	 * ShipperStatusCd takes String values, matching AuthStatusCd.
	 */
	public void addShipperStatusCd(String in) {
		colShipperStatusCd.add(in);
	}
	
	public void addShipperStatusCd(Collection in) {
		colShipperStatusCd.addAll(in);
	}
	
	public Collection getShipperStatusCdParams() {
		return colShipperStatusCd;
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
	
	/**
	 * Restores all fourteen columns, each operator to IS_EQUAL and each parameter list to empty.
	 * It does not touch the inherited single values, so those still appear in toString and
	 * equality after a reset.
	 */
	public void resetOps() {
		opEzUserContactId = FilterBeanOp.IS_EQUAL;
		colEzUserContactId.clear();
		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();
		opEvEmcTransTypeId = FilterBeanOp.IS_EQUAL;
		colEvEmcTransTypeId.clear();
		opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
		colPtBuyerPartMstrId.clear();
		opPfAuthorizationId = FilterBeanOp.IS_EQUAL;
		colPfAuthorizationId.clear();
		opAuthStatusCd = FilterBeanOp.IS_EQUAL;
		colAuthStatusCd.clear();
		opEzFacilityId = FilterBeanOp.IS_EQUAL;
		colEzFacilityId.clear();
		opEzShipToId = FilterBeanOp.IS_EQUAL;
		colEzShipToId.clear();
		opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();
		opScAsnId = FilterBeanOp.IS_EQUAL;
		colScAsnId.clear();
		opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();
		opScShipperHdrId = FilterBeanOp.IS_EQUAL;
		colScShipperHdrId.clear();
		opShipperStatusCd = FilterBeanOp.IS_EQUAL;
		colShipperStatusCd.clear();
		opRlDemandId = FilterBeanOp.IS_EQUAL;
		colRlDemandId.clear();
	}
	
	/**
	 * Builds a one-line description by appending "Name=[value];op=[opName], " for each column that
	 * qualifies, then a closing period. A filter with nothing set gives "EmcPfStatusCountView
	 * filter:." only. The parameter lists are never printed.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("EmcPfStatusCountView filter:");
		// A column is reported when its inherited value is non-null, or when its operator is
		// IS_NULL or IS_NOT_NULL, since those tests need no value. For example, EzBuyerId of 5
		// with IS_EQUAL produces "EzBuyerId=[5];op=[" followed by the operator name and "], ".
		if (EzUserContactId != null || opEzUserContactId.equals(FilterBeanOp.IS_NULL) || opEzUserContactId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzUserContactId=[");
			sb.append(getEzUserContactId());
			sb.append("];op=[");
			sb.append(opEzUserContactId.getOpName());
			sb.append("], ");
		}
		if (EzBuyerId != null || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzBuyerId=[");
			sb.append(getEzBuyerId());
			sb.append("];op=[");
			sb.append(opEzBuyerId.getOpName());
			sb.append("], ");
		}
		if (EvEmcTransTypeId != null || opEvEmcTransTypeId.equals(FilterBeanOp.IS_NULL) || opEvEmcTransTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EvEmcTransTypeId=[");
			sb.append(getEvEmcTransTypeId());
			sb.append("];op=[");
			sb.append(opEvEmcTransTypeId.getOpName());
			sb.append("], ");
		}
		if (PtBuyerPartMstrId != null || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PtBuyerPartMstrId=[");
			sb.append(getPtBuyerPartMstrId());
			sb.append("];op=[");
			sb.append(opPtBuyerPartMstrId.getOpName());
			sb.append("], ");
		}
		if (PfAuthorizationId != null || opPfAuthorizationId.equals(FilterBeanOp.IS_NULL) || opPfAuthorizationId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PfAuthorizationId=[");
			sb.append(getPfAuthorizationId());
			sb.append("];op=[");
			sb.append(opPfAuthorizationId.getOpName());
			sb.append("], ");
		}
		if (AuthStatusCd != null || opAuthStatusCd.equals(FilterBeanOp.IS_NULL) || opAuthStatusCd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("AuthStatusCd=[");
			sb.append(getAuthStatusCd());
			sb.append("];op=[");
			sb.append(opAuthStatusCd.getOpName());
			sb.append("], ");
		}
		if (EzFacilityId != null || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzFacilityId=[");
			sb.append(getEzFacilityId());
			sb.append("];op=[");
			sb.append(opEzFacilityId.getOpName());
			sb.append("], ");
		}
		if (EzShipToId != null || opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzShipToId=[");
			sb.append(getEzShipToId());
			sb.append("];op=[");
			sb.append(opEzShipToId.getOpName());
			sb.append("], ");
		}
		if (EzBuyerSupplierId != null || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzBuyerSupplierId=[");
			sb.append(getEzBuyerSupplierId());
			sb.append("];op=[");
			sb.append(opEzBuyerSupplierId.getOpName());
			sb.append("], ");
		}
		if (ScAsnId != null || opScAsnId.equals(FilterBeanOp.IS_NULL) || opScAsnId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ScAsnId=[");
			sb.append(getScAsnId());
			sb.append("];op=[");
			sb.append(opScAsnId.getOpName());
			sb.append("], ");
		}
		// CreateTs is printed through its getter, so the text shown is whatever that EzDate object
		// turns into when appended.
		if (CreateTs != null || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CreateTs=[");
			sb.append(getCreateTs());
			sb.append("];op=[");
			sb.append(opCreateTs.getOpName());
			sb.append("], ");
		}
		if (ScShipperHdrId != null || opScShipperHdrId.equals(FilterBeanOp.IS_NULL) || opScShipperHdrId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ScShipperHdrId=[");
			sb.append(getScShipperHdrId());
			sb.append("];op=[");
			sb.append(opScShipperHdrId.getOpName());
			sb.append("], ");
		}
		if (ShipperStatusCd != null || opShipperStatusCd.equals(FilterBeanOp.IS_NULL) || opShipperStatusCd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShipperStatusCd=[");
			sb.append(getShipperStatusCd());
			sb.append("];op=[");
			sb.append(opShipperStatusCd.getOpName());
			sb.append("], ");
		}
		if (RlDemandId != null || opRlDemandId.equals(FilterBeanOp.IS_NULL) || opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("RlDemandId=[");
			sb.append(getRlDemandId());
			sb.append("];op=[");
			sb.append(opRlDemandId.getOpName());
			sb.append("], ");
		}
		// Each reported column ends with ", ", so a non-empty result ends in ", ." and not in a
		// bare period.
		sb.append('.');
		return sb.toString();
	}
	
	/**
	 * Adds no comparison of the operator fields or parameter lists; the call goes straight to the
	 * base bean.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}
	
	/**
	 * Delegates to the base bean, which keeps it consistent with equals above; the operators and
	 * lists are not hashed here.
	 */
	public int hashCode() {
		return super.hashCode();
	}
}
