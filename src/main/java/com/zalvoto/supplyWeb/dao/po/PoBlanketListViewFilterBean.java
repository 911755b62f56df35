/*
 * Adds a comparison operator and a list of extra parameter values to each of the eleven view
 * columns held by the inherited bean, so one object can describe a whole filter. Each column has
 * its own operator field, which starts as IS_EQUAL, and its own parameter list, which starts
 * empty. Callers set an operator, set the inherited single value, or append further values through
 * the add overloads, and read them back through the matching getters. resetOps returns every
 * operator and list to that starting state. toString reports only the columns whose value or
 * operator makes them active.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>Title: PoBlanketListView Filter Bean</p>
 *
 * <p>Description: Configures the WHERE clause for a filter load.
 * The fields are nullable within the bean.</p>
 */
public class PoBlanketListViewFilterBean
    extends PoBlanketListViewBean {

  /**
   * The default IS_EQUAL means a column whose value is set but whose operator was never touched is
   * treated as an equality test. The operators must never be set to null, because toString calls
   * equals on each of them and would throw NullPointerException.
   */
  protected FilterBeanOp opPoBlanketHeaderId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opPoNoTx = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opPoDt = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opFacilityNm = FilterBeanOp.IS_EQUAL;

  /**
   * Raw ArrayLists, so they keep insertion order and duplicates and accept any element type. The
   * typed add overloads restrict single values to Long, String or EzDate, but the Collection
   * overloads copy whatever the given collection holds.
   */
  protected Collection colPoBlanketHeaderId = new ArrayList();
  protected Collection colEzShipToId = new ArrayList();
  protected Collection colEzFacilitySupplierId = new ArrayList();
  protected Collection colEzBuyerSupplierId = new ArrayList();
  protected Collection colEzFacilityId = new ArrayList();
  protected Collection colEzBuyerId = new ArrayList();
  protected Collection colPoNoTx = new ArrayList();
  protected Collection colPoDt = new ArrayList();
  protected Collection colShipToNm = new ArrayList();
  protected Collection colBuyerSupplierNm = new ArrayList();
  protected Collection colFacilityNm = new ArrayList();



  /**
   * The same five members repeat for every column: set and get the operator, add one value, add
   * many values, and return the parameter list.
   */
  public void setOpPoBlanketHeaderId(FilterBeanOp op) {
    opPoBlanketHeaderId = op;
  }
  public FilterBeanOp getOpPoBlanketHeaderId() {
    return opPoBlanketHeaderId;
  }
  /**
   * Appends rather than replaces, so calling it twice with 7 leaves the list as [7, 7].
   */
  public void addPoBlanketHeaderId(java.lang.Long in) {
    colPoBlanketHeaderId.add(in);
  }
  /**
   * Copies the elements of the given collection into this bean's list. ArrayList.addAll throws
   * NullPointerException when the argument itself is null.
   */
  public void addPoBlanketHeaderId(Collection in) {
    colPoBlanketHeaderId.addAll(in);
  }
  /**
   * Returns the bean's own list, not a copy. Changes the caller makes show up in this filter, and
   * a later resetOps empties the list the caller is holding.
   */
  public Collection getPoBlanketHeaderIdParams() {
    return colPoBlanketHeaderId;
  }

  public void setOpEzShipToId(FilterBeanOp op) {
    opEzShipToId = op;
  }
  public FilterBeanOp getOpEzShipToId() {
    return opEzShipToId;
  }
  public void addEzShipToId(java.lang.Long in) {
    colEzShipToId.add(in);
  }
  public void addEzShipToId(Collection in) {
    colEzShipToId.addAll(in);
  }
  public Collection getEzShipToIdParams() {
    return colEzShipToId;
  }

  public void setOpEzFacilitySupplierId(FilterBeanOp op) {
    opEzFacilitySupplierId = op;
  }
  public FilterBeanOp getOpEzFacilitySupplierId() {
    return opEzFacilitySupplierId;
  }
  public void addEzFacilitySupplierId(java.lang.Long in) {
    colEzFacilitySupplierId.add(in);
  }
  public void addEzFacilitySupplierId(Collection in) {
    colEzFacilitySupplierId.addAll(in);
  }
  public Collection getEzFacilitySupplierIdParams() {
    return colEzFacilitySupplierId;
  }

  public void setOpEzBuyerSupplierId(FilterBeanOp op) {
    opEzBuyerSupplierId = op;
  }
  public FilterBeanOp getOpEzBuyerSupplierId() {
    return opEzBuyerSupplierId;
  }
  public void addEzBuyerSupplierId(java.lang.Long in) {
    colEzBuyerSupplierId.add(in);
  }
  public void addEzBuyerSupplierId(Collection in) {
    colEzBuyerSupplierId.addAll(in);
  }
  public Collection getEzBuyerSupplierIdParams() {
    return colEzBuyerSupplierId;
  }

  public void setOpEzFacilityId(FilterBeanOp op) {
    opEzFacilityId = op;
  }
  public FilterBeanOp getOpEzFacilityId() {
    return opEzFacilityId;
  }
  public void addEzFacilityId(java.lang.Long in) {
    colEzFacilityId.add(in);
  }
  public void addEzFacilityId(Collection in) {
    colEzFacilityId.addAll(in);
  }
  public Collection getEzFacilityIdParams() {
    return colEzFacilityId;
  }

  public void setOpEzBuyerId(FilterBeanOp op) {
    opEzBuyerId = op;
  }
  public FilterBeanOp getOpEzBuyerId() {
    return opEzBuyerId;
  }
  public void addEzBuyerId(java.lang.Long in) {
    colEzBuyerId.add(in);
  }
  public void addEzBuyerId(Collection in) {
    colEzBuyerId.addAll(in);
  }
  public Collection getEzBuyerIdParams() {
    return colEzBuyerId;
  }

  public void setOpPoNoTx(FilterBeanOp op) {
    opPoNoTx = op;
  }
  public FilterBeanOp getOpPoNoTx() {
    return opPoNoTx;
  }
  /**
   * Text columns collect String values. The list stores them exactly as given, with no trimming or
   * case change.
   */
  public void addPoNoTx(java.lang.String in) {
    colPoNoTx.add(in);
  }
  public void addPoNoTx(Collection in) {
    colPoNoTx.addAll(in);
  }
  public Collection getPoNoTxParams() {
    return colPoNoTx;
  }

  public void setOpPoDt(FilterBeanOp op) {
    opPoDt = op;
  }
  public FilterBeanOp getOpPoDt() {
    return opPoDt;
  }
  /**
   * The date column takes EzDate values only through this single-value overload. The Collection
   * overload below accepts any element type.
   */
  public void addPoDt(EzDate in) {
    colPoDt.add(in);
  }
  public void addPoDt(Collection in) {
    colPoDt.addAll(in);
  }
  public Collection getPoDtParams() {
    return colPoDt;
  }

  public void setOpShipToNm(FilterBeanOp op) {
    opShipToNm = op;
  }
  public FilterBeanOp getOpShipToNm() {
    return opShipToNm;
  }
  public void addShipToNm(java.lang.String in) {
    colShipToNm.add(in);
  }
  public void addShipToNm(Collection in) {
    colShipToNm.addAll(in);
  }
  public Collection getShipToNmParams() {
    return colShipToNm;
  }

  public void setOpBuyerSupplierNm(FilterBeanOp op) {
    opBuyerSupplierNm = op;
  }
  public FilterBeanOp getOpBuyerSupplierNm() {
    return opBuyerSupplierNm;
  }
  public void addBuyerSupplierNm(java.lang.String in) {
    colBuyerSupplierNm.add(in);
  }
  public void addBuyerSupplierNm(Collection in) {
    colBuyerSupplierNm.addAll(in);
  }
  public Collection getBuyerSupplierNmParams() {
    return colBuyerSupplierNm;
  }

  public void setOpFacilityNm(FilterBeanOp op) {
    opFacilityNm = op;
  }
  public FilterBeanOp getOpFacilityNm() {
    return opFacilityNm;
  }
  public void addFacilityNm(java.lang.String in) {
    colFacilityNm.add(in);
  }
  public void addFacilityNm(Collection in) {
    colFacilityNm.addAll(in);
  }
  public Collection getFacilityNmParams() {
    return colFacilityNm;
  }



  // restores every operator to IS_EQUAL and clears every parameter list
  public void resetOps() {
    // Only operators and parameter lists are reset. The inherited column values such as
    // PoBlanketHeaderId keep their contents, so a reused filter still carries them unless the
    // caller clears them separately. Each list is cleared in place, not replaced.
    opPoBlanketHeaderId = FilterBeanOp.IS_EQUAL;
    colPoBlanketHeaderId.clear();
    opEzShipToId = FilterBeanOp.IS_EQUAL;
    colEzShipToId.clear();
    opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
    colEzFacilitySupplierId.clear();
    opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
    colEzBuyerSupplierId.clear();
    opEzFacilityId = FilterBeanOp.IS_EQUAL;
    colEzFacilityId.clear();
    opEzBuyerId = FilterBeanOp.IS_EQUAL;
    colEzBuyerId.clear();
    opPoNoTx = FilterBeanOp.IS_EQUAL;
    colPoNoTx.clear();
    opPoDt = FilterBeanOp.IS_EQUAL;
    colPoDt.clear();
    opShipToNm = FilterBeanOp.IS_EQUAL;
    colShipToNm.clear();
    opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
    colBuyerSupplierNm.clear();
    opFacilityNm = FilterBeanOp.IS_EQUAL;
    colFacilityNm.clear();
  }


  public String toString() {
    // Builds a one-line description. The parameter lists are never printed, so values added only
    // through the add methods do not appear.
    StringBuffer sb = new StringBuffer("PoBlanketListView filter:");
    // A column is printed when its value is non-null, or when its operator is IS_NULL or
    // IS_NOT_NULL, since those two need no value. For example, PoBlanketHeaderId 5 with the
    // default operator gives "PoBlanketHeaderId=[5];op=[" followed by the operator's name and "],
    // ". A null value with IS_EQUAL prints nothing for that column.
    if (PoBlanketHeaderId != null
        || opPoBlanketHeaderId.equals(FilterBeanOp.IS_NULL)
        || opPoBlanketHeaderId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("PoBlanketHeaderId=[");
      sb.append(getPoBlanketHeaderId());
      sb.append("];op=[");
      sb.append(opPoBlanketHeaderId.getOpName());
      sb.append("], ");
    }
    if (EzShipToId != null
        || opEzShipToId.equals(FilterBeanOp.IS_NULL)
        || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("EzShipToId=[");
      sb.append(getEzShipToId());
      sb.append("];op=[");
      sb.append(opEzShipToId.getOpName());
      sb.append("], ");
    }
    if (EzFacilitySupplierId != null
        || opEzFacilitySupplierId.equals(FilterBeanOp.IS_NULL)
        || opEzFacilitySupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("EzFacilitySupplierId=[");
      sb.append(getEzFacilitySupplierId());
      sb.append("];op=[");
      sb.append(opEzFacilitySupplierId.getOpName());
      sb.append("], ");
    }
    if (EzBuyerSupplierId != null
        || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL)
        || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("EzBuyerSupplierId=[");
      sb.append(getEzBuyerSupplierId());
      sb.append("];op=[");
      sb.append(opEzBuyerSupplierId.getOpName());
      sb.append("], ");
    }
    if (EzFacilityId != null
        || opEzFacilityId.equals(FilterBeanOp.IS_NULL)
        || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("EzFacilityId=[");
      sb.append(getEzFacilityId());
      sb.append("];op=[");
      sb.append(opEzFacilityId.getOpName());
      sb.append("], ");
    }
    if (EzBuyerId != null
        || opEzBuyerId.equals(FilterBeanOp.IS_NULL)
        || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("EzBuyerId=[");
      sb.append(getEzBuyerId());
      sb.append("];op=[");
      sb.append(opEzBuyerId.getOpName());
      sb.append("], ");
    }
    if (PoNoTx != null
        || opPoNoTx.equals(FilterBeanOp.IS_NULL)
        || opPoNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("PoNoTx=[");
      sb.append(getPoNoTx());
      sb.append("];op=[");
      sb.append(opPoNoTx.getOpName());
      sb.append("], ");
    }
    if (PoDt != null
        || opPoDt.equals(FilterBeanOp.IS_NULL)
        || opPoDt.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("PoDt=[");
      sb.append(getPoDt());
      sb.append("];op=[");
      sb.append(opPoDt.getOpName());
      sb.append("], ");
    }
    if (ShipToNm != null
        || opShipToNm.equals(FilterBeanOp.IS_NULL)
        || opShipToNm.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("ShipToNm=[");
      sb.append(getShipToNm());
      sb.append("];op=[");
      sb.append(opShipToNm.getOpName());
      sb.append("], ");
    }
    if (BuyerSupplierNm != null
        || opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL)
        || opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("BuyerSupplierNm=[");
      sb.append(getBuyerSupplierNm());
      sb.append("];op=[");
      sb.append(opBuyerSupplierNm.getOpName());
      sb.append("], ");
    }
    if (FacilityNm != null
        || opFacilityNm.equals(FilterBeanOp.IS_NULL)
        || opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("FacilityNm=[");
      sb.append(getFacilityNm());
      sb.append("];op=[");
      sb.append(opFacilityNm.getOpName());
      sb.append("], ");
    }
    // Ends the text with a period right after the last ", ". With no active column the result is
    // just the prefix followed by ".".
    sb.append('.');
    return sb.toString();
  }
  /**
   * Equality is left entirely to the superclass. This method does not look at the operators or
   * parameter lists declared in this class.
   */
  public boolean equals(Object obj) {
    return super.equals(obj);
  }
  /**
   * Delegates the same way as equals, so the two stay consistent: objects that compare equal also
   * share a hash code.
   */
  public int hashCode() {
    return super.hashCode();
  }
}
