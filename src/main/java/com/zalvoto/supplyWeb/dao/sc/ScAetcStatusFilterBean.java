/*
 * Holds search criteria for the ScAetcStatusDao component by extending ScAetcStatusBean with, for
 * each of the seven columns, a comparison operator and a collection of values to match. Each
 * operator starts as IS_EQUAL and each collection starts empty. Callers set an operator with a
 * setOp method and append values with the add overloads, and the DAO side reads them back through
 * the getOp and Params getters. resetOps returns every column to that starting state so one
 * instance can be reused between searches, and toString describes the single values held in the
 * inherited fields rather than the collections.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 *
 * CLASS : ScAetcStatusFilterBean
 *
 * Custom search bean, used to communicate the search criteria to and from the
 * ScAetcStatusDao component.
 */

public class ScAetcStatusFilterBean extends ScAetcStatusBean {

    // declare an operator and collection for each column
    protected FilterBeanOp opScAetcStatusId = FilterBeanOp.IS_EQUAL;

    /**
     * Every operator field defaults to IS_EQUAL, so a column whose operator is never set is
     * compared by equality.
     */
    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opAetcStatusNmTcd = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opAetcStatusSn = FilterBeanOp.IS_EQUAL;

    /**
     * Each column's values go into a raw ArrayList, so duplicates are kept in insertion order and
     * no element type is checked.
     */
    protected Collection colScAetcStatusId = new ArrayList();

    protected Collection colCreateUserId = new ArrayList();

    protected Collection colCreateTs = new ArrayList();

    protected Collection colUpdateUserId = new ArrayList();

    protected Collection colUpdateTs = new ArrayList();

    protected Collection colAetcStatusNmTcd = new ArrayList();

    protected Collection colAetcStatusSn = new ArrayList();

    // methods for setting the operator and values for each column
    public void setOpScAetcStatusId(FilterBeanOp op) {
        opScAetcStatusId = op;
    }

    public FilterBeanOp getOpScAetcStatusId() {
        return opScAetcStatusId;
    }

    public void addScAetcStatusId(long in) {
        // Boxes the primitive so the key collection holds Long objects, the same type the Long
        // overload adds.
        colScAetcStatusId.add(new Long(in));
    }

    public void addScAetcStatusId(Long in) {
        colScAetcStatusId.add(in);
    }

    public void addScAetcStatusId(Collection in) {
        // Appends every element of the given collection in its iteration order; ArrayList.addAll
        // throws NullPointerException when passed null.
        colScAetcStatusId.addAll(in);
    }

    public Collection getScAetcStatusIdParams() {
        // Returns the live collection, not a copy, so later add calls, caller edits and resetOps
        // all change what the caller holds.
        return colScAetcStatusId;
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
     * Timestamp columns take EzDate values, unlike the Long user ids and status code.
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

    public void setOpAetcStatusNmTcd(FilterBeanOp op) {
        opAetcStatusNmTcd = op;
    }

    public FilterBeanOp getOpAetcStatusNmTcd() {
        return opAetcStatusNmTcd;
    }

    public void addAetcStatusNmTcd(Long in) {
        colAetcStatusNmTcd.add(in);
    }

    public void addAetcStatusNmTcd(Collection in) {
        colAetcStatusNmTcd.addAll(in);
    }

    public Collection getAetcStatusNmTcdParams() {
        return colAetcStatusNmTcd;
    }

    public void setOpAetcStatusSn(FilterBeanOp op) {
        opAetcStatusSn = op;
    }

    public FilterBeanOp getOpAetcStatusSn() {
        return opAetcStatusSn;
    }

    /**
     * The AetcStatusSn column is the only one whose single-value add takes a String.
     */
    public void addAetcStatusSn(String in) {
        colAetcStatusSn.add(in);
    }

    public void addAetcStatusSn(Collection in) {
        colAetcStatusSn.addAll(in);
    }

    public Collection getAetcStatusSnParams() {
        return colAetcStatusSn;
    }

    /**
     * This resets the operations to IS_EQUAL and clears any values stored in
     * the collections.
     */
    public void resetOps() {
        // Each column gets both its operator and its values reset, so no stale operator survives
        // for a column whose values were cleared; the inherited single-value fields are left
        // untouched.
        opScAetcStatusId = FilterBeanOp.IS_EQUAL;
        colScAetcStatusId.clear();

        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear();

        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear();

        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear();

        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear();

        opAetcStatusNmTcd = FilterBeanOp.IS_EQUAL;
        colAetcStatusNmTcd.clear();

        opAetcStatusSn = FilterBeanOp.IS_EQUAL;
        colAetcStatusSn.clear();
    }

    /**
     * Returns a text form of the filter bean. The format for each set column is:
     * ScAetcStatusId=[VALUE];op=[OPERATOR],
     */
    public String toString() {
        // Reads the inherited single-value fields, not the Params collections, so values added
        // only through the add methods never appear here.
        StringBuffer sb = new StringBuffer("ScAetcStatus filter:");
        // write primary key
        if ((ScAetcStatusId != -1) || (opScAetcStatusId.equals(FilterBeanOp.IS_NULL))
                || (opScAetcStatusId.equals(FilterBeanOp.IS_NOT_NULL))) {
            // The key is written when it is not -1, or when the operator is a null test that needs
            // no value; a key of -1 with IS_NULL still prints "ScAetcStatusId=[-1]".
            sb.append("ScAetcStatusId=[");
            sb.append(this.getScAetcStatusId());
            sb.append("];op=[");
            sb.append(opScAetcStatusId.getOpName());
            sb.append("], ");
        }
        // write CreateUserId
        if ((CreateUserId != null) || (opCreateUserId.equals(FilterBeanOp.IS_NULL))
                || (opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL))) {
            // Object-typed columns use null as "unset" where the primitive key uses -1; the
            // null-test operators force the entry out even when the value is null.
            sb.append("CreateUserId=[");
            sb.append(this.getCreateUserId());
            sb.append("];op=[");
            sb.append(opCreateUserId.getOpName());
            sb.append("], ");
        }
        // write CreateTs
        if ((CreateTs != null) || (opCreateTs.equals(FilterBeanOp.IS_NULL))
                || (opCreateTs.equals(FilterBeanOp.IS_NOT_NULL))) {
            // Printed through the getter, so the text is whatever EzDate's string form gives.
            sb.append("CreateTs=[");
            sb.append(this.getCreateTs());
            sb.append("];op=[");
            sb.append(opCreateTs.getOpName());
            sb.append("], ");
        }
        // write UpdateUserId
        if ((UpdateUserId != null) || (opUpdateUserId.equals(FilterBeanOp.IS_NULL))
                || (opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("UpdateUserId=[");
            sb.append(this.getUpdateUserId());
            sb.append("];op=[");
            sb.append(opUpdateUserId.getOpName());
            sb.append("], ");
        }
        // write UpdateTs
        if ((UpdateTs != null) || (opUpdateTs.equals(FilterBeanOp.IS_NULL))
                || (opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("UpdateTs=[");
            sb.append(this.getUpdateTs());
            sb.append("];op=[");
            sb.append(opUpdateTs.getOpName());
            sb.append("], ");
        }
        // write AetcStatusNmTcd
        if ((AetcStatusNmTcd != null) || (opAetcStatusNmTcd.equals(FilterBeanOp.IS_NULL))
                || (opAetcStatusNmTcd.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("AetcStatusNmTcd=[");
            sb.append(this.getAetcStatusNmTcd());
            sb.append("];op=[");
            sb.append(opAetcStatusNmTcd.getOpName());
            sb.append("], ");
        }
        // write AetcStatusSn
        if ((AetcStatusSn != null) || (opAetcStatusSn.equals(FilterBeanOp.IS_NULL))
                || (opAetcStatusSn.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("AetcStatusSn=[");
            sb.append(this.getAetcStatusSn());
            sb.append("];op=[");
            sb.append(opAetcStatusSn.getOpName());
            sb.append("], ");
        }

        // end with a period
        sb.append('.');
        // Each entry ends with ", ", so the period follows the last separator; with no column set
        // the result is "ScAetcStatus filter:." only.
        return sb.toString();
    }

    public boolean equals(Object obj) {
        // Delegates to the superclass, so only inherited state is compared, never the operators or
        // value collections defined here.
        return super.equals(obj);
    }

    public int hashCode() {
        // Delegates as equals does, keeping equal filters on the same hash code.
        return super.hashCode();
    }

}
