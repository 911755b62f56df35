package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * This bean is used to query against the
 * HlRelatedTopic table.
 *
 *
 */

public class HlRelatedTopicFilterBean extends HlRelatedTopicBean {
	
	/**
	 * The following fields hold the operators of the WHERE clause to process.
	 */
	protected FilterBeanOp opHlRelatedTopicId = FilterBeanOp.IS_EQUAL;
	/**
	 * Every field defaults to an equality test until another op is set.
	 */
	protected FilterBeanOp opHlTopicId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opHlRelatedId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opOrderNo = FilterBeanOp.IS_EQUAL;
	/**
	 * Additional parameter values for each field.
	 */
	
	protected Collection colHlRelatedTopicId = new ArrayList();
	/**
	 * The collections start empty and are never replaced, so getters never return null.
	 */
	protected Collection colHlTopicId = new ArrayList();
	protected Collection colHlRelatedId = new ArrayList();
	protected Collection colOrderNo = new ArrayList();
	
	/**
	 * Set the operation to perform for primary key.
	 * 
	 * @param op the operation to perform
	 */
	
	public void setOpHlRelatedTopicId(FilterBeanOp op) {
		opHlRelatedTopicId = op;
	}
	
	/**
	 * Get the operation that will be performed for HlRelatedTopicId
	 * This is delegated to the appropriate dao implementation.
	 * 
	 * @return the current operation
	 */
	
	public FilterBeanOp getOpHlRelatedTopicId() {
		return opHlRelatedTopicId;
	}
	
	/**
	 * Adds in an additional value for HlRelatedTopicId
	 * 
	 * @param in the value to add
	 */
	
	public void addHlRelatedTopicId(long in) {
		// Boxes the primitive so that all values in the collection are Long.
		colHlRelatedTopicId.add(new Long(in));
	}
	
	/**
	 * Adds in an additional value for HlRelatedTopicId
	 * 
	 * @param in the value to add
	 */
	
	public void addHlRelatedTopicId(Long in) {
		// The value is added unchecked, so a null element is stored as given.
		colHlRelatedTopicId.add(in);
	}
	
	/**
	 * Addes in additional values for HlRelatedTopicId
	 * 
	 * @param in is the collection to add
	 */
	
	public void addHlRelatedTopicId(Collection in) {
		// The caller's elements are copied in; ArrayList.addAll throws NullPointerException for a
		// null collection.
		colHlRelatedTopicId.addAll(in);
	}
	
	/**
	 * This is delegated to the appropriate dao implementation.
	 * 
	 * @return the current availble parameter values
	 */
	
	public Collection getHlRelatedTopicIdParams() {
		// Returns the live list, so changes made by the caller alter this filter.
		return colHlRelatedTopicId;
	}
	
	/**
	 * Set the operation to perform for HlTopicId.
	 * 
	 * @param op the operation to perform
	 */
	
	public void setOpHlTopicId(FilterBeanOp op) {
		opHlTopicId = op;
	}
	
	/**
	 * Get the operation that will be performed for HlTopicId
	 * This is delegated to the appropriate dao implementation.
	 * 
	 * @return the current operation
	 */
	
	public FilterBeanOp getOpHlTopicId() {
		return opHlTopicId;
	}
	
	/**
	 * Adds in an additional value for HlTopicId
	 * 
	 * @param in the value to add
	 */
	
	public void addHlTopicId(Long in) {
		colHlTopicId.add(in);
	}
	
	/**
	 * Addes in additional values for HlTopicId
	 * 
	 * @param in is the collection to add
	 */
	
	public void addHlTopicId(Collection in) {
		colHlTopicId.addAll(in);
	}
	
	/**
	 * This is delegated to the appropriate dao implementation.
	 * 
	 * @return the current availble parameter values
	 */
	
	public Collection getHlTopicIdParams() {
		return colHlTopicId;
	}
	
	/**
	 * Set the operation to perform for HlRelatedId.
	 * 
	 * @param op the operation to perform
	 */
	
	public void setOpHlRelatedId(FilterBeanOp op) {
		opHlRelatedId = op;
	}
	
	/**
	 * Get the operation that will be performed for HlRelatedId
	 * This is delegated to the appropriate dao implementation.
	 * 
	 * @return the current operation
	 */
	
	public FilterBeanOp getOpHlRelatedId() {
		return opHlRelatedId;
	}
	
	/**
	 * Adds in an additional value for HlRelatedId
	 * 
	 * @param in the value to add
	 */
	
	public void addHlRelatedId(Long in) {
		colHlRelatedId.add(in);
	}
	
	/**
	 * Addes in additional values for HlRelatedId
	 * 
	 * @param in is the collection to add
	 */
	
	public void addHlRelatedId(Collection in) {
		colHlRelatedId.addAll(in);
	}
	
	/**
	 * This is delegated to the appropriate dao implementation.
	 * 
	 * @return the current availble parameter values
	 */
	
	public Collection getHlRelatedIdParams() {
		return colHlRelatedId;
	}
	
	/**
	 * Set the operation to perform for OrderNo.
	 * 
	 * @param op the operation to perform
	 */
	
	public void setOpOrderNo(FilterBeanOp op) {
		opOrderNo = op;
	}
	
	/**
	 * Get the operation that will be performed for OrderNo
	 * This is delegated to the appropriate dao implementation.
	 * 
	 * @return the current operation
	 */
	
	public FilterBeanOp getOpOrderNo() {
		return opOrderNo;
	}
	
	/**
	 * Adds in an additional value for OrderNo
	 * 
	 * @param in the value to add
	 */
	
	public void addOrderNo(Long in) {
		colOrderNo.add(in);
	}
	
	/**
	 * Addes in additional values for OrderNo
	 * 
	 * @param in is the collection to add
	 */
	
	public void addOrderNo(Collection in) {
		colOrderNo.addAll(in);
	}
	
	/**
	 * This is delegated to the appropriate dao implementation.
	 * 
	 * @return the current availble parameter values
	 */
	
	public Collection getOrderNoParams() {
		return colOrderNo;
	}
	
	
	/**
	 * Reset the ops back to their defaults.
	 */
	
	public void resetOps() {
		// Ops and extra values are reset, but the inherited field values are left as they are.
		this.opHlRelatedTopicId = FilterBeanOp.IS_EQUAL;
		colHlRelatedTopicId.clear();
		this.opHlTopicId = FilterBeanOp.IS_EQUAL;
		colHlTopicId.clear();
		this.opHlRelatedId = FilterBeanOp.IS_EQUAL;
		colHlRelatedId.clear();
		this.opOrderNo = FilterBeanOp.IS_EQUAL;
		colOrderNo.clear();
		
	}
	
	/**
	 * Override the toString method to display the operator.
	 */
	
	public String toString() {
		StringBuffer sb = new StringBuffer("HlRelatedTopic filter:");
		// A field is printed when it has a value (-1 marks an unset key; null marks the other
		// fields) or when its op is IS_NULL or IS_NOT_NULL, which need no value. Extra values in
		// the collections are never printed.
		if ((HlRelatedTopicId != -1) || (opHlRelatedTopicId.equals(FilterBeanOp.IS_NULL)) || (opHlRelatedTopicId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("HlRelatedTopicId=[");
			sb.append(getHlRelatedTopicId());
			sb.append("];op=[");
			sb.append(opHlRelatedTopicId.getOpName());
			sb.append("], ");
		}
		if ((HlTopicId != null) || (opHlTopicId.equals(FilterBeanOp.IS_NULL)) || (opHlTopicId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("HlTopicId=[");
			sb.append(getHlTopicId());
			sb.append("];op=[");
			sb.append(opHlTopicId.getOpName());
			sb.append("], ");
		}
		if ((HlRelatedId != null) || (opHlRelatedId.equals(FilterBeanOp.IS_NULL)) || (opHlRelatedId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("HlRelatedId=[");
			sb.append(getHlRelatedId());
			sb.append("];op=[");
			sb.append(opHlRelatedId.getOpName());
			sb.append("], ");
		}
		if ((OrderNo != null) || (opOrderNo.equals(FilterBeanOp.IS_NULL)) || (opOrderNo.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("OrderNo=[");
			sb.append(getOrderNo());
			sb.append("];op=[");
			sb.append(opOrderNo.getOpName());
			sb.append("], ");
		}
		sb.append('.');
		return sb.toString();
	}
	
	/**
	 * Standard equals method.
	 * 
	 * @param obj is the object to check for equality to this one.
	 * @return true if the given object is equal to this object.
	 */
	
	public boolean equals(Object obj) {
		// Ops and extra values take no part in equality; only the inherited bean's rules apply.
		return super.equals(obj);
	}
	
	/**
	 * Standard hashCode implementataion.
	 * 
	 * @return The calculated hash code.
	 */
	
	public int hashCode() {
		// Delegates to the same parent as equals, so the two stay consistent.
		return super.hashCode();
	}
	
}
