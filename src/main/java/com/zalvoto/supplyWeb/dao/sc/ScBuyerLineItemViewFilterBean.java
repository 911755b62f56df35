package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>A Filter_Bean for the ScBuyerLineItemView record. For each base field it holds a filter operation
 * and a collection of filter parameters.</p>
 */
public class ScBuyerLineItemViewFilterBean extends ScBuyerLineItemViewBean {

// ***************************************************************  Data Members
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
    /**
     * Every op starts as IS_EQUAL. toString calls equals on each op without a null check, so
     * passing null to any setOp method makes toString throw NullPointerException. Ops must
     * therefore stay non-null.
     */
    protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRlDemandId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzShipAssnId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opFacilityNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opStartTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEndTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opManualYn = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPullSignalTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opScShipperLineItemId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipQtyNo = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opFulfillmentQtyNo = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipperIdTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opScShipperHdrId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opStatusCd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opDock = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipArrivalTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opScacTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipDeliveryCd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opTestYn = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPublishTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRlScheduleId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRlRequirementId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRequiredQty = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opAsnIdTx = FilterBeanOp.IS_EQUAL;
    /**
     * Each parameter collection is a raw, untyped ArrayList. The single-value add methods restrict
     * the element type, but the Collection overloads accept elements of any type. Insertion order
     * is kept, and duplicates and null elements are stored as given.
     */
    protected Collection colEzBuyerSupplierId = new ArrayList();
    protected Collection colEzBuyerId = new ArrayList();
    protected Collection colEzSupplierId = new ArrayList();
    protected Collection colEzFacilityId = new ArrayList();
    protected Collection colEzFacilitySupplierId = new ArrayList();
    protected Collection colEzShipToId = new ArrayList();
    protected Collection colRlDemandId = new ArrayList();
    protected Collection colEzShipFromId = new ArrayList();
    protected Collection colEzShipAssnId = new ArrayList();
    protected Collection colFacilityNm = new ArrayList();
    protected Collection colShipToNm = new ArrayList();
    protected Collection colBuyerSupplierNm = new ArrayList();
    protected Collection colStartTs = new ArrayList();
    protected Collection colEndTs = new ArrayList();
    protected Collection colManualYn = new ArrayList();
    protected Collection colPullSignalTx = new ArrayList();
    protected Collection colScShipperLineItemId = new ArrayList();
    protected Collection colShipQtyNo = new ArrayList();
    protected Collection colFulfillmentQtyNo = new ArrayList();
    protected Collection colShipperIdTx = new ArrayList();
    protected Collection colShipTs = new ArrayList();
    protected Collection colScShipperHdrId = new ArrayList();
    protected Collection colStatusCd = new ArrayList();
    protected Collection colDock = new ArrayList();
    protected Collection colShipArrivalTs = new ArrayList();
    protected Collection colScacTx = new ArrayList();
    protected Collection colShipDeliveryCd = new ArrayList();
    protected Collection colTestYn = new ArrayList();
    protected Collection colPublishTs = new ArrayList();
    protected Collection colRlScheduleId = new ArrayList();
    protected Collection colRlRequirementId = new ArrayList();
    protected Collection colRequiredQty = new ArrayList();
    protected Collection colBuyerPartNoTx = new ArrayList();
    protected Collection colAsnIdTx = new ArrayList();

// *********************************************************************  Getters and Setters

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void setOpEzBuyerSupplierId(FilterBeanOp op) {
        // Any FilterBeanOp is accepted, including null, which toString cannot handle (see the
        // field declarations). The op is stored independently of the parameter collection, so
        // changing it neither clears nor checks the existing parameters.
        opEzBuyerSupplierId = op;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public FilterBeanOp getOpEzBuyerSupplierId() {
        return opEzBuyerSupplierId;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see setEzBuyerSupplierId
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void addEzBuyerSupplierId(Long in) {
        // Values accumulate. Each call appends one more parameter, a null argument is stored as a
        // null element, and repeating a value stores it twice. Nothing removes single entries;
        // only resetOps empties the collection.
        colEzBuyerSupplierId.add(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     */
    public void addEzBuyerSupplierId(Collection in) {
        // All elements of the given collection are appended in its iteration order without
        // checking their type. Passing a null collection makes ArrayList.addAll throw
        // NullPointerException. An empty collection leaves the parameters unchanged.
        colEzBuyerSupplierId.addAll(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public Collection getEzBuyerSupplierIdParams() {
        // This returns the live backing list, not a copy. Changes a caller makes through this
        // reference alter the filter directly, and a later resetOps also empties the list the
        // caller holds.
        return colEzBuyerSupplierId;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void setOpEzBuyerId(FilterBeanOp op) {
        opEzBuyerId = op;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public FilterBeanOp getOpEzBuyerId() {
        return opEzBuyerId;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see setEzBuyerId
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void addEzBuyerId(Long in) {
        // Appends to the buyer id parameters. Nulls and duplicates are stored as given.
        colEzBuyerId.add(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     */
    public void addEzBuyerId(Collection in) {
        // Appends every element without a type check. A null argument throws NullPointerException
        // from ArrayList.addAll.
        colEzBuyerId.addAll(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public Collection getEzBuyerIdParams() {
        // This is the live list. Caller modifications change the filter, and resetOps clears it
        // for the caller too.
        return colEzBuyerId;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void setOpEzSupplierId(FilterBeanOp op) {
        opEzSupplierId = op;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public FilterBeanOp getOpEzSupplierId() {
        return opEzSupplierId;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see setEzSupplierId
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void addEzSupplierId(Long in) {
        colEzSupplierId.add(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     */
    public void addEzSupplierId(Collection in) {
        colEzSupplierId.addAll(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public Collection getEzSupplierIdParams() {
        return colEzSupplierId;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void setOpEzFacilityId(FilterBeanOp op) {
        opEzFacilityId = op;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public FilterBeanOp getOpEzFacilityId() {
        return opEzFacilityId;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see setEzFacilityId
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void addEzFacilityId(Long in) {
        colEzFacilityId.add(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     */
    public void addEzFacilityId(Collection in) {
        colEzFacilityId.addAll(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public Collection getEzFacilityIdParams() {
        return colEzFacilityId;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void setOpEzFacilitySupplierId(FilterBeanOp op) {
        opEzFacilitySupplierId = op;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public FilterBeanOp getOpEzFacilitySupplierId() {
        return opEzFacilitySupplierId;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see setEzFacilitySupplierId
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void addEzFacilitySupplierId(Long in) {
        colEzFacilitySupplierId.add(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     */
    public void addEzFacilitySupplierId(Collection in) {
        colEzFacilitySupplierId.addAll(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public Collection getEzFacilitySupplierIdParams() {
        return colEzFacilitySupplierId;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void setOpEzShipToId(FilterBeanOp op) {
        opEzShipToId = op;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public FilterBeanOp getOpEzShipToId() {
        return opEzShipToId;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see setEzShipToId
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void addEzShipToId(Long in) {
        colEzShipToId.add(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     */
    public void addEzShipToId(Collection in) {
        colEzShipToId.addAll(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public Collection getEzShipToIdParams() {
        return colEzShipToId;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void setOpRlDemandId(FilterBeanOp op) {
        opRlDemandId = op;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public FilterBeanOp getOpRlDemandId() {
        return opRlDemandId;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see setRlDemandId
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void addRlDemandId(Long in) {
        colRlDemandId.add(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     */
    public void addRlDemandId(Collection in) {
        colRlDemandId.addAll(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public Collection getRlDemandIdParams() {
        return colRlDemandId;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void setOpEzShipFromId(FilterBeanOp op) {
        opEzShipFromId = op;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public FilterBeanOp getOpEzShipFromId() {
        return opEzShipFromId;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see setEzShipFromId
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void addEzShipFromId(Long in) {
        colEzShipFromId.add(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     */
    public void addEzShipFromId(Collection in) {
        colEzShipFromId.addAll(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public Collection getEzShipFromIdParams() {
        return colEzShipFromId;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void setOpEzShipAssnId(FilterBeanOp op) {
        opEzShipAssnId = op;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public FilterBeanOp getOpEzShipAssnId() {
        return opEzShipAssnId;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see setEzShipAssnId
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void addEzShipAssnId(Long in) {
        colEzShipAssnId.add(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     */
    public void addEzShipAssnId(Collection in) {
        colEzShipAssnId.addAll(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public Collection getEzShipAssnIdParams() {
        return colEzShipAssnId;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void setOpFacilityNm(FilterBeanOp op) {
        opFacilityNm = op;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public FilterBeanOp getOpFacilityNm() {
        return opFacilityNm;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see setFacilityNm
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void addFacilityNm(String in) {
        // Name parameters are stored exactly as passed. Nothing here trims them, changes their
        // case or removes duplicates, so "A" and "a " remain separate entries.
        colFacilityNm.add(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     */
    public void addFacilityNm(Collection in) {
        colFacilityNm.addAll(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public Collection getFacilityNmParams() {
        return colFacilityNm;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void setOpShipToNm(FilterBeanOp op) {
        opShipToNm = op;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public FilterBeanOp getOpShipToNm() {
        return opShipToNm;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see setShipToNm
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void addShipToNm(String in) {
        colShipToNm.add(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     */
    public void addShipToNm(Collection in) {
        colShipToNm.addAll(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public Collection getShipToNmParams() {
        return colShipToNm;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void setOpBuyerSupplierNm(FilterBeanOp op) {
        opBuyerSupplierNm = op;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public FilterBeanOp getOpBuyerSupplierNm() {
        return opBuyerSupplierNm;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see setBuyerSupplierNm
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void addBuyerSupplierNm(String in) {
        colBuyerSupplierNm.add(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     */
    public void addBuyerSupplierNm(Collection in) {
        colBuyerSupplierNm.addAll(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public Collection getBuyerSupplierNmParams() {
        return colBuyerSupplierNm;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void setOpStartTs(FilterBeanOp op) {
        opStartTs = op;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public FilterBeanOp getOpStartTs() {
        return opStartTs;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see setStartTs
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void addStartTs(EzDate in) {
        // Timestamp parameters are kept as the EzDate objects themselves, so later changes to a
        // passed object, if EzDate allows any, would show up in this list.
        colStartTs.add(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     */
    public void addStartTs(Collection in) {
        colStartTs.addAll(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public Collection getStartTsParams() {
        return colStartTs;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void setOpEndTs(FilterBeanOp op) {
        opEndTs = op;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public FilterBeanOp getOpEndTs() {
        return opEndTs;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see setEndTs
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void addEndTs(EzDate in) {
        colEndTs.add(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     */
    public void addEndTs(Collection in) {
        colEndTs.addAll(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public Collection getEndTsParams() {
        return colEndTs;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void setOpManualYn(FilterBeanOp op) {
        opManualYn = op;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public FilterBeanOp getOpManualYn() {
        return opManualYn;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see setManualYn
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void addManualYn(Boolean in) {
        // The flag parameters are Boolean objects, so null may be added alongside TRUE and FALSE
        // and is kept as a separate entry.
        colManualYn.add(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     */
    public void addManualYn(Collection in) {
        colManualYn.addAll(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public Collection getManualYnParams() {
        return colManualYn;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void setOpPullSignalTx(FilterBeanOp op) {
        opPullSignalTx = op;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public FilterBeanOp getOpPullSignalTx() {
        return opPullSignalTx;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see setPullSignalTx
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void addPullSignalTx(String in) {
        colPullSignalTx.add(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     */
    public void addPullSignalTx(Collection in) {
        colPullSignalTx.addAll(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public Collection getPullSignalTxParams() {
        return colPullSignalTx;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void setOpScShipperLineItemId(FilterBeanOp op) {
        opScShipperLineItemId = op;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public FilterBeanOp getOpScShipperLineItemId() {
        return opScShipperLineItemId;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see setScShipperLineItemId
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void addScShipperLineItemId(Long in) {
        colScShipperLineItemId.add(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     */
    public void addScShipperLineItemId(Collection in) {
        colScShipperLineItemId.addAll(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public Collection getScShipperLineItemIdParams() {
        return colScShipperLineItemId;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void setOpShipQtyNo(FilterBeanOp op) {
        opShipQtyNo = op;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public FilterBeanOp getOpShipQtyNo() {
        return opShipQtyNo;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see setShipQtyNo
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void addShipQtyNo(Double in) {
        // The quantity parameters are stored as Double objects. Nothing rounds them or checks them
        // against any range, and NaN or negative values are kept as given.
        colShipQtyNo.add(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     */
    public void addShipQtyNo(Collection in) {
        colShipQtyNo.addAll(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public Collection getShipQtyNoParams() {
        return colShipQtyNo;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void setOpFulfillmentQtyNo(FilterBeanOp op) {
        opFulfillmentQtyNo = op;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public FilterBeanOp getOpFulfillmentQtyNo() {
        return opFulfillmentQtyNo;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see setFulfillmentQtyNo
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void addFulfillmentQtyNo(Double in) {
        colFulfillmentQtyNo.add(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     */
    public void addFulfillmentQtyNo(Collection in) {
        colFulfillmentQtyNo.addAll(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public Collection getFulfillmentQtyNoParams() {
        return colFulfillmentQtyNo;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void setOpShipperIdTx(FilterBeanOp op) {
        opShipperIdTx = op;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public FilterBeanOp getOpShipperIdTx() {
        return opShipperIdTx;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see setShipperIdTx
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void addShipperIdTx(String in) {
        colShipperIdTx.add(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     */
    public void addShipperIdTx(Collection in) {
        colShipperIdTx.addAll(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public Collection getShipperIdTxParams() {
        return colShipperIdTx;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void setOpShipTs(FilterBeanOp op) {
        opShipTs = op;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public FilterBeanOp getOpShipTs() {
        return opShipTs;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see setShipTs
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void addShipTs(EzDate in) {
        colShipTs.add(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     */
    public void addShipTs(Collection in) {
        colShipTs.addAll(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public Collection getShipTsParams() {
        return colShipTs;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void setOpScShipperHdrId(FilterBeanOp op) {
        opScShipperHdrId = op;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public FilterBeanOp getOpScShipperHdrId() {
        return opScShipperHdrId;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see setScShipperHdrId
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void addScShipperHdrId(Long in) {
        colScShipperHdrId.add(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     */
    public void addScShipperHdrId(Collection in) {
        colScShipperHdrId.addAll(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public Collection getScShipperHdrIdParams() {
        return colScShipperHdrId;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void setOpStatusCd(FilterBeanOp op) {
        opStatusCd = op;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public FilterBeanOp getOpStatusCd() {
        return opStatusCd;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see setStatusCd
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void addStatusCd(String in) {
        colStatusCd.add(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     */
    public void addStatusCd(Collection in) {
        colStatusCd.addAll(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public Collection getStatusCdParams() {
        return colStatusCd;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void setOpDock(FilterBeanOp op) {
        opDock = op;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public FilterBeanOp getOpDock() {
        return opDock;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see setDock
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void addDock(String in) {
        colDock.add(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     */
    public void addDock(Collection in) {
        colDock.addAll(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public Collection getDockParams() {
        return colDock;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void setOpShipArrivalTs(FilterBeanOp op) {
        opShipArrivalTs = op;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public FilterBeanOp getOpShipArrivalTs() {
        return opShipArrivalTs;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see setShipArrivalTs
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void addShipArrivalTs(EzDate in) {
        colShipArrivalTs.add(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     */
    public void addShipArrivalTs(Collection in) {
        colShipArrivalTs.addAll(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public Collection getShipArrivalTsParams() {
        return colShipArrivalTs;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void setOpScacTx(FilterBeanOp op) {
        opScacTx = op;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public FilterBeanOp getOpScacTx() {
        return opScacTx;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see setScacTx
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void addScacTx(String in) {
        colScacTx.add(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     */
    public void addScacTx(Collection in) {
        colScacTx.addAll(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public Collection getScacTxParams() {
        return colScacTx;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void setOpShipDeliveryCd(FilterBeanOp op) {
        opShipDeliveryCd = op;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public FilterBeanOp getOpShipDeliveryCd() {
        return opShipDeliveryCd;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see setShipDeliveryCd
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void addShipDeliveryCd(String in) {
        colShipDeliveryCd.add(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     */
    public void addShipDeliveryCd(Collection in) {
        colShipDeliveryCd.addAll(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public Collection getShipDeliveryCdParams() {
        return colShipDeliveryCd;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void setOpTestYn(FilterBeanOp op) {
        // Like every other op, the test flag's op is independent of its parameter collection and
        // defaults to IS_EQUAL until it is set or reset.
        opTestYn = op;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public FilterBeanOp getOpTestYn() {
        return opTestYn;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see setTestYn
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void addTestYn(Boolean in) {
        colTestYn.add(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     */
    public void addTestYn(Collection in) {
        colTestYn.addAll(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public Collection getTestYnParams() {
        return colTestYn;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void setOpPublishTs(FilterBeanOp op) {
        opPublishTs = op;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public FilterBeanOp getOpPublishTs() {
        return opPublishTs;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see setPublishTs
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void addPublishTs(EzDate in) {
        colPublishTs.add(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     */
    public void addPublishTs(Collection in) {
        colPublishTs.addAll(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public Collection getPublishTsParams() {
        return colPublishTs;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void setOpRlScheduleId(FilterBeanOp op) {
        opRlScheduleId = op;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public FilterBeanOp getOpRlScheduleId() {
        return opRlScheduleId;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see setRlScheduleId
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void addRlScheduleId(Long in) {
        colRlScheduleId.add(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     */
    public void addRlScheduleId(Collection in) {
        colRlScheduleId.addAll(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public Collection getRlScheduleIdParams() {
        return colRlScheduleId;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void setOpRlRequirementId(FilterBeanOp op) {
        opRlRequirementId = op;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public FilterBeanOp getOpRlRequirementId() {
        return opRlRequirementId;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see setRlRequirementId
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void addRlRequirementId(Long in) {
        colRlRequirementId.add(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     */
    public void addRlRequirementId(Collection in) {
        colRlRequirementId.addAll(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public Collection getRlRequirementIdParams() {
        return colRlRequirementId;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void setOpRequiredQty(FilterBeanOp op) {
        opRequiredQty = op;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public FilterBeanOp getOpRequiredQty() {
        return opRequiredQty;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see setRequiredQty
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void addRequiredQty(Double in) {
        // The required quantity parameters are Double values with the same unchecked storage as
        // the ship and fulfilment quantities.
        colRequiredQty.add(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     */
    public void addRequiredQty(Collection in) {
        colRequiredQty.addAll(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public Collection getRequiredQtyParams() {
        return colRequiredQty;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void setOpBuyerPartNoTx(FilterBeanOp op) {
        opBuyerPartNoTx = op;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public FilterBeanOp getOpBuyerPartNoTx() {
        return opBuyerPartNoTx;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see setBuyerPartNoTx
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void addBuyerPartNoTx(String in) {
        colBuyerPartNoTx.add(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     */
    public void addBuyerPartNoTx(Collection in) {
        colBuyerPartNoTx.addAll(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public Collection getBuyerPartNoTxParams() {
        return colBuyerPartNoTx;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void setOpAsnIdTx(FilterBeanOp op) {
        opAsnIdTx = op;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     *    @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public FilterBeanOp getOpAsnIdTx() {
        return opAsnIdTx;
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see setAsnIdTx
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void addAsnIdTx(String in) {
        // This is the last base field in the class. The declarations, accessors, resetOps and
        // toString all list the fields in the same order, and any field added later has to be
        // added to all four to be reset and printed.
        colAsnIdTx.add(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     */
    public void addAsnIdTx(Collection in) {
        // Like the other Collection overloads, this one appends without a type check and throws
        // NullPointerException for a null argument.
        colAsnIdTx.addAll(in);
    }

    /**
     * <p>Support for Filter_Bean record filtering. </p>
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public Collection getAsnIdTxParams() {
        // Like every getter for parameters, this one returns the live list, not a snapshot.
        return colAsnIdTx;
    }

// **************************************************  Reset Filter_Bean Ops & Fields

    /**
     * <p>Support for Filter_Bean record filtering. Reset Ops settings, set Op=IS_EQUAL and clear Op field
     * parameter collection for all base fields.</p>
    */
    public void resetOps() {
        // Every op returns to IS_EQUAL, the same default the field initialisers use, and every
        // parameter collection is emptied in place. The collection objects themselves are kept. A
        // reference previously obtained from a get...Params method therefore sees the empty list
        // afterwards instead of keeping the old parameters. The inherited base field values are
        // not touched here, so toString can still report fields after a reset when their base
        // values are set.
        opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        // Clearing in place, not assigning a new ArrayList, is what keeps earlier references
        // returned by getEzBuyerSupplierIdParams tied to this bean. If a new field or collection
        // is added to this class, it needs a matching pair of lines here, or its state will
        // survive a reset.
        colEzBuyerSupplierId.clear();
        opEzBuyerId = FilterBeanOp.IS_EQUAL;
        colEzBuyerId.clear();
        opEzSupplierId = FilterBeanOp.IS_EQUAL;
        colEzSupplierId.clear();
        opEzFacilityId = FilterBeanOp.IS_EQUAL;
        colEzFacilityId.clear();
        opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
        colEzFacilitySupplierId.clear();
        opEzShipToId = FilterBeanOp.IS_EQUAL;
        colEzShipToId.clear();
        opRlDemandId = FilterBeanOp.IS_EQUAL;
        colRlDemandId.clear();
        opEzShipFromId = FilterBeanOp.IS_EQUAL;
        colEzShipFromId.clear();
        opEzShipAssnId = FilterBeanOp.IS_EQUAL;
        colEzShipAssnId.clear();
        opFacilityNm = FilterBeanOp.IS_EQUAL;
        colFacilityNm.clear();
        opShipToNm = FilterBeanOp.IS_EQUAL;
        colShipToNm.clear();
        opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
        colBuyerSupplierNm.clear();
        opStartTs = FilterBeanOp.IS_EQUAL;
        colStartTs.clear();
        opEndTs = FilterBeanOp.IS_EQUAL;
        colEndTs.clear();
        opManualYn = FilterBeanOp.IS_EQUAL;
        colManualYn.clear();
        opPullSignalTx = FilterBeanOp.IS_EQUAL;
        colPullSignalTx.clear();
        opScShipperLineItemId = FilterBeanOp.IS_EQUAL;
        colScShipperLineItemId.clear();
        opShipQtyNo = FilterBeanOp.IS_EQUAL;
        colShipQtyNo.clear();
        opFulfillmentQtyNo = FilterBeanOp.IS_EQUAL;
        colFulfillmentQtyNo.clear();
        opShipperIdTx = FilterBeanOp.IS_EQUAL;
        colShipperIdTx.clear();
        opShipTs = FilterBeanOp.IS_EQUAL;
        colShipTs.clear();
        opScShipperHdrId = FilterBeanOp.IS_EQUAL;
        colScShipperHdrId.clear();
        opStatusCd = FilterBeanOp.IS_EQUAL;
        colStatusCd.clear();
        opDock = FilterBeanOp.IS_EQUAL;
        colDock.clear();
        opShipArrivalTs = FilterBeanOp.IS_EQUAL;
        colShipArrivalTs.clear();
        opScacTx = FilterBeanOp.IS_EQUAL;
        colScacTx.clear();
        opShipDeliveryCd = FilterBeanOp.IS_EQUAL;
        colShipDeliveryCd.clear();
        opTestYn = FilterBeanOp.IS_EQUAL;
        colTestYn.clear();
        opPublishTs = FilterBeanOp.IS_EQUAL;
        colPublishTs.clear();
        opRlScheduleId = FilterBeanOp.IS_EQUAL;
        colRlScheduleId.clear();
        opRlRequirementId = FilterBeanOp.IS_EQUAL;
        colRlRequirementId.clear();
        opRequiredQty = FilterBeanOp.IS_EQUAL;
        colRequiredQty.clear();
        opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
        colBuyerPartNoTx.clear();
        opAsnIdTx = FilterBeanOp.IS_EQUAL;
        colAsnIdTx.clear();
    }

// *************************************************************************  toString

    /**
    * <p>Support for Filter_Bean record filtering. toString output of record. Include only base fields with non-null values or an IS_NULL / IS_NOT_NULL operation.</p>
    */
    public String toString() {
    // The prefix has no separator after the colon, and every included field appends ", " after its
    // entry. The final '.' lands after that trailing separator, so one included field gives a
    // string of the form "ScBuyerLineItemView filter:EzBuyerId=[5];op=[<name>], .". A filter with
    // no included fields gives just the prefix followed by '.'.
    StringBuffer sb = new StringBuffer("ScBuyerLineItemView filter:");

 // Each block is printed when the base field inherited from the superclass holds a value, or when
 // the op is IS_NULL or IS_NOT_NULL. Those two ops need no value, so they must show up even when
 // the field is null. The parameter collections are not consulted. A filter built only with
 // addEzBuyerSupplierId calls and a default op prints nothing for this field.
 if(EzBuyerSupplierId != null || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)){
     sb.append("EzBuyerSupplierId=[");
     // This prints the base field value through its getter, not the contents of
     // colEzBuyerSupplierId. The op name printed beside it is whatever getOpName returns for the
     // current op.
     sb.append(getEzBuyerSupplierId());
     sb.append("];op=[");
     sb.append(opEzBuyerSupplierId.getOpName());
     sb.append("], ");
 }

 if(EzBuyerId != null || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)){
     sb.append("EzBuyerId=[");
     sb.append(getEzBuyerId());
     sb.append("];op=[");
     sb.append(opEzBuyerId.getOpName());
     sb.append("], ");
 }

 if(EzSupplierId != null || opEzSupplierId.equals(FilterBeanOp.IS_NULL) || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)){
     sb.append("EzSupplierId=[");
     sb.append(getEzSupplierId());
     sb.append("];op=[");
     sb.append(opEzSupplierId.getOpName());
     sb.append("], ");
 }

 if(EzFacilityId != null || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)){
     sb.append("EzFacilityId=[");
     sb.append(getEzFacilityId());
     sb.append("];op=[");
     sb.append(opEzFacilityId.getOpName());
     sb.append("], ");
 }

 if(EzFacilitySupplierId != null || opEzFacilitySupplierId.equals(FilterBeanOp.IS_NULL) || opEzFacilitySupplierId.equals(FilterBeanOp.IS_NOT_NULL)){
     sb.append("EzFacilitySupplierId=[");
     sb.append(getEzFacilitySupplierId());
     sb.append("];op=[");
     sb.append(opEzFacilitySupplierId.getOpName());
     sb.append("], ");
 }

 if(EzShipToId != null || opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)){
     sb.append("EzShipToId=[");
     sb.append(getEzShipToId());
     sb.append("];op=[");
     sb.append(opEzShipToId.getOpName());
     sb.append("], ");
 }

 if(RlDemandId != null || opRlDemandId.equals(FilterBeanOp.IS_NULL) || opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL)){
     sb.append("RlDemandId=[");
     sb.append(getRlDemandId());
     sb.append("];op=[");
     sb.append(opRlDemandId.getOpName());
     sb.append("], ");
 }

 if(EzShipFromId != null || opEzShipFromId.equals(FilterBeanOp.IS_NULL) || opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL)){
     sb.append("EzShipFromId=[");
     sb.append(getEzShipFromId());
     sb.append("];op=[");
     sb.append(opEzShipFromId.getOpName());
     sb.append("], ");
 }

 if(EzShipAssnId != null || opEzShipAssnId.equals(FilterBeanOp.IS_NULL) || opEzShipAssnId.equals(FilterBeanOp.IS_NOT_NULL)){
     sb.append("EzShipAssnId=[");
     sb.append(getEzShipAssnId());
     sb.append("];op=[");
     sb.append(opEzShipAssnId.getOpName());
     sb.append("], ");
 }

 // String fields follow the same rule as the ids. An empty string still counts as non-null, so the
 // field is printed with empty brackets.
 if(FacilityNm != null || opFacilityNm.equals(FilterBeanOp.IS_NULL) || opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL)){
     sb.append("FacilityNm=[");
     sb.append(getFacilityNm());
     sb.append("];op=[");
     sb.append(opFacilityNm.getOpName());
     sb.append("], ");
 }

 if(ShipToNm != null || opShipToNm.equals(FilterBeanOp.IS_NULL) || opShipToNm.equals(FilterBeanOp.IS_NOT_NULL)){
     sb.append("ShipToNm=[");
     sb.append(getShipToNm());
     sb.append("];op=[");
     sb.append(opShipToNm.getOpName());
     sb.append("], ");
 }

 if(BuyerSupplierNm != null || opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL) || opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)){
     sb.append("BuyerSupplierNm=[");
     sb.append(getBuyerSupplierNm());
     sb.append("];op=[");
     sb.append(opBuyerSupplierNm.getOpName());
     sb.append("], ");
 }

 // Timestamp fields are printed through the EzDate value's own string form, whatever that
 // produces.
 if(StartTs != null || opStartTs.equals(FilterBeanOp.IS_NULL) || opStartTs.equals(FilterBeanOp.IS_NOT_NULL)){
     sb.append("StartTs=[");
     sb.append(getStartTs());
     sb.append("];op=[");
     sb.append(opStartTs.getOpName());
     sb.append("], ");
 }

 if(EndTs != null || opEndTs.equals(FilterBeanOp.IS_NULL) || opEndTs.equals(FilterBeanOp.IS_NOT_NULL)){
     sb.append("EndTs=[");
     sb.append(getEndTs());
     sb.append("];op=[");
     sb.append(opEndTs.getOpName());
     sb.append("], ");
 }

 // A Boolean field is printed when it holds TRUE or FALSE, or when the op tests for null, so a
 // FALSE value still appears in the output.
 if(ManualYn != null || opManualYn.equals(FilterBeanOp.IS_NULL) || opManualYn.equals(FilterBeanOp.IS_NOT_NULL)){
     sb.append("ManualYn=[");
     sb.append(getManualYn());
     sb.append("];op=[");
     sb.append(opManualYn.getOpName());
     sb.append("], ");
 }

 if(PullSignalTx != null || opPullSignalTx.equals(FilterBeanOp.IS_NULL) || opPullSignalTx.equals(FilterBeanOp.IS_NOT_NULL)){
     sb.append("PullSignalTx=[");
     sb.append(getPullSignalTx());
     sb.append("];op=[");
     sb.append(opPullSignalTx.getOpName());
     sb.append("], ");
 }

 if(ScShipperLineItemId != null || opScShipperLineItemId.equals(FilterBeanOp.IS_NULL) || opScShipperLineItemId.equals(FilterBeanOp.IS_NOT_NULL)){
     sb.append("ScShipperLineItemId=[");
     sb.append(getScShipperLineItemId());
     sb.append("];op=[");
     sb.append(opScShipperLineItemId.getOpName());
     sb.append("], ");
 }

 // Quantity fields are printed through the Double's string form, so 5 appears as 5.0.
 if(ShipQtyNo != null || opShipQtyNo.equals(FilterBeanOp.IS_NULL) || opShipQtyNo.equals(FilterBeanOp.IS_NOT_NULL)){
     sb.append("ShipQtyNo=[");
     sb.append(getShipQtyNo());
     sb.append("];op=[");
     sb.append(opShipQtyNo.getOpName());
     sb.append("], ");
 }

 if(FulfillmentQtyNo != null || opFulfillmentQtyNo.equals(FilterBeanOp.IS_NULL) || opFulfillmentQtyNo.equals(FilterBeanOp.IS_NOT_NULL)){
     sb.append("FulfillmentQtyNo=[");
     sb.append(getFulfillmentQtyNo());
     sb.append("];op=[");
     sb.append(opFulfillmentQtyNo.getOpName());
     sb.append("], ");
 }

 if(ShipperIdTx != null || opShipperIdTx.equals(FilterBeanOp.IS_NULL) || opShipperIdTx.equals(FilterBeanOp.IS_NOT_NULL)){
     sb.append("ShipperIdTx=[");
     sb.append(getShipperIdTx());
     sb.append("];op=[");
     sb.append(opShipperIdTx.getOpName());
     sb.append("], ");
 }

 if(ShipTs != null || opShipTs.equals(FilterBeanOp.IS_NULL) || opShipTs.equals(FilterBeanOp.IS_NOT_NULL)){
     sb.append("ShipTs=[");
     sb.append(getShipTs());
     sb.append("];op=[");
     sb.append(opShipTs.getOpName());
     sb.append("], ");
 }

 if(ScShipperHdrId != null || opScShipperHdrId.equals(FilterBeanOp.IS_NULL) || opScShipperHdrId.equals(FilterBeanOp.IS_NOT_NULL)){
     sb.append("ScShipperHdrId=[");
     sb.append(getScShipperHdrId());
     sb.append("];op=[");
     sb.append(opScShipperHdrId.getOpName());
     sb.append("], ");
 }

 if(StatusCd != null || opStatusCd.equals(FilterBeanOp.IS_NULL) || opStatusCd.equals(FilterBeanOp.IS_NOT_NULL)){
     sb.append("StatusCd=[");
     sb.append(getStatusCd());
     sb.append("];op=[");
     sb.append(opStatusCd.getOpName());
     sb.append("], ");
 }

 if(Dock != null || opDock.equals(FilterBeanOp.IS_NULL) || opDock.equals(FilterBeanOp.IS_NOT_NULL)){
     sb.append("Dock=[");
     sb.append(getDock());
     sb.append("];op=[");
     sb.append(opDock.getOpName());
     sb.append("], ");
 }

 if(ShipArrivalTs != null || opShipArrivalTs.equals(FilterBeanOp.IS_NULL) || opShipArrivalTs.equals(FilterBeanOp.IS_NOT_NULL)){
     sb.append("ShipArrivalTs=[");
     sb.append(getShipArrivalTs());
     sb.append("];op=[");
     sb.append(opShipArrivalTs.getOpName());
     sb.append("], ");
 }

 if(ScacTx != null || opScacTx.equals(FilterBeanOp.IS_NULL) || opScacTx.equals(FilterBeanOp.IS_NOT_NULL)){
     sb.append("ScacTx=[");
     sb.append(getScacTx());
     sb.append("];op=[");
     sb.append(opScacTx.getOpName());
     sb.append("], ");
 }

 if(ShipDeliveryCd != null || opShipDeliveryCd.equals(FilterBeanOp.IS_NULL) || opShipDeliveryCd.equals(FilterBeanOp.IS_NOT_NULL)){
     sb.append("ShipDeliveryCd=[");
     sb.append(getShipDeliveryCd());
     sb.append("];op=[");
     sb.append(opShipDeliveryCd.getOpName());
     sb.append("], ");
 }

 if(TestYn != null || opTestYn.equals(FilterBeanOp.IS_NULL) || opTestYn.equals(FilterBeanOp.IS_NOT_NULL)){
     sb.append("TestYn=[");
     sb.append(getTestYn());
     sb.append("];op=[");
     sb.append(opTestYn.getOpName());
     sb.append("], ");
 }

 if(PublishTs != null || opPublishTs.equals(FilterBeanOp.IS_NULL) || opPublishTs.equals(FilterBeanOp.IS_NOT_NULL)){
     sb.append("PublishTs=[");
     sb.append(getPublishTs());
     sb.append("];op=[");
     sb.append(opPublishTs.getOpName());
     sb.append("], ");
 }

 if(RlScheduleId != null || opRlScheduleId.equals(FilterBeanOp.IS_NULL) || opRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL)){
     sb.append("RlScheduleId=[");
     sb.append(getRlScheduleId());
     sb.append("];op=[");
     sb.append(opRlScheduleId.getOpName());
     sb.append("], ");
 }

 if(RlRequirementId != null || opRlRequirementId.equals(FilterBeanOp.IS_NULL) || opRlRequirementId.equals(FilterBeanOp.IS_NOT_NULL)){
     sb.append("RlRequirementId=[");
     sb.append(getRlRequirementId());
     sb.append("];op=[");
     sb.append(opRlRequirementId.getOpName());
     sb.append("], ");
 }

 if(RequiredQty != null || opRequiredQty.equals(FilterBeanOp.IS_NULL) || opRequiredQty.equals(FilterBeanOp.IS_NOT_NULL)){
     sb.append("RequiredQty=[");
     sb.append(getRequiredQty());
     sb.append("];op=[");
     sb.append(opRequiredQty.getOpName());
     sb.append("], ");
 }

 if(BuyerPartNoTx != null || opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL) || opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL)){
     sb.append("BuyerPartNoTx=[");
     sb.append(getBuyerPartNoTx());
     sb.append("];op=[");
     sb.append(opBuyerPartNoTx.getOpName());
     sb.append("], ");
 }

 // This is the last field block. Its trailing ", " is followed directly by the closing '.'.
 if(AsnIdTx != null || opAsnIdTx.equals(FilterBeanOp.IS_NULL) || opAsnIdTx.equals(FilterBeanOp.IS_NOT_NULL)){
     sb.append("AsnIdTx=[");
     sb.append(getAsnIdTx());
     sb.append("];op=[");
     sb.append(opAsnIdTx.getOpName());
     sb.append("], ");
 }
        // This is appended unconditionally, even when no field block above was included.
        sb.append('.');
      return sb.toString();
    }

    /**
     * Equality is inherited unchanged, so two filter beans with the same base field values compare
     * equal even when their operations or parameter collections differ. Code that caches,
     * deduplicates or keys maps on filter beans cannot tell such filters apart.
     */
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    /**
     * The hash code also comes only from the superclass, which keeps it consistent with equals
     * above. Any filter operation or parameter value added here stays outside both, so changing a
     * filter's op or params does not change its hash while it sits in a hash-based collection.
     */
    public int hashCode() {
        return super.hashCode();
    }

}
