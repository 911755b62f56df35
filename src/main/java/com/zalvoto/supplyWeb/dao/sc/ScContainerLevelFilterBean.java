/*
 * Holds query criteria for SC_CONTAINER_LEVEL by inheriting the single-value fields of
 * ScContainerLevelBean. For each of the seven columns it adds a FilterBeanOp, defaulting to
 * IS_EQUAL, and a list of parameter values. Callers set an op and add values through the paired
 * setOp and add methods, and readers fetch them through getOp and the Params getters. resetOps
 * returns every op to IS_EQUAL and empties every list, so one instance can be reused. toString
 * summarises the inherited values and ops for logging.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class ScContainerLevelFilterBean extends ScContainerLevelBean
{
    /**
     * Per-column comparison operators; each starts as IS_EQUAL and resetOps restores it to
     * IS_EQUAL.
     */
    protected FilterBeanOp opScContainerLevelId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opLevelSn = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opLevelNmTcd = FilterBeanOp.IS_EQUAL;

    /**
     * Per-column parameter lists. ArrayList keeps insertion order and duplicates, so adding the
     * same value twice stores it twice.
     */
    protected Collection colScContainerLevelId = new ArrayList(); // Holds a list of Longs
    protected Collection colCreateUserId = new ArrayList(); // Holds a list of Longs
    protected Collection colCreateTs = new ArrayList(); // Holds a list of EzDates
    protected Collection colUpdateUserId = new ArrayList(); // Holds a list of Longs
    protected Collection colUpdateTs = new ArrayList(); // Holds a list of EzDates
    protected Collection colLevelSn = new ArrayList(); // Holds a list of Strings
    protected Collection colLevelNmTcd = new ArrayList(); // Holds a list of Longs

    public ScContainerLevelFilterBean() {
        super();
    }

    public void setOpScContainerLevelId(FilterBeanOp op) {
        this.opScContainerLevelId = op;
    }


    public FilterBeanOp getOpScContainerLevelId() {
        return this.opScContainerLevelId;
    }


    /**
     * Boxes the primitive value; only the key column has a primitive overload.
     */
    public void addScContainerLevelId(long in) {
        this.colScContainerLevelId.add(new Long(in));
    }
    public void addScContainerLevelId(Long in) {
        this.colScContainerLevelId.add(in);
    }
    /**
     * addAll copies the given collection's elements at call time, so later changes to that
     * collection are not seen here. A null argument throws NullPointerException.
     */
    public void addScContainerLevelId(Collection in) {
        this.colScContainerLevelId.addAll(in);
    }
    /**
     * Returns the live list, not a copy, so a caller that modifies it changes this filter's
     * criteria.
     */
    public Collection getScContainerLevelIdParams() {
            return colScContainerLevelId;
    }
    public void setOpCreateUserId(FilterBeanOp op) {
        this.opCreateUserId = op;
    }


    public FilterBeanOp getOpCreateUserId() {
        return this.opCreateUserId;
    }


    /**
     * Accepts null elements. The Collection overload below checks no element types, so the list
     * holds whatever the caller adds.
     */
    public void addCreateUserId(Long in) {
        this.colCreateUserId.add(in);
    }
    public void addCreateUserId(Collection in) {
        this.colCreateUserId.addAll(in);
    }
    public Collection getCreateUserIdParams() {
            return this.colCreateUserId;
    }
    public void setOpCreateTs(FilterBeanOp op) {
        this.opCreateTs = op;
    }


    public FilterBeanOp getOpCreateTs() {
        return this.opCreateTs;
    }


    public void addCreateTs(EzDate in) {
        this.colCreateTs.add(in);
    }
    public void addCreateTs(Collection in) {
        this.colCreateTs.addAll(in);
    }
    public Collection getCreateTsParams() {
            return this.colCreateTs;
    }
    public void setOpUpdateUserId(FilterBeanOp op) {
        this.opUpdateUserId = op;
    }


    public FilterBeanOp getOpUpdateUserId() {
        return this.opUpdateUserId;
    }


    public void addUpdateUserId(Long in) {
        this.colUpdateUserId.add(in);
    }
    public void addUpdateUserId(Collection in) {
        this.colUpdateUserId.addAll(in);
    }
    public Collection getUpdateUserIdParams() {
            return this.colUpdateUserId;
    }
    public void setOpUpdateTs(FilterBeanOp op) {
        this.opUpdateTs = op;
    }


    public FilterBeanOp getOpUpdateTs() {
        return this.opUpdateTs;
    }


    public void addUpdateTs(EzDate in) {
        this.colUpdateTs.add(in);
    }
    public void addUpdateTs(Collection in) {
        this.colUpdateTs.addAll(in);
    }
    public Collection getUpdateTsParams() {
            return this.colUpdateTs;
    }
    public void setOpLevelSn(FilterBeanOp op) {
        this.opLevelSn = op;
    }


    public FilterBeanOp getOpLevelSn() {
        return this.opLevelSn;
    }


    public void addLevelSn(String in) {
        this.colLevelSn.add(in);
    }
    public void addLevelSn(Collection in) {
        this.colLevelSn.addAll(in);
    }
    public Collection getLevelSnParams() {
            return this.colLevelSn;
    }
    public void setOpLevelNmTcd(FilterBeanOp op) {
        this.opLevelNmTcd = op;
    }


    public FilterBeanOp getOpLevelNmTcd() {
        return this.opLevelNmTcd;
    }


    public void addLevelNmTcd(Long in) {
        this.colLevelNmTcd.add(in);
    }
    public void addLevelNmTcd(Collection in) {
        this.colLevelNmTcd.addAll(in);
    }
    public Collection getLevelNmTcdParams() {
            return this.colLevelNmTcd;
    }
    /**
     * Clears only the ops and lists. Inherited single-value fields such as ScContainerLevelId keep
     * their values, so toString can still show them after a reset.
     */
    public void resetOps() {
        this.opScContainerLevelId = FilterBeanOp.IS_EQUAL;
        this.colScContainerLevelId.clear();
        this.opCreateUserId = FilterBeanOp.IS_EQUAL;
        this.colCreateUserId.clear();
        this.opCreateTs = FilterBeanOp.IS_EQUAL;
        this.colCreateTs.clear();
        this.opUpdateUserId = FilterBeanOp.IS_EQUAL;
        this.colUpdateUserId.clear();
        this.opUpdateTs = FilterBeanOp.IS_EQUAL;
        this.colUpdateTs.clear();
        this.opLevelSn = FilterBeanOp.IS_EQUAL;
        this.colLevelSn.clear();
        this.opLevelNmTcd = FilterBeanOp.IS_EQUAL;
        this.colLevelNmTcd.clear();
    }

    /**
     * A field is listed when its inherited value is set or when its op is IS_NULL or IS_NOT_NULL,
     * which need no value. The key counts as set when it differs from -1; the other fields count
     * as set when non-null. The parameter lists are never printed. Example: key 7 with everything
     * else default gives "ScContainerLevel filter:ScContainerLevelId=[7];op=[" plus IS_EQUAL's op
     * name, then "], .".
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("ScContainerLevel filter:");
        if ((this.ScContainerLevelId != -1) || opScContainerLevelId.equals(FilterBeanOp.IS_NULL) || opScContainerLevelId.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append("ScContainerLevelId=[");
            sb.append(this.getScContainerLevelId());
            sb.append("];op=[");
            sb.append(opScContainerLevelId.getOpName());
            sb.append("], ");
        }
        if ((this.CreateUserId != null) || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append("CreateUserId=[");
            sb.append(this.getCreateUserId());
            sb.append("];op=[");
            sb.append(opCreateUserId.getOpName());
            sb.append("], ");
        }
        if ((this.CreateTs != null) || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append("CreateTs=[");
            sb.append(this.getCreateTs());
            sb.append("];op=[");
            sb.append(opCreateTs.getOpName());
            sb.append("], ");
        }
        if ((this.UpdateUserId != null) || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append("UpdateUserId=[");
            sb.append(this.getUpdateUserId());
            sb.append("];op=[");
            sb.append(opUpdateUserId.getOpName());
            sb.append("], ");
        }
        if ((this.UpdateTs != null) || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append("UpdateTs=[");
            sb.append(this.getUpdateTs());
            sb.append("];op=[");
            sb.append(opUpdateTs.getOpName());
            sb.append("], ");
        }
        if ((this.LevelSn != null) || opLevelSn.equals(FilterBeanOp.IS_NULL) || opLevelSn.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append("LevelSn=[");
            sb.append(this.getLevelSn());
            sb.append("];op=[");
            sb.append(opLevelSn.getOpName());
            sb.append("], ");
        }
        if ((this.LevelNmTcd != null) || opLevelNmTcd.equals(FilterBeanOp.IS_NULL) || opLevelNmTcd.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append("LevelNmTcd=[");
            sb.append(this.getLevelNmTcd());
            sb.append("];op=[");
            sb.append(opLevelNmTcd.getOpName());
            sb.append("], ");
        }
        
        // The period follows the last entry's trailing comma and space, and stands alone when no
        // field qualifies.
        sb.append('.');
        return sb.toString();
    }


    /**
     * Delegates to the bean, so nothing declared in this class, whether ops or parameter lists,
     * takes part in the comparison.
     */
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    /**
     * Uses the same inherited state as equals, keeping the two consistent.
     */
    public int hashCode() {
        return super.hashCode();
    }

}
