/*
 * Holds search criteria for the kanban part security view. For each of six id columns it keeps a
 * comparison operator, defaulting to IS_EQUAL, and a growable list of Long parameter values,
 * beside the single values it inherits from the parent bean. Callers set operators and add values,
 * then read them back through the getOp and Params getters, and resetOps returns all six pairs to
 * their defaults. toString describes the criteria from the inherited values and operators, while
 * equality and hashing come from the parent alone.
 */
package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The op and col fields come in six matching pairs, so adding a criterion means adding a field
 * pair, its five accessors, two lines in resetOps and a block in toString.
 */
public class KbKanbanPartSecurityViewFilterBean extends KbKanbanPartSecurityViewBean {
    /**
     * Each operator starts as IS_EQUAL, so a filter whose setOp method is never called compares
     * that column by equality.
     */
    protected FilterBeanOp opKbKanbanPartId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;

    /**
     * Plain ArrayLists keep insertion order and duplicates, and the Collection overloads of the
     * add methods accept elements of any type.
     */
    protected Collection colKbKanbanPartId = new ArrayList();
    protected Collection colEzBuyerSupplierId = new ArrayList();
    protected Collection colEzShipToId = new ArrayList();
    protected Collection colEzFacilityId = new ArrayList();
    protected Collection colEzBuyerId = new ArrayList();
    protected Collection colEzSupplierId = new ArrayList();

    public KbKanbanPartSecurityViewFilterBean() {
        super();
    }

    //kbKanbanPartId
    public void setOpKbKanbanPartId(FilterBeanOp op) {
        opKbKanbanPartId = op;
    }

    public FilterBeanOp getOpKbKanbanPartId() {
        return opKbKanbanPartId;
    }

    /**
     * Appends one value at the end of the list; ArrayList also stores a null as an element.
     */
    public void addKbKanbanPartId(Long value) {
        colKbKanbanPartId.add(value);
    }

    /**
     * Copies every element of values into the list; an empty collection changes nothing, and
     * passing null makes addAll throw NullPointerException.
     */
    public void addKbKanbanPartId(Collection values) {
        colKbKanbanPartId.addAll(values);
    }

    /**
     * Returns the list object itself, not a copy, so anything the caller adds or clears changes
     * this filter's criteria.
     */
    public Collection getKbKanbanPartIdParams() {
        return (colKbKanbanPartId);
    }


    //ezBuyerSupplierId
    public void setOpEzBuyerSupplierId(FilterBeanOp op) {
        opEzBuyerSupplierId = op;
    }

    public FilterBeanOp getOpEzBuyerSupplierId() {
        return opEzBuyerSupplierId;
    }

    public void addEzBuyerSupplierId(Long value) {
        colEzBuyerSupplierId.add(value);
    }

    public void addEzBuyerSupplierId(Collection values) {
        colEzBuyerSupplierId.addAll(values);
    }

    public Collection getEzBuyerSupplierIdParams() {
        return (colEzBuyerSupplierId);
    }


    //ezShipToId
    public void setOpEzShipToId(FilterBeanOp op) {
        opEzShipToId = op;
    }

    public FilterBeanOp getOpEzShipToId() {
        return opEzShipToId;
    }

    public void addEzShipToId(Long value) {
        colEzShipToId.add(value);
    }

    public void addEzShipToId(Collection values) {
        colEzShipToId.addAll(values);
    }

    public Collection getEzShipToIdParams() {
        return (colEzShipToId);
    }


    //ezFacilityId
    public void setOpEzFacilityId(FilterBeanOp op) {
        opEzFacilityId = op;
    }

    public FilterBeanOp getOpEzFacilityId() {
        return opEzFacilityId;
    }

    public void addEzFacilityId(Long value) {
        colEzFacilityId.add(value);
    }

    public void addEzFacilityId(Collection values) {
        colEzFacilityId.addAll(values);
    }

    public Collection getEzFacilityIdParams() {
        return (colEzFacilityId);
    }


    //ezBuyerId
    public void setOpEzBuyerId(FilterBeanOp op) {
        opEzBuyerId = op;
    }

    public FilterBeanOp getOpEzBuyerId() {
        return opEzBuyerId;
    }

    public void addEzBuyerId(Long value) {
        colEzBuyerId.add(value);
    }

    public void addEzBuyerId(Collection values) {
        colEzBuyerId.addAll(values);
    }

    public Collection getEzBuyerIdParams() {
        return (colEzBuyerId);
    }


    //ezSupplierId
    public void setOpEzSupplierId(FilterBeanOp op) {
        opEzSupplierId = op;
    }

    public FilterBeanOp getOpEzSupplierId() {
        return opEzSupplierId;
    }

    public void addEzSupplierId(Long value) {
        colEzSupplierId.add(value);
    }

    public void addEzSupplierId(Collection values) {
        colEzSupplierId.addAll(values);
    }

    public Collection getEzSupplierIdParams() {
        return (colEzSupplierId);
    }


    /**
     * Restores every operator to IS_EQUAL and empties every parameter list. The inherited single
     * values are not touched here and keep whatever was set on them.
     */
    public void resetOps() {
        opKbKanbanPartId = FilterBeanOp.IS_EQUAL;
        colKbKanbanPartId.clear();
        opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        colEzBuyerSupplierId.clear();
        opEzShipToId = FilterBeanOp.IS_EQUAL;
        colEzShipToId.clear();
        opEzFacilityId = FilterBeanOp.IS_EQUAL;
        colEzFacilityId.clear();
        opEzBuyerId = FilterBeanOp.IS_EQUAL;
        colEzBuyerId.clear();
        opEzSupplierId = FilterBeanOp.IS_EQUAL;
        colEzSupplierId.clear();
    }


    /**
     * A column is listed when its inherited single value is set, or when its operator is IS_NULL
     * or IS_NOT_NULL, which compare without a value. The parameter lists are never printed. For
     * example, with only EzBuyerId set to 5, the result is the prefix, then EzBuyerId=[5];op=[
     * followed by that operator's name, then "], " and a final period.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("KbKanbanPartSecurityView filter:");

        if ((KbKanbanPartId != null)
                || (opKbKanbanPartId.equals(FilterBeanOp.IS_NULL))
                || (opKbKanbanPartId.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("KbKanbanPartId=[");
            sb.append(getKbKanbanPartId());
            sb.append("];op=[");
            sb.append(opKbKanbanPartId.getOpName());
            sb.append("], ");
        }


        if ((EzBuyerSupplierId != null)
                || (opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL))
                || (opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("EzBuyerSupplierId=[");
            sb.append(getEzBuyerSupplierId());
            sb.append("];op=[");
            sb.append(opEzBuyerSupplierId.getOpName());
            sb.append("], ");
        }


        if ((EzShipToId != null)
                || (opEzShipToId.equals(FilterBeanOp.IS_NULL))
                || (opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("EzShipToId=[");
            sb.append(getEzShipToId());
            sb.append("];op=[");
            sb.append(opEzShipToId.getOpName());
            sb.append("], ");
        }


        if ((EzFacilityId != null)
                || (opEzFacilityId.equals(FilterBeanOp.IS_NULL))
                || (opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("EzFacilityId=[");
            sb.append(getEzFacilityId());
            sb.append("];op=[");
            sb.append(opEzFacilityId.getOpName());
            sb.append("], ");
        }


        if ((EzBuyerId != null)
                || (opEzBuyerId.equals(FilterBeanOp.IS_NULL))
                || (opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("EzBuyerId=[");
            sb.append(getEzBuyerId());
            sb.append("];op=[");
            sb.append(opEzBuyerId.getOpName());
            sb.append("], ");
        }


        if ((EzSupplierId != null)
                || (opEzSupplierId.equals(FilterBeanOp.IS_NULL))
                || (opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("EzSupplierId=[");
            sb.append(getEzSupplierId());
            sb.append("];op=[");
            sb.append(opEzSupplierId.getOpName());
            sb.append("], ");
        }

        // Appended even when no column was listed, so an empty filter prints the prefix followed
        // directly by a period.
        sb.append('.');
        return (sb.toString());
    }

    /**
     * Delegates entirely to the parent, so two filters with equal inherited values compare equal
     * even if their operators or parameter lists differ. hashCode below delegates the same way,
     * which keeps the two consistent.
     */
    public boolean equals(Object obj) {
        return (super.equals(obj));
    }

    public int hashCode() {
        return (super.hashCode());
    }
}
