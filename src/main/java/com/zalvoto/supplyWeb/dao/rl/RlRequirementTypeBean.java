package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/***********************************************
*	RL_REQUIREMENT_TYPE data bean.	       *
***********************************************/

public class RlRequirementTypeBean implements Exportable, Serializable{

	/**
	 * Table this bean maps to. The XML tag names below are its column names.
	 */
	public static final String tableName =  "RL_REQUIREMENT_TYPE";

	/**
	 * Primary key. -1 means no key has been assigned yet, as left by the default and non-key
	 * constructors.
	 */
	protected long	RlRequirementTypeId = -1L;
	protected Long	CreateUserId= null;
	protected EzDate	CreateTs = null;
	protected Long	UpdateUserId= null;
	protected EzDate	UpdateTs = null;
	protected Long	RequirementTypeNmTcd = null;
	protected String	RequirementTypeSn = null;


	/*-----------------------------------*/
	/* Default Constructor               */
	/* (sets all data fields to the null */
	/*  value)                           */
	/*-----------------------------------*/
	public RlRequirementTypeBean(){
	}

	/*------------------------------------------------*/
	/* Constructor that sets all non-key data fields  */
	/*------------------------------------------------*/
	public RlRequirementTypeBean( Long RequirementTypeNmTcd,String RequirementTypeSn ){
		// Sets only the descriptive columns. The key stays at -1 and the audit fields stay null.
		this.RequirementTypeNmTcd = RequirementTypeNmTcd;
		this.RequirementTypeSn = RequirementTypeSn;
	}

	/*---------------------------------*/
	/* Constructor that sets all data  */
	/* fields (including the key)      */
	/*---------------------------------*/
	public RlRequirementTypeBean( long RlRequirementTypeId,Long CreateUserId,EzDate CreateTs,Long UpdateUserId,EzDate UpdateTs,Long RequirementTypeNmTcd,String RequirementTypeSn ){
		this.RlRequirementTypeId = RlRequirementTypeId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.RequirementTypeNmTcd = RequirementTypeNmTcd;
		this.RequirementTypeSn = RequirementTypeSn;
	}

	/*-------------------------------------*/
	/* Column Accessor methods             */
	/*-------------------------------------*/

	/*----------------------------------*/
	/* get primary key                  */
	/*----------------------------------*/	
	public long	getPk() {
		// Returns the same value as getRlRequirementTypeId().
		return this.RlRequirementTypeId;
	}
	public long	getRlRequirementTypeId() {
		return this.RlRequirementTypeId;
	}
	public Long	getCreateUserId() {
		return this.CreateUserId;
	}
	public EzDate	getCreateTs() {
		return this.CreateTs;
	}
	public Long	getUpdateUserId() {
		return this.UpdateUserId;
	}
	public EzDate	getUpdateTs() {
		return this.UpdateTs;
	}
	public Long	getRequirementTypeNmTcd() {
		return this.RequirementTypeNmTcd;
	}
	public String	getRequirementTypeSn() {
		return this.RequirementTypeSn;
	}


	/*-------------------------------------*/
	/* Primary Key Accessor Methods        */
	/*-------------------------------------*/

	/*----------------------------------*/
	/* Set primary key                  */
	/*----------------------------------*/	
	void setPk( long value ) {
		// Package-private, so only code in this package can assign the key.
		this.RlRequirementTypeId = value;
	}

	void setRlRequirementTypeId( Long value ) {
		// Null becomes -1, the "no key" value, since the field is a primitive long.
		this.RlRequirementTypeId = (value == null ? -1L : value);
	}
	void setRlRequirementTypeId( long value ) {
		this.RlRequirementTypeId = value;
	}



	/*----------------------------------*/
	/* set Columns (other than the      */
	/* primary key)                     */
	/*----------------------------------*/
	public void setCreateUserId( Long value ) {
		this.CreateUserId= value;
	}
	public void setCreateTs( EzDate value ) {
		this.CreateTs = value;
	}
	public void setUpdateUserId( Long value ) {
		this.UpdateUserId= value;
	}
	public void setUpdateTs( EzDate value ) {
		this.UpdateTs = value;
	}
	public void setRequirementTypeNmTcd( Long value ) {
		this.RequirementTypeNmTcd = value;
	}
	public void setRequirementTypeSn( String value ) {
		this.RequirementTypeSn = value;
	}


	/*****************************************************	
	*	Converts to an XML fragment					 *
	*		@param strTag  - name of the tag to be used  *
	*		@param strId   - optional id attribute       *
	*		@param strDescr   - optional desc attribute  *
	*		@param bInclKeys - whether or not to include *
	*			the foreign keys		     *
 	*****************************************************/
	/**
	 Converts bean to XML string.
	 @param strTag xml tag string
	 @param strId xml Id string
	 @param strDescr xml description string
	 @param bInclKeys flag to include key values in xml
	 @param user user object
	 @return xml string
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		// The element order is fixed: optional key columns, then the timestamps, then the short
		// name.
		StringBuffer sb = new StringBuffer();
		sb.append( BeanUtility.createXmlStartTag(strTag, strId, strDescr) );
		// bInclKeys covers the user IDs and the name code. The primary key itself is never
		// emitted.
		if( bInclKeys ) {
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID",getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID",getUpdateUserId()));
			sb.append(BeanUtility.createDataTag("REQUIREMENT_TYPE_NM_TCD",getRequirementTypeNmTcd()));
		}
		// Timestamps are formatted with the given user. toXml() passes null.
		sb.append(BeanUtility.createDataTag("CREATE_TS",getCreateTs(),user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS",getUpdateTs(),user));
		sb.append(BeanUtility.createDataTag("REQUIREMENT_TYPE_SN",getRequirementTypeSn()));
		sb.append( BeanUtility.createXmlEndTag(strTag) );
		return sb.toString();
	}

	/**
	 Converts bean to XML string.
	 @return xml string
	 */
	public String toXml() {
		// Defaults: no tag name, id or description, keys included, and no user.
		return( toXml(null, null, null, true, null) );
	}

	/**
	 Converts bean to XML string.
	 @param strTag xml tag string
	 @param bInclKeys flag to include key values in xml
	 @param user user object
	 @return xml string
	 */
	public String toXml(String strTag, boolean bInclKeys, User user) {
		return this.toXml(strTag, null, null, bInclKeys, user);
	}

	/**
	 Converts bean to XML string.
	 @return xml string
	 */
	public String toString() {
		// Builds the full XML fragment each time it is called.
		return( toXml() );
	}

	/*****************************************************************
	* Returns true if <i>obj</i> is of the same class and has the   *
	* same primary key as <i>this</i>                                *
	******************************************************************/
	public boolean equals (Object obj) {
		if( obj == null ) {
			return (false);
		}
		// Exact class-name match, so a subclass instance never equals this class.
		if( !obj.getClass().getName().equals(this.getClass().getName()) ){
			return (false);
		}
		RlRequirementTypeBean bean2 = (RlRequirementTypeBean)obj;
		// Identity is the primary key alone.
		if( this.getRlRequirementTypeId() != bean2.getRlRequirementTypeId() ) {return(false);}
		return(true);
	}

	/*****************************************************************
	* Hash code based on the primary key                             *
	******************************************************************/
	public int hashCode() {
		// Hashes the key only, consistent with equals. Changing the key while the bean is stored
		// in a hash-based collection breaks lookups.
		return( new HashCodeBuilder().append( this.getRlRequirementTypeId() ).toHashCode() );
	}


}
