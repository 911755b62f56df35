/*
 * Extends the view bean so that each of its 22 columns can carry a comparison operator and a list
 * of extra comparison values, turning a row bean into a filter description. Single column values
 * come from the inherited fields, operators are chosen through the setOp methods, and more values
 * are appended through the add methods. The getOp and Params accessors hand the operators and
 * lists back for reading. resetOps puts every operator back to IS_EQUAL and empties every list, so
 * one instance can be reused. toString reports only the columns whose inherited value is set or
 * whose operator tests for null.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

 /**
  * Each column gets the same four-part pattern: an operator field, a value list, a setter and
  * getter for the operator, and add and get methods for the list. Nothing removes a single entry
  * from a list; the lists only grow through the add methods or are emptied all at once by
  * resetOps.
  */
 public class RlPartialFulfillRequirementViewFilterBean extends RlPartialFulfillRequirementViewBean{

	/**
	 * One operator per column, each starting at IS_EQUAL, the same default that resetOps restores.
	 * If setOp is given null, toString later throws NullPointerException, because it calls equals
	 * on the stored operator whenever that column's inherited value is null.
	 */
	protected FilterBeanOp opRlRequirementId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opReqDt = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRequiredQty = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opOrigReqQty = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzUserContactId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUserNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSupplierNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opFacilityNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opModelYearKeyTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPoNoKeyTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEngLevelKeyTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRlScheduleId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opReleaseNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opReleaseTs = FilterBeanOp.IS_EQUAL;

	/**
	 * The lists are raw Collection instances backed by ArrayList. Only the single-value add
	 * overloads constrain the element type; the Collection overloads accept elements of any type.
	 * Insertion order is kept, and duplicate or null elements are stored as given.
	 */
	protected Collection colRlRequirementId = new ArrayList();
	protected Collection colReqDt = new ArrayList();
	protected Collection colRequiredQty = new ArrayList();
	protected Collection colOrigReqQty = new ArrayList();
	protected Collection colPtBuyerPartMstrId = new ArrayList();
	protected Collection colBuyerPartNoTx = new ArrayList();
	protected Collection colEzBuyerSupplierId = new ArrayList();
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colEzSupplierId = new ArrayList();
	protected Collection colEzUserContactId = new ArrayList();
	protected Collection colUserNm = new ArrayList();
	protected Collection colSupplierNm = new ArrayList();
	protected Collection colEzFacilityId = new ArrayList();
	protected Collection colFacilityNm = new ArrayList();
	protected Collection colEzShipToId = new ArrayList();
	protected Collection colShipToNm = new ArrayList();
	protected Collection colModelYearKeyTx = new ArrayList();
	protected Collection colPoNoKeyTx = new ArrayList();
	protected Collection colEngLevelKeyTx = new ArrayList();
	protected Collection colRlScheduleId = new ArrayList();
	protected Collection colReleaseNoTx = new ArrayList();
	protected Collection colReleaseTs = new ArrayList();


	/**
	 * Replaces the operator for the requirement id column; the inherited value and the list are
	 * left untouched.
	 */
	public void setOpRlRequirementId(FilterBeanOp op) {
		this.opRlRequirementId = op;
	}

	public FilterBeanOp getOpRlRequirementId() {
		return this.opRlRequirementId;
	}

	/**
	 * Appends one Long to the requirement id list. For example, calling it with 5 and then 5 again
	 * leaves the list holding [5, 5], because ArrayList keeps duplicates.
	 */
	public void addRlRequirementId(Long in) {
		this.colRlRequirementId.add(in);
	}

	/**
	 * Copies every element of the given collection onto the end of the list, in the collection's
	 * iteration order. An empty collection adds nothing, and a null argument throws
	 * NullPointerException from ArrayList.addAll.
	 */
	public void addRlRequirementId(Collection in) {
		this.colRlRequirementId.addAll(in);
	}

	/**
	 * Returns the live list, not a copy. Changes the caller makes to it show up in this filter,
	 * and a later resetOps empties the list the caller holds.
	 */
	public Collection getRlRequirementIdParams() {
		return this.colRlRequirementId;
	}

	public void setOpReqDt(FilterBeanOp op) {
		this.opReqDt = op;
	}

	public FilterBeanOp getOpReqDt() {
		return this.opReqDt;
	}

	/**
	 * Date values for the requirement date column are typed EzDate in the single-value overload
	 * only.
	 */
	public void addReqDt(EzDate in) {
		this.colReqDt.add(in);
	}

	/**
	 * The bulk form does not check element types, so a collection of other objects is stored as it
	 * is.
	 */
	public void addReqDt(Collection in) {
		this.colReqDt.addAll(in);
	}

	public Collection getReqDtParams() {
		return this.colReqDt;
	}

	public void setOpRequiredQty(FilterBeanOp op) {
		this.opRequiredQty = op;
	}

	public FilterBeanOp getOpRequiredQty() {
		return this.opRequiredQty;
	}

	/**
	 * Quantities are held as Long objects, so both quantity columns accept null elements through
	 * this overload.
	 */
	public void addRequiredQty(Long in) {
		this.colRequiredQty.add(in);
	}

	public void addRequiredQty(Collection in) {
		this.colRequiredQty.addAll(in);
	}

	public Collection getRequiredQtyParams() {
		return this.colRequiredQty;
	}

	public void setOpOrigReqQty(FilterBeanOp op) {
		this.opOrigReqQty = op;
	}

	public FilterBeanOp getOpOrigReqQty() {
		return this.opOrigReqQty;
	}

	/**
	 * The original quantity list is kept apart from the required quantity list, so the two columns
	 * are filtered independently.
	 */
	public void addOrigReqQty(Long in) {
		this.colOrigReqQty.add(in);
	}

	public void addOrigReqQty(Collection in) {
		this.colOrigReqQty.addAll(in);
	}

	public Collection getOrigReqQtyParams() {
		return this.colOrigReqQty;
	}

	public void setOpPtBuyerPartMstrId(FilterBeanOp op) {
		this.opPtBuyerPartMstrId = op;
	}

	public FilterBeanOp getOpPtBuyerPartMstrId() {
		return this.opPtBuyerPartMstrId;
	}

	/**
	 * Same append behaviour as the requirement id list, applied to the part master id column.
	 */
	public void addPtBuyerPartMstrId(Long in) {
		this.colPtBuyerPartMstrId.add(in);
	}

	public void addPtBuyerPartMstrId(Collection in) {
		this.colPtBuyerPartMstrId.addAll(in);
	}

	public Collection getPtBuyerPartMstrIdParams() {
		return this.colPtBuyerPartMstrId;
	}

	public void setOpBuyerPartNoTx(FilterBeanOp op) {
		this.opBuyerPartNoTx = op;
	}

	public FilterBeanOp getOpBuyerPartNoTx() {
		return this.opBuyerPartNoTx;
	}

	/**
	 * Part number strings are stored exactly as given; this class does no trimming or case
	 * folding.
	 */
	public void addBuyerPartNoTx(String in) {
		this.colBuyerPartNoTx.add(in);
	}

	public void addBuyerPartNoTx(Collection in) {
		this.colBuyerPartNoTx.addAll(in);
	}

	public Collection getBuyerPartNoTxParams() {
		return this.colBuyerPartNoTx;
	}

	public void setOpEzBuyerSupplierId(FilterBeanOp op) {
		this.opEzBuyerSupplierId = op;
	}

	public FilterBeanOp getOpEzBuyerSupplierId() {
		return this.opEzBuyerSupplierId;
	}

	/**
	 * Appends to the buyer-supplier id list. Each id column has its own list, so a value added
	 * here does not affect the separate buyer or supplier id filters.
	 */
	public void addEzBuyerSupplierId(Long in) {
		this.colEzBuyerSupplierId.add(in);
	}

	public void addEzBuyerSupplierId(Collection in) {
		this.colEzBuyerSupplierId.addAll(in);
	}

	public Collection getEzBuyerSupplierIdParams() {
		return this.colEzBuyerSupplierId;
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

	/**
	 * Returns the live buyer id list; the same sharing applies as for the requirement id list.
	 */
	public Collection getEzBuyerIdParams() {
		return this.colEzBuyerId;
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
		return this.colEzSupplierId;
	}

	public void setOpEzUserContactId(FilterBeanOp op) {
		this.opEzUserContactId = op;
	}

	public FilterBeanOp getOpEzUserContactId() {
		return this.opEzUserContactId;
	}

	/**
	 * Appends one contact id. Contact ids and the user name column below are filtered separately.
	 */
	public void addEzUserContactId(Long in) {
		this.colEzUserContactId.add(in);
	}

	public void addEzUserContactId(Collection in) {
		this.colEzUserContactId.addAll(in);
	}

	public Collection getEzUserContactIdParams() {
		return this.colEzUserContactId;
	}

	public void setOpUserNm(FilterBeanOp op) {
		this.opUserNm = op;
	}

	public FilterBeanOp getOpUserNm() {
		return this.opUserNm;
	}

	/**
	 * Name strings for the user column are appended without any validation.
	 */
	public void addUserNm(String in) {
		this.colUserNm.add(in);
	}

	public void addUserNm(Collection in) {
		this.colUserNm.addAll(in);
	}

	public Collection getUserNmParams() {
		return this.colUserNm;
	}

	public void setOpSupplierNm(FilterBeanOp op) {
		this.opSupplierNm = op;
	}

	public FilterBeanOp getOpSupplierNm() {
		return this.opSupplierNm;
	}

	public void addSupplierNm(String in) {
		this.colSupplierNm.add(in);
	}

	/**
	 * Bulk form for supplier names, with the same raw-collection behaviour as the other bulk adds.
	 */
	public void addSupplierNm(Collection in) {
		this.colSupplierNm.addAll(in);
	}

	public Collection getSupplierNmParams() {
		return this.colSupplierNm;
	}

	public void setOpEzFacilityId(FilterBeanOp op) {
		this.opEzFacilityId = op;
	}

	public FilterBeanOp getOpEzFacilityId() {
		return this.opEzFacilityId;
	}

	/**
	 * Appends to the facility id list. The facility name column has its own operator and list.
	 */
	public void addEzFacilityId(Long in) {
		this.colEzFacilityId.add(in);
	}

	public void addEzFacilityId(Collection in) {
		this.colEzFacilityId.addAll(in);
	}

	public Collection getEzFacilityIdParams() {
		return this.colEzFacilityId;
	}

	public void setOpFacilityNm(FilterBeanOp op) {
		this.opFacilityNm = op;
	}

	public FilterBeanOp getOpFacilityNm() {
		return this.opFacilityNm;
	}

	public void addFacilityNm(String in) {
		this.colFacilityNm.add(in);
	}

	public void addFacilityNm(Collection in) {
		this.colFacilityNm.addAll(in);
	}

	public Collection getFacilityNmParams() {
		return this.colFacilityNm;
	}

	/**
	 * Sets the ship-to id operator; the ship-to name column keeps its own operator.
	 */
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
		return this.colEzShipToId;
	}

	public void setOpShipToNm(FilterBeanOp op) {
		this.opShipToNm = op;
	}

	public FilterBeanOp getOpShipToNm() {
		return this.opShipToNm;
	}

	public void addShipToNm(String in) {
		this.colShipToNm.add(in);
	}

	/**
	 * Bulk append of ship-to names, in iteration order.
	 */
	public void addShipToNm(Collection in) {
		this.colShipToNm.addAll(in);
	}

	public Collection getShipToNmParams() {
		return this.colShipToNm;
	}

	public void setOpModelYearKeyTx(FilterBeanOp op) {
		this.opModelYearKeyTx = op;
	}

	public FilterBeanOp getOpModelYearKeyTx() {
		return this.opModelYearKeyTx;
	}

	/**
	 * Key text values for model year are stored as plain strings.
	 */
	public void addModelYearKeyTx(String in) {
		this.colModelYearKeyTx.add(in);
	}

	public void addModelYearKeyTx(Collection in) {
		this.colModelYearKeyTx.addAll(in);
	}

	public Collection getModelYearKeyTxParams() {
		return this.colModelYearKeyTx;
	}

	public void setOpPoNoKeyTx(FilterBeanOp op) {
		this.opPoNoKeyTx = op;
	}

	public FilterBeanOp getOpPoNoKeyTx() {
		return this.opPoNoKeyTx;
	}

	/**
	 * Purchase-order key strings go into their own list, separate from every other key column.
	 */
	public void addPoNoKeyTx(String in) {
		this.colPoNoKeyTx.add(in);
	}

	public void addPoNoKeyTx(Collection in) {
		this.colPoNoKeyTx.addAll(in);
	}

	public Collection getPoNoKeyTxParams() {
		return this.colPoNoKeyTx;
	}

	public void setOpEngLevelKeyTx(FilterBeanOp op) {
		this.opEngLevelKeyTx = op;
	}

	public FilterBeanOp getOpEngLevelKeyTx() {
		return this.opEngLevelKeyTx;
	}

	/**
	 * Engineering level key strings are appended as given, with duplicates kept.
	 */
	public void addEngLevelKeyTx(String in) {
		this.colEngLevelKeyTx.add(in);
	}

	public void addEngLevelKeyTx(Collection in) {
		this.colEngLevelKeyTx.addAll(in);
	}

	public Collection getEngLevelKeyTxParams() {
		return this.colEngLevelKeyTx;
	}

	public void setOpRlScheduleId(FilterBeanOp op) {
		this.opRlScheduleId = op;
	}

	public FilterBeanOp getOpRlScheduleId() {
		return this.opRlScheduleId;
	}

	/**
	 * Appends a schedule id; the release number and release timestamp columns are filtered
	 * separately.
	 */
	public void addRlScheduleId(Long in) {
		this.colRlScheduleId.add(in);
	}

	public void addRlScheduleId(Collection in) {
		this.colRlScheduleId.addAll(in);
	}

	public Collection getRlScheduleIdParams() {
		return this.colRlScheduleId;
	}

	public void setOpReleaseNoTx(FilterBeanOp op) {
		this.opReleaseNoTx = op;
	}

	public FilterBeanOp getOpReleaseNoTx() {
		return this.opReleaseNoTx;
	}

	/**
	 * Release number strings are stored as given.
	 */
	public void addReleaseNoTx(String in) {
		this.colReleaseNoTx.add(in);
	}

	public void addReleaseNoTx(Collection in) {
		this.colReleaseNoTx.addAll(in);
	}

	public Collection getReleaseNoTxParams() {
		return this.colReleaseNoTx;
	}

	public void setOpReleaseTs(FilterBeanOp op) {
		this.opReleaseTs = op;
	}

	public FilterBeanOp getOpReleaseTs() {
		return this.opReleaseTs;
	}

	/**
	 * Timestamps for the release column use EzDate, the same type as the requirement date list.
	 */
	public void addReleaseTs(EzDate in) {
		this.colReleaseTs.add(in);
	}

	public void addReleaseTs(Collection in) {
		this.colReleaseTs.addAll(in);
	}

	/**
	 * Returns the live release timestamp list, like every other Params getter.
	 */
	public Collection getReleaseTsParams() {
		return this.colReleaseTs;
	}

	/**
	 * Returns all 22 operators to IS_EQUAL and clears all 22 lists, but leaves the inherited
	 * column values in place. Because those values remain, toString after a reset still lists any
	 * column whose value is set, now shown with the equality operator. Lists fetched earlier
	 * through the Params getters are the same objects, so callers holding them see them empty.
	 */
	public void resetOps() {

		this.opRlRequirementId = FilterBeanOp.IS_EQUAL;
		this.colRlRequirementId.clear();
		this.opReqDt = FilterBeanOp.IS_EQUAL;
		this.colReqDt.clear();
		this.opRequiredQty = FilterBeanOp.IS_EQUAL;
		this.colRequiredQty.clear();
		this.opOrigReqQty = FilterBeanOp.IS_EQUAL;
		this.colOrigReqQty.clear();
		this.opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
		this.colPtBuyerPartMstrId.clear();
		this.opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
		this.colBuyerPartNoTx.clear();
		this.opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		this.colEzBuyerSupplierId.clear();
		this.opEzBuyerId = FilterBeanOp.IS_EQUAL;
		this.colEzBuyerId.clear();
		this.opEzSupplierId = FilterBeanOp.IS_EQUAL;
		this.colEzSupplierId.clear();
		this.opEzUserContactId = FilterBeanOp.IS_EQUAL;
		this.colEzUserContactId.clear();
		this.opUserNm = FilterBeanOp.IS_EQUAL;
		this.colUserNm.clear();
		this.opSupplierNm = FilterBeanOp.IS_EQUAL;
		this.colSupplierNm.clear();
		this.opEzFacilityId = FilterBeanOp.IS_EQUAL;
		this.colEzFacilityId.clear();
		this.opFacilityNm = FilterBeanOp.IS_EQUAL;
		this.colFacilityNm.clear();
		this.opEzShipToId = FilterBeanOp.IS_EQUAL;
		this.colEzShipToId.clear();
		this.opShipToNm = FilterBeanOp.IS_EQUAL;
		this.colShipToNm.clear();
		this.opModelYearKeyTx = FilterBeanOp.IS_EQUAL;
		this.colModelYearKeyTx.clear();
		this.opPoNoKeyTx = FilterBeanOp.IS_EQUAL;
		this.colPoNoKeyTx.clear();
		this.opEngLevelKeyTx = FilterBeanOp.IS_EQUAL;
		this.colEngLevelKeyTx.clear();
		this.opRlScheduleId = FilterBeanOp.IS_EQUAL;
		this.colRlScheduleId.clear();
		this.opReleaseNoTx = FilterBeanOp.IS_EQUAL;
		this.colReleaseNoTx.clear();
		this.opReleaseTs = FilterBeanOp.IS_EQUAL;
		this.colReleaseTs.clear();
	}

	/**
	 * Builds a one-line summary by testing each column in declaration order. A column is printed
	 * when its inherited field is non-null or its operator is IS_NULL or IS_NOT_NULL; the extra
	 * values in the lists are never printed. For example, with ReqDt null and its operator set to
	 * IS_NULL, the output gains a ReqDt entry showing null for the value and the operator's name.
	 * With nothing set and every operator at the IS_EQUAL default, the result is the prefix
	 * followed directly by a period.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer( "RlPartialFulfillRequirementView filter:"  );

		// The test reads the inherited field directly, while the printed value comes through the
		// getter, so the two can differ only if the getter transforms the field.
		if (!(this.RlRequirementId==null) ||
				this.opRlRequirementId.equals(FilterBeanOp.IS_NULL) ||
				this.opRlRequirementId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("RlRequirementId=[" + this.getRlRequirementId() + "];op=["+this.opRlRequirementId.getOpName()+"], ");
		}
	
		// The date column is printed using EzDate's own string form, taken from the getter.
		if (!(this.ReqDt==null) ||
				this.opReqDt.equals(FilterBeanOp.IS_NULL) ||
				this.opReqDt.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("ReqDt=[" + this.getReqDt() + "];op=["+this.opReqDt.getOpName()+"], ");
		}
	
		if (!(this.RequiredQty==null) ||
				this.opRequiredQty.equals(FilterBeanOp.IS_NULL) ||
				this.opRequiredQty.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("RequiredQty=[" + this.getRequiredQty() + "];op=["+this.opRequiredQty.getOpName()+"], ");
		}
	
		if (!(this.OrigReqQty==null) ||
				this.opOrigReqQty.equals(FilterBeanOp.IS_NULL) ||
				this.opOrigReqQty.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("OrigReqQty=[" + this.getOrigReqQty() + "];op=["+this.opOrigReqQty.getOpName()+"], ");
		}
	
		if (!(this.PtBuyerPartMstrId==null) ||
				this.opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) ||
				this.opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("PtBuyerPartMstrId=[" + this.getPtBuyerPartMstrId() + "];op=["+this.opPtBuyerPartMstrId.getOpName()+"], ");
		}
	
		if (!(this.BuyerPartNoTx==null) ||
				this.opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL) ||
				this.opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("BuyerPartNoTx=[" + this.getBuyerPartNoTx() + "];op=["+this.opBuyerPartNoTx.getOpName()+"], ");
		}
	
		if (!(this.EzBuyerSupplierId==null) ||
				this.opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) ||
				this.opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("EzBuyerSupplierId=[" + this.getEzBuyerSupplierId() + "];op=["+this.opEzBuyerSupplierId.getOpName()+"], ");
		}
	
		if (!(this.EzBuyerId==null) ||
				this.opEzBuyerId.equals(FilterBeanOp.IS_NULL) ||
				this.opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("EzBuyerId=[" + this.getEzBuyerId() + "];op=["+this.opEzBuyerId.getOpName()+"], ");
		}
	
		if (!(this.EzSupplierId==null) ||
				this.opEzSupplierId.equals(FilterBeanOp.IS_NULL) ||
				this.opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("EzSupplierId=[" + this.getEzSupplierId() + "];op=["+this.opEzSupplierId.getOpName()+"], ");
		}
	
		// Same rule as the other columns: a null contact id is still printed when its operator
		// tests for null, so null-test filters show up in the summary.
		if (!(this.EzUserContactId==null) ||
				this.opEzUserContactId.equals(FilterBeanOp.IS_NULL) ||
				this.opEzUserContactId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("EzUserContactId=[" + this.getEzUserContactId() + "];op=["+this.opEzUserContactId.getOpName()+"], ");
		}
	
		if (!(this.UserNm==null) ||
				this.opUserNm.equals(FilterBeanOp.IS_NULL) ||
				this.opUserNm.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("UserNm=[" + this.getUserNm() + "];op=["+this.opUserNm.getOpName()+"], ");
		}
	
		if (!(this.SupplierNm==null) ||
				this.opSupplierNm.equals(FilterBeanOp.IS_NULL) ||
				this.opSupplierNm.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("SupplierNm=[" + this.getSupplierNm() + "];op=["+this.opSupplierNm.getOpName()+"], ");
		}
	
		if (!(this.EzFacilityId==null) ||
				this.opEzFacilityId.equals(FilterBeanOp.IS_NULL) ||
				this.opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("EzFacilityId=[" + this.getEzFacilityId() + "];op=["+this.opEzFacilityId.getOpName()+"], ");
		}
	
		if (!(this.FacilityNm==null) ||
				this.opFacilityNm.equals(FilterBeanOp.IS_NULL) ||
				this.opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("FacilityNm=[" + this.getFacilityNm() + "];op=["+this.opFacilityNm.getOpName()+"], ");
		}
	
		if (!(this.EzShipToId==null) ||
				this.opEzShipToId.equals(FilterBeanOp.IS_NULL) ||
				this.opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("EzShipToId=[" + this.getEzShipToId() + "];op=["+this.opEzShipToId.getOpName()+"], ");
		}
	
		if (!(this.ShipToNm==null) ||
				this.opShipToNm.equals(FilterBeanOp.IS_NULL) ||
				this.opShipToNm.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("ShipToNm=[" + this.getShipToNm() + "];op=["+this.opShipToNm.getOpName()+"], ");
		}
	
		if (!(this.ModelYearKeyTx==null) ||
				this.opModelYearKeyTx.equals(FilterBeanOp.IS_NULL) ||
				this.opModelYearKeyTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("ModelYearKeyTx=[" + this.getModelYearKeyTx() + "];op=["+this.opModelYearKeyTx.getOpName()+"], ");
		}
	
		if (!(this.PoNoKeyTx==null) ||
				this.opPoNoKeyTx.equals(FilterBeanOp.IS_NULL) ||
				this.opPoNoKeyTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("PoNoKeyTx=[" + this.getPoNoKeyTx() + "];op=["+this.opPoNoKeyTx.getOpName()+"], ");
		}
	
		if (!(this.EngLevelKeyTx==null) ||
				this.opEngLevelKeyTx.equals(FilterBeanOp.IS_NULL) ||
				this.opEngLevelKeyTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("EngLevelKeyTx=[" + this.getEngLevelKeyTx() + "];op=["+this.opEngLevelKeyTx.getOpName()+"], ");
		}
	
		if (!(this.RlScheduleId==null) ||
				this.opRlScheduleId.equals(FilterBeanOp.IS_NULL) ||
				this.opRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("RlScheduleId=[" + this.getRlScheduleId() + "];op=["+this.opRlScheduleId.getOpName()+"], ");
		}
	
		if (!(this.ReleaseNoTx==null) ||
				this.opReleaseNoTx.equals(FilterBeanOp.IS_NULL) ||
				this.opReleaseNoTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("ReleaseNoTx=[" + this.getReleaseNoTx() + "];op=["+this.opReleaseNoTx.getOpName()+"], ");
		}
	
		// Last column checked, so when it is printed its entry closes the list of columns.
		if (!(this.ReleaseTs==null) ||
				this.opReleaseTs.equals(FilterBeanOp.IS_NULL) ||
				this.opReleaseTs.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("ReleaseTs=[" + this.getReleaseTs() + "];op=["+this.opReleaseTs.getOpName()+"], ");
		}
	
		// Every printed entry ends with a comma and a space, so when at least one column is
		// printed the text ends with a comma, a space and this period.
		sb.append(  '.' );

		return sb.toString();
	}

	/**
	 * Operators and value lists play no part in equality here; the result is whatever the parent
	 * class decides from the column values.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	/**
	 * Delegates to the parent class as equals does, so both methods ignore the same filter-only
	 * state and stay consistent with each other.
	 */
	public int hashCode() {
		return super.hashCode();
	}
}
