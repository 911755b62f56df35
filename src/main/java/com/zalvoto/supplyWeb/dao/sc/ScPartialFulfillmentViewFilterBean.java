/*
 * Extends the view bean with per-column filter settings read by filterLoad and filterLoadCount.
 * Each column has the inherited single value, an operator, and a list of further values. Operators
 * start as IS_EQUAL and the lists start empty. For each column the DAO builds one condition from
 * the single value and one from the list, both using that column's operator. resetOps returns the
 * operators and lists to these defaults but leaves the inherited single values set.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>
 * FilterBean used to filter data in the SC_PARTIAL_FULFILLMENT_VIEW table.
 *
 */
public class ScPartialFulfillmentViewFilterBean extends ScPartialFulfillmentViewBean {

  //------------------------------------------------------------------------
  // ------- Parameters used for the 'where' clause in the filter load -----
  //------------------------------------------------------------------------
  protected FilterBeanOp opScShipperLineItemId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opRlDemandId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opRlScheduleId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opShipQtyNo = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;

  /**
   * Further values for each column, filled by the add methods and read by the DAO through the
   * get...Params methods.
   */
  protected Collection colScShipperLineItemId = new ArrayList();
  protected Collection colRlDemandId = new ArrayList();
  protected Collection colRlScheduleId = new ArrayList();
  protected Collection colShipQtyNo = new ArrayList();
  protected Collection colGwDocumentTypeId = new ArrayList();

  //------------------------------------------------------------------------
  //-------------------------- Operator Set/Get Function  ------------------
  //------------------------------------------------------------------------
  public void setOpScShipperLineItemId(FilterBeanOp op) {
    opScShipperLineItemId = op;
  }

  public FilterBeanOp getOpScShipperLineItemId() {
    return opScShipperLineItemId;
  }

  /**
   * Values are appended, so duplicates are kept and each call adds to the earlier values until
   * resetOps.
   */
  public void addScShipperLineItemId(Long in) {
    colScShipperLineItemId.add(in);
  }

  /**
   * Adds every element of the given collection; a null collection makes ArrayList.addAll throw
   * NullPointerException.
   */
  public void addScShipperLineItemId(Collection in) {
    colScShipperLineItemId.addAll(in);
  }

  /**
   * Returns the live list, not a copy, so changes made through it alter this filter.
   */
  public Collection getScShipperLineItemIdParams() {
    return colScShipperLineItemId;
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

  public void setOpShipQtyNo(FilterBeanOp op) {
    opShipQtyNo = op;
  }

  public FilterBeanOp getOpShipQtyNo() {
    return opShipQtyNo;
  }

  /**
   * Takes Double, matching the Double the DAO reads for this column, while the id columns take
   * Long.
   */
  public void addShipQtyNo(Double in) {
    colShipQtyNo.add(in);
  }

  public void addShipQtyNo(Collection in) {
    colShipQtyNo.addAll(in);
  }

  public Collection getShipQtyNoParams() {
    return colShipQtyNo;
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

  /**
   * Used to quickly reset the ops (used when the caller wants to re-use the same object).
   */
  public void resetOps() {
    opScShipperLineItemId = FilterBeanOp.IS_EQUAL;
    colScShipperLineItemId.clear();
    opRlDemandId = FilterBeanOp.IS_EQUAL;
    colRlDemandId.clear();
    opRlScheduleId = FilterBeanOp.IS_EQUAL;
    colRlScheduleId.clear();
    opShipQtyNo = FilterBeanOp.IS_EQUAL;
    colShipQtyNo.clear();
    opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
    colGwDocumentTypeId.clear();
  }

  //------------------------------------------------------------------------
  //--------------------------- Debug Methods ------------------------------
  //------------------------------------------------------------------------

  public String toString() {
    // A column is printed only if its single value is set or its operator is IS_NULL or
    // IS_NOT_NULL, so a null check shows even with no value; the list values are never printed.
    StringBuffer sb = new StringBuffer("ScPartialFulfillmentView filter:");
    if (ScShipperLineItemId != null ||
        opScShipperLineItemId.equals(FilterBeanOp.IS_NULL) ||
        opScShipperLineItemId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("ScShipperLineItemId=[");
      sb.append(this.getScShipperLineItemId());
      sb.append("];op=[");
      sb.append(opScShipperLineItemId.getOpName());
      sb.append("], ");
    }
    if (RlDemandId != null ||
        opRlDemandId.equals(FilterBeanOp.IS_NULL) ||
        opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("RlDemandId=[");
      sb.append(this.getRlDemandId());
      sb.append("];op=[");
      sb.append(opRlDemandId.getOpName());
      sb.append("], ");
    }
    if (RlScheduleId != null ||
        opRlScheduleId.equals(FilterBeanOp.IS_NULL) ||
        opRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("RlScheduleId=[");
      sb.append(this.getRlScheduleId());
      sb.append("];op=[");
      sb.append(opRlScheduleId.getOpName());
      sb.append("], ");
    }
    if (ShipQtyNo != null ||
        opShipQtyNo.equals(FilterBeanOp.IS_NULL) ||
        opShipQtyNo.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("ShipQtyNo=[");
      sb.append(this.getShipQtyNo());
      sb.append("];op=[");
      sb.append(opShipQtyNo.getOpName());
      sb.append("], ");
    }
    if (GwDocumentTypeId != null ||
        opGwDocumentTypeId.equals(FilterBeanOp.IS_NULL) ||
        opGwDocumentTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("GwDocumentTypeId=[");
      sb.append(this.getGwDocumentTypeId());
      sb.append("];op=[");
      sb.append(opGwDocumentTypeId.getOpName());
      sb.append("], ");
    }
    // The trailing dot is added even when no column qualifies, which leaves just the prefix
    // followed by the dot.
    sb.append('.');
    return sb.toString();
  }

  public boolean equals(Object obj) {
    // Equality and hashing come from the view bean alone, so two filters that differ only in
    // operators or lists are equal.
    return super.equals(obj);
  }
  public int hashCode() {
    return super.hashCode();
  }

}
