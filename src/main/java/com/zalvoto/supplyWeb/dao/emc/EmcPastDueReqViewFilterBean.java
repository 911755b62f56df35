/*
 * Holds query criteria for the past-due requirement view. For each of 36 columns it keeps a
 * comparison operator and a list of parameter values, on top of the single values inherited from
 * EmcPastDueReqViewBean. Callers choose an operator with a setOp method and append values with an
 * add method. Both are read back through the matching getOp and Params getters. Every operator
 * starts as FilterBeanOp.IS_EQUAL and every list starts empty, and resetOps returns the filter to
 * that state so one instance can be reused. toString summarises only the inherited single values
 * and operators, and equals and hashCode defer wholly to the parent bean.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Strongly typed Filter Bean class
 */
public class EmcPastDueReqViewFilterBean extends EmcPastDueReqViewBean {

    // Data members

    protected FilterBeanOp opRlRequirementId;
    protected FilterBeanOp opRlDemandId;
    protected FilterBeanOp opEzShipToId;
    protected FilterBeanOp opEzShipFromId;
    protected FilterBeanOp opPtBuyerPartMstrId;
    protected FilterBeanOp opEzBuyerSupplierId;
    protected FilterBeanOp opEzFacilityId;
    protected FilterBeanOp opRlScheduleId;
    protected FilterBeanOp opGwDocumentTypeId;
    protected FilterBeanOp opRlRequirementTypeId;
    protected FilterBeanOp opRlRequirementFrequencyId;
    protected FilterBeanOp opEzBuyerId;
    protected FilterBeanOp opEzSupplierId;
    /**
     * Operators for text columns pair with String lists. The Tx, Cd and Sn columns all follow this
     * pattern.
     */
    protected FilterBeanOp opBuyerPartNoTx;
    /**
     * Operators for the four timestamp columns (StartTs, EndTs, ShipDueTs and PublishTs) pair with
     * lists of EzDate values.
     */
    protected FilterBeanOp opStartTs;
    protected FilterBeanOp opEndTs;
    protected FilterBeanOp opShipDueTs;
    /**
     * Yn columns (ManualYn, AcceptedYn, TestYn) pair with Boolean lists, and Qty columns pair with
     * Double lists.
     */
    protected FilterBeanOp opManualYn;
    protected FilterBeanOp opPullSignalTx;
    protected FilterBeanOp opPublishTs;
    protected FilterBeanOp opRequiredQty;
    protected FilterBeanOp opOpenQty;
    protected FilterBeanOp opDockTx;
    protected FilterBeanOp opShipDeliveryCd;
    protected FilterBeanOp opEngLevelTx;
    protected FilterBeanOp opPoNoTx;
    protected FilterBeanOp opPoLineNoTx;
    protected FilterBeanOp opAcceptedYn;
    protected FilterBeanOp opTestYn;
    protected FilterBeanOp opInTransitDaysNo;
    protected FilterBeanOp opInTransitHoursNo;
    protected FilterBeanOp opInTransitMinutesNo;
    protected FilterBeanOp opRequirementTypeSn;
    protected FilterBeanOp opDocumentTypeSn;
    protected FilterBeanOp opEzRecordStatusId;
    protected FilterBeanOp opRequirementFrequencySn;

    /**
     * Parameter lists, one per column, each created as an empty ArrayList in the constructor.
     * resetOps empties them in place rather than replacing them, so a reference obtained from a
     * Params getter stays tied to this filter for its whole life.
     */
    protected Collection colRlRequirementId;
    protected Collection colRlDemandId;
    protected Collection colEzShipToId;
    protected Collection colEzShipFromId;
    protected Collection colPtBuyerPartMstrId;
    protected Collection colEzBuyerSupplierId;
    protected Collection colEzFacilityId;
    protected Collection colRlScheduleId;
    protected Collection colGwDocumentTypeId;
    protected Collection colRlRequirementTypeId;
    protected Collection colRlRequirementFrequencyId;
    protected Collection colEzBuyerId;
    protected Collection colEzSupplierId;
    protected Collection colBuyerPartNoTx;
    protected Collection colStartTs;
    protected Collection colEndTs;
    protected Collection colShipDueTs;
    protected Collection colManualYn;
    protected Collection colPullSignalTx;
    protected Collection colPublishTs;
    protected Collection colRequiredQty;
    protected Collection colOpenQty;
    protected Collection colDockTx;
    protected Collection colShipDeliveryCd;
    protected Collection colEngLevelTx;
    protected Collection colPoNoTx;
    protected Collection colPoLineNoTx;
    protected Collection colAcceptedYn;
    protected Collection colTestYn;
    protected Collection colInTransitDaysNo;
    protected Collection colInTransitHoursNo;
    protected Collection colInTransitMinutesNo;
    protected Collection colRequirementTypeSn;
    protected Collection colDocumentTypeSn;
    protected Collection colEzRecordStatusId;
    protected Collection colRequirementFrequencySn;

    // Constructors

    public EmcPastDueReqViewFilterBean() {
        // Every operator defaults to IS_EQUAL. toString relies on each being non-null, because it
        // calls equals and getOpName on them.
        opRlRequirementId = FilterBeanOp.IS_EQUAL;
        opRlDemandId = FilterBeanOp.IS_EQUAL;
        opEzShipToId = FilterBeanOp.IS_EQUAL;
        opEzShipFromId = FilterBeanOp.IS_EQUAL;
        opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
        opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        opEzFacilityId = FilterBeanOp.IS_EQUAL;
        opRlScheduleId = FilterBeanOp.IS_EQUAL;
        opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
        opRlRequirementTypeId = FilterBeanOp.IS_EQUAL;
        opRlRequirementFrequencyId = FilterBeanOp.IS_EQUAL;
        opEzBuyerId = FilterBeanOp.IS_EQUAL;
        opEzSupplierId = FilterBeanOp.IS_EQUAL;
        opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
        opStartTs = FilterBeanOp.IS_EQUAL;
        opEndTs = FilterBeanOp.IS_EQUAL;
        opShipDueTs = FilterBeanOp.IS_EQUAL;
        opManualYn = FilterBeanOp.IS_EQUAL;
        opPullSignalTx = FilterBeanOp.IS_EQUAL;
        opPublishTs = FilterBeanOp.IS_EQUAL;
        opRequiredQty = FilterBeanOp.IS_EQUAL;
        opOpenQty = FilterBeanOp.IS_EQUAL;
        opDockTx = FilterBeanOp.IS_EQUAL;
        opShipDeliveryCd = FilterBeanOp.IS_EQUAL;
        opEngLevelTx = FilterBeanOp.IS_EQUAL;
        opPoNoTx = FilterBeanOp.IS_EQUAL;
        opPoLineNoTx = FilterBeanOp.IS_EQUAL;
        opAcceptedYn = FilterBeanOp.IS_EQUAL;
        opTestYn = FilterBeanOp.IS_EQUAL;
        opInTransitDaysNo = FilterBeanOp.IS_EQUAL;
        opInTransitHoursNo = FilterBeanOp.IS_EQUAL;
        opInTransitMinutesNo = FilterBeanOp.IS_EQUAL;
        opRequirementTypeSn = FilterBeanOp.IS_EQUAL;
        opDocumentTypeSn = FilterBeanOp.IS_EQUAL;
        opEzRecordStatusId = FilterBeanOp.IS_EQUAL;
        opRequirementFrequencySn = FilterBeanOp.IS_EQUAL;

        // Lists start empty rather than null, so the add methods and resetOps can call add, addAll
        // and clear without null checks. A fresh filter therefore reports an empty list, not null,
        // for every column.
        colRlRequirementId = new ArrayList();
        colRlDemandId = new ArrayList();
        colEzShipToId = new ArrayList();
        colEzShipFromId = new ArrayList();
        colPtBuyerPartMstrId = new ArrayList();
        colEzBuyerSupplierId = new ArrayList();
        colEzFacilityId = new ArrayList();
        colRlScheduleId = new ArrayList();
        colGwDocumentTypeId = new ArrayList();
        colRlRequirementTypeId = new ArrayList();
        colRlRequirementFrequencyId = new ArrayList();
        colEzBuyerId = new ArrayList();
        colEzSupplierId = new ArrayList();
        colBuyerPartNoTx = new ArrayList();
        colStartTs = new ArrayList();
        colEndTs = new ArrayList();
        colShipDueTs = new ArrayList();
        colManualYn = new ArrayList();
        colPullSignalTx = new ArrayList();
        colPublishTs = new ArrayList();
        colRequiredQty = new ArrayList();
        colOpenQty = new ArrayList();
        colDockTx = new ArrayList();
        colShipDeliveryCd = new ArrayList();
        colEngLevelTx = new ArrayList();
        colPoNoTx = new ArrayList();
        colPoLineNoTx = new ArrayList();
        colAcceptedYn = new ArrayList();
        colTestYn = new ArrayList();
        colInTransitDaysNo = new ArrayList();
        colInTransitHoursNo = new ArrayList();
        colInTransitMinutesNo = new ArrayList();
        colRequirementTypeSn = new ArrayList();
        colDocumentTypeSn = new ArrayList();
        colEzRecordStatusId = new ArrayList();
        colRequirementFrequencySn = new ArrayList();
    }

    // Data access methods

        public void setOpRlRequirementId( FilterBeanOp op ) {
            // Replaces the operator for this column. Null is accepted here, but it makes toString
            // throw NullPointerException on reaching this column: either the equals check or
            // getOpName is then called on null.
            opRlRequirementId = op;
        }
        public FilterBeanOp getOpRlRequirementId() {
            // Returns the current operator, which is IS_EQUAL unless set otherwise since
            // construction or the last resetOps.
            return opRlRequirementId;
        }
        public void addRlRequirementId( Long in ) {
            // Appends one Long to the list. ArrayList keeps duplicates and nulls, so adding 7
            // twice leaves [7, 7], and adding null leaves a null element.
            colRlRequirementId.add( in );
        }
        public void addRlRequirementId( Collection in ) {
            // Appends every element of the given collection in its iteration order. A null
            // argument makes ArrayList.addAll throw NullPointerException. Because the parameter is
            // a raw Collection, element types are not checked here.
            colRlRequirementId.addAll( in );
        }
        public Collection getRlRequirementIdParams() {
            // Returns the live list itself, not a copy. Changes the caller makes through it show
            // up in this filter, and resetOps empties the same object.
            return colRlRequirementId;
        }

        public void setOpRlDemandId( FilterBeanOp op ) {
            // Same operator contract as the requirement id column: IS_EQUAL by default, restored
            // by resetOps, and required non-null by toString.
            opRlDemandId = op;
        }
        public FilterBeanOp getOpRlDemandId() {
            return opRlDemandId;
        }
        public void addRlDemandId( Long in ) {
            // Long values accumulate in call order. After addRlDemandId(3L) and then
            // addRlDemandId(Arrays.asList(5L, 6L)), the list reads [3, 5, 6].
            colRlDemandId.add( in );
        }
        public void addRlDemandId( Collection in ) {
            colRlDemandId.addAll( in );
        }
        public Collection getRlDemandIdParams() {
            // Live list reference shared with the caller, same as every other Params getter.
            return colRlDemandId;
        }

        public void setOpEzShipToId( FilterBeanOp op ) {
            // Operator for ship-to ids. It is stored independently of the ship-from operator, so
            // each can use a different comparison.
            opEzShipToId = op;
        }
        public FilterBeanOp getOpEzShipToId() {
            return opEzShipToId;
        }
        public void addEzShipToId( Long in ) {
            // Ship-to ids are Long values. The single-value and collection overloads feed the same
            // list, so mixing them simply concatenates.
            colEzShipToId.add( in );
        }
        public void addEzShipToId( Collection in ) {
            colEzShipToId.addAll( in );
        }
        public Collection getEzShipToIdParams() {
            return colEzShipToId;
        }

        public void setOpEzShipFromId( FilterBeanOp op ) {
            opEzShipFromId = op;
        }
        public FilterBeanOp getOpEzShipFromId() {
            return opEzShipFromId;
        }
        public void addEzShipFromId( Long in ) {
            // Ship-from ids are Long values appended in call order. Duplicates are not filtered
            // out.
            colEzShipFromId.add( in );
        }
        public void addEzShipFromId( Collection in ) {
            colEzShipFromId.addAll( in );
        }
        public Collection getEzShipFromIdParams() {
            // Returns the same list object on every call for the life of this instance, because
            // resetOps clears it rather than reassigning it.
            return colEzShipFromId;
        }

        public void setOpPtBuyerPartMstrId( FilterBeanOp op ) {
            opPtBuyerPartMstrId = op;
        }
        public FilterBeanOp getOpPtBuyerPartMstrId() {
            return opPtBuyerPartMstrId;
        }
        public void addPtBuyerPartMstrId( Long in ) {
            // Buyer part master ids are Long values. A null Long is stored as a null element, not
            // skipped.
            colPtBuyerPartMstrId.add( in );
        }
        public void addPtBuyerPartMstrId( Collection in ) {
            // The collection overload takes the elements in the argument's iteration order. An
            // empty collection leaves the list unchanged.
            colPtBuyerPartMstrId.addAll( in );
        }
        public Collection getPtBuyerPartMstrIdParams() {
            return colPtBuyerPartMstrId;
        }

        public void setOpEzBuyerSupplierId( FilterBeanOp op ) {
            opEzBuyerSupplierId = op;
        }
        public FilterBeanOp getOpEzBuyerSupplierId() {
            return opEzBuyerSupplierId;
        }
        public void addEzBuyerSupplierId( Long in ) {
            // Buyer-supplier ids are stored as Long values in the order they arrive.
            colEzBuyerSupplierId.add( in );
        }
        public void addEzBuyerSupplierId( Collection in ) {
            colEzBuyerSupplierId.addAll( in );
        }
        public Collection getEzBuyerSupplierIdParams() {
            return colEzBuyerSupplierId;
        }

        public void setOpEzFacilityId( FilterBeanOp op ) {
            opEzFacilityId = op;
        }
        public FilterBeanOp getOpEzFacilityId() {
            return opEzFacilityId;
        }
        public void addEzFacilityId( Long in ) {
            // Facility ids are Long values. Adding the same id twice keeps both entries.
            colEzFacilityId.add( in );
        }
        public void addEzFacilityId( Collection in ) {
            colEzFacilityId.addAll( in );
        }
        public Collection getEzFacilityIdParams() {
            return colEzFacilityId;
        }

        public void setOpRlScheduleId( FilterBeanOp op ) {
            opRlScheduleId = op;
        }
        public FilterBeanOp getOpRlScheduleId() {
            return opRlScheduleId;
        }
        public void addRlScheduleId( Long in ) {
            // Schedule ids are Long values, appended one at a time or in bulk through the
            // Collection overload.
            colRlScheduleId.add( in );
        }
        public void addRlScheduleId( Collection in ) {
            colRlScheduleId.addAll( in );
        }
        public Collection getRlScheduleIdParams() {
            return colRlScheduleId;
        }

        public void setOpGwDocumentTypeId( FilterBeanOp op ) {
            opGwDocumentTypeId = op;
        }
        public FilterBeanOp getOpGwDocumentTypeId() {
            return opGwDocumentTypeId;
        }
        public void addGwDocumentTypeId( Long in ) {
            // Document type ids are Long values. A separate String list exists for DocumentTypeSn,
            // and the two are not linked here.
            colGwDocumentTypeId.add( in );
        }
        public void addGwDocumentTypeId( Collection in ) {
            colGwDocumentTypeId.addAll( in );
        }
        public Collection getGwDocumentTypeIdParams() {
            return colGwDocumentTypeId;
        }

        public void setOpRlRequirementTypeId( FilterBeanOp op ) {
            opRlRequirementTypeId = op;
        }
        public FilterBeanOp getOpRlRequirementTypeId() {
            return opRlRequirementTypeId;
        }
        public void addRlRequirementTypeId( Long in ) {
            // Requirement type ids are Long values. They are kept apart from the RequirementTypeSn
            // strings further down.
            colRlRequirementTypeId.add( in );
        }
        public void addRlRequirementTypeId( Collection in ) {
            colRlRequirementTypeId.addAll( in );
        }
        public Collection getRlRequirementTypeIdParams() {
            return colRlRequirementTypeId;
        }

        public void setOpRlRequirementFrequencyId( FilterBeanOp op ) {
            opRlRequirementFrequencyId = op;
        }
        public FilterBeanOp getOpRlRequirementFrequencyId() {
            return opRlRequirementFrequencyId;
        }
        public void addRlRequirementFrequencyId( Long in ) {
            // Requirement frequency ids are Long values. The related RequirementFrequencySn
            // strings have their own list.
            colRlRequirementFrequencyId.add( in );
        }
        public void addRlRequirementFrequencyId( Collection in ) {
            colRlRequirementFrequencyId.addAll( in );
        }
        public Collection getRlRequirementFrequencyIdParams() {
            return colRlRequirementFrequencyId;
        }

        public void setOpEzBuyerId( FilterBeanOp op ) {
            opEzBuyerId = op;
        }
        public FilterBeanOp getOpEzBuyerId() {
            return opEzBuyerId;
        }
        public void addEzBuyerId( Long in ) {
            // Buyer ids are Long values appended in call order.
            colEzBuyerId.add( in );
        }
        public void addEzBuyerId( Collection in ) {
            colEzBuyerId.addAll( in );
        }
        public Collection getEzBuyerIdParams() {
            return colEzBuyerId;
        }

        public void setOpEzSupplierId( FilterBeanOp op ) {
            opEzSupplierId = op;
        }
        public FilterBeanOp getOpEzSupplierId() {
            return opEzSupplierId;
        }
        public void addEzSupplierId( Long in ) {
            // Supplier ids are Long values appended in call order.
            colEzSupplierId.add( in );
        }
        public void addEzSupplierId( Collection in ) {
            colEzSupplierId.addAll( in );
        }
        public Collection getEzSupplierIdParams() {
            return colEzSupplierId;
        }

        public void setOpBuyerPartNoTx( FilterBeanOp op ) {
            // Operator for the buyer part number text column. Like all setters, it does no
            // validation of the operator passed.
            opBuyerPartNoTx = op;
        }
        public FilterBeanOp getOpBuyerPartNoTx() {
            return opBuyerPartNoTx;
        }
        public void addBuyerPartNoTx( String in ) {
            // Part numbers are kept as String values exactly as given. No trimming or case change
            // happens here, so "A1" and "a1" are separate entries.
            colBuyerPartNoTx.add( in );
        }
        public void addBuyerPartNoTx( Collection in ) {
            colBuyerPartNoTx.addAll( in );
        }
        public Collection getBuyerPartNoTxParams() {
            return colBuyerPartNoTx;
        }

        public void setOpStartTs( FilterBeanOp op ) {
            opStartTs = op;
        }
        public FilterBeanOp getOpStartTs() {
            return opStartTs;
        }
        public void addStartTs( EzDate in ) {
            // Start timestamps are EzDate objects. The list holds the passed references, not
            // copies of them.
            colStartTs.add( in );
        }
        public void addStartTs( Collection in ) {
            colStartTs.addAll( in );
        }
        public Collection getStartTsParams() {
            return colStartTs;
        }

        public void setOpEndTs( FilterBeanOp op ) {
            opEndTs = op;
        }
        public FilterBeanOp getOpEndTs() {
            return opEndTs;
        }
        public void addEndTs( EzDate in ) {
            // End timestamps are EzDate references, appended in call order alongside any already
            // present.
            colEndTs.add( in );
        }
        public void addEndTs( Collection in ) {
            colEndTs.addAll( in );
        }
        public Collection getEndTsParams() {
            return colEndTs;
        }

        public void setOpShipDueTs( FilterBeanOp op ) {
            opShipDueTs = op;
        }
        public FilterBeanOp getOpShipDueTs() {
            return opShipDueTs;
        }
        public void addShipDueTs( EzDate in ) {
            // Ship-due timestamps are EzDate references. Two equal dates added separately occupy
            // two entries.
            colShipDueTs.add( in );
        }
        public void addShipDueTs( Collection in ) {
            colShipDueTs.addAll( in );
        }
        public Collection getShipDueTsParams() {
            return colShipDueTs;
        }

        public void setOpManualYn( FilterBeanOp op ) {
            opManualYn = op;
        }
        public FilterBeanOp getOpManualYn() {
            return opManualYn;
        }
        public void addManualYn( Boolean in ) {
            // Yes/no columns take Boolean values. Adding Boolean.TRUE and then Boolean.FALSE gives
            // a list such as [true, false].
            colManualYn.add( in );
        }
        public void addManualYn( Collection in ) {
            colManualYn.addAll( in );
        }
        public Collection getManualYnParams() {
            return colManualYn;
        }

        public void setOpPullSignalTx( FilterBeanOp op ) {
            opPullSignalTx = op;
        }
        public FilterBeanOp getOpPullSignalTx() {
            return opPullSignalTx;
        }
        public void addPullSignalTx( String in ) {
            // Pull signal text values are kept as given, including empty strings and null.
            colPullSignalTx.add( in );
        }
        public void addPullSignalTx( Collection in ) {
            colPullSignalTx.addAll( in );
        }
        public Collection getPullSignalTxParams() {
            return colPullSignalTx;
        }

        public void setOpPublishTs( FilterBeanOp op ) {
            opPublishTs = op;
        }
        public FilterBeanOp getOpPublishTs() {
            return opPublishTs;
        }
        public void addPublishTs( EzDate in ) {
            // Publish timestamps are EzDate references appended in call order.
            colPublishTs.add( in );
        }
        public void addPublishTs( Collection in ) {
            colPublishTs.addAll( in );
        }
        public Collection getPublishTsParams() {
            return colPublishTs;
        }

        public void setOpRequiredQty( FilterBeanOp op ) {
            opRequiredQty = op;
        }
        public FilterBeanOp getOpRequiredQty() {
            return opRequiredQty;
        }
        public void addRequiredQty( Double in ) {
            // Quantities are Double values. Adding 2.5 twice still gives two entries, because the
            // list does not deduplicate.
            colRequiredQty.add( in );
        }
        public void addRequiredQty( Collection in ) {
            colRequiredQty.addAll( in );
        }
        public Collection getRequiredQtyParams() {
            return colRequiredQty;
        }

        public void setOpOpenQty( FilterBeanOp op ) {
            opOpenQty = op;
        }
        public FilterBeanOp getOpOpenQty() {
            return opOpenQty;
        }
        public void addOpenQty( Double in ) {
            // Open quantities are Double values stored independently of the required quantity
            // list.
            colOpenQty.add( in );
        }
        public void addOpenQty( Collection in ) {
            colOpenQty.addAll( in );
        }
        public Collection getOpenQtyParams() {
            return colOpenQty;
        }

        public void setOpDockTx( FilterBeanOp op ) {
            opDockTx = op;
        }
        public FilterBeanOp getOpDockTx() {
            return opDockTx;
        }
        public void addDockTx( String in ) {
            // Dock text values are Strings, appended as given.
            colDockTx.add( in );
        }
        public void addDockTx( Collection in ) {
            colDockTx.addAll( in );
        }
        public Collection getDockTxParams() {
            return colDockTx;
        }

        public void setOpShipDeliveryCd( FilterBeanOp op ) {
            opShipDeliveryCd = op;
        }
        public FilterBeanOp getOpShipDeliveryCd() {
            return opShipDeliveryCd;
        }
        public void addShipDeliveryCd( String in ) {
            // Ship delivery codes are Strings. No check against any set of known codes happens
            // here.
            colShipDeliveryCd.add( in );
        }
        public void addShipDeliveryCd( Collection in ) {
            colShipDeliveryCd.addAll( in );
        }
        public Collection getShipDeliveryCdParams() {
            return colShipDeliveryCd;
        }

        public void setOpEngLevelTx( FilterBeanOp op ) {
            opEngLevelTx = op;
        }
        public FilterBeanOp getOpEngLevelTx() {
            return opEngLevelTx;
        }
        public void addEngLevelTx( String in ) {
            // Engineering level text values are Strings, appended as given.
            colEngLevelTx.add( in );
        }
        public void addEngLevelTx( Collection in ) {
            colEngLevelTx.addAll( in );
        }
        public Collection getEngLevelTxParams() {
            return colEngLevelTx;
        }

        public void setOpPoNoTx( FilterBeanOp op ) {
            opPoNoTx = op;
        }
        public FilterBeanOp getOpPoNoTx() {
            return opPoNoTx;
        }
        public void addPoNoTx( String in ) {
            // Purchase order numbers are kept as String, so leading zeros survive.
            colPoNoTx.add( in );
        }
        public void addPoNoTx( Collection in ) {
            colPoNoTx.addAll( in );
        }
        public Collection getPoNoTxParams() {
            return colPoNoTx;
        }

        public void setOpPoLineNoTx( FilterBeanOp op ) {
            opPoLineNoTx = op;
        }
        public FilterBeanOp getOpPoLineNoTx() {
            return opPoLineNoTx;
        }
        public void addPoLineNoTx( String in ) {
            // Line numbers are kept as String, so "10" and "010" are distinct entries.
            colPoLineNoTx.add( in );
        }
        public void addPoLineNoTx( Collection in ) {
            colPoLineNoTx.addAll( in );
        }
        public Collection getPoLineNoTxParams() {
            return colPoLineNoTx;
        }

        public void setOpAcceptedYn( FilterBeanOp op ) {
            opAcceptedYn = op;
        }
        public FilterBeanOp getOpAcceptedYn() {
            return opAcceptedYn;
        }
        public void addAcceptedYn( Boolean in ) {
            // Accepted flags are Boolean values. A null Boolean is stored as a null element.
            colAcceptedYn.add( in );
        }
        public void addAcceptedYn( Collection in ) {
            colAcceptedYn.addAll( in );
        }
        public Collection getAcceptedYnParams() {
            return colAcceptedYn;
        }

        public void setOpTestYn( FilterBeanOp op ) {
            opTestYn = op;
        }
        public FilterBeanOp getOpTestYn() {
            return opTestYn;
        }
        public void addTestYn( Boolean in ) {
            // Test flags are Boolean values in their own list, independent of the accepted flags.
            colTestYn.add( in );
        }
        public void addTestYn( Collection in ) {
            colTestYn.addAll( in );
        }
        public Collection getTestYnParams() {
            return colTestYn;
        }

        public void setOpInTransitDaysNo( FilterBeanOp op ) {
            opInTransitDaysNo = op;
        }
        public FilterBeanOp getOpInTransitDaysNo() {
            return opInTransitDaysNo;
        }
        public void addInTransitDaysNo( Long in ) {
            // Days, hours and minutes are three independent Long lists. Nothing here combines
            // them, so 1 day and 24 hours stay separate values in separate lists.
            colInTransitDaysNo.add( in );
        }
        public void addInTransitDaysNo( Collection in ) {
            colInTransitDaysNo.addAll( in );
        }
        public Collection getInTransitDaysNoParams() {
            return colInTransitDaysNo;
        }

        public void setOpInTransitHoursNo( FilterBeanOp op ) {
            opInTransitHoursNo = op;
        }
        public FilterBeanOp getOpInTransitHoursNo() {
            return opInTransitHoursNo;
        }
        public void addInTransitHoursNo( Long in ) {
            // In-transit hours are Long values with no range check, so 30 is accepted as is.
            colInTransitHoursNo.add( in );
        }
        public void addInTransitHoursNo( Collection in ) {
            colInTransitHoursNo.addAll( in );
        }
        public Collection getInTransitHoursNoParams() {
            return colInTransitHoursNo;
        }

        public void setOpInTransitMinutesNo( FilterBeanOp op ) {
            opInTransitMinutesNo = op;
        }
        public FilterBeanOp getOpInTransitMinutesNo() {
            return opInTransitMinutesNo;
        }
        public void addInTransitMinutesNo( Long in ) {
            // In-transit minutes are Long values with no range check, so 90 is kept rather than
            // split into hours.
            colInTransitMinutesNo.add( in );
        }
        public void addInTransitMinutesNo( Collection in ) {
            colInTransitMinutesNo.addAll( in );
        }
        public Collection getInTransitMinutesNoParams() {
            return colInTransitMinutesNo;
        }

        public void setOpRequirementTypeSn( FilterBeanOp op ) {
            opRequirementTypeSn = op;
        }
        public FilterBeanOp getOpRequirementTypeSn() {
            return opRequirementTypeSn;
        }
        public void addRequirementTypeSn( String in ) {
            // Requirement type short names are Strings, kept apart from the Long
            // RlRequirementTypeId list.
            colRequirementTypeSn.add( in );
        }
        public void addRequirementTypeSn( Collection in ) {
            colRequirementTypeSn.addAll( in );
        }
        public Collection getRequirementTypeSnParams() {
            return colRequirementTypeSn;
        }

        public void setOpDocumentTypeSn( FilterBeanOp op ) {
            opDocumentTypeSn = op;
        }
        public FilterBeanOp getOpDocumentTypeSn() {
            return opDocumentTypeSn;
        }
        public void addDocumentTypeSn( String in ) {
            // Document type short names are Strings, kept apart from the Long GwDocumentTypeId
            // list.
            colDocumentTypeSn.add( in );
        }
        public void addDocumentTypeSn( Collection in ) {
            colDocumentTypeSn.addAll( in );
        }
        public Collection getDocumentTypeSnParams() {
            return colDocumentTypeSn;
        }

        public void setOpEzRecordStatusId( FilterBeanOp op ) {
            opEzRecordStatusId = op;
        }
        public FilterBeanOp getOpEzRecordStatusId() {
            return opEzRecordStatusId;
        }
        public void addEzRecordStatusId( Long in ) {
            // Record status ids are Long values appended in call order.
            colEzRecordStatusId.add( in );
        }
        public void addEzRecordStatusId( Collection in ) {
            colEzRecordStatusId.addAll( in );
        }
        public Collection getEzRecordStatusIdParams() {
            return colEzRecordStatusId;
        }

        public void setOpRequirementFrequencySn( FilterBeanOp op ) {
            opRequirementFrequencySn = op;
        }
        public FilterBeanOp getOpRequirementFrequencySn() {
            return opRequirementFrequencySn;
        }
        public void addRequirementFrequencySn( String in ) {
            // Requirement frequency short names are Strings, kept apart from the Long
            // RlRequirementFrequencyId list.
            colRequirementFrequencySn.add( in );
        }
        public void addRequirementFrequencySn( Collection in ) {
            colRequirementFrequencySn.addAll( in );
        }
        public Collection getRequirementFrequencySnParams() {
            // Returns the live list for the last column.
            return colRequirementFrequencySn;
        }

    // Data management methods

        public void resetOps() {
            // Restores each column to the constructor state: operator IS_EQUAL and an empty list.
            // Lists are cleared in place, so references handed out earlier become empty too.
            // Inherited single values are left untouched, so toString can still print them after a
            // reset.
            opRlRequirementId = FilterBeanOp.IS_EQUAL;
            colRlRequirementId.clear();
            opRlDemandId = FilterBeanOp.IS_EQUAL;
            colRlDemandId.clear();
            opEzShipToId = FilterBeanOp.IS_EQUAL;
            colEzShipToId.clear();
            opEzShipFromId = FilterBeanOp.IS_EQUAL;
            colEzShipFromId.clear();
            opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
            colPtBuyerPartMstrId.clear();
            opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
            colEzBuyerSupplierId.clear();
            opEzFacilityId = FilterBeanOp.IS_EQUAL;
            colEzFacilityId.clear();
            opRlScheduleId = FilterBeanOp.IS_EQUAL;
            colRlScheduleId.clear();
            opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
            colGwDocumentTypeId.clear();
            opRlRequirementTypeId = FilterBeanOp.IS_EQUAL;
            colRlRequirementTypeId.clear();
            opRlRequirementFrequencyId = FilterBeanOp.IS_EQUAL;
            colRlRequirementFrequencyId.clear();
            opEzBuyerId = FilterBeanOp.IS_EQUAL;
            colEzBuyerId.clear();
            opEzSupplierId = FilterBeanOp.IS_EQUAL;
            colEzSupplierId.clear();
            opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
            colBuyerPartNoTx.clear();
            opStartTs = FilterBeanOp.IS_EQUAL;
            colStartTs.clear();
            opEndTs = FilterBeanOp.IS_EQUAL;
            colEndTs.clear();
            opShipDueTs = FilterBeanOp.IS_EQUAL;
            colShipDueTs.clear();
            opManualYn = FilterBeanOp.IS_EQUAL;
            colManualYn.clear();
            opPullSignalTx = FilterBeanOp.IS_EQUAL;
            colPullSignalTx.clear();
            opPublishTs = FilterBeanOp.IS_EQUAL;
            colPublishTs.clear();
            opRequiredQty = FilterBeanOp.IS_EQUAL;
            colRequiredQty.clear();
            opOpenQty = FilterBeanOp.IS_EQUAL;
            colOpenQty.clear();
            opDockTx = FilterBeanOp.IS_EQUAL;
            colDockTx.clear();
            opShipDeliveryCd = FilterBeanOp.IS_EQUAL;
            colShipDeliveryCd.clear();
            opEngLevelTx = FilterBeanOp.IS_EQUAL;
            colEngLevelTx.clear();
            opPoNoTx = FilterBeanOp.IS_EQUAL;
            colPoNoTx.clear();
            opPoLineNoTx = FilterBeanOp.IS_EQUAL;
            colPoLineNoTx.clear();
            opAcceptedYn = FilterBeanOp.IS_EQUAL;
            colAcceptedYn.clear();
            opTestYn = FilterBeanOp.IS_EQUAL;
            colTestYn.clear();
            opInTransitDaysNo = FilterBeanOp.IS_EQUAL;
            colInTransitDaysNo.clear();
            opInTransitHoursNo = FilterBeanOp.IS_EQUAL;
            colInTransitHoursNo.clear();
            opInTransitMinutesNo = FilterBeanOp.IS_EQUAL;
            colInTransitMinutesNo.clear();
            opRequirementTypeSn = FilterBeanOp.IS_EQUAL;
            colRequirementTypeSn.clear();
            opDocumentTypeSn = FilterBeanOp.IS_EQUAL;
            colDocumentTypeSn.clear();
            opEzRecordStatusId = FilterBeanOp.IS_EQUAL;
            colEzRecordStatusId.clear();
            opRequirementFrequencySn = FilterBeanOp.IS_EQUAL;
            // RequirementFrequencySn is the last pair. Any new column needs a matching operator
            // and list here, in the constructor, and in toString to stay consistent.
            colRequirementFrequencySn.clear();
        }

    // Utility methods

        public String toString() {
            // Builds a one-line summary starting with the view name. Each qualifying column adds
            // NAME=[value];op=[opName] followed by ", ", and a final '.' closes the text.
            StringBuffer sb = new StringBuffer("EmcPastDueReqView filter:");
            // A column is printed when its inherited single value is non-null, or when its
            // operator is IS_NULL or IS_NOT_NULL. That way a null-check filter still shows up with
            // no value set. The parameter lists are never printed.
            if( ( RlRequirementId != null ? true : false )
                || opRlRequirementId.equals( FilterBeanOp.IS_NULL )
                || opRlRequirementId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
                sb.append("RlRequirementId=[");
                // The value comes from the inherited getter. StringBuffer.append renders a null as
                // "null", which happens when only the operator qualified the column.
                sb.append( getRlRequirementId());
                sb.append("];op=[");
                // getOpName is called without a null check, so the operator must be non-null
                // whenever this branch runs.
                sb.append( opRlRequirementId.getOpName() );
                sb.append("], ");
            }
            // Example: with RlDemandId inherited as 42 and the default operator, this block
            // appends RlDemandId=[42];op=[ followed by the IS_EQUAL op name and "], ".
            if( ( RlDemandId != null ? true : false )
                || opRlDemandId.equals( FilterBeanOp.IS_NULL )
                || opRlDemandId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
                sb.append("RlDemandId=[");
                sb.append( getRlDemandId());
                sb.append("];op=[");
                sb.append( opRlDemandId.getOpName() );
                sb.append("], ");
            }
            if( ( EzShipToId != null ? true : false )
                || opEzShipToId.equals( FilterBeanOp.IS_NULL )
                || opEzShipToId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
                sb.append("EzShipToId=[");
                sb.append( getEzShipToId());
                sb.append("];op=[");
                sb.append( opEzShipToId.getOpName() );
                sb.append("], ");
            }
            if( ( EzShipFromId != null ? true : false )
                || opEzShipFromId.equals( FilterBeanOp.IS_NULL )
                || opEzShipFromId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
                sb.append("EzShipFromId=[");
                sb.append( getEzShipFromId());
                sb.append("];op=[");
                sb.append( opEzShipFromId.getOpName() );
                sb.append("], ");
            }
            if( ( PtBuyerPartMstrId != null ? true : false )
                || opPtBuyerPartMstrId.equals( FilterBeanOp.IS_NULL )
                || opPtBuyerPartMstrId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
                sb.append("PtBuyerPartMstrId=[");
                sb.append( getPtBuyerPartMstrId());
                sb.append("];op=[");
                sb.append( opPtBuyerPartMstrId.getOpName() );
                sb.append("], ");
            }
            if( ( EzBuyerSupplierId != null ? true : false )
                || opEzBuyerSupplierId.equals( FilterBeanOp.IS_NULL )
                || opEzBuyerSupplierId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
                sb.append("EzBuyerSupplierId=[");
                sb.append( getEzBuyerSupplierId());
                sb.append("];op=[");
                sb.append( opEzBuyerSupplierId.getOpName() );
                sb.append("], ");
            }
            if( ( EzFacilityId != null ? true : false )
                || opEzFacilityId.equals( FilterBeanOp.IS_NULL )
                || opEzFacilityId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
                sb.append("EzFacilityId=[");
                sb.append( getEzFacilityId());
                sb.append("];op=[");
                sb.append( opEzFacilityId.getOpName() );
                sb.append("], ");
            }
            if( ( RlScheduleId != null ? true : false )
                || opRlScheduleId.equals( FilterBeanOp.IS_NULL )
                || opRlScheduleId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
                sb.append("RlScheduleId=[");
                sb.append( getRlScheduleId());
                sb.append("];op=[");
                sb.append( opRlScheduleId.getOpName() );
                sb.append("], ");
            }
            if( ( GwDocumentTypeId != null ? true : false )
                || opGwDocumentTypeId.equals( FilterBeanOp.IS_NULL )
                || opGwDocumentTypeId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
                sb.append("GwDocumentTypeId=[");
                sb.append( getGwDocumentTypeId());
                sb.append("];op=[");
                sb.append( opGwDocumentTypeId.getOpName() );
                sb.append("], ");
            }
            if( ( RlRequirementTypeId != null ? true : false )
                || opRlRequirementTypeId.equals( FilterBeanOp.IS_NULL )
                || opRlRequirementTypeId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
                sb.append("RlRequirementTypeId=[");
                sb.append( getRlRequirementTypeId());
                sb.append("];op=[");
                sb.append( opRlRequirementTypeId.getOpName() );
                sb.append("], ");
            }
            if( ( RlRequirementFrequencyId != null ? true : false )
                || opRlRequirementFrequencyId.equals( FilterBeanOp.IS_NULL )
                || opRlRequirementFrequencyId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
                sb.append("RlRequirementFrequencyId=[");
                sb.append( getRlRequirementFrequencyId());
                sb.append("];op=[");
                sb.append( opRlRequirementFrequencyId.getOpName() );
                sb.append("], ");
            }
            if( ( EzBuyerId != null ? true : false )
                || opEzBuyerId.equals( FilterBeanOp.IS_NULL )
                || opEzBuyerId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
                sb.append("EzBuyerId=[");
                sb.append( getEzBuyerId());
                sb.append("];op=[");
                sb.append( opEzBuyerId.getOpName() );
                sb.append("], ");
            }
            if( ( EzSupplierId != null ? true : false )
                || opEzSupplierId.equals( FilterBeanOp.IS_NULL )
                || opEzSupplierId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
                sb.append("EzSupplierId=[");
                sb.append( getEzSupplierId());
                sb.append("];op=[");
                sb.append( opEzSupplierId.getOpName() );
                sb.append("], ");
            }
            if( ( BuyerPartNoTx != null ? true : false )
                || opBuyerPartNoTx.equals( FilterBeanOp.IS_NULL )
                || opBuyerPartNoTx.equals( FilterBeanOp.IS_NOT_NULL ) ) {
                sb.append("BuyerPartNoTx=[");
                sb.append( getBuyerPartNoTx());
                sb.append("];op=[");
                sb.append( opBuyerPartNoTx.getOpName() );
                sb.append("], ");
            }
            // EzDate values are appended through their own toString, so the text format of dates
            // depends on EzDate.
            if( ( StartTs != null ? true : false )
                || opStartTs.equals( FilterBeanOp.IS_NULL )
                || opStartTs.equals( FilterBeanOp.IS_NOT_NULL ) ) {
                sb.append("StartTs=[");
                sb.append( getStartTs());
                sb.append("];op=[");
                sb.append( opStartTs.getOpName() );
                sb.append("], ");
            }
            if( ( EndTs != null ? true : false )
                || opEndTs.equals( FilterBeanOp.IS_NULL )
                || opEndTs.equals( FilterBeanOp.IS_NOT_NULL ) ) {
                sb.append("EndTs=[");
                sb.append( getEndTs());
                sb.append("];op=[");
                sb.append( opEndTs.getOpName() );
                sb.append("], ");
            }
            if( ( ShipDueTs != null ? true : false )
                || opShipDueTs.equals( FilterBeanOp.IS_NULL )
                || opShipDueTs.equals( FilterBeanOp.IS_NOT_NULL ) ) {
                sb.append("ShipDueTs=[");
                sb.append( getShipDueTs());
                sb.append("];op=[");
                sb.append( opShipDueTs.getOpName() );
                sb.append("], ");
            }
            // A Boolean value prints as true or false, or null when only the operator qualified
            // the column.
            if( ( ManualYn != null ? true : false )
                || opManualYn.equals( FilterBeanOp.IS_NULL )
                || opManualYn.equals( FilterBeanOp.IS_NOT_NULL ) ) {
                sb.append("ManualYn=[");
                sb.append( getManualYn());
                sb.append("];op=[");
                sb.append( opManualYn.getOpName() );
                sb.append("], ");
            }
            if( ( PullSignalTx != null ? true : false )
                || opPullSignalTx.equals( FilterBeanOp.IS_NULL )
                || opPullSignalTx.equals( FilterBeanOp.IS_NOT_NULL ) ) {
                sb.append("PullSignalTx=[");
                sb.append( getPullSignalTx());
                sb.append("];op=[");
                sb.append( opPullSignalTx.getOpName() );
                sb.append("], ");
            }
            if( ( PublishTs != null ? true : false )
                || opPublishTs.equals( FilterBeanOp.IS_NULL )
                || opPublishTs.equals( FilterBeanOp.IS_NOT_NULL ) ) {
                sb.append("PublishTs=[");
                sb.append( getPublishTs());
                sb.append("];op=[");
                sb.append( opPublishTs.getOpName() );
                sb.append("], ");
            }
            // A Double value prints in Java's default form, for example 2.5, or 100.0 for a whole
            // quantity.
            if( ( RequiredQty != null ? true : false )
                || opRequiredQty.equals( FilterBeanOp.IS_NULL )
                || opRequiredQty.equals( FilterBeanOp.IS_NOT_NULL ) ) {
                sb.append("RequiredQty=[");
                sb.append( getRequiredQty());
                sb.append("];op=[");
                sb.append( opRequiredQty.getOpName() );
                sb.append("], ");
            }
            if( ( OpenQty != null ? true : false )
                || opOpenQty.equals( FilterBeanOp.IS_NULL )
                || opOpenQty.equals( FilterBeanOp.IS_NOT_NULL ) ) {
                sb.append("OpenQty=[");
                sb.append( getOpenQty());
                sb.append("];op=[");
                sb.append( opOpenQty.getOpName() );
                sb.append("], ");
            }
            if( ( DockTx != null ? true : false )
                || opDockTx.equals( FilterBeanOp.IS_NULL )
                || opDockTx.equals( FilterBeanOp.IS_NOT_NULL ) ) {
                sb.append("DockTx=[");
                sb.append( getDockTx());
                sb.append("];op=[");
                sb.append( opDockTx.getOpName() );
                sb.append("], ");
            }
            if( ( ShipDeliveryCd != null ? true : false )
                || opShipDeliveryCd.equals( FilterBeanOp.IS_NULL )
                || opShipDeliveryCd.equals( FilterBeanOp.IS_NOT_NULL ) ) {
                sb.append("ShipDeliveryCd=[");
                sb.append( getShipDeliveryCd());
                sb.append("];op=[");
                sb.append( opShipDeliveryCd.getOpName() );
                sb.append("], ");
            }
            if( ( EngLevelTx != null ? true : false )
                || opEngLevelTx.equals( FilterBeanOp.IS_NULL )
                || opEngLevelTx.equals( FilterBeanOp.IS_NOT_NULL ) ) {
                sb.append("EngLevelTx=[");
                sb.append( getEngLevelTx());
                sb.append("];op=[");
                sb.append( opEngLevelTx.getOpName() );
                sb.append("], ");
            }
            if( ( PoNoTx != null ? true : false )
                || opPoNoTx.equals( FilterBeanOp.IS_NULL )
                || opPoNoTx.equals( FilterBeanOp.IS_NOT_NULL ) ) {
                sb.append("PoNoTx=[");
                sb.append( getPoNoTx());
                sb.append("];op=[");
                sb.append( opPoNoTx.getOpName() );
                sb.append("], ");
            }
            if( ( PoLineNoTx != null ? true : false )
                || opPoLineNoTx.equals( FilterBeanOp.IS_NULL )
                || opPoLineNoTx.equals( FilterBeanOp.IS_NOT_NULL ) ) {
                sb.append("PoLineNoTx=[");
                sb.append( getPoLineNoTx());
                sb.append("];op=[");
                sb.append( opPoLineNoTx.getOpName() );
                sb.append("], ");
            }
            if( ( AcceptedYn != null ? true : false )
                || opAcceptedYn.equals( FilterBeanOp.IS_NULL )
                || opAcceptedYn.equals( FilterBeanOp.IS_NOT_NULL ) ) {
                sb.append("AcceptedYn=[");
                sb.append( getAcceptedYn());
                sb.append("];op=[");
                sb.append( opAcceptedYn.getOpName() );
                sb.append("], ");
            }
            if( ( TestYn != null ? true : false )
                || opTestYn.equals( FilterBeanOp.IS_NULL )
                || opTestYn.equals( FilterBeanOp.IS_NOT_NULL ) ) {
                sb.append("TestYn=[");
                sb.append( getTestYn());
                sb.append("];op=[");
                sb.append( opTestYn.getOpName() );
                sb.append("], ");
            }
            // Each of the three in-transit columns qualifies on its own. A filter with only days
            // set prints only the days entry.
            if( ( InTransitDaysNo != null ? true : false )
                || opInTransitDaysNo.equals( FilterBeanOp.IS_NULL )
                || opInTransitDaysNo.equals( FilterBeanOp.IS_NOT_NULL ) ) {
                sb.append("InTransitDaysNo=[");
                sb.append( getInTransitDaysNo());
                sb.append("];op=[");
                sb.append( opInTransitDaysNo.getOpName() );
                sb.append("], ");
            }
            if( ( InTransitHoursNo != null ? true : false )
                || opInTransitHoursNo.equals( FilterBeanOp.IS_NULL )
                || opInTransitHoursNo.equals( FilterBeanOp.IS_NOT_NULL ) ) {
                sb.append("InTransitHoursNo=[");
                sb.append( getInTransitHoursNo());
                sb.append("];op=[");
                sb.append( opInTransitHoursNo.getOpName() );
                sb.append("], ");
            }
            if( ( InTransitMinutesNo != null ? true : false )
                || opInTransitMinutesNo.equals( FilterBeanOp.IS_NULL )
                || opInTransitMinutesNo.equals( FilterBeanOp.IS_NOT_NULL ) ) {
                sb.append("InTransitMinutesNo=[");
                sb.append( getInTransitMinutesNo());
                sb.append("];op=[");
                sb.append( opInTransitMinutesNo.getOpName() );
                sb.append("], ");
            }
            if( ( RequirementTypeSn != null ? true : false )
                || opRequirementTypeSn.equals( FilterBeanOp.IS_NULL )
                || opRequirementTypeSn.equals( FilterBeanOp.IS_NOT_NULL ) ) {
                sb.append("RequirementTypeSn=[");
                sb.append( getRequirementTypeSn());
                sb.append("];op=[");
                sb.append( opRequirementTypeSn.getOpName() );
                sb.append("], ");
            }
            if( ( DocumentTypeSn != null ? true : false )
                || opDocumentTypeSn.equals( FilterBeanOp.IS_NULL )
                || opDocumentTypeSn.equals( FilterBeanOp.IS_NOT_NULL ) ) {
                sb.append("DocumentTypeSn=[");
                sb.append( getDocumentTypeSn());
                sb.append("];op=[");
                sb.append( opDocumentTypeSn.getOpName() );
                sb.append("], ");
            }
            if( ( EzRecordStatusId != null ? true : false )
                || opEzRecordStatusId.equals( FilterBeanOp.IS_NULL )
                || opEzRecordStatusId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
                sb.append("EzRecordStatusId=[");
                sb.append( getEzRecordStatusId());
                sb.append("];op=[");
                sb.append( opEzRecordStatusId.getOpName() );
                sb.append("], ");
            }
            // Last column block. Its trailing ", " is followed directly by the closing period.
            if( ( RequirementFrequencySn != null ? true : false )
                || opRequirementFrequencySn.equals( FilterBeanOp.IS_NULL )
                || opRequirementFrequencySn.equals( FilterBeanOp.IS_NOT_NULL ) ) {
                sb.append("RequirementFrequencySn=[");
                sb.append( getRequirementFrequencySn());
                sb.append("];op=[");
                sb.append( opRequirementFrequencySn.getOpName() );
                sb.append("], ");
            }
            // The period follows the last ", " separator, so a filter with one printed column ends
            // in "], .". When no column qualifies, the result is just "EmcPastDueReqView
            // filter:.".
            sb.append( '.' );
            return sb.toString();
        }

        public boolean equals( Object obj ) {
            // Equality is the parent bean's, so operators and parameter lists play no part. Two
            // filters differing only in those compare as the parent's equals decides.
            return super.equals( obj );
        }

        public int hashCode() {
            // Uses the parent's hash so it stays consistent with equals. Operators and lists do
            // not contribute.
            return super.hashCode();
        }

}
