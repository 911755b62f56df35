/*
 * Holds one row of ids and names as nullable fields and renders it as XML through BeanUtility. The
 * fields are filled either by the no-argument constructor plus setters or all at once by the
 * seven-argument constructor, and toXml reads them back through the getters. The five-argument
 * toXml does the work, while the shorter overload and toString only supply defaults and delegate,
 * so any change to the output belongs in that one method.
 */
package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class KbPlannerViewBean implements Exportable, Serializable {

	/**
	 * Public constant holding the upper-case view name; the tag names toXml writes use the same
	 * upper-case, underscore form of each field.
	 */
	public static final String tableName = "KB_PLANNER_VIEW";

	/**
	 * Every field is a boxed type left null until set, so a missing value stays distinct from zero
	 * and reaches BeanUtility.createDataTag as null.
	 */
	protected Long EzShipToId = null;

	protected String ShipToNm = null;

	protected Long EzFacilityId = null;

	protected Long EzBuyerId = null;

	protected Long EzUserContactId = null;

	protected String UserNm = null;

	protected Long KbPlannerShipToId = null;

	/**
	* Default Constructor
	*/
	public KbPlannerViewBean() {
	}

	/**
	* Key Constructor
	*/
	public KbPlannerViewBean(
			Long EzShipToId,
			String ShipToNm,
			Long EzFacilityId,
			Long EzBuyerId,
			Long EzUserContactId,
			String UserNm,
			Long KbPlannerShipToId) {
		// Assigns every field in parameter order, and null arguments are stored as given.
		this.EzShipToId = EzShipToId;
		this.ShipToNm = ShipToNm;
		this.EzFacilityId = EzFacilityId;
		this.EzBuyerId = EzBuyerId;
		this.EzUserContactId = EzUserContactId;
		this.UserNm = UserNm;
		this.KbPlannerShipToId = KbPlannerShipToId;
	}

	/**
	* Get Properties
	*/
	public Long getEzShipToId() {
		return EzShipToId;
	}

	public String getShipToNm() {
		return ShipToNm;
	}

	public Long getEzFacilityId() {
		return EzFacilityId;
	}

	public Long getEzBuyerId() {
		return EzBuyerId;
	}

	public Long getEzUserContactId() {
		return EzUserContactId;
	}

	public String getUserNm() {
		return UserNm;
	}

	public Long getKbPlannerShipToId() {
		return KbPlannerShipToId;
	}

	/**
	* Set Properties
	*/
	public void setEzShipToId(Long value) {
		this.EzShipToId = value;
	}

	public void setShipToNm(String value) {
		this.ShipToNm = value;
	}

	public void setEzFacilityId(Long value) {
		this.EzFacilityId = value;
	}

	public void setEzBuyerId(Long value) {
		this.EzBuyerId = value;
	}

	public void setEzUserContactId(Long value) {
		this.EzUserContactId = value;
	}

	public void setUserNm(String value) {
		this.UserNm = value;
	}

	public void setKbPlannerShipToId(Long value) {
		this.KbPlannerShipToId = value;
	}

	/**
	* Create XML String for the Object
	*/
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {

		StringBuffer sb = new StringBuffer();

		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// The five id fields are written only when bInclKeys is true, while SHIP_TO_NM and USER_NM
		// are always written, so a caller passing false gets the two names without any ids.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
			sb.append(BeanUtility.createDataTag("EZ_USER_CONTACT_ID", getEzUserContactId()));
			sb.append(BeanUtility.createDataTag("KB_PLANNER_SHIP_TO_ID", getKbPlannerShipToId()));
		}
		sb.append(BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()));
		sb.append(BeanUtility.createDataTag("USER_NM", getUserNm()));
		sb.append(BeanUtility.createXmlEndTag(strTag));

		return sb.toString();

	}

	/**
	* Default toXml
	*/
	public String toXml() {
		// The no-argument form passes null for tag, id, description and user and always includes
		// the key fields.
		return toXml(null, null, null, true, null);
	}

	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml(strTag, null, null, bInclKeys, user);
	}

	/**
	* To String method
	*/
	public String toString() {
		return toXml();
	}

	/**
	* Default equals and hashcode
	*/
	public boolean equals(Object obj) {
		if (!obj.getClass().getName().equals(this.getClass().getName()))
			return false;
		return true;
	}

	public int hashCode() {
		return new HashCodeBuilder().toHashCode();
	}

}
