/*
 * Holds per-column selection criteria for HL_TERM on top of the inherited HlTermBean values. Each
 * of the nine columns has an operator, defaulting to IS_EQUAL, and a list of extra values. Callers
 * set operators and add values, and readers get them back through the getOp... and get...Params
 * accessors. resetOps returns every operator and list to its default so one instance can be
 * reused. toString reports the inherited single values together with their operators, while equals
 * and hashCode use the inherited values alone.
 */
package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for table: HL_TERM. Holds an operator and a list of values
 * for each column, used to select rows.
 *
 */
public class HlTermFilterBean extends HlTermBean {
  //a filter bean allows to specify additional selection criteria for eg a load or remove method
  protected FilterBeanOp opHlTermId=FilterBeanOp.IS_EQUAL;
  /**
   * Every operator starts as IS_EQUAL, the same value resetOps restores.
   */
  protected FilterBeanOp opHlRecordStatusId=FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opHlUserTypeId=FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opCreateUserId=FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opCreateTs=FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opUpdateUserId=FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opUpdateTs=FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opHlTermTitleTcd=FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opHlTermTcd=FilterBeanOp.IS_EQUAL;
  /**
   * Each list is created once and later only cleared in place, so a collection obtained earlier
   * from a get...Params call sees a reset.
   */
  protected Collection colHlTermId =new ArrayList();
  protected Collection colHlRecordStatusId =new ArrayList();
  protected Collection colHlUserTypeId =new ArrayList();
  protected Collection colCreateUserId =new ArrayList();
  protected Collection colCreateTs =new ArrayList();
  protected Collection colUpdateUserId =new ArrayList();
  protected Collection colUpdateTs =new ArrayList();
  protected Collection colHlTermTitleTcd =new ArrayList();
  protected Collection colHlTermTcd =new ArrayList();

  /**
   * Only the field initializers run, so a new filter has every operator IS_EQUAL and every list
   * empty.
   */
  public HlTermFilterBean() {
  }

  public void setOpHlTermId(FilterBeanOp operator) {
    opHlTermId = operator;
  }

  public FilterBeanOp getOpHlTermId() {
    return opHlTermId;
  }

  /**
   * The primitive value is boxed; only HlTermId has this overload, and every other column takes
   * Long, EzDate or Collection.
   */
  public void addHlTermId(long val) {
    colHlTermId.add(new Long(val));
  }

  /**
   * A null Long is stored as an entry like any other value; the list rejects neither nulls nor
   * duplicates.
   */
  public void addHlTermId(Long val) {
    colHlTermId.add(val);
  }

  /**
   * Appends every element of val in its iteration order; passing null throws NullPointerException
   * from ArrayList.addAll.
   */
  public void addHlTermId(Collection val) {
    colHlTermId.addAll(val);
  }

  /**
   * Returns the live list, not a copy, so a caller that adds to or clears it changes this filter.
   */
  public Collection getHlTermIdParams() {
    return colHlTermId;
  }

  /**
   * toString calls methods on the stored operator, so setting null here makes toString throw
   * NullPointerException.
   */
  public void setOpHlRecordStatusId(FilterBeanOp operator) {
    opHlRecordStatusId = operator;
  }

  public FilterBeanOp getOpHlRecordStatusId() {
    return opHlRecordStatusId;
  }

  public void addHlRecordStatusId(Long val) {
    colHlRecordStatusId.add(val);
  }

  public void addHlRecordStatusId(Collection val) {
    colHlRecordStatusId.addAll(val);
  }

  public Collection getHlRecordStatusIdParams() {
    return colHlRecordStatusId;
  }

  public void setOpHlUserTypeId(FilterBeanOp operator) {
    opHlUserTypeId = operator;
  }

  public FilterBeanOp getOpHlUserTypeId() {
    return opHlUserTypeId;
  }

  public void addHlUserTypeId(Long val) {
    colHlUserTypeId.add(val);
  }

  public void addHlUserTypeId(Collection val) {
    colHlUserTypeId.addAll(val);
  }

  public Collection getHlUserTypeIdParams() {
    return colHlUserTypeId;
  }

  public void setOpCreateUserId(FilterBeanOp operator) {
    opCreateUserId = operator;
  }

  public FilterBeanOp getOpCreateUserId() {
    return opCreateUserId;
  }

  public void addCreateUserId(Long val) {
    colCreateUserId.add(val);
  }

  public void addCreateUserId(Collection val) {
    colCreateUserId.addAll(val);
  }

  public Collection getCreateUserIdParams() {
    return colCreateUserId;
  }

  public void setOpCreateTs(FilterBeanOp operator) {
    opCreateTs = operator;
  }

  public FilterBeanOp getOpCreateTs() {
    return opCreateTs;
  }

  /**
   * CreateTs takes EzDate values, the type the DAO stamps on CREATE_TS; the other columns hold
   * Long values.
   */
  public void addCreateTs(EzDate val) {
    colCreateTs.add(val);
  }

  public void addCreateTs(Collection val) {
    colCreateTs.addAll(val);
  }

  public Collection getCreateTsParams() {
    return colCreateTs;
  }

  public void setOpUpdateUserId(FilterBeanOp operator) {
    opUpdateUserId = operator;
  }

  public FilterBeanOp getOpUpdateUserId() {
    return opUpdateUserId;
  }

  public void addUpdateUserId(Long val) {
    colUpdateUserId.add(val);
  }

  public void addUpdateUserId(Collection val) {
    colUpdateUserId.addAll(val);
  }

  public Collection getUpdateUserIdParams() {
    return colUpdateUserId;
  }

  public void setOpUpdateTs(FilterBeanOp operator) {
    opUpdateTs = operator;
  }

  public FilterBeanOp getOpUpdateTs() {
    return opUpdateTs;
  }

  public void addUpdateTs(EzDate val) {
    colUpdateTs.add(val);
  }

  public void addUpdateTs(Collection val) {
    colUpdateTs.addAll(val);
  }

  public Collection getUpdateTsParams() {
    return colUpdateTs;
  }

  public void setOpHlTermTitleTcd(FilterBeanOp operator) {
    opHlTermTitleTcd = operator;
  }

  public FilterBeanOp getOpHlTermTitleTcd() {
    return opHlTermTitleTcd;
  }

  public void addHlTermTitleTcd(Long val) {
    colHlTermTitleTcd.add(val);
  }

  public void addHlTermTitleTcd(Collection val) {
    colHlTermTitleTcd.addAll(val);
  }

  public Collection getHlTermTitleTcdParams() {
    return colHlTermTitleTcd;
  }

   public void setOpHlTermTcd(FilterBeanOp operator) {
    opHlTermTcd = operator;
  }

  public FilterBeanOp getOpHlTermTcd() {
    return opHlTermTcd;
  }

  public void addHlTermTcd(Long val) {
    colHlTermTcd.add(val);
  }

  public void addHlTermTcd(Collection val) {
    colHlTermTcd.addAll(val);
  }

  public Collection getHlTermTcdParams() {
    return colHlTermTcd;
  }


  /**
   * Reset the filter bean operators to IS_EQUAL and clear all value lists.
   */
  public void resetOps() {
    // Only operators and lists are reset; inherited column values such as HlTermId stay as they
    // were, so toString may still list them.
    opHlTermId=FilterBeanOp.IS_EQUAL;
    colHlTermId.clear();
    opHlRecordStatusId=FilterBeanOp.IS_EQUAL;
    colHlRecordStatusId.clear();
    opHlUserTypeId=FilterBeanOp.IS_EQUAL;
    colHlUserTypeId.clear();
    opCreateUserId=FilterBeanOp.IS_EQUAL;
    colCreateUserId.clear();
    opCreateTs=FilterBeanOp.IS_EQUAL;
    colCreateTs.clear();
    opUpdateUserId=FilterBeanOp.IS_EQUAL;
    colUpdateUserId.clear();
    opUpdateTs=FilterBeanOp.IS_EQUAL;
    colUpdateTs.clear();
    opHlTermTitleTcd=FilterBeanOp.IS_EQUAL;
    colHlTermTitleTcd.clear();
    opHlTermTcd=FilterBeanOp.IS_EQUAL;
    colHlTermTcd.clear();
  }

  public String toString() {
    StringBuffer sb = new StringBuffer("HlTerm filter:");
    // HlTermId is a primitive, so -1 rather than null is treated as unset; for example, HlTermId 7
    // with the default operator adds "HlTermId=[7];op=[" followed by the operator name.
    if (HlTermId != -1 || opHlTermId.equals(FilterBeanOp.IS_NULL) ||
        opHlTermId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("HlTermId=[");
      sb.append(this.getHlTermId());
      sb.append("];op=[");
      sb.append(opHlTermId.getOpName());
      sb.append("], ");
    }
    // A column with a null value is still listed when its operator is IS_NULL or IS_NOT_NULL,
    // since those need no value; the value then prints as null.
    if (HlRecordStatusId != null || opHlRecordStatusId.equals(FilterBeanOp.IS_NULL) ||
        opHlRecordStatusId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("HlRecordStatusId=[");
      // Only the inherited single value is printed; values added through addHlRecordStatusId never
      // appear in the output.
      sb.append(this.getHlRecordStatusId());
      sb.append("];op=[");
      sb.append(opHlRecordStatusId.getOpName());
      sb.append("], ");
    }
    if (HlUserTypeId != null || opHlUserTypeId.equals(FilterBeanOp.IS_NULL) ||
        opHlUserTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("HlUserTypeId=[");
      sb.append(this.getHlUserTypeId());
      sb.append("];op=[");
      sb.append(opHlUserTypeId.getOpName());
      sb.append("], ");
    }
    if (CreateUserId != null || opCreateUserId.equals(FilterBeanOp.IS_NULL) ||
        opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("CreateUserId=[");
      sb.append(this.getCreateUserId());
      sb.append("];op=[");
      sb.append(opCreateUserId.getOpName());
      sb.append("], ");
    }
    if (CreateTs != null || opCreateTs.equals(FilterBeanOp.IS_NULL) ||
        opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("CreateTs=[");
      sb.append(this.getCreateTs());
      sb.append("];op=[");
      sb.append(opCreateTs.getOpName());
      sb.append("], ");
    }
    if (UpdateUserId != null || opUpdateUserId.equals(FilterBeanOp.IS_NULL) ||
        opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("UpdateUserId=[");
      sb.append(this.getUpdateUserId());
      sb.append("];op=[");
      sb.append(opUpdateUserId.getOpName());
      sb.append("], ");
    }
    if (UpdateTs != null || opUpdateTs.equals(FilterBeanOp.IS_NULL) ||
        opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("UpdateTs=[");
      sb.append(this.getUpdateTs());
      sb.append("];op=[");
      sb.append(opUpdateTs.getOpName());
      sb.append("], ");
    }
    if (HlTermTitleTcd != null || opHlTermTitleTcd.equals(FilterBeanOp.IS_NULL) ||
        opHlTermTitleTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("HlTermTitleTcd=[");
      sb.append(this.getHlTermTitleTcd());
      sb.append("];op=[");
      sb.append(opHlTermTitleTcd.getOpName());
      sb.append("], ");
    }
    if (HlTermTcd != null || opHlTermTcd.equals(FilterBeanOp.IS_NULL) ||
        opHlTermTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("HlTermTcd=[");
      sb.append(this.getHlTermTcd());
      sb.append("];op=[");
      sb.append(opHlTermTcd.getOpName());
      sb.append("], ");
    }
    // Each listed column ends with ", ", so the result ends ", ." when any column is listed and
    // reads "HlTerm filter:." when none is.
    sb.append('.');
    return sb.toString();
  }

  /**
   * Equality is that of HlTermBean; operators and value lists are not compared.
   *
   */

  public boolean equals(Object pParamBean) {
    // Two filters with equal column values, one using IS_NULL and the other IS_EQUAL, compare
    // equal and hash alike, so a HashSet keeps only one of them.
    return super.equals(pParamBean);
  }

  /**
   * Hash code of HlTermBean; operators and value lists are not included.
   *
   * @return int hashcode
   */

  public int hashCode() {
    return super.hashCode();
  }

}
