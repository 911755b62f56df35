package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for HlStepScreenView. Each column has an operator and a collection of values on top
 * of the single values kept by the superclass.
 */
public
class
HlStepScreenViewFilterBean
extends HlStepScreenViewBean {

  /**
   * Every operator starts as IS_EQUAL, and resetOps puts it back to IS_EQUAL. Keep these two
   * places in step when a column is added.
   */
  protected FilterBeanOp opHlStepId      = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opHlStepTcd     = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opHlScreenId    = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opHlRecordStatusId  = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opHlUserTypeId  = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opHlScreenTitleTcd  = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opHlScreenTcd  = FilterBeanOp.IS_EQUAL;

  /**
   * Value collections start empty and are never null, so the getters and clear() in resetOps need
   * no null checks.
   */
  protected Collection colHlStepId    = new ArrayList();
  protected Collection colHlStepTcd    = new ArrayList();
  protected Collection colHlScreenId    = new ArrayList();
  protected Collection colHlRecordStatusId  = new ArrayList();
  protected Collection colHlUserTypeId  = new ArrayList();
  protected Collection colHlScreenTitleTcd  = new ArrayList();
  protected Collection colHlScreenTcd  = new ArrayList();

  /**
   * Set operator for HlStepId filter.
   */
  public
  void
  setOpHlStepId(
    FilterBeanOp op
  ){
    opHlStepId = op;
  }

  /**
   * Get operator for HlStepId filter.
   */
  public
  FilterBeanOp
  getOpHlStepId() {
    return opHlStepId;
  }

  /**
   * Add HlStepId filter value.
   */
  public
  void
  addHlStepId(Long in){
    // The value is added even if it is null or already present, because the collection is an
    // ArrayList.
    colHlStepId.add(in);
  }

  /**
   * Add HlStepId filter value.
   */
  public
  void
  addHlStepId(Collection in){
    // A null argument throws NullPointerException from addAll.
    colHlStepId.addAll(in);
  }

  /**
   * Get HlStepId filter values.
   */
  public
  Collection
  getHlStepIdParams(){
    // Returns the live collection, not a copy, so a caller that changes it changes this filter.
    return colHlStepId;
  };

  /**
   * Set operator for HlStepTcd filter.
   */
  public
  void
  setOpHlStepTcd(
    FilterBeanOp op
  ){
    opHlStepTcd = op;
  }

  /**
   * Get operator for HlStepTcd filter.
   */
  public
  FilterBeanOp
  getOpHlStepTcd() {
    return opHlStepTcd;
  }

  /**
   * Add HlStepTcd filter value.
   */
  public
  void
  addHlStepTcd(Long in){
    // Tcd columns take Long values here as well.
    colHlStepTcd.add(in);
  }

  /**
   * Add HlStepTcd filter value.
   */
  public
  void
  addHlStepTcd(Collection in){
    colHlStepTcd.addAll(in);
  }

  /**
   * Get HlStepTcd filter values.
   */
  public
  Collection
  getHlStepTcdParams(){
    return colHlStepTcd;
  };

  /**
   * Set operator for HlScreenId filter.
   */
  public
  void
  setOpHlScreenId(
    FilterBeanOp op
  ){
    opHlScreenId = op;
  }

  /**
   * Get operator for HlScreenId filter.
   */
  public
  FilterBeanOp
  getOpHlScreenId() {
    return opHlScreenId;
  }

  /**
   * Add HlScreenId filter value.
   */
  public
  void
  addHlScreenId(Long in){
    colHlScreenId.add(in);
  }

  /**
   * Add HlScreenId filter value.
   */
  public
  void
  addHlScreenId(Collection in){
    colHlScreenId.addAll(in);
  }

  /**
   * Get HlScreenId filter values.
   */
  public
  Collection
  getHlScreenIdParams(){
    return colHlScreenId;
  };

  /**
   * Set operator for HlRecordStatusId filter.
   */
  public
  void
  setOpHlRecordStatusId(
    FilterBeanOp op
  ){
    opHlRecordStatusId = op;
  }

  /**
   * Get operator for HlRecordStatusId filter.
   */
  public
  FilterBeanOp
  getOpHlRecordStatusId() {
    return opHlRecordStatusId;
  }

  /**
   * Add HlRecordStatusId filter value.
   */
  public
  void
  addHlRecordStatusId(Long in){
    colHlRecordStatusId.add(in);
  }

  /**
   * Add HlRecordStatusId filter value.
   */
  public
  void
  addHlRecordStatusId(Collection in){
    colHlRecordStatusId.addAll(in);
  }

  /**
   * Get HlRecordStatusId filter values.
   */
  public
  Collection
  getHlRecordStatusIdParams(){
    return colHlRecordStatusId;
  };

  /**
   * Set operator for HlUserTypeId filter.
   */
  public
  void
  setOpHlUserTypeId(
    FilterBeanOp op
  ){
    opHlUserTypeId = op;
  }

  /**
   * Get operator for HlUserTypeId filter.
   */
  public
  FilterBeanOp
  getOpHlUserTypeId() {
    return opHlUserTypeId;
  }

  /**
   * Add HlUserTypeId filter value.
   */
  public
  void
  addHlUserTypeId(Long in){
    colHlUserTypeId.add(in);
  }

  /**
   * Add HlUserTypeId filter value.
   */
  public
  void
  addHlUserTypeId(Collection in){
    colHlUserTypeId.addAll(in);
  }

  /**
   * Get HlUserTypeId filter values.
   */
  public
  Collection
  getHlUserTypeIdParams(){
    return colHlUserTypeId;
  };

  /**
   * Set operator for HlScreenTitleTcd filter.
   */
  public
  void
  setOpHlScreenTitleTcd(
    FilterBeanOp op
  ){
    opHlScreenTitleTcd = op;
  }

  /**
   * Get operator for HlScreenTitleTcd filter.
   */
  public
  FilterBeanOp
  getOpHlScreenTitleTcd() {
    return opHlScreenTitleTcd;
  }

  /**
   * Add HlScreenTitleTcd filter value.
   */
  public
  void
  addHlScreenTitleTcd(Long in){
    colHlScreenTitleTcd.add(in);
  }

  /**
   * Add HlScreenTitleTcd filter value.
   */
  public
  void
  addHlScreenTitleTcd(Collection in){
    colHlScreenTitleTcd.addAll(in);
  }

  /**
   * Get HlScreenTitleTcd filter values.
   */
  public
  Collection
  getHlScreenTitleTcdParams(){
    return colHlScreenTitleTcd;
  };

  /**
   * Set operator for HlScreenTcd filter.
   */
  public
  void
  setOpHlScreenTcd(
    FilterBeanOp op
  ){
    opHlScreenTcd = op;
  }

  /**
   * Get operator for HlScreenTcd filter.
   */
  public
  FilterBeanOp
  getOpHlScreenTcd() {
    return opHlScreenTcd;
  }

  /**
   * Add HlScreenTcd filter value.
   */
  public
  void
  addHlScreenTcd(Long in){
    colHlScreenTcd.add(in);
  }

  /**
   * Add HlScreenTcd filter value.
   */
  public
  void
  addHlScreenTcd(Collection in){
    colHlScreenTcd.addAll(in);
  }

  /**
   * Get HlScreenTcd filter values.
   */
  public
  Collection
  getHlScreenTcdParams(){
    return colHlScreenTcd;
  };

  /**
   * Reset all operators to default values and reset all
   * filter values.
   */
  public
  void
  resetOps(){
    // Clears each operator together with its values, so a bean that is reused carries nothing over
    // from the last query. The single values held by the superclass are left as they are.
    opHlStepId     = FilterBeanOp.IS_EQUAL;
    colHlStepId.clear();
    opHlStepTcd     = FilterBeanOp.IS_EQUAL;
    colHlStepTcd.clear();
    opHlScreenId   = FilterBeanOp.IS_EQUAL;
    colHlScreenId.clear();
    opHlRecordStatusId = FilterBeanOp.IS_EQUAL;
    colHlRecordStatusId.clear();
    opHlUserTypeId = FilterBeanOp.IS_EQUAL;
    colHlUserTypeId.clear();
    opHlScreenTitleTcd = FilterBeanOp.IS_EQUAL;
    colHlScreenTitleTcd.clear();
    opHlScreenTcd = FilterBeanOp.IS_EQUAL;
    colHlScreenTcd.clear();
  }

  /**
   * Output filter values in a
   * formatted string.
   */
  public
  String
  toString(){
    StringBuffer sb = new StringBuffer("HlStepScreenView filter:");
    // A column is printed only when its single value is set or its operator is IS_NULL or
    // IS_NOT_NULL, because those two operators need no value. The collections filled by the add
    // methods are never printed, so a filter built only from collections prints as
    // "HlStepScreenView filter:.".
    if(HlStepId != null
      || opHlStepId.equals( FilterBeanOp.IS_NULL)
      || opHlStepId.equals( FilterBeanOp.IS_NOT_NULL)
    ){
      sb.append("HlStepId=[");
      sb.append( getHlStepId() );
      sb.append( "];op=[" );
      sb.append( opHlStepId.getOpName() );
      sb.append("], " );
    }
    if(HlStepTcd != null
      || opHlStepTcd.equals( FilterBeanOp.IS_NULL)
      || opHlStepTcd.equals( FilterBeanOp.IS_NOT_NULL)
    ){
      sb.append("HlStepTcd=[");
      sb.append( getHlStepTcd() );
      sb.append( "];op=[" );
      sb.append( opHlStepTcd.getOpName() );
      sb.append("], " );
    }
    if(HlScreenId != null
      || opHlScreenId.equals( FilterBeanOp.IS_NULL)
      || opHlScreenId.equals( FilterBeanOp.IS_NOT_NULL)
    ){
      sb.append("HlScreenId=[");
      sb.append( getHlScreenId() );
      sb.append( "];op=[" );
      sb.append( opHlScreenId.getOpName() );
      sb.append("], " );
    }
    if(HlRecordStatusId != null
      || opHlRecordStatusId.equals( FilterBeanOp.IS_NULL)
      || opHlRecordStatusId.equals( FilterBeanOp.IS_NOT_NULL)
    ){
      sb.append("HlRecordStatusId=[");
      sb.append( getHlRecordStatusId() );
      sb.append( "];op=[" );
      sb.append( opHlRecordStatusId.getOpName() );
      sb.append("], " );
    }
    if(HlUserTypeId != null
      || opHlUserTypeId.equals( FilterBeanOp.IS_NULL)
      || opHlUserTypeId.equals( FilterBeanOp.IS_NOT_NULL)
    ){
      sb.append("HlUserTypeId=[");
      sb.append( getHlUserTypeId() );
      sb.append( "];op=[" );
      sb.append( opHlUserTypeId.getOpName() );
      sb.append("], " );
    }
    if(HlScreenTitleTcd != null
      || opHlScreenTitleTcd.equals( FilterBeanOp.IS_NULL)
      || opHlScreenTitleTcd.equals( FilterBeanOp.IS_NOT_NULL)
    ){
      sb.append("HlScreenTitleTcd=[");
      sb.append( getHlScreenTitleTcd() );
      sb.append( "];op=[" );
      sb.append( opHlScreenTitleTcd.getOpName() );
      sb.append("], " );
    }
    if(HlScreenTcd != null
      || opHlScreenTcd.equals( FilterBeanOp.IS_NULL)
      || opHlScreenTcd.equals( FilterBeanOp.IS_NOT_NULL)
    ){
      sb.append("HlScreenTcd=[");
      sb.append( getHlScreenTcd() );
      sb.append( "];op=[" );
      sb.append( opHlScreenTcd.getOpName() );
      sb.append("], " );
    }
    // Each printed column ends in ", ", so the string ends in ", ." when any column is printed.
    sb.append('.');
    return sb.toString();
  }
  /**
   * Call superclass equals()
   */
  public
  boolean
  equals(Object obj){
    // Equality and hashing come only from the superclass, so two filters that differ only in
    // operators or value collections compare equal and have the same hash.
    return super.equals(obj);
  }
  /**
   * Call superclass hashCode()
   */
  public
  int
  hashCode(){
    return super.hashCode();
  }
}
