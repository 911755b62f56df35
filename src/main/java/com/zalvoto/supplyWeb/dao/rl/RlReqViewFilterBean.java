/*
 * Holds search criteria for a requirement view on top of the inherited single-value bean. Each of
 * 24 columns gets an operator, which starts as IS_EQUAL, and a list of parameter values. Callers
 * set the operator with setOpX and append values with the addX overloads, and query code reads
 * them back through getOpX and getXParams. resetOps returns all 24 pairs to their starting state
 * so one instance can be reused. toString describes the filter from the inherited single values
 * and the operators, not from the lists.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Adds per-column operators and value lists to the inherited bean, whose fields such as
 * RlScheduleId are read directly in toString; the value fields themselves are not declared here.
 */
public class RlReqViewFilterBean extends RlReqViewBean {

    /**
     * Every operator field starts as IS_EQUAL and returns to it in resetOps; toString calls equals
     * on each one, so none may be null when toString runs.
     */
    protected FilterBeanOp opRlScheduleId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opDockTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRlDemandId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPartDescrTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opFacilityNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRlRequirementId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRequiredQty = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opOpenQty = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCumRequiredQty = FilterBeanOp.IS_EQUAL;
    /**
     * Date and flag columns take operators of the same FilterBeanOp type; nothing in this class
     * limits which operator pairs with which value type.
     */
    protected FilterBeanOp opStartTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEndTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opManualYn = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPullSignalTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opAcceptedYn = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRlRequirementTypeId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRlRequirementFrequencyId = FilterBeanOp.IS_EQUAL;
    /**
     * Each list is created once here and never reassigned in this class, so a reference returned
     * by a getXParams method stays tied to this filter for its whole life.
     */
    protected Collection colRlScheduleId = new ArrayList();
    protected Collection colDockTx = new ArrayList();
    protected Collection colRlDemandId = new ArrayList();
    protected Collection colPtBuyerPartMstrId = new ArrayList();
    protected Collection colBuyerPartNoTx = new ArrayList();
    protected Collection colPartDescrTx = new ArrayList();
    protected Collection colEzFacilityId = new ArrayList();
    protected Collection colFacilityNm = new ArrayList();
    protected Collection colEzShipToId = new ArrayList();
    protected Collection colShipToNm = new ArrayList();
    protected Collection colEzBuyerId = new ArrayList();
    protected Collection colBuyerNm = new ArrayList();
    protected Collection colEzBuyerSupplierId = new ArrayList();
    protected Collection colRlRequirementId = new ArrayList();
    protected Collection colRequiredQty = new ArrayList();
    protected Collection colOpenQty = new ArrayList();
    protected Collection colCumRequiredQty = new ArrayList();
    /**
     * Meant for EzDate values through addStartTs(EzDate), but the raw type lets the Collection
     * overload insert elements of any type.
     */
    protected Collection colStartTs = new ArrayList();
    protected Collection colEndTs = new ArrayList();
    protected Collection colManualYn = new ArrayList();
    protected Collection colPullSignalTx = new ArrayList();
    protected Collection colAcceptedYn = new ArrayList();
    protected Collection colRlRequirementTypeId = new ArrayList();
    protected Collection colRlRequirementFrequencyId = new ArrayList();

    /**
     * Does no work; the field initializers above already give every operator IS_EQUAL and every
     * column an empty list.
     */
    public RlReqViewFilterBean() {
    }

    /**
     * Stores the operator as given, with no null check; a null here makes a later toString call
     * throw NullPointerException.
     */
    public void setOpRlScheduleId(FilterBeanOp op) {
        opRlScheduleId = op;
    }

    /**
     * Returns IS_EQUAL until setOpRlScheduleId is called, and again after resetOps.
     */
    public FilterBeanOp getOpRlScheduleId() {
        return opRlScheduleId;
    }

    /**
     * Appends to the end of the list; ArrayList keeps insertion order, keeps duplicates, and
     * accepts a null element, so adding 7, 7, null leaves three entries.
     */
    public void addRlScheduleId(Long in) {
        colRlScheduleId.add(in);
    }

    /**
     * Copies the elements that in holds at call time; later changes to in are not reflected. A
     * null argument makes addAll throw NullPointerException, and because the list is raw, elements
     * are not checked to be Long.
     */
    public void addRlScheduleId(Collection in) {
        colRlScheduleId.addAll(in);
    }

    /**
     * Returns the live list itself, not a copy, so anything a caller adds or removes changes this
     * filter, and a later resetOps empties the list under the caller's reference.
     */
    public Collection getRlScheduleIdParams() {
        return colRlScheduleId;
    }

    /**
     * Text columns use the same operator pattern; which operators the query side accepts for
     * strings is not decided here.
     */
    public void setOpDockTx(FilterBeanOp op) {
        opDockTx = op;
    }

    public FilterBeanOp getOpDockTx() {
        return opDockTx;
    }

    /**
     * Stores the string as given; no trimming, case folding or wildcard handling is done, so "A1 "
     * and "A1" stay distinct entries.
     */
    public void addDockTx(String in) {
        colDockTx.add(in);
    }

    public void addDockTx(Collection in) {
        colDockTx.addAll(in);
    }

    public Collection getDockTxParams() {
        return colDockTx;
    }

    public void setOpRlDemandId(FilterBeanOp op) {
        opRlDemandId = op;
    }

    public FilterBeanOp getOpRlDemandId() {
        return opRlDemandId;
    }

    /**
     * Same append rule as addRlScheduleId: order kept, duplicates and null kept.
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

    public void setOpPtBuyerPartMstrId(FilterBeanOp op) {
        opPtBuyerPartMstrId = op;
    }

    public FilterBeanOp getOpPtBuyerPartMstrId() {
        return opPtBuyerPartMstrId;
    }

    /**
     * Long values go straight into the untyped list, with nothing to reject a negative or zero id.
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

    /**
     * Like every setter here, replaces the previous operator, so only the last call before the
     * query takes effect.
     */
    public void setOpBuyerPartNoTx(FilterBeanOp op) {
        opBuyerPartNoTx = op;
    }

    public FilterBeanOp getOpBuyerPartNoTx() {
        return opBuyerPartNoTx;
    }

    /**
     * Appends even when the same part number is already present; the list is not a set.
     */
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

    /**
     * Description text is appended unchanged; an empty string is a distinct element, not a skip.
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

    public void setOpEzFacilityId(FilterBeanOp op) {
        opEzFacilityId = op;
    }

    public FilterBeanOp getOpEzFacilityId() {
        return opEzFacilityId;
    }

    /**
     * Single-id add; combine with addEzFacilityId(Collection) freely, since both append to one
     * list.
     */
    public void addEzFacilityId(Long in) {
        colEzFacilityId.add(in);
    }

    public void addEzFacilityId(Collection in) {
        colEzFacilityId.addAll(in);
    }

    public Collection getEzFacilityIdParams() {
        return colEzFacilityId;
    }

    public void setOpFacilityNm(FilterBeanOp op) {
        opFacilityNm = op;
    }

    public FilterBeanOp getOpFacilityNm() {
        return opFacilityNm;
    }

    /**
     * Name values accumulate across calls until resetOps clears them.
     */
    public void addFacilityNm(String in) {
        colFacilityNm.add(in);
    }

    public void addFacilityNm(Collection in) {
        colFacilityNm.addAll(in);
    }

    public Collection getFacilityNmParams() {
        return colFacilityNm;
    }

    public void setOpEzShipToId(FilterBeanOp op) {
        opEzShipToId = op;
    }

    public FilterBeanOp getOpEzShipToId() {
        return opEzShipToId;
    }

    /**
     * Ship-to ids share this class's list semantics: appended, ordered, never deduplicated.
     */
    public void addEzShipToId(Long in) {
        colEzShipToId.add(in);
    }

    public void addEzShipToId(Collection in) {
        colEzShipToId.addAll(in);
    }

    public Collection getEzShipToIdParams() {
        return colEzShipToId;
    }

    public void setOpShipToNm(FilterBeanOp op) {
        opShipToNm = op;
    }

    public FilterBeanOp getOpShipToNm() {
        return opShipToNm;
    }

    /**
     * Appends a ship-to name; a null argument becomes a null element.
     */
    public void addShipToNm(String in) {
        colShipToNm.add(in);
    }

    public void addShipToNm(Collection in) {
        colShipToNm.addAll(in);
    }

    public Collection getShipToNmParams() {
        return colShipToNm;
    }

    public void setOpEzBuyerId(FilterBeanOp op) {
        opEzBuyerId = op;
    }

    public FilterBeanOp getOpEzBuyerId() {
        return opEzBuyerId;
    }

    /**
     * Buyer ids go into a list separate from buyer names; the two are not cross-checked.
     */
    public void addEzBuyerId(Long in) {
        colEzBuyerId.add(in);
    }

    public void addEzBuyerId(Collection in) {
        colEzBuyerId.addAll(in);
    }

    public Collection getEzBuyerIdParams() {
        return colEzBuyerId;
    }

    public void setOpBuyerNm(FilterBeanOp op) {
        opBuyerNm = op;
    }

    public FilterBeanOp getOpBuyerNm() {
        return opBuyerNm;
    }

    /**
     * Appends a buyer name exactly as passed.
     */
    public void addBuyerNm(String in) {
        colBuyerNm.add(in);
    }

    public void addBuyerNm(Collection in) {
        colBuyerNm.addAll(in);
    }

    public Collection getBuyerNmParams() {
        return colBuyerNm;
    }

    public void setOpEzBuyerSupplierId(FilterBeanOp op) {
        opEzBuyerSupplierId = op;
    }

    public FilterBeanOp getOpEzBuyerSupplierId() {
        return opEzBuyerSupplierId;
    }

    /**
     * Appends one id; the Collection overload below adds many in one call.
     */
    public void addEzBuyerSupplierId(Long in) {
        colEzBuyerSupplierId.add(in);
    }

    public void addEzBuyerSupplierId(Collection in) {
        colEzBuyerSupplierId.addAll(in);
    }

    public Collection getEzBuyerSupplierIdParams() {
        return colEzBuyerSupplierId;
    }

    public void setOpRlRequirementId(FilterBeanOp op) {
        opRlRequirementId = op;
    }

    public FilterBeanOp getOpRlRequirementId() {
        return opRlRequirementId;
    }

    /**
     * Requirement ids are stored as boxed Long values, so equality between entries depends on
     * Long.equals, not identity.
     */
    public void addRlRequirementId(Long in) {
        colRlRequirementId.add(in);
    }

    public void addRlRequirementId(Collection in) {
        colRlRequirementId.addAll(in);
    }

    public Collection getRlRequirementIdParams() {
        return colRlRequirementId;
    }

    /**
     * Quantity columns take an operator like any other; whether a range operator uses one or two
     * list entries is left to the reader of getRequiredQtyParams.
     */
    public void setOpRequiredQty(FilterBeanOp op) {
        opRequiredQty = op;
    }

    public FilterBeanOp getOpRequiredQty() {
        return opRequiredQty;
    }

    /**
     * Stores the boxed Double as given; NaN or a negative quantity is not rejected here.
     */
    public void addRequiredQty(Double in) {
        colRequiredQty.add(in);
    }

    public void addRequiredQty(Collection in) {
        colRequiredQty.addAll(in);
    }

    public Collection getRequiredQtyParams() {
        return colRequiredQty;
    }

    public void setOpOpenQty(FilterBeanOp op) {
        opOpenQty = op;
    }

    public FilterBeanOp getOpOpenQty() {
        return opOpenQty;
    }

    /**
     * Appends an open-quantity value; duplicates such as 5.0 twice give two entries.
     */
    public void addOpenQty(Double in) {
        colOpenQty.add(in);
    }

    public void addOpenQty(Collection in) {
        colOpenQty.addAll(in);
    }

    public Collection getOpenQtyParams() {
        return colOpenQty;
    }

    public void setOpCumRequiredQty(FilterBeanOp op) {
        opCumRequiredQty = op;
    }

    public FilterBeanOp getOpCumRequiredQty() {
        return opCumRequiredQty;
    }

    /**
     * Appends a cumulative quantity; nothing compares it with required or open quantities.
     */
    public void addCumRequiredQty(Double in) {
        colCumRequiredQty.add(in);
    }

    public void addCumRequiredQty(Collection in) {
        colCumRequiredQty.addAll(in);
    }

    public Collection getCumRequiredQtyParams() {
        return colCumRequiredQty;
    }

    /**
     * Sets the operator for the start timestamp column.
     */
    public void setOpStartTs(FilterBeanOp op) {
        opStartTs = op;
    }

    public FilterBeanOp getOpStartTs() {
        return opStartTs;
    }

    /**
     * Keeps the EzDate reference passed in, not a copy, so the caller's later changes to that
     * object, if it allows any, show through here.
     */
    public void addStartTs(EzDate in) {
        colStartTs.add(in);
    }

    public void addStartTs(Collection in) {
        colStartTs.addAll(in);
    }

    public Collection getStartTsParams() {
        return colStartTs;
    }

    public void setOpEndTs(FilterBeanOp op) {
        opEndTs = op;
    }

    public FilterBeanOp getOpEndTs() {
        return opEndTs;
    }

    /**
     * Same handling as addStartTs; start and end lists are independent, and no check keeps an end
     * after a start.
     */
    public void addEndTs(EzDate in) {
        colEndTs.add(in);
    }

    public void addEndTs(Collection in) {
        colEndTs.addAll(in);
    }

    public Collection getEndTsParams() {
        return colEndTs;
    }

    public void setOpManualYn(FilterBeanOp op) {
        opManualYn = op;
    }

    public FilterBeanOp getOpManualYn() {
        return opManualYn;
    }

    /**
     * Boolean flag values; adding both TRUE and FALSE is allowed and both stay in the list.
     */
    public void addManualYn(Boolean in) {
        colManualYn.add(in);
    }

    public void addManualYn(Collection in) {
        colManualYn.addAll(in);
    }

    public Collection getManualYnParams() {
        return colManualYn;
    }

    public void setOpPullSignalTx(FilterBeanOp op) {
        opPullSignalTx = op;
    }

    public FilterBeanOp getOpPullSignalTx() {
        return opPullSignalTx;
    }

    /**
     * Appends the pull-signal text unchanged.
     */
    public void addPullSignalTx(String in) {
        colPullSignalTx.add(in);
    }

    public void addPullSignalTx(Collection in) {
        colPullSignalTx.addAll(in);
    }

    public Collection getPullSignalTxParams() {
        return colPullSignalTx;
    }

    public void setOpAcceptedYn(FilterBeanOp op) {
        opAcceptedYn = op;
    }

    public FilterBeanOp getOpAcceptedYn() {
        return opAcceptedYn;
    }

    /**
     * Appends a Boolean; a null element is kept as a third state beside TRUE and FALSE.
     */
    public void addAcceptedYn(Boolean in) {
        colAcceptedYn.add(in);
    }

    public void addAcceptedYn(Collection in) {
        colAcceptedYn.addAll(in);
    }

    public Collection getAcceptedYnParams() {
        return colAcceptedYn;
    }

    public void setOpRlRequirementTypeId(FilterBeanOp op) {
        opRlRequirementTypeId = op;
    }

    public FilterBeanOp getOpRlRequirementTypeId() {
        return opRlRequirementTypeId;
    }

    /**
     * Type ids are appended as Long values, with no check against any known set of types.
     */
    public void addRlRequirementTypeId(Long in) {
        colRlRequirementTypeId.add(in);
    }

    public void addRlRequirementTypeId(Collection in) {
        colRlRequirementTypeId.addAll(in);
    }

    public Collection getRlRequirementTypeIdParams() {
        return colRlRequirementTypeId;
    }

    /**
     * Last column pair; its setter and getter behave the same as the first column's.
     */
    public void setOpRlRequirementFrequencyId(FilterBeanOp op) {
        opRlRequirementFrequencyId = op;
    }

    public FilterBeanOp getOpRlRequirementFrequencyId() {
        return opRlRequirementFrequencyId;
    }

    /**
     * Appends one frequency id.
     */
    public void addRlRequirementFrequencyId(Long in) {
        colRlRequirementFrequencyId.add(in);
    }

    /**
     * Bulk form; throws NullPointerException for a null collection, before anything is added.
     */
    public void addRlRequirementFrequencyId(Collection in) {
        colRlRequirementFrequencyId.addAll(in);
    }

    /**
     * Live list, as with every getXParams method in this class.
     */
    public Collection getRlRequirementFrequencyIdParams() {
        return colRlRequirementFrequencyId;
    }

    /**
     * Puts all 24 operator and list pairs back to their starting state, IS_EQUAL and empty, so the
     * instance can build a new query. It leaves the inherited single values, such as RlScheduleId,
     * untouched.
     */
    public void resetOps() {
        opRlScheduleId = FilterBeanOp.IS_EQUAL;
        // Clears in place instead of assigning a new ArrayList, so the list identity that
        // getRlScheduleIdParams handed out stays valid but empty.
        colRlScheduleId.clear();
        opDockTx = FilterBeanOp.IS_EQUAL;
        colDockTx.clear();
        opRlDemandId = FilterBeanOp.IS_EQUAL;
        colRlDemandId.clear();
        opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
        colPtBuyerPartMstrId.clear();
        opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
        colBuyerPartNoTx.clear();
        opPartDescrTx = FilterBeanOp.IS_EQUAL;
        colPartDescrTx.clear();
        opEzFacilityId = FilterBeanOp.IS_EQUAL;
        colEzFacilityId.clear();
        opFacilityNm = FilterBeanOp.IS_EQUAL;
        colFacilityNm.clear();
        opEzShipToId = FilterBeanOp.IS_EQUAL;
        colEzShipToId.clear();
        opShipToNm = FilterBeanOp.IS_EQUAL;
        colShipToNm.clear();
        opEzBuyerId = FilterBeanOp.IS_EQUAL;
        colEzBuyerId.clear();
        opBuyerNm = FilterBeanOp.IS_EQUAL;
        colBuyerNm.clear();
        opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        colEzBuyerSupplierId.clear();
        opRlRequirementId = FilterBeanOp.IS_EQUAL;
        colRlRequirementId.clear();
        opRequiredQty = FilterBeanOp.IS_EQUAL;
        colRequiredQty.clear();
        opOpenQty = FilterBeanOp.IS_EQUAL;
        colOpenQty.clear();
        opCumRequiredQty = FilterBeanOp.IS_EQUAL;
        colCumRequiredQty.clear();
        opStartTs = FilterBeanOp.IS_EQUAL;
        colStartTs.clear();
        opEndTs = FilterBeanOp.IS_EQUAL;
        colEndTs.clear();
        opManualYn = FilterBeanOp.IS_EQUAL;
        colManualYn.clear();
        opPullSignalTx = FilterBeanOp.IS_EQUAL;
        colPullSignalTx.clear();
        opAcceptedYn = FilterBeanOp.IS_EQUAL;
        colAcceptedYn.clear();
        opRlRequirementTypeId = FilterBeanOp.IS_EQUAL;
        colRlRequirementTypeId.clear();
        opRlRequirementFrequencyId = FilterBeanOp.IS_EQUAL;
        colRlRequirementFrequencyId.clear();
    }

    /**
     * Builds a one-line description of the filter. A column appears when its inherited value is
     * set, or when its operator is IS_NULL or IS_NOT_NULL, which need no value. The parameter
     * lists are never printed.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("RlReqView filter:");
        // Example: with RlScheduleId null and opRlScheduleId IS_NULL the entry is still written,
        // showing a null value and the IS_NULL operator name; with RlScheduleId null and the
        // default IS_EQUAL, it is skipped.
        if (RlScheduleId != null
                || opRlScheduleId.equals(FilterBeanOp.IS_NULL)
                || opRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("RlScheduleId=[");
            // Prints the inherited single value through its getter, not colRlScheduleId, so values
            // added through addRlScheduleId do not show here.
            sb.append(getRlScheduleId());
            sb.append("];op=[");
            sb.append(opRlScheduleId.getOpName());
            sb.append("], ");
        }
        // Same rule for DockTx: a non-null inherited string, even an empty one, is enough to print
        // the entry.
        if (DockTx != null
                || opDockTx.equals(FilterBeanOp.IS_NULL)
                || opDockTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("DockTx=[");
            sb.append(getDockTx());
            sb.append("];op=[");
            sb.append(opDockTx.getOpName());
            sb.append("], ");
        }
        if (RlDemandId != null
                || opRlDemandId.equals(FilterBeanOp.IS_NULL)
                || opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("RlDemandId=[");
            sb.append(getRlDemandId());
            sb.append("];op=[");
            sb.append(opRlDemandId.getOpName());
            sb.append("], ");
        }
        if (PtBuyerPartMstrId != null
                || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL)
                || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PtBuyerPartMstrId=[");
            sb.append(getPtBuyerPartMstrId());
            sb.append("];op=[");
            sb.append(opPtBuyerPartMstrId.getOpName());
            sb.append("], ");
        }
        if (BuyerPartNoTx != null
                || opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL)
                || opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BuyerPartNoTx=[");
            sb.append(getBuyerPartNoTx());
            sb.append("];op=[");
            sb.append(opBuyerPartNoTx.getOpName());
            sb.append("], ");
        }
        if (PartDescrTx != null
                || opPartDescrTx.equals(FilterBeanOp.IS_NULL)
                || opPartDescrTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PartDescrTx=[");
            sb.append(getPartDescrTx());
            sb.append("];op=[");
            sb.append(opPartDescrTx.getOpName());
            sb.append("], ");
        }
        // Entries are written in declaration order, so the output order stays fixed whichever
        // setters were called first.
        if (EzFacilityId != null
                || opEzFacilityId.equals(FilterBeanOp.IS_NULL)
                || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzFacilityId=[");
            sb.append(getEzFacilityId());
            sb.append("];op=[");
            sb.append(opEzFacilityId.getOpName());
            sb.append("], ");
        }
        if (FacilityNm != null
                || opFacilityNm.equals(FilterBeanOp.IS_NULL)
                || opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("FacilityNm=[");
            sb.append(getFacilityNm());
            sb.append("];op=[");
            sb.append(opFacilityNm.getOpName());
            sb.append("], ");
        }
        if (EzShipToId != null
                || opEzShipToId.equals(FilterBeanOp.IS_NULL)
                || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzShipToId=[");
            sb.append(getEzShipToId());
            sb.append("];op=[");
            sb.append(opEzShipToId.getOpName());
            sb.append("], ");
        }
        if (ShipToNm != null
                || opShipToNm.equals(FilterBeanOp.IS_NULL)
                || opShipToNm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShipToNm=[");
            sb.append(getShipToNm());
            sb.append("];op=[");
            sb.append(opShipToNm.getOpName());
            sb.append("], ");
        }
        if (EzBuyerId != null
                || opEzBuyerId.equals(FilterBeanOp.IS_NULL)
                || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzBuyerId=[");
            sb.append(getEzBuyerId());
            sb.append("];op=[");
            sb.append(opEzBuyerId.getOpName());
            sb.append("], ");
        }
        if (BuyerNm != null
                || opBuyerNm.equals(FilterBeanOp.IS_NULL)
                || opBuyerNm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BuyerNm=[");
            sb.append(getBuyerNm());
            sb.append("];op=[");
            sb.append(opBuyerNm.getOpName());
            sb.append("], ");
        }
        if (EzBuyerSupplierId != null
                || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL)
                || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzBuyerSupplierId=[");
            sb.append(getEzBuyerSupplierId());
            sb.append("];op=[");
            sb.append(opEzBuyerSupplierId.getOpName());
            sb.append("], ");
        }
        if (RlRequirementId != null
                || opRlRequirementId.equals(FilterBeanOp.IS_NULL)
                || opRlRequirementId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("RlRequirementId=[");
            sb.append(getRlRequirementId());
            sb.append("];op=[");
            sb.append(opRlRequirementId.getOpName());
            sb.append("], ");
        }
        // A quantity prints through StringBuffer.append(Object), which uses the Double's toString,
        // giving for example 12.0.
        if (RequiredQty != null
                || opRequiredQty.equals(FilterBeanOp.IS_NULL)
                || opRequiredQty.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("RequiredQty=[");
            sb.append(getRequiredQty());
            sb.append("];op=[");
            sb.append(opRequiredQty.getOpName());
            sb.append("], ");
        }
        if (OpenQty != null
                || opOpenQty.equals(FilterBeanOp.IS_NULL)
                || opOpenQty.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("OpenQty=[");
            sb.append(getOpenQty());
            sb.append("];op=[");
            sb.append(opOpenQty.getOpName());
            sb.append("], ");
        }
        if (CumRequiredQty != null
                || opCumRequiredQty.equals(FilterBeanOp.IS_NULL)
                || opCumRequiredQty.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CumRequiredQty=[");
            sb.append(getCumRequiredQty());
            sb.append("];op=[");
            sb.append(opCumRequiredQty.getOpName());
            sb.append("], ");
        }
        // Timestamps print through the EzDate object's own toString.
        if (StartTs != null
                || opStartTs.equals(FilterBeanOp.IS_NULL)
                || opStartTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("StartTs=[");
            sb.append(getStartTs());
            sb.append("];op=[");
            sb.append(opStartTs.getOpName());
            sb.append("], ");
        }
        if (EndTs != null
                || opEndTs.equals(FilterBeanOp.IS_NULL)
                || opEndTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EndTs=[");
            sb.append(getEndTs());
            sb.append("];op=[");
            sb.append(opEndTs.getOpName());
            sb.append("], ");
        }
        // A flag value of FALSE is non-null and therefore printed; only a null flag with a value
        // operator is skipped.
        if (ManualYn != null
                || opManualYn.equals(FilterBeanOp.IS_NULL)
                || opManualYn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ManualYn=[");
            sb.append(getManualYn());
            sb.append("];op=[");
            sb.append(opManualYn.getOpName());
            sb.append("], ");
        }
        if (PullSignalTx != null
                || opPullSignalTx.equals(FilterBeanOp.IS_NULL)
                || opPullSignalTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PullSignalTx=[");
            sb.append(getPullSignalTx());
            sb.append("];op=[");
            sb.append(opPullSignalTx.getOpName());
            sb.append("], ");
        }
        if (AcceptedYn != null
                || opAcceptedYn.equals(FilterBeanOp.IS_NULL)
                || opAcceptedYn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("AcceptedYn=[");
            sb.append(getAcceptedYn());
            sb.append("];op=[");
            sb.append(opAcceptedYn.getOpName());
            sb.append("], ");
        }
        if (RlRequirementTypeId != null
                || opRlRequirementTypeId.equals(FilterBeanOp.IS_NULL)
                || opRlRequirementTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("RlRequirementTypeId=[");
            sb.append(getRlRequirementTypeId());
            sb.append("];op=[");
            sb.append(opRlRequirementTypeId.getOpName());
            sb.append("], ");
        }
        // Last column check; every printed entry ends with ", ", including this one.
        if (RlRequirementFrequencyId != null
                || opRlRequirementFrequencyId.equals(FilterBeanOp.IS_NULL)
                || opRlRequirementFrequencyId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("RlRequirementFrequencyId=[");
            sb.append(getRlRequirementFrequencyId());
            sb.append("];op=[");
            sb.append(opRlRequirementFrequencyId.getOpName());
            sb.append("], ");
        }
        // Closes the text after the trailing ", ". With no column printed the whole result is
        // "RlReqView filter:." and with only RlScheduleId 5 printed it is "RlReqView
        // filter:RlScheduleId=[5];op=[" plus the operator name plus "], ." at the end.
        sb.append('.');
        return sb.toString();
    }

    /**
     * Delegates to the inherited equals; the operator and list fields declared in this class take
     * no part in it here.
     */
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    /**
     * Delegates like equals does, so the two stay consistent with each other for the fields this
     * class adds.
     */
    public int hashCode() {
        return super.hashCode();
    }

}
