/*
 * Holds the search criteria for purchase-order header view queries. Each of the twenty-three
 * filterable columns gets a comparison operator, defaulting to IS_EQUAL, plus an ordered list of
 * parameter values, while the single value for each column sits in inherited fields that toString
 * reads. Callers set operators and add values in any order, read them back through the getOp… and
 * get…Params accessors, and can call resetOps to reuse the same instance for another query.
 * toString prints only the inherited single values with their operators; the value lists never
 * appear in its output.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Every column follows one fixed pattern: an op field, a col field, five accessors, a pair of
 * lines in resetOps and a block in toString. Adding or renaming a column means touching all five
 * places, or reset and printing will drift out of step with the accessors.
 */
public class PoCustHdrViewFilterBean extends PoCustHdrViewBean {
    /**
     * Each operator starts at IS_EQUAL, the same value resetOps restores. So a fresh instance and
     * a reset instance behave alike until a setter changes an operator.
     */
    protected FilterBeanOp opPoHeaderId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPoTypeId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzNoteId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opFacilityNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opViewedYn = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPoDt = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPoNoTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opClosedYn = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opTotalCostAm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opClosedTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opContactNameTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opContactPhoneTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opContactFaxTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opContactEmailTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opInCurrencyId = FilterBeanOp.IS_EQUAL;
    /**
     * Value lists start empty and are plain ArrayLists. They keep insertion order, keep duplicates
     * and accept null elements. They are raw collections, so nothing checks that the elements
     * match the column's type.
     */
    protected Collection colPoHeaderId = new ArrayList();
    protected Collection colPoTypeId = new ArrayList();
    protected Collection colEzNoteId = new ArrayList();
    protected Collection colEzBuyerSupplierId = new ArrayList();
    protected Collection colEzBuyerId = new ArrayList();
    protected Collection colEzFacilityId = new ArrayList();
    protected Collection colEzShipToId = new ArrayList();
    protected Collection colEzFacilitySupplierId = new ArrayList();
    protected Collection colEzSupplierId = new ArrayList();
    protected Collection colFacilityNm = new ArrayList();
    protected Collection colBuyerSupplierNm = new ArrayList();
    protected Collection colShipToNm = new ArrayList();
    protected Collection colViewedYn = new ArrayList();
    protected Collection colPoDt = new ArrayList();
    protected Collection colPoNoTx = new ArrayList();
    protected Collection colClosedYn = new ArrayList();
    protected Collection colTotalCostAm = new ArrayList();
    protected Collection colClosedTs = new ArrayList();
    protected Collection colContactNameTx = new ArrayList();
    protected Collection colContactPhoneTx = new ArrayList();
    protected Collection colContactFaxTx = new ArrayList();
    protected Collection colContactEmailTx = new ArrayList();
    protected Collection colInCurrencyId = new ArrayList();

    /**
     * Replaces only the operator for PoHeaderId. The value list and the inherited single value are
     * left as they are, so an operator can be set before or after its values.
     */
    public void setOpPoHeaderId(FilterBeanOp op) {
        this.opPoHeaderId = op;
    }

    public FilterBeanOp getOpPoHeaderId() {
        return this.opPoHeaderId;
    }

    /**
     * Appends one id to the end of the list without checking for duplicates. Calling this with 7,
     * then 3, then 7 leaves the list as [7, 3, 7].
     */
    public void addPoHeaderId(Long in) {
        colPoHeaderId.add(in);
    }

    /**
     * Copies the elements of the argument into this filter's own list at the time of the call.
     * Later changes to the caller's collection do not reach the filter. A null argument makes
     * ArrayList.addAll throw NullPointerException, and elements of any type are accepted.
     */
    public void addPoHeaderId(Collection in) {
        colPoHeaderId.addAll(in);
    }

    /**
     * Returns the live list held by this filter, not a copy. Anything the caller adds or removes
     * through it changes the filter directly. After resetOps the caller's reference still points
     * at the same object, which is now empty.
     */
    public Collection getPoHeaderIdParams() {
        return (this.colPoHeaderId);
    }

    /**
     * The PoTypeId operator works independently of every other column, so changing it has no
     * effect on any other column's operator or values.
     */
    public void setOpPoTypeId(FilterBeanOp op) {
        this.opPoTypeId = op;
    }

    public FilterBeanOp getOpPoTypeId() {
        return this.opPoTypeId;
    }

    /**
     * Same append rule as the other id columns: the value goes at the end and duplicates are kept.
     */
    public void addPoTypeId(Long in) {
        colPoTypeId.add(in);
    }

    public void addPoTypeId(Collection in) {
        colPoTypeId.addAll(in);
    }

    /**
     * Live list again: holding this reference and clearing it has the same effect on this column
     * as resetOps has on every column.
     */
    public Collection getPoTypeIdParams() {
        return (this.colPoTypeId);
    }

    public void setOpEzNoteId(FilterBeanOp op) {
        this.opEzNoteId = op;
    }

    public FilterBeanOp getOpEzNoteId() {
        return this.opEzNoteId;
    }

    public void addEzNoteId(Long in) {
        colEzNoteId.add(in);
    }

    public void addEzNoteId(Collection in) {
        colEzNoteId.addAll(in);
    }

    public Collection getEzNoteIdParams() {
        return (this.colEzNoteId);
    }

    public void setOpEzBuyerSupplierId(FilterBeanOp op) {
        this.opEzBuyerSupplierId = op;
    }

    public FilterBeanOp getOpEzBuyerSupplierId() {
        return this.opEzBuyerSupplierId;
    }

    public void addEzBuyerSupplierId(Long in) {
        colEzBuyerSupplierId.add(in);
    }

    public void addEzBuyerSupplierId(Collection in) {
        colEzBuyerSupplierId.addAll(in);
    }

    public Collection getEzBuyerSupplierIdParams() {
        return (this.colEzBuyerSupplierId);
    }

    public void setOpEzBuyerId(FilterBeanOp op) {
        this.opEzBuyerId = op;
    }

    public FilterBeanOp getOpEzBuyerId() {
        return this.opEzBuyerId;
    }

    public void addEzBuyerId(Long in) {
        colEzBuyerId.add(in);
    }

    public void addEzBuyerId(Collection in) {
        colEzBuyerId.addAll(in);
    }

    public Collection getEzBuyerIdParams() {
        return (this.colEzBuyerId);
    }

    public void setOpEzFacilityId(FilterBeanOp op) {
        this.opEzFacilityId = op;
    }

    public FilterBeanOp getOpEzFacilityId() {
        return this.opEzFacilityId;
    }

    public void addEzFacilityId(Long in) {
        colEzFacilityId.add(in);
    }

    public void addEzFacilityId(Collection in) {
        colEzFacilityId.addAll(in);
    }

    public Collection getEzFacilityIdParams() {
        return (this.colEzFacilityId);
    }

    public void setOpEzShipToId(FilterBeanOp op) {
        this.opEzShipToId = op;
    }

    public FilterBeanOp getOpEzShipToId() {
        return this.opEzShipToId;
    }

    public void addEzShipToId(Long in) {
        colEzShipToId.add(in);
    }

    public void addEzShipToId(Collection in) {
        colEzShipToId.addAll(in);
    }

    public Collection getEzShipToIdParams() {
        return (this.colEzShipToId);
    }

    public void setOpEzFacilitySupplierId(FilterBeanOp op) {
        this.opEzFacilitySupplierId = op;
    }

    public FilterBeanOp getOpEzFacilitySupplierId() {
        return this.opEzFacilitySupplierId;
    }

    public void addEzFacilitySupplierId(Long in) {
        colEzFacilitySupplierId.add(in);
    }

    public void addEzFacilitySupplierId(Collection in) {
        colEzFacilitySupplierId.addAll(in);
    }

    public Collection getEzFacilitySupplierIdParams() {
        return (this.colEzFacilitySupplierId);
    }

    public void setOpEzSupplierId(FilterBeanOp op) {
        this.opEzSupplierId = op;
    }

    public FilterBeanOp getOpEzSupplierId() {
        return this.opEzSupplierId;
    }

    public void addEzSupplierId(Long in) {
        colEzSupplierId.add(in);
    }

    public void addEzSupplierId(Collection in) {
        colEzSupplierId.addAll(in);
    }

    public Collection getEzSupplierIdParams() {
        return (this.colEzSupplierId);
    }

    public void setOpFacilityNm(FilterBeanOp op) {
        this.opFacilityNm = op;
    }

    public FilterBeanOp getOpFacilityNm() {
        return this.opFacilityNm;
    }

    /**
     * Name columns take String values. This method stores the string exactly as given, with no
     * trimming or case change, and a null string is stored as a null element.
     */
    public void addFacilityNm(String in) {
        colFacilityNm.add(in);
    }

    /**
     * Copies every element of the argument, string or not, into the FacilityNm list in the
     * argument's iteration order.
     */
    public void addFacilityNm(Collection in) {
        colFacilityNm.addAll(in);
    }

    public Collection getFacilityNmParams() {
        return (this.colFacilityNm);
    }

    public void setOpBuyerSupplierNm(FilterBeanOp op) {
        this.opBuyerSupplierNm = op;
    }

    public FilterBeanOp getOpBuyerSupplierNm() {
        return this.opBuyerSupplierNm;
    }

    public void addBuyerSupplierNm(String in) {
        colBuyerSupplierNm.add(in);
    }

    public void addBuyerSupplierNm(Collection in) {
        colBuyerSupplierNm.addAll(in);
    }

    public Collection getBuyerSupplierNmParams() {
        return (this.colBuyerSupplierNm);
    }

    public void setOpShipToNm(FilterBeanOp op) {
        this.opShipToNm = op;
    }

    public FilterBeanOp getOpShipToNm() {
        return this.opShipToNm;
    }

    public void addShipToNm(String in) {
        colShipToNm.add(in);
    }

    public void addShipToNm(Collection in) {
        colShipToNm.addAll(in);
    }

    public Collection getShipToNmParams() {
        return (this.colShipToNm);
    }

    public void setOpViewedYn(FilterBeanOp op) {
        this.opViewedYn = op;
    }

    public FilterBeanOp getOpViewedYn() {
        return this.opViewedYn;
    }

    /**
     * Boolean flags can hold Boolean.TRUE, Boolean.FALSE or null, and adding both true and false
     * gives a two-element list.
     */
    public void addViewedYn(Boolean in) {
        colViewedYn.add(in);
    }

    public void addViewedYn(Collection in) {
        colViewedYn.addAll(in);
    }

    public Collection getViewedYnParams() {
        return (this.colViewedYn);
    }

    public void setOpPoDt(FilterBeanOp op) {
        this.opPoDt = op;
    }

    public FilterBeanOp getOpPoDt() {
        return this.opPoDt;
    }

    /**
     * Date columns store EzDate objects by reference. A caller that changes the EzDate after
     * adding it also changes what the filter holds.
     */
    public void addPoDt(EzDate in) {
        colPoDt.add(in);
    }

    public void addPoDt(Collection in) {
        colPoDt.addAll(in);
    }

    public Collection getPoDtParams() {
        return (this.colPoDt);
    }

    public void setOpPoNoTx(FilterBeanOp op) {
        this.opPoNoTx = op;
    }

    public FilterBeanOp getOpPoNoTx() {
        return this.opPoNoTx;
    }

    public void addPoNoTx(String in) {
        colPoNoTx.add(in);
    }

    public void addPoNoTx(Collection in) {
        colPoNoTx.addAll(in);
    }

    public Collection getPoNoTxParams() {
        return (this.colPoNoTx);
    }

    public void setOpClosedYn(FilterBeanOp op) {
        this.opClosedYn = op;
    }

    public FilterBeanOp getOpClosedYn() {
        return this.opClosedYn;
    }

    public void addClosedYn(Boolean in) {
        colClosedYn.add(in);
    }

    public void addClosedYn(Collection in) {
        colClosedYn.addAll(in);
    }

    public Collection getClosedYnParams() {
        return (this.colClosedYn);
    }

    public void setOpTotalCostAm(FilterBeanOp op) {
        this.opTotalCostAm = op;
    }

    public FilterBeanOp getOpTotalCostAm() {
        return this.opTotalCostAm;
    }

    /**
     * Amounts are stored as Double objects in the order they were added. The filter itself does no
     * rounding or comparison.
     */
    public void addTotalCostAm(Double in) {
        colTotalCostAm.add(in);
    }

    public void addTotalCostAm(Collection in) {
        colTotalCostAm.addAll(in);
    }

    public Collection getTotalCostAmParams() {
        return (this.colTotalCostAm);
    }

    public void setOpClosedTs(FilterBeanOp op) {
        this.opClosedTs = op;
    }

    public FilterBeanOp getOpClosedTs() {
        return this.opClosedTs;
    }

    /**
     * Uses the same EzDate handling as PoDt; the list holds the caller's objects, not copies.
     */
    public void addClosedTs(EzDate in) {
        colClosedTs.add(in);
    }

    public void addClosedTs(Collection in) {
        colClosedTs.addAll(in);
    }

    public Collection getClosedTsParams() {
        return (this.colClosedTs);
    }

    public void setOpContactNameTx(FilterBeanOp op) {
        this.opContactNameTx = op;
    }

    public FilterBeanOp getOpContactNameTx() {
        return this.opContactNameTx;
    }

    /**
     * Contact text columns use the same String handling as the name columns: no normalisation, and
     * nulls are kept.
     */
    public void addContactNameTx(String in) {
        colContactNameTx.add(in);
    }

    public void addContactNameTx(Collection in) {
        colContactNameTx.addAll(in);
    }

    public Collection getContactNameTxParams() {
        return (this.colContactNameTx);
    }

    public void setOpContactPhoneTx(FilterBeanOp op) {
        this.opContactPhoneTx = op;
    }

    public FilterBeanOp getOpContactPhoneTx() {
        return this.opContactPhoneTx;
    }

    public void addContactPhoneTx(String in) {
        colContactPhoneTx.add(in);
    }

    public void addContactPhoneTx(Collection in) {
        colContactPhoneTx.addAll(in);
    }

    public Collection getContactPhoneTxParams() {
        return (this.colContactPhoneTx);
    }

    public void setOpContactFaxTx(FilterBeanOp op) {
        this.opContactFaxTx = op;
    }

    public FilterBeanOp getOpContactFaxTx() {
        return this.opContactFaxTx;
    }

    public void addContactFaxTx(String in) {
        colContactFaxTx.add(in);
    }

    public void addContactFaxTx(Collection in) {
        colContactFaxTx.addAll(in);
    }

    public Collection getContactFaxTxParams() {
        return (this.colContactFaxTx);
    }

    public void setOpContactEmailTx(FilterBeanOp op) {
        this.opContactEmailTx = op;
    }

    public FilterBeanOp getOpContactEmailTx() {
        return this.opContactEmailTx;
    }

    public void addContactEmailTx(String in) {
        colContactEmailTx.add(in);
    }

    public void addContactEmailTx(Collection in) {
        colContactEmailTx.addAll(in);
    }

    public Collection getContactEmailTxParams() {
        return (this.colContactEmailTx);
    }

    /**
     * InCurrencyId is the last column in the pattern; its operator and list are the last pair that
     * resetOps restores.
     */
    public void setOpInCurrencyId(FilterBeanOp op) {
        this.opInCurrencyId = op;
    }

    public FilterBeanOp getOpInCurrencyId() {
        return this.opInCurrencyId;
    }

    /**
     * Appends one currency id; adding the same id twice keeps both entries.
     */
    public void addInCurrencyId(Long in) {
        colInCurrencyId.add(in);
    }

    public void addInCurrencyId(Collection in) {
        colInCurrencyId.addAll(in);
    }

    public Collection getInCurrencyIdParams() {
        return (this.colInCurrencyId);
    }

    /**
     * Restores every operator to IS_EQUAL and empties every value list, working column by column
     * in declaration order. The lists are cleared in place rather than replaced, so references
     * obtained earlier from get…Params see the empty state. The inherited single-value fields are
     * not touched, so toString can still list them afterwards.
     */
    public void resetOps() {
        // The operator and its list are reset together, so no column is left with an old operator
        // paired with an empty list.
        opPoHeaderId = FilterBeanOp.IS_EQUAL;
        colPoHeaderId.clear();
        opPoTypeId = FilterBeanOp.IS_EQUAL;
        colPoTypeId.clear();
        opEzNoteId = FilterBeanOp.IS_EQUAL;
        colEzNoteId.clear();
        opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        colEzBuyerSupplierId.clear();
        opEzBuyerId = FilterBeanOp.IS_EQUAL;
        colEzBuyerId.clear();
        opEzFacilityId = FilterBeanOp.IS_EQUAL;
        colEzFacilityId.clear();
        opEzShipToId = FilterBeanOp.IS_EQUAL;
        colEzShipToId.clear();
        opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
        colEzFacilitySupplierId.clear();
        opEzSupplierId = FilterBeanOp.IS_EQUAL;
        colEzSupplierId.clear();
        opFacilityNm = FilterBeanOp.IS_EQUAL;
        colFacilityNm.clear();
        opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
        colBuyerSupplierNm.clear();
        opShipToNm = FilterBeanOp.IS_EQUAL;
        colShipToNm.clear();
        opViewedYn = FilterBeanOp.IS_EQUAL;
        colViewedYn.clear();
        opPoDt = FilterBeanOp.IS_EQUAL;
        colPoDt.clear();
        opPoNoTx = FilterBeanOp.IS_EQUAL;
        colPoNoTx.clear();
        opClosedYn = FilterBeanOp.IS_EQUAL;
        colClosedYn.clear();
        opTotalCostAm = FilterBeanOp.IS_EQUAL;
        colTotalCostAm.clear();
        opClosedTs = FilterBeanOp.IS_EQUAL;
        colClosedTs.clear();
        opContactNameTx = FilterBeanOp.IS_EQUAL;
        colContactNameTx.clear();
        opContactPhoneTx = FilterBeanOp.IS_EQUAL;
        colContactPhoneTx.clear();
        opContactFaxTx = FilterBeanOp.IS_EQUAL;
        colContactFaxTx.clear();
        opContactEmailTx = FilterBeanOp.IS_EQUAL;
        colContactEmailTx.clear();
        // This final pair must stay in step with the last column declared above; a new column
        // needs its own pair added here.
        opInCurrencyId = FilterBeanOp.IS_EQUAL;
        colInCurrencyId.clear();
    }

    // Lists only fields that have a value or a null/not-null operator.
    public String toString() {
        // Starts with a fixed label and appends one "Name=[value];op=[opName], " block per
        // qualifying column, then a closing period.
        StringBuffer sb = new StringBuffer("PoCustHdrView filter:");

        // A column is printed when its inherited field is non-null or its operator is IS_NULL or
        // IS_NOT_NULL. With PoHeaderId null and the operator left at IS_EQUAL, nothing is printed
        // for it, even if ids were added to its value list. With the operator set to IS_NULL, the
        // block is printed and shows the getter's value, which may be null.
        if (PoHeaderId != null || opPoHeaderId.equals(FilterBeanOp.IS_NULL) || opPoHeaderId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PoHeaderId=[");
            // The condition reads the field directly, but the printed value comes from the getter.
            // StringBuffer.append(Object) writes the text "null" for a null result.
            sb.append(getPoHeaderId());
            sb.append("];op=[");
            // Prints the operator's name as returned by getOpName, not the operator object itself,
            // so the output depends on how FilterBeanOp names its constants.
            sb.append(opPoHeaderId.getOpName());
            sb.append("], ");
        }

        if (PoTypeId != null || opPoTypeId.equals(FilterBeanOp.IS_NULL) || opPoTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PoTypeId=[");
            sb.append(getPoTypeId());
            sb.append("];op=[");
            sb.append(opPoTypeId.getOpName());
            sb.append("], ");
        }

        if (EzNoteId != null || opEzNoteId.equals(FilterBeanOp.IS_NULL) || opEzNoteId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzNoteId=[");
            sb.append(getEzNoteId());
            sb.append("];op=[");
            sb.append(opEzNoteId.getOpName());
            sb.append("], ");
        }

        if (EzBuyerSupplierId != null || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzBuyerSupplierId=[");
            sb.append(getEzBuyerSupplierId());
            sb.append("];op=[");
            sb.append(opEzBuyerSupplierId.getOpName());
            sb.append("], ");
        }

        if (EzBuyerId != null || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzBuyerId=[");
            sb.append(getEzBuyerId());
            sb.append("];op=[");
            sb.append(opEzBuyerId.getOpName());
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

        if (EzFacilitySupplierId != null || opEzFacilitySupplierId.equals(FilterBeanOp.IS_NULL) || opEzFacilitySupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzFacilitySupplierId=[");
            sb.append(getEzFacilitySupplierId());
            sb.append("];op=[");
            sb.append(opEzFacilitySupplierId.getOpName());
            sb.append("], ");
        }

        if (EzSupplierId != null || opEzSupplierId.equals(FilterBeanOp.IS_NULL) || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzSupplierId=[");
            sb.append(getEzSupplierId());
            sb.append("];op=[");
            sb.append(opEzSupplierId.getOpName());
            sb.append("], ");
        }

        // Name columns use the same rule: a non-null FacilityNm prints inside the brackets even
        // when it is an empty string, giving "FacilityNm=[]".
        if (FacilityNm != null || opFacilityNm.equals(FilterBeanOp.IS_NULL) || opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("FacilityNm=[");
            sb.append(getFacilityNm());
            sb.append("];op=[");
            sb.append(opFacilityNm.getOpName());
            sb.append("], ");
        }

        if (BuyerSupplierNm != null || opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL) || opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BuyerSupplierNm=[");
            sb.append(getBuyerSupplierNm());
            sb.append("];op=[");
            sb.append(opBuyerSupplierNm.getOpName());
            sb.append("], ");
        }

        if (ShipToNm != null || opShipToNm.equals(FilterBeanOp.IS_NULL) || opShipToNm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShipToNm=[");
            sb.append(getShipToNm());
            sb.append("];op=[");
            sb.append(opShipToNm.getOpName());
            sb.append("], ");
        }

        // Flag columns print the Boolean's text, so a false ViewedYn with the default operator
        // gives "ViewedYn=[false]" followed by its operator name.
        if (ViewedYn != null || opViewedYn.equals(FilterBeanOp.IS_NULL) || opViewedYn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ViewedYn=[");
            sb.append(getViewedYn());
            sb.append("];op=[");
            sb.append(opViewedYn.getOpName());
            sb.append("], ");
        }

        // Date columns rely on EzDate's own toString for the text between the brackets.
        if (PoDt != null || opPoDt.equals(FilterBeanOp.IS_NULL) || opPoDt.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PoDt=[");
            sb.append(getPoDt());
            sb.append("];op=[");
            sb.append(opPoDt.getOpName());
            sb.append("], ");
        }

        if (PoNoTx != null || opPoNoTx.equals(FilterBeanOp.IS_NULL) || opPoNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PoNoTx=[");
            sb.append(getPoNoTx());
            sb.append("];op=[");
            sb.append(opPoNoTx.getOpName());
            sb.append("], ");
        }

        if (ClosedYn != null || opClosedYn.equals(FilterBeanOp.IS_NULL) || opClosedYn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ClosedYn=[");
            sb.append(getClosedYn());
            sb.append("];op=[");
            sb.append(opClosedYn.getOpName());
            sb.append("], ");
        }

        // The amount prints through Double's text form, so 12.5 appears as "TotalCostAm=[12.5]".
        if (TotalCostAm != null || opTotalCostAm.equals(FilterBeanOp.IS_NULL) || opTotalCostAm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("TotalCostAm=[");
            sb.append(getTotalCostAm());
            sb.append("];op=[");
            sb.append(opTotalCostAm.getOpName());
            sb.append("], ");
        }

        if (ClosedTs != null || opClosedTs.equals(FilterBeanOp.IS_NULL) || opClosedTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ClosedTs=[");
            sb.append(getClosedTs());
            sb.append("];op=[");
            sb.append(opClosedTs.getOpName());
            sb.append("], ");
        }

        if (ContactNameTx != null || opContactNameTx.equals(FilterBeanOp.IS_NULL) || opContactNameTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ContactNameTx=[");
            sb.append(getContactNameTx());
            sb.append("];op=[");
            sb.append(opContactNameTx.getOpName());
            sb.append("], ");
        }

        if (ContactPhoneTx != null || opContactPhoneTx.equals(FilterBeanOp.IS_NULL) || opContactPhoneTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ContactPhoneTx=[");
            sb.append(getContactPhoneTx());
            sb.append("];op=[");
            sb.append(opContactPhoneTx.getOpName());
            sb.append("], ");
        }

        if (ContactFaxTx != null || opContactFaxTx.equals(FilterBeanOp.IS_NULL) || opContactFaxTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ContactFaxTx=[");
            sb.append(getContactFaxTx());
            sb.append("];op=[");
            sb.append(opContactFaxTx.getOpName());
            sb.append("], ");
        }

        if (ContactEmailTx != null || opContactEmailTx.equals(FilterBeanOp.IS_NULL) || opContactEmailTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ContactEmailTx=[");
            sb.append(getContactEmailTx());
            sb.append("];op=[");
            sb.append(opContactEmailTx.getOpName());
            sb.append("], ");
        }

        // This is the last column block; a new column needs its own block added here to appear in
        // the output.
        if (InCurrencyId != null || opInCurrencyId.equals(FilterBeanOp.IS_NULL) || opInCurrencyId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("InCurrencyId=[");
            sb.append(getInCurrencyId());
            sb.append("];op=[");
            sb.append(opInCurrencyId.getOpName());
            sb.append("], ");
        }

        // The period follows the last ", " separator. With only PoHeaderId set to 42 and the
        // default operator, the result is the label, then "PoHeaderId=[42];op=[", the operator
        // name, "], " and ".". With no qualifying columns, it is just the label followed by ".".
        sb.append('.');
        return (sb.toString());
    }

    /**
     * Delegates to the parent, which compares every field by reflection, so the operators and
     * value lists of this class take part in equality too.
     */
    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    /**
     * Matches equals: the parent hashes every field by reflection, the operators and value lists
     * of this class included.
     */
    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
