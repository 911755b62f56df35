/*
 * Query-by-example filter for BC_CONTROL. Single values are set through the setters inherited from
 * BcControlBean. For each column it adds a FilterBeanOp, which starts as IS_EQUAL, and a list of
 * extra parameter values. Callers set ops and add values, then read them back through the getOp
 * and Params getters. resetOps puts every op and list back to that start state, and toString
 * summarises the columns in use.
 */
package com.zalvoto.supplyWeb.dao.bc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class BcControlFilterBean extends BcControlBean{
	/**
	 * Each op starts as IS_EQUAL, and resetOps puts it back to that.
	 */
	protected FilterBeanOp opBcControlId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opNextSerialNo = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opMaxSerialNo = FilterBeanOp.IS_EQUAL;
	/**
	 * Each list starts empty and keeps duplicates and insertion order. The untyped Collection
	 * accepts any element, so the overloads below are the only type guard.
	 */
	protected Collection colBcControlId = new ArrayList();
	protected Collection colEzBuyerSupplierId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colNextSerialNo = new ArrayList();
	protected Collection colMaxSerialNo = new ArrayList();
	public BcControlFilterBean(){super();}

	public void setOpBcControlId(FilterBeanOp op){
		opBcControlId = op;
	}
	
	public FilterBeanOp getOpBcControlId(){
		return opBcControlId;
	}
	
	/**
	 * Boxes the primitive, so the list holds the same Long type as the Long overload adds.
	 */
	public void addBcControlId(long in){
		colBcControlId.add(new Long(in));
	} 
	
	public void addBcControlId(Long in){
		colBcControlId.add(in);
	} 
	
	/**
	 * Copies the elements in with addAll; a null argument makes ArrayList.addAll throw
	 * NullPointerException.
	 */
	public void addBcControlId(Collection in){
		colBcControlId.addAll(in);
	} 

	/**
	 * Returns the filter's own list, not a copy: changes the caller makes alter the filter, and
	 * later adds show up in a list already obtained.
	 */
	public Collection getBcControlIdParams(){
		return colBcControlId;
	}
	
	public void setOpEzBuyerSupplierId(FilterBeanOp op){
		opEzBuyerSupplierId = op;
	}
	
	public FilterBeanOp getOpEzBuyerSupplierId(){
		return opEzBuyerSupplierId;
	}
	
	public void addEzBuyerSupplierId(Long in){
		colEzBuyerSupplierId.add(in);
	} 
	
	public void addEzBuyerSupplierId(Collection in){
		colEzBuyerSupplierId.addAll(in);
	} 

	public Collection getEzBuyerSupplierIdParams(){
		return colEzBuyerSupplierId;
	}
	
	
	public void setOpCreateTs(FilterBeanOp op){
		opCreateTs = op;
	}
	
	public FilterBeanOp getOpCreateTs(){
		return opCreateTs;
	}
	
	public void addCreateTs(EzDate in){
		colCreateTs.add(in);
	} 
	
	public void addCreateTs(Collection in){
		colCreateTs.addAll(in);
	} 

	public Collection getCreateTsParams(){
		return colCreateTs;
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
	
	public void setOpNextSerialNo(FilterBeanOp op){
		opNextSerialNo = op;
	}
	
	public FilterBeanOp getOpNextSerialNo(){
		return opNextSerialNo;
	}
	
	public void addNextSerialNo(Long in){
		colNextSerialNo.add(in);
	} 
	
	public void addNextSerialNo(Collection in){
		colNextSerialNo.addAll(in);
	} 

	public Collection getNextSerialNoParams(){
		return colNextSerialNo;
	}
	
	public void setOpMaxSerialNo(FilterBeanOp op){
		opMaxSerialNo = op;
	}
	
	public FilterBeanOp getOpMaxSerialNo(){
		return opMaxSerialNo;
	}
	
	public void addMaxSerialNo(Long in){
		colMaxSerialNo.add(in);
	} 
	
	public void addMaxSerialNo(Collection in){
		colMaxSerialNo.addAll(in);
	} 

	public Collection getMaxSerialNoParams(){
		return colMaxSerialNo;
	}
	
	
	
	/**
	 * Resets only the ops and the parameter lists. Values set through the inherited setters stay
	 * as they are.
	 */
	public void resetOps(){
		opBcControlId = FilterBeanOp.IS_EQUAL;
		colBcControlId.clear();
		opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();
		opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();
		opCreateUserId = FilterBeanOp.IS_EQUAL;
		colCreateUserId.clear();
		opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear();
		opUpdateUserId = FilterBeanOp.IS_EQUAL;
		colUpdateUserId.clear();
		opNextSerialNo = FilterBeanOp.IS_EQUAL;
		colNextSerialNo.clear();
		opMaxSerialNo = FilterBeanOp.IS_EQUAL;
		colMaxSerialNo.clear();
	}

	
	/**
	 * A column is printed when its value is set, or when its op is IS_NULL or IS_NOT_NULL, since
	 * those ops need no value. Parameter lists are never printed. With only NextSerialNo set to 5,
	 * the output is "BcControl filter:NextSerialNo=[5];op=[" + IS_EQUAL's op name + "], .".
	 */
	public String toString(){
		StringBuffer sb=new StringBuffer("BcControl filter:");
	
		// BcControlId is a primitive long, so -1 rather than null is what this check treats as
		// unset.
		if (BcControlId!=-1 ||
			opBcControlId.equals(FilterBeanOp.IS_NULL) ||
			opBcControlId.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("BcControlId=[");
			sb.append(getBcControlId());
			sb.append("];op=[");
			sb.append(opBcControlId.getOpName());
			sb.append("], ");
		}
	
		if (EzBuyerSupplierId!=null ||
			opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) ||
			opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("EzBuyerSupplierId=[");
			sb.append(getEzBuyerSupplierId());
			sb.append("];op=[");
			sb.append(opEzBuyerSupplierId.getOpName());
			sb.append("], ");
		}
	
		if (CreateTs!=null ||
			opCreateTs.equals(FilterBeanOp.IS_NULL) ||
			opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("CreateTs=[");
			sb.append(getCreateTs());
			sb.append("];op=[");
			sb.append(opCreateTs.getOpName());
			sb.append("], ");
		}
	
		if (CreateUserId!=null ||
			opCreateUserId.equals(FilterBeanOp.IS_NULL) ||
			opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("CreateUserId=[");
			sb.append(getCreateUserId());
			sb.append("];op=[");
			sb.append(opCreateUserId.getOpName());
			sb.append("], ");
		}
	
		if (UpdateTs!=null ||
			opUpdateTs.equals(FilterBeanOp.IS_NULL) ||
			opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("UpdateTs=[");
			sb.append(getUpdateTs());
			sb.append("];op=[");
			sb.append(opUpdateTs.getOpName());
			sb.append("], ");
		}
	
		if (UpdateUserId!=null ||
			opUpdateUserId.equals(FilterBeanOp.IS_NULL) ||
			opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("UpdateUserId=[");
			sb.append(getUpdateUserId());
			sb.append("];op=[");
			sb.append(opUpdateUserId.getOpName());
			sb.append("], ");
		}
	
		if (NextSerialNo!=null ||
			opNextSerialNo.equals(FilterBeanOp.IS_NULL) ||
			opNextSerialNo.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("NextSerialNo=[");
			sb.append(getNextSerialNo());
			sb.append("];op=[");
			sb.append(opNextSerialNo.getOpName());
			sb.append("], ");
		}
	
		if (MaxSerialNo!=null ||
			opMaxSerialNo.equals(FilterBeanOp.IS_NULL) ||
			opMaxSerialNo.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("MaxSerialNo=[");
			sb.append(getMaxSerialNo());
			sb.append("];op=[");
			sb.append(opMaxSerialNo.getOpName());
			sb.append("], ");
		}
	
		// Ends the text with a period after the last column's trailing ", ".
		sb.append('.');
		return sb.toString();
	}
	
	/**
	 * Delegates to BcControlBean, so two filters whose inherited values match compare by super's
	 * rules alone, whatever their ops and parameter lists hold.
	 */
	@Override
	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	/**
	 * Uses the same delegation as equals, which keeps the two consistent.
	 */
	@Override
	public int hashCode() {
		return super.hashCode();
	}
		
}
