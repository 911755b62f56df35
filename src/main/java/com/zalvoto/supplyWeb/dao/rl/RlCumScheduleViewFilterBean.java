/*
 * Collects query criteria for the cumulative schedule view, adding to the single value per column
 * inherited from RlCumScheduleViewBean. For each of 23 columns it keeps a comparison operator and
 * a list of parameter values. Callers pick operators with the setOp methods and add values with
 * the add methods. A consumer reads them back through the getOp and get...Params pairs; nothing in
 * this class builds a query. Every operator starts as IS_EQUAL and every list starts empty, and
 * resetOps restores that state for all 46 fields without touching the inherited values.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * FilterBean against resource type RlCumScheduleView
 */
public class RlCumScheduleViewFilterBean extends RlCumScheduleViewBean {

    /**
     * One comparison operator per column, each starting as IS_EQUAL, so a column whose operator is
     * never set is compared for equality. toString dereferences every one of these when it reaches
     * that column, either through equals or through getOpName. Setting any of them to null
     * therefore makes toString throw NullPointerException.
     */
    protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opFacilityNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPartDescrTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRlDemandId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRlScheduleId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRlDemandScheduleId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerCumStartDt = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerCumPriorNo = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerMatQty = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerMatStartDt = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerFabQty = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerFabStartDt = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerLastShipQty = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerLastShipTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opLastReceiptQty = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opLastReceiptTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCumReceivedQty = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;

    /**
     * One parameter list per column. Each is a raw ArrayList, so it keeps insertion order and
     * duplicates and accepts null elements. The lists are created once per instance and are only
     * cleared, never replaced. A reference obtained from a get...Params method therefore stays
     * tied to this filter, even across resetOps.
     */
    protected Collection colEzFacilityId = new ArrayList();
    protected Collection colFacilityNm = new ArrayList();
    protected Collection colEzShipToId = new ArrayList();
    protected Collection colShipToNm = new ArrayList();
    protected Collection colEzBuyerSupplierId = new ArrayList();
    protected Collection colBuyerSupplierNm = new ArrayList();
    protected Collection colBuyerPartNoTx = new ArrayList();
    protected Collection colPartDescrTx = new ArrayList();
    protected Collection colRlDemandId = new ArrayList();
    protected Collection colRlScheduleId = new ArrayList();
    protected Collection colRlDemandScheduleId = new ArrayList();
    protected Collection colBuyerCumStartDt = new ArrayList();
    protected Collection colBuyerCumPriorNo = new ArrayList();
    protected Collection colBuyerMatQty = new ArrayList();
    protected Collection colBuyerMatStartDt = new ArrayList();
    protected Collection colBuyerFabQty = new ArrayList();
    protected Collection colBuyerFabStartDt = new ArrayList();
    protected Collection colBuyerLastShipQty = new ArrayList();
    protected Collection colBuyerLastShipTs = new ArrayList();
    protected Collection colLastReceiptQty = new ArrayList();
    protected Collection colLastReceiptTs = new ArrayList();
    protected Collection colCumReceivedQty = new ArrayList();
    protected Collection colGwDocumentTypeId = new ArrayList();

    /**
     * Overwrites the operator as given, with no null check. Only the last operator set before the
     * filter is read counts, and values already added to the list stay there.
     */
    public void setOpEzFacilityId(FilterBeanOp op) {
        opEzFacilityId = op;
    }

    /**
     * Returns IS_EQUAL unless setOpEzFacilityId has replaced it since construction or since the
     * last resetOps.
     */
    public FilterBeanOp getOpEzFacilityId() {
        return opEzFacilityId;
    }

    /**
     * Appends one value. A null Long is stored as a null element, and repeated ids are kept: after
     * addEzFacilityId(7L) and then addEzFacilityId(Arrays.asList(7L, 9L)), the list holds 7, 7, 9.
     */
    public void addEzFacilityId(Long in) {
        colEzFacilityId.add(in);
    }

    /**
     * Appends the elements in the collection's iteration order; an empty collection changes
     * nothing. Because the list is raw, elements of any type get in through this overload, not
     * only Long. A null argument makes ArrayList.addAll throw NullPointerException.
     */
    public void addEzFacilityId(Collection in) {
        colEzFacilityId.addAll(in);
    }

    /**
     * Returns the backing list itself, not a copy, so anything the caller adds or removes changes
     * this filter. An empty list means no values were added since construction or since the last
     * resetOps.
     */
    public Collection getEzFacilityIdParams() {
        return colEzFacilityId;
    }


    /**
     * The same FilterBeanOp set serves String columns and numeric ones alike; nothing here
     * restricts which operator fits which column type.
     */
    public void setOpFacilityNm(FilterBeanOp op) {
        opFacilityNm = op;
    }

    public FilterBeanOp getOpFacilityNm() {
        return opFacilityNm;
    }

    /**
     * Stores the String exactly as passed, with no trimming or case change, so values that differ
     * only in case or spacing become separate entries.
     */
    public void addFacilityNm(String in) {
        colFacilityNm.add(in);
    }

    public void addFacilityNm(Collection in) {
        colFacilityNm.addAll(in);
    }

    /**
     * Live list of the FacilityNm values; it is independent of the inherited FacilityNm value,
     * which toString reports instead.
     */
    public Collection getFacilityNmParams() {
        return colFacilityNm;
    }


    public void setOpEzShipToId(FilterBeanOp op) {
        opEzShipToId = op;
    }

    public FilterBeanOp getOpEzShipToId() {
        return opEzShipToId;
    }

    public void addEzShipToId(Long in) {
        colEzShipToId.add(in);
    }

    /**
     * Same behaviour as addEzFacilityId(Collection), but for colEzShipToId only; the lists of
     * different columns share nothing.
     */
    public void addEzShipToId(Collection in) {
        colEzShipToId.addAll(in);
    }

    /**
     * Returns the live colEzShipToId list, so any change the caller makes to it shows up in this
     * filter.
     */
    public Collection getEzShipToIdParams() {
        return colEzShipToId;
    }


    public void setOpShipToNm(FilterBeanOp op) {
        opShipToNm = op;
    }

    public FilterBeanOp getOpShipToNm() {
        return opShipToNm;
    }

    public void addShipToNm(String in) {
        colShipToNm.add(in);
    }

    /**
     * Collection overload for a String column; element types are not checked, so non-String
     * objects can enter this list.
     */
    public void addShipToNm(Collection in) {
        colShipToNm.addAll(in);
    }

    public Collection getShipToNmParams() {
        return colShipToNm;
    }


    public void setOpEzBuyerSupplierId(FilterBeanOp op) {
        opEzBuyerSupplierId = op;
    }

    public FilterBeanOp getOpEzBuyerSupplierId() {
        return opEzBuyerSupplierId;
    }

    /**
     * Each add call only appends; no method here removes a single value, so the only way to empty
     * the list is resetOps.
     */
    public void addEzBuyerSupplierId(Long in) {
        colEzBuyerSupplierId.add(in);
    }

    /**
     * Calling this twice with the same collection doubles every entry, because duplicates are
     * kept.
     */
    public void addEzBuyerSupplierId(Collection in) {
        colEzBuyerSupplierId.addAll(in);
    }

    public Collection getEzBuyerSupplierIdParams() {
        return colEzBuyerSupplierId;
    }


    public void setOpBuyerSupplierNm(FilterBeanOp op) {
        opBuyerSupplierNm = op;
    }

    public FilterBeanOp getOpBuyerSupplierNm() {
        return opBuyerSupplierNm;
    }

    public void addBuyerSupplierNm(String in) {
        colBuyerSupplierNm.add(in);
    }

    /**
     * Appends the collection's elements after any names added earlier, in the order the collection
     * iterates them.
     */
    public void addBuyerSupplierNm(Collection in) {
        colBuyerSupplierNm.addAll(in);
    }

    public Collection getBuyerSupplierNmParams() {
        return colBuyerSupplierNm;
    }


    public void setOpBuyerPartNoTx(FilterBeanOp op) {
        opBuyerPartNoTx = op;
    }

    public FilterBeanOp getOpBuyerPartNoTx() {
        return opBuyerPartNoTx;
    }

    /**
     * Appends one part number as given; null is accepted and stored as an element.
     */
    public void addBuyerPartNoTx(String in) {
        colBuyerPartNoTx.add(in);
    }

    public void addBuyerPartNoTx(Collection in) {
        colBuyerPartNoTx.addAll(in);
    }

    /**
     * Live list of the BuyerPartNoTx values, in insertion order.
     */
    public Collection getBuyerPartNoTxParams() {
        return colBuyerPartNoTx;
    }


    public void setOpPartDescrTx(FilterBeanOp op) {
        opPartDescrTx = op;
    }

    public FilterBeanOp getOpPartDescrTx() {
        return opPartDescrTx;
    }

    /**
     * Appends one description String; the list grows without bound, since nothing caps its size.
     */
    public void addPartDescrTx(String in) {
        colPartDescrTx.add(in);
    }

    public void addPartDescrTx(Collection in) {
        colPartDescrTx.addAll(in);
    }

    public Collection getPartDescrTxParams() {
        return colPartDescrTx;
    }


    public void setOpRlDemandId(FilterBeanOp op) {
        opRlDemandId = op;
    }

    public FilterBeanOp getOpRlDemandId() {
        return opRlDemandId;
    }

    /**
     * Appends one RlDemandId value; the Long overload is the only add path checked for type at
     * compile time.
     */
    public void addRlDemandId(Long in) {
        colRlDemandId.add(in);
    }

    public void addRlDemandId(Collection in) {
        colRlDemandId.addAll(in);
    }

    public Collection getRlDemandIdParams() {
        return colRlDemandId;
    }


    public void setOpRlScheduleId(FilterBeanOp op) {
        opRlScheduleId = op;
    }

    public FilterBeanOp getOpRlScheduleId() {
        return opRlScheduleId;
    }

    /**
     * Appends one RlScheduleId value to its own list, separate from colRlDemandId and
     * colRlDemandScheduleId.
     */
    public void addRlScheduleId(Long in) {
        colRlScheduleId.add(in);
    }

    public void addRlScheduleId(Collection in) {
        colRlScheduleId.addAll(in);
    }

    public Collection getRlScheduleIdParams() {
        return colRlScheduleId;
    }


    public void setOpRlDemandScheduleId(FilterBeanOp op) {
        opRlDemandScheduleId = op;
    }

    public FilterBeanOp getOpRlDemandScheduleId() {
        return opRlDemandScheduleId;
    }

    /**
     * Appends one RlDemandScheduleId value; duplicates and null are kept.
     */
    public void addRlDemandScheduleId(Long in) {
        colRlDemandScheduleId.add(in);
    }

    public void addRlDemandScheduleId(Collection in) {
        colRlDemandScheduleId.addAll(in);
    }

    public Collection getRlDemandScheduleIdParams() {
        return colRlDemandScheduleId;
    }


    public void setOpBuyerCumStartDt(FilterBeanOp op) {
        opBuyerCumStartDt = op;
    }

    public FilterBeanOp getOpBuyerCumStartDt() {
        return opBuyerCumStartDt;
    }

    /**
     * Stores the EzDate reference that was passed, not a copy of it.
     */
    public void addBuyerCumStartDt(EzDate in) {
        colBuyerCumStartDt.add(in);
    }

    /**
     * The raw list accepts any element type from this overload; only the single-value overload
     * restricts values to EzDate.
     */
    public void addBuyerCumStartDt(Collection in) {
        colBuyerCumStartDt.addAll(in);
    }

    public Collection getBuyerCumStartDtParams() {
        return colBuyerCumStartDt;
    }


    public void setOpBuyerCumPriorNo(FilterBeanOp op) {
        opBuyerCumPriorNo = op;
    }

    public FilterBeanOp getOpBuyerCumPriorNo() {
        return opBuyerCumPriorNo;
    }

    /**
     * Appends one Double. The list is separate from the inherited BuyerCumPriorNo value.
     */
    public void addBuyerCumPriorNo(Double in) {
        colBuyerCumPriorNo.add(in);
    }

    /**
     * Elements are not converted: a collection of Integer stays Integer in this list, next to any
     * Double values added through the single-value overload.
     */
    public void addBuyerCumPriorNo(Collection in) {
        colBuyerCumPriorNo.addAll(in);
    }

    public Collection getBuyerCumPriorNoParams() {
        return colBuyerCumPriorNo;
    }


    public void setOpBuyerMatQty(FilterBeanOp op) {
        opBuyerMatQty = op;
    }

    public FilterBeanOp getOpBuyerMatQty() {
        return opBuyerMatQty;
    }

    /**
     * Appends one Double quantity; null is stored as an element.
     */
    public void addBuyerMatQty(Double in) {
        colBuyerMatQty.add(in);
    }

    public void addBuyerMatQty(Collection in) {
        colBuyerMatQty.addAll(in);
    }

    public Collection getBuyerMatQtyParams() {
        return colBuyerMatQty;
    }


    public void setOpBuyerMatStartDt(FilterBeanOp op) {
        opBuyerMatStartDt = op;
    }

    public FilterBeanOp getOpBuyerMatStartDt() {
        return opBuyerMatStartDt;
    }

    /**
     * Stores the EzDate reference given, as for the other date columns.
     */
    public void addBuyerMatStartDt(EzDate in) {
        colBuyerMatStartDt.add(in);
    }

    public void addBuyerMatStartDt(Collection in) {
        colBuyerMatStartDt.addAll(in);
    }

    public Collection getBuyerMatStartDtParams() {
        return colBuyerMatStartDt;
    }


    public void setOpBuyerFabQty(FilterBeanOp op) {
        opBuyerFabQty = op;
    }

    public FilterBeanOp getOpBuyerFabQty() {
        return opBuyerFabQty;
    }

    /**
     * Appends one Double quantity to colBuyerFabQty.
     */
    public void addBuyerFabQty(Double in) {
        colBuyerFabQty.add(in);
    }

    public void addBuyerFabQty(Collection in) {
        colBuyerFabQty.addAll(in);
    }

    public Collection getBuyerFabQtyParams() {
        return colBuyerFabQty;
    }


    public void setOpBuyerFabStartDt(FilterBeanOp op) {
        opBuyerFabStartDt = op;
    }

    public FilterBeanOp getOpBuyerFabStartDt() {
        return opBuyerFabStartDt;
    }

    /**
     * Appends one EzDate to colBuyerFabStartDt.
     */
    public void addBuyerFabStartDt(EzDate in) {
        colBuyerFabStartDt.add(in);
    }

    public void addBuyerFabStartDt(Collection in) {
        colBuyerFabStartDt.addAll(in);
    }

    public Collection getBuyerFabStartDtParams() {
        return colBuyerFabStartDt;
    }


    public void setOpBuyerLastShipQty(FilterBeanOp op) {
        opBuyerLastShipQty = op;
    }

    public FilterBeanOp getOpBuyerLastShipQty() {
        return opBuyerLastShipQty;
    }

    /**
     * Appends one Double quantity; repeated values are kept.
     */
    public void addBuyerLastShipQty(Double in) {
        colBuyerLastShipQty.add(in);
    }

    public void addBuyerLastShipQty(Collection in) {
        colBuyerLastShipQty.addAll(in);
    }

    public Collection getBuyerLastShipQtyParams() {
        return colBuyerLastShipQty;
    }


    public void setOpBuyerLastShipTs(FilterBeanOp op) {
        opBuyerLastShipTs = op;
    }

    public FilterBeanOp getOpBuyerLastShipTs() {
        return opBuyerLastShipTs;
    }

    /**
     * The value type is EzDate, the same as for the Dt columns, even though this name ends in Ts.
     */
    public void addBuyerLastShipTs(EzDate in) {
        colBuyerLastShipTs.add(in);
    }

    public void addBuyerLastShipTs(Collection in) {
        colBuyerLastShipTs.addAll(in);
    }

    public Collection getBuyerLastShipTsParams() {
        return colBuyerLastShipTs;
    }


    public void setOpLastReceiptQty(FilterBeanOp op) {
        opLastReceiptQty = op;
    }

    public FilterBeanOp getOpLastReceiptQty() {
        return opLastReceiptQty;
    }

    /**
     * Appends one Double quantity to colLastReceiptQty.
     */
    public void addLastReceiptQty(Double in) {
        colLastReceiptQty.add(in);
    }

    public void addLastReceiptQty(Collection in) {
        colLastReceiptQty.addAll(in);
    }

    public Collection getLastReceiptQtyParams() {
        return colLastReceiptQty;
    }


    public void setOpLastReceiptTs(FilterBeanOp op) {
        opLastReceiptTs = op;
    }

    public FilterBeanOp getOpLastReceiptTs() {
        return opLastReceiptTs;
    }

    /**
     * Stores one EzDate reference, like addBuyerLastShipTs.
     */
    public void addLastReceiptTs(EzDate in) {
        colLastReceiptTs.add(in);
    }

    public void addLastReceiptTs(Collection in) {
        colLastReceiptTs.addAll(in);
    }

    public Collection getLastReceiptTsParams() {
        return colLastReceiptTs;
    }


    public void setOpCumReceivedQty(FilterBeanOp op) {
        opCumReceivedQty = op;
    }

    public FilterBeanOp getOpCumReceivedQty() {
        return opCumReceivedQty;
    }

    /**
     * Appends one Double quantity to colCumReceivedQty.
     */
    public void addCumReceivedQty(Double in) {
        colCumReceivedQty.add(in);
    }

    public void addCumReceivedQty(Collection in) {
        colCumReceivedQty.addAll(in);
    }

    public Collection getCumReceivedQtyParams() {
        return colCumReceivedQty;
    }


    public void setOpGwDocumentTypeId(FilterBeanOp op) {
        opGwDocumentTypeId = op;
    }

    public FilterBeanOp getOpGwDocumentTypeId() {
        return opGwDocumentTypeId;
    }

    /**
     * Appends one Long id; the collection overload below accepts any element type.
     */
    public void addGwDocumentTypeId(Long in) {
        colGwDocumentTypeId.add(in);
    }

    public void addGwDocumentTypeId(Collection in) {
        colGwDocumentTypeId.addAll(in);
    }

    /**
     * Live list of the GwDocumentTypeId values; changes made through it alter this filter.
     */
    public Collection getGwDocumentTypeIdParams() {
        return colGwDocumentTypeId;
    }

    /**
     * Returns all 23 columns to their initial state, operator IS_EQUAL and an empty list. Lists
     * handed out earlier are cleared in place, so they become empty too. Inherited single values
     * such as EzFacilityId are left as they are, so toString can still report them after a reset.
     */
    public void resetOps() {

        opEzFacilityId = FilterBeanOp.IS_EQUAL;
        colEzFacilityId.clear();

        opFacilityNm = FilterBeanOp.IS_EQUAL;
        colFacilityNm.clear();

        opEzShipToId = FilterBeanOp.IS_EQUAL;
        colEzShipToId.clear();

        opShipToNm = FilterBeanOp.IS_EQUAL;
        colShipToNm.clear();

        opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        colEzBuyerSupplierId.clear();

        opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
        colBuyerSupplierNm.clear();

        opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
        colBuyerPartNoTx.clear();

        opPartDescrTx = FilterBeanOp.IS_EQUAL;
        colPartDescrTx.clear();

        opRlDemandId = FilterBeanOp.IS_EQUAL;
        colRlDemandId.clear();

        opRlScheduleId = FilterBeanOp.IS_EQUAL;
        colRlScheduleId.clear();

        opRlDemandScheduleId = FilterBeanOp.IS_EQUAL;
        colRlDemandScheduleId.clear();

        opBuyerCumStartDt = FilterBeanOp.IS_EQUAL;
        colBuyerCumStartDt.clear();

        opBuyerCumPriorNo = FilterBeanOp.IS_EQUAL;
        colBuyerCumPriorNo.clear();

        opBuyerMatQty = FilterBeanOp.IS_EQUAL;
        colBuyerMatQty.clear();

        opBuyerMatStartDt = FilterBeanOp.IS_EQUAL;
        colBuyerMatStartDt.clear();

        opBuyerFabQty = FilterBeanOp.IS_EQUAL;
        colBuyerFabQty.clear();

        opBuyerFabStartDt = FilterBeanOp.IS_EQUAL;
        colBuyerFabStartDt.clear();

        opBuyerLastShipQty = FilterBeanOp.IS_EQUAL;
        colBuyerLastShipQty.clear();

        opBuyerLastShipTs = FilterBeanOp.IS_EQUAL;
        colBuyerLastShipTs.clear();

        opLastReceiptQty = FilterBeanOp.IS_EQUAL;
        colLastReceiptQty.clear();

        opLastReceiptTs = FilterBeanOp.IS_EQUAL;
        colLastReceiptTs.clear();

        opCumReceivedQty = FilterBeanOp.IS_EQUAL;
        colCumReceivedQty.clear();

        // Each column needs its own pair of lines here. A column missing from this method keeps
        // its operator and values from earlier use.
        opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
        colGwDocumentTypeId.clear();

    }


    /**
     * Builds a one-line description from the inherited single values and their operators; the
     * parameter lists are not included. A column is listed when its inherited value is non-null,
     * or when its operator is IS_NULL or IS_NOT_NULL, since those operators need no value. With
     * nothing set, the result is RlCumScheduleView filter:. and nothing more.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("RlCumScheduleView filter:");

        // The test reads the inherited field directly, while the text uses its getter. Because ||
        // short-circuits, the two operator checks run only when the field is null. With only
        // EzFacilityId set, the result is RlCumScheduleView filter:EzFacilityId=[v];op=[n], .
        // where v is what getEzFacilityId returns and n is the getOpName of IS_EQUAL.
        if (EzFacilityId != null || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzFacilityId=[");
            sb.append(getEzFacilityId());
            sb.append("];op=[");
            sb.append(opEzFacilityId.getOpName());
            sb.append("], ");
        }

        if (FacilityNm != null || opFacilityNm.equals(FilterBeanOp.IS_NULL) || opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("FacilityNm=[");
            sb.append(getFacilityNm());
            sb.append("];op=[");
            sb.append(opFacilityNm.getOpName());
            sb.append("], ");
        }

        if (EzShipToId != null || opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzShipToId=[");
            sb.append(getEzShipToId());
            sb.append("];op=[");
            sb.append(opEzShipToId.getOpName());
            sb.append("], ");
        }

        if (ShipToNm != null || opShipToNm.equals(FilterBeanOp.IS_NULL) || opShipToNm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShipToNm=[");
            sb.append(getShipToNm());
            sb.append("];op=[");
            sb.append(opShipToNm.getOpName());
            sb.append("], ");
        }

        if (EzBuyerSupplierId != null || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzBuyerSupplierId=[");
            sb.append(getEzBuyerSupplierId());
            sb.append("];op=[");
            sb.append(opEzBuyerSupplierId.getOpName());
            sb.append("], ");
        }

        if (BuyerSupplierNm != null || opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL) || opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BuyerSupplierNm=[");
            sb.append(getBuyerSupplierNm());
            sb.append("];op=[");
            sb.append(opBuyerSupplierNm.getOpName());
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

        if (RlDemandId != null || opRlDemandId.equals(FilterBeanOp.IS_NULL) || opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("RlDemandId=[");
            sb.append(getRlDemandId());
            sb.append("];op=[");
            sb.append(opRlDemandId.getOpName());
            sb.append("], ");
        }

        if (RlScheduleId != null || opRlScheduleId.equals(FilterBeanOp.IS_NULL) || opRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("RlScheduleId=[");
            sb.append(getRlScheduleId());
            sb.append("];op=[");
            sb.append(opRlScheduleId.getOpName());
            sb.append("], ");
        }

        if (RlDemandScheduleId != null || opRlDemandScheduleId.equals(FilterBeanOp.IS_NULL) || opRlDemandScheduleId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("RlDemandScheduleId=[");
            sb.append(getRlDemandScheduleId());
            sb.append("];op=[");
            sb.append(opRlDemandScheduleId.getOpName());
            sb.append("], ");
        }

        // Same test for a date column. With IS_NULL set and no value, the segment is still
        // written, showing whatever the getter returns.
        if (BuyerCumStartDt != null || opBuyerCumStartDt.equals(FilterBeanOp.IS_NULL) || opBuyerCumStartDt.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BuyerCumStartDt=[");
            sb.append(getBuyerCumStartDt());
            sb.append("];op=[");
            sb.append(opBuyerCumStartDt.getOpName());
            sb.append("], ");
        }

        if (BuyerCumPriorNo != null || opBuyerCumPriorNo.equals(FilterBeanOp.IS_NULL) || opBuyerCumPriorNo.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BuyerCumPriorNo=[");
            sb.append(getBuyerCumPriorNo());
            sb.append("];op=[");
            sb.append(opBuyerCumPriorNo.getOpName());
            sb.append("], ");
        }

        if (BuyerMatQty != null || opBuyerMatQty.equals(FilterBeanOp.IS_NULL) || opBuyerMatQty.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BuyerMatQty=[");
            sb.append(getBuyerMatQty());
            sb.append("];op=[");
            sb.append(opBuyerMatQty.getOpName());
            sb.append("], ");
        }

        if (BuyerMatStartDt != null || opBuyerMatStartDt.equals(FilterBeanOp.IS_NULL) || opBuyerMatStartDt.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BuyerMatStartDt=[");
            sb.append(getBuyerMatStartDt());
            sb.append("];op=[");
            sb.append(opBuyerMatStartDt.getOpName());
            sb.append("], ");
        }

        if (BuyerFabQty != null || opBuyerFabQty.equals(FilterBeanOp.IS_NULL) || opBuyerFabQty.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BuyerFabQty=[");
            sb.append(getBuyerFabQty());
            sb.append("];op=[");
            sb.append(opBuyerFabQty.getOpName());
            sb.append("], ");
        }

        if (BuyerFabStartDt != null || opBuyerFabStartDt.equals(FilterBeanOp.IS_NULL) || opBuyerFabStartDt.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BuyerFabStartDt=[");
            sb.append(getBuyerFabStartDt());
            sb.append("];op=[");
            sb.append(opBuyerFabStartDt.getOpName());
            sb.append("], ");
        }

        if (BuyerLastShipQty != null || opBuyerLastShipQty.equals(FilterBeanOp.IS_NULL) || opBuyerLastShipQty.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BuyerLastShipQty=[");
            sb.append(getBuyerLastShipQty());
            sb.append("];op=[");
            sb.append(opBuyerLastShipQty.getOpName());
            sb.append("], ");
        }

        if (BuyerLastShipTs != null || opBuyerLastShipTs.equals(FilterBeanOp.IS_NULL) || opBuyerLastShipTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BuyerLastShipTs=[");
            sb.append(getBuyerLastShipTs());
            sb.append("];op=[");
            sb.append(opBuyerLastShipTs.getOpName());
            sb.append("], ");
        }

        if (LastReceiptQty != null || opLastReceiptQty.equals(FilterBeanOp.IS_NULL) || opLastReceiptQty.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("LastReceiptQty=[");
            sb.append(getLastReceiptQty());
            sb.append("];op=[");
            sb.append(opLastReceiptQty.getOpName());
            sb.append("], ");
        }

        if (LastReceiptTs != null || opLastReceiptTs.equals(FilterBeanOp.IS_NULL) || opLastReceiptTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("LastReceiptTs=[");
            sb.append(getLastReceiptTs());
            sb.append("];op=[");
            sb.append(opLastReceiptTs.getOpName());
            sb.append("], ");
        }

        if (CumReceivedQty != null || opCumReceivedQty.equals(FilterBeanOp.IS_NULL) || opCumReceivedQty.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CumReceivedQty=[");
            sb.append(getCumReceivedQty());
            sb.append("];op=[");
            sb.append(opCumReceivedQty.getOpName());
            sb.append("], ");
        }

        // Last column. Like every other segment, this one ends with a comma and a space.
        if (GwDocumentTypeId != null || opGwDocumentTypeId.equals(FilterBeanOp.IS_NULL) || opGwDocumentTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("GwDocumentTypeId=[");
            sb.append(getGwDocumentTypeId());
            sb.append("];op=[");
            sb.append(opGwDocumentTypeId.getOpName());
            sb.append("], ");
        }

        // The period follows the last segment's separator directly, so the text ends in a comma, a
        // space and a period whenever any column was listed.
        sb.append('.');
        return sb.toString();
    }

    /**
     * Equality is decided by RlCumScheduleViewBean.equals alone; the operators and parameter lists
     * of this class are not consulted.
     */
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    /**
     * Delegated like equals so the two stay consistent. Changing operators or lists never changes
     * the hash, only changes to state the superclass uses can.
     */
    public int hashCode() {
        return super.hashCode();
    }
}
