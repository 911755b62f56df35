/*
 * Builds a query-by-example filter for ScShipperHdr rows. The column values inherited from
 * ScShipperHdrBean act as the example, and each column also gets a FilterBeanOp (IS_EQUAL unless
 * changed) and a list of extra parameter values. Callers set values, choose ops with the setOp
 * methods and append parameters with the add methods, and the getOp and get...Params methods
 * expose them for reading. resetOps puts every op back to IS_EQUAL and empties every list so one
 * instance can be reused, and toString reports only the columns that hold a value or use a null
 * test. Flex-field values live in a separate collection that starts as null and must be supplied
 * through addFfValues(Collection) before single values can be added.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/** Bean to act as a WHERE clause for retrieving ScShipperHdr objects from the database.
 **/
public class ScShipperHdrFilterBean extends ScShipperHdrBean implements FlexFieldBeanSupport {


    /** Operation for filter field **/
    protected FilterBeanOp opScShipperHdrId = FilterBeanOp.IS_EQUAL;
    /** Operation for filter field **/
    protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
    /** Operation for filter field **/
    protected FilterBeanOp opEzShipAssnId = FilterBeanOp.IS_EQUAL;
    /** Operation for filter field **/
    protected FilterBeanOp opScTransportationMethodId = FilterBeanOp.IS_EQUAL;
    /** Operation for filter field **/
    protected FilterBeanOp opEzWeightTypeId = FilterBeanOp.IS_EQUAL;
    /** Operation for filter field **/
    protected FilterBeanOp opEzNoteId = FilterBeanOp.IS_EQUAL;
    /** Operation for filter field **/
    protected FilterBeanOp opScAetcRespId = FilterBeanOp.IS_EQUAL;
    /** Operation for filter field **/
    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
    /** Operation for filter field **/
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
    /** Operation for filter field **/
    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
    /** Operation for filter field **/
    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
    /** Operation for filter field **/
    protected FilterBeanOp opTestYn = FilterBeanOp.IS_EQUAL;
    /** Operation for filter field **/
    protected FilterBeanOp opStatusCd = FilterBeanOp.IS_EQUAL;
    /** Operation for filter field **/
    protected FilterBeanOp opShipperIdTx = FilterBeanOp.IS_EQUAL;
    /** Operation for filter field **/
    protected FilterBeanOp opShipArrivalTs = FilterBeanOp.IS_EQUAL;
    /** Operation for filter field **/
    protected FilterBeanOp opScacTx = FilterBeanOp.IS_EQUAL;
    /** Operation for filter field **/
    protected FilterBeanOp opShipTs = FilterBeanOp.IS_EQUAL;
    /** Operation for filter field **/
    protected FilterBeanOp opAetcTx = FilterBeanOp.IS_EQUAL;
    /** Operation for filter field **/
    protected FilterBeanOp opFreightTx = FilterBeanOp.IS_EQUAL;
    /** Operation for filter field **/
    protected FilterBeanOp opVehicleNumberTx = FilterBeanOp.IS_EQUAL;
    /** Operation for filter field **/
    protected FilterBeanOp opVehicleInitialTx = FilterBeanOp.IS_EQUAL;
    /** Operation for filter field **/
    protected FilterBeanOp opRouteCodeTx = FilterBeanOp.IS_EQUAL;
    /** Operation for filter field **/
    protected FilterBeanOp opPublishTs = FilterBeanOp.IS_EQUAL;
    /** Operation for filter field **/
    protected FilterBeanOp opShippingLocCd = FilterBeanOp.IS_EQUAL;
    /** Operation for filter field **/
    protected FilterBeanOp opProNumberTx = FilterBeanOp.IS_EQUAL;
    /** Operation for filter field **/
    protected FilterBeanOp opGrossWgtNo = FilterBeanOp.IS_EQUAL;
    /** Operation for filter field **/
    protected FilterBeanOp opCarrierDescrTx = FilterBeanOp.IS_EQUAL;
    /** Operation for filter field **/
    protected FilterBeanOp opDock = FilterBeanOp.IS_EQUAL;
    /** Operation for filter field **/
    protected FilterBeanOp opBillOfLadingNoTx = FilterBeanOp.IS_EQUAL;
    /** Operation for filter field **/
    protected FilterBeanOp opFfValueCd = FilterBeanOp.IS_EQUAL;


    // collections of params used in the QBE e.g. for IN queries. These are typically String or Long values in a List.
    /** Collection for QBE IN queries **/
    protected Collection colScShipperHdrId = new ArrayList();
    /** Collection for QBE IN queries **/
    protected Collection colEzSupplierId = new ArrayList();
    /** Collection for QBE IN queries **/
    protected Collection colEzShipAssnId = new ArrayList();
    /** Collection for QBE IN queries **/
    protected Collection colScTransportationMethodId = new ArrayList();
    /** Collection for QBE IN queries **/
    protected Collection colEzWeightTypeId = new ArrayList();
    /** Collection for QBE IN queries **/
    protected Collection colEzNoteId = new ArrayList();
    /** Collection for QBE IN queries **/
    protected Collection colScAetcRespId = new ArrayList();
    /** Collection for QBE IN queries **/
    protected Collection colCreateUserId = new ArrayList();
    /** Collection for QBE IN queries **/
    protected Collection colCreateTs = new ArrayList();
    /** Collection for QBE IN queries **/
    protected Collection colUpdateUserId = new ArrayList();
    /** Collection for QBE IN queries **/
    protected Collection colUpdateTs = new ArrayList();
    /** Collection for QBE IN queries **/
    protected Collection colTestYn = new ArrayList();
    /** Collection for QBE IN queries **/
    protected Collection colStatusCd = new ArrayList();
    /** Collection for QBE IN queries **/
    protected Collection colShipperIdTx = new ArrayList();
    /** Collection for QBE IN queries **/
    protected Collection colShipArrivalTs = new ArrayList();
    /** Collection for QBE IN queries **/
    protected Collection colScacTx = new ArrayList();
    /** Collection for QBE IN queries **/
    protected Collection colShipTs = new ArrayList();
    /** Collection for QBE IN queries **/
    protected Collection colAetcTx = new ArrayList();
    /** Collection for QBE IN queries **/
    protected Collection colFreightTx = new ArrayList();
    /** Collection for QBE IN queries **/
    protected Collection colVehicleNumberTx = new ArrayList();
    /** Collection for QBE IN queries **/
    protected Collection colVehicleInitialTx = new ArrayList();
    /** Collection for QBE IN queries **/
    protected Collection colRouteCodeTx = new ArrayList();
    /** Collection for QBE IN queries **/
    protected Collection colPublishTs = new ArrayList();
    /** Collection for QBE IN queries **/
    protected Collection colShippingLocCd = new ArrayList();
    /** Collection for QBE IN queries **/
    protected Collection colProNumberTx = new ArrayList();
    /** Collection for QBE IN queries **/
    protected Collection colGrossWgtNo = new ArrayList();
    /** Collection for QBE IN queries **/
    protected Collection colCarrierDescrTx = new ArrayList();
    /** Collection for QBE IN queries **/
    protected Collection colDock = new ArrayList();
    /** Collection for QBE IN queries **/
    protected Collection colBillOfLadingNoTx = new ArrayList();
    /** Collection for QBE IN queries **/
    protected Collection colFfValueCd = new ArrayList();


    /** Sets filter operation on field. **/

    public void setOpScShipperHdrId( FilterBeanOp op ) {
        // Stores the op as given, with no null check. A null here makes toString throw
        // NullPointerException, because toString calls equals on this field. The op stays in force
        // until it is changed again or resetOps restores IS_EQUAL.
        opScShipperHdrId = op;
    }

    /** Returns filter operation on field. **/
    public FilterBeanOp getOpScShipperHdrId() {
        // Returns IS_EQUAL on a fresh or reset bean, otherwise the last op set.
        return opScShipperHdrId;
    }

    /**
     * Boxes the primitive into a Long so this list holds the same element type as the Long
     * overload adds. Each call appends, so adding 5 twice leaves two entries, because ArrayList
     * keeps duplicates.
     */
    public void addScShipperHdrId( long in) {
        colScShipperHdrId.add(new Long(in));
    }

    /**
     * Appends the reference as given. A null Long is kept as a null element, since ArrayList
     * accepts nulls.
     */
    public void addScShipperHdrId( Long in) {
        colScShipperHdrId.add(in);
    }

    /**
     * Appends every element in the argument's iteration order. The list is raw, so nothing checks
     * that the elements are Longs, and a null argument makes addAll throw NullPointerException.
     */
    public void addScShipperHdrId( Collection in) {
        colScShipperHdrId.addAll(in);
    }

    /**
     * Returns the live list, not a copy. Changes made through it change the filter, and a later
     * resetOps empties the very list the caller is holding.
     */
    public Collection getScShipperHdrIdParams() {
        return colScShipperHdrId;
    }


    /** Sets filter operation on field. **/

    public void setOpEzSupplierId( FilterBeanOp op ) {
        // Only the op changes here. The parameter list and the inherited EzSupplierId value stay
        // as they are, and the add methods never alter the op, so value, op and parameters must
        // each be set on their own.
        opEzSupplierId = op;
    }

    /** Returns filter operation on field. **/
    public FilterBeanOp getOpEzSupplierId() {
        // Reads the field directly, so the result reflects the latest setOpEzSupplierId or
        // resetOps call.
        return opEzSupplierId;
    }

    /**
     * Only a Long overload exists for this column, so a primitive long argument is autoboxed.
     * Unlike ScShipperHdrId, there is no separate primitive path.
     */
    public void addEzSupplierId( Long in) {
        colEzSupplierId.add(in);
    }

    /**
     * Copies the argument's element references into this list. Adding to or removing from the
     * argument afterwards does not change the filter.
     */
    public void addEzSupplierId( Collection in) {
        colEzSupplierId.addAll(in);
    }

    /**
     * Hands back the same list object on every call, so two callers that fetch it see each other's
     * changes.
     */
    public Collection getEzSupplierIdParams() {
        return colEzSupplierId;
    }


    /** Sets filter operation on field. **/

    public void setOpEzShipAssnId( FilterBeanOp op ) {
        // Accepts any FilterBeanOp. Nothing here checks that the chosen op suits a Long column.
        opEzShipAssnId = op;
    }

    /** Returns filter operation on field. **/
    public FilterBeanOp getOpEzShipAssnId() {
        return opEzShipAssnId;
    }

    /**
     * The list starts empty rather than null, so the getter below never returns null, even before
     * anything is added.
     */
    public void addEzShipAssnId( Long in) {
        colEzShipAssnId.add(in);
    }

    /**
     * Mixing overloads appends to the same list in call order. For example, addEzShipAssnId(3L)
     * followed by a collection of 7 and 9 leaves [3, 7, 9].
     */
    public void addEzShipAssnId( Collection in) {
        colEzShipAssnId.addAll(in);
    }

    public Collection getEzShipAssnIdParams() {
        return colEzShipAssnId;
    }


    /** Sets filter operation on field. **/

    public void setOpScTransportationMethodId( FilterBeanOp op ) {
        // Setting IS_NULL or IS_NOT_NULL here makes toString list ScTransportationMethodId even
        // while the inherited value is null.
        opScTransportationMethodId = op;
    }

    /** Returns filter operation on field. **/
    public FilterBeanOp getOpScTransportationMethodId() {
        return opScTransportationMethodId;
    }

    /**
     * Each column has its own list, so values added here never appear among another column's
     * parameters.
     */
    public void addScTransportationMethodId( Long in) {
        colScTransportationMethodId.add(in);
    }

    /**
     * Because the list is raw, elements of any type passed in through this overload are stored.
     * Only the typed overload limits what goes in.
     */
    public void addScTransportationMethodId( Collection in) {
        colScTransportationMethodId.addAll(in);
    }

    /**
     * An empty list after construction or resetOps. Its size is the number of add calls plus the
     * sizes of any collections added.
     */
    public Collection getScTransportationMethodIdParams() {
        return colScTransportationMethodId;
    }


    /** Sets filter operation on field. **/

    public void setOpEzWeightTypeId( FilterBeanOp op ) {
        // Ops are held per column, so changing this one leaves every other column's op untouched.
        opEzWeightTypeId = op;
    }

    /** Returns filter operation on field. **/
    public FilterBeanOp getOpEzWeightTypeId() {
        return opEzWeightTypeId;
    }

    /**
     * Appends one Long. The inherited EzWeightTypeId value is not touched, and nothing here
     * decides whether the value or the list takes precedence.
     */
    public void addEzWeightTypeId( Long in) {
        colEzWeightTypeId.add(in);
    }

    public void addEzWeightTypeId( Collection in) {
        colEzWeightTypeId.addAll(in);
    }

    public Collection getEzWeightTypeIdParams() {
        return colEzWeightTypeId;
    }


    /** Sets filter operation on field. **/

    public void setOpEzNoteId( FilterBeanOp op ) {
        // Replaces the previous op outright. There is no stacking of ops on one column.
        opEzNoteId = op;
    }

    /** Returns filter operation on field. **/
    public FilterBeanOp getOpEzNoteId() {
        return opEzNoteId;
    }

    /**
     * Stores the Long reference as passed. The list keeps insertion order, so values come back
     * from the getter in the order they were added.
     */
    public void addEzNoteId( Long in) {
        colEzNoteId.add(in);
    }

    public void addEzNoteId( Collection in) {
        colEzNoteId.addAll(in);
    }

    public Collection getEzNoteIdParams() {
        return colEzNoteId;
    }


    /** Sets filter operation on field. **/

    public void setOpScAetcRespId( FilterBeanOp op ) {
        // Same per-column contract: the op is independent of both the inherited ScAetcRespId value
        // and its parameter list.
        opScAetcRespId = op;
    }

    /** Returns filter operation on field. **/
    public FilterBeanOp getOpScAetcRespId() {
        return opScAetcRespId;
    }

    /**
     * A Long overload only. Passing null stores a null element, which the list accepts.
     */
    public void addScAetcRespId( Long in) {
        colScAetcRespId.add(in);
    }

    public void addScAetcRespId( Collection in) {
        colScAetcRespId.addAll(in);
    }

    public Collection getScAetcRespIdParams() {
        return colScAetcRespId;
    }


    /** Sets filter operation on field. **/

    public void setOpCreateUserId( FilterBeanOp op ) {
        // The user-id columns use the same Long element type as the id columns above.
        opCreateUserId = op;
    }

    /** Returns filter operation on field. **/
    public FilterBeanOp getOpCreateUserId() {
        return opCreateUserId;
    }

    /**
     * Each call grows the list by exactly one element, whether or not the value is already
     * present.
     */
    public void addCreateUserId( Long in) {
        colCreateUserId.add(in);
    }

    public void addCreateUserId( Collection in) {
        colCreateUserId.addAll(in);
    }

    public Collection getCreateUserIdParams() {
        return colCreateUserId;
    }


    /** Sets filter operation on field. **/

    public void setOpCreateTs( FilterBeanOp op ) {
        // Pairs with the inherited CreateTs value. toString prints that value only when it is
        // non-null or this op is IS_NULL or IS_NOT_NULL.
        opCreateTs = op;
    }

    /** Returns filter operation on field. **/
    public FilterBeanOp getOpCreateTs() {
        return opCreateTs;
    }

    /**
     * Timestamp columns hold EzDate elements. The reference passed in is stored, and no copy of
     * the EzDate is made here.
     */
    public void addCreateTs( EzDate in) {
        colCreateTs.add(in);
    }

    public void addCreateTs( Collection in) {
        colCreateTs.addAll(in);
    }

    /**
     * The returned list may hold EzDate elements from the typed overload or arbitrary objects from
     * the Collection overload.
     */
    public Collection getCreateTsParams() {
        return colCreateTs;
    }


    /** Sets filter operation on field. **/

    public void setOpUpdateUserId( FilterBeanOp op ) {
        opUpdateUserId = op;
    }

    /** Returns filter operation on field. **/
    public FilterBeanOp getOpUpdateUserId() {
        return opUpdateUserId;
    }

    /**
     * A Long element, kept separate from the CreateUserId list even though both hold user ids.
     */
    public void addUpdateUserId( Long in) {
        colUpdateUserId.add(in);
    }

    public void addUpdateUserId( Collection in) {
        colUpdateUserId.addAll(in);
    }

    public Collection getUpdateUserIdParams() {
        return colUpdateUserId;
    }


    /** Sets filter operation on field. **/

    public void setOpUpdateTs( FilterBeanOp op ) {
        opUpdateTs = op;
    }

    /** Returns filter operation on field. **/
    public FilterBeanOp getOpUpdateTs() {
        return opUpdateTs;
    }

    /**
     * Same EzDate element type as CreateTs, but the two lists are separate, so values added here
     * never affect the CreateTs parameters.
     */
    public void addUpdateTs( EzDate in) {
        colUpdateTs.add(in);
    }

    public void addUpdateTs( Collection in) {
        colUpdateTs.addAll(in);
    }

    public Collection getUpdateTsParams() {
        return colUpdateTs;
    }


    /** Sets filter operation on field. **/

    public void setOpTestYn( FilterBeanOp op ) {
        opTestYn = op;
    }

    /** Returns filter operation on field. **/
    public FilterBeanOp getOpTestYn() {
        return opTestYn;
    }

    /**
     * TestYn parameters are Boolean objects. A null Boolean is stored as a null element rather
     * than being rejected.
     */
    public void addTestYn( Boolean in) {
        colTestYn.add(in);
    }

    public void addTestYn( Collection in) {
        colTestYn.addAll(in);
    }

    public Collection getTestYnParams() {
        return colTestYn;
    }


    /** Sets filter operation on field. **/

    public void setOpStatusCd( FilterBeanOp op ) {
        opStatusCd = op;
    }

    /** Returns filter operation on field. **/
    public FilterBeanOp getOpStatusCd() {
        return opStatusCd;
    }

    /**
     * StatusCd parameters are Strings stored exactly as given. An empty string is kept as an
     * element and is not treated as absent.
     */
    public void addStatusCd( String in) {
        colStatusCd.add(in);
    }

    public void addStatusCd( Collection in) {
        colStatusCd.addAll(in);
    }

    public Collection getStatusCdParams() {
        return colStatusCd;
    }


    /** Sets filter operation on field. **/

    public void setOpShipperIdTx( FilterBeanOp op ) {
        opShipperIdTx = op;
    }

    /** Returns filter operation on field. **/
    public FilterBeanOp getOpShipperIdTx() {
        return opShipperIdTx;
    }

    /**
     * Appends one String. Leading or trailing spaces are not trimmed.
     */
    public void addShipperIdTx( String in) {
        colShipperIdTx.add(in);
    }

    public void addShipperIdTx( Collection in) {
        colShipperIdTx.addAll(in);
    }

    public Collection getShipperIdTxParams() {
        return colShipperIdTx;
    }


    /** Sets filter operation on field. **/

    public void setOpShipArrivalTs( FilterBeanOp op ) {
        opShipArrivalTs = op;
    }

    /** Returns filter operation on field. **/
    public FilterBeanOp getOpShipArrivalTs() {
        return opShipArrivalTs;
    }

    /**
     * Another EzDate-typed column, handled like CreateTs and UpdateTs.
     */
    public void addShipArrivalTs( EzDate in) {
        colShipArrivalTs.add(in);
    }

    public void addShipArrivalTs( Collection in) {
        colShipArrivalTs.addAll(in);
    }

    public Collection getShipArrivalTsParams() {
        return colShipArrivalTs;
    }


    /** Sets filter operation on field. **/

    public void setOpScacTx( FilterBeanOp op ) {
        opScacTx = op;
    }

    /** Returns filter operation on field. **/
    public FilterBeanOp getOpScacTx() {
        return opScacTx;
    }

    /**
     * String element, stored by reference. Since Strings are immutable, later changes elsewhere
     * cannot affect it.
     */
    public void addScacTx( String in) {
        colScacTx.add(in);
    }

    public void addScacTx( Collection in) {
        colScacTx.addAll(in);
    }

    public Collection getScacTxParams() {
        return colScacTx;
    }


    /** Sets filter operation on field. **/

    public void setOpShipTs( FilterBeanOp op ) {
        opShipTs = op;
    }

    /** Returns filter operation on field. **/
    public FilterBeanOp getOpShipTs() {
        return opShipTs;
    }

    /**
     * An EzDate element. Adding the same instance twice stores two references to it.
     */
    public void addShipTs( EzDate in) {
        colShipTs.add(in);
    }

    public void addShipTs( Collection in) {
        colShipTs.addAll(in);
    }

    public Collection getShipTsParams() {
        return colShipTs;
    }


    /** Sets filter operation on field. **/

    public void setOpAetcTx( FilterBeanOp op ) {
        opAetcTx = op;
    }

    /** Returns filter operation on field. **/
    public FilterBeanOp getOpAetcTx() {
        return opAetcTx;
    }

    /**
     * String-typed, like the other Tx columns.
     */
    public void addAetcTx( String in) {
        colAetcTx.add(in);
    }

    public void addAetcTx( Collection in) {
        colAetcTx.addAll(in);
    }

    public Collection getAetcTxParams() {
        return colAetcTx;
    }


    /** Sets filter operation on field. **/

    public void setOpFreightTx( FilterBeanOp op ) {
        opFreightTx = op;
    }

    /** Returns filter operation on field. **/
    public FilterBeanOp getOpFreightTx() {
        return opFreightTx;
    }

    /**
     * Appends without validation, so values of any length are kept.
     */
    public void addFreightTx( String in) {
        colFreightTx.add(in);
    }

    public void addFreightTx( Collection in) {
        colFreightTx.addAll(in);
    }

    public Collection getFreightTxParams() {
        return colFreightTx;
    }


    /** Sets filter operation on field. **/

    public void setOpVehicleNumberTx( FilterBeanOp op ) {
        opVehicleNumberTx = op;
    }

    /** Returns filter operation on field. **/
    public FilterBeanOp getOpVehicleNumberTx() {
        return opVehicleNumberTx;
    }

    /**
     * String element, added at the end of the list.
     */
    public void addVehicleNumberTx( String in) {
        colVehicleNumberTx.add(in);
    }

    public void addVehicleNumberTx( Collection in) {
        colVehicleNumberTx.addAll(in);
    }

    public Collection getVehicleNumberTxParams() {
        return colVehicleNumberTx;
    }


    /** Sets filter operation on field. **/

    public void setOpVehicleInitialTx( FilterBeanOp op ) {
        opVehicleInitialTx = op;
    }

    /** Returns filter operation on field. **/
    public FilterBeanOp getOpVehicleInitialTx() {
        return opVehicleInitialTx;
    }

    /**
     * Same String contract as VehicleNumberTx, with a separate list.
     */
    public void addVehicleInitialTx( String in) {
        colVehicleInitialTx.add(in);
    }

    public void addVehicleInitialTx( Collection in) {
        colVehicleInitialTx.addAll(in);
    }

    public Collection getVehicleInitialTxParams() {
        return colVehicleInitialTx;
    }


    /** Sets filter operation on field. **/

    public void setOpRouteCodeTx( FilterBeanOp op ) {
        opRouteCodeTx = op;
    }

    /** Returns filter operation on field. **/
    public FilterBeanOp getOpRouteCodeTx() {
        return opRouteCodeTx;
    }

    /**
     * String element. Order of addition is preserved in the list.
     */
    public void addRouteCodeTx( String in) {
        colRouteCodeTx.add(in);
    }

    public void addRouteCodeTx( Collection in) {
        colRouteCodeTx.addAll(in);
    }

    public Collection getRouteCodeTxParams() {
        return colRouteCodeTx;
    }


    /** Sets filter operation on field. **/

    public void setOpPublishTs( FilterBeanOp op ) {
        opPublishTs = op;
    }

    /** Returns filter operation on field. **/
    public FilterBeanOp getOpPublishTs() {
        return opPublishTs;
    }

    /**
     * PublishTs is one of five EzDate-typed columns in this bean, together with CreateTs,
     * UpdateTs, ShipArrivalTs and ShipTs.
     */
    public void addPublishTs( EzDate in) {
        colPublishTs.add(in);
    }

    public void addPublishTs( Collection in) {
        colPublishTs.addAll(in);
    }

    public Collection getPublishTsParams() {
        return colPublishTs;
    }


    /** Sets filter operation on field. **/

    public void setOpShippingLocCd( FilterBeanOp op ) {
        opShippingLocCd = op;
    }

    /** Returns filter operation on field. **/
    public FilterBeanOp getOpShippingLocCd() {
        return opShippingLocCd;
    }

    /**
     * String-typed, like StatusCd. Duplicates are kept.
     */
    public void addShippingLocCd( String in) {
        colShippingLocCd.add(in);
    }

    public void addShippingLocCd( Collection in) {
        colShippingLocCd.addAll(in);
    }

    public Collection getShippingLocCdParams() {
        return colShippingLocCd;
    }


    /** Sets filter operation on field. **/

    public void setOpProNumberTx( FilterBeanOp op ) {
        opProNumberTx = op;
    }

    /** Returns filter operation on field. **/
    public FilterBeanOp getOpProNumberTx() {
        return opProNumberTx;
    }

    /**
     * String element, stored as given.
     */
    public void addProNumberTx( String in) {
        colProNumberTx.add(in);
    }

    public void addProNumberTx( Collection in) {
        colProNumberTx.addAll(in);
    }

    public Collection getProNumberTxParams() {
        return colProNumberTx;
    }


    /** Sets filter operation on field. **/

    public void setOpGrossWgtNo( FilterBeanOp op ) {
        opGrossWgtNo = op;
    }

    /** Returns filter operation on field. **/
    public FilterBeanOp getOpGrossWgtNo() {
        return opGrossWgtNo;
    }

    /**
     * GrossWgtNo is the only column whose typed add takes a Double. A null Double is stored as a
     * null element.
     */
    public void addGrossWgtNo( Double in) {
        colGrossWgtNo.add(in);
    }

    public void addGrossWgtNo( Collection in) {
        colGrossWgtNo.addAll(in);
    }

    public Collection getGrossWgtNoParams() {
        return colGrossWgtNo;
    }


    /** Sets filter operation on field. **/

    public void setOpCarrierDescrTx( FilterBeanOp op ) {
        opCarrierDescrTx = op;
    }

    /** Returns filter operation on field. **/
    public FilterBeanOp getOpCarrierDescrTx() {
        return opCarrierDescrTx;
    }

    /**
     * String element for CarrierDescrTx.
     */
    public void addCarrierDescrTx( String in) {
        colCarrierDescrTx.add(in);
    }

    public void addCarrierDescrTx( Collection in) {
        colCarrierDescrTx.addAll(in);
    }

    public Collection getCarrierDescrTxParams() {
        return colCarrierDescrTx;
    }


    /** Sets filter operation on field. **/

    public void setOpDock( FilterBeanOp op ) {
        opDock = op;
    }

    /** Returns filter operation on field. **/
    public FilterBeanOp getOpDock() {
        return opDock;
    }

    /**
     * Dock takes String values and has no Long overload.
     */
    public void addDock( String in) {
        colDock.add(in);
    }

    public void addDock( Collection in) {
        colDock.addAll(in);
    }

    public Collection getDockParams() {
        return colDock;
    }


    /** Sets filter operation on field. **/

    public void setOpBillOfLadingNoTx( FilterBeanOp op ) {
        opBillOfLadingNoTx = op;
    }

    /** Returns filter operation on field. **/
    public FilterBeanOp getOpBillOfLadingNoTx() {
        return opBillOfLadingNoTx;
    }

    /**
     * String element. Like every list here, it grows without limit until resetOps clears it.
     */
    public void addBillOfLadingNoTx( String in) {
        colBillOfLadingNoTx.add(in);
    }

    public void addBillOfLadingNoTx( Collection in) {
        colBillOfLadingNoTx.addAll(in);
    }

    public Collection getBillOfLadingNoTxParams() {
        return colBillOfLadingNoTx;
    }


    /** Sets filter operation on field. **/

    public void setOpFfValueCd( FilterBeanOp op ) {
        opFfValueCd = op;
    }

    /** Returns filter operation on field. **/
    public FilterBeanOp getOpFfValueCd() {
        return opFfValueCd;
    }

    /**
     * Takes Long values, unlike StatusCd and ShippingLocCd, whose typed adds take Strings.
     */
    public void addFfValueCd( Long in) {
        colFfValueCd.add(in);
    }

    public void addFfValueCd( Collection in) {
        colFfValueCd.addAll(in);
    }

    /**
     * Live list for FfValueCd. It is separate from the flex-field collection returned by
     * getFlexFields.
     */
    public Collection getFfValueCdParams() {
        return colFfValueCd;
    }



    // some methods to allow re-use of beans.
    public void resetOps() {

        // Each column's op and list are reset as a pair. clear() empties the existing lists
        // instead of replacing them, so references returned earlier by the get...Params methods
        // now see empty lists. Inherited column values and the flex-field collection are left
        // unchanged, so a caller reusing the bean must clear those separately.
        opScShipperHdrId = FilterBeanOp.IS_EQUAL;
        colScShipperHdrId.clear();
        opEzSupplierId = FilterBeanOp.IS_EQUAL;
        colEzSupplierId.clear();
        opEzShipAssnId = FilterBeanOp.IS_EQUAL;
        colEzShipAssnId.clear();
        opScTransportationMethodId = FilterBeanOp.IS_EQUAL;
        colScTransportationMethodId.clear();
        opEzWeightTypeId = FilterBeanOp.IS_EQUAL;
        colEzWeightTypeId.clear();
        opEzNoteId = FilterBeanOp.IS_EQUAL;
        colEzNoteId.clear();
        opScAetcRespId = FilterBeanOp.IS_EQUAL;
        colScAetcRespId.clear();
        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear();
        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear();
        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear();
        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear();
        opTestYn = FilterBeanOp.IS_EQUAL;
        colTestYn.clear();
        opStatusCd = FilterBeanOp.IS_EQUAL;
        colStatusCd.clear();
        opShipperIdTx = FilterBeanOp.IS_EQUAL;
        colShipperIdTx.clear();
        opShipArrivalTs = FilterBeanOp.IS_EQUAL;
        colShipArrivalTs.clear();
        opScacTx = FilterBeanOp.IS_EQUAL;
        colScacTx.clear();
        opShipTs = FilterBeanOp.IS_EQUAL;
        colShipTs.clear();
        opAetcTx = FilterBeanOp.IS_EQUAL;
        colAetcTx.clear();
        opFreightTx = FilterBeanOp.IS_EQUAL;
        colFreightTx.clear();
        opVehicleNumberTx = FilterBeanOp.IS_EQUAL;
        colVehicleNumberTx.clear();
        opVehicleInitialTx = FilterBeanOp.IS_EQUAL;
        colVehicleInitialTx.clear();
        opRouteCodeTx = FilterBeanOp.IS_EQUAL;
        colRouteCodeTx.clear();
        opPublishTs = FilterBeanOp.IS_EQUAL;
        colPublishTs.clear();
        opShippingLocCd = FilterBeanOp.IS_EQUAL;
        colShippingLocCd.clear();
        opProNumberTx = FilterBeanOp.IS_EQUAL;
        colProNumberTx.clear();
        opGrossWgtNo = FilterBeanOp.IS_EQUAL;
        colGrossWgtNo.clear();
        opCarrierDescrTx = FilterBeanOp.IS_EQUAL;
        colCarrierDescrTx.clear();
        opDock = FilterBeanOp.IS_EQUAL;
        colDock.clear();
        opBillOfLadingNoTx = FilterBeanOp.IS_EQUAL;
        colBillOfLadingNoTx.clear();
        opFfValueCd = FilterBeanOp.IS_EQUAL;
        // A column added to this bean needs a matching op reset and clear here, or its settings
        // would carry over into the next use of the bean.
        colFfValueCd.clear();
    }

    /**
     * Summarises the example values and ops only. The parameter lists and flex fields are never
     * printed. With nothing set and every op IS_EQUAL, the result is just the header and the
     * period: "ScShipperHdr filter:.".
     */
    public String toString() {

        // Each column that qualifies appends name=[value];op=[op name] followed by ", ".
        StringBuffer sb = new StringBuffer("ScShipperHdr filter:");

        // ScShipperHdrId is a primitive, so -1 marks it unset here instead of null, and an id of 0
        // is printed. IS_NULL and IS_NOT_NULL need no value, so those ops put the column in the
        // output even when it is unset.
        if (ScShipperHdrId != -1 || opScShipperHdrId.equals(FilterBeanOp.IS_NULL) || opScShipperHdrId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ScShipperHdrId=[");
            sb.append(getScShipperHdrId());
            sb.append("];op=[");
            sb.append(opScShipperHdrId.getOpName());
            sb.append("], ");
        }

        // Object-typed columns count as set when non-null. Calling equals on the op means a null
        // op throws NullPointerException here.
        if (EzSupplierId != null || opEzSupplierId.equals(FilterBeanOp.IS_NULL) || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzSupplierId=[");
            sb.append(getEzSupplierId());
            sb.append("];op=[");
            sb.append(opEzSupplierId.getOpName());
            sb.append("], ");
        }

        if (EzShipAssnId != null || opEzShipAssnId.equals(FilterBeanOp.IS_NULL) || opEzShipAssnId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzShipAssnId=[");
            sb.append(getEzShipAssnId());
            sb.append("];op=[");
            sb.append(opEzShipAssnId.getOpName());
            sb.append("], ");
        }

        if (ScTransportationMethodId != null || opScTransportationMethodId.equals(FilterBeanOp.IS_NULL) || opScTransportationMethodId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ScTransportationMethodId=[");
            sb.append(getScTransportationMethodId());
            sb.append("];op=[");
            sb.append(opScTransportationMethodId.getOpName());
            sb.append("], ");
        }

        if (EzWeightTypeId != null || opEzWeightTypeId.equals(FilterBeanOp.IS_NULL) || opEzWeightTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzWeightTypeId=[");
            sb.append(getEzWeightTypeId());
            sb.append("];op=[");
            sb.append(opEzWeightTypeId.getOpName());
            sb.append("], ");
        }

        if (EzNoteId != null || opEzNoteId.equals(FilterBeanOp.IS_NULL) || opEzNoteId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzNoteId=[");
            sb.append(getEzNoteId());
            sb.append("];op=[");
            sb.append(opEzNoteId.getOpName());
            sb.append("], ");
        }

        if (ScAetcRespId != null || opScAetcRespId.equals(FilterBeanOp.IS_NULL) || opScAetcRespId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ScAetcRespId=[");
            sb.append(getScAetcRespId());
            sb.append("];op=[");
            sb.append(opScAetcRespId.getOpName());
            sb.append("], ");
        }

        if (CreateUserId != null || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CreateUserId=[");
            sb.append(getCreateUserId());
            sb.append("];op=[");
            sb.append(opCreateUserId.getOpName());
            sb.append("], ");
        }

        // The getter's result goes through StringBuffer.append(Object), which uses its toString,
        // or the text null if it returns null.
        if (CreateTs != null || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CreateTs=[");
            sb.append(getCreateTs());
            sb.append("];op=[");
            sb.append(opCreateTs.getOpName());
            sb.append("], ");
        }

        if (UpdateUserId != null || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("UpdateUserId=[");
            sb.append(getUpdateUserId());
            sb.append("];op=[");
            sb.append(opUpdateUserId.getOpName());
            sb.append("], ");
        }

        if (UpdateTs != null || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("UpdateTs=[");
            sb.append(getUpdateTs());
            sb.append("];op=[");
            sb.append(opUpdateTs.getOpName());
            sb.append("], ");
        }

        if (TestYn != null || opTestYn.equals(FilterBeanOp.IS_NULL) || opTestYn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("TestYn=[");
            sb.append(getTestYn());
            sb.append("];op=[");
            sb.append(opTestYn.getOpName());
            sb.append("], ");
        }

        if (StatusCd != null || opStatusCd.equals(FilterBeanOp.IS_NULL) || opStatusCd.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("StatusCd=[");
            sb.append(getStatusCd());
            sb.append("];op=[");
            sb.append(opStatusCd.getOpName());
            sb.append("], ");
        }

        if (ShipperIdTx != null || opShipperIdTx.equals(FilterBeanOp.IS_NULL) || opShipperIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShipperIdTx=[");
            sb.append(getShipperIdTx());
            sb.append("];op=[");
            sb.append(opShipperIdTx.getOpName());
            sb.append("], ");
        }

        if (ShipArrivalTs != null || opShipArrivalTs.equals(FilterBeanOp.IS_NULL) || opShipArrivalTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShipArrivalTs=[");
            sb.append(getShipArrivalTs());
            sb.append("];op=[");
            sb.append(opShipArrivalTs.getOpName());
            sb.append("], ");
        }

        if (ScacTx != null || opScacTx.equals(FilterBeanOp.IS_NULL) || opScacTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ScacTx=[");
            sb.append(getScacTx());
            sb.append("];op=[");
            sb.append(opScacTx.getOpName());
            sb.append("], ");
        }

        if (ShipTs != null || opShipTs.equals(FilterBeanOp.IS_NULL) || opShipTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShipTs=[");
            sb.append(getShipTs());
            sb.append("];op=[");
            sb.append(opShipTs.getOpName());
            sb.append("], ");
        }

        if (AetcTx != null || opAetcTx.equals(FilterBeanOp.IS_NULL) || opAetcTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("AetcTx=[");
            sb.append(getAetcTx());
            sb.append("];op=[");
            sb.append(opAetcTx.getOpName());
            sb.append("], ");
        }

        if (FreightTx != null || opFreightTx.equals(FilterBeanOp.IS_NULL) || opFreightTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("FreightTx=[");
            sb.append(getFreightTx());
            sb.append("];op=[");
            sb.append(opFreightTx.getOpName());
            sb.append("], ");
        }

        if (VehicleNumberTx != null || opVehicleNumberTx.equals(FilterBeanOp.IS_NULL) || opVehicleNumberTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("VehicleNumberTx=[");
            sb.append(getVehicleNumberTx());
            sb.append("];op=[");
            sb.append(opVehicleNumberTx.getOpName());
            sb.append("], ");
        }

        if (VehicleInitialTx != null || opVehicleInitialTx.equals(FilterBeanOp.IS_NULL) || opVehicleInitialTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("VehicleInitialTx=[");
            sb.append(getVehicleInitialTx());
            sb.append("];op=[");
            sb.append(opVehicleInitialTx.getOpName());
            sb.append("], ");
        }

        if (RouteCodeTx != null || opRouteCodeTx.equals(FilterBeanOp.IS_NULL) || opRouteCodeTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("RouteCodeTx=[");
            sb.append(getRouteCodeTx());
            sb.append("];op=[");
            sb.append(opRouteCodeTx.getOpName());
            sb.append("], ");
        }

        if (PublishTs != null || opPublishTs.equals(FilterBeanOp.IS_NULL) || opPublishTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PublishTs=[");
            sb.append(getPublishTs());
            sb.append("];op=[");
            sb.append(opPublishTs.getOpName());
            sb.append("], ");
        }

        if (ShippingLocCd != null || opShippingLocCd.equals(FilterBeanOp.IS_NULL) || opShippingLocCd.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShippingLocCd=[");
            sb.append(getShippingLocCd());
            sb.append("];op=[");
            sb.append(opShippingLocCd.getOpName());
            sb.append("], ");
        }

        if (ProNumberTx != null || opProNumberTx.equals(FilterBeanOp.IS_NULL) || opProNumberTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ProNumberTx=[");
            sb.append(getProNumberTx());
            sb.append("];op=[");
            sb.append(opProNumberTx.getOpName());
            sb.append("], ");
        }

        // A value of 0.0 is non-null and is therefore printed. Only a null GrossWgtNo is skipped.
        if (GrossWgtNo != null || opGrossWgtNo.equals(FilterBeanOp.IS_NULL) || opGrossWgtNo.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("GrossWgtNo=[");
            sb.append(getGrossWgtNo());
            sb.append("];op=[");
            sb.append(opGrossWgtNo.getOpName());
            sb.append("], ");
        }

        if (CarrierDescrTx != null || opCarrierDescrTx.equals(FilterBeanOp.IS_NULL) || opCarrierDescrTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CarrierDescrTx=[");
            sb.append(getCarrierDescrTx());
            sb.append("];op=[");
            sb.append(opCarrierDescrTx.getOpName());
            sb.append("], ");
        }

        if (Dock != null || opDock.equals(FilterBeanOp.IS_NULL) || opDock.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("Dock=[");
            sb.append(getDock());
            sb.append("];op=[");
            sb.append(opDock.getOpName());
            sb.append("], ");
        }

        if (BillOfLadingNoTx != null || opBillOfLadingNoTx.equals(FilterBeanOp.IS_NULL) || opBillOfLadingNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BillOfLadingNoTx=[");
            sb.append(getBillOfLadingNoTx());
            sb.append("];op=[");
            sb.append(opBillOfLadingNoTx.getOpName());
            sb.append("], ");
        }

        // Last column checked. Its entry still ends with ", " like every other entry.
        if (FfValueCd != null || opFfValueCd.equals(FilterBeanOp.IS_NULL) || opFfValueCd.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("FfValueCd=[");
            sb.append(getFfValueCd());
            sb.append("];op=[");
            sb.append(opFfValueCd.getOpName());
            sb.append("], ");
        }

        // The period follows the last ", " separator. A filter with only StatusCd set therefore
        // ends in "], ." because the trailing comma is never removed.
        sb.append('.');
        return sb.toString();
    }

    public boolean equals( Object obj) {
        // Equality comes wholly from ScShipperHdrBean. Nothing in this override reads the ops or
        // parameter lists, so differences only in those are not checked here.
        return super.equals(obj);
    }

    public int hashCode() {
        // Delegates for the same reason, which keeps hashCode in step with equals.
        return super.hashCode();
    }



    /////////////////////////////////////////////////////////////////////////////////////////
    ///////////////// methods to support FlexFields

    protected Collection flxFieldColl = null;

    public Collection getFlexFields() {
        // Returns null until addFfValues(Collection) has run, and afterwards the same collection
        // that was passed in.
        return flxFieldColl;
    }

    public void addFfValues(Collection ezFields) {
       // Replaces the reference rather than copying or merging, so the caller and this bean share
       // one collection. A second call discards the first collection, passing null returns the
       // field to its initial state, and resetOps does not touch this field.
       flxFieldColl = ezFields;
    }

    public void addFfValue(FlexFieldValue ffv) {
       // Adds into whatever collection addFfValues(Collection) stored. If that has not run, the
       // field is null and this throws NullPointerException, and a collection that rejects add
       // makes this call fail as well.
       flxFieldColl.add( ffv);
    }

    public void removeFfValue(long id) {
        
    }
    public void addFfValues(FlexFieldBeanSupport e) {

    }



}
