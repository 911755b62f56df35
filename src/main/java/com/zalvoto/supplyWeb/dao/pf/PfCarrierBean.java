/*
 * Holds one PF_CARRIER row as a serializable bean. It carries a primitive long key, a nullable
 * buyer id, the create and update audit columns, and the carrier's name, ship method and email
 * text. The key can be set only from this package, through setPk or the two setPfCarrierId
 * overloads, while every other field has a public setter. toXml writes the columns as tags through
 * BeanUtility, toString returns that XML, and equals and hashCode depend on the key alone.
 */
package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class PfCarrierBean
	implements Exportable, Serializable
{
	public static final String tableName = "PF_CARRIER";

	
	/**
	 * -1 is the unset value: the short constructor leaves it there, and setPfCarrierId(Long) turns
	 * null into it.
	 */
	protected long PfCarrierId = -1L;
	protected Long EzBuyerId = null;
	protected Long CreateUserId = null;
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate UpdateTs = null;
	protected String CarrierNm = null;
	protected String ShipMethodTx = null;
	protected String EmailAddressTx = null;

	public PfCarrierBean() {
	}

	/**
	 * Sets only the buyer id and the three text columns; the key stays -1 and the audit fields
	 * stay null.
	 */
	public PfCarrierBean(
		Long EzBuyerId, String CarrierNm, String ShipMethodTx, String EmailAddressTx
	) {
		this.EzBuyerId = EzBuyerId;
		this.CarrierNm = CarrierNm;
		this.ShipMethodTx = ShipMethodTx;
		this.EmailAddressTx = EmailAddressTx;
	}

	/**
	 * Sets every field, key and audit columns included.
	 */
	public PfCarrierBean(
		long PfCarrierId, Long EzBuyerId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, String CarrierNm, 
		String ShipMethodTx, String EmailAddressTx
	) {
		this.PfCarrierId = PfCarrierId;
		this.EzBuyerId = EzBuyerId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.CarrierNm = CarrierNm;
		this.ShipMethodTx = ShipMethodTx;
		this.EmailAddressTx = EmailAddressTx;
	}

	/**
	 * Returns the same value as getPfCarrierId under the generic key name.
	 */
	public long getPk() {
		return PfCarrierId;
	}
	
	public long getPfCarrierId() {
		return PfCarrierId;
	}
	public Long getEzBuyerId() {
		return EzBuyerId;
	}
	public Long getCreateUserId() {
		return CreateUserId;
	}
	public EzDate getCreateTs() {
		return CreateTs;
	}
	public Long getUpdateUserId() {
		return UpdateUserId;
	}
	public EzDate getUpdateTs() {
		return UpdateTs;
	}
	public String getCarrierNm() {
		return CarrierNm;
	}
	public String getShipMethodTx() {
		return ShipMethodTx;
	}
	public String getEmailAddressTx() {
		return EmailAddressTx;
	}


	/**
	 * Package-private, like both setPfCarrierId overloads, so callers outside the package cannot
	 * reassign the key.
	 */
	void setPk(long value) {
		this.PfCarrierId = value;
	}
	
	void setPfCarrierId(Long value) {
		// Null becomes -1 and any other value is unboxed; for example, Long 7 stores 7.
		this.PfCarrierId = (value == null) ? -1 : value.longValue();
	}

	void setPfCarrierId(long value) {
		this.PfCarrierId = value;
	}

	public void setEzBuyerId(Long value) {
		this.EzBuyerId = value;
	}

	public void setCreateUserId(Long value) {
		this.CreateUserId = value;
	}

	public void setCreateTs(EzDate value) {
		this.CreateTs = value;
	}

	public void setUpdateUserId(Long value) {
		this.UpdateUserId = value;
	}

	public void setUpdateTs(EzDate value) {
		this.UpdateTs = value;
	}

	public void setCarrierNm(String value) {
		this.CarrierNm = value;
	}

	public void setShipMethodTx(String value) {
		this.ShipMethodTx = value;
	}

	public void setEmailAddressTx(String value) {
		this.EmailAddressTx = value;
	}

	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
	{
		StringBuffer sb = new StringBuffer();
		
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// Only the buyer id and the two user ids count as keys here. PF_CARRIER_ID is never
		// written, and the timestamps and text columns are written whatever bInclKeys is.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
		}
		// Timestamp columns use the overload that also takes the user.
		sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
		sb.append(BeanUtility.createDataTag("CARRIER_NM", getCarrierNm()));
		sb.append(BeanUtility.createDataTag("SHIP_METHOD_TX", getShipMethodTx()));
		sb.append(BeanUtility.createDataTag("EMAIL_ADDRESS_TX", getEmailAddressTx()));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		
		return sb.toString(); 
	}
	
	public String toXml() {
		return toXml(null, null, null, true, null);
	}

	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml(strTag, null, null, bInclKeys, user);
	}

	/* (non-Javadoc)
	 * 
	 * Return object values in XML format for debugging
	 *
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		return toXml();
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
		// Class names must match exactly, so a subclass instance is never equal to a plain
		// PfCarrierBean.
		if (!obj.getClass().getName().equals(this.getClass().getName())) return false;
		
		PfCarrierBean bean2 = (PfCarrierBean) obj;

		// Only the key decides equality, so two beans both still at -1 compare equal regardless of
		// their other fields.
		if (this.getPfCarrierId() != bean2.getPfCarrierId()) return false;
		
		return true;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// Hashes only the key, in step with equals.
		return new HashCodeBuilder()
			.append(this.getPfCarrierId())
			.toHashCode();
	}
}
