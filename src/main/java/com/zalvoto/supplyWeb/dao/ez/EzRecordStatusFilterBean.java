package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Search criteria for EZ_RECORD_STATUS: each attribute has an operator, which defaults to
 * IS_EQUAL, and a list of extra parameter values.
 */
public class EzRecordStatusFilterBean extends EzRecordStatusBean {
  protected FilterBeanOp opEzRecordStatusId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opStatusSn = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opStatusNmTcd = FilterBeanOp.IS_EQUAL;

  /**
   * Raw collections with no element type check; the add methods decide what type goes in.
   */
  protected Collection colEzRecordStatusId = new ArrayList();
  protected Collection colStatusSn = new ArrayList();
  protected Collection colStatusNmTcd = new ArrayList();

  /**
   * Set the FilterBeanOp operator to be applied when using the value in EzRecordStatusId
   * in a search parameter.
   */
  public void setOpEzRecordStatusId(FilterBeanOp op)  {
    opEzRecordStatusId = op;
  }

  /**
   * Get the FilterBeanOp operator to be applied when using the value in EzRecordStatusId
   * in a search parameter.
   */
  public FilterBeanOp getOpEzRecordStatusId() {
    return opEzRecordStatusId;
  }

  public void addEzRecordStatusId(long in) {colEzRecordStatusId.add(new Long(in));}

  public void addEzRecordStatusId(Long in) {colEzRecordStatusId.add(in);}

  /**
   * Appends rather than replaces; use resetOps to clear earlier values.
   */
  public void addEzRecordStatusId(Collection in) {colEzRecordStatusId.addAll(in);}

  public Collection getEzRecordStatusIdParams(){return colEzRecordStatusId;}

  /**
   * Set the FilterBeanOp operator to be applied when using the value in StatusSn
   * in a search parameter.
   */
  public void setOpStatusSn(FilterBeanOp op)  {
    opStatusSn = op;
  }

  /**
   * Get the FilterBeanOp operator to be applied when using the value in StatusSn
   * in a search parameter.
   */
  public FilterBeanOp getOpStatusSn() {
    return opStatusSn;
  }

  public void addStatusSn(String in) {colStatusSn.add(in);}

  public void addStatusSn(Collection in) {colStatusSn.addAll(in);}

  public Collection getStatusSnParams(){return colStatusSn;}

  /**
   * Set the FilterBeanOp operator to be applied when using the value in StatusNmTcd
   * in a search parameter.
   */
  public void setOpStatusNmTcd(FilterBeanOp op)  {
    opStatusNmTcd = op;
  }

  /**
   * Get the FilterBeanOp operator to be applied when using the value in StatusNmTcd
   * in a search parameter.
   */
  public FilterBeanOp getOpStatusNmTcd() {
    return opStatusNmTcd;
  }

  /**
   * Status name values are stored as Long here, while StatusSn values are Strings.
   */
  public void addStatusNmTcd(Long in) {colStatusNmTcd.add(in);}

  public void addStatusNmTcd(Collection in) {colStatusNmTcd.addAll(in);}

  public Collection getStatusNmTcdParams(){return colStatusNmTcd;}

  /**
   * reset all operators to IS_EQUAL and clear all search params.  Typically used between searches.
   */
  public void resetOps() {
    opEzRecordStatusId = FilterBeanOp.IS_EQUAL;
    colEzRecordStatusId.clear();

    opStatusSn = FilterBeanOp.IS_EQUAL;
    colStatusSn.clear();

    opStatusNmTcd = FilterBeanOp.IS_EQUAL;
    colStatusNmTcd.clear();

  }

  /**
   * describe the set attribute values of the filter together with their operators.
   *
   * @return String representation of filter string.
   */
  public String toString() {
    StringBuffer sb = new StringBuffer("EzRecordStatus filter:");

    // An attribute is listed when it holds a value (id other than -1, text not null), or when its
    // operator is a null test that needs no value.
    if (EzRecordStatusId != -1 ||
        opEzRecordStatusId.equals(FilterBeanOp.IS_NULL) ||
        opEzRecordStatusId.equals(FilterBeanOp.IS_NOT_NULL)   ) {
      sb.append("EzRecordStatusId=["); sb.append(getEzRecordStatusId());
        sb.append("];op=["); sb.append(opEzRecordStatusId.getOpName());
        sb.append("], ");
    }
    if (StatusSn != null ||
        opStatusSn.equals(FilterBeanOp.IS_NULL) ||
        opStatusSn.equals(FilterBeanOp.IS_NOT_NULL)   ) {
      sb.append("StatusSn=["); sb.append(getStatusSn());
        sb.append("];op=["); sb.append(opStatusSn.getOpName());
        sb.append("], ");
    }
    if (StatusNmTcd != null ||
        opStatusNmTcd.equals(FilterBeanOp.IS_NULL) ||
        opStatusNmTcd.equals(FilterBeanOp.IS_NOT_NULL)   ) {
      sb.append("StatusNmTcd=["); sb.append(getStatusNmTcd());
        sb.append("];op=["); sb.append(opStatusNmTcd.getOpName());
        sb.append("], ");
    }

    sb.append('.');
    return sb.toString();
  }


  /**
   * Compare this object with another using the super class definition.
   *
   * NOTE: The FilterBeanOp values and search params are not compared, so an
   * EzRecordStatusFilterBean and an EzRecordStatusBean with equal attribute values may
   * evaluate as equal.
   *
   * @param obj The object comparison.
   * @return  true if this object is identical to the obj argument; false otherwise.
   */
  public boolean equals(Object obj) {
    return super.equals(obj);
  }

  /**
   * Calculate a hash code value for the object.  We utilize the super class definition
   * since the filter operators are not relevant to the identity of this object.
   *
   * @return int a hash code value.
   */
  public int hashCode() {
    return super.hashCode();
  }

}
