/*
 * Carries one buyer contact row as ten nullable fields and renders it as XML through BeanUtility.
 * The fields are the buyer id and name, the primary contact id and user name, a record status id,
 * a contact-allowed flag, and four contact channels. Constructors and setters only store values.
 * Every toXml overload and toString end in the five-argument toXml, the one method that reads all
 * the fields together.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class EzBuyerContactViewBean implements Exportable, Serializable{
	public static final String tableName = "EZ_BUYER_CONTACT_VIEW";
	protected Long EzBuyerId = null;
	protected String BuyerNm = null;
	protected Long EzPrimaryContactId = null;
	protected String UserNm = null;
	protected Long EzRecordStatusId = null;
	/**
	 * A Boolean object rather than a primitive, so the flag has three states: true, false, and
	 * null when it was never set.
	 */
	protected Boolean ContactAllowedYn = null;
	protected String BuyerPrimContEmail = null;
	protected String BuyerPrimContPhone = null;
	protected String BuyerPrimContFax = null;
	protected String BuyerPrimContMobile = null;

	public EzBuyerContactViewBean() {
	}

	/**
	 * Values are stored positionally without checks. The four channel parameters (email, phone,
	 * fax, mobile) are all Strings, so swapping two of them at a call site still compiles, and the
	 * values land in the wrong XML tags.
	 */
	public EzBuyerContactViewBean(Long EzBuyerId,String BuyerNm,Long EzPrimaryContactId,String UserNm,Long EzRecordStatusId,Boolean ContactAllowedYn,String BuyerPrimContEmail,String BuyerPrimContPhone,String BuyerPrimContFax,String BuyerPrimContMobile) {
		this.EzBuyerId = EzBuyerId;
		this.BuyerNm = BuyerNm;
		this.EzPrimaryContactId = EzPrimaryContactId;
		this.UserNm = UserNm;
		this.EzRecordStatusId = EzRecordStatusId;
		this.ContactAllowedYn = ContactAllowedYn;
		this.BuyerPrimContEmail = BuyerPrimContEmail;
		this.BuyerPrimContPhone = BuyerPrimContPhone;
		this.BuyerPrimContFax = BuyerPrimContFax;
		this.BuyerPrimContMobile = BuyerPrimContMobile;
	}
	
	public Long getEzBuyerId() {
		return EzBuyerId;
	}
	
	public String getBuyerNm() {
		return BuyerNm;
	}
	
	public Long getEzPrimaryContactId() {
		return EzPrimaryContactId;
	}
	
	public String getUserNm() {
		return UserNm;
	}
	
	public Long getEzRecordStatusId() {
		return EzRecordStatusId;
	}
	
	public Boolean getContactAllowedYn() {
		return ContactAllowedYn;
	}
	
	public String getBuyerPrimContEmail() {
		return BuyerPrimContEmail;
	}
	
	public String getBuyerPrimContPhone() {
		return BuyerPrimContPhone;
	}
	
	public String getBuyerPrimContFax() {
		return BuyerPrimContFax;
	}
	
	public String getBuyerPrimContMobile() {
		return BuyerPrimContMobile;
	}
	
	public void setEzBuyerId(Long value) {
		EzBuyerId = value;
	}
	
	public void setBuyerNm(String value) {
		BuyerNm = value;
	}
	
	public void setEzPrimaryContactId(Long value) {
		EzPrimaryContactId = value;
	}
	
	public void setUserNm(String value) {
		UserNm = value;
	}
	
	public void setEzRecordStatusId(Long value) {
		EzRecordStatusId = value;
	}
	
	public void setContactAllowedYn(Boolean value) {
		ContactAllowedYn = value;
	}
	
	public void setBuyerPrimContEmail(String value) {
		BuyerPrimContEmail = value;
	}
	
	public void setBuyerPrimContPhone(String value) {
		BuyerPrimContPhone = value;
	}
	
	public void setBuyerPrimContFax(String value) {
		BuyerPrimContFax = value;
	}
	
	public void setBuyerPrimContMobile(String value) {
		BuyerPrimContMobile = value;
	}
	
	/**
	 * Only the three ids go in the key block. The names, the contact-allowed flag and the four
	 * channels are always written. Example: toXml("buyer", false, u) produces the start tag, then
	 * seven data tags from BUYER_NM through BUYER_PRIM_CONT_MOBILE, then the end tag. The user
	 * argument is not passed on to any call.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
			sb.append(BeanUtility.createDataTag("EZ_PRIMARY_CONTACT_ID", getEzPrimaryContactId()));
			sb.append(BeanUtility.createDataTag("EZ_RECORD_STATUS_ID", getEzRecordStatusId()));
		}
		// Non-key tags are written in a fixed order, so code reading this output by position
		// depends on it.
		sb.append(BeanUtility.createDataTag("BUYER_NM", getBuyerNm()));
		sb.append(BeanUtility.createDataTag("USER_NM", getUserNm()));
		sb.append(BeanUtility.createDataTag("CONTACT_ALLOWED_YN", getContactAllowedYn()));
		sb.append(BeanUtility.createDataTag("BUYER_PRIM_CONT_EMAIL", getBuyerPrimContEmail()));
		sb.append(BeanUtility.createDataTag("BUYER_PRIM_CONT_PHONE", getBuyerPrimContPhone()));
		sb.append(BeanUtility.createDataTag("BUYER_PRIM_CONT_FAX", getBuyerPrimContFax()));
		sb.append(BeanUtility.createDataTag("BUYER_PRIM_CONT_MOBILE", getBuyerPrimContMobile()));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	/**
	 * Null tag, id and description with keys included, so all ten values appear.
	 */
	public String toXml() {
		return toXml(null, null, null, true, null);
	}
	
	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml(strTag, null, null, bInclKeys, user);
	}
	
	/**
	 * Returns the full keyed XML, so printing or logging a bean writes out every contact value,
	 * including email and phone.
	 */
	public String toString() {
		return toXml();
	}
	
	public boolean equals(Object obj) {
		if (!obj.getClass().getName().equals(this.getClass().getName())) {
			return false;
		}
		return true;
	}
	
	public int hashCode() {
		return new HashCodeBuilder().toHashCode();
	}
}
