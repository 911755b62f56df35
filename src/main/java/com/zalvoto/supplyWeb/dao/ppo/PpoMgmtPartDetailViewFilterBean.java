/*
 * Holds filter criteria for queries on the part-detail view. It extends the view bean, so that
 * bean's single value for each column sits beside the criteria added here. For each of seven
 * columns it adds a comparison operator and a list of extra values. Callers set operators with the
 * setOp methods and add values with the add overloads. Consumers then read them back through the
 * getOp and get...Params accessors. resetOps returns every operator and list to its starting state
 * so one instance can be reused.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Each column has two separate layers of criteria: the single value inherited from the parent
 * bean, and the operator plus value list declared here. Nothing in this class merges the two
 * layers.
 */
public class PpoMgmtPartDetailViewFilterBean extends PpoMgmtPartDetailViewBean {

    /**
     * Every operator starts as IS_EQUAL and resetOps puts it back there, so a column whose
     * operator is never set reports IS_EQUAL.
     */
    protected FilterBeanOp opUnitOfMeasureTx = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opUnitPriceAm = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opSupplierPartNoTx = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opPartDescrTx = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;


    /**
     * The value lists start empty and are raw collections, so their element types are not checked.
     * The typed single-value overloads (String, Double, Long) are the only restriction, while the
     * Collection overloads accept elements of any type.
     */
    protected Collection colUnitOfMeasureTx = new ArrayList();

    protected Collection colUnitPriceAm = new ArrayList();

    protected Collection colSupplierPartNoTx = new ArrayList();

    protected Collection colPartDescrTx = new ArrayList();

    protected Collection colPtBuyerPartMstrId = new ArrayList();

    protected Collection colBuyerPartNoTx = new ArrayList();

    protected Collection colEzBuyerSupplierId = new ArrayList();


    public PpoMgmtPartDetailViewFilterBean() {
        super();
    }




    public void setOpUnitOfMeasureTx(FilterBeanOp op) {
        opUnitOfMeasureTx = op;
    }

    public FilterBeanOp getOpUnitOfMeasureTx() {
        return opUnitOfMeasureTx;
    }

    /**
     * Appends one value to the ArrayList created above, which keeps duplicates and nulls as given.
     */
    public void addUnitOfMeasureTx(String in) {
        colUnitOfMeasureTx.add(in);
    }

    /**
     * Copies every element of the argument into the list in iteration order; a null argument makes
     * addAll throw NullPointerException.
     */
    public void addUnitOfMeasureTx(Collection in) {
        colUnitOfMeasureTx.addAll(in);
    }

    /**
     * Returns the list itself rather than a copy, so changes the caller makes appear in this bean
     * and are wiped by resetOps.
     */
    public Collection getUnitOfMeasureTxParams() {
        return colUnitOfMeasureTx;
    }

    public void setOpUnitPriceAm(FilterBeanOp op) {
        opUnitPriceAm = op;
    }

    public FilterBeanOp getOpUnitPriceAm() {
        return opUnitPriceAm;
    }

    public void addUnitPriceAm(Double in) {
        colUnitPriceAm.add(in);
    }

    public void addUnitPriceAm(Collection in) {
        colUnitPriceAm.addAll(in);
    }

    public Collection getUnitPriceAmParams() {
        return colUnitPriceAm;
    }

    public void setOpSupplierPartNoTx(FilterBeanOp op) {
        opSupplierPartNoTx = op;
    }

    public FilterBeanOp getOpSupplierPartNoTx() {
        return opSupplierPartNoTx;
    }

    public void addSupplierPartNoTx(String in) {
        colSupplierPartNoTx.add(in);
    }

    public void addSupplierPartNoTx(Collection in) {
        colSupplierPartNoTx.addAll(in);
    }

    public Collection getSupplierPartNoTxParams() {
        return colSupplierPartNoTx;
    }

    public void setOpPartDescrTx(FilterBeanOp op) {
        opPartDescrTx = op;
    }

    public FilterBeanOp getOpPartDescrTx() {
        return opPartDescrTx;
    }

    public void addPartDescrTx(String in) {
        colPartDescrTx.add(in);
    }

    public void addPartDescrTx(Collection in) {
        colPartDescrTx.addAll(in);
    }

    public Collection getPartDescrTxParams() {
        return colPartDescrTx;
    }

    public void setOpPtBuyerPartMstrId(FilterBeanOp op) {
        opPtBuyerPartMstrId = op;
    }

    public FilterBeanOp getOpPtBuyerPartMstrId() {
        return opPtBuyerPartMstrId;
    }

    public void addPtBuyerPartMstrId(Long in) {
        colPtBuyerPartMstrId.add(in);
    }

    public void addPtBuyerPartMstrId(Collection in) {
        colPtBuyerPartMstrId.addAll(in);
    }

    public Collection getPtBuyerPartMstrIdParams() {
        return colPtBuyerPartMstrId;
    }

    public void setOpBuyerPartNoTx(FilterBeanOp op) {
        opBuyerPartNoTx = op;
    }

    public FilterBeanOp getOpBuyerPartNoTx() {
        return opBuyerPartNoTx;
    }

    public void addBuyerPartNoTx(String in) {
        colBuyerPartNoTx.add(in);
    }

    public void addBuyerPartNoTx(Collection in) {
        colBuyerPartNoTx.addAll(in);
    }

    public Collection getBuyerPartNoTxParams() {
        return colBuyerPartNoTx;
    }

    public void setOpEzBuyerSupplierId(FilterBeanOp op) {
        opEzBuyerSupplierId = op;
    }

    public FilterBeanOp getOpEzBuyerSupplierId() {
        return opEzBuyerSupplierId;
    }

    public void addEzBuyerSupplierId(Long in) {
        colEzBuyerSupplierId.add(in);
    }

    public void addEzBuyerSupplierId(Collection in) {
        colEzBuyerSupplierId.addAll(in);
    }

    public Collection getEzBuyerSupplierIdParams() {
        return colEzBuyerSupplierId;
    }


    /**
     * Restores each of the seven operators to IS_EQUAL and empties each value list. The inherited
     * single values are left as they are, so a reused bean may still carry them.
     */
    public void resetOps() {
        opUnitOfMeasureTx = FilterBeanOp.IS_EQUAL;
        colUnitOfMeasureTx.clear();
        opUnitPriceAm = FilterBeanOp.IS_EQUAL;
        colUnitPriceAm.clear();
        opSupplierPartNoTx = FilterBeanOp.IS_EQUAL;
        colSupplierPartNoTx.clear();
        opPartDescrTx = FilterBeanOp.IS_EQUAL;
        colPartDescrTx.clear();
        opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
        colPtBuyerPartMstrId.clear();
        opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
        colBuyerPartNoTx.clear();
        opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        colEzBuyerSupplierId.clear();
    }


    // --------------------------------------------------------- Meta methods

    public String toString() {
        // Builds one section per column, in the same order as the fields above.
        StringBuffer sb = new StringBuffer("PpoMgmtPartDetailView filter:");

        // A column is printed when its inherited value is non-null, or when its operator is
        // IS_NULL or IS_NOT_NULL, which need no value; the value lists are never printed. For
        // example, if only UnitPriceAm is set, the result reads "PpoMgmtPartDetailView
        // filter:UnitPriceAm=[...];op=[...], ."
        if ((UnitOfMeasureTx != null) ||
                (opUnitOfMeasureTx.equals(FilterBeanOp.IS_NULL)) ||
                (opUnitOfMeasureTx.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("UnitOfMeasureTx=[");
            sb.append(this.getUnitOfMeasureTx());
            sb.append("];op=[");
            sb.append(opUnitOfMeasureTx.getOpName());
            sb.append("], ");
        }

        if ((UnitPriceAm != null) ||
                (opUnitPriceAm.equals(FilterBeanOp.IS_NULL)) ||
                (opUnitPriceAm.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("UnitPriceAm=[");
            sb.append(this.getUnitPriceAm());
            sb.append("];op=[");
            sb.append(opUnitPriceAm.getOpName());
            sb.append("], ");
        }

        if ((SupplierPartNoTx != null) ||
                (opSupplierPartNoTx.equals(FilterBeanOp.IS_NULL)) ||
                (opSupplierPartNoTx.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("SupplierPartNoTx=[");
            sb.append(this.getSupplierPartNoTx());
            sb.append("];op=[");
            sb.append(opSupplierPartNoTx.getOpName());
            sb.append("], ");
        }

        if ((PartDescrTx != null) ||
                (opPartDescrTx.equals(FilterBeanOp.IS_NULL)) ||
                (opPartDescrTx.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("PartDescrTx=[");
            sb.append(this.getPartDescrTx());
            sb.append("];op=[");
            sb.append(opPartDescrTx.getOpName());
            sb.append("], ");
        }

        if ((PtBuyerPartMstrId != null) ||
                (opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL)) ||
                (opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("PtBuyerPartMstrId=[");
            sb.append(this.getPtBuyerPartMstrId());
            sb.append("];op=[");
            sb.append(opPtBuyerPartMstrId.getOpName());
            sb.append("], ");
        }

        if ((BuyerPartNoTx != null) ||
                (opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL)) ||
                (opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("BuyerPartNoTx=[");
            sb.append(this.getBuyerPartNoTx());
            sb.append("];op=[");
            sb.append(opBuyerPartNoTx.getOpName());
            sb.append("], ");
        }

        if ((EzBuyerSupplierId != null) ||
                (opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL)) ||
                (opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("EzBuyerSupplierId=[");
            sb.append(this.getEzBuyerSupplierId());
            sb.append("];op=[");
            sb.append(opEzBuyerSupplierId.getOpName());
            sb.append("], ");
        }

        // The period follows the last section's trailing ", " unchanged, and when no column is
        // printed the result is just the prefix followed by ".".
        sb.append('.');
        return sb.toString();
    }


    /**
     * Delegates to the parent, so the operators and value lists held in this class are not
     * compared here, and the same holds for hashCode.
     */
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    public int hashCode() {
        return super.hashCode();
    }

}
