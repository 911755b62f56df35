/*
 * Holds search criteria for GwProcessState rows on top of the inherited bean fields. For each of
 * seven columns it keeps a comparison operator, IS_EQUAL unless changed, and a growing list of
 * values to compare against. Callers pick an operator with a setOp method and feed values through
 * the add overloads, and readers take each pair back through the matching getOp and Params
 * getters. resetOps returns every pair to its starting state so one instance can be reused.
 */
package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
* The GwProcessStateFilterBean is a filter bean used to filter the search of
* the GwProcessState object.
* This bean extends and inherits the GwProcessStateBean.
*/
public class GwProcessStateFilterBean extends GwProcessStateBean {

	/**
	 * No setter checks for null, and toString calls equals and getOpName on these fields, so a
	 * null operator makes toString throw NullPointerException.
	 */
	protected com.zalvoto.supplyWeb.datastore.FilterBeanOp opGwProcessStateId = FilterBeanOp.IS_EQUAL;
	protected com.zalvoto.supplyWeb.datastore.FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected com.zalvoto.supplyWeb.datastore.FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected com.zalvoto.supplyWeb.datastore.FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected com.zalvoto.supplyWeb.datastore.FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected com.zalvoto.supplyWeb.datastore.FilterBeanOp opProcessStateSn = FilterBeanOp.IS_EQUAL;
	protected com.zalvoto.supplyWeb.datastore.FilterBeanOp opProcessStateTxTcd = FilterBeanOp.IS_EQUAL;

	/**
	 * Raw ArrayLists, so values keep insertion order, duplicates are kept, and element types are
	 * not checked.
	 */
	protected Collection colGwProcessStateId = new ArrayList();
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colProcessStateSn = new ArrayList();
	protected Collection colProcessStateTxTcd = new ArrayList();

	public GwProcessStateFilterBean() {
	}

	public void setOpGwProcessStateId(FilterBeanOp op){
		this.opGwProcessStateId = op;
	}

	public FilterBeanOp getOpGwProcessStateId(){
		return this.opGwProcessStateId;
	}

	/**
	 * Boxes the primitive so the list holds Long objects, as the Long overload does.
	 */
	public void addGwProcessStateId(long in){
		this.colGwProcessStateId.add(new Long(in));
	}

	public void addGwProcessStateId(Long in){
		this.colGwProcessStateId.add(in);
	}

	/**
	 * Appends every element in the argument's iteration order; a null argument throws
	 * NullPointerException from ArrayList.addAll.
	 */
	public void addGwProcessStateId(Collection in){
		this.colGwProcessStateId.addAll(in);
	}

	/**
	 * Returns the field itself rather than a copy, so changes the caller makes to it change this
	 * filter; every Params getter works this way.
	 */
	public Collection getGwProcessStateIdParams(){
		return this.colGwProcessStateId;
	}

	public void setOpCreateUserId(FilterBeanOp op){
		this.opCreateUserId = op;
	}

	public FilterBeanOp getOpCreateUserId(){
		return this.opCreateUserId;
	}

	public void addCreateUserId(Long in){
		this.colCreateUserId.add(in);
	}

	public void addCreateUserId(Collection in){
		this.colCreateUserId.addAll(in);
	}

	public Collection getCreateUserIdParams(){
		return this.colCreateUserId;
	}

	public void setOpCreateTs(FilterBeanOp op){
		this.opCreateTs = op;
	}

	public FilterBeanOp getOpCreateTs(){
		return this.opCreateTs;
	}

	public void addCreateTs(EzDate in){
		this.colCreateTs.add(in);
	}

	public void addCreateTs(Collection in){
		this.colCreateTs.addAll(in);
	}

	public Collection getCreateTsParams(){
		return this.colCreateTs;
	}

	public void setOpUpdateUserId(FilterBeanOp op){
		this.opUpdateUserId = op;
	}

	public FilterBeanOp getOpUpdateUserId(){
		return this.opUpdateUserId;
	}

	public void addUpdateUserId(Long in){
		this.colUpdateUserId.add(in);
	}

	public void addUpdateUserId(Collection in){
		this.colUpdateUserId.addAll(in);
	}

	public Collection getUpdateUserIdParams(){
		return this.colUpdateUserId;
	}

	public void setOpUpdateTs(FilterBeanOp op){
		this.opUpdateTs = op;
	}

	public FilterBeanOp getOpUpdateTs(){
		return this.opUpdateTs;
	}

	public void addUpdateTs(EzDate in){
		this.colUpdateTs.add(in);
	}

	public void addUpdateTs(Collection in){
		this.colUpdateTs.addAll(in);
	}

	public Collection getUpdateTsParams(){
		return this.colUpdateTs;
	}

	public void setOpProcessStateSn(FilterBeanOp op){
		this.opProcessStateSn = op;
	}

	public FilterBeanOp getOpProcessStateSn(){
		return this.opProcessStateSn;
	}

	public void addProcessStateSn(String in){
		this.colProcessStateSn.add(in);
	}

	public void addProcessStateSn(Collection in){
		this.colProcessStateSn.addAll(in);
	}

	public Collection getProcessStateSnParams(){
		return this.colProcessStateSn;
	}

	public void setOpProcessStateTxTcd(FilterBeanOp op){
		this.opProcessStateTxTcd = op;
	}

	public FilterBeanOp getOpProcessStateTxTcd(){
		return this.opProcessStateTxTcd;
	}

	public void addProcessStateTxTcd(Long in){
		this.colProcessStateTxTcd.add(in);
	}

	public void addProcessStateTxTcd(Collection in){
		this.colProcessStateTxTcd.addAll(in);
	}

	public Collection getProcessStateTxTcdParams(){
		return this.colProcessStateTxTcd;
	}


	/**
	 * Clears the operators and value lists only; the inherited single-value fields stay set, so
	 * toString still reports them afterwards.
	 */
	public void resetOps(){
		this.opGwProcessStateId = FilterBeanOp.IS_EQUAL;
		this.colGwProcessStateId.clear();

		this.opCreateUserId = FilterBeanOp.IS_EQUAL;
		this.colCreateUserId.clear();

		this.opCreateTs = FilterBeanOp.IS_EQUAL;
		this.colCreateTs.clear();

		this.opUpdateUserId = FilterBeanOp.IS_EQUAL;
		this.colUpdateUserId.clear();

		this.opUpdateTs = FilterBeanOp.IS_EQUAL;
		this.colUpdateTs.clear();

		this.opProcessStateSn = FilterBeanOp.IS_EQUAL;
		this.colProcessStateSn.clear();

		this.opProcessStateTxTcd = FilterBeanOp.IS_EQUAL;
		this.colProcessStateTxTcd.clear();

	}

	/**
	 * Summarises the inherited single values and operators; the value lists are never printed.
	 */
	public String toString(){
		StringBuffer sb = new StringBuffer("GwProcessState filter:");

			// A column is printed when its inherited value is set, meaning anything but -1 for the
			// id and non-null for the rest, or when its operator is IS_NULL or IS_NOT_NULL, which
			// need no value. With only CreateUserId set to 5, the output is "GwProcessState
			// filter:CreateUserId=[5];op=[" plus the operator name and "], ."
			if (this.GwProcessStateId != -1 || this.opGwProcessStateId.equals(FilterBeanOp.IS_NULL) || this.opGwProcessStateId.equals(FilterBeanOp.IS_NOT_NULL)){
				sb.append("GwProcessStateId=[");
				sb.append(this.getGwProcessStateId());
				sb.append("];op=[");
				sb.append(this.opGwProcessStateId.getOpName());
				sb.append("], ");
			}

			if (this.CreateUserId != null || this.opCreateUserId.equals(FilterBeanOp.IS_NULL) || this.opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)){
				sb.append("CreateUserId=[");
				sb.append(this.getCreateUserId());
				sb.append("];op=[");
				sb.append(this.opCreateUserId.getOpName());
				sb.append("], ");
			}

			if (this.CreateTs != null || this.opCreateTs.equals(FilterBeanOp.IS_NULL) || this.opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)){
				sb.append("CreateTs=[");
				sb.append(this.getCreateTs());
				sb.append("];op=[");
				sb.append(this.opCreateTs.getOpName());
				sb.append("], ");
			}

			if (this.UpdateUserId != null || this.opUpdateUserId.equals(FilterBeanOp.IS_NULL) || this.opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)){
				sb.append("UpdateUserId=[");
				sb.append(this.getUpdateUserId());
				sb.append("];op=[");
				sb.append(this.opUpdateUserId.getOpName());
				sb.append("], ");
			}

			if (this.UpdateTs != null || this.opUpdateTs.equals(FilterBeanOp.IS_NULL) || this.opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)){
				sb.append("UpdateTs=[");
				sb.append(this.getUpdateTs());
				sb.append("];op=[");
				sb.append(this.opUpdateTs.getOpName());
				sb.append("], ");
			}

			if (this.ProcessStateSn != null || this.opProcessStateSn.equals(FilterBeanOp.IS_NULL) || this.opProcessStateSn.equals(FilterBeanOp.IS_NOT_NULL)){
				sb.append("ProcessStateSn=[");
				sb.append(this.getProcessStateSn());
				sb.append("];op=[");
				sb.append(this.opProcessStateSn.getOpName());
				sb.append("], ");
			}

			if (this.ProcessStateTxTcd != null || this.opProcessStateTxTcd.equals(FilterBeanOp.IS_NULL) || this.opProcessStateTxTcd.equals(FilterBeanOp.IS_NOT_NULL)){
				sb.append("ProcessStateTxTcd=[");
				sb.append(this.getProcessStateTxTcd());
				sb.append("];op=[");
				sb.append(this.opProcessStateTxTcd.getOpName());
				sb.append("], ");
			}

			// Comes after the last entry's trailing ", ", so a filter with nothing printed yields
			// "GwProcessState filter:.".
			sb.append('.');

		return sb.toString();
	}
   /**
    * Delegates to the parent, so filters with equal inherited fields are equal even when their
    * operators and value lists differ.
    */
   public boolean equals(Object obj){
      return super.equals(obj);
   }

   public int hashCode(){
      return super.hashCode();
   }

}
