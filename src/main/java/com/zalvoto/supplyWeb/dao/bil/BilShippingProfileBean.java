/*
 * Maps one row of BIL_SHIPPING_PROFILE: a primitive long id, the buyer-supplier, ship-from,
 * facility and ship-to ids, audit user ids and timestamps, and a shipping fee. The five-argument
 * constructor builds a bean with no id yet (-1), and the full constructor rebuilds a stored row.
 * Only code inside the package can set the id, through setPk or the two setBilShippingProfileId
 * overloads. equals and hashCode rest on that id alone. toXml writes the audit user ids and linked
 * ids only with bInclKeys, and always writes the timestamps and the fee.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * EzePro Object for BIL_SHIPPING_PROFILE
 */
public class BilShippingProfileBean implements Exportable, Serializable
{

	/**
	 * Table name published as a constant for callers.
	 */
	public static final String tableName = "BIL_SHIPPING_PROFILE";

	/**
	 * -1 means no id is assigned: the short constructor keeps it, and the Long setter maps null to
	 * it.
	 */
	protected long BilShippingProfileId = -1;

	protected Long EzBuyerSupplierId = null;

	protected Long EzShipFromId = null;

	protected Long EzFacilityId = null;

	protected Long EzShipToId = null;

	/**
	 * Audit fields are set only by the full constructor and the setters in this class.
	 */
	protected Long CreateUserId = null;

	protected EzDate CreateTs = null;

	protected Long UpdateUserId = null;

	protected EzDate UpdateTs = null;

	protected Double ShippingFeeAm = null;

	/**
	 * Constructor for BilShippingProfileBean.
	 */
	public BilShippingProfileBean()
	{
		super();
	}

	/**
	 * Constructor for BilShippingProfileBean.
	 */
	public BilShippingProfileBean(Long EzBuyerSupplierId, Long EzShipFromId, Long EzFacilityId, Long EzShipToId, Double ShippingFeeAmmn)
	{
		// The id and audit fields keep their defaults, so the bean starts at id -1 with null user
		// ids and timestamps.
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.EzShipFromId = EzShipFromId;
		this.EzFacilityId = EzFacilityId;
		this.EzShipToId = EzShipToId;
		this.ShippingFeeAm = ShippingFeeAmmn;
	}

	/**
	 * Constructor for BilShippingProfileBean.
	 */
	public BilShippingProfileBean(long BilShippingProfileId, Long EzBuyerSupplierId, Long EzShipFromId, Long EzFacilityId, Long EzShipToId, Long CreateUserId, EzDate CreateTs,
			Long UpdateUserId, EzDate UpdateTs, Double ShippingFeeAm)
	{
		// Rebuilds every column, including the id, exactly as given.
		this.BilShippingProfileId = BilShippingProfileId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.EzShipFromId = EzShipFromId;
		this.EzFacilityId = EzFacilityId;
		this.EzShipToId = EzShipToId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.ShippingFeeAm = ShippingFeeAm;
	}

	/**
	 * Getter methods
	 */
	public long getPk()
	{
		// Returns the same field as getBilShippingProfileId.
		return BilShippingProfileId;
	}

	/**
	 * Getter for BilShippingProfileId
	 */
	public long getBilShippingProfileId()
	{
		return BilShippingProfileId;
	}

	/**
	 * Getter for EzBuyerSupplierId
	 */
	public Long getEzBuyerSupplierId()
	{
		return EzBuyerSupplierId;
	}

	/**
	 * Getter for EzShipFromId
	 */
	public Long getEzShipFromId()
	{
		return EzShipFromId;
	}

	/**
	 * Getter for EzFacilityId
	 */
	public Long getEzFacilityId()
	{
		return EzFacilityId;
	}

	/**
	 * Getter for EzShipToId
	 */
	public Long getEzShipToId()
	{
		return EzShipToId;
	}

	/**
	 * Getter for CreateUserId
	 */
	public Long getCreateUserId()
	{
		return CreateUserId;
	}

	/**
	 * Getter for CreateTs
	 */
	public EzDate getCreateTs()
	{
		return CreateTs;
	}

	/**
	 * Getter for UpdateUserId
	 */
	public Long getUpdateUserId()
	{
		return UpdateUserId;
	}

	/**
	 * Getter for UpdateTs
	 */
	public EzDate getUpdateTs()
	{
		return UpdateTs;
	}

	/**
	 * Getter for ShippingFeeAm
	 */
	public Double getShippingFeeAm()
	{
		return ShippingFeeAm;
	}

	/**
	 * Setter methods
	 */
	void setPk(long value)
	{
		// Package-private, like both id setters below, so code outside the package cannot change
		// the id.
		this.BilShippingProfileId = value;
	}

	void setBilShippingProfileId(Long value)
	{
		// A call with null resolves to this overload, since the long one cannot take null, and
		// stores -1, the same as a fresh bean.
		this.BilShippingProfileId = (value == null ? -1 : value.longValue());
	}

	void setBilShippingProfileId(long value)
	{
		// Stores any value, including -1 and other negatives, without checks.
		this.BilShippingProfileId = value;
	}

	/**
	 * Setter for EzBuyerSupplierId
	 */
	public void setEzBuyerSupplierId(Long value)
	{
		this.EzBuyerSupplierId = value;
	}

	/**
	 * Setter for EzShipFromId
	 */
	public void setEzShipFromId(Long value)
	{
		this.EzShipFromId = value;
	}

	/**
	 * Setter for EzFacilityId
	 */
	public void setEzFacilityId(Long value)
	{
		this.EzFacilityId = value;
	}

	/**
	 * Setter for EzShipToId
	 */
	public void setEzShipToId(Long value)
	{
		this.EzShipToId = value;
	}

	/**
	 * Setter for CreateUserId
	 */
	public void setCreateUserId(Long value)
	{
		this.CreateUserId = value;
	}

	/**
	 * Setter for CreateTs
	 */
	public void setCreateTs(EzDate value)
	{
		this.CreateTs = value;
	}

	/**
	 * Setter for UpdateUserId
	 */
	public void setUpdateUserId(Long value)
	{
		this.UpdateUserId = value;
	}

	/**
	 * Setter for UpdateTs
	 */
	public void setUpdateTs(EzDate value)
	{
		this.UpdateTs = value;
	}

	/**
	 * Setter for ShippingFeeAm
	 */
	public void setShippingFeeAm(Double value)
	{
		this.ShippingFeeAm = value;
	}

	/**
	 * To Xml
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
	{
		StringBuffer sb = new StringBuffer();
		// The start tag gets strTag, strId and strDescr as passed; the short overloads pass null
		// for them.
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// Key tags cover the audit user ids and the four linked ids; the profile's own id is not
		// among the written tags in either mode.
		if (bInclKeys)
		{
			/** START INCLUDE KEYS */
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
			/** END INCLUDE KEYS */
		}
		// Timestamps use the createDataTag overload that also takes user, and are written even
		// when keys are left out.
		sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
		// The fee follows the timestamps, then the end tag closes strTag.
		sb.append(BeanUtility.createDataTag("SHIPPING_FEE_AM", getShippingFeeAm()));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	public String toXml()
	{
		// Full form, with keys included and null for tag, id, description and user; toString
		// returns this.
		return toXml(null, null, null, true, null);
	}

	public String toXml(String strTag, boolean bInclKeys, User user)
	{
		return toXml(strTag, null, null, bInclKeys, user);
	}

	/**
	 * To String
	 */
	public String toString()
	{
		return toXml();
	}

	public boolean equals(Object obj)
	{
		// obj must be non-null, since getClass is called on it; a different class name returns
		// false, so only beans with this class name reach the cast.
		if (!(obj.getClass().getName().equals(this.getClass().getName())))
			return false;
		BilShippingProfileBean bean2 = (BilShippingProfileBean) obj;
		// The ids are compared as primitives, so two beans never given an id both hold -1 and are
		// equal.
		if (this.getBilShippingProfileId() != bean2.getBilShippingProfileId())
			return false;
		return true;
	}

	public int hashCode()
	{
		// Hashes the same id that equals compares, so equal beans get equal hashes and all beans
		// without an id share the hash of -1.
		return new HashCodeBuilder().append(getBilShippingProfileId()).toHashCode();
	}
}
