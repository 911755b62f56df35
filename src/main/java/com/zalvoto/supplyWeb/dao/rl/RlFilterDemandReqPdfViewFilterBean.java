/*
 * Holds search criteria on top of the RlFilterDemandReqPdfViewBean it extends: for every column it
 * keeps a FilterBeanOp operator and a list of candidate values, alongside the single values
 * inherited from that parent. Each column gets the same five accessors: a setter and getter for
 * its operator, two add methods that append one value or a whole collection, and a Params getter
 * that hands back the live list. Callers can set operators and add values in any order, since no
 * method reads another column's state; resetOps then returns every operator to IS_EQUAL and
 * empties every list so the same instance can be filled again. toString reports only the inherited
 * values and operators, and flex-field values are kept apart in flxFieldColl.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Each column is represented twice, by an opX field holding its FilterBeanOp and a colX field
 * holding its candidate values; both are protected, so subclasses and classes in this package can
 * reach them without the accessors. The FlexFieldBeanSupport side is served by flxFieldColl and
 * the flex-field methods at the end of the class, which never read or write the column pairs.
 */
public class RlFilterDemandReqPdfViewFilterBean extends
      RlFilterDemandReqPdfViewBean implements
      com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport {

   /**
    * Operator for the RlDemandId column; like every op field below, it starts as IS_EQUAL, changes
    * only through its setter or direct field access, and goes back to IS_EQUAL in resetOps.
    * IS_EQUAL on its own never makes toString print a column; only a non-null inherited value or
    * the IS_NULL and IS_NOT_NULL operators do that.
    */
   protected FilterBeanOp opRlDemandId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opRlScheduleId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opRlRequirementId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opRlRequirementTypeId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opRlRequirementFrequencyId = FilterBeanOp.IS_EQUAL;
   /**
    * Quantity columns such as OpenQty get the same IS_EQUAL default as the id columns; the
    * operator type is FilterBeanOp for every column, whatever the type of the values in its list.
    */
   protected FilterBeanOp opOpenQty = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opPtSupplierPartMstrId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opRlDemandScheduleId = FilterBeanOp.IS_EQUAL;
   /**
    * The current and previous schedule columns each have their own operator, so setting one to
    * IS_NULL leaves the other at IS_EQUAL.
    */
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
   /**
    * Timestamp columns start at IS_EQUAL too; any other comparison has to be set explicitly
    * through setOpPublishTs and friends.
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
   protected FilterBeanOp opPullSignalTx = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opSupplierPartNoTx = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opExSupplierIdTx = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opBuyerNm = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opFacilityNm = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opExFacilityIdTx = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opDemandYn = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opDocumentTypeNmTcd = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opDocumentTypeSn = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opCurrentPreviousInd = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opTotalFulfillmentQty = FilterBeanOp.IS_EQUAL;
   /**
    * Operator for FfValueCd, which is an ordinary column here; it has no link to the flex-field
    * values kept in flxFieldColl.
    */
   protected FilterBeanOp opFfValueCd = FilterBeanOp.IS_EQUAL;

   /**
    * Value list for RlDemandId; like every col field, it is a raw ArrayList created per instance,
    * so two filter objects never share a list. Only the single-value add overload restricts what
    * goes in, through its parameter type; the Collection overload and direct access can put in
    * elements of any type.
    */
   protected Collection colRlDemandId = new java.util.ArrayList();
   protected Collection colEzBuyerSupplierId = new java.util.ArrayList();
   protected Collection colRlScheduleId = new java.util.ArrayList();
   protected Collection colGwDocumentTypeId = new java.util.ArrayList();
   protected Collection colRlRequirementId = new java.util.ArrayList();
   protected Collection colRlRequirementTypeId = new java.util.ArrayList();
   protected Collection colRlRequirementFrequencyId = new java.util.ArrayList();
   /**
    * Holds Double values when filled through addOpenQty(Double); the Collection overload accepts
    * elements of any type.
    */
   protected Collection colOpenQty = new java.util.ArrayList();
   protected Collection colPtBuyerPartMstrId = new java.util.ArrayList();
   protected Collection colPtSupplierPartMstrId = new java.util.ArrayList();
   protected Collection colRlDemandScheduleId = new java.util.ArrayList();
   protected Collection colCurrentRlScheduleId = new java.util.ArrayList();
   protected Collection colPreviousRlScheduleId = new java.util.ArrayList();
   protected Collection colEzSupplierId = new java.util.ArrayList();
   protected Collection colEzBuyerId = new java.util.ArrayList();
   protected Collection colEzFacilityId = new java.util.ArrayList();
   protected Collection colEzShipToId = new java.util.ArrayList();
   protected Collection colEzShipFromId = new java.util.ArrayList();
   protected Collection colRlScheduleNoteId = new java.util.ArrayList();
   protected Collection colStAddressId = new java.util.ArrayList();
   protected Collection colFacAddressId = new java.util.ArrayList();
   protected Collection colSfAddressId = new java.util.ArrayList();
   protected Collection colEzOrderMeasureTypeId = new java.util.ArrayList();
   protected Collection colModelYearKeyTx = new java.util.ArrayList();
   protected Collection colPoNoKeyTx = new java.util.ArrayList();
   protected Collection colEngLevelKeyTx = new java.util.ArrayList();
   protected Collection colAcceptedYn = new java.util.ArrayList();
   protected Collection colManualYn = new java.util.ArrayList();
   protected Collection colShipToNm = new java.util.ArrayList();
   protected Collection colExShipToIdTx = new java.util.ArrayList();
   protected Collection colExShipFromIdTx = new java.util.ArrayList();
   protected Collection colShipFromNm = new java.util.ArrayList();
   protected Collection colBuyerPartNoTx = new java.util.ArrayList();
   protected Collection colPartDescrTx = new java.util.ArrayList();
   protected Collection colDockTx = new java.util.ArrayList();
   protected Collection colReleaseNoTx = new java.util.ArrayList();
   protected Collection colEngLevelTx = new java.util.ArrayList();
   protected Collection colPoNoTx = new java.util.ArrayList();
   protected Collection colPoLineNoTx = new java.util.ArrayList();
   protected Collection colModelYearTx = new java.util.ArrayList();
   protected Collection colShipDeliveryCd = new java.util.ArrayList();
   protected Collection colTestOrProduction = new java.util.ArrayList();
   protected Collection colTestYn = new java.util.ArrayList();
   /**
    * Receives EzDate references through addPublishTs; the list keeps the objects the caller passed
    * rather than copies of them.
    */
   protected Collection colPublishTs = new java.util.ArrayList();
   protected Collection colGenerationTs = new java.util.ArrayList();
   protected Collection colPartReleaseStatusCd = new java.util.ArrayList();
   protected Collection colBuyerMatQty = new java.util.ArrayList();
   protected Collection colBuyerFabQty = new java.util.ArrayList();
   protected Collection colBuyerMatStartDt = new java.util.ArrayList();
   protected Collection colBuyerFabStartDt = new java.util.ArrayList();
   protected Collection colContactNameTx = new java.util.ArrayList();
   protected Collection colContactPhoneTx = new java.util.ArrayList();
   protected Collection colContactFaxTx = new java.util.ArrayList();
   protected Collection colContactEmailTx = new java.util.ArrayList();
   protected Collection colBuyerCumPriorNo = new java.util.ArrayList();
   protected Collection colBuyerCumYtdNo = new java.util.ArrayList();
   protected Collection colBuyerCumStartDt = new java.util.ArrayList();
   protected Collection colBuyerLastShipperIdTx = new java.util.ArrayList();
   protected Collection colBuyerLastShipQty = new java.util.ArrayList();
   protected Collection colBuyerLastShipTs = new java.util.ArrayList();
   protected Collection colReqStartDate = new java.util.ArrayList();
   protected Collection colReqEndDate = new java.util.ArrayList();
   protected Collection colRequiredQty = new java.util.ArrayList();
   protected Collection colPullSignalTx = new java.util.ArrayList();
   protected Collection colSupplierPartNoTx = new java.util.ArrayList();
   protected Collection colBuyerSupplierNm = new java.util.ArrayList();
   protected Collection colExSupplierIdTx = new java.util.ArrayList();
   protected Collection colBuyerNm = new java.util.ArrayList();
   protected Collection colFacilityNm = new java.util.ArrayList();
   protected Collection colExFacilityIdTx = new java.util.ArrayList();
   protected Collection colDemandYn = new java.util.ArrayList();
   protected Collection colDocumentTypeNmTcd = new java.util.ArrayList();
   protected Collection colDocumentTypeSn = new java.util.ArrayList();
   protected Collection colCurrentPreviousInd = new java.util.ArrayList();
   protected Collection colTotalFulfillmentQty = new java.util.ArrayList();
   /**
    * Last column list; it is cleared by resetOps like the others, while flxFieldColl below is left
    * alone there.
    */
   protected Collection colFfValueCd = new java.util.ArrayList();

   /**
    * The parent constructor runs first, then the field initializers, before this empty body; a new
    * instance therefore has every operator at IS_EQUAL, every value list empty and flxFieldColl
    * null.
    */
   public RlFilterDemandReqPdfViewFilterBean() {
   }
   /**
    * Stores the operator as given with no check. Passing null is accepted here but makes toString
    * throw NullPointerException when it reaches this column, because it then calls equals or
    * getOpName on the stored operator.
    */
   public void setOpRlDemandId(FilterBeanOp op) {
      opRlDemandId = op;
   }
   /**
    * Returns the operator most recently set, or IS_EQUAL when none has been set since construction
    * or the last resetOps.
    */
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpRlDemandId() {
      return opRlDemandId;
   }
   /**
    * Appends one id, keeping earlier ones and duplicates. The parameter is Long, so an int literal
    * does not compile: addRlDemandId(7) fails while addRlDemandId(7L) stores Long 7. A null
    * argument is stored as a null element.
    */
   public void addRlDemandId(Long in) {
      colRlDemandId.add(in);
   }
   /**
    * Appends every element of the given collection in its iteration order; since the list is a raw
    * Collection, nothing checks that the elements are Long. A null argument makes ArrayList.addAll
    * throw NullPointerException, and an empty one leaves the list unchanged.
    */
   public void addRlDemandId(Collection in) {
      colRlDemandId.addAll(in);
   }
   /**
    * Returns the list itself, not a copy, so a caller that adds to or clears the result changes
    * this filter, and a later resetOps empties a list the caller may still hold.
    */
   public Collection getRlDemandIdParams() {
      return colRlDemandId;
   }
   /**
    * Changing the operator leaves colEzBuyerSupplierId untouched; an operator and its list change
    * independently until resetOps restores both.
    */
   public void setOpEzBuyerSupplierId(FilterBeanOp op) {
      opEzBuyerSupplierId = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpEzBuyerSupplierId() {
      return opEzBuyerSupplierId;
   }
   public void addEzBuyerSupplierId(Long in) {
      colEzBuyerSupplierId.add(in);
   }
   public void addEzBuyerSupplierId(Collection in) {
      colEzBuyerSupplierId.addAll(in);
   }
   /**
    * Empty until one of the addEzBuyerSupplierId overloads runs; no method in this class reassigns
    * the field, so every call returns the same list object for the life of the instance.
    */
   public Collection getEzBuyerSupplierIdParams() {
      return colEzBuyerSupplierId;
   }
   public void setOpRlScheduleId(FilterBeanOp op) {
      opRlScheduleId = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpRlScheduleId() {
      return opRlScheduleId;
   }
   /**
    * Insertion order is kept: addRlScheduleId(3L) then addRlScheduleId(1L) leaves the list as [3,
    * 1], and nothing sorts or removes duplicates.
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
   public void setOpGwDocumentTypeId(FilterBeanOp op) {
      opGwDocumentTypeId = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpGwDocumentTypeId() {
      return opGwDocumentTypeId;
   }
   public void addGwDocumentTypeId(Long in) {
      colGwDocumentTypeId.add(in);
   }
   /**
    * The two overloads can be mixed: after addGwDocumentTypeId(4L) and then this overload with a
    * list holding 5L and 6L, the list is [4, 5, 6].
    */
   public void addGwDocumentTypeId(Collection in) {
      colGwDocumentTypeId.addAll(in);
   }
   public Collection getGwDocumentTypeIdParams() {
      return colGwDocumentTypeId;
   }
   public void setOpRlRequirementId(FilterBeanOp op) {
      opRlRequirementId = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpRlRequirementId() {
      return opRlRequirementId;
   }
   /**
    * Adding the same id twice keeps both: two calls with 9L give a list of size 2.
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
   public void setOpRlRequirementTypeId(FilterBeanOp op) {
      opRlRequirementTypeId = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpRlRequirementTypeId() {
      return opRlRequirementTypeId;
   }
   public void addRlRequirementTypeId(Long in) {
      colRlRequirementTypeId.add(in);
   }
   public void addRlRequirementTypeId(Collection in) {
      colRlRequirementTypeId.addAll(in);
   }
   /**
    * Because the live list is returned, a caller can test isEmpty() on it to see whether any type
    * id has been added since construction or the last resetOps.
    */
   public Collection getRlRequirementTypeIdParams() {
      return colRlRequirementTypeId;
   }
   /**
    * toString compares this operator with IS_NULL and IS_NOT_NULL using equals, so any
    * FilterBeanOp equal to either of them makes the column print there.
    */
   public void setOpRlRequirementFrequencyId(FilterBeanOp op) {
      opRlRequirementFrequencyId = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpRlRequirementFrequencyId() {
      return opRlRequirementFrequencyId;
   }
   public void addRlRequirementFrequencyId(Long in) {
      colRlRequirementFrequencyId.add(in);
   }
   public void addRlRequirementFrequencyId(Collection in) {
      colRlRequirementFrequencyId.addAll(in);
   }
   public Collection getRlRequirementFrequencyIdParams() {
      return colRlRequirementFrequencyId;
   }
   public void setOpOpenQty(FilterBeanOp op) {
      opOpenQty = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpOpenQty() {
      return opOpenQty;
   }
   /**
    * Takes Double, not Long, so a whole number needs a decimal point or a cast: addOpenQty(5.0)
    * stores Double 5.0, while addOpenQty(5) does not compile because an int cannot box to Double.
    */
   public void addOpenQty(Double in) {
      colOpenQty.add(in);
   }
   /**
    * A list of Integer values goes in unchecked through this raw overload, so the list can end up
    * mixing types: after addOpenQty(5.0), adding a list holding Integer 5 gives [5.0, 5].
    */
   public void addOpenQty(Collection in) {
      colOpenQty.addAll(in);
   }
   public Collection getOpenQtyParams() {
      return colOpenQty;
   }
   public void setOpPtBuyerPartMstrId(FilterBeanOp op) {
      opPtBuyerPartMstrId = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpPtBuyerPartMstrId() {
      return opPtBuyerPartMstrId;
   }
   /**
    * A long variable autoboxes on the call, so with long partId = 12, addPtBuyerPartMstrId(partId)
    * stores Long 12.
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
   public void setOpPtSupplierPartMstrId(FilterBeanOp op) {
      opPtSupplierPartMstrId = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpPtSupplierPartMstrId() {
      return opPtSupplierPartMstrId;
   }
   public void addPtSupplierPartMstrId(Long in) {
      colPtSupplierPartMstrId.add(in);
   }
   /**
    * ArrayList.addAll copies the element references into this list at call time, so later changes
    * to the argument collection are not seen here; addFfValues(Collection), by contrast, keeps the
    * caller's collection itself.
    */
   public void addPtSupplierPartMstrId(Collection in) {
      colPtSupplierPartMstrId.addAll(in);
   }
   public Collection getPtSupplierPartMstrIdParams() {
      return colPtSupplierPartMstrId;
   }
   /**
    * Any FilterBeanOp can be stored, including IS_NULL; ids already added stay in the list, and
    * the operator change alone is enough for toString to print this column.
    */
   public void setOpRlDemandScheduleId(FilterBeanOp op) {
      opRlDemandScheduleId = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpRlDemandScheduleId() {
      return opRlDemandScheduleId;
   }
   public void addRlDemandScheduleId(Long in) {
      colRlDemandScheduleId.add(in);
   }
   public void addRlDemandScheduleId(Collection in) {
      colRlDemandScheduleId.addAll(in);
   }
   public Collection getRlDemandScheduleIdParams() {
      return colRlDemandScheduleId;
   }
   public void setOpCurrentRlScheduleId(FilterBeanOp op) {
      opCurrentRlScheduleId = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpCurrentRlScheduleId() {
      return opCurrentRlScheduleId;
   }
   public void addCurrentRlScheduleId(Long in) {
      colCurrentRlScheduleId.add(in);
   }
   public void addCurrentRlScheduleId(Collection in) {
      colCurrentRlScheduleId.addAll(in);
   }
   /**
    * The current and previous schedule id lists are separate objects, so values added to one never
    * appear in the other.
    */
   public Collection getCurrentRlScheduleIdParams() {
      return colCurrentRlScheduleId;
   }
   public void setOpPreviousRlScheduleId(FilterBeanOp op) {
      opPreviousRlScheduleId = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpPreviousRlScheduleId() {
      return opPreviousRlScheduleId;
   }
   public void addPreviousRlScheduleId(Long in) {
      colPreviousRlScheduleId.add(in);
   }
   public void addPreviousRlScheduleId(Collection in) {
      colPreviousRlScheduleId.addAll(in);
   }
   /**
    * Same contract as the current schedule list: the live list, empty after resetOps, holding
    * whatever the add overloads appended.
    */
   public Collection getPreviousRlScheduleIdParams() {
      return colPreviousRlScheduleId;
   }
   public void setOpEzSupplierId(FilterBeanOp op) {
      opEzSupplierId = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpEzSupplierId() {
      return opEzSupplierId;
   }
   public void addEzSupplierId(Long in) {
      colEzSupplierId.add(in);
   }
   public void addEzSupplierId(Collection in) {
      colEzSupplierId.addAll(in);
   }
   /**
    * Adding through addEzSupplierId while a caller is iterating this list can make the ArrayList
    * iterator throw ConcurrentModificationException, since the iterator and the add work on the
    * same object.
    */
   public Collection getEzSupplierIdParams() {
      return colEzSupplierId;
   }
   public void setOpEzBuyerId(FilterBeanOp op) {
      opEzBuyerId = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpEzBuyerId() {
      return opEzBuyerId;
   }
   public void addEzBuyerId(Long in) {
      colEzBuyerId.add(in);
   }
   public void addEzBuyerId(Collection in) {
      colEzBuyerId.addAll(in);
   }
   public Collection getEzBuyerIdParams() {
      return colEzBuyerId;
   }
   public void setOpEzFacilityId(FilterBeanOp op) {
      opEzFacilityId = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpEzFacilityId() {
      return opEzFacilityId;
   }
   public void addEzFacilityId(Long in) {
      colEzFacilityId.add(in);
   }
   public void addEzFacilityId(Collection in) {
      colEzFacilityId.addAll(in);
   }
   public Collection getEzFacilityIdParams() {
      return colEzFacilityId;
   }
   public void setOpEzShipToId(FilterBeanOp op) {
      opEzShipToId = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpEzShipToId() {
      return opEzShipToId;
   }
   /**
    * Ship-to and ship-from ids use separate lists and operators; filling this one leaves
    * colEzShipFromId empty.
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
   public void setOpEzShipFromId(FilterBeanOp op) {
      opEzShipFromId = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpEzShipFromId() {
      return opEzShipFromId;
   }
   /**
    * Counterpart of addEzShipToId; the two never share values.
    */
   public void addEzShipFromId(Long in) {
      colEzShipFromId.add(in);
   }
   public void addEzShipFromId(Collection in) {
      colEzShipFromId.addAll(in);
   }
   public Collection getEzShipFromIdParams() {
      return colEzShipFromId;
   }
   public void setOpRlScheduleNoteId(FilterBeanOp op) {
      opRlScheduleNoteId = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpRlScheduleNoteId() {
      return opRlScheduleNoteId;
   }
   public void addRlScheduleNoteId(Long in) {
      colRlScheduleNoteId.add(in);
   }
   public void addRlScheduleNoteId(Collection in) {
      colRlScheduleNoteId.addAll(in);
   }
   public Collection getRlScheduleNoteIdParams() {
      return colRlScheduleNoteId;
   }
   public void setOpStAddressId(FilterBeanOp op) {
      opStAddressId = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpStAddressId() {
      return opStAddressId;
   }
   public void addStAddressId(Long in) {
      colStAddressId.add(in);
   }
   public void addStAddressId(Collection in) {
      colStAddressId.addAll(in);
   }
   public Collection getStAddressIdParams() {
      return colStAddressId;
   }
   public void setOpFacAddressId(FilterBeanOp op) {
      opFacAddressId = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpFacAddressId() {
      return opFacAddressId;
   }
   public void addFacAddressId(Long in) {
      colFacAddressId.add(in);
   }
   public void addFacAddressId(Collection in) {
      colFacAddressId.addAll(in);
   }
   /**
    * Size counts every add, duplicates included: three addFacAddressId(1L) calls give size 3.
    */
   public Collection getFacAddressIdParams() {
      return colFacAddressId;
   }
   public void setOpSfAddressId(FilterBeanOp op) {
      opSfAddressId = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpSfAddressId() {
      return opSfAddressId;
   }
   public void addSfAddressId(Long in) {
      colSfAddressId.add(in);
   }
   public void addSfAddressId(Collection in) {
      colSfAddressId.addAll(in);
   }
   public Collection getSfAddressIdParams() {
      return colSfAddressId;
   }
   public void setOpEzOrderMeasureTypeId(FilterBeanOp op) {
      opEzOrderMeasureTypeId = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpEzOrderMeasureTypeId() {
      return opEzOrderMeasureTypeId;
   }
   public void addEzOrderMeasureTypeId(Long in) {
      colEzOrderMeasureTypeId.add(in);
   }
   public void addEzOrderMeasureTypeId(Collection in) {
      colEzOrderMeasureTypeId.addAll(in);
   }
   public Collection getEzOrderMeasureTypeIdParams() {
      return colEzOrderMeasureTypeId;
   }
   public void setOpModelYearKeyTx(FilterBeanOp op) {
      opModelYearKeyTx = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpModelYearKeyTx() {
      return opModelYearKeyTx;
   }
   /**
    * The first of the String columns; values are stored exactly as given, with no trimming or case
    * change, so "A" and "a" become two different elements.
    */
   public void addModelYearKeyTx(String in) {
      colModelYearKeyTx.add(in);
   }
   public void addModelYearKeyTx(Collection in) {
      colModelYearKeyTx.addAll(in);
   }
   public Collection getModelYearKeyTxParams() {
      return colModelYearKeyTx;
   }
   public void setOpPoNoKeyTx(FilterBeanOp op) {
      opPoNoKeyTx = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpPoNoKeyTx() {
      return opPoNoKeyTx;
   }
   public void addPoNoKeyTx(String in) {
      colPoNoKeyTx.add(in);
   }
   public void addPoNoKeyTx(Collection in) {
      colPoNoKeyTx.addAll(in);
   }
   public Collection getPoNoKeyTxParams() {
      return colPoNoKeyTx;
   }
   public void setOpEngLevelKeyTx(FilterBeanOp op) {
      opEngLevelKeyTx = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpEngLevelKeyTx() {
      return opEngLevelKeyTx;
   }
   public void addEngLevelKeyTx(String in) {
      colEngLevelKeyTx.add(in);
   }
   /**
    * The Collection overload takes any collection, not only lists; adding a HashSet brings in its
    * elements in the set's iteration order, which need not match the order they were put into the
    * set.
    */
   public void addEngLevelKeyTx(Collection in) {
      colEngLevelKeyTx.addAll(in);
   }
   public Collection getEngLevelKeyTxParams() {
      return colEngLevelKeyTx;
   }
   public void setOpAcceptedYn(FilterBeanOp op) {
      opAcceptedYn = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpAcceptedYn() {
      return opAcceptedYn;
   }
   /**
    * Boolean column: addAcceptedYn(true) autoboxes to Boolean.TRUE; adding both true and false
    * leaves a two-element list, and a null Boolean is stored as a null element.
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
   public void setOpManualYn(FilterBeanOp op) {
      opManualYn = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpManualYn() {
      return opManualYn;
   }
   public void addManualYn(Boolean in) {
      colManualYn.add(in);
   }
   public void addManualYn(Collection in) {
      colManualYn.addAll(in);
   }
   public Collection getManualYnParams() {
      return colManualYn;
   }
   public void setOpShipToNm(FilterBeanOp op) {
      opShipToNm = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpShipToNm() {
      return opShipToNm;
   }
   public void addShipToNm(String in) {
      colShipToNm.add(in);
   }
   public void addShipToNm(Collection in) {
      colShipToNm.addAll(in);
   }
   public Collection getShipToNmParams() {
      return colShipToNm;
   }
   public void setOpExShipToIdTx(FilterBeanOp op) {
      opExShipToIdTx = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpExShipToIdTx() {
      return opExShipToIdTx;
   }
   public void addExShipToIdTx(String in) {
      colExShipToIdTx.add(in);
   }
   public void addExShipToIdTx(Collection in) {
      colExShipToIdTx.addAll(in);
   }
   public Collection getExShipToIdTxParams() {
      return colExShipToIdTx;
   }
   public void setOpExShipFromIdTx(FilterBeanOp op) {
      opExShipFromIdTx = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpExShipFromIdTx() {
      return opExShipFromIdTx;
   }
   public void addExShipFromIdTx(String in) {
      colExShipFromIdTx.add(in);
   }
   public void addExShipFromIdTx(Collection in) {
      colExShipFromIdTx.addAll(in);
   }
   public Collection getExShipFromIdTxParams() {
      return colExShipFromIdTx;
   }
   public void setOpShipFromNm(FilterBeanOp op) {
      opShipFromNm = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpShipFromNm() {
      return opShipFromNm;
   }
   public void addShipFromNm(String in) {
      colShipFromNm.add(in);
   }
   public void addShipFromNm(Collection in) {
      colShipFromNm.addAll(in);
   }
   public Collection getShipFromNmParams() {
      return colShipFromNm;
   }
   public void setOpBuyerPartNoTx(FilterBeanOp op) {
      opBuyerPartNoTx = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpBuyerPartNoTx() {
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
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpPartDescrTx() {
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
   public void setOpDockTx(FilterBeanOp op) {
      opDockTx = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpDockTx() {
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
   public void setOpReleaseNoTx(FilterBeanOp op) {
      opReleaseNoTx = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpReleaseNoTx() {
      return opReleaseNoTx;
   }
   public void addReleaseNoTx(String in) {
      colReleaseNoTx.add(in);
   }
   public void addReleaseNoTx(Collection in) {
      colReleaseNoTx.addAll(in);
   }
   public Collection getReleaseNoTxParams() {
      return colReleaseNoTx;
   }
   public void setOpEngLevelTx(FilterBeanOp op) {
      opEngLevelTx = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpEngLevelTx() {
      return opEngLevelTx;
   }
   public void addEngLevelTx(String in) {
      colEngLevelTx.add(in);
   }
   public void addEngLevelTx(Collection in) {
      colEngLevelTx.addAll(in);
   }
   public Collection getEngLevelTxParams() {
      return colEngLevelTx;
   }
   /**
    * PoNoTx and PoNoKeyTx are distinct columns with distinct operators; setting this one leaves
    * opPoNoKeyTx as it was.
    */
   public void setOpPoNoTx(FilterBeanOp op) {
      opPoNoTx = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpPoNoTx() {
      return opPoNoTx;
   }
   public void addPoNoTx(String in) {
      colPoNoTx.add(in);
   }
   public void addPoNoTx(Collection in) {
      colPoNoTx.addAll(in);
   }
   public Collection getPoNoTxParams() {
      return colPoNoTx;
   }
   public void setOpPoLineNoTx(FilterBeanOp op) {
      opPoLineNoTx = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpPoLineNoTx() {
      return opPoLineNoTx;
   }
   /**
    * Stored as a String, so "10" and "010" are different elements; nothing here parses or
    * normalises them.
    */
   public void addPoLineNoTx(String in) {
      colPoLineNoTx.add(in);
   }
   public void addPoLineNoTx(Collection in) {
      colPoLineNoTx.addAll(in);
   }
   public Collection getPoLineNoTxParams() {
      return colPoLineNoTx;
   }
   public void setOpModelYearTx(FilterBeanOp op) {
      opModelYearTx = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpModelYearTx() {
      return opModelYearTx;
   }
   public void addModelYearTx(String in) {
      colModelYearTx.add(in);
   }
   public void addModelYearTx(Collection in) {
      colModelYearTx.addAll(in);
   }
   public Collection getModelYearTxParams() {
      return colModelYearTx;
   }
   public void setOpShipDeliveryCd(FilterBeanOp op) {
      opShipDeliveryCd = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpShipDeliveryCd() {
      return opShipDeliveryCd;
   }
   public void addShipDeliveryCd(String in) {
      colShipDeliveryCd.add(in);
   }
   public void addShipDeliveryCd(Collection in) {
      colShipDeliveryCd.addAll(in);
   }
   public Collection getShipDeliveryCdParams() {
      return colShipDeliveryCd;
   }
   public void setOpTestOrProduction(FilterBeanOp op) {
      opTestOrProduction = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpTestOrProduction() {
      return opTestOrProduction;
   }
   /**
    * Stored as a String, unlike the Boolean TestYn column that follows; the two lists and
    * operators are unrelated.
    */
   public void addTestOrProduction(String in) {
      colTestOrProduction.add(in);
   }
   public void addTestOrProduction(Collection in) {
      colTestOrProduction.addAll(in);
   }
   public Collection getTestOrProductionParams() {
      return colTestOrProduction;
   }
   public void setOpTestYn(FilterBeanOp op) {
      opTestYn = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpTestYn() {
      return opTestYn;
   }
   /**
    * Takes Boolean; adding Boolean.FALSE still grows the list by one, since false is a value, not
    * an absence.
    */
   public void addTestYn(Boolean in) {
      colTestYn.add(in);
   }
   public void addTestYn(Collection in) {
      colTestYn.addAll(in);
   }
   public Collection getTestYnParams() {
      return colTestYn;
   }
   public void setOpPublishTs(FilterBeanOp op) {
      opPublishTs = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpPublishTs() {
      return opPublishTs;
   }
   /**
    * Takes an EzDate; ArrayList.add keeps the reference passed in, so the list holds the caller's
    * own object.
    */
   public void addPublishTs(com.zalvoto.supplyWeb.util.EzDate in) {
      colPublishTs.add(in);
   }
   public void addPublishTs(Collection in) {
      colPublishTs.addAll(in);
   }
   public Collection getPublishTsParams() {
      return colPublishTs;
   }
   public void setOpGenerationTs(FilterBeanOp op) {
      opGenerationTs = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpGenerationTs() {
      return opGenerationTs;
   }
   public void addGenerationTs(com.zalvoto.supplyWeb.util.EzDate in) {
      colGenerationTs.add(in);
   }
   public void addGenerationTs(Collection in) {
      colGenerationTs.addAll(in);
   }
   public Collection getGenerationTsParams() {
      return colGenerationTs;
   }
   public void setOpPartReleaseStatusCd(FilterBeanOp op) {
      opPartReleaseStatusCd = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpPartReleaseStatusCd() {
      return opPartReleaseStatusCd;
   }
   public void addPartReleaseStatusCd(String in) {
      colPartReleaseStatusCd.add(in);
   }
   public void addPartReleaseStatusCd(Collection in) {
      colPartReleaseStatusCd.addAll(in);
   }
   public Collection getPartReleaseStatusCdParams() {
      return colPartReleaseStatusCd;
   }
   public void setOpBuyerMatQty(FilterBeanOp op) {
      opBuyerMatQty = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpBuyerMatQty() {
      return opBuyerMatQty;
   }
   /**
    * A primitive double argument autoboxes, so addBuyerMatQty(2.5) stores Double 2.5; a float
    * argument such as 2.5f does not compile, because a float cannot box to Double.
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
   public void setOpBuyerFabQty(FilterBeanOp op) {
      opBuyerFabQty = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpBuyerFabQty() {
      return opBuyerFabQty;
   }
   public void addBuyerFabQty(Double in) {
      colBuyerFabQty.add(in);
   }
   public void addBuyerFabQty(Collection in) {
      colBuyerFabQty.addAll(in);
   }
   public Collection getBuyerFabQtyParams() {
      return colBuyerFabQty;
   }
   public void setOpBuyerMatStartDt(FilterBeanOp op) {
      opBuyerMatStartDt = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpBuyerMatStartDt() {
      return opBuyerMatStartDt;
   }
   /**
    * Like the other EzDate columns, a null argument is stored as a null element rather than
    * rejected.
    */
   public void addBuyerMatStartDt(com.zalvoto.supplyWeb.util.EzDate in) {
      colBuyerMatStartDt.add(in);
   }
   public void addBuyerMatStartDt(Collection in) {
      colBuyerMatStartDt.addAll(in);
   }
   public Collection getBuyerMatStartDtParams() {
      return colBuyerMatStartDt;
   }
   public void setOpBuyerFabStartDt(FilterBeanOp op) {
      opBuyerFabStartDt = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpBuyerFabStartDt() {
      return opBuyerFabStartDt;
   }
   public void addBuyerFabStartDt(com.zalvoto.supplyWeb.util.EzDate in) {
      colBuyerFabStartDt.add(in);
   }
   public void addBuyerFabStartDt(Collection in) {
      colBuyerFabStartDt.addAll(in);
   }
   public Collection getBuyerFabStartDtParams() {
      return colBuyerFabStartDt;
   }
   public void setOpContactNameTx(FilterBeanOp op) {
      opContactNameTx = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpContactNameTx() {
      return opContactNameTx;
   }
   public void addContactNameTx(String in) {
      colContactNameTx.add(in);
   }
   public void addContactNameTx(Collection in) {
      colContactNameTx.addAll(in);
   }
   public Collection getContactNameTxParams() {
      return colContactNameTx;
   }
   public void setOpContactPhoneTx(FilterBeanOp op) {
      opContactPhoneTx = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpContactPhoneTx() {
      return opContactPhoneTx;
   }
   /**
    * Phone, fax and email values are plain Strings; their format is not checked, so any text is
    * stored unchanged.
    */
   public void addContactPhoneTx(String in) {
      colContactPhoneTx.add(in);
   }
   public void addContactPhoneTx(Collection in) {
      colContactPhoneTx.addAll(in);
   }
   public Collection getContactPhoneTxParams() {
      return colContactPhoneTx;
   }
   public void setOpContactFaxTx(FilterBeanOp op) {
      opContactFaxTx = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpContactFaxTx() {
      return opContactFaxTx;
   }
   public void addContactFaxTx(String in) {
      colContactFaxTx.add(in);
   }
   public void addContactFaxTx(Collection in) {
      colContactFaxTx.addAll(in);
   }
   public Collection getContactFaxTxParams() {
      return colContactFaxTx;
   }
   public void setOpContactEmailTx(FilterBeanOp op) {
      opContactEmailTx = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpContactEmailTx() {
      return opContactEmailTx;
   }
   public void addContactEmailTx(String in) {
      colContactEmailTx.add(in);
   }
   public void addContactEmailTx(Collection in) {
      colContactEmailTx.addAll(in);
   }
   public Collection getContactEmailTxParams() {
      return colContactEmailTx;
   }
   public void setOpBuyerCumPriorNo(FilterBeanOp op) {
      opBuyerCumPriorNo = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpBuyerCumPriorNo() {
      return opBuyerCumPriorNo;
   }
   /**
    * Any Double is accepted, Double.NaN and the infinities included; nothing here checks the range
    * of the value.
    */
   public void addBuyerCumPriorNo(Double in) {
      colBuyerCumPriorNo.add(in);
   }
   public void addBuyerCumPriorNo(Collection in) {
      colBuyerCumPriorNo.addAll(in);
   }
   public Collection getBuyerCumPriorNoParams() {
      return colBuyerCumPriorNo;
   }
   public void setOpBuyerCumYtdNo(FilterBeanOp op) {
      opBuyerCumYtdNo = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpBuyerCumYtdNo() {
      return opBuyerCumYtdNo;
   }
   public void addBuyerCumYtdNo(Double in) {
      colBuyerCumYtdNo.add(in);
   }
   public void addBuyerCumYtdNo(Collection in) {
      colBuyerCumYtdNo.addAll(in);
   }
   public Collection getBuyerCumYtdNoParams() {
      return colBuyerCumYtdNo;
   }
   public void setOpBuyerCumStartDt(FilterBeanOp op) {
      opBuyerCumStartDt = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpBuyerCumStartDt() {
      return opBuyerCumStartDt;
   }
   public void addBuyerCumStartDt(com.zalvoto.supplyWeb.util.EzDate in) {
      colBuyerCumStartDt.add(in);
   }
   public void addBuyerCumStartDt(Collection in) {
      colBuyerCumStartDt.addAll(in);
   }
   public Collection getBuyerCumStartDtParams() {
      return colBuyerCumStartDt;
   }
   public void setOpBuyerLastShipperIdTx(FilterBeanOp op) {
      opBuyerLastShipperIdTx = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpBuyerLastShipperIdTx() {
      return opBuyerLastShipperIdTx;
   }
   public void addBuyerLastShipperIdTx(String in) {
      colBuyerLastShipperIdTx.add(in);
   }
   public void addBuyerLastShipperIdTx(Collection in) {
      colBuyerLastShipperIdTx.addAll(in);
   }
   public Collection getBuyerLastShipperIdTxParams() {
      return colBuyerLastShipperIdTx;
   }
   public void setOpBuyerLastShipQty(FilterBeanOp op) {
      opBuyerLastShipQty = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpBuyerLastShipQty() {
      return opBuyerLastShipQty;
   }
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
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpBuyerLastShipTs() {
      return opBuyerLastShipTs;
   }
   public void addBuyerLastShipTs(com.zalvoto.supplyWeb.util.EzDate in) {
      colBuyerLastShipTs.add(in);
   }
   public void addBuyerLastShipTs(Collection in) {
      colBuyerLastShipTs.addAll(in);
   }
   public Collection getBuyerLastShipTsParams() {
      return colBuyerLastShipTs;
   }
   public void setOpReqStartDate(FilterBeanOp op) {
      opReqStartDate = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpReqStartDate() {
      return opReqStartDate;
   }
   /**
    * Start dates and end dates are kept in separate lists with separate operators; the two are
    * never compared with each other here.
    */
   public void addReqStartDate(com.zalvoto.supplyWeb.util.EzDate in) {
      colReqStartDate.add(in);
   }
   public void addReqStartDate(Collection in) {
      colReqStartDate.addAll(in);
   }
   public Collection getReqStartDateParams() {
      return colReqStartDate;
   }
   public void setOpReqEndDate(FilterBeanOp op) {
      opReqEndDate = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpReqEndDate() {
      return opReqEndDate;
   }
   /**
    * Counterpart of addReqStartDate; an end date added here is independent of anything in
    * colReqStartDate.
    */
   public void addReqEndDate(com.zalvoto.supplyWeb.util.EzDate in) {
      colReqEndDate.add(in);
   }
   public void addReqEndDate(Collection in) {
      colReqEndDate.addAll(in);
   }
   public Collection getReqEndDateParams() {
      return colReqEndDate;
   }
   public void setOpRequiredQty(FilterBeanOp op) {
      opRequiredQty = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpRequiredQty() {
      return opRequiredQty;
   }
   /**
    * Negative values are stored as given: addRequiredQty(-3.0) adds Double -3.0.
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
   public void setOpPullSignalTx(FilterBeanOp op) {
      opPullSignalTx = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpPullSignalTx() {
      return opPullSignalTx;
   }
   public void addPullSignalTx(String in) {
      colPullSignalTx.add(in);
   }
   public void addPullSignalTx(Collection in) {
      colPullSignalTx.addAll(in);
   }
   public Collection getPullSignalTxParams() {
      return colPullSignalTx;
   }
   public void setOpSupplierPartNoTx(FilterBeanOp op) {
      opSupplierPartNoTx = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpSupplierPartNoTx() {
      return opSupplierPartNoTx;
   }
   /**
    * Kept apart from BuyerPartNoTx; the two part-number columns never share a list.
    */
   public void addSupplierPartNoTx(String in) {
      colSupplierPartNoTx.add(in);
   }
   public void addSupplierPartNoTx(Collection in) {
      colSupplierPartNoTx.addAll(in);
   }
   public Collection getSupplierPartNoTxParams() {
      return colSupplierPartNoTx;
   }
   public void setOpBuyerSupplierNm(FilterBeanOp op) {
      opBuyerSupplierNm = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpBuyerSupplierNm() {
      return opBuyerSupplierNm;
   }
   public void addBuyerSupplierNm(String in) {
      colBuyerSupplierNm.add(in);
   }
   public void addBuyerSupplierNm(Collection in) {
      colBuyerSupplierNm.addAll(in);
   }
   public Collection getBuyerSupplierNmParams() {
      return colBuyerSupplierNm;
   }
   public void setOpExSupplierIdTx(FilterBeanOp op) {
      opExSupplierIdTx = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpExSupplierIdTx() {
      return opExSupplierIdTx;
   }
   public void addExSupplierIdTx(String in) {
      colExSupplierIdTx.add(in);
   }
   public void addExSupplierIdTx(Collection in) {
      colExSupplierIdTx.addAll(in);
   }
   public Collection getExSupplierIdTxParams() {
      return colExSupplierIdTx;
   }
   public void setOpBuyerNm(FilterBeanOp op) {
      opBuyerNm = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpBuyerNm() {
      return opBuyerNm;
   }
   public void addBuyerNm(String in) {
      colBuyerNm.add(in);
   }
   public void addBuyerNm(Collection in) {
      colBuyerNm.addAll(in);
   }
   public Collection getBuyerNmParams() {
      return colBuyerNm;
   }
   public void setOpFacilityNm(FilterBeanOp op) {
      opFacilityNm = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpFacilityNm() {
      return opFacilityNm;
   }
   public void addFacilityNm(String in) {
      colFacilityNm.add(in);
   }
   public void addFacilityNm(Collection in) {
      colFacilityNm.addAll(in);
   }
   public Collection getFacilityNmParams() {
      return colFacilityNm;
   }
   public void setOpExFacilityIdTx(FilterBeanOp op) {
      opExFacilityIdTx = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpExFacilityIdTx() {
      return opExFacilityIdTx;
   }
   public void addExFacilityIdTx(String in) {
      colExFacilityIdTx.add(in);
   }
   public void addExFacilityIdTx(Collection in) {
      colExFacilityIdTx.addAll(in);
   }
   public Collection getExFacilityIdTxParams() {
      return colExFacilityIdTx;
   }
   /**
    * Setting IS_NULL or IS_NOT_NULL here makes toString print DemandYn even while the inherited
    * DemandYn is null.
    */
   public void setOpDemandYn(FilterBeanOp op) {
      opDemandYn = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpDemandYn() {
      return opDemandYn;
   }
   public void addDemandYn(Boolean in) {
      colDemandYn.add(in);
   }
   public void addDemandYn(Collection in) {
      colDemandYn.addAll(in);
   }
   public Collection getDemandYnParams() {
      return colDemandYn;
   }
   public void setOpDocumentTypeNmTcd(FilterBeanOp op) {
      opDocumentTypeNmTcd = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpDocumentTypeNmTcd() {
      return opDocumentTypeNmTcd;
   }
   /**
    * Takes Long like the id columns, so addDocumentTypeNmTcd(2L) stores Long 2, and an int literal
    * does not compile.
    */
   public void addDocumentTypeNmTcd(Long in) {
      colDocumentTypeNmTcd.add(in);
   }
   public void addDocumentTypeNmTcd(Collection in) {
      colDocumentTypeNmTcd.addAll(in);
   }
   public Collection getDocumentTypeNmTcdParams() {
      return colDocumentTypeNmTcd;
   }
   public void setOpDocumentTypeSn(FilterBeanOp op) {
      opDocumentTypeSn = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpDocumentTypeSn() {
      return opDocumentTypeSn;
   }
   /**
    * Unlike DocumentTypeNmTcd just above, this column takes String values; the two have separate
    * lists and operators.
    */
   public void addDocumentTypeSn(String in) {
      colDocumentTypeSn.add(in);
   }
   public void addDocumentTypeSn(Collection in) {
      colDocumentTypeSn.addAll(in);
   }
   public Collection getDocumentTypeSnParams() {
      return colDocumentTypeSn;
   }
   public void setOpCurrentPreviousInd(FilterBeanOp op) {
      opCurrentPreviousInd = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpCurrentPreviousInd() {
      return opCurrentPreviousInd;
   }
   /**
    * Any String is accepted; the list does not limit values to a fixed set.
    */
   public void addCurrentPreviousInd(String in) {
      colCurrentPreviousInd.add(in);
   }
   public void addCurrentPreviousInd(Collection in) {
      colCurrentPreviousInd.addAll(in);
   }
   public Collection getCurrentPreviousIndParams() {
      return colCurrentPreviousInd;
   }
   public void setOpTotalFulfillmentQty(FilterBeanOp op) {
      opTotalFulfillmentQty = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpTotalFulfillmentQty() {
      return opTotalFulfillmentQty;
   }
   /**
    * Adding 0.0 stores a real element, so the list is no longer empty even though the quantity is
    * zero.
    */
   public void addTotalFulfillmentQty(Double in) {
      colTotalFulfillmentQty.add(in);
   }
   public void addTotalFulfillmentQty(Collection in) {
      colTotalFulfillmentQty.addAll(in);
   }
   public Collection getTotalFulfillmentQtyParams() {
      return colTotalFulfillmentQty;
   }
   public void setOpFfValueCd(FilterBeanOp op) {
      opFfValueCd = op;
   }
   public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpFfValueCd() {
      return opFfValueCd;
   }
   /**
    * FfValueCd has its own operator and list like any other column; addFfValue and addFfValues
    * never touch colFfValueCd, and this method never touches flxFieldColl.
    */
   public void addFfValueCd(Long in) {
      colFfValueCd.add(in);
   }
   public void addFfValueCd(Collection in) {
      colFfValueCd.addAll(in);
   }
   public Collection getFfValueCdParams() {
      return colFfValueCd;
   }

   /**
    * Restores each column pair to the state a new instance starts with: operator IS_EQUAL and an
    * empty list. The lists are cleared in place rather than replaced, so a list obtained earlier
    * from a Params getter becomes empty too. Inherited values and flxFieldColl are left unchanged,
    * so toString can still print columns whose inherited value is non-null after a reset.
    */
   public void resetOps() {

      // Operator and list are reset pair by pair; neither step reads the other, so their order
      // within a pair has no effect.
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
      opDocumentTypeNmTcd = FilterBeanOp.IS_EQUAL;
      colDocumentTypeNmTcd.clear();
      opDocumentTypeSn = FilterBeanOp.IS_EQUAL;
      colDocumentTypeSn.clear();
      opCurrentPreviousInd = FilterBeanOp.IS_EQUAL;
      colCurrentPreviousInd.clear();
      opTotalFulfillmentQty = FilterBeanOp.IS_EQUAL;
      colTotalFulfillmentQty.clear();
      opFfValueCd = FilterBeanOp.IS_EQUAL;
      colFfValueCd.clear();

   }
   /**
    * Builds a one-line description: a fixed prefix, then for each column in field order a segment
    * of the form Name=[value];op=[opName], when the inherited value is non-null or the operator is
    * IS_NULL or IS_NOT_NULL, then a closing '.'. The value lists filled by the add methods are not
    * included. With every inherited value null and every operator IS_EQUAL, the result is the
    * prefix followed directly by '.'.
    */
   public String toString() {
      // The prefix ends in a colon with no space, so the first printed segment follows it
      // directly, as in filter:RlDemandId=[ .
      StringBuffer sb = new StringBuffer("RlFilterDemandReqPdfView filter:");
      // The IS_NULL and IS_NOT_NULL tests let a column print even when its inherited value is
      // null, since those two operators need no value to show.
      if(RlDemandId != null || opRlDemandId.equals(FilterBeanOp.IS_NULL)
      || opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("RlDemandId=[");
         // The condition reads the field RlDemandId while the text comes from getRlDemandId(), so
         // what appears between the brackets is whatever that getter returns.
         sb.append(getRlDemandId());
         sb.append("];op=[");
         sb.append(opRlDemandId.getOpName());
         sb.append("], ");
      }
      if(EzBuyerSupplierId != null || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL)
      || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("EzBuyerSupplierId=[");
         sb.append(getEzBuyerSupplierId());
         sb.append("];op=[");
         sb.append(opEzBuyerSupplierId.getOpName());
         sb.append("], ");
      }
      // If opRlScheduleId is IS_NOT_NULL and RlScheduleId is null, the segment is still appended,
      // with the getter's result in the first brackets and the operator's getOpName() in the
      // second.
      if(RlScheduleId != null || opRlScheduleId.equals(FilterBeanOp.IS_NULL)
      || opRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("RlScheduleId=[");
         sb.append(getRlScheduleId());
         sb.append("];op=[");
         sb.append(opRlScheduleId.getOpName());
         sb.append("], ");
      }
      if(GwDocumentTypeId != null || opGwDocumentTypeId.equals(FilterBeanOp.IS_NULL)
      || opGwDocumentTypeId.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("GwDocumentTypeId=[");
         sb.append(getGwDocumentTypeId());
         sb.append("];op=[");
         sb.append(opGwDocumentTypeId.getOpName());
         sb.append("], ");
      }
      if(RlRequirementId != null || opRlRequirementId.equals(FilterBeanOp.IS_NULL)
      || opRlRequirementId.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("RlRequirementId=[");
         sb.append(getRlRequirementId());
         sb.append("];op=[");
         sb.append(opRlRequirementId.getOpName());
         sb.append("], ");
      }
      if(RlRequirementTypeId != null || opRlRequirementTypeId.equals(FilterBeanOp.IS_NULL)
      || opRlRequirementTypeId.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("RlRequirementTypeId=[");
         sb.append(getRlRequirementTypeId());
         sb.append("];op=[");
         sb.append(opRlRequirementTypeId.getOpName());
         sb.append("], ");
      }
      if(RlRequirementFrequencyId != null || opRlRequirementFrequencyId.equals(FilterBeanOp.IS_NULL)
      || opRlRequirementFrequencyId.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("RlRequirementFrequencyId=[");
         sb.append(getRlRequirementFrequencyId());
         sb.append("];op=[");
         sb.append(opRlRequirementFrequencyId.getOpName());
         sb.append("], ");
      }
      if(OpenQty != null || opOpenQty.equals(FilterBeanOp.IS_NULL)
         || opOpenQty.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("OpenQty=[");
         sb.append(getOpenQty());
         sb.append("];op=[");
         sb.append(opOpenQty.getOpName());
         sb.append("], ");
      }
      if(PtBuyerPartMstrId != null || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL)
      || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("PtBuyerPartMstrId=[");
         sb.append(getPtBuyerPartMstrId());
         sb.append("];op=[");
         sb.append(opPtBuyerPartMstrId.getOpName());
         sb.append("], ");
      }
      if(PtSupplierPartMstrId != null || opPtSupplierPartMstrId.equals(FilterBeanOp.IS_NULL)
      || opPtSupplierPartMstrId.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("PtSupplierPartMstrId=[");
         sb.append(getPtSupplierPartMstrId());
         sb.append("];op=[");
         sb.append(opPtSupplierPartMstrId.getOpName());
         sb.append("], ");
      }
      if(RlDemandScheduleId != null || opRlDemandScheduleId.equals(FilterBeanOp.IS_NULL)
      || opRlDemandScheduleId.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("RlDemandScheduleId=[");
         sb.append(getRlDemandScheduleId());
         sb.append("];op=[");
         sb.append(opRlDemandScheduleId.getOpName());
         sb.append("], ");
      }
      if(CurrentRlScheduleId != null || opCurrentRlScheduleId.equals(FilterBeanOp.IS_NULL)
      || opCurrentRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("CurrentRlScheduleId=[");
         sb.append(getCurrentRlScheduleId());
         sb.append("];op=[");
         sb.append(opCurrentRlScheduleId.getOpName());
         sb.append("], ");
      }
      if(PreviousRlScheduleId != null || opPreviousRlScheduleId.equals(FilterBeanOp.IS_NULL)
      || opPreviousRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("PreviousRlScheduleId=[");
         sb.append(getPreviousRlScheduleId());
         sb.append("];op=[");
         sb.append(opPreviousRlScheduleId.getOpName());
         sb.append("], ");
      }
      if(EzSupplierId != null || opEzSupplierId.equals(FilterBeanOp.IS_NULL)
      || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("EzSupplierId=[");
         sb.append(getEzSupplierId());
         sb.append("];op=[");
         sb.append(opEzSupplierId.getOpName());
         sb.append("], ");
      }
      if(EzBuyerId != null || opEzBuyerId.equals(FilterBeanOp.IS_NULL)
      || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("EzBuyerId=[");
         sb.append(getEzBuyerId());
         sb.append("];op=[");
         sb.append(opEzBuyerId.getOpName());
         sb.append("], ");
      }
      if(EzFacilityId != null || opEzFacilityId.equals(FilterBeanOp.IS_NULL)
      || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("EzFacilityId=[");
         sb.append(getEzFacilityId());
         sb.append("];op=[");
         sb.append(opEzFacilityId.getOpName());
         sb.append("], ");
      }
      if(EzShipToId != null || opEzShipToId.equals(FilterBeanOp.IS_NULL)
      || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("EzShipToId=[");
         sb.append(getEzShipToId());
         sb.append("];op=[");
         sb.append(opEzShipToId.getOpName());
         sb.append("], ");
      }
      if(EzShipFromId != null || opEzShipFromId.equals(FilterBeanOp.IS_NULL)
      || opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("EzShipFromId=[");
         sb.append(getEzShipFromId());
         sb.append("];op=[");
         sb.append(opEzShipFromId.getOpName());
         sb.append("], ");
      }
      if(RlScheduleNoteId != null || opRlScheduleNoteId.equals(FilterBeanOp.IS_NULL)
      || opRlScheduleNoteId.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("RlScheduleNoteId=[");
         sb.append(getRlScheduleNoteId());
         sb.append("];op=[");
         sb.append(opRlScheduleNoteId.getOpName());
         sb.append("], ");
      }
      if(StAddressId != null || opStAddressId.equals(FilterBeanOp.IS_NULL)
      || opStAddressId.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("StAddressId=[");
         sb.append(getStAddressId());
         sb.append("];op=[");
         sb.append(opStAddressId.getOpName());
         sb.append("], ");
      }
      if(FacAddressId != null || opFacAddressId.equals(FilterBeanOp.IS_NULL)
      || opFacAddressId.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("FacAddressId=[");
         sb.append(getFacAddressId());
         sb.append("];op=[");
         sb.append(opFacAddressId.getOpName());
         sb.append("], ");
      }
      if(SfAddressId != null || opSfAddressId.equals(FilterBeanOp.IS_NULL)
      || opSfAddressId.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("SfAddressId=[");
         sb.append(getSfAddressId());
         sb.append("];op=[");
         sb.append(opSfAddressId.getOpName());
         sb.append("], ");
      }
      if(EzOrderMeasureTypeId != null || opEzOrderMeasureTypeId.equals(FilterBeanOp.IS_NULL)
      || opEzOrderMeasureTypeId.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("EzOrderMeasureTypeId=[");
         sb.append(getEzOrderMeasureTypeId());
         sb.append("];op=[");
         sb.append(opEzOrderMeasureTypeId.getOpName());
         sb.append("], ");
      }
      if(ModelYearKeyTx != null || opModelYearKeyTx.equals(FilterBeanOp.IS_NULL)
      || opModelYearKeyTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("ModelYearKeyTx=[");
         sb.append(getModelYearKeyTx());
         sb.append("];op=[");
         sb.append(opModelYearKeyTx.getOpName());
         sb.append("], ");
      }
      if(PoNoKeyTx != null || opPoNoKeyTx.equals(FilterBeanOp.IS_NULL)
      || opPoNoKeyTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("PoNoKeyTx=[");
         sb.append(getPoNoKeyTx());
         sb.append("];op=[");
         sb.append(opPoNoKeyTx.getOpName());
         sb.append("], ");
      }
      if(EngLevelKeyTx != null || opEngLevelKeyTx.equals(FilterBeanOp.IS_NULL)
      || opEngLevelKeyTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("EngLevelKeyTx=[");
         sb.append(getEngLevelKeyTx());
         sb.append("];op=[");
         sb.append(opEngLevelKeyTx.getOpName());
         sb.append("], ");
      }
      // The test is against null, not against true, so an inherited AcceptedYn of false is
      // printed; only null skips the segment, unless the operator is IS_NULL or IS_NOT_NULL.
      if(AcceptedYn != null || opAcceptedYn.equals(FilterBeanOp.IS_NULL)
      || opAcceptedYn.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("AcceptedYn=[");
         sb.append(getAcceptedYn());
         sb.append("];op=[");
         sb.append(opAcceptedYn.getOpName());
         sb.append("], ");
      }
      if(ManualYn != null || opManualYn.equals(FilterBeanOp.IS_NULL)
      || opManualYn.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("ManualYn=[");
         sb.append(getManualYn());
         sb.append("];op=[");
         sb.append(opManualYn.getOpName());
         sb.append("], ");
      }
      if(ShipToNm != null || opShipToNm.equals(FilterBeanOp.IS_NULL)
         || opShipToNm.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("ShipToNm=[");
         sb.append(getShipToNm());
         sb.append("];op=[");
         sb.append(opShipToNm.getOpName());
         sb.append("], ");
      }
      if(ExShipToIdTx != null || opExShipToIdTx.equals(FilterBeanOp.IS_NULL)
      || opExShipToIdTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("ExShipToIdTx=[");
         sb.append(getExShipToIdTx());
         sb.append("];op=[");
         sb.append(opExShipToIdTx.getOpName());
         sb.append("], ");
      }
      if(ExShipFromIdTx != null || opExShipFromIdTx.equals(FilterBeanOp.IS_NULL)
      || opExShipFromIdTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("ExShipFromIdTx=[");
         sb.append(getExShipFromIdTx());
         sb.append("];op=[");
         sb.append(opExShipFromIdTx.getOpName());
         sb.append("], ");
      }
      if(ShipFromNm != null || opShipFromNm.equals(FilterBeanOp.IS_NULL)
      || opShipFromNm.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("ShipFromNm=[");
         sb.append(getShipFromNm());
         sb.append("];op=[");
         sb.append(opShipFromNm.getOpName());
         sb.append("], ");
      }
      if(BuyerPartNoTx != null || opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL)
      || opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("BuyerPartNoTx=[");
         sb.append(getBuyerPartNoTx());
         sb.append("];op=[");
         sb.append(opBuyerPartNoTx.getOpName());
         sb.append("], ");
      }
      if(PartDescrTx != null || opPartDescrTx.equals(FilterBeanOp.IS_NULL)
      || opPartDescrTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("PartDescrTx=[");
         sb.append(getPartDescrTx());
         sb.append("];op=[");
         sb.append(opPartDescrTx.getOpName());
         sb.append("], ");
      }
      if(DockTx != null || opDockTx.equals(FilterBeanOp.IS_NULL)
         || opDockTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("DockTx=[");
         sb.append(getDockTx());
         sb.append("];op=[");
         sb.append(opDockTx.getOpName());
         sb.append("], ");
      }
      if(ReleaseNoTx != null || opReleaseNoTx.equals(FilterBeanOp.IS_NULL)
      || opReleaseNoTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("ReleaseNoTx=[");
         sb.append(getReleaseNoTx());
         sb.append("];op=[");
         sb.append(opReleaseNoTx.getOpName());
         sb.append("], ");
      }
      if(EngLevelTx != null || opEngLevelTx.equals(FilterBeanOp.IS_NULL)
      || opEngLevelTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("EngLevelTx=[");
         sb.append(getEngLevelTx());
         sb.append("];op=[");
         sb.append(opEngLevelTx.getOpName());
         sb.append("], ");
      }
      if(PoNoTx != null || opPoNoTx.equals(FilterBeanOp.IS_NULL)
         || opPoNoTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("PoNoTx=[");
         sb.append(getPoNoTx());
         sb.append("];op=[");
         sb.append(opPoNoTx.getOpName());
         sb.append("], ");
      }
      if(PoLineNoTx != null || opPoLineNoTx.equals(FilterBeanOp.IS_NULL)
      || opPoLineNoTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("PoLineNoTx=[");
         sb.append(getPoLineNoTx());
         sb.append("];op=[");
         sb.append(opPoLineNoTx.getOpName());
         sb.append("], ");
      }
      if(ModelYearTx != null || opModelYearTx.equals(FilterBeanOp.IS_NULL)
      || opModelYearTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("ModelYearTx=[");
         sb.append(getModelYearTx());
         sb.append("];op=[");
         sb.append(opModelYearTx.getOpName());
         sb.append("], ");
      }
      if(ShipDeliveryCd != null || opShipDeliveryCd.equals(FilterBeanOp.IS_NULL)
      || opShipDeliveryCd.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("ShipDeliveryCd=[");
         sb.append(getShipDeliveryCd());
         sb.append("];op=[");
         sb.append(opShipDeliveryCd.getOpName());
         sb.append("], ");
      }
      if(TestOrProduction != null || opTestOrProduction.equals(FilterBeanOp.IS_NULL)
      || opTestOrProduction.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("TestOrProduction=[");
         sb.append(getTestOrProduction());
         sb.append("];op=[");
         sb.append(opTestOrProduction.getOpName());
         sb.append("], ");
      }
      if(TestYn != null || opTestYn.equals(FilterBeanOp.IS_NULL)
      || opTestYn.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("TestYn=[");
         sb.append(getTestYn());
         sb.append("];op=[");
         sb.append(opTestYn.getOpName());
         sb.append("], ");
      }
      // Printed from the inherited PublishTs only; EzDate values added through addPublishTs never
      // appear in this text.
      if(PublishTs != null || opPublishTs.equals(FilterBeanOp.IS_NULL)
      || opPublishTs.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("PublishTs=[");
         sb.append(getPublishTs());
         sb.append("];op=[");
         sb.append(opPublishTs.getOpName());
         sb.append("], ");
      }
      if(GenerationTs != null || opGenerationTs.equals(FilterBeanOp.IS_NULL)
      || opGenerationTs.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("GenerationTs=[");
         sb.append(getGenerationTs());
         sb.append("];op=[");
         sb.append(opGenerationTs.getOpName());
         sb.append("], ");
      }
      if(PartReleaseStatusCd != null || opPartReleaseStatusCd.equals(FilterBeanOp.IS_NULL)
      || opPartReleaseStatusCd.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("PartReleaseStatusCd=[");
         sb.append(getPartReleaseStatusCd());
         sb.append("];op=[");
         sb.append(opPartReleaseStatusCd.getOpName());
         sb.append("], ");
      }
      // A zero quantity is non-null and so is printed; only a null value, with an operator other
      // than IS_NULL or IS_NOT_NULL, skips the segment.
      if(BuyerMatQty != null || opBuyerMatQty.equals(FilterBeanOp.IS_NULL)
      || opBuyerMatQty.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("BuyerMatQty=[");
         sb.append(getBuyerMatQty());
         sb.append("];op=[");
         sb.append(opBuyerMatQty.getOpName());
         sb.append("], ");
      }
      if(BuyerFabQty != null || opBuyerFabQty.equals(FilterBeanOp.IS_NULL)
      || opBuyerFabQty.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("BuyerFabQty=[");
         sb.append(getBuyerFabQty());
         sb.append("];op=[");
         sb.append(opBuyerFabQty.getOpName());
         sb.append("], ");
      }
      if(BuyerMatStartDt != null || opBuyerMatStartDt.equals(FilterBeanOp.IS_NULL)
      || opBuyerMatStartDt.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("BuyerMatStartDt=[");
         sb.append(getBuyerMatStartDt());
         sb.append("];op=[");
         sb.append(opBuyerMatStartDt.getOpName());
         sb.append("], ");
      }
      if(BuyerFabStartDt != null || opBuyerFabStartDt.equals(FilterBeanOp.IS_NULL)
      || opBuyerFabStartDt.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("BuyerFabStartDt=[");
         sb.append(getBuyerFabStartDt());
         sb.append("];op=[");
         sb.append(opBuyerFabStartDt.getOpName());
         sb.append("], ");
      }
      if(ContactNameTx != null || opContactNameTx.equals(FilterBeanOp.IS_NULL)
      || opContactNameTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("ContactNameTx=[");
         sb.append(getContactNameTx());
         sb.append("];op=[");
         sb.append(opContactNameTx.getOpName());
         sb.append("], ");
      }
      if(ContactPhoneTx != null || opContactPhoneTx.equals(FilterBeanOp.IS_NULL)
      || opContactPhoneTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("ContactPhoneTx=[");
         sb.append(getContactPhoneTx());
         sb.append("];op=[");
         sb.append(opContactPhoneTx.getOpName());
         sb.append("], ");
      }
      if(ContactFaxTx != null || opContactFaxTx.equals(FilterBeanOp.IS_NULL)
      || opContactFaxTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("ContactFaxTx=[");
         sb.append(getContactFaxTx());
         sb.append("];op=[");
         sb.append(opContactFaxTx.getOpName());
         sb.append("], ");
      }
      if(ContactEmailTx != null || opContactEmailTx.equals(FilterBeanOp.IS_NULL)
      || opContactEmailTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("ContactEmailTx=[");
         sb.append(getContactEmailTx());
         sb.append("];op=[");
         sb.append(opContactEmailTx.getOpName());
         sb.append("], ");
      }
      if(BuyerCumPriorNo != null || opBuyerCumPriorNo.equals(FilterBeanOp.IS_NULL)
      || opBuyerCumPriorNo.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("BuyerCumPriorNo=[");
         sb.append(getBuyerCumPriorNo());
         sb.append("];op=[");
         sb.append(opBuyerCumPriorNo.getOpName());
         sb.append("], ");
      }
      if(BuyerCumYtdNo != null || opBuyerCumYtdNo.equals(FilterBeanOp.IS_NULL)
      || opBuyerCumYtdNo.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("BuyerCumYtdNo=[");
         sb.append(getBuyerCumYtdNo());
         sb.append("];op=[");
         sb.append(opBuyerCumYtdNo.getOpName());
         sb.append("], ");
      }
      if(BuyerCumStartDt != null || opBuyerCumStartDt.equals(FilterBeanOp.IS_NULL)
      || opBuyerCumStartDt.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("BuyerCumStartDt=[");
         sb.append(getBuyerCumStartDt());
         sb.append("];op=[");
         sb.append(opBuyerCumStartDt.getOpName());
         sb.append("], ");
      }
      if(BuyerLastShipperIdTx != null || opBuyerLastShipperIdTx.equals(FilterBeanOp.IS_NULL)
      || opBuyerLastShipperIdTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("BuyerLastShipperIdTx=[");
         sb.append(getBuyerLastShipperIdTx());
         sb.append("];op=[");
         sb.append(opBuyerLastShipperIdTx.getOpName());
         sb.append("], ");
      }
      if(BuyerLastShipQty != null || opBuyerLastShipQty.equals(FilterBeanOp.IS_NULL)
      || opBuyerLastShipQty.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("BuyerLastShipQty=[");
         sb.append(getBuyerLastShipQty());
         sb.append("];op=[");
         sb.append(opBuyerLastShipQty.getOpName());
         sb.append("], ");
      }
      if(BuyerLastShipTs != null || opBuyerLastShipTs.equals(FilterBeanOp.IS_NULL)
      || opBuyerLastShipTs.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("BuyerLastShipTs=[");
         sb.append(getBuyerLastShipTs());
         sb.append("];op=[");
         sb.append(opBuyerLastShipTs.getOpName());
         sb.append("], ");
      }
      // Segments appear in the order of these blocks, so ReqStartDate always comes before
      // ReqEndDate when both are included.
      if(ReqStartDate != null || opReqStartDate.equals(FilterBeanOp.IS_NULL)
      || opReqStartDate.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("ReqStartDate=[");
         sb.append(getReqStartDate());
         sb.append("];op=[");
         sb.append(opReqStartDate.getOpName());
         sb.append("], ");
      }
      if(ReqEndDate != null || opReqEndDate.equals(FilterBeanOp.IS_NULL)
      || opReqEndDate.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("ReqEndDate=[");
         sb.append(getReqEndDate());
         sb.append("];op=[");
         sb.append(opReqEndDate.getOpName());
         sb.append("], ");
      }
      if(RequiredQty != null || opRequiredQty.equals(FilterBeanOp.IS_NULL)
      || opRequiredQty.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("RequiredQty=[");
         sb.append(getRequiredQty());
         sb.append("];op=[");
         sb.append(opRequiredQty.getOpName());
         sb.append("], ");
      }
      if(PullSignalTx != null || opPullSignalTx.equals(FilterBeanOp.IS_NULL)
      || opPullSignalTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("PullSignalTx=[");
         sb.append(getPullSignalTx());
         sb.append("];op=[");
         sb.append(opPullSignalTx.getOpName());
         sb.append("], ");
      }
      if(SupplierPartNoTx != null || opSupplierPartNoTx.equals(FilterBeanOp.IS_NULL)
      || opSupplierPartNoTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("SupplierPartNoTx=[");
         sb.append(getSupplierPartNoTx());
         sb.append("];op=[");
         sb.append(opSupplierPartNoTx.getOpName());
         sb.append("], ");
      }
      if(BuyerSupplierNm != null || opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL)
      || opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("BuyerSupplierNm=[");
         sb.append(getBuyerSupplierNm());
         sb.append("];op=[");
         sb.append(opBuyerSupplierNm.getOpName());
         sb.append("], ");
      }
      if(ExSupplierIdTx != null || opExSupplierIdTx.equals(FilterBeanOp.IS_NULL)
      || opExSupplierIdTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("ExSupplierIdTx=[");
         sb.append(getExSupplierIdTx());
         sb.append("];op=[");
         sb.append(opExSupplierIdTx.getOpName());
         sb.append("], ");
      }
      if(BuyerNm != null || opBuyerNm.equals(FilterBeanOp.IS_NULL)
         || opBuyerNm.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("BuyerNm=[");
         sb.append(getBuyerNm());
         sb.append("];op=[");
         sb.append(opBuyerNm.getOpName());
         sb.append("], ");
      }
      if(FacilityNm != null || opFacilityNm.equals(FilterBeanOp.IS_NULL)
      || opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("FacilityNm=[");
         sb.append(getFacilityNm());
         sb.append("];op=[");
         sb.append(opFacilityNm.getOpName());
         sb.append("], ");
      }
      if(ExFacilityIdTx != null || opExFacilityIdTx.equals(FilterBeanOp.IS_NULL)
      || opExFacilityIdTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("ExFacilityIdTx=[");
         sb.append(getExFacilityIdTx());
         sb.append("];op=[");
         sb.append(opExFacilityIdTx.getOpName());
         sb.append("], ");
      }
      // This is where an operator set through setOpDemandYn to IS_NULL or IS_NOT_NULL shows up
      // even with DemandYn null.
      if(DemandYn != null || opDemandYn.equals(FilterBeanOp.IS_NULL)
         || opDemandYn.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("DemandYn=[");
         sb.append(getDemandYn());
         sb.append("];op=[");
         sb.append(opDemandYn.getOpName());
         sb.append("], ");
      }
      if(DocumentTypeNmTcd != null || opDocumentTypeNmTcd.equals(FilterBeanOp.IS_NULL)
      || opDocumentTypeNmTcd.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("DocumentTypeNmTcd=[");
         sb.append(getDocumentTypeNmTcd());
         sb.append("];op=[");
         sb.append(opDocumentTypeNmTcd.getOpName());
         sb.append("], ");
      }
      if(DocumentTypeSn != null || opDocumentTypeSn.equals(FilterBeanOp.IS_NULL)
      || opDocumentTypeSn.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("DocumentTypeSn=[");
         sb.append(getDocumentTypeSn());
         sb.append("];op=[");
         sb.append(opDocumentTypeSn.getOpName());
         sb.append("], ");
      }
      if(CurrentPreviousInd != null || opCurrentPreviousInd.equals(FilterBeanOp.IS_NULL)
      || opCurrentPreviousInd.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("CurrentPreviousInd=[");
         sb.append(getCurrentPreviousInd());
         sb.append("];op=[");
         sb.append(opCurrentPreviousInd.getOpName());
         sb.append("], ");
      }
      if(TotalFulfillmentQty != null || opTotalFulfillmentQty.equals(FilterBeanOp.IS_NULL)
      || opTotalFulfillmentQty.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("TotalFulfillmentQty=[");
         sb.append(getTotalFulfillmentQty());
         sb.append("];op=[");
         sb.append(opTotalFulfillmentQty.getOpName());
         sb.append("], ");
      }
      // Operators other than IS_NULL and IS_NOT_NULL never trigger printing alone: with FfValueCd
      // null and opFfValueCd at IS_EQUAL this block is skipped, even if colFfValueCd holds values.
      if(FfValueCd != null || opFfValueCd.equals(FilterBeanOp.IS_NULL)
         || opFfValueCd.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("FfValueCd=[");
         sb.append(getFfValueCd());
         sb.append("];op=[");
         sb.append(opFfValueCd.getOpName());
         sb.append("], ");
      }
      // Appended whether or not any column printed; when at least one did, its trailing separator
      // stays in place, so the text ends with ", ." in that case.
      sb.append('.');
      return sb.toString();
   }

   /**
    * This override compares none of the operators, value lists or flex-field values itself; the
    * result is whatever the parent's equals returns.
    */
   public boolean equals(Object obj) {
      return super.equals(obj);
   }

   /**
    * Kept paired with equals so both defer to the parent; if either is changed to take operators
    * or lists into account, the other must follow, or equal filters could hash differently.
    */
   public int hashCode() {
      return super.hashCode(); 
   }
   /**
    * Holds the flex-field values for this filter; stays null until addFfValues(Collection) or
    * addFfValue assigns it, and getFlexFields returns null before then.
    */
   protected Collection flxFieldColl = null;
   /**
    * Hands back the very object held in flxFieldColl, so after addFfValues(list) the caller's list
    * and this result are one object, and an add through either shows in both.
    */
   public Collection getFlexFields() {
      return flxFieldColl;
   }

   /**
    * Appends to the collection held in flxFieldColl, which starts as null and is set by
    * addFfValues(Collection), or by this call when it is still null.
    */
   public void addFfValue(FlexFieldValue ffValue) {
      // After addFfValues(c), this call appends into c itself, so c must support add; an
      // unmodifiable collection there makes add throw UnsupportedOperationException.
      if (flxFieldColl == null) flxFieldColl = new ArrayList();
      flxFieldColl.add(ffValue);
   }

   /**
    * Replaces rather than merges: values added earlier with addFfValue are dropped from this
    * filter, and the argument is kept by reference, not copied. Passing null leaves the filter
    * with no flex collection, so the next addFfValue starts a new ArrayList.
    */
   public void addFfValues(Collection ffValue) {
     flxFieldColl = ffValue;
   }

   public void removeFfValue(long ffCode) {

   }

   public void addFfValues(FlexFieldBeanSupport beanSupport) {

   }

}
