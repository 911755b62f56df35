/*
 * Extends the event-category bean so that, for each of thirteen columns, one object holds the
 * value to match (the inherited field), a comparison operator, and a list of extra values. Callers
 * set an operator with setOp..., add values with add..., and read both back through getOp... and
 * get...Params; nothing in this class evaluates them. resetOps returns every operator to IS_EQUAL
 * and empties every list, leaving the inherited field values untouched, so one instance can be
 * reused for another query. toString reports only the columns that carry a value or a null-test
 * operator.
 */
package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Every operator starts as IS_EQUAL and every list starts empty, so a new instance adds no
 * operators or values beyond what the parent bean holds.
 */
public class EvEventCatFilterBean extends EvEventCatBean {

    /**
     * One operator per column, paired by name with the col... list below; setOp... stores whatever
     * it is given, null included, but each must stay non-null because toString calls equals on it.
     */
    protected FilterBeanOp opEvEventCatId       = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opParentEventCatId   = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateUserId       = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateTs           = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateUserId       = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateTs           = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerViewableYn    = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSupplierViewableYn = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerAlertYn       = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSupplierAlertYn    = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerDispOrderNo   = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSupplierDispOrderNo   = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEventCatNmTcd       = FilterBeanOp.IS_EQUAL;

    /**
     * Raw, untyped lists: the single-value add overloads restrict what goes in (Long, EzDate or
     * Boolean per column), but the Collection overloads copy in elements of any type unchecked, so
     * readers of get...Params must not assume the element type.
     */
    protected Collection colEvEventCatId       = new ArrayList();
    protected Collection colParentEventCatId   = new ArrayList();
    protected Collection colCreateUserId       = new ArrayList();
    protected Collection colCreateTs           = new ArrayList();
    protected Collection colUpdateUserId       = new ArrayList();
    protected Collection colUpdateTs           = new ArrayList();
    protected Collection colBuyerViewableYn    = new ArrayList();
    protected Collection colSupplierViewableYn = new ArrayList();
    protected Collection colBuyerAlertYn       = new ArrayList();
    protected Collection colSupplierAlertYn    = new ArrayList();
    protected Collection colBuyerDispOrderNo   = new ArrayList();
    protected Collection colSupplierDispOrderNo   = new ArrayList();
    protected Collection colEventCatNmTcd   = new ArrayList(); 

    // c o n s t r u c t o r s ===============================================

    /** Default constructor.
     */
    public EvEventCatFilterBean() {
    }

    // o p    M e t h o d s =================================================----------------------------
    public void setOpEvEventCatId(FilterBeanOp op) {
        // Setters replace the operator without touching the matching value list, so setting the
        // operator and adding values can happen in either order.
        this.opEvEventCatId = op;
    }
    public FilterBeanOp getOpEvEventCatId() {
        return opEvEventCatId;
    }
    /**
     * Only this column has a primitive overload; it boxes the value so the list holds Long
     * objects, the same as the Long overload, e.g. addEvEventCatId(7L) and
     * addEvEventCatId(Long.valueOf(7)) leave equal elements.
     */
    public void addEvEventCatId(long in) {
        colEvEventCatId.add(new Long(in));
    }
    /**
     * Appends as given, so a null argument becomes a null element and repeated values stay as
     * duplicates; the list is an ArrayList, not a set.
     */
    public void addEvEventCatId(Long in) {
        colEvEventCatId.add(in);
    }
    /**
     * addAll appends every element of in after the existing ones, in its iteration order; a null
     * collection throws NullPointerException.
     */
    public void addEvEventCatId(Collection in) {
        colEvEventCatId.addAll(in);
    }
    /**
     * Returns the field itself, not a copy, so changes made to the returned collection change this
     * filter, and later add calls show up in a collection obtained earlier.
     */
    public Collection getEvEventCatIdParams() {
        return colEvEventCatId;
    }

    public void setOpParentEventCatId(FilterBeanOp op) {
        this.opParentEventCatId = op;
    }
    public FilterBeanOp getOpParentEventCatId() {
        return opParentEventCatId;
    }
    public void addParentEventCatId(Long in) {
        colParentEventCatId.add(in);
    }
    public void addParentEventCatId(Collection in) {
        colParentEventCatId.addAll(in);
    }
    public Collection getParentEventCatIdParams() {
        return colParentEventCatId;
    }

    public void setOpCreateUserId(FilterBeanOp op) {
        this.opCreateUserId = op;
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
        this.opCreateTs = op;
    }
    public FilterBeanOp getOpCreateTs() {
        return opCreateTs;
    }
    /**
     * EzDate values for the timestamp columns; the Collection overload below accepts any element
     * type.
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
        this.opUpdateUserId = op;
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
        this.opUpdateTs = op;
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

    public void setOpBuyerViewableYn(FilterBeanOp op) {
        this.opBuyerViewableYn = op;
    }
    public FilterBeanOp getOpBuyerViewableYn() {
        return opBuyerViewableYn;
    }
    /**
     * The Yn columns take Boolean values here, while their operator and list work like those of
     * every other column.
     */
    public void addBuyerViewableYn(Boolean in) {
        colBuyerViewableYn.add(in);
    }
    public void addBuyerViewableYn(Collection in) {
        colBuyerViewableYn.addAll(in);
    }
    public Collection getBuyerViewableYnParams() {
        return colBuyerViewableYn;
    }

    public void setOpSupplierViewableYn(FilterBeanOp op) {
        this.opSupplierViewableYn = op;
    }
    public FilterBeanOp getOpSupplierViewableYn() {
        return opSupplierViewableYn;
    }
    public void addSupplierViewableYn(Boolean in) {
        colSupplierViewableYn.add(in);
    }
    public void addSupplierViewableYn(Collection in) {
        colSupplierViewableYn.addAll(in);
    }
    public Collection getSupplierViewableYnParams() {
        return colSupplierViewableYn;
    }

    public void setOpBuyerAlertYn(FilterBeanOp op) {
        this.opBuyerAlertYn = op;
    }
    public FilterBeanOp getOpBuyerAlertYn() {
        return opBuyerAlertYn;
    }
    public void addBuyerAlertYn(Boolean in) {
        colBuyerAlertYn.add(in);
    }
    public void addBuyerAlertYn(Collection in) {
        colBuyerAlertYn.addAll(in);
    }
    public Collection getBuyerAlertYnParams() {
        return colBuyerAlertYn;
    }

    public void setOpSupplierAlertYn(FilterBeanOp op) {
        this.opSupplierAlertYn = op;
    }
    public FilterBeanOp getOpSupplierAlertYn() {
        return opSupplierAlertYn;
    }
    public void addSupplierAlertYn(Boolean in) {
        colSupplierAlertYn.add(in);
    }
    public void addSupplierAlertYn(Collection in) {
        colSupplierAlertYn.addAll(in);
    }
    public Collection getSupplierAlertYnParams() {
        return colSupplierAlertYn;
    }

    public void setOpBuyerDispOrderNo(FilterBeanOp op) {
        this.opBuyerDispOrderNo = op;
    }
    public FilterBeanOp getOpBuyerDispOrderNo() {
        return opBuyerDispOrderNo;
    }
    public void addBuyerDispOrderNo(Long in) {
        colBuyerDispOrderNo.add(in);
    }
    public void addBuyerDispOrderNo(Collection in) {
        colBuyerDispOrderNo.addAll(in);
    }
    public Collection getBuyerDispOrderNoParams() {
        return colBuyerDispOrderNo;
    }

    public void setOpSupplierDispOrderNo(FilterBeanOp op) {
        this.opSupplierDispOrderNo = op;
    }
    public FilterBeanOp getOpSupplierDispOrderNo() {
        return opSupplierDispOrderNo;
    }
    public void addSupplierDispOrderNo(Long in) {
        colSupplierDispOrderNo.add(in);
    }
    public void addSupplierDispOrderNo(Collection in) {
        colSupplierDispOrderNo.addAll(in);
    }
    public Collection getSupplierDispOrderNoParams() {
        return colSupplierDispOrderNo;
    }

    public void setOpEventCatNmTcd(FilterBeanOp op) {
        this.opEventCatNmTcd = op;
    }
    public FilterBeanOp getOpEventCatNmTcd() {
        return opEventCatNmTcd;
    }
    /**
     * Same Long pattern as the other id columns; within this class only resetOps empties these
     * lists.
     */
    public void addEventCatNmTcd(Long in) {
        colEventCatNmTcd.add(in);
    }
    public void addEventCatNmTcd(Collection in) {
        colEventCatNmTcd.addAll(in);
    }
    public Collection getEventCatNmTcdParams() {
        return colEventCatNmTcd;
    }

    // end of Filter Ops ==========================================================
    
    public void resetOps() {
        // Pairs each operator reset with clearing its list, across all thirteen columns; clear()
        // empties the same list objects, so collections returned earlier by get...Params are empty
        // afterwards too. A column added to the class must be added here as well, or its operator
        // and values survive a reset.
        opEvEventCatId      = FilterBeanOp.IS_EQUAL;
        colEvEventCatId.clear();
        opParentEventCatId  = FilterBeanOp.IS_EQUAL;
        colParentEventCatId.clear();
        opCreateUserId      = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear();
        opCreateTs          = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear();
        opUpdateUserId      = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear();
        opUpdateTs          = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear();
        opBuyerViewableYn       = FilterBeanOp.IS_EQUAL;
        colBuyerViewableYn.clear();
        opSupplierViewableYn    = FilterBeanOp.IS_EQUAL;
        colSupplierViewableYn.clear();
        opBuyerAlertYn          = FilterBeanOp.IS_EQUAL;
        colBuyerAlertYn.clear();
        opSupplierAlertYn       = FilterBeanOp.IS_EQUAL;
        colSupplierAlertYn.clear();
        opBuyerDispOrderNo         = FilterBeanOp.IS_EQUAL;
        colBuyerDispOrderNo.clear();
        opSupplierDispOrderNo         = FilterBeanOp.IS_EQUAL;
        colSupplierDispOrderNo.clear();
        opEventCatNmTcd         = FilterBeanOp.IS_EQUAL;
        colEventCatNmTcd.clear();
    }

    /** toString() --- readable form.
     * @return  sb.toString() - non-null readable form
     */
    public String toString() {
        // Starts with a fixed label and appends one "Name=[value];op=[opName], " section per
        // qualifying column; the value comes from the inherited getter, and the value lists are
        // never printed.
        StringBuffer sb = new StringBuffer("EvEventCat filter:");
        // EvEventCatId is tested against -1L rather than null, so -1 counts as unset; a column
        // also prints when its operator is IS_NULL or IS_NOT_NULL, since those tests need no
        // value. Example: EvEventCatId 5, all other columns null and default operators gives
        // "EvEventCat filter:EvEventCatId=[5];op=[" + IS_EQUAL's op name + "], ."
        if (EvEventCatId != -1L ||
                opEvEventCatId.equals(FilterBeanOp.IS_NULL) ||
                opEvEventCatId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EvEventCatId=[");
            sb.append(getEvEventCatId());
            sb.append("];op=[");
            sb.append(opEvEventCatId.getOpName());
            sb.append("], ");
        }
        // The remaining columns are object fields, so null means unset; each block follows the
        // same value-or-null-test rule as above.
        if (ParentEventCatId != null ||
                opParentEventCatId.equals(FilterBeanOp.IS_NULL) ||
                opParentEventCatId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ParentEventCatId=[");
            sb.append(getParentEventCatId());
            sb.append("];op=[");
            sb.append(opParentEventCatId.getOpName());
            sb.append("], ");
        }
        if (CreateUserId != null ||
                opCreateUserId.equals(FilterBeanOp.IS_NULL) ||
                opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CreateUserId=[");
            sb.append(getCreateUserId());
            sb.append("];op=[");
            sb.append(opCreateUserId.getOpName());
            sb.append("], ");
        }
        if (CreateTs != null ||
                opCreateTs.equals(FilterBeanOp.IS_NULL) ||
                opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CreateTs=[");
            sb.append(getCreateTs());
            sb.append("];op=[");
            sb.append(opCreateTs.getOpName());
            sb.append("], ");
        }
        if (UpdateUserId != null ||
                opUpdateUserId.equals(FilterBeanOp.IS_NULL) ||
                opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("UpdateUserId=[");
            sb.append(getUpdateUserId());
            sb.append("];op=[");
            sb.append(opUpdateUserId.getOpName());
            sb.append("], ");
        }
        if (UpdateTs != null ||
                opUpdateTs.equals(FilterBeanOp.IS_NULL) ||
                opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("UpdateTs=[");
            sb.append(getUpdateTs());
            sb.append("];op=[");
            sb.append(opUpdateTs.getOpName());
            sb.append("], ");
        }
        if (BuyerViewableYn != null ||
                opBuyerViewableYn.equals(FilterBeanOp.IS_NULL) ||
                opBuyerViewableYn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BuyerViewableYn=[");
            sb.append(getBuyerViewableYn());
            sb.append("];op=[");
            sb.append(opBuyerViewableYn.getOpName());
            sb.append("], ");
        }
        if (SupplierViewableYn != null ||
                opSupplierViewableYn.equals(FilterBeanOp.IS_NULL) ||
                opSupplierViewableYn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("SupplierViewableYn=[");
            sb.append(getSupplierViewableYn());
            sb.append("];op=[");
            sb.append(opSupplierViewableYn.getOpName());
            sb.append("], ");
        }
        if (BuyerAlertYn != null ||
                opBuyerAlertYn.equals(FilterBeanOp.IS_NULL) ||
                opBuyerAlertYn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BuyerAlertYn=[");
            sb.append(getBuyerAlertYn());
            sb.append("];op=[");
            sb.append(opBuyerAlertYn.getOpName());
            sb.append("], ");
        }
        if (SupplierAlertYn != null ||
                opSupplierAlertYn.equals(FilterBeanOp.IS_NULL) ||
                opSupplierAlertYn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("SupplierAlertYn=[");
            sb.append(getSupplierAlertYn());
            sb.append("];op=[");
            sb.append(opSupplierAlertYn.getOpName());
            sb.append("], ");
        }
        if (BuyerDispOrderNo != null ||
                opBuyerDispOrderNo.equals(FilterBeanOp.IS_NULL) ||
                opBuyerDispOrderNo.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BuyerDispOrderNo=[");
            sb.append(getBuyerDispOrderNo());
            sb.append("];op=[");
            sb.append(opBuyerDispOrderNo.getOpName());
            sb.append("], ");
        }
        if (SupplierDispOrderNo != null ||
                opSupplierDispOrderNo.equals(FilterBeanOp.IS_NULL) ||
                opSupplierDispOrderNo.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("SupplierDispOrderNo=[");
            sb.append(getSupplierDispOrderNo());
            sb.append("];op=[");
            sb.append(opSupplierDispOrderNo.getOpName());
            sb.append("], ");
        }
        if (EventCatNmTcd != null ||
                opEventCatNmTcd.equals(FilterBeanOp.IS_NULL) ||
                opEventCatNmTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EventCatNmTcd=[");
            sb.append(getEventCatNmTcd());
            sb.append("];op=[");
            sb.append(opEventCatNmTcd.getOpName());
            sb.append("], ");
        }
        // The dot is always appended, so with no qualifying column the result is "EvEventCat
        // filter:." and otherwise the last section's ", " stays before it.
        sb.append('.');
        return sb.toString();
    }

    /** equals() --- delegates to the bean.
     * @param obj
     * @return  super.equals(obj)
     */
    public boolean equals(Object obj) {
        // This class adds none of its operators or value lists to the comparison; the outcome is
        // whatever the parent computes.
        return(super.equals(obj));
    }

    /** hashCode()
     * @return  super.hashCode()
     */
    public int hashCode() {
        // Defers to the parent just as equals does, so objects equal under equals share a hash
        // code as long as the parent keeps that contract.
        return(super.hashCode());
    }

}
