package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A Java Bean for filtering the results of a loadlist (apply/build 'where' statements).
 *
 */
public class EmcPublishedReqViewFilterBean extends EmcPublishedReqViewBean {

    /**
     * Every operator starts as IS_EQUAL and resetOps restores that default.
     */
    protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opRlDemandId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opRegistrationCompleteYn = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opRlScheduleId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opPublishTs = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opTestYn = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opReleaseNoTx = FilterBeanOp.IS_EQUAL;

    /**
     * Each col collection gathers parameter values for one column; the list keeps insertion order
     * and accepts duplicates and nulls.
     */
    protected Collection colEzBuyerId = new ArrayList();

    protected Collection colRlDemandId = new ArrayList();

    protected Collection colEzFacilityId = new ArrayList();

    protected Collection colEzShipToId = new ArrayList();

    protected Collection colEzShipFromId = new ArrayList();

    protected Collection colPtBuyerPartMstrId = new ArrayList();

    protected Collection colEzSupplierId = new ArrayList();

    protected Collection colEzBuyerSupplierId = new ArrayList();

    protected Collection colRegistrationCompleteYn = new ArrayList();

    protected Collection colRlScheduleId = new ArrayList();

    protected Collection colPublishTs = new ArrayList();

    protected Collection colTestYn = new ArrayList();

    protected Collection colReleaseNoTx = new ArrayList();

    // Set the flag to indicate if the id should be included in the filtering
    public void setOpEzBuyerId(FilterBeanOp op) {
        // Stores whatever is passed, including null; toString calls equals on this field and would
        // throw if it were null.
        opEzBuyerId = op;
    }

    // Get the include flag for the id for switching on/off this id in the filtering
    public FilterBeanOp getOpEzBuyerId() {
        return opEzBuyerId;
    }

    // Set the id to be included in the filtering
    public void addEzBuyerId(Long in) {
        // Appends rather than replaces, so repeated calls build up a multi-value filter until
        // resetOps clears it.
        colEzBuyerId.add(in);
    }

    public void addEzBuyerId(Collection in) {
        // Copies every element of the argument into the list; a null argument throws
        // NullPointerException from ArrayList.addAll.
        colEzBuyerId.addAll(in);
    }

    // Get the id filter items to be used as query parameters
    public Collection getEzBuyerIdParams() {
        // Returns the live list, not a copy, so changes by the caller alter this filter.
        return colEzBuyerId;
    }

    // Set the flag to indicate if the id should be included in the filtering
    public void setOpRlDemandId(FilterBeanOp op) {
        opRlDemandId = op;
    }

    // Get the include flag for the id for switching on/off this id in the filtering
    public FilterBeanOp getOpRlDemandId() {
        return opRlDemandId;
    }

    // Set the id to be included in the filtering
    public void addRlDemandId(Long in) {
        // Appends rather than replaces, so repeated calls accumulate values.
        colRlDemandId.add(in);
    }

    public void addRlDemandId(Collection in) {
        // Adds all elements; a null collection throws NullPointerException.
        colRlDemandId.addAll(in);
    }

    // Get the id filter items to be used as query parameters
    public Collection getRlDemandIdParams() {
        // Returns the live list; callers share it with this bean.
        return colRlDemandId;
    }

    // Set the flag to indicate if the id should be included in the filtering
    public void setOpEzFacilityId(FilterBeanOp op) {
        opEzFacilityId = op;
    }

    // Get the include flag for the id for switching on/off this id in the filtering
    public FilterBeanOp getOpEzFacilityId() {
        return opEzFacilityId;
    }

    // Set the id to be included in the filtering
    public void addEzFacilityId(Long in) {
        // Values accumulate until resetOps is called.
        colEzFacilityId.add(in);
    }

    public void addEzFacilityId(Collection in) {
        // Adds all elements; a null collection throws NullPointerException.
        colEzFacilityId.addAll(in);
    }

    // Get the id filter items to be used as query parameters
    public Collection getEzFacilityIdParams() {
        return colEzFacilityId;
    }

    // Set the flag to indicate if the id should be included in the filtering
    public void setOpEzShipToId(FilterBeanOp op) {
        opEzShipToId = op;
    }

    // Get the include flag for the id for switching on/off this id in the filtering
    public FilterBeanOp getOpEzShipToId() {
        return opEzShipToId;
    }

    // Set the id to be included in the filtering
    public void addEzShipToId(Long in) {
        // Values accumulate until resetOps is called.
        colEzShipToId.add(in);
    }

    public void addEzShipToId(Collection in) {
        colEzShipToId.addAll(in);
    }

    // Get the id filter items to be used as query parameters
    public Collection getEzShipToIdParams() {
        return colEzShipToId;
    }

    // Set the flag to indicate if the id should be included in the filtering
    public void setOpEzShipFromId(FilterBeanOp op) {
        opEzShipFromId = op;
    }

    // Get the include flag for the id for switching on/off this id in the filtering
    public FilterBeanOp getOpEzShipFromId() {
        return opEzShipFromId;
    }

    // Set the id to be included in the filtering
    public void addEzShipFromId(Long in) {
        // Values accumulate until resetOps is called.
        colEzShipFromId.add(in);
    }

    public void addEzShipFromId(Collection in) {
        colEzShipFromId.addAll(in);
    }

    // Get the id filter items to be used as query parameters
    public Collection getEzShipFromIdParams() {
        return colEzShipFromId;
    }

    // Set the flag to indicate if the id should be included in the filtering
    public void setOpPtBuyerPartMstrId(FilterBeanOp op) {
        opPtBuyerPartMstrId = op;
    }

    // Get the include flag for the id for switching on/off this id in the filtering
    public FilterBeanOp getOpPtBuyerPartMstrId() {
        return opPtBuyerPartMstrId;
    }

    // Set the id to be included in the filtering
    public void addPtBuyerPartMstrId(Long in) {
        // Values accumulate until resetOps is called.
        colPtBuyerPartMstrId.add(in);
    }

    public void addPtBuyerPartMstrId(Collection in) {
        colPtBuyerPartMstrId.addAll(in);
    }

    // Get the id filter items to be used as query parameters
    public Collection getPtBuyerPartMstrIdParams() {
        return colPtBuyerPartMstrId;
    }

    // Set the flag to indicate if the id should be included in the filtering
    public void setOpEzSupplierId(FilterBeanOp op) {
        opEzSupplierId = op;
    }

    // Get the include flag for the id for switching on/off this id in the filtering
    public FilterBeanOp getOpEzSupplierId() {
        return opEzSupplierId;
    }

    // Set the id to be included in the filtering
    public void addEzSupplierId(Long in) {
        // Values accumulate until resetOps is called.
        colEzSupplierId.add(in);
    }

    public void addEzSupplierId(Collection in) {
        colEzSupplierId.addAll(in);
    }

    // Get the id filter items to be used as query parameters
    public Collection getEzSupplierIdParams() {
        return colEzSupplierId;
    }

    // Set the flag to indicate if the id should be included in the filtering
    public void setOpEzBuyerSupplierId(FilterBeanOp op) {
        opEzBuyerSupplierId = op;
    }

    // Get the include flag for the id for switching on/off this id in the filtering
    public FilterBeanOp getOpEzBuyerSupplierId() {
        return opEzBuyerSupplierId;
    }

    // Set the id to be included in the filtering
    public void addEzBuyerSupplierId(Long in) {
        // Values accumulate until resetOps is called.
        colEzBuyerSupplierId.add(in);
    }

    public void addEzBuyerSupplierId(Collection in) {
        colEzBuyerSupplierId.addAll(in);
    }

    // Get the id filter items to be used as query parameters
    public Collection getEzBuyerSupplierIdParams() {
        return colEzBuyerSupplierId;
    }

    // Set the flag to indicate if the id should be included in the filtering
    public void setOpRegistrationCompleteYn(FilterBeanOp op) {
        opRegistrationCompleteYn = op;
    }

    // Get the include flag for the id for switching on/off this id in the filtering
    public FilterBeanOp getOpRegistrationCompleteYn() {
        return opRegistrationCompleteYn;
    }

    // Set the id to be included in the filtering
    public void addRegistrationCompleteYn(Boolean in) {
        // Takes a Boolean, not an id, although the comment above refers to an id.
        colRegistrationCompleteYn.add(in);
    }

    public void addRegistrationCompleteYn(Collection in) {
        colRegistrationCompleteYn.addAll(in);
    }

    // Get the id filter items to be used as query parameters
    public Collection getRegistrationCompleteYnParams() {
        return colRegistrationCompleteYn;
    }

    // Set the flag to indicate if the id should be included in the filtering
    public void setOpRlScheduleId(FilterBeanOp op) {
        opRlScheduleId = op;
    }

    // Get the include flag for the id for switching on/off this id in the filtering
    public FilterBeanOp getOpRlScheduleId() {
        return opRlScheduleId;
    }

    // Set the id to be included in the filtering
    public void addRlScheduleId(Long in) {
        // Values accumulate until resetOps is called.
        colRlScheduleId.add(in);
    }

    public void addRlScheduleId(Collection in) {
        colRlScheduleId.addAll(in);
    }

    // Get the id filter items to be used as query parameters
    public Collection getRlScheduleIdParams() {
        return colRlScheduleId;
    }

    // Set the flag to indicate if the id should be included in the filtering
    public void setOpPublishTs(FilterBeanOp op) {
        opPublishTs = op;
    }

    // Get the include flag for the id for switching on/off this id in the filtering
    public FilterBeanOp getOpPublishTs() {
        return opPublishTs;
    }

    // Set the id to be included in the filtering
    public void addPublishTs(EzDate in) {
        // Takes an EzDate value; the list is not sorted or checked for duplicates.
        colPublishTs.add(in);
    }

    public void addPublishTs(Collection in) {
        colPublishTs.addAll(in);
    }

    // Get the id filter items to be used as query parameters
    public Collection getPublishTsParams() {
        return colPublishTs;
    }

    // Set the flag to indicate if the id should be included in the filtering
    public void setOpTestYn(FilterBeanOp op) {
        opTestYn = op;
    }

    // Get the include flag for the id for switching on/off this id in the filtering
    public FilterBeanOp getOpTestYn() {
        return opTestYn;
    }

    // Set the id to be included in the filtering
    public void addTestYn(Boolean in) {
        // Takes a Boolean, not an id, although the comment above refers to an id.
        colTestYn.add(in);
    }

    public void addTestYn(Collection in) {
        colTestYn.addAll(in);
    }

    // Get the id filter items to be used as query parameters
    public Collection getTestYnParams() {
        return colTestYn;
    }

    // Set the flag to indicate if the id should be included in the filtering
    public void setOpReleaseNoTx(FilterBeanOp op) {
        opReleaseNoTx = op;
    }

    // Get the include flag for the id for switching on/off this id in the filtering
    public FilterBeanOp getOpReleaseNoTx() {
        return opReleaseNoTx;
    }

    // Set the id to be included in the filtering
    public void addReleaseNoTx(String in) {
        // Takes a String; empty and null strings are stored as given.
        colReleaseNoTx.add(in);
    }

    public void addReleaseNoTx(Collection in) {
        colReleaseNoTx.addAll(in);
    }

    // Get the id filter items to be used as query parameters
    public Collection getReleaseNoTxParams() {
        return colReleaseNoTx;
    }

    /**
     * Returns every operator to IS_EQUAL and empties every parameter list, but leaves the
     * single-value fields from the parent bean unchanged.
     */
    public void resetOps() {
        opEzBuyerId = FilterBeanOp.IS_EQUAL;
        // Clears the existing list in place instead of replacing it, so any reference returned
        // earlier by a Params getter becomes empty too.
        colEzBuyerId.clear();
        opRlDemandId = FilterBeanOp.IS_EQUAL;
        colRlDemandId.clear();
        opEzFacilityId = FilterBeanOp.IS_EQUAL;
        colEzFacilityId.clear();
        opEzShipToId = FilterBeanOp.IS_EQUAL;
        colEzShipToId.clear();
        opEzShipFromId = FilterBeanOp.IS_EQUAL;
        colEzShipFromId.clear();
        opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
        colPtBuyerPartMstrId.clear();
        opEzSupplierId = FilterBeanOp.IS_EQUAL;
        colEzSupplierId.clear();
        opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        colEzBuyerSupplierId.clear();
        opRegistrationCompleteYn = FilterBeanOp.IS_EQUAL;
        colRegistrationCompleteYn.clear();
        opRlScheduleId = FilterBeanOp.IS_EQUAL;
        colRlScheduleId.clear();
        opPublishTs = FilterBeanOp.IS_EQUAL;
        colPublishTs.clear();
        opTestYn = FilterBeanOp.IS_EQUAL;
        colTestYn.clear();
        opReleaseNoTx = FilterBeanOp.IS_EQUAL;
        colReleaseNoTx.clear();
    }

    /**
     * Lists only fields that have a value, or whose operator is IS_NULL or IS_NOT_NULL because
     * those operators need no value. The col lists are never printed.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("EmcPublishedReqView filter:");

        // A null operator here throws NullPointerException, because equals is called on the
        // operator field itself.
        if (EzBuyerId != null || opEzBuyerId.equals(FilterBeanOp.IS_NULL) ||
                opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzBuyerId=[");
            sb.append(getEzBuyerId());
            sb.append("];op=[");
            sb.append(opEzBuyerId.getOpName());
            sb.append("], ");
        }
        if (RlDemandId != null || opRlDemandId.equals(FilterBeanOp.IS_NULL) ||
                opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("RlDemandId=[");
            sb.append(getRlDemandId());
            sb.append("];op=[");
            sb.append(opRlDemandId.getOpName());
            sb.append("], ");
        }
        if (EzFacilityId != null || opEzFacilityId.equals(FilterBeanOp.IS_NULL) ||
                opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzFacilityId=[");
            sb.append(getEzFacilityId());
            sb.append("];op=[");
            sb.append(opEzFacilityId.getOpName());
            sb.append("], ");
        }
        if (EzShipToId != null || opEzShipToId.equals(FilterBeanOp.IS_NULL) ||
                opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzShipToId=[");
            sb.append(getEzShipToId());
            sb.append("];op=[");
            sb.append(opEzShipToId.getOpName());
            sb.append("], ");
        }
        if (EzShipFromId != null || opEzShipFromId.equals(FilterBeanOp.IS_NULL) ||
                opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzShipFromId=[");
            sb.append(getEzShipFromId());
            sb.append("];op=[");
            sb.append(opEzShipFromId.getOpName());
            sb.append("], ");
        }
        if (PtBuyerPartMstrId != null || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) ||
                opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PtBuyerPartMstrId=[");
            sb.append(getPtBuyerPartMstrId());
            sb.append("];op=[");
            sb.append(opPtBuyerPartMstrId.getOpName());
            sb.append("], ");
        }
        if (EzSupplierId != null || opEzSupplierId.equals(FilterBeanOp.IS_NULL) ||
                opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzSupplierId=[");
            sb.append(getEzSupplierId());
            sb.append("];op=[");
            sb.append(opEzSupplierId.getOpName());
            sb.append("], ");
        }
        if (EzBuyerSupplierId != null || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) ||
                opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzBuyerSupplierId=[");
            sb.append(getEzBuyerSupplierId());
            sb.append("];op=[");
            sb.append(opEzBuyerSupplierId.getOpName());
            sb.append("], ");
        }
        if (RegistrationCompleteYn != null || opRegistrationCompleteYn.equals(FilterBeanOp.IS_NULL) ||
                opRegistrationCompleteYn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("RegistrationCompleteYn=[");
            sb.append(getRegistrationCompleteYn());
            sb.append("];op=[");
            sb.append(opRegistrationCompleteYn.getOpName());
            sb.append("], ");
        }
        if (RlScheduleId != null || opRlScheduleId.equals(FilterBeanOp.IS_NULL) ||
                opRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("RlScheduleId=[");
            sb.append(getRlScheduleId());
            sb.append("];op=[");
            sb.append(opRlScheduleId.getOpName());
            sb.append("], ");
        }
        if (PublishTs != null || opPublishTs.equals(FilterBeanOp.IS_NULL) ||
                opPublishTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PublishTs=[");
            sb.append(getPublishTs());
            sb.append("];op=[");
            sb.append(opPublishTs.getOpName());
            sb.append("], ");
        }
        if (TestYn != null || opTestYn.equals(FilterBeanOp.IS_NULL) ||
                opTestYn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("TestYn=[");
            sb.append(getTestYn());
            sb.append("];op=[");
            sb.append(opTestYn.getOpName());
            sb.append("], ");
        }
        if (ReleaseNoTx != null || opReleaseNoTx.equals(FilterBeanOp.IS_NULL) ||
                opReleaseNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ReleaseNoTx=[");
            sb.append(getReleaseNoTx());
            sb.append("];op=[");
            sb.append(opReleaseNoTx.getOpName());
            sb.append("], ");
        }

        // Each entry ends in ", ", so the result reads for example "filter:EzBuyerId=[5];op=[...],
        // ." with the period after the final separator.
        sb.append('.');
        return sb.toString();
    }

    /**
     * Compares only through the parent bean, so two filters with different operators or parameter
     * lists can still be equal.
     */
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    /**
     * Kept consistent with equals by also delegating to the parent bean.
     */
    public int hashCode() {
        return super.hashCode();
    }

}
