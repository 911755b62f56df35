/*
 * Carries one row of the table-term view: table id, table title code, term id, status, user type,
 * the two term codes and the order number. All eight are nullable Long fields, and the bean has no
 * primary key or getPk. Values come in through the full constructor or the setters and leave
 * through the getters or toXml. toXml writes all eight only when keys are requested. toString
 * returns that full XML with keys, so printing a bean lists every field.
 */
package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class HlTableTermViewBean implements Exportable, Serializable{

	public static final String tableName = "HL_TABLE_TERM_VIEW";

	/**
	 * Every field starts null, and the no-arg constructor leaves all eight unset until a setter
	 * runs.
	 */
	protected Long HlTableId = null;
	protected Long HlTableTitleTcd = null;
	protected Long HlTermId = null;
	protected Long HlRecordStatusId = null;
	protected Long HlUserTypeId = null;
	protected Long HlTermTitleTcd = null;
	protected Long HlTermTcd = null;
	protected Long OrderNo = null;
	

	public HlTableTermViewBean() { }

	/**
	 * All eight arguments are positional Longs. A swapped pair still compiles and silently lands
	 * in the wrong fields.
	 */
	public HlTableTermViewBean(Long HlTableId,Long HlTableTitleTcd,Long HlTermId,Long HlRecordStatusId,Long HlUserTypeId,Long HlTermTitleTcd,Long HlTermTcd,Long OrderNo) {
		this.HlTableId = HlTableId;
		this.HlTableTitleTcd = HlTableTitleTcd;
		this.HlTermId = HlTermId;
		this.HlRecordStatusId = HlRecordStatusId;
		this.HlUserTypeId = HlUserTypeId;
		this.HlTermTitleTcd = HlTermTitleTcd;
		this.HlTermTcd = HlTermTcd;
		this.OrderNo = OrderNo;
	}

	/*
	 * Get Methods 
	 */

	public Long getHlTableId() {
		return this.HlTableId;
	}
	public Long getHlTableTitleTcd() {
		return this.HlTableTitleTcd;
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
	public Long getOrderNo() {
		return this.OrderNo;
	}

	/*
	 * Set Methods
	 */

	public void setHlTableId (Long value) {
		this.HlTableId = value;
	}
	public void setHlTableTitleTcd (Long value) {
		this.HlTableTitleTcd = value;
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
	public void setOrderNo (Long value) {
		this.OrderNo = value;
	}

	
	/*
	 * XML and comparison methods  
	 */

	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// Every field is under this flag. With bInclKeys false the output is only the start and
		// end tags.
		if ( bInclKeys ){
			sb.append(BeanUtility.createDataTag("HL_TABLE_ID", getHlTableId()));
			sb.append(BeanUtility.createDataTag("HL_TABLE_TITLE_TCD", getHlTableTitleTcd()));
			sb.append(BeanUtility.createDataTag("HL_TERM_ID", getHlTermId()));
			sb.append(BeanUtility.createDataTag("HL_RECORD_STATUS_ID", getHlRecordStatusId()));
			sb.append(BeanUtility.createDataTag("HL_USER_TYPE_ID", getHlUserTypeId()));
			sb.append(BeanUtility.createDataTag("HL_TERM_TITLE_TCD", getHlTermTitleTcd()));
			sb.append(BeanUtility.createDataTag("HL_TERM_TCD", getHlTermTcd()));
			// ORDER_NO comes last, after the term codes, which is the order the fields appear in
			// the output.
			sb.append(BeanUtility.createDataTag("ORDER_NO", getOrderNo()));
		}
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	public String toXml() {
		// Passes a null tag, id and description, with keys included. What BeanUtility emits for a
		// null tag is decided there.
		return toXml( null, null, null, true, null);
	}

	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml( strTag, null, null, bInclKeys, user);
	}

	public String toString() {
		return toXml();
	}

	public boolean equals(Object obj) {

		// Class names are compared instead of using instanceof, so a subclass never matches. obj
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
