/*
 * Holds the query criteria for kanban part records: for each column of the parent bean, a
 * comparison operator and a list of parameter values. Callers pick an operator with a setOp method
 * and fill the value list with one of the add overloads; downstream query code reads both back
 * through the getOp and Params getters. The single values inherited from the parent bean sit
 * alongside these lists, and toString reports only those inherited values together with their
 * operators. resetOps returns every operator to IS_EQUAL and empties every list, so one instance
 * can be reused for a new search.
 */
package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Extends the part bean so a filter carries both the inherited single-valued columns and, per
 * column, an operator plus a raw value list; the parent's column names recur here with an op or
 * col prefix.
 */
public class KbKanbanPartFilterBean
	extends KbKanbanPartBean {

  /**
   * Each column starts out as an equality test, and resetOps restores exactly this default.
   * Nothing here rejects null, but toString calls equals and getOpName on every operator, so
   * assigning null through a setter makes toString throw a NullPointerException.
   */
  protected FilterBeanOp opKbKanbanPartId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opPullLoopSizeAm = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opStandardPackAm = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opMinimumSignalAm = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opActiveYn = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opLeadTimeDaysNo = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opLeadTimeHoursNo = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opLeadTimeMinutesNo = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opPlannerTx = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opDaysOfWeekCdNo = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opPoNoTx = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opModelYearTx = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEngLevelTx = FilterBeanOp.IS_EQUAL;

  /**
   * The lists are raw and untyped, so the Collection overloads accept elements of any type without
   * checking them. Each list is created once with its field and later only cleared, never
   * replaced, so a reference taken from a Params getter stays attached to the filter.
   */
  protected Collection colKbKanbanPartId = new ArrayList();
  protected Collection colEzShipToId = new ArrayList();
  protected Collection colEzBuyerSupplierId = new ArrayList();
  protected Collection colPtBuyerPartMstrId = new ArrayList();
  protected Collection colCreateUserId = new ArrayList();
  protected Collection colCreateTs = new ArrayList();
  protected Collection colUpdateUserId = new ArrayList();
  protected Collection colUpdateTs = new ArrayList();
  protected Collection colPullLoopSizeAm = new ArrayList();
  protected Collection colStandardPackAm = new ArrayList();
  protected Collection colMinimumSignalAm = new ArrayList();
  protected Collection colActiveYn = new ArrayList();
  protected Collection colLeadTimeDaysNo = new ArrayList();
  protected Collection colLeadTimeHoursNo = new ArrayList();
  protected Collection colLeadTimeMinutesNo = new ArrayList();
  protected Collection colPlannerTx = new ArrayList();
  protected Collection colDaysOfWeekCdNo = new ArrayList();
  protected Collection colPoNoTx = new ArrayList();
  protected Collection colModelYearTx = new ArrayList();
  protected Collection colEngLevelTx = new ArrayList();

  /**
   * Replaces the operator used for the part id column; the value list is left as it is.
   */
  public void setOpKbKanbanPartId(FilterBeanOp op) {
	opKbKanbanPartId = op;
  }

  public FilterBeanOp getOpKbKanbanPartId() {
	return opKbKanbanPartId;
  }

  /**
   * Only the part id column has a primitive overload; the long is boxed into a Long before it is
   * stored, so its list holds the same element type as the Long overload.
   */
  public void addKbKanbanPartId(long  in) {
	colKbKanbanPartId.add(new Long(in));
  }

  /**
   * Appends as given, with no null or duplicate check; adding 7 twice leaves two entries in the
   * list.
   */
  public void addKbKanbanPartId(Long  in) {
	colKbKanbanPartId.add(in);
  }

  /**
   * Appends every element of the argument in its iteration order; passing null throws a
   * NullPointerException from addAll.
   */
  public void addKbKanbanPartId(Collection in) {
	colKbKanbanPartId.addAll(in);
  }

  /**
   * Returns the live list rather than a copy, so changes a caller makes to it change this filter's
   * criteria too.
   */
  public Collection getKbKanbanPartIdParams() {
	return colKbKanbanPartId;
  }

  public void setOpEzShipToId(FilterBeanOp op) {
	opEzShipToId = op;
  }

  public FilterBeanOp getOpEzShipToId() {
	return opEzShipToId;
  }

  /**
   * From this column on, every column follows the same four-method pattern: set operator, get
   * operator, add value (single or collection), and get the live value list.
   */
  public void addEzShipToId(Long  in) {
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

  public void addEzBuyerSupplierId(Long  in) {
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

  public void addPtBuyerPartMstrId(Long  in) {
	colPtBuyerPartMstrId.add(in);
  }

  public void addPtBuyerPartMstrId(Collection in) {
	colPtBuyerPartMstrId.addAll(in);
  }

  public Collection getPtBuyerPartMstrIdParams() {
	return colPtBuyerPartMstrId;
  }

  public void setOpCreateUserId(FilterBeanOp op) {
	opCreateUserId = op;
  }

  public FilterBeanOp getOpCreateUserId() {
	return opCreateUserId;
  }

  public void addCreateUserId(Long  in) {
	colCreateUserId.add(in);
  }

  public void addCreateUserId(Collection in) {
	colCreateUserId.addAll(in);
  }

  public Collection getCreateUserIdParams() {
	return colCreateUserId;
  }

  public void setOpCreateTs(FilterBeanOp op) {
	opCreateTs = op;
  }

  public FilterBeanOp getOpCreateTs() {
	return opCreateTs;
  }

  /**
   * Timestamp columns collect EzDate objects; the Collection overload still accepts elements of
   * any type.
   */
  public void addCreateTs(EzDate  in) {
	colCreateTs.add(in);
  }

  public void addCreateTs(Collection in) {
	colCreateTs.addAll(in);
  }

  public Collection getCreateTsParams() {
	return colCreateTs;
  }

  public void setOpUpdateUserId(FilterBeanOp op) {
	opUpdateUserId = op;
  }

  public FilterBeanOp getOpUpdateUserId() {
	return opUpdateUserId;
  }

  public void addUpdateUserId(Long  in) {
	colUpdateUserId.add(in);
  }

  public void addUpdateUserId(Collection in) {
	colUpdateUserId.addAll(in);
  }

  public Collection getUpdateUserIdParams() {
	return colUpdateUserId;
  }

  public void setOpUpdateTs(FilterBeanOp op) {
	opUpdateTs = op;
  }

  public FilterBeanOp getOpUpdateTs() {
	return opUpdateTs;
  }

  public void addUpdateTs(EzDate  in) {
	colUpdateTs.add(in);
  }

  public void addUpdateTs(Collection in) {
	colUpdateTs.addAll(in);
  }

  public Collection getUpdateTsParams() {
	return colUpdateTs;
  }

  public void setOpPullLoopSizeAm(FilterBeanOp op) {
	opPullLoopSizeAm = op;
  }

  public FilterBeanOp getOpPullLoopSizeAm() {
	return opPullLoopSizeAm;
  }

  public void addPullLoopSizeAm(Long  in) {
	colPullLoopSizeAm.add(in);
  }

  public void addPullLoopSizeAm(Collection in) {
	colPullLoopSizeAm.addAll(in);
  }

  public Collection getPullLoopSizeAmParams() {
	return colPullLoopSizeAm;
  }

  public void setOpStandardPackAm(FilterBeanOp op) {
	opStandardPackAm = op;
  }

  public FilterBeanOp getOpStandardPackAm() {
	return opStandardPackAm;
  }

  /**
   * Standard pack is the one column whose single-value overload takes a Double; the other amount
   * columns take Long.
   */
  public void addStandardPackAm(Double  in) {
	colStandardPackAm.add(in);
  }

  public void addStandardPackAm(Collection in) {
	colStandardPackAm.addAll(in);
  }

  public Collection getStandardPackAmParams() {
	return colStandardPackAm;
  }

  public void setOpMinimumSignalAm(FilterBeanOp op) {
	opMinimumSignalAm = op;
  }

  public FilterBeanOp getOpMinimumSignalAm() {
	return opMinimumSignalAm;
  }

  public void addMinimumSignalAm(Long  in) {
	colMinimumSignalAm.add(in);
  }

  public void addMinimumSignalAm(Collection in) {
	colMinimumSignalAm.addAll(in);
  }

  public Collection getMinimumSignalAmParams() {
	return colMinimumSignalAm;
  }

  public void setOpActiveYn(FilterBeanOp op) {
	opActiveYn = op;
  }

  public FilterBeanOp getOpActiveYn() {
	return opActiveYn;
  }

  /**
   * The active flag column collects Boolean values, which is why it has no primitive overload.
   */
  public void addActiveYn(Boolean  in) {
	colActiveYn.add(in);
  }

  public void addActiveYn(Collection in) {
	colActiveYn.addAll(in);
  }

  public Collection getActiveYnParams() {
	return colActiveYn;
  }

  public void setOpLeadTimeDaysNo(FilterBeanOp op) {
	opLeadTimeDaysNo = op;
  }

  public FilterBeanOp getOpLeadTimeDaysNo() {
	return opLeadTimeDaysNo;
  }

  public void addLeadTimeDaysNo(Long  in) {
	colLeadTimeDaysNo.add(in);
  }

  public void addLeadTimeDaysNo(Collection in) {
	colLeadTimeDaysNo.addAll(in);
  }

  public Collection getLeadTimeDaysNoParams() {
	return colLeadTimeDaysNo;
  }

  public void setOpLeadTimeHoursNo(FilterBeanOp op) {
	opLeadTimeHoursNo = op;
  }

  public FilterBeanOp getOpLeadTimeHoursNo() {
	return opLeadTimeHoursNo;
  }

  public void addLeadTimeHoursNo(Long  in) {
	colLeadTimeHoursNo.add(in);
  }

  public void addLeadTimeHoursNo(Collection in) {
	colLeadTimeHoursNo.addAll(in);
  }

  public Collection getLeadTimeHoursNoParams() {
	return colLeadTimeHoursNo;
  }

  public void setOpLeadTimeMinutesNo(FilterBeanOp op) {
	opLeadTimeMinutesNo = op;
  }

  public FilterBeanOp getOpLeadTimeMinutesNo() {
	return opLeadTimeMinutesNo;
  }

  public void addLeadTimeMinutesNo(Long  in) {
	colLeadTimeMinutesNo.add(in);
  }

  public void addLeadTimeMinutesNo(Collection in) {
	colLeadTimeMinutesNo.addAll(in);
  }

  public Collection getLeadTimeMinutesNoParams() {
	return colLeadTimeMinutesNo;
  }

  public void setOpPlannerTx(FilterBeanOp op) {
	opPlannerTx = op;
  }

  public FilterBeanOp getOpPlannerTx() {
	return opPlannerTx;
  }

  /**
   * The text columns (planner, PO number, model year, engineering level) collect Strings; nothing
   * here trims or changes their case.
   */
  public void addPlannerTx(String  in) {
	colPlannerTx.add(in);
  }

  public void addPlannerTx(Collection in) {
	colPlannerTx.addAll(in);
  }

  public Collection getPlannerTxParams() {
	return colPlannerTx;
  }

  public void setOpDaysOfWeekCdNo(FilterBeanOp op) {
	opDaysOfWeekCdNo = op;
  }

  public FilterBeanOp getOpDaysOfWeekCdNo() {
	return opDaysOfWeekCdNo;
  }

  public void addDaysOfWeekCdNo(Long  in) {
	colDaysOfWeekCdNo.add(in);
  }

  public void addDaysOfWeekCdNo(Collection in) {
	colDaysOfWeekCdNo.addAll(in);
  }

  public Collection getDaysOfWeekCdNoParams() {
	return colDaysOfWeekCdNo;
  }

  public void setOpPoNoTx(FilterBeanOp op) {
	opPoNoTx = op;
  }

  public FilterBeanOp getOpPoNoTx() {
	return opPoNoTx;
  }

  public void addPoNoTx(String  in) {
	colPoNoTx.add(in);
  }

  public void addPoNoTx(Collection in) {
	colPoNoTx.addAll(in);
  }

  public Collection getPoNoTxParams() {
	return colPoNoTx;
  }

  public void setOpModelYearTx(FilterBeanOp op) {
	opModelYearTx = op;
  }

  public FilterBeanOp getOpModelYearTx() {
	return opModelYearTx;
  }

  public void addModelYearTx(String  in) {
	colModelYearTx.add(in);
  }

  public void addModelYearTx(Collection in) {
	colModelYearTx.addAll(in);
  }

  public Collection getModelYearTxParams() {
	return colModelYearTx;
  }

  public void setOpEngLevelTx(FilterBeanOp op) {
	opEngLevelTx = op;
  }

  public FilterBeanOp getOpEngLevelTx() {
	return opEngLevelTx;
  }

  public void addEngLevelTx(String  in) {
	colEngLevelTx.add(in);
  }

  public void addEngLevelTx(Collection in) {
	colEngLevelTx.addAll(in);
  }

  public Collection getEngLevelTxParams() {
	return colEngLevelTx;
  }

  /**
   * Restores only what this class declares; the single values inherited from the parent bean are
   * not touched, so toString can still list them after a reset.
   */
  public void resetOps() {

	// The operator is reset before its list is cleared for every column; the order within a pair
	// does not matter because neither step reads the other.
	opKbKanbanPartId = FilterBeanOp.IS_EQUAL;
	// clear empties the existing list in place, so any list previously returned by the matching
	// Params getter is emptied as well.
	colKbKanbanPartId.clear();

	opEzShipToId = FilterBeanOp.IS_EQUAL;
	colEzShipToId.clear();

	opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	colEzBuyerSupplierId.clear();

	opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
	colPtBuyerPartMstrId.clear();

	opCreateUserId = FilterBeanOp.IS_EQUAL;
	colCreateUserId.clear();

	opCreateTs = FilterBeanOp.IS_EQUAL;
	colCreateTs.clear();

	opUpdateUserId = FilterBeanOp.IS_EQUAL;
	colUpdateUserId.clear();

	opUpdateTs = FilterBeanOp.IS_EQUAL;
	colUpdateTs.clear();

	opPullLoopSizeAm = FilterBeanOp.IS_EQUAL;
	colPullLoopSizeAm.clear();

	opStandardPackAm = FilterBeanOp.IS_EQUAL;
	colStandardPackAm.clear();

	opMinimumSignalAm = FilterBeanOp.IS_EQUAL;
	colMinimumSignalAm.clear();

	opActiveYn = FilterBeanOp.IS_EQUAL;
	colActiveYn.clear();

	opLeadTimeDaysNo = FilterBeanOp.IS_EQUAL;
	colLeadTimeDaysNo.clear();

	opLeadTimeHoursNo = FilterBeanOp.IS_EQUAL;
	colLeadTimeHoursNo.clear();

	opLeadTimeMinutesNo = FilterBeanOp.IS_EQUAL;
	colLeadTimeMinutesNo.clear();

	opPlannerTx = FilterBeanOp.IS_EQUAL;
	colPlannerTx.clear();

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
   * Builds a one-line summary from the inherited single values and the operators. The value lists
   * are not printed, so values added only through the add methods never show up here.
   */
  public String toString() {
	// Every output starts with this prefix, and each included column appends an entry of the form
	// Name=[value];op=[opName], followed by a comma and a space.
	StringBuffer sb = new StringBuffer("KbKanbanPart filter:");

	// The part id is tested against -1L rather than null, so -1 counts as not set for this column.
	// A column is included when its value is set or when its operator is IS_NULL or IS_NOT_NULL,
	// because those two operators need no value.
	if (KbKanbanPartId != -1L  ||  opKbKanbanPartId.equals(FilterBeanOp.IS_NULL)  ||  opKbKanbanPartId.equals(FilterBeanOp.IS_NOT_NULL)) {
	  sb.append("KbKanbanPartId=[");  sb.append(getKbKanbanPartId());  sb.append("];op=[");  sb.append(opKbKanbanPartId.getOpName());  sb.append("], ");
	}
	// For a nullable column, any non-null value is printed even when the operator is the default
	// IS_EQUAL; a null value is printed only under a null test.
	if (EzShipToId != null  ||  opEzShipToId.equals(FilterBeanOp.IS_NULL)  ||  opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
	  sb.append("EzShipToId=[");  sb.append(getEzShipToId());  sb.append("];op=[");  sb.append(opEzShipToId.getOpName());  sb.append("], ");
	}
	if (EzBuyerSupplierId != null  ||  opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL)  ||  opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
	  sb.append("EzBuyerSupplierId=[");  sb.append(getEzBuyerSupplierId());  sb.append("];op=[");  sb.append(opEzBuyerSupplierId.getOpName());  sb.append("], ");
	}
	if (PtBuyerPartMstrId != null  ||  opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL)  ||  opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)) {
	  sb.append("PtBuyerPartMstrId=[");  sb.append(getPtBuyerPartMstrId());  sb.append("];op=[");  sb.append(opPtBuyerPartMstrId.getOpName());  sb.append("], ");
	}
	if (CreateUserId != null  ||  opCreateUserId.equals(FilterBeanOp.IS_NULL)  ||  opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
	  sb.append("CreateUserId=[");  sb.append(getCreateUserId());  sb.append("];op=[");  sb.append(opCreateUserId.getOpName());  sb.append("], ");
	}
	if (CreateTs != null  ||  opCreateTs.equals(FilterBeanOp.IS_NULL)  ||  opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
	  sb.append("CreateTs=[");  sb.append(getCreateTs());  sb.append("];op=[");  sb.append(opCreateTs.getOpName());  sb.append("], ");
	}
	if (UpdateUserId != null  ||  opUpdateUserId.equals(FilterBeanOp.IS_NULL)  ||  opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
	  sb.append("UpdateUserId=[");  sb.append(getUpdateUserId());  sb.append("];op=[");  sb.append(opUpdateUserId.getOpName());  sb.append("], ");
	}
	if (UpdateTs != null  ||  opUpdateTs.equals(FilterBeanOp.IS_NULL)  ||  opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
	  sb.append("UpdateTs=[");  sb.append(getUpdateTs());  sb.append("];op=[");  sb.append(opUpdateTs.getOpName());  sb.append("], ");
	}
	if (PullLoopSizeAm != null  ||  opPullLoopSizeAm.equals(FilterBeanOp.IS_NULL)  ||  opPullLoopSizeAm.equals(FilterBeanOp.IS_NOT_NULL)) {
	  sb.append("PullLoopSizeAm=[");  sb.append(getPullLoopSizeAm());  sb.append("];op=[");  sb.append(opPullLoopSizeAm.getOpName());  sb.append("], ");
	}
	if (StandardPackAm != null  ||  opStandardPackAm.equals(FilterBeanOp.IS_NULL)  ||  opStandardPackAm.equals(FilterBeanOp.IS_NOT_NULL)) {
	  sb.append("StandardPackAm=[");  sb.append(getStandardPackAm());  sb.append("];op=[");  sb.append(opStandardPackAm.getOpName());  sb.append("], ");
	}
	if (MinimumSignalAm != null  ||  opMinimumSignalAm.equals(FilterBeanOp.IS_NULL)  ||  opMinimumSignalAm.equals(FilterBeanOp.IS_NOT_NULL)) {
	  sb.append("MinimumSignalAm=[");  sb.append(getMinimumSignalAm());  sb.append("];op=[");  sb.append(opMinimumSignalAm.getOpName());  sb.append("], ");
	}
	// Worked case: if ActiveYn is null and opActiveYn is IS_NULL, the entry is still written, and
	// the value shown is whatever getActiveYn returns; a null return is appended as the text null.
	if (ActiveYn != null  ||  opActiveYn.equals(FilterBeanOp.IS_NULL)  ||  opActiveYn.equals(FilterBeanOp.IS_NOT_NULL)) {
	  sb.append("ActiveYn=[");  sb.append(getActiveYn());  sb.append("];op=[");  sb.append(opActiveYn.getOpName());  sb.append("], ");
	}
	if (LeadTimeDaysNo != null  ||  opLeadTimeDaysNo.equals(FilterBeanOp.IS_NULL)  ||  opLeadTimeDaysNo.equals(FilterBeanOp.IS_NOT_NULL)) {
	  sb.append("LeadTimeDaysNo=[");  sb.append(getLeadTimeDaysNo());  sb.append("];op=[");  sb.append(opLeadTimeDaysNo.getOpName());  sb.append("], ");
	}
	if (LeadTimeHoursNo != null  ||  opLeadTimeHoursNo.equals(FilterBeanOp.IS_NULL)  ||  opLeadTimeHoursNo.equals(FilterBeanOp.IS_NOT_NULL)) {
	  sb.append("LeadTimeHoursNo=[");  sb.append(getLeadTimeHoursNo());  sb.append("];op=[");  sb.append(opLeadTimeHoursNo.getOpName());  sb.append("], ");
	}
	if (LeadTimeMinutesNo != null  ||  opLeadTimeMinutesNo.equals(FilterBeanOp.IS_NULL)  ||  opLeadTimeMinutesNo.equals(FilterBeanOp.IS_NOT_NULL)) {
	  sb.append("LeadTimeMinutesNo=[");  sb.append(getLeadTimeMinutesNo());  sb.append("];op=[");  sb.append(opLeadTimeMinutesNo.getOpName());  sb.append("], ");
	}
	if (PlannerTx != null  ||  opPlannerTx.equals(FilterBeanOp.IS_NULL)  ||  opPlannerTx.equals(FilterBeanOp.IS_NOT_NULL)) {
	  sb.append("PlannerTx=[");  sb.append(getPlannerTx());  sb.append("];op=[");  sb.append(opPlannerTx.getOpName());  sb.append("], ");
	}
	if (DaysOfWeekCdNo != null  ||  opDaysOfWeekCdNo.equals(FilterBeanOp.IS_NULL)  ||  opDaysOfWeekCdNo.equals(FilterBeanOp.IS_NOT_NULL)) {
	  sb.append("DaysOfWeekCdNo=[");  sb.append(getDaysOfWeekCdNo());  sb.append("];op=[");  sb.append(opDaysOfWeekCdNo.getOpName());  sb.append("], ");
	}
	if (PoNoTx != null  ||  opPoNoTx.equals(FilterBeanOp.IS_NULL)  ||  opPoNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
	  sb.append("PoNoTx=[");  sb.append(getPoNoTx());  sb.append("];op=[");  sb.append(opPoNoTx.getOpName());  sb.append("], ");
	}
	if (ModelYearTx != null  ||  opModelYearTx.equals(FilterBeanOp.IS_NULL)  ||  opModelYearTx.equals(FilterBeanOp.IS_NOT_NULL)) {
	  sb.append("ModelYearTx=[");  sb.append(getModelYearTx());  sb.append("];op=[");  sb.append(opModelYearTx.getOpName());  sb.append("], ");
	}
	if (EngLevelTx != null  ||  opEngLevelTx.equals(FilterBeanOp.IS_NULL)  ||  opEngLevelTx.equals(FilterBeanOp.IS_NOT_NULL)) {
	  sb.append("EngLevelTx=[");  sb.append(getEngLevelTx());  sb.append("];op=[");  sb.append(opEngLevelTx.getOpName());  sb.append("], ");
	}
	// With no columns included, the result is the prefix followed directly by a period; otherwise
	// the period follows the trailing comma and space of the last entry.
	sb.append('.');
	return sb.toString();
  }
  /**
   * Equality is left wholly to the parent, so this method adds no comparison of the operators or
   * value lists.
   */
  public boolean equals(Object obj) {
	return super.equals(obj);
  }

  /**
   * Delegates to the parent in step with equals, so filters that the parent treats as equal also
   * hash alike.
   */
  public int hashCode() {
	return super.hashCode();
  }
}
