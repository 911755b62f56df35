/*
 * Extends the view bean with a per-column filter. For each of the thirteen view columns it keeps a
 * comparison operator, starting as IS_EQUAL, and a list of parameter values, while the column's
 * single value is the field inherited from the bean. Callers set an operator, add values one at a
 * time or in bulk, and read both back through the getters. resetOps returns every operator and
 * list to its starting state. toString reports only the columns whose inherited value is set or
 * whose operator needs no value.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class PpoLastSevenDaysViewFilterBean extends PpoLastSevenDaysViewBean {

    // Indicates op for SupplierNm
    protected FilterBeanOp opSupplierNm = FilterBeanOp.IS_EQUAL;

    // Indicates op for FacilityNm
    protected FilterBeanOp opFacilityNm = FilterBeanOp.IS_EQUAL;

    // Indicates op for ShipToNm
    protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;

    // Indicates op for PpoNoTx
    protected FilterBeanOp opPpoNoTx = FilterBeanOp.IS_EQUAL;

    // Indicates op for ReqDate
    protected FilterBeanOp opReqDate = FilterBeanOp.IS_EQUAL;

    // Indicates op for PtBuyerPartMstrId
    protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;

    // Indicates op for EzSupplierId
    protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;

    // Indicates op for EzBuyerId
    protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;

    // Indicates op for EzBuyerSupplierId
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;

    // Indicates op for EzFacilityId
    protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;

    // Indicates op for EzShipToId
    protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;

    // Indicates op for PpoHeaderId
    protected FilterBeanOp opPpoHeaderId = FilterBeanOp.IS_EQUAL;

    // Indicates op for PpoActivityId
    protected FilterBeanOp opPpoActivityId = FilterBeanOp.IS_EQUAL;

    /**
     * Each col list holds one column's parameter values in insertion order, with duplicates kept.
     * In this class the lists are never reassigned, and resetOps empties them in place.
     */
    protected Collection colSupplierNm = new ArrayList();

    protected Collection colFacilityNm = new ArrayList();

    protected Collection colShipToNm = new ArrayList();

    protected Collection colPpoNoTx = new ArrayList();

    /**
     * Filled with EzDate values by the single-value addReqDate, where the name lists take String.
     */
    protected Collection colReqDate = new ArrayList();

    /**
     * This list and the id lists after it take boxed Long values from their single-value adders.
     */
    protected Collection colPtBuyerPartMstrId = new ArrayList();

    protected Collection colEzSupplierId = new ArrayList();

    protected Collection colEzBuyerId = new ArrayList();

    protected Collection colEzBuyerSupplierId = new ArrayList();

    protected Collection colEzFacilityId = new ArrayList();

    protected Collection colEzShipToId = new ArrayList();

    protected Collection colPpoHeaderId = new ArrayList();

    protected Collection colPpoActivityId = new ArrayList();

    /**
     * The operator is stored as given, null included. A null operator makes toString throw
     * NullPointerException whenever SupplierNm is also null, because equals is then called on the
     * operator.
     */
    public void setOpSupplierNm(FilterBeanOp op) {
        this.opSupplierNm = op;
    }

    public FilterBeanOp getOpSupplierNm() {
        return opSupplierNm;
    }

    /**
     * Repeated calls keep every value, so adding "A" twice leaves two entries.
     */
    public void addSupplierNm(String in) {
        colSupplierNm.add(in);
    }

    /**
     * Copies the elements of the given collection in its iteration order. The raw Collection type
     * accepts elements of any type, and a null argument throws NullPointerException from
     * ArrayList.addAll.
     */
    public void addSupplierNm(Collection in) {
        colSupplierNm.addAll(in);
    }

    /**
     * Returns the live list, not a copy, so a caller's changes to it alter this filter's state.
     */
    public Collection getSupplierNmParams() {
        return colSupplierNm;
    }

    public void setOpFacilityNm(FilterBeanOp op) {
        this.opFacilityNm = op;
    }

    public FilterBeanOp getOpFacilityNm() {
        return opFacilityNm;
    }

    public void addFacilityNm(String in) {
        colFacilityNm.add(in);
    }

    public void addFacilityNm(Collection in) {
        colFacilityNm.addAll(in);
    }

    public Collection getFacilityNmParams() {
        return colFacilityNm;
    }

    public void setOpShipToNm(FilterBeanOp op) {
        this.opShipToNm = op;
    }

    public FilterBeanOp getOpShipToNm() {
        return opShipToNm;
    }

    public void addShipToNm(String in) {
        colShipToNm.add(in);
    }

    public void addShipToNm(Collection in) {
        colShipToNm.addAll(in);
    }

    public Collection getShipToNmParams() {
        return colShipToNm;
    }

    public void setOpPpoNoTx(FilterBeanOp op) {
        this.opPpoNoTx = op;
    }

    public FilterBeanOp getOpPpoNoTx() {
        return opPpoNoTx;
    }

    public void addPpoNoTx(String in) {
        colPpoNoTx.add(in);
    }

    public void addPpoNoTx(Collection in) {
        colPpoNoTx.addAll(in);
    }

    public Collection getPpoNoTxParams() {
        return colPpoNoTx;
    }

    public void setOpReqDate(FilterBeanOp op) {
        this.opReqDate = op;
    }

    public FilterBeanOp getOpReqDate() {
        return opReqDate;
    }

    public void addReqDate(EzDate in) {
        colReqDate.add(in);
    }

    public void addReqDate(Collection in) {
        colReqDate.addAll(in);
    }

    public Collection getReqDateParams() {
        return colReqDate;
    }

    public void setOpPtBuyerPartMstrId(FilterBeanOp op) {
        this.opPtBuyerPartMstrId = op;
    }

    public FilterBeanOp getOpPtBuyerPartMstrId() {
        return opPtBuyerPartMstrId;
    }

    /**
     * A primitive long argument is autoboxed. A null Long is stored as a null element, since
     * ArrayList permits nulls.
     */
    public void addPtBuyerPartMstrId(Long in) {
        colPtBuyerPartMstrId.add(in);
    }

    public void addPtBuyerPartMstrId(Collection in) {
        colPtBuyerPartMstrId.addAll(in);
    }

    public Collection getPtBuyerPartMstrIdParams() {
        return colPtBuyerPartMstrId;
    }

    public void setOpEzSupplierId(FilterBeanOp op) {
        this.opEzSupplierId = op;
    }

    public FilterBeanOp getOpEzSupplierId() {
        return opEzSupplierId;
    }

    public void addEzSupplierId(Long in) {
        colEzSupplierId.add(in);
    }

    public void addEzSupplierId(Collection in) {
        colEzSupplierId.addAll(in);
    }

    public Collection getEzSupplierIdParams() {
        return colEzSupplierId;
    }

    public void setOpEzBuyerId(FilterBeanOp op) {
        this.opEzBuyerId = op;
    }

    public FilterBeanOp getOpEzBuyerId() {
        return opEzBuyerId;
    }

    public void addEzBuyerId(Long in) {
        colEzBuyerId.add(in);
    }

    public void addEzBuyerId(Collection in) {
        colEzBuyerId.addAll(in);
    }

    public Collection getEzBuyerIdParams() {
        return colEzBuyerId;
    }

    public void setOpEzBuyerSupplierId(FilterBeanOp op) {
        this.opEzBuyerSupplierId = op;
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

    public void setOpEzFacilityId(FilterBeanOp op) {
        this.opEzFacilityId = op;
    }

    public FilterBeanOp getOpEzFacilityId() {
        return opEzFacilityId;
    }

    public void addEzFacilityId(Long in) {
        colEzFacilityId.add(in);
    }

    public void addEzFacilityId(Collection in) {
        colEzFacilityId.addAll(in);
    }

    public Collection getEzFacilityIdParams() {
        return colEzFacilityId;
    }

    public void setOpEzShipToId(FilterBeanOp op) {
        this.opEzShipToId = op;
    }

    public FilterBeanOp getOpEzShipToId() {
        return opEzShipToId;
    }

    public void addEzShipToId(Long in) {
        colEzShipToId.add(in);
    }

    public void addEzShipToId(Collection in) {
        colEzShipToId.addAll(in);
    }

    public Collection getEzShipToIdParams() {
        return colEzShipToId;
    }

    public void setOpPpoHeaderId(FilterBeanOp op) {
        this.opPpoHeaderId = op;
    }

    public FilterBeanOp getOpPpoHeaderId() {
        return opPpoHeaderId;
    }

    public void addPpoHeaderId(Long in) {
        colPpoHeaderId.add(in);
    }

    public void addPpoHeaderId(Collection in) {
        colPpoHeaderId.addAll(in);
    }

    public Collection getPpoHeaderIdParams() {
        return colPpoHeaderId;
    }

    public void setOpPpoActivityId(FilterBeanOp op) {
        this.opPpoActivityId = op;
    }

    public FilterBeanOp getOpPpoActivityId() {
        return opPpoActivityId;
    }

    public void addPpoActivityId(Long in) {
        colPpoActivityId.add(in);
    }

    public void addPpoActivityId(Collection in) {
        colPpoActivityId.addAll(in);
    }

    /**
     * As with every other params getter, this list is the same object that resetOps later clears.
     */
    public Collection getPpoActivityIdParams() {
        return colPpoActivityId;
    }

    /**
     * Puts every operator back to IS_EQUAL and clears every parameter list in place, so lists
     * already handed out by the params getters are emptied too. The inherited single values such
     * as SupplierNm are left as they are, so toString can still report them afterwards.
     */
    public void resetOps() {
        this.opSupplierNm = FilterBeanOp.IS_EQUAL;
        colSupplierNm.clear();

        this.opFacilityNm = FilterBeanOp.IS_EQUAL;
        colFacilityNm.clear();

        this.opShipToNm = FilterBeanOp.IS_EQUAL;
        colShipToNm.clear();

        this.opPpoNoTx = FilterBeanOp.IS_EQUAL;
        colPpoNoTx.clear();

        this.opReqDate = FilterBeanOp.IS_EQUAL;
        colReqDate.clear();

        this.opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
        colPtBuyerPartMstrId.clear();

        this.opEzSupplierId = FilterBeanOp.IS_EQUAL;
        colEzSupplierId.clear();

        this.opEzBuyerId = FilterBeanOp.IS_EQUAL;
        colEzBuyerId.clear();

        this.opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        colEzBuyerSupplierId.clear();

        this.opEzFacilityId = FilterBeanOp.IS_EQUAL;
        colEzFacilityId.clear();

        this.opEzShipToId = FilterBeanOp.IS_EQUAL;
        colEzShipToId.clear();

        this.opPpoHeaderId = FilterBeanOp.IS_EQUAL;
        colPpoHeaderId.clear();

        this.opPpoActivityId = FilterBeanOp.IS_EQUAL;
        colPpoActivityId.clear();

    }

    /**
     * Starts with a fixed prefix and adds one "Name=[value];op=[opName], " group for each column
     * that qualifies. It ends with a period. Parameter lists are never printed.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("PpoLastSevenDaysView filter:");
        // A column qualifies when its inherited value is non-null, or when its operator is IS_NULL
        // or IS_NOT_NULL, which need no value. For example, SupplierNm null with operator IS_NULL
        // still yields a SupplierNm group.
        if (SupplierNm != null || opSupplierNm.equals(FilterBeanOp.IS_NULL) || opSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("SupplierNm=[");
            sb.append(getSupplierNm());
            sb.append("];op=[");
            sb.append(opSupplierNm.getOpName());
            sb.append("], ");
        }
        if (FacilityNm != null || opFacilityNm.equals(FilterBeanOp.IS_NULL) || opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("FacilityNm=[");
            sb.append(getFacilityNm());
            sb.append("];op=[");
            sb.append(opFacilityNm.getOpName());
            sb.append("], ");
        }
        if (ShipToNm != null || opShipToNm.equals(FilterBeanOp.IS_NULL) || opShipToNm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShipToNm=[");
            sb.append(getShipToNm());
            sb.append("];op=[");
            sb.append(opShipToNm.getOpName());
            sb.append("], ");
        }
        if (PpoNoTx != null || opPpoNoTx.equals(FilterBeanOp.IS_NULL) || opPpoNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PpoNoTx=[");
            sb.append(getPpoNoTx());
            sb.append("];op=[");
            sb.append(opPpoNoTx.getOpName());
            sb.append("], ");
        }
        if (ReqDate != null || opReqDate.equals(FilterBeanOp.IS_NULL) || opReqDate.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ReqDate=[");
            sb.append(getReqDate());
            sb.append("];op=[");
            sb.append(opReqDate.getOpName());
            sb.append("], ");
        }
        // Ids follow the same rule, so an id of 0 counts as set and is reported, since only null
        // is skipped.
        if (PtBuyerPartMstrId != null || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PtBuyerPartMstrId=[");
            sb.append(getPtBuyerPartMstrId());
            sb.append("];op=[");
            sb.append(opPtBuyerPartMstrId.getOpName());
            sb.append("], ");
        }
        if (EzSupplierId != null || opEzSupplierId.equals(FilterBeanOp.IS_NULL) || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzSupplierId=[");
            sb.append(getEzSupplierId());
            sb.append("];op=[");
            sb.append(opEzSupplierId.getOpName());
            sb.append("], ");
        }
        if (EzBuyerId != null || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzBuyerId=[");
            sb.append(getEzBuyerId());
            sb.append("];op=[");
            sb.append(opEzBuyerId.getOpName());
            sb.append("], ");
        }
        if (EzBuyerSupplierId != null || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzBuyerSupplierId=[");
            sb.append(getEzBuyerSupplierId());
            sb.append("];op=[");
            sb.append(opEzBuyerSupplierId.getOpName());
            sb.append("], ");
        }
        if (EzFacilityId != null || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzFacilityId=[");
            sb.append(getEzFacilityId());
            sb.append("];op=[");
            sb.append(opEzFacilityId.getOpName());
            sb.append("], ");
        }
        if (EzShipToId != null || opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzShipToId=[");
            sb.append(getEzShipToId());
            sb.append("];op=[");
            sb.append(opEzShipToId.getOpName());
            sb.append("], ");
        }
        if (PpoHeaderId != null || opPpoHeaderId.equals(FilterBeanOp.IS_NULL) || opPpoHeaderId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PpoHeaderId=[");
            sb.append(getPpoHeaderId());
            sb.append("];op=[");
            sb.append(opPpoHeaderId.getOpName());
            sb.append("], ");
        }
        if (PpoActivityId != null || opPpoActivityId.equals(FilterBeanOp.IS_NULL) || opPpoActivityId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PpoActivityId=[");
            sb.append(getPpoActivityId());
            sb.append("];op=[");
            sb.append(opPpoActivityId.getOpName());
            sb.append("], ");
        }

        // The period comes after the last group's trailing ", ". A filter with only PpoNoTx set
        // therefore ends in "], .", and one with nothing set gives just the prefix and the period.
        sb.append('.');
        return sb.toString();
    }

    /**
     * Delegates wholly to the bean's equals. This class adds none of its operators or parameter
     * lists to the comparison.
     */
    public boolean equals(Object obj) {
        return super.equals(obj);

    }

    /**
     * Delegates for the same reason as equals. Changing one without the other would break the
     * equals/hashCode pairing that hash-based collections rely on.
     */
    public int hashCode() {
        return super.hashCode();
    }
}
