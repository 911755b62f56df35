/*
 * Holds filter criteria for the coverage-strategy view on top of the single values inherited from
 * the view bean. Each of eleven columns gets a comparison operator, which defaults to IS_EQUAL,
 * and a list of extra parameter values. Callers set an operator and add values column by column.
 * resetOps puts every operator and list back to that starting state. toString reports each column
 * whose inherited value is set or whose operator is a null test, and equals and hashCode defer to
 * the superclass.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

 /** RlCoverageStrategyStgdViewFilterBean is a filter bean for the data object RlCoverageStrategyStgdView
   *
 */
public class RlCoverageStrategyStgdViewFilterBean extends RlCoverageStrategyStgdViewBean  {
  /**
   * Each operator starts as IS_EQUAL, the same value resetOps restores, so a new filter and a
   * reset one hold the same operators.
   */
  protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opBuyerNm = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opShipFromNm = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opShipperIdTx = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opScShipperLineItemId = FilterBeanOp.IS_EQUAL;

  /**
   * The lists are raw and untyped ArrayLists, so they keep insertion order and duplicates, and the
   * Collection overloads of the add methods accept elements of any type without checking.
   */
  protected Collection colEzBuyerId = new ArrayList();
  protected Collection colBuyerNm = new ArrayList();
  protected Collection colEzFacilityId = new ArrayList();
  protected Collection colEzShipToId = new ArrayList();
  protected Collection colEzBuyerSupplierId = new ArrayList();
  protected Collection colEzSupplierId = new ArrayList();
  protected Collection colEzShipFromId = new ArrayList();
  protected Collection colShipFromNm = new ArrayList();
  protected Collection colBuyerPartNoTx = new ArrayList();
  protected Collection colShipperIdTx = new ArrayList();
  protected Collection colScShipperLineItemId = new ArrayList();

  /**
   * A null operator is accepted here, but toString calls equals on the operator whenever the
   * column's value is null, so operators are expected to be non-null.
   */
  public void setOpEzBuyerId(FilterBeanOp op) {
    opEzBuyerId = op;
  }

  public FilterBeanOp getOpEzBuyerId() {
    return opEzBuyerId;
  }

  /**
   * Appends one value, and a null is stored as an element like any other.
   */
  public void addEzBuyerId (Long in) {
    colEzBuyerId.add(in);
  }

  /**
   * Appends every element of the given collection in its iteration order; ArrayList.addAll throws
   * NullPointerException if the collection itself is null.
   */
  public void addEzBuyerId (Collection in) {
    colEzBuyerId.addAll(in);
  }

  /**
   * Returns the live list, not a copy, so changes made through it alter this filter, and resetOps
   * empties it for any holder of the reference.
   */
  public Collection getEzBuyerIdParams() {
    return colEzBuyerId;
  }
  public void setOpBuyerNm(FilterBeanOp op) {
    opBuyerNm = op;
  }

  public FilterBeanOp getOpBuyerNm() {
    return opBuyerNm;
  }

  /**
   * Name columns take String values, while the id columns take Long.
   */
  public void addBuyerNm (String in) {
    colBuyerNm.add(in);
  }

  public void addBuyerNm (Collection in) {
    colBuyerNm.addAll(in);
  }

  public Collection getBuyerNmParams() {
    return colBuyerNm;
  }
  public void setOpEzFacilityId(FilterBeanOp op) {
    opEzFacilityId = op;
  }

  public FilterBeanOp getOpEzFacilityId() {
    return opEzFacilityId;
  }

  public void addEzFacilityId (Long in) {
    colEzFacilityId.add(in);
  }

  public void addEzFacilityId (Collection in) {
    colEzFacilityId.addAll(in);
  }

  public Collection getEzFacilityIdParams() {
    return colEzFacilityId;
  }
  public void setOpEzShipToId(FilterBeanOp op) {
    opEzShipToId = op;
  }

  public FilterBeanOp getOpEzShipToId() {
    return opEzShipToId;
  }

  public void addEzShipToId (Long in) {
    colEzShipToId.add(in);
  }

  public void addEzShipToId (Collection in) {
    colEzShipToId.addAll(in);
  }

  public Collection getEzShipToIdParams() {
    return colEzShipToId;
  }
  public void setOpEzBuyerSupplierId(FilterBeanOp op) {
    opEzBuyerSupplierId = op;
  }

  public FilterBeanOp getOpEzBuyerSupplierId() {
    return opEzBuyerSupplierId;
  }

  public void addEzBuyerSupplierId (Long in) {
    colEzBuyerSupplierId.add(in);
  }

  public void addEzBuyerSupplierId (Collection in) {
    colEzBuyerSupplierId.addAll(in);
  }

  public Collection getEzBuyerSupplierIdParams() {
    return colEzBuyerSupplierId;
  }
  public void setOpEzSupplierId(FilterBeanOp op) {
    opEzSupplierId = op;
  }

  public FilterBeanOp getOpEzSupplierId() {
    return opEzSupplierId;
  }

  public void addEzSupplierId (Long in) {
    colEzSupplierId.add(in);
  }

  public void addEzSupplierId (Collection in) {
    colEzSupplierId.addAll(in);
  }

  public Collection getEzSupplierIdParams() {
    return colEzSupplierId;
  }
  public void setOpEzShipFromId(FilterBeanOp op) {
    opEzShipFromId = op;
  }

  public FilterBeanOp getOpEzShipFromId() {
    return opEzShipFromId;
  }

  public void addEzShipFromId (Long in) {
    colEzShipFromId.add(in);
  }

  public void addEzShipFromId (Collection in) {
    colEzShipFromId.addAll(in);
  }

  public Collection getEzShipFromIdParams() {
    return colEzShipFromId;
  }
  public void setOpShipFromNm(FilterBeanOp op) {
    opShipFromNm = op;
  }

  public FilterBeanOp getOpShipFromNm() {
    return opShipFromNm;
  }

  /**
   * Same pattern as the other string columns: each single value or collection is added to
   * colShipFromNm.
   */
  public void addShipFromNm (String in) {
    colShipFromNm.add(in);
  }

  public void addShipFromNm (Collection in) {
    colShipFromNm.addAll(in);
  }

  public Collection getShipFromNmParams() {
    return colShipFromNm;
  }
  public void setOpBuyerPartNoTx(FilterBeanOp op) {
    opBuyerPartNoTx = op;
  }

  public FilterBeanOp getOpBuyerPartNoTx() {
    return opBuyerPartNoTx;
  }

  /**
   * Part numbers are collected as Strings in colBuyerPartNoTx and read back through
   * getBuyerPartNoTxParams.
   */
  public void addBuyerPartNoTx (String in) {
    colBuyerPartNoTx.add(in);
  }

  public void addBuyerPartNoTx (Collection in) {
    colBuyerPartNoTx.addAll(in);
  }

  public Collection getBuyerPartNoTxParams() {
    return colBuyerPartNoTx;
  }
  public void setOpShipperIdTx(FilterBeanOp op) {
    opShipperIdTx = op;
  }

  public FilterBeanOp getOpShipperIdTx() {
    return opShipperIdTx;
  }

  /**
   * Shipper ids are text, so this column takes String values, unlike the Long line-item id that
   * follows.
   */
  public void addShipperIdTx (String in) {
    colShipperIdTx.add(in);
  }

  public void addShipperIdTx (Collection in) {
    colShipperIdTx.addAll(in);
  }

  public Collection getShipperIdTxParams() {
    return colShipperIdTx;
  }
  public void setOpScShipperLineItemId(FilterBeanOp op) {
    opScShipperLineItemId = op;
  }

  public FilterBeanOp getOpScShipperLineItemId() {
    return opScShipperLineItemId;
  }

  /**
   * Line-item ids go into colScShipperLineItemId, which is read back through
   * getScShipperLineItemIdParams.
   */
  public void addScShipperLineItemId (Long in) {
    colScShipperLineItemId.add(in);
  }

  public void addScShipperLineItemId (Collection in) {
    colScShipperLineItemId.addAll(in);
  }

  public Collection getScShipperLineItemIdParams() {
    return colScShipperLineItemId;
  }

  /**
   * Clears only the operators and the lists; the inherited single values such as EzBuyerId are
   * left as they were, so a reset filter can still carry them.
   */
  public void resetOps() {

    opEzBuyerId = FilterBeanOp.IS_EQUAL;
    colEzBuyerId.clear();
    opBuyerNm = FilterBeanOp.IS_EQUAL;
    colBuyerNm.clear();
    opEzFacilityId = FilterBeanOp.IS_EQUAL;
    colEzFacilityId.clear();
    opEzShipToId = FilterBeanOp.IS_EQUAL;
    colEzShipToId.clear();
    opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
    colEzBuyerSupplierId.clear();
    opEzSupplierId = FilterBeanOp.IS_EQUAL;
    colEzSupplierId.clear();
    opEzShipFromId = FilterBeanOp.IS_EQUAL;
    colEzShipFromId.clear();
    opShipFromNm = FilterBeanOp.IS_EQUAL;
    colShipFromNm.clear();
    opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
    colBuyerPartNoTx.clear();
    opShipperIdTx = FilterBeanOp.IS_EQUAL;
    colShipperIdTx.clear();
    opScShipperLineItemId = FilterBeanOp.IS_EQUAL;
    colScShipperLineItemId.clear();

  }

  /**
   * A column is printed when its inherited value is non-null, or when its operator is IS_NULL or
   * IS_NOT_NULL, since those tests need no value; the parameter lists are never printed. For
   * example, EzBuyerId set to 5 gives "EzBuyerId=[5];op=[" followed by the operator's getOpName
   * text and "], ".
   */
  public String toString() {
    StringBuffer sb = new StringBuffer("RlCoverageStrategyStgdView filter:");
    // The null check reads the inherited field directly, while the printed value comes through the
    // getter.
    if ((EzBuyerId != null) || (opEzBuyerId.equals(FilterBeanOp.IS_NULL)) || (opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL))) {
        sb.append("EzBuyerId=[");
        sb.append(getEzBuyerId());
        sb.append("];op=[");
        sb.append(opEzBuyerId.getOpName());
        sb.append("], ");
    } 
    if ((BuyerNm != null) || (opBuyerNm.equals(FilterBeanOp.IS_NULL)) || (opBuyerNm.equals(FilterBeanOp.IS_NOT_NULL))) {
        sb.append("BuyerNm=[");
        sb.append(getBuyerNm());
        sb.append("];op=[");
        sb.append(opBuyerNm.getOpName());
        sb.append("], ");
    } 
    if ((EzFacilityId != null) || (opEzFacilityId.equals(FilterBeanOp.IS_NULL)) || (opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL))) {
        sb.append("EzFacilityId=[");
        sb.append(getEzFacilityId());
        sb.append("];op=[");
        sb.append(opEzFacilityId.getOpName());
        sb.append("], ");
    } 
    if ((EzShipToId != null) || (opEzShipToId.equals(FilterBeanOp.IS_NULL)) || (opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL))) {
        sb.append("EzShipToId=[");
        sb.append(getEzShipToId());
        sb.append("];op=[");
        sb.append(opEzShipToId.getOpName());
        sb.append("], ");
    } 
    if ((EzBuyerSupplierId != null) || (opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL)) || (opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL))) {
        sb.append("EzBuyerSupplierId=[");
        sb.append(getEzBuyerSupplierId());
        sb.append("];op=[");
        sb.append(opEzBuyerSupplierId.getOpName());
        sb.append("], ");
    } 
    if ((EzSupplierId != null) || (opEzSupplierId.equals(FilterBeanOp.IS_NULL)) || (opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL))) {
        sb.append("EzSupplierId=[");
        sb.append(getEzSupplierId());
        sb.append("];op=[");
        sb.append(opEzSupplierId.getOpName());
        sb.append("], ");
    } 
    if ((EzShipFromId != null) || (opEzShipFromId.equals(FilterBeanOp.IS_NULL)) || (opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL))) {
        sb.append("EzShipFromId=[");
        sb.append(getEzShipFromId());
        sb.append("];op=[");
        sb.append(opEzShipFromId.getOpName());
        sb.append("], ");
    } 
    if ((ShipFromNm != null) || (opShipFromNm.equals(FilterBeanOp.IS_NULL)) || (opShipFromNm.equals(FilterBeanOp.IS_NOT_NULL))) {
        sb.append("ShipFromNm=[");
        sb.append(getShipFromNm());
        sb.append("];op=[");
        sb.append(opShipFromNm.getOpName());
        sb.append("], ");
    } 
    if ((BuyerPartNoTx != null) || (opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL)) || (opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL))) {
        sb.append("BuyerPartNoTx=[");
        sb.append(getBuyerPartNoTx());
        sb.append("];op=[");
        sb.append(opBuyerPartNoTx.getOpName());
        sb.append("], ");
    } 
    if ((ShipperIdTx != null) || (opShipperIdTx.equals(FilterBeanOp.IS_NULL)) || (opShipperIdTx.equals(FilterBeanOp.IS_NOT_NULL))) {
        sb.append("ShipperIdTx=[");
        sb.append(getShipperIdTx());
        sb.append("];op=[");
        sb.append(opShipperIdTx.getOpName());
        sb.append("], ");
    } 
    if ((ScShipperLineItemId != null) || (opScShipperLineItemId.equals(FilterBeanOp.IS_NULL)) || (opScShipperLineItemId.equals(FilterBeanOp.IS_NOT_NULL))) {
        sb.append("ScShipperLineItemId=[");
        sb.append(getScShipperLineItemId());
        sb.append("];op=[");
        sb.append(opScShipperLineItemId.getOpName());
        sb.append("], ");
    } 
    // The closing period is added even when no column qualified, so an empty filter prints the
    // prefix followed by a single period.
    sb.append('.');
    return sb.toString();
  }



  /**
   * Defers to the superclass, so these operators and lists play no part in equality; hashCode
   * defers the same way, keeping the two consistent.
   */
  public boolean equals(Object obj) {
    return super.equals(obj);
  }

  public int hashCode() {
    return super.hashCode();
  }


}
