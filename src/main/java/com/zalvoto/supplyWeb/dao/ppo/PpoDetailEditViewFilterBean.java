/*
 * Holds, for each of fourteen columns of the inherited edit-view bean, a comparison operator and a
 * list of extra parameter values, so one object carries both the values to match and how to match
 * them. Callers set an operator with setOp..., append values one at a time or in bulk with add...,
 * and read them back through get...Params. Every operator starts as IS_EQUAL and every list starts
 * empty. resetOps restores both of those states but leaves the inherited column values alone.
 * toString reports only the inherited values and the operators, and equality is left entirely to
 * the parent class.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The column fields tested in toString, such as PpoHeaderId and CreateTs, are not declared here
 * and come from PpoDetailEditViewBean. This class adds only the operator and parameter-list fields
 * that sit beside them.
 */
public class PpoDetailEditViewFilterBean extends PpoDetailEditViewBean { 
    /**
     * One operator per column, each defaulting to IS_EQUAL, so a column whose operator is never
     * set is described as an equality match. The setters accept any value, but toString
     * dereferences every operator, so none may be left null when toString is called.
     */
    protected FilterBeanOp opPpoHeaderId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPpoDetailId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPpoLineNoTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opActivityTcd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPpoActivityId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSupplierPartNoTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opOrderRequireDt = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opOrderQtyAm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opOrderUnitOfMsrTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUnitPriceAm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opExtendedPriceAm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;

    /**
     * Raw, untyped lists, one per column, which keep insertion order and duplicates. Each list is
     * created once with the object and afterwards only appended to or cleared, never replaced, so
     * a reference obtained earlier stays attached to this filter.
     */
    protected Collection colPpoHeaderId = new ArrayList();
    protected Collection colPpoDetailId = new ArrayList();
    protected Collection colPpoLineNoTx = new ArrayList();
    protected Collection colActivityTcd = new ArrayList();
    protected Collection colPpoActivityId = new ArrayList();
    protected Collection colPtBuyerPartMstrId = new ArrayList();
    protected Collection colBuyerPartNoTx = new ArrayList();
    protected Collection colSupplierPartNoTx = new ArrayList();
    protected Collection colOrderRequireDt = new ArrayList();
    protected Collection colOrderQtyAm = new ArrayList();
    protected Collection colOrderUnitOfMsrTx = new ArrayList();
    protected Collection colUnitPriceAm = new ArrayList();
    protected Collection colExtendedPriceAm = new ArrayList();
    protected Collection colCreateTs = new ArrayList();

    /**
     * Each column repeats the same five members: an operator setter and getter, a single-value
     * add, a bulk add through addAll, and a Params getter. The Params getter returns the live list
     * itself rather than a copy, so a caller that modifies it changes this filter.
     */
    public void setOpPpoHeaderId(FilterBeanOp op) { opPpoHeaderId = op; }
    public FilterBeanOp getOpPpoHeaderId() { return opPpoHeaderId; }
    /**
     * A null Long is stored as a null element, and adding 7L twice leaves two entries, since
     * nothing here removes duplicates.
     */
    public void addPpoHeaderId(Long in) { colPpoHeaderId.add(in); }
    /**
     * The bulk overload copies elements of any type, because the list is untyped, and passing a
     * null Collection makes addAll throw NullPointerException.
     */
    public void addPpoHeaderId(Collection in) { colPpoHeaderId.addAll(in); }
    public Collection getPpoHeaderIdParams() { return colPpoHeaderId; }

    public void setOpPpoDetailId(FilterBeanOp op) { opPpoDetailId = op; }
    public FilterBeanOp getOpPpoDetailId() { return opPpoDetailId; }
    public void addPpoDetailId(Long in) { colPpoDetailId.add(in); }
    public void addPpoDetailId(Collection in) { colPpoDetailId.addAll(in); }
    public Collection getPpoDetailIdParams() { return colPpoDetailId; }

    public void setOpPpoLineNoTx(FilterBeanOp op) { opPpoLineNoTx = op; }
    public FilterBeanOp getOpPpoLineNoTx() { return opPpoLineNoTx; }
    public void addPpoLineNoTx(String in) { colPpoLineNoTx.add(in); }
    public void addPpoLineNoTx(Collection in) { colPpoLineNoTx.addAll(in); }
    public Collection getPpoLineNoTxParams() { return colPpoLineNoTx; }

    public void setOpActivityTcd(FilterBeanOp op) { opActivityTcd = op; }
    public FilterBeanOp getOpActivityTcd() { return opActivityTcd; }
    public void addActivityTcd(Long in) { colActivityTcd.add(in); }
    public void addActivityTcd(Collection in) { colActivityTcd.addAll(in); }
    public Collection getActivityTcdParams() { return colActivityTcd; }

    public void setOpPpoActivityId(FilterBeanOp op) { opPpoActivityId = op; }
    public FilterBeanOp getOpPpoActivityId() { return opPpoActivityId; }
    public void addPpoActivityId(Long in) { colPpoActivityId.add(in); }
    public void addPpoActivityId(Collection in) { colPpoActivityId.addAll(in); }
    public Collection getPpoActivityIdParams() { return colPpoActivityId; }

    public void setOpPtBuyerPartMstrId(FilterBeanOp op) { opPtBuyerPartMstrId = op; }
    public FilterBeanOp getOpPtBuyerPartMstrId() { return opPtBuyerPartMstrId; }
    public void addPtBuyerPartMstrId(Long in) { colPtBuyerPartMstrId.add(in); }
    public void addPtBuyerPartMstrId(Collection in) { colPtBuyerPartMstrId.addAll(in); }
    public Collection getPtBuyerPartMstrIdParams() { return colPtBuyerPartMstrId; }

    public void setOpBuyerPartNoTx(FilterBeanOp op) { opBuyerPartNoTx = op; }
    public FilterBeanOp getOpBuyerPartNoTx() { return opBuyerPartNoTx; }
    public void addBuyerPartNoTx(String in) { colBuyerPartNoTx.add(in); }
    public void addBuyerPartNoTx(Collection in) { colBuyerPartNoTx.addAll(in); }
    public Collection getBuyerPartNoTxParams() { return colBuyerPartNoTx; }

    public void setOpSupplierPartNoTx(FilterBeanOp op) { opSupplierPartNoTx = op; }
    public FilterBeanOp getOpSupplierPartNoTx() { return opSupplierPartNoTx; }
    public void addSupplierPartNoTx(String in) { colSupplierPartNoTx.add(in); }
    public void addSupplierPartNoTx(Collection in) { colSupplierPartNoTx.addAll(in); }
    public Collection getSupplierPartNoTxParams() { return colSupplierPartNoTx; }

    public void setOpOrderRequireDt(FilterBeanOp op) { opOrderRequireDt = op; }
    public FilterBeanOp getOpOrderRequireDt() { return opOrderRequireDt; }
    /**
     * Date columns such as this one and CreateTs take EzDate for single values, while amount
     * columns take Double and identifier and code columns take Long.
     */
    public void addOrderRequireDt(EzDate in) { colOrderRequireDt.add(in); }
    public void addOrderRequireDt(Collection in) { colOrderRequireDt.addAll(in); }
    public Collection getOrderRequireDtParams() { return colOrderRequireDt; }

    public void setOpOrderQtyAm(FilterBeanOp op) { opOrderQtyAm = op; }
    public FilterBeanOp getOpOrderQtyAm() { return opOrderQtyAm; }
    public void addOrderQtyAm(Double in) { colOrderQtyAm.add(in); }
    public void addOrderQtyAm(Collection in) { colOrderQtyAm.addAll(in); }
    public Collection getOrderQtyAmParams() { return colOrderQtyAm; }

    public void setOpOrderUnitOfMsrTx(FilterBeanOp op) { opOrderUnitOfMsrTx = op; }
    public FilterBeanOp getOpOrderUnitOfMsrTx() { return opOrderUnitOfMsrTx; }
    public void addOrderUnitOfMsrTx(String in) { colOrderUnitOfMsrTx.add(in); }
    public void addOrderUnitOfMsrTx(Collection in) { colOrderUnitOfMsrTx.addAll(in); }
    public Collection getOrderUnitOfMsrTxParams() { return colOrderUnitOfMsrTx; }

    public void setOpUnitPriceAm(FilterBeanOp op) { opUnitPriceAm = op; }
    public FilterBeanOp getOpUnitPriceAm() { return opUnitPriceAm; }
    public void addUnitPriceAm(Double in) { colUnitPriceAm.add(in); }
    public void addUnitPriceAm(Collection in) { colUnitPriceAm.addAll(in); }
    public Collection getUnitPriceAmParams() { return colUnitPriceAm; }

    public void setOpExtendedPriceAm(FilterBeanOp op) { opExtendedPriceAm = op; }
    public FilterBeanOp getOpExtendedPriceAm() { return opExtendedPriceAm; }
    public void addExtendedPriceAm(Double in) { colExtendedPriceAm.add(in); }
    public void addExtendedPriceAm(Collection in) { colExtendedPriceAm.addAll(in); }
    public Collection getExtendedPriceAmParams() { return colExtendedPriceAm; }

    public void setOpCreateTs(FilterBeanOp op) { opCreateTs = op; }
    public FilterBeanOp getOpCreateTs() { return opCreateTs; }
    public void addCreateTs(EzDate in) { colCreateTs.add(in); }
    public void addCreateTs(Collection in) { colCreateTs.addAll(in); }
    public Collection getCreateTsParams() { return colCreateTs; }

    /**
     * Returns every column to its starting state of operator IS_EQUAL and an empty list. Lists are
     * cleared in place rather than reallocated, so any list already obtained from a get...Params
     * method is emptied too. Inherited column values are not touched, so toString can still report
     * columns after a reset.
     */
    public void resetOps() {
        opPpoHeaderId = FilterBeanOp.IS_EQUAL;
        colPpoHeaderId.clear();
        opPpoDetailId = FilterBeanOp.IS_EQUAL;
        colPpoDetailId.clear();
        opPpoLineNoTx = FilterBeanOp.IS_EQUAL;
        colPpoLineNoTx.clear();
        opActivityTcd = FilterBeanOp.IS_EQUAL;
        colActivityTcd.clear();
        opPpoActivityId = FilterBeanOp.IS_EQUAL;
        colPpoActivityId.clear();
        opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
        colPtBuyerPartMstrId.clear();
        opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
        colBuyerPartNoTx.clear();
        opSupplierPartNoTx = FilterBeanOp.IS_EQUAL;
        colSupplierPartNoTx.clear();
        opOrderRequireDt = FilterBeanOp.IS_EQUAL;
        colOrderRequireDt.clear();
        opOrderQtyAm = FilterBeanOp.IS_EQUAL;
        colOrderQtyAm.clear();
        opOrderUnitOfMsrTx = FilterBeanOp.IS_EQUAL;
        colOrderUnitOfMsrTx.clear();
        opUnitPriceAm = FilterBeanOp.IS_EQUAL;
        colUnitPriceAm.clear();
        opExtendedPriceAm = FilterBeanOp.IS_EQUAL;
        colExtendedPriceAm.clear();
        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear();
    }

    /**
     * Builds one line from the prefix, then a "Name=[value];op=[opName], " segment for each
     * included column in declaration order, then a period. The parameter lists are never printed.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("PpoDetailEditView filter:");
        // A column is included when its inherited value is non-null, or when its operator is
        // IS_NULL or IS_NOT_NULL, which need no value. For example, a null PpoHeaderId with
        // IS_EQUAL is skipped, but with IS_NULL the segment still prints, showing whatever the
        // inherited getter returns.
        if(PpoHeaderId != null || opPpoHeaderId.equals(FilterBeanOp.IS_NULL) || opPpoHeaderId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PpoHeaderId=[");
            sb.append(getPpoHeaderId());
            sb.append("];op=[");
            sb.append(opPpoHeaderId.getOpName());
            sb.append("], ");
        }
        if(PpoDetailId != null || opPpoDetailId.equals(FilterBeanOp.IS_NULL) || opPpoDetailId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PpoDetailId=[");
            sb.append(getPpoDetailId());
            sb.append("];op=[");
            sb.append(opPpoDetailId.getOpName());
            sb.append("], ");
        }
        if(PpoLineNoTx != null || opPpoLineNoTx.equals(FilterBeanOp.IS_NULL) || opPpoLineNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PpoLineNoTx=[");
            sb.append(getPpoLineNoTx());
            sb.append("];op=[");
            sb.append(opPpoLineNoTx.getOpName());
            sb.append("], ");
        }
        if(ActivityTcd != null || opActivityTcd.equals(FilterBeanOp.IS_NULL) || opActivityTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ActivityTcd=[");
            sb.append(getActivityTcd());
            sb.append("];op=[");
            sb.append(opActivityTcd.getOpName());
            sb.append("], ");
        }
        if(PpoActivityId != null || opPpoActivityId.equals(FilterBeanOp.IS_NULL) || opPpoActivityId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PpoActivityId=[");
            sb.append(getPpoActivityId());
            sb.append("];op=[");
            sb.append(opPpoActivityId.getOpName());
            sb.append("], ");
        }
        if(PtBuyerPartMstrId != null || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PtBuyerPartMstrId=[");
            sb.append(getPtBuyerPartMstrId());
            sb.append("];op=[");
            sb.append(opPtBuyerPartMstrId.getOpName());
            sb.append("], ");
        }
        if(BuyerPartNoTx != null || opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL) || opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BuyerPartNoTx=[");
            sb.append(getBuyerPartNoTx());
            sb.append("];op=[");
            sb.append(opBuyerPartNoTx.getOpName());
            sb.append("], ");
        }
        if(SupplierPartNoTx != null || opSupplierPartNoTx.equals(FilterBeanOp.IS_NULL) || opSupplierPartNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("SupplierPartNoTx=[");
            sb.append(getSupplierPartNoTx());
            sb.append("];op=[");
            sb.append(opSupplierPartNoTx.getOpName());
            sb.append("], ");
        }
        if(OrderRequireDt != null || opOrderRequireDt.equals(FilterBeanOp.IS_NULL) || opOrderRequireDt.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("OrderRequireDt=[");
            sb.append(getOrderRequireDt());
            sb.append("];op=[");
            sb.append(opOrderRequireDt.getOpName());
            sb.append("], ");
        }
        if(OrderQtyAm != null || opOrderQtyAm.equals(FilterBeanOp.IS_NULL) || opOrderQtyAm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("OrderQtyAm=[");
            sb.append(getOrderQtyAm());
            sb.append("];op=[");
            sb.append(opOrderQtyAm.getOpName());
            sb.append("], ");
        }
        if(OrderUnitOfMsrTx != null || opOrderUnitOfMsrTx.equals(FilterBeanOp.IS_NULL) || opOrderUnitOfMsrTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("OrderUnitOfMsrTx=[");
            sb.append(getOrderUnitOfMsrTx());
            sb.append("];op=[");
            sb.append(opOrderUnitOfMsrTx.getOpName());
            sb.append("], ");
        }
        if(UnitPriceAm != null || opUnitPriceAm.equals(FilterBeanOp.IS_NULL) || opUnitPriceAm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("UnitPriceAm=[");
            sb.append(getUnitPriceAm());
            sb.append("];op=[");
            sb.append(opUnitPriceAm.getOpName());
            sb.append("], ");
        }
        if(ExtendedPriceAm != null || opExtendedPriceAm.equals(FilterBeanOp.IS_NULL) || opExtendedPriceAm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ExtendedPriceAm=[");
            sb.append(getExtendedPriceAm());
            sb.append("];op=[");
            sb.append(opExtendedPriceAm.getOpName());
            sb.append("], ");
        }
        if(CreateTs != null || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CreateTs=[");
            sb.append(getCreateTs());
            sb.append("];op=[");
            sb.append(opCreateTs.getOpName());
            sb.append("], ");
        }
        // The separator follows every included segment, so output with any column ends in ", ."
        // and output with no columns is exactly "PpoDetailEditView filter:.".
        sb.append('.');
        return sb.toString();
    }
    /**
     * Delegates to the parent and adds no comparison of the operators or parameter lists of its
     * own.
     */
    public boolean equals(Object obj) {
        return super.equals(obj);
    }
    /**
     * Defers to the same parent as equals, so the two stay consistent and the operator and list
     * fields add nothing to the hash here.
     */
    public int hashCode() {
        return super.hashCode();
    }

}
