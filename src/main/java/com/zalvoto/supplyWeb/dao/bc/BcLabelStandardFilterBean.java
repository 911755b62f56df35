/*
 * Extends the table bean with filter state: each column has a FilterBeanOp and an untyped list of
 * extra comparison values. Callers choose an operator with setOpX and append values with addX. The
 * holder of the filter then reads the pairs back through getOpX and getXParams. resetOps returns
 * every column to its initial state, so one instance can be reused for another query. The
 * operators and lists are plain mutable fields with no synchronization, so one instance should not
 * be shared between threads while it is being filled.
 */
package com.zalvoto.supplyWeb.dao.bc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The Generated Bean Class representing a filter on table BcLabelStandard
 * 
 * Instances of a Filter Bean Class are used in Dao's filterLoad() methods
 */
public class BcLabelStandardFilterBean extends BcLabelStandardBean {
    /**
     * Every operator starts as IS_EQUAL, the same value resetOps restores. A column whose operator
     * is never set therefore reports IS_EQUAL from its getter.
     */
    protected FilterBeanOp opBcLabelStandardId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opLabelTypeTcd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opLabelHeightNo = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opLabelWidthNo = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opDimensionUnitOfMeasureNo = FilterBeanOp.IS_EQUAL;
    /**
     * Raw ArrayLists with no element type. The typed add overloads restrict single values to Long,
     * EzDate or Double, but the Collection overloads append whatever elements they are given.
     * Insertion order is kept and duplicates are not removed.
     */
    protected Collection colBcLabelStandardId = new ArrayList();
    protected Collection colCreateUserId = new ArrayList();
    protected Collection colCreateTs = new ArrayList();
    protected Collection colUpdateUserId = new ArrayList();
    protected Collection colUpdateTs = new ArrayList();
    protected Collection colLabelTypeTcd = new ArrayList();
    protected Collection colLabelHeightNo = new ArrayList();
    protected Collection colLabelWidthNo = new ArrayList();
    protected Collection colDimensionUnitOfMeasureNo = new ArrayList();

    public void setOpBcLabelStandardId(FilterBeanOp op) {
        opBcLabelStandardId = op;
    }

    public FilterBeanOp getOpBcLabelStandardId() {
        return opBcLabelStandardId;
    }

    /**
     * Only the id column has a primitive overload; it boxes the long before storing, so the list
     * holds only Long objects regardless of which single-value overload was used.
     */
    public void addBcLabelStandardId(long in) {
        colBcLabelStandardId.add(new Long(in));
    }

    public void addBcLabelStandardId(Long in) {
        colBcLabelStandardId.add(in);
    }
    /**
     * Appends every element of the argument after any values already present; it does not replace
     * them. Passing null makes ArrayList.addAll throw NullPointerException.
     */
    public void addBcLabelStandardId(Collection in) {
        colBcLabelStandardId.addAll(in);
    }

    /**
     * Returns the live list, not a copy. Anything the caller adds or removes changes this filter,
     * and a later resetOps empties a list the caller may still hold.
     */
    public Collection getBcLabelStandardIdParams() {
        return colBcLabelStandardId;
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
     * Timestamp columns take EzDate values, so a date filter's list holds EzDate objects unless a
     * Collection of another type was added.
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

    public void setOpLabelTypeTcd(FilterBeanOp op) {
        opLabelTypeTcd = op;
    }

    public FilterBeanOp getOpLabelTypeTcd() {
        return opLabelTypeTcd;
    }

    public void addLabelTypeTcd(Long in) {
        colLabelTypeTcd.add(in);
    }
    public void addLabelTypeTcd(Collection in) {
        colLabelTypeTcd.addAll(in);
    }

    public Collection getLabelTypeTcdParams() {
        return colLabelTypeTcd;
    }

    public void setOpLabelHeightNo(FilterBeanOp op) {
        opLabelHeightNo = op;
    }

    public FilterBeanOp getOpLabelHeightNo() {
        return opLabelHeightNo;
    }

    /**
     * Height and width filters hold Double values, unlike the id and code columns, which hold
     * Long.
     */
    public void addLabelHeightNo(Double in) {
        colLabelHeightNo.add(in);
    }
    public void addLabelHeightNo(Collection in) {
        colLabelHeightNo.addAll(in);
    }

    public Collection getLabelHeightNoParams() {
        return colLabelHeightNo;
    }

    public void setOpLabelWidthNo(FilterBeanOp op) {
        opLabelWidthNo = op;
    }

    public FilterBeanOp getOpLabelWidthNo() {
        return opLabelWidthNo;
    }

    public void addLabelWidthNo(Double in) {
        colLabelWidthNo.add(in);
    }
    public void addLabelWidthNo(Collection in) {
        colLabelWidthNo.addAll(in);
    }

    public Collection getLabelWidthNoParams() {
        return colLabelWidthNo;
    }

    public void setOpDimensionUnitOfMeasureNo(FilterBeanOp op) {
        opDimensionUnitOfMeasureNo = op;
    }

    public FilterBeanOp getOpDimensionUnitOfMeasureNo() {
        return opDimensionUnitOfMeasureNo;
    }

    public void addDimensionUnitOfMeasureNo(Long in) {
        colDimensionUnitOfMeasureNo.add(in);
    }
    public void addDimensionUnitOfMeasureNo(Collection in) {
        colDimensionUnitOfMeasureNo.addAll(in);
    }

    public Collection getDimensionUnitOfMeasureNoParams() {
        return colDimensionUnitOfMeasureNo;
    }

    /**
     * Resets every filter operator to IS_EQUAL and clears all filter value collections
     */
    public void resetOps() {
        // Lists are cleared in place rather than replaced, so references obtained earlier from
        // getXParams see them empty. The inherited single-value fields are not touched, so
        // toString still reports any column value set before the reset.
        opBcLabelStandardId = FilterBeanOp.IS_EQUAL;
        colBcLabelStandardId.clear();
        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear();
        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear();
        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear();
        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear();
        opLabelTypeTcd = FilterBeanOp.IS_EQUAL;
        colLabelTypeTcd.clear();
        opLabelHeightNo = FilterBeanOp.IS_EQUAL;
        colLabelHeightNo.clear();
        opLabelWidthNo = FilterBeanOp.IS_EQUAL;
        colLabelWidthNo.clear();
        opDimensionUnitOfMeasureNo = FilterBeanOp.IS_EQUAL;
        colDimensionUnitOfMeasureNo.clear();
    }

    public String toString() {
        // Describes only the inherited single-value fields and the operators; the value lists are
        // never printed. For example, with only BcLabelStandardId = 5 and the default operator,
        // the result is "BcLabelStandard filter:BcLabelStandardId=[5];op=[" followed by IS_EQUAL's
        // op name and "], .".
        StringBuffer sb = new StringBuffer("BcLabelStandard filter:");

        // add to output string each filled in field
        if (BcLabelStandardId != -1 || opBcLabelStandardId.equals(FilterBeanOp.IS_NULL) || opBcLabelStandardId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BcLabelStandardId=[");
            sb.append(getBcLabelStandardId());
            sb.append("];op=[");
            sb.append(opBcLabelStandardId.getOpName());
            sb.append("], ");
        }
        // The object-typed columns use null as their unset marker, so a column appears when it
        // holds any value or carries a null-test operator.
        if (CreateUserId != null || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CreateUserId=[");
            sb.append(getCreateUserId());
            sb.append("];op=[");
            sb.append(opCreateUserId.getOpName());
            sb.append("], ");
        }
        if (CreateTs != null || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CreateTs=[");
            sb.append(getCreateTs());
            sb.append("];op=[");
            sb.append(opCreateTs.getOpName());
            sb.append("], ");
        }
        if (UpdateUserId != null || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("UpdateUserId=[");
            sb.append(getUpdateUserId());
            sb.append("];op=[");
            sb.append(opUpdateUserId.getOpName());
            sb.append("], ");
        }
        if (UpdateTs != null || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("UpdateTs=[");
            sb.append(getUpdateTs());
            sb.append("];op=[");
            sb.append(opUpdateTs.getOpName());
            sb.append("], ");
        }
        if (LabelTypeTcd != null || opLabelTypeTcd.equals(FilterBeanOp.IS_NULL) || opLabelTypeTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("LabelTypeTcd=[");
            sb.append(getLabelTypeTcd());
            sb.append("];op=[");
            sb.append(opLabelTypeTcd.getOpName());
            sb.append("], ");
        }
        if (LabelHeightNo != null || opLabelHeightNo.equals(FilterBeanOp.IS_NULL) || opLabelHeightNo.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("LabelHeightNo=[");
            sb.append(getLabelHeightNo());
            sb.append("];op=[");
            sb.append(opLabelHeightNo.getOpName());
            sb.append("], ");
        }
        if (LabelWidthNo != null || opLabelWidthNo.equals(FilterBeanOp.IS_NULL) || opLabelWidthNo.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("LabelWidthNo=[");
            sb.append(getLabelWidthNo());
            sb.append("];op=[");
            sb.append(opLabelWidthNo.getOpName());
            sb.append("], ");
        }
        if (DimensionUnitOfMeasureNo != null || opDimensionUnitOfMeasureNo.equals(FilterBeanOp.IS_NULL) || opDimensionUnitOfMeasureNo.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("DimensionUnitOfMeasureNo=[");
            sb.append(getDimensionUnitOfMeasureNo());
            sb.append("];op=[");
            sb.append(opDimensionUnitOfMeasureNo.getOpName());
            sb.append("], ");
        }
        // The terminating period is appended unconditionally. A filter with nothing set therefore
        // yields "BcLabelStandard filter:." and a filled one ends in ", .".
        sb.append('.');

        return sb.toString();
    }

    /**
     * @return hash code
    */
    public int hashCode() {
        // Delegates entirely to the superclass, so nothing declared in this class, neither the
        // operators nor the value lists, contributes to the hash.
        return super.hashCode();
    }

    public boolean equals(Object obj) {
        // Like hashCode, this adds no comparison of operators or value lists. Two filters that
        // differ only in those are judged by the superclass alone, which keeps equals consistent
        // with hashCode.
        return super.equals(obj);
    }

}
