/*
 * Adds per-column filter criteria to the view bean. For each of 26 columns it keeps a comparison
 * operator and a list of candidate values, next to the single value the parent already holds for
 * that column. Callers choose an operator with a setOp method and add values one at a time or in
 * bulk. The same state is read back through the getOp and get…Params methods. Every operator
 * starts as IS_EQUAL and every list starts empty, and resetOps puts all 26 pairs back in that
 * state. toString builds a one-line summary from the parent's single values and this class's
 * operators.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Each filtered column repeats one five-member pattern: an operator setter and getter, a
 * single-value adder, a bulk adder and a list getter. The parent's field and getter supply the
 * matching single value that toString reads.
 */
public class ScAetcRequestViewFilterBean extends ScAetcRequestViewBean {
    /**
     * Operator fields, one per column, all starting as IS_EQUAL. resetOps writes back that same
     * value, so a fresh filter and a reset one carry the same operators.
     */
    protected FilterBeanOp opScShipperHdrId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opScAetcId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opScAetcRespId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opScAetcStatusId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerNoteId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSupplierNoteId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opAetcTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipperIdTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opStatusCd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opAetcRespSn = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opAetcRespNmTcd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opAetcStatusNmTcd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opAetcStatusSn = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSupplierExcessCostAmt = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerApprovedCostAmt = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opFacilityNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opInCurrencyId = FilterBeanOp.IS_EQUAL;
    /**
     * Value-list fields. Each is created once here and never reassigned in this class, so clear
     * and add always act on the object a caller may already hold from a get…Params call. Being
     * ArrayLists, they keep insertion order and duplicates and accept null elements.
     */
    protected Collection colScShipperHdrId = new ArrayList();
    protected Collection colScAetcId = new ArrayList();
    protected Collection colEzBuyerId = new ArrayList();
    protected Collection colEzBuyerSupplierId = new ArrayList();
    protected Collection colEzFacilityId = new ArrayList();
    protected Collection colEzShipToId = new ArrayList();
    protected Collection colScAetcRespId = new ArrayList();
    protected Collection colScAetcStatusId = new ArrayList();
    protected Collection colBuyerNoteId = new ArrayList();
    protected Collection colSupplierNoteId = new ArrayList();
    protected Collection colShipTs = new ArrayList();
    protected Collection colAetcTx = new ArrayList();
    protected Collection colShipperIdTx = new ArrayList();
    protected Collection colStatusCd = new ArrayList();
    protected Collection colAetcRespSn = new ArrayList();
    protected Collection colAetcRespNmTcd = new ArrayList();
    protected Collection colAetcStatusNmTcd = new ArrayList();
    protected Collection colAetcStatusSn = new ArrayList();
    protected Collection colSupplierExcessCostAmt = new ArrayList();
    protected Collection colBuyerApprovedCostAmt = new ArrayList();
    protected Collection colCreateTs = new ArrayList();
    protected Collection colUpdateTs = new ArrayList();
    protected Collection colBuyerSupplierNm = new ArrayList();
    protected Collection colFacilityNm = new ArrayList();
    protected Collection colShipToNm = new ArrayList();
    protected Collection colInCurrencyId = new ArrayList();
    // Op setters/getters
    public void setOpScShipperHdrId(FilterBeanOp op) {
        // Accepts any operator, null included. A null here makes toString throw
        // NullPointerException, because toString calls equals or getOpName on this field.
        this.opScShipperHdrId = op;
    }

    public FilterBeanOp getOpScShipperHdrId() {
        // Returns the operator last set, or IS_EQUAL if no setter has run since construction or
        // the last resetOps.
        return opScShipperHdrId;
    }

    // params adders/getter
    public void addScShipperHdrId(Long in) {
        // Appends one id without checking. Adding 7 twice leaves [7, 7], and a null Long is stored
        // as a null element.
        this.colScShipperHdrId.add(in);
    }

    public void addScShipperHdrId(Collection in) {
        // A null argument makes ArrayList.addAll throw NullPointerException before anything is
        // added. Because the parameter is a raw Collection, elements of any type pass through, not
        // just Long.
        this.colScShipperHdrId.addAll(in);
    }

    public Collection getScShipperHdrIdParams() {
        // Returns the live list rather than a copy. Whatever a caller adds to or clears from the
        // result changes this filter directly.
        return colScShipperHdrId;
    }

    // Op setters/getters
    public void setOpScAetcId(FilterBeanOp op) {
        // Replaces the operator only. Values already in colScAetcId stay, so switching operators
        // keeps the earlier list.
        this.opScAetcId = op;
    }

    public FilterBeanOp getOpScAetcId() {
        return opScAetcId;
    }

    // params adders/getter
    public void addScAetcId(Long in) {
        // The list grows by one per call; calls with 3 and then 4 give [3, 4].
        this.colScAetcId.add(in);
    }

    public void addScAetcId(Collection in) {
        // Appends the given elements after any existing ones, in the order the argument's iterator
        // yields them. An empty collection leaves the list unchanged.
        this.colScAetcId.addAll(in);
    }

    public Collection getScAetcIdParams() {
        return colScAetcId;
    }

    // Op setters/getters
    public void setOpEzBuyerId(FilterBeanOp op) {
        // Operator and value list are stored independently, so setting one never validates or
        // changes the other.
        this.opEzBuyerId = op;
    }

    public FilterBeanOp getOpEzBuyerId() {
        return opEzBuyerId;
    }

    // params adders/getter
    public void addEzBuyerId(Long in) {
        // Adding here does not set the parent's EzBuyerId field. A value placed only in this list
        // does not appear in toString, which tests that parent field.
        this.colEzBuyerId.add(in);
    }

    public void addEzBuyerId(Collection in) {
        // Duplicates between the existing list and the argument are all kept. Adding [1, 2] to [2]
        // gives [2, 1, 2].
        this.colEzBuyerId.addAll(in);
    }

    public Collection getEzBuyerIdParams() {
        return colEzBuyerId;
    }

    // Op setters/getters
    public void setOpEzBuyerSupplierId(FilterBeanOp op) {
        this.opEzBuyerSupplierId = op;
    }

    public FilterBeanOp getOpEzBuyerSupplierId() {
        return opEzBuyerSupplierId;
    }

    // params adders/getter
    public void addEzBuyerSupplierId(Long in) {
        // Only this overload restricts values to Long; the Collection overload below performs no
        // element type check.
        this.colEzBuyerSupplierId.add(in);
    }

    public void addEzBuyerSupplierId(Collection in) {
        this.colEzBuyerSupplierId.addAll(in);
    }

    public Collection getEzBuyerSupplierIdParams() {
        return colEzBuyerSupplierId;
    }

    // Op setters/getters
    public void setOpEzFacilityId(FilterBeanOp op) {
        // Accepts the operator as given, with no check that it suits this id column.
        this.opEzFacilityId = op;
    }

    public FilterBeanOp getOpEzFacilityId() {
        return opEzFacilityId;
    }

    // params adders/getter
    public void addEzFacilityId(Long in) {
        // Values accumulate across calls until resetOps clears them or a caller clears the list
        // returned by the getter.
        this.colEzFacilityId.add(in);
    }

    public void addEzFacilityId(Collection in) {
        this.colEzFacilityId.addAll(in);
    }

    /**
     * Calling clear on the result empties this column's values, as resetOps does, but leaves the
     * operator unchanged.
     */
    public Collection getEzFacilityIdParams() {
        return colEzFacilityId;
    }

    // Op setters/getters
    public void setOpEzShipToId(FilterBeanOp op) {
        // Overwrites any earlier operator for this column; only the last value set is kept.
        this.opEzShipToId = op;
    }

    public FilterBeanOp getOpEzShipToId() {
        return opEzShipToId;
    }

    // params adders/getter
    public void addEzShipToId(Long in) {
        // A null Long is stored as an element, so the list can hold nulls alongside real ids.
        this.colEzShipToId.add(in);
    }

    public void addEzShipToId(Collection in) {
        this.colEzShipToId.addAll(in);
    }

    public Collection getEzShipToIdParams() {
        return colEzShipToId;
    }

    // Op setters/getters
    public void setOpScAetcRespId(FilterBeanOp op) {
        // Same pattern as the other id columns; the operator affects only this column's entry in
        // toString.
        this.opScAetcRespId = op;
    }

    public FilterBeanOp getOpScAetcRespId() {
        return opScAetcRespId;
    }

    // params adders/getter
    public void addScAetcRespId(Long in) {
        this.colScAetcRespId.add(in);
    }

    public void addScAetcRespId(Collection in) {
        // Passing the list returned by getScAetcRespIdParams back into this method appends a copy
        // of its current elements. [5] becomes [5, 5], because ArrayList.addAll copies the
        // argument to an array first.
        this.colScAetcRespId.addAll(in);
    }

    public Collection getScAetcRespIdParams() {
        return colScAetcRespId;
    }

    // Op setters/getters
    public void setOpScAetcStatusId(FilterBeanOp op) {
        // Setting IS_NULL or IS_NOT_NULL here makes toString print this column even when the
        // parent's ScAetcStatusId is null.
        this.opScAetcStatusId = op;
    }

    public FilterBeanOp getOpScAetcStatusId() {
        return opScAetcStatusId;
    }

    // params adders/getter
    public void addScAetcStatusId(Long in) {
        // Single Long adder for this id column, appending after existing values.
        this.colScAetcStatusId.add(in);
    }

    public void addScAetcStatusId(Collection in) {
        this.colScAetcStatusId.addAll(in);
    }

    public Collection getScAetcStatusIdParams() {
        return colScAetcStatusId;
    }

    // Op setters/getters
    public void setOpBuyerNoteId(FilterBeanOp op) {
        this.opBuyerNoteId = op;
    }

    public FilterBeanOp getOpBuyerNoteId() {
        return opBuyerNoteId;
    }

    // params adders/getter
    public void addBuyerNoteId(Long in) {
        // Appends one id; list order follows call order.
        this.colBuyerNoteId.add(in);
    }

    public void addBuyerNoteId(Collection in) {
        this.colBuyerNoteId.addAll(in);
    }

    public Collection getBuyerNoteIdParams() {
        return colBuyerNoteId;
    }

    // Op setters/getters
    public void setOpSupplierNoteId(FilterBeanOp op) {
        // Replaces only this column's operator; the other 25 operators are untouched.
        this.opSupplierNoteId = op;
    }

    public FilterBeanOp getOpSupplierNoteId() {
        return opSupplierNoteId;
    }

    // params adders/getter
    public void addSupplierNoteId(Long in) {
        // Stores the id even if an equal one is already present.
        this.colSupplierNoteId.add(in);
    }

    public void addSupplierNoteId(Collection in) {
        this.colSupplierNoteId.addAll(in);
    }

    public Collection getSupplierNoteIdParams() {
        return colSupplierNoteId;
    }

    // Op setters/getters
    public void setOpShipTs(FilterBeanOp op) {
        // Operator for the date column ShipTs, set independently of its EzDate list.
        this.opShipTs = op;
    }

    public FilterBeanOp getOpShipTs() {
        return opShipTs;
    }

    // params adders/getter
    public void addShipTs(EzDate in) {
        // Date column: the single adder takes EzDate values. The Collection overload accepts any
        // element type, so the list can end up holding other kinds of object.
        this.colShipTs.add(in);
    }

    public void addShipTs(Collection in) {
        this.colShipTs.addAll(in);
    }

    public Collection getShipTsParams() {
        return colShipTs;
    }

    // Op setters/getters
    public void setOpAetcTx(FilterBeanOp op) {
        // Text column operator, stored as given.
        this.opAetcTx = op;
    }

    public FilterBeanOp getOpAetcTx() {
        return opAetcTx;
    }

    // params adders/getter
    public void addAetcTx(String in) {
        // Text column: Strings are stored exactly as passed, with no trimming or case change in
        // this class.
        this.colAetcTx.add(in);
    }

    public void addAetcTx(Collection in) {
        this.colAetcTx.addAll(in);
    }

    public Collection getAetcTxParams() {
        return colAetcTx;
    }

    // Op setters/getters
    public void setOpShipperIdTx(FilterBeanOp op) {
        this.opShipperIdTx = op;
    }

    public FilterBeanOp getOpShipperIdTx() {
        return opShipperIdTx;
    }

    // params adders/getter
    public void addShipperIdTx(String in) {
        // Appends one String; an empty string and a null are each stored as their own elements.
        this.colShipperIdTx.add(in);
    }

    public void addShipperIdTx(Collection in) {
        this.colShipperIdTx.addAll(in);
    }

    public Collection getShipperIdTxParams() {
        return colShipperIdTx;
    }

    // Op setters/getters
    public void setOpStatusCd(FilterBeanOp op) {
        // Operator for StatusCd; toString shows it by name through getOpName.
        this.opStatusCd = op;
    }

    public FilterBeanOp getOpStatusCd() {
        return opStatusCd;
    }

    // params adders/getter
    public void addStatusCd(String in) {
        // Code values are Strings here and kept in call order.
        this.colStatusCd.add(in);
    }

    public void addStatusCd(Collection in) {
        this.colStatusCd.addAll(in);
    }

    public Collection getStatusCdParams() {
        return colStatusCd;
    }

    // Op setters/getters
    public void setOpAetcRespSn(FilterBeanOp op) {
        this.opAetcRespSn = op;
    }

    public FilterBeanOp getOpAetcRespSn() {
        return opAetcRespSn;
    }

    // params adders/getter
    public void addAetcRespSn(String in) {
        // Adds a String value for AetcRespSn; equal strings are all kept.
        this.colAetcRespSn.add(in);
    }

    public void addAetcRespSn(Collection in) {
        this.colAetcRespSn.addAll(in);
    }

    public Collection getAetcRespSnParams() {
        return colAetcRespSn;
    }

    // Op setters/getters
    public void setOpAetcRespNmTcd(FilterBeanOp op) {
        this.opAetcRespNmTcd = op;
    }

    public FilterBeanOp getOpAetcRespNmTcd() {
        return opAetcRespNmTcd;
    }

    // params adders/getter
    public void addAetcRespNmTcd(Long in) {
        // Unlike the neighbouring Sn columns, this column's single adder takes Long values rather
        // than Strings.
        this.colAetcRespNmTcd.add(in);
    }

    public void addAetcRespNmTcd(Collection in) {
        this.colAetcRespNmTcd.addAll(in);
    }

    public Collection getAetcRespNmTcdParams() {
        return colAetcRespNmTcd;
    }

    // Op setters/getters
    public void setOpAetcStatusNmTcd(FilterBeanOp op) {
        this.opAetcStatusNmTcd = op;
    }

    public FilterBeanOp getOpAetcStatusNmTcd() {
        return opAetcStatusNmTcd;
    }

    // params adders/getter
    public void addAetcStatusNmTcd(Long in) {
        // Also Long-typed, like AetcRespNmTcd, and appended in call order.
        this.colAetcStatusNmTcd.add(in);
    }

    public void addAetcStatusNmTcd(Collection in) {
        this.colAetcStatusNmTcd.addAll(in);
    }

    public Collection getAetcStatusNmTcdParams() {
        return colAetcStatusNmTcd;
    }

    // Op setters/getters
    public void setOpAetcStatusSn(FilterBeanOp op) {
        this.opAetcStatusSn = op;
    }

    public FilterBeanOp getOpAetcStatusSn() {
        return opAetcStatusSn;
    }

    // params adders/getter
    public void addAetcStatusSn(String in) {
        // String-typed like AetcRespSn; values are not normalised.
        this.colAetcStatusSn.add(in);
    }

    public void addAetcStatusSn(Collection in) {
        this.colAetcStatusSn.addAll(in);
    }

    public Collection getAetcStatusSnParams() {
        return colAetcStatusSn;
    }

    // Op setters/getters
    public void setOpSupplierExcessCostAmt(FilterBeanOp op) {
        this.opSupplierExcessCostAmt = op;
    }

    public FilterBeanOp getOpSupplierExcessCostAmt() {
        return opSupplierExcessCostAmt;
    }

    // params adders/getter
    public void addSupplierExcessCostAmt(Double in) {
        // Amount column: values are boxed Doubles stored without checks. A null or NaN is kept as
        // an element.
        this.colSupplierExcessCostAmt.add(in);
    }

    public void addSupplierExcessCostAmt(Collection in) {
        this.colSupplierExcessCostAmt.addAll(in);
    }

    public Collection getSupplierExcessCostAmtParams() {
        return colSupplierExcessCostAmt;
    }

    // Op setters/getters
    public void setOpBuyerApprovedCostAmt(FilterBeanOp op) {
        this.opBuyerApprovedCostAmt = op;
    }

    public FilterBeanOp getOpBuyerApprovedCostAmt() {
        return opBuyerApprovedCostAmt;
    }

    // params adders/getter
    public void addBuyerApprovedCostAmt(Double in) {
        // Same Double handling as the excess cost amount column.
        this.colBuyerApprovedCostAmt.add(in);
    }

    public void addBuyerApprovedCostAmt(Collection in) {
        this.colBuyerApprovedCostAmt.addAll(in);
    }

    public Collection getBuyerApprovedCostAmtParams() {
        return colBuyerApprovedCostAmt;
    }

    // Op setters/getters
    public void setOpCreateTs(FilterBeanOp op) {
        // Operator for CreateTs; the date values themselves go through addCreateTs.
        this.opCreateTs = op;
    }

    public FilterBeanOp getOpCreateTs() {
        return opCreateTs;
    }

    // params adders/getter
    public void addCreateTs(EzDate in) {
        // Appends an EzDate; the list keeps duplicates and call order.
        this.colCreateTs.add(in);
    }

    public void addCreateTs(Collection in) {
        this.colCreateTs.addAll(in);
    }

    public Collection getCreateTsParams() {
        return colCreateTs;
    }

    // Op setters/getters
    public void setOpUpdateTs(FilterBeanOp op) {
        this.opUpdateTs = op;
    }

    public FilterBeanOp getOpUpdateTs() {
        return opUpdateTs;
    }

    // params adders/getter
    public void addUpdateTs(EzDate in) {
        // EzDate adder for UpdateTs with the same behaviour as the CreateTs adder.
        this.colUpdateTs.add(in);
    }

    public void addUpdateTs(Collection in) {
        this.colUpdateTs.addAll(in);
    }

    public Collection getUpdateTsParams() {
        return colUpdateTs;
    }

    // Op setters/getters
    public void setOpBuyerSupplierNm(FilterBeanOp op) {
        // Operator for the BuyerSupplierNm name column, stored as given.
        this.opBuyerSupplierNm = op;
    }

    public FilterBeanOp getOpBuyerSupplierNm() {
        return opBuyerSupplierNm;
    }

    // params adders/getter
    public void addBuyerSupplierNm(String in) {
        // Name values are Strings kept exactly as passed.
        this.colBuyerSupplierNm.add(in);
    }

    public void addBuyerSupplierNm(Collection in) {
        this.colBuyerSupplierNm.addAll(in);
    }

    public Collection getBuyerSupplierNmParams() {
        return colBuyerSupplierNm;
    }

    // Op setters/getters
    public void setOpFacilityNm(FilterBeanOp op) {
        this.opFacilityNm = op;
    }

    public FilterBeanOp getOpFacilityNm() {
        return opFacilityNm;
    }

    // params adders/getter
    public void addFacilityNm(String in) {
        // Appends a facility name; equal names are all kept.
        this.colFacilityNm.add(in);
    }

    public void addFacilityNm(Collection in) {
        this.colFacilityNm.addAll(in);
    }

    public Collection getFacilityNmParams() {
        return colFacilityNm;
    }

    // Op setters/getters
    public void setOpShipToNm(FilterBeanOp op) {
        this.opShipToNm = op;
    }

    public FilterBeanOp getOpShipToNm() {
        return opShipToNm;
    }

    // params adders/getter
    public void addShipToNm(String in) {
        // Appends a ship-to name in call order.
        this.colShipToNm.add(in);
    }

    public void addShipToNm(Collection in) {
        this.colShipToNm.addAll(in);
    }

    public Collection getShipToNmParams() {
        return colShipToNm;
    }

    // Op setters/getters
    public void setOpInCurrencyId(FilterBeanOp op) {
        // Last of the 26 operator setters; resetOps and toString both handle this column last.
        this.opInCurrencyId = op;
    }

    public FilterBeanOp getOpInCurrencyId() {
        return opInCurrencyId;
    }

    // params adders/getter
    public void addInCurrencyId(Long in) {
        // Long-typed like the other id columns, appended after existing values.
        this.colInCurrencyId.add(in);
    }

    public void addInCurrencyId(Collection in) {
        // A null argument throws NullPointerException from addAll. Raw elements of any type are
        // accepted.
        this.colInCurrencyId.addAll(in);
    }

    public Collection getInCurrencyIdParams() {
        // Live list, so changes made through the returned reference show in later reads and are
        // wiped by resetOps.
        return colInCurrencyId;
    }

    public void resetOps() {
        // Sets each operator back to IS_EQUAL and empties each list in place. The list objects are
        // kept, so a reference a caller obtained earlier from a get…Params method now sees an
        // empty list. The parent's single value fields are not touched here.
        this.opScShipperHdrId = FilterBeanOp.IS_EQUAL;
        this.colScShipperHdrId.clear();
        this.opScAetcId = FilterBeanOp.IS_EQUAL;
        this.colScAetcId.clear();
        this.opEzBuyerId = FilterBeanOp.IS_EQUAL;
        this.colEzBuyerId.clear();
        this.opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        this.colEzBuyerSupplierId.clear();
        this.opEzFacilityId = FilterBeanOp.IS_EQUAL;
        this.colEzFacilityId.clear();
        this.opEzShipToId = FilterBeanOp.IS_EQUAL;
        this.colEzShipToId.clear();
        this.opScAetcRespId = FilterBeanOp.IS_EQUAL;
        this.colScAetcRespId.clear();
        this.opScAetcStatusId = FilterBeanOp.IS_EQUAL;
        this.colScAetcStatusId.clear();
        this.opBuyerNoteId = FilterBeanOp.IS_EQUAL;
        this.colBuyerNoteId.clear();
        this.opSupplierNoteId = FilterBeanOp.IS_EQUAL;
        this.colSupplierNoteId.clear();
        this.opShipTs = FilterBeanOp.IS_EQUAL;
        this.colShipTs.clear();
        this.opAetcTx = FilterBeanOp.IS_EQUAL;
        this.colAetcTx.clear();
        this.opShipperIdTx = FilterBeanOp.IS_EQUAL;
        this.colShipperIdTx.clear();
        this.opStatusCd = FilterBeanOp.IS_EQUAL;
        this.colStatusCd.clear();
        this.opAetcRespSn = FilterBeanOp.IS_EQUAL;
        this.colAetcRespSn.clear();
        this.opAetcRespNmTcd = FilterBeanOp.IS_EQUAL;
        this.colAetcRespNmTcd.clear();
        this.opAetcStatusNmTcd = FilterBeanOp.IS_EQUAL;
        this.colAetcStatusNmTcd.clear();
        this.opAetcStatusSn = FilterBeanOp.IS_EQUAL;
        this.colAetcStatusSn.clear();
        this.opSupplierExcessCostAmt = FilterBeanOp.IS_EQUAL;
        this.colSupplierExcessCostAmt.clear();
        this.opBuyerApprovedCostAmt = FilterBeanOp.IS_EQUAL;
        this.colBuyerApprovedCostAmt.clear();
        this.opCreateTs = FilterBeanOp.IS_EQUAL;
        this.colCreateTs.clear();
        this.opUpdateTs = FilterBeanOp.IS_EQUAL;
        this.colUpdateTs.clear();
        this.opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
        this.colBuyerSupplierNm.clear();
        this.opFacilityNm = FilterBeanOp.IS_EQUAL;
        this.colFacilityNm.clear();
        this.opShipToNm = FilterBeanOp.IS_EQUAL;
        this.colShipToNm.clear();
        this.opInCurrencyId = FilterBeanOp.IS_EQUAL;
        // The column order here matches the field declarations and toString; a new column has to
        // be added in all three places to be reset and shown.
        this.colInCurrencyId.clear();
    }

    public String toString() {
        // StringBuffer is seeded with a fixed prefix, and each qualifying column is appended after
        // it in declaration order.
        StringBuffer sb = new StringBuffer("ScAetcRequestView filter:");

        // An entry is printed when the parent's value is non-null, or when the operator is IS_NULL
        // or IS_NOT_NULL, since a null test needs no value. A null ScShipperHdrId with IS_NOT_NULL
        // still prints, while a null one with IS_EQUAL prints nothing even if colScShipperHdrId
        // holds values.
        if ((this.ScShipperHdrId != null) || (this.opScShipperHdrId.equals(FilterBeanOp.IS_NULL)) ||
                this.opScShipperHdrId.equals(FilterBeanOp.IS_NOT_NULL)) {
            // The test above reads the parent field directly, but the printed value comes from the
            // inherited getter. StringBuffer.append(Object) writes "null" for a null reference.
            sb.append("ScShipperHdrId=[").append(getScShipperHdrId());
            // Each entry ends with ", ", so the last entry's separator is followed directly by the
            // closing dot.
            sb.append("];op=[").append(this.opScShipperHdrId.getOpName()).append("], ");
        }

        // Same three-way test as above, applied to ScAetcId and its operator.
        if ((this.ScAetcId != null) || (this.opScAetcId.equals(FilterBeanOp.IS_NULL)) || this.opScAetcId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ScAetcId=[").append(getScAetcId());
            sb.append("];op=[").append(this.opScAetcId.getOpName()).append("], ");
        }

        if ((this.EzBuyerId != null) || (this.opEzBuyerId.equals(FilterBeanOp.IS_NULL)) ||
                this.opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzBuyerId=[").append(getEzBuyerId());
            sb.append("];op=[").append(this.opEzBuyerId.getOpName()).append("], ");
        }

        if ((this.EzBuyerSupplierId != null) || (this.opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL)) ||
                this.opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzBuyerSupplierId=[").append(getEzBuyerSupplierId());
            sb.append("];op=[").append(this.opEzBuyerSupplierId.getOpName()).append("], ");
        }

        if ((this.EzFacilityId != null) || (this.opEzFacilityId.equals(FilterBeanOp.IS_NULL)) ||
                this.opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzFacilityId=[").append(getEzFacilityId());
            sb.append("];op=[").append(this.opEzFacilityId.getOpName()).append("], ");
        }

        if ((this.EzShipToId != null) || (this.opEzShipToId.equals(FilterBeanOp.IS_NULL)) ||
                this.opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzShipToId=[").append(getEzShipToId());
            sb.append("];op=[").append(this.opEzShipToId.getOpName()).append("], ");
        }

        if ((this.ScAetcRespId != null) || (this.opScAetcRespId.equals(FilterBeanOp.IS_NULL)) ||
                this.opScAetcRespId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ScAetcRespId=[").append(getScAetcRespId());
            sb.append("];op=[").append(this.opScAetcRespId.getOpName()).append("], ");
        }

        if ((this.ScAetcStatusId != null) || (this.opScAetcStatusId.equals(FilterBeanOp.IS_NULL)) ||
                this.opScAetcStatusId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ScAetcStatusId=[").append(getScAetcStatusId());
            sb.append("];op=[").append(this.opScAetcStatusId.getOpName()).append("], ");
        }

        if ((this.BuyerNoteId != null) || (this.opBuyerNoteId.equals(FilterBeanOp.IS_NULL)) ||
                this.opBuyerNoteId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BuyerNoteId=[").append(getBuyerNoteId());
            sb.append("];op=[").append(this.opBuyerNoteId.getOpName()).append("], ");
        }

        if ((this.SupplierNoteId != null) || (this.opSupplierNoteId.equals(FilterBeanOp.IS_NULL)) ||
                this.opSupplierNoteId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("SupplierNoteId=[").append(getSupplierNoteId());
            sb.append("];op=[").append(this.opSupplierNoteId.getOpName()).append("], ");
        }

        // The date column uses the same test; the EzDate is printed through its own toString via
        // append(Object).
        if ((this.ShipTs != null) || (this.opShipTs.equals(FilterBeanOp.IS_NULL)) || this.opShipTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShipTs=[").append(getShipTs());
            sb.append("];op=[").append(this.opShipTs.getOpName()).append("], ");
        }

        if ((this.AetcTx != null) || (this.opAetcTx.equals(FilterBeanOp.IS_NULL)) || this.opAetcTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("AetcTx=[").append(getAetcTx());
            sb.append("];op=[").append(this.opAetcTx.getOpName()).append("], ");
        }

        if ((this.ShipperIdTx != null) || (this.opShipperIdTx.equals(FilterBeanOp.IS_NULL)) ||
                this.opShipperIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShipperIdTx=[").append(getShipperIdTx());
            sb.append("];op=[").append(this.opShipperIdTx.getOpName()).append("], ");
        }

        if ((this.StatusCd != null) || (this.opStatusCd.equals(FilterBeanOp.IS_NULL)) || this.opStatusCd.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("StatusCd=[").append(getStatusCd());
            sb.append("];op=[").append(this.opStatusCd.getOpName()).append("], ");
        }

        if ((this.AetcRespSn != null) || (this.opAetcRespSn.equals(FilterBeanOp.IS_NULL)) ||
                this.opAetcRespSn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("AetcRespSn=[").append(getAetcRespSn());
            sb.append("];op=[").append(this.opAetcRespSn.getOpName()).append("], ");
        }

        if ((this.AetcRespNmTcd != null) || (this.opAetcRespNmTcd.equals(FilterBeanOp.IS_NULL)) ||
                this.opAetcRespNmTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("AetcRespNmTcd=[").append(getAetcRespNmTcd());
            sb.append("];op=[").append(this.opAetcRespNmTcd.getOpName()).append("], ");
        }

        if ((this.AetcStatusNmTcd != null) || (this.opAetcStatusNmTcd.equals(FilterBeanOp.IS_NULL)) ||
                this.opAetcStatusNmTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("AetcStatusNmTcd=[").append(getAetcStatusNmTcd());
            sb.append("];op=[").append(this.opAetcStatusNmTcd.getOpName()).append("], ");
        }

        if ((this.AetcStatusSn != null) || (this.opAetcStatusSn.equals(FilterBeanOp.IS_NULL)) ||
                this.opAetcStatusSn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("AetcStatusSn=[").append(getAetcStatusSn());
            sb.append("];op=[").append(this.opAetcStatusSn.getOpName()).append("], ");
        }

        // Amount columns follow the same rule; a Double value is printed through append(Object).
        if ((this.SupplierExcessCostAmt != null) || (this.opSupplierExcessCostAmt.equals(FilterBeanOp.IS_NULL)) ||
                this.opSupplierExcessCostAmt.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("SupplierExcessCostAmt=[").append(getSupplierExcessCostAmt());
            sb.append("];op=[").append(this.opSupplierExcessCostAmt.getOpName()).append("], ");
        }

        if ((this.BuyerApprovedCostAmt != null) || (this.opBuyerApprovedCostAmt.equals(FilterBeanOp.IS_NULL)) ||
                this.opBuyerApprovedCostAmt.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BuyerApprovedCostAmt=[").append(getBuyerApprovedCostAmt());
            sb.append("];op=[").append(this.opBuyerApprovedCostAmt.getOpName()).append("], ");
        }

        if ((this.CreateTs != null) || (this.opCreateTs.equals(FilterBeanOp.IS_NULL)) ||
                this.opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CreateTs=[").append(getCreateTs());
            sb.append("];op=[").append(this.opCreateTs.getOpName()).append("], ");
        }

        if ((this.UpdateTs != null) || (this.opUpdateTs.equals(FilterBeanOp.IS_NULL)) ||
                this.opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("UpdateTs=[").append(getUpdateTs());
            sb.append("];op=[").append(this.opUpdateTs.getOpName()).append("], ");
        }

        if ((this.BuyerSupplierNm != null) || (this.opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL)) ||
                this.opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BuyerSupplierNm=[").append(getBuyerSupplierNm());
            sb.append("];op=[").append(this.opBuyerSupplierNm.getOpName()).append("], ");
        }

        if ((this.FacilityNm != null) || (this.opFacilityNm.equals(FilterBeanOp.IS_NULL)) ||
                this.opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("FacilityNm=[").append(getFacilityNm());
            sb.append("];op=[").append(this.opFacilityNm.getOpName()).append("], ");
        }

        if ((this.ShipToNm != null) || (this.opShipToNm.equals(FilterBeanOp.IS_NULL)) ||
                this.opShipToNm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShipToNm=[").append(getShipToNm());
            sb.append("];op=[").append(this.opShipToNm.getOpName()).append("], ");
        }

        // Last column checked, so when it qualifies its entry sits just before the closing dot.
        if ((this.InCurrencyId != null) || (this.opInCurrencyId.equals(FilterBeanOp.IS_NULL)) ||
                this.opInCurrencyId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("InCurrencyId=[").append(getInCurrencyId());
            sb.append("];op=[").append(this.opInCurrencyId.getOpName()).append("], ");
        }

        // With no entry printed, the result is just the prefix and this dot: "ScAetcRequestView
        // filter:.".
        sb.append('.');

        // The value lists never appear in this output; only the parent's single values and this
        // class's operator names do.
        return sb.toString();
    }

    /**
     * Delegates to the parent, which compares every field by reflection, so the operators and
     * value lists of this class take part in equality too.
     */
    public boolean equals(Object obj) {
        return (super.equals(obj));
    }

    /**
     * Matches equals: the parent hashes every field by reflection, the operators and value lists
     * of this class included.
     */
    public int hashCode() {
        return super.hashCode();
    }
}
