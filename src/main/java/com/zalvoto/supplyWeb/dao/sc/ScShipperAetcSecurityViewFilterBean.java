/*
 * Holds query criteria for the ScShipperAetcSecurityView columns on top of the single values
 * inherited from ScShipperAetcSecurityViewBean. For each of nine id columns it keeps a
 * FilterBeanOp, starting at IS_EQUAL, and a list of values gathered through the add methods.
 * Callers set ops and add values, then read them back through getOpX and getXParams. resetOps
 * returns every op and list to its starting state so the filter can be reused. toString reports
 * only the inherited single values with their ops, and equals and hashCode defer to the parent.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

public class ScShipperAetcSecurityViewFilterBean extends ScShipperAetcSecurityViewBean {

	/**
	 * Each column has exactly one operator, so an untouched column reports IS_EQUAL and resetOps
	 * puts it back there.
	 */
	protected FilterBeanOp opScShipperHdrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opScAetcId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipAssnId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;
	
	/**
	 * Raw, untyped lists, one per column, with duplicates kept in insertion order. The Long
	 * overloads add single values, but the Collection overloads pass any element type straight
	 * through addAll. Each list is created once and is only ever cleared, never replaced, so
	 * references handed out by getXParams stay attached to this filter.
	 */
	protected Collection colScShipperHdrId = new ArrayList();
	protected Collection colEzSupplierId = new ArrayList();
	protected Collection colScAetcId = new ArrayList();
	protected Collection colEzShipAssnId = new ArrayList();
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colEzBuyerSupplierId = new ArrayList();
	protected Collection colEzFacilityId = new ArrayList();
	protected Collection colEzShipToId = new ArrayList();
	protected Collection colEzShipFromId = new ArrayList();	
	
		
	/**
	 * No null check: a null op is stored as is, and toString then throws NullPointerException for
	 * this column. If the value is null, the equals call fails; if it is set, getOpName fails.
	 */
	public void setOpScShipperHdrId(FilterBeanOp op){
		opScShipperHdrId = op;
		
	}
	
	public FilterBeanOp getOpScShipperHdrId(){
		return opScShipperHdrId;	
	}
	
	/**
	 * Appends without checking for null or duplicates; adding 7 twice leaves [7, 7].
	 */
	public void addScShipperHdrId(Long in){
		colScShipperHdrId.add(in);
	}
	
	/**
	 * Copies the elements of in, in its iteration order; ArrayList.addAll throws
	 * NullPointerException when in is null.
	 */
	public void addScShipperHdrId(Collection in){
		colScShipperHdrId.addAll(in);
	}
	
	/**
	 * Returns the live list rather than a copy, so changes made through it show up in this filter
	 * and are wiped by resetOps.
	 */
	public Collection getScShipperHdrIdParams(){
		return colScShipperHdrId;
	}		
	
	
	public void setOpEzSupplierId(FilterBeanOp op){
		opEzSupplierId = op;
		
	}
	
	public FilterBeanOp getOpEzSupplierId(){
		return opEzSupplierId;	
	}
	
	public void addEzSupplierId(Long in){
		colEzSupplierId.add(in);
	}
	
	public void addEzSupplierId(Collection in){
		colEzSupplierId.addAll(in);
	}
	
	public Collection getEzSupplierIdParams(){
		return colEzSupplierId;
	}		
	
	
	public void setOpScAetcId(FilterBeanOp op){
		opScAetcId = op;
		
	}
	
	public FilterBeanOp getOpScAetcId(){
		return opScAetcId;	
	}
	
	public void addScAetcId(Long in){
		colScAetcId.add(in);
	}
	
	public void addScAetcId(Collection in){
		colScAetcId.addAll(in);
	}
	
	public Collection getScAetcIdParams(){
		return colScAetcId;
	}		
	
	
	
	public void setOpEzShipAssnId(FilterBeanOp op){
		opEzShipAssnId = op;
		
	}
	
	public FilterBeanOp getOpEzShipAssnId(){
		return opEzShipAssnId;	
	}
	
	public void addEzShipAssnId(Long in){
		colEzShipAssnId.add(in);
	}
	
	public void addEzShipAssnId(Collection in){
		colEzShipAssnId.addAll(in);
	}
	
	public Collection getEzShipAssnIdParams(){
		return colEzShipAssnId;
	}		
	
	
	public void setOpEzBuyerId(FilterBeanOp op){
		opEzBuyerId = op;
		
	}
	
	public FilterBeanOp getOpEzBuyerId(){
		return opEzBuyerId;	
	}
	
	public void addEzBuyerId(Long in){
		colEzBuyerId.add(in);
	}
	
	public void addEzBuyerId(Collection in){
		colEzBuyerId.addAll(in);
	}
	
	public Collection getEzBuyerIdParams(){
		return colEzBuyerId;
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
	
	
	public void setOpEzShipFromId(FilterBeanOp op){
		opEzShipFromId = op;
		
	}
	
	public FilterBeanOp getOpEzShipFromId(){
		return opEzShipFromId;	
	}
	
	public void addEzShipFromId(Long in){
		colEzShipFromId.add(in);
	}
	
	public void addEzShipFromId(Collection in){
		colEzShipFromId.addAll(in);
	}
	
	public Collection getEzShipFromIdParams(){
		return colEzShipFromId;
	}		
	

	/**
	 * Touches only the ops and value lists declared here. Single column values inherited from the
	 * parent bean keep whatever was set on them.
	 */
	public void resetOps(){
		
		opScShipperHdrId = FilterBeanOp.IS_EQUAL;
		colScShipperHdrId.clear();

		opEzSupplierId = FilterBeanOp.IS_EQUAL;
		colEzSupplierId.clear();

		opScAetcId = FilterBeanOp.IS_EQUAL;
		colScAetcId.clear();

		opEzShipAssnId = FilterBeanOp.IS_EQUAL;
		colEzShipAssnId.clear();

		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();

		opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();

		opEzFacilityId = FilterBeanOp.IS_EQUAL;
		colEzFacilityId.clear();

		opEzShipToId = FilterBeanOp.IS_EQUAL;
		colEzShipToId.clear();

		opEzShipFromId = FilterBeanOp.IS_EQUAL;
		colEzShipFromId.clear();
		
		
	}


	/**
	 * A column is listed when its inherited value is non-null, or when its op is IS_NULL or
	 * IS_NOT_NULL, since those need no value. The value lists are never printed. Example: with
	 * only ScShipperHdrId set to 5, the result is the prefix, then ScShipperHdrId=[5];op=[
	 * followed by the op's name, then ], and a space, then the closing period.
	 */
	public String toString() {
		
		StringBuffer sb = new StringBuffer("ScShipperAetcSecurityView filter:");

		if (ScShipperHdrId != null
		|| opScShipperHdrId.equals(FilterBeanOp.IS_NULL) 
		|| opScShipperHdrId.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("ScShipperHdrId=[");
			sb.append(getScShipperHdrId());
			sb.append("];op=[");
			sb.append(opScShipperHdrId.getOpName());
			sb.append("], ");
		}

		if (EzSupplierId != null
		|| opEzSupplierId.equals(FilterBeanOp.IS_NULL) 
		|| opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("EzSupplierId=[");
			sb.append(getEzSupplierId());
			sb.append("];op=[");
			sb.append(opEzSupplierId.getOpName());
			sb.append("], ");
		}

		if (ScAetcId != null
		|| opScAetcId.equals(FilterBeanOp.IS_NULL) 
		|| opScAetcId.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("ScAetcId=[");
			sb.append(getScAetcId());
			sb.append("];op=[");
			sb.append(opScAetcId.getOpName());
			sb.append("], ");
		}

		if (EzShipAssnId != null
		|| opEzShipAssnId.equals(FilterBeanOp.IS_NULL) 
		|| opEzShipAssnId.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("EzShipAssnId=[");
			sb.append(getEzShipAssnId());
			sb.append("];op=[");
			sb.append(opEzShipAssnId.getOpName());
			sb.append("], ");
		}

		if (EzBuyerId != null
		|| opEzBuyerId.equals(FilterBeanOp.IS_NULL) 
		|| opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("EzBuyerId=[");
			sb.append(getEzBuyerId());
			sb.append("];op=[");
			sb.append(opEzBuyerId.getOpName());
			sb.append("], ");
		}

		if (EzBuyerSupplierId != null
		|| opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) 
		|| opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("EzBuyerSupplierId=[");
			sb.append(getEzBuyerSupplierId());
			sb.append("];op=[");
			sb.append(opEzBuyerSupplierId.getOpName());
			sb.append("], ");
		}

		if (EzFacilityId != null
		|| opEzFacilityId.equals(FilterBeanOp.IS_NULL) 
		|| opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("EzFacilityId=[");
			sb.append(getEzFacilityId());
			sb.append("];op=[");
			sb.append(opEzFacilityId.getOpName());
			sb.append("], ");
		}

		if (EzShipToId != null
		|| opEzShipToId.equals(FilterBeanOp.IS_NULL) 
		|| opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("EzShipToId=[");
			sb.append(getEzShipToId());
			sb.append("];op=[");
			sb.append(opEzShipToId.getOpName());
			sb.append("], ");
		}

		if (EzShipFromId != null
		|| opEzShipFromId.equals(FilterBeanOp.IS_NULL) 
		|| opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("EzShipFromId=[");
			sb.append(getEzShipFromId());
			sb.append("];op=[");
			sb.append(opEzShipFromId.getOpName());
			sb.append("], ");
		}
				
		
		// Closes the text after the last entry's comma and space. When no column qualifies, the
		// result is just the prefix followed by this period.
		sb.append('.');
		
		return sb.toString();
	}



	/**
	 * Both equals and hashCode delegate to the parent bean, which keeps them consistent with each
	 * other; this class adds none of its ops or lists to either.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	
	public int hashCode(){
		return super.hashCode();
	}

}
