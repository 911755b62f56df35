/*
 * Holds the criteria for filtering EmcSmiView rows. It takes the single-value fields from
 * EmcSmiViewBean and adds two things for each of twenty fields: a FilterBeanOp operator and a
 * collection of extra parameter values. Callers pick an operator with a setOp method and supply
 * values with the add overloads. A consumer reads the criteria back through the getOp and Params
 * getters. Every operator starts as IS_EQUAL and every collection starts empty, and resetOps
 * returns all of them to that state. equals and hashCode defer to the superclass, so operators and
 * parameter lists play no part in equality.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class EmcSmiViewFilterBean extends com.zalvoto.supplyWeb.dao.emc.EmcSmiViewBean {
    // operators for all filter criteria
    protected FilterBeanOp opSmiPartId = FilterBeanOp.IS_EQUAL;
    /**
     * Each operator starts as IS_EQUAL, the same value resetOps restores, so a field filters by
     * equality unless a caller picks another operator. The fields are protected, so subclasses can
     * read or replace them without the setters.
     */
    protected FilterBeanOp opRlDemandId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSmiMinLevelQty = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSmiMaxLevelQty = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPlannerTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opAvgDailyRelQty = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opAvgDailyUsgQty = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opOnHandQty = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuildOutYn = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opLastDateAdrCalcTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCumUnderrunQty = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opLastDateCurCalcTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPartDescrTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;

    // list of parameters for all filter criteria
    protected Collection colSmiPartId = new ArrayList();
    /**
     * Each list is a raw ArrayList. It keeps insertion order and allows duplicates and nulls. The
     * typed single-value overloads fix the element type for one value at a time, but the
     * Collection overloads accept elements of any type.
     */
    protected Collection colRlDemandId = new ArrayList();
    protected Collection colSmiMinLevelQty = new ArrayList();
    protected Collection colSmiMaxLevelQty = new ArrayList();
    protected Collection colPlannerTx = new ArrayList();
    protected Collection colAvgDailyRelQty = new ArrayList();
    protected Collection colAvgDailyUsgQty = new ArrayList();
    protected Collection colOnHandQty = new ArrayList();
    protected Collection colBuildOutYn = new ArrayList();
    protected Collection colLastDateAdrCalcTs = new ArrayList();
    protected Collection colCumUnderrunQty = new ArrayList();
    protected Collection colLastDateCurCalcTs = new ArrayList();
    protected Collection colEzFacilityId = new ArrayList();
    protected Collection colEzShipToId = new ArrayList();
    protected Collection colEzShipFromId = new ArrayList();
    protected Collection colEzBuyerId = new ArrayList();
    protected Collection colEzSupplierId = new ArrayList();
    protected Collection colEzBuyerSupplierId = new ArrayList();
    protected Collection colPartDescrTx = new ArrayList();
    protected Collection colPtBuyerPartMstrId = new ArrayList();

    /**
     * The inherited single-value fields are set up by super(). The operator and list initialisers
     * above run after super() returns, so every operator is IS_EQUAL and every list is empty once
     * construction ends.
     */
    public EmcSmiViewFilterBean() {
        super();
    }

    // SmiPartId operators
    public void setOpSmiPartId(FilterBeanOp op) {
        // Any operator, including null, is stored as given. toString calls equals on every
        // operator, so each must be non-null before the bean is printed.
        opSmiPartId = op;
    }

    /**
     * Returns IS_EQUAL until setOpSmiPartId is called or after resetOps.
     */
    public FilterBeanOp getOpSmiPartId() {
        return opSmiPartId;
    }

    /**
     * Appends one value; adding the same Long twice leaves two entries in the list.
     */
    public void addSmiPartId(Long in) {
        colSmiPartId.add(in);
    };

    /**
     * ArrayList.addAll throws NullPointerException when in is null. It copies the references in
     * the given collection, so later adds or removes on in do not reach this list.
     */
    public void addSmiPartId(Collection in) {
        colSmiPartId.addAll(in);
    };

    /**
     * Returns the live list, not a copy, so a caller that adds to or clears it changes this filter
     * directly.
     */
    public Collection getSmiPartIdParams() {
        return colSmiPartId;
    };

    // RlDemandId operators
    public void setOpRlDemandId(FilterBeanOp op) {
        opRlDemandId = op;
    }

    public FilterBeanOp getOpRlDemandId() {
        return opRlDemandId;
    }

    /**
     * Same pattern as SmiPartId: the value goes to the RlDemandId list, which resetOps empties.
     */
    public void addRlDemandId(Long in) {
        colRlDemandId.add(in);
    };

    public void addRlDemandId(Collection in) {
        colRlDemandId.addAll(in);
    };

    public Collection getRlDemandIdParams() {
        // The same list object is returned on every call, so two callers share one view of the
        // RlDemandId parameters.
        return colRlDemandId;
    };

    // SmiMinLevelQty operators
    public void setOpSmiMinLevelQty(FilterBeanOp op) {
        opSmiMinLevelQty = op;
    }

    public FilterBeanOp getOpSmiMinLevelQty() {
        return opSmiMinLevelQty;
    }

    /**
     * Quantity fields such as this one take Double values through the typed overload.
     */
    public void addSmiMinLevelQty(Double in) {
        colSmiMinLevelQty.add(in);
    };

    public void addSmiMinLevelQty(Collection in) {
        // No check that the elements are Doubles; whatever the caller passes ends up in the list.
        colSmiMinLevelQty.addAll(in);
    };

    public Collection getSmiMinLevelQtyParams() {
        return colSmiMinLevelQty;
    };

    // SmiMaxLevelQty operators
    public void setOpSmiMaxLevelQty(FilterBeanOp op) {
        opSmiMaxLevelQty = op;
    }

    public FilterBeanOp getOpSmiMaxLevelQty() {
        return opSmiMaxLevelQty;
    }

    /**
     * SmiMaxLevelQty has its own list, separate from SmiMinLevelQty. Nothing in this bean pairs a
     * minimum with a maximum or checks one against the other.
     */
    public void addSmiMaxLevelQty(Double in) {
        colSmiMaxLevelQty.add(in);
    };

    public void addSmiMaxLevelQty(Collection in) {
        colSmiMaxLevelQty.addAll(in);
    };

    public Collection getSmiMaxLevelQtyParams() {
        return colSmiMaxLevelQty;
    };

    // PlannerTx operators
    public void setOpPlannerTx(FilterBeanOp op) {
        opPlannerTx = op;
    }

    public FilterBeanOp getOpPlannerTx() {
        return opPlannerTx;
    }

    /**
     * PlannerTx takes String values. An empty string is stored like any other value.
     */
    public void addPlannerTx(String in) {
        colPlannerTx.add(in);
    };

    public void addPlannerTx(Collection in) {
        colPlannerTx.addAll(in);
    };

    public Collection getPlannerTxParams() {
        return colPlannerTx;
    };

    // AvgDailyRelQty operators
    public void setOpAvgDailyRelQty(FilterBeanOp op) {
        // Stored as given; like every operator, it must be non-null before toString runs.
        opAvgDailyRelQty = op;
    }

    public FilterBeanOp getOpAvgDailyRelQty() {
        return opAvgDailyRelQty;
    }

    /**
     * Appends one Double to the AvgDailyRelQty list; null is accepted because ArrayList allows it.
     */
    public void addAvgDailyRelQty(Double in) {
        colAvgDailyRelQty.add(in);
    };

    public void addAvgDailyRelQty(Collection in) {
        colAvgDailyRelQty.addAll(in);
    };

    public Collection getAvgDailyRelQtyParams() {
        return colAvgDailyRelQty;
    };

    // AvgDailyUsgQty operators
    public void setOpAvgDailyUsgQty(FilterBeanOp op) {
        opAvgDailyUsgQty = op;
    }

    public FilterBeanOp getOpAvgDailyUsgQty() {
        return opAvgDailyUsgQty;
    }

    /**
     * AvgDailyUsgQty is kept apart from AvgDailyRelQty, with its own operator and list.
     */
    public void addAvgDailyUsgQty(Double in) {
        colAvgDailyUsgQty.add(in);
    };

    public void addAvgDailyUsgQty(Collection in) {
        colAvgDailyUsgQty.addAll(in);
    };

    public Collection getAvgDailyUsgQtyParams() {
        return colAvgDailyUsgQty;
    };

    // OnHandQty operators
    public void setOpOnHandQty(FilterBeanOp op) {
        opOnHandQty = op;
    }

    public FilterBeanOp getOpOnHandQty() {
        return opOnHandQty;
    }

    /**
     * OnHandQty takes Double values and keeps duplicates in insertion order.
     */
    public void addOnHandQty(Double in) {
        colOnHandQty.add(in);
    };

    public void addOnHandQty(Collection in) {
        colOnHandQty.addAll(in);
    };

    public Collection getOnHandQtyParams() {
        return colOnHandQty;
    };

    // BuildOutYn operators
    public void setOpBuildOutYn(FilterBeanOp op) {
        opBuildOutYn = op;
    }

    public FilterBeanOp getOpBuildOutYn() {
        return opBuildOutYn;
    }

    /**
     * BuildOutYn takes Boolean values, so a caller can add both TRUE and FALSE to the same list.
     */
    public void addBuildOutYn(Boolean in) {
        colBuildOutYn.add(in);
    };

    public void addBuildOutYn(Collection in) {
        colBuildOutYn.addAll(in);
    };

    public Collection getBuildOutYnParams() {
        return colBuildOutYn;
    };

    // LastDateAdrCalcTs operators
    public void setOpLastDateAdrCalcTs(FilterBeanOp op) {
        opLastDateAdrCalcTs = op;
    }

    public FilterBeanOp getOpLastDateAdrCalcTs() {
        return opLastDateAdrCalcTs;
    }

    /**
     * Date fields such as LastDateAdrCalcTs take EzDate values; the reference is stored, not
     * copied.
     */
    public void addLastDateAdrCalcTs(EzDate in) {
        colLastDateAdrCalcTs.add(in);
    };

    public void addLastDateAdrCalcTs(Collection in) {
        colLastDateAdrCalcTs.addAll(in);
    };

    public Collection getLastDateAdrCalcTsParams() {
        return colLastDateAdrCalcTs;
    };

    // CumUnderrunQty operators
    public void setOpCumUnderrunQty(FilterBeanOp op) {
        // Stored as given; it remains until changed or until resetOps puts IS_EQUAL back.
        opCumUnderrunQty = op;
    }

    public FilterBeanOp getOpCumUnderrunQty() {
        return opCumUnderrunQty;
    }

    /**
     * CumUnderrunQty, like the other quantities, takes Double values.
     */
    public void addCumUnderrunQty(Double in) {
        colCumUnderrunQty.add(in);
    };

    public void addCumUnderrunQty(Collection in) {
        colCumUnderrunQty.addAll(in);
    };

    public Collection getCumUnderrunQtyParams() {
        return colCumUnderrunQty;
    };

    // LastDateCurCalcTs operators
    public void setOpLastDateCurCalcTs(FilterBeanOp op) {
        opLastDateCurCalcTs = op;
    }

    public FilterBeanOp getOpLastDateCurCalcTs() {
        return opLastDateCurCalcTs;
    }

    /**
     * LastDateCurCalcTs takes EzDate values, like LastDateAdrCalcTs, but in a list of its own.
     */
    public void addLastDateCurCalcTs(EzDate in) {
        colLastDateCurCalcTs.add(in);
    };

    public void addLastDateCurCalcTs(Collection in) {
        colLastDateCurCalcTs.addAll(in);
    };

    public Collection getLastDateCurCalcTsParams() {
        return colLastDateCurCalcTs;
    };

    // EzFacilityId operators
    public void setOpEzFacilityId(FilterBeanOp op) {
        opEzFacilityId = op;
    }

    public FilterBeanOp getOpEzFacilityId() {
        return opEzFacilityId;
    }

    /**
     * The id fields from here on take Long values, the same as SmiPartId and RlDemandId.
     */
    public void addEzFacilityId(Long in) {
        colEzFacilityId.add(in);
    };

    public void addEzFacilityId(Collection in) {
        colEzFacilityId.addAll(in);
    };

    public Collection getEzFacilityIdParams() {
        return colEzFacilityId;
    };

    // EzShipToId operators
    public void setOpEzShipToId(FilterBeanOp op) {
        opEzShipToId = op;
    }

    public FilterBeanOp getOpEzShipToId() {
        return opEzShipToId;
    }

    public void addEzShipToId(Long in) {
        // Appends to the EzShipToId list; the shared ArrayList rules apply: order kept, duplicates
        // and null allowed.
        colEzShipToId.add(in);
    };

    public void addEzShipToId(Collection in) {
        colEzShipToId.addAll(in);
    };

    public Collection getEzShipToIdParams() {
        return colEzShipToId;
    };

    // EzShipFromId operators
    public void setOpEzShipFromId(FilterBeanOp op) {
        opEzShipFromId = op;
    }

    public FilterBeanOp getOpEzShipFromId() {
        return opEzShipFromId;
    }

    public void addEzShipFromId(Long in) {
        // EzShipFromId keeps its own list apart from EzShipToId, so a ship-from id cannot land
        // among the ship-to values.
        colEzShipFromId.add(in);
    };

    public void addEzShipFromId(Collection in) {
        colEzShipFromId.addAll(in);
    };

    public Collection getEzShipFromIdParams() {
        return colEzShipFromId;
    };

    // EzBuyerId operators
    public void setOpEzBuyerId(FilterBeanOp op) {
        opEzBuyerId = op;
    }

    public FilterBeanOp getOpEzBuyerId() {
        return opEzBuyerId;
    }

    public void addEzBuyerId(Long in) {
        // Appends one Long to the EzBuyerId list.
        colEzBuyerId.add(in);
    };

    public void addEzBuyerId(Collection in) {
        colEzBuyerId.addAll(in);
    };

    public Collection getEzBuyerIdParams() {
        return colEzBuyerId;
    };

    // EzSupplierId operators
    public void setOpEzSupplierId(FilterBeanOp op) {
        opEzSupplierId = op;
    }

    public FilterBeanOp getOpEzSupplierId() {
        return opEzSupplierId;
    }

    public void addEzSupplierId(Long in) {
        // Appends one Long to the EzSupplierId list.
        colEzSupplierId.add(in);
    };

    public void addEzSupplierId(Collection in) {
        colEzSupplierId.addAll(in);
    };

    public Collection getEzSupplierIdParams() {
        return colEzSupplierId;
    };

    // EzBuyerSupplierId operators
    public void setOpEzBuyerSupplierId(FilterBeanOp op) {
        opEzBuyerSupplierId = op;
    }

    public FilterBeanOp getOpEzBuyerSupplierId() {
        return opEzBuyerSupplierId;
    }

    public void addEzBuyerSupplierId(Long in) {
        // EzBuyerSupplierId is a field of its own, not built from EzBuyerId and EzSupplierId;
        // values added here go only to this list.
        colEzBuyerSupplierId.add(in);
    };

    public void addEzBuyerSupplierId(Collection in) {
        colEzBuyerSupplierId.addAll(in);
    };

    public Collection getEzBuyerSupplierIdParams() {
        return colEzBuyerSupplierId;
    };

    // PartDescrTx operators
    public void setOpPartDescrTx(FilterBeanOp op) {
        opPartDescrTx = op;
    }

    public FilterBeanOp getOpPartDescrTx() {
        return opPartDescrTx;
    }

    /**
     * PartDescrTx takes String values, like PlannerTx.
     */
    public void addPartDescrTx(String in) {
        colPartDescrTx.add(in);
    };

    public void addPartDescrTx(Collection in) {
        colPartDescrTx.addAll(in);
    };

    public Collection getPartDescrTxParams() {
        return colPartDescrTx;
    };

    // PtBuyerPartMstrId operators
    public void setOpPtBuyerPartMstrId(FilterBeanOp op) {
        opPtBuyerPartMstrId = op;
    }

    public FilterBeanOp getOpPtBuyerPartMstrId() {
        return opPtBuyerPartMstrId;
    }

    /**
     * Appends one Long to the PtBuyerPartMstrId list, the last of the twenty criteria.
     */
    public void addPtBuyerPartMstrId(Long in) {
        colPtBuyerPartMstrId.add(in);
    };

    public void addPtBuyerPartMstrId(Collection in) {
        colPtBuyerPartMstrId.addAll(in);
    };

    public Collection getPtBuyerPartMstrIdParams() {
        // Returns the live list, as every Params getter does.
        return colPtBuyerPartMstrId;
    };

    /**
     * Resets each of the twenty operators to IS_EQUAL and empties each list. Lists are cleared in
     * place, not replaced, so a reference taken earlier from a Params getter now sees an empty
     * list. The inherited single-value fields are not touched, so toString can still show entries
     * after a reset.
     */
    public void resetOps() {
        // set all operators to default
        opSmiPartId = FilterBeanOp.IS_EQUAL;
        // Clearing right after each operator reset keeps every field's operator and list in step;
        // a new criterion needs both lines added here.
        colSmiPartId.clear();
        opRlDemandId = FilterBeanOp.IS_EQUAL;
        colRlDemandId.clear();
        opSmiMinLevelQty = FilterBeanOp.IS_EQUAL;
        colSmiMinLevelQty.clear();
        opSmiMaxLevelQty = FilterBeanOp.IS_EQUAL;
        colSmiMaxLevelQty.clear();
        opPlannerTx = FilterBeanOp.IS_EQUAL;
        colPlannerTx.clear();
        opAvgDailyRelQty = FilterBeanOp.IS_EQUAL;
        colAvgDailyRelQty.clear();
        opAvgDailyUsgQty = FilterBeanOp.IS_EQUAL;
        colAvgDailyUsgQty.clear();
        opOnHandQty = FilterBeanOp.IS_EQUAL;
        colOnHandQty.clear();
        opBuildOutYn = FilterBeanOp.IS_EQUAL;
        colBuildOutYn.clear();
        opLastDateAdrCalcTs = FilterBeanOp.IS_EQUAL;
        colLastDateAdrCalcTs.clear();
        opCumUnderrunQty = FilterBeanOp.IS_EQUAL;
        colCumUnderrunQty.clear();
        opLastDateCurCalcTs = FilterBeanOp.IS_EQUAL;
        colLastDateCurCalcTs.clear();
        opEzFacilityId = FilterBeanOp.IS_EQUAL;
        colEzFacilityId.clear();
        opEzShipToId = FilterBeanOp.IS_EQUAL;
        colEzShipToId.clear();
        opEzShipFromId = FilterBeanOp.IS_EQUAL;
        colEzShipFromId.clear();
        opEzBuyerId = FilterBeanOp.IS_EQUAL;
        colEzBuyerId.clear();
        opEzSupplierId = FilterBeanOp.IS_EQUAL;
        colEzSupplierId.clear();
        opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        colEzBuyerSupplierId.clear();
        opPartDescrTx = FilterBeanOp.IS_EQUAL;
        colPartDescrTx.clear();
        opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
        colPtBuyerPartMstrId.clear();
    }

    /**
     * Builds a one-line summary from the inherited single values and the operators only; the
     * parameter lists are never printed. With nothing set and every operator left at IS_EQUAL, the
     * result is just "EmcSmiView filter:." followed by no entries.
     */
    public String toString() {
        //prepare a textual version of my object
        StringBuffer sb = new StringBuffer("EmcSmiView filter:");

        // SmiPartId textual version
        if ((SmiPartId != null) || (opSmiPartId.equals(FilterBeanOp.IS_NULL))||(opSmiPartId.equals(FilterBeanOp.IS_NOT_NULL))) {
            // The condition also admits IS_NULL and IS_NOT_NULL when the value is null, because
            // those operators test for absence and need no value. For example, a null SmiPartId
            // with IS_NULL prints "SmiPartId=[null];op=[" then the operator's getOpName() and "],
            // ". A null value with IS_EQUAL prints nothing.
            sb.append("SmiPartId=[");
            // Printed through the inherited getter, while the condition above checks the inherited
            // field directly.
            sb.append(getSmiPartId());
            sb.append("];op=[");
            sb.append(opSmiPartId.getOpName());
            sb.append("], ");
        }

        // RlDemandId textual version
        if ((RlDemandId != null) || (opRlDemandId.equals(FilterBeanOp.IS_NULL))||(opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL))) {
            // Same rule as SmiPartId: shown when the value is set or the operator is IS_NULL or
            // IS_NOT_NULL.
            sb.append("RlDemandId=[");
            sb.append(getRlDemandId());
            sb.append("];op=[");
            sb.append(opRlDemandId.getOpName());
            sb.append("], ");
        }

        // SmiMinLevelQty textual version
        if ((SmiMinLevelQty != null) || (opSmiMinLevelQty.equals(FilterBeanOp.IS_NULL))||(opSmiMinLevelQty.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("SmiMinLevelQty=[");
            sb.append(getSmiMinLevelQty());
            sb.append("];op=[");
            sb.append(opSmiMinLevelQty.getOpName());
            sb.append("], ");
        }

        // SmiMaxLevelQty textual version
        if ((SmiMaxLevelQty != null) || (opSmiMaxLevelQty.equals(FilterBeanOp.IS_NULL))||(opSmiMaxLevelQty.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("SmiMaxLevelQty=[");
            sb.append(getSmiMaxLevelQty());
            sb.append("];op=[");
            sb.append(opSmiMaxLevelQty.getOpName());
            sb.append("], ");
        }

        // PlannerTx textual version
        if ((PlannerTx != null) || (opPlannerTx.equals(FilterBeanOp.IS_NULL))||(opPlannerTx.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("PlannerTx=[");
            sb.append(getPlannerTx());
            sb.append("];op=[");
            sb.append(opPlannerTx.getOpName());
            sb.append("], ");
        }

        // AvgDailyRelQty textual version
        if ((AvgDailyRelQty != null) || (opAvgDailyRelQty.equals(FilterBeanOp.IS_NULL))||(opAvgDailyRelQty.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("AvgDailyRelQty=[");
            sb.append(getAvgDailyRelQty());
            sb.append("];op=[");
            sb.append(opAvgDailyRelQty.getOpName());
            sb.append("], ");
        }

        // AvgDailyUsgQty textual version
        if ((AvgDailyUsgQty != null) || (opAvgDailyUsgQty.equals(FilterBeanOp.IS_NULL))||(opAvgDailyUsgQty.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("AvgDailyUsgQty=[");
            sb.append(getAvgDailyUsgQty());
            sb.append("];op=[");
            sb.append(opAvgDailyUsgQty.getOpName());
            sb.append("], ");
        }

        // OnHandQty textual version
        if ((OnHandQty != null) || (opOnHandQty.equals(FilterBeanOp.IS_NULL))||(opOnHandQty.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("OnHandQty=[");
            sb.append(getOnHandQty());
            sb.append("];op=[");
            sb.append(opOnHandQty.getOpName());
            sb.append("], ");
        }

        // BuildOutYn textual version
        if ((BuildOutYn != null) || (opBuildOutYn.equals(FilterBeanOp.IS_NULL))||(opBuildOutYn.equals(FilterBeanOp.IS_NOT_NULL))) {
            // A Boolean value prints as true or false; a null value with IS_NULL prints null.
            sb.append("BuildOutYn=[");
            sb.append(getBuildOutYn());
            sb.append("];op=[");
            sb.append(opBuildOutYn.getOpName());
            sb.append("], ");
        }

        // LastDateAdrCalcTs textual version
        if ((LastDateAdrCalcTs != null) || (opLastDateAdrCalcTs.equals(FilterBeanOp.IS_NULL))||(opLastDateAdrCalcTs.equals(FilterBeanOp.IS_NOT_NULL))) {
            // An EzDate value is printed through its own toString.
            sb.append("LastDateAdrCalcTs=[");
            sb.append(getLastDateAdrCalcTs());
            sb.append("];op=[");
            sb.append(opLastDateAdrCalcTs.getOpName());
            sb.append("], ");
        }

        // CumUnderrunQty textual version
        if ((CumUnderrunQty != null) || (opCumUnderrunQty.equals(FilterBeanOp.IS_NULL))||(opCumUnderrunQty.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("CumUnderrunQty=[");
            sb.append(getCumUnderrunQty());
            sb.append("];op=[");
            sb.append(opCumUnderrunQty.getOpName());
            sb.append("], ");
        }

        // LastDateCurCalcTs textual version
        if ((LastDateCurCalcTs != null) || (opLastDateCurCalcTs.equals(FilterBeanOp.IS_NULL))||(opLastDateCurCalcTs.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("LastDateCurCalcTs=[");
            sb.append(getLastDateCurCalcTs());
            sb.append("];op=[");
            sb.append(opLastDateCurCalcTs.getOpName());
            sb.append("], ");
        }

        // EzFacilityId textual version
        if ((EzFacilityId != null) || (opEzFacilityId.equals(FilterBeanOp.IS_NULL))||(opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL))) {
            // Id fields follow the same pattern; with value 42 and IS_EQUAL, the entry starts
            // "EzFacilityId=[42];op=[".
            sb.append("EzFacilityId=[");
            sb.append(getEzFacilityId());
            sb.append("];op=[");
            sb.append(opEzFacilityId.getOpName());
            sb.append("], ");
        }

        // EzShipToId textual version
        if ((EzShipToId != null) || (opEzShipToId.equals(FilterBeanOp.IS_NULL))||(opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("EzShipToId=[");
            sb.append(getEzShipToId());
            sb.append("];op=[");
            sb.append(opEzShipToId.getOpName());
            sb.append("], ");
        }

        // EzShipFromId textual version
        if ((EzShipFromId != null) || (opEzShipFromId.equals(FilterBeanOp.IS_NULL))||(opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("EzShipFromId=[");
            sb.append(getEzShipFromId());
            sb.append("];op=[");
            sb.append(opEzShipFromId.getOpName());
            sb.append("], ");
        }

        // EzBuyerId textual version
        if ((EzBuyerId != null) || (opEzBuyerId.equals(FilterBeanOp.IS_NULL))||(opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("EzBuyerId=[");
            sb.append(getEzBuyerId());
            sb.append("];op=[");
            sb.append(opEzBuyerId.getOpName());
            sb.append("], ");
        }

        // EzSupplierId textual version
        if ((EzSupplierId != null) || (opEzSupplierId.equals(FilterBeanOp.IS_NULL))||(opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("EzSupplierId=[");
            sb.append(getEzSupplierId());
            sb.append("];op=[");
            sb.append(opEzSupplierId.getOpName());
            sb.append("], ");
        }

        // EzBuyerSupplierId textual version
        if ((EzBuyerSupplierId != null) || (opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL))||(opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("EzBuyerSupplierId=[");
            sb.append(getEzBuyerSupplierId());
            sb.append("];op=[");
            sb.append(opEzBuyerSupplierId.getOpName());
            sb.append("], ");
        }

        // PartDescrTx textual version
        if ((PartDescrTx != null) || (opPartDescrTx.equals(FilterBeanOp.IS_NULL))||(opPartDescrTx.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("PartDescrTx=[");
            sb.append(getPartDescrTx());
            sb.append("];op=[");
            sb.append(opPartDescrTx.getOpName());
            sb.append("], ");
        }

        // PtBuyerPartMstrId textual version
        if ((PtBuyerPartMstrId != null) || (opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL))||(opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL))) {
            // The last entry also ends with ", ", so the closing '.' follows a comma and space.
            sb.append("PtBuyerPartMstrId=[");
            sb.append(getPtBuyerPartMstrId());
            sb.append("];op=[");
            sb.append(opPtBuyerPartMstrId.getOpName());
            sb.append("], ");
        }

        // append '.' and return string
        sb.append('.');
        // Entries appear in the fixed order of the twenty blocks above, not the order in which the
        // caller set them.
        return sb.toString();
    }

    /**
     * Only the superclass decides equality, so two filters with the same single values but
     * different operators or parameter lists are equal.
     */
    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    /**
     * Kept in step with equals: the hash comes from the superclass alone, so changing an operator
     * or a list leaves it unchanged.
     */
    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
