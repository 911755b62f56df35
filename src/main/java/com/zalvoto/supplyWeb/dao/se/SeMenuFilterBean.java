/*
 * Holds, for each column of a menu row, a comparison operator and a list of parameter values,
 * alongside the single values carried by the parent bean, so a caller can describe a filtered
 * load. Every column follows the same pattern: a setter and getter for its operator, add methods
 * that append values, and a getter for the collected values. resetOps returns every operator and
 * collection to its starting state so one instance can be reused, and toString summarizes the set
 * values with their operators.
 */
package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Methods to set up the filter bean for loading items from the
 * SE_MENU table from the datastore and useful for debugging.
 * 
 */
public class SeMenuFilterBean extends com.zalvoto.supplyWeb.dao.se.SeMenuBean {

  // Operators
  protected FilterBeanOp opSeMenuId = FilterBeanOp.IS_EQUAL;
  /**
   * Every operator starts as IS_EQUAL and changes only through its setter, a subclass, or
   * resetOps; each operator pairs by name with the collection of the same column.
   */
  protected FilterBeanOp opEzUserTypeId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opMenuNmTcd = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opMenuSn = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opDispOrderNo = FilterBeanOp.IS_EQUAL;

  // Parameter collections
  protected Collection colSeMenuId = new ArrayList();
  /**
   * The collections are raw ArrayLists, so duplicates are kept, insertion order is preserved, and
   * the Collection overloads accept elements of any type without checking.
   */
  protected Collection colEzUserTypeId = new ArrayList();
  protected Collection colCreateUserId = new ArrayList();
  protected Collection colCreateTs = new ArrayList();
  protected Collection colUpdateUserId = new ArrayList();
  protected Collection colUpdateTs = new ArrayList();
  protected Collection colMenuNmTcd = new ArrayList();
  protected Collection colMenuSn = new ArrayList();
  protected Collection colDispOrderNo = new ArrayList();

  public void setOpSeMenuId(FilterBeanOp op) {
    opSeMenuId = op;
  }

  public FilterBeanOp getOpSeMenuId() {
    return opSeMenuId;
  }

  /**
   * Boxes the primitive into a Long so both single-value overloads store the same element type;
   * SeMenuId is the only column with a primitive overload.
   */
  public void addSeMenuId(long in) {
    colSeMenuId.add(new Long(in));
  }

  public void addSeMenuId(Long in) {
    colSeMenuId.add(in);
  }

  /**
   * Appends every element in the given collection's iteration order; a null argument makes
   * ArrayList.addAll throw NullPointerException.
   */
  public void addSeMenuId(Collection in) {
    colSeMenuId.addAll(in);
  }

  /**
   * Returns the live collection, not a copy, so changes a caller makes to it alter this filter,
   * and a later resetOps empties the collection the caller holds.
   */
  public Collection getSeMenuIdParams() {
    return colSeMenuId;
  }

  public void setOpEzUserTypeId(FilterBeanOp op) {
    opEzUserTypeId = op;
  }

  public FilterBeanOp getOpEzUserTypeId() {
    return opEzUserTypeId;
  }

  public void addEzUserTypeId(Long in) {
    colEzUserTypeId.add(in);
  }

  public void addEzUserTypeId(Collection in) {
    colEzUserTypeId.addAll(in);
  }

  public Collection getEzUserTypeIdParams() {
    return colEzUserTypeId;
  }

  public void setOpCreateUserId(FilterBeanOp op) {
    opCreateUserId = op;
  }

  public FilterBeanOp getOpCreateUserId() {
    return opCreateUserId;
  }

  public void addCreateUserId(Long in) {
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
   * CreateTs and UpdateTs take EzDate values, stored exactly as passed.
   */
  public void addCreateTs(EzDate in) {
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

  public void addUpdateUserId(Long in) {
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

  public void addUpdateTs(EzDate in) {
    colUpdateTs.add(in);
  }

  public void addUpdateTs(Collection in) {
    colUpdateTs.addAll(in);
  }

  public Collection getUpdateTsParams() {
    return colUpdateTs;
  }

  public void setOpMenuNmTcd(FilterBeanOp op) {
    opMenuNmTcd = op;
  }

  public FilterBeanOp getOpMenuNmTcd() {
    return opMenuNmTcd;
  }

  public void addMenuNmTcd(Long in) {
    colMenuNmTcd.add(in);
  }

  public void addMenuNmTcd(Collection in) {
    colMenuNmTcd.addAll(in);
  }

  public Collection getMenuNmTcdParams() {
    return colMenuNmTcd;
  }

  public void setOpMenuSn(FilterBeanOp op) {
    opMenuSn = op;
  }

  public FilterBeanOp getOpMenuSn() {
    return opMenuSn;
  }

  /**
   * MenuSn is the only column whose single-value overload takes a String.
   */
  public void addMenuSn(String in) {
    colMenuSn.add(in);
  }

  public void addMenuSn(Collection in) {
    colMenuSn.addAll(in);
  }

  public Collection getMenuSnParams() {
    return colMenuSn;
  }

  public void setOpDispOrderNo(FilterBeanOp op) {
    opDispOrderNo = op;
  }

  public FilterBeanOp getOpDispOrderNo() {
    return opDispOrderNo;
  }

  public void addDispOrderNo(Long in) {
    colDispOrderNo.add(in);
  }

  public void addDispOrderNo(Collection in) {
    colDispOrderNo.addAll(in);
  }

  public Collection getDispOrderNoParams() {
    return colDispOrderNo;
  }

  /** Reset operators to IS_EQUAL and clear parameter collections */
  public void resetOps() {
    // Each column's operator and collection are reset together so a reused bean keeps no leftover
    // condition; the parent bean's value fields are not touched, so values set there remain.
    opSeMenuId = FilterBeanOp.IS_EQUAL;
    colSeMenuId.clear();
    opEzUserTypeId = FilterBeanOp.IS_EQUAL;
    colEzUserTypeId.clear();
    opCreateUserId = FilterBeanOp.IS_EQUAL;
    colCreateUserId.clear();
    opCreateTs = FilterBeanOp.IS_EQUAL;
    colCreateTs.clear();
    opUpdateUserId = FilterBeanOp.IS_EQUAL;
    colUpdateUserId.clear();
    opUpdateTs = FilterBeanOp.IS_EQUAL;
    colUpdateTs.clear();
    opMenuNmTcd = FilterBeanOp.IS_EQUAL;
    colMenuNmTcd.clear();
    opMenuSn = FilterBeanOp.IS_EQUAL;
    colMenuSn.clear();
    opDispOrderNo = FilterBeanOp.IS_EQUAL;
    colDispOrderNo.clear();
  }

  /**
   * Display a string of the contents of the filter bean including the
   * operators but not the collection contents.
   */
  public String toString() {
    // With only SeMenuId set and all operators IS_EQUAL, the text is "SeMenu filter:SeMenuId=["
    // followed by getSeMenuId(), "];op=[", the operator name, and "], ." The collection contents
    // never appear.
    StringBuffer sb = new StringBuffer("SeMenu filter:");
    // SeMenuId is a primitive, so -1 rather than null marks it as unset here. IS_NULL and
    // IS_NOT_NULL also trigger output, so these operators show up even when no value is set.
    if (SeMenuId != -1 || opSeMenuId.equals(FilterBeanOp.IS_NULL)
        || opSeMenuId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("SeMenuId=[");
      sb.append(getSeMenuId());
      sb.append("];op=[");
      sb.append(opSeMenuId.getOpName());
      sb.append("], ");
    }
    // The remaining columns are reference types and count as set when non-null, or when their
    // operator is IS_NULL or IS_NOT_NULL.
    if (EzUserTypeId != null || opEzUserTypeId.equals(FilterBeanOp.IS_NULL)
        || opEzUserTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("EzUserTypeId=[");
      sb.append(getEzUserTypeId());
      sb.append("];op=[");
      sb.append(opEzUserTypeId.getOpName());
      sb.append("], ");
    }
    if (CreateUserId != null || opCreateUserId.equals(FilterBeanOp.IS_NULL)
        || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("CreateUserId=[");
      sb.append(getCreateUserId());
      sb.append("];op=[");
      sb.append(opCreateUserId.getOpName());
      sb.append("], ");
    }
    if (CreateTs != null || opCreateTs.equals(FilterBeanOp.IS_NULL)
        || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("CreateTs=[");
      sb.append(getCreateTs());
      sb.append("];op=[");
      sb.append(opCreateTs.getOpName());
      sb.append("], ");
    }
    if (UpdateUserId != null || opUpdateUserId.equals(FilterBeanOp.IS_NULL)
        || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("UpdateUserId=[");
      sb.append(getUpdateUserId());
      sb.append("];op=[");
      sb.append(opUpdateUserId.getOpName());
      sb.append("], ");
    }
    if (UpdateTs != null || opUpdateTs.equals(FilterBeanOp.IS_NULL)
        || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("UpdateTs=[");
      sb.append(getUpdateTs());
      sb.append("];op=[");
      sb.append(opUpdateTs.getOpName());
      sb.append("], ");
    }
    if (MenuNmTcd != null || opMenuNmTcd.equals(FilterBeanOp.IS_NULL)
        || opMenuNmTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("MenuNmTcd=[");
      sb.append(getMenuNmTcd());
      sb.append("];op=[");
      sb.append(opMenuNmTcd.getOpName());
      sb.append("], ");
    }
    if (MenuSn != null || opMenuSn.equals(FilterBeanOp.IS_NULL)
        || opMenuSn.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("MenuSn=[");
      sb.append(getMenuSn());
      sb.append("];op=[");
      sb.append(opMenuSn.getOpName());
      sb.append("], ");
    }
    if (DispOrderNo != null || opDispOrderNo.equals(FilterBeanOp.IS_NULL)
        || opDispOrderNo.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("DispOrderNo=[");
      sb.append(getDispOrderNo());
      sb.append("];op=[");
      sb.append(opDispOrderNo.getOpName());
      sb.append("], ");
    }
    // The period comes after the last ", " separator. When SeMenuId is -1, every other value is
    // null, and no operator is IS_NULL or IS_NOT_NULL, the whole result is "SeMenu filter:."
    sb.append('.');
    return sb.toString();
  }

  public boolean equals(Object obj) {
    // Equality comes only from the parent bean, so two filters with different operators or
    // parameter collections can still compare equal.
    return super.equals(obj);
  }

  /**
   * Delegates to the same parent implementation as equals, so equal filters always have equal hash
   * codes.
   */
  public int hashCode() {
    return super.hashCode();
  }

}
