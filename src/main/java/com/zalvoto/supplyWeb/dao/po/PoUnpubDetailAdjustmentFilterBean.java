/*
 * Holds search criteria for adjustment records that sit under an unpublished PO detail, in the
 * form of one comparison operator and one value list per column. The single column values come
 * from the superclass, while this class adds the operator and the list for each column. Callers
 * set an operator, add values or whole collections, and then read both through the getters.
 * Calling resetOps returns every operator to equality and empties every list so the filter can be
 * reused. toString reports only the single values, and equality and hashing are left entirely to
 * the superclass.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class PoUnpubDetailAdjustmentFilterBean extends PoUnpubDetailAdjustmentBean {

	/**
	 * Each column gets its own operator, and each starts as IS_EQUAL so that a value set with no
	 * explicit operator is matched exactly; resetOps restores this default.
	 */
	protected FilterBeanOp opPoUnpubDetailAdjustmentId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPoUnpubDetailId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAdjustCd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAdjustAm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAdjustTx = FilterBeanOp.IS_EQUAL;

	/**
	 * Each value list starts empty and is only ever appended to or cleared in this class, so the
	 * getters never return null from here.
	 */
	protected Collection colPoUnpubDetailAdjustmentId = new ArrayList();
	protected Collection colPoUnpubDetailId = new ArrayList();
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colAdjustCd = new ArrayList();
	protected Collection colAdjustAm = new ArrayList();
	protected Collection colAdjustTx = new ArrayList();

	public PoUnpubDetailAdjustmentFilterBean() {
	}


	  public void setOpPoUnpubDetailAdjustmentId(FilterBeanOp op) {
	    opPoUnpubDetailAdjustmentId = op;
	  }

	  public FilterBeanOp getOpPoUnpubDetailAdjustmentId() {
	    return opPoUnpubDetailAdjustmentId;
	  }

	  /**
	   * The primitive overload boxes the value into a Long, so this list holds Long objects
	   * whichever overload fills it.
	   */
	  public void addPoUnpubDetailAdjustmentId(long in) {
	    colPoUnpubDetailAdjustmentId.add(new Long(in));
	  }

	  public void addPoUnpubDetailAdjustmentId(Long in) {
	    colPoUnpubDetailAdjustmentId.add(in);
	  }

	  /**
	   * Collection overloads append every element in order and keep duplicates, since the lists
	   * are ArrayLists; a null argument makes addAll throw NullPointerException.
	   */
	  public void addPoUnpubDetailAdjustmentId(Collection in) {
	    colPoUnpubDetailAdjustmentId.addAll(in);
	  }

	  /**
	   * The getters return the live list rather than a copy, so anything a caller adds to or
	   * removes from it changes this filter.
	   */
	  public Collection getPoUnpubDetailAdjustmentIdParams() {
	    return colPoUnpubDetailAdjustmentId;
	  }

	  public void setOpPoUnpubDetailId(FilterBeanOp op) {
	    opPoUnpubDetailId = op;
	  }

	  public FilterBeanOp getOpPoUnpubDetailId() {
	    return opPoUnpubDetailId;
	  }

	  public void addPoUnpubDetailId(Long in) {
	    colPoUnpubDetailId.add(in);
	  }

	  public void addPoUnpubDetailId(Collection in) {
	    colPoUnpubDetailId.addAll(in);
	  }

	  public Collection getPoUnpubDetailIdParams() {
	    return colPoUnpubDetailId;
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
	   * Timestamp columns take EzDate values, while user and id columns take Long, code and text
	   * columns take String, and the amount takes Double.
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

	  public void setOpAdjustCd(FilterBeanOp op) {
	    opAdjustCd = op;
	  }

	  public FilterBeanOp getOpAdjustCd() {
	    return opAdjustCd;
	  }

	  public void addAdjustCd(String in) {
	    colAdjustCd.add(in);
	  }

	  public void addAdjustCd(Collection in) {
	    colAdjustCd.addAll(in);
	  }

	  public Collection getAdjustCdParams() {
	    return colAdjustCd;
	  }

	  public void setOpAdjustAm(FilterBeanOp op) {
	    opAdjustAm = op;
	  }

	  public FilterBeanOp getOpAdjustAm() {
	    return opAdjustAm;
	  }

	  public void addAdjustAm(Double in) {
	    colAdjustAm.add(in);
	  }

	  public void addAdjustAm(Collection in) {
	    colAdjustAm.addAll(in);
	  }

	  public Collection getAdjustAmParams() {
	    return colAdjustAm;
	  }

	  public void setOpAdjustTx(FilterBeanOp op) {
	    opAdjustTx = op;
	  }

	  public FilterBeanOp getOpAdjustTx() {
	    return opAdjustTx;
	  }

	  public void addAdjustTx(String in) {
	    colAdjustTx.add(in);
	  }

	  public void addAdjustTx(Collection in) {
	    colAdjustTx.addAll(in);
	  }

	  public Collection getAdjustTxParams() {
	    return colAdjustTx;
	  }

	  /**
	   * Only the operators and lists are reset; the inherited single values keep whatever they
	   * held, so a reused filter still carries them unless they are cleared separately.
	   */
	  public void resetOps() {
	    opPoUnpubDetailAdjustmentId = FilterBeanOp.IS_EQUAL;
	    colPoUnpubDetailAdjustmentId.clear();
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
	    opAdjustCd = FilterBeanOp.IS_EQUAL;
	    colAdjustCd.clear();
	    opAdjustAm = FilterBeanOp.IS_EQUAL;
	    colAdjustAm.clear();
	    opAdjustTx = FilterBeanOp.IS_EQUAL;
	    colAdjustTx.clear();
	  }

	  /**
	   * The value lists are not printed here. A column is listed when its inherited single value
	   * is set, or when its operator is IS_NULL or IS_NOT_NULL, because those operators need no
	   * value to have effect.
	   */
	  public String toString() {
	    StringBuffer sb = new StringBuffer("PoUnpubDetailAdjustment filter:");
	    // for field PoUnpubDetailAdjustmentId
	    if (PoUnpubDetailAdjustmentId != -1 || opPoUnpubDetailAdjustmentId.equals(FilterBeanOp.IS_NULL) || opPoUnpubDetailAdjustmentId.equals(FilterBeanOp.IS_NOT_NULL)) {
	      sb.append("PoUnpubDetailAdjustmentId=[");
	      sb.append(getPoUnpubDetailAdjustmentId());
	      sb.append("];op=[");
	      sb.append(opPoUnpubDetailAdjustmentId.getOpName());
	      sb.append("], ");
	    }
	    // for field PoUnpubDetailId
	    if (PoUnpubDetailId != null || opPoUnpubDetailId.equals(FilterBeanOp.IS_NULL) || opPoUnpubDetailId.equals(FilterBeanOp.IS_NOT_NULL)) {
	      sb.append("PoUnpubDetailId=[");
	      sb.append(getPoUnpubDetailId());
	      sb.append("];op=[");
	      sb.append(opPoUnpubDetailId.getOpName());
	      sb.append("], ");
	    }
	    // for field CreateUserId
	    if (CreateUserId != null || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
	      sb.append("CreateUserId=[");
	      sb.append(getCreateUserId());
	      sb.append("];op=[");
	      sb.append(opCreateUserId.getOpName());
	      sb.append("], ");
	    }
	    // for field CreateTs
	    if (CreateTs != null || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
	      sb.append("CreateTs=[");
	      sb.append(getCreateTs());
	      sb.append("];op=[");
	      sb.append(opCreateTs.getOpName());
	      sb.append("], ");
	    }
	    // for field UpdateUserId
	    if (UpdateUserId != null || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
	      sb.append("UpdateUserId=[");
	      sb.append(getUpdateUserId());
	      sb.append("];op=[");
	      sb.append(opUpdateUserId.getOpName());
	      sb.append("], ");
	    }
	    // for field UpdateTs
	    if (UpdateTs != null || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
	      sb.append("UpdateTs=[");
	      sb.append(getUpdateTs());
	      sb.append("];op=[");
	      sb.append(opUpdateTs.getOpName());
	      sb.append("], ");
	    }
	    // for field AdjustCd
	    if (AdjustCd != null || opAdjustCd.equals(FilterBeanOp.IS_NULL) || opAdjustCd.equals(FilterBeanOp.IS_NOT_NULL)) {
	      sb.append("AdjustCd=[");
	      sb.append(getAdjustCd());
	      sb.append("];op=[");
	      sb.append(opAdjustCd.getOpName());
	      sb.append("], ");
	    }
	    // for field AdjustAm
	    if (AdjustAm != null || opAdjustAm.equals(FilterBeanOp.IS_NULL) || opAdjustAm.equals(FilterBeanOp.IS_NOT_NULL)) {
	      sb.append("AdjustAm=[");
	      sb.append(getAdjustAm());
	      sb.append("];op=[");
	      sb.append(opAdjustAm.getOpName());
	      sb.append("], ");
	    }
	    // for field AdjustTx
	    if (AdjustTx != null || opAdjustTx.equals(FilterBeanOp.IS_NULL) || opAdjustTx.equals(FilterBeanOp.IS_NOT_NULL)) {
	      sb.append("AdjustTx=[");
	      sb.append(getAdjustTx());
	      sb.append("];op=[");
	      sb.append(opAdjustTx.getOpName());
	      sb.append("], ");
	    }
	    // Every entry ends in ", ", so the final '.' follows a comma; with nothing set and default
	    // operators the result is "PoUnpubDetailAdjustment filter:.".
	    sb.append('.');
	    return sb.toString();
	  }

	  /**
	   * Both methods delegate unchanged to the superclass, so this class adds no comparison of its
	   * operators or value lists.
	   */
	  public boolean equals(Object obj) {
	    return super.equals(obj);
	  }

	  public int hashCode() {
	    return super.hashCode();
	  }

}
