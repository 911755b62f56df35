/*
 * Holds query criteria for state/province rows. It inherits one value per column from
 * EzStateProvinceBean and adds, for each of the eight columns, a comparison operator (defaulting
 * to IS_EQUAL) and a list of extra parameter values. Callers set an operator with setOpX, append
 * values with addX, and read them back with getOpX and getXParams. resetOps returns every operator
 * to IS_EQUAL and empties every list, but leaves the inherited values alone. toString reports only
 * the inherited values, and equality and hashing come from the parent, so operators and lists
 * never affect either.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class EzStateProvinceFilterBean extends EzStateProvinceBean {

    /**
     * Each operator starts as IS_EQUAL, so a column whose operator is never set is compared for
     * equality; resetOps restores this same default.
     */
    protected FilterBeanOp opEzStateProvinceId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzCountryId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opStateProvinceNmTcd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opStateProvinceSn = FilterBeanOp.IS_EQUAL;

    /**
     * These are raw, untyped lists. The single-value add overloads fix the element type, but the
     * Collection overloads accept elements of any type. Duplicates are kept and insertion order is
     * preserved.
     */
    protected Collection colEzStateProvinceId = new ArrayList();
    protected Collection colEzCountryId = new ArrayList();
    protected Collection colCreateUserId = new ArrayList();
    protected Collection colCreateTs = new ArrayList();
    protected Collection colUpdateUserId = new ArrayList();
    protected Collection colUpdateTs = new ArrayList();
    protected Collection colStateProvinceNmTcd = new ArrayList();
    protected Collection colStateProvinceSn = new ArrayList();

    public void setOpEzStateProvinceId(FilterBeanOp op) {
        opEzStateProvinceId = op;
    }

    public FilterBeanOp getOpEzStateProvinceId() {
        return opEzStateProvinceId;
    }

    /**
     * Boxes the primitive into a Long so the list holds the same element type as the Long overload
     * below; this column alone has a primitive overload.
     */
    public void addEzStateProvinceId(long in) {
        colEzStateProvinceId.add(new Long(in));
    }

    public void addEzStateProvinceId(Long in) {
        colEzStateProvinceId.add(in);
    }

    /**
     * Copies every element of the given collection into the list. A null argument makes
     * ArrayList.addAll throw NullPointerException, and an empty one changes nothing.
     */
    public void addEzStateProvinceId(Collection in) {
        colEzStateProvinceId.addAll(in);
    }

    /**
     * Returns the live internal list rather than a copy, so changes made by the caller alter this
     * filter directly.
     */
    public Collection getEzStateProvinceIdParams() {
        return colEzStateProvinceId;
    }

    public void setOpEzCountryId(FilterBeanOp op) {
        opEzCountryId = op;
    }

    public FilterBeanOp getOpEzCountryId() {
        return opEzCountryId;
    }

    public void addEzCountryId(Long in) {
        colEzCountryId.add(in);
    }

    public void addEzCountryId(Collection in) {
        colEzCountryId.addAll(in);
    }

    public Collection getEzCountryIdParams() {
        return colEzCountryId;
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

    public void setOpStateProvinceNmTcd(FilterBeanOp op) {
        opStateProvinceNmTcd = op;
    }

    public FilterBeanOp getOpStateProvinceNmTcd() {
        return opStateProvinceNmTcd;
    }

    public void addStateProvinceNmTcd(Long in) {
        colStateProvinceNmTcd.add(in);
    }

    public void addStateProvinceNmTcd(Collection in) {
        colStateProvinceNmTcd.addAll(in);
    }

    public Collection getStateProvinceNmTcdParams() {
        return colStateProvinceNmTcd;
    }

    public void setOpStateProvinceSn(FilterBeanOp op) {
        opStateProvinceSn = op;
    }

    public FilterBeanOp getOpStateProvinceSn() {
        return opStateProvinceSn;
    }

    public void addStateProvinceSn(String in) {
        colStateProvinceSn.add(in);
    }

    public void addStateProvinceSn(Collection in) {
        colStateProvinceSn.addAll(in);
    }

    public Collection getStateProvinceSnParams() {
        return colStateProvinceSn;
    }

    /**
     * Clears the operator and list for all eight columns so the same instance can be reused for a
     * new query. The single values inherited from the parent bean are not reset, so toString may
     * still report them.
     */
    public void resetOps() {
        opEzStateProvinceId = FilterBeanOp.IS_EQUAL;
        colEzStateProvinceId.clear();
        opEzCountryId = FilterBeanOp.IS_EQUAL;
        colEzCountryId.clear();
        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear();
        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear();
        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear();
        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear();
        opStateProvinceNmTcd = FilterBeanOp.IS_EQUAL;
        colStateProvinceNmTcd.clear();
        opStateProvinceSn = FilterBeanOp.IS_EQUAL;
        colStateProvinceSn.clear();
    }

    /**
     * Builds a one-line summary. A column is included when its inherited value is set or its
     * operator is IS_NULL or IS_NOT_NULL, so a null or not-null test appears even without a value.
     * For example, with EzStateProvinceId 5 and every other value null under IS_EQUAL, the result
     * is "EzStateProvince filter:EzStateProvinceId=[5];op=[" plus the operator's name plus "], .";
     * with nothing set it is just "EzStateProvince filter:.".
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("EzStateProvince filter:");

        // The primary key is a primitive, so -1 rather than null marks it as unset. Values added
        // through addEzStateProvinceId are never printed here.
        if (EzStateProvinceId != -1 || opEzStateProvinceId.equals(FilterBeanOp.IS_NULL) || opEzStateProvinceId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzStateProvinceId=[");
            sb.append(getEzStateProvinceId());
            sb.append("];op=[");
            sb.append(opEzStateProvinceId.getOpName());
            sb.append("], ");
        }
        if (EzCountryId != null || opEzCountryId.equals(FilterBeanOp.IS_NULL) || opEzCountryId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzCountryId=[");
            sb.append(getEzCountryId());
            sb.append("];op=[");
            sb.append(opEzCountryId.getOpName());
            sb.append("], ");
        }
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
        if (StateProvinceNmTcd != null || opStateProvinceNmTcd.equals(FilterBeanOp.IS_NULL) || opStateProvinceNmTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("StateProvinceNmTcd=[");
            sb.append(getStateProvinceNmTcd());
            sb.append("];op=[");
            sb.append(opStateProvinceNmTcd.getOpName());
            sb.append("], ");
        }
        if (StateProvinceSn != null || opStateProvinceSn.equals(FilterBeanOp.IS_NULL) || opStateProvinceSn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("StateProvinceSn=[");
            sb.append(getStateProvinceSn());
            sb.append("];op=[");
            sb.append(opStateProvinceSn.getOpName());
            sb.append("], ");
        }

        // Every included column ends with ", ", so the output keeps that separator before the
        // closing period.
        sb.append('.');
        return sb.toString();
    }
    /**
     * Delegates to the parent bean, so two filters with the same inherited values are equal even
     * when their operators or parameter lists differ.
     */
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    /**
     * Stays consistent with equals by also using only the parent's state.
     */
    public int hashCode() {
        return super.hashCode();
    }
}
