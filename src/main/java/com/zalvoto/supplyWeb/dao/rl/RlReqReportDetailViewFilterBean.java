/*
 * Filter criteria for queries over the requirement report detail view, built on the inherited view
 * bean whose single-valued fields hold one comparison value per column. For each of its 18 columns
 * it adds an operator that starts at IS_EQUAL and a list that collects extra parameter values.
 * Callers set the inherited value and the operator, or fill the list, then read them back through
 * the getOp and Params getters. resetOps puts all 18 operator and list pairs back to their
 * starting state. toString renders only the columns that carry a condition. Flex-field values sit
 * in a separate list that is created on first use.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The inherited fields, such as RlDemandId, are the single comparison values that toString reads.
 * This subclass adds one operator and one parameter list per column, plus the FlexFieldBeanSupport
 * methods.
 */
public class RlReqReportDetailViewFilterBean extends RlReqReportDetailViewBean implements FlexFieldBeanSupport {

  /**
   * Each operator starts as IS_EQUAL, and resetOps sets it back to that. None may be null, because
   * toString calls equals or getOpName on every one of them.
   */
  protected FilterBeanOp opRlDemandId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opRlRequirementId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opRlScheduleId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opRlRequirementTypeId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opRlRequirementFrequencyId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opAcceptedYn = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opManualYn = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opRequiredQty = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opStartTs = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEndTs = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opPullSignalTx = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opRequirementTypeSn = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opRequirementFrequencySn = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opRequirementTypeNmTcd = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opRequirementFrequencyNmTcd = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opOpenQty = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opCumRequiredQty = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opFfValueCd = FilterBeanOp.IS_EQUAL;
  /**
   * The parameter lists start empty. Each is an ArrayList, so it keeps insertion order and
   * duplicates. They are raw Collections, so nothing checks the element type beyond the typed
   * single-value add overloads.
   */
  protected Collection colRlDemandId = new ArrayList();
  protected Collection colRlRequirementId = new ArrayList();
  protected Collection colRlScheduleId = new ArrayList();
  protected Collection colRlRequirementTypeId = new ArrayList();
  protected Collection colRlRequirementFrequencyId = new ArrayList();
  protected Collection colAcceptedYn = new ArrayList();
  protected Collection colManualYn = new ArrayList();
  protected Collection colRequiredQty = new ArrayList();
  protected Collection colStartTs = new ArrayList();
  protected Collection colEndTs = new ArrayList();
  protected Collection colPullSignalTx = new ArrayList();
  protected Collection colRequirementTypeSn = new ArrayList();
  protected Collection colRequirementFrequencySn = new ArrayList();
  protected Collection colRequirementTypeNmTcd = new ArrayList();
  protected Collection colRequirementFrequencyNmTcd = new ArrayList();
  protected Collection colOpenQty = new ArrayList();
  protected Collection colCumRequiredQty = new ArrayList();
  protected Collection colFfValueCd = new ArrayList();

  /**
   * No null check is made here. A null operator makes toString throw NullPointerException whatever
   * the inherited RlDemandId holds: with a value set, getOpName is called on null, and without
   * one, equals is.
   */
  public void setOpRlDemandId(FilterBeanOp op)
  {
    this.opRlDemandId = op;
  }
  public FilterBeanOp getOpRlDemandId() {
    return this.opRlDemandId;
  }
  /**
   * Appends one id to the list. Null and repeated values are kept as given. toString never prints
   * this list.
   */
  public void addRlDemandId(java.lang.Long in) {
    this.colRlDemandId.add(in);
  }
  /**
   * Appends every element in the argument's iteration order. A null argument throws
   * NullPointerException from ArrayList.addAll. Elements of any type are accepted, so a list of
   * strings passes unchecked.
   */
  public void addRlDemandId(Collection in) {
    this.colRlDemandId.addAll(in);
  }
  /**
   * Returns the internal list itself, not a copy. Changes the caller makes alter the filter, and a
   * later resetOps empties the list the caller still holds.
   */
  public Collection getRlDemandIdParams() {
    return this.colRlDemandId;
  }
  /**
   * Follows the same operator, list and getter pattern as RlDemandId, applied to the requirement
   * id column.
   */
  public void setOpRlRequirementId(FilterBeanOp op)
  {
    this.opRlRequirementId = op;
  }
  public FilterBeanOp getOpRlRequirementId() {
    return this.opRlRequirementId;
  }
  public void addRlRequirementId(java.lang.Long in) {
    this.colRlRequirementId.add(in);
  }
  public void addRlRequirementId(Collection in) {
    this.colRlRequirementId.addAll(in);
  }
  public Collection getRlRequirementIdParams() {
    return this.colRlRequirementId;
  }
  public void setOpRlScheduleId(FilterBeanOp op)
  {
    this.opRlScheduleId = op;
  }
  public FilterBeanOp getOpRlScheduleId() {
    return this.opRlScheduleId;
  }
  public void addRlScheduleId(java.lang.Long in) {
    this.colRlScheduleId.add(in);
  }
  public void addRlScheduleId(Collection in) {
    this.colRlScheduleId.addAll(in);
  }
  public Collection getRlScheduleIdParams() {
    return this.colRlScheduleId;
  }
  public void setOpRlRequirementTypeId(FilterBeanOp op)
  {
    this.opRlRequirementTypeId = op;
  }
  public FilterBeanOp getOpRlRequirementTypeId() {
    return this.opRlRequirementTypeId;
  }
  public void addRlRequirementTypeId(java.lang.Long in) {
    this.colRlRequirementTypeId.add(in);
  }
  public void addRlRequirementTypeId(Collection in) {
    this.colRlRequirementTypeId.addAll(in);
  }
  public Collection getRlRequirementTypeIdParams() {
    return this.colRlRequirementTypeId;
  }
  public void setOpRlRequirementFrequencyId(FilterBeanOp op)
  {
    this.opRlRequirementFrequencyId = op;
  }
  public FilterBeanOp getOpRlRequirementFrequencyId() {
    return this.opRlRequirementFrequencyId;
  }
  public void addRlRequirementFrequencyId(java.lang.Long in) {
    this.colRlRequirementFrequencyId.add(in);
  }
  public void addRlRequirementFrequencyId(Collection in) {
    this.colRlRequirementFrequencyId.addAll(in);
  }
  public Collection getRlRequirementFrequencyIdParams() {
    return this.colRlRequirementFrequencyId;
  }
  /**
   * Boolean column. Its list is filled through the Boolean or Collection overloads of
   * addAcceptedYn.
   */
  public void setOpAcceptedYn(FilterBeanOp op)
  {
    this.opAcceptedYn = op;
  }
  public FilterBeanOp getOpAcceptedYn() {
    return this.opAcceptedYn;
  }
  /**
   * A null Boolean is stored as an element like any other value.
   */
  public void addAcceptedYn(java.lang.Boolean in) {
    this.colAcceptedYn.add(in);
  }
  public void addAcceptedYn(Collection in) {
    this.colAcceptedYn.addAll(in);
  }
  public Collection getAcceptedYnParams() {
    return this.colAcceptedYn;
  }
  public void setOpManualYn(FilterBeanOp op)
  {
    this.opManualYn = op;
  }
  public FilterBeanOp getOpManualYn() {
    return this.opManualYn;
  }
  public void addManualYn(java.lang.Boolean in) {
    this.colManualYn.add(in);
  }
  public void addManualYn(Collection in) {
    this.colManualYn.addAll(in);
  }
  public Collection getManualYnParams() {
    return this.colManualYn;
  }
  public void setOpRequiredQty(FilterBeanOp op)
  {
    this.opRequiredQty = op;
  }
  public FilterBeanOp getOpRequiredQty() {
    return this.opRequiredQty;
  }
  /**
   * Double values are stored boxed, and list entries are kept as given without rounding.
   */
  public void addRequiredQty(java.lang.Double in) {
    this.colRequiredQty.add(in);
  }
  public void addRequiredQty(Collection in) {
    this.colRequiredQty.addAll(in);
  }
  public Collection getRequiredQtyParams() {
    return this.colRequiredQty;
  }
  public void setOpStartTs(FilterBeanOp op)
  {
    this.opStartTs = op;
  }
  public FilterBeanOp getOpStartTs() {
    return this.opStartTs;
  }
  /**
   * Timestamp columns take EzDate values. The list stores the reference passed in.
   */
  public void addStartTs(EzDate in) {
    this.colStartTs.add(in);
  }
  public void addStartTs(Collection in) {
    this.colStartTs.addAll(in);
  }
  public Collection getStartTsParams() {
    return this.colStartTs;
  }
  public void setOpEndTs(FilterBeanOp op)
  {
    this.opEndTs = op;
  }
  public FilterBeanOp getOpEndTs() {
    return this.opEndTs;
  }
  public void addEndTs(EzDate in) {
    this.colEndTs.add(in);
  }
  public void addEndTs(Collection in) {
    this.colEndTs.addAll(in);
  }
  public Collection getEndTsParams() {
    return this.colEndTs;
  }
  public void setOpPullSignalTx(FilterBeanOp op)
  {
    this.opPullSignalTx = op;
  }
  public FilterBeanOp getOpPullSignalTx() {
    return this.opPullSignalTx;
  }
  /**
   * String values are appended unchanged. An empty string counts as a separate entry from null.
   */
  public void addPullSignalTx(java.lang.String in) {
    this.colPullSignalTx.add(in);
  }
  public void addPullSignalTx(Collection in) {
    this.colPullSignalTx.addAll(in);
  }
  public Collection getPullSignalTxParams() {
    return this.colPullSignalTx;
  }
  public void setOpRequirementTypeSn(FilterBeanOp op)
  {
    this.opRequirementTypeSn = op;
  }
  public FilterBeanOp getOpRequirementTypeSn() {
    return this.opRequirementTypeSn;
  }
  public void addRequirementTypeSn(java.lang.String in) {
    this.colRequirementTypeSn.add(in);
  }
  public void addRequirementTypeSn(Collection in) {
    this.colRequirementTypeSn.addAll(in);
  }
  public Collection getRequirementTypeSnParams() {
    return this.colRequirementTypeSn;
  }
  public void setOpRequirementFrequencySn(FilterBeanOp op)
  {
    this.opRequirementFrequencySn = op;
  }
  public FilterBeanOp getOpRequirementFrequencySn() {
    return this.opRequirementFrequencySn;
  }
  public void addRequirementFrequencySn(java.lang.String in) {
    this.colRequirementFrequencySn.add(in);
  }
  public void addRequirementFrequencySn(Collection in) {
    this.colRequirementFrequencySn.addAll(in);
  }
  public Collection getRequirementFrequencySnParams() {
    return this.colRequirementFrequencySn;
  }
  public void setOpRequirementTypeNmTcd(FilterBeanOp op)
  {
    this.opRequirementTypeNmTcd = op;
  }
  public FilterBeanOp getOpRequirementTypeNmTcd() {
    return this.opRequirementTypeNmTcd;
  }
  /**
   * This name-code column takes Long values, unlike the String-typed Sn columns above it.
   */
  public void addRequirementTypeNmTcd(java.lang.Long in) {
    this.colRequirementTypeNmTcd.add(in);
  }
  public void addRequirementTypeNmTcd(Collection in) {
    this.colRequirementTypeNmTcd.addAll(in);
  }
  public Collection getRequirementTypeNmTcdParams() {
    return this.colRequirementTypeNmTcd;
  }
  public void setOpRequirementFrequencyNmTcd(FilterBeanOp op)
  {
    this.opRequirementFrequencyNmTcd = op;
  }
  public FilterBeanOp getOpRequirementFrequencyNmTcd() {
    return this.opRequirementFrequencyNmTcd;
  }
  public void addRequirementFrequencyNmTcd(java.lang.Long in) {
    this.colRequirementFrequencyNmTcd.add(in);
  }
  public void addRequirementFrequencyNmTcd(Collection in) {
    this.colRequirementFrequencyNmTcd.addAll(in);
  }
  public Collection getRequirementFrequencyNmTcdParams() {
    return this.colRequirementFrequencyNmTcd;
  }
  public void setOpOpenQty(FilterBeanOp op)
  {
    this.opOpenQty = op;
  }
  public FilterBeanOp getOpOpenQty() {
    return this.opOpenQty;
  }
  /**
   * Open quantity uses the same Double handling as RequiredQty.
   */
  public void addOpenQty(java.lang.Double in) {
    this.colOpenQty.add(in);
  }
  public void addOpenQty(Collection in) {
    this.colOpenQty.addAll(in);
  }
  public Collection getOpenQtyParams() {
    return this.colOpenQty;
  }
  public void setOpCumRequiredQty(FilterBeanOp op)
  {
    this.opCumRequiredQty = op;
  }
  public FilterBeanOp getOpCumRequiredQty() {
    return this.opCumRequiredQty;
  }
  public void addCumRequiredQty(java.lang.Double in) {
    this.colCumRequiredQty.add(in);
  }
  public void addCumRequiredQty(Collection in) {
    this.colCumRequiredQty.addAll(in);
  }
  public Collection getCumRequiredQtyParams() {
    return this.colCumRequiredQty;
  }
  public void setOpFfValueCd(FilterBeanOp op)
  {
    this.opFfValueCd = op;
  }
  public FilterBeanOp getOpFfValueCd() {
    return this.opFfValueCd;
  }
  /**
   * Long here is java.lang.Long, the same type as the fully qualified overloads above.
   */
  public void addFfValueCd(Long in) {
    this.colFfValueCd.add(in);
  }
  public void addFfValueCd(Collection in) {
    this.colFfValueCd.addAll(in);
  }
  public Collection getFfValueCdParams() {
    return this.colFfValueCd;
  }
  /**
   * Each of the 18 columns gets its operator set back to IS_EQUAL and its list cleared in place.
   * Lists held by callers therefore become empty too. The inherited single values and flxFieldColl
   * are left untouched. For example, after setOpStartTs with some operator and two addStartTs
   * calls, this leaves opStartTs at IS_EQUAL and getStartTsParams empty, while StartTs still
   * prints if it was set.
   */
  public void resetOps() {
    this.opRlDemandId = FilterBeanOp.IS_EQUAL;
    this.colRlDemandId.clear();
    this.opRlRequirementId = FilterBeanOp.IS_EQUAL;
    this.colRlRequirementId.clear();
    this.opRlScheduleId = FilterBeanOp.IS_EQUAL;
    this.colRlScheduleId.clear();
    this.opRlRequirementTypeId = FilterBeanOp.IS_EQUAL;
    this.colRlRequirementTypeId.clear();
    this.opRlRequirementFrequencyId = FilterBeanOp.IS_EQUAL;
    this.colRlRequirementFrequencyId.clear();
    this.opAcceptedYn = FilterBeanOp.IS_EQUAL;
    this.colAcceptedYn.clear();
    this.opManualYn = FilterBeanOp.IS_EQUAL;
    this.colManualYn.clear();
    this.opRequiredQty = FilterBeanOp.IS_EQUAL;
    this.colRequiredQty.clear();
    this.opStartTs = FilterBeanOp.IS_EQUAL;
    this.colStartTs.clear();
    this.opEndTs = FilterBeanOp.IS_EQUAL;
    this.colEndTs.clear();
    this.opPullSignalTx = FilterBeanOp.IS_EQUAL;
    this.colPullSignalTx.clear();
    this.opRequirementTypeSn = FilterBeanOp.IS_EQUAL;
    this.colRequirementTypeSn.clear();
    this.opRequirementFrequencySn = FilterBeanOp.IS_EQUAL;
    this.colRequirementFrequencySn.clear();
    this.opRequirementTypeNmTcd = FilterBeanOp.IS_EQUAL;
    this.colRequirementTypeNmTcd.clear();
    this.opRequirementFrequencyNmTcd = FilterBeanOp.IS_EQUAL;
    this.colRequirementFrequencyNmTcd.clear();
    this.opOpenQty = FilterBeanOp.IS_EQUAL;
    this.colOpenQty.clear();
    this.opCumRequiredQty = FilterBeanOp.IS_EQUAL;
    this.colCumRequiredQty.clear();
    this.opFfValueCd = FilterBeanOp.IS_EQUAL;
    this.colFfValueCd.clear();
  }
  /**
   * Lists only the columns that carry a condition, in the fixed field order below. It shows the
   * inherited single value and the operator name but never the parameter lists.
   */
  public String toString() {
    StringBuffer sb = new StringBuffer("RlReqReportDetailView filter:");
    // A column counts as active when its inherited value is non-null, or when its operator is
    // IS_NULL or IS_NOT_NULL, since those operators need no value. With IS_NULL and no value set,
    // the output contains "RlDemandId=[null];op=[" followed by the operator name.
    if ((this.RlDemandId != null) || (this.opRlDemandId.equals(FilterBeanOp.IS_NULL)) || (this.opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL)))
    {
      sb.append("RlDemandId=[");
      // Reads the value back through the inherited getter. StringBuffer.append renders a null
      // result as the text "null".
      sb.append(getRlDemandId());
      sb.append("];op=[");
      sb.append(this.opRlDemandId.getOpName());
      sb.append("], ");
    }
    if ((this.RlRequirementId != null) || (this.opRlRequirementId.equals(FilterBeanOp.IS_NULL)) || (this.opRlRequirementId.equals(FilterBeanOp.IS_NOT_NULL)))
    {
      sb.append("RlRequirementId=[");
      sb.append(getRlRequirementId());
      sb.append("];op=[");
      sb.append(this.opRlRequirementId.getOpName());
      sb.append("], ");
    }
    if ((this.RlScheduleId != null) || (this.opRlScheduleId.equals(FilterBeanOp.IS_NULL)) || (this.opRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL)))
    {
      sb.append("RlScheduleId=[");
      sb.append(getRlScheduleId());
      sb.append("];op=[");
      sb.append(this.opRlScheduleId.getOpName());
      sb.append("], ");
    }
    if ((this.RlRequirementTypeId != null) || (this.opRlRequirementTypeId.equals(FilterBeanOp.IS_NULL)) || (this.opRlRequirementTypeId.equals(FilterBeanOp.IS_NOT_NULL)))
    {
      sb.append("RlRequirementTypeId=[");
      sb.append(getRlRequirementTypeId());
      sb.append("];op=[");
      sb.append(this.opRlRequirementTypeId.getOpName());
      sb.append("], ");
    }
    if ((this.RlRequirementFrequencyId != null) || (this.opRlRequirementFrequencyId.equals(FilterBeanOp.IS_NULL)) || (this.opRlRequirementFrequencyId.equals(FilterBeanOp.IS_NOT_NULL)))
    {
      sb.append("RlRequirementFrequencyId=[");
      sb.append(getRlRequirementFrequencyId());
      sb.append("];op=[");
      sb.append(this.opRlRequirementFrequencyId.getOpName());
      sb.append("], ");
    }
    if ((this.AcceptedYn != null) || (this.opAcceptedYn.equals(FilterBeanOp.IS_NULL)) || (this.opAcceptedYn.equals(FilterBeanOp.IS_NOT_NULL)))
    {
      sb.append("AcceptedYn=[");
      sb.append(getAcceptedYn());
      sb.append("];op=[");
      sb.append(this.opAcceptedYn.getOpName());
      sb.append("], ");
    }
    if ((this.ManualYn != null) || (this.opManualYn.equals(FilterBeanOp.IS_NULL)) || (this.opManualYn.equals(FilterBeanOp.IS_NOT_NULL)))
    {
      sb.append("ManualYn=[");
      sb.append(getManualYn());
      sb.append("];op=[");
      sb.append(this.opManualYn.getOpName());
      sb.append("], ");
    }
    if ((this.RequiredQty != null) || (this.opRequiredQty.equals(FilterBeanOp.IS_NULL)) || (this.opRequiredQty.equals(FilterBeanOp.IS_NOT_NULL)))
    {
      sb.append("RequiredQty=[");
      sb.append(getRequiredQty());
      sb.append("];op=[");
      sb.append(this.opRequiredQty.getOpName());
      sb.append("], ");
    }
    // Prints the EzDate through its own toString.
    if ((this.StartTs != null) || (this.opStartTs.equals(FilterBeanOp.IS_NULL)) || (this.opStartTs.equals(FilterBeanOp.IS_NOT_NULL)))
    {
      sb.append("StartTs=[");
      sb.append(getStartTs());
      sb.append("];op=[");
      sb.append(this.opStartTs.getOpName());
      sb.append("], ");
    }
    if ((this.EndTs != null) || (this.opEndTs.equals(FilterBeanOp.IS_NULL)) || (this.opEndTs.equals(FilterBeanOp.IS_NOT_NULL)))
    {
      sb.append("EndTs=[");
      sb.append(getEndTs());
      sb.append("];op=[");
      sb.append(this.opEndTs.getOpName());
      sb.append("], ");
    }
    if ((this.PullSignalTx != null) || (this.opPullSignalTx.equals(FilterBeanOp.IS_NULL)) || (this.opPullSignalTx.equals(FilterBeanOp.IS_NOT_NULL)))
    {
      sb.append("PullSignalTx=[");
      sb.append(getPullSignalTx());
      sb.append("];op=[");
      sb.append(this.opPullSignalTx.getOpName());
      sb.append("], ");
    }
    if ((this.RequirementTypeSn != null) || (this.opRequirementTypeSn.equals(FilterBeanOp.IS_NULL)) || (this.opRequirementTypeSn.equals(FilterBeanOp.IS_NOT_NULL)))
    {
      sb.append("RequirementTypeSn=[");
      sb.append(getRequirementTypeSn());
      sb.append("];op=[");
      sb.append(this.opRequirementTypeSn.getOpName());
      sb.append("], ");
    }
    if ((this.RequirementFrequencySn != null) || (this.opRequirementFrequencySn.equals(FilterBeanOp.IS_NULL)) || (this.opRequirementFrequencySn.equals(FilterBeanOp.IS_NOT_NULL)))
    {
      sb.append("RequirementFrequencySn=[");
      sb.append(getRequirementFrequencySn());
      sb.append("];op=[");
      sb.append(this.opRequirementFrequencySn.getOpName());
      sb.append("], ");
    }
    if ((this.RequirementTypeNmTcd != null) || (this.opRequirementTypeNmTcd.equals(FilterBeanOp.IS_NULL)) || (this.opRequirementTypeNmTcd.equals(FilterBeanOp.IS_NOT_NULL)))
    {
      sb.append("RequirementTypeNmTcd=[");
      sb.append(getRequirementTypeNmTcd());
      sb.append("];op=[");
      sb.append(this.opRequirementTypeNmTcd.getOpName());
      sb.append("], ");
    }
    if ((this.RequirementFrequencyNmTcd != null) || (this.opRequirementFrequencyNmTcd.equals(FilterBeanOp.IS_NULL)) || (this.opRequirementFrequencyNmTcd.equals(FilterBeanOp.IS_NOT_NULL)))
    {
      sb.append("RequirementFrequencyNmTcd=[");
      sb.append(getRequirementFrequencyNmTcd());
      sb.append("];op=[");
      sb.append(this.opRequirementFrequencyNmTcd.getOpName());
      sb.append("], ");
    }
    if ((this.OpenQty != null) || (this.opOpenQty.equals(FilterBeanOp.IS_NULL)) || (this.opOpenQty.equals(FilterBeanOp.IS_NOT_NULL)))
    {
      sb.append("OpenQty=[");
      sb.append(getOpenQty());
      sb.append("];op=[");
      sb.append(this.opOpenQty.getOpName());
      sb.append("], ");
    }
    if ((this.CumRequiredQty != null) || (this.opCumRequiredQty.equals(FilterBeanOp.IS_NULL)) || (this.opCumRequiredQty.equals(FilterBeanOp.IS_NOT_NULL)))
    {
      sb.append("CumRequiredQty=[");
      sb.append(getCumRequiredQty());
      sb.append("];op=[");
      sb.append(this.opCumRequiredQty.getOpName());
      sb.append("], ");
    }
    // The flex-field code column follows the same test. The separate flex-field list is not
    // printed.
    if ((this.FfValueCd != null) || (this.opFfValueCd.equals(FilterBeanOp.IS_NULL)) || (this.opFfValueCd.equals(FilterBeanOp.IS_NOT_NULL)))
    {
      sb.append("FfValueCd=[");
      sb.append(getFfValueCd());
      sb.append("];op=[");
      sb.append(this.opFfValueCd.getOpName());
      sb.append("], ");
    }
    // The period is added after the last ", " separator. With no active column the result is just
    // the prefix followed by the period, and there is no space after "filter:".
    sb.append('.');
    return sb.toString();
  }
  /**
   * Equality comes only from the superclass. Two filters with the same inherited values are equal
   * even if their operators, parameter lists or flex fields differ.
   */
  public boolean equals(Object obj)
  {
    return super.equals(obj);
  }
  /**
   * Also delegated to the superclass, so it stays consistent with equals above.
   */
  public int hashCode() {
    return super.hashCode();
  }
  /**
   * Stays null until addFfValue or addFfValues(Collection) assigns a list.
   */
  protected Collection flxFieldColl = null;

  /**
   * Returns null while no flex value has been added. Otherwise it returns the stored list itself,
   * so callers must check for null before iterating.
   */
  public Collection getFlexFields()
  {
    return this.flxFieldColl;
  }

  /**
   * Appends to whichever list is current. That includes a collection handed in earlier through
   * addFfValues(Collection), so that caller's collection grows too.
   */
  public void addFfValue(FlexFieldValue ffValue)
  {
    // the collection is only created once a first value is added
    if (this.flxFieldColl == null) {
      this.flxFieldColl = new ArrayList();
    }
    this.flxFieldColl.add(ffValue);
  }

  /**
   * Replaces the current list with the caller's collection rather than merging into it, and
   * previously added values are dropped. Passing null puts the bean back into the lazy state,
   * where the next addFfValue creates a fresh ArrayList.
   */
  public void addFfValues(Collection ffValue)
  {
    this.flxFieldColl = ffValue;
  }

  public void removeFfValue(long ffCode)
  {
  }

  public void addFfValues(FlexFieldBeanSupport beanSupport)
  {
  }
}
