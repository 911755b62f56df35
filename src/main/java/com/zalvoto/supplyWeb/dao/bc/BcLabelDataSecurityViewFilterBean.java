/*
 * Holds filter criteria for BcLabelDataSecurityView rows. It keeps the single per-column values
 * inherited from the view bean and adds, for five id columns, a comparison operator and a growing
 * list of extra values. Callers set operators and add values, then read them back through the
 * getOp and Params accessors. resetOps returns every operator and list to its starting state so
 * one instance can be reused for another filter.
 */
package com.zalvoto.supplyWeb.dao.bc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

public class BcLabelDataSecurityViewFilterBean extends BcLabelDataSecurityViewBean {
   
  /**
   * Each operator starts as IS_EQUAL, so a column compares by equality unless a setter changes it;
   * resetOps restores this same default.
   */
  protected FilterBeanOp opBcLabelDataId= FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEzFacilityId= FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEzBuyerSupplierId= FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEzBuyerId= FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEzSupplierId= FilterBeanOp.IS_EQUAL;

  /**
   * The lists are created eagerly and never replaced, only cleared, so a Params getter never
   * returns null. They are raw collections, so add(Collection) accepts elements of any type, not
   * just Long.
   */
  protected Collection colBcLabelDataId = new ArrayList();
  protected Collection colEzFacilityId = new ArrayList();
  protected Collection colEzBuyerSupplierId = new ArrayList();
  protected Collection colEzBuyerId = new ArrayList();
  protected Collection colEzSupplierId = new ArrayList();

  public void setOpBcLabelDataId(FilterBeanOp op) {
    this.opBcLabelDataId = op;
  }

  public FilterBeanOp getOpBcLabelDataId() {
    return this.opBcLabelDataId;
  }
  
  public void addBcLabelDataId(Long in) {
    colBcLabelDataId.add(in);
  }
  
  /**
   * Appends every element of the argument in iteration order and keeps duplicates. Passing null
   * makes ArrayList.addAll throw NullPointerException; an empty collection changes nothing.
   */
  public void addBcLabelDataId(Collection in) {
    colBcLabelDataId.addAll(in);
  }
  
  /**
   * Returns the live list rather than a copy, so changes made by the caller alter this filter. A
   * later resetOps also empties any list a caller still holds.
   */
  public Collection getBcLabelDataIdParams() {
    return colBcLabelDataId;
  }

  public void setOpEzFacilityId(FilterBeanOp op) {
    this.opEzFacilityId = op;
  }

  public FilterBeanOp getOpEzFacilityId() {
    return this.opEzFacilityId;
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
  
  public void setOpEzBuyerSupplierId(FilterBeanOp op) {
    this.opEzBuyerSupplierId = op;
  }

  public FilterBeanOp getOpEzBuyerSupplierId() {
    return this.opEzBuyerSupplierId;
  }
  
  public void addEzBuyerSupplierId(Long in) {
    colEzBuyerSupplierId.add(in);
  }
  
  public void addEzBuyerSupplierId(Collection in) {
    colEzBuyerSupplierId.addAll(in);
  }
  
  public Collection getEzBuyerSupplierIdParams() {
    return colEzBuyerSupplierId;
  }
  
  public void setOpEzBuyerId(FilterBeanOp op) {
    this.opEzBuyerId = op;
  }

  public FilterBeanOp getOpEzBuyerId() {
    return this.opEzBuyerId;
  }
  
  public void addEzBuyerId(Long in) {
    colEzBuyerId.add(in);
  }
  
  public void addEzBuyerId(Collection in) {
    colEzBuyerId.addAll(in);
  }
  
  public Collection getEzBuyerIdParams() {
    return colEzBuyerId;
  }
  
  public void setOpEzSupplierId(FilterBeanOp op) {
    this.opEzSupplierId = op;
  }

  public FilterBeanOp getOpEzSupplierId() {
    return this.opEzSupplierId;
  }
  
  public void addEzSupplierId(Long in) {
    colEzSupplierId.add(in);
  }
  
  public void addEzSupplierId(Collection in) {
    colEzSupplierId.addAll(in);
  }
  
  public Collection getEzSupplierIdParams() {
    return colEzSupplierId;
  }
  
  /**
   * Only the operators and lists declared here are reset; the column values inherited from the
   * parent bean keep whatever was set.
   */
  public void resetOps() {
    this.opBcLabelDataId = FilterBeanOp.IS_EQUAL;
    this.colBcLabelDataId.clear();
    this.opEzFacilityId = FilterBeanOp.IS_EQUAL;
    this.colEzFacilityId.clear();
    this.opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
    this.colEzBuyerSupplierId.clear();
    this.opEzBuyerId = FilterBeanOp.IS_EQUAL;
    this.colEzBuyerId.clear();
    this.opEzSupplierId = FilterBeanOp.IS_EQUAL;
    this.colEzSupplierId.clear();
  }

    /**
     * Returns the filter bean as a string
     */
  public String toString() {
    StringBuffer sb = new StringBuffer("BcLabelDataSecurityView filter:");
    // A column is printed when its inherited value is set, or when its operator is IS_NULL or
    // IS_NOT_NULL, which need no value. The lists added through the add methods are never printed.
    // For example, with only EzBuyerId set, the output is the prefix followed by one
    // EzBuyerId=[...];op=[...] entry.
    if (this.BcLabelDataId != null || opBcLabelDataId.equals(FilterBeanOp.IS_NULL) || opBcLabelDataId.equals(FilterBeanOp.IS_NOT_NULL)) {
    sb.append("BcLabelDataId=[");
    sb.append(this.getBcLabelDataId());
    sb.append("];op=[");
    sb.append(this.opBcLabelDataId.getOpName());
    sb.append("], "); 
    }
    if (this.EzFacilityId != null || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
    sb.append("EzFacilityId=[");
    sb.append(this.getEzFacilityId());
    sb.append("];op=[");
    sb.append(this.opEzFacilityId.getOpName());
    sb.append("], "); 
    }
    if (this.EzBuyerSupplierId != null || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
    sb.append("EzBuyerSupplierId=[");
    sb.append(this.getEzBuyerSupplierId());
    sb.append("];op=[");
    sb.append(this.opEzBuyerSupplierId.getOpName());
    sb.append("], "); 
    }
    if (this.EzBuyerId != null || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
    sb.append("EzBuyerId=[");
    sb.append(this.getEzBuyerId());
    sb.append("];op=[");
    sb.append(this.opEzBuyerId.getOpName());
    sb.append("], "); 
    }
    if (this.EzSupplierId != null || opEzSupplierId.equals(FilterBeanOp.IS_NULL) || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
    sb.append("EzSupplierId=[");
    sb.append(this.getEzSupplierId());
    sb.append("];op=[");
    sb.append(this.opEzSupplierId.getOpName());
    sb.append("], "); 
    }
      // The trailing period is appended even when no column qualifies. An empty filter therefore
      // prints as "BcLabelDataSecurityView filter:." and a non-empty one ends in ", .".
      sb.append('.');
    return sb.toString();
  }

  /**
   * Delegates to the parent, so the operators and lists declared in this class are not compared by
   * this method itself.
   */
  public boolean equals(Object obj) {
    return super.equals(obj);
  }

  /**
   * Kept consistent with equals by using the same parent implementation.
   */
  public int hashCode() {
    return super.hashCode();
  } 
   
}
