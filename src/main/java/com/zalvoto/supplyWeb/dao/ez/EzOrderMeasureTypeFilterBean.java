/*
 * Holds query criteria for EZ_ORDER_MEASURE_TYPE: for each of the nine columns it keeps a
 * comparison operator and a list of parameter values, alongside the single values inherited from
 * the bean. Callers set operators and add values column by column, then read them back through the
 * getOp and Params accessors, and resetOps returns every column to its defaults. The Params
 * getters hand out the live lists, so a caller's changes alter the filter itself. toString reports
 * only the inherited values with their operators, and equals and hashCode defer to the bean.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * EzOrderMeasureTypeFilterBean
 * A filter bean for a record in the EZ_ORDER_MEASURE_TYPE table.
 */
public class EzOrderMeasureTypeFilterBean extends EzOrderMeasureTypeBean {

    /**
     * Every operator starts as IS_EQUAL, the same value that resetOps restores.
     */
    protected FilterBeanOp opEzOrderMeasureTypeId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzRecordStatusId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opOrderMeasureTypeCd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUnitOfMeasureTx = FilterBeanOp.IS_EQUAL;
    /**
     * The lists are raw and start empty; nothing checks that the added elements match the column's
     * type, above all through the Collection overloads.
     */
    protected Collection colEzOrderMeasureTypeId = new ArrayList();
    protected Collection colEzBuyerId = new ArrayList();
    protected Collection colEzRecordStatusId = new ArrayList();
    protected Collection colCreateUserId = new ArrayList();
    protected Collection colCreateTs = new ArrayList();
    protected Collection colUpdateUserId = new ArrayList();
    protected Collection colUpdateTs = new ArrayList();
    protected Collection colOrderMeasureTypeCd = new ArrayList();
    protected Collection colUnitOfMeasureTx = new ArrayList();


    /**
     * Replaces only the operator for the key column; values already added to its list stay in
     * place.
     */
    public void setOpEzOrderMeasureTypeId(FilterBeanOp op) {
        opEzOrderMeasureTypeId = op;
    }

    public FilterBeanOp getOpEzOrderMeasureTypeId() {
        return opEzOrderMeasureTypeId;
    }

    /**
     * The primitive overload boxes the key, so both overloads store Long elements in the same
     * list.
     */
    public void addEzOrderMeasureTypeId(long in) {
        colEzOrderMeasureTypeId.add(new Long(in));
    }

    public void addEzOrderMeasureTypeId(Long in) {
        colEzOrderMeasureTypeId.add(in);
    }

    /**
     * addAll adds the elements as they are now, so later changes to the argument collection do not
     * reach the filter; duplicates are kept because the list is an ArrayList.
     */
    public void addEzOrderMeasureTypeId(Collection in) {
        colEzOrderMeasureTypeId.addAll(in);
    }

    /**
     * Returns the list itself rather than a copy, so adding to or clearing the returned collection
     * changes this filter.
     */
    public Collection getEzOrderMeasureTypeIdParams() {
        return colEzOrderMeasureTypeId;
    }

    public void setOpEzBuyerId(FilterBeanOp op) {
        opEzBuyerId = op;
    }

    public FilterBeanOp getOpEzBuyerId() {
        return opEzBuyerId;
    }

    /**
     * Unlike the key column, buyer id has only an object overload, so a null element can be added.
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
        
    public void setOpEzRecordStatusId(FilterBeanOp op) {
        opEzRecordStatusId = op;
    }

    public FilterBeanOp getOpEzRecordStatusId() {
        return opEzRecordStatusId;
    }

    public void addEzRecordStatusId(Long in) {
        colEzRecordStatusId.add(in);
    }

    public void addEzRecordStatusId(Collection in) {
        colEzRecordStatusId.addAll(in);
    }

    public Collection getEzRecordStatusIdParams() {
        return colEzRecordStatusId;
    }
        
    public void setOpCreateUserId(FilterBeanOp op) {
        opCreateUserId = op;
    }

    public FilterBeanOp getOpCreateUserId() {
        return opCreateUserId;
    }

    public void addCreateUserId(Long in) {
        colCreateUserId.add(in);
    }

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
     * The timestamp columns take EzDate values, one per call or many through the Collection
     * overload.
     */
    public void addCreateTs(EzDate in) {
        colCreateTs.add(in);
    }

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

    public void addUpdateUserId(Long in) {
        colUpdateUserId.add(in);
    }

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

    public void addUpdateTs(EzDate in) {
        colUpdateTs.add(in);
    }

    public void addUpdateTs(Collection in) {
        colUpdateTs.addAll(in);
    }

    public Collection getUpdateTsParams() {
        return colUpdateTs;
    }
        
    public void setOpOrderMeasureTypeCd(FilterBeanOp op) {
        opOrderMeasureTypeCd = op;
    }

    public FilterBeanOp getOpOrderMeasureTypeCd() {
        return opOrderMeasureTypeCd;
    }

    /**
     * The code and text columns take String values.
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
        
    public void setOpUnitOfMeasureTx(FilterBeanOp op) {
        opUnitOfMeasureTx = op;
    }

    public FilterBeanOp getOpUnitOfMeasureTx() {
        return opUnitOfMeasureTx;
    }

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
     * The lists are cleared in place, so any collection obtained earlier from a Params getter is
     * emptied as well; the inherited single column values are left as they are.
     */
    public void resetOps() {
                    opEzOrderMeasureTypeId = FilterBeanOp.IS_EQUAL;
                    colEzOrderMeasureTypeId.clear();
                    opEzBuyerId = FilterBeanOp.IS_EQUAL;
                    colEzBuyerId.clear();
                    opEzRecordStatusId = FilterBeanOp.IS_EQUAL;
                    colEzRecordStatusId.clear();
                    opCreateUserId = FilterBeanOp.IS_EQUAL;
                    colCreateUserId.clear();
                    opCreateTs = FilterBeanOp.IS_EQUAL;
                    colCreateTs.clear();
                    opUpdateUserId = FilterBeanOp.IS_EQUAL;
                    colUpdateUserId.clear();
                    opUpdateTs = FilterBeanOp.IS_EQUAL;
                    colUpdateTs.clear();
                    opOrderMeasureTypeCd = FilterBeanOp.IS_EQUAL;
                    colOrderMeasureTypeCd.clear();
                    opUnitOfMeasureTx = FilterBeanOp.IS_EQUAL;
                    colUnitOfMeasureTx.clear();
    }

    public String toString() {
        StringBuffer sb = new StringBuffer("EzOrderMeasureType filter:");
        // The key is a primitive whose unset value is -1, so it is shown only when it differs from
        // -1, or when the operator is IS_NULL or IS_NOT_NULL, which carry meaning without a value.
        if (EzOrderMeasureTypeId != -1 ||
            opEzOrderMeasureTypeId.equals(FilterBeanOp.IS_NULL) ||
            opEzOrderMeasureTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzOrderMeasureTypeId=[").append(getEzOrderMeasureTypeId()).append("];op=[").append(opEzOrderMeasureTypeId.getOpName()).append("], ");
        }
        // Object columns are shown when non-null or when a null test is set; for example, a null
        // EzBuyerId with IS_NULL still prints "EzBuyerId=[null]" with that operator's name.
        if (EzBuyerId != null ||
            opEzBuyerId.equals(FilterBeanOp.IS_NULL) ||
            opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzBuyerId=[").append(getEzBuyerId()).append("];op=[").append(opEzBuyerId.getOpName()).append("], ");
        }
        if (EzRecordStatusId != null ||
            opEzRecordStatusId.equals(FilterBeanOp.IS_NULL) ||
            opEzRecordStatusId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzRecordStatusId=[").append(getEzRecordStatusId()).append("];op=[").append(opEzRecordStatusId.getOpName()).append("], ");
        }
        if (CreateUserId != null ||
            opCreateUserId.equals(FilterBeanOp.IS_NULL) ||
            opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CreateUserId=[").append(getCreateUserId()).append("];op=[").append(opCreateUserId.getOpName()).append("], ");
        }
        if (CreateTs != null ||
            opCreateTs.equals(FilterBeanOp.IS_NULL) ||
            opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CreateTs=[").append(getCreateTs()).append("];op=[").append(opCreateTs.getOpName()).append("], ");
        }
        if (UpdateUserId != null ||
            opUpdateUserId.equals(FilterBeanOp.IS_NULL) ||
            opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("UpdateUserId=[").append(getUpdateUserId()).append("];op=[").append(opUpdateUserId.getOpName()).append("], ");
        }
        if (UpdateTs != null ||
            opUpdateTs.equals(FilterBeanOp.IS_NULL) ||
            opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("UpdateTs=[").append(getUpdateTs()).append("];op=[").append(opUpdateTs.getOpName()).append("], ");
        }
        if (OrderMeasureTypeCd != null ||
            opOrderMeasureTypeCd.equals(FilterBeanOp.IS_NULL) ||
            opOrderMeasureTypeCd.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("OrderMeasureTypeCd=[").append(getOrderMeasureTypeCd()).append("];op=[").append(opOrderMeasureTypeCd.getOpName()).append("], ");
        }
        if (UnitOfMeasureTx != null ||
            opUnitOfMeasureTx.equals(FilterBeanOp.IS_NULL) ||
            opUnitOfMeasureTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("UnitOfMeasureTx=[").append(getUnitOfMeasureTx()).append("];op=[").append(opUnitOfMeasureTx.getOpName()).append("], ");
        }

        // Every entry ends with ", ", so the output ends in ", ." when any column is shown, or in
        // "filter:." when none is.
        sb.append('.');
        return sb.toString();
    }

    /**
     * Defers to the bean's comparison; the operator and list fields declared in this class are not
     * read here.
     */
    public boolean equals(Object obj){
        return super.equals(obj);
    }

    /**
     * Kept in step with equals by deferring to the bean as well.
     */
    public int hashCode() {
        return super.hashCode();
    }
}
