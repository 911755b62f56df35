/*
 * Holds filter criteria for ScHdrSumDtlContView rows on top of the inherited single-value bean
 * fields. For each of seven columns it keeps a comparison operator and a list of extra values.
 * Callers set an operator, add values one at a time or in bulk, and read the operator and the live
 * list back through the get...Params methods. Operators start as IS_EQUAL and lists start empty,
 * and resetOps returns all of them to that state. toString reports only the inherited single
 * values with their operators, and equality is left to the superclass.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

public class ScHdrSumDtlContViewFilterBean extends ScHdrSumDtlContViewBean { 
    /**
     * There is one operator per column. toString pairs it with the inherited single value, and it
     * is the only operator this class offers for that column's value list as well.
     */
    protected FilterBeanOp opScShipperHdrId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opContainerTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opContainerCd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opDtlLotNbrTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opItemLotNbrTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opLotControlledYn = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opTotal = FilterBeanOp.IS_EQUAL;

    /**
     * These are raw lists, so the bulk add methods accept elements of any type even though the
     * single-value add methods are typed. This class only clears them and never reassigns them, so
     * a list reference obtained earlier stays current.
     */
    protected Collection colScShipperHdrId = new ArrayList();
    protected Collection colContainerTx = new ArrayList();
    protected Collection colContainerCd = new ArrayList();
    protected Collection colDtlLotNbrTx = new ArrayList();
    protected Collection colItemLotNbrTx = new ArrayList();
    protected Collection colLotControlledYn = new ArrayList();
    protected Collection colTotal = new ArrayList();

    public ScHdrSumDtlContViewFilterBean() {
        super();
    }

    /**
     * A null operator makes toString throw NullPointerException: it either calls equals or
     * getOpName on each operator.
     */
    public void setOpScShipperHdrId(FilterBeanOp op) {
        this.opScShipperHdrId = op;
    }

    public FilterBeanOp getOpScShipperHdrId() {
        return this.opScShipperHdrId;
    }

    /**
     * Duplicates are kept, so adding the same id twice leaves two entries in the list.
     */
    public void addScShipperHdrId(Long in) {
        colScShipperHdrId.add(in);
    }

    /**
     * Copies the elements in the given collection's iteration order without checking that they are
     * Long. Passing null throws NullPointerException from ArrayList.addAll.
     */
    public void addScShipperHdrId(Collection in) {
        colScShipperHdrId.addAll(in);
    }

    /**
     * Returns the backing list itself, not a copy. A caller that adds to or clears it changes this
     * filter, and resetOps empties any list a caller still holds.
     */
    public Collection getScShipperHdrIdParams() {
        return colScShipperHdrId;
    }

    public void setOpContainerTx(FilterBeanOp op) {
        this.opContainerTx = op;
    }

    public FilterBeanOp getOpContainerTx() {
        return this.opContainerTx;
    }

    public void addContainerTx(String in) {
        colContainerTx.add(in);
    }

    public void addContainerTx(Collection in) {
        colContainerTx.addAll(in);
    }

    public Collection getContainerTxParams() {
        return colContainerTx;
    }

    public void setOpContainerCd(FilterBeanOp op) {
        this.opContainerCd = op;
    }

    public FilterBeanOp getOpContainerCd() {
        return this.opContainerCd;
    }

    public void addContainerCd(String in) {
        colContainerCd.add(in);
    }

    public void addContainerCd(Collection in) {
        colContainerCd.addAll(in);
    }

    public Collection getContainerCdParams() {
        return colContainerCd;
    }

    public void setOpDtlLotNbrTx(FilterBeanOp op) {
        this.opDtlLotNbrTx = op;
    }

    public FilterBeanOp getOpDtlLotNbrTx() {
        return this.opDtlLotNbrTx;
    }

    public void addDtlLotNbrTx(String in) {
        colDtlLotNbrTx.add(in);
    }

    public void addDtlLotNbrTx(Collection in) {
        colDtlLotNbrTx.addAll(in);
    }

    public Collection getDtlLotNbrTxParams() {
        return colDtlLotNbrTx;
    }

    public void setOpItemLotNbrTx(FilterBeanOp op) {
        this.opItemLotNbrTx = op;
    }

    public FilterBeanOp getOpItemLotNbrTx() {
        return this.opItemLotNbrTx;
    }

    public void addItemLotNbrTx(String in) {
        colItemLotNbrTx.add(in);
    }

    public void addItemLotNbrTx(Collection in) {
        colItemLotNbrTx.addAll(in);
    }

    public Collection getItemLotNbrTxParams() {
        return colItemLotNbrTx;
    }

    public void setOpLotControlledYn(FilterBeanOp op) {
        this.opLotControlledYn = op;
    }

    public FilterBeanOp getOpLotControlledYn() {
        return this.opLotControlledYn;
    }

    public void addLotControlledYn(Boolean in) {
        colLotControlledYn.add(in);
    }

    public void addLotControlledYn(Collection in) {
        colLotControlledYn.addAll(in);
    }

    public Collection getLotControlledYnParams() {
        return colLotControlledYn;
    }

    public void setOpTotal(FilterBeanOp op) {
        this.opTotal = op;
    }

    public FilterBeanOp getOpTotal() {
        return this.opTotal;
    }

    public void addTotal(Long in) {
        colTotal.add(in);
    }

    public void addTotal(Collection in) {
        colTotal.addAll(in);
    }

    public Collection getTotalParams() {
        return colTotal;
    }

    /**
     * Sets every operator back to IS_EQUAL and empties each value list in place. It leaves the
     * inherited single values untouched, so a reused filter still carries any value set through
     * the superclass.
     */
    public void resetOps() {
        opScShipperHdrId = FilterBeanOp.IS_EQUAL;
        colScShipperHdrId.clear();
        opContainerTx = FilterBeanOp.IS_EQUAL;
        colContainerTx.clear();
        opContainerCd = FilterBeanOp.IS_EQUAL;
        colContainerCd.clear();
        opDtlLotNbrTx = FilterBeanOp.IS_EQUAL;
        colDtlLotNbrTx.clear();
        opItemLotNbrTx = FilterBeanOp.IS_EQUAL;
        colItemLotNbrTx.clear();
        opLotControlledYn = FilterBeanOp.IS_EQUAL;
        colLotControlledYn.clear();
        opTotal = FilterBeanOp.IS_EQUAL;
        colTotal.clear();
    }

    /**
     * Builds one line that starts with "ScHdrSumDtlContView filter:" and ends with a period. A
     * column appears only when its inherited value is set or its operator tests for null; for
     * example, ContainerTx null with IS_NOT_NULL gives "ContainerTx=[null];op=[name], ". Value
     * lists are never printed.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("ScHdrSumDtlContView filter:");

        // IS_NULL and IS_NOT_NULL are checked separately because those operators need no value, so
        // a column with a null field still counts as an active criterion.
        if (this.ScShipperHdrId != null || this.opScShipperHdrId.equals(FilterBeanOp.IS_NULL) || this.opScShipperHdrId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ScShipperHdrId=[");
            sb.append(this.getScShipperHdrId());
            sb.append("];op=[");
            sb.append(this.opScShipperHdrId.getOpName());
            sb.append("], ");
        }
        if (this.ContainerTx != null || this.opContainerTx.equals(FilterBeanOp.IS_NULL) || this.opContainerTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ContainerTx=[");
            sb.append(this.getContainerTx());
            sb.append("];op=[");
            sb.append(this.opContainerTx.getOpName());
            sb.append("], ");
        }
        if (this.ContainerCd != null || this.opContainerCd.equals(FilterBeanOp.IS_NULL) || this.opContainerCd.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ContainerCd=[");
            sb.append(this.getContainerCd());
            sb.append("];op=[");
            sb.append(this.opContainerCd.getOpName());
            sb.append("], ");
        }
        if (this.DtlLotNbrTx != null || this.opDtlLotNbrTx.equals(FilterBeanOp.IS_NULL) || this.opDtlLotNbrTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("DtlLotNbrTx=[");
            sb.append(this.getDtlLotNbrTx());
            sb.append("];op=[");
            sb.append(this.opDtlLotNbrTx.getOpName());
            sb.append("], ");
        }
        if (this.ItemLotNbrTx != null || this.opItemLotNbrTx.equals(FilterBeanOp.IS_NULL) || this.opItemLotNbrTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ItemLotNbrTx=[");
            sb.append(this.getItemLotNbrTx());
            sb.append("];op=[");
            sb.append(this.opItemLotNbrTx.getOpName());
            sb.append("], ");
        }
        if (this.LotControlledYn != null || this.opLotControlledYn.equals(FilterBeanOp.IS_NULL) || this.opLotControlledYn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("LotControlledYn=[");
            sb.append(this.getLotControlledYn());
            sb.append("];op=[");
            sb.append(this.opLotControlledYn.getOpName());
            sb.append("], ");
        }
        if (this.Total != null || this.opTotal.equals(FilterBeanOp.IS_NULL) || this.opTotal.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("Total=[");
            sb.append(this.getTotal());
            sb.append("];op=[");
            sb.append(this.opTotal.getOpName());
            sb.append("], ");
        }
        // The period follows the trailing ", " of the last reported column, or follows the colon
        // directly when no column is reported.
        sb.append('.');
        return sb.toString();
    }

    /**
     * Delegates to the superclass, so two filters with equal inherited values compare equal even
     * when their operators or value lists differ. hashCode delegates the same way to stay
     * consistent.
     */
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    public int hashCode() {
        return super.hashCode();
    }
}
