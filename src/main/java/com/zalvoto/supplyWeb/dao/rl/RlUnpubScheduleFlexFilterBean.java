/*
 * Adds query-filter state on top of the RL_UNPUB_SCHEDULE_FLEX bean it extends: each column gets a
 * FilterBeanOp and a collection of parameter values. Callers pick an operator with setOp..., add
 * values with the add... overloads, and read both back through getOp... and get...Params. resetOps
 * returns every operator to IS_EQUAL and empties every collection, so one bean can be reused for a
 * new filter. toString reports the inherited single values and the operators, not the collections,
 * and equals and hashCode take no account of the filter state.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for RL_UNPUB_SCHEDULE_FLEX.
 */
public class RlUnpubScheduleFlexFilterBean extends RlUnpubScheduleFlexBean  {

    /**
     * Every operator starts as IS_EQUAL, the same value resetOps restores, so a new bean and a
     * reset bean begin in the same state.
     */
    protected FilterBeanOp opRlUnpubScheduleFlexId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRlUnpubSchedulePartId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRlUnpubScheduleReqId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzFlexFieldDefnId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opFlexFieldDataTx = FilterBeanOp.IS_EQUAL;

    /**
     * The collections are created once here and never replaced, only cleared, so a reference from
     * a get...Params method stays tied to this bean. The raw Collection type means the Collection
     * overloads accept elements of any type, while the single-value overloads limit each column to
     * Long, EzDate or String.
     */
    protected Collection colRlUnpubScheduleFlexId = new ArrayList();
    protected Collection colRlUnpubSchedulePartId = new ArrayList();
    protected Collection colRlUnpubScheduleReqId = new ArrayList();
    protected Collection colEzFlexFieldDefnId = new ArrayList();
    protected Collection colCreateTs = new ArrayList();
    protected Collection colCreateUserId = new ArrayList();
    protected Collection colUpdateTs = new ArrayList();
    protected Collection colUpdateUserId = new ArrayList();
    protected Collection colFlexFieldDataTx = new ArrayList();

    public void setOpRlUnpubScheduleFlexId(FilterBeanOp op) {
        opRlUnpubScheduleFlexId = op;
    }

    public FilterBeanOp getOpRlUnpubScheduleFlexId() {
        return opRlUnpubScheduleFlexId;
    }

    /**
     * Only this column has a primitive overload; it boxes the value, so for example 42 is stored
     * as a Long equal to 42.
     */
    public void addRlUnpubScheduleFlexId(long in) {
        colRlUnpubScheduleFlexId.add(new Long(in));
    }

    /**
     * The value is added as given, so a null Long is stored as a null element.
     */
    public void addRlUnpubScheduleFlexId(Long in) {
        colRlUnpubScheduleFlexId.add(in);
    }

    /**
     * ArrayList.addAll appends in the argument's iteration order and keeps duplicates, so adding
     * [5, 5] stores two entries; a null collection throws NullPointerException.
     */
    public void addRlUnpubScheduleFlexId(Collection in) {
        colRlUnpubScheduleFlexId.addAll(in);
    }

    /**
     * Returns the bean's own list rather than a copy, so changes a caller makes through it, or a
     * later resetOps, change what every holder of the reference sees.
     */
    public Collection getRlUnpubScheduleFlexIdParams() {
        return colRlUnpubScheduleFlexId;
    }

    public void setOpRlUnpubSchedulePartId(FilterBeanOp op) {
        opRlUnpubSchedulePartId = op;
    }

    public FilterBeanOp getOpRlUnpubSchedulePartId() {
        return opRlUnpubSchedulePartId;
    }

    public void addRlUnpubSchedulePartId(Long in) {
        colRlUnpubSchedulePartId.add(in);
    }

    public void addRlUnpubSchedulePartId(Collection in) {
        colRlUnpubSchedulePartId.addAll(in);
    }

    public Collection getRlUnpubSchedulePartIdParams() {
        return colRlUnpubSchedulePartId;
    }

    public void setOpRlUnpubScheduleReqId(FilterBeanOp op) {
        opRlUnpubScheduleReqId = op;
    }

    public FilterBeanOp getOpRlUnpubScheduleReqId() {
        return opRlUnpubScheduleReqId;
    }

    public void addRlUnpubScheduleReqId(Long in) {
        colRlUnpubScheduleReqId.add(in);
    }

    public void addRlUnpubScheduleReqId(Collection in) {
        colRlUnpubScheduleReqId.addAll(in);
    }

    public Collection getRlUnpubScheduleReqIdParams() {
        return colRlUnpubScheduleReqId;
    }

    public void setOpEzFlexFieldDefnId(FilterBeanOp op) {
        opEzFlexFieldDefnId = op;
    }

    public FilterBeanOp getOpEzFlexFieldDefnId() {
        return opEzFlexFieldDefnId;
    }

    public void addEzFlexFieldDefnId(Long in) {
        colEzFlexFieldDefnId.add(in);
    }

    public void addEzFlexFieldDefnId(Collection in) {
        colEzFlexFieldDefnId.addAll(in);
    }

    public Collection getEzFlexFieldDefnIdParams() {
        return colEzFlexFieldDefnId;
    }

    public void setOpCreateTs(FilterBeanOp op) {
        opCreateTs = op;
    }

    public FilterBeanOp getOpCreateTs() {
        return opCreateTs;
    }

    /**
     * Timestamp columns take EzDate values rather than Long.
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

    public void setOpFlexFieldDataTx(FilterBeanOp op) {
        opFlexFieldDataTx = op;
    }

    public FilterBeanOp getOpFlexFieldDataTx() {
        return opFlexFieldDataTx;
    }

    /**
     * The text column is the only one whose values are Strings.
     */
    public void addFlexFieldDataTx(String in) {
        colFlexFieldDataTx.add(in);
    }

    public void addFlexFieldDataTx(Collection in) {
        colFlexFieldDataTx.addAll(in);
    }

    public Collection getFlexFieldDataTxParams() {
        return colFlexFieldDataTx;
    }

    /**
     * Reset filter bean operator for all fields to IS_EQUAL and clears the parameter collections.
     */
    public void resetOps() {
        // Operators and parameter collections are reset in pairs, one pair per column. The
        // inherited single-value fields are left as they are, so toString may still list a column
        // after a reset.
        opRlUnpubScheduleFlexId = FilterBeanOp.IS_EQUAL;
        colRlUnpubScheduleFlexId.clear();
        opRlUnpubSchedulePartId = FilterBeanOp.IS_EQUAL;
        colRlUnpubSchedulePartId.clear();
        opRlUnpubScheduleReqId = FilterBeanOp.IS_EQUAL;
        colRlUnpubScheduleReqId.clear();
        opEzFlexFieldDefnId = FilterBeanOp.IS_EQUAL;
        colEzFlexFieldDefnId.clear();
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

    /**
     * Returns details of the filter operators/values in use.
     *
     * @return filter values for this bean
     */
    public String toString() {
        // Each column that passes its test adds "Name=[value];op=[opName], " in column order, all
        // after this prefix.
        StringBuffer sb = new StringBuffer("RlUnpubScheduleFlex filter:");

        // The flex id is a primitive long, so -1L marks it as unset where the other columns test
        // for null. With id 42 it is listed; with -1 it is left out unless the operator is IS_NULL
        // or IS_NOT_NULL, in which case it is printed as [-1].
        if (RlUnpubScheduleFlexId != -1L || opRlUnpubScheduleFlexId.equals(FilterBeanOp.IS_NULL) || opRlUnpubScheduleFlexId.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append("RlUnpubScheduleFlexId=[");
            sb.append(getRlUnpubScheduleFlexId());
            sb.append("];op=[");
            sb.append(opRlUnpubScheduleFlexId.getOpName());
            sb.append("], ");
        }

        // A column with a null value is still listed when its operator is IS_NULL or IS_NOT_NULL,
        // because those operators need no value; in that case the value prints as [null].
        if (RlUnpubSchedulePartId != null || opRlUnpubSchedulePartId.equals(FilterBeanOp.IS_NULL) || opRlUnpubSchedulePartId.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append("RlUnpubSchedulePartId=[");
            sb.append(getRlUnpubSchedulePartId());
            sb.append("];op=[");
            sb.append(opRlUnpubSchedulePartId.getOpName());
            sb.append("], ");
        }

        if (RlUnpubScheduleReqId != null || opRlUnpubScheduleReqId.equals(FilterBeanOp.IS_NULL) || opRlUnpubScheduleReqId.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append("RlUnpubScheduleReqId=[");
            sb.append(getRlUnpubScheduleReqId());
            sb.append("];op=[");
            sb.append(opRlUnpubScheduleReqId.getOpName());
            sb.append("], ");
        }

        if (EzFlexFieldDefnId != null || opEzFlexFieldDefnId.equals(FilterBeanOp.IS_NULL) || opEzFlexFieldDefnId.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append("EzFlexFieldDefnId=[");
            sb.append(getEzFlexFieldDefnId());
            sb.append("];op=[");
            sb.append(opEzFlexFieldDefnId.getOpName());
            sb.append("], ");
        }

        // getCreateTs is appended through StringBuffer.append(Object), so the output is the
        // EzDate's toString text, or "null".
        if (CreateTs != null || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append("CreateTs=[");
            sb.append(getCreateTs());
            sb.append("];op=[");
            sb.append(opCreateTs.getOpName());
            sb.append("], ");
        }

        if (CreateUserId != null || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append("CreateUserId=[");
            sb.append(getCreateUserId());
            sb.append("];op=[");
            sb.append(opCreateUserId.getOpName());
            sb.append("], ");
        }

        if (UpdateTs != null || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append("UpdateTs=[");
            sb.append(getUpdateTs());
            sb.append("];op=[");
            sb.append(opUpdateTs.getOpName());
            sb.append("], ");
        }

        if (UpdateUserId != null || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append("UpdateUserId=[");
            sb.append(getUpdateUserId());
            sb.append("];op=[");
            sb.append(opUpdateUserId.getOpName());
            sb.append("], ");
        }

        // Even when listed, only the single inherited text value is shown; values added through
        // addFlexFieldDataTx never appear in this output.
        if (FlexFieldDataTx != null || opFlexFieldDataTx.equals(FilterBeanOp.IS_NULL) || opFlexFieldDataTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append("FlexFieldDataTx=[");
            sb.append(getFlexFieldDataTx());
            sb.append("];op=[");
            sb.append(opFlexFieldDataTx.getOpName());
            sb.append("], ");
        }

        // The period follows the last ", " when any column was listed, giving "...], ." at the
        // end, and gives "RlUnpubScheduleFlex filter:." when none was.
        sb.append('.');
        return sb.toString();
    }
    
    /**
     * Delegates to the superclass equals.
     */
    public boolean equals(Object obj) {
        // Two filter beans whose inherited column values are equal compare as equal even when
        // their operators or parameter collections differ.
        return super.equals(obj);
    }
    
    /**
     * Delegates to the superclass hashCode.
     */
    public int hashCode() {
        // Stays consistent with equals, so filter state has no effect on the hash either.
        return super.hashCode();
    }
}
