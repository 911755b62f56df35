package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The purpose of this class is to wrap the where clause elements needed for a
 * PreparedStatement. As well wrap the parameters. A aBean can use a boolean
 * operator [FilterBeanOp] {=,&gt;,&lt;,&lt;&gt;,&gt;=,&lt;=}.
 */
public class RlScheduleDetailViewFilterBean extends RlScheduleDetailViewBean {
  /**
   * Each filterable column has an operator, which starts as IS_EQUAL. The filter value itself is
   * the column field inherited from RlScheduleDetailViewBean. resetOps must restore every operator
   * declared here to the same default.
   */
  protected FilterBeanOp opRlDemandId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opRlScheduleId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opRlRequirementId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opRlRequirementTypeId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opRlRequirementFrequencyId = FilterBeanOp.IS_EQUAL;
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
  protected FilterBeanOp opRlScheduleStatus = FilterBeanOp.IS_EQUAL;
  /**
   * Each column also has its own parameter list. It starts empty and is never null. Raw ArrayLists
   * accept any element type, so the typed add overloads are the only place element types are
   * checked. The Collection overloads check nothing.
   */
  protected Collection colRlDemandId = new ArrayList();
  protected Collection colEzBuyerSupplierId = new ArrayList();
  protected Collection colRlScheduleId = new ArrayList();
  protected Collection colGwDocumentTypeId = new ArrayList();
  protected Collection colRlRequirementId = new ArrayList();
  protected Collection colRlRequirementTypeId = new ArrayList();
  protected Collection colRlRequirementFrequencyId = new ArrayList();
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
  protected Collection colRlScheduleStatus = new ArrayList();

  /**
   * A new filter has every operator at IS_EQUAL and every parameter list empty. The inherited
   * column values are whatever the parent constructor leaves.
   */
  public RlScheduleDetailViewFilterBean() {
      super();
  }

  /**
   * Set the operator to use for RlDemandId.
   */
  public void setOpRlDemandId(FilterBeanOp newOp) {
    // Passing null is accepted here, but toString calls equals on this operator, so a null
    // operator makes toString throw NullPointerException. The same holds for every setOp method in
    // this class.
    this.opRlDemandId = newOp;
  }
  /**
   * Get the operator being used for RlDemandId.
   */
  public FilterBeanOp getOpRlDemandId() {
    return opRlDemandId;
  }
  /** RlDemand ID, primary key */
  public void addRlDemandId(Long newRlDemandId) {
    // Values are appended, so duplicates and nulls are kept and are not merged. Adding 5 twice
    // leaves [5, 5] in the list.
    colRlDemandId.add(newRlDemandId);
  }
  /** RlDemand ID, primary key */
  public void addRlDemandId(Collection newRlDemandId) {
    // Appends every element in order. A null argument throws NullPointerException from
    // ArrayList.addAll, and no elements are added. The elements are not type checked, so a
    // non-Long can get into this list.
    colRlDemandId.addAll(newRlDemandId);
  }
  /**
   * Get the List used to perform RlDemandId comparisions.
   *
   * @return The List implementation.
   */
  public Collection getRlDemandIdParams() {
    // Returns the live list, not a copy. Changes made through it change this filter, and resetOps
    // clears it for every caller that holds it.
    return colRlDemandId;
  }
  /**
   * Set the operator to use for EzBuyerSupplierId.
   */
  public void setOpEzBuyerSupplierId(FilterBeanOp newOp) {
    this.opEzBuyerSupplierId = newOp;
  }
  /**
   * Get the operator being used for EzBuyerSupplierId.
   */
  public FilterBeanOp getOpEzBuyerSupplierId() {
    return opEzBuyerSupplierId;
  }
  /** buyer / supplier assignment Id */
  public void addEzBuyerSupplierId(Long newEzBuyerSupplierId) {
    colEzBuyerSupplierId.add(newEzBuyerSupplierId);
  }
  /** buyer / supplier assignment Id */
  public void addEzBuyerSupplierId(Collection newEzBuyerSupplierId) {
    colEzBuyerSupplierId.addAll(newEzBuyerSupplierId);
  }
  /**
   * Get the List used to perform EzBuyerSupplierId comparisions.
   *
   * @return The List implementation.
   */
  public Collection getEzBuyerSupplierIdParams() {
    return colEzBuyerSupplierId;
  }
  /**
   * Set the operator to use for RlScheduleId.
   */
  public void setOpRlScheduleId(FilterBeanOp newOp) {
    this.opRlScheduleId = newOp;
  }
  /**
   * Get the operator being used for RlScheduleId.
   */
  public FilterBeanOp getOpRlScheduleId() {
    return opRlScheduleId;
  }
  /** RL Schedule ID, primary key */
  public void addRlScheduleId(Long newRlScheduleId) {
    colRlScheduleId.add(newRlScheduleId);
  }
  /** RL Schedule ID, primary key */
  public void addRlScheduleId(Collection newRlScheduleId) {
    colRlScheduleId.addAll(newRlScheduleId);
  }
  /**
   * Get the List used to perform RlScheduleId comparisions.
   *
   * @return The List implementation.
   */
  public Collection getRlScheduleIdParams() {
    return colRlScheduleId;
  }
  /**
   * Set the operator to use for GwDocumentTypeId.
   */
  public void setOpGwDocumentTypeId(FilterBeanOp newOp) {
    this.opGwDocumentTypeId = newOp;
  }
  /**
   * Get the operator being used for GwDocumentTypeId.
   */
  public FilterBeanOp getOpGwDocumentTypeId() {
    return opGwDocumentTypeId;
  }
  /** Document Type ID */
  public void addGwDocumentTypeId(Long newGwDocumentTypeId) {
    colGwDocumentTypeId.add(newGwDocumentTypeId);
  }
  /** Document Type ID */
  public void addGwDocumentTypeId(Collection newGwDocumentTypeId) {
    colGwDocumentTypeId.addAll(newGwDocumentTypeId);
  }
  /**
   * Get the List used to perform GwDocumentTypeId comparisions.
   *
   * @return The List implementation.
   */
  public Collection getGwDocumentTypeIdParams() {
    return colGwDocumentTypeId;
  }
  /**
   * Set the operator to use for RlRequirementId.
   */
  public void setOpRlRequirementId(FilterBeanOp newOp) {
    this.opRlRequirementId = newOp;
  }
  /**
   * Get the operator being used for RlRequirementId.
   */
  public FilterBeanOp getOpRlRequirementId() {
    return opRlRequirementId;
  }
  /** RL Requirement ID, primary key */
  public void addRlRequirementId(Long newRlRequirementId) {
    colRlRequirementId.add(newRlRequirementId);
  }
  /** RL Requirement ID, primary key */
  public void addRlRequirementId(Collection newRlRequirementId) {
    colRlRequirementId.addAll(newRlRequirementId);
  }
  /**
   * Get the List used to perform RlRequirementId comparisions.
   *
   * @return The List implementation.
   */
  public Collection getRlRequirementIdParams() {
    return colRlRequirementId;
  }
  /**
   * Set the operator to use for RlRequirementTypeId.
   */
  public void setOpRlRequirementTypeId(FilterBeanOp newOp) {
    this.opRlRequirementTypeId = newOp;
  }
  /**
   * Get the operator being used for RlRequirementTypeId.
   */
  public FilterBeanOp getOpRlRequirementTypeId() {
    return opRlRequirementTypeId;
  }
  /** RL Requirement Type ID */
  // add =
  public void addRlRequirementTypeId(Long newRlRequirementTypeId) {
    // Same append rule as addRlDemandId. The list keeps each single value in the order added.
    colRlRequirementTypeId.add(newRlRequirementTypeId);
  }
  /** RL Requirement Type ID */
  // add in (l1, l2, l3, ...)
  public void addRlRequirementTypeId(Collection newRlRequirementTypeId) {
    // Bulk form of the add above. A null argument throws NullPointerException, and elements are
    // not type checked.
    colRlRequirementTypeId.addAll(newRlRequirementTypeId);
  }
  /**
   * Get the List used to perform RlRequirementTypeId comparisions.
   *
   * @return The List implementation.
   */
  public Collection getRlRequirementTypeIdParams() {
    return colRlRequirementTypeId;
  }
  /**
   * Set the operator to use for RlRequirementFrequencyId.
   */
  public void setOpRlRequirementFrequencyId(FilterBeanOp newOp) {
    this.opRlRequirementFrequencyId = newOp;
  }
  /**
   * Get the operator being used for RlRequirementFrequencyId.
   */
  public FilterBeanOp getOpRlRequirementFrequencyId() {
    return opRlRequirementFrequencyId;
  }
  /** RL Requirement Frequency ID, primary key */
  public void addRlRequirementFrequencyId(Long newRlRequirementFrequencyId) {
    colRlRequirementFrequencyId.add(newRlRequirementFrequencyId);
  }
  /** RL Requirement Frequency ID, primary key */
  public void addRlRequirementFrequencyId(Collection newRlRequirementFrequencyId) {
    colRlRequirementFrequencyId.addAll(newRlRequirementFrequencyId);
  }
  /**
   * Get the List used to perform RlRequirementFrequencyId comparisions.
   *
   * @return The List implementation.
   */
  public Collection getRlRequirementFrequencyIdParams() {
    return colRlRequirementFrequencyId;
  }
  /**
   * Set the operator to use for OpenQty.
   */
  public void setOpOpenQty(FilterBeanOp newOp) {
    this.opOpenQty = newOp;
  }
  /**
   * Get the operator being used for OpenQty.
   */
  public FilterBeanOp getOpOpenQty() {
    return opOpenQty;
  }
  /** Open Qty = Requirement Qty - total fulfillment qty */
  public void addOpenQty(Double newOpenQty) {
    // Stores a Double parameter. Values are compared as whole objects, so 5.0 and 5.00 are one
    // value, but 5.0 and 5.0000001 are not.
    colOpenQty.add(newOpenQty);
  }
  /** Open Qty = Requirement Qty - total fulfillment qty */
  public void addOpenQty(Collection newOpenQty) {
    colOpenQty.addAll(newOpenQty);
  }
  /**
   * Get the List used to perform OpenQty comparisions.
   *
   * @return The List implementation.
   */
  public Collection getOpenQtyParams() {
    return colOpenQty;
  }
  /**
   * Set the operator to use for PtBuyerPartMstrId.
   */
  public void setOpPtBuyerPartMstrId(FilterBeanOp newOp) {
    this.opPtBuyerPartMstrId = newOp;
  }
  /**
   * Get the operator being used for PtBuyerPartMstrId.
   */
  public FilterBeanOp getOpPtBuyerPartMstrId() {
    return opPtBuyerPartMstrId;
  }
  /** Buyers part master */
  public void addPtBuyerPartMstrId(Long newPtBuyerPartMstrId) {
    colPtBuyerPartMstrId.add(newPtBuyerPartMstrId);
  }
  /** Buyers part master */
  public void addPtBuyerPartMstrId(Collection newPtBuyerPartMstrId) {
    colPtBuyerPartMstrId.addAll(newPtBuyerPartMstrId);
  }
  /**
   * Get the List used to perform PtBuyerPartMstrId comparisions.
   *
   * @return The List implementation.
   */
  public Collection getPtBuyerPartMstrIdParams() {
    return colPtBuyerPartMstrId;
  }
  /**
   * Set the operator to use for PtSupplierPartMstrId.
   */
  public void setOpPtSupplierPartMstrId(FilterBeanOp newOp) {
    this.opPtSupplierPartMstrId = newOp;
  }
  /**
   * Get the operator being used for PtSupplierPartMstrId.
   */
  public FilterBeanOp getOpPtSupplierPartMstrId() {
    return opPtSupplierPartMstrId;
  }
  /** Supplier Part Master ID */
  public void addPtSupplierPartMstrId(Long newPtSupplierPartMstrId) {
    colPtSupplierPartMstrId.add(newPtSupplierPartMstrId);
  }
  /** Supplier Part Master ID */
  public void addPtSupplierPartMstrId(Collection newPtSupplierPartMstrId) {
    colPtSupplierPartMstrId.addAll(newPtSupplierPartMstrId);
  }
  /**
   * Get the List used to perform PtSupplierPartMstrId comparisions.
   *
   * @return The List implementation.
   */
  public Collection getPtSupplierPartMstrIdParams() {
    return colPtSupplierPartMstrId;
  }
  /**
   * Set the operator to use for RlDemandScheduleId.
   */
  public void setOpRlDemandScheduleId(FilterBeanOp newOp) {
    this.opRlDemandScheduleId = newOp;
  }
  /**
   * Get the operator being used for RlDemandScheduleId.
   */
  public FilterBeanOp getOpRlDemandScheduleId() {
    return opRlDemandScheduleId;
  }
  /** Foreign key Rl Demand Schedule Id */
  public void addRlDemandScheduleId(Long newRlDemandScheduleId) {
    colRlDemandScheduleId.add(newRlDemandScheduleId);
  }
  /** Foreign key Rl Demand Schedule Id */
  public void addRlDemandScheduleId(Collection newRlDemandScheduleId) {
    colRlDemandScheduleId.addAll(newRlDemandScheduleId);
  }
  /**
   * Get the List used to perform RlDemandScheduleId comparisions.
   *
   * @return The List implementation.
   */
  public Collection getRlDemandScheduleIdParams() {
    return colRlDemandScheduleId;
  }
  /**
   * Set the operator to use for CurrentRlScheduleId.
   */
  public void setOpCurrentRlScheduleId(FilterBeanOp newOp) {
    this.opCurrentRlScheduleId = newOp;
  }
  /**
   * Get the operator being used for CurrentRlScheduleId.
   */
  public FilterBeanOp getOpCurrentRlScheduleId() {
    return opCurrentRlScheduleId;
  }
  /** RL Schedule Id */
  public void addCurrentRlScheduleId(Long newCurrentRlScheduleId) {
    colCurrentRlScheduleId.add(newCurrentRlScheduleId);
  }
  /** RL Schedule Id */
  public void addCurrentRlScheduleId(Collection newCurrentRlScheduleId) {
    colCurrentRlScheduleId.addAll(newCurrentRlScheduleId);
  }
  /**
   * Get the List used to perform CurrentRlScheduleId comparisions.
   *
   * @return The List implementation.
   */
  public Collection getCurrentRlScheduleIdParams() {
    return colCurrentRlScheduleId;
  }
  /**
   * Set the operator to use for PreviousRlScheduleId.
   */
  public void setOpPreviousRlScheduleId(FilterBeanOp newOp) {
    this.opPreviousRlScheduleId = newOp;
  }
  /**
   * Get the operator being used for PreviousRlScheduleId.
   */
  public FilterBeanOp getOpPreviousRlScheduleId() {
    return opPreviousRlScheduleId;
  }
  /** Foreign key (relationship with self) to the Previous RL Schedule */
  public void addPreviousRlScheduleId(Long newPreviousRlScheduleId) {
    colPreviousRlScheduleId.add(newPreviousRlScheduleId);
  }
  /** Foreign key (relationship with self) to the Previous RL Schedule */
  public void addPreviousRlScheduleId(Collection newPreviousRlScheduleId) {
    colPreviousRlScheduleId.addAll(newPreviousRlScheduleId);
  }
  /**
   * Get the List used to perform PreviousRlScheduleId comparisions.
   *
   * @return The List implementation.
   */
  public Collection getPreviousRlScheduleIdParams() {
    return colPreviousRlScheduleId;
  }
  /**
   * Set the operator to use for EzSupplierId.
   */
  public void setOpEzSupplierId(FilterBeanOp newOp) {
    this.opEzSupplierId = newOp;
  }
  /**
   * Get the operator being used for EzSupplierId.
   */
  public FilterBeanOp getOpEzSupplierId() {
    return opEzSupplierId;
  }
  /** Supplier ID */
  public void addEzSupplierId(Long newEzSupplierId) {
    colEzSupplierId.add(newEzSupplierId);
  }
  /** Supplier ID */
  public void addEzSupplierId(Collection newEzSupplierId) {
    colEzSupplierId.addAll(newEzSupplierId);
  }
  /**
   * Get the List used to perform EzSupplierId comparisions.
   *
   * @return The List implementation.
   */
  public Collection getEzSupplierIdParams() {
    return colEzSupplierId;
  }
  /**
   * Set the operator to use for EzBuyerId.
   */
  public void setOpEzBuyerId(FilterBeanOp newOp) {
    this.opEzBuyerId = newOp;
  }
  /**
   * Get the operator being used for EzBuyerId.
   */
  public FilterBeanOp getOpEzBuyerId() {
    return opEzBuyerId;
  }
  /** Buyer ID */
  public void addEzBuyerId(Long newEzBuyerId) {
    colEzBuyerId.add(newEzBuyerId);
  }
  /** Buyer ID */
  public void addEzBuyerId(Collection newEzBuyerId) {
    colEzBuyerId.addAll(newEzBuyerId);
  }
  /**
   * Get the List used to perform EzBuyerId comparisions.
   *
   * @return The List implementation.
   */
  public Collection getEzBuyerIdParams() {
    return colEzBuyerId;
  }
  /**
   * Set the operator to use for EzFacilityId.
   */
  public void setOpEzFacilityId(FilterBeanOp newOp) {
    this.opEzFacilityId = newOp;
  }
  /**
   * Get the operator being used for EzFacilityId.
   */
  public FilterBeanOp getOpEzFacilityId() {
    return opEzFacilityId;
  }
  /** Facility ID */
  public void addEzFacilityId(Long newEzFacilityId) {
    colEzFacilityId.add(newEzFacilityId);
  }
  /** Facility ID */
  public void addEzFacilityId(Collection newEzFacilityId) {
    colEzFacilityId.addAll(newEzFacilityId);
  }
  /**
   * Get the List used to perform EzFacilityId comparisions.
   *
   * @return The List implementation.
   */
  public Collection getEzFacilityIdParams() {
    return colEzFacilityId;
  }
  /**
   * Set the operator to use for EzShipToId.
   */
  public void setOpEzShipToId(FilterBeanOp newOp) {
    this.opEzShipToId = newOp;
  }
  /**
   * Get the operator being used for EzShipToId.
   */
  public FilterBeanOp getOpEzShipToId() {
    return opEzShipToId;
  }
  /** An entity's denormalized business key */
  public void addEzShipToId(Long newEzShipToId) {
    colEzShipToId.add(newEzShipToId);
  }
  /** An entity's denormalized business key */
  public void addEzShipToId(Collection newEzShipToId) {
    colEzShipToId.addAll(newEzShipToId);
  }
  /**
   * Get the List used to perform EzShipToId comparisions.
   *
   * @return The List implementation.
   */
  public Collection getEzShipToIdParams() {
    return colEzShipToId;
  }
  /**
   * Set the operator to use for EzShipFromId.
   */
  public void setOpEzShipFromId(FilterBeanOp newOp) {
    this.opEzShipFromId = newOp;
  }
  /**
   * Get the operator being used for EzShipFromId.
   */
  public FilterBeanOp getOpEzShipFromId() {
    return opEzShipFromId;
  }
  /** An entity's denormalized business key */
  public void addEzShipFromId(Long newEzShipFromId) {
    colEzShipFromId.add(newEzShipFromId);
  }
  /** An entity's denormalized business key */
  public void addEzShipFromId(Collection newEzShipFromId) {
    colEzShipFromId.addAll(newEzShipFromId);
  }
  /**
   * Get the List used to perform EzShipFromId comparisions.
   *
   * @return The List implementation.
   */
  public Collection getEzShipFromIdParams() {
    return colEzShipFromId;
  }
  /**
   * Set the operator to use for RlScheduleNoteId.
   */
  public void setOpRlScheduleNoteId(FilterBeanOp newOp) {
    this.opRlScheduleNoteId = newOp;
  }
  /**
   * Get the operator being used for RlScheduleNoteId.
   */
  public FilterBeanOp getOpRlScheduleNoteId() {
    return opRlScheduleNoteId;
  }
  /** Rl Schedule Note ID, primary key */
  public void addRlScheduleNoteId(Long newRlScheduleNoteId) {
    colRlScheduleNoteId.add(newRlScheduleNoteId);
  }
  /** Rl Schedule Note ID, primary key */
  public void addRlScheduleNoteId(Collection newRlScheduleNoteId) {
    colRlScheduleNoteId.addAll(newRlScheduleNoteId);
  }
  /**
   * Get the List used to perform RlScheduleNoteId comparisions.
   *
   * @return The List implementation.
   */
  public Collection getRlScheduleNoteIdParams() {
    return colRlScheduleNoteId;
  }
  /**
   * Set the operator to use for StAddressId.
   */
  public void setOpStAddressId(FilterBeanOp newOp) {
    this.opStAddressId = newOp;
  }
  /**
   * Get the operator being used for StAddressId.
   */
  public FilterBeanOp getOpStAddressId() {
    return opStAddressId;
  }
  /** Foreign key for ship to address */
  public void addStAddressId(Long newStAddressId) {
    colStAddressId.add(newStAddressId);
  }
  /** Foreign key for ship to address */
  public void addStAddressId(Collection newStAddressId) {
    colStAddressId.addAll(newStAddressId);
  }
  /**
   * Get the List used to perform StAddressId comparisions.
   *
   * @return The List implementation.
   */
  public Collection getStAddressIdParams() {
    return colStAddressId;
  }
  /**
   * Set the operator to use for FacAddressId.
   */
  public void setOpFacAddressId(FilterBeanOp newOp) {
    this.opFacAddressId = newOp;
  }
  /**
   * Get the operator being used for FacAddressId.
   */
  public FilterBeanOp getOpFacAddressId() {
    return opFacAddressId;
  }
  /** Foreign key for address of facility where order should be shipped */
  public void addFacAddressId(Long newFacAddressId) {
    colFacAddressId.add(newFacAddressId);
  }
  /** Foreign key for address of facility where order should be shipped */
  public void addFacAddressId(Collection newFacAddressId) {
    colFacAddressId.addAll(newFacAddressId);
  }
  /**
   * Get the List used to perform FacAddressId comparisions.
   *
   * @return The List implementation.
   */
  public Collection getFacAddressIdParams() {
    return colFacAddressId;
  }
  /**
   * Set the operator to use for SfAddressId.
   */
  public void setOpSfAddressId(FilterBeanOp newOp) {
    this.opSfAddressId = newOp;
  }
  /**
   * Get the operator being used for SfAddressId.
   */
  public FilterBeanOp getOpSfAddressId() {
    return opSfAddressId;
  }
  /** Foreign key for ship from address */
  public void addSfAddressId(Long newSfAddressId) {
    colSfAddressId.add(newSfAddressId);
  }
  /** Foreign key for ship from address */
  public void addSfAddressId(Collection newSfAddressId) {
    colSfAddressId.addAll(newSfAddressId);
  }
  /**
   * Get the List used to perform SfAddressId comparisions.
   *
   * @return The List implementation.
   */
  public Collection getSfAddressIdParams() {
    return colSfAddressId;
  }
  /**
   * Set the operator to use for EzOrderMeasureTypeId.
   */
  public void setOpEzOrderMeasureTypeId(FilterBeanOp newOp) {
    this.opEzOrderMeasureTypeId = newOp;
  }
  /**
   * Get the operator being used for EzOrderMeasureTypeId.
   */
  public FilterBeanOp getOpEzOrderMeasureTypeId() {
    return opEzOrderMeasureTypeId;
  }
  /** Order Measurement Type (EZB_ORDER_MEASURE_TYPE) - identifies the measurement type (i.e., KN / KD, WK / DY, HR / DY, ST / DY, etc. ) */
  public void addEzOrderMeasureTypeId(Long newEzOrderMeasureTypeId) {
    colEzOrderMeasureTypeId.add(newEzOrderMeasureTypeId);
  }
  /** Order Measurement Type (EZB_ORDER_MEASURE_TYPE) - identifies the measurement type (i.e., KN / KD, WK / DY, HR / DY, ST / DY, etc. ) */
  public void addEzOrderMeasureTypeId(Collection newEzOrderMeasureTypeId) {
    colEzOrderMeasureTypeId.addAll(newEzOrderMeasureTypeId);
  }
  /**
   * Get the List used to perform EzOrderMeasureTypeId comparisions.
   *
   * @return The List implementation.
   */
  public Collection getEzOrderMeasureTypeIdParams() {
    return colEzOrderMeasureTypeId;
  }
  /**
   * Set the operator to use for ModelYearKeyTx.
   */
  public void setOpModelYearKeyTx(FilterBeanOp newOp) {
    this.opModelYearKeyTx = newOp;
  }
  /**
   * Get the operator being used for ModelYearKeyTx.
   */
  public FilterBeanOp getOpModelYearKeyTx() {
    return opModelYearKeyTx;
  }
  /** Model Year Key Txt, primary key */
  public void addModelYearKeyTx(String newModelYearKeyTx) {
    colModelYearKeyTx.add(newModelYearKeyTx);
  }
  /** Model Year Key Txt, primary key */
  public void addModelYearKeyTx(Collection newModelYearKeyTx) {
    colModelYearKeyTx.addAll(newModelYearKeyTx);
  }
  /**
   * Get the List used to perform ModelYearKeyTx comparisions.
   *
   * @return The List implementation.
   */
  public Collection getModelYearKeyTxParams() {
    return colModelYearKeyTx;
  }
  /**
   * Set the operator to use for PoNoKeyTx.
   */
  public void setOpPoNoKeyTx(FilterBeanOp newOp) {
    this.opPoNoKeyTx = newOp;
  }
  /**
   * Get the operator being used for PoNoKeyTx.
   */
  public FilterBeanOp getOpPoNoKeyTx() {
    return opPoNoKeyTx;
  }
  /**
   * Appends a String to the PoNoKeyTx parameters. A null or duplicate value is kept as given.
   */
  public void addPoNoKeyTx(String newPoNoKeyTx) {
    colPoNoKeyTx.add(newPoNoKeyTx);
  }
  /**
   * Bulk append. A null argument throws NullPointerException, and non-String elements are not
   * rejected.
   */
  public void addPoNoKeyTx(Collection newPoNoKeyTx) {
    colPoNoKeyTx.addAll(newPoNoKeyTx);
  }
  /**
   * Get the List used to perform PoNoKeyTx comparisions.
   *
   * @return The List implementation.
   */
  public Collection getPoNoKeyTxParams() {
    return colPoNoKeyTx;
  }
  /**
   * Set the operator to use for EngLevelKeyTx.
   */
  public void setOpEngLevelKeyTx(FilterBeanOp newOp) {
    this.opEngLevelKeyTx = newOp;
  }
  /**
   * Get the operator being used for EngLevelKeyTx.
   */
  public FilterBeanOp getOpEngLevelKeyTx() {
    return opEngLevelKeyTx;
  }
  /**
   * Appends a String to the EngLevelKeyTx parameters. A null or duplicate value is kept as given.
   */
  public void addEngLevelKeyTx(String newEngLevelKeyTx) {
    colEngLevelKeyTx.add(newEngLevelKeyTx);
  }
  /**
   * Bulk append. A null argument throws NullPointerException, and non-String elements are not
   * rejected.
   */
  public void addEngLevelKeyTx(Collection newEngLevelKeyTx) {
    colEngLevelKeyTx.addAll(newEngLevelKeyTx);
  }
  /**
   * Get the List used to perform EngLevelKeyTx comparisions.
   *
   * @return The List implementation.
   */
  public Collection getEngLevelKeyTxParams() {
    return colEngLevelKeyTx;
  }
  /**
   * Set the operator to use for AcceptedYn.
   */
  public void setOpAcceptedYn(FilterBeanOp newOp) {
    this.opAcceptedYn = newOp;
  }
  /**
   * Get the operator being used for AcceptedYn.
   */
  public FilterBeanOp getOpAcceptedYn() {
    return opAcceptedYn;
  }
  /** Indicates if the RL Schedule has been accepted */
  public void addAcceptedYn(Boolean newAcceptedYn) {
    // Boolean parameter. Adding both TRUE and FALSE keeps both entries; nothing here reduces them
    // to one.
    colAcceptedYn.add(newAcceptedYn);
  }
  /** Indicates if the RL Schedule has been accepted */
  public void addAcceptedYn(Collection newAcceptedYn) {
    colAcceptedYn.addAll(newAcceptedYn);
  }
  /**
   * Get the List used to perform AcceptedYn comparisions.
   *
   * @return The List implementation.
   */
  public Collection getAcceptedYnParams() {
    return colAcceptedYn;
  }
  /**
   * Set the operator to use for ManualYn.
   */
  public void setOpManualYn(FilterBeanOp newOp) {
    this.opManualYn = newOp;
  }
  /**
   * Get the operator being used for ManualYn.
   */
  public FilterBeanOp getOpManualYn() {
    return opManualYn;
  }
  /** Indicates if the RL schedule was created manually */
  public void addManualYn(Boolean newManualYn) {
    colManualYn.add(newManualYn);
  }
  /** Indicates if the RL schedule was created manually */
  public void addManualYn(Collection newManualYn) {
    colManualYn.addAll(newManualYn);
  }
  /**
   * Get the List used to perform ManualYn comparisions.
   *
   * @return The List implementation.
   */
  public Collection getManualYnParams() {
    return colManualYn;
  }
  /**
   * Set the operator to use for ShipToNm.
   */
  public void setOpShipToNm(FilterBeanOp newOp) {
    this.opShipToNm = newOp;
  }
  /**
   * Get the operator being used for ShipToNm.
   */
  public FilterBeanOp getOpShipToNm() {
    return opShipToNm;
  }
  /** Ship To Name */
  public void addShipToNm(String newShipToNm) {
    colShipToNm.add(newShipToNm);
  }
  /** Ship To Name */
  public void addShipToNm(Collection newShipToNm) {
    colShipToNm.addAll(newShipToNm);
  }
  /**
   * Get the List used to perform ShipToNm comparisions.
   *
   * @return The List implementation.
   */
  public Collection getShipToNmParams() {
    return colShipToNm;
  }
  /**
   * Set the operator to use for ExShipToIdTx.
   */
  public void setOpExShipToIdTx(FilterBeanOp newOp) {
    this.opExShipToIdTx = newOp;
  }
  /**
   * Get the operator being used for ExShipToIdTx.
   */
  public FilterBeanOp getOpExShipToIdTx() {
    return opExShipToIdTx;
  }
  /** Ship To company ID (typically an in-house mnemonic identifier) */
  public void addExShipToIdTx(String newExShipToIdTx) {
    colExShipToIdTx.add(newExShipToIdTx);
  }
  /** Ship To company ID (typically an in-house mnemonic identifier) */
  public void addExShipToIdTx(Collection newExShipToIdTx) {
    colExShipToIdTx.addAll(newExShipToIdTx);
  }
  /**
   * Get the List used to perform ExShipToIdTx comparisions.
   *
   * @return The List implementation.
   */
  public Collection getExShipToIdTxParams() {
    return colExShipToIdTx;
  }
  /**
   * Set the operator to use for ExShipFromIdTx.
   */
  public void setOpExShipFromIdTx(FilterBeanOp newOp) {
    this.opExShipFromIdTx = newOp;
  }
  /**
   * Get the operator being used for ExShipFromIdTx.
   */
  public FilterBeanOp getOpExShipFromIdTx() {
    return opExShipFromIdTx;
  }
  /** Ship From company ID (typically an in-house mnemonic identifier) */
  public void addExShipFromIdTx(String newExShipFromIdTx) {
    colExShipFromIdTx.add(newExShipFromIdTx);
  }
  /** Ship From company ID (typically an in-house mnemonic identifier) */
  public void addExShipFromIdTx(Collection newExShipFromIdTx) {
    colExShipFromIdTx.addAll(newExShipFromIdTx);
  }
  /**
   * Get the List used to perform ExShipFromIdTx comparisions.
   *
   * @return The List implementation.
   */
  public Collection getExShipFromIdTxParams() {
    return colExShipFromIdTx;
  }
  /**
   * Set the operator to use for ShipFromNm.
   */
  public void setOpShipFromNm(FilterBeanOp newOp) {
    this.opShipFromNm = newOp;
  }
  /**
   * Get the operator being used for ShipFromNm.
   */
  public FilterBeanOp getOpShipFromNm() {
    return opShipFromNm;
  }
  /** Ship From Name */
  public void addShipFromNm(String newShipFromNm) {
    colShipFromNm.add(newShipFromNm);
  }
  /** Ship From Name */
  public void addShipFromNm(Collection newShipFromNm) {
    colShipFromNm.addAll(newShipFromNm);
  }
  /**
   * Get the List used to perform ShipFromNm comparisions.
   *
   * @return The List implementation.
   */
  public Collection getShipFromNmParams() {
    return colShipFromNm;
  }
  /**
   * Set the operator to use for BuyerPartNoTx.
   */
  public void setOpBuyerPartNoTx(FilterBeanOp newOp) {
    this.opBuyerPartNoTx = newOp;
  }
  /**
   * Get the operator being used for BuyerPartNoTx.
   */
  public FilterBeanOp getOpBuyerPartNoTx() {
    return opBuyerPartNoTx;
  }
  /** Part Number */
  public void addBuyerPartNoTx(String newBuyerPartNoTx) {
    colBuyerPartNoTx.add(newBuyerPartNoTx);
  }
  /** Part Number */
  public void addBuyerPartNoTx(Collection newBuyerPartNoTx) {
    colBuyerPartNoTx.addAll(newBuyerPartNoTx);
  }
  /**
   * Get the List used to perform BuyerPartNoTx comparisions.
   *
   * @return The List implementation.
   */
  public Collection getBuyerPartNoTxParams() {
    return colBuyerPartNoTx;
  }
  /**
   * Set the operator to use for PartDescrTx.
   */
  public void setOpPartDescrTx(FilterBeanOp newOp) {
    this.opPartDescrTx = newOp;
  }
  /**
   * Get the operator being used for PartDescrTx.
   */
  public FilterBeanOp getOpPartDescrTx() {
    return opPartDescrTx;
  }
  /** Part Description */
  public void addPartDescrTx(String newPartDescrTx) {
    colPartDescrTx.add(newPartDescrTx);
  }
  /** Part Description */
  public void addPartDescrTx(Collection newPartDescrTx) {
    colPartDescrTx.addAll(newPartDescrTx);
  }
  /**
   * Get the List used to perform PartDescrTx comparisions.
   *
   * @return The List implementation.
   */
  public Collection getPartDescrTxParams() {
    return colPartDescrTx;
  }
  /**
   * Set the operator to use for DockTx.
   */
  public void setOpDockTx(FilterBeanOp newOp) {
    this.opDockTx = newOp;
  }
  /**
   * Get the operator being used for DockTx.
   */
  public FilterBeanOp getOpDockTx() {
    return opDockTx;
  }
  /** Dock Code */
  public void addDockTx(String newDockTx) {
    colDockTx.add(newDockTx);
  }
  /** Dock Code */
  public void addDockTx(Collection newDockTx) {
    colDockTx.addAll(newDockTx);
  }
  /**
   * Get the List used to perform DockTx comparisions.
   *
   * @return The List implementation.
   */
  public Collection getDockTxParams() {
    return colDockTx;
  }
  /**
   * Set the operator to use for ReleaseNoTx.
   */
  public void setOpReleaseNoTx(FilterBeanOp newOp) {
    this.opReleaseNoTx = newOp;
  }
  /**
   * Get the operator being used for ReleaseNoTx.
   */
  public FilterBeanOp getOpReleaseNoTx() {
    return opReleaseNoTx;
  }
  /** Part Release Number */
  public void addReleaseNoTx(String newReleaseNoTx) {
    colReleaseNoTx.add(newReleaseNoTx);
  }
  /** Part Release Number */
  public void addReleaseNoTx(Collection newReleaseNoTx) {
    colReleaseNoTx.addAll(newReleaseNoTx);
  }
  /**
   * Get the List used to perform ReleaseNoTx comparisions.
   *
   * @return The List implementation.
   */
  public Collection getReleaseNoTxParams() {
    return colReleaseNoTx;
  }
  /**
   * Set the operator to use for EngLevelTx.
   */
  public void setOpEngLevelTx(FilterBeanOp newOp) {
    this.opEngLevelTx = newOp;
  }
  /**
   * Get the operator being used for EngLevelTx.
   */
  public FilterBeanOp getOpEngLevelTx() {
    return opEngLevelTx;
  }
  /** Engineering Level */
  public void addEngLevelTx(String newEngLevelTx) {
    colEngLevelTx.add(newEngLevelTx);
  }
  /** Engineering Level */
  public void addEngLevelTx(Collection newEngLevelTx) {
    colEngLevelTx.addAll(newEngLevelTx);
  }
  /**
   * Get the List used to perform EngLevelTx comparisions.
   *
   * @return The List implementation.
   */
  public Collection getEngLevelTxParams() {
    return colEngLevelTx;
  }
  /**
   * Set the operator to use for PoNoTx.
   */
  public void setOpPoNoTx(FilterBeanOp newOp) {
    this.opPoNoTx = newOp;
  }
  /**
   * Get the operator being used for PoNoTx.
   */
  public FilterBeanOp getOpPoNoTx() {
    return opPoNoTx;
  }
  /** Purchase Order Number */
  public void addPoNoTx(String newPoNoTx) {
    colPoNoTx.add(newPoNoTx);
  }
  /** Purchase Order Number */
  public void addPoNoTx(Collection newPoNoTx) {
    colPoNoTx.addAll(newPoNoTx);
  }
  /**
   * Get the List used to perform PoNoTx comparisions.
   *
   * @return The List implementation.
   */
  public Collection getPoNoTxParams() {
    return colPoNoTx;
  }
  /**
   * Set the operator to use for PoLineNoTx.
   */
  public void setOpPoLineNoTx(FilterBeanOp newOp) {
    this.opPoLineNoTx = newOp;
  }
  /**
   * Get the operator being used for PoLineNoTx.
   */
  public FilterBeanOp getOpPoLineNoTx() {
    return opPoLineNoTx;
  }
  /** Purchase Order Line Number */
  public void addPoLineNoTx(String newPoLineNoTx) {
    colPoLineNoTx.add(newPoLineNoTx);
  }
  /** Purchase Order Line Number */
  public void addPoLineNoTx(Collection newPoLineNoTx) {
    colPoLineNoTx.addAll(newPoLineNoTx);
  }
  /**
   * Get the List used to perform PoLineNoTx comparisions.
   *
   * @return The List implementation.
   */
  public Collection getPoLineNoTxParams() {
    return colPoLineNoTx;
  }
  /**
   * Set the operator to use for ModelYearTx.
   */
  public void setOpModelYearTx(FilterBeanOp newOp) {
    this.opModelYearTx = newOp;
  }
  /**
   * Get the operator being used for ModelYearTx.
   */
  public FilterBeanOp getOpModelYearTx() {
    return opModelYearTx;
  }
  /** Model Year */
  public void addModelYearTx(String newModelYearTx) {
    colModelYearTx.add(newModelYearTx);
  }
  /** Model Year */
  public void addModelYearTx(Collection newModelYearTx) {
    colModelYearTx.addAll(newModelYearTx);
  }
  /**
   * Get the List used to perform ModelYearTx comparisions.
   *
   * @return The List implementation.
   */
  public Collection getModelYearTxParams() {
    return colModelYearTx;
  }
  /**
   * Set the operator to use for ShipDeliveryCd.
   */
  public void setOpShipDeliveryCd(FilterBeanOp newOp) {
    this.opShipDeliveryCd = newOp;
  }
  /**
   * Get the operator being used for ShipDeliveryCd.
   */
  public FilterBeanOp getOpShipDeliveryCd() {
    return opShipDeliveryCd;
  }
  /** PKD = On Site, SHP = Ship, DEM = Demand, PLN = Plan, JIT = Just-in-Time */
  public void addShipDeliveryCd(String newShipDeliveryCd) {
    colShipDeliveryCd.add(newShipDeliveryCd);
  }
  /** PKD = On Site, SHP = Ship, DEM = Demand, PLN = Plan, JIT = Just-in-Time */
  public void addShipDeliveryCd(Collection newShipDeliveryCd) {
    colShipDeliveryCd.addAll(newShipDeliveryCd);
  }
  /**
   * Get the List used to perform ShipDeliveryCd comparisions.
   *
   * @return The List implementation.
   */
  public Collection getShipDeliveryCdParams() {
    return colShipDeliveryCd;
  }
  /**
   * Set the operator to use for TestOrProduction.
   */
  public void setOpTestOrProduction(FilterBeanOp newOp) {
    this.opTestOrProduction = newOp;
  }
  /**
   * Get the operator being used for TestOrProduction.
   */
  public FilterBeanOp getOpTestOrProduction() {
    return opTestOrProduction;
  }
  /** T = Test, P = Production */
  public void addTestOrProduction(String newTestOrProduction) {
    colTestOrProduction.add(newTestOrProduction);
  }
  /** T = Test, P = Production */
  public void addTestOrProduction(Collection newTestOrProduction) {
    colTestOrProduction.addAll(newTestOrProduction);
  }
  /**
   * Get the List used to perform TestOrProduction comparisions.
   *
   * @return The List implementation.
   */
  public Collection getTestOrProductionParams() {
    return colTestOrProduction;
  }
  /**
   * Set the operator to use for TestYn.
   */
  public void setOpTestYn(FilterBeanOp newOp) {
    this.opTestYn = newOp;
  }
  /**
   * Get the operator being used for TestYn.
   */
  public FilterBeanOp getOpTestYn() {
    return opTestYn;
  }
  /** Y = inbound EDI record is marked as Testing data */
  public void addTestYn(Boolean newTestYn) {
    colTestYn.add(newTestYn);
  }
  /** Y = inbound EDI record is marked as Testing data */
  public void addTestYn(Collection newTestYn) {
    colTestYn.addAll(newTestYn);
  }
  /**
   * Get the List used to perform TestYn comparisions.
   *
   * @return The List implementation.
   */
  public Collection getTestYnParams() {
    return colTestYn;
  }
  /**
   * Set the operator to use for PublishTs.
   */
  public void setOpPublishTs(FilterBeanOp newOp) {
    this.opPublishTs = newOp;
  }
  /**
   * Get the operator being used for PublishTs.
   */
  public FilterBeanOp getOpPublishTs() {
    return opPublishTs;
  }
  /** Date/Time of record published */
  public void addPublishTs(EzDate newPublishTs) {
    // EzDate values are stored by reference. Changing a date after adding it changes the stored
    // parameter.
    colPublishTs.add(newPublishTs);
  }
  /** Date/Time of record published */
  public void addPublishTs(Collection newPublishTs) {
    colPublishTs.addAll(newPublishTs);
  }
  /**
   * Get the List used to perform PublishTs comparisions.
   *
   * @return The List implementation.
   */
  public Collection getPublishTsParams() {
    return colPublishTs;
  }
  /**
   * Set the operator to use for GenerationTs.
   */
  public void setOpGenerationTs(FilterBeanOp newOp) {
    this.opGenerationTs = newOp;
  }
  /**
   * Get the operator being used for GenerationTs.
   */
  public FilterBeanOp getOpGenerationTs() {
    return opGenerationTs;
  }
  /** Date/Time of source file generated */
  public void addGenerationTs(EzDate newGenerationTs) {
    colGenerationTs.add(newGenerationTs);
  }
  /** Date/Time of source file generated */
  public void addGenerationTs(Collection newGenerationTs) {
    colGenerationTs.addAll(newGenerationTs);
  }
  /**
   * Get the List used to perform GenerationTs comparisions.
   *
   * @return The List implementation.
   */
  public Collection getGenerationTsParams() {
    return colGenerationTs;
  }
  /**
   * Set the operator to use for PartReleaseStatusCd.
   */
  public void setOpPartReleaseStatusCd(FilterBeanOp newOp) {
    this.opPartReleaseStatusCd = newOp;
  }
  /**
   * Get the operator being used for PartReleaseStatusCd.
   */
  public FilterBeanOp getOpPartReleaseStatusCd() {
    return opPartReleaseStatusCd;
  }
  /** completed = processed and consumed, cancelled = not processed, active = no processing yet */
  public void addPartReleaseStatusCd(String newPartReleaseStatusCd) {
    colPartReleaseStatusCd.add(newPartReleaseStatusCd);
  }
  /** completed = processed and consumed, cancelled = not processed, active = no processing yet */
  public void addPartReleaseStatusCd(Collection newPartReleaseStatusCd) {
    colPartReleaseStatusCd.addAll(newPartReleaseStatusCd);
  }
  /**
   * Get the List used to perform PartReleaseStatusCd comparisions.
   *
   * @return The List implementation.
   */
  public Collection getPartReleaseStatusCdParams() {
    return colPartReleaseStatusCd;
  }
  /**
   * Set the operator to use for BuyerMatQty.
   */
  public void setOpBuyerMatQty(FilterBeanOp newOp) {
    this.opBuyerMatQty = newOp;
  }
  /**
   * Get the operator being used for BuyerMatQty.
   */
  public FilterBeanOp getOpBuyerMatQty() {
    return opBuyerMatQty;
  }
  /** Buyers mat qty */
  public void addBuyerMatQty(Double newBuyerMatQty) {
    colBuyerMatQty.add(newBuyerMatQty);
  }
  /** Buyers mat qty */
  public void addBuyerMatQty(Collection newBuyerMatQty) {
    colBuyerMatQty.addAll(newBuyerMatQty);
  }
  /**
   * Get the List used to perform BuyerMatQty comparisions.
   *
   * @return The List implementation.
   */
  public Collection getBuyerMatQtyParams() {
    return colBuyerMatQty;
  }
  /**
   * Set the operator to use for BuyerFabQty.
   */
  public void setOpBuyerFabQty(FilterBeanOp newOp) {
    this.opBuyerFabQty = newOp;
  }
  /**
   * Get the operator being used for BuyerFabQty.
   */
  public FilterBeanOp getOpBuyerFabQty() {
    return opBuyerFabQty;
  }
  /** Buyers fab qty */
  public void addBuyerFabQty(Double newBuyerFabQty) {
    colBuyerFabQty.add(newBuyerFabQty);
  }
  /** Buyers fab qty */
  public void addBuyerFabQty(Collection newBuyerFabQty) {
    colBuyerFabQty.addAll(newBuyerFabQty);
  }
  /**
   * Get the List used to perform BuyerFabQty comparisions.
   *
   * @return The List implementation.
   */
  public Collection getBuyerFabQtyParams() {
    return colBuyerFabQty;
  }
  /**
   * Set the operator to use for BuyerMatStartDt.
   */
  public void setOpBuyerMatStartDt(FilterBeanOp newOp) {
    this.opBuyerMatStartDt = newOp;
  }
  /**
   * Get the operator being used for BuyerMatStartDt.
   */
  public FilterBeanOp getOpBuyerMatStartDt() {
    return opBuyerMatStartDt;
  }
  /** Buyers mat start date */
  public void addBuyerMatStartDt(EzDate newBuyerMatStartDt) {
    colBuyerMatStartDt.add(newBuyerMatStartDt);
  }
  /** Buyers mat start date */
  public void addBuyerMatStartDt(Collection newBuyerMatStartDt) {
    colBuyerMatStartDt.addAll(newBuyerMatStartDt);
  }
  /**
   * Get the List used to perform BuyerMatStartDt comparisions.
   *
   * @return The List implementation.
   */
  public Collection getBuyerMatStartDtParams() {
    return colBuyerMatStartDt;
  }
  /**
   * Set the operator to use for BuyerFabStartDt.
   */
  public void setOpBuyerFabStartDt(FilterBeanOp newOp) {
    this.opBuyerFabStartDt = newOp;
  }
  /**
   * Get the operator being used for BuyerFabStartDt.
   */
  public FilterBeanOp getOpBuyerFabStartDt() {
    return opBuyerFabStartDt;
  }
  /** Buyers fab start date */
  public void addBuyerFabStartDt(EzDate newBuyerFabStartDt) {
    colBuyerFabStartDt.add(newBuyerFabStartDt);
  }
  /** Buyers fab start date */
  public void addBuyerFabStartDt(Collection newBuyerFabStartDt) {
    colBuyerFabStartDt.addAll(newBuyerFabStartDt);
  }
  /**
   * Get the List used to perform BuyerFabStartDt comparisions.
   *
   * @return The List implementation.
   */
  public Collection getBuyerFabStartDtParams() {
    return colBuyerFabStartDt;
  }
  /**
   * Set the operator to use for ContactNameTx.
   */
  public void setOpContactNameTx(FilterBeanOp newOp) {
    this.opContactNameTx = newOp;
  }
  /**
   * Get the operator being used for ContactNameTx.
   */
  public FilterBeanOp getOpContactNameTx() {
    return opContactNameTx;
  }
  /** Contact person */
  public void addContactNameTx(String newContactNameTx) {
    colContactNameTx.add(newContactNameTx);
  }
  /** Contact person */
  public void addContactNameTx(Collection newContactNameTx) {
    colContactNameTx.addAll(newContactNameTx);
  }
  /**
   * Get the List used to perform ContactNameTx comparisions.
   *
   * @return The List implementation.
   */
  public Collection getContactNameTxParams() {
    return colContactNameTx;
  }
  /**
   * Set the operator to use for ContactPhoneTx.
   */
  public void setOpContactPhoneTx(FilterBeanOp newOp) {
    this.opContactPhoneTx = newOp;
  }
  /**
   * Get the operator being used for ContactPhoneTx.
   */
  public FilterBeanOp getOpContactPhoneTx() {
    return opContactPhoneTx;
  }
  /** Contact phone number */
  public void addContactPhoneTx(String newContactPhoneTx) {
    colContactPhoneTx.add(newContactPhoneTx);
  }
  /** Contact phone number */
  public void addContactPhoneTx(Collection newContactPhoneTx) {
    colContactPhoneTx.addAll(newContactPhoneTx);
  }
  /**
   * Get the List used to perform ContactPhoneTx comparisions.
   *
   * @return The List implementation.
   */
  public Collection getContactPhoneTxParams() {
    return colContactPhoneTx;
  }
  /**
   * Set the operator to use for ContactFaxTx.
   */
  public void setOpContactFaxTx(FilterBeanOp newOp) {
    this.opContactFaxTx = newOp;
  }
  /**
   * Get the operator being used for ContactFaxTx.
   */
  public FilterBeanOp getOpContactFaxTx() {
    return opContactFaxTx;
  }
  /** Contact Fax */
  public void addContactFaxTx(String newContactFaxTx) {
    colContactFaxTx.add(newContactFaxTx);
  }
  /** Contact Fax */
  public void addContactFaxTx(Collection newContactFaxTx) {
    colContactFaxTx.addAll(newContactFaxTx);
  }
  /**
   * Get the List used to perform ContactFaxTx comparisions.
   *
   * @return The List implementation.
   */
  public Collection getContactFaxTxParams() {
    return colContactFaxTx;
  }
  /**
   * Set the operator to use for ContactEmailTx.
   */
  public void setOpContactEmailTx(FilterBeanOp newOp) {
    this.opContactEmailTx = newOp;
  }
  /**
   * Get the operator being used for ContactEmailTx.
   */
  public FilterBeanOp getOpContactEmailTx() {
    return opContactEmailTx;
  }
  /** Contact Email */
  public void addContactEmailTx(String newContactEmailTx) {
    colContactEmailTx.add(newContactEmailTx);
  }
  /** Contact Email */
  public void addContactEmailTx(Collection newContactEmailTx) {
    colContactEmailTx.addAll(newContactEmailTx);
  }
  /**
   * Get the List used to perform ContactEmailTx comparisions.
   *
   * @return The List implementation.
   */
  public Collection getContactEmailTxParams() {
    return colContactEmailTx;
  }
  /**
   * Set the operator to use for BuyerCumPriorNo.
   */
  public void setOpBuyerCumPriorNo(FilterBeanOp newOp) {
    this.opBuyerCumPriorNo = newOp;
  }
  /**
   * Get the operator being used for BuyerCumPriorNo.
   */
  public FilterBeanOp getOpBuyerCumPriorNo() {
    return opBuyerCumPriorNo;
  }
  /** Previous buyers cum prior */
  public void addBuyerCumPriorNo(Double newBuyerCumPriorNo) {
    colBuyerCumPriorNo.add(newBuyerCumPriorNo);
  }
  /** Previous buyers cum prior */
  public void addBuyerCumPriorNo(Collection newBuyerCumPriorNo) {
    colBuyerCumPriorNo.addAll(newBuyerCumPriorNo);
  }
  /**
   * Get the List used to perform BuyerCumPriorNo comparisions.
   *
   * @return The List implementation.
   */
  public Collection getBuyerCumPriorNoParams() {
    return colBuyerCumPriorNo;
  }
  /**
   * Set the operator to use for BuyerCumYtdNo.
   */
  public void setOpBuyerCumYtdNo(FilterBeanOp newOp) {
    this.opBuyerCumYtdNo = newOp;
  }
  /**
   * Get the operator being used for BuyerCumYtdNo.
   */
  public FilterBeanOp getOpBuyerCumYtdNo() {
    return opBuyerCumYtdNo;
  }
  /** Buyers cum ytd */
  public void addBuyerCumYtdNo(Double newBuyerCumYtdNo) {
    colBuyerCumYtdNo.add(newBuyerCumYtdNo);
  }
  /** Buyers cum ytd */
  public void addBuyerCumYtdNo(Collection newBuyerCumYtdNo) {
    colBuyerCumYtdNo.addAll(newBuyerCumYtdNo);
  }
  /**
   * Get the List used to perform BuyerCumYtdNo comparisions.
   *
   * @return The List implementation.
   */
  public Collection getBuyerCumYtdNoParams() {
    return colBuyerCumYtdNo;
  }
  /**
   * Set the operator to use for BuyerCumStartDt.
   */
  public void setOpBuyerCumStartDt(FilterBeanOp newOp) {
    this.opBuyerCumStartDt = newOp;
  }
  /**
   * Get the operator being used for BuyerCumStartDt.
   */
  public FilterBeanOp getOpBuyerCumStartDt() {
    return opBuyerCumStartDt;
  }
  /** Buyers cum start date */
  public void addBuyerCumStartDt(EzDate newBuyerCumStartDt) {
    colBuyerCumStartDt.add(newBuyerCumStartDt);
  }
  /** Buyers cum start date */
  public void addBuyerCumStartDt(Collection newBuyerCumStartDt) {
    colBuyerCumStartDt.addAll(newBuyerCumStartDt);
  }
  /**
   * Get the List used to perform BuyerCumStartDt comparisions.
   *
   * @return The List implementation.
   */
  public Collection getBuyerCumStartDtParams() {
    return colBuyerCumStartDt;
  }
  /**
   * Set the operator to use for BuyerLastShipperIdTx.
   */
  public void setOpBuyerLastShipperIdTx(FilterBeanOp newOp) {
    this.opBuyerLastShipperIdTx = newOp;
  }
  /**
   * Get the operator being used for BuyerLastShipperIdTx.
   */
  public FilterBeanOp getOpBuyerLastShipperIdTx() {
    return opBuyerLastShipperIdTx;
  }
  /** Buyers last shipper ID */
  public void addBuyerLastShipperIdTx(String newBuyerLastShipperIdTx) {
    colBuyerLastShipperIdTx.add(newBuyerLastShipperIdTx);
  }
  /** Buyers last shipper ID */
  public void addBuyerLastShipperIdTx(Collection newBuyerLastShipperIdTx) {
    colBuyerLastShipperIdTx.addAll(newBuyerLastShipperIdTx);
  }
  /**
   * Get the List used to perform BuyerLastShipperIdTx comparisions.
   *
   * @return The List implementation.
   */
  public Collection getBuyerLastShipperIdTxParams() {
    return colBuyerLastShipperIdTx;
  }
  /**
   * Set the operator to use for BuyerLastShipQty.
   */
  public void setOpBuyerLastShipQty(FilterBeanOp newOp) {
    this.opBuyerLastShipQty = newOp;
  }
  /**
   * Get the operator being used for BuyerLastShipQty.
   */
  public FilterBeanOp getOpBuyerLastShipQty() {
    return opBuyerLastShipQty;
  }
  /** Buyers last ship qty */
  public void addBuyerLastShipQty(Double newBuyerLastShipQty) {
    colBuyerLastShipQty.add(newBuyerLastShipQty);
  }
  /** Buyers last ship qty */
  public void addBuyerLastShipQty(Collection newBuyerLastShipQty) {
    colBuyerLastShipQty.addAll(newBuyerLastShipQty);
  }
  /**
   * Get the List used to perform BuyerLastShipQty comparisions.
   *
   * @return The List implementation.
   */
  public Collection getBuyerLastShipQtyParams() {
    return colBuyerLastShipQty;
  }
  /**
   * Set the operator to use for BuyerLastShipTs.
   */
  public void setOpBuyerLastShipTs(FilterBeanOp newOp) {
    this.opBuyerLastShipTs = newOp;
  }
  /**
   * Get the operator being used for BuyerLastShipTs.
   */
  public FilterBeanOp getOpBuyerLastShipTs() {
    return opBuyerLastShipTs;
  }
  /** Buyers last ship date */
  public void addBuyerLastShipTs(EzDate newBuyerLastShipTs) {
    colBuyerLastShipTs.add(newBuyerLastShipTs);
  }
  /** Buyers last ship date */
  public void addBuyerLastShipTs(Collection newBuyerLastShipTs) {
    colBuyerLastShipTs.addAll(newBuyerLastShipTs);
  }
  /**
   * Get the List used to perform BuyerLastShipTs comparisions.
   *
   * @return The List implementation.
   */
  public Collection getBuyerLastShipTsParams() {
    return colBuyerLastShipTs;
  }
  /**
   * Set the operator to use for ReqStartDate.
   */
  public void setOpReqStartDate(FilterBeanOp newOp) {
    this.opReqStartDate = newOp;
  }
  /**
   * Get the operator being used for ReqStartDate.
   */
  public FilterBeanOp getOpReqStartDate() {
    return opReqStartDate;
  }
  /** Requirement Start Date */
  public void addReqStartDate(EzDate newReqStartDate) {
    colReqStartDate.add(newReqStartDate);
  }
  /** Requirement Start Date */
  public void addReqStartDate(Collection newReqStartDate) {
    colReqStartDate.addAll(newReqStartDate);
  }
  /**
   * Get the List used to perform ReqStartDate comparisions.
   *
   * @return The List implementation.
   */
  public Collection getReqStartDateParams() {
    return colReqStartDate;
  }
  /**
   * Set the operator to use for ReqEndDate.
   */
  public void setOpReqEndDate(FilterBeanOp newOp) {
    this.opReqEndDate = newOp;
  }
  /**
   * Get the operator being used for ReqEndDate.
   */
  public FilterBeanOp getOpReqEndDate() {
    return opReqEndDate;
  }
  /** Requirement End Date */
  public void addReqEndDate(EzDate newReqEndDate) {
    colReqEndDate.add(newReqEndDate);
  }
  /** Requirement End Date */
  public void addReqEndDate(Collection newReqEndDate) {
    colReqEndDate.addAll(newReqEndDate);
  }
  /**
   * Get the List used to perform ReqEndDate comparisions.
   *
   * @return The List implementation.
   */
  public Collection getReqEndDateParams() {
    return colReqEndDate;
  }
  /**
   * Set the operator to use for RequiredQty.
   */
  public void setOpRequiredQty(FilterBeanOp newOp) {
    this.opRequiredQty = newOp;
  }
  /**
   * Get the operator being used for RequiredQty.
   */
  public FilterBeanOp getOpRequiredQty() {
    return opRequiredQty;
  }
  /** Required Qty */
  public void addRequiredQty(Double newRequiredQty) {
    colRequiredQty.add(newRequiredQty);
  }
  /** Required Qty */
  public void addRequiredQty(Collection newRequiredQty) {
    colRequiredQty.addAll(newRequiredQty);
  }
  /**
   * Get the List used to perform RequiredQty comparisions.
   *
   * @return The List implementation.
   */
  public Collection getRequiredQtyParams() {
    return colRequiredQty;
  }
  /**
   * Set the operator to use for CumRequiredQty.
   */
  public void setOpCumRequiredQty(FilterBeanOp newOp) {
    this.opCumRequiredQty = newOp;
  }
  /**
   * Get the operator being used for CumRequiredQty.
   */
  public FilterBeanOp getOpCumRequiredQty() {
    return opCumRequiredQty;
  }
  /** Cumulative qty on product/order until this point in time */
  public void addCumRequiredQty(Double newCumRequiredQty) {
    colCumRequiredQty.add(newCumRequiredQty);
  }
  /** Cumulative qty on product/order until this point in time */
  public void addCumRequiredQty(Collection newCumRequiredQty) {
    colCumRequiredQty.addAll(newCumRequiredQty);
  }
  /**
   * Get the List used to perform CumRequiredQty comparisions.
   *
   * @return The List implementation.
   */
  public Collection getCumRequiredQtyParams() {
    return colCumRequiredQty;
  }
  /**
   * Set the operator to use for PullSignalTx.
   */
  public void setOpPullSignalTx(FilterBeanOp newOp) {
    this.opPullSignalTx = newOp;
  }
  /**
   * Get the operator being used for PullSignalTx.
   */
  public FilterBeanOp getOpPullSignalTx() {
    return opPullSignalTx;
  }
  /** Pull signal required for demand 0 = Inventory, ASN required to trigger Shipment R = ASN required 1 = Inventory, no ASN required 2 = On Site, no Kanban required 3 = On Site, KANBAN required */
  public void addPullSignalTx(String newPullSignalTx) {
    colPullSignalTx.add(newPullSignalTx);
  }
  /** Pull signal required for demand 0 = Inventory, ASN required to trigger Shipment R = ASN required 1 = Inventory, no ASN required 2 = On Site, no Kanban required 3 = On Site, KANBAN required */
  public void addPullSignalTx(Collection newPullSignalTx) {
    colPullSignalTx.addAll(newPullSignalTx);
  }
  /**
   * Get the List used to perform PullSignalTx comparisions.
   *
   * @return The List implementation.
   */
  public Collection getPullSignalTxParams() {
    return colPullSignalTx;
  }
  /**
   * Set the operator to use for SupplierPartNoTx.
   */
  public void setOpSupplierPartNoTx(FilterBeanOp newOp) {
    this.opSupplierPartNoTx = newOp;
  }
  /**
   * Get the operator being used for SupplierPartNoTx.
   */
  public FilterBeanOp getOpSupplierPartNoTx() {
    return opSupplierPartNoTx;
  }
  /** The part number to which this schedule references.  The part number that was published in EZTRACK's EDI Demand Feed will be associated with the corresponding Buyer's part in the EZSCHED assignment. */
  public void addSupplierPartNoTx(String newSupplierPartNoTx) {
    colSupplierPartNoTx.add(newSupplierPartNoTx);
  }
  /** The part number to which this schedule references.  The part number that was published in EZTRACK's EDI Demand Feed will be associated with the corresponding Buyer's part in the EZSCHED assignment. */
  public void addSupplierPartNoTx(Collection newSupplierPartNoTx) {
    colSupplierPartNoTx.addAll(newSupplierPartNoTx);
  }
  /**
   * Get the List used to perform SupplierPartNoTx comparisions.
   *
   * @return The List implementation.
   */
  public Collection getSupplierPartNoTxParams() {
    return colSupplierPartNoTx;
  }
  /**
   * Set the operator to use for BuyerSupplierNm.
   */
  public void setOpBuyerSupplierNm(FilterBeanOp newOp) {
    this.opBuyerSupplierNm = newOp;
  }
  /**
   * Get the operator being used for BuyerSupplierNm.
   */
  public FilterBeanOp getOpBuyerSupplierNm() {
    return opBuyerSupplierNm;
  }
  /** Business name of the supplier; displayed on forms */
  public void addBuyerSupplierNm(String newBuyerSupplierNm) {
    colBuyerSupplierNm.add(newBuyerSupplierNm);
  }
  /** Business name of the supplier; displayed on forms */
  public void addBuyerSupplierNm(Collection newBuyerSupplierNm) {
    colBuyerSupplierNm.addAll(newBuyerSupplierNm);
  }
  /**
   * Get the List used to perform BuyerSupplierNm comparisions.
   *
   * @return The List implementation.
   */
  public Collection getBuyerSupplierNmParams() {
    return colBuyerSupplierNm;
  }
  /**
   * Set the operator to use for ExSupplierIdTx.
   */
  public void setOpExSupplierIdTx(FilterBeanOp newOp) {
    this.opExSupplierIdTx = newOp;
  }
  /**
   * Get the operator being used for ExSupplierIdTx.
   */
  public FilterBeanOp getOpExSupplierIdTx() {
    return opExSupplierIdTx;
  }
  /** Supplier company ID (typically an in-house mnemonic identifier) */
  public void addExSupplierIdTx(String newExSupplierIdTx) {
    colExSupplierIdTx.add(newExSupplierIdTx);
  }
  /** Supplier company ID (typically an in-house mnemonic identifier) */
  public void addExSupplierIdTx(Collection newExSupplierIdTx) {
    colExSupplierIdTx.addAll(newExSupplierIdTx);
  }
  /**
   * Get the List used to perform ExSupplierIdTx comparisions.
   *
   * @return The List implementation.
   */
  public Collection getExSupplierIdTxParams() {
    return colExSupplierIdTx;
  }
  /**
   * Set the operator to use for BuyerNm.
   */
  public void setOpBuyerNm(FilterBeanOp newOp) {
    this.opBuyerNm = newOp;
  }
  /**
   * Get the operator being used for BuyerNm.
   */
  public FilterBeanOp getOpBuyerNm() {
    return opBuyerNm;
  }
  /** Business name of the buyer; displayed on forms */
  public void addBuyerNm(String newBuyerNm) {
    colBuyerNm.add(newBuyerNm);
  }
  /** Business name of the buyer; displayed on forms */
  public void addBuyerNm(Collection newBuyerNm) {
    colBuyerNm.addAll(newBuyerNm);
  }
  /**
   * Get the List used to perform BuyerNm comparisions.
   *
   * @return The List implementation.
   */
  public Collection getBuyerNmParams() {
    return colBuyerNm;
  }
  /**
   * Set the operator to use for FacilityNm.
   */
  public void setOpFacilityNm(FilterBeanOp newOp) {
    this.opFacilityNm = newOp;
  }
  /**
   * Get the operator being used for FacilityNm.
   */
  public FilterBeanOp getOpFacilityNm() {
    return opFacilityNm;
  }
  /** Business name of the facility; displayed on forms */
  public void addFacilityNm(String newFacilityNm) {
    colFacilityNm.add(newFacilityNm);
  }
  /** Business name of the facility; displayed on forms */
  public void addFacilityNm(Collection newFacilityNm) {
    colFacilityNm.addAll(newFacilityNm);
  }
  /**
   * Get the List used to perform FacilityNm comparisions.
   *
   * @return The List implementation.
   */
  public Collection getFacilityNmParams() {
    return colFacilityNm;
  }
  /**
   * Set the operator to use for ExFacilityIdTx.
   */
  public void setOpExFacilityIdTx(FilterBeanOp newOp) {
    this.opExFacilityIdTx = newOp;
  }
  /**
   * Get the operator being used for ExFacilityIdTx.
   */
  public FilterBeanOp getOpExFacilityIdTx() {
    return opExFacilityIdTx;
  }
  /** buyers facility id */
  public void addExFacilityIdTx(String newExFacilityIdTx) {
    colExFacilityIdTx.add(newExFacilityIdTx);
  }
  /** buyers facility id */
  public void addExFacilityIdTx(Collection newExFacilityIdTx) {
    colExFacilityIdTx.addAll(newExFacilityIdTx);
  }
  /**
   * Get the List used to perform ExFacilityIdTx comparisions.
   *
   * @return The List implementation.
   */
  public Collection getExFacilityIdTxParams() {
    return colExFacilityIdTx;
  }
  /**
   * Set the operator to use for DemandYn.
   */
  public void setOpDemandYn(FilterBeanOp newOp) {
    this.opDemandYn = newOp;
  }
  /**
   * Get the operator being used for DemandYn.
   */
  public FilterBeanOp getOpDemandYn() {
    return opDemandYn;
  }
  /** Indicates if the demand is linked to an Rl Schedule */
  public void addDemandYn(Boolean newDemandYn) {
    colDemandYn.add(newDemandYn);
  }
  /** Indicates if the demand is linked to an Rl Schedule */
  public void addDemandYn(Collection newDemandYn) {
    colDemandYn.addAll(newDemandYn);
  }
  /**
   * Get the List used to perform DemandYn comparisions.
   *
   * @return The List implementation.
   */
  public Collection getDemandYnParams() {
    return colDemandYn;
  }
  /**
   * Set the operator to use for DocumentTypeSn.
   */
  public void setOpDocumentTypeSn(FilterBeanOp newOp) {
    this.opDocumentTypeSn = newOp;
  }
  /**
   * Get the operator being used for DocumentTypeSn.
   */
  public FilterBeanOp getOpDocumentTypeSn() {
    return opDocumentTypeSn;
  }
  /**
   * Appends a String to the DocumentTypeSn parameters. A null or duplicate value is kept as given.
   */
  public void addDocumentTypeSn(String newDocumentTypeSn) {
    colDocumentTypeSn.add(newDocumentTypeSn);
  }
  /**
   * Bulk append. A null argument throws NullPointerException, and non-String elements are not
   * rejected.
   */
  public void addDocumentTypeSn(Collection newDocumentTypeSn) {
    colDocumentTypeSn.addAll(newDocumentTypeSn);
  }
  /**
   * Get the List used to perform DocumentTypeSn comparisions.
   *
   * @return The List implementation.
   */
  public Collection getDocumentTypeSnParams() {
    return colDocumentTypeSn;
  }
  /**
   * Set the operator to use for DocumentTypeNmTcd.
   */
  public void setOpDocumentTypeNmTcd(FilterBeanOp newOp) {
    this.opDocumentTypeNmTcd = newOp;
  }
  /**
   * Get the operator being used for DocumentTypeNmTcd.
   */
  public FilterBeanOp getOpDocumentTypeNmTcd() {
    return opDocumentTypeNmTcd;
  }
  /** Name translation code */
  public void addDocumentTypeNmTcd(Long newDocumentTypeNmTcd) {
    // This translation code takes a Long, unlike the String short-name columns next to it.
    colDocumentTypeNmTcd.add(newDocumentTypeNmTcd);
  }
  /** Name translation code */
  public void addDocumentTypeNmTcd(Collection newDocumentTypeNmTcd) {
    colDocumentTypeNmTcd.addAll(newDocumentTypeNmTcd);
  }
  /**
   * Get the List used to perform DocumentTypeNmTcd comparisions.
   *
   * @return The List implementation.
   */
  public Collection getDocumentTypeNmTcdParams() {
    return colDocumentTypeNmTcd;
  }
  /**
   * Set the operator to use for RequirementTypeSn.
   */
  public void setOpRequirementTypeSn(FilterBeanOp newOp) {
    this.opRequirementTypeSn = newOp;
  }
  /**
   * Get the operator being used for RequirementTypeSn.
   */
  public FilterBeanOp getOpRequirementTypeSn() {
    return opRequirementTypeSn;
  }
  /** Unique code to identify a Rl Requirement Type EG. RL, RL+Card, MRP, etc. */
  public void addRequirementTypeSn(String newRequirementTypeSn) {
    colRequirementTypeSn.add(newRequirementTypeSn);
  }
  /** Unique code to identify a Rl Requirement Type EG. RL, RL+Card, MRP, etc. */
  public void addRequirementTypeSn(Collection newRequirementTypeSn) {
    colRequirementTypeSn.addAll(newRequirementTypeSn);
  }
  /**
   * Get the List used to perform RequirementTypeSn comparisions.
   *
   * @return The List implementation.
   */
  public Collection getRequirementTypeSnParams() {
    return colRequirementTypeSn;
  }
  /**
   * Set the operator to use for RequirementTypeNmTcd.
   */
  public void setOpRequirementTypeNmTcd(FilterBeanOp newOp) {
    this.opRequirementTypeNmTcd = newOp;
  }
  /**
   * Get the operator being used for RequirementTypeNmTcd.
   */
  public FilterBeanOp getOpRequirementTypeNmTcd() {
    return opRequirementTypeNmTcd;
  }
  /** Name translation code */
  public void addRequirementTypeNmTcd(Long newRequirementTypeNmTcd) {
    colRequirementTypeNmTcd.add(newRequirementTypeNmTcd);
  }
  /** Name translation code */
  public void addRequirementTypeNmTcd(Collection newRequirementTypeNmTcd) {
    colRequirementTypeNmTcd.addAll(newRequirementTypeNmTcd);
  }
  /**
   * Get the List used to perform RequirementTypeNmTcd comparisions.
   *
   * @return The List implementation.
   */
  public Collection getRequirementTypeNmTcdParams() {
    return colRequirementTypeNmTcd;
  }
  /**
   * Set the operator to use for RequirementFrequencySn.
   */
  public void setOpRequirementFrequencySn(FilterBeanOp newOp) {
    this.opRequirementFrequencySn = newOp;
  }
  /**
   * Get the operator being used for RequirementFrequencySn.
   */
  public FilterBeanOp getOpRequirementFrequencySn() {
    return opRequirementFrequencySn;
  }
  /** The buyers internal accepted frequency ID */
  public void addRequirementFrequencySn(String newRequirementFrequencySn) {
    colRequirementFrequencySn.add(newRequirementFrequencySn);
  }
  /** The buyers internal accepted frequency ID */
  public void addRequirementFrequencySn(Collection newRequirementFrequencySn) {
    colRequirementFrequencySn.addAll(newRequirementFrequencySn);
  }
  /**
   * Get the List used to perform RequirementFrequencySn comparisions.
   *
   * @return The List implementation.
   */
  public Collection getRequirementFrequencySnParams() {
    return colRequirementFrequencySn;
  }
  /**
   * Set the operator to use for RequirementFrequencyNmTcd.
   */
  public void setOpRequirementFrequencyNmTcd(FilterBeanOp newOp) {
    this.opRequirementFrequencyNmTcd = newOp;
  }
  /**
   * Get the operator being used for RequirementFrequencyNmTcd.
   */
  public FilterBeanOp getOpRequirementFrequencyNmTcd() {
    return opRequirementFrequencyNmTcd;
  }
  /** Name translation code */
  public void addRequirementFrequencyNmTcd(Long newRequirementFrequencyNmTcd) {
    colRequirementFrequencyNmTcd.add(newRequirementFrequencyNmTcd);
  }
  /** Name translation code */
  public void addRequirementFrequencyNmTcd(Collection newRequirementFrequencyNmTcd) {
    colRequirementFrequencyNmTcd.addAll(newRequirementFrequencyNmTcd);
  }
  /**
   * Get the List used to perform RequirementFrequencyNmTcd comparisions.
   *
   * @return The List implementation.
   */
  public Collection getRequirementFrequencyNmTcdParams() {
    return colRequirementFrequencyNmTcd;
  }
  /**
   * Set the operator to use for CurrentPreviousInd.
   */
  public void setOpCurrentPreviousInd(FilterBeanOp newOp) {
    this.opCurrentPreviousInd = newOp;
  }
  /**
   * Get the operator being used for CurrentPreviousInd.
   */
  public FilterBeanOp getOpCurrentPreviousInd() {
    return opCurrentPreviousInd;
  }
  /** c = current, p = previous */
  public void addCurrentPreviousInd(String newCurrentPreviousInd) {
    colCurrentPreviousInd.add(newCurrentPreviousInd);
  }
  /** c = current, p = previous */
  public void addCurrentPreviousInd(Collection newCurrentPreviousInd) {
    colCurrentPreviousInd.addAll(newCurrentPreviousInd);
  }
  /**
   * Get the List used to perform CurrentPreviousInd comparisions.
   *
   * @return The List implementation.
   */
  public Collection getCurrentPreviousIndParams() {
    return colCurrentPreviousInd;
  }
  /**
   * Set the operator to use for OrderMeasureTypeCd.
   */
  public void setOpOrderMeasureTypeCd(FilterBeanOp newOp) {
    this.opOrderMeasureTypeCd = newOp;
  }
  /**
   * Get the operator being used for OrderMeasureTypeCd.
   */
  public FilterBeanOp getOpOrderMeasureTypeCd() {
    return opOrderMeasureTypeCd;
  }
  /** Measure Type used in Order (KD/KN, WK/DY, HR/DY, ST/DY) */
  public void addOrderMeasureTypeCd(String newOrderMeasureTypeCd) {
    colOrderMeasureTypeCd.add(newOrderMeasureTypeCd);
  }
  /** Measure Type used in Order (KD/KN, WK/DY, HR/DY, ST/DY) */
  public void addOrderMeasureTypeCd(Collection newOrderMeasureTypeCd) {
    colOrderMeasureTypeCd.addAll(newOrderMeasureTypeCd);
  }
  /**
   * Get the List used to perform OrderMeasureTypeCd comparisions.
   *
   * @return The List implementation.
   */
  public Collection getOrderMeasureTypeCdParams() {
    return colOrderMeasureTypeCd;
  }
  /**
   * Set the operator to use for UnitOfMeasureTx.
   */
  public void setOpUnitOfMeasureTx(FilterBeanOp newOp) {
    this.opUnitOfMeasureTx = newOp;
  }
  /**
   * Get the operator being used for UnitOfMeasureTx.
   */
  public FilterBeanOp getOpUnitOfMeasureTx() {
    return opUnitOfMeasureTx;
  }
  /** The quantities units of measure associated to demand entries. */
  public void addUnitOfMeasureTx(String newUnitOfMeasureTx) {
    colUnitOfMeasureTx.add(newUnitOfMeasureTx);
  }
  /** The quantities units of measure associated to demand entries. */
  public void addUnitOfMeasureTx(Collection newUnitOfMeasureTx) {
    colUnitOfMeasureTx.addAll(newUnitOfMeasureTx);
  }
  /**
   * Get the List used to perform UnitOfMeasureTx comparisions.
   *
   * @return The List implementation.
   */
  public Collection getUnitOfMeasureTxParams() {
    return colUnitOfMeasureTx;
  }
  /**
   * Set the operator to use for TotalFulfillmentQty.
   */
  public void setOpTotalFulfillmentQty(FilterBeanOp newOp) {
    this.opTotalFulfillmentQty = newOp;
  }
  /**
   * Get the operator being used for TotalFulfillmentQty.
   */
  public FilterBeanOp getOpTotalFulfillmentQty() {
    return opTotalFulfillmentQty;
  }
  /** Total quantities fulfilled for each requirement */
  public void addTotalFulfillmentQty(Double newTotalFulfillmentQty) {
    colTotalFulfillmentQty.add(newTotalFulfillmentQty);
  }
  /** Total quantities fulfilled for each requirement */
  public void addTotalFulfillmentQty(Collection newTotalFulfillmentQty) {
    colTotalFulfillmentQty.addAll(newTotalFulfillmentQty);
  }
  /**
   * Get the List used to perform TotalFulfillmentQty comparisions.
   *
   * @return The List implementation.
   */
  public Collection getTotalFulfillmentQtyParams() {
    return colTotalFulfillmentQty;
  }
  /**
   * Set the operator to use for ViewedYn.
   */
  public void setOpViewedYn(FilterBeanOp newOp) {
    this.opViewedYn = newOp;
  }
  /**
   * Get the operator being used for ViewedYn.
   */
  public FilterBeanOp getOpViewedYn() {
    return opViewedYn;
  }
  /** Y = this RL folder was viewed. */
  public void addViewedYn(Boolean newViewedYn) {
    colViewedYn.add(newViewedYn);
  }
  /** Y = this RL folder was viewed. */
  public void addViewedYn(Collection newViewedYn) {
    colViewedYn.addAll(newViewedYn);
  }
  /**
   * Get the List used to perform ViewedYn comparisions.
   *
   * @return The List implementation.
   */
  public Collection getViewedYnParams() {
    return colViewedYn;
  }
  /**
   * Set the operator to use for RlScheduleStatus.
   */
  public void setOpRlScheduleStatus(FilterBeanOp newOp) {
    this.opRlScheduleStatus = newOp;
  }
  /**
   * Get the operator being used for RlScheduleStatus.
   */
  public FilterBeanOp getOpRlScheduleStatus() {
    return opRlScheduleStatus;
  }
  /** true = completed = processed and consumed, false = active = no processing yet */
  public void addRlScheduleStatus(Boolean newRlScheduleStatus) {
    // Boolean parameter for the schedule status. TRUE and FALSE are the only non-null values.
    colRlScheduleStatus.add(newRlScheduleStatus);
  }
  /** true = completed = processed and consumed, false = active = no processing yet */
  public void addRlScheduleStatus(Collection newRlScheduleStatus) {
    colRlScheduleStatus.addAll(newRlScheduleStatus);
  }
  /**
   * Get the List used to perform RlScheduleStatus comparisions.
   *
   * @return The List implementation.
   */
  public Collection getRlScheduleStatusParams() {
    return colRlScheduleStatus;
  }
  /**
   * Reset all the comparison operators to the defaults, and the parameter lists.
   */
  public void resetOps() {
    // Resets every operator to IS_EQUAL and empties every parameter list, in place. Lists already
    // handed out by the get...Params methods become empty as well. The inherited column values are
    // not touched, so a value filter set on the parent bean still applies after this call. A
    // column added to this class must be added here too, or it keeps its old state.
    opRlDemandId = FilterBeanOp.IS_EQUAL;
    colRlDemandId.clear();
    opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
    colEzBuyerSupplierId.clear();
    opRlScheduleId = FilterBeanOp.IS_EQUAL;
    colRlScheduleId.clear();
    opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
    colGwDocumentTypeId.clear();
    opRlRequirementId = FilterBeanOp.IS_EQUAL;
    colRlRequirementId.clear();
    opRlRequirementTypeId = FilterBeanOp.IS_EQUAL;
    colRlRequirementTypeId.clear();
    opRlRequirementFrequencyId = FilterBeanOp.IS_EQUAL;
    colRlRequirementFrequencyId.clear();
    opOpenQty = FilterBeanOp.IS_EQUAL;
    colOpenQty.clear();
    opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
    colPtBuyerPartMstrId.clear();
    opPtSupplierPartMstrId = FilterBeanOp.IS_EQUAL;
    colPtSupplierPartMstrId.clear();
    opRlDemandScheduleId = FilterBeanOp.IS_EQUAL;
    colRlDemandScheduleId.clear();
    opCurrentRlScheduleId = FilterBeanOp.IS_EQUAL;
    colCurrentRlScheduleId.clear();
    opPreviousRlScheduleId = FilterBeanOp.IS_EQUAL;
    colPreviousRlScheduleId.clear();
    opEzSupplierId = FilterBeanOp.IS_EQUAL;
    colEzSupplierId.clear();
    opEzBuyerId = FilterBeanOp.IS_EQUAL;
    colEzBuyerId.clear();
    opEzFacilityId = FilterBeanOp.IS_EQUAL;
    colEzFacilityId.clear();
    opEzShipToId = FilterBeanOp.IS_EQUAL;
    colEzShipToId.clear();
    opEzShipFromId = FilterBeanOp.IS_EQUAL;
    colEzShipFromId.clear();
    opRlScheduleNoteId = FilterBeanOp.IS_EQUAL;
    colRlScheduleNoteId.clear();
    opStAddressId = FilterBeanOp.IS_EQUAL;
    colStAddressId.clear();
    opFacAddressId = FilterBeanOp.IS_EQUAL;
    colFacAddressId.clear();
    opSfAddressId = FilterBeanOp.IS_EQUAL;
    colSfAddressId.clear();
    opEzOrderMeasureTypeId = FilterBeanOp.IS_EQUAL;
    colEzOrderMeasureTypeId.clear();
    opModelYearKeyTx = FilterBeanOp.IS_EQUAL;
    colModelYearKeyTx.clear();
    opPoNoKeyTx = FilterBeanOp.IS_EQUAL;
    colPoNoKeyTx.clear();
    opEngLevelKeyTx = FilterBeanOp.IS_EQUAL;
    colEngLevelKeyTx.clear();
    opAcceptedYn = FilterBeanOp.IS_EQUAL;
    colAcceptedYn.clear();
    opManualYn = FilterBeanOp.IS_EQUAL;
    colManualYn.clear();
    opShipToNm = FilterBeanOp.IS_EQUAL;
    colShipToNm.clear();
    opExShipToIdTx = FilterBeanOp.IS_EQUAL;
    colExShipToIdTx.clear();
    opExShipFromIdTx = FilterBeanOp.IS_EQUAL;
    colExShipFromIdTx.clear();
    opShipFromNm = FilterBeanOp.IS_EQUAL;
    colShipFromNm.clear();
    opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
    colBuyerPartNoTx.clear();
    opPartDescrTx = FilterBeanOp.IS_EQUAL;
    colPartDescrTx.clear();
    opDockTx = FilterBeanOp.IS_EQUAL;
    colDockTx.clear();
    opReleaseNoTx = FilterBeanOp.IS_EQUAL;
    colReleaseNoTx.clear();
    opEngLevelTx = FilterBeanOp.IS_EQUAL;
    colEngLevelTx.clear();
    opPoNoTx = FilterBeanOp.IS_EQUAL;
    colPoNoTx.clear();
    opPoLineNoTx = FilterBeanOp.IS_EQUAL;
    colPoLineNoTx.clear();
    opModelYearTx = FilterBeanOp.IS_EQUAL;
    colModelYearTx.clear();
    opShipDeliveryCd = FilterBeanOp.IS_EQUAL;
    colShipDeliveryCd.clear();
    opTestOrProduction = FilterBeanOp.IS_EQUAL;
    colTestOrProduction.clear();
    opTestYn = FilterBeanOp.IS_EQUAL;
    colTestYn.clear();
    opPublishTs = FilterBeanOp.IS_EQUAL;
    colPublishTs.clear();
    opGenerationTs = FilterBeanOp.IS_EQUAL;
    colGenerationTs.clear();
    opPartReleaseStatusCd = FilterBeanOp.IS_EQUAL;
    colPartReleaseStatusCd.clear();
    opBuyerMatQty = FilterBeanOp.IS_EQUAL;
    colBuyerMatQty.clear();
    opBuyerFabQty = FilterBeanOp.IS_EQUAL;
    colBuyerFabQty.clear();
    opBuyerMatStartDt = FilterBeanOp.IS_EQUAL;
    colBuyerMatStartDt.clear();
    opBuyerFabStartDt = FilterBeanOp.IS_EQUAL;
    colBuyerFabStartDt.clear();
    opContactNameTx = FilterBeanOp.IS_EQUAL;
    colContactNameTx.clear();
    opContactPhoneTx = FilterBeanOp.IS_EQUAL;
    colContactPhoneTx.clear();
    opContactFaxTx = FilterBeanOp.IS_EQUAL;
    colContactFaxTx.clear();
    opContactEmailTx = FilterBeanOp.IS_EQUAL;
    colContactEmailTx.clear();
    opBuyerCumPriorNo = FilterBeanOp.IS_EQUAL;
    colBuyerCumPriorNo.clear();
    opBuyerCumYtdNo = FilterBeanOp.IS_EQUAL;
    colBuyerCumYtdNo.clear();
    opBuyerCumStartDt = FilterBeanOp.IS_EQUAL;
    colBuyerCumStartDt.clear();
    opBuyerLastShipperIdTx = FilterBeanOp.IS_EQUAL;
    colBuyerLastShipperIdTx.clear();
    opBuyerLastShipQty = FilterBeanOp.IS_EQUAL;
    colBuyerLastShipQty.clear();
    opBuyerLastShipTs = FilterBeanOp.IS_EQUAL;
    colBuyerLastShipTs.clear();
    opReqStartDate = FilterBeanOp.IS_EQUAL;
    colReqStartDate.clear();
    opReqEndDate = FilterBeanOp.IS_EQUAL;
    colReqEndDate.clear();
    opRequiredQty = FilterBeanOp.IS_EQUAL;
    colRequiredQty.clear();
    opCumRequiredQty = FilterBeanOp.IS_EQUAL;
    colCumRequiredQty.clear();
    opPullSignalTx = FilterBeanOp.IS_EQUAL;
    colPullSignalTx.clear();
    opSupplierPartNoTx = FilterBeanOp.IS_EQUAL;
    colSupplierPartNoTx.clear();
    opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
    colBuyerSupplierNm.clear();
    opExSupplierIdTx = FilterBeanOp.IS_EQUAL;
    colExSupplierIdTx.clear();
    opBuyerNm = FilterBeanOp.IS_EQUAL;
    colBuyerNm.clear();
    opFacilityNm = FilterBeanOp.IS_EQUAL;
    colFacilityNm.clear();
    opExFacilityIdTx = FilterBeanOp.IS_EQUAL;
    colExFacilityIdTx.clear();
    opDemandYn = FilterBeanOp.IS_EQUAL;
    colDemandYn.clear();
    opDocumentTypeSn = FilterBeanOp.IS_EQUAL;
    colDocumentTypeSn.clear();
    opDocumentTypeNmTcd = FilterBeanOp.IS_EQUAL;
    colDocumentTypeNmTcd.clear();
    opRequirementTypeSn = FilterBeanOp.IS_EQUAL;
    colRequirementTypeSn.clear();
    opRequirementTypeNmTcd = FilterBeanOp.IS_EQUAL;
    colRequirementTypeNmTcd.clear();
    opRequirementFrequencySn = FilterBeanOp.IS_EQUAL;
    colRequirementFrequencySn.clear();
    opRequirementFrequencyNmTcd = FilterBeanOp.IS_EQUAL;
    colRequirementFrequencyNmTcd.clear();
    opCurrentPreviousInd = FilterBeanOp.IS_EQUAL;
    colCurrentPreviousInd.clear();
    opOrderMeasureTypeCd = FilterBeanOp.IS_EQUAL;
    colOrderMeasureTypeCd.clear();
    opUnitOfMeasureTx = FilterBeanOp.IS_EQUAL;
    colUnitOfMeasureTx.clear();
    opTotalFulfillmentQty = FilterBeanOp.IS_EQUAL;
    colTotalFulfillmentQty.clear();
    opViewedYn = FilterBeanOp.IS_EQUAL;
    colViewedYn.clear();
    opRlScheduleStatus = FilterBeanOp.IS_EQUAL;
    colRlScheduleStatus.clear();
  }
  /**
   * Override the toString to also display the filter operators, and the EQ values.
   *
   * @return Screen representation as a String, including a full filter description.
   */
  public String toString() {
    // Lists a column when its inherited value is non-null, or when its operator is IS_NULL or
    // IS_NOT_NULL, because those operators need no value. The parameter lists are never printed.
    StringBuffer sb = new StringBuffer("RlScheduleDetailView filter:");
    // With RlDemandId = 5 and the default operator, this appends "RlDemandId=[5];op=[" plus the
    // operator's name plus "], ". With IS_NULL and no value it appends
    // "RlDemandId=[null];op=[...], ".
    if (RlDemandId != null || opRlDemandId.equals(FilterBeanOp.IS_NULL) || opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("RlDemandId=[");
      sb.append(getRlDemandId());
      sb.append("];op=[");
      sb.append(opRlDemandId.getOpName());
      sb.append("], ");
    }
    if (EzBuyerSupplierId != null || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("EzBuyerSupplierId=[");
      sb.append(getEzBuyerSupplierId());
      sb.append("];op=[");
      sb.append(opEzBuyerSupplierId.getOpName());
      sb.append("], ");
    }
    if (RlScheduleId != null || opRlScheduleId.equals(FilterBeanOp.IS_NULL) || opRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("RlScheduleId=[");
      sb.append(getRlScheduleId());
      sb.append("];op=[");
      sb.append(opRlScheduleId.getOpName());
      sb.append("], ");
    }
    if (GwDocumentTypeId != null || opGwDocumentTypeId.equals(FilterBeanOp.IS_NULL) || opGwDocumentTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("GwDocumentTypeId=[");
      sb.append(getGwDocumentTypeId());
      sb.append("];op=[");
      sb.append(opGwDocumentTypeId.getOpName());
      sb.append("], ");
    }
    if (RlRequirementId != null || opRlRequirementId.equals(FilterBeanOp.IS_NULL) || opRlRequirementId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("RlRequirementId=[");
      sb.append(getRlRequirementId());
      sb.append("];op=[");
      sb.append(opRlRequirementId.getOpName());
      sb.append("], ");
    }
    if (RlRequirementTypeId != null || opRlRequirementTypeId.equals(FilterBeanOp.IS_NULL) || opRlRequirementTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("RlRequirementTypeId=[");
      sb.append(getRlRequirementTypeId());
      sb.append("];op=[");
      sb.append(opRlRequirementTypeId.getOpName());
      sb.append("], ");
    }
    if (RlRequirementFrequencyId != null || opRlRequirementFrequencyId.equals(FilterBeanOp.IS_NULL) || opRlRequirementFrequencyId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("RlRequirementFrequencyId=[");
      sb.append(getRlRequirementFrequencyId());
      sb.append("];op=[");
      sb.append(opRlRequirementFrequencyId.getOpName());
      sb.append("], ");
    }
    if (OpenQty != null || opOpenQty.equals(FilterBeanOp.IS_NULL) || opOpenQty.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("OpenQty=[");
      sb.append(getOpenQty());
      sb.append("];op=[");
      sb.append(opOpenQty.getOpName());
      sb.append("], ");
    }
    if (PtBuyerPartMstrId != null || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("PtBuyerPartMstrId=[");
      sb.append(getPtBuyerPartMstrId());
      sb.append("];op=[");
      sb.append(opPtBuyerPartMstrId.getOpName());
      sb.append("], ");
    }
    if (PtSupplierPartMstrId != null || opPtSupplierPartMstrId.equals(FilterBeanOp.IS_NULL) || opPtSupplierPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("PtSupplierPartMstrId=[");
      sb.append(getPtSupplierPartMstrId());
      sb.append("];op=[");
      sb.append(opPtSupplierPartMstrId.getOpName());
      sb.append("], ");
    }
    if (RlDemandScheduleId != null || opRlDemandScheduleId.equals(FilterBeanOp.IS_NULL) || opRlDemandScheduleId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("RlDemandScheduleId=[");
      sb.append(getRlDemandScheduleId());
      sb.append("];op=[");
      sb.append(opRlDemandScheduleId.getOpName());
      sb.append("], ");
    }
    if (CurrentRlScheduleId != null || opCurrentRlScheduleId.equals(FilterBeanOp.IS_NULL) || opCurrentRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("CurrentRlScheduleId=[");
      sb.append(getCurrentRlScheduleId());
      sb.append("];op=[");
      sb.append(opCurrentRlScheduleId.getOpName());
      sb.append("], ");
    }
    if (PreviousRlScheduleId != null || opPreviousRlScheduleId.equals(FilterBeanOp.IS_NULL) || opPreviousRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("PreviousRlScheduleId=[");
      sb.append(getPreviousRlScheduleId());
      sb.append("];op=[");
      sb.append(opPreviousRlScheduleId.getOpName());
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
    if (EzShipFromId != null || opEzShipFromId.equals(FilterBeanOp.IS_NULL) || opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("EzShipFromId=[");
      sb.append(getEzShipFromId());
      sb.append("];op=[");
      sb.append(opEzShipFromId.getOpName());
      sb.append("], ");
    }
    if (RlScheduleNoteId != null || opRlScheduleNoteId.equals(FilterBeanOp.IS_NULL) || opRlScheduleNoteId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("RlScheduleNoteId=[");
      sb.append(getRlScheduleNoteId());
      sb.append("];op=[");
      sb.append(opRlScheduleNoteId.getOpName());
      sb.append("], ");
    }
    if (StAddressId != null || opStAddressId.equals(FilterBeanOp.IS_NULL) || opStAddressId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("StAddressId=[");
      sb.append(getStAddressId());
      sb.append("];op=[");
      sb.append(opStAddressId.getOpName());
      sb.append("], ");
    }
    if (FacAddressId != null || opFacAddressId.equals(FilterBeanOp.IS_NULL) || opFacAddressId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("FacAddressId=[");
      sb.append(getFacAddressId());
      sb.append("];op=[");
      sb.append(opFacAddressId.getOpName());
      sb.append("], ");
    }
    if (SfAddressId != null || opSfAddressId.equals(FilterBeanOp.IS_NULL) || opSfAddressId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("SfAddressId=[");
      sb.append(getSfAddressId());
      sb.append("];op=[");
      sb.append(opSfAddressId.getOpName());
      sb.append("], ");
    }
    if (EzOrderMeasureTypeId != null || opEzOrderMeasureTypeId.equals(FilterBeanOp.IS_NULL) || opEzOrderMeasureTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("EzOrderMeasureTypeId=[");
      sb.append(getEzOrderMeasureTypeId());
      sb.append("];op=[");
      sb.append(opEzOrderMeasureTypeId.getOpName());
      sb.append("], ");
    }
    if (ModelYearKeyTx != null || opModelYearKeyTx.equals(FilterBeanOp.IS_NULL) || opModelYearKeyTx.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("ModelYearKeyTx=[");
      sb.append(getModelYearKeyTx());
      sb.append("];op=[");
      sb.append(opModelYearKeyTx.getOpName());
      sb.append("], ");
    }
    if (PoNoKeyTx != null || opPoNoKeyTx.equals(FilterBeanOp.IS_NULL) || opPoNoKeyTx.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("PoNoKeyTx=[");
      sb.append(getPoNoKeyTx());
      sb.append("];op=[");
      sb.append(opPoNoKeyTx.getOpName());
      sb.append("], ");
    }
    if (EngLevelKeyTx != null || opEngLevelKeyTx.equals(FilterBeanOp.IS_NULL) || opEngLevelKeyTx.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("EngLevelKeyTx=[");
      sb.append(getEngLevelKeyTx());
      sb.append("];op=[");
      sb.append(opEngLevelKeyTx.getOpName());
      sb.append("], ");
    }
    if (AcceptedYn != null || opAcceptedYn.equals(FilterBeanOp.IS_NULL) || opAcceptedYn.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("AcceptedYn=[");
      sb.append(getAcceptedYn());
      sb.append("];op=[");
      sb.append(opAcceptedYn.getOpName());
      sb.append("], ");
    }
    if (ManualYn != null || opManualYn.equals(FilterBeanOp.IS_NULL) || opManualYn.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("ManualYn=[");
      sb.append(getManualYn());
      sb.append("];op=[");
      sb.append(opManualYn.getOpName());
      sb.append("], ");
    }
    if (ShipToNm != null || opShipToNm.equals(FilterBeanOp.IS_NULL) || opShipToNm.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("ShipToNm=[");
      sb.append(getShipToNm());
      sb.append("];op=[");
      sb.append(opShipToNm.getOpName());
      sb.append("], ");
    }
    if (ExShipToIdTx != null || opExShipToIdTx.equals(FilterBeanOp.IS_NULL) || opExShipToIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("ExShipToIdTx=[");
      sb.append(getExShipToIdTx());
      sb.append("];op=[");
      sb.append(opExShipToIdTx.getOpName());
      sb.append("], ");
    }
    if (ExShipFromIdTx != null || opExShipFromIdTx.equals(FilterBeanOp.IS_NULL) || opExShipFromIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("ExShipFromIdTx=[");
      sb.append(getExShipFromIdTx());
      sb.append("];op=[");
      sb.append(opExShipFromIdTx.getOpName());
      sb.append("], ");
    }
    if (ShipFromNm != null || opShipFromNm.equals(FilterBeanOp.IS_NULL) || opShipFromNm.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("ShipFromNm=[");
      sb.append(getShipFromNm());
      sb.append("];op=[");
      sb.append(opShipFromNm.getOpName());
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
    if (DockTx != null || opDockTx.equals(FilterBeanOp.IS_NULL) || opDockTx.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("DockTx=[");
      sb.append(getDockTx());
      sb.append("];op=[");
      sb.append(opDockTx.getOpName());
      sb.append("], ");
    }
    if (ReleaseNoTx != null || opReleaseNoTx.equals(FilterBeanOp.IS_NULL) || opReleaseNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("ReleaseNoTx=[");
      sb.append(getReleaseNoTx());
      sb.append("];op=[");
      sb.append(opReleaseNoTx.getOpName());
      sb.append("], ");
    }
    if (EngLevelTx != null || opEngLevelTx.equals(FilterBeanOp.IS_NULL) || opEngLevelTx.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("EngLevelTx=[");
      sb.append(getEngLevelTx());
      sb.append("];op=[");
      sb.append(opEngLevelTx.getOpName());
      sb.append("], ");
    }
    if (PoNoTx != null || opPoNoTx.equals(FilterBeanOp.IS_NULL) || opPoNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("PoNoTx=[");
      sb.append(getPoNoTx());
      sb.append("];op=[");
      sb.append(opPoNoTx.getOpName());
      sb.append("], ");
    }
    if (PoLineNoTx != null || opPoLineNoTx.equals(FilterBeanOp.IS_NULL) || opPoLineNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("PoLineNoTx=[");
      sb.append(getPoLineNoTx());
      sb.append("];op=[");
      sb.append(opPoLineNoTx.getOpName());
      sb.append("], ");
    }
    if (ModelYearTx != null || opModelYearTx.equals(FilterBeanOp.IS_NULL) || opModelYearTx.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("ModelYearTx=[");
      sb.append(getModelYearTx());
      sb.append("];op=[");
      sb.append(opModelYearTx.getOpName());
      sb.append("], ");
    }
    if (ShipDeliveryCd != null || opShipDeliveryCd.equals(FilterBeanOp.IS_NULL) || opShipDeliveryCd.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("ShipDeliveryCd=[");
      sb.append(getShipDeliveryCd());
      sb.append("];op=[");
      sb.append(opShipDeliveryCd.getOpName());
      sb.append("], ");
    }
    if (TestOrProduction != null || opTestOrProduction.equals(FilterBeanOp.IS_NULL) || opTestOrProduction.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("TestOrProduction=[");
      sb.append(getTestOrProduction());
      sb.append("];op=[");
      sb.append(opTestOrProduction.getOpName());
      sb.append("], ");
    }
    if (TestYn != null || opTestYn.equals(FilterBeanOp.IS_NULL) || opTestYn.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("TestYn=[");
      sb.append(getTestYn());
      sb.append("];op=[");
      sb.append(opTestYn.getOpName());
      sb.append("], ");
    }
    if (PublishTs != null || opPublishTs.equals(FilterBeanOp.IS_NULL) || opPublishTs.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("PublishTs=[");
      sb.append(getPublishTs());
      sb.append("];op=[");
      sb.append(opPublishTs.getOpName());
      sb.append("], ");
    }
    if (GenerationTs != null || opGenerationTs.equals(FilterBeanOp.IS_NULL) || opGenerationTs.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("GenerationTs=[");
      sb.append(getGenerationTs());
      sb.append("];op=[");
      sb.append(opGenerationTs.getOpName());
      sb.append("], ");
    }
    if (PartReleaseStatusCd != null || opPartReleaseStatusCd.equals(FilterBeanOp.IS_NULL) || opPartReleaseStatusCd.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("PartReleaseStatusCd=[");
      sb.append(getPartReleaseStatusCd());
      sb.append("];op=[");
      sb.append(opPartReleaseStatusCd.getOpName());
      sb.append("], ");
    }
    if (BuyerMatQty != null || opBuyerMatQty.equals(FilterBeanOp.IS_NULL) || opBuyerMatQty.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("BuyerMatQty=[");
      sb.append(getBuyerMatQty());
      sb.append("];op=[");
      sb.append(opBuyerMatQty.getOpName());
      sb.append("], ");
    }
    if (BuyerFabQty != null || opBuyerFabQty.equals(FilterBeanOp.IS_NULL) || opBuyerFabQty.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("BuyerFabQty=[");
      sb.append(getBuyerFabQty());
      sb.append("];op=[");
      sb.append(opBuyerFabQty.getOpName());
      sb.append("], ");
    }
    if (BuyerMatStartDt != null || opBuyerMatStartDt.equals(FilterBeanOp.IS_NULL) || opBuyerMatStartDt.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("BuyerMatStartDt=[");
      sb.append(getBuyerMatStartDt());
      sb.append("];op=[");
      sb.append(opBuyerMatStartDt.getOpName());
      sb.append("], ");
    }
    if (BuyerFabStartDt != null || opBuyerFabStartDt.equals(FilterBeanOp.IS_NULL) || opBuyerFabStartDt.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("BuyerFabStartDt=[");
      sb.append(getBuyerFabStartDt());
      sb.append("];op=[");
      sb.append(opBuyerFabStartDt.getOpName());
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
    if (BuyerCumPriorNo != null || opBuyerCumPriorNo.equals(FilterBeanOp.IS_NULL) || opBuyerCumPriorNo.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("BuyerCumPriorNo=[");
      sb.append(getBuyerCumPriorNo());
      sb.append("];op=[");
      sb.append(opBuyerCumPriorNo.getOpName());
      sb.append("], ");
    }
    if (BuyerCumYtdNo != null || opBuyerCumYtdNo.equals(FilterBeanOp.IS_NULL) || opBuyerCumYtdNo.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("BuyerCumYtdNo=[");
      sb.append(getBuyerCumYtdNo());
      sb.append("];op=[");
      sb.append(opBuyerCumYtdNo.getOpName());
      sb.append("], ");
    }
    if (BuyerCumStartDt != null || opBuyerCumStartDt.equals(FilterBeanOp.IS_NULL) || opBuyerCumStartDt.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("BuyerCumStartDt=[");
      sb.append(getBuyerCumStartDt());
      sb.append("];op=[");
      sb.append(opBuyerCumStartDt.getOpName());
      sb.append("], ");
    }
    if (BuyerLastShipperIdTx != null || opBuyerLastShipperIdTx.equals(FilterBeanOp.IS_NULL) || opBuyerLastShipperIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("BuyerLastShipperIdTx=[");
      sb.append(getBuyerLastShipperIdTx());
      sb.append("];op=[");
      sb.append(opBuyerLastShipperIdTx.getOpName());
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
    if (ReqStartDate != null || opReqStartDate.equals(FilterBeanOp.IS_NULL) || opReqStartDate.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("ReqStartDate=[");
      sb.append(getReqStartDate());
      sb.append("];op=[");
      sb.append(opReqStartDate.getOpName());
      sb.append("], ");
    }
    if (ReqEndDate != null || opReqEndDate.equals(FilterBeanOp.IS_NULL) || opReqEndDate.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("ReqEndDate=[");
      sb.append(getReqEndDate());
      sb.append("];op=[");
      sb.append(opReqEndDate.getOpName());
      sb.append("], ");
    }
    if (RequiredQty != null || opRequiredQty.equals(FilterBeanOp.IS_NULL) || opRequiredQty.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("RequiredQty=[");
      sb.append(getRequiredQty());
      sb.append("];op=[");
      sb.append(opRequiredQty.getOpName());
      sb.append("], ");
    }
    if (CumRequiredQty != null || opCumRequiredQty.equals(FilterBeanOp.IS_NULL) || opCumRequiredQty.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("CumRequiredQty=[");
      sb.append(getCumRequiredQty());
      sb.append("];op=[");
      sb.append(opCumRequiredQty.getOpName());
      sb.append("], ");
    }
    if (PullSignalTx != null || opPullSignalTx.equals(FilterBeanOp.IS_NULL) || opPullSignalTx.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("PullSignalTx=[");
      sb.append(getPullSignalTx());
      sb.append("];op=[");
      sb.append(opPullSignalTx.getOpName());
      sb.append("], ");
    }
    if (SupplierPartNoTx != null || opSupplierPartNoTx.equals(FilterBeanOp.IS_NULL) || opSupplierPartNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("SupplierPartNoTx=[");
      sb.append(getSupplierPartNoTx());
      sb.append("];op=[");
      sb.append(opSupplierPartNoTx.getOpName());
      sb.append("], ");
    }
    if (BuyerSupplierNm != null || opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL) || opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("BuyerSupplierNm=[");
      sb.append(getBuyerSupplierNm());
      sb.append("];op=[");
      sb.append(opBuyerSupplierNm.getOpName());
      sb.append("], ");
    }
    if (ExSupplierIdTx != null || opExSupplierIdTx.equals(FilterBeanOp.IS_NULL) || opExSupplierIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("ExSupplierIdTx=[");
      sb.append(getExSupplierIdTx());
      sb.append("];op=[");
      sb.append(opExSupplierIdTx.getOpName());
      sb.append("], ");
    }
    if (BuyerNm != null || opBuyerNm.equals(FilterBeanOp.IS_NULL) || opBuyerNm.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("BuyerNm=[");
      sb.append(getBuyerNm());
      sb.append("];op=[");
      sb.append(opBuyerNm.getOpName());
      sb.append("], ");
    }
    if (FacilityNm != null || opFacilityNm.equals(FilterBeanOp.IS_NULL) || opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("FacilityNm=[");
      sb.append(getFacilityNm());
      sb.append("];op=[");
      sb.append(opFacilityNm.getOpName());
      sb.append("], ");
    }
    if (ExFacilityIdTx != null || opExFacilityIdTx.equals(FilterBeanOp.IS_NULL) || opExFacilityIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("ExFacilityIdTx=[");
      sb.append(getExFacilityIdTx());
      sb.append("];op=[");
      sb.append(opExFacilityIdTx.getOpName());
      sb.append("], ");
    }
    if (DemandYn != null || opDemandYn.equals(FilterBeanOp.IS_NULL) || opDemandYn.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("DemandYn=[");
      sb.append(getDemandYn());
      sb.append("];op=[");
      sb.append(opDemandYn.getOpName());
      sb.append("], ");
    }
    if (DocumentTypeSn != null || opDocumentTypeSn.equals(FilterBeanOp.IS_NULL) || opDocumentTypeSn.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("DocumentTypeSn=[");
      sb.append(getDocumentTypeSn());
      sb.append("];op=[");
      sb.append(opDocumentTypeSn.getOpName());
      sb.append("], ");
    }
    if (DocumentTypeNmTcd != null || opDocumentTypeNmTcd.equals(FilterBeanOp.IS_NULL) || opDocumentTypeNmTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("DocumentTypeNmTcd=[");
      sb.append(getDocumentTypeNmTcd());
      sb.append("];op=[");
      sb.append(opDocumentTypeNmTcd.getOpName());
      sb.append("], ");
    }
    if (RequirementTypeSn != null || opRequirementTypeSn.equals(FilterBeanOp.IS_NULL) || opRequirementTypeSn.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("RequirementTypeSn=[");
      sb.append(getRequirementTypeSn());
      sb.append("];op=[");
      sb.append(opRequirementTypeSn.getOpName());
      sb.append("], ");
    }
    if (RequirementTypeNmTcd != null || opRequirementTypeNmTcd.equals(FilterBeanOp.IS_NULL) || opRequirementTypeNmTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("RequirementTypeNmTcd=[");
      sb.append(getRequirementTypeNmTcd());
      sb.append("];op=[");
      sb.append(opRequirementTypeNmTcd.getOpName());
      sb.append("], ");
    }
    if (RequirementFrequencySn != null || opRequirementFrequencySn.equals(FilterBeanOp.IS_NULL) || opRequirementFrequencySn.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("RequirementFrequencySn=[");
      sb.append(getRequirementFrequencySn());
      sb.append("];op=[");
      sb.append(opRequirementFrequencySn.getOpName());
      sb.append("], ");
    }
    if (RequirementFrequencyNmTcd != null || opRequirementFrequencyNmTcd.equals(FilterBeanOp.IS_NULL) || opRequirementFrequencyNmTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("RequirementFrequencyNmTcd=[");
      sb.append(getRequirementFrequencyNmTcd());
      sb.append("];op=[");
      sb.append(opRequirementFrequencyNmTcd.getOpName());
      sb.append("], ");
    }
    if (CurrentPreviousInd != null || opCurrentPreviousInd.equals(FilterBeanOp.IS_NULL) || opCurrentPreviousInd.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("CurrentPreviousInd=[");
      sb.append(getCurrentPreviousInd());
      sb.append("];op=[");
      sb.append(opCurrentPreviousInd.getOpName());
      sb.append("], ");
    }
    if (OrderMeasureTypeCd != null || opOrderMeasureTypeCd.equals(FilterBeanOp.IS_NULL) || opOrderMeasureTypeCd.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("OrderMeasureTypeCd=[");
      sb.append(getOrderMeasureTypeCd());
      sb.append("];op=[");
      sb.append(opOrderMeasureTypeCd.getOpName());
      sb.append("], ");
    }
    if (UnitOfMeasureTx != null || opUnitOfMeasureTx.equals(FilterBeanOp.IS_NULL) || opUnitOfMeasureTx.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("UnitOfMeasureTx=[");
      sb.append(getUnitOfMeasureTx());
      sb.append("];op=[");
      sb.append(opUnitOfMeasureTx.getOpName());
      sb.append("], ");
    }
    if (TotalFulfillmentQty != null || opTotalFulfillmentQty.equals(FilterBeanOp.IS_NULL) || opTotalFulfillmentQty.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("TotalFulfillmentQty=[");
      sb.append(getTotalFulfillmentQty());
      sb.append("];op=[");
      sb.append(opTotalFulfillmentQty.getOpName());
      sb.append("], ");
    }
    if (ViewedYn != null || opViewedYn.equals(FilterBeanOp.IS_NULL) || opViewedYn.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("ViewedYn=[");
      sb.append(getViewedYn());
      sb.append("];op=[");
      sb.append(opViewedYn.getOpName());
      sb.append("], ");
    }
    if (RlScheduleStatus != null || opRlScheduleStatus.equals(FilterBeanOp.IS_NULL) || opRlScheduleStatus.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("RlScheduleStatus=[");
      sb.append(getRlScheduleStatus());
      sb.append("];op=[");
      sb.append(opRlScheduleStatus.getOpName());
      sb.append("], ");
    }
    // Every entry ends in ", ", so the text always ends in ", ." when at least one column is
    // listed. An empty filter gives "RlScheduleDetailView filter:.".
    sb.append('.');
    return sb.toString();
  }

  /**
   * Delegates to the parent, which compares every field by reflection, so the operators and
   * value lists of this class take part in equality too.
   */
  public boolean equals(Object obj) {
    return super.equals(obj);
  }

  /**
   * Matches equals: the parent hashes every field by reflection, the operators and value lists
   * of this class included.
   */
  public int hashCode() {
    return super.hashCode();
  }
}
