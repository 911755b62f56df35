/*
 * Holds the filter criteria for po_blanket_detail_view rows on top of the single column values
 * inherited from the parent bean. For each of fifteen columns it keeps a comparison operator,
 * which starts as IS_EQUAL, and a list of parameter values. Callers set an operator, add values
 * one at a time or in bulk, and read both back through the getters. resetOps puts every operator
 * and list back to its starting state. toString describes the filter from the inherited values and
 * the operators, and a separate, lazily created list holds flex field values for the
 * FlexFieldBeanSupport contract.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;

import java.util.ArrayList;
import java.util.Collection;

/**
 * po_blanket_detail_view FilterBean
 *
 */
public class PoBlanketDetailViewFilterBean extends PoBlanketDetailViewBean implements FlexFieldBeanSupport {

    /**
     * Each op field sets how its column is compared, and each one starts as IS_EQUAL. The ops must
     * stay non-null, because toString calls equals and getOpName on them.
     */
    protected FilterBeanOp opPoBlanketDetailId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzNoteId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opModelIdTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPriceUnitOfMsrTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opTaxExemptYn = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opOrderUnitOfMsrTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opDockTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opContractQuantityAm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opStatusTxTcd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPartDescrTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPtSupplierPartMstrId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSupplierPartNoTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opFfValueCd = FilterBeanOp.IS_EQUAL;
    /**
     * Each col field gathers the parameter values for one column in insertion order, and
     * duplicates are kept, as ArrayList does. None of these fields is reassigned in this class, so
     * a list returned by a get...Params method stays the live list that later add calls and
     * resetOps change.
     */
    protected Collection colPoBlanketDetailId = new ArrayList();
    protected Collection colEzNoteId = new ArrayList();
    protected Collection colModelIdTx = new ArrayList();
    protected Collection colPriceUnitOfMsrTx = new ArrayList();
    protected Collection colTaxExemptYn = new ArrayList();
    protected Collection colOrderUnitOfMsrTx = new ArrayList();
    protected Collection colDockTx = new ArrayList();
    protected Collection colContractQuantityAm = new ArrayList();
    protected Collection colStatusTxTcd = new ArrayList();
    protected Collection colPtBuyerPartMstrId = new ArrayList();
    protected Collection colBuyerPartNoTx = new ArrayList();
    protected Collection colPartDescrTx = new ArrayList();
    protected Collection colPtSupplierPartMstrId = new ArrayList();
    protected Collection colSupplierPartNoTx = new ArrayList();
    protected Collection colFfValueCd = new ArrayList();

    public PoBlanketDetailViewFilterBean() {
    }

    public void setOpPoBlanketDetailId(FilterBeanOp op) {
        // The op is stored exactly as passed, with no check. Passing null here makes toString
        // throw NullPointerException for this column.
        opPoBlanketDetailId = op;
    }

    public FilterBeanOp getOpPoBlanketDetailId() {
        return opPoBlanketDetailId;
    }

    public void addPoBlanketDetailId(Long in) {
        // The single-value overload appends one element, and a null element is appended too, since
        // ArrayList accepts null.
        colPoBlanketDetailId.add(in);
    }

    public void addPoBlanketDetailId(Collection in) {
        // The Collection overload appends every element of in, in its iteration order. Because the
        // field is a raw Collection, element types are not checked, so the list can end up holding
        // something other than Long. A null argument throws NullPointerException from addAll.
        colPoBlanketDetailId.addAll(in);
    }

    public Collection getPoBlanketDetailIdParams() {
        // Returns the field itself, not a copy, so a caller that edits the result changes this
        // filter's criteria directly.
        return colPoBlanketDetailId;
    }

    public void setOpEzNoteId(FilterBeanOp op) {
        opEzNoteId = op;
    }

    public FilterBeanOp getOpEzNoteId() {
        return opEzNoteId;
    }

    public void addEzNoteId(Long in) {
        colEzNoteId.add(in);
    }

    public void addEzNoteId(Collection in) {
        colEzNoteId.addAll(in);
    }

    public Collection getEzNoteIdParams() {
        return colEzNoteId;
    }

    public void setOpModelIdTx(FilterBeanOp op) {
        opModelIdTx = op;
    }

    public FilterBeanOp getOpModelIdTx() {
        return opModelIdTx;
    }

    public void addModelIdTx(String in) {
        // The text columns take String values, while the id and code columns take Long values.
        colModelIdTx.add(in);
    }

    public void addModelIdTx(Collection in) {
        colModelIdTx.addAll(in);
    }

    public Collection getModelIdTxParams() {
        return colModelIdTx;
    }

    public void setOpPriceUnitOfMsrTx(FilterBeanOp op) {
        opPriceUnitOfMsrTx = op;
    }

    public FilterBeanOp getOpPriceUnitOfMsrTx() {
        return opPriceUnitOfMsrTx;
    }

    public void addPriceUnitOfMsrTx(String in) {
        colPriceUnitOfMsrTx.add(in);
    }

    public void addPriceUnitOfMsrTx(Collection in) {
        colPriceUnitOfMsrTx.addAll(in);
    }

    public Collection getPriceUnitOfMsrTxParams() {
        return colPriceUnitOfMsrTx;
    }

    public void setOpTaxExemptYn(FilterBeanOp op) {
        opTaxExemptYn = op;
    }

    public FilterBeanOp getOpTaxExemptYn() {
        return opTaxExemptYn;
    }

    public void addTaxExemptYn(Boolean in) {
        // This column collects Boolean values, so a yes or no test is held as a list of Boolean
        // rather than as text.
        colTaxExemptYn.add(in);
    }

    public void addTaxExemptYn(Collection in) {
        colTaxExemptYn.addAll(in);
    }

    public Collection getTaxExemptYnParams() {
        return colTaxExemptYn;
    }

    public void setOpOrderUnitOfMsrTx(FilterBeanOp op) {
        opOrderUnitOfMsrTx = op;
    }

    public FilterBeanOp getOpOrderUnitOfMsrTx() {
        return opOrderUnitOfMsrTx;
    }

    public void addOrderUnitOfMsrTx(String in) {
        colOrderUnitOfMsrTx.add(in);
    }

    public void addOrderUnitOfMsrTx(Collection in) {
        colOrderUnitOfMsrTx.addAll(in);
    }

    public Collection getOrderUnitOfMsrTxParams() {
        return colOrderUnitOfMsrTx;
    }

    public void setOpDockTx(FilterBeanOp op) {
        opDockTx = op;
    }

    public FilterBeanOp getOpDockTx() {
        return opDockTx;
    }

    public void addDockTx(String in) {
        colDockTx.add(in);
    }

    public void addDockTx(Collection in) {
        colDockTx.addAll(in);
    }

    public Collection getDockTxParams() {
        return colDockTx;
    }

    public void setOpContractQuantityAm(FilterBeanOp op) {
        opContractQuantityAm = op;
    }

    public FilterBeanOp getOpContractQuantityAm() {
        return opContractQuantityAm;
    }

    public void addContractQuantityAm(Double in) {
        // Quantities are collected as Double. Equal-looking values that differ in floating-point
        // representation stay as separate entries.
        colContractQuantityAm.add(in);
    }

    public void addContractQuantityAm(Collection in) {
        colContractQuantityAm.addAll(in);
    }

    public Collection getContractQuantityAmParams() {
        return colContractQuantityAm;
    }

    public void setOpStatusTxTcd(FilterBeanOp op) {
        opStatusTxTcd = op;
    }

    public FilterBeanOp getOpStatusTxTcd() {
        return opStatusTxTcd;
    }

    public void addStatusTxTcd(Long in) {
        // Status codes are collected as Long values, like the id columns, and not as the text
        // their name might suggest.
        colStatusTxTcd.add(in);
    }

    public void addStatusTxTcd(Collection in) {
        colStatusTxTcd.addAll(in);
    }

    public Collection getStatusTxTcdParams() {
        return colStatusTxTcd;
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

    public void setOpPtSupplierPartMstrId(FilterBeanOp op) {
        opPtSupplierPartMstrId = op;
    }

    public FilterBeanOp getOpPtSupplierPartMstrId() {
        return opPtSupplierPartMstrId;
    }

    public void addPtSupplierPartMstrId(Long in) {
        colPtSupplierPartMstrId.add(in);
    }

    public void addPtSupplierPartMstrId(Collection in) {
        colPtSupplierPartMstrId.addAll(in);
    }

    public Collection getPtSupplierPartMstrIdParams() {
        return colPtSupplierPartMstrId;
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

    public void setOpFfValueCd(FilterBeanOp op) {
        opFfValueCd = op;
    }

    public FilterBeanOp getOpFfValueCd() {
        return opFfValueCd;
    }

    public void addFfValueCd(Long in) {
        // These Long codes are column parameters. They are kept apart from the FlexFieldValue
        // objects that addFfValue stores in flxFieldColl.
        colFfValueCd.add(in);
    }

    public void addFfValueCd(Collection in) {
        colFfValueCd.addAll(in);
    }

    public Collection getFfValueCdParams() {
        return colFfValueCd;
    }

    /**
     * Set all ops to be used to FilterBeanOp.IS_EQUAL, and clear all collections associated.
     */
    public void resetOps() {
        // Only the op and col fields declared in this class are reset. The inherited single values
        // and flxFieldColl keep their contents, so a column with a non-null inherited value still
        // appears in toString after a reset.
        opPoBlanketDetailId = FilterBeanOp.IS_EQUAL;
        // clear() empties each existing list in place rather than replacing it, so any list
        // obtained earlier from a get...Params method is emptied as well.
        colPoBlanketDetailId.clear();
        opEzNoteId = FilterBeanOp.IS_EQUAL;
        colEzNoteId.clear();
        opModelIdTx = FilterBeanOp.IS_EQUAL;
        colModelIdTx.clear();
        opPriceUnitOfMsrTx = FilterBeanOp.IS_EQUAL;
        colPriceUnitOfMsrTx.clear();
        opTaxExemptYn = FilterBeanOp.IS_EQUAL;
        colTaxExemptYn.clear();
        opOrderUnitOfMsrTx = FilterBeanOp.IS_EQUAL;
        colOrderUnitOfMsrTx.clear();
        opDockTx = FilterBeanOp.IS_EQUAL;
        colDockTx.clear();
        opContractQuantityAm = FilterBeanOp.IS_EQUAL;
        colContractQuantityAm.clear();
        opStatusTxTcd = FilterBeanOp.IS_EQUAL;
        colStatusTxTcd.clear();
        opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
        colPtBuyerPartMstrId.clear();
        opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
        colBuyerPartNoTx.clear();
        opPartDescrTx = FilterBeanOp.IS_EQUAL;
        colPartDescrTx.clear();
        opPtSupplierPartMstrId = FilterBeanOp.IS_EQUAL;
        colPtSupplierPartMstrId.clear();
        opSupplierPartNoTx = FilterBeanOp.IS_EQUAL;
        colSupplierPartNoTx.clear();
        opFfValueCd = FilterBeanOp.IS_EQUAL;
        colFfValueCd.clear();
    }

    /**
     * Returns a description of the filtering being applied.
     */
    public String toString() {
        // The builder starts with a fixed prefix, and each column then adds a segment only when
        // its condition holds. With every inherited value null and every op IS_EQUAL, no condition
        // holds and the result is exactly "PoBlanketDetailView filter:."
        StringBuffer sb = new StringBuffer("PoBlanketDetailView filter:");

        // The test reads the inherited single value, not colPoBlanketDetailId, so values added
        // only through addPoBlanketDetailId never show up here. IS_NULL and IS_NOT_NULL make the
        // segment appear even when the value is null, so the printed value can then be null.
        if (PoBlanketDetailId != null || opPoBlanketDetailId.equals(FilterBeanOp.IS_NULL) || opPoBlanketDetailId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PoBlanketDetailId=[");
            sb.append(getPoBlanketDetailId());
            sb.append("];op=[");
            sb.append(opPoBlanketDetailId.getOpName());
            sb.append("], ");
        }

        // Every column below follows the same rule: a non-null inherited value, or an op of
        // IS_NULL or IS_NOT_NULL, adds a name, value and op-name segment in the fixed order of
        // these blocks.
        if (EzNoteId != null || opEzNoteId.equals(FilterBeanOp.IS_NULL) || opEzNoteId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzNoteId=[");
            sb.append(getEzNoteId());
            sb.append("];op=[");
            sb.append(opEzNoteId.getOpName());
            sb.append("], ");
        }

        if (ModelIdTx != null || opModelIdTx.equals(FilterBeanOp.IS_NULL) || opModelIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ModelIdTx=[");
            sb.append(getModelIdTx());
            sb.append("];op=[");
            sb.append(opModelIdTx.getOpName());
            sb.append("], ");
        }

        if (PriceUnitOfMsrTx != null || opPriceUnitOfMsrTx.equals(FilterBeanOp.IS_NULL) || opPriceUnitOfMsrTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PriceUnitOfMsrTx=[");
            sb.append(getPriceUnitOfMsrTx());
            sb.append("];op=[");
            sb.append(opPriceUnitOfMsrTx.getOpName());
            sb.append("], ");
        }

        if (TaxExemptYn != null || opTaxExemptYn.equals(FilterBeanOp.IS_NULL) || opTaxExemptYn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("TaxExemptYn=[");
            sb.append(getTaxExemptYn());
            sb.append("];op=[");
            sb.append(opTaxExemptYn.getOpName());
            sb.append("], ");
        }

        if (OrderUnitOfMsrTx != null || opOrderUnitOfMsrTx.equals(FilterBeanOp.IS_NULL) || opOrderUnitOfMsrTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("OrderUnitOfMsrTx=[");
            sb.append(getOrderUnitOfMsrTx());
            sb.append("];op=[");
            sb.append(opOrderUnitOfMsrTx.getOpName());
            sb.append("], ");
        }

        if (DockTx != null || opDockTx.equals(FilterBeanOp.IS_NULL) || opDockTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("DockTx=[");
            sb.append(getDockTx());
            sb.append("];op=[");
            sb.append(opDockTx.getOpName());
            sb.append("], ");
        }

        if (ContractQuantityAm != null || opContractQuantityAm.equals(FilterBeanOp.IS_NULL) || opContractQuantityAm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ContractQuantityAm=[");
            sb.append(getContractQuantityAm());
            sb.append("];op=[");
            sb.append(opContractQuantityAm.getOpName());
            sb.append("], ");
        }

        if (StatusTxTcd != null || opStatusTxTcd.equals(FilterBeanOp.IS_NULL) || opStatusTxTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("StatusTxTcd=[");
            sb.append(getStatusTxTcd());
            sb.append("];op=[");
            sb.append(opStatusTxTcd.getOpName());
            sb.append("], ");
        }

        if (PtBuyerPartMstrId != null || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PtBuyerPartMstrId=[");
            sb.append(getPtBuyerPartMstrId());
            sb.append("];op=[");
            sb.append(opPtBuyerPartMstrId.getOpName());
            sb.append("], ");
        }

        if (BuyerPartNoTx != null || opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL) || opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BuyerPartNoTx=[");
            sb.append(getBuyerPartNoTx());
            sb.append("];op=[");
            sb.append(opBuyerPartNoTx.getOpName());
            sb.append("], ");
        }

        if (PartDescrTx != null || opPartDescrTx.equals(FilterBeanOp.IS_NULL) || opPartDescrTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PartDescrTx=[");
            sb.append(getPartDescrTx());
            sb.append("];op=[");
            sb.append(opPartDescrTx.getOpName());
            sb.append("], ");
        }

        if (PtSupplierPartMstrId != null || opPtSupplierPartMstrId.equals(FilterBeanOp.IS_NULL) || opPtSupplierPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PtSupplierPartMstrId=[");
            sb.append(getPtSupplierPartMstrId());
            sb.append("];op=[");
            sb.append(opPtSupplierPartMstrId.getOpName());
            sb.append("], ");
        }

        if (SupplierPartNoTx != null || opSupplierPartNoTx.equals(FilterBeanOp.IS_NULL) || opSupplierPartNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("SupplierPartNoTx=[");
            sb.append(getSupplierPartNoTx());
            sb.append("];op=[");
            sb.append(opSupplierPartNoTx.getOpName());
            sb.append("], ");
        }

        // The last segment also reads the inherited FfValueCd. Flex field values held in
        // flxFieldColl are not described anywhere in the output.
        if (FfValueCd != null || opFfValueCd.equals(FilterBeanOp.IS_NULL) || opFfValueCd.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("FfValueCd=[");
            sb.append(getFfValueCd());
            sb.append("];op=[");
            sb.append(opFfValueCd.getOpName());
            sb.append("], ");
        }

        // Every segment ends with ", ", so whenever at least one column was listed the closing
        // period follows a trailing comma and space.
        sb.append('.');
        return sb.toString();
    }

    /**
     * Returns whether this bean is equal to object obj, as decided by the parent bean.
     *
     * @param obj The other bean
     * @return boolean
     */
    public boolean equals(Object obj) {
        // Equality is left entirely to the parent. The op fields, col fields and flxFieldColl
        // declared here are not read by this method.
        return super.equals(obj);
    }

    /**
     * Returns an integer representing the hash code of this bean.
     *
     * @return int
     */
    public int hashCode() {
        // Uses the same delegation as equals, so both methods rest on the parent's logic and
        // ignore the fields added in this class.
        return super.hashCode();
    }

    /**
     * implementation of {@link FlexFieldBeanSupport} interface
     */
    protected Collection flxFieldColl = null;

    /**
     * returns list of flex fields
     *
     * @return Collection
     */
    public Collection getFlexFields() {
        // Can return null, because the field stays null until addFfValue or
        // addFfValues(Collection) runs, and resetOps never sets it.
        return flxFieldColl;
    }

    /**
     * adds flex field to list
     *
     * @param ffValue  FlexFieldValue
     */
    public void addFfValue(FlexFieldValue ffValue) {
        // The list is built on the first addFfValue call. After addFfValues(null) the next call
        // starts a new empty list again.
        if (flxFieldColl == null) {
            flxFieldColl = new ArrayList();
        }
        // If addFfValues(Collection) stored a caller's collection, this appends into that same
        // object. An unmodifiable collection would throw UnsupportedOperationException at this
        // point.
        flxFieldColl.add(ffValue);
    }

    /**
     * replaces the list of flex fields
     *
     * @param ffValue  Collection
     */
    public void addFfValues(Collection ffValue) {
        // The reference is stored as given and not copied, so later changes made by either side
        // are shared. Passing null returns the bean to its initial state with no flex fields.
        flxFieldColl = ffValue;
    }

    /**
     * does nothing
     *
     * @param ffCode - long
     */
    public void removeFfValue(long ffCode) {
    }

    /**
     * does nothing
     *
     * @param  beanSupport FlexFieldBeanSupport
     */
    public void addFfValues(FlexFieldBeanSupport beanSupport) {
    }
}
