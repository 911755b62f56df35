/*
 * Holds filter criteria for the where clause built by RlCumMathingPullsignalViewDaoImpl. The
 * inherited bean fields give one value per column, and for each of the five columns this class
 * adds an operator and a list of extra values. The DAO sends a column's single value and its list
 * through the same operator, so one operator governs both. Operators start as IS_EQUAL and lists
 * start empty, and resetOps restores that state.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

public class RlCumMathingPullsignalViewFilterBean extends RlCumMathingPullsignalViewBean
{
  /**
   * Default operator for each column until a setOp call changes it or resetOps restores it.
   */
  protected FilterBeanOp opRlDemandId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opRlScheduleId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opPullSignalTx = FilterBeanOp.IS_EQUAL;

  /**
   * Values added to these lists are sent alongside the inherited single value, under the same
   * column operator.
   */
  protected Collection colRlDemandId = new ArrayList();
  protected Collection colEzFacilityId = new ArrayList();
  protected Collection colGwDocumentTypeId = new ArrayList();
  protected Collection colRlScheduleId = new ArrayList();
  protected Collection colPullSignalTx = new ArrayList();

  public void setOpRlDemandId(FilterBeanOp op)
  {
    opRlDemandId = op;
  }

  public FilterBeanOp getOpRlDemandId()
  {
    return opRlDemandId;
  }

  public void addRlDemandId(Long in) {
    colRlDemandId.add(in);
  }

  /**
   * Adds every element of the given collection; duplicates are kept, since the list is an
   * ArrayList.
   */
  public void addRlDemandId(Collection in) {
    colRlDemandId.addAll(in);
  }

  /**
   * Returns the list itself, so changes the caller makes also change this filter.
   */
  public Collection getRlDemandIdParams() {
    return colRlDemandId;
  }

  public void setOpEzFacilityId(FilterBeanOp op)
  {
    opEzFacilityId = op;
  }

  public FilterBeanOp getOpEzFacilityId()
  {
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

  public void setOpGwDocumentTypeId(FilterBeanOp op)
  {
    opGwDocumentTypeId = op;
  }

  public FilterBeanOp getOpGwDocumentTypeId()
  {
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

  public void setOpRlScheduleId(FilterBeanOp op)
  {
    opRlScheduleId = op;
  }

  public FilterBeanOp getOpRlScheduleId()
  {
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

  public void setOpPullSignalTx(FilterBeanOp op)
  {
    opPullSignalTx = op;
  }

  public FilterBeanOp getOpPullSignalTx()
  {
    return opPullSignalTx;
  }

  public void addPullSignalTx(String in) {
    colPullSignalTx.add(in);
  }

  public void addPullSignalTx(Collection in) {
    colPullSignalTx.addAll(in);
  }

  public Collection getPullSignalTxParams() {
    return colPullSignalTx;
  }

  /**
   * Clears only operators and lists; the inherited single values keep whatever was set.
   */
  public void resetOps()
  {
    opRlDemandId = FilterBeanOp.IS_EQUAL;

    colRlDemandId.clear();
    opEzFacilityId = FilterBeanOp.IS_EQUAL;

    colEzFacilityId.clear();
    opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;

    colGwDocumentTypeId.clear();
    opRlScheduleId = FilterBeanOp.IS_EQUAL;

    colRlScheduleId.clear();
    opPullSignalTx = FilterBeanOp.IS_EQUAL;

    colPullSignalTx.clear();
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer("RlCumMathingPullsignalView filter:");

    // A column is printed when it has a value or when its operator is IS_NULL or IS_NOT_NULL,
    // which need no value; list values are never printed. For example, with only RlDemandId 5 set,
    // the prefix is followed by "RlDemandId=[5];op=[", the operator name, and "], ".
    if ((RlDemandId != null) || (opRlDemandId.equals(FilterBeanOp.IS_NULL)) || (opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL)))
    {
      sb.append("RlDemandId=[");
      sb.append(getRlDemandId());
      sb.append("];op=[");
      sb.append(opRlDemandId.getOpName());
      sb.append("], ");
    }
    if ((EzFacilityId != null) || (opEzFacilityId.equals(FilterBeanOp.IS_NULL)) || (opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)))
    {
      sb.append("EzFacilityId=[");
      sb.append(getEzFacilityId());
      sb.append("];op=[");
      sb.append(opEzFacilityId.getOpName());
      sb.append("], ");
    }
    if ((GwDocumentTypeId != null) || (opGwDocumentTypeId.equals(FilterBeanOp.IS_NULL)) || (opGwDocumentTypeId.equals(FilterBeanOp.IS_NOT_NULL)))
    {
      sb.append("GwDocumentTypeId=[");
      sb.append(getGwDocumentTypeId());
      sb.append("];op=[");
      sb.append(opGwDocumentTypeId.getOpName());
      sb.append("], ");
    }
    if ((RlScheduleId != null) || (opRlScheduleId.equals(FilterBeanOp.IS_NULL)) || (opRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL)))
    {
      sb.append("RlScheduleId=[");
      sb.append(getRlScheduleId());
      sb.append("];op=[");
      sb.append(opRlScheduleId.getOpName());
      sb.append("], ");
    }
    if ((PullSignalTx != null) || (opPullSignalTx.equals(FilterBeanOp.IS_NULL)) || (opPullSignalTx.equals(FilterBeanOp.IS_NOT_NULL)))
    {
      sb.append("PullSignalTx=[");
      sb.append(getPullSignalTx());
      sb.append("];op=[");
      sb.append(opPullSignalTx.getOpName());
      sb.append("], ");
    }

    // The last field's trailing ", " stays in front of this period.
    sb.append('.');

    return sb.toString();
  }

  /**
   * Both equals and hashCode defer to the bean class; no operator or list field is compared in
   * this class.
   */
  public boolean equals(Object obj) {
    return super.equals(obj);
  }

  public int hashCode() {
    return super.hashCode();
  }
}
