package com.zalvoto.supplyWeb.dao.bc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * This class is the FilterBean for the BC_CONT_SPEC_LABEL table.
 *
 */
public class BcContSpecLabelFilterBean extends BcContSpecLabelBean {

    /**
     * An op to indicate how this field should be treated in the where clause of a select
     */
    protected FilterBeanOp opBcContSpecLabelId = FilterBeanOp.IS_EQUAL;

    /**
     * A collection to hold the parameter values associated with a field where the OP requires a set of values
     */
    protected Collection colBcContSpecLabelId = new ArrayList();
    /**
     * An op to indicate how this field should be treated in the where clause of a select
     */
    protected FilterBeanOp opBcLabelUsageDefinitionId = FilterBeanOp.IS_EQUAL;

    /**
     * A collection to hold the parameter values associated with a field where the OP requires a set of values
     */
    protected Collection colBcLabelUsageDefinitionId = new ArrayList();
    /**
     * An op to indicate how this field should be treated in the where clause of a select
     */
    protected FilterBeanOp opPtBuyerContainerId = FilterBeanOp.IS_EQUAL;

    /**
     * A collection to hold the parameter values associated with a field where the OP requires a set of values
     */
    protected Collection colPtBuyerContainerId = new ArrayList();
    /**
     * An op to indicate how this field should be treated in the where clause of a select
     */
    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;

    /**
     * A collection to hold the parameter values associated with a field where the OP requires a set of values
     */
    protected Collection colCreateUserId = new ArrayList();
    /**
     * An op to indicate how this field should be treated in the where clause of a select
     */
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;

    /**
     * A collection to hold the parameter values associated with a field where the OP requires a set of values
     */
    protected Collection colCreateTs = new ArrayList();
    /**
     * An op to indicate how this field should be treated in the where clause of a select
     */
    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;

    /**
     * A collection to hold the parameter values associated with a field where the OP requires a set of values
     */
    protected Collection colUpdateUserId = new ArrayList();
    /**
     * An op to indicate how this field should be treated in the where clause of a select
     */
    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;

    /**
     * A collection to hold the parameter values associated with a field where the OP requires a set of values
     */
    protected Collection colUpdateTs = new ArrayList();

    /**
     * Sets the OP of the BcContSpecLabelId field.
     */
    public void setOpBcContSpecLabelId(FilterBeanOp op) {
        // The op decides how this field's value, or its collection of values, is used in the where
        // clause.
        opBcContSpecLabelId = op;
    }

    /** Get the OP of the BcContSpecLabelId field. */
    public FilterBeanOp getOpBcContSpecLabelId() {
        return opBcContSpecLabelId;
    }

    /**
     * Add the passed in value as an OR param for the BcContSpecLabelId field.
     */
    public void addBcContSpecLabelId(long in) {
        // Values added here build up across calls until resetOps clears them. Duplicates are kept,
        // because the list is an ArrayList.
        colBcContSpecLabelId.add(new Long(in));
    }

    /**
     * Add the passed in value as an OR param for the BcContSpecLabelId field.
     */
    public void addBcContSpecLabelId(Long in) {
        colBcContSpecLabelId.add(in);
    }

    /**
     * Add the passed in values as OR params for the BcContSpecLabelId field.
     */
    public void addBcContSpecLabelId(Collection in) {
        // The whole collection is appended. A null argument is not handled here.
        colBcContSpecLabelId.addAll(in);
    }

    /** Get the OR ARGS of the BcContSpecLabelId field. */
    public Collection getBcContSpecLabelIdParams() {
        // The live list is returned, not a copy, so callers that change it change this filter.
        return colBcContSpecLabelId;
    }

    /**
     * Sets the OP of the BcLabelUsageDefinitionId field.
     */
    public void setOpBcLabelUsageDefinitionId(FilterBeanOp op) {
        opBcLabelUsageDefinitionId = op;
    }

    /** Get the OP of the BcLabelUsageDefinitionId field. */
    public FilterBeanOp getOpBcLabelUsageDefinitionId() {
        return opBcLabelUsageDefinitionId;
    }

    /**
     * Add the passed in value as an OR param for the BcLabelUsageDefinitionId field.
     */
    public void addBcLabelUsageDefinitionId(Long in) {
        colBcLabelUsageDefinitionId.add(in);
    }

    /**
     * Add the passed in values as OR params for the BcLabelUsageDefinitionId field.
     */
    public void addBcLabelUsageDefinitionId(Collection in) {
        colBcLabelUsageDefinitionId.addAll(in);
    }

    /** Get the OR ARGS of the BcLabelUsageDefinitionId field. */
    public Collection getBcLabelUsageDefinitionIdParams() {
        return colBcLabelUsageDefinitionId;
    }

    /**
     * Sets the OP of the PtBuyerContainerId field.
     */
    public void setOpPtBuyerContainerId(FilterBeanOp op) {
        opPtBuyerContainerId = op;
    }

    /** Get the OP of the PtBuyerContainerId field. */
    public FilterBeanOp getOpPtBuyerContainerId() {
        return opPtBuyerContainerId;
    }

    /**
     * Add the passed in value as an OR param for the PtBuyerContainerId field.
     */
    public void addPtBuyerContainerId(Long in) {
        colPtBuyerContainerId.add(in);
    }

    /**
     * Add the passed in values as OR params for the PtBuyerContainerId field.
     */
    public void addPtBuyerContainerId(Collection in) {
        colPtBuyerContainerId.addAll(in);
    }

    /** Get the OR ARGS of the PtBuyerContainerId field. */
    public Collection getPtBuyerContainerIdParams() {
        return colPtBuyerContainerId;
    }

    /**
     * Sets the OP of the CreateUserId field.
     */
    public void setOpCreateUserId(FilterBeanOp op) {
        opCreateUserId = op;
    }

    /** Get the OP of the CreateUserId field. */
    public FilterBeanOp getOpCreateUserId() {
        return opCreateUserId;
    }

    /**
     * Add the passed in value as an OR param for the CreateUserId field.
     */
    public void addCreateUserId(Long in) {
        colCreateUserId.add(in);
    }

    /**
     * Add the passed in values as OR params for the CreateUserId field.
     */
    public void addCreateUserId(Collection in) {
        colCreateUserId.addAll(in);
    }

    /** Get the OR ARGS of the CreateUserId field. */
    public Collection getCreateUserIdParams() {
        return colCreateUserId;
    }

    /**
     * Sets the OP of the CreateTs field.
     */
    public void setOpCreateTs(FilterBeanOp op) {
        opCreateTs = op;
    }

    /** Get the OP of the CreateTs field. */
    public FilterBeanOp getOpCreateTs() {
        return opCreateTs;
    }

    /**
     * Add the passed in value as an OR param for the CreateTs field.
     */
    public void addCreateTs(EzDate in) {
        colCreateTs.add(in);
    }

    /**
     * Add the passed in values as OR params for the CreateTs field.
     */
    public void addCreateTs(Collection in) {
        colCreateTs.addAll(in);
    }

    /** Get the OR ARGS of the CreateTs field. */
    public Collection getCreateTsParams() {
        return colCreateTs;
    }

    /**
     * Sets the OP of the UpdateUserId field.
     */
    public void setOpUpdateUserId(FilterBeanOp op) {
        opUpdateUserId = op;
    }

    /** Get the OP of the UpdateUserId field. */
    public FilterBeanOp getOpUpdateUserId() {
        return opUpdateUserId;
    }

    /**
     * Add the passed in value as an OR param for the UpdateUserId field.
     */
    public void addUpdateUserId(Long in) {
        colUpdateUserId.add(in);
    }

    /**
     * Add the passed in values as OR params for the UpdateUserId field.
     */
    public void addUpdateUserId(Collection in) {
        colUpdateUserId.addAll(in);
    }

    /** Get the OR ARGS of the UpdateUserId field. */
    public Collection getUpdateUserIdParams() {
        return colUpdateUserId;
    }

    /**
     * Sets the OP of the UpdateTs field.
     */
    public void setOpUpdateTs(FilterBeanOp op) {
        opUpdateTs = op;
    }

    /** Get the OP of the UpdateTs field. */
    public FilterBeanOp getOpUpdateTs() {
        return opUpdateTs;
    }

    /**
     * Add the passed in value as an OR param for the UpdateTs field.
     */
    public void addUpdateTs(EzDate in) {
        colUpdateTs.add(in);
    }

    /**
     * Add the passed in values as OR params for the UpdateTs field.
     */
    public void addUpdateTs(Collection in) {
        colUpdateTs.addAll(in);
    }

    /** Get the OR ARGS of the UpdateTs field. */
    public Collection getUpdateTsParams() {
        return colUpdateTs;
    }


    /**
     * Resets all the ops to IS_EQUAL and clears all the param lists
     */
    public void resetOps() {
        // Every op goes back to IS_EQUAL and every value list is emptied. The field values
        // inherited from the bean are left unchanged.
        opBcContSpecLabelId = FilterBeanOp.IS_EQUAL;
        colBcContSpecLabelId.clear();

        opBcLabelUsageDefinitionId = FilterBeanOp.IS_EQUAL;
        colBcLabelUsageDefinitionId.clear();

        opPtBuyerContainerId = FilterBeanOp.IS_EQUAL;
        colPtBuyerContainerId.clear();

        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear();

        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear();

        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear();

        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear();

    }

    public String toString() {
        StringBuffer sb = new StringBuffer("BcContSpecLabel filter:");
        // A field is listed if it has a value or if its op needs no value. For the primary key, -1
        // means unset, while the other fields use null. The collected OR values are never printed.
        if (BcContSpecLabelId != -1 || opBcContSpecLabelId.equals(FilterBeanOp.IS_NULL) || opBcContSpecLabelId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BcContSpecLabelId=[");
            sb.append(getBcContSpecLabelId());
            sb.append("];op=[");
            sb.append(opBcContSpecLabelId.getOpName());
            sb.append("], ");
        }
        if (BcLabelUsageDefinitionId != null || opBcLabelUsageDefinitionId.equals(FilterBeanOp.IS_NULL) || opBcLabelUsageDefinitionId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BcLabelUsageDefinitionId=[");
            sb.append(getBcLabelUsageDefinitionId());
            sb.append("];op=[");
            sb.append(opBcLabelUsageDefinitionId.getOpName());
            sb.append("], ");
        }
        if (PtBuyerContainerId != null || opPtBuyerContainerId.equals(FilterBeanOp.IS_NULL) || opPtBuyerContainerId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PtBuyerContainerId=[");
            sb.append(getPtBuyerContainerId());
            sb.append("];op=[");
            sb.append(opPtBuyerContainerId.getOpName());
            sb.append("], ");
        }
        if (CreateUserId != null || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CreateUserId=[");
            sb.append(getCreateUserId());
            sb.append("];op=[");
            sb.append(opCreateUserId.getOpName());
            sb.append("], ");
        }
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

        // The closing period is appended even when no field was listed, giving "BcContSpecLabel
        // filter:.".
        sb.append('.');
        return sb.toString();
    }


    public boolean equals(Object obj) {
        // Equality and hash come only from the bean's fields. Two filters whose ops or value lists
        // differ can still be equal.
        return super.equals(obj);
    }

    public int hashCode() {
        return super.hashCode();
    }
}
