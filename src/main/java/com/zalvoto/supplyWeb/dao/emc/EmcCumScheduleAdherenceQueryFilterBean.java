/*
 * Holds filter criteria for querying cumulative schedule adherence records. For each of twenty
 * attributes whose single values live in the parent bean, it adds a comparison operator, which
 * defaults to IS_EQUAL, and a list of parameter values. Callers set an operator with setOp..., add
 * values one at a time or as a collection with add..., and read both back through getOp... and
 * get...Params. resetOps returns every operator and list to its starting state so one instance can
 * be reused. toString reports the parent's single values with their operators, and equals and
 * hashCode defer entirely to the parent.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * This class provides filter access to all attributes of the object's properties.
 * <p>
 */
public class EmcCumScheduleAdherenceQueryFilterBean extends EmcCumScheduleAdherenceQueryBean {
	/**
	 * One operator per attribute. Each starts as IS_EQUAL, the same value resetOps restores, so an
	 * attribute whose operator is never set keeps the equality operator. None of these may be
	 * null: toString calls equals on each of them, and a null here would throw
	 * NullPointerException there.
	 */
	protected FilterBeanOp opRlDemandId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRlScheduleId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opModelYearKeyTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPoNoKeyTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEngLevelKeyTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRlRequirementId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipDeliveryCd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEndTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCumRequiredQty = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCumShippedQty = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRequiredQty = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;

	/**
	 * One value list per attribute, kept in the same order as the operator fields above. They are
	 * raw ArrayLists, so duplicates and nulls are kept and values pile up across add calls until
	 * resetOps clears them.
	 */
	protected Collection colRlDemandId = new ArrayList();
	protected Collection colRlScheduleId = new ArrayList();
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colEzSupplierId = new ArrayList();
	protected Collection colPtBuyerPartMstrId = new ArrayList();
	protected Collection colModelYearKeyTx = new ArrayList();
	protected Collection colPoNoKeyTx = new ArrayList();
	protected Collection colEngLevelKeyTx = new ArrayList();
	protected Collection colEzBuyerSupplierId = new ArrayList();
	protected Collection colEzFacilityId = new ArrayList();
	protected Collection colEzShipToId = new ArrayList();
	protected Collection colEzShipFromId = new ArrayList();
	protected Collection colRlRequirementId = new ArrayList();
	protected Collection colShipDeliveryCd = new ArrayList();
	protected Collection colEndTs = new ArrayList();
	protected Collection colCumRequiredQty = new ArrayList();
	protected Collection colCumShippedQty = new ArrayList();
	protected Collection colRequiredQty = new ArrayList();
	protected Collection colGwDocumentTypeId = new ArrayList();
	protected Collection colBuyerPartNoTx = new ArrayList();

	/**
	 * Replaces the operator outright; no check is made here, so the caller must pass a non-null
	 * value to keep toString working.
	 */
	public void setOpRlDemandId(FilterBeanOp op) {
		this.opRlDemandId = op;
	}

	public FilterBeanOp getOpRlDemandId() {
		return this.opRlDemandId;
	}

	/**
	 * Appends one value to the end of the list. Earlier values stay, so calling this twice with 5
	 * leaves [5, 5]. A null argument is stored as a null element.
	 */
	public void addRlDemandId(Long in) {
		this.colRlDemandId.add(in);
	}

	/**
	 * Appends every element of the argument in its iteration order, after any values already held.
	 * The raw Collection type means element types go unchecked here, unlike the typed single-value
	 * overload. Passing null throws NullPointerException from ArrayList.addAll.
	 */
	public void addRlDemandId(Collection in) {
		this.colRlDemandId.addAll(in);
	}

	/**
	 * Returns the live list itself. A caller that adds to or clears it changes this filter, and a
	 * later resetOps empties the list that caller still holds.
	 */
	public Collection getRlDemandIdParams() {
		return colRlDemandId;
	}

	public void setOpRlScheduleId(FilterBeanOp op) {
		this.opRlScheduleId = op;
	}

	public FilterBeanOp getOpRlScheduleId() {
		return this.opRlScheduleId;
	}

	/**
	 * Same append rule as for the demand id: the value is added after any already held, with no
	 * de-duplication.
	 */
	public void addRlScheduleId(Long in) {
		this.colRlScheduleId.add(in);
	}

	public void addRlScheduleId(Collection in) {
		this.colRlScheduleId.addAll(in);
	}

	public Collection getRlScheduleIdParams() {
		return colRlScheduleId;
	}

	public void setOpEzBuyerId(FilterBeanOp op) {
		this.opEzBuyerId = op;
	}

	public FilterBeanOp getOpEzBuyerId() {
		return this.opEzBuyerId;
	}

	public void addEzBuyerId(Long in) {
		this.colEzBuyerId.add(in);
	}

	public void addEzBuyerId(Collection in) {
		this.colEzBuyerId.addAll(in);
	}

	public Collection getEzBuyerIdParams() {
		return colEzBuyerId;
	}

	public void setOpEzSupplierId(FilterBeanOp op) {
		this.opEzSupplierId = op;
	}

	public FilterBeanOp getOpEzSupplierId() {
		return this.opEzSupplierId;
	}

	public void addEzSupplierId(Long in) {
		this.colEzSupplierId.add(in);
	}

	public void addEzSupplierId(Collection in) {
		this.colEzSupplierId.addAll(in);
	}

	public Collection getEzSupplierIdParams() {
		return colEzSupplierId;
	}

	public void setOpPtBuyerPartMstrId(FilterBeanOp op) {
		this.opPtBuyerPartMstrId = op;
	}

	public FilterBeanOp getOpPtBuyerPartMstrId() {
		return this.opPtBuyerPartMstrId;
	}

	public void addPtBuyerPartMstrId(Long in) {
		this.colPtBuyerPartMstrId.add(in);
	}

	public void addPtBuyerPartMstrId(Collection in) {
		this.colPtBuyerPartMstrId.addAll(in);
	}

	public Collection getPtBuyerPartMstrIdParams() {
		return colPtBuyerPartMstrId;
	}

	public void setOpModelYearKeyTx(FilterBeanOp op) {
		this.opModelYearKeyTx = op;
	}

	public FilterBeanOp getOpModelYearKeyTx() {
		return this.opModelYearKeyTx;
	}

	/**
	 * String-valued attributes such as this one use the same pattern. Values are stored exactly as
	 * given, with no trimming or case change, so "A" and "a " are two separate entries.
	 */
	public void addModelYearKeyTx(String in) {
		this.colModelYearKeyTx.add(in);
	}

	public void addModelYearKeyTx(Collection in) {
		this.colModelYearKeyTx.addAll(in);
	}

	public Collection getModelYearKeyTxParams() {
		return colModelYearKeyTx;
	}

	public void setOpPoNoKeyTx(FilterBeanOp op) {
		this.opPoNoKeyTx = op;
	}

	public FilterBeanOp getOpPoNoKeyTx() {
		return this.opPoNoKeyTx;
	}

	public void addPoNoKeyTx(String in) {
		this.colPoNoKeyTx.add(in);
	}

	/**
	 * Adds each element of the argument, whatever its type, since the list is raw. A collection of
	 * numbers would be accepted here even though the single-value overload takes only String.
	 */
	public void addPoNoKeyTx(Collection in) {
		this.colPoNoKeyTx.addAll(in);
	}

	public Collection getPoNoKeyTxParams() {
		return colPoNoKeyTx;
	}

	public void setOpEngLevelKeyTx(FilterBeanOp op) {
		this.opEngLevelKeyTx = op;
	}

	public FilterBeanOp getOpEngLevelKeyTx() {
		return this.opEngLevelKeyTx;
	}

	public void addEngLevelKeyTx(String in) {
		this.colEngLevelKeyTx.add(in);
	}

	public void addEngLevelKeyTx(Collection in) {
		this.colEngLevelKeyTx.addAll(in);
	}

	public Collection getEngLevelKeyTxParams() {
		return colEngLevelKeyTx;
	}

	public void setOpEzBuyerSupplierId(FilterBeanOp op) {
		this.opEzBuyerSupplierId = op;
	}

	public FilterBeanOp getOpEzBuyerSupplierId() {
		return this.opEzBuyerSupplierId;
	}

	public void addEzBuyerSupplierId(Long in) {
		this.colEzBuyerSupplierId.add(in);
	}

	public void addEzBuyerSupplierId(Collection in) {
		this.colEzBuyerSupplierId.addAll(in);
	}

	public Collection getEzBuyerSupplierIdParams() {
		return colEzBuyerSupplierId;
	}

	public void setOpEzFacilityId(FilterBeanOp op) {
		this.opEzFacilityId = op;
	}

	public FilterBeanOp getOpEzFacilityId() {
		return this.opEzFacilityId;
	}

	/**
	 * Id-valued attributes take Long in the single-value overload, so a primitive long argument is
	 * boxed before it is stored.
	 */
	public void addEzFacilityId(Long in) {
		this.colEzFacilityId.add(in);
	}

	public void addEzFacilityId(Collection in) {
		this.colEzFacilityId.addAll(in);
	}

	public Collection getEzFacilityIdParams() {
		return colEzFacilityId;
	}

	public void setOpEzShipToId(FilterBeanOp op) {
		this.opEzShipToId = op;
	}

	public FilterBeanOp getOpEzShipToId() {
		return this.opEzShipToId;
	}

	public void addEzShipToId(Long in) {
		this.colEzShipToId.add(in);
	}

	public void addEzShipToId(Collection in) {
		this.colEzShipToId.addAll(in);
	}

	public Collection getEzShipToIdParams() {
		return colEzShipToId;
	}

	public void setOpEzShipFromId(FilterBeanOp op) {
		this.opEzShipFromId = op;
	}

	public FilterBeanOp getOpEzShipFromId() {
		return this.opEzShipFromId;
	}

	public void addEzShipFromId(Long in) {
		this.colEzShipFromId.add(in);
	}

	public void addEzShipFromId(Collection in) {
		this.colEzShipFromId.addAll(in);
	}

	public Collection getEzShipFromIdParams() {
		return colEzShipFromId;
	}

	public void setOpRlRequirementId(FilterBeanOp op) {
		this.opRlRequirementId = op;
	}

	public FilterBeanOp getOpRlRequirementId() {
		return this.opRlRequirementId;
	}

	public void addRlRequirementId(Long in) {
		this.colRlRequirementId.add(in);
	}

	public void addRlRequirementId(Collection in) {
		this.colRlRequirementId.addAll(in);
	}

	public Collection getRlRequirementIdParams() {
		return colRlRequirementId;
	}

	public void setOpShipDeliveryCd(FilterBeanOp op) {
		this.opShipDeliveryCd = op;
	}

	public FilterBeanOp getOpShipDeliveryCd() {
		return this.opShipDeliveryCd;
	}

	/**
	 * Like the other String attributes, an empty string is kept as an element of its own and is
	 * not treated as "no value".
	 */
	public void addShipDeliveryCd(String in) {
		this.colShipDeliveryCd.add(in);
	}

	public void addShipDeliveryCd(Collection in) {
		this.colShipDeliveryCd.addAll(in);
	}

	public Collection getShipDeliveryCdParams() {
		return colShipDeliveryCd;
	}

	public void setOpEndTs(FilterBeanOp op) {
		this.opEndTs = op;
	}

	public FilterBeanOp getOpEndTs() {
		return this.opEndTs;
	}

	/**
	 * The timestamp attribute takes EzDate values. They go into the list as given, so whatever
	 * EzDate holds at the time is what the list refers to.
	 */
	public void addEndTs(EzDate in) {
		this.colEndTs.add(in);
	}

	public void addEndTs(Collection in) {
		this.colEndTs.addAll(in);
	}

	public Collection getEndTsParams() {
		return colEndTs;
	}

	public void setOpCumRequiredQty(FilterBeanOp op) {
		this.opCumRequiredQty = op;
	}

	public FilterBeanOp getOpCumRequiredQty() {
		return this.opCumRequiredQty;
	}

	/**
	 * The quantity attributes take Double. A value such as 10.0 is stored boxed, and any equality
	 * test against it is left to the code that reads the list.
	 */
	public void addCumRequiredQty(Double in) {
		this.colCumRequiredQty.add(in);
	}

	public void addCumRequiredQty(Collection in) {
		this.colCumRequiredQty.addAll(in);
	}

	public Collection getCumRequiredQtyParams() {
		return colCumRequiredQty;
	}

	public void setOpCumShippedQty(FilterBeanOp op) {
		this.opCumShippedQty = op;
	}

	public FilterBeanOp getOpCumShippedQty() {
		return this.opCumShippedQty;
	}

	public void addCumShippedQty(Double in) {
		this.colCumShippedQty.add(in);
	}

	public void addCumShippedQty(Collection in) {
		this.colCumShippedQty.addAll(in);
	}

	public Collection getCumShippedQtyParams() {
		return colCumShippedQty;
	}

	public void setOpRequiredQty(FilterBeanOp op) {
		this.opRequiredQty = op;
	}

	public FilterBeanOp getOpRequiredQty() {
		return this.opRequiredQty;
	}

	public void addRequiredQty(Double in) {
		this.colRequiredQty.add(in);
	}

	public void addRequiredQty(Collection in) {
		this.colRequiredQty.addAll(in);
	}

	/**
	 * Like every get...Params method, this hands out the internal list and not a copy.
	 */
	public Collection getRequiredQtyParams() {
		return colRequiredQty;
	}

	public void setOpGwDocumentTypeId(FilterBeanOp op) {
		this.opGwDocumentTypeId = op;
	}

	public FilterBeanOp getOpGwDocumentTypeId() {
		return this.opGwDocumentTypeId;
	}

	public void addGwDocumentTypeId(Long in) {
		this.colGwDocumentTypeId.add(in);
	}

	public void addGwDocumentTypeId(Collection in) {
		this.colGwDocumentTypeId.addAll(in);
	}

	public Collection getGwDocumentTypeIdParams() {
		return colGwDocumentTypeId;
	}

	public void setOpBuyerPartNoTx(FilterBeanOp op) {
		this.opBuyerPartNoTx = op;
	}

	public FilterBeanOp getOpBuyerPartNoTx() {
		return this.opBuyerPartNoTx;
	}

	public void addBuyerPartNoTx(String in) {
		this.colBuyerPartNoTx.add(in);
	}

	public void addBuyerPartNoTx(Collection in) {
		this.colBuyerPartNoTx.addAll(in);
	}

	/**
	 * Last of the twenty accessor groups. Any attribute added later needs an operator field, a
	 * list field, these five methods, lines in resetOps, and a block in toString.
	 */
	public Collection getBuyerPartNoTxParams() {
		return colBuyerPartNoTx;
	}


	/**
	 * Restores every operator to IS_EQUAL and empties every list in place instead of making new
	 * ones. So lists already returned by get...Params become empty too. The single values held in
	 * the parent bean are not touched, which means toString can still report them after a reset.
	 */
	public void resetOps() {
		this.opRlDemandId = FilterBeanOp.IS_EQUAL;
		this.colRlDemandId.clear();
		this.opRlScheduleId = FilterBeanOp.IS_EQUAL;
		this.colRlScheduleId.clear();
		this.opEzBuyerId = FilterBeanOp.IS_EQUAL;
		this.colEzBuyerId.clear();
		this.opEzSupplierId = FilterBeanOp.IS_EQUAL;
		this.colEzSupplierId.clear();
		this.opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
		this.colPtBuyerPartMstrId.clear();
		this.opModelYearKeyTx = FilterBeanOp.IS_EQUAL;
		this.colModelYearKeyTx.clear();
		this.opPoNoKeyTx = FilterBeanOp.IS_EQUAL;
		this.colPoNoKeyTx.clear();
		this.opEngLevelKeyTx = FilterBeanOp.IS_EQUAL;
		this.colEngLevelKeyTx.clear();
		this.opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		this.colEzBuyerSupplierId.clear();
		this.opEzFacilityId = FilterBeanOp.IS_EQUAL;
		this.colEzFacilityId.clear();
		this.opEzShipToId = FilterBeanOp.IS_EQUAL;
		this.colEzShipToId.clear();
		this.opEzShipFromId = FilterBeanOp.IS_EQUAL;
		this.colEzShipFromId.clear();
		this.opRlRequirementId = FilterBeanOp.IS_EQUAL;
		this.colRlRequirementId.clear();
		this.opShipDeliveryCd = FilterBeanOp.IS_EQUAL;
		this.colShipDeliveryCd.clear();
		this.opEndTs = FilterBeanOp.IS_EQUAL;
		this.colEndTs.clear();
		this.opCumRequiredQty = FilterBeanOp.IS_EQUAL;
		this.colCumRequiredQty.clear();
		this.opCumShippedQty = FilterBeanOp.IS_EQUAL;
		this.colCumShippedQty.clear();
		this.opRequiredQty = FilterBeanOp.IS_EQUAL;
		this.colRequiredQty.clear();
		this.opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
		this.colGwDocumentTypeId.clear();
		this.opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
		this.colBuyerPartNoTx.clear();
	}

	/**
	 * Builds a one-line description from the parent's single values and this class's operators.
	 * The value lists are never printed.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("EmcCumScheduleAdherenceQuery filter:");

		// An attribute is printed when its parent value is non-null or when its operator is
		// IS_NULL or IS_NOT_NULL, since those two operators need no value. For example, a null
		// RlDemandId with operator IS_NULL still prints as "RlDemandId=[null];op=[" followed by
		// that operator's name and "], ". With the default IS_EQUAL and a null value, nothing is
		// printed for it.
		if ((this.RlDemandId != null) || (this.opRlDemandId.equals(FilterBeanOp.IS_NULL)) || (this.opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("RlDemandId=[");
			// The presence check above reads the field directly, while the text printed here comes
			// from the getter. StringBuffer.append(Object) writes "null" when the getter returns
			// null.
			sb.append(this.getRlDemandId());
			sb.append("];op=[");
			sb.append(this.opRlDemandId.getOpName());
			sb.append("], ");
		}
		if ((this.RlScheduleId != null) || (this.opRlScheduleId.equals(FilterBeanOp.IS_NULL)) || (this.opRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("RlScheduleId=[");
			sb.append(this.getRlScheduleId());
			sb.append("];op=[");
			sb.append(this.opRlScheduleId.getOpName());
			sb.append("], ");
		}
		if ((this.EzBuyerId != null) || (this.opEzBuyerId.equals(FilterBeanOp.IS_NULL)) || (this.opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("EzBuyerId=[");
			sb.append(this.getEzBuyerId());
			sb.append("];op=[");
			sb.append(this.opEzBuyerId.getOpName());
			sb.append("], ");
		}
		if ((this.EzSupplierId != null) || (this.opEzSupplierId.equals(FilterBeanOp.IS_NULL)) || (this.opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("EzSupplierId=[");
			sb.append(this.getEzSupplierId());
			sb.append("];op=[");
			sb.append(this.opEzSupplierId.getOpName());
			sb.append("], ");
		}
		if ((this.PtBuyerPartMstrId != null) || (this.opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL)) || (this.opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("PtBuyerPartMstrId=[");
			sb.append(this.getPtBuyerPartMstrId());
			sb.append("];op=[");
			sb.append(this.opPtBuyerPartMstrId.getOpName());
			sb.append("], ");
		}
		// String attributes follow the same rule. A non-null empty string counts as present and
		// prints as "ModelYearKeyTx=[]".
		if ((this.ModelYearKeyTx != null) || (this.opModelYearKeyTx.equals(FilterBeanOp.IS_NULL)) || (this.opModelYearKeyTx.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("ModelYearKeyTx=[");
			sb.append(this.getModelYearKeyTx());
			sb.append("];op=[");
			sb.append(this.opModelYearKeyTx.getOpName());
			sb.append("], ");
		}
		if ((this.PoNoKeyTx != null) || (this.opPoNoKeyTx.equals(FilterBeanOp.IS_NULL)) || (this.opPoNoKeyTx.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("PoNoKeyTx=[");
			sb.append(this.getPoNoKeyTx());
			sb.append("];op=[");
			sb.append(this.opPoNoKeyTx.getOpName());
			sb.append("], ");
		}
		if ((this.EngLevelKeyTx != null) || (this.opEngLevelKeyTx.equals(FilterBeanOp.IS_NULL)) || (this.opEngLevelKeyTx.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("EngLevelKeyTx=[");
			sb.append(this.getEngLevelKeyTx());
			sb.append("];op=[");
			sb.append(this.opEngLevelKeyTx.getOpName());
			sb.append("], ");
		}
		if ((this.EzBuyerSupplierId != null) || (this.opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL)) || (this.opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("EzBuyerSupplierId=[");
			sb.append(this.getEzBuyerSupplierId());
			sb.append("];op=[");
			sb.append(this.opEzBuyerSupplierId.getOpName());
			sb.append("], ");
		}
		if ((this.EzFacilityId != null) || (this.opEzFacilityId.equals(FilterBeanOp.IS_NULL)) || (this.opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("EzFacilityId=[");
			sb.append(this.getEzFacilityId());
			sb.append("];op=[");
			sb.append(this.opEzFacilityId.getOpName());
			sb.append("], ");
		}
		if ((this.EzShipToId != null) || (this.opEzShipToId.equals(FilterBeanOp.IS_NULL)) || (this.opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("EzShipToId=[");
			sb.append(this.getEzShipToId());
			sb.append("];op=[");
			sb.append(this.opEzShipToId.getOpName());
			sb.append("], ");
		}
		if ((this.EzShipFromId != null) || (this.opEzShipFromId.equals(FilterBeanOp.IS_NULL)) || (this.opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("EzShipFromId=[");
			sb.append(this.getEzShipFromId());
			sb.append("];op=[");
			sb.append(this.opEzShipFromId.getOpName());
			sb.append("], ");
		}
		if ((this.RlRequirementId != null) || (this.opRlRequirementId.equals(FilterBeanOp.IS_NULL)) || (this.opRlRequirementId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("RlRequirementId=[");
			sb.append(this.getRlRequirementId());
			sb.append("];op=[");
			sb.append(this.opRlRequirementId.getOpName());
			sb.append("], ");
		}
		if ((this.ShipDeliveryCd != null) || (this.opShipDeliveryCd.equals(FilterBeanOp.IS_NULL)) || (this.opShipDeliveryCd.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("ShipDeliveryCd=[");
			sb.append(this.getShipDeliveryCd());
			sb.append("];op=[");
			sb.append(this.opShipDeliveryCd.getOpName());
			sb.append("], ");
		}
		// The timestamp is appended as an Object, so the text comes from EzDate's own toString.
		if ((this.EndTs != null) || (this.opEndTs.equals(FilterBeanOp.IS_NULL)) || (this.opEndTs.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("EndTs=[");
			sb.append(this.getEndTs());
			sb.append("];op=[");
			sb.append(this.opEndTs.getOpName());
			sb.append("], ");
		}
		// The quantities print through append(Object) as well, so a value of 12.0 appears as
		// "CumRequiredQty=[12.0]".
		if ((this.CumRequiredQty != null) || (this.opCumRequiredQty.equals(FilterBeanOp.IS_NULL)) || (this.opCumRequiredQty.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("CumRequiredQty=[");
			sb.append(this.getCumRequiredQty());
			sb.append("];op=[");
			sb.append(this.opCumRequiredQty.getOpName());
			sb.append("], ");
		}
		if ((this.CumShippedQty != null) || (this.opCumShippedQty.equals(FilterBeanOp.IS_NULL)) || (this.opCumShippedQty.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("CumShippedQty=[");
			sb.append(this.getCumShippedQty());
			sb.append("];op=[");
			sb.append(this.opCumShippedQty.getOpName());
			sb.append("], ");
		}
		if ((this.RequiredQty != null) || (this.opRequiredQty.equals(FilterBeanOp.IS_NULL)) || (this.opRequiredQty.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("RequiredQty=[");
			sb.append(this.getRequiredQty());
			sb.append("];op=[");
			sb.append(this.opRequiredQty.getOpName());
			sb.append("], ");
		}
		if ((this.GwDocumentTypeId != null) || (this.opGwDocumentTypeId.equals(FilterBeanOp.IS_NULL)) || (this.opGwDocumentTypeId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("GwDocumentTypeId=[");
			sb.append(this.getGwDocumentTypeId());
			sb.append("];op=[");
			sb.append(this.opGwDocumentTypeId.getOpName());
			sb.append("], ");
		}
		if ((this.BuyerPartNoTx != null) || (this.opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL)) || (this.opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("BuyerPartNoTx=[");
			sb.append(this.getBuyerPartNoTx());
			sb.append("];op=[");
			sb.append(this.opBuyerPartNoTx.getOpName());
			sb.append("], ");
		}
		// Every printed entry ends with ", ", so the result ends in ", ." when at least one
		// attribute appears. With none, the whole output is "EmcCumScheduleAdherenceQuery
		// filter:.".
		sb.append('.');
		return sb.toString();
	}

	/**
	 * Equality is whatever the parent decides. Nothing declared in this class, neither the
	 * operators nor the value lists, is compared here.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	/**
	 * Delegates exactly as equals does, which keeps the two consistent with each other for hashed
	 * collections.
	 */
	public int hashCode() {
		return super.hashCode();
	}
}
