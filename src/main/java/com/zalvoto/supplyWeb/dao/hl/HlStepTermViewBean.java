/*
 * Carries one row of the step-term view: the step and term ids plus status, user type and code
 * values. All seven are nullable Long fields, and the bean has no primary key or getPk of its own.
 * Values come in through the full constructor or the setters and leave through the getters or
 * toXml. toXml writes every field only when keys are requested. toString returns that XML with
 * keys included, so logging a bean shows all seven values.
 */
package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class HlStepTermViewBean implements Exportable, Serializable{

	public static final String tableName = "HL_STEP_TERM_VIEW";

	/**
	 * Every field starts null, and the no-arg constructor leaves all seven unset until a setter
	 * runs.
	 */
	protected Long HlStepId = null;
	protected Long HlStepTcd = null;
	protected Long HlTermId = null;
	protected Long HlRecordStatusId = null;
	protected Long HlUserTypeId = null;
	protected Long HlTermTitleTcd = null;
	protected Long HlTermTcd = null;
	

	public HlStepTermViewBean() { }

	/**
	 * Arguments are positional and all of the same type. Swapping two of them still compiles and
	 * silently stores values in the wrong fields.
	 */
	public HlStepTermViewBean(Long HlStepId,Long HlStepTcd,Long HlTermId,Long HlRecordStatusId,Long HlUserTypeId,Long HlTermTitleTcd,Long HlTermTcd) {
		this.HlStepId = HlStepId;
		this.HlStepTcd = HlStepTcd;
		this.HlTermId = HlTermId;
		this.HlRecordStatusId = HlRecordStatusId;
		this.HlUserTypeId = HlUserTypeId;
		this.HlTermTitleTcd = HlTermTitleTcd;
		this.HlTermTcd = HlTermTcd;
	}

	/*
	 * Get Methods 
	 */

	public Long getHlStepId() {
		return this.HlStepId;
	}
	public Long getHlStepTcd() {
		return this.HlStepTcd;
	}
	public Long getHlTermId() {
		return this.HlTermId;
	}
	public Long getHlRecordStatusId() {
		return this.HlRecordStatusId;
	}
	public Long getHlUserTypeId() {
		return this.HlUserTypeId;
	}
	public Long getHlTermTitleTcd() {
		return this.HlTermTitleTcd;
	}
	public Long getHlTermTcd() {
		return this.HlTermTcd;
	}

	/*
	 * Set Methods
	 */

	public void setHlStepId (Long value) {
		this.HlStepId = value;
	}
	public void setHlStepTcd (Long value) {
		this.HlStepTcd = value;
	}
	public void setHlTermId (Long value) {
		this.HlTermId = value;
	}
	public void setHlRecordStatusId (Long value) {
		this.HlRecordStatusId = value;
	}
	public void setHlUserTypeId (Long value) {
		this.HlUserTypeId = value;
	}
	public void setHlTermTitleTcd (Long value) {
		this.HlTermTitleTcd = value;
	}
	public void setHlTermTcd (Long value) {
		this.HlTermTcd = value;
	}

	
	/*
	 * XML and comparison methods  
	 */

	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// All seven fields sit under this flag. With bInclKeys false the result holds only the
		// start and end tags from BeanUtility.
		if ( bInclKeys ){
			sb.append(BeanUtility.createDataTag("HL_STEP_ID", getHlStepId()));
			sb.append(BeanUtility.createDataTag("HL_STEP_TCD", getHlStepTcd()));
			sb.append(BeanUtility.createDataTag("HL_TERM_ID", getHlTermId()));
			sb.append(BeanUtility.createDataTag("HL_RECORD_STATUS_ID", getHlRecordStatusId()));
			sb.append(BeanUtility.createDataTag("HL_USER_TYPE_ID", getHlUserTypeId()));
			sb.append(BeanUtility.createDataTag("HL_TERM_TITLE_TCD", getHlTermTitleTcd()));
			sb.append(BeanUtility.createDataTag("HL_TERM_TCD", getHlTermTcd()));
		}
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	public String toXml() {
		// Passes a null tag, id and description, with keys included. What is emitted for a null
		// tag is decided inside BeanUtility.
		return toXml( null, null, null, true, null);
	}

	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml( strTag, null, null, bInclKeys, user);
	}

	public String toString() {
		return toXml();
	}

	public boolean equals(Object obj) {

		// Class names are compared rather than using instanceof, so a subclass never matches. obj
		// must not be null, because getClass is called on it.
		if (!obj.getClass().getName().equals(getClass().getName())) {
			return false;
		}

		return true;
	}

	public int hashCode() {
		return new HashCodeBuilder()
		.toHashCode();
	}
}
