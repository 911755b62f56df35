/*
 * Holds query criteria for the schedule summary view. For each column it keeps an operator, which
 * starts as IS_EQUAL, and a growable list of candidate values, on top of the single scalar values
 * inherited from RlScheduleSummaryViewBean. Callers pick an operator with a setOp method, feed
 * values through the two add overloads, and read both back with getOp and the Params getter, which
 * hands out the live list itself. resetOps puts every operator back to IS_EQUAL and empties every
 * list but leaves the inherited scalars alone. toString reports only the inherited scalars with
 * their operators, and equals and hashCode defer to the parent.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for the RlScheduleSummaryView
 */

public class RlScheduleSummaryViewFilterBean extends RlScheduleSummaryViewBean {

    /**
     * One operator per column, all starting at IS_EQUAL, the same value resetOps restores. A fresh
     * filter and a reset one therefore agree on every operator. Each must stay non-null, because
     * toString calls equals on it whenever the matching inherited value is null.
     */
    protected FilterBeanOp opRlDemandId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRlScheduleId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRlRequirementId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRlRequirementTypeId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRlRequirementFrequencyId = FilterBeanOp.IS_EQUAL;
    /**
     * Unlike the id columns around it, the OpenQty operator pairs with a list that addOpenQty
     * fills with Double values.
     */
    protected FilterBeanOp opOpenQty = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPtSupplierPartMstrId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRlDemandScheduleId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCurrentRlScheduleId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPreviousRlScheduleId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRlScheduleNoteId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opStAddressId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opFacAddressId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSfAddressId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzOrderMeasureTypeId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opModelYearKeyTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPoNoKeyTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEngLevelKeyTx = FilterBeanOp.IS_EQUAL;
    /**
     * AcceptedYn and ManualYn pair with lists fed Boolean values, so a comparison operator on them
     * works on true and false only.
     */
    protected FilterBeanOp opAcceptedYn = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opManualYn = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opExShipToIdTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opExShipFromIdTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipFromNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPartDescrTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opDockTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opReleaseNoTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEngLevelTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPoNoTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPoLineNoTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opModelYearTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipDeliveryCd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opTestOrProduction = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opTestYn = FilterBeanOp.IS_EQUAL;
    /**
     * PublishTs and GenerationTs pair with lists fed EzDate values.
     */
    protected FilterBeanOp opPublishTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opGenerationTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPartReleaseStatusCd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerMatQty = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerFabQty = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerMatStartDt = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerFabStartDt = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opContactNameTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opContactPhoneTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opContactFaxTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opContactEmailTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerCumPriorNo = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerCumYtdNo = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerCumStartDt = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerLastShipperIdTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerLastShipQty = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerLastShipTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opReqStartDate = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opReqEndDate = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRequiredQty = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCumRequiredQty = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPullSignalTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSupplierPartNoTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opExSupplierIdTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opFacilityNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opExFacilityIdTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opDemandYn = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opDocumentTypeSn = FilterBeanOp.IS_EQUAL;
    /**
     * The Tcd operators pair with lists fed Long values, while the Sn operators beside them pair
     * with String lists.
     */
    protected FilterBeanOp opDocumentTypeNmTcd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRequirementTypeSn = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRequirementTypeNmTcd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRequirementFrequencySn = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRequirementFrequencyNmTcd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCurrentPreviousInd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opOrderMeasureTypeCd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUnitOfMeasureTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opTotalFulfillmentQty = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opViewedYn = FilterBeanOp.IS_EQUAL;
    /**
     * Last operator in the set. Adding a column means adding a field here, a list below, an
     * accessor group, a pair of lines in resetOps and a block in toString, or the new column is
     * neither reset nor reported.
     */
    protected FilterBeanOp opRlScheduleStatus = FilterBeanOp.IS_EQUAL;

    /**
     * One value list per column, each a fresh ArrayList. It keeps insertion order, keeps
     * duplicates and accepts null elements. The lists are raw Collections, so the typed add
     * overloads are the only place an element type is enforced.
     */
    protected Collection colRlDemandId = new ArrayList();
    protected Collection colEzBuyerSupplierId = new ArrayList();
    protected Collection colRlScheduleId = new ArrayList();
    protected Collection colGwDocumentTypeId = new ArrayList();
    protected Collection colRlRequirementId = new ArrayList();
    protected Collection colRlRequirementTypeId = new ArrayList();
    protected Collection colRlRequirementFrequencyId = new ArrayList();
    /**
     * Fed Double values by addOpenQty(Double), but the Collection overload can place any element
     * here.
     */
    protected Collection colOpenQty = new ArrayList();
    protected Collection colPtBuyerPartMstrId = new ArrayList();
    protected Collection colPtSupplierPartMstrId = new ArrayList();
    protected Collection colRlDemandScheduleId = new ArrayList();
    protected Collection colCurrentRlScheduleId = new ArrayList();
    protected Collection colPreviousRlScheduleId = new ArrayList();
    protected Collection colEzSupplierId = new ArrayList();
    protected Collection colEzBuyerId = new ArrayList();
    protected Collection colEzFacilityId = new ArrayList();
    protected Collection colEzShipToId = new ArrayList();
    protected Collection colEzShipFromId = new ArrayList();
    protected Collection colRlScheduleNoteId = new ArrayList();
    protected Collection colStAddressId = new ArrayList();
    protected Collection colFacAddressId = new ArrayList();
    protected Collection colSfAddressId = new ArrayList();
    protected Collection colEzOrderMeasureTypeId = new ArrayList();
    /**
     * The Key lists hold String values. They are distinct from the ModelYearTx, PoNoTx and
     * EngLevelTx lists further down, and the two sets are filled, reset and read separately.
     */
    protected Collection colModelYearKeyTx = new ArrayList();
    protected Collection colPoNoKeyTx = new ArrayList();
    protected Collection colEngLevelKeyTx = new ArrayList();
    protected Collection colAcceptedYn = new ArrayList();
    protected Collection colManualYn = new ArrayList();
    protected Collection colShipToNm = new ArrayList();
    protected Collection colExShipToIdTx = new ArrayList();
    protected Collection colExShipFromIdTx = new ArrayList();
    protected Collection colShipFromNm = new ArrayList();
    protected Collection colBuyerPartNoTx = new ArrayList();
    protected Collection colPartDescrTx = new ArrayList();
    protected Collection colDockTx = new ArrayList();
    protected Collection colReleaseNoTx = new ArrayList();
    protected Collection colEngLevelTx = new ArrayList();
    protected Collection colPoNoTx = new ArrayList();
    protected Collection colPoLineNoTx = new ArrayList();
    protected Collection colModelYearTx = new ArrayList();
    protected Collection colShipDeliveryCd = new ArrayList();
    protected Collection colTestOrProduction = new ArrayList();
    protected Collection colTestYn = new ArrayList();
    /**
     * Fed EzDate values by addPublishTs. The list keeps the references it was given.
     */
    protected Collection colPublishTs = new ArrayList();
    protected Collection colGenerationTs = new ArrayList();
    protected Collection colPartReleaseStatusCd = new ArrayList();
    protected Collection colBuyerMatQty = new ArrayList();
    protected Collection colBuyerFabQty = new ArrayList();
    protected Collection colBuyerMatStartDt = new ArrayList();
    protected Collection colBuyerFabStartDt = new ArrayList();
    protected Collection colContactNameTx = new ArrayList();
    protected Collection colContactPhoneTx = new ArrayList();
    protected Collection colContactFaxTx = new ArrayList();
    protected Collection colContactEmailTx = new ArrayList();
    protected Collection colBuyerCumPriorNo = new ArrayList();
    protected Collection colBuyerCumYtdNo = new ArrayList();
    protected Collection colBuyerCumStartDt = new ArrayList();
    protected Collection colBuyerLastShipperIdTx = new ArrayList();
    protected Collection colBuyerLastShipQty = new ArrayList();
    protected Collection colBuyerLastShipTs = new ArrayList();
    protected Collection colReqStartDate = new ArrayList();
    protected Collection colReqEndDate = new ArrayList();
    protected Collection colRequiredQty = new ArrayList();
    protected Collection colCumRequiredQty = new ArrayList();
    protected Collection colPullSignalTx = new ArrayList();
    protected Collection colSupplierPartNoTx = new ArrayList();
    protected Collection colBuyerSupplierNm = new ArrayList();
    protected Collection colExSupplierIdTx = new ArrayList();
    protected Collection colBuyerNm = new ArrayList();
    protected Collection colFacilityNm = new ArrayList();
    protected Collection colExFacilityIdTx = new ArrayList();
    /**
     * Fed Boolean values by addDemandYn.
     */
    protected Collection colDemandYn = new ArrayList();
    protected Collection colDocumentTypeSn = new ArrayList();
    protected Collection colDocumentTypeNmTcd = new ArrayList();
    protected Collection colRequirementTypeSn = new ArrayList();
    protected Collection colRequirementTypeNmTcd = new ArrayList();
    protected Collection colRequirementFrequencySn = new ArrayList();
    protected Collection colRequirementFrequencyNmTcd = new ArrayList();
    protected Collection colCurrentPreviousInd = new ArrayList();
    protected Collection colOrderMeasureTypeCd = new ArrayList();
    protected Collection colUnitOfMeasureTx = new ArrayList();
    protected Collection colTotalFulfillmentQty = new ArrayList();
    protected Collection colViewedYn = new ArrayList();
    /**
     * Last list in the set. Like every other, it is created once per instance and only ever
     * cleared, never replaced, so a reference obtained from its Params getter stays attached to
     * this filter.
     */
    protected Collection colRlScheduleStatus = new ArrayList();

    /**
     * Calls the parent constructor first. The operator and list initializers above run after
     * super() returns, so every operator is IS_EQUAL and every list empty by the time construction
     * finishes.
     */
    public RlScheduleSummaryViewFilterBean() {
        super();
    }

    /**
     * Replaces the RlDemandId operator. Only the last call counts, and the value list is not
     * touched. A null op is stored as given, which makes toString throw NullPointerException if
     * RlDemandId is also null.
     */
    public void setOpRlDemandId(FilterBeanOp op) {
        this.opRlDemandId = op;
    }

    /**
     * Returns the current RlDemandId operator: IS_EQUAL until setOpRlDemandId or resetOps changes
     * it.
     */
    public FilterBeanOp getOpRlDemandId() {
        return this.opRlDemandId;
    }

    /**
     * Appends one value to the RlDemandId list. Calling addRlDemandId(7L) twice and then
     * addRlDemandId with a list of 7 and 9 leaves 7, 7, 7, 9 in that order, because duplicates are
     * not removed. A null argument is stored as a null element.
     */
    public void addRlDemandId(Long in) {
        this.colRlDemandId.add(in);
    }

    /**
     * Appends every element of the given collection in its iteration order. The collection is raw,
     * so its elements are not checked to be Long. Passing null throws NullPointerException from
     * ArrayList.addAll, and the list is left unchanged.
     */
    public void addRlDemandId(Collection in) {
        this.colRlDemandId.addAll(in);
    }

    /**
     * Returns the live list, not a copy. Anything the caller adds to or removes from it changes
     * this filter, and a later resetOps empties the very collection the caller holds.
     */
    public Collection getRlDemandIdParams() {
        return this.colRlDemandId;
    }

    public void setOpEzBuyerSupplierId(FilterBeanOp op) {
        this.opEzBuyerSupplierId = op;
    }

    public FilterBeanOp getOpEzBuyerSupplierId() {
        return this.opEzBuyerSupplierId;
    }

    /**
     * Appends one Long to the EzBuyerSupplierId list. Nothing checks for duplicates.
     */
    public void addEzBuyerSupplierId(Long in) {
        this.colEzBuyerSupplierId.add(in);
    }

    public void addEzBuyerSupplierId(Collection in) {
        this.colEzBuyerSupplierId.addAll(in);
    }

    /**
     * Hands back the same ArrayList on every call, so two callers reading it share one list.
     */
    public Collection getEzBuyerSupplierIdParams() {
        return this.colEzBuyerSupplierId;
    }

    public void setOpRlScheduleId(FilterBeanOp op) {
        this.opRlScheduleId = op;
    }

    public FilterBeanOp getOpRlScheduleId() {
        return this.opRlScheduleId;
    }

    /**
     * Appends one Long to the RlScheduleId list. This list is separate from the
     * CurrentRlScheduleId and PreviousRlScheduleId lists, which have their own add methods.
     */
    public void addRlScheduleId(Long in) {
        this.colRlScheduleId.add(in);
    }

    public void addRlScheduleId(Collection in) {
        this.colRlScheduleId.addAll(in);
    }

    public Collection getRlScheduleIdParams() {
        return this.colRlScheduleId;
    }

    public void setOpGwDocumentTypeId(FilterBeanOp op) {
        this.opGwDocumentTypeId = op;
    }

    public FilterBeanOp getOpGwDocumentTypeId() {
        return this.opGwDocumentTypeId;
    }

    public void addGwDocumentTypeId(Long in) {
        this.colGwDocumentTypeId.add(in);
    }

    /**
     * Copies the elements of the argument into the GwDocumentTypeId list. Later changes to the
     * argument are not reflected here, but the element objects themselves are shared.
     */
    public void addGwDocumentTypeId(Collection in) {
        this.colGwDocumentTypeId.addAll(in);
    }

    public Collection getGwDocumentTypeIdParams() {
        return this.colGwDocumentTypeId;
    }

    public void setOpRlRequirementId(FilterBeanOp op) {
        this.opRlRequirementId = op;
    }

    public FilterBeanOp getOpRlRequirementId() {
        return this.opRlRequirementId;
    }

    /**
     * Appends one Long to the RlRequirementId list.
     */
    public void addRlRequirementId(Long in) {
        this.colRlRequirementId.add(in);
    }

    public void addRlRequirementId(Collection in) {
        this.colRlRequirementId.addAll(in);
    }

    public Collection getRlRequirementIdParams() {
        return this.colRlRequirementId;
    }

    public void setOpRlRequirementTypeId(FilterBeanOp op) {
        this.opRlRequirementTypeId = op;
    }

    public FilterBeanOp getOpRlRequirementTypeId() {
        return this.opRlRequirementTypeId;
    }

    /**
     * Appends one Long to the RlRequirementTypeId list. It is unrelated to the RequirementTypeSn
     * and RequirementTypeNmTcd lists further down.
     */
    public void addRlRequirementTypeId(Long in) {
        this.colRlRequirementTypeId.add(in);
    }

    public void addRlRequirementTypeId(Collection in) {
        this.colRlRequirementTypeId.addAll(in);
    }

    public Collection getRlRequirementTypeIdParams() {
        return this.colRlRequirementTypeId;
    }

    public void setOpRlRequirementFrequencyId(FilterBeanOp op) {
        this.opRlRequirementFrequencyId = op;
    }

    public FilterBeanOp getOpRlRequirementFrequencyId() {
        return this.opRlRequirementFrequencyId;
    }

    /**
     * Appends one Long to the RlRequirementFrequencyId list.
     */
    public void addRlRequirementFrequencyId(Long in) {
        this.colRlRequirementFrequencyId.add(in);
    }

    public void addRlRequirementFrequencyId(Collection in) {
        this.colRlRequirementFrequencyId.addAll(in);
    }

    public Collection getRlRequirementFrequencyIdParams() {
        return this.colRlRequirementFrequencyId;
    }

    /**
     * Sets the operator for the OpenQty column. The list and operator of OpenQty are independent,
     * so setting one never alters the other.
     */
    public void setOpOpenQty(FilterBeanOp op) {
        this.opOpenQty = op;
    }

    public FilterBeanOp getOpOpenQty() {
        return this.opOpenQty;
    }

    /**
     * Appends one Double to the OpenQty list. Double keeps its own equals, so 1.0 and 1.0 added
     * twice remain two entries.
     */
    public void addOpenQty(Double in) {
        this.colOpenQty.add(in);
    }

    /**
     * The raw Collection overload lets non-Double elements into the OpenQty list, so a consumer
     * that casts each element must rely on callers passing Doubles.
     */
    public void addOpenQty(Collection in) {
        this.colOpenQty.addAll(in);
    }

    public Collection getOpenQtyParams() {
        return this.colOpenQty;
    }

    public void setOpPtBuyerPartMstrId(FilterBeanOp op) {
        this.opPtBuyerPartMstrId = op;
    }

    public FilterBeanOp getOpPtBuyerPartMstrId() {
        return this.opPtBuyerPartMstrId;
    }

    /**
     * Appends one Long to the PtBuyerPartMstrId list.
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

    public void setOpPtSupplierPartMstrId(FilterBeanOp op) {
        this.opPtSupplierPartMstrId = op;
    }

    public FilterBeanOp getOpPtSupplierPartMstrId() {
        return this.opPtSupplierPartMstrId;
    }

    /**
     * Appends one Long to the PtSupplierPartMstrId list.
     */
    public void addPtSupplierPartMstrId(Long in) {
        this.colPtSupplierPartMstrId.add(in);
    }

    public void addPtSupplierPartMstrId(Collection in) {
        this.colPtSupplierPartMstrId.addAll(in);
    }

    public Collection getPtSupplierPartMstrIdParams() {
        return this.colPtSupplierPartMstrId;
    }

    public void setOpRlDemandScheduleId(FilterBeanOp op) {
        this.opRlDemandScheduleId = op;
    }

    public FilterBeanOp getOpRlDemandScheduleId() {
        return this.opRlDemandScheduleId;
    }

    /**
     * Appends one Long to the RlDemandScheduleId list.
     */
    public void addRlDemandScheduleId(Long in) {
        this.colRlDemandScheduleId.add(in);
    }

    public void addRlDemandScheduleId(Collection in) {
        this.colRlDemandScheduleId.addAll(in);
    }

    public Collection getRlDemandScheduleIdParams() {
        return this.colRlDemandScheduleId;
    }

    public void setOpCurrentRlScheduleId(FilterBeanOp op) {
        this.opCurrentRlScheduleId = op;
    }

    public FilterBeanOp getOpCurrentRlScheduleId() {
        return this.opCurrentRlScheduleId;
    }

    /**
     * Appends one Long to the CurrentRlScheduleId list.
     */
    public void addCurrentRlScheduleId(Long in) {
        this.colCurrentRlScheduleId.add(in);
    }

    public void addCurrentRlScheduleId(Collection in) {
        this.colCurrentRlScheduleId.addAll(in);
    }

    public Collection getCurrentRlScheduleIdParams() {
        return this.colCurrentRlScheduleId;
    }

    public void setOpPreviousRlScheduleId(FilterBeanOp op) {
        this.opPreviousRlScheduleId = op;
    }

    public FilterBeanOp getOpPreviousRlScheduleId() {
        return this.opPreviousRlScheduleId;
    }

    /**
     * Appends one Long to the PreviousRlScheduleId list.
     */
    public void addPreviousRlScheduleId(Long in) {
        this.colPreviousRlScheduleId.add(in);
    }

    public void addPreviousRlScheduleId(Collection in) {
        this.colPreviousRlScheduleId.addAll(in);
    }

    public Collection getPreviousRlScheduleIdParams() {
        return this.colPreviousRlScheduleId;
    }

    public void setOpEzSupplierId(FilterBeanOp op) {
        this.opEzSupplierId = op;
    }

    public FilterBeanOp getOpEzSupplierId() {
        return this.opEzSupplierId;
    }

    /**
     * Appends one Long to the EzSupplierId list.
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

    public void setOpEzBuyerId(FilterBeanOp op) {
        this.opEzBuyerId = op;
    }

    public FilterBeanOp getOpEzBuyerId() {
        return this.opEzBuyerId;
    }

    /**
     * Appends one Long to the EzBuyerId list.
     */
    public void addEzBuyerId(Long in) {
        this.colEzBuyerId.add(in);
    }

    public void addEzBuyerId(Collection in) {
        this.colEzBuyerId.addAll(in);
    }

    /**
     * Returns the live EzBuyerId list. An empty list means no values were added since construction
     * or the last resetOps.
     */
    public Collection getEzBuyerIdParams() {
        return this.colEzBuyerId;
    }

    public void setOpEzFacilityId(FilterBeanOp op) {
        this.opEzFacilityId = op;
    }

    public FilterBeanOp getOpEzFacilityId() {
        return this.opEzFacilityId;
    }

    /**
     * Appends one Long to the EzFacilityId list.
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

    public void setOpEzShipToId(FilterBeanOp op) {
        this.opEzShipToId = op;
    }

    public FilterBeanOp getOpEzShipToId() {
        return this.opEzShipToId;
    }

    /**
     * Appends one Long to the EzShipToId list.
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

    public void setOpEzShipFromId(FilterBeanOp op) {
        this.opEzShipFromId = op;
    }

    public FilterBeanOp getOpEzShipFromId() {
        return this.opEzShipFromId;
    }

    /**
     * Appends one Long to the EzShipFromId list.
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

    public void setOpRlScheduleNoteId(FilterBeanOp op) {
        this.opRlScheduleNoteId = op;
    }

    public FilterBeanOp getOpRlScheduleNoteId() {
        return this.opRlScheduleNoteId;
    }

    /**
     * Appends one Long to the RlScheduleNoteId list.
     */
    public void addRlScheduleNoteId(Long in) {
        this.colRlScheduleNoteId.add(in);
    }

    public void addRlScheduleNoteId(Collection in) {
        this.colRlScheduleNoteId.addAll(in);
    }

    public Collection getRlScheduleNoteIdParams() {
        return this.colRlScheduleNoteId;
    }

    public void setOpStAddressId(FilterBeanOp op) {
        this.opStAddressId = op;
    }

    public FilterBeanOp getOpStAddressId() {
        return this.opStAddressId;
    }

    /**
     * Appends one Long to the StAddressId list.
     */
    public void addStAddressId(Long in) {
        this.colStAddressId.add(in);
    }

    public void addStAddressId(Collection in) {
        this.colStAddressId.addAll(in);
    }

    public Collection getStAddressIdParams() {
        return this.colStAddressId;
    }

    public void setOpFacAddressId(FilterBeanOp op) {
        this.opFacAddressId = op;
    }

    public FilterBeanOp getOpFacAddressId() {
        return this.opFacAddressId;
    }

    /**
     * Appends one Long to the FacAddressId list.
     */
    public void addFacAddressId(Long in) {
        this.colFacAddressId.add(in);
    }

    public void addFacAddressId(Collection in) {
        this.colFacAddressId.addAll(in);
    }

    public Collection getFacAddressIdParams() {
        return this.colFacAddressId;
    }

    public void setOpSfAddressId(FilterBeanOp op) {
        this.opSfAddressId = op;
    }

    public FilterBeanOp getOpSfAddressId() {
        return this.opSfAddressId;
    }

    /**
     * Appends one Long to the SfAddressId list.
     */
    public void addSfAddressId(Long in) {
        this.colSfAddressId.add(in);
    }

    public void addSfAddressId(Collection in) {
        this.colSfAddressId.addAll(in);
    }

    public Collection getSfAddressIdParams() {
        return this.colSfAddressId;
    }

    public void setOpEzOrderMeasureTypeId(FilterBeanOp op) {
        this.opEzOrderMeasureTypeId = op;
    }

    public FilterBeanOp getOpEzOrderMeasureTypeId() {
        return this.opEzOrderMeasureTypeId;
    }

    /**
     * Appends one Long to the EzOrderMeasureTypeId list. It is separate from the String list of
     * OrderMeasureTypeCd.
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

    public void setOpModelYearKeyTx(FilterBeanOp op) {
        this.opModelYearKeyTx = op;
    }

    public FilterBeanOp getOpModelYearKeyTx() {
        return this.opModelYearKeyTx;
    }

    /**
     * Appends one String to the ModelYearKeyTx list, exactly as given. No trimming or case change
     * is applied.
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

    public void setOpPoNoKeyTx(FilterBeanOp op) {
        this.opPoNoKeyTx = op;
    }

    public FilterBeanOp getOpPoNoKeyTx() {
        return this.opPoNoKeyTx;
    }

    /**
     * Appends one String to the PoNoKeyTx list.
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

    public void setOpEngLevelKeyTx(FilterBeanOp op) {
        this.opEngLevelKeyTx = op;
    }

    public FilterBeanOp getOpEngLevelKeyTx() {
        return this.opEngLevelKeyTx;
    }

    /**
     * Appends one String to the EngLevelKeyTx list.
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

    public void setOpAcceptedYn(FilterBeanOp op) {
        this.opAcceptedYn = op;
    }

    public FilterBeanOp getOpAcceptedYn() {
        return this.opAcceptedYn;
    }

    /**
     * Appends one Boolean to the AcceptedYn list. Adding TRUE and FALSE both leaves two entries,
     * and null can be a third.
     */
    public void addAcceptedYn(Boolean in) {
        this.colAcceptedYn.add(in);
    }

    public void addAcceptedYn(Collection in) {
        this.colAcceptedYn.addAll(in);
    }

    public Collection getAcceptedYnParams() {
        return this.colAcceptedYn;
    }

    public void setOpManualYn(FilterBeanOp op) {
        this.opManualYn = op;
    }

    public FilterBeanOp getOpManualYn() {
        return this.opManualYn;
    }

    /**
     * Appends one Boolean to the ManualYn list.
     */
    public void addManualYn(Boolean in) {
        this.colManualYn.add(in);
    }

    public void addManualYn(Collection in) {
        this.colManualYn.addAll(in);
    }

    public Collection getManualYnParams() {
        return this.colManualYn;
    }

    public void setOpShipToNm(FilterBeanOp op) {
        this.opShipToNm = op;
    }

    public FilterBeanOp getOpShipToNm() {
        return this.opShipToNm;
    }

    /**
     * Appends one String to the ShipToNm list.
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

    public void setOpExShipToIdTx(FilterBeanOp op) {
        this.opExShipToIdTx = op;
    }

    public FilterBeanOp getOpExShipToIdTx() {
        return this.opExShipToIdTx;
    }

    /**
     * Appends one String to the ExShipToIdTx list.
     */
    public void addExShipToIdTx(String in) {
        this.colExShipToIdTx.add(in);
    }

    public void addExShipToIdTx(Collection in) {
        this.colExShipToIdTx.addAll(in);
    }

    public Collection getExShipToIdTxParams() {
        return this.colExShipToIdTx;
    }

    public void setOpExShipFromIdTx(FilterBeanOp op) {
        this.opExShipFromIdTx = op;
    }

    public FilterBeanOp getOpExShipFromIdTx() {
        return this.opExShipFromIdTx;
    }

    /**
     * Appends one String to the ExShipFromIdTx list.
     */
    public void addExShipFromIdTx(String in) {
        this.colExShipFromIdTx.add(in);
    }

    public void addExShipFromIdTx(Collection in) {
        this.colExShipFromIdTx.addAll(in);
    }

    public Collection getExShipFromIdTxParams() {
        return this.colExShipFromIdTx;
    }

    public void setOpShipFromNm(FilterBeanOp op) {
        this.opShipFromNm = op;
    }

    public FilterBeanOp getOpShipFromNm() {
        return this.opShipFromNm;
    }

    /**
     * Appends one String to the ShipFromNm list.
     */
    public void addShipFromNm(String in) {
        this.colShipFromNm.add(in);
    }

    public void addShipFromNm(Collection in) {
        this.colShipFromNm.addAll(in);
    }

    public Collection getShipFromNmParams() {
        return this.colShipFromNm;
    }

    public void setOpBuyerPartNoTx(FilterBeanOp op) {
        this.opBuyerPartNoTx = op;
    }

    public FilterBeanOp getOpBuyerPartNoTx() {
        return this.opBuyerPartNoTx;
    }

    /**
     * Appends one String to the BuyerPartNoTx list. It is separate from the SupplierPartNoTx list.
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

    public void setOpPartDescrTx(FilterBeanOp op) {
        this.opPartDescrTx = op;
    }

    public FilterBeanOp getOpPartDescrTx() {
        return this.opPartDescrTx;
    }

    /**
     * Appends one String to the PartDescrTx list.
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

    public void setOpDockTx(FilterBeanOp op) {
        this.opDockTx = op;
    }

    public FilterBeanOp getOpDockTx() {
        return this.opDockTx;
    }

    /**
     * Appends one String to the DockTx list.
     */
    public void addDockTx(String in) {
        this.colDockTx.add(in);
    }

    public void addDockTx(Collection in) {
        this.colDockTx.addAll(in);
    }

    public Collection getDockTxParams() {
        return this.colDockTx;
    }

    public void setOpReleaseNoTx(FilterBeanOp op) {
        this.opReleaseNoTx = op;
    }

    public FilterBeanOp getOpReleaseNoTx() {
        return this.opReleaseNoTx;
    }

    /**
     * Appends one String to the ReleaseNoTx list.
     */
    public void addReleaseNoTx(String in) {
        this.colReleaseNoTx.add(in);
    }

    public void addReleaseNoTx(Collection in) {
        this.colReleaseNoTx.addAll(in);
    }

    public Collection getReleaseNoTxParams() {
        return this.colReleaseNoTx;
    }

    public void setOpEngLevelTx(FilterBeanOp op) {
        this.opEngLevelTx = op;
    }

    public FilterBeanOp getOpEngLevelTx() {
        return this.opEngLevelTx;
    }

    /**
     * Appends one String to the EngLevelTx list.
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

    public void setOpPoNoTx(FilterBeanOp op) {
        this.opPoNoTx = op;
    }

    public FilterBeanOp getOpPoNoTx() {
        return this.opPoNoTx;
    }

    /**
     * Appends one String to the PoNoTx list.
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

    public void setOpPoLineNoTx(FilterBeanOp op) {
        this.opPoLineNoTx = op;
    }

    public FilterBeanOp getOpPoLineNoTx() {
        return this.opPoLineNoTx;
    }

    /**
     * Appends one String to the PoLineNoTx list. Line numbers are kept as text, so "1" and "01"
     * are different entries.
     */
    public void addPoLineNoTx(String in) {
        this.colPoLineNoTx.add(in);
    }

    public void addPoLineNoTx(Collection in) {
        this.colPoLineNoTx.addAll(in);
    }

    public Collection getPoLineNoTxParams() {
        return this.colPoLineNoTx;
    }

    public void setOpModelYearTx(FilterBeanOp op) {
        this.opModelYearTx = op;
    }

    public FilterBeanOp getOpModelYearTx() {
        return this.opModelYearTx;
    }

    /**
     * Appends one String to the ModelYearTx list.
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

    public void setOpShipDeliveryCd(FilterBeanOp op) {
        this.opShipDeliveryCd = op;
    }

    public FilterBeanOp getOpShipDeliveryCd() {
        return this.opShipDeliveryCd;
    }

    /**
     * Appends one String to the ShipDeliveryCd list.
     */
    public void addShipDeliveryCd(String in) {
        this.colShipDeliveryCd.add(in);
    }

    public void addShipDeliveryCd(Collection in) {
        this.colShipDeliveryCd.addAll(in);
    }

    public Collection getShipDeliveryCdParams() {
        return this.colShipDeliveryCd;
    }

    public void setOpTestOrProduction(FilterBeanOp op) {
        this.opTestOrProduction = op;
    }

    public FilterBeanOp getOpTestOrProduction() {
        return this.opTestOrProduction;
    }

    /**
     * Appends one String to the TestOrProduction list. This column is textual, while TestYn below
     * takes Boolean.
     */
    public void addTestOrProduction(String in) {
        this.colTestOrProduction.add(in);
    }

    public void addTestOrProduction(Collection in) {
        this.colTestOrProduction.addAll(in);
    }

    public Collection getTestOrProductionParams() {
        return this.colTestOrProduction;
    }

    public void setOpTestYn(FilterBeanOp op) {
        this.opTestYn = op;
    }

    public FilterBeanOp getOpTestYn() {
        return this.opTestYn;
    }

    /**
     * Appends one Boolean to the TestYn list.
     */
    public void addTestYn(Boolean in) {
        this.colTestYn.add(in);
    }

    public void addTestYn(Collection in) {
        this.colTestYn.addAll(in);
    }

    public Collection getTestYnParams() {
        return this.colTestYn;
    }

    public void setOpPublishTs(FilterBeanOp op) {
        this.opPublishTs = op;
    }

    public FilterBeanOp getOpPublishTs() {
        return this.opPublishTs;
    }

    /**
     * Appends one EzDate to the PublishTs list. The reference is stored, so changing that EzDate
     * object afterwards changes what this filter holds.
     */
    public void addPublishTs(EzDate in) {
        this.colPublishTs.add(in);
    }

    public void addPublishTs(Collection in) {
        this.colPublishTs.addAll(in);
    }

    public Collection getPublishTsParams() {
        return this.colPublishTs;
    }

    public void setOpGenerationTs(FilterBeanOp op) {
        this.opGenerationTs = op;
    }

    public FilterBeanOp getOpGenerationTs() {
        return this.opGenerationTs;
    }

    /**
     * Appends one EzDate to the GenerationTs list.
     */
    public void addGenerationTs(EzDate in) {
        this.colGenerationTs.add(in);
    }

    public void addGenerationTs(Collection in) {
        this.colGenerationTs.addAll(in);
    }

    public Collection getGenerationTsParams() {
        return this.colGenerationTs;
    }

    public void setOpPartReleaseStatusCd(FilterBeanOp op) {
        this.opPartReleaseStatusCd = op;
    }

    public FilterBeanOp getOpPartReleaseStatusCd() {
        return this.opPartReleaseStatusCd;
    }

    /**
     * Appends one String to the PartReleaseStatusCd list.
     */
    public void addPartReleaseStatusCd(String in) {
        this.colPartReleaseStatusCd.add(in);
    }

    public void addPartReleaseStatusCd(Collection in) {
        this.colPartReleaseStatusCd.addAll(in);
    }

    public Collection getPartReleaseStatusCdParams() {
        return this.colPartReleaseStatusCd;
    }

    public void setOpBuyerMatQty(FilterBeanOp op) {
        this.opBuyerMatQty = op;
    }

    public FilterBeanOp getOpBuyerMatQty() {
        return this.opBuyerMatQty;
    }

    /**
     * Appends one Double to the BuyerMatQty list.
     */
    public void addBuyerMatQty(Double in) {
        this.colBuyerMatQty.add(in);
    }

    public void addBuyerMatQty(Collection in) {
        this.colBuyerMatQty.addAll(in);
    }

    public Collection getBuyerMatQtyParams() {
        return this.colBuyerMatQty;
    }

    public void setOpBuyerFabQty(FilterBeanOp op) {
        this.opBuyerFabQty = op;
    }

    public FilterBeanOp getOpBuyerFabQty() {
        return this.opBuyerFabQty;
    }

    /**
     * Appends one Double to the BuyerFabQty list.
     */
    public void addBuyerFabQty(Double in) {
        this.colBuyerFabQty.add(in);
    }

    public void addBuyerFabQty(Collection in) {
        this.colBuyerFabQty.addAll(in);
    }

    public Collection getBuyerFabQtyParams() {
        return this.colBuyerFabQty;
    }

    public void setOpBuyerMatStartDt(FilterBeanOp op) {
        this.opBuyerMatStartDt = op;
    }

    public FilterBeanOp getOpBuyerMatStartDt() {
        return this.opBuyerMatStartDt;
    }

    /**
     * Appends one EzDate to the BuyerMatStartDt list.
     */
    public void addBuyerMatStartDt(EzDate in) {
        this.colBuyerMatStartDt.add(in);
    }

    public void addBuyerMatStartDt(Collection in) {
        this.colBuyerMatStartDt.addAll(in);
    }

    public Collection getBuyerMatStartDtParams() {
        return this.colBuyerMatStartDt;
    }

    public void setOpBuyerFabStartDt(FilterBeanOp op) {
        this.opBuyerFabStartDt = op;
    }

    public FilterBeanOp getOpBuyerFabStartDt() {
        return this.opBuyerFabStartDt;
    }

    /**
     * Appends one EzDate to the BuyerFabStartDt list.
     */
    public void addBuyerFabStartDt(EzDate in) {
        this.colBuyerFabStartDt.add(in);
    }

    public void addBuyerFabStartDt(Collection in) {
        this.colBuyerFabStartDt.addAll(in);
    }

    public Collection getBuyerFabStartDtParams() {
        return this.colBuyerFabStartDt;
    }

    public void setOpContactNameTx(FilterBeanOp op) {
        this.opContactNameTx = op;
    }

    public FilterBeanOp getOpContactNameTx() {
        return this.opContactNameTx;
    }

    /**
     * Appends one String to the ContactNameTx list.
     */
    public void addContactNameTx(String in) {
        this.colContactNameTx.add(in);
    }

    public void addContactNameTx(Collection in) {
        this.colContactNameTx.addAll(in);
    }

    public Collection getContactNameTxParams() {
        return this.colContactNameTx;
    }

    public void setOpContactPhoneTx(FilterBeanOp op) {
        this.opContactPhoneTx = op;
    }

    public FilterBeanOp getOpContactPhoneTx() {
        return this.opContactPhoneTx;
    }

    /**
     * Appends one String to the ContactPhoneTx list.
     */
    public void addContactPhoneTx(String in) {
        this.colContactPhoneTx.add(in);
    }

    public void addContactPhoneTx(Collection in) {
        this.colContactPhoneTx.addAll(in);
    }

    public Collection getContactPhoneTxParams() {
        return this.colContactPhoneTx;
    }

    public void setOpContactFaxTx(FilterBeanOp op) {
        this.opContactFaxTx = op;
    }

    public FilterBeanOp getOpContactFaxTx() {
        return this.opContactFaxTx;
    }

    /**
     * Appends one String to the ContactFaxTx list.
     */
    public void addContactFaxTx(String in) {
        this.colContactFaxTx.add(in);
    }

    public void addContactFaxTx(Collection in) {
        this.colContactFaxTx.addAll(in);
    }

    public Collection getContactFaxTxParams() {
        return this.colContactFaxTx;
    }

    public void setOpContactEmailTx(FilterBeanOp op) {
        this.opContactEmailTx = op;
    }

    public FilterBeanOp getOpContactEmailTx() {
        return this.opContactEmailTx;
    }

    /**
     * Appends one String to the ContactEmailTx list.
     */
    public void addContactEmailTx(String in) {
        this.colContactEmailTx.add(in);
    }

    public void addContactEmailTx(Collection in) {
        this.colContactEmailTx.addAll(in);
    }

    public Collection getContactEmailTxParams() {
        return this.colContactEmailTx;
    }

    public void setOpBuyerCumPriorNo(FilterBeanOp op) {
        this.opBuyerCumPriorNo = op;
    }

    public FilterBeanOp getOpBuyerCumPriorNo() {
        return this.opBuyerCumPriorNo;
    }

    /**
     * Appends one Double to the BuyerCumPriorNo list. Despite the No suffix, the typed overload
     * takes Double.
     */
    public void addBuyerCumPriorNo(Double in) {
        this.colBuyerCumPriorNo.add(in);
    }

    public void addBuyerCumPriorNo(Collection in) {
        this.colBuyerCumPriorNo.addAll(in);
    }

    public Collection getBuyerCumPriorNoParams() {
        return this.colBuyerCumPriorNo;
    }

    public void setOpBuyerCumYtdNo(FilterBeanOp op) {
        this.opBuyerCumYtdNo = op;
    }

    public FilterBeanOp getOpBuyerCumYtdNo() {
        return this.opBuyerCumYtdNo;
    }

    /**
     * Appends one Double to the BuyerCumYtdNo list.
     */
    public void addBuyerCumYtdNo(Double in) {
        this.colBuyerCumYtdNo.add(in);
    }

    public void addBuyerCumYtdNo(Collection in) {
        this.colBuyerCumYtdNo.addAll(in);
    }

    public Collection getBuyerCumYtdNoParams() {
        return this.colBuyerCumYtdNo;
    }

    public void setOpBuyerCumStartDt(FilterBeanOp op) {
        this.opBuyerCumStartDt = op;
    }

    public FilterBeanOp getOpBuyerCumStartDt() {
        return this.opBuyerCumStartDt;
    }

    /**
     * Appends one EzDate to the BuyerCumStartDt list.
     */
    public void addBuyerCumStartDt(EzDate in) {
        this.colBuyerCumStartDt.add(in);
    }

    public void addBuyerCumStartDt(Collection in) {
        this.colBuyerCumStartDt.addAll(in);
    }

    public Collection getBuyerCumStartDtParams() {
        return this.colBuyerCumStartDt;
    }

    public void setOpBuyerLastShipperIdTx(FilterBeanOp op) {
        this.opBuyerLastShipperIdTx = op;
    }

    public FilterBeanOp getOpBuyerLastShipperIdTx() {
        return this.opBuyerLastShipperIdTx;
    }

    /**
     * Appends one String to the BuyerLastShipperIdTx list.
     */
    public void addBuyerLastShipperIdTx(String in) {
        this.colBuyerLastShipperIdTx.add(in);
    }

    public void addBuyerLastShipperIdTx(Collection in) {
        this.colBuyerLastShipperIdTx.addAll(in);
    }

    public Collection getBuyerLastShipperIdTxParams() {
        return this.colBuyerLastShipperIdTx;
    }

    public void setOpBuyerLastShipQty(FilterBeanOp op) {
        this.opBuyerLastShipQty = op;
    }

    public FilterBeanOp getOpBuyerLastShipQty() {
        return this.opBuyerLastShipQty;
    }

    /**
     * Appends one Double to the BuyerLastShipQty list.
     */
    public void addBuyerLastShipQty(Double in) {
        this.colBuyerLastShipQty.add(in);
    }

    public void addBuyerLastShipQty(Collection in) {
        this.colBuyerLastShipQty.addAll(in);
    }

    public Collection getBuyerLastShipQtyParams() {
        return this.colBuyerLastShipQty;
    }

    public void setOpBuyerLastShipTs(FilterBeanOp op) {
        this.opBuyerLastShipTs = op;
    }

    public FilterBeanOp getOpBuyerLastShipTs() {
        return this.opBuyerLastShipTs;
    }

    /**
     * Appends one EzDate to the BuyerLastShipTs list.
     */
    public void addBuyerLastShipTs(EzDate in) {
        this.colBuyerLastShipTs.add(in);
    }

    public void addBuyerLastShipTs(Collection in) {
        this.colBuyerLastShipTs.addAll(in);
    }

    public Collection getBuyerLastShipTsParams() {
        return this.colBuyerLastShipTs;
    }

    public void setOpReqStartDate(FilterBeanOp op) {
        this.opReqStartDate = op;
    }

    public FilterBeanOp getOpReqStartDate() {
        return this.opReqStartDate;
    }

    /**
     * Appends one EzDate to the ReqStartDate list. Start and end dates live in separate lists with
     * separate operators, so a range needs both set.
     */
    public void addReqStartDate(EzDate in) {
        this.colReqStartDate.add(in);
    }

    public void addReqStartDate(Collection in) {
        this.colReqStartDate.addAll(in);
    }

    public Collection getReqStartDateParams() {
        return this.colReqStartDate;
    }

    public void setOpReqEndDate(FilterBeanOp op) {
        this.opReqEndDate = op;
    }

    public FilterBeanOp getOpReqEndDate() {
        return this.opReqEndDate;
    }

    /**
     * Appends one EzDate to the ReqEndDate list.
     */
    public void addReqEndDate(EzDate in) {
        this.colReqEndDate.add(in);
    }

    public void addReqEndDate(Collection in) {
        this.colReqEndDate.addAll(in);
    }

    public Collection getReqEndDateParams() {
        return this.colReqEndDate;
    }

    public void setOpRequiredQty(FilterBeanOp op) {
        this.opRequiredQty = op;
    }

    public FilterBeanOp getOpRequiredQty() {
        return this.opRequiredQty;
    }

    /**
     * Appends one Double to the RequiredQty list.
     */
    public void addRequiredQty(Double in) {
        this.colRequiredQty.add(in);
    }

    public void addRequiredQty(Collection in) {
        this.colRequiredQty.addAll(in);
    }

    public Collection getRequiredQtyParams() {
        return this.colRequiredQty;
    }

    public void setOpCumRequiredQty(FilterBeanOp op) {
        this.opCumRequiredQty = op;
    }

    public FilterBeanOp getOpCumRequiredQty() {
        return this.opCumRequiredQty;
    }

    /**
     * Appends one Double to the CumRequiredQty list.
     */
    public void addCumRequiredQty(Double in) {
        this.colCumRequiredQty.add(in);
    }

    public void addCumRequiredQty(Collection in) {
        this.colCumRequiredQty.addAll(in);
    }

    public Collection getCumRequiredQtyParams() {
        return this.colCumRequiredQty;
    }

    public void setOpPullSignalTx(FilterBeanOp op) {
        this.opPullSignalTx = op;
    }

    public FilterBeanOp getOpPullSignalTx() {
        return this.opPullSignalTx;
    }

    /**
     * Appends one String to the PullSignalTx list.
     */
    public void addPullSignalTx(String in) {
        this.colPullSignalTx.add(in);
    }

    public void addPullSignalTx(Collection in) {
        this.colPullSignalTx.addAll(in);
    }

    public Collection getPullSignalTxParams() {
        return this.colPullSignalTx;
    }

    public void setOpSupplierPartNoTx(FilterBeanOp op) {
        this.opSupplierPartNoTx = op;
    }

    public FilterBeanOp getOpSupplierPartNoTx() {
        return this.opSupplierPartNoTx;
    }

    /**
     * Appends one String to the SupplierPartNoTx list.
     */
    public void addSupplierPartNoTx(String in) {
        this.colSupplierPartNoTx.add(in);
    }

    public void addSupplierPartNoTx(Collection in) {
        this.colSupplierPartNoTx.addAll(in);
    }

    public Collection getSupplierPartNoTxParams() {
        return this.colSupplierPartNoTx;
    }

    public void setOpBuyerSupplierNm(FilterBeanOp op) {
        this.opBuyerSupplierNm = op;
    }

    public FilterBeanOp getOpBuyerSupplierNm() {
        return this.opBuyerSupplierNm;
    }

    /**
     * Appends one String to the BuyerSupplierNm list.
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

    public void setOpExSupplierIdTx(FilterBeanOp op) {
        this.opExSupplierIdTx = op;
    }

    public FilterBeanOp getOpExSupplierIdTx() {
        return this.opExSupplierIdTx;
    }

    /**
     * Appends one String to the ExSupplierIdTx list.
     */
    public void addExSupplierIdTx(String in) {
        this.colExSupplierIdTx.add(in);
    }

    public void addExSupplierIdTx(Collection in) {
        this.colExSupplierIdTx.addAll(in);
    }

    public Collection getExSupplierIdTxParams() {
        return this.colExSupplierIdTx;
    }

    public void setOpBuyerNm(FilterBeanOp op) {
        this.opBuyerNm = op;
    }

    public FilterBeanOp getOpBuyerNm() {
        return this.opBuyerNm;
    }

    /**
     * Appends one String to the BuyerNm list.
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
     * Appends one String to the FacilityNm list.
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

    public void setOpExFacilityIdTx(FilterBeanOp op) {
        this.opExFacilityIdTx = op;
    }

    public FilterBeanOp getOpExFacilityIdTx() {
        return this.opExFacilityIdTx;
    }

    /**
     * Appends one String to the ExFacilityIdTx list.
     */
    public void addExFacilityIdTx(String in) {
        this.colExFacilityIdTx.add(in);
    }

    public void addExFacilityIdTx(Collection in) {
        this.colExFacilityIdTx.addAll(in);
    }

    public Collection getExFacilityIdTxParams() {
        return this.colExFacilityIdTx;
    }

    public void setOpDemandYn(FilterBeanOp op) {
        this.opDemandYn = op;
    }

    public FilterBeanOp getOpDemandYn() {
        return this.opDemandYn;
    }

    /**
     * Appends one Boolean to the DemandYn list.
     */
    public void addDemandYn(Boolean in) {
        this.colDemandYn.add(in);
    }

    public void addDemandYn(Collection in) {
        this.colDemandYn.addAll(in);
    }

    public Collection getDemandYnParams() {
        return this.colDemandYn;
    }

    public void setOpDocumentTypeSn(FilterBeanOp op) {
        this.opDocumentTypeSn = op;
    }

    public FilterBeanOp getOpDocumentTypeSn() {
        return this.opDocumentTypeSn;
    }

    /**
     * Appends one String to the DocumentTypeSn list.
     */
    public void addDocumentTypeSn(String in) {
        this.colDocumentTypeSn.add(in);
    }

    public void addDocumentTypeSn(Collection in) {
        this.colDocumentTypeSn.addAll(in);
    }

    public Collection getDocumentTypeSnParams() {
        return this.colDocumentTypeSn;
    }

    public void setOpDocumentTypeNmTcd(FilterBeanOp op) {
        this.opDocumentTypeNmTcd = op;
    }

    public FilterBeanOp getOpDocumentTypeNmTcd() {
        return this.opDocumentTypeNmTcd;
    }

    /**
     * Appends one Long, not a String, to the DocumentTypeNmTcd list.
     */
    public void addDocumentTypeNmTcd(Long in) {
        this.colDocumentTypeNmTcd.add(in);
    }

    public void addDocumentTypeNmTcd(Collection in) {
        this.colDocumentTypeNmTcd.addAll(in);
    }

    public Collection getDocumentTypeNmTcdParams() {
        return this.colDocumentTypeNmTcd;
    }

    public void setOpRequirementTypeSn(FilterBeanOp op) {
        this.opRequirementTypeSn = op;
    }

    public FilterBeanOp getOpRequirementTypeSn() {
        return this.opRequirementTypeSn;
    }

    /**
     * Appends one String to the RequirementTypeSn list.
     */
    public void addRequirementTypeSn(String in) {
        this.colRequirementTypeSn.add(in);
    }

    public void addRequirementTypeSn(Collection in) {
        this.colRequirementTypeSn.addAll(in);
    }

    public Collection getRequirementTypeSnParams() {
        return this.colRequirementTypeSn;
    }

    public void setOpRequirementTypeNmTcd(FilterBeanOp op) {
        this.opRequirementTypeNmTcd = op;
    }

    public FilterBeanOp getOpRequirementTypeNmTcd() {
        return this.opRequirementTypeNmTcd;
    }

    /**
     * Appends one Long to the RequirementTypeNmTcd list.
     */
    public void addRequirementTypeNmTcd(Long in) {
        this.colRequirementTypeNmTcd.add(in);
    }

    public void addRequirementTypeNmTcd(Collection in) {
        this.colRequirementTypeNmTcd.addAll(in);
    }

    public Collection getRequirementTypeNmTcdParams() {
        return this.colRequirementTypeNmTcd;
    }

    public void setOpRequirementFrequencySn(FilterBeanOp op) {
        this.opRequirementFrequencySn = op;
    }

    public FilterBeanOp getOpRequirementFrequencySn() {
        return this.opRequirementFrequencySn;
    }

    /**
     * Appends one String to the RequirementFrequencySn list.
     */
    public void addRequirementFrequencySn(String in) {
        this.colRequirementFrequencySn.add(in);
    }

    public void addRequirementFrequencySn(Collection in) {
        this.colRequirementFrequencySn.addAll(in);
    }

    public Collection getRequirementFrequencySnParams() {
        return this.colRequirementFrequencySn;
    }

    public void setOpRequirementFrequencyNmTcd(FilterBeanOp op) {
        this.opRequirementFrequencyNmTcd = op;
    }

    public FilterBeanOp getOpRequirementFrequencyNmTcd() {
        return this.opRequirementFrequencyNmTcd;
    }

    /**
     * Appends one Long to the RequirementFrequencyNmTcd list.
     */
    public void addRequirementFrequencyNmTcd(Long in) {
        this.colRequirementFrequencyNmTcd.add(in);
    }

    public void addRequirementFrequencyNmTcd(Collection in) {
        this.colRequirementFrequencyNmTcd.addAll(in);
    }

    public Collection getRequirementFrequencyNmTcdParams() {
        return this.colRequirementFrequencyNmTcd;
    }

    public void setOpCurrentPreviousInd(FilterBeanOp op) {
        this.opCurrentPreviousInd = op;
    }

    public FilterBeanOp getOpCurrentPreviousInd() {
        return this.opCurrentPreviousInd;
    }

    /**
     * Appends one String to the CurrentPreviousInd list.
     */
    public void addCurrentPreviousInd(String in) {
        this.colCurrentPreviousInd.add(in);
    }

    public void addCurrentPreviousInd(Collection in) {
        this.colCurrentPreviousInd.addAll(in);
    }

    public Collection getCurrentPreviousIndParams() {
        return this.colCurrentPreviousInd;
    }

    public void setOpOrderMeasureTypeCd(FilterBeanOp op) {
        this.opOrderMeasureTypeCd = op;
    }

    public FilterBeanOp getOpOrderMeasureTypeCd() {
        return this.opOrderMeasureTypeCd;
    }

    /**
     * Appends one String to the OrderMeasureTypeCd list.
     */
    public void addOrderMeasureTypeCd(String in) {
        this.colOrderMeasureTypeCd.add(in);
    }

    public void addOrderMeasureTypeCd(Collection in) {
        this.colOrderMeasureTypeCd.addAll(in);
    }

    public Collection getOrderMeasureTypeCdParams() {
        return this.colOrderMeasureTypeCd;
    }

    public void setOpUnitOfMeasureTx(FilterBeanOp op) {
        this.opUnitOfMeasureTx = op;
    }

    public FilterBeanOp getOpUnitOfMeasureTx() {
        return this.opUnitOfMeasureTx;
    }

    /**
     * Appends one String to the UnitOfMeasureTx list.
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

    public void setOpTotalFulfillmentQty(FilterBeanOp op) {
        this.opTotalFulfillmentQty = op;
    }

    public FilterBeanOp getOpTotalFulfillmentQty() {
        return this.opTotalFulfillmentQty;
    }

    /**
     * Appends one Double to the TotalFulfillmentQty list.
     */
    public void addTotalFulfillmentQty(Double in) {
        this.colTotalFulfillmentQty.add(in);
    }

    public void addTotalFulfillmentQty(Collection in) {
        this.colTotalFulfillmentQty.addAll(in);
    }

    public Collection getTotalFulfillmentQtyParams() {
        return this.colTotalFulfillmentQty;
    }

    public void setOpViewedYn(FilterBeanOp op) {
        this.opViewedYn = op;
    }

    public FilterBeanOp getOpViewedYn() {
        return this.opViewedYn;
    }

    /**
     * Appends one Boolean to the ViewedYn list.
     */
    public void addViewedYn(Boolean in) {
        this.colViewedYn.add(in);
    }

    public void addViewedYn(Collection in) {
        this.colViewedYn.addAll(in);
    }

    public Collection getViewedYnParams() {
        return this.colViewedYn;
    }

    public void setOpRlScheduleStatus(FilterBeanOp op) {
        this.opRlScheduleStatus = op;
    }

    public FilterBeanOp getOpRlScheduleStatus() {
        return this.opRlScheduleStatus;
    }

    /**
     * Appends one Boolean to the RlScheduleStatus list. Although named a status, this column takes
     * Boolean values through the typed overload.
     */
    public void addRlScheduleStatus(Boolean in) {
        this.colRlScheduleStatus.add(in);
    }

    public void addRlScheduleStatus(Collection in) {
        this.colRlScheduleStatus.addAll(in);
    }

    /**
     * Returns the live RlScheduleStatus list, the last of the Params getters.
     */
    public Collection getRlScheduleStatusParams() {
        return this.colRlScheduleStatus;
    }

    /**
     * Returns every column to its starting state by setting the operator to IS_EQUAL and clearing
     * the list in place. The list objects are kept, so references from Params getters see the
     * emptied lists. The inherited scalar values are not touched, which means toString can still
     * report them after a reset.
     */
    public void resetOps() {
        // The operator is reset before the list is cleared for each column, but the two steps do
        // not depend on each other, so the order within a pair does not matter.
        this.opRlDemandId = FilterBeanOp.IS_EQUAL;
        // clear empties the existing ArrayList rather than assigning a new one, keeping each list
        // field the single collection for its column.
        this.colRlDemandId.clear();
        this.opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        this.colEzBuyerSupplierId.clear();
        this.opRlScheduleId = FilterBeanOp.IS_EQUAL;
        this.colRlScheduleId.clear();
        this.opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
        this.colGwDocumentTypeId.clear();
        this.opRlRequirementId = FilterBeanOp.IS_EQUAL;
        this.colRlRequirementId.clear();
        this.opRlRequirementTypeId = FilterBeanOp.IS_EQUAL;
        this.colRlRequirementTypeId.clear();
        this.opRlRequirementFrequencyId = FilterBeanOp.IS_EQUAL;
        this.colRlRequirementFrequencyId.clear();
        this.opOpenQty = FilterBeanOp.IS_EQUAL;
        this.colOpenQty.clear();
        this.opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
        this.colPtBuyerPartMstrId.clear();
        this.opPtSupplierPartMstrId = FilterBeanOp.IS_EQUAL;
        this.colPtSupplierPartMstrId.clear();
        this.opRlDemandScheduleId = FilterBeanOp.IS_EQUAL;
        this.colRlDemandScheduleId.clear();
        this.opCurrentRlScheduleId = FilterBeanOp.IS_EQUAL;
        this.colCurrentRlScheduleId.clear();
        this.opPreviousRlScheduleId = FilterBeanOp.IS_EQUAL;
        this.colPreviousRlScheduleId.clear();
        this.opEzSupplierId = FilterBeanOp.IS_EQUAL;
        this.colEzSupplierId.clear();
        this.opEzBuyerId = FilterBeanOp.IS_EQUAL;
        this.colEzBuyerId.clear();
        this.opEzFacilityId = FilterBeanOp.IS_EQUAL;
        this.colEzFacilityId.clear();
        this.opEzShipToId = FilterBeanOp.IS_EQUAL;
        this.colEzShipToId.clear();
        this.opEzShipFromId = FilterBeanOp.IS_EQUAL;
        this.colEzShipFromId.clear();
        this.opRlScheduleNoteId = FilterBeanOp.IS_EQUAL;
        this.colRlScheduleNoteId.clear();
        this.opStAddressId = FilterBeanOp.IS_EQUAL;
        this.colStAddressId.clear();
        this.opFacAddressId = FilterBeanOp.IS_EQUAL;
        this.colFacAddressId.clear();
        this.opSfAddressId = FilterBeanOp.IS_EQUAL;
        this.colSfAddressId.clear();
        this.opEzOrderMeasureTypeId = FilterBeanOp.IS_EQUAL;
        this.colEzOrderMeasureTypeId.clear();
        this.opModelYearKeyTx = FilterBeanOp.IS_EQUAL;
        this.colModelYearKeyTx.clear();
        this.opPoNoKeyTx = FilterBeanOp.IS_EQUAL;
        this.colPoNoKeyTx.clear();
        this.opEngLevelKeyTx = FilterBeanOp.IS_EQUAL;
        this.colEngLevelKeyTx.clear();
        // The Boolean columns reset the same way as the others: operator to IS_EQUAL and list
        // emptied.
        this.opAcceptedYn = FilterBeanOp.IS_EQUAL;
        this.colAcceptedYn.clear();
        this.opManualYn = FilterBeanOp.IS_EQUAL;
        this.colManualYn.clear();
        this.opShipToNm = FilterBeanOp.IS_EQUAL;
        this.colShipToNm.clear();
        this.opExShipToIdTx = FilterBeanOp.IS_EQUAL;
        this.colExShipToIdTx.clear();
        this.opExShipFromIdTx = FilterBeanOp.IS_EQUAL;
        this.colExShipFromIdTx.clear();
        this.opShipFromNm = FilterBeanOp.IS_EQUAL;
        this.colShipFromNm.clear();
        this.opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
        this.colBuyerPartNoTx.clear();
        this.opPartDescrTx = FilterBeanOp.IS_EQUAL;
        this.colPartDescrTx.clear();
        this.opDockTx = FilterBeanOp.IS_EQUAL;
        this.colDockTx.clear();
        this.opReleaseNoTx = FilterBeanOp.IS_EQUAL;
        this.colReleaseNoTx.clear();
        this.opEngLevelTx = FilterBeanOp.IS_EQUAL;
        this.colEngLevelTx.clear();
        this.opPoNoTx = FilterBeanOp.IS_EQUAL;
        this.colPoNoTx.clear();
        this.opPoLineNoTx = FilterBeanOp.IS_EQUAL;
        this.colPoLineNoTx.clear();
        this.opModelYearTx = FilterBeanOp.IS_EQUAL;
        this.colModelYearTx.clear();
        this.opShipDeliveryCd = FilterBeanOp.IS_EQUAL;
        this.colShipDeliveryCd.clear();
        this.opTestOrProduction = FilterBeanOp.IS_EQUAL;
        this.colTestOrProduction.clear();
        this.opTestYn = FilterBeanOp.IS_EQUAL;
        this.colTestYn.clear();
        this.opPublishTs = FilterBeanOp.IS_EQUAL;
        this.colPublishTs.clear();
        this.opGenerationTs = FilterBeanOp.IS_EQUAL;
        this.colGenerationTs.clear();
        this.opPartReleaseStatusCd = FilterBeanOp.IS_EQUAL;
        this.colPartReleaseStatusCd.clear();
        this.opBuyerMatQty = FilterBeanOp.IS_EQUAL;
        this.colBuyerMatQty.clear();
        this.opBuyerFabQty = FilterBeanOp.IS_EQUAL;
        this.colBuyerFabQty.clear();
        this.opBuyerMatStartDt = FilterBeanOp.IS_EQUAL;
        this.colBuyerMatStartDt.clear();
        this.opBuyerFabStartDt = FilterBeanOp.IS_EQUAL;
        this.colBuyerFabStartDt.clear();
        this.opContactNameTx = FilterBeanOp.IS_EQUAL;
        this.colContactNameTx.clear();
        this.opContactPhoneTx = FilterBeanOp.IS_EQUAL;
        this.colContactPhoneTx.clear();
        this.opContactFaxTx = FilterBeanOp.IS_EQUAL;
        this.colContactFaxTx.clear();
        this.opContactEmailTx = FilterBeanOp.IS_EQUAL;
        this.colContactEmailTx.clear();
        this.opBuyerCumPriorNo = FilterBeanOp.IS_EQUAL;
        this.colBuyerCumPriorNo.clear();
        this.opBuyerCumYtdNo = FilterBeanOp.IS_EQUAL;
        this.colBuyerCumYtdNo.clear();
        this.opBuyerCumStartDt = FilterBeanOp.IS_EQUAL;
        this.colBuyerCumStartDt.clear();
        this.opBuyerLastShipperIdTx = FilterBeanOp.IS_EQUAL;
        this.colBuyerLastShipperIdTx.clear();
        this.opBuyerLastShipQty = FilterBeanOp.IS_EQUAL;
        this.colBuyerLastShipQty.clear();
        this.opBuyerLastShipTs = FilterBeanOp.IS_EQUAL;
        this.colBuyerLastShipTs.clear();
        this.opReqStartDate = FilterBeanOp.IS_EQUAL;
        this.colReqStartDate.clear();
        this.opReqEndDate = FilterBeanOp.IS_EQUAL;
        this.colReqEndDate.clear();
        this.opRequiredQty = FilterBeanOp.IS_EQUAL;
        this.colRequiredQty.clear();
        this.opCumRequiredQty = FilterBeanOp.IS_EQUAL;
        this.colCumRequiredQty.clear();
        this.opPullSignalTx = FilterBeanOp.IS_EQUAL;
        this.colPullSignalTx.clear();
        this.opSupplierPartNoTx = FilterBeanOp.IS_EQUAL;
        this.colSupplierPartNoTx.clear();
        this.opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
        this.colBuyerSupplierNm.clear();
        this.opExSupplierIdTx = FilterBeanOp.IS_EQUAL;
        this.colExSupplierIdTx.clear();
        this.opBuyerNm = FilterBeanOp.IS_EQUAL;
        this.colBuyerNm.clear();
        this.opFacilityNm = FilterBeanOp.IS_EQUAL;
        this.colFacilityNm.clear();
        this.opExFacilityIdTx = FilterBeanOp.IS_EQUAL;
        this.colExFacilityIdTx.clear();
        this.opDemandYn = FilterBeanOp.IS_EQUAL;
        this.colDemandYn.clear();
        this.opDocumentTypeSn = FilterBeanOp.IS_EQUAL;
        this.colDocumentTypeSn.clear();
        this.opDocumentTypeNmTcd = FilterBeanOp.IS_EQUAL;
        this.colDocumentTypeNmTcd.clear();
        this.opRequirementTypeSn = FilterBeanOp.IS_EQUAL;
        this.colRequirementTypeSn.clear();
        this.opRequirementTypeNmTcd = FilterBeanOp.IS_EQUAL;
        this.colRequirementTypeNmTcd.clear();
        this.opRequirementFrequencySn = FilterBeanOp.IS_EQUAL;
        this.colRequirementFrequencySn.clear();
        this.opRequirementFrequencyNmTcd = FilterBeanOp.IS_EQUAL;
        this.colRequirementFrequencyNmTcd.clear();
        this.opCurrentPreviousInd = FilterBeanOp.IS_EQUAL;
        this.colCurrentPreviousInd.clear();
        this.opOrderMeasureTypeCd = FilterBeanOp.IS_EQUAL;
        this.colOrderMeasureTypeCd.clear();
        this.opUnitOfMeasureTx = FilterBeanOp.IS_EQUAL;
        this.colUnitOfMeasureTx.clear();
        this.opTotalFulfillmentQty = FilterBeanOp.IS_EQUAL;
        this.colTotalFulfillmentQty.clear();
        this.opViewedYn = FilterBeanOp.IS_EQUAL;
        this.colViewedYn.clear();
        // Last pair. Every op and col field declared above has a matching pair here, which is what
        // lets a reset filter match a fresh one in operators and lists.
        this.opRlScheduleStatus = FilterBeanOp.IS_EQUAL;
        this.colRlScheduleStatus.clear();
    }

    /**
     * Builds a one-line description from the inherited scalar values and the operators only. The
     * value lists are never printed, so two filters that differ only in their lists print the
     * same. A column appears when its inherited value is non-null, or when its operator is IS_NULL
     * or IS_NOT_NULL, since those operators need no value. With every value null and every
     * operator IS_EQUAL, the result is just the header followed by ".".
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("RlScheduleSummaryView filter:");
        // The scalar check comes first and short-circuits. The operator equals calls run only when
        // the value is null, which is also the only case where a null operator would throw.
        if (this.RlDemandId != null
                || (this.opRlDemandId.equals(FilterBeanOp.IS_NULL) || this.opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL))) {
            // Emits Name=[value];op=[opName] followed by ", ". If only RlDemandId is set, the
            // output is the header, then this single entry with its trailing comma and space, then
            // ".".
            sb.append("RlDemandId=[").append(getRlDemandId()).append("];op=["
                    + this.opRlDemandId.getOpName() + "]").append(", ");
        }
        if (this.EzBuyerSupplierId != null
                || (this.opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || this.opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("EzBuyerSupplierId=[").append(getEzBuyerSupplierId()).append("];op=["
                    + this.opEzBuyerSupplierId.getOpName() + "]").append(", ");
        }
        if (this.RlScheduleId != null
                || (this.opRlScheduleId.equals(FilterBeanOp.IS_NULL) || this.opRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("RlScheduleId=[").append(getRlScheduleId()).append("];op=["
                    + this.opRlScheduleId.getOpName() + "]").append(", ");
        }
        if (this.GwDocumentTypeId != null
                || (this.opGwDocumentTypeId.equals(FilterBeanOp.IS_NULL) || this.opGwDocumentTypeId.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("GwDocumentTypeId=[").append(getGwDocumentTypeId()).append("];op=["
                    + this.opGwDocumentTypeId.getOpName() + "]").append(", ");
        }
        if (this.RlRequirementId != null
                || (this.opRlRequirementId.equals(FilterBeanOp.IS_NULL) || this.opRlRequirementId.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("RlRequirementId=[").append(getRlRequirementId()).append("];op=["
                    + this.opRlRequirementId.getOpName() + "]").append(", ");
        }
        if (this.RlRequirementTypeId != null
                || (this.opRlRequirementTypeId.equals(FilterBeanOp.IS_NULL) || this.opRlRequirementTypeId.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("RlRequirementTypeId=[").append(getRlRequirementTypeId()).append("];op=["
                    + this.opRlRequirementTypeId.getOpName() + "]").append(", ");
        }
        if (this.RlRequirementFrequencyId != null
                || (this.opRlRequirementFrequencyId.equals(FilterBeanOp.IS_NULL) || this.opRlRequirementFrequencyId.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("RlRequirementFrequencyId=[").append(getRlRequirementFrequencyId()).append("];op=["
                    + this.opRlRequirementFrequencyId.getOpName() + "]").append(", ");
        }
        // Same rule as the columns above. Under IS_NULL with OpenQty null, the entry is still
        // written, and whatever getOpenQty returns is printed inside the brackets.
        if (this.OpenQty != null
                || (this.opOpenQty.equals(FilterBeanOp.IS_NULL) || this.opOpenQty.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("OpenQty=[").append(getOpenQty()).append("];op=[" + this.opOpenQty.getOpName() + "]").append(", ");
        }
        if (this.PtBuyerPartMstrId != null
                || (this.opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) || this.opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("PtBuyerPartMstrId=[").append(getPtBuyerPartMstrId()).append("];op=["
                    + this.opPtBuyerPartMstrId.getOpName() + "]").append(", ");
        }
        if (this.PtSupplierPartMstrId != null
                || (this.opPtSupplierPartMstrId.equals(FilterBeanOp.IS_NULL) || this.opPtSupplierPartMstrId.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("PtSupplierPartMstrId=[").append(getPtSupplierPartMstrId()).append("];op=["
                    + this.opPtSupplierPartMstrId.getOpName() + "]").append(", ");
        }
        if (this.RlDemandScheduleId != null
                || (this.opRlDemandScheduleId.equals(FilterBeanOp.IS_NULL) || this.opRlDemandScheduleId.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("RlDemandScheduleId=[").append(getRlDemandScheduleId()).append("];op=["
                    + this.opRlDemandScheduleId.getOpName() + "]").append(", ");
        }
        if (this.CurrentRlScheduleId != null
                || (this.opCurrentRlScheduleId.equals(FilterBeanOp.IS_NULL) || this.opCurrentRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("CurrentRlScheduleId=[").append(getCurrentRlScheduleId()).append("];op=["
                    + this.opCurrentRlScheduleId.getOpName() + "]").append(", ");
        }
        if (this.PreviousRlScheduleId != null
                || (this.opPreviousRlScheduleId.equals(FilterBeanOp.IS_NULL) || this.opPreviousRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("PreviousRlScheduleId=[").append(getPreviousRlScheduleId()).append("];op=["
                    + this.opPreviousRlScheduleId.getOpName() + "]").append(", ");
        }
        if (this.EzSupplierId != null
                || (this.opEzSupplierId.equals(FilterBeanOp.IS_NULL) || this.opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("EzSupplierId=[").append(getEzSupplierId()).append("];op=["
                    + this.opEzSupplierId.getOpName() + "]").append(", ");
        }
        if (this.EzBuyerId != null
                || (this.opEzBuyerId.equals(FilterBeanOp.IS_NULL) || this.opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("EzBuyerId=[").append(getEzBuyerId()).append("];op=["
                    + this.opEzBuyerId.getOpName() + "]").append(", ");
        }
        if (this.EzFacilityId != null
                || (this.opEzFacilityId.equals(FilterBeanOp.IS_NULL) || this.opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("EzFacilityId=[").append(getEzFacilityId()).append("];op=["
                    + this.opEzFacilityId.getOpName() + "]").append(", ");
        }
        if (this.EzShipToId != null
                || (this.opEzShipToId.equals(FilterBeanOp.IS_NULL) || this.opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("EzShipToId=[").append(getEzShipToId()).append("];op=["
                    + this.opEzShipToId.getOpName() + "]").append(", ");
        }
        if (this.EzShipFromId != null
                || (this.opEzShipFromId.equals(FilterBeanOp.IS_NULL) || this.opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("EzShipFromId=[").append(getEzShipFromId()).append("];op=["
                    + this.opEzShipFromId.getOpName() + "]").append(", ");
        }
        if (this.RlScheduleNoteId != null
                || (this.opRlScheduleNoteId.equals(FilterBeanOp.IS_NULL) || this.opRlScheduleNoteId.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("RlScheduleNoteId=[").append(getRlScheduleNoteId()).append("];op=["
                    + this.opRlScheduleNoteId.getOpName() + "]").append(", ");
        }
        if (this.StAddressId != null
                || (this.opStAddressId.equals(FilterBeanOp.IS_NULL) || this.opStAddressId.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("StAddressId=[").append(getStAddressId()).append("];op=["
                    + this.opStAddressId.getOpName() + "]").append(", ");
        }
        if (this.FacAddressId != null
                || (this.opFacAddressId.equals(FilterBeanOp.IS_NULL) || this.opFacAddressId.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("FacAddressId=[").append(getFacAddressId()).append("];op=["
                    + this.opFacAddressId.getOpName() + "]").append(", ");
        }
        if (this.SfAddressId != null
                || (this.opSfAddressId.equals(FilterBeanOp.IS_NULL) || this.opSfAddressId.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("SfAddressId=[").append(getSfAddressId()).append("];op=["
                    + this.opSfAddressId.getOpName() + "]").append(", ");
        }
        if (this.EzOrderMeasureTypeId != null
                || (this.opEzOrderMeasureTypeId.equals(FilterBeanOp.IS_NULL) || this.opEzOrderMeasureTypeId.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("EzOrderMeasureTypeId=[").append(getEzOrderMeasureTypeId()).append("];op=["
                    + this.opEzOrderMeasureTypeId.getOpName() + "]").append(", ");
        }
        if (this.ModelYearKeyTx != null
                || (this.opModelYearKeyTx.equals(FilterBeanOp.IS_NULL) || this.opModelYearKeyTx.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("ModelYearKeyTx=[").append(getModelYearKeyTx()).append("];op=["
                    + this.opModelYearKeyTx.getOpName() + "]").append(", ");
        }
        if (this.PoNoKeyTx != null
                || (this.opPoNoKeyTx.equals(FilterBeanOp.IS_NULL) || this.opPoNoKeyTx.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("PoNoKeyTx=[").append(getPoNoKeyTx()).append("];op=["
                    + this.opPoNoKeyTx.getOpName() + "]").append(", ");
        }
        if (this.EngLevelKeyTx != null
                || (this.opEngLevelKeyTx.equals(FilterBeanOp.IS_NULL) || this.opEngLevelKeyTx.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("EngLevelKeyTx=[").append(getEngLevelKeyTx()).append("];op=["
                    + this.opEngLevelKeyTx.getOpName() + "]").append(", ");
        }
        // Boolean columns follow the same rule: a non-null AcceptedYn, either TRUE or FALSE, is
        // enough to print the entry under any operator.
        if (this.AcceptedYn != null
                || (this.opAcceptedYn.equals(FilterBeanOp.IS_NULL) || this.opAcceptedYn.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("AcceptedYn=[").append(getAcceptedYn()).append("];op=["
                    + this.opAcceptedYn.getOpName() + "]").append(", ");
        }
        if (this.ManualYn != null
                || (this.opManualYn.equals(FilterBeanOp.IS_NULL) || this.opManualYn.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("ManualYn=[").append(getManualYn()).append("];op=["
                    + this.opManualYn.getOpName() + "]").append(", ");
        }
        if (this.ShipToNm != null
                || (this.opShipToNm.equals(FilterBeanOp.IS_NULL) || this.opShipToNm.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("ShipToNm=[").append(getShipToNm()).append("];op=["
                    + this.opShipToNm.getOpName() + "]").append(", ");
        }
        if (this.ExShipToIdTx != null
                || (this.opExShipToIdTx.equals(FilterBeanOp.IS_NULL) || this.opExShipToIdTx.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("ExShipToIdTx=[").append(getExShipToIdTx()).append("];op=["
                    + this.opExShipToIdTx.getOpName() + "]").append(", ");
        }
        if (this.ExShipFromIdTx != null
                || (this.opExShipFromIdTx.equals(FilterBeanOp.IS_NULL) || this.opExShipFromIdTx.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("ExShipFromIdTx=[").append(getExShipFromIdTx()).append("];op=["
                    + this.opExShipFromIdTx.getOpName() + "]").append(", ");
        }
        if (this.ShipFromNm != null
                || (this.opShipFromNm.equals(FilterBeanOp.IS_NULL) || this.opShipFromNm.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("ShipFromNm=[").append(getShipFromNm()).append("];op=["
                    + this.opShipFromNm.getOpName() + "]").append(", ");
        }
        if (this.BuyerPartNoTx != null
                || (this.opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL) || this.opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("BuyerPartNoTx=[").append(getBuyerPartNoTx()).append("];op=["
                    + this.opBuyerPartNoTx.getOpName() + "]").append(", ");
        }
        if (this.PartDescrTx != null
                || (this.opPartDescrTx.equals(FilterBeanOp.IS_NULL) || this.opPartDescrTx.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("PartDescrTx=[").append(getPartDescrTx()).append("];op=["
                    + this.opPartDescrTx.getOpName() + "]").append(", ");
        }
        if (this.DockTx != null
                || (this.opDockTx.equals(FilterBeanOp.IS_NULL) || this.opDockTx.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("DockTx=[").append(getDockTx()).append("];op=[" + this.opDockTx.getOpName() + "]").append(", ");
        }
        if (this.ReleaseNoTx != null
                || (this.opReleaseNoTx.equals(FilterBeanOp.IS_NULL) || this.opReleaseNoTx.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("ReleaseNoTx=[").append(getReleaseNoTx()).append("];op=["
                    + this.opReleaseNoTx.getOpName() + "]").append(", ");
        }
        if (this.EngLevelTx != null
                || (this.opEngLevelTx.equals(FilterBeanOp.IS_NULL) || this.opEngLevelTx.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("EngLevelTx=[").append(getEngLevelTx()).append("];op=["
                    + this.opEngLevelTx.getOpName() + "]").append(", ");
        }
        if (this.PoNoTx != null
                || (this.opPoNoTx.equals(FilterBeanOp.IS_NULL) || this.opPoNoTx.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("PoNoTx=[").append(getPoNoTx()).append("];op=[" + this.opPoNoTx.getOpName() + "]").append(", ");
        }
        if (this.PoLineNoTx != null
                || (this.opPoLineNoTx.equals(FilterBeanOp.IS_NULL) || this.opPoLineNoTx.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("PoLineNoTx=[").append(getPoLineNoTx()).append("];op=["
                    + this.opPoLineNoTx.getOpName() + "]").append(", ");
        }
        if (this.ModelYearTx != null
                || (this.opModelYearTx.equals(FilterBeanOp.IS_NULL) || this.opModelYearTx.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("ModelYearTx=[").append(getModelYearTx()).append("];op=["
                    + this.opModelYearTx.getOpName() + "]").append(", ");
        }
        if (this.ShipDeliveryCd != null
                || (this.opShipDeliveryCd.equals(FilterBeanOp.IS_NULL) || this.opShipDeliveryCd.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("ShipDeliveryCd=[").append(getShipDeliveryCd()).append("];op=["
                    + this.opShipDeliveryCd.getOpName() + "]").append(", ");
        }
        if (this.TestOrProduction != null
                || (this.opTestOrProduction.equals(FilterBeanOp.IS_NULL) || this.opTestOrProduction.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("TestOrProduction=[").append(getTestOrProduction()).append("];op=["
                    + this.opTestOrProduction.getOpName() + "]").append(", ");
        }
        if (this.TestYn != null
                || (this.opTestYn.equals(FilterBeanOp.IS_NULL) || this.opTestYn.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("TestYn=[").append(getTestYn()).append("];op=[" + this.opTestYn.getOpName() + "]").append(", ");
        }
        // EzDate values are printed through StringBuffer.append(Object), which uses the value's
        // own toString.
        if (this.PublishTs != null
                || (this.opPublishTs.equals(FilterBeanOp.IS_NULL) || this.opPublishTs.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("PublishTs=[").append(getPublishTs()).append("];op=["
                    + this.opPublishTs.getOpName() + "]").append(", ");
        }
        if (this.GenerationTs != null
                || (this.opGenerationTs.equals(FilterBeanOp.IS_NULL) || this.opGenerationTs.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("GenerationTs=[").append(getGenerationTs()).append("];op=["
                    + this.opGenerationTs.getOpName() + "]").append(", ");
        }
        if (this.PartReleaseStatusCd != null
                || (this.opPartReleaseStatusCd.equals(FilterBeanOp.IS_NULL) || this.opPartReleaseStatusCd.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("PartReleaseStatusCd=[").append(getPartReleaseStatusCd()).append("];op=["
                    + this.opPartReleaseStatusCd.getOpName() + "]").append(", ");
        }
        if (this.BuyerMatQty != null
                || (this.opBuyerMatQty.equals(FilterBeanOp.IS_NULL) || this.opBuyerMatQty.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("BuyerMatQty=[").append(getBuyerMatQty()).append("];op=["
                    + this.opBuyerMatQty.getOpName() + "]").append(", ");
        }
        if (this.BuyerFabQty != null
                || (this.opBuyerFabQty.equals(FilterBeanOp.IS_NULL) || this.opBuyerFabQty.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("BuyerFabQty=[").append(getBuyerFabQty()).append("];op=["
                    + this.opBuyerFabQty.getOpName() + "]").append(", ");
        }
        if (this.BuyerMatStartDt != null
                || (this.opBuyerMatStartDt.equals(FilterBeanOp.IS_NULL) || this.opBuyerMatStartDt.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("BuyerMatStartDt=[").append(getBuyerMatStartDt()).append("];op=["
                    + this.opBuyerMatStartDt.getOpName() + "]").append(", ");
        }
        if (this.BuyerFabStartDt != null
                || (this.opBuyerFabStartDt.equals(FilterBeanOp.IS_NULL) || this.opBuyerFabStartDt.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("BuyerFabStartDt=[").append(getBuyerFabStartDt()).append("];op=["
                    + this.opBuyerFabStartDt.getOpName() + "]").append(", ");
        }
        if (this.ContactNameTx != null
                || (this.opContactNameTx.equals(FilterBeanOp.IS_NULL) || this.opContactNameTx.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("ContactNameTx=[").append(getContactNameTx()).append("];op=["
                    + this.opContactNameTx.getOpName() + "]").append(", ");
        }
        if (this.ContactPhoneTx != null
                || (this.opContactPhoneTx.equals(FilterBeanOp.IS_NULL) || this.opContactPhoneTx.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("ContactPhoneTx=[").append(getContactPhoneTx()).append("];op=["
                    + this.opContactPhoneTx.getOpName() + "]").append(", ");
        }
        if (this.ContactFaxTx != null
                || (this.opContactFaxTx.equals(FilterBeanOp.IS_NULL) || this.opContactFaxTx.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("ContactFaxTx=[").append(getContactFaxTx()).append("];op=["
                    + this.opContactFaxTx.getOpName() + "]").append(", ");
        }
        if (this.ContactEmailTx != null
                || (this.opContactEmailTx.equals(FilterBeanOp.IS_NULL) || this.opContactEmailTx.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("ContactEmailTx=[").append(getContactEmailTx()).append("];op=["
                    + this.opContactEmailTx.getOpName() + "]").append(", ");
        }
        if (this.BuyerCumPriorNo != null
                || (this.opBuyerCumPriorNo.equals(FilterBeanOp.IS_NULL) || this.opBuyerCumPriorNo.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("BuyerCumPriorNo=[").append(getBuyerCumPriorNo()).append("];op=["
                    + this.opBuyerCumPriorNo.getOpName() + "]").append(", ");
        }
        if (this.BuyerCumYtdNo != null
                || (this.opBuyerCumYtdNo.equals(FilterBeanOp.IS_NULL) || this.opBuyerCumYtdNo.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("BuyerCumYtdNo=[").append(getBuyerCumYtdNo()).append("];op=["
                    + this.opBuyerCumYtdNo.getOpName() + "]").append(", ");
        }
        if (this.BuyerCumStartDt != null
                || (this.opBuyerCumStartDt.equals(FilterBeanOp.IS_NULL) || this.opBuyerCumStartDt.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("BuyerCumStartDt=[").append(getBuyerCumStartDt()).append("];op=["
                    + this.opBuyerCumStartDt.getOpName() + "]").append(", ");
        }
        if (this.BuyerLastShipperIdTx != null
                || (this.opBuyerLastShipperIdTx.equals(FilterBeanOp.IS_NULL) || this.opBuyerLastShipperIdTx.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("BuyerLastShipperIdTx=[").append(getBuyerLastShipperIdTx()).append("];op=["
                    + this.opBuyerLastShipperIdTx.getOpName() + "]").append(", ");
        }
        if (this.BuyerLastShipQty != null
                || (this.opBuyerLastShipQty.equals(FilterBeanOp.IS_NULL) || this.opBuyerLastShipQty.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("BuyerLastShipQty=[").append(getBuyerLastShipQty()).append("];op=["
                    + this.opBuyerLastShipQty.getOpName() + "]").append(", ");
        }
        if (this.BuyerLastShipTs != null
                || (this.opBuyerLastShipTs.equals(FilterBeanOp.IS_NULL) || this.opBuyerLastShipTs.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("BuyerLastShipTs=[").append(getBuyerLastShipTs()).append("];op=["
                    + this.opBuyerLastShipTs.getOpName() + "]").append(", ");
        }
        if (this.ReqStartDate != null
                || (this.opReqStartDate.equals(FilterBeanOp.IS_NULL) || this.opReqStartDate.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("ReqStartDate=[").append(getReqStartDate()).append("];op=["
                    + this.opReqStartDate.getOpName() + "]").append(", ");
        }
        if (this.ReqEndDate != null
                || (this.opReqEndDate.equals(FilterBeanOp.IS_NULL) || this.opReqEndDate.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("ReqEndDate=[").append(getReqEndDate()).append("];op=["
                    + this.opReqEndDate.getOpName() + "]").append(", ");
        }
        // Quantity columns print whatever getRequiredQty returns, formatted by append on that
        // value's type.
        if (this.RequiredQty != null
                || (this.opRequiredQty.equals(FilterBeanOp.IS_NULL) || this.opRequiredQty.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("RequiredQty=[").append(getRequiredQty()).append("];op=["
                    + this.opRequiredQty.getOpName() + "]").append(", ");
        }
        if (this.CumRequiredQty != null
                || (this.opCumRequiredQty.equals(FilterBeanOp.IS_NULL) || this.opCumRequiredQty.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("CumRequiredQty=[").append(getCumRequiredQty()).append("];op=["
                    + this.opCumRequiredQty.getOpName() + "]").append(", ");
        }
        if (this.PullSignalTx != null
                || (this.opPullSignalTx.equals(FilterBeanOp.IS_NULL) || this.opPullSignalTx.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("PullSignalTx=[").append(getPullSignalTx()).append("];op=["
                    + this.opPullSignalTx.getOpName() + "]").append(", ");
        }
        if (this.SupplierPartNoTx != null
                || (this.opSupplierPartNoTx.equals(FilterBeanOp.IS_NULL) || this.opSupplierPartNoTx.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("SupplierPartNoTx=[").append(getSupplierPartNoTx()).append("];op=["
                    + this.opSupplierPartNoTx.getOpName() + "]").append(", ");
        }
        if (this.BuyerSupplierNm != null
                || (this.opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL) || this.opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("BuyerSupplierNm=[").append(getBuyerSupplierNm()).append("];op=["
                    + this.opBuyerSupplierNm.getOpName() + "]").append(", ");
        }
        if (this.ExSupplierIdTx != null
                || (this.opExSupplierIdTx.equals(FilterBeanOp.IS_NULL) || this.opExSupplierIdTx.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("ExSupplierIdTx=[").append(getExSupplierIdTx()).append("];op=["
                    + this.opExSupplierIdTx.getOpName() + "]").append(", ");
        }
        if (this.BuyerNm != null
                || (this.opBuyerNm.equals(FilterBeanOp.IS_NULL) || this.opBuyerNm.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("BuyerNm=[").append(getBuyerNm()).append("];op=[" + this.opBuyerNm.getOpName() + "]").append(", ");
        }
        if (this.FacilityNm != null
                || (this.opFacilityNm.equals(FilterBeanOp.IS_NULL) || this.opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("FacilityNm=[").append(getFacilityNm()).append("];op=["
                    + this.opFacilityNm.getOpName() + "]").append(", ");
        }
        if (this.ExFacilityIdTx != null
                || (this.opExFacilityIdTx.equals(FilterBeanOp.IS_NULL) || this.opExFacilityIdTx.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("ExFacilityIdTx=[").append(getExFacilityIdTx()).append("];op=["
                    + this.opExFacilityIdTx.getOpName() + "]").append(", ");
        }
        if (this.DemandYn != null
                || (this.opDemandYn.equals(FilterBeanOp.IS_NULL) || this.opDemandYn.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("DemandYn=[").append(getDemandYn()).append("];op=["
                    + this.opDemandYn.getOpName() + "]").append(", ");
        }
        if (this.DocumentTypeSn != null
                || (this.opDocumentTypeSn.equals(FilterBeanOp.IS_NULL) || this.opDocumentTypeSn.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("DocumentTypeSn=[").append(getDocumentTypeSn()).append("];op=["
                    + this.opDocumentTypeSn.getOpName() + "]").append(", ");
        }
        if (this.DocumentTypeNmTcd != null
                || (this.opDocumentTypeNmTcd.equals(FilterBeanOp.IS_NULL) || this.opDocumentTypeNmTcd.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("DocumentTypeNmTcd=[").append(getDocumentTypeNmTcd()).append("];op=["
                    + this.opDocumentTypeNmTcd.getOpName() + "]").append(", ");
        }
        if (this.RequirementTypeSn != null
                || (this.opRequirementTypeSn.equals(FilterBeanOp.IS_NULL) || this.opRequirementTypeSn.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("RequirementTypeSn=[").append(getRequirementTypeSn()).append("];op=["
                    + this.opRequirementTypeSn.getOpName() + "]").append(", ");
        }
        if (this.RequirementTypeNmTcd != null
                || (this.opRequirementTypeNmTcd.equals(FilterBeanOp.IS_NULL) || this.opRequirementTypeNmTcd.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("RequirementTypeNmTcd=[").append(getRequirementTypeNmTcd()).append("];op=["
                    + this.opRequirementTypeNmTcd.getOpName() + "]").append(", ");
        }
        if (this.RequirementFrequencySn != null
                || (this.opRequirementFrequencySn.equals(FilterBeanOp.IS_NULL) || this.opRequirementFrequencySn.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("RequirementFrequencySn=[").append(getRequirementFrequencySn()).append("];op=["
                    + this.opRequirementFrequencySn.getOpName() + "]").append(", ");
        }
        if (this.RequirementFrequencyNmTcd != null
                || (this.opRequirementFrequencyNmTcd.equals(FilterBeanOp.IS_NULL) || this.opRequirementFrequencyNmTcd.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("RequirementFrequencyNmTcd=[").append(getRequirementFrequencyNmTcd()).append("];op=["
                    + this.opRequirementFrequencyNmTcd.getOpName() + "]").append(", ");
        }
        if (this.CurrentPreviousInd != null
                || (this.opCurrentPreviousInd.equals(FilterBeanOp.IS_NULL) || this.opCurrentPreviousInd.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("CurrentPreviousInd=[").append(getCurrentPreviousInd()).append("];op=["
                    + this.opCurrentPreviousInd.getOpName() + "]").append(", ");
        }
        if (this.OrderMeasureTypeCd != null
                || (this.opOrderMeasureTypeCd.equals(FilterBeanOp.IS_NULL) || this.opOrderMeasureTypeCd.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("OrderMeasureTypeCd=[").append(getOrderMeasureTypeCd()).append("];op=["
                    + this.opOrderMeasureTypeCd.getOpName() + "]").append(", ");
        }
        if (this.UnitOfMeasureTx != null
                || (this.opUnitOfMeasureTx.equals(FilterBeanOp.IS_NULL) || this.opUnitOfMeasureTx.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("UnitOfMeasureTx=[").append(getUnitOfMeasureTx()).append("];op=["
                    + this.opUnitOfMeasureTx.getOpName() + "]").append(", ");
        }
        if (this.TotalFulfillmentQty != null
                || (this.opTotalFulfillmentQty.equals(FilterBeanOp.IS_NULL) || this.opTotalFulfillmentQty.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("TotalFulfillmentQty=[").append(getTotalFulfillmentQty()).append("];op=["
                    + this.opTotalFulfillmentQty.getOpName() + "]").append(", ");
        }
        if (this.ViewedYn != null
                || (this.opViewedYn.equals(FilterBeanOp.IS_NULL) || this.opViewedYn.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("ViewedYn=[").append(getViewedYn()).append("];op=["
                    + this.opViewedYn.getOpName() + "]").append(", ");
        }
        // Last column block. Each block appends its own trailing ", ", so the final entry still
        // ends with a comma and space before the closing period.
        if (this.RlScheduleStatus != null
                || (this.opRlScheduleStatus.equals(FilterBeanOp.IS_NULL) || this.opRlScheduleStatus.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("RlScheduleStatus=[").append(getRlScheduleStatus()).append("];op=["
                    + this.opRlScheduleStatus.getOpName() + "]").append(", ");
        }
        // The closing period is appended even when no column was printed, so the shortest possible
        // output is the header followed by ".".
        sb.append('.');
        // The buffer is local to this call, so repeated toString calls build independent strings.
        return sb.toString();
    }

    /**
     * Delegates to the parent, which compares every field by reflection, so the operators and
     * value lists of this class take part in equality too.
     */
    public boolean equals(Object obj) {
        // No check of its own runs here. The result is exactly what
        // RlScheduleSummaryViewBean.equals returns for obj.
        return super.equals(obj);
    }

    /**
     * Matches equals: the parent hashes every field by reflection, the operators and value lists
     * of this class included.
     */
    public int hashCode() {
        // Returns the parent's value unchanged, keeping hashCode consistent with the equals above,
        // which also defers to the parent.
        return super.hashCode();
    }

}
