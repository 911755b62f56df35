package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * RlCoverageStrategyLscViewFilterBean data filter object class. Used for creation of filters. Hold a filter collection and corresponding ops.
 * Use setter/getter to set the filter instance. Use add to add filter element to the filter collection. Use resetOps to clear all ops. Use toString to print
 * filter details.
 * Use equals and hashCode to compare 2 filter objects
 */
public class RlCoverageStrategyLscViewFilterBean extends RlCoverageStrategyLscViewBean
{
    /**
     * Every op starts as IS_EQUAL. resetOps restores the same value, and toString relies on these
     * fields never being null because it calls equals on them directly.
     */
    protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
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
    protected FilterBeanOp opHdrShipTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opHdrCreateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opHdrUpdateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipArrivalTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPublishTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opScShipperLineItemId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opLineItemCreateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSchedCreateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSchedLastShipperTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSchedLastShipQty = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSchedLastShipTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRlScheduleStatus = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRlScheduleId = FilterBeanOp.IS_EQUAL;

    /**
     * Each filter collection starts empty, and an empty collection means no values have been added
     * for that field. All of them are raw ArrayLists, so element types are enforced only by the
     * single-value add overloads.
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
    protected Collection colRlScheduleId = new ArrayList();

    /**
     * set op for EzBuyerId. Default operator is equal
     */
    public void setOpEzBuyerId(FilterBeanOp i)
    {
        // A null op is stored as given, and toString would then throw NullPointerException when it
        // calls equals or getOpName on it.
        opEzBuyerId = i;
    }

    /**
     * get op for EzBuyerId. Default operator is equal
     */
    public FilterBeanOp getOpEzBuyerId()
    {
        return opEzBuyerId;
    }

    /**
     * add a EzBuyerId to the filter collection
     */
    public void addEzBuyerId(Long in)
    {
        // Values are kept in insertion order and duplicates are not removed. A null argument is
        // stored as a null element.
        colEzBuyerId.add(in);
    }

    /**
     * add a collection of EzBuyerId to the filter collection
     */
    public void addEzBuyerId(Collection in)
    {
        // ArrayList.addAll throws NullPointerException when the argument is null, so callers must
        // pass an empty collection rather than null. The collection is raw, so elements of any
        // type are accepted here even though the single-value overload only takes Long.
        colEzBuyerId.addAll(in);
    }

    /**
     * get the EzBuyerId filter collection
     */
    public Collection getEzBuyerIdParams()
    {
        // Returns the live list, not a copy. Adding to or clearing it changes this filter
        // directly, and later calls to addEzBuyerId or resetOps show through any reference the
        // caller holds.
        return colEzBuyerId;
    }


    /**
     * set op for BuyerNm. Default operator is equal
     */
    public void setOpBuyerNm(FilterBeanOp i)
    {
        opBuyerNm = i;
    }

    /**
     * get op for BuyerNm. Default operator is equal
     */
    public FilterBeanOp getOpBuyerNm()
    {
        return opBuyerNm;
    }

    /**
     * add a BuyerNm to the filter collection
     */
    public void addBuyerNm(String in)
    {
        colBuyerNm.add(in);
    }

    /**
     * add a collection of BuyerNm to the filter collection
     */
    public void addBuyerNm(Collection in)
    {
        colBuyerNm.addAll(in);
    }

    /**
     * get the BuyerNm filter collection
     */
    public Collection getBuyerNmParams()
    {
        return colBuyerNm;
    }


    /**
     * set op for EzFacilityId. Default operator is equal
     */
    public void setOpEzFacilityId(FilterBeanOp i)
    {
        opEzFacilityId = i;
    }

    /**
     * get op for EzFacilityId. Default operator is equal
     */
    public FilterBeanOp getOpEzFacilityId()
    {
        return opEzFacilityId;
    }

    /**
     * add a EzFacilityId to the filter collection
     */
    public void addEzFacilityId(Long in)
    {
        colEzFacilityId.add(in);
    }

    /**
     * add a collection of EzFacilityId to the filter collection
     */
    public void addEzFacilityId(Collection in)
    {
        colEzFacilityId.addAll(in);
    }

    /**
     * get the EzFacilityId filter collection
     */
    public Collection getEzFacilityIdParams()
    {
        return colEzFacilityId;
    }


    /**
     * set op for EzSupplierId. Default operator is equal
     */
    public void setOpEzSupplierId(FilterBeanOp i)
    {
        opEzSupplierId = i;
    }

    /**
     * get op for EzSupplierId. Default operator is equal
     */
    public FilterBeanOp getOpEzSupplierId()
    {
        return opEzSupplierId;
    }

    /**
     * add a EzSupplierId to the filter collection
     */
    public void addEzSupplierId(Long in)
    {
        colEzSupplierId.add(in);
    }

    /**
     * add a collection of EzSupplierId to the filter collection
     */
    public void addEzSupplierId(Collection in)
    {
        colEzSupplierId.addAll(in);
    }

    /**
     * get the EzSupplierId filter collection
     */
    public Collection getEzSupplierIdParams()
    {
        return colEzSupplierId;
    }


    /**
     * set op for SupplierNm. Default operator is equal
     */
    public void setOpSupplierNm(FilterBeanOp i)
    {
        opSupplierNm = i;
    }

    /**
     * get op for SupplierNm. Default operator is equal
     */
    public FilterBeanOp getOpSupplierNm()
    {
        return opSupplierNm;
    }

    /**
     * add a SupplierNm to the filter collection
     */
    public void addSupplierNm(String in)
    {
        colSupplierNm.add(in);
    }

    /**
     * add a collection of SupplierNm to the filter collection
     */
    public void addSupplierNm(Collection in)
    {
        colSupplierNm.addAll(in);
    }

    /**
     * get the SupplierNm filter collection
     */
    public Collection getSupplierNmParams()
    {
        return colSupplierNm;
    }


    /**
     * set op for EzBuyerSupplierId. Default operator is equal
     */
    public void setOpEzBuyerSupplierId(FilterBeanOp i)
    {
        opEzBuyerSupplierId = i;
    }

    /**
     * get op for EzBuyerSupplierId. Default operator is equal
     */
    public FilterBeanOp getOpEzBuyerSupplierId()
    {
        return opEzBuyerSupplierId;
    }

    /**
     * add a EzBuyerSupplierId to the filter collection
     */
    public void addEzBuyerSupplierId(Long in)
    {
        colEzBuyerSupplierId.add(in);
    }

    /**
     * add a collection of EzBuyerSupplierId to the filter collection
     */
    public void addEzBuyerSupplierId(Collection in)
    {
        colEzBuyerSupplierId.addAll(in);
    }

    /**
     * get the EzBuyerSupplierId filter collection
     */
    public Collection getEzBuyerSupplierIdParams()
    {
        return colEzBuyerSupplierId;
    }


    /**
     * set op for BuyerSupplierNm. Default operator is equal
     */
    public void setOpBuyerSupplierNm(FilterBeanOp i)
    {
        opBuyerSupplierNm = i;
    }

    /**
     * get op for BuyerSupplierNm. Default operator is equal
     */
    public FilterBeanOp getOpBuyerSupplierNm()
    {
        return opBuyerSupplierNm;
    }

    /**
     * add a BuyerSupplierNm to the filter collection
     */
    public void addBuyerSupplierNm(String in)
    {
        colBuyerSupplierNm.add(in);
    }

    /**
     * add a collection of BuyerSupplierNm to the filter collection
     */
    public void addBuyerSupplierNm(Collection in)
    {
        colBuyerSupplierNm.addAll(in);
    }

    /**
     * get the BuyerSupplierNm filter collection
     */
    public Collection getBuyerSupplierNmParams()
    {
        return colBuyerSupplierNm;
    }


    /**
     * set op for EzShipToId. Default operator is equal
     */
    public void setOpEzShipToId(FilterBeanOp i)
    {
        opEzShipToId = i;
    }

    /**
     * get op for EzShipToId. Default operator is equal
     */
    public FilterBeanOp getOpEzShipToId()
    {
        return opEzShipToId;
    }

    /**
     * add a EzShipToId to the filter collection
     */
    public void addEzShipToId(Long in)
    {
        colEzShipToId.add(in);
    }

    /**
     * add a collection of EzShipToId to the filter collection
     */
    public void addEzShipToId(Collection in)
    {
        colEzShipToId.addAll(in);
    }

    /**
     * get the EzShipToId filter collection
     */
    public Collection getEzShipToIdParams()
    {
        return colEzShipToId;
    }


    /**
     * set op for ShipToNm. Default operator is equal
     */
    public void setOpShipToNm(FilterBeanOp i)
    {
        opShipToNm = i;
    }

    /**
     * get op for ShipToNm. Default operator is equal
     */
    public FilterBeanOp getOpShipToNm()
    {
        return opShipToNm;
    }

    /**
     * add a ShipToNm to the filter collection
     */
    public void addShipToNm(String in)
    {
        colShipToNm.add(in);
    }

    /**
     * add a collection of ShipToNm to the filter collection
     */
    public void addShipToNm(Collection in)
    {
        colShipToNm.addAll(in);
    }

    /**
     * get the ShipToNm filter collection
     */
    public Collection getShipToNmParams()
    {
        return colShipToNm;
    }


    /**
     * set op for EzShipFromId. Default operator is equal
     */
    public void setOpEzShipFromId(FilterBeanOp i)
    {
        opEzShipFromId = i;
    }

    /**
     * get op for EzShipFromId. Default operator is equal
     */
    public FilterBeanOp getOpEzShipFromId()
    {
        return opEzShipFromId;
    }

    /**
     * add a EzShipFromId to the filter collection
     */
    public void addEzShipFromId(Long in)
    {
        colEzShipFromId.add(in);
    }

    /**
     * add a collection of EzShipFromId to the filter collection
     */
    public void addEzShipFromId(Collection in)
    {
        colEzShipFromId.addAll(in);
    }

    /**
     * get the EzShipFromId filter collection
     */
    public Collection getEzShipFromIdParams()
    {
        return colEzShipFromId;
    }


    /**
     * set op for RlDemandId. Default operator is equal
     */
    public void setOpRlDemandId(FilterBeanOp i)
    {
        opRlDemandId = i;
    }

    /**
     * get op for RlDemandId. Default operator is equal
     */
    public FilterBeanOp getOpRlDemandId()
    {
        return opRlDemandId;
    }

    /**
     * add a RlDemandId to the filter collection
     */
    public void addRlDemandId(Long in)
    {
        colRlDemandId.add(in);
    }

    /**
     * add a collection of RlDemandId to the filter collection
     */
    public void addRlDemandId(Collection in)
    {
        colRlDemandId.addAll(in);
    }

    /**
     * get the RlDemandId filter collection
     */
    public Collection getRlDemandIdParams()
    {
        return colRlDemandId;
    }


    /**
     * set op for BuyerPartNoTx. Default operator is equal
     */
    public void setOpBuyerPartNoTx(FilterBeanOp i)
    {
        opBuyerPartNoTx = i;
    }

    /**
     * get op for BuyerPartNoTx. Default operator is equal
     */
    public FilterBeanOp getOpBuyerPartNoTx()
    {
        return opBuyerPartNoTx;
    }

    /**
     * add a BuyerPartNoTx to the filter collection
     */
    public void addBuyerPartNoTx(String in)
    {
        colBuyerPartNoTx.add(in);
    }

    /**
     * add a collection of BuyerPartNoTx to the filter collection
     */
    public void addBuyerPartNoTx(Collection in)
    {
        colBuyerPartNoTx.addAll(in);
    }

    /**
     * get the BuyerPartNoTx filter collection
     */
    public Collection getBuyerPartNoTxParams()
    {
        return colBuyerPartNoTx;
    }


    /**
     * set op for ScShipperHdrId. Default operator is equal
     */
    public void setOpScShipperHdrId(FilterBeanOp i)
    {
        opScShipperHdrId = i;
    }

    /**
     * get op for ScShipperHdrId. Default operator is equal
     */
    public FilterBeanOp getOpScShipperHdrId()
    {
        return opScShipperHdrId;
    }

    /**
     * add a ScShipperHdrId to the filter collection
     */
    public void addScShipperHdrId(Long in)
    {
        colScShipperHdrId.add(in);
    }

    /**
     * add a collection of ScShipperHdrId to the filter collection
     */
    public void addScShipperHdrId(Collection in)
    {
        colScShipperHdrId.addAll(in);
    }

    /**
     * get the ScShipperHdrId filter collection
     */
    public Collection getScShipperHdrIdParams()
    {
        return colScShipperHdrId;
    }


    /**
     * set op for HdrShipperIdTx. Default operator is equal
     */
    public void setOpHdrShipperIdTx(FilterBeanOp i)
    {
        opHdrShipperIdTx = i;
    }

    /**
     * get op for HdrShipperIdTx. Default operator is equal
     */
    public FilterBeanOp getOpHdrShipperIdTx()
    {
        return opHdrShipperIdTx;
    }

    /**
     * add a HdrShipperIdTx to the filter collection
     */
    public void addHdrShipperIdTx(String in)
    {
        colHdrShipperIdTx.add(in);
    }

    /**
     * add a collection of HdrShipperIdTx to the filter collection
     */
    public void addHdrShipperIdTx(Collection in)
    {
        colHdrShipperIdTx.addAll(in);
    }

    /**
     * get the HdrShipperIdTx filter collection
     */
    public Collection getHdrShipperIdTxParams()
    {
        return colHdrShipperIdTx;
    }


    /**
     * set op for StatusCd. Default operator is equal
     */
    public void setOpStatusCd(FilterBeanOp i)
    {
        opStatusCd = i;
    }

    /**
     * get op for StatusCd. Default operator is equal
     */
    public FilterBeanOp getOpStatusCd()
    {
        return opStatusCd;
    }

    /**
     * add a StatusCd to the filter collection
     */
    public void addStatusCd(String in)
    {
        colStatusCd.add(in);
    }

    /**
     * add a collection of StatusCd to the filter collection
     */
    public void addStatusCd(Collection in)
    {
        colStatusCd.addAll(in);
    }

    /**
     * get the StatusCd filter collection
     */
    public Collection getStatusCdParams()
    {
        return colStatusCd;
    }


    /**
     * set op for HdrShipTs. Default operator is equal
     */
    public void setOpHdrShipTs(FilterBeanOp i)
    {
        opHdrShipTs = i;
    }

    /**
     * get op for HdrShipTs. Default operator is equal
     */
    public FilterBeanOp getOpHdrShipTs()
    {
        return opHdrShipTs;
    }

    /**
     * add a HdrShipTs to the filter collection
     */
    public void addHdrShipTs(EzDate in)
    {
        // Timestamp filters hold EzDate values from the single-value overload. The collection
        // overload below puts no limit on what element type is added.
        colHdrShipTs.add(in);
    }

    /**
     * add a collection of HdrShipTs to the filter collection
     */
    public void addHdrShipTs(Collection in)
    {
        colHdrShipTs.addAll(in);
    }

    /**
     * get the HdrShipTs filter collection
     */
    public Collection getHdrShipTsParams()
    {
        return colHdrShipTs;
    }


    /**
     * set op for HdrCreateTs. Default operator is equal
     */
    public void setOpHdrCreateTs(FilterBeanOp i)
    {
        opHdrCreateTs = i;
    }

    /**
     * get op for HdrCreateTs. Default operator is equal
     */
    public FilterBeanOp getOpHdrCreateTs()
    {
        return opHdrCreateTs;
    }

    /**
     * add a HdrCreateTs to the filter collection
     */
    public void addHdrCreateTs(EzDate in)
    {
        colHdrCreateTs.add(in);
    }

    /**
     * add a collection of HdrCreateTs to the filter collection
     */
    public void addHdrCreateTs(Collection in)
    {
        colHdrCreateTs.addAll(in);
    }

    /**
     * get the HdrCreateTs filter collection
     */
    public Collection getHdrCreateTsParams()
    {
        return colHdrCreateTs;
    }


    /**
     * set op for HdrUpdateTs. Default operator is equal
     */
    public void setOpHdrUpdateTs(FilterBeanOp i)
    {
        opHdrUpdateTs = i;
    }

    /**
     * get op for HdrUpdateTs. Default operator is equal
     */
    public FilterBeanOp getOpHdrUpdateTs()
    {
        return opHdrUpdateTs;
    }

    /**
     * add a HdrUpdateTs to the filter collection
     */
    public void addHdrUpdateTs(EzDate in)
    {
        colHdrUpdateTs.add(in);
    }

    /**
     * add a collection of HdrUpdateTs to the filter collection
     */
    public void addHdrUpdateTs(Collection in)
    {
        colHdrUpdateTs.addAll(in);
    }

    /**
     * get the HdrUpdateTs filter collection
     */
    public Collection getHdrUpdateTsParams()
    {
        return colHdrUpdateTs;
    }


    /**
     * set op for ShipArrivalTs. Default operator is equal
     */
    public void setOpShipArrivalTs(FilterBeanOp i)
    {
        opShipArrivalTs = i;
    }

    /**
     * get op for ShipArrivalTs. Default operator is equal
     */
    public FilterBeanOp getOpShipArrivalTs()
    {
        return opShipArrivalTs;
    }

    /**
     * add a ShipArrivalTs to the filter collection
     */
    public void addShipArrivalTs(EzDate in)
    {
        colShipArrivalTs.add(in);
    }

    /**
     * add a collection of ShipArrivalTs to the filter collection
     */
    public void addShipArrivalTs(Collection in)
    {
        colShipArrivalTs.addAll(in);
    }

    /**
     * get the ShipArrivalTs filter collection
     */
    public Collection getShipArrivalTsParams()
    {
        return colShipArrivalTs;
    }


    /**
     * set op for PublishTs. Default operator is equal
     */
    public void setOpPublishTs(FilterBeanOp i)
    {
        opPublishTs = i;
    }

    /**
     * get op for PublishTs. Default operator is equal
     */
    public FilterBeanOp getOpPublishTs()
    {
        return opPublishTs;
    }

    /**
     * add a PublishTs to the filter collection
     */
    public void addPublishTs(EzDate in)
    {
        colPublishTs.add(in);
    }

    /**
     * add a collection of PublishTs to the filter collection
     */
    public void addPublishTs(Collection in)
    {
        colPublishTs.addAll(in);
    }

    /**
     * get the PublishTs filter collection
     */
    public Collection getPublishTsParams()
    {
        return colPublishTs;
    }


    /**
     * set op for ScShipperLineItemId. Default operator is equal
     */
    public void setOpScShipperLineItemId(FilterBeanOp i)
    {
        opScShipperLineItemId = i;
    }

    /**
     * get op for ScShipperLineItemId. Default operator is equal
     */
    public FilterBeanOp getOpScShipperLineItemId()
    {
        return opScShipperLineItemId;
    }

    /**
     * add a ScShipperLineItemId to the filter collection
     */
    public void addScShipperLineItemId(Long in)
    {
        colScShipperLineItemId.add(in);
    }

    /**
     * add a collection of ScShipperLineItemId to the filter collection
     */
    public void addScShipperLineItemId(Collection in)
    {
        colScShipperLineItemId.addAll(in);
    }

    /**
     * get the ScShipperLineItemId filter collection
     */
    public Collection getScShipperLineItemIdParams()
    {
        return colScShipperLineItemId;
    }


    /**
     * set op for LineItemCreateTs. Default operator is equal
     */
    public void setOpLineItemCreateTs(FilterBeanOp i)
    {
        opLineItemCreateTs = i;
    }

    /**
     * get op for LineItemCreateTs. Default operator is equal
     */
    public FilterBeanOp getOpLineItemCreateTs()
    {
        return opLineItemCreateTs;
    }

    /**
     * add a LineItemCreateTs to the filter collection
     */
    public void addLineItemCreateTs(EzDate in)
    {
        colLineItemCreateTs.add(in);
    }

    /**
     * add a collection of LineItemCreateTs to the filter collection
     */
    public void addLineItemCreateTs(Collection in)
    {
        colLineItemCreateTs.addAll(in);
    }

    /**
     * get the LineItemCreateTs filter collection
     */
    public Collection getLineItemCreateTsParams()
    {
        return colLineItemCreateTs;
    }


    /**
     * set op for SchedCreateTs. Default operator is equal
     */
    public void setOpSchedCreateTs(FilterBeanOp i)
    {
        opSchedCreateTs = i;
    }

    /**
     * get op for SchedCreateTs. Default operator is equal
     */
    public FilterBeanOp getOpSchedCreateTs()
    {
        return opSchedCreateTs;
    }

    /**
     * add a SchedCreateTs to the filter collection
     */
    public void addSchedCreateTs(EzDate in)
    {
        colSchedCreateTs.add(in);
    }

    /**
     * add a collection of SchedCreateTs to the filter collection
     */
    public void addSchedCreateTs(Collection in)
    {
        colSchedCreateTs.addAll(in);
    }

    /**
     * get the SchedCreateTs filter collection
     */
    public Collection getSchedCreateTsParams()
    {
        return colSchedCreateTs;
    }


    /**
     * set op for SchedLastShipperTx. Default operator is equal
     */
    public void setOpSchedLastShipperTx(FilterBeanOp i)
    {
        opSchedLastShipperTx = i;
    }

    /**
     * get op for SchedLastShipperTx. Default operator is equal
     */
    public FilterBeanOp getOpSchedLastShipperTx()
    {
        return opSchedLastShipperTx;
    }

    /**
     * add a SchedLastShipperTx to the filter collection
     */
    public void addSchedLastShipperTx(String in)
    {
        colSchedLastShipperTx.add(in);
    }

    /**
     * add a collection of SchedLastShipperTx to the filter collection
     */
    public void addSchedLastShipperTx(Collection in)
    {
        colSchedLastShipperTx.addAll(in);
    }

    /**
     * get the SchedLastShipperTx filter collection
     */
    public Collection getSchedLastShipperTxParams()
    {
        return colSchedLastShipperTx;
    }


    /**
     * set op for SchedLastShipQty. Default operator is equal
     */
    public void setOpSchedLastShipQty(FilterBeanOp i)
    {
        opSchedLastShipQty = i;
    }

    /**
     * get op for SchedLastShipQty. Default operator is equal
     */
    public FilterBeanOp getOpSchedLastShipQty()
    {
        return opSchedLastShipQty;
    }

    /**
     * add a SchedLastShipQty to the filter collection
     */
    public void addSchedLastShipQty(Double in)
    {
        // The quantity filter holds Double values. Equality comparison on doubles is exact, so
        // values that differ only by rounding do not match under IS_EQUAL.
        colSchedLastShipQty.add(in);
    }

    /**
     * add a collection of SchedLastShipQty to the filter collection
     */
    public void addSchedLastShipQty(Collection in)
    {
        colSchedLastShipQty.addAll(in);
    }

    /**
     * get the SchedLastShipQty filter collection
     */
    public Collection getSchedLastShipQtyParams()
    {
        return colSchedLastShipQty;
    }


    /**
     * set op for SchedLastShipTs. Default operator is equal
     */
    public void setOpSchedLastShipTs(FilterBeanOp i)
    {
        opSchedLastShipTs = i;
    }

    /**
     * get op for SchedLastShipTs. Default operator is equal
     */
    public FilterBeanOp getOpSchedLastShipTs()
    {
        return opSchedLastShipTs;
    }

    /**
     * add a SchedLastShipTs to the filter collection
     */
    public void addSchedLastShipTs(EzDate in)
    {
        colSchedLastShipTs.add(in);
    }

    /**
     * add a collection of SchedLastShipTs to the filter collection
     */
    public void addSchedLastShipTs(Collection in)
    {
        colSchedLastShipTs.addAll(in);
    }

    /**
     * get the SchedLastShipTs filter collection
     */
    public Collection getSchedLastShipTsParams()
    {
        return colSchedLastShipTs;
    }


    /**
     * set op for RlScheduleStatus. Default operator is equal
     */
    public void setOpRlScheduleStatus(FilterBeanOp i)
    {
        opRlScheduleStatus = i;
    }

    /**
     * get op for RlScheduleStatus. Default operator is equal
     */
    public FilterBeanOp getOpRlScheduleStatus()
    {
        return opRlScheduleStatus;
    }

    /**
     * add a RlScheduleStatus to the filter collection
     */
    public void addRlScheduleStatus(String in)
    {
        colRlScheduleStatus.add(in);
    }

    /**
     * add a collection of RlScheduleStatus to the filter collection
     */
    public void addRlScheduleStatus(Collection in)
    {
        colRlScheduleStatus.addAll(in);
    }

    /**
     * get the RlScheduleStatus filter collection
     */
    public Collection getRlScheduleStatusParams()
    {
        return colRlScheduleStatus;
    }


    /**
     * set op for RlScheduleId. Default operator is equal
     */
    public void setOpRlScheduleId(FilterBeanOp i)
    {
        opRlScheduleId = i;
    }

    /**
     * get op for RlScheduleId. Default operator is equal
     */
    public FilterBeanOp getOpRlScheduleId()
    {
        return opRlScheduleId;
    }

    /**
     * add a RlScheduleId to the filter collection
     */
    public void addRlScheduleId(Long in)
    {
        colRlScheduleId.add(in);
    }

    /**
     * add a collection of RlScheduleId to the filter collection
     */
    public void addRlScheduleId(Collection in)
    {
        colRlScheduleId.addAll(in);
    }

    /**
     * get the RlScheduleId filter collection
     */
    public Collection getRlScheduleIdParams()
    {
        return colRlScheduleId;
    }


    /**
     * reset all ops and empty all filter collections
     */
    public void resetOps()
    {
        // Each op goes back to IS_EQUAL, the same default the field declarations use, so a reset
        // filter matches a newly built one in ops and collections. Only state held in this class
        // is reset; the inherited field values are not touched.
        this.opEzBuyerId = FilterBeanOp.IS_EQUAL;
        // Collections are cleared in place rather than replaced. A reference obtained earlier from
        // getEzBuyerIdParams therefore sees the empty list after the reset.
        this.colEzBuyerId.clear();

        this.opBuyerNm = FilterBeanOp.IS_EQUAL;
        this.colBuyerNm.clear();

        this.opEzFacilityId = FilterBeanOp.IS_EQUAL;
        this.colEzFacilityId.clear();

        this.opEzSupplierId = FilterBeanOp.IS_EQUAL;
        this.colEzSupplierId.clear();

        this.opSupplierNm = FilterBeanOp.IS_EQUAL;
        this.colSupplierNm.clear();

        this.opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        this.colEzBuyerSupplierId.clear();

        this.opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
        this.colBuyerSupplierNm.clear();

        this.opEzShipToId = FilterBeanOp.IS_EQUAL;
        this.colEzShipToId.clear();

        this.opShipToNm = FilterBeanOp.IS_EQUAL;
        this.colShipToNm.clear();

        this.opEzShipFromId = FilterBeanOp.IS_EQUAL;
        this.colEzShipFromId.clear();

        this.opRlDemandId = FilterBeanOp.IS_EQUAL;
        this.colRlDemandId.clear();

        this.opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
        this.colBuyerPartNoTx.clear();

        this.opScShipperHdrId = FilterBeanOp.IS_EQUAL;
        this.colScShipperHdrId.clear();

        this.opHdrShipperIdTx = FilterBeanOp.IS_EQUAL;
        this.colHdrShipperIdTx.clear();

        this.opStatusCd = FilterBeanOp.IS_EQUAL;
        this.colStatusCd.clear();

        this.opHdrShipTs = FilterBeanOp.IS_EQUAL;
        this.colHdrShipTs.clear();

        this.opHdrCreateTs = FilterBeanOp.IS_EQUAL;
        this.colHdrCreateTs.clear();

        this.opHdrUpdateTs = FilterBeanOp.IS_EQUAL;
        this.colHdrUpdateTs.clear();

        this.opShipArrivalTs = FilterBeanOp.IS_EQUAL;
        this.colShipArrivalTs.clear();

        this.opPublishTs = FilterBeanOp.IS_EQUAL;
        this.colPublishTs.clear();

        this.opScShipperLineItemId = FilterBeanOp.IS_EQUAL;
        this.colScShipperLineItemId.clear();

        this.opLineItemCreateTs = FilterBeanOp.IS_EQUAL;
        this.colLineItemCreateTs.clear();

        this.opSchedCreateTs = FilterBeanOp.IS_EQUAL;
        this.colSchedCreateTs.clear();

        this.opSchedLastShipperTx = FilterBeanOp.IS_EQUAL;
        this.colSchedLastShipperTx.clear();

        this.opSchedLastShipQty = FilterBeanOp.IS_EQUAL;
        this.colSchedLastShipQty.clear();

        this.opSchedLastShipTs = FilterBeanOp.IS_EQUAL;
        this.colSchedLastShipTs.clear();

        this.opRlScheduleStatus = FilterBeanOp.IS_EQUAL;
        this.colRlScheduleStatus.clear();

        this.opRlScheduleId = FilterBeanOp.IS_EQUAL;
        // RlScheduleId is the last pair. A new filterable field needs its own op and collection
        // reset here, or it will keep its old values across resets.
        this.colRlScheduleId.clear();

    }

    /**
     * return a string representation of this object
     */
    public String toString()
    {
        // Each printed field takes the form "Name=[value];op=[opName], ". The output always ends
        // with '.', so a filter with nothing to print gives "RlCoverageStrategyLscView filter:.".
        // A filter with only EzBuyerId 5 under IS_EQUAL gives "RlCoverageStrategyLscView
        // filter:EzBuyerId=[5];op=[<IS_EQUAL name>], .".
        StringBuffer sb = new StringBuffer("RlCoverageStrategyLscView filter:");

        // A field is printed when its inherited single value is set, or when its op is IS_NULL or
        // IS_NOT_NULL, since those ops need no value. The colEzBuyerId collection is not printed,
        // so values added through addEzBuyerId do not appear here.
        if (this.EzBuyerId != null || this.opEzBuyerId.equals(FilterBeanOp.IS_NULL) || this.opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("EzBuyerId=[");
            sb.append(this.getEzBuyerId());
            sb.append("];op=[");
            sb.append(this.opEzBuyerId.getOpName());
            sb.append("], ");
        }

        if (this.BuyerNm != null || this.opBuyerNm.equals(FilterBeanOp.IS_NULL) || this.opBuyerNm.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("BuyerNm=[");
            sb.append(this.getBuyerNm());
            sb.append("];op=[");
            sb.append(this.opBuyerNm.getOpName());
            sb.append("], ");
        }

        if (this.EzFacilityId != null || this.opEzFacilityId.equals(FilterBeanOp.IS_NULL) || this.opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("EzFacilityId=[");
            sb.append(this.getEzFacilityId());
            sb.append("];op=[");
            sb.append(this.opEzFacilityId.getOpName());
            sb.append("], ");
        }

        if (this.EzSupplierId != null || this.opEzSupplierId.equals(FilterBeanOp.IS_NULL) || this.opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("EzSupplierId=[");
            sb.append(this.getEzSupplierId());
            sb.append("];op=[");
            sb.append(this.opEzSupplierId.getOpName());
            sb.append("], ");
        }

        if (this.SupplierNm != null || this.opSupplierNm.equals(FilterBeanOp.IS_NULL) || this.opSupplierNm.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("SupplierNm=[");
            sb.append(this.getSupplierNm());
            sb.append("];op=[");
            sb.append(this.opSupplierNm.getOpName());
            sb.append("], ");
        }

        if (this.EzBuyerSupplierId != null || this.opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || this.opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("EzBuyerSupplierId=[");
            sb.append(this.getEzBuyerSupplierId());
            sb.append("];op=[");
            sb.append(this.opEzBuyerSupplierId.getOpName());
            sb.append("], ");
        }

        if (this.BuyerSupplierNm != null || this.opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL) || this.opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("BuyerSupplierNm=[");
            sb.append(this.getBuyerSupplierNm());
            sb.append("];op=[");
            sb.append(this.opBuyerSupplierNm.getOpName());
            sb.append("], ");
        }

        if (this.EzShipToId != null || this.opEzShipToId.equals(FilterBeanOp.IS_NULL) || this.opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("EzShipToId=[");
            sb.append(this.getEzShipToId());
            sb.append("];op=[");
            sb.append(this.opEzShipToId.getOpName());
            sb.append("], ");
        }

        if (this.ShipToNm != null || this.opShipToNm.equals(FilterBeanOp.IS_NULL) || this.opShipToNm.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("ShipToNm=[");
            sb.append(this.getShipToNm());
            sb.append("];op=[");
            sb.append(this.opShipToNm.getOpName());
            sb.append("], ");
        }

        if (this.EzShipFromId != null || this.opEzShipFromId.equals(FilterBeanOp.IS_NULL) || this.opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("EzShipFromId=[");
            sb.append(this.getEzShipFromId());
            sb.append("];op=[");
            sb.append(this.opEzShipFromId.getOpName());
            sb.append("], ");
        }

        if (this.RlDemandId != null || this.opRlDemandId.equals(FilterBeanOp.IS_NULL) || this.opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("RlDemandId=[");
            sb.append(this.getRlDemandId());
            sb.append("];op=[");
            sb.append(this.opRlDemandId.getOpName());
            sb.append("], ");
        }

        if (this.BuyerPartNoTx != null || this.opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL) || this.opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("BuyerPartNoTx=[");
            sb.append(this.getBuyerPartNoTx());
            sb.append("];op=[");
            sb.append(this.opBuyerPartNoTx.getOpName());
            sb.append("], ");
        }

        if (this.ScShipperHdrId != null || this.opScShipperHdrId.equals(FilterBeanOp.IS_NULL) || this.opScShipperHdrId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("ScShipperHdrId=[");
            sb.append(this.getScShipperHdrId());
            sb.append("];op=[");
            sb.append(this.opScShipperHdrId.getOpName());
            sb.append("], ");
        }

        if (this.HdrShipperIdTx != null || this.opHdrShipperIdTx.equals(FilterBeanOp.IS_NULL) || this.opHdrShipperIdTx.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("HdrShipperIdTx=[");
            sb.append(this.getHdrShipperIdTx());
            sb.append("];op=[");
            sb.append(this.opHdrShipperIdTx.getOpName());
            sb.append("], ");
        }

        if (this.StatusCd != null || this.opStatusCd.equals(FilterBeanOp.IS_NULL) || this.opStatusCd.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("StatusCd=[");
            sb.append(this.getStatusCd());
            sb.append("];op=[");
            sb.append(this.opStatusCd.getOpName());
            sb.append("], ");
        }

        if (this.HdrShipTs != null || this.opHdrShipTs.equals(FilterBeanOp.IS_NULL) || this.opHdrShipTs.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("HdrShipTs=[");
            sb.append(this.getHdrShipTs());
            sb.append("];op=[");
            sb.append(this.opHdrShipTs.getOpName());
            sb.append("], ");
        }

        if (this.HdrCreateTs != null || this.opHdrCreateTs.equals(FilterBeanOp.IS_NULL) || this.opHdrCreateTs.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("HdrCreateTs=[");
            sb.append(this.getHdrCreateTs());
            sb.append("];op=[");
            sb.append(this.opHdrCreateTs.getOpName());
            sb.append("], ");
        }

        if (this.HdrUpdateTs != null || this.opHdrUpdateTs.equals(FilterBeanOp.IS_NULL) || this.opHdrUpdateTs.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("HdrUpdateTs=[");
            sb.append(this.getHdrUpdateTs());
            sb.append("];op=[");
            sb.append(this.opHdrUpdateTs.getOpName());
            sb.append("], ");
        }

        if (this.ShipArrivalTs != null || this.opShipArrivalTs.equals(FilterBeanOp.IS_NULL) || this.opShipArrivalTs.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("ShipArrivalTs=[");
            sb.append(this.getShipArrivalTs());
            sb.append("];op=[");
            sb.append(this.opShipArrivalTs.getOpName());
            sb.append("], ");
        }

        if (this.PublishTs != null || this.opPublishTs.equals(FilterBeanOp.IS_NULL) || this.opPublishTs.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("PublishTs=[");
            sb.append(this.getPublishTs());
            sb.append("];op=[");
            sb.append(this.opPublishTs.getOpName());
            sb.append("], ");
        }

        if (this.ScShipperLineItemId != null || this.opScShipperLineItemId.equals(FilterBeanOp.IS_NULL) || this.opScShipperLineItemId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("ScShipperLineItemId=[");
            sb.append(this.getScShipperLineItemId());
            sb.append("];op=[");
            sb.append(this.opScShipperLineItemId.getOpName());
            sb.append("], ");
        }

        if (this.LineItemCreateTs != null || this.opLineItemCreateTs.equals(FilterBeanOp.IS_NULL) || this.opLineItemCreateTs.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("LineItemCreateTs=[");
            sb.append(this.getLineItemCreateTs());
            sb.append("];op=[");
            sb.append(this.opLineItemCreateTs.getOpName());
            sb.append("], ");
        }

        if (this.SchedCreateTs != null || this.opSchedCreateTs.equals(FilterBeanOp.IS_NULL) || this.opSchedCreateTs.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("SchedCreateTs=[");
            sb.append(this.getSchedCreateTs());
            sb.append("];op=[");
            sb.append(this.opSchedCreateTs.getOpName());
            sb.append("], ");
        }

        if (this.SchedLastShipperTx != null || this.opSchedLastShipperTx.equals(FilterBeanOp.IS_NULL) || this.opSchedLastShipperTx.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("SchedLastShipperTx=[");
            sb.append(this.getSchedLastShipperTx());
            sb.append("];op=[");
            sb.append(this.opSchedLastShipperTx.getOpName());
            sb.append("], ");
        }

        if (this.SchedLastShipQty != null || this.opSchedLastShipQty.equals(FilterBeanOp.IS_NULL) || this.opSchedLastShipQty.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("SchedLastShipQty=[");
            sb.append(this.getSchedLastShipQty());
            sb.append("];op=[");
            sb.append(this.opSchedLastShipQty.getOpName());
            sb.append("], ");
        }

        if (this.SchedLastShipTs != null || this.opSchedLastShipTs.equals(FilterBeanOp.IS_NULL) || this.opSchedLastShipTs.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("SchedLastShipTs=[");
            sb.append(this.getSchedLastShipTs());
            sb.append("];op=[");
            sb.append(this.opSchedLastShipTs.getOpName());
            sb.append("], ");
        }

        if (this.RlScheduleStatus != null || this.opRlScheduleStatus.equals(FilterBeanOp.IS_NULL) || this.opRlScheduleStatus.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("RlScheduleStatus=[");
            sb.append(this.getRlScheduleStatus());
            sb.append("];op=[");
            sb.append(this.opRlScheduleStatus.getOpName());
            sb.append("], ");
        }

        // The op is checked with equals against the FilterBeanOp constants. Replacing an op with
        // an instance that is not equal to IS_NULL or IS_NOT_NULL means the field is printed only
        // when its value is set.
        if (this.RlScheduleId != null || this.opRlScheduleId.equals(FilterBeanOp.IS_NULL) || this.opRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("RlScheduleId=[");
            sb.append(this.getRlScheduleId());
            sb.append("];op=[");
            sb.append(this.opRlScheduleId.getOpName());
            sb.append("], ");
        }

        // The trailing ", " from the last field is kept, so the text ends in ", ." whenever at
        // least one field was printed.
        sb.append('.');
        return sb.toString();
    }

    /**
     * Equality is inherited unchanged, so two filters holding the same inherited field values
     * compare equal even when their ops or filter collections differ. Code that caches or
     * deduplicates filters by equals cannot tell such filters apart.
     */
    public boolean equals(Object obj)
    {
        // Delegates to the parent bean, so the per-field ops and collections declared in this
        // class take no part in the comparison.
        return super.equals(obj);
    }

    /**
     * The hash follows equals and comes only from the inherited state. Changing an op or adding a
     * filter element leaves the hash the same, which keeps it consistent with equals.
     */
    public int hashCode()
    {
        return super.hashCode();
    }


}
