package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter for the security view: field values come from the inherited bean, each field has an
 * operator defaulting to IS_EQUAL, and each has a collection for IN or NOT IN lists.
 */
public class PfReasonSecurityViewFilterBean extends PfReasonSecurityViewBean {
    
    /**
     * ** FilterBeanOp constants are used to define operations to be performed
     * on the fields in the given table.
     */
    /**
     * OPRERATOR pfReasonId
     */
    protected FilterBeanOp opPfReasonId = FilterBeanOp.IS_EQUAL;
    /**
     * OPRERATOR ezFacilityId
     */
    protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
    /**
     * OPRERATOR ezBuyerSupplierId
     */
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
    /**
     * OPRERATOR ezBuyerId
     */
    protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
    /**
     * OPRERATOR ezSupplierId
     */
    protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;

    /**
     * Variable use to hold values for IN or NOT IN clause.
     */
    protected Collection colPfReasonId = new ArrayList();
    /**
     * These collections are never null; they start empty and are cleared in resetOps, and getters
     * return the live collection, so changes by callers affect the filter.
     */
    protected Collection colEzFacilityId = new ArrayList();
    protected Collection colEzBuyerSupplierId = new ArrayList();
    protected Collection colEzBuyerId = new ArrayList();
    protected Collection colEzSupplierId = new ArrayList();

    /**
     * 
     * @param op
     *            the FilterBeanOp representing the type of operation to be performed
     *            on this field.
     */
    public void setOpPfReasonId(FilterBeanOp op) {
        this.opPfReasonId = op;
    }

    /**
     * Returns: the operation to be performed on this field - see FilterBeanOp
     * for details.
     */
    public FilterBeanOp getOpPfReasonId() {
        return opPfReasonId;
    }

    /**
     * Add param to the collection to be used for IN or NOT IN clause
     * 
     * @param in
     *            param holding the PfReasonId values for IN clause.
     */
    public void addPfReasonId(Long in) {
        // A null Long is stored as given; duplicates are kept.
        this.colPfReasonId.add(in);
    }

    /**
     * Add params to the collection to be use for IN or NOT IN clause
     * 
     * @param in
     *            collection holding the PfReasonId values for IN clause.
     */
    public void addPfReasonId(Collection in) {
        // Fails on a null collection because addAll is called on it.
        this.colPfReasonId.addAll(in);
    }

    /**
     * returns the values for the IN or NOT IN clause based upon the defined
     * finders
     * 
     * @return Collection of elements.
     */
    public Collection getPfReasonIdParams() {
        return this.colPfReasonId;
    }
    /**
     * 
     * @param op
     *            the FilterBeanOp representing the type of operation to be performed
     *            on this field.
     */
    public void setOpEzFacilityId(FilterBeanOp op) {
        this.opEzFacilityId = op;
    }

    /**
     * Returns: the operation to be performed on this field - see FilterBeanOp
     * for details.
     */
    public FilterBeanOp getOpEzFacilityId() {
        return opEzFacilityId;
    }

    /**
     * Add param to the collection to be used for IN or NOT IN clause
     * 
     * @param in
     *            param holding the EzFacilityId values for IN clause.
     */
    public void addEzFacilityId(Long in) {
        this.colEzFacilityId.add(in);
    }

    /**
     * Add params to the collection to be use for IN or NOT IN clause
     * 
     * @param in
     *            collection holding the EzFacilityId values for IN clause.
     */
    public void addEzFacilityId(Collection in) {
        this.colEzFacilityId.addAll(in);
    }

    /**
     * returns the values for the IN or NOT IN clause based upon the defined
     * finders
     * 
     * @return Collection of elements.
     */
    public Collection getEzFacilityIdParams() {
        return this.colEzFacilityId;
    }
    /**
     * 
     * @param op
     *            the FilterBeanOp representing the type of operation to be performed
     *            on this field.
     */
    public void setOpEzBuyerSupplierId(FilterBeanOp op) {
        this.opEzBuyerSupplierId = op;
    }

    /**
     * Returns: the operation to be performed on this field - see FilterBeanOp
     * for details.
     */
    public FilterBeanOp getOpEzBuyerSupplierId() {
        return opEzBuyerSupplierId;
    }

    /**
     * Add param to the collection to be used for IN or NOT IN clause
     * 
     * @param in
     *            param holding the EzBuyerSupplierId values for IN clause.
     */
    public void addEzBuyerSupplierId(Long in) {
        this.colEzBuyerSupplierId.add(in);
    }

    /**
     * Add params to the collection to be use for IN or NOT IN clause
     * 
     * @param in
     *            collection holding the EzBuyerSupplierId values for IN clause.
     */
    public void addEzBuyerSupplierId(Collection in) {
        this.colEzBuyerSupplierId.addAll(in);
    }

    /**
     * returns the values for the IN or NOT IN clause based upon the defined
     * finders
     * 
     * @return Collection of elements.
     */
    public Collection getEzBuyerSupplierIdParams() {
        return this.colEzBuyerSupplierId;
    }
    /**
     * 
     * @param op
     *            the FilterBeanOp representing the type of operation to be performed
     *            on this field.
     */
    public void setOpEzBuyerId(FilterBeanOp op) {
        this.opEzBuyerId = op;
    }

    /**
     * Returns: the operation to be performed on this field - see FilterBeanOp
     * for details.
     */
    public FilterBeanOp getOpEzBuyerId() {
        return opEzBuyerId;
    }

    /**
     * Add param to the collection to be used for IN or NOT IN clause
     * 
     * @param in
     *            param holding the EzBuyerId values for IN clause.
     */
    public void addEzBuyerId(Long in) {
        this.colEzBuyerId.add(in);
    }

    /**
     * Add params to the collection to be use for IN or NOT IN clause
     * 
     * @param in
     *            collection holding the EzBuyerId values for IN clause.
     */
    public void addEzBuyerId(Collection in) {
        this.colEzBuyerId.addAll(in);
    }

    /**
     * returns the values for the IN or NOT IN clause based upon the defined
     * finders
     * 
     * @return Collection of elements.
     */
    public Collection getEzBuyerIdParams() {
        return this.colEzBuyerId;
    }
    /**
     * 
     * @param op
     *            the FilterBeanOp representing the type of operation to be performed
     *            on this field.
     */
    public void setOpEzSupplierId(FilterBeanOp op) {
        this.opEzSupplierId = op;
    }

    /**
     * Returns: the operation to be performed on this field - see FilterBeanOp
     * for details.
     */
    public FilterBeanOp getOpEzSupplierId() {
        return opEzSupplierId;
    }

    /**
     * Add param to the collection to be used for IN or NOT IN clause
     * 
     * @param in
     *            param holding the EzSupplierId values for IN clause.
     */
    public void addEzSupplierId(Long in) {
        this.colEzSupplierId.add(in);
    }

    /**
     * Add params to the collection to be use for IN or NOT IN clause
     * 
     * @param in
     *            collection holding the EzSupplierId values for IN clause.
     */
    public void addEzSupplierId(Collection in) {
        this.colEzSupplierId.addAll(in);
    }

    /**
     * returns the values for the IN or NOT IN clause based upon the defined
     * finders
     * 
     * @return Collection of elements.
     */
    public Collection getEzSupplierIdParams() {
        return this.colEzSupplierId;
    }

    /**
     * Convenience method to reset operators to their default values. Note this
     * also resets values for IN and NOT IN clause.
     */
    public void resetOps() {
        // The inherited field values are not cleared here, only the operators and lists.
        this.opPfReasonId = FilterBeanOp.IS_EQUAL;
        colPfReasonId.clear();
        this.opEzFacilityId = FilterBeanOp.IS_EQUAL;
        colEzFacilityId.clear();
        this.opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        colEzBuyerSupplierId.clear();
        this.opEzBuyerId = FilterBeanOp.IS_EQUAL;
        colEzBuyerId.clear();
        this.opEzSupplierId = FilterBeanOp.IS_EQUAL;
        colEzSupplierId.clear();
    }

    /**
     * only include fields active in the filter and their operation - for ease
     * of display
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("PfReasonSecurityView filter:");
        // A field appears when it has a value, or when its operator is IS_NULL or IS_NOT_NULL,
        // which need no value; IN list contents are never shown.
        if (super.getPfReasonId() != null || this.opPfReasonId.equals(FilterBeanOp.IS_NULL) || this.opPfReasonId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PfReasonId=[");
            sb.append(this.getPfReasonId());
            sb.append("];op=[");
            sb.append(this.opPfReasonId.getOpName());
            sb.append("], ");
        }
        if (super.getEzFacilityId() != null || this.opEzFacilityId.equals(FilterBeanOp.IS_NULL) || this.opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzFacilityId=[");
            sb.append(this.getEzFacilityId());
            sb.append("];op=[");
            sb.append(this.opEzFacilityId.getOpName());
            sb.append("], ");
        }
        if (super.getEzBuyerSupplierId() != null || this.opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || this.opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzBuyerSupplierId=[");
            sb.append(this.getEzBuyerSupplierId());
            sb.append("];op=[");
            sb.append(this.opEzBuyerSupplierId.getOpName());
            sb.append("], ");
        }
        if (super.getEzBuyerId() != null || this.opEzBuyerId.equals(FilterBeanOp.IS_NULL) || this.opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzBuyerId=[");
            sb.append(this.getEzBuyerId());
            sb.append("];op=[");
            sb.append(this.opEzBuyerId.getOpName());
            sb.append("], ");
        }
        if (super.getEzSupplierId() != null || this.opEzSupplierId.equals(FilterBeanOp.IS_NULL) || this.opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzSupplierId=[");
            sb.append(this.getEzSupplierId());
            sb.append("];op=[");
            sb.append(this.opEzSupplierId.getOpName());
            sb.append("], ");
        }
        // The output always ends with a period, even when no field is active.
        sb.append('.');
        return sb.toString();
    }
    
    /**
     * Equality and hashing use the inherited bean fields only; operators and IN lists are not
     * compared.
     */
    public boolean equals(Object obj) {
        return super.equals(obj);
    }
    
    public int hashCode() {
        return super.hashCode();
    }
}
