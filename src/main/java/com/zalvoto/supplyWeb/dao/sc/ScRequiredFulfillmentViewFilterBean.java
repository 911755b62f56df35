/*
 * Holds query criteria for the required-fulfillment view on top of the row bean it extends. Each
 * of eight columns pairs an operator, IS_EQUAL by default, with an ArrayList of parameter values
 * filled through two add overloads. The operator getters and the *Params getters hand these to
 * whatever builds the query; the inherited single column values are only read here, by toString.
 * Criteria pile up across calls until resetOps restores every operator and empties every list, so
 * a bean reused for a second query needs resetOps first.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

public class ScRequiredFulfillmentViewFilterBean extends ScRequiredFulfillmentViewBean{

  /**
   * Each operator starts as IS_EQUAL, the same value resetOps restores, so a column with no setOp
   * call keeps equality as its operator.
   */
  protected FilterBeanOp opScShipperLineItemId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opRlScheduleId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opRlRequirementId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opFulfillmentQtyNo = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opOrigReqQty = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opOpenQty = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opRequiredQty = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opCumRequiredQty = FilterBeanOp.IS_EQUAL;

  /**
   * Raw ArrayLists keep insertion order and duplicates; the add(Collection) overloads accept any
   * element type, so a list meant for Long or Double values is not checked at compile time.
   */
  protected Collection colScShipperLineItemId = new ArrayList();
  protected Collection colRlScheduleId = new ArrayList();
  protected Collection colRlRequirementId = new ArrayList();
  protected Collection colFulfillmentQtyNo = new ArrayList();
  protected Collection colOrigReqQty = new ArrayList();
  protected Collection colOpenQty = new ArrayList();
  protected Collection colRequiredQty = new ArrayList();
  protected Collection colCumRequiredQty = new ArrayList();


  /**
   * A null op is stored as given; toString would then throw NullPointerException on its equals
   * call for this column.
   */
  public void setOpScShipperLineItemId(FilterBeanOp op) {
    opScShipperLineItemId = op;
  }
  public FilterBeanOp getOpScShipperLineItemId() {
    return opScShipperLineItemId;
  }
  /**
   * A null Long is added as an element, and a value already present is added again; nothing is
   * deduplicated.
   */
  public void addScShipperLineItemId(Long in){
    colScShipperLineItemId.add(in);
  }
  /**
   * Copies the elements of in into the list, so later changes to in are not reflected; passing
   * null throws NullPointerException from ArrayList.addAll.
   */
  public void addScShipperLineItemId(Collection in){
    colScShipperLineItemId.addAll(in);
  }
  /**
   * Returns the live list, not a copy, so a caller that adds to or clears it changes this bean's
   * criteria; the same holds for every *Params getter.
   */
  public Collection getScShipperLineItemIdParams() {
    return colScShipperLineItemId;
  }

  public void setOpRlScheduleId(FilterBeanOp op) {
    opRlScheduleId = op;
  }
  public FilterBeanOp getOpRlScheduleId() {
    return opRlScheduleId;
  }
  public void addRlScheduleId(Long in){
    colRlScheduleId.add(in);
  }
  public void addRlScheduleId(Collection in){
    colRlScheduleId.addAll(in);
  }
  public Collection getRlScheduleIdParams() {
    return colRlScheduleId;
  }

  public void setOpRlRequirementId(FilterBeanOp op) {
    opRlRequirementId = op;
  }
  public FilterBeanOp getOpRlRequirementId() {
    return opRlRequirementId;
  }
  public void addRlRequirementId(Long in){
    colRlRequirementId.add(in);
  }
  public void addRlRequirementId(Collection in){
    colRlRequirementId.addAll(in);
  }
  public Collection getRlRequirementIdParams() {
    return colRlRequirementId;
  }

  public void setOpFulfillmentQtyNo(FilterBeanOp op) {
    opFulfillmentQtyNo = op;
  }
  public FilterBeanOp getOpFulfillmentQtyNo() {
    return opFulfillmentQtyNo;
  }
  public void addFulfillmentQtyNo(Long in){
    colFulfillmentQtyNo.add(in);
  }
  public void addFulfillmentQtyNo(Collection in){
    colFulfillmentQtyNo.addAll(in);
  }
  public Collection getFulfillmentQtyNoParams() {
    return colFulfillmentQtyNo;
  }

  public void setOpOrigReqQty(FilterBeanOp op) {
    opOrigReqQty = op;
  }
  public FilterBeanOp getOpOrigReqQty() {
    return opOrigReqQty;
  }
  /**
   * Quantity columns take Double values where the id columns above take Long, but the Collection
   * overload accepts either.
   */
  public void addOrigReqQty(Double in){
    colOrigReqQty.add(in);
  }
  public void addOrigReqQty(Collection in){
    colOrigReqQty.addAll(in);
  }
  public Collection getOrigReqQtyParams() {
    return colOrigReqQty;
  }

  public void setOpOpenQty(FilterBeanOp op) {
    opOpenQty = op;
  }
  public FilterBeanOp getOpOpenQty() {
    return opOpenQty;
  }
  public void addOpenQty(Double in){
    colOpenQty.add(in);
  }
  public void addOpenQty(Collection in){
    colOpenQty.addAll(in);
  }
  public Collection getOpenQtyParams() {
    return colOpenQty;
  }

  public void setOpRequiredQty(FilterBeanOp op) {
    opRequiredQty = op;
  }
  public FilterBeanOp getOpRequiredQty() {
    return opRequiredQty;
  }
  public void addRequiredQty(Double in){
    colRequiredQty.add(in);
  }
  public void addRequiredQty(Collection in){
    colRequiredQty.addAll(in);
  }
  public Collection getRequiredQtyParams() {
    return colRequiredQty;
  }

  public void setOpCumRequiredQty(FilterBeanOp op) {
    opCumRequiredQty = op;
  }
  public FilterBeanOp getOpCumRequiredQty() {
    return opCumRequiredQty;
  }
  /**
   * Repeated calls append, so two calls with 5.0 leave the list as [5.0, 5.0].
   */
  public void addCumRequiredQty(Double in){
    colCumRequiredQty.add(in);
  }
  public void addCumRequiredQty(Collection in){
    colCumRequiredQty.addAll(in);
  }
  public Collection getCumRequiredQtyParams() {
    return colCumRequiredQty;
  }

  /**
         * This clears all of the filter variables for the filter bean. After calling this
   * all of the filter criteria is cleaned out and the filter bean can be used to begin
   * a new query. It is important to do this unless intention is to stack up the query
   * criterias.
   */
  public void resetOps() {
    // Only the operators and lists are reset; the inherited single column values that toString
    // reports stay as they were.
    opScShipperLineItemId = FilterBeanOp.IS_EQUAL;
    colScShipperLineItemId.clear();
    opRlScheduleId = FilterBeanOp.IS_EQUAL;
    colRlScheduleId.clear();
    opRlRequirementId = FilterBeanOp.IS_EQUAL;
    colRlRequirementId.clear();
    opFulfillmentQtyNo = FilterBeanOp.IS_EQUAL;
    colFulfillmentQtyNo.clear();
    opOrigReqQty = FilterBeanOp.IS_EQUAL;
    colOrigReqQty.clear();
    opOpenQty = FilterBeanOp.IS_EQUAL;
    colOpenQty.clear();
    opRequiredQty = FilterBeanOp.IS_EQUAL;
    colRequiredQty.clear();
    opCumRequiredQty = FilterBeanOp.IS_EQUAL;
    colCumRequiredQty.clear();
  }

  /**
         * Display the filter criteria and values that are currently set as SC_REQUIRED_FULFILLMENT_VIEW table filter bean.
   */
  public String toString(){
    StringBuffer sb = new StringBuffer();
    sb.append("ScRequiredFulfillmentView filter:");
    // A column is printed when its inherited value is set or its operator tests for null, since
    // those two operators need no value; with op IS_NULL and a null value it prints
    // ScShipperLineItemId=[null];op=[...]. The lists filled by the add methods are never printed.
    if (ScShipperLineItemId!=null ||
      opScShipperLineItemId.equals(FilterBeanOp.IS_NULL) ||
    opScShipperLineItemId.equals(FilterBeanOp.IS_NOT_NULL))
    {
      sb.append("ScShipperLineItemId=[");
      sb.append(getScShipperLineItemId());
      sb.append("];op=[");
      sb.append(opScShipperLineItemId.getOpName());
      sb.append("], ");
    }
    if (RlScheduleId!=null ||
      opRlScheduleId.equals(FilterBeanOp.IS_NULL) ||
    opRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL))
    {
      sb.append("RlScheduleId=[");
      sb.append(getRlScheduleId());
      sb.append("];op=[");
      sb.append(opRlScheduleId.getOpName());
      sb.append("], ");
    }
    if (RlRequirementId!=null ||
      opRlRequirementId.equals(FilterBeanOp.IS_NULL) ||
    opRlRequirementId.equals(FilterBeanOp.IS_NOT_NULL))
    {
      sb.append("RlRequirementId=[");
      sb.append(getRlRequirementId());
      sb.append("];op=[");
      sb.append(opRlRequirementId.getOpName());
      sb.append("], ");
    }
    if (FulfillmentQtyNo!=null ||
      opFulfillmentQtyNo.equals(FilterBeanOp.IS_NULL) ||
    opFulfillmentQtyNo.equals(FilterBeanOp.IS_NOT_NULL))
    {
      sb.append("FulfillmentQtyNo=[");
      sb.append(getFulfillmentQtyNo());
      sb.append("];op=[");
      sb.append(opFulfillmentQtyNo.getOpName());
      sb.append("], ");
    }
    if (OrigReqQty!=null ||
      opOrigReqQty.equals(FilterBeanOp.IS_NULL) ||
    opOrigReqQty.equals(FilterBeanOp.IS_NOT_NULL))
    {
      sb.append("OrigReqQty=[");
      sb.append(getOrigReqQty());
      sb.append("];op=[");
      sb.append(opOrigReqQty.getOpName());
      sb.append("], ");
    }
    if (OpenQty!=null ||
      opOpenQty.equals(FilterBeanOp.IS_NULL) ||
    opOpenQty.equals(FilterBeanOp.IS_NOT_NULL))
    {
      sb.append("OpenQty=[");
      sb.append(getOpenQty());
      sb.append("];op=[");
      sb.append(opOpenQty.getOpName());
      sb.append("], ");
    }
    if (RequiredQty!=null ||
      opRequiredQty.equals(FilterBeanOp.IS_NULL) ||
    opRequiredQty.equals(FilterBeanOp.IS_NOT_NULL))
    {
      sb.append("RequiredQty=[");
      sb.append(getRequiredQty());
      sb.append("];op=[");
      sb.append(opRequiredQty.getOpName());
      sb.append("], ");
    }
    if (CumRequiredQty!=null ||
      opCumRequiredQty.equals(FilterBeanOp.IS_NULL) ||
    opCumRequiredQty.equals(FilterBeanOp.IS_NOT_NULL))
    {
      sb.append("CumRequiredQty=[");
      sb.append(getCumRequiredQty());
      sb.append("];op=[");
      sb.append(opCumRequiredQty.getOpName());
      sb.append("], ");
    }
    // Each printed column ends with a comma and space, so the text ends in ", ." when any column
    // is printed and reads "ScRequiredFulfillmentView filter:." when none is.
    sb.append('.');
    return sb.toString();
  }
  /**
         * compares this ScRequiredFulfillmentViewFilterBean with another object.
   */
  public boolean equals(Object obj) {
    // Delegates to the superclass, so the operators and parameter lists declared here take no part
    // in the comparison.
    return super.equals(obj);
  }

  /**
         * get hashcode for ScRequiredFulfillmentViewFilterBean.
         */
  public int hashCode() {
    // Uses the same superclass result as equals, which keeps the two consistent; the filter
    // criteria do not affect the hash.
    return super.hashCode();
  }
}
