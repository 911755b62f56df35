package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * This MODEL FILTER BEAN holds the filter values for objects returned from the <code>POBLANKETDTLSECURITYVIEW</code>  table in the database, 
 * extending the <code>PoBlanketDtlSecurityViewBean</code> TABLE BEAN
 * <p>
 *   In addition to the column values, this class keeps an operator hint
 *   and a collection of parameter values for each column.
 * <p>
 *   FilterBean class name: <code>PoBlanketDtlSecurityViewFilterBean</code>
 * @see com.zalvoto.supplyWeb.dao.rl.PoBlanketDtlSecurityViewBean
 */
public class PoBlanketDtlSecurityViewFilterBean extends PoBlanketDtlSecurityViewBean {

    /* FILTER BEAN table bean DATA members
      * All of these values must be cleared (see resetOps) to reset them
      *  if filter bean is needed for a subsequent query.
      */

    /** Null-usable op-hint for column 'poBlanketDetailId'.
     *
     */
     protected FilterBeanOp opPoBlanketDetailId = FilterBeanOp.IS_EQUAL;
    /** Null-usable op-hint for column 'poBlanketHeaderId'.
     *
     */
     protected FilterBeanOp opPoBlanketHeaderId = FilterBeanOp.IS_EQUAL;
    /** Null-usable op-hint for column 'ezFacilitySupplierId'.
     *
     */
     protected FilterBeanOp opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
    /** Null-usable op-hint for column 'ezFacilityId'.
     *
     */
     protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
    /** Null-usable op-hint for column 'ezBuyerSupplierId'.
     *
     */
     protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
    /** Null-usable op-hint for column 'ezShipToId'.
     *
     */
     protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
    /** Null-usable op-hint for column 'ezBuyerId'.
     *
     */
     protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
    /** Null-usable op-hint for column 'ezSupplierId'.
     *
     */
     protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;

    /** Parameter collection for column 'poBlanketDetailId' filter
     *
     */
     protected Collection colPoBlanketDetailId = new ArrayList();
    /** Parameter collection for column 'poBlanketHeaderId' filter
     *
     */
     protected Collection colPoBlanketHeaderId = new ArrayList();
    /** Parameter collection for column 'ezFacilitySupplierId' filter
     *
     */
     protected Collection colEzFacilitySupplierId = new ArrayList();
    /** Parameter collection for column 'ezFacilityId' filter
     *
     */
     protected Collection colEzFacilityId = new ArrayList();
    /** Parameter collection for column 'ezBuyerSupplierId' filter
     *
     */
     protected Collection colEzBuyerSupplierId = new ArrayList();
    /** Parameter collection for column 'ezShipToId' filter
     *
     */
     protected Collection colEzShipToId = new ArrayList();
    /** Parameter collection for column 'ezBuyerId' filter
     *
     */
     protected Collection colEzBuyerId = new ArrayList();
    /** Parameter collection for column 'ezSupplierId' filter
     *
     */
     protected Collection colEzSupplierId = new ArrayList();



   /*
    * Accessor methods for the op-hint and parameter members 
    *
    */

    /** 
     * Set the operator hint on the value for column <code>poBlanketDetailId</code>.
     *
     * @param  op the operation hint to set
     * @see #getOpPoBlanketDetailId
     *
     */
    public void setOpPoBlanketDetailId(FilterBeanOp op) {
        // The op is stored as given, with no null check. resetOps is the only place in this class
        // that restores the IS_EQUAL default.
        this.opPoBlanketDetailId = op;
    }
    /** 
     * Get the operator hint on the value for column <code>poBlanketDetailId</code>.
     *
     * @return op
     * @see #setOpPoBlanketDetailId
     *
     */
    public FilterBeanOp getOpPoBlanketDetailId() {
        // This returns the current hint. It stays IS_EQUAL until a setter or resetOps changes it.
        return this.opPoBlanketDetailId;
    }

    /** 
     * Add a parameter for column <code>poBlanketDetailId</code>.
     *
     * @param in a input value to add to the parameter collection
     * @see #setPoBlanketDetailId
     * @see #setOpPoBlanketDetailId
     *
     */
    public void addPoBlanketDetailId(Long in) {
        // The value is appended to the list without checks. A null Long becomes a null element,
        // and adding the same value twice keeps both copies.
        this.colPoBlanketDetailId.add(in);
    }


    /** 
     * Add a parameter  for column <code>poBlanketDetailId</code>.
     *
     * @param in a collection with input values to add to the parameter collection
     * @see #setPoBlanketDetailId
     * @see #setOpPoBlanketDetailId
     *
     */
    public void addPoBlanketDetailId(Collection in) {
        // ArrayList.addAll copies the elements of the given collection at call time, so later
        // changes to that collection do not reach this filter. A null collection throws
        // NullPointerException.
        this.colPoBlanketDetailId.addAll(in);
    }

    /** 
     * The collection of parameters for column <code>poBlanketDetailId</code>
     *
     * @return collection to store parameters for column
     *
     */
    public Collection getPoBlanketDetailIdParams() {
        // This returns the live list, not a copy. Changes made through it alter the filter, and
        // resetOps empties the same list that any earlier caller still holds.
        return this.colPoBlanketDetailId;
    }
    /** 
     * Set the operator hint on the value for column <code>poBlanketHeaderId</code>.
     *
     * @param  op the operation hint to set
     * @see #getOpPoBlanketHeaderId
     *
     */
    public void setOpPoBlanketHeaderId(FilterBeanOp op) {
        // Stored as given, with no null check. The same rules apply as for every other op setter
        // in this class.
        this.opPoBlanketHeaderId = op;
    }
    /** 
     * Get the operator hint on the value for column <code>poBlanketHeaderId</code>.
     *
     * @return op
     * @see #setOpPoBlanketHeaderId
     *
     */
    public FilterBeanOp getOpPoBlanketHeaderId() {
        return this.opPoBlanketHeaderId;
    }

    /** 
     * Add a parameter for column <code>poBlanketHeaderId</code>.
     *
     * @param in a input value to add to the parameter collection
     * @see #setPoBlanketHeaderId
     * @see #setOpPoBlanketHeaderId
     *
     */
    public void addPoBlanketHeaderId(Long in) {
        // Appends without checks. Nulls and duplicates are kept in insertion order.
        this.colPoBlanketHeaderId.add(in);
    }


    /** 
     * Add a parameter  for column <code>poBlanketHeaderId</code>.
     *
     * @param in a collection with input values to add to the parameter collection
     * @see #setPoBlanketHeaderId
     * @see #setOpPoBlanketHeaderId
     *
     */
    public void addPoBlanketHeaderId(Collection in) {
        // Copies the elements at call time. A null argument throws NullPointerException.
        this.colPoBlanketHeaderId.addAll(in);
    }

    /** 
     * The collection of parameters for column <code>poBlanketHeaderId</code>
     *
     * @return collection to store parameters for column
     *
     */
    public Collection getPoBlanketHeaderIdParams() {
        // This is the live backing list. resetOps clears it in place rather than replacing it.
        return this.colPoBlanketHeaderId;
    }
    /** 
     * Set the operator hint on the value for column <code>ezFacilitySupplierId</code>.
     *
     * @param  op the operation hint to set
     * @see #getOpEzFacilitySupplierId
     *
     */
    public void setOpEzFacilitySupplierId(FilterBeanOp op) {
        this.opEzFacilitySupplierId = op;
    }
    /** 
     * Get the operator hint on the value for column <code>ezFacilitySupplierId</code>.
     *
     * @return op
     * @see #setOpEzFacilitySupplierId
     *
     */
    public FilterBeanOp getOpEzFacilitySupplierId() {
        return this.opEzFacilitySupplierId;
    }

    /** 
     * Add a parameter for column <code>ezFacilitySupplierId</code>.
     *
     * @param in a input value to add to the parameter collection
     * @see #setEzFacilitySupplierId
     * @see #setOpEzFacilitySupplierId
     *
     */
    public void addEzFacilitySupplierId(Long in) {
        // Appends without checks. Nulls and duplicates are kept.
        this.colEzFacilitySupplierId.add(in);
    }


    /** 
     * Add a parameter  for column <code>ezFacilitySupplierId</code>.
     *
     * @param in a collection with input values to add to the parameter collection
     * @see #setEzFacilitySupplierId
     * @see #setOpEzFacilitySupplierId
     *
     */
    public void addEzFacilitySupplierId(Collection in) {
        // Copies the elements at call time. A null argument throws NullPointerException.
        this.colEzFacilitySupplierId.addAll(in);
    }

    /** 
     * The collection of parameters for column <code>ezFacilitySupplierId</code>
     *
     * @return collection to store parameters for column
     *
     */
    public Collection getEzFacilitySupplierIdParams() {
        // This is the live backing list, shared with every caller that has fetched it.
        return this.colEzFacilitySupplierId;
    }
    /** 
     * Set the operator hint on the value for column <code>ezFacilityId</code>.
     *
     * @param  op the operation hint to set
     * @see #getOpEzFacilityId
     *
     */
    public void setOpEzFacilityId(FilterBeanOp op) {
        this.opEzFacilityId = op;
    }
    /** 
     * Get the operator hint on the value for column <code>ezFacilityId</code>.
     *
     * @return op
     * @see #setOpEzFacilityId
     *
     */
    public FilterBeanOp getOpEzFacilityId() {
        return this.opEzFacilityId;
    }

    /** 
     * Add a parameter for column <code>ezFacilityId</code>.
     *
     * @param in a input value to add to the parameter collection
     * @see #setEzFacilityId
     * @see #setOpEzFacilityId
     *
     */
    public void addEzFacilityId(Long in) {
        // Appends without checks. Nulls and duplicates are kept.
        this.colEzFacilityId.add(in);
    }


    /** 
     * Add a parameter  for column <code>ezFacilityId</code>.
     *
     * @param in a collection with input values to add to the parameter collection
     * @see #setEzFacilityId
     * @see #setOpEzFacilityId
     *
     */
    public void addEzFacilityId(Collection in) {
        // Copies the elements at call time. A null argument throws NullPointerException.
        this.colEzFacilityId.addAll(in);
    }

    /** 
     * The collection of parameters for column <code>ezFacilityId</code>
     *
     * @return collection to store parameters for column
     *
     */
    public Collection getEzFacilityIdParams() {
        // This is the live backing list. resetOps clears it in place.
        return this.colEzFacilityId;
    }
    /** 
     * Set the operator hint on the value for column <code>ezBuyerSupplierId</code>.
     *
     * @param  op the operation hint to set
     * @see #getOpEzBuyerSupplierId
     *
     */
    public void setOpEzBuyerSupplierId(FilterBeanOp op) {
        this.opEzBuyerSupplierId = op;
    }
    /** 
     * Get the operator hint on the value for column <code>ezBuyerSupplierId</code>.
     *
     * @return op
     * @see #setOpEzBuyerSupplierId
     *
     */
    public FilterBeanOp getOpEzBuyerSupplierId() {
        return this.opEzBuyerSupplierId;
    }

    /** 
     * Add a parameter for column <code>ezBuyerSupplierId</code>.
     *
     * @param in a input value to add to the parameter collection
     * @see #setEzBuyerSupplierId
     * @see #setOpEzBuyerSupplierId
     *
     */
    public void addEzBuyerSupplierId(Long in) {
        // Appends without checks. Nulls and duplicates are kept.
        this.colEzBuyerSupplierId.add(in);
    }


    /** 
     * Add a parameter  for column <code>ezBuyerSupplierId</code>.
     *
     * @param in a collection with input values to add to the parameter collection
     * @see #setEzBuyerSupplierId
     * @see #setOpEzBuyerSupplierId
     *
     */
    public void addEzBuyerSupplierId(Collection in) {
        // Copies the elements at call time. A null argument throws NullPointerException.
        this.colEzBuyerSupplierId.addAll(in);
    }

    /** 
     * The collection of parameters for column <code>ezBuyerSupplierId</code>
     *
     * @return collection to store parameters for column
     *
     */
    public Collection getEzBuyerSupplierIdParams() {
        // This is the live backing list, shared with every caller that has fetched it.
        return this.colEzBuyerSupplierId;
    }
    /** 
     * Set the operator hint on the value for column <code>ezShipToId</code>.
     *
     * @param  op the operation hint to set
     * @see #getOpEzShipToId
     *
     */
    public void setOpEzShipToId(FilterBeanOp op) {
        this.opEzShipToId = op;
    }
    /** 
     * Get the operator hint on the value for column <code>ezShipToId</code>.
     *
     * @return op
     * @see #setOpEzShipToId
     *
     */
    public FilterBeanOp getOpEzShipToId() {
        return this.opEzShipToId;
    }

    /** 
     * Add a parameter for column <code>ezShipToId</code>.
     *
     * @param in a input value to add to the parameter collection
     * @see #setEzShipToId
     * @see #setOpEzShipToId
     *
     */
    public void addEzShipToId(Long in) {
        // Appends without checks. Nulls and duplicates are kept.
        this.colEzShipToId.add(in);
    }


    /** 
     * Add a parameter  for column <code>ezShipToId</code>.
     *
     * @param in a collection with input values to add to the parameter collection
     * @see #setEzShipToId
     * @see #setOpEzShipToId
     *
     */
    public void addEzShipToId(Collection in) {
        // Copies the elements at call time. A null argument throws NullPointerException.
        this.colEzShipToId.addAll(in);
    }

    /** 
     * The collection of parameters for column <code>ezShipToId</code>
     *
     * @return collection to store parameters for column
     *
     */
    public Collection getEzShipToIdParams() {
        // This is the live backing list. resetOps clears it in place.
        return this.colEzShipToId;
    }
    /** 
     * Set the operator hint on the value for column <code>ezBuyerId</code>.
     *
     * @param  op the operation hint to set
     * @see #getOpEzBuyerId
     *
     */
    public void setOpEzBuyerId(FilterBeanOp op) {
        this.opEzBuyerId = op;
    }
    /** 
     * Get the operator hint on the value for column <code>ezBuyerId</code>.
     *
     * @return op
     * @see #setOpEzBuyerId
     *
     */
    public FilterBeanOp getOpEzBuyerId() {
        return this.opEzBuyerId;
    }

    /** 
     * Add a parameter for column <code>ezBuyerId</code>.
     *
     * @param in a input value to add to the parameter collection
     * @see #setEzBuyerId
     * @see #setOpEzBuyerId
     *
     */
    public void addEzBuyerId(Long in) {
        // Appends without checks. Nulls and duplicates are kept.
        this.colEzBuyerId.add(in);
    }


    /** 
     * Add a parameter  for column <code>ezBuyerId</code>.
     *
     * @param in a collection with input values to add to the parameter collection
     * @see #setEzBuyerId
     * @see #setOpEzBuyerId
     *
     */
    public void addEzBuyerId(Collection in) {
        // Copies the elements at call time. A null argument throws NullPointerException.
        this.colEzBuyerId.addAll(in);
    }

    /** 
     * The collection of parameters for column <code>ezBuyerId</code>
     *
     * @return collection to store parameters for column
     *
     */
    public Collection getEzBuyerIdParams() {
        // This is the live backing list, shared with every caller that has fetched it.
        return this.colEzBuyerId;
    }
    /** 
     * Set the operator hint on the value for column <code>ezSupplierId</code>.
     *
     * @param  op the operation hint to set
     * @see #getOpEzSupplierId
     *
     */
    public void setOpEzSupplierId(FilterBeanOp op) {
        this.opEzSupplierId = op;
    }
    /** 
     * Get the operator hint on the value for column <code>ezSupplierId</code>.
     *
     * @return op
     * @see #setOpEzSupplierId
     *
     */
    public FilterBeanOp getOpEzSupplierId() {
        return this.opEzSupplierId;
    }

    /** 
     * Add a parameter for column <code>ezSupplierId</code>.
     *
     * @param in a input value to add to the parameter collection
     * @see #setEzSupplierId
     * @see #setOpEzSupplierId
     *
     */
    public void addEzSupplierId(Long in) {
        // Appends without checks. Nulls and duplicates are kept.
        this.colEzSupplierId.add(in);
    }


    /** 
     * Add a parameter  for column <code>ezSupplierId</code>.
     *
     * @param in a collection with input values to add to the parameter collection
     * @see #setEzSupplierId
     * @see #setOpEzSupplierId
     *
     */
    public void addEzSupplierId(Collection in) {
        // Copies the elements at call time. A null argument throws NullPointerException.
        this.colEzSupplierId.addAll(in);
    }

    /** 
     * The collection of parameters for column <code>ezSupplierId</code>
     *
     * @return collection to store parameters for column
     *
     */
    public Collection getEzSupplierIdParams() {
        // This is the live backing list. resetOps clears it in place.
        return this.colEzSupplierId;
    }

    /** 
     * Reset the Ops for this filter bean to
     * {@link FilterBeanOp#IS_EQUAL} and clear all
     * parameter collections.
     *
     * @see FilterBeanOp
     *
     */
    public void resetOps() {
        // Only the op hints and parameter lists are reset here. The column values inherited from
        // the table bean keep whatever was set, so a reused filter still carries them into the
        // next query.
        this.opPoBlanketDetailId = FilterBeanOp.IS_EQUAL;
        // The list is cleared rather than replaced. Any reference returned earlier by the params
        // getter therefore sees the empty list too.
        this.colPoBlanketDetailId.clear();
        this.opPoBlanketHeaderId = FilterBeanOp.IS_EQUAL;
        this.colPoBlanketHeaderId.clear();
        this.opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
        this.colEzFacilitySupplierId.clear();
        this.opEzFacilityId = FilterBeanOp.IS_EQUAL;
        this.colEzFacilityId.clear();
        this.opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        this.colEzBuyerSupplierId.clear();
        this.opEzShipToId = FilterBeanOp.IS_EQUAL;
        this.colEzShipToId.clear();
        this.opEzBuyerId = FilterBeanOp.IS_EQUAL;
        this.colEzBuyerId.clear();
        this.opEzSupplierId = FilterBeanOp.IS_EQUAL;
        this.colEzSupplierId.clear();
    }

    /*
     * Utility method to see how table bean appears, so far
     *
     */
    public String toString() {
        StringBuffer sb =
            new StringBuffer("PoBlanketDtlSecurityView filter:");
        // A column is shown when it has a value, or when its op is IS_NULL or IS_NOT_NULL, since
        // those two ops need no value. Parameter lists are never printed, so a column filtered
        // only by parameters does not appear.
        if (PoBlanketDetailId != null || opPoBlanketDetailId.equals(FilterBeanOp.IS_NULL) || opPoBlanketDetailId.equals(FilterBeanOp.IS_NOT_NULL)) {
            // Each shown column adds a pair such as PoBlanketDetailId=[42];op=[...] followed by a
            // comma and a space.
            sb.append("PoBlanketDetailId=[");
            sb.append( getPoBlanketDetailId() );
            sb.append("];op=[");
            sb.append(opPoBlanketDetailId.getOpName());
            sb.append("], ");
        }
        if (PoBlanketHeaderId != null || opPoBlanketHeaderId.equals(FilterBeanOp.IS_NULL) || opPoBlanketHeaderId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PoBlanketHeaderId=[");
            sb.append( getPoBlanketHeaderId() );
            sb.append("];op=[");
            sb.append(opPoBlanketHeaderId.getOpName());
            sb.append("], ");
        }
        if (EzFacilitySupplierId != null || opEzFacilitySupplierId.equals(FilterBeanOp.IS_NULL) || opEzFacilitySupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzFacilitySupplierId=[");
            sb.append( getEzFacilitySupplierId() );
            sb.append("];op=[");
            sb.append(opEzFacilitySupplierId.getOpName());
            sb.append("], ");
        }
        if (EzFacilityId != null || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzFacilityId=[");
            sb.append( getEzFacilityId() );
            sb.append("];op=[");
            sb.append(opEzFacilityId.getOpName());
            sb.append("], ");
        }
        if (EzBuyerSupplierId != null || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzBuyerSupplierId=[");
            sb.append( getEzBuyerSupplierId() );
            sb.append("];op=[");
            sb.append(opEzBuyerSupplierId.getOpName());
            sb.append("], ");
        }
        if (EzShipToId != null || opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzShipToId=[");
            sb.append( getEzShipToId() );
            sb.append("];op=[");
            sb.append(opEzShipToId.getOpName());
            sb.append("], ");
        }
        if (EzBuyerId != null || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzBuyerId=[");
            sb.append( getEzBuyerId() );
            sb.append("];op=[");
            sb.append(opEzBuyerId.getOpName());
            sb.append("], ");
        }
        if (EzSupplierId != null || opEzSupplierId.equals(FilterBeanOp.IS_NULL) || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzSupplierId=[");
            sb.append( getEzSupplierId() );
            sb.append("];op=[");
            sb.append(opEzSupplierId.getOpName());
            sb.append("], ");
        }
        // The final period comes after the last comma and space, so a one-column result ends in ",
        // ." and an empty filter gives only the prefix and the period.
        sb.append('.');
        return sb.toString();
    }

    /**
     * Delegates to the table bean's equality.
     *
     */
    public boolean equals(Object obj) {
      // Equality comes only from the table bean. Two filters with the same column values but
      // different ops or parameter lists count as equal.
      return super.equals(obj);
    }

    /**
     * Delegates to the table bean's hash code.
     *
     */
    public int hashCode() {
      // This stays consistent with equals because both ignore ops and parameter lists. Changing
      // one without the other would break use in hash-based collections.
      return super.hashCode();
    }

}
