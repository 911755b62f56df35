/*
 * Collects filter settings for the EmcEventPgBuyerView columns on top of the single per-column
 * values inherited from EmcEventPgBuyerViewBean. For each of the 22 columns the class keeps a
 * comparison operator, which starts as FilterBeanOp.IS_EQUAL, and a list of extra parameter values
 * that callers fill through the add methods. Callers set operators and values here, then read them
 * back through the getOp and Params accessors. Each Params getter hands out the live list, so the
 * bean and the caller share it. resetOps puts every operator and list back to its starting state
 * but leaves the inherited values alone, while toString, equals and hashCode work from those
 * inherited values.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Being a subtype of the view bean, the filter can be passed wherever the plain bean is expected;
 * the column values themselves live in the parent, and this class adds only operator and list
 * state.
 */
public class EmcEventPgBuyerViewFilterBean extends EmcEventPgBuyerViewBean {

    /**
     * One operator per column. Each starts as IS_EQUAL, so a column that is given only a value is
     * matched by equality without any setOp call. toString calls equals on every one of these
     * fields, so each must be non-null whenever toString runs.
     */
    protected FilterBeanOp	opEvEmcTransTypeId		= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp	opEzBuyerId		= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp	opEzFacilityId		= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp	opEzShipToId		= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp	opEzSupplierId		= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp	opEzShipFromId		= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp	opEzBuyerSupplierId		= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp	opFacilityRecordStatusId		= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp	opBuySuppRecStatId		= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp	opEzUserContactId		= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp	opTolPgHeaderId		= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp	opPgdPgHeaderId		= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp	opBuyerNm		= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp	opSupplierNm		= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp	opShipFromNm		= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp	opShipToNm		= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp	opFacilityNm		= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp	opBuyerSupplierNm		= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp	opVanUser		= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp	opShipToTimeZoneSn		= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp	opShipFromTimeZoneSn		= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp	opParametersTx		= FilterBeanOp.IS_EQUAL;

    /**
     * Per-column value lists. They are raw Collection types, so the Collection overloads of the
     * add methods accept elements of any type. The single-value overloads do limit the type: Long
     * for the id columns, String for names, time zones and parameters, and Boolean for VanUser.
     * Each list is created once and never reassigned; resetOps only empties it, so a reference
     * taken from a Params getter stays the same object. Being ArrayLists, they keep insertion
     * order and duplicates.
     */
    protected Collection colEvEmcTransTypeId = new ArrayList();
    protected Collection colEzBuyerId = new ArrayList();
    protected Collection colEzFacilityId = new ArrayList();
    protected Collection colEzShipToId = new ArrayList();
    protected Collection colEzSupplierId = new ArrayList();
    protected Collection colEzShipFromId = new ArrayList();
    protected Collection colEzBuyerSupplierId = new ArrayList();
    protected Collection colFacilityRecordStatusId = new ArrayList();
    protected Collection colBuySuppRecStatId = new ArrayList();
    protected Collection colEzUserContactId = new ArrayList();
    protected Collection colTolPgHeaderId = new ArrayList();
    protected Collection colPgdPgHeaderId = new ArrayList();
    protected Collection colBuyerNm = new ArrayList();
    protected Collection colSupplierNm = new ArrayList();
    protected Collection colShipFromNm = new ArrayList();
    protected Collection colShipToNm = new ArrayList();
    protected Collection colFacilityNm = new ArrayList();
    protected Collection colBuyerSupplierNm = new ArrayList();
    protected Collection colVanUser = new ArrayList();
    protected Collection colShipToTimeZoneSn = new ArrayList();
    protected Collection colShipFromTimeZoneSn = new ArrayList();
    protected Collection colParametersTx = new ArrayList();



    /**
     * Replaces the operator for this column, and the last call wins. Passing null stores null,
     * which later makes toString fail on its equals call.
     */
    public void setOpEvEmcTransTypeId(FilterBeanOp op) {
        opEvEmcTransTypeId = op;
    }

    /**
     * Returns the operator currently in force, which is IS_EQUAL until setOp changes it or
     * resetOps restores it.
     */
    public FilterBeanOp getOpEvEmcTransTypeId() {
        return opEvEmcTransTypeId;
    }

    /**
     * Appends one value. Calling it twice with the same id leaves two entries because ArrayList
     * keeps duplicates, and a null argument is stored as a null element.
     */
    public void addEvEmcTransTypeId(Long in) {
        colEvEmcTransTypeId.add(in);
    }

    /**
     * Appends every element of the given collection in its iteration order. ArrayList.addAll
     * throws NullPointerException when the argument itself is null, and the list is left
     * unchanged.
     */
    public void addEvEmcTransTypeId(Collection in) {
        colEvEmcTransTypeId.addAll(in);
    }

    /**
     * Returns the field itself rather than a copy. Changes the caller makes to it show up in this
     * filter, and a later resetOps empties the list the caller holds.
     */
    public Collection getEvEmcTransTypeIdParams() {
        return colEvEmcTransTypeId;
    }

    public void setOpEzBuyerId(FilterBeanOp op) {
        opEzBuyerId = op;
    }

    public FilterBeanOp getOpEzBuyerId() {
        return opEzBuyerId;
    }

    public void addEzBuyerId(Long in) {
        colEzBuyerId.add(in);
    }

    public void addEzBuyerId(Collection in) {
        colEzBuyerId.addAll(in);
    }

    public Collection getEzBuyerIdParams() {
        return colEzBuyerId;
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

    public void setOpFacilityRecordStatusId(FilterBeanOp op) {
        opFacilityRecordStatusId = op;
    }

    public FilterBeanOp getOpFacilityRecordStatusId() {
        return opFacilityRecordStatusId;
    }

    /**
     * Like every other Long overload for an id column, this adds one element per call and keeps
     * duplicates and nulls. Its list is independent of the facility id list above.
     */
    public void addFacilityRecordStatusId(Long in) {
        colFacilityRecordStatusId.add(in);
    }

    public void addFacilityRecordStatusId(Collection in) {
        colFacilityRecordStatusId.addAll(in);
    }

    public Collection getFacilityRecordStatusIdParams() {
        return colFacilityRecordStatusId;
    }

    public void setOpBuySuppRecStatId(FilterBeanOp op) {
        opBuySuppRecStatId = op;
    }

    public FilterBeanOp getOpBuySuppRecStatId() {
        return opBuySuppRecStatId;
    }

    public void addBuySuppRecStatId(Long in) {
        colBuySuppRecStatId.add(in);
    }

    public void addBuySuppRecStatId(Collection in) {
        colBuySuppRecStatId.addAll(in);
    }

    public Collection getBuySuppRecStatIdParams() {
        return colBuySuppRecStatId;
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

    public void setOpBuyerNm(FilterBeanOp op) {
        opBuyerNm = op;
    }

    public FilterBeanOp getOpBuyerNm() {
        return opBuyerNm;
    }

    /**
     * The name columns take String values, so this overload differs from the id columns only in
     * element type; the operator and the list behave the same way.
     */
    public void addBuyerNm(String in) {
        colBuyerNm.add(in);
    }

    public void addBuyerNm(Collection in) {
        colBuyerNm.addAll(in);
    }

    public Collection getBuyerNmParams() {
        return colBuyerNm;
    }

    public void setOpSupplierNm(FilterBeanOp op) {
        opSupplierNm = op;
    }

    public FilterBeanOp getOpSupplierNm() {
        return opSupplierNm;
    }

    public void addSupplierNm(String in) {
        colSupplierNm.add(in);
    }

    public void addSupplierNm(Collection in) {
        colSupplierNm.addAll(in);
    }

    public Collection getSupplierNmParams() {
        return colSupplierNm;
    }

    public void setOpShipFromNm(FilterBeanOp op) {
        opShipFromNm = op;
    }

    public FilterBeanOp getOpShipFromNm() {
        return opShipFromNm;
    }

    public void addShipFromNm(String in) {
        colShipFromNm.add(in);
    }

    public void addShipFromNm(Collection in) {
        colShipFromNm.addAll(in);
    }

    public Collection getShipFromNmParams() {
        return colShipFromNm;
    }

    public void setOpShipToNm(FilterBeanOp op) {
        opShipToNm = op;
    }

    public FilterBeanOp getOpShipToNm() {
        return opShipToNm;
    }

    public void addShipToNm(String in) {
        colShipToNm.add(in);
    }

    public void addShipToNm(Collection in) {
        colShipToNm.addAll(in);
    }

    public Collection getShipToNmParams() {
        return colShipToNm;
    }

    public void setOpFacilityNm(FilterBeanOp op) {
        opFacilityNm = op;
    }

    public FilterBeanOp getOpFacilityNm() {
        return opFacilityNm;
    }

    public void addFacilityNm(String in) {
        colFacilityNm.add(in);
    }

    public void addFacilityNm(Collection in) {
        colFacilityNm.addAll(in);
    }

    public Collection getFacilityNmParams() {
        return colFacilityNm;
    }

    public void setOpBuyerSupplierNm(FilterBeanOp op) {
        opBuyerSupplierNm = op;
    }

    public FilterBeanOp getOpBuyerSupplierNm() {
        return opBuyerSupplierNm;
    }

    public void addBuyerSupplierNm(String in) {
        colBuyerSupplierNm.add(in);
    }

    public void addBuyerSupplierNm(Collection in) {
        colBuyerSupplierNm.addAll(in);
    }

    public Collection getBuyerSupplierNmParams() {
        return colBuyerSupplierNm;
    }

    public void setOpVanUser(FilterBeanOp op) {
        opVanUser = op;
    }

    public FilterBeanOp getOpVanUser() {
        return opVanUser;
    }

    /**
     * VanUser is the only column whose single-value add takes a Boolean. Its list therefore holds
     * Boolean elements unless the Collection overload adds others.
     */
    public void addVanUser(Boolean in) {
        colVanUser.add(in);
    }

    public void addVanUser(Collection in) {
        colVanUser.addAll(in);
    }

    public Collection getVanUserParams() {
        return colVanUser;
    }

    public void setOpShipToTimeZoneSn(FilterBeanOp op) {
        opShipToTimeZoneSn = op;
    }

    public FilterBeanOp getOpShipToTimeZoneSn() {
        return opShipToTimeZoneSn;
    }

    /**
     * Time zone short names are kept as String, like the name columns, and follow the same
     * operator and list rules.
     */
    public void addShipToTimeZoneSn(String in) {
        colShipToTimeZoneSn.add(in);
    }

    public void addShipToTimeZoneSn(Collection in) {
        colShipToTimeZoneSn.addAll(in);
    }

    public Collection getShipToTimeZoneSnParams() {
        return colShipToTimeZoneSn;
    }

    public void setOpShipFromTimeZoneSn(FilterBeanOp op) {
        opShipFromTimeZoneSn = op;
    }

    public FilterBeanOp getOpShipFromTimeZoneSn() {
        return opShipFromTimeZoneSn;
    }

    public void addShipFromTimeZoneSn(String in) {
        colShipFromTimeZoneSn.add(in);
    }

    public void addShipFromTimeZoneSn(Collection in) {
        colShipFromTimeZoneSn.addAll(in);
    }

    public Collection getShipFromTimeZoneSnParams() {
        return colShipFromTimeZoneSn;
    }

    public void setOpParametersTx(FilterBeanOp op) {
        opParametersTx = op;
    }

    public FilterBeanOp getOpParametersTx() {
        return opParametersTx;
    }

    public void addParametersTx(String in) {
        colParametersTx.add(in);
    }

    public void addParametersTx(Collection in) {
        colParametersTx.addAll(in);
    }

    /**
     * Like the other Params getters, this exposes the live list, so it is emptied in place by
     * resetOps.
     */
    public Collection getParametersTxParams() {
        return colParametersTx;
    }


    /**
     * Returns all 22 operators to IS_EQUAL and empties all 22 lists in place, but leaves the
     * inherited column values untouched. A filter reused for a new query still carries its old
     * single values unless those are cleared separately. Clearing rather than reassigning keeps
     * any list reference already handed out valid but empty. A newly added column needs its
     * operator and list reset here too, or it keeps stale settings across reuse.
     */
    public void	resetOps() {
        opEvEmcTransTypeId = FilterBeanOp.IS_EQUAL;
        colEvEmcTransTypeId.clear();
        opEzBuyerId = FilterBeanOp.IS_EQUAL;
        colEzBuyerId.clear();
        opEzFacilityId = FilterBeanOp.IS_EQUAL;
        colEzFacilityId.clear();
        opEzShipToId = FilterBeanOp.IS_EQUAL;
        colEzShipToId.clear();
        opEzSupplierId = FilterBeanOp.IS_EQUAL;
        colEzSupplierId.clear();
        opEzShipFromId = FilterBeanOp.IS_EQUAL;
        colEzShipFromId.clear();
        opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        colEzBuyerSupplierId.clear();
        opFacilityRecordStatusId = FilterBeanOp.IS_EQUAL;
        colFacilityRecordStatusId.clear();
        opBuySuppRecStatId = FilterBeanOp.IS_EQUAL;
        colBuySuppRecStatId.clear();
        opEzUserContactId = FilterBeanOp.IS_EQUAL;
        colEzUserContactId.clear();
        opTolPgHeaderId = FilterBeanOp.IS_EQUAL;
        colTolPgHeaderId.clear();
        opPgdPgHeaderId = FilterBeanOp.IS_EQUAL;
        colPgdPgHeaderId.clear();
        opBuyerNm = FilterBeanOp.IS_EQUAL;
        colBuyerNm.clear();
        opSupplierNm = FilterBeanOp.IS_EQUAL;
        colSupplierNm.clear();
        opShipFromNm = FilterBeanOp.IS_EQUAL;
        colShipFromNm.clear();
        opShipToNm = FilterBeanOp.IS_EQUAL;
        colShipToNm.clear();
        opFacilityNm = FilterBeanOp.IS_EQUAL;
        colFacilityNm.clear();
        opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
        colBuyerSupplierNm.clear();
        opVanUser = FilterBeanOp.IS_EQUAL;
        colVanUser.clear();
        opShipToTimeZoneSn = FilterBeanOp.IS_EQUAL;
        colShipToTimeZoneSn.clear();
        opShipFromTimeZoneSn = FilterBeanOp.IS_EQUAL;
        colShipFromTimeZoneSn.clear();
        opParametersTx = FilterBeanOp.IS_EQUAL;
        colParametersTx.clear();
    }


    /**
     * Builds a one-line summary of the columns that carry a filter. A column appears when its
     * inherited value is non-null, or when its operator is IS_NULL or IS_NOT_NULL, since those
     * operators need no value. The extra values in the lists are never printed. For example, with
     * only EzBuyerId set to 5 and its operator left at IS_EQUAL, the output is the prefix, then
     * EzBuyerId=[5];op=[ followed by the operator's getOpName text, then "], " and the closing
     * dot.
     */
    public String toString() {
        // The prefix ends in a colon with no space, so the first entry follows it directly.
        StringBuffer sb = new StringBuffer("EmcEventPgBuyerView filter:");
        // The presence test reads the inherited field directly, but the printed value comes from
        // its getter. StringBuffer.append(Object) renders a null result as the text null, so an
        // IS_NULL column with no value prints as null inside the brackets.
        if (EvEmcTransTypeId!=null || opEvEmcTransTypeId.equals(FilterBeanOp.IS_NULL) || opEvEmcTransTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EvEmcTransTypeId=[").append(getEvEmcTransTypeId()).append("];op=[").append(opEvEmcTransTypeId.getOpName()).append("], ");
        }
        if (EzBuyerId!=null || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzBuyerId=[").append(getEzBuyerId()).append("];op=[").append(opEzBuyerId.getOpName()).append("], ");
        }
        if (EzFacilityId!=null || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzFacilityId=[").append(getEzFacilityId()).append("];op=[").append(opEzFacilityId.getOpName()).append("], ");
        }
        if (EzShipToId!=null || opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzShipToId=[").append(getEzShipToId()).append("];op=[").append(opEzShipToId.getOpName()).append("], ");
        }
        if (EzSupplierId!=null || opEzSupplierId.equals(FilterBeanOp.IS_NULL) || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzSupplierId=[").append(getEzSupplierId()).append("];op=[").append(opEzSupplierId.getOpName()).append("], ");
        }
        if (EzShipFromId!=null || opEzShipFromId.equals(FilterBeanOp.IS_NULL) || opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzShipFromId=[").append(getEzShipFromId()).append("];op=[").append(opEzShipFromId.getOpName()).append("], ");
        }
        if (EzBuyerSupplierId!=null || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzBuyerSupplierId=[").append(getEzBuyerSupplierId()).append("];op=[").append(opEzBuyerSupplierId.getOpName()).append("], ");
        }
        if (FacilityRecordStatusId!=null || opFacilityRecordStatusId.equals(FilterBeanOp.IS_NULL) || opFacilityRecordStatusId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("FacilityRecordStatusId=[").append(getFacilityRecordStatusId()).append("];op=[").append(opFacilityRecordStatusId.getOpName()).append("], ");
        }
        if (BuySuppRecStatId!=null || opBuySuppRecStatId.equals(FilterBeanOp.IS_NULL) || opBuySuppRecStatId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BuySuppRecStatId=[").append(getBuySuppRecStatId()).append("];op=[").append(opBuySuppRecStatId.getOpName()).append("], ");
        }
        if (EzUserContactId!=null || opEzUserContactId.equals(FilterBeanOp.IS_NULL) || opEzUserContactId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzUserContactId=[").append(getEzUserContactId()).append("];op=[").append(opEzUserContactId.getOpName()).append("], ");
        }
        if (TolPgHeaderId!=null || opTolPgHeaderId.equals(FilterBeanOp.IS_NULL) || opTolPgHeaderId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("TolPgHeaderId=[").append(getTolPgHeaderId()).append("];op=[").append(opTolPgHeaderId.getOpName()).append("], ");
        }
        if (PgdPgHeaderId!=null || opPgdPgHeaderId.equals(FilterBeanOp.IS_NULL) || opPgdPgHeaderId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PgdPgHeaderId=[").append(getPgdPgHeaderId()).append("];op=[").append(opPgdPgHeaderId.getOpName()).append("], ");
        }
        if (BuyerNm!=null || opBuyerNm.equals(FilterBeanOp.IS_NULL) || opBuyerNm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BuyerNm=[").append(getBuyerNm()).append("];op=[").append(opBuyerNm.getOpName()).append("], ");
        }
        if (SupplierNm!=null || opSupplierNm.equals(FilterBeanOp.IS_NULL) || opSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("SupplierNm=[").append(getSupplierNm()).append("];op=[").append(opSupplierNm.getOpName()).append("], ");
        }
        if (ShipFromNm!=null || opShipFromNm.equals(FilterBeanOp.IS_NULL) || opShipFromNm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShipFromNm=[").append(getShipFromNm()).append("];op=[").append(opShipFromNm.getOpName()).append("], ");
        }
        if (ShipToNm!=null || opShipToNm.equals(FilterBeanOp.IS_NULL) || opShipToNm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShipToNm=[").append(getShipToNm()).append("];op=[").append(opShipToNm.getOpName()).append("], ");
        }
        if (FacilityNm!=null || opFacilityNm.equals(FilterBeanOp.IS_NULL) || opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("FacilityNm=[").append(getFacilityNm()).append("];op=[").append(opFacilityNm.getOpName()).append("], ");
        }
        if (BuyerSupplierNm!=null || opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL) || opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BuyerSupplierNm=[").append(getBuyerSupplierNm()).append("];op=[").append(opBuyerSupplierNm.getOpName()).append("], ");
        }
        // Only null is skipped here, so a Boolean false value counts as present and is printed
        // like any other value.
        if (VanUser!=null || opVanUser.equals(FilterBeanOp.IS_NULL) || opVanUser.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("VanUser=[").append(getVanUser()).append("];op=[").append(opVanUser.getOpName()).append("], ");
        }
        if (ShipToTimeZoneSn!=null || opShipToTimeZoneSn.equals(FilterBeanOp.IS_NULL) || opShipToTimeZoneSn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShipToTimeZoneSn=[").append(getShipToTimeZoneSn()).append("];op=[").append(opShipToTimeZoneSn.getOpName()).append("], ");
        }
        if (ShipFromTimeZoneSn!=null || opShipFromTimeZoneSn.equals(FilterBeanOp.IS_NULL) || opShipFromTimeZoneSn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShipFromTimeZoneSn=[").append(getShipFromTimeZoneSn()).append("];op=[").append(opShipFromTimeZoneSn.getOpName()).append("], ");
        }
        if (ParametersTx!=null || opParametersTx.equals(FilterBeanOp.IS_NULL) || opParametersTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ParametersTx=[").append(getParametersTx()).append("];op=[").append(opParametersTx.getOpName()).append("], ");
        }
        // Every entry ends in ", ", so the dot follows that separator. With no qualifying column,
        // the result is just the prefix and the dot.
        sb.append('.');
        return sb.toString();
    }

    /**
     * Delegates to the parent, so two filters with the same inherited values compare equal even
     * when their operators or value lists differ.
     */
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    /**
     * Stays consistent with equals through the same delegation, so operators and lists do not
     * affect the hash either; changing them on a filter held in a hash set does not move it.
     */
    public int hashCode() {
        return super.hashCode();
    }

}
