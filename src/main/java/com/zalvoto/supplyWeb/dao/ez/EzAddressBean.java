/*
 * Holds one address record: three address lines, city, postal code, the ids of its country, state
 * or province and time zone, and the ids and timestamps of the users who created and last updated
 * it. The record id starts at -1 until one is assigned, and only code in the same package can set
 * it. toXml writes the fields as XML through BeanUtility, and toString returns that XML. Equality
 * and hash codes depend only on the record id.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class EzAddressBean implements Exportable, Serializable {

	/**
	 * Names the table these fields map to; the XML tag names used in toXml follow the same
	 * upper-case column style.
	 */
	public static final String tableName = "EZ_ADDRESS";

	/**
	 * Kept as a primitive long, so "no id" is marked by -1 instead of null; getPk and
	 * getEzAddressId both return this value.
	 */
	protected long EzAddressId = -1;
	protected Long EzCountryId = null;
	protected Long EzStateProvinceId = null;
	protected Long EzTimeZoneId = null;
	protected Long UpdateUserId = null;
	protected EzDate CreateTs = null;
	protected Long CreateUserId = null;
	protected EzDate UpdateTs = null;
	protected String Line1Tx = null;
	protected String Line2Tx = null;
	protected String Line3Tx = null;
	protected String CityTx = null;
	protected String PostalCodeTx = null;

	// Constructors

	public EzAddressBean() {
		super();
	}

	/**
	 * Leaves the id at -1 and the create and update user ids and timestamps at null, so only the
	 * descriptive fields and the country, state and time zone ids are set.
	 */
	public EzAddressBean(Long EzCountryId, Long EzStateProvinceId, Long EzTimeZoneId, String Line1Tx, String Line2Tx, String Line3Tx, String CityTx, String PostalCodeTx) {
		this.EzCountryId = EzCountryId;
		this.EzStateProvinceId = EzStateProvinceId;
		this.EzTimeZoneId = EzTimeZoneId;
		this.Line1Tx = Line1Tx;
		this.Line2Tx = Line2Tx;
		this.Line3Tx = Line3Tx;
		this.CityTx = CityTx;
		this.PostalCodeTx = PostalCodeTx;
	}

	/**
	 * Sets every field, including the id and the create and update data, so the bean is fully
	 * filled in one step.
	 */
	public EzAddressBean(long EzAddressId, Long EzCountryId, Long EzStateProvinceId, Long EzTimeZoneId, Long UpdateUserId, EzDate CreateTs, Long CreateUserId, EzDate UpdateTs,
			String Line1Tx, String Line2Tx, String Line3Tx, String CityTx, String PostalCodeTx) {
		this.EzAddressId = EzAddressId;
		this.EzCountryId = EzCountryId;
		this.EzStateProvinceId = EzStateProvinceId;
		this.EzTimeZoneId = EzTimeZoneId;
		this.UpdateUserId = UpdateUserId;
		this.CreateTs = CreateTs;
		this.CreateUserId = CreateUserId;
		this.UpdateTs = UpdateTs;
		this.Line1Tx = Line1Tx;
		this.Line2Tx = Line2Tx;
		this.Line3Tx = Line3Tx;
		this.CityTx = CityTx;
		this.PostalCodeTx = PostalCodeTx;
	}

	// Getter methods

	public long getPk() {
		return EzAddressId;
	}

	public long getEzAddressId() {
		return EzAddressId;
	}

	public Long getEzCountryId() {
		return EzCountryId;
	}

	public Long getEzStateProvinceId() {
		return EzStateProvinceId;
	}

	public Long getEzTimeZoneId() {
		return EzTimeZoneId;
	}

	public Long getUpdateUserId() {
		return UpdateUserId;
	}

	public EzDate getCreateTs() {
		return CreateTs;
	}

	public Long getCreateUserId() {
		return CreateUserId;
	}

	public EzDate getUpdateTs() {
		return UpdateTs;
	}

	public String getLine1Tx() {
		return Line1Tx;
	}

	public String getLine2Tx() {
		return Line2Tx;
	}

	public String getLine3Tx() {
		return Line3Tx;
	}

	public String getCityTx() {
		return CityTx;
	}

	public String getPostalCodeTx() {
		return PostalCodeTx;
	}

	// Setter methods

	void setPk(long value) {
		// Package-private like both setEzAddressId overloads, so code outside this package cannot
		// change the id.
		EzAddressId = value;
	}

	void setEzAddressId(Long value) {
		// A null id becomes -1, the same as an unassigned id; for example, setEzAddressId(null)
		// followed by getEzAddressId() returns -1.
		this.EzAddressId = (value == null ? -1 : value.longValue());
	}
	void setEzAddressId(long value) {
		this.EzAddressId = value;
	}

	public void setEzCountryId(Long value) {
		EzCountryId = value;
	}

	public void setEzStateProvinceId(Long value) {
		EzStateProvinceId = value;
	}

	public void setEzTimeZoneId(Long value) {
		EzTimeZoneId = value;
	}

	public void setUpdateUserId(Long value) {
		UpdateUserId = value;
	}

	public void setCreateTs(EzDate value) {
		CreateTs = value;
	}

	public void setCreateUserId(Long value) {
		CreateUserId = value;
	}

	public void setUpdateTs(EzDate value) {
		UpdateTs = value;
	}

	public void setLine1Tx(String value) {
		Line1Tx = value;
	}

	public void setLine2Tx(String value) {
		Line2Tx = value;
	}

	public void setLine3Tx(String value) {
		Line3Tx = value;
	}

	public void setCityTx(String value) {
		CityTx = value;
	}

	public void setPostalCodeTx(String value) {
		PostalCodeTx = value;
	}

	// XML export and toString()

	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		// Writes the start tag, then the optional key fields, then the timestamps and text fields
		// in a fixed order, then the end tag; the address id itself is never written.
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// The country, state, time zone and user ids are written only when bInclKeys is true; the
		// timestamps and text fields are always written.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("EZ_COUNTRY_ID", getEzCountryId()));
			sb.append(BeanUtility.createDataTag("EZ_STATE_PROVINCE_ID", getEzStateProvinceId()));
			sb.append(BeanUtility.createDataTag("EZ_TIME_ZONE_ID", getEzTimeZoneId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
		}
		// The timestamp tags are the only ones given the user argument, which is passed on to
		// BeanUtility.
		sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
		sb.append(BeanUtility.createDataTag("LINE1_TX", getLine1Tx()));
		sb.append(BeanUtility.createDataTag("LINE2_TX", getLine2Tx()));
		sb.append(BeanUtility.createDataTag("LINE3_TX", getLine3Tx()));
		sb.append(BeanUtility.createDataTag("CITY_TX", getCityTx()));
		sb.append(BeanUtility.createDataTag("POSTAL_CODE_TX", getPostalCodeTx()));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	public String toXml() {
		// Passes a null tag, id and description, includes the key fields and passes no user.
		return toXml(null, null, null, true, null);
	}

	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml(strTag, null, null, bInclKeys, user);
	}

	@Override
	public String toString() {
		return toXml();
	}

	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		// Compares exact class names, so an instance of a subclass never equals an EzAddressBean,
		// even with the same id.
		if (!(obj.getClass().getName().equals(this.getClass().getName()))) {
			return false;
		}
		EzAddressBean bean = (EzAddressBean) obj;
		// Only the id is compared, so two beans that both still have id -1 are equal whatever
		// their other fields hold.
		if (getEzAddressId() != bean.getEzAddressId()) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Built from the id alone, which keeps it consistent with equals.
		return new HashCodeBuilder().append(getEzAddressId()).toHashCode();
	}

}
