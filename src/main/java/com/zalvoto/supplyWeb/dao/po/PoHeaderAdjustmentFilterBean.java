/*
 * Builds a query filter for PoHeaderAdjustment rows on top of the row bean it extends. For each
 * column it adds a comparison operator, which defaults to IS_EQUAL, and a list of extra values
 * that callers fill through the add overloads and read back through the matching Params getters.
 * The single values inherited from the parent sit alongside these lists. resetOps restores the
 * operators and empties the lists, but it does not clear the inherited values. toString reports
 * only the inherited values and the operators, and equals and hashCode pass straight to the
 * parent.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter Bean for 'PoHeaderAdjustment' table.
 */

public class PoHeaderAdjustmentFilterBean extends PoHeaderAdjustmentBean {

    /**
     * There is one operator per column. Each starts as IS_EQUAL and returns to IS_EQUAL in
     * resetOps, so a caller only needs to set the columns that should compare differently.
     */
    protected FilterBeanOp opPoHeaderAdjustmentId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPoHeaderId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opAdjustAm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opAdjustCd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opAdjustTx = FilterBeanOp.IS_EQUAL;

    /**
     * There is one raw ArrayList per column. No element type is checked, so the Collection
     * overloads can insert anything. Values are appended in call order and never de-duplicated, so
     * adding 5 twice leaves two entries.
     */
    protected Collection colPoHeaderAdjustmentId = new ArrayList();
    protected Collection colPoHeaderId = new ArrayList();
    protected Collection colCreateUserId = new ArrayList();
    protected Collection colCreateTs = new ArrayList();
    protected Collection colUpdateUserId = new ArrayList();
    protected Collection colUpdateTs = new ArrayList();
    protected Collection colAdjustAm = new ArrayList();
    protected Collection colAdjustCd = new ArrayList();
    protected Collection colAdjustTx = new ArrayList();

    public PoHeaderAdjustmentFilterBean() {
    }

    public void setOpPoHeaderAdjustmentId(FilterBeanOp op) {
        opPoHeaderAdjustmentId = op;
    }

    public FilterBeanOp getOpPoHeaderAdjustmentId() {
        return opPoHeaderAdjustmentId;
    }

    /**
     * Boxes the primitive into a Long so the list holds the same type as the Long overload adds.
     * This is the only column with a primitive overload.
     */
    public void addPoHeaderAdjustmentId(long in) {
        colPoHeaderAdjustmentId.add(new Long(in));
    }

    public void addPoHeaderAdjustmentId(Long in) {
        colPoHeaderAdjustmentId.add(in);
    }

    /**
     * Appends every element of in without copying the argument list itself. As with
     * ArrayList.addAll, passing null throws NullPointerException.
     */
    public void addPoHeaderAdjustmentId(Collection in) {
        colPoHeaderAdjustmentId.addAll(in);
    }

    /**
     * Returns the field itself, not a copy. Anything the caller adds or removes through this
     * reference changes the filter, and a later resetOps empties the list the caller still holds.
     */
    public Collection getPoHeaderAdjustmentIdParams() {
        return colPoHeaderAdjustmentId;
    }

    public void setOpPoHeaderId(FilterBeanOp op) {
        opPoHeaderId = op;
    }

    public FilterBeanOp getOpPoHeaderId() {
        return opPoHeaderId;
    }

    public void addPoHeaderId(Long in) {
        colPoHeaderId.add(in);
    }

    public void addPoHeaderId(Collection in) {
        colPoHeaderId.addAll(in);
    }

    public Collection getPoHeaderIdParams() {
        return colPoHeaderId;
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
     * Each column gets the same two steps: its operator goes back to IS_EQUAL and its value list
     * is cleared. The inherited single values such as PoHeaderId are left as they were, so they
     * still show in toString after a reset.
     */
    public void resetOps() {
        opPoHeaderAdjustmentId = FilterBeanOp.IS_EQUAL;
        colPoHeaderAdjustmentId.clear();
        opPoHeaderId = FilterBeanOp.IS_EQUAL;
        colPoHeaderId.clear();
        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear();
        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear();
        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear();
        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear();
        opAdjustAm = FilterBeanOp.IS_EQUAL;
        colAdjustAm.clear();
        opAdjustCd = FilterBeanOp.IS_EQUAL;
        colAdjustCd.clear();
        opAdjustTx = FilterBeanOp.IS_EQUAL;
        colAdjustTx.clear();
    }

    /**
     * Only the inherited single values and the operators are printed. The value lists filled by
     * the add methods never appear in the output.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("PoHeaderAdjustment filter:");
        // This id is checked against -1 because it is compared as a number, while every other
        // column counts as set when it is not null. IS_NULL and IS_NOT_NULL print the column even
        // when no value is set, because for those operators the operator alone is the condition.
        if (PoHeaderAdjustmentId != -1 || opPoHeaderAdjustmentId.equals(FilterBeanOp.IS_NULL)
                || opPoHeaderAdjustmentId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PoHeaderAdjustmentId=[");
            sb.append(getPoHeaderAdjustmentId());
            sb.append("];op=[");
            sb.append(opPoHeaderAdjustmentId.getOpName());
            sb.append("], ");
        }

        if (PoHeaderId != null || opPoHeaderId.equals(FilterBeanOp.IS_NULL)
                || opPoHeaderId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PoHeaderId=[");
            sb.append(getPoHeaderId());
            sb.append("];op=[");
            sb.append(opPoHeaderId.getOpName());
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

        if (AdjustAm != null || opAdjustAm.equals(FilterBeanOp.IS_NULL)
                || opAdjustAm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("AdjustAm=[");
            sb.append(getAdjustAm());
            sb.append("];op=[");
            sb.append(opAdjustAm.getOpName());
            sb.append("], ");
        }

        if (AdjustCd != null || opAdjustCd.equals(FilterBeanOp.IS_NULL)
                || opAdjustCd.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("AdjustCd=[");
            sb.append(getAdjustCd());
            sb.append("];op=[");
            sb.append(opAdjustCd.getOpName());
            sb.append("], ");
        }

        if (AdjustTx != null || opAdjustTx.equals(FilterBeanOp.IS_NULL)
                || opAdjustTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("AdjustTx=[");
            sb.append(getAdjustTx());
            sb.append("];op=[");
            sb.append(opAdjustTx.getOpName());
            sb.append("], ");
        }

        // Every printed column ends with ", ", so the text ends with ", ." whenever at least one
        // column is printed. With PoHeaderId 7 as the only set value, the output is
        // "PoHeaderAdjustment filter:PoHeaderId=[7];op=[<name>], .". With nothing set, it is
        // "PoHeaderAdjustment filter:.".
        sb.append('.');
        return sb.toString();
    }

    /**
     * The operators and value lists added in this class play no part in equality. The result is
     * exactly what the parent's comparison returns.
     */
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    /**
     * Passes to the parent so it stays consistent with equals. The operators and lists do not
     * affect the hash.
     */
    public int hashCode() {
        return super.hashCode();
    }
}
