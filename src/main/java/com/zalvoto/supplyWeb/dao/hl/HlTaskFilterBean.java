/*
 * Describes a search on HL_TASK. It takes one value per column from HlTaskBean and adds, for each
 * of the ten columns, an operator that starts as IS_EQUAL and a list of extra values. Callers set
 * the inherited values, choose operators and add list values, which are read back through the
 * getOp... and get...Params accessors. resetOps returns every operator and list to its starting
 * state so one instance can be reused, and toString reports which columns are active.
 */
package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class HlTaskFilterBean extends HlTaskBean {
    /**
     * Every operator starts as IS_EQUAL, so a column compares by equality unless its setter is
     * called. toString treats IS_NULL and IS_NOT_NULL as active even when no value is set.
     */
    protected FilterBeanOp opHlTaskId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opHlMenuId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opHlRecordStatusId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opHlUserTypeId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opHlTaskTitleTcd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opHlTaskTcd = FilterBeanOp.IS_EQUAL;

    // only filter parameters
    protected Collection colHlTaskId = new ArrayList();
    /**
     * These are raw collections, so nothing checks element types. The single-value add methods
     * take Long, except the two timestamp lists, which take EzDate, and the Collection overloads
     * accept elements of any type.
     */
    protected Collection colHlMenuId = new ArrayList();
    protected Collection colHlRecordStatusId = new ArrayList();
    protected Collection colHlUserTypeId = new ArrayList();
    protected Collection colCreateUserId = new ArrayList();
    protected Collection colCreateTs = new ArrayList();
    protected Collection colUpdateUserId = new ArrayList();
    protected Collection colUpdateTs = new ArrayList();
    protected Collection colHlTaskTitleTcd = new ArrayList();
    protected Collection colHlTaskTcd = new ArrayList();

    public void setOpHlTaskId(FilterBeanOp op) {
        opHlTaskId = op;
    }

    public FilterBeanOp getOpHlTaskId() {
        return opHlTaskId;
    }

    /**
     * The primitive overload boxes the value. HlTaskId is the only column with such an overload,
     * which matches the inherited field that toString compares with -1 rather than null.
     */
    public void addHlTaskId(long in) {
        colHlTaskId.add(new Long(in));
    }

    public void addHlTaskId(Long in) {
        colHlTaskId.add(in);
    }

    /**
     * addAll copies the elements, not the collection, so later changes to the argument do not
     * reach the filter. A null argument makes ArrayList.addAll throw NullPointerException.
     */
    public void addHlTaskId(Collection in) {
        colHlTaskId.addAll(in);
    }

    /**
     * Returns the live list, not a copy, so anything the caller adds or removes changes the
     * filter; every get...Params method works this way.
     */
    public Collection getHlTaskIdParams() {
        return colHlTaskId;
    }

    public void setOpHlMenuId(FilterBeanOp op) {
        opHlMenuId = op;
    }

    public FilterBeanOp getOpHlMenuId() {
        return opHlMenuId;
    }

    /**
     * There is no long overload here, and a null Long is stored as an element like any other
     * value.
     */
    public void addHlMenuId(Long in) {
        colHlMenuId.add(in);
    }

    public void addHlMenuId(Collection in) {
        colHlMenuId.addAll(in);
    }

    public Collection getHlMenuIdParams() {
        return colHlMenuId;
    }

    public void setOpHlRecordStatusId(FilterBeanOp op) {
        opHlRecordStatusId = op;
    }

    public FilterBeanOp getOpHlRecordStatusId() {
        return opHlRecordStatusId;
    }

    public void addHlRecordStatusId(Long in) {
        colHlRecordStatusId.add(in);
    }

    public void addHlRecordStatusId(Collection in) {
        colHlRecordStatusId.addAll(in);
    }

    public Collection getHlRecordStatusIdParams() {
        return colHlRecordStatusId;
    }

    public void setOpHlUserTypeId(FilterBeanOp op) {
        opHlUserTypeId = op;
    }

    public FilterBeanOp getOpHlUserTypeId() {
        return opHlUserTypeId;
    }

    public void addHlUserTypeId(Long in) {
        colHlUserTypeId.add(in);
    }

    public void addHlUserTypeId(Collection in) {
        colHlUserTypeId.addAll(in);
    }

    public Collection getHlUserTypeIdParams() {
        return colHlUserTypeId;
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

    public void setOpHlTaskTitleTcd(FilterBeanOp op) {
        opHlTaskTitleTcd = op;
    }

    public FilterBeanOp getOpHlTaskTitleTcd() {
        return opHlTaskTitleTcd;
    }

    /**
     * The Tcd columns take Long values, like the id columns.
     */
    public void addHlTaskTitleTcd(Long in) {
        colHlTaskTitleTcd.add(in);
    }

    public void addHlTaskTitleTcd(Collection in) {
        colHlTaskTitleTcd.addAll(in);
    }

    public Collection getHlTaskTitleTcdParams() {
        return colHlTaskTitleTcd;
    }

    public void setOpHlTaskTcd(FilterBeanOp op) {
        opHlTaskTcd = op;
    }

    public FilterBeanOp getOpHlTaskTcd() {
        return opHlTaskTcd;
    }

    public void addHlTaskTcd(Long in) {
        colHlTaskTcd.add(in);
    }

    public void addHlTaskTcd(Collection in) {
        colHlTaskTcd.addAll(in);
    }

    public Collection getHlTaskTcdParams() {
        return colHlTaskTcd;
    }

    /**
     * Restores all ten operators to IS_EQUAL and empties all ten lists. Each list is cleared in
     * place, so references returned earlier by get...Params see it empty. The inherited column
     * values are left as they are and still appear in toString after a reset.
     */
    public void resetOps() {
        opHlTaskId = FilterBeanOp.IS_EQUAL;
        colHlTaskId.clear();
        opHlMenuId = FilterBeanOp.IS_EQUAL;
        colHlMenuId.clear();
        opHlRecordStatusId = FilterBeanOp.IS_EQUAL;
        colHlRecordStatusId.clear();
        opHlUserTypeId = FilterBeanOp.IS_EQUAL;
        colHlUserTypeId.clear();
        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear();
        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear();
        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear();
        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear();
        opHlTaskTitleTcd = FilterBeanOp.IS_EQUAL;
        colHlTaskTitleTcd.clear();
        opHlTaskTcd = FilterBeanOp.IS_EQUAL;
        colHlTaskTcd.clear();
    }

    /**
     * for debugging
     *
     * @return description of the set filter values and operators
     */
    public String toString() {
        // Writes one entry per active column. For example, HlTaskId 5 with IS_EQUAL and a null
        // HlMenuId with IS_NULL give "HlTask filter:HlTaskId=[5];op=[...],
        // HlMenuId=[null];op=[...], ." with each op text taken from getOpName. The value lists are
        // not printed.
        StringBuffer sb = new StringBuffer("HlTask filter:");

        // HlTaskId is compared with -1 because it is a primitive that uses -1 when unset, while
        // the other columns are compared with null.
        if ((this.HlTaskId != -1) ||
                opHlTaskId.equals(FilterBeanOp.IS_NULL) ||
                opHlTaskId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("HlTaskId=[");
            sb.append(this.getHlTaskId());
            sb.append("];op=[");
            sb.append(opHlTaskId.getOpName());
            sb.append("], ");
        }

        // A column with no value still prints when its operator is IS_NULL or IS_NOT_NULL, because
        // those comparisons need no value; its value then shows as [null].
        if ((this.HlMenuId != null) ||
                opHlMenuId.equals(FilterBeanOp.IS_NULL) ||
                opHlMenuId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("HlMenuId=[");
            sb.append(this.getHlMenuId());
            sb.append("];op=[");
            sb.append(opHlMenuId.getOpName());
            sb.append("], ");
        }

        if ((this.HlRecordStatusId != null) ||
                opHlRecordStatusId.equals(FilterBeanOp.IS_NULL) ||
                opHlRecordStatusId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("HlRecordStatusId=[");
            sb.append(this.getHlRecordStatusId());
            sb.append("];op=[");
            sb.append(opHlRecordStatusId.getOpName());
            sb.append("], ");
        }

        if ((this.HlUserTypeId != null) ||
                opHlUserTypeId.equals(FilterBeanOp.IS_NULL) ||
                opHlUserTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("HlUserTypeId=[");
            sb.append(this.getHlUserTypeId());
            sb.append("];op=[");
            sb.append(opHlUserTypeId.getOpName());
            sb.append("], ");
        }

        if ((this.CreateUserId != null) ||
                opCreateUserId.equals(FilterBeanOp.IS_NULL) ||
                opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CreateUserId=[");
            sb.append(this.getCreateUserId());
            sb.append("];op=[");
            sb.append(opCreateUserId.getOpName());
            sb.append("], ");
        }

        if ((this.CreateTs != null) ||
                opCreateTs.equals(FilterBeanOp.IS_NULL) ||
                opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CreateTs=[");
            sb.append(this.getCreateTs());
            sb.append("];op=[");
            sb.append(opCreateTs.getOpName());
            sb.append("], ");
        }

        if ((this.UpdateUserId != null) ||
                opUpdateUserId.equals(FilterBeanOp.IS_NULL) ||
                opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("UpdateUserId=[");
            sb.append(this.getUpdateUserId());
            sb.append("];op=[");
            sb.append(opUpdateUserId.getOpName());
            sb.append("], ");
        }

        if ((this.UpdateTs != null) ||
                opUpdateTs.equals(FilterBeanOp.IS_NULL) ||
                opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("UpdateTs=[");
            sb.append(this.getUpdateTs());
            sb.append("];op=[");
            sb.append(opUpdateTs.getOpName());
            sb.append("], ");
        }

        if ((this.HlTaskTitleTcd != null) ||
                opHlTaskTitleTcd.equals(FilterBeanOp.IS_NULL) ||
                opHlTaskTitleTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("HlTaskTitleTcd=[");
            sb.append(this.getHlTaskTitleTcd());
            sb.append("];op=[");
            sb.append(opHlTaskTitleTcd.getOpName());
            sb.append("], ");
        }

        if ((this.HlTaskTcd != null) ||
                opHlTaskTcd.equals(FilterBeanOp.IS_NULL) ||
                opHlTaskTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("HlTaskTcd=[");
            sb.append(this.getHlTaskTcd());
            sb.append("];op=[");
            sb.append(opHlTaskTcd.getOpName());
            sb.append("], ");
        }

        // The final period follows the last entry's ", " separator, and a filter with no active
        // column prints just "HlTask filter:.".
        sb.append('.');

        return sb.toString();
    }

    /**
     * Equality comes only from HlTaskBean. Two filters with the same column values but different
     * operators or value lists are therefore equal.
     */
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    /**
     * Uses the same delegation as equals, so the two stay consistent.
     */
    public int hashCode() {
        return super.hashCode();
    }
}
