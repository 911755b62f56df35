/*
 * Collects search criteria for the current-demand view, layered on the single value per column
 * that it inherits from RlCurrentDemandViewBean. For each of 44 columns it keeps a comparison
 * operator, which starts at IS_EQUAL, and an ArrayList of extra values. Callers pick operators and
 * queue values through paired set and add methods, and read them back through getOp getters and
 * get...Params getters; the get...Params getters hand out the live lists, not copies. resetOps
 * restores every operator and list so one instance can be refilled, and toString reports the
 * inherited values with their operators. A separate, lazily created collection holds
 * FlexFieldValue entries.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class RlCurrentDemandViewFilterBean extends RlCurrentDemandViewBean implements FlexFieldBeanSupport {
    /**
     * Every operator starts as IS_EQUAL, the same value resetOps restores, so a column whose
     * operator was never set reads back IS_EQUAL from its getOp getter. toString calls equals on
     * each of these fields, so they must stay non-null; the setters store whatever they are given
     * without a check.
     */
    protected FilterBeanOp opRlRequirementId = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opRlDemandId = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opRlScheduleId = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opGwDocumentTypeId = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opRlRequirementTypeId = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opRlRequirementFrequencyId = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opPtSupplierPartMstrId = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opSupplierPartNoTx = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opStartTs = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opEndTs = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opShipStartTs = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opShipEndTs = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opManualYn = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opPullSignalTx = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opPublishTs = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opRequiredQty = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opOpenQty = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opDockTx = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opShipDeliveryCd = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opEngLevelTx = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opPoNoTx = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opPoLineNoTx = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opAcceptedYn = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opTestYn = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opInTransitKnown = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opInTransitDaysNo = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opInTransitHoursNo = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opInTransitMinutesNo = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opRequirementTypeSn = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opRequirementFrequencySn = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opDocumentTypeSn = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opOrderMeasureTypeCd = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opUnitOfMeasureTx = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opSmiPartYn = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opCumRequiredQty = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opFfValueCd = FilterBeanOp.IS_EQUAL; 




    /**
     * Each column gets its own ArrayList, created with the instance and never reassigned anywhere
     * in the class, so a reference taken from a get...Params getter stays tied to this bean even
     * across resetOps, which clears in place. The raw Collection type lets the collection-taking
     * adders insert elements of any type, while the single-value adders limit each column to one
     * wrapper type. Lists keep insertion order and keep duplicates.
     */
    protected Collection colRlRequirementId = new ArrayList();
    protected Collection colRlDemandId = new ArrayList();
    protected Collection colEzShipToId = new ArrayList();
    protected Collection colEzShipFromId = new ArrayList();
    protected Collection colPtBuyerPartMstrId = new ArrayList();
    protected Collection colEzBuyerSupplierId = new ArrayList();
    protected Collection colEzFacilityId = new ArrayList();
    protected Collection colRlScheduleId = new ArrayList();
    protected Collection colGwDocumentTypeId = new ArrayList();
    protected Collection colRlRequirementTypeId = new ArrayList();
    protected Collection colRlRequirementFrequencyId = new ArrayList();
    protected Collection colEzBuyerId = new ArrayList();
    protected Collection colEzSupplierId = new ArrayList();
    protected Collection colPtSupplierPartMstrId = new ArrayList();
    protected Collection colBuyerPartNoTx = new ArrayList();
    protected Collection colSupplierPartNoTx = new ArrayList();
    protected Collection colStartTs = new ArrayList();
    protected Collection colEndTs = new ArrayList();
    protected Collection colShipStartTs = new ArrayList();
    protected Collection colShipEndTs = new ArrayList();
    protected Collection colManualYn = new ArrayList();
    protected Collection colPullSignalTx = new ArrayList();
    protected Collection colPublishTs = new ArrayList();
    protected Collection colRequiredQty = new ArrayList();
    protected Collection colOpenQty = new ArrayList();
    protected Collection colDockTx = new ArrayList();
    protected Collection colShipDeliveryCd = new ArrayList();
    protected Collection colEngLevelTx = new ArrayList();
    protected Collection colPoNoTx = new ArrayList();
    protected Collection colPoLineNoTx = new ArrayList();
    protected Collection colAcceptedYn = new ArrayList();
    protected Collection colTestYn = new ArrayList();
    protected Collection colInTransitKnown = new ArrayList();
    protected Collection colInTransitDaysNo = new ArrayList();
    protected Collection colInTransitHoursNo = new ArrayList();
    protected Collection colInTransitMinutesNo = new ArrayList();
    protected Collection colRequirementTypeSn = new ArrayList();
    protected Collection colRequirementFrequencySn = new ArrayList();
    protected Collection colDocumentTypeSn = new ArrayList();
    protected Collection colOrderMeasureTypeCd = new ArrayList();
    protected Collection colUnitOfMeasureTx = new ArrayList();
    protected Collection colSmiPartYn = new ArrayList();
    protected Collection colCumRequiredQty = new ArrayList();
    protected Collection colFfValueCd = new ArrayList();

    /**
     * Stores the operator as given and replaces any earlier one for this column; the values
     * already queued in colRlRequirementId are left untouched.
     */
    public void setOpRlRequirementId(FilterBeanOp op){
        this.opRlRequirementId = op;
    }

    /**
     * Returns IS_EQUAL until setOpRlRequirementId is called, and again after resetOps.
     */
    public FilterBeanOp getOpRlRequirementId(){
        return opRlRequirementId;
    }

    /**
     * Appends one Long at the end of the list; adding the same value twice leaves two equal
     * entries, and a null argument is stored as a null element.
     */
    public void addRlRequirementId(Long in) {
        colRlRequirementId.add(in);
    }

    /**
     * Appends every element of the argument in its iteration order, so later changes to the
     * argument do not reach this list. A null argument makes ArrayList.addAll throw
     * NullPointerException before anything is added, and the elements are not type-checked, so
     * Strings can land in this Long column this way.
     */
    public void addRlRequirementId(Collection in) {
        colRlRequirementId.addAll(in);
    }

    /**
     * Returns the bean's own list: adding to or clearing the returned collection changes this
     * filter directly, and resetOps empties it for any caller still holding it.
     */
    public Collection getRlRequirementIdParams() {
        return colRlRequirementId;
    }


    /**
     * The operator for RlDemandId is stored apart from colRlDemandId, so an operator such as
     * IS_NULL can sit beside queued values without either being checked against the other.
     */
    public void setOpRlDemandId(FilterBeanOp op){
        this.opRlDemandId = op;
    }

    public FilterBeanOp getOpRlDemandId(){
        return opRlDemandId;
    }

    /**
     * A primitive long argument autoboxes to Long here, but an int literal does not compile:
     * addRlDemandId(7L) works, addRlDemandId(7) is rejected.
     */
    public void addRlDemandId(Long in) {
        colRlDemandId.add(in);
    }

    public void addRlDemandId(Collection in) {
        colRlDemandId.addAll(in);
    }

    /**
     * Never null: empty on a new bean and after resetOps.
     */
    public Collection getRlDemandIdParams() {
        return colRlDemandId;
    }


    /**
     * toString reports the inherited EzShipToId with this operator; values queued through
     * addEzShipToId are not part of that output.
     */
    public void setOpEzShipToId(FilterBeanOp op){
        this.opEzShipToId = op;
    }

    public FilterBeanOp getOpEzShipToId(){
        return opEzShipToId;
    }

    public void addEzShipToId(Long in) {
        colEzShipToId.add(in);
    }

    /**
     * An empty argument leaves colEzShipToId unchanged; a non-empty one grows it by exactly its
     * size, duplicates included.
     */
    public void addEzShipToId(Collection in) {
        colEzShipToId.addAll(in);
    }

    public Collection getEzShipToIdParams() {
        return colEzShipToId;
    }


    /**
     * Independent of the EzShipToId operator: setting one never changes the other, so both columns
     * can carry different comparisons at once.
     */
    public void setOpEzShipFromId(FilterBeanOp op){
        this.opEzShipFromId = op;
    }

    public FilterBeanOp getOpEzShipFromId(){
        return opEzShipFromId;
    }

    /**
     * Each call grows colEzShipFromId by one; nothing here removes a single entry, only resetOps
     * or a clear through the returned list empties it.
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


    /**
     * After resetOps this reads back IS_EQUAL whatever operator was set before.
     */
    public void setOpPtBuyerPartMstrId(FilterBeanOp op){
        this.opPtBuyerPartMstrId = op;
    }

    public FilterBeanOp getOpPtBuyerPartMstrId(){
        return opPtBuyerPartMstrId;
    }

    /**
     * The list grows without bound, so when one bean is reused for several searches, values from
     * the earlier search stay queued until resetOps runs.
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
     * Same operator and list layout for EzBuyerSupplierId; the setter takes effect at once, with
     * no separate commit step.
     */
    public void setOpEzBuyerSupplierId(FilterBeanOp op){
        this.opEzBuyerSupplierId = op;
    }

    public FilterBeanOp getOpEzBuyerSupplierId(){
        return opEzBuyerSupplierId;
    }

    public void addEzBuyerSupplierId(Long in) {
        colEzBuyerSupplierId.add(in);
    }

    /**
     * Copies the element references of the argument into colEzBuyerSupplierId; the argument itself
     * is not retained by the bean.
     */
    public void addEzBuyerSupplierId(Collection in) {
        colEzBuyerSupplierId.addAll(in);
    }

    public Collection getEzBuyerSupplierIdParams() {
        return colEzBuyerSupplierId;
    }


    /**
     * toString prints the EzFacilityId section when the inherited EzFacilityId is non-null or when
     * this operator is IS_NULL or IS_NOT_NULL, so setting one of those two operators alone is
     * enough to make the column appear.
     */
    public void setOpEzFacilityId(FilterBeanOp op){
        this.opEzFacilityId = op;
    }

    public FilterBeanOp getOpEzFacilityId(){
        return opEzFacilityId;
    }

    public void addEzFacilityId(Long in) {
        colEzFacilityId.add(in);
    }

    public void addEzFacilityId(Collection in) {
        colEzFacilityId.addAll(in);
    }

    /**
     * Shares no storage with the other columns; each get...Params getter returns a different list.
     */
    public Collection getEzFacilityIdParams() {
        return colEzFacilityId;
    }


    /**
     * RlScheduleId follows the same layout with Long values; the operator and the queued values
     * can be changed in any order.
     */
    public void setOpRlScheduleId(FilterBeanOp op){
        this.opRlScheduleId = op;
    }

    public FilterBeanOp getOpRlScheduleId(){
        return opRlScheduleId;
    }

    /**
     * Null is accepted and stored like any other element, so the list may hold null entries.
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


    /**
     * Operator for GwDocumentTypeId; the getter returns the same FilterBeanOp reference the setter
     * received.
     */
    public void setOpGwDocumentTypeId(FilterBeanOp op){
        this.opGwDocumentTypeId = op;
    }

    public FilterBeanOp getOpGwDocumentTypeId(){
        return opGwDocumentTypeId;
    }

    /**
     * Typed as Long, so a String document type cannot be queued through this overload;
     * DocumentTypeSn further down has its own String list.
     */
    public void addGwDocumentTypeId(Long in) {
        colGwDocumentTypeId.add(in);
    }

    public void addGwDocumentTypeId(Collection in) {
        colGwDocumentTypeId.addAll(in);
    }

    public Collection getGwDocumentTypeIdParams() {
        return colGwDocumentTypeId;
    }


    /**
     * Operator for RlRequirementTypeId, separate from the operator for RequirementTypeSn, which
     * holds Strings.
     */
    public void setOpRlRequirementTypeId(FilterBeanOp op){
        this.opRlRequirementTypeId = op;
    }

    public FilterBeanOp getOpRlRequirementTypeId(){
        return opRlRequirementTypeId;
    }

    public void addRlRequirementTypeId(Long in) {
        colRlRequirementTypeId.add(in);
    }

    /**
     * Elements arrive in the iteration order of the argument, so a HashSet argument gives an
     * unspecified order in the list.
     */
    public void addRlRequirementTypeId(Collection in) {
        colRlRequirementTypeId.addAll(in);
    }

    public Collection getRlRequirementTypeIdParams() {
        return colRlRequirementTypeId;
    }


    /**
     * Operator for RlRequirementFrequencyId, kept apart from the one for RequirementFrequencySn.
     */
    public void setOpRlRequirementFrequencyId(FilterBeanOp op){
        this.opRlRequirementFrequencyId = op;
    }

    public FilterBeanOp getOpRlRequirementFrequencyId(){
        return opRlRequirementFrequencyId;
    }

    /**
     * Long only; an Integer value cannot be passed to this overload and would have to arrive
     * through the collection-taking one.
     */
    public void addRlRequirementFrequencyId(Long in) {
        colRlRequirementFrequencyId.add(in);
    }

    public void addRlRequirementFrequencyId(Collection in) {
        colRlRequirementFrequencyId.addAll(in);
    }

    public Collection getRlRequirementFrequencyIdParams() {
        return colRlRequirementFrequencyId;
    }


    /**
     * Operator for EzBuyerId, distinct from the one for EzBuyerSupplierId above.
     */
    public void setOpEzBuyerId(FilterBeanOp op){
        this.opEzBuyerId = op;
    }

    public FilterBeanOp getOpEzBuyerId(){
        return opEzBuyerId;
    }

    /**
     * Repeated calls append in call order; the list is not sorted and not deduplicated.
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


    /**
     * Operator for EzSupplierId; the toString section for this column uses this operator together
     * with the inherited EzSupplierId.
     */
    public void setOpEzSupplierId(FilterBeanOp op){
        this.opEzSupplierId = op;
    }

    public FilterBeanOp getOpEzSupplierId(){
        return opEzSupplierId;
    }

    public void addEzSupplierId(Long in) {
        colEzSupplierId.add(in);
    }

    /**
     * A collection holding nulls copies those nulls into colEzSupplierId too.
     */
    public void addEzSupplierId(Collection in) {
        colEzSupplierId.addAll(in);
    }

    public Collection getEzSupplierIdParams() {
        return colEzSupplierId;
    }


    /**
     * Operator for PtSupplierPartMstrId, independent of the buyer-side PtBuyerPartMstrId operator.
     */
    public void setOpPtSupplierPartMstrId(FilterBeanOp op){
        this.opPtSupplierPartMstrId = op;
    }

    public FilterBeanOp getOpPtSupplierPartMstrId(){
        return opPtSupplierPartMstrId;
    }

    /**
     * Grows colPtSupplierPartMstrId by one per call.
     */
    public void addPtSupplierPartMstrId(Long in) {
        colPtSupplierPartMstrId.add(in);
    }

    public void addPtSupplierPartMstrId(Collection in) {
        colPtSupplierPartMstrId.addAll(in);
    }

    public Collection getPtSupplierPartMstrIdParams() {
        return colPtSupplierPartMstrId;
    }


    /**
     * First of the String columns; the operator works the same way as for the numeric ones.
     */
    public void setOpBuyerPartNoTx(FilterBeanOp op){
        this.opBuyerPartNoTx = op;
    }

    public FilterBeanOp getOpBuyerPartNoTx(){
        return opBuyerPartNoTx;
    }

    /**
     * Strings are stored exactly as passed, with no trimming or case folding, so "a" and "A"
     * become two separate entries.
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


    /**
     * Operator for SupplierPartNoTx, independent of the BuyerPartNoTx operator.
     */
    public void setOpSupplierPartNoTx(FilterBeanOp op){
        this.opSupplierPartNoTx = op;
    }

    public FilterBeanOp getOpSupplierPartNoTx(){
        return opSupplierPartNoTx;
    }

    /**
     * Stored as given; a string and the same string with trailing spaces are two different
     * entries.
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


    /**
     * First of the EzDate columns; the operator is stored the same way, whatever kind of
     * comparison it stands for.
     */
    public void setOpStartTs(FilterBeanOp op){
        this.opStartTs = op;
    }

    public FilterBeanOp getOpStartTs(){
        return opStartTs;
    }

    /**
     * The list holds the same EzDate reference the caller passed, so the entry and the caller's
     * object are one object.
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


    /**
     * Operator for EndTs, set apart from StartTs so the two can carry different comparisons.
     */
    public void setOpEndTs(FilterBeanOp op){
        this.opEndTs = op;
    }

    public FilterBeanOp getOpEndTs(){
        return opEndTs;
    }

    /**
     * Appends one EzDate to colEndTs; null is stored as a null element.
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


    /**
     * Operator for ShipStartTs, separate from the StartTs and EndTs operators.
     */
    public void setOpShipStartTs(FilterBeanOp op){
        this.opShipStartTs = op;
    }

    public FilterBeanOp getOpShipStartTs(){
        return opShipStartTs;
    }

    public void addShipStartTs(EzDate in) {
        colShipStartTs.add(in);
    }

    /**
     * Nothing checks that the elements are EzDate; whatever the argument holds is copied in.
     */
    public void addShipStartTs(Collection in) {
        colShipStartTs.addAll(in);
    }

    public Collection getShipStartTsParams() {
        return colShipStartTs;
    }


    /**
     * Operator for ShipEndTs; toString pairs it with the inherited ShipEndTs.
     */
    public void setOpShipEndTs(FilterBeanOp op){
        this.opShipEndTs = op;
    }

    public FilterBeanOp getOpShipEndTs(){
        return opShipEndTs;
    }

    /**
     * Appends one EzDate to colShipEndTs.
     */
    public void addShipEndTs(EzDate in) {
        colShipEndTs.add(in);
    }

    public void addShipEndTs(Collection in) {
        colShipEndTs.addAll(in);
    }

    public Collection getShipEndTsParams() {
        return colShipEndTs;
    }


    /**
     * First of the Boolean columns; IS_NULL or IS_NOT_NULL here makes toString print the column
     * even when ManualYn itself is null.
     */
    public void setOpManualYn(FilterBeanOp op){
        this.opManualYn = op;
    }

    public FilterBeanOp getOpManualYn(){
        return opManualYn;
    }

    /**
     * Boolean values are kept as given; adding TRUE twice gives two entries, and adding both TRUE
     * and FALSE queues both.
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


    /**
     * Operator for PullSignalTx, a String column.
     */
    public void setOpPullSignalTx(FilterBeanOp op){
        this.opPullSignalTx = op;
    }

    public FilterBeanOp getOpPullSignalTx(){
        return opPullSignalTx;
    }

    /**
     * Appends one String to colPullSignalTx.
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


    /**
     * Operator for PublishTs, the last of the EzDate columns.
     */
    public void setOpPublishTs(FilterBeanOp op){
        this.opPublishTs = op;
    }

    public FilterBeanOp getOpPublishTs(){
        return opPublishTs;
    }

    /**
     * Stores the EzDate reference passed in.
     */
    public void addPublishTs(EzDate in) {
        colPublishTs.add(in);
    }

    public void addPublishTs(Collection in) {
        colPublishTs.addAll(in);
    }

    public Collection getPublishTsParams() {
        return colPublishTs;
    }


    /**
     * First of the Double columns.
     */
    public void setOpRequiredQty(FilterBeanOp op){
        this.opRequiredQty = op;
    }

    public FilterBeanOp getOpRequiredQty(){
        return opRequiredQty;
    }

    /**
     * Takes a Double, so addRequiredQty(5.0) compiles while addRequiredQty(5) does not, since an
     * int does not autobox to Double; an Integer can still arrive through the collection-taking
     * overload.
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


    /**
     * Operator for OpenQty, independent of the RequiredQty operator.
     */
    public void setOpOpenQty(FilterBeanOp op){
        this.opOpenQty = op;
    }

    public FilterBeanOp getOpOpenQty(){
        return opOpenQty;
    }

    /**
     * Double values are appended as given; 2.0 added twice leaves two entries.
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


    /**
     * Operator for DockTx.
     */
    public void setOpDockTx(FilterBeanOp op){
        this.opDockTx = op;
    }

    public FilterBeanOp getOpDockTx(){
        return opDockTx;
    }

    /**
     * Appends one String to colDockTx.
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


    /**
     * Operator for ShipDeliveryCd.
     */
    public void setOpShipDeliveryCd(FilterBeanOp op){
        this.opShipDeliveryCd = op;
    }

    public FilterBeanOp getOpShipDeliveryCd(){
        return opShipDeliveryCd;
    }

    /**
     * Appends one String to colShipDeliveryCd, unchanged.
     */
    public void addShipDeliveryCd(String in) {
        colShipDeliveryCd.add(in);
    }

    public void addShipDeliveryCd(Collection in) {
        colShipDeliveryCd.addAll(in);
    }

    public Collection getShipDeliveryCdParams() {
        return colShipDeliveryCd;
    }


    /**
     * Operator for EngLevelTx.
     */
    public void setOpEngLevelTx(FilterBeanOp op){
        this.opEngLevelTx = op;
    }

    public FilterBeanOp getOpEngLevelTx(){
        return opEngLevelTx;
    }

    /**
     * Appends one String to colEngLevelTx.
     */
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
     * Operator for PoNoTx, separate from the PoLineNoTx operator that follows.
     */
    public void setOpPoNoTx(FilterBeanOp op){
        this.opPoNoTx = op;
    }

    public FilterBeanOp getOpPoNoTx(){
        return opPoNoTx;
    }

    /**
     * Appends one String to colPoNoTx; PoLineNoTx values go to their own list.
     */
    public void addPoNoTx(String in) {
        colPoNoTx.add(in);
    }

    public void addPoNoTx(Collection in) {
        colPoNoTx.addAll(in);
    }

    public Collection getPoNoTxParams() {
        return colPoNoTx;
    }


    /**
     * Operator for PoLineNoTx.
     */
    public void setOpPoLineNoTx(FilterBeanOp op){
        this.opPoLineNoTx = op;
    }

    public FilterBeanOp getOpPoLineNoTx(){
        return opPoLineNoTx;
    }

    /**
     * Held as a String, so "1" and "01" are different entries.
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


    /**
     * Operator for AcceptedYn, a Boolean column.
     */
    public void setOpAcceptedYn(FilterBeanOp op){
        this.opAcceptedYn = op;
    }

    public FilterBeanOp getOpAcceptedYn(){
        return opAcceptedYn;
    }

    /**
     * Appends one Boolean to colAcceptedYn.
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


    /**
     * Operator for TestYn, a Boolean column.
     */
    public void setOpTestYn(FilterBeanOp op){
        this.opTestYn = op;
    }

    public FilterBeanOp getOpTestYn(){
        return opTestYn;
    }

    /**
     * Appends one Boolean to colTestYn.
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


    /**
     * Operator for InTransitKnown, which takes String values, unlike the three Long InTransit
     * columns after it.
     */
    public void setOpInTransitKnown(FilterBeanOp op){
        this.opInTransitKnown = op;
    }

    public FilterBeanOp getOpInTransitKnown(){
        return opInTransitKnown;
    }

    /**
     * Appends one String to colInTransitKnown.
     */
    public void addInTransitKnown(String in) {
        colInTransitKnown.add(in);
    }

    public void addInTransitKnown(Collection in) {
        colInTransitKnown.addAll(in);
    }

    public Collection getInTransitKnownParams() {
        return colInTransitKnown;
    }


    /**
     * Operator for InTransitDaysNo, the first of three Long InTransit columns.
     */
    public void setOpInTransitDaysNo(FilterBeanOp op){
        this.opInTransitDaysNo = op;
    }

    public FilterBeanOp getOpInTransitDaysNo(){
        return opInTransitDaysNo;
    }

    /**
     * Long only, so addInTransitDaysNo(3L) compiles while addInTransitDaysNo(3) does not.
     */
    public void addInTransitDaysNo(Long in) {
        colInTransitDaysNo.add(in);
    }

    public void addInTransitDaysNo(Collection in) {
        colInTransitDaysNo.addAll(in);
    }

    public Collection getInTransitDaysNoParams() {
        return colInTransitDaysNo;
    }


    /**
     * Operator for InTransitHoursNo.
     */
    public void setOpInTransitHoursNo(FilterBeanOp op){
        this.opInTransitHoursNo = op;
    }

    public FilterBeanOp getOpInTransitHoursNo(){
        return opInTransitHoursNo;
    }

    /**
     * Appends one Long to colInTransitHoursNo.
     */
    public void addInTransitHoursNo(Long in) {
        colInTransitHoursNo.add(in);
    }

    public void addInTransitHoursNo(Collection in) {
        colInTransitHoursNo.addAll(in);
    }

    public Collection getInTransitHoursNoParams() {
        return colInTransitHoursNo;
    }


    /**
     * Operator for InTransitMinutesNo.
     */
    public void setOpInTransitMinutesNo(FilterBeanOp op){
        this.opInTransitMinutesNo = op;
    }

    public FilterBeanOp getOpInTransitMinutesNo(){
        return opInTransitMinutesNo;
    }

    /**
     * Appends one Long to colInTransitMinutesNo.
     */
    public void addInTransitMinutesNo(Long in) {
        colInTransitMinutesNo.add(in);
    }

    public void addInTransitMinutesNo(Collection in) {
        colInTransitMinutesNo.addAll(in);
    }

    public Collection getInTransitMinutesNoParams() {
        return colInTransitMinutesNo;
    }


    /**
     * Operator for RequirementTypeSn, separate from RlRequirementTypeId.
     */
    public void setOpRequirementTypeSn(FilterBeanOp op){
        this.opRequirementTypeSn = op;
    }

    public FilterBeanOp getOpRequirementTypeSn(){
        return opRequirementTypeSn;
    }

    /**
     * Appends one String to colRequirementTypeSn.
     */
    public void addRequirementTypeSn(String in) {
        colRequirementTypeSn.add(in);
    }

    public void addRequirementTypeSn(Collection in) {
        colRequirementTypeSn.addAll(in);
    }

    public Collection getRequirementTypeSnParams() {
        return colRequirementTypeSn;
    }


    /**
     * Operator for RequirementFrequencySn.
     */
    public void setOpRequirementFrequencySn(FilterBeanOp op){
        this.opRequirementFrequencySn = op;
    }

    public FilterBeanOp getOpRequirementFrequencySn(){
        return opRequirementFrequencySn;
    }

    /**
     * Appends one String to colRequirementFrequencySn.
     */
    public void addRequirementFrequencySn(String in) {
        colRequirementFrequencySn.add(in);
    }

    public void addRequirementFrequencySn(Collection in) {
        colRequirementFrequencySn.addAll(in);
    }

    public Collection getRequirementFrequencySnParams() {
        return colRequirementFrequencySn;
    }


    /**
     * Operator for DocumentTypeSn, separate from the Long column GwDocumentTypeId.
     */
    public void setOpDocumentTypeSn(FilterBeanOp op){
        this.opDocumentTypeSn = op;
    }

    public FilterBeanOp getOpDocumentTypeSn(){
        return opDocumentTypeSn;
    }

    /**
     * Appends one String to colDocumentTypeSn.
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


    /**
     * Operator for OrderMeasureTypeCd.
     */
    public void setOpOrderMeasureTypeCd(FilterBeanOp op){
        this.opOrderMeasureTypeCd = op;
    }

    public FilterBeanOp getOpOrderMeasureTypeCd(){
        return opOrderMeasureTypeCd;
    }

    /**
     * Appends one String to colOrderMeasureTypeCd.
     */
    public void addOrderMeasureTypeCd(String in) {
        colOrderMeasureTypeCd.add(in);
    }

    public void addOrderMeasureTypeCd(Collection in) {
        colOrderMeasureTypeCd.addAll(in);
    }

    public Collection getOrderMeasureTypeCdParams() {
        return colOrderMeasureTypeCd;
    }


    /**
     * Operator for UnitOfMeasureTx.
     */
    public void setOpUnitOfMeasureTx(FilterBeanOp op){
        this.opUnitOfMeasureTx = op;
    }

    public FilterBeanOp getOpUnitOfMeasureTx(){
        return opUnitOfMeasureTx;
    }

    /**
     * Appends one String to colUnitOfMeasureTx.
     */
    public void addUnitOfMeasureTx(String in) {
        colUnitOfMeasureTx.add(in);
    }

    public void addUnitOfMeasureTx(Collection in) {
        colUnitOfMeasureTx.addAll(in);
    }

    public Collection getUnitOfMeasureTxParams() {
        return colUnitOfMeasureTx;
    }


    /**
     * Operator for SmiPartYn, the last Boolean column.
     */
    public void setOpSmiPartYn(FilterBeanOp op){
        this.opSmiPartYn = op;
    }

    public FilterBeanOp getOpSmiPartYn(){
        return opSmiPartYn;
    }

    /**
     * Appends one Boolean to colSmiPartYn.
     */
    public void addSmiPartYn(Boolean in) {
        colSmiPartYn.add(in);
    }

    public void addSmiPartYn(Collection in) {
        colSmiPartYn.addAll(in);
    }

    public Collection getSmiPartYnParams() {
        return colSmiPartYn;
    }


    /**
     * Operator for CumRequiredQty, independent of the RequiredQty operator.
     */
    public void setOpCumRequiredQty(FilterBeanOp op){
        this.opCumRequiredQty = op;
    }

    public FilterBeanOp getOpCumRequiredQty(){
        return opCumRequiredQty;
    }

    /**
     * Double only; Integer values can only arrive through the collection-taking overload.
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
     * This operator and colFfValueCd are independent of flxFieldColl: resetOps clears colFfValueCd
     * but leaves the flex-field collection alone.
     */
    public void setOpFfValueCd(FilterBeanOp op){
        this.opFfValueCd = op;
    }

    public FilterBeanOp getOpFfValueCd(){
        return opFfValueCd;
    }

    /**
     * Appends one Long to colFfValueCd; it does not touch the FlexFieldValue entries held in
     * flxFieldColl.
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
     * Sets every one of the 44 operators back to IS_EQUAL and clears every list in place, so lists
     * already handed out by the get...Params getters are emptied too. It leaves the inherited
     * single values and flxFieldColl as they are, so toString can still print columns after a
     * reset. Each list is always the bean's own ArrayList, so clear always succeeds.
     */
    public void resetOps() {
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
        opPtSupplierPartMstrId = FilterBeanOp.IS_EQUAL; 
         colPtSupplierPartMstrId.clear();
        opBuyerPartNoTx = FilterBeanOp.IS_EQUAL; 
         colBuyerPartNoTx.clear();
        opSupplierPartNoTx = FilterBeanOp.IS_EQUAL; 
         colSupplierPartNoTx.clear();
        opStartTs = FilterBeanOp.IS_EQUAL; 
         colStartTs.clear();
        opEndTs = FilterBeanOp.IS_EQUAL; 
         colEndTs.clear();
        opShipStartTs = FilterBeanOp.IS_EQUAL; 
         colShipStartTs.clear();
        opShipEndTs = FilterBeanOp.IS_EQUAL; 
         colShipEndTs.clear();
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
        opInTransitKnown = FilterBeanOp.IS_EQUAL; 
         colInTransitKnown.clear();
        opInTransitDaysNo = FilterBeanOp.IS_EQUAL; 
         colInTransitDaysNo.clear();
        opInTransitHoursNo = FilterBeanOp.IS_EQUAL; 
         colInTransitHoursNo.clear();
        opInTransitMinutesNo = FilterBeanOp.IS_EQUAL; 
         colInTransitMinutesNo.clear();
        opRequirementTypeSn = FilterBeanOp.IS_EQUAL; 
         colRequirementTypeSn.clear();
        opRequirementFrequencySn = FilterBeanOp.IS_EQUAL; 
         colRequirementFrequencySn.clear();
        opDocumentTypeSn = FilterBeanOp.IS_EQUAL; 
         colDocumentTypeSn.clear();
        opOrderMeasureTypeCd = FilterBeanOp.IS_EQUAL; 
         colOrderMeasureTypeCd.clear();
        opUnitOfMeasureTx = FilterBeanOp.IS_EQUAL; 
         colUnitOfMeasureTx.clear();
        opSmiPartYn = FilterBeanOp.IS_EQUAL; 
         colSmiPartYn.clear();
        opCumRequiredQty = FilterBeanOp.IS_EQUAL; 
         colCumRequiredQty.clear();
        opFfValueCd = FilterBeanOp.IS_EQUAL; 
         colFfValueCd.clear();

    }


    /**
     * Builds a summary of the inherited column values and their operators in field declaration
     * order. Each section is written as the column name, the value in brackets, then op= with the
     * operator's getOpName() in brackets, followed by ", ". Lists filled through the add methods
     * are not printed. A bean with no value set and all operators at IS_EQUAL gives just the
     * prefix followed by a period.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("RlCurrentDemandView filter:");
        // The condition reads the inherited field directly, while the printed value comes from its
        // getter. With RlRequirementId set and the operator left at IS_EQUAL, one section is
        // written; with the field null and the operator IS_EQUAL, the column is skipped.
        if(this.RlRequirementId != null 
                || opRlRequirementId.equals(FilterBeanOp.IS_NULL)
                || opRlRequirementId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("RlRequirementId=[").append(this.getRlRequirementId()).append("];op=[").append(opRlRequirementId.getOpName()).append("], ");
        }
        // Same rule per column; the checks are independent, so any subset of the 44 sections can
        // appear, always in this fixed order.
        if(this.RlDemandId != null 
                || opRlDemandId.equals(FilterBeanOp.IS_NULL)
                || opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("RlDemandId=[").append(this.getRlDemandId()).append("];op=[").append(opRlDemandId.getOpName()).append("], ");
        }
        if(this.EzShipToId != null 
                || opEzShipToId.equals(FilterBeanOp.IS_NULL)
                || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzShipToId=[").append(this.getEzShipToId()).append("];op=[").append(opEzShipToId.getOpName()).append("], ");
        }
        if(this.EzShipFromId != null 
                || opEzShipFromId.equals(FilterBeanOp.IS_NULL)
                || opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzShipFromId=[").append(this.getEzShipFromId()).append("];op=[").append(opEzShipFromId.getOpName()).append("], ");
        }
        if(this.PtBuyerPartMstrId != null 
                || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL)
                || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PtBuyerPartMstrId=[").append(this.getPtBuyerPartMstrId()).append("];op=[").append(opPtBuyerPartMstrId.getOpName()).append("], ");
        }
        if(this.EzBuyerSupplierId != null 
                || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL)
                || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzBuyerSupplierId=[").append(this.getEzBuyerSupplierId()).append("];op=[").append(opEzBuyerSupplierId.getOpName()).append("], ");
        }
        // With the value null and the operator IS_NULL, the section still appears and prints
        // "EzFacilityId=[null]", because StringBuffer.append writes "null" for a null object.
        if(this.EzFacilityId != null 
                || opEzFacilityId.equals(FilterBeanOp.IS_NULL)
                || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzFacilityId=[").append(this.getEzFacilityId()).append("];op=[").append(opEzFacilityId.getOpName()).append("], ");
        }
        if(this.RlScheduleId != null 
                || opRlScheduleId.equals(FilterBeanOp.IS_NULL)
                || opRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("RlScheduleId=[").append(this.getRlScheduleId()).append("];op=[").append(opRlScheduleId.getOpName()).append("], ");
        }
        if(this.GwDocumentTypeId != null 
                || opGwDocumentTypeId.equals(FilterBeanOp.IS_NULL)
                || opGwDocumentTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("GwDocumentTypeId=[").append(this.getGwDocumentTypeId()).append("];op=[").append(opGwDocumentTypeId.getOpName()).append("], ");
        }
        if(this.RlRequirementTypeId != null 
                || opRlRequirementTypeId.equals(FilterBeanOp.IS_NULL)
                || opRlRequirementTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("RlRequirementTypeId=[").append(this.getRlRequirementTypeId()).append("];op=[").append(opRlRequirementTypeId.getOpName()).append("], ");
        }
        if(this.RlRequirementFrequencyId != null 
                || opRlRequirementFrequencyId.equals(FilterBeanOp.IS_NULL)
                || opRlRequirementFrequencyId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("RlRequirementFrequencyId=[").append(this.getRlRequirementFrequencyId()).append("];op=[").append(opRlRequirementFrequencyId.getOpName()).append("], ");
        }
        if(this.EzBuyerId != null 
                || opEzBuyerId.equals(FilterBeanOp.IS_NULL)
                || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzBuyerId=[").append(this.getEzBuyerId()).append("];op=[").append(opEzBuyerId.getOpName()).append("], ");
        }
        if(this.EzSupplierId != null 
                || opEzSupplierId.equals(FilterBeanOp.IS_NULL)
                || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzSupplierId=[").append(this.getEzSupplierId()).append("];op=[").append(opEzSupplierId.getOpName()).append("], ");
        }
        if(this.PtSupplierPartMstrId != null 
                || opPtSupplierPartMstrId.equals(FilterBeanOp.IS_NULL)
                || opPtSupplierPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PtSupplierPartMstrId=[").append(this.getPtSupplierPartMstrId()).append("];op=[").append(opPtSupplierPartMstrId.getOpName()).append("], ");
        }
        if(this.BuyerPartNoTx != null 
                || opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL)
                || opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BuyerPartNoTx=[").append(this.getBuyerPartNoTx()).append("];op=[").append(opBuyerPartNoTx.getOpName()).append("], ");
        }
        if(this.SupplierPartNoTx != null 
                || opSupplierPartNoTx.equals(FilterBeanOp.IS_NULL)
                || opSupplierPartNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("SupplierPartNoTx=[").append(this.getSupplierPartNoTx()).append("];op=[").append(opSupplierPartNoTx.getOpName()).append("], ");
        }
        // An EzDate value is written through its own toString, since StringBuffer.append(Object)
        // goes through String.valueOf.
        if(this.StartTs != null 
                || opStartTs.equals(FilterBeanOp.IS_NULL)
                || opStartTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("StartTs=[").append(this.getStartTs()).append("];op=[").append(opStartTs.getOpName()).append("], ");
        }
        if(this.EndTs != null 
                || opEndTs.equals(FilterBeanOp.IS_NULL)
                || opEndTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EndTs=[").append(this.getEndTs()).append("];op=[").append(opEndTs.getOpName()).append("], ");
        }
        if(this.ShipStartTs != null 
                || opShipStartTs.equals(FilterBeanOp.IS_NULL)
                || opShipStartTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShipStartTs=[").append(this.getShipStartTs()).append("];op=[").append(opShipStartTs.getOpName()).append("], ");
        }
        if(this.ShipEndTs != null 
                || opShipEndTs.equals(FilterBeanOp.IS_NULL)
                || opShipEndTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShipEndTs=[").append(this.getShipEndTs()).append("];op=[").append(opShipEndTs.getOpName()).append("], ");
        }
        // A Boolean prints as "true" or "false" inside the brackets.
        if(this.ManualYn != null 
                || opManualYn.equals(FilterBeanOp.IS_NULL)
                || opManualYn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ManualYn=[").append(this.getManualYn()).append("];op=[").append(opManualYn.getOpName()).append("], ");
        }
        if(this.PullSignalTx != null 
                || opPullSignalTx.equals(FilterBeanOp.IS_NULL)
                || opPullSignalTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PullSignalTx=[").append(this.getPullSignalTx()).append("];op=[").append(opPullSignalTx.getOpName()).append("], ");
        }
        if(this.PublishTs != null 
                || opPublishTs.equals(FilterBeanOp.IS_NULL)
                || opPublishTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PublishTs=[").append(this.getPublishTs()).append("];op=[").append(opPublishTs.getOpName()).append("], ");
        }
        // A Double prints in Java's default form, so 12.5 appears as "12.5" and 3 as "3.0".
        if(this.RequiredQty != null 
                || opRequiredQty.equals(FilterBeanOp.IS_NULL)
                || opRequiredQty.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("RequiredQty=[").append(this.getRequiredQty()).append("];op=[").append(opRequiredQty.getOpName()).append("], ");
        }
        if(this.OpenQty != null 
                || opOpenQty.equals(FilterBeanOp.IS_NULL)
                || opOpenQty.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("OpenQty=[").append(this.getOpenQty()).append("];op=[").append(opOpenQty.getOpName()).append("], ");
        }
        if(this.DockTx != null 
                || opDockTx.equals(FilterBeanOp.IS_NULL)
                || opDockTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("DockTx=[").append(this.getDockTx()).append("];op=[").append(opDockTx.getOpName()).append("], ");
        }
        if(this.ShipDeliveryCd != null 
                || opShipDeliveryCd.equals(FilterBeanOp.IS_NULL)
                || opShipDeliveryCd.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShipDeliveryCd=[").append(this.getShipDeliveryCd()).append("];op=[").append(opShipDeliveryCd.getOpName()).append("], ");
        }
        if(this.EngLevelTx != null 
                || opEngLevelTx.equals(FilterBeanOp.IS_NULL)
                || opEngLevelTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EngLevelTx=[").append(this.getEngLevelTx()).append("];op=[").append(opEngLevelTx.getOpName()).append("], ");
        }
        if(this.PoNoTx != null 
                || opPoNoTx.equals(FilterBeanOp.IS_NULL)
                || opPoNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PoNoTx=[").append(this.getPoNoTx()).append("];op=[").append(opPoNoTx.getOpName()).append("], ");
        }
        if(this.PoLineNoTx != null 
                || opPoLineNoTx.equals(FilterBeanOp.IS_NULL)
                || opPoLineNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PoLineNoTx=[").append(this.getPoLineNoTx()).append("];op=[").append(opPoLineNoTx.getOpName()).append("], ");
        }
        if(this.AcceptedYn != null 
                || opAcceptedYn.equals(FilterBeanOp.IS_NULL)
                || opAcceptedYn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("AcceptedYn=[").append(this.getAcceptedYn()).append("];op=[").append(opAcceptedYn.getOpName()).append("], ");
        }
        if(this.TestYn != null 
                || opTestYn.equals(FilterBeanOp.IS_NULL)
                || opTestYn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("TestYn=[").append(this.getTestYn()).append("];op=[").append(opTestYn.getOpName()).append("], ");
        }
        if(this.InTransitKnown != null 
                || opInTransitKnown.equals(FilterBeanOp.IS_NULL)
                || opInTransitKnown.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("InTransitKnown=[").append(this.getInTransitKnown()).append("];op=[").append(opInTransitKnown.getOpName()).append("], ");
        }
        if(this.InTransitDaysNo != null 
                || opInTransitDaysNo.equals(FilterBeanOp.IS_NULL)
                || opInTransitDaysNo.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("InTransitDaysNo=[").append(this.getInTransitDaysNo()).append("];op=[").append(opInTransitDaysNo.getOpName()).append("], ");
        }
        if(this.InTransitHoursNo != null 
                || opInTransitHoursNo.equals(FilterBeanOp.IS_NULL)
                || opInTransitHoursNo.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("InTransitHoursNo=[").append(this.getInTransitHoursNo()).append("];op=[").append(opInTransitHoursNo.getOpName()).append("], ");
        }
        if(this.InTransitMinutesNo != null 
                || opInTransitMinutesNo.equals(FilterBeanOp.IS_NULL)
                || opInTransitMinutesNo.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("InTransitMinutesNo=[").append(this.getInTransitMinutesNo()).append("];op=[").append(opInTransitMinutesNo.getOpName()).append("], ");
        }
        if(this.RequirementTypeSn != null 
                || opRequirementTypeSn.equals(FilterBeanOp.IS_NULL)
                || opRequirementTypeSn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("RequirementTypeSn=[").append(this.getRequirementTypeSn()).append("];op=[").append(opRequirementTypeSn.getOpName()).append("], ");
        }
        if(this.RequirementFrequencySn != null 
                || opRequirementFrequencySn.equals(FilterBeanOp.IS_NULL)
                || opRequirementFrequencySn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("RequirementFrequencySn=[").append(this.getRequirementFrequencySn()).append("];op=[").append(opRequirementFrequencySn.getOpName()).append("], ");
        }
        if(this.DocumentTypeSn != null 
                || opDocumentTypeSn.equals(FilterBeanOp.IS_NULL)
                || opDocumentTypeSn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("DocumentTypeSn=[").append(this.getDocumentTypeSn()).append("];op=[").append(opDocumentTypeSn.getOpName()).append("], ");
        }
        if(this.OrderMeasureTypeCd != null 
                || opOrderMeasureTypeCd.equals(FilterBeanOp.IS_NULL)
                || opOrderMeasureTypeCd.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("OrderMeasureTypeCd=[").append(this.getOrderMeasureTypeCd()).append("];op=[").append(opOrderMeasureTypeCd.getOpName()).append("], ");
        }
        if(this.UnitOfMeasureTx != null 
                || opUnitOfMeasureTx.equals(FilterBeanOp.IS_NULL)
                || opUnitOfMeasureTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("UnitOfMeasureTx=[").append(this.getUnitOfMeasureTx()).append("];op=[").append(opUnitOfMeasureTx.getOpName()).append("], ");
        }
        if(this.SmiPartYn != null 
                || opSmiPartYn.equals(FilterBeanOp.IS_NULL)
                || opSmiPartYn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("SmiPartYn=[").append(this.getSmiPartYn()).append("];op=[").append(opSmiPartYn.getOpName()).append("], ");
        }
        if(this.CumRequiredQty != null 
                || opCumRequiredQty.equals(FilterBeanOp.IS_NULL)
                || opCumRequiredQty.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CumRequiredQty=[").append(this.getCumRequiredQty()).append("];op=[").append(opCumRequiredQty.getOpName()).append("], ");
        }
        // Last column section; flxFieldColl is not printed at all.
        if(this.FfValueCd != null 
                || opFfValueCd.equals(FilterBeanOp.IS_NULL)
                || opFfValueCd.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("FfValueCd=[").append(this.getFfValueCd()).append("];op=[").append(opFfValueCd.getOpName()).append("], ");
        }
        // Every section ends in ", ", so the closing period follows that separator when any column
        // was printed, as in "...op=[...], .".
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

    /**
     * Stays null until addFfValues(Collection) assigns it or addFfValue creates it, so
     * getFlexFields returns null on a new bean.
     */
    protected Collection flxFieldColl = null;
    /**
     * Returns the stored reference itself, so the caller and the bean share one collection; after
     * addFfValues(Collection) this is the very collection the caller passed.
     */
    public Collection getFlexFields(){
        return this.flxFieldColl;
    }

    /**
     * Adds into whatever collection addFfValues(Collection) last stored, or into a new list if
     * none was stored yet.
     */
    public void addFfValue(FlexFieldValue ffValue){
        if (this.flxFieldColl == null) this.flxFieldColl = new ArrayList();
        this.flxFieldColl.add(ffValue);
    }
    
    /**
     * Replaces the reference rather than merging: entries added earlier through addFfValue are
     * dropped from the bean, and later addFfValue calls write into the caller's collection.
     * Passing null returns the bean to its starting state, in which the next addFfValue creates a
     * fresh ArrayList. An unmodifiable collection makes later addFfValue calls throw
     * UnsupportedOperationException.
     */
    public void addFfValues(Collection ffValue){
        this.flxFieldColl = ffValue;
    }
    
    public void removeFfValue(long ffCode){
        
    }
    
    public void addFfValues(FlexFieldBeanSupport beanSupport){
        
    }

}
