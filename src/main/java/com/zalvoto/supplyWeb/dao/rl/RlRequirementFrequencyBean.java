package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/***********************************************
*	RL_REQUIREMENT_FREQUENCY data bean.	       *
***********************************************/

public class RlRequirementFrequencyBean implements Exportable, Serializable{

	/**
	 * Table this bean maps to. The XML tag names below are its column names.
	 */
	public static final String tableName =  "RL_REQUIREMENT_FREQUENCY";

	/**
	 * Primary key. -1 means no key has been assigned yet. Both the default and the non-key
	 * constructors leave it at -1.
	 */
	protected long	RlRequirementFrequencyId = -1L;
	protected Long	CreateUserId= null;
	protected EzDate	CreateTs = null;
	protected Long	UpdateUserId= null;
	protected EzDate	UpdateTs = null;
	protected Long	RequirementFrequencyNmTcd = null;
	protected String	RequirementFrequencySn = null;


	/*-----------------------------------*/
	/* Default Constructor               */
	/* (sets all data fields to the null */
	/*  value)                           */
	/*-----------------------------------*/
	public RlRequirementFrequencyBean(){
	}

	/*------------------------------------------------*/
	/* Constructor that sets all non-key data fields  */
	/*------------------------------------------------*/
	public RlRequirementFrequencyBean( Long RequirementFrequencyNmTcd,String RequirementFrequencySn ){
		// Sets only the two descriptive columns. The key stays at -1 and the audit columns stay
		// null.
		this.RequirementFrequencyNmTcd = RequirementFrequencyNmTcd;
		this.RequirementFrequencySn = RequirementFrequencySn;
	}

	/*---------------------------------*/
	/* Constructor that sets all data  */
	/* fields (including the key)      */
	/*---------------------------------*/
	public RlRequirementFrequencyBean( long RlRequirementFrequencyId,Long CreateUserId,EzDate CreateTs,Long UpdateUserId,EzDate UpdateTs,Long RequirementFrequencyNmTcd,String RequirementFrequencySn ){
		this.RlRequirementFrequencyId = RlRequirementFrequencyId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.RequirementFrequencyNmTcd = RequirementFrequencyNmTcd;
		this.RequirementFrequencySn = RequirementFrequencySn;
	}

	/*-------------------------------------*/
	/* Column Accessor methods             */
	/*-------------------------------------*/

	/*----------------------------------*/
	/* get primary key                  */
	/*----------------------------------*/	
	public long	getPk() {
		// Returns the same value as getRlRequirementFrequencyId().
		return this.RlRequirementFrequencyId;
	}
	public long	getRlRequirementFrequencyId() {
		return this.RlRequirementFrequencyId;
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
	public Long	getRequirementFrequencyNmTcd() {
		return this.RequirementFrequencyNmTcd;
	}
	public String	getRequirementFrequencySn() {
		return this.RequirementFrequencySn;
	}


	/*-------------------------------------*/
	/* Primary Key Accessor Methods        */
	/*-------------------------------------*/

	/*----------------------------------*/
	/* Set primary key                  */
	/*----------------------------------*/	
	void setPk( long value ) {
		// Package-private, so only code in this package can set the key.
		this.RlRequirementFrequencyId = value;
	}

	void setRlRequirementFrequencyId( Long value ) {
		// Null becomes -1, the "no key" value, because the field is a primitive long.
		this.RlRequirementFrequencyId = (value == null ? -1L : value);
	}
	void setRlRequirementFrequencyId( long value ) {
		this.RlRequirementFrequencyId = value;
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
	public void setRequirementFrequencyNmTcd( Long value ) {
		this.RequirementFrequencyNmTcd = value;
	}
	public void setRequirementFrequencySn( String value ) {
		this.RequirementFrequencySn = value;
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
		// The output order is fixed: optional key columns, then the timestamps, then the short
		// name.
		StringBuffer sb = new StringBuffer();
		sb.append( BeanUtility.createXmlStartTag(strTag, strId, strDescr) );
		// bInclKeys controls the user IDs and the name code. The primary key itself is never
		// written.
		if( bInclKeys ) {
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID",getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID",getUpdateUserId()));
			sb.append(BeanUtility.createDataTag("REQUIREMENT_FREQUENCY_NM_TCD",getRequirementFrequencyNmTcd()));
		}
		// Timestamps are formatted with the given user. toXml() passes null here.
		sb.append(BeanUtility.createDataTag("CREATE_TS",getCreateTs(),user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS",getUpdateTs(),user));
		sb.append(BeanUtility.createDataTag("REQUIREMENT_FREQUENCY_SN",getRequirementFrequencySn()));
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
		// Serializes the whole bean to XML each time it is called.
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
		// Requires the exact same runtime class, so subclass instances never compare equal.
		if( !obj.getClass().getName().equals(this.getClass().getName()) ){
			return (false);
		}
		RlRequirementFrequencyBean bean2 = (RlRequirementFrequencyBean)obj;
		// Equality depends only on the primary key. The other columns are ignored.
		if( this.getRlRequirementFrequencyId() != bean2.getRlRequirementFrequencyId() ) {return(false);}
		return(true);
	}

	/*****************************************************************
	* Hash code based on the primary key                             *
	******************************************************************/
	public int hashCode() {
		// Uses the key only, matching equals. Do not change the key while the bean sits in a
		// hash-based collection.
		return( new HashCodeBuilder().append( this.getRlRequirementFrequencyId() ).toHashCode() );
	}


}
