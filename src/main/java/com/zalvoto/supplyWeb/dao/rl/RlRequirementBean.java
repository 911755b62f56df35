package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * RL_REQUIREMENT data bean. 
 */
public class RlRequirementBean implements FlexFieldBeanSupport, Exportable, Serializable {

	/**
	 * Table this bean maps to. The XML tag names below are this table's column names.
	 */
	public static final String tableName =  "RL_REQUIREMENT";

	/**
	 * Primary key. -1 marks a row that has no key yet: the default and non-key constructors leave
	 * it at -1, and a null Long passed to the key setter becomes -1.
	 */
	protected long	RlRequirementId = -1L;
	protected Long	RlScheduleId = null;
	protected Long	RlDemandId = null;
	protected Long	RlRequirementTypeId = null;
	protected Long	RlRequirementFrequencyId = null;
	protected Long	CreateUserId= null;
	protected EzDate	CreateTs = null;
	protected Long	UpdateUserId= null;
	protected EzDate	UpdateTs = null;
	protected Boolean	AcceptedYn = null;
	protected Boolean	ManualYn = null;
	protected Double	RequiredQty = null;
	protected EzDate	StartTs = null;
	protected EzDate	EndTs = null;
	protected String	PullSignalTx = null;
	protected Double	OpenQty = null;
	protected Double	CumRequiredQty = null;
	protected Boolean	ViewedYn = null;
	protected Double	OrigReqQty = null;
	protected Long	FfValueCd = null;
	protected Boolean	FirstRequirementYn = null;


	/*-----------------------------------*/
	/* Default Constructor               */
	/* (sets all data fields to the null */
	/*  value)                           */
	/*-----------------------------------*/
	public RlRequirementBean(){
	}

	/*------------------------------------------------*/
	/* Constructor that sets all non-key data fields  */
	/*------------------------------------------------*/
	public RlRequirementBean( Long RlScheduleId,Long RlDemandId,Long RlRequirementTypeId,Long RlRequirementFrequencyId,Boolean AcceptedYn,Boolean ManualYn,Double RequiredQty,EzDate StartTs,EzDate EndTs,String PullSignalTx,Double OpenQty,Double CumRequiredQty,Boolean ViewedYn,Double OrigReqQty,Long FfValueCd,Boolean FirstRequirementYn ){
		// This constructor leaves the key at -1 and the create and update audit columns null, so
		// it suits a row that has not been stored yet.
		this.RlScheduleId = RlScheduleId;
		this.RlDemandId = RlDemandId;
		this.RlRequirementTypeId = RlRequirementTypeId;
		this.RlRequirementFrequencyId = RlRequirementFrequencyId;
		this.AcceptedYn = AcceptedYn;
		this.ManualYn = ManualYn;
		this.RequiredQty = RequiredQty;
		this.StartTs = StartTs;
		this.EndTs = EndTs;
		this.PullSignalTx = PullSignalTx;
		this.OpenQty = OpenQty;
		this.CumRequiredQty = CumRequiredQty;
		this.ViewedYn = ViewedYn;
		this.OrigReqQty = OrigReqQty;
		this.FfValueCd = FfValueCd;
		this.FirstRequirementYn = FirstRequirementYn;
	}

	/*---------------------------------*/
	/* Constructor that sets all data  */
	/* fields (including the key)      */
	/*---------------------------------*/
	public RlRequirementBean( long RlRequirementId,Long RlScheduleId,Long RlDemandId,Long RlRequirementTypeId,Long RlRequirementFrequencyId,Long CreateUserId,EzDate CreateTs,Long UpdateUserId,EzDate UpdateTs,Boolean AcceptedYn,Boolean ManualYn,Double RequiredQty,EzDate StartTs,EzDate EndTs,String PullSignalTx,Double OpenQty,Double CumRequiredQty,Boolean ViewedYn,Double OrigReqQty,Long FfValueCd,Boolean FirstRequirementYn ){
		this.RlRequirementId = RlRequirementId;
		this.RlScheduleId = RlScheduleId;
		this.RlDemandId = RlDemandId;
		this.RlRequirementTypeId = RlRequirementTypeId;
		this.RlRequirementFrequencyId = RlRequirementFrequencyId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.AcceptedYn = AcceptedYn;
		this.ManualYn = ManualYn;
		this.RequiredQty = RequiredQty;
		this.StartTs = StartTs;
		this.EndTs = EndTs;
		this.PullSignalTx = PullSignalTx;
		this.OpenQty = OpenQty;
		this.CumRequiredQty = CumRequiredQty;
		this.ViewedYn = ViewedYn;
		this.OrigReqQty = OrigReqQty;
		this.FfValueCd = FfValueCd;
		this.FirstRequirementYn = FirstRequirementYn;
	}

	/*-------------------------------------*/
	/* Column Accessor methods             */
	/*-------------------------------------*/

	/*----------------------------------*/
	/* get primary key                  */
	/*----------------------------------*/	
	public long	getPk() {
		// Same value as getRlRequirementId(). Either name reads the key.
		return this.RlRequirementId;
	}
	public long	getRlRequirementId() {
		return this.RlRequirementId;
	}
	public Long	getRlScheduleId() {
		return this.RlScheduleId;
	}
	public Long	getRlDemandId() {
		return this.RlDemandId;
	}
	public Long	getRlRequirementTypeId() {
		return this.RlRequirementTypeId;
	}
	public Long	getRlRequirementFrequencyId() {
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
	public Boolean	getAcceptedYn() {
		return this.AcceptedYn;
	}
	public Boolean	getManualYn() {
		return this.ManualYn;
	}
	public Double	getRequiredQty() {
		return this.RequiredQty;
	}
	public EzDate	getStartTs() {
		return this.StartTs;
	}
	public EzDate	getEndTs() {
		return this.EndTs;
	}
	public String	getPullSignalTx() {
		return this.PullSignalTx;
	}
	public Double	getOpenQty() {
		return this.OpenQty;
	}
	public Double	getCumRequiredQty() {
		return this.CumRequiredQty;
	}
	public Boolean	getViewedYn() {
		return this.ViewedYn;
	}
	public Double	getOrigReqQty() {
		return this.OrigReqQty;
	}
	public Long	getFfValueCd() {
		return this.FfValueCd;
	}
	public Boolean	getFirstRequirementYn() {
		return this.FirstRequirementYn;
	}


	/*-------------------------------------*/
	/* Primary Key Accessor Methods        */
	/*-------------------------------------*/

	/*----------------------------------*/
	/* Set primary key                  */
	/*----------------------------------*/	
	void setPk( long value ) {
		// The key setters are package-private, so only code in this package can assign or change a
		// bean's identity.
		this.RlRequirementId = value;
	}

	void setRlRequirementId( Long value ) {
		// Null maps to the -1 "no key" value, because the field is a primitive and cannot hold
		// null.
		this.RlRequirementId = (value == null ? -1L : value);
	}
	void setRlRequirementId( long value ) {
		this.RlRequirementId = value;
	}



	/*----------------------------------*/
	/* set Columns (other than the      */
	/* primary key)                     */
	/*----------------------------------*/
	public void setRlScheduleId( Long value ) {
		this.RlScheduleId = value;
	}
	public void setRlDemandId( Long value ) {
		this.RlDemandId = value;
	}
	public void setRlRequirementTypeId( Long value ) {
		this.RlRequirementTypeId = value;
	}
	public void setRlRequirementFrequencyId( Long value ) {
		this.RlRequirementFrequencyId = value;
	}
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
	public void setAcceptedYn( Boolean value ) {
		this.AcceptedYn = value;
	}
	public void setManualYn( Boolean value ) {
		this.ManualYn = value;
	}
	public void setRequiredQty( Double value ) {
		this.RequiredQty = value;
	}
	public void setStartTs( EzDate value ) {
		this.StartTs = value;
	}
	public void setEndTs( EzDate value ) {
		this.EndTs = value;
	}
	public void setPullSignalTx( String value ) {
		this.PullSignalTx = value;
	}
	public void setOpenQty( Double value ) {
		this.OpenQty = value;
	}
	public void setCumRequiredQty( Double value ) {
		this.CumRequiredQty = value;
	}
	public void setViewedYn( Boolean value ) {
		this.ViewedYn = value;
	}
	public void setOrigReqQty( Double value ) {
		this.OrigReqQty = value;
	}
	public void setFfValueCd( Long value ) {
		this.FfValueCd = value;
	}
	public void setFirstRequirementYn( Boolean value ) {
		this.FirstRequirementYn = value;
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
		// Element order is fixed: key columns first, then the data columns. Code that reads this
		// XML by position depends on that order.
		StringBuffer sb = new StringBuffer();
		sb.append( BeanUtility.createXmlStartTag(strTag, strId, strDescr) );
		// Only foreign-key and code columns depend on bInclKeys. The primary key RL_REQUIREMENT_ID
		// is never written by this method.
		if( bInclKeys ) {
			sb.append(BeanUtility.createDataTag("RL_SCHEDULE_ID",getRlScheduleId()));
			sb.append(BeanUtility.createDataTag("RL_DEMAND_ID",getRlDemandId()));
			sb.append(BeanUtility.createDataTag("RL_REQUIREMENT_TYPE_ID",getRlRequirementTypeId()));
			sb.append(BeanUtility.createDataTag("RL_REQUIREMENT_FREQUENCY_ID",getRlRequirementFrequencyId()));
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID",getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID",getUpdateUserId()));
			sb.append(BeanUtility.createDataTag("FF_VALUE_CD",getFfValueCd()));
		}
		// Timestamp columns are passed the user, so their text can vary by user. With a null user,
		// as from toXml(), the output depends on how BeanUtility handles null.
		sb.append(BeanUtility.createDataTag("CREATE_TS",getCreateTs(),user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS",getUpdateTs(),user));
		sb.append(BeanUtility.createDataTag("ACCEPTED_YN",getAcceptedYn()));
		sb.append(BeanUtility.createDataTag("MANUAL_YN",getManualYn()));
		sb.append(BeanUtility.createDataTag("REQUIRED_QTY",getRequiredQty()));
		sb.append(BeanUtility.createDataTag("START_TS",getStartTs(),user));
		sb.append(BeanUtility.createDataTag("END_TS",getEndTs(),user));
		sb.append(BeanUtility.createDataTag("PULL_SIGNAL_TX",getPullSignalTx()));
		sb.append(BeanUtility.createDataTag("OPEN_QTY",getOpenQty()));
		sb.append(BeanUtility.createDataTag("CUM_REQUIRED_QTY",getCumRequiredQty()));
		sb.append(BeanUtility.createDataTag("VIEWED_YN",getViewedYn()));
		sb.append(BeanUtility.createDataTag("ORIG_REQ_QTY",getOrigReqQty()));
		sb.append(BeanUtility.createDataTag("FIRST_REQUIREMENT_YN",getFirstRequirementYn()));
		sb.append( BeanUtility.createXmlEndTag(strTag) );
		return sb.toString();
	}

	/**
	 Converts bean to XML string.
	 @return xml string
	 */
	public String toXml() {
		// Defaults: no tag name, id or description, foreign keys included, and no user for
		// formatting dates.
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
		// Builds the full XML fragment on every call, so logging or printing a bean costs a full
		// serialization.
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
		// Compares exact runtime class names, so an instance of a subclass is never equal to a
		// plain RlRequirementBean, even when the keys match.
		if( !obj.getClass().getName().equals(this.getClass().getName()) ){
			return (false);
		}
		RlRequirementBean bean2 = (RlRequirementBean)obj;
		// Identity is the primary key alone. Two beans with different quantities or dates but the
		// same key are equal.
		if( this.getRlRequirementId() != bean2.getRlRequirementId() ) {return(false);}
		return(true);
	}

	/*****************************************************************
	* Hash code based on the primary key                             *
	******************************************************************/
	public int hashCode() {
		// Hashes only the key, to stay consistent with equals. Changing the key while the bean is
		// in a hash-based collection leaves it in the wrong bucket.
		return( new HashCodeBuilder().append( this.getRlRequirementId() ).toHashCode() );
	}

	/*************************************************** 
	* FLEX FIELD SUPPORT                                *
	****************************************************/

	protected Collection flxFieldColl = null;	 

	/*
	*		@return returns all of the FlexField objects associated
	*		with the given bean.
	*/
	public Collection getFlexFields() {
		// Returns the stored reference itself, which is null until addFfValues or addFfValue has been called.
		return flxFieldColl;
	}

	/*
	*		Adds the flex field to the flex field collection.
	*		@param ffValue             the flex field
	*/
	public void addFfValue(FlexFieldValue ffValue) {
		// flxFieldColl starts as null, so calling this before addFfValues creates a new
		// collection. It fails if the collection given to addFfValues does not support add.
		if (flxFieldColl == null) flxFieldColl = new ArrayList();
		flxFieldColl.add(ffValue);
	}

	/*
	*		Replaces the flex field collection.
	*		@param ffValue             the flex field collection.
	*/
	public void addFfValues(Collection ffValue) {
		// Stores the caller's collection itself, without copying it. Later changes by the caller
		// show here, and addFfValue writes into the caller's collection.
		flxFieldColl = ffValue;
	}

	/*
	*		Does nothing; flex fields are not removed individually.
	*		@param ffCode             The flex field code
	*/
	public void removeFfValue(long ffCode) {
	}

}
