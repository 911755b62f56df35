/*
 * Holds a filter for a kanban part list view: for each of 22 columns it keeps a comparison
 * operator and a list of extra values, on top of the single value per column inherited from the
 * parent bean. Callers set the inherited value, choose an operator with a setOp method, and may
 * append more values with the add methods. The getOp and Params accessors then hand those
 * operators and the live lists to whatever reads the filter. Every operator starts at IS_EQUAL and
 * every list starts empty, and resetOps restores that state without touching the inherited values.
 * toString reports only the columns whose inherited value is set or whose operator is a null test.
 * The lists are plain ArrayLists with no locking, so an instance being filled by one thread should
 * not be read by another.
 */
package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/** Filter Bean for KbKanbanPartListView */
public class KbKanbanPartListViewFilterBean extends KbKanbanPartListViewBean {
	/** Filter operator for each field, IS_EQUAL unless set otherwise */
	protected FilterBeanOp opKbKanbanPartId = FilterBeanOp.IS_EQUAL;
	/**
	 * One operator per column, 22 in all, each paired by name with one of the 22 lists below;
	 * toString reads each one and resetOps puts each back to IS_EQUAL.
	 */
	protected FilterBeanOp opPlannerTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opFacilityNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opActiveYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPullLoopSizeAm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opStandardPackAm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opMinimumSignalAm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opLeadTimeDaysNo = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opLeadTimeHoursNo = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opLeadTimeMinutesNo = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDaysOfWeekCdNo = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPoNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opModelYearTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEngLevelTx = FilterBeanOp.IS_EQUAL;

	/** Additional filter values collected for each field */
	protected Collection colKbKanbanPartId = new ArrayList();

	/**
	 * The lists are raw and untyped. The single-value adders fix the element type (String for this
	 * column), but the Collection overloads let elements of any type in. ArrayList also accepts
	 * null and duplicate elements without complaint.
	 */
	protected Collection colPlannerTx = new ArrayList();

	protected Collection colEzShipToId = new ArrayList();

	protected Collection colEzFacilityId = new ArrayList();

	protected Collection colEzBuyerSupplierId = new ArrayList();

	protected Collection colPtBuyerPartMstrId = new ArrayList();

	protected Collection colBuyerPartNoTx = new ArrayList();

	protected Collection colEzBuyerId = new ArrayList();

	protected Collection colFacilityNm = new ArrayList();

	protected Collection colShipToNm = new ArrayList();

	protected Collection colBuyerSupplierNm = new ArrayList();

	protected Collection colActiveYn = new ArrayList();

	protected Collection colPullLoopSizeAm = new ArrayList();

	protected Collection colStandardPackAm = new ArrayList();

	protected Collection colMinimumSignalAm = new ArrayList();

	protected Collection colLeadTimeDaysNo = new ArrayList();

	protected Collection colLeadTimeHoursNo = new ArrayList();

	protected Collection colLeadTimeMinutesNo = new ArrayList();

	protected Collection colDaysOfWeekCdNo = new ArrayList();

	protected Collection colPoNoTx = new ArrayList();

	protected Collection colModelYearTx = new ArrayList();

	protected Collection colEngLevelTx = new ArrayList();

	/**
	 * Replaces the operator for this column. toString calls equals on the stored operator, so it
	 * must not be null if toString is to run.
	 */
	public void setOpKbKanbanPartId(final FilterBeanOp op) {
		opKbKanbanPartId = op;
	}

	/**
	 * Returns IS_EQUAL until setOpKbKanbanPartId is called, and again after resetOps.
	 */
	public FilterBeanOp getOpKbKanbanPartId() {
		return opKbKanbanPartId;
	}

	/**
	 * Appends one id without checking for null or duplicates, so adding 7 twice leaves [7, 7] in
	 * the list.
	 */
	public void addKbKanbanPartId(final Long in) {
		colKbKanbanPartId.add(in);
	}

	/**
	 * addAll copies the elements of in into this list at call time, so later changes to in do not
	 * reach the filter. A null argument makes ArrayList.addAll throw NullPointerException.
	 */
	public void addKbKanbanPartId(final Collection in) {
		colKbKanbanPartId.addAll(in);
	}

	/**
	 * Returns the live list itself, not a copy. A caller that adds to or clears the result changes
	 * this filter, and a later resetOps empties the list that earlier callers still hold.
	 */
	public Collection getKbKanbanPartIdParams() {
		return colKbKanbanPartId;
	}

	public void setOpPlannerTx(final FilterBeanOp op) {
		opPlannerTx = op;
	}

	public FilterBeanOp getOpPlannerTx() {
		return opPlannerTx;
	}

	/**
	 * Strings are stored exactly as given; nothing here trims them or changes their case.
	 */
	public void addPlannerTx(final String in) {
		colPlannerTx.add(in);
	}

	public void addPlannerTx(final Collection in) {
		colPlannerTx.addAll(in);
	}

	public Collection getPlannerTxParams() {
		return colPlannerTx;
	}

	public void setOpEzShipToId(final FilterBeanOp op) {
		opEzShipToId = op;
	}

	public FilterBeanOp getOpEzShipToId() {
		return opEzShipToId;
	}

	public void addEzShipToId(final Long in) {
		colEzShipToId.add(in);
	}

	public void addEzShipToId(final Collection in) {
		colEzShipToId.addAll(in);
	}

	public Collection getEzShipToIdParams() {
		return colEzShipToId;
	}

	public void setOpEzFacilityId(final FilterBeanOp op) {
		opEzFacilityId = op;
	}

	public FilterBeanOp getOpEzFacilityId() {
		return opEzFacilityId;
	}

	public void addEzFacilityId(final Long in) {
		colEzFacilityId.add(in);
	}

	public void addEzFacilityId(final Collection in) {
		colEzFacilityId.addAll(in);
	}

	public Collection getEzFacilityIdParams() {
		return colEzFacilityId;
	}

	public void setOpEzBuyerSupplierId(final FilterBeanOp op) {
		opEzBuyerSupplierId = op;
	}

	public FilterBeanOp getOpEzBuyerSupplierId() {
		return opEzBuyerSupplierId;
	}

	public void addEzBuyerSupplierId(final Long in) {
		colEzBuyerSupplierId.add(in);
	}

	public void addEzBuyerSupplierId(final Collection in) {
		colEzBuyerSupplierId.addAll(in);
	}

	public Collection getEzBuyerSupplierIdParams() {
		return colEzBuyerSupplierId;
	}

	public void setOpPtBuyerPartMstrId(final FilterBeanOp op) {
		opPtBuyerPartMstrId = op;
	}

	public FilterBeanOp getOpPtBuyerPartMstrId() {
		return opPtBuyerPartMstrId;
	}

	public void addPtBuyerPartMstrId(final Long in) {
		colPtBuyerPartMstrId.add(in);
	}

	public void addPtBuyerPartMstrId(final Collection in) {
		colPtBuyerPartMstrId.addAll(in);
	}

	public Collection getPtBuyerPartMstrIdParams() {
		return colPtBuyerPartMstrId;
	}

	public void setOpBuyerPartNoTx(final FilterBeanOp op) {
		opBuyerPartNoTx = op;
	}

	public FilterBeanOp getOpBuyerPartNoTx() {
		return opBuyerPartNoTx;
	}

	public void addBuyerPartNoTx(final String in) {
		colBuyerPartNoTx.add(in);
	}

	public void addBuyerPartNoTx(final Collection in) {
		colBuyerPartNoTx.addAll(in);
	}

	public Collection getBuyerPartNoTxParams() {
		return colBuyerPartNoTx;
	}

	public void setOpEzBuyerId(final FilterBeanOp op) {
		opEzBuyerId = op;
	}

	public FilterBeanOp getOpEzBuyerId() {
		return opEzBuyerId;
	}

	public void addEzBuyerId(final Long in) {
		colEzBuyerId.add(in);
	}

	public void addEzBuyerId(final Collection in) {
		colEzBuyerId.addAll(in);
	}

	public Collection getEzBuyerIdParams() {
		return colEzBuyerId;
	}

	public void setOpFacilityNm(final FilterBeanOp op) {
		opFacilityNm = op;
	}

	public FilterBeanOp getOpFacilityNm() {
		return opFacilityNm;
	}

	public void addFacilityNm(final String in) {
		colFacilityNm.add(in);
	}

	public void addFacilityNm(final Collection in) {
		colFacilityNm.addAll(in);
	}

	public Collection getFacilityNmParams() {
		return colFacilityNm;
	}

	public void setOpShipToNm(final FilterBeanOp op) {
		opShipToNm = op;
	}

	public FilterBeanOp getOpShipToNm() {
		return opShipToNm;
	}

	public void addShipToNm(final String in) {
		colShipToNm.add(in);
	}

	public void addShipToNm(final Collection in) {
		colShipToNm.addAll(in);
	}

	public Collection getShipToNmParams() {
		return colShipToNm;
	}

	public void setOpBuyerSupplierNm(final FilterBeanOp op) {
		opBuyerSupplierNm = op;
	}

	public FilterBeanOp getOpBuyerSupplierNm() {
		return opBuyerSupplierNm;
	}

	public void addBuyerSupplierNm(final String in) {
		colBuyerSupplierNm.add(in);
	}

	public void addBuyerSupplierNm(final Collection in) {
		colBuyerSupplierNm.addAll(in);
	}

	public Collection getBuyerSupplierNmParams() {
		return colBuyerSupplierNm;
	}

	public void setOpActiveYn(final FilterBeanOp op) {
		opActiveYn = op;
	}

	public FilterBeanOp getOpActiveYn() {
		return opActiveYn;
	}

	/**
	 * Boolean objects go into the list as they are, so TRUE, FALSE and null can all be stored.
	 */
	public void addActiveYn(final Boolean in) {
		colActiveYn.add(in);
	}

	public void addActiveYn(final Collection in) {
		colActiveYn.addAll(in);
	}

	public Collection getActiveYnParams() {
		return colActiveYn;
	}

	public void setOpPullLoopSizeAm(final FilterBeanOp op) {
		opPullLoopSizeAm = op;
	}

	public FilterBeanOp getOpPullLoopSizeAm() {
		return opPullLoopSizeAm;
	}

	public void addPullLoopSizeAm(final Long in) {
		colPullLoopSizeAm.add(in);
	}

	public void addPullLoopSizeAm(final Collection in) {
		colPullLoopSizeAm.addAll(in);
	}

	public Collection getPullLoopSizeAmParams() {
		return colPullLoopSizeAm;
	}

	public void setOpStandardPackAm(final FilterBeanOp op) {
		opStandardPackAm = op;
	}

	public FilterBeanOp getOpStandardPackAm() {
		return opStandardPackAm;
	}

	/**
	 * Standard pack is the one column whose single-value adder takes Double; the other amount
	 * columns take Long.
	 */
	public void addStandardPackAm(final Double in) {
		colStandardPackAm.add(in);
	}

	public void addStandardPackAm(final Collection in) {
		colStandardPackAm.addAll(in);
	}

	public Collection getStandardPackAmParams() {
		return colStandardPackAm;
	}

	public void setOpMinimumSignalAm(final FilterBeanOp op) {
		opMinimumSignalAm = op;
	}

	public FilterBeanOp getOpMinimumSignalAm() {
		return opMinimumSignalAm;
	}

	public void addMinimumSignalAm(final Long in) {
		colMinimumSignalAm.add(in);
	}

	public void addMinimumSignalAm(final Collection in) {
		colMinimumSignalAm.addAll(in);
	}

	public Collection getMinimumSignalAmParams() {
		return colMinimumSignalAm;
	}

	public void setOpLeadTimeDaysNo(final FilterBeanOp op) {
		opLeadTimeDaysNo = op;
	}

	public FilterBeanOp getOpLeadTimeDaysNo() {
		return opLeadTimeDaysNo;
	}

	/**
	 * Lead time is split over the days, hours and minutes columns, each with its own operator and
	 * list. Nothing here combines them into one duration, so each part is filtered on its own.
	 */
	public void addLeadTimeDaysNo(final Long in) {
		colLeadTimeDaysNo.add(in);
	}

	public void addLeadTimeDaysNo(final Collection in) {
		colLeadTimeDaysNo.addAll(in);
	}

	public Collection getLeadTimeDaysNoParams() {
		return colLeadTimeDaysNo;
	}

	public void setOpLeadTimeHoursNo(final FilterBeanOp op) {
		opLeadTimeHoursNo = op;
	}

	public FilterBeanOp getOpLeadTimeHoursNo() {
		return opLeadTimeHoursNo;
	}

	public void addLeadTimeHoursNo(final Long in) {
		colLeadTimeHoursNo.add(in);
	}

	public void addLeadTimeHoursNo(final Collection in) {
		colLeadTimeHoursNo.addAll(in);
	}

	public Collection getLeadTimeHoursNoParams() {
		return colLeadTimeHoursNo;
	}

	public void setOpLeadTimeMinutesNo(final FilterBeanOp op) {
		opLeadTimeMinutesNo = op;
	}

	public FilterBeanOp getOpLeadTimeMinutesNo() {
		return opLeadTimeMinutesNo;
	}

	public void addLeadTimeMinutesNo(final Long in) {
		colLeadTimeMinutesNo.add(in);
	}

	public void addLeadTimeMinutesNo(final Collection in) {
		colLeadTimeMinutesNo.addAll(in);
	}

	public Collection getLeadTimeMinutesNoParams() {
		return colLeadTimeMinutesNo;
	}

	public void setOpDaysOfWeekCdNo(final FilterBeanOp op) {
		opDaysOfWeekCdNo = op;
	}

	public FilterBeanOp getOpDaysOfWeekCdNo() {
		return opDaysOfWeekCdNo;
	}

	/**
	 * Any Long is accepted; there is no range check on the code value.
	 */
	public void addDaysOfWeekCdNo(final Long in) {
		colDaysOfWeekCdNo.add(in);
	}

	public void addDaysOfWeekCdNo(final Collection in) {
		colDaysOfWeekCdNo.addAll(in);
	}

	public Collection getDaysOfWeekCdNoParams() {
		return colDaysOfWeekCdNo;
	}

	public void setOpPoNoTx(final FilterBeanOp op) {
		opPoNoTx = op;
	}

	public FilterBeanOp getOpPoNoTx() {
		return opPoNoTx;
	}

	public void addPoNoTx(final String in) {
		colPoNoTx.add(in);
	}

	public void addPoNoTx(final Collection in) {
		colPoNoTx.addAll(in);
	}

	public Collection getPoNoTxParams() {
		return colPoNoTx;
	}

	public void setOpModelYearTx(final FilterBeanOp op) {
		opModelYearTx = op;
	}

	public FilterBeanOp getOpModelYearTx() {
		return opModelYearTx;
	}

	/**
	 * Model year is kept as text, so any comparison on it is on strings rather than numbers.
	 */
	public void addModelYearTx(final String in) {
		colModelYearTx.add(in);
	}

	public void addModelYearTx(final Collection in) {
		colModelYearTx.addAll(in);
	}

	public Collection getModelYearTxParams() {
		return colModelYearTx;
	}

	public void setOpEngLevelTx(final FilterBeanOp op) {
		opEngLevelTx = op;
	}

	public FilterBeanOp getOpEngLevelTx() {
		return opEngLevelTx;
	}

	public void addEngLevelTx(final String in) {
		colEngLevelTx.add(in);
	}

	public void addEngLevelTx(final Collection in) {
		colEngLevelTx.addAll(in);
	}

	public Collection getEngLevelTxParams() {
		return colEngLevelTx;
	}

	/**
	 * Sets all 22 operators back to IS_EQUAL and empties every list in place, matching the field
	 * initialisers. The inherited single values are left as they are, so a caller who wants a
	 * fully blank filter must clear those separately.
	 */
	public void resetOps() {
		opKbKanbanPartId = FilterBeanOp.IS_EQUAL;
		// Clearing, rather than assigning a new list, keeps the same list object, so references
		// already returned by getKbKanbanPartIdParams now see it empty.
		colKbKanbanPartId.clear();

		opPlannerTx = FilterBeanOp.IS_EQUAL;
		colPlannerTx.clear();

		opEzShipToId = FilterBeanOp.IS_EQUAL;
		colEzShipToId.clear();

		opEzFacilityId = FilterBeanOp.IS_EQUAL;
		colEzFacilityId.clear();

		opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();

		opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
		colPtBuyerPartMstrId.clear();

		opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
		colBuyerPartNoTx.clear();

		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();

		opFacilityNm = FilterBeanOp.IS_EQUAL;
		colFacilityNm.clear();

		opShipToNm = FilterBeanOp.IS_EQUAL;
		colShipToNm.clear();

		opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
		colBuyerSupplierNm.clear();

		opActiveYn = FilterBeanOp.IS_EQUAL;
		colActiveYn.clear();

		opPullLoopSizeAm = FilterBeanOp.IS_EQUAL;
		colPullLoopSizeAm.clear();

		opStandardPackAm = FilterBeanOp.IS_EQUAL;
		colStandardPackAm.clear();

		opMinimumSignalAm = FilterBeanOp.IS_EQUAL;
		colMinimumSignalAm.clear();

		opLeadTimeDaysNo = FilterBeanOp.IS_EQUAL;
		colLeadTimeDaysNo.clear();

		opLeadTimeHoursNo = FilterBeanOp.IS_EQUAL;
		colLeadTimeHoursNo.clear();

		opLeadTimeMinutesNo = FilterBeanOp.IS_EQUAL;
		colLeadTimeMinutesNo.clear();

		opDaysOfWeekCdNo = FilterBeanOp.IS_EQUAL;
		colDaysOfWeekCdNo.clear();

		opPoNoTx = FilterBeanOp.IS_EQUAL;
		colPoNoTx.clear();

		opModelYearTx = FilterBeanOp.IS_EQUAL;
		colModelYearTx.clear();

		opEngLevelTx = FilterBeanOp.IS_EQUAL;
		colEngLevelTx.clear();

	}

	/**
	 * Builds a one-line summary with each reported column's name, its inherited value and its
	 * operator's name. The extra value lists are not printed. A column is reported when its
	 * inherited value is non-null, or when its operator is IS_NULL or IS_NOT_NULL, so a null test
	 * still appears, with its value printed as null.
	 */
	public String toString() {
		// Every column block below is appended after this fixed prefix, in the same order as the
		// fields are declared.
		final StringBuffer sb = new StringBuffer("KbKanbanPartListView filter:");

		// Example: with KbKanbanPartId set to 42 and the operator left at IS_EQUAL, this appends
		// "KbKanbanPartId=[42];op=[", then the operator's name, then "], ". With the value null
		// and the operator IS_EQUAL, the block is skipped.
		if (KbKanbanPartId != null || opKbKanbanPartId.equals(FilterBeanOp.IS_NULL) || opKbKanbanPartId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("KbKanbanPartId=[");
			// The null test above reads the field directly, but the printed value comes through
			// the getter, so the getter's result is what appears in the text.
			sb.append(getKbKanbanPartId());
			sb.append("];op=[");
			// getOpName supplies the text shown for the operator; the equals checks above have
			// already required this operator to be non-null.
			sb.append(opKbKanbanPartId.getOpName());
			sb.append("], ");
		}

		if (PlannerTx != null || opPlannerTx.equals(FilterBeanOp.IS_NULL) || opPlannerTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PlannerTx=[");
			sb.append(getPlannerTx());
			sb.append("];op=[");
			sb.append(opPlannerTx.getOpName());
			sb.append("], ");
		}

		if (EzShipToId != null || opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzShipToId=[");
			sb.append(getEzShipToId());
			sb.append("];op=[");
			sb.append(opEzShipToId.getOpName());
			sb.append("], ");
		}

		if (EzFacilityId != null || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzFacilityId=[");
			sb.append(getEzFacilityId());
			sb.append("];op=[");
			sb.append(opEzFacilityId.getOpName());
			sb.append("], ");
		}

		if (EzBuyerSupplierId != null || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzBuyerSupplierId=[");
			sb.append(getEzBuyerSupplierId());
			sb.append("];op=[");
			sb.append(opEzBuyerSupplierId.getOpName());
			sb.append("], ");
		}

		if (PtBuyerPartMstrId != null || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PtBuyerPartMstrId=[");
			sb.append(getPtBuyerPartMstrId());
			sb.append("];op=[");
			sb.append(opPtBuyerPartMstrId.getOpName());
			sb.append("], ");
		}

		if (BuyerPartNoTx != null || opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL) || opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BuyerPartNoTx=[");
			sb.append(getBuyerPartNoTx());
			sb.append("];op=[");
			sb.append(opBuyerPartNoTx.getOpName());
			sb.append("], ");
		}

		if (EzBuyerId != null || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzBuyerId=[");
			sb.append(getEzBuyerId());
			sb.append("];op=[");
			sb.append(opEzBuyerId.getOpName());
			sb.append("], ");
		}

		if (FacilityNm != null || opFacilityNm.equals(FilterBeanOp.IS_NULL) || opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("FacilityNm=[");
			sb.append(getFacilityNm());
			sb.append("];op=[");
			sb.append(opFacilityNm.getOpName());
			sb.append("], ");
		}

		if (ShipToNm != null || opShipToNm.equals(FilterBeanOp.IS_NULL) || opShipToNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShipToNm=[");
			sb.append(getShipToNm());
			sb.append("];op=[");
			sb.append(opShipToNm.getOpName());
			sb.append("], ");
		}

		if (BuyerSupplierNm != null || opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL) || opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BuyerSupplierNm=[");
			sb.append(getBuyerSupplierNm());
			sb.append("];op=[");
			sb.append(opBuyerSupplierNm.getOpName());
			sb.append("], ");
		}

		// Same three-way test as the other columns: for example, ActiveYn null with operator
		// IS_NOT_NULL prints "ActiveYn=[null];op=[" followed by that operator's name.
		if (ActiveYn != null || opActiveYn.equals(FilterBeanOp.IS_NULL) || opActiveYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ActiveYn=[");
			sb.append(getActiveYn());
			sb.append("];op=[");
			sb.append(opActiveYn.getOpName());
			sb.append("], ");
		}

		if (PullLoopSizeAm != null || opPullLoopSizeAm.equals(FilterBeanOp.IS_NULL) || opPullLoopSizeAm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PullLoopSizeAm=[");
			sb.append(getPullLoopSizeAm());
			sb.append("];op=[");
			sb.append(opPullLoopSizeAm.getOpName());
			sb.append("], ");
		}

		if (StandardPackAm != null || opStandardPackAm.equals(FilterBeanOp.IS_NULL) || opStandardPackAm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("StandardPackAm=[");
			sb.append(getStandardPackAm());
			sb.append("];op=[");
			sb.append(opStandardPackAm.getOpName());
			sb.append("], ");
		}

		if (MinimumSignalAm != null || opMinimumSignalAm.equals(FilterBeanOp.IS_NULL) || opMinimumSignalAm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("MinimumSignalAm=[");
			sb.append(getMinimumSignalAm());
			sb.append("];op=[");
			sb.append(opMinimumSignalAm.getOpName());
			sb.append("], ");
		}

		if (LeadTimeDaysNo != null || opLeadTimeDaysNo.equals(FilterBeanOp.IS_NULL) || opLeadTimeDaysNo.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("LeadTimeDaysNo=[");
			sb.append(getLeadTimeDaysNo());
			sb.append("];op=[");
			sb.append(opLeadTimeDaysNo.getOpName());
			sb.append("], ");
		}

		if (LeadTimeHoursNo != null || opLeadTimeHoursNo.equals(FilterBeanOp.IS_NULL) || opLeadTimeHoursNo.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("LeadTimeHoursNo=[");
			sb.append(getLeadTimeHoursNo());
			sb.append("];op=[");
			sb.append(opLeadTimeHoursNo.getOpName());
			sb.append("], ");
		}

		if (LeadTimeMinutesNo != null || opLeadTimeMinutesNo.equals(FilterBeanOp.IS_NULL) || opLeadTimeMinutesNo.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("LeadTimeMinutesNo=[");
			sb.append(getLeadTimeMinutesNo());
			sb.append("];op=[");
			sb.append(opLeadTimeMinutesNo.getOpName());
			sb.append("], ");
		}

		if (DaysOfWeekCdNo != null || opDaysOfWeekCdNo.equals(FilterBeanOp.IS_NULL) || opDaysOfWeekCdNo.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DaysOfWeekCdNo=[");
			sb.append(getDaysOfWeekCdNo());
			sb.append("];op=[");
			sb.append(opDaysOfWeekCdNo.getOpName());
			sb.append("], ");
		}

		if (PoNoTx != null || opPoNoTx.equals(FilterBeanOp.IS_NULL) || opPoNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PoNoTx=[");
			sb.append(getPoNoTx());
			sb.append("];op=[");
			sb.append(opPoNoTx.getOpName());
			sb.append("], ");
		}

		if (ModelYearTx != null || opModelYearTx.equals(FilterBeanOp.IS_NULL) || opModelYearTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ModelYearTx=[");
			sb.append(getModelYearTx());
			sb.append("];op=[");
			sb.append(opModelYearTx.getOpName());
			sb.append("], ");
		}

		if (EngLevelTx != null || opEngLevelTx.equals(FilterBeanOp.IS_NULL) || opEngLevelTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EngLevelTx=[");
			sb.append(getEngLevelTx());
			sb.append("];op=[");
			sb.append(opEngLevelTx.getOpName());
			sb.append("], ");
		}

		// Every block ends in ", ", so when any column is shown the text ends in ", .". When none
		// qualify, the result is exactly "KbKanbanPartListView filter:.".
		sb.append('.');
		return sb.toString();
	}

	/**
	 * Delegates to the parent, which compares every field by reflection, so the operators and
	 * value lists of this class take part in equality too.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	/**
	 * Matches equals: the hash comes from the parent, and filters that are equal have equal
	 * parent fields.
	 */
	public int hashCode() {
		return super.hashCode();
	}

}
