/*
 * Holds search criteria for thirteen attributes of the EmcTransProdGrpTolpcView bean. For each
 * attribute it keeps a comparison operator, which starts as IS_EQUAL, and a list of extra values,
 * beside the single value in the inherited field of the same name. A caller picks an operator with
 * setOpX, then adds values with addX; getOpX and getXParams hand both back for reading. resetOps
 * returns every operator and list to its starting state so one instance can be reused, and
 * toString reports the attributes that currently carry a criterion.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The inherited attribute fields act as the single filter values, and the op and col fields
 * declared here add an operator and a value list for each; all thirteen accessor groups below
 * repeat one pattern.
 */
public class EmcTransProdGrpTolpcViewFilterBean extends EmcTransProdGrpTolpcViewBean {

  /**
  * The operator to use for the EzBuyerId attribute.
  */
  protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;

  /**
  * The operator to use for the EzUserContactId attribute.
  */
  protected FilterBeanOp opEzUserContactId = FilterBeanOp.IS_EQUAL;

  /**
  * The operator to use for the EzBuyerSupplierId attribute.
  */
  protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;

  /**
  * The operator to use for the EvEmcTransTypeId attribute.
  */
  protected FilterBeanOp opEvEmcTransTypeId = FilterBeanOp.IS_EQUAL;

  /**
  * The operator to use for the VariancePct attribute.
  */
  protected FilterBeanOp opVariancePct = FilterBeanOp.IS_EQUAL;

  /**
  * The operator to use for the VarianceNo attribute.
  */
  protected FilterBeanOp opVarianceNo = FilterBeanOp.IS_EQUAL;

  /**
  * The operator to use for the TolPgHeaderId attribute.
  */
  protected FilterBeanOp opTolPgHeaderId = FilterBeanOp.IS_EQUAL;

  /**
  * The operator to use for the PgdPgHeaderId attribute.
  */
  protected FilterBeanOp opPgdPgHeaderId = FilterBeanOp.IS_EQUAL;

  /**
  * The operator to use for the EzFacilityId attribute.
  */
  protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;

  /**
  * The operator to use for the EzShipToId attribute.
  */
  protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;

  /**
  * The operator to use for the EzSupplierId attribute.
  */
  protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;

  /**
  * The operator to use for the EzShipFromId attribute.
  */
  protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;

  /**
  * The operator to use for the ParametersTx attribute.
  */
  protected FilterBeanOp opParametersTx = FilterBeanOp.IS_EQUAL;

  /**
  * The instances to use for the EzBuyerId attribute.
  */
  protected Collection colEzBuyerId = new ArrayList();

  /**
  * The instances to use for the EzUserContactId attribute.
  */
  protected Collection colEzUserContactId = new ArrayList();

  /**
  * The instances to use for the EzBuyerSupplierId attribute.
  */
  protected Collection colEzBuyerSupplierId = new ArrayList();

  /**
  * The instances to use for the EvEmcTransTypeId attribute.
  */
  protected Collection colEvEmcTransTypeId = new ArrayList();

  /**
  * The instances to use for the VariancePct attribute.
  */
  protected Collection colVariancePct = new ArrayList();

  /**
  * The instances to use for the VarianceNo attribute.
  */
  protected Collection colVarianceNo = new ArrayList();

  /**
  * The instances to use for the TolPgHeaderId attribute.
  */
  protected Collection colTolPgHeaderId = new ArrayList();

  /**
  * The instances to use for the PgdPgHeaderId attribute.
  */
  protected Collection colPgdPgHeaderId = new ArrayList();

  /**
  * The instances to use for the EzFacilityId attribute.
  */
  protected Collection colEzFacilityId = new ArrayList();

  /**
  * The instances to use for the EzShipToId attribute.
  */
  protected Collection colEzShipToId = new ArrayList();

  /**
  * The instances to use for the EzSupplierId attribute.
  */
  protected Collection colEzSupplierId = new ArrayList();

  /**
  * The instances to use for the EzShipFromId attribute.
  */
  protected Collection colEzShipFromId = new ArrayList();

  /**
  * The instances to use for the ParametersTx attribute.
  */
  protected Collection colParametersTx = new ArrayList();

  /**
   * Nothing checks op for null. op must not be null whenever EzBuyerId may be null, because
   * toString calls equals on the operator exactly in that case.
   */
  public void setOpEzBuyerId(FilterBeanOp op) {
    opEzBuyerId = op;
  }

  /**
   * Returns IS_EQUAL until setOpEzBuyerId changes it, and again after resetOps.
   */
  public FilterBeanOp getOpEzBuyerId() {
    return opEzBuyerId;
  }

  /**
   * Appends one value at the end of the list. Duplicates and insertion order are kept, and a null
   * argument is stored as a null element because ArrayList accepts nulls.
   */
  public void addEzBuyerId(Long in) {
    colEzBuyerId.add(in);
  }

  /**
   * Appends every element of in, in its iteration order. The parameter is a raw Collection, so
   * elements of any type get in. Passing null throws NullPointerException from ArrayList.addAll.
   */
  public void addEzBuyerId(Collection in) {
    colEzBuyerId.addAll(in);
  }

  /**
   * Returns the list object itself, not a copy, so anything the caller adds or removes changes
   * this filter's criteria.
   */
  public Collection getEzBuyerIdParams() {
    return colEzBuyerId;
  }

  /**
   * Same operator, add and params pattern as EzBuyerId, applied to EzUserContactId; the
   * single-value add takes a Long.
   */
  public void setOpEzUserContactId(FilterBeanOp op) {
    opEzUserContactId = op;
  }

  public FilterBeanOp getOpEzUserContactId() {
    return opEzUserContactId;
  }

  public void addEzUserContactId(Long in) {
    colEzUserContactId.add(in);
  }

  public void addEzUserContactId(Collection in) {
    colEzUserContactId.addAll(in);
  }

  public Collection getEzUserContactIdParams() {
    return colEzUserContactId;
  }

  /**
   * Same pattern for EzBuyerSupplierId.
   */
  public void setOpEzBuyerSupplierId(FilterBeanOp op) {
    opEzBuyerSupplierId = op;
  }

  public FilterBeanOp getOpEzBuyerSupplierId() {
    return opEzBuyerSupplierId;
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

  /**
   * Same pattern for EvEmcTransTypeId.
   */
  public void setOpEvEmcTransTypeId(FilterBeanOp op) {
    opEvEmcTransTypeId = op;
  }

  public FilterBeanOp getOpEvEmcTransTypeId() {
    return opEvEmcTransTypeId;
  }

  public void addEvEmcTransTypeId(Long in) {
    colEvEmcTransTypeId.add(in);
  }

  public void addEvEmcTransTypeId(Collection in) {
    colEvEmcTransTypeId.addAll(in);
  }

  public Collection getEvEmcTransTypeIdParams() {
    return colEvEmcTransTypeId;
  }

  public void setOpVariancePct(FilterBeanOp op) {
    opVariancePct = op;
  }

  public FilterBeanOp getOpVariancePct() {
    return opVariancePct;
  }

  /**
   * VariancePct is the only attribute whose single-value add takes a Double; the bulk add below
   * still accepts a collection of any element type.
   */
  public void addVariancePct(Double in) {
    colVariancePct.add(in);
  }

  public void addVariancePct(Collection in) {
    colVariancePct.addAll(in);
  }

  public Collection getVariancePctParams() {
    return colVariancePct;
  }

  public void setOpVarianceNo(FilterBeanOp op) {
    opVarianceNo = op;
  }

  public FilterBeanOp getOpVarianceNo() {
    return opVarianceNo;
  }

  /**
   * VarianceNo takes Long values, unlike VariancePct above.
   */
  public void addVarianceNo(Long in) {
    colVarianceNo.add(in);
  }

  public void addVarianceNo(Collection in) {
    colVarianceNo.addAll(in);
  }

  public Collection getVarianceNoParams() {
    return colVarianceNo;
  }

  /**
   * TolPgHeaderId and PgdPgHeaderId below are kept as separate criteria, each with its own
   * operator and list.
   */
  public void setOpTolPgHeaderId(FilterBeanOp op) {
    opTolPgHeaderId = op;
  }

  public FilterBeanOp getOpTolPgHeaderId() {
    return opTolPgHeaderId;
  }

  public void addTolPgHeaderId(Long in) {
    colTolPgHeaderId.add(in);
  }

  public void addTolPgHeaderId(Collection in) {
    colTolPgHeaderId.addAll(in);
  }

  public Collection getTolPgHeaderIdParams() {
    return colTolPgHeaderId;
  }

  public void setOpPgdPgHeaderId(FilterBeanOp op) {
    opPgdPgHeaderId = op;
  }

  public FilterBeanOp getOpPgdPgHeaderId() {
    return opPgdPgHeaderId;
  }

  public void addPgdPgHeaderId(Long in) {
    colPgdPgHeaderId.add(in);
  }

  public void addPgdPgHeaderId(Collection in) {
    colPgdPgHeaderId.addAll(in);
  }

  public Collection getPgdPgHeaderIdParams() {
    return colPgdPgHeaderId;
  }

  public void setOpEzFacilityId(FilterBeanOp op) {
    opEzFacilityId = op;
  }

  public FilterBeanOp getOpEzFacilityId() {
    return opEzFacilityId;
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

  public void setOpEzShipToId(FilterBeanOp op) {
    opEzShipToId = op;
  }

  public FilterBeanOp getOpEzShipToId() {
    return opEzShipToId;
  }

  public void addEzShipToId(Long in) {
    colEzShipToId.add(in);
  }

  public void addEzShipToId(Collection in) {
    colEzShipToId.addAll(in);
  }

  public Collection getEzShipToIdParams() {
    return colEzShipToId;
  }

  public void setOpEzSupplierId(FilterBeanOp op) {
    opEzSupplierId = op;
  }

  public FilterBeanOp getOpEzSupplierId() {
    return opEzSupplierId;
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

  public void setOpEzShipFromId(FilterBeanOp op) {
    opEzShipFromId = op;
  }

  public FilterBeanOp getOpEzShipFromId() {
    return opEzShipFromId;
  }

  public void addEzShipFromId(Long in) {
    colEzShipFromId.add(in);
  }

  public void addEzShipFromId(Collection in) {
    colEzShipFromId.addAll(in);
  }

  public Collection getEzShipFromIdParams() {
    return colEzShipFromId;
  }

  public void setOpParametersTx(FilterBeanOp op) {
    opParametersTx = op;
  }

  public FilterBeanOp getOpParametersTx() {
    return opParametersTx;
  }

  /**
   * ParametersTx is the only attribute whose single-value add takes a String.
   */
  public void addParametersTx(String in) {
    colParametersTx.add(in);
  }

  /**
   * As with every bulk add here, the raw Collection lets non-String elements into this list.
   */
  public void addParametersTx(Collection in) {
    colParametersTx.addAll(in);
  }

  public Collection getParametersTxParams() {
    return colParametersTx;
  }
  
  /**
   * Sets every one of the thirteen operators back to IS_EQUAL and empties every value list.
   * clear() keeps the same list objects, so a list obtained earlier from getXParams is emptied as
   * well. The inherited single-value fields are not touched, so they keep their values and still
   * show up in toString after a reset.
   */
  public void resetOps() {
    opEzBuyerId = FilterBeanOp.IS_EQUAL;
    colEzBuyerId.clear();
    opEzUserContactId = FilterBeanOp.IS_EQUAL;
    colEzUserContactId.clear();
    opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
    colEzBuyerSupplierId.clear();
    opEvEmcTransTypeId = FilterBeanOp.IS_EQUAL;
    colEvEmcTransTypeId.clear();
    opVariancePct = FilterBeanOp.IS_EQUAL;
    colVariancePct.clear();
    opVarianceNo = FilterBeanOp.IS_EQUAL;
    colVarianceNo.clear();
    opTolPgHeaderId = FilterBeanOp.IS_EQUAL;
    colTolPgHeaderId.clear();
    opPgdPgHeaderId = FilterBeanOp.IS_EQUAL;
    colPgdPgHeaderId.clear();
    opEzFacilityId = FilterBeanOp.IS_EQUAL;
    colEzFacilityId.clear();
    opEzShipToId = FilterBeanOp.IS_EQUAL;
    colEzShipToId.clear();
    opEzSupplierId = FilterBeanOp.IS_EQUAL;
    colEzSupplierId.clear();
    opEzShipFromId = FilterBeanOp.IS_EQUAL;
    colEzShipFromId.clear();
    opParametersTx = FilterBeanOp.IS_EQUAL;
    colParametersTx.clear();
  }

  /**
   * Builds a one-line summary of active criteria. An attribute is listed when its inherited value
   * is non-null or its operator is IS_NULL or IS_NOT_NULL; the value lists are never printed.
   * Example: EzBuyerId 7 with IS_EQUAL, and nothing else set, gives "EmcTransProdGrpTolpcView
   * filter:EzBuyerId=[7];op=[" + the operator's name + "], ." With nothing set at all, the result
   * is "EmcTransProdGrpTolpcView filter:." only.
   */
  public String toString() {
    StringBuffer sb = new StringBuffer("EmcTransProdGrpTolpcView filter:");
    // The value test comes first, so the operator is only dereferenced when the value is null. An
    // IS_NULL or IS_NOT_NULL operator lists the attribute even with a null value, which
    // StringBuffer prints as "null".
    if (EzBuyerId != null || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("EzBuyerId=[").append(getEzBuyerId()).append("];op=[").append(opEzBuyerId.getOpName()).append("], ");
    }
    if (EzUserContactId != null || opEzUserContactId.equals(FilterBeanOp.IS_NULL) || opEzUserContactId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("EzUserContactId=[").append(getEzUserContactId()).append("];op=[").append(opEzUserContactId.getOpName()).append("], ");
    }
    if (EzBuyerSupplierId != null || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("EzBuyerSupplierId=[").append(getEzBuyerSupplierId()).append("];op=[").append(opEzBuyerSupplierId.getOpName()).append("], ");
    }
    if (EvEmcTransTypeId != null || opEvEmcTransTypeId.equals(FilterBeanOp.IS_NULL) || opEvEmcTransTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("EvEmcTransTypeId=[").append(getEvEmcTransTypeId()).append("];op=[").append(opEvEmcTransTypeId.getOpName()).append("], ");
    }
    if (VariancePct != null || opVariancePct.equals(FilterBeanOp.IS_NULL) || opVariancePct.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("VariancePct=[").append(getVariancePct()).append("];op=[").append(opVariancePct.getOpName()).append("], ");
    }
    if (VarianceNo != null || opVarianceNo.equals(FilterBeanOp.IS_NULL) || opVarianceNo.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("VarianceNo=[").append(getVarianceNo()).append("];op=[").append(opVarianceNo.getOpName()).append("], ");
    }
    if (TolPgHeaderId != null || opTolPgHeaderId.equals(FilterBeanOp.IS_NULL) || opTolPgHeaderId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("TolPgHeaderId=[").append(getTolPgHeaderId()).append("];op=[").append(opTolPgHeaderId.getOpName()).append("], ");
    }
    if (PgdPgHeaderId != null || opPgdPgHeaderId.equals(FilterBeanOp.IS_NULL) || opPgdPgHeaderId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("PgdPgHeaderId=[").append(getPgdPgHeaderId()).append("];op=[").append(opPgdPgHeaderId.getOpName()).append("], ");
    }
    if (EzFacilityId != null || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("EzFacilityId=[").append(getEzFacilityId()).append("];op=[").append(opEzFacilityId.getOpName()).append("], ");
    }
    if (EzShipToId != null || opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("EzShipToId=[").append(getEzShipToId()).append("];op=[").append(opEzShipToId.getOpName()).append("], ");
    }
    if (EzSupplierId != null || opEzSupplierId.equals(FilterBeanOp.IS_NULL) || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("EzSupplierId=[").append(getEzSupplierId()).append("];op=[").append(opEzSupplierId.getOpName()).append("], ");
    }
    if (EzShipFromId != null || opEzShipFromId.equals(FilterBeanOp.IS_NULL) || opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("EzShipFromId=[").append(getEzShipFromId()).append("];op=[").append(opEzShipFromId.getOpName()).append("], ");
    }
    if (ParametersTx != null || opParametersTx.equals(FilterBeanOp.IS_NULL) || opParametersTx.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("ParametersTx=[").append(getParametersTx()).append("];op=[").append(opParametersTx.getOpName()).append("], ");
    }
    // Each entry ends in ", ", so whenever any attribute was listed the closing period follows a
    // comma and a space.
    sb.append('.');
    return sb.toString();
  }

  /**
   * Delegates entirely to the parent, so the operators and value lists declared here play no part
   * in the comparison.
   */
  @Override
  public boolean equals(Object obj) {
    return super.equals(obj);
  }

  /**
   * Hashing also rests entirely on the parent, leaving the op and col fields out, matching equals.
   */
  @Override
  public int hashCode() {
    return super.hashCode();
  }

}
