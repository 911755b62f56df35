/*
 * Holds filter criteria for the SmiInquiryViewBean it extends. For each inherited property it
 * keeps a FilterBeanOp, which defaults to IS_EQUAL, and an ArrayList of parameter values. A caller
 * picks an operator with a setOp method and appends values with the single-value or Collection add
 * overload, then reads both back through the getOp and Params getters. Each Params getter hands
 * out the live list, and resetOps empties every list in place while restoring every operator.
 * toString reports the inherited single property values with their operators, not the collected
 * lists, and equals and hashCode add nothing beyond the parent's versions.
 */
package com.zalvoto.supplyWeb.dao.smi;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * This class implements the POJO Filter Bean design pattern.  It is a special POJO whose
 * properties correspond with the properties of its associated POJO,except that the 
 * return types are all objects and a corresponding protected member variable is defined 
 * for specifying the filtering operation to be performed on the field.  For each property, 
 * get[XXX]Params methods are provided to return a collection of the parameter values to 
 * be passed to the query method associated with this Filter method.  Each call to the 
 * addXXX method results in the addition of the parameter value into this collection.
 * Note: The order in which addXXXXX are called must match the order of the parameters in 
 * the query method that this filter is to be used with.
 */



public class SmiInquiryViewFilterBean extends SmiInquiryViewBean {

    
    /**
     * One operator per property, 46 in all, and each one is paired with the list of the same name
     * further down. Each starts as IS_EQUAL, the same value resetOps puts back, so a default
     * operator looks the same as one that was set on purpose. None may be null: toString calls
     * equals or getOpName on every one of them, so a single null operator makes it throw
     * NullPointerException.
     */
    protected FilterBeanOp opSmiPartId = FilterBeanOp.IS_EQUAL;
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
    protected FilterBeanOp opSatProdYn = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSunProdYn = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opInTransitDaysNo = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opModelYearKeyTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPoNoKeyTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEngLevelKeyTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opModelYearTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPoNoTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEngLevelTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opLastReceiptTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opLastReceiptQty = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCumReceivedQty = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSupplierNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opFacilityNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPartDescrTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opProductionYn = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUnitOfMeasureTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzOrderMeasureTypeId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUnderByQty = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opOverByQty = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUnderOverQty = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opInvStatus = FilterBeanOp.IS_EQUAL;

    
    
    /**
     * Parameter lists, one per operator above and in the same order. Each is a raw ArrayList, so
     * it keeps insertion order, keeps duplicates, accepts null elements and does no type check on
     * what the Collection overloads add. The lists are created once per bean and never replaced:
     * resetOps clears them rather than allocating new ones, so a reference handed out by a Params
     * getter stays tied to this bean for its whole life.
     */
    protected Collection colSmiPartId = new ArrayList();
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
    protected Collection colSatProdYn = new ArrayList();
    protected Collection colSunProdYn = new ArrayList();
    protected Collection colInTransitDaysNo = new ArrayList();
    protected Collection colUpdateTs = new ArrayList();
    protected Collection colPtBuyerPartMstrId = new ArrayList();
    protected Collection colEzBuyerSupplierId = new ArrayList();
    protected Collection colEzFacilityId = new ArrayList();
    protected Collection colEzShipToId = new ArrayList();
    protected Collection colEzShipFromId = new ArrayList();
    protected Collection colModelYearKeyTx = new ArrayList();
    protected Collection colPoNoKeyTx = new ArrayList();
    protected Collection colEngLevelKeyTx = new ArrayList();
    protected Collection colModelYearTx = new ArrayList();
    protected Collection colPoNoTx = new ArrayList();
    protected Collection colEngLevelTx = new ArrayList();
    protected Collection colLastReceiptTs = new ArrayList();
    protected Collection colLastReceiptQty = new ArrayList();
    protected Collection colCumReceivedQty = new ArrayList();
    protected Collection colEzBuyerId = new ArrayList();
    protected Collection colEzSupplierId = new ArrayList();
    protected Collection colBuyerSupplierNm = new ArrayList();
    protected Collection colSupplierNm = new ArrayList();
    protected Collection colBuyerNm = new ArrayList();
    protected Collection colFacilityNm = new ArrayList();
    protected Collection colShipToNm = new ArrayList();
    protected Collection colBuyerPartNoTx = new ArrayList();
    protected Collection colPartDescrTx = new ArrayList();
    protected Collection colProductionYn = new ArrayList();
    protected Collection colUnitOfMeasureTx = new ArrayList();
    protected Collection colEzOrderMeasureTypeId = new ArrayList();
    protected Collection colUnderByQty = new ArrayList();
    protected Collection colOverByQty = new ArrayList();
    protected Collection colUnderOverQty = new ArrayList();
    protected Collection colInvStatus = new ArrayList();

    
    
    /**
     * Replaces the operator for SmiPartId and does no check. Passing null here makes a later
     * toString throw. The operator is independent of colSmiPartId, so switching it leaves any
     * values already added in place, and the last call wins.
     */
    public void setOpSmiPartId(FilterBeanOp op) {
        this.opSmiPartId = op;
    }
    
    /**
     * Returns IS_EQUAL unless setOpSmiPartId changed the operator since construction or since the
     * last resetOps.
     */
    public FilterBeanOp getOpSmiPartId() {
        return this.opSmiPartId;
    }

    
    /**
     * Appends one Long after any earlier values, so addSmiPartId(7L) then addSmiPartId(9L) leaves
     * [7, 9]. A bare null literal won't compile because it fits both overloads equally; (Long)
     * null appends a null element.
     */
    public void addSmiPartId(Long in) {
       this.colSmiPartId.add(in);
    }

    /**
     * Appends every element of in, in its iteration order, with no check on element types. An
     * empty collection changes nothing, and a null one makes ArrayList.addAll throw
     * NullPointerException before anything is added.
     */
    public void addSmiPartId(Collection in) {
       this.colSmiPartId.addAll(in);
    }

    /**
     * Returns colSmiPartId itself, not a copy. A caller that adds to or clears the result changes
     * this bean, and a later resetOps empties a list the caller may still hold.
     */
    public Collection getSmiPartIdParams() {
       return this.colSmiPartId;
    }

    
    /**
     * RlDemandId has the same pairing of one operator and one Long list. Any FilterBeanOp is
     * accepted, because nothing here checks it against the element type.
     */
    public void setOpRlDemandId(FilterBeanOp op) {
        this.opRlDemandId = op;
    }
    
    public FilterBeanOp getOpRlDemandId() {
        return this.opRlDemandId;
    }

    
    public void addRlDemandId(Long in) {
       this.colRlDemandId.add(in);
    }

    /**
     * The list is raw, so a Collection of Integer or String is stored as it is, and no conversion
     * to Long happens here.
     */
    public void addRlDemandId(Collection in) {
       this.colRlDemandId.addAll(in);
    }

    public Collection getRlDemandIdParams() {
       return this.colRlDemandId;
    }

    
    public void setOpSmiMinLevelQty(FilterBeanOp op) {
        this.opSmiMinLevelQty = op;
    }
    
    public FilterBeanOp getOpSmiMinLevelQty() {
        return this.opSmiMinLevelQty;
    }

    
    /**
     * Boxed Double values go in unchanged. Adding 2.5 twice keeps both entries, giving [2.5, 2.5],
     * because the list is not a set.
     */
    public void addSmiMinLevelQty(Double in) {
       this.colSmiMinLevelQty.add(in);
    }

    public void addSmiMinLevelQty(Collection in) {
       this.colSmiMinLevelQty.addAll(in);
    }

    public Collection getSmiMinLevelQtyParams() {
       return this.colSmiMinLevelQty;
    }

    
    /**
     * SmiMaxLevelQty has an operator and a list separate from SmiMinLevelQty. Setting a
     * range-style operator on one has no effect on the other.
     */
    public void setOpSmiMaxLevelQty(FilterBeanOp op) {
        this.opSmiMaxLevelQty = op;
    }
    
    public FilterBeanOp getOpSmiMaxLevelQty() {
        return this.opSmiMaxLevelQty;
    }

    
    public void addSmiMaxLevelQty(Double in) {
       this.colSmiMaxLevelQty.add(in);
    }

    /**
     * Bulk add for SmiMaxLevelQty. Elements need not be Double, since the raw list accepts
     * anything.
     */
    public void addSmiMaxLevelQty(Collection in) {
       this.colSmiMaxLevelQty.addAll(in);
    }

    public Collection getSmiMaxLevelQtyParams() {
       return this.colSmiMaxLevelQty;
    }

    
    /**
     * Operator for PlannerTx. It is stored as given and is read only through getOpPlannerTx,
     * toString and resetOps.
     */
    public void setOpPlannerTx(FilterBeanOp op) {
        this.opPlannerTx = op;
    }
    
    public FilterBeanOp getOpPlannerTx() {
        return this.opPlannerTx;
    }

    
    /**
     * Strings are stored exactly as passed, with no trimming or case change, so " A1" and "A1"
     * become two separate entries in colPlannerTx.
     */
    public void addPlannerTx(String in) {
       this.colPlannerTx.add(in);
    }

    public void addPlannerTx(Collection in) {
       this.colPlannerTx.addAll(in);
    }

    public Collection getPlannerTxParams() {
       return this.colPlannerTx;
    }

    
    /**
     * AvgDailyRelQty holds Double values. Its operator is set and read the same way as every other
     * property's.
     */
    public void setOpAvgDailyRelQty(FilterBeanOp op) {
        this.opAvgDailyRelQty = op;
    }
    
    public FilterBeanOp getOpAvgDailyRelQty() {
        return this.opAvgDailyRelQty;
    }

    
    /**
     * Appends one Double per call in call order. A null Double, passed with a cast, is kept as a
     * null element.
     */
    public void addAvgDailyRelQty(Double in) {
       this.colAvgDailyRelQty.add(in);
    }

    public void addAvgDailyRelQty(Collection in) {
       this.colAvgDailyRelQty.addAll(in);
    }

    public Collection getAvgDailyRelQtyParams() {
       return this.colAvgDailyRelQty;
    }

    
    /**
     * AvgDailyUsgQty is a separate Double filter from AvgDailyRelQty, with its own operator and
     * list.
     */
    public void setOpAvgDailyUsgQty(FilterBeanOp op) {
        this.opAvgDailyUsgQty = op;
    }
    
    public FilterBeanOp getOpAvgDailyUsgQty() {
        return this.opAvgDailyUsgQty;
    }

    
    public void addAvgDailyUsgQty(Double in) {
       this.colAvgDailyUsgQty.add(in);
    }

    /**
     * Bulk add for AvgDailyUsgQty. The order of in decides where each value lands in the list.
     */
    public void addAvgDailyUsgQty(Collection in) {
       this.colAvgDailyUsgQty.addAll(in);
    }

    public Collection getAvgDailyUsgQtyParams() {
       return this.colAvgDailyUsgQty;
    }

    
    /**
     * Operator for OnHandQty. Only the reference is stored, so setting IS_NULL and then IS_EQUAL
     * leaves IS_EQUAL.
     */
    public void setOpOnHandQty(FilterBeanOp op) {
        this.opOnHandQty = op;
    }
    
    public FilterBeanOp getOpOnHandQty() {
        return this.opOnHandQty;
    }

    
    /**
     * Zero, negative and very large quantities are appended like any other value, since no range
     * check is made here.
     */
    public void addOnHandQty(Double in) {
       this.colOnHandQty.add(in);
    }

    public void addOnHandQty(Collection in) {
       this.colOnHandQty.addAll(in);
    }

    public Collection getOnHandQtyParams() {
       return this.colOnHandQty;
    }

    
    /**
     * Operator for BuildOutYn. With IS_NULL or IS_NOT_NULL, toString lists this property even when
     * its inherited value is null.
     */
    public void setOpBuildOutYn(FilterBeanOp op) {
        this.opBuildOutYn = op;
    }
    
    public FilterBeanOp getOpBuildOutYn() {
        return this.opBuildOutYn;
    }

    
    /**
     * Boolean values for BuildOutYn. The list can hold TRUE, FALSE, both or repeats, because
     * nothing here limits it to a single flag.
     */
    public void addBuildOutYn(Boolean in) {
       this.colBuildOutYn.add(in);
    }

    public void addBuildOutYn(Collection in) {
       this.colBuildOutYn.addAll(in);
    }

    public Collection getBuildOutYnParams() {
       return this.colBuildOutYn;
    }

    
    /**
     * LastDateAdrCalcTs takes EzDate values. Its operator is held separately from the other
     * date-typed properties.
     */
    public void setOpLastDateAdrCalcTs(FilterBeanOp op) {
        this.opLastDateAdrCalcTs = op;
    }
    
    public FilterBeanOp getOpLastDateAdrCalcTs() {
        return this.opLastDateAdrCalcTs;
    }

    
    /**
     * Stores the EzDate reference given, not a copy, in colLastDateAdrCalcTs.
     */
    public void addLastDateAdrCalcTs(EzDate in) {
       this.colLastDateAdrCalcTs.add(in);
    }

    public void addLastDateAdrCalcTs(Collection in) {
       this.colLastDateAdrCalcTs.addAll(in);
    }

    public Collection getLastDateAdrCalcTsParams() {
       return this.colLastDateAdrCalcTs;
    }

    
    /**
     * Operator for CumUnderrunQty. Its default IS_EQUAL comes from the field initializer and from
     * resetOps.
     */
    public void setOpCumUnderrunQty(FilterBeanOp op) {
        this.opCumUnderrunQty = op;
    }
    
    public FilterBeanOp getOpCumUnderrunQty() {
        return this.opCumUnderrunQty;
    }

    
    /**
     * Double values for CumUnderrunQty are appended as given, including negative ones.
     */
    public void addCumUnderrunQty(Double in) {
       this.colCumUnderrunQty.add(in);
    }

    public void addCumUnderrunQty(Collection in) {
       this.colCumUnderrunQty.addAll(in);
    }

    public Collection getCumUnderrunQtyParams() {
       return this.colCumUnderrunQty;
    }

    
    /**
     * LastDateCurCalcTs is a second EzDate filter, kept apart from LastDateAdrCalcTs, so the two
     * can carry different dates and operators.
     */
    public void setOpLastDateCurCalcTs(FilterBeanOp op) {
        this.opLastDateCurCalcTs = op;
    }
    
    public FilterBeanOp getOpLastDateCurCalcTs() {
        return this.opLastDateCurCalcTs;
    }

    
    /**
     * Appends one EzDate reference per call. Two calls with the same object store it twice.
     */
    public void addLastDateCurCalcTs(EzDate in) {
       this.colLastDateCurCalcTs.add(in);
    }

    public void addLastDateCurCalcTs(Collection in) {
       this.colLastDateCurCalcTs.addAll(in);
    }

    public Collection getLastDateCurCalcTsParams() {
       return this.colLastDateCurCalcTs;
    }

    
    /**
     * SatProdYn and SunProdYn below are independent Boolean filters with separate operators and
     * lists.
     */
    public void setOpSatProdYn(FilterBeanOp op) {
        this.opSatProdYn = op;
    }
    
    public FilterBeanOp getOpSatProdYn() {
        return this.opSatProdYn;
    }

    
    /**
     * Appends one Boolean to colSatProdYn. A bare null literal is ambiguous between the two
     * overloads and won't compile.
     */
    public void addSatProdYn(Boolean in) {
       this.colSatProdYn.add(in);
    }

    public void addSatProdYn(Collection in) {
       this.colSatProdYn.addAll(in);
    }

    public Collection getSatProdYnParams() {
       return this.colSatProdYn;
    }

    
    public void setOpSunProdYn(FilterBeanOp op) {
        this.opSunProdYn = op;
    }
    
    public FilterBeanOp getOpSunProdYn() {
        return this.opSunProdYn;
    }

    
    /**
     * Boolean values for SunProdYn. Adding TRUE here leaves colSatProdYn untouched.
     */
    public void addSunProdYn(Boolean in) {
       this.colSunProdYn.add(in);
    }

    public void addSunProdYn(Collection in) {
       this.colSunProdYn.addAll(in);
    }

    public Collection getSunProdYnParams() {
       return this.colSunProdYn;
    }

    
    /**
     * Operator for InTransitDaysNo. Like every setOp method, it accepts any FilterBeanOp,
     * including null.
     */
    public void setOpInTransitDaysNo(FilterBeanOp op) {
        this.opInTransitDaysNo = op;
    }
    
    public FilterBeanOp getOpInTransitDaysNo() {
        return this.opInTransitDaysNo;
    }

    
    /**
     * InTransitDaysNo is held as Long, so a count such as 3 must be passed as 3L or
     * Long.valueOf(3). A plain int literal matches neither overload, because Java does not box int
     * to Long.
     */
    public void addInTransitDaysNo(Long in) {
       this.colInTransitDaysNo.add(in);
    }

    public void addInTransitDaysNo(Collection in) {
       this.colInTransitDaysNo.addAll(in);
    }

    public Collection getInTransitDaysNoParams() {
       return this.colInTransitDaysNo;
    }

    
    /**
     * Operator for UpdateTs, another EzDate-typed property.
     */
    public void setOpUpdateTs(FilterBeanOp op) {
        this.opUpdateTs = op;
    }
    
    public FilterBeanOp getOpUpdateTs() {
        return this.opUpdateTs;
    }

    
    /**
     * UpdateTs values are EzDate references, appended in call order.
     */
    public void addUpdateTs(EzDate in) {
       this.colUpdateTs.add(in);
    }

    public void addUpdateTs(Collection in) {
       this.colUpdateTs.addAll(in);
    }

    public Collection getUpdateTsParams() {
       return this.colUpdateTs;
    }

    
    /**
     * PtBuyerPartMstrId is a Long filter whose operator defaults to IS_EQUAL until this setter is
     * called.
     */
    public void setOpPtBuyerPartMstrId(FilterBeanOp op) {
        this.opPtBuyerPartMstrId = op;
    }
    
    public FilterBeanOp getOpPtBuyerPartMstrId() {
        return this.opPtBuyerPartMstrId;
    }

    
    /**
     * Appends one Long to colPtBuyerPartMstrId, even if the same value is already in the list.
     */
    public void addPtBuyerPartMstrId(Long in) {
       this.colPtBuyerPartMstrId.add(in);
    }

    public void addPtBuyerPartMstrId(Collection in) {
       this.colPtBuyerPartMstrId.addAll(in);
    }

    public Collection getPtBuyerPartMstrIdParams() {
       return this.colPtBuyerPartMstrId;
    }

    
    /**
     * Operator for EzBuyerSupplierId, a Long property separate from EzBuyerId and EzSupplierId
     * further down.
     */
    public void setOpEzBuyerSupplierId(FilterBeanOp op) {
        this.opEzBuyerSupplierId = op;
    }
    
    public FilterBeanOp getOpEzBuyerSupplierId() {
        return this.opEzBuyerSupplierId;
    }

    
    /**
     * Each call appends exactly one element, whether or not that value is already present.
     */
    public void addEzBuyerSupplierId(Long in) {
       this.colEzBuyerSupplierId.add(in);
    }

    public void addEzBuyerSupplierId(Collection in) {
       this.colEzBuyerSupplierId.addAll(in);
    }

    public Collection getEzBuyerSupplierIdParams() {
       return this.colEzBuyerSupplierId;
    }

    
    /**
     * Operator for EzFacilityId. Changing it does not touch colEzFacilityId.
     */
    public void setOpEzFacilityId(FilterBeanOp op) {
        this.opEzFacilityId = op;
    }
    
    public FilterBeanOp getOpEzFacilityId() {
        return this.opEzFacilityId;
    }

    
    /**
     * Appends one Long to colEzFacilityId.
     */
    public void addEzFacilityId(Long in) {
       this.colEzFacilityId.add(in);
    }

    public void addEzFacilityId(Collection in) {
       this.colEzFacilityId.addAll(in);
    }

    public Collection getEzFacilityIdParams() {
       return this.colEzFacilityId;
    }

    
    /**
     * EzShipToId and EzShipFromId are separate Long filters. Values added to one never appear in
     * the other's Params list.
     */
    public void setOpEzShipToId(FilterBeanOp op) {
        this.opEzShipToId = op;
    }
    
    public FilterBeanOp getOpEzShipToId() {
        return this.opEzShipToId;
    }

    
    /**
     * Appends one Long to colEzShipToId.
     */
    public void addEzShipToId(Long in) {
       this.colEzShipToId.add(in);
    }

    public void addEzShipToId(Collection in) {
       this.colEzShipToId.addAll(in);
    }

    public Collection getEzShipToIdParams() {
       return this.colEzShipToId;
    }

    
    /**
     * Operator for EzShipFromId.
     */
    public void setOpEzShipFromId(FilterBeanOp op) {
        this.opEzShipFromId = op;
    }
    
    public FilterBeanOp getOpEzShipFromId() {
        return this.opEzShipFromId;
    }

    
    /**
     * Appends one Long to colEzShipFromId.
     */
    public void addEzShipFromId(Long in) {
       this.colEzShipFromId.add(in);
    }

    public void addEzShipFromId(Collection in) {
       this.colEzShipFromId.addAll(in);
    }

    public Collection getEzShipFromIdParams() {
       return this.colEzShipFromId;
    }

    
    /**
     * ModelYearKeyTx and ModelYearTx further down are two distinct String properties, each with
     * its own operator and list.
     */
    public void setOpModelYearKeyTx(FilterBeanOp op) {
        this.opModelYearKeyTx = op;
    }
    
    public FilterBeanOp getOpModelYearKeyTx() {
        return this.opModelYearKeyTx;
    }

    
    /**
     * Appends one String as given to colModelYearKeyTx.
     */
    public void addModelYearKeyTx(String in) {
       this.colModelYearKeyTx.add(in);
    }

    public void addModelYearKeyTx(Collection in) {
       this.colModelYearKeyTx.addAll(in);
    }

    public Collection getModelYearKeyTxParams() {
       return this.colModelYearKeyTx;
    }

    
    /**
     * Operator for PoNoKeyTx, which is separate from PoNoTx.
     */
    public void setOpPoNoKeyTx(FilterBeanOp op) {
        this.opPoNoKeyTx = op;
    }
    
    public FilterBeanOp getOpPoNoKeyTx() {
        return this.opPoNoKeyTx;
    }

    
    /**
     * Appends one String to colPoNoKeyTx. An empty string is stored like any other value.
     */
    public void addPoNoKeyTx(String in) {
       this.colPoNoKeyTx.add(in);
    }

    public void addPoNoKeyTx(Collection in) {
       this.colPoNoKeyTx.addAll(in);
    }

    public Collection getPoNoKeyTxParams() {
       return this.colPoNoKeyTx;
    }

    
    /**
     * Operator for EngLevelKeyTx, which is separate from EngLevelTx.
     */
    public void setOpEngLevelKeyTx(FilterBeanOp op) {
        this.opEngLevelKeyTx = op;
    }
    
    public FilterBeanOp getOpEngLevelKeyTx() {
        return this.opEngLevelKeyTx;
    }

    
    /**
     * Appends one String to colEngLevelKeyTx.
     */
    public void addEngLevelKeyTx(String in) {
       this.colEngLevelKeyTx.add(in);
    }

    public void addEngLevelKeyTx(Collection in) {
       this.colEngLevelKeyTx.addAll(in);
    }

    public Collection getEngLevelKeyTxParams() {
       return this.colEngLevelKeyTx;
    }

    
    /**
     * Operator for ModelYearTx. It does not affect opModelYearKeyTx.
     */
    public void setOpModelYearTx(FilterBeanOp op) {
        this.opModelYearTx = op;
    }
    
    public FilterBeanOp getOpModelYearTx() {
        return this.opModelYearTx;
    }

    
    /**
     * Appends one String to colModelYearTx. Values already in colModelYearKeyTx are not copied
     * over.
     */
    public void addModelYearTx(String in) {
       this.colModelYearTx.add(in);
    }

    public void addModelYearTx(Collection in) {
       this.colModelYearTx.addAll(in);
    }

    public Collection getModelYearTxParams() {
       return this.colModelYearTx;
    }

    
    /**
     * Operator for PoNoTx.
     */
    public void setOpPoNoTx(FilterBeanOp op) {
        this.opPoNoTx = op;
    }
    
    public FilterBeanOp getOpPoNoTx() {
        return this.opPoNoTx;
    }

    
    /**
     * Appends one String to colPoNoTx.
     */
    public void addPoNoTx(String in) {
       this.colPoNoTx.add(in);
    }

    public void addPoNoTx(Collection in) {
       this.colPoNoTx.addAll(in);
    }

    public Collection getPoNoTxParams() {
       return this.colPoNoTx;
    }

    
    /**
     * Operator for EngLevelTx.
     */
    public void setOpEngLevelTx(FilterBeanOp op) {
        this.opEngLevelTx = op;
    }
    
    public FilterBeanOp getOpEngLevelTx() {
        return this.opEngLevelTx;
    }

    
    /**
     * Appends one String to colEngLevelTx.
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
     * LastReceiptTs is an EzDate filter paired with the Double filter LastReceiptQty below, but
     * the two share no state.
     */
    public void setOpLastReceiptTs(FilterBeanOp op) {
        this.opLastReceiptTs = op;
    }
    
    public FilterBeanOp getOpLastReceiptTs() {
        return this.opLastReceiptTs;
    }

    
    /**
     * Stores the EzDate reference given in colLastReceiptTs.
     */
    public void addLastReceiptTs(EzDate in) {
       this.colLastReceiptTs.add(in);
    }

    public void addLastReceiptTs(Collection in) {
       this.colLastReceiptTs.addAll(in);
    }

    public Collection getLastReceiptTsParams() {
       return this.colLastReceiptTs;
    }

    
    /**
     * Operator for LastReceiptQty.
     */
    public void setOpLastReceiptQty(FilterBeanOp op) {
        this.opLastReceiptQty = op;
    }
    
    public FilterBeanOp getOpLastReceiptQty() {
        return this.opLastReceiptQty;
    }

    
    /**
     * Appends one Double to colLastReceiptQty, with no range check.
     */
    public void addLastReceiptQty(Double in) {
       this.colLastReceiptQty.add(in);
    }

    public void addLastReceiptQty(Collection in) {
       this.colLastReceiptQty.addAll(in);
    }

    public Collection getLastReceiptQtyParams() {
       return this.colLastReceiptQty;
    }

    
    /**
     * Operator for CumReceivedQty.
     */
    public void setOpCumReceivedQty(FilterBeanOp op) {
        this.opCumReceivedQty = op;
    }
    
    public FilterBeanOp getOpCumReceivedQty() {
        return this.opCumReceivedQty;
    }

    
    /**
     * Appends one Double to colCumReceivedQty. Repeated values are kept.
     */
    public void addCumReceivedQty(Double in) {
       this.colCumReceivedQty.add(in);
    }

    public void addCumReceivedQty(Collection in) {
       this.colCumReceivedQty.addAll(in);
    }

    public Collection getCumReceivedQtyParams() {
       return this.colCumReceivedQty;
    }

    
    /**
     * EzBuyerId and EzSupplierId below are Long filters, each with its own operator and list.
     */
    public void setOpEzBuyerId(FilterBeanOp op) {
        this.opEzBuyerId = op;
    }
    
    public FilterBeanOp getOpEzBuyerId() {
        return this.opEzBuyerId;
    }

    
    /**
     * Appends one Long to colEzBuyerId.
     */
    public void addEzBuyerId(Long in) {
       this.colEzBuyerId.add(in);
    }

    public void addEzBuyerId(Collection in) {
       this.colEzBuyerId.addAll(in);
    }

    public Collection getEzBuyerIdParams() {
       return this.colEzBuyerId;
    }

    
    /**
     * Operator for EzSupplierId.
     */
    public void setOpEzSupplierId(FilterBeanOp op) {
        this.opEzSupplierId = op;
    }
    
    public FilterBeanOp getOpEzSupplierId() {
        return this.opEzSupplierId;
    }

    
    /**
     * Appends one Long to colEzSupplierId.
     */
    public void addEzSupplierId(Long in) {
       this.colEzSupplierId.add(in);
    }

    public void addEzSupplierId(Collection in) {
       this.colEzSupplierId.addAll(in);
    }

    public Collection getEzSupplierIdParams() {
       return this.colEzSupplierId;
    }

    
    /**
     * BuyerSupplierNm, SupplierNm, BuyerNm, FacilityNm and ShipToNm are String filters that each
     * hold their own operator and list.
     */
    public void setOpBuyerSupplierNm(FilterBeanOp op) {
        this.opBuyerSupplierNm = op;
    }
    
    public FilterBeanOp getOpBuyerSupplierNm() {
        return this.opBuyerSupplierNm;
    }

    
    /**
     * Appends one String, stored as given, to colBuyerSupplierNm.
     */
    public void addBuyerSupplierNm(String in) {
       this.colBuyerSupplierNm.add(in);
    }

    public void addBuyerSupplierNm(Collection in) {
       this.colBuyerSupplierNm.addAll(in);
    }

    public Collection getBuyerSupplierNmParams() {
       return this.colBuyerSupplierNm;
    }

    
    public void setOpSupplierNm(FilterBeanOp op) {
        this.opSupplierNm = op;
    }
    
    public FilterBeanOp getOpSupplierNm() {
        return this.opSupplierNm;
    }

    
    /**
     * Appends one String to colSupplierNm. The BuyerSupplierNm list is not touched.
     */
    public void addSupplierNm(String in) {
       this.colSupplierNm.add(in);
    }

    public void addSupplierNm(Collection in) {
       this.colSupplierNm.addAll(in);
    }

    public Collection getSupplierNmParams() {
       return this.colSupplierNm;
    }

    
    public void setOpBuyerNm(FilterBeanOp op) {
        this.opBuyerNm = op;
    }
    
    public FilterBeanOp getOpBuyerNm() {
        return this.opBuyerNm;
    }

    
    /**
     * Appends one String to colBuyerNm.
     */
    public void addBuyerNm(String in) {
       this.colBuyerNm.add(in);
    }

    public void addBuyerNm(Collection in) {
       this.colBuyerNm.addAll(in);
    }

    public Collection getBuyerNmParams() {
       return this.colBuyerNm;
    }

    
    public void setOpFacilityNm(FilterBeanOp op) {
        this.opFacilityNm = op;
    }
    
    public FilterBeanOp getOpFacilityNm() {
        return this.opFacilityNm;
    }

    
    /**
     * Appends one String to colFacilityNm.
     */
    public void addFacilityNm(String in) {
       this.colFacilityNm.add(in);
    }

    public void addFacilityNm(Collection in) {
       this.colFacilityNm.addAll(in);
    }

    public Collection getFacilityNmParams() {
       return this.colFacilityNm;
    }

    
    public void setOpShipToNm(FilterBeanOp op) {
        this.opShipToNm = op;
    }
    
    public FilterBeanOp getOpShipToNm() {
        return this.opShipToNm;
    }

    
    /**
     * Appends one String to colShipToNm.
     */
    public void addShipToNm(String in) {
       this.colShipToNm.add(in);
    }

    public void addShipToNm(Collection in) {
       this.colShipToNm.addAll(in);
    }

    public Collection getShipToNmParams() {
       return this.colShipToNm;
    }

    
    /**
     * Operator for BuyerPartNoTx.
     */
    public void setOpBuyerPartNoTx(FilterBeanOp op) {
        this.opBuyerPartNoTx = op;
    }
    
    public FilterBeanOp getOpBuyerPartNoTx() {
        return this.opBuyerPartNoTx;
    }

    
    /**
     * Appends one String to colBuyerPartNoTx, with no trimming or case change.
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

    
    /**
     * Operator for PartDescrTx.
     */
    public void setOpPartDescrTx(FilterBeanOp op) {
        this.opPartDescrTx = op;
    }
    
    public FilterBeanOp getOpPartDescrTx() {
        return this.opPartDescrTx;
    }

    
    /**
     * Appends one String to colPartDescrTx.
     */
    public void addPartDescrTx(String in) {
       this.colPartDescrTx.add(in);
    }

    public void addPartDescrTx(Collection in) {
       this.colPartDescrTx.addAll(in);
    }

    public Collection getPartDescrTxParams() {
       return this.colPartDescrTx;
    }

    
    /**
     * Operator for ProductionYn, a Boolean filter.
     */
    public void setOpProductionYn(FilterBeanOp op) {
        this.opProductionYn = op;
    }
    
    public FilterBeanOp getOpProductionYn() {
        return this.opProductionYn;
    }

    
    /**
     * Appends one Boolean to colProductionYn. TRUE and FALSE can both be present.
     */
    public void addProductionYn(Boolean in) {
       this.colProductionYn.add(in);
    }

    public void addProductionYn(Collection in) {
       this.colProductionYn.addAll(in);
    }

    public Collection getProductionYnParams() {
       return this.colProductionYn;
    }

    
    /**
     * Operator for UnitOfMeasureTx.
     */
    public void setOpUnitOfMeasureTx(FilterBeanOp op) {
        this.opUnitOfMeasureTx = op;
    }
    
    public FilterBeanOp getOpUnitOfMeasureTx() {
        return this.opUnitOfMeasureTx;
    }

    
    /**
     * Appends one String to colUnitOfMeasureTx.
     */
    public void addUnitOfMeasureTx(String in) {
       this.colUnitOfMeasureTx.add(in);
    }

    public void addUnitOfMeasureTx(Collection in) {
       this.colUnitOfMeasureTx.addAll(in);
    }

    public Collection getUnitOfMeasureTxParams() {
       return this.colUnitOfMeasureTx;
    }

    
    /**
     * Operator for EzOrderMeasureTypeId, a Long property.
     */
    public void setOpEzOrderMeasureTypeId(FilterBeanOp op) {
        this.opEzOrderMeasureTypeId = op;
    }
    
    public FilterBeanOp getOpEzOrderMeasureTypeId() {
        return this.opEzOrderMeasureTypeId;
    }

    
    /**
     * Appends one Long. An int literal won't match, so pass 2L or Long.valueOf(2).
     */
    public void addEzOrderMeasureTypeId(Long in) {
       this.colEzOrderMeasureTypeId.add(in);
    }

    public void addEzOrderMeasureTypeId(Collection in) {
       this.colEzOrderMeasureTypeId.addAll(in);
    }

    public Collection getEzOrderMeasureTypeIdParams() {
       return this.colEzOrderMeasureTypeId;
    }

    
    /**
     * UnderByQty, OverByQty and UnderOverQty are three independent Double filters.
     */
    public void setOpUnderByQty(FilterBeanOp op) {
        this.opUnderByQty = op;
    }
    
    public FilterBeanOp getOpUnderByQty() {
        return this.opUnderByQty;
    }

    
    /**
     * Appends one Double to colUnderByQty.
     */
    public void addUnderByQty(Double in) {
       this.colUnderByQty.add(in);
    }

    public void addUnderByQty(Collection in) {
       this.colUnderByQty.addAll(in);
    }

    public Collection getUnderByQtyParams() {
       return this.colUnderByQty;
    }

    
    public void setOpOverByQty(FilterBeanOp op) {
        this.opOverByQty = op;
    }
    
    public FilterBeanOp getOpOverByQty() {
        return this.opOverByQty;
    }

    
    /**
     * Appends one Double to colOverByQty. The UnderByQty list is left as it is.
     */
    public void addOverByQty(Double in) {
       this.colOverByQty.add(in);
    }

    public void addOverByQty(Collection in) {
       this.colOverByQty.addAll(in);
    }

    public Collection getOverByQtyParams() {
       return this.colOverByQty;
    }

    
    public void setOpUnderOverQty(FilterBeanOp op) {
        this.opUnderOverQty = op;
    }
    
    public FilterBeanOp getOpUnderOverQty() {
        return this.opUnderOverQty;
    }

    
    /**
     * Appends one Double to colUnderOverQty.
     */
    public void addUnderOverQty(Double in) {
       this.colUnderOverQty.add(in);
    }

    public void addUnderOverQty(Collection in) {
       this.colUnderOverQty.addAll(in);
    }

    public Collection getUnderOverQtyParams() {
       return this.colUnderOverQty;
    }

    
    /**
     * Operator for InvStatus, the last property in every group of this class.
     */
    public void setOpInvStatus(FilterBeanOp op) {
        this.opInvStatus = op;
    }
    
    public FilterBeanOp getOpInvStatus() {
        return this.opInvStatus;
    }

    
    /**
     * InvStatus values are Long, so an int literal must be widened with an L suffix or
     * Long.valueOf.
     */
    public void addInvStatus(Long in) {
       this.colInvStatus.add(in);
    }

    public void addInvStatus(Collection in) {
       this.colInvStatus.addAll(in);
    }

    /**
     * Last of the Params getters. Like the rest, it hands out the live list, not a snapshot.
     */
    public Collection getInvStatusParams() {
       return this.colInvStatus;
    }

    
    /**
     * Returns the filter part of the bean to its freshly built state: every operator goes back to
     * IS_EQUAL and every parameter list is emptied in place. The inherited property values are not
     * touched, so toString still lists any that are non-null after a reset. Because clear() works
     * on the same ArrayList objects, a list obtained earlier from a Params getter is emptied too.
     */
    public void resetOps() {
        // Each property is reset as an operator-then-list pair. A property added to the class
        // needs its own pair here, or its operator and values would survive a reset.
        this.opSmiPartId = FilterBeanOp.IS_EQUAL;
        this.colSmiPartId.clear();
        this.opRlDemandId = FilterBeanOp.IS_EQUAL;
        this.colRlDemandId.clear();
        this.opSmiMinLevelQty = FilterBeanOp.IS_EQUAL;
        this.colSmiMinLevelQty.clear();
        this.opSmiMaxLevelQty = FilterBeanOp.IS_EQUAL;
        this.colSmiMaxLevelQty.clear();
        this.opPlannerTx = FilterBeanOp.IS_EQUAL;
        this.colPlannerTx.clear();
        this.opAvgDailyRelQty = FilterBeanOp.IS_EQUAL;
        this.colAvgDailyRelQty.clear();
        this.opAvgDailyUsgQty = FilterBeanOp.IS_EQUAL;
        this.colAvgDailyUsgQty.clear();
        this.opOnHandQty = FilterBeanOp.IS_EQUAL;
        this.colOnHandQty.clear();
        this.opBuildOutYn = FilterBeanOp.IS_EQUAL;
        this.colBuildOutYn.clear();
        this.opLastDateAdrCalcTs = FilterBeanOp.IS_EQUAL;
        this.colLastDateAdrCalcTs.clear();
        this.opCumUnderrunQty = FilterBeanOp.IS_EQUAL;
        this.colCumUnderrunQty.clear();
        this.opLastDateCurCalcTs = FilterBeanOp.IS_EQUAL;
        this.colLastDateCurCalcTs.clear();
        this.opSatProdYn = FilterBeanOp.IS_EQUAL;
        this.colSatProdYn.clear();
        this.opSunProdYn = FilterBeanOp.IS_EQUAL;
        this.colSunProdYn.clear();
        this.opInTransitDaysNo = FilterBeanOp.IS_EQUAL;
        this.colInTransitDaysNo.clear();
        this.opUpdateTs = FilterBeanOp.IS_EQUAL;
        this.colUpdateTs.clear();
        this.opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
        this.colPtBuyerPartMstrId.clear();
        this.opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        this.colEzBuyerSupplierId.clear();
        this.opEzFacilityId = FilterBeanOp.IS_EQUAL;
        this.colEzFacilityId.clear();
        this.opEzShipToId = FilterBeanOp.IS_EQUAL;
        this.colEzShipToId.clear();
        this.opEzShipFromId = FilterBeanOp.IS_EQUAL;
        this.colEzShipFromId.clear();
        this.opModelYearKeyTx = FilterBeanOp.IS_EQUAL;
        this.colModelYearKeyTx.clear();
        this.opPoNoKeyTx = FilterBeanOp.IS_EQUAL;
        this.colPoNoKeyTx.clear();
        this.opEngLevelKeyTx = FilterBeanOp.IS_EQUAL;
        this.colEngLevelKeyTx.clear();
        this.opModelYearTx = FilterBeanOp.IS_EQUAL;
        this.colModelYearTx.clear();
        this.opPoNoTx = FilterBeanOp.IS_EQUAL;
        this.colPoNoTx.clear();
        this.opEngLevelTx = FilterBeanOp.IS_EQUAL;
        this.colEngLevelTx.clear();
        this.opLastReceiptTs = FilterBeanOp.IS_EQUAL;
        this.colLastReceiptTs.clear();
        this.opLastReceiptQty = FilterBeanOp.IS_EQUAL;
        this.colLastReceiptQty.clear();
        this.opCumReceivedQty = FilterBeanOp.IS_EQUAL;
        this.colCumReceivedQty.clear();
        this.opEzBuyerId = FilterBeanOp.IS_EQUAL;
        this.colEzBuyerId.clear();
        this.opEzSupplierId = FilterBeanOp.IS_EQUAL;
        this.colEzSupplierId.clear();
        this.opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
        this.colBuyerSupplierNm.clear();
        this.opSupplierNm = FilterBeanOp.IS_EQUAL;
        this.colSupplierNm.clear();
        this.opBuyerNm = FilterBeanOp.IS_EQUAL;
        this.colBuyerNm.clear();
        this.opFacilityNm = FilterBeanOp.IS_EQUAL;
        this.colFacilityNm.clear();
        this.opShipToNm = FilterBeanOp.IS_EQUAL;
        this.colShipToNm.clear();
        this.opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
        this.colBuyerPartNoTx.clear();
        this.opPartDescrTx = FilterBeanOp.IS_EQUAL;
        this.colPartDescrTx.clear();
        this.opProductionYn = FilterBeanOp.IS_EQUAL;
        this.colProductionYn.clear();
        this.opUnitOfMeasureTx = FilterBeanOp.IS_EQUAL;
        this.colUnitOfMeasureTx.clear();
        this.opEzOrderMeasureTypeId = FilterBeanOp.IS_EQUAL;
        this.colEzOrderMeasureTypeId.clear();
        this.opUnderByQty = FilterBeanOp.IS_EQUAL;
        this.colUnderByQty.clear();
        this.opOverByQty = FilterBeanOp.IS_EQUAL;
        this.colOverByQty.clear();
        this.opUnderOverQty = FilterBeanOp.IS_EQUAL;
        this.colUnderOverQty.clear();
        this.opInvStatus = FilterBeanOp.IS_EQUAL;
        // Last pair. After this, every one of the 46 lists has size zero and every operator equals
        // IS_EQUAL.
        this.colInvStatus.clear();
    }
    
    
    /**
     * Builds a one-line description from the inherited single-valued properties, read through
     * their getters, and this bean's operators. The col lists are never read, so values given only
     * through the add methods do not appear. A property is listed when its value is non-null, or
     * when its operator is IS_NULL or IS_NOT_NULL, so a null-check filter shows up even without a
     * value.
     */
    public String toString() {
        // StringBuffer starts with the fixed prefix, and each listed property then appends its own
        // trailing comma and space.
        StringBuffer sb = new StringBuffer("SmiInquiryView filter:");
        // With SmiPartId = 42 and the default operator, this appends SmiPartId=[42];op=[name],
        // where name is whatever getOpName returns. With SmiPartId null and IS_EQUAL the block is
        // skipped, and with null and IS_NULL it prints SmiPartId=[null]. A null value with a null
        // operator throws at the equals call.
        if (SmiPartId != null || opSmiPartId.equals(FilterBeanOp.IS_NULL) || opSmiPartId.equals(FilterBeanOp.IS_NOT_NULL)) {         	 
        	sb.append("SmiPartId=[");
        	sb.append(this.getSmiPartId());
        	sb.append("];op=[");
        	sb.append(this.opSmiPartId.getOpName());
        	sb.append("], ");
        }    
        // Same test and layout as the SmiPartId block. The order of these blocks sets the order of
        // the text, one block per property in field order.
        if (RlDemandId != null || opRlDemandId.equals(FilterBeanOp.IS_NULL) || opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL)) {         	 
        	sb.append("RlDemandId=[");
        	sb.append(this.getRlDemandId());
        	sb.append("];op=[");
        	sb.append(this.opRlDemandId.getOpName());
        	sb.append("], ");
        }    
        if (SmiMinLevelQty != null || opSmiMinLevelQty.equals(FilterBeanOp.IS_NULL) || opSmiMinLevelQty.equals(FilterBeanOp.IS_NOT_NULL)) {         	 
        	sb.append("SmiMinLevelQty=[");
        	sb.append(this.getSmiMinLevelQty());
        	sb.append("];op=[");
        	sb.append(this.opSmiMinLevelQty.getOpName());
        	sb.append("], ");
        }    
        if (SmiMaxLevelQty != null || opSmiMaxLevelQty.equals(FilterBeanOp.IS_NULL) || opSmiMaxLevelQty.equals(FilterBeanOp.IS_NOT_NULL)) {         	 
        	sb.append("SmiMaxLevelQty=[");
        	sb.append(this.getSmiMaxLevelQty());
        	sb.append("];op=[");
        	sb.append(this.opSmiMaxLevelQty.getOpName());
        	sb.append("], ");
        }    
        if (PlannerTx != null || opPlannerTx.equals(FilterBeanOp.IS_NULL) || opPlannerTx.equals(FilterBeanOp.IS_NOT_NULL)) {         	 
        	sb.append("PlannerTx=[");
        	sb.append(this.getPlannerTx());
        	sb.append("];op=[");
        	sb.append(this.opPlannerTx.getOpName());
        	sb.append("], ");
        }    
        if (AvgDailyRelQty != null || opAvgDailyRelQty.equals(FilterBeanOp.IS_NULL) || opAvgDailyRelQty.equals(FilterBeanOp.IS_NOT_NULL)) {         	 
        	sb.append("AvgDailyRelQty=[");
        	sb.append(this.getAvgDailyRelQty());
        	sb.append("];op=[");
        	sb.append(this.opAvgDailyRelQty.getOpName());
        	sb.append("], ");
        }    
        if (AvgDailyUsgQty != null || opAvgDailyUsgQty.equals(FilterBeanOp.IS_NULL) || opAvgDailyUsgQty.equals(FilterBeanOp.IS_NOT_NULL)) {         	 
        	sb.append("AvgDailyUsgQty=[");
        	sb.append(this.getAvgDailyUsgQty());
        	sb.append("];op=[");
        	sb.append(this.opAvgDailyUsgQty.getOpName());
        	sb.append("], ");
        }    
        if (OnHandQty != null || opOnHandQty.equals(FilterBeanOp.IS_NULL) || opOnHandQty.equals(FilterBeanOp.IS_NOT_NULL)) {         	 
        	sb.append("OnHandQty=[");
        	sb.append(this.getOnHandQty());
        	sb.append("];op=[");
        	sb.append(this.opOnHandQty.getOpName());
        	sb.append("], ");
        }    
        // A Boolean value prints as true or false inside the brackets. If the operator alone
        // triggers the block, it prints null.
        if (BuildOutYn != null || opBuildOutYn.equals(FilterBeanOp.IS_NULL) || opBuildOutYn.equals(FilterBeanOp.IS_NOT_NULL)) {         	 
        	sb.append("BuildOutYn=[");
        	sb.append(this.getBuildOutYn());
        	sb.append("];op=[");
        	sb.append(this.opBuildOutYn.getOpName());
        	sb.append("], ");
        }    
        // Date-typed properties are appended through StringBuffer.append, so the text comes from
        // the value's own string form.
        if (LastDateAdrCalcTs != null || opLastDateAdrCalcTs.equals(FilterBeanOp.IS_NULL) || opLastDateAdrCalcTs.equals(FilterBeanOp.IS_NOT_NULL)) {         	 
        	sb.append("LastDateAdrCalcTs=[");
        	sb.append(this.getLastDateAdrCalcTs());
        	sb.append("];op=[");
        	sb.append(this.opLastDateAdrCalcTs.getOpName());
        	sb.append("], ");
        }    
        if (CumUnderrunQty != null || opCumUnderrunQty.equals(FilterBeanOp.IS_NULL) || opCumUnderrunQty.equals(FilterBeanOp.IS_NOT_NULL)) {         	 
        	sb.append("CumUnderrunQty=[");
        	sb.append(this.getCumUnderrunQty());
        	sb.append("];op=[");
        	sb.append(this.opCumUnderrunQty.getOpName());
        	sb.append("], ");
        }    
        if (LastDateCurCalcTs != null || opLastDateCurCalcTs.equals(FilterBeanOp.IS_NULL) || opLastDateCurCalcTs.equals(FilterBeanOp.IS_NOT_NULL)) {         	 
        	sb.append("LastDateCurCalcTs=[");
        	sb.append(this.getLastDateCurCalcTs());
        	sb.append("];op=[");
        	sb.append(this.opLastDateCurCalcTs.getOpName());
        	sb.append("], ");
        }    
        if (SatProdYn != null || opSatProdYn.equals(FilterBeanOp.IS_NULL) || opSatProdYn.equals(FilterBeanOp.IS_NOT_NULL)) {         	 
        	sb.append("SatProdYn=[");
        	sb.append(this.getSatProdYn());
        	sb.append("];op=[");
        	sb.append(this.opSatProdYn.getOpName());
        	sb.append("], ");
        }    
        if (SunProdYn != null || opSunProdYn.equals(FilterBeanOp.IS_NULL) || opSunProdYn.equals(FilterBeanOp.IS_NOT_NULL)) {         	 
        	sb.append("SunProdYn=[");
        	sb.append(this.getSunProdYn());
        	sb.append("];op=[");
        	sb.append(this.opSunProdYn.getOpName());
        	sb.append("], ");
        }    
        if (InTransitDaysNo != null || opInTransitDaysNo.equals(FilterBeanOp.IS_NULL) || opInTransitDaysNo.equals(FilterBeanOp.IS_NOT_NULL)) {         	 
        	sb.append("InTransitDaysNo=[");
        	sb.append(this.getInTransitDaysNo());
        	sb.append("];op=[");
        	sb.append(this.opInTransitDaysNo.getOpName());
        	sb.append("], ");
        }    
        if (UpdateTs != null || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {         	 
        	sb.append("UpdateTs=[");
        	sb.append(this.getUpdateTs());
        	sb.append("];op=[");
        	sb.append(this.opUpdateTs.getOpName());
        	sb.append("], ");
        }    
        if (PtBuyerPartMstrId != null || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)) {         	 
        	sb.append("PtBuyerPartMstrId=[");
        	sb.append(this.getPtBuyerPartMstrId());
        	sb.append("];op=[");
        	sb.append(this.opPtBuyerPartMstrId.getOpName());
        	sb.append("], ");
        }    
        if (EzBuyerSupplierId != null || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {         	 
        	sb.append("EzBuyerSupplierId=[");
        	sb.append(this.getEzBuyerSupplierId());
        	sb.append("];op=[");
        	sb.append(this.opEzBuyerSupplierId.getOpName());
        	sb.append("], ");
        }    
        if (EzFacilityId != null || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {         	 
        	sb.append("EzFacilityId=[");
        	sb.append(this.getEzFacilityId());
        	sb.append("];op=[");
        	sb.append(this.opEzFacilityId.getOpName());
        	sb.append("], ");
        }    
        if (EzShipToId != null || opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {         	 
        	sb.append("EzShipToId=[");
        	sb.append(this.getEzShipToId());
        	sb.append("];op=[");
        	sb.append(this.opEzShipToId.getOpName());
        	sb.append("], ");
        }    
        if (EzShipFromId != null || opEzShipFromId.equals(FilterBeanOp.IS_NULL) || opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL)) {         	 
        	sb.append("EzShipFromId=[");
        	sb.append(this.getEzShipFromId());
        	sb.append("];op=[");
        	sb.append(this.opEzShipFromId.getOpName());
        	sb.append("], ");
        }    
        if (ModelYearKeyTx != null || opModelYearKeyTx.equals(FilterBeanOp.IS_NULL) || opModelYearKeyTx.equals(FilterBeanOp.IS_NOT_NULL)) {         	 
        	sb.append("ModelYearKeyTx=[");
        	sb.append(this.getModelYearKeyTx());
        	sb.append("];op=[");
        	sb.append(this.opModelYearKeyTx.getOpName());
        	sb.append("], ");
        }    
        if (PoNoKeyTx != null || opPoNoKeyTx.equals(FilterBeanOp.IS_NULL) || opPoNoKeyTx.equals(FilterBeanOp.IS_NOT_NULL)) {         	 
        	sb.append("PoNoKeyTx=[");
        	sb.append(this.getPoNoKeyTx());
        	sb.append("];op=[");
        	sb.append(this.opPoNoKeyTx.getOpName());
        	sb.append("], ");
        }    
        if (EngLevelKeyTx != null || opEngLevelKeyTx.equals(FilterBeanOp.IS_NULL) || opEngLevelKeyTx.equals(FilterBeanOp.IS_NOT_NULL)) {         	 
        	sb.append("EngLevelKeyTx=[");
        	sb.append(this.getEngLevelKeyTx());
        	sb.append("];op=[");
        	sb.append(this.opEngLevelKeyTx.getOpName());
        	sb.append("], ");
        }    
        if (ModelYearTx != null || opModelYearTx.equals(FilterBeanOp.IS_NULL) || opModelYearTx.equals(FilterBeanOp.IS_NOT_NULL)) {         	 
        	sb.append("ModelYearTx=[");
        	sb.append(this.getModelYearTx());
        	sb.append("];op=[");
        	sb.append(this.opModelYearTx.getOpName());
        	sb.append("], ");
        }    
        if (PoNoTx != null || opPoNoTx.equals(FilterBeanOp.IS_NULL) || opPoNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {         	 
        	sb.append("PoNoTx=[");
        	sb.append(this.getPoNoTx());
        	sb.append("];op=[");
        	sb.append(this.opPoNoTx.getOpName());
        	sb.append("], ");
        }    
        if (EngLevelTx != null || opEngLevelTx.equals(FilterBeanOp.IS_NULL) || opEngLevelTx.equals(FilterBeanOp.IS_NOT_NULL)) {         	 
        	sb.append("EngLevelTx=[");
        	sb.append(this.getEngLevelTx());
        	sb.append("];op=[");
        	sb.append(this.opEngLevelTx.getOpName());
        	sb.append("], ");
        }    
        if (LastReceiptTs != null || opLastReceiptTs.equals(FilterBeanOp.IS_NULL) || opLastReceiptTs.equals(FilterBeanOp.IS_NOT_NULL)) {         	 
        	sb.append("LastReceiptTs=[");
        	sb.append(this.getLastReceiptTs());
        	sb.append("];op=[");
        	sb.append(this.opLastReceiptTs.getOpName());
        	sb.append("], ");
        }    
        if (LastReceiptQty != null || opLastReceiptQty.equals(FilterBeanOp.IS_NULL) || opLastReceiptQty.equals(FilterBeanOp.IS_NOT_NULL)) {         	 
        	sb.append("LastReceiptQty=[");
        	sb.append(this.getLastReceiptQty());
        	sb.append("];op=[");
        	sb.append(this.opLastReceiptQty.getOpName());
        	sb.append("], ");
        }    
        if (CumReceivedQty != null || opCumReceivedQty.equals(FilterBeanOp.IS_NULL) || opCumReceivedQty.equals(FilterBeanOp.IS_NOT_NULL)) {         	 
        	sb.append("CumReceivedQty=[");
        	sb.append(this.getCumReceivedQty());
        	sb.append("];op=[");
        	sb.append(this.opCumReceivedQty.getOpName());
        	sb.append("], ");
        }    
        if (EzBuyerId != null || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {         	 
        	sb.append("EzBuyerId=[");
        	sb.append(this.getEzBuyerId());
        	sb.append("];op=[");
        	sb.append(this.opEzBuyerId.getOpName());
        	sb.append("], ");
        }    
        if (EzSupplierId != null || opEzSupplierId.equals(FilterBeanOp.IS_NULL) || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {         	 
        	sb.append("EzSupplierId=[");
        	sb.append(this.getEzSupplierId());
        	sb.append("];op=[");
        	sb.append(this.opEzSupplierId.getOpName());
        	sb.append("], ");
        }    
        if (BuyerSupplierNm != null || opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL) || opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)) {         	 
        	sb.append("BuyerSupplierNm=[");
        	sb.append(this.getBuyerSupplierNm());
        	sb.append("];op=[");
        	sb.append(this.opBuyerSupplierNm.getOpName());
        	sb.append("], ");
        }    
        if (SupplierNm != null || opSupplierNm.equals(FilterBeanOp.IS_NULL) || opSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)) {         	 
        	sb.append("SupplierNm=[");
        	sb.append(this.getSupplierNm());
        	sb.append("];op=[");
        	sb.append(this.opSupplierNm.getOpName());
        	sb.append("], ");
        }    
        if (BuyerNm != null || opBuyerNm.equals(FilterBeanOp.IS_NULL) || opBuyerNm.equals(FilterBeanOp.IS_NOT_NULL)) {         	 
        	sb.append("BuyerNm=[");
        	sb.append(this.getBuyerNm());
        	sb.append("];op=[");
        	sb.append(this.opBuyerNm.getOpName());
        	sb.append("], ");
        }    
        if (FacilityNm != null || opFacilityNm.equals(FilterBeanOp.IS_NULL) || opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL)) {         	 
        	sb.append("FacilityNm=[");
        	sb.append(this.getFacilityNm());
        	sb.append("];op=[");
        	sb.append(this.opFacilityNm.getOpName());
        	sb.append("], ");
        }    
        if (ShipToNm != null || opShipToNm.equals(FilterBeanOp.IS_NULL) || opShipToNm.equals(FilterBeanOp.IS_NOT_NULL)) {         	 
        	sb.append("ShipToNm=[");
        	sb.append(this.getShipToNm());
        	sb.append("];op=[");
        	sb.append(this.opShipToNm.getOpName());
        	sb.append("], ");
        }    
        if (BuyerPartNoTx != null || opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL) || opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {         	 
        	sb.append("BuyerPartNoTx=[");
        	sb.append(this.getBuyerPartNoTx());
        	sb.append("];op=[");
        	sb.append(this.opBuyerPartNoTx.getOpName());
        	sb.append("], ");
        }    
        if (PartDescrTx != null || opPartDescrTx.equals(FilterBeanOp.IS_NULL) || opPartDescrTx.equals(FilterBeanOp.IS_NOT_NULL)) {         	 
        	sb.append("PartDescrTx=[");
        	sb.append(this.getPartDescrTx());
        	sb.append("];op=[");
        	sb.append(this.opPartDescrTx.getOpName());
        	sb.append("], ");
        }    
        if (ProductionYn != null || opProductionYn.equals(FilterBeanOp.IS_NULL) || opProductionYn.equals(FilterBeanOp.IS_NOT_NULL)) {         	 
        	sb.append("ProductionYn=[");
        	sb.append(this.getProductionYn());
        	sb.append("];op=[");
        	sb.append(this.opProductionYn.getOpName());
        	sb.append("], ");
        }    
        if (UnitOfMeasureTx != null || opUnitOfMeasureTx.equals(FilterBeanOp.IS_NULL) || opUnitOfMeasureTx.equals(FilterBeanOp.IS_NOT_NULL)) {         	 
        	sb.append("UnitOfMeasureTx=[");
        	sb.append(this.getUnitOfMeasureTx());
        	sb.append("];op=[");
        	sb.append(this.opUnitOfMeasureTx.getOpName());
        	sb.append("], ");
        }    
        if (EzOrderMeasureTypeId != null || opEzOrderMeasureTypeId.equals(FilterBeanOp.IS_NULL) || opEzOrderMeasureTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {         	 
        	sb.append("EzOrderMeasureTypeId=[");
        	sb.append(this.getEzOrderMeasureTypeId());
        	sb.append("];op=[");
        	sb.append(this.opEzOrderMeasureTypeId.getOpName());
        	sb.append("], ");
        }    
        if (UnderByQty != null || opUnderByQty.equals(FilterBeanOp.IS_NULL) || opUnderByQty.equals(FilterBeanOp.IS_NOT_NULL)) {         	 
        	sb.append("UnderByQty=[");
        	sb.append(this.getUnderByQty());
        	sb.append("];op=[");
        	sb.append(this.opUnderByQty.getOpName());
        	sb.append("], ");
        }    
        if (OverByQty != null || opOverByQty.equals(FilterBeanOp.IS_NULL) || opOverByQty.equals(FilterBeanOp.IS_NOT_NULL)) {         	 
        	sb.append("OverByQty=[");
        	sb.append(this.getOverByQty());
        	sb.append("];op=[");
        	sb.append(this.opOverByQty.getOpName());
        	sb.append("], ");
        }    
        if (UnderOverQty != null || opUnderOverQty.equals(FilterBeanOp.IS_NULL) || opUnderOverQty.equals(FilterBeanOp.IS_NOT_NULL)) {         	 
        	sb.append("UnderOverQty=[");
        	sb.append(this.getUnderOverQty());
        	sb.append("];op=[");
        	sb.append(this.opUnderOverQty.getOpName());
        	sb.append("], ");
        }    
        // Final property block. Its trailing comma and space are followed by the closing period
        // below.
        if (InvStatus != null || opInvStatus.equals(FilterBeanOp.IS_NULL) || opInvStatus.equals(FilterBeanOp.IS_NOT_NULL)) {         	 
        	sb.append("InvStatus=[");
        	sb.append(this.getInvStatus());
        	sb.append("];op=[");
        	sb.append(this.opInvStatus.getOpName());
        	sb.append("], ");
        }    
        // The period follows the last ", ", so a filter with only SmiPartId listed ends in "], ."
        // and a filter with nothing listed yields "SmiInquiryView filter:.".
        sb.append('.');
        return sb.toString();
    }

    
    /**
     * No op or col field is compared here, so the parent's equals alone decides the result, and
     * two filter beans with different operators or lists compare the way their parents do.
     */
    public boolean equals(Object obj) {
		return super.equals(obj);
	}
	
	
	/**
	 * Defers to the parent like equals does, so the two stay consistent with each other. Operators
	 * and parameter lists play no part in the hash here.
	 */
	public int hashCode() {
		return super.hashCode();
	}



}
