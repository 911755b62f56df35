/*
 * Holds search criteria for querying KB_NEW_PART_VIEW. The single comparison values live in the
 * inherited KbNewPartViewBean fields. For each of nine columns it adds an operator, which defaults
 * to IS_EQUAL, and a list of extra values. A caller sets an inherited value, optionally changes
 * its operator, and may add list values. The consumer then reads them back through getOpXxx and
 * getXxxParams. resetOps returns the operators and lists to their starting state so one instance
 * can be reused for another search, and toString summarises only the columns that are actually in
 * use.
 */
package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * This object contains a variable for every KB_NEW_PART_VIEW database
 * table column as well as operator (FilterBeanOp) variables and methods.
 * It is used for search criteria when querying the KB_NEW_PART_VIEW table.
 */
public class KbNewPartViewFilterBean extends KbNewPartViewBean {

    /**
     * One operator per filterable column, each starting as IS_EQUAL, so a filter that sets only a
     * value gets an equality test without having to set its operator.
     */
    protected FilterBeanOp opEzBuyerPrefsId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opExFacilityIdTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opExShipToIdTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opExSupplierIdTx = FilterBeanOp.IS_EQUAL;
    /**
     * Raw ArrayLists that collect further values for a column, separate from the single inherited
     * value. Being lists, they keep duplicates and insertion order; the typed add methods limit
     * element types, but the Collection overloads accept anything.
     */
    protected Collection colEzBuyerPrefsId = new ArrayList();
    protected Collection colEzShipToId = new ArrayList();
    protected Collection colEzBuyerSupplierId = new ArrayList();
    protected Collection colPtBuyerPartMstrId = new ArrayList();
    protected Collection colBuyerPartNoTx = new ArrayList();
    protected Collection colExFacilityIdTx = new ArrayList();
    protected Collection colExShipToIdTx = new ArrayList();
    protected Collection colEzBuyerId = new ArrayList();
    protected Collection colExSupplierIdTx = new ArrayList();

    public void setOpEzBuyerPrefsId(FilterBeanOp op) {
        this.opEzBuyerPrefsId = op;
    }

    public FilterBeanOp getOpEzBuyerPrefsId() {
        return this.opEzBuyerPrefsId;
    }

    /**
     * Appends one value to the column's list. Repeated calls accumulate values until resetOps
     * clears them, so adding 3 and then 7 leaves the list holding [3, 7].
     */
    public void addEzBuyerPrefsId(Long value) {
        colEzBuyerPrefsId.add(value);
    }

    /**
     * Bulk overload that copies every element of the given collection through ArrayList.addAll. A
     * null argument throws NullPointerException, and an empty one leaves the list unchanged.
     */
    public void addEzBuyerPrefsId(Collection value) {
        colEzBuyerPrefsId.addAll(value);
    }

    /**
     * Returns the internal list itself rather than a copy, so anything the caller adds to or
     * removes from the result changes this filter's criteria.
     */
    public Collection getEzBuyerPrefsIdParams() {
        return colEzBuyerPrefsId;
    }

    public void setOpEzShipToId(FilterBeanOp op) {
        this.opEzShipToId = op;
    }

    public FilterBeanOp getOpEzShipToId() {
        return this.opEzShipToId;
    }

    public void addEzShipToId(Long value) {
        colEzShipToId.add(value);
    }

    public void addEzShipToId(Collection value) {
        colEzShipToId.addAll(value);
    }

    public Collection getEzShipToIdParams() {
        return colEzShipToId;
    }

    public void setOpEzBuyerSupplierId(FilterBeanOp op) {
        this.opEzBuyerSupplierId = op;
    }

    public FilterBeanOp getOpEzBuyerSupplierId() {
        return this.opEzBuyerSupplierId;
    }

    public void addEzBuyerSupplierId(Long value) {
        colEzBuyerSupplierId.add(value);
    }

    public void addEzBuyerSupplierId(Collection value) {
        colEzBuyerSupplierId.addAll(value);
    }

    public Collection getEzBuyerSupplierIdParams() {
        return colEzBuyerSupplierId;
    }

    public void setOpPtBuyerPartMstrId(FilterBeanOp op) {
        this.opPtBuyerPartMstrId = op;
    }

    public FilterBeanOp getOpPtBuyerPartMstrId() {
        return this.opPtBuyerPartMstrId;
    }

    public void addPtBuyerPartMstrId(Long value) {
        colPtBuyerPartMstrId.add(value);
    }

    public void addPtBuyerPartMstrId(Collection value) {
        colPtBuyerPartMstrId.addAll(value);
    }

    public Collection getPtBuyerPartMstrIdParams() {
        return colPtBuyerPartMstrId;
    }

    public void setOpBuyerPartNoTx(FilterBeanOp op) {
        this.opBuyerPartNoTx = op;
    }

    public FilterBeanOp getOpBuyerPartNoTx() {
        return this.opBuyerPartNoTx;
    }

    /**
     * Text columns (those ending in Tx) take String values here, whereas the id columns above take
     * Long.
     */
    public void addBuyerPartNoTx(String value) {
        colBuyerPartNoTx.add(value);
    }

    public void addBuyerPartNoTx(Collection value) {
        colBuyerPartNoTx.addAll(value);
    }

    public Collection getBuyerPartNoTxParams() {
        return colBuyerPartNoTx;
    }

    public void setOpExFacilityIdTx(FilterBeanOp op) {
        this.opExFacilityIdTx = op;
    }

    public FilterBeanOp getOpExFacilityIdTx() {
        return this.opExFacilityIdTx;
    }

    public void addExFacilityIdTx(String value) {
        colExFacilityIdTx.add(value);
    }

    public void addExFacilityIdTx(Collection value) {
        colExFacilityIdTx.addAll(value);
    }

    public Collection getExFacilityIdTxParams() {
        return colExFacilityIdTx;
    }

    public void setOpExShipToIdTx(FilterBeanOp op) {
        this.opExShipToIdTx = op;
    }

    public FilterBeanOp getOpExShipToIdTx() {
        return this.opExShipToIdTx;
    }

    public void addExShipToIdTx(String value) {
        colExShipToIdTx.add(value);
    }

    public void addExShipToIdTx(Collection value) {
        colExShipToIdTx.addAll(value);
    }

    public Collection getExShipToIdTxParams() {
        return colExShipToIdTx;
    }

    public void setOpEzBuyerId(FilterBeanOp op) {
        this.opEzBuyerId = op;
    }

    public FilterBeanOp getOpEzBuyerId() {
        return this.opEzBuyerId;
    }

    /**
     * Follows the same operator, add and params pattern as the other columns; keep all five
     * members and the matching resetOps and toString blocks in step when a column is added.
     */
    public void addEzBuyerId(Long value) {
        colEzBuyerId.add(value);
    }

    public void addEzBuyerId(Collection value) {
        colEzBuyerId.addAll(value);
    }

    public Collection getEzBuyerIdParams() {
        return colEzBuyerId;
    }

    public void setOpExSupplierIdTx(FilterBeanOp op) {
        this.opExSupplierIdTx = op;
    }

    public FilterBeanOp getOpExSupplierIdTx() {
        return this.opExSupplierIdTx;
    }

    public void addExSupplierIdTx(String value) {
        colExSupplierIdTx.add(value);
    }

    public void addExSupplierIdTx(Collection value) {
        colExSupplierIdTx.addAll(value);
    }

    public Collection getExSupplierIdTxParams() {
        return colExSupplierIdTx;
    }

    /**
     * Clears the bean filter criteria and sets operators to FilterBeanOp.IS_EQUAL
     */
    public void resetOps() {
        // Each column's operator goes back to IS_EQUAL and its list is emptied. The inherited
        // single values such as EzBuyerId are not touched, so a reused bean still filters on them
        // unless they are set to null separately.
        opEzBuyerPrefsId = FilterBeanOp.IS_EQUAL;
        colEzBuyerPrefsId.clear();
        opEzShipToId = FilterBeanOp.IS_EQUAL;
        colEzShipToId.clear();
        opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        colEzBuyerSupplierId.clear();
        opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
        colPtBuyerPartMstrId.clear();
        opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
        colBuyerPartNoTx.clear();
        opExFacilityIdTx = FilterBeanOp.IS_EQUAL;
        colExFacilityIdTx.clear();
        opExShipToIdTx = FilterBeanOp.IS_EQUAL;
        colExShipToIdTx.clear();
        opEzBuyerId = FilterBeanOp.IS_EQUAL;
        colEzBuyerId.clear();
        opExSupplierIdTx = FilterBeanOp.IS_EQUAL;
        colExSupplierIdTx.clear();
    }


    public String toString() {
        // Builds a one-line summary of the active criteria only. The extra-value lists are never
        // printed, so two filters that differ only in their lists give the same text.
        StringBuffer sb = new StringBuffer("KbNewPartView filter:");
        // A column is shown when its value is non-null, or when its operator is IS_NULL or
        // IS_NOT_NULL, because those two operators need no value. For example, with EzShipToId
        // null and opEzShipToId set to IS_NULL, the block still prints "EzShipToId=[null];op=["
        // followed by the operator name and "], ".
        if (this.EzBuyerPrefsId != null ||
                this.opEzBuyerPrefsId.equals(FilterBeanOp.IS_NULL) ||
                this.opEzBuyerPrefsId.equals(FilterBeanOp.IS_NOT_NULL)){
            sb.append("EzBuyerPrefsId=[");
            sb.append(this.getEzBuyerPrefsId());
            sb.append("];op=[");
            sb.append(this.opEzBuyerPrefsId.getOpName());
            sb.append("], ");
        }
        if (this.EzShipToId != null ||
                this.opEzShipToId.equals(FilterBeanOp.IS_NULL) ||
                this.opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)){
            sb.append("EzShipToId=[");
            sb.append(this.getEzShipToId());
            sb.append("];op=[");
            sb.append(this.opEzShipToId.getOpName());
            sb.append("], ");
        }
        if (this.EzBuyerSupplierId != null ||
                this.opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) ||
                this.opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)){
            sb.append("EzBuyerSupplierId=[");
            sb.append(this.getEzBuyerSupplierId());
            sb.append("];op=[");
            sb.append(this.opEzBuyerSupplierId.getOpName());
            sb.append("], ");
        }
        if (this.PtBuyerPartMstrId != null ||
                this.opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) ||
                this.opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)){
            sb.append("PtBuyerPartMstrId=[");
            sb.append(this.getPtBuyerPartMstrId());
            sb.append("];op=[");
            sb.append(this.opPtBuyerPartMstrId.getOpName());
            sb.append("], ");
        }
        if (this.BuyerPartNoTx != null ||
                this.opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL) ||
                this.opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL)){
            sb.append("BuyerPartNoTx=[");
            sb.append(this.getBuyerPartNoTx());
            sb.append("];op=[");
            sb.append(this.opBuyerPartNoTx.getOpName());
            sb.append("], ");
        }
        if (this.ExFacilityIdTx != null ||
                this.opExFacilityIdTx.equals(FilterBeanOp.IS_NULL) ||
                this.opExFacilityIdTx.equals(FilterBeanOp.IS_NOT_NULL)){
            sb.append("ExFacilityIdTx=[");
            sb.append(this.getExFacilityIdTx());
            sb.append("];op=[");
            sb.append(this.opExFacilityIdTx.getOpName());
            sb.append("], ");
        }
        if (this.ExShipToIdTx != null ||
                this.opExShipToIdTx.equals(FilterBeanOp.IS_NULL) ||
                this.opExShipToIdTx.equals(FilterBeanOp.IS_NOT_NULL)){
            sb.append("ExShipToIdTx=[");
            sb.append(this.getExShipToIdTx());
            sb.append("];op=[");
            sb.append(this.opExShipToIdTx.getOpName());
            sb.append("], ");
        }
        if (this.EzBuyerId != null ||
                this.opEzBuyerId.equals(FilterBeanOp.IS_NULL) ||
                this.opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)){
            sb.append("EzBuyerId=[");
            sb.append(this.getEzBuyerId());
            sb.append("];op=[");
            sb.append(this.opEzBuyerId.getOpName());
            sb.append("], ");
        }
        if (this.ExSupplierIdTx != null ||
                this.opExSupplierIdTx.equals(FilterBeanOp.IS_NULL) ||
                this.opExSupplierIdTx.equals(FilterBeanOp.IS_NOT_NULL)){
            sb.append("ExSupplierIdTx=[");
            sb.append(this.getExSupplierIdTx());
            sb.append("];op=[");
            sb.append(this.opExSupplierIdTx.getOpName());
            sb.append("], ");
        }
        // A final '.' closes the text, so a filter with no active column prints "KbNewPartView
        // filter:." and any other prints its last ", " immediately before the dot.
        sb.append('.');
        return sb.toString();
    }

    public boolean equals(Object obj) {
        // Equality is decided entirely by the parent bean, so the operators and value lists
        // declared here play no part; two filters with equal inherited values compare equal even
        // if their operators differ.
        return super.equals(obj);
    }

    public int hashCode() {
        // Delegates for the same reason as equals, which keeps the hash consistent with equality.
        return super.hashCode();
    }



}
