/*
 * Holds filter criteria for a view query, on top of the inherited value bean. For each of eight
 * columns it keeps a comparison operator, which starts as IS_EQUAL, and a list of extra values.
 * The single value per column comes from the superclass. Callers set operators and add values, and
 * the criteria are read back through the getOp and Params getters. resetOps returns operators and
 * lists to their starting state between uses, and toString renders the criteria as one line for
 * logging.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

public class ScOrigReqFulfillmentViewFilterBean extends ScOrigReqFulfillmentViewBean {

    /**
     * One operator per column, applied to that column's value or values. Each starts as IS_EQUAL
     * and resetOps sets it back to IS_EQUAL.
     */
    protected FilterBeanOp opScShipperLineItemId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRlScheduleId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRlRequirementId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opFulfillmentQtyNo = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opOrigReqQty = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opOpenQty = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRequiredQty = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCumRequiredQty = FilterBeanOp.IS_EQUAL;

    /**
     * Extra values per column, kept as raw ArrayLists, so duplicates and insertion order are kept.
     * Element type is held only by the typed add methods, because add(Collection) accepts any
     * elements. The Long add methods feed the id and count columns, and the Double ones feed the
     * quantity columns.
     */
    protected Collection colScShipperLineItemId = new ArrayList();
    protected Collection colRlScheduleId = new ArrayList();
    protected Collection colRlRequirementId = new ArrayList();
    protected Collection colFulfillmentQtyNo = new ArrayList();
    protected Collection colOrigReqQty = new ArrayList();
    protected Collection colOpenQty = new ArrayList();
    protected Collection colRequiredQty = new ArrayList();
    protected Collection colCumRequiredQty = new ArrayList();

    // ScShipperLineItemId
    public void setOpScShipperLineItemId(FilterBeanOp op) {
        this.opScShipperLineItemId = op;
    }

    public FilterBeanOp getOpScShipperLineItemId() {
        return this.opScShipperLineItemId;
    }

    /**
     * Appends one value; a null argument is stored as a null element, as ArrayList permits.
     */
    public void addScShipperLineItemId(Long in) {
        this.colScShipperLineItemId.add(in);
    }

    /**
     * Appends every element of the given collection in its iteration order. A null collection
     * makes ArrayList.addAll throw NullPointerException, and the list is left unchanged.
     */
    public void addScShipperLineItemId(Collection in) {
        this.colScShipperLineItemId.addAll(in);
    }

    /**
     * Returns the live list, not a copy. Changes made through the result show up in this filter,
     * and resetOps empties lists that callers still hold.
     */
    public Collection getScShipperLineItemIdParams() {
        return this.colScShipperLineItemId;
    }

    // RlScheduleId
    public void setOpRlScheduleId(FilterBeanOp op) {
        this.opRlScheduleId = op;
    }

    public FilterBeanOp getOpRlScheduleId() {
        return this.opRlScheduleId;
    }

    public void addRlScheduleId(Long in) {
        this.colRlScheduleId.add(in);
    }

    public void addRlScheduleId(Collection in) {
        this.colRlScheduleId.addAll(in);
    }

    public Collection getRlScheduleIdParams() {
        return this.colRlScheduleId;
    }

    // RlRequirementId
    public void setOpRlRequirementId(FilterBeanOp op) {
        this.opRlRequirementId = op;
    }

    public FilterBeanOp getOpRlRequirementId() {
        return this.opRlRequirementId;
    }

    public void addRlRequirementId(Long in) {
        this.colRlRequirementId.add(in);
    }

    public void addRlRequirementId(Collection in) {
        this.colRlRequirementId.addAll(in);
    }

    public Collection getRlRequirementIdParams() {
        return this.colRlRequirementId;
    }

    // FulfillmentQtyNo
    public void setOpFulfillmentQtyNo(FilterBeanOp op) {
        this.opFulfillmentQtyNo = op;
    }

    public FilterBeanOp getOpFulfillmentQtyNo() {
        return this.opFulfillmentQtyNo;
    }

    public void addFulfillmentQtyNo(Long in) {
        this.colFulfillmentQtyNo.add(in);
    }

    public void addFulfillmentQtyNo(Collection in) {
        this.colFulfillmentQtyNo.addAll(in);
    }

    public Collection getFulfillmentQtyNoParams() {
        return this.colFulfillmentQtyNo;
    }

    // OrigReqQty
    public void setOpOrigReqQty(FilterBeanOp op) {
        this.opOrigReqQty = op;
    }

    public FilterBeanOp getOpOrigReqQty() {
        return this.opOrigReqQty;
    }

    /**
     * Quantity columns take Double values, unlike the id and count columns above, which take Long.
     */
    public void addOrigReqQty(Double in) {
        this.colOrigReqQty.add(in);
    }

    public void addOrigReqQty(Collection in) {
        this.colOrigReqQty.addAll(in);
    }

    public Collection getOrigReqQtyParams() {
        return this.colOrigReqQty;
    }

    // OpenQty
    public void setOpOpenQty(FilterBeanOp op) {
        this.opOpenQty = op;
    }

    public FilterBeanOp getOpOpenQty() {
        return this.opOpenQty;
    }

    public void addOpenQty(Double in) {
        this.colOpenQty.add(in);
    }

    public void addOpenQty(Collection in) {
        this.colOpenQty.addAll(in);
    }

    public Collection getOpenQtyParams() {
        return this.colOpenQty;
    }

    // RequiredQty
    public void setOpRequiredQty(FilterBeanOp op) {
        this.opRequiredQty = op;
    }

    public FilterBeanOp getOpRequiredQty() {
        return this.opRequiredQty;
    }

    public void addRequiredQty(Double in) {
        this.colRequiredQty.add(in);
    }

    public void addRequiredQty(Collection in) {
        this.colRequiredQty.addAll(in);
    }

    public Collection getRequiredQtyParams() {
        return this.colRequiredQty;
    }

    // CumRequiredQty
    public void setOpCumRequiredQty(FilterBeanOp op) {
        this.opCumRequiredQty = op;
    }

    public FilterBeanOp getOpCumRequiredQty() {
        return this.opCumRequiredQty;
    }

    public void addCumRequiredQty(Double in) {
        this.colCumRequiredQty.add(in);
    }

    public void addCumRequiredQty(Collection in) {
        this.colCumRequiredQty.addAll(in);
    }

    public Collection getCumRequiredQtyParams() {
        return this.colCumRequiredQty;
    }

    /**
     * Reset all operators to default to equals and clear the collections
     * 
     */
    public void resetOps() {
        // Only the operators and lists declared here are reset; the single column values inherited
        // from the superclass keep whatever was set. The lists are cleared in place, so references
        // obtained earlier from the Params getters see them empty.
        this.opScShipperLineItemId = FilterBeanOp.IS_EQUAL;
        this.colScShipperLineItemId.clear();

        this.opRlScheduleId = FilterBeanOp.IS_EQUAL;
        this.colRlScheduleId.clear();

        this.opRlRequirementId = FilterBeanOp.IS_EQUAL;
        this.colRlRequirementId.clear();

        this.opFulfillmentQtyNo = FilterBeanOp.IS_EQUAL;
        this.colFulfillmentQtyNo.clear();

        this.opOrigReqQty = FilterBeanOp.IS_EQUAL;
        this.colOrigReqQty.clear();

        this.opOpenQty = FilterBeanOp.IS_EQUAL;
        this.colOpenQty.clear();

        this.opRequiredQty = FilterBeanOp.IS_EQUAL;
        this.colRequiredQty.clear();

        this.opCumRequiredQty = FilterBeanOp.IS_EQUAL;
        this.colCumRequiredQty.clear();
    }

    /**
     * A column is listed when its inherited single value is non-null, or when its operator is
     * IS_NULL or IS_NOT_NULL, which compare without a value. The Params lists are never printed.
     * Example: with only RlScheduleId set to 7 under IS_EQUAL, the result is the prefix, then
     * RlScheduleId=[7];op=[, then IS_EQUAL's getOpName text, then "], " and a final period.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("ScOrigReqFulfillmentView filter:");
        // Under IS_NULL or IS_NOT_NULL a null value still prints, and it appears as the text null.
        if ((ScShipperLineItemId != null)
                || opScShipperLineItemId.equals(FilterBeanOp.IS_NULL)
                || opScShipperLineItemId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ScShipperLineItemId=[");
            sb.append(getScShipperLineItemId());
            sb.append("];op=[");
            sb.append(opScShipperLineItemId.getOpName());
            sb.append("], ");
        }
        if ((RlScheduleId != null)
                || opRlScheduleId.equals(FilterBeanOp.IS_NULL)
                || opRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("RlScheduleId=[");
            sb.append(getRlScheduleId());
            sb.append("];op=[");
            sb.append(opRlScheduleId.getOpName());
            sb.append("], ");
        }
        if ((RlRequirementId != null)
                || opRlRequirementId.equals(FilterBeanOp.IS_NULL)
                || opRlRequirementId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("RlRequirementId=[");
            sb.append(getRlRequirementId());
            sb.append("];op=[");
            sb.append(opRlRequirementId.getOpName());
            sb.append("], ");
        }
        if ((FulfillmentQtyNo != null)
                || opFulfillmentQtyNo.equals(FilterBeanOp.IS_NULL)
                || opFulfillmentQtyNo.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("FulfillmentQtyNo=[");
            sb.append(getFulfillmentQtyNo());
            sb.append("];op=[");
            sb.append(opFulfillmentQtyNo.getOpName());
            sb.append("], ");
        }
        if ((OrigReqQty != null)
                || opOrigReqQty.equals(FilterBeanOp.IS_NULL)
                || opOrigReqQty.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("OrigReqQty=[");
            sb.append(getOrigReqQty());
            sb.append("];op=[");
            sb.append(opOrigReqQty.getOpName());
            sb.append("], ");
        }
        if ((OpenQty != null) || opOpenQty.equals(FilterBeanOp.IS_NULL)
                || opOpenQty.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("OpenQty=[");
            sb.append(getOpenQty());
            sb.append("];op=[");
            sb.append(opOpenQty.getOpName());
            sb.append("], ");
        }
        if ((RequiredQty != null)
                || opRequiredQty.equals(FilterBeanOp.IS_NULL)
                || opRequiredQty.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("RequiredQty=[");
            sb.append(getRequiredQty());
            sb.append("];op=[");
            sb.append(opRequiredQty.getOpName());
            sb.append("], ");
        }
        if ((CumRequiredQty != null)
                || opCumRequiredQty.equals(FilterBeanOp.IS_NULL)
                || opCumRequiredQty.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CumRequiredQty=[");
            sb.append(getCumRequiredQty());
            sb.append("];op=[");
            sb.append(opCumRequiredQty.getOpName());
            sb.append("], ");
        }
        // The period follows the last entry's trailing comma and space, or comes straight after
        // the prefix when no column qualifies.
        sb.append('.');
        return sb.toString();
    }

    /**
     * Equality defers wholly to the superclass, and nothing here reads the operators or lists. Two
     * filters that differ only in those compare however the superclass decides.
     */
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    /**
     * Defers to the same superclass as equals, keeping the two consistent.
     */
    public int hashCode() {
        return super.hashCode();
    }
}
