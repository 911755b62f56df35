/*
 * Extends the PfAetcCheckView bean so that each of its seven fields has a comparison operator and
 * a list of candidate values, alongside the single value inherited from the bean. Callers pick an
 * operator with setOp..., feed values through the add... overloads, and read them back with
 * getOp... and get...Params. The operators and lists are mutable state on the instance. resetOps
 * sets every operator back to IS_EQUAL and empties every list, so one filter can be reused between
 * searches. toString reports only fields that have an inherited value or a null-test operator.
 */
package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter Bean for PfAetcCheckView along with the 'condition' or criteria which can be used to
 * filter records.
 */
public class PfAetcCheckViewFilterBean  extends PfAetcCheckViewBean{

	//operators for each field
	protected FilterBeanOp opPfAuthorizationId = FilterBeanOp.IS_EQUAL;
	/**
	 * Every operator starts as IS_EQUAL, the same default that resetOps restores.
	 */
	protected FilterBeanOp opScShipperHdrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipAssnId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAetc = FilterBeanOp.IS_EQUAL;

	//Collection for each field
	protected Collection colPfAuthorizationId = new ArrayList();
	/**
	 * Each list is an ArrayList, so values keep the order they were added in and duplicates are
	 * kept; the lists are created once and never replaced, only cleared.
	 */
	protected Collection colScShipperHdrId = new ArrayList();
	protected Collection colEzShipAssnId = new ArrayList();
	protected Collection colEzFacilityId = new ArrayList();
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colEzBuyerSupplierId = new ArrayList();

	/**
	 * Unlike the Long-valued lists above, this one is fed String values by addAetc.
	 */
	protected Collection colAetc = new ArrayList();
	
	
	/**
	 * The operator should not be null, because toString calls equals on it.
	 */
	public void setOpPfAuthorizationId(FilterBeanOp op){
		opPfAuthorizationId = op;
	}
	public FilterBeanOp getOpPfAuthorizationId(){
		return opPfAuthorizationId;
	}
	public void addPfAuthorizationId(Long in) {
		this.colPfAuthorizationId.add(in);
	}

	/**
	 * Appends every element of the given collection; passing null makes ArrayList.addAll throw
	 * NullPointerException.
	 */
	public void addPfAuthorizationId(Collection in) {
		this.colPfAuthorizationId.addAll(in);
	}

	/**
	 * Returns the list itself, not a copy, so a caller that adds to it or clears it changes this
	 * filter.
	 */
	public Collection getPfAuthorizationIdParams(){
		return colPfAuthorizationId;
	}

	
	public void setOpScShipperHdrId(FilterBeanOp op){
		opScShipperHdrId = op;
	}
	public FilterBeanOp getOpScShipperHdrId(){
		return opScShipperHdrId;
	}
	public void addScShipperHdrId(Long in) {
		this.colScShipperHdrId.add(in);
	}

	public void addScShipperHdrId(Collection in) {
		this.colScShipperHdrId.addAll(in);
	}

	public Collection getScShipperHdrIdParams(){
		return colScShipperHdrId;
	}

	
	public void setOpEzShipAssnId(FilterBeanOp op){
		opEzShipAssnId = op;
	}
	public FilterBeanOp getOpEzShipAssnId(){
		return opEzShipAssnId;
	}
	public void addEzShipAssnId(Long in) {
		this.colEzShipAssnId.add(in);
	}

	public void addEzShipAssnId(Collection in) {
		this.colEzShipAssnId.addAll(in);
	}

	public Collection getEzShipAssnIdParams(){
		return colEzShipAssnId;
	}

	
	public void setOpEzFacilityId(FilterBeanOp op){
		opEzFacilityId = op;
	}
	public FilterBeanOp getOpEzFacilityId(){
		return opEzFacilityId;
	}
	public void addEzFacilityId(Long in) {
		this.colEzFacilityId.add(in);
	}

	public void addEzFacilityId(Collection in) {
		this.colEzFacilityId.addAll(in);
	}

	public Collection getEzFacilityIdParams(){
		return colEzFacilityId;
	}

	
	public void setOpEzBuyerId(FilterBeanOp op){
		opEzBuyerId = op;
	}
	public FilterBeanOp getOpEzBuyerId(){
		return opEzBuyerId;
	}
	public void addEzBuyerId(Long in) {
		this.colEzBuyerId.add(in);
	}

	public void addEzBuyerId(Collection in) {
		this.colEzBuyerId.addAll(in);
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
	public void addEzBuyerSupplierId(Long in) {
		this.colEzBuyerSupplierId.add(in);
	}

	public void addEzBuyerSupplierId(Collection in) {
		this.colEzBuyerSupplierId.addAll(in);
	}

	public Collection getEzBuyerSupplierIdParams(){
		return colEzBuyerSupplierId;
	}

	
	public void setOpAetc(FilterBeanOp op){
		opAetc = op;
	}
	public FilterBeanOp getOpAetc(){
		return opAetc;
	}
	public void addAetc(String in) {
		this.colAetc.add(in);
	}

	public void addAetc(Collection in) {
		this.colAetc.addAll(in);
	}

	public Collection getAetcParams(){
		return colAetc;
	}

	
	/**Reset all operator to default supported values '=' and empty all
	 * the parameter list.
	 */
	public void resetOps(){
		opPfAuthorizationId = FilterBeanOp.IS_EQUAL;
		// Because the lists are cleared in place, lists already obtained from the get...Params
		// methods are emptied too rather than left stale.
		colPfAuthorizationId.clear();
		opScShipperHdrId = FilterBeanOp.IS_EQUAL;
		colScShipperHdrId.clear();
		opEzShipAssnId = FilterBeanOp.IS_EQUAL;
		colEzShipAssnId.clear();
		opEzFacilityId = FilterBeanOp.IS_EQUAL;
		colEzFacilityId.clear();
		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();
		opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();
		opAetc = FilterBeanOp.IS_EQUAL;
		colAetc.clear();
	}

	
	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append("PfAetcCheckView filter:");
		// A field is printed when its inherited value is set, or when the operator is IS_NULL or
		// IS_NOT_NULL, which need no value; the value lists are never printed. For example, a
		// filter with only ScShipperHdrId set to 5 prints PfAetcCheckView
		// filter:ScShipperHdrId=[5];op=[operator name], .
		if(PfAuthorizationId != null || opPfAuthorizationId.equals(FilterBeanOp.IS_NULL) || opPfAuthorizationId.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("PfAuthorizationId=[").append(getPfAuthorizationId()).append("];op=[").append(opPfAuthorizationId.getOpName()).append("], ");
		}
		if(ScShipperHdrId != null || opScShipperHdrId.equals(FilterBeanOp.IS_NULL) || opScShipperHdrId.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("ScShipperHdrId=[").append(getScShipperHdrId()).append("];op=[").append(opScShipperHdrId.getOpName()).append("], ");
		}
		if(EzShipAssnId != null || opEzShipAssnId.equals(FilterBeanOp.IS_NULL) || opEzShipAssnId.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("EzShipAssnId=[").append(getEzShipAssnId()).append("];op=[").append(opEzShipAssnId.getOpName()).append("], ");
		}
		if(EzFacilityId != null || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("EzFacilityId=[").append(getEzFacilityId()).append("];op=[").append(opEzFacilityId.getOpName()).append("], ");
		}
		if(EzBuyerId != null || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("EzBuyerId=[").append(getEzBuyerId()).append("];op=[").append(opEzBuyerId.getOpName()).append("], ");
		}
		if(EzBuyerSupplierId != null || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("EzBuyerSupplierId=[").append(getEzBuyerSupplierId()).append("];op=[").append(opEzBuyerSupplierId.getOpName()).append("], ");
		}
		if(Aetc != null || opAetc.equals(FilterBeanOp.IS_NULL) || opAetc.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("Aetc=[").append(getAetc()).append("];op=[").append(opAetc.getOpName()).append("], ");
		}
		 // Every entry ends with a comma and a space, so the period closes the last one; with no
		 // entries the result is PfAetcCheckView filter:.
		 sb.append('.');
		return sb.toString();
	}

	@Override
	public boolean equals(Object obj) {
		// Equality and hashing are left wholly to the superclass; no operator or value list is
		// consulted here, so equals and hashCode stay consistent with each other.
		return super.equals(obj);
	}
	@Override
	public int hashCode() {
		return super.hashCode();
	}
}
