/*
 * Holds the filter criteria used to query EzSupplierXrefView rows. Each of the seven columns
 * inherited from EzSupplierXrefViewBean gets a comparison op and a list of extra parameter values.
 * The caller fills these in through the setOp…/add… methods, and a DAO reads them back through
 * getOp…/get…Params. The inherited single values are read alongside them: toString uses them to
 * decide which columns to print. resetOps puts every op and list back to its starting state, so
 * one instance can be reused for a new query.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

public class EzSupplierXrefViewFilterBean extends EzSupplierXrefViewBean {
	/**
	 * Each column's op says how that column is compared. It starts as IS_EQUAL, and resetOps sets
	 * it back to IS_EQUAL.
	 */
	protected FilterBeanOp opEzSupplierXrefId	= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerId	= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilityId	= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opExternalSupplierIdTx	= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opInternalSupplierIdTx	= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opExFacilityIdTx	= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opFacilityNm	= FilterBeanOp.IS_EQUAL;
	/**
	 * Each column also has its own list of parameter values. The lists are raw Collections, so the
	 * Collection overloads of the add methods accept elements of any type. They start empty and
	 * are emptied only by resetOps.
	 */
	protected Collection colEzSupplierXrefId = new ArrayList();
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colEzFacilityId = new ArrayList();
	protected Collection colExternalSupplierIdTx = new ArrayList();
	protected Collection colInternalSupplierIdTx = new ArrayList();
	protected Collection colExFacilityIdTx = new ArrayList();
	protected Collection colFacilityNm = new ArrayList();
	public void setOpEzSupplierXrefId(FilterBeanOp op) { opEzSupplierXrefId = op; }
	public FilterBeanOp getOpEzSupplierXrefId() { return opEzSupplierXrefId; }
	/**
	 * Each column has two add overloads. The single-value one appends one element, and the
	 * Collection one appends every element in the argument's iteration order. Duplicates are kept,
	 * and passing null to the Collection overload makes ArrayList.addAll throw
	 * NullPointerException.
	 */
	public void addEzSupplierXrefId(Long in) { colEzSupplierXrefId.add(in); }
	public void addEzSupplierXrefId(Collection in) { colEzSupplierXrefId.addAll(in); }
	/**
	 * Returns the field itself rather than a copy, so changes made through the returned collection
	 * change this filter's criteria.
	 */
	public Collection getEzSupplierXrefIdParams() { return colEzSupplierXrefId; }
	public void setOpEzBuyerId(FilterBeanOp op) { opEzBuyerId = op; }
	public FilterBeanOp getOpEzBuyerId() { return opEzBuyerId; }
	public void addEzBuyerId(Long in) { colEzBuyerId.add(in); }
	public void addEzBuyerId(Collection in) { colEzBuyerId.addAll(in); }
	public Collection getEzBuyerIdParams() { return colEzBuyerId; }
	public void setOpEzFacilityId(FilterBeanOp op) { opEzFacilityId = op; }
	public FilterBeanOp getOpEzFacilityId() { return opEzFacilityId; }
	public void addEzFacilityId(Long in) { colEzFacilityId.add(in); }
	public void addEzFacilityId(Collection in) { colEzFacilityId.addAll(in); }
	public Collection getEzFacilityIdParams() { return colEzFacilityId; }
	public void setOpExternalSupplierIdTx(FilterBeanOp op) { opExternalSupplierIdTx = op; }
	public FilterBeanOp getOpExternalSupplierIdTx() { return opExternalSupplierIdTx; }
	public void addExternalSupplierIdTx(String in) { colExternalSupplierIdTx.add(in); }
	public void addExternalSupplierIdTx(Collection in) { colExternalSupplierIdTx.addAll(in); }
	public Collection getExternalSupplierIdTxParams() { return colExternalSupplierIdTx; }
	public void setOpInternalSupplierIdTx(FilterBeanOp op) { opInternalSupplierIdTx = op; }
	public FilterBeanOp getOpInternalSupplierIdTx() { return opInternalSupplierIdTx; }
	public void addInternalSupplierIdTx(String in) { colInternalSupplierIdTx.add(in); }
	public void addInternalSupplierIdTx(Collection in) { colInternalSupplierIdTx.addAll(in); }
	public Collection getInternalSupplierIdTxParams() { return colInternalSupplierIdTx; }
	public void setOpExFacilityIdTx(FilterBeanOp op) { opExFacilityIdTx = op; }
	public FilterBeanOp getOpExFacilityIdTx() { return opExFacilityIdTx; }
	public void addExFacilityIdTx(String in) { colExFacilityIdTx.add(in); }
	public void addExFacilityIdTx(Collection in) { colExFacilityIdTx.addAll(in); }
	public Collection getExFacilityIdTxParams() { return colExFacilityIdTx; }
	public void setOpFacilityNm(FilterBeanOp op) { opFacilityNm = op; }
	public FilterBeanOp getOpFacilityNm() { return opFacilityNm; }
	public void addFacilityNm(String in) { colFacilityNm.add(in); }
	public void addFacilityNm(Collection in) { colFacilityNm.addAll(in); }
	public Collection getFacilityNmParams() { return colFacilityNm; }
	/**
	 * Only the ops and parameter lists are reset here. The inherited column values stay as they
	 * were, so a filter reused after resetOps still carries its old values under IS_EQUAL.
	 */
	public void resetOps() {
		opEzSupplierXrefId	= FilterBeanOp.IS_EQUAL;
		colEzSupplierXrefId.clear();
		opEzBuyerId	= FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();
		opEzFacilityId	= FilterBeanOp.IS_EQUAL;
		colEzFacilityId.clear();
		opExternalSupplierIdTx	= FilterBeanOp.IS_EQUAL;
		colExternalSupplierIdTx.clear();
		opInternalSupplierIdTx	= FilterBeanOp.IS_EQUAL;
		colInternalSupplierIdTx.clear();
		opExFacilityIdTx	= FilterBeanOp.IS_EQUAL;
		colExFacilityIdTx.clear();
		opFacilityNm	= FilterBeanOp.IS_EQUAL;
		colFacilityNm.clear();
	}
	/**
	 * Provides an easy to read string from the EzSupplierXrefView bean.
	 */
	public String toString() {
		// A column is printed only when its inherited value is non-null or its op is IS_NULL or
		// IS_NOT_NULL. The parameter lists are never printed.
		StringBuffer sb = new StringBuffer("EzSupplierXrefView filter:");

		// IS_NULL and IS_NOT_NULL need no value to compare with, so they force the column into the
		// output even when the value is null. Example: only EzBuyerId set to 5 with the default op
		// gives "EzSupplierXrefView filter:EzBuyerId=[5];op=[" then IS_EQUAL's getOpName text,
		// then "], .".
		if ((EzSupplierXrefId != null) || (opEzSupplierXrefId.equals(FilterBeanOp.IS_NULL)) || (opEzSupplierXrefId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("EzSupplierXrefId=[");
			sb.append(getEzSupplierXrefId());
			sb.append("];op=[");
			sb.append(opEzSupplierXrefId.getOpName());
			sb.append("], ");
		}
		if ((EzBuyerId != null) || (opEzBuyerId.equals(FilterBeanOp.IS_NULL)) || (opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("EzBuyerId=[");
			sb.append(getEzBuyerId());
			sb.append("];op=[");
			sb.append(opEzBuyerId.getOpName());
			sb.append("], ");
		}
		if ((EzFacilityId != null) || (opEzFacilityId.equals(FilterBeanOp.IS_NULL)) || (opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("EzFacilityId=[");
			sb.append(getEzFacilityId());
			sb.append("];op=[");
			sb.append(opEzFacilityId.getOpName());
			sb.append("], ");
		}
		if ((ExternalSupplierIdTx != null) || (opExternalSupplierIdTx.equals(FilterBeanOp.IS_NULL)) || (opExternalSupplierIdTx.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("ExternalSupplierIdTx=[");
			sb.append(getExternalSupplierIdTx());
			sb.append("];op=[");
			sb.append(opExternalSupplierIdTx.getOpName());
			sb.append("], ");
		}
		if ((InternalSupplierIdTx != null) || (opInternalSupplierIdTx.equals(FilterBeanOp.IS_NULL)) || (opInternalSupplierIdTx.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("InternalSupplierIdTx=[");
			sb.append(getInternalSupplierIdTx());
			sb.append("];op=[");
			sb.append(opInternalSupplierIdTx.getOpName());
			sb.append("], ");
		}
		if ((ExFacilityIdTx != null) || (opExFacilityIdTx.equals(FilterBeanOp.IS_NULL)) || (opExFacilityIdTx.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("ExFacilityIdTx=[");
			sb.append(getExFacilityIdTx());
			sb.append("];op=[");
			sb.append(opExFacilityIdTx.getOpName());
			sb.append("], ");
		}
		if ((FacilityNm != null) || (opFacilityNm.equals(FilterBeanOp.IS_NULL)) || (opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("FacilityNm=[");
			sb.append(getFacilityNm());
			sb.append("];op=[");
			sb.append(opFacilityNm.getOpName());
			sb.append("], ");
		}
		// Each entry already ends with ", ", so the final text always ends in ", ." when at least
		// one column is printed. With none printed it ends in "filter:.".
		sb.append('.');
		return sb.toString();
	}
	/**
	 * Equality and hash codes come only from the superclass, so two filters with different ops or
	 * parameter lists can still be equal.
	 */
	public boolean equals (Object obj) {
		return (super.equals(obj));
	}
	public int hashCode() {
		return (super.hashCode());
	}
}
