/*
 * Extends the contact-info bean into a query filter. For each of the eight columns it holds a
 * comparison operator, defaulting to IS_EQUAL, and a collection of parameter values, while the
 * inherited bean fields each carry a single value. Callers set an operator and add values per
 * column, read them back through the getOp and get...Params methods, and call resetOps to restore
 * the defaults before reuse. toString lists only the columns that take part in the filter, and
 * equality is left entirely to the bean.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class EzContactInfoFilterBean
	extends EzContactInfoBean
{

	 /**
	  * One operator per column. IS_EQUAL applies until the matching setOp method replaces it, and
	  * again after resetOps.
	  */
	 protected FilterBeanOp opEzContactInfoId        = FilterBeanOp.IS_EQUAL;
	  protected FilterBeanOp opEzUserContactId        = FilterBeanOp.IS_EQUAL;
	  protected FilterBeanOp opEzContactMethodId        = FilterBeanOp.IS_EQUAL;
	  protected FilterBeanOp opCreateUserId        = FilterBeanOp.IS_EQUAL;
	  protected FilterBeanOp opCreateTs            = FilterBeanOp.IS_EQUAL;
	  protected FilterBeanOp opUpdateUserId        = FilterBeanOp.IS_EQUAL;
	  protected FilterBeanOp opUpdateTs            = FilterBeanOp.IS_EQUAL;
	  protected FilterBeanOp opContactInfoTx        = FilterBeanOp.IS_EQUAL;

	  /**
	   * Untyped parameter lists, one per column. The add methods take Long, EzDate or String to
	   * suit the column, or a whole Collection whose elements are added with no type check.
	   */
	  protected Collection          colEzContactInfoId    = new ArrayList();
	  protected Collection          colEzUserContactId    = new ArrayList();
	  protected Collection          colEzContactMethodId    = new ArrayList();
	  protected Collection          colCreateUserId    = new ArrayList();
	  protected Collection          colCreateTs           = new ArrayList();
	  protected Collection          colUpdateUserId    = new ArrayList();
	  protected Collection          colUpdateTs           = new ArrayList();
	  protected Collection          colContactInfoTx    = new ArrayList();

	  
	  
	public void setOpEzContactInfoId(FilterBeanOp op)
	  {
	    opEzContactInfoId = op;
	  }
	  public FilterBeanOp getOpEzContactInfoId( )
	  {
	    return opEzContactInfoId;
	  }
	  /**
	   * Boxes the primitive id. Only this column has a primitive overload; the other id columns
	   * accept Long only.
	   */
	  public void addEzContactInfoId(long in)
	  {
	    colEzContactInfoId.add(new Long(in));
	  }
	  public void addEzContactInfoId(Long in)
	  {
	    colEzContactInfoId.add(in);
	  }
	  /**
	   * addAll throws NullPointerException on a null collection, so callers must pass an empty one
	   * instead.
	   */
	  public void addEzContactInfoId(Collection in)
	  {
	    colEzContactInfoId.addAll(in);
	  }
	  /**
	   * Returns the live list rather than a copy, so a caller that changes it changes this filter.
	   * The same holds for every get...Params method below.
	   */
	  public Collection getEzContactInfoIdParams()
	  {
	    return this.colEzContactInfoId;
	  }
	  
	//ez_user_contact_id: EzUserContactId
	  public void setOpEzUserContactId(FilterBeanOp op) {
	    opEzUserContactId = op;
	  }
	  public FilterBeanOp getOpEzUserContactId( ) {
	    return opEzUserContactId;
	  }
	  /**
	   * A null Long is stored as it is, so the list can hold null entries.
	   */
	  public void addEzUserContactId(Long in) {
	    colEzUserContactId.add(in);
	  }
	  public void addEzUserContactId(Collection in) {
	    colEzUserContactId.addAll(in);
	  }
	  public Collection getEzUserContactIdParams() {
	    return this.colEzUserContactId;
	  }
	  
	  //ez_contact_method_id: EzContactMethodId
	  public void setOpEzContactMethodId(FilterBeanOp op) {
	    opEzContactMethodId = op;
	  }
	  public FilterBeanOp getOpEzContactMethodId( ) {
	    return opEzContactMethodId;
	  }
	  public void addEzContactMethodId(Long in) {
	    colEzContactMethodId.add(in);
	  }
	  public void addEzContactMethodId(Collection in) {
	    colEzContactMethodId.addAll(in);
	  }
	  public Collection getEzContactMethodIdParams() {
	    return this.colEzContactMethodId;
	  }
	  
	  //create_user_id: CreateUserId
	  public void setOpCreateUserId(FilterBeanOp op)
	  {
	    opCreateUserId = op;
	  }
	  public FilterBeanOp getOpCreateUserId( )
	  {
	    return this.opCreateUserId;
	  }
	  public void addCreateUserId(Long in)
	  {
	    colCreateUserId.add(in);
	  }
	  public void addCreateUserId(Collection in)
	  {
	    colCreateUserId.addAll(in);
	  }
	  public Collection getCreateUserIdParams()
	  {
	    return this.colCreateUserId;
	  }
	  //create_ts: CreateTs
	  public void setOpCreateTs(FilterBeanOp op)
	  {
	    opCreateTs = op;
	  }
	  public FilterBeanOp getOpCreateTs( )
	  {
	    return this.opCreateTs;
	  }
	  /**
	   * Timestamp columns collect EzDate values rather than Long.
	   */
	  public void addCreateTs(EzDate in)
	  {
	    colCreateTs.add(in);
	  }
	  public void addCreateTs(Collection in)
	  {
	    colCreateTs.addAll(in);
	  }
	  public Collection getCreateTsParams()
	  {
	    return this.colCreateTs;
	  }
	  //update_user_id: UpdateUserId
	  public void setOpUpdateUserId(FilterBeanOp op)
	  {
	    opUpdateUserId = op;
	  }
	  public FilterBeanOp getOpUpdateUserId( )
	  {
	    return this.opUpdateUserId;
	  }
	  public void addUpdateUserId(Long in)
	  {
	    colUpdateUserId.add(in);
	  }
	  public void addUpdateUserId(Collection in)
	  {
	    colUpdateUserId.addAll(in);
	  }
	  public Collection getUpdateUserIdParams()
	  {
	    return this.colUpdateUserId;
	  }
	  //update_ts: UpdateTs
	  public void setOpUpdateTs(FilterBeanOp op)
	  {
	    opUpdateTs = op;
	  }
	  public FilterBeanOp getOpUpdateTs( )
	  {
	    return this.opUpdateTs;
	  }
	  public void addUpdateTs(EzDate in)
	  {
	    colUpdateTs.add(in);
	  }
	  public void addUpdateTs(Collection in)
	  {
	    colUpdateTs.addAll(in);
	  }
	  public Collection getUpdateTsParams()
	  {
	    return this.colUpdateTs;
	  }
	  
	//contact_info_tx: ContactInfoTx
	  public void setOpContactInfoTx(FilterBeanOp op)
	  {
	    opContactInfoTx = op;
	  }
	  public FilterBeanOp getOpContactInfoTx( )
	  {
	    return this.opContactInfoTx;
	  }
	  /**
	   * The text column collects String values.
	   */
	  public void addContactInfoTx(String in)
	  {
	    colContactInfoTx.add(in);
	  }
	  public void addContactInfoTx(Collection in)
	  {
	    colContactInfoTx.addAll(in);
	  }
	  public Collection getContactInfoTxParams()
	  {
	    return this.colContactInfoTx;
	  }
	  
	  
	  
	  /**
	   * Restores every operator to IS_EQUAL and empties every parameter list. The single values
	   * inherited from the bean are left as they are, so a reused filter still carries them.
	   */
	  public void resetOps()
	  {

		    opEzContactInfoId = FilterBeanOp.IS_EQUAL;
		    colEzContactInfoId.clear();
		    opEzUserContactId = FilterBeanOp.IS_EQUAL;
		    colEzUserContactId.clear();
		    opEzContactMethodId = FilterBeanOp.IS_EQUAL;
		    colEzContactMethodId.clear();
		    opCreateUserId   = FilterBeanOp.IS_EQUAL;
		    colCreateUserId.clear();
		    opCreateTs         = FilterBeanOp.IS_EQUAL;
		    colCreateTs.clear();
		    opUpdateUserId   = FilterBeanOp.IS_EQUAL;
		    colUpdateUserId.clear();
		    opUpdateTs         = FilterBeanOp.IS_EQUAL;
		    colUpdateTs.clear();
		    opContactInfoTx = FilterBeanOp.IS_EQUAL;
		    colContactInfoTx.clear();
		 
	  }
	  
	  
	  /**
	   * A column is printed when its inherited value is set, or when its operator is IS_NULL or
	   * IS_NOT_NULL, since those need no value. For example, EzUserContactId 5 with IS_EQUAL adds
	   * "EzUserContactId=[5];op=[" then the op name and "], ". The parameter collections are never
	   * printed, and the text always ends with a period.
	   */
	  public String toString()
	  {
	    StringBuffer sb = new StringBuffer("EzContactInfo filter:");

	    // The id is a primitive, so -1 serves as the unset marker here instead of null. An id of
	    // -1 under IS_EQUAL is therefore left out.
	    if(EzContactInfoId != -1 || opEzContactInfoId.equals(FilterBeanOp.IS_NULL) || opEzContactInfoId.equals(FilterBeanOp.IS_NOT_NULL))
	    {
	      sb.append("EzContactInfoId=" + "[");
	      sb.append(this.getEzContactInfoId());
	      sb.append("];op=[");
	      sb.append(opEzContactInfoId.getOpName());
	      sb.append("], ");
	    }
	    
	  //ez_user_contact_id: EzUserContactId
	    if(EzUserContactId != null || opEzUserContactId.equals(FilterBeanOp.IS_NULL) || opEzUserContactId.equals(FilterBeanOp.IS_NOT_NULL))
	    {
	      sb.append("EzUserContactId=" + "[");
	      sb.append(this.getEzUserContactId());
	      sb.append("];op=[");
	      sb.append(opEzUserContactId.getOpName());
	      sb.append("], ");
	    }
	    
	    //ez_contact_method_id: EzContactMethodId
	    if(EzContactMethodId != null || opEzContactMethodId.equals(FilterBeanOp.IS_NULL) || opEzContactMethodId.equals(FilterBeanOp.IS_NOT_NULL))
	    {
	      sb.append("EzContactMethodId=" + "[");
	      sb.append(this.getEzContactMethodId());
	      sb.append("];op=[");
	      sb.append(opEzContactMethodId.getOpName());
	      sb.append("], ");
	    }

	    // The audit columns follow the same rule: non-null value, or a null-test operator.
	    if(CreateUserId != null || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL))
	    {
	      sb.append("CreateUserId=" + "[");
	      sb.append(this.getCreateUserId());
	      sb.append("];op=[");
	      sb.append(opCreateUserId.getOpName());
	      sb.append("], ");
	    }
	    if(CreateTs != null || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL))
	    {
	      sb.append("CreateTs=" + "[");
	      sb.append(this.getCreateTs());
	      sb.append("];op=[");
	      sb.append(opCreateTs.getOpName());
	      sb.append("], ");
	    }
	    if(UpdateUserId != null || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL))
	    {
	      sb.append("UpdateUserId=" + "[");
	      sb.append(this.getUpdateUserId());
	      sb.append("];op=[");
	      sb.append(opUpdateUserId.getOpName());
	      sb.append("], ");
	    }
	    if(UpdateTs != null || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL))
	    {
	      sb.append("UpdateTs=" + "[");
	      sb.append(this.getUpdateTs());
	      sb.append("];op=[");
	      sb.append(opUpdateTs.getOpName());
	      sb.append("], ");
	    }
	    
	  //contact_info_tx: ContactInfoTx
	    if(ContactInfoTx != null || opContactInfoTx.equals(FilterBeanOp.IS_NULL) || opContactInfoTx.equals(FilterBeanOp.IS_NOT_NULL))
	    {
	      sb.append("ContactInfoTx=" + "[");
	      sb.append(this.getContactInfoTx());
	      sb.append("];op=[");
	      sb.append(opContactInfoTx.getOpName());
	      sb.append("], ");
	    }
	    sb.append('.');
	    return sb.toString();
	  }

	  /**
	   * Delegates to the bean's equality, and the operators and parameter lists declared here add
	   * nothing to it. hashCode delegates the same way, so the two stay consistent.
	   */
	  public boolean equals(Object obj)
	  {
	    return super.equals(obj);
	  }

	  public int  hashCode()
	  {
	    return super.hashCode();
	  }
	  
}
