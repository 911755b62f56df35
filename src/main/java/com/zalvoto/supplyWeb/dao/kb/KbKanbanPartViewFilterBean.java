/*
 * Holds query criteria for the kanban part view. For each of seventeen columns it keeps a
 * comparison operator, which starts as IS_EQUAL, and a list of extra parameter values, next to the
 * single per-column values inherited from KbKanbanPartViewBean. Callers set an operator with
 * setOpX, append values with either addX overload, and read them back through getOpX and
 * getXParams. The operators and lists are mutable state of one instance, and resetOps is what
 * returns them to their starting state before the bean is reused. toString reports only columns
 * that have an inherited value or use a null-test operator.
 */
package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Extends the view bean, so one instance carries both the inherited per-column values and the
 * operator and parameter-list settings defined here.
 */
public class KbKanbanPartViewFilterBean extends KbKanbanPartViewBean {

    /**
     * Each operator starts as IS_EQUAL and is put back to it by resetOps. toString calls equals on
     * every operator, so setting any of them to null through its setter makes toString throw
     * NullPointerException.
     */
    protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opKbKanbanPartId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opExFacilityIdTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opExShipToIdTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opExSupplierIdTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUnitOfMeasureTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opStandardPackAm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opMinimumSignalAm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPullLoopSizeAm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opActiveYn = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPoNoTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opModelYearTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEngLevelTx = FilterBeanOp.IS_EQUAL;

    /**
     * These are raw lists, so no element type is enforced. The single-value adders take Long,
     * String, Double or Boolean depending on the column, but the Collection overloads accept
     * anything. Each list keeps insertion order and duplicates, is created once per instance, and
     * is only ever cleared, never replaced.
     */
    protected Collection colEzShipToId = new ArrayList();
    protected Collection colEzBuyerSupplierId = new ArrayList();
    protected Collection colPtBuyerPartMstrId = new ArrayList();
    protected Collection colBuyerPartNoTx = new ArrayList();
    protected Collection colKbKanbanPartId = new ArrayList();
    protected Collection colExFacilityIdTx = new ArrayList();
    protected Collection colExShipToIdTx = new ArrayList();
    protected Collection colEzBuyerId = new ArrayList();
    protected Collection colExSupplierIdTx = new ArrayList();
    protected Collection colUnitOfMeasureTx = new ArrayList();
    protected Collection colStandardPackAm = new ArrayList();
    protected Collection colMinimumSignalAm = new ArrayList();
    protected Collection colPullLoopSizeAm = new ArrayList();
    protected Collection colActiveYn = new ArrayList();
    protected Collection colPoNoTx = new ArrayList();
    protected Collection colModelYearTx = new ArrayList();
    protected Collection colEngLevelTx = new ArrayList();

    /**
     * Replaces only the operator and leaves the collected values alone, so an operator and its
     * list can be set in either order.
     */
    public void setOpEzShipToId(FilterBeanOp op) {
        this.opEzShipToId = op;
    }

    public FilterBeanOp getOpEzShipToId() {
        return this.opEzShipToId;
    }

    /**
     * Appends one value without checking for duplicates, so adding 7 and then 7 again gives a list
     * of size 2. A null argument is stored as a null element, since ArrayList permits nulls.
     */
    public void addEzShipToId(Long in) {
        this.colEzShipToId.add(in);
    }

    /**
     * Appends every element of the given collection in its iteration order. An empty collection
     * changes nothing, and null throws NullPointerException from ArrayList.addAll.
     */
    public void addEzShipToId(Collection in) {
        this.colEzShipToId.addAll(in);
    }

    /**
     * Returns the live list, not a copy. Changes a caller makes through it alter this filter, and
     * a later resetOps empties the list the caller still holds.
     */
    public Collection getEzShipToIdParams() {
        return this.colEzShipToId;
    }

    public void setOpEzBuyerSupplierId(FilterBeanOp op) {
        this.opEzBuyerSupplierId = op;
    }

    public FilterBeanOp getOpEzBuyerSupplierId() {
        return this.opEzBuyerSupplierId;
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

    public void setOpPtBuyerPartMstrId(FilterBeanOp op) {
        this.opPtBuyerPartMstrId = op;
    }

    public FilterBeanOp getOpPtBuyerPartMstrId() {
        return this.opPtBuyerPartMstrId;
    }

    public void addPtBuyerPartMstrId(Long in) {
        this.colPtBuyerPartMstrId.add(in);
    }

    public void addPtBuyerPartMstrId(Collection in) {
        this.colPtBuyerPartMstrId.addAll(in);
    }

    public Collection getPtBuyerPartMstrIdParams() {
        return this.colPtBuyerPartMstrId;
    }

    public void setOpBuyerPartNoTx(FilterBeanOp op) {
        this.opBuyerPartNoTx = op;
    }

    public FilterBeanOp getOpBuyerPartNoTx() {
        return this.opBuyerPartNoTx;
    }

    /**
     * Text columns take String values, and this class stores them as given, with no trimming or
     * case folding.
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

    public void setOpKbKanbanPartId(FilterBeanOp op) {
        this.opKbKanbanPartId = op;
    }

    public FilterBeanOp getOpKbKanbanPartId() {
        return this.opKbKanbanPartId;
    }

    /**
     * Like the other id columns, the part id is collected as Long values.
     */
    public void addKbKanbanPartId(Long in) {
        this.colKbKanbanPartId.add(in);
    }

    public void addKbKanbanPartId(Collection in) {
        this.colKbKanbanPartId.addAll(in);
    }

    public Collection getKbKanbanPartIdParams() {
        return this.colKbKanbanPartId;
    }

    public void setOpExFacilityIdTx(FilterBeanOp op) {
        this.opExFacilityIdTx = op;
    }

    public FilterBeanOp getOpExFacilityIdTx() {
        return this.opExFacilityIdTx;
    }

    public void addExFacilityIdTx(String in) {
        this.colExFacilityIdTx.add(in);
    }

    public void addExFacilityIdTx(Collection in) {
        this.colExFacilityIdTx.addAll(in);
    }

    public Collection getExFacilityIdTxParams() {
        return this.colExFacilityIdTx;
    }

    public void setOpExShipToIdTx(FilterBeanOp op) {
        this.opExShipToIdTx = op;
    }

    public FilterBeanOp getOpExShipToIdTx() {
        return this.opExShipToIdTx;
    }

    public void addExShipToIdTx(String in) {
        this.colExShipToIdTx.add(in);
    }

    public void addExShipToIdTx(Collection in) {
        this.colExShipToIdTx.addAll(in);
    }

    public Collection getExShipToIdTxParams() {
        return this.colExShipToIdTx;
    }

    public void setOpEzBuyerId(FilterBeanOp op) {
        this.opEzBuyerId = op;
    }

    public FilterBeanOp getOpEzBuyerId() {
        return this.opEzBuyerId;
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

    public void setOpExSupplierIdTx(FilterBeanOp op) {
        this.opExSupplierIdTx = op;
    }

    public FilterBeanOp getOpExSupplierIdTx() {
        return this.opExSupplierIdTx;
    }

    public void addExSupplierIdTx(String in) {
        this.colExSupplierIdTx.add(in);
    }

    public void addExSupplierIdTx(Collection in) {
        this.colExSupplierIdTx.addAll(in);
    }

    public Collection getExSupplierIdTxParams() {
        return this.colExSupplierIdTx;
    }

    public void setOpUnitOfMeasureTx(FilterBeanOp op) {
        this.opUnitOfMeasureTx = op;
    }

    public FilterBeanOp getOpUnitOfMeasureTx() {
        return this.opUnitOfMeasureTx;
    }

    public void addUnitOfMeasureTx(String in) {
        this.colUnitOfMeasureTx.add(in);
    }

    public void addUnitOfMeasureTx(Collection in) {
        this.colUnitOfMeasureTx.addAll(in);
    }

    public Collection getUnitOfMeasureTxParams() {
        return this.colUnitOfMeasureTx;
    }

    public void setOpStandardPackAm(FilterBeanOp op) {
        this.opStandardPackAm = op;
    }

    public FilterBeanOp getOpStandardPackAm() {
        return this.opStandardPackAm;
    }

    /**
     * Standard pack is the only column collected as Double. The other amount columns, minimum
     * signal and pull loop size, take Long.
     */
    public void addStandardPackAm(Double in) {
        this.colStandardPackAm.add(in);
    }

    public void addStandardPackAm(Collection in) {
        this.colStandardPackAm.addAll(in);
    }

    public Collection getStandardPackAmParams() {
        return this.colStandardPackAm;
    }

    public void setOpMinimumSignalAm(FilterBeanOp op) {
        this.opMinimumSignalAm = op;
    }

    public FilterBeanOp getOpMinimumSignalAm() {
        return this.opMinimumSignalAm;
    }

    public void addMinimumSignalAm(Long in) {
        this.colMinimumSignalAm.add(in);
    }

    public void addMinimumSignalAm(Collection in) {
        this.colMinimumSignalAm.addAll(in);
    }

    public Collection getMinimumSignalAmParams() {
        return this.colMinimumSignalAm;
    }

    public void setOpPullLoopSizeAm(FilterBeanOp op) {
        this.opPullLoopSizeAm = op;
    }

    public FilterBeanOp getOpPullLoopSizeAm() {
        return this.opPullLoopSizeAm;
    }

    public void addPullLoopSizeAm(Long in) {
        this.colPullLoopSizeAm.add(in);
    }

    public void addPullLoopSizeAm(Collection in) {
        this.colPullLoopSizeAm.addAll(in);
    }

    public Collection getPullLoopSizeAmParams() {
        return this.colPullLoopSizeAm;
    }

    public void setOpActiveYn(FilterBeanOp op) {
        this.opActiveYn = op;
    }

    public FilterBeanOp getOpActiveYn() {
        return this.opActiveYn;
    }

    /**
     * Active flag values are Boolean objects, so one list can hold TRUE, FALSE and null together.
     */
    public void addActiveYn(Boolean in) {
        this.colActiveYn.add(in);
    }

    public void addActiveYn(Collection in) {
        this.colActiveYn.addAll(in);
    }

    public Collection getActiveYnParams() {
        return this.colActiveYn;
    }

    public void setOpPoNoTx(FilterBeanOp op) {
        this.opPoNoTx = op;
    }

    public FilterBeanOp getOpPoNoTx() {
        return this.opPoNoTx;
    }

    public void addPoNoTx(String in) {
        this.colPoNoTx.add(in);
    }

    public void addPoNoTx(Collection in) {
        this.colPoNoTx.addAll(in);
    }

    public Collection getPoNoTxParams() {
        return this.colPoNoTx;
    }

    public void setOpModelYearTx(FilterBeanOp op) {
        this.opModelYearTx = op;
    }

    public FilterBeanOp getOpModelYearTx() {
        return this.opModelYearTx;
    }

    public void addModelYearTx(String in) {
        this.colModelYearTx.add(in);
    }

    public void addModelYearTx(Collection in) {
        this.colModelYearTx.addAll(in);
    }

    public Collection getModelYearTxParams() {
        return this.colModelYearTx;
    }

    public void setOpEngLevelTx(FilterBeanOp op) {
        this.opEngLevelTx = op;
    }

    public FilterBeanOp getOpEngLevelTx() {
        return this.opEngLevelTx;
    }

    /**
     * Like every adder here, it returns nothing and validates nothing, so calls cannot be chained
     * and bad values surface only where the lists are later read.
     */
    public void addEngLevelTx(String in) {
        this.colEngLevelTx.add(in);
    }

    public void addEngLevelTx(Collection in) {
        this.colEngLevelTx.addAll(in);
    }

    public Collection getEngLevelTxParams() {
        return this.colEngLevelTx;
    }

    /**
     * Puts all seventeen operators back to IS_EQUAL and empties all seventeen lists. The lists are
     * cleared in place, so references already handed out by the Params getters now see an empty
     * list. The single values inherited from the parent bean are not touched, so they stay set
     * unless cleared separately.
     */
    public void resetOps() {
        this.opEzShipToId = FilterBeanOp.IS_EQUAL;
        this.colEzShipToId.clear();
        this.opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        this.colEzBuyerSupplierId.clear();
        this.opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
        this.colPtBuyerPartMstrId.clear();
        this.opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
        this.colBuyerPartNoTx.clear();
        this.opKbKanbanPartId = FilterBeanOp.IS_EQUAL;
        this.colKbKanbanPartId.clear();
        this.opExFacilityIdTx = FilterBeanOp.IS_EQUAL;
        this.colExFacilityIdTx.clear();
        this.opExShipToIdTx = FilterBeanOp.IS_EQUAL;
        this.colExShipToIdTx.clear();
        this.opEzBuyerId = FilterBeanOp.IS_EQUAL;
        this.colEzBuyerId.clear();
        this.opExSupplierIdTx = FilterBeanOp.IS_EQUAL;
        this.colExSupplierIdTx.clear();
        this.opUnitOfMeasureTx = FilterBeanOp.IS_EQUAL;
        this.colUnitOfMeasureTx.clear();
        this.opStandardPackAm = FilterBeanOp.IS_EQUAL;
        this.colStandardPackAm.clear();
        this.opMinimumSignalAm = FilterBeanOp.IS_EQUAL;
        this.colMinimumSignalAm.clear();
        this.opPullLoopSizeAm = FilterBeanOp.IS_EQUAL;
        this.colPullLoopSizeAm.clear();
        this.opActiveYn = FilterBeanOp.IS_EQUAL;
        this.colActiveYn.clear();
        this.opPoNoTx = FilterBeanOp.IS_EQUAL;
        this.colPoNoTx.clear();
        this.opModelYearTx = FilterBeanOp.IS_EQUAL;
        this.colModelYearTx.clear();
        this.opEngLevelTx = FilterBeanOp.IS_EQUAL;
        this.colEngLevelTx.clear();
    }

    public String toString() {
        // Builds a one-line summary. A column appears when its inherited value is non-null, or
        // when its operator is IS_NULL or IS_NOT_NULL, since those tests need no value. If no
        // column qualifies, the result is just the prefix followed by a period.
        StringBuffer sb = new StringBuffer("KbKanbanPartView filter:");

        // Example: with EzShipToId 42 and the default operator, this appends EzShipToId=[42];op=[,
        // then the operator's name, then ], followed by a space. With a null value and IS_NULL,
        // StringBuffer prints the value part as null.
        if ((this.EzShipToId != null) || (this.opEzShipToId.equals(FilterBeanOp.IS_NULL)) || (this.opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("EzShipToId=[");
            // Only the single value returned by the inherited getter is printed. Values gathered
            // through addEzShipToId never appear, and a column with list values but a null value
            // and the default operator is left out entirely.
            sb.append(getEzShipToId());
            sb.append("];op=[");
            sb.append(this.opEzShipToId.getOpName());
            sb.append("], ");
        }
        if ((this.EzBuyerSupplierId != null) || (this.opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL)) || (this.opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("EzBuyerSupplierId=[");
            sb.append(getEzBuyerSupplierId());
            sb.append("];op=[");
            sb.append(this.opEzBuyerSupplierId.getOpName());
            sb.append("], ");
        }
        if ((this.PtBuyerPartMstrId != null) || (this.opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL)) || (this.opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("PtBuyerPartMstrId=[");
            sb.append(getPtBuyerPartMstrId());
            sb.append("];op=[");
            sb.append(this.opPtBuyerPartMstrId.getOpName());
            sb.append("], ");
        }
        if ((this.BuyerPartNoTx != null) || (this.opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL)) || (this.opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("BuyerPartNoTx=[");
            sb.append(getBuyerPartNoTx());
            sb.append("];op=[");
            sb.append(this.opBuyerPartNoTx.getOpName());
            sb.append("], ");
        }
        if ((this.KbKanbanPartId != null) || (this.opKbKanbanPartId.equals(FilterBeanOp.IS_NULL)) || (this.opKbKanbanPartId.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("KbKanbanPartId=[");
            sb.append(getKbKanbanPartId());
            sb.append("];op=[");
            sb.append(this.opKbKanbanPartId.getOpName());
            sb.append("], ");
        }
        if ((this.ExFacilityIdTx != null) || (this.opExFacilityIdTx.equals(FilterBeanOp.IS_NULL)) || (this.opExFacilityIdTx.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("ExFacilityIdTx=[");
            sb.append(getExFacilityIdTx());
            sb.append("];op=[");
            sb.append(this.opExFacilityIdTx.getOpName());
            sb.append("], ");
        }
        if ((this.ExShipToIdTx != null) || (this.opExShipToIdTx.equals(FilterBeanOp.IS_NULL)) || (this.opExShipToIdTx.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("ExShipToIdTx=[");
            sb.append(getExShipToIdTx());
            sb.append("];op=[");
            sb.append(this.opExShipToIdTx.getOpName());
            sb.append("], ");
        }
        if ((this.EzBuyerId != null) || (this.opEzBuyerId.equals(FilterBeanOp.IS_NULL)) || (this.opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("EzBuyerId=[");
            sb.append(getEzBuyerId());
            sb.append("];op=[");
            sb.append(this.opEzBuyerId.getOpName());
            sb.append("], ");
        }
        if ((this.ExSupplierIdTx != null) || (this.opExSupplierIdTx.equals(FilterBeanOp.IS_NULL)) || (this.opExSupplierIdTx.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("ExSupplierIdTx=[");
            sb.append(getExSupplierIdTx());
            sb.append("];op=[");
            sb.append(this.opExSupplierIdTx.getOpName());
            sb.append("], ");
        }
        if ((this.UnitOfMeasureTx != null) || (this.opUnitOfMeasureTx.equals(FilterBeanOp.IS_NULL)) || (this.opUnitOfMeasureTx.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("UnitOfMeasureTx=[");
            sb.append(getUnitOfMeasureTx());
            sb.append("];op=[");
            sb.append(this.opUnitOfMeasureTx.getOpName());
            sb.append("], ");
        }
        if ((this.StandardPackAm != null) || (this.opStandardPackAm.equals(FilterBeanOp.IS_NULL)) || (this.opStandardPackAm.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("StandardPackAm=[");
            sb.append(getStandardPackAm());
            sb.append("];op=[");
            sb.append(this.opStandardPackAm.getOpName());
            sb.append("], ");
        }
        if ((this.MinimumSignalAm != null) || (this.opMinimumSignalAm.equals(FilterBeanOp.IS_NULL)) || (this.opMinimumSignalAm.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("MinimumSignalAm=[");
            sb.append(getMinimumSignalAm());
            sb.append("];op=[");
            sb.append(this.opMinimumSignalAm.getOpName());
            sb.append("], ");
        }
        if ((this.PullLoopSizeAm != null) || (this.opPullLoopSizeAm.equals(FilterBeanOp.IS_NULL)) || (this.opPullLoopSizeAm.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("PullLoopSizeAm=[");
            sb.append(getPullLoopSizeAm());
            sb.append("];op=[");
            sb.append(this.opPullLoopSizeAm.getOpName());
            sb.append("], ");
        }
        if ((this.ActiveYn != null) || (this.opActiveYn.equals(FilterBeanOp.IS_NULL)) || (this.opActiveYn.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("ActiveYn=[");
            sb.append(getActiveYn());
            sb.append("];op=[");
            sb.append(this.opActiveYn.getOpName());
            sb.append("], ");
        }
        if ((this.PoNoTx != null) || (this.opPoNoTx.equals(FilterBeanOp.IS_NULL)) || (this.opPoNoTx.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("PoNoTx=[");
            sb.append(getPoNoTx());
            sb.append("];op=[");
            sb.append(this.opPoNoTx.getOpName());
            sb.append("], ");
        }
        if ((this.ModelYearTx != null) || (this.opModelYearTx.equals(FilterBeanOp.IS_NULL)) || (this.opModelYearTx.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("ModelYearTx=[");
            sb.append(getModelYearTx());
            sb.append("];op=[");
            sb.append(this.opModelYearTx.getOpName());
            sb.append("], ");
        }
        // Columns are appended in the same fixed order as the fields are declared, so the order of
        // the summary does not depend on which columns were set.
        if ((this.EngLevelTx != null) || (this.opEngLevelTx.equals(FilterBeanOp.IS_NULL)) || (this.opEngLevelTx.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("EngLevelTx=[");
            sb.append(getEngLevelTx());
            sb.append("];op=[");
            sb.append(this.opEngLevelTx.getOpName());
            sb.append("], ");
        }
        // Each listed column ends in a comma and a space, so a summary with any column ends in ",
        // ." once this period is added.
        sb.append('.');
        return sb.toString();
    }

    /**
     * Equality and hashing both pass straight to the parent and add no comparison of the operators
     * or parameter lists here. They are overridden as a pair so the two stay consistent.
     */
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    public int hashCode() {
        return super.hashCode();
    }

}
