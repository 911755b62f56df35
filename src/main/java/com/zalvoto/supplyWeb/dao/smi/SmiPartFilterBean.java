/*
 * Holds filter criteria for the attributes inherited from SmiPartBean. Each of the 23 attributes
 * has two fields here: a comparison operator, which defaults to IS_EQUAL, and a collection of
 * extra parameter values. The inherited single-value attributes and the operators work together,
 * and toString reports an attribute only when its value is set or its operator is a null test.
 * resetOps puts every operator back to its default and empties every collection, but it leaves the
 * inherited attribute values as they are. equals and hashCode use only the parent's logic, so
 * nothing declared in this class takes part in them.
 */
package com.zalvoto.supplyWeb.dao.smi;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/*
 * SmiPart Id dao filter and attribute bean
*/
public class SmiPartFilterBean extends SmiPartBean
{
	/**
	 * Each operator field pairs by name with an inherited attribute and with a col field below.
	 * IS_EQUAL is both the starting value and the value resetOps restores. toString calls equals
	 * on these fields, so each one must stay non-null for toString to work.
	 */
	protected FilterBeanOp opSmiPartId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRlDemandId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSmiMinLevelQty = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSmiMaxLevelQty = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPlannerTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAvgDailyRelQty = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAvgDailyUsgQty = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opOnHandQty = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuildOutYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opLastDateAdrCalcTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCumUnderrunQty = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opLastDateCurCalcTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opActiveYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSatProdYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSunProdYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opInTransitDaysNo = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opModelYearTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPoNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEngLevelTx = FilterBeanOp.IS_EQUAL;

	/**
	 * Each parameter collection starts as an empty ArrayList. The collections are raw, so the
	 * Collection overloads of the add methods accept elements of any type, not just the type the
	 * single-value overload takes. Adding never checks for duplicates, and ArrayList also accepts
	 * nulls, so repeated or null values are kept in insertion order.
	 */
	protected Collection colSmiPartId = new ArrayList();
	protected Collection colRlDemandId = new ArrayList();
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colSmiMinLevelQty = new ArrayList();
	protected Collection colSmiMaxLevelQty = new ArrayList();
	protected Collection colPlannerTx = new ArrayList();
	protected Collection colAvgDailyRelQty = new ArrayList();
	protected Collection colAvgDailyUsgQty = new ArrayList();
	protected Collection colOnHandQty = new ArrayList();
	protected Collection colBuildOutYn = new ArrayList();
	protected Collection colLastDateAdrCalcTs = new ArrayList();
	protected Collection colCumUnderrunQty = new ArrayList();
	protected Collection colLastDateCurCalcTs = new ArrayList();
	protected Collection colActiveYn = new ArrayList();
	protected Collection colSatProdYn = new ArrayList();
	protected Collection colSunProdYn = new ArrayList();
	protected Collection colInTransitDaysNo = new ArrayList();
	protected Collection colModelYearTx = new ArrayList();
	protected Collection colPoNoTx = new ArrayList();
	protected Collection colEngLevelTx = new ArrayList();

	/**
	 * The setter stores whatever operator it is given, with no check. Passing null makes toString
	 * throw NullPointerException when it calls opSmiPartId.equals.
	 */
	public void setOpSmiPartId(FilterBeanOp op) {opSmiPartId = op; }
	public FilterBeanOp getOpSmiPartId() {return opSmiPartId; }
	/**
	 * SmiPartId is the only attribute with a primitive overload; the long is boxed into a Long
	 * before it is stored. This matches the inherited SmiPartId, which toString treats as a
	 * primitive by comparing it to -1.
	 */
	public void addSmiPartId(long in) { colSmiPartId.add(new Long(in)); }
	public void addSmiPartId(Long in) { colSmiPartId.add(in); }
	/**
	 * addAll appends the elements present in the argument at the time of the call. Later changes
	 * to the argument do not reach this filter, and a null argument throws NullPointerException.
	 */
	public void addSmiPartId(Collection in) { colSmiPartId.addAll(in); }
	/**
	 * This returns the live internal list, not a copy. Anything a caller adds to or removes from
	 * it changes this filter's parameters. A later resetOps also empties the very list the caller
	 * is holding.
	 */
	public Collection getSmiPartIdParams() { return colSmiPartId; }

	public void setOpRlDemandId(FilterBeanOp op) {opRlDemandId = op; }
	public FilterBeanOp getOpRlDemandId() {return opRlDemandId; }
	/**
	 * Unlike SmiPartId, RlDemandId accepts only a boxed Long, so a plain long argument is
	 * autoboxed by the compiler before the call.
	 */
	public void addRlDemandId(Long in) { colRlDemandId.add(in); }
	public void addRlDemandId(Collection in) { colRlDemandId.addAll(in); }
	public Collection getRlDemandIdParams() { return colRlDemandId; }

	public void setOpCreateUserId(FilterBeanOp op) {opCreateUserId = op; }
	public FilterBeanOp getOpCreateUserId() {return opCreateUserId; }
	public void addCreateUserId(Long in) { colCreateUserId.add(in); }
	public void addCreateUserId(Collection in) { colCreateUserId.addAll(in); }
	public Collection getCreateUserIdParams() { return colCreateUserId; }

	public void setOpCreateTs(FilterBeanOp op) {opCreateTs = op; }
	public FilterBeanOp getOpCreateTs() {return opCreateTs; }
	/**
	 * Timestamp parameters are held as EzDate objects in the order they were added; the list does
	 * not sort them or combine them into a range.
	 */
	public void addCreateTs(EzDate in) { colCreateTs.add(in); }
	public void addCreateTs(Collection in) { colCreateTs.addAll(in); }
	public Collection getCreateTsParams() { return colCreateTs; }

	public void setOpUpdateUserId(FilterBeanOp op) {opUpdateUserId = op; }
	public FilterBeanOp getOpUpdateUserId() {return opUpdateUserId; }
	public void addUpdateUserId(Long in) { colUpdateUserId.add(in); }
	public void addUpdateUserId(Collection in) { colUpdateUserId.addAll(in); }
	public Collection getUpdateUserIdParams() { return colUpdateUserId; }

	public void setOpUpdateTs(FilterBeanOp op) {opUpdateTs = op; }
	public FilterBeanOp getOpUpdateTs() {return opUpdateTs; }
	public void addUpdateTs(EzDate in) { colUpdateTs.add(in); }
	public void addUpdateTs(Collection in) { colUpdateTs.addAll(in); }
	public Collection getUpdateTsParams() { return colUpdateTs; }

	public void setOpSmiMinLevelQty(FilterBeanOp op) {opSmiMinLevelQty = op; }
	public FilterBeanOp getOpSmiMinLevelQty() {return opSmiMinLevelQty; }
	/**
	 * The quantity attributes take Double values. Because the list is raw, a caller could still
	 * store an Integer through the Collection overload, and later code reading the list has to
	 * allow for that.
	 */
	public void addSmiMinLevelQty(Double in) { colSmiMinLevelQty.add(in); }
	public void addSmiMinLevelQty(Collection in) { colSmiMinLevelQty.addAll(in); }
	public Collection getSmiMinLevelQtyParams() { return colSmiMinLevelQty; }

	public void setOpSmiMaxLevelQty(FilterBeanOp op) {opSmiMaxLevelQty = op; }
	public FilterBeanOp getOpSmiMaxLevelQty() {return opSmiMaxLevelQty; }
	public void addSmiMaxLevelQty(Double in) { colSmiMaxLevelQty.add(in); }
	public void addSmiMaxLevelQty(Collection in) { colSmiMaxLevelQty.addAll(in); }
	public Collection getSmiMaxLevelQtyParams() { return colSmiMaxLevelQty; }

	public void setOpPlannerTx(FilterBeanOp op) {opPlannerTx = op; }
	public FilterBeanOp getOpPlannerTx() {return opPlannerTx; }
	public void addPlannerTx(String in) { colPlannerTx.add(in); }
	public void addPlannerTx(Collection in) { colPlannerTx.addAll(in); }
	public Collection getPlannerTxParams() { return colPlannerTx; }

	public void setOpAvgDailyRelQty(FilterBeanOp op) {opAvgDailyRelQty = op; }
	public FilterBeanOp getOpAvgDailyRelQty() {return opAvgDailyRelQty; }
	public void addAvgDailyRelQty(Double in) { colAvgDailyRelQty.add(in); }
	public void addAvgDailyRelQty(Collection in) { colAvgDailyRelQty.addAll(in); }
	public Collection getAvgDailyRelQtyParams() { return colAvgDailyRelQty; }

	public void setOpAvgDailyUsgQty(FilterBeanOp op) {opAvgDailyUsgQty = op; }
	public FilterBeanOp getOpAvgDailyUsgQty() {return opAvgDailyUsgQty; }
	public void addAvgDailyUsgQty(Double in) { colAvgDailyUsgQty.add(in); }
	public void addAvgDailyUsgQty(Collection in) { colAvgDailyUsgQty.addAll(in); }
	public Collection getAvgDailyUsgQtyParams() { return colAvgDailyUsgQty; }

	public void setOpOnHandQty(FilterBeanOp op) {opOnHandQty = op; }
	public FilterBeanOp getOpOnHandQty() {return opOnHandQty; }
	public void addOnHandQty(Double in) { colOnHandQty.add(in); }
	public void addOnHandQty(Collection in) { colOnHandQty.addAll(in); }
	public Collection getOnHandQtyParams() { return colOnHandQty; }

	public void setOpBuildOutYn(FilterBeanOp op) {opBuildOutYn = op; }
	public FilterBeanOp getOpBuildOutYn() {return opBuildOutYn; }
	/**
	 * The Yn attributes take Boolean values. A null Boolean is accepted and stored like any other
	 * element.
	 */
	public void addBuildOutYn(Boolean in) { colBuildOutYn.add(in); }
	public void addBuildOutYn(Collection in) { colBuildOutYn.addAll(in); }
	public Collection getBuildOutYnParams() { return colBuildOutYn; }

	public void setOpLastDateAdrCalcTs(FilterBeanOp op) {opLastDateAdrCalcTs = op; }
	public FilterBeanOp getOpLastDateAdrCalcTs() {return opLastDateAdrCalcTs; }
	public void addLastDateAdrCalcTs(EzDate in) { colLastDateAdrCalcTs.add(in); }
	public void addLastDateAdrCalcTs(Collection in) { colLastDateAdrCalcTs.addAll(in); }
	public Collection getLastDateAdrCalcTsParams() { return colLastDateAdrCalcTs; }

	public void setOpCumUnderrunQty(FilterBeanOp op) {opCumUnderrunQty = op; }
	public FilterBeanOp getOpCumUnderrunQty() {return opCumUnderrunQty; }
	public void addCumUnderrunQty(Double in) { colCumUnderrunQty.add(in); }
	public void addCumUnderrunQty(Collection in) { colCumUnderrunQty.addAll(in); }
	public Collection getCumUnderrunQtyParams() { return colCumUnderrunQty; }

	public void setOpLastDateCurCalcTs(FilterBeanOp op) {opLastDateCurCalcTs = op; }
	public FilterBeanOp getOpLastDateCurCalcTs() {return opLastDateCurCalcTs; }
	public void addLastDateCurCalcTs(EzDate in) { colLastDateCurCalcTs.add(in); }
	public void addLastDateCurCalcTs(Collection in) { colLastDateCurCalcTs.addAll(in); }
	public Collection getLastDateCurCalcTsParams() { return colLastDateCurCalcTs; }

	public void setOpActiveYn(FilterBeanOp op) {opActiveYn = op; }
	public FilterBeanOp getOpActiveYn() {return opActiveYn; }
	public void addActiveYn(Boolean in) { colActiveYn.add(in); }
	public void addActiveYn(Collection in) { colActiveYn.addAll(in); }
	public Collection getActiveYnParams() { return colActiveYn; }

	public void setOpSatProdYn(FilterBeanOp op) {opSatProdYn = op; }
	public FilterBeanOp getOpSatProdYn() {return opSatProdYn; }
	public void addSatProdYn(Boolean in) { colSatProdYn.add(in); }
	public void addSatProdYn(Collection in) { colSatProdYn.addAll(in); }
	public Collection getSatProdYnParams() { return colSatProdYn; }

	public void setOpSunProdYn(FilterBeanOp op) {opSunProdYn = op; }
	public FilterBeanOp getOpSunProdYn() {return opSunProdYn; }
	public void addSunProdYn(Boolean in) { colSunProdYn.add(in); }
	public void addSunProdYn(Collection in) { colSunProdYn.addAll(in); }
	public Collection getSunProdYnParams() { return colSunProdYn; }

	public void setOpInTransitDaysNo(FilterBeanOp op) {opInTransitDaysNo = op; }
	public FilterBeanOp getOpInTransitDaysNo() {return opInTransitDaysNo; }
	public void addInTransitDaysNo(Long in) { colInTransitDaysNo.add(in); }
	public void addInTransitDaysNo(Collection in) { colInTransitDaysNo.addAll(in); }
	public Collection getInTransitDaysNoParams() { return colInTransitDaysNo; }

	public void setOpModelYearTx(FilterBeanOp op) {opModelYearTx = op; }
	public FilterBeanOp getOpModelYearTx() {return opModelYearTx; }
	public void addModelYearTx(String in) { colModelYearTx.add(in); }
	public void addModelYearTx(Collection in) { colModelYearTx.addAll(in); }
	public Collection getModelYearTxParams() { return colModelYearTx; }

	public void setOpPoNoTx(FilterBeanOp op) {opPoNoTx = op; }
	public FilterBeanOp getOpPoNoTx() {return opPoNoTx; }
	public void addPoNoTx(String in) { colPoNoTx.add(in); }
	public void addPoNoTx(Collection in) { colPoNoTx.addAll(in); }
	public Collection getPoNoTxParams() { return colPoNoTx; }

	public void setOpEngLevelTx(FilterBeanOp op) {opEngLevelTx = op; }
	public FilterBeanOp getOpEngLevelTx() {return opEngLevelTx; }
	public void addEngLevelTx(String in) { colEngLevelTx.add(in); }
	public void addEngLevelTx(Collection in) { colEngLevelTx.addAll(in); }
	public Collection getEngLevelTxParams() { return colEngLevelTx; }

	/**
	 * Restores every operator to IS_EQUAL and clears every parameter collection in place, for all
	 * 23 attributes. The inherited attribute values are not touched. After a reset, toString still
	 * lists any attribute whose value is set, now paired with IS_EQUAL. To clear a filter fully, a
	 * caller also has to reset the inherited values.
	 */
	public void resetOps()
	{
		// clear() empties the existing list object rather than replacing it. Any list reference a
		// caller obtained from a Params getter therefore sees the emptied state too.
		opSmiPartId = FilterBeanOp.IS_EQUAL; colSmiPartId.clear();
		opRlDemandId = FilterBeanOp.IS_EQUAL; colRlDemandId.clear();
		opCreateUserId = FilterBeanOp.IS_EQUAL; colCreateUserId.clear();
		opCreateTs = FilterBeanOp.IS_EQUAL; colCreateTs.clear();
		opUpdateUserId = FilterBeanOp.IS_EQUAL; colUpdateUserId.clear();
		opUpdateTs = FilterBeanOp.IS_EQUAL; colUpdateTs.clear();
		opSmiMinLevelQty = FilterBeanOp.IS_EQUAL; colSmiMinLevelQty.clear();
		opSmiMaxLevelQty = FilterBeanOp.IS_EQUAL; colSmiMaxLevelQty.clear();
		opPlannerTx = FilterBeanOp.IS_EQUAL; colPlannerTx.clear();
		opAvgDailyRelQty = FilterBeanOp.IS_EQUAL; colAvgDailyRelQty.clear();
		opAvgDailyUsgQty = FilterBeanOp.IS_EQUAL; colAvgDailyUsgQty.clear();
		opOnHandQty = FilterBeanOp.IS_EQUAL; colOnHandQty.clear();
		opBuildOutYn = FilterBeanOp.IS_EQUAL; colBuildOutYn.clear();
		opLastDateAdrCalcTs = FilterBeanOp.IS_EQUAL; colLastDateAdrCalcTs.clear();
		opCumUnderrunQty = FilterBeanOp.IS_EQUAL; colCumUnderrunQty.clear();
		opLastDateCurCalcTs = FilterBeanOp.IS_EQUAL; colLastDateCurCalcTs.clear();
		opActiveYn = FilterBeanOp.IS_EQUAL; colActiveYn.clear();
		opSatProdYn = FilterBeanOp.IS_EQUAL; colSatProdYn.clear();
		opSunProdYn = FilterBeanOp.IS_EQUAL; colSunProdYn.clear();
		opInTransitDaysNo = FilterBeanOp.IS_EQUAL; colInTransitDaysNo.clear();
		opModelYearTx = FilterBeanOp.IS_EQUAL; colModelYearTx.clear();
		opPoNoTx = FilterBeanOp.IS_EQUAL; colPoNoTx.clear();
		opEngLevelTx = FilterBeanOp.IS_EQUAL; colEngLevelTx.clear();
	}

	/**
	 * Builds a one-line description from the inherited values and the operators. The parameter
	 * collections never appear in it. Each attribute block is added in declaration order and ends
	 * with ", ", and a final '.' closes the string. With nothing set and all operators at
	 * IS_EQUAL, the result is just "SmiPart filter:.".
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer("SmiPart filter:");
		// SmiPartId is a primitive whose unset value is -1, while every other attribute uses null
		// for unset. An id of -1 is therefore left out unless its operator is IS_NULL or
		// IS_NOT_NULL.
		if(SmiPartId != -1 ||
		   opSmiPartId.equals(FilterBeanOp.IS_NULL) ||
		   opSmiPartId.equals(FilterBeanOp.IS_NOT_NULL))
		{
		   	// The test reads the field directly, but the output goes through the getter. With
		   	// SmiPartId 42 and the default operator, this appends "SmiPartId=[" plus whatever
		   	// getSmiPartId returns, then "];op=[", the IS_EQUAL op name, and "], ".
		   	sb.append("SmiPartId=[").append(getSmiPartId()).append("];op=[").append(opSmiPartId.getOpName()).append("], ");
		}
		// A null-test operator forces the block to be written even when RlDemandId is null,
		// because such an operator is meaningful without a value. Any other operator with a null
		// value is skipped entirely.
		if(RlDemandId != null ||
		   opRlDemandId.equals(FilterBeanOp.IS_NULL) ||
		   opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL))
		{
		   	sb.append("RlDemandId=[").append(getRlDemandId()).append("];op=[").append(opRlDemandId.getOpName()).append("], ");
		}
		if(CreateUserId != null ||
		   opCreateUserId.equals(FilterBeanOp.IS_NULL) ||
		   opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL))
		{
		   	sb.append("CreateUserId=[").append(getCreateUserId()).append("];op=[").append(opCreateUserId.getOpName()).append("], ");
		}
		// Timestamp attributes follow the same rule. The appended text is whatever getCreateTs
		// returns, turned into a string by StringBuffer.append(Object).
		if(CreateTs != null ||
		   opCreateTs.equals(FilterBeanOp.IS_NULL) ||
		   opCreateTs.equals(FilterBeanOp.IS_NOT_NULL))
		{
		   	sb.append("CreateTs=[").append(getCreateTs()).append("];op=[").append(opCreateTs.getOpName()).append("], ");
		}
		if(UpdateUserId != null ||
		   opUpdateUserId.equals(FilterBeanOp.IS_NULL) ||
		   opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL))
		{
		   	sb.append("UpdateUserId=[").append(getUpdateUserId()).append("];op=[").append(opUpdateUserId.getOpName()).append("], ");
		}
		if(UpdateTs != null ||
		   opUpdateTs.equals(FilterBeanOp.IS_NULL) ||
		   opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL))
		{
		   	sb.append("UpdateTs=[").append(getUpdateTs()).append("];op=[").append(opUpdateTs.getOpName()).append("], ");
		}
		// For quantities, a set value of 0.0 is non-null and is reported. Only a null Double
		// counts as unset.
		if(SmiMinLevelQty != null ||
		   opSmiMinLevelQty.equals(FilterBeanOp.IS_NULL) ||
		   opSmiMinLevelQty.equals(FilterBeanOp.IS_NOT_NULL))
		{
		   	sb.append("SmiMinLevelQty=[").append(getSmiMinLevelQty()).append("];op=[").append(opSmiMinLevelQty.getOpName()).append("], ");
		}
		if(SmiMaxLevelQty != null ||
		   opSmiMaxLevelQty.equals(FilterBeanOp.IS_NULL) ||
		   opSmiMaxLevelQty.equals(FilterBeanOp.IS_NOT_NULL))
		{
		   	sb.append("SmiMaxLevelQty=[").append(getSmiMaxLevelQty()).append("];op=[").append(opSmiMaxLevelQty.getOpName()).append("], ");
		}
		if(PlannerTx != null ||
		   opPlannerTx.equals(FilterBeanOp.IS_NULL) ||
		   opPlannerTx.equals(FilterBeanOp.IS_NOT_NULL))
		{
		   	sb.append("PlannerTx=[").append(getPlannerTx()).append("];op=[").append(opPlannerTx.getOpName()).append("], ");
		}
		if(AvgDailyRelQty != null ||
		   opAvgDailyRelQty.equals(FilterBeanOp.IS_NULL) ||
		   opAvgDailyRelQty.equals(FilterBeanOp.IS_NOT_NULL))
		{
		   	sb.append("AvgDailyRelQty=[").append(getAvgDailyRelQty()).append("];op=[").append(opAvgDailyRelQty.getOpName()).append("], ");
		}
		if(AvgDailyUsgQty != null ||
		   opAvgDailyUsgQty.equals(FilterBeanOp.IS_NULL) ||
		   opAvgDailyUsgQty.equals(FilterBeanOp.IS_NOT_NULL))
		{
		   	sb.append("AvgDailyUsgQty=[").append(getAvgDailyUsgQty()).append("];op=[").append(opAvgDailyUsgQty.getOpName()).append("], ");
		}
		if(OnHandQty != null ||
		   opOnHandQty.equals(FilterBeanOp.IS_NULL) ||
		   opOnHandQty.equals(FilterBeanOp.IS_NOT_NULL))
		{
		   	sb.append("OnHandQty=[").append(getOnHandQty()).append("];op=[").append(opOnHandQty.getOpName()).append("], ");
		}
		// For the Boolean attributes, only null means unset. Boolean.FALSE is non-null, so a
		// filter on false is listed just like one on true.
		if(BuildOutYn != null ||
		   opBuildOutYn.equals(FilterBeanOp.IS_NULL) ||
		   opBuildOutYn.equals(FilterBeanOp.IS_NOT_NULL))
		{
		   	sb.append("BuildOutYn=[").append(getBuildOutYn()).append("];op=[").append(opBuildOutYn.getOpName()).append("], ");
		}
		if(LastDateAdrCalcTs != null ||
		   opLastDateAdrCalcTs.equals(FilterBeanOp.IS_NULL) ||
		   opLastDateAdrCalcTs.equals(FilterBeanOp.IS_NOT_NULL))
		{
		   	sb.append("LastDateAdrCalcTs=[").append(getLastDateAdrCalcTs()).append("];op=[").append(opLastDateAdrCalcTs.getOpName()).append("], ");
		}
		if(CumUnderrunQty != null ||
		   opCumUnderrunQty.equals(FilterBeanOp.IS_NULL) ||
		   opCumUnderrunQty.equals(FilterBeanOp.IS_NOT_NULL))
		{
		   	sb.append("CumUnderrunQty=[").append(getCumUnderrunQty()).append("];op=[").append(opCumUnderrunQty.getOpName()).append("], ");
		}
		if(LastDateCurCalcTs != null ||
		   opLastDateCurCalcTs.equals(FilterBeanOp.IS_NULL) ||
		   opLastDateCurCalcTs.equals(FilterBeanOp.IS_NOT_NULL))
		{
		   	sb.append("LastDateCurCalcTs=[").append(getLastDateCurCalcTs()).append("];op=[").append(opLastDateCurCalcTs.getOpName()).append("], ");
		}
		if(ActiveYn != null ||
		   opActiveYn.equals(FilterBeanOp.IS_NULL) ||
		   opActiveYn.equals(FilterBeanOp.IS_NOT_NULL))
		{
		   	sb.append("ActiveYn=[").append(getActiveYn()).append("];op=[").append(opActiveYn.getOpName()).append("], ");
		}
		if(SatProdYn != null ||
		   opSatProdYn.equals(FilterBeanOp.IS_NULL) ||
		   opSatProdYn.equals(FilterBeanOp.IS_NOT_NULL))
		{
		   	sb.append("SatProdYn=[").append(getSatProdYn()).append("];op=[").append(opSatProdYn.getOpName()).append("], ");
		}
		if(SunProdYn != null ||
		   opSunProdYn.equals(FilterBeanOp.IS_NULL) ||
		   opSunProdYn.equals(FilterBeanOp.IS_NOT_NULL))
		{
		   	sb.append("SunProdYn=[").append(getSunProdYn()).append("];op=[").append(opSunProdYn.getOpName()).append("], ");
		}
		// InTransitDaysNo is a boxed Long, so here, unlike SmiPartId, null rather than -1 marks it
		// as absent.
		if(InTransitDaysNo != null ||
		   opInTransitDaysNo.equals(FilterBeanOp.IS_NULL) ||
		   opInTransitDaysNo.equals(FilterBeanOp.IS_NOT_NULL))
		{
		   	sb.append("InTransitDaysNo=[").append(getInTransitDaysNo()).append("];op=[").append(opInTransitDaysNo.getOpName()).append("], ");
		}
		if(ModelYearTx != null ||
		   opModelYearTx.equals(FilterBeanOp.IS_NULL) ||
		   opModelYearTx.equals(FilterBeanOp.IS_NOT_NULL))
		{
		   	sb.append("ModelYearTx=[").append(getModelYearTx()).append("];op=[").append(opModelYearTx.getOpName()).append("], ");
		}
		if(PoNoTx != null ||
		   opPoNoTx.equals(FilterBeanOp.IS_NULL) ||
		   opPoNoTx.equals(FilterBeanOp.IS_NOT_NULL))
		{
		   	sb.append("PoNoTx=[").append(getPoNoTx()).append("];op=[").append(opPoNoTx.getOpName()).append("], ");
		}
		// EngLevelTx is the last attribute checked. Its block, like every other, ends with ", ",
		// so a non-empty description always finishes with ", " followed by the period.
		if(EngLevelTx != null ||
		   opEngLevelTx.equals(FilterBeanOp.IS_NULL) ||
		   opEngLevelTx.equals(FilterBeanOp.IS_NOT_NULL))
		{
		   	sb.append("EngLevelTx=[").append(getEngLevelTx()).append("];op=[").append(opEngLevelTx.getOpName()).append("], ");
		}
		// The period is appended after the trailing separator, not in place of it. This keeps
		// every non-empty description ending in ", .".
		sb.append('.');
		// A StringBuffer is used, so the appends are synchronized, though the whole buffer is
		// local to this call.
		return(sb.toString());
	}

	/*
	 * Define equals and hashcode just like for Beans
	 */
	public boolean equals(Object obj)
	{
		// This passes straight to SmiPartBean.equals, so nothing in this method compares the
		// operator fields or the parameter collections declared in this class.
		return(super.equals(obj));
	}

	/**
	 * This passes to the parent as well, so hashCode and equals both rely on the same parent
	 * logic. Any change to one of them here also has to be made to the other.
	 */
	public int hashCode()
	{
		// Because the operators and collections do not feed the hash, changing them after a filter
		// is put into a hash-based collection does not move it to a different bucket.
		return(super.hashCode());
	}
}
