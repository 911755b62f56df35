package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class EzPasswordHistoryFilterBean extends EzPasswordHistoryBean {
	
	//Delegated Get/Set Handling for op parameters.
	//Added to getter/setter generated bean to support filter criteria on Finds

	protected FilterBeanOp opEzPasswordHistoryId = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opEzUserContactId = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opPasswordTx = FilterBeanOp.IS_EQUAL; 

	
	protected Collection colEzPasswordHistoryId = new ArrayList(); 
	protected Collection colEzUserContactId = new ArrayList(); 
	protected Collection colCreateUserId = new ArrayList(); 
	protected Collection colCreateTs = new ArrayList(); 
	protected Collection colUpdateUserId = new ArrayList(); 
	protected Collection colUpdateTs = new ArrayList(); 
	protected Collection colPasswordTx = new ArrayList(); 

	

	/**
	  * set the "EzPasswordHistoryId" filter bean operator
	  */
	public void setOpEzPasswordHistoryId(FilterBeanOp op) {
		this.opEzPasswordHistoryId = op;
	}
	/**
	  * return the FilterBeanOp for "EzPasswordHistoryId"
	  */
	public FilterBeanOp getOpEzPasswordHistoryId() {
		return this.opEzPasswordHistoryId;
	}
	/**
	  * add the "EzPasswordHistoryId" filter bean parameter
	  */
	public void addEzPasswordHistoryId(long in) {
		this.colEzPasswordHistoryId.add(new Long(in));
	}
	/**
	  * add the "EzPasswordHistoryId" filter bean parameter
	  */
	public void addEzPasswordHistoryId(Long in) {
		this.colEzPasswordHistoryId.add(in);
	}
	/**
	  * add the "EzPasswordHistoryId" filter bean parameter
	  */
	public void addEzPasswordHistoryId(Collection in) {
		this.colEzPasswordHistoryId.addAll(in);
	}
	/**
	  * return this filter's "EzPasswordHistoryId" parameter collection
	  */
	public Collection getEzPasswordHistoryIdParams() {
		return this.colEzPasswordHistoryId;
	}

	/**
	  * set the "EzUserContactId" filter bean operator
	  */
	public void setOpEzUserContactId(FilterBeanOp op) {
		this.opEzUserContactId = op;
	}
	/**
	  * return the FilterBeanOp for "EzUserContactId"
	  */
	public FilterBeanOp getOpEzUserContactId() {
		return this.opEzUserContactId;
	}
	/**
	  * add the "EzUserContactId" filter bean parameter
	  */
	public void addEzUserContactId(Long in) {
		this.colEzUserContactId.add(in);
	}
	/**
	  * add the "EzUserContactId" filter bean parameter
	  */
	public void addEzUserContactId(Collection in) {
		this.colEzUserContactId.addAll(in);
	}
	/**
	  * return this filter's "EzUserContactId" parameter collection
	  */
	public Collection getEzUserContactIdParams() {
		return this.colEzUserContactId;
	}

	/**
	  * set the "CreateUserId" filter bean operator
	  */
	public void setOpCreateUserId(FilterBeanOp op) {
		this.opCreateUserId = op;
	}
	/**
	  * return the FilterBeanOp for "CreateUserId"
	  */
	public FilterBeanOp getOpCreateUserId() {
		return this.opCreateUserId;
	}
	/**
	  * add the "CreateUserId" filter bean parameter
	  */
	public void addCreateUserId(Long in) {
		this.colCreateUserId.add(in);
	}
	/**
	  * add the "CreateUserId" filter bean parameter
	  */
	public void addCreateUserId(Collection in) {
		this.colCreateUserId.addAll(in);
	}
	/**
	  * return this filter's "CreateUserId" parameter collection
	  */
	public Collection getCreateUserIdParams() {
		return this.colCreateUserId;
	}

	/**
	  * set the "CreateTs" filter bean operator
	  */
	public void setOpCreateTs(FilterBeanOp op) {
		this.opCreateTs = op;
	}
	/**
	  * return the FilterBeanOp for "CreateTs"
	  */
	public FilterBeanOp getOpCreateTs() {
		return this.opCreateTs;
	}
	/**
	  * add the "CreateTs" filter bean parameter
	  */
	public void addCreateTs(EzDate in) {
		this.colCreateTs.add(in);
	}
	/**
	  * add the "CreateTs" filter bean parameter
	  */
	public void addCreateTs(Collection in) {
		this.colCreateTs.addAll(in);
	}
	/**
	  * return this filter's "CreateTs" parameter collection
	  */
	public Collection getCreateTsParams() {
		return this.colCreateTs;
	}

	/**
	  * set the "UpdateUserId" filter bean operator
	  */
	public void setOpUpdateUserId(FilterBeanOp op) {
		this.opUpdateUserId = op;
	}
	/**
	  * return the FilterBeanOp for "UpdateUserId"
	  */
	public FilterBeanOp getOpUpdateUserId() {
		return this.opUpdateUserId;
	}
	/**
	  * add the "UpdateUserId" filter bean parameter
	  */
	public void addUpdateUserId(Long in) {
		this.colUpdateUserId.add(in);
	}
	/**
	  * add the "UpdateUserId" filter bean parameter
	  */
	public void addUpdateUserId(Collection in) {
		this.colUpdateUserId.addAll(in);
	}
	/**
	  * return this filter's "UpdateUserId" parameter collection
	  */
	public Collection getUpdateUserIdParams() {
		return this.colUpdateUserId;
	}

	/**
	  * set the "UpdateTs" filter bean operator
	  */
	public void setOpUpdateTs(FilterBeanOp op) {
		this.opUpdateTs = op;
	}
	/**
	  * return the FilterBeanOp for "UpdateTs"
	  */
	public FilterBeanOp getOpUpdateTs() {
		return this.opUpdateTs;
	}
	/**
	  * add the "UpdateTs" filter bean parameter
	  */
	public void addUpdateTs(EzDate in) {
		this.colUpdateTs.add(in);
	}
	/**
	  * add the "UpdateTs" filter bean parameter
	  */
	public void addUpdateTs(Collection in) {
		this.colUpdateTs.addAll(in);
	}
	/**
	  * return this filter's "UpdateTs" parameter collection
	  */
	public Collection getUpdateTsParams() {
		return this.colUpdateTs;
	}

	/**
	  * set the "PasswordTx" filter bean operator
	  */
	public void setOpPasswordTx(FilterBeanOp op) {
		this.opPasswordTx = op;
	}
	/**
	  * return the FilterBeanOp for "PasswordTx"
	  */
	public FilterBeanOp getOpPasswordTx() {
		return this.opPasswordTx;
	}
	/**
	  * add the "PasswordTx" filter bean parameter
	  */
	public void addPasswordTx(String in) {
		this.colPasswordTx.add(in);
	}
	/**
	  * add the "PasswordTx" filter bean parameter
	  */
	public void addPasswordTx(Collection in) {
		this.colPasswordTx.addAll(in);
	}
	/**
	  * return this filter's "PasswordTx" parameter collection
	  */
	public Collection getPasswordTxParams() {
		return this.colPasswordTx;
	}


	
	/**
	  * Method to reset all the filter operands and their parameter collections
	  */
	public void resetOps() {

		this.opEzPasswordHistoryId = FilterBeanOp.IS_EQUAL; 
		this.colEzPasswordHistoryId.clear();

		this.opEzUserContactId = FilterBeanOp.IS_EQUAL; 
		this.colEzUserContactId.clear();

		this.opCreateUserId = FilterBeanOp.IS_EQUAL; 
		this.colCreateUserId.clear();

		this.opCreateTs = FilterBeanOp.IS_EQUAL; 
		this.colCreateTs.clear();

		this.opUpdateUserId = FilterBeanOp.IS_EQUAL; 
		this.colUpdateUserId.clear();

		this.opUpdateTs = FilterBeanOp.IS_EQUAL; 
		this.colUpdateTs.clear();

		this.opPasswordTx = FilterBeanOp.IS_EQUAL; 
		this.colPasswordTx.clear();

	}
	
	/**
	  * method to return filter criteria as a string
	  */
	public String toString() {
		StringBuffer sb = new StringBuffer("EzPasswordHistory filter:");

		if(!(this.EzPasswordHistoryId == -1) || this.opEzPasswordHistoryId.equals(FilterBeanOp.IS_NULL) || this.opEzPasswordHistoryId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzPasswordHistoryId=");
			sb.append("[");
			sb.append(getEzPasswordHistoryId());
			sb.append("]");
			sb.append(";");
			sb.append("op=");
			sb.append("["); 
			sb.append(this.opEzPasswordHistoryId.getOpName());
			sb.append("]");
			sb.append(", "); 
		}
		
		if((! (this.EzUserContactId == null)) || this.opEzUserContactId.equals(FilterBeanOp.IS_NULL) || this.opEzUserContactId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzUserContactId=");
			sb.append("[");
			sb.append(getEzUserContactId());
			sb.append("]");
			sb.append(";");
			sb.append("op=");
			sb.append("["); 
			sb.append(this.opEzUserContactId.getOpName());
			sb.append("]");
			sb.append(", "); 
		}
		
		if((! (this.CreateUserId == null)) || this.opCreateUserId.equals(FilterBeanOp.IS_NULL) || this.opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CreateUserId=");
			sb.append("[");
			sb.append(getCreateUserId());
			sb.append("]");
			sb.append(";");
			sb.append("op=");
			sb.append("["); 
			sb.append(this.opCreateUserId.getOpName());
			sb.append("]");
			sb.append(", "); 
		}
		
		if((! (this.CreateTs == null)) || this.opCreateTs.equals(FilterBeanOp.IS_NULL) || this.opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CreateTs=");
			sb.append("[");
			sb.append(getCreateTs());
			sb.append("]");
			sb.append(";");
			sb.append("op=");
			sb.append("["); 
			sb.append(this.opCreateTs.getOpName());
			sb.append("]");
			sb.append(", "); 
		}
		
		if((! (this.UpdateUserId == null)) || this.opUpdateUserId.equals(FilterBeanOp.IS_NULL) || this.opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UpdateUserId=");
			sb.append("[");
			sb.append(getUpdateUserId());
			sb.append("]");
			sb.append(";");
			sb.append("op=");
			sb.append("["); 
			sb.append(this.opUpdateUserId.getOpName());
			sb.append("]");
			sb.append(", "); 
		}
		
		if((! (this.UpdateTs == null)) || this.opUpdateTs.equals(FilterBeanOp.IS_NULL) || this.opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UpdateTs=");
			sb.append("[");
			sb.append(getUpdateTs());
			sb.append("]");
			sb.append(";");
			sb.append("op=");
			sb.append("["); 
			sb.append(this.opUpdateTs.getOpName());
			sb.append("]");
			sb.append(", "); 
		}
		
		if((! (this.PasswordTx == null)) || this.opPasswordTx.equals(FilterBeanOp.IS_NULL) || this.opPasswordTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PasswordTx=");
			sb.append("[");
			sb.append(getPasswordTx());
			sb.append("]");
			sb.append(";");
			sb.append("op=");
			sb.append("["); 
			sb.append(this.opPasswordTx.getOpName());
			sb.append("]");
			sb.append(", "); 
		}
		

		sb.append('.');
		return sb.toString();
	}

	
	
	public boolean equals(Object obj) {
		return super.equals(obj);
	}
	

	public int hashCode() {
		return super.hashCode();
	}
}
