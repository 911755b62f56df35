/*
 * Holds filter criteria for the columns of the view bean it extends. For each of the 28 columns it
 * keeps one comparison operation and a list of parameter values, alongside the single value per
 * column that it inherits. Callers choose an operation with a setOp method and append values with
 * the two add overloads. The getOp and Params getters return that state, and every operation
 * starts as IS_EQUAL with every list empty. resetOps puts operations and lists back to that
 * starting state so one instance can be reused, but it leaves the inherited single values as they
 * are; toString summarises the filter from those inherited values and the null-test operations,
 * and equals and hashCode defer to the superclass.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/******************************************************************************
 * Class Name: RlCoverageStrategyLscOrphanViewFilterBean    (strongly typed)
 * Description:
 * FilterBean equivalent of corresponding BEAN.
 * For any simple field <code>x</code> this class holds the filter operation
 * <code>opx</code> and the parameter values <code>colx</code>.
 *
 * This class is used to encapsulate filter criteria for a database view.
 ******************************************************************************/
public class RlCoverageStrategyLscOrphanViewFilterBean extends RlCoverageStrategyLscOrphanViewBean{


    //<editor-fold defaultstate="collapsed" desc="Properties">
    
    // *************************************************************************
    // Filter operations and parameter values per simple field
    // *************************************************************************    
    protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
    /**
     * One operation per column, each starting as IS_EQUAL; opEzBuyerId, just above, follows the
     * same pattern. resetOps assigns the same default again, so a different default has to be
     * changed both here and there or a reset instance will differ from a new one.
     */
    protected FilterBeanOp opBuyerNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSupplierNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRlDemandId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opScShipperHdrId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opHdrShipperIdTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opStatusCd = FilterBeanOp.IS_EQUAL;
    /**
     * The timestamp columns from here on take EzDate values in their single-value add methods but
     * use the same FilterBeanOp type as the id and text columns. Nothing in this class checks that
     * an operation suits the column's value type.
     */
    protected FilterBeanOp opHdrShipTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opHdrCreateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opHdrUpdateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipArrivalTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPublishTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opScShipperLineItemId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opLineItemCreateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSchedCreateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSchedLastShipperTx = FilterBeanOp.IS_EQUAL;
    /**
     * This is the only column whose single-value add overload takes a Double rather than a Long,
     * String or EzDate.
     */
    protected FilterBeanOp opSchedLastShipQty = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSchedLastShipTs = FilterBeanOp.IS_EQUAL;
    /**
     * RlScheduleStatus is collected as String values, while RlScheduleId below takes Long values,
     * even though both relate to the schedule.
     */
    protected FilterBeanOp opRlScheduleStatus = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRlScheduleId = FilterBeanOp.IS_EQUAL;
    

    /**
     * Parameter lists, one per column, each paired with the op field of the same suffix. They are
     * raw Collection types backed by ArrayList, so insertion order is kept, duplicates stay and
     * null elements are accepted. The element type is only implied by the single-value add
     * overload, because the Collection overload copies in any contents unchecked.
     */
    protected Collection colEzBuyerId = new ArrayList();
    protected Collection colBuyerNm = new ArrayList();
    protected Collection colEzFacilityId = new ArrayList();
    protected Collection colEzSupplierId = new ArrayList();
    protected Collection colSupplierNm = new ArrayList();
    protected Collection colEzBuyerSupplierId = new ArrayList();
    protected Collection colBuyerSupplierNm = new ArrayList();
    protected Collection colEzShipToId = new ArrayList();
    protected Collection colShipToNm = new ArrayList();
    protected Collection colEzShipFromId = new ArrayList();
    protected Collection colRlDemandId = new ArrayList();
    protected Collection colBuyerPartNoTx = new ArrayList();
    protected Collection colScShipperHdrId = new ArrayList();
    protected Collection colHdrShipperIdTx = new ArrayList();
    protected Collection colStatusCd = new ArrayList();
    protected Collection colHdrShipTs = new ArrayList();
    protected Collection colHdrCreateTs = new ArrayList();
    protected Collection colHdrUpdateTs = new ArrayList();
    protected Collection colShipArrivalTs = new ArrayList();
    protected Collection colPublishTs = new ArrayList();
    protected Collection colScShipperLineItemId = new ArrayList();
    protected Collection colLineItemCreateTs = new ArrayList();
    protected Collection colSchedCreateTs = new ArrayList();
    protected Collection colSchedLastShipperTx = new ArrayList();
    protected Collection colSchedLastShipQty = new ArrayList();
    protected Collection colSchedLastShipTs = new ArrayList();
    protected Collection colRlScheduleStatus = new ArrayList();
    /**
     * Each list is created once with the instance and is never reassigned. resetOps empties the
     * list in place, so a reference taken earlier from a Params getter also sees the reset.
     */
    protected Collection colRlScheduleId = new ArrayList();

    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Accessors - EzBuyerId">
    // *************************************************************************
    // EzBuyerId
    // *************************************************************************
    public void setOpEzBuyerId(FilterBeanOp op) {
        // Replaces only the operation; values already collected in colEzBuyerId stay. A null op is
        // stored as given, and toString then throws a NullPointerException. If the inherited
        // EzBuyerId is null the failure is at opEzBuyerId.equals, and otherwise it is at
        // getOpName.
        opEzBuyerId = op;
    }
    public FilterBeanOp getOpEzBuyerId(){
        // Returns the current operation, which is IS_EQUAL until setOpEzBuyerId or resetOps
        // changes it.
        return this.opEzBuyerId;
    }
    /**
     * Appends one value. Calling it twice with 5 leaves [5, 5], because the list does not remove
     * duplicates, and a null argument is added as a null element.
     */
    public void addEzBuyerId(Long in) {
        colEzBuyerId.add(in);
    }
    /**
     * Appends every element of the given collection in its iteration order, so [3] followed by [5,
     * 7] gives [3, 5, 7]. A null argument makes ArrayList.addAll throw a NullPointerException, and
     * the elements are not checked to be Long.
     */
    public void addEzBuyerId(Collection in) {
        colEzBuyerId.addAll(in);
    }
    /**
     * Returns the live list, not a copy. A caller who adds to or clears it changes this filter
     * directly, and a list obtained earlier reflects later add and resetOps calls.
     */
    public Collection getEzBuyerIdParams() {
        return colEzBuyerId;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Accessors - BuyerNm">
    // *************************************************************************
    // BuyerNm
    // *************************************************************************
    public void setOpBuyerNm(FilterBeanOp op) {
        // Changing this op does not touch colBuyerNm, so values added under one operation are
        // still present when another operation is chosen.
        opBuyerNm = op;
    }
    public FilterBeanOp getOpBuyerNm(){
        return this.opBuyerNm;
    }
    /**
     * The text is stored exactly as given, with no trimming, case folding or pattern handling
     * here. Whatever form the chosen operation needs must already be present in the string.
     */
    public void addBuyerNm(String in) {
        colBuyerNm.add(in);
    }
    public void addBuyerNm(Collection in) {
        // Copies the elements in the collection's iteration order. An empty collection leaves the
        // list unchanged, and a null one throws a NullPointerException.
        colBuyerNm.addAll(in);
    }
    /**
     * Follows the same live-list rule as the id columns; the this prefix makes no difference to
     * what is returned.
     */
    public Collection getBuyerNmParams() {
        return this.colBuyerNm;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Accessors - EzFacilityId">
    // *************************************************************************
    // EzFacilityId
    // *************************************************************************
    public void setOpEzFacilityId(FilterBeanOp op) {
        // If this switches to IS_NULL or IS_NOT_NULL, values added earlier remain in
        // colEzFacilityId, because setting an operation never clears or checks the list.
        opEzFacilityId = op;
    }
    public FilterBeanOp getOpEzFacilityId(){
        return this.opEzFacilityId;
    }
    public void addEzFacilityId(Long in) {
        // Adds the boxed Long reference as given, so adding 12 and then 12 again produces two
        // entries.
        colEzFacilityId.add(in);
    }
    public void addEzFacilityId(Collection in) {
        // The added elements are read once, at call time. Later changes to the argument collection
        // do not reach colEzFacilityId, but the element objects themselves are shared.
        colEzFacilityId.addAll(in);
    }
    public Collection getEzFacilityIdParams() {
        // Hands out the internal list itself, so the caller and this filter share a single list.
        return colEzFacilityId;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Accessors - EzSupplierId">
    // *************************************************************************
    // EzSupplierId
    // *************************************************************************
    public void setOpEzSupplierId(FilterBeanOp op) {
        // The operation for EzSupplierId is kept separately from the one for EzBuyerSupplierId, so
        // setting one leaves the other at its own value.
        opEzSupplierId = op;
    }
    public FilterBeanOp getOpEzSupplierId(){
        return this.opEzSupplierId;
    }
    public void addEzSupplierId(Long in) {
        // Single Long values are appended at the end, after any values that came in through the
        // Collection overload earlier.
        colEzSupplierId.add(in);
    }
    public void addEzSupplierId(Collection in) {
        colEzSupplierId.addAll(in);
    }
    public Collection getEzSupplierIdParams() {
        // Returns an empty list, not null, until something is added, because the field is
        // initialised with an ArrayList.
        return colEzSupplierId;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Accessors - SupplierNm">
    // *************************************************************************
    // SupplierNm
    // *************************************************************************
    public void setOpSupplierNm(FilterBeanOp op) {
        // The operation is stored without validation; any FilterBeanOp value, including one meant
        // for numbers or dates, is accepted for this text column.
        opSupplierNm = op;
    }
    public FilterBeanOp getOpSupplierNm(){
        return this.opSupplierNm;
    }
    public void addSupplierNm(String in) {
        // Adds the supplier name text as given. An empty string is kept as an element just like
        // any other value.
        colSupplierNm.add(in);
    }
    public void addSupplierNm(Collection in) {
        // Appends the whole collection in order, after the entries already in colSupplierNm.
        colSupplierNm.addAll(in);
    }
    public Collection getSupplierNmParams() {
        return this.colSupplierNm;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Accessors - EzBuyerSupplierId">
    // *************************************************************************
    // EzBuyerSupplierId
    // *************************************************************************
    public void setOpEzBuyerSupplierId(FilterBeanOp op) {
        // Sets the operation used with the values in colEzBuyerSupplierId; the two are independent
        // and read back separately.
        opEzBuyerSupplierId = op;
    }
    public FilterBeanOp getOpEzBuyerSupplierId(){
        return this.opEzBuyerSupplierId;
    }
    public void addEzBuyerSupplierId(Long in) {
        // Appends one Long. The list only grows here, and only resetOps or a caller holding the
        // returned list can shrink it.
        colEzBuyerSupplierId.add(in);
    }
    public void addEzBuyerSupplierId(Collection in) {
        colEzBuyerSupplierId.addAll(in);
    }
    public Collection getEzBuyerSupplierIdParams() {
        // The returned reference stays valid across resetOps calls, because the list is cleared
        // rather than replaced.
        return colEzBuyerSupplierId;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Accessors - BuyerSupplierNm">
    // *************************************************************************
    // BuyerSupplierNm
    // *************************************************************************
    public void setOpBuyerSupplierNm(FilterBeanOp op) {
        // Stores the op for the BuyerSupplierNm text column; toString later prints its name
        // through getOpName.
        opBuyerSupplierNm = op;
    }
    public FilterBeanOp getOpBuyerSupplierNm(){
        return this.opBuyerSupplierNm;
    }
    public void addBuyerSupplierNm(String in) {
        // Appends the text value. Its order relative to other values follows the order of the add
        // calls.
        colBuyerSupplierNm.add(in);
    }
    public void addBuyerSupplierNm(Collection in) {
        colBuyerSupplierNm.addAll(in);
    }
    public Collection getBuyerSupplierNmParams() {
        return this.colBuyerSupplierNm;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Accessors - EzShipToId">
    // *************************************************************************
    // EzShipToId
    // *************************************************************************
    public void setOpEzShipToId(FilterBeanOp op) {
        // Sets the ShipTo id operation independently of the ShipTo name operation below.
        opEzShipToId = op;
    }
    public FilterBeanOp getOpEzShipToId(){
        return this.opEzShipToId;
    }
    public void addEzShipToId(Long in) {
        // Appends one ShipTo id. Adding 4, 9 and 4 leaves [4, 9, 4].
        colEzShipToId.add(in);
    }
    public void addEzShipToId(Collection in) {
        colEzShipToId.addAll(in);
    }
    public Collection getEzShipToIdParams() {
        // Live list; clearing it from outside has the same effect on this column as resetOps,
        // except that the operation keeps its value.
        return colEzShipToId;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Accessors - ShipToNm">
    // *************************************************************************
    // ShipToNm
    // *************************************************************************
    public void setOpShipToNm(FilterBeanOp op) {
        // Stores the operation for ShipToNm. With IS_NULL or IS_NOT_NULL, toString lists this
        // column even when the inherited ShipToNm is null.
        opShipToNm = op;
    }
    public FilterBeanOp getOpShipToNm(){
        return this.opShipToNm;
    }
    public void addShipToNm(String in) {
        // Appends the name text unchanged; a null String becomes a null element.
        colShipToNm.add(in);
    }
    public void addShipToNm(Collection in) {
        colShipToNm.addAll(in);
    }
    public Collection getShipToNmParams() {
        // Returns colShipToNm itself, with its elements in insertion order.
        return this.colShipToNm;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Accessors - EzShipFromId">
    // *************************************************************************
    // EzShipFromId
    // *************************************************************************
    public void setOpEzShipFromId(FilterBeanOp op) {
        // Sets the ShipFrom id operation. Unlike ShipTo, this column has no name column beside it
        // here.
        opEzShipFromId = op;
    }
    public FilterBeanOp getOpEzShipFromId(){
        return this.opEzShipFromId;
    }
    public void addEzShipFromId(Long in) {
        // Appends one Long to colEzShipFromId, keeping any duplicates.
        colEzShipFromId.add(in);
    }
    public void addEzShipFromId(Collection in) {
        colEzShipFromId.addAll(in);
    }
    public Collection getEzShipFromIdParams() {
        return colEzShipFromId;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Accessors - RlDemandId">
    // *************************************************************************
    // RlDemandId
    // *************************************************************************
    public void setOpRlDemandId(FilterBeanOp op) {
        // Stores the operation for RlDemandId; the list of values is not touched.
        opRlDemandId = op;
    }
    public FilterBeanOp getOpRlDemandId(){
        return this.opRlDemandId;
    }
    public void addRlDemandId(Long in) {
        // Appends a demand id. Ten calls give ten entries, whatever their values.
        colRlDemandId.add(in);
    }
    public void addRlDemandId(Collection in) {
        colRlDemandId.addAll(in);
    }
    public Collection getRlDemandIdParams() {
        // Returns the live list of demand ids.
        return colRlDemandId;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Accessors - BuyerPartNoTx">
    // *************************************************************************
    // BuyerPartNoTx
    // *************************************************************************
    public void setOpBuyerPartNoTx(FilterBeanOp op) {
        // The part number is a text column, so this operation is paired with String values.
        opBuyerPartNoTx = op;
    }
    public FilterBeanOp getOpBuyerPartNoTx(){
        return this.opBuyerPartNoTx;
    }
    public void addBuyerPartNoTx(String in) {
        // Stores the part number text exactly, including any leading zeros or spaces it carries.
        colBuyerPartNoTx.add(in);
    }
    public void addBuyerPartNoTx(Collection in) {
        colBuyerPartNoTx.addAll(in);
    }
    public Collection getBuyerPartNoTxParams() {
        return this.colBuyerPartNoTx;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Accessors - ScShipperHdrId">
    // *************************************************************************
    // ScShipperHdrId
    // *************************************************************************
    public void setOpScShipperHdrId(FilterBeanOp op) {
        // Sets the operation for the shipper header id, separately from the shipper id text column
        // HdrShipperIdTx.
        opScShipperHdrId = op;
    }
    public FilterBeanOp getOpScShipperHdrId(){
        return this.opScShipperHdrId;
    }
    public void addScShipperHdrId(Long in) {
        // Appends one header id as a Long.
        colScShipperHdrId.add(in);
    }
    public void addScShipperHdrId(Collection in) {
        colScShipperHdrId.addAll(in);
    }
    public Collection getScShipperHdrIdParams() {
        return colScShipperHdrId;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Accessors - HdrShipperIdTx">
    // *************************************************************************
    // HdrShipperIdTx
    // *************************************************************************
    public void setOpHdrShipperIdTx(FilterBeanOp op) {
        // Stores the operation for the text form of the shipper id.
        opHdrShipperIdTx = op;
    }
    public FilterBeanOp getOpHdrShipperIdTx(){
        return this.opHdrShipperIdTx;
    }
    public void addHdrShipperIdTx(String in) {
        // Appends the text value. Comparing it with ScShipperHdrId is left to whatever reads both
        // lists.
        colHdrShipperIdTx.add(in);
    }
    public void addHdrShipperIdTx(Collection in) {
        colHdrShipperIdTx.addAll(in);
    }
    public Collection getHdrShipperIdTxParams() {
        return this.colHdrShipperIdTx;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Accessors - StatusCd">
    // *************************************************************************
    // StatusCd
    // *************************************************************************
    public void setOpStatusCd(FilterBeanOp op) {
        // Sets the operation for StatusCd, which resetOps puts back to IS_EQUAL along with every
        // other column.
        opStatusCd = op;
    }
    public FilterBeanOp getOpStatusCd(){
        return this.opStatusCd;
    }
    public void addStatusCd(String in) {
        // Appends one status code string. Adding the same code twice keeps both copies.
        colStatusCd.add(in);
    }
    public void addStatusCd(Collection in) {
        colStatusCd.addAll(in);
    }
    public Collection getStatusCdParams() {
        // Returns the live list of status codes.
        return this.colStatusCd;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Accessors - HdrShipTs">
    // *************************************************************************
    // HdrShipTs
    // *************************************************************************
    public void setOpHdrShipTs(FilterBeanOp op) {
        // Sets the operation for HdrShipTs. The same FilterBeanOp values serve dates as well as
        // ids and text.
        opHdrShipTs = op;
    }
    public FilterBeanOp getOpHdrShipTs(){
        return this.opHdrShipTs;
    }
    public void addHdrShipTs(EzDate in) {
        // Stores the EzDate reference, not a copy. If the EzDate class allows changes, a later
        // change to that instance shows up in this filter.
        colHdrShipTs.add(in);
    }
    public void addHdrShipTs(Collection in) {
        // The Collection overload does not check that the elements are EzDate objects; any objects
        // are copied in.
        colHdrShipTs.addAll(in);
    }
    public Collection getHdrShipTsParams() {
        // Returns the live list of EzDate values in the order they were added.
        return this.colHdrShipTs;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Accessors - HdrCreateTs">
    // *************************************************************************
    // HdrCreateTs
    // *************************************************************************
    public void setOpHdrCreateTs(FilterBeanOp op) {
        // Sets the operation for the header creation timestamp.
        opHdrCreateTs = op;
    }
    public FilterBeanOp getOpHdrCreateTs(){
        return this.opHdrCreateTs;
    }
    public void addHdrCreateTs(EzDate in) {
        // Appends one EzDate. A null reference is kept as a null element.
        colHdrCreateTs.add(in);
    }
    public void addHdrCreateTs(Collection in) {
        colHdrCreateTs.addAll(in);
    }
    public Collection getHdrCreateTsParams() {
        return this.colHdrCreateTs;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Accessors - HdrUpdateTs">
    // *************************************************************************
    // HdrUpdateTs
    // *************************************************************************
    public void setOpHdrUpdateTs(FilterBeanOp op) {
        // Sets the operation for the header update timestamp, separately from the creation
        // timestamp above.
        opHdrUpdateTs = op;
    }
    public FilterBeanOp getOpHdrUpdateTs(){
        return this.opHdrUpdateTs;
    }
    public void addHdrUpdateTs(EzDate in) {
        // Appends an EzDate for HdrUpdateTs.
        colHdrUpdateTs.add(in);
    }
    public void addHdrUpdateTs(Collection in) {
        colHdrUpdateTs.addAll(in);
    }
    public Collection getHdrUpdateTsParams() {
        return this.colHdrUpdateTs;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Accessors - ShipArrivalTs">
    // *************************************************************************
    // ShipArrivalTs
    // *************************************************************************
    public void setOpShipArrivalTs(FilterBeanOp op) {
        // Sets the operation for ShipArrivalTs.
        opShipArrivalTs = op;
    }
    public FilterBeanOp getOpShipArrivalTs(){
        return this.opShipArrivalTs;
    }
    public void addShipArrivalTs(EzDate in) {
        // Appends an arrival EzDate to colShipArrivalTs.
        colShipArrivalTs.add(in);
    }
    public void addShipArrivalTs(Collection in) {
        colShipArrivalTs.addAll(in);
    }
    public Collection getShipArrivalTsParams() {
        return this.colShipArrivalTs;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Accessors - PublishTs">
    // *************************************************************************
    // PublishTs
    // *************************************************************************
    public void setOpPublishTs(FilterBeanOp op) {
        // Sets the operation for PublishTs.
        opPublishTs = op;
    }
    public FilterBeanOp getOpPublishTs(){
        return this.opPublishTs;
    }
    public void addPublishTs(EzDate in) {
        // Appends a publish EzDate. The list keeps values in call order and does not sort them by
        // date.
        colPublishTs.add(in);
    }
    public void addPublishTs(Collection in) {
        colPublishTs.addAll(in);
    }
    public Collection getPublishTsParams() {
        return this.colPublishTs;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Accessors - ScShipperLineItemId">
    // *************************************************************************
    // ScShipperLineItemId
    // *************************************************************************
    public void setOpScShipperLineItemId(FilterBeanOp op) {
        // Sets the operation for the shipper line item id.
        opScShipperLineItemId = op;
    }
    public FilterBeanOp getOpScShipperLineItemId(){
        return this.opScShipperLineItemId;
    }
    public void addScShipperLineItemId(Long in) {
        // Appends one line item id as a Long.
        colScShipperLineItemId.add(in);
    }
    public void addScShipperLineItemId(Collection in) {
        colScShipperLineItemId.addAll(in);
    }
    public Collection getScShipperLineItemIdParams() {
        return colScShipperLineItemId;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Accessors - LineItemCreateTs">
    // *************************************************************************
    // LineItemCreateTs
    // *************************************************************************
    public void setOpLineItemCreateTs(FilterBeanOp op) {
        // Sets the operation for the line item creation timestamp.
        opLineItemCreateTs = op;
    }
    public FilterBeanOp getOpLineItemCreateTs(){
        return this.opLineItemCreateTs;
    }
    public void addLineItemCreateTs(EzDate in) {
        // Appends an EzDate to colLineItemCreateTs.
        colLineItemCreateTs.add(in);
    }
    public void addLineItemCreateTs(Collection in) {
        colLineItemCreateTs.addAll(in);
    }
    public Collection getLineItemCreateTsParams() {
        return this.colLineItemCreateTs;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Accessors - SchedCreateTs">
    // *************************************************************************
    // SchedCreateTs
    // *************************************************************************
    public void setOpSchedCreateTs(FilterBeanOp op) {
        // Sets the operation for the schedule creation timestamp.
        opSchedCreateTs = op;
    }
    public FilterBeanOp getOpSchedCreateTs(){
        return this.opSchedCreateTs;
    }
    public void addSchedCreateTs(EzDate in) {
        // Appends an EzDate to colSchedCreateTs.
        colSchedCreateTs.add(in);
    }
    public void addSchedCreateTs(Collection in) {
        colSchedCreateTs.addAll(in);
    }
    public Collection getSchedCreateTsParams() {
        return this.colSchedCreateTs;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Accessors - SchedLastShipperTx">
    // *************************************************************************
    // SchedLastShipperTx
    // *************************************************************************
    public void setOpSchedLastShipperTx(FilterBeanOp op) {
        // Sets the operation for the text column SchedLastShipperTx.
        opSchedLastShipperTx = op;
    }
    public FilterBeanOp getOpSchedLastShipperTx(){
        return this.opSchedLastShipperTx;
    }
    public void addSchedLastShipperTx(String in) {
        // Appends the text as given.
        colSchedLastShipperTx.add(in);
    }
    public void addSchedLastShipperTx(Collection in) {
        colSchedLastShipperTx.addAll(in);
    }
    public Collection getSchedLastShipperTxParams() {
        return this.colSchedLastShipperTx;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Accessors - SchedLastShipQty">
    // *************************************************************************
    // SchedLastShipQty
    // *************************************************************************
    public void setOpSchedLastShipQty(FilterBeanOp op) {
        // Sets the operation for the quantity column, the only Double-valued column here.
        opSchedLastShipQty = op;
    }
    public FilterBeanOp getOpSchedLastShipQty(){
        return this.opSchedLastShipQty;
    }
    public void addSchedLastShipQty(Double in) {
        // Appends one Double. Duplicates and null are kept as with the other columns, and the
        // value is not rounded.
        colSchedLastShipQty.add(in);
    }
    public void addSchedLastShipQty(Collection in) {
        colSchedLastShipQty.addAll(in);
    }
    public Collection getSchedLastShipQtyParams() {
        // Returns the live list of Double values.
        return this.colSchedLastShipQty;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Accessors - SchedLastShipTs">
    // *************************************************************************
    // SchedLastShipTs
    // *************************************************************************
    public void setOpSchedLastShipTs(FilterBeanOp op) {
        // Sets the operation for SchedLastShipTs.
        opSchedLastShipTs = op;
    }
    public FilterBeanOp getOpSchedLastShipTs(){
        return this.opSchedLastShipTs;
    }
    public void addSchedLastShipTs(EzDate in) {
        // Appends an EzDate to colSchedLastShipTs.
        colSchedLastShipTs.add(in);
    }
    public void addSchedLastShipTs(Collection in) {
        colSchedLastShipTs.addAll(in);
    }
    public Collection getSchedLastShipTsParams() {
        return this.colSchedLastShipTs;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Accessors - RlScheduleStatus">
    // *************************************************************************
    // RlScheduleStatus
    // *************************************************************************
    public void setOpRlScheduleStatus(FilterBeanOp op) {
        // Sets the operation for the schedule status text column.
        opRlScheduleStatus = op;
    }
    public FilterBeanOp getOpRlScheduleStatus(){
        return this.opRlScheduleStatus;
    }
    public void addRlScheduleStatus(String in) {
        // Appends one status string for RlScheduleStatus, kept apart from the StatusCd values.
        colRlScheduleStatus.add(in);
    }
    public void addRlScheduleStatus(Collection in) {
        colRlScheduleStatus.addAll(in);
    }
    public Collection getRlScheduleStatusParams() {
        return this.colRlScheduleStatus;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Accessors - RlScheduleId">
    // *************************************************************************
    // RlScheduleId
    // *************************************************************************
    public void setOpRlScheduleId(FilterBeanOp op) {
        // Sets the operation for the last column, RlScheduleId.
        opRlScheduleId = op;
    }
    public FilterBeanOp getOpRlScheduleId(){
        return this.opRlScheduleId;
    }
    public void addRlScheduleId(Long in) {
        // Appends one Long schedule id.
        colRlScheduleId.add(in);
    }
    public void addRlScheduleId(Collection in) {
        // Appends every element of the argument in iteration order. A null argument throws a
        // NullPointerException.
        colRlScheduleId.addAll(in);
    }
    public Collection getRlScheduleIdParams() {
        // Returns colRlScheduleId itself, the last of the 28 live parameter lists.
        return colRlScheduleId;
    }
    //</editor-fold>

    public RlCoverageStrategyLscOrphanViewFilterBean() {
    }
    
    // *************************************************************************
    // Reset all operations to default 'equal' and clear all parameter values.
    // *************************************************************************
    public void resetOps() {
        // Each column's op goes back to IS_EQUAL and its list is emptied, matching the field
        // initialisers, so for these fields a reset instance behaves like a new one. The inherited
        // single values such as EzBuyerId are not touched, so toString can still list a column
        // after a reset.
        opEzBuyerId = FilterBeanOp.IS_EQUAL;
        // clear() keeps the same list object rather than creating a new one, so lists handed out
        // earlier by getEzBuyerIdParams become empty too.
        colEzBuyerId.clear();
        opBuyerNm = FilterBeanOp.IS_EQUAL;
        colBuyerNm.clear();
        opEzFacilityId = FilterBeanOp.IS_EQUAL;
        colEzFacilityId.clear();
        opEzSupplierId = FilterBeanOp.IS_EQUAL;
        colEzSupplierId.clear();
        opSupplierNm = FilterBeanOp.IS_EQUAL;
        colSupplierNm.clear();
        opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        colEzBuyerSupplierId.clear();
        opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
        colBuyerSupplierNm.clear();
        opEzShipToId = FilterBeanOp.IS_EQUAL;
        colEzShipToId.clear();
        opShipToNm = FilterBeanOp.IS_EQUAL;
        colShipToNm.clear();
        opEzShipFromId = FilterBeanOp.IS_EQUAL;
        colEzShipFromId.clear();
        opRlDemandId = FilterBeanOp.IS_EQUAL;
        colRlDemandId.clear();
        opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
        colBuyerPartNoTx.clear();
        opScShipperHdrId = FilterBeanOp.IS_EQUAL;
        colScShipperHdrId.clear();
        opHdrShipperIdTx = FilterBeanOp.IS_EQUAL;
        colHdrShipperIdTx.clear();
        opStatusCd = FilterBeanOp.IS_EQUAL;
        colStatusCd.clear();
        opHdrShipTs = FilterBeanOp.IS_EQUAL;
        colHdrShipTs.clear();
        opHdrCreateTs = FilterBeanOp.IS_EQUAL;
        colHdrCreateTs.clear();
        opHdrUpdateTs = FilterBeanOp.IS_EQUAL;
        colHdrUpdateTs.clear();
        opShipArrivalTs = FilterBeanOp.IS_EQUAL;
        colShipArrivalTs.clear();
        opPublishTs = FilterBeanOp.IS_EQUAL;
        colPublishTs.clear();
        opScShipperLineItemId = FilterBeanOp.IS_EQUAL;
        colScShipperLineItemId.clear();
        opLineItemCreateTs = FilterBeanOp.IS_EQUAL;
        colLineItemCreateTs.clear();
        opSchedCreateTs = FilterBeanOp.IS_EQUAL;
        colSchedCreateTs.clear();
        opSchedLastShipperTx = FilterBeanOp.IS_EQUAL;
        colSchedLastShipperTx.clear();
        opSchedLastShipQty = FilterBeanOp.IS_EQUAL;
        colSchedLastShipQty.clear();
        opSchedLastShipTs = FilterBeanOp.IS_EQUAL;
        colSchedLastShipTs.clear();
        opRlScheduleStatus = FilterBeanOp.IS_EQUAL;
        colRlScheduleStatus.clear();
        opRlScheduleId = FilterBeanOp.IS_EQUAL;
        // This is the last of the 28 op and list pairs. A column added to the class needs its own
        // pair here, or it keeps its old criteria across resets.
        colRlScheduleId.clear();
    }

    // *************************************************************************
    // Lists each field that has a value or a null/not-null operation.
    // *************************************************************************
    public String toString() {
        // Starts the text with a fixed label. With no inherited values set and every op at
        // IS_EQUAL, the result is just that label followed by the final period.
        StringBuffer sb = new StringBuffer("RlCoverageStrategyLscOrphanView filter:");
        // A column is shown when its inherited single value is non-null or when its op is one of
        // the two null tests, since those tests need no value. colEzBuyerId is not consulted here,
        // so a column that has only list values and the IS_EQUAL op is left out.
        if (EzBuyerId != null || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append("EzBuyerId=[");
            // The printed value comes from the getter, not the field. When the column is shown
            // only because of a null-test op and the getter returns null, StringBuffer writes the
            // text null.
            sb.append(getEzBuyerId());
            sb.append("];op=[");
            // getOpName supplies the operation's display text, so opEzBuyerId must be non-null
            // when this is reached.
            sb.append(opEzBuyerId.getOpName());
            // Each segment ends with a comma and a space, so the output keeps a trailing separator
            // before the closing period.
            sb.append("], ");
        }
        // Same rule for BuyerNm. If the inherited BuyerNm is "abc", the segment reads
        // BuyerNm=[abc];op=[ followed by the op name and the closing text, whatever the op is.
        if (BuyerNm != null || opBuyerNm.equals(FilterBeanOp.IS_NULL) || opBuyerNm.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append("BuyerNm=[");
            sb.append(getBuyerNm());
            sb.append("];op=[");
            sb.append(opBuyerNm.getOpName());
            sb.append("], ");
        }
        if (EzFacilityId != null || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append("EzFacilityId=[");
            sb.append(getEzFacilityId());
            sb.append("];op=[");
            sb.append(opEzFacilityId.getOpName());
            sb.append("], ");
        }
        if (EzSupplierId != null || opEzSupplierId.equals(FilterBeanOp.IS_NULL) || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append("EzSupplierId=[");
            sb.append(getEzSupplierId());
            sb.append("];op=[");
            sb.append(opEzSupplierId.getOpName());
            sb.append("], ");
        }
        if (SupplierNm != null || opSupplierNm.equals(FilterBeanOp.IS_NULL) || opSupplierNm.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append("SupplierNm=[");
            sb.append(getSupplierNm());
            sb.append("];op=[");
            sb.append(opSupplierNm.getOpName());
            sb.append("], ");
        }
        if (EzBuyerSupplierId != null || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append("EzBuyerSupplierId=[");
            sb.append(getEzBuyerSupplierId());
            sb.append("];op=[");
            sb.append(opEzBuyerSupplierId.getOpName());
            sb.append("], ");
        }
        if (BuyerSupplierNm != null || opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL) || opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append("BuyerSupplierNm=[");
            sb.append(getBuyerSupplierNm());
            sb.append("];op=[");
            sb.append(opBuyerSupplierNm.getOpName());
            sb.append("], ");
        }
        if (EzShipToId != null || opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append("EzShipToId=[");
            sb.append(getEzShipToId());
            sb.append("];op=[");
            sb.append(opEzShipToId.getOpName());
            sb.append("], ");
        }
        if (ShipToNm != null || opShipToNm.equals(FilterBeanOp.IS_NULL) || opShipToNm.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append("ShipToNm=[");
            sb.append(getShipToNm());
            sb.append("];op=[");
            sb.append(opShipToNm.getOpName());
            sb.append("], ");
        }
        if (EzShipFromId != null || opEzShipFromId.equals(FilterBeanOp.IS_NULL) || opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append("EzShipFromId=[");
            sb.append(getEzShipFromId());
            sb.append("];op=[");
            sb.append(opEzShipFromId.getOpName());
            sb.append("], ");
        }
        // Demand id segment: with the inherited RlDemandId null and the op at IS_EQUAL, nothing is
        // written for this column even if colRlDemandId holds values.
        if (RlDemandId != null || opRlDemandId.equals(FilterBeanOp.IS_NULL) || opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append("RlDemandId=[");
            sb.append(getRlDemandId());
            sb.append("];op=[");
            sb.append(opRlDemandId.getOpName());
            sb.append("], ");
        }
        if (BuyerPartNoTx != null || opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL) || opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append("BuyerPartNoTx=[");
            sb.append(getBuyerPartNoTx());
            sb.append("];op=[");
            sb.append(opBuyerPartNoTx.getOpName());
            sb.append("], ");
        }
        if (ScShipperHdrId != null || opScShipperHdrId.equals(FilterBeanOp.IS_NULL) || opScShipperHdrId.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append("ScShipperHdrId=[");
            sb.append(getScShipperHdrId());
            sb.append("];op=[");
            sb.append(opScShipperHdrId.getOpName());
            sb.append("], ");
        }
        if (HdrShipperIdTx != null || opHdrShipperIdTx.equals(FilterBeanOp.IS_NULL) || opHdrShipperIdTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append("HdrShipperIdTx=[");
            sb.append(getHdrShipperIdTx());
            sb.append("];op=[");
            sb.append(opHdrShipperIdTx.getOpName());
            sb.append("], ");
        }
        if (StatusCd != null || opStatusCd.equals(FilterBeanOp.IS_NULL) || opStatusCd.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append("StatusCd=[");
            sb.append(getStatusCd());
            sb.append("];op=[");
            sb.append(opStatusCd.getOpName());
            sb.append("], ");
        }
        // EzDate values print through their own toString, because StringBuffer.append(Object)
        // calls it.
        if (HdrShipTs != null || opHdrShipTs.equals(FilterBeanOp.IS_NULL) || opHdrShipTs.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append("HdrShipTs=[");
            sb.append(getHdrShipTs());
            sb.append("];op=[");
            sb.append(opHdrShipTs.getOpName());
            sb.append("], ");
        }
        if (HdrCreateTs != null || opHdrCreateTs.equals(FilterBeanOp.IS_NULL) || opHdrCreateTs.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append("HdrCreateTs=[");
            sb.append(getHdrCreateTs());
            sb.append("];op=[");
            sb.append(opHdrCreateTs.getOpName());
            sb.append("], ");
        }
        if (HdrUpdateTs != null || opHdrUpdateTs.equals(FilterBeanOp.IS_NULL) || opHdrUpdateTs.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append("HdrUpdateTs=[");
            sb.append(getHdrUpdateTs());
            sb.append("];op=[");
            sb.append(opHdrUpdateTs.getOpName());
            sb.append("], ");
        }
        if (ShipArrivalTs != null || opShipArrivalTs.equals(FilterBeanOp.IS_NULL) || opShipArrivalTs.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append("ShipArrivalTs=[");
            sb.append(getShipArrivalTs());
            sb.append("];op=[");
            sb.append(opShipArrivalTs.getOpName());
            sb.append("], ");
        }
        if (PublishTs != null || opPublishTs.equals(FilterBeanOp.IS_NULL) || opPublishTs.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append("PublishTs=[");
            sb.append(getPublishTs());
            sb.append("];op=[");
            sb.append(opPublishTs.getOpName());
            sb.append("], ");
        }
        if (ScShipperLineItemId != null || opScShipperLineItemId.equals(FilterBeanOp.IS_NULL) || opScShipperLineItemId.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append("ScShipperLineItemId=[");
            sb.append(getScShipperLineItemId());
            sb.append("];op=[");
            sb.append(opScShipperLineItemId.getOpName());
            sb.append("], ");
        }
        if (LineItemCreateTs != null || opLineItemCreateTs.equals(FilterBeanOp.IS_NULL) || opLineItemCreateTs.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append("LineItemCreateTs=[");
            sb.append(getLineItemCreateTs());
            sb.append("];op=[");
            sb.append(opLineItemCreateTs.getOpName());
            sb.append("], ");
        }
        if (SchedCreateTs != null || opSchedCreateTs.equals(FilterBeanOp.IS_NULL) || opSchedCreateTs.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append("SchedCreateTs=[");
            sb.append(getSchedCreateTs());
            sb.append("];op=[");
            sb.append(opSchedCreateTs.getOpName());
            sb.append("], ");
        }
        if (SchedLastShipperTx != null || opSchedLastShipperTx.equals(FilterBeanOp.IS_NULL) || opSchedLastShipperTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append("SchedLastShipperTx=[");
            sb.append(getSchedLastShipperTx());
            sb.append("];op=[");
            sb.append(opSchedLastShipperTx.getOpName());
            sb.append("], ");
        }
        // A Double prints in Java's default form, so a getter result of 2.5 gives 2.5 and ten
        // million gives 1.0E7.
        if (SchedLastShipQty != null || opSchedLastShipQty.equals(FilterBeanOp.IS_NULL) || opSchedLastShipQty.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append("SchedLastShipQty=[");
            sb.append(getSchedLastShipQty());
            sb.append("];op=[");
            sb.append(opSchedLastShipQty.getOpName());
            sb.append("], ");
        }
        if (SchedLastShipTs != null || opSchedLastShipTs.equals(FilterBeanOp.IS_NULL) || opSchedLastShipTs.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append("SchedLastShipTs=[");
            sb.append(getSchedLastShipTs());
            sb.append("];op=[");
            sb.append(opSchedLastShipTs.getOpName());
            sb.append("], ");
        }
        if (RlScheduleStatus != null || opRlScheduleStatus.equals(FilterBeanOp.IS_NULL) || opRlScheduleStatus.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append("RlScheduleStatus=[");
            sb.append(getRlScheduleStatus());
            sb.append("];op=[");
            sb.append(opRlScheduleStatus.getOpName());
            sb.append("], ");
        }
        // Last column check; the segments appear in this fixed column order, not in the order the
        // values were set.
        if (RlScheduleId != null || opRlScheduleId.equals(FilterBeanOp.IS_NULL) || opRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append("RlScheduleId=[");
            sb.append(getRlScheduleId());
            sb.append("];op=[");
            sb.append(opRlScheduleId.getOpName());
            sb.append("], ");
        }
        // Closes the text, so with two columns shown the string ends with the second segment's
        // comma and space and then the period.
        sb.append('.');
        return sb.toString();
    }

    /**
     * Defers entirely to the superclass, so nothing declared in this class, neither the ops nor
     * the parameter lists, is compared here. Two filters that differ only in their ops compare
     * however the superclass decides.
     */
    public boolean equals(Object obj)
    {        
        return super.equals(obj);
    }

    /**
     * Uses the same superclass rule as equals, so the ops and lists declared here do not change
     * the hash either.
     */
    public int hashCode()
    {
        return super.hashCode();
    }

    
}
