/*
 * Holds query criteria for the shipper line-item view: for each of 46 columns it keeps a
 * comparison operator and a growing list of values, alongside the single values the parent bean
 * already carries. Callers pick an operator with a setOp method, add values one at a time or in
 * bulk with the add overloads, and read both back through the getOp and Params getters. The lists
 * the getters return are the live fields, so values added later show through to anyone already
 * holding them. resetOps puts every operator back to IS_EQUAL and empties every list. toString
 * prints only the inherited single values with their operators.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Extends the view bean, so a filter carries the parent's row-shaped values plus, per column, an
 * operator and a value list. Within this class only toString reads the parent's values, and equals
 * and hashCode hand off to the parent.
 */
public class ScDunsShipperLineItemViewFilterBean extends ScDunsShipperLineItemViewBean {

    // -- MEMBER VARIABLES --
    protected FilterBeanOp opScShipperHdrId = FilterBeanOp.IS_EQUAL;
    /**
     * Each operator starts as IS_EQUAL and goes back to it after resetOps. Each pairs by name with
     * a value list below and with the parent's field of the same suffix. The operator for
     * ScShipperHdrId is declared on the line just above.
     */
    protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opScTransportationMethodId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opScVehicleTypeId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzShipAssnId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opScShipperLineItemId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPtPartXrefId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShEzNoteId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSliEzOrderMeasureTypeId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSliEzNoteId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShTestYn = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShShipperIdTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShShipTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShAetcTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShFreightTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShVehicleNumberTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShVehicleInitialTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShRouteCodeTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShStatusCd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShPublishTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShShippingLocCd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShScacTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShProNumberTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShGrossWgtNo = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShDock = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShCarrierDescrTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShNetWgtNo = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSliEzWeightTypeId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSliShipQtyNo = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSliPullSignalTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSliPoNoTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSliEngineeringChangeLevel = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSliModelIdTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSliPoLineNoTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opLotNbrTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCumShipQty = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opTrTransMethodCd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opVtVehicleTypeCd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBpBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSpSupplierPartNoTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShBillOfLadingNoTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
    /**
     * Every list starts as an empty raw ArrayList created per instance, so no two filter beans
     * share a list. The typed add overloads append one boxed value, while the Collection overloads
     * append elements of any type, because the raw type does no element check. Insertion order and
     * duplicates are both kept.
     */
    protected Collection colScShipperHdrId = new ArrayList();
    protected Collection colEzSupplierId = new ArrayList();
    protected Collection colScTransportationMethodId = new ArrayList();
    protected Collection colScVehicleTypeId = new ArrayList();
    protected Collection colEzShipAssnId = new ArrayList();
    protected Collection colScShipperLineItemId = new ArrayList();
    protected Collection colPtBuyerPartMstrId = new ArrayList();
    protected Collection colPtPartXrefId = new ArrayList();
    protected Collection colEzBuyerId = new ArrayList();
    protected Collection colShEzNoteId = new ArrayList();
    protected Collection colSliEzOrderMeasureTypeId = new ArrayList();
    protected Collection colSliEzNoteId = new ArrayList();
    protected Collection colShTestYn = new ArrayList();
    protected Collection colShShipperIdTx = new ArrayList();
    protected Collection colShShipTs = new ArrayList();
    protected Collection colShAetcTx = new ArrayList();
    protected Collection colShFreightTx = new ArrayList();
    protected Collection colShVehicleNumberTx = new ArrayList();
    protected Collection colShVehicleInitialTx = new ArrayList();
    protected Collection colShRouteCodeTx = new ArrayList();
    protected Collection colShStatusCd = new ArrayList();
    protected Collection colShPublishTs = new ArrayList();
    protected Collection colShShippingLocCd = new ArrayList();
    protected Collection colShScacTx = new ArrayList();
    protected Collection colShProNumberTx = new ArrayList();
    protected Collection colShGrossWgtNo = new ArrayList();
    protected Collection colShDock = new ArrayList();
    protected Collection colShCarrierDescrTx = new ArrayList();
    protected Collection colShNetWgtNo = new ArrayList();
    protected Collection colSliEzWeightTypeId = new ArrayList();
    protected Collection colSliShipQtyNo = new ArrayList();
    protected Collection colSliPullSignalTx = new ArrayList();
    protected Collection colSliPoNoTx = new ArrayList();
    protected Collection colSliEngineeringChangeLevel = new ArrayList();
    protected Collection colSliModelIdTx = new ArrayList();
    protected Collection colSliPoLineNoTx = new ArrayList();
    protected Collection colLotNbrTx = new ArrayList();
    protected Collection colCumShipQty = new ArrayList();
    protected Collection colTrTransMethodCd = new ArrayList();
    protected Collection colVtVehicleTypeCd = new ArrayList();
    protected Collection colBpBuyerPartNoTx = new ArrayList();
    protected Collection colSpSupplierPartNoTx = new ArrayList();
    protected Collection colShBillOfLadingNoTx = new ArrayList();
    protected Collection colEzFacilityId = new ArrayList();
    protected Collection colEzShipToId = new ArrayList();
    protected Collection colEzBuyerSupplierId = new ArrayList();

    // -- TEST ops --
    public void setOpScShipperHdrId(FilterBeanOp op) {
        // Stores the operator as given, with no null check. A null here makes toString throw
        // NullPointerException: it either calls equals on this field when the inherited value is
        // null, or getOpName on it when the value is set.
        opScShipperHdrId = op;
    }

    /**
     * Returns IS_EQUAL until setOpScShipperHdrId is called, and again after resetOps.
     */
    public FilterBeanOp getOpScShipperHdrId() {
        return opScShipperHdrId;
    }

    // -- TEST params --
    public void addScShipperHdrId(Long in) {
        // Appends one Long and keeps duplicates, so adding 5L twice leaves two entries. An int
        // literal such as 5 does not compile, because Java will not widen int to long and then box
        // it to Long. A bare null literal is also rejected as ambiguous between this overload and
        // the Collection one.
        colScShipperHdrId.add(in);
    }

    // -- TEST params --
    public void addScShipperHdrId(Collection in) {
        // Copies the argument's element references in its iteration order, so later changes to the
        // argument do not reach this list. A null argument makes ArrayList.addAll throw
        // NullPointerException, and an empty one changes nothing. Elements are not checked, so a
        // collection of Strings lands in this Long list unchanged.
        colScShipperHdrId.addAll(in);
    }

    public Collection getScShipperHdrIdParams() {
        // Hands back the field itself, not a copy. Values added later appear in a list fetched
        // earlier, changes made through the returned list alter this filter, and resetOps empties
        // it in place.
        return colScShipperHdrId;
    }

    // -- TEST ops --
    public void setOpEzSupplierId(FilterBeanOp op) {
        // Replaces the previous operator outright, so only the last value set before the filter is
        // read takes effect.
        opEzSupplierId = op;
    }

    /**
     * Returns the operator whose getOpName text toString prints beside the inherited EzSupplierId
     * value.
     */
    public FilterBeanOp getOpEzSupplierId() {
        return opEzSupplierId;
    }

    // -- TEST params --
    public void addEzSupplierId(Long in) {
        // Each call grows the list by one. Adding 3L, 4L and 3L leaves three entries in that
        // order, with the repeat kept.
        colEzSupplierId.add(in);
    }

    // -- TEST params --
    public void addEzSupplierId(Collection in) {
        // Writes to the same list as the single-value overload, so calls to the two can be mixed
        // and their entries interleave in call order.
        colEzSupplierId.addAll(in);
    }

    /**
     * Nothing in this class reassigns the list, only clears it, so this returns the same object
     * for the bean's whole life.
     */
    public Collection getEzSupplierIdParams() {
        return colEzSupplierId;
    }

    // -- TEST ops --
    public void setOpScTransportationMethodId(FilterBeanOp op) {
        // Operator and list are independent. An operator can be set with no values added, and
        // values can be added under the default IS_EQUAL.
        opScTransportationMethodId = op;
    }

    public FilterBeanOp getOpScTransportationMethodId() {
        return opScTransportationMethodId;
    }

    // -- TEST params --
    public void addScTransportationMethodId(Long in) {
        // A Long variable holding null is accepted and stored as a null element, since ArrayList
        // permits nulls.
        colScTransportationMethodId.add(in);
    }

    // -- TEST params --
    public void addScTransportationMethodId(Collection in) {
        // Passing another filter's getScTransportationMethodIdParams() copies its current entries
        // here. The two lists remain separate objects, so later adds to either do not show in the
        // other.
        colScTransportationMethodId.addAll(in);
    }

    public Collection getScTransportationMethodIdParams() {
        return colScTransportationMethodId;
    }

    // -- TEST ops --
    public void setOpScVehicleTypeId(FilterBeanOp op) {
        opScVehicleTypeId = op;
    }

    public FilterBeanOp getOpScVehicleTypeId() {
        return opScVehicleTypeId;
    }

    // -- TEST params --
    public void addScVehicleTypeId(Long in) {
        // The reference passed in is stored as is, and the boolean result of add is discarded.
        colScVehicleTypeId.add(in);
    }

    // -- TEST params --
    public void addScVehicleTypeId(Collection in) {
        // ArrayList.addAll returns false for an empty argument; that result is dropped here, so
        // callers cannot tell whether anything was added.
        colScVehicleTypeId.addAll(in);
    }

    public Collection getScVehicleTypeIdParams() {
        return colScVehicleTypeId;
    }

    // -- TEST ops --
    public void setOpEzShipAssnId(FilterBeanOp op) {
        opEzShipAssnId = op;
    }

    public FilterBeanOp getOpEzShipAssnId() {
        return opEzShipAssnId;
    }

    // -- TEST params --
    public void addEzShipAssnId(Long in) {
        // ArrayList is not synchronized, so adding from several threads to one filter bean needs
        // locking by the caller.
        colEzShipAssnId.add(in);
    }

    // -- TEST params --
    public void addEzShipAssnId(Collection in) {
        colEzShipAssnId.addAll(in);
    }

    /**
     * Adding to this list through addEzShipAssnId while iterating the returned list makes the
     * iterator throw ConcurrentModificationException, because it is the same fail-fast ArrayList.
     */
    public Collection getEzShipAssnIdParams() {
        return colEzShipAssnId;
    }

    // -- TEST ops --
    public void setOpScShipperLineItemId(FilterBeanOp op) {
        opScShipperLineItemId = op;
    }

    public FilterBeanOp getOpScShipperLineItemId() {
        return opScShipperLineItemId;
    }

    // -- TEST params --
    public void addScShipperLineItemId(Long in) {
        // No limit is placed on the number of entries; the list grows as ArrayList resizes.
        colScShipperLineItemId.add(in);
    }

    // -- TEST params --
    public void addScShipperLineItemId(Collection in) {
        colScShipperLineItemId.addAll(in);
    }

    /**
     * An empty list here is the state after construction or resetOps, and is distinct from a list
     * holding a single null element.
     */
    public Collection getScShipperLineItemIdParams() {
        return colScShipperLineItemId;
    }

    // -- TEST ops --
    public void setOpPtBuyerPartMstrId(FilterBeanOp op) {
        opPtBuyerPartMstrId = op;
    }

    public FilterBeanOp getOpPtBuyerPartMstrId() {
        return opPtBuyerPartMstrId;
    }

    // -- TEST params --
    public void addPtBuyerPartMstrId(Long in) {
        // Same contract as the other Long adders: a boxed Long is required, so pass 12L rather
        // than 12.
        colPtBuyerPartMstrId.add(in);
    }

    // -- TEST params --
    public void addPtBuyerPartMstrId(Collection in) {
        colPtBuyerPartMstrId.addAll(in);
    }

    public Collection getPtBuyerPartMstrIdParams() {
        return colPtBuyerPartMstrId;
    }

    // -- TEST ops --
    public void setOpPtPartXrefId(FilterBeanOp op) {
        opPtPartXrefId = op;
    }

    public FilterBeanOp getOpPtPartXrefId() {
        return opPtPartXrefId;
    }

    // -- TEST params --
    public void addPtPartXrefId(Long in) {
        // Passing a Long object that is later reused is harmless, because Long instances cannot
        // change once created.
        colPtPartXrefId.add(in);
    }

    // -- TEST params --
    public void addPtPartXrefId(Collection in) {
        colPtPartXrefId.addAll(in);
    }

    public Collection getPtPartXrefIdParams() {
        return colPtPartXrefId;
    }

    // -- TEST ops --
    public void setOpEzBuyerId(FilterBeanOp op) {
        opEzBuyerId = op;
    }

    public FilterBeanOp getOpEzBuyerId() {
        return opEzBuyerId;
    }

    // -- TEST params --
    public void addEzBuyerId(Long in) {
        // The entries here are independent of the parent's single EzBuyerId value. toString shows
        // only that single value, never this list.
        colEzBuyerId.add(in);
    }

    // -- TEST params --
    public void addEzBuyerId(Collection in) {
        colEzBuyerId.addAll(in);
    }

    public Collection getEzBuyerIdParams() {
        return colEzBuyerId;
    }

    // -- TEST ops --
    public void setOpShEzNoteId(FilterBeanOp op) {
        opShEzNoteId = op;
    }

    public FilterBeanOp getOpShEzNoteId() {
        return opShEzNoteId;
    }

    // -- TEST params --
    public void addShEzNoteId(Long in) {
        // As with each Long list, no check rejects zero or negative values.
        colShEzNoteId.add(in);
    }

    // -- TEST params --
    public void addShEzNoteId(Collection in) {
        colShEzNoteId.addAll(in);
    }

    public Collection getShEzNoteIdParams() {
        return colShEzNoteId;
    }

    // -- TEST ops --
    public void setOpSliEzOrderMeasureTypeId(FilterBeanOp op) {
        opSliEzOrderMeasureTypeId = op;
    }

    public FilterBeanOp getOpSliEzOrderMeasureTypeId() {
        return opSliEzOrderMeasureTypeId;
    }

    // -- TEST params --
    public void addSliEzOrderMeasureTypeId(Long in) {
        // Stores exactly what it receives. The element types a caller should put in this Long list
        // are enforced only by this overload's parameter, not by the list.
        colSliEzOrderMeasureTypeId.add(in);
    }

    // -- TEST params --
    public void addSliEzOrderMeasureTypeId(Collection in) {
        colSliEzOrderMeasureTypeId.addAll(in);
    }

    public Collection getSliEzOrderMeasureTypeIdParams() {
        return colSliEzOrderMeasureTypeId;
    }

    // -- TEST ops --
    public void setOpSliEzNoteId(FilterBeanOp op) {
        opSliEzNoteId = op;
    }

    public FilterBeanOp getOpSliEzNoteId() {
        return opSliEzNoteId;
    }

    // -- TEST params --
    public void addSliEzNoteId(Long in) {
        // Keeps null elements too, so a caller filtering by these values must cope with a null
        // entry if one was added.
        colSliEzNoteId.add(in);
    }

    // -- TEST params --
    public void addSliEzNoteId(Collection in) {
        colSliEzNoteId.addAll(in);
    }

    public Collection getSliEzNoteIdParams() {
        return colSliEzNoteId;
    }

    // -- TEST ops --
    public void setOpShTestYn(FilterBeanOp op) {
        // Setting IS_NULL or IS_NOT_NULL makes toString include the ShTestYn block even while the
        // inherited value is null.
        opShTestYn = op;
    }

    public FilterBeanOp getOpShTestYn() {
        return opShTestYn;
    }

    // -- TEST params --
    public void addShTestYn(Boolean in) {
        // Takes a Boolean, so true, false or a null reference can be listed. Adding both true and
        // false keeps two entries.
        colShTestYn.add(in);
    }

    // -- TEST params --
    public void addShTestYn(Collection in) {
        // Unlike the Boolean overload, this one accepts elements of any type, so a collection of
        // Strings would be stored as Strings in this list.
        colShTestYn.addAll(in);
    }

    public Collection getShTestYnParams() {
        return colShTestYn;
    }

    // -- TEST ops --
    public void setOpShShipperIdTx(FilterBeanOp op) {
        opShShipperIdTx = op;
    }

    public FilterBeanOp getOpShShipperIdTx() {
        return opShShipperIdTx;
    }

    // -- TEST params --
    public void addShShipperIdTx(String in) {
        // Strings are stored exactly as passed, with no trimming or change of case.
        colShShipperIdTx.add(in);
    }

    // -- TEST params --
    public void addShShipperIdTx(Collection in) {
        // Element references are copied at call time, and String entries cannot change afterwards,
        // so the stored values stay fixed.
        colShShipperIdTx.addAll(in);
    }

    public Collection getShShipperIdTxParams() {
        return colShShipperIdTx;
    }

    // -- TEST ops --
    public void setOpShShipTs(FilterBeanOp op) {
        opShShipTs = op;
    }

    public FilterBeanOp getOpShShipTs() {
        return opShShipTs;
    }

    // -- TEST params --
    public void addShShipTs(EzDate in) {
        // Stores the EzDate reference it is given, not a copy of it.
        colShShipTs.add(in);
    }

    // -- TEST params --
    public void addShShipTs(Collection in) {
        // Accepts any collection, so a list of EzDate values keeps its iteration order here.
        colShShipTs.addAll(in);
    }

    public Collection getShShipTsParams() {
        return colShShipTs;
    }

    // -- TEST ops --
    public void setOpShAetcTx(FilterBeanOp op) {
        opShAetcTx = op;
    }

    public FilterBeanOp getOpShAetcTx() {
        return opShAetcTx;
    }

    // -- TEST params --
    public void addShAetcTx(String in) {
        // Like every String adder, this performs no length check, so very long text is kept whole.
        colShAetcTx.add(in);
    }

    // -- TEST params --
    public void addShAetcTx(Collection in) {
        colShAetcTx.addAll(in);
    }

    public Collection getShAetcTxParams() {
        return colShAetcTx;
    }

    // -- TEST ops --
    public void setOpShFreightTx(FilterBeanOp op) {
        opShFreightTx = op;
    }

    public FilterBeanOp getOpShFreightTx() {
        return opShFreightTx;
    }

    // -- TEST params --
    public void addShFreightTx(String in) {
        // Duplicate strings are kept, so adding the same text twice produces two entries that a
        // later reader sees twice.
        colShFreightTx.add(in);
    }

    // -- TEST params --
    public void addShFreightTx(Collection in) {
        colShFreightTx.addAll(in);
    }

    public Collection getShFreightTxParams() {
        return colShFreightTx;
    }

    // -- TEST ops --
    public void setOpShVehicleNumberTx(FilterBeanOp op) {
        opShVehicleNumberTx = op;
    }

    public FilterBeanOp getOpShVehicleNumberTx() {
        return opShVehicleNumberTx;
    }

    // -- TEST params --
    public void addShVehicleNumberTx(String in) {
        // Stores null if the reference passed is null; ArrayList does not reject it.
        colShVehicleNumberTx.add(in);
    }

    // -- TEST params --
    public void addShVehicleNumberTx(Collection in) {
        colShVehicleNumberTx.addAll(in);
    }

    public Collection getShVehicleNumberTxParams() {
        return colShVehicleNumberTx;
    }

    // -- TEST ops --
    public void setOpShVehicleInitialTx(FilterBeanOp op) {
        opShVehicleInitialTx = op;
    }

    public FilterBeanOp getOpShVehicleInitialTx() {
        return opShVehicleInitialTx;
    }

    // -- TEST params --
    public void addShVehicleInitialTx(String in) {
        // Behaves like the other String adders and shares no state with the parent's
        // ShVehicleInitialTx value.
        colShVehicleInitialTx.add(in);
    }

    // -- TEST params --
    public void addShVehicleInitialTx(Collection in) {
        colShVehicleInitialTx.addAll(in);
    }

    public Collection getShVehicleInitialTxParams() {
        return colShVehicleInitialTx;
    }

    // -- TEST ops --
    public void setOpShRouteCodeTx(FilterBeanOp op) {
        opShRouteCodeTx = op;
    }

    public FilterBeanOp getOpShRouteCodeTx() {
        return opShRouteCodeTx;
    }

    // -- TEST params --
    public void addShRouteCodeTx(String in) {
        // Each call is O(1) amortized, because the list only appends at the end.
        colShRouteCodeTx.add(in);
    }

    // -- TEST params --
    public void addShRouteCodeTx(Collection in) {
        colShRouteCodeTx.addAll(in);
    }

    public Collection getShRouteCodeTxParams() {
        return colShRouteCodeTx;
    }

    // -- TEST ops --
    public void setOpShStatusCd(FilterBeanOp op) {
        opShStatusCd = op;
    }

    public FilterBeanOp getOpShStatusCd() {
        return opShStatusCd;
    }

    // -- TEST params --
    public void addShStatusCd(String in) {
        // Values are stored as given, with no mapping to codes or normalisation.
        colShStatusCd.add(in);
    }

    // -- TEST params --
    public void addShStatusCd(Collection in) {
        colShStatusCd.addAll(in);
    }

    public Collection getShStatusCdParams() {
        return colShStatusCd;
    }

    // -- TEST ops --
    public void setOpShPublishTs(FilterBeanOp op) {
        opShPublishTs = op;
    }

    public FilterBeanOp getOpShPublishTs() {
        return opShPublishTs;
    }

    // -- TEST params --
    public void addShPublishTs(EzDate in) {
        // Like addShShipTs, keeps the EzDate object passed in. Several dates may be listed, and
        // their order here is the order of the calls.
        colShPublishTs.add(in);
    }

    // -- TEST params --
    public void addShPublishTs(Collection in) {
        colShPublishTs.addAll(in);
    }

    public Collection getShPublishTsParams() {
        return colShPublishTs;
    }

    // -- TEST ops --
    public void setOpShShippingLocCd(FilterBeanOp op) {
        opShShippingLocCd = op;
    }

    public FilterBeanOp getOpShShippingLocCd() {
        return opShShippingLocCd;
    }

    // -- TEST params --
    public void addShShippingLocCd(String in) {
        // Stored unchanged; text that differs only by case counts as two separate entries under
        // String.equals.
        colShShippingLocCd.add(in);
    }

    // -- TEST params --
    public void addShShippingLocCd(Collection in) {
        colShShippingLocCd.addAll(in);
    }

    public Collection getShShippingLocCdParams() {
        return colShShippingLocCd;
    }

    // -- TEST ops --
    public void setOpShScacTx(FilterBeanOp op) {
        opShScacTx = op;
    }

    public FilterBeanOp getOpShScacTx() {
        return opShScacTx;
    }

    // -- TEST params --
    public void addShScacTx(String in) {
        // Appends one value; use the Collection overload to add several in one call.
        colShScacTx.add(in);
    }

    // -- TEST params --
    public void addShScacTx(Collection in) {
        colShScacTx.addAll(in);
    }

    public Collection getShScacTxParams() {
        return colShScacTx;
    }

    // -- TEST ops --
    public void setOpShProNumberTx(FilterBeanOp op) {
        opShProNumberTx = op;
    }

    public FilterBeanOp getOpShProNumberTx() {
        return opShProNumberTx;
    }

    // -- TEST params --
    public void addShProNumberTx(String in) {
        // No format is enforced on the text added here.
        colShProNumberTx.add(in);
    }

    // -- TEST params --
    public void addShProNumberTx(Collection in) {
        colShProNumberTx.addAll(in);
    }

    public Collection getShProNumberTxParams() {
        return colShProNumberTx;
    }

    // -- TEST ops --
    public void setOpShGrossWgtNo(FilterBeanOp op) {
        opShGrossWgtNo = op;
    }

    public FilterBeanOp getOpShGrossWgtNo() {
        return opShGrossWgtNo;
    }

    // -- TEST params --
    public void addShGrossWgtNo(Double in) {
        // Accepts a Double: 12.5 boxes directly. An int literal such as 12 does not compile,
        // because Java boxes int only to Integer and will not widen to double before boxing.
        colShGrossWgtNo.add(in);
    }

    // -- TEST params --
    public void addShGrossWgtNo(Collection in) {
        // A collection of Integer objects would be accepted here and stored as Integers, because
        // the raw list does no type check, even though the single-value overload takes only
        // Double.
        colShGrossWgtNo.addAll(in);
    }

    public Collection getShGrossWgtNoParams() {
        return colShGrossWgtNo;
    }

    // -- TEST ops --
    public void setOpShDock(FilterBeanOp op) {
        opShDock = op;
    }

    public FilterBeanOp getOpShDock() {
        return opShDock;
    }

    // -- TEST params --
    public void addShDock(String in) {
        // Stores the text as given; the shown code places no restriction on its form.
        colShDock.add(in);
    }

    // -- TEST params --
    public void addShDock(Collection in) {
        colShDock.addAll(in);
    }

    public Collection getShDockParams() {
        return colShDock;
    }

    // -- TEST ops --
    public void setOpShCarrierDescrTx(FilterBeanOp op) {
        opShCarrierDescrTx = op;
    }

    public FilterBeanOp getOpShCarrierDescrTx() {
        return opShCarrierDescrTx;
    }

    // -- TEST params --
    public void addShCarrierDescrTx(String in) {
        // Appends without checking for an existing equal entry.
        colShCarrierDescrTx.add(in);
    }

    // -- TEST params --
    public void addShCarrierDescrTx(Collection in) {
        colShCarrierDescrTx.addAll(in);
    }

    public Collection getShCarrierDescrTxParams() {
        return colShCarrierDescrTx;
    }

    // -- TEST ops --
    public void setOpShNetWgtNo(FilterBeanOp op) {
        opShNetWgtNo = op;
    }

    public FilterBeanOp getOpShNetWgtNo() {
        return opShNetWgtNo;
    }

    // -- TEST params --
    public void addShNetWgtNo(Double in) {
        // Stores the exact binary value, so 0.1 + 0.2 added here is 0.30000000000000004 and not
        // equal to 0.3 under Double.equals.
        colShNetWgtNo.add(in);
    }

    // -- TEST params --
    public void addShNetWgtNo(Collection in) {
        colShNetWgtNo.addAll(in);
    }

    public Collection getShNetWgtNoParams() {
        return colShNetWgtNo;
    }

    // -- TEST ops --
    public void setOpSliEzWeightTypeId(FilterBeanOp op) {
        opSliEzWeightTypeId = op;
    }

    public FilterBeanOp getOpSliEzWeightTypeId() {
        return opSliEzWeightTypeId;
    }

    // -- TEST params --
    public void addSliEzWeightTypeId(Long in) {
        // A typed Long adder like the others; it is unaffected by the Double lists around it.
        colSliEzWeightTypeId.add(in);
    }

    // -- TEST params --
    public void addSliEzWeightTypeId(Collection in) {
        colSliEzWeightTypeId.addAll(in);
    }

    public Collection getSliEzWeightTypeIdParams() {
        return colSliEzWeightTypeId;
    }

    // -- TEST ops --
    public void setOpSliShipQtyNo(FilterBeanOp op) {
        opSliShipQtyNo = op;
    }

    public FilterBeanOp getOpSliShipQtyNo() {
        return opSliShipQtyNo;
    }

    // -- TEST params --
    public void addSliShipQtyNo(Double in) {
        // Double.NaN can be stored. Two boxed NaN values are equal under Double.equals, unlike the
        // primitive == comparison.
        colSliShipQtyNo.add(in);
    }

    // -- TEST params --
    public void addSliShipQtyNo(Collection in) {
        colSliShipQtyNo.addAll(in);
    }

    public Collection getSliShipQtyNoParams() {
        return colSliShipQtyNo;
    }

    // -- TEST ops --
    public void setOpSliPullSignalTx(FilterBeanOp op) {
        opSliPullSignalTx = op;
    }

    public FilterBeanOp getOpSliPullSignalTx() {
        return opSliPullSignalTx;
    }

    // -- TEST params --
    public void addSliPullSignalTx(String in) {
        // Text is kept verbatim, and repeated values are kept as separate entries.
        colSliPullSignalTx.add(in);
    }

    // -- TEST params --
    public void addSliPullSignalTx(Collection in) {
        colSliPullSignalTx.addAll(in);
    }

    public Collection getSliPullSignalTxParams() {
        return colSliPullSignalTx;
    }

    // -- TEST ops --
    public void setOpSliPoNoTx(FilterBeanOp op) {
        opSliPoNoTx = op;
    }

    public FilterBeanOp getOpSliPoNoTx() {
        return opSliPoNoTx;
    }

    // -- TEST params --
    public void addSliPoNoTx(String in) {
        // Adds one entry at the end of the list, preserving the order of the calls.
        colSliPoNoTx.add(in);
    }

    // -- TEST params --
    public void addSliPoNoTx(Collection in) {
        colSliPoNoTx.addAll(in);
    }

    public Collection getSliPoNoTxParams() {
        return colSliPoNoTx;
    }

    // -- TEST ops --
    public void setOpSliEngineeringChangeLevel(FilterBeanOp op) {
        opSliEngineeringChangeLevel = op;
    }

    public FilterBeanOp getOpSliEngineeringChangeLevel() {
        return opSliEngineeringChangeLevel;
    }

    // -- TEST params --
    public void addSliEngineeringChangeLevel(String in) {
        // The only String adder here without a Tx or Cd suffix in its name; it behaves exactly
        // like the others.
        colSliEngineeringChangeLevel.add(in);
    }

    // -- TEST params --
    public void addSliEngineeringChangeLevel(Collection in) {
        colSliEngineeringChangeLevel.addAll(in);
    }

    public Collection getSliEngineeringChangeLevelParams() {
        return colSliEngineeringChangeLevel;
    }

    // -- TEST ops --
    public void setOpSliModelIdTx(FilterBeanOp op) {
        opSliModelIdTx = op;
    }

    public FilterBeanOp getOpSliModelIdTx() {
        return opSliModelIdTx;
    }

    // -- TEST params --
    public void addSliModelIdTx(String in) {
        // Stores whatever String reference it receives, null included.
        colSliModelIdTx.add(in);
    }

    // -- TEST params --
    public void addSliModelIdTx(Collection in) {
        colSliModelIdTx.addAll(in);
    }

    public Collection getSliModelIdTxParams() {
        return colSliModelIdTx;
    }

    // -- TEST ops --
    public void setOpSliPoLineNoTx(FilterBeanOp op) {
        opSliPoLineNoTx = op;
    }

    public FilterBeanOp getOpSliPoLineNoTx() {
        return opSliPoLineNoTx;
    }

    // -- TEST params --
    public void addSliPoLineNoTx(String in) {
        // The value is kept as text, so 10 and 010 stay two different entries.
        colSliPoLineNoTx.add(in);
    }

    // -- TEST params --
    public void addSliPoLineNoTx(Collection in) {
        colSliPoLineNoTx.addAll(in);
    }

    public Collection getSliPoLineNoTxParams() {
        return colSliPoLineNoTx;
    }

    // -- TEST ops --
    public void setOpLotNbrTx(FilterBeanOp op) {
        opLotNbrTx = op;
    }

    public FilterBeanOp getOpLotNbrTx() {
        return opLotNbrTx;
    }

    // -- TEST params --
    public void addLotNbrTx(String in) {
        // Appends to a list that toString never prints.
        colLotNbrTx.add(in);
    }

    // -- TEST params --
    public void addLotNbrTx(Collection in) {
        colLotNbrTx.addAll(in);
    }

    public Collection getLotNbrTxParams() {
        return colLotNbrTx;
    }

    // -- TEST ops --
    public void setOpCumShipQty(FilterBeanOp op) {
        opCumShipQty = op;
    }

    public FilterBeanOp getOpCumShipQty() {
        return opCumShipQty;
    }

    // -- TEST params --
    public void addCumShipQty(Double in) {
        // No range check, so zero or negative quantities are stored like any other Double.
        colCumShipQty.add(in);
    }

    // -- TEST params --
    public void addCumShipQty(Collection in) {
        colCumShipQty.addAll(in);
    }

    public Collection getCumShipQtyParams() {
        return colCumShipQty;
    }

    // -- TEST ops --
    public void setOpTrTransMethodCd(FilterBeanOp op) {
        opTrTransMethodCd = op;
    }

    public FilterBeanOp getOpTrTransMethodCd() {
        return opTrTransMethodCd;
    }

    // -- TEST params --
    public void addTrTransMethodCd(String in) {
        // Values are stored as given, with no translation into another form.
        colTrTransMethodCd.add(in);
    }

    // -- TEST params --
    public void addTrTransMethodCd(Collection in) {
        colTrTransMethodCd.addAll(in);
    }

    public Collection getTrTransMethodCdParams() {
        return colTrTransMethodCd;
    }

    // -- TEST ops --
    public void setOpVtVehicleTypeCd(FilterBeanOp op) {
        opVtVehicleTypeCd = op;
    }

    public FilterBeanOp getOpVtVehicleTypeCd() {
        return opVtVehicleTypeCd;
    }

    // -- TEST params --
    public void addVtVehicleTypeCd(String in) {
        // Appends one entry and leaves the operator unchanged.
        colVtVehicleTypeCd.add(in);
    }

    // -- TEST params --
    public void addVtVehicleTypeCd(Collection in) {
        colVtVehicleTypeCd.addAll(in);
    }

    public Collection getVtVehicleTypeCdParams() {
        return colVtVehicleTypeCd;
    }

    // -- TEST ops --
    public void setOpBpBuyerPartNoTx(FilterBeanOp op) {
        opBpBuyerPartNoTx = op;
    }

    public FilterBeanOp getOpBpBuyerPartNoTx() {
        return opBpBuyerPartNoTx;
    }

    // -- TEST params --
    public void addBpBuyerPartNoTx(String in) {
        // Duplicate part numbers are kept, not merged.
        colBpBuyerPartNoTx.add(in);
    }

    // -- TEST params --
    public void addBpBuyerPartNoTx(Collection in) {
        colBpBuyerPartNoTx.addAll(in);
    }

    public Collection getBpBuyerPartNoTxParams() {
        return colBpBuyerPartNoTx;
    }

    // -- TEST ops --
    public void setOpSpSupplierPartNoTx(FilterBeanOp op) {
        opSpSupplierPartNoTx = op;
    }

    public FilterBeanOp getOpSpSupplierPartNoTx() {
        return opSpSupplierPartNoTx;
    }

    // -- TEST params --
    public void addSpSupplierPartNoTx(String in) {
        // Separate from the buyer part list above; adding here never affects that list.
        colSpSupplierPartNoTx.add(in);
    }

    // -- TEST params --
    public void addSpSupplierPartNoTx(Collection in) {
        colSpSupplierPartNoTx.addAll(in);
    }

    public Collection getSpSupplierPartNoTxParams() {
        return colSpSupplierPartNoTx;
    }

    // -- TEST ops --
    public void setOpShBillOfLadingNoTx(FilterBeanOp op) {
        opShBillOfLadingNoTx = op;
    }

    public FilterBeanOp getOpShBillOfLadingNoTx() {
        return opShBillOfLadingNoTx;
    }

    // -- TEST params --
    public void addShBillOfLadingNoTx(String in) {
        // Like the other String adders, performs no trimming or validation.
        colShBillOfLadingNoTx.add(in);
    }

    // -- TEST params --
    public void addShBillOfLadingNoTx(Collection in) {
        colShBillOfLadingNoTx.addAll(in);
    }

    public Collection getShBillOfLadingNoTxParams() {
        return colShBillOfLadingNoTx;
    }

    // -- TEST ops --
    public void setOpEzFacilityId(FilterBeanOp op) {
        opEzFacilityId = op;
    }

    public FilterBeanOp getOpEzFacilityId() {
        return opEzFacilityId;
    }

    // -- TEST params --
    public void addEzFacilityId(Long in) {
        // A boxed Long is required, so write 7L rather than 7 when passing a literal.
        colEzFacilityId.add(in);
    }

    // -- TEST params --
    public void addEzFacilityId(Collection in) {
        colEzFacilityId.addAll(in);
    }

    public Collection getEzFacilityIdParams() {
        return colEzFacilityId;
    }

    // -- TEST ops --
    public void setOpEzShipToId(FilterBeanOp op) {
        opEzShipToId = op;
    }

    public FilterBeanOp getOpEzShipToId() {
        return opEzShipToId;
    }

    // -- TEST params --
    public void addEzShipToId(Long in) {
        // Stores the reference as given, including a null one.
        colEzShipToId.add(in);
    }

    // -- TEST params --
    public void addEzShipToId(Collection in) {
        colEzShipToId.addAll(in);
    }

    public Collection getEzShipToIdParams() {
        return colEzShipToId;
    }

    // -- TEST ops --
    public void setOpEzBuyerSupplierId(FilterBeanOp op) {
        opEzBuyerSupplierId = op;
    }

    public FilterBeanOp getOpEzBuyerSupplierId() {
        return opEzBuyerSupplierId;
    }

    // -- TEST params --
    public void addEzBuyerSupplierId(Long in) {
        // The last adder in the class; like all of them, its list is cleared only by resetOps.
        colEzBuyerSupplierId.add(in);
    }

    // -- TEST params --
    public void addEzBuyerSupplierId(Collection in) {
        colEzBuyerSupplierId.addAll(in);
    }

    public Collection getEzBuyerSupplierIdParams() {
        return colEzBuyerSupplierId;
    }

    // -- RESET ops --
    public void resetOps() {
        // Pairs each operator reset with a clear of its list, for all 46 columns. clear() empties
        // the same objects the Params getters returned, so a caller still holding one sees it
        // empty. The parent's single values are left alone, so toString after a reset still lists
        // any that are non-null, now with the IS_EQUAL name.
        opScShipperHdrId = FilterBeanOp.IS_EQUAL;
        colScShipperHdrId.clear();
        opEzSupplierId = FilterBeanOp.IS_EQUAL;
        colEzSupplierId.clear();
        opScTransportationMethodId = FilterBeanOp.IS_EQUAL;
        colScTransportationMethodId.clear();
        opScVehicleTypeId = FilterBeanOp.IS_EQUAL;
        colScVehicleTypeId.clear();
        opEzShipAssnId = FilterBeanOp.IS_EQUAL;
        colEzShipAssnId.clear();
        opScShipperLineItemId = FilterBeanOp.IS_EQUAL;
        colScShipperLineItemId.clear();
        opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
        colPtBuyerPartMstrId.clear();
        opPtPartXrefId = FilterBeanOp.IS_EQUAL;
        colPtPartXrefId.clear();
        opEzBuyerId = FilterBeanOp.IS_EQUAL;
        colEzBuyerId.clear();
        opShEzNoteId = FilterBeanOp.IS_EQUAL;
        colShEzNoteId.clear();
        opSliEzOrderMeasureTypeId = FilterBeanOp.IS_EQUAL;
        colSliEzOrderMeasureTypeId.clear();
        opSliEzNoteId = FilterBeanOp.IS_EQUAL;
        colSliEzNoteId.clear();
        opShTestYn = FilterBeanOp.IS_EQUAL;
        colShTestYn.clear();
        opShShipperIdTx = FilterBeanOp.IS_EQUAL;
        colShShipperIdTx.clear();
        opShShipTs = FilterBeanOp.IS_EQUAL;
        colShShipTs.clear();
        opShAetcTx = FilterBeanOp.IS_EQUAL;
        colShAetcTx.clear();
        opShFreightTx = FilterBeanOp.IS_EQUAL;
        colShFreightTx.clear();
        opShVehicleNumberTx = FilterBeanOp.IS_EQUAL;
        colShVehicleNumberTx.clear();
        opShVehicleInitialTx = FilterBeanOp.IS_EQUAL;
        colShVehicleInitialTx.clear();
        opShRouteCodeTx = FilterBeanOp.IS_EQUAL;
        colShRouteCodeTx.clear();
        opShStatusCd = FilterBeanOp.IS_EQUAL;
        colShStatusCd.clear();
        opShPublishTs = FilterBeanOp.IS_EQUAL;
        colShPublishTs.clear();
        opShShippingLocCd = FilterBeanOp.IS_EQUAL;
        colShShippingLocCd.clear();
        opShScacTx = FilterBeanOp.IS_EQUAL;
        colShScacTx.clear();
        opShProNumberTx = FilterBeanOp.IS_EQUAL;
        colShProNumberTx.clear();
        opShGrossWgtNo = FilterBeanOp.IS_EQUAL;
        colShGrossWgtNo.clear();
        opShDock = FilterBeanOp.IS_EQUAL;
        colShDock.clear();
        opShCarrierDescrTx = FilterBeanOp.IS_EQUAL;
        colShCarrierDescrTx.clear();
        opShNetWgtNo = FilterBeanOp.IS_EQUAL;
        colShNetWgtNo.clear();
        opSliEzWeightTypeId = FilterBeanOp.IS_EQUAL;
        colSliEzWeightTypeId.clear();
        opSliShipQtyNo = FilterBeanOp.IS_EQUAL;
        colSliShipQtyNo.clear();
        opSliPullSignalTx = FilterBeanOp.IS_EQUAL;
        colSliPullSignalTx.clear();
        opSliPoNoTx = FilterBeanOp.IS_EQUAL;
        colSliPoNoTx.clear();
        opSliEngineeringChangeLevel = FilterBeanOp.IS_EQUAL;
        colSliEngineeringChangeLevel.clear();
        opSliModelIdTx = FilterBeanOp.IS_EQUAL;
        colSliModelIdTx.clear();
        opSliPoLineNoTx = FilterBeanOp.IS_EQUAL;
        colSliPoLineNoTx.clear();
        opLotNbrTx = FilterBeanOp.IS_EQUAL;
        colLotNbrTx.clear();
        opCumShipQty = FilterBeanOp.IS_EQUAL;
        colCumShipQty.clear();
        opTrTransMethodCd = FilterBeanOp.IS_EQUAL;
        colTrTransMethodCd.clear();
        opVtVehicleTypeCd = FilterBeanOp.IS_EQUAL;
        colVtVehicleTypeCd.clear();
        opBpBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
        colBpBuyerPartNoTx.clear();
        opSpSupplierPartNoTx = FilterBeanOp.IS_EQUAL;
        colSpSupplierPartNoTx.clear();
        opShBillOfLadingNoTx = FilterBeanOp.IS_EQUAL;
        colShBillOfLadingNoTx.clear();
        opEzFacilityId = FilterBeanOp.IS_EQUAL;
        colEzFacilityId.clear();
        opEzShipToId = FilterBeanOp.IS_EQUAL;
        colEzShipToId.clear();
        // The last pair. A column added to the class needs its own pair here, or its operator and
        // values would survive a reset.
        opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        colEzBuyerSupplierId.clear();
    }

    /**
     * Builds a one-line summary from the parent's single values only; the value lists are never
     * printed. A column appears when its inherited field is non-null or its operator is IS_NULL or
     * IS_NOT_NULL. If only EzBuyerId holds 7 and getEzBuyerId returns it, the text is
     * "ScDunsShipperLineItemView filter:EzBuyerId=[7];op=[" then IS_EQUAL's getOpName() text, then
     * "], .".
     */
    @Override
    public String toString() {

        // The fixed label makes even an empty filter produce "ScDunsShipperLineItemView filter:.".
        StringBuffer sb = new StringBuffer("ScDunsShipperLineItemView filter:");

        // The test reads the field directly, while the printed value comes from the getter.
        // Because of short-circuiting, a non-null value enters the block without the operator
        // being tested. A null value enters only under IS_NULL or IS_NOT_NULL, and StringBuffer
        // then writes a null reference from the getter as null.
        if ((ScShipperHdrId != null) || opScShipperHdrId.equals(FilterBeanOp.IS_NULL)
                || opScShipperHdrId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ScShipperHdrId=[");
            // An operator other than IS_NULL or IS_NOT_NULL, including the default IS_EQUAL, is
            // shown only alongside a non-null value, so setting such an operator alone leaves no
            // trace.
            sb.append(getScShipperHdrId());
            sb.append("];op=[");
            // getOpName is called on the operator field with no null check.
            sb.append(opScShipperHdrId.getOpName());
            sb.append("], ");
        }
        if ((EzSupplierId != null) || opEzSupplierId.equals(FilterBeanOp.IS_NULL)
                || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzSupplierId=[");
            sb.append(getEzSupplierId());
            sb.append("];op=[");
            sb.append(opEzSupplierId.getOpName());
            sb.append("], ");
        }
        if ((ScTransportationMethodId != null) || opScTransportationMethodId.equals(FilterBeanOp.IS_NULL)
                || opScTransportationMethodId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ScTransportationMethodId=[");
            sb.append(getScTransportationMethodId());
            sb.append("];op=[");
            sb.append(opScTransportationMethodId.getOpName());
            sb.append("], ");
        }
        if ((ScVehicleTypeId != null) || opScVehicleTypeId.equals(FilterBeanOp.IS_NULL)
                || opScVehicleTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ScVehicleTypeId=[");
            sb.append(getScVehicleTypeId());
            sb.append("];op=[");
            sb.append(opScVehicleTypeId.getOpName());
            sb.append("], ");
        }
        if ((EzShipAssnId != null) || opEzShipAssnId.equals(FilterBeanOp.IS_NULL)
                || opEzShipAssnId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzShipAssnId=[");
            sb.append(getEzShipAssnId());
            sb.append("];op=[");
            sb.append(opEzShipAssnId.getOpName());
            sb.append("], ");
        }
        if ((ScShipperLineItemId != null) || opScShipperLineItemId.equals(FilterBeanOp.IS_NULL)
                || opScShipperLineItemId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ScShipperLineItemId=[");
            sb.append(getScShipperLineItemId());
            sb.append("];op=[");
            sb.append(opScShipperLineItemId.getOpName());
            sb.append("], ");
        }
        if ((PtBuyerPartMstrId != null) || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL)
                || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PtBuyerPartMstrId=[");
            sb.append(getPtBuyerPartMstrId());
            sb.append("];op=[");
            sb.append(opPtBuyerPartMstrId.getOpName());
            sb.append("], ");
        }
        if ((PtPartXrefId != null) || opPtPartXrefId.equals(FilterBeanOp.IS_NULL)
                || opPtPartXrefId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PtPartXrefId=[");
            sb.append(getPtPartXrefId());
            sb.append("];op=[");
            sb.append(opPtPartXrefId.getOpName());
            sb.append("], ");
        }
        if ((EzBuyerId != null) || opEzBuyerId.equals(FilterBeanOp.IS_NULL)
                || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzBuyerId=[");
            sb.append(getEzBuyerId());
            sb.append("];op=[");
            sb.append(opEzBuyerId.getOpName());
            sb.append("], ");
        }
        if ((ShEzNoteId != null) || opShEzNoteId.equals(FilterBeanOp.IS_NULL)
                || opShEzNoteId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShEzNoteId=[");
            sb.append(getShEzNoteId());
            sb.append("];op=[");
            sb.append(opShEzNoteId.getOpName());
            sb.append("], ");
        }
        if ((SliEzOrderMeasureTypeId != null) || opSliEzOrderMeasureTypeId.equals(FilterBeanOp.IS_NULL)
                || opSliEzOrderMeasureTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("SliEzOrderMeasureTypeId=[");
            sb.append(getSliEzOrderMeasureTypeId());
            sb.append("];op=[");
            sb.append(opSliEzOrderMeasureTypeId.getOpName());
            sb.append("], ");
        }
        if ((SliEzNoteId != null) || opSliEzNoteId.equals(FilterBeanOp.IS_NULL)
                || opSliEzNoteId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("SliEzNoteId=[");
            sb.append(getSliEzNoteId());
            sb.append("];op=[");
            sb.append(opSliEzNoteId.getOpName());
            sb.append("], ");
        }
        // A Boolean counts as set whenever it is non-null, so FALSE is printed just like TRUE.
        if ((ShTestYn != null) || opShTestYn.equals(FilterBeanOp.IS_NULL)
                || opShTestYn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShTestYn=[");
            sb.append(getShTestYn());
            sb.append("];op=[");
            sb.append(opShTestYn.getOpName());
            sb.append("], ");
        }
        if ((ShShipperIdTx != null) || opShShipperIdTx.equals(FilterBeanOp.IS_NULL)
                || opShShipperIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShShipperIdTx=[");
            sb.append(getShShipperIdTx());
            sb.append("];op=[");
            sb.append(opShShipperIdTx.getOpName());
            sb.append("], ");
        }
        // The value is whatever getShShipTs returns; if that is an EzDate, StringBuffer appends
        // its toString text.
        if ((ShShipTs != null) || opShShipTs.equals(FilterBeanOp.IS_NULL)
                || opShShipTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShShipTs=[");
            sb.append(getShShipTs());
            sb.append("];op=[");
            sb.append(opShShipTs.getOpName());
            sb.append("], ");
        }
        if ((ShAetcTx != null) || opShAetcTx.equals(FilterBeanOp.IS_NULL)
                || opShAetcTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShAetcTx=[");
            sb.append(getShAetcTx());
            sb.append("];op=[");
            sb.append(opShAetcTx.getOpName());
            sb.append("], ");
        }
        if ((ShFreightTx != null) || opShFreightTx.equals(FilterBeanOp.IS_NULL)
                || opShFreightTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShFreightTx=[");
            sb.append(getShFreightTx());
            sb.append("];op=[");
            sb.append(opShFreightTx.getOpName());
            sb.append("], ");
        }
        if ((ShVehicleNumberTx != null) || opShVehicleNumberTx.equals(FilterBeanOp.IS_NULL)
                || opShVehicleNumberTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShVehicleNumberTx=[");
            sb.append(getShVehicleNumberTx());
            sb.append("];op=[");
            sb.append(opShVehicleNumberTx.getOpName());
            sb.append("], ");
        }
        if ((ShVehicleInitialTx != null) || opShVehicleInitialTx.equals(FilterBeanOp.IS_NULL)
                || opShVehicleInitialTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShVehicleInitialTx=[");
            sb.append(getShVehicleInitialTx());
            sb.append("];op=[");
            sb.append(opShVehicleInitialTx.getOpName());
            sb.append("], ");
        }
        if ((ShRouteCodeTx != null) || opShRouteCodeTx.equals(FilterBeanOp.IS_NULL)
                || opShRouteCodeTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShRouteCodeTx=[");
            sb.append(getShRouteCodeTx());
            sb.append("];op=[");
            sb.append(opShRouteCodeTx.getOpName());
            sb.append("], ");
        }
        if ((ShStatusCd != null) || opShStatusCd.equals(FilterBeanOp.IS_NULL)
                || opShStatusCd.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShStatusCd=[");
            sb.append(getShStatusCd());
            sb.append("];op=[");
            sb.append(opShStatusCd.getOpName());
            sb.append("], ");
        }
        if ((ShPublishTs != null) || opShPublishTs.equals(FilterBeanOp.IS_NULL)
                || opShPublishTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShPublishTs=[");
            sb.append(getShPublishTs());
            sb.append("];op=[");
            sb.append(opShPublishTs.getOpName());
            sb.append("], ");
        }
        if ((ShShippingLocCd != null) || opShShippingLocCd.equals(FilterBeanOp.IS_NULL)
                || opShShippingLocCd.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShShippingLocCd=[");
            sb.append(getShShippingLocCd());
            sb.append("];op=[");
            sb.append(opShShippingLocCd.getOpName());
            sb.append("], ");
        }
        if ((ShScacTx != null) || opShScacTx.equals(FilterBeanOp.IS_NULL)
                || opShScacTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShScacTx=[");
            sb.append(getShScacTx());
            sb.append("];op=[");
            sb.append(opShScacTx.getOpName());
            sb.append("], ");
        }
        if ((ShProNumberTx != null) || opShProNumberTx.equals(FilterBeanOp.IS_NULL)
                || opShProNumberTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShProNumberTx=[");
            sb.append(getShProNumberTx());
            sb.append("];op=[");
            sb.append(opShProNumberTx.getOpName());
            sb.append("], ");
        }
        // A weight of zero still counts as set, since only null is excluded.
        if ((ShGrossWgtNo != null) || opShGrossWgtNo.equals(FilterBeanOp.IS_NULL)
                || opShGrossWgtNo.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShGrossWgtNo=[");
            sb.append(getShGrossWgtNo());
            sb.append("];op=[");
            sb.append(opShGrossWgtNo.getOpName());
            sb.append("], ");
        }
        // The same three-way test as the other blocks, written on one line.
        if ((ShDock != null) || opShDock.equals(FilterBeanOp.IS_NULL) || opShDock.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShDock=[");
            sb.append(getShDock());
            sb.append("];op=[");
            sb.append(opShDock.getOpName());
            sb.append("], ");
        }
        if ((ShCarrierDescrTx != null) || opShCarrierDescrTx.equals(FilterBeanOp.IS_NULL)
                || opShCarrierDescrTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShCarrierDescrTx=[");
            sb.append(getShCarrierDescrTx());
            sb.append("];op=[");
            sb.append(opShCarrierDescrTx.getOpName());
            sb.append("], ");
        }
        if ((ShNetWgtNo != null) || opShNetWgtNo.equals(FilterBeanOp.IS_NULL)
                || opShNetWgtNo.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShNetWgtNo=[");
            sb.append(getShNetWgtNo());
            sb.append("];op=[");
            sb.append(opShNetWgtNo.getOpName());
            sb.append("], ");
        }
        if ((SliEzWeightTypeId != null) || opSliEzWeightTypeId.equals(FilterBeanOp.IS_NULL)
                || opSliEzWeightTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("SliEzWeightTypeId=[");
            sb.append(getSliEzWeightTypeId());
            sb.append("];op=[");
            sb.append(opSliEzWeightTypeId.getOpName());
            sb.append("], ");
        }
        if ((SliShipQtyNo != null) || opSliShipQtyNo.equals(FilterBeanOp.IS_NULL)
                || opSliShipQtyNo.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("SliShipQtyNo=[");
            sb.append(getSliShipQtyNo());
            sb.append("];op=[");
            sb.append(opSliShipQtyNo.getOpName());
            sb.append("], ");
        }
        if ((SliPullSignalTx != null) || opSliPullSignalTx.equals(FilterBeanOp.IS_NULL)
                || opSliPullSignalTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("SliPullSignalTx=[");
            sb.append(getSliPullSignalTx());
            sb.append("];op=[");
            sb.append(opSliPullSignalTx.getOpName());
            sb.append("], ");
        }
        if ((SliPoNoTx != null) || opSliPoNoTx.equals(FilterBeanOp.IS_NULL)
                || opSliPoNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("SliPoNoTx=[");
            sb.append(getSliPoNoTx());
            sb.append("];op=[");
            sb.append(opSliPoNoTx.getOpName());
            sb.append("], ");
        }
        if ((SliEngineeringChangeLevel != null) || opSliEngineeringChangeLevel.equals(FilterBeanOp.IS_NULL)
                || opSliEngineeringChangeLevel.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("SliEngineeringChangeLevel=[");
            sb.append(getSliEngineeringChangeLevel());
            sb.append("];op=[");
            sb.append(opSliEngineeringChangeLevel.getOpName());
            sb.append("], ");
        }
        if ((SliModelIdTx != null) || opSliModelIdTx.equals(FilterBeanOp.IS_NULL)
                || opSliModelIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("SliModelIdTx=[");
            sb.append(getSliModelIdTx());
            sb.append("];op=[");
            sb.append(opSliModelIdTx.getOpName());
            sb.append("], ");
        }
        if ((SliPoLineNoTx != null) || opSliPoLineNoTx.equals(FilterBeanOp.IS_NULL)
                || opSliPoLineNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("SliPoLineNoTx=[");
            sb.append(getSliPoLineNoTx());
            sb.append("];op=[");
            sb.append(opSliPoLineNoTx.getOpName());
            sb.append("], ");
        }
        if ((LotNbrTx != null) || opLotNbrTx.equals(FilterBeanOp.IS_NULL)
                || opLotNbrTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("LotNbrTx=[");
            sb.append(getLotNbrTx());
            sb.append("];op=[");
            sb.append(opLotNbrTx.getOpName());
            sb.append("], ");
        }
        if ((CumShipQty != null) || opCumShipQty.equals(FilterBeanOp.IS_NULL)
                || opCumShipQty.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CumShipQty=[");
            sb.append(getCumShipQty());
            sb.append("];op=[");
            sb.append(opCumShipQty.getOpName());
            sb.append("], ");
        }
        if ((TrTransMethodCd != null) || opTrTransMethodCd.equals(FilterBeanOp.IS_NULL)
                || opTrTransMethodCd.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("TrTransMethodCd=[");
            sb.append(getTrTransMethodCd());
            sb.append("];op=[");
            sb.append(opTrTransMethodCd.getOpName());
            sb.append("], ");
        }
        if ((VtVehicleTypeCd != null) || opVtVehicleTypeCd.equals(FilterBeanOp.IS_NULL)
                || opVtVehicleTypeCd.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("VtVehicleTypeCd=[");
            sb.append(getVtVehicleTypeCd());
            sb.append("];op=[");
            sb.append(opVtVehicleTypeCd.getOpName());
            sb.append("], ");
        }
        if ((BpBuyerPartNoTx != null) || opBpBuyerPartNoTx.equals(FilterBeanOp.IS_NULL)
                || opBpBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BpBuyerPartNoTx=[");
            sb.append(getBpBuyerPartNoTx());
            sb.append("];op=[");
            sb.append(opBpBuyerPartNoTx.getOpName());
            sb.append("], ");
        }
        if ((SpSupplierPartNoTx != null) || opSpSupplierPartNoTx.equals(FilterBeanOp.IS_NULL)
                || opSpSupplierPartNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("SpSupplierPartNoTx=[");
            sb.append(getSpSupplierPartNoTx());
            sb.append("];op=[");
            sb.append(opSpSupplierPartNoTx.getOpName());
            sb.append("], ");
        }
        if ((ShBillOfLadingNoTx != null) || opShBillOfLadingNoTx.equals(FilterBeanOp.IS_NULL)
                || opShBillOfLadingNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShBillOfLadingNoTx=[");
            sb.append(getShBillOfLadingNoTx());
            sb.append("];op=[");
            sb.append(opShBillOfLadingNoTx.getOpName());
            sb.append("], ");
        }
        if ((EzFacilityId != null) || opEzFacilityId.equals(FilterBeanOp.IS_NULL)
                || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzFacilityId=[");
            sb.append(getEzFacilityId());
            sb.append("];op=[");
            sb.append(opEzFacilityId.getOpName());
            sb.append("], ");
        }
        if ((EzShipToId != null) || opEzShipToId.equals(FilterBeanOp.IS_NULL)
                || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzShipToId=[");
            sb.append(getEzShipToId());
            sb.append("];op=[");
            sb.append(opEzShipToId.getOpName());
            sb.append("], ");
        }
        // The last column block; like every block it ends with a comma and a space.
        if ((EzBuyerSupplierId != null) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL)
                || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzBuyerSupplierId=[");
            sb.append(getEzBuyerSupplierId());
            sb.append("];op=[");
            sb.append(opEzBuyerSupplierId.getOpName());
            sb.append("], ");
        }
        // The full stop follows the final ", ", so text with entries ends "], ." while an empty
        // filter ends "filter:.".
        sb.append('.');
        // A new String is built on every call, so the text always reflects the current field
        // values.
        return sb.toString();
    }

    // -- EQUALS & HASHCODE --
    public boolean equals(Object obj) {
        // The superclass compares every field by reflection, the ops and lists of this class included.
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
