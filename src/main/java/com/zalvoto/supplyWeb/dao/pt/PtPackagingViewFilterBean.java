/*
 * Holds the criteria for filtering PtPackagingView rows: the inherited bean fields carry one value
 * per column, and for each of sixteen columns this subclass adds a comparison operator and a list
 * of further parameter values. Callers set operators, add parameters, and pass the bean to code
 * that reads the getOp and Params accessors along with the inherited getters. resetOps returns
 * every operator to IS_EQUAL and empties every list so one instance can be reused, but leaves the
 * inherited values alone. toString reports only columns that have a value or a null-test operator,
 * and equality is left entirely to the parent class.
 */
package com.zalvoto.supplyWeb.dao.pt;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

public class PtPackagingViewFilterBean extends PtPackagingViewBean {
  /**
   * Each op field chooses how its column is compared. All sixteen start as IS_EQUAL, the same
   * value resetOps restores, so a column whose operator was never set is compared by equality.
   */
  protected FilterBeanOp opPtPackagingId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opPtDtlContainerId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opPtMstrContainerId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opDtlUnitsContainerAm = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opMstrUnitsContainerAm = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opStdShipAm = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opDtlContainerCd = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opDtlContainerTx = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opDtlReturnableYn = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opMstrContainerCd = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opMstrContainerTx = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opMstrReturnableYn = FilterBeanOp.IS_EQUAL;
  /**
   * Each col field collects extra parameter values for one column, beside the single value
   * inherited from PtPackagingViewBean. The lists are raw, so only the typed single-value add
   * methods check element types. The lists start empty and are never replaced, only cleared, so a
   * reference taken from a Params getter stays the live list.
   */
  protected Collection colPtPackagingId = new ArrayList();
  protected Collection colEzBuyerSupplierId = new ArrayList();
  protected Collection colPtBuyerPartMstrId = new ArrayList();
  protected Collection colEzFacilityId = new ArrayList();
  protected Collection colEzShipToId = new ArrayList();
  protected Collection colPtDtlContainerId = new ArrayList();
  protected Collection colPtMstrContainerId = new ArrayList();
  protected Collection colDtlUnitsContainerAm = new ArrayList();
  protected Collection colMstrUnitsContainerAm = new ArrayList();
  protected Collection colStdShipAm = new ArrayList();
  protected Collection colDtlContainerCd = new ArrayList();
  protected Collection colDtlContainerTx = new ArrayList();
  protected Collection colDtlReturnableYn = new ArrayList();
  protected Collection colMstrContainerCd = new ArrayList();
  protected Collection colMstrContainerTx = new ArrayList();
  protected Collection colMstrReturnableYn = new ArrayList();

  /**
   * Stores the operator as given, with no null check. With a null operator, toString throws
   * NullPointerException whenever the inherited PtPackagingId is null, because it then calls
   * equals on the operator.
   */
  public void setOpPtPackagingId(final FilterBeanOp op) {
    opPtPackagingId = op;
  }
  public FilterBeanOp getOpPtPackagingId() {
    return opPtPackagingId;
  }

  /**
   * Appends one value. Duplicates and null are kept, since ArrayList accepts both, and insertion
   * order is preserved.
   */
  public void addPtPackagingId(final Long in) {
    colPtPackagingId.add(in);
  }
  /**
   * Copies every element of the given collection in its iteration order. ArrayList.addAll throws
   * NullPointerException for a null argument, and because the list is raw, elements of any type
   * are accepted here.
   */
  public void addPtPackagingId(final Collection in) {
    colPtPackagingId.addAll(in);
  }
  /**
   * Returns the list object itself rather than a copy. A caller that modifies it changes this
   * filter's parameters, and later add calls or resetOps are visible through any reference already
   * held.
   */
  public Collection getPtPackagingIdParams() {
    return colPtPackagingId;
  }

  /**
   * The same pattern of operator setter, operator getter, two add overloads and Params getter
   * repeats for every column; only the single-value element type differs.
   */
  public void setOpEzBuyerSupplierId(final FilterBeanOp op) {
    opEzBuyerSupplierId = op;
  }
  public FilterBeanOp getOpEzBuyerSupplierId() {
    return opEzBuyerSupplierId;
  }

  public void addEzBuyerSupplierId(final Long in) {
    colEzBuyerSupplierId.add(in);
  }
  public void addEzBuyerSupplierId(final Collection in) {
    colEzBuyerSupplierId.addAll(in);
  }
  public Collection getEzBuyerSupplierIdParams() {
    return colEzBuyerSupplierId;
  }

  public void setOpPtBuyerPartMstrId(final FilterBeanOp op) {
    opPtBuyerPartMstrId = op;
  }
  public FilterBeanOp getOpPtBuyerPartMstrId() {
    return opPtBuyerPartMstrId;
  }

  public void addPtBuyerPartMstrId(final Long in) {
    colPtBuyerPartMstrId.add(in);
  }
  public void addPtBuyerPartMstrId(final Collection in) {
    colPtBuyerPartMstrId.addAll(in);
  }
  public Collection getPtBuyerPartMstrIdParams() {
    return colPtBuyerPartMstrId;
  }

  public void setOpEzFacilityId(final FilterBeanOp op) {
    opEzFacilityId = op;
  }
  public FilterBeanOp getOpEzFacilityId() {
    return opEzFacilityId;
  }

  public void addEzFacilityId(final Long in) {
    colEzFacilityId.add(in);
  }
  public void addEzFacilityId(final Collection in) {
    colEzFacilityId.addAll(in);
  }
  public Collection getEzFacilityIdParams() {
    return colEzFacilityId;
  }

  public void setOpEzShipToId(final FilterBeanOp op) {
    opEzShipToId = op;
  }
  public FilterBeanOp getOpEzShipToId() {
    return opEzShipToId;
  }

  public void addEzShipToId(final Long in) {
    colEzShipToId.add(in);
  }
  public void addEzShipToId(final Collection in) {
    colEzShipToId.addAll(in);
  }
  public Collection getEzShipToIdParams() {
    return colEzShipToId;
  }

  public void setOpPtDtlContainerId(final FilterBeanOp op) {
    opPtDtlContainerId = op;
  }
  public FilterBeanOp getOpPtDtlContainerId() {
    return opPtDtlContainerId;
  }

  public void addPtDtlContainerId(final Long in) {
    colPtDtlContainerId.add(in);
  }
  public void addPtDtlContainerId(final Collection in) {
    colPtDtlContainerId.addAll(in);
  }
  public Collection getPtDtlContainerIdParams() {
    return colPtDtlContainerId;
  }

  public void setOpPtMstrContainerId(final FilterBeanOp op) {
    opPtMstrContainerId = op;
  }
  public FilterBeanOp getOpPtMstrContainerId() {
    return opPtMstrContainerId;
  }

  public void addPtMstrContainerId(final Long in) {
    colPtMstrContainerId.add(in);
  }
  public void addPtMstrContainerId(final Collection in) {
    colPtMstrContainerId.addAll(in);
  }
  public Collection getPtMstrContainerIdParams() {
    return colPtMstrContainerId;
  }

  public void setOpDtlUnitsContainerAm(final FilterBeanOp op) {
    opDtlUnitsContainerAm = op;
  }
  public FilterBeanOp getOpDtlUnitsContainerAm() {
    return opDtlUnitsContainerAm;
  }

  /**
   * Amount columns take Long values like the id columns, so the single-value overload accepts only
   * whole numbers.
   */
  public void addDtlUnitsContainerAm(final Long in) {
    colDtlUnitsContainerAm.add(in);
  }
  public void addDtlUnitsContainerAm(final Collection in) {
    colDtlUnitsContainerAm.addAll(in);
  }
  public Collection getDtlUnitsContainerAmParams() {
    return colDtlUnitsContainerAm;
  }

  public void setOpMstrUnitsContainerAm(final FilterBeanOp op) {
    opMstrUnitsContainerAm = op;
  }
  public FilterBeanOp getOpMstrUnitsContainerAm() {
    return opMstrUnitsContainerAm;
  }

  public void addMstrUnitsContainerAm(final Long in) {
    colMstrUnitsContainerAm.add(in);
  }
  public void addMstrUnitsContainerAm(final Collection in) {
    colMstrUnitsContainerAm.addAll(in);
  }
  public Collection getMstrUnitsContainerAmParams() {
    return colMstrUnitsContainerAm;
  }

  public void setOpStdShipAm(final FilterBeanOp op) {
    opStdShipAm = op;
  }
  public FilterBeanOp getOpStdShipAm() {
    return opStdShipAm;
  }

  public void addStdShipAm(final Long in) {
    colStdShipAm.add(in);
  }
  public void addStdShipAm(final Collection in) {
    colStdShipAm.addAll(in);
  }
  public Collection getStdShipAmParams() {
    return colStdShipAm;
  }

  public void setOpDtlContainerCd(final FilterBeanOp op) {
    opDtlContainerCd = op;
  }
  public FilterBeanOp getOpDtlContainerCd() {
    return opDtlContainerCd;
  }

  /**
   * Code and text columns take String values instead of Long.
   */
  public void addDtlContainerCd(final String in) {
    colDtlContainerCd.add(in);
  }
  public void addDtlContainerCd(final Collection in) {
    colDtlContainerCd.addAll(in);
  }
  public Collection getDtlContainerCdParams() {
    return colDtlContainerCd;
  }

  public void setOpDtlContainerTx(final FilterBeanOp op) {
    opDtlContainerTx = op;
  }
  public FilterBeanOp getOpDtlContainerTx() {
    return opDtlContainerTx;
  }

  public void addDtlContainerTx(final String in) {
    colDtlContainerTx.add(in);
  }
  public void addDtlContainerTx(final Collection in) {
    colDtlContainerTx.addAll(in);
  }
  public Collection getDtlContainerTxParams() {
    return colDtlContainerTx;
  }

  public void setOpDtlReturnableYn(final FilterBeanOp op) {
    opDtlReturnableYn = op;
  }
  public FilterBeanOp getOpDtlReturnableYn() {
    return opDtlReturnableYn;
  }

  /**
   * Yn columns take Boolean values, so their lists hold true, false or null entries.
   */
  public void addDtlReturnableYn(final Boolean in) {
    colDtlReturnableYn.add(in);
  }
  public void addDtlReturnableYn(final Collection in) {
    colDtlReturnableYn.addAll(in);
  }
  public Collection getDtlReturnableYnParams() {
    return colDtlReturnableYn;
  }

  public void setOpMstrContainerCd(final FilterBeanOp op) {
    opMstrContainerCd = op;
  }
  public FilterBeanOp getOpMstrContainerCd() {
    return opMstrContainerCd;
  }

  public void addMstrContainerCd(final String in) {
    colMstrContainerCd.add(in);
  }
  public void addMstrContainerCd(final Collection in) {
    colMstrContainerCd.addAll(in);
  }
  public Collection getMstrContainerCdParams() {
    return colMstrContainerCd;
  }

  public void setOpMstrContainerTx(final FilterBeanOp op) {
    opMstrContainerTx = op;
  }
  public FilterBeanOp getOpMstrContainerTx() {
    return opMstrContainerTx;
  }

  public void addMstrContainerTx(final String in) {
    colMstrContainerTx.add(in);
  }
  public void addMstrContainerTx(final Collection in) {
    colMstrContainerTx.addAll(in);
  }
  public Collection getMstrContainerTxParams() {
    return colMstrContainerTx;
  }

  public void setOpMstrReturnableYn(final FilterBeanOp op) {
    opMstrReturnableYn = op;
  }
  public FilterBeanOp getOpMstrReturnableYn() {
    return opMstrReturnableYn;
  }

  public void addMstrReturnableYn(final Boolean in) {
    colMstrReturnableYn.add(in);
  }
  public void addMstrReturnableYn(final Collection in) {
    colMstrReturnableYn.addAll(in);
  }
  public Collection getMstrReturnableYnParams() {
    return colMstrReturnableYn;
  }

  /**
   * Puts the operator side of the filter back to its initial state: each operator becomes IS_EQUAL
   * and each parameter list is cleared in place. Inherited single values such as PtPackagingId are
   * not touched, so they must be cleared separately to get an empty filter. Lists already handed
   * out by Params getters become empty too, because they are the same objects.
   */
  public void resetOps() {
    opPtPackagingId = FilterBeanOp.IS_EQUAL;
    colPtPackagingId.clear();
    opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
    colEzBuyerSupplierId.clear();
    opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
    colPtBuyerPartMstrId.clear();
    opEzFacilityId = FilterBeanOp.IS_EQUAL;
    colEzFacilityId.clear();
    opEzShipToId = FilterBeanOp.IS_EQUAL;
    colEzShipToId.clear();
    opPtDtlContainerId = FilterBeanOp.IS_EQUAL;
    colPtDtlContainerId.clear();
    opPtMstrContainerId = FilterBeanOp.IS_EQUAL;
    colPtMstrContainerId.clear();
    opDtlUnitsContainerAm = FilterBeanOp.IS_EQUAL;
    colDtlUnitsContainerAm.clear();
    opMstrUnitsContainerAm = FilterBeanOp.IS_EQUAL;
    colMstrUnitsContainerAm.clear();
    opStdShipAm = FilterBeanOp.IS_EQUAL;
    colStdShipAm.clear();
    opDtlContainerCd = FilterBeanOp.IS_EQUAL;
    colDtlContainerCd.clear();
    opDtlContainerTx = FilterBeanOp.IS_EQUAL;
    colDtlContainerTx.clear();
    opDtlReturnableYn = FilterBeanOp.IS_EQUAL;
    colDtlReturnableYn.clear();
    opMstrContainerCd = FilterBeanOp.IS_EQUAL;
    colMstrContainerCd.clear();
    opMstrContainerTx = FilterBeanOp.IS_EQUAL;
    colMstrContainerTx.clear();
    opMstrReturnableYn = FilterBeanOp.IS_EQUAL;
    colMstrReturnableYn.clear();
  }

  /**
   * Builds a one-line description that lists only the columns taking part in the filter. Each
   * appears as Name=[value];op=[opName] followed by a comma and space, and a period closes the
   * string. With no such column the result is just the prefix followed by the period.
   */
  public String toString() {
    StringBuffer sb = new StringBuffer("PtPackagingView filter:");
    // A column is listed when its inherited value is non-null, or when its operator is IS_NULL or
    // IS_NOT_NULL, which need no value. Example: PtPackagingId null with IS_EQUAL is skipped,
    // while PtPackagingId null with IS_NULL yields PtPackagingId=[null];op=[ plus that operator's
    // getOpName result. Values in colPtPackagingId are never printed.
    if ((PtPackagingId != null) || opPtPackagingId.equals(FilterBeanOp.IS_NULL) || opPtPackagingId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("PtPackagingId=[");
      sb.append(getPtPackagingId());
      sb.append("];op=[");
      sb.append(opPtPackagingId.getOpName());
      sb.append("], ");
    }
    if ((EzBuyerSupplierId != null) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("EzBuyerSupplierId=[");
      sb.append(getEzBuyerSupplierId());
      sb.append("];op=[");
      sb.append(opEzBuyerSupplierId.getOpName());
      sb.append("], ");
    }
    if ((PtBuyerPartMstrId != null) || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("PtBuyerPartMstrId=[");
      sb.append(getPtBuyerPartMstrId());
      sb.append("];op=[");
      sb.append(opPtBuyerPartMstrId.getOpName());
      sb.append("], ");
    }
    if ((EzFacilityId != null) || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("EzFacilityId=[");
      sb.append(getEzFacilityId());
      sb.append("];op=[");
      sb.append(opEzFacilityId.getOpName());
      sb.append("], ");
    }
    if ((EzShipToId != null) || opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("EzShipToId=[");
      sb.append(getEzShipToId());
      sb.append("];op=[");
      sb.append(opEzShipToId.getOpName());
      sb.append("], ");
    }
    if ((PtDtlContainerId != null) || opPtDtlContainerId.equals(FilterBeanOp.IS_NULL) || opPtDtlContainerId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("PtDtlContainerId=[");
      sb.append(getPtDtlContainerId());
      sb.append("];op=[");
      sb.append(opPtDtlContainerId.getOpName());
      sb.append("], ");
    }
    if ((PtMstrContainerId != null) || opPtMstrContainerId.equals(FilterBeanOp.IS_NULL) || opPtMstrContainerId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("PtMstrContainerId=[");
      sb.append(getPtMstrContainerId());
      sb.append("];op=[");
      sb.append(opPtMstrContainerId.getOpName());
      sb.append("], ");
    }
    // Amounts follow the same rule: a zero amount is non-null and is listed, and only a null
    // amount depends on the operator.
    if ((DtlUnitsContainerAm != null) || opDtlUnitsContainerAm.equals(FilterBeanOp.IS_NULL) || opDtlUnitsContainerAm.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("DtlUnitsContainerAm=[");
      sb.append(getDtlUnitsContainerAm());
      sb.append("];op=[");
      sb.append(opDtlUnitsContainerAm.getOpName());
      sb.append("], ");
    }
    if ((MstrUnitsContainerAm != null) || opMstrUnitsContainerAm.equals(FilterBeanOp.IS_NULL) || opMstrUnitsContainerAm.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("MstrUnitsContainerAm=[");
      sb.append(getMstrUnitsContainerAm());
      sb.append("];op=[");
      sb.append(opMstrUnitsContainerAm.getOpName());
      sb.append("], ");
    }
    if ((StdShipAm != null) || opStdShipAm.equals(FilterBeanOp.IS_NULL) || opStdShipAm.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("StdShipAm=[");
      sb.append(getStdShipAm());
      sb.append("];op=[");
      sb.append(opStdShipAm.getOpName());
      sb.append("], ");
    }
    if ((DtlContainerCd != null) || opDtlContainerCd.equals(FilterBeanOp.IS_NULL) || opDtlContainerCd.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("DtlContainerCd=[");
      sb.append(getDtlContainerCd());
      sb.append("];op=[");
      sb.append(opDtlContainerCd.getOpName());
      sb.append("], ");
    }
    if ((DtlContainerTx != null) || opDtlContainerTx.equals(FilterBeanOp.IS_NULL) || opDtlContainerTx.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("DtlContainerTx=[");
      sb.append(getDtlContainerTx());
      sb.append("];op=[");
      sb.append(opDtlContainerTx.getOpName());
      sb.append("], ");
    }
    // For Yn columns a Boolean false is still non-null, so it is listed with its operator.
    if ((DtlReturnableYn != null) || opDtlReturnableYn.equals(FilterBeanOp.IS_NULL) || opDtlReturnableYn.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("DtlReturnableYn=[");
      sb.append(getDtlReturnableYn());
      sb.append("];op=[");
      sb.append(opDtlReturnableYn.getOpName());
      sb.append("], ");
    }
    if ((MstrContainerCd != null) || opMstrContainerCd.equals(FilterBeanOp.IS_NULL) || opMstrContainerCd.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("MstrContainerCd=[");
      sb.append(getMstrContainerCd());
      sb.append("];op=[");
      sb.append(opMstrContainerCd.getOpName());
      sb.append("], ");
    }
    if ((MstrContainerTx != null) || opMstrContainerTx.equals(FilterBeanOp.IS_NULL) || opMstrContainerTx.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("MstrContainerTx=[");
      sb.append(getMstrContainerTx());
      sb.append("];op=[");
      sb.append(opMstrContainerTx.getOpName());
      sb.append("], ");
    }
    if ((MstrReturnableYn != null) || opMstrReturnableYn.equals(FilterBeanOp.IS_NULL) || opMstrReturnableYn.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("MstrReturnableYn=[");
      sb.append(getMstrReturnableYn());
      sb.append("];op=[");
      sb.append(opMstrReturnableYn.getOpName());
      sb.append("], ");
    }
    // Follows the last listed column's trailing comma and space, so a one-column result ends in
    // "], ." as in PtPackagingView filter:PtPackagingId=[5];op=[<name>], .
    sb.append('.');
    return sb.toString();
  }

  /**
   * Equality is whatever PtPackagingViewBean defines. This class adds no comparison of its
   * operators or parameter lists, so two filters that differ only in those are judged by the
   * parent's rule alone.
   */
  public boolean equals(final Object obj) {
    return super.equals(obj);
  }

  /**
   * Delegates to the parent for the same reason as equals, which keeps hashCode consistent with
   * it.
   */
  public int hashCode() {
    return super.hashCode();
  }

}
