/*
 * Holds filter criteria for loading event parameter type rows. For each of eight attributes it
 * keeps a comparison operator, which defaults to IS_EQUAL, and a list of candidate values, next to
 * the single values inherited from EvEventParamTypeBean. Callers pick operators with the setOp
 * methods and add values with the add overloads, then read both back through the getOp and
 * get...Params accessors. resetOps puts every operator back to IS_EQUAL and empties every value
 * list, so one instance can be reused. toString reports only the inherited single values and their
 * operators, not the lists, and equality is left to the parent bean.
 */
package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
*This class is extended from EvEventParamTypeBean, used for load 
*some certain beans by specifing some attributes' value os op.
*op means operation, such as equal, or not-equal. 
*/

public class EvEventParamTypeFilterBean extends EvEventParamTypeBean {

	//class attributes, represents the operation
	protected FilterBeanOp opEvEventParamTypeId = FilterBeanOp.IS_EQUAL;
	/**
	 * Every operator starts as IS_EQUAL, the value resetOps restores. toString calls a method on
	 * every operator whether or not its attribute is set, so storing null here through a setOp
	 * method makes toString throw NullPointerException.
	 */
	protected FilterBeanOp opEvEventTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDispOrderNo = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEventParamNmTcd = FilterBeanOp.IS_EQUAL;
	
    //class attributes, represents the attribute
	protected Collection colEvEventParamTypeId = new ArrayList();
	/**
	 * Each list is an ArrayList, so values keep insertion order and duplicates are kept. The raw
	 * Collection type means no element type is checked here.
	 */
	protected Collection colEvEventTypeId = new ArrayList();
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colDispOrderNo = new ArrayList();
	protected Collection colEventParamNmTcd = new ArrayList();
	
	/**
	 * Stores the operator as given, with no null check; see the field note above.
	 */
	public void setOpEvEventParamTypeId(FilterBeanOp op) {
		opEvEventParamTypeId = op;
	}
	
	public FilterBeanOp getOpEvEventParamTypeId() {
		return opEvEventParamTypeId;
	}
	
	public void addEvEventParamTypeId(long in) {
		
		// Boxes the primitive so this list holds Long objects, the same type the Long overload
		// adds.
		colEvEventParamTypeId.add(new Long(in));
	}

	public void addEvEventParamTypeId(Long in) {
		
		colEvEventParamTypeId.add(in);
	}

	public void addEvEventParamTypeId(Collection in) {
		
		// Copies the elements of in as they are now, so later changes to in are not seen here.
		// With the default ArrayList, a null argument throws NullPointerException.
		colEvEventParamTypeId.addAll(in);
	}

	public Collection getEvEventParamTypeIdParams() {
		
		// Returns the live list, not a copy. Anything a caller adds to it changes this filter, and
		// resetOps empties what the caller holds.
		return colEvEventParamTypeId;
	}

	
	public void setOpEvEventTypeId(FilterBeanOp op) {
		opEvEventTypeId = op;
	}

	public FilterBeanOp getOpEvEventTypeId() {
		return opEvEventTypeId;
	}

	//add class attributes to the filter param collection
	public void addEvEventTypeId(Long in) {
		
		// Only this attribute and EvEventParamTypeId take values here. This one has no primitive
		// overload, and a null Long is stored as an element.
		colEvEventTypeId.add(in);
	}

	public void addEvEventTypeId(Collection in) {
		
		colEvEventTypeId.addAll(in);
	}

	public Collection getEvEventTypeIdParams() {
		
		return colEvEventTypeId;
	}

	public void setOpCreateUserId(FilterBeanOp op) {
		opCreateUserId = op;
	}

	public FilterBeanOp getOpCreateUserId() {
		return opCreateUserId;
	}

	//add class attributes to the filter param collection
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

	//add class attributes to the filter param collection
	public void addCreateTs(EzDate in) {
		
		// The timestamp lists take EzDate objects, or whatever a collection passed to addCreateTs
		// holds.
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

	//add class attributes to the filter param collection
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

	//add class attributes to the filter param collection
	public void addUpdateTs(EzDate in) {
    
		colUpdateTs.add(in);
	}

	public void addUpdateTs(Collection in) {
    
		colUpdateTs.addAll(in);
	}

	public Collection getUpdateTsParams() {
    
		return colUpdateTs;
	}

	public void setOpDispOrderNo(FilterBeanOp op) {
		opDispOrderNo = op;
	}

	public FilterBeanOp getOpDispOrderNo() {
		return opDispOrderNo;
	}

	//add class attributes to the filter param collection
	public void addDispOrderNo(Long in) {
		
		colDispOrderNo.add(in);
	}

	public void addDispOrderNo(Collection in) {
		
		colDispOrderNo.addAll(in);
	}

	public Collection getDispOrderNoParams() {
		
		return colDispOrderNo;
	}

	public void setOpEventParamNmTcd(FilterBeanOp op) {
		opEventParamNmTcd = op;
	}

	public FilterBeanOp getOpEventParamNmTcd() {
		return opEventParamNmTcd;
	}

	//add class attributes to the filter param collection
	public void addEventParamNmTcd(Long in) {
		
		// EventParamNmTcd values are Long, like the id-style attributes.
		colEventParamNmTcd.add(in);
	}

	public void addEventParamNmTcd(Collection in) {
		
		colEventParamNmTcd.addAll(in);
	}

	public Collection getEventParamNmTcdParams() {
		
		return colEventParamNmTcd;
	}

    //reset all ops to its default value 
	public void resetOps() {

		//reset all ops to 'is equal'
		opEvEventParamTypeId = FilterBeanOp.IS_EQUAL;
		// clear keeps the same list objects, so a reference taken earlier from a get...Params
		// method now sees an empty list. The inherited single values are left untouched.
		colEvEventParamTypeId.clear();
		opEvEventTypeId = FilterBeanOp.IS_EQUAL;
		colEvEventTypeId.clear();
		opCreateUserId = FilterBeanOp.IS_EQUAL;
		colCreateUserId.clear();
		opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();
		opUpdateUserId = FilterBeanOp.IS_EQUAL;
		colUpdateUserId.clear();
		opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear();
		opDispOrderNo = FilterBeanOp.IS_EQUAL;
		colDispOrderNo.clear();
		opEventParamNmTcd = FilterBeanOp.IS_EQUAL;
		colEventParamNmTcd.clear();
	}

	public String toString() {
	
		// Example: with EvEventTypeId set to 5 and every other value unset under IS_EQUAL, the
		// result is the prefix, then EvEventTypeId=[5];op=[...] with the operator's name, a
		// trailing comma and space, and a final period.
		StringBuffer sb = new StringBuffer("EvEventParamType filter:");
		//building the string for every attribute in this class. 
		if ((EvEventParamTypeId          != -1)
			|| (opEvEventParamTypeId.equals(FilterBeanOp.IS_NULL)) 
			|| (opEvEventParamTypeId.equals(FilterBeanOp.IS_NOT_NULL))) {
    
			sb.append("EvEventParamTypeId=[");
			sb.append(getEvEventParamTypeId());
			sb.append("];op=[");
			sb.append(opEvEventParamTypeId.getOpName());
			sb.append("], ");
		}
		if ((EvEventTypeId               != null)
			|| (opEvEventTypeId.equals(FilterBeanOp.IS_NULL)) 
			|| (opEvEventTypeId.equals(FilterBeanOp.IS_NOT_NULL))) {
    
			sb.append("EvEventTypeId=[");
			sb.append(getEvEventTypeId());
			sb.append("];op=[");
			sb.append(opEvEventTypeId.getOpName());
			sb.append("], ");
		}
		if ((CreateUserId                != null)
			|| (opCreateUserId.equals(FilterBeanOp.IS_NULL)) 
			|| (opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL))) {
    
			sb.append("CreateUserId=[");
			sb.append(getCreateUserId());
			sb.append("];op=[");
			sb.append(opCreateUserId.getOpName());
			sb.append("], ");
		}
		if ((CreateTs                    != null)
			|| (opCreateTs.equals(FilterBeanOp.IS_NULL)) 
			|| (opCreateTs.equals(FilterBeanOp.IS_NOT_NULL))) {
    
			sb.append("CreateTs=[");
			sb.append(getCreateTs());
			sb.append("];op=[");
			sb.append(opCreateTs.getOpName());
			sb.append("], ");
		}
		if ((UpdateUserId                != null)
			|| (opUpdateUserId.equals(FilterBeanOp.IS_NULL)) 
			|| (opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL))) {
    
			sb.append("UpdateUserId=[");
			sb.append(getUpdateUserId());
			sb.append("];op=[");
			sb.append(opUpdateUserId.getOpName());
			sb.append("], ");
		}
		if ((UpdateTs                    != null)
			|| (opUpdateTs.equals(FilterBeanOp.IS_NULL)) 
			|| (opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL))) {
    
			sb.append("UpdateTs=[");
			sb.append(getUpdateTs());
			sb.append("];op=[");
			sb.append(opUpdateTs.getOpName());
			sb.append("], ");
		}
		if ((DispOrderNo                 != null)
			|| (opDispOrderNo.equals(FilterBeanOp.IS_NULL)) 
			|| (opDispOrderNo.equals(FilterBeanOp.IS_NOT_NULL))) {
    
			sb.append("DispOrderNo=[");
			sb.append(getDispOrderNo());
			sb.append("];op=[");
			sb.append(opDispOrderNo.getOpName());
			sb.append("], ");
		}
		if ((EventParamNmTcd             != null)
			|| (opEventParamNmTcd.equals(FilterBeanOp.IS_NULL)) 
			|| (opEventParamNmTcd.equals(FilterBeanOp.IS_NOT_NULL))) {
    
			sb.append("EventParamNmTcd=[");
			sb.append(getEventParamNmTcd());
			sb.append("];op=[");
			sb.append(opEventParamNmTcd.getOpName());
			sb.append("], ");
		}

		// The period always follows, so a non-empty result ends in ", ." and a filter with nothing
		// set is just the prefix plus the period.
		sb.append('.');
		return sb.toString();
	}

	public boolean equals(Object obj) {
		// Delegating means two filters with the same inherited values but different operators or
		// value lists compare equal.
		return super.equals(obj);
	}

	public int hashCode() {
	   // Kept beside equals so that equal filters give equal hash codes, as hashed collections
	   // require.
	   return super.hashCode();
	}

}
