/*
 * Filter for PpoSupPartView rows that adds, to each of the seven columns it gets from its parent
 * bean, an operator and a list of extra parameter values. Callers set an operator per column with
 * the setOp methods, add values with the add overloads, and read them back through the getOp and
 * get...Params accessors. The single column values themselves stay in the parent bean's fields,
 * which toString reads together with the operators. resetOps returns every operator and list to
 * its starting state so one instance can be reused. equals and hashCode come from the parent bean
 * unchanged.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

public class PpoSupPartViewFilterBean extends PpoSupPartViewBean {

    /**
     * Each op field pairs with the col list of the same column below. Every one starts as
     * IS_EQUAL, the same value resetOps puts back.
     */
    protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPtSupplierPartMstrId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSupplierPartNoTx = FilterBeanOp.IS_EQUAL;

    /**
     * These are raw ArrayLists, so values keep their insertion order and duplicates are kept. The
     * single-value add overloads take only a Long or a String, but the Collection overloads accept
     * elements of any type.
     */
    protected Collection colPtBuyerPartMstrId = new ArrayList();
    protected Collection colEzBuyerId = new ArrayList();
    protected Collection colBuyerPartNoTx = new ArrayList();
    protected Collection colEzBuyerSupplierId = new ArrayList();
    protected Collection colPtSupplierPartMstrId = new ArrayList();
    protected Collection colEzSupplierId = new ArrayList();
    protected Collection colSupplierPartNoTx = new ArrayList();

    public PpoSupPartViewFilterBean() {
        super();
    }

    public void setOpPtBuyerPartMstrId(FilterBeanOp op) {
        this.opPtBuyerPartMstrId = op;
    }

    public FilterBeanOp getOpPtBuyerPartMstrId() {
        return opPtBuyerPartMstrId;
    }

    /**
     * Appends one value. Calling this twice with 7 leaves the list as [7, 7], because nothing
     * removes repeats.
     */
    public void addPtBuyerPartMstrId(Long in) {
        this.colPtBuyerPartMstrId.add(in);
    }

    /**
     * Copies every element of the given collection onto the end of the list, in that collection's
     * order. A null argument makes ArrayList.addAll throw NullPointerException.
     */
    public void addPtBuyerPartMstrId(Collection in) {
        this.colPtBuyerPartMstrId.addAll(in);
    }

    /**
     * Returns the live list rather than a copy, so any change the caller makes to it changes this
     * filter too.
     */
    public Collection getPtBuyerPartMstrIdParams() {
        return this.colPtBuyerPartMstrId;
    }

    /**
     * The EzBuyerId group follows the same op, add and Params pattern as PtBuyerPartMstrId above,
     * and so do the groups after it.
     */
    public void setOpEzBuyerId(FilterBeanOp op) {
        this.opEzBuyerId = op;
    }

    public FilterBeanOp getOpEzBuyerId() {
        return opEzBuyerId;
    }

    public void addEzBuyerId(Long in) {
        this.colEzBuyerId.add(in);
    }

    public void addEzBuyerId(Collection in) {
        this.colEzBuyerId.addAll(in);
    }

    public Collection getEzBuyerIdParams() {
        return this.colEzBuyerId;
    }

    public void setOpBuyerPartNoTx(FilterBeanOp op) {
        this.opBuyerPartNoTx = op;
    }

    public FilterBeanOp getOpBuyerPartNoTx() {
        return opBuyerPartNoTx;
    }

    /**
     * The two part-number text columns take String values instead of Long.
     */
    public void addBuyerPartNoTx(String in) {
        this.colBuyerPartNoTx.add(in);
    }

    public void addBuyerPartNoTx(Collection in) {
        this.colBuyerPartNoTx.addAll(in);
    }

    public Collection getBuyerPartNoTxParams() {
        return this.colBuyerPartNoTx;
    }

    public void setOpEzBuyerSupplierId(FilterBeanOp op) {
        this.opEzBuyerSupplierId = op;
    }

    public FilterBeanOp getOpEzBuyerSupplierId() {
        return opEzBuyerSupplierId;
    }

    public void addEzBuyerSupplierId(Long in) {
        this.colEzBuyerSupplierId.add(in);
    }

    public void addEzBuyerSupplierId(Collection in) {
        this.colEzBuyerSupplierId.addAll(in);
    }

    public Collection getEzBuyerSupplierIdParams() {
        return this.colEzBuyerSupplierId;
    }

    public void setOpPtSupplierPartMstrId(FilterBeanOp op) {
        this.opPtSupplierPartMstrId = op;
    }

    public FilterBeanOp getOpPtSupplierPartMstrId() {
        return opPtSupplierPartMstrId;
    }

    public void addPtSupplierPartMstrId(Long in) {
        this.colPtSupplierPartMstrId.add(in);
    }

    public void addPtSupplierPartMstrId(Collection in) {
        this.colPtSupplierPartMstrId.addAll(in);
    }

    public Collection getPtSupplierPartMstrIdParams() {
        return this.colPtSupplierPartMstrId;
    }

    public void setOpEzSupplierId(FilterBeanOp op) {
        this.opEzSupplierId = op;
    }

    public FilterBeanOp getOpEzSupplierId() {
        return opEzSupplierId;
    }

    public void addEzSupplierId(Long in) {
        this.colEzSupplierId.add(in);
    }

    public void addEzSupplierId(Collection in) {
        this.colEzSupplierId.addAll(in);
    }

    public Collection getEzSupplierIdParams() {
        return this.colEzSupplierId;
    }

    public void setOpSupplierPartNoTx(FilterBeanOp op) {
        this.opSupplierPartNoTx = op;
    }

    public FilterBeanOp getOpSupplierPartNoTx() {
        return opSupplierPartNoTx;
    }

    public void addSupplierPartNoTx(String in) {
        this.colSupplierPartNoTx.add(in);
    }

    public void addSupplierPartNoTx(Collection in) {
        this.colSupplierPartNoTx.addAll(in);
    }

    public Collection getSupplierPartNoTxParams() {
        return this.colSupplierPartNoTx;
    }

    // Utility method for emptying all the filter parameters.
    public void resetOps() {
        // Only the operators and lists are reset. The single column values held in the parent bean
        // keep whatever was set on them.
        opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
        colPtBuyerPartMstrId.clear();
        opEzBuyerId = FilterBeanOp.IS_EQUAL;
        colEzBuyerId.clear();
        opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
        colBuyerPartNoTx.clear();
        opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        colEzBuyerSupplierId.clear();
        opPtSupplierPartMstrId = FilterBeanOp.IS_EQUAL;
        colPtSupplierPartMstrId.clear();
        opEzSupplierId = FilterBeanOp.IS_EQUAL;
        colEzSupplierId.clear();
        opSupplierPartNoTx = FilterBeanOp.IS_EQUAL;
        colSupplierPartNoTx.clear();
    }
    
    @Override
    public String toString() {
        // Builds a description of the filter that covers only the single values and operators; the
        // parameter lists never appear in it.
        StringBuffer sb = new StringBuffer("PpoSupPartView filter:");
    
        // A column is listed when its parent value is non-null, or when its operator is IS_NULL or
        // IS_NOT_NULL, since those two operators apply even without a value. For example, a column
        // with a null value and the IS_EQUAL operator is left out.
        if (this.PtBuyerPartMstrId != null || this.opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) ||
                this.opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PtBuyerPartMstrId=[");
            sb.append(this.getPtBuyerPartMstrId());
            sb.append("];op=[");
            sb.append(this.opPtBuyerPartMstrId.getOpName());
            sb.append("], ");
        }
        if (this.EzBuyerId != null || this.opEzBuyerId.equals(FilterBeanOp.IS_NULL) ||
                this.opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzBuyerId=[");
            sb.append(this.getEzBuyerId());
            sb.append("];op=[");
            sb.append(this.opEzBuyerId.getOpName());
            sb.append("], ");
        }
        if (this.BuyerPartNoTx != null || this.opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL) ||
                this.opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BuyerPartNoTx=[");
            sb.append(this.getBuyerPartNoTx());
            sb.append("];op=[");
            sb.append(this.opBuyerPartNoTx.getOpName());
            sb.append("], ");
        }
        if (this.EzBuyerSupplierId != null || this.opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) ||
                this.opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzBuyerSupplierId=[");
            sb.append(this.getEzBuyerSupplierId());
            sb.append("];op=[");
            sb.append(this.opEzBuyerSupplierId.getOpName());
            sb.append("], ");
        }
        if (this.PtSupplierPartMstrId != null || this.opPtSupplierPartMstrId.equals(FilterBeanOp.IS_NULL) ||
                this.opPtSupplierPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PtSupplierPartMstrId=[");
            sb.append(this.getPtSupplierPartMstrId());
            sb.append("];op=[");
            sb.append(this.opPtSupplierPartMstrId.getOpName());
            sb.append("], ");
        }
        if (this.EzSupplierId != null || this.opEzSupplierId.equals(FilterBeanOp.IS_NULL) ||
                this.opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzSupplierId=[");
            sb.append(this.getEzSupplierId());
            sb.append("];op=[");
            sb.append(this.opEzSupplierId.getOpName());
            sb.append("], ");
        }
        if (this.SupplierPartNoTx != null || this.opSupplierPartNoTx.equals(FilterBeanOp.IS_NULL) ||
                this.opSupplierPartNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("SupplierPartNoTx=[");
            sb.append(this.getSupplierPartNoTx());
            sb.append("];op=[");
            sb.append(this.opSupplierPartNoTx.getOpName());
            sb.append("], ");
        }
        // The period goes after the last ", ", so a filter with only EzBuyerId set ends with "],
        // ." and a filter with nothing set gives "PpoSupPartView filter:.".
        sb.append('.');
        return sb.toString();
    }
    
    /**
     * Equality and the hash come only from the parent bean, so two filters that differ only in
     * operators or parameter lists compare as equal.
     */
    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }
    
    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
