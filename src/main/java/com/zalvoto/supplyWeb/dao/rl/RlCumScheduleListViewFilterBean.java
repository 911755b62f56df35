/*
 * Holds a query filter for the cumulative schedule list view. On top of the single column values
 * inherited from RlCumScheduleListViewBean, each of fifteen columns gets a FilterBeanOp operator,
 * starting at IS_EQUAL, and a list of extra parameter values. Callers set an operator, add values
 * one at a time or from a collection, and read both back through the getOp and Params getters.
 * resetOps returns every operator and list to its starting state, and toString prints the columns
 * that currently carry a condition.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Each filterable column repeats the same pattern: an operator setter and getter, two add
 * overloads, and a Params getter that exposes the list.
 */
public class RlCumScheduleListViewFilterBean extends RlCumScheduleListViewBean {
	/**
	 * Every operator starts at IS_EQUAL and must stay non-null, because toString calls equals and
	 * getOpName on it.
	 */
	protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPartDescrTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRlDemandId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRlScheduleId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDocumentTypeNmTcd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opModelYearKeyTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPoNoKeyTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEngLevelKeyTx = FilterBeanOp.IS_EQUAL;

	/**
	 * Each list is a raw ArrayList, so it keeps insertion order and duplicates and does no element
	 * type check. Values added through the collection overloads are not held to the Long or String
	 * type of the single-value overload.
	 */
	protected Collection colPtBuyerPartMstrId = new ArrayList();
	protected Collection colBuyerPartNoTx = new ArrayList();
	protected Collection colPartDescrTx = new ArrayList();
	protected Collection colEzBuyerSupplierId = new ArrayList();
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colEzSupplierId = new ArrayList();
	protected Collection colEzFacilityId = new ArrayList();
	protected Collection colEzShipToId = new ArrayList();
	protected Collection colRlDemandId = new ArrayList();
	protected Collection colRlScheduleId = new ArrayList();
	protected Collection colGwDocumentTypeId = new ArrayList();
	protected Collection colDocumentTypeNmTcd = new ArrayList();
	protected Collection colModelYearKeyTx = new ArrayList();
	protected Collection colPoNoKeyTx = new ArrayList();
	protected Collection colEngLevelKeyTx = new ArrayList();

	/**
	 * The operator and the parameter list are independent: setting an operator neither clears nor
	 * inspects the values already added.
	 */
	public void setOpPtBuyerPartMstrId(FilterBeanOp op) {
		opPtBuyerPartMstrId = op;
	}

	public FilterBeanOp getOpPtBuyerPartMstrId() {
		return opPtBuyerPartMstrId;
	}

	/**
	 * Appends one value to the end of the list, including null if given; adding the same id twice
	 * stores it twice.
	 */
	public void addPtBuyerPartMstrId(Long in) {
		colPtBuyerPartMstrId.add(in);
	}

	/**
	 * Copies the elements of the given collection in its iteration order and does not keep the
	 * argument itself. A null argument makes ArrayList.addAll throw NullPointerException.
	 */
	public void addPtBuyerPartMstrId(Collection in) {
		colPtBuyerPartMstrId.addAll(in);
	}

	/**
	 * Returns the live list rather than a copy, so anything added to or removed from the result
	 * changes this filter.
	 */
	public Collection getPtBuyerPartMstrIdParams() {
		return colPtBuyerPartMstrId;
	}

	public void setOpBuyerPartNoTx(FilterBeanOp op) {
		opBuyerPartNoTx = op;
	}

	public FilterBeanOp getOpBuyerPartNoTx() {
		return opBuyerPartNoTx;
	}

	public void addBuyerPartNoTx(String in) {
		colBuyerPartNoTx.add(in);
	}

	public void addBuyerPartNoTx(Collection in) {
		colBuyerPartNoTx.addAll(in);
	}

	public Collection getBuyerPartNoTxParams() {
		return colBuyerPartNoTx;
	}

	public void setOpPartDescrTx(FilterBeanOp op) {
		opPartDescrTx = op;
	}

	public FilterBeanOp getOpPartDescrTx() {
		return opPartDescrTx;
	}

	public void addPartDescrTx(String in) {
		colPartDescrTx.add(in);
	}

	public void addPartDescrTx(Collection in) {
		colPartDescrTx.addAll(in);
	}

	public Collection getPartDescrTxParams() {
		return colPartDescrTx;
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

	public Collection getEzSupplierIdParams() {
		return colEzSupplierId;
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

	/**
	 * As with every Params getter, the list stays empty until an add call. resetOps clears it in
	 * place, so a reference obtained earlier also sees the clear.
	 */
	public Collection getEzShipToIdParams() {
		return colEzShipToId;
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

	public void setOpRlScheduleId(FilterBeanOp op) {
		opRlScheduleId = op;
	}

	public FilterBeanOp getOpRlScheduleId() {
		return opRlScheduleId;
	}

	public void addRlScheduleId(Long in) {
		colRlScheduleId.add(in);
	}

	public void addRlScheduleId(Collection in) {
		colRlScheduleId.addAll(in);
	}

	public Collection getRlScheduleIdParams() {
		return colRlScheduleId;
	}

	public void setOpGwDocumentTypeId(FilterBeanOp op) {
		opGwDocumentTypeId = op;
	}

	public FilterBeanOp getOpGwDocumentTypeId() {
		return opGwDocumentTypeId;
	}

	public void addGwDocumentTypeId(Long in) {
		colGwDocumentTypeId.add(in);
	}

	public void addGwDocumentTypeId(Collection in) {
		colGwDocumentTypeId.addAll(in);
	}

	public Collection getGwDocumentTypeIdParams() {
		return colGwDocumentTypeId;
	}

	public void setOpDocumentTypeNmTcd(FilterBeanOp op) {
		opDocumentTypeNmTcd = op;
	}

	public FilterBeanOp getOpDocumentTypeNmTcd() {
		return opDocumentTypeNmTcd;
	}

	public void addDocumentTypeNmTcd(Long in) {
		colDocumentTypeNmTcd.add(in);
	}

	public void addDocumentTypeNmTcd(Collection in) {
		colDocumentTypeNmTcd.addAll(in);
	}

	public Collection getDocumentTypeNmTcdParams() {
		return colDocumentTypeNmTcd;
	}

	public void setOpModelYearKeyTx(FilterBeanOp op) {
		opModelYearKeyTx = op;
	}

	public FilterBeanOp getOpModelYearKeyTx() {
		return opModelYearKeyTx;
	}

	public void addModelYearKeyTx(String in) {
		colModelYearKeyTx.add(in);
	}

	public void addModelYearKeyTx(Collection in) {
		colModelYearKeyTx.addAll(in);
	}

	public Collection getModelYearKeyTxParams() {
		return colModelYearKeyTx;
	}

	public void setOpPoNoKeyTx(FilterBeanOp op) {
		opPoNoKeyTx = op;
	}

	public FilterBeanOp getOpPoNoKeyTx() {
		return opPoNoKeyTx;
	}

	public void addPoNoKeyTx(String in) {
		colPoNoKeyTx.add(in);
	}

	public void addPoNoKeyTx(Collection in) {
		colPoNoKeyTx.addAll(in);
	}

	public Collection getPoNoKeyTxParams() {
		return colPoNoKeyTx;
	}

	public void setOpEngLevelKeyTx(FilterBeanOp op) {
		opEngLevelKeyTx = op;
	}

	public FilterBeanOp getOpEngLevelKeyTx() {
		return opEngLevelKeyTx;
	}

	public void addEngLevelKeyTx(String in) {
		colEngLevelKeyTx.add(in);
	}

	public void addEngLevelKeyTx(Collection in) {
		colEngLevelKeyTx.addAll(in);
	}

	public Collection getEngLevelKeyTxParams() {
		return colEngLevelKeyTx;
	}

	/**
	 * Puts every operator back to IS_EQUAL and clears every parameter list in place. The inherited
	 * single column values are not touched, so toString can still print a column after this call
	 * if its value is set.
	 */
	public void resetOps() {
		// Resetting the operator and clearing the list together means a reused filter carries no
		// operator or parameter from an earlier query, apart from the inherited values.
		opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
		colPtBuyerPartMstrId.clear();
		opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
		colBuyerPartNoTx.clear();
		opPartDescrTx = FilterBeanOp.IS_EQUAL;
		colPartDescrTx.clear();
		opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();
		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();
		opEzSupplierId = FilterBeanOp.IS_EQUAL;
		colEzSupplierId.clear();
		opEzFacilityId = FilterBeanOp.IS_EQUAL;
		colEzFacilityId.clear();
		opEzShipToId = FilterBeanOp.IS_EQUAL;
		colEzShipToId.clear();
		opRlDemandId = FilterBeanOp.IS_EQUAL;
		colRlDemandId.clear();
		opRlScheduleId = FilterBeanOp.IS_EQUAL;
		colRlScheduleId.clear();
		opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
		colGwDocumentTypeId.clear();
		opDocumentTypeNmTcd = FilterBeanOp.IS_EQUAL;
		colDocumentTypeNmTcd.clear();
		opModelYearKeyTx = FilterBeanOp.IS_EQUAL;
		colModelYearKeyTx.clear();
		opPoNoKeyTx = FilterBeanOp.IS_EQUAL;
		colPoNoKeyTx.clear();
		opEngLevelKeyTx = FilterBeanOp.IS_EQUAL;
		colEngLevelKeyTx.clear();
	}

	/**
	 * Builds a one-line description starting with the view name. Only the inherited single values
	 * and the operators appear; the parameter lists are never printed.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("RlCumScheduleListView").append(" filter:");
		// A column is printed when its inherited value is non-null, or when the operator is
		// IS_NULL or IS_NOT_NULL, which test the column without needing a value. A null value with
		// IS_EQUAL is skipped.
		if (PtBuyerPartMstrId != null || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL))
			sb.append("PtBuyerPartMstrId=[").append(getPtBuyerPartMstrId()).append("];op=[").append(opPtBuyerPartMstrId.getOpName()).append("], ");
		if (BuyerPartNoTx != null || opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL) || opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL))
			sb.append("BuyerPartNoTx=[").append(getBuyerPartNoTx()).append("];op=[").append(opBuyerPartNoTx.getOpName()).append("], ");
		if (PartDescrTx != null || opPartDescrTx.equals(FilterBeanOp.IS_NULL) || opPartDescrTx.equals(FilterBeanOp.IS_NOT_NULL))
			sb.append("PartDescrTx=[").append(getPartDescrTx()).append("];op=[").append(opPartDescrTx.getOpName()).append("], ");
		if (EzBuyerSupplierId != null || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL))
			sb.append("EzBuyerSupplierId=[").append(getEzBuyerSupplierId()).append("];op=[").append(opEzBuyerSupplierId.getOpName()).append("], ");
		if (EzBuyerId != null || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL))
			sb.append("EzBuyerId=[").append(getEzBuyerId()).append("];op=[").append(opEzBuyerId.getOpName()).append("], ");
		if (EzSupplierId != null || opEzSupplierId.equals(FilterBeanOp.IS_NULL) || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL))
			sb.append("EzSupplierId=[").append(getEzSupplierId()).append("];op=[").append(opEzSupplierId.getOpName()).append("], ");
		if (EzFacilityId != null || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL))
			sb.append("EzFacilityId=[").append(getEzFacilityId()).append("];op=[").append(opEzFacilityId.getOpName()).append("], ");
		if (EzShipToId != null || opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL))
			sb.append("EzShipToId=[").append(getEzShipToId()).append("];op=[").append(opEzShipToId.getOpName()).append("], ");
		if (RlDemandId != null || opRlDemandId.equals(FilterBeanOp.IS_NULL) || opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL))
			sb.append("RlDemandId=[").append(getRlDemandId()).append("];op=[").append(opRlDemandId.getOpName()).append("], ");
		if (RlScheduleId != null || opRlScheduleId.equals(FilterBeanOp.IS_NULL) || opRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL))
			sb.append("RlScheduleId=[").append(getRlScheduleId()).append("];op=[").append(opRlScheduleId.getOpName()).append("], ");
		if (GwDocumentTypeId != null || opGwDocumentTypeId.equals(FilterBeanOp.IS_NULL) || opGwDocumentTypeId.equals(FilterBeanOp.IS_NOT_NULL))
			sb.append("GwDocumentTypeId=[").append(getGwDocumentTypeId()).append("];op=[").append(opGwDocumentTypeId.getOpName()).append("], ");
		if (DocumentTypeNmTcd != null || opDocumentTypeNmTcd.equals(FilterBeanOp.IS_NULL) || opDocumentTypeNmTcd.equals(FilterBeanOp.IS_NOT_NULL))
			sb.append("DocumentTypeNmTcd=[").append(getDocumentTypeNmTcd()).append("];op=[").append(opDocumentTypeNmTcd.getOpName()).append("], ");
		if (ModelYearKeyTx != null || opModelYearKeyTx.equals(FilterBeanOp.IS_NULL) || opModelYearKeyTx.equals(FilterBeanOp.IS_NOT_NULL))
			sb.append("ModelYearKeyTx=[").append(getModelYearKeyTx()).append("];op=[").append(opModelYearKeyTx.getOpName()).append("], ");
		if (PoNoKeyTx != null || opPoNoKeyTx.equals(FilterBeanOp.IS_NULL) || opPoNoKeyTx.equals(FilterBeanOp.IS_NOT_NULL))
			sb.append("PoNoKeyTx=[").append(getPoNoKeyTx()).append("];op=[").append(opPoNoKeyTx.getOpName()).append("], ");
		// Every printed column ends with a comma and a space. A filter on EzBuyerId alone
		// therefore gives text of the form filter:EzBuyerId=[value];op=[name], . with the getter's
		// value and the operator's getOpName result in the brackets.
		if (EngLevelKeyTx != null || opEngLevelKeyTx.equals(FilterBeanOp.IS_NULL) || opEngLevelKeyTx.equals(FilterBeanOp.IS_NOT_NULL))
			sb.append("EngLevelKeyTx=[").append(getEngLevelKeyTx()).append("];op=[").append(opEngLevelKeyTx.getOpName()).append("], ");
		// The closing period is appended even when no column matched, giving RlCumScheduleListView
		// filter:. for an empty filter.
		sb.append('.');
		return sb.toString();
	}

	/**
	 * No field declared in this class is compared. Two filters with different operators or
	 * parameter lists are equal whenever the superclass comparison says so.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	/**
	 * Kept in step with equals, so the hash likewise depends only on what the superclass uses.
	 */
	public int hashCode() {
		return super.hashCode();
	}

}
