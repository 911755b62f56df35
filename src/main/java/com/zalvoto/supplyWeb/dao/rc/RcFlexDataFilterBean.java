/*
 * Extends the RcFlexData bean with filter criteria: each column gets a FilterBeanOp operator and a
 * collection of parameter values, next to the single value fields the bean already holds. The
 * constructor and resetOps both put every operator back to IS_EQUAL and every collection back to
 * an empty list, so one instance can be filled, used and reused. Callers set operators and add
 * values through the paired setOp/add methods and read them back through the getOp and ...Params
 * getters. toString reports the inherited values with their operators, while equals and hashCode
 * ignore all filter state.
 */
package com.zalvoto.supplyWeb.dao.rc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class RcFlexDataFilterBean extends RcFlexDataBean {
	  /**
	   * One operator per column, each starting at IS_EQUAL; none of the setters check for null,
	   * and toString calls equals on these fields.
	   */
	  protected FilterBeanOp opRcFlexDataId;
	  protected FilterBeanOp opEzFlexFieldDefnId;
	  protected FilterBeanOp opRcReceiptHdrId;
	  protected FilterBeanOp opRcReceiptDtlId;
	  protected FilterBeanOp opCreateTs;
	  protected FilterBeanOp opCreateUserId;
	  protected FilterBeanOp opUpdateTs;
	  protected FilterBeanOp opUpdateUserId;
	  protected FilterBeanOp opFlexFieldDataTx;

	  /**
	   * Raw collections, so any object type can be added; only the add overloads fix element types
	   * (Long, EzDate or String).
	   */
	  protected Collection colRcFlexDataId;
	  protected Collection colEzFlexFieldDefnId;
	  protected Collection colRcReceiptHdrId;
	  protected Collection colRcReceiptDtlId;
	  protected Collection colCreateTs;
	  protected Collection colCreateUserId;
	  protected Collection colUpdateTs;
	  protected Collection colUpdateUserId;
	  protected Collection colFlexFieldDataTx;

	  public RcFlexDataFilterBean() {
	    super();
	    opRcFlexDataId = FilterBeanOp.IS_EQUAL;
	    opEzFlexFieldDefnId = FilterBeanOp.IS_EQUAL;
	    opRcReceiptHdrId = FilterBeanOp.IS_EQUAL;
	    opRcReceiptDtlId = FilterBeanOp.IS_EQUAL;
	    opCreateTs = FilterBeanOp.IS_EQUAL;
	    opCreateUserId = FilterBeanOp.IS_EQUAL;
	    opUpdateTs = FilterBeanOp.IS_EQUAL;
	    opUpdateUserId = FilterBeanOp.IS_EQUAL;
	    opFlexFieldDataTx = FilterBeanOp.IS_EQUAL;

	    // Every collection starts as an empty ArrayList rather than null, so the add, addAll,
	    // clear and ...Params calls work without null checks.
	    colRcFlexDataId = new ArrayList();
	    colEzFlexFieldDefnId = new ArrayList();
	    colRcReceiptHdrId = new ArrayList();
	    colRcReceiptDtlId = new ArrayList();
	    colCreateTs = new ArrayList();
	    colCreateUserId = new ArrayList();
	    colUpdateTs = new ArrayList();
	    colUpdateUserId = new ArrayList();
	    colFlexFieldDataTx = new ArrayList();
	  }

	  public void setOpRcFlexDataId(FilterBeanOp op) { opRcFlexDataId = op; }
	  public FilterBeanOp getOpRcFlexDataId() { return opRcFlexDataId; }
	  /**
	   * Only this column has a primitive long overload; it boxes the value before storing it.
	   */
	  public void addRcFlexDataId(long in) { colRcFlexDataId.add(new Long(in)); }
	  public void addRcFlexDataId(Long in) { colRcFlexDataId.add(in); }
	  /**
	   * Appends every element of the given collection in its iteration order; duplicates are kept,
	   * and ArrayList.addAll throws NullPointerException if the argument is null.
	   */
	  public void addRcFlexDataId(Collection in) { colRcFlexDataId.addAll(in); }
	  /**
	   * Returns the live list, not a copy, so changes the caller makes to it change this filter's
	   * parameters.
	   */
	  public Collection getRcFlexDataIdParams() { return colRcFlexDataId; }

	  public void setOpEzFlexFieldDefnId(FilterBeanOp op) { opEzFlexFieldDefnId = op; }
	  public FilterBeanOp getOpEzFlexFieldDefnId() { return opEzFlexFieldDefnId; }
	  public void addEzFlexFieldDefnId(Long in) { colEzFlexFieldDefnId.add(in); }
	  public void addEzFlexFieldDefnId(Collection in) { colEzFlexFieldDefnId.addAll(in); }
	  public Collection getEzFlexFieldDefnIdParams() { return colEzFlexFieldDefnId; }

	  public void setOpRcReceiptHdrId(FilterBeanOp op) { opRcReceiptHdrId = op; }
	  public FilterBeanOp getOpRcReceiptHdrId() { return opRcReceiptHdrId; }
	  public void addRcReceiptHdrId(Long in) { colRcReceiptHdrId.add(in); }
	  public void addRcReceiptHdrId(Collection in) { colRcReceiptHdrId.addAll(in); }
	  public Collection getRcReceiptHdrIdParams() { return colRcReceiptHdrId; }

	  public void setOpRcReceiptDtlId(FilterBeanOp op) { opRcReceiptDtlId = op; }
	  public FilterBeanOp getOpRcReceiptDtlId() { return opRcReceiptDtlId; }
	  public void addRcReceiptDtlId(Long in) { colRcReceiptDtlId.add(in); }
	  public void addRcReceiptDtlId(Collection in) { colRcReceiptDtlId.addAll(in); }
	  public Collection getRcReceiptDtlIdParams() { return colRcReceiptDtlId; }

	  public void setOpCreateTs(FilterBeanOp op) { opCreateTs = op; }
	  public FilterBeanOp getOpCreateTs() { return opCreateTs; }
	  /**
	   * Creation timestamps are stored as EzDate objects, not as strings or longs.
	   */
	  public void addCreateTs(EzDate in) { colCreateTs.add(in); }
	  public void addCreateTs(Collection in) { colCreateTs.addAll(in); }
	  public Collection getCreateTsParams() { return colCreateTs; }

	  public void setOpCreateUserId(FilterBeanOp op) { opCreateUserId = op; }
	  public FilterBeanOp getOpCreateUserId() { return opCreateUserId; }
	  public void addCreateUserId(Long in) { colCreateUserId.add(in); }
	  public void addCreateUserId(Collection in) { colCreateUserId.addAll(in); }
	  public Collection getCreateUserIdParams() { return colCreateUserId; }

	  public void setOpUpdateTs(FilterBeanOp op) { opUpdateTs = op; }
	  public FilterBeanOp getOpUpdateTs() { return opUpdateTs; }
	  public void addUpdateTs(EzDate in) { colUpdateTs.add(in); }
	  public void addUpdateTs(Collection in) { colUpdateTs.addAll(in); }
	  public Collection getUpdateTsParams() { return colUpdateTs; }

	  public void setOpUpdateUserId(FilterBeanOp op) { opUpdateUserId = op; }
	  public FilterBeanOp getOpUpdateUserId() { return opUpdateUserId; }
	  public void addUpdateUserId(Long in) { colUpdateUserId.add(in); }
	  public void addUpdateUserId(Collection in) { colUpdateUserId.addAll(in); }
	  public Collection getUpdateUserIdParams() { return colUpdateUserId; }

	  public void setOpFlexFieldDataTx(FilterBeanOp op) { opFlexFieldDataTx = op; }
	  public FilterBeanOp getOpFlexFieldDataTx() { return opFlexFieldDataTx; }
	  /**
	   * The text column takes String values; the parameter list is not checked for nulls or
	   * duplicates.
	   */
	  public void addFlexFieldDataTx(String in) { colFlexFieldDataTx.add(in); }
	  public void addFlexFieldDataTx(Collection in) { colFlexFieldDataTx.addAll(in); }
	  public Collection getFlexFieldDataTxParams() { return colFlexFieldDataTx; }

	  /**
	   * Clears operators and parameter lists only: inherited value fields such as RcFlexDataId
	   * keep their values, so toString can still report them afterwards.
	   */
	  public void resetOps() {
	    opRcFlexDataId = FilterBeanOp.IS_EQUAL;
        colRcFlexDataId.clear();
	    opEzFlexFieldDefnId = FilterBeanOp.IS_EQUAL;
        colEzFlexFieldDefnId.clear();
	    opRcReceiptHdrId = FilterBeanOp.IS_EQUAL;
        colRcReceiptHdrId.clear();
	    opRcReceiptDtlId = FilterBeanOp.IS_EQUAL;
        colRcReceiptDtlId.clear();
	    opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear();
	    opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear();
	    opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear();
	    opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear();
	    opFlexFieldDataTx = FilterBeanOp.IS_EQUAL;
        colFlexFieldDataTx.clear();
	  }

	  @Override
	  public String toString() {
	    // A column is listed when its inherited value is set or its operator is IS_NULL or
	    // IS_NOT_NULL, since those two operators need no value; the ...Params collections are
	    // never printed.
	    StringBuffer sb = new StringBuffer("RcFlexData filter:");

	    // -1 marks an unset primary key
	    if ((RcFlexDataId != -1) || opRcFlexDataId.equals(FilterBeanOp.IS_NULL) || opRcFlexDataId.equals(FilterBeanOp.IS_NOT_NULL)) {
	      sb.append("RcFlexDataId=[");
	      sb.append(getRcFlexDataId());
	      sb.append("];op=[");
	      sb.append(opRcFlexDataId.getOpName());
	      sb.append("], ");
	    }
	    // The remaining columns test for null rather than -1, because these inherited fields are
	    // compared with null and so must be object references.
	    if ((EzFlexFieldDefnId != null) || opEzFlexFieldDefnId.equals(FilterBeanOp.IS_NULL) || opEzFlexFieldDefnId.equals(FilterBeanOp.IS_NOT_NULL)) {
	      sb.append("EzFlexFieldDefnId=[");
	      sb.append(getEzFlexFieldDefnId());
	      sb.append("];op=[");
	      sb.append(opEzFlexFieldDefnId.getOpName());
	      sb.append("], ");
	    }
	    if ((RcReceiptHdrId != null) || opRcReceiptHdrId.equals(FilterBeanOp.IS_NULL) || opRcReceiptHdrId.equals(FilterBeanOp.IS_NOT_NULL)) {
	      sb.append("RcReceiptHdrId=[");
	      sb.append(getRcReceiptHdrId());
	      sb.append("];op=[");
	      sb.append(opRcReceiptHdrId.getOpName());
	      sb.append("], ");
	    }
	    if ((RcReceiptDtlId != null) || opRcReceiptDtlId.equals(FilterBeanOp.IS_NULL) || opRcReceiptDtlId.equals(FilterBeanOp.IS_NOT_NULL)) {
	      sb.append("RcReceiptDtlId=[");
	      sb.append(getRcReceiptDtlId());
	      sb.append("];op=[");
	      sb.append(opRcReceiptDtlId.getOpName());
	      sb.append("], ");
	    }
	    if ((CreateTs != null) || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
	      sb.append("CreateTs=[");
	      sb.append(getCreateTs());
	      sb.append("];op=[");
	      sb.append(opCreateTs.getOpName());
	      sb.append("], ");
	    }
	    if ((CreateUserId != null) || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
	      sb.append("CreateUserId=[");
	      sb.append(getCreateUserId());
	      sb.append("];op=[");
	      sb.append(opCreateUserId.getOpName());
	      sb.append("], ");
	    }
	    if ((UpdateTs != null) || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
	      sb.append("UpdateTs=[");
	      sb.append(getUpdateTs());
	      sb.append("];op=[");
	      sb.append(opUpdateTs.getOpName());
	      sb.append("], ");
	    }
	    if ((UpdateUserId != null) || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
	      sb.append("UpdateUserId=[");
	      sb.append(getUpdateUserId());
	      sb.append("];op=[");
	      sb.append(opUpdateUserId.getOpName());
	      sb.append("], ");
	    }
	    if ((FlexFieldDataTx != null) || opFlexFieldDataTx.equals(FilterBeanOp.IS_NULL) || opFlexFieldDataTx.equals(FilterBeanOp.IS_NOT_NULL)) {
	      sb.append("FlexFieldDataTx=[");
	      sb.append(getFlexFieldDataTx());
	      sb.append("];op=[");
	      sb.append(opFlexFieldDataTx.getOpName());
	      sb.append("], ");
	    }

	    // The ", " after the last listed column stays in place, so one set key gives "RcFlexData
	    // filter:RcFlexDataId=[5];op=[" plus the operator name and "], ." at the end.
	    sb.append('.');
	    return sb.toString();
	  }

	  @Override
	  public boolean equals(Object obj) {
	    // Delegates to the bean, so two filters with equal column values but different operators
	    // or parameter lists compare equal.
	    return super.equals(obj);
	  }

	  @Override
	  public int hashCode() {
	    // Kept in step with equals, so filter state plays no part in the hash either.
	    return super.hashCode();
	  }

	}
