/*
 * Holds query criteria for EvEmc records. It extends the value bean, so each inherited single
 * field can carry one criterion, and it adds a comparison operator and a list of extra values for
 * each of nine columns. Callers set a field, change its operator with setOpX, or add values with
 * addX; getOpX and getXParams give them back to whoever builds the query. resetOps returns every
 * operator to IS_EQUAL and empties every list but leaves the inherited field values alone.
 * toString reports only the criteria that look set.
 */
package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class EvEmcFilterBean extends EvEmcBean {

    /**
     * Every operator starts as IS_EQUAL, and resetOps restores that same default, so the two
     * places must change together.
     */
    protected FilterBeanOp opEvEmcId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opEvEmcCatId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opEmcRunYn = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opEmcRunningYn = FilterBeanOp.IS_EQUAL;

    /**
     * These are raw, untyped lists: nothing checks element types, and nulls and duplicates are
     * kept as given. resetOps clears them in place rather than replacing them, so a list already
     * obtained from a getter stays live.
     */
    protected Collection colEvEmcId = new ArrayList();

    protected Collection colEzBuyerId = new ArrayList();

    protected Collection colEvEmcCatId = new ArrayList();

    protected Collection colCreateUserId = new ArrayList();

    protected Collection colCreateTs = new ArrayList();

    protected Collection colUpdateUserId = new ArrayList();

    protected Collection colUpdateTs = new ArrayList();

    protected Collection colEmcRunYn = new ArrayList();

    protected Collection colEmcRunningYn = new ArrayList();

    public EvEmcFilterBean() {
        super();
    }

    public void setOpEvEmcId(FilterBeanOp op) {
        opEvEmcId = op;
    }

    public FilterBeanOp getOpEvEmcId() {
        return opEvEmcId;
    }

    /**
     * Boxes the primitive so the list holds Long objects, the same element type the Long overload
     * adds; only EvEmcId has this primitive overload.
     */
    public void addEvEmcId(long in) {
        colEvEmcId.add(new Long(in));
    }

    public void addEvEmcId(Long in) {
        colEvEmcId.add(in);
    }

    /**
     * Copies the elements present at call time; a null argument makes ArrayList.addAll throw
     * NullPointerException.
     */
    public void addEvEmcId(Collection in) {
        colEvEmcId.addAll(in);
    }

    /**
     * Returns the internal list, not a copy, so caller edits change the filter, and later add
     * calls show up in a list already handed out.
     */
    public Collection getEvEmcIdParams() {
        return colEvEmcId;
    }

    public void setOpEzBuyerId(FilterBeanOp op) {
        opEzBuyerId = op;
    }

    public FilterBeanOp getOpEzBuyerId() {
        return opEzBuyerId;
    }

    /**
     * A null argument is stored as an element; nothing here filters it out.
     */
    public void addEzBuyerId(Long in) {
        colEzBuyerId.add(in);
    }

    public void addEzBuyerId(Collection in) {
        colEzBuyerId.addAll(in);
    }

    public Collection getEzBuyerIdParams() {
        return colEzBuyerId;
    }

    public void setOpEvEmcCatId(FilterBeanOp op) {
        opEvEmcCatId = op;
    }

    public FilterBeanOp getOpEvEmcCatId() {
        return opEvEmcCatId;
    }

    public void addEvEmcCatId(Long in) {
        colEvEmcCatId.add(in);
    }

    public void addEvEmcCatId(Collection in) {
        colEvEmcCatId.addAll(in);
    }

    public Collection getEvEmcCatIdParams() {
        return colEvEmcCatId;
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
     * Timestamp criteria are collected as EzDate objects, unlike the Long lists used for ids.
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

    public void setOpEmcRunYn(FilterBeanOp op) {
        opEmcRunYn = op;
    }

    public FilterBeanOp getOpEmcRunYn() {
        return opEmcRunYn;
    }

    /**
     * Flag criteria are stored as Boolean objects.
     */
    public void addEmcRunYn(Boolean in) {
        colEmcRunYn.add(in);
    }

    public void addEmcRunYn(Collection in) {
        colEmcRunYn.addAll(in);
    }

    public Collection getEmcRunYnParams() {
        return colEmcRunYn;
    }

    public void setOpEmcRunningYn(FilterBeanOp op) {
        opEmcRunningYn = op;
    }

    public FilterBeanOp getOpEmcRunningYn() {
        return opEmcRunningYn;
    }

    public void addEmcRunningYn(Boolean in) {
        colEmcRunningYn.add(in);
    }

    public void addEmcRunningYn(Collection in) {
        colEmcRunningYn.addAll(in);
    }

    public Collection getEmcRunningYnParams() {
        return colEmcRunningYn;
    }

    /**
     * Only the operators and lists are reset; the single values inherited from EvEmcBean keep
     * their criteria, so a reused filter must clear those separately.
     */
    public void resetOps() {
        opEvEmcId = FilterBeanOp.IS_EQUAL;
        colEvEmcId.clear();
        opEzBuyerId = FilterBeanOp.IS_EQUAL;
        colEzBuyerId.clear();
        opEvEmcCatId = FilterBeanOp.IS_EQUAL;
        colEvEmcCatId.clear();
        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear();
        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear();
        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear();
        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear();
        opEmcRunYn = FilterBeanOp.IS_EQUAL;
        colEmcRunYn.clear();
        opEmcRunningYn = FilterBeanOp.IS_EQUAL;
        colEmcRunningYn.clear();
    }

    /**
     * A field is listed when its inherited value is set, or when its operator is IS_NULL or
     * IS_NOT_NULL, which need no value. Example: EzBuyerId null with opEzBuyerId IS_NULL still
     * prints "EzBuyerId=[null];op=[...], ". The parameter lists are never printed, and a filter
     * with nothing set yields "EvEmc filter:.".
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("EvEmc filter:");
        // EvEmcId is tested against -1 rather than null, so -1 is what marks it unset in this
        // output.
        if (EvEmcId != -1 || opEvEmcId.equals(FilterBeanOp.IS_NULL) || opEvEmcId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EvEmcId=[").append(getEvEmcId()).append("];op=[").append(opEvEmcId.getOpName()).append("], ");
        }
        if (EzBuyerId != null || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzBuyerId=[").append(getEzBuyerId()).append("];op=[").append(opEzBuyerId.getOpName()).append("], ");
        }
        if (EvEmcCatId != null || opEvEmcCatId.equals(FilterBeanOp.IS_NULL) || opEvEmcCatId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EvEmcCatId=[").append(getEvEmcCatId()).append("];op=[").append(opEvEmcCatId.getOpName()).append("], ");
        }
        if (CreateUserId != null || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CreateUserId=[").append(getCreateUserId()).append("];op=[").append(opCreateUserId.getOpName()).append("], ");
        }
        if (CreateTs != null || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CreateTs=[").append(getCreateTs()).append("];op=[").append(opCreateTs.getOpName()).append("], ");
        }
        if (UpdateUserId != null || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("UpdateUserId=[").append(getUpdateUserId()).append("];op=[").append(opUpdateUserId.getOpName()).append("], ");
        }
        if (UpdateTs != null || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("UpdateTs=[").append(getUpdateTs()).append("];op=[").append(opUpdateTs.getOpName()).append("], ");
        }
        if (EmcRunYn != null || opEmcRunYn.equals(FilterBeanOp.IS_NULL) || opEmcRunYn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EmcRunYn=[").append(getEmcRunYn()).append("];op=[").append(opEmcRunYn.getOpName()).append("], ");
        }
        if (EmcRunningYn != null || opEmcRunningYn.equals(FilterBeanOp.IS_NULL) || opEmcRunningYn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EmcRunningYn=[").append(getEmcRunningYn()).append("];op=[").append(opEmcRunningYn.getOpName()).append("], ");
        }
        sb.append('.');
        return sb.toString();
    }

    /**
     * Defers entirely to EvEmcBean; nothing here adds the operators or parameter lists to the
     * comparison.
     */
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    /**
     * Uses the same superclass implementation as equals so that the two stay consistent.
     */
    public int hashCode() {
        return super.hashCode();
    }
}
