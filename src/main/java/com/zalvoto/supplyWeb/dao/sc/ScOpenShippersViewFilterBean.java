/*
 * Extends the open-shippers view bean so that each of its six columns also carries a comparison
 * operator and a list of extra values, giving a caller one object that describes a filtered query.
 * Every operator starts as IS_EQUAL, the set methods replace it, and the add methods append
 * values, either one at a time or all of a collection. The Params getters hand back the live list,
 * so whatever reads the filter sees every value added so far. resetOps returns all six operators
 * and lists to their starting state, and toString reports only the columns that take part in the
 * filter. Equality is left to the parent bean, so operators and lists never affect equals or
 * hashCode.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

public class ScOpenShippersViewFilterBean extends ScOpenShippersViewBean{
	/**
	 * Each operator defaults to IS_EQUAL, and resetOps sets it back to IS_EQUAL.
	 */
	protected FilterBeanOp opRlDemandId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRlScheduleId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opOpenShipperQty = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
	
	/**
	 * Each list gathers values from the matching add methods and is never replaced. The Params
	 * getter returns this same object, so a caller that changes it changes the filter.
	 */
	protected Collection colRlDemandId = new ArrayList();
	protected Collection colEzBuyerSupplierId = new ArrayList();
	protected Collection colEzFacilityId = new ArrayList();
	protected Collection colRlScheduleId = new ArrayList();
	protected Collection colOpenShipperQty = new ArrayList();
	protected Collection colGwDocumentTypeId = new ArrayList();
	
  public void setOpRlDemandId(FilterBeanOp op){
      opRlDemandId = op;
	}
	public FilterBeanOp getOpRlDemandId(){
	    return opRlDemandId;
	}
  	/**
  	 * The value is appended to an ArrayList, so a value added twice appears twice, and null is
  	 * stored as an element.
  	 */
  	public void addRlDemandId(Long in) {
  		this.colRlDemandId.add(in);
  	}
  	/**
  	 * addAll copies every element of the given collection, and a null argument throws
  	 * NullPointerException.
  	 */
  	public void addRlDemandId(Collection in) {
  		this.colRlDemandId.addAll(in);
  	}
  	public Collection getRlDemandIdParams() {
  		return colRlDemandId;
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
  	public Collection getEzBuyerSupplierIdParams() {
  		return colEzBuyerSupplierId;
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
  	public Collection getEzFacilityIdParams() {
  		return colEzFacilityId;
  	}
  public void setOpRlScheduleId(FilterBeanOp op){
      opRlScheduleId = op;
	}
	public FilterBeanOp getOpRlScheduleId(){
	    return opRlScheduleId;
	}
  	public void addRlScheduleId(Long in) {
  		this.colRlScheduleId.add(in);
  	}
  	public void addRlScheduleId(Collection in) {
  		this.colRlScheduleId.addAll(in);
  	}
  	public Collection getRlScheduleIdParams() {
  		return colRlScheduleId;
  	}
  public void setOpOpenShipperQty(FilterBeanOp op){
      opOpenShipperQty = op;
	}
	public FilterBeanOp getOpOpenShipperQty(){
	    return opOpenShipperQty;
	}
  	/**
  	 * Quantity values are Double, unlike the Long id columns.
  	 */
  	public void addOpenShipperQty(Double in) {
  		this.colOpenShipperQty.add(in);
  	}
  	public void addOpenShipperQty(Collection in) {
  		this.colOpenShipperQty.addAll(in);
  	}
  	public Collection getOpenShipperQtyParams() {
  		return colOpenShipperQty;
  	}
  public void setOpGwDocumentTypeId(FilterBeanOp op){
      opGwDocumentTypeId = op;
	}
	public FilterBeanOp getOpGwDocumentTypeId(){
	    return opGwDocumentTypeId;
	}
  	public void addGwDocumentTypeId(Long in) {
  		this.colGwDocumentTypeId.add(in);
  	}
  	public void addGwDocumentTypeId(Collection in) {
  		this.colGwDocumentTypeId.addAll(in);
  	}
  	public Collection getGwDocumentTypeIdParams() {
  		return colGwDocumentTypeId;
  	}
	/**
	 * Only operators and value lists are reset. The single inherited values such as RlDemandId
	 * keep whatever was set on the parent bean.
	 */
	public void resetOps() {
	  opRlDemandId = FilterBeanOp.IS_EQUAL;
	  colRlDemandId.clear();
	  opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	  colEzBuyerSupplierId.clear();
	  opEzFacilityId = FilterBeanOp.IS_EQUAL;
	  colEzFacilityId.clear();
	  opRlScheduleId = FilterBeanOp.IS_EQUAL;
	  colRlScheduleId.clear();
	  opOpenShipperQty = FilterBeanOp.IS_EQUAL;
	  colOpenShipperQty.clear();
	  opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
	  colGwDocumentTypeId.clear();
	}

	/**
	 * A column is printed when its inherited single value is non-null, or when its operator is
	 * IS_NULL or IS_NOT_NULL, even though the value is then null. For example, RlDemandId=5 alone
	 * gives "ScOpenShippersView filter:RlDemandId=[5];op=[<op name>], .". The value lists are
	 * never printed.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("ScOpenShippersView filter:");
		if(this.RlDemandId!=null || opRlDemandId.equals(FilterBeanOp.IS_NULL)
				|| opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("RlDemandId=[").append(getRlDemandId()).append("];");
			sb.append("op=[").append(opRlDemandId.getOpName()).append("], ");
		}
		if(this.EzBuyerSupplierId!=null || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL)
				|| opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("EzBuyerSupplierId=[").append(getEzBuyerSupplierId()).append("];");
			sb.append("op=[").append(opEzBuyerSupplierId.getOpName()).append("], ");
		}
		if(this.EzFacilityId!=null || opEzFacilityId.equals(FilterBeanOp.IS_NULL)
				|| opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("EzFacilityId=[").append(getEzFacilityId()).append("];");
			sb.append("op=[").append(opEzFacilityId.getOpName()).append("], ");
		}
		if(this.RlScheduleId!=null || opRlScheduleId.equals(FilterBeanOp.IS_NULL)
				|| opRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("RlScheduleId=[").append(getRlScheduleId()).append("];");
			sb.append("op=[").append(opRlScheduleId.getOpName()).append("], ");
		}
		if(this.OpenShipperQty!=null || opOpenShipperQty.equals(FilterBeanOp.IS_NULL)
				|| opOpenShipperQty.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("OpenShipperQty=[").append(getOpenShipperQty()).append("];");
			sb.append("op=[").append(opOpenShipperQty.getOpName()).append("], ");
		}
		if(this.GwDocumentTypeId!=null || opGwDocumentTypeId.equals(FilterBeanOp.IS_NULL)
				|| opGwDocumentTypeId.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("GwDocumentTypeId=[").append(getGwDocumentTypeId()).append("];");
			sb.append("op=[").append(opGwDocumentTypeId.getOpName()).append("], ");
		}
		sb.append('.');
	  return sb.toString();
	}
	
  /**
   * Delegates to the parent bean, so two filters with the same column values but different
   * operators or lists count as equal.
   */
  public boolean equals(Object obj) {
    return super.equals(obj);
  }

  public int hashCode() {
    return super.hashCode();
  }	
}
