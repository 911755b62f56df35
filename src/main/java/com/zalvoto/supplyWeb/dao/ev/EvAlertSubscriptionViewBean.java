/*
 * Holds one row of the alert subscription view as sixteen nullable fields with plain getters and
 * setters, filled either one field at a time or through the all-values constructor. The
 * five-argument toXml writes the row as XML through BeanUtility. The other toXml overloads and
 * toString all delegate to that form. Identity rests on the subscription id alone: equals and
 * hashCode read only that field, so two rows for the same subscription compare equal whatever
 * their other columns hold.
 */
package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>Title: EvAlertSubscriptionViewBean</p>
 * <p>Description: Data object</p>
 * <p>Table: EV_ALERT_SUBSCRIPTION_VIEW</p>
 */

public class EvAlertSubscriptionViewBean implements Exportable, Serializable {
	//Static variables
	public static final String tableName = "EV_ALERT_SUBSCRIPTION_VIEW";

	//Fields corresponding to exact database SQL field names
	protected Long EvEventTypeId = null;
	/**
	 * The only field that equals and hashCode read. Every other field can differ between beans
	 * that still compare equal.
	 */
	protected Long EvAlertSubscriptionId = null;
	protected Long EzUserContactId = null;
	protected Long EzContactInfoId = null;
	protected Long EzUserTypeId = null;
	protected Long EzBuyerId = null;
	protected Long EzSupplierId = null;
	protected Long SeRstrctGrpId = null;
	protected Boolean BuyerAlertYn = null;
	protected Boolean SupplierAlertYn = null;
	protected Long EventTypeNmTcd = null;
	protected String UserNm = null;
	protected Boolean AdminYn = null;
	protected String ContactInfoTx = null;
	protected Long PfCarrierId = null;
	protected Long InLocaleId = null;

	/**
	 * Leaves every field null, so each getter returns null until its setter is called.
	 */
	public EvAlertSubscriptionViewBean() {
	}

	//All values
	public EvAlertSubscriptionViewBean(Long EvEventTypeId, Long EvAlertSubscriptionId, Long EzUserContactId, Long EzContactInfoId, Long EzUserTypeId, Long EzBuyerId, Long EzSupplierId, Long SeRstrctGrpId, Boolean BuyerAlertYn, Boolean SupplierAlertYn, Long EventTypeNmTcd, String UserNm, Boolean AdminYn, String ContactInfoTx, Long PfCarrierId, Long InLocaleId) {
		// Each argument is stored exactly as given, in the same order as the field declarations,
		// with no null checks. A caller passing values positionally must match that order, because
		// a swap between two Long or two Boolean parameters still compiles.
		this.EvEventTypeId = EvEventTypeId;
		this.EvAlertSubscriptionId = EvAlertSubscriptionId;
		this.EzUserContactId = EzUserContactId;
		this.EzContactInfoId = EzContactInfoId;
		this.EzUserTypeId = EzUserTypeId;
		this.EzBuyerId = EzBuyerId;
		this.EzSupplierId = EzSupplierId;
		this.SeRstrctGrpId = SeRstrctGrpId;
		this.BuyerAlertYn = BuyerAlertYn;
		this.SupplierAlertYn = SupplierAlertYn;
		this.EventTypeNmTcd = EventTypeNmTcd;
		this.UserNm = UserNm;
		this.AdminYn = AdminYn;
		this.ContactInfoTx = ContactInfoTx;
		this.PfCarrierId = PfCarrierId;
		this.InLocaleId = InLocaleId;
	}

	//Getters
	public Long getEvEventTypeId() {
		return EvEventTypeId;
	}

	public Long getEvAlertSubscriptionId() {
		return EvAlertSubscriptionId;
	}

	public Long getEzUserContactId() {
		return EzUserContactId;
	}

	public Long getEzContactInfoId() {
		return EzContactInfoId;
	}

	public Long getEzUserTypeId() {
		return EzUserTypeId;
	}

	public Long getEzBuyerId() {
		return EzBuyerId;
	}

	public Long getEzSupplierId() {
		return EzSupplierId;
	}

	public Long getSeRstrctGrpId() {
		return SeRstrctGrpId;
	}

	public Boolean getBuyerAlertYn() {
		return BuyerAlertYn;
	}

	public Boolean getSupplierAlertYn() {
		return SupplierAlertYn;
	}

	public Long getEventTypeNmTcd() {
		return EventTypeNmTcd;
	}

	public String getUserNm() {
		return UserNm;
	}

	public Boolean getAdminYn() {
		return AdminYn;
	}

	public String getContactInfoTx() {
		return ContactInfoTx;
	}

	public Long getPfCarrierId() {
		return PfCarrierId;
	}

	public Long getInLocaleId() {
		return InLocaleId;
	}

	//Setters
	public void setEvEventTypeId(Long value) {
		EvEventTypeId = value;
	}

	public void setEvAlertSubscriptionId(Long value) {
		// Changing the id after the bean has been placed in a hash-based set or map changes its
		// hashCode, so that collection will no longer find the bean under its new hash.
		EvAlertSubscriptionId = value;
	}

	public void setEzUserContactId(Long value) {
		EzUserContactId = value;
	}

	public void setEzContactInfoId(Long value) {
		EzContactInfoId = value;
	}

	public void setEzUserTypeId(Long value) {
		EzUserTypeId = value;
	}

	public void setEzBuyerId(Long value) {
		EzBuyerId = value;
	}

	public void setEzSupplierId(Long value) {
		EzSupplierId = value;
	}

	public void setSeRstrctGrpId(Long value) {
		SeRstrctGrpId = value;
	}

	public void setBuyerAlertYn(Boolean value) {
		BuyerAlertYn = value;
	}

	public void setSupplierAlertYn(Boolean value) {
		SupplierAlertYn = value;
	}

	public void setEventTypeNmTcd(Long value) {
		EventTypeNmTcd = value;
	}

	public void setUserNm(String value) {
		UserNm = value;
	}

	public void setAdminYn(Boolean value) {
		AdminYn = value;
	}

	public void setContactInfoTx(String value) {
		ContactInfoTx = value;
	}

	public void setPfCarrierId(Long value) {
		PfCarrierId = value;
	}

	public void setInLocaleId(Long value) {
		InLocaleId = value;
	}

	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		// Build data XML...
		StringBuffer sb = new StringBuffer();
		// The start tag is built from strTag, strId and strDescr. The same strTag is passed to the
		// end tag, so the element opens and closes under one name.
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// When bInclKeys is false, the eleven id and code columns inside this block are skipped.
		// The two alert flags, the user name, the admin flag and the contact text are written in
		// both cases, so every call emits at least those five data tags.
		if (bInclKeys) {
			// Each tag name is the database column name in upper case, paired with the matching
			// getter's value.
			sb.append(BeanUtility.createDataTag("EV_EVENT_TYPE_ID", getEvEventTypeId()));
			sb.append(BeanUtility.createDataTag("EV_ALERT_SUBSCRIPTION_ID", getEvAlertSubscriptionId()));
			sb.append(BeanUtility.createDataTag("EZ_USER_CONTACT_ID", getEzUserContactId()));
			sb.append(BeanUtility.createDataTag("EZ_CONTACT_INFO_ID", getEzContactInfoId()));
			sb.append(BeanUtility.createDataTag("EZ_USER_TYPE_ID", getEzUserTypeId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
			sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
			sb.append(BeanUtility.createDataTag("SE_RSTRCT_GRP_ID", getSeRstrctGrpId()));
			sb.append(BeanUtility.createDataTag("EVENT_TYPE_NM_TCD", getEventTypeNmTcd()));
			sb.append(BeanUtility.createDataTag("PF_CARRIER_ID", getPfCarrierId()));
			sb.append(BeanUtility.createDataTag("IN_LOCALE_ID", getInLocaleId()));
		}
		sb.append(BeanUtility.createDataTag("BUYER_ALERT_YN", getBuyerAlertYn()));
		sb.append(BeanUtility.createDataTag("SUPPLIER_ALERT_YN", getSupplierAlertYn()));
		sb.append(BeanUtility.createDataTag("USER_NM", getUserNm()));
		sb.append(BeanUtility.createDataTag("ADMIN_YN", getAdminYn()));
		sb.append(BeanUtility.createDataTag("CONTACT_INFO_TX", getContactInfoTx()));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	public String toXml() {
		// Includes the key columns and passes null for the tag, id, description and user.
		return toXml(null, null, null, true, null);
	}
	
	public String toXml(String strTag, boolean bInclKeys, User user) {
		// Leaves id and description null, so only the tag name, the key choice and the user come
		// from the caller.
		return toXml(strTag, null, null, bInclKeys, user);
	}

	public String toString() {
		// Printing a bean therefore yields its full XML, key columns included.
		return toXml();
	}

	// Two instances of this view bean compare equal when their subscription ids are equal.
	public boolean equals(Object obj) {
		// The check compares class names and requires an instance of this class. A subclass is
		// therefore never equal, nor is a same-named class from a different class loader.
		if (obj == null || !obj.getClass().getName().equals(getClass().getName())
				|| !(obj instanceof EvAlertSubscriptionViewBean)) {
			// A null argument or an object of another class is rejected here, before the cast
			// below can run.
			return false;
		}
		// EqualsBuilder treats two null ids as equal. For example, two beans built with the
		// no-argument constructor are equal to each other, and both hash to the same value.
		return new EqualsBuilder().append(EvAlertSubscriptionId, ((EvAlertSubscriptionViewBean) obj).EvAlertSubscriptionId).isEquals();
	}

	/**
	 * Only the subscription id is appended. This keeps hashCode consistent with equals, which
	 * compares instances by subscription id.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(EvAlertSubscriptionId).toHashCode();
	}
}
