package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter criteria for cum-shipped history rows: each column pairs an operator, which defaults to
 * IS_EQUAL, with a collection of parameter values. The inherited single-value fields are what
 * toString reports, not these collections.
 */
public class RlCumShippedHistoryFilterBean extends RlCumShippedHistoryBean {
    // Set up the operator variables
    protected FilterBeanOp opRlCumShippedHistoryId;
    protected FilterBeanOp opScAsnId;
    protected FilterBeanOp opRlScheduleId;
    protected FilterBeanOp opCumShippedAdjustmentNetQty;
    protected FilterBeanOp opDataPublishDt;
    protected FilterBeanOp opScShipperHdrId;
    protected FilterBeanOp opCreateUserId;
    protected FilterBeanOp opCreateTs;
    protected FilterBeanOp opUpdateUserId;
    protected FilterBeanOp opUpdateTs;
    protected FilterBeanOp opDataPublishMethod;
    protected FilterBeanOp opCumShippedQty;
    protected FilterBeanOp opCumShippedAdjDescription;
    // Set up the parameters collections
    protected Collection colRlCumShippedHistoryId = new ArrayList();
    protected Collection colScAsnId = new ArrayList();
    protected Collection colRlScheduleId = new ArrayList();
    protected Collection colCumShippedAdjustmentNetQty = new ArrayList();
    protected Collection colDataPublishDt = new ArrayList();
    protected Collection colScShipperHdrId = new ArrayList();
    protected Collection colCreateUserId = new ArrayList();
    protected Collection colCreateTs = new ArrayList();
    protected Collection colUpdateUserId = new ArrayList();
    protected Collection colUpdateTs = new ArrayList();
    protected Collection colDataPublishMethod = new ArrayList();
    protected Collection colCumShippedQty = new ArrayList();
    protected Collection colCumShippedAdjDescription = new ArrayList();

    /**
     * Every operator starts as IS_EQUAL, the same state resetOps restores, so a new filter and a
     * reset filter compare the same way.
     */
    public RlCumShippedHistoryFilterBean() {
        // Initialise the operator variables
        opRlCumShippedHistoryId = FilterBeanOp.IS_EQUAL;
        opScAsnId = FilterBeanOp.IS_EQUAL;
        opRlScheduleId = FilterBeanOp.IS_EQUAL;
        opCumShippedAdjustmentNetQty = FilterBeanOp.IS_EQUAL;
        opDataPublishDt = FilterBeanOp.IS_EQUAL;
        opScShipperHdrId = FilterBeanOp.IS_EQUAL;
        opCreateUserId = FilterBeanOp.IS_EQUAL;
        opCreateTs = FilterBeanOp.IS_EQUAL;
        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        opUpdateTs = FilterBeanOp.IS_EQUAL;
        opDataPublishMethod = FilterBeanOp.IS_EQUAL;
        opCumShippedQty = FilterBeanOp.IS_EQUAL;
        opCumShippedAdjDescription = FilterBeanOp.IS_EQUAL;
    }

    /**
     * A null operator is stored as given; toString would then throw when it calls equals on it.
     */
    public void setOpRlCumShippedHistoryId(FilterBeanOp op) {
        opRlCumShippedHistoryId = op;
    }

    public FilterBeanOp getOpRlCumShippedHistoryId() {
        return opRlCumShippedHistoryId;
    }

    /**
     * Add a param for the rlCumShippedHistoryId filter variable
     *
     * @param in param to add to the collection
     */
    public void addRlCumShippedHistoryId(long in) {
        colRlCumShippedHistoryId.add(new Long(in));
    }

    /**
     * Add a param for the rlCumShippedHistoryId filter variable
     *
     * @param in param to add to the collection
     */
    public void addRlCumShippedHistoryId(Long in) {
        colRlCumShippedHistoryId.add(in);
    }

    /**
     * Add a collection of params for the rlCumShippedHistoryId filter variable
     *
     * @param in collection of params to add to the collection
     */
    public void addRlCumShippedHistoryId(Collection in) {
        colRlCumShippedHistoryId.addAll(in);
    }

    /**
     * Returns the live collection, not a copy, so changes the caller makes alter this filter.
     */
    public Collection getRlCumShippedHistoryIdParams() {
        return colRlCumShippedHistoryId;
    }

    public void setOpScAsnId(FilterBeanOp op) {
        opScAsnId = op;
    }

    public FilterBeanOp getOpScAsnId() {
        return opScAsnId;
    }

    /**
     * Add a param for the scAsnId filter variable
     *
     * @param in param to add to the collection
     */
    public void addScAsnId(Long in) {
        colScAsnId.add(in);
    }

    /**
     * Add a collection of params for the scAsnId filter variable
     *
     * @param in collection of params to add to the collection
     */
    public void addScAsnId(Collection in) {
        colScAsnId.addAll(in);
    }

    public Collection getScAsnIdParams() {
        return colScAsnId;
    }

    public void setOpRlScheduleId(FilterBeanOp op) {
        opRlScheduleId = op;
    }

    public FilterBeanOp getOpRlScheduleId() {
        return opRlScheduleId;
    }

    /**
     * Add a param for the rlScheduleId filter variable
     *
     * @param in param to add to the collection
     */
    public void addRlScheduleId(Long in) {
        colRlScheduleId.add(in);
    }

    /**
     * Add a collection of params for the rlScheduleId filter variable
     *
     * @param in collection of params to add to the collection
     */
    public void addRlScheduleId(Collection in) {
        colRlScheduleId.addAll(in);
    }

    public Collection getRlScheduleIdParams() {
        return colRlScheduleId;
    }

    public void setOpCumShippedAdjustmentNetQty(FilterBeanOp op) {
        opCumShippedAdjustmentNetQty = op;
    }

    public FilterBeanOp getOpCumShippedAdjustmentNetQty() {
        return opCumShippedAdjustmentNetQty;
    }

    /**
     * Add a param for the cumShippedAdjustmentNetQty filter variable
     *
     * @param in param to add to the collection
     */
    public void addCumShippedAdjustmentNetQty(Double in) {
        colCumShippedAdjustmentNetQty.add(in);
    }

    /**
     * Add a collection of params for the cumShippedAdjustmentNetQty filter variable
     *
     * @param in collection of params to add to the collection
     */
    public void addCumShippedAdjustmentNetQty(Collection in) {
        colCumShippedAdjustmentNetQty.addAll(in);
    }

    public Collection getCumShippedAdjustmentNetQtyParams() {
        return colCumShippedAdjustmentNetQty;
    }

    public void setOpDataPublishDt(FilterBeanOp op) {
        opDataPublishDt = op;
    }

    public FilterBeanOp getOpDataPublishDt() {
        return opDataPublishDt;
    }

    /**
     * Add a param for the dataPublishDt filter variable
     *
     * @param in param to add to the collection
     */
    public void addDataPublishDt(EzDate in) {
        colDataPublishDt.add(in);
    }

    /**
     * Add a collection of params for the dataPublishDt filter variable
     *
     * @param in collection of params to add to the collection
     */
    public void addDataPublishDt(Collection in) {
        colDataPublishDt.addAll(in);
    }

    public Collection getDataPublishDtParams() {
        return colDataPublishDt;
    }

    public void setOpScShipperHdrId(FilterBeanOp op) {
        opScShipperHdrId = op;
    }

    public FilterBeanOp getOpScShipperHdrId() {
        return opScShipperHdrId;
    }

    /**
     * Add a param for the scShipperHdrId filter variable
     *
     * @param in param to add to the collection
     */
    public void addScShipperHdrId(Long in) {
        colScShipperHdrId.add(in);
    }

    /**
     * Add a collection of params for the scShipperHdrId filter variable
     *
     * @param in collection of params to add to the collection
     */
    public void addScShipperHdrId(Collection in) {
        colScShipperHdrId.addAll(in);
    }

    public Collection getScShipperHdrIdParams() {
        return colScShipperHdrId;
    }

    public void setOpCreateUserId(FilterBeanOp op) {
        opCreateUserId = op;
    }

    public FilterBeanOp getOpCreateUserId() {
        return opCreateUserId;
    }

    /**
     * Add a param for the createUserId filter variable
     *
     * @param in param to add to the collection
     */
    public void addCreateUserId(Long in) {
        colCreateUserId.add(in);
    }

    /**
     * Add a collection of params for the createUserId filter variable
     *
     * @param in collection of params to add to the collection
     */
    public void addCreateUserId(Collection in) {
        colCreateUserId.addAll(in);
    }

    public Collection getCreateUserIdParams() {
        return colCreateUserId;
    }

    public void setOpCreateTs(FilterBeanOp op) {
        opCreateTs = op;
    }

    public FilterBeanOp getOpCreateTs() {
        return opCreateTs;
    }

    /**
     * Add a param for the createTs filter variable
     *
     * @param in param to add to the collection
     */
    public void addCreateTs(EzDate in) {
        colCreateTs.add(in);
    }

    /**
     * Add a collection of params for the createTs filter variable
     *
     * @param in collection of params to add to the collection
     */
    public void addCreateTs(Collection in) {
        colCreateTs.addAll(in);
    }

    public Collection getCreateTsParams() {
        return colCreateTs;
    }

    public void setOpUpdateUserId(FilterBeanOp op) {
        opUpdateUserId = op;
    }

    public FilterBeanOp getOpUpdateUserId() {
        return opUpdateUserId;
    }

    /**
     * Add a param for the updateUserId filter variable
     *
     * @param in param to add to the collection
     */
    public void addUpdateUserId(Long in) {
        colUpdateUserId.add(in);
    }

    /**
     * Add a collection of params for the updateUserId filter variable
     *
     * @param in collection of params to add to the collection
     */
    public void addUpdateUserId(Collection in) {
        colUpdateUserId.addAll(in);
    }

    public Collection getUpdateUserIdParams() {
        return colUpdateUserId;
    }

    public void setOpUpdateTs(FilterBeanOp op) {
        opUpdateTs = op;
    }

    public FilterBeanOp getOpUpdateTs() {
        return opUpdateTs;
    }

    /**
     * Add a param for the updateTs filter variable
     *
     * @param in param to add to the collection
     */
    public void addUpdateTs(EzDate in) {
        colUpdateTs.add(in);
    }

    /**
     * Add a collection of params for the updateTs filter variable
     *
     * @param in collection of params to add to the collection
     */
    public void addUpdateTs(Collection in) {
        colUpdateTs.addAll(in);
    }

    public Collection getUpdateTsParams() {
        return colUpdateTs;
    }

    public void setOpDataPublishMethod(FilterBeanOp op) {
        opDataPublishMethod = op;
    }

    public FilterBeanOp getOpDataPublishMethod() {
        return opDataPublishMethod;
    }

    /**
     * Add a param for the dataPublishMethod filter variable
     *
     * @param in param to add to the collection
     */
    public void addDataPublishMethod(String in) {
        colDataPublishMethod.add(in);
    }

    /**
     * Add a collection of params for the dataPublishMethod filter variable
     *
     * @param in collection of params to add to the collection
     */
    public void addDataPublishMethod(Collection in) {
        colDataPublishMethod.addAll(in);
    }

    public Collection getDataPublishMethodParams() {
        return colDataPublishMethod;
    }

    public void setOpCumShippedQty(FilterBeanOp op) {
        opCumShippedQty = op;
    }

    public FilterBeanOp getOpCumShippedQty() {
        return opCumShippedQty;
    }

    /**
     * Add a param for the cumShippedQty filter variable
     *
     * @param in param to add to the collection
     */
    public void addCumShippedQty(Double in) {
        colCumShippedQty.add(in);
    }

    /**
     * Add a collection of params for the cumShippedQty filter variable
     *
     * @param in collection of params to add to the collection
     */
    public void addCumShippedQty(Collection in) {
        colCumShippedQty.addAll(in);
    }

    public Collection getCumShippedQtyParams() {
        return colCumShippedQty;
    }

    public void setOpCumShippedAdjDescription(FilterBeanOp op) {
        opCumShippedAdjDescription = op;
    }

    public FilterBeanOp getOpCumShippedAdjDescription() {
        return opCumShippedAdjDescription;
    }

    /**
     * Add a param for the cumShippedAdjDescription filter variable
     *
     * @param in param to add to the collection
     */
    public void addCumShippedAdjDescription(String in) {
        colCumShippedAdjDescription.add(in);
    }

    /**
     * Add a collection of params for the cumShippedAdjDescription filter variable
     *
     * @param in collection of params to add to the collection
     */
    public void addCumShippedAdjDescription(Collection in) {
        colCumShippedAdjDescription.addAll(in);
    }

    public Collection getCumShippedAdjDescriptionParams() {
        return colCumShippedAdjDescription;
    }

    /**
     * Puts each operator back to IS_EQUAL and empties each collection in place, so collections
     * already handed out by the Params getters become empty too. Inherited single-value fields are
     * left as they are.
     */
    public void resetOps() {
        opRlCumShippedHistoryId = FilterBeanOp.IS_EQUAL;
        colRlCumShippedHistoryId.clear();
        opScAsnId = FilterBeanOp.IS_EQUAL;
        colScAsnId.clear();
        opRlScheduleId = FilterBeanOp.IS_EQUAL;
        colRlScheduleId.clear();
        opCumShippedAdjustmentNetQty = FilterBeanOp.IS_EQUAL;
        colCumShippedAdjustmentNetQty.clear();
        opDataPublishDt = FilterBeanOp.IS_EQUAL;
        colDataPublishDt.clear();
        opScShipperHdrId = FilterBeanOp.IS_EQUAL;
        colScShipperHdrId.clear();
        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear();
        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear();
        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear();
        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear();
        opDataPublishMethod = FilterBeanOp.IS_EQUAL;
        colDataPublishMethod.clear();
        opCumShippedQty = FilterBeanOp.IS_EQUAL;
        colCumShippedQty.clear();
        opCumShippedAdjDescription = FilterBeanOp.IS_EQUAL;
        colCumShippedAdjDescription.clear();
    }

    /**
     * Lists only columns that carry a value or use a null-test operator; for IS_NULL and
     * IS_NOT_NULL the column appears even with no value, since the operator alone defines the
     * test. Only the inherited values are printed, never the parameter collections.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("RlCumShippedHistory filter:");
        // The history id is a primitive, so -1 stands for unset here, where the other columns test
        // for null.
        if (RlCumShippedHistoryId != -1 ||
                opRlCumShippedHistoryId.equals(FilterBeanOp.IS_NULL) ||
                opRlCumShippedHistoryId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("RlCumShippedHistoryId=[").append(getRlCumShippedHistoryId());
            sb.append("];op=[").append(opRlCumShippedHistoryId.getOpName()).append("], ");
        }
        if (ScAsnId != null ||
                opScAsnId.equals(FilterBeanOp.IS_NULL) ||
                opScAsnId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ScAsnId=[").append(getScAsnId());
            sb.append("];op=[").append(opScAsnId.getOpName()).append("], ");
        }
        if (RlScheduleId != null ||
                opRlScheduleId.equals(FilterBeanOp.IS_NULL) ||
                opRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("RlScheduleId=[").append(getRlScheduleId());
            sb.append("];op=[").append(opRlScheduleId.getOpName()).append("], ");
        }
        if (CumShippedAdjustmentNetQty != null ||
                opCumShippedAdjustmentNetQty.equals(FilterBeanOp.IS_NULL) ||
                opCumShippedAdjustmentNetQty.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CumShippedAdjustmentNetQty=[").append(getCumShippedAdjustmentNetQty());
            sb.append("];op=[").append(opCumShippedAdjustmentNetQty.getOpName()).append("], ");
        }
        if (DataPublishDt != null ||
                opDataPublishDt.equals(FilterBeanOp.IS_NULL) ||
                opDataPublishDt.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("DataPublishDt=[").append(getDataPublishDt());
            sb.append("];op=[").append(opDataPublishDt.getOpName()).append("], ");
        }
        if (ScShipperHdrId != null ||
                opScShipperHdrId.equals(FilterBeanOp.IS_NULL) ||
                opScShipperHdrId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ScShipperHdrId=[").append(getScShipperHdrId());
            sb.append("];op=[").append(opScShipperHdrId.getOpName()).append("], ");
        }
        if (CreateUserId != null ||
                opCreateUserId.equals(FilterBeanOp.IS_NULL) ||
                opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CreateUserId=[").append(getCreateUserId());
            sb.append("];op=[").append(opCreateUserId.getOpName()).append("], ");
        }
        if (CreateTs != null ||
                opCreateTs.equals(FilterBeanOp.IS_NULL) ||
                opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CreateTs=[").append(getCreateTs());
            sb.append("];op=[").append(opCreateTs.getOpName()).append("], ");
        }
        if (UpdateUserId != null ||
                opUpdateUserId.equals(FilterBeanOp.IS_NULL) ||
                opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("UpdateUserId=[").append(getUpdateUserId());
            sb.append("];op=[").append(opUpdateUserId.getOpName()).append("], ");
        }
        if (UpdateTs != null ||
                opUpdateTs.equals(FilterBeanOp.IS_NULL) ||
                opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("UpdateTs=[").append(getUpdateTs());
            sb.append("];op=[").append(opUpdateTs.getOpName()).append("], ");
        }
        if (DataPublishMethod != null ||
                opDataPublishMethod.equals(FilterBeanOp.IS_NULL) ||
                opDataPublishMethod.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("DataPublishMethod=[").append(getDataPublishMethod());
            sb.append("];op=[").append(opDataPublishMethod.getOpName()).append("], ");
        }
        if (CumShippedQty != null ||
                opCumShippedQty.equals(FilterBeanOp.IS_NULL) ||
                opCumShippedQty.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CumShippedQty=[").append(getCumShippedQty());
            sb.append("];op=[").append(opCumShippedQty.getOpName()).append("], ");
        }
        if (CumShippedAdjDescription != null ||
                opCumShippedAdjDescription.equals(FilterBeanOp.IS_NULL) ||
                opCumShippedAdjDescription.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CumShippedAdjDescription=[").append(getCumShippedAdjDescription());
            sb.append("];op=[").append(opCumShippedAdjDescription.getOpName()).append("], ");
        }
        // The trailing period follows the last ", " separator, so output with two columns ends in
        // "], ." and with none reads "RlCumShippedHistory filter:."
        sb.append('.');
        return sb.toString();
    }

    /**
     * Defers to the parent, so operators and parameter collections play no part in equality or
     * hashing; two filters with the same base values but different criteria are equal.
     */
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    public int hashCode() {
        return super.hashCode();
    }
}
