/*
 * Holds the filter constraints for the in-transit coverage view. For each of fourteen columns it
 * keeps a comparison operator, defaulting to IS_EQUAL, and an ordered list of parameter values,
 * alongside the single values inherited from EmcInTransitCoverageViewBean. Callers pick an
 * operator with a setOp method, add one value or a whole collection with the add methods, and read
 * both back through the getOp and Params getters. resetOps returns every operator to IS_EQUAL and
 * empties every list, so one instance can be reused for a new query. toString describes only the
 * inherited single values and the operators, never the lists, and equality and hashing come from
 * the superclass alone.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The lists are raw Collection types holding Long, String, EzDate or Double values, so adding to
 * them would raise unchecked warnings without this annotation.
 */
@SuppressWarnings("unchecked")
public class EmcInTransitCoverageViewFilterBean extends EmcInTransitCoverageViewBean {
  /**
   * Operator paired with colEzBuyerId. It starts at IS_EQUAL and resetOps puts it back there, so
   * an untouched filter compares by equality.
   */
  protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
  /**
   * Values for the EzBuyerId constraint, kept in insertion order with duplicates, since this is an
   * ArrayList. It is created once here and afterwards only cleared, never replaced.
   */
  protected Collection colEzBuyerId = new ArrayList();

  /**
   * A null operator is accepted here, but toString calls equals on this field whenever the
   * inherited EzBuyerId is null, and that call would then throw NullPointerException.
   */
  public void setOpEzBuyerId(FilterBeanOp op) {
    this.opEzBuyerId = op;
  }

  /**
   * Returns the current operator; together with getEzBuyerIdParams it gives the pair that forms
   * this column's constraint.
   */
  public FilterBeanOp getOpEzBuyerId() {
    return this.opEzBuyerId;
  }

  /**
   * Appends one value at the end of the list; a null Long is stored as is, because ArrayList
   * accepts null elements.
   */
  public void addEzBuyerId(Long in) {
    this.colEzBuyerId.add(in);
  }

  /**
   * Copies every element of the given collection onto the end of the list. Passing null throws
   * NullPointerException from ArrayList.addAll. Element types are not checked, so anything in the
   * collection is added.
   */
  public void addEzBuyerId(Collection in) {
    this.colEzBuyerId.addAll(in);
  }

  /**
   * Returns the live list, not a copy, so changes the caller makes to it change this filter and
   * are wiped out by resetOps.
   */
  public Collection getEzBuyerIdParams() {
    return this.colEzBuyerId;
  }

  /**
   * The facility, demand, shipper line item and shipper header pairs follow the same pattern as
   * the buyer pair: an operator defaulting to IS_EQUAL and a list of Long values.
   */
  protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
  protected Collection colEzFacilityId = new ArrayList();

  public void setOpEzFacilityId(FilterBeanOp op) {
    this.opEzFacilityId = op;
  }

  public FilterBeanOp getOpEzFacilityId() {
    return this.opEzFacilityId;
  }

  public void addEzFacilityId(Long in) {
    this.colEzFacilityId.add(in);
  }

  public void addEzFacilityId(Collection in) {
    this.colEzFacilityId.addAll(in);
  }

  public Collection getEzFacilityIdParams() {
    return this.colEzFacilityId;
  }

  protected FilterBeanOp opRlDemandId = FilterBeanOp.IS_EQUAL;
  protected Collection colRlDemandId = new ArrayList();

  public void setOpRlDemandId(FilterBeanOp op) {
    this.opRlDemandId = op;
  }

  public FilterBeanOp getOpRlDemandId() {
    return this.opRlDemandId;
  }

  public void addRlDemandId(Long in) {
    this.colRlDemandId.add(in);
  }

  public void addRlDemandId(Collection in) {
    this.colRlDemandId.addAll(in);
  }

  public Collection getRlDemandIdParams() {
    return this.colRlDemandId;
  }

  protected FilterBeanOp opScShipperLineItemId = FilterBeanOp.IS_EQUAL;
  protected Collection colScShipperLineItemId = new ArrayList();

  public void setOpScShipperLineItemId(FilterBeanOp op) {
    this.opScShipperLineItemId = op;
  }

  public FilterBeanOp getOpScShipperLineItemId() {
    return this.opScShipperLineItemId;
  }

  public void addScShipperLineItemId(Long in) {
    this.colScShipperLineItemId.add(in);
  }

  public void addScShipperLineItemId(Collection in) {
    this.colScShipperLineItemId.addAll(in);
  }

  public Collection getScShipperLineItemIdParams() {
    return this.colScShipperLineItemId;
  }

  protected FilterBeanOp opScShipperHdrId = FilterBeanOp.IS_EQUAL;
  protected Collection colScShipperHdrId = new ArrayList();

  public void setOpScShipperHdrId(FilterBeanOp op) {
    this.opScShipperHdrId = op;
  }

  public FilterBeanOp getOpScShipperHdrId() {
    return this.opScShipperHdrId;
  }

  public void addScShipperHdrId(Long in) {
    this.colScShipperHdrId.add(in);
  }

  public void addScShipperHdrId(Collection in) {
    this.colScShipperHdrId.addAll(in);
  }

  public Collection getScShipperHdrIdParams() {
    return this.colScShipperHdrId;
  }

  /**
   * This pair and the SchedLastShipperTx pair take String values instead of Long; the add methods
   * otherwise behave the same.
   */
  protected FilterBeanOp opHdrShipperIdTx = FilterBeanOp.IS_EQUAL;
  protected Collection colHdrShipperIdTx = new ArrayList();

  public void setOpHdrShipperIdTx(FilterBeanOp op) {
    this.opHdrShipperIdTx = op;
  }

  public FilterBeanOp getOpHdrShipperIdTx() {
    return this.opHdrShipperIdTx;
  }

  /**
   * The string is stored exactly as given, with no trimming or case change.
   */
  public void addHdrShipperIdTx(String in) {
    this.colHdrShipperIdTx.add(in);
  }

  public void addHdrShipperIdTx(Collection in) {
    this.colHdrShipperIdTx.addAll(in);
  }

  public Collection getHdrShipperIdTxParams() {
    return this.colHdrShipperIdTx;
  }

  /**
   * Timestamp constraints such as this one take EzDate values; six of the fourteen pairs are of
   * this kind.
   */
  protected FilterBeanOp opHdrCreateTs = FilterBeanOp.IS_EQUAL;
  protected Collection colHdrCreateTs = new ArrayList();

  public void setOpHdrCreateTs(FilterBeanOp op) {
    this.opHdrCreateTs = op;
  }

  public FilterBeanOp getOpHdrCreateTs() {
    return this.opHdrCreateTs;
  }

  public void addHdrCreateTs(EzDate in) {
    this.colHdrCreateTs.add(in);
  }

  public void addHdrCreateTs(Collection in) {
    this.colHdrCreateTs.addAll(in);
  }

  public Collection getHdrCreateTsParams() {
    return this.colHdrCreateTs;
  }

  protected FilterBeanOp opShipTs = FilterBeanOp.IS_EQUAL;
  protected Collection colShipTs = new ArrayList();

  public void setOpShipTs(FilterBeanOp op) {
    this.opShipTs = op;
  }

  public FilterBeanOp getOpShipTs() {
    return this.opShipTs;
  }

  public void addShipTs(EzDate in) {
    this.colShipTs.add(in);
  }

  public void addShipTs(Collection in) {
    this.colShipTs.addAll(in);
  }

  public Collection getShipTsParams() {
    return this.colShipTs;
  }

  protected FilterBeanOp opShipArrivalTs = FilterBeanOp.IS_EQUAL;
  protected Collection colShipArrivalTs = new ArrayList();

  public void setOpShipArrivalTs(FilterBeanOp op) {
    this.opShipArrivalTs = op;
  }

  public FilterBeanOp getOpShipArrivalTs() {
    return this.opShipArrivalTs;
  }

  public void addShipArrivalTs(EzDate in) {
    this.colShipArrivalTs.add(in);
  }

  public void addShipArrivalTs(Collection in) {
    this.colShipArrivalTs.addAll(in);
  }

  public Collection getShipArrivalTsParams() {
    return this.colShipArrivalTs;
  }

  protected FilterBeanOp opSchedCreateTs = FilterBeanOp.IS_EQUAL;
  protected Collection colSchedCreateTs = new ArrayList();

  public void setOpSchedCreateTs(FilterBeanOp op) {
    this.opSchedCreateTs = op;
  }

  public FilterBeanOp getOpSchedCreateTs() {
    return this.opSchedCreateTs;
  }

  public void addSchedCreateTs(EzDate in) {
    this.colSchedCreateTs.add(in);
  }

  public void addSchedCreateTs(Collection in) {
    this.colSchedCreateTs.addAll(in);
  }

  public Collection getSchedCreateTsParams() {
    return this.colSchedCreateTs;
  }

  protected FilterBeanOp opSchedLastShipperTx = FilterBeanOp.IS_EQUAL;
  protected Collection colSchedLastShipperTx = new ArrayList();

  public void setOpSchedLastShipperTx(FilterBeanOp op) {
    this.opSchedLastShipperTx = op;
  }

  public FilterBeanOp getOpSchedLastShipperTx() {
    return this.opSchedLastShipperTx;
  }

  public void addSchedLastShipperTx(String in) {
    this.colSchedLastShipperTx.add(in);
  }

  public void addSchedLastShipperTx(Collection in) {
    this.colSchedLastShipperTx.addAll(in);
  }

  public Collection getSchedLastShipperTxParams() {
    return this.colSchedLastShipperTx;
  }

  /**
   * The only pair that takes Double values.
   */
  protected FilterBeanOp opSchedLastShipQty = FilterBeanOp.IS_EQUAL;
  protected Collection colSchedLastShipQty = new ArrayList();

  public void setOpSchedLastShipQty(FilterBeanOp op) {
    this.opSchedLastShipQty = op;
  }

  public FilterBeanOp getOpSchedLastShipQty() {
    return this.opSchedLastShipQty;
  }

  public void addSchedLastShipQty(Double in) {
    this.colSchedLastShipQty.add(in);
  }

  public void addSchedLastShipQty(Collection in) {
    this.colSchedLastShipQty.addAll(in);
  }

  public Collection getSchedLastShipQtyParams() {
    return this.colSchedLastShipQty;
  }

  protected FilterBeanOp opSchedLastShipTs = FilterBeanOp.IS_EQUAL;
  protected Collection colSchedLastShipTs = new ArrayList();

  public void setOpSchedLastShipTs(FilterBeanOp op) {
    this.opSchedLastShipTs = op;
  }

  public FilterBeanOp getOpSchedLastShipTs() {
    return this.opSchedLastShipTs;
  }

  public void addSchedLastShipTs(EzDate in) {
    this.colSchedLastShipTs.add(in);
  }

  public void addSchedLastShipTs(Collection in) {
    this.colSchedLastShipTs.addAll(in);
  }

  public Collection getSchedLastShipTsParams() {
    return this.colSchedLastShipTs;
  }

  protected FilterBeanOp opLineItemTs = FilterBeanOp.IS_EQUAL;
  protected Collection colLineItemTs = new ArrayList();

  public void setOpLineItemTs(FilterBeanOp op) {
    this.opLineItemTs = op;
  }

  public FilterBeanOp getOpLineItemTs() {
    return this.opLineItemTs;
  }

  public void addLineItemTs(EzDate in) {
    this.colLineItemTs.add(in);
  }

  public void addLineItemTs(Collection in) {
    this.colLineItemTs.addAll(in);
  }

  public Collection getLineItemTsParams() {
    return this.colLineItemTs;
  }

  /**
   * Resets both halves of every pair, operator and list, but leaves the inherited single values
   * alone, so toString may still report them afterwards. Because each list is cleared in place, a
   * collection obtained earlier from a Params getter is emptied too.
   */
  public void resetOps() {
    this.opEzBuyerId = FilterBeanOp.IS_EQUAL;
    this.colEzBuyerId.clear();
    this.opEzFacilityId = FilterBeanOp.IS_EQUAL;
    this.colEzFacilityId.clear();
    this.opRlDemandId = FilterBeanOp.IS_EQUAL;
    this.colRlDemandId.clear();
    this.opScShipperLineItemId = FilterBeanOp.IS_EQUAL;
    this.colScShipperLineItemId.clear();
    this.opScShipperHdrId = FilterBeanOp.IS_EQUAL;
    this.colScShipperHdrId.clear();
    this.opHdrShipperIdTx = FilterBeanOp.IS_EQUAL;
    this.colHdrShipperIdTx.clear();
    this.opHdrCreateTs = FilterBeanOp.IS_EQUAL;
    this.colHdrCreateTs.clear();
    this.opShipTs = FilterBeanOp.IS_EQUAL;
    this.colShipTs.clear();
    this.opShipArrivalTs = FilterBeanOp.IS_EQUAL;
    this.colShipArrivalTs.clear();
    this.opSchedCreateTs = FilterBeanOp.IS_EQUAL;
    this.colSchedCreateTs.clear();
    this.opSchedLastShipperTx = FilterBeanOp.IS_EQUAL;
    this.colSchedLastShipperTx.clear();
    this.opSchedLastShipQty = FilterBeanOp.IS_EQUAL;
    this.colSchedLastShipQty.clear();
    this.opSchedLastShipTs = FilterBeanOp.IS_EQUAL;
    this.colSchedLastShipTs.clear();
    this.opLineItemTs = FilterBeanOp.IS_EQUAL;
    this.colLineItemTs.clear();
  }

  /**
   * Builds a one-line description from the inherited single values and the operators. For example,
   * with only the inherited EzBuyerId set to 7 and everything else at its default, the text is
   * "EmcInTransitCoverageView filter:EzBuyerId=[7];op=[" followed by the IS_EQUAL operator name,
   * then "], " and a final period.
   */
  public String toString() {
    StringBuffer sb = new StringBuffer("EmcInTransitCoverageView filter:");
    // A column is printed when its inherited value is set, or when its operator is IS_NULL or
    // IS_NOT_NULL, since those operators need no value. A null value with any other operator is
    // skipped, and the parameter list is never consulted.
    if (EzBuyerId != null || this.opEzBuyerId.equals(FilterBeanOp.IS_NULL) || this.opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("EzBuyerId=[");
      sb.append(this.getEzBuyerId());
      sb.append("];op=[");
      sb.append(this.opEzBuyerId.getOpName());
      sb.append("], ");
    }
    if (EzFacilityId != null || this.opEzFacilityId.equals(FilterBeanOp.IS_NULL) || this.opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("EzFacilityId=[");
      sb.append(this.getEzFacilityId());
      sb.append("];op=[");
      sb.append(this.opEzFacilityId.getOpName());
      sb.append("], ");
    }
    if (RlDemandId != null || this.opRlDemandId.equals(FilterBeanOp.IS_NULL) || this.opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("RlDemandId=[");
      sb.append(this.getRlDemandId());
      sb.append("];op=[");
      sb.append(this.opRlDemandId.getOpName());
      sb.append("], ");
    }
    if (ScShipperLineItemId != null || this.opScShipperLineItemId.equals(FilterBeanOp.IS_NULL) || this.opScShipperLineItemId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("ScShipperLineItemId=[");
      sb.append(this.getScShipperLineItemId());
      sb.append("];op=[");
      sb.append(this.opScShipperLineItemId.getOpName());
      sb.append("], ");
    }
    if (ScShipperHdrId != null || this.opScShipperHdrId.equals(FilterBeanOp.IS_NULL) || this.opScShipperHdrId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("ScShipperHdrId=[");
      sb.append(this.getScShipperHdrId());
      sb.append("];op=[");
      sb.append(this.opScShipperHdrId.getOpName());
      sb.append("], ");
    }
    if (HdrShipperIdTx != null || this.opHdrShipperIdTx.equals(FilterBeanOp.IS_NULL) || this.opHdrShipperIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("HdrShipperIdTx=[");
      sb.append(this.getHdrShipperIdTx());
      sb.append("];op=[");
      sb.append(this.opHdrShipperIdTx.getOpName());
      sb.append("], ");
    }
    if (HdrCreateTs != null || this.opHdrCreateTs.equals(FilterBeanOp.IS_NULL) || this.opHdrCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("HdrCreateTs=[");
      sb.append(this.getHdrCreateTs());
      sb.append("];op=[");
      sb.append(this.opHdrCreateTs.getOpName());
      sb.append("], ");
    }
    if (ShipTs != null || this.opShipTs.equals(FilterBeanOp.IS_NULL) || this.opShipTs.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("ShipTs=[");
      sb.append(this.getShipTs());
      sb.append("];op=[");
      sb.append(this.opShipTs.getOpName());
      sb.append("], ");
    }
    if (ShipArrivalTs != null || this.opShipArrivalTs.equals(FilterBeanOp.IS_NULL) || this.opShipArrivalTs.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("ShipArrivalTs=[");
      sb.append(this.getShipArrivalTs());
      sb.append("];op=[");
      sb.append(this.opShipArrivalTs.getOpName());
      sb.append("], ");
    }
    if (SchedCreateTs != null || this.opSchedCreateTs.equals(FilterBeanOp.IS_NULL) || this.opSchedCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("SchedCreateTs=[");
      sb.append(this.getSchedCreateTs());
      sb.append("];op=[");
      sb.append(this.opSchedCreateTs.getOpName());
      sb.append("], ");
    }
    if (SchedLastShipperTx != null || this.opSchedLastShipperTx.equals(FilterBeanOp.IS_NULL) || this.opSchedLastShipperTx.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("SchedLastShipperTx=[");
      sb.append(this.getSchedLastShipperTx());
      sb.append("];op=[");
      sb.append(this.opSchedLastShipperTx.getOpName());
      sb.append("], ");
    }
    if (SchedLastShipQty != null || this.opSchedLastShipQty.equals(FilterBeanOp.IS_NULL) || this.opSchedLastShipQty.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("SchedLastShipQty=[");
      sb.append(this.getSchedLastShipQty());
      sb.append("];op=[");
      sb.append(this.opSchedLastShipQty.getOpName());
      sb.append("], ");
    }
    if (SchedLastShipTs != null || this.opSchedLastShipTs.equals(FilterBeanOp.IS_NULL) || this.opSchedLastShipTs.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("SchedLastShipTs=[");
      sb.append(this.getSchedLastShipTs());
      sb.append("];op=[");
      sb.append(this.opSchedLastShipTs.getOpName());
      sb.append("], ");
    }
    if (LineItemTs != null || this.opLineItemTs.equals(FilterBeanOp.IS_NULL) || this.opLineItemTs.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("LineItemTs=[");
      sb.append(this.getLineItemTs());
      sb.append("];op=[");
      sb.append(this.opLineItemTs.getOpName());
      sb.append("], ");
    }
    // Each printed column ends with a comma and a space, so the period follows that. With nothing
    // printed, the result is just the prefix followed by the period.
    sb.append('.');
    return sb.toString();
  }

  /**
   * Delegates to the superclass, so two filters with different operators or parameter lists can
   * still be equal; those fields take no part in the comparison.
   */
  public boolean equals(Object obj) {
    return super.equals(obj);
  }

  /**
   * Stays consistent with equals by delegating to the same superclass state, so instances that are
   * equal hash alike regardless of their operators and lists.
   */
  public int hashCode() {
    return super.hashCode();
  }

}
