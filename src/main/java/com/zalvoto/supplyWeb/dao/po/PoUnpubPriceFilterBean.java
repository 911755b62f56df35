/*
 * Holds query criteria for PO_UNPUB_PRICE rows by pairing the inherited bean fields, used as
 * single filter values, with a FilterBeanOp operator and a list of values for each of the nine
 * columns. Callers choose an operator through setOp..., add values one at a time or from a
 * collection, and read them back through getOp... and get...Params. resetOps returns every
 * operator to IS_EQUAL and empties every list so one instance can be reused, but it leaves the
 * inherited single values untouched.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * toString reads the inherited fields such as PoUnpubPriceId directly, so they must stay visible
 * to this subclass.
 */
public class PoUnpubPriceFilterBean extends com.zalvoto.supplyWeb.dao.po.PoUnpubPriceBean
{
  // singular attributes
  protected FilterBeanOp opPoUnpubPriceId = FilterBeanOp.IS_EQUAL;
  /**
   * Like opPoUnpubPriceId, each operator starts as IS_EQUAL and changes only through its setter or
   * resetOps.
   */
  protected FilterBeanOp opPoUnpubDetailId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opUnitPriceAm = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEffectiveDt = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opExpirationDt = FilterBeanOp.IS_EQUAL;

  // plural attributes
  protected Collection colPoUnpubPriceId = new ArrayList();
  /**
   * Each list is a raw ArrayList, so values keep insertion order, duplicates are kept and element
   * types are not checked by the list.
   */
  protected Collection colPoUnpubDetailId = new ArrayList();
  protected Collection colCreateUserId = new ArrayList();
  protected Collection colCreateTs = new ArrayList();
  protected Collection colUpdateUserId = new ArrayList();
  protected Collection colUpdateTs = new ArrayList();
  protected Collection colUnitPriceAm = new ArrayList();
  protected Collection colEffectiveDt = new ArrayList();
  protected Collection colExpirationDt = new ArrayList();


  //===============singular methods======== //
  // ================PoUnpubPriceId ===================

  public void setOpPoUnpubPriceId(FilterBeanOp op) {
    this.opPoUnpubPriceId = op;
  }
  public FilterBeanOp getOpPoUnpubPriceId () {
    return this.opPoUnpubPriceId;
  }
  /**
   * Only PoUnpubPriceId has a primitive overload; the long is boxed so the list holds the same
   * type that the Long overload adds.
   */
  public void addPoUnpubPriceId (long in)  {
    colPoUnpubPriceId.add(new Long(in));
  }
  public void addPoUnpubPriceId (Long in)  {
    colPoUnpubPriceId.add(in);
  }
    /**
     * Appends every element of in; a null collection throws NullPointerException from
     * ArrayList.addAll.
     */
    public void addPoUnpubPriceId (Collection in)  {
      colPoUnpubPriceId.addAll(in);
    }
    /**
     * Returns the field itself rather than a copy, so changes made through it alter the filter,
     * and a later resetOps empties what the caller holds.
     */
    public Collection getPoUnpubPriceIdParams () {
      return colPoUnpubPriceId;
    }
    
    // ================PoUnpubDetailId ===================
    
    public void setOpPoUnpubDetailId(FilterBeanOp op) {
      this.opPoUnpubDetailId = op;
    }
    public FilterBeanOp getOpPoUnpubDetailId () {
      return this.opPoUnpubDetailId;
    }
    /**
     * This and the other nullable columns take only boxed values, and a null argument is stored in
     * the list as null.
     */
    public void addPoUnpubDetailId (Long in)  {
      colPoUnpubDetailId.add(in);
    }

	public void addPoUnpubDetailId (Collection in)  {
      colPoUnpubDetailId.addAll(in);
    }
    public Collection getPoUnpubDetailIdParams () {
      return colPoUnpubDetailId;
    }
    
    // ================CreateUserId ===================
    
    public void setOpCreateUserId(FilterBeanOp op) {
      this.opCreateUserId = op;
    }
    public FilterBeanOp getOpCreateUserId () {
      return this.opCreateUserId;
    }
    public void addCreateUserId (Long in)  {
      colCreateUserId.add(in);
    }

	public void addCreateUserId (Collection in)  {
      colCreateUserId.addAll(in);
    }
    public Collection getCreateUserIdParams () {
      return colCreateUserId;
    }
    
    // ================CreateTs ===================
    
    public void setOpCreateTs(FilterBeanOp op) {
      this.opCreateTs = op;
    }
    public FilterBeanOp getOpCreateTs () {
      return this.opCreateTs;
    }
    /**
     * Timestamp and date criteria are stored as the EzDate objects given, not copied.
     */
    public void addCreateTs (EzDate in)  {
      colCreateTs.add(in);
    }

	public void addCreateTs (Collection in)  {
      colCreateTs.addAll(in);
    }
    public Collection getCreateTsParams () {
      return colCreateTs;
    }
    
    // ================UpdateUserId ===================
    
    public void setOpUpdateUserId(FilterBeanOp op) {
      this.opUpdateUserId = op;
    }
    public FilterBeanOp getOpUpdateUserId () {
      return this.opUpdateUserId;
    }
    public void addUpdateUserId (Long in)  {
      colUpdateUserId.add(in);
    }

	public void addUpdateUserId (Collection in)  {
      colUpdateUserId.addAll(in);
    }
    public Collection getUpdateUserIdParams () {
      return colUpdateUserId;
    }
    
    // ================UpdateTs ===================
    
    public void setOpUpdateTs(FilterBeanOp op) {
      this.opUpdateTs = op;
    }
    public FilterBeanOp getOpUpdateTs () {
      return this.opUpdateTs;
    }
    public void addUpdateTs (EzDate in)  {
      colUpdateTs.add(in);
    }

	public void addUpdateTs (Collection in)  {
      colUpdateTs.addAll(in);
    }
    public Collection getUpdateTsParams () {
      return colUpdateTs;
    }
    
    // ================UnitPriceAm ===================
    
    public void setOpUnitPriceAm(FilterBeanOp op) {
      this.opUnitPriceAm = op;
    }
    public FilterBeanOp getOpUnitPriceAm () {
      return this.opUnitPriceAm;
    }
    /**
     * Price criteria are Double values, so comparisons on them follow floating-point values.
     */
    public void addUnitPriceAm (Double in)  {
      colUnitPriceAm.add(in);
    }

	public void addUnitPriceAm (Collection in)  {
      colUnitPriceAm.addAll(in);
    }
    public Collection getUnitPriceAmParams () {
      return colUnitPriceAm;
    }
    
    // ================EffectiveDt ===================
    
    public void setOpEffectiveDt(FilterBeanOp op) {
      this.opEffectiveDt = op;
    }
    public FilterBeanOp getOpEffectiveDt () {
      return this.opEffectiveDt;
    }
    public void addEffectiveDt (EzDate in)  {
      colEffectiveDt.add(in);
    }

	public void addEffectiveDt (Collection in)  {
      colEffectiveDt.addAll(in);
    }
    public Collection getEffectiveDtParams () {
      return colEffectiveDt;
    }
    
    // ================ExpirationDt ===================
    
    public void setOpExpirationDt(FilterBeanOp op) {
      this.opExpirationDt = op;
    }
    public FilterBeanOp getOpExpirationDt () {
      return this.opExpirationDt;
    }
    public void addExpirationDt (EzDate in)  {
      colExpirationDt.add(in);
    }

	public void addExpirationDt (Collection in)  {
      colExpirationDt.addAll(in);
    }
    public Collection getExpirationDtParams () {
      return colExpirationDt;
    }
    
    
    /**
     * Restores the state a new instance starts with, for operators and lists only; single values
     * set through the inherited setters remain.
     */
    public void resetOps() {
      opPoUnpubPriceId = FilterBeanOp.IS_EQUAL;
      colPoUnpubPriceId.clear();
      opPoUnpubDetailId = FilterBeanOp.IS_EQUAL;
      colPoUnpubDetailId.clear();
      opCreateUserId = FilterBeanOp.IS_EQUAL;
      colCreateUserId.clear();
      opCreateTs = FilterBeanOp.IS_EQUAL;
      colCreateTs.clear();
      opUpdateUserId = FilterBeanOp.IS_EQUAL;
      colUpdateUserId.clear();
      opUpdateTs = FilterBeanOp.IS_EQUAL;
      colUpdateTs.clear();
      opUnitPriceAm = FilterBeanOp.IS_EQUAL;
      colUnitPriceAm.clear();
      opEffectiveDt = FilterBeanOp.IS_EQUAL;
      colEffectiveDt.clear();
      opExpirationDt = FilterBeanOp.IS_EQUAL;
      colExpirationDt.clear();
    }

 public String toString() {
  StringBuffer sb = new StringBuffer("PoUnpubPrice filter:");
        // PoUnpubPriceId counts as set when it is not -1, while the other fields count as set when
        // they are not null; an IS_NULL or IS_NOT_NULL operator prints the entry even without a
        // value.
        if (PoUnpubPriceId != -1 || opPoUnpubPriceId.equals(FilterBeanOp.IS_NULL) || opPoUnpubPriceId.equals(FilterBeanOp.IS_NOT_NULL))
          sb.append("PoUnpubPriceId=[").append(getPoUnpubPriceId()).append("];op=[").append(opPoUnpubPriceId.getOpName()).append("], ");
        // With only PoUnpubDetailId set to 7 and the default operator, the result is "PoUnpubPrice
        // filter:PoUnpubDetailId=[7];op=[" plus IS_EQUAL's op name plus "], ."; the lists are
        // never printed.
        if (PoUnpubDetailId != null || opPoUnpubDetailId.equals(FilterBeanOp.IS_NULL) || opPoUnpubDetailId.equals(FilterBeanOp.IS_NOT_NULL))
          sb.append("PoUnpubDetailId=[").append(getPoUnpubDetailId()).append("];op=[").append(opPoUnpubDetailId.getOpName()).append("], ");
        if (CreateUserId != null || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL))
          sb.append("CreateUserId=[").append(getCreateUserId()).append("];op=[").append(opCreateUserId.getOpName()).append("], ");
        if (CreateTs != null || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL))
          sb.append("CreateTs=[").append(getCreateTs()).append("];op=[").append(opCreateTs.getOpName()).append("], ");
        if (UpdateUserId != null || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL))
          sb.append("UpdateUserId=[").append(getUpdateUserId()).append("];op=[").append(opUpdateUserId.getOpName()).append("], ");
        if (UpdateTs != null || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL))
          sb.append("UpdateTs=[").append(getUpdateTs()).append("];op=[").append(opUpdateTs.getOpName()).append("], ");
        if (UnitPriceAm != null || opUnitPriceAm.equals(FilterBeanOp.IS_NULL) || opUnitPriceAm.equals(FilterBeanOp.IS_NOT_NULL))
          sb.append("UnitPriceAm=[").append(getUnitPriceAm()).append("];op=[").append(opUnitPriceAm.getOpName()).append("], ");
        if (EffectiveDt != null || opEffectiveDt.equals(FilterBeanOp.IS_NULL) || opEffectiveDt.equals(FilterBeanOp.IS_NOT_NULL))
          sb.append("EffectiveDt=[").append(getEffectiveDt()).append("];op=[").append(opEffectiveDt.getOpName()).append("], ");
        if (ExpirationDt != null || opExpirationDt.equals(FilterBeanOp.IS_NULL) || opExpirationDt.equals(FilterBeanOp.IS_NOT_NULL))
          sb.append("ExpirationDt=[").append(getExpirationDt()).append("];op=[").append(opExpirationDt.getOpName()).append("], ");

    // The closing period follows the last ", " separator, and with nothing set the result is just
    // the prefix and the period.
    sb.append('.');
        return sb.toString();
}
/**
 * Defers to PoUnpubPriceBean, so none of the operator or list fields here take part in equality.
 */
public boolean equals(Object obj) {
	return super.equals(obj);
}
/**
 * Also defers to PoUnpubPriceBean, which keeps hashCode consistent with equals above.
 */
public int hashCode() {
	return super.hashCode();
}
}
