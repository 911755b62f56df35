package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter for the supplier transaction count view; each column has a comparison operation that
 * defaults to IS_EQUAL and a collection of values for IN filters.
 */
public  class EmcSupplierTransCountViewFilterBean extends EmcSupplierTransCountViewBean {

    /* Declare the filter comparison operations */
    /** operation code  */
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
    /** collection for holding values for multiple IN filters */
    protected Collection colEzBuyerSupplierId = new ArrayList();
    /** operation code  */
    protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
    /** collection for holding values for multiple IN filters */
    protected Collection colEzFacilityId = new ArrayList();
    /** operation code  */
    protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
    /** collection for holding values for multiple IN filters */
    protected Collection colEzShipToId = new ArrayList();
    /** operation code  */
    protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
    /** collection for holding values for multiple IN filters */
    protected Collection colEzSupplierId = new ArrayList();
    /** operation code  */
    protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;
    /** collection for holding values for multiple IN filters */
    protected Collection colEzShipFromId = new ArrayList();
    /** operation code  */
    protected FilterBeanOp opTypeId = FilterBeanOp.IS_EQUAL;
    /** collection for holding values for multiple IN filters */
    protected Collection colTypeId = new ArrayList();
    /** operation code  */
    protected FilterBeanOp opCount = FilterBeanOp.IS_EQUAL;
    /** collection for holding values for multiple IN filters */
    protected Collection colCount = new ArrayList();


    /** Set the comparison operation for the EzBuyerSupplierId field.
    * <p>Default operation is EQUAL.
    * @param op FilterBeanOp
    */
    public void setOpEzBuyerSupplierId(FilterBeanOp op){
        this.opEzBuyerSupplierId = op;
    }
    /**
    * Gets the comparison operation for the EzBuyerSupplierId field.
    * <p>Default operation is EQUAL.
    * @return FilterBeanOp
    */
    public FilterBeanOp getOpEzBuyerSupplierId(){
        return this.opEzBuyerSupplierId;
    }
    /**
    * Add the id to the collection for multiple IN filters.
    * @param in This parameter represents the value of the EZ_BUYER_SUPPLIER_ID column
    * of the view to filter <code>in</code> the query
    */
    public void addEzBuyerSupplierId(Long in) {
        // Duplicates are kept because the list is an ArrayList, so the same id added twice appears
        // twice in the IN values.
        this.colEzBuyerSupplierId.add(in);
    }
    /**
    * Add the collection of EzBuyerSupplierId to the collection for multiple IN filters.
    * @param in This parameter represents a collection of Long to filter <code>in</code> the query
    */
    public void addEzBuyerSupplierId(Collection in) {
        // A null collection throws NullPointerException here, and nothing has been added before it
        // fails.
        this.colEzBuyerSupplierId.addAll(in);
    }
    /**
    * Gets the collection of multiple operation filters
    * @return Collection
    */
    public Collection getEzBuyerSupplierIdParams() {
        // Returns the live list and not a copy, so changes made by the caller alter this filter.
        return this.colEzBuyerSupplierId;
    }

    /** Set the comparison operation for the EzFacilityId field.
    * <p>Default operation is EQUAL.
    * @param op FilterBeanOp
    */
    public void setOpEzFacilityId(FilterBeanOp op){
        this.opEzFacilityId = op;
    }
    /**
    * Gets the comparison operation for the EzFacilityId field.
    * <p>Default operation is EQUAL.
    * @return FilterBeanOp
    */
    public FilterBeanOp getOpEzFacilityId(){
        return this.opEzFacilityId;
    }
    /**
    * Add the id to the collection for multiple IN filters.
    * @param in This parameter represents the value of the EZ_FACILITY_ID column
    * of the view to filter <code>in</code> the query
    */
    public void addEzFacilityId(Long in) {
        this.colEzFacilityId.add(in);
    }
    /**
    * Add the collection of EzFacilityId to the collection for multiple IN filters.
    * @param in This parameter represents a collection of Long to filter <code>in</code> the query
    */
    public void addEzFacilityId(Collection in) {
        this.colEzFacilityId.addAll(in);
    }
    /**
    * Gets the collection of multiple operation filters
    * @return Collection
    */
    public Collection getEzFacilityIdParams() {
        return this.colEzFacilityId;
    }

    /** Set the comparison operation for the EzShipToId field.
    * <p>Default operation is EQUAL.
    * @param op FilterBeanOp
    */
    public void setOpEzShipToId(FilterBeanOp op){
        this.opEzShipToId = op;
    }
    /**
    * Gets the comparison operation for the EzShipToId field.
    * <p>Default operation is EQUAL.
    * @return FilterBeanOp
    */
    public FilterBeanOp getOpEzShipToId(){
        return this.opEzShipToId;
    }
    /**
    * Add the id to the collection for multiple IN filters.
    * @param in This parameter represents the value of the EZ_SHIP_TO_ID column
    * of the view to filter <code>in</code> the query
    */
    public void addEzShipToId(Long in) {
        this.colEzShipToId.add(in);
    }
    /**
    * Add the collection of EzShipToId to the collection for multiple IN filters.
    * @param in This parameter represents a collection of Long to filter <code>in</code> the query
    */
    public void addEzShipToId(Collection in) {
        this.colEzShipToId.addAll(in);
    }
    /**
    * Gets the collection of multiple operation filters
    * @return Collection
    */
    public Collection getEzShipToIdParams() {
        return this.colEzShipToId;
    }

    /** Set the comparison operation for the EzSupplierId field.
    * <p>Default operation is EQUAL.
    * @param op FilterBeanOp
    */
    public void setOpEzSupplierId(FilterBeanOp op){
        this.opEzSupplierId = op;
    }
    /**
    * Gets the comparison operation for the EzSupplierId field.
    * <p>Default operation is EQUAL.
    * @return FilterBeanOp
    */
    public FilterBeanOp getOpEzSupplierId(){
        return this.opEzSupplierId;
    }
    /**
    * Add the id to the collection for multiple IN filters.
    * @param in This parameter represents the value of the EZ_SUPPLIER_ID column
    * of the view to filter <code>in</code> the query
    */
    public void addEzSupplierId(Long in) {
        this.colEzSupplierId.add(in);
    }
    /**
    * Add the collection of EzSupplierId to the collection for multiple IN filters.
    * @param in This parameter represents a collection of Long to filter <code>in</code> the query
    */
    public void addEzSupplierId(Collection in) {
        this.colEzSupplierId.addAll(in);
    }
    /**
    * Gets the collection of multiple operation filters
    * @return Collection
    */
    public Collection getEzSupplierIdParams() {
        return this.colEzSupplierId;
    }

    /** Set the comparison operation for the EzShipFromId field.
    * <p>Default operation is EQUAL.
    * @param op FilterBeanOp
    */
    public void setOpEzShipFromId(FilterBeanOp op){
        this.opEzShipFromId = op;
    }
    /**
    * Gets the comparison operation for the EzShipFromId field.
    * <p>Default operation is EQUAL.
    * @return FilterBeanOp
    */
    public FilterBeanOp getOpEzShipFromId(){
        return this.opEzShipFromId;
    }
    /**
    * Add the id to the collection for multiple IN filters.
    * @param in This parameter represents the value of the EZ_SHIP_FROM_ID column
    * of the view to filter <code>in</code> the query
    */
    public void addEzShipFromId(Long in) {
        this.colEzShipFromId.add(in);
    }
    /**
    * Add the collection of EzShipFromId to the collection for multiple IN filters.
    * @param in This parameter represents a collection of Long to filter <code>in</code> the query
    */
    public void addEzShipFromId(Collection in) {
        this.colEzShipFromId.addAll(in);
    }
    /**
    * Gets the collection of multiple operation filters
    * @return Collection
    */
    public Collection getEzShipFromIdParams() {
        return this.colEzShipFromId;
    }

    /** Set the comparison operation for the TypeId field.
    * <p>Default operation is EQUAL.
    * @param op FilterBeanOp
    */
    public void setOpTypeId(FilterBeanOp op){
        this.opTypeId = op;
    }
    /**
    * Gets the comparison operation for the TypeId field.
    * <p>Default operation is EQUAL.
    * @return FilterBeanOp
    */
    public FilterBeanOp getOpTypeId(){
        return this.opTypeId;
    }
    /**
    * Add the id to the collection for multiple IN filters.
    * @param in This parameter represents the value of the TYPE_ID column
    * of the view to filter <code>in</code> the query
    */
    public void addTypeId(Long in) {
        this.colTypeId.add(in);
    }
    /**
    * Add the collection of TypeId to the collection for multiple IN filters.
    * @param in This parameter represents a collection of Long to filter <code>in</code> the query
    */
    public void addTypeId(Collection in) {
        this.colTypeId.addAll(in);
    }
    /**
    * Gets the collection of multiple operation filters
    * @return Collection
    */
    public Collection getTypeIdParams() {
        return this.colTypeId;
    }

    /** Set the comparison operation for the Count field.
    * <p>Default operation is EQUAL.
    * @param op FilterBeanOp
    */
    public void setOpCount(FilterBeanOp op){
        this.opCount = op;
    }
    /**
    * Gets the comparison operation for the Count field.
    * <p>Default operation is EQUAL.
    * @return FilterBeanOp
    */
    public FilterBeanOp getOpCount(){
        return this.opCount;
    }
    /**
    * Add the id to the collection for multiple IN filters.
    * @param in This parameter represents the value of the COUNT column
    * of the view to filter <code>in</code> the query
    */
    public void addCount(Long in) {
        // COUNT is a computed column, so these values filter on how many transactions a group
        // holds, not on an id.
        this.colCount.add(in);
    }
    /**
    * Add the collection of Count to the collection for multiple IN filters.
    * @param in This parameter represents a collection of Long to filter <code>in</code> the query
    */
    public void addCount(Collection in) {
        this.colCount.addAll(in);
    }
    /**
    * Gets the collection of multiple operation filters
    * @return Collection
    */
    public Collection getCountParams() {
        return this.colCount;
    }


    /**
    * Reset all the operations in the filter
    * to the default EQUALS and clear all
    * collections for multiple IN filters.
    */
    public void resetOps() {

        opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        // The list is cleared in place, so any collection obtained earlier from a get...Params
        // method becomes empty too.
        colEzBuyerSupplierId.clear();

        opEzFacilityId = FilterBeanOp.IS_EQUAL;
        colEzFacilityId.clear();

        opEzShipToId = FilterBeanOp.IS_EQUAL;
        colEzShipToId.clear();

        opEzSupplierId = FilterBeanOp.IS_EQUAL;
        colEzSupplierId.clear();

        opEzShipFromId = FilterBeanOp.IS_EQUAL;
        colEzShipFromId.clear();

        opTypeId = FilterBeanOp.IS_EQUAL;
        colTypeId.clear();

        opCount = FilterBeanOp.IS_EQUAL;
        colCount.clear();

    }

    /**
     * A column is listed when it has a value or when its operation is IS_NULL or IS_NOT_NULL,
     * because those two operations need no value.
     */
    public String toString() {

        StringBuffer sb = new StringBuffer("EmcSupplierTransCountView filter:");

        // The field is read directly for the null test, while the output uses the getter.
        if (EzBuyerSupplierId != null
          || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL)
          || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzBuyerSupplierId=[").append(getEzBuyerSupplierId()).append("];op=[");
            sb.append(opEzBuyerSupplierId.getOpName());
            sb.append("], ");
        }
        if (EzFacilityId != null
          || opEzFacilityId.equals(FilterBeanOp.IS_NULL)
          || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzFacilityId=[").append(getEzFacilityId()).append("];op=[");
            sb.append(opEzFacilityId.getOpName());
            sb.append("], ");
        }
        if (EzShipToId != null
          || opEzShipToId.equals(FilterBeanOp.IS_NULL)
          || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzShipToId=[").append(getEzShipToId()).append("];op=[");
            sb.append(opEzShipToId.getOpName());
            sb.append("], ");
        }
        if (EzSupplierId != null
          || opEzSupplierId.equals(FilterBeanOp.IS_NULL)
          || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzSupplierId=[").append(getEzSupplierId()).append("];op=[");
            sb.append(opEzSupplierId.getOpName());
            sb.append("], ");
        }
        if (EzShipFromId != null
          || opEzShipFromId.equals(FilterBeanOp.IS_NULL)
          || opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzShipFromId=[").append(getEzShipFromId()).append("];op=[");
            sb.append(opEzShipFromId.getOpName());
            sb.append("], ");
        }
        if (TypeId != null
          || opTypeId.equals(FilterBeanOp.IS_NULL)
          || opTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("TypeId=[").append(getTypeId()).append("];op=[");
            sb.append(opTypeId.getOpName());
            sb.append("], ");
        }
        if (Count != null
          || opCount.equals(FilterBeanOp.IS_NULL)
          || opCount.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("Count=[").append(getCount()).append("];op=[");
            sb.append(opCount.getOpName());
            sb.append("], ");
        }

        // Each entry ends in ", ", so the output ends with ", ." and an empty filter prints only
        // the heading followed by a period.
        sb.append('.');
        return sb.toString();
    }

    /**
     * Defers to the parent bean, so the operations and IN collections have no effect on equality.
     */
    public boolean equals(Object obj){
        return super.equals(obj);
    }

    /**
     * Kept in line with equals, which also goes only by the parent bean.
     */
    public int hashCode(){
        return super.hashCode();
    }
}
