/*
 * Holds the filter criteria for querying the buyer-side transaction view. For each of the twelve
 * view columns it keeps a comparison operator and a list of values, alongside the single-value
 * fields it inherits. Operators start as IS_EQUAL and change through the setOp methods; values
 * accumulate through the add overloads and are read back live through the get...Params accessors.
 * resetOps returns every column to IS_EQUAL with an empty list, so one bean can be reused between
 * queries, while toString reports only the inherited single values.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

public class EmcTransPgBuyerViewFilterBean extends EmcTransPgBuyerViewBean
{
    /**
     * One operator per column; each starts as IS_EQUAL and resetOps sets it back to that.
     */
    protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzControlNo = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzUserContactId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEvEmcTransTypeId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opTolPgHeaderId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPgdPgHeaderId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opParametersTx = FilterBeanOp.IS_EQUAL;
    /**
     * Raw-typed value lists, one per column. Nothing checks element types, so the Collection
     * overloads can insert anything, while the single-value overloads take a Long, or a String for
     * ParametersTx.
     */
    protected Collection colEzBuyerId = new ArrayList();
    protected Collection colEzControlNo = new ArrayList();
    protected Collection colEzUserContactId = new ArrayList();
    protected Collection colEzBuyerSupplierId = new ArrayList();
    protected Collection colEvEmcTransTypeId = new ArrayList();
    protected Collection colTolPgHeaderId = new ArrayList();
    protected Collection colPgdPgHeaderId = new ArrayList();
    protected Collection colEzFacilityId = new ArrayList();
    protected Collection colEzShipToId = new ArrayList();
    protected Collection colEzSupplierId = new ArrayList();
    protected Collection colEzShipFromId = new ArrayList();
    protected Collection colParametersTx = new ArrayList();

    /**
     * Field initializers run after this super() call returns, so once construction ends every
     * operator is IS_EQUAL and every list is empty.
     */
    public EmcTransPgBuyerViewFilterBean()
    {
        super();
    }

    /**
     * Replaces the EzBuyerId operator; the same set, get, add and get...Params pattern repeats
     * below for each of the other eleven columns.
     */
    public void setOpEzBuyerId(FilterBeanOp op) {
        opEzBuyerId = op;
    }

    public FilterBeanOp getOpEzBuyerId() {
        return opEzBuyerId;
    }

    /**
     * Appends one value, duplicates and null included, since ArrayList accepts both; repeated
     * calls add to the list rather than replace it.
     */
    public void addEzBuyerId(Long in) {
        colEzBuyerId.add(in);
    }

    /**
     * Copies every element of the given collection into the list; a null argument makes
     * ArrayList.addAll throw NullPointerException.
     */
    public void addEzBuyerId(Collection in) {
        colEzBuyerId.addAll(in);
    }

    /**
     * Returns the bean's own list, not a copy, so changes made through the result change this
     * filter.
     */
    public Collection getEzBuyerIdParams() {
        return colEzBuyerId;
    }

    public void setOpEzControlNo(FilterBeanOp op) {
        opEzControlNo = op;
    }

    public FilterBeanOp getOpEzControlNo() {
        return opEzControlNo;
    }

    /**
     * EzControlNo values are Long like the id columns; the view fills this column from
     * trans.emc_trans_control_no.
     */
    public void addEzControlNo(Long in) {
        colEzControlNo.add(in);
    }

    public void addEzControlNo(Collection in) {
        colEzControlNo.addAll(in);
    }

    public Collection getEzControlNoParams() {
        return colEzControlNo;
    }

    public void setOpEzUserContactId(FilterBeanOp op) {
        opEzUserContactId = op;
    }

    public FilterBeanOp getOpEzUserContactId() {
        return opEzUserContactId;
    }

    public void addEzUserContactId(Long in) {
        colEzUserContactId.add(in);
    }

    public void addEzUserContactId(Collection in) {
        colEzUserContactId.addAll(in);
    }

    public Collection getEzUserContactIdParams() {
        return colEzUserContactId;
    }

    public void setOpEzBuyerSupplierId(FilterBeanOp op) {
        opEzBuyerSupplierId = op;
    }

    public FilterBeanOp getOpEzBuyerSupplierId() {
        return opEzBuyerSupplierId;
    }

    public void addEzBuyerSupplierId(Long in) {
        colEzBuyerSupplierId.add(in);
    }

    public void addEzBuyerSupplierId(Collection in) {
        colEzBuyerSupplierId.addAll(in);
    }

    public Collection getEzBuyerSupplierIdParams() {
        return colEzBuyerSupplierId;
    }

    public void setOpEvEmcTransTypeId(FilterBeanOp op) {
        opEvEmcTransTypeId = op;
    }

    public FilterBeanOp getOpEvEmcTransTypeId() {
        return opEvEmcTransTypeId;
    }

    public void addEvEmcTransTypeId(Long in) {
        colEvEmcTransTypeId.add(in);
    }

    public void addEvEmcTransTypeId(Collection in) {
        colEvEmcTransTypeId.addAll(in);
    }

    public Collection getEvEmcTransTypeIdParams() {
        return colEvEmcTransTypeId;
    }

    public void setOpTolPgHeaderId(FilterBeanOp op) {
        opTolPgHeaderId = op;
    }

    public FilterBeanOp getOpTolPgHeaderId() {
        return opTolPgHeaderId;
    }

    public void addTolPgHeaderId(Long in) {
        colTolPgHeaderId.add(in);
    }

    public void addTolPgHeaderId(Collection in) {
        colTolPgHeaderId.addAll(in);
    }

    public Collection getTolPgHeaderIdParams() {
        return colTolPgHeaderId;
    }

    public void setOpPgdPgHeaderId(FilterBeanOp op) {
        opPgdPgHeaderId = op;
    }

    public FilterBeanOp getOpPgdPgHeaderId() {
        return opPgdPgHeaderId;
    }

    public void addPgdPgHeaderId(Long in) {
        colPgdPgHeaderId.add(in);
    }

    public void addPgdPgHeaderId(Collection in) {
        colPgdPgHeaderId.addAll(in);
    }

    public Collection getPgdPgHeaderIdParams() {
        return colPgdPgHeaderId;
    }

    public void setOpEzFacilityId(FilterBeanOp op) {
        opEzFacilityId = op;
    }

    public FilterBeanOp getOpEzFacilityId() {
        return opEzFacilityId;
    }

    public void addEzFacilityId(Long in) {
        colEzFacilityId.add(in);
    }

    public void addEzFacilityId(Collection in) {
        colEzFacilityId.addAll(in);
    }

    public Collection getEzFacilityIdParams() {
        return colEzFacilityId;
    }

    public void setOpEzShipToId(FilterBeanOp op) {
        opEzShipToId = op;
    }

    public FilterBeanOp getOpEzShipToId() {
        return opEzShipToId;
    }

    public void addEzShipToId(Long in) {
        colEzShipToId.add(in);
    }

    public void addEzShipToId(Collection in) {
        colEzShipToId.addAll(in);
    }

    public Collection getEzShipToIdParams() {
        return colEzShipToId;
    }

    public void setOpEzSupplierId(FilterBeanOp op) {
        opEzSupplierId = op;
    }

    public FilterBeanOp getOpEzSupplierId() {
        return opEzSupplierId;
    }

    public void addEzSupplierId(Long in) {
        colEzSupplierId.add(in);
    }

    public void addEzSupplierId(Collection in) {
        colEzSupplierId.addAll(in);
    }

    public Collection getEzSupplierIdParams() {
        return colEzSupplierId;
    }

    public void setOpEzShipFromId(FilterBeanOp op) {
        opEzShipFromId = op;
    }

    public FilterBeanOp getOpEzShipFromId() {
        return opEzShipFromId;
    }

    public void addEzShipFromId(Long in) {
        colEzShipFromId.add(in);
    }

    public void addEzShipFromId(Collection in) {
        colEzShipFromId.addAll(in);
    }

    public Collection getEzShipFromIdParams() {
        return colEzShipFromId;
    }

    public void setOpParametersTx(FilterBeanOp op) {
        opParametersTx = op;
    }

    public FilterBeanOp getOpParametersTx() {
        return opParametersTx;
    }

    /**
     * Unlike every other column, ParametersTx takes single values as String rather than Long.
     */
    public void addParametersTx(String in) {
        colParametersTx.add(in);
    }

    public void addParametersTx(Collection in) {
        colParametersTx.addAll(in);
    }

    public Collection getParametersTxParams() {
        return colParametersTx;
    }

    /**
     * Restores every operator to IS_EQUAL and empties every list. The lists are cleared in place,
     * so references handed out earlier by the get...Params methods now see empty lists. The
     * inherited single-value fields are left untouched.
     */
    public void resetOps() {
        opEzBuyerId = FilterBeanOp.IS_EQUAL;
        colEzBuyerId.clear();
        opEzControlNo = FilterBeanOp.IS_EQUAL;
        colEzControlNo.clear();
        opEzUserContactId = FilterBeanOp.IS_EQUAL;
        colEzUserContactId.clear();
        opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        colEzBuyerSupplierId.clear();
        opEvEmcTransTypeId = FilterBeanOp.IS_EQUAL;
        colEvEmcTransTypeId.clear();
        opTolPgHeaderId = FilterBeanOp.IS_EQUAL;
        colTolPgHeaderId.clear();
        opPgdPgHeaderId = FilterBeanOp.IS_EQUAL;
        colPgdPgHeaderId.clear();
        opEzFacilityId = FilterBeanOp.IS_EQUAL;
        colEzFacilityId.clear();
        opEzShipToId = FilterBeanOp.IS_EQUAL;
        colEzShipToId.clear();
        opEzSupplierId = FilterBeanOp.IS_EQUAL;
        colEzSupplierId.clear();
        opEzShipFromId = FilterBeanOp.IS_EQUAL;
        colEzShipFromId.clear();
        opParametersTx = FilterBeanOp.IS_EQUAL;
        colParametersTx.clear();
    }

    /**
     * Lists a column when its inherited single value is non-null, or when its operator is IS_NULL
     * or IS_NOT_NULL, since those operators need no value; the value lists are never printed. For
     * example, with only EzBuyerId set to 5 under IS_EQUAL, the text is "EmcTransPgBuyerView
     * filter:EzBuyerId=[5];op=[", then that operator's name, then "], .".
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("EmcTransPgBuyerView filter:");
        if (null != EzBuyerId || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL))
            sb.append("EzBuyerId=[").append(getEzBuyerId()).append("];op=[").append(opEzBuyerId.getOpName()).append("], ");
        if (null != EzControlNo || opEzControlNo.equals(FilterBeanOp.IS_NULL) || opEzControlNo.equals(FilterBeanOp.IS_NOT_NULL))
            sb.append("EzControlNo=[").append(getEzControlNo()).append("];op=[").append(opEzControlNo.getOpName()).append("], ");
        if (null != EzUserContactId || opEzUserContactId.equals(FilterBeanOp.IS_NULL) || opEzUserContactId.equals(FilterBeanOp.IS_NOT_NULL))
            sb.append("EzUserContactId=[").append(getEzUserContactId()).append("];op=[").append(opEzUserContactId.getOpName()).append("], ");
        if (null != EzBuyerSupplierId || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL))
            sb.append("EzBuyerSupplierId=[").append(getEzBuyerSupplierId()).append("];op=[").append(opEzBuyerSupplierId.getOpName()).append("], ");
        if (null != EvEmcTransTypeId || opEvEmcTransTypeId.equals(FilterBeanOp.IS_NULL) || opEvEmcTransTypeId.equals(FilterBeanOp.IS_NOT_NULL))
            sb.append("EvEmcTransTypeId=[").append(getEvEmcTransTypeId()).append("];op=[").append(opEvEmcTransTypeId.getOpName()).append("], ");
        if (null != TolPgHeaderId || opTolPgHeaderId.equals(FilterBeanOp.IS_NULL) || opTolPgHeaderId.equals(FilterBeanOp.IS_NOT_NULL))
            sb.append("TolPgHeaderId=[").append(getTolPgHeaderId()).append("];op=[").append(opTolPgHeaderId.getOpName()).append("], ");
        if (null != PgdPgHeaderId || opPgdPgHeaderId.equals(FilterBeanOp.IS_NULL) || opPgdPgHeaderId.equals(FilterBeanOp.IS_NOT_NULL))
            sb.append("PgdPgHeaderId=[").append(getPgdPgHeaderId()).append("];op=[").append(opPgdPgHeaderId.getOpName()).append("], ");
        if (null != EzFacilityId || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL))
            sb.append("EzFacilityId=[").append(getEzFacilityId()).append("];op=[").append(opEzFacilityId.getOpName()).append("], ");
        if (null != EzShipToId || opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL))
            sb.append("EzShipToId=[").append(getEzShipToId()).append("];op=[").append(opEzShipToId.getOpName()).append("], ");
        if (null != EzSupplierId || opEzSupplierId.equals(FilterBeanOp.IS_NULL) || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL))
            sb.append("EzSupplierId=[").append(getEzSupplierId()).append("];op=[").append(opEzSupplierId.getOpName()).append("], ");
        if (null != EzShipFromId || opEzShipFromId.equals(FilterBeanOp.IS_NULL) || opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL))
            sb.append("EzShipFromId=[").append(getEzShipFromId()).append("];op=[").append(opEzShipFromId.getOpName()).append("], ");
        if (null != ParametersTx || opParametersTx.equals(FilterBeanOp.IS_NULL) || opParametersTx.equals(FilterBeanOp.IS_NOT_NULL))
            sb.append("ParametersTx=[").append(getParametersTx()).append("];op=[").append(opParametersTx.getOpName()).append("], ");
        // The dot follows the last entry's trailing ", ", which is left in place; with no entries
        // the result is just the prefix and a dot.
        sb.append('.');
        return sb.toString();
    }

    /**
     * Delegates to the superclass, so operators and value lists play no part here; two filters
     * with different lists can compare equal.
     */
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    /**
     * Also delegates, so hashCode agrees with equals, since both ignore this class's operator and
     * list fields.
     */
    public int hashCode() {
        return super.hashCode();
    }

}
