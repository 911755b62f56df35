/*
 * Carries filter criteria for the ship-to view DAO. Each column's single value comes from the
 * inherited bean fields, and this class adds an operator and a collection of extra values for each
 * of the six columns. The DAO's where-clause builder reads the value, the collection and the
 * operator for each column, and its binder reads the value and the collection in the same column
 * order. Operators default to IS_EQUAL and collections start empty, and resetOps returns both to
 * that state.
 */
package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

public class SeRstrctShipToViewFilterBean extends SeRstrctShipToViewBean {
    /**
     * Per-column comparison operator; the DAO passes the same one with the column's single value
     * and with its collection.
     */
    protected FilterBeanOp opSeRstrctShipToId = FilterBeanOp.IS_EQUAL, opEzShipToId = FilterBeanOp.IS_EQUAL,
            opSeRstrctGrpId = FilterBeanOp.IS_EQUAL, opEzFacilityId = FilterBeanOp.IS_EQUAL,
            opEzRecordStatusId = FilterBeanOp.IS_EQUAL, opShipToNm = FilterBeanOp.IS_EQUAL;
    /**
     * Extra values per column, kept alongside the single value. They start empty rather than null,
     * so the getters can hand them straight to the DAO.
     */
    protected Collection colSeRstrctShipToId = new ArrayList(),
            colEzShipToId = new ArrayList(),
            colSeRstrctGrpId = new ArrayList(),
            colEzFacilityId = new ArrayList(),
            colEzRecordStatusId = new ArrayList(),
            colShipToNm = new ArrayList();

    public SeRstrctShipToViewFilterBean() {
    }

    public void setOpSeRstrctShipToId(FilterBeanOp op) {
        this.opSeRstrctShipToId = op;
    }

    public FilterBeanOp getOpSeRstrctShipToId() {
        return opSeRstrctShipToId;
    }

    /**
     * Repeated values are kept, since an ArrayList does not drop duplicates.
     */
    public void addSeRstrctShipToId(Long in) {
        colSeRstrctShipToId.add(in);
    }

    /**
     * addAll throws NullPointerException on a null collection, and the elements are taken as
     * given, with no check that they are Longs.
     */
    public void addSeRstrctShipToId(Collection in) {
        colSeRstrctShipToId.addAll(in);
    }

    /**
     * Returns the live collection, so changes the caller makes to it change this filter.
     */
    public Collection getSeRstrctShipToIdParams() {
        return colSeRstrctShipToId;
    }

    public void setOpEzShipToId(FilterBeanOp op) {
        this.opEzShipToId = op;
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

    public void setOpSeRstrctGrpId(FilterBeanOp op) {
        this.opSeRstrctGrpId = op;
    }

    public FilterBeanOp getOpSeRstrctGrpId() {
        return opSeRstrctGrpId;
    }

    public void addSeRstrctGrpId(Long in) {
        colSeRstrctGrpId.add(in);
    }

    public void addSeRstrctGrpId(Collection in) {
        colSeRstrctGrpId.addAll(in);
    }

    public Collection getSeRstrctGrpIdParams() {
        return colSeRstrctGrpId;
    }

    public void setOpEzFacilityId(FilterBeanOp op) {
        this.opEzFacilityId = op;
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

    public void setOpEzRecordStatusId(FilterBeanOp op) {
        this.opEzRecordStatusId = op;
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

    public void setOpShipToNm(FilterBeanOp op) {
        this.opShipToNm = op;
    }

    public FilterBeanOp getOpShipToNm() {
        return opShipToNm;
    }

    /**
     * The DAO compares this column as upper(SHIP_TO_NM) and passes this value on as given.
     */
    public void addShipToNm(String in) {
        colShipToNm.add(in);
    }

    public void addShipToNm(Collection in) {
        colShipToNm.addAll(in);
    }

    public Collection getShipToNmParams() {
        return colShipToNm;
    }

    /**
     * Inherited single values such as SeRstrctShipToId are left as they are, so a filter reused
     * after resetOps still applies any value set earlier.
     */
    public void resetOps() {
        opSeRstrctShipToId = FilterBeanOp.IS_EQUAL;
        colSeRstrctShipToId.clear();
        opEzShipToId = FilterBeanOp.IS_EQUAL;
        colEzShipToId.clear();
        opSeRstrctGrpId = FilterBeanOp.IS_EQUAL;
        colSeRstrctGrpId.clear();
        opEzFacilityId = FilterBeanOp.IS_EQUAL;
        colEzFacilityId.clear();
        opEzRecordStatusId = FilterBeanOp.IS_EQUAL;
        colEzRecordStatusId.clear();
        opShipToNm = FilterBeanOp.IS_EQUAL;
        colShipToNm.clear();
    }

    /**
     * A column is listed only when its single value is set or its operator is IS_NULL or
     * IS_NOT_NULL, and collection values are never printed. With no column listed the result is
     * "SeRstrctShipToView filter:."; otherwise the text ends with ", ." after the last column.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("SeRstrctShipToView filter:");
        // IS_NULL and IS_NOT_NULL need no value, so the column is shown even when its value is
        // null.
        if (SeRstrctShipToId != null || opSeRstrctShipToId.equals(FilterBeanOp.IS_NULL) || opSeRstrctShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("SeRstrctShipToId=[");
            sb.append(this.getSeRstrctShipToId());
            sb.append("];");
            sb.append("op=[");
            sb.append(this.opSeRstrctShipToId.getOpName());
            sb.append("]");
            sb.append(", ");
        }

        if (EzShipToId != null || opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzShipToId=[");
            sb.append(this.getEzShipToId());
            sb.append("];");
            sb.append("op=[");
            sb.append(this.opEzShipToId.getOpName());
            sb.append("]");
            sb.append(", ");
        }

        if (SeRstrctGrpId != null || opSeRstrctGrpId.equals(FilterBeanOp.IS_NULL) || opSeRstrctGrpId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("SeRstrctGrpId=[");
            sb.append(this.getSeRstrctGrpId());
            sb.append("];");
            sb.append("op=[");
            sb.append(this.opSeRstrctGrpId.getOpName());
            sb.append("]");
            sb.append(", ");
        }

        if (EzFacilityId != null || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzFacilityId=[");
            sb.append(this.getEzFacilityId());
            sb.append("];");
            sb.append("op=[");
            sb.append(this.opEzFacilityId.getOpName());
            sb.append("]");
            sb.append(", ");
        }

        if (EzRecordStatusId != null || opEzRecordStatusId.equals(FilterBeanOp.IS_NULL) || opEzRecordStatusId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzRecordStatusId=[");
            sb.append(this.getEzRecordStatusId());
            sb.append("];");
            sb.append("op=[");
            sb.append(this.opEzRecordStatusId.getOpName());
            sb.append("]");
            sb.append(", ");
        }

        if (ShipToNm != null || opShipToNm.equals(FilterBeanOp.IS_NULL) || opShipToNm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShipToNm=[");
            sb.append(this.getShipToNm());
            sb.append("];");
            sb.append("op=[");
            sb.append(this.opShipToNm.getOpName());
            sb.append("]");
            sb.append(", ");
        }

        sb.append('.');
        return sb.toString();
    }

    /**
     * Equality and the hash code both come from the superclass, so whatever it compares decides
     * the result, and nothing declared in this class is added to it.
     */
    public boolean equals(Object obj) {
        return super.equals(obj);

    }

    public int hashCode() {
        return super.hashCode();
    }

}
