/*
 * Builds a query filter for packaging rows by pairing each column with a comparison operator and a
 * list of parameter values, layered on the inherited bean fields that hold single values. Callers
 * choose an operator with a setOp method and add values with the add overloads. A reader of the
 * filter gets both back through the getOp and get...Params methods. Every operator starts at
 * IS_EQUAL and every parameter list starts empty, and resetOps returns them to that state so one
 * instance can be reused. toString reports the inherited single values rather than the parameter
 * lists, and equality is left to the superclass.
 */
package com.zalvoto.supplyWeb.dao.pt;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Use this object to filter a Collection of PtPackaging objects. 
 */

public class PtPackagingFilterBean extends PtPackagingBean{

	/**operator for PtPackagingId*/
	protected FilterBeanOp opPtPackagingId = FilterBeanOp.IS_EQUAL;
	/**collection of parameters for PtPackagingId*/
	protected Collection colPtPackagingId = new ArrayList();
	
	/**operator for EzBuyerSupplierId*/
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	/**collection of parameters for EzBuyerSupplierId*/
	protected Collection colEzBuyerSupplierId = new ArrayList();
	
	/**operator for PtBuyerPartMstrId*/
	protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
	/**collection of parameters for PtBuyerPartMstrId*/
	protected Collection colPtBuyerPartMstrId = new ArrayList();
	
	/**operator for EzFacilityId*/
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
	/**collection of parameters for EzFacilityId*/
	protected Collection colEzFacilityId = new ArrayList();
	
	/**operator for EzShipToId*/
	protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
	/**collection of parameters for EzShipToId*/
	protected Collection colEzShipToId = new ArrayList();
	
	/**operator for PtDtlContainerId*/
	protected FilterBeanOp opPtDtlContainerId = FilterBeanOp.IS_EQUAL;
	/**collection of parameters for PtDtlContainerId*/
	protected Collection colPtDtlContainerId = new ArrayList();
	
	/**operator for PtMstrContainerId*/
	protected FilterBeanOp opPtMstrContainerId = FilterBeanOp.IS_EQUAL;
	/**collection of parameters for PtMstrContainerId*/
	protected Collection colPtMstrContainerId = new ArrayList();
	
	/**operator for CreateUserId*/
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	/**collection of parameters for CreateUserId*/
	protected Collection colCreateUserId = new ArrayList();

	/**operator for CreateTs*/
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	/**collection of parameters for CreateTs*/
	protected Collection colCreateTs = new ArrayList();

	/**operator for UpdateUserId*/
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	/**collection of parameters for UpdateUserId*/
	protected Collection colUpdateUserId = new ArrayList();

	/**operator for UpdateTs*/
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	/**collection of parameters for UpdateTs*/
	protected Collection colUpdateTs = new ArrayList();

	/**operator for DtlUnitsContainerAm*/
	protected FilterBeanOp opDtlUnitsContainerAm = FilterBeanOp.IS_EQUAL;
	/**collection of parameters for DtlUnitsContainerAm*/
	protected Collection colDtlUnitsContainerAm = new ArrayList();
	
	/**operator for MstrUnitsContainerAm*/
	protected FilterBeanOp opMstrUnitsContainerAm = FilterBeanOp.IS_EQUAL;
	/**collection of parameters for MstrUnitsContainerAm*/
	protected Collection colMstrUnitsContainerAm = new ArrayList();
	
	/**operator for StdShipAm*/
	protected FilterBeanOp opStdShipAm = FilterBeanOp.IS_EQUAL;
	/**collection of parameters for StdShipAm*/
	protected Collection colStdShipAm = new ArrayList();
	

	/**
	 * Replaces the operator for this column only, and nothing checks that it suits values already
	 * in the list; it must not be null, because toString calls equals on it.
	 */
	public void setOpPtPackagingId(FilterBeanOp op){
		opPtPackagingId = op;
	}
	/**
	 * Returns IS_EQUAL until setOpPtPackagingId or resetOps changes it.
	 */
	public FilterBeanOp getOpPtPackagingId(){
		return opPtPackagingId;
	}
	/**
	 * Boxes the primitive so it can go into the raw list; this is the only column with a primitive
	 * overload, and the others take wrapper objects or collections.
	 */
	public void addPtPackagingId(long in){
		colPtPackagingId.add( new Long(in));
	}
	/**
	 * Appends the value as given, so a null or a repeated value is stored as another entry; the
	 * ArrayList keeps insertion order and duplicates.
	 */
	public void addPtPackagingId(Long in){
		colPtPackagingId.add(in);
	}
	/**
	 * Appends every element of the given collection in its iteration order. A null collection
	 * makes ArrayList.addAll throw NullPointerException, and because the list is raw nothing
	 * checks that the elements are Long.
	 */
	public void addPtPackagingId(Collection in){
		colPtPackagingId.addAll(in);
	}
	
	/**
	 * Returns the live list rather than a copy, so changes a caller makes to it change this
	 * filter, and resetOps empties the same object a caller may still hold.
	 */
	public Collection getPtPackagingIdParams(){
		return colPtPackagingId;
	}
	
	/**
	 * Each column keeps its own operator, so setting this one leaves every other column's operator
	 * at its current value.
	 */
	public void setOpEzBuyerSupplierId(FilterBeanOp op){
		opEzBuyerSupplierId = op;
	}
	public FilterBeanOp getOpEzBuyerSupplierId(){
		return opEzBuyerSupplierId;
	}
	/**
	 * Takes only a boxed Long, so a primitive argument relies on autoboxing at the call site.
	 */
	public void addEzBuyerSupplierId(Long in){
		colEzBuyerSupplierId.add(in);
	}
	/**
	 * This is the only way to add several values for this column in one call.
	 */
	public void addEzBuyerSupplierId(Collection in){
		colEzBuyerSupplierId.addAll(in);
	}
	
	/**
	 * Also the live list; it is empty until values are added after construction or after the last
	 * resetOps.
	 */
	public Collection getEzBuyerSupplierIdParams(){
		return colEzBuyerSupplierId;
	}
	public void setOpPtBuyerPartMstrId(FilterBeanOp op){
		opPtBuyerPartMstrId = op;
	}
	public FilterBeanOp getOpPtBuyerPartMstrId(){
		return opPtBuyerPartMstrId;
	}
	public void addPtBuyerPartMstrId(Long in){
		colPtBuyerPartMstrId.add(in);
	}
	public void addPtBuyerPartMstrId(Collection in){
		colPtBuyerPartMstrId.addAll(in);
	}
	
	public Collection getPtBuyerPartMstrIdParams(){
		return colPtBuyerPartMstrId;
	}
	public void setOpEzFacilityId(FilterBeanOp op){
		opEzFacilityId = op;
	}
	public FilterBeanOp getOpEzFacilityId(){
		return opEzFacilityId;
	}
	public void addEzFacilityId(Long in){
		colEzFacilityId.add(in);
	}
	public void addEzFacilityId(Collection in){
		colEzFacilityId.addAll(in);
	}
	
	public Collection getEzFacilityIdParams(){
		return colEzFacilityId;
	}
	public void setOpEzShipToId(FilterBeanOp op){
		opEzShipToId = op;
	}
	public FilterBeanOp getOpEzShipToId(){
		return opEzShipToId;
	}
	public void addEzShipToId(Long in){
		colEzShipToId.add(in);
	}
	public void addEzShipToId(Collection in){
		colEzShipToId.addAll(in);
	}
	
	public Collection getEzShipToIdParams(){
		return colEzShipToId;
	}
	public void setOpPtDtlContainerId(FilterBeanOp op){
		opPtDtlContainerId = op;
	}
	public FilterBeanOp getOpPtDtlContainerId(){
		return opPtDtlContainerId;
	}
	public void addPtDtlContainerId(Long in){
		colPtDtlContainerId.add(in);
	}
	public void addPtDtlContainerId(Collection in){
		colPtDtlContainerId.addAll(in);
	}
	
	public Collection getPtDtlContainerIdParams(){
		return colPtDtlContainerId;
	}
	public void setOpPtMstrContainerId(FilterBeanOp op){
		opPtMstrContainerId = op;
	}
	public FilterBeanOp getOpPtMstrContainerId(){
		return opPtMstrContainerId;
	}
	public void addPtMstrContainerId(Long in){
		colPtMstrContainerId.add(in);
	}
	public void addPtMstrContainerId(Collection in){
		colPtMstrContainerId.addAll(in);
	}
	
	public Collection getPtMstrContainerIdParams(){
		return colPtMstrContainerId;
	}
	public void setOpCreateUserId(FilterBeanOp op){
		opCreateUserId = op;
	}
	public FilterBeanOp getOpCreateUserId(){
		return opCreateUserId;
	}
	public void addCreateUserId(Long in){
		colCreateUserId.add(in);
	}
	public void addCreateUserId(Collection in){
		colCreateUserId.addAll(in);
	}
	public Collection getCreateUserIdParams(){
		return colCreateUserId;
	}

	/**
	 * Timestamp columns use the same operator-plus-values scheme as the id columns; only the
	 * element type of the stored values differs.
	 */
	public void setOpCreateTs(FilterBeanOp op){
		opCreateTs = op;
	}
	public FilterBeanOp getOpCreateTs(){
		return opCreateTs;
	}
	/**
	 * Stores the reference passed in without copying it.
	 */
	public void addCreateTs(EzDate in){
		colCreateTs.add(in);
	}
	public void addCreateTs(Collection in){
		colCreateTs.addAll(in);
	}
	public Collection getCreateTsParams(){
		return colCreateTs;
	}

	public void setOpUpdateUserId(FilterBeanOp op){
		opUpdateUserId = op;
	}
	public FilterBeanOp getOpUpdateUserId(){
		return opUpdateUserId;
	}
	public void addUpdateUserId(Long in){
		colUpdateUserId.add(in);
	}
	public void addUpdateUserId(Collection in){
		colUpdateUserId.addAll(in);
	}
	public Collection getUpdateUserIdParams(){
		return colUpdateUserId;
	}

	public void setOpUpdateTs(FilterBeanOp op){
		opUpdateTs = op;
	}
	public FilterBeanOp getOpUpdateTs(){
		return opUpdateTs;
	}
	public void addUpdateTs(EzDate in){
		colUpdateTs.add(in);
	}
	public void addUpdateTs(Collection in){
		colUpdateTs.addAll(in);
	}
	public Collection getUpdateTsParams(){
		return colUpdateTs;
	}

	/**
	 * Amount columns follow the same operator-plus-values scheme, with Double values.
	 */
	public void setOpDtlUnitsContainerAm(FilterBeanOp op){
		opDtlUnitsContainerAm = op;
	}
	public FilterBeanOp getOpDtlUnitsContainerAm(){
		return opDtlUnitsContainerAm;
	}
	/**
	 * Only Double is accepted, so an int argument such as 5 does not compile, because Java will
	 * not widen and box in one step; pass 5.0 or a Double.
	 */
	public void addDtlUnitsContainerAm(Double in){
		colDtlUnitsContainerAm.add(in);
	}
	public void addDtlUnitsContainerAm(Collection in){
		colDtlUnitsContainerAm.addAll(in);
	}
	
	public Collection getDtlUnitsContainerAmParams(){
		return colDtlUnitsContainerAm;
	}
	public void setOpMstrUnitsContainerAm(FilterBeanOp op){
		opMstrUnitsContainerAm = op;
	}
	public FilterBeanOp getOpMstrUnitsContainerAm(){
		return opMstrUnitsContainerAm;
	}
	public void addMstrUnitsContainerAm(Double in){
		colMstrUnitsContainerAm.add(in);
	}
	public void addMstrUnitsContainerAm(Collection in){
		colMstrUnitsContainerAm.addAll(in);
	}
	
	public Collection getMstrUnitsContainerAmParams(){
		return colMstrUnitsContainerAm;
	}
	public void setOpStdShipAm(FilterBeanOp op){
		opStdShipAm = op;
	}
	public FilterBeanOp getOpStdShipAm(){
		return opStdShipAm;
	}
	public void addStdShipAm(Double in){
		colStdShipAm.add(in);
	}
	public void addStdShipAm(Collection in){
		colStdShipAm.addAll(in);
	}
	
	public Collection getStdShipAmParams(){
		return colStdShipAm;
	}
	

	/**
	 * Reset all operators and param collections. This should be done
	 * if you are going to re-use a PtPackagingFilterBean.
	 * */
	public void resetOps(){

		// Each column's operator goes back to IS_EQUAL and its list is cleared. The inherited
		// single-value fields are not touched, so values set through the bean setters survive a
		// reset and still appear in toString.
		opPtPackagingId = FilterBeanOp.IS_EQUAL;
		// clear empties the existing list instead of replacing it, so a reference obtained earlier
		// from getPtPackagingIdParams sees the empty list too.
		colPtPackagingId.clear();
		opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();
		opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
		colPtBuyerPartMstrId.clear();
		opEzFacilityId = FilterBeanOp.IS_EQUAL;
		colEzFacilityId.clear();
		opEzShipToId = FilterBeanOp.IS_EQUAL;
		colEzShipToId.clear();
		opPtDtlContainerId = FilterBeanOp.IS_EQUAL;
		colPtDtlContainerId.clear();
		opPtMstrContainerId = FilterBeanOp.IS_EQUAL;
		colPtMstrContainerId.clear();
		opCreateUserId = FilterBeanOp.IS_EQUAL;
		colCreateUserId.clear();
		opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();
		opUpdateUserId = FilterBeanOp.IS_EQUAL;
		colUpdateUserId.clear();
		opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear();
		opDtlUnitsContainerAm = FilterBeanOp.IS_EQUAL;
		colDtlUnitsContainerAm.clear();
		opMstrUnitsContainerAm = FilterBeanOp.IS_EQUAL;
		colMstrUnitsContainerAm.clear();
		opStdShipAm = FilterBeanOp.IS_EQUAL;
		colStdShipAm.clear();
	}
	
	/**
	 * @return a human readable string 
	 */
	@Override
	public String toString(){

		// Builds one line with no separator after the prefix. Each reported column adds
		// Name=[value];op=[opName] followed by a comma and a space, and a final '.' closes the
		// text.
		StringBuffer sb = new StringBuffer("PtPackaging filter:");
		
		/*
		 * only show set values, or those filtered on null / not null
		 **/
		if( PtPackagingId != -1 || 
				opPtPackagingId.equals(FilterBeanOp.IS_NULL) ||
				opPtPackagingId.equals(FilterBeanOp.IS_NOT_NULL)){
			// Reached when the inherited id differs from -1, the unset marker for this field, or
			// when the operator is IS_NULL or IS_NOT_NULL, which are shown even without a value.
			// For example, id 7 with the default operator gives PtPackagingId=[7];op= followed by
			// the IS_EQUAL operator's name.
			sb.append("PtPackagingId=[");
			// Prints the inherited single value, not the parameter list, so ids added only through
			// addPtPackagingId never appear here.
			sb.append(getPtPackagingId());
			sb.append("];op=[");	
			sb.append(opPtPackagingId.getOpName());
			sb.append("], ");
		}

		// Object-typed columns use null as the unset marker instead of -1. A column whose value is
		// null is left out unless its operator is IS_NULL or IS_NOT_NULL.
		if( EzBuyerSupplierId != null || 
				opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) ||
				opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("EzBuyerSupplierId=[");
			sb.append(getEzBuyerSupplierId());
			sb.append("];op=[");	
			sb.append(opEzBuyerSupplierId.getOpName());
			sb.append("], ");
		}

		if( PtBuyerPartMstrId != null || 
				opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) ||
				opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("PtBuyerPartMstrId=[");
			sb.append(getPtBuyerPartMstrId());
			sb.append("];op=[");	
			sb.append(opPtBuyerPartMstrId.getOpName());
			sb.append("], ");
		}

		if( EzFacilityId != null || 
				opEzFacilityId.equals(FilterBeanOp.IS_NULL) ||
				opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("EzFacilityId=[");
			sb.append(getEzFacilityId());
			sb.append("];op=[");	
			sb.append(opEzFacilityId.getOpName());
			sb.append("], ");
		}

		if( EzShipToId != null || 
				opEzShipToId.equals(FilterBeanOp.IS_NULL) ||
				opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("EzShipToId=[");
			sb.append(getEzShipToId());
			sb.append("];op=[");	
			sb.append(opEzShipToId.getOpName());
			sb.append("], ");
		}

		if( PtDtlContainerId != null || 
				opPtDtlContainerId.equals(FilterBeanOp.IS_NULL) ||
				opPtDtlContainerId.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("PtDtlContainerId=[");
			sb.append(getPtDtlContainerId());
			sb.append("];op=[");	
			sb.append(opPtDtlContainerId.getOpName());
			sb.append("], ");
		}

		if( PtMstrContainerId != null || 
				opPtMstrContainerId.equals(FilterBeanOp.IS_NULL) ||
				opPtMstrContainerId.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("PtMstrContainerId=[");
			sb.append(getPtMstrContainerId());
			sb.append("];op=[");	
			sb.append(opPtMstrContainerId.getOpName());
			sb.append("], ");
		}

		if( CreateUserId != null || 
				opCreateUserId.equals(FilterBeanOp.IS_NULL) ||
				opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("CreateUserId=[");
			sb.append(getCreateUserId());
			sb.append("];op=[");	
			sb.append(opCreateUserId.getOpName());
			sb.append("], ");
		}

		// The timestamp enters the text through the StringBuffer append overload that matches the
		// getter's return type.
		if( CreateTs != null || 
				opCreateTs.equals(FilterBeanOp.IS_NULL) ||
				opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("CreateTs=[");
			sb.append(getCreateTs());
			sb.append("];op=[");	
			sb.append(opCreateTs.getOpName());
			sb.append("], ");
		}

		if( UpdateUserId != null || 
				opUpdateUserId.equals(FilterBeanOp.IS_NULL) ||
				opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("UpdateUserId=[");
			sb.append(getUpdateUserId());
			sb.append("];op=[");	
			sb.append(opUpdateUserId.getOpName());
			sb.append("], ");
		}

		if( UpdateTs != null || 
				opUpdateTs.equals(FilterBeanOp.IS_NULL) ||
				opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("UpdateTs=[");
			sb.append(getUpdateTs());
			sb.append("];op=[");	
			sb.append(opUpdateTs.getOpName());
			sb.append("], ");
		}

		// Amount columns follow the same rule: they are shown when a value is set or when the
		// operator tests for null or not null.
		if( DtlUnitsContainerAm != null || 
				opDtlUnitsContainerAm.equals(FilterBeanOp.IS_NULL) ||
				opDtlUnitsContainerAm.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("DtlUnitsContainerAm=[");
			sb.append(getDtlUnitsContainerAm());
			sb.append("];op=[");	
			sb.append(opDtlUnitsContainerAm.getOpName());
			sb.append("], ");
		}

		if( MstrUnitsContainerAm != null || 
				opMstrUnitsContainerAm.equals(FilterBeanOp.IS_NULL) ||
				opMstrUnitsContainerAm.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("MstrUnitsContainerAm=[");
			sb.append(getMstrUnitsContainerAm());
			sb.append("];op=[");	
			sb.append(opMstrUnitsContainerAm.getOpName());
			sb.append("], ");
		}

		// This is the last column checked. Every entry ends with a comma and a space, so whenever
		// at least one column is shown, that separator comes just before the closing '.'.
		if( StdShipAm != null || 
				opStdShipAm.equals(FilterBeanOp.IS_NULL) ||
				opStdShipAm.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("StdShipAm=[");
			sb.append(getStdShipAm());
			sb.append("];op=[");	
			sb.append(opStdShipAm.getOpName());
			sb.append("], ");
		}

		
		// When nothing is set and no operator tests for null, the whole result is "PtPackaging
		// filter:.".
		sb.append('.');
		return sb.toString();
	}
	
	/**
	 * @param obj
	 * @return true if the objects are equal
	 * */
	public boolean equals(Object obj){
		// Adds nothing to the superclass comparison, and this method does not consult the
		// operators or parameter lists declared in this class.
		return super.equals(obj);
	}
	/**
	 * @return a hash code for the object
	 * */
	public int hashCode(){
		// Uses the same superclass computation as equals, so objects that compare equal get the
		// same hash code.
		return super.hashCode();
	}


}
