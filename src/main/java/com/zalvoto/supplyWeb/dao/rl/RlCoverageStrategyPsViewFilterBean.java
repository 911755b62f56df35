/*
 * Holds filter criteria for the coverage-strategy view. For each of its nine columns it keeps an
 * operator that defaults to IS_EQUAL and a list of parameter values, alongside the single column
 * values inherited from the view bean. Callers set an operator, add values one at a time or in
 * bulk, and read back the live lists. resetOps returns every operator to IS_EQUAL and empties
 * every list so the bean can be reused. toString reports only the inherited values and the
 * operators, and equality is left wholly to the superclass.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Extends the view bean so each column's single comparison value lives in the inherited fields
 * that toString reads directly.
 */
public class RlCoverageStrategyPsViewFilterBean
    extends
      RlCoverageStrategyPsViewBean {

  // Operations
  protected FilterBeanOp opEzFacilityId 
    = FilterBeanOp.IS_EQUAL;
  /**
   * Like the facility operator above, each operator starts at IS_EQUAL, the same value resetOps
   * restores, so a fresh bean and a reset bean carry identical operators.
   */
  protected FilterBeanOp opEzBuyerSupplierId 
    = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opCurrRlScheduleId 
    = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opCurrRlRequirementId 
    = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opPrevRlScheduleId 
    = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opPrevRequirementId 
    = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opScShipperLineItemId 
    = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opScFulfillmentId 
    = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opFulfillmentQtyNo 
    = FilterBeanOp.IS_EQUAL;

  // Collection of parameters
  protected Collection colEzFacilityId 
    = new ArrayList();
  /**
   * Each parameter list starts empty and is a raw ArrayList, so the bulk add methods accept
   * elements of any type; only the single-value adds restrict elements to Long, or to Double for
   * the quantity.
   */
  protected Collection colEzBuyerSupplierId 
    = new ArrayList();
  protected Collection colCurrRlScheduleId 
    = new ArrayList();
  protected Collection colCurrRlRequirementId 
    = new ArrayList();
  protected Collection colPrevRlScheduleId 
    = new ArrayList();
  protected Collection colPrevRequirementId 
    = new ArrayList();
  protected Collection colScShipperLineItemId 
    = new ArrayList();
  protected Collection colScFulfillmentId 
    = new ArrayList();
  protected Collection colFulfillmentQtyNo 
    = new ArrayList();


  
  /**
   * Stores the operator as given. A null operator makes toString throw NullPointerException
   * whenever the facility value is also null, because equals is then called on the operator.
   */
  public void setOpEzFacilityId(FilterBeanOp op) {
    this.opEzFacilityId = op;
  }
  public FilterBeanOp getOpEzFacilityId() {
    return this.opEzFacilityId;
  }
  public void addEzFacilityId(Long in) {
    this.colEzFacilityId.add(in);
  }
  /**
   * Appends every element of the given collection, duplicates included, since the list is an
   * ArrayList. Passing null makes addAll throw NullPointerException.
   */
  public void addEzFacilityId(Collection in) {
    this.colEzFacilityId.addAll(in);
  }
  /**
   * Returns the list itself rather than a copy, so any changes the caller makes appear in this
   * filter and are later wiped by resetOps.
   */
  public Collection getEzFacilityIdParams() {
    return this.colEzFacilityId;
  }
  
  /**
   * The remaining eight columns follow the same pattern as the facility id: set the operator, add
   * one value, add many values, get the live list.
   */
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
    return this.colEzBuyerSupplierId;
  }
  
  public void setOpCurrRlScheduleId(FilterBeanOp op) {
    this.opCurrRlScheduleId = op;
  }
  public FilterBeanOp getOpCurrRlScheduleId() {
    return this.opCurrRlScheduleId;
  }
  public void addCurrRlScheduleId(Long in) {
    this.colCurrRlScheduleId.add(in);
  }
  public void addCurrRlScheduleId(Collection in) {
    this.colCurrRlScheduleId.addAll(in);
  }
  public Collection getCurrRlScheduleIdParams() {
    return this.colCurrRlScheduleId;
  }
  
  public void setOpCurrRlRequirementId(FilterBeanOp op) {
    this.opCurrRlRequirementId = op;
  }
  public FilterBeanOp getOpCurrRlRequirementId() {
    return this.opCurrRlRequirementId;
  }
  public void addCurrRlRequirementId(Long in) {
    this.colCurrRlRequirementId.add(in);
  }
  public void addCurrRlRequirementId(Collection in) {
    this.colCurrRlRequirementId.addAll(in);
  }
  public Collection getCurrRlRequirementIdParams() {
    return this.colCurrRlRequirementId;
  }
  
  public void setOpPrevRlScheduleId(FilterBeanOp op) {
    this.opPrevRlScheduleId = op;
  }
  public FilterBeanOp getOpPrevRlScheduleId() {
    return this.opPrevRlScheduleId;
  }
  public void addPrevRlScheduleId(Long in) {
    this.colPrevRlScheduleId.add(in);
  }
  public void addPrevRlScheduleId(Collection in) {
    this.colPrevRlScheduleId.addAll(in);
  }
  public Collection getPrevRlScheduleIdParams() {
    return this.colPrevRlScheduleId;
  }
  
  public void setOpPrevRequirementId(FilterBeanOp op) {
    this.opPrevRequirementId = op;
  }
  public FilterBeanOp getOpPrevRequirementId() {
    return this.opPrevRequirementId;
  }
  public void addPrevRequirementId(Long in) {
    this.colPrevRequirementId.add(in);
  }
  public void addPrevRequirementId(Collection in) {
    this.colPrevRequirementId.addAll(in);
  }
  public Collection getPrevRequirementIdParams() {
    return this.colPrevRequirementId;
  }
  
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
  
  public void setOpScFulfillmentId(FilterBeanOp op) {
    this.opScFulfillmentId = op;
  }
  public FilterBeanOp getOpScFulfillmentId() {
    return this.opScFulfillmentId;
  }
  public void addScFulfillmentId(Long in) {
    this.colScFulfillmentId.add(in);
  }
  public void addScFulfillmentId(Collection in) {
    this.colScFulfillmentId.addAll(in);
  }
  public Collection getScFulfillmentIdParams() {
    return this.colScFulfillmentId;
  }
  
  public void setOpFulfillmentQtyNo(FilterBeanOp op) {
    this.opFulfillmentQtyNo = op;
  }
  public FilterBeanOp getOpFulfillmentQtyNo() {
    return this.opFulfillmentQtyNo;
  }
  /**
   * The quantity column alone takes Double values, so its list holds Double where the single-value
   * adds for the other eight hold Long.
   */
  public void addFulfillmentQtyNo(Double in) {
    this.colFulfillmentQtyNo.add(in);
  }
  public void addFulfillmentQtyNo(Collection in) {
    this.colFulfillmentQtyNo.addAll(in);
  }
  public Collection getFulfillmentQtyNoParams() {
    return this.colFulfillmentQtyNo;
  }
  
  /**
   * Reset all operations to FilterBeanOp.IS_EQUAL, and clear all the collections of parameters.
   */
  public void resetOps() {
    
    // Only operator and list fields are touched here. The inherited single values keep their
    // contents, so toString can still list a column after a reset.
    this.opEzFacilityId = FilterBeanOp.IS_EQUAL;
    this.colEzFacilityId.clear();
    
    this.opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
    this.colEzBuyerSupplierId.clear();
    
    this.opCurrRlScheduleId = FilterBeanOp.IS_EQUAL;
    this.colCurrRlScheduleId.clear();
    
    this.opCurrRlRequirementId = FilterBeanOp.IS_EQUAL;
    this.colCurrRlRequirementId.clear();
    
    this.opPrevRlScheduleId = FilterBeanOp.IS_EQUAL;
    this.colPrevRlScheduleId.clear();
    
    this.opPrevRequirementId = FilterBeanOp.IS_EQUAL;
    this.colPrevRequirementId.clear();
    
    this.opScShipperLineItemId = FilterBeanOp.IS_EQUAL;
    this.colScShipperLineItemId.clear();
    
    this.opScFulfillmentId = FilterBeanOp.IS_EQUAL;
    this.colScFulfillmentId.clear();
    
    this.opFulfillmentQtyNo = FilterBeanOp.IS_EQUAL;
    this.colFulfillmentQtyNo.clear();
  }
  
  /**
   * Builds a one-line summary that leaves out the parameter lists, so two filters with different
   * lists can print the same text.
   */
  public String toString() {
    StringBuffer sb = new StringBuffer("RlCoverageStrategyPsView filter:");
    
    // A column is listed when its inherited value is set, or when its operator is IS_NULL or
    // IS_NOT_NULL, which need no value. For example, a null facility id with IS_NULL still yields
    // an EzFacilityId entry, while the same null with IS_EQUAL is left out.
    if ((this.EzFacilityId != null)
        || (opEzFacilityId.equals(FilterBeanOp.IS_NULL))
        || (opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL))) {
      // The value part shows what the inherited getter returns and the op part shows getOpName;
      // each entry ends with a comma and a space.
      sb.append("EzFacilityId=[");
      sb.append(this.getEzFacilityId());
      sb.append("];op=[");
      sb.append(opEzFacilityId.getOpName());
      sb.append("], ");
    }
    
    if ((this.EzBuyerSupplierId != null)
        || (opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL))
        || (opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("EzBuyerSupplierId=[");
      sb.append(this.getEzBuyerSupplierId());
      sb.append("];op=[");
      sb.append(opEzBuyerSupplierId.getOpName());
      sb.append("], ");
    }
    
    if ((this.CurrRlScheduleId != null)
        || (opCurrRlScheduleId.equals(FilterBeanOp.IS_NULL))
        || (opCurrRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("CurrRlScheduleId=[");
      sb.append(this.getCurrRlScheduleId());
      sb.append("];op=[");
      sb.append(opCurrRlScheduleId.getOpName());
      sb.append("], ");
    }
    
    if ((this.CurrRlRequirementId != null)
        || (opCurrRlRequirementId.equals(FilterBeanOp.IS_NULL))
        || (opCurrRlRequirementId.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("CurrRlRequirementId=[");
      sb.append(this.getCurrRlRequirementId());
      sb.append("];op=[");
      sb.append(opCurrRlRequirementId.getOpName());
      sb.append("], ");
    }
    
    if ((this.PrevRlScheduleId != null)
        || (opPrevRlScheduleId.equals(FilterBeanOp.IS_NULL))
        || (opPrevRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("PrevRlScheduleId=[");
      sb.append(this.getPrevRlScheduleId());
      sb.append("];op=[");
      sb.append(opPrevRlScheduleId.getOpName());
      sb.append("], ");
    }
    
    if ((this.PrevRequirementId != null)
        || (opPrevRequirementId.equals(FilterBeanOp.IS_NULL))
        || (opPrevRequirementId.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("PrevRequirementId=[");
      sb.append(this.getPrevRequirementId());
      sb.append("];op=[");
      sb.append(opPrevRequirementId.getOpName());
      sb.append("], ");
    }
    
    if ((this.ScShipperLineItemId != null)
        || (opScShipperLineItemId.equals(FilterBeanOp.IS_NULL))
        || (opScShipperLineItemId.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("ScShipperLineItemId=[");
      sb.append(this.getScShipperLineItemId());
      sb.append("];op=[");
      sb.append(opScShipperLineItemId.getOpName());
      sb.append("], ");
    }
    
    if ((this.ScFulfillmentId != null)
        || (opScFulfillmentId.equals(FilterBeanOp.IS_NULL))
        || (opScFulfillmentId.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("ScFulfillmentId=[");
      sb.append(this.getScFulfillmentId());
      sb.append("];op=[");
      sb.append(opScFulfillmentId.getOpName());
      sb.append("], ");
    }
    
    if ((this.FulfillmentQtyNo != null)
        || (opFulfillmentQtyNo.equals(FilterBeanOp.IS_NULL))
        || (opFulfillmentQtyNo.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("FulfillmentQtyNo=[");
      sb.append(this.getFulfillmentQtyNo());
      sb.append("];op=[");
      sb.append(opFulfillmentQtyNo.getOpName());
      sb.append("], ");
    }
    
    
    // The period follows the last entry's trailing comma and space, or stands alone when nothing
    // is listed, giving "RlCoverageStrategyPsView filter:.".
    sb.append('.');
    return sb.toString();
  }
  /**
   * Equality is decided by whatever the superclass compares; this override does not consult the
   * operators and lists declared here.
   */
  public boolean equals(Object obj) {
    return super.equals(obj);
  }
  /**
   * Uses the same delegation as equals, so filters that are equal under it also share a hash code.
   */
  public int hashCode() {
    return super.hashCode();
  }
  
}
