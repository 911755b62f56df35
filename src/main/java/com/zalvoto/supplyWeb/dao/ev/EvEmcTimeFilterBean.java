/*
 * Holds the criteria for selecting EvEmcTime rows. It inherits the single-value columns from
 * EvEmcTimeBean and adds two things for each column: a FilterBeanOp, which starts as IS_EQUAL, and
 * a list of extra parameter values. Callers set a column value on the bean, or append values to
 * that column's list, and choose an op. These are read back through getOp* and get*Params.
 * resetOps clears the ops and lists but leaves the inherited values alone. Equality and hashing
 * come from the superclass, so ops and lists never affect them.
 */
package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter Bean (POJO) for Objects of type: EvEmcTime
 */
public class EvEmcTimeFilterBean
    extends  EvEmcTimeBean
{
    //
    // "master" Filter and Collection (for lists of params) objects
    //

    protected FilterBeanOp    opEvEmcTimeId = FilterBeanOp.IS_EQUAL;
    /**
     * Every op field gets the same IS_EQUAL default here, and resetOps writes that default back,
     * so both places must change together if the default changes.
     */
    protected FilterBeanOp    opEvEmcId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp    opCreateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp    opCreateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp    opUpdateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp    opUpdateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp    opTotalProcessTime = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp    opGatherTime = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp    opInsertTime = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp    opDeleteTime = FilterBeanOp.IS_EQUAL;

    /**
     * Each column has one untyped list. The add methods append without checking anything, so
     * duplicates and null Longs can be stored. The lists are created once and only ever cleared,
     * never replaced, so a reference returned by get*Params stays live and sees later adds and
     * resets.
     */
    protected Collection      colEvEmcTimeId = new ArrayList();
    protected Collection      colEvEmcId = new ArrayList();
    protected Collection      colCreateUserId = new ArrayList();
    protected Collection      colCreateTs = new ArrayList();
    protected Collection      colUpdateUserId = new ArrayList();
    protected Collection      colUpdateTs = new ArrayList();
    protected Collection      colTotalProcessTime = new ArrayList();
    protected Collection      colGatherTime = new ArrayList();
    protected Collection      colInsertTime = new ArrayList();
    protected Collection      colDeleteTime = new ArrayList();

    public EvEmcTimeFilterBean()
    {
    }

    //
    // Methods for working with each of the Filter columns.
    //

    public void setOpEvEmcTimeId(FilterBeanOp op) {
        // The op is not checked for null. toString calls equals on every op, so a null op makes
        // toString throw NullPointerException.
        opEvEmcTimeId = op;
    }

    public FilterBeanOp getOpEvEmcTimeId() {
        return  (opEvEmcTimeId);
    }

    public void addEvEmcTimeId(long value) {
        // This is the only column with a primitive overload. The value is boxed into a Long, so
        // the list holds Long objects either way; for example, passing 7 and passing Long 7 store
        // equal elements.
        colEvEmcTimeId.add(new Long(value));
    }

    public void addEvEmcTimeId(Long value) {
        colEvEmcTimeId.add(value);
    }

    public void addEvEmcTimeId(Collection values) {
        // addAll copies the given elements into the list at call time, so later changes to values
        // do not show up here. A null collection makes ArrayList.addAll throw
        // NullPointerException.
        colEvEmcTimeId.addAll(values);
    }

    public Collection getEvEmcTimeIdParams() {
        // This returns the backing list itself, not a copy. Anything the caller adds or removes
        // changes this filter's criteria.
        return  (colEvEmcTimeId);
    }

    public void setOpEvEmcId(FilterBeanOp op) {
        opEvEmcId = op;
    }

    public FilterBeanOp getOpEvEmcId() {
        return  (opEvEmcId);
    }

    /**
     * Apart from EvEmcTimeId, each column only takes a boxed Long or a Collection, so passing a
     * null Long stores a null element.
     */
    public void addEvEmcId(Long value) {
        colEvEmcId.add(value);
    }

    public void addEvEmcId(Collection values) {
        colEvEmcId.addAll(values);
    }

    public Collection getEvEmcIdParams() {
        return  (colEvEmcId);
    }

    public void setOpCreateUserId(FilterBeanOp op) {
        opCreateUserId = op;
    }

    public FilterBeanOp getOpCreateUserId() {
        return  (opCreateUserId);
    }

    public void addCreateUserId(Long value) {
        colCreateUserId.add(value);
    }

    public void addCreateUserId(Collection values) {
        colCreateUserId.addAll(values);
    }

    public Collection getCreateUserIdParams() {
        return  (colCreateUserId);
    }

    public void setOpCreateTs(FilterBeanOp op) {
        opCreateTs = op;
    }

    public FilterBeanOp getOpCreateTs() {
        return  (opCreateTs);
    }

    /**
     * The timestamp columns, CreateTs and UpdateTs, collect EzDate objects rather than Longs.
     * Their lists therefore mix in whatever type the caller passes through the Collection
     * overload.
     */
    public void addCreateTs(EzDate value) {
        colCreateTs.add(value);
    }

    public void addCreateTs(Collection values) {
        colCreateTs.addAll(values);
    }

    public Collection getCreateTsParams() {
        return  (colCreateTs);
    }

    public void setOpUpdateUserId(FilterBeanOp op) {
        opUpdateUserId = op;
    }

    public FilterBeanOp getOpUpdateUserId() {
        return  (opUpdateUserId);
    }

    public void addUpdateUserId(Long value) {
        colUpdateUserId.add(value);
    }

    public void addUpdateUserId(Collection values) {
        colUpdateUserId.addAll(values);
    }

    public Collection getUpdateUserIdParams() {
        return  (colUpdateUserId);
    }

    public void setOpUpdateTs(FilterBeanOp op) {
        opUpdateTs = op;
    }

    public FilterBeanOp getOpUpdateTs() {
        return  (opUpdateTs);
    }

    public void addUpdateTs(EzDate value) {
        colUpdateTs.add(value);
    }

    public void addUpdateTs(Collection values) {
        colUpdateTs.addAll(values);
    }

    public Collection getUpdateTsParams() {
        return  (colUpdateTs);
    }

    public void setOpTotalProcessTime(FilterBeanOp op) {
        opTotalProcessTime = op;
    }

    public FilterBeanOp getOpTotalProcessTime() {
        return  (opTotalProcessTime);
    }

    public void addTotalProcessTime(Long value) {
        colTotalProcessTime.add(value);
    }

    public void addTotalProcessTime(Collection values) {
        colTotalProcessTime.addAll(values);
    }

    public Collection getTotalProcessTimeParams() {
        return  (colTotalProcessTime);
    }

    public void setOpGatherTime(FilterBeanOp op) {
        opGatherTime = op;
    }

    public FilterBeanOp getOpGatherTime() {
        return  (opGatherTime);
    }

    public void addGatherTime(Long value) {
        colGatherTime.add(value);
    }

    public void addGatherTime(Collection values) {
        colGatherTime.addAll(values);
    }

    public Collection getGatherTimeParams() {
        return  (colGatherTime);
    }

    public void setOpInsertTime(FilterBeanOp op) {
        opInsertTime = op;
    }

    public FilterBeanOp getOpInsertTime() {
        return  (opInsertTime);
    }

    public void addInsertTime(Long value) {
        colInsertTime.add(value);
    }

    public void addInsertTime(Collection values) {
        colInsertTime.addAll(values);
    }

    public Collection getInsertTimeParams() {
        return  (colInsertTime);
    }

    public void setOpDeleteTime(FilterBeanOp op) {
        opDeleteTime = op;
    }

    public FilterBeanOp getOpDeleteTime() {
        return  (opDeleteTime);
    }

    public void addDeleteTime(Long value) {
        colDeleteTime.add(value);
    }

    public void addDeleteTime(Collection values) {
        colDeleteTime.addAll(values);
    }

    public Collection getDeleteTimeParams() {
        return  (colDeleteTime);
    }

    /**
     * The ops and lists are reset in pairs, column by column. The inherited column values are not
     * touched, so a value set before the reset still shows in toString and still sits on the bean.
     */
    public void resetOps() {
        opEvEmcTimeId = FilterBeanOp.IS_EQUAL;
        colEvEmcTimeId.clear();
        opEvEmcId = FilterBeanOp.IS_EQUAL;
        colEvEmcId.clear();
        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear();
        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear();
        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear();
        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear();
        opTotalProcessTime = FilterBeanOp.IS_EQUAL;
        colTotalProcessTime.clear();
        opGatherTime = FilterBeanOp.IS_EQUAL;
        colGatherTime.clear();
        opInsertTime = FilterBeanOp.IS_EQUAL;
        colInsertTime.clear();
        opDeleteTime = FilterBeanOp.IS_EQUAL;
        colDeleteTime.clear();
    }

    /**
     * Return the set fields (or those with a null/not-null op) in order and formatted.
     */
    public String toString() {

        // Lists each column whose value is set or whose op is a null check, in a fixed column
        // order. For example, if only EvEmcTimeId is 42, the output is "EvEmcTime
        // filter:EvEmcTimeId=[42];op=[" plus the op's getOpName text plus "], ." and nothing else.
        // The parameter lists are never printed.
        StringBuffer sb = new StringBuffer("EvEmcTime filter:");
        
        // EvEmcTimeId is a primitive long, so -1L stands for unset here, where the other columns
        // test for null. IS_NULL and IS_NOT_NULL need no value, so with either op the column is
        // printed even when unset, for example as EvEmcTimeId=[-1].
        if ((EvEmcTimeId != -1L) || (opEvEmcTimeId.equals(FilterBeanOp.IS_NULL)) ||
            (opEvEmcTimeId.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("EvEmcTimeId=[");
            sb.append(getEvEmcTimeId());
            sb.append("];op=[");
            sb.append(opEvEmcTimeId.getOpName());
            sb.append("], ");
        }

        // From here on, each column is a reference, and null means unset. A set value prints
        // through its getter, and an unset one under a null-check op prints as null.
        if ((EvEmcId != null) || (opEvEmcId.equals(FilterBeanOp.IS_NULL)) ||
            (opEvEmcId.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("EvEmcId=[");
            sb.append(getEvEmcId());
            sb.append("];op=[");
            sb.append(opEvEmcId.getOpName());
            sb.append("], ");
        }

        if ((CreateUserId != null) || (opCreateUserId.equals(FilterBeanOp.IS_NULL)) ||
            (opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("CreateUserId=[");
            sb.append(getCreateUserId());
            sb.append("];op=[");
            sb.append(opCreateUserId.getOpName());
            sb.append("], ");
        }

        // CreateTs holds an EzDate, so its bracketed text is whatever EzDate's toString returns.
        if ((CreateTs != null) || (opCreateTs.equals(FilterBeanOp.IS_NULL)) ||
            (opCreateTs.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("CreateTs=[");
            sb.append(getCreateTs());
            sb.append("];op=[");
            sb.append(opCreateTs.getOpName());
            sb.append("], ");
        }

        if ((UpdateUserId != null) || (opUpdateUserId.equals(FilterBeanOp.IS_NULL)) ||
            (opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("UpdateUserId=[");
            sb.append(getUpdateUserId());
            sb.append("];op=[");
            sb.append(opUpdateUserId.getOpName());
            sb.append("], ");
        }

        if ((UpdateTs != null) || (opUpdateTs.equals(FilterBeanOp.IS_NULL)) ||
            (opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("UpdateTs=[");
            sb.append(getUpdateTs());
            sb.append("];op=[");
            sb.append(opUpdateTs.getOpName());
            sb.append("], ");
        }

        if ((TotalProcessTime != null) || (opTotalProcessTime.equals(FilterBeanOp.IS_NULL)) ||
            (opTotalProcessTime.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("TotalProcessTime=[");
            sb.append(getTotalProcessTime());
            sb.append("];op=[");
            sb.append(opTotalProcessTime.getOpName());
            sb.append("], ");
        }

        if ((GatherTime != null) || (opGatherTime.equals(FilterBeanOp.IS_NULL)) ||
            (opGatherTime.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("GatherTime=[");
            sb.append(getGatherTime());
            sb.append("];op=[");
            sb.append(opGatherTime.getOpName());
            sb.append("], ");
        }

        if ((InsertTime != null) || (opInsertTime.equals(FilterBeanOp.IS_NULL)) ||
            (opInsertTime.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("InsertTime=[");
            sb.append(getInsertTime());
            sb.append("];op=[");
            sb.append(opInsertTime.getOpName());
            sb.append("], ");
        }

        if ((DeleteTime != null) || (opDeleteTime.equals(FilterBeanOp.IS_NULL)) ||
            (opDeleteTime.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("DeleteTime=[");
            sb.append(getDeleteTime());
            sb.append("];op=[");
            sb.append(opDeleteTime.getOpName());
            sb.append("], ");
        }

        // The period comes right after the last ", " separator. When no column qualifies, the
        // whole result is "EvEmcTime filter:.".
        sb.append('.');

        return  (sb.toString());

    }   //  toString

    /**
     * Only the superclass fields decide equality. Two filters with the same column values but
     * different ops or parameter lists compare equal.
     */
    public boolean equals(Object obj)
    {
        return  (super.equals(obj));
    }

    /**
     * hashCode is kept on the superclass too, so it stays consistent with equals; ops and lists do
     * not change the hash.
     */
    public int hashCode()
    {
        return super.hashCode();
    }


}   //  EvEmcTimeFilterBean
