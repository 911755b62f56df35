package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The filter for querying the ScAsnSecurityView. One or
 * more fields can be set to narrow the query.  
 * <p>
 */
public class ScAsnSecurityViewFilterBean extends ScAsnSecurityViewBean {
	/** Holds an operator for filtering. Defaults to equals operation */
	protected FilterBeanOp opScAsnId = FilterBeanOp.IS_EQUAL;
	/** Holds an operator for filtering. Defaults to equals operation */
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	/** Holds an operator for filtering. Defaults to equals operation */
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	/** Holds an operator for filtering. Defaults to equals operation */
	protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;

	/** Holds a Collection of values to query for the ScAsnId field */
	protected Collection colScAsnId = new ArrayList();
	/** Holds a Collection of values to query for the EzBuyerSupplierId field */
	protected Collection colEzBuyerSupplierId = new ArrayList();
	/** Holds a Collection of values to query for the EzBuyerId field */
	protected Collection colEzBuyerId = new ArrayList();
	/** Holds a Collection of values to query for the EzSupplierId field */
	protected Collection colEzSupplierId = new ArrayList();
	
	/**
	 * Sets the operator for the where param for ScAsnId
	 * @param op The operator for the where param for ScAsnId
	 */
	public void setOpScAsnId(FilterBeanOp op) {
		// The operator applies to both the single value and the collection for this field.
		opScAsnId = op;
	}
	
	/**
	 * Gets the operator for the where param for ScAsnId
	 * @return Returns the operator.
	 */
	public FilterBeanOp getOpScAsnId() {
		return opScAsnId;
	}

	/**
	 * Adds a query param to the collection for the where clause.
	 * @param in The query param to be added to the collection.
	 */
	public void addScAsnId(Long in){
		// Values added here accumulate until resetOps clears them; duplicates are kept as given.
		colScAsnId.add(in);
	}

	/**
	 * Adds a collection of query param to the collection for the where clause.
	 * @param in The query param to be added to the collection.
	 */
	public void addScAsnId(Collection in){
		// The elements are copied into this filter's own list, so later changes to the passed
		// collection do not affect it.
		colScAsnId.addAll(in);
	}
	
	/**
	 * Gets the collection of where param for ScAsnId
	 * @return Returns the collection of where param for ScAsnId
	 */
	public Collection getScAsnIdParams() {
		// The live list is returned, so changes made by a caller alter this filter's query.
		return colScAsnId;
	}
	
	/**
	 * Sets the operator for the where param for EzBuyerSupplierId
	 * @param op The operator for the where param for EzBuyerSupplierId
	 */
	public void setOpEzBuyerSupplierId(FilterBeanOp op) {
		opEzBuyerSupplierId = op;
	}
	
	/**
	 * Gets the operator for the where param for EzBuyerSupplierId
	 * @return Returns the operator.
	 */
	public FilterBeanOp getOpEzBuyerSupplierId() {
		return opEzBuyerSupplierId;
	}

	/**
	 * Adds a query param to the collection for the where clause.
	 * @param in The query param to be added to the collection.
	 */
	public void addEzBuyerSupplierId(Long in){
		colEzBuyerSupplierId.add(in);
	}

	/**
	 * Adds a collection of query param to the collection for the where clause.
	 * @param in The query param to be added to the collection.
	 */
	public void addEzBuyerSupplierId(Collection in){
		colEzBuyerSupplierId.addAll(in);
	}
	
	/**
	 * Gets the collection of where param for EzBuyerSupplierId
	 * @return Returns the collection of where param for EzBuyerSupplierId
	 */
	public Collection getEzBuyerSupplierIdParams() {
		return colEzBuyerSupplierId;
	}
	
	/**
	 * Sets the operator for the where param for EzBuyerId
	 * @param op The operator for the where param for EzBuyerId
	 */
	public void setOpEzBuyerId(FilterBeanOp op) {
		opEzBuyerId = op;
	}
	
	/**
	 * Gets the operator for the where param for EzBuyerId
	 * @return Returns the operator.
	 */
	public FilterBeanOp getOpEzBuyerId() {
		return opEzBuyerId;
	}

	/**
	 * Adds a query param to the collection for the where clause.
	 * @param in The query param to be added to the collection.
	 */
	public void addEzBuyerId(Long in){
		colEzBuyerId.add(in);
	}

	/**
	 * Adds a collection of query param to the collection for the where clause.
	 * @param in The query param to be added to the collection.
	 */
	public void addEzBuyerId(Collection in){
		colEzBuyerId.addAll(in);
	}
	
	/**
	 * Gets the collection of where param for EzBuyerId
	 * @return Returns the collection of where param for EzBuyerId
	 */
	public Collection getEzBuyerIdParams() {
		return colEzBuyerId;
	}
	
	/**
	 * Sets the operator for the where param for EzSupplierId
	 * @param op The operator for the where param for EzSupplierId
	 */
	public void setOpEzSupplierId(FilterBeanOp op) {
		opEzSupplierId = op;
	}
	
	/**
	 * Gets the operator for the where param for EzSupplierId
	 * @return Returns the operator.
	 */
	public FilterBeanOp getOpEzSupplierId() {
		return opEzSupplierId;
	}

	/**
	 * Adds a query param to the collection for the where clause.
	 * @param in The query param to be added to the collection.
	 */
	public void addEzSupplierId(Long in){
		colEzSupplierId.add(in);
	}

	/**
	 * Adds a collection of query param to the collection for the where clause.
	 * @param in The query param to be added to the collection.
	 */
	public void addEzSupplierId(Collection in){
		colEzSupplierId.addAll(in);
	}
	
	/**
	 * Gets the collection of where param for EzSupplierId
	 * @return Returns the collection of where param for EzSupplierId
	 */
	public Collection getEzSupplierIdParams() {
		return colEzSupplierId;
	}
	
	/**
	 * Resets the operators to equals and clears the collections of query params.
	 */	
	public void resetOps() {
		//reset/clear all filter info
		opScAsnId = FilterBeanOp.IS_EQUAL;
		// Only the operators and collections are cleared; single values set through the inherited
		// setters remain and still filter the query.
		colScAsnId.clear();
		opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();
		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();
		opEzSupplierId = FilterBeanOp.IS_EQUAL;
		colEzSupplierId.clear();
	}
	
	/**
	 * Returns a string representation of the filter with all non-null data members.
	 * 
	 * @return The data-filled ScAsnSecurityView filter.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("ScAsnSecurityView filter:");				
		// A field is also shown when its operator is a null test, since those operators need no
		// value; collection values are never printed.
		if(ScAsnId != null || opScAsnId.equals(FilterBeanOp.IS_NULL)
				|| opScAsnId.equals(FilterBeanOp.IS_NOT_NULL) ){
			sb.append("ScAsnId=[");
			sb.append(getScAsnId());
			sb.append("];op=[");
			sb.append(opScAsnId.getOpName());
			sb.append("], ");
		}
		if(EzBuyerSupplierId != null || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL)
				|| opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL) ){
			sb.append("EzBuyerSupplierId=[");
			sb.append(getEzBuyerSupplierId());
			sb.append("];op=[");
			sb.append(opEzBuyerSupplierId.getOpName());
			sb.append("], ");
		}
		if(EzBuyerId != null || opEzBuyerId.equals(FilterBeanOp.IS_NULL)
				|| opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL) ){
			sb.append("EzBuyerId=[");
			sb.append(getEzBuyerId());
			sb.append("];op=[");
			sb.append(opEzBuyerId.getOpName());
			sb.append("], ");
		}
		if(EzSupplierId != null || opEzSupplierId.equals(FilterBeanOp.IS_NULL)
				|| opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL) ){
			sb.append("EzSupplierId=[");
			sb.append(getEzSupplierId());
			sb.append("];op=[");
			sb.append(opEzSupplierId.getOpName());
			sb.append("], ");
		}
		sb.append('.');
		return sb.toString();
	}

	/**
	 * Superclass equals
	 */
    public boolean equals(Object obj){
        // Equality ignores the operators and collections, so two filters with different criteria
        // can compare equal.
        return super.equals(obj);
    }
	
	/**
	 * Superclass hashCode
	 */
	public int hashCode() {
		return super.hashCode();
	}
}
